/*
 * Manages the automatic extra-tip rules for a delivery setting, each rule being an interval and a
 * tip amount, along with the switch that turns automatic tipping on or off. On start it fetches
 * the delivery setting, which yields deliverySettingId and autoTip, and only then fetches that
 * setting's tip list, because the list request needs the id. Toggling the switch posts the new
 * flag, and a successful post reloads the setting and the list. Row edits change the shared
 * extraTipBeans list in place, and the confirm button posts the whole list. deliverySettingId and
 * autoTip stay null until the first setting response or toggle fills them.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.ExtraTipBean;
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
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraTipActivity extends BaseActivity {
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
    @BindView(R.id.settip_recy)
    RecyclerView settip_recy;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.autotip_sw)
    Switch autotip_sw;
    private Integer deliverySettingId;//设置id
    /**
     * Holds 1 or 0 once loaded. The ok and add handlers treat null the same as 0.
     */
    private Integer autoTip;//是否开启自动加小费
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Shared by the activity and TipListAdapter. The adapter reads and writes rows by position in
     * this list, and getSettingTipList refills it in place before handing it to setNewData.
     */
    private List<ExtraTipBean> extraTipBeans = new ArrayList<>();
    private TipListAdapter adapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_extra_tip;
    }

    @Override
    public void init(Bundle bundle) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("追加小费");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("添加");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        getDeliverysetting();
        // The listener is attached after the setting request has started, so the setChecked call
        // in that response also reaches it.
        autotip_sw.setOnCheckedChangeListener(isAutotip);
    }

    /**
     * Runs on a toggle. It stores the flag as 1 or 0, posts it, and asks for the tip list again
     * with the setting id already held.
     */
    private CompoundButton.OnCheckedChangeListener isAutotip = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!buttonView.isPressed()) return;//这个只对手动点击有效
            autoTip = isChecked ? 1 : 0;
            postDeliverysetting(autoTip);
            // postDeliverysetting reloads the setting, and the list after it, on success. This
            // call does not wait for that response.
            getSettingTipList(deliverySettingId);
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.ok_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.ok_tv:
                // If automatic tipping is off or not yet loaded, the screen closes without saving.
                // If it is on, saving needs at least one rule.
                if (autoTip == null || autoTip == 0) {
                    finish();
                } else {
                    if (extraTipBeans.size() < 1) {
                        showtoas("最少存在一个小费规则");
                    } else {
                        postSettingtipcreate(deliverySettingId, extraTipBeans);
                    }
                }
                break;
            case R.id.tv_rt_title:
                if (autoTip == null || autoTip == 0) {
                    showtoas("未开启自动加小费功能");
                } else {
                    // Caps the list at 10 rules. A new rule's interval is 60 more than the last
                    // rule's, with a tip of 1.00, so a last interval of 90 gives 150. An empty
                    // list starts at 60.
                    if (extraTipBeans.size() == 10) {
                        showtoas("最多增加十笔小费");
                    } else if (extraTipBeans.size() > 0) {
                        extraTipBeans.add(new ExtraTipBean(extraTipBeans.get(extraTipBeans.size() - 1).getAutoAddTipTime() + 60, deliverySettingId, 1.00));
                    } else {
                        extraTipBeans.add(new ExtraTipBean(60, deliverySettingId, 1.00));
                    }
                    // The new row exists only locally until ok_tv posts the list.
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        adapter = new TipListAdapter(R.layout.item_extratip_layout, this);
        // The empty view is attached to the RecyclerView's parent and shows while the adapter has
        // no rows.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) settip_recy.getParent());
        settip_recy.setLayoutManager(new LinearLayoutManager(this));
        settip_recy.setAdapter(adapter);
    }

    /**
     * Loads the rules for a setting id. The response data is read as a JSON array with fastjson,
     * and each element is mapped to an ExtraTipBean.
     */
    private void getSettingTipList(Integer deliverySettingId) {//追价小费自动设置列表
        Map map = new HashMap();
        map.put("deliverySettingId", deliverySettingId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.settingtiplist, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object resultData = t.getData();
                Gson gson = new Gson();
                String data = resultData.toString();
                // The list is cleared before parsing, so an empty array leaves no rules and the
                // rows shown are only the server's.
                extraTipBeans.clear();
                JSONArray jsonObject = JSONArray.parseArray(data);
                if (jsonObject.size() > 0) {
                    for (int i = 0; i < jsonObject.size(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get(i);
                        ExtraTipBean bean = JSON.parseObject(jsonObject1.toJSONString(), ExtraTipBean.class);
                        extraTipBeans.add(bean);
                    }
                }
                adapter.setNewData(extraTipBeans);
            }

            @Override
            public void error(String erord) {
                showtoas(erord);
            }
        });
    }

    /**
     * Sends the setting id with the full rule list. The screen closes only on success, so after an
     * error the local edits remain for another try.
     */
    private void postSettingtipcreate(Integer deliverySettingId, List<ExtraTipBean> extraTipBeans) {//追价小费自动设置创建
        Map map = new HashMap();
        map.put("deliverySettingId", deliverySettingId);
        map.put("deliverySettingTipList", extraTipBeans);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.settingtipcreate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object resultData = t.getData();
                Gson gson = new Gson();
                String data = resultData.toString();
                showtoas("设置成功");
                finish();
            }

            @Override
            public void error(String erord) {
                showtoas(erord);
            }
        });
    }

    /**
     * Posts only the autoTip flag. On success the setting is reloaded, so the switch, the list's
     * visibility and the list itself are taken from the server.
     */
    private void postDeliverysetting(Integer autoTip) {//跑腿设置创建
        Map map = new HashMap();
        map.put("autoTip", autoTip);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object resultData = t.getData();
                Gson gson = new Gson();
                String data = resultData.toString();
                getDeliverysetting();
            }

            @Override
            public void error(String erord) {
                showtoas(erord);
            }
        });
    }

    /**
     * Reads the setting id and autoTip from the response object. fastjson's getIntValue gives 0
     * for a missing key, and a 0 hides the list.
     */
    private void getDeliverysetting() {//获取跑腿设置
        Map map = new HashMap();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.deliverysetting, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                Object resultData = t.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(resultData.toString());
                deliverySettingId = jsonObject.getIntValue("id");
                autoTip = jsonObject.getIntValue("autoTip");
                // This setChecked reaches isAutotip, which returns early because the button is not
                // pressed, so it does not post again.
                autotip_sw.setChecked(autoTip == 0 ? false : true);
                if (autoTip == 1) {//关闭自动加小费后，小费列表不显示
                    settip_recy.setVisibility(View.VISIBLE);
                } else {
                    settip_recy.setVisibility(View.GONE);
                }
                // The list request is sent from here because it needs the deliverySettingId just
                // read.
                getSettingTipList(deliverySettingId);
            }

            @Override
            public void error(String erord) {
                showtoas(erord);
            }
        });
    }

    /**
     * Binds each rule to a row with interval and tip edit boxes, step buttons and a delete area.
     * The handlers write to extraTipBeans at the holder's current adapter position.
     */
    class TipListAdapter extends BaseQuickAdapter<ExtraTipBean, BaseViewHolder> {
        private Context mContext;

        public TipListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder holder, ExtraTipBean item) {
            // Holders are kept out of reuse, so the watchers and listeners added below are not
            // stacked onto a view that later shows another rule.
            holder.setIsRecyclable(false);
            int adapterPosition = holder.getAdapterPosition();
            EditText timeEdit = holder.getView(R.id.time_edit);
            EditText tipEdit = holder.getView(R.id.tip_edit);
            timeEdit.setText(extraTipBeans.get(adapterPosition).getAutoAddTipTime() + "");
            // The tip is shown as its floor, so 2.5 shows as 2.
            tipEdit.setText(String.valueOf((int) Math.floor(extraTipBeans.get(adapterPosition).getTip())));
            holder.getView(R.id.before_img).setOnClickListener(view -> {
                // Steps the interval down by 1 unless it is already 30. For example, 31 becomes 30
                // and 30 stays 30.
                extraTipBeans.get(holder.getAdapterPosition()).setAutoAddTipTime(extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() != 30 ? extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() - 1 : 30);
                // Setting the text triggers the interval watcher, which checks the range and
                // stores the value again.
                timeEdit.setText(extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() + "");
            });
            holder.getView(R.id.after_img).setOnClickListener(view -> {
                // Steps the interval up by 1 unless it is already 1200. For example, 1199 becomes
                // 1200 and 1200 stays 1200.
                extraTipBeans.get(holder.getAdapterPosition()).setAutoAddTipTime(extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() != 1200 ? extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() + 1 : 1200);
                timeEdit.setText(extraTipBeans.get(holder.getAdapterPosition()).getAutoAddTipTime() + "");
            });
            timeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // If the text is empty or outside 30 to 1200 inclusive, only a toast is shown
                    // and the bean keeps its previous interval.
                    if (!StringUtils.isEmpty(s.toString())) {
                        if (Integer.parseInt(s.toString()) < 30 || Integer.parseInt(s.toString()) > 1200) {
                            showtoas("加小费间隔时间为：30 ～ 1200");
                        } else {
                            extraTipBeans.get(holder.getAdapterPosition()).setAutoAddTipTime(Integer.parseInt(s.toString().trim()));
                        }
                    } else {
                        showtoas("请输入自动加小费间隔时间");
                    }
                }
            });
            holder.getView(R.id.before_money_img).setOnClickListener(view -> {
                // Steps the tip down by 1 with Math.max holding it at 1.00 or more. For example,
                // 1.5 goes to 0.5 and is raised to 1.00.
                extraTipBeans.get(holder.getAdapterPosition()).setTip(extraTipBeans.get(holder.getAdapterPosition()).getTip() != 1.00 ? Math.max(extraTipBeans.get(holder.getAdapterPosition()).getTip() - 1, 1.00) : 1.00);
                tipEdit.setText(String.valueOf((int) Math.floor(extraTipBeans.get(adapterPosition).getTip())));
            });
            holder.getView(R.id.after_money_img).setOnClickListener(view -> {
                // Steps the tip up by 1 with Math.min holding it at 20.00 or less. For example,
                // 19.5 goes to 20.5 and is lowered to 20.00.
                extraTipBeans.get(holder.getAdapterPosition()).setTip(extraTipBeans.get(holder.getAdapterPosition()).getTip() != 20.00 ? Math.min(extraTipBeans.get(holder.getAdapterPosition()).getTip() + 1, 20.00) : 20.00);
                tipEdit.setText(String.valueOf((int) Math.floor(extraTipBeans.get(adapterPosition).getTip())));
            });
            tipEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The accepted range is 1 to 20 inclusive. Decimal input is stored as typed,
                    // while the step buttons redisplay the tip as its floor.
                    if (!StringUtils.isEmpty(s.toString())) {
                        if (Double.parseDouble(s.toString()) < 1.00 || Double.parseDouble(s.toString()) > 20.00) {
                            showtoas("小费金额区间为：1 ～ 20");
                        } else {
                            extraTipBeans.get(holder.getAdapterPosition()).setTip(Double.parseDouble(s.toString().trim()));
                        }
                    } else {
                        showtoas("请输入小费金额");
                    }
                }
            });
            holder.getView(R.id.after_lin).setOnClickListener(view -> {
                // While automatic tipping is on, the last remaining rule cannot be deleted.
                if (autoTip == 1 && extraTipBeans.size() < 2) {
                    showtoas("最少存在一个小费规则");
                } else {
                    // The rule is removed only locally. The server's list changes when ok_tv
                    // posts.
                    extraTipBeans.remove(holder.getAdapterPosition());
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
