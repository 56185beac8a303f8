package com.cydarel.jhpt.runningerrands.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.model.AddressPageModel;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import java.util.List;

/**
 * Order list screen. Inner adapters read and write the fragment's fields directly, so the store,
 * sort and order ids below are shared state set by the row click handlers.
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.allstore_tv)
    TextView allstore_tv;

    private String storeNewId;
    private IDialog storeListDialog;
    private Integer positionStore;//选中的门店位置
    private String storeId;//选择的门店ID
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;

    private IDialog iDialog;//地址列表弹窗

    private EditText time_edit;

    private String deliveryId;

    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans;

    private List<CompetenceBean> compertenceList;

    public LocationClient mLocationClient;
    private Double latitude;   // 纬度
    private Double longitude;  // 经度


    private Integer getOrderId;
    private PhotoShowDialog photoShowDialog;
    private List<String> pickupImgList;
    private List<String> nameList;

    private CompetenceAdapter competenceAdapter;


    private Integer sortType;//排序方式

    private Integer searchPosition;//搜索位置

    class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public SearchAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, String bean) {
            TextView name_tv = helper.getView(R.id.name_tv);
            helper.setText(R.id.name_tv, bean);

            // searchPosition is unboxed by ==, so it must be set before the first row binds. The
            // row whose position matches gets the highlighted background and blue text.
            name_tv.setBackgroundResource(searchPosition == helper.getLayoutPosition() ? R.drawable.shape_15_f4 : R.drawable.shape_15_f9);
            name_tv.setTextColor(searchPosition == helper.getLayoutPosition() ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_111111));

            helper.itemView.setOnClickListener(v -> {
                searchPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
                searchPopup.dismiss();
                // 保存的排序值为选中位置加1
                MainApplication.mSpUtils.putInt("neworder", searchPosition + 1);
                // The value just written is position plus one, so choosing the third entry
                // (position 2) stores 3 and sortType becomes 3. A stored 0 maps to a null
                // sortType.
                sortType = MainApplication.mSpUtils.getInt("neworder") == 0 ? null : MainApplication.mSpUtils.getInt("neworder");
                // The popup is dismissed and sortType updated before refresh so the reload uses
                // the new sort.
                refresh();


            });


        }

    }

    private String showType;
    private Integer statusZjqs;


    private PopupWindow searchPopup;


    //多配送，展开收起列表通用
    class StatusListAdapter extends BaseQuickAdapter<DeliveryV2Bean, BaseViewHolder> {
        private Context mContext;

        public StatusListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean bean) {
            // The field is overwritten on every bind, so it refers to the child list of the row
            // bound most recently.
            son_recy = helper.getView(R.id.son_recy);
            LinearLayout details_type_lin = helper.getView(R.id.details_type_lin);
            ImageView zhuankai_img = helper.getView(R.id.zhuankai_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView appointrider_tv = helper.getView(R.id.appointrider_tv);

            GlideUtil.GlideUtils(mContext, bean.getDeliveryIcon(), yunli_logo_img);
            helper.setText(R.id.yubli_down_num_tv, bean.getName());
            // A missing status description is shown as "--".
            helper.setText(R.id.order_type_tv, StringUtils.isEmpty(bean.getOrderStatusDesc()) ? "--" : bean.getOrderStatusDesc());
            helper.setText(R.id.time_tv, bean.getCreateTime());
            // The amount gets a ¥ prefix, and a missing discounted amount shows as an empty
            // string.
            helper.setText(R.id.order_money_tv, StringUtils.isEmpty(bean.getDiscountLastMoney()) ? "" : "¥" + bean.getDiscountLastMoney());
            //仅statusZjqs为2且名称含达达时显示指派骑手
            appointrider_tv.setVisibility(statusZjqs == 2 ? (bean.getName().contains("达达") ? View.VISIBLE : View.GONE) : View.GONE);

            initSonAdapter(son_recy, bean.getList());
            helper.getView(R.id.top_rel).setOnClickListener(view -> {
                details_type_lin.setVisibility(details_type_lin.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.zhankai)).getBitmap();
                // The angle is read after the toggle above. An expanded section shows the arrow
                // turned 180 degrees and a collapsed one shows it at 0.
                zhuankai_img.setImageBitmap(rotateBitmap(bitmap, details_type_lin.getVisibility() == View.GONE ? 0 : 180));
            });

            appointrider_tv.setOnClickListener(v -> {
                deliveryId = bean.getDeliveryId();
                // An empty delivery id means there is no rider list to offer, so no popup opens.
                if (StringUtils.isEmpty(deliveryId)) {
                    showtoas("暂无骑手列表");
                    return;
                }
                showPopupDialog(appointrider_tv, bean.getDeliveryId());
            });
        }
    }

    private RecyclerView son_recy;

    //配送详细每一个骑手的状态
    class SonAdapter extends BaseQuickAdapter<DeliveryV2Bean.ListBean, BaseViewHolder> {
        private Context mContext;
        /**
         * Must equal the number of items, because convert styles the row at count - 1 as the last
         * one.
         */
        private Integer count = 0;//有多少个骑手

        public SonAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        public void setCount(int count) {
            this.count = count;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean.ListBean bean) {
            View top_view = helper.getView(R.id.top_view);
            View botton_view = helper.getView(R.id.botton_view);
            View hollow_circle_red_view = helper.getView(R.id.hollow_circle_red_view);
            View hollow_circle_blue_view = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(R.id.gray_shape);
            TextView createTime_tv = helper.getView(R.id.createTime_tv);
            TextView statusDesc_tv = helper.getView(R.id.statusDesc_tv);
            TextView reason_tv = helper.getView(R.id.reason_tv);
            TextView rider_tv = helper.getView(R.id.rider_tv);
            TextView phone_tv = helper.getView(R.id.phone_tv);
            LinearLayout rider_lin = helper.getView(R.id.rider_lin);

            // The rider line is hidden when there is no courier name, and tapping it calls the
            // courier's mobile number.
            rider_lin.setVisibility(StringUtils.isEmpty(bean.getDeliveryCourierName()) ? View.GONE : View.VISIBLE);
            rider_tv.setText("骑手   |   " + bean.getDeliveryCourierName() + "     " + bean.getDeliveryCourierMobile());


            createTime_tv.setText(bean.getCreateTime());
            statusDesc_tv.setText(bean.getStatusDesc());
            reason_tv.setVisibility(StringUtils.isEmpty(bean.getReason()) ? View.GONE : View.VISIBLE);
            reason_tv.setText(bean.getReason());

            //通用判断展示那个view
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.GONE);
                hollow_circle_red_view.setVisibility(View.GONE);//红色空心圆
                hollow_circle_blue_view.setVisibility(View.GONE);//蓝色空心圆
                gray_shape.setVisibility(View.VISIBLE);//灰色实心圆
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                statusDesc_tv.setTextColor(Color.parseColor("#333333"));//黑色
                reason_tv.setTextColor(Color.parseColor("#333333"));//黑色
                createTime_tv.setTextColor(Color.parseColor("#333333"));//黑色

                hollow_circle_red_view.setVisibility(View.GONE);//红色空心圆
                hollow_circle_blue_view.setVisibility(View.VISIBLE);//蓝色空心圆
                gray_shape.setVisibility(View.GONE);//灰色实心圆
            } else {
                hollow_circle_red_view.setVisibility(View.GONE);//红色空心圆
                hollow_circle_blue_view.setVisibility(View.GONE);//蓝色空心圆
                gray_shape.setVisibility(View.VISIBLE);//灰色实心圆
            }

            rider_lin.setOnClickListener(v -> {
                callPhone(bean.getDeliveryCourierMobile(), mContext);
            });

        }
    }

    private Integer selectedSourceId;//订单来源


    /**
     * 门店列表
     */

    class TypeListAdapter extends BaseQuickAdapter<AddressPageModel.ListBean, BaseViewHolder> {
        private Context mContext;

        public TypeListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressPageModel.ListBean bean) {


            ImageView xuanzhong_img = helper.getView(R.id.xuanzhong_img);
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            TextView dangqian_tv = helper.getView(R.id.dangqian_tv);
            helper.setText(R.id.name_tv, bean.getShopName());
            TextView address_tv = helper.getView(R.id.address_tv);
            address_tv.setVisibility(StringUtils.isEmpty(bean.getShopAddress()) ? View.GONE : View.VISIBLE);
            // The address view is filled only when the main address is non-empty. The detail text
            // is appended directly after it with no separator.
            if (!StringUtils.isEmpty(bean.getShopAddress())) {
                address_tv.setText(bean.getShopAddress() + bean.getShopAddressDetail());
            }
            // positionStore is unboxed by ==, so a selection must exist before rows bind. The
            // matching row shows the selected background, the current tag and the check mark.
            if (positionStore == helper.getAdapterPosition()) {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
                dangqian_tv.setVisibility(View.VISIBLE);
                xuanzhong_img.setVisibility(View.VISIBLE);
            } else {
                item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
                dangqian_tv.setVisibility(View.GONE);
                xuanzhong_img.setVisibility(View.GONE);
            }

            helper.itemView.setOnClickListener(v -> {
                positionStore = helper.getAdapterPosition();
                storeId = bean.getId();
                // storeNewId is cleared so the count request below uses only the newly chosen
                // storeId.
                storeNewId = "";
                allstore_tv.setText(bean.getShopName());

                //切换门店，刷新订单列表，数量角标数据
                initOrderListAdapter();
                getstatuscount(storeId, showType, selectedSourceId, storeNewId);
                storeListDialog.dismiss();
            });

        }

    }


    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.i("loaction", bdLocation.getLatitude() + "-----" + bdLocation.getLongitude());
            OrderFragment.this.latitude = bdLocation.getLatitude();
            OrderFragment.this.longitude = bdLocation.getLongitude();
            // The client stops after the first fix, so latitude and longitude hold one reading.
            // They stay null until this callback runs.
            mLocationClient.stop();


        }
    }


    class AvailableAdapter extends BaseQuickAdapter<com.cydarel.jhpt.common.mymodel.AddressModel, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int drawableResId, Context context) {
            super(drawableResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, com.cydarel.jhpt.common.mymodel.AddressModel bean) {
            helper.getLayoutPosition();
            helper.setText(R.id.address, bean.getShopAddress() + bean.getShopAddressDetail());
            helper.setText(R.id.people_name, bean.getShopName());
            helper.setText(R.id.people_phone, bean.getContactPhone());
            helper.getView(R.id.imgbg).setBackgroundResource(R.mipmap.bianji);

            helper.getView(R.id.neirong_lin).setOnClickListener(v -> {
                //选择地址

                changeaddress(bean.getId(), getOrderId);
                iDialog.dismiss();

            });

            helper.getView(R.id.edit_addresslin).setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), NewCreateAddressActivity.class);
                // Opens the address editor for this shop with type 1, then closes the list. The
                // list is not refreshed here.
                intent.putExtra("shopId", bean.getShopId());
                intent.putExtra("type", 1);
                startActivity(intent);
                iDialog.dismiss();
            });
        }
    }


    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;

        public CompetenceAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean bean) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView status_img = helper.getView(R.id.status_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView tips_tv = helper.getView(R.id.tips_tv);

            TextView competence_tv = helper.getView(R.id.competence_tv);
            TextView accumulate_tv = helper.getView(R.id.accumulate_tv);
            TextView danwei_txt = helper.getView(R.id.danwei_txt);



            GlideUtil.GlideUtils(mContext, bean.getDeliveryIcon(), yunli_logo_img);

            // A status of 1 marks the channel as selected. It drives the check icon, the
            // background and the blue text color below.
            status_img.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);//0未选中，1选中
            item_rel.setBackgroundResource(bean.getStatus() == 1 ? R.drawable.shape_10dp_addyunli : R.drawable.shape_10dp_unadd);
            helper.setText(R.id.competence_tv, bean.getDeliveryChannelName());
            tips_tv.setText(bean.getDiscountLastMoney());

            // The accumulated tip is shown with a ¥ prefix, or left blank when there is none.
            accumulate_tv.setText(StringUtils.isEmpty(bean.getTips()) ? "" : "已累加¥" + bean.getTips());

            competence_tv.setTextColor(bean.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            tips_tv.setTextColor(bean.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            danwei_txt.setTextColor(bean.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            accumulate_tv.setTextColor(bean.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            helper.itemView.setOnClickListener(v -> {
                // The layout position is used as an index into compertenceList. That holds only
                // while this adapter shows that list with no header rows. The toggle flips 1 to 0
                // and anything else to 1.
                compertenceList.get(helper.getLayoutPosition()).setStatus(bean.getStatus() == 1 ? 0 : 1);
                competenceAdapter.notifyDataSetChanged();
            });

        }
    }

    /**
     * 商品列表
     */
    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;

        public GoodsListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean bean) {
            LinearLayout specs_lin = helper.getView(R.id.specs_lin);
            TextView specs_tv = helper.getView(R.id.specs_tv);
            LinearLayout top_lin = helper.getView(R.id.top_lin);

            // Items above level 1 are indented by 20dp. A null level leaves whatever padding the
            // recycled view already had.
            if (bean.getLevel() != null) {
                if (bean.getLevel() > 1) {
                    top_lin.setPadding(Utils.dp2px(20), 0, 0, 0);
                } else {
                    top_lin.setPadding(0, 0, 0, 0);
                }

            }

            helper.setText(R.id.goods_name, bean.getName());
            helper.setText(R.id.goods_num, bean.getCount() != null ? "x" + bean.getCount() : "");
            helper.setText(R.id.goods_price, !StringUtils.isEmpty(bean.getPrice()) ? bean.getPrice() : "");

            // An empty spec list hides the row. A non-empty list is shown joined with ", ", so
            // specs A and B appear as "A, B".
            if (bean.getSpecs() != null) {
                specs_lin.setVisibility(bean.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
                specs_tv.setText(String.join(", ", bean.getSpecs()));
            } else {
                specs_lin.setVisibility(View.GONE);
            }

            //商品图片
            ImageView goodsImg = helper.getView(R.id.goods_img);
            // A black placeholder shows while loading. The zhanwei drawable is used both when
            // loading fails and when the picture is null.
            RequestOptions options = new RequestOptions()
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    .error(R.drawable.zhanwei).fallback(R.drawable.zhanwei);
            Glide.with(mContext).load(bean.getPicture()).apply(options).into(goodsImg);
            goodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //弹窗展示图片
                    pickupImgList.clear();
                    // The preview lists are rebuilt from productsBeans rather than from this
                    // adapter's data. The row position is passed as the start index, so
                    // productsBeans must be in the same order as the rows.
                    for (int i = 0; i < productsBeans.size(); i++) {
                        pickupImgList.add(productsBeans.get(i).getPicture());
                    }
                    nameList.clear();
                    for (int i = 0; i < productsBeans.size(); i++) {
                        nameList.add(productsBeans.get(i).getName());
                    }

                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, nameList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });

        }
    }

    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(int drawableResId, Context context) {
            super(drawableResId);
            this.mContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, String bean) {
            helper.setText(R.id.timeNum_tv, bean);

            helper.itemView.setOnClickListener(v -> {
                // Tapping a suggestion replaces the text in time_edit with that value.
                time_edit.setText(bean);

            });
        }

    }

    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private final Context mContext;

        public OrderListAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }
    }



}
