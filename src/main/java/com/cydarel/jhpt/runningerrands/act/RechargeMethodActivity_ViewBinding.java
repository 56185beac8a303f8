/*
 * Binds the views of RechargeMethodActivity onto its fields and sends clicks on the back icon and
 * on addclerk to its onAllClick handler. The two clickable views are kept in this object so unbind
 * can detach their listeners. unbind nulls the target first, so a second call throws
 * IllegalStateException, and then clears every bound field and both listeners.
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

public class RechargeMethodActivity_ViewBinding implements Unbinder {
  private RechargeMethodActivity target;

  private View ivBackView;

  /**
   * Kept only so unbind can remove the click listener set on the addclerk view.
   */
  private View addclerkView;

  public RechargeMethodActivity_ViewBinding(RechargeMethodActivity target) {
    // The lookup root is the activity's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeMethodActivity_ViewBinding(final RechargeMethodActivity target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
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
    // The recyclerView field is filled from the clerk_recy id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.clerk_recy, "field 'recyclerView'", RecyclerView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.usableAmt_tv = Utils.findRequiredViewAsType(source, R.id.usableAmt_tv, "field 'usableAmt_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addclerk, "field 'addclerk' and method 'onAllClick'");
    // addclerk is both a field and a click source; if the view under this id is not a
    // LinearLayout, castView fails the binding.
    target.addclerk = Utils.castView(view, R.id.addclerk, "field 'addclerk'", LinearLayout.class);
    addclerkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling the target first makes any later unbind call throw instead of clearing
    // the fields twice.
    RechargeMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlyTitle = null;
    target.usableAmt_tv = null;
    target.addclerk = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addclerkView.setOnClickListener(null);
    addclerkView = null;
  }
}
