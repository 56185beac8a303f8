/*
 * Fetches the user's delivery-capacity list with the stored token, splits the delivery-type-1
 * entries into bound and unbound groups, and shows each group in its own three-column grid. The
 * presenter is attached and both adapters are built in init. onResume and event code 1051 each
 * start a fresh fetch that replaces both adapters' data. Tapping an unbound card requests a bind
 * and opens the returned address in NewWebActivity. Bound cards open their jump URL, or the top-up
 * screen when their button reads 去充值.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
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
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.SelfPropulsionTopUpActivity;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自运力
 */
@SuppressWarnings("all")

public class ZiYunLiFragment extends BaseFragment {

    private static final String[] codeArr = {"39", "100"};

    /**
     * Overwritten by the payload of event 1051, which must be an Integer or the cast in
     * onReceiveEvent throws ClassCastException.
     */
    private Integer mParam1 = 0;
    /**
     * Holds every parsed entry of the last fetch, including entries of other delivery types that
     * neither display list keeps.
     */
    private List<CustomBean> mList = new ArrayList<>();

    @BindView(R.id.yibind_recy)
    RecyclerView yibind_recy;

    @BindView(R.id.unbind_recy)
    RecyclerView unbind_recy;

    private BaseAllPresenterImpl baseAllPresenter;

    private AbilityListAdapter adapter; //已绑定
    private AbilityListAdapter unBindadapter; //未绑定

    /*未绑定*/
    private List<CustomBean> disabledDeliveryType1List = new ArrayList<>();
    /*已绑定*/
    private List<CustomBean> disabledDeliveryType2List = new ArrayList<>();

    @BindView(R.id.has_lin)
    LinearLayout has_lin;

    @BindView(R.id.no_lin)
    LinearLayout no_lin;

    public ZiYunLiFragment() {
    }

    public ZiYunLiFragment(Integer mParam1) {
        this.mParam1 = mParam1;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        // Creates and attaches a new presenter in place of the one made in init, and later
        // requests go through whichever was created last.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        initUnBindAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so coming back from the bind, web or top-up
        // screens shows freshly loaded balances and bind states.
        getcustomList();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only code 1051 is handled: its payload replaces mParam1 and then the list is fetched
        // again.
        if (event.getCode() == 1051) {
            mParam1 = (Integer) event.getData();
            getcustomList();
        }
    }

    // 获取自运力列表
    private void getcustomList() {
        Map<String, Object> map = new HashMap<>();
        // The token saved under tokenId goes into the parameter map as the Authorization entry.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.customList, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object model = data.getData();
                Gson gson = new Gson();
                // The response data is turned into text with toString and then parsed as a JSON
                // array, so its printed form must be valid JSON array text.
                String json = model.toString();

                // The lists are cleared before refilling so repeated fetches from onResume and
                // event 1051 do not duplicate items. On an empty array the adapters are still emptied,
                // and the section visibilities keep their state.
                mList.clear();
                disabledDeliveryType1List.clear();
                disabledDeliveryType2List.clear();

                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Each element is serialised back to a string and bound to a CustomBean by
                        // fastjson.
                        CustomBean module = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), CustomBean.class);
                        mList.add(module);
                    }
                    // Example: entries (type 1, N), (type 1, Y) and (type 2, N) give one unbound
                    // card and one bound card, and the type 2 entry is dropped because only
                    // delivery type 1 is kept.
                    for (CustomBean cb : mList) {
                        if (cb.getDeliveryType() == 1 && "N".equals(cb.getIsBind())) {
                            disabledDeliveryType1List.add(cb);
                        } else if (cb.getDeliveryType() == 1) {
                            disabledDeliveryType2List.add(cb);
                        }
                    }
                    // The null checks cover a response that arrives after unbind has cleared these
                    // views. A section is hidden when its list is empty.
                    if (has_lin != null)
                        has_lin.setVisibility(disabledDeliveryType2List.size() > 0 ? View.VISIBLE : View.GONE);
                    if (no_lin != null)
                        no_lin.setVisibility(disabledDeliveryType1List.size() > 0 ? View.VISIBLE : View.GONE);
                }
                // disabledDeliveryType2List holds the bound entries and feeds the first grid, and
                // disabledDeliveryType1List holds the unbound ones for the second.
                adapter.setNewData(disabledDeliveryType2List);
                unBindadapter.setNewData(disabledDeliveryType1List);
            }
        });
    }

    // 初始化适配器
    private void initAdapter() {
        adapter = new AbilityListAdapter(R.layout.item_yunli2_layout, getActivity());
        // The no-data layout is attached to the grid's parent, so the adapter can show it when its
        // list has no items.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) yibind_recy.getParent());
        // spanCount, spacing and includeEdge are declared at the end of the class, but field
        // initialisers run during construction, so they already hold 3, 20 and false when init
        // runs.
        yibind_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // The column count is written here as 3, separately from spanCount, so the decoration and
        // the layout manager must be changed together to keep describing the same columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        yibind_recy.setLayoutManager(gridLayoutManager);
        yibind_recy.setAdapter(adapter);
    }

    // 初始化未绑定适配器
    private void initUnBindAdapter() {
        unBindadapter = new AbilityListAdapter(R.layout.item_yunli2_layout, getActivity());
        unBindadapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) unbind_recy.getParent());
        unbind_recy.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        unbind_recy.setLayoutManager(gridLayoutManager);
        unbind_recy.setAdapter(unBindadapter);
    }

    // 适配器
    class AbilityListAdapter extends BaseQuickAdapter<CustomBean, BaseViewHolder> {

        /**
         * The activity passed in when the adapter is built, used to load icons and to launch the
         * top-up screen.
         */
        private Context mContext;

        public AbilityListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        /**
         * Fills one card from a CustomBean and attaches its click handlers. The handlers are set
         * again on every bind, so they always act on the bean the card currently shows.
         */
        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, CustomBean s) {
            TextView but_btn = helper.getView(R.id.bind_btn);
            TextView see_btn = helper.getView(R.id.see_btn);
            TextView balance_tv = helper.getView(R.id.balance_tv);
            ImageView bianji_img = helper.getView(R.id.bianji_img);
            ImageView yibang_img = helper.getView(R.id.yibang_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);

            //显示运力图片
            GlideUtil.GlideUtils(mContext, s.getDeliveryIcon(), yunli_logo_img);

            helper.setText(R.id.deliveryName_tv, s.getDeliveryName());

            // An empty balance shows ¥ 0.00, and any other value is shown exactly as returned.
            balance_tv.setText(StringUtils.isEmpty(s.getBalance()) ? "¥ 0.00" : s.getBalance());

            if ("N".equals(s.getIsBind())) {
                but_btn.setText("去绑定");
                but_btn.setVisibility(View.VISIBLE);
                see_btn.setVisibility(View.GONE);
                yibang_img.setVisibility(View.GONE);
            } else {
                but_btn.setVisibility(View.GONE);
                see_btn.setVisibility(View.VISIBLE);
                // A bindStatus of Y gives 去充值 and anything else gives 查看. The see button's click
                // handler later chooses its action by comparing against this label.
                see_btn.setText("Y".equals(s.getBindStatus()) ? "去充值" : "查看");
                yibang_img.setVisibility(View.VISIBLE);
            }
            // A tap on the whole card either starts the bind flow or opens the jump URL, and it
            // never leads to the top-up screen, which only the see button reaches.
            helper.itemView.setOnClickListener(v -> {
                // 设置点击事件
                if ("N".equals(s.getIsBind())) {
                    getcustomBind(s.getDeliveryCode());
                } else {
                    // 查看详情
                    Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    intent.putExtra("url", s.getJumpUrl());
                    startActivity(intent);
                }
            });
            see_btn.setOnClickListener(v -> {
                // 设置查看按钮点击事件
                // 正常打开逻辑,跳转了相应运力详情界面
                if ("N".equals(s.getIsBind())) {
                    getcustomBind(s.getDeliveryCode());
                } else if ("去充值".equals(see_btn.getText().toString())) {
                    // 跳转自运力充值界面
                    Intent intent = new Intent(mContext, SelfPropulsionTopUpActivity.class);
                    intent.putExtra("deliveryName", s.getDeliveryName());
                    intent.putExtra("deliveryCode", s.getDeliveryCode());
                    // Started through the adapter's stored context rather than through the
                    // fragment's startActivity.
                    mContext.startActivity(intent);
                } else {
                    // 查看详情
                    Intent intent = new Intent(getActivity(), NewWebActivity.class);
                    intent.putExtra("url", s.getJumpUrl());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Sends the delivery code as id together with the token through getIdHttp. On success, the
     * response data converted with toString is used directly as the URL that NewWebActivity opens.
     */
    private void getcustomBind(Integer deliveryCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", deliveryCode);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(params, API.customBind, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object model = data.getData();
                Gson gson = new Gson();
                String json = model.toString();
                //跳转到详情页面
                Intent intent = new Intent(getActivity(), NewWebActivity.class);
                intent.putExtra("url", json);
                startActivity(intent);
            }
        });
    }

    // 设置布局的fragment
    @Override
    public int getLayoutResId() {
        // The inflated layout must contain the four ids that the view binding looks up, or binding
        // fails.
        return R.layout.yunli_list_layout;
    }

    // 一共三列
    private int spanCount = 3;
    // 列间距
    private int spacing = 20;
    // 是否需要边距
    private boolean includeEdge = false;
}
