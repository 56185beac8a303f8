/*
 * On the first run, shows a warning dialog that lists insurance items fetched from the server and
 * lets the user switch "insuredActualAmount" for a store. On later runs it calls back at once. A
 * "isFirstRun" flag in mlockSpUtils, true by default, chooses the path. The ok button clears the
 * flag, calls onSuccess and closes the dialog. The switch posts its new value to the same
 * deliverysetting endpoint that the GET reads. Each successful post triggers another GET, which
 * refreshes the switch and the list through the shared warnAdapter, baojia_switch and
 * insuredActualAmount fields.
 */
package com.cydarel.jhpt.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.InsuranceConfigBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstTimeChecker {
    private Context context;
    private BaseAllPresenterImpl baseAllPresenter;
    private BaseView baseView;
    private Switch baojia_switch;
    private Switch linglian_switch;


    private WarnAdapter warnAdapter;
    /**
     * A 0/1 mirror of the insured switch, updated by both the user's toggle and the server
     * response.
     */
    Integer insuredActualAmount;
    private Integer coldChainDelivery;
    /**
     * Reused across fetches; it is cleared and refilled on each successful GET.
     */
    private List<InsuranceConfigBean> insuranceConfigBeanList = new ArrayList<>();

    public FirstTimeChecker(Context context) {
        coldChainDelivery= insuredActualAmount = 0;
        this.context = context;
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(baseView);
    }


    /**
     * The callback must be non-null. On the first-run path it fires only when ok is tapped, not
     * when the dialog appears.
     */
    public void requestData(final String storeId, final RequestCallback callback) {
        boolean isFirstRun = MainApplication.mlockSpUtils.getBoolean("isFirstRun", true);
        if (isFirstRun) {
            new ZZDialog.Builder(context)
                    .setDialogView(R.layout.layout_warn_subscribe_expressage)
                    .setWindowBackgroundP(0.5f)
                    .setCancelableOutSide(false)
                    .setAnimStyle(R.style.AnimUp)
                    .setBuildChildListener((dialog, child, position) -> {
                        // The switch and the adapter are assigned before deliverysetting starts,
                        // because its success handler writes to both.
                        TextView ok_tv = (TextView) child.findViewById(R.id.ok_tv);
                        RecyclerView warn_recycler = (RecyclerView) child.findViewById(R.id.warn_recy);
                        baojia_switch = (Switch) child.findViewById(R.id.baojia_switch);
                        // Runs a 4000 ms countdown in 1000 ms steps on the ok label, ending with
                        // the text "确定".
                        Utils.startCountDownTimer(ok_tv, 4000, 1000, "确定");
                        initAdapter(warn_recycler, context);
                        deliverysetting(storeId);
                        baojia_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // setChecked called from deliverysetting also fires this listener.
                                // The isPressed check skips those programmatic changes, so only a
                                // real tap posts, and the GET after a post does not trigger
                                // another post.
                                if (!compoundButton.isPressed()) {
                                    return;
                                }
                                // Checked maps to 1 and unchecked to 0, the same encoding the GET
                                // reads back.
                                insuredActualAmount = b ? 1 : 0;
                                postSetting("insuredActualAmount", insuredActualAmount, storeId);
                            }
                        });

                        child.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                callback.onSuccess();
                                // The flag is written only here, so the dialog keeps appearing on
                                // each call until ok is tapped.
                                MainApplication.mlockSpUtils.putBoolean("isFirstRun", false);
                                dialog.dismiss();
                            }
                        });
                    })
                    .setScreenWidthP(1f)
                    .setGravity(Gravity.CENTER)
                    .show();
        } else {
            callback.onSuccess();
        }

    }

    /**
     * 初始化适配器
     *
     * @param recyclerView
     */
    private void initAdapter(RecyclerView recyclerView, Context context) {
        warnAdapter = new WarnAdapter(R.layout.item_warn_layout, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(warnAdapter);
    }

    class WarnAdapter extends BaseQuickAdapter<InsuranceConfigBean, BaseViewHolder> {
        private Context mContext;

        public WarnAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, InsuranceConfigBean item) {
            helper.setText(R.id.title_tv, item.getTitle());
            helper.setText(R.id.content_tv, item.getContent());
        }
    }

    /**
     * 获取设置
     *
     * @param storeId
     */
    private void deliverysetting(final String storeId) {
        // Builds the parameters for the settings GET: the store id plus the saved "tokenId" under
        // the key "Authorization".
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel responseInfo) {
                try {
                    // The response data is turned into a string and parsed as a fastjson object.
                    // getIntValue returns 0 when the key is absent, which leaves the switch
                    // unchecked.
                    JSONObject jsonObject = JSONObject.parseObject(responseInfo.getData().toString());
                    insuredActualAmount = jsonObject.getIntValue("insuredActualAmount");
                    // 1 checks the switch and any other value unchecks it. The isPressed guard
                    // stops this from posting back.
                    baojia_switch.setChecked(insuredActualAmount == 1 ? true : false);
                    JSONArray jsonArray = jsonObject.getJSONArray("insuranceConfig");
                    // Clearing first keeps a repeat fetch after postSetting from duplicating the
                    // items.
                    insuranceConfigBeanList.clear();
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Each array element is written back to JSON and read again as an
                            // InsuranceConfigBean.
                            InsuranceConfigBean chapterBean = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), InsuranceConfigBean.class);
                            insuranceConfigBeanList.add(chapterBean);
                        }

                    }
                    warnAdapter.setNewData(insuranceConfigBeanList);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            // A failed GET leaves the switch and the list as they were.
            @Override
            public void error(String message) {
            }
        });
    }

    /**
     * 设置
     *
     * @param itemKey
     * @param itemValue
     */
    final void postSetting(final String itemKey, final Integer itemValue, final String storeId) {
        // Sends one setting as a single key/value pair. For example,
        // postSetting("insuredActualAmount", 1, id) sends insuredActualAmount=1 together with
        // storeId and Authorization.
        Map<String, Object> map = new HashMap<>();
        map.put(itemKey, itemValue);
        map.put("storeId", storeId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel responseInfo) {
                Object data = responseInfo.getData();
                Gson gson = new Gson();
                data.toString();
                // After a toast, it fetches the settings again so that the switch and the list
                // show the server's state.
                ToastUtils.showShortToast("设置成功");
                deliverysetting(storeId);
            }

            @Override
            public void error(String message) {
                // Failures show the message returned by the presenter. The switch is not reverted,
                // so it keeps the user's choice until the next fetch.
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * Success-only callback for requestData; no failure is reported to the caller.
     */
    public interface RequestCallback {
        void onSuccess();
    }
}
