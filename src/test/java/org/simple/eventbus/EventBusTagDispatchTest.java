package org.simple.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens and presenters talk through tags: an event reaches only the methods with its tag whose
 * parameter takes it, on the main thread, and only while the receiver is registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusTagDispatchTest {

    static class Receiver {
        final List<String> got = new ArrayList<>();

        @Subscriber(tag = "on_change_room")
        public void onChangeRoom(int type) {
            got.add("room " + type + " " + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Subscriber(tag = "tag_login_invalid")
        public void loginInvalid(String message) {
            got.add("login " + message);
        }

        @Subscriber
        public void onAny(String message) {
            got.add("default " + message);
        }
    }

    @Test
    public void anEventReachesOnlyTheMethodsOfItsTagAndType() throws Exception {
        Receiver receiver = new Receiver();
        EventBus bus = EventBus.getDefault();
        bus.register(receiver);

        bus.post("x", "tag_login_invalid");
        bus.post(2, "on_change_room");
        bus.post("y");
        bus.post("wrong type", "on_change_room");
        Thread poster = new Thread(() -> bus.post(3, "on_change_room"));
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        bus.unregister(receiver);
        bus.post("z", "tag_login_invalid");

        assertEquals(List.of("login x", "room 2 true", "default y", "room 3 true"), receiver.got);
    }
}
