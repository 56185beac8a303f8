/*
 * Wires PromotionRecordActivity's annotated fields to views in its layout through ButterKnife, and
 * sends back-arrow clicks to the activity's onAllClick. The activity-only constructor searches
 * from the window's decor view, so it must run after the content view is set. unbind drops every
 * field reference and the click listener, and it may run only once per binding.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class PromotionRecordActivity_ViewBinding implements Unbinder {
    private PromotionRecordActivity target;

    private View view7f090434;

    public PromotionRecordActivity_ViewBinding(PromotionRecordActivity target) {
        // Searching from the decor view means every id below must already be inflated, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PromotionRecordActivity_ViewBinding(final PromotionRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when the id is absent,
        // so a layout lacking any of these ids fails here instead of leaving a null field.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is kept so unbind can detach the listener later.
        view7f090434 = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread next processes its queue, then forwards the click to onAllClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.storeNum_tv = Utils.findRequiredViewAsType(source, R.id.storeNum_tv, "field 'storeNum_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.cr_recy = Utils.findRequiredViewAsType(source, R.id.recycler_details, "field 'cr_recy'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PromotionRecordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.storeNum_tv = null;
        target.price_tv = null;
        target.cr_recy = null;
        target.mSwipeRefreshLayout = null;

        // Removing the listener ends the anonymous listener's hold on the activity.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
    }
}
