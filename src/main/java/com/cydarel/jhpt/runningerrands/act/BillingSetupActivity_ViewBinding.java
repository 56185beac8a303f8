/*
 * Binds the billing settings screen's views to fields of a BillingSetupActivity and routes taps on
 * nineteen of them to that activity's single onAllClick handler. The constructor looks up each
 * view by resource id under a root view, assigns it to the matching activity field, and for
 * clickable ones attaches a debouncing listener and keeps its own reference. unbind reverses this:
 * it nulls every activity field, detaches each listener and drops the kept references.
 * Construction must happen once the layout is inflated, and unbind may run only once per instance.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Holds the binding state as an Unbinder, so callers keep one instance from construction until
 * teardown and release it through unbind.
 */
public class BillingSetupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private BillingSetupActivity target;

  /**
   * Each of these nineteen fields keeps a view that got a click listener, so unbind can detach it.
   * They are needed because unbind has already nulled the activity's own fields by the time it
   * removes listeners.
   */
  private View view2131296447;

  private View view2131297134;

  private View view2131296468;

  private View view2131297158;

  private View view2131296645;

  private View view2131297160;

  private View view2131297154;

  private View view2131297078;

  private View view2131297338;

  private View view2131297155;

  private View view2131297082;

  private View view2131297077;

  private View view2131297086;

  private View view2131297080;

  private View view2131296462;

  private View view2131297136;

  private View view2131297135;

  private View view2131297156;

  private View view2131297159;

  /**
   * Uses the activity window's decor view as the search root, so it works only after the
   * activity's content view has been set; otherwise the required lookups find nothing and throw.
   */
  public BillingSetupActivity_ViewBinding(BillingSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass under source; any missing id or wrong view type throws during
   * construction, leaving the activity partly bound.
   */
  public BillingSetupActivity_ViewBinding(final BillingSetupActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because those need the raw view for the
    // listener as well as the typed field.
    View view;
    // Kept as a plain View with no type check, unlike the other fields.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The description names both the field and onAllClick, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored before the listener is set so unbind can reach this exact view later.
    view2131296447 = view;
    // The anonymous listener captures the final target parameter, so while the listener stays on
    // the view the view keeps the activity reachable; unbind removes it for that reason. The
    // debouncing base class drops repeated clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in this one method, so onAllClick has to tell views apart by the
        // p0 it receives. For example, a tap on pay_rel calls onAllClick with pay_rel itself.
        target.onAllClick(p0);
      }
    });
    // Looks up the view and casts it in one call; a view of another class under this id throws
    // instead of binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Switches like this one get no listener here, so reacting to their changes is left to the
    // activity.
    target.isautomatic_switch = Utils.findRequiredViewAsType(source, R.id.isautomatic_switch, "field 'isautomatic_switch'", Switch.class);
    // The row container is bound as the click target rather than subscribe_switch inside it, so a
    // tap on the row reaches onAllClick.
    view = Utils.findRequiredView(source, R.id.subscribe_lin, "field 'subscribe_lin' and method 'onAllClick'");
    target.subscribe_lin = Utils.castView(view, R.id.subscribe_lin, "field 'subscribe_lin'", LinearLayout.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.subscribe_switch = Utils.findRequiredViewAsType(source, R.id.subscribe_switch, "field 'subscribe_switch'", Switch.class);
    target.autoResend_sw = Utils.findRequiredViewAsType(source, R.id.autoResend_sw, "field 'autoResend_sw'", Switch.class);
    target.autoSendLeadTime_tv = Utils.findRequiredViewAsType(source, R.id.autoSendLeadTime_tv, "field 'autoSendLeadTime_tv'", TextView.class);
    // A text field that is also clickable: it is bound as TextView and its taps go to onAllClick
    // like the layout rows.
    view = Utils.findRequiredView(source, R.id.zidongtime_tv, "field 'zidongtime_tv' and method 'onAllClick'");
    target.zidongtime_tv = Utils.castView(view, R.id.zidongtime_tv, "field 'zidongtime_tv'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.automatic_sw = Utils.findRequiredViewAsType(source, R.id.automatic_sw, "field 'automatic_sw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tip_lin, "field 'tip_lin' and method 'onAllClick'");
    target.tip_lin = Utils.castView(view, R.id.tip_lin, "field 'tip_lin'", LinearLayout.class);
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.autoTip_tv = Utils.findRequiredViewAsType(source, R.id.autoTip_tv, "field 'autoTip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_rel, "field 'pay_rel' and method 'onAllClick'");
    target.pay_rel = Utils.castView(view, R.id.pay_rel, "field 'pay_rel'", RelativeLayout.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.nearby_sw = Utils.findRequiredViewAsType(source, R.id.nearby_sw, "field 'nearby_sw'", Switch.class);
    // For this row and citywide_lin, the container takes the tap and an ImageView bound right
    // after it is a separate, non-clickable field.
    view = Utils.findRequiredView(source, R.id.verifygoods_lin, "field 'verifygoods_lin' and method 'onAllClick'");
    target.verifygoods_lin = Utils.castView(view, R.id.verifygoods_lin, "field 'verifygoods_lin'", LinearLayout.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.verifygoods_img = Utils.findRequiredViewAsType(source, R.id.verifygoods_img, "field 'verifygoods_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.citywide_lin, "field 'citywide_lin' and method 'onAllClick'");
    target.citywide_lin = Utils.castView(view, R.id.citywide_lin, "field 'citywide_lin'", LinearLayout.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.citywide_img = Utils.findRequiredViewAsType(source, R.id.citywide_img, "field 'citywide_img'", ImageView.class);
    // Only the reference is bound; layout manager and adapter setup are not done here.
    target.tactics_recy = Utils.findRequiredViewAsType(source, R.id.tactics_recy, "field 'tactics_recy'", RecyclerView.class);
    // Clickable RelativeLayout row; its display text sits in zl_tv, which is bound next without a
    // listener.
    view = Utils.findRequiredView(source, R.id.weight_rel, "field 'weight_rel' and method 'onAllClick'");
    target.weight_rel = Utils.castView(view, R.id.weight_rel, "field 'weight_rel'", RelativeLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.zl_tv = Utils.findRequiredViewAsType(source, R.id.zl_tv, "field 'zl_tv'", TextView.class);
    target.wmzl_sw = Utils.findRequiredViewAsType(source, R.id.wmzl_sw, "field 'wmzl_sw'", Switch.class);
    target.orderPlatformNumber_sw = Utils.findRequiredViewAsType(source, R.id.orderPlatformNumber_sw, "field 'orderPlatformNumber_sw'", Switch.class);
    target.privacy_sw = Utils.findRequiredViewAsType(source, R.id.privacy_sw, "field 'privacy_sw'", Switch.class);
    target.overreach_sw = Utils.findRequiredViewAsType(source, R.id.overreach_sw, "field 'overreach_sw'", Switch.class);
    // Clickable text: tips_tv receives taps, unlike the neighbouring switches.
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'tips_tv' and method 'onAllClick'");
    target.tips_tv = Utils.castView(view, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.kdyyd_sw = Utils.findRequiredViewAsType(source, R.id.kdyyd_sw, "field 'kdyyd_sw'", Switch.class);
    // Bound as ImageView while the field name suggests a button; the declared class is what
    // castView checks.
    view = Utils.findRequiredView(source, R.id.see_btn, "field 'see_btn' and method 'onAllClick'");
    target.see_btn = Utils.castView(view, R.id.see_btn, "field 'see_btn'", ImageView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // baojia_img is bound before its container baojia_lin, the reverse of the verifygoods and
    // citywide pairs; only baojia_lin gets the listener.
    target.baojia_img = Utils.findRequiredViewAsType(source, R.id.baojia_img, "field 'baojia_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baojia_lin, "field 'baojia_lin' and method 'onAllClick'");
    target.baojia_lin = Utils.castView(view, R.id.baojia_lin, "field 'baojia_lin'", LinearLayout.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.noTakeResend_sw = Utils.findRequiredViewAsType(source, R.id.noTakeResend_sw, "field 'noTakeResend_sw'", Switch.class);
    // Each switch paired with a clickable text field, such as noTakeResend_sw with noTakeTime_tv
    // here, has only the text wired to onAllClick.
    view = Utils.findRequiredView(source, R.id.noTakeTime_tv, "field 'noTakeTime_tv' and method 'onAllClick'");
    target.noTakeTime_tv = Utils.castView(view, R.id.noTakeTime_tv, "field 'noTakeTime_tv'", TextView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.selfDeliveryAutoComplete_sw = Utils.findRequiredViewAsType(source, R.id.selfDeliveryAutoComplete_sw, "field 'selfDeliveryAutoComplete_sw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.selfDeliveryAutoComplete_tv, "field 'selfDeliveryAutoComplete_tv' and method 'onAllClick'");
    target.selfDeliveryAutoComplete_tv = Utils.castView(view, R.id.selfDeliveryAutoComplete_tv, "field 'selfDeliveryAutoComplete_tv'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.exceptionAutoComplete_sw = Utils.findRequiredViewAsType(source, R.id.exceptionAutoComplete_sw, "field 'exceptionAutoComplete_sw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.exceptionAutoComplete_time, "field 'exceptionAutoComplete_time' and method 'onAllClick'");
    target.exceptionAutoComplete_time = Utils.castView(view, R.id.exceptionAutoComplete_time, "field 'exceptionAutoComplete_time'", TextView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mergeOrderReminder_sw = Utils.findRequiredViewAsType(source, R.id.mergeOrderReminder_sw, "field 'mergeOrderReminder_sw'", Switch.class);
    target.expressDeliveryPrompt_sw = Utils.findRequiredViewAsType(source, R.id.expressDeliveryPrompt_sw, "field 'expressDeliveryPrompt_sw'", Switch.class);
    target.oneClickOrder_sw = Utils.findRequiredViewAsType(source, R.id.oneClickOrder_sw, "field 'oneClickOrder_sw'", Switch.class);
    target.expressDeliveryDistance_tv = Utils.findRequiredViewAsType(source, R.id.expressDeliveryDistance_tv, "field 'expressDeliveryDistance_tv'", TextView.class);
    // The row container is clickable, while expressDeliveryDistance_tv inside it, bound just
    // above, is not.
    view = Utils.findRequiredView(source, R.id.expressDeliveryDistance_rel, "field 'expressDeliveryDistance_rel' and method 'onAllClick'");
    target.expressDeliveryDistance_rel = Utils.castView(view, R.id.expressDeliveryDistance_rel, "field 'expressDeliveryDistance_rel'", RelativeLayout.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.showPreOrder_switch = Utils.findRequiredViewAsType(source, R.id.showPreOrder_switch, "field 'showPreOrder_switch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.textsub_rel, "field 'textsub_rel' and method 'onAllClick'");
    target.textsub_rel = Utils.castView(view, R.id.textsub_rel, "field 'textsub_rel'", RelativeLayout.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.didifourpickupfrompatron_sw = Utils.findRequiredViewAsType(source, R.id.didifourpickupfrompatron_sw, "field 'didifourpickupfrompatron_sw'", Switch.class);
    // Clickable row; its state text isSetDefaultRemark_tv, bound next, has no listener.
    view = Utils.findRequiredView(source, R.id.setDefaultRemark_rel, "field 'setDefaultRemark_rel' and method 'onAllClick'");
    target.setDefaultRemark_rel = Utils.castView(view, R.id.setDefaultRemark_rel, "field 'setDefaultRemark_rel'", RelativeLayout.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.isSetDefaultRemark_tv = Utils.findRequiredViewAsType(source, R.id.isSetDefaultRemark_tv, "field 'isSetDefaultRemark_tv'", TextView.class);
    // The time text is bound and wired before its switch autoSelfDelivery_sw.
    view = Utils.findRequiredView(source, R.id.autoSelfDeliveryTime_tv, "field 'autoSelfDeliveryTime_tv' and method 'onAllClick'");
    target.autoSelfDeliveryTime_tv = Utils.castView(view, R.id.autoSelfDeliveryTime_tv, "field 'autoSelfDeliveryTime_tv'", TextView.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.autoSelfDelivery_sw = Utils.findRequiredViewAsType(source, R.id.autoSelfDelivery_sw, "field 'autoSelfDelivery_sw'", Switch.class);
    // Last clickable view; insuredStatus_tv takes taps, while insuredStatus_sw bound after it does
    // not.
    view = Utils.findRequiredView(source, R.id.insuredStatus_tv, "field 'insuredStatus_tv' and method 'onAllClick'");
    target.insuredStatus_tv = Utils.castView(view, R.id.insuredStatus_tv, "field 'insuredStatus_tv'", TextView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Final lookup; once this returns without throwing, every activity field bound here is
    // non-null until unbind.
    target.insuredStatus_sw = Utils.findRequiredViewAsType(source, R.id.insuredStatus_sw, "field 'insuredStatus_sw'", Switch.class);
  }

  /**
   * Must be called at most once. The first call clears the activity's bound fields and every
   * listener set here, and a second call throws.
   */
  @Override
  public void unbind() {
    BillingSetupActivity target = this.target;
    // Second-call guard: after one unbind, target is null here and the call throws instead of
    // touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields stops it holding views, and any later use of them in the
    // activity fails with a null reference.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.isautomatic_switch = null;
    target.subscribe_lin = null;
    target.subscribe_switch = null;
    target.autoResend_sw = null;
    target.autoSendLeadTime_tv = null;
    target.zidongtime_tv = null;
    target.automatic_sw = null;
    target.tip_lin = null;
    target.autoTip_tv = null;
    target.pay_rel = null;
    target.nearby_sw = null;
    target.verifygoods_lin = null;
    target.verifygoods_img = null;
    target.citywide_lin = null;
    target.citywide_img = null;
    target.tactics_recy = null;
    target.weight_rel = null;
    target.zl_tv = null;
    target.wmzl_sw = null;
    target.orderPlatformNumber_sw = null;
    target.privacy_sw = null;
    target.overreach_sw = null;
    target.tips_tv = null;
    target.kdyyd_sw = null;
    target.see_btn = null;
    target.baojia_img = null;
    target.baojia_lin = null;
    target.noTakeResend_sw = null;
    target.noTakeTime_tv = null;
    target.selfDeliveryAutoComplete_sw = null;
    target.selfDeliveryAutoComplete_tv = null;
    target.exceptionAutoComplete_sw = null;
    target.exceptionAutoComplete_time = null;
    target.mergeOrderReminder_sw = null;
    target.expressDeliveryPrompt_sw = null;
    target.oneClickOrder_sw = null;
    target.expressDeliveryDistance_tv = null;
    target.expressDeliveryDistance_rel = null;
    target.showPreOrder_switch = null;
    target.textsub_rel = null;
    target.didifourpickupfrompatron_sw = null;
    target.setDefaultRemark_rel = null;
    target.isSetDefaultRemark_tv = null;
    target.autoSelfDeliveryTime_tv = null;
    target.autoSelfDelivery_sw = null;
    target.insuredStatus_tv = null;
    target.insuredStatus_sw = null;

    // Listeners are removed through the kept references because the activity fields were nulled
    // above; without this, a view outliving the activity would keep it reachable through the
    // listener.
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    // Last kept view; after this the instance holds no views and no activity, and only the guard
    // above stays active.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
