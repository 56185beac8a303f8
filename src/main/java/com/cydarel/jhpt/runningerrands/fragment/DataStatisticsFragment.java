package com.cydarel.jhpt.runningerrands.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventCode;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.model.DataArgumentModel;

import com.google.gson.Gson;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.runningerrands.DataFragment.OtherFragment;
import com.cydarel.jhpt.runningerrands.DataFragment.OverviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿数据统计: the statistics tab MainActivity shows a store. Two pages, today's overview and the
 * other analyses, chosen by the radio tabs or by swiping. Each time the tab is shown, and each time
 * the page changes, the page on screen is handed the store with event 1044: a JSON list of one
 * DataArgumentModel whose index is the one that page answers to and whose id is this store's id.
 */
public class DataStatisticsFragment extends BaseFragment {

    /**
     * The index each page answers to in the 1044 argument: OverviewFragment 0, OtherFragment 4.
     */
    private static final int[] PAGE_INDEX = {0, 4};

    @BindView(R.id.data_rg)
    RadioGroup data_rg;
    @BindView(R.id.data_vp)
    ViewPager data_vp;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_statistics;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Cleared first so a repeated init still yields exactly two pages.
        mFragments.clear();
        // Page positions must match both PAGE_INDEX and the radio buttons' order: 0 is the
        // overview, 1 is the other analyses.
        mFragments.add(new OverviewFragment());
        mFragments.add(new OtherFragment());
        data_vp.setAdapter(new MainFragmentPagerAdapter(getChildFragmentManager(), mFragments));
        // A limit of 2 keeps both pages alive once created, so switching tabs never recreates
        // them.
        data_vp.setOffscreenPageLimit(mFragments.size());
        data_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) data_rg.getChildAt(position)).setChecked(true);
                // Checking the button calls setCurrentItem on the page already shown. That doesn't
                // fire onPageSelected again, so tab and page don't loop.
                postDataArgument(position);
            }
        });
        data_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.overview_rb:
                        // Jumps straight to the page without the scroll animation.
                        data_vp.setCurrentItem(0, false);
                        break;
                    case R.id.other_rb:
                        data_vp.setCurrentItem(1, false);
                        break;
                }
            }
        });
    }

    /**
     * Runs each time the tab becomes the one shown; the page on screen reloads for the store.
     */
    @Override
    protected void lazyLoad() {
        // The hint can arrive before the view exists; the pages aren't there to hear it then.
        if (data_vp == null) return;
        postDataArgument(data_vp.getCurrentItem());
    }

    private void postDataArgument(int position) {
        DataArgumentModel model = new DataArgumentModel();
        // Position 0 maps to index 0 and position 1 to index 4. Adding a page needs an entry in
        // PAGE_INDEX, or this index is out of bounds.
        model.setIndex(PAGE_INDEX[position]);
        model.setId(MainApplication.mSpUtils.getString("storeId"));
        List<DataArgumentModel> list = new ArrayList<>();
        list.add(model);
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_DATA, new Gson().toJson(list)));
    }
}
