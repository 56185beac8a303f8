/* SynchronizationDialog: written for this project from its callers (the 完成回传 button of the order lists in OrderFragment, AllOrderActivity and OrederSearchActivity). */
package com.cydarel.jhpt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.OpenOrderModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 完成回传: asks for confirmation, then reports the order's completion back to its platform
 * (open/order/finish/callback, the confirm-receipt call) and tells the caller how it went. The
 * order lists show the button only while the order has not been called back yet.
 */
public class SynchronizationDialog {
    /**
     * The Context the confirmation dialog is built on; every requestData call on this instance
     * uses it.
     */
    private final Context context;
    private final BaseAllPresenterImpl baseAllPresenter;
    private BaseView baseView;

    public interface RequestCallback {
        void onSuccess();

        void onFailure(String error);
    }

    public SynchronizationDialog(Context context) {
        this.context = context;
        // One presenter per dialog instance, so every finishCallback sent through this instance
        // shares it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(baseView);
    }

    /**
     * Shows the confirmation for item; 确认 sends the call back, 取消 closes without a call.
     */
    public void requestData(OpenOrderModel.ListBean item, RequestCallback callback) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_fugou)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tips_tv = (TextView) view.findViewById(R.id.tips_tv);
                    TextView cancelname_tv = (TextView) view.findViewById(R.id.cancelname_tv);
                    TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
                    LinearLayout no_lin = (LinearLayout) view.findViewById(R.id.no_lin);
                    LinearLayout yes_lin = (LinearLayout) view.findViewById(R.id.yes_lin);
                    ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
                    tips_tv.setText("确认订单已完成，并回传给平台？");
                    cancelname_tv.setText("取消");
                    ok_tv.setText("确认");
                    // 取消 and the close icon only dismiss. Neither sends a request nor calls the
                    // callback.
                    no_lin.setOnClickListener(v -> dialog.dismiss());
                    close_img.setOnClickListener(v -> dialog.dismiss());
                    yes_lin.setOnClickListener(v -> {
                        // The dialog is dismissed before the request starts. The result reaches
                        // the caller only through callback, never through this dialog.
                        dialog.dismiss();
                        finishCallback(item.getId(), callback);
                    });
                })
                .show();
    }

    /**
     * Posts the order id with the stored token. The LoginModel body is not read; only success or
     * failure is passed on. callback is called without a null check, so it must not be null.
     */
    private void finishCallback(String id, RequestCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.finishcallback, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                callback.onSuccess();
            }

            @Override
            public void error(String msg, int code) {
                // msg is passed on unchanged and code is dropped, so the caller gets only the
                // message text.
                callback.onFailure(msg);
            }
        });
    }
}
