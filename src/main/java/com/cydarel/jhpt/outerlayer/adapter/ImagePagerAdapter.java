/*
 * Supplies a ViewPager with one image page per HomeIconModel, loading each model's picture into an
 * inflated image_layout through GlideUtils. The page view itself serves as the key object, which
 * is what destroyItem and isViewFromObject rely on.
 */
package com.cydarel.jhpt.outerlayer.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dev.jzw.helper.util.GlideUtils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.HomeIconModel;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<HomeIconModel> imageModels;

    private Context mContext;


    public ImagePagerAdapter(List<HomeIconModel> models, Context mContext) {
        this.imageModels = models;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return imageModels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Model类
        HomeIconModel model = imageModels.get(position);

        //initView
        View view = View.inflate(mContext, R.layout.image_layout, null);
        ImageView imageView = view.findViewById(R.id.image_view);

        //把获取的数据设置到界面上
        GlideUtils.loadImag(mContext, model.getPictureImg(), imageView);
        // The page must be added to the container here, since the pager only receives the returned
        // key; returning the view lets isViewFromObject match it by identity.
        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
