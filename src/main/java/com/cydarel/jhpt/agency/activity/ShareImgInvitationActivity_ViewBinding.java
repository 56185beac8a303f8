/*
 * Connects each @BindView field of ShareImgInvitationActivity to its view through ButterKnife, and
 * sends clicks on the back arrow and the save button to the activity's onAllClick, which tells
 * them apart by id. The activity-only constructor searches from the window's decor view, so the
 * content view must be set first. unbind releases the fields and both listeners and may run only
 * once.
 */
package com.cydarel.jhpt.agency.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.jhpt.R;

public class ShareImgInvitationActivity_ViewBinding implements Unbinder {
    private ShareImgInvitationActivity target;

    private View view7f090434;
    private View view7f090985;

    public ShareImgInvitationActivity_ViewBinding(ShareImgInvitationActivity target) {
        // Uses the decor view as the search root for every required lookup below.
        this(target, target.getWindow().getDecorView());
    }

    public ShareImgInvitationActivity_ViewBinding(final ShareImgInvitationActivity target, View source) {
        this.target = target;

        View view;
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // The back arrow is looked up once, cast for its field, and kept in view7f090434 so unbind
        // can detach its listener.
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
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.gallery_viewpager_layout, "field 'mViewPagerContainer'", LinearLayout.class);
        target.staffName = Utils.findRequiredViewAsType(source, R.id.staffName, "field 'staffName'", TextView.class);
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.loginPhone, "field 'loginPhone'", TextView.class);
        target.display_qrcode = Utils.findRequiredViewAsType(source, R.id.display_qrcode, "field 'display_qrcode'", ImageView.class);
        // The save button is handled the same way; both listeners call the same onAllClick, which
        // branches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_display_save, "field 'tv_display_save' and method 'onAllClick'");
        target.tv_display_save = Utils.castView(view, R.id.tv_display_save, "field 'tv_display_save'", LinearLayout.class);
        view7f090985 = view;
        // Debouncing drops a repeat click that arrives before the main thread next processes its
        // queue, which limits duplicate save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // A missing id or a view of the wrong class makes findRequiredViewAsType throw an
        // IllegalStateException here.
        target.shadow_layout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadow_layout'", CardView.class);
    }

    @Override
    public void unbind() {
        ShareImgInvitationActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlyTitle = null;
        target.viewPager = null;
        target.mViewPagerContainer = null;
        target.staffName = null;
        target.loginPhone = null;
        target.display_qrcode = null;
        target.tv_display_save = null;
        target.shadow_layout = null;

        // Both listeners are removed so neither view keeps the activity reachable through its
        // anonymous listener.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090985.setOnClickListener(null);
        view7f090985 = null;
    }
}
