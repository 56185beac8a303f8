/*
 * Connects DataModifActivity's fields to the views of its layout and wires the back and save views
 * to onAllClick. The single-argument constructor looks the views up in the activity's decor view;
 * the two-argument one does the binding. unbind later clears every field and both listeners, so it
 * may run only once after binding.
 */
package com.cydarel.jhpt.agency.activity;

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
 * Binds DataModifActivity's views; iv_back and baocun route clicks to onAllClick.
 */
public class DataModifActivity_ViewBinding implements Unbinder {
  private DataModifActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131297332;

  private View view2131300101;

  public DataModifActivity_ViewBinding(DataModifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataModifActivity_ViewBinding(final DataModifActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the layout lacks the id, so a missing view
    // fails at binding instead of later.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener collapses taps that arrive in quick succession into one call to
    // onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.storeNum_edit = Utils.findRequiredViewAsType(source, R.id.storeNum_edit, "field 'storeNum_edit'", EditText.class);
    target.earnings_edit = Utils.findRequiredViewAsType(source, R.id.earnings_edit, "field 'earnings_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onAllClick'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", LinearLayout.class);
    view2131300101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataModifActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.storeNum_edit = null;
    target.earnings_edit = null;
    target.baocun = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131300101.setOnClickListener(null);
    view2131300101 = null;
  }
}
