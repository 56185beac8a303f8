/*
 * Connects the picker's views to its fields by layout id and sends clicks on the close icon,
 * location label and city row to onAllClick. The constructors find every view once. Each clickable
 * view is kept in a field, so that unbind can detach its listener and clear the activity's
 * references.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.CitySelect.widget.SideLetterBar;

public class CitySelectionActivity_ViewBinding implements Unbinder {
  private CitySelectionActivity target;

  private View closeTvView;

  private View diquTvView;

  private View cityLinView;

  public CitySelectionActivity_ViewBinding(CitySelectionActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectionActivity_ViewBinding(final CitySelectionActivity target, View source) {
    this.target = target;

    View view;
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // A required lookup fails, naming the given field and method, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'close_tv' and method 'onAllClick'");
    target.close_tv = Utils.castView(view, R.id.close_tv, "field 'close_tv'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    closeTvView = view;
    // The debouncing listener ignores a second click that arrives in the same frame, so one tap
    // cannot return or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'overlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diqu_tv, "field 'diqu_tv' and method 'onAllClick'");
    target.diqu_tv = Utils.castView(view, R.id.diqu_tv, "field 'diqu_tv'", TextView.class);
    diquTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListView'", ListView.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.list_rel = Utils.findRequiredViewAsType(source, R.id.list_rel, "field 'list_rel'", RelativeLayout.class);
    target.city_tip_tv = Utils.findRequiredViewAsType(source, R.id.city_tip_tv, "field 'city_tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_lin, "field 'city_lin' and method 'onAllClick'");
    target.city_lin = Utils.castView(view, R.id.city_lin, "field 'city_lin'", LinearLayout.class);
    cityLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectionActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object no longer holds the activity after
    // unbinding.
    this.target = null;

    target.rlyTitle = null;
    target.close_tv = null;
    target.mLetterBar = null;
    target.overlay = null;
    target.diqu_tv = null;
    target.mListView = null;
    target.et_city = null;
    target.list_rel = null;
    target.city_tip_tv = null;
    target.city_lin = null;

    // Listeners are set to null so the views no longer hold callbacks into the activity.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    diquTvView.setOnClickListener(null);
    diquTvView = null;
    cityLinView.setOnClickListener(null);
    cityLinView = null;
  }
}
