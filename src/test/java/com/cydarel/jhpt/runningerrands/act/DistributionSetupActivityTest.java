/*
 * Tests the delivery fee settings screen that function code "pssz" opens, backed by a detail route
 * and a save route for store s1. The open helper resolves the code from a bare host activity,
 * builds the screen from the captured intent and waits for the single time slot in the detail to
 * appear. One test steps the free distance, adds a slot and checks the saved body. The other
 * checks the fee input filter and that an empty free distance blocks saving.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DistributionSetupActivityTest extends DispatchTest {

    /**
     * Free distance 3.00 with the special-time surcharge enabled and one 21:00 to 23:00 slot,
     * which the tests expect to be shown.
     */
    private static final String DETAIL = "{\"id\":\"w1\",\"freeDistance\":\"3.00\",\"chargeDistanceUnit\":\"1.00\","
            + "\"chargeDistanceUnitFee\":\"2.00\",\"specialTimeAddFeeEnable\":1,"
            + "\"specialTimeAddFeeList\":[{\"start\":\"21:00\",\"end\":\"23:00\",\"fee\":\"2\"}]}";

    /** The function code "pssz" opens the coupon-order delivery fees. */
    private DistributionSetupActivity open() {
        MainApplication.mSpUtils.putString("storeId", "s1");
        backend.route("write-off-config/detail", DETAIL);
        // Save answers with a JSON null body.
        backend.route("write-off-config/save", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("pssz", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        DistributionSetupActivity activity = Robolectric.buildActivity(DistributionSetupActivity.class, intent).setup().get();
        RecyclerView slots = activity.findViewById(R.id.raiseprice_recy);
        // One bound slot row means the detail has been applied.
        waitFor(() -> slots.getChildCount() == 1);
        return activity;
    }

    @Test
    public void showsTheFeesStepsTheFreeDistanceAndSaves() {
        DistributionSetupActivity activity = open();
        EditText free = activity.findViewById(R.id.freedistance_edit);
        assertEquals("3.00", free.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_lin).getVisibility());
        RecyclerView slots = activity.findViewById(R.id.raiseprice_recy);
        assertEquals("21:00", ((TextView) slots.getChildAt(0).findViewById(R.id.start_tv)).getText().toString());
        // The detail request carries the stored store id as a query parameter.
        assertTrue(backend.requests("write-off-config/detail").get(0).query.contains("storeId=s1"));

        // The step control adds 1.00 to the free distance, so 3.00 becomes 4.00 and keeps two
        // decimals.
        click(activity.findViewById(R.id.after_img));
        assertEquals("4.00", free.getText().toString());
        // Adds a slot; the saved body later holds two slots with the same start, end and fee.
        click(activity.findViewById(R.id.add_tv));
        waitFor(() -> slots.getChildCount() == 2);

        // The right title acts as save. The body must keep id w1, the stepped distance, the store
        // id, the enabled flag and both slots in order.
        click(activity.findViewById(R.id.tv_rt_title));
        waitFor(() -> backend.requests("write-off-config/save").size() == 1);
        String body = backend.requests("write-off-config/save").get(0).body;
        assertTrue(body, body.contains("\"id\":\"w1\"") && body.contains("\"freeDistance\":\"4.00\"")
                && body.contains("\"storeId\":\"s1\"") && body.contains("\"specialTimeAddFeeEnable\":1")
                && body.contains("{\"start\":\"21:00\",\"end\":\"23:00\",\"fee\":\"2\"},{\"start\":\"21:00\",\"end\":\"23:00\",\"fee\":\"2\"}"));
    }

    @Test
    public void refusesFeesOver200AndAnEmptyFreeDistance() {
        DistributionSetupActivity activity = open();
        // Typing goes through the 0 to 200, two-decimal filter.
        EditText fee = activity.findViewById(R.id.chargedistanceUnitFee_edit);
        fee.setText("20");
        // Appending 1 would make 201, which is over 200, so the edit is dropped and the field
        // stays at 20.
        fee.getText().append("1");
        assertEquals("20", fee.getText().toString());
        fee.getText().append(".5");
        // "20.5" plus "55" would have three decimals, so the whole append is refused and the field
        // keeps 20.5.
        fee.getText().append("55");
        assertEquals("20.5", fee.getText().toString());

        ((EditText) activity.findViewById(R.id.freedistance_edit)).setText("");
        // With the free distance cleared, saving stops on a toast.
        click(activity.findViewById(R.id.tv_rt_title));
        assertEquals("请设置免费距离", ShadowToast.getTextOfLatestToast());
        // Idle lets any posted save run first, so an empty request list means none was sent.
        idle();
        assertTrue(backend.requests("write-off-config/save").isEmpty());
    }
}
