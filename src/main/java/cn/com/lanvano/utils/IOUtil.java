package cn.com.lanvano.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files, bitmaps and the clipboard.
 */
public class IOUtil {

    /**
     * The file's bytes as Base64 (no line breaks), or null if it can't be read.
     */
    public static String encodeBase64File(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(buffer, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The external cache folder, or the internal one when there is no external storage.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static Bitmap getBitmapFromResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * A width x height bitmap: the background (if any) stretched over it, and the three digit
     * bitmaps side by side in the middle, each textWidth wide and padding away from top and bottom.
     * A missing digit leaves its place empty.
     */
    public static Bitmap add3Bitmap(float width, float height, float padding, float textWidth,
                                    Bitmap first, Bitmap second, Bitmap third, Bitmap background) {
        Bitmap result = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (background != null) {
            canvas.drawBitmap(background, null, new RectF(0, 0, width, height), null);
        }
        float left = (width - 3 * textWidth) / 2;
        Bitmap[] digits = {first, second, third};
        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != null) {
                float x = left + i * textWidth;
                canvas.drawBitmap(digits[i], null, new RectF(x, padding, x + textWidth, height - padding), null);
            }
        }
        return result;
    }
}
