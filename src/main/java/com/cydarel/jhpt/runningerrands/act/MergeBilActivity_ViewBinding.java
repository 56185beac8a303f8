/*
 * Looks up MergeBilActivity's views in a given root view and stores them in the activity's fields.
 * It also sends clicks on six of them (back, order-id row, print, select row, initiate and
 * goods-all) to the activity's onAllClick through debouncing listeners. The constructor does every
 * lookup at once, and each required lookup throws, naming the field, if the id is missing or the
 * view has the wrong type. The six click views are also kept in private fields, so unbind() can
 * null the activity's view fields and then detach those listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of MergeBilActivity; unbind() reverses this and may run
 * only once per instance.
 */
public class MergeBilActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(); a null value here means the
   * bindings have already been released.
   */
  private MergeBilActivity target;

  /**
   * Each of these six fields holds the same object as the matching activity field; they are kept
   * only so unbind() can remove the click listeners after the activity's fields are nulled.
   */
  private View view_iv_back;

  private View view_initiate_tv;

  private View view_goods_all_tv;

  private View view_orderId_lin;

  private View view_print_tv;

  private View view_select_lin;

  /**
   * Uses the activity's window decor view as the root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public MergeBilActivity_ViewBinding(MergeBilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view; each lookup is independent, so the order of the steps below does not
   * depend on the layout.
   */
  public MergeBilActivity_ViewBinding(final MergeBilActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow a fixed sequence: find the plain View, cast it for the typed activity
    // field, keep the untyped reference for unbind(), then attach the listener. The description
    // string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not call onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viTitle is checked against View.class, so any view type under that id is accepted.
    target.viTitle = Utils.findRequiredViewAsType(source, R.id.vi_title, "field 'viTitle'", View.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.orderId_lin, "field 'orderId_lin' and method 'onAllClick'");
    target.orderId_lin = Utils.castView(view, R.id.orderId_lin, "field 'orderId_lin'", LinearLayout.class);
    view_orderId_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tv, "field 'print_tv' and method 'onAllClick'");
    target.print_tv = Utils.castView(view, R.id.print_tv, "field 'print_tv'", TextView.class);
    view_print_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.goods_orderId_tv = Utils.findRequiredViewAsType(source, R.id.goods_orderId_tv, "field 'goods_orderId_tv'", TextView.class);
    target.productMoney_tv = Utils.findRequiredViewAsType(source, R.id.productMoney_tv, "field 'productMoney_tv'", TextView.class);
    target.sourceLogo_img = Utils.findRequiredViewAsType(source, R.id.sourceLogo_img, "field 'sourceLogo_img'", ImageView.class);
    target.kehu_msg_tv = Utils.findRequiredViewAsType(source, R.id.kehu_msg_tv, "field 'kehu_msg_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.productCount_tv = Utils.findRequiredViewAsType(source, R.id.productCount_tv, "field 'productCount_tv'", TextView.class);
    target.orderId_tv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderId_tv'", TextView.class);
    target.order_recy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'order_recy'", RecyclerView.class);
    target.rbutton = Utils.findRequiredViewAsType(source, R.id.rbutton, "field 'rbutton'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_lin, "field 'select_lin' and method 'onAllClick'");
    target.select_lin = Utils.castView(view, R.id.select_lin, "field 'select_lin'", LinearLayout.class);
    view_select_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.top_view_lin = Utils.findRequiredViewAsType(source, R.id.top_view_lin, "field 'top_view_lin'", LinearLayout.class);
    target.button_rel = Utils.findRequiredViewAsType(source, R.id.button_rel, "field 'button_rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.initiate_tv, "field 'initiate_tv' and method 'onAllClick'");
    target.initiate_tv = Utils.castView(view, R.id.initiate_tv, "field 'initiate_tv'", TextView.class);
    view_initiate_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_all_tv, "field 'goods_all_tv' and method 'onAllClick'");
    target.goods_all_tv = Utils.castView(view, R.id.goods_all_tv, "field 'goods_all_tv'", TextView.class);
    view_goods_all_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second call reaches the
    // null check and throws instead of clearing the fields again.
    MergeBilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the activity's view references are dropped, the views can be collected after the
    // activity releases them; code in the activity that reads these fields after unbind() gets
    // null.
    target.ivBack = null;
    target.tvRtTitle = null;
    target.tvTitle = null;
    target.viTitle = null;
    target.rlyTitle = null;
    target.orderId_lin = null;
    target.print_tv = null;
    target.goods_orderId_tv = null;
    target.productMoney_tv = null;
    target.sourceLogo_img = null;
    target.kehu_msg_tv = null;
    target.time_tv = null;
    target.productCount_tv = null;
    target.orderId_tv = null;
    target.order_recy = null;
    target.rbutton = null;
    target.select_lin = null;
    target.top_view_lin = null;
    target.button_rel = null;
    target.initiate_tv = null;
    target.goods_all_tv = null;

    // Listeners are removed after the fields are cleared. The anonymous listeners hold the
    // activity, so leaving them attached would keep it reachable through the views.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_initiate_tv.setOnClickListener(null);
    view_initiate_tv = null;
    view_goods_all_tv.setOnClickListener(null);
    view_goods_all_tv = null;
    view_orderId_lin.setOnClickListener(null);
    view_orderId_lin = null;
    view_print_tv.setOnClickListener(null);
    view_print_tv = null;
    view_select_lin.setOnClickListener(null);
    view_select_lin = null;
  }
}
