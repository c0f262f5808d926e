// Stand-in for NetEase IM SDK internals: the finished result of a call, handed to its callback on the main thread
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NimFuture<T> implements AbortableFuture<T> {
    private static Handler handler;

    private final int code;
    private final T result;
    private boolean aborted;

    private NimFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> NimFuture<T> success(T result) {
        return new NimFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(code, null);
    }

    public boolean isSuccess() {
        return code == ResponseCode.RES_SUCCESS;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (aborted) {
                return;
            }
            if (code == ResponseCode.RES_SUCCESS) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(code);
            }
        });
    }

    /**
     * Abort only stops a callback still waiting in the main queue and always returns true, because
     * the result is fixed when the future is made and nothing else is left to cancel.
     */
    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }

    public static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /**
     * Hands an event to the observers one turn after the call's own result, as the server's push
     * follows its reply.
     */
    public static <E> void notify(List<Observer<E>> observers, E event) {
        post(() -> post(() -> {
            for (Observer<E> observer : new ArrayList<>(observers)) {
                observer.onEvent(event);
            }
        }));
    }

    public static <E> void register(List<Observer<E>> observers, Observer<E> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }
}
