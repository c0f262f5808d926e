/*
 * Integer codes carried in an attachment's type field that choose its attachment class. The values
 * are not contiguous, and the red-packet codes run from 111 to 115. ROOM_OPENGUARD and CP_UPDATE
 * have no case in CustomAttachParser.
 */
package cn.com.lanvano.integration.im.chat_room.custom_attachment;

public class CustomAttachmentType {
    public final static int ROOM_PRESENT_ANIMATION = 7;
    public final static int ROOM_OPENGUARD = 16;
    public final static int CP_APPLY = 14;
    public final static int CP_UPDATE = 15;
    public final static int ROOM_FACE = 11;
    public final static int START_RED_PACKET = 111;
    public final static int RED_PACKET_RATE = 112;
    public final static int RED_PACKET_MSG =  113;
    public final static int RED_PACKET_CONSUME =  114;
    public final static int RED_PACKET_STATUS =  115;
    public final static int ROOM_GAME = 12;
    public final static int ROOM_STICKER = 13;
    public final static int ROOM_BOX = 103;
}
