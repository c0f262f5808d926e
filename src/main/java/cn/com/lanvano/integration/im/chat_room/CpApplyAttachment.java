/*
 * Chat room custom attachment whose payload is a CpInfo object; type and data are set on the
 * inherited fields.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class CpApplyAttachment extends CustomAttachment<CpInfo> {

    public CpApplyAttachment(int type, CpInfo data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The boolean flag is not used; the whole object is always serialized.
     */
    @Override
    public String toJson(boolean b) {
        return GsonUtil.getJson(this);
    }

}
