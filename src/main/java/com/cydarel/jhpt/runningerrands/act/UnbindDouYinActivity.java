/*
 * Shows one bound account and lets the user remove that binding. init reads the record id, the
 * pingtai code and the display name from the launching Intent, shows the name and picks a
 * background image from the pingtai code. Tapping binding_tv sends a delete request for that id
 * through BaseAllPresenterImpl. On success a toast is shown and the screen closes; on error only
 * the message is shown, so the user can try again. onDestroy cancels pending OkGo requests.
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
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class UnbindDouYinActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.binding_tv)
    TextView binding_tv;//  解绑
    @BindView(R.id.bingdname_tv)
    TextView bingdname_tv;

    @BindView(R.id.pingtai_img)
    ImageView pingtai_img;
    /**
     * Starts at 0, but init always replaces it with the Intent extra, or 1 when the extra is
     * missing.
     */
    private int pingtai = 0;

    private String id;
    private String name;

    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_unbin_dou_yin;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        // Attaching this activity as the view lets the presenter report back through the
        // BaseViewCallback used in getOpenstore.
        baseAllPresenter.attachView(this);
        id = getIntent().getStringExtra("id");
        // A missing "pingtai" extra gives 1, which selects the case 1 image below.
        pingtai = getIntent().getIntExtra("pingtai", 1);
        name = getIntent().getStringExtra("name");
        // Java string concatenation turns a missing "name" extra into the text "null" after the
        // prefix.
        bingdname_tv.setText("已绑定" + name);
        // Codes 3 and 8 share one image, and any code not listed falls to default; for example
        // pingtai 5 or 0 shows eleme_bg.
        switch (pingtai) {
            case 6:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.dd_bg, pingtai_img);
                break;
            case 1:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.douyin_bg, pingtai_img);
                break;
            case 15:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.wmdj, pingtai_img);
                break;
            case 3:
            case 8:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.meituan_bg, pingtai_img);
                break;
            case 17:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.yzxqbg, pingtai_img);
                break;
            default:
                GlideUtil.GlideMipUtils(UnbindDouYinActivity.this, R.mipmap.eleme_bg, pingtai_img);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.binding_tv})
    @Override
    public void onAllClick(View v) {
        // BaseActivity's own click handling runs before this screen's switch.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.binding_tv:
                getOpenstore(id);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The id parameter hides the field of the same name; callers pass the field. The request map
     * carries the id and the token stored under "tokenId" as "Authorization", and it goes to
     * API.openstore as a delete.
     */
    private void getOpenstore(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.deleteIdHttp(map, API.openstore, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel v) {
                Object data = v.getData();
                Gson gson = new Gson();
                data.toString();
                showtoas("解绑成功");
                // The screen closes only on success, so after an error it stays open and the
                // button can be tapped again.
                finish();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with this activity are cancelled first, and then every request OkGo
        // still has pending.
        OkGo.getInstance().cancelTag(this);
        OkGo.getInstance().cancelAll();
    }
}
