/*
 * Builds the panel of a drop-down filter from a list of ListBean, one row per name.
 * onCreateDropdownView puts a single-choice ListView inside a framed container 300 dp high. A tap
 * marks that row in the adapter and hands the row's position, as text, to the menu's listener. The
 * adapter shows the marked row in black with its check image and every other row in dark grey
 * without it.
 */
package com.cydarel.jhpt.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.twiceyuan.dropdownmenu.Utils;
import com.twiceyuan.dropdownmenu.contract.DropdownContent;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;
import com.twiceyuan.dropdownmenu.widget.BaseDropListAdapter;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.ListBean;

import java.util.List;

/**
 * Dropdown panel listing ListBean names with no row marked at first. The chosen row is marked and
 * reported as its index in the given list.
 */
public class TypelistType implements DropdownContent<String> {

    private Context mContext;
    private List<ListBean> mSelections;

    public TypelistType(Context context, List<ListBean> selections) {
        this.mContext = context;
        this.mSelections = selections;
    }

    @Override
    public View onCreateDropdownView(OnChooseListener<String> onChooseListener) {
        ListView listView = new ListView(mContext);
        BorderAdapter adapter = new BorderAdapter(mSelections);
        listView.setDivider(null);
        listView.setDividerHeight(Utils.dp2px(0));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        // The listener is typed to String, so the index goes out as text, e.g. the third row gives
        // "2", which the caller looks up in the same list.
        listView.setOnItemClickListener((askAdapterView, view, i, l) -> {
            adapter.setSelected(i);
            onChooseListener.onChoose(String.valueOf(i));
        });
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setBackgroundResource(R.drawable.shape_dialog_hxsp);
        // The height is fixed, so a longer list scrolls inside the panel.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(300)));
        frameLayout.addView(listView);
        return frameLayout;
    }

    /**
     * Borrows TypelistPostion's holder, so item_border_selection must contain the text and
     * xuanzhongImg views it binds.
     */
    private static class BorderAdapter extends BaseDropListAdapter<ListBean, TypelistPostion.ViewHolder> {

        BorderAdapter(List<ListBean> datas) {
            super(datas);
        }

        @Override
        protected TypelistPostion.ViewHolder createHolder(View view) {
            return new TypelistPostion.ViewHolder(view);
        }

        @Override
        protected void onBindSelected(ListBean data, TypelistPostion.ViewHolder holder) {
            holder.text.setText(data.getName());
            holder.text.setTextColor(Color.BLACK);
            holder.xuanzhongImg.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBindNormal(ListBean data, TypelistPostion.ViewHolder holder) {
            holder.text.setText(data.getName());
            // An opaque dark grey, which sets unmarked rows apart from the black marked one.
            holder.text.setTextColor(0xFF222222);
            holder.xuanzhongImg.setVisibility(View.GONE);
        }

        @Override
        protected int itemLayoutId() {
            return R.layout.item_border_selection;
        }
    }
}
