/*
 * Click listener that holds two TextViews, two RecyclerViews, a LinearLayout and a string given at
 * construction. On each click it passes all of them, plus the clicked view, to
 * OrderFragment.handleOrderClick, so the click logic itself lives in the fragment.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderFragmentClickListener implements View.OnClickListener {
    private final String text;
    private final TextView firstTextView;
    private final RecyclerView firstRecyclerView;
    private final LinearLayout container;

    private final TextView secondTextView;
    private final RecyclerView secondRecyclerView;
    private final OrderFragment orderFragment;

    public OrderFragmentClickListener(OrderFragment orderFragment, TextView firstTextView, TextView secondTextView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, LinearLayout container, String str) {
        this.orderFragment = orderFragment;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.container = container;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        // The listener keeps no state of its own beyond these constructor values, so every click
        // on it sends the same views and text, and only the clicked view changes.
        this.orderFragment.handleOrderClick(this.firstTextView, this.secondTextView, this.firstRecyclerView, this.secondRecyclerView, this.container, this.text, view);
    }
}
