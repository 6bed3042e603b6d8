/*
 * Binder whose only job is to hold one IYoyoCallback under DESCRIPTOR.
 */
package cn.calmebex.yoyolib.core.aidl;

import android.os.Binder;

/**
 * 携带 IYoyoCallback 的 Binder，服务端通过 queryLocalInterface 取回回调
 */
public class IYoyoCallbackBinder extends Binder {
    public static final String DESCRIPTOR = "cn.calmebex.yoyolib.core.aidl.IYoyoCallback";

    /**
     * Until this is called, queryLocalInterface(DESCRIPTOR) on the binder finds no callback.
     */
    public void setIYoyoCallback(IYoyoCallback callback) {
        attachInterface(callback, DESCRIPTOR);
    }
}
