/*
 * Lists the delivery suppliers returned by the server, each with icon, name, support date and
 * phone, and opens the phone dialer when a row is tapped. init sets up the title bar and
 * presenter. initAdapter creates the adapter and sends the request, and the callback parses the
 * "supplier" array into stringList, which the adapter then shows. Tapping anywhere on the title
 * bar closes the screen.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.SupplierModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDistributionActivity extends BaseActivity {
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.paotui_recy)
    RecyclerView paotui_recy;
    private DistributionAdapter adapter;

    /**
     * Shared by the load callback and the adapter: it is cleared and refilled on each load, passed
     * to setNewData, and read by convert to find the last row.
     */
    private List<SupplierModel> stringList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_contact_distribution;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();

        tv_title.setText("真省钱");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter must be attached before initAdapter, because initAdapter sends the
        // request.
        baseAllPresenter.attachView(this);

        initAdapter();


    }

    /**
     * The click is bound to the whole title bar, not to ivBack, so a tap anywhere on the bar
     * finishes the activity.
     */
    @OnClick({R.id.rly_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.rly_title:
                finish();
                break;
        }
    }

    private void initAdapter() {
        adapter = new DistributionAdapter(R.layout.item_ptphone_dialog, this);
        // The empty view goes into the RecyclerView's parent and shows until suppliers arrive, and
        // again whenever the loaded list is empty.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) paotui_recy.getParent());
        paotui_recy.setLayoutManager(new LinearLayoutManager(this));
        paotui_recy.setAdapter(adapter);
        // The request is sent only after the adapter exists, because the callback writes into it.
        deliveryAddressSupplier();
    }

    //真省钱配送方式获取骑士接口
    private void deliveryAddressSupplier() {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.deliveryAddressSupplier, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object object = loginModel.getData();
                Gson gson = new Gson();
                // The data is turned into a string and parsed with fastjson; the suppliers sit
                // under the "supplier" key, whose value is read as a string and parsed a second
                // time into an array.
                com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(object.toString());
                com.alibaba.fastjson.JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("supplier"));
                // Clearing first makes each load replace the rows instead of appending to them; an
                // empty array leaves the list empty and brings back the empty view.
                stringList.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        com.alibaba.fastjson.JSONObject jo = (com.alibaba.fastjson.JSONObject) jsonArray.get(i);
                        // Each array element is written back to JSON text and mapped onto
                        // SupplierModel.
                        SupplierModel model = JSON.parseObject(jo.toJSONString(), SupplierModel.class);
                        stringList.add(model);
                    }
                }

                adapter.setNewData(stringList);


            }

            @Override
            public void error(String error) {
                showtoas(error);

            }
        });

    }

    private void GetData() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                String result = getJson("supplier.json", ContactDistributionActivity.this);
                Message msg = Message.obtain();
                msg.obj = result.trim().toString();
                handler.sendMessage(msg);

            }

        }).start();

    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("supplier"));
            stringList.clear();
            if (jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    com.alibaba.fastjson.JSONObject jo = (com.alibaba.fastjson.JSONObject) jsonArray.get(i);
                    SupplierModel model = JSON.parseObject(jo.toJSONString(), SupplierModel.class);
                    stringList.add(model);
                }

            }

            adapter.setNewData(stringList);

        }

    };

    /**
     * Reads an asset file line by line and joins the lines with no separator, so line breaks are
     * dropped. If the file cannot be opened or read, the stack trace is printed and whatever was
     * read so far, possibly nothing, is returned.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    //拨打电话
    class DistributionAdapter extends BaseQuickAdapter<SupplierModel, BaseViewHolder> {
        /**
         * The context is used both to load row icons with Glide and to start the dialer.
         */
        private Context mContext;

        public DistributionAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, SupplierModel item) {
            ImageView ptlogoimg = holder.getView(R.id.pt_logo_img);
            TextView nametv = holder.getView(R.id.deliveryChannelName_tv);
            TextView mobiletv = holder.getView(R.id.supportMobile_tv);
            TextView datetv = holder.getView(R.id.supportDate_tv);
            View view_div = holder.getView(R.id.view_div);
            // Reads the activity's stringList directly, since this is an inner class. Only the
            // last row hides its divider: with 3 suppliers, position 2 equals stringList.size() -
            // 1 and gets no divider, while rows 0 and 1 keep theirs.
            if (holder.getAdapterPosition() == (stringList.size() - 1)) {
                view_div.setVisibility(View.GONE);
            } else {
                view_div.setVisibility(View.VISIBLE);
            }
            datetv.setText(item.getSupportDate());
            mobiletv.setText(item.getSupportMobile());
            nametv.setText(item.getDeliveryChannelName());
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), ptlogoimg);
            holder.itemView.setOnClickListener(v -> {


                // A row without a phone number shows a toast instead of opening the dialer.
                if (StringUtils.isEmpty(item.getSupportMobile())) {
                    showtoas("暂无联系方式");
                    return;
                }
                Uri uri = Uri.parse("tel:" + item.getSupportMobile());
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                mContext.startActivity(it);

            });
        }

    }
}
