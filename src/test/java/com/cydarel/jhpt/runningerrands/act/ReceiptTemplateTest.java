/*
 * Walks through the receipt-template screens. Print setup opens the template list, and a tapped
 * template opens its section editor by id. Each section's directoryType decides what sample
 * content its row shows, and its fontSize decides the text size. Choosing a size posts an update
 * for one section and then reloads the sections. The last screen shows the template image whose
 * link it is given.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import backend.StandInBackend;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Receipt templates: the list, one template's sections with their font sizes, the template image. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTemplateTest extends AppTest {

    /**
     * Four sections, one per row. d3 is at fontSize 1 and d1 at 2, so their sample text sizes
     * differ. d13 is hidden (isShow 0) and is the section that the goods row's detail size
     * controls.
     */
    private static final String SECTIONS = "[{\"id\":\"d1\",\"directoryType\":1,\"fontSize\":2,\"isShow\":1},"
            + "{\"id\":\"d3\",\"directoryType\":3,\"fontSize\":1,\"isShow\":1},"
            + "{\"id\":\"d7\",\"directoryType\":7,\"fontSize\":2,\"isShow\":1},"
            + "{\"id\":\"d13\",\"directoryType\":13,\"fontSize\":3,\"isShow\":0}]";


    /**
     * Print setup's template entry opens the template list, and tapping a template passes its id
     * on to the section editor.
     */
    @Test
    public void printSetupListsTheTemplatesAndOpensOne() {
        backend.route("printer/bindInfo", "[]");
        backend.route("printer/template", "[{\"id\":\"1\",\"templateName\":\"顾客联\",\"logo\":\"\"},"
                + "{\"id\":\"2\",\"templateName\":\"制作单\",\"logo\":\"\"}]");
        PrintSetupActivity setup = Robolectric.buildActivity(PrintSetupActivity.class).setup().get();
        click(setup, R.id.template_lin);
        Intent opened = shadowOf(setup).getNextStartedActivity();
        ReceiptTemplateActivity activity = Robolectric.buildActivity(ReceiptTemplateActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_list);
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("制作单", ((TextView) list.getChildAt(1).findViewById(R.id.templateName_tv)).getText().toString());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewSetTemplateActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is the tapped template's own id, "2", and not its position in the list.
        assertEquals("2", next.getStringExtra("id"));
    }

    /**
     * Sample text is sized by fontSize: 19sp for d1 at 2 and 13sp for d3 at 1. Picking the large
     * size for d3 posts fontSize 3 with its isShow unchanged.
     */
    @Test
    public void showsTheSectionsAtTheirSizesAndSavesAChosenSize() {
        // The detail path ends with the template id, so `open("1")` has to pass "1".
        backend.route("printer/template/config/detail/1", SECTIONS);
        backend.route("printer/template/config/updateDetail", "true");
        NewSetTemplateActivity activity = open("1");
        RecyclerView list = activity.findViewById(R.id.item_recy);

        TextView title = list.getChildAt(0).findViewById(R.id.one_tv);
        assertEquals("美团外卖#21", title.getText().toString());
        assertEquals(19f, sp(title), 0.01f);
        TextView notice = list.getChildAt(1).findViewById(R.id.one_tv);
        assertEquals("通知单", notice.getText().toString());
        assertEquals(13f, sp(notice), 0.01f);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.goods_lin).getVisibility());
        // Type 7 is the goods section, so its row shows the goods block and hides the centred one.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.center_lin).getVisibility());

        click(list.getChildAt(1));
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Sections other than the goods one do not get the detail size controls in their dialog.
        assertEquals(View.GONE, sizes.findViewById(R.id.mx_lin).getVisibility());
        click(sizes.findViewById(R.id.iv_big));
        // The second detail request is the reload after the update, so the update has been
        // recorded by then.
        waitFor(() -> backend.requests("printer/template/config/detail/1").size() == 2);

        JSONObject sent = JSON.parseObject(backend.requests("printer/template/config/updateDetail").get(0).body);
        assertEquals("d3", sent.getString("id"));
        assertEquals(3, sent.getIntValue("fontSize"));
        assertEquals(1, sent.getIntValue("isShow"));
    }

    /**
     * The goods section's dialog also has the detail controls, and the detail small size updates
     * d13, not the goods section itself.
     */
    @Test
    public void theGoodsSectionAlsoSetsTheDetailSizeOfTheDetailSections() {
        backend.route("printer/template/config/detail/1", SECTIONS);
        backend.route("printer/template/config/updateDetail", "true");
        NewSetTemplateActivity activity = open("1");
        RecyclerView list = activity.findViewById(R.id.item_recy);

        click(list.getChildAt(2));
        Dialog sizes = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sizes.findViewById(R.id.mx_lin).getVisibility());
        assertEquals("套餐文字大小", ((TextView) sizes.findViewById(R.id.one_title_tv)).getText().toString());
        click(sizes.findViewById(R.id.iv_mx_small));
        waitFor(() -> backend.requests("printer/template/config/detail/1").size() == 2);

        List<StandInBackend.Recorded> sent = backend.requests("printer/template/config/updateDetail");
        // Exactly one update is sent; the goods section d7 is not written as well.
        assertEquals(1, sent.size());
        JSONObject body = JSON.parseObject(sent.get(0).body);
        assertEquals("d13", body.getString("id"));
        assertEquals(1, body.getIntValue("fontSize"));
        // d13 keeps its isShow of 0, so changing its size does not make it visible.
        assertEquals(0, body.getIntValue("isShow"));
    }

    /**
     * Shows the image from templateLink, and the back button closes the screen.
     */
    @Test
    public void showsTheTemplateImageItIsHanded() {
        Intent intent = new Intent().putExtra("templateLink", "http://img/template.png");
        intent.setClassName("com.cydarel.jhpt", SeeTemplateImgActivity.class.getName());
        SeeTemplateImgActivity activity = Robolectric.buildActivity(SeeTemplateImgActivity.class, intent).setup().get();
        assertEquals("小票模版", text(activity, R.id.tv_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.templateLink_img).getVisibility());
        click(activity, R.id.iv_back);
        assertEquals(true, activity.isFinishing());
    }

    /**
     * Opens the section editor for a template id and waits for one row per section, including the
     * hidden d13, so four rows.
     */
    private NewSetTemplateActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id);
        intent.setClassName("com.cydarel.jhpt", NewSetTemplateActivity.class.getName());
        NewSetTemplateActivity activity = Robolectric.buildActivity(NewSetTemplateActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.item_recy);
        waitFor(() -> list.getChildCount() == 4);
        return activity;
    }

    /**
     * Turns a pixel text size into sp by dividing by the pixels in 1sp on the test display. If 1sp
     * were 2px, a text size of 38px would give 19.
     */
    private static float sp(TextView view) {
        return view.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }
}
