/*
 * Runs the login screen through AppRun under Robolectric and checks what the user sees: the
 * consent dialog's two links and its accept and double-cancel paths, a phone and password login
 * that reaches MainActivity with the IM account set, and two refusals read from the latest toast.
 * logIn fills both fields and clicks the login button, and dialog finds the CommonDialogFragment
 * currently showing. AppRun.finish after each test resets the app.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.SharedPreferenceUtil;

/**
 * Jobs 1.2.1-2 against the backend stand-in: the agreements consent on the login screen, and
 * phone + password login into the main screen, refused with the server's message for a wrong
 * password and stopped by the screen's own check for an empty phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void agreementsConsent() throws Exception {
        Activity login = AppRun.loginScreen();
        CommonDialogFragment consent = dialog(login);
        Spanned text = (Spanned) ((TextView) consent.getDialog().findViewById(R.id.tv_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text holds exactly two ClickableSpans, the service agreement first and the
        // privacy agreement second, which the test opens in that order.
        assertEquals(2, links.length);
        // The span is invoked with a null widget, so the test relies on it not touching the view;
        // the browser's WebView must then have loaded the service agreement page.
        links[0].onClick(null);
        Activity browser = AppRun.follow();
        assertEquals(BrowserActivity.class, browser.getClass());
        assertEquals("http://wap.site.example/#/serviceAgreement",
                shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
        links[1].onClick(null);
        // The second link is checked only through the started intent's "url" extra, not through
        // the WebView.
        assertEquals("http://wap.site.example/#/privacyAgreement", AppRun.follow().getIntent().getStringExtra("url"));

        // Accepting dismisses the dialog, stores service_privacy as true and leaves the process
        // alive.
        consent.getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.idle(500);
        assertNull(dialog(login));
        assertTrue(SharedPreferenceUtil.getBoolean("service_privacy"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Clearing the flag and relaunching brings the consent dialog back for the refusal path.
        SharedPreferenceUtil.saveBoolean("service_privacy", false);
        login = AppRun.launch();
        // After the first cancel, the helper looks up whichever dialog is now showing; cancelling
        // that one too finishes the screen and kills the process without saving consent.
        dialog(login).getDialog().findViewById(R.id.btn_cancel).performClick();
        AppRun.idle(500);
        dialog(login).getDialog().findViewById(R.id.btn_cancel).performClick();
        AppRun.idle(500);
        assertTrue(login.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SharedPreferenceUtil.getBoolean("service_privacy"));
    }

    @Test
    public void phonePasswordLoginOpensMain() throws Exception {
        int id = AppRun.server().store().registerUser("13800000001", "abc12345", "小明");
        Activity main = AppRun.mainScreen("13800000001", "abc12345");
        assertEquals(MainActivity.class, main.getClass());
        // Waits for the cached user info to carry the logged-in phone, then idles 3 seconds so
        // later startup work has run before the checks that nothing else happened.
        AppRun.waitFor(() -> UserCache.getUserInfo() != null && "13800000001".equals(UserCache.getUserInfo().getBindPhone()), 10000);
        AppRun.idle(3000);
        // The IM account is the backend user id as a string.
        assertEquals(String.valueOf(id), IMCache.getAccount());
        assertFalse(main.isFinishing());
        // No other activity was started and no toast was shown, so the login ended on the main
        // screen with nothing else on display.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void wrongPasswordRefusedWithServerMessage() throws Exception {
        AppRun.server().store().registerUser("13800000002", "abc12345", "小红");
        Activity login = AppRun.loginScreen();
        // The typed password differs from the registered one, so the server rejects it and its
        // message is toasted while the screen stays open.
        logIn(login, "13800000002", "abc99999");
        AppRun.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneStoppedByScreenCheck() throws Exception {
        Activity login = AppRun.loginScreen();
        logIn(login, "", "abc12345");
        // A real sleep and then an idle give any background reply time to post; exactly one toast,
        // the screen's own empty-phone message, shows that no server reply was toasted.
        Thread.sleep(1000);
        AppRun.idle(500);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static void logIn(Activity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The consent dialog showing on the screen, or null. */
    private static CommonDialogFragment dialog(Activity activity) {
        // Only a dialog fragment whose dialog exists and is showing counts, so a dismissed one
        // still held by the manager gives null.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (CommonDialogFragment) f;
            }
        }
        return null;
    }
}
