/*
 * Walks account cancellation end to end under session 1. The security screen's row starts
 * CancellationActivity, which refuses to proceed until the notes checkbox is ticked and then asks
 * for confirmation in a dialog. After confirming, the test waits for the stored token to become
 * empty. It then checks the request's method and token header, and that login is started and the
 * screen is finishing.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cancelling the account, opened from account and security (and the settings list). */
@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest extends AppTest {

    @Test
    public void cancelsOnlyAfterTheNotesAreAcceptedAndConfirmedThenSignsOut() {
        session(1);
        backend.route("app/login/cancell", "null");
        AppSecurityActivity security = Robolectric.buildActivity(AppSecurityActivity.class).setup().get();
        click(security, R.id.rly_app_security);
        CancellationActivity activity = Robolectric.buildActivity(CancellationActivity.class,
                started(security, CancellationActivity.class)).setup().get();

        click(activity, R.id.cancellation_tv);
        // The first tap comes before the checkbox is ticked, so only the prompt toast appears and
        // no dialog is involved yet.
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cancel_cbx).performClick();
        click(activity, R.id.cancellation_tv);
        clickText(ShadowDialog.getLatestDialog(), "注销");
        // The emptied tokenId marks the sign-out as done, so the request checks below see the
        // recorded call.
        waitFor(() -> "".equals(MainApplication.mSpUtils.getString("tokenId")));

        assertEquals("PUT", backend.requests("app/login/cancell").get(0).method);
        // The token sent is the one in place before sign-out cleared it.
        assertEquals("token-1", backend.requests("app/login/cancell").get(0).authorization);
        started(activity, NewLoginActivity.class);
        assertTrue(activity.isFinishing());
    }
}
