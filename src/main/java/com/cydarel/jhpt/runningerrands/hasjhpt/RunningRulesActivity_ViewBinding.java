/*
 * Fills the activity's view fields from its layout and routes back-icon clicks to onAllClick.
 * unbind reverses this by clearing the fields and the listener.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class RunningRulesActivity_ViewBinding implements Unbinder {
  private RunningRulesActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public RunningRulesActivity_ViewBinding(RunningRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RunningRulesActivity_ViewBinding(final RunningRulesActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing from the layout, naming the field in the
    // message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores quick repeated taps, so finish is not triggered several
    // times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.cargoTitle_tv = Utils.findRequiredViewAsType(source, R.id.cargoTitle_tv, "field 'cargoTitle_tv'", TextView.class);
    target.cancelrule_recy = Utils.findRequiredViewAsType(source, R.id.cancelrule_recy, "field 'cancelrule_recy'", RecyclerView.class);
    target.damage_recy = Utils.findRequiredViewAsType(source, R.id.damage_recy, "field 'damage_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RunningRulesActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.cargoTitle_tv = null;
    target.cancelrule_recy = null;
    target.damage_recy = null;

    // Removes the listener so the view no longer holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
