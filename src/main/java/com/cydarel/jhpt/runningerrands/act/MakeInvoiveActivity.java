/*
 * Shows an invoice-application screen: a horizontal row of three sort tabs above a list of invoice
 * rows. A title-bar button opens a bottom dialog for choosing how the list is grouped. init styles
 * the title bar and builds both lists, and opening the dialog builds a third list of two grouping
 * choices. Shared fields carry state between these parts: sortPosition, the chosen tab, decides
 * which rows show checkboxes and whether the bottom bar is visible. typeposition, the chosen
 * grouping, picks the row layout each time the invoice adapter is rebuilt.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description:申请开票页面
 */
public class MakeInvoiveActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.sort_recy)
    RecyclerView sort_recy;
    @BindView(R.id.time_lin)
    LinearLayout time_lin;
    @BindView(R.id.search2_lin)
    LinearLayout search2_lin;
    @BindView(R.id.botton_lin)
    LinearLayout botton_lin;
    @BindView(R.id.invoive_recy)
    RecyclerView invoive_recy;
    @BindView(R.id.open_invoive_tv)
    TextView open_invoive_tv;
    private BaseAllPresenterImpl baseAllPresenter;
    private List<String> sortlist = new ArrayList<>();
    private SortlistAdapter sortlistAdapter;
    /**
     * Index of the selected sort tab. Starting at 1 selects the second of the three tabs, the only
     * one for which checkboxes and the bottom bar appear.
     */
    private int sortPosition = 1;
    /**
     * Set when the grouping dialog builds its view and used by TypeListAdapter to close it, so a
     * grouping row can only be tapped after that assignment.
     */
    private IDialog soreListDialog;
    private TypeListAdapter typeListAdapter;
    private List<String> typelist = new ArrayList<>();
    private int method = 0;
    /**
     * Tracks whether the date filter row is shown; each tap on the search area flips it.
     */
    private boolean isSearch = false;
    private InvoiveAdapter invoiveAdapter;
    private List<String> list = new ArrayList<>();
    private PopupWindow mPopWindow;
    /**
     * The chosen grouping: 0 uses the per-day row layout, and any other value uses the per-order
     * layout.
     */
    private int typeposition = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("申请开票");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("按天统计");
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; otherwise the arrow would not appear.
        Drawable mMore = getResources().getDrawable(R.mipmap.xia);
        mMore.setBounds( 0, 0,mMore.getMinimumWidth(), mMore.getMinimumHeight());
        tvRtTitle.setCompoundDrawables( null, null, mMore,null);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        // Starts with typeposition 0, so the list first uses the per-day layout, matching the
        // title text set above.
        initInvoiveAdapter(typeposition);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title,R.id.open_invoive_tv,R.id.search2_lin})
    public void onAllClick(View v) {
        // The base class sees every click before the switch below runs.
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                getSortListDialog();
                break;
            case R.id.open_invoive_tv://开票
                startActivity(new Intent(this, OutInvoiceActivity.class));
                break;
            case R.id.search2_lin://搜索
                // Each tap toggles the filter row: the first tap shows it and the next hides it.
                isSearch = !isSearch;
                time_lin.setVisibility(isSearch ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_make_invoive;
    }

    private void initAdapter(){
        sortlistAdapter = new SortlistAdapter(R.layout.item_sort_invoice_layout,this);
        sort_recy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        sort_recy.setAdapter(sortlistAdapter);
        // Cleared before filling so that a repeated call would not leave six tabs.
        sortlist.clear();
        sortlist.add("全部");
        sortlist.add("可开票订单");
        sortlist.add("已开票订单");
        sortlistAdapter.setNewData(sortlist);
    }

    //点击状态弹窗
    private void getSortListDialog(){
        // Builds a full-width dialog anchored to the bottom over a half-dimmed background. It
        // closes on a tap outside it or on its title area. Its contents are set up in the child
        // listener each time the dialog is built.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, layoutRes) -> {
                    TextView title_name = v.findViewById(R.id.title_name_tv);
                    title_name.setText("状态列表");
                    // Stored here so that TypeListAdapter's click handler can close this dialog.
                    soreListDialog = dialog;
                    RecyclerView type_recy = v.findViewById(R.id.type_recy);
                    initTypeAdapter(type_recy);
                    View title = v.findViewById(R.id.title);
                    title.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initTypeAdapter(RecyclerView recyclerView){
        typeListAdapter = new TypeListAdapter(R.layout.item_store_dy_layout,this);
        typeListAdapter.setEmptyView(R.layout.public_list_no_data2,(ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(typeListAdapter);
        // Each opening of the dialog makes a new adapter over the same list, so the list is
        // cleared first to keep exactly two choices.
        typelist.clear();
        typelist.add("按天统计");
        typelist.add("按订单统计");
        typeListAdapter.setNewData(typelist);
    }

    private void initInvoiveAdapter(Integer type){
        // Builds a new adapter on every call rather than swapping data, because the row layout
        // depends on type: 0 gives per-day rows and 1 gives per-order rows.
        invoiveAdapter = new InvoiveAdapter(type == 0 ? R.layout.item_day_layout :
                R.layout.item_order_invoive_layout,this,type);
        invoive_recy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        invoive_recy.setAdapter(invoiveAdapter);
        // Refilled with the twenty strings "0" to "19". convert never reads the item, so only the
        // number of rows matters.
        list.clear();
        for (int i = 0;i < 20;i++){
            list.add(""+i);
        }
        invoiveAdapter.setNewData(list);
    }

    class SortlistAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        private Context mContext;

        public SortlistAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView name_tv = (TextView) helper.getView(R.id.name_tv);
            View view_div = (View) helper.getView(R.id.view_div);
            name_tv.setText(item);
            // Shows the selected tab in blue with its underline, and every other tab in grey with
            // the underline hidden.
            if (sortPosition == helper.getAdapterPosition()){
                name_tv.setTextColor(Color.parseColor("#3964DC"));
                view_div.setVisibility(View.VISIBLE);
            }else {
                name_tv.setTextColor(Color.parseColor("#999999"));
                view_div.setVisibility(View.GONE);
            }
            // Tapping a tab records its position, shows the bottom bar only for position 1, and
            // redraws this tab strip and the invoice list, whose rows read sortPosition in
            // convert. For example, tapping the third tab sets sortPosition to 2, which hides the
            // bottom bar and every checkbox.
            helper.itemView.setOnClickListener(view -> {
                sortPosition = helper.getAdapterPosition();
                botton_lin.setVisibility(sortPosition == 1 ? View.VISIBLE : View.GONE);
                notifyDataSetChanged();
                invoiveAdapter.notifyDataSetChanged();
            });
        }
    }

    class TypeListAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        private Context mContext;

        public TypeListAdapter(int layoutId, Context context) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name_tv, item);

            helper.itemView.setOnClickListener(view -> {
                // Position 0 or 1 in the two-choice list becomes typeposition, and the invoice
                // list is rebuilt with the matching layout before the dialog closes.
                typeposition = helper.getLayoutPosition();
                // The title-bar button then shows the chosen grouping's label.
                tvRtTitle.setText(item);
                initInvoiveAdapter(typeposition);
                soreListDialog.dismiss();
            });
        }
    }

    class InvoiveAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        private Context mContext;
        /**
         * Fixed for each adapter instance, which is why a grouping change rebuilds the adapter.
         */
        private int type = 0;

        public InvoiveAdapter(int layoutId, Context context,int types) {
            super(layoutId);
            this.mContext = context;
            this.type = types;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            CheckBox is_cbx = helper.getView(R.id.is_cbx);
            // Checkboxes appear only while sortPosition is 1.
            is_cbx.setVisibility(sortPosition == 1 ? View.VISIBLE : View.GONE);
            // tip_lin is looked up only for the per-order layout (type 1). It is hidden on the
            // second tab and shown on the first and third, the reverse of the checkbox.
            if (type == 1){
                LinearLayout tip_lin = (LinearLayout) helper.getView(R.id.tip_lin);
                tip_lin.setVisibility(sortPosition == 1 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
