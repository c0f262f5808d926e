/*
 * Exercises the message features end to end. The helpers register the other user on the backend
 * and in the IM user service, log the current user in through AppRun, open P2PChatActivity from
 * the other user's home page, and read rows, adapters and popup menus through Robolectric shadows.
 * Other users act on the server through AppRun.post under their own id, and their IM messages
 * arrive through AppRun.receive or AppRun.deliver. Most checks poll with AppRun.waitFor because
 * loads and sends are asynchronous; next() waits for a started activity, follows it and asserts
 * its class.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.bean.StickerInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.ui.dialog.RoomPresentDialog;
import cn.com.lanvano.mvp.ui.fragment.MsgChatFragment;
import cn.com.lanvano.mvp.ui.fragment.MsgFriendsFragment;
import cn.com.lanvano.mvp.ui.widget.P2PChatEditor;

/**
 * Jobs 1.5: the 消息 tab, private chat (text, voice, picture), strangers, fans, CP replies in chat
 * and the message blacklist, against the backend stand-in. Another user's IM side is played
 * through the IM stand-in in this process: their profile as the IM server knows it, and their
 * messages arriving on this device.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void textSentToUserShowsInChatAndConversations() throws Exception {
        int other = user("13800013101", "小明");
        FragmentActivity main = logIn("13800013001", "小兰");
        // Following the other user first makes this a friend conversation, so it is listed in the
        // main chats list rather than among strangers.
        AppRun.post(UserCache.getUserInfo().getId(), "/user/addFocus", "{\"foucsUserId\":" + other + "}");
        P2PChatActivity chat = openChat(main, other);
        send(chat, "你好呀");
        // The chat was empty, so the sent text is row 0 of the chat adapter.
        assertEquals("你好呀", chat.p2PChatAdapter.getData().get(0).getContent());

        // Back on the main screen, the conversations page must list exactly one conversation, with
        // the other user's nickname and the last text.
        chat.finish();
        RecyclerView list = messagesTab(main).getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> contacts(list).size() == 1, 10000);
        assertEquals(String.valueOf(other), contacts(list).get(0).getContactId());
        AppRun.waitFor(() -> texts(list).contains("小明") && texts(list).contains("你好呀"), 10000);
    }

    @Test
    public void conversationsStayWithTheAccountThatHadThem() throws Exception {
        int other = user("13800013116", "小明");
        FragmentActivity main = logIn("13800013016", "小兰");
        // A message from the other user creates a recent contact for the first account.
        AppRun.receive(other, "只给小兰");
        assertTrue(recentWith(other) != null);
        // Logs out through the settings screen; next() also confirms that the app went back to
        // LoginActivity.
        main.startActivity(new Intent(main, SettingActivity.class));
        next(SettingActivity.class).findViewById(R.id.tv_login_out).performClick();
        next(LoginActivity.class);
        // A second account logs in on the same device and must not see the first account's
        // conversation in the IM recent list.
        logIn("13800013017", "小红");
        assertTrue(recentWith(other) == null);
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        int other = user("13800013102", "小明");
        FragmentActivity main = logIn("13800013002", "小兰");
        P2PChatActivity chat = openChat(main, other);
        // An empty text adds no row and creates no recent contact.
        send(chat, "");
        assertEquals(0, chat.p2PChatAdapter.getData().size());
        assertTrue(recentWith(other) == null);
    }

    @Test
    public void recordedVoiceMessageIsSentAndPlays() throws Exception {
        int other = user("13800013103", "小明");
        FragmentActivity main = logIn("13800013003", "小兰");
        P2PChatActivity chat = openChat(main, other);
        // The voice-mode button is found by its label text inside the editor.
        button(chat.p2PChatEditor, "语音").performClick();
        View talk = find(chat.p2PChatEditor, "按住 说话");
        // Two seconds of idle between touch down and up make the recording long enough for the
        // assertion that expects at least 500 ms.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        AppRun.idle(2000);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1, 10000);
        IMMessage voice = chat.p2PChatAdapter.getData().get(0);
        assertEquals(MsgTypeEnum.audio, voice.getMsgType());
        assertTrue(((AudioAttachment) voice.getAttachment()).getDuration() >= 500);

        String path = ((AudioAttachment) voice.getAttachment()).getPath();
        // Registers the recorded file with ShadowMediaPlayer as a 2000 ms clip, since the shadow
        // player needs media info for a path before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        row(chat, 0).findViewById(R.id.rl_content).performClick();
        // Tapping the row's content starts playback on the activity's player field.
        assertTrue(chat.player.isPlaying());
    }

    @Test
    public void pictureMessageOpensInImageViewer() throws Exception {
        int other = user("13800013104", "小明");
        FragmentActivity main = logIn("13800013004", "小兰");
        P2PChatActivity chat = openChat(main, other);
        button(chat.p2PChatEditor, "图片").performClick();
        // The picture button starts a pick intent for result, which the test answers itself.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A three-byte file in the cache directory serves as the picked image; only its Uri
        // matters to the checks.
        File picture = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1, 10000);
        assertEquals(MsgTypeEnum.image, chat.p2PChatAdapter.getData().get(0).getMsgType());

        row(chat, 0).findViewById(R.id.iv_picture).performClick();
        Activity viewer = next(P2PImageShowActivity.class);
        // The viewer receives the picked file's Uri, as a string, in its "image" extra.
        assertEquals(Uri.fromFile(picture).toString(), viewer.getIntent().getStringExtra("image"));
    }

    @Test
    public void followedConversationUnderChatsStrangerUnderUnKnowList() throws Exception {
        int friend = user("13800013105", "好友");
        int stranger = user("13800013115", "路人");
        FragmentActivity main = logIn("13800013005", "小兰");
        AppRun.post(UserCache.getUserInfo().getId(), "/user/addFocus", "{\"foucsUserId\":" + friend + "}");
        AppRun.receive(friend, "在吗");
        AppRun.receive(stranger, "交个朋友");
        MsgChatFragment chats = (MsgChatFragment) messagesTab(main);
        // The follow and the messages came while the tab was loading: pull to refresh.
        chats.onRefresh();
        RecyclerView list = chats.getView().findViewById(R.id.recycler_view);
        // Only the followed user's conversation is in the main list; the stranger's is not.
        AppRun.waitFor(() -> contacts(list).size() == 1 && texts(list).contains("在吗"), 10000);
        assertEquals(String.valueOf(friend), contacts(list).get(0).getContactId());

        // The greetings row of the list's header counts the unread messages of strangers.
        // It comes with the load that has heard of the stranger's message, which may follow the one
        // that listed the friend's.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppRun.waitFor(() -> adapter.getHeaderLayout() != null && adapter.getHeaderLayout().findViewById(R.id.rl_hi).isShown(), 10000);
        View header = adapter.getHeaderLayout();
        View hi = header.findViewById(R.id.rl_hi);
        // The header's tv_gonghui_content text is not shown for this user.
        assertFalse(header.findViewById(R.id.tv_gonghui_content).isShown());
        hi.performClick();
        Activity unknown = next(UnKnowListActivity.class);
        RecyclerView strangers = unknown.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> texts(strangers).contains("交个朋友"), 10000);
        // The stranger is the only row, at position 0: tapping the avatar opens their home page,
        // and tapping the row opens a chat whose sessionId is their id.
        int row = 0;
        strangers.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_avatar).performClick();
        assertEquals(String.valueOf(stranger), next(UserHomePageActivity.class).getIntent().getStringExtra("uid"));
        strangers.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity chat = next(P2PChatActivity.class);
        assertEquals(String.valueOf(stranger), chat.getIntent().getStringExtra("sessionId"));
    }

    @Test
    public void fansListShowsUserWhoFollowed() throws Exception {
        int fan = user("13800013106", "粉丝甲");
        FragmentActivity main = logIn("13800013006", "小兰");
        // The fan follows the current user on the server, with the request posted under the fan's
        // id.
        AppRun.post(fan, "/user/addFocus", "{\"foucsUserId\":" + UserCache.getUserInfo().getId() + "}");
        MsgFriendsFragment fans = friends(main, 2);
        // The follow came after the tab loaded: pull to refresh.
        fans.onRefresh();
        RecyclerView list = fans.getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> members(list).size() == 1, 10000);
        assertEquals(String.valueOf(fan), members(list).get(0).userId);
        AppRun.waitFor(() -> texts(list).contains("粉丝甲"), 10000);
        // A message arriving reloads this page's own list, not the follows.
        AppRun.receive(fan, "你好");
        // The looper runs for 2 seconds after the message so any reload can finish; the page must
        // still hold one member.
        AppRun.runFor(2000);
        assertEquals(1, members(list).size());
    }

    @Test
    public void acceptingCpRequestInChatFormsTheCp() throws Exception {
        int promoter = user("13800013107", "求CP");
        FragmentActivity main = logIn("13800013007", "小兰");
        int me = UserCache.getUserInfo().getId();
        // The other user applies and their app sends the CP request message to this one.
        JSONObject record = new JSONObject(AppRun.post(promoter, "/cp/aproval", "{\"userId\":" + me + "}")).getJSONArray("data").getJSONObject(0);
        // The server's apply record, parsed into CpInfo, is what the CP request message carries.
        CpInfo info = new com.google.gson.Gson().fromJson(record.toString(), CpInfo.class);
        IMMessage apply = P2PChatManager.createCpApplyMessage(String.valueOf(promoter), info);
        AppRun.deliver(apply, promoter);

        P2PChatActivity chat = openChat(main, promoter);
        // Waits until the request row is laid out with its accept button showing.
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1 && row(chat, 0) != null
                && row(chat, 0).findViewById(R.id.tv_sure).isShown(), 10000);
        row(chat, 0).findViewById(R.id.tv_sure).performClick();
        // Polls the server's CP history between the two users until it contains "AA"; checked
        // exceptions from post are rethrown unchecked because the lambda cannot throw them.
        AppRun.waitFor(() -> {
            try {
                return AppRun.post(me, "/cp/record/his", "{\"userId\":" + promoter + "}").contains("\"AA\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
        // The row then shows the agreed label and hides the accept button.
        AppRun.waitFor(() -> "已同意".equals(((TextView) row(chat, 0).findViewById(R.id.tv_ope)).getText().toString()), 10000);
        assertFalse(row(chat, 0).findViewById(R.id.tv_sure).isShown());
    }

    @Test
    public void blacklistedUserCantBeMessaged() throws Exception {
        int other = user("13800013108", "骚扰者");
        FragmentActivity main = logIn("13800013008", "小兰");
        P2PChatActivity chat = openChat(main, other);
        // The title's right button opens a popup, and the menu item is found by its text in the
        // latest popup window.
        chat.findViewById(R.id.iv_title_right).performClick();
        find((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拒收此人消息").performClick();
        AppRun.idle(100);
        chat.finish();

        // Reopening the user page and tapping message is refused with a toast and starts no
        // activity.
        UserHomePageActivity.start(main, String.valueOf(other));
        Activity page = next(UserHomePageActivity.class);
        AppRun.waitFor(() -> "骚扰者".equals(((TextView) page.findViewById(R.id.tv_nick_name)).getText().toString()), 10000);
        page.findViewById(R.id.btn_message).performClick();
        assertEquals("对方在您黑名单中", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        // The blacklist screen, opened with 2, must list the blocked user.
        BlacklistActivity.start(main, 2);
        Activity blacklist = next(BlacklistActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> texts(list).contains("骚扰者"), 10000);
    }

    @Test
    public void giftSentInChatTakesTheBalance() throws Exception {
        int other = user("13800013109", "收礼人");
        FragmentActivity main = logIn("13800013009", "小兰");
        int me = UserCache.getUserInfo().getId();
        // Gives 100 diamonds so the dialog's balance reads 100; after the first gift is sent the
        // store holds 90, so that gift costs 10.
        AppRun.server().store().addDiamonds(me, 100);
        P2PChatActivity chat = openChat(main, other);
        button(chat.p2PChatEditor, "礼物").performClick();
        AppRun.idle(100);
        RoomPresentDialog gifts = (RoomPresentDialog) chat.getSupportFragmentManager().findFragmentByTag("RoomPresentDialog");
        TextView diamonds = gifts.getDialog().findViewById(R.id.diamond_count);
        AppRun.waitFor(() -> "100".equals(diamonds.getText().toString()), 10000);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) gifts.getDialog().findViewById(R.id.recycler_view)).getAdapter();
        AppRun.waitFor(() -> list.getItemCount() > 0, 10000);
        // Selects the first gift by calling the item-click listener with a null view, then sends
        // it to the chat partner.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        gifts.getDialog().findViewById(R.id.tv_sent_ta).performClick();
        AppRun.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(90, AppRun.server().store().diamonds(me));
    }

    @Test
    public void stickerFromPanelShowsInChat() throws Exception {
        int other = user("13800013110", "小明");
        FragmentActivity main = logIn("13800013010", "小兰");
        P2PChatActivity chat = openChat(main, other);
        button(chat.p2PChatEditor, "贴纸").performClick();
        // The editor's second child is taken as the sticker panel, and its first sticker is
        // tapped.
        ViewGroup panel = (ViewGroup) chat.p2PChatEditor.getChildAt(1);
        assertTrue(panel.getChildCount() > 0);
        panel.getChildAt(0).performClick();
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1, 10000);
        // The sent message carries a custom attachment whose data is a StickerInfo from the basic
        // catalog.
        StickerInfo sticker = (StickerInfo) ((CustomAttachment) chat.p2PChatAdapter.getData().get(0).getAttachment()).data;
        assertEquals("basic", sticker.catalog);
        assertNotNull(row(chat, 0).findViewById(R.id.sticker));
    }

    @Test
    public void messageCopiedAndDeletedFromItsMenu() throws Exception {
        P2PChatActivity chat = chatWithTwoSent("13800013111", "13800013011", "复制我", "删掉我");
        // The copy action is not on screen until a row is long-pressed.
        assertFalse(chat.findViewById(R.id.copy_or_play).isShown());
        row(chat, 0).findViewById(R.id.rl_content).performLongClick();
        // menu() reads the latest popup window, which is the one the long press opened.
        menu().findViewById(R.id.copy_or_play).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(chat, 1).findViewById(R.id.rl_content).performLongClick();
        // Deleting the second row leaves the first text as the only row.
        menu().findViewById(R.id.delete).performClick();
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1, 10000);
        assertEquals("复制我", chat.p2PChatAdapter.getData().get(0).getContent());
    }

    @Test
    public void messageUntickedInMultiSelectIsNotDeleted() throws Exception {
        P2PChatActivity chat = chatWithTwoSent("13800013119", "13800013019", "留下我", "删掉我");
        row(chat, 0).findViewById(R.id.rl_content).performLongClick();
        // The more action turns on multi-select, and the idle lets the check boxes appear.
        menu().findViewById(R.id.more).performClick();
        AppRun.idle(100);
        // Both are ticked, then the first is unticked again.
        row(chat, 0).findViewById(R.id.check_box).performClick();
        row(chat, 1).findViewById(R.id.check_box).performClick();
        row(chat, 0).findViewById(R.id.check_box).performClick();
        chat.findViewById(R.id.delete_more).performClick();
        // Waits for any deletion, then idles 300 ms more so that a second deletion would also have
        // landed before the count is checked.
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() < 2, 10000);
        AppRun.idle(300);
        assertEquals(1, chat.p2PChatAdapter.getData().size());
        assertEquals("留下我", chat.p2PChatAdapter.getData().get(0).getContent());
    }

    @Test
    public void removalAgreedInChatEndsTheCp() throws Exception {
        int partner = user("13800013112", "解CP");
        FragmentActivity main = logIn("13800013012", "小兰");
        int me = UserCache.getUserInfo().getId();
        JSONObject apply = new JSONObject(AppRun.post(partner, "/cp/aproval", "{\"userId\":" + me + "}")).getJSONArray("data").getJSONObject(0);
        // The current user answers the apply record with type 1, which gives a formed CP whose
        // cpId the partner then asks to remove.
        JSONObject formed = new JSONObject(AppRun.post(me, "/cp/aproval/result", "{\"recordId\":" + apply.getInt("recordId") + ",\"type\":1}")).getJSONArray("data").getJSONObject(0);
        // The partner asks to end it and their app sends the request message.
        JSONObject remove = new JSONObject(AppRun.post(partner, "/cp/remove", "{\"cpId\":" + formed.getInt("cpId") + "}")).getJSONArray("data").getJSONObject(0);
        CpInfo info = new com.google.gson.Gson().fromJson(remove.toString(), CpInfo.class);
        AppRun.deliver(P2PChatManager.createCpApplyMessage(String.valueOf(partner), info), partner);

        P2PChatActivity chat = openChat(main, partner);
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 1 && row(chat, 0) != null
                && row(chat, 0).findViewById(R.id.tv_sure).isShown(), 10000);
        row(chat, 0).findViewById(R.id.tv_sure).performClick();
        AppRun.waitFor(() -> "已同意".equals(((TextView) row(chat, 0).findViewById(R.id.tv_ope)).getText().toString()), 10000);
        // The server's history then holds "RA", and isAproval reports true.
        assertTrue(AppRun.post(me, "/cp/record/his", "{\"userId\":" + partner + "}").contains("\"RA\""));
        assertTrue(AppRun.post(me, "/cp/isAproval", "{}").contains("true"));
    }

    @Test
    public void commentNoticeOpensTheCommentedPost() throws Exception {
        int other = user("13800013113", "评论者");
        FragmentActivity main = logIn("13800013013", "小兰");
        int me = UserCache.getUserInfo().getId();
        // The current user posts a feed entry and another user comments on it, which gives the
        // header its comment notice.
        int feel = AppRun.server().store().feed.post(me, "今天真开心", null);
        AppRun.post(other, "/feel/comment", "{\"feelId\":" + feel + ",\"content\":\"同乐\"}");
        MsgChatFragment chats = (MsgChatFragment) messagesTab(main);
        chats.onRefresh();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) chats.getView().findViewById(R.id.recycler_view)).getAdapter();
        // Waits until the comment-notice row of the list header is visible.
        AppRun.waitFor(() -> adapter.getHeaderLayout() != null
                && adapter.getHeaderLayout().findViewById(R.id.rl_dongtai).getVisibility() == View.VISIBLE, 10000);
        View header = adapter.getHeaderLayout();
        View notice = header.findViewById(R.id.rl_dongtai);
        assertTrue(texts(header).contains("\"评论者\"对您的动态进行了评价"));
        notice.performClick();
        Activity detail = next(SocialDetailActivity.class);
        // The detail screen gets the post id as feel_id and shows the post's text.
        assertEquals(feel, detail.getIntent().getIntExtra("feel_id", 0));
        AppRun.waitFor(() -> texts(detail.getWindow().getDecorView()).contains("今天真开心"), 10000);
        // After the notice has been opened, the server returns an empty list of comment notices.
        assertTrue(AppRun.post(me, "/feel/commentNotice", "{}").contains("\"data\":[]"));
    }

    @Test
    public void familyRowOpensTheFamilyRequests() throws Exception {
        int asker = user("13800013114", "想入会");
        // The leader is registered directly rather than through user() because the leader is the
        // one who logs in.
        int leader = AppRun.server().store().registerUser("13800013014", "abc12345", "会长");
        int family = AppRun.server().store().families.createFamily(leader, "十三家族", null, "");
        // The asker applies to join before the leader logs in, so the first load of the messages
        // tab already sees the request.
        AppRun.post(asker, "/family/join", "{\"familyId\":" + family + "}");
        FragmentActivity main = logIn("13800013014", "会长");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) messagesTab(main).getView().findViewById(R.id.recycler_view)).getAdapter();
        AppRun.waitFor(() -> adapter.getHeaderLayout() != null
                && adapter.getHeaderLayout().findViewById(R.id.rl_gonghui).getVisibility() == View.VISIBLE, 10000);
        AppRun.waitFor(() -> texts(adapter.getHeaderLayout()).contains("\"想入会\"申请加入公会"), 10000);
        View row = adapter.getHeaderLayout().findViewById(R.id.rl_gonghui);
        row.performClick();
        Activity requests = next(FamilyInAndOutActivity.class);
        AppRun.waitFor(() -> texts(requests.findViewById(R.id.recycler_view)).contains("想入会"), 10000);
    }

    @Test
    public void followedUserInRoomIsJoinedFromFollows() throws Exception {
        int host = user("13800013116", "房主");
        int roomId = AppRun.server().store().roomId(host);
        // The host calls validRoom on their own room before the current user logs in; the follows
        // row must then show the room icon.
        AppRun.post(host, "/room/validRoom", "{\"roomId\":" + roomId + "}");
        FragmentActivity main = logIn("13800013016", "小兰");
        AppRun.post(UserCache.getUserInfo().getId(), "/user/addFocus", "{\"foucsUserId\":" + host + "}");
        MsgFriendsFragment follows = friends(main, 1);
        follows.onRefresh();
        RecyclerView list = follows.getView().findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> members(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null, 10000);
        View room = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_room);
        assertTrue(room.getVisibility() == View.VISIBLE);
        // Tapping the room icon must start RoomActivity; the intent is read, not followed.
        room.performClick();
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent entered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), entered.getComponent().getClassName());
        // findRoomInfo still returns the room by its id.
        assertTrue(AppRun.post(host, "/room/findRoomInfo", "{\"roomId\":" + roomId + "}").contains("\"id\":" + roomId));
    }

    // region helpers

    /** Registers a user on the backend; the IM server knows their profile as the backend set it. */
    private static int user(String phone, String nick) throws Exception {
        int id = AppRun.server().store().registerUser(phone, "abc12345", nick);
        // Also logs the user in on the server under their own id, then gives the IM user service
        // their nickname with remember, so the IM side knows the same name.
        AppRun.post(id, "/logon/newLogin", "{\"username\":\"" + phone + "\",\"password\":\"abc12345\"}");
        NIMClient.getService(UserService.class).remember(String.valueOf(id), nick, null);
        return id;
    }

    private static FragmentActivity logIn(String phone, String nick) throws Exception {
        AppRun.server().store().registerUser(phone, "abc12345", nick);
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(phone, "abc12345");
        // Returns only once the cached home-page data exists, so callers can read UserCache
        // straight away.
        AppRun.waitFor(() -> UserCache.getUserHomePage() != null, 10000);
        return main;
    }

    /** Opens the chat the way the user page's message button does. */
    private static P2PChatActivity openChat(FragmentActivity main, int other) throws Exception {
        UserHomePageActivity.start(main, String.valueOf(other));
        Activity page = next(UserHomePageActivity.class);
        // The expected nickname is read from the IM user info, so the wait matches what user()
        // remembered.
        String nick = P2PChatManager.getUserInfo(String.valueOf(other)).getName();
        AppRun.waitFor(() -> nick.equals(((TextView) page.findViewById(R.id.tv_nick_name)).getText().toString()), 10000);
        page.findViewById(R.id.btn_message).performClick();
        P2PChatActivity chat = (P2PChatActivity) next(P2PChatActivity.class);
        // A short idle lets the chat finish loading and laying out before the caller sends or
        // reads rows.
        AppRun.idle(300);
        return chat;
    }

    /** Logs in, opens a chat with a new user and sends two texts, which become rows 0 and 1. */
    private static P2PChatActivity chatWithTwoSent(String otherPhone, String phone, String first, String second) throws Exception {
        int other = user(otherPhone, "小明");
        P2PChatActivity chat = openChat(logIn(phone, "小兰"), other);
        send(chat, first);
        send(chat, second);
        // Sends are asynchronous, so this waits until the adapter holds both rows.
        AppRun.waitFor(() -> chat.p2PChatAdapter.getData().size() == 2, 10000);
        return chat;
    }

    private static void send(P2PChatActivity chat, String text) {
        chat.p2PChatEditor.getEditText().setText(text);
        button(chat.p2PChatEditor, "发送").performClick();
        // The idle gives the send time to add its row.
        AppRun.idle(100);
    }

    private static RecentContact recentWith(int other) {
        // A one-slot array lets the callback store what it finds; it is read after idling, so null
        // means either no such contact or a callback that has not run.
        final RecentContact[] found = new RecentContact[1];
        P2PChatManager.getRecentContact(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                for (RecentContact c : result) if (c.getContactId().equals(String.valueOf(other))) found[0] = c;
            }
        });
        AppRun.idle(100);
        return found[0];
    }

    /** Taps the 消息 tab and returns its conversations page. */
    private static Fragment messagesTab(FragmentActivity main) {
        ((MainActivity) main).tabLayout.getChildAt(2).performClick();
        // Tab 2 of the bottom row opens the conversations page; after the idle, MsgChatFragment is
        // searched one level down, among each top-level fragment's children.
        AppRun.idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MsgChatFragment) return child;
            }
        }
        throw new AssertionError("no MsgChatFragment");
    }

    @SuppressWarnings("unchecked")
    private static List<RecentContact> contacts(RecyclerView list) {
        return ((BaseQuickAdapter<RecentContact, ?>) list.getAdapter()).getData();
    }

    private static ViewGroup menu() {
        // Each call reads the most recent popup, so it must come right after the action that
        // opened the menu.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static MsgFriendsFragment friends(FragmentActivity main, int type) {
        // Fans and follows pages are siblings of the conversations page under the same parent,
        // told apart by their type argument: 1 for follows and 2 for fans in these tests.
        for (Fragment f : messagesTab(main).getParentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MsgFriendsFragment && f.getArguments().getInt("type") == type) return (MsgFriendsFragment) f;
        }
        throw new AssertionError("no MsgFriendsFragment of type " + type);
    }

    @SuppressWarnings("unchecked")
    private static List<MemberListResponse> members(RecyclerView list) {
        return ((BaseQuickAdapter<MemberListResponse, ?>) list.getAdapter()).getData();
    }

    private static View row(P2PChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rv_p2p_list);
        // Forces a 1080x1920 measure and layout so view holders exist even when nothing has drawn
        // the list; a position still unbound after that gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Builds a touch at (10, 10) with no meta state, using the current uptime as both down
        // time and event time.
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static View button(P2PChatEditor editor, String label) {
        return find(editor, label);
    }

    private static View find(ViewGroup root, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Depth-first in child order: returns the first TextView whose text equals the label,
            // or null when there is none.
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) return child;
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the list's rows. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Appends every TextView's text and a newline in depth-first order, so a contains check
        // can match the text of any row.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        // Waits for a started intent, follows it, and fails unless the resulting activity is of
        // the expected class.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity activity = AppRun.follow();
        assertEquals(expected, activity.getClass());
        return activity;
    }

    // endregion
}
