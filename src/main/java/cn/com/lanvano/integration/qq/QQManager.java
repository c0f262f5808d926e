package cn.com.lanvano.integration.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import c.e.a.a;

import cn.com.lanvano.R;
import cn.com.lanvano.utils.ToastCompat;

import com.tencent.tauth.c_2;
import com.tencent.tauth.d_2;

/**
 * All state is static, so the instance accessors below read and write the same shared tencent.
 */
public class QQManager {
    private static d_2 tencent;
    private static Context mContext;

    /**
     * 获取qq登录信息
     */
    public static void getQQLoginInfo(Activity activity, c_2 listener) {
        a qQToken = new a(activity, tencent.g());
        qQToken.k(listener);
    }

    /**
     * 初始化qq对象
     */
    public static void init(Context context) {
        mContext = context;
        // Any exception is caught, leaving tencent null; later calls then skip or show the
        // not-installed message.
        try {
            tencent = d_2
                    .c(mContext.getString(R.string.qq_app_id), mContext, "cn.com.lanvano.fileprovider");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化qq登录
     *
     * @param info qq登录的返回值
     */
    public static void initOpenidAndToken(QQLoginInfo info) {
        // Does nothing if tencent is null or if any of token, expiry or openid is empty; info
        // itself must not be null.
        if (tencent != null && !TextUtils.isEmpty(info.getAccess_token()) && !TextUtils
                .isEmpty(info.getExpires_in()) && !TextUtils.isEmpty(info.getOpenid())) {
            tencent.m(info.getOpenid());
            tencent.l(info.getAccess_token(), info.getExpires_in());
        }
    }

    /**
     * qq登录
     */
    public static void login(Activity activity, c_2 listener) {
        if (null != tencent) {
            tencent.i(activity, "all", listener);
        }
    }

    /**
     * 分享到qq
     */
    public static void shareToQQ(final Activity activity, String url, String title, String content,
            String share_img_url) {
        if ((null != tencent) && (!tencent.h() || (tencent.f() != null))) {
            // An empty url is rejected with a toast before any share parameters are built.
            if (TextUtils.isEmpty(url)) {
                ToastCompat.makeText(activity.getBaseContext(), "分享链接为空");
                return;
            }
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", content);
            params.putString("targetUrl", url);
            params.putString("imageUrl", share_img_url);
            params.putString("appName", activity.getResources().getString(R.string.app_name));
            tencent.n(activity, params, null);
        } else {
            // Also reached when tencent is null, since init may have failed.
            ToastCompat.makeText(activity.getBaseContext(), "还未安装QQ,请安装后重试.");
        }
    }

    public d_2 getTencent() {
        return tencent;
    }

    public void setTencent(d_2 tencent) {
        // Static field, so this replaces tencent for every caller, not just this object.
        QQManager.tencent = tencent;
    }
}
