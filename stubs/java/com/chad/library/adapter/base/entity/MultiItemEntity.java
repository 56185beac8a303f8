/* Stand-in for BaseRecyclerViewAdapterHelper 2.x: written for this project from its callers; only the members the app uses. */
package com.chad.library.adapter.base.entity;

/** A row that tells a BaseMultiItemQuickAdapter which of its registered layouts it uses. */
public interface MultiItemEntity {
    int getItemType();
}
