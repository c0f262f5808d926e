/*
 * Hosts a voice chat room screen: start checks the IM account and the RoomManager voice state
 * before launching, then initData reads the passed RoomInfo, paints the background and title, and
 * builds a three-page pager with the main room page in the middle. The presenter, EventBus
 * subscribers and the NIM chat room callback all write back into the same view state, chiefly
 * curRoomInfo, the title and the two online count labels. Background changes are a round trip:
 * RoomSettingActivity returns an index through onNewIntent, the confirm button sends it to the
 * presenter, and onUpdateBgImgSuc stores it. Leaving goes through quitRoom or onDestroy, which
 * update RoomManager and notify other subscribers.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.app.service.FloatWindowService;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerRoomComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.event.ChangeRoomEvent;
import cn.com.lanvano.mvp.presenter.RoomPresenter;
import cn.com.lanvano.mvp.ui.adapter.ViewPager2Adapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.RoomMoreActionsDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomSettingDialog;
import cn.com.lanvano.mvp.ui.fragment.ChatHistoryFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomMainFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomRankListFragment;
import cn.com.lanvano.mvp.ui.widget.MarqueeTextView;
import cn.com.lanvano.utils.DensityUtils;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RoomActivity extends BaseSupportActivity<RoomPresenter> implements RoomContract.View, RoomMoreActionsDialog.RoomMoreActionsCallback {
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    /**
     * 房间背景
     */
    @BindView(R.id.img_room_bg)
    ImageView imgRoomBg;

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 在线人数
     */
    @BindView(R.id.tv_online_num)
    TextView tvOnlineNum;
    /**
     * Second online count label, kept in step with tvOnlineNum by updateRoomOnlineNum and opening
     * the same online list when tapped.
     */
    @BindView(R.id.tv_online_num_top)
    TextView tvOnlineNumTop;

    /**
     * 背景设置
     */
    @BindView(R.id.cl_background_setting)
    ConstraintLayout clBgSetting;

    /**
     * 标题栏跑马灯
     */
    @BindView(R.id.marqueeView_title)
    MarqueeTextView mMarqueeView;

    /**
     * 当前房间在线人数
     */
    public int onlineCount = 0;

    /**
     * Copied from curRoomInfo in initData and used for presenter calls and, as a string, for the
     * NIM room lookup.
     */
    private int curRoomId;
    /**
     * Set in initData from the launching intent and replaced wholesale by onUpdateRoomInfoSuc;
     * handlers such as the background buttons read it directly, so they need initData to have run
     * first.
     */
    private RoomInfo curRoomInfo;
    /**
     * Pages in order: rank list (0), main room (1), chat history (2); onPageSelected depends on
     * index 1 being the main page.
     */
    private List<Fragment> fragmentList;
    private RoomMainFragment roomMainFragment;
    private RoomRankListFragment roomRankListFragment;
    private ChatHistoryFragment chatHistoryFragment;
    @Inject
    Cache<String, Object> appCache;
    /**
     * One callback instance is reused for every online count fetch.
     */
    private ChatRequestCallback requestCallback = new ChatRequestCallback(this);
    /**
     * Static, so it is shared by every start call from any context; because start disposes the
     * previous one before creating a new one, at most one wait-for-exit poll runs at a time.
     */
    private static Disposable disposable;

    /**
     * 获取网易云信聊天室人数
     */
    private void fetchRoomOnlineNum() {
        // The result arrives later in ChatRequestCallback.onSuccess, which hands it to
        // updateRoomOnlineNum.
        ChatRoomManager.fetchRoomInfo(String.valueOf(curRoomId), requestCallback);
    }

    /**
     * Static nested class holding the activity weakly, so a pending NIM request does not keep a
     * finished RoomActivity reachable; a result arriving after the activity has been collected is
     * dropped.
     */
    public static class ChatRequestCallback implements RequestCallback<ChatRoomInfo> {
        private final WeakReference<RoomActivity> mActivity;

        private ChatRequestCallback(RoomActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(ChatRoomInfo param) {
            timber.log.Timber.tag("RoomActivity").d("获取房间信息成功");
            RoomActivity activity = mActivity.get();
            if (activity != null) {
                activity.updateRoomOnlineNum(param);
            }
        }

        @Override
        public void onFailed(int code) {
            // Failures are only logged; the online labels keep their previous value.
            timber.log.Timber.e("", code);
        }

        @Override
        public void onException(Throwable exception) {
            timber.log.Timber.e(exception, "");
        }
    }

    private void initViewPager() {
        chatHistoryFragment = ChatHistoryFragment.getInstance();
        // The main page is built from the room info, so curRoomInfo must already be set, as
        // initData ensures.
        roomMainFragment = RoomMainFragment.getInstance(curRoomInfo);
        roomRankListFragment = RoomRankListFragment.newInstance();

        fragmentList = new ArrayList<>();
        fragmentList.add(roomRankListFragment);
        fragmentList.add(roomMainFragment);
        fragmentList.add(chatHistoryFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragmentList);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback can fire after view unbinding, when the bound field is null.
                if (viewPager2 == null) return;
                // Example: swiping from the main page (1) to chat history (2) sets the top margin
                // to room_toolbar_height; swiping back to 1 resets it to 0 so the main page starts
                // at the top of the layout.
                if (1 != position) {
                    // 不是主页面时，把ViewPager2下移到标题栏下方
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewPager2.getLayoutParams();
                    lp.topMargin = getResources().getDimensionPixelSize(R.dimen.room_toolbar_height);
                    viewPager2.setLayoutParams(lp);
                } else {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewPager2.getLayoutParams();
                    lp.topMargin = 0;
                    viewPager2.setLayoutParams(lp);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // 设置当前预览界面
        viewPager2.setCurrentItem(1);
        // 设置左右缓存页面数量
        viewPager2.setOffscreenPageLimit(2);
    }

    /**
     * Entry point for opening a room: it either launches the activity, waits for the voice engine
     * to finish exiting, hands off to RoomManager to quit another room first, or, with no IM
     * account, posts an IM re-login request and shows a toast instead.
     */
    public static void start(Context context, RoomInfo roomInfo, int yuyinType, String yuyinToken) {
        // The token is logged only as "***" when present, never in clear.
        timber.log.Timber.tag("RoomActivity").d("enter room==> yuyinType = %d,yuyinToken = %s, roomInfo = %s", yuyinType, TextUtils.isEmpty(yuyinToken) ? "" : "***", GsonUtil.getJson(roomInfo));
        String account = IMCache.getAccount();
        if (TextUtils.isEmpty(account)) {
            timber.log.Timber.tag("RoomActivity").e("enter room==>  im null");
            EventBus.getDefault().post(999, "on_im_re_login");
            ToastCompat.makeText(context, "加入聊天室失败，请稍后再试。");
            return;
        }
        int yuyinStatus = RoomManager.getInstance().getYuyinStatus();
        // While the status is 3, polls once a second on the main thread; only a
        // BaseSupportActivity context can show the loading state, so any other context just
        // returns without retrying.
        if (RoomManager.getInstance().getYuyinStatus() == 3) {
            // 声网退出中
            timber.log.Timber.tag("RoomActivity").e("声网|三体云频道退出中 getYuyinStatus = %d", yuyinStatus);
            if (context instanceof BaseSupportActivity) {
                ((BaseSupportActivity<?>) context).showLoading();
                // A second request while still exiting replaces the first one's wait.
                if (disposable != null) disposable.dispose();
                // interval emits 0 after one second, 1 after two, and so on; the wait is abandoned
                // once the tick exceeds 10, that is at tick 11, about 12 seconds in.
                disposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (RoomManager.getInstance().getYuyinStatus() == 0) {
                                ((BaseSupportActivity<?>) context).hideLoading();
                                // Re-enters start once the status reads 0, so the IM and
                                // other-room checks run again before launching; the poll is
                                // disposed right after.
                                RoomActivity.start(context, roomInfo, yuyinType, yuyinToken);
                                disposable.dispose();
                            } else if (aLong > 10) {
                                ((BaseSupportActivity<?>) context).hideLoading();
                                ToastCompat.makeText(context, "加入聊天室失败，请稍后再试。");
                                disposable.dispose();
                            }
                        });
            }
            return;
        }
        // Already joined a different room: RoomManager quits it carrying a ChangeRoomEvent with
        // this call's arguments, and this call returns without launching.
        if (yuyinStatus == 2 && !TextUtils.equals(RoomManager.getInstance().getRoomId(), String.valueOf(roomInfo.getId()))) {
            // 已在其他房间中，先退出当前房间
            RoomManager.getInstance().quitRoom(new ChangeRoomEvent(roomInfo, yuyinType, yuyinToken));
            return;
        }

        RoomManager.getInstance().setYuyinType(yuyinType);
        RoomManager.getInstance().setYuyinToken(yuyinToken);
        // The RTC engine is set up only when a voice token was given, before the activity exists.
        if (!TextUtils.isEmpty(yuyinToken)) {
            // 开始进房间前就要添加配置项
            RoomManager.getInstance().initRtcEngine(context);
        }

        timber.log.Timber.tag("RoomActivity").e("enter room==>  curRoomId = %s;enterRoomId = %d", RoomManager.getInstance().getRoomId(), roomInfo.getId());

        Intent intent = new Intent(context, RoomActivity.class);
        // initData reads this extra back under the same key; the cast requires RoomInfo to be
        // Parcelable.
        intent.putExtra("room_info", (Parcelable) roomInfo);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room;
    }

    /***
     * 退房 标记退出
     */
    @Override
    public void quitRoom() {
        // Asks RoomManager to quit only when a room was loaded, and passes no ChangeRoomEvent,
        // unlike start, which passes the room to enter next; the activity finishes either way.
        if (curRoomInfo != null) {
            RoomManager.getInstance().quitRoom(null);
        }
        finish();
    }

    @OnClick({R.id.btn_title_back, R.id.iv_title_right, R.id.tv_online_num, R.id.tv_online_num_top, R.id.btn_bg_cancel, R.id.btn_bg_set})
    public void onClick(View view) {
        switch (view.getId()) {
            //标题返回
            case R.id.btn_title_back:
                killMyself();
                break;
            //右侧选项
            case R.id.iv_title_right:
                // The dialog is seeded with the current present animation setting and reports
                // choices back through the RoomMoreActionsCallback methods below.
                RoomMoreActionsDialog.showDialog(this,RoomManager.getInstance().isShowPresentAnimation()).setCallback(this);
                break;
            //在线人数列表
            case R.id.tv_online_num:
            case R.id.tv_online_num_top:
                ArmsUtils.startActivity(OnlineManagerActivity.class);
                break;
            // Cancel reverts the preview to the saved curRoomInfo.bgImg and reopens the settings
            // screen at that index so the user can pick again.
            case R.id.btn_bg_cancel:
                //背景设置取消按钮
                clBgSetting.setVisibility(View.GONE);
                imgRoomBg.setImageResource(AppConstant.room_bg_resIds[curRoomInfo.bgImg]);
                //跳转到 背景设置页面
                Intent intent = new Intent(this, RoomSettingActivity.class);
                intent.putExtra("room_background_index", curRoomInfo.bgImg);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.btn_bg_set:
                //背景设置确定按钮
                int roomBgIndex = getIntent().getIntExtra("room_background_index", 0);
                mPresenter.updateBgImg(curRoomId, roomBgIndex);
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and appCache for this view; the keep-screen-on flag lasts as long as
        // this activity's window.
        DaggerRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen, refreshes the mic order; the result arrives through
        // onFetchMicIndexSuc.
        mPresenter.fetchMicIndexStatus(curRoomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在房间内时隐藏悬浮窗
        FloatWindowService.hideFloatView(this);

        // 获取聊天室内的在线人数
        fetchRoomOnlineNum();
    }

    @Override
    protected void onDestroy() {
        // 标记已不在房间内
        RoomManager.getInstance().setInRoom(false);

        // 退出房间
        EventBus.getDefault().post("on_room_back", "on_room_back");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when RoomSettingActivity starts this activity again with a chosen background:
        // the index is only previewed and the confirm bar shown, and nothing is saved until
        // btn_bg_set.
        if (intent.hasExtra("room_background_index")) {
            clBgSetting.setVisibility(View.VISIBLE);
            int roomBgIndex = intent.getIntExtra("room_background_index", 0);
            imgRoomBg.setImageResource(AppConstant.room_bg_resIds[roomBgIndex]);
        }
        // Makes later getIntent calls, in btn_bg_set and onUpdateBgImgSuc, see this index instead
        // of the launch intent.
        setIntent(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        setStatusBar();
        // Requires the room_info extra that start puts in; bgImg must be a valid index into
        // AppConstant.room_bg_resIds.
        curRoomInfo = getIntent().getParcelableExtra("room_info");
        curRoomId = curRoomInfo.getId();
        imgRoomBg.setImageResource(AppConstant.room_bg_resIds[curRoomInfo.bgImg]);
        if (!TextUtils.isEmpty(curRoomInfo.roomName)) {
            tvTitle.setText(curRoomInfo.roomName);
        }
        // 根据房间密码状态显示锁标识
        updatePasswordStatus(curRoomInfo.password);
        // Runs last because the main page is built from curRoomInfo.
        initViewPager();
    }

    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public RoomInfo getCurRoomInfo() {
        return curRoomInfo;
    }

    /**
     * 麦序状态更新加载数据
     */
    @Override
    public void onFetchMicIndexSuc(MicIndexInfo obj) {
        // what = 1 tags the payload for RoomMainFragment.setData; roomMainFragment exists only
        // after initViewPager has run.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = obj;
        roomMainFragment.setData(msg);
    }

    /**
     * 设置当前房间人数在线
     */
    @Subscriber(tag = "on_room_online_change")
    public void setOnlineCount(boolean add) {
        timber.log.Timber.tag("on_room_online_change").d("add=%s", add);
        // The add flag is ignored; the real count is fetched again from NIM instead of adjusting
        // onlineCount locally.
        fetchRoomOnlineNum();
    }

    /**
     * 监听踢人
     */
    @Subscriber(tag = "on_kick_out")
    public void onKickOut(String msg) {
        timber.log.Timber.tag("on_kick_out").d(msg);
        showMessage("你被踢出聊天室");
        // Finishes the activity after asking RoomManager to quit.
        quitRoom();
    }

    @Subscriber(tag = "on_room_info_background_update")
    public void onRoomBackgroundUpdate(int roomBgIndex) {
        timber.log.Timber.tag("onRoomBackgroundUpdate").d("roomBgIndex = %d", roomBgIndex);
        // Only the image changes here; curRoomInfo.bgImg keeps its old value.
        imgRoomBg.setImageResource(AppConstant.room_bg_resIds[roomBgIndex]);
    }

    @Subscriber(tag = "on_room_info_name_update")
    public void onRoomNameUpdate(String roomName) {
        timber.log.Timber.tag("onRoomNameUpdate").d(roomName);
        tvTitle.setText(roomName);
    }

    @Override
    public void hostInfo() {
        if (curRoomInfo != null) {

            UserHomePageActivity.start(this, String.valueOf(curRoomInfo.userId), true);
        }
    }

    @Override
    public void updateRoomName() {
        RoomSettingDialog.showDialog(this).setDialogCallBack(s -> {
            mPresenter.updateRoomName(curRoomId, s);
        });
    }

    @Override
    public void clearCharm() {
        mPresenter.clearCharm();
    }

    @Override
    public void sendReport() {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", "http://wap.report.example/#/complaintsReport");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void roomSetting() {
        ArmsUtils.startActivity(new Intent(this, RoomSettingActivity.class));
    }

    @Override
    public void setPlayPresentAnimation(boolean playPresentAnimation) {
        RoomManager.getInstance().setShowPresentAnimation(playPresentAnimation);
    }

    @Override
    public void updateRoomOnlineNum(ChatRoomInfo param) {
        // Takes the count from the NIM room info, shows it in both labels when the views are
        // bound, copies it into UserCache's current room and posts an UpdateOnlineCountRequest
        // (room id, 1, count) for other subscribers.
        onlineCount = param.getOnlineUserCount();
        if (tvOnlineNum != null) {
            tvOnlineNum.setText(String.format(Locale.CHINA, "", onlineCount));
            tvOnlineNumTop.setText(String.format(Locale.CHINA, "", onlineCount));
        }
        if (UserCache.getCurRoomInfo() != null) {
            UserCache.getCurRoomInfo().onlineCount = onlineCount;
        }
        if (getActivity() != null) {
            UpdateOnlineCountRequest request = new UpdateOnlineCountRequest(curRoomId, 1, onlineCount);
            EventBus.getDefault().post(request, "update_online_count");
        }
    }

    @Override
    public void onUpdateRoomNameSuc(String roomName) {
        tvTitle.setText(roomName);
    }

    @Override
    public void onUpdateBgImgSuc(int roomBgIndex) {
        showMessage("");
        clBgSetting.setVisibility(View.GONE);
        // Stores the confirmed index so a later cancel reverts to it.
        curRoomInfo.bgImg = roomBgIndex;
        imgRoomBg.setImageResource(AppConstant.room_bg_resIds[roomBgIndex]);
        //跳转到 背景设置页面
        Intent intent = new Intent(this, RoomSettingActivity.class);
        // Prefers the index still held in the current intent and falls back to the confirmed one.
        intent.putExtra("room_background_index", getIntent().getIntExtra("room_background_index", roomBgIndex));
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onUpdateRoomInfoSuc(RoomInfo roomInfo) {
        // Replaces the whole RoomInfo, so later reads of bgImg and password use this copy.
        this.curRoomInfo = roomInfo;
        tvTitle.setText(curRoomInfo.getRoomName());
        updatePasswordStatus(this.curRoomInfo.password);
    }

    @Override
    public void joinChatRoomError() {
        showMessage("加入聊天室异常，请稍后再试。");
        // 重新发送登录请求
        EventBus.getDefault().post(998, "on_im_re_login");
        quitRoom();
    }

    @Override
    public void joinChatRoomFail(int tokenType) {
        // Each known code shows a message, only 1000 also posts a re-login request carrying that
        // code, and every code ends in quitRoom.
        if (tokenType == 1000) {
            showMessage("");
            if (getActivity() != null) {
                EventBus.getDefault().post(tokenType, "on_im_re_login");
            }
        } else if (tokenType == 13003) {
            showMessage("");
        }
        quitRoom();
    }

    /**
     * 当房间有密码的时候要在标题栏显示“锁”UI标识符
     */
    @Subscriber(tag = "update_room_pwd_state")
    public void updatePasswordStatus(String password) {
        timber.log.Timber.tag("update_room_pwd_state").d(password);
        Drawable key = ContextCompat.getDrawable(this, R.drawable.room_home_key);
        // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with whatever bounds the drawable already has.
        key.setBounds(-1, -1, DensityUtils.dp2px(this, 16),
                DensityUtils.dp2px(this, 16));

        // Only the exact string "1" shows the lock; null or any other value clears the title's
        // drawables.
        if ("1".equals(password)) {
            tvTitle.setCompoundDrawables(null, null, key, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onGetRecommendRoomSuc(String bean) {
        timber.log.Timber.tag("onGetRecommendRoomSuc").d("", bean);

        List<String> repeatedData = Arrays.asList(bean, bean);
        //设置跑马灯监听
        mMarqueeView.setOnMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public List<MarqueeTextView.DisplayEntity> onMarqueeFinished(List<MarqueeTextView.DisplayEntity> list) {
                // When the roll ends the marquee is cleared and the online count shown again;
                // onStartMarquee hides it as INVISIBLE, so its space in the title bar is kept.
                mMarqueeView.clear();
                tvOnlineNum.setVisibility(View.VISIBLE);
                return list;
            }

            @Override
            public MarqueeTextView.DisplayEntity onStartMarquee(MarqueeTextView.DisplayEntity entity, int position) {
                //跑马灯开始时隐藏在线人数
                tvOnlineNum.setVisibility(View.INVISIBLE);
                mMarqueeView.setVisibility(View.VISIBLE);
                return entity;
            }
        });
        // 设置简单滚动
        mMarqueeView.startSimpleRoll(repeatedData);
    }
}
