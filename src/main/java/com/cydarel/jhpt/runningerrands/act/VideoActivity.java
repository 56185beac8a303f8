/*
 * Plays an instruction video streamed from a fixed network address as soon as the screen opens,
 * under a translucent status bar, and closes when the back view is tapped.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.videoview)
    VideoView videoView;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_video;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The title bar is pushed below the status bar, and dark status icons keep them readable
        // over a light bar.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("说明视频");
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }
        Uri uri = Uri.parse("http://media.example/guide/intro.mp4");
        // VideoView prepares the stream asynchronously; calling start right away makes playback
        // begin once preparation finishes.
        videoView.setVideoURI(uri);
        videoView.start();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Only the back view is wired to this handler, so there is a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
