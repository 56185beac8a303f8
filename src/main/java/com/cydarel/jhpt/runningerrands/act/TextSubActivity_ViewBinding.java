/*
 * Connects TextSubActivity's views to its fields and sends taps on the back button, the right-hand
 * title text and the confirm text to onAllClick. Each tap goes through a debouncing listener. The
 * three clickable views are kept in fields so that unbind can remove their listeners after nulling
 * the bound fields, and unbind can run only once.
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

public class TextSubActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated call throw.
   */
  private TextSubActivity target;

  /**
   * view2131297332, view2131298748 and view2131297720 hold the back, title-right and confirm views
   * so unbind can remove their listeners.
   */
  private View view2131297332;

  private View view2131298748;

  private View view2131297720;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the activity's whole
   * view tree.
   */
  public TextSubActivity_ViewBinding(TextSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextSubActivity_ViewBinding(final TextSubActivity target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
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
    // Like the back button, this view is both a bound field and a click source, so it is found
    // once, cast, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131298748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
    target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.textsub_recy = Utils.findRequiredViewAsType(source, R.id.textsub_recy, "field 'textsub_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at once instead of touching fields that are
    // already null.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.ok_tv = null;
    target.textsub_recy = null;

    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
  }
}
