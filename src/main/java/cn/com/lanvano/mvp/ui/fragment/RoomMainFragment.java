/*
 * Runs the main screen of a voice chat room: nine seat views, the chat list, the bottom tool
 * buttons, and the popups and animations for gifts, treasure boxes, red packets and entrance
 * effects. initData reads the RoomInfo argument and the RoomManager singleton to lay out seats,
 * tools and chat. After that, the fragment changes through two inputs: presenter results that
 * arrive on the RoomMainContract.View callbacks, and EventBus subscribers keyed by tag. The
 * sparseArray maps seat index to seat view, and every seat lookup goes through it. Gift and
 * entrance animations are queued in PresentAnimationManager and DriverManager, which call back
 * here, and each finished animation clears the manager's showing flag and polls for the next item.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerRoomMainComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.agora.event.AudioVolumeIndication;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.DriverManager;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketConsume;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketRate;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketStatus;
import cn.com.lanvano.integration.ttech.event.TTTAudioVolumeIndication;
import cn.com.lanvano.mvp.contract.RoomMainContract;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.event.GameStateEvent;
import cn.com.lanvano.mvp.presenter.RoomMainPresenter;
import cn.com.lanvano.mvp.tools.PopupBuilder;
import cn.com.lanvano.mvp.tools.WrapContentLinearLayoutManager;
import cn.com.lanvano.mvp.ui.activity.GiveDiamondActivity;
import cn.com.lanvano.mvp.ui.activity.RechargeActivity;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.mvp.ui.activity.RoomMemberListActivity;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.RoomChatAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.BoxChooseDialog;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomBoxPoolDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomBoxRecordsDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomBoxResultDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomBoxRuleDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomBuyDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomEmptyMicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomFaceDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomMagicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomMyMicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomPresentDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomTextEditorDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomTopicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomUserInfoDialog;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.mvp.ui.widget.MicView;
import cn.com.lanvano.mvp.ui.widget.MusicPlayerView;
import cn.com.lanvano.mvp.ui.widget.animation.GlobalAnimationView;
import cn.com.lanvano.mvp.ui.widget.animation.HorizontalAnimationView;
import cn.com.lanvano.mvp.ui.widget.animation.NormalAnimationView;
import cn.com.lanvano.mvp.ui.widget.red_packet.RedPacket;
import cn.com.lanvano.mvp.ui.widget.red_packet.RedPacketView;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DeviceUtil;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 房间主界面
 */
public class RoomMainFragment extends BaseSupportFragment<RoomMainPresenter> implements RoomMainContract.View, DriverManager.DriverShowListener, PresentAnimationManager.PresentShowListener {
    /**
     * Message.what code that setData accepts. Only this value causes a seat refresh, and any other
     * code is ignored.
     */
    public static final int ON_FETCH_MIC_INDEX_SUC = 1;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private RoomChatAdapter roomChatAdapter;

    Cache<String, Object> appCache;

    /**
     * Seat views 0 to 8. initMicView stores them in sparseArray under the same numbers and tags
     * each with its index, so the numbering here must match the order of the server's seat status
     * list.
     */
    @BindView(R.id.mic_0)
    MicView mic0;
    @BindView(R.id.mic_1)
    MicView mic1;
    @BindView(R.id.mic_2)
    MicView mic2;
    @BindView(R.id.mic_3)
    MicView mic3;
    @BindView(R.id.mic_4)
    MicView mic4;
    @BindView(R.id.mic_5)
    MicView mic5;
    @BindView(R.id.mic_6)
    MicView mic6;
    @BindView(R.id.mic_7)
    MicView mic7;
    @BindView(R.id.mic_8)
    MicView mic8;
    /**
     * First seat row; in category 80 rooms initRoomMicState changes its margins.
     */
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.music_player)
    MusicPlayerView musicPlayerView;
    @BindView(R.id.button_mic)
    ImageView btnMute;
    @BindView(R.id.button_silence)
    ImageView btnSilence;
    @BindView(R.id.button_face)
    ImageView btnFace;
    @BindView(R.id.button_present)
    Button btnPresent;
    @BindView(R.id.tv_play_music)
    TextView tvPlayMusic;
    @BindView(R.id.tv_unread_msg)
    TextView tvUnreadMsg;

    /**
     * Dialog references are kept so that a later presenter callback can push data into the dialog
     * that is open. Each reference is replaced whenever that dialog is shown again.
     */
    private RoomEmptyMicDialog roomEmptyMicDialog;
    private RoomBuyDialog roomBuyDialog;
    private RoomUserInfoDialog roomUserInfoDialog;
    private RoomPresentDialog roomPresentDialog;
    private RoomMyMicDialog roomMyMicDialog;
    private RoomMagicDialog roomMagicDialog;
    private RoomFaceDialog roomFaceDialog;
    private RoomBoxRecordsDialog roomBoxRecordsDialog;
    private RoomBoxResultDialog roomBoxResultDialog;
    private RoomBoxPoolDialog roomBoxPoolDialog;

    /**
     * Copied from roomInfo in initData. It is passed to the presenter and, as a string, to chat
     * message builders.
     */
    private int roomId;
    private RoomInfo roomInfo;
    private UserInfo userInfo;
    private int reSendPresentTimes = 1;
    /**
     * Seat index to seat view, holding 9 entries after initMicView. updateMicView walks its size
     * and reads statusList.get(i) for each key, so a status list with fewer than nine entries
     * makes get(i) throw.
     */
    private SparseArray<MicView> sparseArray = new SparseArray<>(9);
    /**
     * These values are reloaded from the "water_animal" and "fertilize_animal" preferences when
     * the box popup is built or its switch is tapped. onBoxOpenSuc reads them to choose between
     * playing the box animation and showing results at once.
     */
    public int waterAnimalStatus = -1; // 记录是否关闭了自动打开交水宝箱，-1 所有未关闭，0 关闭了自动打开交水宝箱
    public int fertilizeAnimalStatus = -1; // 记录是否关闭了自动打开施肥宝箱，-1 所有未关闭，0 关闭了自动打开施肥宝箱

    /**
     * Screen centre in pixels. onResume fills it once, and onShowNormalAnimation uses it as the
     * middle point of each gift's flight.
     */
    private Integer[] centerPosition;
    private WrapContentLinearLayoutManager linearLayoutManager;

    @BindView(R.id.container_normal)
    FrameLayout animationContainer;

    @BindView(R.id.global_animation)
    GlobalAnimationView globalAnimationView;

    @BindView(R.id.horizontal_animaiton)
    HorizontalAnimationView horizontalAnimationView;
    /**
     * True while a face or game animation plays on the current user's own seat. It is passed to
     * RoomFaceDialog so the dialog can disable itself, and a seat click resets it to false.
     */
    private boolean animationPlaying = false;
    @BindView(R.id.iv_svga_global)
    SVGAImageView globalSVGAImage;
    @BindView(R.id.iv_svga_driver)
    SVGAImageView svgaImageDriver;
    @BindView(R.id.iv_present_box)
    ImageView imgPresentBox;
    /**
     * Queue for gift animations. Its listener methods (onShowNormalAnimation,
     * onShowHorizontalAnimation, onShowGlobalAnimation, onShowSVGA) are implemented below.
     */
    private PresentAnimationManager presentManager;
    private DriverManager driverManager;
    private View boxPopView;
    /**
     * The box popup is built around boxPopView, whose tag holds the animalType it was last built
     * for. tv_box_diamond_count is the diamond label inside that popup and is filled by
     * onUserWealthInfoSuc.
     */
    private PopupWindow normalBoxPopWindow;
    private TextView tv_box_diamond_count;
    private ObjectAnimator alphaAnimator;

    @BindView(R.id.svga_red_packet)
    SVGAImageView svgaRedPacket;
    @BindView(R.id.progress_bar_red_packet)
    ProgressBar progressBar;
    /**
     * The red packet popup and its rain view are created lazily on the first start event and
     * reused after that.
     */
    private PopupWindow redPacketPopWindow;
    private RedPacketView redPacketView;
    private SVGAImageView svgaBox;
    private Button btnOne;
    private Button btnTen;
    private Button btnBai;
    /**
     * Number of chat messages that arrived while the list was scrolled away from the bottom.
     * notifyAdapter resets it to zero when the list returns to the bottom.
     */
    private int unReadMsgNum = 0;

    /**
     * 获取全麦的位置
     *
     * @return
     */
    private Integer[] getDefaultPosition() {
        // Gives the default point for the animation: horizontally centred, and vertically at the
        // bottom edge of the toolbar minus 10dp. For example, a screen 1080px wide with a 72px
        // status bar, a 168px toolbar and a density of 3 gives {540, 72 + 168 - 30} = {540, 210}.
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        Integer[] arr = new Integer[2];
        arr[0] = arr[1] = 0;
        arr[0] = ArmsUtils.getScreenWidth(getActivity()) / 2;
        // The result is used as the gift start when the sender has no seat, and as the gift end
        // when a receiver's seat index is -1.
        arr[1] = statusHeight + getResources().getDimensionPixelSize(R.dimen.room_toolbar_height) - PXUtil.dip2px(getActivity(), 10);

        return arr;
    }

    /**
     * Stores the RoomInfo under "room_info", the key initData reads back. initData dereferences
     * that value, so the fragment needs to be created through this factory.
     */
    public static RoomMainFragment getInstance(RoomInfo roomInfo) {
        RoomMainFragment fragment = new RoomMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("room_info", roomInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Activity getFragmentActivty() {
        return getActivity();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters here: roomInfo, roomId and userInfo must be set first, because
        // initRoomInfo, initRoomMicState and initRoomChatAdapter read them.
        roomInfo = getArguments().getParcelable("room_info");
        roomId = roomInfo.getId();
        userInfo = UserCache.getUserInfo();

        initRoomInfo();
        initMicView();
        initRoomMicState();
        // The gift box entry is hidden when the cached system config value is 0.
        imgPresentBox.setVisibility((UserCache.getSystemConfig() == 0 ? (View.GONE) : (View.VISIBLE)));
        // The music button shows only for a user who holds a seat. updateMicView applies the same
        // rule again after every seat refresh.
        tvPlayMusic.setVisibility(RoomManager.getInstance().isOnMic() ? View.VISIBLE : View.GONE);
        initRoomToolStatus();
        initRoomChatAdapter();
        // The managers are created at the end and register this fragment as their listener. Every
        // animation callback below ends by clearing the manager's showing flag and polling, and
        // that is how the queue moves on.
        presentManager = new PresentAnimationManager();
        presentManager.setPresentShowListener(this);
        driverManager = new DriverManager();
        driverManager.setDriverListener(this);
    }

    /**
     * 房间信息，如红包
     */
    private void initRoomInfo() {
        // A redRatio of -1 means the room has no red packet progress, so the bar and its animation
        // are hidden. Any other value sets the bar progress and starts the looping progress
        // animation from assets. onRoomInfoUpdate calls this method again, so the asset is decoded
        // again each time.
        if (-1 == roomInfo.getRedRatio()) {
            progressBar.setVisibility(View.GONE);
            svgaRedPacket.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(roomInfo.getRedRatio());
            svgaRedPacket.setVisibility(View.VISIBLE);
            SVGAParser.Companion
                    .shareParser()
                    .decodeFromAssets("svga/progress_red_packet.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                            svgaRedPacket.setImageDrawable(drawable);
                            svgaRedPacket.startAnimation();
                        }

                        @Override
                        public void onError() {
                            Timber.e("");
                        }
                    });
        }
    }

    // 陪玩房间隐藏 5~8 号麦位
    private void initRoomMicState() {
        mic5.setVisibility(roomInfo.category == 80 ? View.GONE : View.VISIBLE);
        mic6.setVisibility(roomInfo.category == 80 ? View.GONE : View.VISIBLE);
        mic7.setVisibility(roomInfo.category == 80 ? View.GONE : View.VISIBLE);
        mic8.setVisibility(roomInfo.category == 80 ? View.GONE : View.VISIBLE);

        // 陪玩房间 1~4 号位显示等级标识
        if (roomInfo.category == 80) {
            // With seats 5 to 8 hidden, row 1 gets 15dp side margins and a top margin of -10dp,
            // which moves it up. The same LayoutParams object is updated and set twice.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line1.getLayoutParams();
            layoutParams.leftMargin = PXUtil.dip2px(getActivity(), 15);
            layoutParams.rightMargin = PXUtil.dip2px(getActivity(), 15);
            line1.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) line1.getLayoutParams();
            layoutParams.topMargin = PXUtil.dip2px(getActivity(), -10);
            line1.setLayoutParams(layoutParams);

            // In category 80 rooms, seat 1 shows a gold badge, seats 2 and 3 show silver, and seat
            // 4 shows copper. Other rooms pass 0 instead of a drawable id.
            mic1.setGrade(R.drawable.ic_gold);
            mic2.setGrade(R.drawable.ic_silver);
            mic3.setGrade(R.drawable.ic_silver);
            mic4.setGrade(R.drawable.ic_copper);
        } else {
            mic1.setGrade(0);
            mic2.setGrade(0);
            mic3.setGrade(0);
            mic4.setGrade(0);
        }
    }

    public void initRoomChatAdapter() {
        // Welcome lines are added only when the shared history is empty, so when the fragment is
        // shown again the history RoomManager already holds is kept. The notice message below is
        // added on every run that has a non-empty notice.
        if (RoomManager.getInstance().getChatHistory().isEmpty()) {
            RoomManager.getInstance().addChatHistory(ChatRoomManager.getInitMessages(getActivity(), String.valueOf(roomId)));
        }

        if (!TextUtils.isEmpty(roomInfo.roomNotice)) {
            ChatRoomMessage welcomeMessage = ChatRoomManager.getNoticeMessages(getActivity(), String.valueOf(roomId), roomInfo.roomNotice);
            RoomManager.getInstance().addChatNotice(welcomeMessage);
        }

        mRecyclerView.setLongClickable(false);
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, the notifyItemChanged call in notifyAdapter redraws the last row
        // without a change animation.
        mRecyclerView.setItemAnimator(null);
        // The adapter is built on the list returned by getChatHistory. onMessageAddWithDelay adds
        // through addChatHistory and then only notifies, so new rows appear only if both refer to
        // the same list. The user id lets the adapter mark the user's own messages.
        roomChatAdapter = new RoomChatAdapter(RoomManager.getInstance().getChatHistory(), userInfo.getId());
        mRecyclerView.setAdapter(roomChatAdapter);
        // Scrolls to the last row. An empty list uses position 0 so that -1 is never passed.
        linearLayoutManager.scrollToPositionWithOffset(roomChatAdapter.getItemCount() == 0 ? 0 : roomChatAdapter.getItemCount() - 1, 0);
        // Handles two kinds of child view. The welcome button sends the tagged nickname as a chat
        // text, then refreshes and scrolls the list, then marks that account's welcome as handled.
        // Name or content views open a profile or check whether the user is in the room.
        roomChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 点击欢迎
            if (view.getId() == R.id.tv_welcome) {
                ChatViewTag chatViewTag = (ChatViewTag) view.getTag();
                if (chatViewTag == null) {
                    return;
                }

                RoomManager.getInstance().sendTextMessageTo(getActivity(), chatViewTag.getNickname() + "");
                roomChatAdapter.notifyDataSetChanged();
                linearLayoutManager.scrollToPositionWithOffset(roomChatAdapter.getItemCount() == 0 ? 0 : roomChatAdapter.getItemCount() - 1, 0);

                // The account string is parsed with Integer.valueOf, so an account that is not
                // numeric throws NumberFormatException here.
                RoomManager.getInstance().dealWelcomeMessage(Integer.valueOf(chatViewTag.getAccount()));
            } else if (view.getId() == R.id.active_name
                    || view.getId() == R.id.nick_name
                    || view.getId() == R.id.sender_name
                    || view.getId() == R.id.receiver_name
                    || view.getId() == R.id.sender_name_1314
                    || view.getId() == R.id.receiver_name_1314
                    || view.getId() == R.id.item_content) {
                ChatViewTag viewTag;
                // The content view carries its tags under the sender_name and receiver_name ids
                // rather than as a plain tag. The sender tag is tried first, then the receiver
                // tag.
                if (view.getId() == R.id.item_content) {
                    viewTag = (ChatViewTag) view.getTag(R.id.sender_name);
                    if (viewTag == null) {
                        viewTag = (ChatViewTag) view.getTag(R.id.receiver_name);
                    }
                } else {
                    viewTag = (ChatViewTag) view.getTag();
                }

                if (viewTag == null) {
                    return;
                }

                // Users flagged for global notification, and the user's own account, go straight
                // to the home page. Anyone else goes through RoomManager.checkInRoom.
                if (viewTag.isNeedGlobalNotification() || TextUtils.equals(viewTag.getAccount(), String.valueOf(userInfo.getId()))) {
                    UserHomePageActivity.start(getActivity(), viewTag.getAccount(), true);
                } else {
                    RoomManager.getInstance().checkInRoom(viewTag);
                }
            }
        });
    }

    /**
     * Joins the room of the global notice that is currently shown. It reads the info held by
     * globalAnimationView, returns without action when that is the current room, opens the user's
     * own room directly, and otherwise asks the presenter to check for a password. That check
     * returns through setRoomInfoPreCheckResult. Exceptions are only printed.
     */
    private void jumpToGlobalRoom() {
        try {
            Timber.d("跳转到全服通知的房间");
            // 获取全区通知信息
            if (globalAnimationView == null) {
                return;
            }
            PresentAnimationInfo info = globalAnimationView.info;
            if (info == null) {
                return;
            }

            // This local variable shadows the field, which is why the comparison uses this.roomId.
            int roomId = info.getRoomId();
            if (roomId == this.roomId) {
                Timber.d("已经在发送全服通知的房间，不需要跳转");
                return;
            }
            // A shortcut for the user's own room: RoomActivity opens directly with the cached info
            // and skips the password check.
            RoomInfo myRoomInfo = UserCache.getMyRoomInfo();
            if (myRoomInfo != null && myRoomInfo.id == roomId) {
                RoomActivity.start(getActivity(), myRoomInfo, 0, null);
            } else {
                mPresenter.checkRoomHasPass(roomId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMicView() {
        // Seat index, sparseArray key and glide_tag value are the same number for every seat view.
        // micIndexListener reads the tag back to find its position.
        sparseArray.put(0, mic0);
        sparseArray.put(1, mic1);
        sparseArray.put(2, mic2);
        sparseArray.put(3, mic3);
        sparseArray.put(4, mic4);
        sparseArray.put(5, mic5);
        sparseArray.put(6, mic6);
        sparseArray.put(7, mic7);
        sparseArray.put(8, mic8);

        mic0.setTag(R.id.glide_tag, 0);
        mic1.setTag(R.id.glide_tag, 1);
        mic2.setTag(R.id.glide_tag, 2);
        mic3.setTag(R.id.glide_tag, 3);
        mic4.setTag(R.id.glide_tag, 4);
        mic5.setTag(R.id.glide_tag, 5);
        mic6.setTag(R.id.glide_tag, 6);
        mic7.setTag(R.id.glide_tag, 7);
        mic8.setTag(R.id.glide_tag, 8);

        // One shared listener serves all nine seats, and the position comes from the tag set
        // above.
        mic0.setOnClickListener(micIndexListener);
        mic1.setOnClickListener(micIndexListener);
        mic2.setOnClickListener(micIndexListener);
        mic3.setOnClickListener(micIndexListener);
        mic4.setOnClickListener(micIndexListener);
        mic5.setOnClickListener(micIndexListener);
        mic6.setOnClickListener(micIndexListener);
        mic7.setOnClickListener(micIndexListener);
        mic8.setOnClickListener(micIndexListener);
    }

    private void initRoomToolStatus() {
        // This runs from initData and also from the "update_bottom_tools" event, and the guard
        // covers the case where the bound views are missing.
        if (btnMute == null || btnFace == null) {
            return;
        }

        // The mute and face buttons show only while the user is on a seat. The speaker state is
        // refreshed in both cases.
        if (RoomManager.getInstance().isOnMic()) {
            btnMute.setVisibility(View.VISIBLE);
            btnFace.setVisibility(View.VISIBLE);
            setMicMuteStatus(RoomManager.getInstance().isMicMute());
        } else {
            btnMute.setVisibility(View.GONE);
            btnFace.setVisibility(View.GONE);
        }

        setSpeakerMuteStatus(RoomManager.getInstance().isSpeakerMute());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_main, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with this fragment as the contract view, and injection
        // fills mPresenter.
        DaggerRoomMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRadioBuyComple() {
        // Called after a seat purchase succeeds, and closes the purchase dialog that
        // onGetLeaveDaysSuc opened.
        if (roomBuyDialog != null) {
            roomBuyDialog.dismiss();
        }
    }

    @Override
    public void setData(Object data) {
        // The data is cast to android.os.Message, so any other type throws ClassCastException. A
        // null message is ignored.
        Message message = (Message) data;
        if (message == null) {
            return;
        }
        if (message.what == ON_FETCH_MIC_INDEX_SUC) {
            updateMicView((MicIndexInfo) message.obj);
        }
    }

    @Override
    public void updateMicView(MicIndexInfo micIndexInfo) {
        // Writes each status's list position into it as its index, hands status i to seat i, then
        // lets RoomManager recheck whether the current user is on a seat and updates the music
        // button. For example, with nine statuses, seat 3 receives statusList[3] with index 3. The
        // method returns early when the fragment is detached or the user is not in a room.
        Timber.tag("updateMicView").d(micIndexInfo != null ? GsonUtil.getJson(micIndexInfo) : "null");
        if (micIndexInfo == null || getActivity() == null) {
            return;
        }

        if (!RoomManager.getInstance().isInRoom()) {
            return;
        }

        // The stored index is what later code reads back, for example micStatus.getIndex() in
        // onClickChatAvatar.
        for (int i = 0; i < micIndexInfo.statusList.size(); i++) {
            micIndexInfo.statusList.get(i).setIndex(i);
        }
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.get(i).setUserData(micIndexInfo.statusList.get(i));
        }

        // 检查用户是否在麦上
        RoomManager.getInstance().checkUserInMic();

        // tvPlayMusic may be unbound when this runs from an event after the view is gone.
        if (tvPlayMusic != null) {
            tvPlayMusic.setVisibility(RoomManager.getInstance().isOnMic() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message. The toast uses the activity's base context, so
        // this needs an attached activity.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }

        // An empty password or "0" means the room is open, so it is validated at once with a null
        // password.
        if (TextUtils.isEmpty(roomInfo.password) || "0".equals(roomInfo.password)) {
            mPresenter.validRoom(roomInfo, null);
            return;
        }

        // Otherwise the user types a password, and the room is validated with that input.
        InputDialog
                .showDialog(getActivity(), "", "")
                .setCallback(input -> {
                    mPresenter.validRoom(roomInfo, input);
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        if (normalBoxPopWindow != null && normalBoxPopWindow.isShowing()) {
            normalBoxPopWindow.dismiss();
            return true;
        }
        if (redPacketPopWindow != null && redPacketPopWindow.isShowing()) {
            redPacketView.stopRainNow();
            redPacketPopWindow.dismiss();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // Setting the field to null makes the next showNormalBoxPop build a new window around the
        // existing boxPopView.
        if (normalBoxPopWindow != null && normalBoxPopWindow.isShowing()) {
            normalBoxPopWindow.dismiss();
            normalBoxPopWindow = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.global_animation, R.id.iv_present_box, R.id.tv_topic, R.id.tv_play_music, R.id.tv_chat, R.id.button_mic, R.id.button_silence, R.id.button_face, R.id.button_present, R.id.tv_unread_msg})
    public void onClick(View v) {
        // One handler serves the toolbar and overlay views listed in @OnClick.
        switch (v.getId()) {
            case R.id.global_animation:
                jumpToGlobalRoom();
                break;
            case R.id.iv_present_box:
                // The chooser returns an animalType. showNormalBoxPop treats 0 as one box kind and
                // any other value as the second kind.
                BoxChooseDialog.showDialog(getActivity()).setDialogCallBack(animalType -> showNormalBoxPop(animalType));
                break;
            case R.id.button_mic:
                // Each toggle reads the current state from RoomManager, not from the button, so
                // the two stay in step.
                micMute(!RoomManager.getInstance().isMicMute());
                break;
            case R.id.button_silence:
                speakerMute(!RoomManager.getInstance().isSpeakerMute());
                break;
            case R.id.button_face:
                showEmojiDialog();
                break;
            case R.id.tv_chat:
                RoomTextEditorDialog.showDialog(getActivity()).setCallback(content -> {
                    RoomManager.getInstance().sendTextMessageTo(getActivity(), content);
                });
                break;
            case R.id.button_present:
                // Gifts require seat info. RoomPresentDialog opens with a null receiver, then
                // wealth is requested with type -1, which onUserWealthInfoSuc sends to this
                // dialog, and the goods list is requested too.
                if (RoomManager.getInstance().getMicIndexInfo() == null) {
                    showMessage("麦上没人,无法送礼物");
                    return;
                }
                roomPresentDialog = RoomPresentDialog.showDialog(getActivity(), 1, null);
                roomPresentDialog.setRoomPresentDialogCallback(roomPresentDialogCallback);
                mPresenter.getUserWealthInfo(-1);
                mPresenter.findGoods();
                break;
            case R.id.tv_unread_msg:
                // Tapping the unread badge forces a scroll to the bottom, which also clears the
                // count.
                notifyAdapter(true);
                break;
            case R.id.tv_play_music:
                showMusicPlayerView();
                break;
            case R.id.tv_topic:
                // The room description is passed as the notice and roomContent as the topic.
                showTopicPop(roomInfo.roomDesc, roomInfo.roomContent);
                break;
        }
    }

    private void showMusicPlayerView() {
        // Toggles the music player, and runs initData again each time the player is shown.
        if (musicPlayerView.isShown()) {
            musicPlayerView.setVisibility(View.GONE);
        } else {
            musicPlayerView.initData();
            musicPlayerView.setVisibility(View.VISIBLE);
        }
    }

    private void showNormalBoxPop(int animalType) {
        // boxPopView is inflated once, and its tag records the animalType used in the last build.
        // The window and all listeners are rebuilt when the window is null or the type differs.
        // For example, opening type 0 and then type 1 rebuilds with type 1 sizes and buttons,
        // while opening type 1 again reuses the window.
        boolean tagChanged = false;
        if (boxPopView != null) {
            // The tag is set just below before any build, so it holds an Integer by the time a
            // later call reads it.
            int localAnimalType = (int) boxPopView.getTag();
            if (localAnimalType == animalType) {
                tagChanged = false;
            } else {
                tagChanged = true;
            }
        } else {
            boxPopView = getLayoutInflater().inflate(R.layout.room_box_dialog, null);
            tagChanged = true;
        }
        boxPopView.setTag(animalType);

        // After the build, svgaBox, btnOne, btnTen, btnBai and tv_box_diamond_count point at views
        // inside this popup. showBoxSvga and onUserWealthInfoSuc rely on those fields.
        if (normalBoxPopWindow == null || tagChanged) {
            normalBoxPopWindow = new PopupBuilder(getActivity()).layout(boxPopView).build();
            normalBoxPopWindow.setFocusable(false);

            svgaBox = (SVGAImageView) boxPopView.findViewById(R.id.svgaImage_dialog_box);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svgaBox.getLayoutParams();
            // The box animation is 253x236dp for type 0 and 234x263dp for the second kind.
            if (animalType == 0) {
                layoutParams.width = PXUtil.dip2px(getContext(), 253);
                layoutParams.height = PXUtil.dip2px(getContext(), 236);
            } else {
                layoutParams.width = PXUtil.dip2px(getContext(), 234);
                layoutParams.height = PXUtil.dip2px(getContext(), 263);
            }
            svgaBox.setLayoutParams(layoutParams);

            btnOne = (Button) boxPopView.findViewById(R.id.btn_dialog_box_one);
            btnTen = (Button) boxPopView.findViewById(R.id.btn_dialog_box_ten);
            btnBai = (Button) boxPopView.findViewById(R.id.btn_dialog_box_bai);
            // The third button opens 100 boxes for type 0 and 50 for the second kind, matching the
            // _100 and _50 backgrounds.
            if (animalType == 0) {
                btnOne.setBackgroundResource(R.drawable.bg_btn_box_jiaoshui_1);
                btnTen.setBackgroundResource(R.drawable.bg_btn_box_jiaoshui_10);
                btnBai.setBackgroundResource(R.drawable.bg_btn_box_jiaoshui_100);
            } else {
                btnOne.setBackgroundResource(R.drawable.bg_btn_box_shifei_1);
                btnTen.setBackgroundResource(R.drawable.bg_btn_box_shifei_10);
                btnBai.setBackgroundResource(R.drawable.bg_btn_box_shifei_50);
            }

            tv_box_diamond_count = (TextView) boxPopView.findViewById(R.id.tv_dialog_box_diamond_count);

            TextView switchView = (TextView) boxPopView.findViewById(R.id.tv_dialog_box_switch);
            // The switch picture comes from the stored preference. A value other than -1 shows the
            // closed switch, meaning auto animation is off.
            if (animalType == 0) {
                waterAnimalStatus = SharedPreferenceUtil.getInt("water_animal");
                switchView.setBackgroundResource(waterAnimalStatus != -1 ? R.drawable.bg_box_switch_close : R.drawable.bg_box_switch_open);
            } else {
                fertilizeAnimalStatus = SharedPreferenceUtil.getInt("fertilize_animal");
                switchView.setBackgroundResource(fertilizeAnimalStatus != -1 ? R.drawable.bg_box_switch_close : R.drawable.bg_box_switch_open);
            }

            View close = boxPopView.findViewById(R.id.iv_dialog_box_close);
            close.setOnClickListener(v -> {
                // Close is ignored while the box animation is running.
                if (!svgaBox.isAnimating()) {
                    normalBoxPopWindow.dismiss();
                }
            });

            // A tap re-reads the preference, flips it, saves it and redraws the switch. -1 becomes
            // 0, and any other value becomes -1. For example, a stored 0 becomes -1, the open
            // picture shows, and the next onBoxOpenSuc plays the animation.
            switchView.setOnClickListener(v -> {
                if (animalType == 0) {
                    waterAnimalStatus = SharedPreferenceUtil.getInt("water_animal");
                    waterAnimalStatus = waterAnimalStatus != -1 ? -1 : 0;
                    SharedPreferenceUtil.saveInt("water_animal", waterAnimalStatus);
                    switchView.setBackgroundResource(waterAnimalStatus != -1 ? R.drawable.bg_box_switch_close : R.drawable.bg_box_switch_open);
                } else {
                    fertilizeAnimalStatus = SharedPreferenceUtil.getInt("fertilize_animal");
                    fertilizeAnimalStatus = fertilizeAnimalStatus != -1 ? -1 : 0;
                    SharedPreferenceUtil.saveInt("fertilize_animal", fertilizeAnimalStatus);
                    switchView.setBackgroundResource(fertilizeAnimalStatus != -1 ? R.drawable.bg_box_switch_close : R.drawable.bg_box_switch_open);
                }
            });

            View re_charge = boxPopView.findViewById(R.id.tv_dialog_box_reCharge);
            // Opens recharge with from=1.
            re_charge.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), RechargeActivity.class);
                intent.putExtra("from", 1);
                ArmsUtils.startActivity(intent);
            });

            // throttleFirst drops taps that come within 1000ms of the last accepted tap. Taps
            // during the box animation do nothing. The subscriptions go to the presenter's
            // disposables.
            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(btnOne).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (!svgaBox.isAnimating()) {
                    mPresenter.boxOpen(1, animalType);
                }
            }));

            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(btnTen).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (!svgaBox.isAnimating()) {
                    mPresenter.boxOpen(10, animalType);
                }
            }));

            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(btnBai).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (!svgaBox.isAnimating()) {
                    mPresenter.boxOpen(animalType == 0 ? 100 : 50, animalType);
                }
            }));

            // The rule, records and prize pool links use the same one-second throttle and pass the
            // current animalType.
            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(boxPopView.findViewById(R.id.tv_dialog_box_rule)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showBoxRulesDig(animalType)));
            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(boxPopView.findViewById(R.id.tv_dialog_box_recoder)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showBoxRecordsDig(animalType)));
            mPresenter.addDispose(com.jakewharton.rxbinding3.view.RxView.clicks(boxPopView.findViewById(R.id.tv_dialog_box_presents)).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showBoxPresentDig(animalType)));
        }

        // The popup is anchored to the top of the root layout.
        normalBoxPopWindow.showAtLocation(clRoot, Gravity.TOP, 0, 0);

        // Wealth type 0 makes onUserWealthInfoSuc fill the diamond count in this popup.
        mPresenter.getUserWealthInfo(0);
    }

    private void showBoxRecordsDig(int animalType) {
        // The records dialog pages through its callback, which passes the page number and type to
        // the presenter. Page 1 is fetched at once, and the result arrives in onGetBoxHistorySuc.
        roomBoxRecordsDialog = RoomBoxRecordsDialog.showDialog(getActivity(), animalType);
        roomBoxRecordsDialog.setRoomBoxRecordsDialogCallback((page, animalType1) -> {
            mPresenter.boxHistory(page, animalType1);
        });

        mPresenter.boxHistory(1, animalType);
    }

    private void showBoxRulesDig(int animalType) {
        RoomBoxRuleDialog.showDialog(getActivity(), animalType);
    }

    private void showBoxPresentDig(int animalType) {
        // The pool dialog opens first, and onGetBoxListSuc fills it if the dialog is still added
        // when the list arrives.
        roomBoxPoolDialog = RoomBoxPoolDialog.showDialog(getActivity());
        mPresenter.boxList(animalType);
    }

    @Override
    public void onBoxOpenSuc(List<AwardPoolInfo> datas, int times, int type) {
        boolean isAutoOpen = false;
        if (type == 0) {
            isAutoOpen = waterAnimalStatus == -1;
        } else {
            isAutoOpen = fertilizeAnimalStatus == -1;
        }
        if (isAutoOpen) {
            showBoxSvga(datas, times, type);
        } else {
            showBoxReciveDialog(datas, times, type);
        }
    }

    /**
     * Plays the opening animation inside the box popup's svgaBox and shows the results from
     * onFinished. A decode error is only logged, so the result dialog is reached through
     * onFinished alone. svgaBox is assigned in showNormalBoxPop.
     */
    private void showBoxSvga(List<AwardPoolInfo> datas, int times, int type) {
        String path = type == 0 ? "" : "";
        SVGAParser.Companion
                .shareParser()
                .decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                        svgaBox.setImageDrawable(drawable);
                        svgaBox.startAnimation();
                        // The callback is set after the animation starts, and only onFinished
                        // carries on to the results.
                        svgaBox.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                            @Override
                            public void onFinished() {
                                showBoxReciveDialog(datas, times, type);
                            }

                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });
                    }

                    @Override
                    public void onError() {
                        Timber.e("");
                    }
                });
    }

    /**
     * If the result dialog is already showing, only its data is refreshed, so repeated openings do
     * not stack dialogs.
     */
    private void showBoxReciveDialog(List<AwardPoolInfo> datas, int times, int type) {
        if (getActivity() == null) {
            return;
        }
        // 弹窗已显示时只刷新数据
        if (roomBoxResultDialog != null && roomBoxResultDialog.getDialog() != null && roomBoxResultDialog.getDialog().isShowing()) {
            roomBoxResultDialog.notifyData(datas);
        } else {
            roomBoxResultDialog = RoomBoxResultDialog.showDialog(getActivity(), type, times, datas);
        }
        // The callback is reset on every call. Its "open again" action calls boxOpen, whose
        // success comes back to onBoxOpenSuc.
        roomBoxResultDialog.setCallback((times1, type1) -> {
            mPresenter.boxOpen(times1, type1);
        });
    }

    @Override
    public void onGetBoxHistorySuc(List<BoxRecord> datas) {
        if (roomBoxRecordsDialog != null) {
            roomBoxRecordsDialog.setNewData(datas);
        }
    }

    @Override
    public void onGetBoxListSuc(List<AwardPoolInfo> datas) {
        // The check uses isAdded, so a list that arrives after the pool dialog has closed is
        // dropped.
        if (roomBoxPoolDialog != null && roomBoxPoolDialog.isAdded()) {
            roomBoxPoolDialog.initData(datas);
        }
    }

    @Override
    public void onGetFocusStateSuc(boolean state) {
        onDealFocusSuc(state);
    }

    @Override
    public void onDealFocusSuc(boolean isFocus) {
        if (roomUserInfoDialog != null) {
            roomUserInfoDialog.setFocus(isFocus);
        }
    }


    @Override
    public void onGetLeaveDaysSuc(MicStatus micStatus, Map<String, Integer> amounts) {
        if (getActivity() == null) {
            return;
        }
        roomBuyDialog = RoomBuyDialog.showDialog(getActivity(), micStatus, amounts);
        roomBuyDialog.setCallback((copperDays, silverDays, goldDays, costType) -> {
            mPresenter.radioBuy(copperDays, silverDays, goldDays, costType);
        });
    }

    @Override
    public void onUserWealthInfoSuc(UserWealthInfo userWealthInfo, int type) {
        if (-1 == type && userWealthInfo != null) {
            if (roomPresentDialog != null && roomPresentDialog.isAdded()) {
                roomPresentDialog.setUserWealthInfo(userWealthInfo);
            }
        } else if (type == 0 || 1 == type) {
            if (tv_box_diamond_count != null && userWealthInfo != null) {
                tv_box_diamond_count.setText(String.valueOf(userWealthInfo.diCount));
            }
        } else if (2 == type) {
            if (roomMagicDialog != null && roomMagicDialog.getDialog() != null) {
                roomMagicDialog.setData(userWealthInfo.diCount);
            }
        }
    }

    @Override
    public void onPresentListSuc(List<Goods> goodsList) {
        if (roomPresentDialog != null && roomPresentDialog.isAdded()) {
            roomPresentDialog.setGoodsList(goodsList);
        }
    }

    @Override
    public void onUserGiftListSuc(List<Goods> goodsList) {
        if (roomPresentDialog != null && roomPresentDialog.isAdded()) {
            roomPresentDialog.setUserGiftGoods(goodsList);
        }
    }

    @Override
    public void onMagicConsumeSuc() {
        if (roomMagicDialog != null && roomMagicDialog.getDialog() != null) {
            roomMagicDialog.dismiss();
        }
    }

    /**
     * Re-renders the seats from RoomManager's cached seat info. The string payload is only logged.
     */
    @Subscriber(tag = "update_mic_view")
    public void updateMicView(String message) {
        Timber.tag(message).d(message);
        updateMicView(RoomManager.getInstance().getMicIndexInfo());
    }

    /**
     * The bundle carries the mute state and whether the mute button is enabled. The button is
     * enabled or disabled first, and then its picture is updated.
     */
    @Subscriber(tag = "update_local_mic_status")
    public void updateLocalMicStatus(Bundle bundle) {
        boolean muteStatus = bundle.getBoolean("");
        boolean btnMuteEnable = bundle.getBoolean("btnMuteEnable");
        Timber.tag("update_local_mic_status").d("isMicMute = %s,btnMuteEnable = %s", muteStatus, btnMuteEnable);
        btnMute.setEnabled(btnMuteEnable);
        setMicMuteStatus(muteStatus);
    }

    /**
     * Event-driven refresh of the mute, face and speaker buttons.
     */
    @Subscriber(tag = "update_bottom_tools")
    public void updateBottomTools(String message) {
        Timber.tag("update_bottom_tools").d(message);
        initRoomToolStatus();
    }

    @Override
    public void showBuyDialog(MicStatus micStatus) {
        int uId = Integer.parseInt(micStatus.getConn().getUid());
        mPresenter.getLeaveDays(uId, micStatus);
    }

    private void testPrsent() {
        onReceivePresentMessage(GsonUtil.json2T("{\n" +
                "  \"senderAvatar\": \"https://img.cdn.example/user/avatar.jpg?x-oss-process:style/common\",\n" +
                "  \"senderName\": \"测试用户甲\",\n" +
                "  \"senderMicIndex\": 1,\n" +
                "  \"receiverList\": [\n" +
                "    {\n" +
                "      \"receiverAvatar\": \"https://img.cdn.example/user/20201014/1602689257647.jpg?x-oss-process:style/common\",\n" +
                "      \"receiverName\": \"测试用户乙\",\n" +
                "      \"receiverMicIndex\": 5,\n" +
                "      \"receiverId\": \"20389\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"goodsImage\": \"https://img.cdn.example/goods/20200929/1601368746034.png?x-oss-process:style/common\",\n" +
                "  \"goodsName\": \"钻戒\",\n" +
                "  \"goldPrice\": -1,\n" +
                "  \"diamondPrice\": 200,\n" +
                "  \"count\": 10,\n" +
                "  \"roomId\": 233154766,\n" +
                "  \"iosAnime\": \"https://img.cdn.example/goods/20200929/1601368753122.png?x-oss-process:style/common\",\n" +
                "  \"androidAnime\": \"https://img.cdn.example/goods/20200929/1601368749485.png?x-oss-process:style/common\",\n" +
                "  \"senderId\": \"20523\",\n" +
                "  \"receiverId\": null,\n" +
                "  \"times\": 3,\n" +
                "  \"senderLevelId\": 23\n" +
                "}", PresentAnimationInfo.class));
        onReceivePresentMessage(GsonUtil.json2T("{\n" +
                "  \"senderAvatar\": \"https://img.cdn.example/user/avatar.jpg?x-oss-process:style/common\",\n" +
                "  \"senderName\": \"测试用户甲\",\n" +
                "  \"senderMicIndex\": 1,\n" +
                "  \"receiverList\": [\n" +
                "    {\n" +
                "      \"receiverAvatar\": \"https://img.cdn.example/user/20201014/1602689257647.jpg?x-oss-process:style/common\",\n" +
                "      \"receiverName\": \"测试用户乙\",\n" +
                "      \"receiverMicIndex\": 5,\n" +
                "      \"receiverId\": \"20389\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"goodsImage\": \"https://img.cdn.example/goods/20200929/1601368746034.png?x-oss-process:style/common\",\n" +
                "  \"goodsName\": \"钻戒\",\n" +
                "  \"goldPrice\": -1,\n" +
                "  \"diamondPrice\": 200,\n" +
                "  \"count\": 1314,\n" +
                "  \"roomId\": 233154766,\n" +
                "  \"iosAnime\": \"https://img.cdn.example/goods/20200929/1601368753122.png?x-oss-process:style/common\",\n" +
                "  \"androidAnime\": \"https://img.cdn.example/goods/20200929/1601368749485.png?x-oss-process:style/common\",\n" +
                "  \"senderId\": \"20523\",\n" +
                "  \"receiverId\": null,\n" +
                "  \"times\": 3,\n" +
                "  \"senderLevelId\": 23\n" +
                "}", PresentAnimationInfo.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        reSendPresentTimes = 1;
        if (presentDisposable != null) {
            presentDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (centerPosition == null) {
            centerPosition = DeviceUtil.getScreenSize();
            centerPosition[0] = centerPosition[0] / 2;
            centerPosition[1] = centerPosition[1] / 2;
        }
    }

    private Disposable presentDisposable;

    @Override
    public void onShowHorizontalAnimation(PresentAnimationInfo presentAnimationInfo, int times) {
        if (horizontalAnimationView == null) {
            return;
        }
        // This flag needs to be set before the animation starts, so that other special items stay
        // queued meanwhile.
        presentManager.setSpecialShowing(true);
        horizontalAnimationView.showAnimation(presentAnimationInfo, times, () -> {
            presentManager.setSpecialShowing(false);
            presentManager.pollSpecial();
        });
    }

    @Override
    public void onShowGlobalAnimation(PresentAnimationInfo presentAnimationInfo, int times) {
        if (globalAnimationView == null) {
            return;
        }
        presentManager.setGlobalShowing(true);
        globalAnimationView.showAnimation(presentAnimationInfo, times, () -> {
            presentManager.setGlobalShowing(false);
            presentManager.pollGlobal();
        });
    }

    /**
     * Flies the gift image from the sender's seat to each receiver's seat. One burst is made per
     * receiver, and then the next queued normal gift is requested.
     */
    @Override
    public void onShowNormalAnimation(PresentAnimationInfo presentAnimationInfo) {
        // 按礼物数量决定动画次数
        int times;
        // Counts below 11 give 1 flight, 11 to 65 give 3, 66 to 187 give 6, 188 to 519 give 12,
        // and 520 or more give 24. For example, a count of 1314 gives 24 and a count of 10 gives
        // 1.
        if (presentAnimationInfo.getCount() >= 11) {
            if (presentAnimationInfo.getCount() < 66) {
                times = 3;
            } else if (presentAnimationInfo.getCount() < 188) {
                times = 6;
            } else if (presentAnimationInfo.getCount() < 520) {
                times = 12;
            } else if (presentAnimationInfo.getCount() > 519) {
                times = 24;
            } else {
                times = 1;
            }
        } else {
            times = 1;
        }
        // The default point is used when the sender has no seat index, that is, when
        // senderMicIndex is negative.
        Integer[] startPostion = getDefaultPosition();
        int startY = 0;

        // 是否只有一个接收者
        boolean singleReceiverFlag = presentAnimationInfo.getReceiverList().size() == 1;
        // For each receiver, this builds times views of 150dp, hidden until they animate, in the
        // container. Flight i starts i × half the duration later, so the images follow one another
        // in a trail. For example, with times 3 and duration D, the starts are 0, D/2 and D.
        for (int j = 0; j < presentAnimationInfo.getReceiverList().size(); j++) {
            PresentReceiver info = presentAnimationInfo.getReceiverList().get(j);
            for (int i = 0; i < times; i++) { // 连刷 x 次，同时显示x次动画
                Timber.tag("present").d("times = %d, i = %d", times, i);
                NormalAnimationView view = new NormalAnimationView(getActivity());
                view.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(PXUtil.dip2px(getActivity(), 150), PXUtil.dip2px(getActivity(), 150));
                animationContainer.addView(view, params);

                // 赋值用户坐标
                if (presentAnimationInfo.getSenderMicIndex() >= 0) {
                    // The sender's seat position is taken from the name position of the seat view
                    // that sparseArray holds for that index.
                    startPostion = sparseArray.get(presentAnimationInfo.getSenderMicIndex()).getNamePosition();
                }

                // 赋值目标用户坐标
                int endMicIndex = info.receiverMicIndex;
                // A receiver index of -1 sends the gift to the default top-centre point, which is
                // what the user dialog's send path sets for a user without a seat.
                Integer[] endPosition = endMicIndex == -1 ? getDefaultPosition() : sparseArray.get(endMicIndex).getNamePosition();
                String url = presentAnimationInfo.getGoodsImage();
                // 如果只有一个接收者，使用高清图
                if (singleReceiverFlag) {
                    url = ChangeImgUrlRule.chageUrlWithRule(url, "rule400");
                }
                // Status bar plus toolbar height, passed to the view as its startY.
                startY = ScreenUtils.getStatusHeight(view.getContext()) + getResources().getDimensionPixelSize(R.dimen.room_toolbar_height);
                view.showAnimation(url, startPostion, endPosition, centerPosition, i * (NormalAnimationView.NORMAL_ANIMATION_DURATION / 2), startY);
                // Each finished view removes itself, so the container does not keep dead views.
                view.setAnimationCallback(arg -> {
                    if (animationContainer != null) {
                        Timber.tag("RoomMainFragment").d("animationContainer size =  %d", animationContainer.getChildCount());
                        animationContainer.removeView(arg);
                    }
                });
            }

            // 在最后一个动画播放到一半的时候，显示下一个礼物拖尾动画
            mPresenter.addDispose(Observable.timer(times * (NormalAnimationView.NORMAL_ANIMATION_DURATION / 2), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                    .subscribe(aLong -> {
                        // One timer runs per receiver, and each fires after times × half the
                        // duration. With two receivers, pollNormal therefore runs twice at the
                        // same delay. Binding to the lifecycle stops these polls once the fragment
                        // is gone.
                        presentManager.pollNormal();
                    }));
        }
    }

    /**
     * A gift is queued only when RoomManager's show-animation setting is on, and is otherwise
     * dropped without a trace except the log.
     */
    @Subscriber(tag = "on_receive_present_message")
    public void onReceivePresentMessage(PresentAnimationInfo presentAnimationInfo) {
        Timber.tag("onReceivePresentMessage").d(presentAnimationInfo.toString());
        if (RoomManager.getInstance().isShowPresentAnimation()) {
            presentManager.showPresentAnimation(presentAnimationInfo);
        }
    }

    /**
     * Reads the "profile" JSON string from the sender extension and parses it as UserInfo. A
     * non-empty car effect URL is added to the driver queue, and poll then leads to onDriverShow
     * for the next URL.
     */
    @Subscriber(tag = "on_member_enter_room")
    public void onMemberEnter(ChatRoomMessage memberMessage) {
        Timber.tag("on_member_enter_room").d(GsonUtil.getJson(memberMessage.getChatRoomMessageExtension()));
        ChatRoomMessageExtension extension = memberMessage.getChatRoomMessageExtension();
        if (extension != null) {
            Map<String, Object> profile = extension.getSenderExtension();
            if (profile != null) {
                // The value is cast straight to String before parsing.
                UserInfo userInfo = GsonUtil.json2T(((String) profile.get("profile")), UserInfo.class);
                if (!TextUtils.isEmpty(userInfo.getEffectCarUrl())) {
                    // 显示座驾动画
                    driverManager.addDriverUrl(userInfo.getEffectCarUrl());
                    driverManager.poll();
                }
            }
        }
    }

    @Subscriber(tag = "on_global_message")
    public void onGlobalMessage(PresentAnimationInfo presentAnimationInfo) {
        Timber.tag("on_global_message").d(GsonUtil.getJson(presentAnimationInfo));
        // The 全服 switch in the settings; it counts as on until it has been saved.
        if (SharedPreferenceUtil.exist(AppConstant.SP.GLOBAL) && !SharedPreferenceUtil.getBoolean(AppConstant.SP.GLOBAL)) return;
        // The notice goes into the global queue of presentManager.
        presentManager.showGlobalAnimation(presentAnimationInfo);
    }

    // 显示表情面板
    private void showEmojiDialog() {
        // The face dialog gets the current animationPlaying value so it can open in the right
        // state. The chosen face is sent through micGame.
        if (getActivity() == null) {
            return;
        }
        roomFaceDialog = RoomFaceDialog.showDialog(getActivity(), roomId, animationPlaying);
        roomFaceDialog.setCallback((request) -> {
            mPresenter.micGame(request);
        });
    }

    /**
     * Plays a game result on the seat named by the event. An index with no seat view is ignored.
     */
    @Subscriber(tag = "show_room_game")
    public void showRoomGame(GameStateEvent gameStateEvent) {
        Timber.tag("show_room_game").d(gameStateEvent.getGame().toString());
        Game game = gameStateEvent.getGame();
        ChatRoomMessage message = gameStateEvent.getMessage();
        MicView micView = sparseArray.get(game.getSeatIndex());
        if (micView == null) {
            return;
        }
        // playing is true at start and false at the end. When the seat is the current user's,
        // animationPlaying and the face dialog follow it.
        micView.showGame(game, playing -> {
            if (game.getSeatIndex() == RoomManager.getInstance().getCurrentIndex()) {
                this.animationPlaying = playing;
                if (roomFaceDialog != null) {
                    roomFaceDialog.setDisable(playing);
                }
            }

            // When the game ends, the seat holder's avatar, nick and a userId extension are
            // written into the game message, and it is posted to "on_room_add_message". The result
            // therefore shows in chat only after the animation. An empty seat skips the post.
            if (playing == false) {
                MicStatus micStatus = RoomManager.getInstance().getMicStatusList().get(game.getSeatIndex());
                InteractionMember conn = micStatus.getConn();
                if (conn != null) {
                    message.getChatRoomMessageExtension().setSenderAvatar(conn.getAvatar());
                    message.getChatRoomMessageExtension().setSenderNick(conn.getNick());
                    Map<String, Object> extension = new HashMap<>();
                    extension.put("userId", game.userId);
                    message.getChatRoomMessageExtension().setSenderExtension(extension);
                    EventBus.getDefault().post(message, "on_room_add_message");
                }
            }
        });
    }

    @Override
    public void onUpdateRoomCategorySuc(String digs) {
    }

    /**
     * Plays one car entrance effect decoded from its URL in svgaImageDriver, while the driver
     * manager is held busy.
     */
    @Override
    public void onDriverShow(String url) {
        Timber.d("");
        if (!TextUtils.isEmpty(url) && url.endsWith("")) {
            // Setting the status marks the driver manager busy. onFinished and onError below clear
            // it and poll for the next URL.
            driverManager.setStatus(true);
            try {
                SVGAParser.Companion
                        .shareParser()
                        .decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // After the view is destroyed, the bound view may be null, so a
                                // late decode result is dropped.
                                if (svgaImageDriver == null) {
                                    return;
                                }
                                com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
                                svgaImageDriver.setImageDrawable(drawable);
                                svgaImageDriver.startAnimation();

                                svgaImageDriver.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        driverManager.setStatus(false);
                                        driverManager.poll();
                                    }

                                    public void onPause() {

                                    }

                                    @Override
                                    public void onRepeat() {

                                    }

                                    @Override
                                    public void onStep(int i, double v) {

                                    }
                                });
                            }

                            @Override
                            public void onError() {
                                Timber.e("");
                                driverManager.setStatus(false);
                                driverManager.poll();
                            }
                        });
            } catch (MalformedURLException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * 送礼操作
     */
    private RoomPresentDialog.RoomPresentDialogCallback roomPresentDialogCallback = new RoomPresentDialog.RoomPresentDialogCallback() {
        @Override
        public void findGoods() {
            mPresenter.findGoods();
        }

        // Passes the dialog's request, type and resend flag on, with false as the last presenter
        // argument.
        @Override
        public void onSendPresent(SendPresentRequest request, int type, boolean isReSend) {
            mPresenter.sendPresentToSer(request, type, isReSend, false);
        }

        @Override
        public void findUserGifts() {
            mPresenter.findUserGifts();
        }
    };

    /**
     * 显示麦位表情
     */
    @Subscriber(tag = "show_room_face")
    public void showRoomFace(RoomFace face) {
        // Plays a face on the seat named by the event. When that seat is the current user's, the
        // face dialog is disabled while it plays, as with game results, but nothing is reposted to
        // chat.
        Timber.tag("show_room_face").d(face.toString());
        MicView micView = sparseArray.get(face.getSeatIndex());
        if (micView == null) {
            return;
        }
        micView.showRoomFace(face, playing -> {
            if (face.getSeatIndex() == RoomManager.getInstance().getCurrentIndex()) {
                this.animationPlaying = playing;
                if (roomFaceDialog != null) {
                    roomFaceDialog.setDisable(playing);
                }
            }
        });
    }

    /**
     * When forced, or when the list cannot scroll further down (already at the bottom), this
     * refreshes the last row, scrolls there and clears the badge. Otherwise it only counts. For
     * example, with the user scrolled up, three messages show the badge "3", and tapping the badge
     * calls this with true.
     */
    private void notifyAdapter(boolean viewScroll) {
        if (viewScroll || !mRecyclerView.canScrollVertically(1)) {
            roomChatAdapter.notifyItemChanged(roomChatAdapter.getItemCount() - 1);
            linearLayoutManager.scrollToPositionWithOffset(roomChatAdapter.getItemCount() == 0 ? 0 : roomChatAdapter.getItemCount() - 1, 0);
            unReadMsgNum = 0;
            tvUnreadMsg.setVisibility(View.GONE);
        } else {
            unReadMsgNum++;
            tvUnreadMsg.setText(unReadMsgNum + "");
            tvUnreadMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 房间消息分发
     */
    @Subscriber(tag = "on_room_add_message")
    public void onMessageAddWithDelay(ChatRoomMessage message) {
        // Every chat message for this room comes through here. It is stored in the shared history
        // first and then shown.
        Timber.tag("on_room_add_message").d(message.getContent());

        // This must come before notifyAdapter, which reads the item count.
        RoomManager.getInstance().addChatHistory(message);
        notifyAdapter(false);
    }


    /**
     * Removes a grabbed packet, by its index, from the rain if the rain view exists.
     */
    @Subscriber(tag = "on_red_packet_consume")
    public void onRoomRedPacketConsume(RedPacketConsume redPacketConsume) {

        Timber.tag("onRoomRedPacketUpdate").d(redPacketConsume != null ? GsonUtil.getJson(redPacketConsume) : "null");

        if (redPacketView != null && redPacketConsume != null) {
            redPacketView.removeItem(redPacketConsume.getRedBagIndex());
        }
    }

    /**
     * Stores the new ratio in the cached current room info and moves the progress bar.
     */
    @Subscriber(tag = "on_room_info_red_packet_rate")
    public void onRoomRedPacketUpdate(RedPacketRate redPacketRate) {
        Timber.tag("RedPacketRate").d(String.valueOf(redPacketRate.ratio));

        // The cache is updated so that later reads of the current room see the new ratio.
        RoomInfo roomInfo = UserCache.getCurRoomInfo();
        if (roomInfo != null) {
            roomInfo.setRedRatio(redPacketRate.ratio);
            UserCache.setCurRoomInfo(roomInfo);
        }
        progressBar.setProgress(redPacketRate.ratio);
    }

    /**
     * 红包数量
     */
    @Subscriber(tag = "on_red_packet_start")
    public void onRedPacketStart(Integer count) {
        // The event's count is the number of packets to drop.
        Timber.tag("on_red_packet_start").d(String.valueOf(count));
        showRedPacketPop(count);
    }

    /**
     * 显示红包put
     */
    public void showRedPacketPop(int count) {
        // A count of zero or less shows nothing.
        if (count <= 0) {
            return;
        }
        // Built once. A tapped packet is sent to the presenter with the room id, and the view's
        // stop event dismisses the window.
        if (redPacketPopWindow == null) {
            View rootView = getLayoutInflater().inflate(R.layout.room_red_packet, null);
            redPacketPopWindow = new PopupBuilder(getActivity()).layout(rootView).build();
            redPacketPopWindow.setFocusable(false);
            redPacketView = (RedPacketView) rootView.findViewById(R.id.recycler_view);
            redPacketView.setRedPacketListener(new RedPacketView.RedPacketListener() {
                @Override
                public void onRedPacketClickListener(RedPacket redPacket) {
                    mPresenter.sendRedPecketMessage(redPacket, roomId);
                }

                @Override
                public void onRedPacketStopListener() {
                    if (redPacketPopWindow != null && redPacketPopWindow.isShowing()) {
                        redPacketPopWindow.dismiss();
                    }
                }
            });
        }
        // The window is shown and the rain is started on every event, including when the window
        // was built earlier.
        redPacketPopWindow.showAtLocation(clRoot, Gravity.TOP, 0, 0);
        redPacketView.startRain(count);
    }

    /**
     * 点击他人所在的麦位
     *
     * @param position
     * @param picView
     */
    private void onClickOthersSeat(int position, MicView picView) {
        // A seat without status is ignored. For an occupied seat, a SmallProfile is built from the
        // holder's connection data and the role-based user dialog opens. The uid is parsed with
        // Integer.valueOf.
        MicStatus micStatus = picView.getStatus();
        if (micStatus == null) {
            return;
        }
        InteractionMember conn = micStatus.getConn();
        if (conn != null) {
            SmallProfile smallProfile = new SmallProfile();
            smallProfile.setId(Integer.valueOf(conn.getUid()));
            smallProfile.setNickName(micStatus.getConn().getNick());
            smallProfile.setIco(micStatus.getConn().getAvatar());
            smallProfile.setSignName(micStatus.getConn().getSign());
            smallProfile.setUserLevelId(micStatus.getConn().getUserLevelId());
            showUserActionDialogByRole(position, conn, smallProfile, micStatus);
        }
    }

    /**
     * 房间详情
     *
     * @param infoUpdateEvent
     */
    @Subscriber(tag = "on_room_info_update")
    public void onRoomInfoUpdate(String infoUpdateEvent) {
        // Reloads the red packet area only when the event's id matches the current room's id
        // string.
        Timber.tag("on_room_info_update").d(infoUpdateEvent);
        if (TextUtils.equals(String.valueOf(infoUpdateEvent), RoomManager.getInstance().getRoomId())) {
            initRoomInfo();
        }
    }

    /**
     * Status 0 hides the red packet progress and status 1 shows it. Other values leave it
     * unchanged.
     */
    @Subscriber(tag = "on_red_packet_status")
    public void onRoomRedPacketStatus(RedPacketStatus redPacketStatus) {
        Timber.tag("onRoomRedPacketUpdate").d(redPacketStatus != null ? GsonUtil.getJson(redPacketStatus) : "null");
        if (progressBar == null || redPacketStatus == null) {
            return;
        }
        // The bar is checked for null above, but the animation view is used without a check.
        int status = redPacketStatus.getRedPacketStatus();
        if (status == 0) {
            progressBar.setVisibility(View.GONE);
            svgaRedPacket.setVisibility(View.GONE);
        } else if (1 == status) {
            progressBar.setVisibility(View.VISIBLE);
            svgaRedPacket.setVisibility(View.VISIBLE);
        }
    }

    // 麦位点击事件
    private final View.OnClickListener micIndexListener = new View.OnClickListener() {
        // Decides what a seat tap does, based on room category, whether the seat is empty, the
        // seat position and the user's role. After any tap, animationPlaying is reset and the face
        // dialog is enabled again.
        @Override
        public void onClick(View view) {
            // The position comes from the glide_tag set in initMicView.
            int position = (int) view.getTag(R.id.glide_tag);
            MicView picView = sparseArray.get(position);
            Timber.d("", position);
            // 陪玩房间
            if (roomInfo.category == 80) {
                // In category 80 rooms, an empty seat 0 can only be managed by a host or manager.
                // Empty seats 1 to 4 need seat 0 to be filled. Empty seats 5 to 8 fall through
                // with no action.
                if (picView.isEmpty()) { // 麦位为空
                    // 第一个麦位（主播位）
                    if (position == 0) {
                        // 是普通用户
                        if (UserRoleUtil.isNormal()) {
                            if (picView.isLock()) { // 没打开，弹出提示
                                showMessage("此座位已封闭");
                            } else {
                                showMessage("您不是主播,无法落座!");
                            }
                        } else if (UserRoleUtil.isHostOrManager()) {
                            showEmptyMicDialog(position, picView.isMuted(), picView.isLock());
                        }
                    } else if (position > 0 && position < 5) {
                        // 稀有位
                        if (mic0.getId() == -1) {
                            // This message is shown when mic0.getId() returns -1.
                            showMessage("主播还没有到位,无法落座!");
                            return;
                        }

                        if (UserRoleUtil.isNormal()) {
                            if (picView.isLock()) { // 没打开，弹出提示
                                showMessage("此座位已封闭");
                            } else {
                                RoomManager.getInstance().takeOrChangeMic(position);
                            }
                        } else if (UserRoleUtil.isHostOrManager()) {
                            showEmptyMicDialog(position, picView.isMuted(), picView.isLock());
                        }
                    }
                } else { // 麦位有人
                    if (picView.getId() == UserCache.getUserInfo().getId()) {
                        showMyMicDialog(position);
                    } else {
                        onClickOthersSeat(position, picView);
                    }
                }
            } else { // 非陪玩房间（语音房间）
                // In other rooms, empty seats follow one rule: normal users take the seat unless
                // it is locked, and hosts or managers get the empty seat dialog.
                if (picView.isEmpty()) {
                    if (UserRoleUtil.isNormal()) {
                        if (picView.isLock()) {
                            showMessage("此座位已封闭");
                        } else {
                            RoomManager.getInstance().takeOrChangeMic(position);
                        }
                    } else if (UserRoleUtil.isHostOrManager()) {
                        showEmptyMicDialog(position, picView.isMuted(), picView.isLock());
                    }
                } else {
                    if (picView.getId() == UserCache.getUserInfo().getId()) {
                        showMyMicDialog(position);
                    } else {
                        onClickOthersSeat(position, picView);
                    }
                }
            }

            // Runs after every branch, including the early message branches, and returns are
            // handled above it.
            animationPlaying = false;
            if (roomFaceDialog != null) {
                roomFaceDialog.setDisable(animationPlaying);
            }
        }
    };


    /**
     * Actions from the user info dialog, each passed to the presenter, RoomManager or an activity.
     */
    private RoomUserInfoDialog.RoomUserInfoDialogCallback roomUserInfoDialogCallback = new RoomUserInfoDialog.RoomUserInfoDialogCallback() {
        @Override
        public void micAdmin(int position, int action, String id, int time) {
            // The id string is parsed to an int, and the presenter receives (position, action,
            // time, userId) in that order.
            mPresenter.micAdmin(position, action, time, Integer.valueOf(id));
        }

        @Override
        public void kickOut(int positon, String id, String nickName) {
            Timber.d(positon + "");
            // The kick uses the field roomId together with the parsed user id and seat.
            mPresenter.kickUser(roomId, Integer.valueOf(id), positon);
        }

        @Override
        public void focus(String id, boolean isFocus) {
            mPresenter.dealFocus(id, isFocus);
        }

        @Override
        public void sendPresent(int position, SmallProfile receiver) {
            // The same seat-info check as the toolbar gift button.
            if (RoomManager.getInstance().getMicIndexInfo() == null) {
                showMessage("麦上没人,无法送礼物");
                return;
            }

            // A negative position is only logged. It still becomes the receiver seat index, and -1
            // makes the gift animation end at the default point.
            if (position < 0) {
                Timber.d("roomUserInfoDialogCallback: index = %d", position);
            }

            // 设置接收礼物的目标
            PresentReceiver presentReceiver = new PresentReceiver();
            presentReceiver.setReceiverId(String.valueOf(receiver.id));
            presentReceiver.setReceiverAvatar(receiver.ico);
            presentReceiver.setReceiverName(receiver.nickName);
            presentReceiver.setReceiverMicIndex(position);
            presentReceiver.setReceiverLevelId(receiver.getUserLevelId());

            // The dialog opens with the receiver preset. The wealth request with type -1 and the
            // goods request then fill it.
            roomPresentDialog = RoomPresentDialog.showDialog(getActivity(), 1, presentReceiver);
            roomPresentDialog.setRoomPresentDialogCallback(roomPresentDialogCallback);

            mPresenter.getUserWealthInfo(-1);
            mPresenter.findGoods();
        }

        @Override
        public void buyGuard() {
            // The purchase always targets seat 0's status.
            MicStatus micStatus = RoomManager.getInstance().getMicIndexInfo().statusList.get(0);
            showBuyDialog(micStatus);
        }

        @Override
        public void sendZuan(int position, String uId) {
            GiveDiamondActivity.start(getContext(), uId);
        }

        @Override
        public void closeSeat(int position, String uId) {
            RoomManager.getInstance().closeMic(position);
        }

        @Override
        public void showMagic(SmallProfile smallProfile, MicStatus micStatus) {
            // A magic use sends its type, the room and the target seat status to the presenter.
            // Success closes the dialog in onMagicConsumeSuc.
            roomMagicDialog = RoomMagicDialog.showDialog(getActivity(), smallProfile, micStatus);
            roomMagicDialog.setDialogCallBack((magicType, targetStatus) -> {
                mPresenter.magicConsume(magicType,
                        roomId, targetStatus);
            });
            // Type 2 sends the diamond count to this magic dialog.
            mPresenter.getUserWealthInfo(2);
        }

    };

    /**
     * Dialog for the user's own seat. Its home page action opens the current user's profile.
     */
    private void showMyMicDialog(int position) {
        if (getActivity() == null) {
            return;
        }
        roomMyMicDialog = RoomMyMicDialog.showDialog(getActivity(), position);
        roomMyMicDialog.setCallback(new RoomMyMicDialog.RoomMyMicCallback() {
            @Override
            public void showleaveMic() {
            }

            @Override
            public void showMyHomePage() {
                UserInfo info = UserCache.getUserInfo();
                UserHomePageActivity.start(getActivity(), String.valueOf(info.getId()), true);
            }
        });
    }

    /**
     * roomType selects what the user dialog offers, and callers pass 0, 1 or 2. The focus state is
     * requested first, and its answer reaches the dialog through onGetFocusStateSuc.
     */
    private void showUserActionDialog(int roomType, int position, String userId, SmallProfile smallProfile, MicStatus micStatus) {
        if (getActivity() == null) {
            return;
        }
        mPresenter.getFocusStatue(userId);
        // A null status with a seat position of 0 or more is looked up from RoomManager's list.
        // For example, position 3 with null uses getMicStatusList().get(3). Position -1 keeps
        // null.
        MicStatus micStatus1 = micStatus == null && position > -1 ? RoomManager.getInstance().getMicStatusList().get(position) : micStatus;
        roomUserInfoDialog = RoomUserInfoDialog.showDialog(getActivity(), position, userId, smallProfile, micStatus1, roomId, roomType);
        roomUserInfoDialog.setCallback(roomUserInfoDialogCallback);
    }

    /**
     * Chooses the dialog type from the viewer's role and the target.
     */
    private void showUserActionDialogByRole(int position, InteractionMember interactionMember, SmallProfile smallProfile, MicStatus micStatus) {
        // A host gets type 0 with the seat status. A normal viewer gets type 2.
        String userId = interactionMember.getUid();
        // 房主
        if (UserRoleUtil.isHost()) {
            showUserActionDialog(0, position, userId, smallProfile, micStatus);
        } else if (UserRoleUtil.isAdmin()) {
            // 对方是否为管理员
            boolean isAdmin = false;
            // Checks whether the target account is in RoomManager's admin member list.
            List<ChatRoomMember> chatRoomMembers = RoomManager.getInstance().getAdminMembers();
            if (chatRoomMembers != null) {
                for (ChatRoomMember member : chatRoomMembers) {
                    if (member.getAccount().equals(userId)) {
                        isAdmin = true;
                        break;
                    }
                }

                // 陪玩房间且0号位不是自己
                if (roomInfo.category == 80 && mic0.getId() != UserCache.getUserInfo().getId()) {
                    // An admin in a category 80 room who is not on seat 0 gets type 2, the same as
                    // a normal viewer.
                    showUserActionDialog(2, position, userId, smallProfile, null);
                } else if (String.valueOf(UserCache.getCurRoomInfo().userId).equals(userId) || isAdmin) {
                    // 对方是房主或管理员
                    showUserActionDialog(1, position, userId, smallProfile, null);
                } else {
                    // If the target is the room owner or another admin, type 1 is used. For
                    // example, an admin tapping another admin in a voice room gets type 1 with no
                    // status. Any other target gets type 0.
                    showUserActionDialog(0, position, userId, smallProfile, micStatus);
                }
            }
        } else if (UserRoleUtil.isNormal()) { // 普通观众
            showUserActionDialog(2, position, userId, smallProfile, null);
        }
    }

    // 弹出空麦位弹窗
    public void showEmptyMicDialog(int position, boolean isMuted, boolean isLock) {
        // Dialog for an empty seat. Its actions are hidden in category 80 rooms when the viewer is
        // not the host and does not hold seat 0.
        if (getActivity() == null) {
            return;
        }

        int actionVisible = View.VISIBLE;
        // 陪玩房间中，非房主且 0 号位不是自己时隐藏操作项
        if (roomInfo.category == 80 && !UserRoleUtil.isHost() && (mic0.getId() != UserCache.getUserInfo().getId())) {
            actionVisible = View.GONE;
        }
        // Callbacks: taking the seat checks again whether it is still empty and falls back to the
        // occupied-seat handling if not. The member list opens with mic_index, room_id and from=1.
        roomEmptyMicDialog = RoomEmptyMicDialog.showDialog(getActivity(), position, isMuted, isLock, actionVisible);
        roomEmptyMicDialog.setCallback(new RoomEmptyMicDialog.RoomEmptyMicCallback() {
            @Override
            public void takeOrChangeMic(int position) {
                // The seat may have been filled while the dialog was open, hence this check at
                // callback time.
                MicView picView = sparseArray.get(position);
                if (picView.isEmpty()) {
                    RoomManager.getInstance().takeOrChangeMic(position);
                    animationPlaying = false;
                    if (roomFaceDialog != null) {
                        roomFaceDialog.setDisable(animationPlaying);
                    }
                } else {
                    if (picView.getId() == UserCache.getUserInfo().getId()) {
                        showMyMicDialog(position);
                    } else {
                        onClickOthersSeat(position, picView);
                    }
                }
            }

            @Override
            public void showRoomMembersList(int position) {
                Intent intent = new Intent(getActivity(), RoomMemberListActivity.class);
                intent.putExtra("mic_index", position);
                intent.putExtra("room_id", roomId);
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * A super mute from an admin blocks the toggle, which is only logged. Otherwise RoomManager
     * changes the mute state first and the button follows.
     */
    private void micMute(boolean muted) {
        if (RoomManager.getInstance().isSuperMute()) {
            Timber.d("你已被管理员禁言 无法开关麦克风");
            return;
        }

        Timber.d(muted + "");

        RoomManager.getInstance().updateMicMute(muted);

        setMicMuteStatus(muted);
    }

    /**
     * When muted, the button is dimmed to 0.7 and shows the closed picture. A volume event with
     * level 0 is then passed straight to onAudioVolumeIndication to clear the seat ripples.
     */
    private void setMicMuteStatus(boolean muted) {
        if (muted) {
            btnMute.setAlpha(0.7f);
            btnMute.setImageResource(R.drawable.room_button_mic_close);

            // yuyinType 2 selects the TTTAudioVolumeIndication form. Other values use
            // AudioVolumeIndication with a null speaker list.
            if (RoomManager.getInstance().getYuyinType() == 2) {
                onAudioVolumeIndication(new TTTAudioVolumeIndication(0L, 0));
            } else {
                onAudioVolumeIndication(new AudioVolumeIndication(null, 0));
            }
        } else {
            btnMute.setAlpha(1.0f);
            btnMute.setImageResource(R.drawable.room_button_mic_open);
        }
    }

    /**
     * RoomManager changes the speaker state first, and then the button picture follows.
     */
    private void speakerMute(boolean muted) {
        Timber.d(muted + "");

        RoomManager.getInstance().speakerMute(muted);

        setSpeakerMuteStatus(muted);
    }


    private void setSpeakerMuteStatus(boolean muted) {
        if (muted) {
            btnSilence.setImageResource(R.drawable.room_button_voice_close);
        } else {
            btnSilence.setImageResource(R.drawable.room_button_voice_open);
        }
    }

    // 离开麦位
    @Subscriber(tag = "leave_mic")
    public void leaveMic(boolean isNeedAnimation) {
        // Leaving a seat stops the music and hides the player. isNeedAnimation is only logged.
        Timber.tag("leave_mic").d(String.valueOf(isNeedAnimation));
        if (musicPlayerView != null) {
            musicPlayerView.stop();
            if (musicPlayerView.isShown()) {
                musicPlayerView.setVisibility(View.GONE);
            }
        }
    }

    // 上麦
    @Subscriber(tag = "embrace_to_mic")
    public void embraceToMic(Bundle bundle) {
        // A missing seat index defaults to -1, and that or a missing member cancels the move. The
        // member account is parsed to an int, and micAdmin is called with action 1.
        int micIndex = bundle.getInt("mic_index", -1);
        Timber.tag("embrace_to_mic").d(String.valueOf(micIndex));
        ChatRoomMember member = bundle.getParcelable("chat_room_member");
        if (member == null || micIndex < 0) {
            return;
        }
        // Integer.valueOf throws NumberFormatException on an account that is not numeric.
        int userId = Integer.valueOf(member.getAccount());
        mPresenter.micAdmin(roomId, micIndex, 1, userId);
    }

    /**
     * Sends the user id and level to every seat view, and each view decides whether the event is
     * for its own user.
     */
    @Subscriber
    public void onAudioVolumeIndication(TTTAudioVolumeIndication indication) {
        for (int i = 0; i < sparseArray.size(); i++) {
            MicView micView = sparseArray.get(i);
            if (micView != null) {
                micView.showRipper(indication.getnUserID(), indication.getAudioLevel());
            }
        }
    }

    /**
     * The speaker list form of the same update. A null event passes a null list to every seat.
     */
    @Subscriber
    public void onAudioVolumeIndication(AudioVolumeIndication indication) {
        for (int i = 0; i < sparseArray.size(); i++) {
            MicView micView = sparseArray.get(i);
            if (micView != null) {
                micView.showRipper(indication != null ? indication.getSpeakers() : null);
            }
        }
    }

    /**
     * 聊天列表的头像
     *
     * @param chatViewTag
     */
    @Subscriber(tag = "on_click_chat_avatar")
    public void onClickChatAvatarResult(ChatViewTag chatViewTag) {
        // A user in the room gets the action dialog. Anyone else opens the home page.
        Timber.tag("on_click_chat_avatar").d(chatViewTag.toString());
        if (chatViewTag.isInRoom()) {
            onClickChatAvatar(chatViewTag);
        } else {
            UserHomePageActivity.start(getActivity(), chatViewTag.getAccount(), true);
        }
    }

    /**
     * An empty account is ignored.
     */
    private void onClickChatAvatar(ChatViewTag chatViewTag) {
        if (TextUtils.isEmpty(chatViewTag.getAccount())) {
            return;
        }

        SmallProfile smallProfile = new SmallProfile();
        smallProfile.setId(Integer.parseInt(chatViewTag.getAccount()));
        smallProfile.setNickName(chatViewTag.getNickname());
        smallProfile.setIco(chatViewTag.getAvatar());

        // If the user holds a seat, the profile is rebuilt from the seat data and the role-based
        // dialog opens at that seat's index. Otherwise the viewer-level dialog opens with index
        // -1.
        MicStatus micStatus = RoomManager.getInstance().checkUserInMic(chatViewTag.getAccount());
        if (micStatus != null) {
            InteractionMember interactionMember = micStatus.getConn();
            if (interactionMember != null) {
                SmallProfile smallProfile2 = new SmallProfile();
                smallProfile2.setId(Integer.valueOf(chatViewTag.getAccount()));
                smallProfile2.setNickName(interactionMember.getNick());
                smallProfile2.setIco(interactionMember.getAvatar());
                smallProfile2.setSignName(interactionMember.getSign());
                smallProfile2.setUserLevelId(interactionMember.getUserLevelId());
                // Passing null lets showUserActionDialog look up the status by index where the
                // role path needs it.
                showUserActionDialogByRole(micStatus.getIndex(), interactionMember, smallProfile2, null);
            }
        } else {
            showUserActionDialog(2, -1, chatViewTag.getAccount(), smallProfile, null);
        }
    }

    /**
     * Plays a gift's full-screen animation from its androidAnime URL in globalSVGAImage.
     */
    @Override
    public void onShowSVGA(PresentAnimationInfo info, int times) {
        if (getActivity() == null) {
            return;
        }
        try {
            SVGAParser.Companion
                    .shareParser()
                    .decodeFromURL(new URL(info.getAndroidAnime()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            if (globalSVGAImage == null) {
                                return;
                            }
                            // The special slot is marked busy only after decoding succeeds.
                            // onFinished and onError both free it and poll, so the special queue
                            // keeps moving.
                            globalSVGAImage.setVisibility(View.VISIBLE);
                            globalSVGAImage.setVideoItem(videoItem);
                            globalSVGAImage.startAnimation();

                            if (presentManager != null) {
                                presentManager.setSpecialShowing(true);
                            }

                            globalSVGAImage.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                                @Override
                                public void onFinished() {

                                    if (presentManager != null) {
                                        presentManager.setSpecialShowing(false);
                                        presentManager.pollSpecial();
                                    }
                                }

                                public void onPause() {

                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int i, double v) {

                                }
                            });
                        }

                        @Override
                        public void onError() {
                            Timber.e("");
                            // A decode failure frees the slot just as a finished animation does.
                            if (presentManager != null) {
                                presentManager.setSpecialShowing(false);
                                presentManager.pollSpecial();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carriage returns in the topic become newlines before display.
     */
    public void showTopicPop(String roomNotice, String topic) {
        if (!TextUtils.isEmpty(topic)) {
            topic = topic.replaceAll("\r", "\n");
        }
        // Edits from the topic dialog go to updateRoomCategory.
        RoomTopicDialog.showDialog(getActivity(), roomId, roomNotice, topic).setDialogCallBack((roomType, roomName, content) -> {
            mPresenter.updateRoomCategory(roomType, roomName, content);
        });
    }

}
