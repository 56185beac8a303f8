/*
 * Lets the user pick delivery suppliers from a category-tabbed, searchable list and returns the
 * chosen suppliers as JSON. The codes already chosen arrive as a JSON string array in the
 * "codeList" extra and are held in codeStrList, which row taps and the select-all row edit.
 * Because codeStrList outlives reloads, choices survive switching tabs or searching. Each supplier
 * response rebuilds supplierList and re-marks rows from codeStrList. Confirm matches codeStrList
 * against allSupplier, puts the matches under "codedContent" and finishes with RESULT_OK.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.DeliveryCategoryBean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.SupplierBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description 选择运力
 */
public class SelectYunliActivity extends BaseActivity {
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


    @BindView(R.id.supplierlist_recy)
    RecyclerView supplierlist_recy;

    @BindView(R.id.sort_recy)
    RecyclerView sort_recy;


    @BindView(R.id.button_lin)
    LinearLayout button_lin;

    @BindView(R.id.select_lin)
    LinearLayout select_lin;

    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.rbutton)
    CheckBox rbutton;

    @BindView(R.id.search_edit)
    EditText search_edit;

    @BindView(R.id.search_edit_tv)
    TextView search_edit_tv;

    /**
     * Index of the highlighted category tab. It starts at 0, the synthetic "全部" tab that
     * deliveryCategory() always puts first.
     */
    private Integer sortPosition = 0;

    private SortAdapter sortAdapter;

    private ListAdapter listAdapter;

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Raw JSON text of the "codeList" extra, parsed once into codeStrList in init.
     */
    private String codeList;
    /**
     * Tab data: the "全部" entry followed by the categories from the server, in response order.
     */
    private List<DeliveryCategoryBean> sortList = new ArrayList<>();

    /**
     * Category sent with supplier requests. Null means no category filter and is sent as an empty
     * string.
     */
    private Integer deliveryCategory = null;
    /**
     * Search text last submitted with the search button. Tab taps reuse it, so a search stays
     * applied across categories.
     */
    private String deliveryChannelName = "";

    /**
     * Rows now shown. Each supplier response clears and refills it, so its beans are replaced on
     * every reload.
     */
    private List<SupplierBean> supplierList = new ArrayList<>();

    /**
     * Result built on confirm from allSupplier and codeStrList, then serialised into the returned
     * intent.
     */
    private List<SupplierBean> yseList = new ArrayList<>();

    /**
     * Selected delivery codes as decimal strings, kept free of repeats by the exists() checks.
     * This list, not the beans' select flags, decides what stays selected across reloads.
     */
    private List<String> codeStrList = new ArrayList<>();

    /**
     * Filled only by responses to requests made with no category and no search text. Confirm matches codes against
     * this list, so a supplier selected under a category counts only if the last uncategorised
     * fetch also returned it.
     */
    private List<SupplierBean> allSupplier = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_select_yunli;
    }

    /**
     * Order matters. The presenter is attached before any request. codeStrList is parsed before
     * the first supplier request because its callback reads it. Both adapters exist before their
     * callbacks call setNewData.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("选择运力");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        codeList = getIntent().getStringExtra("codeList");
        Gson gson1 = new Gson();
        codeStrList = gson1.fromJson(codeList, new TypeToken<List<String>>() {
        }.getType());

        initSortAdapter();
        initListtAdapter();
        deliveryCategory();
        // The first fetch has a null category and empty search text, so its response also fills
        // allSupplier.
        supplierlist(deliveryCategory, deliveryChannelName);


    }

    @OnClick({R.id.button_lin, R.id.iv_back, R.id.select_lin, R.id.search_edit_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_edit_tv:
                // The text is read only on this tap, not while typing. It then also applies to
                // later tab changes.
                deliveryChannelName = search_edit.getText().toString();
                supplierlist(deliveryCategory, deliveryChannelName);
                break;
            case R.id.select_lin:
                // Select-all flips the checkbox and applies the new state only to the rows now
                // loaded.
                rbutton.setChecked(!rbutton.isChecked());
                for (int i = 0; i < supplierList.size(); i++) {
                    supplierList.get(i).setSelect(rbutton.isChecked());
                }
                listAdapter.notifyDataSetChanged();

                // Adds each visible code not yet present. For example, with codes ["3"] and
                // visible codes 3 and 5, the list becomes ["3","5"].
                if (rbutton.isChecked()) {
                    for (int i = 0; i < supplierList.size(); i++) {
                        Integer deliveryCode = supplierList.get(i).getDeliveryCode();
                        if (!exists(codeStrList, "" + deliveryCode)) {
                            codeStrList.add("" + deliveryCode);
                        }
                    }
                } else {
                    // Unchecking removes only the visible codes, so codes chosen under other
                    // categories or searches stay selected.
                    for (int i = 0; i < supplierList.size(); i++) {
                        Integer deliveryCode = supplierList.get(i).getDeliveryCode();
                        if (exists(codeStrList, "" + deliveryCode)) {
                            codeStrList.remove("" + deliveryCode);
                        }

                    }
                }
                Log.i("codeStrList====", codeStrList.toString());
                break;
            case R.id.button_lin:
                Gson gson1 = new Gson();
                yseList.clear();
                // distinct() compares by SupplierBean.equals.
                allSupplier = allSupplier.stream().distinct().collect(Collectors.toList());
                // Every supplier is compared with every selected code. A code with no match in
                // allSupplier adds nothing to the result.
                for (int i = 0; i < allSupplier.size(); i++) {
                    Integer deliveryCode = allSupplier.get(i).getDeliveryCode();
                    for (int j = 0; j < codeStrList.size(); j++) {
                        if (deliveryCode == Integer.parseInt(codeStrList.get(j))) {
                            yseList.add(allSupplier.get(i));
                        }
                    }
                }
                // If a code appears twice, the same bean is added twice, and this distinct()
                // collapses the repeat.
                yseList = yseList.stream().distinct().collect(Collectors.toList());
                // The launching intent is reused, so its incoming extras go back together with
                // "codedContent".
                Intent intent = getIntent();
                intent.putExtra("codedContent", gson1.toJson(yseList));
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    //分类适配器
    private void initSortAdapter() {
        sortAdapter = new SortAdapter(R.layout.item_sortyunli_layout, SelectYunliActivity.this);
        sort_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sort_recy.setAdapter(sortAdapter);
    }

    /**
     * Fetches the category tabs with the stored token. The response data is turned to text, parsed
     * as a JSON array, and each element is re-serialised and bound to a DeliveryCategoryBean.
     */
    private void deliveryCategory() {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringStringMap, API.deliveryCategory, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsons = data.toString();
                // Clearing first means a repeat response replaces the tabs rather than appending
                // to them.
                sortList.clear();


                JSONArray json = JSONArray.parseArray(jsons);
                // Synthetic first tab with a null type. Choosing it requests every category and,
                // with no search text, refreshes allSupplier.
                DeliveryCategoryBean deliveryCategoryBean = new DeliveryCategoryBean("全部", null);
                sortList.add(deliveryCategoryBean);
                // An empty array leaves only the "全部" tab.
                if (json.size() > 0) {
                    for (int i = 0; i < json.size(); i++) {
                        JSONObject jsonObject = (JSONObject) json.get(i);
                        String jsonOS = jsonObject.toJSONString();
                        DeliveryCategoryBean deliveryCategoryBeans = JSON.parseObject(jsonOS, DeliveryCategoryBean.class);
                        sortList.add(deliveryCategoryBeans);
                    }
                }
                sortAdapter.setNewData(sortList);

            }

            @Override
            public void error(String message) {
                showtoas(message);

            }
        });
    }

    //分类适配器
    class SortAdapter extends BaseQuickAdapter<DeliveryCategoryBean, BaseViewHolder> {
        private Context mContext;

        public SortAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, DeliveryCategoryBean item) {
            TextView textView = (TextView) helper.getView(R.id.sort_tv);
            textView.setText(item.getDesc());
            // Only the tab whose adapter position equals sortPosition gets the filled background
            // and white text.
            textView.setBackgroundResource(sortPosition.equals(helper.getLayoutPosition()) ? R.drawable.shape_18_3a : R.drawable.shape_18_fa);
            textView.setTextColor(sortPosition.equals(helper.getLayoutPosition()) ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_999999));

            // A tap stores the tab's type (null for "全部"), moves the highlight, redraws every tab
            // so the old one reverts, then reloads suppliers with the current search text.
            textView.setOnClickListener(view -> {
                deliveryCategory = item.getType();
                sortPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
                supplierlist(deliveryCategory, deliveryChannelName);

            });

        }
    }

    private void initListtAdapter() {
        listAdapter = new ListAdapter(R.layout.item_supplier_layout, this);
        supplierlist_recy.setLayoutManager(new LinearLayoutManager(this));
        supplierlist_recy.setAdapter(listAdapter);
    }

    /**
     * Requests suppliers for the given category and search text. The parameters shadow the fields,
     * so the callback sees the values passed at call time.
     */
    private void supplierlist(Integer deliveryCategory, String deliveryChannelName) {
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("deliveryCategory", deliveryCategory == null ? "" : deliveryCategory);
        stringStringMap.put("deliveryChannelName", deliveryChannelName);
        stringStringMap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(stringStringMap, API.supplierlist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object data = result.getData();
                Gson gson = new Gson();
                String jsons = data.toString();
                // allSupplier is reset only for an unfiltered request. A filtered response leaves
                // the last full list in place for confirm.
                if (deliveryCategory == null && StringUtils.isEmpty(deliveryChannelName)) {
                    allSupplier.clear();
                }
                supplierList.clear();

                JSONArray json = JSONArray.parseArray(jsons);

                if (json.size() > 0) {
                    for (int i = 0; i < json.size(); i++) {
                        JSONObject jsonObject = (JSONObject) json.get(i);
                        String jsonOS = jsonObject.toJSONString();
                        SupplierBean deliveryCategoryBeans = JSON.parseObject(jsonOS, SupplierBean.class);
                        // The server's select state is dropped. Selection is rebuilt below from
                        // codeStrList alone.
                        deliveryCategoryBeans.setSelect(false);
                        supplierList.add(deliveryCategoryBeans);
                        if (deliveryCategory == null && StringUtils.isEmpty(deliveryChannelName)) {
                            allSupplier.add(deliveryCategoryBeans);
                        }
                    }
                }

                // Marks a row selected when any code in codeStrList parses to its delivery code.
                // For example, "7" marks the row with code 7.
                for (int i = 0; i < supplierList.size(); i++) {
                    Integer deliveryCode = supplierList.get(i).getDeliveryCode();
                    for (int j = 0; j < codeStrList.size(); j++) {

                        // Integer.parseInt throws on a code that is not a decimal integer.
                        if (deliveryCode == Integer.parseInt(codeStrList.get(j))) {
                            supplierList.get(i).setSelect(true);

                        }
                    }

                }
                // The select-all box is checked only when no row is unselected. An empty response
                // therefore checks it.
                if (supplierList.stream().filter(s -> !s.isSelect()).findAny().isPresent()) {
                    rbutton.setChecked(false);
                } else {
                    rbutton.setChecked(true);
                }

                listAdapter.setNewData(supplierList);
            }

            @Override
            public void error(String message) {
                showtoas(message);

            }
        });
    }

    //运力列表适配器
    class ListAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {
        private Context mContext;

        public ListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, SupplierBean item) {
            RelativeLayout rl = (RelativeLayout) helper.getView(R.id.item_rel);
            TextView deliveryExplain_tv = (TextView) helper.getView(R.id.deliveryExplain_tv);
            // This local CheckBox is the row's own box, not the activity's select-all field of the
            // same name.
            CheckBox rbutton = (CheckBox) helper.getView(R.id.rbutton);
            ImageView logo_img = (ImageView) helper.getView(R.id.logo_img);
            GlideUtil.GlideUtils(mContext, item.getDeliveryIcon(), logo_img);
            ImageView type_img = (ImageView) helper.getView(R.id.type_img);
            GlideUtil.GlideUtils(mContext, item.getDeliveryCategoryLogo(), type_img);


            // The name is shown with the category description in brackets, e.g. "A(B)".
            helper.setText(R.id.name_tv, item.getDeliveryChannelName() + "(" + item.getDeliveryCategoryDesc() + ")");
            deliveryExplain_tv.setText(item.getDeliveryExplain());
            // The explanation line is hidden when the text is empty.
            deliveryExplain_tv.setVisibility(StringUtils.isEmpty(item.getDeliveryExplain()) ? View.GONE : View.VISIBLE);
            rbutton.setChecked(item.isSelect());
            // Selected rows get the highlighted background, others plain white.
            if (item.isSelect()) {
                rl.setBackgroundResource(R.drawable.bg_bijia_btn);
            } else {
                rl.setBackgroundResource(R.color.white);
            }
            // A tap flips the bean's flag and mirrors it in codeStrList. The select-all checkbox
            // is left as is until the next supplier response recomputes it.
            helper.itemView.setOnClickListener(view -> {
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    if (!exists(codeStrList, "" + item.getDeliveryCode())) {
                        codeStrList.add("" + item.getDeliveryCode());
                    }
                } else {
                    if (exists(codeStrList, "" + item.getDeliveryCode())) {
                        codeStrList.remove("" + item.getDeliveryCode());
                    }
                }
                Log.i("codeStrList====", codeStrList.toString());
                // Redraws all rows so the checkbox and background follow the new flag.
                notifyDataSetChanged();

            });

        }
    }

    /**
     * Linear scan with equals. It returns true at the first string equal to b, and false for an
     * empty list.
     */
    public static boolean exists(List<String> listA, String b) {
        for (String a : listA) {
            if (a.equals(b)) {
                return true;
            }
        }
        return false;
    }


}
