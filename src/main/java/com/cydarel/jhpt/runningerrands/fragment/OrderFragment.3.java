package com.cydarel.jhpt.runningerrands.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.AliYunModel;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OrderMagicBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.Luban.library.CompressionPredicate;
import com.cydarel.jhpt.common.Luban.library.Luban;
import com.cydarel.jhpt.common.Luban.library.OnCompressListener;
import com.cydarel.jhpt.common.Luban.library.OnRenameListener;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.SpacesItemDecoration;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.DisPlayUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.runningerrands.adapter.LiveShotAdapter;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order list screen, with a status tab strip, a store filter dialog with paging, a product detail
 * dialog, and live-shot photo selection. Selected photos are compressed to a temporary folder,
 * uploaded, and then submitted together.
 */
public class OrderFragment extends BaseFragment {

    private ListAdapter adapter;
    @BindView(R.id.binding_rel)
    RelativeLayout binding_rel;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    SwipeRefreshLayout mSwipeLayout;
    private LinearLayout shop_lin,store_lin;
    private StatusListAdapter statusListAdapter;
    private TypeListAdapter typeListAdapter;
    private GoodsListAdapter goodsListAdapter;
    private IDialog storeListDialog;
    private LiveShotAdapter liveShotAdapter;
    private List<OrderMagicBean> list = new ArrayList<>();
    private List<OrderMagicBean> listNew = new ArrayList<>();
    private int magicClickPosition;
    private int status;
    private List<OpenOrderModel.ListBean> orderlist;
    private List<AddressPageModel.ListBean> storeDyModelList;
    private int mNextRequestPage2;
    private String item_id;
    String shopName;
    private List<DeliveryV2Bean> statusModelList;
    private Integer bindCount;
    private BaseAllPresenterImpl mBaseAllPresenter;
    Integer isSelect;
    private TextView picNumCount_tv;
    private List<String> liveShotImage;
    private final List<File> files;
    private int codeLiveShot;
    private Dialog zipeiDialog;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentup) {
        super.onActivityResult(requestCode, resultCode, intentup);
        //在相册里面选择好相片之后调回到现在的这个activity中
        if (resultCode == Activity.RESULT_OK) {//是否选择，没选择就不会继续
            // The request code is kept so the upload callback can tell which picker produced these
            // files. Only 1002 appends to the live-shot list; any other code still compresses, but
            // nothing is shown.
            codeLiveShot=requestCode;
            // The list is cleared first so that only this pick is compressed, not files from an
            // earlier result.
            files.clear();
            // Multi-select pickers return ClipData. A single pick returns only getData(), so both
            // paths have to be handled.
            if (intentup.getClipData() != null) {
                ClipData clipData = intentup.getClipData();
                int itemCount = clipData.getItemCount();
                // At most 6 live-shot images are allowed in total, so only the free slots are
                // filled. For example, with 4 already shown and 5 picked, only the first 2 picked
                // are added.
                int remainingSlots = 6 - liveShotAdapter.getCurrentImageCount();
                for (int i = 0; i < Math.min(itemCount, remainingSlots); i++) {
                    Uri fileUri = clipData.getItemAt(i).getUri();
                    File   mCurrentFile = new File(DisPlayUtils.getPathFromUri(getActivity(), fileUri).toString());
                    files.add(mCurrentFile);
                }
                if (itemCount > remainingSlots) {
                    showtoas("你选择的图片数量超过限制，仅添加了前"+remainingSlots+"张");
                }
            } else if (intentup.getData() != null) {
                Uri fileUri = intentup.getData();
                Log.i("DisPlay", fileUri.toString());
                String imgePath = DisPlayUtils.convertContentUriToLocalPath(getActivity(), fileUri);
                // If the content URI cannot be mapped to a local path, nothing is added and the
                // compression below runs on an empty list.
                if (imgePath != null) {
                    File mCurrentFile = new File(imgePath);
                    files.add(mCurrentFile);
                } else {
                    showtoas("转换失败");
                }
            }
            withLs(files);
        }
    }
    private void getAutograph(String path){
        Map<String, Object> map5 = new HashMap<>();
        map5.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.aliYunOss(map5, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                AliYunModel mAliYunModel = gson.fromJson(obj.toString(),AliYunModel.class);
                if (codeLiveShot == 1002) {
                    // The value returned for the compressed file path is appended, and the counter
                    // shows the new total, e.g. "(3/6)".
                    liveShotImage.add(UploadHelper.uploadImage(path));
                    liveShotAdapter.setmData(liveShotImage);
                    picNumCount_tv.setText("("+liveShotImage.size()+"/6)");
                }
            }
            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
    private <T> void withLs(List<T> list) {
        Luban.with(getActivity())
                .load(list)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {            //设置当前图片路径是否需要压缩
                    @Override
                    public boolean apply(String path) {
                        // Returning false keeps a path out of compression. Empty paths and GIFs
                        // are excluded, so animated GIFs are not re-encoded as PNG.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {      //给压缩后的文件重命名
                    @Override
                    public String rename(String filePath) {
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            // The compressed file is named from the MD5 of its source path,
                            // written in base 32, so picking the same source again reuses the same
                            // name. Signum 1 keeps the 128-bit digest positive, so the name is at
                            // most 26 base-32 digits plus ".png".
                            return new BigInteger(1, md.digest()).toString(32) + ".png";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {      //设置回调
                    @Override
                    public void onStart() {
                        Log.i("TAG=======", "aaaa");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("TAG=======", file.getAbsolutePath());
                        getAutograph(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("TAG=======", e.toString());
                    }
                }).launch();
        //启动压缩
    }
    private String getPath() {
        String path;
        // From API 30 up, output goes to the app-specific external directory. Older versions use
        // the shared external storage root. Either way, the folder is "Claim/".
        if (Build.VERSION.SDK_INT > 29){
            path =   getActivity().getExternalFilesDir(null).getAbsolutePath()+"/Claim/";
       } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/Claim/";
        }
        File file=new File(path);
        // mkdirs() also returns false when the folder already exists, so its result is ignored and
        // the path is returned in both cases.
        if (file.mkdirs()) {
        }
        return path;
    }
    /**
     * Recursively deletes children before their parent, because File.delete() only removes empty
     * directories. It stops and returns false at the first entry that cannot be deleted. A plain
     * file passed in is deleted directly.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // 目录此时为空，可以删除
        return dir.delete();
    }
    private void uploadLiveShot(String id, List<String> images, IDialog idialog) {
        // The picker dialog is closed before the loading dialog opens. The loading dialog is
        // closed on both success and error.
        idialog.dismiss();
        zipeiDialog = DialogUtil.createLoadingDialog(getActivity(), "提交中...");
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        map.put("id", id);
        map.put("images", images);
        mBaseAllPresenter.postHttp(map, API.uploadLiveShot, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String str = obj.toString();

                // After a successful upload the whole "Claim/" output folder is removed. Nothing
                // but temporary compressed images may be stored there.
                deleteDirectory(new File(getPath()));
                DialogUtil.closeDialog(zipeiDialog);
                refresh();
            }

            @Override
            public void error(String s) {
                showtoas(s);
                DialogUtil.closeDialog(zipeiDialog);
            }
        });
    }
    private void getBindcount(){
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map,API.bindcount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                JSONObject jsonObject = JSONObject.parseObject(obj.toString());
                bindCount = jsonObject.getIntValue("bindCount");
                // The "binding" flag is sticky. A positive count sets it to 1, and a later count
                // of 0 keeps it at 1 once set.
                if (jsonObject.getIntValue("bindCount") > 0) {
                    MainApplication.mSpUtils.putInt("binding", 1);
                } else MainApplication.mSpUtils.putInt("binding", MainApplication.mSpUtils.getInt("binding") == 1 ? 1 : 0);
                // The binding banner is visible only while the stored flag is still 0.
                binding_rel.setVisibility(MainApplication.mSpUtils.getInt("binding") == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
    private void getStorecombobox(boolean isState,String name,int pageNum,int pageSize ){
        Map<String, Object> map = new HashMap<>();
        map.put("shopName",name);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map,API.addressPage, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                AddressPageModel addressPageModel = gson.fromJson(obj.toString(),AddressPageModel.class);
                storeDyModelList = addressPageModel.getList();
                if (isState){
                    // On a refresh, a "全部店铺" entry with a null id is put first, so the list holds
                    // one more item than the response. For example, 9 stores become 10 rows, which
                    // setData2 then treats as a full page.
                    storeDyModelList.add(0,new AddressPageModel.ListBean(null,"全部店铺"));
                    setData2(isState,storeDyModelList);
                    typeListAdapter.setEnableLoadMore(true);
                    if (mSwipeLayout != null) {
                        mSwipeLayout.setRefreshing(false);
                    }
                } else  setData2(isState,storeDyModelList);
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
    /**
     * Builds the bottom sheet with two tabs: orders filtered by store (store_recy) and the store
     * list (store_address_recy). A single search field filters whichever tab is active.
     */
    private void getStoreListDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_store_address3)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {
                    storeListDialog = dialog;
                    TextView titleName = v.findViewById(R.id.title_tv);
                    titleName.setText("店铺列表");
                    LinearLayout searchRl = v.findViewById(R.id.search_rl);
                    LinearLayout switch_btn = v.findViewById(R.id.switch_btn);
                    shop_lin = v.findViewById(R.id.shop_lin);
                    store_lin = v.findViewById(R.id.store_lin);
                    EditText search_edit = v.findViewById(R.id.search_edit);
                    // The swipe layout belongs to the store dialog and is reassigned each time the
                    // dialog is built. The callbacks null-check it because it stays null until the
                    // dialog is first shown.
                    mSwipeLayout = v.findViewById(R.id.swipeLayout);
                    RecyclerView store_address_recy = v.findViewById(R.id.store_address_recy);
                    store_address_recy.addItemDecoration(new SpacesItemDecoration(20));
                    RecyclerView store_recy = v.findViewById(R.id.store_recy);
                    store_recy.addItemDecoration(new SpacesItemDecoration(20));
                    TextView delivery_tv = v.findViewById(R.id.delivery_tv);
                    TextView ordertrack_tv = v.findViewById(R.id.ordertrack_tv);
                    switch_btn.setVisibility(View.VISIBLE);
                    searchRl.setVisibility(View.VISIBLE);
                    // The assignment sets isSelect to 1 before it is compared, so the dialog
                    // always opens on the first tab with store_recy.
                    setAdapter(isSelect = 1,isSelect ==1?store_recy:store_address_recy);
                    search_edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }
                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Every text change re-queries the current tab with the typed text as
                            // the name filter. An empty field queries with an empty name.
                            shopName = s.toString();
                            // Only the list for the active tab is shown. Tab 1 reloads the order
                            // list, and tab 2 reloads the store list.
                            if (isSelect==1) {store_lin.setVisibility(View.VISIBLE);shop_lin.setVisibility(View.GONE);refresh();}
                            else {store_lin.setVisibility(View.GONE);shop_lin.setVisibility(View.VISIBLE);refresh2();}
                        }
                    });
                    delivery_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delivery_tv.setBackgroundResource(R.drawable.shape_18_white);
                            delivery_tv.setTextColor(getResources().getColor(R.color.black_33));
                            ordertrack_tv.setBackgroundResource(R.drawable.shape_18_fa);
                            ordertrack_tv.setTextColor(getResources().getColor(R.color.color_999999));
                            setAdapter(isSelect = 1,store_recy);
                        }
                    });
                    ordertrack_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delivery_tv.setBackgroundResource(R.drawable.shape_18_fa);
                            ordertrack_tv.setBackgroundResource(R.drawable.shape_18_white);
                            delivery_tv.setTextColor(getResources().getColor(R.color.color_999999));
                            ordertrack_tv.setTextColor(getResources().getColor(R.color.black_33));
                            setAdapter(isSelect = 2,store_address_recy);
                        }
                    });
                    v.findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            storeListDialog.dismiss();
                        }
                    });

                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void initTypeAdapter(RecyclerView RecyclerView) {
        typeListAdapter = new TypeListAdapter(R.layout.item_ideson_layout,getActivity());
        // The empty view is attached to the RecyclerView's parent, so the RecyclerView must
        // already be inside a ViewGroup.
        typeListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) RecyclerView.getParent()) ;
        typeListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore2();
            }
        }) ;
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity())) ;
        RecyclerView.setAdapter(typeListAdapter);
        initRefreshLayout2();
        refresh2();
    }
    private void initRefreshLayout2() {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh2();
            }
        });
    }
    private void loadMore2() {
        // refresh2 requests page 1, and setData2 bumps the counter to 2. Every load-more therefore
        // passes false here and appends rather than replaces. true is passed only if the counter
        // is still 0.
        getStorecombobox(mNextRequestPage2 == 0, shopName, mNextRequestPage2, 10);
    }
    final void refresh2() {
        mNextRequestPage2 =1;
        typeListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getStorecombobox(true,shopName,mNextRequestPage2,10);
    }
    private void setData2(boolean isRefresh, List<AddressPageModel.ListBean> data2) {
        // The page counter advances on every response, so the next load-more asks for the
        // following page.
        mNextRequestPage2++;
        final int size = data2 == null ? 0 : data2.size();
        if (isRefresh) {
            typeListAdapter.setNewData(data2);
        } else {
            if (size > 0) {
                typeListAdapter.addData(data2);
            }
        }
        // Fewer than 10 rows means this was the last page. On a refresh the "no more data" footer
        // is hidden rather than shown.
        if (size < 10) {
            typeListAdapter.loadMoreEnd(isRefresh);
        } else {
            typeListAdapter.loadMoreComplete();
        }
        typeListAdapter.setEnableLoadMore(true);
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }
    private void getstatuscount(String shopName,String showtype,Integer source,String storeId){
        Map<String, Object> map = new HashMap<>();
        // A null shop id is sent as an empty string, so the key is always present in the request.
        map.put("deliveryShopId", shopName == null?"":shopName);
        map.put("storeId", StringUtils.isEmpty(storeId)?"":storeId);
        map.put("showType", showtype);
        // A source of null or 0 leaves the key out of the request entirely.
        if (source == null || source == 0) {
        } else {
            map.put("source", source);
        }
        map.put("queryType", 1);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.statuscount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                String str = obj.toString();
                if (list.size() > 0) {
                    list.clear();
                }
                if (listNew.size() > 0) {
                    listNew.clear();
                }
                JSONArray listArr = JSONArray.parseArray(str);
                if (listArr.size() > 0) {
                    for (int i = 0; i < listArr.size(); i++) {
                        JSONObject job = (JSONObject) listArr.get(i);
                        OrderMagicBean model = JSON.parseObject(job.toJSONString(),OrderMagicBean.class);
                        listNew.add(model);
                    }
                }
                // The adapter receives listNew itself, so the next response clears and refills the
                // same list the adapter is showing.
                adapter.setNewData(listNew);
                // The current status follows the tab index last clicked. magicClickPosition must
                // be below the new list size. When the response is empty, status falls back to 1.
                status = listNew.size()>0?listNew.get(magicClickPosition).getStatus():1;
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }

    private void getOpenOrder(boolean isState,String shopName, Integer status, int pageNum, int pageSize, Integer sortType, String showType, Integer source,String storeId){
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryShopId",shopName == null? "":shopName);
        map.put("storeId",StringUtils.isEmpty(storeId)?"":storeId);
        map.put("status", status);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("showType",showType);
        map.put("queryType",1);
        if (source == null || source == 0) {
        } else {
            map.put("source", source);
        }
        // A sortType of null or 0 is likewise omitted rather than sent.
        if (sortType == null || sortType == 0) {
        } else {
            map.put("sortType", sortType);
        }
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map,API.openorder, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                Object obj = result.getData();
                Gson gson = new Gson();
                OpenOrderModel openOrderModel = gson.fromJson(obj.toString(),OpenOrderModel.class);
                orderlist = openOrderModel.getList();
                setData(isState,orderlist);
                // When an item id is pending, the list scrolls so that the matching order sits at
                // the top. If several rows match, the last one wins.
                if (item_id != null) {
                    for (int i = 0; i < orderlist.size(); i++) {
                        if (item_id.equals(orderlist.get(i).getId())) {
                            int mSetItem = i;
                            ((LinearLayoutManager) recyList.getLayoutManager()).scrollToPositionWithOffset(mSetItem,0);
                        }
                    }
                }
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
    private void getGoodsListDialog(List<OpenOrderModel.ListBean.ProductsBean> listbeans) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_seetype)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {
                    TextView title_name_tv = v.findViewById(R.id.title_name_tv);
                    title_name_tv.setText("商品明细");
                    RecyclerView type_recy = v.findViewById(R.id.type_recy);
                    initGoodsAdapter(type_recy, listbeans);
                    v.findViewById(R.id.title).setOnClickListener(arg0 -> dialog.dismiss());
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void initGoodsAdapter(RecyclerView RecyclerView, List<OpenOrderModel.ListBean.ProductsBean> listbeans) {
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_layout,getActivity());
        // The product list is shown once as given. This dialog has no paging or refresh.
        goodsListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) RecyclerView.getParent()) ;
        RecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setNewData(listbeans);
    }
    private void setdeliverystatusData(String bindId){
        Map<String, Object> map = new HashMap<>();
        map.put("id",bindId);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getIdHttp(map, API.deliveryV2status, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                try {
                    Object obj = result.getData();
                    Gson gson = new Gson();
                    String ordertype = obj.toString();
                    // The list is cleared before parsing. If parsing throws, the exception is only
                    // printed, the adapter is not refreshed, and the list may hold just the
                    // entries parsed so far.
                    statusModelList.clear();
                    JSONArray jsonArray = JSONArray.parseArray(ordertype);
                    if (jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            DeliveryV2Bean deliveryV2Bean = JSON.parseObject(((JSONObject) jsonArray.get(i)).toJSONString(), DeliveryV2Bean.class);
                            statusModelList.add(deliveryV2Bean);
                        }
                    }
                    statusListAdapter.setNewData(statusModelList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
