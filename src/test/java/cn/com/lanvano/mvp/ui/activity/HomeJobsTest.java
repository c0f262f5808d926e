/*
 * Drives the app through AppRun under Robolectric: each test registers users in the server's
 * store, logs in to reach MainActivity, then clicks views or calls fragment methods and polls for
 * the outcome. The private helpers walk from the activity to HomeFragment, then to the
 * RoomListFragment page whose "category" argument matches the page index, and read rows out of
 * that page's BaseQuickAdapter. The night test changes the JVM default time zone and restores it
 * in a finally block.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.ui.dialog.IndulgeDialog;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment;

/**
 * Jobs 1.1.3-6 and 1.3 against the backend stand-in: the main screen after login with its tabs
 * and the server's rooms, the category pages, search, a locked room, the youth notice at night
 * and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Runs after every test, pass or fail, so the next test starts with a freshly launched app.
     */
    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void mainShowsTabsAndRecommendedRooms() throws Exception {
        AppRun.server().store().registerUser("13810000001", "abc12345", "主页甲");
        // The second user's id is kept because their room, not the logged-in user's, is what the
        // home list must show.
        int other = AppRun.server().store().registerUser("13810000002", "abc12345", "主页乙");
        Activity main = AppRun.mainScreen("13810000001", "abc12345");
        CommonTabLayout tabs = ((MainActivity) main).tabLayout;
        // Four bottom tabs; only the titles of the first and last are checked.
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());
        int roomId = AppRun.server().store().roomId(other);
        // The list loads asynchronously from the server, so the test polls for up to 10 seconds
        // until the other user's room shows on page 0, whose category argument is 0.
        AppRun.waitFor(() -> hasRoom(rooms(main, 0), roomId), 10000);
    }

    @Test
    public void categoryListsThatCategory() throws Exception {
        int other = AppRun.server().store().registerUser("13810000012", "abc12345", "点歌乙");
        // Moves the other user's room into category 3 before login, so the first load of that page
        // already sees it.
        AppRun.server().store().setRoomCategory(other, 3);
        // This user's room is never moved, and the last assertion checks that it stays off page 3.
        int me = AppRun.server().store().registerUser("13810000011", "abc12345", "点歌甲");
        Activity main = AppRun.mainScreen("13810000011", "abc12345");
        // This is the home fragment's own inner tab row, not the activity's bottom tabs used in
        // the first test.
        CommonTabLayout tabs = home(main).getView().findViewById(R.id.common_tab_layout);
        ((android.view.View) tabs.getTitleView(3).getParent()).performClick();
        // The click goes to the parent of title 3, the whole tab cell; the idle gives the
        // ViewPager time to switch before its current item is read.
        AppRun.idle(500);
        // Inner tab 3 is page 3, and roomList's table maps page 3 to category argument 3.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) home(main).getView().findViewById(R.id.view_pager)).getCurrentItem());
        int roomId = AppRun.server().store().roomId(other);
        AppRun.waitFor(() -> hasRoom(rooms(main, 3), roomId), 10000);
        // Every row on the page must be category 3, not only the other user's room.
        for (RoomListItemInfo r : rooms(main, 3)) assertEquals(3, r.category);
        assertFalse(hasRoom(rooms(main, 3), AppRun.server().store().roomId(me)));
    }

    @Test
    public void searchByNicknameFindsUser() throws Exception {
        AppRun.server().store().registerUser("13810000021", "abc12345", "搜索甲");
        // The keyword typed below is the start of this nickname and of no other user registered
        // here, so exactly one result is expected.
        int other = AppRun.server().store().registerUser("13810000022", "abc12345", "寻人十号");
        Activity main = AppRun.mainScreen("13810000021", "abc12345");
        home(main).getView().findViewById(R.id.btn_search).performClick();
        Activity search = AppRun.follow();
        assertEquals(SearchActivity.class, search.getClass());
        ((TextView) search.findViewById(R.id.edit_keyword)).setText("寻人");
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Typing alone triggers the search, with no submit click, so the test waits for the
        // adapter to hold one item.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        // A short idle lets the RecyclerView lay out its row before getChildAt(0) is clicked.
        AppRun.idle(100);
        list.getChildAt(0).performClick();
        // The started intent is read rather than followed, so only its target class and the "uid"
        // extra, the other user's id as a string, are checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(other), next.getStringExtra("uid"));
    }

    @Test
    public void lockedRoomAsksPasswordAndRefusesWrongOne() throws Exception {
        AppRun.server().store().registerUser("13810000031", "abc12345", "锁房甲");
        int other = AppRun.server().store().registerUser("13810000032", "abc12345", "锁房乙");
        // Locks the other user's room with one password; the test later types a different one to
        // get the refusal.
        AppRun.server().store().lockRoom(other, "2468");
        int roomId = AppRun.server().store().roomId(other);
        Activity main = AppRun.mainScreen("13810000031", "abc12345");
        AppRun.waitFor(() -> hasRoom(rooms(main, 0), roomId), 10000);
        // The item-click listener is called directly with a null view, so it must need only the
        // position.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) roomList(main, 0).getView()
                .findViewById(R.id.recycler_view)).getAdapter();
        // Finds the locked room's row index, since the recommended list may hold other rooms in
        // any order.
        int position = 0;
        while (rooms(main, 0).get(position).roomId != roomId) position++;
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        // The password prompt is the fragment tagged InputDialog; polling covers it being shown
        // after an asynchronous step.
        AppRun.waitFor(() -> dialog(main) != null, 10000);
        InputDialog input = (InputDialog) dialog(main);
        assertEquals("房间已上锁", ((TextView) input.getDialog().findViewById(R.id.tv_title)).getText().toString());
        ((TextView) input.getDialog().findViewById(R.id.et_content)).setText("1111");
        input.getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> "房间密码错误，无法进入房间！".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // No room screen was started: the application's queue of started activities is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void youthNoticeAtNightNotAtNoon() throws Exception {
        AppRun.server().store().registerUser("13810000041", "abc12345", "夜里甲");
        // Saved so the finally block can restore the default zone; tests run later in the same JVM
        // would otherwise see a shifted clock.
        TimeZone zone = TimeZone.getDefault();
        try {
            // At half past noon in the default zone the app must not show IndulgeDialog.
            TimeZone.setDefault(zoneAt(12));
            Activity main = AppRun.mainScreen("13810000041", "abc12345");
            // Waits for the cached user info and then a further second, so any check the main
            // screen makes after login has run before asserting no notice appeared.
            AppRun.waitFor(() -> cn.com.lanvano.integration.UserCache.getUserInfo() != null, 10000);
            AppRun.idle(1000);
            assertNull(indulge(main));

            // Moves the clock to half past eleven at night and relaunches; the assertion below
            // checks that the relaunch skips login and lands on MainActivity.
            TimeZone.setDefault(zoneAt(23));
            Activity night = AppRun.launch();
            assertEquals(MainActivity.class, night.getClass());
            AppRun.waitFor(() -> indulge(night) != null, 10000);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        int me = AppRun.server().store().registerUser("13810000051", "abc12345", "过期甲");
        Activity main = AppRun.mainScreen("13810000051", "abc12345");
        AppRun.waitFor(() -> roomList(main, 0).getView() != null, 10000);
        // After a second of idle, the empty-bodied loop that follows drains every intent started
        // so far, so the later peek sees only what the refresh starts.
        AppRun.idle(1000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Ends the session in the server's store while the app still holds it; the refresh below
        // makes a request with that session.
        AppRun.server().store().endSession(me);
        roomList(main, 0).onRefresh();
        // Peek rather than get, so the intent stays queued; the wait passes only when the next
        // started activity is LoginActivity.
        AppRun.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000);
        // Beyond the screen switch, the local login state must be cleared too.
        assertFalse(cn.com.lanvano.integration.UserManage.isLogin());
    }

    /** A zone in which it is now half past the given hour, so the test's run stays in that hour. */
    private static TimeZone zoneAt(int hour) {
        // Minutes since midnight UTC; at 14:10 UTC this is 850.
        int now = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        // Offset in minutes that makes local time hour:30, reduced into 0..1439; for hour 23 at
        // 850 it is 1410 - 850 = 560, that is +09:20, giving 23:30 local.
        int offset = Math.floorMod(hour * 60 + 30 - now, 24 * 60);
        // Offsets over twelve hours move to the negative side, keeping the zone within
        // -11:59..+12:00; for hour 12 at 850, 750 - 850 = -100 becomes 1340 by floorMod and then
        // -100 again, that is GMT-01:40, giving 12:30 local.
        if (offset > 12 * 60) offset -= 24 * 60;
        // Builds a custom GMT id from the sign, two-digit hours and two-digit minutes, such as
        // GMT-01:40.
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60));
    }

    /**
     * Searches the activity's top-level fragments and throws AssertionError rather than returning
     * null, so a missing home page fails the test at once.
     */
    private static HomeFragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    private static RoomListFragment roomList(Activity main, int page) {
        for (Fragment f : home(main).getChildFragmentManager().getFragments()) {
            // Pages 0 to 4 map to category arguments 0, 70, 2, 3 and 4, so page 1 is the page
            // whose category is 70; an index outside 0..4 throws ArrayIndexOutOfBoundsException.
            if (f instanceof RoomListFragment && f.getArguments().getInt("category") == new int[]{0, 70, 2, 3, 4}[page]) {
                return (RoomListFragment) f;
            }
        }
        throw new AssertionError("no room list page " + page);
    }

    @SuppressWarnings("unchecked")
    private static List<RoomListItemInfo> rooms(Activity main, int page) {
        // Reads the adapter's backing data rather than the visible rows, so rooms scrolled off
        // screen count too; the cast to the adapter's item type is unchecked.
        RecyclerView list = roomList(main, page).getView().findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<RoomListItemInfo, ?>) list.getAdapter()).getData();
    }

    private static boolean hasRoom(List<RoomListItemInfo> rooms, int roomId) {
        // Linear scan by room id; an empty list gives false.
        for (RoomListItemInfo r : rooms) if (r.roomId == roomId) return true;
        return false;
    }

    private static DialogFragment dialog(Activity activity) {
        // Only a fragment added with the tag InputDialog is found; the result is null when none is
        // added.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("InputDialog");
    }

    private static Fragment indulge(Activity activity) {
        // Matched by type, not tag; returns null when no IndulgeDialog is among the activity's
        // fragments, which the noon check relies on.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof IndulgeDialog) return f;
        }
        return null;
    }
}
