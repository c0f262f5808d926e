/*
 * Measures and empties the app's internal and external cache folders by walking them recursively.
 * sizeOf adds up file lengths through the tree. clear deletes each child, emptying subfolders
 * first because a folder only deletes when it is empty, and keeps the cache folders themselves. A
 * missing folder counts as empty, and clearing it succeeds.
 */
package cn.com.lanvano.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders (internal and external): their size and clearing them.
 */
public class FileCacheUtils {

    /**
     * The size of all cached files, e.g. "0.0KB", "12.5MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Units step by 1024: 1536 bytes gives "1.5KB", and an empty cache gives "0.0KB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    /**
     * Deletes everything in the cache folders; true when all of it went.
     */
    public static boolean clearAllCache(Context context) {
        // Both results are taken before &&, so the external folder is cleared even when the
        // internal one failed.
        boolean internal = clear(context.getCacheDir());
        boolean external = clear(context.getExternalCacheDir());
        return internal && external;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for a folder that cannot be listed, and such a folder counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean clear(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // &= rather than &&, so the remaining children are still deleted after a failure.
                ok &= delete(child);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            // The inner result is ignored, but delete then fails if anything is left, so the
            // failure still shows.
            clear(file);
        }
        return file.delete();
    }
}
