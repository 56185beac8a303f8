/*
 * Binds the views of an OrederSearchActivity to its fields and sends taps on the back icon and the
 * search text to the activity's onAllClick. The constructor looks up each view by id under a root
 * view and casts it to the field's type. It keeps the two clickable views in private fields so
 * unbind can detach their listeners later. unbind clears every bound field and both listeners, and
 * it may succeed only once per binding.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OrederSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private OrederSearchActivity target;

  /**
   * Keeps the back view after the activity's field is nulled, so unbind can still remove its click
   * listener.
   */
  private View view2131297332;

  private View view2131298217;

  @UiThread
  public OrederSearchActivity_ViewBinding(OrederSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrederSearchActivity_ViewBinding(final OrederSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // The debouncing listener ignores further taps until the first one is handled, so a quick
    // double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", LinearLayout.class);
    target.magicRecy = Utils.findRequiredViewAsType(source, R.id.magic_recy, "field 'magicRecy'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onAllClick'");
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view2131298217 = view;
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
    OrederSearchActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlyTitle = null;
    target.magicRecy = null;
    target.mSwipeRefreshLayout = null;
    target.recyList = null;
    target.search_edit = null;
    target.search_tv = null;

    // Detaching the listener drops its reference to the activity held through the anonymous class.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
  }
}
