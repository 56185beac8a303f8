/*
 * Shows a takeaway-management screen whose only wired control is the back button, which closes it.
 * init sets the title bar and its white title text, and creates a presenter attached to this
 * activity. The activity also asks the base class to register it on the event bus and receives its
 * messages in onReceiveEvent.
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
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;

/**
 * 外卖管理
 */
public class NewTakeawayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    private BaseAllPresenterImpl baseAllPresenter;
    private JumpruleUtil jumpruleUtil;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_new_takeaway;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //多状态栏处理
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        // The title text is set to white here.
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvTitle.setText("外卖管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
    }

    @OnClick({R.id.iv_back })
    @Override
    public void onAllClick(View view) {
        // The base handler runs before the back-button check.
        super.onAllClick(view);
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Returning true asks BaseActivity to register this screen on the event bus, so messages reach
     * onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // toString needs non-null message data, so a message with null data throws here.
        Object obj = eventMessage.getData();
        String result = obj.toString();
    }

}
