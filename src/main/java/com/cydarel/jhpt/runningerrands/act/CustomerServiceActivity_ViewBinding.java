/*
 * Binds CustomerServiceActivity's annotated fields to views under a root view and routes clicks on
 * seven of them to onAllClick; unbind undoes both. Each lookup goes through Butterknife Utils,
 * which throws if a required id is missing or has the wrong type. The one-argument constructor
 * uses the window's decor view as the root. Each clicked view is kept in its own field so unbind
 * can remove its listener. unbind works once; a second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private CustomerServiceActivity target;

  /**
   * This and the six fields below keep the views that got click listeners, so unbind can detach
   * them.
   */
  private View view2131298141;

  private View view2131297850;

  private View view2131297445;

  private View view2131297439;

  private View view2131297441;

  private View view2131297851;

  private View view2131297444;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With the decor view as root, any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is absent; castView then
    // checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rly_title, "field 'rlyTitle' and method 'onAllClick'");
    target.rlyTitle = Utils.castView(view, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view2131298141 = view;
    // Butterknife's debouncing listener drops a tap that comes right after another debounced tap,
    // so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // ivBack is only assigned; it gets no listener, and taps reach onAllClick through rly_title.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.familiarRecy = Utils.findRequiredViewAsType(source, R.id.familiar_recy, "field 'familiarRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.peisong_phone_rel, "field 'peisong_phone_rel' and method 'onAllClick'");
    target.peisong_phone_rel = Utils.castView(view, R.id.peisong_phone_rel, "field 'peisong_phone_rel'", RelativeLayout.class);
    view2131297850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_wechat_rel, "field 'kefu_wechat_rel' and method 'onAllClick'");
    target.kefu_wechat_rel = Utils.castView(view, R.id.kefu_wechat_rel, "field 'kefu_wechat_rel'", RelativeLayout.class);
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_phone_lin, "field 'kefu_phone_lin' and method 'onAllClick'");
    target.kefu_phone_lin = Utils.castView(view, R.id.kefu_phone_lin, "field 'kefu_phone_lin'", LinearLayout.class);
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.questionsRecy = Utils.findRequiredViewAsType(source, R.id.questions_recy, "field 'questionsRecy'", RecyclerView.class);
    target.bottom_rel = Utils.findRequiredViewAsType(source, R.id.bottom_rel, "field 'bottom_rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu_phone_tv_bot, "field 'kefu_phone_tv_bot' and method 'onAllClick'");
    target.kefu_phone_tv_bot = Utils.castView(view, R.id.kefu_phone_tv_bot, "field 'kefu_phone_tv_bot'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peisong_phone_tv_bot, "field 'peisong_phone_tv_bot' and method 'onAllClick'");
    target.peisong_phone_tv_bot = Utils.castView(view, R.id.peisong_phone_tv_bot, "field 'peisong_phone_tv_bot'", TextView.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_wechat_lin_bot, "field 'kefu_wechat_lin_bot' and method 'onAllClick'");
    target.kefu_wechat_lin_bot = Utils.castView(view, R.id.kefu_wechat_lin_bot, "field 'kefu_wechat_lin_bot'", LinearLayout.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise find these view fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the bindings count as released even before the field resets
    // below.
    this.target = null;

    // Dropping the field references lets the activity stop holding the views.
    target.rlyTitle = null;
    target.ivBack = null;
    target.tv_title = null;
    target.familiarRecy = null;
    target.peisong_phone_rel = null;
    target.kefu_wechat_rel = null;
    target.kefu_phone_lin = null;
    target.questionsRecy = null;
    target.bottom_rel = null;
    target.kefu_phone_tv_bot = null;
    target.peisong_phone_tv_bot = null;
    target.kefu_wechat_lin_bot = null;
    target.scroll_view = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
    view2131297850.setOnClickListener(null);
    view2131297850 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
  }
}
