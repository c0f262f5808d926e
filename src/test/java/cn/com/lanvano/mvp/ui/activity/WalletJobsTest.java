/*
 * Exercises the wallet screens end to end under Robolectric: recharge, income, withdrawal and its
 * records, Alipay binding, guard records, giving diamonds and the gift lists. Each test seeds
 * users and balances in the server's Store and, where needed, prepares gifts, guards or cert info
 * through the server's endpoints via post. It then logs in through AppRun, drives the screens with
 * taps and text, and checks both the UI and the Store. user() records each id's phone in PHONES so
 * that post can log that user in before every request, and click idles after each tap. Page and
 * list texts are read by walking view trees into one string.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.server.Store;

/**
 * Jobs 1.10 and 1.11.5 against the backend stand-in: recharge (left unpaid by the billing
 * stand-in), income, withdrawal and its records, binding Alipay, guard records, giving diamonds,
 * and the gifts received and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void alipayRechargeEndsUnpaid() throws Exception {
        Store store = AppRun.server().store();
        int id = user("13816000001", "充值者");
        // A known balance of 50 is shown first and must be unchanged after the payment fails.
        store.addDiamonds(id, 50);
        Activity main = AppRun.mainScreen("13816000001", "abc12345");
        main.startActivity(new Intent(main, RechargeActivity.class));
        Activity recharge = AppRun.follow();
        TextView balance = recharge.findViewById(R.id.tv_lastMoney);
        AppRun.waitFor(() -> "余额：50".contentEquals(balance.getText()), 10000);
        androidx.recyclerview.widget.RecyclerView list = recharge.findViewById(R.id.recycler_view);
        // Waits until the recharge list has items before tapping pay.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        click(recharge, R.id.btn_pay);
        // The payment is expected to end on the fail panel while the success panel stays hidden.
        AppRun.waitFor(() -> recharge.findViewById(R.id.cl_result_fail).getVisibility() == View.VISIBLE, 10000);
        assertTrue(recharge.findViewById(R.id.cl_result_success).getVisibility() != View.VISIBLE);
        // An order is still created, but no diamonds are added, so both the Store and the balance
        // text stay at 50.
        assertEquals(1, store.rechargeOrders(id).size());
        assertEquals(50, store.diamonds(id));
        assertEquals("余额：50", balance.getText().toString());
    }

    @Test
    public void incomeShowsWhatReceivedGiftsEarned() throws Exception {
        Store store = AppRun.server().store();
        int sender = user("13816000011", "送礼者");
        int receiver = user("13816000012", "收礼者");
        // One gift of goods 3 is bought for the receiver; the assertions expect an income of 1000
        // in the Store, shown as 10.00 on screen, so the Store keeps hundredths.
        sendGifts(sender, receiver, 3, 1);
        Activity income = incomeScreen("13816000012");
        AppRun.waitFor(() -> "10.00".contentEquals(((TextView) income.findViewById(R.id.tv_money)).getText()), 10000);
        assertEquals("10.00元", ((TextView) income.findViewById(R.id.tv_today_income)).getText().toString());
        assertEquals(1000, store.income(receiver));
    }

    @Test
    public void withdrawalCheckedAndRecorded() throws Exception {
        Store store = AppRun.server().store();
        int sender = user("13816000021", "送礼者");
        int receiver = user("13816000022", "提现者");
        // Two gifts give an income of 2000, shown as 20.00, which sets the limits checked below.
        sendGifts(sender, receiver, 3, 2);
        // Saves cert info with an Alipay account, using a code requested just before, so that the
        // withdraw row leads to the cash screen instead of the binding screen.
        post(receiver, "/user/validCode", "{\"phone\":\"13816000022\"}");
        post(receiver, "/user/saveCertInfo", "{\"phone\":\"13816000022\",\"alipayNo\":\"pay16@example.com\",\"realName\":\"张三\",\"cardId\":\"110101199001011234\",\"validCode\":\""
                + store.smsCode("13816000022") + "\"}");
        Activity income = incomeScreen("13816000022");
        AppRun.waitFor(() -> "20.00".contentEquals(((TextView) income.findViewById(R.id.tv_money)).getText()), 10000);
        // The bound account arrives in its own answer; the withdraw row needs it.
        java.lang.reflect.Field alipay = IncomeActivity.class.getDeclaredField("alipayInfo");
        alipay.setAccessible(true);
        // Polls the private field by reflection; the checked IllegalAccessException is rethrown as
        // an AssertionError inside the lambda.
        AppRun.waitFor(() -> {
            try {
                return alipay.get(income) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }, 10000);
        click(income, R.id.ll_income_withdraw);
        Activity cash = AppRun.follow();
        assertEquals(CashActivity.class, cash.getClass());
        assertEquals("pay16@example.com", ((TextView) cash.findViewById(R.id.tv_alipay)).getText().toString());
        AppRun.idle(1000);
        ((TextView) cash.findViewById(R.id.et_money)).setText("30");
        click(cash, R.id.btn_withdraw);
        // 30 is above the 20.00 available, so it is refused with a toast right after the tap.
        assertEquals("超过了最大提现金额", ShadowToast.getTextOfLatestToast());
        ((TextView) cash.findViewById(R.id.et_money)).setText("5");
        click(cash, R.id.btn_withdraw);
        // 5 is below the minimum and is refused the same way, and the income in the Store stays at
        // 2000.
        assertEquals("最低提现额度为10.0元", ShadowToast.getTextOfLatestToast());
        assertEquals(2000, store.income(receiver));

        ((TextView) cash.findViewById(R.id.et_money)).setText("15");
        click(cash, R.id.btn_withdraw);
        AppRun.waitFor(cash::isFinishing, 10000);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // Withdrawing 15 leaves 2000 minus 1500, which is 500 in the Store's hundredths.
        assertEquals(500, store.income(receiver));

        click(income, R.id.ll_income_record);
        Activity records = AppRun.follow();
        assertEquals(IncomeRecordActivity.class, records.getClass());
        // The record list shows the withdrawal as -15.00, marked as an expense.
        AppRun.waitFor(() -> AppRun.describe(records).contains("-15.00"), 10000);
        assertTrue(AppRun.describe(records).contains("支出"));
    }

    @Test
    public void bindAlipayRefusesEmptyNameAndStoresFullData() throws Exception {
        Store store = AppRun.server().store();
        int id = user("13816000031", "绑定者");
        Activity income = incomeScreen("13816000031");
        // With no Alipay stored the withdraw row leads to the binding screen.
        click(income, R.id.ll_income_withdraw);
        Activity bind = AppRun.follow();
        assertEquals(BindAlipayActivity.class, bind.getClass());
        // The bound phone arrives from /user/phone/is and locks the field; the code goes to it.
        TextView mobile = bind.findViewById(R.id.et_mobile);
        AppRun.waitFor(() -> !mobile.isEnabled(), 10000);
        ((TextView) bind.findViewById(R.id.et_alipay)).setText("bind16@example.com");
        ((TextView) bind.findViewById(R.id.et_card)).setText("110101199001011234");
        ((TextView) bind.findViewById(R.id.et_verify)).setText("000000");
        click(bind, R.id.btn_bind);
        // With the name empty, the tap is refused with the name toast even though the other fields
        // are filled.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) bind.findViewById(R.id.et_name)).setText("李四");
        // Requests the code for the locked phone, and the Store then holds it under that phone.
        click(bind, R.id.btn_verify);
        // The send button counts down once the code is sent.
        AppRun.waitFor(() -> !bind.findViewById(R.id.btn_verify).isEnabled(), 10000);
        ((TextView) bind.findViewById(R.id.et_verify)).setText(store.smsCode("13816000031"));
        click(bind, R.id.btn_bind);
        AppRun.waitFor(bind::isFinishing, 10000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String cert = AppRun.post(id, "/user/findCertInfo", "{}");
        // The cert info read back must contain the account, name and ID number typed on the
        // screen.
        assertTrue(cert, cert.contains("bind16@example.com") && cert.contains("李四") && cert.contains("110101199001011234"));
    }

    @Test
    public void wechatRechargeWithoutWechatShowsAppMessage() throws Exception {
        Store store = AppRun.server().store();
        int id = user("13816000002", "微信充值者");
        Activity main = AppRun.mainScreen("13816000002", "abc12345");
        main.startActivity(new Intent(main, RechargeActivity.class));
        Activity recharge = AppRun.follow();
        androidx.recyclerview.widget.RecyclerView list = recharge.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        click(recharge, R.id.ll_wechat);
        // The wait needs the WeChat box to be checked and enabled and the list to be filled before
        // paying.
        AppRun.waitFor(() -> ((android.widget.CheckBox) recharge.findViewById(R.id.check_box_wechat)).isChecked()
                && recharge.findViewById(R.id.check_box_wechat).isEnabled() && list.getAdapter().getItemCount() > 0, 10000);
        click(recharge, R.id.btn_pay);
        AppRun.waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(recharge.findViewById(R.id.cl_result_success).getVisibility() != View.VISIBLE);
        // Without a WeChat client the app shows the toast, and no recharge order reaches the
        // Store.
        assertEquals(0, store.rechargeOrders(id).size());
    }

    @Test
    public void guardRecordsListGuards() throws Exception {
        Store store = AppRun.server().store();
        int buyer = user("13816000041", "守护者");
        int anchor = user("13816000042", "主播");
        store.addDiamonds(buyer, 100000);
        // Gives the buyer 100000 diamonds before it buys a guard for the anchor through /radio/buy
        // with type and level 0.
        post(buyer, "/radio/buy", "{\"anchorUserId\":" + anchor + ",\"type\":0,\"level\":0}");
        Activity income = incomeScreen("13816000042");
        click(income, R.id.ll_income_shouhu);
        Activity guards = AppRun.follow();
        assertEquals(GuardRecordActivity.class, guards.getClass());
        // The guard record screen must list the buyer's nickname.
        AppRun.waitFor(() -> AppRun.describe(guards).contains("守护者"), 10000);
    }

    @Test
    public void giveTenDiamonds() throws Exception {
        Store store = AppRun.server().store();
        int sender = user("13816000051", "送礼者");
        int giver = user("13816000052", "赠送者");
        int taker = user("13816000053", "受赠者");
        // The giver first receives one gift of goods 3, an income of 1000 (10.00), which is what
        // it gives from.
        sendGifts(sender, giver, 3, 1);
        Activity main = AppRun.mainScreen("13816000052", "abc12345");
        GiveDiamondActivity.start(main, taker);
        Activity give = AppRun.follow();
        // Waits until the screen shows the taker's id and the giver's income of 10.00.
        AppRun.waitFor(() -> ("ID:" + taker).contentEquals(((TextView) give.findViewById(R.id.user_id)).getText())
                && "10.00".contentEquals(((TextView) give.findViewById(R.id.income)).getText()), 10000);
        ((TextView) give.findViewById(R.id.ed_num)).setText("10");
        click(give, R.id.btn_give);
        AppRun.idle(500);
        // The idle above lets the confirm dialog show, and dialog() throws if none is showing.
        CommonDialogFragment sure = dialog(give);
        sure.getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(10, store.diamonds(taker));
        // Giving 10 diamonds adds 10 to the taker and takes the giver's income from 1000 to 900,
        // which is 10 income units per diamond here.
        assertEquals(900, store.income(giver));
    }

    @Test
    public void giftsReceivedAndSent() throws Exception {
        Store store = AppRun.server().store();
        int other = user("13816000061", "对方");
        int me = user("13816000062", "自己");
        sendGifts(other, me, 3, 1);
        // The other user sends one gift of goods 3 and this user sends one of goods 1, so each
        // direction has exactly one gift.
        sendGifts(me, other, 1, 1);
        Activity main = AppRun.mainScreen("13816000062", "abc12345");
        click(main, R.id.rl_my_present);
        Activity presents = AppRun.follow();
        assertEquals(MyPresentActivity.class, presents.getClass());
        AppRun.waitFor(() -> page(presents, 1).contains("钻戒"), 10000);
        String received = page(presents, 1);
        // Page 1 holds the received gifts: it must show the received gift and the other user, and
        // it must not show the sent gift.
        assertTrue(received, received.contains("收到：") && received.contains("对方") && !received.contains("玫瑰"));
        ((androidx.viewpager2.widget.ViewPager2) presents.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        // After switching to the second page without animation, page 2 is polled until the sent
        // gift appears.
        AppRun.waitFor(() -> page(presents, 2).contains("玫瑰"), 10000);
        String sent = page(presents, 2);
        assertTrue(sent, sent.contains("送给：") && sent.contains("对方") && !sent.contains("钻戒"));
    }

    /** The texts on the gift page of the type (1 received, 2 sent). */
    private static String page(Activity presents, int type) {
        // Looks for the MyPresentContentFragment whose type argument matches and whose view
        // exists; the empty string returned until then keeps waitFor polling.
        for (Fragment f : ((FragmentActivity) presents).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.com.lanvano.mvp.ui.fragment.MyPresentContentFragment && f.getView() != null
                    && f.requireArguments().getInt("type") == type) {
                return texts(f.getView());
            }
        }
        return "";
    }

    private static String texts(View view) {
        // Depth-first walk that concatenates the text of each TextView with a newline after it; a
        // TextView is treated as a leaf, and any other view that is not a group adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Maps each id made by user() to its phone, so that post can log that user in by phone before
     * each request.
     */
    private static final java.util.Map<Integer, String> PHONES = new java.util.HashMap<>();

    /** Registers the user with the tests' password and remembers the phone for logging in. */
    private static int user(String phone, String nickName) throws Exception {
        int id = AppRun.server().store().registerUser(phone, "abc12345", nickName);
        PHONES.put(id, phone);
        return id;
    }

    /** Taps the view and lets the main looper run, which lets the next tap through the click debounce. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.idle(100);
    }

    /** Logs in and opens the income screen from the 我的 tab; a null phone stays on the current login. */
    private static Activity incomeScreen(String phone) throws Exception {
        Activity main = phone == null ? AppRun.launch() : AppRun.mainScreen(phone, "abc12345");
        click(main, R.id.rl_income);
        Activity income = AppRun.follow();
        assertEquals(IncomeActivity.class, income.getClass());
        return income;
    }

    /** The sender buys num of the gift for the receiver, through the server's endpoint. */
    private static void sendGifts(int from, int to, int goodsId, int num) throws Exception {
        // Tops up 200 diamonds per gift in long arithmetic before buying; for example, num 2 adds
        // 400 and makes two payOrder calls.
        AppRun.server().store().addDiamonds(from, 200L * num);
        for (int i = 0; i < num; i++) {
            post(from, "/order/payOrder", "{\"goodsId\":" + goodsId + ",\"favorUserId\":\"" + to + "\"}");
        }
    }

    /** Posts the JSON to the server as the user, in the app's wire form, and fails unless it succeeds. */
    private static void post(int userId, String path, String json) throws Exception {
        // Every request except the login itself first logs the user in with the phone from PHONES;
        // the login call skips this branch, so the recursion stops after one level.
        if (!path.equals("/logon/newLogin")) {
            post(userId, "/logon/newLogin", "{\"username\":\"" + PHONES.get(userId) + "\",\"password\":\"abc12345\"}");
        }
        String answer = AppRun.post(userId, path, json);
        // The raw answer is passed as the assertion message, so a failure shows what the server
        // returned.
        assertTrue(answer, answer.contains("\"code\":200"));
    }

    /** The confirm dialog showing on the screen. */
    private static CommonDialogFragment dialog(Activity activity) {
        // Unlike a polling helper, this throws when no CommonDialogFragment is both present and
        // showing, so it is called only after the dialog has had time to appear.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (CommonDialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }
}
