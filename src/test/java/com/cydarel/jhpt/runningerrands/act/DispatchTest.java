package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.jhpt.AppTest;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * Base of the dispatch-area tests. ButterKnife ignores a click until the click before it has been
 * let through by the main looper; a test of another class that ended right after a click leaves it
 * ignoring clicks, so every test here starts with clicks enabled and idles after each click.
 */
public abstract class DispatchTest extends AppTest {

    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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
