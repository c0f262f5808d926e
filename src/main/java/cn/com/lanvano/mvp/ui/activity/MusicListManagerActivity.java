/*
 * Shows and edits the song list held by MusicManager. The adapter starts from the manager's list,
 * and deleting a row, tapping a row or adding songs from SearchMusicActivity each writes the
 * adapter's data back with saveMusicList. Tapping a row also posts its position with the tag
 * "on_play_music" and leaves the screen. The title icon and the empty view's image and button all
 * open the search screen for result.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerMusicListManagerComponent;
import cn.com.lanvano.integration.im.music.MusicManager;
import cn.com.lanvano.mvp.contract.MusicListManagerContract;
import cn.com.lanvano.mvp.model.bean.music.Music;
import cn.com.lanvano.mvp.presenter.MusicListManagerPresenter;
import cn.com.lanvano.mvp.ui.adapter.MusicListAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MusicListManagerActivity extends BaseActivity<MusicListManagerPresenter> implements MusicListManagerContract.View , View.OnClickListener {
    
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    /**
     * The list MusicManager returned; the adapter is built on it, and getData is what is saved
     * afterwards.
     */
    private List<Music> musicList;
    private MusicListAdapter musicListAdapter;

    private void addMusic() {
        Intent intent = new Intent(this, SearchMusicActivity.class);
        // ADD_MUSIC is matched in onActivityResult to take the chosen songs.
        startActivityForResult(intent, AppConstant.REQUEST_CODE.ADD_MUSIC);
    }

    private void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_music_list_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("我的播放器");
        ivTitleRight.setImageResource(R.drawable.icon_add_white);
        // Adds 5 dp of padding on every side of the title icon.
        int padding = ArmsUtils.dip2px(this, 5);
        ivTitleRight.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        musicList = MusicManager.getInstance().getMusicList();
        musicListAdapter = new MusicListAdapter(musicList);
        // The empty view is inflated on its own, so its click listeners are set directly here;
        // they go to onClick, the same as the title icon.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_music_list, null);
        {
            view.findViewById(R.id.img_add_music).setOnClickListener(this);
            view.findViewById(R.id.btn_add_music).setOnClickListener(this);
        }
        musicListAdapter.setEmptyView(view);
        musicListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The list is saved before the position is posted, so the position refers to the list
            // as saved.
            MusicManager.getInstance().saveMusicList(musicListAdapter.getData());
            EventBus.getDefault().post(position, "on_play_music");
            onBackPressed();
        });
        musicListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.delete_music) {
                // A deletion is saved at once, so MusicManager never keeps a removed song.
                musicListAdapter.remove(position);
                MusicManager.getInstance().saveMusicList(musicListAdapter.getData());
            }
        });
        recyclerView.setAdapter(musicListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled searches add nothing.
        if (RESULT_OK == resultCode) {
            if (requestCode == AppConstant.REQUEST_CODE.ADD_MUSIC) {
                List<Music> musicList = intent.getParcelableArrayListExtra("music_list");
                // Starts from all chosen songs and drops those whose id is already in the adapter,
                // so only new songs are appended. Example: with adapter ids {1, 2} and chosen ids
                // {2, 3}, only song 3 is added.
                List<Music> resMusicList = new ArrayList<>(musicList);
                for (Music music : musicListAdapter.getData()) {
                    for (Music music1 : musicList) {
                        if (music1.getId() == music.getId()) {
                            resMusicList.remove(music1);
                        }
                    }
                }
                // Nothing is added or saved when every chosen song was already listed.
                if (resMusicList.size() > 0) {
                    musicListAdapter.addData(resMusicList);
                    MusicManager.getInstance().saveMusicList(musicListAdapter.getData());
                }
            }
        }
    }

    @Override
    public void showLoading() {
        MusicListManagerContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MusicListManagerContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(),message);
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

    @Override
    @OnClick({R.id.btn_add_music, R.id.iv_title_right, R.id.img_add_music})
    public void onClick(View view) {
        switch (view.getId()) {
            // All three clickable ids lead to the same search screen.
            case R.id.btn_add_music:
            case R.id.img_add_music:
            case R.id.iv_title_right:
                addMusic();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMusicListManagerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
