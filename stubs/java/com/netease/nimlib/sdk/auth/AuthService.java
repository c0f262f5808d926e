// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.auth.AuthService (no IM server here: any account with a token logs in)
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    AuthService() {
    }

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            NIMClient.setSession(null, StatusCode.UNLOGIN);
            return NimFuture.failed(ResponseCode.RES_PWD_ERROR);
        }
        // Accounts are case-insensitive on the IM side.
        NIMClient.setSession(info.getAccount().toLowerCase(), StatusCode.LOGINED);
        NimFuture.notify(observer.onlineStatusObservers, StatusCode.LOGINING);
        NimFuture.notify(observer.onlineStatusObservers, StatusCode.LOGINED);
        return NimFuture.success(info);
    }

    public void logout() {
        NIMClient.setSession(null, StatusCode.UNLOGIN);
    }
}
