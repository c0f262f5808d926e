/*
 * Picks a display type for each chat-room message, and the registered item providers render it.
 * getItemType maps these to -1: member enter, kick and exit notifications, box attachments, the
 * first text message in the list, and anything unmatched. Game-state queue changes and game
 * attachments map to 4, present animations to 3, and other text messages to 1. Avatar and name
 * views are registered for child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.BoxAttachment;
import cn.com.lanvano.integration.im.chat_room.GameAttachment;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.mvp.ui.holder.GameChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.NoneChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.SendPresentChatItemProvider;
import cn.com.lanvano.mvp.ui.holder.TextChatItemProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;

public class ChatHistoryAdapter extends BaseProviderMultiAdapter<ChatRoomMessage> {
  public ChatHistoryAdapter(List<ChatRoomMessage> data) {
    super(data);
    // Providers are matched to the values getItemType returns; the present provider also receives
    // this adapter.
    addItemProvider(new NoneChatItemProvider());
    addItemProvider(new SendPresentChatItemProvider(this));
    addItemProvider(new GameChatItemProvider());
    addItemProvider(new TextChatItemProvider());
    addChildClickViewIds(R.id.nick_name, R.id.iv_avatar, R.id.sender_name, R.id.receiver_name);
  }

  // Item types: -1 none, 1 text, 3 send present, 4 game
  @Override protected int getItemType(List<? extends ChatRoomMessage> list, int position) {
    ChatRoomMessage message = list.get(position);
    if (MsgTypeEnum.notification == message.getMsgType()) {
      if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
        ChatRoomNotificationAttachment attachment =
            (ChatRoomNotificationAttachment) message.getAttachment();
        if (NotificationType.ChatRoomMemberIn == attachment.getType()) {
          return -1;
        }
        else if (NotificationType.ChatRoomMemberKicked == attachment.getType()) {
          return -1;
        }
        else if (NotificationType.ChatRoomMemberExit == attachment.getType()) {
          return -1;
        }
        else if (NotificationType.ChatRoomQueueChange == attachment.getType()) {
          // Only the "gameState" key routes a queue change to type 4; other keys fall through to
          // the final -1.
          ChatRoomQueueChangeAttachment attachment1 =
              (ChatRoomQueueChangeAttachment) message.getAttachment();
          if ("gameState".equals(attachment1.getKey())) {
            return 4;
          }
        }
      }
    }
    else if (MsgTypeEnum.custom == message.getMsgType()) {
      if (message.getAttachment() instanceof GameAttachment) {
        return 4;
      }
      else if (message.getAttachment() instanceof PresentAnimationAttachment) {
        return 3;
      }
      else if (message.getAttachment() instanceof BoxAttachment){
        return -1;
      }
    }
    else if (MsgTypeEnum.text == message.getMsgType()) {
      // The comparison is by reference, so only the message object at index 0 is hidden; an equal
      // message elsewhere still gets type 1.
      if (list.get(0) == message) {
        return -1;
      }
      return 1;
    }
    // Reached by unmatched notifications, custom attachments of other classes, and any other
    // message type.
    return -1;
  }
}
