/*
 * Custom attachment announcing a guard opening. The constructor packs the sender id and name,
 * receiver id and name, and level into a new RoomOpenGuardInfo payload, and toJson passes the
 * whole attachment to GsonUtil.getJson, ignoring isSuper.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.RoomOpenGuardInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class RoomOpenGuardAttachment extends CustomAttachment<RoomOpenGuardInfo> {

    public RoomOpenGuardAttachment(int type, String senderId, String sender, String receiverId, String receiver, String level) {
        this.type = type;
        data = new RoomOpenGuardInfo(senderId, sender, receiverId, receiver, level);
    }


    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
