/*
 * Keeps three picture lists, each shown by its own grid adapter, and changes them in place rather
 * than replacing them. Picking runs through EasyPhotos with one request code per set, and
 * onActivityResult maps each code back to its list. upload sends the files from a worker thread
 * and adds the returned URLs on the UI thread. In edit mode init disables the order field and
 * loads the claim, whose reply replaces each list's contents. submit reads the form, passes the
 * three lists as they are, and chooses POST or PUT on the same endpoint by whether claimId is
 * empty.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.ClaimDetailsBean;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideEngine;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.dialog.CommonStyleDialog;
import com.cydarel.jhpt.runningerrands.adapter.Image2Adapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖平台理赔单
 * Creates a claim, or edits the claim whose id comes as the "claimId" extra: the platform order,
 * the amount asked for, a description, the contact phone, where the money goes, and three sets of
 * proof pictures (damage, refund, other) uploaded through UploadHelper.
 */
public class ClaimActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.orderId_et)
    EditText orderId_et;
    @BindView(R.id.applyAmount_et)
    EditText applyAmount_et;
    @BindView(R.id.remark_et)
    EditText remark_et;
    @BindView(R.id.contactPhone_et)
    EditText contactPhone_et;
    @BindView(R.id.paymentInfo_et)
    EditText paymentInfo_et;
    @BindView(R.id.damageImage_recy)
    RecyclerView damageImage_recy;
    @BindView(R.id.refundImage_recy)
    RecyclerView refundImage_recy;
    @BindView(R.id.otherImage_recy)
    RecyclerView otherImage_recy;
    @BindView(R.id.add_damage_tv)
    TextView add_damage_tv;
    @BindView(R.id.add_refund_tv)
    TextView add_refund_tv;
    @BindView(R.id.add_other_tv)
    TextView add_other_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Request codes of the album, one per picture set.
     */
    private static final int REQUEST_DAMAGE = 201;
    /**
     * Any distinct values work, as long as pickImages and onActivityResult use the same constants.
     */
    private static final int REQUEST_REFUND = 202;
    private static final int REQUEST_OTHER = 203;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Empty for a new claim.
     */
    private String claimId;
    /**
     * These lists are never reassigned; every change clears, adds to or removes from the same
     * instance that submit later puts in the request.
     */
    private List<String> damageImage = new ArrayList<>();
    private List<String> refundImage = new ArrayList<>();
    private List<String> otherImage = new ArrayList<>();
    private Image2Adapter damageImageAdapter, refundImageAdapter, otherImageAdapter;
    /**
     * Created by upload on the UI thread and closed from that upload's UI-thread callback.
     */
    private Dialog mDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_claim;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // ImmersionBar pushes the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        claimId = getIntent().getStringExtra("claimId");
        // The adapters exist before the detail request starts, so setImages has an adapter to
        // notify when the reply arrives.
        damageImageAdapter = initImageAdapter(damageImage_recy, damageImage);
        refundImageAdapter = initImageAdapter(refundImage_recy, refundImage);
        otherImageAdapter = initImageAdapter(otherImage_recy, otherImage);
        // An empty claimId means create mode: the order field stays editable and nothing is
        // loaded.
        if (StringUtils.isEmpty(claimId)) {
            tvTitle.setText("申请理赔");
        } else {
            tvTitle.setText("编辑理赔");
            // The order of an existing claim is not changed.
            orderId_et.setEnabled(false);
            getOpenmealloss(claimId);
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.add_damage_tv, R.id.add_refund_tv, R.id.add_other_tv, R.id.submit_tv})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.add_damage_tv:
                pickImages(REQUEST_DAMAGE);
                break;
            case R.id.add_refund_tv:
                pickImages(REQUEST_REFUND);
                break;
            case R.id.add_other_tv:
                pickImages(REQUEST_OTHER);
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    /**
     * A three-column grid of the set; tapping a picture offers to remove it from the set.
     */
    private Image2Adapter initImageAdapter(RecyclerView recyclerView, List<String> images) {
        // The decoration's first argument and the layout manager's span count are both 3, so they
        // stay in step as a three-column grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Image2Adapter imageAdapter = new Image2Adapter(this, images);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new Image2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Image2Adapter.ViewName viewName, int position) {
                CommonStyleDialog.showConfirmDialog(ClaimActivity.this, "是否删除该图片?", "删除", "取消",
                        new CommonStyleDialog.RequestCallback() {
                            @Override
                            public void onFailure(String msg) {
                            }

                            @Override
                            public void onSuccess() {
                                // Removes the item at the position captured when the picture was
                                // tapped, then redraws the whole grid.
                                images.remove(position);
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void onItemLongClick(View v) {
            }
        });
        return imageAdapter;
    }

    private void pickImages(int requestCode) {
        // setCount(9) limits a single pick to nine pictures. Earlier picks stay in the set, so
        // picking 9 and then 4 leaves 13 in it.
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.cydarel.jhpt.FileProvider")
                .setCount(9)
                .setGif(false)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves every set unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // EasyPhotos returns the chosen file paths under this extra key; an empty selection
        // returns here as well.
        List<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // An unknown request code matches no case, and the paths are ignored.
        switch (requestCode) {
            case REQUEST_DAMAGE:
                upload(paths, damageImage, damageImageAdapter);
                break;
            case REQUEST_REFUND:
                upload(paths, refundImage, refundImageAdapter);
                break;
            case REQUEST_OTHER:
                upload(paths, otherImage, otherImageAdapter);
                break;
        }
    }

    /**
     * Uploads the picked pictures off the main thread and adds the URLs that came back to the set;
     * a picture whose upload failed is left out and reported.
     */
    private void upload(List<String> paths, List<String> images, Image2Adapter imageAdapter) {
        // Created on the UI thread before the worker starts, so the dialog is up while the files
        // upload.
        mDialog = DialogUtil.createLoadingDialog(this, "图片上传中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> urls = new ArrayList<>();
                for (String path : paths) {
                    // Files go one after another on this worker thread; an empty URL counts as a
                    // failed upload and is skipped.
                    String url = UploadHelper.uploadImage(path);
                    if (!StringUtils.isEmpty(url)) {
                        urls.add(url);
                    }
                }
                // The lists and adapters are changed only on the UI thread, so the URLs are
                // collected first and handed over here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.closeDialog(mDialog);
                        images.addAll(urls);
                        imageAdapter.notifyDataSetChanged();
                        // Example: 5 paths with 3 URLs returned add the 3 to the set and show the
                        // failure toast once.
                        if (urls.size() < paths.size()) {
                            showtoas("图片上传失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fills the form from the claim being edited.
     */
    private void getOpenmealloss(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.openmealloss, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel bean) {
                // Gson parses the string form of the reply's data into the details bean; each
                // field is shown as the bean returns it.
                ClaimDetailsBean details = new Gson().fromJson(bean.getData().toString(), ClaimDetailsBean.class);
                orderId_et.setText(details.getOrderId());
                applyAmount_et.setText(details.getApplyAmount());
                remark_et.setText(details.getRemark());
                contactPhone_et.setText(details.getContactPhone());
                paymentInfo_et.setText(details.getPaymentInfo());
                // setImages empties each set before copying, so after the reply each set matches
                // the server's list.
                setImages(damageImage, damageImageAdapter, details.getDamageImage());
                setImages(refundImage, refundImageAdapter, details.getRefundImage());
                setImages(otherImage, otherImageAdapter, details.getOtherImage());
            }
        });
    }

    private void setImages(List<String> images, Image2Adapter imageAdapter, List<String> newImages) {
        images.clear();
        // A null list from the server leaves the set empty rather than failing.
        if (newImages != null) {
            images.addAll(newImages);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * The order and the amount are required. A new claim is posted, an edited one is put with its
     * id; on success the screen closes.
     */
    private void submit() {
        String orderId = orderId_et.getText().toString().trim();
        String applyAmount = applyAmount_et.getText().toString().trim();
        // Only the order and the amount are checked; the other text fields may be sent empty.
        if (StringUtils.isEmpty(orderId)) {
            showtoas("请输入订单号");
            return;
        }
        if (StringUtils.isEmpty(applyAmount)) {
            showtoas("请输入申请金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The id is added only when editing, so a new claim's body carries no id.
        if (!StringUtils.isEmpty(claimId)) {
            map.put("id", claimId);
        }
        map.put("orderId", orderId);
        map.put("applyAmount", applyAmount);
        map.put("remark", remark_et.getText().toString().trim());
        map.put("contactPhone", contactPhone_et.getText().toString().trim());
        map.put("paymentInfo", paymentInfo_et.getText().toString().trim());
        // The lists go into the map as list objects, not as joined strings.
        map.put("damageImage", damageImage);
        map.put("refundImage", refundImage);
        map.put("otherImage", otherImage);
        // The token is sent in the request map under Authorization, as in the other requests on
        // this screen.
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        BaseViewCallback<LoginModel> callback = new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                showtoas("提交成功");
                finish();
            }
        };
        // Example: opened with claimId 7, submit sends a PUT carrying id 7; opened without the
        // extra, it sends a POST with no id.
        if (StringUtils.isEmpty(claimId)) {
            baseAllPresenter.postHttp(map, API.openmealloss, callback);
        } else {
            baseAllPresenter.putHttp(map, API.openmealloss, callback);
        }
    }
}
