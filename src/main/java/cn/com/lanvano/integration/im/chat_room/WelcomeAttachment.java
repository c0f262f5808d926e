/*
 * Custom attachment that holds a type code and a String welcome payload. toJson hands the whole
 * attachment to GsonUtil.getJson, so isSuper has no effect.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class WelcomeAttachment extends CustomAttachment<String> {

    public WelcomeAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
