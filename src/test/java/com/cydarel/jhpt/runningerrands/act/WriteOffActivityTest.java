/*
 * Checks that WriteOffActivity turns its pull-to-refresh spinner off when a reload of the
 * certificate record list fails. It waits for the first load, turns the spinner on by hand, and
 * then starts a second load by typing a search term.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class WriteOffActivityTest extends AppTest {

    @Test
    public void aFailedReloadStopsTheRefreshSpinner() {
        // No answer for the record list: every load fails.
        WriteOffActivity activity = Robolectric.buildActivity(WriteOffActivity.class).setup().get();
        waitFor(() -> backend.requests("open/certificate/record").size() == 1);
        idle();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true);

        ((EditText) activity.findViewById(R.id.search_edit)).setText("O-1");
        // Setting the search text is the only thing that starts the second record request. Waiting
        // for exactly two requests means the failure being handled belongs to that reload.
        waitFor(() -> backend.requests("open/certificate/record").size() == 2);
        idle();
        assertFalse(swipe.isRefreshing());
    }
}
