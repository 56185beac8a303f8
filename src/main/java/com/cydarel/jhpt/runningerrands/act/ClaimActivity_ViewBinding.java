/*
 * Connects ClaimActivity to its layout. The constructor looks up each view by id under a root view
 * and stores it in the activity's field. For the five clickable views it also attaches a listener
 * that passes the tapped view to onAllClick, where the activity tells them apart by id. Those five
 * views are also held here, because unbind() must detach their listeners after it has cleared the
 * activity's fields. A binding lives from its construction until one unbind() call.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views of ClaimActivity and sends clicks on the back button, the three add-picture buttons
 * and the submit button to its onAllClick.
 */
public class ClaimActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks the bindings as already
   * released.
   */
  private ClaimActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The same view object is also stored in
   * target.ivBack.
   */
  private View ivBackView;

  private View addDamageTvView;

  private View addRefundTvView;

  private View addOtherTvView;

  private View submitTvView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set; otherwise the required lookups find nothing and throw.
   */
  public ClaimActivity_ViewBinding(ClaimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimActivity_ViewBinding(final ClaimActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException naming the field when the id is absent
    // from the layout. The AsType and castView forms also throw when the view is of another class.
    // So a layout change that drops or retypes one of these views fails here, at binding time.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps until a re-enable step it posts to the view has run,
    // so a quick double tap on back or submit reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.orderId_et = Utils.findRequiredViewAsType(source, R.id.orderId_et, "field 'orderId_et'", EditText.class);
    target.applyAmount_et = Utils.findRequiredViewAsType(source, R.id.applyAmount_et, "field 'applyAmount_et'", EditText.class);
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    target.contactPhone_et = Utils.findRequiredViewAsType(source, R.id.contactPhone_et, "field 'contactPhone_et'", EditText.class);
    target.paymentInfo_et = Utils.findRequiredViewAsType(source, R.id.paymentInfo_et, "field 'paymentInfo_et'", EditText.class);
    target.damageImage_recy = Utils.findRequiredViewAsType(source, R.id.damageImage_recy, "field 'damageImage_recy'", RecyclerView.class);
    target.refundImage_recy = Utils.findRequiredViewAsType(source, R.id.refundImage_recy, "field 'refundImage_recy'", RecyclerView.class);
    target.otherImage_recy = Utils.findRequiredViewAsType(source, R.id.otherImage_recy, "field 'otherImage_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_damage_tv, "field 'add_damage_tv' and method 'onAllClick'");
    target.add_damage_tv = Utils.castView(view, R.id.add_damage_tv, "field 'add_damage_tv'", TextView.class);
    addDamageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_refund_tv, "field 'add_refund_tv' and method 'onAllClick'");
    target.add_refund_tv = Utils.castView(view, R.id.add_refund_tv, "field 'add_refund_tv'", TextView.class);
    addRefundTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_other_tv, "field 'add_other_tv' and method 'onAllClick'");
    target.add_other_tv = Utils.castView(view, R.id.add_other_tv, "field 'add_other_tv'", TextView.class);
    addOtherTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onAllClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimActivity target = this.target;
    // A second unbind() throws rather than passing quietly, because the field is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any use of them after
    // unbind() meets null.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.orderId_et = null;
    target.applyAmount_et = null;
    target.remark_et = null;
    target.contactPhone_et = null;
    target.paymentInfo_et = null;
    target.damageImage_recy = null;
    target.refundImage_recy = null;
    target.otherImage_recy = null;
    target.add_damage_tv = null;
    target.add_refund_tv = null;
    target.add_other_tv = null;
    target.submit_tv = null;

    // Detaching the listeners stops a late tap from calling onAllClick on an activity whose view
    // fields are already cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addDamageTvView.setOnClickListener(null);
    addDamageTvView = null;
    addRefundTvView.setOnClickListener(null);
    addRefundTvView = null;
    addOtherTvView.setOnClickListener(null);
    addOtherTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
