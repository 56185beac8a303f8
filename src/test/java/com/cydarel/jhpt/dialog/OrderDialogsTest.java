package com.cydarel.jhpt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.google.gson.Gson;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order dialogs that the order rows open. */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest extends AppTest {

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void finishCallbackReportsTheOrderAfterConfirmation() {
        backend.route("open/order/finish/callback", "null");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenOrderModel.ListBean item = new Gson().fromJson(OrderJson.order("101", "12", 4), OpenOrderModel.ListBean.class);
        AtomicBoolean done = new AtomicBoolean();
        new SynchronizationDialog(activity).requestData(item, new SynchronizationDialog.RequestCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure(String error) {
            }
        });
        latest().findViewById(R.id.yes_lin).performClick();
        waitFor(done::get);
        assertTrue(backend.requests("open/order/finish/callback").get(0).body.contains("\"id\":\"101\""));
    }

    @Test
    public void interceptionWithANewTimeSendsTheChosenDayAndWindow() {
        backend.route("open/order/intercept/order", "null");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        new OrderInterceptionDialog(activity).requestDialog("7", "2026-12-12 08:30:00", "2026-12-12 20:00:00",
                new OrderInterceptionDialog.RequestCallback() {
                    @Override
                    public void onSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        Dialog sheet = latest();
        sheet.findViewById(R.id.edit_time_rel).performClick();
        assertEquals("最早：08:30", ((TextView) sheet.findViewById(R.id.early_tv)).getText().toString());

        sheet.findViewById(R.id.date_tv).performClick();
        RecyclerView days = latest().findViewById(R.id.date_recy);
        idle();
        days.getChildAt(0).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) sheet.findViewById(R.id.date_tv)).getText().toString());

        sheet.findViewById(R.id.ok_tv).performClick();
        waitFor(done::get);
        String body = backend.requests("open/order/intercept/order").get(0).body;
        assertTrue(body, body.contains("\"interceptType\":2") && body.contains("\"currData\":\"" + today + "\"")
                && body.contains("\"startTime\":\"08:30\"") && body.contains("\"endTime\":\"20:00\""));
    }
}
