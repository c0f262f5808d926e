// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.MsgServiceObserve
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here that keeps its observers in plain lists, whereas the NetEase SDK declares
 * MsgServiceObserve as an interface obtained through NIMClient.getService.
 */
public class MsgServiceObserve {
    final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    final List<Observer<List<RecentContact>>> recentContactObservers = new ArrayList<>();
    final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();

    MsgServiceObserve() {
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimFuture.register(receiveObservers, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimFuture.register(recentContactObservers, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimFuture.register(customNotificationObservers, observer, register);
    }
}
