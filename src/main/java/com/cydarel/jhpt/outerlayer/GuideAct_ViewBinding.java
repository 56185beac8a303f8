/*
 * Assigns GuideAct's five bound fields from its view tree. Three of those views get click
 * listeners: the picture, the skip frame and the skip label. Each listener forwards to onAllClick.
 * unbind nulls the fields, then removes those three listeners. It clears target first, so calling
 * it twice throws IllegalStateException.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds GuideAct's splash views; the skip label, its frame and the ad picture route their clicks to
 * onAllClick. unbind() may run only once.
 */
public class GuideAct_ViewBinding implements Unbinder {
  private GuideAct target;

  /**
   * This field and the next two keep the clickable views so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View iv_guide_SplashView;

  private View fl_start_skip_count_downView;

  private View start_skip_count_downView;

  public GuideAct_ViewBinding(GuideAct target) {
    // Lookups run under the decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GuideAct_ViewBinding(final GuideAct target, View source) {
    this.target = target;

    View view;
    // Background image: bound without a listener, and findRequiredViewAsType throws if the id is
    // missing or not an ImageView.
    target.iv_guide_bg = Utils.findRequiredViewAsType(source, R.id.iv_guide_bg, "field 'iv_guide_bg'", ImageView.class);
    // Found as a plain View and then cast, so the same view object is both assigned to the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_guide_Splash, "field 'iv_guide_Splash' and method 'onAllClick'");
    target.iv_guide_Splash = Utils.castView(view, R.id.iv_guide_Splash, "field 'iv_guide_Splash'", ImageView.class);
    iv_guide_SplashView = view;
    // Debounced, so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The frame and the label each get their own listener. onAllClick is called with whichever of
    // the two views was tapped, carrying that view's id.
    view = Utils.findRequiredView(source, R.id.fl_start_skip_count_down, "field 'fl_start_skip_count_down' and method 'onAllClick'");
    target.fl_start_skip_count_down = Utils.castView(view, R.id.fl_start_skip_count_down, "field 'fl_start_skip_count_down'", FrameLayout.class);
    fl_start_skip_count_downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_skip_count_down, "field 'start_skip_count_down' and method 'onAllClick'");
    target.start_skip_count_down = Utils.castView(view, R.id.start_skip_count_down, "field 'start_skip_count_down'", TextView.class);
    start_skip_count_downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Bound last and without a click. A missing id still throws, naming the field.
    target.rly_splash = Utils.findRequiredViewAsType(source, R.id.rly_splash, "field 'rly_splash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideAct target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_guide_bg = null;
    target.iv_guide_Splash = null;
    target.fl_start_skip_count_down = null;
    target.start_skip_count_down = null;
    target.rly_splash = null;

    // Listeners come off after the fields are nulled, releasing the listeners' references to the
    // activity.
    iv_guide_SplashView.setOnClickListener(null);
    iv_guide_SplashView = null;
    fl_start_skip_count_downView.setOnClickListener(null);
    fl_start_skip_count_downView = null;
    start_skip_count_downView.setOnClickListener(null);
    start_skip_count_downView = null;
  }
}
