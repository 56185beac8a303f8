package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result is a JSON list of strings in "codedContent", with result code 1 once a point is
 * confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPoiSelectionActivityTest extends AppTest {

    /** Opened from the sender address editor in edit mode: the address's point comes along. */
    private NewPoiSelectionActivity open() {
        // Coordinates and names travel as strings; these make the screen start from the given
        // point.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPoiSelectionActivity.class)
                .putExtra("shopLng", "120.13").putExtra("shopLat", "30.27").putExtra("shopAddress", "杭州市西湖区文三路1号")
                .putExtra("shopAddressDetail", "1楼").putExtra("provinceName", "浙江省").putExtra("cityName", "杭州市")
                .putExtra("districtName", "西湖区");
        NewPoiSelectionActivity activity = Robolectric.buildActivity(NewPoiSelectionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * "codedContent" holds a JSON array of strings, parsed here into a list.
     */
    private static List<String> result(Activity activity) {
        return new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("codedContent"),
                new TypeToken<List<String>>() {}.getType());
    }

    @Test
    public void returnsThePassedPointAfterTheBackendTakesItsCity() {
        backend.route("address/add/address", "{}");
        NewPoiSelectionActivity activity = open();
        // The name line shows shopAddressDetail.
        assertEquals("1楼", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());

        activity.findViewById(R.id.selection_tv).performClick();
        // Confirming waits for the backend call before finishing, so the finish is waited for.
        waitFor(activity::isFinishing);
        // The backend receives only the city name.
        assertEquals("{\"areaName\":\"杭州市\"}", backend.requests("address/add/address").get(0).body);
        assertEquals(1, shadowOf(activity).getResultCode());
        List<String> picked = result(activity);
        // Only the first six entries are compared: address, an empty entry, latitude, longitude,
        // province, city.
        assertEquals(Arrays.asList("杭州市西湖区文三路1号", "", "30.27", "120.13", "浙江省", "杭州市"), picked.subList(0, 6));
    }

    @Test
    public void aSearchedPlaceReplacesThePoint() {
        backend.route("address/add/address", "{}");
        NewPoiSelectionActivity activity = open();
        // The top bar opens the place search for a result and passes the current city.
        activity.findViewById(R.id.top_view_rel).performClick();
        idle();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchAddressActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals("杭州市", search.intent.getStringExtra("cityName"));

        String place = new Gson().toJson(Arrays.asList("西湖文化广场", "杭州市下城区", "30.28", "120.16", "", "杭州市", "", "下城区"));
        // 1100 is the code the search screen returns to this screen; entries 0, 2 and 3 are the
        // name, latitude and longitude.
        shadowOf(activity).receiveResult(search.intent, 1100, new Intent().putExtra("codedContent", place));
        assertEquals("西湖文化广场", ((TextView) activity.findViewById(R.id.et_keyword)).getText().toString());
        activity.findViewById(R.id.selection_tv).performClick();
        waitFor(activity::isFinishing);
        List<String> picked = result(activity);
        assertEquals("西湖文化广场", picked.get(0));
        assertTrue(picked.toString(), "30.28".equals(picked.get(2)) && "120.16".equals(picked.get(3)));
    }

    /**
     * No extras, so the screen falls back to the device location and shows its address string when
     * no nearby places come.
     */
    @Test
    public void aDeviceFixWithoutNearbyPlacesShowsItsAddress() {
        BDLocation here = new BDLocation();
        here.setAddrStr("杭州市西湖区文三路1号");
        here.setCity("杭州市");
        LocationClient.setStandInLocation(here);
        try {
            NewPoiSelectionActivity activity = Robolectric.buildActivity(NewPoiSelectionActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NewPoiSelectionActivity.class)).setup().get();
            idle();
            assertEquals("杭州市西湖区文三路1号", ((TextView) activity.findViewById(R.id.address_tv)).getText().toString());
        } finally {
            // Cleared in finally so a failing assertion does not leave the location set for other
            // tests.
            LocationClient.setStandInLocation(null);
        }
    }
}
