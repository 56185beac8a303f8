/*
 * Connects StoreInformationActivity's 22 annotated fields to views found by id in its window.
 * Eight of those views get a click listener: the back button, getarea_lin, getaddress_tv,
 * putstore_tv, industry_edit and three photo frames. All eight call the single handler onAllClick,
 * which has to tell them apart by view id. unbind nulls every field and detaches the eight
 * listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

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

public class StoreInformationActivity_ViewBinding implements Unbinder {
  private StoreInformationActivity target;

  /**
   * One field per clickable view, kept so unbind can detach each listener after the target's own
   * field is nulled.
   */
  private View ivBackView;

  private View getareaLinView;

  private View getaddressTvView;

  private View putstoreTvView;

  private View industryEditView;

  private View photoRelView;

  private View photo2RelView;

  private View photo3RelView;

  public StoreInformationActivity_ViewBinding(StoreInformationActivity target) {
    // Searching from the decor view covers the whole window, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInformationActivity_ViewBinding(final StoreInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // viTitle is only looked up, not cast, so any View type is accepted at that id.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced like every listener here: a fast double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The area row is bound as a LinearLayout, and its taps share onAllClick with the back button.
    view = Utils.findRequiredView(source, R.id.getarea_lin, "field 'getarea_lin' and method 'onAllClick'");
    target.getarea_lin = Utils.castView(view, R.id.getarea_lin, "field 'getarea_lin'", LinearLayout.class);
    getareaLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    // region_edit is cast to TextView, which an EditText at that id would also satisfy, since
    // EditText extends TextView.
    target.region_edit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'region_edit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getaddress_tv, "field 'getaddress_tv' and method 'onAllClick'");
    // getaddress_tv is cast to LinearLayout, so the layout must place a LinearLayout or a subclass
    // at that id, or castView throws IllegalStateException.
    target.getaddress_tv = Utils.castView(view, R.id.getaddress_tv, "field 'getaddress_tv'", LinearLayout.class);
    getaddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.storeName_tv = Utils.findRequiredViewAsType(source, R.id.storeName_tv, "field 'storeName_tv'", TextView.class);
    target.addressDetail_tv = Utils.findRequiredViewAsType(source, R.id.addressDetail_tv, "field 'addressDetail_tv'", TextView.class);
    // putstore_tv and industry_edit are both clickable TextViews; only their ids distinguish them
    // inside onAllClick.
    view = Utils.findRequiredView(source, R.id.putstore_tv, "field 'putstore_tv' and method 'onAllClick'");
    target.putstore_tv = Utils.castView(view, R.id.putstore_tv, "field 'putstore_tv'", TextView.class);
    putstoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.industry_edit, "field 'industry_edit' and method 'onAllClick'");
    target.industry_edit = Utils.castView(view, R.id.industry_edit, "field 'industry_edit'", TextView.class);
    industryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // setindustry_edit_tv must be an EditText, a stricter type than the TextView required at
    // industry_edit.
    target.setindustry_edit_tv = Utils.findRequiredViewAsType(source, R.id.setindustry_edit_tv, "field 'setindustry_edit_tv'", EditText.class);
    // The three photo frames follow one pattern: a clickable RelativeLayout followed by its paired
    // ImageView, which is img_bg, img2_bg and img3_bg in turn.
    view = Utils.findRequiredView(source, R.id.photo_rel, "field 'photo_rel' and method 'onAllClick'");
    target.photo_rel = Utils.castView(view, R.id.photo_rel, "field 'photo_rel'", RelativeLayout.class);
    photoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo2_rel, "field 'photo2_rel' and method 'onAllClick'");
    target.photo2_rel = Utils.castView(view, R.id.photo2_rel, "field 'photo2_rel'", RelativeLayout.class);
    photo2RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.img2_bg = Utils.findRequiredViewAsType(source, R.id.img2_bg, "field 'img2_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo3_rel, "field 'photo3_rel' and method 'onAllClick'");
    target.photo3_rel = Utils.castView(view, R.id.photo3_rel, "field 'photo3_rel'", RelativeLayout.class);
    photo3RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.img3_bg = Utils.findRequiredViewAsType(source, R.id.img3_bg, "field 'img3_bg'", ImageView.class);
    // food_lin and shopkeepe_edit are bound without listeners, so taps on them never reach
    // onAllClick.
    target.food_lin = Utils.findRequiredViewAsType(source, R.id.food_lin, "field 'food_lin'", LinearLayout.class);
    target.shopkeepe_edit = Utils.findRequiredViewAsType(source, R.id.shopkeepe_edit, "field 'shopkeepe_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreInformationActivity target = this.target;
    // Calling unbind twice throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.getarea_lin = null;
    target.area_tv = null;
    target.region_edit = null;
    target.getaddress_tv = null;
    target.storeName_tv = null;
    target.addressDetail_tv = null;
    target.putstore_tv = null;
    target.industry_edit = null;
    target.setindustry_edit_tv = null;
    target.photo_rel = null;
    target.img_bg = null;
    target.photo2_rel = null;
    target.img2_bg = null;
    target.photo3_rel = null;
    target.img3_bg = null;
    target.food_lin = null;
    target.shopkeepe_edit = null;

    // Listeners are removed through the held view fields rather than the target's fields, which
    // were already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    getareaLinView.setOnClickListener(null);
    getareaLinView = null;
    getaddressTvView.setOnClickListener(null);
    getaddressTvView = null;
    putstoreTvView.setOnClickListener(null);
    putstoreTvView = null;
    industryEditView.setOnClickListener(null);
    industryEditView = null;
    photoRelView.setOnClickListener(null);
    photoRelView = null;
    photo2RelView.setOnClickListener(null);
    photo2RelView = null;
    photo3RelView.setOnClickListener(null);
    photo3RelView = null;
  }
}
