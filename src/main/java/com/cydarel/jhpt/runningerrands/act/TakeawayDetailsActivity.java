/* TakeawayDetailsActivity: the order details screen that every order list opens with the order's "id"; written for this project from its callers and from EditOrderActivity, which reads the same order call. */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One order's details as the backend gives them (the order call by id, as EditOrderActivity reads
 * it): shop number and store, order number, status, expected time, receiver, goods, amounts and
 * remark. A missing value shows as an empty text.
 */
public class TakeawayDetailsActivity extends BaseActivity {
    /**
     * Attached to this activity in init(); getOrderDetails relies on that attach having happened
     * first.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private GoodsAdapter goodsAdapter;
    /**
     * The order id as text, or null when the intent carried no "id" extra.
     */
    private String id;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_takeaway_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RelativeLayout rlyTitle = findViewById(R.id.rly_title);
        // Pushes the title bar below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        baseAllPresenter = new BaseAllPresenterImpl();
        // Lets the presenter call back into this activity's view methods when the request
        // finishes.
        baseAllPresenter.attachView(this);
        RecyclerView products_recy = findViewById(R.id.products_recy);
        products_recy.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only after setDetails hands it the parsed products.
        goodsAdapter = new GoodsAdapter(R.layout.item_goods_layout);
        products_recy.setAdapter(goodsAdapter);
        // Callers put the id either as a String or as a number.
        Object extra = getIntent().getExtras() != null ? getIntent().getExtras().get("id") : null;
        // String.valueOf turns a numeric extra such as 123 into "123". With no extra, id stays
        // null and the request below is still made with a null id.
        id = extra == null ? null : String.valueOf(extra);
        getOrderDetails(id);
    }

    /**
     * Sends the id and the token saved under "tokenId" as the Authorization entry to the openorder
     * call. Only Success is handled here, so on a failed call the screen keeps its empty layout.
     */
    private void getOrderDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // The data is turned into text and parsed again, which only works when its
                // toString yields JSON. Null data leaves every field blank.
                Object data = model.getData();
                if (data != null) {
                    setDetails(JSONObject.parseObject(data.toString()));
                }
            }
        });
    }

    private void setDetails(JSONObject order) {
        JSONObject from = order.getJSONObject("fromAddress");
        JSONObject to = order.getJSONObject("toAddress");
        // A shopNumber of "12" shows as "#12"; a missing one shows as empty text rather than
        // "#null".
        setText(R.id.shopNumber_tv, order.getString("shopNumber") != null ? "#" + order.getString("shopNumber") : "");
        // When poiName is absent, the shopName from fromAddress is used. If both are missing,
        // setText shows empty text.
        setText(R.id.poiName_tv, order.getString("poiName") != null ? order.getString("poiName") : (from != null ? from.getString("shopName") : null));
        setText(R.id.orderCode_tv, order.getString("orderCode"));
        setText(R.id.status_tv, order.getString("statusDesc"));
        setText(R.id.ordertime_tv, order.getString("expectEndTime"));
        // With a toAddress object, name and address come from it. Without one, the flat
        // receiverAddress fields of the order are used and only the secret number is shown as the
        // receiver.
        if (to != null) {
            setText(R.id.toAddress_people, join(to.getString("toReceiverName"), order.getString("secretNumber")));
            setText(R.id.to_address_tv, join(to.getString("toAddress"), to.getString("toAddressDetail")));
        } else {
            setText(R.id.toAddress_people, order.getString("secretNumber"));
            setText(R.id.to_address_tv, join(order.getString("receiverAddress"), order.getString("receiverAddressDetail")));
        }
        setText(R.id.payAmount_tv, order.getString("payAmount"));
        setText(R.id.shopActualAmount_tv, order.getString("shopActualAmount"));
        setText(R.id.orderRemark_tv, order.getString("orderRemark"));
        List<JSONObject> products = new ArrayList<>();
        // A missing products array leaves the list empty, so setNewData clears any earlier rows.
        JSONArray array = order.getJSONArray("products");
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                products.add(array.getJSONObject(i));
            }
        }
        goodsAdapter.setNewData(products);
    }

    /**
     * join("Li", "138") gives "Li 138" and join("A", null) gives "A". join(null, "138") gives "
     * 138", with a leading space, because b always brings its own separator.
     */
    private static String join(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : " " + b);
    }

    /**
     * Looks the view up on each call. The id must exist in activity_takeaway_details and be a
     * TextView, or this throws.
     */
    private void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text == null ? "" : text);
    }

    /**
     * Rows are raw JSONObjects from the order's products array, one per item_goods_layout row.
     */
    class GoodsAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        GoodsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            helper.setText(R.id.goods_name, item.getString("name"));
            // A count of 2 shows as "x2"; a missing count shows as empty text.
            helper.setText(R.id.goods_num, item.getInteger("count") != null ? "x" + item.getInteger("count") : "");
            // A price of "9.9" shows as "9.9元"; a missing price leaves the text empty.
            helper.setText(R.id.goods_price, item.getString("price") != null ? item.getString("price") + "元" : "");
        }
    }
}
