/*
 * Finds ChildFragment's list and its pull-to-refresh wrapper under the given root view and stores
 * both on the fragment. No listeners are set, so unbind() only nulls the two fields.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of ChildFragment; unbind() reverses this and may run
 * only once per instance.
 */
public class ChildFragment_ViewBinding implements Unbinder {
  private ChildFragment target;

  /**
   * The source must be the fragment's inflated root; a missing id throws.
   */
  public ChildFragment_ViewBinding(final ChildFragment target, View source) {
    this.target = target;

    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChildFragment target = this.target;
    // A second call throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyList = null;
    target.mSwipeRefreshLayout = null;
  }
}
