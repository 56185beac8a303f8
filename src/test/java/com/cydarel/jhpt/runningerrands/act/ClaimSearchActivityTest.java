/*
 * Checks the claim search screen, which loads claims when opened, then reloads by a typed keyword
 * and again by a store picked from a dialog. Each filter sends a new GET to open/meal/loss, so
 * last() reads the query of the most recent one.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StandInBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClaimSearchActivityTest extends AppTest {

    @Test
    public void searchesByKeywordAndByTheStorePicked() {
        backend.route("open/meal/loss", ClaimListActivityTest.CLAIMS);
        backend.route("store/visible", "[{\"storeId\":\"s2\",\"name\":\"二号店\",\"address\":\"科技园\"}]");
        // As the claim list's search icon opens it: no extras.
        ClaimSearchActivity activity = Robolectric.buildActivity(ClaimSearchActivity.class).setup().get();
        RecyclerView claims = activity.findViewById(R.id.claim_recy);
        waitFor(() -> claims.getChildCount() >= 1 && claims.getChildAt(0).findViewById(R.id.orderId_tv) != null);

        ((EditText) activity.findViewById(R.id.edit_search)).setText("O-1001");
        click(activity, R.id.search_tv);
        waitFor(() -> last().query.contains("keyword=O-1001"));

        click(activity, R.id.allstore_tv);
        RecyclerView stores = ShadowDialog.getLatestDialog().findViewById(R.id.store_recy);
        // The store endpoint returns one store but the dialog shows two rows, so the returned
        // store is row 1, behind one extra row.
        waitFor(() -> stores.getChildCount() == 2);
        stores.getChildAt(1).performClick();
        waitFor(() -> last().query.contains("storeId=s2"));
        assertEquals("二号店", text(activity, R.id.allstore_tv));
        // After picking a store, deliveryShopId is still present in the query but with an empty
        // value.
        assertTrue(last().query.matches("(.*&)?deliveryShopId=(&.*)?"));
    }

    /**
     * Throws if nothing has been recorded; callers only use it after waiting for the initial load.
     */
    private StandInBackend.Recorded last() {
        List<StandInBackend.Recorded> sent = backend.requests("open/meal/loss");
        return sent.get(sent.size() - 1);
    }
}
