/*
 * Tests the invoicing screen, whose three tabs and statistics mode change what the rows show. On
 * the default tab rows show a checkbox; tab 0 hides the checkboxes and the bottom bar; and the
 * invoice button opens OutInvoiceActivity. On the form, the invoice type radios show or hide the
 * tax number row, and the firm icon opens a history dialog. The second test switches statistics
 * from per day to per order through the title dialog, then checks that the invoiced tip appears
 * only after leaving the default tab.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeInvoiveActivityTest extends AppTest {

    @Test
    public void invoiceableTabShowsCheckboxesAndTheInvoiceButtonOpensTheForm() {
        MakeInvoiveActivity activity = Robolectric.buildActivity(MakeInvoiveActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.sort_recy);
        RecyclerView rows = activity.findViewById(R.id.invoive_recy);
        // Waits for the three tabs and at least one bound row.
        waitFor(() -> tabs.getChildCount() == 3 && rows.getChildCount() > 0);
        // The right title names the current statistics mode, which is per day on opening.
        assertEquals("按天统计", text(activity, R.id.tv_rt_title));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.is_cbx).getVisibility());

        // Tab 0 hides the bottom bar and every row's checkbox.
        tabs.getChildAt(0).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.botton_lin).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.is_cbx).getVisibility());

        // On tab 1 the invoice button starts OutInvoiceActivity, which is then built from the
        // captured intent.
        tabs.getChildAt(1).performClick();
        idle();
        click(activity, R.id.open_invoive_tv);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutInvoiceActivity.class.getName(), form.getComponent().getClassName());

        OutInvoiceActivity out = Robolectric.buildActivity(OutInvoiceActivity.class, form).setup().get();
        assertEquals("申请开票", text(out, R.id.tv_title));
        // radiobutton2 hides the tax number row and radiobutton1 shows it again.
        click(out, R.id.radiobutton2);
        assertEquals(View.GONE, out.findViewById(R.id.dutynumber_rel).getVisibility());
        click(out, R.id.radiobutton1);
        assertEquals(View.VISIBLE, out.findViewById(R.id.dutynumber_rel).getVisibility());
        // The firm icon opens a dialog titled as history.
        click(out, R.id.firm_img);
        Dialog history = ShadowDialog.getLatestDialog();
        assertEquals("历史记录", text(history.getWindow().getDecorView(), R.id.title_name_tv));
    }

    @Test
    public void byOrderRowsShowTheirInvoicedTipOffTheInvoiceableTab() {
        MakeInvoiveActivity activity = Robolectric.buildActivity(MakeInvoiveActivity.class).setup().get();
        // The right title opens a dialog with two statistics types; row 1 switches the screen to
        // per order.
        click(activity, R.id.tv_rt_title);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.type_recy);
        waitFor(() -> types.getChildCount() == 2);
        types.getChildAt(1).performClick();
        idle();
        assertEquals("按订单统计", text(activity, R.id.tv_rt_title));
        RecyclerView tabs = activity.findViewById(R.id.sort_recy);
        RecyclerView rows = activity.findViewById(R.id.invoive_recy);
        waitFor(() -> rows.getChildCount() > 0);
        // On the default tab per-order rows hide the tip; tab 2 shows it on the same row.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tip_lin).getVisibility());
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tip_lin).getVisibility());
    }
}
