package com.cydarel.jhpt.common.ykutils;

import android.os.Bundle;

import cn.cyvoto.commonbase.base.BaseFragment;

/**
 * Base of the pages of a ViewPager that want to know when the user sees them. The page's layout is
 * getLayoutID() and init() runs once its views are bound. The first time the page is shown
 * onFirstUserVisible runs, and onUserVisible on every later showing; onFirstUserInvisible and
 * onUserInvisible likewise when it is hidden. Changes of the hint that arrive before the view
 * exists are held until it does.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * The flags belong to this fragment instance, so a recreated fragment gets its first-visible
     * call again.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isViewReady;

    protected abstract int getLayoutID();

    protected abstract void init();

    @Override
    public int getLayoutResId() {
        return getLayoutID();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The saved state is not passed on to subclasses.
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the check below, or that onVisible call would be dropped.
        isViewReady = true;
        // A page that is already the one shown gets its first-visible call here.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    protected void onVisible() {
        // Calls made before onActivityCreated are dropped here; onActivityCreated only replays the
        // visible state.
        if (!isViewReady) return;
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    protected void onInvisible() {
        if (!isViewReady) return;
        if (isFirstInvisible) {
            isFirstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }

    /**
     * Left empty; loading belongs in onFirstUserVisible.
     */
    @Override
    protected void lazyLoad() {
    }

    public void onFirstUserVisible() {
    }

    public void onUserVisible() {
    }

    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }
}
