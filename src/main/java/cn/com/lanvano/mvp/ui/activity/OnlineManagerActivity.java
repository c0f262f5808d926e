/*
 * Shows the current room's online members and, for the host, its managers, as two fragments in a
 * ViewPager2 driven by a tab strip. initData reads the current room from UserCache, stores its id
 * in roomId, paints the background, and shows or hides the tabs by role. Only after that does it
 * call initFragment, which builds both fragments with roomId. An event tagged
 * on_room_info_background_update repaints the background with a new index.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerOnlineManagerComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.contract.OnlineManagerContract;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.presenter.OnlineManagerPresenter;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.OnlineMemberFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomManagerFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * ================================================
 * 在线成员和管理员管理
 */
public class OnlineManagerActivity extends BaseSupportActivity<OnlineManagerPresenter> implements OnlineManagerContract.View {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    /**
     * Titles by position: 0 goes with OnlineMemberFragment and 1 with RoomManagerFragment.
     */
    private String[] mTitles = {"在线人数", "管理员"};
    @BindView(R.id.room_bg)
    ImageView imgRoomBg;

    /**
     * Set in initData from the cached room before initFragment reads it to build the fragments.
     */
    private int roomId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_manager;
    }


    private void initFragment() {

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        tabEntities.add(new TabEntity(mTitles[0]));
        tabEntities.add(new TabEntity(mTitles[1]));

        // Both fragments are built for every user. For non-hosts the tab strip is hidden, so page
        // 0 is the only one they can reach.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(0, OnlineMemberFragment.newInstance(roomId));
        fragmentList.add(1, RoomManagerFragment.newInstance(roomId));
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragmentList);
        viewPager2.setAdapter(adapter);
        // Swiping is off for all users, so only a tab tap changes the page. For that reason no
        // page callback is needed to update the tab strip.
        viewPager2.setUserInputEnabled(false);

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //默认显示哪一个
        tabLayout.setCurrentTab(0);

        // With two pages, a limit of 2 keeps both fragments alive once they are created.
        viewPager2.setOffscreenPageLimit(2);
    }

    private void setStatusBar() {
        // Makes the status bar translucent so the room background image shows behind it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        setStatusBar();
        setTitle("");

        //获取当前房间号
        RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
        // getCurRoomInfo must return a room here. Its bgImg is then used as an index into
        // AppConstant.room_bg_resIds and must be within that array.
        roomId = curRoomInfo.id;
        //设置背景
        imgRoomBg.setImageResource(AppConstant.room_bg_resIds[curRoomInfo.bgImg]);

        //如果是房主就显示管理人员
        if (UserRoleUtil.isHost()) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            // Non-hosts get a fixed members title instead of the empty one set above.
            tabLayout.setVisibility(View.GONE);
            setTitle("在线成员");
            viewPager2.setUserInputEnabled(false);
        }

        // Must come after roomId is assigned, because the fragments are created with it.
        initFragment();
    }

    @Subscriber(tag = "on_room_info_background_update")
    public void onRoomBackgroundUpdate(int roomBgIndex) {
        // The index reaches this method as an EventBus event. It is used like bgImg: for example,
        // 2 picks the third entry of room_bg_resIds.
        Timber.tag("onRoomBackgroundUpdate").d("roomBgIndex = %d", roomBgIndex);
        imgRoomBg.setImageResource(AppConstant.room_bg_resIds[roomBgIndex]);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnlineManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

}
