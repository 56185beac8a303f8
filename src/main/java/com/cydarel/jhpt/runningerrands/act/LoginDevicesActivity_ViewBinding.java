/*
 * Wires the views of a LoginDevicesActivity layout into that activity's fields and sends clicks on
 * four of them to its onAllClick method. A constructor looks up each view by id under a source
 * view, which is the window's decor view by default. It casts each view to its field type and
 * gives each clickable view a debouncing listener, keeping that view in a private field. unbind
 * must run once, after binding: it nulls the target's fields and detaches those listeners, and a
 * second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class LoginDevicesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private LoginDevicesActivity target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can remove its listener after
   * the target's fields are cleared.
   */
  private View view2131297332;

  private View view2131298748;

  private View view2131298227;

  private View view2131298074;

  public LoginDevicesActivity_ViewBinding(LoginDevicesActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginDevicesActivity_ViewBinding(final LoginDevicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent under source, so every
    // id listed here must exist in the layout.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // For views that are both fields and click targets, the lookup and the cast are separate
    // steps, so the same View can also be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled. It
    // passes the clicked view on, so onAllClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.sel_tv, "field 'sel_tv' and method 'onAllClick'");
    target.sel_tv = Utils.castView(view, R.id.sel_tv, "field 'sel_tv'", TextView.class);
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeDevices_tv, "field 'removeDevices_tv' and method 'onAllClick'");
    target.removeDevices_tv = Utils.castView(view, R.id.removeDevices_tv, "field 'removeDevices_tv'", TextView.class);
    view2131298074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.bott_lin = Utils.findRequiredViewAsType(source, R.id.bott_lin, "field 'bott_lin'", RelativeLayout.class);
    target.rlv_devices = Utils.findRequiredViewAsType(source, R.id.rlv_devices, "field 'rlv_devices'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LoginDevicesActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach click views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.sel_tv = null;
    target.removeDevices_tv = null;
    target.bott_lin = null;
    target.rlv_devices = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer hold the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
  }
}
