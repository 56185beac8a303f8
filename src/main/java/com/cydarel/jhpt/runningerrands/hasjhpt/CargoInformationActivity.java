/*
 * The chosen type index, the caller's goodType and the current weight are state shared by the
 * type-list callback, the adapter's item clicks and the click handler. init clamps the incoming
 * weight, builds a three-column grid and requests the type list. When the reply arrives, the list
 * is refilled and the index is set to the row whose id equals goodType. A grid tap moves the
 * index, the minus button never goes below 1 and plus refuses to pass 20. Confirm refuses to
 * finish until the index points inside the list.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.GoodTypeModel;
import com.cydarel.jhpt.runningerrands.adapter.CargAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cargo information of an intra-city express order: the cargo type (from the backend's list), the
 * weight (a stepper, at least 1kg) and the declared value. Extras goodType and weight preselect
 * the type and weight. Confirming returns result code 1 with "codedContent" =
 * "typeId,typeName,weight,declaredValue".
 */
public class CargoInformationActivity extends BaseActivity {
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
    @BindView(R.id.worecord_recy)
    RecyclerView rlvLevel;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.weight_reduce_tv)
    TextView weight_reduce_tv;
    @BindView(R.id.weight_plus_tv)
    TextView weight_plus_tv;
    @BindView(R.id.setAddress_btn_lin)
    LinearLayout setAddress_btn_lin;
    @BindView(R.id.cargoPrice_lin)
    LinearLayout cargoPrice_lin;
    @BindView(R.id.cargoPrice_tv)
    EditText cargoPrice_tv;

    private BaseAllPresenterImpl baseAllPresenter;
    private CargAdapter cargListAdapter;
    private List<GoodTypeModel> goodTypeModelList = new ArrayList<>();
    /** -1 while no type is chosen. */
    private int typeposition = -1;
    /**
     * The type id passed by the caller, 0 when absent, compared with each loaded model's id.
     */
    private int goodType;
    /**
     * Kilograms, at least 1 once init has run.
     */
    private int weight;

    /**
     * Only taps on the cargoinfo_lin view select a row; the adapter is given the position and
     * redrawn, so the mark follows the tap.
     */
    private CargAdapter.OnItemClickListener typeclick = new CargAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CargAdapter.ViewName name, int position) {
            if (view.getId() == R.id.cargoinfo_lin) {
                typeposition = position;
                cargListAdapter.setpositon(typeposition);
                cargListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.activity_cargo_information;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("货物信息");
        goodType = getIntent().getIntExtra("goodType", 0);
        // A missing, zero or negative extra becomes 1; larger values are kept as given, e.g. 0
        // becomes 1 and 30 stays 30.
        weight = Math.max(1, getIntent().getIntExtra("weight", 1));
        weight_tv.setText(String.valueOf(weight));
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        rlvLevel.setLayoutManager(new GridLayoutManager(this, 3));
        cargListAdapter = new CargAdapter(this, goodTypeModelList);
        // Still -1 here, so no row is marked until the list loads.
        cargListAdapter.setpositon(typeposition);
        cargListAdapter.setOnItemClickListener(typeclick);
        rlvLevel.setAdapter(cargListAdapter);
        goodType();
    }

    /** Loads the cargo types and marks the one passed in. */
    private void goodType() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.goodType(paramMap, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                // getData() is read back as text and parsed to an array, and each element becomes
                // a GoodTypeModel.
                JSONArray jsonArray = JSONArray.parseArray(result.getData().toString());
                goodTypeModelList.clear();
                for (int i = 0; i < jsonArray.size(); i++) {
                    GoodTypeModel model = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), GoodTypeModel.class);
                    goodTypeModelList.add(model);
                    // If several rows share the id, the last one wins; if none matches,
                    // typeposition keeps its earlier value, which is -1 on the first load.
                    if (model.getId() == goodType) {
                        typeposition = i;
                    }
                }
                // The data, then the position, then a redraw, so the grid shows the new list and
                // its mark together.
                cargListAdapter.setData(goodTypeModelList);
                cargListAdapter.setpositon(typeposition);
                cargListAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.weight_reduce_tv, R.id.weight_plus_tv, R.id.setAddress_btn_lin})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.weight_reduce_tv:
                // Never below 1kg.
                weight = Math.max(1, weight - 1);
                weight_tv.setText(String.valueOf(weight));
                break;
            case R.id.weight_plus_tv:
                // The same limit as the cargo dialog of the price comparison screen.
                if (weight + 1 > 20) {
                    // From 19 a tap moves to 20; from 20, or from a larger value passed in, it
                    // only warns and leaves the weight unchanged.
                    showtoas("货物重量不可超过20kg");
                } else {
                    weight++;
                    weight_tv.setText(String.valueOf(weight));
                }
                break;
            case R.id.setAddress_btn_lin:
                // Covers both no choice (-1) and a list that is not loaded yet or is shorter than
                // the index.
                if (typeposition < 0 || typeposition >= goodTypeModelList.size()) {
                    showtoas("请选择货物类型");
                    return;
                }
                GoodTypeModel type = goodTypeModelList.get(typeposition);
                String cargoPrice = cargoPrice_tv.getText().toString().trim();
                // The launching intent is reused as the result, so its own extras, such as
                // goodType and weight, go back as well.
                Intent intent = getIntent();
                // The parts are joined with commas; e.g. id 3, value Box, weight 2 and declared
                // value 50 give "3,Box,2,50". The declared value is taken as typed and may be
                // empty, as in "3,Box,2,".
                intent.putExtra("codedContent", type.getId() + "," + type.getValue() + "," + weight + "," + cargoPrice);
                // The result code is 1, not RESULT_OK, so the caller has to check for 1.
                setResult(1, intent);
                finish();
                break;
        }
    }
}
