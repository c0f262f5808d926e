/*
 * Maps a request error to a message by its type, checking ServerException, then network, timeout,
 * HTTP and parse failures, with a generic fallback. Status texts come from
 * ServerConstant.AppStatusEnum by code.
 */
package cn.com.lanvano.app.http;

import android.content.Context;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.constants.ServerConstant;
import cn.com.lanvano.utils.ToastCompat;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Every error of a request ends here: it is logged and shown to the user as a toast, a server
 * failure with its own message.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logging comes before any filtering, so errors whose toast is suppressed are still
        // logged.
        Timber.tag("ResponseError").w(t);
        String msg;
        if (t instanceof ServerException) {
            ServerException e = (ServerException) t;
            // A ServerException shows its message only when getShowErrorToast is exactly TRUE;
            // null or false ends here without a toast.
            if (!Boolean.TRUE.equals(e.getShowErrorToast())) {
                return;
            }
            msg = e.getErrorMessage();
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = reason(ServerConstant.AppStatus.NETWORK_ERROR);
        } else if (t instanceof SocketTimeoutException) {
            msg = reason(ServerConstant.AppStatus.NETWORK_TIME_OUT);
        } else if (t instanceof HttpException) {
            msg = httpMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            msg = reason(ServerConstant.AppStatus.PARSE_ERROR);
        } else {
            msg = reason(ServerConstant.AppStatus.UNKONW_ERROR);
        }
        ToastCompat.makeText(context, msg);
    }

    private String reason(int code) {
        // Looks up the status entry for the code and returns its reason phrase.
        return ServerConstant.AppStatusEnum.findStatus(code).getReasonPhrase();
    }

    private String httpMessage(HttpException e) {
        // Codes 500, 404, 403 and 307 get fixed Chinese messages (server error, address not found,
        // request refused, redirected); any other code uses the exception's own message.
        switch (e.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return e.message();
        }
    }
}
