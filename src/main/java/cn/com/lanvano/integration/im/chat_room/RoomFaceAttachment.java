/*
 * Custom attachment for a room face. The constructor builds a new RoomFaceInfo from the emoji
 * index and seat index strings as its payload, and toJson passes the whole attachment to
 * GsonUtil.getJson, ignoring isSuper.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.RoomFaceInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class RoomFaceAttachment extends CustomAttachment<RoomFaceInfo> {

    public RoomFaceAttachment(int type, String emojiIndex, String seatIndex) {

        this.type = type;
        data = new RoomFaceInfo(emojiIndex, seatIndex);
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
