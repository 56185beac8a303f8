package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.BillingModel;
import com.cydarel.jhpt.common.mymodel.CouponDeliveryModel;
import com.cydarel.jhpt.common.mymodel.ParamModel;
import com.cydarel.jhpt.common.mymodel.PayTypeModel;
import com.cydarel.jhpt.common.mymodel.PremiumInfoListBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.hasjhpt.newEexpress.NewExpressRecordActivity;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**    快递下单预估选择金额的计算页面 */
public class PriceRatioActivity extends BaseActivity {

	@BindView(R.id.estimate_txt)
	TextView estimate_txt;
	@BindView(R.id.zi_tv)
	TextView zi_tv;
	@BindView(R.id.yhq_num)
	TextView yhq_num;
	@BindView(R.id.youhui_tv)
	TextView youhui_tv;

	private String storeId,customerRemarks,maxEstimateMoney,minEstimateMoney;//商家编号
	private String cityCode,cityName,cargoPrice,tips,couponId,appointmentDate;//客户地址的城市code;城市;订单金额;小费;优惠券id;预约时间
	private String ShopAddressId;
	private Integer couponType;
	private int deliveryType,tradeChannel,yhqposition,appointType,isUseInsurance;//订单类型;支付方式;优惠券位置;送达时间类型;是否保价
	private String id,callOrderType,usableAmt;
	private ImageView loading_img;
	private RelativeLayout timelong_rel,paytype_rel,paytload_tv;
	private TextView error_tv,quxiao_tv,wancheng_tv,wancheng_tv1,title_tv;
	private IDialog paydialog;
	private AnimationSet animationSet;
	private BaseAllPresenterImpl baseAllPresenter;
	private double amount,discount;
	private Typeface tf;
	private int payPostion,callOrderSortType;//选择的支付方式位置
	private String estimateMoney,minfinalEstimate,maxfinalEstimate;
	private Integer deliveryCode;
	private List<PayTypeModel> payList;
	private PayAdapter payAdapter;
	private HashMap<Integer, Boolean> Maps;
	private List<ParamModel.ParamBean.RiderListBean> riderListBeans;//指定运力
	private List<BillingModel> SelectedList,billingModelList;//已选类别的内容和运力
	private List<CouponDeliveryModel.UnavailableBean> availablelist2;//可用优惠券
	private List<ParamModel.ParamBean.ReceiverListBean> receiverListBeanList;
	private List<ParamModel.ParamBean> paramBeanList;
	private List<PremiumInfoListBean> selectedPremiumList;//已选保价服务
	private List<Integer> deliveryChannelList;

	/**
	 * Loads delivery coupons and reprices the estimate range with the first one. minEstimateMoney
	 * and maxEstimateMoney must already be numeric strings.
	 */
	private void couponDelivery2(String maxEstimateMoney2) {
		//取可用的配送优惠券，并用第一张计算预估金额
		Map<String, Object> parammap = new HashMap<>();
		// An empty amount is left out of the request. maxEstimateMoney2 must not be null.
		if(!maxEstimateMoney2.equals(""))
			parammap.put("amount",maxEstimateMoney2);
		parammap.put("storeId", storeId);
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.couponDelivery(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				JSONObject jsonObject = JSONObject.parseObject(data.toString());
				JSONArray availablelist = JSONArray.parseArray(jsonObject.getString("available"));//array:available
				availablelist2.clear();
				// With no available coupon only the list is emptied. couponType, couponId, amount,
				// discount and the shown estimate keep their previous values.
				if(availablelist.size() > 0){
					for (int i = 0; i < availablelist.size(); i++) {
						CouponDeliveryModel.UnavailableBean model = JSON.parseObject(((JSONObject) availablelist.get(i)).toJSONString(), CouponDeliveryModel.UnavailableBean.class);
						availablelist2.add(model);
					}

					// The first available coupon is selected automatically, and yhqposition 0
					// records that choice.
					yhqposition = 0;
					couponType = availablelist2.get(0).getType();
					couponId = String.valueOf(availablelist2.get(0).getId());
					if(couponType == 1){//金额抵现
						amount=Double.parseDouble(availablelist2.get(0).getAmount());
					}else if(couponType == 2){//折扣券
						discount=Double.parseDouble(availablelist2.get(0).getDiscount());
					}

					DecimalFormat df = new DecimalFormat("0.00");
					if(couponType == 1){
						zi_tv.setText("抵扣");
						yhq_num.setVisibility(View.GONE);
						youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.dikou),
								" ¥"+amount)));
						// If the fixed amount would make the price zero or negative, the price
						// falls back to GetMaximumAmountInList(SelectedList). For example, 5.00
						// with an 8.00 coupon falls back. The same rule is used for the maximum
						// and in getExpresspay.
						if(Double.parseDouble(minEstimateMoney) - amount > 0){
							minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
						}else {
							minfinalEstimate = GetMaximumAmountInList(SelectedList);
						}

						if(Double.parseDouble(maxEstimateMoney) - amount > 0){
							maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
						}else {
							maxfinalEstimate = GetMaximumAmountInList(SelectedList);
						}
					}else if(couponType == 2){
						// Discount coupons multiply by discount/10. A discount of 8.5 gives a
						// factor of 0.85, so a maximum of 20.00 becomes 17.00.
						maxfinalEstimate = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)*(discount/10)));
						minfinalEstimate = String.valueOf(df.format(Double.parseDouble(minEstimateMoney)*(discount/10)));
						yhq_num.setVisibility(View.GONE);
						zi_tv.setText("已选");
						youhui_tv.setText(Html.fromHtml(String.format(getResources().getString(R.string.zhekou),
								discount)));
					}
					// Shows one value when both ends are equal, otherwise "min ~ max".
					// getExpresspay splits on " ~ " and takes index 1, so that separator must stay
					// exactly this.
					if(maxfinalEstimate.equals(minfinalEstimate)){
						estimate_txt.setText(minfinalEstimate);
					}else{
						estimate_txt.setText(minfinalEstimate+" ~ "+maxfinalEstimate);
					}

				}
			}
		});
	}

	//弹框，点击后查询是否授权和余额
	private void setLottie() {
		// Outside taps do not close the dialog. Only the gif tap dismisses it, after starting the
		// authorization check.
		ZZDialog.Builder builder =new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_lottie_ayout)
				.setWindowBackgroundP(0.9f)
				.setCancelableOutSide(false)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position) -> {
					GifImageView send_igv = view.findViewById(R.id.send_igv);
					// Tapping starts the chain walletstoreauthor, then walletbalance, then
					// getExpresspay. The pay dialog appears only after both requests succeed.
					send_igv.setOnClickListener(v -> {
						walletstoreauthor();
						dialog.dismiss();
					});
				})
				.setScreenWidthP(1)
				.setGravity(Gravity.CENTER);
		builder.show();
	}

	private void walletstoreauthor() {
		//首先调用此接口，查看是否授权；
		Map<String, Object> parammap = new HashMap<>();
		parammap.put("storeId", storeId);
		parammap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.walletstoreauthor(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				// The authorization result is handed on as text. walletbalance builds the pay list
				// from it.
				walletbalance(data.toString());
			}
		});
	}
	private void walletbalance(String walletstoreauthor) {
		//查看余额，并根据授权结果生成支付方式列表
		Map<String, Object> parammap = new HashMap<>();
		parammap.put("storeId", storeId);
		parammap.put("tenantId", MainApplication.mSpUtils.getString("tenantId"));
		parammap.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
		baseAllPresenter.walletbalance(parammap, new BaseViewCallback<LoginModel>() {
			@Override
			public void Success(LoginModel loginModels) {
				Object data = loginModels.getData();
				Gson gson = new Gson();
				JSONObject jsonObject = null;
				try {
					jsonObject = JSONObject.parseObject(data.toString());
					usableAmt = jsonObject.getString("usableAmt");

					payList.clear();
					// The authorization result is compared as the string "true". When authorized,
					// balance payment sits at position 0 and WeChat at 1. Otherwise WeChat is the
					// only entry, at 0.
					if(walletstoreauthor.equals("true")){//已授权
						payList.add(new PayTypeModel("余额支付","(可用 ¥"+usableAmt+")"));
						payList.add(new PayTypeModel("微   信",""));
					}else{
						payList.add(new PayTypeModel("微   信",""));
					}
					// Must run after payList is filled, because initPayAdapter binds that list
					// when the dialog is built.
					getExpresspay(estimate_txt.getText().toString());

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void initPayAdapter(RecyclerView pay_recy) {//支付方式
		payAdapter = new PayAdapter(R.layout.item_expresspay_layout, this);
		payAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_recy.getParent());
		pay_recy.setLayoutManager(new LinearLayoutManager(this));
		pay_recy.setAdapter(payAdapter);

		// The adapter receives payList itself, so later clear() and add() calls act on the same
		// list.
		payAdapter.setNewData(payList);
	}

	/**设置加载动画**/
	private void loadIng() {
		// 组合动画,参数true和false，表示多个动画是否共用同一个动画渐变器
		animationSet = new AnimationSet(true);
		// 创建一个RotateAnimation对象。该对象的效果是让控件从初始到结束角度旋转
		RotateAnimation ra = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// 设置重复次数，-1表示无限重复
		ra.setRepeatCount(-1);
		// 设置开始偏移
		ra.setStartOffset(0);
		// 设置动画执行时间
		ra.setDuration(1000);
		//创建一个LinearInterpolator对象（动画渐变器）
		LinearInterpolator ali = new LinearInterpolator();
		//使动画效果为匀速
		animationSet.setInterpolator(ali);
		//将RotateAnimation类对象加入到AnimationSet类中
		animationSet.addAnimation(ra);
	}

	/**获取支付金额等******/
	private void getExpresspay(String estimateText) {
		ZZDialog.Builder builder =new ZZDialog.Builder(this)
				.setDialogView(R.layout.dialog_expresspay)
				.setWindowBackgroundP(0.5f)
				.setCancelableOutSide(false)
				.setAnimStyle(R.style.AnimUp)
				.setBuildChildListener((dialog, view, position) -> {
					// Dialog views are kept in fields so they stay reachable after this builder
					// callback returns.
					paydialog = dialog;
					title_tv = view.findViewById(R.id.title_tv);
					quxiao_tv = view.findViewById(R.id.quxiao_tv);
					paytype_rel = view.findViewById(R.id.paytype_rel);
					paytload_tv = view.findViewById(R.id.paytload_tv);
					timelong_rel = view.findViewById(R.id.timelong_rel);
					RecyclerView pay_recy = view.findViewById(R.id.pay_recy);
					loading_img = view.findViewById(R.id.loading_img);
					error_tv = view.findViewById(R.id.error_tv);
					wancheng_tv1 = view.findViewById(R.id.wancheng_tv1);
					wancheng_tv = view.findViewById(R.id.wancheng_tv);
					TextView tip_tv = view.findViewById(R.id.tip_tv);

					// Both branches make the tip visible.
					if(SelectedList.size() > 1){
						tip_tv.setVisibility(View.VISIBLE);
					}else{
						tip_tv.setVisibility(View.VISIBLE);
					}

					initPayAdapter(pay_recy);
					TextView expressmoney_tv = view.findViewById(R.id.expressmoney_tv);
					expressmoney_tv.setTypeface(tf);

					if(estimateText.contains("~")){
						expressmoney_tv.setText(estimateText.replace("¥","").split(" ~ ")[1]);
					}else{
						expressmoney_tv.setText(estimateText.replace("¥",""));
					}
					String smoney = expressmoney_tv.getText().toString();

					// With several carriers selected, min and max are recomputed from
					// SelectedList, ordered by getBigEstimateMoney, and the coupon is applied
					// again. The label shows the maximum. The minimum is kept in estimateMoney and
					// passed to orderPay.
					if(SelectedList.size() > 1){
						//获取SelectedList里的最大值；
						maxEstimateMoney = SelectedList.stream().max(Comparator.comparing(BillingModel::getBigEstimateMoney)).get().getEstimateMoney();
						DecimalFormat df = new DecimalFormat("0.00");

						// A null couponType means no coupon has been chosen, so prices stay
						// undiscounted.
						if(couponType != null){
							if(couponType==1){
								if(Double.parseDouble(maxEstimateMoney) - amount > 0){
									maxEstimateMoney = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney) - amount));
								}else {
									maxEstimateMoney = GetMaximumAmountInList(SelectedList);
								}
							}else if(couponType == 2){
								maxEstimateMoney = String.valueOf(df.format(Double.parseDouble(maxEstimateMoney)*(discount/10)));
							}
						}

						expressmoney_tv.setText(maxEstimateMoney);

						minEstimateMoney = SelectedList.stream().min(Comparator.comparing(BillingModel::getBigEstimateMoney)).get().getEstimateMoney();
						if(couponType != null){
							if(couponType==1){
								if(Double.parseDouble(minEstimateMoney) - amount > 0){
									minEstimateMoney = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) - amount));
								}else {
									minEstimateMoney = GetMaximumAmountInList(SelectedList);
								}
							}else if(couponType == 2) {
								minEstimateMoney = String.valueOf(df.format(Double.parseDouble(minEstimateMoney) * (discount / 10)));
							}
						}

						estimateMoney  = minEstimateMoney;

					}else{
						// With a single selection, deliveryType 4 shows GetMaximumAmountInList
						// instead of the parsed estimate text.
						if (SelectedList.stream().filter(billingModel -> billingModel.getDeliveryType()==4).findAny().isPresent()){//取最大值
							expressmoney_tv.setText(GetMaximumAmountInList(SelectedList));
						}
					}

					view.findViewById(R.id.quxiao_tv).setOnClickListener(view1 -> dialog.dismiss());

					view.findViewById(R.id.quxiao_tv2).setOnClickListener(view1 -> dialog.dismiss());

					//用户下单
					view.findViewById(R.id.pay_ok_tv).setOnClickListener(view1 -> {
						paramBeanList.clear();

						// The position-to-channel mapping depends on the payList order built in
						// walletbalance. With two or more entries, positions 0, 1, 2 give 4, 0, 5.
						// With one entry, positions 0, 1 give 0, 5. Any other position stops with
						// a toast and sends nothing.
						if(payList.size() > 1){
							if(payPostion == 0){
								tradeChannel = 4;

								// This split uses "~" without spaces, so the maximum keeps its
								// leading space: "12.00 ~ 15.00" gives " 15.00". The value comes
								// from the text captured when the dialog opened and replaces the
								// maxEstimateMoney computed while building the dialog.
								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 1){
								tradeChannel = 0;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 2){
								tradeChannel = 5;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else{
								showtoas("请选择支付方式"); return;
							}
						}else{
							if(payPostion == 0){
								tradeChannel = 0;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else if(payPostion == 1){
								tradeChannel = 5;

								if(estimateText.contains("~"))
									maxEstimateMoney = estimateText.replace("¥","").split("~")[1];
								else
									maxEstimateMoney = estimateText.replace("¥","");

							}else{
								showtoas("请选择支付方式"); return;
							}
						}

						riderListBeans.clear();
						// Keys of Maps are treated as the indices 0..size-1 of billingModelList.
						// Every index must be present, because get(i) is unboxed and a missing key
						// would throw.
						for (int i = 0; i < Maps.size(); i++) {
							if (Maps.get(i)) {//取值
								// A missing rider flag is sent as an empty string, not null.
								riderListBeans.add(new ParamModel.ParamBean.RiderListBean(billingModelList.get(i).getDeliveryCode(),
										StringUtils.isEmpty(billingModelList.get(i).getRiderFlag())?"":billingModelList.get(i).getRiderFlag()));
							}
						}

						//订单消息
						ParamModel.ParamBean paramBean = new ParamModel.ParamBean(cityName, receiverListBeanList, appointmentDate, deliveryType, tradeChannel, 1, ShopAddressId, cityCode,
								isUseInsurance,cargoPrice, tips, appointType, couponId, maxEstimateMoney, callOrderSortType, customerRemarks, riderListBeans,selectedPremiumList);
						paramBeanList.add(paramBean);

						//送达类型
						deliveryChannelList.clear();
						// Every selected carrier is sent, not only those checked in Maps.
						for (int i = 0; i < SelectedList.size(); i++) {
							deliveryChannelList.add(Integer.valueOf(SelectedList.get(i).getDeliveryCode()));
						}

						// Switches the dialog to its paying state before the request. Cancel and
						// the pay-type list are hidden so the choice cannot change mid-request.
						title_tv.setText("支付中");
						quxiao_tv.setVisibility(View.GONE);
						paytload_tv.setVisibility(View.VISIBLE);
						loading_img.startAnimation(animationSet);
						paytype_rel.setVisibility(View.GONE);
						wancheng_tv.setVisibility(View.GONE);
						orderPay(paramBeanList,deliveryCode,maxEstimateMoney,minEstimateMoney,deliveryChannelList,callOrderType,0);

					});

					//支付完成，跳到记录
					View.OnClickListener listener1 = v -> {
						// With no id the user is taken to the order record list. With an id the
						// page just closes.
						if(StringUtils.isEmpty(id)){
							Intent intent = new Intent(PriceRatioActivity.this, NewExpressRecordActivity.class);
							startActivity(intent);
							overridePendingTransition(R.anim.tran_next_enter, R.anim.tran_next_exit);
							finish();
						}else {
							finish();
						}

					};
					view.findViewById(R.id.wancheng_tv).setOnClickListener(listener1);

					// Reloads price data before closing so the page reflects current prices.
					view.findViewById(R.id.wancheng_tv2).setOnClickListener(view12 -> {
						setPriceRelationsData();//再次获取价格数据
						dialog.dismiss();
					});


				})
				.setScreenWidthP(1)
				.setGravity(Gravity.BOTTOM);
		builder.show();
	}

}
