/*
 * Builds a help screen with three lists: common topics read from the bundled asset familiar.json,
 * a fixed 4-column grid of 13 question categories that open WebCustomerActivity, and a phone list
 * fetched from the server on demand and shown in a bottom dialog. init attaches the presenter,
 * sets up the two on-page lists, and adds a scroll listener that toggles a bottom contact bar and
 * the title bar's look. Clicks on the top rows and on the bottom bar share onAllClick. That method
 * opens ContactDistributionActivity, the WeChat customer-service chat, or the phone request. The
 * topic asset is read on a worker thread and handed to handler, which fills familiarModelList on
 * the main thread.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.FamiliarModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.PhoneModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.QuestionsModel;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.WebCustomerActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客服相关
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.familiar_recy) RecyclerView familiarRecy;
    @BindView(R.id.peisong_phone_rel) RelativeLayout peisong_phone_rel;
    @BindView(R.id.kefu_wechat_rel) RelativeLayout kefu_wechat_rel;
    @BindView(R.id.kefu_phone_lin) LinearLayout kefu_phone_lin;
    @BindView(R.id.questions_recy) RecyclerView questionsRecy;
    @BindView(R.id.bottom_rel) RelativeLayout bottom_rel;
    @BindView(R.id.kefu_phone_tv_bot) TextView kefu_phone_tv_bot;
    @BindView(R.id.peisong_phone_tv_bot) TextView peisong_phone_tv_bot;
    @BindView(R.id.kefu_wechat_lin_bot) LinearLayout kefu_wechat_lin_bot;
    @BindView(R.id.scroll_view) NestedScrollView scroll_view;
    /**
     * Scroll offset at the last time the bottom bar was shown or the user scrolled back; it is the
     * baseline for the 800-pixel test in the scroll listener.
     */
    private int lastScrollY = 0;

    private FamiliarAdapter familiarAdapter;
    /**
     * Backing list for familiarAdapter; FamiliarAdapter.convert reads its size to hide the last
     * row's divider, so it must be the list the adapter shows.
     */
    private List<FamiliarModel> familiarModelList = new ArrayList<>();

    private QuestionsAdapter questionsAdapter;
    private BaseAllPresenterImpl baseAllPresenter;
    private KeFuAdapter keFuAdapter;
    /**
     * Refilled by getAppCustomerServicePhones before the dialog is built, then handed to a fresh
     * KeFuAdapter each time the dialog opens.
     */
    private List<PhoneModel> phoneModelList = new ArrayList<>();
    private String mTelephone;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter is attached to this activity here, before any request goes through it in
        // getAppCustomerServicePhones.
        baseAllPresenter.attachView(this);
        mTelephone = MainApplication.mSpUtils.getString("telephone");
        initAdapter();
        initQuestionsAdapter();

        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within 600 px of the top the bar and title text are hidden and the title goes
                // transparent, whatever the scroll direction.
                if (scrollY <= 600) {
                    onScrollToTop();
                }
                // The bar appears only after moving at least 800 px past lastScrollY in the
                // increasing direction. For example, with lastScrollY 0, scrollY 850 shows it and
                // sets the baseline to 850, and a later 1200 (only 350 more) does nothing. Any
                // move back lowers the baseline, so the next 800 counts from there.
                if (scrollY > lastScrollY && (scrollY - lastScrollY) >= 800) {
                    onScrollUp();
                    lastScrollY = scrollY;
                } else if (scrollY < lastScrollY) {
                    lastScrollY = scrollY;
                }
            }
        });

    }
    /**
     * Top-of-page look: bottom contact bar gone, title row transparent, no title text.
     */
    private void onScrollToTop() {
        bottom_rel.setVisibility(View.GONE);
        rlyTitle.setBackgroundColor(Color.TRANSPARENT);
        tv_title.setVisibility(View.GONE);
    }

    /**
     * Reverses onScrollToTop: the bar shows, and the title row is white with its text visible.
     */
    private void onScrollUp() {
        bottom_rel.setVisibility(View.VISIBLE);
        rlyTitle.setBackgroundColor(Color.WHITE);
        tv_title.setVisibility(View.VISIBLE);
    }
    @Override
    @OnClick({R.id.rly_title,R.id.peisong_phone_rel,R.id.kefu_wechat_rel,
                R.id.kefu_phone_lin,R.id.peisong_phone_tv_bot,R.id.kefu_phone_tv_bot,R.id.kefu_wechat_lin_bot})
    public void onAllClick(View view) {
        // BaseActivity's own click handling runs before the switch below.
        super.onAllClick(view);
        switch (view.getId()){
            // The whole title row closes the screen; ivBack itself has no click binding.
            case R.id.rly_title:
                finish();
                break;
            // Each action has two triggers, a row near the top and an entry in the bottom bar,
            // which share a case.
            case R.id.peisong_phone_rel:
            case R.id.peisong_phone_tv_bot:
                Intent recevieintent = new Intent(this, ContactDistributionActivity.class);
                startActivity(recevieintent);
                break;
            case R.id.kefu_wechat_rel:
            case R.id.kefu_wechat_lin_bot:
                setWechat();
                break;
            case R.id.kefu_phone_lin:
            case R.id.kefu_phone_tv_bot:
                // The phone list is fetched again on every tap, and the dialog opens only when the
                // request succeeds.
                getAppCustomerServicePhones();
                break;
        }
    }


    /**
     * familiarAdapter is assigned before GetData starts the worker thread, so handleMessage always
     * finds it set.
     */
    private void initAdapter(){
        familiarAdapter = new FamiliarAdapter(R.layout.item_familiar_layout,this);
        // The empty layout shows while the list has no items, including the time before the asset
        // has been parsed.
        familiarAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) familiarRecy.getParent());
        familiarRecy.setLayoutManager(new LinearLayoutManager(this));
        familiarRecy.setAdapter(familiarAdapter);
        GetData();
    }

    /**
     * Binds one topic row: name_tv gets the topic, and a tap opens getFamiliarDialog for that
     * item.
     */
    class FamiliarAdapter extends BaseQuickAdapter<FamiliarModel, BaseViewHolder>{
        private Context mContext;
        public FamiliarAdapter(int layoutResId,Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, FamiliarModel item) {
            final View contentView = helper.getView(R.id.view_div);
            // With 3 topics, position 2 hides view_div and positions 0 and 1 show it; both
            // branches set visibility because rows are recycled.
            if(helper.getAdapterPosition() == familiarModelList.size() - 1){
                contentView.setVisibility(View.GONE);
            }else{
                contentView.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.name_tv,item.getTopic());
            final FamiliarModel familiarModel = item;
            helper.itemView.setOnClickListener(v -> getFamiliarDialog(familiarModel));
        }
    }

    /**
     * Full-width bottom sheet showing the topic and its answer. Tapping the topic header only
     * closes it, while ok_tv opens the WeChat chat through setWechat and then closes it.
     */
    private void getFamiliarDialog(FamiliarModel model){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.item_familiar_dialog)//设置Dialog的内容view的Layout
                .setWindowBackgroundP(0.5f)//透明背景(0f~1f)
                .setCancelableOutSide(true)//点击外部允许取消
                .setAnimStyle(R.style.AnimUp)//进化动画
                .setBuildChildListener((iDialog, view, i) -> {
                    RelativeLayout topic_rel = view.findViewById(R.id.topic_rel);
                    TextView topic_tv = view.findViewById(R.id.topic_tv);
                    TextView answer_tv = view.findViewById(R.id.answer_tv);
                    TextView ok_tv = view.findViewById(R.id.ok_tv);
                    topic_tv.setText(model.getTopic());
                    answer_tv.setText(model.getAnswer());
                    topic_rel.setOnClickListener(v-> iDialog.dismiss());
                    ok_tv.setOnClickListener(v->{
                        setWechat();
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)//设置占屏幕的宽度(0f~1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Reads the asset off the main thread and posts the whole text to handler; the message sets no
     * what code.
     */
    private void GetData(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = getJson("familiar.json",CustomerServiceActivity.this);
                Message message = Message.obtain();
                // getJson has already joined lines without separators; trim only removes outer
                // whitespace.
                message.obj = json.trim().toString();
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch the adapter. Every message is treated as the asset text: a JSON object whose familiar
     * key holds an array, each element mapped to FamiliarModel.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String addressString = (String) msg.obj;
            JSONObject jsobject = JSONObject.parseObject(addressString);
            JSONArray data_array = JSONArray.parseArray(jsobject.getString("familiar"));
            // The list is cleared first, so a second message replaces the topics instead of
            // appending.
            familiarModelList.clear(); //清空集合
            if(data_array.size() > 0){
                for(int i=0;i<data_array.size();i++){
                    JSONObject data_json = (JSONObject) data_array.get(i);
                    FamiliarModel familiarModel = JSON.parseObject(data_json.toJSONString(),FamiliarModel.class);
                    familiarModelList.add(familiarModel);
                }
            }
            // The same list instance that convert reads for the divider check is given to the
            // adapter.
            familiarAdapter.setNewData(familiarModelList);
        }
    };

    /**
     * Concatenates the asset's lines with no newline between them. On IOException it prints the
     * trace and returns what was read so far, which is empty if opening failed.
     */
    public static String getJson(String fileName,Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    //微信企業客服
    public void setWechat() {

        // The chat opens only when the installed WeChat reports an API level at or above this
        // value; otherwise nothing happens and no message is shown.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(CustomerServiceActivity.this, "YOUR_WECHAT_APP_ID");
        if(wxapi.getWXAppSupportAPI() >= 671090490){
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // corpid and wxkefuUrl are read from shared preferences, so they must have been stored
            // before this runs.
            req.corpId = MainApplication.mSpUtils.getString("corpid");//企业ID
            req.url = MainApplication.mSpUtils.getString("wxkefuUrl");//客服URL
            wxapi.sendReq(req);
        }
    }

    /**
     * Bottom sheet listing the phone entries, built only after phoneModelList has been refilled;
     * the header row closes it.
     */
    private void getKeFuDialog(){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.item_kefulist_dialog)//设置Dialog的内容view的Layout
                .setWindowBackgroundP(0.5f)//透明背景(0f~1f)
                .setCancelableOutSide(true)//点击外部允许取消
                .setAnimStyle(R.style.AnimUp)//进化动画
                .setBuildChildListener((iDialog, view, i) -> {
                    RecyclerView kefu_recy = view.findViewById(R.id.kefu_recy);
                    RelativeLayout topic_rel = view.findViewById(R.id.topic_rel);
                    initKeFuAdapter(kefu_recy);
                    topic_rel.setOnClickListener(v-> iDialog.dismiss());
                })
                .setScreenWidthP(1.0f)//设置占屏幕的宽度(0f~1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void initKeFuAdapter(RecyclerView kefu_recy) {
        keFuAdapter = new KeFuAdapter(R.layout.item_kefu_layout,this);
        // The empty layout covers a server reply with an empty array.
        keFuAdapter.setEmptyView(R.layout.public_list_no_data,  (ViewGroup) kefu_recy.getParent());
        kefu_recy.setLayoutManager(new LinearLayoutManager(this));
        kefu_recy.setAdapter(keFuAdapter);
        keFuAdapter.setNewData(phoneModelList);
    }

    //客服电话
    private void getAppCustomerServicePhones(){
        // The stored token is passed to getHttp under the key Authorization.
        Map<String,Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.getAppCustomerServicePhones, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel result) {
                // getData() is turned into a string and parsed again as a JSON array, and each
                // element becomes a PhoneModel.
                Object spoilsList = result.getData();
                Gson gson = new Gson();
                String data = spoilsList.toString();
                // The list is cleared before filling, so repeated taps do not duplicate entries.
                phoneModelList.clear();
                JSONArray jsonArray = JSONArray.parseArray(data);
                if(jsonArray.size() > 0){
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject jsobjectatt = (JSONObject) jsonArray.get(i);
                        PhoneModel phoneModel = JSON.parseObject(jsobjectatt.toJSONString(), PhoneModel.class);
                        phoneModelList.add(phoneModel);
                    }
                }
                // This success callback is the only place the phone dialog is opened.
                getKeFuDialog();
            }
        });
    }

    /**
     * Shows each contact's name and number. ACTION_DIAL with a tel: URI fills the number into the
     * dialer without placing the call, so no call permission is needed.
     */
    class KeFuAdapter extends BaseQuickAdapter<PhoneModel, BaseViewHolder> {
        private Context mContext;
        public KeFuAdapter(int layoutResId,Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, PhoneModel item) {
            helper.setText(R.id.kefu_name_tv, item.getName());
            helper.setText(R.id.kefu_phone_tv, item.getPhone());
            final PhoneModel phoneModel = item;
            helper.itemView.setOnClickListener((v) -> {
                Uri uri = Uri.parse("tel:"+phoneModel.getPhone());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            });
        }
    }

    /**
     * 4-column grid; the decoration is given the same column count as the GridLayoutManager. The
     * 13 categories fill three full rows and leave one item on the fourth.
     */
    private void initQuestionsAdapter(){
        questionsAdapter = new QuestionsAdapter(R.layout.item_questions,this);
        questionsAdapter.setEmptyView(R.layout.public_list_no_data,  (ViewGroup) questionsRecy.getParent());
        questionsRecy.addItemDecoration(new GridSpacingItemDecoration(4, 48, false));
        questionsRecy.setLayoutManager(new GridLayoutManager(this,4));
        questionsRecy.setAdapter(questionsAdapter);
        setQuestionData();
    }

    /**
     * Binds a category tile: its title, and its icon loaded through GlideUtil from the mipmap id
     * set in setQuestionData. A tap opens WebCustomerActivity with pos, title and type customer.
     */
    class QuestionsAdapter extends BaseQuickAdapter<QuestionsModel, BaseViewHolder> {
        private Context mContext;
        public QuestionsAdapter(int layoutResId,Context context) {
            super(layoutResId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionsModel item) {
            helper.setText(R.id.questions_title, item.getTitle());
            final ImageView icon_img = helper.getView(R.id.questions_icon);
            GlideUtil.GlideMipUtils(mContext,item.getIcon(),icon_img);
            final QuestionsModel questionsModel = item;
            helper.itemView.setOnClickListener((v) -> {
                Intent intent = new Intent();
                // pos is sent as a String, so the receiving screen has to read it as a string
                // extra, not an int.
                intent.putExtra("pos",String.valueOf(questionsModel.getPos()));
                intent.putExtra("title",questionsModel.getTitle());
                intent.putExtra("type","customer");
                intent.setClass(mContext, WebCustomerActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Fixed list of 13 categories numbered 1 to 13; each number becomes the pos extra that
     * WebCustomerActivity receives.
     */
    private void setQuestionData() {
        List<QuestionsModel> questionsModelList = new ArrayList<>();
        questionsModelList.add(new QuestionsModel(1,"自动发单", R.mipmap.zdfd));
        questionsModelList.add(new QuestionsModel(2,"手动发单", R.mipmap.sdfd));
        questionsModelList.add(new QuestionsModel(3,"平台绑定", R.mipmap.psbd));
        questionsModelList.add(new QuestionsModel(4,"运力增减", R.mipmap.ylzj));
        questionsModelList.add(new QuestionsModel(5,"配送报错", R.mipmap.psbc));
        questionsModelList.add(new QuestionsModel(6,"自配送", R.mipmap.zps));
        questionsModelList.add(new QuestionsModel(7,"发货地址", R.mipmap.fhdz));
        questionsModelList.add(new QuestionsModel(8,"打印机", R.mipmap.dyj));
        questionsModelList.add(new QuestionsModel(9,"指定骑手", R.mipmap.zpqs));
        questionsModelList.add(new QuestionsModel(10,"门店问题", R.mipmap.mdwt));
        questionsModelList.add(new QuestionsModel(11,"快递面单", R.mipmap.kdmd));
        questionsModelList.add(new QuestionsModel(12,"余额退款", R.mipmap.yetk));
        questionsModelList.add(new QuestionsModel(13,"保价规则", R.mipmap.bjgz));
        questionsAdapter.setNewData(questionsModelList);
    }
}
