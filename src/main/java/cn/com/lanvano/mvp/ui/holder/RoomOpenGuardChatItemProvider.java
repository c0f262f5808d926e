/*
 * Renders an announcement that one member opened a guardian tier for another. convert takes a
 * RoomOpenGuardInfo either directly from a typed attachment or from a custom attachment of type
 * 16. It then fills both names and the tier label and icon, and tags each name view with its own
 * account for click handling.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.TextUtils;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.RoomOpenGuardAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.RoomOpenGuardInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomOpenGuardChatItemProvider extends BaseItemProvider<ChatRoomMessage> {

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        RoomOpenGuardInfo openGuardInfo = null;
        if(data.getAttachment() instanceof RoomOpenGuardAttachment){
            RoomOpenGuardAttachment attachment = (RoomOpenGuardAttachment)data.getAttachment();
            openGuardInfo = attachment.data;
        }else // 自定义消息：data 可能已被解析为 Map，也可能是 JSON 字符串
            if(data.getAttachment() instanceof CustomAttachment) {
                if(((CustomAttachment) data.getAttachment()).type == 16){
                    CustomAttachment customAttachment = (CustomAttachment) data.getAttachment();
                    if(customAttachment!= null && customAttachment.data!=null){
                        String json = customAttachment.data.toString();
                        // A Map's toString has the form "{key=value, ...}", so "level=" marks data
                        // that is already a map; anything else is treated as a JSON string and
                        // parsed with Gson.
                        if(json.contains("level=")) {
                            JSONObject jb = new JSONObject((Map) customAttachment.data);
                            try {
                                openGuardInfo = new RoomOpenGuardInfo(jb.getString("senderId"), jb.getString("sender"), jb.getString("receiverId"), jb.getString("receiver"), jb.getString("level"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            openGuardInfo = GsonUtil.json2T(json,RoomOpenGuardInfo.class);
                        }
                    }
                }
            }
        // Unrecognized attachments and failed parses bind nothing.
        if(openGuardInfo == null) return;

        TextView send = null;
        // Here send and nick_name both point at the active-name view; nick_name is reassigned to
        // the receiver view below, so the sender tag goes on active_name and the receiver tag goes
        // on nick_name.
        TextView nick_name = send = helper.getView(R.id.active_name);
        if(!TextUtils.isEmpty(openGuardInfo.sender)){
            send.setText(openGuardInfo.sender);
        }
        TextView recieve = null;
        recieve = nick_name = helper.getView(R.id.nick_name);
        if(!TextUtils.isEmpty(openGuardInfo.receiver)){
            recieve.setText(openGuardInfo.receiver);
        }
        // Copper is the default for any level other than "1" (silver) or "2" (gold).
        int typeIcon = R.drawable.ic_copper;
        String typeText = "青铜";
        if(openGuardInfo.level.equals("1") ){
            typeIcon = R.drawable.ic_silver;
            typeText = "白银";
        }else if(openGuardInfo.level.equals("2") ){
            typeIcon = R.drawable.ic_gold;
            typeText = "黄金";
        }
        helper.setText(R.id.tv_type,typeText);
        helper.setImageResource(R.id.iv_type,typeIcon);

        ChatViewTag chatViewTag = new ChatViewTag();
        chatViewTag.setAccount(openGuardInfo.senderId);
        chatViewTag.setNickname(openGuardInfo.sender);
        send.setTag(chatViewTag);

        ChatViewTag chatViewTag1 = new ChatViewTag();
        chatViewTag1.setAccount(openGuardInfo.receiverId);
        chatViewTag1.setNickname(openGuardInfo.receiver);
        nick_name.setTag(chatViewTag1);

    }

    @Override
    public int getItemViewType() {
        // View type 8 routes guardian-opening announcements to this provider.
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_open_guard_message;
    }
}
