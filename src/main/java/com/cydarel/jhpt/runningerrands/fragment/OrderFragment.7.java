package com.cydarel.jhpt.runningerrands.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;
import cn.cyvoto.networkrequest.model.QiShouBean;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.StoreModel;
import cn.cyvoto.networkrequest.model.TrackBean;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.dialog.OrderInterceptionDialog;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderFragment extends BaseFragment {

    private List<OrderMagicBean> list = new ArrayList<>();
    private int type;
    private String showType;
    private int reasonPosition;
    private String code;
    private String storeNewId;
    @BindView(R.id.allstore_tv)
    TextView allstore_tv;
    private BaseAllPresenterImpl mBaseAllPresenter;
    private String deliveryId;
    private PopupWindow popupWindow;
    private QiShouAdapter qiShouAdapter;
    private List<QiShouBean> qiShouBeanList;
    private List<String> mapList;
    private IDialog mapDialog;
    private MapListAdapter mapListAdapter;
    private IDialog storeListDialog;
    private String storeId;

    /**
     * Nullable, and passed as-is when status counts are requested.
     */
    private Integer selectedSourceId;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_order_fragment;
    }

    /**
     * Opens a full-screen popup listing riders who can be assigned to a delivery. Tapping the back
     * icon, the close icon or the item_lin layout dismisses it.
     */
    private void showPopupDialog(TextView view, String deliveryId) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.layout_appoint, null);
        // 参数1 加载的布局view，参数2 宽，参数3 高
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 显示和隐藏的动画效果
        popupWindow.setAnimationStyle(R.style.AnimUp);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LinearLayout linearLayout = popupView.findViewById(R.id.item_lin);
        RecyclerView qishouRecy = popupView.findViewById(R.id.qishou_recy);
        ImageView back = popupView.findViewById(R.id.back_tv);
        ImageView close = popupView.findViewById(R.id.guanbi_img);
        // The rider list is requested as soon as its adapter is attached. The empty view shows
        // until the response arrives.
        initQiShouAdapter(qishouRecy, deliveryId);
        back.setOnClickListener(v -> popupWindow.dismiss());
        close.setOnClickListener(v -> popupWindow.dismiss());
        linearLayout.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 点击其他地方消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initQiShouAdapter(RecyclerView recyclerview, String deliveryId) {
        qiShouAdapter = new QiShouAdapter(R.layout.item_appoint_qishou, getActivity());
        qiShouAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerview.getParent());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(qiShouAdapter);
        getOrderAdditionRiders(deliveryId);
    }

    private void getOrderAdditionRiders(String deliveryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", deliveryId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getIdHttp(map, API.getOrderAdditionRiders,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel result) {
                        Object data = result.getData();
                        Gson gson = new Gson();
                        String s = data.toString();
                        // qiShouBeanList must already be non-null here, because it is cleared
                        // before being replaced by the parsed list.
                        qiShouBeanList.clear();
                        // The response data is expected to be a JSON array of riders, and the
                        // anonymous TypeToken subclass keeps the element type for Gson.
                        Type listType = new TypeToken<ArrayList<QiShouBean>>() {
                        }.getType();
                        qiShouBeanList = gson.fromJson(s, listType);
                        qiShouAdapter.setNewData(qiShouBeanList);
                    }

                    @Override
                    public void error(String error) {
                        showtoas(error);
                    }
                });
    }

    class QiShouAdapter extends BaseQuickAdapter<QiShouBean, BaseViewHolder> {
        private Context mContext;

        public QiShouAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, QiShouBean item) {
            helper.setText(R.id.qishou_name_tv, item.getName());
            helper.setText(R.id.qishou_phone_tv, item.getPhone());
            // Uses the fragment's deliveryId field rather than the parameter given to
            // showPopupDialog. That field must hold the target delivery when a rider is tapped.
            helper.itemView.setOnClickListener(v -> {
                postorderAddition(deliveryId, item.getId());
            });
        }
    }

    private void postorderAddition(String deliveryId, String id) {
        Map map = new HashMap();
        map.put("deliveryId", deliveryId);
        map.put("transporterId", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The delivery and rider ids go both in the path and in the request map.
        mBaseAllPresenter.postHttp(map, API.orderAddition + "/" + deliveryId + "/" + id,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel result) {
                        Object data = result.getData();
                        Gson gson = new Gson();
                        String s = data.toString();
                        showtoas("指定完成，等待骑手接单");
                        // On success the rider popup is closed. On failure it stays open so
                        // another rider can be picked.
                        popupWindow.dismiss();
                    }

                    @Override
                    public void error(String error) {
                        showtoas(error);
                    }
                });
    }

    private void postOpenoOrderPicking(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postIdHttp(map, API.picking,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel result) {
                        Object data = result.getData();
                        Gson gson = new Gson();
                        String s = data.toString();
                        // Reloads the order list so the order shows its new state.
                        refresh();
                    }

                    @Override
                    public void error(String error) {
                        showtoas(error);
                    }
                });
    }

    private void postmeituanremind() {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.meituanremind,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel result) {
                        Object data = result.getData();
                        Gson gson = new Gson();
                        String s = data.toString();
                        // On success, the store's suspend status is fetched again.
                        getOpenStoreSuspend();
                    }

                    @Override
                    public void error(String error) {
                        showtoas(error);
                    }
                });
    }

    private void isOrderInterception(String id, OpenOrderModel.ListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getIdHttp(map, API.isOrderInterception, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                try {
                    Object data = result.getData();
                    Gson gson = new Gson();
                    String s = data.toString();
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    String isOrderInterception = jsonObject.getString("isOrderInterception");
                    String desc = jsonObject.getString("desc");
                    // "N" means the order cannot be intercepted. In that case a dialog shows the
                    // server's description, with a cancel button and a button that dials the
                    // returned mobile number.
                    if ("N".equals(isOrderInterception)) {
                        setSFlanjietip(desc, 2, "取消", "联系客服", jsonObject.getString("mobile"));
                    } else {
                        // Otherwise, "Y" cancels the delivery right away. Any other value opens
                        // the interception dialog, pre-filled with the order's expected time
                        // window.
                        String isCancel = jsonObject.getString("isCancel");
                        if ("Y".equals(isCancel)) {
                            postCancelDeliveryEvent(bean.getId());
                        } else {
                            new OrderInterceptionDialog(getActivity()).requestDialog(bean.getId(), bean.getExpectStartTime(), bean.getExpectEndTime(),
                                    new OrderInterceptionDialog.RequestCallback() {
                                        @Override
                                        public void onSuccess() {
                                            refresh();
                                        }

                                        @Override
                                        public void onFailure(String fail) {
                                            showtoas(fail);
                                        }
                                    });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param message 提示语
     * @param sex     为2时显示取消按钮，否则隐藏
     * @param cancle  取消文字
     * @param coninue 确认文字
     * @param phone   点击确认时拨打的电话
     */
    private void setSFlanjietip(String message, int sex, String cancle, String coninue, String phone) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view1, position) -> {
                    TextView tips_tv = view1.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = view1.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = view1.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = view1.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = view1.findViewById(R.id.yes_lin);
                    View xian_view = view1.findViewById(R.id.xian_view);
                    tips_tv.setText(message);
                    cancelname_tv.setText(cancle);
                    ok_tv.setText(coninue);
                    ok_tv.setTextColor(Color.parseColor("#3A64DD"));
                    // Any value other than 2 hides the cancel button and its divider, leaving only
                    // the confirm button.
                    if (sex != 2) {
                        no_lin.setVisibility(View.GONE);
                        xian_view.setVisibility(View.GONE);
                    }
                    no_lin.setOnClickListener(view ->
                            dialog.dismiss()
                    );
                    yes_lin.setOnClickListener(view -> {
                        Uri parse = Uri.parse("tel:" + phone);
                        // ACTION_DIAL only opens the dialer with the number filled in. It does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, parse);
                        getActivity().startActivity(intent);
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    private void getMapAppDialog(List<String> list, OpenOrderModel.ListBean itemBean) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_mapapp_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view1, position) -> {
                    // Kept in a field so that row clicks in MapListAdapter can close this dialog.
                    mapDialog = dialog;
                    RecyclerView recyclerview = view1.findViewById(R.id.map_recy);
                    initAdapter(recyclerview, list, itemBean);
                    View cancel_tv = view1.findViewById(R.id.cancel_tv);
                    cancel_tv.setOnClickListener(v -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initAdapter(RecyclerView recyclerview, List<String> list, OpenOrderModel.ListBean itemBean) {
        mapListAdapter = new MapListAdapter(R.layout.item_mapapp_layout, itemBean, getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(mapListAdapter);
        mapListAdapter.setNewData(list);
    }

    class MapListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;
        private OpenOrderModel.ListBean itemBean;

        public MapListAdapter(int layoutResId, OpenOrderModel.ListBean itemBean, Context mContext) {
            super(layoutResId);
            this.itemBean = itemBean;
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            View view = helper.getView(R.id.view_bg);
            helper.setText(R.id.map_name_tv, item);
            // The divider is hidden on the last row, judged by the size of the mapList field
            // rather than this adapter's data. Both must be the same list.
            view.setVisibility(helper.getAdapterPosition() == mapList.size() - 1 ? View.GONE : View.VISIBLE);
            helper.itemView.setOnClickListener(v -> {
                // Entries are matched by their exact display names, so each name here must match
                // the strings put in mapList.
                if (mapList.get(helper.getAdapterPosition()).equals("高德地图")) {
                    // The destination is converted from BD-09 to GCJ-02 before it is passed to
                    // Gaode. Index 0 is longitude and index 1 is latitude. Note that goToGaoDeMap
                    // takes latitude first.
                    double gdLng = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()), Double.valueOf(itemBean.getToAddress().getToLatitude()))[0];
                    double gdLat = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()), Double.valueOf(itemBean.getToAddress().getToLatitude()))[1];
                    ThirdPartyMapsGuide.goToGaoDeMap(mContext, String.valueOf(gdLat), String.valueOf(gdLng));
                } else if (mapList.get(helper.getAdapterPosition()).equals("百度地图")) {
                    // Baidu receives the raw coordinates without conversion.
                    ThirdPartyMapsGuide.baiduMap(mContext, Double.valueOf(itemBean.getToAddress().getToLongitude()), Double.valueOf(itemBean.getToAddress().getToLatitude()));
                } else if (mapList.get(helper.getAdapterPosition()).equals("腾讯地图")) {
                    ThirdPartyMapsGuide.goToTencentMap(mContext, "", Double.valueOf(itemBean.getToAddress().getToLongitude()), Double.valueOf(itemBean.getToAddress().getToLatitude()));
                }
                // mapDialog is set when the dialog builds its child views, so it is assigned
                // before any row can be tapped.
                mapDialog.dismiss();
            });
        }
    }

    /**
     * Dispatches all given orders in one request. The server's message is shown and the list is
     * reloaded.
     */
    private void dispatchorder(List<String> idList) {
        Map<String, Object> map = new HashMap<>();
        map.put("openOrderIdList", idList);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.dispatchorder,
                new BaseViewCallback<LoginModel>() {
                    @Override
                    public void Success(LoginModel result) {
                        Object data = result.getData();
                        Gson gson = new Gson();
                        String s = data.toString();
                        showtoas(result.getMessage());
                        refresh();
                    }

                    @Override
                    public void error(String error) {
                        showtoas(error);
                    }
                });
    }

    class StoreListAdapter extends BaseQuickAdapter<StoreModel, BaseViewHolder> {
        private Context mContext;

        public StoreListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreModel item) {
            ImageView xuanzhong_img = helper.getView(R.id.xuanzhong_img);
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            TextView dangqian_tv = helper.getView(R.id.dangqian_tv);
            helper.setText(R.id.name_tv, item.getName());
            TextView address_tv = helper.getView(R.id.address_tv);
            address_tv.setVisibility(StringUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(item.getAddress()))
                address_tv.setText(item.getAddress());
            // storeNewId must be non-null when rows are bound. The matching row is drawn as the
            // current store, with its marker shown.
            if (storeNewId.equals(item.getStoreId())) {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
                dangqian_tv.setVisibility(View.VISIBLE);
                xuanzhong_img.setVisibility(View.VISIBLE);
            } else {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
                dangqian_tv.setVisibility(View.GONE);
                xuanzhong_img.setVisibility(View.GONE);
            }

            // Order matters here. The old storeId is cleared and storeNewId is set before the list
            // is rebuilt and the counts are fetched, so both use the newly chosen store.
            helper.itemView.setOnClickListener(v -> {
                storeId = null;
                storeNewId = item.getStoreId();
                allstore_tv.setText(item.getName());
                initOrderListAdapter();
                getstatuscount(storeId, showType, selectedSourceId, storeNewId);
                storeListDialog.dismiss();
            });
        }
    }

    class StrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public StrListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView string_tv = helper.getView(R.id.string_tv);
            string_tv.setVisibility(StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
            string_tv.setText(item);
        }
    }

    class OrderTrackListAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {
        private Context mContext;

        private Integer count = 0;

        public void setCount(int count) {
            this.count = count;
        }

        public OrderTrackListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, TrackBean item) {
            View top_view = helper.getView(R.id.top_view);
            View hollow_circle_view = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(R.id.gray_shape);
            TextView botton_view = helper.getView(R.id.botton_view);
            TextView log_tv = helper.getView(R.id.log_tv);
            TextView copy_tv = helper.getView(R.id.copy_tv);
            RecyclerView str_recy = helper.getView(R.id.str_recy);
            helper.setText(R.id.createTime_tv, item.getCreateTime());
            helper.setText(R.id.title_tv, item.getTitle());
            initStrAdapter(str_recy, item.getContent());

            // The log ID line is hidden when there is no trace ID, but its text is still set
            // below.
            log_tv.setVisibility(StringUtils.isEmpty(item.getTraceId()) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.log_tv, "日志ID：" + item.getTraceId());

            // The last-row check comes before the first-row check, so a one-item list (count 1)
            // gets the last-row style. While count is still 0 the check compares with -1, so no
            // row gets the last-row style. setCount must be given the full item count before
            // binding.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.INVISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_view.setVisibility(View.VISIBLE);
                gray_shape.setVisibility(View.GONE);
            } else {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            }
            copy_tv.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板
                cm.setText(item.getContent() + "\r\n日志ID：" + item.getTraceId());
                showtoas("复制成功");
            });

        }
    }

    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;

        public ReasonAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            ImageView sw_img = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, item.getName());
            // Every row compares itself with the shared reasonPosition. Because of that, a tap
            // must redraw the whole list with notifyDataSetChanged, so the previously checked row
            // also loses its mark.
            sw_img.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? R.mipmap.xuanz : R.drawable.wdaaaa);
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                // code holds the id of the chosen reason, kept in step with reasonPosition.
                code = item.getId();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Remaps a tab position when the list contains a "预约单" entry. Positions 0 and 1 are never
     * changed. From 2 upward, the position shifts by one. For example, pos 3 becomes 4 if any
     * item's status is "预约单", and 2 if none is.
     */
    public static int positionNew(int pos, List<OrderMagicBean> list) {
        if (pos > 1) {
            if (checkExists(list)) {
                pos = pos + 1;
            } else if (!checkExists(list)) {
                pos = pos - 1;
            }
        }
        return pos;
    }

    /**
     * Returns false for a null or empty list. Otherwise it is true only if some item's status
     * description equals "预约单" exactly. A null description never matches.
     */
    public static boolean checkExists(List<OrderMagicBean> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        List<String> statusDescList = list.stream()
                .map(OrderMagicBean::getStatusDesc)
                .collect(Collectors.toList());
        return statusDescList.contains("预约单");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
