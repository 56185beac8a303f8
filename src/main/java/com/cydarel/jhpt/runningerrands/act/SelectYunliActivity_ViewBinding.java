/*
 * Binds SelectYunliActivity's views by looking up each id under a root view, casting the result
 * and assigning it to the activity's field. The back, confirm, select-all and search views also
 * get debouncing click listeners that all forward to onAllClick. unbind later drops the target,
 * nulls every field and detaches the four listeners, so a second call throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class SelectYunliActivity_ViewBinding implements Unbinder {
    private SelectYunliActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View view1d65;
    private View view162b;
    private View view16b7;
    private View view16b3;

    @UiThread
    public SelectYunliActivity_ViewBinding(SelectYunliActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectYunliActivity_ViewBinding(final SelectYunliActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing under the root. The description string
        // names the field in that error.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // The back view is both assigned to a field and wired to onAllClick, so its lookup text
        // names the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view1d65 = view;
        // A debouncing listener collapses rapid repeated clicks into one onAllClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // These lookups also check the view's type, and fail if the view is not the expected
        // class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.supplierlist_recy = Utils.findRequiredViewAsType(source, R.id.supplierlist_recy, "field 'supplierlist_recy'", RecyclerView.class);
        target.sort_recy = Utils.findRequiredViewAsType(source, R.id.sort_recy, "field 'sort_recy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button_lin, "field 'button_lin' and method 'onAllClick'");
        target.button_lin = Utils.castView(view, R.id.button_lin, "field 'button_lin'", LinearLayout.class);
        view162b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_lin, "field 'select_lin' and method 'onAllClick'");
        target.select_lin = Utils.castView(view, R.id.select_lin, "field 'select_lin'", LinearLayout.class);
        view16b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.rbutton = Utils.findRequiredViewAsType(source, R.id.rbutton, "field 'rbutton'", CheckBox.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_edit_tv, "field 'search_edit_tv' and method 'onAllClick'");
        target.search_edit_tv = Utils.castView(view, R.id.search_edit_tv, "field 'search_edit_tv'", TextView.class);
        view16b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second unbind throw instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelectYunliActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.supplierlist_recy = null;
        target.sort_recy = null;
        target.button_lin = null;
        target.select_lin = null;
        target.num_tv = null;
        target.rbutton = null;
        target.search_edit = null;
        target.search_edit_tv = null;

        // Listeners are removed so the views no longer hold the target through the anonymous
        // listener classes.
        view1d65.setOnClickListener(null);
        view1d65 = null;
        view162b.setOnClickListener(null);
        view162b = null;
        view16b7.setOnClickListener(null);
        view16b7 = null;
        view16b3.setOnClickListener(null);
        view16b3 = null;
    }
}
