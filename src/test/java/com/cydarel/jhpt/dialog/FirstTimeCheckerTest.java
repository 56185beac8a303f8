/*
 * Drives FirstTimeChecker under Robolectric: the first request for a store shows an insurance
 * notice dialog, and the callback runs only after the user confirms. The notice is filled from the
 * routed delivery setting. Its OK button stays disabled until five seconds of main-looper time
 * have passed. Confirming records that the notice has been seen, so a second request runs the
 * callback at once without a dialog.
 */
package com.cydarel.jhpt.dialog;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class FirstTimeCheckerTest extends AppTest {

    @Test
    public void showsTheInsuranceNoticeUntilConfirmedOnce() {
        // insuredActualAmount 1 turns the switch on, and the single insuranceConfig entry becomes
        // one rule row.
        backend.route("open/delivery/setting", "{\"insuredActualAmount\":1,"
                + "\"insuranceConfig\":[{\"title\":\"保价说明\",\"content\":\"按实际金额赔付\"}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Counts how many times the checker lets the caller proceed.
        AtomicInteger passed = new AtomicInteger();

        new FirstTimeChecker(host).requestData("s1", passed::incrementAndGet);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rules = dialog.findViewById(R.id.warn_recy);
        Switch insured = dialog.findViewById(R.id.baojia_switch);
        waitFor(() -> insured.isChecked() && rules.getAdapter().getItemCount() == 1);
        assertTrue(backend.requests("open/delivery/setting").get(0).query.contains("storeId=s1"));
        TextView ok = dialog.findViewById(R.id.ok_tv);
        assertFalse(ok.isEnabled());
        // The OK button unlocks only after 5 seconds of main-looper time, which the test advances
        // explicitly.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ok.isEnabled());
        assertEquals(0, passed.get());

        ok.performClick();
        assertEquals(1, passed.get());
        assertFalse(dialog.isShowing());
        // Confirming clears isFirstRun in the locked preferences, and that is what lets the second
        // call skip the notice.
        assertFalse(MainApplication.mlockSpUtils.getBoolean("isFirstRun", true));

        // Resets the recorded dialogs so that the null check below proves no new dialog was shown.
        ShadowDialog.reset();
        new FirstTimeChecker(host).requestData("s1", passed::incrementAndGet);
        // The second call runs the callback synchronously, with no dialog and no wait.
        assertEquals(2, passed.get());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
