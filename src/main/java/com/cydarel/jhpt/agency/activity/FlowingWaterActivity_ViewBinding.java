/*
 * ButterKnife binding for FlowingWaterActivity. It looks up each bound view by id and stores it in
 * the activity's field, and it routes taps on the back icon and the date label to onAllClick.
 * unbind clears those fields and detaches both click listeners.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class FlowingWaterActivity_ViewBinding implements Unbinder {
  private FlowingWaterActivity target;

  private View ivBackView;

  private View zhucetimetxtView;

  /**
   * Uses the window's decor view as the search root, so it only finds the views once the
   * activity's content view has been set.
   */
  public FlowingWaterActivity_ViewBinding(FlowingWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an error naming the quoted field if the id is not in the
   * layout.
   */
  public FlowingWaterActivity_ViewBinding(final FlowingWaterActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable views are kept so that unbind can remove their listeners after the target's
    // fields are nulled.
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first one's reset has
    // run, so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhucetimetxt, "field 'zhucetimetxt' and method 'onAllClick'");
    target.zhucetimetxt = Utils.castView(view, R.id.zhucetimetxt, "field 'zhucetimetxt'", TextView.class);
    zhucetimetxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.recycler_details, "field 'rlvLevel'", RecyclerView.class);
    target.type_header_lin = Utils.findRequiredViewAsType(source, R.id.type_header_lin, "field 'type_header_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlowingWaterActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.zhucetimetxt = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;
    target.type_header_lin = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zhucetimetxtView.setOnClickListener(null);
    zhucetimetxtView = null;
  }
}
