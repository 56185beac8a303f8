package com.cydarel.jhpt.runningerrands.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.StoreModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.twiceyuan.dropdownmenu.DropdownMenu;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.ListBean;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.custom.AnimatedHeader;
import com.cydarel.jhpt.custom.TypelistPostion;
import com.cydarel.jhpt.runningerrands.act.CustomerServiceActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.deliver_header_lin)
    LinearLayout deliver_header_lin;
    @BindView(R.id.deliver_tv)
    TextView deliver_tv;
    @BindView(R.id.time_header_lin)
    LinearLayout time_header_lin;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.source_header_lin)
    LinearLayout source_header_lin;
    @BindView(R.id.source_tv)
    TextView source_tv;
    @BindView(R.id.suspend_rel)
    RelativeLayout suspend_rel;
    @BindView(R.id.tv)
    TextView tv;
    private List<ListBean>  deliverList;
    private List<ListBean> timeList;
    private List<ListBean> sourceList;
    private Integer sortType;
    private Integer selectedSourceId = null;
    private String showType;//2：全部订单 1：今日发货
    private int selectedPosition = 0;
    private Integer  showTypePosition;
    private List<String> imgList;
    private PhotoShowDialog photoShowDialog;
    private BaseAllPresenterImpl mBaseAllPresenter;
    private ReasonAdapter reasonAdapter;
    private List<ReasonBean> reasonBeanList;
    private List<AddressModel> startPointList;
    private List<AddressModel> modelList;
    private IDialog offDialog;
    private String orderRemark;
    private Integer weight;
    private String endAddress;
    private String startAddress;
    private LinearLayout shop_lin;
    private LinearLayout store_lin;
    private StoreListAdapter storeListAdapter;
    String shopName;

    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;

        public ReasonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            ImageView imageView = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, item.getName());
            imageView.setBackgroundResource(reasonPosition==helper.getLayoutPosition()?R.mipmap.xuanz:R.drawable.wdaaaa);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reasonPosition = helper.getLayoutPosition();
                    code = item.getId();
                    notifyDataSetChanged();
                }
            });
        }
    }
    private void getreasonDialog(String orderId){
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_reason_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(
                        (dialog, widnow, contentViewID) -> {

                            EditText reason_edit = widnow.findViewById(R.id.reason_edit);
                            RecyclerView reason_recy = widnow.findViewById(R.id.reason_recy);
                            initReasonAdapter(reason_recy);
                            widnow.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    remark = reason_edit.getText().toString().trim();
                                    if(StringUtils.isEmpty(code)){
                                        showtoas("请选择拒绝原因");
                                        return;
                                    }
                                    openorderrefund(false,code,orderId,remark);
                                    dialog.dismiss();
                                }
                            });
                            widnow.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                        }
                )
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    private String remark;

    private void initReasonAdapter(RecyclerView view) {
        reasonAdapter = new ReasonAdapter(R.layout.item_reason_layout,getActivity());
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(reasonAdapter);
        reasonAdapter.setNewData(reasonBeanList);
    }

    private String code;
    private void getOrdersource() {
        Map<String,Object> map=new HashMap<>();
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.ordersource, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                if(!sourceList.isEmpty()){
                    sourceList.clear();
                }
                sourceList.add(new ListBean("","全部"));
                JSONArray jsonArray = JSONArray.parseArray(json);
                if(jsonArray.size()>0){
                    for (int i = 0;i<jsonArray.size();i++){
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        String content=object.toJSONString();
                        ListBean listBean = JSON.parseObject(content,ListBean.class);
                        sourceList.add(listBean);
                    }
                }
                DropdownMenuList();
            }

            @Override
            public void error(String data) {
                showtoas(data);
            }
        });
    }
   private  void DropdownMenuList(){
       if(!deliverList.isEmpty()){
           deliverList.clear();
       }
       deliverList.add(new ListBean("2","全部订单"));
       deliverList.add(new ListBean("1","今日发货"));
       if(!timeList.isEmpty()){
           timeList.clear();
       }
       timeList.add(new ListBean("1","按下单时间倒序"));
       timeList.add(new ListBean("2","按下单时间正序"));
       timeList.add(new ListBean("3","按发货时间正序"));
       timeList.add(new ListBean("4","按发货时间倒序"));
       timeList.add(new ListBean("5","按商家实收正序"));
       timeList.add(new ListBean("6","按商家实收倒序"));

       deliver_tv.setTextColor(StringUtils.isEmpty(showType)?getResources().getColor(R.color.color_999999):getResources().getColor(R.color.blue3a));
       if (StringUtils.isEmpty(showType)) {
           showTypePosition = -1;
           deliver_tv.setText(deliverList.get(0).getName());
       } else {
           showTypePosition = showType.equals("1") ? 1 : 0;
           deliver_tv.setText(showType.equals("1") ? "今日发货" : "全部订单");
       }
       time_tv.setTextColor(sortType==null?getResources().getColor(R.color.color_999999):getResources().getColor(R.color.blue3a));
       time_tv.setText(sortType==null? timeList.get(0).getName(): timeList.get(sortType-1).getName());
       selectedPosition = 0;
       if (selectedSourceId != null) {
           for (int i = 0; i < sourceList.size(); i++) {
               ListBean sourceBean = sourceList.get(i);
               if (!StringUtils.isEmpty(sourceBean.getId()) && Integer.parseInt(sourceBean.getId()) == selectedSourceId) {
                   selectedPosition = i;
                   break;
               }
           }
       }
       ListBean sourceBean = sourceList.get(selectedPosition);
       source_tv.setTextColor(selectedPosition==0?getResources().getColor(R.color.color_999999):getResources().getColor(R.color.blue3a));
       source_tv.setText(sourceBean.getName());

       //发货状态
       new DropdownMenu.Builder<String>()
               .header(new AnimatedHeader(deliver_header_lin))
               .content(new TypelistPostion(getActivity(),deliverList,showTypePosition))
               .build()
               .setOnChooseListener(new OnChooseListener<String>() {
                   @Override
                   public void onChoose(String value) {
                       deliver_tv.setTextColor(getResources().getColor(R.color.blue3a));
                       deliver_tv.setText(deliverList.get(Integer.parseInt(value)).getName());
                       showType = deliverList.get(Integer.parseInt(value)).getId();
                       MainApplication.mSpUtils.putString("deliver",showType);
                       refresh();
                   }
               });
       //订单排序
       new DropdownMenu.Builder<String>()
               .header(new AnimatedHeader(time_header_lin))
               .content(new TypelistPostion(getActivity(),timeList, sortType!=null?sortType-1:-1))
               .build()
               .setOnChooseListener(new OnChooseListener<String>() {
                   @Override
                   public void onChoose(String value) {
                       time_tv.setTextColor(getResources().getColor(R.color.blue3a));
                       time_tv.setText(timeList.get(Integer.parseInt(value)).getName());
                       sortType = Integer.parseInt(timeList.get(Integer.parseInt(value)).getId());
                       MainApplication.mSpUtils.putInt("neworder",sortType);
                       refresh();
                   }
               });
      // 订单来源
       new DropdownMenu.Builder<String>()
               .header(new AnimatedHeader(source_header_lin))
               .content(new TypelistPostion(getActivity(),sourceList, selectedPosition))
               .build()
               .setOnChooseListener(new OnChooseListener<String>() {
                   @Override
                   public void onChoose(String value) {
                       selectedPosition = Integer.parseInt(value);
                       ListBean sourceBean = sourceList.get(selectedPosition);
                       source_tv.setTextColor(getResources().getColor(R.color.blue3a));
                       source_tv.setText(sourceBean.getName());
                       selectedSourceId = StringUtils.isEmpty(sourceBean.getId()) ? null : Integer.parseInt(sourceBean.getId());
                       MainApplication.mSpUtils.putInt("sourceId",selectedSourceId==null?0:selectedSourceId);
                       refresh();
                   }
               });
   }
    private void stopdelivery(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getIdHttp(map, API.stopdelivery, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                refresh();
            }

            @Override
            public void error(String data) {
                showtoas(data);
            }
        });
    }
   private void setAdapter(int  position,RecyclerView view){
       shop_lin.setVisibility(position==2?View.VISIBLE:View.GONE);
       store_lin.setVisibility(position==2?View.GONE:View.VISIBLE);
       if(position==1){
           initStoreAdapter(view);
       }else {
           initTypeAdapter(view);
       }
   }
    private List<StoreModel> storeModelList;

    private void initStoreAdapter(RecyclerView view) {
        storeListAdapter = new StoreListAdapter(R.layout.item_ideson_layout,getActivity());
        storeListAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) view.getParent());
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(storeListAdapter);
        getStorevisible(shopName);
    }

    final void getStorevisible(String name) {
        Map<String,Object> map=new HashMap<>();
        map.put("name",name);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.storevisible, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                storeModelList.clear();

                storeModelList.add(new StoreModel("全部门店",""));
                JSONArray jsonArray = JSONArray.parseArray(json);
                if(jsonArray.size()>0){
                    for (int i = 0;i<jsonArray.size();i++){
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        String content=object.toJSONString();
                        StoreModel storeModel = JSON.parseObject(content,StoreModel.class);
                        storeModelList.add(storeModel);
                    }
                }
                storeListAdapter.setNewData(storeModelList);
            }
            @Override
            public void error(String data) {
                showtoas(data);
            }
        });
    }
    private void setWriteOff(String orderId,String certificateUrl,String phone){
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_writeoff_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(
                        (dialog, widnow, contentViewID) -> {
                            offDialog = dialog;
                            ImageView certificate_img = widnow.findViewById(R.id.certificate_img);

                            GlideUtil.GlideUtils(getActivity(),certificateUrl,certificate_img);
                            certificate_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imgList.clear();
                                    imgList.add(certificateUrl);
                                    photoShowDialog = new PhotoShowDialog(getActivity(),imgList,0);
                                    photoShowDialog.show();
                                }
                            });
                            widnow.findViewById(R.id.callkefu_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callPhone(phone,getActivity());
                                }
                            });
                            widnow.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    postCertificatecancel(orderId);
                                }
                            });
                            widnow.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    postCertificatefinish(orderId);
                                }
                            });
                            widnow.findViewById(R.id.choose_img).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                        }
                )
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    private void postCertificatecancel(String orderId) {
        Map<String,Object> map=new HashMap<>();
        map.put("id",orderId);
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.postHttp(map, API.certificatecancel, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                offDialog.dismiss();
                refresh();
            }

            @Override
            public void error(String data) {
                showtoas(data);
            }
        });
    }
  private void postCertificatefinish(String orderId) {
      Map<String,Object> map=new HashMap<>();
      map.put("id",orderId);
      map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
      mBaseAllPresenter.postIdHttp(map, API.certificatefinish, new BaseViewCallback<LoginModel>() {
          @Override
          public void Success(LoginModel model) {
              Object data = model.getData();
              Gson gson = new Gson();
              String json = data.toString();
              offDialog.dismiss();
              refresh();
          }

          @Override
          public void error(String data) {
              showtoas(data);
          }
      });
  }
    private void getOpenStoreSuspend() {
        Map<String,Object> map=new HashMap<>();
        map.put("Authorization",MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.suspend, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                Object data = model.getData();
                Gson gson = new Gson();
                String json = data.toString();
                JSONObject object = JSONObject.parseObject(json);
                int count = object.getIntValue("count");
                if (suspend_rel != null) {
                    suspend_rel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tv.setSelected(count > 0);
                    tv.setText(object.getString("message"));
                }

            }

            @Override
            public void error(String data) {
                showtoas(data);
            }
        });
    }

    private void setIntentData(OpenOrderModel.ListBean item) {
        startPointList.clear();
        startPointList.add(new AddressModel(item.getFromAddress().getContactName(),item.getFromAddress().getContactPhone(),item.getFromAddress().getShopAddress(),item.getFromAddress().getShopAddressDetail(),item.getFromAddress().getShopLng(),item.getFromAddress().getShopLat(),item.getFromAddress().getCityName(),item.getFromAddress().getId()));

        modelList.clear();
        modelList.add(new AddressModel(
                item.getToAddress().getToReceiverName()
                , item.getToAddress().getToMobile()
                , item.getToAddress().getToAddress()
                , item.getToAddress().getToAddressDetail()
                , item.getToAddress().getToLongitude()
                , item.getToAddress().getToLatitude()
                , item.getToAddress().getCityName()
        ));
        Gson gson = new Gson();
        startAddress = gson.toJson(startPointList);
        endAddress = gson.toJson(modelList);

        orderRemark = item.getOrderRemark();
        weight = item.getWeight();

        if (StringUtils.isEmpty(startAddress)) {
            showtoas("发货地址不能为空");
            return ;
        }
        if (StringUtils.isEmpty(endAddress)) {
            showtoas("收货地址不能为空");
            return ;
        }

    }

    private void cancelTip() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.layout_cancel_tip)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(
                        (dialog, widnow, contentViewID) -> {

                            widnow.findViewById(R.id.close_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            widnow.findViewById(R.id.kefu_tv).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                                    dialog.dismiss();
                                }
                            });

                        }
                )
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }
}
