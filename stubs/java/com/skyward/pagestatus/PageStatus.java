/* Stand-in for com.skyward.pagestatus: written for this project from its callers; only the members the app uses. */
package com.skyward.pagestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Container that shows its children on success and otherwise covers them with a message.
 * Codes: 1 loading, 2 success, 3 network error (tap to retry), 4 empty.
 */
public class PageStatus extends FrameLayout {
    private final TextView message;
    private OnRetryListener onRetryListener;
    private int status = 2;

    public PageStatus(Context context) {
        this(context, null);
    }

    public PageStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setBackgroundColor(0xFFFFFFFF);
        message.setClickable(true);
        message.setVisibility(GONE);
        message.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 3 && onRetryListener != null) onRetryListener.retry(v);
            }
        });
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.onRetryListener = listener;
    }

    public void setPageStatus(int status) {
        this.status = status;
        if (message.getParent() == null) addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        message.bringToFront();
        message.setVisibility(status == 2 ? GONE : VISIBLE);
        if (status == 1) message.setText("加载中…");
        else if (status == 3) message.setText("网络错误，点击重试");
        else if (status == 4) message.setText("暂无数据");
    }
}
