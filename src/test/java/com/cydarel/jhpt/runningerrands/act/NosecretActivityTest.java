/*
 * Checks the password-free payment screen, where the button's label and the bound account row
 * follow isSignFlag from storeSign/isSignNew. For a signed store the screen shows the masked
 * account and the button unbinds it. For an unsigned store, the button needs a non-empty signStr
 * before it does more than show a toast.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NosecretActivityTest extends AppTest {

    /** As the delivery screens open it when password-free payment is missing: no extras. */
    private NosecretActivity open() {
        return Robolectric.buildActivity(NosecretActivity.class).setup().get();
    }

    @Test
    public void signedStoreSeesItsAccountAndUnbinds() {
        // isSignFlag 1 is the signed state: the button reads "解绑" and the account appears in
        // brackets.
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":1,\"accountNum\":\"138****0000\",\"signStr\":\"\"}");
        backend.route("storeSign/unbind", "null");
        NosecretActivity activity = open();
        waitFor(() -> "解绑".equals(text(activity, R.id.btn_cancel)));
        assertEquals("(138****0000)", text(activity, R.id.bind_phone_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bind_phone_tv).getVisibility());

        // Rerouted before the tap, so the status reload after unbinding reports the store as
        // unsigned.
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0,\"signStr\":\"\"}");
        click(activity, R.id.btn_cancel);
        waitFor(() -> "开通免密支付".equals(text(activity, R.id.btn_cancel)));
        assertEquals(1, backend.requests("storeSign/unbind").size());
        assertEquals(View.GONE, activity.findViewById(R.id.bind_phone_tv).getVisibility());
    }

    @Test
    public void openingNeedsSignParamsAndTheAlipayStandInLeavesTheStoreUnsigned() {
        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0,\"signStr\":\"\"}");
        NosecretActivity activity = open();
        waitFor(() -> backend.requests("storeSign/isSignNew").size() == 1);
        idle();
        click(activity, R.id.btn_cancel);
        // With an empty signStr the tap shows only this toast.
        assertEquals("暂无绑定数据，请稍后再试", ShadowToast.getTextOfLatestToast());

        backend.route("storeSign/isSignNew", "{\"isSignFlag\":0,\"signStr\":\"app_id=1&sign=x\"}");
        // Calling onResume again makes the screen fetch the status a second time, now with sign
        // parameters.
        activity.onResume();
        waitFor(() -> backend.requests("storeSign/isSignNew").size() == 2);
        idle();
        click(activity, R.id.btn_cancel);
        // After the tap the label still reads "开通免密支付" and no unbind was sent, so the store stays
        // unsigned.
        assertEquals("开通免密支付", text(activity, R.id.btn_cancel));
        assertEquals(0, backend.requests("storeSign/unbind").size());
    }
}
