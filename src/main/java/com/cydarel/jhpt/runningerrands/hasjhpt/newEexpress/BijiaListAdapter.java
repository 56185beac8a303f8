/*
 * Adapter for a price-comparison list of BillingModel quotes, one row per delivery channel.
 * onBindViewHolder fills each row from its model: a successful quote (status 1) shows the price
 * block, and a failed one (status 2) shows a grey second layout with an error message and one
 * action chosen by error type. A caller-supplied map from row index to Boolean decides which rows'
 * checkboxes are checked and highlighted. Clickable parts of a row carry the row index as a tag
 * and route to onClick, which passes it to the registered OnItemClickListener. Tapping the
 * special-period notice copies that model's time strings into listStr and opens a dialog that
 * shows them in a two-column grid through the inner ListAdapter.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.view.ExpandTextView;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BijiaListAdapter extends RecyclerView.Adapter<BijiaListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BillingModel> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared buffer for the dialog grid. Each tap on a special-period notice refills it, and
     * initAdapter hands this same instance to ListAdapter.
     */
    private List<String> listStr = new ArrayList<>();
    private int mposition;
    /**
     * Keyed by row index. The constructor and setMaps replace it with the caller's own map
     * instance, so bind reads the caller's current values.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    private ListAdapter listAdapter;

    /**
     * Keeps references to the caller's list and map, not copies.
     */
    public BijiaListAdapter(Context context, List<BillingModel> list, HashMap<Integer, Boolean> Map) {
        this.mposition = 0;
        this.context = context;
        this.list = list;
        this.Maps = Map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_price_comparison, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final BillingModel model = list.get(i);
        // The DIN font is loaded from the app's assets on every bind and applied to the two price
        // texts.
        Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "font/DINCond-Bold.otf");
        viewHolder.yuanjia_tv.setTypeface(mTypeFace);
        viewHolder.estimate_tv.setTypeface(mTypeFace);
        //是否展示指派骑手
        viewHolder.kd_zdqs.setVisibility(model.getIsAssign() == null || model.getIsAssign() == 0 ? View.GONE : View.VISIBLE);
        // The label depends only on whether riderFlag is empty. Visibility comes from isAssign,
        // where null and 0 both hide it.
        viewHolder.kd_zdqs.setText(StringUtils.isEmpty(model.getRiderFlag()) ? "指派骑手>" : "已指派骑手");
        GlideUtil.GlideUtils(context, model.getIcon(), viewHolder.kd_icon);
        viewHolder.kd_name.setText(model.getDeliveryChannelName());//配送平台名称

        // The discount text is split at 折. For example, "8.5折起" gives ["8.5","起"], so discount_tv
        // shows "8.5" and dw_tv shows "折起". "8.5折" gives a single part because split drops
        // trailing empty strings, so dw_tv shows just "折".
        if (StringUtils.isEmpty(model.getDeliveryShowDiscount())) {
            viewHolder.discount_tv.setVisibility(View.GONE);
            viewHolder.dw_tv.setVisibility(View.GONE);
        } else {
            viewHolder.discount_tv.setVisibility(View.VISIBLE);
            viewHolder.dw_tv.setVisibility(View.VISIBLE);
            String[] s = model.getDeliveryShowDiscount().split("折");
            viewHolder.discount_tv.setText(s[0]);
            if (s.length>1){
                viewHolder.dw_tv.setText("折"+s[1]);
            }else {
                viewHolder.dw_tv.setText("折");
            }
        }
        // The model's distance is shown after the prefix 约.
        viewHolder.distance_tv.setText("约" + model.getDistance());//距离

        if (StringUtils.isEmpty(model.getDeliveryExplain())) {
            viewHolder.tip_tv.setVisibility(View.GONE);
        } else {
            viewHolder.tip_tv.setVisibility(View.VISIBLE);
            viewHolder.tip_tv.setText(model.getDeliveryExplain());
        }

        // Only deliveryType 4 shows isziyun_img.
        viewHolder.isziyun_img.setVisibility(model.getDeliveryType() == 4 ? View.VISIBLE : View.GONE);
        // The insurance row appears only when isSupportInsurance is 1. Its checkbox always mirrors
        // the model's chosen-insurance flag.
        viewHolder.isSupportInsurance_rel.setVisibility(model.getIsSupportInsurance() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.rbutton1.setChecked(model.isChoosedInsurance());
        //特殊时段
        if (model.getIsSpecialDateBetween() == null) {
            viewHolder.staggertip_tv.setVisibility(View.GONE);
        } else if (model.getIsSpecialDateBetween() == 1) {//存在特殊时段
            // Only the value 1 shows the special-period text. Null and every other value hide it.
            viewHolder.staggertip_tv.setVisibility(View.VISIBLE);
            viewHolder.staggertip_tv.setText(model.getSupplierSpecialDateListDesc());
        } else {
            viewHolder.staggertip_tv.setVisibility(View.GONE);
        }


        // The lambda captures this bind's model. It copies that model's special-date strings into
        // listStr before opening the dialog, so the grid shows this channel's periods.
        viewHolder.staggertip_tv.setOnClickListener(v -> {
            listStr.clear();
            for (int j = 0; j < model.getSupplierSpecialDateList().size(); j++) {
                listStr.add(model.getSupplierSpecialDateList().get(j));
            }
            settip(model.getDeliveryChannelName(), model.getSupplierSpecialDateListDesc());
        });


        // Status 1 shows the enabled top block and price area and hides the failed layout. A
        // status other than 1 or 2 changes none of these views, leaving whatever this recycled
        // holder showed last.
        if (model.getStatus() == 1) {//报价成功
            viewHolder.topRel.setEnabled(true);
            viewHolder.topRel.setVisibility(View.VISIBLE);
            viewHolder.bijia_rel2.setVisibility(View.GONE);
            viewHolder.view_bg.setVisibility(View.GONE);
            viewHolder.price_rel.setVisibility(View.VISIBLE);
            //补贴款
            if (model.getDiscountMoney().equals("0.00")) {
                viewHolder.subsidy_tv.setVisibility(View.GONE);
                viewHolder.sub_lin.setVisibility(View.GONE);
            } else {
                viewHolder.subsidy_tv.setVisibility(View.VISIBLE);
                viewHolder.sub_lin.setVisibility(View.VISIBLE);
                viewHolder.subsidy_tv.setText(model.getDiscountMoney());
            }

            viewHolder.yuanjia_tv.setText("原价 ¥" + model.getOriginalMoney());
            viewHolder.yuanjia_tv.getPaint().setAntiAlias(true);
            viewHolder.estimate_tv.setText("¥" + model.getEstimateMoney());
        } else if (model.getStatus() == 2) {//报价失败
            viewHolder.topRel.setVisibility(View.GONE);
            viewHolder.bijia_rel2.setVisibility(View.VISIBLE);
            GlideUtil.GlideUtils(context, model.getIcon(), viewHolder.kd_icon2);
            viewHolder.kd_name2.setText(model.getDeliveryChannelName());
            viewHolder.kd_name2.setTextColor(Color.parseColor("#A0A0A0"));
            // R.string.callkefu is filled with the model's error message and rendered as HTML.
            viewHolder.tip_tv2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.callkefu),model.getErrorMsg())));

            // All three action views are hidden first. Then errorType 4 shows open_tv, 3 shows
            // zcopen_tv and 2 shows tipps_tv; any other type leaves all three hidden.
            viewHolder.open_tv.setVisibility(View.GONE);
            viewHolder.tipps_tv.setVisibility(View.GONE);
            viewHolder.zcopen_tv.setVisibility(View.GONE);

            if (model.getErrorType() == 4) {
                viewHolder.open_tv.setVisibility(View.VISIBLE);
                viewHolder.tipps_tv.setVisibility(View.GONE);
                viewHolder.zcopen_tv.setVisibility(View.GONE);
            } else if (model.getErrorType() == 3) {
                viewHolder.zcopen_tv.setVisibility(View.VISIBLE);
                viewHolder.open_tv.setVisibility(View.GONE);
                viewHolder.tipps_tv.setVisibility(View.GONE);
            } else if (model.getErrorType() == 2) {
                viewHolder.open_tv.setVisibility(View.GONE);
                viewHolder.zcopen_tv.setVisibility(View.GONE);
                viewHolder.tipps_tv.setVisibility(View.VISIBLE);
            }
        }

        // The checked state comes from Maps at this row index. Checked rows get the bg_bijia_btn
        // background and unchecked rows get white.
        viewHolder.rbutton.setChecked(Maps.get(i));
        if (viewHolder.rbutton.isChecked()) {
            viewHolder.topRel.setBackgroundResource(R.drawable.bg_bijia_btn);
        } else {
            viewHolder.topRel.setBackgroundResource(R.color.white);
        }

        // Each clickable part is tagged with the row index because onClick reads the position from
        // the tag, not from the holder.
        viewHolder.bijia_rel2.setTag(i);
        viewHolder.bijia_rel2.setOnClickListener(this);
        viewHolder.bijia_rel.setTag(i);
        viewHolder.bijia_rel.setOnClickListener(this);
        viewHolder.isSupportInsurance_rel.setTag(i);
        viewHolder.isSupportInsurance_rel.setOnClickListener(this);
        viewHolder.open_tv.setTag(i);
        viewHolder.open_tv.setOnClickListener(this);
        viewHolder.zcopen_tv.setTag(i);
        viewHolder.zcopen_tv.setOnClickListener(this);
        viewHolder.kd_zdqs.setTag(i);
        viewHolder.kd_zdqs.setOnClickListener(this);
    }

    public void setpositon(int position) {
        this.mposition = position;
    }

    /**
     * Swaps in the caller's selection map and rebinds every row so checkboxes and backgrounds
     * follow it.
     */
    public void setMaps(HashMap<Integer, Boolean> map) {
        this.Maps = map;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One row per quote; the adapter has no header or footer rows.
        return list.size();
    }

    /**
     * Only swaps the list reference. Rows refresh when the caller next triggers a notify method.
     */
    public void setData(List<BillingModel> list) {
        this.list = list;
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bijia_rel)
        RelativeLayout bijia_rel;
        @BindView(R.id.topRel)
        RelativeLayout topRel;
        @BindView(R.id.price_rel)
        RelativeLayout price_rel;
        @BindView(R.id.kd_icon)
        ImageView kd_icon;
        @BindView(R.id.isxuanzhong)
        ImageView isxuanzhong;
        @BindView(R.id.kd_name)
        TextView kd_name;
        @BindView(R.id.discount_tv)
        TextView discount_tv;
        @BindView(R.id.dw_tv)
        TextView dw_tv;
        @BindView(R.id.yuanjia_tv)
        TextView yuanjia_tv;
        @BindView(R.id.estimate_tv)
        TextView estimate_tv;
        @BindView(R.id.subsidy_tv)
        TextView subsidy_tv;
        @BindView(R.id.tips_tv)
        TextView tips_tv;
        @BindView(R.id.staggertip_tv)
        TextView staggertip_tv;
        @BindView(R.id.distance_tv)
        TextView distance_tv;
        @BindView(R.id.view_bg)
        View view_bg;
        @BindView(R.id.tip_tv)
        TextView tip_tv;
        @BindView(R.id.rbutton)
        CheckBox rbutton;
        @BindView(R.id.sub_lin)
        LinearLayout sub_lin;
        @BindView(R.id.price_lin)
        LinearLayout price_lin;
        @BindView(R.id.isziyun_tv)
        TextView isziyun_tv;
        @BindView(R.id.isziyun_img)
        ImageView isziyun_img;
        @BindView(R.id.tips_lin)
        LinearLayout tips_lin;
        @BindView(R.id.kefu_tv)
        TextView kefu_tv;

        @BindView(R.id.bijia_rel2)
        RelativeLayout bijia_rel2;
        @BindView(R.id.kd_icon2)
        ImageView kd_icon2;
        @BindView(R.id.kd_name2)
        TextView kd_name2;
        @BindView(R.id.tip_tv2)
        TextView tip_tv2;
        @BindView(R.id.etv_content)
        ExpandTextView etv_content;

        @BindView(R.id.open_tv)
        TextView open_tv;
        @BindView(R.id.zcopen_tv)
        TextView zcopen_tv;
        @BindView(R.id.tipps_tv)
        TextView tipps_tv;
        @BindView(R.id.kd_zdqs)
        TextView kd_zdqs;
        @BindView(R.id.isSupportInsurance_rel)
        RelativeLayout isSupportInsurance_rel;
        @BindView(R.id.rbutton1)
        CheckBox rbutton1;
        /**
         * Keeps the row's root view alongside the bound children.
         */
        View myView;

        public ViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            // Runs after super so the binding looks up views under the same item view the holder
            // wraps.
            ButterKnife.bind(this, itemView);
        }
    }

    //设置点击监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onClick(View v) {
        // Every view registered in onBindViewHolder gets an Integer tag just before, so this cast
        // gets the row index.
        int positon = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                // A view with id worecord_recy reports PRACTISE; any other registered view reports
                // ITEM.
                case R.id.worecord_recy:    //这里实现按钮的监听
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, positon);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, positon);
                    break;
            }
        }
    }

    /**
     * 设置RecyclerView中的View类型的枚举
     **/
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    // 1.自定义点击监听的接口//
    public interface OnItemClickListener {
        //用于回调的方法,参数为当前点击的view、点击的是哪个、点击的是第几
        void onItemClick(View view, ViewName viewName, int pos);

        void onItemLongClick(View view);
    }

    /**
     * Opens a centred, full-width dialog over a half-dimmed background that closes on an outside
     * tap. The title is the channel name followed by 特殊时段, the grid is filled from listStr, and
     * ok_tv dismisses the dialog.
     */
    private void settip(String title, String content) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_staggerpeaktime)   //代码设置view布局
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {//初始化视图
                    ((TextView) view.findViewById(R.id.title_tv)).setText(title + "特殊时段");
                    // Builds the grid when the dialog view is created, so it shows listStr as
                    // refilled by the tap that opened it.
                    initAdapter((RecyclerView) view.findViewById(R.id.time_rel));
                    view.findViewById(R.id.ok_tv).setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * A new ListAdapter is created each time the dialog opens. layout_wuxml appears as the empty
     * view when listStr has no entries.
     */
    private void initAdapter(RecyclerView recyclerview) {
        listAdapter = new ListAdapter(R.layout.layout_text, context);
        listAdapter.setEmptyView(R.layout.layout_wuxml, (ViewGroup) recyclerview.getParent());
        // Two columns, so the time strings fill the grid row by row, two at a time.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerview.setAdapter(listAdapter);
        // Passes the shared listStr instance itself as the grid's data.
        listAdapter.setNewData(listStr);
    }


    /**
     * Grid adapter for the dialog; each cell writes one time string into nametime.
     */
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.nametime, item);
        }
    }
}
