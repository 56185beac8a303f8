/*
 * Feeds an ExpandableListView with identity groups and their items: each group row shows a type
 * description, and each child row shows a name, an optional address and whether it is the current
 * store. Groups come from gData and their children from the list at the same index in cData, so
 * both lists must line up by position. Child rows whose store id matches the saved "id" preference
 * are drawn as current.
 */
package com.cydarel.jhpt.outerlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.mymodel.IdentityBean;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentySwitchExpandlistviewAdapter extends BaseExpandableListAdapter {
    private List<IdentityBean> gData;
    /**
     * One child list per group, indexed like gData; getChildrenCount and getChild fail with an
     * index error if a group has no entry here.
     */
    private List<ArrayList<IdentityBean.ItemsBean>> cData;
    private Context mContext;

    public IdentySwitchExpandlistviewAdapter(List<IdentityBean> gData, List<ArrayList<IdentityBean.ItemsBean>> cData, Context mContext) {
        this.gData = gData;
        this.cData = cData;
        this.mContext = mContext;


    }

    /**
     * Only replaces the two list references; the list does not redraw until the adapter is
     * notified of the change.
     */
    public void setList(List<IdentityBean> gData, List<ArrayList<IdentityBean.ItemsBean>> cData){
        this.gData = gData;
        this.cData = cData;
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return cData.get(groupPosition).size();
    }

    @Override
    public IdentityBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public IdentityBean.ItemsBean getChild(int groupPosition, int childPosition) {
        return cData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they are not unique across groups: child 0 of group 0 and
        // child 0 of group 1 both get id 0, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        ViewHolderGroup holderGroup = null;
        // A null view means no recycled row is available, so the layout is inflated and its holder
        // stored as the tag; otherwise the holder from the recycled row is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_identioty_layout, parent, false);
            holderGroup = new ViewHolderGroup();
            holderGroup.type_tv = view.findViewById(R.id.type_tv);
            view.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) view.getTag();
        }
        holderGroup.type_tv.setText(gData.get(groupPosition).getTypeDesc());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ViewHolderItem holderItem = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ideson_layout, parent, false);
            holderItem = new ViewHolderItem();

            holderItem.item_rel = view.findViewById(R.id.item_rel);
            holderItem.xuanzhong_img = view.findViewById(R.id.xuanzhong_img);
            holderItem.name_tv = view.findViewById(R.id.name_tv);
            holderItem.address = view.findViewById(R.id.address_tv);
            holderItem.dangqian_tv = view.findViewById(R.id.dangqian_tv);
            holderItem.goon_tv = view.findViewById(R.id.goon_tv);
            view.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) view.getTag();
        }
        IdentityBean.ItemsBean itemsBean = cData.get(groupPosition).get(childPosition);
        holderItem.name_tv.setText(itemsBean.getName());
        // Both branches set visibility because a recycled row keeps the state of whatever item it
        // last showed; an empty address hides the line.
        if (StringUtils.isEmpty(itemsBean.getAddress())) {
            holderItem.address.setVisibility(View.GONE);
        } else {
            holderItem.address.setVisibility(View.VISIBLE);
            holderItem.address.setText(itemsBean.getAddress());
        }

        // The current store is found by comparing the "id" string from MainApplication.mSpUtils
        // with the item's store id; that row gets the shape_10_gray_3a background with dangqian_tv
        // and xuanzhong_img shown and goon_tv hidden, while every other row gets the reverse.
        if (MainApplication.mSpUtils.getString("id").equals(itemsBean.getStoreId())) {
            holderItem.item_rel.setBackgroundResource(R.drawable.shape_10_gray_3a);
            holderItem.dangqian_tv.setVisibility(View.VISIBLE);
            holderItem.xuanzhong_img.setVisibility(View.VISIBLE);
            holderItem.goon_tv.setVisibility(View.GONE);
        } else {
            holderItem.item_rel.setBackgroundResource(R.drawable.shape_10_gray_w);
            holderItem.dangqian_tv.setVisibility(View.GONE);
            holderItem.xuanzhong_img.setVisibility(View.GONE);
            holderItem.goon_tv.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's click listener.
        return true;
    }

    private static class ViewHolderGroup {
        private TextView type_tv;

    }

    private static class ViewHolderItem {
        private RelativeLayout item_rel;
        private ImageView xuanzhong_img;
        private TextView name_tv, address;
        private TextView dangqian_tv,goon_tv;
    }
}
