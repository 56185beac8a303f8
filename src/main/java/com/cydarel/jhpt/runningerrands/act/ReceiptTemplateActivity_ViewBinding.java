/*
 * Binds the title views and the template list of ReceiptTemplateActivity onto its fields and sends
 * clicks on the back icon to its onAllClick handler. Only the back icon gets a listener, so only
 * that view is kept for unbind. unbind nulls the target first, so a second call throws
 * IllegalStateException, and then clears every bound field and the listener.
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

public class ReceiptTemplateActivity_ViewBinding implements Unbinder {
  private ReceiptTemplateActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  public ReceiptTemplateActivity_ViewBinding(ReceiptTemplateActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptTemplateActivity_ViewBinding(final ReceiptTemplateActivity target, View source) {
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
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // recy_list is required: a layout without the recy_list id, or with a view there that is not a
    // RecyclerView, fails the binding.
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiptTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.recy_list = null;

    // Removing the listener releases the anonymous class that holds the final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
