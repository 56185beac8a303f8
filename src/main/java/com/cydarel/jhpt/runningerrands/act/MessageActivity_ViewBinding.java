/*
 * Finds MessageActivity's title-bar views and radio group in a root view and assigns them to the
 * activity's fields. Clicks on the back icon and on the right title text go to onAllClick through
 * debouncing listeners. Those two views are kept in private fields, so unbind() can detach their
 * listeners after it nulls the activity's fields.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

/**
 * Binds the views and click handlers of MessageActivity; unbind() reverses this and may run only
 * once per instance.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as released; unbind() checks it to reject a second call.
   */
  private MessageActivity target;

  /**
   * Each holds the same view as the matching activity field and is kept only so its listener can
   * be removed in unbind().
   */
  private View ivBackView;

  private View tvRtTitleView;

  /**
   * The decor view must already hold the activity's content, or the required lookups below throw.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is a plain View field, so it is found without any cast or type check.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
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
    // tvRtTitle is both a bound field and a click source; the activity treats it as the
    // mark-all-read trigger.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.msg_rg = Utils.findRequiredViewAsType(source, R.id.msg_rg, "field 'msg_rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call throws instead of running twice.
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.msg_rg = null;

    // The listeners hold the activity, so they are detached to stop the views from keeping it
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
  }
}
