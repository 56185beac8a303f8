/*
 * Connects AutomaticCallSortingActivity's annotated fields to views found by ID under a root view,
 * and routes clicks on iv_back and time_rel to onAllClick. unbind reverses this: it clears every
 * bound field, detaches both click listeners and refuses a second call.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class AutomaticCallSortingActivity_ViewBinding implements Unbinder {
  private AutomaticCallSortingActivity target;

  /**
   * Kept only so unbind can remove the iv_back click listener.
   */
  private View view2131297332;

  /**
   * Kept only so unbind can remove the time_rel click listener.
   */
  private View view2131298568;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public AutomaticCallSortingActivity_ViewBinding(AutomaticCallSortingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomaticCallSortingActivity_ViewBinding(final AutomaticCallSortingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from the layout and names the field in the
    // message, so a layout that drops one of these views fails here at bind time.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.sort_recy = Utils.findRequiredViewAsType(source, R.id.sort_recy, "field 'sort_recy'", RecyclerView.class);
    target.platform_recy = Utils.findRequiredViewAsType(source, R.id.platform_recy, "field 'platform_recy'", RecyclerView.class);
    target.list_lin = Utils.findRequiredViewAsType(source, R.id.list_lin, "field 'list_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time_rel, "field 'time_rel' and method 'onAllClick'");
    target.time_rel = Utils.castView(view, R.id.time_rel, "field 'time_rel'", RelativeLayout.class);
    view2131298568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.callIntervalSecond_tv = Utils.findRequiredViewAsType(source, R.id.callIntervalSecond_tv, "field 'callIntervalSecond_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomaticCallSortingActivity target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.sort_recy = null;
    target.platform_recy = null;
    target.list_lin = null;
    target.time_rel = null;
    target.callIntervalSecond_tv = null;

    // Removing the listeners drops their reference to the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298568.setOnClickListener(null);
    view2131298568 = null;
  }
}
