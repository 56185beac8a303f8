/* General helpers of the common library: written for this project from its callers. */
package cn.cyvoto.commonbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

public class Utils {
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Static, so one time is shared by every caller: a tap on one button blocks a tap on another
     * for a second.
     */
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted click (the click may go on),
     * false for a repeated tap within that second.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // E.g. last accepted at 1000ms: a tap at 1800 is refused and does not move the time, and a
        // tap at 2000 passes.
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static int dp2px(float dp) {
        // Uses the system density, and +0.5 rounds, e.g. 10dp at 2.75 gives 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The app's version name, "" when it cannot be read. */
    public static String packageName(Context context) {
        try {
            // Despite the name this is the version name, which is null if the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Draws the view as it is laid out (measured first if it has no size yet) into a bitmap. */
    public static Bitmap loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED lets the view take the size it wants, which is then laid out at 0,0.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1px, since createBitmap rejects a zero width or height.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Keeps the view disabled while counting down, showing e.g. "确定(3s)", then shows finishText
     * and enables it.
     */
    public static void startCountDownTimer(final TextView view, long millis, long interval, final String finishText) {
        view.setEnabled(false);
        // Shown before the first tick, e.g. 60000ms shows 60s.
        view.setText(finishText + "(" + (millis / 1000) + "s)");
        new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400ms left shows 3s and 0s never appears before onFinish.
                view.setText(finishText + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                view.setText(finishText);
                view.setEnabled(true);
            }
        }.start();
    }

    /** Starts the activity with each pair as an intent extra (key, value). */
    @SafeVarargs
    public static void startActivityWithExtras(Context context, Class<?> cls, Pair<String, ?>... extras) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        for (Pair<String, ?> extra : extras) {
            Object value = extra.second;
            String key = extra.first;
            if (value == null) {
                // A null value is stored as a null String under its key.
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                // Parcelable is checked before Serializable, so a value that is both goes as
                // Parcelable. String comes first for the same reason.
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type arrives as its toString() text.
                bundle.putString(key, value.toString());
            }
        }
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
