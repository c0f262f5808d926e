/*
 * Custom attachment whose payload is a RedPacketStatus object. The caller supplies both the type
 * code and the status, and toJson passes the whole attachment to GsonUtil.getJson regardless of
 * isSuper.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.RedPacketStatus;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class RedPacketStatusAttachment extends CustomAttachment<RedPacketStatus> {

    public RedPacketStatusAttachment(int type, RedPacketStatus data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
