/*
 * Wraps one SharedPreferences file named yoyo_sdk_config behind overloaded getValue and setValue.
 * Java picks the typed call from the static type of the default or value. Every call reopens the
 * file through App.INSTANCE, so App.INSTANCE must be set first.
 */
package com.vallaria.yoyodata.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallaria.yoyobase.App;

/**
 * SDK配置的本地存储（SharedPreferences），按值的类型存取
 */
public class CommonPref {

    private static final String NAME = "yoyo_sdk_config";

    private static final CommonPref INSTANCE = new CommonPref();

    public static CommonPref getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.INSTANCE.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /**
     * A key stored with another type throws ClassCastException. For example, setValue(key, 0)
     * stores an int, and a later getValue(key, 0L) then fails.
     */
    public boolean getValue(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public int getValue(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long getValue(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /**
     * apply updates memory at once and writes to disk in the background. A getValue right
     * afterwards sees the new value, but a crash before the write finishes can lose it.
     */
    public void setValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
