/*
 * Builds a styled text in a chain: builder wraps the string, each setter adds one span and returns
 * the same object, and build returns the wrapped text.
 */
package cn.com.lanvano.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

/**
 * Styles parts of a text: each call styles the first place the given part appears.
 */
public class SpannableUtils {
    private final SpannableString text;

    private SpannableUtils(String text) {
        this.text = new SpannableString(text);
    }

    public static SpannableUtils builder(String text) {
        // Null becomes an empty text, so later calls find no match instead of failing.
        return new SpannableUtils(text == null ? "" : text);
    }

    public SpannableUtils setColor(int color, String part) {
        return span(new ForegroundColorSpan(color), part);
    }

    public SpannableUtils setUnderline(String part) {
        return span(new UnderlineSpan(), part);
    }

    public SpannableUtils setClickable(ClickableSpan span, String part) {
        return span(span, part);
    }

    private SpannableUtils span(Object span, String part) {
        // For text "Read the terms" and part "terms", indexOf gives 9, so the span covers 9 to 14.
        int start = part == null ? -1 : text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableString build() {
        return text;
    }
}
