/* Stand-in for MagicIndicator's CommonNavigator: written for this project from its callers; only the members the app uses. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal tab strip built from a CommonNavigatorAdapter. In adjust mode the titles share the
 * width equally; otherwise they keep their own width and the strip scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mSkimOver;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Kept for the callers; the stand-in always moves straight from one tab to the next. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) build();
    }

    /** Called by MagicIndicator.setNavigator: builds the titles and the indicator. */
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext()) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                providePositions();
            }
        };
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            mTitles.add(title);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
        }
        IPagerIndicator indicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (indicator instanceof View) {
            mIndicator = indicator;
            // Drawn first, so a filled indicator sits behind the title text.
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdjustMode) {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mSelected >= mTitles.size()) mSelected = 0;
        onPageSelected(mSelected);
        onPageScrolled(mSelected, 0f, 0);
    }

    private void providePositions() {
        if (mIndicator == null) return;
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft();
            d.mTop = v.getTop();
            d.mRight = v.getRight();
            d.mBottom = v.getBottom();
            d.mContentLeft = d.mLeft;
            d.mContentRight = d.mRight;
            // Only a TextView title gets text bounds here, so a ClipPagerTitleView, which is a
            // plain View, reports its whole width as content and MODE_WRAP_CONTENT spans the full
            // tab; in the library that title reports its text bounds through
            // IMeasurablePagerTitleView.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                int textWidth = (int) tv.getPaint().measureText(String.valueOf(tv.getText()));
                int mid = (d.mLeft + d.mRight) / 2;
                d.mContentLeft = mid - textWidth / 2;
                d.mContentRight = mid + textWidth / 2;
            }
            list.add(d);
        }
        mIndicator.onPositionDataProvide(list);
    }

    public void onPageSelected(int position) {
        mSelected = position;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) mTitles.get(i).onSelected(i, count);
            else mTitles.get(i).onDeselected(i, count);
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        // The stub centres the selected title only when a page is selected, posted so the title
        // has been laid out; the library instead scrolls the strip while the swipe runs in
        // onPageScrolled, around an adjustable pivot.
        if (mScrollView != null && position >= 0 && position < mTitleContainer.getChildCount()) {
            final View v = mTitleContainer.getChildAt(position);
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo((v.getLeft() + v.getRight()) / 2 - mScrollView.getWidth() / 2, 0);
                }
            });
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position < 0 || position >= count) return;
        // The direction passed to onLeave and onEnter is always true here, whatever way the user
        // swipes; the library works out whether the scroll runs left to right from the change in
        // position and offset.
        if (positionOffset > 0f && position + 1 < count) {
            mTitles.get(position).onLeave(position, count, positionOffset, true);
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        } else if (positionOffset == 0f) {
            for (int i = 0; i < count; i++) {
                if (i == position) mTitles.get(i).onEnter(i, count, 1f, true);
                else mTitles.get(i).onLeave(i, count, 1f, true);
            }
        }
    }
}
