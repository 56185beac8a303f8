/*
 * Opens the takeaway order details screen with an order id extra and checks that the order fetched
 * from open/order/101 fills the shop number, the recipient and the remark. OrderJson.order builds
 * the answer body. The test waits for the shop number because the fields fill only after the
 * request answers.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TakeawayDetailsActivityTest extends AppTest {

    @Test
    public void showsTheOrderTheListOpened() {
        backend.route("open/order/101", OrderJson.order("101", "12", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeawayDetailsActivity.class).putExtra("id", "101");
        TakeawayDetailsActivity activity = Robolectric.buildActivity(TakeawayDetailsActivity.class, intent).setup().get();

        TextView shopNumber = activity.findViewById(R.id.shopNumber_tv);
        waitFor(() -> shopNumber.getText().length() > 0);
        // The shop number 12 passed to OrderJson.order is shown with a leading #.
        assertEquals("#12", shopNumber.getText().toString());
        assertEquals("Wang 13800000000", ((TextView) activity.findViewById(R.id.toAddress_people)).getText().toString());
        assertEquals("no onion", ((TextView) activity.findViewById(R.id.orderRemark_tv)).getText().toString());
    }
}
