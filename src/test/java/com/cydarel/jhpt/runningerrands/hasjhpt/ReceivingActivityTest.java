/*
 * Opens ReceivingActivity with the receiver extras the express screen passes, routes the
 * recent-receivers list, and checks three ways out of it. Tapping a recent receiver returns it as
 * JSON in codedContent. Submitting pasted text sends it to the recognition service, fills the name
 * and phone fields and starts a place search for the recognised city. Saving keeps a phone
 * extension joined to the number by an underscore.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.SearchAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receiver screen as the intra-city express screen opens it (on a phone-sized screen: the list is below the form). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ReceivingActivityTest extends AppTest {

    /**
     * There is one recent receiver; its name and longitude are checked in the returned JSON.
     */
    private static final String RECENT = "{\"total\":1,\"list\":[{\"id\":\"u1\",\"toReceiverName\":\"李四\",\"toMobile\":\"13900000002\","
            + "\"toAddress\":\"杭州市滨江区江南大道2号\",\"toAddressDetail\":\"3单元\",\"toLongitude\":\"120.21\","
            + "\"toLatitude\":\"30.20\",\"cityName\":\"杭州市\"}]}";

    /**
     * Every call routes the recent list. Empty strings for all extras give an empty form.
     */
    private ReceivingActivity open(String name, String mobile, String address, String detail, String lng, String lat) {
        backend.route("delivery/address/use/address", RECENT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingActivity.class)
                .putExtra("toReceiverName", name).putExtra("toMobile", mobile).putExtra("toAddress", address)
                .putExtra("toAddressDetail", detail).putExtra("toLongitude", lng).putExtra("toLatitude", lat);
        return Robolectric.buildActivity(ReceivingActivity.class, intent).setup().get();
    }

    @Test
    public void listsRecentReceiversAndReturnsTheTappedOne() {
        ReceivingActivity activity = open("", "", "", "", "", "");
        RecyclerView recent = activity.findViewById(R.id.worecord_recy);
        waitFor(() -> recent.getChildCount() == 1);
        assertEquals("李四", ((TextView) recent.getChildAt(0).findViewById(R.id.toReceiverName)).getText().toString());

        // The result is asserted without waiting, so the tap sets RESULT_OK and finishes
        // synchronously.
        recent.getChildAt(0).findViewById(R.id.item_dz).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String picked = shadowOf(activity).getResultIntent().getStringExtra("codedContent");
        assertTrue(picked, picked.contains("\"toReceiverName\":\"李四\"") && picked.contains("\"toLongitude\":\"120.21\""));
    }

    @Test
    public void recognisesPastedTextAndSearchesItsPlace() {
        // The person and phonenum fields of the reply fill the name and phone edits, and city
        // becomes the search's cityName.
        backend.route("address/intelligent/recognition", "{\"person\":\"张三\",\"phonenum\":\"13700000003\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"county\":\"上城区\",\"town\":\"湖滨街道\",\"detail\":\"解放路5号\"}");
        ReceivingActivity activity = open("", "", "", "", "", "");
        idle();
        ((EditText) activity.findViewById(R.id.info_edit)).setText("张三 13700000003 杭州市上城区解放路5号");
        activity.findViewById(R.id.submit_tv).performClick();
        waitFor(() -> "张三".equals(((EditText) activity.findViewById(R.id.consignor_name_edit)).getText().toString()));

        // The pasted text is sent exactly, as the only stringValue field of a JSON body.
        assertEquals("{\"stringValue\":\"张三 13700000003 杭州市上城区解放路5号\"}",
                backend.requests("address/intelligent/recognition").get(0).body);
        assertEquals("13700000003", ((EditText) activity.findViewById(R.id.consignor_phone_edit)).getText().toString());
        // The search is started for a result, with isJump 1 and the city taken from the
        // recognition reply.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddressActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("isJump", 0));
        assertEquals("杭州市", search.getStringExtra("cityName"));
    }

    @Test
    public void savingKeepsTheExtensionWithThePhone() {
        backend.route("delivery/address/update/use/address", "{}");
        // For "13900000002_12", the part before the underscore fills the phone edit and the part
        // after fills the extension edit.
        ReceivingActivity activity = open("李四", "13900000002_12", "杭州市滨江区江南大道2号", "3单元", "120.21", "30.20");
        idle();
        assertEquals("13900000002", ((EditText) activity.findViewById(R.id.consignor_phone_edit)).getText().toString());
        assertEquals("12", ((EditText) activity.findViewById(R.id.extension_edit)).getText().toString());

        activity.findViewById(R.id.setAddress_btn_lin).performClick();
        waitFor(activity::isFinishing);
        StandInBackend.Recorded saved = backend.requests("delivery/address/update/use/address").get(0);
        // Saving rejoins phone and extension as "13900000002_12" in toMobile.
        assertTrue(saved.body, saved.body.contains("\"toMobile\":\"13900000002_12\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
