/*
 * The constructors only store the context, the image and name lists and the starting page;
 * onCreate builds the views and hands the pages to PhotoAdapter, an inner class that reads the
 * same lists. Each page change reaches showPage through the pager listener, which rewrites the
 * counter and name labels.
 */
package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydarel.jhpt.R;

import java.util.List;

/**
 * Full-screen viewer of a list of images (urls), opened on the image at position. The user swipes
 * between the images; the top line shows "n/total" and, when names are given, the bottom line
 * shows the name of the image on screen. A tap on an image closes the viewer.
 */
public class PhotoShowDialog extends Dialog {

    private Context mContext;
    private List<String> imgList;
    private List<String> nameList;
    private int position;

    private TextView index_tv;
    private TextView name_tv;

    public PhotoShowDialog(Context context, List<String> imgList, int position) {
        this(context, imgList, null, position);
    }

    public PhotoShowDialog(Context context, List<String> imgList, List<String> nameList, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.mContext = context;
        this.imgList = imgList;
        this.nameList = nameList;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo_show);
        ViewPager photo_vp = findViewById(R.id.photo_vp);
        index_tv = findViewById(R.id.index_tv);
        name_tv = findViewById(R.id.name_tv);

        photo_vp.setAdapter(new PhotoAdapter());
        photo_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showPage(page);
            }
        });
        // Passing false jumps straight to the starting page instead of sliding there from the
        // first one.
        photo_vp.setCurrentItem(position, false);
        // When position is 0 the pager's item does not change, so onPageSelected does not fire;
        // the labels are set here directly from the page the pager holds.
        showPage(photo_vp.getCurrentItem());
    }

    private void showPage(int page) {
        // The page index is zero-based, so page 2 of 5 images shows "3/5".
        index_tv.setText((page + 1) + "/" + imgList.size());
        // A name list shorter than the image list hides the name past its end: with 3 names and 5
        // images, pages 3 and 4 show no name.
        if (nameList != null && page < nameList.size()) {
            name_tv.setVisibility(View.VISIBLE);
            name_tv.setText(nameList.get(page));
        } else {
            name_tv.setVisibility(View.GONE);
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page's key, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            // A new ImageView is built each time the pager asks for a page; destroyItem removes
            // pages the pager drops, so revisiting one builds and loads it again.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(mContext).load(imgList.get(page)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the outer dialog's dismiss, closing the whole viewer.
                    dismiss();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    }
}
