package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;

/**
 * Base of the dispatch-area tests: taps on switches and waits for a list's rows.
 */
public abstract class DispatchTest extends AppTest {

    /** A tap on a switch: pressed while it toggles, released after (the screens post only pressed changes). */
    protected static void press(CompoundButton button) {
        // Pressed is set before the click because the screens post only changes made while
        // pressed. A bare performClick would send nothing.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    /** Waits until the list shows its rows (not the adapter's empty view). */
    protected static void waitForRows(RecyclerView list, int rows) {
        // The adapter's empty view is also a child, so the child count alone would read 1 for an
        // empty list. The data size is checked too.
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows
                && list.getChildCount() == rows);
    }
}
