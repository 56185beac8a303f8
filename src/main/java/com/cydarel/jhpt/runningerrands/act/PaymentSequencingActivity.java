/*
 * Shows the account's payment methods in a list that the user can reorder by dragging rows up or
 * down, and saves that order to the server. Each time the screen resumes, initadapter builds a
 * fresh adapter and drag helper and then calls settingPaymentList, whose success callback refills
 * payList and hands it to the adapter. MyItemTouchHelperCallBack reorders the adapter's data as
 * rows are dragged. Tapping the title's right-hand text builds one NewPayModel per entry of
 * payList and posts them through settingPaymentUpdate, which reloads the list once the save
 * succeeds.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.NewPayModel;
import cn.cyvoto.networkrequest.model.PayModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentSequencingActivity extends BaseActivity {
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
    @BindView(R.id.pay_recy)
    RecyclerView pay_recy;

    private PayListAdapter listAdapter;
    /**
     * Payment methods in display order, cleared and refilled from the server response on every
     * fetch.
     */
    private List<PayModel>   payList = new ArrayList<>();
    /**
     * Reused by each save and cleared first, so entries from an earlier save never carry over.
     */
    private List<NewPayModel>   newpayList = new ArrayList<>();
    /**
     * Shared by the list request and the save request, so it is created and attached to this
     * activity before either one can run.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_payment_sequencing;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("扣款方式设置");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("保存");
        tvRtTitle.setTextColor(getResources().getColor(R.color.blue3a));
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume rebuilds the list and refetches it, so returning from the
        // activity opened by a row's label shows current data.
        initadapter();
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // the list position becomes the saved sort order
                newpayList.clear();
                for (int i = 0; i <payList.size() ; i++) {
                    // For three entries with ids A, B and C in that order, this sends (A,0),
                    // (B,1), (C,2); an empty list sends an empty list.
                    NewPayModel newPayModel = new NewPayModel(payList.get(i).getId(),i);
                    newpayList.add(newPayModel);
                }
                // On success the list is fetched again, so the screen then shows the order the
                // server stored.
                settingPaymentUpdate(newpayList);
                break;
        }
    }

    private void initadapter() {
        listAdapter = new PayListAdapter(R.layout.item_platform_layout, this);
        // Shown in the recycler's parent whenever the adapter has no rows, for example when the
        // server returns an empty array.
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_recy.getParent());
        pay_recy.setLayoutManager(new LinearLayoutManager(PaymentSequencingActivity.this));
        pay_recy.setAdapter(listAdapter);

        ItemTouchHelper.Callback callback=new MyItemTouchHelperCallBack();
        ItemTouchHelper itemTouchHelper=new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(pay_recy);
        // Fetching last makes sure listAdapter already exists when the success callback calls
        // setNewData.
        settingPaymentList();
    }


    /**
     * Allows vertical drag only; both swipe directions are disabled.
     */
    public  class MyItemTouchHelperCallBack extends ItemTouchHelper.Callback {

        /**
         * Left empty because the swipe flags are zero, so no swipe gesture reaches this method.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            int dragFlags;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

            int swipeFlags =0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            PaymentSequencingActivity.PayListAdapter adapter= (PayListAdapter) recyclerView.getAdapter();
            if(adapter!=null){
                try {
                    if(adapter.getData().size()>0){
                        // The dragged item moves one step at a time through adjacent swaps:
                        // dragging from 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A], so the
                        // rows in between each shift up by one.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(adapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(adapter.getData(), i, i - 1);
                            }
                        }
                        // Lets the recycler animate the move; returning true tells the helper the
                        // move was accepted, so it keeps reporting further moves.
                        adapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }else {
                        return false;
                    }

                }catch (Exception e){
                    return false;
                }

            }

            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }
    }


    /**
     * Binds each PayModel to a row showing its name and an action label.
     */
    class PayListAdapter extends BaseQuickAdapter<PayModel, BaseViewHolder> {
        private Context mContext;

        public PayListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, PayModel item) {
            TextView tvUnbind = helper.getView(R.id.sort_tv);
            // A flag of 0 shows the "去开通" label; any other value, or null, leaves the label empty.
            if (item.getIsSignFlag()!=null){
                helper.setText(R.id.sort_tv, item.getIsSignFlag() == 0 ? "去开通":"");
            }else {
                helper.setText(R.id.sort_tv,"");
            }

            tvUnbind.setTextColor(getResources().getColor(R.color.blue3a));
            helper.setText(R.id.deliveryName_tv, item.getPayName());
            // The label text is checked when tapped, so only rows that show the label react; when
            // "isMain" is "0" the user gets a toast and nothing opens.
            tvUnbind.setOnClickListener(v -> {
                if (tvUnbind.getText().toString().equals("去开通")) {
                    if (MainApplication.mSpUtils.getString("isMain").equals("0")){
                        showtoas("非管理员不可操作");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, NosecretActivity.class));
                }
            });
        }
    }

    /**
     * Requests the payment methods, sending the stored token as the Authorization value.
     */
    private void settingPaymentList( ) {
        Map<String, Object> map = new HashMap();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(map, API.settingPaymentList, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object newToken = model.getData();
                Gson gson = new Gson();
                // The response data's string form is parsed as a JSON array, and each element is
                // serialized again and mapped to a PayModel.
                String json = newToken.toString();
                payList.clear();
                JSONArray Array = JSONArray.parseArray(json);
                if (Array.size() > 0) {
                    for (int i = 0; i < Array.size(); i++) {
                        JSONObject tm = (JSONObject) Array.get(i);
                        PayModel model1 = JSON.parseObject(tm.toJSONString(), PayModel.class);
                        payList.add(model1);
                    }
                }
                // Errors go to the error callback instead, which shows a toast and leaves payList
                // and the rows unchanged.
                listAdapter.setNewData(payList);
            }

            @Override
            public void error(String result) {
                showtoas(result);
            }

        });
    }
    /**
     * Posts the new order under the key "settingPaymentList" together with the token.
     */
    private void settingPaymentUpdate(List<NewPayModel> list) {
        Map<String, Object> map = new HashMap();
        map.put("settingPaymentList", list);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(map, API.settingPaymentUpdate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object newToken = model.getData();
                Gson gson = new Gson();
                String json = newToken.toString();
                // Shows the server's message, then reloads the list.
                showtoas(model.getMessage());
                settingPaymentList();
            }

            @Override
            public void error(String result) {
                showtoas(result);
            }

        });
    }
}
