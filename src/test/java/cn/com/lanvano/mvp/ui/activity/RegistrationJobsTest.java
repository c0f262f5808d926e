/*
 * Drives the app's registration and forgotten-password screens end to end under Robolectric,
 * clicking views and typing into fields as a user would. Each test starts at the login screen
 * through start() and moves between screens with next(). next() waits for the app to start an
 * activity, builds it through AppRun.follow and asserts its class. The captcha and SMS steps read
 * the expected slide position and the issued code back from the server's store by phone number.
 * The results are checked against UserCache after login and against the file the server serves for
 * the avatar URL.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.chico.android.image.entity.MediaEntity;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.ui.dialog.BirthDialogFragment;
import cn.com.lanvano.mvp.ui.dialog.GenderDialogFragment;
import cn.com.lanvano.mvp.ui.widget.SlideVerifDialog;
import cn.com.lanvano.server.Store;
import cn.com.lanvano.utils.SharedPreferenceUtil;

/**
 * Jobs 1.2.6-9: registration in three steps (phone with slide captcha and SMS code, password,
 * profile with avatar upload) then login with the new account; a forgotten password reset through
 * the verified phone, after which only the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * Runs after every test, whether it passed or failed, and hands the app's teardown to AppRun.
     */
    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void registerNewPhoneInThreeStepsThenLogIn() throws Exception {
        // This number differs from the other test's number, so the store's records for one test
        // never match a phone used by the other.
        String phone = "13800138001";
        Activity login = start();
        login.findViewById(R.id.tv_register).performClick();
        Activity regist = next(RegistActivity.class);
        // passCaptcha fills et_phone and clears the slide captcha first; the SMS code it returns
        // is what goes into et_code.
        type(regist, R.id.et_code, passCaptcha(regist, phone));
        regist.findViewById(R.id.btn_next).performClick();

        Activity setPwd = next(SetLoginPwdActivity.class);
        type(setPwd, R.id.et_password, "abc12345");
        setPwd.findViewById(R.id.btn_regist).performClick();

        FragmentActivity more = (FragmentActivity) next(RegistMoreActivity.class);
        type(more, R.id.et_nick_name, "小兰");
        more.findViewById(R.id.edit_birthday).performClick();
        // The birthday dialog is shown through the fragment manager, so the clock is advanced
        // before looking it up; dialog() fails with the dialog's class name if it is not up.
        AppRun.idle(300);
        // No date is chosen, so tv_sure accepts whatever date the picker opens on.
        dialog(more, BirthDialogFragment.class).getDialog().findViewById(R.id.tv_sure).performClick();
        more.findViewById(R.id.edit_sex).performClick();
        AppRun.idle(300);
        DialogFragment gender = dialog(more, GenderDialogFragment.class);
        // The female choice is what the later assertion expects as sex 1.
        gender.getDialog().findViewById(R.id.tv_female).performClick();
        gender.getDialog().findViewById(R.id.tv_sure).performClick();
        // The bytes returned are those written to disk, and they are compared after login with
        // what the server serves at the user's icon URL.
        byte[] png = pickAvatar(more);
        more.findViewById(R.id.btn_save).performClick();

        // Saving the profile leads back to the login screen rather than straight to the main
        // screen, so the new account must log in by hand.
        Activity back = next(LoginActivity.class);
        logIn(back, phone, "abc12345");
        next(MainActivity.class);
        assertEquals("小兰", UserCache.getUserInfo().getNickName());
        assertEquals(1, UserCache.getUserInfo().getSex());
        assertArrayEquals(png, get(UserCache.getUserInfo().getIco()));
    }

    @Test
    public void forgottenPasswordResetThenOnlyNewPasswordLogsIn() throws Exception {
        String phone = "13800138002";
        // The user is seeded directly in the store with the old password, so no registration
        // screens are needed for this test.
        AppRun.server().store().registerUser(phone, "old12345", "老用户");
        Activity login = start();
        login.findViewById(R.id.tv_fogot_pwd).performClick();
        Activity verify = next(VerifyPhoneActivity.class);
        type(verify, R.id.et_code, passCaptcha(verify, phone));
        verify.findViewById(R.id.btn_next).performClick();

        Activity reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_password, "new12345");
        type(reset, R.id.et_password_re, "new12345");
        reset.findViewById(R.id.btn_save).performClick();

        Activity back = next(LoginActivity.class);
        logIn(back, phone, "old12345");
        // A refused login leaves the same login activity up, so the wrong-password toast is the
        // signal, and the same activity is reused for the second attempt.
        AppRun.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        logIn(back, phone, "new12345");
        next(MainActivity.class);
    }

    /** Starts the app past the guide and the consent, on the login screen. */
    private static Activity start() throws Exception {
        SharedPreferenceUtil.saveBoolean("guide", true);
        SharedPreferenceUtil.saveBoolean("service_privacy", true);
        Activity login = AppRun.launch();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Types the phone, asks for the slide captcha and slides the piece onto its hole as the user
     * would; returns the SMS code the server then issued.
     */
    private static String passCaptcha(Activity screen, String phone) throws Exception {
        type(screen, R.id.et_phone, phone);
        screen.findViewById(R.id.btn_send).performClick();
        DialogFragment slide = waitForDialog((FragmentActivity) screen, SlideVerifDialog.class);
        Store store = AppRun.server().store();
        SeekBar bar = slide.getDialog().findViewById(R.id.dragBar);
        // The store's captcha x is divided by 7.62 and rounded to a seek bar progress; for
        // example, x 152 gives 19.95 and then progress 20.
        bar.setProgress(Math.round(store.captchaX(phone) / 7.62f));
        // setProgress alone only reports a change, so the listener's onStopTrackingTouch is called
        // by hand, as lifting the thumb would call it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // The wait needs both conditions, so the returned code is non-null and the slide dialog
        // has left the screen before the caller types.
        AppRun.waitFor(() -> store.smsCode(phone) != null && !slide.isAdded(), 10000);
        return store.smsCode(phone);
    }

    /**
     * Opens the picker (its read permission granted) and has it return a PNG from the app's files
     * as the user's pick; returns the PNG.
     */
    private static byte[] pickAvatar(Activity more) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        more.findViewById(R.id.img_upload_head).performClick();
        Activity picker = next(ChicoActivity.class);
        File file = new File(more.getFilesDir(), "avatar.png");
        // The bitmap is a solid 8 by 8 image; PNG compression is lossless, so the quality value of
        // 100 does not change the bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ChicoActivity) picker).onItemClick(new MediaEntity(file.getPath()), 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself. This call passes the picker's
        // result code and intent back to the profile screen, with the picker's own start intent as
        // the request.
        shadowOf(more).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The screen shows the avatar once the upload's URL is back.
        AppRun.waitFor(() -> more.findViewById(R.id.img_upload_head).getTag(R.id.glide_custom_view_target_tag) != null, 10000);
        // The file is read back so the comparison uses the exact encoded PNG bytes, not the
        // bitmap.
        return Files.readAllBytes(file.toPath());
    }

    private static void logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Waits for the app to start the next activity, checks its class and builds it. */
    private static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        // peekNextStartedActivity only looks at the queue and leaves the intent there for
        // AppRun.follow to act on.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity activity = AppRun.follow();
        assertEquals(expected, activity.getClass());
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static DialogFragment waitForDialog(FragmentActivity activity, Class<? extends DialogFragment> type)
            throws InterruptedException {
        AppRun.waitFor(() -> dialogOrNull(activity, type) != null, 10000);
        return dialogOrNull(activity, type);
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment found = dialogOrNull(activity, type);
        // The dialog's simple class name becomes the failure message, which shows which dialog was
        // missing.
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static DialogFragment dialogOrNull(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once its Dialog exists, because getDialog is null before the
            // dialog is created. The first match in the manager's list wins.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    /** The file behind a URL the server gave, fetched through the server's port as the app would. */
    private static byte[] get(String url) throws Exception {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // transferTo copies the whole body until the end of the stream, so the array holds the
            // complete file.
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
