/*
 * Binds ModifyActivity's views and clicks. The constructor looks up each view by id under source,
 * casts it where a type is needed and stores it in the target's fields. It then wires iv_back and
 * baocun to target.onAllClick through debouncing listeners. unbind reverses this exactly once,
 * clearing every field and both listeners.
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

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ModifyActivity target;

  /**
   * Held only so unbind can detach the listener set on iv_back.
   */
  private View view2131297332;

  /**
   * Held only so unbind can detach the listener set on baocun.
   */
  private View view2131296328;

  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.viTitle = view;
    // The required lookup throws if iv_back is absent, and castView throws if it is not an
    // ImageView, so a layout mismatch fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.leaderName = Utils.findRequiredViewAsType(source, R.id.leaderName, "field 'leaderName'", TextView.class);
    target.diqu_edit = Utils.findRequiredViewAsType(source, R.id.diqu_edit, "field 'diqu_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onAllClick'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", LinearLayout.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.leaderName = null;
    target.diqu_edit = null;
    target.baocun = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referencing the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
