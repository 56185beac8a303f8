/*
 * Shows a receipt-template image: init reads the templateLink extra and hands it to GlideUtil to
 * load into templateLink_img, and the back arrow finishes the screen. The image address comes only
 * from that intent extra.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

public class SeeTemplateImgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.vi_title)
    View viTitle;

    @BindView(R.id.templateLink_img)
    ImageView templateLink_img;
    private BaseAllPresenterImpl baseAllPresenter;
    private String templateLink;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_see_template_img;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("小票模版");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        Intent intent = getIntent();
        templateLink = intent.getStringExtra("templateLink");
        GlideUtil.GlideUtils(this,templateLink,templateLink_img);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        // The base class handling runs first, then the back arrow finishes this screen.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
