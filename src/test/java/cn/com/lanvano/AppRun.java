package cn.com.lanvano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import cn.com.lanvano.mvp.ui.activity.SplashActivity;
import cn.com.lanvano.server.BackendServer;

/**
 * Runs the app as its host would: the backend stand-in on the proxy port the build reserved, the
 * launcher started from its intent, and each activity the app starts built in turn.
 */
public final class AppRun {

    private static BackendServer server;
    /** The activities built for the current test, destroyed by finish(). */
    private static final java.util.List<ActivityController<?>> built = new java.util.ArrayList<>();

    private AppRun() {
    }

    /** The backend stand-in, started once per JVM on the port -Dhttp.proxyPort names. */
    public static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = new BackendServer();
            server.start(Integer.getInteger("http.proxyPort", 0));
            server.store().setImPush(new cn.com.lanvano.server.ImBridge(server.store()));
        }
        return server;
    }

    /**
     * Destroys the activities the test built, ending their subscriptions, so that late network
     * answers don't reach the next test's fresh app. Tests call it when they end.
     */
    public static void finish() {
        for (ActivityController<?> controller : built) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        built.clear();
    }

    /** Lets the main looper run for the given time, as the app's delays need. */
    /** A text from another user arriving on this device. */
    public static void receive(int from, String text) {
        deliver(MessageBuilder.createTextMessage(String.valueOf(from), SessionTypeEnum.P2P, text), from);
    }

    /** A message from another user arriving on this device, through the IM stand-in. */
    public static void deliver(IMMessage message, int from) {
        message.setFromAccount(String.valueOf(from));
        message.setDirect(MsgDirectionEnum.In);
        message.setTime(System.currentTimeMillis());
        MsgService service = NIMClient.getService(MsgService.class);
        service.saveMessageToLocal(service.transfer(message, true), true);
        idle(100);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Keeps running the main looper for the given real time, so that answers from other threads
     * arrive; for checks that something does not happen.
     */
    public static void runFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) idle(100);
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads),
     * failing after the given time.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + millis + " ms");
            Thread.sleep(20);
        }
    }

    /** Starts the launcher and returns the activity shown once the splash has routed on. */
    public static Activity launch() throws Exception {
        server();
        // ButterKnife re-enables clicks by a post to the main looper; Robolectric clears that
        // looper between tests, so a click debounced at the end of one test would block the next.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        built.add(controller);
        Activity splash = controller.setup().get();
        idle(1000);
        Activity next = follow();
        return next != null ? next : splash;
    }

    /** Starts the launcher with the guide already seen, which routes a logged-out user to the login. */
    public static Activity loginScreen() throws Exception {
        cn.com.lanvano.utils.SharedPreferenceUtil.saveBoolean("guide", true);
        return launch();
    }

    /**
     * Logs a user in through the login screen (consent accepted, the start's permissions granted)
     * and returns MainActivity once the login screen has handed over to it.
     */
    public static Activity mainScreen(String phone, String password) throws Exception {
        cn.com.lanvano.utils.SharedPreferenceUtil.saveBoolean("service_privacy", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity login = loginScreen();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing, 10000);
        return follow();
    }

    /** Posts the JSON to the server as the user, in the app's wire form, and returns the answer. */
    public static String post(int userId, String path, String json) throws Exception {
        cn.com.lanvano.utils.AESCipher.init(null);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://api.voiceapp.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", "token=" + cn.com.lanvano.utils.AESCipher.encrypt(String.valueOf(userId)));
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(java.net.URLEncoder.encode(cn.com.lanvano.utils.AESCipher.encrypt(json), "utf-8").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return cn.com.lanvano.utils.AESCipher.decrypt(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Adds a file to the device's media store under the collection, as a gallery would, with the
     * permission to read it granted; returns the file the row names, for the caller to write.
     */
    public static File mediaFile(String permission, android.net.Uri collection, String name, String mimeType) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mimeType);
        android.net.Uri uri = resolver.insert(collection, values);
        // The provider names the file; the caller writes it where the row says.
        try (android.database.Cursor row = resolver.query(uri, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return file;
        }
    }

    /** Builds the activity the app started last, or returns null if it started none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController controller = Robolectric.buildActivity(type, intent);
            built.add(controller);
            controller.setup();
            idle(500);
            return (Activity) controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity's class and the texts of its visible views, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
