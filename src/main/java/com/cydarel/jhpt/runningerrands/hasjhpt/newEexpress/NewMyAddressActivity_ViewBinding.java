/*
 * Binds the address activity's layout views to its fields and routes two of them, the back button
 * and the add-address row, to its onAllClick handler. The one-argument constructor searches the
 * window's decor view and hands it to the two-argument one. That constructor finds each view by id
 * and throws if a view is absent or of the wrong type. It keeps the two clickable views so unbind
 * can later detach their listeners. unbind clears every field and may run only once.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class NewMyAddressActivity_ViewBinding implements Unbinder {
    private NewMyAddressActivity target;

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    private View view7f090434;
    private View view7f090053;

    /**
     * For activities, the whole window's view tree is the search root, so every bound id must
     * exist somewhere in the content view set before binding.
     */
    public NewMyAddressActivity_ViewBinding(NewMyAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMyAddressActivity_ViewBinding(final NewMyAddressActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View, so any widget type under this id is accepted.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // The quoted text only feeds the exception message thrown when the id is missing, which is
        // why it names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        // The debouncing listener drops repeated taps that arrive before the first click has been
        // handled, so onAllClick is not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        // The field name and the layout id differ here; a rename must keep the id, since that is
        // what the lookup uses.
        target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'rlvLevel'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.address_add, "field 'address_add' and method 'onAllClick'");
        target.address_add = Utils.castView(view, R.id.address_add, "field 'address_add'", LinearLayout.class);
        view7f090053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    }

    @Override
    public void unbind() {
        NewMyAddressActivity target = this.target;
        // A second unbind finds target already null and fails at once instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.rlvLevel = null;
        target.address_add = null;
        target.mSwipeRefreshLayout = null;
        target.search_edit = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, so the views
        // no longer reach it after unbinding.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090053.setOnClickListener(null);
        view7f090053 = null;
    }
}
