/*
 * Connects DldAdministrationActivity's view fields to views found under a root view, and sends
 * clicks on the back icon and the two LinearLayout rows to the activity's onAllClick through
 * DebouncingOnClickListener. The constructor must run before unbind, and unbind may run only once:
 * it nulls the activity's bound fields and removes the three click listeners.
 */
package com.cydarel.jhpt.agency.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class DldAdministrationActivity_ViewBinding implements Unbinder {
  private DldAdministrationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other two View fields serve the
   * same purpose.
   */
  private View view7f090434;

  private View view7f090762;

  private View view7f090183;

  public DldAdministrationActivity_ViewBinding(DldAdministrationActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DldAdministrationActivity_ViewBinding(DldAdministrationActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the root view, using the quoted text to
    // name the missing field in its message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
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
    view = Utils.findRequiredView(source, R.id.clerkmgt_lin, "field 'clerkmgt_lin' and method 'onAllClick'");
    target.clerkmgt_lin = Utils.castView(view, R.id.clerkmgt_lin, "field 'clerkmgt_lin'", LinearLayout.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_lin, "field 'role_lin' and method 'onAllClick'");
    target.role_lin = Utils.castView(view, R.id.role_lin, "field 'role_lin'", LinearLayout.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DldAdministrationActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.clerkmgt_lin = null;
    target.role_lin = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
  }
}
