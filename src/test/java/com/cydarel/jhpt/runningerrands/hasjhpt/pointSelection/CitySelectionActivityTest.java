package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CitySelectionActivityTest extends AppTest {

    /**
     * The location is static, so it is cleared after each test to keep it out of the others.
     */
    @After
    public void noLocation() {
        LocationClient.setStandInLocation(null);
    }

    private CitySelectionActivity open() {
        // The two areas are given with code 2 first; the list shows 北京市 at position 2 and 杭州市 at
        // 3.
        backend.route("address/base/address", "{\"useList\":[{\"areaName\":\"杭州市\"}],\"hotList\":[{\"areaName\":\"上海市\"}],"
                + "\"areaList\":[{\"areaCode\":\"2\",\"areaName\":\"杭州市\"},{\"areaCode\":\"1\",\"areaName\":\"北京市\"}]}");
        BDLocation here = new BDLocation();
        here.setCity("宁波市");
        LocationClient.setStandInLocation(here);
        CitySelectionActivity activity = Robolectric.buildActivity(CitySelectionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_all_city);
        // Four rows: positions 0 and 1 come before the two areas.
        waitFor(() -> list.getAdapter().getCount() == 4);
        return activity;
    }

    private static TextView cityName(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so this reads a row without
        // laying out the list.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.tv_item_city_name);
    }

    @Test
    public void returnsTheTappedCity() {
        CitySelectionActivity activity = open();
        ListView list = activity.findViewById(R.id.listview_all_city);
        assertEquals("北京市", cityName(list, 2).getText().toString());
        // The located city, not any listed one, is shown as the current area.
        assertEquals("宁波市", ((TextView) activity.findViewById(R.id.diqu_tv)).getText().toString());

        cityName(list, 3).performClick();
        // A tapped city returns result code 1101 with its name in "codedContent".
        assertEquals(1101, shadowOf(activity).getResultCode());
        assertEquals("杭州市", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void searchingNarrowsTheCitiesOrSaysNoneMatch() {
        CitySelectionActivity activity = open();
        ListView list = activity.findViewById(R.id.listview_all_city);
        ((EditText) activity.findViewById(R.id.et_city)).setText("杭");
        // Typing "杭" leaves three rows, with the match at position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("杭州市", cityName(list, 2).getText().toString());

        ((EditText) activity.findViewById(R.id.et_city)).setText("广州");
        // No match shows the tip and hides the whole list container.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.city_tip_tv).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.list_rel).getVisibility());
    }
}
