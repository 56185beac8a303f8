/*
 * Builds a dropdown panel that lists ListBean items by name for single selection.
 * onCreateDropdownView places a divider-free, single-choice ListView over the shape_dialog_hxsp
 * background in a full-width, 300dp-tall FrameLayout. The adapter highlights the constructor's
 * selected position, and a tap moves the highlight and passes the tapped index, as a string, to
 * the OnChooseListener. The nested ViewHolder caches each row's text and image views and is also
 * used by PeoplelistType's adapter.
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

import com.twiceyuan.dropdownmenu.Utils;
import com.twiceyuan.dropdownmenu.contract.DropdownContent;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.twiceyuan.dropdownmenu.widget.BaseDropListAdapter;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.ListBean;

import java.util.List;

public class TypelistPostion implements DropdownContent<String> {

    private Context mContext;
    private List<ListBean> mSelections;
    /**
     * Must be non-null, because it is unboxed into setSelected(int) when the view is created.
     */
    private Integer mPosition;

    public TypelistPostion(Context context, List<ListBean> selections, Integer selectedPosition) {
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
        // The highlight is updated before the listener runs; for example, a tap on row 0 sends
        // "0".
        listView.setOnItemClickListener((askAdapterView, view, i, l) -> {
            adapter.setSelected(i);
            onChooseListener.onChoose(String.valueOf(i));
        });
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setBackgroundResource(R.drawable.shape_dialog_hxsp);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(300)));
        frameLayout.addView(listView);
        return frameLayout;
    }

    private static class BorderAdapter extends BaseDropListAdapter<ListBean, ViewHolder> {

        BorderAdapter(List<ListBean> datas) {
            super(datas);
        }

        @Override
        protected ViewHolder createHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindSelected(ListBean data, ViewHolder holder) {
            holder.text.setText(data.getName());

            holder.text.setTextColor(Color.BLACK);
            holder.xuanzhongImg.setVisibility(View.VISIBLE);
        }

        @Override
        public void setSelected(int position) {
            super.setSelected(position);
        }

        @Override
        protected void onBindNormal(ListBean data, ViewHolder holder) {
            holder.text.setText(data.getName());

            holder.text.setTextColor(0xFF222222);
            holder.xuanzhongImg.setVisibility(View.GONE);
        }

        @Override
        protected int itemLayoutId() {
            return R.layout.item_border_selection;
        }
    }

    /**
     * Uses the same rounding as PeoplelistType.dip2px: 3dp at density 1.5 is 4.5 + 0.5 = 5 pixels.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Looks up tv_item and xuanzhong_img once per row view, so later binds reuse the stored
     * references instead of searching again.
     */
    static class ViewHolder {
        TextView text;
        ImageView xuanzhongImg;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_item);
            xuanzhongImg = (ImageView) view.findViewById(R.id.xuanzhong_img);
        }
    }
}
