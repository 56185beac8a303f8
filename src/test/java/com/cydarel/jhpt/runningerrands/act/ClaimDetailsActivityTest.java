/*
 * Opens ClaimDetailsActivity with a claim id extra against a fake detail answer built by claim().
 * It checks how the screen formats amounts and which rows and buttons it shows for a cancellable
 * claim and for a rejected one. open() waits until the order id is on screen, so each test reads a
 * fully loaded screen. The cancel test follows the confirm dialog through the cancel POST, the
 * reload of the detail, the toast, and the image grids' decorations after the second load.
 */
package com.cydarel.jhpt.runningerrands.act;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClaimDetailsActivityTest extends AppTest {

    /**
     * Builds one claim detail JSON with the five arguments spliced in as raw text, so reason must
     * hold no quote or backslash, and the booleans print as true or false. The amounts, the one
     * damage image and the order block are fixed: applyAmount "36", actualAmount "30",
     * shopActualAmount "36.00".
     */
    static String claim(int ticketStatus, boolean canCancel, boolean canEdit, int paymentMethod, String reason) {
        return "{\"id\":\"42\",\"orderId\":\"O-1001\",\"ticketNumber\":\"T-77\",\"shopNumber\":\"#12\","
                + "\"ticketStatus\":" + ticketStatus + ",\"ticketStatusImage\":\"\",\"reason\":\"" + reason + "\","
                + "\"remark\":\"汤洒了\",\"applyAmount\":\"36\",\"actualAmount\":\"30\",\"paymentMethod\":" + paymentMethod + ","
                + "\"paymentMethodDesc\":\"支付宝\",\"paymentInfo\":\"a@b.com\",\"contactPhone\":\"13800000000\","
                + "\"canCancel\":" + canCancel + ",\"canEdit\":" + canEdit + ",\"damageImage\":[\"http://img.example/1.png\"],"
                + "\"refundImage\":[],\"otherImage\":[],\"orderInfo\":{\"orderId\":\"O-1001\",\"poiName\":\"老王烧烤\","
                + "\"shopNumber\":\"P-5566\",\"createTime\":\"2026-12-01 11:00\",\"sourceLogo\":\"\","
                + "\"shopActualAmount\":\"36.00\",\"productCount\":2,\"products\":[]}}";
    }

    /** As a row of the claim list opens it: the claim's id as the "id" extra. */
    private static ClaimDetailsActivity open() {
        // The id extra "42" makes the screen fetch open/meal/loss/42, the route that each test
        // sets before calling this.
        ClaimDetailsActivity activity = Robolectric.buildActivity(ClaimDetailsActivity.class,
                new Intent().putExtra("id", "42")).setup().get();
        // The order id on screen is the sign that the detail answer has been applied.
        waitFor(() -> "O-1001".equals(text(activity, R.id.orderId_tv)));
        return activity;
    }

    @Test
    public void showsTheClaimAndCancelsItAfterConfirming() {
        backend.route("open/meal/loss/42", claim(7, true, true, 2, ""));
        backend.route("open/meal/loss/cancel/42", "null");
        ClaimDetailsActivity activity = open();

        assertEquals("理赔详情", text(activity, R.id.tv_title));
        // Worked formats: applyAmount "36" shows as "¥36.00" with two decimals, actualAmount "30"
        // shows as "30元", and shopActualAmount "36.00" shows as "36元" with the decimals dropped.
        assertEquals("¥36.00", text(activity, R.id.applyAmount_tv));
        assertEquals("30元", text(activity, R.id.actualAmount_tv));
        assertEquals("36元", text(activity, R.id.shopActualAmount_tv));
        assertEquals("a@b.com", text(activity, R.id.paymentInfo_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lipeinum_rel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.other_lin).getVisibility());
        // With an empty reason the reason row stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.reason_tv).getVisibility());
        // With status 7 and both flags true, the button bar and the claim-number row are shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.botton_lin).getVisibility());
        // The damage grid holds one cell for its one image URL.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.damageImage_recy)).getAdapter().getItemCount());

        // Editing opens ClaimActivity with the same id, but under the extra name claimId instead
        // of id.
        click(activity, R.id.canEdit_tv);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("42", edit.getStringExtra("claimId"));

        click(activity, R.id.canCancel_tv);
        // The cancel POST goes out only after yes_lin in the confirm dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin).performClick();
        // Two requests to the detail route mean the screen reloaded after cancelling: one on open
        // and one after the cancel answer.
        waitFor(() -> backend.requests("open/meal/loss/42").size() == 2);
        assertEquals("POST", backend.requests("open/meal/loss/cancel/42").get(0).method);
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
        // Idling lets the reload finish binding before the grids are read, so a decoration count
        // of 1 after two loads is what gets checked.
        idle();
        // The reload keeps one spacing on each image grid.
        for (int grid : new int[]{R.id.damageImage_recy, R.id.refundImage_recy, R.id.otherImage_recy}) {
            assertEquals(1, ((RecyclerView) activity.findViewById(grid)).getItemDecorationCount());
        }
    }

    @Test
    public void rejectedClaimShowsItsReasonWithoutButtonsOrPaymentInfo() {
        // Status 3, both flags false, payment method 1 and a non-empty reason.
        backend.route("open/meal/loss/42", claim(3, false, false, 1, "凭证不清晰"));
        ClaimDetailsActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.botton_lin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.paymentInfo_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lipeinum_rel).getVisibility());
        // The reason is shown after the prefix 拒绝原因：.
        assertEquals("拒绝原因：凭证不清晰", text(activity, R.id.reason_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reason_tv).getVisibility());
    }
}
