/*
 * Tests the sign-in screen's guards and its SMS code path. open() clears the stored token, builds
 * the screen and fills the phone and code fields, and each test then taps sign-in and checks
 * whether any request went out. The agreement must be accepted, either through the tick area or
 * through the tip dialog's yes button. The phone must also pass the screen's check, and a refused
 * code leaves the token empty and starts nothing.
 */
package com.cydarel.jhpt.outerlayer;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.allowLogin;
import static com.cydarel.jhpt.ShellSupport.login;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in screen GuideAct opens when no session is stored. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest extends AppTest {

    private NewLoginActivity open(String phone, String code) {
        // An empty token means no stored session; it also gives the refused-code test a value to
        // compare against.
        MainApplication.mSpUtils.putString("tokenId", "");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.code_or_password_tv)).setText(code);
        allowLogin();
        return login;
    }

    @Test
    public void withoutTheAgreementTheTipAsksAndAgreeingSignsIn() {
        backend.route("login/sms/new", login(1, "token-store"));
        NewLoginActivity login = open("13800000000", "123456");
        click(login, R.id.tv_login);
        // Without the agreement the tip dialog opens instead of a request, so the backend has
        // recorded nothing.
        assertTrue(backend.requests().isEmpty());
        Dialog tip = ShadowDialog.getLatestDialog();
        // Agreeing in the tip both ticks the box and carries on with the sign-in, with no second
        // click on the button.
        click(tip.findViewById(R.id.yes_lin));
        assertTrue(((CheckBox) login.findViewById(R.id.isXieyi_cbx)).isChecked());
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivity.class);
        // The store name and identity type 1 come from the login(1, ...) answer, which the screen
        // saves.
        assertEquals("诚惠超市", MainApplication.mSpUtils.getString("storeName"));
        assertEquals(1, MainApplication.mSpUtils.getInt("identityType"));
    }

    @Test
    public void aWrongPhoneOrARefusedCodeKeepsTheUserHere() {
        // A seven-digit phone is rejected on the screen before any request, as the empty request
        // list below shows.
        NewLoginActivity login = open("1380000", "123456");
        click(login, R.id.xieyi_lin);
        click(login, R.id.tv_login);
        assertEquals("手机号错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        // The SMS login now answers with status 500 and a message, so the call is made but yields
        // no token.
        backend.answer("login/sms/new", 500, "验证码错误", null);
        ((EditText) login.findViewById(R.id.et_login_tel)).setText("13800000000");
        click(login, R.id.tv_login);
        waitFor(() -> backend.requests("login/sms/new").size() == 1);
        // Drains the main looper so the failure handling has run before the checks below.
        idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
    }

    @Test
    public void oneKeySignInIsUnavailableSoNothingIsSent() {
        NewLoginActivity login = open("", "");
        // The one-key button neither sends a request nor starts a screen.
        click(login, R.id.one_click_login_tv);
        assertTrue(backend.requests().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
