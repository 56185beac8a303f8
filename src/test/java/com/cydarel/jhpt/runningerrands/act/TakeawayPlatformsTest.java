/*
 * Covers the takeaway platform screens: the current platform screen, opened by function code or by
 * explicit extras, two older platform screens, the unbind screen and the takeaway title screen.
 * Each test routes the open/store list answer it needs, either one receiving shop or none; an
 * empty list replaces the shop list with a binding guide. Shop rows lead to the unbind screen, and
 * the receive switch and the add dialog send their own requests. The tests read those requests
 * back from the backend's record by path.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import backend.StandInBackend;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TakeawayPlatformsTest extends AppTest {

    /**
     * One shop that is receiving orders, so its switch starts checked.
     */
    private static final String ONE_SHOP = "{\"total\":1,\"list\":[{\"id\":\"s1\",\"name\":\"抖音小店\",\"receiveOrder\":true}]}";
    /**
     * An empty page, which makes the screens show their binding guide.
     */
    private static final String NO_SHOP = "{\"total\":0,\"list\":[]}";

    /** The function code "wmgl" opens the current platform screen. */
    private NewPlatformUIActivity openByFunctionCode(Intent extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent;
        if (extras == null) {
            new JumpruleUtil(host).Jumprule("wmgl", "");
            intent = shadowOf(host).getNextStartedActivity();
        } else {
            intent = extras;
        }
        return Robolectric.buildActivity(NewPlatformUIActivity.class, intent).setup().get();
    }

    @Test
    public void listsBoundShopsSwitchesReceivingAndBindsDouyin() {
        backend.route("open/store", ONE_SHOP);
        backend.route("open/store/receive", "true");
        backend.route("open/store/douyin", "true");
        NewPlatformUIActivity activity = openByFunctionCode(null);
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);

        assertEquals("抖音小店", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        Switch receive = list.getChildAt(0).findViewById(R.id.receiveorder_switch);
        assertTrue(receive.isChecked());
        // The screen asks for the list more than once: the first request asks for type=8 and the
        // latest asks for type=1.
        List<StandInBackend.Recorded> loads = backend.requests("open/store");
        assertTrue(loads.get(0).query.contains("type=8"));
        assertTrue(loads.get(loads.size() - 1).query.contains("type=1"));

        receive.setPressed(true); // a finger on the switch: only a user's change is sent
        receive.performClick();
        receive.setPressed(false);
        // The body carries the switch's new state, receive false, and the shop id.
        waitFor(() -> backend.requests("open/store/receive").size() == 1);
        String body = backend.requests("open/store/receive").get(0).body;
        assertTrue(body, body.contains("\"receive\":false") && body.contains("\"id\":\"s1\""));

        // The add button opens a dialog for the account and poi ids, and confirming posts them to
        // the bind route.
        click(activity.findViewById(R.id.add_store));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.accountId_edit)).setText("acc-9");
        ((EditText) dialog.findViewById(R.id.poiId_edit)).setText("poi-3");
        dialog.findViewById(R.id.ok_lin).performClick();
        waitFor(() -> backend.requests("open/store/douyin").size() == 1);
        StandInBackend.Recorded bind = backend.requests("open/store/douyin").get(0);
        assertEquals("POST", bind.method);
        assertTrue(bind.body, bind.body.contains("\"accountId\":\"acc-9\"") && bind.body.contains("\"poiId\":\"poi-3\""));
        // The success toast may come after the post is recorded, so the test waits for it instead
        // of reading it at once.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutShopsShowsTheTilesBindingGuide() {
        backend.route("open/store", NO_SHOP);
        NewPlatformUIActivity activity = openByFunctionCode(null);
        // The guide becomes visible only after the empty list answer arrives.
        waitFor(() -> activity.findViewById(R.id.step_lin).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.list_lin).getVisibility());
        assertEquals("抖音外卖绑定步骤", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView steps = activity.findViewById(R.id.step_recy);
        // The binding guide lists two steps.
        assertEquals(2, steps.getAdapter().getItemCount());
    }

    @Test
    public void meituanTakeawayFromTheMessageHasNoAddButton() {
        backend.route("open/store", ONE_SHOP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPlatformUIActivity.class);
        // position 5 with platformIndex 8 opens the screen on that platform: the add button is
        // hidden and the latest list request keeps type=8.
        intent.putExtra("position", 5);
        intent.putExtra("platformIndex", 8);
        NewPlatformUIActivity activity = openByFunctionCode(intent);
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);

        assertEquals(View.GONE, activity.findViewById(R.id.add_store).getVisibility());
        List<StandInBackend.Recorded> loads = backend.requests("open/store");
        assertTrue(loads.get(loads.size() - 1).query.contains("type=8"));
    }

    @Test
    public void olderPlatformScreensListShopsAndOpenUnbinding() {
        backend.route("open/store", ONE_SHOP);
        PlatformActivity first = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.address_recycler);
        waitFor(() -> list.getChildCount() == 1);
        // Tapping a row starts UnbindDouYinActivity with pingtai 0 and the shop id.
        list.getChildAt(0).performClick();
        Intent unbind = shadowOf(first).getNextStartedActivity();
        assertEquals(UnbindDouYinActivity.class.getName(), unbind.getComponent().getClassName());
        assertEquals(0, unbind.getIntExtra("pingtai", -1));
        assertEquals("s1", unbind.getStringExtra("id"));

        NewPlatformActivity second = Robolectric.buildActivity(NewPlatformActivity.class).setup().get();
        RecyclerView list2 = second.findViewById(R.id.list_recycler);
        waitFor(() -> list2.getChildCount() == 1);
        assertEquals("抖音小店", ((TextView) list2.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        // This older screen's row passes pingtai 1 and the shop name instead.
        list2.getChildAt(0).performClick();
        Intent unbind2 = shadowOf(second).getNextStartedActivity();
        assertEquals(1, unbind2.getIntExtra("pingtai", -1));
        assertEquals("抖音小店", unbind2.getStringExtra("name"));
    }

    @Test
    public void platformActivityWithoutShopsShowsTheGuideOfTheTab() {
        backend.route("open/store", NO_SHOP);
        PlatformActivity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        // With no shops, procedure_lin replaces list_rel, and within it doiuyin_lin shows while
        // elem_lin stays hidden.
        waitFor(() -> activity.findViewById(R.id.procedure_lin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.list_rel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.doiuyin_lin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.elem_lin).getVisibility());
    }

    @Test
    public void unbindsTheShownAccount() {
        // Unbinding sends a DELETE to open/store/ followed by the id extra.
        backend.route("open/store/s1", "true");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnbindDouYinActivity.class);
        intent.putExtra("pingtai", 1);
        intent.putExtra("id", "s1");
        intent.putExtra("name", "抖音小店");
        UnbindDouYinActivity activity = Robolectric.buildActivity(UnbindDouYinActivity.class, intent).setup().get();
        // The name extra is shown after a fixed prefix.
        assertEquals("已绑定抖音小店", ((TextView) activity.findViewById(R.id.bingdname_tv)).getText().toString());

        click(activity.findViewById(R.id.binding_tv));
        // The screen finishes after the delete has answered, and only then is the toast read.
        waitFor(activity::isFinishing);
        assertEquals("DELETE", backend.requests("open/store/s1").get(0).method);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newTakeawayShowsItsTitleAndGoesBack() {
        NewTakeawayActivity activity = Robolectric.buildActivity(NewTakeawayActivity.class).setup().get();
        assertEquals("外卖管理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The back arrow finishes the screen.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
