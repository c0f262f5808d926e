/*
 * Drives the app's family, CP and charm-rank screens end to end. Each test registers users on the
 * server reached through AppRun and sets up state in its Store, either directly or by posting API
 * calls as other users. It then logs one user into the main screen and clicks through activities
 * and dialogs, polling with AppRun.waitFor for up to 10 s until a view or the Store shows the
 * result. AppRun.follow picks up the activity started by the last click, so helper calls must run
 * in screen order.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.ui.fragment.CharmRankFragment;
import cn.com.lanvano.mvp.ui.fragment.CpRankFragment;
import cn.com.lanvano.mvp.ui.fragment.GuildFragment;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;
import cn.com.lanvano.mvp.ui.fragment.MineFragment;
import cn.com.lanvano.server.Store;

/**
 * Jobs 1.7-1.9 against the backend stand-in: joining, approving, kicking out and quitting a
 * family; finding, forming, renaming and praising a CP and its rank; refused CP requests; and the
 * week's charm rank. A second user acts through AppRun.post.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCpJobsTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void leaderApprovesJoinRequest() throws Exception {
        // Both users exist and are logged in on the server so post can act as them; only the
        // leader logs into the UI.
        int leader = register("13815000011", "族长甲");
        int asker = register("13815000012", "申请乙");
        // The family is made straight in the Store with the leader as its one member, so the title
        // reads 1 of 50.
        int family = store().families.createFamily(leader, "星河家族", null, "欢迎");
        // Posting as the asker leaves one pending request for the leader to approve in the UI.
        post(asker, "/family/join", "{\"familyId\":" + family + "}");

        FragmentActivity rankList = familyRank(logIn("13815000011"));
        // Only a leader sees the family data entry.
        AppRun.waitFor(() -> rankList.findViewById(R.id.tv_title_right).getVisibility() == View.VISIBLE, 10000);
        FragmentActivity detail = openFamily(rankList, family);
        AppRun.waitFor(() -> text(detail, R.id.tv_title).equals("星河家族(1/50)"), 10000);
        moreDialog(detail).getDialog().findViewById(R.id.member_manage).performClick();
        Activity manage = AppRun.follow();
        manage.findViewById(R.id.tv_title_right).performClick();
        Activity inOut = AppRun.follow();
        assertEquals(FamilyInAndOutActivity.class, inOut.getClass());
        RecyclerView list = inOut.findViewById(R.id.recycler_view);
        // Both the adapter data and the bound child views must reach one row, because the click
        // below needs the child view.
        AppRun.waitFor(() -> rows(list).size() == 1 && list.getChildCount() == 1, 10000);
        assertEquals(String.valueOf(asker), rows(list).get(0).userId);
        list.getChildAt(0).findViewById(R.id.agree).performClick();
        AppRun.waitFor(() -> text(inOut, R.id.tv_title).equals("星河家族(2/50)"), 10000);
        // A row status of 1 shows the request as approved in the list, and the Store check
        // confirms the count on the server.
        AppRun.waitFor(() -> rows(list).get(0).status == 1, 10000);
        assertEquals(2, store().families.memberCount(family));
    }

    @Test
    public void leaderKicksMemberOut() throws Exception {
        int leader = register("13815000021", "族长丙");
        int member = register("13815000022", "成员丁");
        int family = store().families.createFamily(leader, "月影家族", null, "");
        post(member, "/family/join", "{\"familyId\":" + family + "}");
        // The join is accepted through the API, so the family starts with two members before the
        // UI opens.
        approveAll(leader, family);

        FragmentActivity detail = familyDetail(logIn("13815000021"), family);
        AppRun.waitFor(() -> text(detail, R.id.tv_title).equals("月影家族(2/50)"), 10000);
        moreDialog(detail).getDialog().findViewById(R.id.member_manage).performClick();
        FragmentActivity manage = (FragmentActivity) AppRun.follow();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> rows(list).size() == 2 && list.getChildCount() == 2, 10000);
        // The leader is listed first, so index 1 is the member acted on below.
        assertEquals(String.valueOf(leader), rows(list).get(0).userId);
        // Made vice leader first: the rebound row shows the role it hid for a plain member.
        list.getChildAt(1).findViewById(R.id.img_set_fu).performClick();
        AppRun.waitFor(() -> "副会长".equals(((TextView) list.getChildAt(1).findViewById(R.id.gtv_role)).getText().toString()), 10000);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.gtv_role).getVisibility());
        list.getChildAt(1).findViewById(R.id.img_kick_out).performClick();
        // The short idle lets the confirm dialog attach before confirm looks it up by its tag.
        AppRun.idle(100);
        confirm(manage);
        // Both the title count and the row list must drop to one before the Store is checked.
        AppRun.waitFor(() -> text(manage, R.id.tv_title).equals("月影家族(1/50)") && rows(list).size() == 1, 10000);
        assertEquals(1, store().families.memberCount(family));
    }

    @Test
    public void memberJoinsThenQuits() throws Exception {
        int leader = register("13815000031", "族长戊");
        register("13815000032", "成员己");
        int family = store().families.createFamily(leader, "晨光家族", null, "");
        FragmentActivity main = logIn("13815000032");

        FragmentActivity rankList = familyRank(main);
        FragmentActivity detail = openFamily(rankList, family);
        // A non-leader gets no data entry on the rank list.
        assertEquals(View.GONE, rankList.findViewById(R.id.tv_title_right).getVisibility());
        moreDialog(detail).getDialog().findViewById(R.id.ask_in).performClick();
        AppRun.idle(100);
        // Confirming sends the join request from the app; approveAll then polls until the request
        // appears and accepts it.
        confirm(detail);
        approveAll(leader, family);
        assertEquals(2, store().families.memberCount(family));

        // A new detail screen is opened so that it loads the membership after approval.
        FragmentActivity again = familyDetail(main, family);
        AppRun.waitFor(() -> text(again, R.id.tv_title).equals("晨光家族(2/50)"), 10000);
        // The membership answer comes apart from the title's; the menu reads it when it opens.
        AppRun.waitFor(() -> ((FamilyDetailActivity) again).isFamilyMemberDate != null, 10000);
        DialogFragment more = moreDialog(again);
        // For a member the join item is hidden, which leaves the quit item to click.
        assertEquals(View.GONE, more.getDialog().findViewById(R.id.ask_in).getVisibility());
        more.getDialog().findViewById(R.id.ask_out).performClick();
        AppRun.idle(100);
        confirm(again);
        Store server = store();
        // The Store is polled because the quit reaches the server only after the confirmed request
        // completes.
        AppRun.waitFor(() -> server.families.memberCount(family) == 1, 10000);
    }

    @Test
    public void cpRequestAcceptedRenamedPraisedAndRanked() throws Exception {
        int me = register("13815000041", "恋人庚");
        int partner = register("13815000042", "恋人辛");
        int fan = register("13815000043", "路人壬");
        FragmentActivity main = logIn("13815000041");

        Activity search = cpSearch(main, partner);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The search shows exactly one row, the partner, so child 0 holds their request button.
        list.getChildAt(0).findViewById(R.id.be_cp).performClick();
        AppRun.idle(100);
        confirm((FragmentActivity) search);
        AppRun.waitFor(() -> "申请已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // As the partner, read the request record sent by me and accept it with type 1, which
        // forms the CP on the server.
        JsonObject request = data(post(partner, "/cp/record/his", "{\"userId\":" + me + "}"));
        post(partner, "/cp/aproval/result", "{\"recordId\":" + request.get("recordId").getAsInt() + ",\"type\":1}");
        // A cpId of 0 means no CP, as the refused-request test expects, so a positive id shows the
        // CP formed.
        int cpId = store().cps.cpId(me);
        assertTrue(cpId > 0);

        mineTab(main).findViewById(R.id.ll_user_info).performClick();
        Activity home = AppRun.follow();
        AppRun.waitFor(() -> home.findViewById(R.id.ll_cp).isShown(), 10000);
        home.findViewById(R.id.ll_cp).performClick();
        FragmentActivity cp = (FragmentActivity) AppRun.follow();
        AppRun.waitFor(() -> text(cp, R.id.tv_cp_name).equals("恋人庚&恋人辛"), 10000);
        cp.findViewById(R.id.btn_edit_cp_name).performClick();
        AppRun.idle(100);
        // The rename dialog is looked up by tag after a short idle lets it attach.
        DialogFragment input = (DialogFragment) cp.getSupportFragmentManager().findFragmentByTag("InputDialog");
        ((TextView) input.getDialog().findViewById(R.id.et_content)).setText("天长地久");
        input.getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // The pair can't praise their own CP; someone else does.
        post(fan, "/cp/praise", "{\"cpId\":" + cpId + ",\"v\":1}");
        // Reopening the CP screen makes it load again and show both the praise count and the new
        // name.
        home.findViewById(R.id.ll_cp).performClick();
        Activity cpAgain = AppRun.follow();
        AppRun.waitFor(() -> text(cpAgain, R.id.tv_like_num).equals("1") && text(cpAgain, R.id.tv_cp_name).equals("天长地久"), 10000);

        // The third tab is chosen by clicking the parent of title view 2; the idle lets
        // CpRankFragment attach before fragment() looks for it.
        FragmentActivity rank = rankScreen(main);
        ((View) ((com.flyco.tablayout.CommonTabLayout) rank.findViewById(R.id.tab_layout)).getTitleView(2).getParent()).performClick();
        AppRun.idle(300);
        View cpRank = fragment(rank, CpRankFragment.class).getView();
        AppRun.waitFor(() -> ((TextView) cpRank.findViewById(R.id.tv_cp_name)).getText().toString().equals("天长地久"), 10000);
    }

    @Test
    public void cpRankRefreshedDownToOneCpShowsNoOldRows() throws Exception {
        int[] users = {register("13815000071", "双人甲"), register("13815000072", "双人乙"),
                register("13815000073", "双人丙"), register("13815000074", "双人丁")};
        // Pairs users 0 with 1 and 2 with 3: the first asks, then the second reads the request and
        // accepts it, giving two CPs.
        for (int i = 0; i < 4; i += 2) {
            post(users[i], "/cp/aproval", "{\"userId\":" + users[i + 1] + "}");
            JsonObject request = data(post(users[i + 1], "/cp/record/his", "{\"userId\":" + users[i] + "}"));
            post(users[i + 1], "/cp/aproval/result", "{\"recordId\":" + request.get("recordId").getAsInt() + ",\"type\":1}");
        }
        FragmentActivity rank = rankScreen(logIn("13815000071"));
        ((View) ((com.flyco.tablayout.CommonTabLayout) rank.findViewById(R.id.tab_layout)).getTitleView(2).getParent()).performClick();
        AppRun.idle(300);
        CpRankFragment cpRank = fragment(rank, CpRankFragment.class);
        RecyclerView rows = cpRank.getView().findViewById(R.id.rank_list);
        // Waiting for a filled rank first means the later count of 0 shows that the refresh
        // replaced the old rows.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0, 10000);

        // Every CP but the first ends, and the refreshed rank lists only its header.
        JsonArray top = JsonParser.parseString(post(users[0], "/cp/top10", "{}")).getAsJsonObject().getAsJsonArray("data");
        // The loop starts at 1 to keep the top CP; each other CP is ended by its a-user, and its
        // b-user accepts the ending.
        for (int i = 1; i < top.size(); i++) {
            JsonObject cp = top.get(i).getAsJsonObject();
            JsonObject ending = data(post(cp.get("aUserId").getAsInt(), "/cp/remove", "{\"cpId\":" + cp.get("id").getAsInt() + "}"));
            post(cp.get("bUserId").getAsInt(), "/cp/remove/result", "{\"recordId\":" + ending.get("recordId").getAsInt() + ",\"type\":1}");
        }
        // onRefresh is called directly, in place of a pull on the list.
        cpRank.onRefresh();
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 0, 10000);
    }

    @Test
    public void cpRequestToUserWithRequestsOffIsRefused() throws Exception {
        int me = register("13815000051", "单身癸");
        int closed = register("13815000052", "关门子");
        int asker = register("13815000053", "追求丑");
        // A cpStatus of 0 turns this user's CP requests off on the server.
        post(closed, "/cp/setUserCpStatus", "{\"cpStatus\":0}");
        FragmentActivity main = logIn("13815000051");

        Activity search = cpSearch(main, closed);
        ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.be_cp).performClick();
        AppRun.idle(100);
        confirm((FragmentActivity) search);
        // The refusal comes back as a toast carrying the server's message.
        AppRun.waitFor(() -> "对方已关闭CP申请".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // My own switch in the settings turns requests to me off.
        mineTab(main).findViewById(R.id.rl_setting).performClick();
        Activity settings = AppRun.follow();
        // A new user's switch starts checked, so one click turns requests off.
        AppRun.waitFor(() -> ((android.widget.Switch) settings.findViewById(R.id.sv_cp)).isChecked(), 10000);
        settings.findViewById(R.id.sv_cp).performClick();
        AppRun.waitFor(() -> UserCache.getUserInfo().getCpStatus() == 0, 10000);
        // A request made to me now gets the same refusal text, and no CP forms.
        assertTrue(post(asker, "/cp/aproval", "{\"userId\":" + me + "}").contains("对方已关闭CP申请"));
        assertEquals(0, store().cps.cpId(me));
    }

    @Test
    public void weekCharmRankOrdersByGiftsReceivedThisWeek() throws Exception {
        int giver = register("13815000061", "金主寅");
        int first = register("13815000062", "魅力卯");
        int second = register("13815000063", "魅力辰");
        int third = register("13815000064", "魅力巳");
        // The diamonds let the giver pay for the gifts below.
        store().addDiamonds(giver, 1000);
        // Counts 1, 5 and 3 are sent out of rank order, so the screen must sort them; the values
        // checked later are 10 per unit, for example 3 gives 30.
        gift(giver, third, 1);
        gift(giver, first, 5);
        gift(giver, second, 3);
        // A large gift last week doesn't count this week.
        store().logGift(giver, third, 5000, System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);

        FragmentActivity rank = rankScreen(logIn("13815000061"));
        // The charm rank fragment is found without switching tabs.
        View charm = fragment(rank, CharmRankFragment.class).getView();
        AppRun.waitFor(() -> ((TextView) charm.findViewById(R.id.nick_top1)).getText().toString().equals("魅力卯"), 10000);
        assertEquals("魅力辰", ((TextView) charm.findViewById(R.id.nick_top2)).getText().toString());
        assertEquals("30", ((TextView) charm.findViewById(R.id.value_top2)).getText().toString());
        assertEquals("魅力巳", ((TextView) charm.findViewById(R.id.nick_top3)).getText().toString());
        assertEquals("10", ((TextView) charm.findViewById(R.id.value_top3)).getText().toString());
    }

    // region helpers

    private static Store store() throws Exception {
        return AppRun.server().store();
    }

    /** Registers the user and logs them in on the server, so that AppRun.post can act as them. */
    private static int register(String phone, String nick) throws Exception {
        // All users share one password, which logIn also uses.
        int id = store().registerUser(phone, "abc12345", nick);
        // This server login is what lets post act as the new id.
        post(id, "/logon/newLogin", "{\"username\":\"" + phone + "\",\"password\":\"abc12345\"}");
        return id;
    }

    private static String post(int userId, String path, String json) throws Exception {
        return AppRun.post(userId, path, json);
    }

    private static FragmentActivity logIn(String phone) throws Exception {
        // Logs in through the app UI, then waits for the cached home page as the sign that login
        // has finished.
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(phone, "abc12345");
        AppRun.waitFor(() -> UserCache.getUserHomePage() != null, 10000);
        return main;
    }

    private static JsonObject data(String answer) {
        // Returns the first element of the answer's data array; an empty array throws.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The leader approves every open request to the family. */
    /** Approves the pending requests, waiting up to 10 s for the app's request to arrive. */
    private static void approveAll(int leader, int family) throws Exception {
        boolean approved = false;
        // Polls every 100 ms for up to 10 s. It stops after the first pass that approves anything,
        // and that pass approves every row with status 0.
        for (long end = System.currentTimeMillis() + 10000; !approved && System.currentTimeMillis() < end; Thread.sleep(100)) {
            String list = post(leader, "/family/list", "{\"familyId\":" + family + "}");
            for (com.google.gson.JsonElement e : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 0) {
                    post(leader, "/family/approve", "{\"familyListId\":" + e.getAsJsonObject().get("id").getAsString() + ",\"result\":1}");
                    approved = true;
                }
            }
        }
    }

    private static void gift(int from, int to, int num) throws Exception {
        // Buys goods 1 in num units for the receiver, with the receiver's id sent as a string.
        post(from, "/order/payOrder", "{\"goodsId\":1,\"num\":" + num + ",\"favorUserId\":\"" + to + "\"}");
    }

    /**
     * Clicks the first tab and then the fourth, and idles so MineFragment is attached before
     * fragment() looks for it; fragment() throws if it is missing.
     */
    private static View mineTab(FragmentActivity main) {
        ((MainActivity) main).tabLayout.getChildAt(0).performClick();
        ((MainActivity) main).tabLayout.getChildAt(3).performClick();
        AppRun.idle(300);
        return fragment(main, MineFragment.class).getView();
    }

    /**
     * Selects the first tab and returns HomeFragment's view once the fragment has had time to
     * attach.
     */
    private static View homeTab(FragmentActivity main) {
        ((MainActivity) main).tabLayout.getChildAt(0).performClick();
        AppRun.idle(300);
        return fragment(main, HomeFragment.class).getView();
    }

    /** Mine -> family rank. */
    private static FragmentActivity familyRank(FragmentActivity main) {
        mineTab(main).findViewById(R.id.rl_family).performClick();
        return (FragmentActivity) AppRun.follow();
    }

    /** Mine -> family rank -> this week's page -> the family's row. */
    private static FragmentActivity familyDetail(FragmentActivity main, int family) throws Exception {
        return openFamily(familyRank(main), family);
    }

    private static FragmentActivity openFamily(FragmentActivity rankList, int family) throws Exception {
        // Picks the GuildFragment created with type 0, the page familyDetail's comment calls this
        // week's.
        GuildFragment week = null;
        for (Fragment f : rankList.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuildFragment && f.getArguments().getInt("type") == 0) week = (GuildFragment) f;
        }
        RecyclerView list = week.getView().findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FamilyData, ?> adapter = (BaseQuickAdapter<FamilyData, ?>) list.getAdapter();
        // Waits until the family's row is in the loaded data, then calls the item click listener
        // directly with a null view.
        AppRun.waitFor(() -> position(adapter.getData(), family) >= 0, 10000);
        adapter.getOnItemClickListener().onItemClick(adapter, null, position(adapter.getData(), family));
        FragmentActivity detail = (FragmentActivity) AppRun.follow();
        // An enabled right title icon shows the detail has loaded; the extra idle lets the
        // remaining answers arrive before the menu is used.
        AppRun.waitFor(() -> detail.findViewById(R.id.iv_title_right).isEnabled(), 10000);
        AppRun.idle(500);
        return detail;
    }

    private static int position(List<FamilyData> rows, int family) {
        // Linear search by familyId that returns -1 when the family is absent, so waitFor keeps
        // polling.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).familyId == family) return i;
        return -1;
    }

    private static DialogFragment moreDialog(FragmentActivity detail) {
        detail.findViewById(R.id.iv_title_right).performClick();
        AppRun.idle(100);
        // Returns null if no dialog was shown under this tag, and the caller then fails on
        // getDialog.
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("FamilyDetailMoreDialog");
    }

    private static void confirm(FragmentActivity activity) {
        // Every confirmation in these tests goes through this tagged dialog's sure button; the
        // trailing idle lets its action start.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        dialog.getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.idle(100);
    }

    /** Home tile 2 -> my CP -> search, with the user's ID searched and their row shown. */
    private static Activity cpSearch(FragmentActivity main, int userId) throws Exception {
        homeTab(main).findViewById(R.id.tv_modlue_2).performClick();
        Activity myCp = AppRun.follow();
        assertEquals(MyCpActivity.class, myCp.getClass());
        myCp.findViewById(R.id.btn_search_cp).performClick();
        Activity search = AppRun.follow();
        ((TextView) search.findViewById(R.id.et_cp_search)).setText(String.valueOf(userId));
        search.findViewById(R.id.iv_search).performClick();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Exactly one row shows the search found only the requested user.
        AppRun.waitFor(() -> list.getChildCount() == 1, 10000);
        return search;
    }

    private static FragmentActivity rankScreen(FragmentActivity main) {
        homeTab(main).findViewById(R.id.tv_modlue_1).performClick();
        return (FragmentActivity) AppRun.follow();
    }

    @SuppressWarnings("unchecked")
    private static List<FamilyMember> rows(RecyclerView list) {
        // Returns the adapter's data rather than the bound views, so callers that click rows also
        // wait on getChildCount.
        return ((BaseQuickAdapter<FamilyMember, ?>) list.getAdapter()).getData();
    }

    /**
     * Returns the first fragment of the type; an AssertionError fails the test when that fragment
     * isn't attached.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // endregion
}
