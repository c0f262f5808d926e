/*
 * Renders a member-joined row from the "profile" JSON stored in the sender's message extension.
 * convert parses it into UserInfo, shows a shortened nickname and the level badge, and decides
 * whether to offer a welcome action. It then tags the nickname and welcome views with the member's
 * account for click handling. Without an extension or a profile entry, nothing is bound.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

import java.util.Map;

public class RoomMemberInChatItemProvider extends BaseItemProvider<ChatRoomMessage> {


    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {

        TextView nick_name = helper.getView(R.id.nick_name);
        TextView tv_welcome = helper.getView(R.id.tv_welcome);
        //扩展消息
        ChatRoomMessageExtension chatRoomMessageExtension = data.getChatRoomMessageExtension();
        if(chatRoomMessageExtension!=null) {
            Map map = chatRoomMessageExtension.getSenderExtension();
            if(map != null && map.containsKey("profile")){
                // 昵称
                UserInfo userInfo = GsonUtil.json2T((String)map.get("profile"),UserInfo.class);
                if(userInfo!=null) {
                    String name = userInfo.getNickName();
                    // Example: "abcdefg" becomes "abcde...".
                    if (name.length() > 5) {
                        name = name.substring(0, 5) + "...";
                    }
                    nick_name.setText(name);

                    // 欢迎
                    if (UserRoleUtil.isHostOrManager()) {
                        if (userInfo.isShowWel() && userInfo.getId() != UserCache.getUserInfo().getId()) {
                            tv_welcome.setVisibility(View.VISIBLE);
                        } else {
                            tv_welcome.setVisibility(View.GONE);
                        }
                    } else {
                        tv_welcome.setVisibility(View.GONE);
                    }

                    //等级
                    helper.setImageResource(R.id.level_icon, LevelManager.getIconByLevel(userInfo.getUserLevelId()));
                    // The sub-level text comes from the same level id as the icon above.
                    helper.setText(R.id.level_icon_sub,LevelManager.getSubLevel(userInfo.getUserLevelId()));

                    ChatViewTag chatViewTag = new ChatViewTag();
                    chatViewTag.setAccount(String.valueOf(userInfo.getId()));
                    chatViewTag.setNickname(userInfo.getNickName());
                    chatViewTag.setAvatar(userInfo.getIco());
                    nick_name.setTag(chatViewTag);

                    // The welcome tag carries the account and nickname but no avatar.
                    ChatViewTag welChatViewTag = new ChatViewTag();
                    welChatViewTag.setAccount(String.valueOf(userInfo.getId()));
                    welChatViewTag.setNickname(userInfo.getNickName());
                    tv_welcome.setTag(welChatViewTag);
                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        // View type 2 identifies plain member-join rows.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_member_in_message;
    }
}
