/* Stand-in for twiceyuan DropdownMenu's BaseDropListAdapter: written for this project from its callers; only the members the app uses. */
package com.twiceyuan.dropdownmenu.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** A ListView adapter over a list where one row (or none, -1) is marked selected. */
public abstract class BaseDropListAdapter<D, H> extends BaseAdapter {
    private final List<D> mDatas;
    private int mSelected = -1;

    public BaseDropListAdapter(List<D> datas) {
        mDatas = datas;
    }

    protected abstract H createHolder(View view);

    protected abstract void onBindSelected(D data, H holder);

    protected abstract void onBindNormal(D data, H holder);

    protected abstract int itemLayoutId();

    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public D getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId(), parent, false);
            convertView.setTag(createHolder(convertView));
        }
        H holder = (H) convertView.getTag();
        if (position == mSelected) onBindSelected(getItem(position), holder);
        else onBindNormal(getItem(position), holder);
        return convertView;
    }
}
