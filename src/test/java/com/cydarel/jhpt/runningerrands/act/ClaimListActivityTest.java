/*
 * Opens the claim list through the "shlp" function code and checks one row bound from CLAIMS, the
 * status filter tabs, and the three screens the list opens. The first load sends an empty status,
 * and choosing the pending tab reloads the list with status 1. A row opens the details screen with
 * the claim's id, while the add button opens the form without a claimId.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClaimListActivityTest extends AppTest {

    /**
     * One claim, with the order details nested in orderInfo; the row shows orderId, builds the
     * count text from productCount 2 as "2 items", and prefixes reason with "rejection reason:".
     * ClaimSearchActivityTest reuses this list.
     */
    static final String CLAIMS = "{\"list\":[{\"id\":\"42\",\"orderId\":\"O-1001\",\"ticketNumber\":\"T-77\","
            + "\"shopNumber\":\"#12\",\"reason\":\"凭证不清晰\",\"ticketStatusImage\":\"\",\"orderInfo\":{\"poiName\":\"老王烧烤\","
            + "\"shopNumber\":\"P-5566\",\"createTime\":\"2026-12-01 11:00\",\"sourceLogo\":\"\",\"productCount\":2,"
            + "\"products\":[{\"name\":\"烤串\",\"picture\":\"\",\"price\":\"18\",\"count\":2,\"specs\":[\"微辣\"]}]}}]}";

    @Test
    public void listsTheClaimsPerStatusAndOpensOne() {
        backend.route("open/meal/loss", CLAIMS);
        Intent intent = functionIntent("shlp");
        assertEquals(ClaimListActivity.class.getName(), intent.getComponent().getClassName());
        ClaimListActivity activity = Robolectric.buildActivity(ClaimListActivity.class, intent).setup().get();
        RecyclerView claims = activity.findViewById(R.id.claim_recy);
        // Waits until the first row is bound, not merely created: child 0 must already hold the
        // orderId view.
        waitFor(() -> claims.getChildCount() >= 1 && claims.getAdapter().getItemCount() >= 1
                && claims.getChildAt(0).findViewById(R.id.orderId_tv) != null);

        View row = claims.getChildAt(0);
        assertEquals("售后理赔", text(activity, R.id.tv_title));
        assertEquals("O-1001", text(row, R.id.orderId_tv));
        assertEquals("2件商品", text(row, R.id.productCount_tv));
        assertEquals("拒绝原因：凭证不清晰", text(row, R.id.reason_tv));
        // The pattern accepts status= either as the whole query or as one parameter between &
        // separators, and requires its value to be empty.
        assertTrue(backend.requests("open/meal/loss").get(0).query.matches("(.*&)?status=(&.*)?"));

        clickText(activity.findViewById(R.id.magic_message), "待审核");
        waitFor(() -> backend.requests("open/meal/loss").size() == 2);
        // The pending tab, "待审核", sends status=1 on the second request.
        assertTrue(backend.requests("open/meal/loss").get(1).query.matches("(.*&)?status=1(&.*)?"));

        claims.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A row passes the claim's id under the key "id", while the edit form reads "claimId".
        assertEquals("42", details.getStringExtra("id"));

        click(activity, R.id.add_claim_img);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimActivity.class.getName(), add.getComponent().getClassName());
        // Without a claimId, the form opens in create mode.
        assertNull(add.getStringExtra("claimId"));
        click(activity, R.id.search_claim_img);
        assertEquals(ClaimSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
