/*
 * Renders a chat-room text message as "name: content", with the name colored, and sets the level
 * icon and sub-level text. For outgoing messages when a cached user exists, the nick comes from
 * the message, and the avatar and level come from the cached user. For all other messages, nick
 * and avatar come from the chat-room extension, and the level appears only when the sender
 * extension holds a parsable "profile" entry. The shortened name and the avatar go into a
 * ChatViewTag, which is set as the nick_name view's plain tag.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

public class RoomTextChatItemProvider extends BaseItemProvider<ChatRoomMessage> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_text_message;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        final String nick;
        final String avatar;
        UserInfo userInfo = UserCache.getUserInfo();
        // An outgoing message with no cached user goes to the else branch and is handled like an
        // incoming one.
        if (item.getDirect() == MsgDirectionEnum.Out && userInfo != null) {

            if (!TextUtils.isEmpty(item.getFromNick())) {
                nick = item.getFromNick();
            } else {
                nick = "";
            }
            if (!TextUtils.isEmpty(userInfo.getIco())) {
                avatar = userInfo.getIco();
            } else {
                avatar = "";
            }
            helper.setImageResource(R.id.level_icon, LevelManager.getIconByLevel(userInfo.getUserLevelId()));
            helper.setText(R.id.level_icon_sub, LevelManager.getSubLevel(userInfo.getUserLevelId()));
        } else {
            // The level views are cleared first. A reused row then cannot keep an earlier sender's
            // level when no profile is found.
            helper.setImageResource(R.id.level_icon, 0);
            helper.setText(R.id.level_icon_sub, "");
            ChatRoomMessageExtension messageExtension = item.getChatRoomMessageExtension();
            if (messageExtension != null) {
                if (!TextUtils.isEmpty(messageExtension.getSenderNick())) {
                    nick = messageExtension.getSenderNick();
                } else {
                    nick = "";
                }
                if (!TextUtils.isEmpty(messageExtension.getSenderAvatar())) {
                    avatar = messageExtension.getSenderAvatar();
                } else {
                    avatar = "";
                }

                //获取用户等级
                Map<String, Object> map = messageExtension.getSenderExtension();
                // The level is read from the JSON "profile" entry in the sender extension. Without
                // it, the level views stay cleared.
                if(map != null && map.containsKey("profile")){
                    UserInfo info = GsonUtil.json2T(((String) map.get("profile")), UserInfo.class);
                    if (info != null) {
                        helper.setImageResource(R.id.level_icon, LevelManager.getIconByLevel(info.getUserLevelId()));
                        helper.setText(R.id.level_icon_sub, LevelManager.getSubLevel(info.getUserLevelId()));
                    }

                }
            } else {
                // With no extension, nick and avatar are empty and the level views stay cleared.
                nick = "";
                avatar = "";
            }
        }
        String content = item.getContent();
        String name = !TextUtils.isEmpty(nick) ? nick : "";
        // Same five-character cut as the other providers, for example "Abcdefgh" becomes
        // "Abcde...".
        if (name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        // For example, name "Alice" and content "hi" give "Alice: hi". The span covers indices 0
        // to 5, so only the name is colored. An empty name gives a zero-length span.
        SpannableString ss = new SpannableString(name + ": " + content);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.room_user_name));
        // SPAN_INCLUSIVE_INCLUSIVE lets the span grow if text is later inserted at either end of
        // the name.
        ss.setSpan(span, 0, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.text, ss);
        TextView view = helper.getView(R.id.nick_name);
        view.setText(name);
        ChatViewTag tag = new ChatViewTag();
        tag.setAccount(item.getFromAccount());
        // Unlike the present providers, this tag holds the shortened name rather than the full
        // nick.
        tag.setNickname(name);
        tag.setAvatar(avatar);
        // Stored as the view's plain tag with no resource key, while the other providers here
        // store tags under keys.
        view.setTag(tag);
    }
}
