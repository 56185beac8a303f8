/*
 * Connects ClaimDetailsActivity to its layout in one pass over a root view. Each id is looked up
 * and stored in the matching activity field. Six of the views also get a listener that passes the
 * tapped view to onAllClick, where the activity tells them apart by id. The six clickable views
 * are held here as well, since unbind() detaches their listeners after clearing every activity
 * field. Lookups run in a fixed order and stop at the first missing or mistyped view, so every one
 * of these ids must exist in the single layout the activity uses.
 */
package com.cydarel.jhpt.runningerrands.act;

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
 * Binds the views of ClaimDetailsActivity and sends clicks on the back button, the goods line, the
 * order and ticket number rows and the edit and cancel buttons to its onAllClick.
 */
public class ClaimDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a second call.
   */
  private ClaimDetailsActivity target;

  /**
   * Kept so unbind() can remove the listener; the activity sees the same view as orderId_lin.
   */
  private View orderIdLinView;

  private View ticketNumberLinView;

  private View canCancelTvView;

  private View canEditTvView;

  private View ivBackView;

  private View goodsAllTvView;

  /**
   * Roots the lookup at the decor view, so call it only after the activity's content view is set.
   */
  public ClaimDetailsActivity_ViewBinding(ClaimDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimDetailsActivity_ViewBinding(final ClaimDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's class and
    // then wired. A failure at either step throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.orderId_lin, "field 'orderId_lin' and method 'onAllClick'");
    target.orderId_lin = Utils.castView(view, R.id.orderId_lin, "field 'orderId_lin'", LinearLayout.class);
    orderIdLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Display-only views such as this one get no listener and no entry among the kept views above;
    // unbind() only nulls their activity fields.
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ticketNumber_lin, "field 'ticketNumber_lin' and method 'onAllClick'");
    // The row named ticketNumber_lin is cast as a RelativeLayout, so the layout must declare it
    // with that class or binding throws. Changing one side means changing the other.
    target.ticketNumber_lin = Utils.castView(view, R.id.ticketNumber_lin, "field 'ticketNumber_lin'", RelativeLayout.class);
    ticketNumberLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These text views are only read and written by the activity; no tap on them reaches
    // onAllClick through this binding.
    target.ticketNumber_tv = Utils.findRequiredViewAsType(source, R.id.ticketNumber_tv, "field 'ticketNumber_tv'", TextView.class);
    target.applyAmount_tv = Utils.findRequiredViewAsType(source, R.id.applyAmount_tv, "field 'applyAmount_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.fangshi_tv = Utils.findRequiredViewAsType(source, R.id.fangshi_tv, "field 'fangshi_tv'", TextView.class);
    target.paymentInfo_tv = Utils.findRequiredViewAsType(source, R.id.paymentInfo_tv, "field 'paymentInfo_tv'", TextView.class);
    // The cancel and edit buttons both arrive at the same onAllClick, which has to branch on
    // canCancel_tv versus canEdit_tv by view id.
    view = Utils.findRequiredView(source, R.id.canCancel_tv, "field 'canCancel_tv' and method 'onAllClick'");
    target.canCancel_tv = Utils.castView(view, R.id.canCancel_tv, "field 'canCancel_tv'", TextView.class);
    canCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canEdit_tv, "field 'canEdit_tv' and method 'onAllClick'");
    target.canEdit_tv = Utils.castView(view, R.id.canEdit_tv, "field 'canEdit_tv'", TextView.class);
    canEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.contactPhone_tv = Utils.findRequiredViewAsType(source, R.id.contactPhone_tv, "field 'contactPhone_tv'", TextView.class);
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    // The back arrow has no handling of its own here. Like the other clickable views it only
    // reaches onAllClick, so leaving the screen is up to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.go_img = Utils.findRequiredViewAsType(source, R.id.go_img, "field 'go_img'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // search_claim_img and add_claim_img are required here but, unlike in ClaimListActivity, carry
    // no listener, so a tap on them does nothing through this binding.
    target.search_claim_img = Utils.findRequiredViewAsType(source, R.id.search_claim_img, "field 'search_claim_img'", ImageView.class);
    target.add_claim_img = Utils.findRequiredViewAsType(source, R.id.add_claim_img, "field 'add_claim_img'", ImageView.class);
    target.leipei_rel = Utils.findRequiredViewAsType(source, R.id.leipei_rel, "field 'leipei_rel'", RelativeLayout.class);
    target.shopNumber_tv = Utils.findRequiredViewAsType(source, R.id.shopNumber_tv, "field 'shopNumber_tv'", TextView.class);
    target.productCount_tv = Utils.findRequiredViewAsType(source, R.id.productCount_tv, "field 'productCount_tv'", TextView.class);
    target.orderId_tv = Utils.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderId_tv'", TextView.class);
    target.goods_orderId_tv = Utils.findRequiredViewAsType(source, R.id.goods_orderId_tv, "field 'goods_orderId_tv'", TextView.class);
    target.poiName_tv = Utils.findRequiredViewAsType(source, R.id.poiName_tv, "field 'poiName_tv'", TextView.class);
    target.createTime_tv = Utils.findRequiredViewAsType(source, R.id.createTime_tv, "field 'createTime_tv'", TextView.class);
    target.actualAmount_tv = Utils.findRequiredViewAsType(source, R.id.actualAmount_tv, "field 'actualAmount_tv'", TextView.class);
    target.shopActualAmount_tv = Utils.findRequiredViewAsType(source, R.id.shopActualAmount_tv, "field 'shopActualAmount_tv'", TextView.class);
    // goods_all_tv is the one clickable view among the goods and amount fields.
    view = Utils.findRequiredView(source, R.id.goods_all_tv, "field 'goods_all_tv' and method 'onAllClick'");
    target.goods_all_tv = Utils.castView(view, R.id.goods_all_tv, "field 'goods_all_tv'", TextView.class);
    goodsAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The three RecyclerViews are only bound; their adapters and layout managers are left to the
    // activity.
    target.lipeinum_rel = Utils.findRequiredViewAsType(source, R.id.lipeinum_rel, "field 'lipeinum_rel'", RelativeLayout.class);
    target.damageImage_recy = Utils.findRequiredViewAsType(source, R.id.damageImage_recy, "field 'damageImage_recy'", RecyclerView.class);
    target.refundImage_recy = Utils.findRequiredViewAsType(source, R.id.refundImage_recy, "field 'refundImage_recy'", RecyclerView.class);
    target.otherImage_recy = Utils.findRequiredViewAsType(source, R.id.otherImage_recy, "field 'otherImage_recy'", RecyclerView.class);
    target.sourceLogo_img = Utils.findRequiredViewAsType(source, R.id.sourceLogo_img, "field 'sourceLogo_img'", ImageView.class);
    target.other_lin = Utils.findRequiredViewAsType(source, R.id.other_lin, "field 'other_lin'", LinearLayout.class);
    target.botton_lin = Utils.findRequiredViewAsType(source, R.id.botton_lin, "field 'botton_lin'", LinearLayout.class);
    target.claim_lin = Utils.findRequiredViewAsType(source, R.id.claim_lin, "field 'claim_lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClaimDetailsActivity target = this.target;
    // Throws on a second call, so the activity must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, display-only ones included. A field added
    // to the constructor needs a matching line here.
    target.orderId_lin = null;
    target.type_img = null;
    target.ticketNumber_lin = null;
    target.ticketNumber_tv = null;
    target.applyAmount_tv = null;
    target.remark_tv = null;
    target.fangshi_tv = null;
    target.paymentInfo_tv = null;
    target.canCancel_tv = null;
    target.canEdit_tv = null;
    target.contactPhone_tv = null;
    target.reason_tv = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viTitle = null;
    target.tvRtTitle = null;
    target.go_img = null;
    target.rlyTitle = null;
    target.search_claim_img = null;
    target.add_claim_img = null;
    target.leipei_rel = null;
    target.shopNumber_tv = null;
    target.productCount_tv = null;
    target.orderId_tv = null;
    target.goods_orderId_tv = null;
    target.poiName_tv = null;
    target.createTime_tv = null;
    target.actualAmount_tv = null;
    target.shopActualAmount_tv = null;
    target.goods_all_tv = null;
    target.lipeinum_rel = null;
    target.damageImage_recy = null;
    target.refundImage_recy = null;
    target.otherImage_recy = null;
    target.sourceLogo_img = null;
    target.other_lin = null;
    target.botton_lin = null;
    target.claim_lin = null;

    // Each of the six kept views loses its listener and is dropped, so no tap after unbind()
    // reaches an activity whose view fields are already null.
    orderIdLinView.setOnClickListener(null);
    orderIdLinView = null;
    ticketNumberLinView.setOnClickListener(null);
    ticketNumberLinView = null;
    canCancelTvView.setOnClickListener(null);
    canCancelTvView = null;
    canEditTvView.setOnClickListener(null);
    canEditTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    goodsAllTvView.setOnClickListener(null);
    goodsAllTvView = null;
  }
}
