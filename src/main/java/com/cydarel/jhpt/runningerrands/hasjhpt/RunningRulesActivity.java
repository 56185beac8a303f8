/*
 * Shows the delivery service rules screen, with cancellation rules and damaged-cargo compensation
 * notes. On init it styles the status bar, sets the title, attaches a presenter and requests the
 * rules with the stored token. The success callback parses the response into two lists and sets
 * the cargo title label, then builds one RecyclerView per list. Both adapters read those same
 * activity lists to decide which row is the last.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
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
import com.cydarel.jhpt.common.mymodel.GuizeModel;
import com.cydarel.jhpt.common.mymodel.RuleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunningRulesActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.cargoTitle_tv)
    TextView cargoTitle_tv;
    @BindView(R.id.cancelrule_recy)
    RecyclerView cancelrule_recy;
    private CancelruleAdapter cancelruleAdapter;
    private DamageAdapter damageAdapter;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Filled by the request callback and handed to the adapters by reference; the adapters also
     * read their sizes to spot the final row.
     */
    private  List<RuleModel> ruleModelList=new ArrayList<>();
    private  List<GuizeModel> descResList=new ArrayList<>();
    /**
     * Kept from the response, though the label below is set by reading the JSON key again.
     */
    private String deliveryDamageCargoTitle;
    @BindView(R.id.damage_recy)
    RecyclerView damage_recy;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_running_rules;
    }

    /**
     * The presenter must be attached before cancelrule runs, because the request goes through
     * baseAllPresenter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("送货服务说明");
        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        cancelrule();
    }

    /**
     * The base handler runs first, then a tap on the back icon closes the screen.
     */
    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the token saved under "tokenId" as the Authorization value; only the Success callback
     * is overridden here.
     */
    private void cancelrule(){
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.cancelrule(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data=model.getData();
                Gson gson=new Gson();
                // The data object is turned into a string and re-parsed with fastjson, so it must
                // contain cancelRuleResList, deliveryDamageCargoTitle and
                // deliveryDamageCargoDescResList.
                JSONObject jsonObject = JSONObject.parseObject(data.toString());
                JSONArray jsonArray=JSONArray.parseArray(jsonObject.getString("cancelRuleResList"));
                // Clearing first keeps a repeated response from appending duplicates.
                ruleModelList.clear();
                if(jsonArray.size()>0){
                    // Each array element is re-serialized and mapped to a RuleModel in order, so a
                    // three-element array yields three rows in the same order.
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject orderType = (JSONObject) jsonArray.get(i);
                        RuleModel proBean =JSON.parseObject(orderType.toJSONString(),RuleModel.class );
                        ruleModelList.add(proBean);
                    }
                }


                deliveryDamageCargoTitle=jsonObject.getString("deliveryDamageCargoTitle");
                JSONArray jsonArray2=JSONArray.parseArray(jsonObject.getString("deliveryDamageCargoDescResList"));

                cargoTitle_tv.setText(jsonObject.getString("deliveryDamageCargoTitle"));
                // Cleared before refilling, for the same reason as the rule list.
                descResList.clear();
                if(jsonArray2.size()>0){
                    for(int i=0;i<jsonArray2.size();i++){
                        JSONObject orderType2= (JSONObject) jsonArray2.get(i);
                        GuizeModel proBean =JSON.parseObject(orderType2.toJSONString(),GuizeModel.class );
                        descResList.add(proBean);
                    }
                }
                // The adapters are built only once both lists are filled.
                initAdapter();
            }
        });

    }
    /**
     * Creates new layout managers and adapters on each call and passes the shared lists to them
     * directly.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cancelruleAdapter=new CancelruleAdapter(R.layout.item_cance_layout,this);
        cancelrule_recy.setLayoutManager(linearLayoutManager);
        cancelrule_recy.setAdapter(cancelruleAdapter);
        cancelruleAdapter.setNewData(ruleModelList);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        damageAdapter=new DamageAdapter(R.layout.item_damage_layout,this);
        damage_recy.setLayoutManager(linearLayoutManager2);
        damage_recy.setAdapter(damageAdapter);
        damageAdapter.setNewData(descResList);
    }
    /**
     * Renders one cancellation rule per row: delivery name joined to the order type text, the time
     * node and the deduction text.
     */
    class CancelruleAdapter extends BaseQuickAdapter<RuleModel, BaseViewHolder> {

        private Context mContext;

        public CancelruleAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, RuleModel Item) {

            // With three rules, position 2 equals 3 - 1, so only that row hides its divider
            // xian_v.
            if (helper.getLayoutPosition() ==ruleModelList.size() - 1) {
                helper.getView(R.id.xian_v).setVisibility(View.GONE);
            }
            // The two strings are joined with no separator.
            helper.setText(R.id.orderTypeDesc_tv,Item.getDeliveryName()+Item.getOrderTypeDesc());
            helper.setText(R.id.timeNodeDesc_tv,Item.getTimeNodeDesc());
            helper.setText(R.id.deductionMoneyDesc_tv,Item.getDeductionMoneyDesc());

        }
    }

    /**
     * Renders one compensation note per row: the delivery supplier and its compensation text.
     */
    class DamageAdapter extends BaseQuickAdapter<GuizeModel, BaseViewHolder> {

        private Context mContext;

        public DamageAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, GuizeModel Item) {

            // Hides the divider on the final row, using the same check as the rules list.
            if (helper.getLayoutPosition() ==descResList.size() - 1) {
                helper.getView(R.id.xian_v).setVisibility(View.GONE);
            }
            helper.setText(R.id.deliverySupplier_tv,Item.getDeliverySupplier());
            helper.setText(R.id.compensateDesc_tv,Item.getCompensateDesc());

        }
    }
}
