/*
 * Binds the nine annotated views of an OtherBtnActivity to its fields, looking each one up by id
 * under a root view. The back icon and the two setting rows get debouncing listeners that forward
 * to the activity's onAllClick. Those three views are also kept in private fields so unbind can
 * detach their listeners. unbind nulls every bound field and listener; a second call throws
 * because target is already null.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class OtherBtnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; this is the only guard against unbinding twice.
   */
  private OtherBtnActivity target;

  /**
   * The three View fields keep the clickable views, one each for back, the agent row and the
   * clear-cache row, so listeners can be removed after the activity's fields are cleared.
   */
  private View view2131297332;

  private View view2131298124;

  private View view2131298125;

  @UiThread
  public OtherBtnActivity_ViewBinding(OtherBtnActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherBtnActivity_ViewBinding(final OtherBtnActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is declared as a plain View, so it is stored without a cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws if the view is not an ImageView; the message uses the field description.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The agent row is bound as a field and as a click source in a single lookup.
    view = Utils.findRequiredView(source, R.id.rly_citybd, "field 'rly_citybd' and method 'onAllClick'");
    target.rly_citybd = Utils.castView(view, R.id.rly_citybd, "field 'rly_citybd'", RelativeLayout.class);
    view2131298124 = view;
    // Debouncing keeps a double tap from starting BecomeAgentActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_clearcache, "field 'rly_clearcache' and method 'onAllClick'");
    target.rly_clearcache = Utils.castView(view, R.id.rly_clearcache, "field 'rly_clearcache'", RelativeLayout.class);
    view2131298125 = view;
    // A second tap arriving before the first is handled cannot run the cache clearing again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // webview has no listener; the activity uses it only for clearing its cache.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherBtnActivity target = this.target;
    // Checking and clearing target first makes any later unbind call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.title_img = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rly_citybd = null;
    target.rly_clearcache = null;
    target.webview = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
  }
}
