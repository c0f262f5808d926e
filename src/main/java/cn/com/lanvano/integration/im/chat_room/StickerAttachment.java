/*
 * Custom attachment that carries a StickerInfo payload and a type code, both given by the caller.
 * toJson passes the whole attachment to GsonUtil.getJson regardless of isSuper.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.StickerInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class StickerAttachment extends CustomAttachment<StickerInfo> {

    public StickerAttachment(int type, StickerInfo data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toJson(boolean isSuper) {
        return GsonUtil.getJson(this);
    }
}
