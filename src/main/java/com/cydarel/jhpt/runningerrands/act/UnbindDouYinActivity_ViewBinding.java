/*
 * Connects the views of UnbindDouYinActivity's layout to its fields and sends clicks on the back
 * view and on binding_tv to the activity's onAllClick. Each lookup is a required one, so a view
 * missing from the layout makes binding fail at once. The two clickable views are kept in fields
 * so that unbind can detach their listeners and clear every field it set.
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

public class UnbindDouYinActivity_ViewBinding implements Unbinder {
  private UnbindDouYinActivity target;

  /**
   * Kept only so unbind can remove the click listener from binding_tv.
   */
  private View view7f0900e6;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f090434;

  public UnbindDouYinActivity_ViewBinding(UnbindDouYinActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindDouYinActivity_ViewBinding(final UnbindDouYinActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the text names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090434 = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the previous one has
    // been handled, so a double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // binding_tv gets the same treatment as the back view: a field, a kept reference and a
    // listener.
    view = Utils.findRequiredView(source, R.id.binding_tv, "field 'binding_tv' and method 'onAllClick'");
    target.binding_tv = Utils.castView(view, R.id.binding_tv, "field 'binding_tv'", TextView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.bingdname_tv = Utils.findRequiredViewAsType(source, R.id.bingdname_tv, "field 'bingdname_tv'", TextView.class);
    target.pingtai_img = Utils.findRequiredViewAsType(source, R.id.pingtai_img, "field 'pingtai_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnbindDouYinActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.binding_tv = null;
    target.bingdname_tv = null;
    target.pingtai_img = null;

    // Removing the listeners stops the views from holding on to the activity through the click
    // handlers.
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
