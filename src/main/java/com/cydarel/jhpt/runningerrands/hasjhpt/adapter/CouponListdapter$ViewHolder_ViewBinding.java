/*
 * Binds the views of one coupon row onto a CouponListdapter.ViewHolder and later releases them.
 * The constructor looks up seven child views by id under the source view and stores each in the
 * matching holder field. ButterKnife throws if a required view is absent or has the wrong type.
 * unbind clears the stored holder and nulls every field the constructor filled, so it may run only
 * once per binding.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class CouponListdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, with the inflated row as source. Each
   * lookup's description string names the field in the library's error message.
   */
  public CouponListdapter$ViewHolder_ViewBinding(CouponListdapter.ViewHolder target, View source) {
    this.target = target;

    target.coupon_lin = Utils.findRequiredViewAsType(source, R.id.coupon_lin, "field 'coupon_lin'", LinearLayout.class);
    target.yixuan_txt = Utils.findRequiredViewAsType(source, R.id.yixuan_txt, "field 'yixuan_txt'", TextView.class);
    target.amountOrdiscount_tv = Utils.findRequiredViewAsType(source, R.id.amountOrdiscount_tv, "field 'amountOrdiscount_tv'", TextView.class);
    target.typeDesc_tv = Utils.findRequiredViewAsType(source, R.id.typeDesc_tv, "field 'typeDesc_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponListdapter.ViewHolder target = this.target;
    // Because this.target is nulled right after this check, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupon_lin = null;
    target.yixuan_txt = null;
    target.amountOrdiscount_tv = null;
    target.typeDesc_tv = null;
    target.name = null;
    target.description = null;
    target.time_tv = null;
  }
}
