/*
 * Runs third-party login and real-name flows end to end under Robolectric against the server the
 * AppRun harness provides, seeding accounts and reading verification codes from its Store. WeChat
 * is simulated by building a SendAuth response and delivering it through the WeChat SDK's message
 * channel to the app's entry activity, after which the tests follow the started activities.
 * Helpers register accounts over the server's HTTP endpoints, read a user's data list back, fill
 * text fields and look up dialog fragments. Every poll waits up to 10 seconds.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.ui.dialog.AuthDialog;
import cn.com.lanvano.mvp.ui.widget.SlideVerifDialog;
import cn.com.lanvano.server.Store;
import cn.com.lanvano.utils.EncryptManager;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.wxapi.WXEntryActivity;
import cn.com.lanvano.wxapi.WXManager;

/**
 * Jobs 1.2.3-5 and 1.3.4's verification step against the backend stand-in: QQ login (no QQ
 * client), WeChat login from the answer WeChat hands the app, binding a phone after a
 * third-party login, and real-name verification before opening one's own room.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginJobsTest {

    /** WeChat's web API, reached like the backend through the run's HTTP proxy. */
    @BeforeClass
    public static void pointWeChatApi() {
        // Set once for the class before any activity starts, so each test's calls to that API use
        // this base URL.
        System.setProperty("wx.sns.url", "http://api.weixin.qq.com/sns/");
    }

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void qqLoginEndsOnErrorPath() throws Exception {
        Activity login = start();
        login.findViewById(R.id.btn_login_qq).performClick();
        // The failure toast is awaited rather than read at once.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        // Only the prefix with error code -6 is fixed; any text after it is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("QQ登录失败\ncode:-6\nmsg:没有安装QQ"));
        // A failed QQ login must leave the login screen open; getNextStartedActivity returning
        // null shows that no activity was started.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginOpensMain() throws Exception {
        // Seeds an account that already has a phone bound, unlike the bind test below, which
        // passes null and lands on the bind screen.
        weChatAccount("wx-openid-9001", "微信九一", "13900009001");
        Activity login = start();
        login.findViewById(R.id.btn_login_wechat).performClick();
        // Without a WeChat client the tap only shows this toast; the answer below is then
        // delivered as if the client had replied.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The Store issues a code tied to this openid and nickname; both the entry activity and
        // the login screen must finish before main is followed.
        Activity entry = weChatAnswers(AppRun.server().store().weChatCode("wx-openid-9001", "微信九一", 1));
        AppRun.waitFor(() -> entry.isFinishing() && login.isFinishing(), 10000);
        assertEquals(MainActivity.class, AppRun.follow().getClass());
        // The cached user carries the phone bound during seeding, which shows the login used the
        // seeded account.
        assertEquals("13900009001", UserCache.getUserInfo().getBindPhone());
    }

    @Test
    public void bindPhoneAfterThirdPartyLogin() throws Exception {
        // With no phone bound, the login routes to LoginBindActivity instead of main.
        int id = weChatAccount("wx-openid-9002", "微信九二", null);
        Activity login = start();
        weChatAnswers(AppRun.server().store().weChatCode("wx-openid-9002", "微信九二", 2));
        // Peeks rather than takes the started intent, so it is still there for AppRun.follow
        // below.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity bind = AppRun.follow();
        assertEquals(LoginBindActivity.class, bind.getClass());

        String phone = "13900009002";
        type(bind, R.id.ed_phone, phone);
        bind.findViewById(R.id.btn_send).performClick();
        Store store = AppRun.server().store();
        // Sending a code first brings up the slide captcha dialog; the SMS code only appears in
        // the Store after the slide is solved.
        AppRun.waitFor(() -> dialog((FragmentActivity) bind, SlideVerifDialog.class) != null, 10000);
        DialogFragment slide = dialog((FragmentActivity) bind, SlideVerifDialog.class);
        SeekBar bar = slide.getDialog().findViewById(R.id.dragBar);
        // Sets the bar from the Store's captcha x coordinate divided by 7.62 and rounded; for
        // example, an x of 381 gives progress 50.
        bar.setProgress(Math.round(store.captchaX(null) / 7.62f));
        // setProgress does not call onStopTrackingTouch, so the listener is invoked directly to
        // submit the slide as a finished drag.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Waits both for the code to exist and for the captcha dialog to be removed.
        AppRun.waitFor(() -> store.smsCode(phone) != null && !slide.isAdded(), 10000);
        String code = store.smsCode(phone);

        // Picks a code that always differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(bind, R.id.ed_code, code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.btn_bind).performClick();
        AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(bind.isFinishing());
        // A wrong code must bind nothing, so the user's phone list stays empty.
        assertEquals("[]", data(id, "/user/phone/is"));

        AppRun.idle(1000);
        type(bind, R.id.ed_code, code);
        bind.findViewById(R.id.btn_bind).performClick();
        AppRun.waitFor(bind::isFinishing, 10000);
        // A successful bind finishes with RESULT_OK, and the phone list then holds exactly the
        // typed number.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("[\"" + phone + "\"]", data(id, "/user/phone/is"));
        // Robolectric does not pass results between activities by itself, so the bind screen's
        // result is handed to the login screen, which must then finish and open main.
        shadowOf(login).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
        Activity main = AppRun.follow();
        assertEquals(MainActivity.class, main.getClass());
        // Idles two seconds to check that main stays open after its startup.
        AppRun.idle(2000);
        assertFalse(main.isFinishing());
    }

    @Test
    public void realNameVerificationStoresVerified() throws Exception {
        // Registers a phone account directly in the Store; mainScreen logs in with the same
        // credentials.
        int id = AppRun.server().store().registerUser("13900009003", "abc12345", "实名九三");
        Activity main = AppRun.mainScreen("13900009003", "abc12345");
        // Waits until the cached user is the registered one, then idles so main's startup settles
        // before the tap.
        AppRun.waitFor(() -> UserCache.getUserInfo() != null && UserCache.getUserInfo().getId() == id, 10000);
        AppRun.idle(1000);
        main.findViewById(R.id.btn_home).performClick();
        // Tapping home shows the AuthDialog, whose OK button opens AuthBindActivity.
        AppRun.waitFor(() -> dialog((FragmentActivity) main, AuthDialog.class) != null, 10000);
        dialog((FragmentActivity) main, AuthDialog.class).getDialog().findViewById(R.id.btn_ok).performClick();
        Activity auth = AppRun.follow();
        assertEquals(AuthBindActivity.class, auth.getClass());
        // The phone field being disabled is taken as the sign that the screen has loaded the
        // account's phone, so typing waits for it.
        AppRun.waitFor(() -> !auth.findViewById(R.id.et_phone).isEnabled(), 10000);

        type(auth, R.id.et_real_name, "王九三");
        type(auth, R.id.et_id, "110101199003070935");
        auth.findViewById(R.id.btn_send).performClick();
        Store store = AppRun.server().store();
        AppRun.waitFor(() -> store.smsCode("13900009003") != null, 10000);
        // The SMS code is read from the Store, which records the code sent to the phone.
        type(auth, R.id.et_v_code, store.smsCode("13900009003"));
        AppRun.idle(1000);
        // Ticks the agreement, then taps verify after another idle; each idle lets the earlier
        // tap's work run on the main looper.
        auth.findViewById(R.id.iv_agree).performClick();
        AppRun.idle(1000);
        auth.findViewById(R.id.btn_auth).performClick();
        AppRun.waitFor(auth::isFinishing, 10000);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // After success, the cached user's cert status is 1 and the server's /user/real/is list
        // holds a record for this user with the typed real name.
        assertEquals(1, UserCache.getUserInfo().getCertStatus());
        JsonObject record = JsonParser.parseString(data(id, "/user/real/is")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(id, record.get("userId").getAsInt());
        assertEquals("王九三", record.get("realName").getAsString());
    }

    /** The login screen with the consent given and the start's permissions granted. */
    private static Activity start() throws Exception {
        // Stores the privacy consent flag so the login screen opens without the consent dialog
        // that a first run shows.
        SharedPreferenceUtil.saveBoolean("service_privacy", true);
        // Grants these permissions up front so that no runtime permission request interrupts the
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = AppRun.loginScreen();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Registers the WeChat user's account as the registration screen would (with the password the
     * app derives from the openid), binding the phone unless null; returns the account's id.
     */
    private static int weChatAccount(String openid, String nickName, String phone) throws Exception {
        Store store = AppRun.server().store();
        // The openid is first turned into a user name and that into the password, both through
        // EncryptManager.
        String password = EncryptManager.getEncryptPassword(EncryptManager.getEncryptUserName(openid));
        // The JSON is left unclosed so it can be completed with the nickname for registration or
        // with a bare closing brace for login.
        String account = "{\"loginType\":2,\"username\":\"" + openid + "\",\"password\":\"" + password + "\"";
        JsonObject user = JsonParser.parseString(AppRun.post(0, "/logon/regist", account + ",\"nickName\":\"" + nickName + "\"}"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        int id = user.get("id").getAsInt();
        if (phone != null) {
            // The account logs in first, then requests a code and binds the phone with the code
            // the Store recorded for it.
            AppRun.post(id, "/logon/newLogin", account + "}");
            AppRun.post(id, "/user/validCode", "{\"phone\":\"" + phone + "\"}");
            AppRun.post(id, "/user/phone/binding", "{\"phone\":\"" + phone + "\",\"code\":\""
                    + store.smsCode(phone) + "\"}");
        }
        return id;
    }

    /**
     * WeChat hands the app the login's answer with the code, through the served SDK's channel to
     * the app's entry activity, which is then built.
     */
    private static Activity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "lanvano_wx_login";
        Bundle bundle = new Bundle();
        // Serialises the response into the bundle that the SDK channel carries, and the token key
        // entry is added alongside it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The target package is this app and the content names its WeChat app id, so the SDK
        // delivers the answer to the app's entry activity.
        args.content = "weixin://sendresp?appid=" + WXManager.APP_ID;
        args.bundle = bundle;
        // send must report success before the started entry activity is followed and checked.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Activity entry = AppRun.follow();
        assertEquals(WXEntryActivity.class, entry.getClass());
        return entry;
    }

    /** The data list of the server's answer to the user's request, as JSON. */
    private static String data(int userId, String path) throws Exception {
        // Posts an empty JSON body as the user and returns the answer's data field as JSON text,
        // for example [] when no phone is bound.
        return JsonParser.parseString(AppRun.post(userId, path, "{}")).getAsJsonObject().get("data").toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the first fragment of the type whose Dialog exists, or null, so waitFor can poll it;
     * whether the dialog is showing is not checked.
     */
    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }
}
