/*
 * Finds CeshiFragment's views under the fragment's root view, stores them on the fragment, and
 * routes taps on the five clickable views to its onAllClick through debouncing listeners. Only a
 * constructor taking the source view exists, so the fragment must bind after inflating its layout
 * and pass that root. unbind() nulls the eight fields, then detaches the five listeners through
 * references kept here.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and click handlers of CeshiFragment; unbind() reverses this and may run
 * only once per instance.
 */
public class CeshiFragment_ViewBinding implements Unbinder {
  private CeshiFragment target;

  /**
   * Each view_ field duplicates a clickable view so its listener can be removed after the
   * fragment's own field is cleared.
   */
  private View view_addpt_lin;

  private View view_allstore_tv;

  private View view_all_lin;

  private View view_search_lin;

  private View view_dy_write_off;

  /**
   * The source is the fragment's inflated root; ids are searched only below it.
   */
  public CeshiFragment_ViewBinding(final CeshiFragment target, View source) {
    this.target = target;

    View view;
    // The layout id is magic_indicator1 while the field is mMagicIndicator; the id, not the name,
    // drives the lookup.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // dy_write_off is bound as a LinearLayout, so a tap anywhere in it reaches onAllClick with the
    // container as the view.
    view = Utils.findRequiredView(source, R.id.dy_write_off, "field 'dy_write_off' and method 'onAllClick'");
    target.dy_write_off = Utils.castView(view, R.id.dy_write_off, "field 'dy_write_off'", LinearLayout.class);
    view_dy_write_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_lin, "field 'all_lin' and method 'onAllClick'");
    target.all_lin = Utils.castView(view, R.id.all_lin, "field 'all_lin'", LinearLayout.class);
    view_all_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addpt_lin, "field 'addpt_lin' and method 'onAllClick'");
    target.addpt_lin = Utils.castView(view, R.id.addpt_lin, "field 'addpt_lin'", LinearLayout.class);
    view_addpt_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // allstore_tv is the only clickable TextView here; the others are LinearLayout containers.
    view = Utils.findRequiredView(source, R.id.allstore_tv, "field 'allstore_tv' and method 'onAllClick'");
    target.allstore_tv = Utils.castView(view, R.id.allstore_tv, "field 'allstore_tv'", TextView.class);
    view_allstore_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_lin, "field 'search_lin' and method 'onAllClick'");
    target.search_lin = Utils.castView(view, R.id.search_lin, "field 'search_lin'", LinearLayout.class);
    view_search_lin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // rlyTitle is bound last and has no listener.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CeshiFragment target = this.target;
    // A second unbind() throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.dy_write_off = null;
    target.all_lin = null;
    target.addpt_lin = null;
    target.allstore_tv = null;
    target.search_lin = null;
    target.rlyTitle = null;

    // Listener removal order differs from binding order; each view is handled independently, so
    // order doesn't matter.
    view_addpt_lin.setOnClickListener(null);
    view_addpt_lin = null;
    view_allstore_tv.setOnClickListener(null);
    view_allstore_tv = null;
    view_all_lin.setOnClickListener(null);
    view_all_lin = null;
    view_search_lin.setOnClickListener(null);
    view_search_lin = null;
    view_dy_write_off.setOnClickListener(null);
    view_dy_write_off = null;
  }
}
