/*
 * Screen for rejecting an order's refund request. On start it loads the refusal reasons for the
 * order id passed in the intent and lists them. Tapping a reason records its code and whether
 * photo evidence is required, drops any picked photos, and shows or hides the photo grid. Each
 * photo picked through EasyPhotos first triggers an OSS credential request, and on success its
 * upload result is appended to mSDImageList. Confirming checks that a reason is chosen and that
 * required evidence is present, then posts the refusal, and the screen finishes on success.
 */
package com.cydarel.jhpt.runningerrands.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AliYunModel;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.ReasonBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.Luban.library.CompressionPredicate;
import com.cydarel.jhpt.common.Luban.library.Luban;
import com.cydarel.jhpt.common.Luban.library.OnCompressListener;
import com.cydarel.jhpt.common.Luban.library.OnRenameListener;
import com.cydarel.jhpt.common.mymodel.ImageModel;
import com.cydarel.jhpt.common.ykutils.DialogUtil;
import com.cydarel.jhpt.common.ykutils.GlideEngine;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.common.ykutils.UploadHelper;
import com.cydarel.jhpt.runningerrands.adapter.ImageAdapter;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.GridSpacingItemDecoration;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//拒绝退单
public class RefusalRefundActivity extends BaseActivity {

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
    @BindView(R.id.reason_recy)
    RecyclerView recy;
    @BindView(R.id.image_recy)
    RecyclerView mRlvImage;
    @BindView(R.id.close_tv)
    TextView close_tv;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.reason_edit)
    EditText reason_edit;
    /**
     * Created and attached in init. The reason lookup, the OSS credential request and the
     * submission all go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.evidenceNeed_lin)
    LinearLayout evidenceNeed_lin;
    /**
     * dialog covers the reason load and imageDialog covers the submission. onReceiveEvent closes
     * either one on a server error.
     */
    private Dialog dialog, imageDialog;
    private ReasonAdapter reasonAdapter;
    private List<ReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * -1 means no reason is picked, so no row shows the selected icon.
     */
    private int reasonPosition = -1;
    /**
     * Stays empty until a reason row is tapped. The confirm click refuses to submit while it is
     * empty.
     */
    private String code = "";
    private String remark = "";
    /**
     * The grid decoration uses 3 columns and 20 spacing with no outer edge. spanCount matches the
     * 3 passed to the GridLayoutManager.
     */
    int spanCount = 3;
    int spacing = 20;
    boolean includeEdge = false;
    /**
     * Shared by the image adapter, the reason click handler, which clears it, and the submit step,
     * which sends it as evidences.
     */
    private List<ImageModel> mSDImageList = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    /**
     * Request code for the album launch, matched again in onActivityResult.
     */
    private final int REQUEST_PHOTO = 102;
    private String id;
    private final List<File> files = new ArrayList<>();
    /**
     * Copied from the tapped ReasonBean. Only when true does the confirm click demand at least one
     * image.
     */
    private boolean evidenceNeed = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_refusal_refund;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration is needed so that onReceiveEvent receives the server-error broadcast.
        return true;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(rlyTitle)
                .statusBarDarkFont(true)
                .init();
        tvTitle.setText("拒绝退单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The same order id feeds both the reason lookup and the final submission.
        id = getIntent().getStringExtra("id");
        // The reason adapter must exist before refundreason runs, because its success callback
        // calls reasonAdapter.setNewData.
        initReasonAdapter();
        refundreason(id);
        initImageAdapter();
    }


    @OnClick({R.id.iv_back,R.id.close_tv,R.id.ok_tv})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.close_tv:
                finish();
                break;
            case R.id.ok_tv:
                // The remark is read and trimmed only at submit time and may be empty. Unlike
                // code, it is not validated.
                remark = reason_edit.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showtoas("请选择拒绝原因");
                    return;
                }
                // The photo check applies only when the chosen reason requires evidence.
                if (evidenceNeed && mSDImageList.size()==0){
                    showtoas("请至少上传一张图片凭证");
                    return;
                }
                // agree is always false here, which marks the request as a refusal.
                openorderrefund(false,code,id,remark,mSDImageList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The event payload is compared as a string, and only "isServerError" is acted on.
        String data = event.getData().toString();
        switch (data) {
            case "isServerError":
                if (imageDialog != null) {
                    DialogUtil.closeDialog(imageDialog);
                }
                if (dialog != null) {
                    DialogUtil.closeDialog(dialog);
                }
                break;
        }
    }

    /**
     * Shows a loading dialog and sends the order id and stored token via getIdHttp. The response
     * data is stringified, parsed as a JSON array, and each element is mapped to a ReasonBean. An
     * empty array leaves the list empty but still refreshes the adapter and closes the dialog.
     */
    private void refundreason(String id) {
        dialog = DialogUtil.createLoadingDialog(this, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getIdHttp(map, API.refundreason, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                String reason = data.toString();
                // Clearing before refilling keeps a repeated load from duplicating rows.
                reasonBeanList.clear();
                JSONArray jsonArray = JSONArray.parseArray(reason);
                if (jsonArray.size()>0){
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject obj = (JSONObject) jsonArray.get(i);
                        ReasonBean reasonBean = JSON.parseObject(obj.toJSONString(), ReasonBean.class);
                        reasonBeanList.add(reasonBean);
                    }
                }
                reasonAdapter.setNewData(reasonBeanList);
                DialogUtil.closeDialog(dialog);

            }

            @Override
            public void error(String text) {
                showtoas(text);
            }
        });
    }

    /**
     * A row shows the selected icon when its layout position equals reasonPosition.
     */
    class ReasonAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

        private Context mContext;

        public ReasonAdapter(int layoutResId, Context mContext) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            ImageView sw_img = helper.getView(R.id.sw_img);
            helper.setText(R.id.name_tv, item.getName());
            sw_img.setBackgroundResource(reasonPosition == helper.getLayoutPosition() ? R.mipmap.xuanz : R.drawable.wdaaaa);
            // For example, tapping row 2 sets reasonPosition to 2 and copies that reason's id and
            // evidence flag. notifyDataSetChanged then rebinds every row, so the previously
            // selected icon resets. Picked photos are discarded on every tap, including a tap on
            // the same row.
            helper.itemView.setOnClickListener(v -> {
                reasonPosition = helper.getLayoutPosition();
                code = item.getId();
                evidenceNeed = item.isEvidenceNeed();
                mSDImageList.clear();
                mImageAdapter.setmData(mSDImageList);
                evidenceNeed_lin.setVisibility(item.isEvidenceNeed()?View.VISIBLE:View.GONE);
                notifyDataSetChanged();
            });
        }
    }

    private void initReasonAdapter() {
        reasonAdapter = new ReasonAdapter(R.layout.item_reason_layout, this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(reasonAdapter);
    }

    /**
     * The take-photo tile opens the album, and a long press removes the pressed image from the
     * shared list and refreshes the grid.
     */
    public void initImageAdapter() {
        mRlvImage.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRlvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new ImageAdapter(mSDImageList, this);
        mImageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onTakePhotoClick() {
                // Each launch allows up to 5 images with GIFs excluded. Repeated launches add to
                // the images already in the list.
                EasyPhotos.createAlbum(RefusalRefundActivity.this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.cydarel.jhpt.FileProvider")
                        .setCount(5)
                        .setGif(false)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(REQUEST_PHOTO);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                mSDImageList.remove(position);
                mImageAdapter.setmData(mSDImageList);
            }
        });
        mRlvImage.setAdapter(mImageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_PHOTO is handled.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PHOTO) {
            data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Each returned path starts its own credential request in getAutograph. Five picked
            // photos therefore mean five requests, each appending one image when it succeeds.
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            for (int i = 0; i < resultPaths.size(); i++) {
                String s = resultPaths.get(i).toString();
                getAutograph(s);
            }
        }
    }

    private <T> void withLs(List<T> files) {
        Luban.with(this)
                .load(files)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            return new BigInteger(1, md.digest()).toString(32) + ".png";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Log.i("TAG=======", file.getAbsolutePath());
                getAutograph(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }

    private String getPath() {
        String path;
        if (Build.VERSION.SDK_INT > 29) {
            path = getExternalFilesDir(null).getAbsolutePath() + "/Claim/";
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/Claim/";
        }
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }


    /**
     * Requests OSS credentials with the stored token. On success it passes the local path to
     * UploadHelper.uploadImage, wraps the result in an ImageModel, appends it and refreshes the
     * grid. On error it only shows a toast and appends nothing.
     */
    private void getAutograph(String path) {
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.aliYunOss(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                AliYunModel info = gson.fromJson(data.toString(), AliYunModel.class);
                mSDImageList.add(new ImageModel(UploadHelper.uploadImage(path)));
                mImageAdapter.setmData(mSDImageList);
            }

            @Override
            public void error(String text) {
                showtoas(text);
            }
        });
    }


    /**
     * Posts the refusal with the chosen code, order id, remark, evidence images and token. On
     * success it shows the server message, closes the dialog and finishes the screen. error(text,
     * code) closes the dialog but stays open, so the user can submit again.
     */
    private void openorderrefund(boolean agree, String code, String id, String remark,List<ImageModel> evidenceArr) {
        imageDialog = DialogUtil.createLoadingDialog(this, "提交中...");
        Map<String, Object> map = new HashMap<>();
        map.put("agree", agree);
        map.put("code", code);
        map.put("id", id);
        map.put("remark", remark);
        map.put("evidences",evidenceArr);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.postHttp(map, API.openorderrefund, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel loginModel) {
                Object data = loginModel.getData();
                Gson gson = new Gson();
                data.toString();
                showtoas(loginModel.getMessage());
                DialogUtil.closeDialog(imageDialog);
                finish();
            }

            @Override
            public void error(String text) {
                showtoas(text);
            }

            @Override
            public void error(String text, int code) {
                DialogUtil.closeDialog(imageDialog);
            }
        });
    }

}
