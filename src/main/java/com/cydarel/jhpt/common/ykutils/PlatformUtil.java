/* PlatformUtil: written for this project from its callers (withdrawal screens checking for WeChat, share screens saving their picture). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PlatformUtil {

    /**
     * True when the app with package name packageName (e.g. "com.tencent.mm" for WeChat) is
     * installed on the device.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details; an absent package throws
            // NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Saves bitmap as the JPEG bitName.jpg in the shared Pictures folder and asks the media
     * scanner to add it to the gallery. It shows nothing itself (callers run it off the main
     * thread too); a failed write throws.
     */
    public static void saveToLocal(Context context, Bitmap bitmap, String bitName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, bitName + ".jpg");
        if (file.exists()) {
            // The old file is deleted so the new picture replaces any earlier one with the same
            // name.
            file.delete();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG keeps no transparency, and quality 100 is the least compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws.
            out.close();
        }
        // Only reached after the file is fully written and closed, so the scanner sees the
        // complete picture.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
