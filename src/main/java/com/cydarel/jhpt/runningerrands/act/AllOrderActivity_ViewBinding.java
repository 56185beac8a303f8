/*
 * Wires the all-orders screen. The title text and the back button both forward clicks to
 * onAllClick. The title bar, the two RecyclerViews and the SwipeRefreshLayout are only stored. The
 * activity has no field for the back button, so view_iv_back is the one reference to it that
 * unbind can use. Binding from the decor view means the content view must be set first.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of AllOrderActivity; unbind() reverses this and may run
 * only once per instance.
 */
public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  private View view_iv_back;

  private View view_tv_title;

  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    View view;
    // The title is clickable as well as displayed, so the one view fills tvTitle and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onAllClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view_tv_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.time_recy = Utils.findRequiredViewAsType(source, R.id.time_recy, "field 'time_recy'", RecyclerView.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up without a cast because only a listener is attached here; a missing iv_back still
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onAllClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlyTitle = null;
    target.time_recy = null;
    target.recyList = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed through the kept views, since the activity's fields were nulled just
    // above.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_title.setOnClickListener(null);
    view_tv_title = null;
  }
}
