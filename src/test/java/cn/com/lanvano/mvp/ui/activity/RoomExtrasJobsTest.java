/*
 * Tests the voice room's extras end to end: gifts, magic on a seat, treasure boxes, the notice,
 * the background, the charm and contribution ranks, red packets, admin and kick actions from the
 * online list, radio guarding and music mixing. Each test seeds users and diamonds directly in the
 * server's store and gets into a room through seatedRoom or ownRoom. It then drives dialogs,
 * popups and list rows by clicking and checks the screen, the store or a server reply fetched with
 * AppRun.post. Other devices are played by posting as other user ids: login opens a session,
 * /room/validRoom enters a room, /mic/listState takes a seat and /order/payOrder sends a gift.
 * Private fields of fragments and the voice engine are read by reflection through field().
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.RedPacketMsgAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketMsg;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.model.bean.music.Music;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;
import cn.com.lanvano.mvp.ui.dialog.RoomPresentDialog;
import cn.com.lanvano.mvp.ui.fragment.HomeFragment;
import cn.com.lanvano.mvp.ui.fragment.OnlineMemberFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomMainFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomManagerFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomRankListFragment;
import cn.com.lanvano.server.Store;
import cn.com.lanvano.utils.GsonUtil;

/**
 * The voice room's extras against the backend stand-in (jobs 1.4.7, 8, 15, 17 and the magic of
 * 1.4.10): gifts, treasure boxes, the room notice, magic on a seat and the room's charm rank.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class RoomExtrasJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
        // MainActivity's end destroys the voice engine before its leave report arrives; the next
        // test stands for a fresh start of the app, whose voice state is idle
        RoomManager.getInstance().setYuyinStatus(0);
    }

    @Test
    public void sendGiftBalanceFallsReceiverCharmRises() throws Exception {
        Store store = AppRun.server().store();
        int host = store.registerUser("13812000001", "abc12345", "收礼主");
        int sender = store.registerUser("13812000002", "abc12345", "送礼者");
        // The sender starts with 100 diamonds, and the host starts with none.
        store.addDiamonds(sender, 100);
        FragmentActivity room = seatedRoom(host, "13812000001", "13812000002");
        RoomPresentDialog gifts = presentDialog(room);
        // Receivers are chosen with all_mic before the gift is picked; the host is the one seated,
        // on seat 0.
        gifts.getDialog().findViewById(R.id.all_mic).performClick();
        AppRun.idle(100);
        pickGift(gifts, 0);
        gifts.getDialog().findViewById(R.id.tv_sent_ta).performClick();
        // The balance falls from 100 to 90, so one of gift 0 costs 10, while the host's income is
        // checked as 10 * 5 = 50.
        AppRun.waitFor(() -> store.diamonds(sender) == 90, 10000);
        assertEquals(10 * 5, store.income(host));
        // The gift also reaches the room's chat history as a message with a
        // PresentAnimationAttachment.
        AppRun.waitFor(() -> hasGiftMessage(), 10000);
    }

    @Test
    public void giftBeyondBalanceRefusedWithRechargeOffer() throws Exception {
        Store store = AppRun.server().store();
        int host = store.registerUser("13812000003", "abc12345", "收礼主二");
        int sender = store.registerUser("13812000004", "abc12345", "穷送礼者");
        // The 9 diamonds are one short of the 10 that gift 0 costs in the previous test.
        store.addDiamonds(sender, 9);
        FragmentActivity room = seatedRoom(host, "13812000003", "13812000004");
        RoomPresentDialog gifts = presentDialog(room);
        gifts.getDialog().findViewById(R.id.all_mic).performClick();
        AppRun.idle(100);
        pickGift(gifts, 0);
        gifts.getDialog().findViewById(R.id.tv_sent_ta).performClick();
        AppRun.waitFor(() -> "钻石余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Both balances are unchanged, so the refused order moved nothing on the server.
        assertEquals(9, store.diamonds(sender));
        assertEquals(0, store.income(host));
        // presentDialog is called again to get the gift dialog and wait for its gifts before
        // recharge_diamond is tapped.
        presentDialog(room).getDialog().findViewById(R.id.recharge_diamond).performClick();
        assertEquals(RechargeActivity.class, AppRun.follow().getClass());
    }

    @Test
    public void magicOnSeatedUserTakesItsPrice() throws Exception {
        Store store = AppRun.server().store();
        int sitter = store.registerUser("13812000041", "abc12345", "被整蛊者");
        int me = store.registerUser("13812000042", "abc12345", "整蛊房主");
        store.addDiamonds(me, 50);
        FragmentActivity room = seatedRoom(me, sitter, "13812000041", "13812000042");
        ((View) field(mainFragment(room), "mic0")).findViewById(R.id.avatar).performClick();
        AppRun.idle(300);
        dialog(room, "RoomUserInfoDialog").getDialog().findViewById(R.id.tv_magic).performClick();
        AppRun.idle(300);
        DialogFragment magic = dialog(room, "RoomMagicDialog");
        // The magic dialog loads the balance on its own, so the wait lasts until it shows the 50
        // seeded above.
        AppRun.waitFor(() -> "50".equals(((TextView) magic.getDialog().findViewById(R.id.diamond_count)).getText().toString()), 10000);
        magic.getDialog().findViewById(R.id.rl_magic_pig).performClick();
        // The pig magic takes 50 down to 30, a price of 20. Seat 0's connection then carries magc
        // "1".
        AppRun.waitFor(() -> store.diamonds(me) == 30, 10000);
        AppRun.waitFor(() -> "1".equals(RoomManager.getInstance().getMicStatusList().get(0).getConn().getMagc()), 10000);
    }

    @Test
    public void openBoxTenTimesShowsTenResults() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13812000011", "abc12345", "开箱者");
        // The user has 250 diamonds; the ten-open costs 200, which leaves the 50 asserted below.
        store.addDiamonds(id, 250);
        FragmentActivity room = ownRoom("13812000011");
        RoomMainFragment main = mainFragment(room);
        main.getView().findViewById(R.id.iv_present_box).performClick();
        AppRun.idle(300);
        dialog(room, "ChooseBoxDialog").getDialog().findViewById(R.id.img_box_jiaoshui).performClick();
        AppRun.idle(300);
        // The box popup is a private PopupWindow field of the main fragment, so its buttons are
        // reached through its content view.
        View pop = ((PopupWindow) field(main, "normalBoxPopWindow")).getContentView();
        pop.findViewById(R.id.btn_dialog_box_ten).performClick();
        AppRun.waitFor(() -> dialog(room, "RoomBoxResultDialog") != null, 10000);
        RecyclerView results = dialog(room, "RoomBoxResultDialog").getDialog().findViewById(R.id.recycler_view);
        int total = 0;
        for (Object award : ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData()) {
            // Each award row counts as count + 1 opens; for example, rows with count 0 and 8 give
            // 1 + 9 = 10.
            total += ((AwardPoolInfo) award).count + 1;
        }
        assertEquals(10, total);
        assertEquals(50, store.diamonds(id));
    }

    @Test
    public void changingRoomNoticeShowsNewNotice() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13812000021", "abc12345", "改公告者");
        FragmentActivity room = ownRoom("13812000021");
        ((RoomActivity) room).roomSetting();
        Activity settings = AppRun.follow();
        assertEquals(RoomSettingActivity.class, settings.getClass());
        settings.findViewById(R.id.rl_room_notice).performClick();
        // The start intent is taken before follow() so it can serve as the request when the
        // editor's result is handed back.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity editor = AppRun.follow();
        assertEquals(EditNickNameActivity.class, editor.getClass());
        ((TextView) editor.findViewById(R.id.et_text_area)).setText("每晚八点开唱");
        editor.findViewById(R.id.tv_title_right).performClick();
        assertTrue(editor.isFinishing());
        // Robolectric does not return results by itself; this passes the editor's result code and
        // intent to the settings screen.
        shadowOf(settings).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("每晚八点开唱", ((TextView) settings.findViewById(R.id.tv_notice)).getText().toString());
        // The clock is advanced before save is tapped, and settings finishing is the sign that the
        // save finished.
        AppRun.idle(100);
        settings.findViewById(R.id.save).performClick();
        AppRun.waitFor(settings::isFinishing, 10000);
        // The server is asked directly whether the notice was stored; the reply becomes the
        // failure message.
        String stored = AppRun.post(id, "/room/findRoomInfo", "{\"roomId\":" + store.roomId(id) + "}");
        assertTrue(stored, stored.contains("\"roomNotice\":\"每晚八点开唱\""));
        ((RoomActivity) room).roomSetting();
        Activity again = AppRun.follow();
        assertEquals("每晚八点开唱", ((TextView) again.findViewById(R.id.tv_notice)).getText().toString());
    }

    @Test
    public void dayCharmRankListsReceiverFirst() throws Exception {
        Store store = AppRun.server().store();
        int owner = store.registerUser("13812000091", "abc12345", "魅力主");
        int fan = store.registerUser("13812000092", "abc12345", "送礼粉");
        int other = store.registerUser("13812000093", "abc12345", "路人");
        store.addDiamonds(fan, 100);
        // The fan's session is opened so that the payOrder posts below are made as the fan.
        login(fan, "13812000092");
        int roomId = store.roomId(owner);
        // Three of goods 1 go to the owner and one goes to the other user, so the owner must lead
        // the charm list.
        AppRun.post(fan, "/order/payOrder", "{\"goodsId\":1,\"num\":3,\"favorUserId\":\"" + owner + "\",\"roomId\":\"" + roomId + "\"}");
        AppRun.post(fan, "/order/payOrder", "{\"goodsId\":1,\"num\":1,\"favorUserId\":\"" + other + "\",\"roomId\":\"" + roomId + "\"}");
        FragmentActivity room = ownRoom("13812000091");
        RoomRankListFragment ranks = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // When there are several matches, the last RoomRankListFragment in the manager's list
            // is kept.
            if (f instanceof RoomRankListFragment) ranks = (RoomRankListFragment) f;
        }
        // swiped to after the join, the page shows the day's contributions
        ((ViewPager2) room.findViewById(R.id.view_pager2)).setCurrentItem(0);
        // A second name is used for the fragment so the lambdas below can capture it.
        RoomRankListFragment shown = ranks;
        // The contribution list has one row, the fan, because the fan is the only giver.
        AppRun.waitFor(() -> shown.roomRankListAdapter.getData().size() == 1, 10000);
        assertEquals(String.valueOf(fan), shown.roomRankListAdapter.getData().get(0).userId);
        ranks.getView().findViewById(R.id.charm_list).performClick();
        AppRun.waitFor(() -> shown.roomRankListAdapter.getData().size() == 2, 10000);
        List<RankListData> list = shown.roomRankListAdapter.getData();
        // The charm list orders receivers by diCount: the owner has 3 gifts × 10 = 30, and the
        // other user has 10.
        assertEquals(String.valueOf(owner), list.get(0).favorUserId);
        assertEquals(30, list.get(0).diCount);
        assertEquals(String.valueOf(other), list.get(1).favorUserId);
        // the week tab asks for the week's list, which has the gift given since
        AppRun.post(fan, "/order/payOrder", "{\"goodsId\":1,\"num\":5,\"favorUserId\":\"" + other + "\",\"roomId\":\"" + roomId + "\"}");
        ((ViewGroup) ranks.getView().findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // In the week list the other user has 1 + 5 = 6 gifts, which is 60, more than the owner's
        // 30, so the other user moves to the top.
        AppRun.waitFor(() -> String.valueOf(other).equals(shown.roomRankListAdapter.getData().get(0).favorUserId), 10000);
        assertEquals(60, shown.roomRankListAdapter.getData().get(0).diCount);
        // the two lists are one choice: back to contributions, then charm again
        ranks.getView().findViewById(R.id.contribution_list).performClick();
        AppRun.waitFor(() -> shown.roomRankListAdapter.getData().size() == 1, 10000);
        ranks.getView().findViewById(R.id.charm_list).performClick();
        AppRun.waitFor(() -> shown.roomRankListAdapter.getData().size() == 2, 10000);
    }

    @Test
    public void grabRedPacketOnceSecondGrabRefused() throws Exception {
        Store store = AppRun.server().store();
        // The owner is registered with no diamonds, so every diamond the owner holds later comes
        // from the red packet.
        int owner = store.registerUser("13812000051", "abc12345", "抢红包房主");
        int fan = store.registerUser("13812000052", "abc12345", "撒红包粉");
        store.addDiamonds(fan, 1314);
        login(fan, "13812000052");
        FragmentActivity room = ownRoom("13812000051");
        RoomMainFragment main = mainFragment(room);
        // frames come as the clock moves, as on a device, rather than all at once in one idle
        ShadowChoreographer.setPaused(true);
        // Goods 4, sent to the owner, is what brings the red packet rain; it is waited for frame
        // by frame until the fragment's redPacketView field is set.
        AppRun.post(fan, "/order/payOrder", "{\"goodsId\":4,\"num\":1,\"favorUserId\":\"" + owner + "\",\"roomId\":\"" + store.roomId(owner) + "\"}");
        frames(() -> peek(main, "redPacketView") != null);
        ViewGroup rain = (ViewGroup) field(main, "redPacketView");
        // The rain starts with five packets, and each tap below removes one.
        assertEquals(5, rain.getChildCount());
        rain.getChildAt(0).performClick();
        // The wait lasts until the chat history has a red packet result naming the owner as the
        // winner; the store's balance must then equal the sum heard.
        frames(() -> paidOut(owner) > 0);
        long won = paidOut(owner);
        assertEquals(won, store.diamonds(owner));
        assertEquals(4, rain.getChildCount());
        rain.getChildAt(0).performClick();
        // One second of real time passes before the frames are counted for the second tap.
        Thread.sleep(1000);
        // The second tap still removes its packet, which leaves 3, but the owner's balance stays
        // at the first win, so the grab was refused.
        frames(() -> rain.getChildCount() == 3);
        assertEquals(won, store.diamonds(owner));
    }

    @Test
    public void settingAdminListsThemUnderAdmins() throws Exception {
        Store store = AppRun.server().store();
        int owner = store.registerUser("13812000061", "abc12345", "设管理房主");
        int guest = store.registerUser("13812000062", "abc12345", "候选管理");
        FragmentActivity room = ownRoom("13812000061");
        RecyclerView rows = onlineListWith(room, store.roomId(owner), guest, "13812000062", RoomManagerFragment.class);
        BaseQuickAdapter<ChatRoomMember, ?> members = (BaseQuickAdapter<ChatRoomMember, ?>) rows.getAdapter();
        tapInRow(rows, row(members, guest), R.id.set_manager);
        // Once the guest is made admin, the guest moves to row 0 with member type ADMIN.
        AppRun.waitFor(() -> row(members, guest) == 0 && members.getItem(0).getMemberType() == MemberType.ADMIN, 10000);
        AppRun.idle(100);
        // The row is laid out again after idling, so its button's text is read from a bound view
        // holder.
        assertEquals("移除管理", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.set_manager)).getText().toString());

        // Removed from the settings' admin list (through the IM), the backend stops taking their orders.
        ((RoomActivity) room).roomSetting();
        AppRun.follow().findViewById(R.id.rl_manager).performClick();
        Activity admins = AppRun.follow();
        RecyclerView list = admins.findViewById(R.id.recycler_view);
        // The admin list in the settings shows exactly the one admin before the remove is tapped.
        AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000);
        tapInRow(list, 0, R.id.btn_remove);
        AppRun.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty(), 10000);
        // The removed guest tries an admin order against the owner; the server's reply must say
        // the guest has no permission.
        String order = AppRun.post(guest, "/mic/admin", "{\"roomId\":" + store.roomId(owner) + ",\"userId\":" + owner + ",\"type\":0}");
        assertTrue(order, order.contains("没有权限"));
    }

    @Test
    public void kickingFromOnlineListTakesMemberOut() throws Exception {
        Store store = AppRun.server().store();
        int owner = store.registerUser("13812000071", "abc12345", "踢人房主");
        int guest = store.registerUser("13812000072", "abc12345", "被踢访客");
        FragmentActivity room = ownRoom("13812000071");
        RecyclerView rows = onlineListWith(room, store.roomId(owner), guest, "13812000072", OnlineMemberFragment.class);
        BaseQuickAdapter<ChatRoomMember, ?> members = (BaseQuickAdapter<ChatRoomMember, ?>) rows.getAdapter();
        tapInRow(rows, row(members, guest), R.id.kick_out);
        AppRun.idle(300);
        // The confirmation dialog belongs to the online list's activity, which is reached through
        // the list's context.
        dialog((FragmentActivity) rows.getContext(), "CommonDialogFragment").getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(() -> row(members, guest) < 0, 10000);
        String info = AppRun.post(owner, "/room/findRoomInfo", "{\"roomId\":" + store.roomId(owner) + "}");
        // Only the owner is left online after the kick, so the count is 1.
        assertTrue(info, info.contains("\"onlineCount\":1"));
    }

    @Test
    public void guardAnchorFromRadioSeatTakesItsPrice() throws Exception {
        Store store = AppRun.server().store();
        int anchor = store.registerUser("13812000081", "abc12345", "电台主播");
        int fan = store.registerUser("13812000082", "abc12345", "守护粉");
        // The room's category is set to 80 before anyone enters, and the fan gets 200 diamonds.
        store.setRoomCategory(anchor, 80);
        store.addDiamonds(fan, 200);
        FragmentActivity room = seatedRoom(anchor, "13812000081", "13812000082");
        ((View) field(mainFragment(room), "mic1")).findViewById(R.id.avatar).performClick();
        AppRun.waitFor(() -> dialog(room, "RoomBuyDialog") != null && dialog(room, "RoomBuyDialog").getDialog() != null, 10000);
        View buy = dialog(room, "RoomBuyDialog").getDialog().getWindow().getDecorView();
        assertEquals("电台主播", ((TextView) buy.findViewById(R.id.tv_name)).getText().toString());
        buy.findViewById(R.id.cl_copper).performClick();
        buy.findViewById(R.id.tv_seven).performClick();
        // The radio type is -1 before the purchase and 0 after it, which is how the wait tells
        // that the buy finished.
        assertEquals(-1, UserCache.getUserInfo().getRadioType());
        buy.findViewById(R.id.btn_buy).performClick();
        AppRun.waitFor(() -> UserCache.getUserInfo().getRadioType() == 0, 10000);
        // The copper choice for seven days costs 188, so 200 - 188 = 12 remain.
        assertEquals(200 - 188, store.diamonds(fan));
        String days = AppRun.post(fan, "/radio/days", "{\"anchorUserId\":" + anchor + "}");
        // The server's day count must hold 7 days under key "0", the same value as the new radio
        // type.
        assertTrue(days, days.contains("\"0\":7"));
    }

    @Test
    public void localMusicFileStartsMixingOnEngine() throws Exception {
        Store store = AppRun.server().store();
        int host = store.registerUser("13812000101", "abc12345", "放歌房主");
        store.registerUser("13812000102", "abc12345", "放歌麦手");
        // Two songs are placed in the media store before the room opens, so the search screen
        // finds both.
        song("晚风.mp3");
        song("晨光.mp3");
        FragmentActivity room = seatedRoom(host, "13812000101", "13812000102");
        RoomMainFragment main = mainFragment(room);
        ((View) field(main, "mic3")).findViewById(R.id.avatar).performClick();
        AppRun.waitFor(() -> RoomManager.getInstance().isOnMic(), 10000);
        main.getView().findViewById(R.id.tv_play_music).performClick();
        View player = main.getView().findViewById(R.id.music_player);
        player.findViewById(R.id.music_list).performClick();
        Activity list = AppRun.follow();
        assertEquals(MusicListManagerActivity.class, list.getClass());
        list.findViewById(R.id.iv_title_right).performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity search = AppRun.follow();
        RecyclerView found = search.findViewById(R.id.recycler_view);
        // Both songs from the media store must be listed before rows are tapped.
        AppRun.waitFor(() -> found.getAdapter().getItemCount() == 2, 10000);
        // the second song picked, taken back and picked again
        for (int row : new int[]{0, 1, 1, 1}) tapInRow(found, row, R.id.check_box);
        search.findViewById(R.id.tv_title_right).performClick();
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        BaseQuickAdapter<Music, ?> songs = (BaseQuickAdapter<Music, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Both songs end up in the list: row 0 is tapped once and row 1 three times, which leaves
        // it checked.
        assertEquals(2, songs.getData().size());
        // The item listener is called with a null view; the view is not used here, only the
        // adapter and position 0.
        songs.getOnItemClickListener().onItemClick(songs, null, 0);
        AppRun.idle(100);
        // The engine's private fields mixingPath and mixingPaused record what was asked of it, so
        // each control's effect is read from them.
        Object engine = RoomManager.getInstance().getAgoraRtcEngine();
        assertEquals(songs.getData().get(0).getPath(), field(engine, "mixingPath"));
        player.findViewById(R.id.play_or_pause).performClick();
        assertEquals(true, field(engine, "mixingPaused"));
        player.findViewById(R.id.music_next).performClick();
        assertEquals(songs.getData().get(1).getPath(), field(engine, "mixingPath"));
        assertEquals(false, field(engine, "mixingPaused"));
    }

    @Test
    public void roomBackgroundChosenIsStored() throws Exception {
        Store store = AppRun.server().store();
        int id = store.registerUser("13812000111", "abc12345", "换背景者");
        FragmentActivity room = ownRoom("13812000111");
        ((RoomActivity) room).roomSetting();
        Activity settings = AppRun.follow();
        settings.findViewById(R.id.rl_room_background).performClick();
        Activity backgrounds = AppRun.follow();
        assertEquals(RoomBackgroundActivity.class, backgrounds.getClass());
        BaseQuickAdapter<?, ?> choices = (BaseQuickAdapter<?, ?>) ((RecyclerView) backgrounds.findViewById(R.id.recycler_view)).getAdapter();
        // Choice 2 is picked here, which is the bgImg value the server must store.
        choices.getOnItemClickListener().onItemClick(choices, null, 2);
        // RoomActivity is single-task: the running room gets the choice as a new intent
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), back.getComponent().getClassName());
        // Robolectric does not route the intent to the running activity, so it is delivered by
        // hand as onNewIntent.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(room, back);
        assertEquals(View.VISIBLE, room.findViewById(R.id.cl_background_setting).getVisibility());
        room.findViewById(R.id.btn_bg_set).performClick();
        // The setting panel hides once the chosen background is saved, which is the sign to query
        // the server.
        AppRun.waitFor(() -> room.findViewById(R.id.cl_background_setting).getVisibility() == View.GONE, 10000);
        String stored = AppRun.post(id, "/room/findRoomInfo", "{\"roomId\":" + store.roomId(id) + "}");
        assertTrue(stored, stored.contains("\"bgImg\":2"));
    }

    /**
     * The host sits on the first seat of their room (as their own device would do it), and the
     * user of the phone enters that room from the home list.
     */
    private static FragmentActivity seatedRoom(int host, String hostPhone, String phone) throws Exception {
        return seatedRoom(host, host, hostPhone, phone);
    }

    /** The sitter sits on the first seat of the owner's room, and the phone's user enters it. */
    private static FragmentActivity seatedRoom(int owner, int host, String hostPhone, String phone) throws Exception {
        // The room belongs to the owner, who may differ from the user who sits down.
        int roomId = AppRun.server().store().roomId(owner);
        login(host, hostPhone);
        AppRun.post(host, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        // The host's session takes seat index 0 with opCode 0 and a connection whose uid is the
        // host's id.
        AppRun.post(host, "/mic/listState", "{\"roomId\":" + roomId + ",\"index\":0,\"opCode\":0,\"conn\":{\"uid\":\"" + host + "\"}}");
        Activity main = AppRun.mainScreen(phone, "abc12345");
        RoomListFragment list = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    // Of the home's room list pages, the one whose category argument is 0 is used.
                    if (page instanceof RoomListFragment && page.getArguments().getInt("category") == 0) list = (RoomListFragment) page;
                }
            }
        }
        BaseQuickAdapter<RoomListItemInfo, ?> rooms = (BaseQuickAdapter<RoomListItemInfo, ?>)
                ((RecyclerView) list.getView().findViewById(R.id.recycler_view)).getAdapter();
        // The position is searched again for the click, because the list may change after the wait
        // ends.
        AppRun.waitFor(() -> position(rooms.getData(), roomId) >= 0, 10000);
        rooms.getOnItemClickListener().onItemClick(rooms, null, position(rooms.getData(), roomId));
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity room = AppRun.follow();
        assertEquals(RoomActivity.class, room.getClass());
        // Entry finishes once the client's seat list has seat 0 with a connection, meaning the
        // seated host is known.
        AppRun.waitFor(() -> RoomManager.getInstance().getMicStatusList().size() > 0
                && RoomManager.getInstance().getMicStatusList().get(0).getConn() != null, 10000);
        AppRun.idle(300);
        return (FragmentActivity) room;
    }

    private static int position(List<RoomListItemInfo> rooms, int roomId) {
        // A linear scan by roomId returns -1 when the room is absent, which keeps the wait above
        // going.
        for (int i = 0; i < rooms.size(); i++) if (rooms.get(i).roomId == roomId) return i;
        return -1;
    }

    /** Opens the gift dialog from the room's gift button and waits for the gifts. */
    private static RoomPresentDialog presentDialog(FragmentActivity room) throws Exception {
        AppRun.idle(100);
        mainFragment(room).getView().findViewById(R.id.button_present).performClick();
        AppRun.idle(100);
        RoomPresentDialog gifts = (RoomPresentDialog) dialog(room, "RoomPresentDialog");
        RecyclerView list = gifts.getDialog().findViewById(R.id.recycler_view);
        // The gift list loads after the dialog shows, so the wait lasts until it has at least one
        // item.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        return gifts;
    }

    private static void pickGift(RoomPresentDialog gifts, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) gifts.getDialog().findViewById(R.id.recycler_view)).getAdapter();
        // The listener is called with a null view and the given position, as a tap on that gift
        // would call it.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        AppRun.idle(100);
    }

    private static boolean hasGiftMessage() {
        for (ChatRoomMessage m : RoomManager.getInstance().getChatHistory()) {
            if (m.getAttachment() instanceof PresentAnimationAttachment) return true;
        }
        return false;
    }

    /** Starts a session for the user on the server, as another device would. */
    private static void login(int id, String phone) throws Exception {
        // Every test user is registered with the password abc12345, so only the phone varies.
        AppRun.post(id, "/logon/newLogin", "{\"username\":\"" + phone + "\",\"password\":\"abc12345\"}");
    }

    /** Logs in and enters one's own room, as the home list does for it. */
    private static FragmentActivity ownRoom(String phone) throws Exception {
        Activity main = AppRun.mainScreen(phone, "abc12345");
        // The room is started only after UserCache holds the user's room info, because
        // RoomActivity.start takes it from there.
        AppRun.waitFor(() -> UserCache.getMyRoomInfo() != null, 10000);
        RoomActivity.start(main, UserCache.getMyRoomInfo(), 0, null);
        Activity room = AppRun.follow();
        assertEquals(RoomActivity.class, room.getClass());
        AppRun.idle(1000);
        return (FragmentActivity) room;
    }

    private static RoomMainFragment mainFragment(FragmentActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomMainFragment) return (RoomMainFragment) f;
        }
        // An AssertionError fails the test with a clear message when the room has no main
        // fragment.
        throw new AssertionError("no RoomMainFragment");
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        // findFragmentByTag returns null when no fragment has the tag, so callers can poll this
        // for a dialog that is not yet shown.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The diamonds the room heard were paid out to the user from red packets. */
    private static long paidOut(int userId) {
        long total = 0;
        for (ChatRoomMessage m : RoomManager.getInstance().getChatHistory()) {
            if (m.getAttachment() instanceof RedPacketMsgAttachment) {
                // Each red packet attachment's JSON data is parsed, and diamonds are summed for
                // the winner; for example, wins of 5 and 8 give 13.
                RedPacketMsg msg = GsonUtil.json2T(((RedPacketMsgAttachment) m.getAttachment()).data, RedPacketMsg.class);
                if (msg.winnerId == userId) total += msg.diamond;
            }
        }
        return total;
    }

    /** A local mp3 file as the device's media store lists it, three minutes long. */
    private static void song(String name) throws Exception {
        File file = AppRun.mediaFile(android.Manifest.permission.READ_MEDIA_AUDIO, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, name, "audio/mpeg");
        // The file holds only ten bytes, starting with the characters I, D and 3.
        Files.write(file.toPath(), new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 0, 0});
        // The retriever reports a duration of 180000 ms for this path, which is three minutes.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
    }

    /**
     * Has the guest enter the room from their own device, opens the room's online list from its
     * online count and returns the list of the page once it shows the guest.
     */
    private static RecyclerView onlineListWith(FragmentActivity room, int roomId, int guest, String guestPhone,
                                               Class<? extends Fragment> page) throws Exception {
        login(guest, guestPhone);
        // The guest enters the room through the server, so the room's online list has a second
        // member.
        AppRun.post(guest, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        AppRun.idle(100);
        room.findViewById(R.id.tv_online_num).performClick();
        FragmentActivity online = (FragmentActivity) AppRun.follow();
        assertEquals(OnlineManagerActivity.class, online.getClass());
        // Pending fragment transactions are run so the pages exist before the loop looks for them.
        online.getSupportFragmentManager().executePendingTransactions();
        AppRun.idle(300);
        for (Fragment f : online.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
                // The wait lasts until the guest's row appears in this page's list.
                AppRun.waitFor(() -> row((BaseQuickAdapter<ChatRoomMember, ?>) rows.getAdapter(), guest) >= 0, 10000);
                return rows;
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static int row(BaseQuickAdapter<ChatRoomMember, ?> members, int userId) {
        for (int i = 0; i < members.getData().size(); i++) {
            // Members match by account string against the decimal user id, and -1 means the user
            // is absent.
            if (members.getData().get(i).getAccount().equals(String.valueOf(userId))) return i;
        }
        return -1;
    }

    /** Taps the child view of the list's row, laying the list out first as a device shows it. */
    private static void tapInRow(RecyclerView rows, int position, int childId) {
        // A RecyclerView that has never been laid out has no view holders, so it is measured at
        // exactly 1080 by 1920 and laid out before findViewHolderForAdapterPosition is called.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** Waits, a frame of the clock per turn, until the condition holds. */
    private static void frames(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppRun.waitFor(() -> {
            // Each poll advances the clock 16 ms, about one frame at 60 Hz, and only then checks
            // the condition.
            AppRun.idle(16);
            return condition.getAsBoolean();
        }, 10000);
    }

    private static Object peek(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            // Reflection's checked exceptions are wrapped here so the lookup fits in a
            // BooleanSupplier lambda.
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
