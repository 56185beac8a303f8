/*
 * Displays a list of store staff in a RecyclerView whose rows can be swiped aside to reveal a
 * delete button, working with WeSwipeHelper through the view holder's callbacks. The adapter owns
 * its own copy of the rows: setList replaces them and removeDataByPosition drops one, and both
 * notify through the proxy methods of WeSwipeProxyAdapter. Binding fills in the avatar, name, role
 * and phone for each row. Tapping the delete button hands the current position and the button text
 * to the InvalidItemListener, while tapping the row opens ClerkAddedActivity with that staff
 * member's id.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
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
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.StorestaffModel;
import com.cydarel.jhpt.runningerrands.act.ClerkAddedActivity;

import java.util.ArrayList;
import java.util.List;

public class RecAdapter extends WeSwipeProxyAdapter<RecAdapter.RecViewholder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter; setList copies rows into it instead of keeping the caller's list.
     */
    private List<StorestaffModel.ListBean> data = new ArrayList<>();

    /**
     * Optional; when it is null, taps on the delete button do nothing.
     */
    InvalidItemListener invalidItemListener;

    public void setInvalidItemListener(InvalidItemListener invalidItemListener) {
        this.invalidItemListener = invalidItemListener;
    }

    /**
     * Copies the given rows, so later changes to the caller's list do not reach the adapter; a
     * null list throws from addAll.
     */
    public void setList(List<StorestaffModel.ListBean> list) {
        data.clear();
        data.addAll(list);
        this.proxyNotifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so edits made through it are not followed by any
     * notification.
     */
    public List<StorestaffModel.ListBean> getData() {
        return data;
    }

    //滑动删除用
    public void removeDataByPosition(int position) {
        // Out-of-range positions, including RecyclerView.NO_POSITION (-1), are ignored here
        // instead of throwing from remove.
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        this.proxyNotifyItemRemoved(position);
    }


    public RecAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_item_twotype, parent, false);
        return new RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(RecViewholder recViewholder, int position) {
        //启用
        recViewholder.shixiao.setEnabled(true);
        // The button state and label are reset on every bind because holders are recycled, so a
        // row never keeps the state left behind by an earlier row.
        recViewholder.shixiao.setText("删除");

        // A black placeholder shows while loading, then the image gets a center crop and 8-pixel
        // rounded corners; the meiyoula drawable is shown when loading fails or the avatar URL is
        // null.
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(Color.BLACK))//临时性占位图
                .transforms(new CenterCrop(), new RoundedCorners(8))
                .error(R.drawable.meiyoula)//加载错误时显示图
                .fallback(R.drawable.meiyoula);//回退图片，url为空时显示图

        // The role section is hidden for every row in this list.
        recViewholder.juese_lin.setVisibility(View.GONE);

        Glide.with(context).load(data.get(position).getAvatar())
                .apply(options)
                .into(recViewholder.avatar);

        recViewholder.staffName.setText(data.get(position).getStaffName());
        recViewholder.roleName.setText(data.get(position).getRoleName());
        recViewholder.loginPhone.setText(data.get(position).getLoginPhone());
        recViewholder.shixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invalidItemListener != null) {
                    // The position is read at click time rather than captured at bind, because
                    // removals shift rows; it can be NO_POSITION (-1) if the holder is no longer
                    // bound.
                    invalidItemListener.invalid(recViewholder.getAdapterPosition(), recViewholder.shixiao.getText().toString());
                }
            }
        });
        recViewholder.slideItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = recViewholder.getAdapterPosition();
                // A detached holder reports NO_POSITION, and without this check data.get(-1) would
                // throw.
                if (pos == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(context, ClerkAddedActivity.class);
                intent.putExtra("id", data.get(pos).getId());
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecViewholder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        public TextView textView, shixiao, daka_img, jihuo, xiugai;
        public LinearLayout isinvalid_lin;
        public RelativeLayout slideItem;
        public ImageView avatar;
        public TextView staffName;
        public TextView roleName;
        public TextView loginPhone;
        public LinearLayout juese_lin;
        private LinearLayout itemLin;
        public LinearLayout slide;

        @Override
        public float getSwipeWidth() {
			// The swipe distance is 70dp, converted to pixels for the current screen density.
			return dip2px(context, 70f);
        }

        @Override
        public View needSwipeLayout() {
            return slideItem;
        }

        @Override
        public View onScreenView() {
            return itemLin;
        }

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

        }
    }

    public interface ModifyItemListener {
        void modify(int postion);
    }

    public interface InvalidItemListener {
        /**
         * Receives the adapter position and the delete button's current label.
         */
        void invalid(int postion, String shixiao);
    }

    public interface DeletedItemListener {
        void deleted(int postion);
    }


    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 3.0, 70dp gives 70 * 3 +
     * 0.5 = 210.5, truncated to 210; at density 1.5 it gives 105.5, so 105.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
