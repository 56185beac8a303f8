/*
 * Checks that the computer-version screen shows the API_BASE_URL_JINGANG address and the signed-in
 * login phone, and that the copy tap puts that address on the clipboard. session(1) from
 * ShellSupport signs in the account first.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
import android.content.Context;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cydarel.jhpt.ShellSupport.session;
import static org.junit.Assert.assertEquals;

/** The computer-version screen the "pc" cell of the "me" tab and the code "toMac" open. */
@RunWith(RobolectricTestRunner.class)
public class ToMacActivityTest extends AppTest {

    @Test
    public void showsTheAddressAndTheAccountAndCopiesTheAddress() {
        session(1);
        ToMacActivity activity = Robolectric.buildActivity(ToMacActivity.class).setup().get();
        assertEquals(MainApplication.API_BASE_URL_JINGANG, text(activity.getWindow().getDecorView(), R.id.pc_url_tv));
        // The account line is the session's login phone after a fixed label.
        assertEquals("登录账号：13800000000", text(activity.getWindow().getDecorView(), R.id.pc_account_tv));
        click(activity, R.id.copy_tv);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied address is the first item of the primary clip.
        assertEquals(MainApplication.API_BASE_URL_JINGANG, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
