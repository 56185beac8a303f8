/*
 * Finds the entry with the smallest distance value in a list of position and distance pairs.
 */
package com.cydarel.jhpt.common.ykutils;

import java.util.List;

/**
 * 获取当前位置
 */
public class CenterItemUtils {

    // 从列表中获取差值最小的位置
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> childList) {
        // The list must be non-empty or get(0) throws; because of "<=", ties go to the last entry,
        // so differs [5,2,2] return the third.
        CenterViewItem minCenterViewItem = childList.get(0);
        for (int i = 0; i < childList.size(); i++) {
            if (childList.get(i).differ <= minCenterViewItem.differ){
                minCenterViewItem = childList.get(i);
            }
        }

        return minCenterViewItem;
    }

    // 存放位置差值的容器
    public static class CenterViewItem {

        public int position;
        public int differ;

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }

    }
}
