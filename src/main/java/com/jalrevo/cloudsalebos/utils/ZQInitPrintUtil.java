/*
 * Wraps one static ZQPrinterSDK printer handle. getInstance creates both the wrapper and the SDK
 * object, so it must run before any other method touches prn. getConnectList lists the available
 * ports. connect opens the saved address and records success in a shared flag. The remaining
 * methods pass print, cut, cash-drawer and status calls straight to the SDK.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalrevo.cloudsalebos.RdScale.utils.Utils;
import com.zqprintersdk.ZQPrinterSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZQInitPrintUtil {
    /**
     * Public and static, so every caller shares the same handle; within this class it is created
     * only in getInstance.
     */
    public static ZQPrinterSDK prn;
    private static volatile ZQInitPrintUtil instance = null;
    /**
     * Set to true only after Prn_Connect returns 0; nothing in this class sets it back to false.
     */
    private static AtomicBoolean contentFlag = new AtomicBoolean(false);
    private Context mContext;

    public static ZQInitPrintUtil getInstance() {
        if (instance == null) {
            synchronized (AutoReplyPrintUtils.class) {
                if (instance == null) {
                    instance = new ZQInitPrintUtil();
                }
            }
        }
        // The SDK object is created on the first call, outside the lock.
        if (prn == null) {
            prn = new ZQPrinterSDK();
        }
        return instance;
    }

    /**
     * Asks the SDK for ports with argument 3 and strips the /dev/ prefix from each, adding the
     * ":115200" suffix. For example "/dev/ttyS4" becomes "ttyS4:115200". A null port list gives an
     * empty list.
     */
    public List<String> getConnectList(Context context) {
        mContext = context.getApplicationContext();
        String[] prnlist = prn.Prn_GetPortList(3, context);
        List<String> connectAddressList = new ArrayList<>();
        if (prnlist != null) {
            for (int i = 0; i < prnlist.length; i++) {
                connectAddressList.add(prnlist[i].replace("/dev/", "") + ":115200");
            }
        }
        return connectAddressList;
    }

    /**
     * Reads the saved address and sets the gb2312 character set before connecting, then logs both
     * the address and the return code. A return of 0 shows a toast and sets contentFlag. Each
     * listed negative code shows its own toast, and any other value shows nothing. Exceptions are
     * logged, not rethrown.
     */
    public void connect(Context context) {
        try {
            mContext = context.getApplicationContext();
            String address = SpHelpUtils.getComAddress();
            prn.SetCharacterSet("gb2312");
            WriteErrorLogUtils.writeErrorLog(null, null, "comAddress:" + address, "Prn_Connect 设置的地址");
            int nRet = prn.Prn_Connect(address, context);
            WriteErrorLogUtils.writeErrorLog(null, null, "nRet:" + nRet, "Prn_Connect status");
            switch (nRet) {
                case 0:
                    Utils.showToast(mContext, "连接成功");
                    contentFlag.set(true);
                    break;
                case -1:
                    Utils.showToast(mContext, "端口错误");
                    break;
                case -2:
                    Utils.showToast(mContext, "写失败");
                    break;
                case -3:
                    Utils.showToast(mContext, "读失败");
                    break;
                case -4:
                    Utils.showToast(mContext, "没有权限");
                    break;
                case -5:
                    Utils.showToast(mContext, "参数无效");
                    break;
                case -99:
                    Utils.showToast(mContext, "未知错误");
                    break;
            }
        } catch (Exception e) {
            LogUtils.e("智琦" + e.toString());
            WriteErrorLogUtils.writeErrorLog(null, null, "", "e" + e.toString());
        }
    }

    /**
     * Returns the shared flag object itself, so callers can both read it and change it.
     */
    public static AtomicBoolean getContentFlag() {
        return contentFlag;
    }

    public void openCashBox() {
        prn.Prn_OpenCashbox();
    }

    public void printText(String text) {
        prn.Prn_PrintString(text);
    }

    /**
     * Prints the text, then feeds one line.
     */
    public void printLineText(String text) {
        prn.Prn_PrintString(text);
        prn.Prn_LineFeed(1);
    }

    public void printLine(int num) {
        prn.Prn_LineFeed(num);
    }

    public void printQRCode(String http) {
        prn.Prn_PrintQRCode(0x33, http);
    }

    public void cutPaper() {
        prn.Prn_CutPaper(0x30);
    }

    public void setAlignment(int nAlignment) {
        prn.Prn_SetAlignment(nAlignment);
    }

    public void setFontSize(int nSize) {
        prn.Prn_SetFontSize(nSize);
    }

    public void setFontStyle(int nStyle) {
        prn.Prn_SetFontStyle(nStyle);
    }

    public int getStatus() {
        return prn.Prn_Status();
    }

    public void printBitmap(Bitmap bitmap, int zqsize) {
        prn.Prn_PrintBitmap(bitmap, zqsize);
    }

}
