/*
 * Shows a kicked-out row naming the first target in the message's queue-change attachment; view
 * type 5 routes these messages here.
 */
package cn.com.lanvano.mvp.ui.holder;

import cn.com.lanvano.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;

public class RoomKickOutChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        ChatRoomQueueChangeAttachment attachment = (ChatRoomQueueChangeAttachment)data.getAttachment();
        // A null attachment or a null or empty target list leaves the nickname view's existing
        // text.
        if(attachment!=null && attachment.getTargetNicks()!=null && !attachment.getTargetNicks().isEmpty()){
            helper.setText(R.id.nick_name,attachment.getTargetNicks().get(0));
        }
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_member_kick_out_message;
    }
}
