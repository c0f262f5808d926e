/*
 * Provides a room search screen. Each edit to the keyword box is sent to the presenter's
 * searchRoom. Results come back through onIndexSearchSuc, which replaces the list shown in the
 * RecyclerView. Tapping a result opens UserHomePageActivity for that item's id, and the cancel
 * text clears the box and hides the keyboard. mPresenter is set by the Dagger component built in
 * setupActivityComponent.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSearchComponent;
import cn.com.lanvano.mvp.contract.SearchContract;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;
import cn.com.lanvano.mvp.presenter.SearchPresenter;
import cn.com.lanvano.mvp.ui.adapter.SearchAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class SearchActivity extends BaseSupportActivity<SearchPresenter> implements SearchContract.View {


    @BindView(R.id.edit_keyword)
    EditText roomEdit;
    @BindView(R.id.tv_cancel)
    TextView cancelText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created with null data in initData; onIndexSearchSuc swaps its whole list on each result.
     */
    private SearchAdapter searchAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * An alpha of 0 paints the status bar in the primary color with no dark overlay, and light
     * mode switches to dark status icons to match.
     */
    private void setStatusBar() {
        int color = getResources().getColor(R.color.colorPrimary);
        StatusBarUtil.setColor(this, color, 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        roomEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancel is shown only while the box holds text: typing "a" shows it, and deleting
                // that character hides it again.
                if (s.length() > 0) {
                    cancelText.setVisibility(View.VISIBLE);
                } else {
                    cancelText.setVisibility(View.GONE);
                }

                // The query is sent on every change, including when the box becomes empty;
                // clearing through the cancel text also lands here, so searchRoom("") is called
                // then.
                mPresenter.searchRoom(s.toString());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);
        searchAdapter = new SearchAdapter(null);
        // The item is cast to Search, so the adapter must hold only Search objects; its id is what
        // UserHomePageActivity.start receives.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Search search = (Search) adapter.getItem(position);
            UserHomePageActivity.start(SearchActivity.this, search.id);
        });
        recyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void onIndexSearchSuc(List<Search> list) {
        // Replaces rather than appends, so results from an earlier query disappear.
        searchAdapter.setNewInstance(list);
    }

    @OnClick({R.id.btn_title_back, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.tv_cancel:
                // setText("") fires afterTextChanged, which already hides the cancel text and
                // sends an empty search; the next line hides it once more.
                roomEdit.setText("");
                cancelText.setVisibility(View.GONE);
                KeyboardUtil.hideKeyboard(this);
                break;
        }
    }
}
