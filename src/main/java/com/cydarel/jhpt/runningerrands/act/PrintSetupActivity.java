/*
 * Manages the store's printers. onResume reloads the bound list into printerList and hands it to
 * PointAdapter in a two-column grid. Tapping the add tile fetches brands into brandList and opens
 * a bottom sheet. Choosing a brand closes that sheet through mDialog and opens the bind form,
 * whose confirm posts to the same printerbindInfo endpoint used for the list. A card's menu runs
 * test print or unbind through printerAction. Each successful post reloads the list, and only the
 * list callback rewrites printerList.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.BindInfobean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.adapter.PointAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打印设置 (function code "dayin")
 * <p>
 * Shows the store's bound printers (printer/bindInfo) as cards with a trailing add tile, and the
 * entry to the receipt templates. The add tile picks a printer brand (printer/brand) and binds a
 * printer by its number and key; a card offers a test print and unbinding.
 */
public class PrintSetupActivity extends BaseActivity implements PointAdapter.OnItemClickListener {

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
    @BindView(R.id.printer_recy)
    RecyclerView printer_recy;
    @BindView(R.id.template_lin)
    LinearLayout template_lin;

    /**
     * Attached to this activity in init; every request in this class goes through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private PointAdapter pointAdapter;
    /**
     * The same list object is given to pointAdapter and passed again by setmData;
     * onItemDetailsClick uses its positions as indexes.
     */
    private List<BindInfobean> printerList = new ArrayList<>();
    /**
     * Refilled by printerbrand just before the brand sheet opens, then given to that sheet's
     * adapter.
     */
    private List<JSONObject> brandList = new ArrayList<>();
    /**
     * The brand sheet, saved while it is built so a row in BrandListAdapter can close it before
     * the bind form opens.
     */
    private IDialog mDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_print_setup;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("打印设置");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        pointAdapter = new PointAdapter(printerList, this);
        pointAdapter.setOnItemClickListener(this);
        // Two cards per row.
        printer_recy.setLayoutManager(new GridLayoutManager(this, 2));
        printer_recy.setAdapter(pointAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init refreshes the cards each time the screen comes back to
        // the front, for example after returning from ReceiptTemplateActivity.
        printerbindInfo();
    }

    @OnClick({R.id.iv_back, R.id.template_lin})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.template_lin:
                startActivity(new Intent(this, ReceiptTemplateActivity.class));
                // Sets the slide animation for the transition just started, so it has to come
                // right after startActivity.
                overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
                break;
        }
    }

    /**
     * 已绑定打印机列表
     */
    private void printerbindInfo() {
        Map<String, Object> params = new HashMap<>();
        // The stored token is sent under the Authorization key, as in every request in this class.
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.printerbindInfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // Cleared inside the success callback, not before the request, so a failed reload
                // leaves the old cards in place.
                printerList.clear();
                // data is turned back into text and parsed as an array, and each element is parsed
                // again into a BindInfobean; an empty array leaves printerList empty.
                JSONArray array = JSONArray.parseArray(data.toString());
                for (int i = 0; i < array.size(); i++) {
                    printerList.add(JSON.parseObject(array.getJSONObject(i).toJSONString(), BindInfobean.class));
                }
                pointAdapter.setmData(printerList);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    @Override
    public void onAddClick() {
        // Brands are fetched again on every add tap; the sheet opens only when they arrive, and a
        // failure shows a toast with no sheet.
        printerbrand();
    }

    /**
     * A card's menu: test print, unbind or cancel.
     */
    @Override
    public void onItemDetailsClick(View view, int position) {
        // bean is captured now, so the menu still acts on this printer even if printerList is
        // reloaded while the menu is open.
        BindInfobean bean = printerList.get(position);
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.lay_menupopwin)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, i) -> {
                    // lay_menupopwin has three rows: text1 and text2 get their labels here, and
                    // text3 only closes the menu.
                    TextView text1 = v.findViewById(R.id.text1);
                    TextView text2 = v.findViewById(R.id.text2);
                    text1.setText("测试打印");
                    text2.setText("解除绑定");
                    text1.setOnClickListener(v2 -> {
                        // The request is sent and the menu closes at once; the outcome arrives
                        // later as a toast, followed by a reload on success.
                        printerAction(API.testPrint, bean.getId(), "已发送测试打印");
                        dialog.dismiss();
                    });
                    text2.setOnClickListener(v2 -> {
                        printerAction(API.unBind, bean.getId(), "已解除绑定");
                        dialog.dismiss();
                    });
                    v.findViewById(R.id.text3).setOnClickListener(v2 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 测试打印 / 解除绑定: posts the printer's id; a success shows done and reloads the list.
     */
    private void printerAction(String url, String id, String done) {
        // Test print and unbind send only the printer id and the token; the url alone picks the
        // action.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(params, url, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas(done);
                // Reloads the cards, so an unbound printer disappears only once the server list no
                // longer returns it.
                printerbindInfo();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 打印机品牌: each entry has the brand's "id" and "brandName".
     */
    private void printerbrand() {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(params, API.printerbrand, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                // Cleared on each success, so repeated add taps do not add the same brands twice.
                brandList.clear();
                JSONArray array = JSONArray.parseArray(data.toString());
                for (int i = 0; i < array.size(); i++) {
                    // Kept as raw JSONObject; BrandListAdapter shows brandName, and getBindDialog
                    // reads brandName and id.
                    brandList.add(array.getJSONObject(i));
                }
                // The sheet is opened from the callback so that brandList is already filled when
                // the adapter receives it.
                getBrandDialog();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void getBrandDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_spec)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, i) -> {
                    ((TextView) v.findViewById(R.id.title_name_tv)).setText("选择打印机品牌");
                    RecyclerView spec_recy = v.findViewById(R.id.spec_recy);
                    // The activity is passed as context; setEmptyView shows public_list_no_data in
                    // spec_recy's parent when brandList is empty.
                    BrandListAdapter adapter = new BrandListAdapter(R.layout.item_spec_layout, this);
                    adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) spec_recy.getParent());
                    spec_recy.setLayoutManager(new LinearLayoutManager(this));
                    spec_recy.setAdapter(adapter);
                    adapter.setNewData(brandList);
                    // Stored so BrandListAdapter's row click can close this sheet before the bind
                    // form opens.
                    mDialog = dialog;
                    v.findViewById(R.id.guanbi_img).setOnClickListener(v2 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 绑定打印机: alias, number and key of a printer of the chosen brand.
     */
    private void getBindDialog(JSONObject brand) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_bind_printer)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, i) -> {
                    ((TextView) v.findViewById(R.id.brand_tv)).setText(brand.getString("brandName"));
                    EditText alias_edit = v.findViewById(R.id.alias_edit);
                    EditText code_edit = v.findViewById(R.id.code_edit);
                    EditText key_edit = v.findViewById(R.id.key_edit);
                    v.findViewById(R.id.guanbi_img).setOnClickListener(v2 -> dialog.dismiss());
                    v.findViewById(R.id.bind_ok_tv).setOnClickListener(v2 -> {
                        // Only the printer number is required; alias and key are trimmed and sent
                        // even when empty.
                        String code = code_edit.getText().toString().trim();
                        // With an empty number the method returns before dismiss, so the form
                        // stays open with the toast.
                        if (StringUtils.isEmpty(code)) {
                            showtoas("请输入打印机编号");
                            return;
                        }
                        // brand's "id" becomes printerBrandId; for example, choosing a brand with
                        // id 3 and typing number P01 posts printerBrandId 3 and printerCode P01.
                        bindPrinter(brand.getString("id"), alias_edit.getText().toString().trim(), code,
                                key_edit.getText().toString().trim());
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void bindPrinter(String brandId, String alias, String code, String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("printerBrandId", brandId);
        params.put("printerAlias", alias);
        params.put("printerCode", code);
        params.put("printerKey", key);
        // The store comes from the saved session, not from the form.
        params.put("bindStoreId", MainApplication.mSpUtils.getString("storeId"));
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // Posts to the same printerbindInfo address that printerbindInfo() reads with GET; the
        // request method is what separates binding from listing.
        baseAllPresenter.postHttp(params, API.printerbindInfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas("绑定成功");
                // The new printer shows up only after this reload returns it from the server.
                printerbindInfo();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * An inner class, so convert can reach the activity's mDialog and getBindDialog.
     */
    class BrandListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        private Context mContext;

        public BrandListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            helper.setText(R.id.specname_tv, item.getString("brandName"));
            // The tick of item_spec_layout is hidden; a tap moves straight on to the bind form, so
            // no row stays selected.
            helper.getView(R.id.yixuan_img).setVisibility(View.GONE);
            // The listener sits on specname_tv, so only a tap on the name text opens the form.
            helper.getView(R.id.specname_tv).setOnClickListener(v -> {
                // Closes the brand sheet first, so only the bind form is on screen.
                mDialog.dismiss();
                getBindDialog(item);
            });
        }
    }
}
