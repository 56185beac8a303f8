/*
 * Backs a RecyclerView list of staff rows whose content layer can be swiped sideways to reveal a
 * delete button. The adapter keeps its own list of rows. setList replaces that list and
 * removeDataByPosition drops one entry, and each calls the matching proxy notify method. Each
 * bound row shows avatar, name, role, phone and promotion code. Tapping the delete button or the
 * code passes the click-time position to the registered listener, and tapping the row body opens
 * DldClerkAddedActivity with that row as JSON. RecViewholder tells the swipe helper which view
 * slides and how far.
 */
package com.cydarel.jhpt.agency.adatper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.we.swipe.helper.WeSwipeHelper;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.activity.DldClerkAddedActivity;
import com.cydarel.jhpt.common.mymodel.StorestaffModel;

import java.util.ArrayList;
import java.util.List;

public class DldRecAdapter extends WeSwipeProxyAdapter<DldRecAdapter.RecViewholder> {

    private final LayoutInflater layoutInflater;
    private   Context context;
    /**
     * Rows shown by the adapter; getItemCount reports its size and onBindViewHolder reads it by
     * position, so it should only change together with a notify call.
     */
    private List<StorestaffModel.ListBean> data = new ArrayList<>();


    /**
     * Optional callbacks set through the setters below; each click handler checks for null, so a
     * tap with no listener registered does nothing.
     */
    InvalidItemListener invalidItemListener;
    CopyCodeListener copyCodeListener;


    public DldRecAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }

    public void setInvalidItemListener(InvalidItemListener invalidItemListener) {
        this.invalidItemListener = invalidItemListener;
    }

    public void setCopyCodeListener(CopyCodeListener copyCodeListener) {
        this.copyCodeListener = copyCodeListener;
    }


    /**
     * Copies the given rows into the adapter's own list rather than keeping the caller's list, so
     * later edits to the argument are not seen; a null argument makes addAll throw.
     */
    public void setList(List<StorestaffModel.ListBean> list) {
        data.clear();
        data.addAll(list);
        // 调用代理的notifyDataSetChanged !!
        proxyNotifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy: changes made through it reach the screen only
     * after a notify call.
     */
    public List<StorestaffModel.ListBean> getData() {
        return data;
    }


    public void removeDataByPosition(int position) {
        // Positions outside 0..size-1 are ignored, e.g. -1 from a holder that is no longer bound,
        // so nothing is removed or notified.
        if (position >= 0 && position <data.size() ) {
            data.remove(position);
            proxyNotifyItemRemoved(position);
        }
    }


    @Override
    public RecViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = layoutInflater.inflate(R.layout.layout_item_twotype2, viewGroup, false);
        return new RecViewholder(inflate);
    }

    @Override
    public void onBindViewHolder(RecViewholder holder, final int position) {
        // Holders are recycled, so the button's enabled state and label are reset on every bind.
        holder.shixiao.setEnabled(true);
        holder.shixiao.setText("删除");
        // The string resource is a format pattern filled with the row's promotion code, and the
        // result is parsed as HTML so the resource can carry markup.
        holder.promotionCode_tv.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.delect_code),
                data.get(position).getPromotionCode())));
        // Black placeholder while loading; the image is center-cropped and then given 8-pixel
        // rounded corners, in that order, and meiyoula is shown when loading fails or the avatar
        // URL is null.
        RequestOptions options = new RequestOptions().placeholder(new ColorDrawable(0xff000000))
                .transforms(new CenterCrop(), new RoundedCorners(8)).error(R.drawable.meiyoula).fallback(R.drawable.meiyoula);
        holder.juese_lin.setVisibility(View.GONE);
        Glide.with(context).load(data.get(position).getAvatar()).apply(options).into(holder.avatar);
        holder.staffName.setText(data.get(position).getStaffName());
        holder.roleName.setText(data.get(position).getRoleName());
        holder.loginPhone.setText(data.get(position).getLoginPhone());

        // Listeners are replaced on every bind and read getAdapterPosition at click time, so a row
        // shifted by earlier removals reports its current index, which is -1 once the row is gone.
        holder.shixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(invalidItemListener!=null){
                    // The button label goes along with the position, so the listener receives "删除"
                    // as set above.
                    invalidItemListener.invalid(holder.getAdapterPosition(),holder.shixiao.getText().toString());
                }
            }
        });
        holder.slideItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson nGson = new Gson();
                Intent intent = new Intent(context, DldClerkAddedActivity.class);
                // Sends the whole row serialised with Gson under the "json" extra, using the
                // position current at click time.
                int pos = holder.getAdapterPosition();
                // -1 or an index past the end after a removal would make data.get throw, so such a
                // click is dropped.
                if (pos < 0 || pos >= data.size()) {
                    return;
                }
                intent.putExtra("json", nGson.toJson(data.get(pos)));
                context.startActivity(intent);
            }
        });

        holder.promotionCode_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyCodeListener != null) {
                    // Unlike the row click, the position is not range-checked here, so the
                    // listener receives -1 as it is.
                    copyCodeListener.copy(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface DeletedItemListener {
        void deleted(int position);
    }

    public interface InvalidItemListener {
        void invalid(int position, String text);
    }

    public interface ModifyItemListener {
        void modify(int position);
    }

    public interface CopyCodeListener {
        void copy(int position);
    }


    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel: 70 dp at density 1.5 gives 105.5, so 105 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //继承 WeSwipeHelper.SwipeLayoutTypeCallBack 接口
    public class RecViewholder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        //如果需要在滑动时移动整个item需要下面两个view
        public LinearLayout slide;
        /**
         * Content layer that slides to expose the menu; it also carries the tap-to-open listener.
         */
        public RelativeLayout slideItem;

        public TextView shixiao;
        public TextView jihuo;
        public TextView xiugai;
        public TextView promotionCode_tv;
        public TextView textView;
        public TextView daka_img;
        private LinearLayout itemLin;
        public ImageView avatar;
        public TextView staffName;
        public TextView roleName;
        public TextView loginPhone;
        public LinearLayout isinvalid_lin;
        public LinearLayout juese_lin;


        public RecViewholder(View itemView) {
            super(itemView);

            itemLin = itemView.findViewById(R.id.item_lin);
            shixiao = itemView.findViewById(R.id.shixiao);
            slide = itemView.findViewById(R.id.slide);
            slideItem = itemView.findViewById(R.id.slide_itemView);
            avatar = itemView.findViewById(R.id.avatar);
            staffName = itemView.findViewById(R.id.staffName);
            roleName = itemView.findViewById(R.id.roleName);
            loginPhone = itemView.findViewById(R.id.loginPhone);
            isinvalid_lin = itemView.findViewById(R.id.isinvalid_lin);
            daka_img = itemView.findViewById(R.id.daka_img);
            juese_lin = itemView.findViewById(R.id.juese_lin);
            promotionCode_tv = itemView.findViewById(R.id.promotionCode_tv);
        }

        /**
         * 返回一个Item侧滑Menu的宽度值
         */
        @Override
        public float getSwipeWidth() {
            // Menu width is fixed at 70 dp and converted per device, e.g. 140 px at density 2.0.
            return dip2px(context, 70);
        }

        /**
         * 返回需要侧滑的Item布局
         */
        @Override
        public View needSwipeLayout() {
            return slideItem;
        }

        /**
         * 返回一个Item中的一个在正常情况下需要被显示出来的View
         */
        @Override
        public View onScreenView() {
            return itemLin;
        }
    }

}
