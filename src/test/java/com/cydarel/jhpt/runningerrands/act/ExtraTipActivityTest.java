/*
 * Tests the automatic tip rules screen. It first loads the delivery setting, whose id 7 scopes
 * both the tip list request and the saved rules, and whose autoTip flag decides whether rules can
 * be added. One test adds a rule, checks the 1 to 20 tip range and checks the saved body. The
 * other shows that with autoTip 0 adding is refused and OK closes without any write.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.StandInBackend;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opened from the dispatch settings' tip row (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ExtraTipActivityTest extends DispatchTest {

    @Test
    public void addsARuleSixtySecondsLaterAndSavesTheList() {
        backend.route("open/delivery/setting", "{\"id\":7,\"autoTip\":1}");
        backend.route("delivery/setting-tip/list", "[{\"autoAddTipTime\":60,\"deliverySettingId\":7,\"tip\":2.0}]");
        backend.route("delivery/setting-tip/create", "null");
        ExtraTipActivity activity = Robolectric.buildActivity(ExtraTipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.settip_recy);
        // waitForRows waits for the adapter data and the bound children, not the empty view.
        waitForRows(list, 1);
        assertEquals("60", ((EditText) list.getChildAt(0).findViewById(R.id.time_edit)).getText().toString());
        // The stored tip 2.0 is shown as 2.
        assertEquals("2", ((EditText) list.getChildAt(0).findViewById(R.id.tip_edit)).getText().toString());
        assertTrue(backend.requests("delivery/setting-tip/list").get(0).query.contains("deliverySettingId=7"));

        // The right title adds a rule 60 seconds after the last one, so 60 gives 120.
        click(activity.findViewById(R.id.tv_rt_title));
        waitForRows(list, 2);
        assertEquals("120", ((EditText) list.getChildAt(1).findViewById(R.id.time_edit)).getText().toString());
        // A tip outside 1 to 20 is refused and the rule keeps its amount.
        ((EditText) list.getChildAt(1).findViewById(R.id.tip_edit)).setText("25");
        // Setting 25 on the new row brings up the range toast; the saved body below must not
        // contain 25.
        assertEquals("小费金额区间为：1 ～ 20", ShadowToast.getTextOfLatestToast());

        // OK posts the whole rule list to create, then the screen finishes.
        click(activity.findViewById(R.id.ok_tv));
        waitFor(() -> backend.requests("delivery/setting-tip/create").size() == 1);
        String body = backend.requests("delivery/setting-tip/create").get(0).body;
        assertTrue(body, body.contains("\"deliverySettingId\":7") && body.contains("\"autoAddTipTime\":120")
                && !body.contains("25"));
        waitFor(activity::isFinishing);
    }

    @Test
    public void withAutoTipOffNoRuleCanBeAddedAndOkJustCloses() {
        backend.route("open/delivery/setting", "{\"id\":7,\"autoTip\":0}");
        backend.route("delivery/setting-tip/list", "[]");
        ExtraTipActivity activity = Robolectric.buildActivity(ExtraTipActivity.class).setup().get();
        // Waits for the list request, so the autoTip flag is already applied when adding is tried;
        // idle drains the remaining work.
        waitFor(() -> backend.requests("delivery/setting-tip/list").size() == 1);
        idle();
        click(activity.findViewById(R.id.tv_rt_title));
        assertEquals("未开启自动加小费功能", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ok_tv));
        assertTrue(activity.isFinishing());
        // Every recorded request is a GET, so neither adding nor closing wrote anything.
        for (StandInBackend.Recorded r : backend.requests()) {
            assertEquals("GET", r.method);
        }
    }
}
