/*
 * Binds the views of KuaiShouCancelActivity's layout to that activity's fields and sends clicks on
 * some of those views to its onAllClick method, following ButterKnife's Unbinder contract. The
 * constructor does everything in one pass. It looks up each view by resource id under a given
 * root, checks it against the expected widget class and assigns it to the matching activity field.
 * For each clickable view it also keeps the found view in a private field here and gives it a
 * debounced listener. unbind reverses this by nulling every activity field and then detaching and
 * dropping each stored listener view, and it may run only once per binding.
 */
package com.cydarel.jhpt.runningerrands.act;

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

/**
 * One instance binds one activity to one view tree. The activity must call unbind when its views
 * are no longer used, so that the anonymous listeners, which capture the activity, are detached
 * from the views.
 */
public class KuaiShouCancelActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. A null value means the bindings were
     * already released.
     */
    private KuaiShouCancelActivity target;

    /**
     * Each view field below keeps the one view that received a click listener, so unbind can
     * remove that listener after it has nulled the activity's own fields. The assignment in the
     * constructor shows which view each field holds; for example, view7f090434 holds the iv_back
     * view.
     */
    private View view7f090434;
    private View view7f0909bc;
    private View view7f090776;
    private View view7f090105;
    private View view7f090882;
    private View view7f090344;
    private View view7f09090d;
    private View view7f0905b7;
    private View view7f0906c1;
    private View view7f0901d8;
    private View view7f090655;
    private View view7f090107;

    public KuaiShouCancelActivity_ViewBinding(KuaiShouCancelActivity target) {
        // Uses the window's decor view as the search root, so every id below may sit anywhere in
        // the activity's window. This only finds them after the activity has set its content view;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and its typed variant throw IllegalStateException, naming the field through
     * the quoted description, when an id is missing under source. castView throws when the found
     * view is not of the requested class. As a result, a layout that drops or retypes any of these
     * views fails here, during binding.
     */
    public KuaiShouCancelActivity_ViewBinding(final KuaiShouCancelActivity target, View source) {
        this.target = target;

        View view;
        // viTitle keeps the plain View type, so it needs no cast, whereas the typed helper used
        // elsewhere looks up and casts in one call.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // For clickable views the lookup and cast are split because the untyped view is needed for
        // three things: the activity field, the stored reference and the listener. The description
        // names both the field and the method, so a failure message points at both bindings.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        // Every listener forwards the clicked view to the same onAllClick, so the activity must
        // tell the sources apart by view id. The debouncing base class suppresses a click that
        // follows too closely after another debounced click, so a quick double tap yields one
        // call.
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
        view = Utils.findRequiredView(source, R.id.sao_rel, "field 'sao_rel' and method 'onAllClick'");
        target.sao_rel = Utils.castView(view, R.id.sao_rel, "field 'sao_rel'", RelativeLayout.class);
        view7f090776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Views bound only through findRequiredViewAsType, like these two, are assigned to the
        // activity but get no listener, so unbind only has to null their fields.
        target.quan_rel = Utils.findRequiredViewAsType(source, R.id.quan_rel, "field 'quan_rel'", RelativeLayout.class);
        target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_lin, "field 'btn_lin' and method 'onAllClick'");
        target.btn_lin = Utils.castView(view, R.id.btn_lin, "field 'btn_lin'", LinearLayout.class);
        view7f090105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storeList_rel, "field 'storeList_rel' and method 'onAllClick'");
        target.storeList_rel = Utils.castView(view, R.id.storeList_rel, "field 'storeList_rel'", RelativeLayout.class);
        view7f090882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.storeName_tv = Utils.findRequiredViewAsType(source, R.id.storeName_tv, "field 'storeName_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.getaddress_rel, "field 'getaddress_rel' and method 'onAllClick'");
        target.getaddress_rel = Utils.castView(view, R.id.getaddress_rel, "field 'getaddress_rel'", RelativeLayout.class);
        view7f090344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.toAddress_tv = Utils.findRequiredViewAsType(source, R.id.toAddress_tv, "field 'toAddress_tv'", TextView.class);
        target.detailedaddress_edit = Utils.findRequiredViewAsType(source, R.id.detailedaddress_edit, "field 'detailedaddress_edit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.timedelivery_rel, "field 'timedelivery_rel' and method 'onAllClick'");
        target.timedelivery_rel = Utils.castView(view, R.id.timedelivery_rel, "field 'timedelivery_rel'", RelativeLayout.class);
        view7f09090d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.datetime_tv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetime_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ok_lin, "field 'ok_lin' and method 'onAllClick'");
        target.ok_lin = Utils.castView(view, R.id.ok_lin, "field 'ok_lin'", LinearLayout.class);
        view7f0905b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // The fields from here on must be EditText instances in the layout, or the cast check
        // fails during binding.
        target.orderRemark_tv = Utils.findRequiredViewAsType(source, R.id.orderRemark_tv, "field 'orderRemark_tv'", EditText.class);
        target.receiverName_tv = Utils.findRequiredViewAsType(source, R.id.receiverName_tv, "field 'receiverName_tv'", EditText.class);
        target.receiverPhone_tv = Utils.findRequiredViewAsType(source, R.id.receiverPhone_tv, "field 'receiverPhone_tv'", EditText.class);
        target.receiverPhoneExt_tv = Utils.findRequiredViewAsType(source, R.id.receiverPhoneExt_tv, "field 'receiverPhoneExt_tv'", EditText.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.quan_type_rel, "field 'quan_type_rel' and method 'onAllClick'");
        target.quan_type_rel = Utils.castView(view, R.id.quan_type_rel, "field 'quan_type_rel'", RelativeLayout.class);
        view7f0906c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.quan_type_name = Utils.findRequiredViewAsType(source, R.id.quan_type_name, "field 'quan_type_name'", TextView.class);
        // Every view in this group, including the later _jd ones, is required, so each must exist
        // in the layout whether or not it is visible at the time.
        target.jd_lin = Utils.findRequiredViewAsType(source, R.id.jd_lin, "field 'jd_lin'", LinearLayout.class);
        target.ks_lin = Utils.findRequiredViewAsType(source, R.id.ks_lin, "field 'ks_lin'", LinearLayout.class);
        target.code_rel = Utils.findRequiredViewAsType(source, R.id.code_rel, "field 'code_rel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.copy_code_lin, "field 'copy_code_lin' and method 'onAllClick'");
        target.copy_code_lin = Utils.castView(view, R.id.copy_code_lin, "field 'copy_code_lin'", LinearLayout.class);
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
        target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
        target.quan_rel_jd = Utils.findRequiredViewAsType(source, R.id.quan_rel_jd, "field 'quan_rel_jd'", RelativeLayout.class);
        target.sao_rel_jd = Utils.findRequiredViewAsType(source, R.id.sao_rel_jd, "field 'sao_rel_jd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.photo_lin_jd, "field 'photo_lin_jd' and method 'onAllClick'");
        target.photo_lin_jd = Utils.castView(view, R.id.photo_lin_jd, "field 'photo_lin_jd'", LinearLayout.class);
        view7f090655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_lin_jd, "field 'btn_lin_jd' and method 'onAllClick'");
        target.btn_lin_jd = Utils.castView(view, R.id.btn_lin_jd, "field 'btn_lin_jd'", LinearLayout.class);
        view7f090107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.quan_name = Utils.findRequiredViewAsType(source, R.id.quan_name, "field 'quan_name'", TextView.class);
        target.expireTime_tv = Utils.findRequiredViewAsType(source, R.id.expireTime_tv, "field 'expireTime_tv'", TextView.class);
        // A lookup that fails throws out of the constructor. The fields assigned before it stay in
        // place, and no Unbinder is returned to clear them.
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity after this binding has marked itself released.
        KuaiShouCancelActivity target = this.target;
        // A second unbind call finds target already null and fails here, before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor set, so the activity no longer points at its
        // views; activity code that reads these fields after unbind gets null.
        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.sao_rel = null;
        target.quan_rel = null;
        target.photo_img = null;
        target.btn_lin = null;
        target.storeList_rel = null;
        target.storeName_tv = null;
        target.getaddress_rel = null;
        target.toAddress_tv = null;
        target.detailedaddress_edit = null;
        target.timedelivery_rel = null;
        target.datetime_tv = null;
        target.ok_lin = null;
        target.orderRemark_tv = null;
        target.receiverName_tv = null;
        target.receiverPhone_tv = null;
        target.receiverPhoneExt_tv = null;
        target.money_tv = null;
        target.quan_type_rel = null;
        target.quan_type_name = null;
        target.jd_lin = null;
        target.ks_lin = null;
        target.code_rel = null;
        target.copy_code_lin = null;
        target.code_tv = null;
        target.code_edit = null;
        target.quan_rel_jd = null;
        target.sao_rel_jd = null;
        target.photo_lin_jd = null;
        target.btn_lin_jd = null;
        target.quan_name = null;
        target.expireTime_tv = null;
        target.status_tv = null;

        // Removes each listener before dropping the stored view, so no view keeps a listener that
        // captures the activity. There is no null check because the constructor sets every one of
        // these fields or throws.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f0909bc.setOnClickListener(null);
        view7f0909bc = null;
        view7f090776.setOnClickListener(null);
        view7f090776 = null;
        view7f090105.setOnClickListener(null);
        view7f090105 = null;
        view7f090882.setOnClickListener(null);
        view7f090882 = null;
        view7f090344.setOnClickListener(null);
        view7f090344 = null;
        view7f09090d.setOnClickListener(null);
        view7f09090d = null;
        view7f0905b7.setOnClickListener(null);
        view7f0905b7 = null;
        view7f0906c1.setOnClickListener(null);
        view7f0906c1 = null;
        view7f0901d8.setOnClickListener(null);
        view7f0901d8 = null;
        view7f090655.setOnClickListener(null);
        view7f090655 = null;
        view7f090107.setOnClickListener(null);
        view7f090107 = null;
    }
}
