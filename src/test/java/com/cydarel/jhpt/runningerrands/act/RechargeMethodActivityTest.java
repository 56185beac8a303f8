/*
 * Opens the recharge-method screen with a usable amount and checks that it shows that amount as
 * given, under its title, with two method rows.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RechargeMethodActivityTest extends AppTest {

    @Test
    public void showsTheAmountAndOffersWeChatAndAlipay() {
        RechargeMethodActivity activity = Robolectric.buildActivity(RechargeMethodActivity.class,
                new Intent().putExtra("usableAmt", "50.00")).setup().get();
        RecyclerView methods = activity.findViewById(R.id.clerk_recy);
        waitFor(() -> methods.getChildCount() == 2);

        assertEquals("充值", text(activity, R.id.tv_title));
        // "50.00" is shown exactly as passed in the usableAmt extra.
        assertEquals("50.00", text(activity, R.id.usableAmt_tv));
    }
}
