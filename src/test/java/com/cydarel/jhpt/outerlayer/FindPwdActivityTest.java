/*
 * Drives the password change opened through the "setpass" function code, checking the SMS request,
 * the form's validations and the final PUT. The test starts the screen with the intent the jump
 * records and confirms the title and the prefilled phone. It then types codes and passwords to hit
 * the mismatch and length checks before a valid submit.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Changing the password, opened by the function code "setpass" (and the security and settings screens). */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest extends AppTest {

    /**
     * Sets an EditText's text directly, skipping key events.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void anSmsCodeAndTheNewPasswordTwiceSetThePassword() {
        // A session supplies the login phone that the screen prefills.
        session(1);
        backend.route("sms/send", "null");
        backend.route("wxlogin/updatePassBySms", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("setpass", "");
        // Takes the intent that the jump recorded for the password screen, so the screen is built
        // with the same extras.
        Intent intent = started(host, FindPwdActivity.class);
        FindPwdActivity activity = Robolectric.buildActivity(FindPwdActivity.class, intent).setup().get();
        assertEquals("修改登录密码", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("13800000000", text(activity.getWindow().getDecorView(), R.id.et_phone));

        click(activity, R.id.tv_msg_code);
        waitFor(() -> backend.requests("sms/send").size() == 1);
        type(activity, R.id.et_code, "246810");
        type(activity, R.id.et_new_pwd, "newpass1");
        // Mismatched passwords are rejected before the length is checked.
        type(activity, R.id.et_confirm_pwd, "newpass2");
        click(activity, R.id.tv_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Once the mismatch is fixed on this field, the 3-character password fails the 6-character
        // minimum instead.
        type(activity, R.id.et_new_pwd, "abc");
        click(activity, R.id.tv_submit);
        assertEquals("最少设置6位密码！", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit reaches the backend.
        assertTrue(backend.requests("wxlogin/updatePassBySms").isEmpty());

        type(activity, R.id.et_new_pwd, "newpass2");
        click(activity, R.id.tv_submit);
        // The screen finishes only after the PUT succeeds.
        waitFor(activity::isFinishing);
        String body = backend.requests("wxlogin/updatePassBySms").get(0).body;
        assertEquals("PUT", backend.requests("wxlogin/updatePassBySms").get(0).method);
        assertTrue(body, body.contains("\"loginPhone\":\"13800000000\"") && body.contains("\"code\":\"246810\"")
                && body.contains("\"password\":\"newpass2\""));
    }
}
