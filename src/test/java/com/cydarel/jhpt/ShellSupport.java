package com.cydarel.jhpt;

import android.app.Activity;
import android.content.Intent;

import cn.cyvoto.commonbase.utils.Utils;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the start and shell tests. */
public final class ShellSupport {
    private ShellSupport() {
    }

    /** The session the sign-in answer of a store (type 1) or an agent (type 2) carries. */
    public static String login(int type, String token) {
        // The JSON type is a number (left unquoted). The staff and store values match those
        // session() stores.
        return "{\"token\":\"" + token + "\",\"tenantId\":\"T01\",\"type\":" + type + ",\"storeType\":2,"
                + "\"staff\":{\"id\":\"1234567890abcdef0001\",\"staffName\":\"王店长\",\"loginPhone\":\"13800000000\","
                + "\"avatar\":\"\",\"isMain\":\"1\"},"
                + "\"store\":{\"id\":\"S1\",\"storeName\":\"诚惠超市\",\"storeCode\":\"C1\"}}";
    }

    /** A session as a sign-in of a store (type 1) or an agent (type 2) stores it. */
    public static void session(int type) {
        // The same values as the login answer, so a test can start from either one.
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("tokenId", "token-1");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("id", "1234567890abcdef0001");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("tenantId", "T01");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("staffName", "王店长");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("storeName", "诚惠超市");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("storeId", "S1");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("loginPhone", "13800000000");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putString("isMain", "1");
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putInt("identityType", type);
        com.cydarel.jhpt.base.MainApplication.mSpUtils.putInt("identityStoreType", 2);
    }

    /** The intent the phone's launcher sends: the manifest's MAIN/LAUNCHER activity. */
    public static Intent launchIntent() {
        // Null when the manifest has no launcher activity, hence the assertion.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return intent;
    }

    /** The sign-in screens let a login through only a second after the last one (Utils.isFastClick). */
    public static void allowLogin() {
        try {
            java.lang.reflect.Field last = Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A zero last-click time makes the next isFastClick check see more than a second since
            // the last one.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the activity started last, checked against the expected class; null when none. */
    public static Intent started(Activity host, Class<?> expected) {
        // This takes the intent off the started list, so a second call sees the next one. When
        // nothing was started the assertion fails instead of returning.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        // Compares the fully qualified class name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
