/*
 * Looks up views in a PlatformActivity layout by id, stores them in the activity's fields and
 * sends clicks on fifteen of them to the activity's one onAllClick handler through debounced
 * listeners. The constructor does all the binding in one pass. Every lookup is required, so a
 * missing id or a view of the wrong class throws and ends binding at that point. The clicked views
 * are also kept in this object's own fields so that unbind can detach their listeners after it has
 * nulled the activity's fields. unbind can succeed only once per instance.
 */
package com.cydarel.jhpt.runningerrands.act;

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

public class PlatformActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PlatformActivity target;

  /**
   * Each of the fifteen view fields holds one view that got a click listener, in the order the
   * constructor wires them (this one is the back button). They are kept only so that unbind can
   * still reach the views after the activity's fields are cleared.
   */
  private View view2131296321;

  private View view2131296310;

  private View view2131296503;

  private View view2131296504;

  private View view2131296505;

  private View view2131296573;

  private View view2131296394;

  private View view2131297131;

  private View view2131297132;

  private View view2131296393;

  private View view2131296397;

  private View view2131297130;

  private View view2131296399;

  private View view2131297129;

  private View view2131296396;

  /**
   * Uses the window's decor view as the search root. It therefore has to run after the activity's
   * content view is set, or the required lookups throw.
   */
  public PlatformActivity_ViewBinding(PlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so only ids inside the source subtree can be found. Assignment
   * order matters only for failures: if a lookup throws, the fields and listeners set up before it
   * stay in place.
   */
  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The description string is used only to build the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296321 = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread. A quick double tap therefore calls onAllClick once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same handler with the clicked view. That view argument is
        // the only thing onAllClick receives to tell the sources apart.
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The field name and the id differ here. Only the id decides which view is found, so renaming
    // either one does not break the other.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'rlvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_store, "field 'add_store' and method 'onAllClick'");
    target.add_store = Utils.castView(view, R.id.add_store, "field 'add_store'", LinearLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These containers and images are bound without listeners. The activity only reads or changes
    // them; clicks on them are not routed here.
    target.list_rel = Utils.findRequiredViewAsType(source, R.id.list_rel, "field 'list_rel'", RelativeLayout.class);
    target.procedure_lin = Utils.findRequiredViewAsType(source, R.id.procedure_lin, "field 'procedure_lin'", LinearLayout.class);
    target.doiuyin_lin = Utils.findRequiredViewAsType(source, R.id.doiuyin_lin, "field 'doiuyin_lin'", LinearLayout.class);
    target.elem_lin = Utils.findRequiredViewAsType(source, R.id.elem_lin, "field 'elem_lin'", LinearLayout.class);
    target.meituan_lin = Utils.findRequiredViewAsType(source, R.id.meituan_lin, "field 'meituan_lin'", LinearLayout.class);
    target.elemretail_lin = Utils.findRequiredViewAsType(source, R.id.elemretail_lin, "field 'elemretail_lin'", LinearLayout.class);
    target.one_img = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'one_img'", ImageView.class);
    target.two_img = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'two_img'", ImageView.class);
    target.three_img = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'three_img'", ImageView.class);
    // Each of the three fangda_rel layouts is bound as a RelativeLayout and also wired to
    // onAllClick, so each gets its own stored reference below.
    view = Utils.findRequiredView(source, R.id.fangda_rel, "field 'fangda_rel' and method 'onAllClick'");
    target.fangda_rel = Utils.castView(view, R.id.fangda_rel, "field 'fangda_rel'", RelativeLayout.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangda_rel2, "field 'fangda_rel2' and method 'onAllClick'");
    target.fangda_rel2 = Utils.castView(view, R.id.fangda_rel2, "field 'fangda_rel2'", RelativeLayout.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangda_rel3, "field 'fangda_rel3' and method 'onAllClick'");
    target.fangda_rel3 = Utils.castView(view, R.id.fangda_rel3, "field 'fangda_rel3'", RelativeLayout.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The cast checks the view's real class against TextView, whatever the field name suggests. If
    // the layout puts another widget under this id, binding throws here.
    view = Utils.findRequiredView(source, R.id.kefu_lin, "field 'kefu_lin' and method 'onAllClick'");
    target.kefu_lin = Utils.castView(view, R.id.kefu_lin, "field 'kefu_lin'", TextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_tv, "field 'binding_tv' and method 'onAllClick'");
    target.binding_tv = Utils.castView(view, R.id.binding_tv, "field 'binding_tv'", TextView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_elem_tv, "field 'kefu_elem_tv' and method 'onAllClick'");
    target.kefu_elem_tv = Utils.castView(view, R.id.kefu_elem_tv, "field 'kefu_elem_tv'", TextView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_meituan_tv, "field 'kefu_meituan_tv' and method 'onAllClick'");
    target.kefu_meituan_tv = Utils.castView(view, R.id.kefu_meituan_tv, "field 'kefu_meituan_tv'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_elem_tv, "field 'binding_elem_tv' and method 'onAllClick'");
    target.binding_elem_tv = Utils.castView(view, R.id.binding_elem_tv, "field 'binding_elem_tv'", TextView.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_meituan_tv, "field 'binding_meituan_tv' and method 'onAllClick'");
    target.binding_meituan_tv = Utils.castView(view, R.id.binding_meituan_tv, "field 'binding_meituan_tv'", TextView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_elemretail_tv, "field 'kefu_elemretail_tv' and method 'onAllClick'");
    target.kefu_elemretail_tv = Utils.castView(view, R.id.kefu_elemretail_tv, "field 'kefu_elemretail_tv'", TextView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_elemretail_tv, "field 'binding_elemretail_tv' and method 'onAllClick'");
    target.binding_elemretail_tv = Utils.castView(view, R.id.binding_elemretail_tv, "field 'binding_elemretail_tv'", TextView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // doudian_lin is found without a listener, between two wired views. Its position in the
    // sequence only affects how far binding gets if an earlier lookup fails.
    target.doudian_lin = Utils.findRequiredViewAsType(source, R.id.doudian_lin, "field 'doudian_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kefu_doudian_tv, "field 'kefu_doudian_tv' and method 'onAllClick'");
    target.kefu_doudian_tv = Utils.castView(view, R.id.kefu_doudian_tv, "field 'kefu_doudian_tv'", TextView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_doudian_tv, "field 'binding_doudian_tv' and method 'onAllClick'");
    target.binding_doudian_tv = Utils.castView(view, R.id.binding_doudian_tv, "field 'binding_doudian_tv'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Clears every binding this object made. Call it once when the views are no longer used, so the
   * activity stops holding them.
   */
  @Override
  public void unbind() {
    PlatformActivity target = this.target;
    // The null check runs before anything is changed. A repeated call therefore throws without
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind call on this object fails the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, including the fifteen that
    // also have a listener.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlvLevel = null;
    target.add_store = null;
    target.list_rel = null;
    target.procedure_lin = null;
    target.doiuyin_lin = null;
    target.elem_lin = null;
    target.meituan_lin = null;
    target.elemretail_lin = null;
    target.one_img = null;
    target.two_img = null;
    target.three_img = null;
    target.fangda_rel = null;
    target.fangda_rel2 = null;
    target.fangda_rel3 = null;
    target.kefu_lin = null;
    target.binding_tv = null;
    target.kefu_elem_tv = null;
    target.kefu_meituan_tv = null;
    target.binding_elem_tv = null;
    target.binding_meituan_tv = null;
    target.kefu_elemretail_tv = null;
    target.binding_elemretail_tv = null;
    target.doudian_lin = null;
    target.kefu_doudian_tv = null;
    target.binding_doudian_tv = null;

    // Listeners are removed through this object's own references, because the activity's fields
    // were nulled above. Each listener holds the activity, so clearing it also removes the view's
    // path back to the activity.
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
