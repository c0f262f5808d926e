package cn.com.lanvano.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path of a picture the user picked from the gallery.
 */
public class PictureUtil {

    /**
     * A file URI gives its path; a content URI gives the MediaStore path, or else a copy in the
     * cache folder. Null when the result holds no picture.
     */
    public static String getPicturePath(Activity activity, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File copy = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
