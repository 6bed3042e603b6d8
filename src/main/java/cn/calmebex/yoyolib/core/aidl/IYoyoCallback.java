/*
 * skuSyncMapRuleV2 in YoYoAidlImpl reports each sync result through callMapSkuSyncStatusV2 with
 * the caller's uid.
 */
package cn.calmebex.yoyolib.core.aidl;

import android.os.IInterface;

/**
 * 相机服务回调给SDK：商品同步结果与模型状态异常
 */
public interface IYoyoCallback extends IInterface {
    void callMapSkuSyncStatus(int status);

    void callMapSkuSyncStatusV2(String uid, int status);

    void callSoModelStatusError();
}
