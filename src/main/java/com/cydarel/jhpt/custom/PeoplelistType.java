/*
 * Supplies the contents of a dropdown menu that lists PromotersList entries by store agent name
 * for single selection. onCreateDropdownView wraps a divider-free, single-choice ListView in a
 * 300dp-tall FrameLayout. The adapter starts on the constructor's position, and each tap moves the
 * highlight and reports the tapped row's index as a string. Rows use item_border_selection and are
 * held by TypelistPostion.ViewHolder.
 */
package com.cydarel.jhpt.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.PromotersList;

import com.twiceyuan.dropdownmenu.Utils;
import com.twiceyuan.dropdownmenu.contract.DropdownContent;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.twiceyuan.dropdownmenu.widget.BaseDropListAdapter;
import com.cydarel.jhpt.R;

import java.util.List;

public class PeoplelistType implements DropdownContent<String> {
    private Context mContext;
    private List<PromotersList> mSelections;
    /**
     * This is the row highlighted at start. It is unboxed when passed to setSelected(int), so a
     * null value throws a NullPointerException when the dropdown view is built.
     */
    private Integer mPosition;

    public PeoplelistType(Context context, List<PromotersList> selections, Integer selectedPosition) {
        this.mContext = context;
        this.mSelections = selections;
        this.mPosition = selectedPosition;
    }

    @Override
    public View onCreateDropdownView(OnChooseListener<String> onChooseListener) {
        ListView listView = new ListView(mContext);
        BorderAdapter adapter = new BorderAdapter(mSelections);
        adapter.setSelected(mPosition);
        listView.setDivider(null);
        listView.setDividerHeight(Utils.dp2px(0));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        // The listener receives the row index, not the agent name. Tapping the third row marks it
        // in the adapter first and then sends "2".
        listView.setOnItemClickListener((askAdapterView, view, i, l) -> {
            adapter.setSelected(i);
            onChooseListener.onChoose(String.valueOf(i));
        });
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setBackgroundResource(R.drawable.shape_dialog_hxsp);
        // The height is fixed at 300dp converted to pixels, so longer lists scroll inside the
        // ListView.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(300)));
        frameLayout.addView(listView);
        return frameLayout;
    }

    /**
     * Binds each row through the base adapter's selected and normal hooks, reusing
     * TypelistPostion's holder for the shared row layout.
     */
    private static class BorderAdapter extends BaseDropListAdapter<PromotersList, TypelistPostion.ViewHolder> {

        BorderAdapter(List<PromotersList> datas) {
            super(datas);
        }

        @Override
        protected TypelistPostion.ViewHolder createHolder(View view) {
            return new TypelistPostion.ViewHolder(view);
        }

        @Override
        protected void onBindSelected(PromotersList data, TypelistPostion.ViewHolder holder) {
            holder.text.setText(data.getStoreAgentName());
            holder.text.setTextColor(Color.BLACK);
            holder.xuanzhongImg.setVisibility(View.VISIBLE);
        }

        @Override
        public void setSelected(int position) {
            super.setSelected(position);
        }

        @Override
        protected void onBindNormal(PromotersList data, TypelistPostion.ViewHolder holder) {
            holder.text.setText(data.getStoreAgentName());
            holder.text.setTextColor(0xFF222222);
            holder.xuanzhongImg.setVisibility(View.GONE);
        }

        @Override
        protected int itemLayoutId() {
            return R.layout.item_border_selection;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    static class ViewHolder {
        TextView text;
        ImageView xuanzhongImg;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_item);
            xuanzhongImg = (ImageView) view.findViewById(R.id.xuanzhong_img);
        }
    }
}
