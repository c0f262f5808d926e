// Stand-in for the TTT voice SDK (video part, not used by this app): com.bribetix.myvideoimprove.HandlerUrgentQueue (messages that run ahead of a handler's queue, one at a time)
package com.bribetix.myvideoimprove;

import android.os.Handler;
import android.os.Message;

import java.util.LinkedList;

public class HandlerUrgentQueue {
    private final LinkedList<Message> pending = new LinkedList<>();
    private boolean executing;

    public synchronized void executeUrgentMsg(Handler handler, Message msg) {
        if (executing) {
            pending.add(msg);
        } else {
            executing = true;
            handler.sendMessageAtFrontOfQueue(msg);
        }
    }

    public synchronized void onUrgentMessageExecuteFinish(Handler handler) {
        Message next = pending.poll();
        if (next == null) {
            executing = false;
        } else {
            handler.sendMessageAtFrontOfQueue(next);
        }
    }

    public synchronized void dstoryQueue() {
        pending.clear();
        executing = false;
    }
}
