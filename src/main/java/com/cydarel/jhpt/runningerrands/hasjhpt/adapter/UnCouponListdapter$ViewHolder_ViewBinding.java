/*
 * Binds the eight views of one unavailable-coupon row onto an UnCouponListdapter.ViewHolder and
 * releases them later. The constructor copies each view found by id under the source into the
 * holder. Typed lookups also check the view's class, and ButterKnife throws when a required view
 * is missing. unbind nulls the holder reference and every field it set, and a second call throws.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class UnCouponListdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnCouponListdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder constructor. The order of lookups does not matter,
   * but any one failure stops binding.
   */
  public UnCouponListdapter$ViewHolder_ViewBinding(UnCouponListdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.amountOrdiscount_tv = Utils.findRequiredViewAsType(source, R.id.amountOrdiscount_tv, "field 'amountOrdiscount_tv'", TextView.class);
    target.typeDesc_tv = Utils.findRequiredViewAsType(source, R.id.typeDesc_tv, "field 'typeDesc_tv'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.touse_tv = Utils.findRequiredViewAsType(source, R.id.touse_tv, "field 'touse_tv'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    // Uses the untyped lookup because the field is a plain View, so any view class with this id is
    // accepted.
    target.mask_view = Utils.findRequiredView(source, R.id.mask_view, "field 'mask_view'");
  }

  @Override
  public void unbind() {
    UnCouponListdapter.ViewHolder target = this.target;
    // Clearing this.target right after the check is what makes a repeated unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountOrdiscount_tv = null;
    target.typeDesc_tv = null;
    target.name = null;
    target.description = null;
    target.time_tv = null;
    target.touse_tv = null;
    target.type_img = null;
    target.mask_view = null;
  }
}
