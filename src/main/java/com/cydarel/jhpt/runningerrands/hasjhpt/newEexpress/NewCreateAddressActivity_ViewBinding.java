/*
 * Looks up each view of the activity by id under a root view and stores it in the activity's
 * matching field. For each clickable view it also attaches a click listener that forwards to the
 * activity's onAllClick. Those clickable views are kept in this object's own fields. That way
 * unbind can later clear every view field on the activity and then detach each listener it added.
 * The constructor must run once the layout is in place, and unbind must run at most once after it.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of NewCreateAddressActivity; unbind() reverses this and may
 * run only once.
 */
public class NewCreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private NewCreateAddressActivity target;

  /**
   * Each of these seven ...ClickView fields keeps the raw clickable view so that unbind can remove
   * the listener attached to it.
   */
  private View ivBackClickView;

  private View addressAddClickView;

  private View setAddressBtnLinClickView;

  private View selectallTvClickView;

  private View regionTvClickView;

  private View industryRelClickView;

  private View relevanceRelClickView;

  public NewCreateAddressActivity_ViewBinding(NewCreateAddressActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewCreateAddressActivity_ViewBinding(final NewCreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing or the view is not of the given class; the
    // quoted text names the field in that message.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // For clickable views, lookup and cast are split so the uncast view can be saved for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores taps that come before the previous one has been released, so
    // a quick double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    // Bound as a plain View, so no type check is made for it.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.address_add, "field 'address_add' and method 'onAllClick'");
    target.address_add = Utils.castView(view, R.id.address_add, "field 'address_add'", LinearLayout.class);
    addressAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin' and method 'onAllClick'");
    target.setAddress_btn_lin = Utils.castView(view, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin'", LinearLayout.class);
    setAddressBtnLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.bottom_lin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottom_lin'", LinearLayout.class);
    target.store_name_edit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'store_name_edit'", EditText.class);
    target.consignor_name_edit = Utils.findRequiredViewAsType(source, R.id.consignor_name_edit, "field 'consignor_name_edit'", EditText.class);
    target.consignor_phone_edit = Utils.findRequiredViewAsType(source, R.id.consignor_phone_edit, "field 'consignor_phone_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.region_tv, "field 'region_tv' and method 'onAllClick'");
    target.region_tv = Utils.castView(view, R.id.region_tv, "field 'region_tv'", TextView.class);
    regionTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.region_edit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'region_edit'", EditText.class);
    target.detailedaddress_edit = Utils.findRequiredViewAsType(source, R.id.detailedaddress_edit, "field 'detailedaddress_edit'", EditText.class);
    // The field name differs from the id: rlvLevel is bound to address_recycler.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'rlvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectall_tv, "field 'selectall_tv' and method 'onAllClick'");
    target.selectall_tv = Utils.castView(view, R.id.selectall_tv, "field 'selectall_tv'", TextView.class);
    selectallTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", Switch.class);
    target.lng_edit = Utils.findRequiredViewAsType(source, R.id.lng_edit, "field 'lng_edit'", EditText.class);
    target.lat_edit = Utils.findRequiredViewAsType(source, R.id.lat_edit, "field 'lat_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.industry_rel, "field 'industry_rel' and method 'onAllClick'");
    target.industry_rel = Utils.castView(view, R.id.industry_rel, "field 'industry_rel'", RelativeLayout.class);
    industryRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The map-choice group and its two buttons are bound here; the activity, not this class, reads
    // their state.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radio_group'", RadioGroup.class);
    target.radio_baidu = Utils.findRequiredViewAsType(source, R.id.radioButton_baidu, "field 'radio_baidu'", RadioButton.class);
    target.radio_gaode = Utils.findRequiredViewAsType(source, R.id.radioButton_gaode, "field 'radio_gaode'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.relevance_rel, "field 'relevance_rel' and method 'onAllClick'");
    target.relevance_rel = Utils.castView(view, R.id.relevance_rel, "field 'relevance_rel'", RelativeLayout.class);
    relevanceRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.relevance_tv = Utils.findRequiredViewAsType(source, R.id.relevance_tv, "field 'relevance_tv'", TextView.class);
    target.industry_name_tv = Utils.findRequiredViewAsType(source, R.id.industry_name_tv, "field 'industry_name_tv'", TextView.class);
    target.setindustry_edit_tv = Utils.findRequiredViewAsType(source, R.id.setindustry_edit_tv, "field 'setindustry_edit_tv'", EditText.class);
  }

  @Override
  public void unbind() {
    NewCreateAddressActivity target = this.target;
    // A second unbind fails here instead of clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree.
    target.rlyTitle = null;
    target.ivBack = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.address_add = null;
    target.setAddress_btn_lin = null;
    target.bottom_lin = null;
    target.store_name_edit = null;
    target.consignor_name_edit = null;
    target.consignor_phone_edit = null;
    target.region_tv = null;
    target.region_edit = null;
    target.detailedaddress_edit = null;
    target.rlvLevel = null;
    target.selectall_tv = null;
    target.tvTitle = null;
    target.switch_default = null;
    target.lng_edit = null;
    target.lat_edit = null;
    target.industry_rel = null;
    target.radio_group = null;
    target.radio_baidu = null;
    target.radio_gaode = null;
    target.relevance_rel = null;
    target.relevance_tv = null;
    target.industry_name_tv = null;
    target.setindustry_edit_tv = null;

    // The anonymous listeners capture target, so each is removed before the saved view is let go.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    addressAddClickView.setOnClickListener(null);
    addressAddClickView = null;
    setAddressBtnLinClickView.setOnClickListener(null);
    setAddressBtnLinClickView = null;
    selectallTvClickView.setOnClickListener(null);
    selectallTvClickView = null;
    regionTvClickView.setOnClickListener(null);
    regionTvClickView = null;
    industryRelClickView.setOnClickListener(null);
    industryRelClickView = null;
    relevanceRelClickView.setOnClickListener(null);
    relevanceRelClickView = null;
  }
}
