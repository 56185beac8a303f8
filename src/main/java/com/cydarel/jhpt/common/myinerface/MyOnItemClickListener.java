/*
 * Callback pair: short and long presses each pass the pressed View and its int position.
 */
package com.cydarel.jhpt.common.myinerface;

import android.view.View;

public interface MyOnItemClickListener {
    void onItemClick(View view, int position);
    void onLongItemClick(View view, int position);
}
