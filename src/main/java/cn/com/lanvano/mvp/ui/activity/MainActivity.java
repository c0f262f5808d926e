/*
 * Runs the four-tab main screen. A CommonTabLayout drives a ViewPager2 with swiping turned off,
 * and each tab switch also changes the status-bar style. Selecting the last tab also asks the
 * presenter to reload the user home. Event-bus subscribers handle login expiry, room changes,
 * returning from a room, kick-out, profile edits and unread counts, and several of them send a
 * "show" or "hide" command to FloatWindowService. RoomManager's voice status and Agora engine are
 * shared state that these handlers read and that onDestroy tears down. Presenter callbacks drive
 * the room password check, the indulge record and the upgrade dialog.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.app.service.FloatWindowService;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerMainComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.login.IMLoginManager;
import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.event.ChangeRoomEvent;
import cn.com.lanvano.mvp.presenter.MainPresenter;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.IndulgeDialog;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.dialog.UpdateFragment;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;
import cn.com.lanvano.mvp.ui.fragment.MessageFragment;
import cn.com.lanvano.mvp.ui.fragment.MineFragment;
import cn.com.lanvano.mvp.ui.fragment.SocialFragment;
import cn.com.lanvano.utils.ScreenUtils;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.TimeUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nimlib.sdk.NIMClient;

import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 主界面
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {
    /**
     * Set by MainActivity_MembersInjector when the Dagger component built in
     * setupActivityComponent injects this activity.
     */
    @Inject
    Cache<String, Object> appCache;

    /**
     * Filled by MainActivity_ViewBinding from the layout's view_pager2 id; initFragment and both
     * status-bar methods need it bound.
     */
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Pages in tab order; a tab position is passed straight to setCurrentItem, so index i must be
     * the page for tab i.
     */
    private List<Fragment> fragmentList;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. The value 0 makes the
     * first press always show the hint.
     */
    private double firstTime = 0;

    /**
     * Read in parallel by index with the two icon arrays in initFragment, so all three must keep
     * the same length and order as fragmentList.
     */
    private String[] mTitles = {"首页", "动态", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.icon_home_unfocus, R.drawable.icon_social_unfocus,
            R.drawable.icon_msg_unfocus, R.drawable.icon_mine_unfocus};
    private int[] mIconSelectIds = {
            R.drawable.icon_home_focus, R.drawable.icon_social_focus,
            R.drawable.icon_msg_focus, R.drawable.icon_mine_focus};
    /**
     * Appended to on every initFragment call; it only holds four entries because initData calls
     * initFragment once.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Tells FloatWindowService to hide the floating window; startService delivers the command in
     * the Intent extra "command".
     */
    private void hideFloatView() {
        Intent service = new Intent(this, FloatWindowService.class);
        service.putExtra("command", "hide");
        startService(service);
    }

    /**
     * Builds the tab entries from the parallel arrays, attaches the four pages, and links tab
     * selection to the pager and status bar.
     */
    private void initFragment() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(0, HomeFragment.newInstance());
        fragmentList.add(1, SocialFragment.newInstance());
        fragmentList.add(2, MessageFragment.newInstance());
        fragmentList.add(3, MineFragment.newInstance());
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragmentList);
        viewPager2.setAdapter(adapter);
        // With swiping disabled, the tab layout is the only way to change pages, so the tab
        // highlight and status-bar style cannot drift from the visible page.
        viewPager2.setUserInputEnabled(false);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position, false);
                // Tabs 1 and 2 get a solid status bar with top padding; tabs 0 and 3 get the
                // translucent style with no padding.
                if (1 == position || 2 == position) {
                    setStatusBarMessage();
                } else {
                    setStatusBarHome();
                }
                // The user home data is refetched each time tab 3 is selected, not only the first
                // time.
                if (3 == position) {
                    mPresenter.getUserHome();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        viewPager2.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Matches tab 0, which initFragment selects next.
        setStatusBarHome();
        initFragment();
    }

    @Override
    public void setUnreadMessage() {

    }

    /**
     * When login becomes invalid, this logs out locally and leaves the room if the voice status is
     * 2. After a one-second timer registered with the presenter, it logs out of IM and opens
     * LoginActivity.
     */
    @Subscriber(tag = "tag_login_invalid")
    public void loginInvalid(String message) {
        timber.log.Timber.tag("tag_login_invalid").d(message);
        UserManage.loginOut();
        if (RoomManager.getInstance().getYuyinStatus() == 2) {
            hideFloatView();
            RoomManager.getInstance().quitRoom(null);
        }
        mPresenter.addDispose(Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            IMLoginManager.doLogout();
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the existing activities, so back cannot
            // return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OVERLAY is the request code used when opening the overlay permission settings. On return,
        // the permission is checked again and the user is prompted again or the window is shown.
        if (requestCode == AppConstant.REQUEST_CODE.OVERLAY) {
            showFloatView();
        }
    }

    /**
     * On API 23 and above, it checks overlay permission first. Without it, the user is asked, and
     * accepting opens the settings screen for result, which leads back here through
     * onActivityResult; declining leaves the window hidden. Below API 23, it sends "show" straight
     * away.
     */
    private void showFloatView() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("检测到应用没有悬浮窗权限,是否去开启悬浮窗权限")
                        .setNegativeButton("暂不开启", (di, i) -> di.dismiss())
                        .setPositiveButton("立即开启", (di, i) -> {
                            di.dismiss();
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), AppConstant.REQUEST_CODE.OVERLAY);
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Intent service = new Intent(this, FloatWindowService.class);
                service.putExtra("command", "show");
                startService(service);
            }
        } else {
            Intent service = new Intent(this, FloatWindowService.class);
            service.putExtra("command", "show");
            startService(service);
        }
    }

    /**
     * Exits only if two presses come within 2000 ms. Example: a press at 10000 sets firstTime; a
     * press at 11500 gives 1500, so the app exits; a press at 12500 instead gives 2500, so the
     * hint shows again and resets firstTime.
     */
    @Override
    public void onBackPressedSupport() {
        double currentTime = System.currentTimeMillis();
        if (currentTime - firstTime > 2000) {
            showMessage("再按一次退出程序");
            firstTime = currentTime;
        } else {
            ArmsUtils.exitApp();
        }
    }

    /**
     * Closes any RoomActivity, then reopens one using the cached ChangeRoomEvent on the current
     * activity, or the top activity if there is none. The yuyinType argument is only logged; the
     * cached event supplies the type and token. Nothing opens if either the activity or the event
     * is null.
     */
    @Subscriber(tag = "on_change_room")
    public void onChangeRoom(int yuyinType) {
        timber.log.Timber.tag("on_change_room").d("MainActivity yuyinType = %d", yuyinType);
        AppManager.getAppManager().killActivity(RoomActivity.class);
        ChangeRoomEvent changeRoomEvent = UserCache.getChangeRoomEvent();
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null)
            activity = AppManager.getAppManager().getTopActivity();
        if (activity != null && changeRoomEvent != null)
            RoomActivity.start(activity, changeRoomEvent.getRoomInfo(), changeRoomEvent.getYuyinType(), changeRoomEvent.getYuyinToken());
    }

    @Subscriber(tag = "on_room_back")
    public void onCheckPermissionEvent(String permissionEvent) {
        timber.log.Timber.tag("on_room_back").d(permissionEvent);
        // The floating window is shown only when the app is out of the room screen while the voice
        // status is still 2; every other case hides it.
        if (!RoomManager.getInstance().isInRoom() && RoomManager.getInstance().getYuyinStatus() == 2) {
            // 在应用内，在后台
            showFloatView();
        } else {
            hideFloatView();
        }
    }

    /**
     * Leaves the room when the voice status is 2, then destroys the Agora engine and clears
     * RoomManager's reference, so later code sees null instead of a destroyed engine. All of this
     * runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (RoomManager.getInstance().getYuyinStatus() == 2) {
            hideFloatView();
            RoomManager.getInstance().quitRoom(null);
        }
        if (RoomManager.getInstance().getAgoraRtcEngine() != null) {
            RtcEngine.destroy();
            RoomManager.getInstance().setAgoraRtcEngine(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed through onBackPressed instead of the default
        // key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(tag = "on_kick_out")
    public void onKickOut(String msg) {
        timber.log.Timber.tag("on_kick_out").d(msg);
        hideFloatView();
    }

    /**
     * NIM notifications are enabled while this screen is paused and disabled while it is resumed,
     * so incoming messages notify only when this screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        NIMClient.toggleNotification(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.toggleNotification(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Subscriber(tag = "on_user_home_edit")
    public void onUserHomeEdit(int userId) {
        mPresenter.getUserHome();
    }

    /**
     * A null room does nothing. A password that is non-empty and not "0" prompts for a password
     * and validates with what the user enters; an empty password or "0" validates with null.
     */
    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(roomInfo.password) && !"0".equals(roomInfo.password)) {
            InputDialog.showDialog(this, "房间已上锁", "请输入房间密码")
                    .setCallback(password -> mPresenter.validRoom(roomInfo, password));
        } else {
            mPresenter.validRoom(roomInfo, null);
        }
    }

    /**
     * 动态，消息状态栏
     */
    private void setStatusBarMessage() {
        // Pads the pager by the status-bar height so page content starts below the solid status
        // bar.
        int statusH = ScreenUtils.getStatusHeight(this);
        viewPager2.setPadding(0, statusH, 0, 0);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 首页，我的状态栏
     */
    public void setStatusBarHome() {
        // Removes that padding so the first and last tabs draw under the translucent status bar.
        viewPager2.setPadding(0, 0, 0, 0);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Stores the current user's time in the shared-preference set "indulge_list" as
     * "id=timestamp", then shows IndulgeDialog. Any old entry for the same id is removed first, so
     * each user keeps one entry. Example: for user 7, entries whose part before "=" is "7" are
     * dropped and "7=<now>" is added, while entries for other ids stay.
     */
    @Override
    public void showIndulgeDialog() {
        UserInfo userInfo = UserCache.getUserInfo();
        String purchaseRecord = userInfo.getId() + "=" + TimeUtils.getCurDataTime("yyyy-MM-dd HH:mm:ss");
        Set<String> set = SharedPreferenceUtil.getStringSet("indulge_list");
        // The Iterator is used so entries can be removed while walking the set.
        for (Iterator<String> iterator = set.iterator(); iterator.hasNext(); ) {
            String record = iterator.next();
            if (record.contains("=")) {
                String[] res = record.split("=");
                if (res[0].equals(String.valueOf(userInfo.getId()))) {
                    iterator.remove();
                }
            }
        }
        set.add(purchaseRecord);
        SharedPreferenceUtil.saveStringSet("indulge_list", set);
        IndulgeDialog.showDialog(this);
    }

    /**
     * Tab 2 is the message tab. A positive count shows a numbered badge on it; zero or a negative
     * count hides the badge.
     */
    @Subscriber(tag = "total_focus_unread_num")
    public void showMsgNums(int focusUnReadNum) {
        timber.log.Timber.tag("total_focus_unread_num").d("focusUnReadNum = %d", focusUnReadNum);
        if (focusUnReadNum > 0)
            tabLayout.showMsg(2, focusUnReadNum);
        else
            tabLayout.hideMsg(2);
    }

    @Override
    public void showMessage(String message) {
        ToastCompat.makeText(getBaseContext(),message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * A forceUpdate of 1 changes the wording and passes true as the force flag; any other value
     * passes false.
     */
    @Override
    public void showUpgradeDialog(Version version) {
        String upgradeInfo = "发现有新的版本(v" + version.versionName + "),请问立即更新吗";

        if (version.forceUpdate == 1) {
            upgradeInfo = "发现有新的版本(v" + version.versionName + "),请立即更新！";
        }
        UpdateFragment.showDialog(
                MainActivity.this,
                version.forceUpdate == 1,
                version.downloadUrl,
                "cn.com.lanvano",
                upgradeInfo,
                "cn.com.lanvano");
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Override
    public boolean useFragment() {
        return super.useFragment();
    }

}
