/*
 * Tests the goods text substitution screen, which starts from a JSON list of from/to pairs in the
 * goodsReplaceList extra. Adding a row and saving while it is empty toasts and sends nothing. Once
 * the row is filled, saving sends the whole list under goodsReplaceList in one
 * open/delivery/setting request, and the screen finishes. waitForRows comes from DispatchTest.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opened from the dispatch settings with the stored goodsReplaceList. */
@RunWith(RobolectricTestRunner.class)
public class TextSubActivityTest extends DispatchTest {

    @Test
    public void refusesAnEmptyRowThenSavesTheSubstitutions() {
        // The settings request answers null.
        backend.route("open/delivery/setting", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextSubActivity.class);
        intent.putExtra("goodsReplaceList", "[{\"from\":\"鸡腿\",\"to\":\"鸡腿饭\"}]");
        TextSubActivity activity = Robolectric.buildActivity(TextSubActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.textsub_recy);
        waitForRows(list, 1);
        assertEquals("鸡腿", ((EditText) list.getChildAt(0).findViewById(R.id.from_edit)).getText().toString());

        // The right-hand title text adds an empty row.
        click(activity.findViewById(R.id.tv_rt_title));
        waitForRows(list, 2);
        click(activity.findViewById(R.id.ok_tv));
        assertEquals("存在为空的数据", ShadowToast.getTextOfLatestToast());
        // No request of any kind may go out while a row is empty.
        assertTrue(backend.requests().isEmpty());

        ((EditText) list.getChildAt(1).findViewById(R.id.from_edit)).setText("可乐");
        ((EditText) list.getChildAt(1).findViewById(R.id.to_edit)).setText("饮料");
        click(activity.findViewById(R.id.ok_tv));
        waitFor(() -> backend.requests("open/delivery/setting").size() == 1);
        // Rows are sent in list order, the row from the extra first, and the body is compared as
        // exact JSON text.
        assertEquals("{\"goodsReplaceList\":[{\"from\":\"鸡腿\",\"to\":\"鸡腿饭\"},{\"from\":\"可乐\",\"to\":\"饮料\"}]}",
                backend.requests("open/delivery/setting").get(0).body);
        waitFor(activity::isFinishing);
    }
}
