/*
 * Renders a game result that arrives as a chat-room queue-change notification with the key
 * "gameState". convert decrypts the notification content with the current room id, parses it into
 * a Game and sets the sender's nickname. It then shows either a generated bitmap (game index 0) or
 * a ready result drawable (indexes 1 to 5). When the message has an extension, a ChatViewTag with
 * the sender's account, nickname and avatar goes on the nickname view for click handling.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.GameManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class RoomGameChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        Game game = null;
        TextView nick_name = helper.getView(R.id.nick_name);
        // Reset first so a recycled row never keeps another message's click tag.
        nick_name.setTag(null);
        if(data.getAttachment() instanceof ChatRoomNotificationAttachment){
            ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment)data.getAttachment();
            if(NotificationType.ChatRoomQueueChange == chatRoomNotificationAttachment.getType()){  // 通知
                // The cast relies on the type check above: a ChatRoomQueueChange notification is
                // taken to carry a queue-change attachment.
                ChatRoomQueueChangeAttachment chatAdmin = (ChatRoomQueueChangeAttachment) data.getAttachment();
                if("gameState".equals(chatAdmin.getKey())){
                    try {
                        // Content is decrypted with the current room id. If decryption or parsing
                        // throws, the nickname is bound, the result views are hidden and the
                        // method returns.
                        String result = AESCipher.decryptByRoomId(RoomManager.getInstance().getRoomId(),chatAdmin.getContent());
                        game = GsonUtil.json2T(result,Game.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The nickname prefers the extension's sender nick and falls back to the
                        // message's from-nick when there is no extension.
                        nick_name.setText(data.getChatRoomMessageExtension()==null?data.getFromNick():data.getChatRoomMessageExtension().getSenderNick());
                        helper.getView(R.id.result).setVisibility(View.GONE);
                        helper.getView(R.id.result_mic).setVisibility(View.GONE);
                        return;
                    }
                    nick_name.setText(data.getChatRoomMessageExtension()==null?data.getFromNick():data.getChatRoomMessageExtension().getSenderNick());
                }
            }
        }

        // Messages that are not a gameState change, or whose content parses to null, stop here
        // with only the tag cleared.
        if(game == null) return;

        ImageView iv_result = helper.getView(R.id.result);
        ImageView iv_result_mic = helper.getView(R.id.result_mic);
        // At most one of the two image views is made visible; indexes outside 0 to 5 leave both as
        // they were.
        switch (game.getGameIndex()){
            case 0:
                iv_result_mic.setVisibility(View.VISIBLE);
                iv_result.setVisibility(View.GONE);
                // Index 0 draws its result into a bitmap built from the result value, while the
                // other indexes look up a ready drawable.
                iv_result_mic.setImageBitmap(GameManager.getMicIndexBitmap(getContext(), 88,148,85,140,game.getResult(),true));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                iv_result_mic.setVisibility(View.GONE);
                iv_result.setVisibility(View.VISIBLE);
                iv_result.setImageResource(GameManager.getResult(game.getGameIndex(),game.getResult()));
                break;
        }

        ChatRoomMessageExtension charRoomMsgExtension = data.getChatRoomMessageExtension();
        // Unlike the box provider, this sets the tag for any message that carries an extension,
        // with no direction or role check.
        if(charRoomMsgExtension != null) { // 组装点击事件
            ChatViewTag chatViewTag = new ChatViewTag();
            if(charRoomMsgExtension.getSenderExtension() != null && charRoomMsgExtension.getSenderExtension().containsKey("userId") ){ // 从扩展消息中读取accid,如果没有则用IM里的accid
                chatViewTag.setAccount(charRoomMsgExtension.getSenderExtension().get("userId").toString());
            }else{
                chatViewTag.setAccount(data.getFromAccount());
            }
            chatViewTag.setNickname(charRoomMsgExtension.getSenderNick());
            chatViewTag.setAvatar(charRoomMsgExtension.getSenderAvatar());
            nick_name.setTag(chatViewTag);
        }
    }

    @Override
    public int getItemViewType() {
        // View type 4 routes game notifications to this provider.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_game_message;
    }
}
