/*
 * Shows a member-exit row with the operator nickname taken from the message's queue-change
 * attachment; no other view is bound.
 */
package cn.com.lanvano.mvp.ui.holder;

import cn.com.lanvano.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;

public class RoomMemberExitChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        ChatRoomQueueChangeAttachment chatRoomQueueChangeAttachment = (ChatRoomQueueChangeAttachment) data.getAttachment();
        helper.setText(R.id.nick_name,chatRoomQueueChangeAttachment.getOperatorNick());
    }

    @Override
    public int getItemViewType() {
        // View type 6 routes exit rows to this provider.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_member_exit_message;
    }
}
