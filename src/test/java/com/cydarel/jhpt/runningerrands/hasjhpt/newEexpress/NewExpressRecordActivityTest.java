package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.runningerrands.act.ExpressDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewExpressRecordActivityTest extends AppTest {

    /**
     * One record: orderStatus 2 with an empty tip; its id, channel 3 and parent order id must
     * reach the details intent.
     */
    static final String RECORDS = "{\"total\":1,\"list\":[{\"id\":\"o1\",\"orderNo\":\"P001\",\"parentOrderId\":\"po1\","
            + "\"parentOrderNo\":\"PP1\",\"storeId\":\"s1\",\"deliveryChannel\":3,\"deliveryChannelName\":\"快送A\","
            + "\"createTime\":\"2026-12-01 10:00\",\"orderStatus\":2,\"orderStatusDesc\":\"配送中\",\"fromSenderName\":\"王店长\","
            + "\"fromMobile\":\"13800000001\",\"fromAddress\":\"文三路1号\",\"fromAddressDetail\":\"1楼\",\"toReceiverName\":\"李四\","
            + "\"toMobile\":\"13900000002\",\"toAddress\":\"江南大道2号\",\"toAddressDetail\":\"3单元\",\"distance\":\"3.2km\","
            + "\"estimateMoneyYuan\":\"9.80\",\"estimateMoneyYuanShow\":\"9.80\",\"discountMoneyYuan\":\"0.50\","
            + "\"discountLastMoney\":\"9.30\",\"tip\":\"\"}]}";

    /** The function code "shjl" opens the delivery records. */
    @Test
    public void listsTheDeliveriesAndOpensOne() {
        backend.route("delivery/order", RECORDS);
        backend.route("deliveryPrvate/supplier", "[]");
        // A plain host runs the function code, so the screen is opened with the same intent and
        // extras the app builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("shjl", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewExpressRecordActivity activity = Robolectric.buildActivity(NewExpressRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.worecord_recy);
        // The records load after setup returns, so the row is waited for.
        waitFor(() -> list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals("快送A", ((TextView) row.findViewById(R.id.express_name)).getText().toString());
        assertEquals("单号：P001", ((TextView) row.findViewById(R.id.orderid_tv)).getText().toString());
        assertEquals("配送距离：3.2km", ((TextView) row.findViewById(R.id.distance_tv)).getText().toString());
        // For this record (status 2, empty tip) the row offers to add a tip and hides the pay
        // button.
        assertEquals("加小费", ((TextView) row.findViewById(R.id.settip_tv)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pay_tv).getVisibility());
        // The first load asks for page 1.
        assertTrue(backend.requests("delivery/order").get(0).query.contains("pageNum=1"));

        row.findViewById(R.id.item_lin).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpressDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("o1", details.getStringExtra("id"));
        // The default 0 differs from the expected 3, so a missing extra fails.
        assertEquals(3, details.getIntExtra("deliveryChannel", 0));
        assertEquals("po1", details.getStringExtra("parentOrderId"));
    }
}
