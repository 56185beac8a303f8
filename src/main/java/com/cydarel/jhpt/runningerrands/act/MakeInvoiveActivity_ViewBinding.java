/*
 * Connects MakeInvoiveActivity to its layout: each bound field receives the view with the matching
 * id under a source view. Four views get debouncing listeners that all call onAllClick: the back
 * arrow, the title-bar button, the search area and the invoice button. The one-argument
 * constructor binds against the window's decor view, so the activity's content must already be in
 * place. unbind may be called once; it nulls every field, removes the four listeners and forgets
 * the kept views, and calling it again throws.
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

public class MakeInvoiveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private MakeInvoiveActivity target;

  /**
   * The four clickable views are kept in these fields so that unbind can detach their listeners.
   */
  private View view2131297332;

  private View view2131298748;

  private View view2131298199;

  private View view2131297743;

  public MakeInvoiveActivity_ViewBinding(MakeInvoiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeInvoiveActivity_ViewBinding(final MakeInvoiveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail, naming the quoted field, when an id is missing, so the layout must
    // contain all eleven ids bound here.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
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
    target.sort_recy = Utils.findRequiredViewAsType(source, R.id.sort_recy, "field 'sort_recy'", RecyclerView.class);
    target.time_lin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'time_lin'", LinearLayout.class);
    // The search area is first found as a plain View and then cast, so the same reference can fill
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.search2_lin, "field 'search2_lin' and method 'onAllClick'");
    target.search2_lin = Utils.castView(view, R.id.search2_lin, "field 'search2_lin'", LinearLayout.class);
    view2131298199 = view;
    // Every listener passes on the clicked view, so onAllClick can tell the four sources apart by
    // id. Debouncing drops taps that repeat too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.botton_lin = Utils.findRequiredViewAsType(source, R.id.botton_lin, "field 'botton_lin'", LinearLayout.class);
    target.invoive_recy = Utils.findRequiredViewAsType(source, R.id.invoive_recy, "field 'invoive_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.open_invoive_tv, "field 'open_invoive_tv' and method 'onAllClick'");
    target.open_invoive_tv = Utils.castView(view, R.id.open_invoive_tv, "field 'open_invoive_tv'", TextView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeInvoiveActivity target = this.target;
    // A second unbind would reach click views that are already null, so it is rejected up front.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.sort_recy = null;
    target.time_lin = null;
    target.search2_lin = null;
    target.botton_lin = null;
    target.invoive_recy = null;
    target.open_invoive_tv = null;

    // Detaching the listeners releases the reference to the activity that their anonymous classes
    // hold.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298748.setOnClickListener(null);
    view2131298748 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
