/*
 * Lets the user search for another user by ID and request a companion pairing. Typing an ID and
 * pressing the keyboard search action or the search icon calls the presenter's getCpSearchList,
 * and results come back through showMyCpList into a MyCpAdapter list. Tapping a row's avatar opens
 * that user's home page. Tapping its pair button opens a confirm dialog whose confirm action calls
 * cpApproval. At start the presenter's getCpStatus is requested, and its answer reaches the
 * adapter through setAprovalStatus.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMyCpSearchComponent;
import cn.com.lanvano.mvp.contract.MyCpSearchContract;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;
import cn.com.lanvano.mvp.presenter.MyCpSearchPresenter;
import cn.com.lanvano.mvp.ui.adapter.MyCpAdapter;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.SpannableUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MyCpSearchActivity extends BaseActivity<MyCpSearchPresenter> implements MyCpSearchContract.View {

    @BindView(R.id.et_cp_search)
    EditText etSearchCp;
    @BindView(R.id.ll_my_search_head)
    LinearLayout ll_my_search_head;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MyCpAdapter myCpAdapter;
    /**
     * Mirrors the last value passed to setAprovalStatus; the adapter gets the same value.
     */
    private boolean isAproval=true;

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        // Only the search action runs a query. An empty field shows a toast and returns false.
        // Every other path returns true, so all other editor actions are consumed too.
        etSearchCp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the empty check, so it closes even when no query
                // is sent.
                KeyboardUtil.hideKeyboard(this);
                String cpId = etSearchCp.getText().toString();
                if (TextUtils.isEmpty(cpId)) {
                    showMessage("请输入对方ID");
                    return false;
                }
                mPresenter.getCpSearchList(cpId);
                timber.log.Timber.d("开始搜索");
            }
            return true;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);

        // Starts with no data; rows arrive only through showMyCpList.
        myCpAdapter = new MyCpAdapter(null);

        myCpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds MyCpBean rows, so the item at the tapped position is cast to
                // it.
                MyCpBean item = (MyCpBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_cp_avatar:
                        UserHomePageActivity.start(MyCpSearchActivity.this, String.valueOf(item.getUserId()));
                        break;
                    case R.id.be_cp:
                        // Builds a title with the partner's nickname drawn in a highlight color.
                        SpannableString spannableString = SpannableUtils.builder("确定与 " + item.getNickName() + " 申请组成CP关系吗?")
                                .setColor(Color.parseColor("#C86DD7"), item.getNickName()).build();

                        CommonDialogFragment.showDialog(MyCpSearchActivity.this)
                                .setTitle(spannableString)
                                .setContent("若对方24小时未回应将自动取消申请")
                                .setSurelStr("我确定")
                                .setCancelStr("再想想")
                                .setSureClickListener(v -> {
                                    // The approval request goes out only when the user confirms;
                                    // cancelling sends nothing.
                                    mPresenter.cpApproval(item.getUserId());
                                });
                        break;
                }
            }
        });
        recyclerView.setAdapter(myCpAdapter);
        // Runs after the adapter is created, because setAprovalStatus writes to myCpAdapter when
        // the status returns.
        mPresenter.getCpStatus();

    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCpSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_cp_search;
    }

    /**
     * myCpList must not be null, since size() is called on it. Both branches pass the list to the
     * adapter, replacing its rows.
     */
    @Override
    public void showMyCpList(List<MyCpBean> myCpList) {
        // An empty result hides the header and clears rows from an earlier search.
        if(myCpList.size()>0){
            ll_my_search_head.setVisibility(View.VISIBLE);
            myCpAdapter.setNewInstance(myCpList);
        }else {
            ll_my_search_head.setVisibility(View.GONE);
            myCpAdapter.setNewInstance(myCpList);
        }

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_search, R.id.tv_cp_search_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Same flow as the keyboard search action: hide the keyboard, toast on an empty field,
            // otherwise query the presenter.
            case R.id.iv_search:
                KeyboardUtil.hideKeyboard(this);
                String cpId = etSearchCp.getText().toString();
                if (TextUtils.isEmpty(cpId)) {
                    showMessage("请输入对方ID");
                    return;
                }
                mPresenter.getCpSearchList(cpId);
                break;
            case R.id.tv_cp_search_cancel:
                // Cancel closes the screen without a search.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the flag and forwards it to the adapter; myCpAdapter must already exist when this is
     * called.
     */
    @Override
    public void setAprovalStatus(boolean able) {
        this.isAproval = able;
        myCpAdapter.setAproval(able);
    }
}
