/*
 * Loads the receipt templates for the logged-in user and lists each one's logo and name; tapping a
 * row opens NewSetTemplateActivity with that template's id. init attaches the presenter, builds
 * the adapter and only then sends the request, so the success callback always finds mAdapter set.
 * The callback parses the response's data as a JSON array into TemplateBean objects, replaces the
 * contents of mList with them and hands the list to the adapter. A failed request only shows a
 * toast, and the list keeps what it had before.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.TemplateBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 小票模版-界面
 */
public class ReceiptTemplateActivity extends BaseActivity {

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
    @BindView(R.id.recy_list)
    RecyclerView recy_list;

    private BaseAllPresenterImpl baseAllPresenter;
    private ListAdapter mAdapter;
    /**
     * Backing list for the adapter; every successful response clears and refills it before it is
     * passed to setNewData.
     */
    private List<TemplateBean> mList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_receipt_template;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ImmersionBar adds top margin to the title bar so it clears the status bar, and switches
        // the status bar to dark icons for a light background.
        ImmersionBar.with(ReceiptTemplateActivity.this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();//沉浸式状态栏

        tvTitle.setText("小票模版");

        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter must be attached to this activity before printertemplate runs, because the
        // request and its callbacks go through it.
        baseAllPresenter.attachView(this);

        initAdapter();
        printertemplate();
    }

    private void initAdapter() {
        mAdapter = new ListAdapter(R.layout.item_template_layout, ReceiptTemplateActivity.this);
        // The empty view is inflated into the RecyclerView's parent and shows whenever the list
        // has no rows, e.g. before the first response or after an empty array.
        mAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recy_list.getParent());
        recy_list.setLayoutManager(new LinearLayoutManager(this));
        recy_list.setAdapter(mAdapter);
    }

    //小票模版列表
    private void printertemplate(){
        Map<String, Object> mapParams = new HashMap<String, Object>();
        // The token saved under the "tokenId" key is sent as the Authorization entry of the
        // request parameters.
        mapParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(mapParams, API.printertemplate, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object object = data.getData();
                Gson gson = new Gson();
                // data.getData() is turned into text with toString and then parsed with fastjson,
                // so the server's data must serialise to a JSON array.
                String json = object.toString();

                // Clearing first means each response replaces the list instead of adding to it;
                // calling the request twice never duplicates rows.
                mList.clear();

                JSONArray jsonArray = com.alibaba.fastjson.JSONArray.parseArray(json);
                if(jsonArray.size()>0){
                    for (int i = 0; i < jsonArray.size(); i++) {//遍历JSONArray
                        // Each element is cast to JSONObject, re-serialised and mapped onto
                        // TemplateBean; an element that is not an object would fail the cast. For
                        // [{...},{...}] the list ends up with two beans in server order.
                        JSONObject jsonOBJ = (JSONObject) jsonArray.get(i);
                        TemplateBean user = JSON.parseObject(jsonOBJ.toJSONString(), TemplateBean.class);
                        mList.add(user);
                    }
                }

                // The same mList instance is passed each time, so the adapter's rows and this
                // field stay one list.
                mAdapter.setNewData(mList);
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        // The base class handles the click first; only the back icon is routed here and it closes
        // the screen.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /***
     * ListAdapter
     */
    class ListAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

        /**
         * Used both for Glide image loads and for starting the edit screen from a row tap.
         */
        private final Context mContext;

        public ListAdapter(int layoutId, Context context) {
            super(layoutId);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TemplateBean bean) {
            ImageView template_icon = (ImageView)baseViewHolder.getView(R.id.template_icon);

            // GlideUtil loads the template's logo into the row icon.
            GlideUtil.GlideUtils(mContext, bean.getLogo(),template_icon);

            baseViewHolder.setText(R.id.templateName_tv,bean.getTemplateName());
            // A new listener is set on every bind and captures the bean being bound now, so a
            // recycled row always opens the template it currently shows. The template id is passed
            // under the "id" extra.
            baseViewHolder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext,NewSetTemplateActivity.class);
                intent.putExtra("id",bean.getId());
                mContext.startActivity(intent);
            });

        }
    }
}
