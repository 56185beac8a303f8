/*
 * Loads one product's details when the screen opens and, on save, sends its stock count and
 * on-sale flag back, then closes. init() reads the product id and shop id from the intent,
 * attaches a presenter and requests the details. The response fills the read-only fields and
 * pre-sets the editable stock box and switch. The save click checks the stock text, shows a
 * loading dialog and issues a PUT. The dialog closes on success, on error, or when an
 * "isServerError" event arrives through the event bus.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.OpenProductBean;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideUtils;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 编辑商品
 * One product of a shop (extras "id" and "shopId", from ProductManageActivity): its picture, name,
 * category, price and code, with its stock and its on-sale state to change. Saving sends both to
 * open/product and posts 1006 "SETGOODS", on which the product list reloads.
 * */
public class EditorGoodActivity extends BaseActivity {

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
    @BindView(R.id.icon_goods_img)
    ImageView icon_goods_img;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.categoryName_tv)
    TextView categoryName_tv;
    @BindView(R.id.originAmount_tv)
    TextView originAmount_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.quantity_edit)
    EditText quantity_edit;
    @BindView(R.id.status_switch)
    Switch status_switch;
    @BindView(R.id.save_tv)
    TextView save_tv;

    /**
     * Performs the GET and PUT requests; it must be attached to this activity before its first use
     * in init().
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private String id;
    /**
     * Defaults to 0 when the intent carries no "shopId" extra.
     */
    private int shopId;
    /**
     * Set only when a save starts and null until then, which is why onReceiveEvent checks it.
     */
    private Dialog mDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_editor_good;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registering is what lets onReceiveEvent receive the server-error event.
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("编辑商品");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        id = getIntent().getStringExtra("id");
        // id and shopId are read once here and reused unchanged in both requests.
        shopId = getIntent().getIntExtra("shopId", 0);
        getOpenproductinfo();
    }

    @OnClick({R.id.iv_back, R.id.save_tv})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save_tv:
                // Trimmed, so input made only of spaces counts as empty below.
                String quantity = quantity_edit.getText().toString().trim();
                if (StringUtils.isEmpty(quantity)) {
                    showtoas("库存数量不能为空");
                    return;
                }
                // A switch that is on sends status "1" and one that is off sends "0", matching how
                // the loaded status sets the switch. For example, stock " 12 " with the switch on
                // is sent as quantity "12", status "1".
                putOpenproduct(quantity, status_switch.isChecked() ? "1" : "0");
                break;
        }
    }

    /**
     * 商品详情
     */
    private void getOpenproductinfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("shopId", shopId);
        // The login token goes into the same map as the query values, read from the stored
        // "tokenId" entry.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(map, API.openproductinfo, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object mbean = loginModel.getData();
                Gson gson = new Gson();
                // The response data is turned back into text with toString() and parsed by Gson as
                // a single product.
                OpenProductBean.ListBean item = gson.fromJson(mbean.toString(), OpenProductBean.ListBean.class);
                GlideUtils.loadImage(EditorGoodActivity.this, item.getImageUrl(), icon_goods_img, 5, "#FFFFFF", 0);
                name_tv.setText(item.getName());
                categoryName_tv.setText(item.getCategoryName());
                // Shows the actual amount after a yuan sign; an amount of 12.5 is shown as
                // "¥12.5".
                originAmount_tv.setText("¥" + item.getActualAmount());
                id_tv.setText("编码：" + item.getId());
                // Appending "" turns the stock number into text for the edit box.
                quantity_edit.setText(item.getQuantity() + "");
                // On sale is status 1, sold out (沽清) is 0.
                status_switch.setChecked(item.getStatus() == 1);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Saves stock and status of the product; on success the product list is told to reload and
     * this screen closes. On error it stays open with the inputs.
     */
    private void putOpenproduct(String quantity, String status) {
        // Opened before the request and closed in both callbacks, so a response of either kind
        // removes it.
        mDialog = DialogUtil.createLoadingDialog(this, "修改中...");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("shopId", shopId);
        map.put("quantity", quantity);
        map.put("status", status);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.putHttp(map, API.openproduct, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                showtoas(loginModel.getMessage());
                DialogUtil.closeDialog(mDialog);
                EventBusUtils.post(new EventMessage(1006, "SETGOODS"));
                finish();
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
                DialogUtil.closeDialog(mDialog);
            }
        });
    }

    /**
     * Only the "isServerError" event is handled. It closes a save's loading dialog if one was
     * opened, and every other event is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        switch (event.getData().toString()) {
            case "isServerError":
                if (mDialog != null) {
                    DialogUtil.closeDialog(mDialog);
                }
                break;
        }
    }
}
