/*
 * Renders a gift-sending message in the chat history list as a nested list with one row per
 * receiver. All rows share the sender, gift, count and repeat values parsed from the attachment
 * JSON into PresentAnimationInfo. Every row uses one layout. Its background follows the
 * global-notification flag, and both name views get a ChatViewTag. Child clicks inside the nested
 * list are forwarded to the child-click listener of the outer adapter given to the constructor.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.PXUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class SendPresentChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    /**
     * Kept only so its child-click listener can be looked up when a click happens. A listener set
     * on it after this provider was built is therefore still used.
     */
    private BaseProviderMultiAdapter baseAdapter;
    public SendPresentChatItemProvider(BaseProviderMultiAdapter adapter) {
        super();
        baseAdapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_history_send_present_message_item;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        PresentAnimationAttachment attachment = (PresentAnimationAttachment) item.getAttachment();
        PresentAnimationInfo info = GsonUtil.json2T(attachment.data, PresentAnimationInfo.class);
        if (info == null) {
            // A null parse, or a null or empty receiver list, ends the bind before any view is
            // touched.
            return;
        }
        List<PresentReceiver> receiverList = info.getReceiverList();
        if (receiverList == null || receiverList.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = helper.getView(R.id.present_list);
        // A fresh layout manager and adapter on every bind keep the inner list from reusing an
        // earlier message's rows. Nested scrolling is off so the inner list does not scroll on its
        // own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<PresentReceiver, BaseViewHolder> adapter = new BaseQuickAdapter<PresentReceiver, BaseViewHolder>(R.layout.chat_history_send_present_message, receiverList) {
            @Override
            protected void convert(BaseViewHolder helper, PresentReceiver item) {
                // Rows after the first get a 5 dp top margin, which PXUtil converts to pixels. The
                // cast needs ll_root's layout params to be RelativeLayout.LayoutParams.
                if (getItemPosition(item) > 0) {
                    LinearLayout llRoot = helper.getView(R.id.ll_root);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llRoot.getLayoutParams();
                    layoutParams.topMargin = PXUtil.dip2px(getContext(), 5);
                }
                int senderLevelId = info.getSenderLevelId();
                String senderName = info.getSenderName();
                // Names longer than five characters are cut, for example "Abcdefgh" becomes
                // "Abcde...". An empty or null name becomes "".
                if (!TextUtils.isEmpty(senderName)) {
                    if (senderName.length() > 5) {
                        senderName = senderName.substring(0, 5) + "...";
                    }
                } else {
                    senderName = "";
                }
                String receiverName = item.receiverName;
                if (!TextUtils.isEmpty(receiverName)) {
                    if (receiverName.length() > 5) {
                        receiverName = receiverName.substring(0, 5) + "...";
                    }
                } else {
                    receiverName = "";
                }
                helper.setText(R.id.sender_name, senderName);
                helper.setText(R.id.receiver_name, receiverName);
                helper.setImageResource(R.id.level_icon_sender, LevelManager.getIconByLevel(senderLevelId));
                helper.setText(R.id.level_icon_sub_sender, LevelManager.getSubLevel(senderLevelId));
                helper.setImageResource(R.id.level_icon_reciver, LevelManager.getIconByLevel(item.getReceiverLevelId()));
                helper.setText(R.id.level_icon_sub_reciver, LevelManager.getSubLevel(item.getReceiverLevelId()));

                if (!TextUtils.isEmpty(info.getGoodsImage())) {
                    ImageLoad.loadImage(getContext(), info.getGoodsImage(), (ImageView) helper.getView(R.id.iv_present));
                }
                String count = "";
                // Worked values: count 3 and times 2 give "x 3 x 2", count 1 and times 2 give " x
                // 2", and count 1 and times 1 give "".
                if (info.getCount() > 1) {
                    count = "x " + info.getCount();
                }
                helper.setText(R.id.count, count + (info.getTimes() > 1 ? " x " + info.getTimes() : ""));

                LinearLayout llRoot = helper.getView(R.id.ll_root);
                // A global notification selects a different background. Other messages use the
                // normal one.
                if (info.needGlobalNotification()) {
                    llRoot.setBackgroundResource(R.drawable.bg_room_present_global_2);
                } else {
                    llRoot.setBackgroundResource(R.drawable.bg_room_present_normal);
                }

                // Both tags carry the full, unshortened names and the same global-notification
                // flag.
                ChatViewTag senderTag = new ChatViewTag();
                senderTag.setAccount(info.getSenderId());
                senderTag.setNickname(info.getSenderName());
                senderTag.setAvatar(info.getSenderAvatar());
                senderTag.setNeedGlobalNotification(info.needGlobalNotification());
                helper.getView(R.id.sender_name).setTag(senderTag);

                ChatViewTag receiverTag = new ChatViewTag();
                receiverTag.setAccount(item.receiverId);
                receiverTag.setNickname(item.receiverName);
                receiverTag.setAvatar(item.receiverAvatar);
                receiverTag.setNeedGlobalNotification(info.needGlobalNotification());
                helper.getView(R.id.receiver_name).setTag(receiverTag);
            }

        };
        // The outer listener receives the outer adapter but the inner row position and the clicked
        // child view.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The outer listener is looked up at click time, and the click is dropped when none is
            // set.
            if (baseAdapter.getOnItemChildClickListener()!= null) {
                baseAdapter.getOnItemChildClickListener().onItemChildClick(baseAdapter, view, position);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
