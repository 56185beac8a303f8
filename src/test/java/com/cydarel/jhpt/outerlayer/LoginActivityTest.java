/*
 * Checks the older sign-in screen against routed answers. A phone number stored from an earlier
 * sign-in prefills the phone field, and the code button sends an SMS request. The sign-in button
 * goes on only once the agreement box is ticked; after that, the token from the SMS login answer
 * is stored and MainActivity starts.
 */
package com.cydarel.jhpt.outerlayer;

import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.allowLogin;
import static com.cydarel.jhpt.ShellSupport.login;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older sign-in screen (SMS code or account password, with a registration link). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    @Test
    public void signsInWithAnSmsCodeOnceTheAgreementIsTicked() {
        // Saved before the activity is built, so its setup reads the number into the phone field.
        MainApplication.mSpUtils.putString("loginPhone", "13800000000");
        backend.route("sms/send", "null");
        backend.route("login/sms/new", login(1, "token-store"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000000", text(login.getWindow().getDecorView(), R.id.et_login_tel));
        click(login, R.id.tv_msg_code);
        waitFor(() -> backend.requests("sms/send").size() == 1);
        // Only checks that the JSON body carries smsBus "01" alongside the phone.
        assertTrue(backend.requests("sms/send").get(0).body.contains("\"smsBus\":\"01\""));

        ((EditText) login.findViewById(R.id.et_login_sms)).setText("654321");
        allowLogin();
        click(login, R.id.tv_login);
        // Without the tick the screen only shows this toast and sends nothing, so index 0 of the
        // login requests below is the ticked attempt.
        assertEquals("请先阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        // the registration link (raw id 2131298061 in @OnClick) is bound and does nothing here
        click(login, R.id.register_txt);
        // getNextStartedActivity removes the queued entry, so the later peek only sees what the
        // ticked sign-in starts.
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.isXieyi_cbx).performClick();
        click(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivity.class);
        assertTrue(backend.requests("login/sms/new").get(0).body.contains("\"code\":\"654321\""));
        assertEquals("token-store", MainApplication.mSpUtils.getString("tokenId"));
    }
}
