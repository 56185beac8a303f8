/*
 * Supplies a ViewPager with one centered black TextView per string and uses the same string as the
 * page title. getItemPosition finds a page by its displayed text. After the list changes and the
 * pager refreshes, pages whose text is still listed move to their new index, and the rest are
 * rebuilt.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

private List<String> mDataList;

public ExamplePagerAdapter(List<String> dataList) {
        this.mDataList = dataList;
        }

@Override
public int getCount() {
        // A null list yields no pages.
        return mDataList == null ? 0 : mDataList.size();
        }

@Override
public boolean isViewFromObject(View view, Object object) {
        return view == object;
        }

@Override
public Object instantiateItem(ViewGroup container, int position) {
        TextView view = new TextView(container.getContext());
        view.setText(mDataList.get(position));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(24);
        container.addView(view);
        return view;
}

@Override
public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        }

@Override
public int getItemPosition(Object object) {
        TextView textView = (TextView) object;
        String title = textView.getText().toString();
        // Duplicate titles resolve to the first match; text no longer in the list returns
        // POSITION_NONE, so the pager destroys that page.
        int index = mDataList.indexOf(title);
        if (index >= 0) {
        return index;
        }
        return POSITION_NONE;
        }

@Override
public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
        }
}
