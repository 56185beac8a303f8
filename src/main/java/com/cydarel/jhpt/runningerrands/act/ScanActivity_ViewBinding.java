/*
 * Binds ScanActivity's back container by id and routes its debounced clicks to onAllClick. unbind
 * clears the field and the listener, and throws if it is called twice.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View li_fanhuiView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    // The decor view is the lookup root, so R.id.li_fanhui must be in the activity's view tree or
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.li_fanhui, "field 'li_fanhui' and method 'onAllClick'");
    target.li_fanhui = Utils.castView(view, R.id.li_fanhui, "field 'li_fanhui'", LinearLayout.class);
    li_fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_fanhui = null;

    li_fanhuiView.setOnClickListener(null);
    li_fanhuiView = null;
  }
}
