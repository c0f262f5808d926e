/*
 * Logs in through IMLoginManager with the IM SDK set up under Robolectric, then checks what
 * IMCache and IMPreferences hold afterwards. The first two tests use the shared handler and the
 * third passes its own callback. An empty token makes the login fail, and the third test sees that
 * failure as IMErrorCode.PWD_ERROR. Each test idles the main looper because the login result is
 * delivered there.
 */
package cn.com.lanvano.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.login.IMErrorCode;
import cn.com.lanvano.integration.im.login.IMLoginManager;
import cn.com.lanvano.integration.im.preference.IMPreferences;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The shared handler caches the account on success and wipes the saved credentials on failure;
 * a caller's own callback leaves them saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMLoginManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are initialised first because a login either writes the saved account and
        // token or clears them.
        IMPreferences.init(app);
        // The SDK starts with no login info, so every test begins logged out.
        NIMClient.init(app, null, new SDKOptions());
        // IMCache is static, so it is cleared here; otherwise a success in one test could satisfy
        // another test's null check.
        IMCache.setAccount(null);
    }

    @Test
    public void aSuccessfulLoginCachesTheSavedAccount() {
        IMLoginManager.doLogin("10001", "im-token");
        // Without this idle, the asserts would run before the login result reaches the handler.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10001", IMCache.getAccount());
        assertEquals("im-token", IMPreferences.getUserToken());
    }

    @Test
    public void aRefusedLoginWipesTheSavedCredentials() {
        IMLoginManager.doLogin("10001", "");
        shadowOf(Looper.getMainLooper()).idle();

        // The failure clears the cache and both saved values, not just the token that was wrong.
        assertNull(IMCache.getAccount());
        assertNull(IMPreferences.getUserAccount());
        assertNull(IMPreferences.getUserToken());
    }

    @Test
    public void aCallersOwnCallbackGetsTheFailureAndTheCredentialsStaySaved() {
        // A one-element array lets the anonymous callback store the code, since a captured local
        // must be effectively final.
        int[] failure = {0};
        IMLoginManager.doLogin("10001", "", new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
            }

            @Override
            public void onFailed(int code) {
                failure[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(IMErrorCode.PWD_ERROR, failure[0]);
        // With the caller's own callback, the saved account survives; the cache stays empty
        // because no success happened.
        assertEquals("10001", IMPreferences.getUserAccount());
        assertNull(IMCache.getAccount());
    }
}
