/*
 * Looks up each view EditOrderActivity needs inside a root view, stores it in the activity's
 * fields and wires six clickable views to the activity's single onAllClick handler. The
 * constructor does every lookup at once, so a missing or wrongly typed view fails at bind time
 * rather than at first use. Clickable views are also kept in this object's own fields, which
 * unbind() later uses to detach their listeners after it has cleared the activity's fields.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of EditOrderActivity; unbind() reverses this and may run
 * only once per instance.
 */
public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() nulls it first, which is how a second
   * unbind() is detected.
   */
  private EditOrderActivity target;

  /**
   * Each view_* field keeps a clicked view so unbind() can remove its listener. Three of them
   * (fahuo_rel, timedelivery_rel, receiving_lin) have no matching activity field and are reachable
   * only from here.
   */
  private View view_iv_back;

  private View view_fahuo_rel;

  private View view_goodstype_rel;

  private View view_ok_tv;

  private View view_timedelivery_rel;

  private View view_receiving_lin;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted description names the field in that message.
    target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    target.datetime_tv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetime_tv'", TextView.class);
    target.goods_type_tv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goods_type_tv'", TextView.class);
    target.productAmount_edit = Utils.findRequiredViewAsType(source, R.id.productAmount_edit, "field 'productAmount_edit'", TextView.class);
    target.weight_edit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'weight_edit'", TextView.class);
    target.orderRemark_edit = Utils.findRequiredViewAsType(source, R.id.orderRemark_edit, "field 'orderRemark_edit'", TextView.class);
    target.fahuo_lin = Utils.findRequiredViewAsType(source, R.id.fahuo_lin, "field 'fahuo_lin'", LinearLayout.class);
    target.wuaddress_tv = Utils.findRequiredViewAsType(source, R.id.wuaddress_tv, "field 'wuaddress_tv'", TextView.class);
    target.fahuotip_tv = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv, "field 'fahuotip_tv'", TextView.class);
    target.shou_lin = Utils.findRequiredViewAsType(source, R.id.shou_lin, "field 'shou_lin'", LinearLayout.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.shouAddress = Utils.findRequiredViewAsType(source, R.id.shouAddress, "field 'shouAddress'", TextView.class);
    target.shouInfo = Utils.findRequiredViewAsType(source, R.id.shouInfo, "field 'shouInfo'", TextView.class);
    // Clickable views are found untyped first, so the same view can be cast into a field and also
    // given a listener. A missing iv_back would report "field 'ivBack' and method 'onAllClick'".
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // Every listener forwards to onAllClick, which must tell the clicks apart by view id. The
    // debouncing base drops clicks that arrive before its posted re-enable runs, so a quick double
    // tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.viTitle = Utils.findRequiredViewAsType(source, R.id.vi_title, "field 'viTitle'", View.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodstype_rel, "field 'goodstype_rel' and method 'onAllClick'");
    target.goodstype_rel = Utils.castView(view, R.id.goodstype_rel, "field 'goodstype_rel'", LinearLayout.class);
    view_goodstype_rel = view;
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
    // These three views get a listener only; the activity keeps no reference to them.
    view = Utils.findRequiredView(source, R.id.fahuo_rel, "method 'onAllClick'");
    view_fahuo_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timedelivery_rel, "method 'onAllClick'");
    view_timedelivery_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiving_lin, "method 'onAllClick'");
    view_receiving_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and then the listeners. Each anonymous listener captures
   * target, so removing it stops the views from holding the activity after unbinding.
   */
  @Override
  public void unbind() {
    EditOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything is cleared, so any later call stops at the check above.
    this.target = null;

    target.contactInfo = null;
    target.datetime_tv = null;
    target.goods_type_tv = null;
    target.productAmount_edit = null;
    target.weight_edit = null;
    target.orderRemark_edit = null;
    target.fahuo_lin = null;
    target.wuaddress_tv = null;
    target.fahuotip_tv = null;
    target.shou_lin = null;
    target.shopAddress = null;
    target.shouAddress = null;
    target.shouInfo = null;
    target.ivBack = null;
    target.rlyTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tvTitle = null;
    target.goodstype_rel = null;
    target.ok_tv = null;

    // Only views stored in view_* fields can be detached here, which is why the constructor saved
    // every clicked view.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_fahuo_rel.setOnClickListener(null);
    view_fahuo_rel = null;
    view_goodstype_rel.setOnClickListener(null);
    view_goodstype_rel = null;
    view_ok_tv.setOnClickListener(null);
    view_ok_tv = null;
    view_timedelivery_rel.setOnClickListener(null);
    view_timedelivery_rel = null;
    view_receiving_lin.setOnClickListener(null);
    view_receiving_lin = null;
  }
}
