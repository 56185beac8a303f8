/*
 * Binds the seven annotated views of a PayWebActivity to its fields, looking each one up by id
 * under a root view. The back icon and the right title icon get debouncing listeners that call the
 * activity's onClick. These two views are also kept privately so unbind can detach their
 * listeners. unbind clears every bound field and listener, and only the first call succeeds.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class PayWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state is the guard against a double release.
   */
  private PayWebActivity target;

  /**
   * This field and the next keep the back view and the right icon view so their listeners can be
   * removed after the activity's fields are nulled.
   */
  private View view2131297332;

  private View view2131297381;

  @UiThread
  public PayWebActivity_ViewBinding(PayWebActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWebActivity_ViewBinding(final PayWebActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Routes to onClick, not onAllClick, because this activity implements View.OnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRightTitle'", TextView.class);
    // ll_head is a plain View, so it is stored without a cast.
    target.ll_head = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    // The right icon becomes clickable here even while the activity keeps it hidden.
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'iv_rt_title' and method 'onClick'");
    target.iv_rt_title = Utils.castView(view, R.id.iv_rt_title, "field 'iv_rt_title'", ImageView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rly_title = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rly_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebActivity target = this.target;
    // The check comes before any field is touched, so a repeat call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ll_head = null;
    target.iv_rt_title = null;
    target.rly_title = null;

    // Detaching both listeners drops their references to the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
