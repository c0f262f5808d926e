/*
 * Shows one user's profile page, chosen by the uid extra, and lets the viewer follow, message,
 * send gifts, blacklist the user or join their room. initData reads the extras, decides whether
 * the page is the viewer's own and adjusts labels and visibility. It then asks the presenter for
 * the profile, the follow state (for other users only) and the user's posts; results come back
 * through the View callbacks such as showUserHomePage, onFeelListSuc and onFocusStateSuc. Those
 * callbacks set curUserInfo, focusStatus, role and the two blacklist flags, which click handlers
 * and dialogs then read. Actions that need curUserInfo re-request the profile while it is still
 * null. Event-bus subscribers update the car and headwear slots when decorations are set or
 * cleared.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.chico.android.image.util.GridSpacingItemDecoration;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.di.component.DaggerUserHomePageComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.contract.UserHomePageContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.model.bean.home_page.response.EffectGoods;
import cn.com.lanvano.mvp.model.bean.home_page.response.GainGoods;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.presenter.UserHomePagePresenter;
import cn.com.lanvano.mvp.ui.adapter.GridImageAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomPresentDialog;
import cn.com.lanvano.mvp.ui.dialog.UserMoreDialog;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridViewAdapter;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * The View half of UserHomePageContract, so that the injected presenter can push profile, follow,
 * post, gift and wealth data back into these widgets.
 */
public class UserHomePageActivity extends BaseSupportActivity<UserHomePagePresenter> implements UserHomePageContract.View {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_top_backgroud)
    ImageView imgTopBackgroud;
    @BindView(R.id.img_avatar_mine)
    ImageView imgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.level_icon)
    ImageView ivUserLevel;
    @BindView(R.id.tv_user_focus_num)
    TextView tvUserFocusNum;
    @BindView(R.id.tv_user_fans_num)
    TextView tvUserFansNum;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.recycler_view_photos)
    RecyclerView photosRecyclerView;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_cp)
    LinearLayout cpLayout;
    @BindView(R.id.dav_cp)
    DiscussionAvartarView cpDav;
    @BindView(R.id.tv_cp_name_host)
    TextView cpTvNameHost;
    @BindView(R.id.tv_cp_name_host_cp)
    TextView cpTvNameHostCp;
    @BindView(R.id.ll_bottom_action)
    LinearLayout bottomLayout;
    @BindView(R.id.btn_focus)
    LinearLayout btnFocus;
    @BindView(R.id.btn_message)
    LinearLayout btnMessage;
    /**
     * Copied from the "from" extra in initData. It lets a tap on the user's current room simply
     * finish this page when that room is the one already open.
     */
    private boolean fromRoom;
    /**
     * Remembered only when the CP block is shown, and passed to CpDetailActivity when that block
     * is tapped.
     */
    private int cpId;

    // 社交圈说说
    @BindView(R.id.img_more_social)
    ImageView imgMoreSocial;
    @BindView(R.id.tv_social_content)
    TextView tvSocialContent;
    @BindView(R.id.nineGrid)
    NineGridView nineGridView;
    @BindView(R.id.rl_social)
    RelativeLayout rlSocial;

    // 头饰座驾
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_empty)
    TextView headEmpty;
    @BindView(R.id.tv_auto_empty)
    TextView autoEmpty;
    @BindView(R.id.btn_buy_head)
    Button buyBtnHead;
    @BindView(R.id.iv_auto)
    ImageView ivAuto;
    @BindView(R.id.btn_buy_auto)
    Button buyBtnAuto;

    // 礼物
    @BindView(R.id.recycler_view_present)
    RecyclerView recyclerViewPresent;
    @BindView(R.id.tv_present_list_num)
    TextView tvPresentListNum;

    @BindView(R.id.iv_title_right)
    ImageView ivMore;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.tv_title_drive)
    TextView tvTitleDrive;

    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.img_focus)
    ImageView imgFocus;

    /**
     * The viewed user's member type in the chat room. It stays UNKNOWN unless getUserRole's member
     * fetch succeeds, and it is handed to UserMoreDialog.
     */
    private MemberType role = MemberType.UNKNOWN;

    /**
     * True when the viewer already follows this user. It is set only by onFocusStateSuc and
     * decides whether btn_focus follows the user or opens the gift dialog.
     */
    private boolean focusStatus;
    /**
     * Set to the viewer's own cached info in initData when the page is their own. It is otherwise
     * filled by showUserHomePage; click paths that need it re-request the profile while it is
     * null.
     */
    private UserInfo curUserInfo;
    /**
     * True when uid matches the logged-in user's id. It switches texts, hides the bottom bar and
     * more button, and is sent to every getUserHome call.
     */
    private boolean own;
    /**
     * Room-level blacklist state of the viewed user. It comes from the member fetch or from the
     * room blacklist callback, and it is separate from isBlackMessage, which tracks the messaging
     * blacklist.
     */
    private boolean isBlackRoom = false;
    /**
     * Bridges the gift dialog to the presenter: list and gift-bag lookups and the actual send are
     * all forwarded. The isPackageGift flag is not passed on.
     */
    private RoomPresentDialog.RoomPresentDialogCallback roomPresentDialogCallback = new RoomPresentDialog.RoomPresentDialogCallback() {

        @Override
        public void findGoods() {
            mPresenter.findGoods();
        }

        @Override
        public void findUserGifts() {
            mPresenter.findUserGifts();
        }

        @Override
        public void onSendPresent(SendPresentRequest request, int sendCount, boolean isPackageGift) {
            mPresenter.sendPresentToSer(request, sendCount);
        }
    };
    private RoomPresentDialog roomPresentDialog;
    /**
     * Refreshed from ChatRoomManager.isInBlackList just before the message button and the more
     * dialog use it.
     */
    private boolean isBlackMessage = false;

    private String uid;

    /**
     * Cache read under the "my_room_info" and "cur_room_info" keys by getUserRole.
     */
    Cache<String, Object> appChache;

    /**
     * Opens the page with fromRoom false.
     */
    public static void start(Context context, String uid) {
        start(context, uid, false);
    }

    /**
     * The "uid" and "from" extras written here are the ones initData reads back.
     */
    public static void start(Context context, String uid, boolean fromRoom) {
        Intent intent = new Intent(context, UserHomePageActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("from", fromRoom);
        context.startActivity(intent);
    }

    /**
     * Event-bus handler that empties the car slot when the car decoration is cancelled elsewhere.
     * The String payload is not read.
     */
    @Subscriber(tag = "cancel_set_effect_car")
    public void cancelSetEffectCar(String effectCar) {
        autoEmpty.setVisibility(View.VISIBLE);
        ivAuto.setVisibility(View.GONE);
        buyBtnAuto.setVisibility(View.GONE);
    }

    /**
     * Same as cancelSetEffectCar, but for the headwear slot.
     */
    @Subscriber(tag = "cancel_set_effect_head")
    public void cancelSetEffectHead(String effectHead) {
        headEmpty.setVisibility(View.VISIBLE);
        ivHead.setVisibility(View.GONE);
        buyBtnHead.setVisibility(View.GONE);
    }

    /**
     * Fills role and isBlackRoom only when both cached room infos exist and share an id, that is,
     * when the open room is the viewer's own. In every other case both fields keep their defaults.
     */
    private void getUserRole() {
        // 获取当前房间信息
        RoomInfo myRoomInfo = (RoomInfo) appChache.get("my_room_info");
        RoomInfo curRoomInfo = (RoomInfo) appChache.get("cur_room_info");
        if (myRoomInfo == null || curRoomInfo == null) {
            return;
        }

        if (myRoomInfo.id != curRoomInfo.id) {
            return;
        }

        // Asks the chat room for the member entry of uid. The answer arrives asynchronously, so
        // role may still be UNKNOWN if the more dialog opens first.
        ChatRoomManager.fetchRoomMembersByIds(String.valueOf(curRoomInfo.id), uid, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onException(Throwable throwable) {
                timber.log.Timber.e(throwable);
            }

            @Override
            public void onFailed(int i) {
                timber.log.Timber.e("获取用户角色失败 code = %d", i);
            }

            @Override
            public void onSuccess(List<ChatRoomMember> chatRoomMembers) {
                // Only the first returned member is used; an empty or null list leaves the
                // defaults in place.
                if (chatRoomMembers != null && chatRoomMembers.size() > 0) {
                    ChatRoomMember member = chatRoomMembers.get(0);
                    role = member.getMemberType();
                    isBlackRoom = member.isInBlackList();
                }
            }
        });
    }

    /**
     * Makes the status bar translucent so the header image draws beneath it. That is why initData
     * later pushes the toolbar and avatar down by the status bar height.
     */
    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Order matters here: own must be decided before any presenter call because getUserHome
     * receives it, and the follow-state request is skipped for one's own page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        // 获取传入的账号
        setTitle("个人主页");
        uid = getIntent().getStringExtra("uid");
        fromRoom = getIntent().getBooleanExtra("from", false);

        // 判断是否为自己的主页
        UserInfo myInfo = UserCache.getUserInfo();
        // The own id is numeric, so it is turned into a string before being compared with the uid
        // extra; a null myInfo leaves own false.
        if (myInfo != null && TextUtils.equals(uid, String.valueOf(myInfo.getId()))) {
            own = true;
            curUserInfo = myInfo;
        }

        ivMore.setImageResource(R.drawable.room_more);
        ivMore.setVisibility(own ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(own ? View.GONE : View.VISIBLE);
        tvTitleDrive.setText(own ? "我的座驾" : "他的座驾");
        buyBtnAuto.setText(own ? "购买座驾" : "赠送座驾");
        autoEmpty.setText(own ? "暂无座驾" : "暂无座驾");
        tvTitleHead.setText(own ? "我的头饰" : "他的头饰");
        buyBtnHead.setText(own ? "购买头饰" : "赠送头饰");
        headEmpty.setText(own ? "暂无头饰" : "暂无头饰");
        // Initial state only. setAutoHead recomputes both button visibilities once the profile
        // arrives.
        buyBtnAuto.setVisibility(own ? View.GONE : View.VISIBLE);
        buyBtnHead.setVisibility(own ? View.GONE : View.VISIBLE);

        // 获取用户数据
        mPresenter.getUserHome(uid, own);
        if (!own) {
            mPresenter.getFocusStatue(uid);
        }

        mPresenter.feelList(uid);
        // Runs in parallel with the presenter requests and only fills room-role fields.
        getUserRole();

        // 设置标题
        toolbar.setNavigationOnClickListener(v -> finish());
        // The status bar height is added as top margin to both the toolbar and the avatar,
        // offsetting the translucent bar set in setStatusBar.
        int statusHeight = ScreenUtils.getStatusHeight(this);
        // 获取toolbar当前布局参数
        FrameLayout.LayoutParams toolBarPrams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // 顶部添加对应的距离
        toolBarPrams.topMargin = statusHeight;
        // 设置
        toolbar.setLayoutParams(toolBarPrams);

        // 给头像顶部添加状态栏高度的边距
        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) imgAvatar.getLayoutParams();
        headParams.topMargin = statusHeight;
        imgAvatar.setLayoutParams(headParams);
        // Swaps the back icon from white to black once the app bar has collapsed past half its
        // scroll range. For a 400 px range, offset 150 gives white, 250 gives black, and exactly
        // 200 leaves the current icon unchanged.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int offset = Math.abs(verticalOffset);
            if (offset < appBarLayout.getTotalScrollRange() / 2) {
                toolbar.setNavigationIcon(R.drawable.icon_back_white);
            } else if (offset > appBarLayout.getTotalScrollRange() / 2) {
                toolbar.setNavigationIcon(R.drawable.icon_back_black);
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects its
        // dependencies.
        DaggerUserHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this activity as its context.
        return UserHomePageActivity.this;
    }

    /**
     * One handler for every clickable area; each branch depends on own, curUserInfo or focusStatus
     * being set.
     */
    @OnClick({R.id.btn_buy_head, R.id.btn_buy_auto, R.id.btn_focus, R.id.btn_message,
            R.id.iv_title_right, R.id.ll_user_location, R.id.ll_cp, R.id.tv_social_content, R.id.rl_social,
            R.id.ll_user_home
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Owners go to the shop (type 3 for headwear, 2 for car); visitors pick an item to
            // give, with the target uid and the same type passed to SelectCarActivity.
            case R.id.btn_buy_head:
                if (own) {
                    ShopActivity.start(this, 3);
                } else {
                    Intent intent = new Intent(this, SelectCarActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("type", 3);
                    ArmsUtils.startActivity(intent);
                }
                break;
            case R.id.btn_buy_auto:
                if (own) {
                    ShopActivity.start(this, 2);
                } else {
                    Intent intent = new Intent(this, SelectCarActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("type", 2);
                    ArmsUtils.startActivity(intent);
                }
                break;
            case R.id.btn_focus:
                // The follow button has two roles: while not following it follows the user, and
                // once following it opens the gift dialog (its text switches in onFocusStateSuc).
                if (!focusStatus) {
                    mPresenter.dealFocus(uid, focusStatus);
                } else {
                    onSendPresent();
                }
                break;
            case R.id.btn_message:
                //私聊
                if (!own) {
                    // Checked fresh on each tap, so changes from the more dialog take effect
                    // without a reload.
                    isBlackMessage = ChatRoomManager.isInBlackList(uid);
                    if (isBlackMessage) {
                        showMessage("对方在您黑名单中");
                        return;
                    }
                    // Without profile data there is no nickname or avatar for the chat screen, so
                    // the profile is requested again and the user has to tap once more.
                    if (this.curUserInfo == null) {
                        mPresenter.getUserHome(uid, own);
                        return;
                    }
                    P2PChatActivity.start(this, String.valueOf(uid),
                            this.curUserInfo.getNickName(), this.curUserInfo.getIco());
                }
                break;
            case R.id.ll_user_home:
                if (this.curUserInfo == null) {
                    mPresenter.getUserHome(uid, own);
                    return;
                }
                // Checks the user's own room (getRoomId), while ll_user_location uses the room the
                // user is currently in (getCurRoomId).
                mPresenter.checkRoomHasPass(curUserInfo.getRoomId());
                break;
            case R.id.ll_user_location:
                //所在房间
                if (this.curUserInfo == null) {
                    mPresenter.getUserHome(uid, own);
                    return;
                }
                if (TextUtils.isEmpty(curUserInfo.getCurRoomId())) {
                    showMessage("用户不在房间里");
                    return;
                }
                // The room id arrives as a string and is compared as an int with the cached
                // current room.
                int curRoomId = Integer.parseInt(curUserInfo.getCurRoomId());
                if (NoFastClickUtils.isFastClick()) {
                    RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
                    // If the target room is already the open one and this page was started from a
                    // room, finishing returns the viewer to it instead of entering again. If the
                    // page was not started from a room, the check below still runs.
                    if (curRoomInfo != null && curRoomInfo.id == curRoomId) {
                        if (fromRoom) {
                            finish();
                            return;
                        }

                    }
                    mPresenter.checkRoomHasPass(curRoomId);
                }

                break;
            case R.id.iv_title_right:
                showMoreDialog();
                break;
            case R.id.rl_social:
            case R.id.tv_social_content:
                // The post area and its text open the same list; own tells the list whether these
                // are the viewer's posts.
                Intent intent = new Intent(this, PersonalSocialListActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("own", own);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ll_cp:
                Intent intent1 = new Intent(this, CpDetailActivity.class);
                intent1.putExtra("cpId", cpId);
                ArmsUtils.startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Dialog callback types are 1 for follow toggle, 2 for messaging blacklist toggle and 3 for
     * room blacklist plus kick; other values do nothing.
     */
    private void showMoreDialog() {
        isBlackMessage = ChatRoomManager.isInBlackList(uid);
        UserMoreDialog.showDialog(this, focusStatus, role, isBlackMessage, isBlackRoom).setDialogCallBack((type, isBlack) -> {
            if (type == 1) {
                //处理关注
                mPresenter.dealFocus(uid, focusStatus);
            } else if (type == 3) {
                // Type 3 does nothing when no current room is cached.
                RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
                if (curRoomInfo != null) {
                    // The mic index is looked up first so the user can be taken off their seat
                    // before being blacklisted.
                    int currentMicNum = RoomManager.getInstance().getIndexByAccount(uid);
                    // 先踢下麦，再设置房间黑名单并踢出房间
                    RoomManager.getInstance().kickOutMic(currentMicNum);
                    // Passes the inverse of the current isBlack state, and updates isBlackRoom
                    // from the returned member on success.
                    ChatRoomManager.addIntoBlackList(String.valueOf(curRoomInfo.id), uid, !isBlack, new RequestCallback<ChatRoomMember>() {
                        @Override
                        public void onException(Throwable throwable) {
                            showMessage("设置失败");
                        }

                        @Override
                        public void onFailed(int i) {
                            showMessage("设置失败");
                        }

                        @Override
                        public void onSuccess(ChatRoomMember chatRoomMember) {
                            isBlackRoom = chatRoomMember.isInBlackList();
                            showMessage("设置成功");
                        }
                    });
                    // Issued right after the blacklist request without waiting for its result; the
                    // kick has no callback.
                    ChatRoomManager.kickOutUser(String.valueOf(curRoomInfo.id), uid, null);
                }


            } else if (type == 2) {
                //处理拉黑  已经在黑名单 就取消黑名单  没有在黑名单就加入黑名单
                if (!TextUtils.isEmpty(uid)) {
                    // isBlack from the dialog picks removal or addition; isBlackMessage is updated
                    // only in the success callbacks.
                    if (isBlack) {
                        ChatRoomManager.removeFromBlackList(uid, new RequestCallback<Void>() {
                            @Override
                            public void onException(Throwable throwable) {
                                showMessage("设置失败");
                            }

                            @Override
                            public void onFailed(int i) {
                                showMessage("设置失败");
                            }

                            @Override
                            public void onSuccess(Void aVoid) {
                                isBlackMessage = false;
                                showMessage("设置成功");
                            }
                        });
                    } else {
                        ChatRoomManager.addToBlackList(uid, new RequestCallback<Void>() {
                            @Override
                            public void onException(Throwable throwable) {
                                showMessage("设置失败");
                            }

                            @Override
                            public void onFailed(int i) {
                                showMessage("设置失败");
                            }

                            @Override
                            public void onSuccess(Void aVoid) {
                                isBlackMessage = true;
                                showMessage("设置成功");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 用户详细信息
     *
     * @param data
     */
    @Override
    public void showUserHomePage(UserHomePageData data) {
        // Overwrites curUserInfo even on one's own page, so later clicks use server data. A null
        // userInfo stops here and leaves every widget as it was.
        curUserInfo = data.userInfo;
        if (curUserInfo == null) {
            return;
        }
        //显示用户头像
        ImageLoad.loadImageCircle(this, curUserInfo.getIco(), imgAvatar);
        ImageLoad.loadImageBlur(this, curUserInfo.getIco(), imgTopBackgroud);
        if (!TextUtils.isEmpty(curUserInfo.getNickName())) {
            tvNickName.setText(curUserInfo.getNickName());
            collapsingToolbarLayout.setTitle(curUserInfo.getNickName());
        }
        tvUserId.setText("ID:" + curUserInfo.getUserNo());

        //性别处理
        switch (curUserInfo.getSex()) {
            case 0:
                tvUserAge.setBackgroundResource(R.drawable.bg_tv_age_male);
                break;
            case 1:
                tvUserAge.setBackgroundResource(R.drawable.bg_tv_age_female);
                break;
        }
        if (!TextUtils.isEmpty(curUserInfo.getBirthDate())) {
            // The birth date string is parsed to a date and turned into an age text by DateUtil;
            // an empty date leaves the age text untouched.
            String age = DateUtil.getAge(DateUtil.stringToDate(curUserInfo.getBirthDate()));
            tvUserAge.setText(age);
        }
        //显示用户等级
        ivUserLevel.setImageResource(LevelManager.getIconByLevel(curUserInfo.getUserLevelId()));
        //设置关注 粉丝数
        tvUserFocusNum.setText(String.valueOf(curUserInfo.getFocusNum()));
        tvUserFansNum.setText(String.valueOf(curUserInfo.getFansNum()));
        //设置相册
        if (data.bgImgs != null && !data.bgImgs.isEmpty()) {
            tvPhotoNum.setText(String.format(Locale.CHINA, "相册(%d)",
                    data.bgImgs.size()));
        }
        /*设置相册图片列表*/
        if (data.bgImgs != null && !data.bgImgs.isEmpty()) {
            // The 4 passed here is given to the adapter, while the decoration below uses the image
            // count as its span.
            GridImageAdapter gridImageAdapter = new GridImageAdapter(data.bgImgs, 4);
            gridImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                ImageShowActivity.start(this, data.bgImgs, position);
            });
            // Decorations accumulate on a RecyclerView, and this method runs again after edits or
            // gifts. Removing the old ones first keeps spacing from piling up.
            while (photosRecyclerView.getItemDecorationCount() > 0) {
                photosRecyclerView.removeItemDecorationAt(0);
            }
            photosRecyclerView.addItemDecoration(new GridSpacingItemDecoration(data.bgImgs.size(), PXUtil.dip2px(this, 9), false));
            photosRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photosRecyclerView.setAdapter(gridImageAdapter);
        }
        //设置签名
        if (!TextUtils.isEmpty(curUserInfo.getSignName())) {
            tvSign.setText(curUserInfo.getSignName());
        }
        //处理CP数据
        if (data.cpId != 0 && (data.userInfo.getCpStatus() == 1 || own)) {
            cpLayout.setVisibility(View.VISIBLE);
            cpId = data.cpId;
            // Avatar order is promoter then respondent, which is why the click position 0 opens
            // the promoter's page.
            ArrayList<String> ico = new ArrayList<>();
            ico.add(data.promoterIco);
            ico.add(data.respondentIco);
            cpDav.initDatas(ico);
            cpDav.setDiscussionAvatarClickListener((view, pos) -> {
                //进入所点击用户的个人主页
                if (pos == 0) {
                    start(this, String.valueOf(data.promoterUserId));
                } else {
                    start(this, String.valueOf(data.respondentUserId));
                }
            });
            // Shows the partner's name: when the viewed uid is the promoter, the respondent's name
            // is used, and otherwise the promoter's.
            cpTvNameHost.setText(TextUtils.equals(uid, String.valueOf(data.promoterUserId)) ? data.respondentName : data.promoterName);
            cpTvNameHostCp.setText(data.cpName);
            // Visitors can only open CP details when openStatus is 1; owners always can.
            if (data.openStatus != 1 && !own) {
                cpLayout.setEnabled(false);
            } else {
                cpLayout.setEnabled(true);
            }
        } else {
            cpLayout.setVisibility(View.GONE);
        }

        //设置头饰和座驾
        setAutoHead(data.effectGoods);

        //设置礼物数量
        if (data.gainGoods != null) {
            int size = data.gainGoods.size();
            tvPresentListNum.setText(String.format(Locale.CHINA, "我收到的礼物(%d)", size));
            setGoodsRecyclerView(data.gainGoods);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results only count on RESULT_OK. EDIT_HOME_PAGE reloads the page, and SEND_PRESENT
        // also reports the gift as sent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case AppConstant.REQUEST_CODE.EDIT_HOME_PAGE:
                    mPresenter.getUserHome(uid, own);
                    break;
                case AppConstant.REQUEST_CODE.SEND_PRESENT:
                    showMessage("赠送成功");
                    mPresenter.getUserHome(uid, own);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 设置头饰和座驾
     *
     * @param effectGoods
     */
    private void setAutoHead(List<EffectGoods> effectGoods) {
        EffectGoods car = null;
        EffectGoods head = null;

        if (effectGoods != null && !effectGoods.isEmpty()) {
            for (EffectGoods goods : effectGoods) {
                // Items after the first match for a category are skipped because car and head are
                // checked for null.
                if (car == null && goods.category == 2) {
                    car = goods;
                } else if (head == null && goods.category == 3) {
                    head = goods;
                }
            }
            if (car != null) {
                ivAuto.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(car.goodPic)) {
                    ImageLoad.loadImage(this, car.goodPic, ivAuto);
                }
            }
            if (head != null) {
                ivHead.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(head.goodPic)) {
                    ImageLoad.loadImage(this, head.goodPic, ivHead);
                }
            }
        }
        // The buy or gift buttons stay visible for visitors in every case. Owners see the buy
        // button only when the slot is empty, which overrides initData hiding it. For example, own
        // with no car shows "购买座驾".
        buyBtnAuto.setVisibility(own && car != null ? View.GONE : View.VISIBLE);
        buyBtnHead.setVisibility(own && head != null ? View.GONE : View.VISIBLE);
        autoEmpty.setVisibility(car != null ? View.GONE : View.VISIBLE);
        headEmpty.setVisibility(head != null ? View.GONE : View.VISIBLE);
        // Final visibility is set here from car and head, regardless of the earlier branches.
        ivAuto.setVisibility(car != null ? View.VISIBLE : View.GONE);
        ivHead.setVisibility(head != null ? View.VISIBLE : View.GONE);

    }

    /**
     * 设置礼物列表
     */
    private void setGoodsRecyclerView(List<GainGoods> goodsList) {
        BaseQuickAdapter<GainGoods, BaseViewHolder> adapter = new BaseQuickAdapter<GainGoods, BaseViewHolder>
                (R.layout.user_home_page_present_item, goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, GainGoods item) {
                helper.setText(R.id.tv_number, String.valueOf(item.num));
                // An empty name leaves whatever the layout shows.
                if (!TextUtils.isEmpty(item.goodsName)) {
                    helper.setText(R.id.tv_present_name, item.goodsName);
                }
                ImageLoad.loadImage(UserHomePageActivity.this.mContext, item.goodsPic, (ImageView) helper.getView(R.id.iv_present));
            }
        };
        recyclerViewPresent.setAdapter(adapter);
        // GridLayoutManager is a LinearLayoutManager subclass, so it fits the declared type.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(true);

        // Cleared before adding again, for the same reason as the album list: decorations would
        // pile up across reloads.
        while (recyclerViewPresent.getItemDecorationCount() > 0) {
            recyclerViewPresent.removeItemDecorationAt(0);
        }
        recyclerViewPresent.addItemDecoration(new GridSpacingItemDecoration(4, PXUtil.dip2px(getActivity(), 4), false, false));
        recyclerViewPresent.setLayoutManager(layoutManager);
        recyclerViewPresent.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid scrolls with the page instead of on its own.
        recyclerViewPresent.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 关注或取消关注成功
     *
     * @param isFocus
     */
    @Override
    public void onDealFocusSuc(boolean isFocus) {
        showMessage(isFocus ? "关注成功" : "已取消关注");
        onFocusStateSuc(isFocus);
    }

    @Override
    public void onFeelListSuc(List<FeelDetailResponse> mFeelList) {
        if (mFeelList != null && !mFeelList.isEmpty()) {
            imgMoreSocial.setVisibility(View.VISIBLE);
            tvSocialContent.setEnabled(true);
            rlSocial.setEnabled(true);
            FeelDetailResponse feelDetailResponse = mFeelList.get(0);
            if (!TextUtils.isEmpty(feelDetailResponse.getContent())) {
                tvSocialContent.setText(feelDetailResponse.getContent());
            }

            //处理图片
            String images = feelDetailResponse.getImages();
            if (!TextUtils.isEmpty(images)) {
                // Images come as one comma-separated string and empty parts are skipped; for
                // example "a.jpg,,b.jpg" yields two images. A post without images leaves the
                // grid's adapter unchanged.
                String[] split = images.split(",");
                List<BackgroundImage> backgroundImages = new ArrayList<>();
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        BackgroundImage backgroundImage = new BackgroundImage();
                        backgroundImage.setBgImgUrl(s);
                        backgroundImages.add(backgroundImage);
                    }
                }

                nineGridView.setAdapter(new NineGridViewAdapter(this, backgroundImages) {
                    @Override
                    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<BackgroundImage> imageInfo) {
                        // Opens the viewer on the tapped image within this post's list.
                        ImageShowActivity.start(UserHomePageActivity.this, imageInfo, index);
                    }
                });
            }
        } else {
            tvSocialContent.setText(own ? "您还没有动态，赶紧去发布吧" : "TA还没有发表动态");
            imgMoreSocial.setVisibility(View.INVISIBLE);
            tvSocialContent.setEnabled(false);
            rlSocial.setEnabled(false);
        }

    }

    @Override
    public void onFocusStateSuc(boolean isFocus) {
        focusStatus = isFocus;
        if (isFocus) {
            tvFocus.setText("送礼物");
            imgFocus.setVisibility(View.GONE);
        } else {
            //关注他
            tvFocus.setText("关注TA");
            imgFocus.setVisibility(View.VISIBLE);
            imgFocus.setImageResource(R.drawable.icon_focus_white);
        }
    }


    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(roomInfo.password) && !"0".equals(roomInfo.password)) {
            InputDialog.showDialog(this, "房间已上锁", "请输入房间密码")
                    .setCallback(s -> mPresenter.validRoom(roomInfo, s));
        } else {
            mPresenter.validRoom(roomInfo, null);
        }
    }


    /**
     * 显示送礼dialog
     */
    private void onSendPresent() {
        if (curUserInfo == null) {
            mPresenter.getUserHome(uid, own);
            return;
        }
        PresentReceiver receiver = new PresentReceiver();
        receiver.setReceiverId(uid);
        receiver.setReceiverAvatar(curUserInfo.getIco());
        receiver.setReceiverName(curUserInfo.getNickName());
        // Mic index is set only when getYuyinStatus returns 2 and the user holds a seat; otherwise
        // it is -1.
        MicStatus micStatus = RoomManager.getInstance().checkUserInMic(uid);
        if (RoomManager.getInstance().getYuyinStatus() == 2 && micStatus != null) {
            receiver.setReceiverMicIndex(micStatus.getIndex());
            receiver.setReceiverLevelId(micStatus.getConn().getUserLevelId());
        } else {
            receiver.setReceiverMicIndex(-1);
        }
        // The receiver's level is set from curUserInfo after the mic branch.
        receiver.setReceiverLevelId(curUserInfo.getUserLevelId());
        roomPresentDialog = RoomPresentDialog.showDialog(this, 2, receiver);
        // The dialog's lookups and send go through roomPresentDialogCallback to the presenter.
        roomPresentDialog.setRoomPresentDialogCallback(roomPresentDialogCallback);
        mPresenter.getUserWealthInfo();
        mPresenter.findGoods();
    }

    /**
     * 设置赠送的礼物列表
     *
     * @param goods
     */
    @Override
    public void onPresentListSuc(final List<Goods> goods) {
        // Results that arrive after the dialog is closed, or with a null or empty list, are
        // ignored.
        if (roomPresentDialog != null && roomPresentDialog.isAdded()) {
            if (goods != null && !goods.isEmpty()) {
                roomPresentDialog.setGoodsList(goods);
            }
        }
    }

    @Override
    public void onUserGiftListSuc(List<Goods> goods) {
        // Same guard as onPresentListSuc, for the user's own gift bag.
        if (roomPresentDialog != null && roomPresentDialog.isAdded()) {
            if (goods != null && !goods.isEmpty()) {
                roomPresentDialog.setUserGiftGoods(goods);
            }
        }
    }

    /**
     * 设置用户财富信息
     *
     * @param userWealthInfo
     */
    @Override
    public void onUserWealthInfoSuc(UserWealthInfo userWealthInfo) {
        // Ignored when the data is null or the dialog is no longer added.
        if (userWealthInfo != null && roomPresentDialog != null && roomPresentDialog.isAdded()) {
            roomPresentDialog.setUserWealthInfo(userWealthInfo);
        }
    }

    /**
     * 设置装饰信息
     *
     * @param goods
     */
    @Subscriber(tag = "on_set_effect_car")
    public void onSetEffectCar(MineShop goods) {
        autoEmpty.setVisibility(View.GONE);
        ivAuto.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(goods.goodPic)) {
            ImageLoad.loadImage(this, goods.goodPic, ivAuto);
        }
    }

    @Subscriber(tag = "on_set_effect_head")
    public void onSetEffectHead(MineShop goods) {
        headEmpty.setVisibility(View.GONE);
        ivHead.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(goods.goodPic)) {
            ImageLoad.loadImage(this, goods.goodPic, ivHead);
        }

    }
}
