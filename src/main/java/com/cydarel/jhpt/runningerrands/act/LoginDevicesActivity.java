/*
 * Shows the signed-in user's login devices in a pull-to-refresh list and lets them select devices
 * and delete them on the server. The list is loaded with the stored token through the presenter,
 * parsed from the response JSON into UserLoginDeviceListBean objects, and handed to the inner
 * adapter. Tapping the title's right-hand text toggles manage mode, which shows the bottom bar and
 * a check box on each row. The selection lives in the activity's set of device ids, which the
 * click handlers, the select-all logic and the adapter's row binding all read or change. Deleting
 * sends the selected ids and then reloads the list, which clears the selection.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.UserLoginDeviceListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginDevicesActivity extends BaseActivity {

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
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlv_devices)
    RecyclerView rlv_devices;
    @BindView(R.id.bott_lin)
    RelativeLayout bott_lin;
    @BindView(R.id.removeDevices_tv)
    TextView removeDevices_tv;
    @BindView(R.id.sel_tv)
    TextView sel_tv;

    private List<UserLoginDeviceListBean> listBeanList = new ArrayList<>();
    private DeviceAdapter adapter;
    private BaseAllPresenterImpl baseAllPresenter;

    private Set<String> selectedDeviceIds = new HashSet<>(); // 选中的设备ID集合
    private boolean isAllSelected = false; // 是否全选
    private boolean isManageMode = false; // 是否处于管理模式


    @Override
    public int getContentViewResId() {
        return R.layout.activity_login_devices;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("登录设备");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("管理设备");
        // The presenter must be attached before initAdapter runs, because initAdapter starts the
        // first load through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        initAdapter();
    }

    private void initAdapter() {
        // The adapter receives the mode value once at creation, which is false at this point. It
        // keeps its own copy, so later changes must be pushed with setManageMode.
        adapter = new DeviceAdapter(R.layout.item_login_device, this, isManageMode);
        // When there are no rows, the adapter shows the no-data layout inside the list's parent;
        // this also covers an empty response.
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlv_devices.getParent());
        rlv_devices.setLayoutManager(new LinearLayoutManager(this));
        rlv_devices.setAdapter(adapter);
        initRefreshLayout();
        refresh();

        // 监听复选框点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only rbutton is registered as a clickable child in convert, so this id check selects
            // check box taps. The mode check then drops any tap made outside manage mode.
            if (view.getId() == R.id.rbutton) {
                if (!isManageMode) return;
                // Toggles the tapped row's id in the set, so a second tap on the same row removes
                // it again.
                String deviceId = listBeanList.get(position).getId();
                if (selectedDeviceIds.contains(deviceId)) {
                    selectedDeviceIds.remove(deviceId);
                } else {
                    selectedDeviceIds.add(deviceId);
                }
                updateAllSelectStatus();
                // Only the tapped row is rebound to show its new check state, after the select-all
                // label has been recomputed from the new set size.
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh runs the same refresh as the first load, which also drops the current
        // selection.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    // 刷新设备列表（清空选中状态）
    private void refresh() {
        // Clears the selection before requesting new data, since ids selected earlier may not be
        // in the new list. Manage mode itself is kept and re-sent to the adapter.
        selectedDeviceIds.clear();
        isAllSelected = false;
        sel_tv.setText("全选");
        adapter.setManageMode(isManageMode); // 同步管理模式状态
        userLoginDevice();
    }

    private void userLoginDevice() {
        Map<String, Object> param = new HashMap<>();
        // The saved token is passed under the Authorization key of the request map.
        param.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(param, API.userLoginDevice, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // The payload is read as a JSON array of device objects. Its string form is parsed
                // with fastjson, and each element is re-serialised and mapped to a bean.
                Object obj = data.getData();
                Gson gson = new Gson();
                String s = obj.toString();
                // Old rows are cleared first, so an empty array leaves the list empty and the
                // adapter shows its no-data view.
                listBeanList.clear();
                JSONArray jsonArray = JSONArray.parseArray(s);
                if (!jsonArray.isEmpty()) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        String s1 = jsonObject.toJSONString();
                        UserLoginDeviceListBean userLoginDeviceListBean = JSON.parseObject(s1, UserLoginDeviceListBean.class);
                        listBeanList.add(userLoginDeviceListBean);
                    }
                }
                adapter.setNewData(listBeanList);
                // On the first load, which a pull did not start, isRefreshing is false and nothing
                // changes; after a pull, the spinner stops here or in error.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    // 更新全选状态（仅当除当前设备外有可选设备时才可能全选）
    private void updateAllSelectStatus() {
        // 统计当前设备项数量
        int currentDeviceCount = 0;
        // Counts the rows marked as the current device, because select-all never picks them.
        for (UserLoginDeviceListBean item : listBeanList) {
            if (item.isCurrentDevice()) {
                currentDeviceCount++;
            }
        }
        // 实际可选数量 = 总数 - 当前设备项数量
        int selectableCount = listBeanList.size() - currentDeviceCount;

        // 若除当前设备外没有可选条目，始终显示“全选”
        if (selectableCount == 0) {
            // When the only listed device is the current one, nothing can be selected, so the
            // label stays on 全选.
            isAllSelected = false;
            sel_tv.setText("全选");
            return;
        }

        // 根据已选数量与可选数量判断是否已经全选
        isAllSelected = (selectedDeviceIds.size() == selectableCount);
        // Example: five devices with one current give four selectable. Once the set holds four ids
        // the label becomes 取消全选; with three ids it stays 全选.
        sel_tv.setText(isAllSelected ? "取消全选" : "全选");
    }

    // 处理全选/取消全选逻辑（仅管理模式下可操作）
    private void handleSelectAll() {
        if (!isManageMode) return;

        // The set is emptied either way. If not everything was selected, every non-current id is
        // added; otherwise the set stays empty. The button therefore toggles between all and none
        // and never adds to a partial selection.
        selectedDeviceIds.clear();
        if (!isAllSelected) {
            for (UserLoginDeviceListBean item : listBeanList) {
                if (!item.isCurrentDevice()) {
                    selectedDeviceIds.add(item.getId());
                }
            }
            isAllSelected = true;
            sel_tv.setText("取消全选");
        } else {
            isAllSelected = false;
            sel_tv.setText("全选");
        }
        // Every row is rebound so that each check box reads its state from the new set.
        adapter.notifyDataSetChanged();
    }

    // 删除选中的设备
    private void removeSelectedDevices() {
        if (!isManageMode) return;
        if (selectedDeviceIds.isEmpty()) {
            showtoas("请先选择要删除的设备");
            return;
        }

        // 提取选中的设备ID数组
        String[] deviceIds = selectedDeviceIds.toArray(new String[0]);
        // A HashSet has no defined iteration order, so the ids are sent in no particular order.
        deleteDevices(deviceIds);
    }

    private void deleteDevices(String[] ids) {

        // Sends the ids to the same API path that lists the devices, but through the presenter's
        // delete call.
        baseAllPresenter.deleteHttp(ids, API.userLoginDevice, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                LoginDevicesActivity.this.showtoas(data.getMessage());
                // Reloads the list, which clears the selection and resets the label while staying
                // in manage mode. On error the selection is kept.
                LoginDevicesActivity.this.refresh(); // 刷新列表并清空选中状态
            }

            @Override
            public void error(String msg) {
                super.error(msg);
                LoginDevicesActivity.this.showtoas(msg);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.removeDevices_tv, R.id.sel_tv, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Back closes the screen. The remove and select-all cases call handlers that themselves
        // ignore clicks outside manage mode.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.removeDevices_tv:
                removeSelectedDevices();
                break;
            case R.id.sel_tv:
                handleSelectAll();
                break;
            case R.id.tv_rt_title:
                // 切换管理/退出管理，并同步到 Adapter
                if (tvRtTitle.getText().toString().equals("管理设备")) {
                    // The current label text serves as the mode switch: 管理设备 means manage mode is
                    // off. Entering manage mode leaves the set as it is, and it is empty because
                    // leaving manage mode and every refresh clear it.
                    tvRtTitle.setText("退出管理");
                    bott_lin.setVisibility(View.VISIBLE);
                    isManageMode = true;
                } else {
                    tvRtTitle.setText("管理设备");
                    bott_lin.setVisibility(View.GONE);
                    isManageMode = false;
                    // 退出管理时清空选中状态
                    selectedDeviceIds.clear();
                    isAllSelected = false;
                    sel_tv.setText("全选");
                }
                // 同步 Adapter 模式与刷新
                adapter.setManageMode(isManageMode);
                // The adapter's copy of the mode is updated first, so that rebinding all rows
                // shows or hides every check box together.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    // 内部Adapter类
    class DeviceAdapter extends BaseQuickAdapter<UserLoginDeviceListBean, BaseViewHolder> {

        private final Context mContext;
        /**
         * A copy of the activity's manage flag, used when binding rows. It changes only through
         * setManageMode.
         */
        private boolean mIsManageMode;

        public DeviceAdapter(int layoutResId, Context context, boolean isManageMode) {
            super(layoutResId);
            this.mContext = context;
            this.mIsManageMode = isManageMode;
        }

        public void setManageMode(boolean isManageMode) {
            this.mIsManageMode = isManageMode;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserLoginDeviceListBean item) {
            // 基础数据绑定
            helper.setText(R.id.deviceTypeTv, item.getDeviceType());
            helper.setVisible(R.id.currentDeviceTv, item.isCurrentDevice()); // 当前设备标签
            helper.setText(R.id.loginTimeTv, item.getLoginTime());
            helper.setText(R.id.deviceModelTv, item.getDeviceModel());
            helper.setText(R.id.appVersionTv, item.getAppVersion());

            // 复选框逻辑
            CheckBox checkBox = helper.getView(R.id.rbutton);
            // The row shows the current-device label, but its check box is handled like any other
            // row's.
            if (mIsManageMode) {
                checkBox.setVisibility(View.VISIBLE); // 管理模式显示
                checkBox.setEnabled(true);
                // The check state is read from the activity's selectedDeviceIds on every bind, so
                // a recycled row shows its own item's state rather than the state of the item it
                // showed before.
                checkBox.setChecked(selectedDeviceIds.contains(item.getId()));
                // 显式声明复选框需要处理点击事件
                helper.addOnClickListener(R.id.rbutton);
            } else {
                // Outside manage mode the box is hidden, unchecked and disabled, and the
                // activity's child click handler also ignores taps while manage mode is off.
                checkBox.setVisibility(View.GONE); // 非管理模式隐藏
                checkBox.setChecked(false);
                checkBox.setEnabled(false);
            }
        }
    }
}
