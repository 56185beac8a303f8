/* Stand-in for cn.we.swipe.helper: written for this project from its callers; only the members the app uses. */
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;

/** Entry point: attaches swipe-to-reveal handling to a RecyclerView. */
public class WeSwipe {
    final WeSwipeHelper helper;
    private int type;

    private WeSwipe(RecyclerView recyclerView) {
        helper = new WeSwipeHelper(recyclerView);
        recyclerView.addOnItemTouchListener(helper);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /** Kept for the callers; every type reveals the row's menu the same way here. */
    public WeSwipe setType(int type) {
        this.type = type;
        return this;
    }
}
