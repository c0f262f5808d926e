package cn.com.lanvano.imkit.business.session.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows chat text with its emoji tags ("[微笑]") turned into the emoji they stand for.
 */
public class MoonUtil {
    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    /**
     * Sets the text into textView (a TextView) with every known tag replaced. The emoji are
     * characters drawn in the text's own size, so align and scale, which size picture emoji, are
     * not needed here.
     */
    public static void identifyFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        if (!(textView instanceof TextView)) {
            return;
        }
        ((TextView) textView).setText(replaceEmoticons(context, value));
    }

    static CharSequence replaceEmoticons(Context context, String value) {
        if (value == null) {
            return "";
        }
        EmojiManager manager = EmojiManager.getInstance(context);
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = TAG.matcher(value);
        int last = 0;
        while (m.find()) {
            String emoji = manager.getEmoji(m.group());
            if (emoji != null) {
                out.append(value, last, m.start()).append(emoji);
                last = m.end();
            }
        }
        return out.append(value, last, value.length());
    }
}
