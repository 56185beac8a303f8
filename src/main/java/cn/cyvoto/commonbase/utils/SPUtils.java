package cn.cyvoto.commonbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file. The app keeps two: the session cache (BaseModel's sp_cache) and the
 * cache that survives a sign-out (sp_lock_cache). Missing keys read as "", 0 or false.
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context, String fileName) {
        // MODE_PRIVATE: only this app can read the file.
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, and reads see the new value at once.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A stored 0 and a missing key look the same. Use contains() or a default to tell them
        // apart.
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }
}
