package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;



/**
 * Base of the dispatch-area tests: clicks that let the main looper run after them.
 */
public abstract class DispatchTest extends AppTest {

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** A tap on a switch: pressed while it toggles, released after (the screens post only pressed changes). */
    protected static void press(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    /** Waits until the list shows its rows (not the adapter's empty view). */
    protected static void waitForRows(RecyclerView list, int rows) {
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows
                && list.getChildCount() == rows);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
