/*
 * Finds each view TiktokCancelActivity declares, casts it to the field's widget type and stores it
 * on the activity. Eleven of those views, back, the title's right text, process and search texts
 * and seven clickable containers, get a debouncing listener that passes the clicked view to the
 * activity's single onAllClick, which tells them apart by id. The binding keeps its own reference
 * to each clickable view so unbind() can detach listeners after the activity's fields are nulled.
 * Any id missing from the layout, or a view of another class, makes construction throw
 * IllegalStateException naming the field.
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

/**
 * Binds the views and click handlers of TiktokCancelActivity; unbind() reverses this and may run
 * only once per instance.
 */
public class TiktokCancelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); null afterwards marks the binding as
   * spent.
   */
  private TiktokCancelActivity target;

  /**
   * The view_ fields mirror the clickable views only; the plain bound views need no entry here
   * because nothing must be detached from them.
   */
  private View view_iv_back;

  private View view_btn_lin;

  private View view_getaddress_rel;

  private View view_timedelivery_rel;

  private View view_goodstype_rel;

  private View view_ok_lin;

  private View view_photo_lin;

  private View view_search_tv;

  private View view_storeList_rel;

  private View view_tv_rt_title;

  private View view_process_tv;

  public TiktokCancelActivity_ViewBinding(TiktokCancelActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TiktokCancelActivity_ViewBinding(final TiktokCancelActivity target, View source) {
    this.target = target;

    View view;
    // The description text is only used in the exception message when the id isn't found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the other title bars bound in this package, the right-hand title text here is
    // clickable and routes to onAllClick.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view_tv_rt_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Casting to View only confirms the id exists, since any view passes.
    target.viTitle = Utils.findRequiredViewAsType(source, R.id.vi_title, "field 'viTitle'", View.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Each clickable view is found once, cast for the field, stored for unbind() and given its
    // listener. Adding one needs the same four steps plus the matching two lines in unbind().
    view = Utils.findRequiredView(source, R.id.process_tv, "field 'process_tv' and method 'onAllClick'");
    target.process_tv = Utils.castView(view, R.id.process_tv, "field 'process_tv'", TextView.class);
    view_process_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onAllClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view_search_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // From here the fields are bound without listeners, so taps on them never reach onAllClick.
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.quan_name = Utils.findRequiredViewAsType(source, R.id.quan_name, "field 'quan_name'", TextView.class);
    target.expireTime_tv = Utils.findRequiredViewAsType(source, R.id.expireTime_tv, "field 'expireTime_tv'", TextView.class);
    target.storeName_tv = Utils.findRequiredViewAsType(source, R.id.storeName_tv, "field 'storeName_tv'", TextView.class);
    // castView checks the inflated view against the class named here, so receiverName_tv and the
    // other _tv fields bound as EditText must be EditText elements in the layout, whatever their
    // names suggest.
    target.receiverName_tv = Utils.findRequiredViewAsType(source, R.id.receiverName_tv, "field 'receiverName_tv'", EditText.class);
    target.receiverPhone_tv = Utils.findRequiredViewAsType(source, R.id.receiverPhone_tv, "field 'receiverPhone_tv'", EditText.class);
    target.orderRemark_tv = Utils.findRequiredViewAsType(source, R.id.orderRemark_tv, "field 'orderRemark_tv'", EditText.class);
    target.receiverPhoneExt_tv = Utils.findRequiredViewAsType(source, R.id.receiverPhoneExt_tv, "field 'receiverPhoneExt_tv'", EditText.class);
    target.toAddress_tv = Utils.findRequiredViewAsType(source, R.id.toAddress_tv, "field 'toAddress_tv'", TextView.class);
    // detailedaddress_edit is bound as TextView, so any TextView subclass in the layout satisfies
    // the check.
    target.detailedaddress_edit = Utils.findRequiredViewAsType(source, R.id.detailedaddress_edit, "field 'detailedaddress_edit'", TextView.class);
    target.datetime_tv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetime_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", EditText.class);
    // ok_lin, photo_lin, btn_lin and the four RelativeLayouts below are containers made clickable
    // as a whole; onAllClick receives the container itself, not the child that was touched.
    view = Utils.findRequiredView(source, R.id.ok_lin, "field 'ok_lin' and method 'onAllClick'");
    target.ok_lin = Utils.castView(view, R.id.ok_lin, "field 'ok_lin'", LinearLayout.class);
    view_ok_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_lin, "field 'photo_lin' and method 'onAllClick'");
    target.photo_lin = Utils.castView(view, R.id.photo_lin, "field 'photo_lin'", LinearLayout.class);
    view_photo_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lin, "field 'btn_lin' and method 'onAllClick'");
    target.btn_lin = Utils.castView(view, R.id.btn_lin, "field 'btn_lin'", LinearLayout.class);
    view_btn_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getaddress_rel, "field 'getaddress_rel' and method 'onAllClick'");
    target.getaddress_rel = Utils.castView(view, R.id.getaddress_rel, "field 'getaddress_rel'", RelativeLayout.class);
    view_getaddress_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timedelivery_rel, "field 'timedelivery_rel' and method 'onAllClick'");
    target.timedelivery_rel = Utils.castView(view, R.id.timedelivery_rel, "field 'timedelivery_rel'", RelativeLayout.class);
    view_timedelivery_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodstype_rel, "field 'goodstype_rel' and method 'onAllClick'");
    target.goodstype_rel = Utils.castView(view, R.id.goodstype_rel, "field 'goodstype_rel'", RelativeLayout.class);
    view_goodstype_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeList_rel, "field 'storeList_rel' and method 'onAllClick'");
    target.storeList_rel = Utils.castView(view, R.id.storeList_rel, "field 'storeList_rel'", RelativeLayout.class);
    view_storeList_rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // quan_rel and sao_rel are bound for the activity to show or hide, with no click handling
    // here.
    target.quan_rel = Utils.findRequiredViewAsType(source, R.id.quan_rel, "field 'quan_rel'", RelativeLayout.class);
    target.sao_rel = Utils.findRequiredViewAsType(source, R.id.sao_rel, "field 'sao_rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TiktokCancelActivity target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.rlyTitle = null;
    target.process_tv = null;
    target.search_tv = null;
    target.code_edit = null;
    target.status_tv = null;
    target.quan_name = null;
    target.expireTime_tv = null;
    target.storeName_tv = null;
    target.receiverName_tv = null;
    target.receiverPhone_tv = null;
    target.orderRemark_tv = null;
    target.receiverPhoneExt_tv = null;
    target.toAddress_tv = null;
    target.detailedaddress_edit = null;
    target.datetime_tv = null;
    target.goods_name_tv = null;
    target.weight_tv = null;
    target.ok_lin = null;
    target.photo_lin = null;
    target.btn_lin = null;
    target.getaddress_rel = null;
    target.timedelivery_rel = null;
    target.goodstype_rel = null;
    target.storeList_rel = null;
    target.quan_rel = null;
    target.sao_rel = null;

    // Listeners are removed through the binding's own references, since the activity's fields were
    // cleared just above.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_btn_lin.setOnClickListener(null);
    view_btn_lin = null;
    view_getaddress_rel.setOnClickListener(null);
    view_getaddress_rel = null;
    view_timedelivery_rel.setOnClickListener(null);
    view_timedelivery_rel = null;
    view_goodstype_rel.setOnClickListener(null);
    view_goodstype_rel = null;
    view_ok_lin.setOnClickListener(null);
    view_ok_lin = null;
    view_photo_lin.setOnClickListener(null);
    view_photo_lin = null;
    view_search_tv.setOnClickListener(null);
    view_search_tv = null;
    view_storeList_rel.setOnClickListener(null);
    view_storeList_rel = null;
    view_tv_rt_title.setOnClickListener(null);
    view_tv_rt_title = null;
    view_process_tv.setOnClickListener(null);
    view_process_tv = null;
  }
}
