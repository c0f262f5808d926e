/*
 * Sends one message of each of five custom attachment kinds to a peer, reads the peer's history
 * back and checks that each comes back as the same class with the same field values. setUp follows
 * the app's start order: preferences, SDK init, the parser registered with MsgService, and then a
 * login. That way sending and querying run as a logged-in account. The history query answers on
 * the main looper, so the test idles it before checking order and values.
 */
package cn.com.lanvano.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.BoxAttachment;
import cn.com.lanvano.integration.im.chat_room.GameAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketConsumeAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomFaceAttachment;
import cn.com.lanvano.integration.im.chat_room.StickerAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketConsume;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachParser;
import cn.com.lanvano.integration.im.login.IMLoginManager;
import cn.com.lanvano.integration.im.preference.IMPreferences;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom messages leave as their toJson and come back through CustomAttachParser, as the app
 * registers it at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImCustomAttachmentTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        IMPreferences.init(app);
        NIMClient.init(app, null, new SDKOptions());
        // The casts in the test rely on this parser to turn stored custom messages back into typed
        // attachments.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        IMLoginManager.doLogin("10001", "im-token");
        // Idling here lets the login callback finish before any test sends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps the attachment in a P2P custom message with empty content and sends it with no
     * callback.
     */
    private static void send(String peer, MsgAttachment attachment) {
        P2PChatManager.sendMessage(MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, "", attachment), null);
    }

    @Test
    public void sentCustomAttachmentsParseBackToTheirTypeAndValues() {
        String peer = "20002";
        // The sticker is built by the manager's own helper rather than by send, and that helper
        // sets the attachment type; the test later expects type 13.
        P2PChatManager.sendMessage(P2PChatManager.createStickerMessage(peer, "ajmd", "ajmd001"), null);
        send(peer, new RoomFaceAttachment(11, "3", "2"));
        // The three numbers are read back later as seat index, game index and result, in that
        // order.
        send(peer, new GameAttachment(12, new Game(4, 5, 6)));
        send(peer, new BoxAttachment(103, "sealed"));
        send(peer, new RedPacketConsumeAttachment(114, new RedPacketConsume("7")));

        List<IMMessage> history = new ArrayList<>();
        // The callback fills a list declared outside the callback, so the list is only checked
        // after the looper has run.
        P2PChatManager.queryMessageList(peer, new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                history.addAll(result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Five messages were sent and five come back in send order: index 0 is the sticker and
        // index 4 is the red packet.
        assertEquals(5, history.size());
        // The cast itself checks the parsed class; a wrong type fails here with a
        // ClassCastException.
        StickerAttachment sticker = (StickerAttachment) history.get(0).getAttachment();
        assertEquals(13, sticker.type);
        assertEquals("ajmd", sticker.data.catalog);
        assertEquals("ajmd001", sticker.data.chartlet);
        RoomFaceAttachment face = (RoomFaceAttachment) history.get(1).getAttachment();
        assertEquals("3", face.data.emojiIndex);
        assertEquals("2", face.data.seatIndex);
        GameAttachment game = (GameAttachment) history.get(2).getAttachment();
        assertEquals(4, game.data.getSeatIndex());
        assertEquals(5, game.data.getGameIndex());
        assertEquals(6, game.data.getResult());
        assertEquals("sealed", ((BoxAttachment) history.get(3).getAttachment()).data);
        // The instanceof check gives a plain assertion failure before the cast on the next line
        // can throw.
        assertTrue(history.get(4).getAttachment() instanceof RedPacketConsumeAttachment);
        assertEquals("7", ((RedPacketConsumeAttachment) history.get(4).getAttachment()).data.getRedBagIndex());
    }
}
