/*
 * Chat room custom attachment whose payload is a plain string; the constructor fills the inherited
 * type and data fields.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class BoxAttachment extends CustomAttachment<String> {

    public BoxAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The boolean argument is ignored, so both calls give the same GsonUtil JSON of the whole
     * object.
     */
    @Override
    public String toJson(boolean b) {
        return GsonUtil.getJson(this);
    }
}
