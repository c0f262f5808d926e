// Stand-in for the QQ open SDK: com.tencent.connect.UserInfo (with no QQ session the profile can't be read)
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private static final int ERROR_NO_SESSION = -1;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * The profile comes from QQ's servers, which only answer a valid session; none can be had
     * without the QQ client.
     */
    public void getUserInfo(IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_NO_SESSION,
                token.isSessionValid() ? "QQ服务不可用" : "未登录QQ", null)));
    }
}
