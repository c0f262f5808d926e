/*
 * Thin static wrappers over the NIM message service. One sends a custom notification without a
 * callback, and the other adds or removes an observer for incoming custom notifications.
 */
package cn.com.lanvano.integration.im.chat_room;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import timber.log.Timber;

public class MsgManager {
    public static void sendCustomNotification(CustomNotification customNotification) {
        Timber.d("发送下麦通知");
        NIMClient.getService(MsgService.class)
                .sendCustomNotification(customNotification);
    }

    /**
     * Pass register true to start observing; passing false with the same observer instance stops
     * it.
     */
    public static void setCustomNotificationObserver(Observer<CustomNotification> customNotificationObserver, boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(customNotificationObserver, register);
    }
}
