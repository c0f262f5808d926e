/*
 * Lets the user pick songs from a list and return them to the caller. The presenter delivers songs
 * to onLocalMusicListSuc, which fills the adapter. Ticking a row's check box adds or removes that
 * Music in selectedList, and the title-bar confirm text is visible only while that list is
 * non-empty. Tapping confirm puts the selection into the result Intent under "music_list" with
 * RESULT_OK and finishes.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSearchMusicComponent;
import cn.com.lanvano.mvp.contract.SearchMusicContract;
import cn.com.lanvano.mvp.model.bean.music.Music;
import cn.com.lanvano.mvp.presenter.SearchMusicPresenter;
import cn.com.lanvano.mvp.ui.adapter.SearchMusicAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SearchMusicActivity extends BaseActivity<SearchMusicPresenter> implements SearchMusicContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SearchMusicAdapter searchMusicAdapter;

    /**
     * Holds the ticked songs in tap order. Its size alone decides whether the confirm text is
     * visible and whether confirm does anything.
     */
    private List<Music> selectedList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_music;
    }

    private void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("本地音乐");
        tvTitleRight.setText("确定");
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        // INVISIBLE keeps the view's space in the title bar, so showing it later does not shift
        // other views.
        tvTitleRight.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchMusicAdapter = new SearchMusicAdapter(null);

        // Only the check box child is handled; taps on a row's other child views are ignored here.
        searchMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_box) {
                CheckBox checkBox = (CheckBox) view;
                Music music = (Music) adapter.getItem(position);
                // The tap has already toggled the box: unchecked removes the item, checked adds it.
                if (!checkBox.isChecked()) {
                    // remove relies on Music.equals to find the entry; removing an item that is
                    // not present leaves the list unchanged.
                    selectedList.remove(music);
                } else {
                    selectedList.add(music);
                }
                // Ticking two songs gives size 2 and shows confirm; unticking both brings the size
                // back to 0 and hides it.
                if (selectedList.size() == 0) {
                    tvTitleRight.setVisibility(View.INVISIBLE);
                } else {
                    tvTitleRight.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setAdapter(searchMusicAdapter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchMusicComponent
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both loading hooks delegate to the contract's default methods, so this screen shows no
     * loading indicator of its own.
     */
    @Override
    public void showLoading() {
        SearchMusicContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        SearchMusicContract.View.super.hideLoading();
    }

    @OnClick({R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // With nothing selected, the tap is ignored and the screen stays open.
                if (selectedList.size() > 0) {
                    Intent intent = new Intent();
                    // The cast holds because selectedList is created as an ArrayList; the Music
                    // items must be Parcelable for the extra to be written.
                    intent.putParcelableArrayListExtra("music_list", (ArrayList<? extends Parcelable>) selectedList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onLocalMusicListSuc(List<Music> localMusicList) {
        // Replaces the shown list; selectedList is not touched here.
        searchMusicAdapter.setNewInstance(localMusicList);
    }
}
