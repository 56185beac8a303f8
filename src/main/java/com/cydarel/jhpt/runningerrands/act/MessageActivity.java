/*
 * Shows the message list screen. init() styles the status bar, fills the title bar and adds a
 * MessageFragment built with 0 into msg_frame. It then turns radio-group changes into an EVENT_MSG
 * bus event carrying 1 for the unread tab and 0 for any other tab. Tapping the right-hand title
 * text posts EVENT_base with ALLMSGYD. The activity only posts these events and does not wait for
 * any reply.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventCode;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.eventbus.EventUrl;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.runningerrands.fragment.MessageFragment;

/**
 * 消息通知 (function code "xxtz" and the Orders tab's message icon).
 * <p>
 * Hosts the paged message list. The tabs pick all messages or only unread ones (event 1048 with 0
 * or 1), and the title's right-hand button marks every message read (event 1006 "ALLMSGYD").
 */
public class MessageActivity extends BaseActivity {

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
    @BindView(R.id.msg_rg)
    RadioGroup msg_rg;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_message;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // titleBarMarginTop moves the title bar below the status bar, and the dark font keeps the
        // status icons readable on a light bar.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("消息通知");
        tvRtTitle.setText("全部已读");
        tvRtTitle.setVisibility(View.VISIBLE);
        msg_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking unread_rb posts 1; checking any other button in the group
                // posts 0.
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_MSG, checkedId == R.id.unread_rb ? 1 : 0));
            }
        });
        // The fragment starts with 0, the same value the listener posts for any tab other than
        // unread.
        startFragmentAdd(new MessageFragment(0), R.id.msg_frame);
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        // The base handler runs first for every click, then the switch picks either closing the
        // screen or the mark-all-read event.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_base, EventUrl.ALLMSGYD));
                break;
        }
    }
}
