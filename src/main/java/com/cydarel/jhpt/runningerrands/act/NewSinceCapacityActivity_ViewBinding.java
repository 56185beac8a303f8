/*
 * Links NewSinceCapacityActivity's annotated view fields to views found under a root view, and
 * sends back-button clicks to the activity's onAllClick. unbind clears those fields and removes
 * the listener.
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

public class NewSinceCapacityActivity_ViewBinding implements Unbinder {
  private NewSinceCapacityActivity target;

  /**
   * Holds the back-button view so unbind can remove its click listener.
   */
  private View view7f090434;

  public NewSinceCapacityActivity_ViewBinding(NewSinceCapacityActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewSinceCapacityActivity_ViewBinding(final NewSinceCapacityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the error message names
    // the field.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // This listener drops quick repeat clicks before they reach onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.servicefee_tv = Utils.findRequiredViewAsType(source, R.id.servicefee_tv, "field 'servicefee_tv'", TextView.class);
    target.yunli_recy = Utils.findRequiredViewAsType(source, R.id.yunli_recy, "field 'yunli_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSinceCapacityActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.servicefee_tv = null;
    target.yunli_recy = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
  }
}
