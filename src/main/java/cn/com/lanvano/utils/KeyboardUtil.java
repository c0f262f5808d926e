/*
 * Shows and hides the soft keyboard for an activity, and tells whether a touch falls outside a
 * text field, so a caller can hide the keyboard on such touches.
 */
package cn.com.lanvano.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives the window token that hiding needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // The field takes focus before the show request, since the input method serves the focused
        // view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True when view is an EditText and the touch lands outside it.
     */
    public static boolean notClickOnTheView(View view, MotionEvent event) {
        if (!(view instanceof EditText)) {
            return false;
        }
        // Both sides use screen coordinates: for a field at (100,200) sized 300x50, a touch at
        // x=450 counts as outside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x < location[0] || x > location[0] + view.getWidth()
                || y < location[1] || y > location[1] + view.getHeight();
    }
}
