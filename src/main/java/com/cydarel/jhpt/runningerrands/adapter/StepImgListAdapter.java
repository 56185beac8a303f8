/*
 * Binds each image URL of a sub-step into a card loaded through GlideUtils, sizing the container
 * according to the isImgSize mode. The list passed to the constructor is kept apart from the
 * adapter's data. It is the list that the full-screen PhotoShowDialog pages through when a card is
 * tapped, starting at that card's position.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.twiceyuan.dropdownmenu.Utils;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.view.PhotoShowDialog;
import com.cydarel.jhpt.common.ykutils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class StepImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private List<String> imgList=new ArrayList<>();
    private PhotoShowDialog photoShowDialog;
    private Integer isImgSize;

    public StepImgListAdapter(int layoutResId, Context context, List<String> data, Integer isImgSize) {
        super(layoutResId);
        this.mContext = context;
        this.imgList = data;
        this.isImgSize=isImgSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout imgRel = helper.getView(R.id.img_rel);
        LinearLayout cardView = helper.getView(R.id.card_view);
        ImageView sonIconImg = helper.getView(R.id.son_icon_img);
        GlideUtils.loadImage(mContext, item, sonIconImg, 20, "#00FFFFFF", 0);
        ViewGroup.LayoutParams layoutParams = imgRel.getLayoutParams();
        // Mode 0 gives a 200dp tall container; any other value, such as 1 for the grid layout,
        // gives 320dp.
        layoutParams.height =isImgSize==0?Utils.dp2px(200): Utils.dp2px(320);
        imgRel.setLayoutParams(layoutParams);
        cardView.setOnClickListener(view -> {
            // The position is read at click time and used as the starting index into imgList, so
            // imgList must hold the same URLs in the same order as the adapter data.
            photoShowDialog = new PhotoShowDialog(mContext, imgList, helper.getAdapterPosition());
            photoShowDialog.show();
        });
    }
}
