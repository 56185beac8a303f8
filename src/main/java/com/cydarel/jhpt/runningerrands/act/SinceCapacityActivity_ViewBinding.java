/*
 * Connects SinceCapacityActivity's annotated fields to views found by id and routes the back
 * button's clicks to onAllClick; unbind reverses this. The one-argument constructor searches the
 * activity's whole window through its decor view, so the layout must already be set when binding
 * happens.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class SinceCapacityActivity_ViewBinding implements Unbinder {
  private SinceCapacityActivity target;

  private View ivBackView;

  public SinceCapacityActivity_ViewBinding(SinceCapacityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SinceCapacityActivity_ViewBinding(final SinceCapacityActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The back view is kept in its own field so unbind can still remove the listener after the
    // target's ivBack is nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced, so a quick double tap calls onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Each required lookup throws IllegalStateException if the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.shippingability_recy = Utils.findRequiredViewAsType(source, R.id.shippingability_recy, "field 'shippingability_recy'", RecyclerView.class);
    target.servicefee_tv = Utils.findRequiredViewAsType(source, R.id.servicefee_tv, "field 'servicefee_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SinceCapacityActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.shippingability_recy = null;
    target.servicefee_tv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
