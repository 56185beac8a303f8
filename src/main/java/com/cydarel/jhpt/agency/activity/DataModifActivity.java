/*
 * Lets the agent edit two display figures, the promoted store count and total earnings, kept as
 * strings in MainApplication.mSpUtils under "storeNum" and "earnings". init fills both fields from
 * those keys. The save tap writes the trimmed text back, posts event 1006, shows a toast and
 * closes the screen.
 */
package com.cydarel.jhpt.agency.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

/**
 * 修改展示数据：推广门店数（storeNum）与总收益（earnings）。
 * JumpruleUtil("datamodif") turns iSHasSet on before opening this screen; while it is on, the
 * agent's home tab and the promotion records show these stored values instead of the server's.
 */
public class DataModifActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.storeNum_edit)
    EditText storeNum_edit;
    @BindView(R.id.earnings_edit)
    EditText earnings_edit;
    @BindView(R.id.baocun)
    LinearLayout baocun;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_data_modif;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("修改数据");
        // Starts from the values stored earlier, if any.
        storeNum_edit.setText(MainApplication.mSpUtils.getString("storeNum"));
        earnings_edit.setText(MainApplication.mSpUtils.getString("earnings"));
    }

    @Override
    @OnClick({R.id.iv_back, R.id.baocun})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back leaves without storing anything.
                finish();
                break;
            case R.id.baocun:
                // Both values are stored before the event goes out, so whatever reloads on it
                // reads the new figures; an empty field is stored as an empty string, not removed.
                MainApplication.mSpUtils.putString("storeNum", storeNum_edit.getText().toString().trim());
                MainApplication.mSpUtils.putString("earnings", earnings_edit.getText().toString().trim());
                // The home tab reloads its figures on this message.
                EventBusUtils.post(new EventMessage<>(1006, "MYSHUAXIN"));
                showtoas("修改成功");
                finish();
                break;
        }
    }
}
