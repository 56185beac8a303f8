package com.cydarel.jhpt.runningerrands.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v7.widget.GridLayoutManager;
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
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.TrackBean;
import cn.cyvoto.networkrequest.model.YunliBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.AddYunLIDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.act.KuaiShouCancelActivity;
import com.cydarel.jhpt.runningerrands.act.MapShareBillActivity;
import com.cydarel.jhpt.runningerrands.act.NewOrderActivity;
import com.cydarel.jhpt.runningerrands.act.TiktokCancelActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order list screen. It holds the top-right menu, the sort popup, the switch between default and
 * batch order layouts, the delivery and track dialogs, and the refund, address change and carrier
 * price comparison requests.
 */
public class OrderFragment extends BaseFragment {

    private PopupWindow mPopWindow;
    private SonAdapter sonAdapter;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    private PopupWindow searchPopup;
    private AddYunLIDialog mAddYunLIDialog;
    private Dialog addDialog;
    private double payPrice;
    private double price;
    private BaseAllPresenterImpl mBaseAllPresenter;
    private List<OrderMagicBean> list = new ArrayList<>();
    private List<ReasonBean> reasonBeanList;
    private boolean hideLocation;
    private SearchAdapter searchAdapter;
    private List<String> searchList;
    private Integer sortType;
    private Integer searchPosition;
    private String orderCurrStyle;
    @BindView(R.id.batchDeal_lin)
    LinearLayout batchDeal_lin;

    private String storeIdStr;

    private OrderTrackListAdapter orderTrackListAdapter;
    private List<TrackBean> trackBeanList;
    private StatusListAdapter statusListAdapter;
    private StrListAdapter strListAdapter;
    private List<String> contontList;

    /**
     * The adapter count is set from the list size after the data is assigned, so the two stay
     * equal.
     */
    private void initSonAdapter(RecyclerView mrecy, List<DeliveryV2Bean.ListBean> list) {
        sonAdapter = new SonAdapter(R.layout.item_order_type, getActivity());
        mrecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mrecy.setAdapter(sonAdapter);
        sonAdapter.setNewData(list);
        sonAdapter.setCount(list.size());

    }

    /**
     * 旋转图片
     *
     * @param bm      原图片
     * @param degrees 旋转角度
     * @return 旋转后的图片
     */
    public Bitmap rotateBitmap(Bitmap bm, float degrees) {
        // A new bitmap is returned and the source is left as is. At 90 degrees width and height
        // swap, so a 200x100 image becomes 100x200. Filtering smooths the rotated pixels.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /**
     * 实例菜单PopupWindow
     */
    public void showListPopupWindow(ImageView leftImage) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.order_pop_pm, null);
        mPopWindow = new PopupWindow(view);
        LinearLayout douyin_lin = view.findViewById(R.id.douyin_lin);
        douyin_lin.setOnClickListener(line -> {
            startActivity(new Intent(getActivity(), TiktokCancelActivity.class));
            mPopWindow.dismiss();
        });
        LinearLayout setwaimai_lin1 = view.findViewById(R.id.setwaimai_lin);
        setwaimai_lin1.setOnClickListener(line -> {
            startActivity(new Intent(getActivity(), NewOrderActivity.class));
            mPopWindow.dismiss();
        });
        LinearLayout search_lin = view.findViewById(R.id.search_lin);
        search_lin.setOnClickListener(line -> {
            showSearchPopupWindow(rlyTitle);
            mPopWindow.dismiss();
        });
        LinearLayout kuaishou_lin = view.findViewById(R.id.kuaishou_lin);
        kuaishou_lin.setOnClickListener(line -> {
            startActivity(new Intent(getActivity(), KuaiShouCancelActivity.class));
            mPopWindow.dismiss();
        });
        LinearLayout map_pindan_lin = view.findViewById(R.id.map_pindan_lin);
        map_pindan_lin.setOnClickListener(line -> {
            startActivity(new Intent(getActivity(), MapShareBillActivity.class));
            mPopWindow.dismiss();
        });
        LinearLayout switchOrderStyle_lin = view.findViewById(R.id.switchOrderStyle_lin);
        switchOrderStyle_lin.setOnClickListener(line -> {
            switchOrderStyleDialog();
            mPopWindow.dismiss();
        });
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(leftImage);
        mPopWindow.showAsDropDown(leftImage, -10, 20);
    }

    private void switchOrderStyleDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_switch_order_style)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, popupId) -> {
                    TextView defaultStyle_tv = view.findViewById(R.id.defaultStyle_tv);
                    defaultStyle_tv.setOnClickListener(v -> {
                        // The chosen style is saved before the list is rebuilt, and the batch
                        // action bar is hidden to match the default layout.
                        MainApplication.mSpUtils.putString("OrderStyle", "DEFAULT");
                        dialog.dismiss();
                        batchDeal_lin.setVisibility(View.GONE);
                        initOrderListAdapter();
                    });
                    TextView batchOrder_tv = view.findViewById(R.id.batchOrder_tv);
                    batchOrder_tv.setOnClickListener(v -> {
                        // Batch style shows the batch action bar, then rebuilds the list adapter
                        // for the new layout.
                        MainApplication.mSpUtils.putString("OrderStyle", "BATCH");
                        dialog.dismiss();
                        batchDeal_lin.setVisibility(View.VISIBLE);
                        initOrderListAdapter();
                    });

                    // orderCurrStyle must be non-null here. "BATCH" highlights the batch button,
                    // and any other value highlights the default one.
                    if (orderCurrStyle.equals("BATCH")) {
                        defaultStyle_tv.setBackgroundResource(R.drawable.shape_30_ec);
                        defaultStyle_tv.setTextColor(Color.parseColor("#333333"));
                        batchOrder_tv.setBackgroundResource(R.drawable.yk_nextstepbtn_ok);
                        batchOrder_tv.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        defaultStyle_tv.setBackgroundResource(R.drawable.yk_nextstepbtn_ok);
                        defaultStyle_tv.setTextColor(Color.parseColor("#ffffff"));
                        batchOrder_tv.setBackgroundResource(R.drawable.shape_30_ec);
                        batchOrder_tv.setTextColor(Color.parseColor("#333333"));
                    }
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 实例搜索PopupWindow
     */
    public void showSearchPopupWindow(RelativeLayout rlyTitle) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.popup_search_layout, null);
        searchPopup = new PopupWindow(view);

        // Tapping the backdrop area closes the sort popup.
        LinearLayout item_lin = view.findViewById(R.id.item_lin);
        item_lin.setOnClickListener(line -> {
            searchPopup.dismiss();
        });

        RecyclerView search_recy = view.findViewById(R.id.search_recy);
        initSearchAdapter(search_recy);
        // A stored "neworder" value of 0 means no sort is chosen, so sortType is null and
        // searchPosition is -1. A stored value of n picks row n-1, so 3 highlights the third
        // entry.
        sortType = MainApplication.mSpUtils.getInt("neworder") == 0 ? null : MainApplication.mSpUtils.getInt("neworder");
        searchPosition = sortType == null ? -1 : sortType - 1;
        searchAdapter.notifyDataSetChanged();

        // The popup fills the space below the title bar so the backdrop covers the list.
        searchPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        searchPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        searchPopup.setFocusable(true);
        searchPopup.showAsDropDown(rlyTitle);
        searchPopup.showAsDropDown(rlyTitle, 0, 0);
    }

    private void initSearchAdapter(RecyclerView drawer) {
        searchAdapter = new SearchAdapter(R.layout.item_search_layout, getActivity());
        // Three columns lay the six sort options out as two rows.
        drawer.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        drawer.setAdapter(searchAdapter);

        // searchList must already exist. It is cleared and refilled on every opening so the six
        // entries do not pile up. Their order must match the stored sort values 1 to 6 used above.
        searchList.clear();
        searchList.add("按下单时间倒序");
        searchList.add("按下单时间正序");
        searchList.add("按发货时间正序");
        searchList.add("按发货时间倒序");
        searchList.add("按商家实收正序");
        searchList.add("按商家实收倒序");
        searchAdapter.setNewData(searchList);
    }


    private void getSeeTypeDialog(String openOrderId, String parentOrderNo) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_type_new)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, popupId) -> {
                    // Each time this dialog is built, the track log starts with location data
                    // hidden, and the eye icon is set to match.
                    hideLocation = true;
                    LinearLayout ordertrack_lin = view.findViewById(R.id.reveal_lin);
                    ImageView reveal_img = view.findViewById(R.id.reveal_img);
                    TextView reveal_tv = view.findViewById(R.id.reveal_tv);
                    TextView delivery_tv = view.findViewById(R.id.delivery_tv);
                    TextView ordertrack_tv = view.findViewById(R.id.ordertrack_tv);

                    RecyclerView mrecy = view.findViewById(R.id.type_recy);
                    initStatusAdapter(mrecy);

                    RecyclerView ordertrack_recy = view.findViewById(R.id.ordertrack_recy);
                    initOrderTrackAdapter(ordertrack_recy);

                    reveal_img.setBackgroundResource(hideLocation ? R.mipmap.zhengyan : R.mipmap.biyan);

                    // The dialog opens on the delivery status tab, so its data is loaded right
                    // away.
                    setdeliverystatusData(openOrderId);

                    view.findViewById(R.id.title).setOnClickListener(v -> {
                        dialog.dismiss();
                    });

                    delivery_tv.setOnClickListener(v -> {
                        delivery_tv.setBackgroundResource(R.drawable.shape_18_white);
                        delivery_tv.setTextColor(getResources().getColor(R.color.black_33));
                        ordertrack_tv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrack_tv.setTextColor(getResources().getColor(R.color.color_999999));
                        mrecy.setVisibility(View.VISIBLE);
                        ordertrack_recy.setVisibility(View.GONE);
                        ordertrack_lin.setVisibility(View.GONE);
                        setdeliverystatusData(openOrderId);
                    });

                    ordertrack_tv.setOnClickListener(v -> {
                        delivery_tv.setBackgroundResource(R.drawable.shape_18_fa);
                        ordertrack_tv.setBackgroundResource(R.drawable.shape_18_white);
                        delivery_tv.setTextColor(getResources().getColor(R.color.color_999999));
                        ordertrack_tv.setTextColor(getResources().getColor(R.color.black_33));
                        mrecy.setVisibility(View.GONE);
                        ordertrack_recy.setVisibility(View.VISIBLE);
                        ordertrack_lin.setVisibility(View.VISIBLE);
                        // The track log is requested by parent order number, which is sent under
                        // the "orderId" key. The delivery tab uses openOrderId instead.
                        setOrderlog(parentOrderNo, hideLocation);
                    });

                    ordertrack_lin.setOnClickListener(v -> {
                        // Toggling flips the flag and fetches the log again with the new setting.
                        // The label always offers the opposite of the current state.
                        hideLocation = !hideLocation;
                        reveal_img.setBackgroundResource(hideLocation ? R.mipmap.zhengyan : R.mipmap.biyan);
                        reveal_tv.setText(hideLocation ? "显示回传信息" : "隐藏回传信息");
                        setOrderlog(parentOrderNo, hideLocation);
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Any exception, including one from a null data field, is printed and swallowed. In that case
     * the track adapter is not updated.
     */
    private void setOrderlog(String openOrderId, boolean hideLocation) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", openOrderId);
        params.put("hideLocation", hideLocation);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The saved token goes in the request parameters under "Authorization".
        mBaseAllPresenter.getHttp(params, API.orderlog, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel t) {
                try {
                    Object data = t.getData();
                    Gson gson = new Gson();
                    String logJson = data.toString();
                    // The list is cleared before it is refilled, so a repeated fetch or a toggle
                    // never appends duplicate rows.
                    trackBeanList.clear();
                    JSONArray jsonArr = JSONArray.parseArray(logJson);

                    if (jsonArr.size() > 0) {
                        for (int i = 0; i < jsonArr.size(); i++) {
                            JSONObject jsonobj = (JSONObject) jsonArr.get(i);
                            TrackBean tBean = JSON.parseObject(jsonobj.toJSONString(), TrackBean.class);
                            trackBeanList.add(tBean);
                        }
                    }
                    // The row count is kept equal to the list size after every load.
                    orderTrackListAdapter.setNewData(trackBeanList);
                    orderTrackListAdapter.setCount(trackBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initOrderTrackAdapter(RecyclerView ordertrack_recy) {
        orderTrackListAdapter = new OrderTrackListAdapter(R.layout.item_order_track, getActivity());
        // The empty view is attached to the list's parent, so the list must already be in a
        // ViewGroup.
        orderTrackListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) ordertrack_recy.getParent());
        ordertrack_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordertrack_recy.setAdapter(orderTrackListAdapter);
    }

    private void initStrAdapter(RecyclerView drawer, String id) {
        strListAdapter = new StrListAdapter(R.layout.item_string_layout, getActivity());
        strListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) drawer.getParent());
        drawer.setLayoutManager(new LinearLayoutManager(getActivity()));
        drawer.setAdapter(strListAdapter);
        // Text is split only on CRLF pairs, so a lone LF stays inside one row. The result is a
        // fixed-size list. An empty string still gives one empty item, which hides its row, so the
        // empty view does not appear.
        contontList = Arrays.asList(id.split("\\r\\n"));
        strListAdapter.setNewData(contontList);
    }

    class StrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public StrListAdapter(int layoutId, Context context) {
            super(layoutId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView strtv = helper.getView(R.id.string_tv);
            // Blank pieces between consecutive line breaks are hidden rather than shown as empty
            // rows.
            strtv.setVisibility(StringUtils.isEmpty(item) ? View.GONE : View.VISIBLE);
            strtv.setText(item);
        }
    }

    /**
     * Accepts or rejects a refund. On success the order list is reloaded, and on failure the
     * server message is shown.
     */
    private void openorderrefund(boolean agree, String code, String id, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("agree", agree);
        params.put("code", code);
        params.put("id", id);
        params.put("remark", remark);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(params, API.openorderrefund, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String dataJson = data.toString();
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Loads refund reasons into reasonBeanList and only then opens the reason dialog for the same
     * id. A failed request shows a message and opens no dialog.
     */
    private void refundreason(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getIdHttp(params, API.refundreason, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String reasonJson = data.toString();
                // Earlier reasons are dropped so each dialog shows only this order's list.
                reasonBeanList.clear();
                JSONArray jsonArr = JSONArray.parseArray(reasonJson);
                if (jsonArr.size() > 0) {
                    for (int i = 0; i < jsonArr.size(); i++) {
                        JSONObject jsonobj = (JSONObject) jsonArr.get(i);
                        ReasonBean reasonBean = JSON.parseObject(jsonobj.toJSONString(), ReasonBean.class);
                        reasonBeanList.add(reasonBean);
                    }
                }
                getreasonDialog(id);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * 改地址
     *
     * @param addressId
     * @param orderId
     */
    private void changeaddress(String addressId, Integer orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("orderId", orderId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(params, API.changeaddress, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String dataJson = data.toString();
                showtoas("修改成功");
                refresh();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private List<YunliBean> yunliBeans;

    /**
     * Fetches carriers available for the order. The prices passed in are forwarded unchanged to
     * the carrier dialog, together with storeIdStr.
     */
    private void getfilterbilling(String openSysNo, String openOrderId, double payPrice, double price) {
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", openSysNo);
        params.put("openOrderId", openOrderId);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(params, API.filterbilling, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String yunliJson = data.toString();
                // The carrier list is reused across calls, so it is emptied first.
                yunliBeans.clear();
                JSONArray jsonArr = JSONArray.parseArray(yunliJson);
                if (jsonArr.size() > 0) {
                    for (int i = 0; i < jsonArr.size(); i++) {
                        JSONObject jsonobj = (JSONObject) jsonArr.get(i);
                        YunliBean includeBean = JSON.parseObject(jsonobj.toJSONString(), YunliBean.class);
                        // Every carrier starts unselected, so nothing is preselected in the
                        // dialog.
                        includeBean.setIsSelect(0);
                        yunliBeans.add(includeBean);
                    }
                }
                // The dialog opens only when at least one carrier is returned. Otherwise a message
                // says none is available.
                if (yunliBeans.size() > 0) {
                    mAddYunLIDialog = new AddYunLIDialog(getActivity(), yunliBeans, openSysNo, openOrderId, payPrice, price, storeIdStr);
                    mAddYunLIDialog.show();
                } else {
                    showtoas("暂无可用运力");
                }
                // The loading dialog created by originalcoupon is closed on both success and
                // error.
                DialogUtil.closeDialog(addDialog);
            }

            @Override
            public void error(String msg) {
                DialogUtil.closeDialog(addDialog);
                showtoas(msg);
            }
        });
    }

    /**
     * Step one of the price comparison. It shows a loading dialog, reads the order's prices, then
     * chains to getfilterbilling.
     */
    private void originalcoupon(String openSysNo, String openOrderId) {
        addDialog = DialogUtil.createLoadingDialog(getActivity(), "比价中...");
        Map<String, Object> params = new HashMap<>();
        params.put("parentOrderNo", openSysNo);
        params.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(params, API.originalcoupon, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String goldbeanJson = data.toString();
                // When data is empty, payPrice and price keep whatever the previous call left in
                // these fields.
                if (!StringUtils.isEmpty(goldbeanJson)) {
                    JSONObject jsonobj = JSONObject.parseObject(goldbeanJson);
                    payPrice = jsonobj.getDouble("payPrice");
                    // A missing "price" is treated as 0, while "payPrice" is read directly.
                    price = jsonobj.getString("price") == null ? 0 : jsonobj.getDouble("price");
                }
                getfilterbilling(openSysNo, openOrderId, payPrice, price);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Shows only the delivery status list, with no order-specific data loaded here.
     */
    private void getSeeDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_newtype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, popupId) -> {
                    RecyclerView mrecy = view.findViewById(R.id.type_recy);
                    initStatusAdapter(mrecy);
                    view.findViewById(R.id.title).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initStatusAdapter(RecyclerView mrecy) {
        statusListAdapter = new StatusListAdapter(R.layout.item_type_one_layout, getActivity());
        statusListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) mrecy.getParent());
        mrecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mrecy.setAdapter(statusListAdapter);
    }

}
