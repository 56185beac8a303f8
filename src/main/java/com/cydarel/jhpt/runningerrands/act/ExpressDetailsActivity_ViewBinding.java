/*
 * Binds the views of the express order details screen to fields of ExpressDetailsActivity and
 * routes taps on nine of those views to its onAllClick method, following Butter Knife's Unbinder
 * contract. The two-argument constructor does all the lookups in one pass against a root view,
 * assigning each found view to a field of the target. The nine clickable views are also kept in
 * this object's own fields, so that unbind can later remove their listeners. Call order is fixed:
 * construct once after the layout exists, then call unbind at most once, since a second call
 * throws.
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

import com.baidu.mapapi.map.MapView;
import com.cydarel.jhpt.R;

/**
 * Holds one activity at a time. The target field doubles as the "still bound" flag that unbind
 * checks and clears.
 */
public class ExpressDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. It is also the reference that every click listener
     * below reaches through its captured constructor parameter.
     */
    private ExpressDetailsActivity target;

    /**
     * These nine fields are read only in unbind, where their listeners are detached. Each one
     * refers to the same object as the matching clickable field on the target.
     */
    private View view7f090434;
    private View view7f090466;
    private View view7f09060c;
    private View view7f090829;
    private View view7f090645;
    private View view7f090627;
    private View view7f09027c;
    private View view7f0904a6;
    private View view7f0901cc;

    /**
     * Searches the window's decor view, so it works only after the activity has set its content
     * view. If it runs earlier, the first required lookup fails and throws.
     */
    public ExpressDetailsActivity_ViewBinding(ExpressDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order and stop at the first missing or wrongly typed view with an
     * exception. In that case the fields before it stay assigned and the click listeners set so
     * far stay attached.
     */
    public ExpressDetailsActivity_ViewBinding(final ExpressDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // The description string is used only in the failure message, which names both the field
        // and the handler that needed this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        // castView checks the found view against ImageView and throws if the layout declares a
        // different widget class under this id.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090434 = view;
        // The debouncing listener suppresses a second tap that arrives before the first has been
        // handled, so a quick double tap does not call onAllClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same handler with the tapped view. onAllClick
                // therefore has to tell the views apart itself, presumably by the view's id.
                target.onAllClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        // The field name iv_rt_title and the id iv_rt_title1 differ. Both the lookup and the cast
        // use the id, so a rename in the layout must change both lines together.
        view = Utils.findRequiredView(source, R.id.iv_rt_title1, "field 'iv_rt_title' and method 'onAllClick'");
        target.iv_rt_title = Utils.castView(view, R.id.iv_rt_title1, "field 'iv_rt_title'", ImageView.class);
        view7f090466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // Only the reference is bound here. The map view's own lifecycle calls are not made
        // anywhere in this class.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.danhao_txt = Utils.findRequiredViewAsType(source, R.id.danhao_txt, "field 'danhao_txt'", TextView.class);
        target.cope_txt = Utils.findRequiredViewAsType(source, R.id.cope_txt, "field 'cope_txt'", TextView.class);
        target.cope1_txt = Utils.findRequiredViewAsType(source, R.id.cope1_txt, "field 'cope1_txt'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
        target.discountLastMoney = Utils.findRequiredViewAsType(source, R.id.discountLastMoney, "field 'discountLastMoney'", TextView.class);
        target.fromAddressDetail = Utils.findRequiredViewAsType(source, R.id.fromAddressDetail, "field 'fromAddressDetail'", TextView.class);
        target.toAddressDetail = Utils.findRequiredViewAsType(source, R.id.toAddressDetail, "field 'toAddressDetail'", TextView.class);
        target.goodType = Utils.findRequiredViewAsType(source, R.id.goodType, "field 'goodType'", TextView.class);
        target.continuWeight = Utils.findRequiredViewAsType(source, R.id.continuWeight, "field 'continuWeight'", TextView.class);
        target.courierVOname = Utils.findRequiredViewAsType(source, R.id.courierVOname, "field 'courierVOname'", TextView.class);
        target.appointType = Utils.findRequiredViewAsType(source, R.id.appointType, "field 'appointType'", TextView.class);
        // Declared as LinearLayout, so the layout must use exactly that class, or a subclass of
        // it, under this id for the cast to succeed.
        target.orderStatusType = Utils.findRequiredViewAsType(source, R.id.orderStatusType, "field 'orderStatusType'", LinearLayout.class);
        // Same pattern as ivBack: find the view, cast and store it on the target, keep a copy for
        // unbind, then attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.outto_lin, "field 'outto_lin' and method 'onAllClick'");
        target.outto_lin = Utils.castView(view, R.id.outto_lin, "field 'outto_lin'", LinearLayout.class);
        view7f09060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shuaxin_img, "field 'shuaxin_img' and method 'onAllClick'");
        target.shuaxin_img = Utils.castView(view, R.id.shuaxin_img, "field 'shuaxin_img'", ImageView.class);
        view7f090829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // This image is bound without a listener. Taps in this area reach onAllClick only through
        // the enclosing phoneCall_rel bound next, if the image sits inside it.
        target.phone_img = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phone_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.phoneCall_rel, "field 'phoneCall_rel' and method 'onAllClick'");
        target.phoneCall_rel = Utils.castView(view, R.id.phoneCall_rel, "field 'phoneCall_rel'", RelativeLayout.class);
        view7f090645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // Unlike phoneCall_rel, this second row gets no listener, so tapping it does nothing
        // through this binding.
        target.phoneCall2_rel = Utils.findRequiredViewAsType(source, R.id.phoneCall2_rel, "field 'phoneCall2_rel'", RelativeLayout.class);
        target.phoneCall_tv = Utils.findRequiredViewAsType(source, R.id.phoneCall_tv, "field 'phoneCall_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.butieMoney = Utils.findRequiredViewAsType(source, R.id.butieMoney, "field 'butieMoney'", TextView.class);
        target.shifuMoney = Utils.findRequiredViewAsType(source, R.id.shifuMoney, "field 'shifuMoney'", TextView.class);
        target.deliveryPremium_tv = Utils.findRequiredViewAsType(source, R.id.deliveryPremium_tv, "field 'deliveryPremium_tv'", TextView.class);
        target.yujiMoney = Utils.findRequiredViewAsType(source, R.id.yujiMoney, "field 'yujiMoney'", TextView.class);
        target.pingtai_txt = Utils.findRequiredViewAsType(source, R.id.pingtai_txt, "field 'pingtai_txt'", TextView.class);
        target.time_wc = Utils.findRequiredViewAsType(source, R.id.time_wc, "field 'time_wc'", TextView.class);
        // A LinearLayout made clickable as a whole. Its children are not bound here, so any tap
        // inside it arrives as this single view.
        view = Utils.findRequiredView(source, R.id.pay_list, "field 'pay_list' and method 'onAllClick'");
        target.pay_list = Utils.castView(view, R.id.pay_list, "field 'pay_list'", LinearLayout.class);
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.doubt_tv, "field 'doubt_tv' and method 'onAllClick'");
        target.doubt_tv = Utils.castView(view, R.id.doubt_tv, "field 'doubt_tv'", TextView.class);
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // The text view is bound without a listener, while the image bound next is clickable. A
        // tap on the text itself does not call onAllClick unless the text lies within that image's
        // bounds, which an ImageView cannot contain.
        target.kefuphone_tv = Utils.findRequiredViewAsType(source, R.id.kefuphone_tv, "field 'kefuphone_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kefuphone_img, "field 'kefuphone_img' and method 'onAllClick'");
        target.kefuphone_img = Utils.castView(view, R.id.kefuphone_img, "field 'kefuphone_img'", ImageView.class);
        view7f0904a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.quhuo_name_tv = Utils.findRequiredViewAsType(source, R.id.quhuo_name_tv, "field 'quhuo_name_tv'", TextView.class);
        target.pickingCode_tv = Utils.findRequiredViewAsType(source, R.id.pickingCode_tv, "field 'pickingCode_tv'", TextView.class);
        target.quhuo_rel = Utils.findRequiredViewAsType(source, R.id.quhuo_rel, "field 'quhuo_rel'", RelativeLayout.class);
        target.failmessage_tv = Utils.findRequiredViewAsType(source, R.id.failmessage_tv, "field 'failmessage_tv'", TextView.class);
        target.isComplaint_lin = Utils.findRequiredViewAsType(source, R.id.isComplaint_lin, "field 'isComplaint_lin'", LinearLayout.class);
        target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
        // This is the last view to receive a listener. Every lookup after it only assigns a field.
        view = Utils.findRequiredView(source, R.id.content_tv, "field 'content_tv' and method 'onAllClick'");
        target.content_tv = Utils.castView(view, R.id.content_tv, "field 'content_tv'", TextView.class);
        view7f0901cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.thirdPartyOrderNo_txt = Utils.findRequiredViewAsType(source, R.id.thirdPartyOrderNo_txt, "field 'thirdPartyOrderNo_txt'", TextView.class);
        target.refundMoney_tv = Utils.findRequiredViewAsType(source, R.id.refundMoney_tv, "field 'refundMoney_tv'", TextView.class);
        target.dingdan_rel = Utils.findRequiredViewAsType(source, R.id.dingdan_rel, "field 'dingdan_rel'", RelativeLayout.class);
        target.butie_rel = Utils.findRequiredViewAsType(source, R.id.butie_rel, "field 'butie_rel'", RelativeLayout.class);
        target.remarks_tv = Utils.findRequiredViewAsType(source, R.id.remarks_tv, "field 'remarks_tv'", TextView.class);
        target.tipMoney = Utils.findRequiredViewAsType(source, R.id.tipMoney, "field 'tipMoney'", TextView.class);
        target.additionalPrice_tv = Utils.findRequiredViewAsType(source, R.id.additionalPrice_tv, "field 'additionalPrice_tv'", TextView.class);
        target.rollbackAmount_tv = Utils.findRequiredViewAsType(source, R.id.rollbackAmount_tv, "field 'rollbackAmount_tv'", TextView.class);
        target.customerDeliveryAmount_tv = Utils.findRequiredViewAsType(source, R.id.customerDeliveryAmount_tv, "field 'customerDeliveryAmount_tv'", TextView.class);
        target.quhuo_proof_rel = Utils.findRequiredViewAsType(source, R.id.quhuo_proof_rel, "field 'quhuo_proof_rel'", RelativeLayout.class);
        // The field name quhuoProofRecyy differs from the id quhuo_proof_recy. The cast is to the
        // support-library RecyclerView imported above, so the layout must use that class.
        target.quhuoProofRecyy = Utils.findRequiredViewAsType(source, R.id.quhuo_proof_recy, "field 'quhuoProofRecyy'", RecyclerView.class);
        target.songda_rel = Utils.findRequiredViewAsType(source, R.id.songda_rel, "field 'songda_rel'", RelativeLayout.class);
        // Once this final lookup succeeds, every field on the target is non-null and all nine
        // listeners are attached.
        target.proof2Recy = Utils.findRequiredViewAsType(source, R.id.proof2_recy, "field 'proof2Recy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared before the view fields are nulled
        // through the copy.
        ExpressDetailsActivity target = this.target;
        // A second call to unbind lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means any later unbind attempt fails fast, without touching the
        // activity again.
        this.target = null;

        // Every field set by the constructor is cleared here. Activity code that touches these
        // fields after unbinding gets a NullPointerException rather than a stale view.
        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.iv_rt_title = null;
        target.mMapView = null;
        target.danhao_txt = null;
        target.cope_txt = null;
        target.cope1_txt = null;
        target.createTime = null;
        target.discountLastMoney = null;
        target.fromAddressDetail = null;
        target.toAddressDetail = null;
        target.goodType = null;
        target.continuWeight = null;
        target.courierVOname = null;
        target.appointType = null;
        target.orderStatusType = null;
        target.outto_lin = null;
        target.shuaxin_img = null;
        target.phone_img = null;
        target.phoneCall_rel = null;
        target.phoneCall2_rel = null;
        target.phoneCall_tv = null;
        target.time_tv = null;
        target.distance_tv = null;
        target.type_tv = null;
        target.butieMoney = null;
        target.shifuMoney = null;
        target.deliveryPremium_tv = null;
        target.yujiMoney = null;
        target.pingtai_txt = null;
        target.time_wc = null;
        target.pay_list = null;
        target.doubt_tv = null;
        target.kefuphone_tv = null;
        target.kefuphone_img = null;
        target.quhuo_name_tv = null;
        target.pickingCode_tv = null;
        target.quhuo_rel = null;
        target.failmessage_tv = null;
        target.isComplaint_lin = null;
        target.desc_tv = null;
        target.content_tv = null;
        target.thirdPartyOrderNo_txt = null;
        target.refundMoney_tv = null;
        target.dingdan_rel = null;
        target.butie_rel = null;
        target.remarks_tv = null;
        target.tipMoney = null;
        target.additionalPrice_tv = null;
        target.rollbackAmount_tv = null;
        target.customerDeliveryAmount_tv = null;
        target.quhuo_proof_rel = null;
        target.quhuoProofRecyy = null;
        target.songda_rel = null;
        target.proof2Recy = null;

        // Each listener was created inside the constructor and captured the activity. Clearing it
        // stops the view from keeping the activity reachable, and each saved field is then nulled.
        // This assumes the constructor finished: if it threw partway, a later listener field would
        // still be null here.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090466.setOnClickListener(null);
        view7f090466 = null;
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
        view7f090645.setOnClickListener(null);
        view7f090645 = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f0904a6.setOnClickListener(null);
        view7f0904a6 = null;
        view7f0901cc.setOnClickListener(null);
        // After this line the object holds no references, and it cannot be bound again. A new
        // binding needs a new instance.
        view7f0901cc = null;
    }
}
