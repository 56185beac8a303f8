/*
 * Links NewTakeawayActivity's back button, title and title-bar layout fields to views found under
 * a root view. The back button's clicks go to onAllClick, and unbind clears all four fields and
 * removes that listener.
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

public class NewTakeawayActivity_ViewBinding implements Unbinder {
  private NewTakeawayActivity target;

  private View view7f090434;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public NewTakeawayActivity_ViewBinding(NewTakeawayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewTakeawayActivity_ViewBinding(final NewTakeawayActivity target, View source) {
    this.target = target;

    View view;
    // The back button is required. findRequiredView throws, naming the field, if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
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
    NewTakeawayActivity target = this.target;
    // Bindings can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;

    // The listener is removed so the detached view no longer calls the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
  }
}
