/* CacheUtil: written for this project from its callers (sign-out on RunMeFragment, the identity switch, the settings list). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache: its internal cache folder and, when mounted, the external one (downloaded
 * images, web pages). Signing out or switching identity empties it, so nothing of the previous
 * account is shown to the next one.
 */
public class CacheUtil {

    /** Size of both cache folders, as text such as "0K", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // The external cache counts only while storage is mounted. A null folder counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything inside both cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, and such a folder is left as it is.
        if (children == null) return;
        for (File child : children) {
            // Children go first, since File.delete fails on a folder that is not empty. Failed
            // deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }

    private static long folderSize(File file) {
        // A missing file or folder adds nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Under 1024 bytes shows "0K". 1536 gives "1.50KB" and 5,000,000 gives "4.77MB".
        if (kb < 1) return "0K";
        double mb = kb / 1024d;
        // Locale.US keeps the decimal point a dot in every language.
        if (mb < 1) return String.format(java.util.Locale.US, "%.2fKB", kb);
        double gb = mb / 1024d;
        if (gb < 1) return String.format(java.util.Locale.US, "%.2fMB", mb);
        return String.format(java.util.Locale.US, "%.2fGB", gb);
    }
}
