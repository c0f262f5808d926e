// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.MessageBuilder
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(new ImageAttachment(file));
        return message;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.audio);
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }
}
