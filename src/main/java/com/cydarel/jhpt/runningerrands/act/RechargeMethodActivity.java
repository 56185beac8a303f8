/*
 * Shows the available balance passed in through the "usableAmt" intent extra, drawn in a font
 * loaded from assets, above a two-row list for choosing WeChat or Alipay for a recharge. The
 * position field is shared by the activity and its inner adapter. Tapping a row stores that row's
 * index and redraws the list so only that row shows the selected mark. Tapping addclerk maps the
 * stored index to payMode, 0 to "WX" and anything else to "ZFB"; the back icon closes the screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 充值-选择充值方式
 */
public class RechargeMethodActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.clerk_recy)
    RecyclerView recyclerView;
    @BindView(R.id.addclerk)
    LinearLayout addclerk;
    @BindView(R.id.usableAmt_tv)
    TextView usableAmt_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    private ListAdapter adapter;

    private List<String> stringList = new ArrayList<>();

    /**
     * Index of the selected row; starting at 0 selects the first row (微信), matching payMode's
     * starting value "WX".
     */
    private int position = 0;
    private Typeface tf;
    private AssetManager mgr;
    private String usableAmt;
    /**
     * Only changes when addclerk is tapped, where it is worked out from position.
     */
    private String payMode="WX";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_recharge_method;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(RechargeMethodActivity.this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();//沉浸式状态栏

        tvTitle.setText("充值");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        usableAmt = getIntent().getStringExtra("usableAmt");

        usableAmt_tv.setText(usableAmt);

        // 通过AssetManager获取assets文件夹下的文件的AssetManager对象
        mgr = this.getAssets();
        // 从assets中加载字体文件
        tf = Typeface.createFromAsset(mgr, "font/DINCond-Bold.otf");
        usableAmt_tv.setTypeface(tf);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new ListAdapter(R.layout.item_pay_layout, RechargeMethodActivity.this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Order matters: convert picks each row's icon by its index, so row 0 must be 微信 and row 1
        // 支付宝. Clearing first keeps the list at exactly two entries.
        stringList.clear();
        stringList.add("微信");
        stringList.add("支付宝");

        adapter.setNewData(stringList);
    }

    @OnClick({R.id.iv_back, R.id.addclerk})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.addclerk:
                // For example, after tapping the second row position is 1, so this click sets
                // payMode to "ZFB".
                if(position==0){
                    payMode = "WX";
                }else {
                    payMode = "ZFB";
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /***
     * ListAdapter
     */
    class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public ListAdapter(int layoutId, Context context) {
            super(layoutId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {

            ImageView pay_img = (ImageView) baseViewHolder.getView(R.id.pay_img);
            ImageView xuanze_img = (ImageView) baseViewHolder.getView(R.id.xuanze_img);

            // The icon comes from the row index, not from the label s: row 0 gets the WeChat icon
            // and every other row the Alipay icon.
            if (baseViewHolder.getLayoutPosition() == 0) {
                pay_img.setBackgroundResource(R.mipmap.wechat_new);
            } else {
                pay_img.setBackgroundResource(R.mipmap.alipay);
            }
            // Only the row whose index equals position shows xuanz; every other row is reset to
            // wdaaaa, which recycled views need.
            if (position == baseViewHolder.getLayoutPosition()) {
                xuanze_img.setBackgroundResource(R.mipmap.xuanz);
            } else {
                xuanze_img.setBackgroundResource(R.drawable.wdaaaa);
            }

            baseViewHolder.itemView.setOnClickListener(v -> {
                // For example, tapping row 1 sets position to 1; notifyDataSetChanged then rebinds
                // both rows, so row 1 gains the selected mark and row 0 loses it.
                position = baseViewHolder.getLayoutPosition();
                notifyDataSetChanged();
            });

        }
    }
}
