/*
 * Shows a face-to-face invitation screen: a swipeable gallery of server images, the staff name and
 * login phone from shared preferences, and a server-generated QR code, and can save a combined
 * share image. init attaches the presenter and starts two requests; getImg's callback fills
 * mHomeIconModels1, sizes the pager and only then installs GalleryPagerAdapter, which reads that
 * list and pagerWidth. Tapping save asks for permissions, then merge snapshots the current page
 * and the shadow_layout card on a worker thread, stacks them with newBitmap and posts the result
 * as event 1020. onReceiveEvent picks that event up and saves the bitmap through PlatformUtil.
 */
package com.cydarel.jhpt.agency.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.HomeIconModel;
import com.cydarel.jhpt.common.ykutils.MyRecycler.ScreenUtil;
import com.cydarel.jhpt.common.ykutils.PlatformUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareImgInvitationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.gallery_viewpager_layout)
    LinearLayout mViewPagerContainer;
    @BindView(R.id.staffName)
    TextView staffName;
    @BindView(R.id.loginPhone)
    TextView loginPhone;
    @BindView(R.id.display_qrcode)
    ImageView display_qrcode;
    @BindView(R.id.tv_display_save)
    LinearLayout tv_display_save;
    @BindView(R.id.shadow_layout)
    CardView shadow_layout;
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Stays 0 until the image list arrives; createImageView reads it for every page's width.
     */
    private int pagerWidth = 0;//viewPager的宽度
    /**
     * Null until getImg's callback parses the response; the adapter is created only after this is
     * assigned, so getCount never sees null.
     */
    private List<HomeIconModel> mHomeIconModels1;
    int type;

    @Override
    public void init(Bundle savedInstanceState) {
        // Pushes the title bar below the status bar and switches to dark status-bar icons.
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        tvTitle.setText("面对面邀约");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        // The presenter has to be attached before getImg and generateQrCode, which both send their
        // requests through it.
        mBaseAllPresenter.attachView(this);
        staffName.setText(MainApplication.mSpUtils.getString("staffName"));
        loginPhone.setText(MainApplication.mSpUtils.getString("loginPhone"));
        getImg("18");
        generateQrCode();
    }

    @OnClick({R.id.iv_back, R.id.tv_display_save})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Only the back arrow and the save button are bound to this handler; any other id falls
        // through untouched.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_display_save:
                // Saving goes through a permission request first; merge runs only once it is
                // granted.
                getPermissionTool();
                break;
        }

    }

    private void generateQrCode() {
        Map<String, Object> map = new HashMap<>();
        // Sends type 1 with the stored token; the response data is treated as an image string in
        // the "prefix,base64" form that stringToBitmap expects.
        map.put("type", 1);
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.inviteqrcode(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object c = response.getData();
                Gson gson = new Gson();
                String imgData = c.toString();
                //base64 转bitmap,显示二维码
                display_qrcode.setImageBitmap(stringToBitmap(imgData));
            }
        });
    }

    //图片轮播
    private void getImg(String pictureType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pictureType", pictureType);
        map.put("softwareType", "2");
        map.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        mBaseAllPresenter.getHttp(map, API.PTPICTURE, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel response) {
                Object c = response.getData();
                Gson gson = new Gson();
                String imgData = c.toString();
                HomeIconModel[] myModelBeans = gson.fromJson(imgData, HomeIconModel[].class);
                mHomeIconModels1 = Arrays.asList(myModelBeans);
                // Example: if the 108 dp margin converts to 324 px on a 1080 px wide screen, each
                // page is 756 px wide.
                int pageMargin = ScreenUtil.dip2px(ShareImgInvitationActivity.this, 108.0F);
                pagerWidth = getResources().getDisplayMetrics().widthPixels - pageMargin;
                viewPager.measure(0, 0);
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                // A pager with no layout params yet gets new LinearLayout params of pagerWidth by
                // full height; otherwise only the width is overwritten.
                if (params == null) {
                    params = new LinearLayout.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    params.width = pagerWidth;
                }
                viewPager.setLayoutParams(params);
                // Keeps every page but the current one alive off screen; with zero or one image
                // the value falls below 1, which ViewPager raises to 1.
                viewPager.setOffscreenPageLimit(mHomeIconModels1.size() - 1);
                int dimensionPixelOffset = ScreenUtil.dip2px(ShareImgInvitationActivity.this, 12);

                //设置ViewPager的左右间距
                viewPager.setPageMargin(dimensionPixelOffset);

                // The adapter is attached only now, after the list and pagerWidth are set, because
                // getCount and createImageView read both.
                viewPager.setAdapter(new GalleryPagerAdapter(ShareImgInvitationActivity.this));
                viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        //滑动时重绘容器
                        if (null != mViewPagerContainer) {
                            // Redrawing the surrounding container on every scroll step keeps it in
                            // step with the moving pages.
                            mViewPagerContainer.invalidate();
                        }
                    }
                });
            }
        });
    }

    //自定义图片适配
    private class GalleryPagerAdapter extends PagerAdapter {

        /**
         * Used only as the context for Glide requests.
         */
        private Context context;

        public GalleryPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mHomeIconModels1.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, so identity comparison is enough.
            return view == object;
        }

        /**
         * Removes the ImageView that instantiateItem returned as this page's key.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The picture field holds a base64 image string, decoded in createImageView rather
            // than loaded from a URL.
            String resId = mHomeIconModels1.get(position).getPictureImg();
            ImageView iv = createImageView(resId);
            ((ViewPager) container).addView(iv, position);
            // The view is inserted at index position and returned as its own key, matching
            // isViewFromObject.
            return iv;
        }

        public ImageView createImageView(String resId) {
            ImageView imageView = new ImageView(ShareImgInvitationActivity.this);

            // A freshly created ImageView has no layout params yet, so the first branch is the one
            // that runs here.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        pagerWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = pagerWidth;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Rounds the corners with a 20 px radius through Glide's RoundedCorners
            // transformation.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            // Glide receives an already decoded in-memory Bitmap rather than a path or URL.
            Glide.with(context)
                    .load(stringToBitmap(resId))
                    .apply(options)
                    .into(imageView);
            imageView.setLayoutParams(params);

            return imageView;
        }
    }

    /**
     * base64转为bitmap
     */
    public static Bitmap stringToBitmap(String base64Data) {
        // Decodes only the text between the first and any second comma, as in "prefix,payload"; a
        // null string or one without a comma throws inside the try and yields null, and bytes that
        // are not an image make BitmapFactory return null.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private void merge() {
        // The merged bitmap goes back through EventBus under code 1020, which onReceiveEvent
        // matches; any exception is only printed, so nothing gets saved.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Takes the pager child at the current item's index as the page to capture.
                    View topView = viewPager.getChildAt(viewPager.getCurrentItem());
                    Bitmap topBitmap = Utils.loadBitmapFromView(topView);
                    // The shadow_layout card becomes the lower part of the combined image.
                    Bitmap bottomBitmap = Utils.loadBitmapFromView(shadow_layout);
                    Bitmap bitmap = newBitmap(topBitmap, bottomBitmap);
                    EventBusUtils.post(new EventMessage<>(1020, bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        // Only code 1020, the result posted by merge, is handled here.
        if (msg.getCode() == 1020) {
            Bitmap bitmap = (Bitmap) msg.getData();
            Log.d("TAG", "bitmap" + bitmap.toString());
            changeState(bitmap);
        }
    }

    public void changeState(Bitmap bitmap) {
        try {
            // Saves the bitmap under this title; an IOException is only printed.
            PlatformUtil.saveToLocal(this, bitmap, "分享图片");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static Bitmap newBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        // The result is as wide as topBitmap, with bottomBitmap stacked directly beneath it.
        int width = topBitmap.getWidth();
        Bitmap result;
        // bitmap合成
        if (bottomBitmap.getWidth() != width) {
            //按照指定的宽度，计算缩放的比例。设置不等比缩放的比例。
            int height = bottomBitmap.getHeight() * width / bottomBitmap.getWidth();
            result = Bitmap.createBitmap(width, topBitmap.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Bitmap bottomBitmap1 = resizeBitmap(bottomBitmap, width, height);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(bottomBitmap1, 0, topBitmap.getHeight(), null);
        } else {
            // Equal widths need no scaling, so both bitmaps are drawn unchanged.
            result = Bitmap.createBitmap(width, topBitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(topBitmap, 0, 0, null);
            canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        }
        return result;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Each axis is scaled by its own factor, so the aspect ratio changes when the factors
        // differ; 300x200 to 600x400 gives 2.0 by 2.0.
        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
        float scaleHeight = ((float) newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The final true turns on filtering for smoother scaling; a new bitmap is returned.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    private void getPermissionTool() {
        // Asks for write storage, read storage and camera access; only onGranted continues, and a
        // denial does nothing.
        PermissionTool.requestPermission(ShareImgInvitationActivity.this, new PermissionTool.PermissionQuestListener() {

            @Override
            public void onGranted() {
                merge();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }


        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    @Override
    public int getContentViewResId() {
        // Every @BindView id above must exist in this layout, or binding throws.
        return R.layout.activity_share_img;
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // onReceiveEvent is the receiving end of merge's 1020 event, so this activity has to take
        // part in EventBus delivery.
        return true;
    }

}
