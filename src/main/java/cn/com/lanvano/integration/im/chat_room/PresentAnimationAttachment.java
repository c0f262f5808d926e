/*
 * Chat room custom attachment with a string payload; the constructor sets the inherited type and
 * data.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class PresentAnimationAttachment extends CustomAttachment<String> {
    public PresentAnimationAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The boolean argument is ignored; the whole object is serialized.
     */
    @Override
    public String toJson(boolean b) {
        return GsonUtil.getJson(this);
    }
}
