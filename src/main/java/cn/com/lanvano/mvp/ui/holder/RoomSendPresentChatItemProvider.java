/*
 * Renders a gift-sending chat-room message as a nested vertical list with one row per receiver.
 * The attachment's JSON data is parsed into PresentAnimationInfo. A null result, or a null or
 * empty receiver list, ends the bind before anything is set. Each row is bound by an inline
 * BaseQuickAdapter that reads the sender, gift, count and repeat values from the shared info
 * object and the receiver from its own row item. A row shows a special block when the count is
 * exactly 1314 and no global notification is needed, and the normal block with level icons
 * otherwise.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.PresentReceiver;
import cn.com.lanvano.mvp.tools.WrapContentLinearLayoutManager;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class RoomSendPresentChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_send_present_message_item;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        PresentAnimationAttachment attachment = (PresentAnimationAttachment) item.getAttachment();
        PresentAnimationInfo info = GsonUtil.json2T(attachment.data, PresentAnimationInfo.class);
        if (info == null) {
            // Returning here skips all binding, so the item's views keep whatever state they last
            // had.
            return;
        }
        List<PresentReceiver> receiverList = info.getReceiverList();
        if (receiverList == null || receiverList.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are made on every bind, so the inner list never carries
        // rows from an earlier message. Nested scrolling is turned off so the inner list does not
        // scroll apart from the outer chat list.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        BaseQuickAdapter<PresentReceiver, BaseViewHolder> adapter = new BaseQuickAdapter<PresentReceiver, BaseViewHolder>(R.layout.chat_room_send_present_message, receiverList) {
            @Override
            protected void convert(BaseViewHolder helper, PresentReceiver item) {
                // Sender, gift, count and times come from the same info for every row. Only the
                // receiver differs from row to row.
                int senderLevelId = info.getSenderLevelId();
                String senderName = info.getSenderName();
                if (!TextUtils.isEmpty(senderName)) {
                    // Same five-character cut as for receivers below, for example "Abcdefgh"
                    // becomes "Abcde...".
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
                String goodsName = info.getGoodsName();
                String days = "";

                String count = "";
                String times = "";
                // Count and times are shown only when greater than one. For example, a count of 1
                // stays empty, and a count of 3 becomes "3".
                if (info.getCount() > 1) {
                    count = String.valueOf(info.getCount());
                }
                if (info.getTimes() > 1) {
                    times = String.valueOf(info.getTimes());
                }
                // The special block needs both conditions. A count of 1314 that needs a global
                // notification falls through to the normal block.
                if (info.getCount() == 1314 && !info.needGlobalNotification()) {
                    // Both blocks are switched on every bind because rows are reused. Setting only
                    // one would leave the other with its old visibility.
                    helper.setVisible(R.id.ll_1314_present, true);
                    helper.setGone(R.id.ll_normal_present, true);
                    TextView senderTv = helper.getView(R.id.sender_name_1314);
                    TextView receiverTv = helper.getView(R.id.receiver_name_1314);

                    senderTv.setText(senderName);
                    receiverTv.setText(receiverName);
                    if (!TextUtils.isEmpty(info.getSenderAvatar())) {
                        ImageLoad.loadImageCircle(getContext(), info.getSenderAvatar(), helper.getView(R.id.avatar));
                    }

                    if (!TextUtils.isEmpty(goodsName)) {
                        helper.setText(R.id.tv_present_1314, goodsName);
                    }

                    if (!TextUtils.isEmpty(info.getGoodsImage())) {
                        ImageLoad.loadImage(getContext(), info.getGoodsImage(), (ImageView) helper.getView(R.id.iv_present_1314));
                    }

                    // times is non-empty only when the repeat value is above one. In that case the
                    // multiplier image and the number are shown together; otherwise both are
                    // hidden.
                    if (!TextUtils.isEmpty(times)) {
                        helper.setVisible(R.id.img_x_time, true);
                        helper.setVisible(R.id.gtv_time, true);
                        helper.setText(R.id.gtv_time, times);
                    } else {
                        helper.setGone(R.id.img_x_time, true);
                        helper.setGone(R.id.gtv_time, true);
                    }

                    // The tag carries the full sender name, not the shortened text shown in the
                    // view.
                    ChatViewTag senderTag = new ChatViewTag();
                    senderTag.setAccount(info.getSenderId());
                    senderTag.setNickname(info.getSenderName());
                    senderTag.setAvatar(info.getSenderAvatar());
                    senderTag.setNeedGlobalNotification(info.needGlobalNotification());
                    senderTv.setTag(R.id.sender_name, senderTag);

                    // In this block only the sender name is tagged. The receiver view's tag under
                    // R.id.receiver_name is set to null.
                    receiverTv.setTag(R.id.receiver_name, null);
                } else {
                    helper.setGone(R.id.ll_1314_present, true);
                    helper.setVisible(R.id.ll_normal_present, true);
                    if (info.needGlobalNotification()) {
                        // The background depends only on the global-notification flag.
                        helper.setBackgroundResource(R.id.ll_normal_present, R.drawable.bg_room_present_global_1);
                    } else {
                        helper.setBackgroundResource(R.id.ll_normal_present, R.drawable.shape_bg_room_text);
                    }
                    TextView senderTv = helper.getView(R.id.sender_name);
                    TextView receiverTv = helper.getView(R.id.receiver_name);

                    senderTv.setText(senderName);
                    receiverTv.setText(receiverName);

                    // The icon and the sub-level text both come from the same level id through
                    // LevelManager, first for the sender and then for this row's receiver.
                    helper.setImageResource(R.id.level_icon_sender, LevelManager.getIconByLevel(senderLevelId));
                    helper.setText(R.id.level_icon_sub_sender, LevelManager.getSubLevel(senderLevelId));
                    helper.setImageResource(R.id.level_icon_reciver, LevelManager.getIconByLevel(item.getReceiverLevelId()));
                    helper.setText(R.id.level_icon_sub_reciver, LevelManager.getSubLevel(item.getReceiverLevelId()));

                    if (!TextUtils.isEmpty(info.getGoodsImage())) {
                        ImageLoad.loadImage(getContext(), info.getGoodsImage(), (ImageView) helper.getView(R.id.iv_present));
                    }

                    // Worked values: count 3 and times 2 give " x3 x2", count 1 and times 5 give "
                    // x5", and count 1 and times 1 give "". days is always empty here, so it adds
                    // nothing.
                    helper.setText(R.id.tv_num, (TextUtils.isEmpty(count) ? "" : " x" + count) + (!TextUtils.isEmpty(times) ? " x" + times : days));

                    ChatViewTag receiverTag = new ChatViewTag();
                    receiverTag.setAccount(item.receiverId);
                    receiverTag.setNickname(item.receiverName);
                    receiverTag.setAvatar(item.receiverAvatar);
                    receiverTag.setNeedGlobalNotification(info.needGlobalNotification());
                    // The normal block is the opposite of the 1314 block: the sender tag is
                    // cleared and only the receiver is tagged.
                    senderTv.setTag(R.id.sender_name, null);
                    receiverTv.setTag(R.id.receiver_name, receiverTag);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
