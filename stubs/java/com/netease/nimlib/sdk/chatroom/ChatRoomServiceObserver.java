// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * An SDK interface; here ChatRoomService notifies both lists directly.
 */
public class ChatRoomServiceObserver {
    final List<Observer<List<ChatRoomMessage>>> receiveObservers = new ArrayList<>();
    final List<Observer<ChatRoomKickOutEvent>> kickOutObservers = new ArrayList<>();

    ChatRoomServiceObserver() {
    }

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        NimFuture.register(receiveObservers, observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        NimFuture.register(kickOutObservers, observer, register);
    }
}
