package com.cydarel.jhpt.runningerrands.act;

import android.content.ClipboardManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.model.CompetenceBean;
import cn.cyvoto.networkrequest.model.DeliveryV2Bean;
import cn.cyvoto.networkrequest.model.ReasonBean;
import cn.cyvoto.networkrequest.model.TrackBean;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.AddressModel;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewCreateAddressActivity;
import java.util.List;

/**
 * Order screen. The inner adapters read and write activity fields (statusZjqs, compertenceList,
 * productsBeans, reasonPosition, code, deliveryId), so those fields must be set before the lists
 * bind.
 */
public class AllOrderActivity extends BaseActivity
        implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener{

    private CompetenceAdapter competenceAdapter;
    private String deliveryId;
    private IDialog iDialog;
    private PhotoShowDialog photoShowDialog;
    private SonAdapter sonAdapter;
    private RecyclerView son_recy;
    private EditText time_edit;
    private List<OpenOrderModel.ListBean.ProductsBean> productsBeans;
    private List<CompetenceBean> compertenceList;
    public LocationClient mLocationClient;
    private Double latitude;
    private Double longitude;
    private List<String> pickupImgList;
    private int reasonPosition;
    private String code;
    private Integer statusZjqs;

    /**
     * One-shot fix. The client is stopped after the first callback, so latitude and longitude stay
     * null until a location arrives, and they do not track later movement.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.i("loaction", bdLocation.getLatitude() + "-----" + bdLocation.getLongitude());
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            mLocationClient.stop();
        }
    }


    class StatusListAdapter extends BaseQuickAdapter<DeliveryV2Bean, BaseViewHolder> {
        private Context mContext;

        public StatusListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean list) {
            // The field is overwritten on every bind, so it holds the sub-list of the row bound
            // most recently, not of a particular order.
            son_recy = helper.getView(R.id.son_recy);
            LinearLayout details_type_lin = helper.getView(R.id.details_type_lin);
            ImageView zhuankai_img = helper.getView(R.id.zhuankai_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView appointrider_tv = helper.getView(R.id.appointrider_tv);
            GlideUtil.GlideUtils(mContext, list.getDeliveryIcon(), yunli_logo_img);
            helper.setText(R.id.yubli_down_num_tv, list.getName());
            helper.setText(R.id.order_type_tv, list.getOrderStatusDesc());
            helper.setText(R.id.time_tv, list.getCreateTime());
            // An empty amount shows nothing rather than a bare currency sign. For example, "12.5"
            // shows as "¥12.5".
            helper.setText(R.id.order_money_tv, StringUtils.isEmpty(list.getDiscountLastMoney())?"":"¥" + list.getDiscountLastMoney());
            // statusZjqs is unboxed by this switch, so it must be set before any row binds. Only
            // value 2 can show the appoint-rider button; every other value hides it.
            switch (statusZjqs){
                case 2:
                    // With status 2, the button shows only for channels whose name contains this
                    // text.
                    appointrider_tv.setVisibility(list.getName().contains("达达") ? View.VISIBLE : View.GONE);
                    break;
                default:
                    appointrider_tv.setVisibility(View.GONE);
                    break;
            }
            initSonAdapter(son_recy, list.getList());
            // Rows with an empty sub-list ignore taps. Visibility is toggled first, so the arrow
            // rotation reads the new state: 0 degrees when collapsed, 180 when expanded. The
            // shared sonAdapter is then reloaded with this row's list.
            helper.getView(R.id.top_rel).setOnClickListener(v -> {
                if (list.getList().size() > 0) {
                    details_type_lin.setVisibility(details_type_lin.getVisibility() == View.GONE ? View.VISIBLE:View.GONE);
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.zhankai)).getBitmap();
                    zhuankai_img.setImageBitmap(rotateBitmap(bitmap, details_type_lin.getVisibility() == View.GONE ? 0 : 180F));
                    sonAdapter.setNewData(list.getList());
                }
            });

            // deliveryId is stored even when empty. An empty id only shows a toast and opens no
            // rider dialog.
            appointrider_tv.setOnClickListener(v -> {
                deliveryId = list.getDeliveryId();
                if (StringUtils.isEmpty(deliveryId)){
                    showtoas("暂无骑手列表");
                    return;
                } else {
                    showPopupDialog(appointrider_tv, list.getDeliveryId());
                }
            });
        }
    }

    class GoodsListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean.ProductsBean, BaseViewHolder> {
        private Context mContext;

        public GoodsListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean.ProductsBean list) {
            LinearLayout specs_lin = helper.getView(R.id.specs_lin);
            TextView specs_tv = helper.getView(R.id.specs_tv);
            LinearLayout top_lin = helper.getView(R.id.top_lin);
            // Level above 1 indents the row by 20dp, and level 1 or below clears the indent. A
            // null level leaves whatever padding the recycled view already had.
            if (list.getLevel() != null){
                if (list.getLevel() > 1){
                    top_lin.setPadding(Utils.dp2px(20), 0, 0, 0);
                }else {
                    top_lin.setPadding(0, 0, 0, 0);
                }
            }
            helper.setText(R.id.goods_name, list.getName());
            helper.setText(R.id.goods_num, list.getCount() != null ? "x" + list.getCount() : "");
            helper.setText(R.id.goods_price, !StringUtils.isEmpty(list.getPrice()) ? list.getPrice() : "");
            // A null or empty spec list hides the spec line. Otherwise the specs are joined with
            // ", ", e.g. ["L", "Red"] becomes "L, Red".
            if (list.getSpecs() != null) {
                specs_lin.setVisibility(list.getSpecs().size() > 0 ? View.VISIBLE : View.GONE);
                specs_tv.setText(String.join(", ", list.getSpecs()));
            } else {
                specs_lin.setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.goods_img);
            // Placeholder shows while loading. error covers a failed load, and fallback covers a
            // null picture URL.
            RequestOptions options = new RequestOptions()
                    //设置图片加载成功前显示的图片
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .transforms(new CenterCrop(), new RoundedCorners(10))
                    //设置图片加载失败后显示的图片
                    .error(R.drawable.zhanwei)
                    .fallback(R.drawable.zhanwei);
            Glide.with(mContext)
                    .load(list.getPicture())
                    .apply(options)
                    .into(imageView);
            // The image list is rebuilt from productsBeans on every tap. The dialog opens at this
            // row's position, so productsBeans must match the adapter's items and order.
            // pickupImgList must already be created, since clear() is called on it.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickupImgList.clear();
                    for (int i = 0; i < productsBeans.size(); i++) {
                        pickupImgList.add(productsBeans.get(i).getPicture());
                    }
                    photoShowDialog = new PhotoShowDialog(mContext, pickupImgList, helper.getLayoutPosition());
                    photoShowDialog.show();
                }
            });
        }
    }

    class OrderListAdapter extends BaseQuickAdapter<OpenOrderModel.ListBean, BaseViewHolder> {
        private final Context mContext;

        public OrderListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenOrderModel.ListBean list) {

        }
    }

    class SonAdapter extends BaseQuickAdapter<DeliveryV2Bean.ListBean, BaseViewHolder> {
        private Context mContext;
        private Integer count = 0;

        public SonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        /**
         * Must be set to the list size before data is set; the row styling depends on it.
         */
        public void setCount(int i){
            this.count = i;
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryV2Bean.ListBean list) {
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
            // The rider line is hidden when the courier name is empty. Tapping it dials the
            // courier's mobile number.
            rider_lin.setVisibility(StringUtils.isEmpty(list.getDeliveryCourierName())?View.GONE:View.VISIBLE);
            rider_tv.setText("骑手   |   " + list.getDeliveryCourierName() + "     " + list.getDeliveryCourierMobile());
            createTime_tv.setText(list.getCreateTime());
            statusDesc_tv.setText(list.getStatusDesc());
            reason_tv.setVisibility(StringUtils.isEmpty(list.getReason())?View.GONE:View.VISIBLE);
            reason_tv.setText(list.getReason());
            // The last-row check runs before the first-row check, so a one-item list is drawn as
            // the last row. With count left at its default of 0, count - 1 is -1, no position
            // matches, and the last row gets the middle-row style. setCount must match the list
            // size before binding.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.GONE);
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                statusDesc_tv.setTextColor(Color.parseColor("#333333"));
                reason_tv.setTextColor(Color.parseColor("#333333"));
                createTime_tv.setTextColor(Color.parseColor("#333333"));
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.VISIBLE);
                gray_shape.setVisibility(View.GONE);
            } else {
                hollow_circle_red_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            }

            rider_lin.setOnClickListener(view -> callPhone(list.getDeliveryCourierMobile(), mContext));
        }
    }


    class AvailableAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {
        private Context mContext;

        public AvailableAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressModel list) {
            int layoutPosition=helper.getLayoutPosition();
            //重新选择地址
            helper.setText(R.id.address,list.getShopAddress()+list.getShopAddressDetail());
            helper.setText(R.id.people_name,list.getShopName());
            helper.setText(R.id.people_phone,list.getContactPhone());
            ImageView view2 =helper.getView(R.id.imgbg);
            view2.setBackgroundResource(R.mipmap.bianji);

            // Picking an address shows its id and closes the dialog. Nothing else is stored.
            helper.getView(R.id.neirong_lin).setOnClickListener(view -> {
                showtoas(list.getId() + "");
                iDialog.dismiss();
            });
            // Opens the address editor for this shop in mode 1, then closes the picker dialog.
            helper.getView(R.id.edit_addresslin).setOnClickListener(view -> {

                Intent intent=new Intent(AllOrderActivity.this, NewCreateAddressActivity.class);
                intent.putExtra("shopId",list.getShopId());
                intent.putExtra("type",1);
                startActivity(intent);
                iDialog.dismiss();
            });
        }
    }


    class CompetenceAdapter extends BaseQuickAdapter<CompetenceBean, BaseViewHolder> {
        private Context mContext;

        public CompetenceAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, CompetenceBean list) {
            RelativeLayout item_rel = helper.getView(R.id.item_rel);
            ImageView status_img = helper.getView(R.id.status_img);
            ImageView yunli_logo_img = helper.getView(R.id.yunli_logo_img);
            TextView tips_tv = helper.getView(R.id.tips_tv);
            TextView competence_tv = helper.getView(R.id.competence_tv);
            TextView accumulate_tv = helper.getView(R.id.accumulate_tv);
            TextView danwei_txt = helper.getView(R.id.danwei_txt);
            GlideUtil.GlideUtils(mContext, list.getDeliveryIcon(), yunli_logo_img);
            status_img.setVisibility(list.getStatus() == 1 ? View.VISIBLE: View.GONE);
            item_rel.setBackgroundResource(list.getStatus() == 1 ? R.drawable.shape_10dp_addyunli : R.drawable.shape_10dp_unadd);
            helper.setText(R.id.competence_tv, list.getDeliveryChannelName());
            tips_tv.setText(list.getDiscountLastMoney());
            accumulate_tv.setText(StringUtils.isEmpty(list.getTips()) ? "" : "已累加¥" + list.getTips());
            competence_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            tips_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            accumulate_tv.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            danwei_txt.setTextColor(list.getStatus() == 1 ? mContext.getResources().getColor(R.color.blue3a) : mContext.getResources().getColor(R.color.color_999999));
            // Flips status between 1 and 0 in compertenceList at this row's position. This relies
            // on compertenceList being the same list, in the same order, as the adapter data.
            // Status 1 is the selected look (tick icon, selected background, blue text).
            helper.itemView.setOnClickListener(v -> {
                compertenceList.get(helper.getLayoutPosition()).setStatus(list.getStatus() == 1 ? 0 : 1);
                competenceAdapter.notifyDataSetChanged();
            });
        }
    }


    class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public TipAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String list) {
            helper.setText(R.id.timeNum_tv, list);
            // Tapping a preset copies its text into the time input.
            helper.itemView.setOnClickListener(v -> {
                time_edit.setText(list);
            });
        }
    }


    class OrderTrackListAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {
        private Context mContext;
        private Integer count = 0;
        public OrderTrackListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        /**
         * Must equal the number of items; convert uses it to find the last row.
         */
        public void setCount(int i){
            this.count = i;
        }

        @Override
        protected void convert(BaseViewHolder helper, TrackBean list) {
            View top_view = helper.getView(R.id.top_view);
            View hollow_circle_blue_view = helper.getView(R.id.hollow_circle_blue_view);
            LinearLayout gray_shape = helper.getView(R.id.gray_shape);
            TextView botton_view = helper.getView(R.id.botton_view);
            TextView log_tv = helper.getView(R.id.log_tv);
            TextView copy_tv = helper.getView(R.id.copy_tv);
            RecyclerView str_recy = helper.getView(R.id.str_recy);
            helper.setText(R.id.createTime_tv, list.getCreateTime());
            helper.setText(R.id.title_tv, list.getTitle());
            initStrAdapter(str_recy, list.getContent());
            // The trace id line is hidden when the id is empty.
            log_tv.setVisibility(StringUtils.isEmpty(list.getTraceId())?View.GONE:View.VISIBLE);
            helper.setText(R.id.log_tv, "日志ID：" + list.getTraceId());
            // Same ordering as SonAdapter: a single item is styled as the last row, and count must
            // equal the list size. The bottom line is INVISIBLE rather than GONE, so its space
            // stays in the layout.
            if (helper.getLayoutPosition() == count - 1) {
                botton_view.setVisibility(View.INVISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            } else if (helper.getLayoutPosition() == 0) {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.VISIBLE);
                gray_shape.setVisibility(View.GONE);
            } else {
                botton_view.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.GONE);
                hollow_circle_blue_view.setVisibility(View.GONE);
                gray_shape.setVisibility(View.VISIBLE);
            }
            // The copied text is the content followed by a CRLF line break and the trace id line.
            copy_tv.setOnClickListener(v -> {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(list.getContent() + "\r\n" + "日志ID：" + list.getTraceId());
                showtoas("复制成功");
            });
        }
    }

    class StrListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context mContext;

        public StrListAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, String list) {
            TextView id_tv = helper.getView(R.id.string_tv);
            // Empty strings are hidden, so they take no space in the list.
            id_tv.setVisibility(StringUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
            id_tv.setText(list);
        }
    }


    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {
        private Context mContext;

        public ReasonAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }
        @Override
        protected void convert(BaseViewHolder helper, ReasonBean list) {
            ImageView sw_img = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, list.getName());
            sw_img.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? R.mipmap.xuanz : R.drawable.wdaaaa);
            // Single choice. reasonPosition and code are activity fields, and the full refresh
            // redraws every row, so only the tapped row keeps the tick.
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                code = list.getId();
                notifyDataSetChanged();
            });
        }
    }

}
