/*
 * Shows a one-to-one chat with the peer whose id comes from the "sessionId" extra, as the view
 * half of an MVP pair whose presenter is injected into mPresenter. Taps in the editor, the message
 * list and three lazily built popups call the presenter, and its results come back through the
 * contract callbacks that fill the adapter, the present dialog and the focus, cp and user-info
 * fields. New messages arrive in onEvent once initData has registered this activity with
 * P2PChatManager, and onDestroy unregisters it. Custom messages of type 15 never reach the list
 * and are deleted through the presenter, while type 14 only triggers a cp record refresh.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerP2PChatComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.integration.im.voice.VoiceRecorder;
import cn.com.lanvano.mvp.contract.P2PChatContract;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.presenter.P2PChatPresenter;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomPresentDialog;
import cn.com.lanvano.mvp.ui.holder.CpViewTag;
import cn.com.lanvano.mvp.ui.widget.P2PChatEditor;
import cn.com.lanvano.utils.IOUtil;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.PictureUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own observer of incoming message batches and as the single click listener for the
 * bound views and for the views inside its popup menus, so onClick must handle ids from all of
 * them.
 */
public class P2PChatActivity extends BaseSupportActivity<P2PChatPresenter> implements P2PChatContract.View, Observer<List<IMMessage>>, View.OnClickListener {

    /**
     * Packs the three extras that initData and getSessionId read back under the same keys; the
     * context argument only builds the Intent, and ArmsUtils does the actual launch.
     */
    public static void start(Context context, String id, String nickName, String avatar) {
        timber.log.Timber.tag("P2PChatActivity").d("sessionId = %s ; nickName = %s ; avatar = %s", id, nickName, avatar);
        Intent intent = new Intent(context, P2PChatActivity.class);
        // 传入此次会话的用户 Id
        intent.putExtra("sessionId", id);
        intent.putExtra("nickname", nickName);
        intent.putExtra("inAvatar", avatar);
        ArmsUtils.startActivity(intent);
    }

    @BindView(R.id.iv_title_right)
    ImageView ivMore;
    @BindView(R.id.rv_p2p_list)
    RecyclerView recyclerView;
    @BindView(R.id.p2p_chat_editor)
    P2PChatEditor p2PChatEditor;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.delete_more)
    Button delete;

    private LinearLayoutManager linearLayoutManager;
    public P2PChatAdapter p2PChatAdapter;

    private String sessionId;
    private String nickName;
    private String inAvatar;
    /**
     * Whether the current user follows the peer; set by onFocusStateSuc and sent back to the
     * presenter unchanged when the focus menu item is tapped.
     */
    private boolean focusStatus;
    /**
     * Null until onGetBaseUserInfoSuc runs, so code reading it must keep a fallback.
     */
    private BaseUserInfo baseUserInfo;

    /**
     * Created on the first playVoice call and reused for every later message, then stopped in
     * onDestroy.
     */
    public AudioPlayer player;

    //语音弹出的view
    private PopupWindow voicePopupWindow;
    private ImageView popImage;
    private TextView popText;
    // Whether the finger has slid up, so that releasing it cancels the recording.
    private boolean voiceCancel;

    /**
     * Mirrors whether the peer is on the block list; read in initData and flipped only after the
     * block-list request succeeds.
     */
    private boolean isBlackMessage = false;

    //长按Item后弹出的操作菜单
    private PopupWindow actionPopupWindow;

    //右上角的更多按钮
    private View moreMenu;
    private PopupWindow popupWindowMore;
    private TextView tvMoreFocus;
    private TextView tvMoreReport;
    private TextView tvMoreBlackList;

    private RoomPresentDialog roomPresentDialog;
    /**
     * Last cp record list from onQueryCpRecordSuc, which onCpApproveSuc updates in place by record
     * id.
     */
    private List<CpInfo> cpInfos;

    /**
     * Connects the present dialog to the presenter; onSendPresent passes on only the request and
     * the chosen number.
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
        public void onSendPresent(SendPresentRequest sendPresentRequest, int chooseNumber, boolean payUseWealth) {
            mPresenter.sendPresentToSer(sendPresentRequest, chooseNumber);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter with this activity as its view; every other method that touches
        // mPresenter depends on this injection.
        DaggerP2PChatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Gives the layout resource for the framework to inflate, so the bound views exist before
        // initData runs.
        return R.layout.activity_p2p_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化状态栏
        setStatusBar();
        // 初始化对方昵称和头像
        nickName = getIntent().getStringExtra("nickname");
        inAvatar = getIntent().getStringExtra("inAvatar");

        // 设置右上角菜单
        ivMore.setImageResource(R.drawable.icon_more_black);
        // Titles longer than five characters are cut, for example "ABCDEFG" becomes "ABCDE...",
        // while "ABCDE" is kept whole.
        String title = nickName.length() > 5 ? nickName.substring(0, 5) + "..." : nickName;
        setTitle(title);

        // 初始化消息列表
        recyclerView.setNestedScrollingEnabled(true);
        // 初始化消息列表布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置item使用动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 初始化消息列表适配器
        p2PChatAdapter = new P2PChatAdapter(null, inAvatar);
        recyclerView.setAdapter(p2PChatAdapter);
        p2PChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Items are read back as IMMessage, and a null item ends the handler before any branch
            // runs.
            IMMessage imMessage = (IMMessage) adapter.getItem(position);
            if (imMessage == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_picture: {
                    // The picture URL comes from the tag the adapter stored on the image view, so
                    // an empty tag opens nothing.
                    String url = (String) view.getTag(R.id.glide_tag);
                    if (!TextUtils.isEmpty(url)) {
                        P2PImageShowActivity.start(this, url);
                    }
                    break;
                }
                // 点击头像进入个人首页
                case R.id.iv_avatar: {
                    // Outgoing messages show the current user's own page via the cached user id,
                    // and incoming ones show the sender account's page.
                    if (imMessage.getDirect() == MsgDirectionEnum.Out) {
                        UserHomePageActivity.start(this, String.valueOf(UserCache.getUserInfo().getId()));
                    } else {
                        UserHomePageActivity.start(this, imMessage.getFromAccount());
                    }
                    break;
                }
                //点击语音消息
                case R.id.rl_content: {
                    if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                        // The true flag plays on the voice-call stream, unlike the speaker option
                        // in the long-press menu.
                        playVoice(imMessage, true);
                    }
                    break;
                }
                case R.id.tv_refuse:
                case R.id.tv_ope:
                case R.id.tv_sure: {
                    // All three cp buttons carry a CpViewTag holding the record id and the action
                    // type sent to the presenter.
                    CpViewTag tag = (CpViewTag) view.getTag();
                    // The adapter timer is disposed on every tap, before the fast-click check
                    // decides whether cpApprove runs at all.
                    p2PChatAdapter.disposableTime();
                    if (NoFastClickUtils.isFastClick()) {
                        // Runs only when NoFastClickUtils.isFastClick() returns true.
                        mPresenter.cpApprove(tag.getRecordId(), tag.getType());
                    }
                    break;
                }
            }
        });
        p2PChatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            IMMessage imMessage = (IMMessage) adapter.getItem(position);
            //弹出一个popupWindow，复制、删除、多选
            showActionMenu(view, imMessage, imMessage.getDirect() == MsgDirectionEnum.In);
            return true;
        });
        p2PChatEditor.setCallBack(new P2PChatEditor.CallBack() {
            @Override
            public void sendTextMessage(String message) {
                //发送文字消息
                if (!TextUtils.isEmpty(message)) {
                    mPresenter.sendMessageText(message);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {
                //发送贴纸消息
                mPresenter.sendStickerMessage(categoryName, stickerName);
            }

            @Override
            public void onSendPresent() {
                //点击礼物按钮
                PresentReceiver receiver = new PresentReceiver();
                // sessionId is read as a field here; it is already filled because initData calls
                // getSessionId at its end.
                receiver.setReceiverId(sessionId);
                receiver.setReceiverAvatar(inAvatar);
                receiver.setReceiverName(nickName);
                // Mic data is looked up only to decide the mic index; a peer not found on a mic,
                // or any yuyin status other than 2, gets index -1.
                MicStatus micStatus = RoomManager.getInstance().checkUserInMic(sessionId);
                if (RoomManager.getInstance().getYuyinStatus() == 2 && micStatus != null) {
                    receiver.setReceiverMicIndex(micStatus.getIndex());
                    receiver.setReceiverLevelId(micStatus.getConn().getUserLevelId());
                } else {
                    receiver.setReceiverMicIndex(-1);
                }
                // Uses level 1 until onGetBaseUserInfoSuc has stored the peer's info.
                receiver.setReceiverLevelId(baseUserInfo == null ? 1 : baseUserInfo.getLevelId());
                // The dialog is kept so the wealth, goods and gift results requested just below
                // can be handed to it when they arrive.
                roomPresentDialog = RoomPresentDialog.showDialog(P2PChatActivity.this, 2, receiver);
                roomPresentDialog.setRoomPresentDialogCallback(roomPresentDialogCallback);
                // 获取用户财富信息
                mPresenter.getUserWealthInfo();
                // 获取商城商品信息
                mPresenter.findGoods();
            }

            @Override
            public void showVoicePopupWindow() {
                // The popup and its two child views are inflated once and reused, so later
                // recordings only reset their image and text.
                if (voicePopupWindow == null) {
                    View view = LayoutInflater.from(P2PChatActivity.this).inflate(R.layout.p2p_chat_editor_voice_pop_window, null);
                    voicePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    voicePopupWindow.setOutsideTouchable(true);
                    popImage = view.findViewById(R.id.image);
                    popText = view.findViewById(R.id.text);
                }
                popImage.setImageResource(R.drawable.p2p_chat_editor_voice_pop_window_voice);
                popText.setText("手指上滑 取消发送");
                popText.setBackgroundResource(0);
                // The offsets centre a box 130dp wide and 150dp tall over the list; at density 3
                // on a 1080x1500 px list, x = (1080-390)/2 = 345 and y = -(1500+450)/2 = -975, so
                // the top sits 525 px below the list top.
                voicePopupWindow.showAsDropDown(
                        recyclerView,
                        (recyclerView.getWidth() - PXUtil.dip2px(P2PChatActivity.this, 130f)) / 2,
                        -(recyclerView.getHeight() + PXUtil.dip2px(P2PChatActivity.this, 150f)) / 2);
                // Each recording starts as not cancelled, so a swipe-up left over from the
                // previous recording cannot cancel this one.
                voiceCancel = false;
                VoiceRecorder.initAudioRecord();
                VoiceRecorder.onStartAudioRecord(P2PChatActivity.this, (file, second) -> {
                    // A recording whose second value is below 500 is not sent; instead the popup
                    // switches to its too-short text and image.
                    if (second >= 500L) {
                        mPresenter.sendVoiceMessage(file, second);
                    } else {
                        showMessage("录音时间太短");
                        popText.setText("录音时间太短");
                        popImage.setImageResource(R.drawable.p2p_chat_editor_voice_pop_window_too_short);
                    }
                });
            }

            @Override
            public void updateVoicePopupWindow(boolean isCancel) {
                if (voicePopupWindow != null) {
                    // Stored so hideVoicePopupWindow can pass the last state to onEndAudioRecord
                    // when the finger lifts.
                    voiceCancel = isCancel;
                    if (isCancel) {
                        //显示松开后取消发送状态
                        popText.setText("手指松开 取消发送");
                        popImage.setImageResource(R.drawable.p2p_chat_editor_voice_pop_window_hover);
                        popText.setBackgroundResource(R.drawable.p2p_chat_editor_voice_pop_window_text);
                    } else {
                        //显示手指上滑状态
                        popImage.setImageResource(R.drawable.p2p_chat_editor_voice_pop_window_voice);
                        popText.setText("手指上滑 取消发送");
                        popText.setBackgroundResource(0);
                    }
                }
            }

            @Override
            public void hideVoicePopupWindow() {
                //结束录音并隐藏弹窗
                if (voicePopupWindow != null) {
                    // Ends the recording before the popup closes, passing whether the last move
                    // was a cancel swipe.
                    VoiceRecorder.onEndAudioRecord(P2PChatActivity.this, voiceCancel);
                    voicePopupWindow.dismiss();
                }
            }
        });
        P2PChatManager.startObserverIncomingMessage(this);
        isBlackMessage = ChatRoomManager.isInBlackList(getSessionId());
    }


    /**
     * 隐藏旁边的多选框
     */
    private void hideCheckBoxes() {
        // Leaves multi-select mode and returns the editor in place of the delete button; used by
        // the back key and after a multi-delete.
        p2PChatAdapter.hideCheckBoxes();
        delete.setVisibility(View.GONE);
        p2PChatEditor.setVisibility(View.VISIBLE);
        p2PChatEditor.focus();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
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

    @Override
    public String getSessionId() {
        // Reads the extra once and caches it; later calls return the cached value unless it is
        // empty.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = getIntent().getStringExtra("sessionId");
        }
        return sessionId;
    }

    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        // An empty password or the string "0" counts as unlocked and calls validRoom with null;
        // any other value asks for a password first.
        if (!TextUtils.isEmpty(roomInfo.password) && !"0".equals(roomInfo.password)) {
            //房间已上锁，需要输入密码才能进入
            InputDialog inputDialog = InputDialog.showDialog(this, "房间已上锁", "请输入房间密码");
            inputDialog.setCallback(password -> mPresenter.validRoom(roomInfo, password));
        } else {
            //房间没有密码可以直接进入
            mPresenter.validRoom(roomInfo, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only SELECT_PICTURE together with RESULT_OK is handled as a picked picture; anything
        // else is ignored.
        if (requestCode == AppConstant.REQUEST_CODE.SELECT_PICTURE && resultCode == RESULT_OK) {
            // The picked image's path is sent straight to the presenter as a picture message.
            String path = PictureUtil.getPicturePath(this, data);
            mPresenter.sendPictureMessage(path);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial ACTION_DOWN is inspected, and the event is always passed to super
        // afterwards so child views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtil.notClickOnTheView(getCurrentFocus(), ev)) {
                // A touch outside the focused view hides the keyboard after a 150 ms delay.
                p2PChatEditor.postDelayed(() -> {
                    KeyboardUtil.hideKeyboard(P2PChatActivity.this);
                }, 150);
            } else {
                if (p2PChatAdapter != null && !p2PChatAdapter.getShowCheckBoxs()) {
                    // Outside multi-select, a touch on the visible edit text collapses the more
                    // and emoji panels and refocuses the editor.
                    if (p2PChatEditor.getEditVisible() == View.VISIBLE && !KeyboardUtil.notClickOnTheView(p2PChatEditor.getEditText(), ev)) {
                        p2PChatEditor.hideMorePanel();
                        p2PChatEditor.hideEmojiPanel();
                        p2PChatEditor.focus();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addSendMessage(IMMessage item) {
        p2PChatAdapter.addData(item);
        // Scrolls to the last row, index count minus one (12 rows give position 11), or to 0 when
        // the list is empty.
        linearLayoutManager.scrollToPositionWithOffset(p2PChatAdapter.getItemCount() == 0 ? 0 : p2PChatAdapter.getItemCount() - 1, 0);
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        // Items are removed from this copy while the loop walks the original batch, so the
        // iteration is never disturbed.
        List<IMMessage> shown = new ArrayList<>(messages);
        for (IMMessage iMMessage : messages) {
            if (MsgTypeEnum.custom == iMMessage.getMsgType()) {
                // Every custom message is cast to CustomAttachment here, with no null check on the
                // attachment.
                CustomAttachment attachment = (CustomAttachment) iMMessage.getAttachment();
                int type = attachment.type;
                // Type 15 messages are left out of the list; the rest of the batch is still appended.
                if (type == 15) {
                    //刷新 cp 记录并删除该消息
                    mPresenter.queryCpRecords();
                    mPresenter.deleteMessage(iMMessage);
                    shown.remove(iMMessage);
                    continue;
                }
                if (type == 14) {
                    //刷新 cp 记录
                    mPresenter.queryCpRecords();
                }
            }
        }
        // Appends what is left of the batch, for example 3 arriving messages with one of type 15
        // add 2 rows.
        p2PChatAdapter.addData(shown);
        linearLayoutManager.scrollToPositionWithOffset(p2PChatAdapter.getItemCount() == 0 ? 0 : p2PChatAdapter.getItemCount() - 1, 0);
    }

    @Override
    public void refreshMessage(List<IMMessage> data) {
        // Collects type 15 messages first so they can be removed after the loop, keeping the
        // indexes valid; null attachments are skipped.
        List<IMMessage> deleteMessage = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (MsgTypeEnum.custom == data.get(i).getMsgType()) {
                CustomAttachment attachment = (CustomAttachment) data.get(i).getAttachment();
                if (attachment != null && attachment.type == 15) {
                    deleteMessage.add(data.get(i));
                }
            }
        }
        if (deleteMessage.size() > 0) {
            // The caller's list is changed in place before it becomes the adapter's data.
            data.removeAll(deleteMessage);
            for (int i = 0; i < deleteMessage.size(); i++) {
                mPresenter.deleteMessage(deleteMessage.get(i));
            }
        }
        // Replaces the whole adapter list instead of appending, so this is the call for a full
        // history load.
        p2PChatAdapter.setNewInstance(data);
        linearLayoutManager.scrollToPositionWithOffset(p2PChatAdapter.getItemCount() == 0 ? 0 : p2PChatAdapter.getItemCount() - 1, 0);
    }


    @Override
    public void onBackPressedSupport() {
        // In multi-select mode the back key only leaves that mode and the activity stays open.
        if (p2PChatAdapter != null && p2PChatAdapter.getShowCheckBoxs()) {
            hideCheckBoxes();
        } else {
            super.onBackPressedSupport();
        }
    }


    @Override
    @OnClick({R.id.iv_title_right, R.id.more, R.id.copy_or_play, R.id.delete, R.id.delete_more, R.id.tv_more_focus, R.id.tv_more_report, R.id.tv_more_msg_black})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right: {
                showMoreMenu();
                break;
            }
            case R.id.copy_or_play: {
                // The long-press menu stored the message on this view in showActionMenu; text is
                // copied, audio plays on the music stream, and other types only close the menu.
                IMMessage iMMessage = (IMMessage) v.getTag(R.id.message);
                if (MsgTypeEnum.text == iMMessage.getMsgType()) {
                    IOUtil.copyToClipBoard(this, iMMessage.getContent());
                } else if (MsgTypeEnum.audio == iMMessage.getMsgType()) {
                    playVoice(iMMessage, false);
                }
                actionPopupWindow.dismiss();
                break;
            }
            case R.id.delete: {
                IMMessage iMMessage = (IMMessage) v.getTag(R.id.message);
                // Deletes the single long-pressed message through the presenter; the list itself
                // is not changed here.
                mPresenter.deleteMessage(iMMessage);
                actionPopupWindow.dismiss();
                break;
            }
            case R.id.more: {
                // Enters multi-select mode: check boxes appear, the delete button replaces the
                // editor, and the back key will leave this mode.
                p2PChatAdapter.showCheckBoxs();
                delete.setVisibility(View.VISIBLE);
                actionPopupWindow.dismiss();
                p2PChatEditor.setVisibility(View.GONE);
                break;
            }
            //删除选中的消息
            case R.id.delete_more: {
                // Selected messages are read from a SparseArray by valueAt, so the order follows
                // the array's ascending keys.
                SparseArray<IMMessage> selectedMessage = p2PChatAdapter.getCheckedMessages();
                if (selectedMessage.size() > 0) {
                    List<IMMessage> messages = new ArrayList<>();
                    for (int i = 0; i < selectedMessage.size(); i++) {
                        messages.add(selectedMessage.valueAt(i));
                    }
                    // With at least one message checked, they are deleted as one batch and
                    // multi-select mode ends; with none, only a prompt is shown.
                    mPresenter.deleteCheckedMessages(messages);
                    hideCheckBoxes();
                } else {
                    showMessage("请选择需要删除的消息");
                }
                break;
            }
            //点击更多
            case R.id.tv_more_focus: {
                // 关注或取消关注
                mPresenter.dealFocus(sessionId, focusStatus);
                if (popupWindowMore != null && popupWindowMore.isShowing()) {
                    popupWindowMore.dismiss();
                }
                break;
            }
            case R.id.tv_more_report: {
                //点击举报
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", "http://wap.app.example/#/complaintsReport");
                ArmsUtils.startActivity(intent);
                break;
            }
            case R.id.tv_more_msg_black: {
                //消息拒绝设置
                blackMessageAction();
                if (popupWindowMore != null && popupWindowMore.isShowing()) {
                    popupWindowMore.dismiss();
                }
                break;
            }
        }
    }

    /**
     * 黑名单设置
     */
    private void blackMessageAction() {
        // The request chosen depends on the cached flag, and the flag changes only in onSuccess,
        // so a failed request leaves the menu label unchanged.
        if (isBlackMessage) {
            ChatRoomManager.removeFromBlackList(getSessionId(), new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    isBlackMessage = false;
                    showMessage("设置成功");
                }

                @Override
                public void onFailed(int code) {
                    showMessage("设置失败");
                }

                @Override
                public void onException(Throwable exception) {
                    showMessage("设置失败");
                }
            });
        } else {
            ChatRoomManager.addToBlackList(getSessionId(), new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    isBlackMessage = true;
                    showMessage("设置成功");
                }

                @Override
                public void onFailed(int code) {
                    showMessage("设置失败");
                }

                @Override
                public void onException(Throwable exception) {
                    showMessage("设置失败");
                }
            });
        }
    }

    /**
     * 播放消息（语音消息）
     */
    private void playVoice(IMMessage imMessage, boolean isHeadset) {
        if (player == null) {
            player = new AudioPlayer(this);
        }
        // Assumes the message carries an AudioAttachment and plays the file at its path, so it is
        // only called for audio messages.
        String filePath = ((AudioAttachment) imMessage.getAttachment()).getPath();
        player.setDataSource(filePath);
        //开始播放语音
        if (isHeadset) {
            // The headset flag picks the voice-call stream; false uses the music stream, which the
            // "扬声器播放" menu item asks for.
            player.start(AudioManager.STREAM_VOICE_CALL);
        } else {
            player.start(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 显示消息点击菜单
     *
     * @param isIncoming 是否是对方发来的
     */
    private void showActionMenu(View v, IMMessage item, boolean isIncoming) {
        // The menu is inflated once, and its three buttons route back to onClick through this
        // activity.
        if (actionPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.p2p_chat_pop_text_menu, null);
            actionPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.findViewById(R.id.copy_or_play).setOnClickListener(P2PChatActivity.this);
            view.findViewById(R.id.delete).setOnClickListener(P2PChatActivity.this);
            view.findViewById(R.id.more).setOnClickListener(P2PChatActivity.this);
            actionPopupWindow.setOutsideTouchable(true);
        }
        TextView tvCopyOrSpeaker = actionPopupWindow.getContentView().findViewById(R.id.copy_or_play);
        if (MsgTypeEnum.text == item.getMsgType()) {
            tvCopyOrSpeaker.setText("复制");
        } else if (MsgTypeEnum.audio == item.getMsgType()) {
            tvCopyOrSpeaker.setText("扬声器播放");
        }
        // The same message is tagged on all three buttons so onClick can find which message the
        // menu belongs to.
        actionPopupWindow.getContentView().findViewById(R.id.copy_or_play).setTag(R.id.message, item);
        actionPopupWindow.getContentView().findViewById(R.id.delete).setTag(R.id.message, item);
        actionPopupWindow.getContentView().findViewById(R.id.more).setTag(R.id.message, item);

        //判断是否是对方发来的消息
        if (isIncoming) {
            actionPopupWindow.getContentView().findViewById(R.id.point_left).setVisibility(View.VISIBLE);
            actionPopupWindow.getContentView().findViewById(R.id.point_right).setVisibility(View.GONE);
        } else {
            actionPopupWindow.getContentView().findViewById(R.id.point_left).setVisibility(View.GONE);
            actionPopupWindow.getContentView().findViewById(R.id.point_right).setVisibility(View.VISIBLE);
        }

        // A menu already open for another item is closed first so it can be shown again at the new
        // anchor.
        if (actionPopupWindow.isShowing()) {
            actionPopupWindow.dismiss();
        }
        //参照view向上偏移
        actionPopupWindow.showAsDropDown(v, 0, -v.getHeight() - PXUtil.dip2px(this, 16f));
    }

    /**
     * 显示右上角更多菜单，包括：举报、关注、拒收消息
     */
    private void showMoreMenu() {
        // Inflated and wired once; the same views and listeners are reused on every later open.
        if (moreMenu == null) {
            moreMenu = getActivity().getLayoutInflater().inflate(R.layout.layout_popup_more, null);
            tvMoreFocus = moreMenu.findViewById(R.id.tv_more_focus);
            tvMoreReport = moreMenu.findViewById(R.id.tv_more_report);
            tvMoreBlackList = moreMenu.findViewById(R.id.tv_more_msg_black);

            tvMoreFocus.setOnClickListener(this);
            tvMoreReport.setOnClickListener(this);
            tvMoreBlackList.setOnClickListener(this);
        }

        // The labels are refreshed on every open, so they follow the latest focus and block-list
        // state.
        tvMoreFocus.setText(focusStatus ? "取消关注" : "关注");
        tvMoreBlackList.setText(isBlackMessage ? "接收此人消息" : "拒收此人消息");

        if (popupWindowMore == null) {
            popupWindowMore = new PopupWindow(moreMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowMore.setOutsideTouchable(true);
        }

        // The same button toggles the menu: a tap while it is showing closes it.
        if (popupWindowMore.isShowing()) {
            popupWindowMore.dismiss();
        } else {
            popupWindowMore.showAsDropDown(ivMore, 0, 0);
        }
    }

    /**
     * 设置状态栏
     */
    private void setStatusBar() {
        // Colours the status bar with the primary colour at alpha 0 and switches it to light mode.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void onCpApproveSuc(CpInfo cpInfo) {
        // Does nothing until onQueryCpRecordSuc has stored a non-empty list.
        if (cpInfos == null || cpInfos.isEmpty()) return;
        for (int i = 0; i < cpInfos.size(); i++) {
            // Replaces the first record with the same record id and reloads the message list so
            // the cp cards redraw; a result with no matching id is ignored.
            if (this.cpInfos.get(i).getRecordId() == cpInfo.getRecordId()) {
                this.cpInfos.set(i, cpInfo);
                mPresenter.queryMessageList();
                return;
            }
        }
    }

    @Override
    public void onPresentListSuc(List<Goods> goodsList) {
        // Results arriving after the dialog was closed, or empty lists, are dropped.
        if (roomPresentDialog == null || !roomPresentDialog.isAdded()) return;
        if (goodsList == null || goodsList.isEmpty()) return;
        roomPresentDialog.setGoodsList(goodsList);
    }

    @Override
    public void onUserGiftListSuc(List<Goods> goodsList) {
        if (roomPresentDialog == null || !roomPresentDialog.isAdded()) return;
        if (goodsList == null || goodsList.isEmpty()) return;
        roomPresentDialog.setUserGiftGoods(goodsList);
    }

    @Override
    public void onUserWealthInfoSuc(UserWealthInfo userWealthInfo) {
        if (userWealthInfo != null) {
            // A null wealth result, or a dialog that is no longer attached, leaves the dialog
            // unchanged.
            if (roomPresentDialog == null || !roomPresentDialog.isAdded()) return;
            roomPresentDialog.setUserWealthInfo(userWealthInfo);
        }
    }

    @Override
    public void onFocusStateSuc(boolean inFocusStatus) {
        // Stored for the next showMoreMenu label and for the next dealFocus call.
        focusStatus = inFocusStatus;
    }

    @Override
    public void onGetBaseUserInfoSuc(BaseUserInfo user) {
        baseUserInfo = user;
        if (baseUserInfo != null) {
            // The new avatar and name are used by later present dialogs; the title is cut to five
            // characters as in initData.
            inAvatar = user.getIco();
            nickName = user.getNickName();
            tvTitle.setText(nickName.length() > 5 ? (nickName.substring(0, 5) + "...") : nickName);
        }
    }

    @Override
    public void onQueryCpRecordSuc(List<CpInfo> cpInfos) {
        // Kept for onCpApproveSuc, and the full redraw is needed because cp state can change any
        // visible row.
        this.cpInfos = cpInfos;
        p2PChatAdapter.setListCP(cpInfos);
        p2PChatAdapter.notifyDataSetChanged();
        linearLayoutManager.scrollToPositionWithOffset(p2PChatAdapter.getItemCount() == 0 ? 0 : p2PChatAdapter.getItemCount() - 1, 0);
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no message batch reaches the adapter while the activity is torn
        // down.
        P2PChatManager.stopObserverIncomingMessage(this);
        if (player != null) {
            player.stop();
        }
        // Stops the adapter's timer along with the audio player before the base class finishes
        // destroying the activity.
        p2PChatAdapter.disposableTime();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        // Lets the base class and the presenter treat this object as the Activity context.
        return this;
    }

}
