package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest extends AppTest {

    @Before
    public void places() {
        // Two suggestions, one without a point; the list expects one row, so a place without
        // coordinates is not shown.
        SuggestionResult result = new SuggestionResult();
        result.error = SearchResult.ERRORNO.NO_ERROR;
        result.setSuggestions(Arrays.asList(place("西湖文化广场", new LatLng(30.28, 120.16)), place("西湖（无坐标）", null)));
        SuggestionSearch.setStandInResult(result);
    }

    @After
    public void noPlaces() {
        // The suggestion result is static, so it is cleared after each test.
        SuggestionSearch.setStandInResult(null);
    }

    private static SuggestionResult.SuggestionInfo place(String key, LatLng pt) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.setKey(key);
        info.setCity("杭州市");
        info.setDistrict("下城区");
        info.setPt(pt);
        return info;
    }

    private SearchAddressActivity open(int isJump) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAddressActivity.class)
                .putExtra("cityName", "杭州市").putExtra("name", "西湖");
        // isJump is put only when nonzero, so open(0) covers the extra being absent.
        if (isJump != 0) intent.putExtra("isJump", isJump);
        SearchAddressActivity activity = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_recy);
        // One row, not two: the place without coordinates is left out.
        waitFor(() -> list.getChildCount() == 1);
        return activity;
    }

    /** From the point selection screen: the place comes back with result code 1100. */
    @Test
    public void returnsTheTappedPlaceToThePointSelection() {
        SearchAddressActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.search_recy);
        assertEquals("西湖文化广场", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        list.getChildAt(0).findViewById(R.id.item_lin).performClick();
        assertEquals(1100, shadowOf(activity).getResultCode());
        // The array is name, city plus district, latitude, longitude, empty, city, empty,
        // district.
        assertEquals("[\"西湖文化广场\",\"杭州市下城区\",\"30.28\",\"120.16\",\"\",\"杭州市\",\"\",\"下城区\"]",
                shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    /** From a receiver screen (isJump 1) the result code is 1, which those screens read. */
    @Test
    public void answersTheReceiverScreensWithCodeOne() {
        SearchAddressActivity activity = open(1);
        ((RecyclerView) activity.findViewById(R.id.search_recy)).getChildAt(0).findViewById(R.id.item_lin).performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
    }
}
