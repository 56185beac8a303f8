/* VersionUtil: written for this project from its caller (JumpruleUtil's "jxcapp", which opens the retail app when installed). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    /** Whether an app with this package name is installed on the device. */
    public static boolean isPkgInstalled(Context context, String packageName) {
        // A null or empty name gives false without asking the package manager.
        if (packageName == null || packageName.isEmpty()) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
