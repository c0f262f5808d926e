/*
 * Drives the singleton RoomManager through engine setup, channel join and room quit for each voice
 * type. It checks which engine gets created and how the status field moves. Because the manager is
 * shared by all tests, setUp sets the room id, and tearDown destroys the RTC engine, clears both
 * engine fields and restores status 0 and type 1. Status changes that come from engine callbacks
 * only appear after the main looper is idled.
 */
package cn.com.lanvano.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import cn.com.lanvano.integration.im.chat_room.RoomManager;

import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Voice type 1 runs the room's audio on Agora and 2 on TTT; the channel status goes 0 → 2 on
 * the engine's join callback, and back through 3 to 0 when the room is quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomManagerVoiceEngineTest {
    /**
     * Every test gets the same instance, so any state not reset in tearDown carries over to the
     * next test.
     */
    private final RoomManager roomManager = RoomManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        // A created and started activity is passed to initRtcEngine as its context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        roomManager.setRoomId("3001");
    }

    @After
    public void tearDown() {
        // Releasing the static Agora engine lets the next test's init create a fresh one.
        RtcEngine.destroy();
        roomManager.setAgoraRtcEngine(null);
        roomManager.setTttRtcEngine(null);
        roomManager.setYuyinStatus(0);
        roomManager.setYuyinType(1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeOneJoinsAndLeavesOnAgora() {
        roomManager.setYuyinType(1);
        roomManager.initRtcEngine(activity);
        assertNotNull(roomManager.getAgoraRtcEngine());
        assertNull(roomManager.getTttRtcEngine());

        // Status is 1 right after joinChannel, before the join callback has been delivered.
        roomManager.joinChannel(10001, "3001");
        assertEquals(1, roomManager.getYuyinStatus());
        idle();
        assertEquals(2, roomManager.getYuyinStatus());

        roomManager.quitRoom(null);
        // Quitting sets 3 at once; the leave callback then brings the status to 0 and the room id
        // back to empty.
        assertEquals(3, roomManager.getYuyinStatus());
        idle();
        assertEquals(0, roomManager.getYuyinStatus());
        assertEquals("", roomManager.getRoomId());
    }

    @Test
    public void typeTwoJoinsOnTttAndASecondJoinWaitsForTheFirst() {
        roomManager.setYuyinType(2);
        roomManager.initRtcEngine(activity);
        assertNotNull(roomManager.getTttRtcEngine());
        assertNull(roomManager.getAgoraRtcEngine());

        roomManager.joinChannel(10001, "3001");
        idle();
        assertEquals(2, roomManager.getYuyinStatus());
        // A join to another room while the first one is joined leaves the status at 2.
        roomManager.joinChannel(10001, "3002");
        idle();
        assertEquals(2, roomManager.getYuyinStatus());

        roomManager.quitRoom(null);
        idle();
        assertEquals(0, roomManager.getYuyinStatus());
    }
}
