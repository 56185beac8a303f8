/* JudgeHasOrderUtils: written for this project from its one caller (OrderFragment, which only creates it). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;

/**
 * Made by the Orders tab when it first loads, with the tab's activity; the tab calls nothing on it,
 * so it only keeps that context.
 */
public class JudgeHasOrderUtils {
    /**
     * Holds the Orders tab's activity for as long as this object lives.
     */
    private final Context context;

    public JudgeHasOrderUtils(Context context) {
        this.context = context;
    }
}
