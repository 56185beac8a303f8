/*
 * Connects a ReceivingActivity to its layout. The constructor resolves the title views, several
 * address and contact EditTexts, a swipe-refresh container, two RecyclerViews and several rows,
 * assigning each to the activity's fields in order. Nine views get debouncing listeners that all
 * call the activity's single onAllClick with the clicked view. unbind nulls every bound field,
 * detaches the nine listeners and rejects a second call. The layout must be in place before
 * binding starts, since any missing view aborts it.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class ReceivingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null state to detect a repeated
   * call.
   */
  private ReceivingActivity target;

  /**
   * The nine ClickView fields keep their views reachable after unbind nulls the matching activity
   * fields, so each listener can still be detached.
   */
  private View ivBackClickView;

  private View ivRtTitleClickView;

  private View addressRelClickView;

  private View regionEditClickView;

  private View setAddressBtnLinClickView;

  private View sousuoTextClickView;

  private View distinguishTvlinClickView;

  private View ivClearClickView;

  private View submitTvClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view.
   */
  public ReceivingActivity_ViewBinding(ReceivingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingActivity_ViewBinding(final ReceivingActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is kept as a plain View with no cast, so any view class with this id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the class: if the layout's iv_back were not an ImageView, binding would
    // throw here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // All nine click listeners below forward to the same onAllClick. Back, iv_rt_title,
    // address_rel and the rest reach one method, which has to tell them apart from the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'iv_rt_title' and method 'onAllClick'");
    target.iv_rt_title = Utils.castView(view, R.id.iv_rt_title, "field 'iv_rt_title'", ImageView.class);
    ivRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rel, "field 'address_rel' and method 'onAllClick'");
    target.address_rel = Utils.castView(view, R.id.address_rel, "field 'address_rel'", RelativeLayout.class);
    addressRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'region_edit' and method 'onAllClick'");
    // region_edit is bound as a TextView despite its suffix; it is clickable, so taps on it go to
    // onAllClick rather than opening a text field binding.
    target.region_edit = Utils.castView(view, R.id.region_edit, "field 'region_edit'", TextView.class);
    regionEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin' and method 'onAllClick'");
    target.setAddress_btn_lin = Utils.castView(view, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin'", LinearLayout.class);
    setAddressBtnLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // These EditTexts hold typed input and have no listeners, so unbind only needs to null their
    // fields.
    target.consignor_name_edit = Utils.findRequiredViewAsType(source, R.id.consignor_name_edit, "field 'consignor_name_edit'", EditText.class);
    target.consignor_phone_edit = Utils.findRequiredViewAsType(source, R.id.consignor_phone_edit, "field 'consignor_phone_edit'", EditText.class);
    target.detailedaddress_edit = Utils.findRequiredViewAsType(source, R.id.detailedaddress_edit, "field 'detailedaddress_edit'", EditText.class);
    // mSwipeRefreshLayout is looked up under the id refreshLayout, not swipeLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rlvLevel comes from worecord_recy and rlvLevel1 further down from worecord_recy1, so the two
    // lists are told apart only by these ids.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'rlvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sousuo_text, "field 'sousuo_text' and method 'onAllClick'");
    target.sousuo_text = Utils.castView(view, R.id.sousuo_text, "field 'sousuo_text'", TextView.class);
    sousuoTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // These views come between the click-wired ones but have no listeners; a missing one still
    // aborts binding at this point.
    target.kdaddress_edit = Utils.findRequiredViewAsType(source, R.id.kdaddress_edit, "field 'kdaddress_edit'", EditText.class);
    target.commonly_lin = Utils.findRequiredViewAsType(source, R.id.commonly_lin, "field 'commonly_lin'", LinearLayout.class);
    target.vipaddress_lin = Utils.findRequiredViewAsType(source, R.id.vipaddress_lin, "field 'vipaddress_lin'", LinearLayout.class);
    target.rlvLevel1 = Utils.findRequiredViewAsType(source, R.id.worecord_recy1, "field 'rlvLevel1'", RecyclerView.class);
    target.kdtitle_rel = Utils.findRequiredViewAsType(source, R.id.kdtitle_rel, "field 'kdtitle_rel'", RelativeLayout.class);
    target.sele_address_txt = Utils.findRequiredViewAsType(source, R.id.sele_address_txt, "field 'sele_address_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distinguish_tvlin, "field 'distinguish_tvlin' and method 'onAllClick'");
    target.distinguish_tvlin = Utils.castView(view, R.id.distinguish_tvlin, "field 'distinguish_tvlin'", LinearLayout.class);
    distinguishTvlinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.distinguish_edlin = Utils.findRequiredViewAsType(source, R.id.distinguish_edlin, "field 'distinguish_edlin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onAllClick'");
    // iv_clear is cast to TextView, not ImageView, despite its prefix; changing the layout
    // element's class breaks this cast.
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", TextView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onAllClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvClickView = view;
    // The submit listener is debounced like the others, so a rapid double tap on submit_tv
    // produces a single onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // The last three lookups have no listeners; a missing id here fails binding after every
    // earlier field and listener is already set.
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.info_edit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'info_edit'", EditText.class);
    target.extension_edit = Utils.findRequiredViewAsType(source, R.id.extension_edit, "field 'extension_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before touching anything makes a second unbind throw instead of failing
    // on already-nulled views.
    ReceivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.iv_rt_title = null;
    target.address_rel = null;
    target.region_edit = null;
    target.setAddress_btn_lin = null;
    target.consignor_name_edit = null;
    target.consignor_phone_edit = null;
    target.detailedaddress_edit = null;
    target.mSwipeRefreshLayout = null;
    target.rlvLevel = null;
    target.sousuo_text = null;
    target.kdaddress_edit = null;
    target.commonly_lin = null;
    target.vipaddress_lin = null;
    target.rlvLevel1 = null;
    target.kdtitle_rel = null;
    target.sele_address_txt = null;
    target.distinguish_tvlin = null;
    target.distinguish_edlin = null;
    target.iv_clear = null;
    target.submit_tv = null;
    target.tips_tv = null;
    target.info_edit = null;
    target.extension_edit = null;

    // Detaching each listener drops the anonymous handler that captured target, so none of the
    // nine views keeps the activity reachable after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivRtTitleClickView.setOnClickListener(null);
    ivRtTitleClickView = null;
    addressRelClickView.setOnClickListener(null);
    addressRelClickView = null;
    regionEditClickView.setOnClickListener(null);
    regionEditClickView = null;
    setAddressBtnLinClickView.setOnClickListener(null);
    setAddressBtnLinClickView = null;
    sousuoTextClickView.setOnClickListener(null);
    sousuoTextClickView = null;
    distinguishTvlinClickView.setOnClickListener(null);
    distinguishTvlinClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}
