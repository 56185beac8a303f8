/*
 * Shows order statistics for one store: three analysis tabs, four date-range choices, optional
 * custom start and end pickers, and a result list filled from the othercount request. Nothing is
 * fetched in init. A store id arrives through an event with code 1044, which selects the first tab
 * and triggers the first request. After that, tab taps, date taps and custom picks each update the
 * shared fields type, dateSonIndex, startTime, endTime and storeIds, then call othercount with
 * them. Each response replaces the contents of otherCountModels and is pushed to OtherAdapter.
 */
package com.cydarel.jhpt.runningerrands.DataFragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.DataArgumentModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OtherCountModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.GetDateSelectionDialog;
import com.cydarel.jhpt.common.ykutils.DateUtils;
import com.cydarel.jhpt.common.ykutils.LazyLoadFragment;
import com.cydarel.jhpt.runningerrands.dataAdapter.DateListAdapter;
import com.cydarel.jhpt.runningerrands.dataAdapter.OtherAdapter;
import com.cydarel.jhpt.runningerrands.dataAdapter.ScreenListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click callback for the tab and date adapters and as the receiver of both date
 * dialogs, so every user choice funnels into the methods below.
 */
public class OtherFragment extends LazyLoadFragment implements ScreenListAdapter.Callback, DateListAdapter.Callback, GetDateSelectionDialog.UpStartDateOnClick {
    @BindView(R.id.screen_recy)
    RecyclerView screen_recy;
    private ScreenListAdapter screenListAdapter;
    private List<String> screenList = new ArrayList<>();
    private Integer screenPosition = 0;
    private DateListAdapter adapter;
    private List<String> dateList = new ArrayList<>();
    /**
     * Fields initialize in declaration order, so position, dateIndex and dateSonIndex all start at
     * 0 by way of screenPosition, and type below starts at 1 from sortType.
     */
    private Integer position = screenPosition;
    @BindView(R.id.date_recy)
    RecyclerView date_recy;
    private List<String> otherList = new ArrayList<>();
    private String startList;
    private List<DataArgumentModel> argumentModels = new ArrayList<>();
    private Integer sortType = 1;
    private Integer dateIndex = position;
    private Integer dateSonIndex = position;
    private String startTime;
    private String endTime;
    @BindView(R.id.time_lin)
    LinearLayout time_lin;
    /**
     * Stays null until an event whose first entry has index 4 supplies it; every request sends
     * whatever value is held here.
     */
    private String storeIds;
    private GetDateSelectionDialog startDateDialog;
    private GetDateSelectionDialog endDateDialog;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    /**
     * Request type sent to the server, kept equal to the tab index plus one once a tab is chosen.
     */
    private Integer type = sortType;
    @BindView(R.id.other_tv)
    TextView other_tv;
    @BindView(R.id.data_recy)
    RecyclerView data_recy;
    private OtherAdapter otherAdapter;
    private List<OtherCountModel> otherCountModels = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    protected int getLayoutID() {
        return R.layout.layout_other_fragment;
    }

    /**
     * The adapters must exist before an event reaches itemClick, which calls setPosition on both
     * the date adapter and the result adapter.
     */
    @Override
    protected void init() {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        date_recy.setVisibility(View.VISIBLE);
        initScreenAdapter();
        initAdapter();
        initOtherAdapter();
    }

    /**
     * The 0 or 1 passed to each dialog comes back as the index in OnClickStartDate and decides
     * whether the pick sets the start or the end; a new dialog is built on every tap.
     */
    @Override
    @OnClick({R.id.start_tv, R.id.end_tv})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.start_tv:
                startDateDialog = new GetDateSelectionDialog(getActivity(), "开始时间", 0, this);
                startDateDialog.show();
                break;
            case R.id.end_tv:
                endDateDialog = new GetDateSelectionDialog(getActivity(), "结束时间", 1, this);
                endDateDialog.show();
                break;
        }
    }

    /**
     * The three tabs sit in a single row of a three-column grid, and their positions 0, 1 and 2
     * are the i values that itemClick receives.
     */
    private void initScreenAdapter() {
        screenListAdapter = new ScreenListAdapter(R.layout.item_screen_text_layout, this);
        screen_recy.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        screen_recy.setAdapter(screenListAdapter);
        screenList.clear();
        screenList.add("距离分析");
        screenList.add("时段分析");
        screenList.add("客单价");
        screenListAdapter.setNewData(screenList);
    }

    /**
     * Maps tab i to request type i + 1 and a column label, resets the date row to its first entry,
     * and hides the custom pickers before fetching. For example, tapping the third tab (i = 2)
     * sends type 3 with the label 价格区间 and the range for date index 0.
     */
    @Override
    public void itemClick(int i) {
        type = i + 1;
        if (i == 0) {
            other_tv.setText("直线距离");
        } else if (i == 1) {
            other_tv.setText("时间段");
        } else if (i == 2) {
            other_tv.setText("价格区间");
        }
        dateIndex = i;
        dateSonIndex = 0;
        date_recy.setVisibility(View.VISIBLE);
        adapter.setPosition(0);
        otherAdapter.setPosition(dateIndex);
        time_lin.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        getNowDate();
    }

    /**
     * Four date choices in a horizontal row; index 3 is the custom range, which the pickers fill
     * in place of DateUtils.
     */
    private void initAdapter() {
        adapter = new DateListAdapter(R.layout.item_date_store_layout, this);
        date_recy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        date_recy.setAdapter(adapter);
        dateList.clear();
        dateList.add("昨日");
        dateList.add("近七天");
        dateList.add("本月");
        dateList.add("自定义");
        adapter.setNewData(dateList);
    }

    /**
     * Clears any half-chosen custom range so both ends must be picked again. Choosing index 3 only
     * reveals the pickers, because getNowDate makes no request for that index.
     */
    @Override
    public void itemDateClick(int i) {
        start_tv.setText("");
        end_tv.setText("");
        startTime = "";
        endTime = "";
        dateSonIndex = i;
        time_lin.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
        getNowDate();
    }

    /**
     * Splits the string from DateUtils.getDateOther on its comma, taking part 0 as the start and
     * part 1 as the end, for indexes 0 to 2. Index 3 leaves startTime and endTime untouched and
     * sends nothing.
     */
    public void getNowDate() {
        if (dateSonIndex != 3) {
            startTime = DateUtils.getDateOther(dateSonIndex).split(",")[0];
            endTime = DateUtils.getDateOther(dateSonIndex).split(",")[1];
            othercount(startTime, endTime, type, storeIds);
        }
    }

    /**
     * Widens each picked day to its full span: a day D picked in both dialogs gives the range D
     * 00:00:00 to D 23:59:59.
     */
    @Override
    public void OnClickStartDate(Integer index, String date) {
        if (index == 0) {
            start_tv.setText(date);
            startTime = date + " 00:00:00";
        } else {
            end_tv.setText(date);
            endTime = date + " 23:59:59";
        }

        // Waits until both ends are set, so picking only the start after a date-row reset sends
        // nothing.
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            othercount(startTime, endTime, type, storeIds);
        }
    }

    private void initOtherAdapter() {
        otherAdapter = new OtherAdapter(R.layout.item_other_layout, getActivity());
        data_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        data_recy.setAdapter(otherAdapter);
    }

    /**
     * The lazy-load visibility hooks only log; data loading is driven by the event and by taps.
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        Log.e("xyh", "onFirstUserVisible: store");
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        Log.e("xyh", "onUserVisible: store");
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        Log.e("xyh", "onFirstUserInvisible: ");
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Log.e("xyh", "onUserInvisible: store");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Parses the event data as a JSON list of DataArgumentModel and acts only when the first
     * entry's index is 4. In that case its id becomes storeIds, and the screen resets to the first
     * tab, which issues the request.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        if (message.getCode() == 1044) {
            startList = (String) message.getData();
            Gson gson = new Gson();
            argumentModels = gson.fromJson(startList, new TypeToken<List<DataArgumentModel>>() {
            }.getType());
            if (argumentModels.get(0).getIndex() == 4) {
                storeIds = argumentModels.get(0).getId();
                screenListAdapter.setScreenPosition(0);
                itemClick(0);
            }
        }
    }

    /**
     * Posts the time range, type, store ids and the saved token to API.othercount.
     */
    private void othercount(String startTime, String endTime, Integer type, String storeIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("type", type);
        map.put("storeIds", storeIds);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.othercount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel rootModel) {
                // The response data is read as a JSON array of OtherCountModel. The list is
                // cleared first, so each response replaces the earlier rows rather than adding to
                // them, and an empty array leaves the list empty.
                Object mData = rootModel.getData();
                Gson gson = new Gson();
                String json = mData.toString();
                otherCountModels.clear();
                JSONArray jsonArray = JSONArray.parseArray(json);
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        OtherCountModel otherCountModel = JSON.parseObject(obj.toJSONString(), OtherCountModel.class);
                        otherCountModels.add(otherCountModel);
                    }
                }
                // The same list instance is handed to the adapter on every response.
                otherAdapter.setNewData(otherCountModels);
            }
        });
    }
}
