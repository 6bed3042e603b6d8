/*
 * Keeps one process-wide StringBuilder behind a lazily created singleton; callers append log text
 * to it and later discard it.
 */
package com.jalrevo.cloudsalebos.utils;

public class WriteLogUtils {
    private static WriteLogUtils instance;

    private StringBuilder sb;

    private WriteLogUtils() {
    }

    // 双重检查加锁获取单例
    public static WriteLogUtils getInstance() {
        if (instance == null) {
            synchronized (WriteLogUtils.class) {
                if (instance == null) {
                    instance = new WriteLogUtils();
                }
            }
        }
        return instance;
    }

    public StringBuilder get() {
        if (sb == null) {
            sb = new StringBuilder();
        }
        return sb;
    }

    public void clear() {
        // Dropping the builder means the next call to get starts from an empty one.
        if (sb != null) {
            sb = null;
        }
    }
}
