package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewMyAddressActivityTest extends AppTest {

    /**
     * The paged shape {total, list}, unlike the plain array the express screen reads from
     * delivery/address.
     */
    static final String PAGE = "{\"total\":1,\"list\":[{\"id\":\"a1\",\"shopId\":\"p1\",\"shopName\":\"文三路店\","
            + "\"shopAddress\":\"杭州市西湖区文三路1号\",\"shopAddressDetail\":\"1楼\",\"contactName\":\"王店长\","
            + "\"contactPhone\":\"13800000001\",\"cityName\":\"杭州市\"}]}";

    /** The function code "fhdz" opens the sender addresses. */
    private NewMyAddressActivity open() {
        backend.route("delivery/address/page", PAGE);
        // A plain host runs the function code, so the screen gets the intent the app builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule("fhdz", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewMyAddressActivity activity = Robolectric.buildActivity(NewMyAddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.address_recycler);
        // The page loads after setup returns, so the single row is waited for.
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    @Test
    public void listsSearchesAndOpensTheSenderAddresses() {
        NewMyAddressActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.address_recycler);
        // The address line is shopAddress and shopAddressDetail with no separator; the name line
        // is the shop name, not the contact.
        assertEquals("杭州市西湖区文三路1号1楼", ((TextView) list.getChildAt(0).findViewById(R.id.address)).getText().toString());
        assertEquals("文三路店", ((TextView) list.getChildAt(0).findViewById(R.id.people_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.search_edit)).setText("文三");
        // The route still answers with the same page, so only the request is checked: any page
        // request whose query has shopAddress with the expected encoded text.
        waitFor(() -> backend.requests("delivery/address/page").stream().anyMatch(r -> r.query.contains("shopAddress=")
                && r.query.contains("%E6%96%87%E4%B8%89")));

        list.getChildAt(0).findViewById(R.id.neirong_lin).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddressDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Details are opened by shopId p1, not the address id a1.
        assertEquals("p1", details.getStringExtra("shopId"));

        // Lets work left from the row tap run before the add button is tapped.
        idle();
        activity.findViewById(R.id.address_add).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCreateAddressActivity.class.getName(), create.getComponent().getClassName());
        // type 0 opens the editor for a new address; the default -1 makes a missing extra fail.
        assertEquals(0, create.getIntExtra("type", -1));
    }

    @Test
    public void showsOneAddressWithItsPlatforms() {
        // The details are fetched by shopId; industry "花店" is shown as "其他-花店" and the longitude
        // gets a label.
        backend.route("delivery/address/p1", "{\"id\":\"a1\",\"shopName\":\"文三路店\",\"contactName\":\"王店长\","
                + "\"contactPhone\":\"13800000001\",\"shopAddress\":\"杭州市西湖区文三路1号\",\"shopAddressDetail\":\"1楼\","
                + "\"isDefault\":0,\"showTakeawayPlatform\":false,\"lbsType\":\"1\",\"shopLng\":\"120.13\",\"shopLat\":\"30.27\","
                + "\"industry\":\"花店\",\"deliverySupplierList\":[{\"deliveryCode\":1,\"deliveryChannelName\":\"快送A\","
                + "\"deliveryStatus\":1,\"checkStatus\":2}]}");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewAddressDetailsActivity.class)
                .putExtra("shopId", "p1");
        NewAddressDetailsActivity activity = Robolectric.buildActivity(NewAddressDetailsActivity.class, intent).setup().get();
        waitFor(() -> "文三路店".equals(((TextView) activity.findViewById(R.id.store_name_tv)).getText().toString()));

        assertEquals("是", ((TextView) activity.findViewById(R.id.isDefault)).getText().toString());
        assertEquals("经度：120.13", ((TextView) activity.findViewById(R.id.lng_tv)).getText().toString());
        assertEquals("其他-花店", ((TextView) activity.findViewById(R.id.industry_name_tv)).getText().toString());
        RecyclerView platforms = activity.findViewById(R.id.address_recycler);
        // The platform list fills in after the details arrive, so it has its own wait.
        waitFor(() -> platforms.getChildCount() == 1);
        assertEquals("快送A", ((TextView) platforms.getChildAt(0).findViewById(R.id.deliveryChannelName)).getText().toString());
        // At least one fetch is required; more than one is allowed.
        assertTrue(backend.requests("delivery/address/p1").size() >= 1);
    }
}
