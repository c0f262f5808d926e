/*
 * Drives the room screen end to end under Robolectric against the server that AppRun holds, with
 * real clicks on views and dialogs. Each test registers users in the server's store, and all but
 * one then log in and join the host's room through enter(). Results are awaited with until(),
 * which polls the screen, RoomManager or a server reply while the looper runs. RoomManager is a
 * process-wide singleton, so finishApp resets it after every test. Private fields of views, the
 * float service and the RTC engine object are read by reflection through field().
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.app.service.FloatWindowService;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.ui.dialog.RoomEmptyMicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomFaceDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomMoreActionsDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomMyMicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomSettingDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomTextEditorDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomTopicDialog;
import cn.com.lanvano.mvp.ui.dialog.RoomUserInfoDialog;
import cn.com.lanvano.mvp.ui.fragment.ChatHistoryFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomListFragment;
import cn.com.lanvano.mvp.ui.fragment.RoomMainFragment;
import cn.com.lanvano.mvp.ui.widget.MicView;
import cn.com.lanvano.utils.SharedPreferenceUtil;

/**
 * Jobs 1.4.1-6, 10, 12, 14 and the floating window against the backend stand-in: joining a
 * room from the main screen's list, its seats, mutes, chat, faces, user card, topic, menu and the
 * floating window.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    /**
     * Set by enter() and driven to destroy in finishApp; a test that destroys the activity itself
     * sets this to null, so the teardown skips it.
     */
    private ActivityController<RoomActivity> roomController;

    /**
     * Runs after every test so the singleton state does not leak into the next one. The room
     * activity goes through pause, stop and destroy, then AppRun.finish is called, any room still
     * recorded is quit, and the voice status is forced back to 0.
     */
    @After
    public void finishApp() {
        if (roomController != null) {
            // A test may already have finished the activity; a RuntimeException from driving the
            // controller again is ignored so the rest of the teardown still runs.
            try {
                roomController.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        AppRun.finish();
        // getRoomId is an empty string once no room is held, as quitFromMenuLeavesChannel asserts,
        // so quitRoom runs only for a test that ended still inside a room.
        if (!RoomManager.getInstance().getRoomId().isEmpty()) {
            RoomManager.getInstance().quitRoom(null);
        }
        // Lets the looper run 100 ms for work posted by the quit before the status is overwritten
        // below.
        AppRun.idle(100);
        // MainActivity destroys the engine as it quits, so the engine's leave callback never comes
        RoomManager.getInstance().setYuyinStatus(0);
    }

    /**
     * Checks both sides of a join. RoomManager holds the host's room id as a string, and the
     * engine object's channel field equals it. The screen text shows the welcome line and the
     * joiner's nickname, and tapping the online count opens OnlineManagerActivity, which must list
     * the joiner.
     */
    @Test
    public void joinShowsWelcomeAndJoinsChannel() throws Exception {
        // registerUser returns the new user's id; only the host's id is kept, because roomId(host)
        // gives the room that is entered.
        AppRun.server().store().registerUser("13811000001", "abc12345", "进房甲");
        int host = AppRun.server().store().registerUser("13811000002", "abc12345", "进房主");
        Activity room = enter("13811000001", host);
        String roomId = String.valueOf(AppRun.server().store().roomId(host));
        assertEquals(roomId, RoomManager.getInstance().getRoomId());
        // The channel name is read by reflection from the engine object and compared with the same
        // room id string.
        assertEquals(roomId, field(RoomManager.getInstance().getAgoraRtcEngine(), "channel"));
        String screen = AppRun.describe(room);
        assertTrue(screen, screen.contains("欢迎来到房间"));
        assertTrue(screen, screen.contains("进房甲"));

        AppRun.idle(100);
        room.findViewById(R.id.tv_online_num).performClick();
        // AppRun.follow returns the activity the tap started. Its member list loads
        // asynchronously, so the text is polled for up to 10 s instead of being asserted at once.
        Activity online = AppRun.follow();
        assertEquals(OnlineManagerActivity.class, online.getClass());
        until(() -> AppRun.describe(online).contains("进房甲"), 10000);
    }

    /**
     * Sends a line through the chat editor dialog and polls the whole screen text for up to 5 s
     * until the message appears in the chat list.
     */
    @Test
    public void textInPublicChatShowsInList() throws Exception {
        AppRun.server().store().registerUser("13811000031", "abc12345", "聊天甲");
        int host = AppRun.server().store().registerUser("13811000032", "abc12345", "聊天主");
        Activity room = enter("13811000031", host);
        say(room, "hello");
        until(() -> AppRun.describe(room).contains("hello"), 5000);
    }

    @Test
    public void nicknameInChatHistoryOpensThatUsersPage() throws Exception {
        AppRun.server().store().registerUser("13811000033", "abc12345", "聊天乙");
        int host = AppRun.server().store().registerUser("13811000034", "abc12345", "聊天房主");
        Activity room = enter("13811000033", host);
        say(room, "hello");
        // The same list object is polled repeatedly, so the wait depends on RoomManager adding to
        // it in place. Checking the last entry makes history.size() - 1 below point at the message
        // just sent.
        List<ChatRoomMessage> history = RoomManager.getInstance().getChatHistory();
        until(() -> !history.isEmpty() && "hello".equals(history.get(history.size() - 1).getContent()), 5000);
        // ChatHistoryFragment is found by type among the room's top-level fragments; list stays
        // null until a match is seen.
        RecyclerView list = null;
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatHistoryFragment) list = f.getView().findViewById(R.id.recycler_view);
        }
        // The list is measured and laid out at an exact 1080 × 1920 so that it binds view holders;
        // findViewHolderForAdapterPosition only returns holders that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(history.size() - 1).itemView.findViewById(R.id.nick_name).performClick();
        // Only the target class of the started intent is checked; the user page itself is not
        // built.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), page.getComponent().getClassName());
    }

    /**
     * The host opens the title-bar menu, picks the room-name entry and submits a new name in
     * RoomSettingDialog. The title on screen must change, and a findRoomInfo request to the server
     * must return the new name.
     */
    @Test
    public void renameRoomFromMenu() throws Exception {
        int host = AppRun.server().store().registerUser("13811000061", "abc12345", "改名主");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000061", host);
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        dialog(room, RoomMoreActionsDialog.class).getDialog().findViewById(R.id.room_name).performClick();
        until(() -> dialog(room, RoomSettingDialog.class) != null, 5000);
        // The edit field and the confirm button live in the dialog's window, so they are looked up
        // from its decor view and not from the activity.
        View setting = dialog(room, RoomSettingDialog.class).getDialog().getWindow().getDecorView();
        ((TextView) setting.findViewById(R.id.et_content)).setText("十一号新房名");
        setting.findViewById(R.id.btn_sure).performClick();
        until(() -> "十一号新房名".equals(((TextView) room.findViewById(R.id.tv_title)).getText().toString()), 10000);
        assertTrue(AppRun.post(host, "/room/findRoomInfo", "{\"roomId\":" + roomId + "}").contains("十一号新房名"));
    }

    /**
     * The menu's animation entry is labelled from RoomManager's present-animation flag. A tap
     * clears the flag at once, and a reopened menu shows the other label.
     */
    @Test
    public void giftAnimationSwitchFromMenu() throws Exception {
        AppRun.server().store().registerUser("13811000171", "abc12345", "特效甲");
        int host = AppRun.server().store().registerUser("13811000172", "abc12345", "特效主");
        Activity room = enter("13811000171", host);
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        TextView animation = dialog(room, RoomMoreActionsDialog.class).getDialog().findViewById(R.id.animation);
        assertEquals("关闭我的礼物特效", animation.getText().toString());
        animation.performClick();
        assertFalse(RoomManager.getInstance().isShowPresentAnimation());
        // Waits until the first menu is dismissed, so the dialog() lookup below finds the newly
        // opened menu and not the old one.
        until(() -> dialog(room, RoomMoreActionsDialog.class) == null, 5000);
        AppRun.idle(600);
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        assertEquals("打开我的礼物特效", ((TextView) dialog(room, RoomMoreActionsDialog.class).getDialog()
                .findViewById(R.id.animation)).getText().toString());
    }

    /**
     * A second user takes seat 2 through seatOf, and the host pays for goods with that user as
     * favorUserId. The seat's charm label, the tvZuan field, must read 20. The menu's clear entry
     * must reset it to 0 and show the success toast.
     */
    @Test
    public void hostClearsSeatsCharmFromMenu() throws Exception {
        int host = AppRun.server().store().registerUser("13811000181", "abc12345", "魅力主");
        int other = AppRun.server().store().registerUser("13811000182", "abc12345", "魅力乙");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000181", host);
        MicView seat = seatOf(room, other, "13811000182", host);
        TextView charm = (TextView) field(seat, "tvZuan");
        // Funds the host before the order; payOrder carries the room id, so the seated user's
        // value changes in this room.
        AppRun.server().store().addDiamonds(host, 100);
        AppRun.post(host, "/order/payOrder", "{\"goodsId\":1,\"num\":2,\"favorUserId\":\"" + other + "\",\"roomId\":" + roomId + "}");
        until(() -> "20".equals(charm.getText().toString()), 10000);
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        dialog(room, RoomMoreActionsDialog.class).getDialog().findViewById(R.id.room_clear).performClick();
        until(() -> "0".equals(charm.getText().toString()), 10000);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The menu's report entry must start BrowserActivity with a url extra that contains
     * complaintsReport; only the captured intent is checked.
     */
    @Test
    public void reportFromMenuOpensBrowser() throws Exception {
        AppRun.server().store().registerUser("13811000191", "abc12345", "举报甲");
        int host = AppRun.server().store().registerUser("13811000192", "abc12345", "举报主");
        Activity room = enter("13811000191", host);
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        dialog(room, RoomMoreActionsDialog.class).getDialog().findViewById(R.id.send_report).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertTrue(browser.getStringExtra("url").contains("complaintsReport"));
    }

    @Test
    public void quitFromMenuLeavesChannel() throws Exception {
        AppRun.server().store().registerUser("13811000071", "abc12345", "退房甲");
        int host = AppRun.server().store().registerUser("13811000072", "abc12345", "退房主");
        Activity room = enter("13811000071", host);
        // The engine object is kept before quitting, so that after the quit the same object can be
        // checked for a null channel.
        Object engine = RoomManager.getInstance().getAgoraRtcEngine();
        room.findViewById(R.id.iv_title_right).performClick();
        until(() -> dialog(room, RoomMoreActionsDialog.class) != null, 5000);
        dialog(room, RoomMoreActionsDialog.class).getDialog().findViewById(R.id.quit_room).performClick();
        // After the quit the activity must be finishing, RoomManager must hold an empty room id,
        // and the voice status must be 0.
        AppRun.idle(500);
        assertTrue(room.isFinishing());
        assertEquals("", RoomManager.getInstance().getRoomId());
        assertNull(field(engine, "channel"));
        assertEquals(0, RoomManager.getInstance().getYuyinStatus());
    }

    @Test
    public void leavingRoomScreenShowsFloatWindowThatReturns() throws Exception {
        AppRun.server().store().registerUser("13811000081", "abc12345", "悬浮甲");
        int host = AppRun.server().store().registerUser("13811000082", "abc12345", "悬浮主");
        // Grants the draw-over-other-apps permission in Robolectric's settings before entering,
        // because the floating window draws over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Activity room = enter("13811000081", host);
        room.findViewById(R.id.btn_title_back).performClick();
        assertTrue(room.isFinishing());
        // The test destroys the activity itself and clears the field, so finishApp does not drive
        // the controller a second time.
        roomController.pause().stop().destroy();
        roomController = null;
        AppRun.idle(100);
        Intent show = null;
        // Drains every started service intent and keeps the last one aimed at FloatWindowService;
        // its command extra must be show.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (FloatWindowService.class.getName().equals(i.getComponent().getClassName())) show = i;
        }
        assertEquals("show", show.getStringExtra("command"));
        // Robolectric records startService calls without running them, so the service is built
        // from the captured intent and given one start command by hand.
        FloatWindowService service = Robolectric.buildService(FloatWindowService.class, show).create().startCommand(0, 1).get();
        AppRun.idle(600);
        // floatView is the service's private window view, read by reflection; it must be visible
        // before it is tapped.
        View floatView = (View) field(service, "floatView");
        assertEquals(View.VISIBLE, floatView.getVisibility());
        Thread.sleep(600); // NoFastClickUtils drops a tap within 500 ms (wall clock) of the last one
        floatView.performClick();
        // A tap on the floating view must start RoomActivity again.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), back.getComponent().getClassName());
        // Only the service instance and not its controller was kept, so onDestroy is called
        // directly to end it.
        service.onDestroy();
    }

    /**
     * Taking seat 3 sets the seat's id to this user and the engine's clientRole to 1. A second tap
     * opens RoomMyMicDialog, whose leave entry empties the seat, clears isOnMic and sets
     * clientRole to 2.
     */
    @Test
    public void takeSeatThreeThenLeaveIt() throws Exception {
        int me = AppRun.server().store().registerUser("13811000011", "abc12345", "上麦甲");
        int host = AppRun.server().store().registerUser("13811000012", "abc12345", "上麦主");
        Activity room = enter("13811000011", host);
        MicView seat = mic(room, R.id.mic_3);
        tap(seat);
        // A seated MicView's id is the occupant's user id, so the wait ends when the server has
        // placed this user on the seat.
        until(() -> seat.getId() == me, 10000);
        assertEquals(1, field(RoomManager.getInstance().getAgoraRtcEngine(), "clientRole"));
        AppRun.idle(600);
        tap(seat);
        until(() -> dialog(room, RoomMyMicDialog.class) != null, 5000);
        dialog(room, RoomMyMicDialog.class).getDialog().findViewById(R.id.leave_voice_room).performClick();
        until(seat::isEmpty, 10000);
        assertFalse(RoomManager.getInstance().isOnMic());
        assertEquals(2, field(RoomManager.getInstance().getAgoraRtcEngine(), "clientRole"));
    }

    /**
     * Once seated, button_mic must set RoomManager's mic-mute flag and bring the engine's
     * recordingVolume to 0.
     */
    @Test
    public void muteMicMutesEngine() throws Exception {
        int me = AppRun.server().store().registerUser("13811000021", "abc12345", "静音甲");
        int host = AppRun.server().store().registerUser("13811000022", "abc12345", "静音主");
        Activity room = enter("13811000021", host);
        MicView seat = mic(room, R.id.mic_3);
        tap(seat);
        until(() -> seat.getId() == me, 10000);
        AppRun.idle(600);
        main(room).getView().findViewById(R.id.button_mic).performClick();
        assertTrue(RoomManager.getInstance().isMicMute());
        assertEquals(0, field(RoomManager.getInstance().getAgoraRtcEngine(), "recordingVolume"));
    }

    /**
     * button_silence toggles. The first tap sets the speaker-mute flag with playbackVolume 0, and
     * the second clears it and restores playbackVolume 100.
     */
    @Test
    public void muteSpeakerSilencesPlayback() throws Exception {
        AppRun.server().store().registerUser("13811000151", "abc12345", "静听甲");
        int host = AppRun.server().store().registerUser("13811000152", "abc12345", "静听主");
        Activity room = enter("13811000151", host);
        main(room).getView().findViewById(R.id.button_silence).performClick();
        assertTrue(RoomManager.getInstance().isSpeakerMute());
        assertEquals(0, field(RoomManager.getInstance().getAgoraRtcEngine(), "playbackVolume"));
        AppRun.idle(600);
        main(room).getView().findViewById(R.id.button_silence).performClick();
        assertFalse(RoomManager.getInstance().isSpeakerMute());
        assertEquals(100, field(RoomManager.getInstance().getAgoraRtcEngine(), "playbackVolume"));
    }

    @Test
    public void followHostFromUserCard() throws Exception {
        int me = AppRun.server().store().registerUser("13811000041", "abc12345", "关注甲");
        int host = AppRun.server().store().registerUser("13811000042", "abc12345", "关注主");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000041", host);
        // Starts the host's own server session, so the seat change below can be posted under the
        // host's id.
        logIn("13811000042");
        // listState with index 0 and the host's uid puts the host on seat 0, which is shown in
        // mic_0. The room screen picks up the change from the server, which is why the seat id is
        // polled.
        AppRun.post(host, "/mic/listState", "{\"roomId\":\"" + roomId + "\",\"index\":0,\"opCode\":0,\"micEnable\":1,\"seatEnable\":1,\"conn\":{\"uid\":\"" + host + "\"}}");
        MicView seat = mic(room, R.id.mic_0);
        until(() -> seat.getId() == host, 10000);
        tap(seat);
        until(() -> dialog(room, RoomUserInfoDialog.class) != null, 5000);
        dialog(room, RoomUserInfoDialog.class).getDialog().findViewById(R.id.tv_focus).performClick();
        // post throws checked exceptions that a BooleanSupplier cannot throw, so they are wrapped
        // in IllegalStateException. The check passes once the joiner's focus list holds the host's
        // id in quotes.
        until(() -> {
            try {
                return AppRun.post(me, "/user/focusList", "{}").contains("\"" + host + "\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
    }

    @Test
    public void hostKicksMemberOffSeatAndOutOfRoom() throws Exception {
        int host = AppRun.server().store().registerUser("13811000051", "abc12345", "踢人主");
        int other = AppRun.server().store().registerUser("13811000052", "abc12345", "被踢乙");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000051", host);
        logIn("13811000052");
        // validRoom under the other user's id enters the room on the server, so onlineCount reads
        // 2 before the kick.
        AppRun.post(other, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        AppRun.post(other, "/mic/listState", "{\"roomId\":\"" + roomId + "\",\"index\":2,\"opCode\":0,\"micEnable\":1,\"seatEnable\":1,\"conn\":{\"uid\":\"" + other + "\"}}");
        assertEquals(2, onlineCount(host, roomId));
        MicView seat = mic(room, R.id.mic_2);
        until(() -> seat.getId() == other, 10000);
        tap(seat);
        until(() -> dialog(room, RoomUserInfoDialog.class) != null, 5000);
        // The kick must both empty seat 2 and remove the member from the room, so onlineCount
        // drops from 2 to 1. The online list then shows the host but not the kicked user.
        dialog(room, RoomUserInfoDialog.class).getDialog().findViewById(R.id.tv_kick_out).performClick();
        until(seat::isEmpty, 10000);
        assertEquals(1, onlineCount(host, roomId));

        AppRun.idle(100);
        room.findViewById(R.id.tv_online_num).performClick();
        Activity online = AppRun.follow();
        until(() -> AppRun.describe(online).contains("踢人主"), 10000);
        assertFalse(AppRun.describe(online).contains("被踢乙"));
    }

    @Test
    public void seatLockedByHostCannotBeTaken() throws Exception {
        AppRun.server().store().registerUser("13811000091", "abc12345", "锁麦甲");
        int host = AppRun.server().store().registerUser("13811000092", "abc12345", "锁麦主");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000091", host);
        logIn("13811000092");
        // The host posts index 3 with seatEnable 0 and opCode 2, and the room screen waits until
        // mic_3 reports isLock.
        AppRun.post(host, "/mic/listState", "{\"roomId\":\"" + roomId + "\",\"index\":3,\"opCode\":2,\"micEnable\":1,\"seatEnable\":0}");
        MicView seat = mic(room, R.id.mic_3);
        until(seat::isLock, 10000);
        tap(seat);
        // After a tap on the locked seat, 1000 ms of idling gives any seat request time to land.
        // The seat must still be empty and not taken, with only the toast shown.
        AppRun.idle(1000);
        assertEquals("此座位已封闭", ShadowToast.getTextOfLatestToast());
        assertTrue(seat.isEmpty());
        assertFalse(RoomManager.getInstance().isOnMic());
    }

    @Test
    public void faceShowsOnOwnSeat() throws Exception {
        int me = AppRun.server().store().registerUser("13811000101", "abc12345", "表情甲");
        int host = AppRun.server().store().registerUser("13811000102", "abc12345", "表情主");
        Activity room = enter("13811000101", host);
        MicView seat = mic(room, R.id.mic_3);
        // facesOnSeat seats this user on seat 3 and returns the face list's adapter. Clicking item
        // 0 through its listener must make the seat's gifView visible.
        BaseQuickAdapter<?, ?> adapter = facesOnSeat(room, seat, me);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        AppRun.idle(100);
        assertEquals(View.VISIBLE, ((View) field(seat, "gifView")).getVisibility());
    }

    @Test
    public void diceGameResultShowsOnOwnSeat() throws Exception {
        int me = AppRun.server().store().registerUser("13811000161", "abc12345", "游戏甲");
        int host = AppRun.server().store().registerUser("13811000162", "abc12345", "游戏主");
        Activity room = enter("13811000161", host);
        MicView seat = mic(room, R.id.mic_3);
        BaseQuickAdapter<?, ?> adapter = facesOnSeat(room, seat, me);
        // Finds the first face item whose gameType is 5, the same type that is posted to /mic/game
        // below.
        int dice = 0;
        while (((RoomFace) adapter.getItem(dice)).getGameType() != 5) dice++;
        adapter.getOnItemClickListener().onItemClick(adapter, null, dice);
        View game = (View) field(seat, "gameView");
        until(() -> game.getVisibility() == View.VISIBLE, 10000);

        // A second game 2.5 s later keeps the seat's game view past the first one's 4 s.
        AppRun.idle(2500);
        // gifImageView inside the seat's game view becomes visible when the second game's result
        // arrives.
        View gif = (View) field(game, "gifImageView");
        // The second game is posted straight to the server for this user's seat index, which is
        // taken from RoomManager's current index.
        AppRun.post(me, "/mic/game", "{\"roomId\":" + AppRun.server().store().roomId(host)
                + ",\"seatIndex\":" + RoomManager.getInstance().getCurrentIndex() + ",\"type\":5}");
        until(() -> gif.getVisibility() == View.VISIBLE, 10000);
        // After 2500 ms and then 2000 ms of idling, the check runs at least 4.5 s after the first
        // game, past its 4 s. The view is then still visible only because the second game kept it
        // up.
        AppRun.idle(2000);
        assertEquals(View.VISIBLE, game.getVisibility());
    }

    @Test
    public void roomAskedTwiceWhileVoiceStillLeavingOpensOnce() throws Exception {
        // Uses mainScreen and not enter(), so roomController stays null and finishApp has no
        // activity to destroy.
        int host = AppRun.server().store().registerUser("13811000171", "abc12345", "退出主");
        Activity main = AppRun.mainScreen("13811000171", "abc12345");
        RoomInfo info = new RoomInfo();
        info.setId(AppRun.server().store().roomId(host));
        // The last room's voice channel is still closing.
        RoomManager.getInstance().setYuyinStatus(3);
        // Both start calls happen while the voice status is 3. The status then returns to 0, and
        // 3500 ms of runFor lets any delayed start go ahead. The started intents are then counted,
        // and exactly one must target RoomActivity.
        RoomActivity.start(main, info, 0, null);
        RoomActivity.start(main, info, 0, null);
        RoomManager.getInstance().setYuyinStatus(0);
        AppRun.runFor(3500);
        int opened = 0;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (RoomActivity.class.getName().equals(intent.getComponent().getClassName())) opened++;
        }
        assertEquals(1, opened);
    }

    @Test
    public void hostSetsTopic() throws Exception {
        int host = AppRun.server().store().registerUser("13811000111", "abc12345", "话题主");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000111", host);
        // tv_topic opens RoomTopicDialog; the title and content fields are filled in its window
        // and then confirmed.
        main(room).getView().findViewById(R.id.tv_topic).performClick();
        until(() -> dialog(room, RoomTopicDialog.class) != null, 5000);
        View topic = dialog(room, RoomTopicDialog.class).getDialog().getWindow().getDecorView();
        ((TextView) topic.findViewById(R.id.tv_dialog_topic_title)).setText("十一号话题");
        ((TextView) topic.findViewById(R.id.tv_dialog_topic_content)).setText("今晚聊天");
        topic.findViewById(R.id.btn_dialog_topic_ok).performClick();
        // The check passes once findRoomInfo from the server returns the new topic title;
        // exceptions are wrapped as in the other server polls.
        until(() -> {
            try {
                return AppRun.post(host, "/room/findRoomInfo", "{\"roomId\":" + roomId + "}").contains("十一号话题");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
    }

    @Test
    public void hostEmbracesMemberPickedFromListOntoSeat() throws Exception {
        int host = AppRun.server().store().registerUser("13811000121", "abc12345", "抱麦主");
        int other = AppRun.server().store().registerUser("13811000122", "abc12345", "抱麦乙");
        int roomId = AppRun.server().store().roomId(host);
        Activity room = enter("13811000121", host);
        logIn("13811000122");
        // The other user enters the room on the server but takes no seat, so that the user appears
        // in the member list picked from.
        AppRun.post(other, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        MicView seat = mic(room, R.id.mic_4);
        tap(seat);
        until(() -> dialog(room, RoomEmptyMicDialog.class) != null, 5000);
        // The embrace entry of an empty seat's dialog opens RoomMemberListActivity, which
        // AppRun.follow returns.
        dialog(room, RoomEmptyMicDialog.class).getDialog().findViewById(R.id.embrace_to_mic).performClick();
        Activity list = AppRun.follow();
        assertTrue(list instanceof RoomMemberListActivity);
        RecyclerView members = list.findViewById(R.id.recycler_view);
        until(() -> AppRun.describe(list).contains("抱麦乙"), 10000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) members.getAdapter();
        int row = 0;
        while (!String.valueOf(other).equals(((ChatRoomMember) adapter.getItem(row)).getAccount())) row++;
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        // Picking a member finishes the list at once; the seat fills only after the server round
        // trip.
        assertTrue(list.isFinishing());
        until(() -> seat.getId() == other, 10000);
    }

    @Test
    public void hostTakesMemberOffMicFromCard() throws Exception {
        int host = AppRun.server().store().registerUser("13811000131", "abc12345", "下麦主");
        int other = AppRun.server().store().registerUser("13811000132", "abc12345", "下麦乙");
        Activity room = enter("13811000131", host);
        MicView seat = seatOf(room, other, "13811000132", host);
        tap(seat);
        until(() -> dialog(room, RoomUserInfoDialog.class) != null, 5000);
        dialog(room, RoomUserInfoDialog.class).getDialog().findViewById(R.id.tv_leave_mic).performClick();
        until(seat::isEmpty, 10000);
        // The member left the seat but not the room, so onlineCount stays at 2, unlike the kick
        // test where it drops to 1.
        assertEquals(2, onlineCount(host, AppRun.server().store().roomId(host)));
    }

    @Test
    public void hostMutesMemberFromCard() throws Exception {
        int host = AppRun.server().store().registerUser("13811000141", "abc12345", "禁言主");
        int other = AppRun.server().store().registerUser("13811000142", "abc12345", "禁言乙");
        Activity room = enter("13811000141", host);
        MicView seat = seatOf(room, other, "13811000142", host);
        tap(seat);
        until(() -> dialog(room, RoomUserInfoDialog.class) != null, 5000);
        View mute = dialog(room, RoomUserInfoDialog.class).getDialog().findViewById(R.id.tv_mute);
        assertEquals("禁言", ((TextView) mute).getText().toString());
        mute.performClick();
        // checkUserInMic finds the seat entry of the other user. The wait ends when its conn's
        // userMicEnable is the string 0, and the user must still be seated.
        until(() -> "0".equals(RoomManager.getInstance().checkUserInMic(String.valueOf(other)).getConn().getUserMicEnable()), 10000);
        assertEquals(other, seat.getId());
    }

    @Test
    public void globalNoticeJumpsToItsRoom() throws Exception {
        AppRun.server().store().registerUser("13811000201", "abc12345", "全服甲");
        int host = AppRun.server().store().registerUser("13811000202", "abc12345", "全服主");
        int sender = AppRun.server().store().registerUser("13811000203", "abc12345", "全服豪");
        int other = AppRun.server().store().registerUser("13811000204", "abc12345", "全服乙");
        int otherRoom = AppRun.server().store().roomId(other);
        Activity room = enter("13811000201", host);
        logIn("13811000203");
        // 2 × 131400 is twice the gift JSON's diamondPrice 1314 times its count 100, and the same
        // order is paid twice below.
        AppRun.server().store().addDiamonds(sender, 2 * 131400);
        // giftJson names the sender, the receiver and the receiver's own room; that roomId is
        // where the notice must jump.
        String gift = "{\"senderName\":\"全服豪\",\"senderId\":\"" + sender + "\",\"goodsName\":\"城堡\",\"diamondPrice\":1314,"
                + "\"count\":100,\"roomId\":" + otherRoom + ",\"receiverList\":[{\"receiverName\":\"全服乙\",\"receiverId\":\"" + other + "\"}]}";
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("goodsId", 4);
        order.addProperty("num", 100);
        order.addProperty("favorUserId", String.valueOf(other));
        order.addProperty("roomId", otherRoom);
        order.addProperty("giftJson", gift);
        View notice = main(room).getView().findViewById(R.id.global_animation);
        // With the settings' 全服 switch off, a server-wide gift shows no notice (past two polls).
        SharedPreferenceUtil.saveBoolean(AppConstant.SP.GLOBAL, false);
        AppRun.post(sender, "/order/payOrder", order.toString());
        // runFor 11000 lets the app's own timed work run for 11 s of looper time before the
        // notice's info field is checked to be still null.
        AppRun.runFor(11000);
        assertNull(field(notice, "info"));
        // With the switch back on, the same order is paid again and the notice's info field must
        // become non-null within 15 s, with the sender's nickname in tvSenderName.
        SharedPreferenceUtil.saveBoolean(AppConstant.SP.GLOBAL, true);
        AppRun.post(sender, "/order/payOrder", order.toString());
        until(() -> {
            try {
                return field(notice, "info") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15000);
        assertEquals("全服豪", ((TextView) field(notice, "tvSenderName")).getText().toString());
        notice.performClick();
        until(() -> {
            // peek leaves the intent queued, so the wait does not use it up;
            // getNextStartedActivity below then takes it and checks the room_info extra.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && RoomActivity.class.getName().equals(next.getComponent().getClassName());
        }, 15000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(otherRoom, ((RoomInfo) next.getParcelableExtra("room_info")).getId());
    }

    @Test
    public void memberWithCarEnteringPlaysCarSvga() throws Exception {
        AppRun.server().store().registerUser("13811000211", "abc12345", "座驾甲");
        int host = AppRun.server().store().registerUser("13811000212", "abc12345", "座驾主");
        int driver = AppRun.server().store().registerUser("13811000213", "abc12345", "座驾乙");
        Activity room = enter("13811000211", host);
        logIn("13811000213");
        AppRun.server().store().addDiamonds(driver, 300);
        // Buys goodsId 11 for the driver, reads the id of the first entry in the driver's type 2
        // effects, and sets that entry with defaultEffect. The driver then enters the host's room.
        AppRun.post(driver, "/order/payOrder", "{\"goodsId\":11,\"num\":1}");
        String car = com.google.gson.JsonParser.parseString(AppRun.post(driver, "/user/myEffect", "{\"type\":2}"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        AppRun.post(driver, "/user/defaultEffect", "{\"id\":" + car + "}");
        AppRun.post(driver, "/room/validRoom", "{\"roomId\":" + AppRun.server().store().roomId(host) + "}");
        View effect = (View) field(main(room), "svgaImageDriver");
        // The entry effect is loaded once svgaImageDriver's drawable is an SVGADrawable, and the
        // view must then be visible.
        until(() -> ((android.widget.ImageView) effect).getDrawable() instanceof com.opensource.svgaplayer.SVGADrawable, 10000);
        assertEquals(View.VISIBLE, effect.getVisibility());
    }

    /** Logs in and enters the host's room from the main screen's list, once it is joined. */
    private Activity enter(String phone, int host) throws Exception {
        // mainScreen logs the user in and returns the main activity. The room list loads
        // asynchronously, so the host's room is polled until it is in the adapter data.
        Activity main = AppRun.mainScreen(phone, "abc12345");
        int roomId = AppRun.server().store().roomId(host);
        until(() -> position(main, roomId) >= 0, 10000);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) roomList(main).getView()
                .findViewById(R.id.recycler_view)).getAdapter();
        Thread.sleep(600); // NoFastClickUtils drops a tap within 500 ms (wall clock) of the last one
        // The position is looked up again at click time, and the row tap goes through the
        // adapter's listener with a null view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position(main, roomId));
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the started intent without launching it, so the RoomActivity is
        // built from that intent and taken through setup. The method returns only after
        // RoomManager reports isInRoom and 500 ms more of idling.
        roomController = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        until(() -> RoomManager.getInstance().isInRoom(), 10000);
        AppRun.idle(500);
        return roomController.get();
    }

    /** Another user, logged in server-side, enters the host's room and takes seat 2. */
    private static MicView seatOf(Activity room, int other, String phone, int host) throws Exception {
        // Same listState body as the tests use elsewhere, with index 2 and the other user's uid.
        // The method returns only once mic_2's id equals that user.
        int roomId = AppRun.server().store().roomId(host);
        logIn(phone);
        AppRun.post(other, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        AppRun.post(other, "/mic/listState", "{\"roomId\":\"" + roomId + "\",\"index\":2,\"opCode\":0,\"micEnable\":1,\"seatEnable\":1,\"conn\":{\"uid\":\"" + other + "\"}}");
        MicView seat = mic(room, R.id.mic_2);
        until(() -> seat.getId() == other, 10000);
        return seat;
    }

    /** Like AppRun.waitFor, but lets the looper's clock run on, for the app's delayed steps. */
    private static void until(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline is in wall-clock time, and each round idles the looper 100 ms and sleeps 20
        // ms. A 10000 ms wait thus makes at most about 500 rounds before it fails with an
        // AssertionError.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + millis + " ms");
            AppRun.idle(100);
            Thread.sleep(20);
        }
    }

    /** Sends the text to the room's public chat through its editor dialog. */
    private static void say(Activity room, String text) throws InterruptedException {
        // tv_chat opens RoomTextEditorDialog. The text is set in its input field and sent with
        // btn_send; the caller polls for the result.
        main(room).getView().findViewById(R.id.tv_chat).performClick();
        until(() -> dialog(room, RoomTextEditorDialog.class) != null, 5000);
        View editor = dialog(room, RoomTextEditorDialog.class).getDialog().getWindow().getDecorView();
        ((TextView) editor.findViewById(R.id.et_input)).setText(text);
        editor.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Returns the first RoomMainFragment among the room's top-level fragments, which holds the
     * seats and the bottom buttons, and fails the test if there is none.
     */
    private static RoomMainFragment main(Activity room) {
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomMainFragment) return (RoomMainFragment) f;
        }
        throw new AssertionError("no RoomMainFragment");
    }

    /** Starts a server session for another user, as that user's own app would. */
    private static void logIn(String phone) throws Exception {
        // The reply is not read; later posts under that user's id are made after this call.
        AppRun.post(0, "/logon/newLogin", "{\"loginType\":5,\"username\":\"" + phone + "\",\"password\":\"abc12345\"}");
    }

    /** Taps the seat as a finger does: on its avatar, which holds the seat's click listener. */
    private static void tap(MicView seat) throws Exception {
        ((View) field(seat, "avatar")).performClick();
    }

    /**
     * Seats are MicView children of RoomMainFragment's view, found by id; mic_3 is the seat the
     * tests treat as index 3.
     */
    private static MicView mic(Activity room, int id) {
        return main(room).getView().findViewById(id);
    }

    /**
     * Asks the server as the given user and returns data[0].onlineCount from the findRoomInfo
     * reply.
     */
    private static int onlineCount(int userId, int roomId) throws Exception {
        com.google.gson.JsonObject answer = com.google.gson.JsonParser.parseString(
                AppRun.post(userId, "/room/findRoomInfo", "{\"roomId\":" + roomId + "}")).getAsJsonObject();
        return answer.getAsJsonArray("data").get(0).getAsJsonObject().get("onlineCount").getAsInt();
    }

    /**
     * Returns the first fragment of the given type whose dialog exists, or null. until() waits on
     * that null, and a dismissed dialog fragment with no dialog is skipped.
     */
    private static DialogFragment dialog(Activity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * getDeclaredField searches only the owner's own class, not its superclasses; setAccessible
     * allows private fields to be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Looks one level down, in the child fragments of each top-level fragment, for the
     * RoomListFragment whose category argument is 0, the list the host's room is looked up in.
     */
    private static RoomListFragment roomList(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                if (g instanceof RoomListFragment && g.getArguments().getInt("category") == 0) return (RoomListFragment) g;
            }
        }
        throw new AssertionError("no room list");
    }

    @SuppressWarnings("unchecked")
    private static int position(Activity main, int roomId) {
        RoomListFragment list = roomList(main);
        if (list.getView() == null) return -1;
        List<RoomListItemInfo> rooms = ((BaseQuickAdapter<RoomListItemInfo, ?>) ((RecyclerView) list.getView()
                .findViewById(R.id.recycler_view)).getAdapter()).getData();
        for (int i = 0; i < rooms.size(); i++) if (rooms.get(i).roomId == roomId) return i;
        return -1;
    }

    /** Takes the seat, opens RoomFaceDialog and returns its list's adapter. */
    private static BaseQuickAdapter<?, ?> facesOnSeat(Activity room, MicView seat, int me) throws Exception {
        // Tapping an empty seat takes it; the wait ends once the seat's id is this user's, before
        // the face button is pressed.
        tap(seat);
        until(() -> seat.getId() == me, 10000);
        main(room).getView().findViewById(R.id.button_face).performClick();
        until(() -> dialog(room, RoomFaceDialog.class) != null, 5000);
        // The face list lives in the dialog's window, so it is found through getDialog() and not
        // the activity.
        RecyclerView faces = dialog(room, RoomFaceDialog.class).getDialog().findViewById(R.id.recycler_view);
        return (BaseQuickAdapter<?, ?>) faces.getAdapter();
    }
}
