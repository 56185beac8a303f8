/*
 * Looks up the fragment's radio group and view pager in the given root view when constructed and
 * stores them straight into the fragment's fields, then clears those fields on unbind.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds DataStatisticsFragment's tabs and pager. unbind may run only once, and afterwards the
 * fragment's view fields are null.
 */
public class DataStatisticsFragment_ViewBinding implements Unbinder {
  private DataStatisticsFragment target;

  public DataStatisticsFragment_ViewBinding(DataStatisticsFragment target, View source) {
    this.target = target;

    target.data_rg = Utils.findRequiredViewAsType(source, R.id.data_rg, "field 'data_rg'", RadioGroup.class);
    target.data_vp = Utils.findRequiredViewAsType(source, R.id.data_vp, "field 'data_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DataStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above instead of
    // running again.
    this.target = null;

    target.data_rg = null;
    target.data_vp = null;
  }
}
