package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.RedPacketConsume;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

/**
 * Carries a RedPacketConsume payload under the caller-chosen type.
 */
public class RedPacketConsumeAttachment extends CustomAttachment<RedPacketConsume> {

    public RedPacketConsumeAttachment(int type, RedPacketConsume data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean b) {
        return GsonUtil.getJson(this);
    }

}
