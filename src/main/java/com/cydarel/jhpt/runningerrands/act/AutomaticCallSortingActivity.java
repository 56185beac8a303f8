/*
 * Lets the user view and change delivery auto-call settings: the sort mode (by estimated price or
 * custom order), the call interval in seconds, and the order of delivery suppliers.
 * getDeliverysetting fetches the settings, fills the interval label and the draggable supplier
 * list, then rebuilds the two-card sort-mode grid. Picking a card, confirming an interval in the
 * bottom dialog, or dropping a dragged supplier each calls postDeliverysetting with only that one
 * value set. Every successful post calls getDeliverysetting again, so the screen shows what the
 * server holds. autoCallType, postion and stringList are the state shared between these steps.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.SortModel;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.DeliveryBean;
import com.cydarel.jhpt.common.mymodel.DeliveryCodeBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动呼叫_配送平台顺序调整
 */
public class AutomaticCallSortingActivity extends BaseActivity {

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
    @BindView(R.id.sort_recy)
    RecyclerView sort_recy;
    @BindView(R.id.platform_recy)
    RecyclerView platform_recy;
    @BindView(R.id.list_lin)
    LinearLayout list_lin;
    @BindView(R.id.time_rel)
    RelativeLayout time_rel;
    @BindView(R.id.callIntervalSecond_tv)
    TextView callIntervalSecond_tv;

    /**
     * Sends the GET and POST requests to API.deliverysetting; init attaches it to this activity
     * before any request is made.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Two-card sort-mode adapter, recreated by initAdapter on every settings load.
     */
    private SortlistAdapter adapter;
    private List<SortModel> sortlist = new ArrayList<>();
    /**
     * Zero-based index of the highlighted sort card, set to autoCallType - 1 whenever autoCallType
     * is non-zero; a value of 0 also hides the supplier list.
     */
    private int postion = 0;

    /**
     * Server sort-mode code, one more than the card index (1 for the price card, 2 for the custom
     * card); null until the first load succeeds, so the sort cards must not be bound before then.
     */
    private Integer autoCallType;
    /**
     * Last interval read from the server or typed in the dialog, kept as text.
     */
    private String callIntervalSecond;
    /**
     * Edit box of the currently open interval dialog; the preset adapter writes into it, so it is
     * assigned before any preset can be tapped.
     */
    private EditText time_edit;
    private TimeListAdapter timeListAdapter;
    private PlatformlistAdapter listAdapter;
    /**
     * Suppliers in display order; the drag callback builds the saved order from this list.
     */
    private List<DeliveryBean.DeliverySuppliersBean> stringList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * Reused buffer of supplier codes sent after a drag; it is cleared before each rebuild so
     * codes never pile up.
     */
    private List<DeliveryCodeBean> deliveryCodeBeanList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_automaticcallsorting;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // Pads the title bar below the status bar and switches the status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true).init();

        tvTitle.setText("自动呼叫配送平台顺序");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // Its success handler fills listAdapter and then builds the sort cards.
        getDeliverysetting();

        listAdapter = new PlatformlistAdapter(R.layout.item_platform_layout, this);
        listAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) platform_recy.getParent());
        platform_recy.setLayoutManager(new LinearLayoutManager(this));
        platform_recy.setAdapter(listAdapter);
        //拖拽
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelperCallBack());
        // The callback casts the RecyclerView's adapter to PlatformlistAdapter, so it belongs on
        // platform_recy only.
        itemTouchHelper.attachToRecyclerView(platform_recy);

    }

    @Override
    @OnClick({R.id.iv_back, R.id.time_rel})
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Back closes the screen; the interval row opens the bottom dialog.
        switch (view.getId()) {
            case R.id.iv_back
                    :
                finish();

                break;

            case R.id.time_rel:

                getTimeDialog();
                break;
        }
    }

    /**
     * 加载自动呼叫排序Adapter
     */
    private void initAdapter() {

        // Builds a fresh adapter on every call, because getDeliverysetting calls this after each
        // load; clearing sortlist first keeps the grid at exactly two cards.
        adapter = new SortlistAdapter(R.layout.item_sort_layout, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) sort_recy.getParent());
        // Two columns, so the two cards sit side by side.
        sort_recy.setLayoutManager(new GridLayoutManager(this, 2));
        sort_recy.setAdapter(adapter);
        sortlist.clear();

        sortlist.add(new SortModel("按预估价格", "按价格从低到高自动呼叫"));
        sortlist.add(new SortModel("自定义", "配送顺序"));

        adapter.setNewData(sortlist);

    }

    /**
     * 自动呼叫排序方式的adapter
     */
    class SortlistAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

        private Context mContext;

        public SortlistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SortModel item) {

            LinearLayout item_lin = helper.getView(R.id.item_lin);
            ImageView imgbg = helper.getView(R.id.imgbg);
            ImageView mark_img = helper.getView(R.id.mark_img);
            helper.setText(R.id.name_tv, item.getName());
            helper.setText(R.id.introduce_tv, item.getIntroduce());

            // Syncs the highlight with the server value on every bind. For example, autoCallType 2
            // gives postion 1, so the custom card is highlighted and the supplier list shown,
            // while 0 leaves postion unchanged. Unboxing needs autoCallType non-null, which holds
            // because initAdapter runs only after a load sets it.
            if (autoCallType != 0){
                postion = autoCallType - 1;
            }
            // Supplier ordering is shown only for the custom card, so the list is hidden while the
            // first (price) card is selected.
            list_lin.setVisibility(postion == 0 ? View.GONE : View.VISIBLE);

            // The first card gets the price icon and every other card the custom icon.
            imgbg.setBackgroundResource(helper.getLayoutPosition() == 0 ? R.mipmap.sorticon : R.mipmap.sw_icon);

            // The selected card uses the highlight background with the mark hidden; unselected
            // cards get the plain white shape with the mark shown.
            if (postion == helper.getLayoutPosition()) {
                item_lin.setBackgroundResource(R.mipmap.sort_bg);
                mark_img.setVisibility(View.GONE);
            } else {
                item_lin.setBackgroundResource(R.drawable.shape_10dp_kd_white);
                mark_img.setVisibility(View.VISIBLE);
            }


            // For example, tapping the second card sets postion 1 and autoCallType 2, redraws both
            // cards, and posts "2" as autoCallType with every other setting left null.
            helper.itemView.setOnClickListener(v -> {
                postion = helper.getLayoutPosition();

                autoCallType = postion + 1;

                list_lin.setVisibility(postion == 0 ? View.GONE : View.VISIBLE);

                notifyDataSetChanged();
                postDeliverysetting(null,String.valueOf(autoCallType),null,null,null,null,null);
            });

        }
    }

    /**
     * 呼叫时间间隔Dialog
     */
    private void getTimeDialog() {

        // Shown at the bottom at full screen width with a half-dimmed backdrop, and closed by
        // tapping outside; the child listener gets the dialog and its root view v.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_time)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {
                    RecyclerView time_recy = v.findViewById(R.id.time_recy);
                    // Fills the preset grid; tapping a preset only copies its value into
                    // time_edit, and nothing is sent until OK.
                    initAdapter(time_recy);

                    time_edit = v.findViewById(R.id.time_edit);

                    v.findViewById(R.id.ok_tv).setOnClickListener(view -> {

                        // Only an empty box is rejected; the text then goes through
                        // Integer.parseInt, is posted as callIntervalSecond, and the dialog is
                        // dismissed right after the post is started.
                        if (StringUtils.isEmpty(time_edit.getText().toString())) {
                            showtoas("请输入呼叫时间间隔");

                            return;
                        }

                        callIntervalSecond = time_edit.getText().toString();
                        postDeliverysetting(null, null, null, null, Integer.parseInt(callIntervalSecond), null, null);
                        dialog.dismiss();
                    });

                    // Tapping the title view closes the dialog without saving.
                    v.findViewById(R.id.title).setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                })
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();


    }

    /**
     * 呼叫时间间隔Adapter
     */
    private void initAdapter(RecyclerView time_recy) {
        // Recreated each time the dialog opens, with eight preset intervals in seconds laid out
        // four per row.
        timeListAdapter = new TimeListAdapter(R.layout.item_time_layout, this);
        timeListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) time_recy.getParent());
        time_recy.setLayoutManager(new GridLayoutManager(this, 4));
        time_recy.setAdapter(timeListAdapter);
        // Cleared first so reopening the dialog does not append the presets a second time.
        timeList.clear();

        timeList.add("0");
        timeList.add("30");
        timeList.add("60");
        timeList.add("90");
        timeList.add("120");
        timeList.add("180");
        timeList.add("300");
        timeList.add("600");

        timeListAdapter.setNewData(timeList);

    }

    class TimeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private Context mContext;

        public TimeListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.timeNum_tv, item);
            // Copies the preset text into the dialog's edit box; the user still confirms with OK.
            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(item);
            });

        }
    }

    /**
     * Posts a partial settings update. Callers pass only the field they change and null for the
     * rest, but all seven keys go into the map, along with the Authorization token read from the
     * stored "tokenId". On success it shows a toast and reloads through getDeliverysetting; on
     * error it toasts the message.
     */
    private void postDeliverysetting(Integer autoCall,
                                     String autoCallType,
                                     Integer autoResend,
                                     Integer autoSendLeadTime,
                                     Integer callIntervalSecond,
                                     List<DeliveryCodeBean> deliverySuppliers,
                                     Integer dueAutoCall) {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("autoCall", autoCall);
        parameter.put("autoCallType", autoCallType);
        parameter.put("autoResend", autoResend);
        parameter.put("autoSendLeadTime", autoSendLeadTime);
        parameter.put("callIntervalSecond", callIntervalSecond);
        parameter.put("deliverySuppliers", deliverySuppliers);
        parameter.put("dueAutoCall", dueAutoCall);
        parameter.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.postHttp(parameter, API.deliverysetting, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel t) {

                Object data = t.getData();

                Gson gson = new Gson();
                String toJson = data.toString();

                showtoas("设置成功");

                // Reloads so the adapters, the interval label and the highlight match the saved
                // values.
                getDeliverysetting();
            }

            @Override
            public void error(String t) {

                showtoas(t);
            }
        });
    }

    /**
     * Fetches the current settings and drives every list and label on screen from them.
     */
    private void getDeliverysetting() {

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));

        baseAllPresenter.getHttp(parameter, API.deliverysetting, new BaseViewCallback<LoginModel>() {

            @Override
            public void Success(LoginModel t) {

                Object data = t.getData();//解析数据

                Gson gson = new Gson();
                String toJson = data.toString();

                // The data is parsed twice: fastjson reads the two scalar fields, and Gson maps
                // the whole object into DeliveryBean for the supplier list. getIntValue yields 0
                // when autoCallType is absent, which leaves postion unchanged in the sort cards.
                JSONObject jsonObject = JSONObject.parseObject(toJson);
                autoCallType = jsonObject.getIntValue("autoCallType");
                callIntervalSecond = jsonObject.getString("callIntervalSecond");
                // For example, a callIntervalSecond of 60 is shown as "60秒".
                callIntervalSecond_tv.setText(callIntervalSecond+"秒");

                DeliveryBean deliveryBean = gson.fromJson(toJson, DeliveryBean.class);

                // This list is handed to listAdapter, and the drag callback reads the order to
                // save from it.
                stringList = deliveryBean.getDeliverySuppliers();

                listAdapter.setNewData(stringList);

                // Has to come after the autoCallType assignment above, because binding the sort
                // cards unboxes it.
                initAdapter();

            }

            @Override
            public void error(String t) {

                showtoas(t);
            }
        });
    }


    /**
     * 绑定配送平台的adapter
     */
    class PlatformlistAdapter extends BaseQuickAdapter<DeliveryBean.DeliverySuppliersBean, BaseViewHolder> {

        private Context mContext;

        public PlatformlistAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryBean.DeliverySuppliersBean item) {

            // Shows the server's sort value rather than the row position, so the numbers stay as
            // loaded until the reload that follows a drag save.
            helper.setText(R.id.sort_tv,item.getSort()+"");
            helper.setText(R.id.deliveryName_tv, item.getDeliveryName());


        }
    }

    public class MyItemTouchHelperCallBack extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Rows can be dragged in any direction; a zero swipe flag turns swiping off, which is
            // why onSwiped is empty.
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT |
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {


            // Adjacent swaps move the dragged item to endPosition and keep the others in order.
            // For example, moving from 0 to 2 on [A,B,C]: swap(0,1) gives [B,A,C], then swap(1,2)
            // gives [B,C,A].
            int startPosition = source.getAdapterPosition();
            int endPosition = target.getAdapterPosition();

            PlatformlistAdapter adapter = (PlatformlistAdapter) recyclerView.getAdapter();
            try {
                if (adapter != null) {
                    if (adapter.getData().size() > 0) {
                        if (startPosition < endPosition) {
                            //数据从前往后拖动
                            for (int i = startPosition; i < endPosition; i++) {
                                Collections.swap(adapter.getData(), i, i + 1);
                            }
                        } else {
                            //数据从后往前拖动
                            for (int i = startPosition; i > endPosition; i--) {
                                Collections.swap(adapter.getData(), i, i - 1);
                            }
                        }
                        // Returns true only after a move on a non-empty list; a null adapter, an
                        // empty list or an exception returns false and no move is made.
                        adapter.notifyItemMoved(startPosition, endPosition);
                        return true;
                    }
                } else {

                    return false;
                }
            } catch (Exception e) {
                return false;
            }
            return false;

        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * Runs when the dragged row is released. It rebuilds the code list from stringList in its
         * current order and posts it as deliverySuppliers, so codes 3, 1, 2 go out as three
         * DeliveryCodeBean holding "3", "1" and "2".
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            deliveryCodeBeanList.clear();
            for (int i = 0; i < stringList.size(); i++) {
                deliveryCodeBeanList.add(new DeliveryCodeBean(""+stringList.get(i).getDeliveryCode()));
            }
            postDeliverysetting(null,null,null,null,null,deliveryCodeBeanList,null);
        }
    }

}
