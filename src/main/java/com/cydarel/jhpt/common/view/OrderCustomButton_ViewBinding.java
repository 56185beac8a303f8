/*
 * ButterKnife binding for OrderCustomButton. The constructor looks up each annotated id under the
 * source view, checks its type and stores it in the matching target field; unbind clears those
 * fields again. The one-argument constructor searches within the target view itself.
 */
package com.cydarel.jhpt.common.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OrderCustomButton_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the binding as already cleared.
   */
  private OrderCustomButton target;

  public OrderCustomButton_ViewBinding(OrderCustomButton target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws, and the message names
   * the field.
   */
  public OrderCustomButton_ViewBinding(OrderCustomButton target, View source) {
    this.target = target;
    
    target.completed_btn = Utils.findRequiredViewAsType(source, R.id.completed_btn, "field 'completed_btn'", LinearLayout.class);
    target.wxpx_btn = Utils.findRequiredViewAsType(source, R.id.wxpx_btn, "field 'wxpx_btn'", LinearLayout.class);
    target.btn_lin = Utils.findRequiredViewAsType(source, R.id.btn_lin, "field 'btn_lin'", LinearLayout.class);
    target.bcj_btn = Utils.findRequiredViewAsType(source, R.id.bcj_btn, "field 'bcj_btn'", LinearLayout.class);
    target.qxps_btn = Utils.findRequiredViewAsType(source, R.id.qxps_btn, "field 'qxps_btn'", TextView.class);
    target.sjzp_btn = Utils.findRequiredViewAsType(source, R.id.sjzp_btn, "field 'sjzp_btn'", TextView.class);
    target.zjyl_btn = Utils.findRequiredViewAsType(source, R.id.zjyl_btn, "field 'zjyl_btn'", TextView.class);
    target.tytd_btn = Utils.findRequiredViewAsType(source, R.id.tytd_btn, "field 'tytd_btn'", TextView.class);
    target.jjtd_btn = Utils.findRequiredViewAsType(source, R.id.jjtd_btn, "field 'jjtd_btn'", TextView.class);
    target.zjps_btn = Utils.findRequiredViewAsType(source, R.id.zjps_btn, "field 'zjps_btn'", TextView.class);
    target.psxd_btn = Utils.findRequiredViewAsType(source, R.id.psxd_btn, "field 'psxd_btn'", TextView.class);
    target.jxf_btn = Utils.findRequiredViewAsType(source, R.id.jxf_btn, "field 'jxf_btn'", TextView.class);
    target.yqh_btn = Utils.findRequiredViewAsType(source, R.id.yqh_btn, "field 'yqh_btn'", TextView.class);
    target.wcps_btn = Utils.findRequiredViewAsType(source, R.id.wcps_btn, "field 'wcps_btn'", TextView.class);
    target.zcps_btn = Utils.findRequiredViewAsType(source, R.id.zcps_btn, "field 'zcps_btn'", TextView.class);
    target.sdhx_btn = Utils.findRequiredViewAsType(source, R.id.sdhx_btn, "field 'sdhx_btn'", TextView.class);
    target.sdjd_btn = Utils.findRequiredViewAsType(source, R.id.sdjd_btn, "field 'sdjd_btn'", TextView.class);
    target.wchc_btn = Utils.findRequiredViewAsType(source, R.id.wchc_btn, "field 'wchc_btn'", TextView.class);
    target.ddlj_btn = Utils.findRequiredViewAsType(source, R.id.ddlj_btn, "field 'ddlj_btn'", TextView.class);
    target.wchc_ll = Utils.findRequiredViewAsType(source, R.id.wchc_ll, "field 'wchc_ll'", LinearLayout.class);
    target.wchc_tip_tv = Utils.findRequiredViewAsType(source, R.id.wchc_tip_tv, "field 'wchc_tip_tv'", TextView.class);
    target.yjfd_btn = Utils.findRequiredViewAsType(source, R.id.yjfd_btn, "field 'yjfd_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCustomButton target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any repeated call.
    this.target = null;

    // After this, the target's view fields are null, so setButtonParameter or click handling that
    // runs later would fail on them.
    target.completed_btn = null;
    target.wxpx_btn = null;
    target.btn_lin = null;
    target.bcj_btn = null;
    target.qxps_btn = null;
    target.sjzp_btn = null;
    target.zjyl_btn = null;
    target.tytd_btn = null;
    target.jjtd_btn = null;
    target.zjps_btn = null;
    target.psxd_btn = null;
    target.jxf_btn = null;
    target.yqh_btn = null;
    target.wcps_btn = null;
    target.zcps_btn = null;
    target.sdhx_btn = null;
    target.sdjd_btn = null;
    target.wchc_btn = null;
    target.ddlj_btn = null;
    target.wchc_ll = null;
    target.wchc_tip_tv = null;
    target.yjfd_btn = null;
  }
}
