/*
 * Drives the social feed screens in Robolectric. Tests seed users, follows and posts in the
 * server's Store, log in through AppRun and click through the feed tab, the publish screen, the
 * ChicoActivity image picker and the detail and browser screens. They then check both the UI and
 * the server's own post list. Robolectric does not hand an activity's result back to its caller
 * here, so tests pass the picker's result to the publish screen with receiveResult. Shared helpers
 * find the feed fragments, dialogs and rows, and row lays a list out before looking up a view
 * holder.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.dialog.PhotoSelectDialog;
import cn.com.lanvano.mvp.ui.dialog.SocialCommentDialog;
import cn.com.lanvano.mvp.ui.fragment.SocialFragment;
import cn.com.lanvano.mvp.ui.fragment.SocialListFragment;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;

/**
 * Jobs 1.6 and 1.15 against the backend stand-in: publishing a post with pictures picked from
 * MediaStore, the screen's check on an empty post, liking and commenting, deleting one's own post,
 * the following feed, the picker's limit, and the in-app browser with its JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void publishPostWithTwoPictures() throws Exception {
        AppRun.server().store().registerUser("13814000001", "abc12345", "动态甲");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000001", "abc12345");
        // Two images in the media store give the picker two tiles to choose from.
        putImages(2);
        Activity publish = openPublish(main);
        ChicoActivity picker = openPicker(publish, R.id.btn_photo_album);
        RecyclerView media = picker.findViewById(R.id.chico_media_list);
        row(media, 0).performClick();
        row(media, 1).performClick();
        picker.findViewById(R.id.chico_done).performClick();
        // Done finishes the picker with its result, which is forwarded to the publish screen by
        // hand on the next line.
        assertTrue(picker.isFinishing());
        shadowOf(publish).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView grid = publish.findViewById(R.id.recycler_view);
        // 3 is the two chosen pictures plus the add tile, which stays last in the grid (openPicker
        // taps that last row).
        AppRun.waitFor(() -> data(grid).size() == 3, 10000);

        ((EditText) publish.findViewById(R.id.edit_content)).setText("今天天气不错");
        publish.findViewById(R.id.iv_title_right).performClick();
        AppRun.waitFor(publish::isFinishing, 10000);

        RecyclerView feed = list(main, 0);
        // The feed refreshes from the server, so the test waits for the new post to head the all
        // list (type 0).
        AppRun.waitFor(() -> !data(feed).isEmpty() && "今天天气不错".equals(((FeelDetailResponse) data(feed).get(0)).getContent()), 10000);
        // The post keeps its picture URLs as one comma-separated string, with uploaded files
        // served under /files/.
        String[] images = ((FeelDetailResponse) data(feed).get(0)).getImages().split(",");
        assertEquals(2, images.length);
        assertTrue(images[0].contains("/files/"));
        NineGridView pictures = row(feed, 0).findViewById(R.id.nineGrid);
        assertEquals(2, pictures.getChildCount());
        // Tapping the second picture opens the viewer on page 1, and turning the pager back to 0
        // must check the first radio button of the indicator.
        pictures.getChildAt(1).performClick();
        Activity viewer = AppRun.follow();
        assertEquals(ImageShowActivity.class, viewer.getClass());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.view_pager)).getCurrentItem());
        ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.view_pager)).setCurrentItem(0);
        assertTrue(((RadioButton) ((RadioGroup) viewer.findViewById(R.id.rg_bottom)).getChildAt(0)).isChecked());
    }

    @Test
    public void emptyPostRefusedByScreenCheck() throws Exception {
        int me = AppRun.server().store().registerUser("13814000002", "abc12345", "动态乙");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000002", "abc12345");
        Activity publish = openPublish(main);
        publish.findViewById(R.id.iv_title_right).performClick();
        // The check is made on the screen, so nothing is sent: the screen stays open and the
        // server's list of the user's posts has an empty data array.
        AppRun.idle(500);
        // The empty-content message is looked for in the text AppRun.describe gives for the
        // screen.
        assertTrue(AppRun.describe(publish).contains("内容不能为空"));
        assertFalse(publish.isFinishing());
        assertTrue(ownPosts(me).contains("\"data\":[]"));
    }

    @Test
    public void likeAndCommentOnPost() throws Exception {
        int other = AppRun.server().store().registerUser("13814000004", "abc12345", "动态丁");
        AppRun.server().store().feed.post(other, "来评论吧", "");
        AppRun.server().store().registerUser("13814000003", "abc12345", "动态丙");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000003", "abc12345");
        RecyclerView feed = list(main, 0);
        AppRun.waitFor(() -> !data(feed).isEmpty(), 10000);
        row(feed, 0).findViewById(R.id.tv_like).performClick();
        // The row's like count becomes 1 and the like button is then disabled.
        AppRun.waitFor(() -> "1".equals(text(row(feed, 0), R.id.tv_like)), 10000);
        assertFalse(row(feed, 0).findViewById(R.id.tv_like).isEnabled());

        row(feed, 0).findViewById(R.id.tv_comment).performClick();
        AppRun.idle(100);
        // Found only once its Dialog exists, hence the short idle before it.
        DialogFragment dialog = dialog(main, SocialCommentDialog.class);
        ((EditText) dialog.getDialog().findViewById(R.id.et_input)).setText("写得好");
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        AppRun.waitFor(() -> "1".equals(text(row(feed, 0), R.id.tv_comment)), 10000);

        AppRun.idle(100);
        row(feed, 0).findViewById(R.id.tv_content).performClick();
        Activity detail = AppRun.follow();
        assertEquals(SocialDetailActivity.class, detail.getClass());
        RecyclerView comments = detail.findViewById(R.id.recycler_view_comment);
        // The detail screen must show the same comment and both counts as loaded from the server.
        AppRun.waitFor(() -> data(comments).size() == 1, 10000);
        assertEquals("写得好", ((FeelCommentsResponse) data(comments).get(0)).getContent());
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_like));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_comment));
    }

    @Test
    public void deleteOwnPost() throws Exception {
        int me = AppRun.server().store().registerUser("13814000005", "abc12345", "动态戊");
        AppRun.server().store().feed.post(me, "要删掉的动态", "");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000005", "abc12345");
        RecyclerView feed = list(main, 0);
        AppRun.waitFor(() -> !data(feed).isEmpty(), 10000);
        row(feed, 0).findViewById(R.id.tv_content).performClick();
        FragmentActivity detail = (FragmentActivity) AppRun.follow();
        // Own posts show Delete as the title's right text; another user's post shows Report
        // instead, as the browser test checks.
        assertEquals("删除", text(detail.getWindow().getDecorView(), R.id.tv_title_right));
        detail.findViewById(R.id.tv_title_right).performClick();
        AppRun.idle(100);
        // Confirming in the CommonDialogFragment sends the delete; the detail screen then finishes
        // with the success toast.
        dialog(detail, CommonDialogFragment.class).getDialog().findViewById(R.id.btn_sure).performClick();
        AppRun.waitFor(detail::isFinishing, 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The feed only needs to lose that post at its head, so an empty list or a different first
        // post both pass; the server's list then confirms the post is gone.
        AppRun.waitFor(() -> data(feed).isEmpty() || !"要删掉的动态".equals(((FeelDetailResponse) data(feed).get(0)).getContent()), 10000);
        assertTrue(ownPosts(me).contains("\"data\":[]"));
    }

    @Test
    public void followingFeedExcludesUnfollowedUser() throws Exception {
        int followed = AppRun.server().store().registerUser("13814000007", "abc12345", "动态庚");
        int stranger = AppRun.server().store().registerUser("13814000008", "abc12345", "动态辛");
        // The stranger's post is made after the followed user's, so it is the newer of the two.
        int me = AppRun.server().store().registerUser("13814000006", "abc12345", "动态己");
        AppRun.server().store().social.follow(me, followed);
        AppRun.server().store().feed.post(followed, "关注的人的动态", "");
        AppRun.server().store().feed.post(stranger, "陌生人的动态", "");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000006", "abc12345");
        RecyclerView all = list(main, 0);
        RecyclerView following = list(main, 1);
        AppRun.waitFor(() -> data(all).size() >= 2 && data(following).size() == 1, 10000);
        // The all feed includes the unfollowed user's post, at index 0 as the newest, while the
        // following feed holds only the followed user's one post.
        assertEquals("陌生人的动态", ((FeelDetailResponse) data(all).get(0)).getContent());
        assertEquals("关注的人的动态", ((FeelDetailResponse) data(following).get(0)).getContent());
    }

    @Test
    public void pickerRefusesTenthImage() throws Exception {
        AppRun.server().store().registerUser("13814000009", "abc12345", "动态壬");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000009", "abc12345");
        // Ten images, one more than the picker's limit of 9.
        putImages(10);
        ChicoActivity picker = openPicker(openPublish(main), R.id.btn_photo_album);
        RecyclerView media = picker.findViewById(R.id.chico_media_list);
        for (int i = 0; i < 10; i++) row(media, i).performClick();
        AppRun.idle(500);
        // The done label counts 9 of 9, the refusal message names the limit, and the result's
        // output list holds 9 entries.
        assertTrue(((TextView) picker.findViewById(R.id.chico_done)).getText().toString().endsWith("(9/9)"));
        assertTrue(AppRun.describe(picker).contains("最多只能选择 9 个"));
        picker.findViewById(R.id.chico_done).performClick();
        assertEquals(9, shadowOf(picker).getResultIntent().getStringArrayListExtra("output").size());
    }

    @Test
    public void photoTakenInPickerJoinsThePost() throws Exception {
        AppRun.server().store().registerUser("13814000012", "abc12345", "动态丑");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000012", "abc12345");
        Activity publish = openPublish(main);
        RecyclerView grid = publish.findViewById(R.id.recycler_view);
        ChicoActivity picker = openPicker(publish, R.id.btn_take_photo);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // The shadow package manager knows no camera app, so a handler for ACTION_IMAGE_CAPTURE is
        // registered before the tap; the started intent is then read back instead of running any
        // camera.
        shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // With no images in the store, row 0 of the media list is the tile that starts the camera.
        row(picker.findViewById(R.id.chico_media_list), 0).performClick();
        Intent shot = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera's part by writing a JPEG to a file named after EXTRA_OUTPUT's last path
        // segment in the app's external Pictures directory.
        try (FileOutputStream out = new FileOutputStream(new File(picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, which is what a camera returns when it is given EXTRA_OUTPUT;
        // the picker then finishes with the photo as its result.
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        shadowOf(publish).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 2 is the taken photo plus the add tile.
        AppRun.waitFor(() -> data(grid).size() == 2, 10000);
    }

    @Test
    public void browserOpensStandInPageAndBridgeClosesIt() throws Exception {
        int other = AppRun.server().store().registerUser("13814000011", "abc12345", "动态癸");
        AppRun.server().store().feed.post(other, "可以举报的动态", "");
        AppRun.server().store().registerUser("13814000010", "abc12345", "动态子");
        FragmentActivity main = (FragmentActivity) AppRun.mainScreen("13814000010", "abc12345");
        RecyclerView feed = list(main, 0);
        AppRun.waitFor(() -> !data(feed).isEmpty(), 10000);
        row(feed, 0).findViewById(R.id.tv_content).performClick();
        Activity detail = AppRun.follow();
        // Report is shown because the post belongs to another user.
        assertEquals("举报", text(detail.getWindow().getDecorView(), R.id.tv_title_right));
        detail.findViewById(R.id.tv_title_right).performClick();
        Activity browser = AppRun.follow();
        assertEquals(BrowserActivity.class, browser.getClass());
        WebView web = browser.findViewById(R.id.webview);
        // Fetches the loaded URL over a real HTTP connection to check that the served page calls
        // android.close(), which goes to the bridge registered under the name android.
        String url = shadowOf(web).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("android.close()"));

        // The bridge object is taken from the shadow WebView and called directly, as page script
        // would call it.
        BrowserActivity.JavaScriptCallback bridge = (BrowserActivity.JavaScriptCallback) shadowOf(web).getJavascriptInterface("android");
        // An empty link makes shareToQQ show the empty-link toast instead of sharing.
        bridge.shareToQQ("分享标题", "分享内容", "", "");
        assertEquals("分享链接为空", ShadowToast.getTextOfLatestToast());
        bridge.close();
        assertTrue(browser.isFinishing());
    }

    /** The user's posts as the server lists them. */
    private static String ownPosts(int userId) throws Exception {
        // Type 3 with the user's id lists that user's own posts; the raw JSON text is returned,
        // and callers search it for an empty data array.
        return AppRun.post(userId, "/feel/list", "{\"type\":3,\"userId\":\"" + userId + "\",\"page\":1,\"size\":20}");
    }

    /** Adds count PNGs to the device's media store as a gallery would. */
    private static void putImages(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // AppRun.mediaFile returns a file entered under the images content URI, and the PNG is
            // written into it afterwards.
            File file = AppRun.mediaFile(Manifest.permission.READ_MEDIA_IMAGES, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "pic" + i + ".png", "image/png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // Gives each image its own grey: i = 2 gives 2 * 0x151515 = 0x2A2A2A, which OR with
            // opaque alpha makes 0xFF2A2A2A; i = 9 reaches 0xBDBDBD with no carry.
            bitmap.eraseColor(0xFF000000 | (i * 0x151515));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Opens the feed tab and its publish screen. */
    private static Activity openPublish(FragmentActivity main) {
        ((MainActivity) main).tabLayout.getChildAt(0).performClick();
        // The publish screen opens from the SocialFragment's add button once tab 0 is selected.
        social(main).getView().findViewById(R.id.btn_add).performClick();
        Activity publish = AppRun.follow();
        assertEquals(SocialPublicActivity.class, publish.getClass());
        return publish;
    }

    /** Taps the add tile, then the dialog's album or camera button, and builds the picker it starts. */
    private static ChicoActivity openPicker(Activity publish, int button) {
        // Granted before the picker opens, so it can read the media store without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView grid = publish.findViewById(R.id.recycler_view);
        // The last grid row is the add tile, however many pictures are already chosen.
        row(grid, data(grid).size() - 1).performClick();
        AppRun.idle(100);
        // button chooses the album or the camera in the PhotoSelectDialog.
        dialog((FragmentActivity) publish, PhotoSelectDialog.class).getDialog().findViewById(button).performClick();
        Activity picker = AppRun.follow();
        assertEquals(ChicoActivity.class, picker.getClass());
        return (ChicoActivity) picker;
    }

    private static Fragment social(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SocialFragment) return f;
        }
        throw new AssertionError("no SocialFragment");
    }

    /** The list of the feed page of the type (0 all, 1 following). */
    private static RecyclerView list(FragmentActivity main, int type) {
        for (Fragment f : social(main).getChildFragmentManager().getFragments()) {
            // Pages are matched on the social_list_type argument; getInt gives 0 when the key is
            // absent, so such a page counts as type 0.
            if (f instanceof SocialListFragment && f.getArguments().getInt("social_list_type") == type) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no SocialListFragment " + type);
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position) {
        // Lays out at 1080 by 4000 so more rows are bound than a screen's height would hold; a row
        // that is still unbound fails with its position named.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only instances whose Dialog exists match, so one not yet shown is skipped; callers
            // idle first for this reason.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
