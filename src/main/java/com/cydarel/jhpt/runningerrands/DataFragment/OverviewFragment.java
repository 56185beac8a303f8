/*
 * Shows today's order summary for one store: six count views, each with a change indicator beside
 * it, plus a WebView page that receives the store id and token through JavaScript. Both the counts
 * request and the JavaScript call are triggered by an event with code 1044 whose first entry has
 * index 0. That event may arrive before the page finishes loading, so the parsed arguments are
 * kept in argumentModels and onPageFinished repeats the same two steps if they are already
 * present. Counts come from API.todaycount, and each change value is rendered by showYearOnYear.
 */
package com.cydarel.jhpt.runningerrands.DataFragment;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.DataArgumentModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.VueModel;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.LazyLoadFragment;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverviewFragment extends LazyLoadFragment {

    @BindView(R.id.totalRevenue_tv)
    TextView totalRevenue_tv;
    @BindView(R.id.validOrderCount_tv)
    TextView validOrderCount_tv;
    @BindView(R.id.completedOrderCount_tv)
    TextView completedOrderCount_tv;
    @BindView(R.id.ongoingOrderCount_tv)
    TextView ongoingOrderCount_tv;
    @BindView(R.id.canceledOrderCount_tv)
    TextView canceledOrderCount_tv;
    @BindView(R.id.avgOrderAmount_tv)
    TextView avgOrderAmount_tv;
    private Typeface dinTypeface;
    private AssetManager assetManager;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tip_img)
    ImageView tip_img;
    /**
     * Holds the most recent parsed event arguments; it is empty until the first 1044 event, so
     * onPageFinished does nothing before then.
     */
    private List<DataArgumentModel> argumentModels = new ArrayList<>();
    private String startList;
    private List<VueModel> argumentStr = new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    private PopupWindow mPopWindow;
    @BindView(R.id.totalRevenueChange_tv)
    TextView totalRevenueChange_tv;
    @BindView(R.id.validOrderCountChange_tv)
    TextView validOrderCountChange_tv;
    @BindView(R.id.completedOrderCountChange_tv)
    TextView completedOrderCountChange_tv;
    @BindView(R.id.ongoingOrderCountChange_tv)
    TextView ongoingOrderCountChange_tv;
    @BindView(R.id.canceledOrderCountChange_tv)
    TextView canceledOrderCountChange_tv;
    @BindView(R.id.avgOrderAmountChange_tv)
    TextView avgOrderAmountChange_tv;

    @Override
    protected int getLayoutID() {
        return R.layout.layout_overview_fragment;
    }

    /**
     * The custom font is applied only to the six count views; the change views keep the layout's
     * font.
     */
    @Override
    protected void init() {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        assetManager = getActivity().getAssets();
        dinTypeface = Typeface.createFromAsset(assetManager, "font/DINCond-Bold.otf");

        totalRevenue_tv.setTypeface(dinTypeface);
        validOrderCount_tv.setTypeface(dinTypeface);
        completedOrderCount_tv.setTypeface(dinTypeface);
        ongoingOrderCount_tv.setTypeface(dinTypeface);
        canceledOrderCount_tv.setTypeface(dinTypeface);
        avgOrderAmount_tv.setTypeface(dinTypeface);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDatabaseEnabled(true);
        // JavaScript must be enabled for evaluateJavascript to run the page's
        // showJavaCallJsToastAsync function.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        //WebViewClient主要帮助WebView处理各种通知、请求事件的
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {//页面加载完成
                super.onPageFinished(view, s);
                // Covers an event that arrived before loading finished; with no event yet, neither
                // the request nor the script call is made.
                if (argumentModels.size() > 0) {
                    if (argumentModels.get(0).getIndex() == 0) {
                        Gson gson = new Gson();
                        todaycount(argumentModels.get(0).getId());
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", MainApplication.mSpUtils.getString("tokenId"));
                        jsonObject.addProperty("id", argumentModels.get(0).getId());
                        // The payload is JSON object text holding token and id. It is placed
                        // directly as the argument of the script call, so the page receives an
                        // object, not a quoted string.
                        String itemStr = gson.toJson(jsonObject);
                        if (!StringUtils.isEmpty(itemStr)) {
                            // The callback only logs whatever value the page function returns.
                            webView.evaluateJavascript("javascript:showJavaCallJsToastAsync(" + itemStr + ")", new ValueCallback<String>() {

                                @Override
                                public void onReceiveValue(String s) {
                                    Log.d("X5WebViewMyself", "------" + s);
                                }
                            });
                        }
                    }
                }
            }

            // Returning false keeps every navigation inside this WebView instead of handing it
            // elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                return false;
            }
        });
        // The random query value gives each load a different URL, so a copy cached under an
        // earlier URL is not reused.
        webView.loadUrl("https://stats.example/stastics/dist/index.html?t=" + Math.random());
    }

    /**
     * Tapping the tip icon opens the explanation popup anchored below it.
     */
    @Override
    @OnClick(R.id.tip_img)
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.tip_img:
                showPopupWindow(tip_img);
                break;
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        Log.e("xyh", "onFirstUserVisible: ");
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        Log.e("xyh", "onUserVisible: ");
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        Log.e("xyh", "onFirstUserInvisible: ");
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        Log.e("xyh", "onUserInvisible: ");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Replaces argumentModels with the event's JSON list, so a later onPageFinished uses the
     * newest arguments. A list whose first index is not 0 is stored but triggers nothing here.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        if (message.getCode() == 1044) {
            startList = (String) message.getData();
            Gson gson = new Gson();
            argumentModels = gson.fromJson(startList, new TypeToken<List<DataArgumentModel>>() {
            }.getType());
            if (argumentModels.get(0).getIndex() == 0) {
                todaycount(argumentModels.get(0).getId());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", MainApplication.mSpUtils.getString("tokenId"));
                jsonObject.addProperty("id", argumentModels.get(0).getId());
                String itemStr = gson.toJson(jsonObject);
                webView.evaluateJavascript("javascript:showJavaCallJsToastAsync(" + itemStr + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.d("X5WebViewMyself", "------" + s);
                    }
                });
            }
        }
    }

    public void showPopupWindow(View view) {
        // The content is inflated with no parent, so WRAP_CONTENT is set on the window itself;
        // focusable lets the popup take key input such as back.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_data_tip_pop, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);

        mPopWindow.showAsDropDown(view);
        mPopWindow.showAsDropDown(view, 40, 0);
    }

    /**
     * Requests today's figures for the given store ids with the saved token. Each count view is
     * filled from its string field, and each change view is filled through showYearOnYear.
     */
    private void todaycount(String storeIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeIds", storeIds);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.todaycount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel rootModel) {
                // Any exception, such as data that is not a JSON object, is printed and stops the
                // remaining updates; views set before that point keep their new text.
                try {
                    Object mData = rootModel.getData();
                    Gson gson = new Gson();
                    String json = mData.toString();
                    JSONObject jsonObject = JSONObject.parseObject(json);
                    totalRevenue_tv.setText(jsonObject.getString("totalRevenue"));
                    showYearOnYear(jsonObject.getDouble("totalRevenueChange"), totalRevenueChange_tv);
                    validOrderCount_tv.setText(jsonObject.getString("validOrderCount"));
                    showYearOnYear(jsonObject.getDouble("validOrderCountChange"), validOrderCountChange_tv);
                    completedOrderCount_tv.setText(jsonObject.getString("completedOrderCount"));
                    showYearOnYear(jsonObject.getDouble("completedOrderCountChange"), completedOrderCountChange_tv);
                    ongoingOrderCount_tv.setText(jsonObject.getString("ongoingOrderCount"));
                    showYearOnYear(jsonObject.getDouble("ongoingOrderCountChange"), ongoingOrderCountChange_tv);
                    canceledOrderCount_tv.setText(jsonObject.getString("canceledOrderCount"));
                    showYearOnYear(jsonObject.getDouble("canceledOrderCountChange"), canceledOrderCountChange_tv);
                    avgOrderAmount_tv.setText(jsonObject.getString("avgOrderAmount"));
                    showYearOnYear(jsonObject.getDouble("avgOrderAmountChange"), avgOrderAmountChange_tv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats a change value as an arrow and its magnitude, with one color for each sign: -2.5
     * gives ↓2.5 and 3.0 gives ↑3.0. Exactly 0 shows 持平 in a third color, and NaN matches no
     * branch and leaves the view unchanged.
     */
    public void showYearOnYear(Double change, TextView textView) {
        if (change < 0) {
            textView.setText("↓" + Math.abs(change));
            textView.setTextColor(Color.parseColor("#F6284A"));
        } else if (change == 0) {
            textView.setText("持平");
            textView.setTextColor(Color.parseColor("#999999"));
        } else if (change > 0) {
            textView.setText("↑" + Math.abs(change));
            textView.setTextColor(Color.parseColor("#285EF6"));
        }
    }
}
