/*
 * Base pager adapter that keeps page data in the item list. The page count is the list size, and
 * subclasses read one page's data through getCurrentData.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {
    protected ArrayList<T> item;
    protected Context context;

    public BaseFragmentPagerAdapter(Context c, FragmentManager fm) {
        super(fm);
        this.item = new ArrayList();
        // The application context is stored instead of the caller's, so the adapter does not hold
        // on to an activity.
        this.context = c.getApplicationContext();
    }

    protected T getCurrentData(int position) {
        return this.item.get(position);
    }

    public int getCount() {
        return this.item.size();
    }

    public void setItemList(ArrayList<T> item) {
        // An empty list is ignored and the old items stay. Nothing notifies the pager here, so the
        // caller must do it.
        if (this.item != null && item.size() > 0) {
            this.item.clear();
            this.item.addAll(item);
        }
    }
}
