/*
 * Runs the "apply to become a city service provider" screen: it loads the area tree for a
 * province/city picker, prefills the form from the user's existing application and submits a new
 * one. init starts getBASICAREA and getptagent together, and their responses can arrive in either
 * order. getBASICAREA fills the picker lists that showPickerView reads. getptagent and the picker
 * both write the shared province/city names and ids, and postptagent sends whichever ids were
 * written last. A successful submit shows a confirm dialog and calls getptagent again, so the
 * button reflects the new approval state.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BasicAreaBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请成为城市服务商
 */
public class BecomeAgentActivity extends BaseActivity {

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.address_tv)
    RelativeLayout address_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.agency_name_ed)
    EditText agency_name_ed;
    @BindView(R.id.salerPromotionCode_edit)
    EditText salerPromotionCode_edit;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.reject_tv)
    TextView reject_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    /**
     * Attached in init. Every request on this screen goes through it and reports back through a
     * BaseViewCallback.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Holds the top-level areas parsed from the area response. After loading, options1Items points
     * to this same list rather than a copy.
     */
    private List<BasicAreaBean> basicAreaBeans = new ArrayList<>();
    /**
     * Set by getptagent from the server and overwritten by the picker when the user chooses an
     * area. Ids fall back to null, names to "". district is never assigned in this class.
     */
    private String province, cityName, district, provinceId, cityId;
    private List<BasicAreaBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the cities of province i in options1Items; options3Items holds each of those
     * cities' district lists, though the picker is given only two levels.
     */
    private List<List<BasicAreaBean>> options2Items = new ArrayList<>();
    private List<List<List<BasicAreaBean>>> options3Items = new ArrayList<>();
    /**
     * Read from the server. Per the switch comments, 0 means pending, 1 approved and 2 rejected.
     */
    private int approvalStatus;

    @Override
    public void init(Bundle savedInstanceState) {

        // Adds a top margin to the title bar so it sits below the status bar, and uses dark
        // status-bar icons for the light title.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("申请城市服务商");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The picker lists stay empty until the area response arrives, so opening the picker
        // earlier shows nothing to choose.
        getBASICAREA();
        getptagent();

    }

    @Override
    @OnClick({R.id.iv_back, R.id.address_tv, R.id.phone_tv, R.id.ok_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.address_tv:
                showPickerView();
                break;
            case R.id.phone_tv:
                // ACTION_DIAL only opens the dialer with the number filled in; the user must press
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ok_tv:
                // Checks run in the order name, invite code, area; the first empty field shows a
                // toast and stops. "请选择" is the placeholder getptagent writes when no province is
                // known, so it counts as no area.
                String agencyName = agency_name_ed.getText().toString().trim();
                String areaName = area_tv.getText().toString().trim();
                String salerPromotionCode = salerPromotionCode_edit.getText().toString().trim();
                if (StringUtils.isEmpty(agencyName)) {
                    showtoas("请输入城市服务商姓名");
                    return;
                }
                if (StringUtils.isEmpty(salerPromotionCode)) {
                    showtoas("请输入邀请码");
                    return;
                }
                if (StringUtils.isEmpty(areaName) || areaName.equals("请选择")) {
                    showtoas("请选择代理区域");
                    return;
                }
                // Sends the stored ids, not the area text, so a prefilled area is submitted
                // unchanged unless the picker replaced it.
                postptagent(cityId, provinceId, agencyName, salerPromotionCode);
                break;
        }
    }


    /**
     * Fetches the area tree with the stored token, parses the data string as a JSON array of
     * BasicAreaBean, then builds the per-province city and district lists for the picker.
     */
    private void getBASICAREA() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.BASICAREA, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String json = data.toString();
                basicAreaBeans.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                // An empty array leaves the list empty, and the loops below then add nothing.
                if (jsonArray.size() > 0) {

                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        BasicAreaBean areaBean = JSON.parseObject(jsonObject.toJSONString(), BasicAreaBean.class);
                        basicAreaBeans.add(areaBean);
                    }
                }
                options1Items = basicAreaBeans;
                for (int i = 0; i < basicAreaBeans.size(); i++) {

                    // Copies each city into a new bean with its id, name and children. For
                    // example, a province with 2 cities of 3 districts each adds a 2-entry city
                    // list and two 3-entry district lists.
                    List<BasicAreaBean> options2Items01 = new ArrayList<>();
                    List<List<BasicAreaBean>> options3Items01 = new ArrayList<>();
                    for (int j = 0; j < basicAreaBeans.get(i).getChilds().size(); j++) {
                        BasicAreaBean basicAreaBean = new BasicAreaBean(basicAreaBeans.get(i).getChilds().get(j).getAreaId(), basicAreaBeans.get(i).getChilds().get(j).getAreaName(), basicAreaBeans.get(i).getChilds().get(j).getChilds());
                        options2Items01.add(basicAreaBean);
                        List<BasicAreaBean> myOption3 = new ArrayList<>();
                        for (int k = 0; k < basicAreaBeans.get(i).getChilds().get(j).getChilds().size(); k++) {
                            BasicAreaBean myBean = new BasicAreaBean(basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getAreaId(), basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getAreaName(),
                                    basicAreaBeans.get(i).getChilds().get(j).getChilds().get(k).getChilds());
                            myOption3.add(myBean);
                        }
                        options3Items01.add(myOption3);
                    }
                    options2Items.add(options2Items01);
                    options3Items.add(options3Items01);
                }

            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });


    }

    /**
     * Builds a new picker on every click, so it always reads the current option lists.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.size() > 0 ? options1Items.get(options1).getAreaName() : "";
                provinceId = options1Items.size() > 0 ? options1Items.get(options1).getAreaId() : null;
                cityName = options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0 ? options2Items.get(options1)
                        .get(options2).getAreaName() : "";
                cityId = options2Items.size() > 0 &&
                        options2Items.get(options1).size() > 0 ? options2Items.get(options1)
                        .get(options2).getAreaId() : null;
                // Joined without a separator, e.g. a province name followed directly by a city
                // name.
                String area = province + cityName;
                area_tv.setText(area);


            }
        }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        // Only two levels are linked, so choosing an area never sets a district.
        pvOptions.setPicker(options1Items, options2Items);//省、市二级联动
        pvOptions.show();
    }

    /**
     * Fetches the user's current application and prefills the name, area, ids, reject note,
     * referrer hint and button state from it.
     */
    private void getptagent() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.ptagent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String json = data.toString();
                JSONObject jsonObject = JSONObject.parseObject(json);

                agency_name_ed.setText(jsonObject.getString("name"));
                // Empty values become "" for names and null for ids, so the submit sends null ids
                // when nothing is known.
                province = StringUtils.isEmpty(jsonObject.getString("province")) ? "" : jsonObject.getString("province");
                cityName = StringUtils.isEmpty(jsonObject.getString("city")) ? "" : jsonObject.getString("city");
                provinceId = StringUtils.isEmpty(jsonObject.getString("provinceId")) ? null : jsonObject.getString("provinceId");
                cityId = StringUtils.isEmpty(jsonObject.getString("cityId")) ? null : jsonObject.getString("cityId");

                // When no province comes back, the placeholder is shown, and onAllClick treats it
                // as missing.
                area_tv.setText(StringUtils.isEmpty(province) ? "请选择" : province + cityName);
                approvalStatus = jsonObject.getIntValue("approvalStatus");
                // Shown whenever a note is present; statuses 0 and 1 below hide it again.
                reject_tv.setVisibility(jsonObject.getString("note") != null ? View.VISIBLE : View.GONE);
                reject_tv.setText("驳回原因：" + jsonObject.getString("note"));
                // When a referrer is known, the field's hint shows "name-mobile" while the text
                // stays for the code.
                salerPromotionCode_edit.setHint(!StringUtils.isEmpty(jsonObject.getString("salerName")) ? jsonObject.getString("salerName") + "-" + jsonObject.getString("salerMobile") : "");
                // Pending and approved both disable the button with fixed text. Rejected
                // re-enables it. Any other value leaves the button as the layout defines it.
                switch (approvalStatus) {
                    case 0://待审核
                        ok_tv.setText("已提交申请");
                        ok_tv.setClickable(false);
                        ok_tv.setEnabled(false);
                        reject_tv.setVisibility(View.GONE);

                        break;
                    case 1://通过
                        ok_tv.setText("已申请城市服务商");
                        ok_tv.setClickable(false);
                        ok_tv.setEnabled(false);
                        reject_tv.setVisibility(View.GONE);
                        break;
                    case 2://拒绝
                        ok_tv.setText("立即申请城市服务商");
                        ok_tv.setClickable(true);
                        ok_tv.setEnabled(true);
                        break;
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    /**
     * POSTs to the same endpoint that getptagent reads, with the two ids, the name, the invite
     * code and the token.
     */
    private void postptagent(String cityId, String provinceId, String name, String salerPromotionCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("provinceId", provinceId);
        map.put("name", name);
        map.put("salerPromotionCode", salerPromotionCode);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.ptagent, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String json = data.toString();

                // Tag 1 shows only the confirm button; pressing it closes this screen.
                settip("已提交申请，一个工作日内审核", 1, "", "确认");

                // Reloads the application so the button switches to its pending state while the
                // dialog is still open.
                getptagent();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }


    /**
     * @param content   内容信息
     * @param tag       2值显示确定和取消按钮；其他值只显示确定按钮
     * @param txLeft    左边按钮的内容
     * @param txtRight  右边按钮的内容
     */
    private void settip(String content, int tag, String txLeft, String txtRight) {
        // Dims the background to half opacity, lets a touch outside the dialog dismiss it, and
        // shows it centred at full screen width.
        ZZDialog.Builder cj = new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)//设置灰色遮罩启用
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, mView, position) -> {
                    final TextView tips_tv = (TextView) mView.findViewById(R.id.tips_tv);
                    final TextView cancelname_tv = (TextView) mView.findViewById(R.id.cancelname_tv);
                    final TextView ok_tv = (TextView) mView.findViewById(R.id.ok_tv);
                    // Looks up the same view as ok_tv, since the id is the same; this is what
                    // turns the confirm text red.
                    TextView ok_tv1 = (TextView) mView.findViewById(R.id.ok_tv);
                    ok_tv1.setTextColor(getResources().getColor(R.color.red));
                    final LinearLayout no_lin = (LinearLayout) mView.findViewById(R.id.no_lin);
                    final LinearLayout yes_lin = (LinearLayout) mView.findViewById(R.id.yes_lin);
                    final View xian_view = (View) mView.findViewById(R.id.xian_view);

                    tips_tv.setText(content);
                    cancelname_tv.setText(txLeft);
                    ok_tv.setText(txtRight);
                    // Any tag other than 2 hides the cancel button and its divider line.
                    if (tag != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(v -> mDialog.dismiss());
                    // Confirming closes the activity first, then dismisses the dialog.
                    yes_lin.setOnClickListener(v -> {
                        finish();
                        mDialog.dismiss();
                    });
                }).setScreenWidthP(1.00f)//宽度设置百分比属性
                .setGravity(Gravity.CENTER)
                .show();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_become_agent;
    }
}
