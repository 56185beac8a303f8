/*
 * Binds the ten annotated views of an OutInvoiceActivity to its fields, looking each one up by id
 * under a root view. The back icon and firm_img get debouncing listeners that call the activity's
 * onAllClick. Those two views are kept privately so unbind can detach them. unbind nulls all bound
 * fields and both listeners, and only the first call succeeds.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OutInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards makes a repeat unbind throw.
   */
  private OutInvoiceActivity target;

  /**
   * This field and the next keep the back view and the firm_img view, so their listeners can be
   * removed after the activity's fields are nulled.
   */
  private View view2131297332;

  private View view2131297041;

  @UiThread
  public OutInvoiceActivity_ViewBinding(OutInvoiceActivity target) {
    // Looks views up from the decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutInvoiceActivity_ViewBinding(final OutInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is a plain View, so no type check is made.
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
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The radio group and both buttons are bound without listeners; the activity adds its own
    // checked-change listener in init.
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.radiobutton1, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.radiobutton2, "field 'radiobutton2'", RadioButton.class);
    // dutynumber_rel is the row whose visibility the radio group toggles.
    target.dutynumber_rel = Utils.findRequiredViewAsType(source, R.id.dutynumber_rel, "field 'dutynumber_rel'", RelativeLayout.class);
    // Bound both as a field and as a click source that opens the history dialog through
    // onAllClick.
    view = Utils.findRequiredView(source, R.id.firm_img, "field 'firm_img' and method 'onAllClick'");
    target.firm_img = Utils.castView(view, R.id.firm_img, "field 'firm_img'", ImageView.class);
    view2131297041 = view;
    // Debouncing keeps a double tap from building two history dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutInvoiceActivity target = this.target;
    // Reads and clears target first, so the guard blocks a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rg1 = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.dutynumber_rel = null;
    target.firm_img = null;

    // Removing the listeners breaks their links back to the activity before the references are
    // dropped.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
  }
}
