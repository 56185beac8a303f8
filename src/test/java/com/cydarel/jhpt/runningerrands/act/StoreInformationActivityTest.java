/*
 * Covers the store information screen for an existing store and for a new one. The @Before hook
 * signs in a store user and routes the area tree, the industry dictionary, the save and the
 * session switch. For an existing store (identityStoreType 2) the screen fills its fields from
 * store/s1. A save then sends PUT store, switches the session so a new token is stored, starts
 * MainActivity and finishes. For a new store (identityStoreType 1) nothing is loaded, and each tap
 * on save toasts the first field still missing until the area, map point, house number and
 * industry are set.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.MainActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.NewPoiSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreInformationActivityTest extends AppTest {

    /**
     * One province, city and district chain with a single entry at each level, so confirming the
     * area dialog without scrolling picks 广东省深圳市南山区.
     */
    static final String AREAS = "[{\"areaId\":\"44\",\"areaName\":\"广东省\",\"childs\":[{\"areaId\":\"4403\",\"areaName\":\"深圳市\","
            + "\"childs\":[{\"areaId\":\"440305\",\"areaName\":\"南山区\",\"childs\":[]}]}]}]";
    /**
     * Two industries; picking id 0 reveals the free-text industry field.
     */
    static final String INDUSTRIES = "[{\"id\":\"1\",\"name\":\"餐饮\"},{\"id\":\"0\",\"name\":\"其他\"}]";
    /**
     * The session-switch answer; its token is the value the first test waits to see stored as
     * tokenId.
     */
    static final String SWITCHED = "{\"token\":\"token-2\",\"tenantId\":\"t1\",\"type\":1,\"storeType\":2,"
            + "\"staff\":{\"id\":\"u1\",\"staffName\":\"王五\",\"loginPhone\":\"13800000000\",\"isMain\":\"1\"},"
            + "\"store\":{\"id\":\"s1\",\"storeName\":\"老王烧烤\",\"storeCode\":\"C1\"}}";
    /**
     * An existing store record; the first test expects the save to send these values back with
     * only the shopkeeper name replaced.
     */
    private static final String STORE = "{\"storeName\":\"老王烧烤\",\"province\":\"广东省\",\"provinceId\":\"44\",\"city\":\"深圳市\","
            + "\"cityId\":\"4403\",\"district\":\"南山区\",\"address\":\"科技园\",\"addressDetail\":\"A栋101\",\"industryType\":\"1\","
            + "\"industryTypeName\":\"餐饮\",\"industry\":\"\",\"mainStaffName\":\"王五\",\"storePhoto\":\"http://img/s.png\","
            + "\"latitude\":\"22.54\",\"longitude\":\"113.95\"}";

    @Before
    public void signedInStore() {
        // identityType 1, storeId and id make up the signed-in store user; id u1 is also the tail
        // of the switch route.
        MainApplication.mSpUtils.putInt("identityType", 1);
        MainApplication.mSpUtils.putString("storeId", "s1");
        MainApplication.mSpUtils.putString("id", "u1");
        backend.route("basic/area/tree", AREAS);
        backend.route("dictdata/type", INDUSTRIES);
        // The save answers 1.
        backend.route("store", "1");
        backend.route("app/login/switch/u1", SWITCHED);
    }

    @Test
    public void loadsTheStoreSavesItAndRenewsTheSession() {
        // A value of 2 marks an existing store, so the screen loads store/s1 on start.
        MainApplication.mSpUtils.putInt("identityStoreType", 2);
        backend.route("store/s1", STORE);
        StoreInformationActivity activity = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        // The name appears only after store/s1 has answered.
        waitFor(() -> "老王烧烤".equals(text(activity, R.id.storeName_tv)));

        assertEquals("广东省深圳市南山区", text(activity, R.id.area_tv));
        assertEquals("科技园", text(activity, R.id.region_edit));
        assertEquals("餐饮", text(activity, R.id.industry_edit));
        // With industryType 1 the food_lin section is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.food_lin).getVisibility());

        ((EditText) activity.findViewById(R.id.shopkeepe_edit)).setText("王六");
        activity.findViewById(R.id.putstore_tv).performClick();
        // The flow is complete only when the switch call has answered and its token has replaced
        // the stored one.
        waitFor(() -> "token-2".equals(MainApplication.mSpUtils.getString("tokenId")));

        // The PUT body carries the store id from preferences, the edited name, and the loaded
        // fields unchanged, such as the photo and coordinates, plus offsetType 1.
        JSONObject sent = JSON.parseObject(backend.requests("store").get(0).body);
        assertEquals("PUT", backend.requests("store").get(0).method);
        assertEquals("s1", sent.getString("id"));
        assertEquals("王六", sent.getString("mainStaffName"));
        assertEquals("广东省", sent.getString("province"));
        assertEquals("22.54", sent.getString("latitude"));
        assertEquals("1", sent.getString("industryType"));
        assertEquals("http://img/s.png", sent.getString("storePhoto"));
        assertEquals(1, sent.getIntValue("offsetType"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewStoreNeedsAreaMapAddressAndIndustryBeforeItIsSaved() {
        // A value of 1 marks a new store: only the dictionary and the area tree are fetched, and
        // the store record is not, as the assertion below checks.
        MainApplication.mSpUtils.putInt("identityStoreType", 1);
        StoreInformationActivity activity = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        // Both startup requests are awaited so that the dialogs opened below have data.
        waitFor(() -> backend.requests("dictdata/type").size() == 1 && backend.requests("basic/area/tree").size() == 1);
        assertEquals(0, backend.requests("store/s1").size());
        ((EditText) activity.findViewById(R.id.storeName_tv)).setText("新店");
        ((EditText) activity.findViewById(R.id.shopkeepe_edit)).setText("赵六");

        // Each save attempt toasts the first missing field in this order: area, map address, house
        // number, industry, and, for industry 0, its free text.
        assertSaveSays(activity, "请选择地区");
        activity.findViewById(R.id.getarea_lin).performClick();
        idle();
        // Confirming without scrolling takes the first entry at each level, which is the only one
        // in AREAS.
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("广东省深圳市南山区", text(activity, R.id.area_tv));

        assertSaveSays(activity, "请选择详细地址");
        pickOnMap(activity);
        // The first element of the picker's array becomes the address text.
        assertEquals("海岸城", text(activity, R.id.region_edit));

        assertSaveSays(activity, "请输入门牌号/具体地址");
        ((EditText) activity.findViewById(R.id.addressDetail_tv)).setText("2楼");
        assertSaveSays(activity, "请选择行业");

        activity.findViewById(R.id.industry_edit).performClick();
        idle();
        Dialog industries = ShadowDialog.getLatestDialog();
        clickText((ViewGroup) industries.getWindow().getDecorView(), "其他");
        assertEquals("其他", text(activity, R.id.industry_edit));
        // Choosing id 0 shows the free-text field, and the next save demands it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setindustry_edit_tv).getVisibility());
        assertSaveSays(activity, "请输入其他行业内容");

        ((EditText) activity.findViewById(R.id.setindustry_edit_tv)).setText("花店");
        activity.findViewById(R.id.putstore_tv).performClick();
        // This is the first store request of the test; its body holds the picked area, the map
        // longitude, and industryType 0 with the typed text in industry.
        waitFor(() -> backend.requests("store").size() == 1);
        JSONObject sent = JSON.parseObject(backend.requests("store").get(0).body);
        assertEquals("深圳市", sent.getString("city"));
        assertEquals("4403", sent.getString("cityId"));
        assertEquals("南山区", sent.getString("district"));
        // 113.9 is the fourth element of the array the picker answered with.
        assertEquals("113.9", sent.getString("longitude"));
        assertEquals("0", sent.getString("industryType"));
        assertEquals("花店", sent.getString("industry"));
    }

    /** GPS on and location granted: the map picker opens and answers with result code 1. */
    private static void pickOnMap(StoreInformationActivity activity) {
        // Enables the GPS provider and grants the storage and location permissions before the tap
        // on getaddress_tv.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        activity.findViewById(R.id.getaddress_tv).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPoiSelectionActivity.class.getName(), picker.getComponent().getClassName());
        // Answers the picker with result code 1 and codedContent, a JSON array whose first element
        // becomes the address and whose fourth, 113.9, becomes the sent longitude.
        shadowOf(activity).receiveResult(picker, 1,
                new Intent().putExtra("codedContent", "[\"海岸城\",\"文心五路\",\"22.5\",\"113.9\"]"));
        idle();
    }

    /**
     * Taps save, runs pending work and checks that the latest toast names the expected missing
     * field.
     */
    private static void assertSaveSays(StoreInformationActivity activity, String toast) {
        activity.findViewById(R.id.putstore_tv).performClick();
        idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
