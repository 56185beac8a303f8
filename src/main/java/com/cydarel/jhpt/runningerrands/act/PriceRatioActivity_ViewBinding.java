/*
 * Binds the activity's view fields to views found under a root view and sends clicks on a set of
 * those views to the activity's single onAllClick handler; unbind undoes all of it. The
 * constructor finds each view by resource id through butterknife's Utils and assigns it to the
 * matching field on the target. For clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener. Calls must come in a fixed order: construct once after the layout
 * exists, then call unbind once when the views go away. A second unbind throws, and fields read
 * after unbind are null.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cydarel.jhpt.R;

/**
 * The caller holds the instance as an Unbinder, so the only thing it can do with it later is call
 * unbind.
 */
public class PriceRatioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to mean the bindings are
   * already cleared; the activity's own fields are written through this reference.
   */
  private PriceRatioActivity target;

  /**
   * Each field of this kind holds one view that received a click listener, so unbind can detach
   * the listener without looking the id up again; the number in the name is used as it stands.
   */
  private View view2131231722;

  private View view2131232262;

  private View view2131230986;

  private View view2131231248;

  private View view2131230969;

  private View view2131231319;

  private View view2131231255;

  private View view2131231276;

  private View view2131231137;

  private View view2131231660;

  private View view2131231597;

  private View view2131231223;

  private View view2131231948;

  private View view2131231192;

  private View view2131231724;

  private View view2131231024;

  private View view2131230822;

  private View view2131231951;

  private View view2131230779;

  private View view2131231952;

  private View view2131231133;

  private View view2131230830;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup throws.
   */
  public PriceRatioActivity_ViewBinding(PriceRatioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and each one throws at once if its id is missing or its view has the
   * wrong type. The fields and listeners assigned before the failing lookup stay in place, and no
   * Unbinder is returned to clear them.
   */
  public PriceRatioActivity_ViewBinding(final PriceRatioActivity target, View source) {
    this.target = target;

    // This single local is reused for every clickable view: it holds the raw view long enough to
    // cast it, store it in a field here and give it a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast in one step; the quoted description only
    // appears in the exception message when the view is missing or has a different class.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Clickable views use two steps, findRequiredView then castView, because the uncast View is
    // also needed for the listener and for this class's own field; the description names both the
    // field and the method for clearer errors.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231722 = view;
    // butterknife's debouncing listener ignores a click while its shared enabled flag is off.
    // Clicks that arrive before the main thread runs the re-enable step are dropped, even on a
    // different debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class forwards to this same method with the clicked view as
        // argument, so onAllClick has to tell the sources apart from that argument.
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onAllClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131232262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The map view is only assigned here; nothing in this class forwards lifecycle calls to it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.guize_tv, "field 'guize_tv' and method 'onAllClick'");
    target.guize_tv = Utils.castView(view, R.id.guize_tv, "field 'guize_tv'", TextView.class);
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The field name and the id differ, and the field simply receives whatever RecyclerView the
    // worecord_recy id resolves to in this layout.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'rlvLevel'", RecyclerView.class);
    target.cargoinfo_tv = Utils.findRequiredViewAsType(source, R.id.cargoinfo_tv, "field 'cargoinfo_tv'", TextView.class);
    target.yhq_num = Utils.findRequiredViewAsType(source, R.id.yhq_num, "field 'yhq_num'", TextView.class);
    target.youhui_tv = Utils.findRequiredViewAsType(source, R.id.youhui_tv, "field 'youhui_tv'", TextView.class);
    target.zi_tv = Utils.findRequiredViewAsType(source, R.id.zi_tv, "field 'zi_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quan_rel, "field 'quan_rel' and method 'onAllClick'");
    target.quan_rel = Utils.castView(view, R.id.quan_rel, "field 'quan_rel'", RelativeLayout.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // A plain text field with no listener, so taps on it reach onAllClick only if its parent is
    // one of the clickable views.
    target.estimate_txt = Utils.findRequiredViewAsType(source, R.id.estimate_txt, "field 'estimate_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discountdetails_tv, "field 'discountdetails_tv' and method 'onAllClick'");
    target.discountdetails_tv = Utils.castView(view, R.id.discountdetails_tv, "field 'discountdetails_tv'", TextView.class);
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.butie_txt = Utils.findRequiredViewAsType(source, R.id.butie_txt, "field 'butie_txt'", TextView.class);
    target.butie_txt2 = Utils.findRequiredViewAsType(source, R.id.butie_txt2, "field 'butie_txt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_lin, "field 'money_lin' and method 'onAllClick'");
    target.money_lin = Utils.castView(view, R.id.money_lin, "field 'money_lin'", LinearLayout.class);
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Like the other clickable views, this one is stored both on the target and in a field here;
    // unbind clears both.
    view = Utils.findRequiredView(source, R.id.payment_tv, "field 'payment_tv' and method 'onAllClick'");
    target.payment_tv = Utils.castView(view, R.id.payment_tv, "field 'payment_tv'", TextView.class);
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.transportnum_tv = Utils.findRequiredViewAsType(source, R.id.transportnum_tv, "field 'transportnum_tv'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", RelativeLayout.class);
    target.design_bottom_sheet_bar = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet_bar, "field 'design_bottom_sheet_bar'", RelativeLayout.class);
    // Bound as a CheckBox with no listener attached here, so any reaction to its checked state has
    // to be wired by the activity itself.
    target.rbutton = Utils.findRequiredViewAsType(source, R.id.rbutton, "field 'rbutton'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.transportnum_lin, "field 'transportnum_lin' and method 'onAllClick'");
    target.transportnum_lin = Utils.castView(view, R.id.transportnum_lin, "field 'transportnum_lin'", LinearLayout.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.typeswitch_tv = Utils.findRequiredViewAsType(source, R.id.typeswitch_tv, "field 'typeswitch_tv'", TextView.class);
    target.tipwitch_tv = Utils.findRequiredViewAsType(source, R.id.tipwitch_tv, "field 'tipwitch_tv'", TextView.class);
    // jiage_tv is clickable while its neighbour tipwitch_tv above is not; the listener goes only
    // on views whose description names onAllClick.
    view = Utils.findRequiredView(source, R.id.jiage_tv, "field 'jiage_tv' and method 'onAllClick'");
    target.jiage_tv = Utils.castView(view, R.id.jiage_tv, "field 'jiage_tv'", TextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shixiao_tv, "field 'shixiao_tv' and method 'onAllClick'");
    target.shixiao_tv = Utils.castView(view, R.id.shixiao_tv, "field 'shixiao_tv'", TextView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinzhi_tv, "field 'pinzhi_tv' and method 'onAllClick'");
    target.pinzhi_tv = Utils.castView(view, R.id.pinzhi_tv, "field 'pinzhi_tv'", TextView.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These three rows are cast to RelativeLayout, and a layout that declares another class for
    // any of these ids makes castView throw instead of assigning.
    view = Utils.findRequiredView(source, R.id.jiage_lin, "field 'jiage_lin' and method 'onAllClick'");
    target.jiage_lin = Utils.castView(view, R.id.jiage_lin, "field 'jiage_lin'", RelativeLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuansong_lin, "field 'zhuansong_lin' and method 'onAllClick'");
    target.zhuansong_lin = Utils.castView(view, R.id.zhuansong_lin, "field 'zhuansong_lin'", RelativeLayout.class);
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziyou_lin, "field 'ziyou_lin' and method 'onAllClick'");
    target.ziyou_lin = Utils.castView(view, R.id.ziyou_lin, "field 'ziyou_lin'", RelativeLayout.class);
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Bound as plain View with no cast, so any widget class with these ids is accepted.
    target.jiage_view = Utils.findRequiredView(source, R.id.jiage_view, "field 'jiage_view'");
    target.zhuansong_view = Utils.findRequiredView(source, R.id.zhuansong_view, "field 'zhuansong_view'");
    target.ziyou_view = Utils.findRequiredView(source, R.id.ziyou_view, "field 'ziyou_view'");
    // Image fields are assigned for the activity to use directly; none of these three receives a
    // listener.
    target.jiage_img = Utils.findRequiredViewAsType(source, R.id.jiage_img, "field 'jiage_img'", ImageView.class);
    target.zhuansong_img = Utils.findRequiredViewAsType(source, R.id.zhuansong_img, "field 'zhuansong_img'", ImageView.class);
    target.ziyun_img = Utils.findRequiredViewAsType(source, R.id.ziyun_img, "field 'ziyun_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remarks_tv, "field 'remarks_tv' and method 'onAllClick'");
    target.remarks_tv = Utils.castView(view, R.id.remarks_tv, "field 'remarks_tv'", TextView.class);
    view2131231724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // end_img is the only image besides the two back buttons that is clickable.
    view = Utils.findRequiredView(source, R.id.end_img, "field 'end_img' and method 'onAllClick'");
    target.end_img = Utils.castView(view, R.id.end_img, "field 'end_img'", ImageView.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The horizontal scroller is only assigned; no listener is attached here.
    target.horizontal_view = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'horizontal_view'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.cargoinfo_rel, "field 'cargoinfo_rel' and method 'onAllClick'");
    target.cargoinfo_rel = Utils.castView(view, R.id.cargoinfo_rel, "field 'cargoinfo_rel'", RelativeLayout.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeswitch_rel, "field 'typeswitch_rel' and method 'onAllClick'");
    target.typeswitch_rel = Utils.castView(view, R.id.typeswitch_rel, "field 'typeswitch_rel'", RelativeLayout.class);
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojia_rel, "field 'baojia_rel' and method 'onAllClick'");
    target.baojia_rel = Utils.castView(view, R.id.baojia_rel, "field 'baojia_rel'", RelativeLayout.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // isSetInsurance_tv is a display field that sits between two clickable rows and is not itself
    // clickable.
    target.isSetInsurance_tv = Utils.findRequiredViewAsType(source, R.id.isSetInsurance_tv, "field 'isSetInsurance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaofei_rel, "field 'xiaofei_rel' and method 'onAllClick'");
    target.xiaofei_rel = Utils.castView(view, R.id.xiaofei_rel, "field 'xiaofei_rel'", RelativeLayout.class);
    view2131231952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.red_dian_img = Utils.findRequiredViewAsType(source, R.id.red_dian_img, "field 'red_dian_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.orderinfo_rel, "field 'orderinfo_rel' and method 'onAllClick'");
    target.orderinfo_rel = Utils.castView(view, R.id.orderinfo_rel, "field 'orderinfo_rel'", RelativeLayout.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.shopNumber_tv = Utils.findRequiredViewAsType(source, R.id.shopNumber_tv, "field 'shopNumber_tv'", TextView.class);
    // The last clickable view; its stored reference is the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.copy_orderId_tv, "field 'copy_orderId_tv' and method 'onAllClick'");
    target.copy_orderId_tv = Utils.castView(view, R.id.copy_orderId_tv, "field 'copy_orderId_tv'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The final two lookups are also required, so a layout missing either of them fails after
    // every listener above has already been attached.
    target.new_order_time_tv = Utils.findRequiredViewAsType(source, R.id.new_order_time_tv, "field 'new_order_time_tv'", TextView.class);
    target.payAmount_tv = Utils.findRequiredViewAsType(source, R.id.payAmount_tv, "field 'payAmount_tv'", TextView.class);
  }

  /**
   * Reads the target into a local and then clears the field before any other work, so a second
   * call fails fast with IllegalStateException instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    PriceRatioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned by the constructor is set back to null on the activity, so activity
    // code that runs after unbind, such as late callbacks, must expect null views.
    target.rlyTitle = null;
    target.ivBack = null;
    target.ivBack2 = null;
    target.mMapView = null;
    target.guize_tv = null;
    target.rlvLevel = null;
    target.cargoinfo_tv = null;
    target.yhq_num = null;
    target.youhui_tv = null;
    target.zi_tv = null;
    target.quan_rel = null;
    target.estimate_txt = null;
    target.discountdetails_tv = null;
    target.butie_txt = null;
    target.butie_txt2 = null;
    target.money_lin = null;
    target.payment_tv = null;
    target.transportnum_tv = null;
    target.bottom_sheet = null;
    target.design_bottom_sheet_bar = null;
    target.rbutton = null;
    target.transportnum_lin = null;
    target.typeswitch_tv = null;
    target.tipwitch_tv = null;
    target.jiage_tv = null;
    target.shixiao_tv = null;
    target.pinzhi_tv = null;
    target.jiage_lin = null;
    target.zhuansong_lin = null;
    target.ziyou_lin = null;
    target.jiage_view = null;
    target.zhuansong_view = null;
    target.ziyou_view = null;
    target.jiage_img = null;
    target.zhuansong_img = null;
    target.ziyun_img = null;
    target.remarks_tv = null;
    target.end_img = null;
    target.horizontal_view = null;
    target.cargoinfo_rel = null;
    target.typeswitch_rel = null;
    target.baojia_rel = null;
    target.isSetInsurance_tv = null;
    target.xiaofei_rel = null;
    target.red_dian_img = null;
    target.orderinfo_rel = null;
    target.shopNumber_tv = null;
    target.copy_orderId_tv = null;
    target.new_order_time_tv = null;
    target.payAmount_tv = null;

    // Setting the listener to null drops the anonymous listener, which captured the target, so
    // views that outlive this binding no longer keep the activity reachable. None of these
    // references is null here, because the constructor either assigned them all or threw before
    // returning.
    view2131231722.setOnClickListener(null);
    view2131231722 = null;
    view2131232262.setOnClickListener(null);
    view2131232262 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;
    view2131231724.setOnClickListener(null);
    view2131231724 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131230830.setOnClickListener(null);
    // Clearing this class's own references last means that, once unbind returns, this instance
    // holds no views and no target.
    view2131230830 = null;
  }
}
