/*
 * Binds the views of a NewAutomatic2Activity layout to the activity's fields and sends clicks on
 * eight of those views to the activity's one onAllClick method. The constructor searches a root
 * view for each id and casts the result to the field's type. It keeps every clickable view in a
 * private field so that unbind can later detach its listener. unbind clears the activity's fields
 * and all eight listeners, and it can succeed only once per binding. Clicks pass through
 * ButterKnife's DebouncingOnClickListener, which drops a repeat click that comes in before the
 * previous one has been dispatched.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewAutomatic2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it back to null, and that null is
   * what makes a second unbind throw.
   */
  private NewAutomatic2Activity target;

  /**
   * Each of these fields holds a clicked view only so that unbind can remove its listener. The
   * button_lin, settime_rel and add_data_tv views have no field on the activity, so these fields
   * are the only references this binding keeps to them.
   */
  private View view2131296634;

  private View view2131299525;

  private View view2131298511;

  private View view2131298510;

  private View view2131298512;

  private View view2131298112;

  private View view2131298676;

  private View view2131297292;

  public NewAutomatic2Activity_ViewBinding(NewAutomatic2Activity target) {
    // The decor view is the root of the whole window, so the lookups search everything set with
    // setContentView. The call has to come after the content view is set; otherwise the required
    // lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any custom source view must contain every listed id. A missing id makes Utils throw an
   * IllegalStateException, and the quoted description string goes into that error message.
   */
  public NewAutomatic2Activity_ViewBinding(final NewAutomatic2Activity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The view is fetched as a plain View first because the same reference is needed three ways:
    // cast into the typed ivBack field, stored for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296634 = view;
    // The anonymous listener captures the final target, which is why unbind has to remove it. p0
    // is passed through so onAllClick can tell from the view which of the eight views was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.sort_recy = Utils.findRequiredViewAsType(source, R.id.sort_recy, "field 'sort_recy'", RecyclerView.class);
    target.horizontal_view = Utils.findRequiredViewAsType(source, R.id.horizontal_view, "field 'horizontal_view'", HorizontalScrollView.class);
    target.time_lin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'time_lin'", LinearLayout.class);
    target.peisong_lin = Utils.findRequiredViewAsType(source, R.id.peisong_lin, "field 'peisong_lin'", LinearLayout.class);
    target.bott_lin = Utils.findRequiredViewAsType(source, R.id.bott_lin, "field 'bott_lin'", LinearLayout.class);
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", RelativeLayout.class);
    target.platform_recy = Utils.findRequiredViewAsType(source, R.id.platform_recy, "field 'platform_recy'", RecyclerView.class);
    target.phase_list_recy = Utils.findRequiredViewAsType(source, R.id.phase_list_recy, "field 'phase_list_recy'", RecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.template_recy = Utils.findRequiredViewAsType(source, R.id.template_recy, "field 'template_recy'", RecyclerView.class);
    target.callTime_tv = Utils.findRequiredViewAsType(source, R.id.callTime_tv, "field 'callTime_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_lin, "field 'reset_lin' and method 'onAllClick'");
    // castView checks the found view against TextView and throws with this description if the
    // layout holds a different class.
    target.reset_lin = Utils.castView(view, R.id.reset_lin, "field 'reset_lin'", TextView.class);
    view2131299525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.recover_lin, "field 'recover_lin' and method 'onAllClick'");
    target.recover_lin = Utils.castView(view, R.id.recover_lin, "field 'recover_lin'", LinearLayout.class);
    view2131298511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.price_recy = Utils.findRequiredViewAsType(source, R.id.price_recy, "field 'price_recy'", RecyclerView.class);
    target.recover_price_rel = Utils.findRequiredViewAsType(source, R.id.recover_price_rel, "field 'recover_price_rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.recover_price_lin, "field 'recover_price_lin' and method 'onAllClick'");
    target.recover_price_lin = Utils.castView(view, R.id.recover_price_lin, "field 'recover_price_lin'", LinearLayout.class);
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recover_price_tv, "field 'recover_price_tv' and method 'onAllClick'");
    target.recover_price_tv = Utils.castView(view, R.id.recover_price_tv, "field 'recover_price_tv'", TextView.class);
    view2131298512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.top_price_view = Utils.findRequiredViewAsType(source, R.id.top_price_view, "field 'top_price_view'", RelativeLayout.class);
    // Only a click handler is bound here. The activity keeps no field for this view, so it is
    // reachable only through view2131298112.
    view = Utils.findRequiredView(source, R.id.button_lin, "method 'onAllClick'");
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settime_rel, "method 'onAllClick'");
    view2131298676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_data_tv, "method 'onAllClick'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the check and the clearing act on the same
    // reference.
    NewAutomatic2Activity target = this.target;
    if (target == null) {
      // A second unbind, or one after the target is cleared, fails loudly here instead of throwing
      // a NullPointerException partway through.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree, so the views can be
    // collected even if the activity object lives on.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.sort_recy = null;
    target.horizontal_view = null;
    target.time_lin = null;
    target.peisong_lin = null;
    target.bott_lin = null;
    target.top_view = null;
    target.platform_recy = null;
    target.phase_list_recy = null;
    target.scroll_view = null;
    target.template_recy = null;
    target.callTime_tv = null;
    target.reset_lin = null;
    target.magicIndicator = null;
    target.recover_lin = null;
    target.price_recy = null;
    target.recover_price_rel = null;
    target.recover_price_lin = null;
    target.recover_price_tv = null;
    target.top_price_view = null;

    // A listener is removed before its field is nulled, because the field is the only handle to
    // that view. Dropping the listener also drops its captured reference to the activity.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131299525.setOnClickListener(null);
    view2131299525 = null;
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
    view2131298512.setOnClickListener(null);
    view2131298512 = null;
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
    view2131298676.setOnClickListener(null);
    view2131298676 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
  }
}
