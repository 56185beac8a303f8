/*
 * Finds every view HelpPickUpActivity uses within a root view, writes each into the activity's
 * matching field and routes six clickable views to its onAllClick. Lookups happen at once and are
 * typed, so a layout missing an id, or using a different view class for it, fails while binding.
 * The clicked views are also remembered here. unbind() nulls the activity's fields, then uses
 * those references to remove the listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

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
 * Binds the views and click handlers of HelpPickUpActivity; unbind() reverses this and may run
 * only once per instance.
 */
public class HelpPickUpActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind() nulls it and treats null as already unbound.
   */
  private HelpPickUpActivity target;

  /**
   * The six view_* fields exist only so unbind() can detach their listeners; each of these views
   * is also stored in an activity field.
   */
  private View view_iv_back;

  private View view_timedelivery_rel;

  private View view_savebill_tv;

  private View view_receiving_lin;

  private View view_ok_tv;

  private View view_fahuo_rel;

  /**
   * Binds against the window's decor view, so it must come after the activity sets its content
   * view.
   */
  public HelpPickUpActivity_ViewBinding(HelpPickUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpPickUpActivity_ViewBinding(final HelpPickUpActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the same view is cast into a field and also given a
    // listener; a failure message names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The debouncing listener drops clicks that come before its posted re-enable runs, so a double
    // tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.viTitle = Utils.findRequiredViewAsType(source, R.id.vi_title, "field 'viTitle'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The remark and weight inputs are bound as EditText, so the layout must use EditText or a
    // subclass for them.
    target.orderRemark_edit = Utils.findRequiredViewAsType(source, R.id.orderRemark_edit, "field 'orderRemark_edit'", EditText.class);
    target.shouAddress = Utils.findRequiredViewAsType(source, R.id.shouAddress, "field 'shouAddress'", TextView.class);
    target.wuaddress_tv = Utils.findRequiredViewAsType(source, R.id.wuaddress_tv, "field 'wuaddress_tv'", TextView.class);
    target.shouInfo = Utils.findRequiredViewAsType(source, R.id.shouInfo, "field 'shouInfo'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    // savebill_tv and ok_tv both go to onAllClick; the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.savebill_tv, "field 'savebill_tv' and method 'onAllClick'");
    target.savebill_tv = Utils.castView(view, R.id.savebill_tv, "field 'savebill_tv'", TextView.class);
    view_savebill_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
    target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
    view_ok_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timedelivery_rel, "field 'timedelivery_rel' and method 'onAllClick'");
    target.timedelivery_rel = Utils.castView(view, R.id.timedelivery_rel, "field 'timedelivery_rel'", RelativeLayout.class);
    view_timedelivery_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.datetime_tv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetime_tv'", TextView.class);
    target.weight_edit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'weight_edit'", EditText.class);
    // Only the RecyclerView reference is bound; its adapter and layout manager are not set here.
    target.products_recy = Utils.findRequiredViewAsType(source, R.id.products_recy, "field 'products_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.receiving_lin, "field 'receiving_lin' and method 'onAllClick'");
    // receiving_lin is cast to RelativeLayout; castView throws if the view with this id is of
    // another type.
    target.receiving_lin = Utils.castView(view, R.id.receiving_lin, "field 'receiving_lin'", RelativeLayout.class);
    view_receiving_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // fahuotip_tv, fahuo_lin and shou_lin are display-only here: they are bound and get no
    // listener.
    target.fahuotip_tv = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv, "field 'fahuotip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fahuo_rel, "field 'fahuo_rel' and method 'onAllClick'");
    target.fahuo_rel = Utils.castView(view, R.id.fahuo_rel, "field 'fahuo_rel'", RelativeLayout.class);
    view_fahuo_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.fahuo_lin = Utils.findRequiredViewAsType(source, R.id.fahuo_lin, "field 'fahuo_lin'", LinearLayout.class);
    target.shou_lin = Utils.findRequiredViewAsType(source, R.id.shou_lin, "field 'shou_lin'", LinearLayout.class);
    target.goods_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goods_num_tv'", TextView.class);
  }

  /**
   * Clears all 23 activity fields before the six listeners. Each listener captured target, so
   * removing it leaves the views with no path back to the activity.
   */
  @Override
  public void unbind() {
    HelpPickUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails at the check above instead of clearing again.
    this.target = null;

    target.ivBack = null;
    target.viTitle = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.orderRemark_edit = null;
    target.shouAddress = null;
    target.wuaddress_tv = null;
    target.shouInfo = null;
    target.shopAddress = null;
    target.contactInfo = null;
    target.savebill_tv = null;
    target.ok_tv = null;
    target.timedelivery_rel = null;
    target.datetime_tv = null;
    target.weight_edit = null;
    target.products_recy = null;
    target.receiving_lin = null;
    target.fahuotip_tv = null;
    target.fahuo_rel = null;
    target.fahuo_lin = null;
    target.shou_lin = null;
    target.goods_num_tv = null;

    // These references would be null on a second pass, which the check above prevents.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_timedelivery_rel.setOnClickListener(null);
    view_timedelivery_rel = null;
    view_savebill_tv.setOnClickListener(null);
    view_savebill_tv = null;
    view_receiving_lin.setOnClickListener(null);
    view_receiving_lin = null;
    view_ok_tv.setOnClickListener(null);
    view_ok_tv = null;
    view_fahuo_rel.setOnClickListener(null);
    view_fahuo_rel = null;
  }
}
