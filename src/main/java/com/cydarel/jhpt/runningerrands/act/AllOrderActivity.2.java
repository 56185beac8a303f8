package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AddressModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.QiShouBean;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.ThirdPartyMapsGuide;
import com.cydarel.jhpt.dialog.OrderInterceptionDialog;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener
{

	private BaseAllPresenterImpl baseAllPresenter;
	private List<String> list = new ArrayList<>();

	private Dialog addDialog, zipeiDialog;

	private IDialog offDialog, mapDialog;//核销单弹框、地图选择弹框
	private PhotoShowDialog photoShowDialog;
	private List<String> imgList;//照片列表

	/**
	 * 核销单信息
	 * @param imgUrl
	 */
	private void setWriteOff(String id,String imgUrl,String callPhone){
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_writeoff_layout)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					// The dialog is kept so that the cancel and finish callbacks can close it
					// after the server replies.
					offDialog=dialog;
					ImageView certificateImg= view.findViewById(R.id.certificate_img);
					GlideUtil.GlideUtils(this,imgUrl,certificateImg);
					certificateImg.setOnClickListener(v-> {
						// The viewer always gets a one-image list, opened at index 0.
						if (imgList.size()>0) {
							imgList.clear();
						}
						imgList.add(imgUrl);
						photoShowDialog=new PhotoShowDialog(this,imgList,0);
						photoShowDialog.show();
					});

					view.findViewById(R.id.callkefu_tv).setOnClickListener(v-> callPhone(callPhone,this));//拨打电话
					view.findViewById(R.id.cancel_tv).setOnClickListener(v-> postCertificatecancel(id));
					view.findViewById(R.id.ok_tv).setOnClickListener(v-> postCertificatefinish(id));

					view.findViewById(R.id.choose_img).setOnClickListener(v-> dialog.dismiss());
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.CENTER)
				.show();
	}

	//核销单取消
	private void postCertificatecancel(String id)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		// The token is read from preferences on every request, so a new login takes effect on the
		// next call.
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postHttp(map, API.certificatecancel, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				offDialog.dismiss();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//核销单完成
	private void postCertificatefinish(String id)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postIdHttp(map, API.certificatefinish, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				offDialog.dismiss();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}
	@Override
	public void onReceiveEvent(EventMessage eventMessage)
	{
		super.onReceiveEvent(eventMessage);
		// The payload's text is used as a command. "isServerError" closes any open order dialogs,
		// "OKPAY" reloads the list, and any other value is ignored.
		switch (eventMessage.getData().toString()){
			case "isServerError":
				DialogUtil.closeDialog(addDialog);
				if (zipeiDialog!=null)DialogUtil.closeDialog(zipeiDialog);
				break;
			case "OKPAY":
				refresh();
				break;
		}
	}
	//得到发货地址
	private List<AddressModel> startPointList;
	//收货地址集合
	private List<AddressModel> modelList;
	//发货地址
	private String startAddress;
	//收货地址
	private String endAddress;
	//订单备注
	private String orderRemark;
	//重量
	private Integer weight;
	/**
	 * Each address list keeps exactly one entry, the addresses of the given order, and both are
	 * stored as JSON strings.
	 */
	private void setIntentData(OpenOrderModel.ListBean listBean){
		if (startPointList.size()>0){
			startPointList.clear();
		}
		// The sender address carries its id; the receiver address is built without one.
		startPointList.add(new AddressModel(listBean.getFromAddress().getContactName(),listBean.getFromAddress().getContactPhone(),listBean.getFromAddress().getShopAddress(),listBean.getFromAddress().getShopAddressDetail(),listBean.getFromAddress().getShopLng(),listBean.getFromAddress().getShopLat(),listBean.getFromAddress().getCityName(),listBean.getFromAddress().getId()));

		if (modelList.size()>0){
			modelList.clear();
		}
		modelList.add(new AddressModel(listBean.getToAddress().getToReceiverName(),listBean.getToAddress().getToMobile(),listBean.getToAddress().getToAddress(),listBean.getToAddress().getToAddressDetail(),listBean.getToAddress().getToLongitude(),listBean.getToAddress().getToLatitude(),listBean.getToAddress().getCityName()));

		Gson gson = new Gson();
		startAddress = gson.toJson(startPointList);
		endAddress = gson.toJson(modelList);

		orderRemark = listBean.getOrderRemark();
		weight = listBean.getWeight();
		if (StringUtils.isEmpty(startAddress)){
			showtoas("发货地址不能为空");
			return;
		}else if (StringUtils.isEmpty(endAddress)){
			showtoas("收货地址不能为空");
			return;
		}
	}

private PopupWindow popupWindow;
//指派骑手
	private void showPopupDialog(TextView tv,String id) {


		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View contentView = layoutInflater.inflate(R.layout.layout_appoint, null);                     //PopupWindow长,宽

		// The popup fills the screen; tapping the item_lin backdrop, the back icon or the close
		// icon dismisses it.
		popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setAnimationStyle(R.style.AnimUp);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		LinearLayout itemLin=contentView.findViewById(R.id.item_lin);
		RecyclerView qishouRecy=contentView.findViewById(R.id.qishou_recy);
		ImageView backTv=contentView.findViewById(R.id.back_tv);
		ImageView guanbiImg=contentView.findViewById(R.id.guanbi_img);
		initQiShouAdapter(qishouRecy,id);
		backTv.setOnClickListener(v->{
			popupWindow.dismiss();
		});
		guanbiImg.setOnClickListener(v->{
			popupWindow.dismiss();
		});
		itemLin.setOnClickListener(v-> popupWindow.dismiss());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// A background drawable is set so that outside touches dismiss the window on older
		// platform versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// tv only supplies the window token; the popup is placed by gravity at the bottom of that
		// window.
		popupWindow.showAtLocation(tv, Gravity.BOTTOM, 0, 0);
	}

	private QiShouAdapter qiShouAdapter;
	private void initQiShouAdapter(RecyclerView recyclerView,String deliveryId) {
		qiShouAdapter = new QiShouAdapter(R.layout.item_appoint_qishou,this);
		// The empty view is set before the riders arrive, so it shows until the request fills the
		// list.
		qiShouAdapter.setEmptyView(R.layout.public_list_no_data2, (ViewGroup) recyclerView.getParent());
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(qiShouAdapter);
		getOrderAdditionRiders(deliveryId);
	}
	//指派骑手具体实现
	class QiShouAdapter extends BaseQuickAdapter<QiShouBean, BaseViewHolder>{

		private Context mContext;

		public QiShouAdapter(int layoutResId,Context context) {
			super(layoutResId);
			this.mContext=context;
		}

		@Override
		protected void convert(BaseViewHolder helper, QiShouBean item){
			helper.setText(R.id.qishou_name_tv,item.getName());
			helper.setText(R.id.qishou_phone_tv,item.getPhone());
			helper.itemView.setOnClickListener(v->{
				postorderAddition(deliveryId,item.getId());
			});
		}
	}

	private List<QiShouBean> qiShouBeanList;
	//获取骑手
	private void getOrderAdditionRiders(String id)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.getIdHttp(map, API.getOrderAdditionRiders, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				// The old rider list is dropped and the parsed result becomes the adapter's data.
				if (!qiShouBeanList.isEmpty()){
					qiShouBeanList.clear();
				}
				// The anonymous subclass keeps the generic element type, so Gson builds QiShouBean
				// objects instead of maps.
				Type listType = new TypeToken<ArrayList<QiShouBean>>() {
				}.getType();
				qiShouBeanList=gson.fromJson(result, listType);
				qiShouAdapter.setNewData(qiShouBeanList);
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	private String deliveryId;
	private void postorderAddition(String deliveryId,String transporterId)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("deliveryId",deliveryId);
		map.put("transporterId",transporterId);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		// Both ids are sent in the map and also appended to the path, as
		// orderAddition/deliveryId/transporterId.
		baseAllPresenter.postHttp(map, API.orderAddition + "/" + deliveryId + "/" + transporterId, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				showtoas("指定完成，等待骑手接单");
				// The rider list closes only on success; on error it stays open so another rider
				// can be chosen.
				popupWindow.dismiss();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//拣货
	private void postOpenoOrderPicking(String id)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("id",id);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postIdHttp(map, API.picking, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	//查看订单是否可拦截
	private void isOrderInterception(String deliveryId, OpenOrderModel.ListBean listBean)
	{
		Map<String,Object> map=new HashMap<>();
		map.put("id",deliveryId);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.getIdHttp(map, API.isOrderInterception, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				try {
					Object response = model.getData();
					Gson gson = new Gson();
					JSONObject jsonObject=JSONObject.parseObject(response.toString());
					String isOrderInterception = jsonObject.getString("isOrderInterception");
					String desc = jsonObject.getString("desc");
					// "N" means the order cannot be intercepted, and only a tip with a call button
					// is shown. Otherwise "Y" in isCancel cancels the order directly, and any
					// other value opens the interception dialog with the order's expected time
					// window.
					if ("N".equals(isOrderInterception)) {
						// Type 2 keeps both buttons. The first label goes on the dismiss button
						// and the second on the dial button.
						setSFlanjietip(desc, 2, "取消", "联系客服", jsonObject.getString("mobile"));
					} else {
						if ("Y".equals(jsonObject.getString("isCancel"))) {
							postCancelDeliveryEvent(listBean.getId());
						} else {
							new OrderInterceptionDialog(AllOrderActivity.this).requestDialog(listBean.getId(), listBean.getExpectStartTime(), listBean.getExpectEndTime(), new OrderInterceptionDialog.RequestCallback() {
								@Override
								public void onSuccess() {
									refresh();
								}

								@Override
								public void onFailure(String msg) {
									showtoas(msg);
								}
							});
						}
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 提示弹框，点击确认按钮拨打电话
	 * @param tips	提示
	 * @param type		不为 2 时隐藏取消按钮
	 * @param phone		拨打的电话
	 */
	private void setSFlanjietip(String tips, int type, String okTips, String cancelTips,String phone){
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_fugou)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					TextView tipsTv = view.findViewById(R.id.tips_tv);
					TextView cancelnameTv = view.findViewById(R.id.cancelname_tv);
					TextView okTv = view.findViewById(R.id.ok_tv);
					LinearLayout noLin = view.findViewById(R.id.no_lin);
					LinearLayout yesLin = view.findViewById(R.id.yes_lin);
					View xianview = view.findViewById(R.id.xian_view);
					tipsTv.setText(tips);
					// okTips fills the dismiss button and cancelTips the dial button, so callers
					// pass the dismiss label first.
					cancelnameTv.setText(okTips);
					okTv.setText(cancelTips);
					okTv.setTextColor(Color.parseColor("#3A64DD"));
					// For any type other than 2, the dismiss button and its divider are hidden,
					// leaving only the dial button.
					if (type!=2){
						noLin.setVisibility(View.GONE);
						xianview.setVisibility(View.GONE);
					}
					noLin.setOnClickListener(v-> dialog.dismiss());
					yesLin.setOnClickListener(v-> {
						Uri uri = Uri.parse("tel:" + phone);
						// ACTION_DIAL only opens the dialer with the number filled in; it places
						// no call and needs no call permission.
						Intent intent = new Intent(Intent.ACTION_DIAL, uri);
						startActivity(intent);
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.CENTER)
				.show();
	}

	//打开第三方app
	private List<String> mapList;
	private void getMapAppDialog(List<String> list,OpenOrderModel.ListBean listBean){
		new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_mapapp_layout)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(true)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position)-> {
					mapDialog=dialog;
					RecyclerView mapRecy=view.findViewById(R.id.map_recy);
					initAdapter(mapRecy,list,listBean);
					view.findViewById(R.id.cancel_tv).setOnClickListener(v->{
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1.0f)
				.setGravity(Gravity.BOTTOM)
				.show();
	}
	private MapListAdapter mapListAdapter;
	private void initAdapter(RecyclerView recyclerView,List<String> list,OpenOrderModel.ListBean listBean) {
		mapListAdapter = new MapListAdapter(R.layout.item_mapapp_layout,listBean,this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(mapListAdapter);
		mapListAdapter.setNewData(list);
	}

	//打开第三方app具体实现
	class MapListAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
		private Context mContext;
		private OpenOrderModel.ListBean itemBean;
		public MapListAdapter(int layoutResId,OpenOrderModel.ListBean dataBean,Context context) {
			super(layoutResId);
			this.itemBean=dataBean;
			this.mContext=context;
		}

		@Override
		protected void convert(BaseViewHolder helper, String item){
			View viewBg=helper.getView(R.id.view_bg);
			helper.setText(R.id.map_name_tv,item);
			// The divider is hidden only on the last row. The position is checked against mapList,
			// so mapList must hold the same entries, in the same order, as the list given to this
			// adapter.
			if (helper.getAdapterPosition() == mapList.size() - 1) {
				viewBg.setVisibility(View.GONE);
			}else {
				viewBg.setVisibility(View.VISIBLE);
			}
			helper.itemView.setOnClickListener(v->{
				// The tap is dispatched on the display name, so these strings must match the
				// entries of mapList exactly. A name matching none of them only closes the dialog.
				if (mapList.get(helper.getAdapterPosition()).equals("高德地图")) {
					// This map is given coordinates converted by bd09togcj02, where index 0 is
					// longitude and index 1 is latitude; the other two apps get the raw values. A
					// coordinate string that does not parse as a number throws here.
					double lng = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()))[0];
					double lat = ThirdPartyMapsGuide.bd09togcj02(Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()))[1];
					// goToGaoDeMap takes latitude before longitude, the reverse of the conversion
					// result.
					ThirdPartyMapsGuide.goToGaoDeMap(mContext,String.valueOf( lat),String.valueOf( lng));
				}else 	if (mapList.get(helper.getAdapterPosition()).equals("百度地图")) {
					ThirdPartyMapsGuide.baiduMap(mContext,Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()));
				}else 	if (mapList.get(helper.getAdapterPosition()).equals("腾讯地图")) {
					ThirdPartyMapsGuide.goToTencentMap(mContext,"",Double.valueOf(itemBean.getToAddress().getToLongitude()),Double.valueOf(itemBean.getToAddress().getToLatitude()));
				}
				mapDialog.dismiss();
			});
		}
	}


	//手动调拨
	private void dispatchorder(List<String> list)
	{
		Map<String,Object> map=new HashMap<>();
		// The ids go as a list under one key, and the server's own message is shown on success.
		map.put("openOrderIdList",list);
		map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.postHttp(map, API.dispatchorder, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel model) {
				Object response = model.getData();
				Gson gson = new Gson();
				String result = response.toString();
				showtoas(model.getMessage());
				refresh();
			}

			@Override
			public void error(String msg) {
				showtoas(msg);
			}
		});
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_all_order;
	}

	@Override
	protected boolean isRegisteredEventBus() {
		// Needed so that onReceiveEvent receives posted messages.
		return true;
	}

	@Override
	public boolean onCalendarIntercept(Calendar calendar)
	{
		// No day is intercepted, so every date stays selectable.
		return false;
	}

	@Override
	public void onCalendarSelectOutOfRange(Calendar calendar)
	{

	}
}
