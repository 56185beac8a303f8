/*
 * Shows a fixed, two-step instruction screen. init sets the title, fills photolist with two image
 * URLs and puts two bundled images into one_img and three_img. Taps arrive through onAllClick,
 * which is bound to three views: the back icon closes the screen, and each of the two panels opens
 * a PhotoShowDialog over the same photolist, starting at index 0 or 1.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.PhotoShowDialog;

import java.util.ArrayList;
import java.util.List;

public class ProcessActivity extends BaseActivity {
    @BindView(com.cydarel.jhpt.R.id.vi_title)
    View viTitle;
    @BindView(com.cydarel.jhpt.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.cydarel.jhpt.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.cydarel.jhpt.R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(com.cydarel.jhpt.R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.fangda_rel)
    RelativeLayout fangda_rel;
    @BindView(R.id.fangda_rel3)
    RelativeLayout fangda_rel3;
    @BindView(R.id.one_img)
    ImageView one_img;
    @BindView(R.id.three_img)
    ImageView three_img;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * A new dialog replaces this one on every panel tap, so only the latest is kept.
     */
    private PhotoShowDialog photoShowDialog;
    /**
     * The order of entries matters, because onAllClick passes 0 and 1 as start positions into this
     * list. The two adds in init must stay in this order.
     */
    private List<String> photolist = new ArrayList<>();


    @Override
    public int getContentViewResId() {
        return com.cydarel.jhpt.R.layout.activity_process;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Offsets rlyTitle below the status bar and switches the status bar text to a dark colour,
        // so rlyTitle must be non-null here.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("抖音券核销授权流程");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Clearing first keeps the list at exactly two entries if init runs again on the same
        // instance.
        photolist.clear();
        String url1 = "http://assets.example/images/douyin_one.png";
        String url2 = "http://assets.example/images/douyin_two.png";
        photolist.add(url1);
        photolist.add(url2);
        // The images on screen come from bundled resources, while the dialog gets the URL list
        // instead.
        one_img.setBackgroundResource(R.mipmap.douyin_one);
        three_img.setBackgroundResource(R.mipmap.douyin_two);
    }

    @Override
    @OnClick({com.cydarel.jhpt.R.id.iv_back, R.id.fangda_rel, R.id.fangda_rel3})
    public void onAllClick(View view) {
        // The base class handles the click first. The switch then matches the view id, and any
        // other id falls through with no action.
        super.onAllClick(view);
        switch (view.getId()) {
            case com.cydarel.jhpt.R.id.iv_back:
                finish();
                break;
            case R.id.fangda_rel:
                photoShowDialog = new PhotoShowDialog(this, photolist, 0);
                photoShowDialog.show();
                break;
            case R.id.fangda_rel3:
                photoShowDialog = new PhotoShowDialog(this, photolist, 1);
                photoShowDialog.show();
                break;
        }
    }
}
