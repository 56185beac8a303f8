/*
 * Exercises the three automatic calling screens and the capacity picker against routed answers.
 * strategy() builds the intent the dispatch settings would send, carrying a strategy type and a
 * delivery setting id of 5 that later shows up in paths and bodies. The old screen reads and saves
 * the strategy through one settings path. The custom screen lists numbered phases, adds a phase
 * and saves the phases. The current screen looks up the industry type before its carrier query,
 * toggles a carrier and edits the call time. The picker returns the checked capacities as JSON in
 * its result.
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
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three versions of the automatic calling strategy and the capacity picker they open. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticCallingTest extends DispatchTest {

    /**
     * autoCallType goes in as a string extra ("3" or "1" here) and comes back in the load query as
     * callType, while deliverySettingId is an int extra.
     */
    private static Intent strategy(Class<?> screen, String autoCallType) {
        // As the dispatch settings open it after a strategy card is confirmed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("autoCallType", autoCallType);
        intent.putExtra("deliverySettingId", 5);
        return intent;
    }


    @Test
    public void oldVersionShowsTheCustomOrderAndSwitchesToPriceOrder() {
        // autoCallType 2 shows the custom sort list with the suppliers in sort order, and the
        // 60-second interval is shown as "60秒".
        backend.route("open/delivery/setting", "{\"autoCallType\":2,\"callIntervalSecond\":60,\"deliverySuppliers\":["
                + "{\"deliveryCode\":1,\"deliveryName\":\"达达\",\"sort\":1},{\"deliveryCode\":2,\"deliveryName\":\"闪送\",\"sort\":2}]}");
        AutomaticCallSortingActivity activity = Robolectric.buildActivity(AutomaticCallSortingActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.sort_recy);
        RecyclerView platforms = activity.findViewById(R.id.platform_recy);
        // Both lists fill asynchronously; the cards are the strategy choices and the platforms are
        // the suppliers.
        waitForRows(cards, 2);
        waitForRows(platforms, 2);
        assertEquals("60秒", ((TextView) activity.findViewById(R.id.callIntervalSecond_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_lin).getVisibility());
        assertEquals("闪送", text(platforms.getChildAt(1), R.id.deliveryName_tv));

        // After the save the backend holds price order; the screen reloads the settings from it.
        backend.route("open/delivery/setting", "{\"autoCallType\":1,\"callIntervalSecond\":60,\"deliverySuppliers\":["
                + "{\"deliveryCode\":1,\"deliveryName\":\"达达\",\"sort\":1},{\"deliveryCode\":2,\"deliveryName\":\"闪送\",\"sort\":2}]}");
        // Card 0 chooses price order; the screen saves autoCallType as the string "1" and then
        // asks for the settings again.
        click(cards.getChildAt(0));
        // Counting only GET requests separates the reload from the save, which uses the same path.
        waitFor(() -> backend.requests("open/delivery/setting").stream().filter(r -> r.method.equals("GET")).count() == 2);
        assertTrue(backend.requests("open/delivery/setting").stream().anyMatch(r -> "{\"autoCallType\":\"1\"}".equals(r.body)));
        // With autoCallType 1 loaded back, the supplier list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.list_lin).getVisibility());
    }

    @Test
    public void customPhasesAreListedAddedAndSavedWithoutEmptyOnes() {
        // Two phases: level 1 calls at once (callTime 0), and level 2 calls after 60 with a tip of
        // "2"; each holds one carrier.
        backend.route("delivery/setting/call/get", "[{\"levelType\":1,\"levelTypeDesc\":\"呼叫运力\",\"callTime\":0,"
                + "\"data\":[{\"deliveryCode\":1,\"deliveryChannelName\":\"达达\",\"callLevel\":1}]},"
                + "{\"levelType\":2,\"levelTypeDesc\":\"加小费\",\"callTime\":60,\"tip\":\"2\","
                + "\"data\":[{\"deliveryCode\":2,\"deliveryChannelName\":\"闪送\",\"callLevel\":2}]}]");
        backend.route("delivery/setting/template/get/count", "1");
        backend.route("delivery/setting/call/save/custom/call", "null");
        NewAutomaticCallSortingActivity activity = Robolectric.buildActivity(NewAutomaticCallSortingActivity.class,
                strategy(NewAutomaticCallSortingActivity.class, "3")).setup().get();
        RecyclerView phases = activity.findViewById(R.id.phase_list_recy);
        waitFor(() -> phases.getChildCount() == 2);
        // With the two loaded phases, the two_lin area is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.two_lin).getVisibility());
        // Phase labels follow the row position rather than levelTypeDesc, so row 1 reads "第二阶段"
        // although its description differs.
        assertEquals("第二阶段", text(phases.getChildAt(1), R.id.level_tv));
        assertTrue(backend.requests("delivery/setting/call/get").get(0).query.contains("callType=3"));

        // button_lin appends a third phase that has no carriers yet.
        click(activity.findViewById(R.id.button_lin));
        waitFor(() -> phases.getChildCount() == 3);
        assertEquals("第三阶段", text(phases.getChildAt(2), R.id.level_tv));

        // The save body must hold setting id 5 and, for each loaded phase, its callTime,
        // levelType, tip where one was given, and carrier codes. The new empty phase is left out,
        // so no empty list appears anywhere in the body.
        click(activity.findViewById(R.id.add_data_tv));
        waitFor(() -> backend.requests("delivery/setting/call/save/custom/call").size() == 1);
        String body = backend.requests("delivery/setting/call/save/custom/call").get(0).body;
        assertTrue(body, body.contains("\"deliverySettingId\":5")
                && body.contains("{\"callTime\":0,\"levelType\":1,\"deliveryCodeList\":[1]}")
                && body.contains("{\"callTime\":60,\"levelType\":2,\"tip\":\"2\",\"deliveryCodeList\":[2]}")
                && !body.contains("[]"));
        // A successful save closes the screen.
        waitFor(activity::isFinishing);
    }

    @Test
    public void customStrategyShowsTheFixedFirstPhasesCarriersAndItsAddTile() {
        // The first industry type, 0, picks the price range path /5/0 and the industryType
        // parameter of the phase query.
        backend.route("delivery/setting/call/v2/industryType/5",
                "[{\"industryType\":0,\"industryTypeName\":\"通用\",\"industryTypeId\":\"i0\"}]");
        backend.route("delivery/setting/price/range/get/5/0",
                "[{\"priceId\":\"p1\",\"rangeStr\":\"0-100元\",\"startPrice\":\"0\",\"endPrice\":\"100\"}]");
        backend.route("delivery/setting/call/get", "[{\"levelType\":1,\"levelTypeDesc\":\"呼叫运力\",\"callTime\":0,"
                + "\"data\":[{\"deliveryCode\":1,\"deliveryChannelName\":\"达达\",\"callLevel\":1}]}]");
        backend.route("delivery/setting/template/get/count", "0");
        NewAutomatic2Activity activity = Robolectric.buildActivity(NewAutomatic2Activity.class,
                strategy(NewAutomatic2Activity.class, "3")).setup().get();
        RecyclerView phases = activity.findViewById(R.id.phase_list_recy);
        // One phase is loaded; its carrier grid holds the loaded carrier plus an add tile, hence
        // two rows.
        waitFor(() -> phases.getChildCount() == 1);
        RecyclerView carriers = phases.getChildAt(0).findViewById(R.id.yunli_recy);
        waitForRows(carriers, 2);
        assertTrue(findText(carriers, "达达").isShown());
        assertTrue(carriers.getChildAt(1).findViewById(R.id.add_img).isShown());
    }

    @Test
    public void currentVersionListsTheCarriersAndSendsTheirSwitchAndCallTime() {
        backend.route("delivery/setting/call/v2/industryType/5",
                "[{\"industryType\":0,\"industryTypeName\":\"通用\",\"industryTypeId\":\"i0\"}]");
        backend.route("delivery/setting/price/range/get/5/0", "[]");
        // callStatus 1 marks the carrier as switched on, so toggling it sends 0.
        backend.route("delivery/setting/call/get", "[{\"levelType\":1,\"callTime\":30,\"data\":["
                + "{\"id\":\"c1\",\"deliveryCode\":1,\"deliveryChannelName\":\"达达\",\"callStatus\":1,\"callTime\":30}]}]");
        backend.route("delivery/setting/template/get/count", "0");
        backend.route("delivery/setting/call/updateSwitch", "null");
        backend.route("open/delivery/setting/update/callTime/5", "null");
        NewAutomatic2Activity activity = Robolectric.buildActivity(NewAutomatic2Activity.class,
                strategy(NewAutomatic2Activity.class, "1")).setup().get();
        RecyclerView carriers = activity.findViewById(R.id.platform_recy);
        waitForRows(carriers, 1);
        assertEquals("达达", text(carriers.getChildAt(0), R.id.deliveryName_tv));
        // The loaded 30-second call time is shown as "30秒", and its row is visible.
        assertEquals("30秒", ((TextView) activity.findViewById(R.id.callTime_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_lin).getVisibility());
        String load = backend.requests("delivery/setting/call/get").get(0).query;
        assertTrue(load, load.contains("callType=1") && load.contains("deliverySettingId=5") && load.contains("industryType=0"));

        Switch call = carriers.getChildAt(0).findViewById(R.id.sw_callStatus);
        // Flipping the switch sends a PUT with the new status and the carrier row's id c1.
        press(call);
        waitFor(() -> backend.requests("delivery/setting/call/updateSwitch").size() == 1);
        StandInBackend.Recorded toggle = backend.requests("delivery/setting/call/updateSwitch").get(0);
        assertEquals("PUT", toggle.method);
        assertTrue(toggle.body, toggle.body.contains("\"callStatus\":0") && toggle.body.contains("\"id\":\"c1\""));

        click(activity.findViewById(R.id.settime_rel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText time = dialog.findViewById(R.id.time_edit);
        // The dialog opens filled with the current call time.
        assertEquals("30", time.getText().toString());
        time.setText("45");
        click(dialog.findViewById(R.id.ok_tv));
        waitFor(() -> backend.requests("open/delivery/setting/update/callTime/5").size() == 1);
        // The new call time is sent as the JSON string "45" to the path ending in setting id 5.
        assertEquals("{\"callTime\":\"45\"}", backend.requests("open/delivery/setting/update/callTime/5").get(0).body);
    }

    @Test
    public void pickerReturnsTheCheckedCapacities() {
        // One category comes back, and the picker adds an "全部" tab before it, giving two tabs.
        backend.route("delivery/supplier/get/deliveryCategory", "[{\"desc\":\"专送\",\"type\":1}]");
        backend.route("delivery/supplier/get/list", "[{\"deliveryCode\":1,\"deliveryChannelName\":\"达达\",\"deliveryCategoryDesc\":\"专送\"},"
                + "{\"deliveryCode\":2,\"deliveryChannelName\":\"闪送\",\"deliveryCategoryDesc\":\"快送\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectYunliActivity.class);
        // codeList is a JSON array of codes as strings; code "1" arrives already checked.
        intent.putExtra("codeList", "[\"1\"]");
        SelectYunliActivity activity = Robolectric.buildActivity(SelectYunliActivity.class, intent).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.sort_recy);
        RecyclerView list = activity.findViewById(R.id.supplierlist_recy);
        waitForRows(tabs, 2);
        waitForRows(list, 2);
        assertEquals("全部", text(tabs.getChildAt(0), R.id.sort_tv));
        // Each row joins the channel name and its category description in parentheses.
        assertEquals("达达(专送)", text(list.getChildAt(0), R.id.name_tv));
        assertTrue(((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.rbutton)).isChecked());
        // The "全部" tab loads with an empty deliveryCategory parameter.
        assertTrue(backend.requests("delivery/supplier/get/list").get(0).query.contains("deliveryCategory="));

        // Clicking row 1 also checks 闪送, so the confirm returns both codes in codedContent with
        // RESULT_OK and finishes.
        click(list.getChildAt(1));
        click(activity.findViewById(R.id.button_lin));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String chosen = shadowOf(activity).getResultIntent().getStringExtra("codedContent");
        assertTrue(chosen, chosen.contains("\"deliveryCode\":1") && chosen.contains("\"deliveryCode\":2"));
        assertTrue(activity.isFinishing());
    }
}
