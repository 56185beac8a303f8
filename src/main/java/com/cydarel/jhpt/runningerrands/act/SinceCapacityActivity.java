/*
 * Shows the list of the user's own delivery carriers with their bind state and balance, plus a
 * service-fee notice, and lets the user bind or configure each carrier. Every time the screen
 * resumes it requests the carrier list and the fee, sending the stored token with both. The list
 * response is parsed into CustomBean rows for the inner adapter. Tapping an unbound row's bind
 * label sends another request whose returned URL opens in NewWebActivity. Tapping modify opens
 * CapacitySettingActivity for that carrier.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自运力管理
 */

public class SinceCapacityActivity extends BaseActivity {

    /**
     * Set by SinceCapacityActivity_ViewBinding from the activity's window; only ivBack gets a
     * click listener, and that listener calls onAllClick.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.shippingability_recy)
    RecyclerView shippingability_recy;
    @BindView(R.id.servicefee_tv)
    TextView servicefee_tv;
    private JumpruleUtil jumpruleUtil;

    /**
     * Created and attached to this activity in init, then used by all three requests below.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private AbilityListAdapter adapter;
    /**
     * Backing list handed to the adapter; getcustomList clears and refills this same instance on
     * each response.
     */
    private List<CustomBean> mList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_since_capacity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)// 添加状态栏marguntop
                .statusBarDarkFont(true)
                .init();

        tvTitle.setText("自运力管理");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
        initAdapter();
    }

    /**
     * Back is the only view wired to this handler, so for any other id only the base class call
     * runs.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        int viewID = view.getId();
        if (viewID == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests run on every resume, not only on first display, so returning from the
        // binding web page or the settings screen reloads the list and the fee.
        getcustomList();

        customServiceFee();
    }

    private void initAdapter() {
        // The activity itself is the context used for loading icons and for starting
        // CapacitySettingActivity.
        adapter = new AbilityListAdapter(R.layout.item_since_layout, this);
        // The empty layout is attached to the RecyclerView's parent and appears when the adapter
        // has no items, for example when the server returns an empty array.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) shippingability_recy.getParent());
        shippingability_recy.setLayoutManager(new LinearLayoutManager(this));
        shippingability_recy.setAdapter(adapter);
    }

    private void getcustomList() {
        Map<String, Object> map = new HashMap<>();
        // The stored token goes in as the Authorization parameter, as in the other two requests.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.customList, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object o1 = model.getData();
                Gson gson = new Gson();
                // The response data must have a text form that fastjson can parse as a JSON array;
                // each element is then mapped to a CustomBean by field name.
                String json = o1.toString();
                // Clearing before refilling keeps repeated resumes from duplicating rows.
                mList.clear();
                JSONArray jsonarr = JSONArray.parseArray(json);//，JSONArrary这个对象就可以操作这个字符串
                if (jsonarr.size() > 0) {
                    for (int i = 0; i < jsonarr.size(); i++) {//循环
                        CustomBean customBean = null;
                        JSONObject jo = (JSONObject) jsonarr.get(i);//得到每个对象
                        customBean = JSON.parseObject(jo.toJSONString(), CustomBean.class);
                        mList.add(customBean);

                    }
                }
                // This also runs when the array is empty, so rows left over from an earlier load
                // are removed.
                adapter.setNewData(mList);
            }
        });
    }

    /**
     * The id is the row's delivery code; the text form of the response data is passed to
     * NewWebActivity under the extra key "url".
     */
    private void getcustomBind(Integer id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.customBind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object o1 = model.getData();
                Gson gson = new Gson();
                String json = o1.toString();
                Intent intent = new Intent(SinceCapacityActivity.this, NewWebActivity.class);
                intent.putExtra("url", json);
                startActivity(intent);

            }
        });
    }

    //获取信息服务费
    private void customServiceFee() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.customServiceFee, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object o1 = model.getData();
                Gson gson = new Gson();
                String json = o1.toString();

                // The fee text must be numeric. A value of "0" or "0.00" hides the notice; a value
                // of "5.5" shows it with the raw text, ending in 5.5元信息服务费. Non-numeric text makes
                // parseFloat throw NumberFormatException.
                Float fee = Float.parseFloat(json);
                servicefee_tv.setVisibility(fee == 0 ? View.GONE : View.VISIBLE);
                servicefee_tv.setText("*注：使用自有运力发单，平台将收取" + json + "元信息服务费。");
            }
        });
    }

    /**
     * Binds one CustomBean per row. Listeners are set again on every bind because a recycled view
     * would otherwise keep the lambdas that captured an earlier bean.
     */
    class AbilityListAdapter extends BaseQuickAdapter<CustomBean, BaseViewHolder> {
        private Context mContext;

        public AbilityListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomBean bean) {
            TextView balance_tv = helper.getView(R.id.balance_tv);
            TextView bind_tv = helper.getView(R.id.bind_tv);
            TextView modify_tv = helper.getView(R.id.modify_tv);

            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            GlideUtil.GlideUtils(mContext, bean.getDeliveryIcon(), yunli_logo_img);

            helper.setText(R.id.deliveryName_tv, bean.getDeliveryName());

            // Status "DISABLE" marks an unbound carrier: its modify button is hidden and the bind
            // label invites binding. Any other status is shown as bound.
            modify_tv.setVisibility(bean.getStatus().equals("DISABLE") ? View.GONE : View.VISIBLE);
            // Balance is shown only when StringUtils.isEmpty reports text present.
            balance_tv.setVisibility(!StringUtils.isEmpty(bean.getBalance()) ? View.VISIBLE : View.GONE);
            balance_tv.setText(bean.getBalance());

            if (bean.getStatus().equals("DISABLE")) {
                // Delivery code 39 gets the label "绑定列表" instead of "去绑定"; both labels start the
                // same bind request.
                bind_tv.setText(bean.getDeliveryCode() == 39 ? "绑定列表" : "去绑定");
                bind_tv.setTextColor(getResources().getColor(R.color.blue3a));
            } else {
                bind_tv.setText("已绑定");
                bind_tv.setTextColor(getResources().getColor(R.color.color_999999));
            }

            // Only unbound rows react, so tapping "已绑定" does nothing.
            helper.getView(R.id.bind_tv).setOnClickListener(view -> {
                if (bean.getStatus().equals("DISABLE")) {
                    getcustomBind(bean.getDeliveryCode());
                }
            });

            // This listener is always set, but the button is visible only on rows whose status is
            // not DISABLE.
            helper.getView(R.id.modify_tv).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, CapacitySettingActivity.class);
                intent.putExtra("name", bean.getDeliveryName());
                intent.putExtra("deliveryCode", bean.getDeliveryCode());
                mContext.startActivity(intent);
            });

        }
    }
}
