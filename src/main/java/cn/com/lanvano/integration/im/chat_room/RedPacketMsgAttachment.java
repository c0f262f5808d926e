/*
 * Chat-room custom attachment that pairs a type code with a String payload. toJson passes the
 * whole attachment to GsonUtil.getJson, so isSuper doesn't change the output.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class RedPacketMsgAttachment extends CustomAttachment<String> {

    public RedPacketMsgAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
