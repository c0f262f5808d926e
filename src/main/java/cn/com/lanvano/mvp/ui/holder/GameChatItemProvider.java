/*
 * Binds view type 4 chat-history rows that show a game result. convert finds the Game either
 * inside a room queue-change notification, whose content is decrypted with the current room ID and
 * parsed from JSON, or directly in a GameAttachment. It sets the sender nickname and shows the
 * result as a mic-index bitmap or a drawable, depending on the game index. Last, it stores a
 * ChatViewTag with the sender's identity on the nickname view.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.GameAttachment;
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

public class GameChatItemProvider extends BaseItemProvider<ChatRoomMessage> {
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_history_game_message;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        // Clears the sender tag first, since a recycled holder would otherwise keep the previous
        // row's tag; the tag is set again only when the message has an extension.
        helper.getView(R.id.nick_name).setTag(R.id.nick_name, null);
        Game game = null;
        // On this branch only a queue-change notification with key gameState yields a Game. Any
        // other notification leaves game null, and the method returns before binding a result.
        if (item.getAttachment() instanceof ChatRoomNotificationAttachment) {
            ChatRoomNotificationAttachment attachBase = (ChatRoomNotificationAttachment) item.getAttachment();
            if (NotificationType.ChatRoomQueueChange == attachBase.getType()) {
                ChatRoomQueueChangeAttachment attach = (ChatRoomQueueChangeAttachment) item.getAttachment();
                if ("gameState".equals(attach.getKey())) {
                    try {
                        // If decryption or parsing throws, the nickname is bound, the result views
                        // are hidden and the method returns.
                        game = GsonUtil.json2T(AESCipher.decryptByRoomId(RoomManager.getInstance().getRoomId(), attach.getContent()), Game.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        helper.setText(R.id.nick_name, item.getChatRoomMessageExtension()==null?item.getFromNick():item.getChatRoomMessageExtension().getSenderNick());
                        helper.getView(R.id.result).setVisibility(View.GONE);
                        helper.getView(R.id.result_mic).setVisibility(View.GONE);
                        return;
                    }
                    // When an extension exists, its sender nickname is used instead of the
                    // message's from-nick.
                    helper.setText(R.id.nick_name, item.getChatRoomMessageExtension()==null?item.getFromNick():item.getChatRoomMessageExtension().getSenderNick());
                }
            }
        } else {

            // Any attachment that is not a notification is taken to be a GameAttachment, whose
            // data is already a Game.
            game = ((GameAttachment) item.getAttachment()).data;
            helper.setText(R.id.nick_name, item.getChatRoomMessageExtension()==null?item.getFromNick():item.getChatRoomMessageExtension().getSenderNick());
        }
        ImageView imageView = helper.getView(R.id.result);
        ImageView imageViewmic = helper.getView(R.id.result_mic);
        // A null Game leaves both result views as they were.
        if (game == null) {
            return;
        }
        // Index 0 shows a composed bitmap in the mic view, and indexes 1 to 5 show a drawable in
        // the result view. Any other index changes neither view.
        switch (game.getGameIndex()) {
            case 0:
                imageViewmic.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                Bitmap bitmap = GameManager.getMicIndexBitmap(getContext(),88, 148,85,140,game.getResult(),true);
                imageViewmic.setImageBitmap(bitmap);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                imageViewmic.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(GameManager.getResult(game.getGameIndex(), game.getResult()));
                break;
        }
        ChatRoomMessageExtension messageExtension = item.getChatRoomMessageExtension();
        if (messageExtension != null) {
            ChatViewTag chatViewTag = new ChatViewTag();
            // The account comes from the userId sender extension when present, otherwise from the
            // message's from-account.
            if (messageExtension.getSenderExtension() != null && messageExtension.getSenderExtension().containsKey("userId"))
                chatViewTag.setAccount(messageExtension.getSenderExtension().get("userId").toString());
            else {
                chatViewTag.setAccount(item.getFromAccount());
            }
            chatViewTag.setNickname(messageExtension.getSenderNick());
            chatViewTag.setAvatar(messageExtension.getSenderAvatar());
            helper.getView(R.id.nick_name).setTag(R.id.nick_name, chatViewTag);
        }
    }

    /**
     * Only passes the click on to the base provider.
     */
    @Override
    public void onChildClick(BaseViewHolder helper, View view, ChatRoomMessage data, int position) {
        super.onChildClick(helper, view, data, position);
    }
}
