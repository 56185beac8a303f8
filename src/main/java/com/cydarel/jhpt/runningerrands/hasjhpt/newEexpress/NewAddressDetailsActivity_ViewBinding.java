/*
 * Connects NewAddressDetailsActivity to its layout: every field the activity declares is looked up
 * by id and cast to its type, and four views get a debounced click listener that forwards to
 * onAllClick. unbind reverses this once, nulling the fields and detaching those listeners, and a
 * second call throws.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.support.v7.widget.RecyclerView;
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
 * Binds the views and click handlers of NewAddressDetailsActivity; unbind() reverses this and may
 * run only once.
 */
public class NewAddressDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private NewAddressDetailsActivity target;

  /**
   * Only the back arrow and the set-default, delete and copy rows are clickable. Their views are
   * kept here so unbind can detach the listeners.
   */
  private View ivBackClickView;

  private View setAddressBtnLinClickView;

  private View deleteLinClickView;

  private View copyZbLinClickView;

  public NewAddressDetailsActivity_ViewBinding(NewAddressDetailsActivity target) {
    // Searches the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressDetailsActivity_ViewBinding(final NewAddressDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing under source or is not an ImageView. The description string
    // names the field and method involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // then forwards the tap to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tv_rt_title is only a field; taps on it do not reach onAllClick.
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.consignor_name_tv = Utils.findRequiredViewAsType(source, R.id.consignor_name_tv, "field 'consignor_name_tv'", TextView.class);
    target.consignor_phone_tv = Utils.findRequiredViewAsType(source, R.id.consignor_phone_tv, "field 'consignor_phone_tv'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.shopAddressDetail = Utils.findRequiredViewAsType(source, R.id.shopAddressDetail, "field 'shopAddressDetail'", TextView.class);
    // The field rlvLevel is bound to the id address_recycler, so a rename on either side means
    // changing this line.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'rlvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin' and method 'onAllClick'");
    target.setAddress_btn_lin = Utils.castView(view, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin'", LinearLayout.class);
    setAddressBtnLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The field isDefaultTv is bound to the id isDefault. It has no click listener, unlike the
    // setAddress_btn_lin row above it.
    target.isDefaultTv = Utils.findRequiredViewAsType(source, R.id.isDefault, "field 'isDefaultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_lin, "field 'delete_lin' and method 'onAllClick'");
    target.delete_lin = Utils.castView(view, R.id.delete_lin, "field 'delete_lin'", LinearLayout.class);
    deleteLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.poiId_tv = Utils.findRequiredViewAsType(source, R.id.poiId_tv, "field 'poiId_tv'", TextView.class);
    target.bind_tv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'bind_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_zb_lin, "field 'copy_zb_lin' and method 'onAllClick'");
    target.copy_zb_lin = Utils.castView(view, R.id.copy_zb_lin, "field 'copy_zb_lin'", LinearLayout.class);
    copyZbLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.coordinate_tv = Utils.findRequiredViewAsType(source, R.id.coordinate_tv, "field 'coordinate_tv'", TextView.class);
    target.lng_tv = Utils.findRequiredViewAsType(source, R.id.lng_tv, "field 'lng_tv'", TextView.class);
    target.lat_tv = Utils.findRequiredViewAsType(source, R.id.lat_tv, "field 'lat_tv'", TextView.class);
    target.relevance_tv = Utils.findRequiredViewAsType(source, R.id.relevance_tv, "field 'relevance_tv'", TextView.class);
    target.industry_name_tv = Utils.findRequiredViewAsType(source, R.id.industry_name_tv, "field 'industry_name_tv'", TextView.class);
    // lat_lin and lng_lin are the container rows around lat_tv and lng_tv, bound separately so the
    // activity can work on the whole row.
    target.lat_lin = Utils.findRequiredViewAsType(source, R.id.lat_lin, "field 'lat_lin'", LinearLayout.class);
    target.lng_lin = Utils.findRequiredViewAsType(source, R.id.lng_lin, "field 'lng_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewAddressDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity is null, and code that still uses them fails
    // with a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.viTitle = null;
    target.store_name_tv = null;
    target.consignor_name_tv = null;
    target.consignor_phone_tv = null;
    target.shopAddress = null;
    target.shopAddressDetail = null;
    target.rlvLevel = null;
    target.setAddress_btn_lin = null;
    target.isDefaultTv = null;
    target.delete_lin = null;
    target.poiId_tv = null;
    target.bind_tv = null;
    target.copy_zb_lin = null;
    target.coordinate_tv = null;
    target.lng_tv = null;
    target.lat_tv = null;
    target.relevance_tv = null;
    target.industry_name_tv = null;
    target.lat_lin = null;
    target.lng_lin = null;

    // The listeners hold the activity through the captured target, so each one is removed before
    // its view reference is dropped.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    setAddressBtnLinClickView.setOnClickListener(null);
    setAddressBtnLinClickView = null;
    deleteLinClickView.setOnClickListener(null);
    deleteLinClickView = null;
    copyZbLinClickView.setOnClickListener(null);
    copyZbLinClickView = null;
  }
}
