/*
 * Process-wide singleton that passes one object from a saver to a later reader, holding it both
 * strongly and through a weak reference under a single fixed key.
 */
package com.jalrevo.cloudsalebos.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 大对象数据传递工具
 */
public class IntentLargeDataUtil {
    private Map<String,WeakReference<Object>> map=new HashMap<>();
    private static IntentLargeDataUtil instance;
    private static String KEY="IntentLargeDataUtil";

    public static IntentLargeDataUtil getInstance() {
        if (instance == null)
            synchronized (IntentLargeDataUtil.class) {
                if (instance == null) {
                    instance = new IntentLargeDataUtil();
                }
            }
        return instance;
    }

    private Object data;

    public void saveData(Object o){
        // The strong field keeps the object reachable, so the weak reference is not cleared before
        // the next saveData replaces both.
        data = o;
        map.put(KEY,new WeakReference<>(o));
    }

    /**
     * Returns the last saved object, and throws NullPointerException if saveData was never called.
     */
    public Object getData(){
       return map.get(KEY).get();
    }

}
