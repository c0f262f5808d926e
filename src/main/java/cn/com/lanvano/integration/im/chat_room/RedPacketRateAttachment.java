/*
 * Custom attachment that holds a type code and a String payload for a red packet rate. toJson
 * hands the whole object to GsonUtil.getJson and ignores isSuper.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class RedPacketRateAttachment extends CustomAttachment<String> {

    public RedPacketRateAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
