/*
 * Renders a text message in the chat history list with the sender's nick, avatar and content.
 * Outgoing messages take their nick and avatar from the cached user. Other messages take them from
 * the chat-room extension. When the source is missing, empty strings are used. One ChatViewTag is
 * put on both the avatar view and the nick view, each under its own resource key.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class TextChatItemProvider extends BaseItemProvider<ChatRoomMessage> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_history_text_message;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        final String nick;
        final String avatar;
            // Unlike the room text provider, an outgoing message with no cached user gets empty
            // values here instead of falling back to the extension.
            if (item.getDirect() == MsgDirectionEnum.Out) {
                UserInfo userInfo = UserCache.getUserInfo();
                if (userInfo != null) {
                    nick = userInfo.getNickName();
                    avatar = userInfo.getIco();
                } else {
                    nick = "";
                    avatar = "";
                }
            } else {
                ChatRoomMessageExtension messageExtension = item.getChatRoomMessageExtension();
                if (messageExtension != null) {
                    // Taken as they are, with no empty check, so the tag below may hold whatever
                    // the extension returns.
                    nick = messageExtension.getSenderNick();
                    avatar = messageExtension.getSenderAvatar();
                } else {
                    nick = "";
                    avatar = "";
                }
            }
        String content = item.getContent();
        // Text and nick are set only when non-empty. Otherwise the views are cleared.
        if (!TextUtils.isEmpty(content)) {
            helper.setText(R.id.text, content);
        } else {
            helper.setText(R.id.text, "");
        }
        if (!TextUtils.isEmpty(nick)) {
            helper.setText(R.id.nick_name, nick);
        } else {
            helper.setText(R.id.nick_name, "");
        }
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ImageLoad.loadImageCircle(getContext(), avatar, imageView);
        ChatViewTag tag = new ChatViewTag();
        tag.setAccount(item.getFromAccount());
        tag.setNickname(nick);
        tag.setAvatar(avatar);
        // Stored under a resource key rather than as the plain tag, which Glide's view targets can
        // use by default.
        imageView.setTag(R.id.glide_tag, tag);
        // The nick view stores the same tag object under its own id as the key.
        helper.getView(R.id.nick_name).setTag(R.id.nick_name, tag);
    }
}
