/*
 * Holds one Bluetooth printer connection in a static pointer, opened with the address stored
 * through SpHelpUtils. getBTInstance opens it lazily and reuses it on later calls, while
 * setBTInstance closes any held connection and opens a fresh one. Both methods show a toast when
 * no address is saved and, after a successful open, query the printer's status with a timeout of
 * 3000. When the printer reports offline, the reasons found are joined into one toast posted to
 * the main thread. Failures are reported only through toasts, never through exceptions.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;

/**
 * <p>Title:BTPrintUtil </p>
 * <p>Description: 蓝牙打印</p>
 */
public class BTPrintUtil {

    //申明一个Pointer指针类型的变量
    private static Pointer instance;

    /**
     * Returns the cached pointer; with no saved address it only shows a toast and returns whatever
     * is stored, which is null if nothing was opened before.
     */
    public static Pointer getBTInstance() {
        String btAddress = SpHelpUtils.getBTAddress();
        // TextUtils.isEmpty is true for both null and "", so an unsaved address takes this branch.
        if (TextUtils.isEmpty(btAddress) || btAddress.length() <= 0) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            // In JNA Pointer.NULL is null, so a failed open leaves instance null and the next call
            // tries again; unlike setBTInstance, no toast reports that failure here.
            if (instance == null) {
                instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenBT2ByConnectA(btAddress);
                String toastMsg = "";

                if (instance != Pointer.NULL) {
                    //获取打印机状态
                    long printerStatusFlags = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    // A failed query builds no message and shows no toast, but the open pointer
                    // stays cached and is returned.
                    if (!printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(printerStatusFlags)) {
                        // Detail flags are examined only for an offline printer, so an online one
                        // leaves toastMsg empty. For example, offline with cover up and no paper
                        // yields "Printer offline\r\nCover up\r\nNo paper\r\n".
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(printerStatusFlags))//打印机在脱机状态
                        {
                            toastMsg += "Printer offline\r\n";
                            //检查打印机是否盖子开开了
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(printerStatusFlags)) {
                                toastMsg += "Cover up\r\n";
                            }
                            //检查打印机是否缺纸
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(printerStatusFlags)) {
                                toastMsg += "No paper\r\n";
                            }
                            //检查打印机是否有未知错误
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(printerStatusFlags)) {
                                toastMsg += "Error occured\r\n";
                            }
                            //检查打印机切刀是否出错
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(printerStatusFlags)) {
                                toastMsg += "Cutter error\r\n";
                            }
                            //检查打印机是否有无法恢复的错误
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(printerStatusFlags)) {
                                toastMsg += "Unrecoverable error\r\n";
                            }
                            //检查打印机温度或电压是否超出范围
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(printerStatusFlags)) {
                                toastMsg += "Degree or voltage overrange\r\n";
                            }
                        }

                    }
                }


                // toastMsg is reassigned above, so it is copied to a final local that the
                // anonymous Runnable can capture.
                if (!TextUtils.isEmpty(toastMsg)) {
                    final String finalToastMsg = toastMsg;
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalToastMsg);
                        }
                    });
                }
            }
        }
        return instance;
    }


    /**
     * Any held connection is closed and nulled first, so even when no address is saved the old
     * pointer is released and instance stays null.
     */
    public static void setBTInstance() {
        if (instance != null) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            instance = null;
        }
        String btAddress = SpHelpUtils.getBTAddress();
        if (TextUtils.isEmpty(btAddress) || btAddress.length() <= 0) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            // Opens without checking for a cached pointer, because the one held before was closed
            // just above; the result overwrites instance.
            instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenBT2ByConnectA(btAddress);
            String toastMsg = "";

            // The same offline check as getBTInstance follows, with the same 3000 timeout and the
            // same message lines.
            if (instance != Pointer.NULL) {
                //获取打印机状态
                long printerStatusFlags = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                if (!printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(printerStatusFlags)) {
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(printerStatusFlags))//打印机在脱机状态
                    {
                        toastMsg += "Printer offline\r\n";
                        //检查打印机是否盖子开开了
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(printerStatusFlags)) {
                            toastMsg += "Cover up\r\n";
                        }
                        //检查打印机是否缺纸
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(printerStatusFlags)) {
                            toastMsg += "No paper\r\n";
                        }
                        //检查打印机是否有未知错误
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(printerStatusFlags)) {
                            toastMsg += "Error occured\r\n";
                        }
                        //检查打印机切刀是否出错
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(printerStatusFlags)) {
                            toastMsg += "Cutter error\r\n";
                        }
                        //检查打印机是否有无法恢复的错误
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(printerStatusFlags)) {
                            toastMsg += "Unrecoverable error\r\n";
                        }
                        //检查打印机温度或电压是否超出范围
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(printerStatusFlags)) {
                            toastMsg += "Degree or voltage overrange\r\n";
                        }
                    }
                }
            } else {
                // Only this method reports a failed open, and its toast then carries just this
                // line.
                toastMsg += "初始化打印机失败\r\n";
            }
            // Shows nothing for an online printer or a failed query, because toastMsg is still
            // empty then.
            if (!TextUtils.isEmpty(toastMsg)) {
                final String finalToastMsg = toastMsg;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalToastMsg);
                    }
                });
            }
        }
    }
}
