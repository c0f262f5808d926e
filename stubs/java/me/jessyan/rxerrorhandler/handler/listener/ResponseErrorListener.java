// Stand-in for RxErrorHandler's ResponseErrorListener: the app's handling of an error from a stream.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
