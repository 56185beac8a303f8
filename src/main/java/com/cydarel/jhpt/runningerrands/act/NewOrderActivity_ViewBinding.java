/*
 * Wires NewOrderActivity's view fields and click handling to its layout. The constructor looks up
 * each required view by resource id, casts it to the field's declared type and stores it on the
 * activity. For clickable views it also attaches a debounced listener that forwards every click to
 * the activity's single onAllClick method, and keeps the view in one of its own fields. unbind
 * later uses those fields to detach the listeners. Views come as an unsuffixed set plus parallel
 * sets whose ids end in _pickup and _fetch_me, and unbind may run at most once after construction.
 */
package com.cydarel.jhpt.runningerrands.act;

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

/**
 * Implements Unbinder so whoever holds this object can release all of the activity's view
 * references and click listeners with one call.
 */
public class NewOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set in the constructor. unbind clears it and uses null here to
     * detect a second call.
     */
    private NewOrderActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener.
     * view7f0906ef is the only place the receiving_lin view is kept at all, since the activity has
     * no field for it.
     */
    private View view7f090434;
    private View view7f0902f4;
    private View view7f09090d;
    private View view7f09036a;
    private View view7f0905b8;
    private View view7f090780;
    private View view7f090401;
    private View view7f0901fc;
    private View view7f090308;
    private View view7f0902f6;
    private View view7f09090f;
    private View view7f09036b;
    private View view7f090042;
    private View view7f0902f5;
    private View view7f0906f0;
    private View view7f09090e;
    private View view7f0906ef;

    /**
     * Uses the window's decor view as the lookup root, so the whole window is searched. The
     * activity's content view must already be set, or the first required lookup throws.
     */
    public NewOrderActivity_ViewBinding(NewOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures this parameter directly
     * rather than reading this.target. A missing id, or a view of the wrong class, makes the Utils
     * helpers throw an IllegalStateException whose message includes the description string, e.g.
     * "field 'tvTitle'".
     */
    public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it carries the looked-up view through
        // the cast, the field store and the listener registration.
        View view;
        // viTitle is bound as a plain View, so no cast is checked and any widget class with this
        // id is accepted.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        // Clickable views take three steps: find without a type check, cast and assign to the
        // activity field, then keep the same view locally. The description names both the field
        // and the method, so an error message points at both bindings.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept apart from target.ivBack because unbind nulls the activity field first and still
        // needs this reference to remove the listener.
        view7f090434 = view;
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until the main thread runs the re-enable step posted after the current click. A quick
        // double tap therefore reaches onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method with the clicked view,
                // so onAllClick must tell the sources apart, for example by the view's id.
                target.onAllClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        // Unsuffixed views follow; their counterparts are bound further down under the same ids
        // with _pickup or _fetch_me appended.
        target.fahuo_lin = Utils.findRequiredViewAsType(source, R.id.fahuo_lin, "field 'fahuo_lin'", LinearLayout.class);
        target.fahuotip_tv = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv, "field 'fahuotip_tv'", TextView.class);
        target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
        target.contactInfo = Utils.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fahuo_rel, "field 'fahuo_rel' and method 'onAllClick'");
        // fahuo_rel is cast to RelativeLayout. If the layout changes this view's class, the cast
        // throws at bind time, so the field type must follow the layout.
        target.fahuo_rel = Utils.castView(view, R.id.fahuo_rel, "field 'fahuo_rel'", RelativeLayout.class);
        view7f0902f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.shou_lin = Utils.findRequiredViewAsType(source, R.id.shou_lin, "field 'shou_lin'", LinearLayout.class);
        target.wuaddress_tv = Utils.findRequiredViewAsType(source, R.id.wuaddress_tv, "field 'wuaddress_tv'", TextView.class);
        target.shouAddress = Utils.findRequiredViewAsType(source, R.id.shouAddress, "field 'shouAddress'", TextView.class);
        target.shouInfo = Utils.findRequiredViewAsType(source, R.id.shouInfo, "field 'shouInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.timedelivery_rel, "field 'timedelivery_rel' and method 'onAllClick'");
        // Cast to LinearLayout here, while timedelivery_rel_fetch_me further down is a
        // RelativeLayout. Each cast is checked on its own, so parallel views need not share a
        // class.
        target.timedelivery_rel = Utils.castView(view, R.id.timedelivery_rel, "field 'timedelivery_rel'", LinearLayout.class);
        view7f09090d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.datetime_tv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetime_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goodstype_rel, "field 'goodstype_rel' and method 'onAllClick'");
        target.goodstype_rel = Utils.castView(view, R.id.goodstype_rel, "field 'goodstype_rel'", LinearLayout.class);
        view7f09036a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.goods_type_tv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goods_type_tv'", TextView.class);
        // These EditText views get no listener here, so any reaction to typing has to be set up by
        // the activity itself.
        target.goods_name_edit = Utils.findRequiredViewAsType(source, R.id.goods_name_edit, "field 'goods_name_edit'", EditText.class);
        target.productCount_edit = Utils.findRequiredViewAsType(source, R.id.productCount_edit, "field 'productCount_edit'", EditText.class);
        target.productAmount_edit = Utils.findRequiredViewAsType(source, R.id.productAmount_edit, "field 'productAmount_edit'", EditText.class);
        target.weight_edit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'weight_edit'", EditText.class);
        target.orderRemark_edit = Utils.findRequiredViewAsType(source, R.id.orderRemark_edit, "field 'orderRemark_edit'", EditText.class);
        // ok_tv and savebill_tv both route to onAllClick with nothing else to separate them;
        // telling them apart is left to the activity.
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onAllClick'");
        target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
        view7f0905b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.savebill_tv, "field 'savebill_tv' and method 'onAllClick'");
        target.savebill_tv = Utils.castView(view, R.id.savebill_tv, "field 'savebill_tv'", TextView.class);
        view7f090780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intra_city_distrib_tv, "field 'intra_city_distrib_tv' and method 'onAllClick'");
        target.intra_city_distrib_tv = Utils.castView(view, R.id.intra_city_distrib_tv, "field 'intra_city_distrib_tv'", TextView.class);
        view7f090401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_pick_up_tv, "field 'customer_pick_up_tv' and method 'onAllClick'");
        target.customer_pick_up_tv = Utils.castView(view, R.id.customer_pick_up_tv, "field 'customer_pick_up_tv'", TextView.class);
        view7f0901fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fetch_me_tv, "field 'fetch_me_tv' and method 'onAllClick'");
        target.fetch_me_tv = Utils.castView(view, R.id.fetch_me_tv, "field 'fetch_me_tv'", TextView.class);
        view7f090308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // Three LinearLayout containers bound as plain fields with no listener.
        target.new_order = Utils.findRequiredViewAsType(source, R.id.new_order, "field 'new_order'", LinearLayout.class);
        target.new_order_customer_pickup = Utils.findRequiredViewAsType(source, R.id.new_order_customer_pickup, "field 'new_order_customer_pickup'", LinearLayout.class);
        target.new_order_fetch_me = Utils.findRequiredViewAsType(source, R.id.new_order_fetch_me, "field 'new_order_fetch_me'", LinearLayout.class);
        target.fahuo_lin_pickup = Utils.findRequiredViewAsType(source, R.id.fahuo_lin_pickup, "field 'fahuo_lin_pickup'", LinearLayout.class);
        target.fahuotip_tv_pickup = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv_pickup, "field 'fahuotip_tv_pickup'", TextView.class);
        target.shopAddress_pickup = Utils.findRequiredViewAsType(source, R.id.shopAddress_pickup, "field 'shopAddress_pickup'", TextView.class);
        target.contactInfo_pickup = Utils.findRequiredViewAsType(source, R.id.contactInfo_pickup, "field 'contactInfo_pickup'", TextView.class);
        // The _pickup set begins here. Its ids mirror the unsuffixed ones, and every suffixed id
        // must exist in the layout too, or binding fails even if that set is never shown.
        view = Utils.findRequiredView(source, R.id.fahuo_rel_pickup, "field 'fahuo_rel_pickup' and method 'onAllClick'");
        target.fahuo_rel_pickup = Utils.castView(view, R.id.fahuo_rel_pickup, "field 'fahuo_rel_pickup'", RelativeLayout.class);
        view7f0902f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // Four input fields with no unsuffixed counterpart anywhere in this class.
        target.customer_name_edit_pickup = Utils.findRequiredViewAsType(source, R.id.customer_name_edit_pickup, "field 'customer_name_edit_pickup'", EditText.class);
        target.customer_phone_edit_pickup = Utils.findRequiredViewAsType(source, R.id.customer_phone_edit_pickup, "field 'customer_phone_edit_pickup'", EditText.class);
        target.extension_phone_edit_pickup = Utils.findRequiredViewAsType(source, R.id.extension_phone_edit_pickup, "field 'extension_phone_edit_pickup'", EditText.class);
        target.subscriber_name_edit_pickup = Utils.findRequiredViewAsType(source, R.id.subscriber_name_edit_pickup, "field 'subscriber_name_edit_pickup'", EditText.class);
        view = Utils.findRequiredView(source, R.id.timedelivery_rel_pickup, "field 'timedelivery_rel_pickup' and method 'onAllClick'");
        target.timedelivery_rel_pickup = Utils.castView(view, R.id.timedelivery_rel_pickup, "field 'timedelivery_rel_pickup'", LinearLayout.class);
        view7f09090f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.datetime_tv_pickup = Utils.findRequiredViewAsType(source, R.id.datetime_tv_pickup, "field 'datetime_tv_pickup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goodstype_rel_pickup, "field 'goodstype_rel_pickup' and method 'onAllClick'");
        target.goodstype_rel_pickup = Utils.castView(view, R.id.goodstype_rel_pickup, "field 'goodstype_rel_pickup'", LinearLayout.class);
        view7f09036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.goods_type_tv_pickup = Utils.findRequiredViewAsType(source, R.id.goods_type_tv_pickup, "field 'goods_type_tv_pickup'", TextView.class);
        target.goods_name_edit_pickup = Utils.findRequiredViewAsType(source, R.id.goods_name_edit_pickup, "field 'goods_name_edit_pickup'", EditText.class);
        target.productCount_edit_pickup = Utils.findRequiredViewAsType(source, R.id.productCount_edit_pickup, "field 'productCount_edit_pickup'", EditText.class);
        target.productAmount_edit_pickup = Utils.findRequiredViewAsType(source, R.id.productAmount_edit_pickup, "field 'productAmount_edit_pickup'", EditText.class);
        target.weight_edit_pickup = Utils.findRequiredViewAsType(source, R.id.weight_edit_pickup, "field 'weight_edit_pickup'", EditText.class);
        target.orderRemark_edit_pickup = Utils.findRequiredViewAsType(source, R.id.orderRemark_edit_pickup, "field 'orderRemark_edit_pickup'", EditText.class);
        // sp_count_tv and the RecyclerView below are stored only as references; no adapter or
        // layout manager is set on the RecyclerView here.
        target.sp_count_tv = Utils.findRequiredViewAsType(source, R.id.sp_count_tv, "field 'sp_count_tv'", TextView.class);
        target.products_recy_fetch_me = Utils.findRequiredViewAsType(source, R.id.products_recy_fetch_me, "field 'products_recy_fetch_me'", RecyclerView.class);
        // add_goods_tv is clickable like the rest, so any effect it has on the list comes from
        // onAllClick, not from this class.
        view = Utils.findRequiredView(source, R.id.add_goods_tv, "field 'add_goods_tv' and method 'onAllClick'");
        target.add_goods_tv = Utils.castView(view, R.id.add_goods_tv, "field 'add_goods_tv'", TextView.class);
        view7f090042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        // The _fetch_me set binds its clickable row before its tip text, unlike the other sets.
        // Order has no effect because each lookup is independent of the others.
        view = Utils.findRequiredView(source, R.id.fahuo_rel_fetch_me, "field 'fahuo_rel_fetch_me' and method 'onAllClick'");
        target.fahuo_rel_fetch_me = Utils.castView(view, R.id.fahuo_rel_fetch_me, "field 'fahuo_rel_fetch_me'", RelativeLayout.class);
        view7f0902f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.fahuotip_tv_fetch_me = Utils.findRequiredViewAsType(source, R.id.fahuotip_tv_fetch_me, "field 'fahuotip_tv_fetch_me'", TextView.class);
        target.fahuo_lin_fetch_me = Utils.findRequiredViewAsType(source, R.id.fahuo_lin_fetch_me, "field 'fahuo_lin_fetch_me'", LinearLayout.class);
        target.shopAddress_fetch_me = Utils.findRequiredViewAsType(source, R.id.shopAddress_fetch_me, "field 'shopAddress_fetch_me'", TextView.class);
        target.contactInfo_fetch_me = Utils.findRequiredViewAsType(source, R.id.contactInfo_fetch_me, "field 'contactInfo_fetch_me'", TextView.class);
        // receiving_lin_fetch_me is stored on the activity as a RelativeLayout. The unsuffixed
        // receiving_lin at the end of the constructor is only a click source with no activity
        // field.
        view = Utils.findRequiredView(source, R.id.receiving_lin_fetch_me, "field 'receiving_lin_fetch_me' and method 'onAllClick'");
        target.receiving_lin_fetch_me = Utils.castView(view, R.id.receiving_lin_fetch_me, "field 'receiving_lin_fetch_me'", RelativeLayout.class);
        view7f0906f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.wuaddress_tv_fetch_me = Utils.findRequiredViewAsType(source, R.id.wuaddress_tv_fetch_me, "field 'wuaddress_tv_fetch_me'", TextView.class);
        target.shou_lin_fetch_me = Utils.findRequiredViewAsType(source, R.id.shou_lin_fetch_me, "field 'shou_lin_fetch_me'", LinearLayout.class);
        target.shouAddress_fetch_me = Utils.findRequiredViewAsType(source, R.id.shouAddress_fetch_me, "field 'shouAddress_fetch_me'", TextView.class);
        target.shouInfo_fetch_me = Utils.findRequiredViewAsType(source, R.id.shouInfo_fetch_me, "field 'shouInfo_fetch_me'", TextView.class);
        view = Utils.findRequiredView(source, R.id.timedelivery_rel_fetch_me, "field 'timedelivery_rel_fetch_me' and method 'onAllClick'");
        target.timedelivery_rel_fetch_me = Utils.castView(view, R.id.timedelivery_rel_fetch_me, "field 'timedelivery_rel_fetch_me'", RelativeLayout.class);
        view7f09090e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.datetime_tv_fetch_me = Utils.findRequiredViewAsType(source, R.id.datetime_tv_fetch_me, "field 'datetime_tv_fetch_me'", TextView.class);
        // Only weight and remark inputs are bound for the _fetch_me set; there are no goods name,
        // count or amount inputs for it here.
        target.weight_edit_fetch_me = Utils.findRequiredViewAsType(source, R.id.weight_edit_fetch_me, "field 'weight_edit_fetch_me'", EditText.class);
        target.orderRemark_edit_fetch_me = Utils.findRequiredViewAsType(source, R.id.orderRemark_edit_fetch_me, "field 'orderRemark_edit_fetch_me'", EditText.class);
        // Bound for its click only: the description names just the method, there is no cast, and
        // the view is held solely in view7f0906ef.
        view = Utils.findRequiredView(source, R.id.receiving_lin, "method 'onAllClick'");
        view7f0906ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears this.target before anything else, so a second call throws "Bindings
        // already cleared." instead of nulling the fields again.
        NewOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each activity field so the activity no longer holds views after unbinding.
        // Activity code that touches these fields afterwards gets a NullPointerException.
        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.fahuo_lin = null;
        target.fahuotip_tv = null;
        target.shopAddress = null;
        target.contactInfo = null;
        target.fahuo_rel = null;
        target.shou_lin = null;
        target.wuaddress_tv = null;
        target.shouAddress = null;
        target.shouInfo = null;
        target.timedelivery_rel = null;
        target.datetime_tv = null;
        target.goodstype_rel = null;
        target.goods_type_tv = null;
        target.goods_name_edit = null;
        target.productCount_edit = null;
        target.productAmount_edit = null;
        target.weight_edit = null;
        target.orderRemark_edit = null;
        target.ok_tv = null;
        target.savebill_tv = null;
        target.intra_city_distrib_tv = null;
        target.customer_pick_up_tv = null;
        target.fetch_me_tv = null;
        target.new_order = null;
        target.new_order_customer_pickup = null;
        target.new_order_fetch_me = null;
        target.fahuo_lin_pickup = null;
        target.fahuotip_tv_pickup = null;
        target.shopAddress_pickup = null;
        target.contactInfo_pickup = null;
        target.fahuo_rel_pickup = null;
        target.customer_name_edit_pickup = null;
        target.customer_phone_edit_pickup = null;
        target.extension_phone_edit_pickup = null;
        target.subscriber_name_edit_pickup = null;
        target.timedelivery_rel_pickup = null;
        target.datetime_tv_pickup = null;
        target.goodstype_rel_pickup = null;
        target.goods_type_tv_pickup = null;
        target.goods_name_edit_pickup = null;
        target.productCount_edit_pickup = null;
        target.productAmount_edit_pickup = null;
        target.weight_edit_pickup = null;
        target.orderRemark_edit_pickup = null;
        target.sp_count_tv = null;
        target.products_recy_fetch_me = null;
        target.add_goods_tv = null;
        target.fahuo_rel_fetch_me = null;
        target.fahuotip_tv_fetch_me = null;
        target.fahuo_lin_fetch_me = null;
        target.shopAddress_fetch_me = null;
        target.contactInfo_fetch_me = null;
        target.receiving_lin_fetch_me = null;
        target.wuaddress_tv_fetch_me = null;
        target.shou_lin_fetch_me = null;
        target.shouAddress_fetch_me = null;
        target.shouInfo_fetch_me = null;
        target.timedelivery_rel_fetch_me = null;
        target.datetime_tv_fetch_me = null;
        target.weight_edit_fetch_me = null;
        target.orderRemark_edit_fetch_me = null;

        // Listeners are removed explicitly because they capture the activity through the
        // constructor parameter, so nulling this.target alone would leave the views able to call
        // onAllClick. Each field is then nulled so this object releases the view as well.
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f0902f4.setOnClickListener(null);
        view7f0902f4 = null;
        view7f09090d.setOnClickListener(null);
        view7f09090d = null;
        view7f09036a.setOnClickListener(null);
        view7f09036a = null;
        view7f0905b8.setOnClickListener(null);
        view7f0905b8 = null;
        view7f090780.setOnClickListener(null);
        view7f090780 = null;
        view7f090401.setOnClickListener(null);
        view7f090401 = null;
        view7f0901fc.setOnClickListener(null);
        view7f0901fc = null;
        view7f090308.setOnClickListener(null);
        view7f090308 = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
        view7f09090f.setOnClickListener(null);
        view7f09090f = null;
        view7f09036b.setOnClickListener(null);
        view7f09036b = null;
        view7f090042.setOnClickListener(null);
        view7f090042 = null;
        view7f0902f5.setOnClickListener(null);
        view7f0902f5 = null;
        view7f0906f0.setOnClickListener(null);
        view7f0906f0 = null;
        view7f09090e.setOnClickListener(null);
        view7f09090e = null;
        // receiving_lin has no activity field to clear, so removing its listener here is the only
        // cleanup it gets.
        view7f0906ef.setOnClickListener(null);
        view7f0906ef = null;
    }
}
