/*
 * Runs the chat-room gift sheet: the user picks one or more receivers, a gift or backpack item and
 * a count, and the dialog turns that into a send request for its host. showDialog passes the
 * receiver in the arguments. bindView reads it, builds the mic-seat receiver row or a single
 * avatar, and sets up the goods grid. The two tabs fill the grid from cached lists or ask the
 * callback to fetch them, and the fetched data comes back through setGoodsList or
 * setUserGiftGoods. A send runs through check, onGiveClick and getPresentJson, hands the request
 * to the callback and dismisses, so the host must set a callback before a tab is checked or
 * anything is sent.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.tools.RecyclerGridDecoration;
import cn.com.lanvano.mvp.ui.activity.RechargeActivity;
import cn.com.lanvano.mvp.ui.adapter.MicListAdapter;
import cn.com.lanvano.mvp.ui.adapter.SendPresentListAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.DensityUtils;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ScreenUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements View.OnClickListener so the views inflated for the count popup can share the
 * ButterKnife click handler below.
 */
public class RoomPresentDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.all_mic)
    Button btnAllMic;//全选或全不选麦上用户
    @BindView(R.id.btn_clear)
    Button btnClear;//一键清空个人背包道具
    @BindView(R.id.mic_list)
    RecyclerView micRecylerView;
    @BindView(R.id.recycler_view)
    RecyclerView presentList;
    @BindView(R.id.view_indicator_1)
    View viewIndicator1;
    @BindView(R.id.view_indicator_2)
    View viewIndicator2;
    @BindView(R.id.diamond_count)
    TextView diamondCount;//钻石
    @BindView(R.id.gold_count)
    TextView goldCount;//金币

    @BindView(R.id.tv_package_count)
    TextView tvCount;//背包礼物总价格

    @BindView(R.id.tv_sent_ta)
    TextView tvSentTa;//赠送按钮

    @BindView(R.id.tv_select)
    TextView tvSelect;//赠送数量选择
    @BindView(R.id.rl_sent_ta)
    RelativeLayout rlSentTa;

    @BindView(R.id.ll_room)
    LinearLayout roomLayout;
    @BindView(R.id.iv_home_user)
    ImageView imgUserHome;

    /**
     * Options in the count popup, created lazily in showNumSelectPop; each option's tag holds the
     * count it selects.
     */
    private LinearLayout ll_1;
    private LinearLayout ll_10;
    private LinearLayout ll_30;
    private LinearLayout ll_66;
    private LinearLayout ll_188;
    private LinearLayout ll_520;
    private LinearLayout ll_1314;

    /**
     * Cached tab data; when the list is null or empty, switching to its tab asks the callback to
     * fetch it again.
     */
    private List<Goods> giftGoodsList;//送礼数据
    private List<Goods> packageGoodsList;//背包数据

    /**
     * Local copy of the room's mic seats, refilled with clear/addAll in initTopMicList and handed
     * to MicListAdapter as its data.
     */
    private List<MicStatus> micStatusList = new ArrayList<>();
    private LinearLayout ll_clear;

    private PopupWindow numSelectPopWindow;//礼物数量弹窗

    private PresentReceiver presentReceiver;//礼物接受者

    private SendPresentListAdapter sendPresentListAdapter;//礼物列表适配器
    private MicListAdapter micListAdapter;//顶部麦位的适配器

    /**
     * 1 while the gift tab is active and 4 while the backpack tab is active, set on each tab
     * switch; it stays 0 until a tab is checked.
     */
    private int goodsType;//当前选中的礼物模式
    /**
     * Set by a grid tap, or item by item during the backpack clear loop in onClick.
     */
    private Goods selectedGoods;//当前选中的礼物信息

    /**
     * Once set to true in initTopMicList it is never reset; it decides whether receivers come from
     * the mic adapter or from presentReceiver.
     */
    private boolean isShowMicList = false;//是否展示接受者麦位列表

    /**
     * 回调
     */
    private RoomPresentDialogCallback roomPresentDialogCallback;

    /**
     * 检查赠送礼物参数
     */
    private boolean check(int num) {
        // In mic mode at least one seat must be selected; otherwise the single receiver passed in
        // the arguments must exist.
        if (isShowMicList) {
            if (micListAdapter.getSelectedMicStatus().isEmpty()) {
                Timber.w("micListAdapter data is null");
                ToastCompat.makeText(getActivity(), "请选择赠送用户");
                return false;
            }
        } else {
            if (presentReceiver == null) {
                Timber.w("presentReceiver is null");
                ToastCompat.makeText(getActivity(), "请选择赠送用户");
                return false;
            }
        }

        if (null == selectedGoods) {
            ToastCompat.makeText(getActivity(), "请选择礼物");
            return false;
        }

        // Only backpack items are limited by stock. The clear count of -1 can never exceed num, so
        // clear always passes here.
        if (goodsType == 4 && num > selectedGoods.num) {
            ToastCompat.makeText(getActivity(), "数量不足");
            return false;
        }

        return true;
    }

    /**
     * Builds the PresentAnimationInfo that goes into the request as giftJson: the sender is taken
     * from UserCache and RoomManager, and the receivers come from the selected mic seats or the
     * single presentReceiver.
     */
    private String getPresentJson(int num) {
        List<PresentReceiver> presentReceivers = new ArrayList<>();
        if (isShowMicList) {
            List<MicStatus> selectedMicStatus = micListAdapter.getSelectedMicStatus();
            for (int i = 0; i < selectedMicStatus.size(); i++) {
                MicStatus micStatus = selectedMicStatus.get(i);
                InteractionMember conn = micStatus.getConn();
                // Seats with no member attached are skipped, so the receiver list can be shorter
                // than the selection.
                if (conn != null) {
                    PresentReceiver pr = new PresentReceiver();
                    pr.setReceiverAvatar(conn.getAvatar());
                    pr.setReceiverName(conn.getNick());
                    pr.setReceiverMicIndex(micStatus.getIndex());
                    pr.setReceiverId(conn.getUid());
                    pr.setReceiverLevelId(conn.getUserLevelId());

                    presentReceivers.add(pr);
                }
            }
        } else {
            presentReceivers.add(presentReceiver);
        }


        int diamondPrice = 0;
        int goldPrice = 0;
        // Only the price for the item's pay way is filled in; any other payWay value leaves both
        // prices at 0.
        if (selectedGoods.payWay == 1) {//金币支付
            goldPrice = selectedGoods.goldPrice;//礼物单价
        } else if (selectedGoods.payWay == 2) {//钻石支付
            diamondPrice = selectedGoods.diamondPrice;//礼物单价
        }

        int times = 1;//礼物暴击倍数

        UserInfo userInfo = UserCache.getUserInfo();
        PresentAnimationInfo presentAnimationInfo = new PresentAnimationInfo();
        RoomInfo roomInfo = UserCache.getCurRoomInfo();
        if (null != roomInfo) {
            presentAnimationInfo.setRoomId(roomInfo.getId());
        }
        presentAnimationInfo.setSenderId(String.valueOf(userInfo.getId()));
        presentAnimationInfo.setSenderAvatar(userInfo.getIco());
        presentAnimationInfo.setSenderName(userInfo.getNickName());
        presentAnimationInfo.setSenderMicIndex(RoomManager.getInstance().getCurrentIndex());
        presentAnimationInfo.setDiamondPrice(diamondPrice);
        presentAnimationInfo.setGoldPrice(goldPrice);
        presentAnimationInfo.setReceiverList(presentReceivers);
        presentAnimationInfo.setGoodsImage(selectedGoods.pic);
        presentAnimationInfo.setGoodsName(selectedGoods.name);
        presentAnimationInfo.setAndroidAnime(selectedGoods.androidAnime);
        presentAnimationInfo.setIosAnime(selectedGoods.iosAnime);
        presentAnimationInfo.setCount(num);
        presentAnimationInfo.setTimes(times);
        presentAnimationInfo.setSenderLevelId(userInfo.getUserLevelId());

        return GsonUtil.getJson(presentAnimationInfo);
    }

    /**
     * 初始化礼物列表
     */
    private void initPresentList() {
        // Four-column grid; a tap marks the adapter's checked position and stores the tapped item
        // as the goods to send.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        presentList.setLayoutManager(gridLayoutManager);
        presentList.addItemDecoration(new RecyclerGridDecoration(1, Color.parseColor("#41FFFFFF")));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        presentList.setItemAnimator(itemAnimator);

        // Starts with no data; setGoodsList, setUserGiftGoods or a tab switch supply the items
        // later.
        sendPresentListAdapter = new SendPresentListAdapter(null, 1);
        sendPresentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            sendPresentListAdapter.setCheckedPosition(position);
            selectedGoods = (Goods) adapter.getItem(position);
        });

        presentList.setAdapter(sendPresentListAdapter);
    }

    /**
     * 检查麦上用户
     */
    private void initTopMicList() {
        // The mic row is only considered when RoomManager's voice status equals 2. With a given
        // receiver, the row appears only if that receiver's uid sits on a seat. With no receiver,
        // it appears whenever the seat list is non-empty.
        if (RoomManager.getInstance().getYuyinStatus() == 2) {
            RoomManager.getInstance().checkUserInMic();
            micStatusList.clear();
            micStatusList.addAll(RoomManager.getInstance().getMicStatusList());
            if (presentReceiver != null) {
                for (MicStatus micStatus : micStatusList) {
                    if (micStatus != null && micStatus.getConn() != null && TextUtils.equals(presentReceiver.getReceiverId(), micStatus.getConn().getUid())) {
                        isShowMicList = true;
                    }
                }
            } else {
                if (!micStatusList.isEmpty()) {
                    isShowMicList = true;
                }
            }
        }

        Timber.tag("RoomPresentDialog").d("isShowMicList = %s", isShowMicList);

        if (isShowMicList) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            micRecylerView.setLayoutManager(layoutManager);
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            micRecylerView.setItemAnimator(itemAnimator);

            micListAdapter = new MicListAdapter(micStatusList);
            // Clears any earlier selection state on the seat members, then preselects the passed
            // receiver by id so a send is already aimed at them.
            micListAdapter.unselectAll();
            if (presentReceiver != null && !TextUtils.isEmpty(presentReceiver.getReceiverId())) {
                micListAdapter.setSelectedMic(presentReceiver.getReceiverId());
            }
            // Tapping a seat toggles its member's selected flag. Empty seats have no member and do
            // nothing.
            micListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MicStatus micStatus = (MicStatus) adapter.getItem(position);
                InteractionMember conn = micStatus.getConn();
                if (conn != null) {
                    conn.setSelected(!conn.isSelected());
                    refreshAllMicBtn();

                    micListAdapter.notifyDataSetChanged();
                }
            });
            micRecylerView.setAdapter(micListAdapter);
            refreshAllMicBtn();
            roomLayout.setVisibility(View.VISIBLE);
            imgUserHome.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout while only the
            // receiver avatar is shown.
            roomLayout.setVisibility(View.INVISIBLE);
            imgUserHome.setVisibility(View.VISIBLE);
            if (presentReceiver != null) {
                if ((!TextUtils.isEmpty(presentReceiver.getReceiverAvatar()))) {
                    ImageLoad.loadImageCircle(getActivity(), presentReceiver.getReceiverAvatar(), imgUserHome);
                }
            }
        }

    }

    /**
     * 刷新全麦按钮状态
     */
    private void refreshAllMicBtn() {
        // The all-mic button is selected only when every occupied seat is selected; empty seats
        // are ignored. For example, with three seats where two occupied ones are selected and one
        // is empty, it turns selected. A list holding only empty seats also counts as all
        // selected.
        if (micListAdapter.getItemCount() == 0) {
            btnAllMic.setSelected(false);
            return;
        }

        boolean selectAll = true;
        for (MicStatus micStatus : micListAdapter.getData()) {
            InteractionMember conn = micStatus.getConn();
            if (conn != null && !conn.isSelected()) {
                selectAll = false;
                break;
            }
        }

        btnAllMic.setSelected(selectAll);
    }

    /**
     * 赠送！！！
     *
     * @param num 礼物数量
     */
    private void sendPresent(int num) {
        // The popup is dismissed before validation, so it closes even when the send is rejected.
        if (numSelectPopWindow != null && numSelectPopWindow.isShowing()) {
            numSelectPopWindow.dismiss();
        }

        if (!check(num)) {
            return;
        }
        // Example of the clear count: a backpack item holding 7 with the count set to clear sends
        // num 7.
        num = -1 == num ? selectedGoods.num : num;//当num == -1时为清空操作，取背包中设置的数量

        onGiveClick(num, false);
    }

    /**
     * Builds the arguments and shows the dialog through the activity's support FragmentManager.
     * The receiver is optional; without it, bindView reads null.
     */
    public static RoomPresentDialog showDialog(FragmentActivity activity, int page,
                                               PresentReceiver presentReceiver) {
        RoomPresentDialog dialog = new RoomPresentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("from", page);
        if (presentReceiver != null) {
            bundle.putParcelable("presentReceiver", presentReceiver);
        }
        dialog.setArguments(bundle);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, "RoomPresentDialog");

        return dialog;
    }

    /**
     * 加载礼物数量选择弹窗
     */
    private void showNumSelectPop() {
        // The popup and its options are inflated only once and then reused. Each option's tag
        // carries its count, and the clear option carries -1.
        if (null == numSelectPopWindow) {
            View contentView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_popup_present_num, null);

            ll_1 = contentView.findViewById(R.id.ll_1);
            ll_10 = contentView.findViewById(R.id.ll_10);
            ll_30 = contentView.findViewById(R.id.ll_30);
            ll_66 = contentView.findViewById(R.id.ll_66);
            ll_188 = contentView.findViewById(R.id.ll_188);
            ll_520 = contentView.findViewById(R.id.ll_520);
            ll_1314 = contentView.findViewById(R.id.ll_1314);
            ll_clear = contentView.findViewById(R.id.ll_clear);

            ll_1.setTag(1);
            ll_10.setTag(10);
            ll_30.setTag(30);
            ll_66.setTag(66);
            ll_188.setTag(188);
            ll_520.setTag(520);
            ll_1314.setTag(1314);
            ll_clear.setTag(-1);

            ll_1.setOnClickListener(this);
            ll_10.setOnClickListener(this);
            ll_30.setOnClickListener(this);
            ll_66.setOnClickListener(this);
            ll_188.setOnClickListener(this);
            ll_520.setOnClickListener(this);
            ll_1314.setOnClickListener(this);
            ll_clear.setOnClickListener(this);

            numSelectPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            numSelectPopWindow.setOutsideTouchable(true);
            numSelectPopWindow.setFocusable(true);
        }

        // The clear option is offered only while the backpack tab indicator is visible.
        if (viewIndicator2.getVisibility() == View.VISIBLE) {
            ll_clear.setVisibility(View.VISIBLE);
        } else {
            ll_clear.setVisibility(View.GONE);
        }

        // A second tap on the count selector hides the open popup.
        if (numSelectPopWindow.isShowing()) {
            numSelectPopWindow.dismiss();
        } else {
            // Anchored to the bottom-right of the window with a 50 px horizontal offset and a 55
            // dp vertical offset, which places it above the send row.
            numSelectPopWindow.showAtLocation(rlSentTa,
                    Gravity.BOTTOM | Gravity.RIGHT, 50, PXUtil.dip2px(getContext(), 55.0F));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_room_present;
    }

    @Override
    protected void bindView(View v) {
        // Screen width minus 65 dp, split into nine slots, sizes both the avatar and the all-mic
        // button. For example, 1080 px wide at density 3 gives (1080 - 195) / 9 = 98 px.
        presentReceiver = getArguments().getParcelable("presentReceiver");
        int childSize = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.
                dp2px(getContext(), 65.0F)) / 9;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgUserHome.getLayoutParams();
        layoutParams.height = childSize;
        layoutParams.width = childSize;
        imgUserHome.setLayoutParams(layoutParams);

        //麦位全选/全不选
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) btnAllMic.getLayoutParams();
        layoutParam.height = childSize;
        layoutParam.width = childSize;
        btnAllMic.setLayoutParams(layoutParam);

        // The receiver must be read first, because initTopMicList uses it to choose between mic
        // mode and avatar mode.
        initTopMicList();
        initPresentList();

        // Default count of 1. The tag is unboxed to int when sending, so it must never be null.
        tvSentTa.setTag(1);
    }

    @OnCheckedChanged({R.id.send_present, R.id.present_package})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both tab buttons report changes; only the newly checked one is handled, so each switch
        // is processed once.
        if (!isChecked) {
            return;
        }

        switch (buttonView.getId()) {
            case R.id.send_present:
                viewIndicator1.setVisibility(View.VISIBLE);
                viewIndicator2.setVisibility(View.INVISIBLE);
                btnClear.setVisibility(View.INVISIBLE);

                goodsType = 1;//每次刷新礼物列表ui主动设置模式
                tvCount.setVisibility(View.GONE);
                // With no cached gifts, the host is asked to fetch them and is expected to deliver
                // them through setGoodsList.
                if (giftGoodsList == null || giftGoodsList.isEmpty()) {
                    roomPresentDialogCallback.findGoods();
                } else {
                    sendPresentListAdapter.setCategory(goodsType);
                    sendPresentListAdapter.setNewInstance(giftGoodsList);
                }
                break;
            case R.id.present_package:
                viewIndicator1.setVisibility(View.INVISIBLE);
                viewIndicator2.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.VISIBLE);

                goodsType = 4;//每次刷新礼物列表ui主动设置模式
                tvCount.setVisibility(View.VISIBLE);
                // With no cached backpack items, the host is asked to fetch them and is expected
                // to deliver them through setUserGiftGoods.
                if (packageGoodsList == null || packageGoodsList.isEmpty()) {
                    roomPresentDialogCallback.findUserGifts();
                } else {
                    sendPresentListAdapter.setCategory(goodsType);
                    sendPresentListAdapter.setNewInstance(packageGoodsList);
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.tv_select, R.id.btn_clear, R.id.tv_sent_ta,
            R.id.all_mic, R.id.recharge_diamond})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_mic:
                // The button's selected state acts as the toggle: selecting all or none of the
                // seats, then flipping the button to match.
                if (btnAllMic.isSelected()) {
                    micListAdapter.unselectAll();
                    btnAllMic.setSelected(false);
                } else {
                    micListAdapter.selectAll();
                    btnAllMic.setSelected(true);
                }
                micListAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_clear:
                // Clearing needs a receiver: either mic mode or a passed receiver.
                if (!isShowMicList && presentReceiver == null) {
                    ToastCompat.makeText(getActivity(), "请选择赠送用户");
                    break;
                }
                // Each backpack item in turn becomes the selected goods and is sent with its full
                // count and clear set to true; onGiveClick dismisses the dialog each time.
                if (null != packageGoodsList) {
                    for (Goods goods : packageGoodsList) {
                        selectedGoods = goods;
                        onGiveClick(selectedGoods.num, true);
                    }
                }
                break;
            case R.id.tv_select:
                showNumSelectPop();
                break;
            case R.id.tv_sent_ta:
                sendPresent((int) tvSentTa.getTag());
                break;
            case R.id.recharge_diamond://充值钻石
                ArmsUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.ll_1:
            case R.id.ll_10:
            case R.id.ll_30:
            case R.id.ll_66:
            case R.id.ll_188:
            case R.id.ll_520:
            case R.id.ll_1314:
            case R.id.ll_clear:
                // The tag was set in showNumSelectPop; -1 shows the clear label. The choice is
                // stored on the send button's tag and read back when sending.
                int num = (int) v.getTag();

                if (-1 == num) {
                    tvSelect.setText("清空");
                } else {
                    tvSelect.setText(String.valueOf(num));
                }
                tvSentTa.setTag(num);
                if (numSelectPopWindow != null && numSelectPopWindow.isShowing()) {
                    numSelectPopWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    public interface RoomPresentDialogCallback {
        void findGoods();

        void findUserGifts();

        void onSendPresent(SendPresentRequest request, int category, boolean clear);
    }

    /**
     * Fills the request with the room id (left unset when there is no current room), the favored
     * user, the goods id, the count and the animation JSON, then passes it to the callback and
     * dismisses the dialog. The adapter category picks the id field: category 1 (gift tab) uses
     * id, and other categories use goodsId.
     */
    public void onGiveClick(int num, boolean clear) {
        Timber.tag("onGiveClick").d("count = %d,clear = %s,isShowMicList = %s", num, clear, isShowMicList);

        SendPresentRequest request = new SendPresentRequest();
        RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
        if (null != curRoomInfo) {
            request.setRoomId(String.valueOf(curRoomInfo.getId()));
        }

        if (isShowMicList) {
            // In mic mode the adapter must report a favored user id; otherwise a toast is shown
            // and nothing is sent.
            if (TextUtils.isEmpty(micListAdapter.getFavorUserId())) {
                ToastCompat.makeText(getActivity(), "请选择赠送用户");
                return;
            }
            request.setFavorUserId(micListAdapter.getFavorUserId());
        } else {
            request.setFavorUserId(presentReceiver.getReceiverId());
        }

        request.setGoodsId(sendPresentListAdapter.category == 1 ? selectedGoods.id : selectedGoods.goodsId);
        request.setNum(num);
        request.setGiftJson(getPresentJson(num));

        roomPresentDialogCallback.onSendPresent(request, sendPresentListAdapter.category, clear);
        dismiss();
    }

    /**
     * 设置回调
     */
    public void setCallback(RoomPresentDialogCallback callback) {
        this.callback = callback;
        this.roomPresentDialogCallback = callback;
    }

    public RoomPresentDialogCallback callback;

    /**
     * Caches the gift list and, once the grid exists, shows it under category 1. Before bindView
     * the list is only cached, and it is shown later by the tab switch.
     */
    public void setGoodsList(List<Goods> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
        if (null != sendPresentListAdapter) {
            sendPresentListAdapter.setCategory(1);
            sendPresentListAdapter.setNewInstance(this.giftGoodsList);
        }
    }

    /**
     * Sets only the private callback the dialog calls; the public callback field is left
     * unchanged.
     */
    public void setRoomPresentDialogCallback(RoomPresentDialogCallback roomPresentDialogCallback) {
        this.roomPresentDialogCallback = roomPresentDialogCallback;
    }

    /**
     * Caches the backpack list, shows it under category 4, and totals count × unit price for the
     * label, using the gold price for payWay 1 and the diamond price otherwise. For example, 3
     * items at gold price 10 plus 2 items at diamond price 50 give 30 + 100 = 130.
     */
    public void setUserGiftGoods(List<Goods> packageGoodsList) {
        this.packageGoodsList = packageGoodsList;
        if (null != sendPresentListAdapter) {
            sendPresentListAdapter.setCategory(4);
            sendPresentListAdapter.setNewInstance(this.packageGoodsList);
            if (packageGoodsList != null && !packageGoodsList.isEmpty()) {
                int total = 0;
                for (Goods item : this.packageGoodsList) {
                    if (item.payWay == 1) {
                        total += item.num * item.goldPrice;
                    } else {
                        total += item.num * item.diamondPrice;
                    }
                }
                tvCount.setText("背包礼物钻石数:" + total);
            }
        }
    }

    /**
     * The views are null-checked because the wealth data can arrive before or after ButterKnife
     * binds them.
     */
    public void setUserWealthInfo(UserWealthInfo userInfo) {
        if (null != diamondCount) {
            diamondCount.setText(String.valueOf(userInfo.diCount));
        }

        if (null != goldCount) {
            goldCount.setText(String.valueOf(userInfo.coCount));
        }
    }

}
