/*
 * Exercises the profile and settings screens through their UI under Robolectric. Each test
 * registers a user on the test server, logs in through AppRun.mainScreen and walks from screen to
 * screen by clicking views and following each started activity with next. Robolectric does not
 * deliver activity results by itself, so returnResult hands them back. Checks read screen text,
 * the latest toast, UserCache or the server's replies to AppRun.post. mineTab re-selects the 我的
 * tab so its data reloads, keys spaces clicks one looper turn apart, and tests poll with
 * AppRun.waitFor for work that completes asynchronously.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.ui.dialog.UserMoreDialog;
import cn.com.lanvano.mvp.ui.fragment.MineFragment;

/**
 * Jobs 1.12-1.13: user pages and following, profile editing from the 我的 tab, and the settings'
 * log out and youth mode, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs after each test, whatever its outcome, to end the app that test started.
     */
    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void changedNicknameShowsOnHomePageAndMineTab() throws Exception {
        FragmentActivity main = logIn("13800018001", "旧名字");
        View mine = mineTab(main);
        mine.findViewById(R.id.rl_edit_home).performClick();
        Activity edit = next(EditHomePageActivity.class);
        // The edit screen fills in the profile asynchronously; waiting for the old name makes the
        // save start from a loaded screen.
        AppRun.waitFor(() -> "旧名字".equals(text(edit, R.id.nick_name)), 10000);
        saveNickname(edit, "新名字");

        // Re-selecting the tab reloads the profile, and the view captured earlier is then polled
        // until it shows the new name.
        mineTab(main);
        AppRun.waitFor(() -> "新名字".equals(((TextView) mine.findViewById(R.id.tv_nick_name)).getText().toString()), 10000);
        // The header row opens the user's own home page, which must show the new name too.
        mine.findViewById(R.id.ll_user_info).performClick();
        Activity home = next(UserHomePageActivity.class);
        AppRun.waitFor(() -> "新名字".equals(text(home, R.id.tv_nick_name)), 10000);
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        FragmentActivity main = logIn("13800018002", "小兰");
        mineTab(main).findViewById(R.id.rl_edit_home).performClick();
        Activity edit = next(EditHomePageActivity.class);
        edit.findViewById(R.id.rl_nick_name).performClick();
        Activity editor = next(EditNickNameActivity.class);
        ((EditText) editor.findViewById(R.id.et_text)).setText("");
        // Saving an empty name must be stopped in the editor: a toast, no OK result, and the
        // cached nickname left at its registered value.
        editor.findViewById(R.id.tv_title_right).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals("小兰", UserCache.getUserInfo().getNickName());
        // ButterKnife's click guard is let go on the next main-looper turn.
        AppRun.idle(100);
    }

    @Test
    public void savedSignatureShows() throws Exception {
        FragmentActivity main = logIn("13800018003", "小兰");
        View mine = mineTab(main);
        mine.findViewById(R.id.rl_edit_home).performClick();
        Activity edit = next(EditHomePageActivity.class);
        // The signature opens the same editor activity as the nickname, but text goes into its
        // multi-line field et_text_area.
        edit.findViewById(R.id.rl_sign).performClick();
        Activity editor = next(EditNickNameActivity.class);
        ((EditText) editor.findViewById(R.id.et_text_area)).setText("今天也要开心");
        editor.findViewById(R.id.tv_title_right).performClick();
        // The edit screen updates only once it receives the editor's result.
        returnResult(edit, editor);
        AppRun.waitFor(() -> "今天也要开心".equals(text(edit, R.id.tv_sign)), 10000);
        mineTab(main);
        AppRun.waitFor(() -> "今天也要开心".equals(((TextView) mine.findViewById(R.id.tv_sign)).getText().toString()), 10000);
    }

    @Test
    public void followFromUserPageShowsInOwnFollows() throws Exception {
        int other = AppRun.server().store().registerUser("13800018014", "abc12345", "主播");
        FragmentActivity main = logIn("13800018004", "小兰");
        UserHomePageActivity.start(main, String.valueOf(other));
        Activity page = next(UserHomePageActivity.class);
        // Waits for both the name and the unfollowed label 关注TA, so the follow click lands on a
        // loaded page.
        AppRun.waitFor(() -> "主播".equals(text(page, R.id.tv_nick_name)) && "关注TA".equals(text(page, R.id.tv_focus)), 10000);
        // A freshly registered user's page must not show tv_cp_name_host.
        assertFalse(page.findViewById(R.id.tv_cp_name_host).isShown());
        page.findViewById(R.id.btn_focus).performClick();
        // The button label switching to 送礼物 marks the follow as done.
        AppRun.waitFor(() -> "送礼物".equals(text(page, R.id.tv_focus)), 10000);
        View mine = mineTab(main);
        // The 我的 tab's follow count must reach 1, the one follow just made.
        AppRun.waitFor(() -> "1".equals(((TextView) mine.findViewById(R.id.tv_focus_num)).getText().toString()), 10000);
    }

    @Test
    public void blacklistFromMoreMenuListsThemInBlacklist() throws Exception {
        int other = AppRun.server().store().registerUser("13800018019", "abc12345", "拉黑对象");
        FragmentActivity main = logIn("13800018009", "小兰");
        UserHomePageActivity.start(main, String.valueOf(other));
        FragmentActivity page = (FragmentActivity) next(UserHomePageActivity.class);
        AppRun.waitFor(() -> "拉黑对象".equals(text(page, R.id.tv_nick_name)), 10000);
        // The title's right icon opens UserMoreDialog; the idle lets it attach before the fragment
        // list is searched.
        page.findViewById(R.id.iv_title_right).performClick();
        AppRun.idle(100);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // The dialog is found by type rather than by tag, and its tv_black_message option
            // blacklists the user.
            if (f instanceof UserMoreDialog) ((UserMoreDialog) f).getDialog().findViewById(R.id.tv_black_message).performClick();
        }
        AppRun.idle(100);
        // BlacklistActivity is started directly from the main screen, with argument 2.
        BlacklistActivity.start(main, 2);
        Activity blacklist = next(BlacklistActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.recycler_view);
        // The list's adapter holds ChatRoomMember items, and the wait passes once one of them has
        // the blacklisted user's uid as its account.
        AppRun.waitFor(() -> {
            for (Object m : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                if (String.valueOf(other).equals(((ChatRoomMember) m).getAccount())) return true;
            }
            return false;
        }, 10000);
    }

    @Test
    public void logOutReturnsToLoginAndStaysLoggedOut() throws Exception {
        FragmentActivity main = logIn("13800018005", "小兰");
        mineTab(main).findViewById(R.id.rl_setting).performClick();
        Activity settings = next(SettingActivity.class);
        // The sv_global switch must be on for a new user.
        assertTrue(((CompoundButton) settings.findViewById(R.id.sv_global)).isChecked());
        settings.findViewById(R.id.tv_login_out).performClick();
        next(LoginActivity.class);
        // Launching the app again after logging out must land on the login screen, so the
        // logged-out state survived.
        assertEquals(LoginActivity.class, AppRun.launch().getClass());
    }

    @Test
    public void serviceAndComplaintOpenFromMineTab() throws Exception {
        FragmentActivity main = logIn("13800018010", "小兰");
        // Both rows are tapped from a freshly re-selected 我的 tab, and each must start its own
        // screen.
        mineTab(main).findViewById(R.id.rl_service).performClick();
        next(ServiceActivity.class);
        mineTab(main).findViewById(R.id.rl_complaint).performClick();
        next(ComplaintActivity.class);
    }

    @Test
    public void youthModeSetWith1234AsksForItToLeave() throws Exception {
        FragmentActivity main = logIn("13800018006", "小兰");
        mineTab(main).findViewById(R.id.rl_setting).performClick();
        next(SettingActivity.class).findViewById(R.id.ll_indulge).performClick();
        Activity indulge = next(IndulgeActivity.class);
        indulge.findViewById(R.id.btn_open).performClick();
        Activity set = next(IndulgeSetActivity.class);
        // Sets 1234 on the pad; returning the result is what makes IndulgeActivity update its
        // status.
        keys(set, R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4);
        returnResult(indulge, set);
        assertEquals("青少年模式已开启", text(indulge, R.id.tv_indulge_status));

        // With the mode on, the same button opens the pad in check mode, which asks for the
        // password to turn the mode off.
        indulge.findViewById(R.id.btn_open).performClick();
        Activity check = next(IndulgeSetActivity.class);
        assertEquals("请输入关闭青少年模式的密码", text(check, R.id.tv_set_pwd));
        keys(check, R.id.btn_key_4, R.id.btn_key_3, R.id.btn_key_2, R.id.btn_key_1);
        // A wrong code brings up a toast and leaves the pad open for another try.
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());
        // Four deletes clear the four wrong digits before the right code goes in.
        keys(check, R.id.btn_key_del, R.id.btn_key_del, R.id.btn_key_del, R.id.btn_key_del);
        keys(check, R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4);
        returnResult(indulge, check);
        assertEquals("青少年模式未开启", text(indulge, R.id.tv_indulge_status));
    }

    @Test
    public void twoPickedPhotosShowOnTheWallAfterReopening() throws Exception {
        FragmentActivity main = logIn("13800018007", "小兰");
        picture("wall18a.png");
        picture("wall18b.png");
        mineTab(main).findViewById(R.id.rl_edit_home).performClick();
        Activity edit = next(EditHomePageActivity.class);
        edit.findViewById(R.id.rl_gallery).performClick();
        FragmentActivity wall = (FragmentActivity) next(PhotoWallActivity.class);
        RecyclerView grid = wall.findViewById(R.id.recycler_view);
        // Tapping the first grid cell opens the photo action dialog, which is looked up by its tag
        // after an idle turn.
        grid.getChildAt(0).performClick();
        AppRun.idle(100);
        Fragment select = wall.getSupportFragmentManager().findFragmentByTag("photoActionDialog");
        select.getView().findViewById(R.id.btn_photo_album).performClick();
        Activity picker = next(android.chico.android.image.ui.activity.ChicoActivity.class);
        RecyclerView media = picker.findViewById(R.id.chico_media_list);
        // The picker lists its tiles asynchronously; both are selected before done is pressed.
        AppRun.waitFor(() -> media.getChildCount() == 2, 10000);
        media.getChildAt(0).performClick();
        media.getChildAt(1).performClick();
        picker.findViewById(R.id.chico_done).performClick();
        returnResult(wall, picker);
        // Both the wall's title and the edit screen's counter must read two of nine.
        AppRun.waitFor(() -> "2/9".equals(text(wall, R.id.tv_title_right)) && "2/9".equals(text(edit, R.id.tv_photo_num)), 10000);
        // The main screen reloads the home page after each save; the wall reopens from it.
        AppRun.waitFor(() -> UserCache.getUserHomePage().bgImgs.size() == 2, 10000);
        // Closing the wall and reopening it from the edit screen shows that the new wall is built
        // from the stored home page, not from the first wall's state.
        wall.finish();
        AppRun.idle(100);

        edit.findViewById(R.id.rl_gallery).performClick();
        Activity reopened = next(PhotoWallActivity.class);
        assertEquals("2/9", text(reopened, R.id.tv_title_right));
        RecyclerView shown = reopened.findViewById(R.id.recycler_view);
        assertEquals(3, shown.getAdapter().getItemCount());
        // The second stored image must be an http URL rather than a local file path.
        assertTrue(UserCache.getUserHomePage().bgImgs.get(1).bgImgUrl.startsWith("http"));

        // A nickname saved afterwards sends the wall as it is now, so both photos stay stored.
        reopened.finish();
        AppRun.idle(100);
        saveNickname(edit, "新名字");
        int id = UserCache.getUserInfo().getId();
        String index = AppRun.post(id, "/user/myIndex", "{\"userId\":\"" + id + "\"}");
        // Splitting on the bgImgUrl key gives one piece more than there are occurrences, so 3
        // pieces means exactly two photos are stored; index is the assertion message, so a failure
        // shows the reply.
        assertEquals(index, 3, index.split("\"bgImgUrl\"").length);
    }

    @Test
    public void levelScreenShowsTheLevelOfStoredExperience() throws Exception {
        int id = AppRun.server().store().registerUser("13800018008", "abc12345", "小兰");
        int other = AppRun.server().store().registerUser("13800018018", "abc12345", "主播");
        // Experience is the diamonds spent on gifts: 3 x 1314 = 3942 is level 9 (青铜4), 558 short of 4500.
        AppRun.server().store().addDiamonds(id, 3942);
        // Logs in on the server directly, then buys goods 4 three times for the other user, all
        // before the app is started.
        AppRun.post(id, "/logon/newLogin", "{\"username\":\"13800018008\",\"password\":\"abc12345\"}");
        for (int i = 0; i < 3; i++) {
            AppRun.post(id, "/order/payOrder", "{\"goodsId\":4,\"favorUserId\":\"" + other + "\"}");
        }
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13800018008", "abc12345");
        AppRun.waitFor(() -> UserCache.getUserHomePage() != null, 10000);
        View mine = mineTab(main);
        // The cached profile must report level 9 before the level screen is opened.
        AppRun.waitFor(() -> UserCache.getUserInfo().getUserLevelId() == 9, 10000);
        mine.findViewById(R.id.rl_my_level).performClick();
        FragmentActivity level = (FragmentActivity) next(MyLevelActivity.class);
        AppRun.waitFor(() -> "距离升级还需 558 钻石".equals(text(level, R.id.tv_update_diamond)), 10000);
        assertEquals("4", text(level, R.id.level_icon_sub));
        // The progress bar must stand at 38.
        assertEquals(38, ((android.widget.ProgressBar) level.findViewById(R.id.progress)).getProgress());
        // img_info opens the level detail dialog, which is checked by its tag after an idle turn
        // lets it attach.
        level.findViewById(R.id.img_info).performClick();
        AppRun.idle(100);
        assertTrue(level.getSupportFragmentManager().findFragmentByTag("LevelDetailDialog").isAdded());
    }

    @Test
    public void changedAvatarIsStored() throws Exception {
        FragmentActivity main = logIn("13800018009", "小兰");
        // The id is taken from the logged-in cache for the direct userInfo post at the end.
        int id = UserCache.getUserInfo().getId();
        picture("avatar18.png");
        mineTab(main).findViewById(R.id.rl_edit_home).performClick();
        Activity edit = next(EditHomePageActivity.class);
        AppRun.waitFor(() -> "小兰".equals(text(edit, R.id.nick_name)), 10000);
        edit.findViewById(R.id.img_avatar).performClick();
        Activity picker = next(android.chico.android.image.ui.activity.ChicoActivity.class);
        RecyclerView media = picker.findViewById(R.id.chico_media_list);
        // The camera takes the first tile.
        AppRun.waitFor(() -> media.getChildCount() == 2, 10000);
        // Picks the one picture filed above.
        media.getChildAt(1).performClick();
        // Picking a single image closes the picker without a done click, which returnResult's
        // finishing check confirms.
        returnResult(edit, picker);
        AppRun.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        String ico = UserCache.getUserInfo().getIco();
        // ico is the assertion message, so a failure shows the value; a local path would fail the
        // http check.
        assertTrue(ico, ico != null && ico.startsWith("http"));
        String info = AppRun.post(id, "/user/userInfo", "{}");
        // The server's own userInfo reply must carry exactly the URL the cache holds.
        assertTrue(info, info.contains("\"ico\":\"" + ico + "\""));
    }

    /** Files a small PNG with MediaStore (Robolectric's media provider) for the picker to list. */
    private static void picture(String name) throws Exception {
        // AppRun.mediaFile is given the read-images permission, the images URI, the name and the
        // MIME type, and returns the file it created; an 8×8 RGB image is then written into that
        // file.
        java.io.File file = AppRun.mediaFile(android.Manifest.permission.READ_MEDIA_IMAGES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
    }

    private static void keys(Activity pad, int... ids) {
        // ButterKnife takes one click per main-looper turn.
        for (int id : ids) {
            pad.findViewById(id).performClick();
            // 50 ms of idle per key lets the guard reset before the next click.
            AppRun.idle(50);
        }
    }

    private static FragmentActivity logIn(String phone, String nick) throws Exception {
        // Registers the user straight in the store, then logs in through the UI with the same
        // password.
        AppRun.server().store().registerUser(phone, "abc12345", nick);
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen(phone, "abc12345");
        // The main screen asks for the home page once its presenter has the profile.
        AppRun.waitFor(() -> UserCache.getUserHomePage() != null, 10000);
        return main;
    }

    /** Taps the home tab, then the 我的 tab (which reloads the profile), and returns its view. */
    private static View mineTab(FragmentActivity main) {
        ((MainActivity) main).tabLayout.getChildAt(0).performClick();
        ((MainActivity) main).tabLayout.getChildAt(3).performClick();
        // 300 ms lets the tab change and the fragment's load settle before its view is looked up.
        AppRun.idle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        // Fails the test when no MineFragment is attached.
        throw new AssertionError("no MineFragment");
    }

    /** Saves the nickname through its editor and waits for the profile screen to show it. */
    private static void saveNickname(Activity edit, String nick) throws InterruptedException {
        edit.findViewById(R.id.rl_nick_name).performClick();
        Activity editor = next(EditNickNameActivity.class);
        ((EditText) editor.findViewById(R.id.et_text)).setText(nick);
        editor.findViewById(R.id.tv_title_right).performClick();
        // The edit screen only sees the new nickname once it receives the editor's result.
        returnResult(edit, editor);
        AppRun.waitFor(() -> nick.equals(text(edit, R.id.nick_name)), 10000);
    }

    private static void returnResult(Activity caller, Activity called) {
        assertTrue(called.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller; this passes
        // the result code and data to the caller, matched by the called activity's intent. The
        // finishing check makes sure the called screen has closed first.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so follow can still bring that
        // activity up; the class check stops a test that took a wrong turn.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Activity activity = AppRun.follow();
        assertEquals(expected, activity.getClass());
        return activity;
    }
}
