/*
 * Turns the JSON of a received custom message attachment into a typed attachment object. It first
 * reads the JSON as the base CustomAttachment to learn its integer type. It then reads the same
 * JSON a second time as the class that matches that type. Types without a case are returned as the
 * base object from the first pass.
 */
package cn.com.lanvano.integration.im.chat_room.custom_attachment;

import cn.com.lanvano.integration.im.chat_room.BoxAttachment;
import cn.com.lanvano.integration.im.chat_room.CpApplyAttachment;
import cn.com.lanvano.integration.im.chat_room.GameAttachment;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketConsumeAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketMsgAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketRateAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketStartAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketStatusAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomFaceAttachment;
import cn.com.lanvano.integration.im.chat_room.StickerAttachment;
import cn.com.lanvano.utils.GsonUtil;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        // The base class has the type field and a generic data field whose type is erased. That is
        // enough to pick the subclass, but not to fill subclass-specific fields.
        CustomAttachment attachment = GsonUtil.json2T(json, CustomAttachment.class);
        // Each case drops the first result and re-parses the whole JSON so that subclass fields
        // are filled. For example, type 113 becomes a RedPacketMsgAttachment and type 103 becomes
        // a BoxAttachment.
        switch (attachment.type) {
            case CustomAttachmentType.ROOM_PRESENT_ANIMATION:
                attachment = GsonUtil.json2T(json, PresentAnimationAttachment.class);
                break;
            case CustomAttachmentType.ROOM_FACE:
                attachment = GsonUtil.json2T(json, RoomFaceAttachment.class);
                break;
            case CustomAttachmentType.ROOM_GAME:
                attachment = GsonUtil.json2T(json, GameAttachment.class);
                break;
            case CustomAttachmentType.ROOM_STICKER:
                attachment = GsonUtil.json2T(json, StickerAttachment.class);
                break;
            case CustomAttachmentType.CP_APPLY:
                attachment = GsonUtil.json2T(json, CpApplyAttachment.class);
                break;
            case CustomAttachmentType.ROOM_BOX:
                attachment = GsonUtil.json2T(json, BoxAttachment.class);
                break;
            case CustomAttachmentType.START_RED_PACKET:
                attachment = GsonUtil.json2T(json, RedPacketStartAttachment.class);
                break;
            case CustomAttachmentType.RED_PACKET_RATE:
                attachment = GsonUtil.json2T(json, RedPacketRateAttachment.class);
                break;
            case CustomAttachmentType.RED_PACKET_MSG:
                attachment = GsonUtil.json2T(json, RedPacketMsgAttachment.class);
                break;
            case CustomAttachmentType.RED_PACKET_CONSUME:
                attachment = GsonUtil.json2T(json, RedPacketConsumeAttachment.class);
                break;
            case CustomAttachmentType.RED_PACKET_STATUS:
                attachment = GsonUtil.json2T(json, RedPacketStatusAttachment.class);
                break;
            // ROOM_OPENGUARD (16), CP_UPDATE (15) and any number not listed land here. They keep
            // the base CustomAttachment parsed above, so callers must handle that plain type too.
            default:
                break;

        }

        // The declared type is CustomAttachment, so every result is that class or one of its
        // subclasses.
        return attachment;
    }
}
