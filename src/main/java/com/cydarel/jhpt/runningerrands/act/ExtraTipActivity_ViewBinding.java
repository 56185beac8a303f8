/*
 * Connects ExtraTipActivity's annotated fields to views found by id under a root view, and routes
 * clicks on iv_back, tv_rt_title and ok_tv to onAllClick through DebouncingOnClickListener, which
 * drops repeat clicks that arrive too quickly. The one-argument constructor uses the window's
 * decor view as the root, so the activity's layout must already be set. unbind clears the fields
 * and click listeners, and it can run only once.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ExtraTipActivity_ViewBinding implements Unbinder {
    private ExtraTipActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f090434;

    private View view7f0909bc;

    private View view7f0905b8;

    public ExtraTipActivity_ViewBinding(ExtraTipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExtraTipActivity_ViewBinding(final ExtraTipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field if the id is not in the layout.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
        target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        view7f0909bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.settip_recy = Utils.findRequiredViewAsType(source, R.id.settip_recy, "field 'settip_recy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
        target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
        view7f0905b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.autotip_sw = Utils.findRequiredViewAsType(source, R.id.autotip_sw, "field 'autotip_sw'", Switch.class);
    }

    @Override
    public void unbind() {
        ExtraTipActivity target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.settip_recy = null;
        target.ok_tv = null;
        target.autotip_sw = null;

        // Removing the listeners stops their anonymous classes, which hold the activity, from
        // firing after unbind.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f0909bc.setOnClickListener(null);
        view7f0909bc = null;
        view7f0905b8.setOnClickListener(null);
        view7f0905b8 = null;
    }
}
