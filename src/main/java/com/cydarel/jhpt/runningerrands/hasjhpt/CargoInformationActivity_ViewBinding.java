/*
 * Connects a CargoInformationActivity to its layout. The constructor looks up each required view
 * by resource id and stores it in the activity's fields. Clicks on the back icon, the two weight
 * buttons and the address row are routed to the activity's onAllClick. unbind reverses this: it
 * nulls the activity fields and detaches the four listeners. Binding must run after the layout
 * exists, and unbind can succeed only once per binding.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class CargoInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the binding counts as cleared, which is how a second unbind
   * is detected.
   */
  private CargoInformationActivity target;

  /**
   * Kept apart from the activity's ivBack field so unbind can still remove the listener after that
   * field has been nulled; the other ClickView fields below serve the same role.
   */
  private View ivBackClickView;

  private View weightReduceTvClickView;

  private View weightPlusTvClickView;

  private View setAddressBtnLinClickView;

  /**
   * Searches from the window's decor view, so this only works once the activity has set its
   * content view; otherwise the first required lookup fails.
   */
  public CargoInformationActivity_ViewBinding(CargoInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoInformationActivity_ViewBinding(final CargoInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // views stops binding partway, with the earlier fields already assigned.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView rejects a view of the wrong class: if iv_back were changed to a TextView in the
    // layout, binding would fail here rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap on back yields one onAllClick. All four clickable views share that one handler, so it
    // has to tell them apart from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The field and id names differ here: rlvLevel is filled from worecord_recy, so renaming the
    // id in the layout means updating this lookup.
    target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.worecord_recy, "field 'rlvLevel'", RecyclerView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weight_reduce_tv, "field 'weight_reduce_tv' and method 'onAllClick'");
    target.weight_reduce_tv = Utils.castView(view, R.id.weight_reduce_tv, "field 'weight_reduce_tv'", TextView.class);
    weightReduceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_plus_tv, "field 'weight_plus_tv' and method 'onAllClick'");
    target.weight_plus_tv = Utils.castView(view, R.id.weight_plus_tv, "field 'weight_plus_tv'", TextView.class);
    weightPlusTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin' and method 'onAllClick'");
    target.setAddress_btn_lin = Utils.castView(view, R.id.setAddress_btn_lin, "field 'setAddress_btn_lin'", LinearLayout.class);
    setAddressBtnLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.cargoPrice_lin = Utils.findRequiredViewAsType(source, R.id.cargoPrice_lin, "field 'cargoPrice_lin'", LinearLayout.class);
    // cargoPrice_tv is typed as EditText despite its suffix, so the layout view must be an
    // EditText or the type check fails.
    target.cargoPrice_tv = Utils.findRequiredViewAsType(source, R.id.cargoPrice_tv, "field 'cargoPrice_tv'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any clearing makes a repeated unbind throw
    // instead of touching already-nulled views.
    CargoInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlvLevel = null;
    target.weight_tv = null;
    target.weight_reduce_tv = null;
    target.weight_plus_tv = null;
    target.setAddress_btn_lin = null;
    target.cargoPrice_lin = null;
    target.cargoPrice_tv = null;

    // Removing each listener drops an anonymous handler that captured target in the constructor,
    // so the views stop keeping the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    weightReduceTvClickView.setOnClickListener(null);
    weightReduceTvClickView = null;
    weightPlusTvClickView.setOnClickListener(null);
    weightPlusTvClickView = null;
    setAddressBtnLinClickView.setOnClickListener(null);
    setAddressBtnLinClickView = null;
  }
}
