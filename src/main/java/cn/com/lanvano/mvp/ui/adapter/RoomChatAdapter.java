/*
 * Picks, for each chat room message, which registered item provider draws its row, and routes taps
 * on name and content views to the child click listener. The constructor registers the providers
 * and the clickable view ids once. After that, getItemType reads each message's content, message
 * type, attachment class and sender extension. It returns an integer type, which the base
 * multi-provider adapter matches against each provider's item type.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.BoxAttachment;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketMsgAttachment;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.ui.holder.NoneChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomBoxChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomGameChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomKickOutChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomMemberExitChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomMemberInChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomMemberInLevelChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomNoticeChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomOpenGuardChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomRedChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomSendPresentChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.RoomTextChatItemProvider;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;

public class RoomChatAdapter extends BaseProviderMultiAdapter<ChatRoomMessage> {

    /**
     * subCategory is handed only to the box provider; every other provider is built without
     * arguments.
     */
    public RoomChatAdapter(List<ChatRoomMessage> data, int subCategory) {
        super(data);
        addItemProvider(new RoomBoxChatItemProvider(subCategory));
        addItemProvider(new RoomGameChatItemProvider());//游戏
        addItemProvider(new RoomMemberExitChatItemProvider());//成员退出
        addItemProvider(new RoomMemberInChatItemProvider());//成员进入
        addItemProvider(new RoomMemberInLevelChatItemProvider());//特权阶级成员进入
        addItemProvider(new RoomKickOutChatItemProvider());//踢出
        addItemProvider(new RoomNoticeChatItemProvider());//房间公告
        addItemProvider(new RoomOpenGuardChatItemProvider());
        addItemProvider(new RoomSendPresentChatItemProvider());//送礼物
        addItemProvider(new RoomTextChatItemProvider());//文本消息
        addItemProvider(new NoneChatItemProvider());
        addItemProvider(new RoomRedChatItemProvider());
        // Taps on views with any of these ids, in whichever provider layout contains them, are
        // delivered to the adapter's child click listener.
        addChildClickViewIds(R.id.nick_name, R.id.tv_welcome, R.id.active_name,R.id.item_content, R.id.sender_name, R.id.receiver_name,R.id.sender_name_1314, R.id.receiver_name_1314);
    }

    @Override
    protected int getItemType(List<? extends ChatRoomMessage> data, int position) {
        // Any message whose content equals the first item's content becomes type 0, the first item
        // included. TextUtils.equals treats two nulls as equal, so if the first content is null,
        // every null-content message is also type 0.
        ChatRoomMessage t = data.get(position);
        if (TextUtils.equals(t.getContent(), getData().get(0).getContent())) {
            return 0;//占位符
        } else if (MsgTypeEnum.notification == t.getMsgType()) {
            if (t.getAttachment() instanceof ChatRoomNotificationAttachment) {
                ChatRoomNotificationAttachment notification = (ChatRoomNotificationAttachment) t.getAttachment();
                if (NotificationType.ChatRoomMemberIn == notification.getType()) {//成员进入
                    //判断稀有进入
                    try {
                        // A member-in notification becomes type 9 only when the sender extension
                        // holds a "profile" JSON string whose parsed radioType is 0 or more. A
                        // missing extension or key, a null parse result, or radioType below 0
                        // gives type 2. So does any exception while reading or casting the
                        // profile, which is only printed.
                        if (t.getChatRoomMessageExtension() != null
                                && t.getChatRoomMessageExtension().getSenderExtension().containsKey("profile")) {
                            UserInfo userInfo = GsonUtil.json2T((String) t.getChatRoomMessageExtension().getSenderExtension().get("profile"), UserInfo.class);
                            if (userInfo != null && userInfo.getRadioType() > -1) {
                                return 9;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 2;
                } else if (NotificationType.ChatRoomMemberKicked == notification.getType()) {//踢出
                    return 5;
                } else if (NotificationType.ChatRoomMemberExit == notification.getType()) {//成员退出
                    return 6;
                } else if (NotificationType.ChatRoomQueueChange == notification.getType()) {//游戏状态
                    // The cast depends on the notification's attachment being a
                    // ChatRoomQueueChangeAttachment for a queue-change type. Only the "gameState"
                    // key yields 4; other keys fall through to -1.
                    ChatRoomQueueChangeAttachment queueChangeAttachment = (ChatRoomQueueChangeAttachment) t.getAttachment();
                    if ("gameState".equals(queueChangeAttachment.getKey())) {
                        return 4;
                    }
                }
            }
        } else if (MsgTypeEnum.custom == t.getMsgType()) {
            // Checks run in this order, so the first matching attachment class wins. A
            // CustomAttachment counts as type 8 only when its type field is 16.
            if (t.getAttachment() instanceof PresentAnimationAttachment) {
                return 3;
            } else if (t.getAttachment() instanceof BoxAttachment) {
                return 7;
            } else if (t.getAttachment() instanceof CustomAttachment && ((CustomAttachment) t.getAttachment()).type == 16) {
                return 8;
            } else if (t.getAttachment() instanceof RedPacketMsgAttachment) {
                return 10;
            }
        } else if (MsgTypeEnum.text == t.getMsgType()) {
            return 1;
        }
        // Everything not matched above ends here, for example an image message, an unlisted
        // notification type, or a queue change with a key other than "gameState".
        return -1;
    }
}
