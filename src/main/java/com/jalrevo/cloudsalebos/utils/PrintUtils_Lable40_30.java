/*
 * Prints a sale item label through the printer library's native calls on a printer handle chosen
 * from saved settings. printLabelType runs setPrintLabel on an IO thread and only logs the
 * outcome, so callers get no result back. setPrintLabel sets up the printer and prints a header
 * through printHead, which gives an optional logo and a padded store name. It then prints the
 * memo, the product name and the memodata lines, and ends with a beep and a half cut. Printer
 * setup calls are skipped when the saved printer name equals the literal checked in printHead and
 * setPrintLabel.
 */
package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;
import com.sun.jna.WString;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

public class PrintUtils_Lable40_30 {
    /**
     * Used only to measure the byte length of text in getSpaceInfo.
     */
    private static String encoding = "gb2312";

    private static void printHead(Pointer pointer){
        String bitmapPath = (String) SharedPreferencesUtils.get("head_logo", "");
        // The logo prints only when a path is saved, the printer name differs from the literal,
        // and the image file loads.
        if (!"群索".equals(SpHelpUtils.getPrinterName())&&!TextUtils.isEmpty(bitmapPath)){
            Bitmap bitmap = TestUtils.getImageFromFile(bitmapPath);
            if (bitmap!=null){
            int width =bitmap.getWidth();
            int height =bitmap.getHeight();
            //宽度超过192时按比例缩放
            if (width>192){
              // Wider images are scaled to width 192 with the aspect ratio kept: 384x200 gives t
              // of about 0.52 and a height of (int)(192*t) = 100.
              double t=((double) height)/width;
              height=(int)(192*t);
              width=192;
            }

            printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("\r\n"));
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetAlignment(pointer, 1);

            printerlibs_caysnpos.CaysnPos_PrintRasterImage_Helper.CaysnPos_PrintRasterImageFromBitmap(pointer, width, height, bitmap, 0);
            //换行
            printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("\r\n"));
            }
        }
        // The store name falls back from store_name_set to storename_ser and then to the current
        // store name.
        String storeName = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storeName)){
            storeName= (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storeName)){
            storeName= SpHelpUtils.getCurrentStoreName();
        }
        // Padding is computed from the first half of the name: for a four-character Chinese name
        // the half is 2 characters, 4 bytes in gb2312, so 12 spaces come before the full name.
        String spaceInfo = getSpaceInfo(storeName.substring(0,storeName.length()/2),16);
        printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString(spaceInfo+storeName+"\r\n"));
    }
    /**
     *   按 gb2312 字节长度计算补齐到指定宽度所需的空格
     */
    public static String getSpaceInfo(String storeName,int repeats){
       // 实际占用长度 然后补齐长度
        String resultStr="";
        if (storeName==null){
            storeName="";
        }
        int count = 0;
        byte[] bytes = null;
        try {
            bytes = storeName.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        // If gb2312 is unavailable, bytes stays null and count stays 0, so no padding is returned;
        // text whose byte length reaches repeats also gets none.
        if (bytes != null) {
            count = repeats - bytes.length;
        }
        for (int j=0;j<count;j++){
            resultStr+=" ";
        }
        return resultStr;
    }
    /**
     *  标签打印
     * @param activity
     * @param saleDetail
     * @param memo
     */
    public static void printLabelType(BaseActivity activity,SaleDetailBean saleDetail,String memo){
        // setPrintLabel runs on an IO scheduler and its result is observed on the main thread; the
        // subscription ends when the activity is destroyed.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            setPrintLabel(saleDetail, memo);
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Reached after setPrintLabel returns, including when it returned early
                        // without a printer, because the emitter always calls onNext.
                        LogUtils.e("标签打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("标签打印失败");
                    }
                });
    }
    /**
     * Synchronized on the class, so two label jobs never interleave their commands.
     */
    private synchronized static void setPrintLabel(SaleDetailBean saleDetail, String memo){
        String printTypeSP = SpHelpUtils.getPrintType();
        Pointer pointer=null;
        // Print type 1 uses getUSBInstance and type 2 uses getBTInstance. Any other value leaves
        // pointer null, and since JNA's Pointer.NULL is null, the method then returns without
        // printing.
        switch (printTypeSP){
            case "1":
                pointer = InitPrintUtil.getUSBInstance();
                break;
            case "2":
                pointer= InitPrintUtil.getBTInstance();
                break;
        }
        if (pointer==Pointer.NULL){
            return;
        }
        if (!"群索".equals(SpHelpUtils.getPrinterName())){
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(pointer);
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetMultiByteMode(pointer);
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetMultiByteEncoding(pointer, 0);
            // Bold and a text scale of (0,1) apply to the header only.
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetTextBold(pointer,1);
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetTextScale(pointer,0,1);
        }
        printHead(pointer);

        // Undoes the header's scale, alignment and bold so the detail lines print plain.
        if (!"群索".equals(SpHelpUtils.getPrinterName())){
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetTextScale(pointer,0,0);
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetAlignment(pointer, 0);
            printerlibs_caysnpos.INSTANCE.CaysnPos_SetTextBold(pointer,0);
        }
        //换行
        printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("\r\n"));

        //桌号
        printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("桌号:"+memo+"\r\n"));
        //名称
        printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("名称:"+ saleDetail.getProductname()+"\r\n"));
        printerlibs_caysnpos.INSTANCE.CaysnPos_PrintTextInGBKW(pointer,new WString("口味:"+saleDetail.getMemodata()+"\r\n"));

        //蜂鸣
        printerlibs_caysnpos.INSTANCE.CaysnPos_Beep(pointer,3,300);
        //走纸并半切
        printerlibs_caysnpos.INSTANCE.CaysnPos_FeedAndHalfCutPaper(pointer);
    }

    /**
     * Maps the result of CaysnPos_QueryPrintResult, called with a timeout argument of 30000, to a
     * message. A t of 0 skips the query and returns "Print failed", as does any code not listed.
     */
    public String checkPrintStatus(Pointer pointer,int t){
        String strStatus="Print failed";
        if( t!=0 ) {
            t = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrintResult(pointer,30000);
            switch(t)	{
                case -2:
                    strStatus = "Write failed";
                    break;
                case -3:
                    strStatus = "Read failed";
                    break;
                case -1:
                    strStatus = "Port closed";
                    break;
                case 0:
                    strStatus = "Print success";
                    break;
                case -102:
                    strStatus = "Printer offline";
                    break;
                case -103:
                    strStatus = "No paper";
                    break;
            }
        }
        return strStatus;
    }
}
