/*
 * Renders a member-joined row for a guardian member, styled by the guardian tier in the profile.
 * convert reads the "profile" JSON from the sender extension and shows the shortened nickname and
 * level badge. It sets the tier label, icon, background and name color, and applies the same kind
 * of welcome-visibility rule as the plain join row. A second pass parses the profile again, this
 * time with a null check, and attaches ChatViewTags to the nickname and welcome views for click
 * handling.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

public class RoomMemberInLevelChatItemProvider extends BaseItemProvider<ChatRoomMessage> {


    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        ChatRoomMessageExtension chatRoomMessageExtension = data.getChatRoomMessageExtension();
        TextView nick_name = helper.getView(R.id.nick_name);
        TextView tv_welcome = helper.getView(R.id.tv_welcome);
        if(chatRoomMessageExtension!= null){
            Map map = chatRoomMessageExtension.getSenderExtension();
            if(map != null && map.containsKey("profile")){
                // 昵称
                UserInfo userInfo = GsonUtil.json2T((String)map.get("profile"),UserInfo.class);
                // An empty nickname leaves the view's existing text; a name longer than five
                // characters is cut to five plus "...", so "abcdefg" shows as "abcde...".
                if (!TextUtils.isEmpty(userInfo.getNickName())) {
                    String nickName = userInfo.getNickName();
                    if(nickName.length() > 5){
                        nickName = nickName.substring(0,5) + "...";
                    }
                    nick_name.setText(nickName);
                }
                //等级
                ImageView level_icon = helper.getView(R.id.level_icon);
                level_icon.setImageResource(LevelManager.getIconByLevel(userInfo.getUserLevelId()));
                helper.setText(R.id.level_icon_sub,LevelManager.getSubLevel(userInfo.getUserLevelId()));
                // Tiers 0, 1 and 2 select bronze, silver and gold styling; any other value leaves
                // the label, icon, background and color as the view already had them.
                switch (userInfo.getRadioType()) {
                    case 1:
                        helper.setText(R.id.tv_type,"白银守护者");
                        helper.setImageResource(R.id.img_type, R.drawable.ic_silver);
                        helper.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_text_message_in_baiyin);
                        nick_name.setTextColor(Color.parseColor("#FFDEC8"));
                        break;
                    case 2 :
                        helper.setText(R.id.tv_type,"黄金守护者");
                        helper.setImageResource(R.id.img_type, R.drawable.ic_gold);
                        helper.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_text_message_in_huangjin);
                        nick_name.setTextColor(Color.parseColor("#FFEB0B"));
                        break;
                    case 0 :
                        helper.setText(R.id.tv_type,"青铜守护者");
                        helper.setImageResource(R.id.img_type, R.drawable.ic_copper);
                        helper.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_text_message_in_qingtong);
                        nick_name.setTextColor(Color.parseColor("#FFB381"));
                        break;
                }
                // 欢迎
                if (UserRoleUtil.isAdmin()||UserRoleUtil.isHost()) {
                    if (userInfo.isShowWel() && userInfo.getId() != UserCache.getUserInfo().getId()) {
                        tv_welcome.setVisibility(View.VISIBLE);
                    } else {
                        tv_welcome.setVisibility(View.GONE);
                    }
                } else {
                    tv_welcome.setVisibility(View.GONE);
                }
            }
        }

        //扩展消息
        Map map = chatRoomMessageExtension == null ? null : chatRoomMessageExtension.getSenderExtension();
        if(map != null && map.containsKey("profile")){
            UserInfo userInfo = GsonUtil.json2T((String)map.get("profile"),UserInfo.class);
            if(userInfo!=null) {
                ChatViewTag chatViewTag = new ChatViewTag();
                chatViewTag.setAccount(String.valueOf(userInfo.getId()));
                chatViewTag.setNickname(userInfo.getNickName());
                chatViewTag.setAvatar(userInfo.getIco());
                nick_name.setTag(chatViewTag);

                // As in the plain join row, the welcome tag has no avatar.
                ChatViewTag welChatViewTag = new ChatViewTag();
                welChatViewTag.setAccount(String.valueOf(userInfo.getId()));
                welChatViewTag.setNickname(userInfo.getNickName());
                tv_welcome.setTag(welChatViewTag);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // View type 9 routes guardian join rows here.
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_member_in_level_message;
    }
}
