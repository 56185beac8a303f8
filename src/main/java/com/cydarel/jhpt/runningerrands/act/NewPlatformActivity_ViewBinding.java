/*
 * Looks up NewPlatformActivity's title bar, images, lists and refresh layout in a root view and
 * assigns them to the activity's fields. It sends clicks on six views (back, add_store, kefu_lin
 * and the three fangda rows) to onAllClick through debouncing listeners. Every lookup is required,
 * so a layout that lacks an id, or has the wrong view type under it, fails while the binding is
 * being built. The click views are kept in private fields so unbind() can null the activity's
 * fields first and then detach each listener.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.SwipeRefreshLayout;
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

/**
 * Binds the views and click handlers of NewPlatformActivity; unbind() reverses this and may run
 * only once.
 */
public class NewPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); a null value means the bindings were already released, and a
   * second unbind() throws.
   */
  private NewPlatformActivity target;

  /**
   * Each of these six fields holds the same object as the matching activity field and is kept only
   * so unbind() can remove its listener.
   */
  private View ivBackClickView;

  private View addStoreClickView;

  private View kefuLinClickView;

  private View fangdaRelClickView;

  private View fangdaRel2ClickView;

  private View fangdaRel3ClickView;

  /**
   * Uses the window decor view as the root, so the activity's content view must be set before this
   * runs.
   */
  public NewPlatformActivity_ViewBinding(NewPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up on its own from the root, so the order of the steps does not depend on
   * the layout structure.
   */
  public NewPlatformActivity_ViewBinding(final NewPlatformActivity target, View source) {
    this.target = target;

    View view;
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The field and the id differ here: rlvLevel is bound to yunli_recy, so renaming either one
    // means changing this line.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.yunli_recy, "field 'rlvLevel'", RecyclerView.class);
    target.list_recycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'list_recycler'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // douyinView and otherView are plain View fields, so no cast is done and any view type under
    // those ids is accepted.
    target.douyinView = Utils.findRequiredView(source, R.id.douyin_view, "field 'douyinView'");
    target.otherView = Utils.findRequiredView(source, R.id.other_view, "field 'otherView'");
    target.top_lin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'top_lin'", LinearLayout.class);
    target.wm_bg_img = Utils.findRequiredViewAsType(source, R.id.wm_bg_img, "field 'wm_bg_img'", ImageView.class);
    target.one_img = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'one_img'", ImageView.class);
    target.two_img = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'two_img'", ImageView.class);
    target.three_img = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'three_img'", ImageView.class);
    target.oneurl_img = Utils.findRequiredViewAsType(source, R.id.oneurl_img, "field 'oneurl_img'", ImageView.class);
    target.twourl_img = Utils.findRequiredViewAsType(source, R.id.twourl_img, "field 'twourl_img'", ImageView.class);
    target.threeurl_img = Utils.findRequiredViewAsType(source, R.id.threeurl_img, "field 'threeurl_img'", ImageView.class);
    // Clickable views follow the same sequence: find the plain View, cast it for the typed field,
    // keep the untyped reference for unbind(), then attach the listener. The description names
    // both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.add_store, "field 'add_store' and method 'onAllClick'");
    target.add_store = Utils.castView(view, R.id.add_store, "field 'add_store'", LinearLayout.class);
    addStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_lin, "field 'kefu_lin' and method 'onAllClick'");
    target.kefu_lin = Utils.castView(view, R.id.kefu_lin, "field 'kefu_lin'", LinearLayout.class);
    kefuLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Each of the three fangda rows gets its own listener, but all of them call the same
    // onAllClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.fangda_rel, "field 'fangda_rel' and method 'onAllClick'");
    target.fangda_rel = Utils.castView(view, R.id.fangda_rel, "field 'fangda_rel'", RelativeLayout.class);
    fangdaRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangda_rel2, "field 'fangda_rel2' and method 'onAllClick'");
    target.fangda_rel2 = Utils.castView(view, R.id.fangda_rel2, "field 'fangda_rel2'", RelativeLayout.class);
    fangdaRel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangda_rel3, "field 'fangda_rel3' and method 'onAllClick'");
    target.fangda_rel3 = Utils.castView(view, R.id.fangda_rel3, "field 'fangda_rel3'", RelativeLayout.class);
    fangdaRel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The field name and the id differ here too: mSwipeRefreshLayout is bound to swipeLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // list_recy and list_recycler are separate ids bound to separate fields.
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // call fails at the null check.
    NewPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity lets go of them;
    // activity code that reads these fields after unbind() gets null.
    target.tvRtTitle = null;
    target.ivBack = null;
    target.rlyTitle = null;
    target.rlvLevel = null;
    target.list_recycler = null;
    target.tvTitle = null;
    target.douyinView = null;
    target.otherView = null;
    target.top_lin = null;
    target.wm_bg_img = null;
    target.one_img = null;
    target.two_img = null;
    target.three_img = null;
    target.oneurl_img = null;
    target.twourl_img = null;
    target.threeurl_img = null;
    target.add_store = null;
    target.kefu_lin = null;
    target.fangda_rel = null;
    target.fangda_rel2 = null;
    target.fangda_rel3 = null;
    target.mSwipeRefreshLayout = null;
    target.list_recy = null;

    // Listeners are removed after the fields are nulled; each anonymous listener holds the
    // activity, so leaving one attached would keep the activity reachable through its view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    addStoreClickView.setOnClickListener(null);
    addStoreClickView = null;
    kefuLinClickView.setOnClickListener(null);
    kefuLinClickView = null;
    fangdaRelClickView.setOnClickListener(null);
    fangdaRelClickView = null;
    fangdaRel2ClickView.setOnClickListener(null);
    fangdaRel2ClickView = null;
    fangdaRel3ClickView.setOnClickListener(null);
    fangdaRel3ClickView = null;
  }
}
