/*
 * Finds six views of the collection-code screen in source and stores them in the activity's
 * fields. The back button's view is also kept in ivBackView, so unbind can detach its listener
 * after the fields are nulled. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. A missing id or a view of the wrong type makes the
 * lookup throw, and a second unbind throws as well.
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
 * Binds the views of MyCollectionCodeActivity and sends clicks on the back button to its onAllClick.
 */
public class MyCollectionCodeActivity_ViewBinding implements Unbinder {
  private MyCollectionCodeActivity target;

  /**
   * Kept apart from target.ivBack, because unbind nulls the activity's fields before it removes
   * this view's listener.
   */
  private View ivBackView;

  public MyCollectionCodeActivity_ViewBinding(MyCollectionCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionCodeActivity_ViewBinding(final MyCollectionCodeActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before it
    // re-enables itself on the main thread, so a double tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    target.qrcode_img = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcode_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCollectionCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.store_name_tv = null;
    target.qrcode_img = null;

    // Removing the listener lets the view drop the anonymous class, which still holds the activity
    // it captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
