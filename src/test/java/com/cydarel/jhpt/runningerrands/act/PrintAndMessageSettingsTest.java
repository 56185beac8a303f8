/*
 * Drives the print-setup and message-settings screens as a user would, starting each from its
 * function code, and checks both what they show and the requests they send. The tests register
 * canned responses on `backend` paths, then read `backend.requests(path)` in arrival order: index
 * 0 is the screen's first load and later indices are the writes and reloads that follow. `waitFor`
 * polls until the asynchronous loads have reached the views. The store id that `signedInStore`
 * puts in shared preferences is the one the bind request has to carry.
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Print setup (function code "dayin") and message settings (function code "msgset"). */
@RunWith(RobolectricTestRunner.class)
public class PrintAndMessageSettingsTest extends AppTest {

    /**
     * Two printers, so the list has two printer rows followed by one add tile; only the first
     * printer's id matters, because it is the one the test print targets.
     */
    private static final String PRINTERS = "[{\"id\":\"p1\",\"printerAlias\":\"前台\",\"printerStatus\":2,\"brandLogo\":\"\"},"
            + "{\"id\":\"p2\",\"printerAlias\":\"后厨\",\"printerStatus\":1,\"brandLogo\":\"\"}]";
    /**
     * The first config has a subtitle and configFlag 1, and the second has neither, so one row
     * shows both the subtitle and the checked state and the other shows neither.
     */
    private static final String CONFIGS = "[{\"configKey\":\"k1\",\"noticeType\":\"1\",\"title\":\"新订单提醒\","
            + "\"subTitle\":\"有新订单时通知\",\"configFlag\":1},"
            + "{\"configKey\":\"k2\",\"noticeType\":\"2\",\"title\":\"取消订单提醒\",\"configFlag\":0}]";

    /**
     * Runs before each test, so every screen sees a signed-in store; the bind test later expects
     * this "s1" as bindStoreId.
     */
    @Before
    public void signedInStore() {
        MainApplication.mSpUtils.putString("storeId", "s1");
    }

    /**
     * Opens a screen the way the app's jump rules do. `Jumprule` runs on a plain host activity,
     * the intent it starts is captured and its target class is checked, and the screen is then
     * built from that same intent so it keeps every extra the jump adds.
     */
    private <T extends Activity> T openByFunctionCode(String code, Class<T> screen) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new JumpruleUtil(host).Jumprule(code, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Two printers plus the add tile gives three rows. The add tile is visible only on the last
     * row, and opening a printer's menu and choosing the test print posts that printer's id.
     */
    @Test
    public void printSetupListsThePrintersAndSendsATestPrint() {
        backend.route("printer/bindInfo", PRINTERS);
        backend.route("printer/bindInfo/testPrint", "true");
        PrintSetupActivity activity = openByFunctionCode("dayin", PrintSetupActivity.class);
        RecyclerView printers = activity.findViewById(R.id.printer_recy);
        // Waits for all three rows, because the list fills in only after the printer request
        // returns.
        waitFor(() -> printers.getChildCount() == 3);

        assertEquals("打印设置", text(activity, R.id.tv_title));
        assertEquals("后厨", ((TextView) printers.getChildAt(1).findViewById(R.id.point_name_tv)).getText().toString());
        assertEquals(View.GONE, printers.getChildAt(1).findViewById(R.id.add_lin).getVisibility());
        assertEquals(View.VISIBLE, printers.getChildAt(2).findViewById(R.id.add_lin).getVisibility());

        click(printers.getChildAt(0).findViewById(R.id.point_rel));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("测试打印", ((TextView) menu.findViewById(R.id.text1)).getText().toString());
        click(menu.findViewById(R.id.text1));
        // The second request on the list path is the reload after the test print, so the POST to
        // testPrint has been recorded by the time it arrives.
        waitFor(() -> backend.requests("printer/bindInfo").size() == 2);

        StandInBackend.Recorded sent = backend.requests("printer/bindInfo/testPrint").get(0);
        assertEquals("POST", sent.method);
        assertEquals("p1", JSON.parseObject(sent.body).getString("id"));
        assertEquals("已发送测试打印", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An empty printer list leaves only the add tile. The brand picker and then the bind dialog
     * must be passed before a POST can bind a printer under the chosen brand's id.
     */
    @Test
    public void theAddTileBindsAPrinterOfTheChosenBrand() {
        backend.route("printer/bindInfo", "[]");
        backend.route("printer/brand", "[{\"id\":\"b1\",\"brandName\":\"飞鹅\"},{\"id\":\"b2\",\"brandName\":\"易联云\"}]");
        PrintSetupActivity activity = openByFunctionCode("dayin", PrintSetupActivity.class);
        RecyclerView printers = activity.findViewById(R.id.printer_recy);
        // Child count 1 is the add tile alone; waiting for the request as well makes sure the
        // empty response has already been handled.
        waitFor(() -> printers.getChildCount() == 1 && backend.requests("printer/bindInfo").size() == 1);

        click(printers.getChildAt(0).findViewById(R.id.add_lin));
        waitFor(() -> backend.requests("printer/brand").size() == 1 && ShadowDialog.getLatestDialog() != null);
        // Picks the second brand by its label, so the bind request should carry that brand's id
        // "b2" and not "b1".
        clickText((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "易联云");
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("易联云", ((TextView) bind.findViewById(R.id.brand_tv)).getText().toString());
        click(bind.findViewById(R.id.bind_ok_tv));
        // Confirming with empty fields only shows a validation toast; the POST assertions below
        // depend on no request having gone out here.
        assertEquals("请输入打印机编号", ShadowToast.getTextOfLatestToast());

        ((EditText) bind.findViewById(R.id.alias_edit)).setText("吧台");
        ((EditText) bind.findViewById(R.id.code_edit)).setText("SN001");
        ((EditText) bind.findViewById(R.id.key_edit)).setText("KEY9");
        // With all three fields filled, confirming posts the binding.
        click(bind.findViewById(R.id.bind_ok_tv));
        // Request 0 is the initial load, request 1 is the bind POST and request 2 follows it, so
        // waiting for three means the POST has been recorded.
        waitFor(() -> backend.requests("printer/bindInfo").size() == 3);

        StandInBackend.Recorded sent = backend.requests("printer/bindInfo").get(1);
        assertEquals("POST", sent.method);
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals("b2", body.getString("printerBrandId"));
        assertEquals("SN001", body.getString("printerCode"));
        assertEquals("KEY9", body.getString("printerKey"));
        assertEquals("吧台", body.getString("printerAlias"));
        // This comes from the storeId that `signedInStore` stored, not from anything typed into
        // the dialog.
        assertEquals("s1", body.getString("bindStoreId"));
    }

    /**
     * Each switch starts from its configFlag. Flipping the off switch posts that config with
     * configFlag 1, and the list is then fetched again.
     */
    @Test
    public void messageSettingsListsTheSwitchesAndSavesAFlippedOne() {
        backend.route("store/msg/config", CONFIGS);
        MessageSettingsActivity activity = openByFunctionCode("msgset", MessageSettingsActivity.class);
        RecyclerView list = activity.findViewById(R.id.msg_recy);
        waitFor(() -> list.getChildCount() == 2);

        assertEquals("有新订单时通知", ((TextView) list.getChildAt(0).findViewById(R.id.subTitle_tv)).getText().toString());
        // The second config has no subTitle, so its subtitle view is hidden instead of showing an
        // empty line.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.subTitle_tv).getVisibility());
        assertTrue(((Switch) list.getChildAt(0).findViewById(R.id.config_switch)).isChecked());
        Switch cancelled = list.getChildAt(1).findViewById(R.id.config_switch);
        assertFalse(cancelled.isChecked());

        click(cancelled);
        // Request 0 is the initial load, request 1 is the save and request 2 the re-fetch, which
        // the last assertion checks is a GET.
        waitFor(() -> backend.requests("store/msg/config").size() == 3);
        StandInBackend.Recorded sent = backend.requests("store/msg/config").get(1);
        assertEquals("POST", sent.method);
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals("k2", body.getString("configKey"));
        assertEquals("2", body.getString("noticeType"));
        // The switch goes from 0 to 1, and the key and noticeType are sent back exactly as the
        // list supplied them.
        assertEquals(1, body.getIntValue("configFlag"));
        assertEquals("GET", backend.requests("store/msg/config").get(2).method);
    }
}
