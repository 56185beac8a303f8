/*
 * Opens AppSecurityActivity the way the function code "safety" does: JumpruleUtil runs on a plain
 * host activity, and the intent it starts is used to build the screen. The first test, under
 * session 1, shows a signed Alipay account and unbinds it through the confirmation dialog. The
 * second, under session 2, checks which screens the cancellation and password rows start.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Activity;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;

/** Account and security, opened by the function code "safety". */
@RunWith(RobolectricTestRunner.class)
public class AppSecurityActivityTest extends AppTest {

    /**
     * The screen is built from the intent JumpruleUtil actually started rather than a hand-made
     * one, so any extras the jump rule adds reach the activity.
     */
    private AppSecurityActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("safety", "");
        return Robolectric.buildActivity(AppSecurityActivity.class, started(host, AppSecurityActivity.class)).setup().get();
    }

    @Test
    public void showsTheSignedAlipayAccountAndUnbindsIt() {
        session(1);
        // isSignFlag 1 together with accountNum drives both the unbind label and the bound-account
        // text.
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":1,\"accountNum\":\"138****0000\"}");
        backend.route("storeSign/unbind", "null");
        AppSecurityActivity activity = open();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.btn_alipay).equals("支付宝解绑"));
        assertEquals("绑定账号：(138****0000)", text(root, R.id.bind_name_tv));
        // Under session 1 the login password row is gone. The second test, under session 2, taps
        // it.
        assertEquals(View.GONE, activity.findViewById(R.id.rly_pwdmanagement_modify_loginpwd).getVisibility());

        click(activity, R.id.btn_alipay);
        // This reply is re-routed before confirming, so the refresh after the unbind reads the
        // unsigned state. That refresh switches the button back to its open label and hides the
        // account text.
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0}");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.unbind_tv));
        waitFor(() -> text(root, R.id.btn_alipay).equals("支付宝开通"));
        // Exactly one unbind request means confirming the dialog sends it once.
        assertEquals(1, backend.requests("storeSign/unbind").size());
        assertEquals(View.GONE, activity.findViewById(R.id.bind_name_tv).getVisibility());
    }

    @Test
    public void itsRowsOpenCancellationAndForAgentsThePasswordChange() {
        session(2);
        AppSecurityActivity activity = open();
        click(activity, R.id.rly_app_security);
        started(activity, CancellationActivity.class);
        click(activity, R.id.rly_pwdmanagement_modify_loginpwd);
        // The title extra distinguishes this use of FindPwdActivity from the settings row, which
        // opens the same activity with another title.
        assertEquals("修改登录密码", started(activity, FindPwdActivity.class).getStringExtra("title"));
    }
}
