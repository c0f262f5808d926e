/*
 * Drives the nearby-people screen end to end under Robolectric. Each test seeds other users'
 * shared positions straight into the server's store, simulates a GPS fix at its own latitude, logs
 * in and opens the screen from the main screen's tile. openNearby is the common entry, and sharing
 * goes on to accept the warning dialog. Assertions read both the UI (list rows, map taps, toasts)
 * and the store's nearby.seenBy sets. JUnit builds a new instance per test, so lat starts from the
 * same value each time, and each test adds its own whole-degree offset.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.server.Store;

/**
 * Jobs 1.14.1-4 against the backend stand-in: the device's fix goes up through MainPresenter's
 * /pos/up, the home tile opens the nearby screen, which warns while sharing is off; the list and
 * the map show the people who share, and clearing one's location hides one from the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NearbyJobsTest.CityGeocoder.class)
public class NearbyJobsTest {

    /**
     * Runs after each test, whatever its outcome, to end the app that test started.
     */
    @After
    public void finishApp() {
        AppRun.finish();
    }
    /** Each test's own place, far from the others' on the one server. */
    private double lat = 31.2304;
    /**
     * Every fix and every seeded user shares this longitude, so all offsets are due north or south
     * and distances follow from latitude alone.
     */
    private static final double LON = 121.4737;
    /** Degrees of latitude per kilometre on the server's sphere. */
    private static final double KM = 1000 / (6371008.8 * Math.PI / 180);
    /** The map stand-in's pixels per degree. */
    private static final double PIXELS_PER_DEGREE = 256 * Math.pow(2, 16) / 360.0;

    /** Every fix lies in one street of one city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Answers true, so the app's Geocoder.isPresent checks see a geocoder.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults and returns the same single address for every
         * fix, so every test's place resolves to the same city, district and street.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海市");
            address.setSubLocality("黄浦区");
            address.setThoroughfare("南京东路");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void sharingOffWarnsAndAcceptingTurnsItOn() throws Exception {
        Store store = AppRun.server().store();
        int other = store.registerUser("13900190001", "abc12345", "远方");
        // Places the other user KM degrees north, which is one kilometre on the server's sphere.
        store.nearby.share(other, lat + KM, LON, "上海市");
        int me = store.registerUser("13900190002", "abc12345", "我");
        FragmentActivity nearby = openNearby("13900190002");
        // The warning has not been accepted yet, so the logged-in user shares nothing and must be
        // absent from the other user's results.
        assertFalse(store.nearby.seenBy(other).contains(me));

        // Accepting the warning starts sharing; the wait covers both the server call and the map
        // view appearing in the screen.
        warnDialog(nearby).getDialog().findViewById(R.id.tv_yes).performClick();
        AppRun.waitFor(() -> store.nearby.seenBy(other).contains(me)
                && nearby.findViewById(R.id.bmapView) != null, 10000);
        // Null means no fragment with the warning's tag is left, so the dialog was dismissed.
        assertNull(warnDialog(nearby));
    }

    @Test
    public void listShowsNearerFirstWithDistance() throws Exception {
        // One degree is about 111 km, which keeps these users out of the other tests' results.
        lat += 1;
        Store store = AppRun.server().store();
        // Seeded first but five kilometres away, so the list must reorder by distance rather than
        // keep registration order.
        store.nearby.share(store.registerUser("13900190011", "abc12345", "五公里"), lat + 5 * KM, LON, "上海市");
        int near = store.registerUser("13900190012", "abc12345", "一公里");
        store.nearby.share(near, lat - KM, LON, "上海市");
        store.registerUser("13900190013", "abc12345", "我");
        FragmentActivity nearby = sharing("13900190013");

        // The title's right button switches from map to list, after which its label offers the map
        // again.
        nearby.findViewById(R.id.tv_title_right).performClick();
        RecyclerView list = nearby.findViewById(R.id.recycler_view);
        // A latitude offset of KM degrees is exactly 1000 m along a meridian: 6371008.8 m × (KM ×
        // π/180) = 1000. That is why the rows must read 1.0km and 5.0km.
        AppRun.waitFor(() -> list != null && list.getChildCount() == 2, 10000);
        assertEquals("一公里", text(list.getChildAt(0), R.id.nick));
        assertEquals("1.0km", text(list.getChildAt(0), R.id.distance));
        assertEquals("五公里", text(list.getChildAt(1), R.id.nick));
        assertEquals("5.0km", text(list.getChildAt(1), R.id.distance));
        assertEquals("地图", ((TextView) nearby.findViewById(R.id.tv_title_right)).getText().toString());

        // Tapping the nearer row must open that user's page, with their uid as the extra.
        list.getChildAt(0).performClick();
        assertEquals(String.valueOf(near), startedUserPage());
    }

    @Test
    public void mapShowsMarkerPerUserAndOpensTheirPage() throws Exception {
        lat += 2;
        Store store = AppRun.server().store();
        int north = store.registerUser("13900190021", "abc12345", "北边");
        // 0.3 km is about 0.0027°, which at about 46603 px per degree puts this marker about 126
        // px above the map centre, and the southern one as far below.
        store.nearby.share(north, lat + 0.3 * KM, LON, "上海市");
        // Each marker gets its own image file, in a colour of its own.
        store.nearby.avatar(north, avatar("north", Color.RED));
        int south = store.registerUser("13900190022", "abc12345", "南边");
        store.nearby.share(south, lat - 0.3 * KM, LON, "上海市");
        store.nearby.avatar(south, avatar("south", Color.BLUE));
        store.registerUser("13900190023", "abc12345", "我");
        FragmentActivity nearby = sharing("13900190023");

        MapView map = nearby.findViewById(R.id.bmapView);
        // Markers appear only after the map loads the results, so the tap repeats until it opens
        // the northern user's page; a tap that misses starts nothing and returns null.
        AppRun.waitFor(() -> String.valueOf(north).equals(tap(map, 0.3 * KM)), 10000);
        assertEquals(String.valueOf(south), tap(map, -0.3 * KM));
        // Halfway to the northern marker, about 63 px above centre, no marker is hit and no page
        // opens.
        assertNull(tap(map, 0.15 * KM));
    }

    @Test
    public void clearingLocationRemovesOneFromOthersResults() throws Exception {
        lat += 3;
        Store store = AppRun.server().store();
        int other = store.registerUser("13900190031", "abc12345", "邻居");
        store.nearby.share(other, lat + KM, LON, "上海市");
        int me = store.registerUser("13900190032", "abc12345", "我");
        FragmentActivity nearby = sharing("13900190032");
        // Accepting the warning in sharing has already made this user visible to the neighbour.
        assertTrue(store.nearby.seenBy(other).contains(me));

        // The title's right icon opens the more dialog; the idle lets its fragment attach before
        // the lookup by tag.
        nearby.findViewById(R.id.iv_title_right).performClick();
        AppRun.idle(500);
        DialogFragment more = (DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("NearbyMoreDialog");
        more.getDialog().findViewById(R.id.btn_clear).performClick();
        // A successful clear ends the nearby screen, so waiting for it to finish waits for the
        // server's reply.
        AppRun.waitFor(nearby::isFinishing, 10000);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(store.nearby.seenBy(other).contains(me));
    }

    /**
     * Logs the registered user in with the device at (lat, LON), waits for MainPresenter to cache
     * the fix it sends with /pos/up, and opens the nearby screen from the home tile; the warning
     * is showing.
     */
    private FragmentActivity openNearby(String phone) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The location manager's shadow is switched on and given a GPS fix at the test's place.
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(LON);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // The fix carries current wall-clock and elapsed-realtime stamps, so it reads as just
        // taken.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locations.simulateLocation(fix);

        Activity main = AppRun.mainScreen(phone, "abc12345");
        AppRun.waitFor(() -> ArmsUtils.obtainAppComponentFromContext(app).extras().get("location") != null, 10000);
        main.findViewById(R.id.tv_modlue_4).performClick();
        // follow returns the activity the tile tap started; the class check fails fast if the tap
        // led elsewhere.
        FragmentActivity nearby = (FragmentActivity) AppRun.follow();
        assertEquals(NearbyActivity.class, nearby.getClass());
        // The warning is added as a fragment after the screen starts, so the test polls for it
        // rather than assuming it is there.
        AppRun.waitFor(() -> warnDialog(nearby) != null, 10000);
        return nearby;
    }

    /** Opens the nearby screen and accepts the warning, which shows the map. */
    private FragmentActivity sharing(String phone) throws Exception {
        FragmentActivity nearby = openNearby(phone);
        // The same acceptance as in the first test; this returns only once the map view exists, so
        // callers can look it up at once.
        warnDialog(nearby).getDialog().findViewById(R.id.tv_yes).performClick();
        AppRun.waitFor(() -> nearby.findViewById(R.id.bmapView) != null, 10000);
        return nearby;
    }

    private static DialogFragment warnDialog(FragmentActivity activity) {
        // Returns null when no fragment has that tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NearbyWarnDialog");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The uid of the user page the app started last, or null if it started none. */
    private static String startedUserPage() {
        // getNextStartedActivity removes the intent it returns, so each start is seen once and a
        // later call returns null unless something new started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        // Any started activity other than the user page fails the test here, rather than passing
        // as a uid.
        assertEquals(UserHomePageActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("uid");
    }

    /** Taps the map just above the point the given degrees north of the centre; the page it opens. */
    private static String tap(MapView map, double north) {
        float x = map.getWidth() / 2f;
        // Screen y grows downward, so north * PIXELS_PER_DEGREE is subtracted from the vertical
        // centre, then 2 px more to land just above the point; x stays at the horizontal centre.
        float y = (float) (map.getHeight() / 2.0 - north * PIXELS_PER_DEGREE) - 2;
        // A lone ACTION_UP with zero down and event times is the whole gesture sent to the map.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
        map.dispatchTouchEvent(up);
        // obtain takes the event from a shared pool, so it is handed back after dispatch.
        up.recycle();
        return startedUserPage();
    }

    /** A one-colour PNG on the device, as an avatar's path. */
    private static String avatar(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A 64×64 bitmap filled with one colour, so different users' markers differ visibly.
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
