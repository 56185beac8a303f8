/*
 * Exercises the store information form against routed store, area, industry, save and
 * account-switch responses that signedInStore() sets up. open() waits for the store name to load,
 * then expands the collapsed section so its fields can be read. The tests cover showing the store
 * and saving each photo slot under its field name, uploading a picked photo through an OSS policy
 * before saving, and the checks on the "其他" industry and the id-card keypad.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewStoreInformationActivityTest extends AppTest {

    /**
     * The attachment block has two slots. storePhoto already holds a real url and businessLicense
     * an empty one, so the save body should carry the real url for the first and an empty string
     * for the second.
     */
    private static final String STORE = "{\"storeName\":\"老王烧烤\",\"contactPhone\":\"13800000000\",\"province\":\"广东省\","
            + "\"provinceId\":\"44\",\"city\":\"深圳市\",\"cityId\":\"4403\",\"district\":\"南山区\",\"address\":\"科技园\","
            + "\"addressDetail\":\"A栋101\",\"industryType\":\"1\",\"industryTypeName\":\"餐饮\",\"mainStaffName\":\"王五\","
            + "\"idCard\":\"44030519900101123X\",\"creditCode\":\"91440300MA5\",\"latitude\":\"22.54\",\"longitude\":\"113.95\","
            + "\"storeDefAttachmentVo\":{\"title\":\"资质照片\",\"infoList\":["
            + "{\"fieldName\":\"storePhoto\",\"imgDesc\":\"门头照\",\"defUrl\":\"http://def/1.png\",\"realUrl\":\"http://real/1.png\"},"
            + "{\"fieldName\":\"businessLicense\",\"imgDesc\":\"营业执照\",\"defUrl\":\"http://def/2.png\",\"realUrl\":\"\"}]}}";

    @Before
    public void signedInStore() {
        // The store id selects the store/s1 route and the user id selects app/login/switch/u1;
        // both must be stored before the screen opens.
        MainApplication.mSpUtils.putString("storeId", "s1");
        MainApplication.mSpUtils.putString("id", "u1");
        backend.route("store/s1", STORE);
        // The area and switch responses are shared with StoreInformationActivityTest.
        backend.route("basic/area/tree", StoreInformationActivityTest.AREAS);
        backend.route("dictdata/type", "[{\"id\":\"1\",\"name\":\"餐饮\"},{\"id\":\"9\",\"name\":\"其他\"}]");
        // The save endpoint answers 1; the tests check what was posted to it through the recorded
        // body.
        backend.route("store", "1");
        backend.route("app/login/switch/u1", StoreInformationActivityTest.SWITCHED);
    }

    /** As the function grid's "fill in the store" prompt opens it: no extras. */
    private NewStoreInformationActivity open() {
        NewStoreInformationActivity activity = Robolectric.buildActivity(NewStoreInformationActivity.class).setup().get();
        // The store name appearing in its view is the sign that the store response has been bound.
        waitFor(() -> "老王烧烤".equals(text(activity, R.id.storeName_tv)));
        // Tapping zhanshi_rel expands the section, which is why the first test then finds view_lin
        // visible and the toggle reading "收起".
        activity.findViewById(R.id.zhanshi_rel).performClick();
        idle();
        return activity;
    }

    @Test
    public void showsTheStoreWithItsPhotoSlotsAndSavesEachSlotUnderItsField() {
        NewStoreInformationActivity activity = open();

        assertEquals("13800000000", text(activity, R.id.storePhone_tv));
        assertEquals("44030519900101123X", text(activity, R.id.ientification_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_lin).getVisibility());
        assertEquals("收起", text(activity, R.id.zhankai_tv));
        assertEquals("资质照片", text(activity, R.id.title_tv));
        RecyclerView photos = activity.findViewById(R.id.photo_recy);
        waitFor(() -> photos.getChildCount() == 2);
        // Row 1 is the second slot, labelled from its imgDesc.
        assertEquals("营业执照", ((TextView) photos.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());

        activity.findViewById(R.id.putstore_tv).performClick();
        // The token from the switch response replacing the stored one marks the end of the save
        // flow; after it, the main screen has been started.
        waitFor(() -> "token-2".equals(MainApplication.mSpUtils.getString("tokenId")));
        JSONObject sent = JSON.parseObject(backend.requests("store").get(0).body);
        assertEquals("http://real/1.png", sent.getString("storePhoto"));
        // The empty realUrl is sent as an empty string rather than left out.
        assertEquals("", sent.getString("businessLicense"));
        assertEquals("91440300MA5", sent.getString("creditCode"));
        assertEquals("科技园", sent.getString("address"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedPhotoIsUploadedThroughThePolicyAndSavedInItsSlot() throws Exception {
        // The policy sends uploads to the backend's own oss path with dir "store", so the saved
        // url can be checked against the base url.
        backend.route("aliyun/oss/policy", "{\"accessKeyId\":\"ak\",\"policy\":\"p\",\"signature\":\"sig\",\"dir\":\"store\","
                + "\"host\":\"" + backend.baseUrl() + "oss\"}");
        backend.route("oss", "null");
        NewStoreInformationActivity activity = open();
        RecyclerView photos = activity.findViewById(R.id.photo_recy);
        waitFor(() -> photos.getChildCount() == 2);
        // Tapping the second slot makes businessLicense the slot that receives the picked photo.
        photos.getChildAt(1).performClick();
        idle();

        // A real file is written so that the picked path exists on disk.
        File picked = new File(activity.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getAbsolutePath());
        // Feeds the photo picker's result in directly, under request code 101 and with the paths
        // in the result extra the screen reads.
        activity.onActivityResult(101, Activity.RESULT_OK, new Intent().putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        // One oss request means the single picked file was uploaded; idle() then lets the slot
        // take its new url before saving.
        waitFor(() -> backend.requests("oss").size() == 1);
        idle();

        activity.findViewById(R.id.putstore_tv).performClick();
        waitFor(() -> backend.requests("store").size() == 1);
        JSONObject sent = JSON.parseObject(backend.requests("store").get(0).body);
        // The saved url starts with the policy host plus dir and keeps the picked file's .jpg
        // extension, while storePhoto keeps its earlier value.
        assertTrue(sent.getString("businessLicense"), sent.getString("businessLicense").startsWith(backend.baseUrl() + "oss/store/"));
        assertTrue(sent.getString("businessLicense").endsWith(".jpg"));
        assertEquals("http://real/1.png", sent.getString("storePhoto"));
    }

    @Test
    public void theOtherIndustryNeedsItsOwnTextAndTheKeypadTypesTheIdCard() {
        NewStoreInformationActivity activity = open();
        activity.findViewById(R.id.industry_edit).performClick();
        idle();
        // Chooses "其他" in the industry dialog by its text.
        clickText((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他");
        activity.findViewById(R.id.putstore_tv).performClick();
        idle();
        // With "其他" chosen and no text of its own, saving shows a toast and posts nothing to
        // store.
        assertEquals("请输入其他行业内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("store").size());

        EditText idCard = activity.findViewById(R.id.ientification_tv);
        idCard.setText("");
        // A touch-down on the emptied id-card field is what opens the keypad dialog.
        idCard.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        android.app.Dialog keypad = ShadowDialog.getLatestDialog();
        keypad.findViewById(R.id.button_4).performClick();
        keypad.findViewById(R.id.button_2).performClick();
        keypad.findViewById(R.id.button_x).performClick();
        // Keys typed: 4, 2, X, delete, X. The delete removes the first X, so the field ends as
        // "42X".
        keypad.findViewById(R.id.button_delete).performClick();
        keypad.findViewById(R.id.button_x).performClick();
        assertEquals("42X", idCard.getText().toString());
    }
}
