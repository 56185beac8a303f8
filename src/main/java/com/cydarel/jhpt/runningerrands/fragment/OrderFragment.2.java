package com.cydarel.jhpt.runningerrands.fragment;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.LiveShotDataModel;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.TakeawayDetailsActivity;
import com.cydarel.jhpt.runningerrands.adapter.LiveShotAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class OrderFragment extends BaseFragment {
    @BindView(R.id.selectedOrderCount)
    TextView selectedOrderCount;
    @BindView(R.id.checkBoxAll)
    CheckBox checkBoxAll;
    private TextView picNumCount_tv;
    private EditText time_edit;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    @BindView(R.id.batchDeal_lin)
    LinearLayout batchDeal_lin;
    private OrderListAdapter orderListAdapter;
    private List<OrderMagicBean> list = new ArrayList<>();


    private void getBatchAddFeeDialog(List<String> idList) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_batch_add_fee)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, dialogView, position) -> {
                    TextView title_tv = dialogView.findViewById(R.id.title_name_tv);
                    title_tv.setText("批量加小费（已选择" + idList.size() + "单）");
                    // Kept in a field and reassigned each time the dialog is built, so it always
                    // points at the open dialog's input.
                    time_edit = dialogView.findViewById(R.id.time_edit);
                    RecyclerView timeRecy = dialogView.findViewById(R.id.time_recy);
                    init2Adapter(timeRecy);
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(v10 -> {
                        String addPrice = time_edit.getText().toString().trim();
                        if (StringUtils.isEmpty(addPrice)) {
                            showtoas("请输入小费金额");
                            return;
                        }
                        // The amount must parse as an integer of at least 1. The trimmed text is
                        // what gets sent, not the parsed number.
                        if (Integer.valueOf(addPrice) < 1) {
                            showtoas("至少加1元小费");
                            return;
                        }
                        // The dialog is dismissed only after the request has been started. A
                        // failed check above keeps it open.
                        orderBatchAddfee(idList, addPrice);
                        mDialog.dismiss();
                    });
                    dialogView.findViewById(R.id.title).setOnClickListener(v11 -> mDialog.dismiss());
                    dialogView.findViewById(R.id.close_tv).setOnClickListener(v13 -> mDialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    private void orderBatchAddfee(List<String> idList, String addPrice) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        params.put("openOrderIdList", idList);
        params.put("addPrice", addPrice);
        mBaseAllPresenter.postHttp(params, API.orderBatchAddFee, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();

                showtoas(result.getMessage());
                // refresh() also clears the selected ids and the select-all state after the fee
                // has been added.
                refresh();
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }

    private void getOneKeyDispathDialog(List<String> idList) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_onekey_dispatch_order)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, view, i) -> {
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v13 -> mDialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v14 -> {
                        dispatchorder(idList);
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    private void getCancelDeliveryDialog(List<String> idList) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_cancel_order)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, view, i) -> {
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v13 -> mDialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v14 -> {
                        orderCancelDelivery(idList);
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    private void orderCancelDelivery(List<String> idList) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        params.put("openOrderIdList", idList);
        mBaseAllPresenter.postHttp(params, API.orderCancelDelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();

                // On success the list is reloaded, which also clears the current selection.
                refresh();
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }

    private int type;


    private void getIgnoreCurrOrderDialog(List<String> idList) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_ignore_curr_order)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, view, i) -> {
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v13 -> {
                        // Set before the request because orderBatchIgnore reads type from the
                        // field when it builds the params.
                        type = 1;
                        orderBatchIgnore(idList, "", "");
                        mDialog.dismiss();
                    });
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v14 -> {
                        // Set now, even though the request is only sent after the rider dialog, so
                        // that a later confirm there posts with type 2.
                        type = 2;
                        getRiderDialog(idList);
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    private void getRiderDialog(List<String> idList) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_autogamy)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(false)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, dialogView, position) -> {
                    // Both fields are prefilled from the stored staff name and login phone, and
                    // either can be edited before confirming.
                    EditText name_tv = dialogView.findViewById(R.id.name_tv);
                    EditText mobile_tv = dialogView.findViewById(R.id.mobile_tv);
                    name_tv.setText(MainApplication.mSpUtils.getString("staffName"));
                    mobile_tv.setText(MainApplication.mSpUtils.getString("loginPhone"));
                    dialogView.findViewById(R.id.close_tv).setOnClickListener(v13 -> mDialog.dismiss());
                    dialogView.findViewById(R.id.ok_tv).setOnClickListener(v14 -> {
                        String courierName = name_tv.getText().toString();
                        String courierPhone = mobile_tv.getText().toString();
                        // Empty name or phone stops the request. This dialog cannot be closed by
                        // tapping outside, so it only closes through close_tv or a valid confirm.
                        if (StringUtils.isEmpty(courierName)) {
                            showtoas("请输入骑手姓名");
                            return;
                        }
                        if (StringUtils.isEmpty(courierPhone)) {
                            showtoas("请输入骑手电话");
                            return;
                        }
                        // The phone is passed before the name, which matches this method's
                        // parameter order.
                        orderBatchIgnore(idList, courierPhone, courierName);
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    private void orderBatchIgnore(List<String> idList, String courierPhone, String courierName) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        params.put("idList", idList);
        // The type field is read here, not passed in, so callers must set it first: 1 sends only
        // the ids, 2 also sends the courier name and phone. The ignore dialog assigns it just
        // before each call.
        params.put("type", type);
        if (type == 2) {
            params.put("deliveryCourierName", courierName);
            params.put("deliveryCourierPhone", courierPhone);
        }
        mBaseAllPresenter.postHttp(params, API.orderBatchIgnore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();
                refresh();
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }


    private String orderCurrStyle;

    /**
     * Builds the list adapter for the stored order style, wires load-more and pull-to-refresh,
     * starts the first load and handles the select-all box.
     */
    private void initOrderListAdapter() {
        orderCurrStyle = MainApplication.mSpUtils.getString("OrderStyle");
        if (orderCurrStyle == null)
            orderCurrStyle = "DEFAULT";
        // The stored style picks the row layout. Only "BATCH" shows the batch action bar. A
        // missing or any other value uses the default layout with the bar hidden.
        if (orderCurrStyle.equals("BATCH")) {
            batchDeal_lin.setVisibility(View.VISIBLE);
            orderListAdapter = new OrderListAdapter(R.layout.item_batch_order_layout, getActivity());
        } else {
            batchDeal_lin.setVisibility(View.GONE);
            orderListAdapter = new OrderListAdapter(R.layout.item_order_new_layout, getActivity());
        }
        orderListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyList.getParent());
        orderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyList.setAdapter(orderListAdapter);

        initRefreshLayout();
        refresh();
        checkBoxAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // With no rows there is nothing to select, so the box is put back to its previous
            // state and the count is left unchanged.
            if (orderListAdapter.getData().isEmpty()) {
                checkBoxAll.setChecked(!isChecked);
                return;
            }
            if (isChecked) {
                checkBoxAll.setBackgroundResource(R.mipmap.pointnew);
                for (OpenOrderModel.ListBean listBean : orderListAdapter.getData()) {
                    listBean.setChecked(true);
                    // idList holds ids as strings with no duplicates, so rows that were already
                    // selected are not added twice.
                    if (!idList.contains(String.valueOf(listBean.getId()))) {
                        idList.add(String.valueOf(listBean.getId()));
                    }
                }
            } else {
                // Unchecking the box clears every row only if all rows are currently checked. If
                // some row is still unchecked, the same action checks all rows instead.
                if (checkAllChecked()) {
                    checkBoxAll.setBackgroundResource(R.mipmap.pointt);
                    for (OpenOrderModel.ListBean listBean : orderListAdapter.getData()) {
                        listBean.setChecked(false);
                        // Only the ids of the rows on screen are removed.
                        idList.remove(String.valueOf(listBean.getId()));
                    }
                } else {
                    checkBoxAll.setBackgroundResource(R.mipmap.pointnew);
                    for (OpenOrderModel.ListBean listBean : orderListAdapter.getData()) {
                        listBean.setChecked(true);
                        if (!idList.contains(String.valueOf(listBean.getId()))) {
                            idList.add(String.valueOf(listBean.getId()));
                        }
                    }
                }
            }
            // The adapter has to redraw because the checked flags were changed directly on its
            // data items.
            orderListAdapter.notifyDataSetChanged();
            updateSelectedCount();
        });
    }

    private void checkboxState() {//设置checkbox为未选择状态
        checkBoxAll.setBackgroundResource(R.mipmap.pointt);
    }

    private void updateSelectedCount() {//加载选中订单
        selectedOrderCount.setText("全选(" + idList.size() + ")");
    }

    /**
     * Clears the selected ids and updates the count label to match.
     */
    private void setSelOrderCountN() {//判断是否有选择订单，有就清零
        if (!idList.isEmpty())
            idList.clear();
        updateSelectedCount();
    }

    /**
     * Returns true for an empty list, since there is no unchecked row.
     */
    private boolean checkAllChecked() {//判断是否全选数据
        for (OpenOrderModel.ListBean listBean : orderListAdapter.getData()) {
            if (!listBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh clears item_id before reloading.
                item_id = null;
                refresh();
            }
        });
    }

    private void loadMore() {
        // Treated as a refresh only while the page counter is still 0. Otherwise the rows are
        // appended.
        boolean isRefresh = mNextRequestPage == 0;
        Log.i("getOpenOrder", "2");
        getOpenOrder(isRefresh, storeId, status, mNextRequestPage, 5, sortType, showType, selectedSourceId, storeNewId);
    }

    /**
     * Resets the selection and the page counter before asking again. The status counts and the
     * order list are requested together with the same filters.
     */
    private void refresh() {
        checkboxState();
        setSelOrderCountN();
        mNextRequestPage = 1;
        orderListAdapter.setEnableLoadMore(false);
        getstatuscount(storeId, showType, selectedSourceId, storeNewId);
        getOpenOrder(true, storeId, status, mNextRequestPage, 5, sortType, showType, selectedSourceId, storeNewId);
        Log.i("getOpenOrder", "1");
    }

    private void setData(boolean isRefresh, List<OpenOrderModel.ListBean> data) {
        // The counter moves on for every page received. refresh() sets it to 1, so after the first
        // page it is 2 and the next loadMore asks for page 2.
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            orderListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                checkboxState();
                orderListAdapter.addData(data);
            }
        }
        // Pages hold 5 rows, so a shorter page is taken as the last one. For example, a first page
        // of 3 rows calls loadMoreEnd(true), and a third page of 3 rows calls loadMoreEnd(false).
        if (size < 5) {//第一页如果不够一页就不显示没有更多数据布局
            orderListAdapter.loadMoreEnd(isRefresh);
        } else {
            orderListAdapter.loadMoreComplete();
        }

        // Turned back on only here, after data arrives, because refresh() switches it off to stop
        // load-more from firing while the first page is still loading.
        orderListAdapter.setEnableLoadMore(true);
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }


    //*******************************************主要是功能逻辑部分******************************************************************************************************//


    private void selfCancel(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The order id goes into the path. Only the token is sent as a parameter.
        mBaseAllPresenter.postHttp(params, API.selfCancel + id, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();
                showtoas(result.getMessage());
                refresh();
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }


    private int status;
    private int mNextRequestPage;
    private String storeId;
    private String storeNewId;
    private String item_id;
    private Integer selectedSourceId;
    private String showType;
    private Integer sortType;

    private BaseAllPresenterImpl mBaseAllPresenter;

    private void getCompleteDialog(String orderId) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_to_complete)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, view, i) -> {
                    view.findViewById(R.id.cancel_tv).setOnClickListener(v13 -> mDialog.dismiss());
                    view.findViewById(R.id.confirm_tv).setOnClickListener(v14 -> {
                        completedOrder(orderId);
                        mDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    private void completedOrder(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // A GET request with the order id both in the params and in the path. On success it opens
        // the order details instead of refreshing this list.
        mBaseAllPresenter.getHttp(params, API.completedOrder + orderId, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();
                Intent intent = new Intent(getActivity(), TakeawayDetailsActivity.class);
                intent.putExtra("id", orderId);
                getActivity().startActivity(intent);
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }

    private void selfFinish(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(params, API.selfFinish + orderId, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();
                showtoas(result.getMessage());
                refresh();
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }


    private LiveShotAdapter liveShotAdapter;
    private List<String> liveShotImage;


    /**
     * type 2 means existing photos are loaded from the server into the dialog. Any other value
     * starts with an empty list.
     */
    private void getLiveShotDialog(int type, String title, String tipMsg, String orderId) {
        // The list is emptied before a new dialog is built so that photos from a previous dialog
        // are neither shown nor uploaded.
        if (!liveShotImage.isEmpty())
            liveShotImage.clear();
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_liveshot)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mDialog, dialogView, position) -> {
                    TextView title_tv = (TextView) dialogView.findViewById(R.id.title_tv);
                    TextView tipMsg_tv = (TextView) dialogView.findViewById(R.id.tipMsg_tv);
                    title_tv.setText(title);
                    tipMsg_tv.setText(tipMsg);
                    picNumCount_tv = dialogView.findViewById(R.id.picNumCount_tv);
                    RecyclerView liveShot_recy = (RecyclerView) dialogView.findViewById(R.id.liveShot_recy);
                    initLiveShotAdapter(liveShot_recy);
                    if (type == 2) {
                        getLiveShotData(orderId);
                    }
                    dialogView.findViewById(R.id.topic_rel).setOnClickListener(v12 -> mDialog.dismiss());
                    dialogView.findViewById(R.id.cancel_tv).setOnClickListener(v12 -> mDialog.dismiss());
                    dialogView.findViewById(R.id.confirm_tv).setOnClickListener(v12 -> {
                        uploadLiveShot(orderId, liveShotImage, mDialog);
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    private void getLiveShotData(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(params, API.uploadLiveShot + orderId, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                String data = result.getData().toString();
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                List<String> imageList = gson.fromJson(data, listType);
                LiveShotDataModel model = new LiveShotDataModel();
                model.setData(imageList);
                // This replaces the list object that the adapter was built with, so the adapter is
                // handed the new list explicitly.
                liveShotImage = model.getData();
                liveShotAdapter.setmData(liveShotImage);
                // The counter shows the current number of photos against the limit of 6, for
                // example "(2/6)".
                picNumCount_tv.setText("(" + liveShotImage.size() + "/" + 6 + ")");
            }

            @Override
            public void error(String Msg) {
                showtoas(Msg);
            }
        });
    }

    ArrayList<String> idList;

    private void initLiveShotAdapter(RecyclerView liveShot_recy) {
        // Three columns with a spacing of 20. A new RecyclerView comes with every dialog, so the
        // decoration is added once per grid.
        liveShot_recy.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        liveShot_recy.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        liveShotAdapter = new LiveShotAdapter(liveShotImage, getActivity());
        liveShot_recy.setAdapter(liveShotAdapter);
        liveShotAdapter.setOnItemClickListener(new LiveShotAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        // The limit of 6 is checked only after the permission is granted, so a
                        // full grid still prompts for permission first.
                        if (6 - liveShotAdapter.getCurrentImageCount() <= 0) {
                            showtoas("最多只能选择" + 6 + "张图片");
                            return;
                        }
                        // Below KitKat a single-image GET_CONTENT picker is used. From KitKat on,
                        // multiple selection is allowed. Both return under request code 1002.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                            startActivityForResult(intent, 1002);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(intent, 1002);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }
                }, 3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            }

            @Override
            public void onItemDetailsClick(View view, int position) {
                // The position is used as an index into liveShotImage, so the adapter rows must
                // follow that list's order.
                liveShotImage.remove(position);
                picNumCount_tv.setText("(" + liveShotImage.size() + "/" + 6 + ")");
                liveShotAdapter.notifyDataSetChanged();
            }
        });
    }
}
