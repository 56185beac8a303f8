/*
 * Fills the five title-bar fields of NewSelfCarryingCapacityActivity and makes iv_back forward its
 * clicks to onAllClick. Views are searched inside source, which defaults to the window's decor
 * view. Each lookup throws if its id is missing or has the wrong view type, so a broken layout
 * fails when the binding is created.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds NewSelfCarryingCapacityActivity's title bar and routes iv_back clicks to onAllClick;
 * unbind() reverses this and may run only once per instance.
 */
public class NewSelfCarryingCapacityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind() nulls it and uses null to detect a second call.
   */
  private NewSelfCarryingCapacityActivity target;

  /**
   * Only held so unbind() can remove the listener set on iv_back.
   */
  private View viewIvBack;

  public NewSelfCarryingCapacityActivity_ViewBinding(NewSelfCarryingCapacityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSelfCarryingCapacityActivity_ViewBinding(final NewSelfCarryingCapacityActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is stored as plain View with no cast, so vi_title may be any view type.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewSelfCarryingCapacityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that gets past the check marks the binding spent.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;

    // Detaching the listener frees the anonymous class, which holds target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
