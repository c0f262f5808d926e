// Stand-in for the QQ open SDK: com.tencent.tauth.Tencent (behaves as on a phone without the QQ client: login and share fail through the listener)
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    static final int ERROR_QQ_NOT_INSTALLED = -6;
    static final String MESSAGE_QQ_NOT_INSTALLED = "没有安装QQ";

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    static void reportNotInstalled(IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                    new UiError(ERROR_QQ_NOT_INSTALLED, MESSAGE_QQ_NOT_INSTALLED, null)));
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return ERROR_QQ_NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /**
     * No QQ activity was started, so there is no result of its to hand on.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }
}
