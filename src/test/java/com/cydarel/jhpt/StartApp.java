package com.cydarel.jhpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import backend.StandInBackend;
import cn.cyvoto.commonbase.base.BaseApp;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test of its own; surefire runs it only when named):
 *
 *   mvn -B test -Dtest=StartApp                      a first start: terms, then the sign-in screen
 *   mvn -B test -Dtest=StartApp -Dstart.as=store     a returning store: straight to its tabs
 *   mvn -B test -Dtest=StartApp -Dstart.as=agent     a returning agent: straight to its tabs
 *
 * Robolectric creates MainApplication from the manifest; the stand-in backend answers the routes a
 * start needs; the launcher's activity (the manifest's MAIN/LAUNCHER, GuideAct) is launched with the
 * launcher's intent, the user's taps on the terms are made, and every screen that shows is printed
 * ("showing: ...") until the app settles.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        BaseApp.baseModel.setAPI_BASE_URL(backend.baseUrl());
        BaseApp.baseModel.setAPI_BAIC_NOS_URL(backend.baseUrl());
        BaseApp.baseModel.setINVOICE_URL(backend.baseUrl());
        // What a start asks the backend: the version check, the platform-expiry notice, the ad.
        backend.route("app/version", "{\"type\":3}");
        backend.route("doudian/expire", "{\"hasData\":false}");
        backend.route("picture/advertise/2", "{\"picture\":\"\",\"jumpUrl\":\"\"}");
        backend.route("channelConfig/getByLoginStatus", "{\"gateId\":\"wftpay\"}");
        backend.route("delivery/address", "[]");
        backend.route("wallet/balance", "{\"usableAmt\":\"0.00\"}");

        String as = System.getProperty("start.as", "");
        if (!as.isEmpty()) {
            // A returning user: terms accepted earlier and a session stored by an earlier sign-in.
            MainApplication.mlockSpUtils.putBoolean("isfirstTerm", false);
            MainApplication.saveIsAgreeYSAndXY();
            MainApplication.mSpUtils.putString("tokenId", "token-1");
            MainApplication.mSpUtils.putString("id", "1234567890abcdef0001");
            MainApplication.mSpUtils.putString("tenantId", "T01");
            MainApplication.mSpUtils.putString("staffName", "王店长");
            MainApplication.mSpUtils.putString("storeName", "诚惠超市");
            MainApplication.mSpUtils.putInt("identityType", "agent".equals(as) ? 2 : 1);
            MainApplication.mSpUtils.putInt("identityStoreType", 2);
        }
        System.out.println("backend stand-in: " + backend.baseUrl());

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity showing = launchFrom(launch);
        while (true) {
            report(showing);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.yes_lin) != null
                    && dialog.findViewById(R.id.text) != null) {
                System.out.println("  the terms dialog shows (用户协议和隐私政策); tapping 同意");
                dialog.findViewById(R.id.yes_lin).performClick();
            }
            // Let the splash's timers run (1.5 s without an ad, 3 s with one) and the answers arrive.
            for (int i = 0; i < 40 && shadowOf(showing).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                sleep();
            }
            Intent next = shadowOf(showing).getNextStartedActivity();
            // A system screen, such as the permission request, has no class here to show.
            while (next != null && next.getComponent() == null) {
                System.out.println("  asks the system: " + next.getAction());
                next = shadowOf(showing).getNextStartedActivity();
            }
            if (next == null) break;
            showing = launchFrom(next);
        }
        System.out.println("settled on: " + showing.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Activity launchFrom(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void report(Activity activity) {
        StringBuilder line = new StringBuilder("showing: " + activity.getClass().getSimpleName());
        if (activity instanceof MainActivity) {
            boolean store = activity.findViewById(R.id.home2_rel).getVisibility() == View.VISIBLE;
            ViewPager pager = activity.findViewById(store ? R.id.fragment2_vp : R.id.fragment_vp);
            line.append(store ? " (store tabs:" : " (agent tabs:");
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                line.append(' ').append(adapter.getItem(i).getClass().getSimpleName());
            }
            line.append(')');
        }
        System.out.println(line);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
