/*
 * Binds the views of a NewAutomaticCallSortingActivity layout to that activity's fields and routes
 * clicks on five of them to its onAllClick method. The constructor searches a root view for each
 * id, casts each result to its field's type, and keeps each clickable view in a private field.
 * unbind later nulls the activity's fields and removes the listeners, and it works only once per
 * binding.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class NewAutomaticCallSortingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind sees the null and throws instead of clearing the views
   * again.
   */
  private NewAutomaticCallSortingActivity target;

  /**
   * These fields hold the five clicked views only so that unbind can detach their listeners.
   * Unlike the activity fields, they are private to the binding.
   */
  private View view2131296634;

  private View view2131298112;

  private View view2131297292;

  private View view2131299524;

  private View view2131298676;

  public NewAutomaticCallSortingActivity_ViewBinding(NewAutomaticCallSortingActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view. If it runs earlier, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NewAutomaticCallSortingActivity_ViewBinding(final NewAutomaticCallSortingActivity target,
      View source) {
    this.target = target;

    View view;
    // viTitle is kept as a plain View with no cast, so any view class under vi_title is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.sort_recy = Utils.findRequiredViewAsType(source, R.id.sort_recy, "field 'sort_recy'", RecyclerView.class);
    target.horizontal_view = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'horizontal_view'", HorizontalScrollView.class);
    // calltime_tv and callTime_tv are separate fields bound to separate ids. Both must be present
    // in the layout or the lookup throws.
    target.calltime_tv = Utils.findRequiredViewAsType(source, R.id.calltime_tv, "field 'calltime_tv'", TextView.class);
    target.time_lin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'time_lin'", LinearLayout.class);
    target.title_lin = Utils.findRequiredViewAsType(source, R.id.title_lin, "field 'title_lin'", LinearLayout.class);
    target.platform_recy = Utils.findRequiredViewAsType(source, R.id.platform_recy, "field 'platform_recy'", RecyclerView.class);
    target.one_lin = Utils.findRequiredViewAsType(source, R.id.one_lin, "field 'one_lin'", LinearLayout.class);
    target.two_lin = Utils.findRequiredViewAsType(source, R.id.two_lin, "field 'two_lin'", LinearLayout.class);
    target.template_recy = Utils.findRequiredViewAsType(source, R.id.template_recy, "field 'template_recy'", RecyclerView.class);
    target.phase_list_recy = Utils.findRequiredViewAsType(source, R.id.phase_list_recy, "field 'phase_list_recy'", RecyclerView.class);
    // Each clickable view is fetched once and used three ways: cast into its typed field, stored
    // for unbind, and given a debounced listener that forwards the clicked view to onAllClick.
    view = Utils.findRequiredView(source, R.id.button_lin, "field 'button_lin' and method 'onAllClick'");
    target.button_lin = Utils.castView(view, R.id.button_lin, "field 'button_lin'", TextView.class);
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_data_tv, "field 'add_data_tv' and method 'onAllClick'");
    target.add_data_tv = Utils.castView(view, R.id.add_data_tv, "field 'add_data_tv'", TextView.class);
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recover_view, "field 'recover_view' and method 'onAllClick'");
    target.recover_view = Utils.castView(view, R.id.recover_view, "field 'recover_view'", TextView.class);
    view2131299524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.callTime_tv = Utils.findRequiredViewAsType(source, R.id.callTime_tv, "field 'callTime_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settime_rel, "field 'settime_rel' and method 'onAllClick'");
    // The layout's settime_rel must be a RelativeLayout, or castView throws with this field
    // description.
    target.settime_rel = Utils.castView(view, R.id.settime_rel, "field 'settime_rel'", RelativeLayout.class);
    view2131298676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the check, so the fields are cleared on the same
    // activity the check passed for.
    NewAutomaticCallSortingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first marks the binding as spent before the field-by-field clearing
    // begins.
    this.target = null;

    // Nulling these fields lets the activity drop its hold on the detached view tree.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.sort_recy = null;
    target.horizontal_view = null;
    target.calltime_tv = null;
    target.time_lin = null;
    target.title_lin = null;
    target.platform_recy = null;
    target.one_lin = null;
    target.two_lin = null;
    target.template_recy = null;
    target.phase_list_recy = null;
    target.button_lin = null;
    target.add_data_tv = null;
    target.recover_view = null;
    target.callTime_tv = null;
    target.settime_rel = null;
    target.scroll_view = null;

    // Listeners are removed before their fields are nulled, since these fields are the only
    // handles to those views. Each listener captures the activity, so leaving it on a view would
    // keep the activity reachable.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131299524.setOnClickListener(null);
    view2131299524 = null;
    view2131298676.setOnClickListener(null);
    view2131298676 = null;
  }
}
