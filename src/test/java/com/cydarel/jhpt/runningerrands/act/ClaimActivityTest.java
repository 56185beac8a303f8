/*
 * Tests the claim form in both of its modes: opened without a claimId it creates a claim, and
 * opened with one it loads that claim and edits it. On submit, the order number is checked before
 * the amount, and a failed check stops the request. A new claim is POSTed without an id and an
 * edited claim is PUT with its id, both to open/meal/loss, and the screen finishes when the save
 * succeeds. The edit test loads the claim JSON from ClaimDetailsActivityTest.claim.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClaimActivityTest extends AppTest {

    /**
     * Sets a field's text directly, without key events.
     */
    private static void type(ClaimActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void newClaimNeedsOrderAndAmountThenIsPosted() {
        // The create endpoint answers with JSON null; only the outgoing request is checked.
        backend.route("open/meal/loss", "null");
        // As the claim list's add button opens it: no claimId.
        ClaimActivity activity = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        assertEquals("申请理赔", text(activity, R.id.tv_title));

        // With both fields empty, the order number error comes first; once it is filled, the
        // amount error follows, and neither click reaches the backend.
        click(activity, R.id.submit_tv);
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.orderId_et, "O-2002");
        click(activity, R.id.submit_tv);
        assertEquals("请输入申请金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("open/meal/loss").isEmpty());

        type(activity, R.id.applyAmount_et, "25.5");
        type(activity, R.id.remark_et, "餐品洒漏");
        click(activity, R.id.submit_tv);
        waitFor(activity::isFinishing);
        assertEquals("POST", backend.requests("open/meal/loss").get(0).method);
        JSONObject sent = JSONObject.parseObject(backend.requests("open/meal/loss").get(0).body);
        assertEquals("O-2002", sent.getString("orderId"));
        assertEquals("25.5", sent.getString("applyAmount"));
        assertEquals("餐品洒漏", sent.getString("remark"));
        // No picture was added, yet damageImage is sent as an empty array rather than left out,
        // and a new claim carries no id key at all.
        assertEquals(0, sent.getJSONArray("damageImage").size());
        assertFalse(sent.containsKey("id"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedClaimIsFilledInAndPutBackWithItsId() {
        // The detail is fetched with the id in the path, while the save goes to the collection
        // path with the id in the body.
        backend.route("open/meal/loss/42", ClaimDetailsActivityTest.claim(1, true, true, 2, ""));
        backend.route("open/meal/loss", "null");
        // As the claim details' edit button opens it.
        ClaimActivity activity = Robolectric.buildActivity(ClaimActivity.class,
                new Intent().putExtra("claimId", "42")).setup().get();
        // The filled order number is the sign the detail has arrived; in edit mode that field is
        // disabled, so the order cannot be changed.
        waitFor(() -> "O-1001".equals(text(activity, R.id.orderId_et)));
        assertEquals("编辑理赔", text(activity, R.id.tv_title));
        assertFalse(activity.findViewById(R.id.orderId_et).isEnabled());
        assertEquals("36", text(activity, R.id.applyAmount_et));
        RecyclerView damage = activity.findViewById(R.id.damageImage_recy);
        // The loaded claim has one proof picture; removing it through the confirm dialog empties
        // the adapter, so the PUT sends an empty damageImage.
        waitFor(() -> damage.getChildCount() == 1);

        // Tapping a proof picture offers to remove it.
        damage.getChildAt(0).findViewById(R.id.img_rel).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_lin).performClick();
        idle();
        assertEquals(0, damage.getAdapter().getItemCount());

        click(activity, R.id.submit_tv);
        waitFor(activity::isFinishing);
        assertEquals("PUT", backend.requests("open/meal/loss").get(0).method);
        JSONObject sent = JSONObject.parseObject(backend.requests("open/meal/loss").get(0).body);
        assertEquals("42", sent.getString("id"));
        // paymentInfo is never touched in the form but is sent back unchanged from the loaded
        // detail.
        assertEquals("a@b.com", sent.getString("paymentInfo"));
        assertEquals(0, sent.getJSONArray("damageImage").size());
    }
}
