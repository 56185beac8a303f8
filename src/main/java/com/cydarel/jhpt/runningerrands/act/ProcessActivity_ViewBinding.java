/*
 * Connects ProcessActivity's annotated fields to views found in a layout and routes taps on three
 * of them to onAllClick. The one-argument constructor looks views up in the activity's window
 * decor view. The two-argument constructor does the lookups, casts each view to its declared type
 * and puts a DebouncingOnClickListener on the back icon and both panels. It keeps those three
 * views so unbind can detach their listeners. unbind nulls every field it set, so a second call
 * throws.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ProcessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind treats null here as the marker
     * that bindings are already cleared.
     */
    private ProcessActivity target;

    /**
     * Held only so unbind can remove the click listener. The next two fields work the same way.
     */
    private View view7f090434;
    private View view7f090301;
    private View view7f090303;

    public ProcessActivity_ViewBinding(ProcessActivity target) {
        // The decor view is the root of the whole window, so the activity's content view must be
        // set before this runs. Otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProcessActivity_ViewBinding(final ProcessActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws with the given description. A layout that
        // lacks any of these views therefore fails at bind time rather than later.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // This view is both stored in a field and given a click handler, so it is fetched untyped,
        // cast separately and also kept in view7f090434.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before the first one is
        // handled, so a quick double tap triggers onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fangda_rel, "field 'fangda_rel' and method 'onAllClick'");
        target.fangda_rel = Utils.castView(view, R.id.fangda_rel, "field 'fangda_rel'", RelativeLayout.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fangda_rel3, "field 'fangda_rel3' and method 'onAllClick'");
        target.fangda_rel3 = Utils.castView(view, R.id.fangda_rel3, "field 'fangda_rel3'", RelativeLayout.class);
        view7f090303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        target.one_img = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'one_img'", ImageView.class);
        target.three_img = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'three_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProcessActivity target = this.target;
        // Guards against a second unbind. Clearing target on the next line makes any later call
        // fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.fangda_rel = null;
        target.fangda_rel3 = null;
        target.one_img = null;
        target.three_img = null;

        // Removing the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
    }
}
