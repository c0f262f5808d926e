/*
 * Drives the app from a cold launch through its first-run routing under Robolectric, with the
 * AppRun harness starting, following and finishing activities. The first test pages the guide's
 * ViewPager to its last page and taps the visible enter button. It then checks that the guide flag
 * is stored and that the login screen opens with a showing CommonDialogFragment. The second test
 * presets the flag and expects the launch to land on login. Two recursive searches over the
 * window's decor view find the pager and the button.
 */
package cn.com.lanvano.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.lanvano.AppRun;
import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.SharedPreferenceUtil;

/**
 * Jobs 1.1.1-2: the launcher routes a first run to the guide, the guide's last page stores the
 * guide flag and opens the login with its consent dialog; with the guide seen and nobody logged
 * in, the splash opens the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    @After
    public void finishApp() {
        AppRun.finish();
    }

    @Test
    public void firstRunShowsGuideThenLoginWithConsent() throws Exception {
        Activity guide = AppRun.launch();
        assertEquals(GuideActivity.class, guide.getClass());

        ViewPager pager = find(guide.getWindow().getDecorView(), ViewPager.class);
        // Jumps straight to the last page without animation; for an adapter of three pages this
        // selects index 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // Lets the main looper run so the page change settles before the button is searched for.
        AppRun.idle(500);
        // Only a VISIBLE view with this id counts, so a hidden view with the same id elsewhere in
        // the tree is skipped.
        View enter = visibleById(guide.getWindow().getDecorView(), R.id.btn_jump);
        assertNotNull(enter);
        enter.performClick();

        assertTrue(SharedPreferenceUtil.exist("guide"));
        Activity login = AppRun.follow();
        assertEquals(LoginActivity.class, login.getClass());
        boolean consentShown = false;
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            // A fragment counts as the consent dialog only when it is a CommonDialogFragment whose
            // Dialog is currently showing; any other fragment is ignored.
            if (f instanceof CommonDialogFragment && ((DialogFragment) f).getDialog().isShowing()) consentShown = true;
        }
        assertTrue(consentShown);
    }

    @Test
    public void guideSeenAndLoggedOutOpensLogin() throws Exception {
        SharedPreferenceUtil.saveBoolean("guide", true);
        assertEquals(LoginActivity.class, AppRun.launch().getClass());
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, including the root
     * itself, or null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Uses the same depth-first walk, but a match needs both the id and VISIBLE; the parents'
     * visibility is not checked, so a visible child under a hidden parent is still found.
     */
    private static View visibleById(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
