package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import com.landicorp.financekit.cashbox.ICashBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @ 功能: 联迪打印机专用
 */

public class LianDiPrintUtil {

    private static String encoding = "gb2312";
    private LandiPrinter printer;
    private BaseActivity context;
    private static LianDiPrintUtil instance;
    private ICashBox cashBox;


    public LianDiPrintUtil(BaseActivity activity, LandiPrinter printer) {
        context = activity;
        this.printer = printer;
    }

    public LianDiPrintUtil(BaseActivity activity) {
        context = activity;
    }

    /**
     * Only the first call's activity is kept; later calls get the same instance whatever activity
     * they pass. The instance is built with the one-argument constructor, so it holds no printer.
     */
    public static LianDiPrintUtil getInstance(BaseActivity activity) {
        if (instance == null) {
            synchronized (LianDiPrintUtil.class) {
                if (instance == null) {
                    instance = new LianDiPrintUtil(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before any print that opens the drawer; until then drawer requests do
     * nothing.
     */
    public void setCashBox(ICashBox cashBox){
        this.cashBox=cashBox;
    }

    /**
     * Test page: logs printer state, then queues text, mixed text, barcode, QR code, image and the
     * three text sizes, and prints them with one cut.
     */
    private void startPrint() throws Exception {

        LogUtils.e("printer.getStatus():" + printer.getStatus());
        LogUtils.e("printer.exist():" + printer.exist());
        LogUtils.e("printer.getValidWidth():" + printer.getValidWidth());

        // Format settings apply to the text added after them, so they are set before each addText
        // that needs them.
        printer.setAscFormat(0, 3); //设置asc字体
        printer.setHzFormat(0, 1);//设置hz字体
        printer.setSpace(0, 0); //设置字间距参数
        printer.setPrintFormat(18688, 0x55);

        printer.addText("联迪 LANDI landi", 0);
        addMixText();

        Bundle param = new Bundle();
        param.putInt("unitWidth", 2);
        param.putInt("align", 2);
        param.putInt("codeHeight", 48);
        printer.addBarCode("12344578999", param);

        Bundle param1 = new Bundle();
        param1.putInt("imageHeight", 240);
        param1.putInt("align", 2);
        param1.putInt("ecLevel", 0);
        printer.addQrCode("二维码123445", param1);


        addImage();

        // Only the line added between startUnderline and endUnderline is underlined.
        printer.startUnderline();
        printer.setHzFormat(0, 1);
        printer.setAscFormat(0, 3);//设置asc字体
        printer.setSpace(0, 0);
        printer.addText("中号字体 MIDDLE middle", 2);
        printer.endUnderline();

        printer.setHzFormat(4, 0);
        printer.setAscFormat(5, 2); //设置asc字体
        printer.addText("大号字体 BIG big", 1);

        printer.setHzFormat(4, 1);
        printer.setAscFormat(5, 3); //设置asc字体
        printer.addText("特大字体 Large large", 1);

        printer.feedPix(60);
        printer.cutPaper();

        printer.startPrint(new OnPrintResultListener.Stub() {
            @Override
            public void onFinish() throws RemoteException {

            }

            @Override
            public void onError(int i) throws RemoteException {

            }
        });
    }



    /***
     * 打印一级标题
     */
    private void printHead(LandiPrinter lp) {
        //打印一级标题
        String storename = (String) SharedPreferencesUtils.get("store_name_set", "");
        // Store name lookup order: "store_name_set", then "storename_ser", then the current store
        // name from SpHelpUtils.
        if (TextUtils.isEmpty(storename)) {
            storename = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storename)) {
            storename = SpHelpUtils.getCurrentStoreName();
        }
        try {
            lp.addText(storename, 2);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds 60 pixels and cuts before starting, so each ticket ends with its own cut. Errors are
     * only logged, so callers go on to open the drawer even if printing failed.
     */
    private void endPrint() {
        try {
            printer.feedPix(60);
            printer.cutPaper();

            // The result callbacks do nothing, so print success or failure never reaches the
            // caller.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {

                }

                @Override
                public void onError(int i) throws RemoteException {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印储值凭证
     */
    public void printAddVipTicket(final MemberBean bean, final String recharge, final String presentation_amout, final String payname, final String time, final int num) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without a printer the ticket is dropped; no retry is made.
                if (printer == null) {
                    ToastUtils.showMessage("初始化打印机失败");
                    return;
                }
                try {
                    // Prints num separate tickets, each fed, cut and sent on its own; the drawer
                    // is asked to open once per copy. A num of zero or less prints nothing.
                    for (int i = 0; i < num; i++) {
                        // The heading format is set again on every copy because the body lines
                        // below switch to the small format, which would otherwise carry into the
                        // next copy's heading.
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2); //设置asc字体
                        printHead(printer);
                        printer.addText("储值卡充值凭证", 2);

                        String PRIVATE_PROTECTION = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = bean.getVipno();
                        // Masking applies only when the stored flag is exactly "1"; the default
                        // "0" or any other value prints the full card number.
                        if ("1".equals(PRIVATE_PROTECTION)) {
                            if (vipno.length() < 4) {
                                String starts = "";
                                for (int j = 0; j < vipno.length(); j++) {
                                    starts += "*";
                                }
                                vipno = starts;
                            } else {
                                // Masking keeps the same length. 4 to 6 characters lose the last
                                // three, so "12345" prints as "12***"; longer numbers lose the
                                // last four, so "12345678" prints as "1234****". Under 4
                                // characters every character becomes "*". A null card number
                                // throws here and the whole ticket is skipped.
                                if (vipno.length() >= 4 && vipno.length() <= 6) {
                                    vipno = vipno.substring(0, vipno.length() - 3) + "***";
                                } else {
                                    vipno = vipno.substring(0, vipno.length() - 4) + "****";
                                }
                            }
                        }
                        //小票打印内容
                        printer.setHzFormat(0, 1);
                        printer.setAscFormat(0, 3); //设置asc字体
                        printer.addText("卡  号:" + vipno, 0);
                        printer.addText("持卡人:" + bean.getVipname(), 0);
                        printer.addText("充值金额:" + recharge, 0);
                        printer.addText("赠送金额:" + presentation_amout, 0);
                        // The printed balance is the member's current money plus recharge plus
                        // bonus, e.g. 100 + 50 + 10 = 160. A recharge or bonus string that is not
                        // a number throws here, and the catch below drops this copy and all later
                        // ones.
                        double totalMoney = CalcUtils.add(CalcUtils.add(bean.getNowmoney(), Double.parseDouble(recharge)), Double.parseDouble(presentation_amout));
                        printer.addText("储值余额:" + totalMoney, 0);
                        printer.addText("付款方式:" + payname, 0);
                        printer.addText("操作日期:" + time, 0);
                        printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                        // Blank lines before the feed and cut leave space under the last line.
                        printer.addText("\n\n\n\n", 0);

                        endPrint();
                        kickOutDrawerV2(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 打印会员积分凭证
     * 用于会员冲减积分打印
     */
    public void printOffsetPoint(final MemberBean bean, final String changepoint, final String optime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2); //设置asc字体
                    printHead(printer);
                    printer.addText("会员冲减积分凭证", 2);

                    String PRIVATE_PROTECTION = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = bean.getVipno();
                    if ("1".equals(PRIVATE_PROTECTION)) {
                        if (vipno.length() < 4) {
                            String starts = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                starts += "*";
                            }
                            vipno = starts;
                        } else {
                            if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                    }
                    //小票打印内容
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3); //设置asc字体
                    printer.addText("卡  号:" + vipno, 0);
                    printer.addText("持卡人:" + bean.getVipname(), 0);
                    printer.addText("冲减积分:" + changepoint, 0);
                    printer.addText("当前积分:" + bean.getNowpoint(), 0);
                    printer.addText("操作日期:" + optime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Bitmap转Inputstream
     */
    public InputStream Bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses at JPEG quality 100 into memory; JPEG keeps no alpha channel, so transparent
        // areas do not survive.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        InputStream is = new ByteArrayInputStream(baos.toByteArray());
        return is;
    }

    /**
     * Reads until end of stream, 1024 bytes at a time. The stream is not closed here; the caller
     * still owns it.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toByteArray();
    }


    private void addMixText() throws Exception {
        List<Bundle> list = new ArrayList<>();

        // The first segment carries no format keys, so it prints in the current format; the second
        // sets its own scale and size.
        Bundle one = new Bundle();
        one.putString("text", "默认：");
        list.add(one);

        Bundle two = new Bundle();
        two.putString("text", "自定义 大号");
        two.putInt("hzScale", 4);//--设置字体大小
        two.putInt("hzSize", 0);
        two.putInt("ascScale", 5);//--设置字体大小
        two.putInt("ascSize", 3);
        list.add(two);

        printer.addMixText(list, 0);

    }

    /**
     * 调用钱箱
     */
    public void kickOutDrawerV2(BaseActivity activity) {
        // Opens the cash box on an io thread and delivers the result on the main thread, dropped
        // once the given activity is destroyed.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // With no cash box set, the observable emits nothing and never completes. A
            // RemoteException is only logged and is not passed on as an error.
            if (cashBox != null) {
                try {
                    cashBox.openBox();
                    e.onNext("");
                    e.onComplete();
                }catch (RemoteException re){
                    re.printStackTrace();
                }
                }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    public void printConvertPoint2Money(final MemberBean bean, final String changepoint, final String changemoney, final String optime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2); //设置asc字体
                    printHead(printer);
                    printer.addText("会员积分兑换储值凭证", 2);

                    String PRIVATE_PROTECTION = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = bean.getVipno();
                    if ("1".equals(PRIVATE_PROTECTION)) {
                        if (vipno.length() < 4) {
                            String starts = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                starts += "*";
                            }
                            vipno = starts;
                        } else {
                            if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                    }

                    //小票打印内容
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3); //设置asc字体
                    printer.addText("卡  号:" + vipno, 0);
                    printer.addText("持卡人:" + bean.getVipname(), 0);
                    printer.addText("使用积分:" + changepoint, 0);
                    printer.addText("兑换储值:" + changemoney, 0);
                    // Unlike the recharge slip, this prints the member's stored balance as-is,
                    // with nothing added.
                    printer.addText("储值余额:" + bean.getNowmoney(), 0);
                    printer.addText("充值日期:" + optime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printAddvipcard(final MemberBean bean, final String payname, final String money, final String optime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2); //设置asc字体
                    printHead(printer);
                    printer.addText("会员发行凭证", 2);
                    String PRIVATE_PROTECTION = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = bean.getVipno();
                    if ("1".equals(PRIVATE_PROTECTION)) {
                        if (vipno.length() < 4) {
                            String starts = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                starts += "*";
                            }
                            vipno = starts;
                        } else {
                            if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                    }

                    //小票打印内容
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3); //设置asc字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + bean.getVipname(), 0);
                    printer.addText("联系电话:" + bean.getMobile(), 0);
                    printer.addText("发行日期:" + optime, 0);
                    printer.addText("付款方式:" + payname, 0);
                    printer.addText("收款金额:" + money, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                    kickOutDrawerV2(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void printMidwayDrawings(final String money, final String optime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2); //设置asc字体
                    printHead(printer);
                    printer.addText("中途提款凭证", 2);
                    //小票打印内容
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3); //设置asc字体
                    printer.addText("设备号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("提款金额:" + money, 0);
                    printer.addText("提款日期:" + optime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    // Both operator and withdrawer are the current user.
                    printer.addText("提款人:" + SpHelpUtils.getCurrentUserName(), 0);

                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                    kickOutDrawerV2(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
