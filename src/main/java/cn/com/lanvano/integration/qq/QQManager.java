/*
 * Holds one static Tencent SDK instance and uses it for QQ login, restoring a saved session,
 * fetching the user profile and sharing a link. init must run first. If the instance cannot be
 * created, tencent stays null: login then does nothing, and shareToQQ shows the not-installed
 * message. getQQLoginInfo has no null check, so it needs init to have succeeded. getTencent and
 * setTencent are instance methods but read and replace the same static field.
 */
package cn.com.lanvano.integration.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;

import cn.com.lanvano.R;
import cn.com.lanvano.utils.ToastCompat;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQManager {
    private static Tencent tencent;
    private static Context mContext;

    /**
     * 获取qq登录信息
     */
    public static void getQQLoginInfo(Activity activity, IUiListener listener) {
        // Builds a UserInfo from the current session token and requests the profile; the result
        // arrives on listener.
        UserInfo qQToken = new UserInfo(activity, tencent.getQQToken());
        qQToken.getUserInfo(listener);
    }

    /**
     * 初始化qq对象
     */
    public static void init(Context context) {
        mContext = context;
        try {
            tencent = Tencent
                    .createInstance(mContext.getString(R.string.qq_app_id), mContext, "cn.com.lanvano.fileprovider");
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
        // The session is restored only when all three values are non-empty; a partial record
        // leaves the SDK state untouched.
        if (tencent != null && !TextUtils.isEmpty(info.getAccess_token()) && !TextUtils
                .isEmpty(info.getExpires_in()) && !TextUtils.isEmpty(info.getOpenid())) {
            tencent.setOpenId(info.getOpenid());
            tencent.setAccessToken(info.getAccess_token(), info.getExpires_in());
        }
    }

    /**
     * qq登录
     */
    public static void login(Activity activity, IUiListener listener) {
        if (null != tencent) {
            // "all" is the permission scope passed to the SDK login.
            tencent.login(activity, "all", listener);
        }
    }

    /**
     * 分享到qq
     */
    public static void shareToQQ(final Activity activity, String url, String title, String content,
            String share_img_url) {
        // Sharing goes ahead if tencent exists and the session is either not valid or has an
        // openid. If tencent is null, or the session is valid but the openid is null, the
        // not-installed message is shown instead.
        if ((null != tencent) && (!tencent.isSessionValid() || (tencent.getOpenId() != null))) {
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
            // The null listener means share results are not reported back.
            tencent.shareToQQ(activity, params, null);
        } else {
            ToastCompat.makeText(activity.getBaseContext(), "还未安装QQ,请安装后重试.");
        }
    }

    public Tencent getTencent() {
        return tencent;
    }

    public void setTencent(Tencent tencent) {
        // Writing the static field from an instance method changes the Tencent used by every
        // static method.
        QQManager.tencent = tencent;
    }
}
