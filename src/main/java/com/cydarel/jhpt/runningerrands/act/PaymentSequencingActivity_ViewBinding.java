/*
 * Finds each of the activity's bound views by id, stores them in its fields, and routes clicks on
 * the back icon and the right-hand title text to onAllClick. The one-argument constructor uses the
 * window's decor view as the root to search. unbind clears both the fields and the listeners.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class PaymentSequencingActivity_ViewBinding implements Unbinder {
  private PaymentSequencingActivity target;

  /**
   * Both clickable views are kept here so that unbind can remove their listeners later.
   */
  private View view2131297332;

  private View view2131298748;

  public PaymentSequencingActivity_ViewBinding(PaymentSequencingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSequencingActivity_ViewBinding(final PaymentSequencingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id, so a missing view fails while
    // binding rather than later.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener drops a repeated click that arrives right after the first one, so
    // one tap runs onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131298748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.pay_recy = Utils.findRequiredViewAsType(source, R.id.pay_recy, "field 'pay_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentSequencingActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.pay_recy = null;

    // Removing the listeners stops the views from calling back into the activity once it has been
    // unbound.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
  }
}
