/*
 * Assigns AppShareAcativity's bound fields from its view tree and sends the back arrow's clicks to
 * onAllClick. unbind undoes all of it. The one-argument constructor looks views up under the
 * window's decor view, so it only finds them after the activity has set its content view. unbind
 * clears target before anything else, so a second call throws IllegalStateException.
 */
package com.cydarel.jhpt.outerlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds AppShareAcativity's views; iv_back routes its click to onAllClick.
 */
public class AppShareAcativity_ViewBinding implements Unbinder {
  private AppShareAcativity target;

  /**
   * Keeps the back arrow so unbind can remove its listener after the activity's fields are nulled.
   */
  private View view2131297332;

  public AppShareAcativity_ViewBinding(AppShareAcativity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppShareAcativity_ViewBinding(final AppShareAcativity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source. A layout that lacks one of these views fails at binding time, not at
    // first use.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297332 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onAllClick, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.staffName = Utils.findRequiredViewAsType(source, R.id.staffName, "field 'staffName'", TextView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.loginPhone, "field 'loginPhone'", TextView.class);
    target.display_qrcode = Utils.findRequiredViewAsType(source, R.id.display_qrcode, "field 'display_qrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppShareAcativity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.staffName = null;
    target.loginPhone = null;
    target.display_qrcode = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
  }
}
