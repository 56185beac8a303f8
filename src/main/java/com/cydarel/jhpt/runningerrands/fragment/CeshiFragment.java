/*
 * Shows order-status tabs for a chosen store. getstatuscount fetches per-status counts and keeps
 * the first six, and topTab builds one ChildFragment page and one title view per status, tied
 * together by a MagicIndicator and a ViewPager. The chosen store lives in storeId, which the
 * fetches, the pages and the launched search and all-order screens read. Null means all stores and
 * is sent as an empty string. Picking a store in the bottom dialog updates storeId, broadcasts it
 * on the event bus and rebuilds the tabs. Counts reload on visibility while first is true, on
 * every resume and on a REFRESHDATEA event.
 */
package com.cydarel.jhpt.runningerrands.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.StoreDyModel;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.runningerrands.act.AllOrderActivity;
import com.cydarel.jhpt.runningerrands.act.NewOrderActivity;
import com.cydarel.jhpt.runningerrands.act.OrederSearchActivity;
import com.cydarel.jhpt.runningerrands.act.TiktokCancelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CeshiFragment extends BaseFragment {

    private JumpruleUtil jumpruleUtil;

    @BindView(R.id.magic_indicator1)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.dy_write_off)
    LinearLayout dy_write_off;
    @BindView(R.id.all_lin)
    LinearLayout all_lin;
    @BindView(R.id.addpt_lin)
    LinearLayout addpt_lin;
    @BindView(R.id.allstore_tv)
    TextView allstore_tv;
    @BindView(R.id.search_lin)
    LinearLayout  search_lin;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;


    private List<Fragment> mFragments;
    /**
     * Statuses shown as tabs. After each fetch it is a subList view over the first six entries of
     * listNew, and both getCount and the title views read it.
     */
    private List<OrderMagicBean> list = new ArrayList<>();
    private List<OrderMagicBean>  listNew = new ArrayList<>();
    /**
     * Stores offered in the picker dialog. After each fetch, an all-stores entry with a null id is
     * inserted at the head.
     */
    private List<StoreDyModel> storeDyModelList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    //导航
    private CommonNavigator mCommonNavigator;
    private ChildFragment homeFragment;

    private BaseAllPresenterImpl baseAllPresenter;
    private IDialog storeListDialog;
    /**
     * Selected store id, where null selects all stores. It is handed to each child page, to the
     * search and all-order screens, and to the status-count request.
     */
    private String storeId = null;
    /**
     * Set to true in init; onVisible fetches counts only while this is true.
     */
    private boolean first=true;
    /**
     * Index of the last tapped tab, passed to the indicator as the selected page each time topTab
     * rebuilds the pages.
     */
    private Integer itemIndex = 0;
    private TypeListAdapter typeListAdapter;

    @Override
    protected void lazyLoad() {
        // init also creates and attaches a presenter, so the field holds whichever instance was
        // created last.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets rlyTitle below the status bar and uses dark status-bar text over a transparent,
        // white-coloured bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .init();
        first =true;
        jumpruleUtil = new JumpruleUtil(getActivity());
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // While first is true, each time the fragment becomes visible the counts are reloaded and
        // the tabs rebuilt (refreshType 1).
        if (first){
            getstatuscount(storeId,1);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // storeId is copied as is, so null stays null. Every resume reloads counts with a full tab
        // rebuild.
        String storeid=null;
        if(storeId==null){
            storeid=null;
        }else{
            storeid=storeId;
        }
        getstatuscount(storeid,1);
    }


    @OnClick({R.id.addpt_lin, R.id.allstore_tv, R.id.all_lin, R.id.search_lin,R.id.dy_write_off})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.addpt_lin:
                startActivity(new Intent(getActivity(), NewOrderActivity.class));
                break;
            case R.id.allstore_tv:
                getStorecombobox();
                break;
            case R.id.all_lin:
                Intent intent2 = new Intent(getActivity(), AllOrderActivity.class);
                // The all-orders and search screens both receive the current store filter under
                // the key storeId; a null extra means all stores.
                intent2.putExtra("storeId", storeId);
                getActivity().startActivity(intent2);
                break;
            case R.id.search_lin:
                Intent intent = new Intent(getActivity(), OrederSearchActivity.class);
                intent.putExtra("storeId", storeId);
                getActivity().startActivity(intent);
                break;
            case R.id.dy_write_off:
                startActivity(new Intent(getActivity(), TiktokCancelActivity.class));
                break;
        }
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // getData() may be null, for example the all-stores event, so String.valueOf is used.
        String data = String.valueOf(message.getData());
        // Only REFRESHDATEA is handled. Any other text, including "null" from an event whose data
        // is null, leads to no action.
        switch (data) {
            case "REFRESHDATEA"://刷新页面
                String storeid=null;
                if(storeId==null){
                    storeid=null;
                }else{
                    storeid=storeId;
                }
                getstatuscount(storeid,1);
                break;

        }
    }
    /**
     * 各状态订单数量
     * */
    private void getstatuscount(String openStoreId,int refreshType) {
        final Map<String, Object> map = new HashMap<>();
        // A null store id is sent as an empty string, and the saved login token goes in under
        // Authorization.
        map.put("openStoreId", openStoreId==null?"":openStoreId);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.statuscount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // The response data is turned into text and parsed as a JSON array, and each
                // element is converted to an OrderMagicBean through its own JSON string.
                Object date = data.getData();
                Gson gson = new Gson();
                String dataJson = date.toString();
                // list is cleared before listNew because it is a subList view of listNew. Touching
                // that view after listNew has changed size would throw
                // ConcurrentModificationException.
                list.clear();
                listNew.clear();
                JSONArray jsonArray = JSONArray.parseArray(dataJson);
                if (jsonArray.size()>0){
                    for (int i = 0; i < jsonArray.size(); i++) {
                        //遍历 jsonarray 数组，把每一个对象转成 json 对象
                        JSONObject job = (JSONObject) jsonArray.get(i);
                        OrderMagicBean orderMagicBean = JSON.parseObject(job.toJSONString(), OrderMagicBean.class);
                        listNew.add(orderMagicBean);
                    }
                }
                // Only the first six statuses become tabs, and list is a live view over listNew,
                // not a copy. For example, eight statuses yield tabs for indices 0 through 5.
                list = listNew.subList(0,6);
                // refreshType 1 rebuilds the pages and titles. Type 2, used after a tab tap, only
                // refreshes list, which the selection callbacks read later.
                if(refreshType==1){
                    topTab();
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });

    }
    /**
     * 各状态订单顶部tab
     * */
    private void topTab() {
        //新建适配器
        mFragments = new ArrayList<>(list.size());
        // One ChildFragment is created per status, given that status and the current storeId, so
        // page order matches list order.
        for (int i = 0; i < list.size(); i++) {
            homeFragment = new ChildFragment(list.get(i).getStatus(),storeId);
            mFragments.add(homeFragment);
        }
        // A new pager adapter replaces the previous one on every rebuild.
        mAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(),mFragments);
        mViewPager.setAdapter(mAdapter);
        mMagicIndicator.onPageSelected(itemIndex);
        mMagicIndicator.onPageScrolled(itemIndex,0.0f,0);
        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title is a custom layout holding a name, a count badge, a divider and an
                // icon. It is inflated without a parent and handed to CommonPagerTitleView through
                // setContentView.
                final View view =  LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                final TextView titleImg = view.findViewById(R.id.name_tv);
                final TextView num_tv = view.findViewById(R.id.num_tv);
                final View view_div = view.findViewById(R.id.view_div);
                final ImageView icon_img  = view.findViewById(R.id.icon_img);
                titleImg.setText(list.get(index).getStatusDesc());
                num_tv.setText(list.get(index).getCount()+"");
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap records the tab, switches the page and refetches counts with
                        // refreshType 2. The tabs are therefore not rebuilt and the tapped page
                        // stays current.
                        itemIndex = index;
                        mViewPager.setCurrentItem(index);
                        String storeid=null;
                        if(storeId==null){
                            storeid=null;
                        }else{
                            storeid=storeId;
                        }
                        getstatuscount(storeid,2);
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    /**
                     * 选中
                     * @param index
                     * @param totalCount
                     */
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows its divider and a blue title. The tab whose
                        // status text is 退款单 swaps its count badge for an icon; other tabs show
                        // their count in white on the selected badge.
                        view_div.setVisibility(View.VISIBLE);
                        num_tv.setBackgroundResource(R.drawable.yk_nextstepbtn_ok);
                        titleImg.setTextColor(getActivity().getResources().getColor(R.color.blue3a));
                        if(list.get(index).getStatusDesc().equals("退款单")){
                            num_tv.setVisibility(View.GONE);
                            icon_img.setVisibility(View.VISIBLE);
                            GlideUtil.GlideUtils(getActivity(), R.mipmap.tui_1,icon_img);
                        }else{
                            num_tv.setVisibility(View.VISIBLE);
                            num_tv.setTextColor(Color.WHITE);
                        }

                    }
                    /**
                     *未选中
                     * @param index
                     * @param totalCount
                     */
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected tabs hide the divider and turn the title black. The 退款单 tab
                        // keeps its icon, and other tabs restore the white badge with a black
                        // count.
                        titleImg.setTextColor(getActivity().getResources().getColor(R.color.black));
                        view_div.setVisibility(View.GONE);
                        if(list.get(index).getStatusDesc().equals("退款单")){
                            num_tv.setVisibility(View.GONE);
                            icon_img.setVisibility(View.VISIBLE);
                            GlideUtil.GlideUtils(getActivity(), R.mipmap.tui_1,icon_img);
                        }else{
                            num_tv.setVisibility(View.VISIBLE);
                            num_tv.setTextColor(Color.BLACK);
                            num_tv.setBackgroundResource(R.drawable.shape_3dp_kd_white);
                        }

                    }

                    // Nothing changes while scrolling between tabs; only full selection changes
                    // restyle the titles.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the divider inside each title view marks the
                // selected tab instead.
                return null;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Binding after the navigator is set makes page swipes drive title selection and
        // restyling.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     *门店列表
     * */
    private void getStorecombobox() {
        final Map<String, Object> map = new HashMap<>();
        // The store list request sends only the login token. On success it fills storeDyModelList
        // and then opens the picker.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.storecombobox, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object date = data.getData();
                Gson gson = new Gson();
                String dataJson = date.toString();
                storeDyModelList.clear();
                JSONArray jsonArray = JSONArray.parseArray(dataJson);
                if (jsonArray.size()>0){
                    for (int i = 0; i < jsonArray.size(); i++) {
                        //遍历 jsonarray 数组，把每一个对象转成 json 对象
                        JSONObject job = (JSONObject) jsonArray.get(i);
                        StoreDyModel model = JSON.parseObject(job.toJSONString(), StoreDyModel.class);
                        storeDyModelList.add(model);
                    }
                }
                // The all-stores choice goes in at index 0 with a null id, so picking it clears
                // the store filter. It is added after parsing, so it is present even when the
                // response array is empty.
                storeDyModelList.add(0,new StoreDyModel(null,"全部门店"));
                getStoreListDialog();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    //门店列表弹框
    private void getStoreListDialog() {
        // Bottom sheet at full screen width, with a half-strength dimmed background, closable by
        // tapping outside.
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView textView = view.findViewById(R.id.title_name_tv);
                    textView.setText("门店列表");
                    // Kept so that a store click in TypeListAdapter can close this dialog.
                    storeListDialog = dialog;
                    initTypeAdapter(view.findViewById(R.id.type_recy));
                    view.findViewById(R.id.title).setOnClickListener(view1 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void initTypeAdapter(RecyclerView typeRecy) {
        typeListAdapter = new TypeListAdapter(R.layout.item_store_dy_layout, getActivity());
        // The empty-state layout is attached under the RecyclerView's parent view.
        typeListAdapter.setEmptyView(R.layout.public_list_no_data2,
                (ViewGroup) typeRecy.getParent());
        typeRecy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        typeRecy.setAdapter(typeListAdapter);
        typeListAdapter.setNewData(storeDyModelList);
    }
    /**
     * Store rows for the picker dialog. It is an inner class so that row clicks can write storeId
     * and reload the enclosing fragment.
     */
    class TypeListAdapter extends BaseQuickAdapter<StoreDyModel, BaseViewHolder> {
        private Context mContext;
        public TypeListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, StoreDyModel item) {
            helper.setText(R.id.name_tv, item.getName());
            // Only the row whose id equals storeId is tinted blue. When storeId is null, no row is
            // tinted, including the all-stores row.
            if(storeId!=null){
                if(storeId.equals(item.getId())){
                    helper.setTextColor(R.id.name_tv,mContext.getResources().getColor(R.color.blue3a));
                }
            }
            helper.itemView.setOnClickListener(v -> {
                // Choosing a store sets the filter and posts it with event code 1043, whose data
                // is null for all stores. It then shows the store's name, rebuilds the tabs with
                // the new filter and closes the dialog.
                storeId = item.getId();
                EventBusUtils.post(new EventMessage<>(1043, storeId));
                allstore_tv.setText(item.getName());
                getstatuscount(storeId,1);
                storeListDialog.dismiss();
            });
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.layout_ceshi;
    }

}
