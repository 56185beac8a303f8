/*
 * Fills PrintSetupActivity's seven view fields from source, which defaults to the window's decor
 * view. iv_back and template_lin both get a debounced listener that calls target.onAllClick, where
 * their ids tell the two actions apart. Missing ids or wrong view types throw when the binding is
 * created. unbind() nulls every field, removes both listeners and can run once only.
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
 * Binds PrintSetupActivity's views; back and the receipt-template entry call onAllClick.
 */
public class PrintSetupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private PrintSetupActivity target;

  /**
   * Holds iv_back so unbind() can detach its listener; templateLinView below does the same for
   * template_lin.
   */
  private View ivBackView;

  private View templateLinView;

  public PrintSetupActivity_ViewBinding(PrintSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintSetupActivity_ViewBinding(final PrintSetupActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is stored without a cast, so vi_title may be any view type.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so a double tap
    // does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.printer_recy = Utils.findRequiredViewAsType(source, R.id.printer_recy, "field 'printer_recy'", RecyclerView.class);
    // template_lin is both a field and a click source; its description names both for the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.template_lin, "field 'template_lin' and method 'onAllClick'");
    target.template_lin = Utils.castView(view, R.id.template_lin, "field 'template_lin'", LinearLayout.class);
    templateLinView = view;
    // A quick double tap is dropped, so ReceiptTemplateActivity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the check above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.printer_recy = null;
    target.template_lin = null;

    // Removing both listeners frees the anonymous classes that hold target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    templateLinView.setOnClickListener(null);
    templateLinView = null;
  }
}
