/*
 * Toasts are built on the main thread: a call from any other thread is posted to a handler on the
 * main looper.
 */
package cn.com.lanvano.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a short toast from any thread; an empty message shows nothing.
 */
public class ToastCompat {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void makeText(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Falls back to the given context only when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }
}
