/* Stand-in for com.cy.cyflowlayoutlibrary: written for this project from its callers; only the members the app uses. */
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

/** Vertically scrolling wrapping layout whose items come from a {@link FlowLayoutAdapter}. */
public class FlowLayoutScrollView extends ScrollView {
    private final FlowLayout flowLayout;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flowLayout = new FlowLayout(context);
        addView(flowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public <T> void setAdapter(FlowLayoutAdapter<T> adapter) {
        adapter.attach(flowLayout);
    }
}
