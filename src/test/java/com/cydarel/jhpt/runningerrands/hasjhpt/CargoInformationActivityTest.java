/*
 * Opens CargoInformationActivity with the goodType and weight extras the express screen passes,
 * routes two goods types, and checks the codedContent string it returns. That string is the type
 * id, type name, weight and declared value joined by commas. The last field is empty when no value
 * was entered, and confirming without a known type shows a toast instead of finishing.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cargo screen as the intra-city express screen opens it: extras goodType and weight. */
@RunWith(RobolectricTestRunner.class)
public class CargoInformationActivityTest extends AppTest {

    /**
     * Waits for both routed type rows, so the tests can tap row 1 and rely on preselection.
     */
    private CargoInformationActivity open(int goodType, int weight) {
        backend.route("delivery/order/good/type", "[{\"id\":10,\"value\":\"餐饮\"},{\"id\":11,\"value\":\"文件\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CargoInformationActivity.class)
                .putExtra("goodType", goodType).putExtra("weight", weight);
        CargoInformationActivity activity = Robolectric.buildActivity(CargoInformationActivity.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.worecord_recy);
        waitFor(() -> types.getChildCount() == 2);
        return activity;
    }

    @Test
    public void returnsTheChosenTypeWeightAndValue() {
        // The test starts with type 10 and weight 1, then taps row 1 (id 11). Two plus taps take
        // the weight from 1 to 2 to 3, and a value of 200 gives "11,文件,3,200".
        CargoInformationActivity activity = open(10, 1);
        RecyclerView types = activity.findViewById(R.id.worecord_recy);
        types.getChildAt(1).findViewById(R.id.cargoinfo_lin).performClick();
        idle();
        activity.findViewById(R.id.weight_plus_tv).performClick();
        idle();
        activity.findViewById(R.id.weight_plus_tv).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.cargoPrice_tv)).setText("200");
        activity.findViewById(R.id.setAddress_btn_lin).performClick();
        idle();

        assertTrue(activity.isFinishing());
        // The result code is 1, not Activity.RESULT_OK (which is -1).
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("11,文件,3,200", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void weightNeverDropsBelowOneAndAKnownTypeIsPreselected() {
        // Type 11 matches a routed id, so it is preselected without a tap. Reducing from 1 leaves
        // 1, and with no value entered the last field is empty: "11,文件,1,".
        CargoInformationActivity activity = open(11, 1);
        activity.findViewById(R.id.weight_reduce_tv).performClick();
        idle();
        assertEquals("1", ((TextView) activity.findViewById(R.id.weight_tv)).getText().toString());
        activity.findViewById(R.id.setAddress_btn_lin).performClick();
        idle();
        assertEquals("11,文件,1,", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void anUnknownTypeMustBeChosenFirst() {
        // Type 99 matches no routed id, so nothing is preselected. Confirming only shows the
        // "choose a goods type" toast.
        CargoInformationActivity activity = open(99, 2);
        activity.findViewById(R.id.setAddress_btn_lin).performClick();
        idle();
        assertEquals("请选择货物类型", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }
}
