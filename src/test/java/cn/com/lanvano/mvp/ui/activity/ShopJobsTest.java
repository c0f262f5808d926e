/*
 * Drives the shop screens end to end in Robolectric. Each test seeds a user and diamonds in the
 * server's Store, logs in through AppRun and clicks through the UI. It then checks the outcome
 * both on screen and in the Store or through the server's HTTP API. The helpers chain together:
 * shop opens the shop on a category, pick checks a goods row and presses a button in its preview
 * dialog, myItems and mineList open the owned-items screen, and wear taps an owned item. The
 * @After hook calls AppRun.finish after every test.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.ui.fragment.MemberListFragment;
import cn.com.lanvano.mvp.ui.fragment.MineShopFragment;
import cn.com.lanvano.server.Store;

/**
 * Jobs 1.11.1-4 against the backend stand-in: buying cars and headwear in the shop, giving one to a
 * followed user, and wearing and taking off one's own items.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void buyCarShowsUnderMyItemsAndBalanceFalls() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13817000001", "abc12345", "买车者");
        store.addDiamonds(id, 500);
        Activity shop = shop("13817000001", 2);
        // Category 2 opens the car tab, which pick addresses as page 0, and position 0 is the
        // first car.
        pick(shop, 0, 0, R.id.btn_buy);
        AppRun.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // 500 minus the first car's price of 300 leaves 200.
        assertEquals(200, store.diamonds(id));
        // Count 1 makes the helper wait until the bought car is listed; validDay 7 and isDefault
        // false mean it is owned but not yet worn.
        List<MineShop> mine = myItems(shop, 2, 1);
        assertEquals(1, mine.size());
        assertEquals("白马", mine.get(0).goodName);
        assertEquals(7, mine.get(0).validDay);
        assertFalse(mine.get(0).isDefault);
    }

    @Test
    public void purchaseBeyondBalanceRefused() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13817000011", "abc12345", "穷买者");
        // 999 is below the price of the second car, which wearCarThenAnotherOnlySecondWorn shows
        // to be 1000 (1300 minus 300, then down to 0).
        store.addDiamonds(id, 999);
        Activity shop = shop("13817000011", 2);
        pick(shop, 0, 1, R.id.btn_buy);
        AppRun.waitFor(() -> "钻石余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The refusal must leave the balance untouched and add nothing; with count 0, myItems does
        // not wait for any row.
        assertEquals(999, store.diamonds(id));
        assertTrue(myItems(shop, 2, 0).isEmpty());
    }

    @Test
    public void giveHeadwearToFollowedUser() throws Exception {
        Store store = AppRun.server().store();
        int giver = store.registerUser("13817000021", "abc12345", "送装扮者");
        int friend = store.registerUser("13817000022", "abc12345", "收装扮者");
        store.addDiamonds(giver, 100);
        // The giver follows the friend, so the friend is listed on the follows page (type 1) of
        // the give screen.
        store.social.follow(giver, friend);
        Activity shop = shop("13817000021", 3);
        // Headwear (category 3) is shop page 1, and its first item costs 100, the giver's whole
        // balance.
        pick(shop, 1, 0, R.id.btn_gave);
        FragmentActivity select = (FragmentActivity) AppRun.follow();
        assertEquals(SelectGiveActivity.class, select.getClass());
        MemberListFragment follows = (MemberListFragment) fragment(select, MemberListFragment.class, "type", 1);
        RecyclerView list = follows.getView().findViewById(R.id.recycler_view);
        // The list loads from the server, so the single followed user must be bound before its
        // give button is tapped.
        AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000);
        row(list, 0).findViewById(R.id.btn_give).performClick();
        AppRun.waitFor(select::isFinishing, 10000);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.diamonds(giver));
        // Logs the receiver in first so the myEffect query after it is made as that user; type 3
        // asks for headwear.
        AppRun.post(friend, "/logon/newLogin", "{\"username\":\"13817000022\",\"password\":\"abc12345\"}");
        String theirs = AppRun.post(friend, "/user/myEffect", "{\"type\":3}");
        assertTrue(theirs, theirs.contains("\"goodName\":\"花环\"") && theirs.contains("\"sourceUserId\":" + giver));
        // The given item goes to the friend, so the giver's own headwear list stays empty.
        assertTrue(myItems(shop, 3, 0).isEmpty());
    }

    @Test
    public void giveHeadwearToFanAfterAMessageCame() throws Exception {
        Store store = AppRun.server().store();
        int giver = store.registerUser("13817000061", "abc12345", "送装扮者");
        int fan = store.registerUser("13817000062", "abc12345", "粉丝");
        int friend = store.registerUser("13817000063", "abc12345", "关注的人");
        store.addDiamonds(giver, 100);
        // Only the fan follows the giver, so the fans page (type 2) holds just the fan, while the
        // friend is on the follows page and sends the message.
        store.social.follow(fan, giver);
        store.social.follow(giver, friend);
        Activity shop = shop("13817000061", 3);
        pick(shop, 1, 0, R.id.btn_gave);
        FragmentActivity select = (FragmentActivity) AppRun.follow();
        MemberListFragment fans = (MemberListFragment) fragment(select, MemberListFragment.class, "type", 2);
        RecyclerView list = fans.getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> data(list).size() == 1, 10000);
        // A message changes the recent contacts, which reloads the fans page's own list.
        AppRun.receive(friend, "你好");
        // Lets the reload that the message starts run its course, so the tap below hits the
        // reloaded list, which must still give to the fan.
        AppRun.runFor(2000);
        row(list, 0).findViewById(R.id.btn_give).performClick();
        AppRun.waitFor(select::isFinishing, 10000);
        AppRun.post(fan, "/logon/newLogin", "{\"username\":\"13817000062\",\"password\":\"abc12345\"}");
        String theirs = AppRun.post(fan, "/user/myEffect", "{\"type\":3}");
        assertTrue(theirs, theirs.contains("\"sourceUserId\":" + giver));
    }

    @Test
    public void buyCarForAnotherFromTheirHomePage() throws Exception {
        Store store = AppRun.server().store();
        int buyer = store.registerUser("13817000051", "abc12345", "代买者");
        int other = store.registerUser("13817000052", "abc12345", "被赠者");
        // 300 covers exactly the first car, so buying it for the other user drops the balance to
        // 0.
        store.addDiamonds(buyer, 300);
        Activity main = AppRun.mainScreen("13817000051", "abc12345");
        UserHomePageActivity.start(main, String.valueOf(other));
        Activity page = AppRun.follow();
        AppRun.idle(1000);
        page.findViewById(R.id.btn_buy_auto).performClick();
        FragmentActivity select = (FragmentActivity) AppRun.follow();
        assertEquals(SelectCarActivity.class, select.getClass());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The car selection screen lists both cars, and row 0 is the 300-diamond one.
        AppRun.waitFor(() -> data(list).size() == 2, 10000);
        row(list, 0).findViewById(R.id.check_box).performClick();
        AppRun.idle(300);
        ((DialogFragment) select.getSupportFragmentManager().findFragmentByTag("ShopAnimDialog")).getDialog()
                .findViewById(R.id.btn_gave).performClick();
        AppRun.waitFor(select::isFinishing, 10000);
        assertEquals(0, store.diamonds(buyer));
        AppRun.post(other, "/logon/newLogin", "{\"username\":\"13817000052\",\"password\":\"abc12345\"}");
        String theirs = AppRun.post(other, "/user/myEffect", "{\"type\":2}");
        // Type 2 asks for cars; sourceUserId shows who paid.
        assertTrue(theirs, theirs.contains("\"goodName\":\"白马\"") && theirs.contains("\"sourceUserId\":" + buyer));
    }

    @Test
    public void wearCarThenAnotherOnlySecondWorn() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13817000031", "abc12345", "换车者");
        // 1300 pays for both cars: 300 for the first leaves 1000, then 1000 for the second leaves
        // 0, which the two waits check.
        store.addDiamonds(id, 1300);
        Activity shop = shop("13817000031", 2);
        pick(shop, 0, 0, R.id.btn_buy);
        AppRun.waitFor(() -> store.diamonds(id) == 1000, 10000);
        pick(shop, 0, 1, R.id.btn_buy);
        AppRun.waitFor(() -> store.diamonds(id) == 0, 10000);
        shop.findViewById(R.id.my_dress_up).performClick();
        FragmentActivity mine = (FragmentActivity) AppRun.follow();
        RecyclerView cars = mineList(mine, 2, 2);
        wear(cars, 0, "设置成功");
        // Both taps expect the same toast, which is why wear resets the toast after each wait.
        wear(cars, 1, "设置成功");
        List<MineShop> items = data(cars);
        assertFalse(items.get(0).isDefault);
        assertTrue(items.get(1).isDefault);
        // Wearing the second car unsets the first, and the cached car effect points at the second
        // car's file.
        assertTrue(UserCache.getEffectCarUrl().endsWith("/files/car-racer.svga"));
    }

    @Test
    public void takeOffWornHeadwear() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13817000041", "abc12345", "摘头饰者");
        store.addDiamonds(id, 500);
        Activity shop = shop("13817000041", 3);
        // Page 1, position 1 is the second headwear, which costs all 500.
        pick(shop, 1, 1, R.id.btn_buy);
        AppRun.waitFor(() -> store.diamonds(id) == 0, 10000);
        shop.findViewById(R.id.my_dress_up).performClick();
        FragmentActivity mine = (FragmentActivity) AppRun.follow();
        RecyclerView heads = mineList(mine, 3, 1);
        wear(heads, 0, "设置成功");
        assertTrue(UserCache.getHeadwear().endsWith("/files/head-crown.gif"));
        // Tapping the worn item again takes it off, shows a different toast and clears the cached
        // headwear.
        wear(heads, 0, "取消设置成功");
        // The explicit type argument fixes T for data, since get(0).isDefault leaves inference no
        // target type.
        assertFalse(ShopJobsTest.<MineShop>data(heads).get(0).isDefault);
        assertNull(UserCache.getHeadwear());
    }

    /** Logs in and opens the shop on the category's tab, as the own home page's buy buttons do. */
    private static Activity shop(String phone, int category) throws Exception {
        Activity main = AppRun.mainScreen(phone, "abc12345");
        // Waits until UserCache holds the logged-in user's info, so the shop starts with a user
        // present.
        AppRun.waitFor(() -> UserCache.getUserInfo() != null, 10000);
        ShopActivity.start(main, category);
        // The class check fails fast if some screen other than the shop came up.
        Activity shop = AppRun.follow();
        assertEquals(ShopActivity.class, shop.getClass());
        return shop;
    }

    /** Checks the goods at the position of the tab's list, and presses the button of the preview dialog. */
    private static void pick(Activity shop, int tab, int position, int button) throws Exception {
        // Pages are found by the tag "f" plus their index, the tag ViewPager2's
        // FragmentStateAdapter gives a page from its item id (the position by default).
        Fragment page = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("f" + tab);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Goods load asynchronously, so the row must exist before row can return its view.
        AppRun.waitFor(() -> data(list).size() > position, 10000);
        row(list, position).findViewById(R.id.check_box).performClick();
        // Lets the preview dialog, tagged ShopAnimDialog, show before it is looked up; both buy
        // and give go through it.
        AppRun.idle(300);
        DialogFragment preview = (DialogFragment) ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("ShopAnimDialog");
        preview.getDialog().findViewById(button).performClick();
        AppRun.idle(300);
    }

    /** Opens my items from the shop and returns the category's list once loaded. */
    private static List<MineShop> myItems(Activity shop, int category, int count) throws Exception {
        shop.findViewById(R.id.my_dress_up).performClick();
        FragmentActivity mine = (FragmentActivity) AppRun.follow();
        RecyclerView list = mineList(mine, category, count);
        // With count 0 the wait in mineList passes at once, so this real sleep lets background
        // work finish and the idle then runs what it posted before the list is read.
        Thread.sleep(1000);
        AppRun.idle(300);
        return data(list);
    }

    private static RecyclerView mineList(FragmentActivity mine, int category, int count) throws Exception {
        assertEquals(ShopMineActivity.class, mine.getClass());
        // The owned-items screen holds one MineShopFragment per category, chosen by its "category"
        // argument.
        RecyclerView list = fragment(mine, MineShopFragment.class, "category", category).getView().findViewById(R.id.recycler_view);
        // Waits for at least count, so an extra item still passes here; callers that care check
        // the size themselves.
        AppRun.waitFor(() -> data(list).size() >= count, 10000);
        return list;
    }

    /** Taps the item and waits for the answer's message and the reloaded list. */
    private static void wear(RecyclerView list, int position, String message) throws Exception {
        // Keeps the current list object, because the wait below needs a different instance, which
        // appears only when the adapter's data is replaced and not when the old list changes in
        // place.
        List<MineShop> before = data(list);
        row(list, position).performClick();
        AppRun.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()) && ShopJobsTest.<MineShop>data(list) != before, 10000);
        // Clearing the toast stops the next wear with the same message from passing on this one's
        // toast.
        ShadowToast.reset();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type, String key, int value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Bundle.getInt yields 0 for a missing key, so a fragment without the key matches a
            // value of 0.
            if (type.isInstance(f) && f.getArguments().getInt(key) == value) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        // Unchecked cast: T is whatever the caller expects, and a wrong T fails only when an
        // element is used as that type.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric runs no layout pass on its own, so laying out at 1080 by 1920 binds the rows
        // that fit; a position below that height has no view holder, and the lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
