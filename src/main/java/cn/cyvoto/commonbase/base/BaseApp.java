package cn.cyvoto.commonbase.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.cyvoto.commonbase.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base of the common library: holds the per-app settings (baseModel), the session cache
 * and the list of open screens.
 */
public class BaseApp extends Application {
    /**
     * Settings read by the network layer. API reads it once, on its first use, so a change of base
     * URL must happen before any request is built.
     */
    public static BaseModel baseModel = new BaseModel();
    public static SPUtils mSpUtils;
    private static BaseApp application;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // baseModel's sp_cache is read here, so the session file name must be set before this
        // runs.
        mSpUtils = new SPUtils(this, baseModel.getSp_cache());
    }

    public static BaseApp getApplication() {
        return application;
    }

    public void addActivity(Activity activity) {
        // Each screen is held once, even if it is added again.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // An activity already finishing is not finished twice, so this may be called from its own
        // finish path.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removal during the loop cannot break it.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 退出应用
     */
    public void exitApp(Context context) {
        // Only the tracked screens are closed. The process keeps running, and context is not used.
        finishAllActivity();
    }
}
