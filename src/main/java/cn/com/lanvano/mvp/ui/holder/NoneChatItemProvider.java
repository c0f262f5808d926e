/*
 * Provider for view type -1: it inflates chat_history_none and binds nothing from the message.
 */
package cn.com.lanvano.mvp.ui.holder;

import cn.com.lanvano.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class NoneChatItemProvider extends BaseItemProvider<ChatRoomMessage> {
    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_history_none;
    }

    /**
     * Nothing to bind; the layout is shown as it is inflated.
     */
    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {

    }
}
