/*
 * Shows the user's own delivery providers as a three-column grid, where each cell shows whether
 * that provider is bound, and shows a note about the information service fee. init sets up the
 * title bar, the presenter and the grid adapter once. Every onResume fetches both the provider
 * list and the fee again, so the grid is current when the user comes back from a bind, settings or
 * top-up screen. Tapping an unbound cell asks the server for a binding URL and opens it in a web
 * page. Tapping a bound cell or its button opens the settings or top-up screen with the provider's
 * name and code. Each request sends the stored tokenId as Authorization.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CustomBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自有运力新
 *
 */
public class NewSinceCapacityActivity extends BaseActivity {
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
    @BindView(R.id.servicefee_tv)
    TextView servicefee_tv;
    /**
     * Grid of provider cells, filled by AbilityListAdapter.
     */
    @BindView(R.id.yunli_recy)
    RecyclerView yunli_recy; // 运力
    /**
     * The presenter shared by all three requests in this class; the requests run from onResume, so
     * init must create and attach it first.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * The one list the adapter shows. Each list response clears and refills it in place.
     */
    private List<CustomBean> mList = new ArrayList<>();
    private AbilityListAdapter adapter;
    private JumpruleUtil jumpruleUtil;
    /**
     * The spacing decoration reads spanCount, but the GridLayoutManager in initAdapter is given 3
     * directly, so the column count must be changed in both places together.
     */
    int spanCount = 3;  //每行3列
    int spacing = 20; // item间距
    boolean includeEdge = false; // 是否包含边界
    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_since_capacity;
    }

    /**
     * One-time setup. initAdapter runs here so the adapter exists before any response callback
     * calls setNewData on it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //多状态栏处理
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("自运力管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        // Attaches this activity as the view that the presenter's requests report back to.
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
        initAdapter();

    }

    /**
     * Only the back button is wired to this handler, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        // The base class handling runs first, before the id switch.
        super.onAllClick(view);
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Both requests run again on every resume, including the first, so changes made on the screens
     * this one opens show up when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getcustomList();// 获取运力列表
        customServiceFee();
    }

    /**
     * Reads the fee from the response data as a number. Zero hides the note and any other value
     * shows it. For example "2.5" parses to 2.5, so the note is visible, while "0" or "0.00" parse
     * to 0 and hide it. Data that is not numeric makes parseFloat throw NumberFormatException
     * inside the callback.
     */
    private void customServiceFee() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.customServiceFee, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                // toString on the data needs a non-null value.
                String result2 = obj.toString();
                float ia=Float.parseFloat(result2);
                if (ia==0){
                    servicefee_tv.setVisibility(View.GONE);
                }else {
                    servicefee_tv.setVisibility(View.VISIBLE);
                }
                // The text is set even when the note is hidden. It uses the raw string rather than
                // the parsed float, so "2.50" is shown exactly as sent.
                servicefee_tv.setText("*注：使用自有运力发单，平台将收取"+result2+"元信息服务费。");

            }
        });
    }
    // 查询运力列表
    private void getcustomList() {
        // Fetches the provider list and replaces the grid contents with it.
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization",  MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.customList, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String result2 = obj.toString();
                // Clearing first means each resume replaces the list instead of adding the same
                // providers again.
                mList.clear(); // 清除
                // The data must be a JSON array in string form. An empty array leaves mList empty,
                // so the adapter shows its empty view.
                JSONArray array = JSONArray.parseArray(result2);
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject jsOnObject = (JSONObject) array.get(i);
                        // Each element is written back to JSON and parsed into a CustomBean.
                        CustomBean customBean = JSON.parseObject(jsOnObject.toJSONString(), CustomBean.class);
                        mList.add(customBean);
                    }
                }
                // The refilled mList is passed to the adapter, which redraws the grid.
                adapter.setNewData(mList);
            }

        });
    }
    // 适配器
    private void initAdapter() {
        // The activity is passed as the context for image loading and for starting screens from
        // the cells.
        adapter = new AbilityListAdapter(R.layout.item_yunli2_layout, this);
        // When there is no data, the no-data layout is placed in the RecyclerView's parent.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) yunli_recy.getParent());
        yunli_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        yunli_recy.setLayoutManager(new GridLayoutManager(this, 3));
        yunli_recy.setAdapter(adapter);
    }

    /**
     * Binds one CustomBean per cell. A status of "DISABLE" marks a provider as unbound, and any
     * other status is treated as bound.
     */
    class AbilityListAdapter extends BaseQuickAdapter<CustomBean, BaseViewHolder> {
        private Context mContext;

        public AbilityListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        /**
         * Cells are recycled, so every call sets all visibility, text and listeners from the
         * current item, and nothing is left over from an earlier item.
         */
        @Override
        protected void convert(BaseViewHolder helper, CustomBean item) {

            TextView bind_btn = (TextView) helper.getView(R.id.bind_btn);
            TextView see_btn = (TextView) helper.getView(R.id.see_btn);
            TextView balance_tv = (TextView) helper.getView(R.id.balance_tv);
            ImageView bianjiImg = (ImageView) helper.getView(R.id.bianji_img);
            ImageView yibangImg = (ImageView) helper.getView(R.id.yibang_img);
            ImageView yunliimg = (ImageView) helper.getView(R.id.yunli_logo_img);
            GlideUtil.GlideUtils(mContext,item.getDeliveryIcon(),yunliimg);
            helper.setText(R.id.deliveryName_tv,item.getDeliveryName());
            // An empty balance shows "¥ 0.00". Any other balance is shown as the server sent it.
            balance_tv.setText(StringUtils.isEmpty(item.getBalance()) ? "¥ 0.00" : item.getBalance());
            // equals is called on the status, so each item must carry a non-null status.
            if (item.getStatus().equals("DISABLE")) { // 已解绑
                // Delivery codes 39 and 100 get the "绑定列表" label, and every other code gets "去绑定".
                bind_btn.setText(item.getDeliveryCode() == 39 || item.getDeliveryCode() == 100 ? "绑定列表" : "去绑定");
                bind_btn.setVisibility(View.VISIBLE);
                see_btn.setVisibility(View.GONE);
                yibangImg.setVisibility(View.GONE);
            } else { // 绑定状态
                bind_btn.setVisibility(View.GONE);
                see_btn.setVisibility(View.VISIBLE);
                // "Y".equals also handles a null bindStatus, which counts as not "Y" and gives the
                // "去查看" label.
                see_btn.setText("Y".equals(item.getBindStatus()) ? "去充值" : "去查看");
                yibangImg.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on each bind so that it acts on the item now shown, not the
            // item this view held before.
            helper.itemView.setOnClickListener(v -> {
                if (item.getStatus().equals("DISABLE")) {
                    // 去绑定
                    getcustomBind(item.getDeliveryCode());
                } else {
                    // 编辑
                    Intent intent = new Intent(mContext, CapacitySettingActivity.class);
                    intent.putExtra("name", item.getDeliveryName());
                    intent.putExtra("deliveryCode", item.getDeliveryCode());
                    mContext.startActivity(intent);
                }
            });
            // Uses the same "Y" test as the label above, so the button opens the screen its text
            // names.
            see_btn.setOnClickListener(v -> { // 去充值
                if ("Y".equals(item.getBindStatus())) { // 绑定状态
                    Intent intent = new Intent(mContext, SelfPropulsionTopUpActivity.class);
                    intent.putExtra("deliveryName", item.getDeliveryName());
                    intent.putExtra("deliveryCode", item.getDeliveryCode());
                    mContext.startActivity(intent);
                } else {

                    // When bindStatus is not "Y", the button opens the same settings screen as
                    // tapping a bound cell.
                    Intent intent = new Intent(mContext, CapacitySettingActivity.class);
                    intent.putExtra("name", item.getDeliveryName());
                    intent.putExtra("deliveryCode", item.getDeliveryCode());
                    mContext.startActivity(intent);
                }

            });

        }
    }
    // 运力绑定
    private void getcustomBind(Integer id) {
        // Sends the provider's delivery code as "id" and takes the response data as a URL string,
        // which it opens in NewWebActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.customBind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String result2 = obj.toString();
                // The outer activity is named as the context because this code runs inside an
                // anonymous callback.
                Intent intent = new Intent(NewSinceCapacityActivity.this, NewWebActivity.class);
                intent.putExtra("url", result2);
                startActivity(intent);
            }

        });
    }
}
