/*
 * Checks order search. The screen offers six field chips, and a search sends the typed text under
 * the chosen chip's field, together with the store id from the intent, then lists the matching
 * orders.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.StandInBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.OrderJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrederSearchActivityTest extends AppTest {

    @Test
    public void searchesByTheChosenFieldAndListsTheMatches() {
        // The routed page holds one order, so a single adapter entry means the search result was
        // bound.
        backend.route("open/order", OrderJson.page(OrderJson.order("101", "12", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrederSearchActivity.class)
                .putExtra("storeId", "s1").putExtra("storeNewId", "n1");
        OrederSearchActivity activity = Robolectric.buildActivity(OrederSearchActivity.class, intent).setup().get();
        RecyclerView chips = activity.findViewById(R.id.magic_recy);
        // All six chips must be bound before one can be tapped.
        waitFor(() -> chips.getChildCount() == 6);

        // Chip 1 is the order-code field, so the typed text goes out as orderCode.
        chips.getChildAt(1).findViewById(R.id.screen_tv).performClick();
        ((EditText) activity.findViewById(R.id.search_edit)).setText("OC101");
        activity.findViewById(R.id.search_tv).performClick();
        RecyclerView orders = activity.findViewById(R.id.recy_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);

        // Takes the last request, the one made by the search; deliveryShopId carries the storeId
        // extra s1.
        StandInBackend.Recorded sent = backend.requests("open/order").get(backend.requests("open/order").size() - 1);
        assertTrue(sent.query, sent.query.contains("orderCode=OC101") && sent.query.contains("deliveryShopId=s1"));
    }
}
