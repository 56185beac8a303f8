/*
 * Connects DldAddRoleActivity's nine view fields to its layout and routes taps on back and save to
 * onAllClick. The one-argument constructor binds against the activity's decor view. unbind
 * reverses everything, clearing each field and both click listeners, and may be called once per
 * binding.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds DldAddRoleActivity's views; back and save call onAllClick.
 */
public class DldAddRoleActivity_ViewBinding implements Unbinder {
  private DldAddRoleActivity target;

  /**
   * Both click views are held so unbind can detach their listeners.
   */
  private View ivBackView;

  private View baocunView;

  public DldAddRoleActivity_ViewBinding(DldAddRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DldAddRoleActivity_ViewBinding(final DldAddRoleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout, so a layout
    // change surfaces as soon as the screen opens.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rolename_edit = Utils.findRequiredViewAsType(source, R.id.rolename_edit, "field 'rolename_edit'", EditText.class);
    target.description_edit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'description_edit'", EditText.class);
    // menu_recy is only found here; the activity's initAdapter sets its layout manager and adapter
    // later.
    target.menu_recy = Utils.findRequiredViewAsType(source, R.id.menu_recy, "field 'menu_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onAllClick'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", LinearLayout.class);
    baocunView = view;
    // The debouncing listener collapses taps in quick succession into one onAllClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DldAddRoleActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rolename_edit = null;
    target.description_edit = null;
    target.menu_recy = null;
    target.baocun = null;

    // Listeners are removed before the fields are nulled, so neither view keeps a reference back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    baocunView.setOnClickListener(null);
    baocunView = null;
  }
}
