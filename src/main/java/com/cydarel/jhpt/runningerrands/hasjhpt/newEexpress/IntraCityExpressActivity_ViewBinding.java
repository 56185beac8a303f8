/*
 * Connects IntraCityExpressActivity to its layout: every field the activity declares is looked up
 * by id and cast to its declared type, and thirteen views get a click listener that forwards to
 * onAllClick. The view references are kept so that unbind can later null the activity's fields,
 * detach those listeners and drop its own references. unbind works exactly once; the second call
 * throws because target is already null.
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
 * Binds the views and click handlers of IntraCityExpressActivity; unbind() reverses this and may
 * run only once.
 */
public class IntraCityExpressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on it.
   */
  private IntraCityExpressActivity target;

  /**
   * Each …ClickView field keeps one view that received a listener, so unbind can remove that exact
   * listener later. There are thirteen, one per clickable id.
   */
  private View ivBackClickView;

  private View fahuoRelClickView;

  private View tvRtTitleClickView;

  private View receivingLinClickView;

  private View pickupTxtClickView;

  private View cargoinfoRelClickView;

  private View paymentTvClickView;

  private View discountdetailsTvClickView;

  private View expenseDetailsLinClickView;

  private View quanRelClickView;

  private View cancelruleTxtClickView;

  private View youhuiLinClickView;

  private View cancelruleLinClickView;

  public IntraCityExpressActivity_ViewBinding(IntraCityExpressActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids below. target is final because each listener
   * captures it.
   */
  public IntraCityExpressActivity_ViewBinding(final IntraCityExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description names the field
    // and the method so the exception shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws if the found view is not an ImageView, so the activity field's type and the
    // layout element must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, which stops a double tap from running onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its tap to the single onAllClick, which must tell them apart
        // by view id.
        target.onAllClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that only need a
    // field and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelrule_lin, "field 'cancelrule_lin' and method 'onAllClick'");
    target.cancelrule_lin = Utils.castView(view, R.id.cancelrule_lin, "field 'cancelrule_lin'", LinearLayout.class);
    cancelruleLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelrule_txt, "field 'cancelrule_txt' and method 'onAllClick'");
    target.cancelrule_txt = Utils.castView(view, R.id.cancelrule_txt, "field 'cancelrule_txt'", TextView.class);
    cancelruleTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Unlike on the address details screen, tv_rt_title here is also clickable and goes through
    // onAllClick.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Bound as a plain View, so no cast is done and any element type with this id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.estimate_txt = Utils.findRequiredViewAsType(source, R.id.estimate_txt, "field 'estimate_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discountdetails_tv, "field 'discountdetails_tv' and method 'onAllClick'");
    target.discountdetails_tv = Utils.castView(view, R.id.discountdetails_tv, "field 'discountdetails_tv'", TextView.class);
    discountdetailsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.fahuotip_tv = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv, "field 'fahuotip_tv'", TextView.class);
    // The field rlvLevel is bound to the id worecord_recy. Renaming either the field or the id
    // means changing this line.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'rlvLevel'", RecyclerView.class);
    target.fahuo_lin = Utils.findRequiredViewAsType(source, R.id.fahuo_lin, "field 'fahuo_lin'", LinearLayout.class);
    target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.transportnum_tv = Utils.findRequiredViewAsType(source, R.id.transportnum_tv, "field 'transportnum_tv'", TextView.class);
    target.hasDz_lin = Utils.findRequiredViewAsType(source, R.id.hasDz_lin, "field 'hasDz_lin'", LinearLayout.class);
    target.consigneeinfo_tv = Utils.findRequiredViewAsType(source, R.id.consigneeinfo_tv, "field 'consigneeinfo_tv'", TextView.class);
    target.consigneeaddress_tv = Utils.findRequiredViewAsType(source, R.id.consigneeaddress_tv, "field 'consigneeaddress_tv'", TextView.class);
    target.wuaddress_tv = Utils.findRequiredViewAsType(source, R.id.wuaddress_tv, "field 'wuaddress_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fahuo_rel, "field 'fahuo_rel' and method 'onAllClick'");
    target.fahuo_rel = Utils.castView(view, R.id.fahuo_rel, "field 'fahuo_rel'", RelativeLayout.class);
    fahuoRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiving_lin, "field 'receiving_lin' and method 'onAllClick'");
    // receiving_lin is cast to RelativeLayout even though its name ends in _lin, so the layout
    // element must be a RelativeLayout.
    target.receiving_lin = Utils.castView(view, R.id.receiving_lin, "field 'receiving_lin'", RelativeLayout.class);
    receivingLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargoinfo_rel, "field 'cargoinfo_rel' and method 'onAllClick'");
    target.cargoinfo_rel = Utils.castView(view, R.id.cargoinfo_rel, "field 'cargoinfo_rel'", RelativeLayout.class);
    cargoinfoRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expense_details_lin, "field 'expense_details_lin' and method 'onAllClick'");
    target.expense_details_lin = Utils.castView(view, R.id.expense_details_lin, "field 'expense_details_lin'", LinearLayout.class);
    expenseDetailsLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.hwxinxi_txt = Utils.findRequiredViewAsType(source, R.id.hwxinxi_txt, "field 'hwxinxi_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_tv, "field 'payment_tv' and method 'onAllClick'");
    target.payment_tv = Utils.castView(view, R.id.payment_tv, "field 'payment_tv'", TextView.class);
    paymentTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickup_txt, "field 'pickup_txt' and method 'onAllClick'");
    // pickup_txt is cast to RelativeLayout, while the text itself is the separate pickup TextView
    // two lines below.
    target.pickup_txt = Utils.castView(view, R.id.pickup_txt, "field 'pickup_txt'", RelativeLayout.class);
    pickupTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.pickup = Utils.findRequiredViewAsType(source, R.id.pickup, "field 'pickup'", TextView.class);
    target.butie_txt = Utils.findRequiredViewAsType(source, R.id.butie_txt, "field 'butie_txt'", TextView.class);
    target.quan_txt = Utils.findRequiredViewAsType(source, R.id.quan_txt, "field 'quan_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quan_rel, "field 'quan_rel' and method 'onAllClick'");
    target.quan_rel = Utils.castView(view, R.id.quan_rel, "field 'quan_rel'", RelativeLayout.class);
    quanRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // butie_txt2 is a second subsidy text, bound apart from butie_txt.
    target.butie_txt2 = Utils.findRequiredViewAsType(source, R.id.butie_txt2, "field 'butie_txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youhui_lin, "field 'youhui_lin' and method 'onAllClick'");
    target.youhui_lin = Utils.castView(view, R.id.youhui_lin, "field 'youhui_lin'", LinearLayout.class);
    youhuiLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so this.target can be cleared before the activity's fields are
    // nulled.
    IntraCityExpressActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbind. Using any of
    // these fields afterwards gives a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.cancelrule_lin = null;
    target.cancelrule_txt = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.viTitle = null;
    target.estimate_txt = null;
    target.discountdetails_tv = null;
    target.fahuotip_tv = null;
    target.rlvLevel = null;
    target.fahuo_lin = null;
    target.contactInfo = null;
    target.shopAddress = null;
    target.transportnum_tv = null;
    target.hasDz_lin = null;
    target.consigneeinfo_tv = null;
    target.consigneeaddress_tv = null;
    target.wuaddress_tv = null;
    target.fahuo_rel = null;
    target.receiving_lin = null;
    target.cargoinfo_rel = null;
    target.expense_details_lin = null;
    target.hwxinxi_txt = null;
    target.payment_tv = null;
    target.pickup_txt = null;
    target.pickup = null;
    target.butie_txt = null;
    target.quan_txt = null;
    target.quan_rel = null;
    target.butie_txt2 = null;
    target.youhui_lin = null;

    // Each listener captures the activity, so it is detached from its view before the reference is
    // dropped. Otherwise a view that outlives the activity would keep it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    fahuoRelClickView.setOnClickListener(null);
    fahuoRelClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
    receivingLinClickView.setOnClickListener(null);
    receivingLinClickView = null;
    pickupTxtClickView.setOnClickListener(null);
    pickupTxtClickView = null;
    cargoinfoRelClickView.setOnClickListener(null);
    cargoinfoRelClickView = null;
    paymentTvClickView.setOnClickListener(null);
    paymentTvClickView = null;
    discountdetailsTvClickView.setOnClickListener(null);
    discountdetailsTvClickView = null;
    expenseDetailsLinClickView.setOnClickListener(null);
    expenseDetailsLinClickView = null;
    quanRelClickView.setOnClickListener(null);
    quanRelClickView = null;
    cancelruleTxtClickView.setOnClickListener(null);
    cancelruleTxtClickView = null;
    youhuiLinClickView.setOnClickListener(null);
    youhuiLinClickView = null;
    cancelruleLinClickView.setOnClickListener(null);
    cancelruleLinClickView = null;
  }
}
