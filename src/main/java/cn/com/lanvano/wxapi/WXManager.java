package cn.com.lanvano.wxapi;

import android.app.Application;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * WeChat: the app registers with the WeChat SDK at start-up, sends login (OAuth) and share
 * requests through it, and turns the code WeChat hands back (to WXEntryActivity) into a token and
 * the user's profile through WeChat's web API. A run away from the internet points that API
 * elsewhere with the system property wx.sns.url (the address up to and including "/sns/").
 */
public class WXManager {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String SNS = "https://api.weixin.qq.com/sns/";
    private static IWXAPI api;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void init(Application application) {
        api = WXAPIFactory.createWXAPI(application, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * For WXEntryActivity, which hands WeChat's answers to it.
     */
    public static IWXAPI getApi() {
        return api;
    }

    public static boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Asks WeChat to log the user in; WeChat answers with a code in WXEntryActivity.
     */
    public static void sendOauthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lanvano_wx_login";
        api.sendReq(req);
    }

    /**
     * Shares a web page, to the moments (timeline) when toTimeline, else to a chat.
     */
    public static void shareToWechat(boolean toTimeline, String title, String desc, String webpageUrl) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(webpageUrl));
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void getWXAccessToken(Callback callback, String code) {
        get(callback, HttpUrl.get(sns() + "oauth2/access_token").newBuilder()
                .addQueryParameter("appid", APP_ID)
                .addQueryParameter("secret", APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code").build());
    }

    public static void getWXUserInfo(Callback callback, String accessToken, String openId) {
        get(callback, HttpUrl.get(sns() + "userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId).build());
    }

    public static void checkWXAccessToken(Callback callback, String accessToken, String openId) {
        get(callback, HttpUrl.get(sns() + "auth").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId).build());
    }

    public static void refreshWXAccessToken(Callback callback, String refreshToken) {
        get(callback, HttpUrl.get(sns() + "oauth2/refresh_token").newBuilder()
                .addQueryParameter("appid", APP_ID)
                .addQueryParameter("grant_type", "refresh_token")
                .addQueryParameter("refresh_token", refreshToken).build());
    }

    /**
     * WeChat's web API, or where the run's setting wx.sns.url points it.
     */
    private static String sns() {
        return System.getProperty("wx.sns.url", SNS);
    }

    private static void get(Callback callback, HttpUrl url) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
