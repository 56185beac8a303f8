/*
 * Supplies a ViewPager with fragments from a fixed list, optionally titled from a second list read
 * at the same indexes.
 */
package com.cydarel.jhpt.agency.adatper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * FragmentPagerAdapter 适配器
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;
    /**
     * Null when the two-argument constructor is used, so getPageTitle then returns null; when
     * given, it must be at least as long as mList or getPageTitle throws for the extra pages.
     */
    private List<String> mTitle;

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> title) {
        super(fm);
        mList = list;
        mTitle = title;
    }

    @Override
    public Fragment getItem(int position) {
        // A null fragment list also makes getCount return 0.
        if(mList == null){
            return null;
        }
        return mList.get(position);
    }

    @Override
    public int getCount() {
        if(mList == null){
            return 0;
        }
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(mTitle == null){
            return null;
        }
        return mTitle.get(position);
    }
}
