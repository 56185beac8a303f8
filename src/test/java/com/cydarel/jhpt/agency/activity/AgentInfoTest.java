/*
 * Tests two agent screens opened through JumpruleUtil function codes. ModifyActivity loads the
 * provider's name and region from pt/agent/info. It refuses a blank name with a toast and sends no
 * request, and it saves a valid name as a PUT to pt/agent before loading the info again.
 * DataModifActivity fills its fields from the stored preferences and writes the edited values back
 * before it finishes.
 */
package com.cydarel.jhpt.agency.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service provider's information (function code "xgdls") and the shown figures (function code "datamodif"). */
@RunWith(RobolectricTestRunner.class)
public class AgentInfoTest extends AppTest {

    /**
     * The started intent is read without running the main looper, so only an activity that
     * Jumprule starts directly is seen.
     */
    private Intent jump(String code) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        return shadowOf(host).getNextStartedActivity();
    }


    @Test
    public void providerInformationShowsTheNameAndRegionAndRenames() {
        backend.route("pt/agent/info", "{\"name\":\"杭州服务商\",\"province\":\"浙江省\",\"city\":\"杭州市\"}");
        backend.route("pt/agent", "null");
        ModifyActivity activity = Robolectric.buildActivity(ModifyActivity.class, jump("xgdls")).setup().get();
        TextView name = activity.findViewById(R.id.leaderName);
        // The answer arrives on another thread, so the test waits instead of asserting at once.
        waitFor(() -> "杭州服务商".equals(name.getText().toString()));
        assertEquals("浙江省杭州市", ((TextView) activity.findViewById(R.id.diqu_edit)).getText().toString());

        // A name of spaces counts as empty, so the screen rejects it before any request is made.
        name.setText("  ");
        activity.findViewById(R.id.baocun).performClick();
        idle();
        assertEquals("请输入城市服务商名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests("pt/agent").size());

        name.setText("西湖服务商");
        activity.findViewById(R.id.baocun).performClick();
        // The two info requests are the first load plus the reload that follows a successful save.
        waitFor(() -> backend.requests("pt/agent").size() == 1 && backend.requests("pt/agent/info").size() == 2);
        assertEquals("PUT", backend.requests("pt/agent").get(0).method);
        assertTrue(backend.requests("pt/agent").get(0).body.contains("\"name\":\"西湖服务商\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shownFiguresAreStoredForTheHomeTab() {
        MainApplication.mSpUtils.putString("storeNum", "5");
        Intent intent = jump("datamodif");
        // Opening the screen through "datamodif" already sets this flag, before the screen itself
        // is built.
        assertTrue(MainApplication.mSpUtils.getBoolean("iSHasSet"));
        DataModifActivity activity = Robolectric.buildActivity(DataModifActivity.class, intent).setup().get();
        EditText storeNum = activity.findViewById(R.id.storeNum_edit);
        assertEquals("5", storeNum.getText().toString());
        storeNum.setText("20");
        ((EditText) activity.findViewById(R.id.earnings_edit)).setText("300.50");
        // Saving needs no looper run: the values are stored just as typed, e.g. "300.50" stays
        // text, and the screen finishes at once.
        activity.findViewById(R.id.baocun).performClick();
        assertEquals("20", MainApplication.mSpUtils.getString("storeNum"));
        assertEquals("300.50", MainApplication.mSpUtils.getString("earnings"));
        assertTrue(activity.isFinishing());
    }
}
