/*
 * Base attachment made of an integer type code and a generic Serializable payload. Its toJson
 * returns null, so it produces no JSON of its own.
 */
package cn.com.lanvano.integration.im.chat_room.custom_attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public class CustomAttachment<T extends Serializable> implements MsgAttachment {
    public int type;
    public T data;

    @Override
    public String toJson(boolean b) {
        return null;
    }
}
