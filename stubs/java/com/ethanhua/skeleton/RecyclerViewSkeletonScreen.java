/* Stand-in for Skeleton's RecyclerViewSkeletonScreen: written for this project from its callers; only the members the app uses. */
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * While shown, the list holds `count` copies of the placeholder row layout instead of its real
 * adapter; hide() puts the real adapter back. Shimmer settings are accepted but not animated.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final PlaceholderAdapter mSkeletonAdapter;
    private boolean mShown;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new PlaceholderAdapter(builder.mItemLayout, builder.mCount);
    }

    void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        mShown = true;
    }

    @Override
    public void hide() {
        if (!mShown) return;
        mShown = false;
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayout;
        private final int mCount;

        PlaceholderAdapter(int layout, int count) {
            mLayout = layout;
            mCount = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mLayout == 0 ? 0 : mCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mCount = 10;
        private int mItemLayout;

        Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /** The real adapter that hide() restores. */
        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /**
         * This stub ignores the argument, as angle and duration also do, so the placeholder rows
         * never animate, unlike Skeleton, where shimmer(true) runs a timed shimmer over each
         * placeholder row.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike Skeleton, where frozen(true) freezes the
         * RecyclerView's layout while the placeholder is shown and unfreezes it on hide.
         */
        public Builder frozen(boolean frozen) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        /** The placeholder row layout. */
        public Builder load(int skeletonLayoutResID) {
            mItemLayout = skeletonLayoutResID;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
