/*
 * Builds receipts for a point-of-sale printer and sends each one to the PosPrinter held in
 * printerService. Every receipt method first asks the printer for its roll-paper status. It then
 * writes ESCUtil alignment, size and bold commands and GB18030-encoded text into a
 * ByteArrayOutputStream, and passes the finished bytes to WriteData in one call. Most methods do
 * this on a new Thread; the sale slip, the pre-sale slip and the drawer kick run through an RxJava
 * Observable on the io scheduler, bound to a BaseActivity's lifecycle. Columns are aligned by
 * getSpaceInfo, which counts one column per GB2312 byte.
 */
package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance shares a single printerService and one title size across all print calls. Each call
 * runs on its own thread or io worker, so two calls made back to back proceed independently and
 * nothing in this class orders their WriteData calls.
 */
public class JiaYiPrintUtils_58 {

    /**
     * Log tag used only by print(); the other methods report through ToastUtils, LogUtils or
     * printStackTrace.
     */
    private static final String TAG = "JiaYiPrintUtils";
    /**
     * ESC命令
     */
    private static final byte ESC = 0x1B;//Esc
    /**
     * Charset used only by getSpaceInfo to measure width, while receipt text is encoded as
     * GB18030. Both charsets encode ASCII as one byte and GB2312 Chinese characters as two, so for
     * such text the measured width matches the bytes sent.
     */
    private static String encoding = "gb2312";

    private Context context;
    /**
     * Printer handle used by every instance method; it is set only in the constructor here, so all
     * threads started by this object write to the same device.
     */
    public PosPrinter printerService;

    /**
     * Text size passed to ESCUtil.setTextSize for every receipt title. Each title block resets the
     * size to 0 before the body, so changing this value changes only the header lines of every
     * receipt at once.
     */
    int fontsizeTitleV58 = 4;

    public JiaYiPrintUtils_58(Context context, PosPrinter printer_service) {
        // Both references are stored as given; nothing is opened, checked or queried until a print
        // method runs.
        this.context = context;
        this.printerService = printer_service;
    }


    public void print(List<ProductBean> goodsList, final String totlePrice, final int isVip) {
        // Prints a fixed test receipt with a hard-coded item table, a QR code and a barcode, then
        // opens the cash drawer. Work happens on a new thread, so the method returns before
        // anything is printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                formatTitle(39);
                // The paper check runs on the worker thread, so a slow status query does not block
                // the caller; when it reports false only a log line is written and nothing is
                // sent.
                boolean rollPaperStatus = printerService.RollPaperStatus();
                if (rollPaperStatus) {

                    int WriteDataResult;
                    //写入流
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    try {
                        // Mode bytes go in before the text they style: centring, enlarging and
                        // bold apply to the heading, and bold and size are reset before the table
                        // so the rows print in the normal font.
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(6));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        os.write("测试打印\n".getBytes("GB18030"));  //测试sdk打印
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.nextLine(5));
                        os.write(ESCUtil.alignLeft());
                        // The table is pre-padded with ideographic and ASCII spaces so its columns
                        // line up without getSpaceInfo; editing a row means re-counting those
                        // spaces by display width.
                        String printText = " 名称　　　　  单价  数量 金额\n" +
                                " ------------------------------\n" +
                                " 西红柿炒蛋　  10.0   10  100.0\n" +
                                " 肉沫茄子　　  10.0   1   10.0 \n" +
                                " 肉片汤  　　  100.0  1   100.0\n" +
                                " 咖喱鸡块  　  100.0  2   200.0\n" +
                                " 大盘鸡  　　  100.0  1   100.0\n" +
                                " 鱼蛋粉  　　  15.0   1   15.0 \n" +
                                " 备注：不要辣\n";

                        os.write(printText.getBytes("GB18030"));


                        // Centred alignment set here also centres the QR code and barcode that
                        // follow, since alignment stays in effect until the next alignment
                        // command.
                        os.write(ESCUtil.alignCenter());
                        //打印二维码
                        os.write(ESCUtil.getPrintQRCode("www.oneplusone.cc", 8, 0));
                        //打印条码
                        os.write(ESCUtil.getPrint128Code("C", "123456789012", 50, 3, 2));
                        os.write(ESCUtil.nextLine(10));
                        // The drawer command sits at the end of the same buffer, so it goes out in
                        // the same WriteData call as the receipt rather than as a separate job.
                        os.write(ESCUtil.openCashdrawer());

                        byte[] bytes = os.toByteArray();

                        // WriteData's result is only logged; a failed write is neither retried nor
                        // reported to the caller.
                        WriteDataResult = printerService.WriteData(bytes);
                        Log.d(TAG, "run: res " + WriteDataResult);
                    } catch (IOException e) {
                        // The catch is required because OutputStream.write(byte[]) and
                        // getBytes(String) declare IOException or its subclass
                        // UnsupportedEncodingException; only the stack trace is printed.
                        e.printStackTrace();
                    }


                } else {
                    Log.d(TAG, "纸张不正确，请检查！");
                }
            }
        }).start();
    }

    /**
     * 格式化打印标题
     *
     * @param outPut 宽度
     */
    private String formatTitle(int outPut) {
        // Lays out four fixed text segments across outPut columns, padding after each of the first
        // three so the next one starts at a column boundary.
        Log.e("@@@@@", outPut + "=======");
        String str[] = {"世界冠军二", "思考过科尔", "上空经过刻苦", "上夸克恐怕【鄂温克"};
        StringBuffer titlestr = new StringBuffer();
        // Each gap is the column width minus the segment's display width from String_length, with
        // integer division. With outPut 39: a = 13 - 10 = 3 spaces after the first segment; b = 9
        // - 10 = -1 and c = 9 - 12 = -3, which bgcw turns into no spaces.
        int a = outPut * 1 / 3 - String_length(str[0]);
        int b = outPut / 4 - String_length(str[1]);
        int c = outPut / 4 - String_length(str[2]);
        // The fourth segment gets no padding, so it ends the line; a segment wider than its column
        // pushes every later segment right instead of being cut.
        titlestr.append(str[0]).append(bgcw(a)).append(str[1]).append(bgcw(b)).append(str[2]).append(bgcw(c)).append(str[3]);

        return titlestr.toString();
    }

    /**
     * 将字符串按固定长度来拆分，作用改小票打印多行
     *
     * @param str    目标字符串
     * @param leigth 要拆成的长度
     * @return 多行字符串集合
     */
    private List<String> getStrList(String str, int leigth) {
        // The chunk count is the ceiling of length / leigth: a 10-character string with leigth 4
        // gives 10 / 4 = 2 with remainder 2, so 3 chunks. An empty string gives 0 chunks and an
        // empty list; leigth 0 throws ArithmeticException on the division.
        int len1 = str.length() / leigth;
        if (str.length() % leigth != 0) {
            len1++;
        }
        return getStrList(str, leigth, len1);
    }

    /**
     * Cuts str into size1 consecutive slices of len characters, with the last slice clamped to the
     * string's end. Continuing the example, the slices are [0,4), [4,8) and [8,10), of lengths 4,
     * 4 and 2. Lengths are counted in chars, not print columns, so a slice of Chinese text prints
     * twice as wide as an ASCII slice of the same length.
     */
    private List<String> getStrList(String str, int len, int size1) {
        List<String> strList = new ArrayList<String>();

        String subStr = "";

        for (int i = 0; i < size1; i++) {
            // With size1 from the ceiling above, i * len stays below str.length(), so substring
            // never returns null here. A larger size1 passed directly would first add an empty
            // string (start equal to the length) and then null entries.
            subStr = substring(str, i * len, (i + 1) * len);
            strList.add(subStr);
        }

        return strList;
    }

    /**
     * 截取字符串
     */
    private String substring(String str, int f, int t) {
        // A start exactly at str.length() is allowed and yields an empty string; only a start past
        // the end yields null. An end past the length is clamped, so substring("abc", 1, 10)
        // returns "bc".
        if (f > str.length()) return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * 格式化时间
     */
    private String formatData(Date nowTime) {
        // A new SimpleDateFormat per call avoids sharing one instance across print threads, as
        // SimpleDateFormat is not thread-safe. The pattern stops at minutes, and the device's
        // default time zone applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(nowTime);
    }


    /**
     * 填充空格
     *
     * @param i 填充位数
     */
    private String bgcw(int i) {

        String spance = "";
        // Negative counts, which formatTitle produces when a segment is wider than its column, are
        // clamped to zero, so the result is an empty string rather than an error.
        if (i < 0) {
            i = 0;
        }
        for (int j = 0; j < i; j++) {
            spance = spance + " ";
        }
        return spance;
    }

    /**
     * 设置字体加粗
     */
    private byte[] boldOn() {
        // Builds a fresh three-byte array starting with ESC on each call, so a caller may keep or
        // change the array without affecting later calls.
        return new byte[]{ESC, 0x45, 0x0F};
    }

    /**
     * 关闭字体加粗
     */
    private byte[] boldOff() {
        // The same command as boldOn except for its final parameter byte, which is zero here.
        return new byte[]{ESC, 0x45, 0x00};
    }

    /**
     * 计算字符串所占位宽（中文：2，其他：1）
     */
    private int String_length(String value) {
        // Each character in the range U+4E00 to U+9FA5 is replaced by a two-character string, so
        // the length counts those characters as 2 and everything else, including full-width
        // punctuation and ideographic spaces, as 1. Example: a five-ideograph title gives 10.
        // Unlike getSpaceInfo, a bracket such as 【 counts as 1 here even though it takes two
        // GB2312 bytes.
        return value.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();
    }

    /**
     * POS小票票据  打开钱箱
     *
     * @param activity 绑定生命周期的页面
     */
    public void kickOutDrawerV2(final BaseActivity activity) {
        // Creating the Observable does nothing yet; the printer is touched only when subscribe
        // below runs this block on an io thread.
        Observable<String> basicPrintObservable = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                boolean rollPaperStatus = printerService.RollPaperStatus();
                // When the paper check fails, the block returns without emitting, so no value or
                // completion is delivered and the drawer command is not sent.
                if (!rollPaperStatus) {
                    return;
                }
                //写入流
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                os.write(ESCUtil.openCashdrawer());
                byte[] bytes = os.toByteArray();
                printerService.WriteData(bytes);
                // The emitted empty string carries no data; it only marks that the drawer command
                // was written.
                emitter.onNext("");
                emitter.onComplete();
            }
        });
        // subscribeOn moves the printer calls to the io scheduler, observeOn delivers results on
        // the Android main thread, and bindUntilEvent(DESTROY) disposes the subscription when the
        // activity is destroyed, so a destroyed activity receives no callbacks.
        basicPrintObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            // Both callbacks are empty, so the outcome of the drawer write is not reported
            // anywhere.
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Drives the cash drawer through a native printer handle from the JNA-bound library instead of
     * printerService, so it can be called without an instance of this class.
     */
    public static void kickOutDrawerInner(Pointer hPrinter) {
        // Pointer.NULL is JNA's null pointer constant, so a null handle returns before any native
        // call is made.
        if (hPrinter == Pointer.NULL) {
            return;
        }
        // The printer is reset first, so the drawer calls run from its default state rather than
        // from whatever modes an earlier job left set.
        printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(hPrinter);
        // The drawer call is issued twice, differing only in its second argument (0, then 1), with
        // the same trailing values 100 and 100.
        printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(hPrinter, 0, 100, 100);
        printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(hPrinter, 1, 100, 100);
    }


    /**
     * 储值卡充值凭证打印
     */
    public void printAddVipTicketV58(final MemberBean memberBean,
                                     final String inputPrice, final String presentation_amout,
                                     final String payname, final String time, int payway) {

        // The recharge slip is built and sent on a new thread, so the caller returns at once and
        // learns nothing about success or failure; failures are only printed to the stack trace or
        // shown as a toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike most methods below, the paper check here sits outside the try, so an
                // exception from RollPaperStatus is not caught by it.
                boolean rollPaperStatus = printerService.RollPaperStatus();
                if (rollPaperStatus) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    try {
                        //写入
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        // The store name from SpHelpUtils forms the first title line, and the slip
                        // type forms the second; both print centred, enlarged and bold.
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "储值卡充值凭证" + "\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        // Alignment, size and bold are all reset before the body. Some methods
                        // reset alignment first and others last; either order works as long as all
                        // three are reset before body text is written.
                        os.write(ESCUtil.alignLeft());
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭

                        // The privacy preference is read as a String defaulting to "0"; only the
                        // exact value "1" masks the card number, and a missing or different value
                        // prints it in full.
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            // Masking keeps a prefix and stars the tail according to length: "123"
                            // becomes "***"; the six-character "123456" keeps 3 and becomes
                            // "123***"; the eight-character "12345678" keeps 4 and becomes
                            // "1234****". An empty number stays empty. With masking on, a null
                            // number throws, the catch below swallows it, and nothing prints.
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("充值金额:" + inputPrice + "\r\n").getBytes("GB18030"));
                        os.write(("赠送金额:" + presentation_amout + "\r\n").getBytes("GB18030"));
                        // The printed balance is computed, not read: memberBean's balance plus
                        // inputPrice plus presentation_amout, combined through two CalcUtils.add
                        // calls. Example: a balance of 50, a recharge of "100" and a gift of "20"
                        // add up to 170. Both strings go through Double.parseDouble, so an empty
                        // or non-numeric value throws NumberFormatException and the slip is
                        // dropped.
                        os.write(("储值余额:" + CalcUtils.add(CalcUtils.add(Double.valueOf(memberBean.getNowmoney()), Double.valueOf(Double.parseDouble(inputPrice))), Double.valueOf(Double.parseDouble(presentation_amout))) + "\r\n").getBytes("GB18030"));
                        os.write(("付款方式:" + payname + "\r\n").getBytes("GB18030"));
                        os.write(("操作日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));

                        // The whole slip is sent in one WriteData call; if any step above throws,
                        // the buffer is discarded and no partial slip reaches the printer.
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } catch (Exception e) {
                        // Catching Exception covers both stream errors and runtime failures such
                        // as the NumberFormatException above; in either case the error is only
                        // printed to the stack trace.
                        e.printStackTrace();
                    }

                } else {
                    // When the paper check fails, a toast message is shown; nothing is printed or
                    // retried.
                    ToastUtils.showMessage("纸张不正确，请检查！");
                }
            }
        }).start();
    }

    /**
     * 会员冲减积分凭证
     */
    public void printOffsetPointV58(final MemberBean memberBean,
                                    final String num_deductible,
                                    final String time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Here the paper check sits inside the try, so an exception from
                    // RollPaperStatus is also caught and only printed.
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员冲减积分凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());

                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        // The deducted points and the current points are printed as given; the
                        // deduction is not subtracted here, so the bean passed in decides which
                        // total appears.
                        os.write(("冲减积分:" + num_deductible + "\r\n").getBytes("GB18030"));
                        os.write(("当前积分:" + memberBean.getNowpoint() + "\r\n").getBytes("GB18030"));
                        os.write(("操作日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        // This slip opens the cash drawer after the feed, in the same byte buffer
                        // as the text.
                        os.write(ESCUtil.openCashdrawer());
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);

                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员积分兑换储值凭证
     */
    public void printConvertPoint2MoneyV58(final MemberBean memberBean,
                                           final String point,
                                           final String amt, final String time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员积分兑换储值凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("使用积分:" + point + "\r\n").getBytes("GB18030"));
                        os.write(("兑换储值:" + amt + "\r\n").getBytes("GB18030"));
                        // The balance is printed from memberBean as given; amt appears on its own
                        // line and is not added to it here.
                        os.write(("储值余额:" + memberBean.getNowmoney() + "\r\n").getBytes("GB18030"));
                        os.write(("充值日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);

                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员发行凭证
     */
    public void printAddvipcardV58(final MemberBean memberBean, final String payway, final String amt, final String time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员发行凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        // Masking runs while the title modes are still active. This is harmless
                        // because the number is written only after size, bold and alignment are
                        // reset.
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                        os.write(("发行日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("付款方式:" + payway + "\r\n").getBytes("GB18030"));
                        os.write(("收款金额:" + amt + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        // The drawer opens only when amt is non-empty. TextUtils.isEmpty treats
                        // null and "" alike, so an issue with no amount leaves the drawer shut,
                        // while any non-empty string, even "0", opens it.
                        if (!TextUtils.isEmpty(amt)) {
                            os.write(ESCUtil.openCashdrawer());
                        }
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);

                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 中途提款凭证
     */
    public void printMidwayDrawingsV58(final String amt, final String time) {
        // The withdrawal slip carries no member data and always ends with the drawer command.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "中途提款凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        // The machine number comes from SpHelpUtils, so the slip identifies the
                        // till, not the member.
                        os.write(("设备号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                        os.write(("提款金额:" + amt + "\r\n").getBytes("GB18030"));
                        os.write(("提款日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        // The operator and withdrawer lines both print the current user name, so
                        // on this slip they always match.
                        os.write(("提款人:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        os.write(ESCUtil.openCashdrawer());
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员积分兑换商品凭证
     */
    public void printConvertPoint2ProductV58(final MemberBean memberBean,
                                             final double sum,
                                             final String time,
                                             final List<ConvertProductBean> listProduct) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员积分兑换商品凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());
                        os.write(ESCUtil.alignLeft());

                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        // Remaining points are memberBean's current points minus sum, through
                        // CalcUtils.sub. Example: 500 points and a sum of 120 give 380. The
                        // subtraction happens only on paper; the bean is not changed.
                        os.write(("剩余积分:" + CalcUtils.sub(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(sum)) + "\r\n").getBytes("GB18030"));
                        os.write(("操作日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("兑换商品             消耗积分" + "\r\n").getBytes("GB18030"));
                        // A null listProduct throws when iterated and nothing prints; an empty
                        // list prints only the header row.
                        for (ConvertProductBean bean : listProduct) {
                            // Each product takes two lines: the name alone, then code, pad and
                            // points. The pad starts at one space and grows until code plus pad
                            // fill 14 characters, then eight more spaces follow. Example: an
                            // 8-character code gets 1 + 5 = 6 spaces, then 8, so the points start
                            // at column 23. A code of 13 characters or more gets only the single
                            // space.
                            String intput_usenum_space = " ";
                            int ulen = bean.getProductcode().length(); //规格条码所占位数
                            if (ulen < 13) {
                                int need_add = 13 - bean.getProductcode().length();
                                for (int j = 0; j < need_add; j++) {
                                    intput_usenum_space += " ";
                                }
                            }
                            os.write((bean.getProductname() + "\r\n" + bean.getProductcode() + intput_usenum_space + "        " + bean.getPoint() + "\r\n").getBytes("GB18030"));
                        }
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员次卡发行凭证
     */
    public void printBuyTimecardTicketV58(final MemberBean memberBean,
                                          final String time,
                                          final String payamt,
                                          final String payway,
                                          final List<TimeCardDetailBean> list) {
        // Paper is checked once on the caller's thread, so a toast appears before any thread
        // starts. It is checked again in the worker just before writing.
        if (!printerService.RollPaperStatus()) {
            ToastUtils.showMessage("纸张不正确，请检查！");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员次卡发行凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("发卡时间:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("付款方式:" + payway + "\r\n").getBytes("GB18030"));
                        os.write(("收款金额:" + payamt + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("项目名称    消费次数   剩余次数" + "\r\n").getBytes("GB18030"));
                        // Each row pads the product name to 14 GB2312 bytes, prints a fixed "0.00"
                        // in the consumed column, then the card count after seven spaces. Example:
                        // a two-character Chinese name is 4 bytes and gets 10 spaces; a name of 14
                        // bytes or more gets none and shifts the row right.
                        for (TimeCardDetailBean b : list) {
                            String productname = b.getProductname();
                            String space1 = getSpaceInfo(productname, 14);
                            os.write((b.getProductname() + space1 + "0.00" + "       " + b.getCardnum() + "\r\n").getBytes("GB18030"));
                        }
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员次卡退卡凭证
     */
    public void printRefundTimecardTicketV58(final MemberBean memberBean,
                                             final String time,
                                             final String payamt,
                                             final String payway,
                                             final List<TimeCardBean> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员次卡退卡凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                        os.write(("退卡时间:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("退款方式:" + payway + "\r\n").getBytes("GB18030"));
                        os.write(("退款金额:" + payamt + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("项目名称      退卡次数     剩余次数" + "\r\n").getBytes("GB18030"));
                        for (TimeCardBean b : list) {
                            String productname = b.getName();
                            // Names are cut to 8 characters before padding. Eight Chinese
                            // characters are 16 bytes, more than the 15-byte slot, so they get no
                            // pad; an 8-character ASCII name gets 7 spaces.
                            if (b.getName().length() > 8) {
                                productname = productname.substring(0, 8);
                            }
                            String space2 = getSpaceInfo(productname, 15);
                            // The quantity is padded from its own string form, so the pad measures
                            // exactly the text printed. Remaining count is havenum minus qty.
                            // Example: a 4-byte name gets 11 spaces, qty 2 gets 10 spaces in its
                            // 11-byte slot, and havenum 10 prints 8.
                            String qty = b.getQty() + "";
                            String space3 = getSpaceInfo(qty, 11);
                            os.write((productname + space2 + b.getQty() + space3 + (b.getHavenum() - b.getQty()) + "\r\n").getBytes("GB18030"));
                        }
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 会员存货凭证
     */
    public void printStockProductTicketV58(final MemberBean memberBean, final String time, final List<SaleDetailBean> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员存货凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("操作日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("品名/条码           本次存货" + "\r\n").getBytes("GB18030"));
                        for (SaleDetailBean bean : list) {
                            String productname = bean.getProductname();
                            // Uses the same 8-character cut as the refund slip, but pads to 20
                            // bytes. The header's first column is also 20 bytes (9 bytes of text
                            // plus 11 spaces), so the stock quantity starts under the second
                            // heading. Example: a 5-character Chinese name is 10 bytes and gets 10
                            // spaces.
                            if (productname.length() > 8) {
                                productname = productname.substring(0, 8);
                            }
                            String space2 = getSpaceInfo(productname, 20);
                            os.write((productname + space2 + bean.getStockQty() + "\r\n").getBytes("GB18030"));
                        }
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 会员取货凭证
     */
    public void printPickupProductTicketV58(final MemberBean memberBean, final String time, final List<VipDepositBean> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        os.write(ESCUtil.alignCenter());                //居中
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));               //字体放大
                        os.write(ESCUtil.boldOn());                     //字体加粗
                        String strTitle = SpHelpUtils.getCurrentStoreName() + "\r\n";
                        os.write(strTitle.getBytes("GB18030"));
                        String strTitle2 = "会员取货凭证" + "\r\n";
                        os.write(strTitle2.getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));               //字体大小恢复
                        os.write(ESCUtil.boldOff());                     //字体加粗关闭
                        os.write(ESCUtil.alignLeft());
                        String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        if ("1".equals(bAddVipPhonePlatformSet)) {
                            if (vipno.length() < 4) {
                                String s = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    s = s + "*";
                                }
                                vipno = s;
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                        os.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        os.write(("操作日期:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("品名/条码     本次取货     剩余数量" + "\r\n").getBytes("GB18030"));
                        for (VipDepositBean bean : list) {
                            String productname = bean.getName();
                            if (productname.length() > 8) {
                                productname = productname.substring(0, 8);
                            }
                            // Remaining quantity is addnum minus decnum minus qty, through two
                            // CalcUtils.sub calls. Example: 10 deposited, 3 already taken and 2
                            // taken now leave 5. The qty pad uses "" + qty, so it measures the
                            // same text that is printed.
                            String space2 = getSpaceInfo(productname, 15);
                            os.write((productname + space2 + bean.getQty() + getSpaceInfo("" + bean.getQty(), 11) + CalcUtils.sub(CalcUtils.sub(Double.valueOf(bean.getAddnum()),
                                    Double.valueOf(bean.getDecnum())), Double.valueOf(bean.getQty())) + "\r\n").getBytes("GB18030"));
                        }
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 收银小票重打
     */
    public void printPayTicketV58(final SaleMasterBean back, final String sale_no, final String money_sum_flag,
                                  final String money_get_flag, final String money_return_flag, final String wipezero, final String time,
                                  final String memo,
                                  final String saleflag2, final MemberBean memberBean,
                                  final List<SaleDetailBean> confirmmList,
                                  final List<SalePayWayBean> payways) {
        // Reprints a finished sale. Totals, change, wipe-off and time come from the caller as
        // strings; only the discount is read from back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入流
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        //小票标题
                        os.write(ESCUtil.alignCenter());
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                        os.write(ESCUtil.boldOn());
                        os.write((SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                        os.write(("收银小票（重打）" + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));
                        os.write(ESCUtil.boldOff());
                        os.write(ESCUtil.alignLeft());

                        String timeStr = new Date().toLocaleString();
                        // Machine number and cashier share one line separated by fixed spaces, not
                        // getSpaceInfo, so long values are not realigned.
                        os.write(("机号:" + SpHelpUtils.getCurrentMachNo()
                                + "            收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        os.write(("单号:" + sale_no + "\r\n").getBytes("GB18030"));
                        os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                        //销售明细
                        os.write("序号   名称/条码      数量     单价     小计\r\n".getBytes("GB18030"));
                        os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                        // Totals build up while rows print: qty_total sums line quantities and
                        // addpoint sums per-line points for the member section below.
                        int qty_total = 0;
                        double addpoint = 0;
                        if (confirmmList != null) {
                            for (int i = 0; i < confirmmList.size(); i++) {
                                SaleDetailBean bean = confirmmList.get(i);
                                qty_total += bean.getQty();
                                addpoint += bean.getAddpoint();

                                // Columns are right-aligned: each pad is computed from its field
                                // and written before it. Example: a 13-byte code gets 1 space in
                                // its 14-column slot.
                                String space1 = getSpaceInfo(bean.getProductcode(), 14);
                                String space2 = getSpaceInfo("" + bean.getQty(), 6);
                                String space3 = getSpaceInfo("" + bean.getRrprice(), 6);
                                String space5 = getSpaceInfo("" + bean.getRramt(), 6);
                                // The four branches differ only in the trailer: colour and size
                                // together on one extra line, size only, colour only, or no
                                // trailer. An empty string counts as present, so a colour of ""
                                // still prints an empty colour label.
                                String color = bean.getColorname();
                                String size = bean.getSizename();
                                if (color == null && size == null) {
                                    os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() +
                                            space5 + bean.getRramt() + "\r\n").getBytes("GB18030"));
                                } else if (bean.getColorname() != null && bean.getSizename() != null) {
                                    os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() +
                                            space5 + bean.getRramt() + "\r\n颜色:" + bean.getColorname() + "    尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (bean.getColorname() == null && bean.getSizename() != null) {
                                    os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() +
                                            space5 + bean.getRramt() + "\r\n尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (bean.getColorname() != null && bean.getSizename() == null) {
                                    os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() +
                                            space5 + bean.getRramt() + "\r\n颜色:" + bean.getColorname() + "\r\n").getBytes("GB18030"));
                                }
                            }
                        }

                        os.write(("----------------------------------------------\r\n").getBytes("GB18030"));
                        //小计等
                        String space1 = getSpaceInfo("总件数:" + confirmmList.size(), 18);
                        os.write(("总件数:" + confirmmList.size() + "" + space1 + "总金额:" + money_sum_flag + "\r\n").getBytes("GB18030"));

                        String space2 = getSpaceInfo("总数量:" + qty_total, 18);
                        // The discount is the only total taken from the sale master bean;
                        // everything else on these lines comes from the caller.
                        os.write(("总数量:" + qty_total + "" + space2 + "优惠额:" + back.getDiscountamt() + "\r\n").getBytes("GB18030"));
                        os.write(("抹零:" + wipezero + "\r\n").getBytes("GB18030"));

                        String space3 = getSpaceInfo("实收金额:" + money_get_flag, 18);
                        os.write(("实收金额:" + money_get_flag + "" + space3 + "找零金额:" + money_return_flag + "\r\n").getBytes("GB18030"));

                        double money_card = 0;//会员卡支付=金额
                        String salesname;
                        // The salesperson is taken from the first detail line only. An empty list
                        // or an empty name prints the label with nothing after it.
                        if (confirmmList.size() > 0) {
                            salesname = TextUtils.isEmpty(confirmmList.get(0).getSalesname()) ? "" : confirmmList.get(0).getSalesname(); //营业员名称
                        } else {
                            salesname = "";
                        }
                        os.write(("营业员:" + salesname + "\r\n").getBytes("GB18030"));
                        // With several payments, each is listed with its amount; with exactly one,
                        // only its name is printed; with none, the payment section is skipped.
                        if (payways.size() > 1) {
                            os.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                            for (SalePayWayBean p : payways) {
                                if (p.getPayname().equals("会员卡")) {
                                    money_card = Math.abs(p.getPayamt());
                                    if (saleflag2.equals("2")) {
                                        money_card = -money_card;
                                    }
                                }
                                os.write(("        " + p.getPayname() + "  " + p.getPayamt() + "\r\n").getBytes("GB18030"));
                            }
                        } else if (payways.size() > 0) {
                            if (payways.get(0).getPayname().equals("会员卡")) {
                                money_card = payways.get(0).getPayamt();
                            }
                            if (saleflag2.equals("2")) {
                                money_card = -money_card;
                            }
                            os.write(("支付方式:" + payways.get(0).getPayname() + "\r\n").getBytes("GB18030"));

                        }

                        // The member block prints only when a member is attached, and the balance
                        // and points shown come straight from memberBean.
                        if (memberBean != null) {
                            String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                            String vipno = memberBean.getVipno();
                            if ("1".equals(bAddVipPhonePlatformSet)) {
                                if (vipno.length() < 4) {
                                    String s = "";
                                    for (int i = 0; i < vipno.length(); i++) {
                                        s = s + "*";
                                    }
                                    vipno = s;
                                } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                    vipno = vipno.substring(0, vipno.length() - 3) + "***";
                                } else {
                                    vipno = vipno.substring(0, vipno.length() - 4) + "****";
                                }
                            }
                            os.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")\r\n").getBytes("GB18030"));
                            os.write(("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint() + "\r\n").getBytes("GB18030"));
                            // Points are made non-negative first and then negated for saleflag2
                            // "2", so a return shows zero or negative points and a sale zero or
                            // positive, whatever sign the lines carry. Example: lines summing to
                            // -5 print 5 on a sale and -5 on a return.
                            if (addpoint < 0) {
                                addpoint = -addpoint;
                            }
                            if (saleflag2.equals("2")) {
                                addpoint = -addpoint;
                            }

                            // The amount spent is money_get_flag minus money_return_flag, both
                            // parsed as doubles. Example: "100" tendered and "12.5" change give
                            // 87.5. A non-numeric string throws, and the catch drops the whole
                            // slip.
                            os.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(money_get_flag), Double.parseDouble(money_return_flag)) + "     本次积分:" + addpoint + "\r\n").getBytes("GB18030"));
                        }


                        // Unlike the live sale slip, the memo and the caller's time always print
                        // here, even when empty.
                        os.write(("备注:" + memo + "\r\n").getBytes("GB18030"));
                        os.write(("时间:" + time + "\r\n").getBytes("GB18030"));
                        os.write(("\r\n").getBytes("GB18030"));
                        String mes = "谢谢惠顾" + "\r\n";
                        os.write(mes.getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();

                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 交班单打印
     */
    public void printSubmitBillV58(final String code, final SubmitDataBean submitData, final List<CollectionStatisticsBean> list_consume
            , final List<CollectionStatisticsBean> list_deposit, final List<CollectionStatisticsBean> list_sell_timecard
            , final List<CollectionStatisticsBean> list_refun_timecard, final List<CollectionStatisticsBean> list_purchase_timecard) {
        // Prints the shift handover slip. Header figures come from submitData, and each non-empty
        // payment-category list adds a section with collected and payable columns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入流
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        //小票标题
                        os.write(ESCUtil.alignCenter());
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                        os.write(ESCUtil.boldOn());
                        os.write((SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                        os.write(("交班单" + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));
                        os.write(ESCUtil.boldOff());
                        os.write(ESCUtil.alignLeft());
                        String timeStr = new Date().toLocaleString();
                        os.write(("交班流水:" + code + "\r\n").getBytes("GB18030"));
                        os.write(("收银员:" + submitData.getOpername() + "\r\n").getBytes("GB18030"));
                        os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                        os.write(("登录时间:" + submitData.getLogintime() + "\r\n").getBytes("GB18030"));
                        os.write(("交班时间:" + submitData.getLogouttime() + "\r\n").getBytes("GB18030"));
                        os.write(("当班金额:" + submitData.getDutyamt() + "\r\n").getBytes("GB18030"));
                        os.write(("交易笔数:" + submitData.getSalecnt() + "\r\n").getBytes("GB18030"));
                        os.write(("退货笔数:" + submitData.getReturncnt() + "\r\n").getBytes("GB18030"));
                        os.write(("退货金额:" + submitData.getReturnamt() + "\r\n").getBytes("GB18030"));
                        // The mid-shift withdrawal is read once and reused: printed in the header
                        // and subtracted from cash in the consumption section.
                        double banheshifa = submitData.getHalfdraw();
                        os.write(("中途提款:" + banheshifa + "\r\n").getBytes("GB18030"));
                        os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                        os.write("----------------------------------------\r\n".getBytes("GB18030"));

                        // A category section is written only when its list is non-null and
                        // non-empty. The consumption section feeds two lines before its heading;
                        // the others feed one.
                        if (list_consume != null && list_consume.size() > 0) {
                            os.write(ESCUtil.nextLine(1));    //走纸1行
                            os.write(ESCUtil.nextLine(1));
                            os.write("消费:\r\n".getBytes("GB18030"));
                            for (CollectionStatisticsBean bean : list_consume) {
                                // Rows pad the payment name to 16 bytes and the collected amount
                                // to 10. In consumption, the payable value for cash (现金) is the
                                // collected amount minus the withdrawal: 500 collected and 200
                                // withdrawn give 300. Any other payment prints 0.0. The
                                // constant-first equals also handles a null name.
                                String space1 = getSpaceInfo(bean.getPayName(), 16);
                                String space2 = getSpaceInfo(bean.getCollectionAmt() + "", 10);
                                os.write((bean.getPayName() + space1 + bean.getCollectionAmt() + space2 + ("现金".equals(bean.getPayName()) ? CalcUtils.sub(Double.valueOf(bean.getCollectionAmt()), Double.valueOf(banheshifa)) : 0.0) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_deposit != null && list_deposit.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员充值:\r\n".getBytes("GB18030"));
                            for (CollectionStatisticsBean bean : list_deposit) {
                                String space1 = getSpaceInfo(bean.getPayName(), 16);
                                String space2 = getSpaceInfo(bean.getCollectionAmt() + "", 10);
                                // Outside consumption, cash is payable in full: the payable column
                                // repeats the collected amount, and non-cash rows print 0.0.
                                os.write((bean.getPayName() + space1 + bean.getCollectionAmt() + space2 + ("现金".equals(bean.getPayName()) ? bean.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        // The card-issue, card-refund and time-card purchase sections repeat the
                        // recharge layout, each with its own list and heading.
                        if (list_sell_timecard != null && list_sell_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员发卡:\r\n".getBytes("GB18030"));
                            for (CollectionStatisticsBean bean : list_sell_timecard) {
                                String space1 = getSpaceInfo(bean.getPayName(), 16);
                                String space2 = getSpaceInfo(bean.getCollectionAmt() + "", 10);
                                os.write((bean.getPayName() + space1 + bean.getCollectionAmt() + space2 + ("现金".equals(bean.getPayName()) ? bean.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_refun_timecard != null && list_refun_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员退卡:\r\n".getBytes("GB18030"));
                            for (CollectionStatisticsBean bean : list_refun_timecard) {
                                String space1 = getSpaceInfo(bean.getPayName(), 16);
                                String space2 = getSpaceInfo(bean.getCollectionAmt() + "", 10);
                                os.write((bean.getPayName() + space1 + bean.getCollectionAmt() + space2 + ("现金".equals(bean.getPayName()) ? bean.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_purchase_timecard != null && list_purchase_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员购买次卡:\r\n".getBytes("GB18030"));
                            for (CollectionStatisticsBean bean : list_purchase_timecard) {
                                String space1 = getSpaceInfo(bean.getPayName(), 16);
                                String space2 = getSpaceInfo(bean.getCollectionAmt() + "", 10);
                                os.write((bean.getPayName() + space1 + bean.getCollectionAmt() + space2 + ("现金".equals(bean.getPayName()) ? bean.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        //小计等
                        os.write(ESCUtil.nextLine(1));
                        // The closing totals are printed from submitData as stored; none is
                        // recomputed from the section rows above.
                        os.write(("收款合计: " + submitData.getSaleamt() + "\r\n").getBytes("GB18030"));
                        os.write(("应交合计: " + submitData.getPayableamt() + "\r\n").getBytes("GB18030"));
                        os.write(("交班金额: " + submitData.getPayamt() + "\r\n").getBytes("GB18030"));
                        os.write("----------------------------------------\r\n".getBytes("GB18030"));
                        os.write(("结束" + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));

                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 历史交班单打印
     */
    public void printHistorySubmitBillV58(final SubmitDataBean submitData, final List<SubmitDataBean> list_consume
            , final List<SubmitDataBean> list_deposit, final List<SubmitDataBean> list_sell_timecard
            , final List<SubmitDataBean> list_refun_timecard, final List<SubmitDataBean> list_purchase_timecard) {
        // Reprints a stored handover with the live layout, with these differences: the serial
        // comes from getFlowno, rows are SubmitDataBean entries, and there is no handed-over
        // amount line.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (rollPaperStatus) {
                        //写入流
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        //小票标题
                        os.write(ESCUtil.alignCenter());
                        os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                        os.write(ESCUtil.boldOn());
                        os.write((SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                        os.write(("交班单" + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.setTextSize(0));
                        os.write(ESCUtil.boldOff());
                        os.write(ESCUtil.alignLeft());

                        String timeStr = new Date().toLocaleString();
                        os.write(("交班流水:" + submitData.getFlowno() + "\r\n").getBytes("GB18030"));
                        os.write(("收银员:" + submitData.getOpername() + "\r\n").getBytes("GB18030"));
                        os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                        os.write(("登录时间:" + submitData.getLogintime() + "\r\n").getBytes("GB18030"));
                        os.write(("交班时间:" + submitData.getLogouttime() + "\r\n").getBytes("GB18030"));
                        os.write(("当班金额:" + submitData.getDutyamt() + "\r\n").getBytes("GB18030"));
                        os.write(("交易笔数:" + submitData.getSalecnt() + "\r\n").getBytes("GB18030"));
                        os.write(("退货笔数:" + submitData.getReturncnt() + "\r\n").getBytes("GB18030"));
                        os.write(("退货金额:" + submitData.getReturnamt() + "\r\n").getBytes("GB18030"));
                        // Here the withdrawal is printed only; unlike the live handover, it is not
                        // subtracted from any row.
                        os.write(("中途提款:" + submitData.getHalfdraw() + "\r\n").getBytes("GB18030"));
                        os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                        os.write("----------------------------------\r\n".getBytes("GB18030"));
                        // The consumption section feeds one line before its heading here, not two
                        // as on the live handover.
                        if (list_consume != null && list_consume.size() > 0) {
                            os.write(ESCUtil.nextLine(1));    //走纸1行
                            os.write("消费:\r\n".getBytes("GB18030"));
                            for (SubmitDataBean bean : list_consume) {
                                String space1 = getSpaceInfo(bean.getPayway(), 16);
                                String space2 = getSpaceInfo(bean.getPayamt() + "", 10);
                                // Cash is recognised by paywayid "01" rather than by name. The
                                // (Object) casts give the conditional an Object type, so neither
                                // branch is numerically promoted and each is appended as its own
                                // value; a non-cash row prints 0.0.
                                os.write((bean.getPayway() + space1 + bean.getPayamt() + space2 + ("01".equals(bean.getPaywayid()) ? (Object) bean.getPayamt() : (Object) 0.0d) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_deposit != null && list_deposit.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员充值:\r\n".getBytes("GB18030"));
                            for (SubmitDataBean bean : list_deposit) {
                                String space1 = getSpaceInfo(bean.getPayway(), 16);
                                String space2 = getSpaceInfo(bean.getPayamt() + "", 10);
                                os.write((bean.getPayway() + space1 + bean.getPayamt() + space2 + ("01".equals(bean.getPaywayid()) ? (Object) bean.getPayamt() : (Object) 0.0d) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_sell_timecard != null && list_sell_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员发卡:\r\n".getBytes("GB18030"));
                            for (SubmitDataBean bean : list_sell_timecard) {
                                String space1 = getSpaceInfo(bean.getPayway(), 16);
                                String space2 = getSpaceInfo(bean.getPayamt() + "", 10);
                                os.write((bean.getPayway() + space1 + bean.getPayamt() + space2 + ("01".equals(bean.getPaywayid()) ? (Object) bean.getPayamt() : (Object) 0.0d) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_refun_timecard != null && list_refun_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员退卡:\r\n".getBytes("GB18030"));
                            for (SubmitDataBean bean : list_refun_timecard) {
                                String space1 = getSpaceInfo(bean.getPayway(), 16);
                                String space2 = getSpaceInfo(bean.getPayamt() + "", 10);
                                os.write((bean.getPayway() + space1 + bean.getPayamt() + space2 + ("01".equals(bean.getPaywayid()) ? (Object) bean.getPayamt() : (Object) 0.0d) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        if (list_purchase_timecard != null && list_purchase_timecard.size() > 0) {
                            os.write(ESCUtil.nextLine(1));
                            os.write("会员购买次卡:\r\n".getBytes("GB18030"));
                            for (SubmitDataBean bean : list_purchase_timecard) {
                                String space1 = getSpaceInfo(bean.getPayway(), 16);
                                String space2 = getSpaceInfo(bean.getPayamt() + "", 10);
                                os.write((bean.getPayway() + space1 + bean.getPayamt() + space2 + ("01".equals(bean.getPaywayid()) ? (Object) bean.getPayamt() : (Object) 0.0d) + "\r\n").getBytes("GB18030"));
                            }
                        }
                        //小计等
                        os.write(ESCUtil.nextLine(1));
                        os.write(("收款合计: " + submitData.getSaleamt() + "\r\n").getBytes("GB18030"));
                        os.write(("应交合计: " + submitData.getPayableamt() + "\r\n").getBytes("GB18030"));
                        os.write("----------------------------------\r\n".getBytes("GB18030"));
                        os.write(("结束" + "\r\n").getBytes("GB18030"));
                        os.write(ESCUtil.nextLine(6));
                        byte[] bytes = os.toByteArray();
                        printerService.WriteData(bytes);
                    } else {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns the spaces needed to pad mess to shownum print columns, counting one column per
     * GB2312 byte, so Chinese characters take two. Example: "现金" is 4 bytes, so a slot of 16
     * returns 12 spaces. Text as wide as shownum or wider gets an empty string, since the loop
     * then runs zero times.
     */
    public static String getSpaceInfo(String mess, int shownum) {
        String space = "";

        // A null mess counts as empty, so it receives the full shownum spaces instead of throwing.
        if (mess == null) {
            mess = "";
        }
        byte[] messByte = null;

        // If the charset is not available, the error is logged and length stays 0, so the full
        // width of spaces is returned without measuring the text.
        try {
            messByte = mess.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        int length = 0;
        if (messByte != null) {
            length = messByte.length;
        }
        int lastlen = shownum - length;
        for (int i = 0; i < lastlen; i++) {
            space = space + " ";
        }
        return space;
    }

    /**
     * 收银小票
     */
    public void printSellFlowV58(final BaseActivity activity, final String sale_no, final String money_sum_flag,
                                 final String money_get_flag, final String money_return_flag, final String wipezero, final String saleflag2, final MemberBean memberBean,
                                 final List<SaleDetailBean> confirmmList,
                                 final List<SalePayWayBean> payways, final String memo) {
        // The lambda runs only when subscribed below, on an io thread. It emits "1" whenever
        // setPrintInfoForSellFlowV58 returns, which includes failed prints, because that method
        // catches its own exceptions.
        Observable<String> basicPrintObservable = Observable.create(emitter -> {
            setPrintInfoForSellFlowV58(sale_no, confirmmList, money_sum_flag, money_return_flag, wipezero, money_get_flag, memberBean, saleflag2, payways, memo);
            emitter.onNext("1");
            emitter.onComplete();

        });
        // Results arrive on the main thread, the subscription is disposed when the activity
        // reaches DESTROY, and both callbacks only log.
        basicPrintObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("打印成功");
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.e("打印失败");
            }
        });

    }

    /**
     * Builds and sends the live sale or return slip synchronously on the calling thread;
     * printSellFlowV58 calls it from the io scheduler. saleflag2 "2" switches the title, the
     * paid-amount label, and the signs of the card payment and the points.
     */
    private void setPrintInfoForSellFlowV58(final String sale_no, final List<SaleDetailBean> confirmmList, final String money_sum_flag,
                                            final String money_return_flag, final String wipezero, final String money_get_flag, final MemberBean memberBean,
                                            final String saleflag2,
                                            final List<SalePayWayBean> payways, final String memo) {
        try {
            boolean rollPaperStatus = printerService.RollPaperStatus();
            if (rollPaperStatus) {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                //写入
                os.write(ESCUtil.alignCenter());
                os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                os.write(ESCUtil.boldOn());
                os.write((SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                os.write((("2".equals(saleflag2) ? "退货凭证" : "收银小票") + "\r\n").getBytes("GB18030"));
                os.write(ESCUtil.setTextSize(0));
                os.write(ESCUtil.boldOff());
                os.write(ESCUtil.alignLeft());
                String timeStr = new Date().toLocaleString();
                os.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                os.write(("单号:" + sale_no + "\r\n").getBytes("GB18030"));
                os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                // This column header is narrower than the reprint's, although the row padding
                // below uses the same slot widths.
                os.write("序号 名称/条码  数量  单价  小计\r\n".getBytes("GB18030"));
                os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                int qty_total = 0;
                double addpoint = 0;
                if (confirmmList != null) {
                    for (int i = 0; i < confirmmList.size(); i++) {
                        SaleDetailBean bean = confirmmList.get(i);
                        qty_total += bean.getQty();
                        addpoint += bean.getAddpoint();

                        String space1 = JiaYiPrintUtils_58.getSpaceInfo(bean.getProductcode(), 14);
                        String space2 = JiaYiPrintUtils_58.getSpaceInfo(bean.getQty() + "", 6);
                        String space3 = JiaYiPrintUtils_58.getSpaceInfo(bean.getRrprice() + "", 6);
                        String space5 = JiaYiPrintUtils_58.getSpaceInfo(bean.getRramt() + "", 6);

                        String colorname = bean.getColorname();
                        String sizename = bean.getSizename();
                        if (colorname == null && sizename == null) {
                            os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() + space5 + bean.getRramt() + "\r\n").getBytes("GB18030"));
                        } else if (colorname != null && sizename != null) {
                            os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() + space5 + bean.getRramt() + "\r\n颜色:" + bean.getColorname() + "    尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                        } else if (colorname == null && sizename != null) {
                            os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() + space5 + bean.getRramt() + "\r\n尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                        } else if (colorname != null && sizename == null) {
                            os.write((i + 1 + ". " + bean.getProductname() + "\n" + space1 + bean.getProductcode() + space2 + bean.getQty() + space3 + bean.getRrprice() + space5 + bean.getRramt() + "\r\n颜色:" + bean.getColorname() + "\r\n").getBytes("GB18030"));
                        }
                    }
                }
                os.write(("----------------------------------------------\r\n").getBytes("GB18030"));
                String space1 = getSpaceInfo("总件数:" + confirmmList.size(), 18);
                os.write(("总件数:" + confirmmList.size() + "" + space1 + "总金额:" + money_sum_flag + "\r\n").getBytes("GB18030"));
                String space2 = getSpaceInfo("总数量:" + qty_total, 18);
                // The discount on this slip is fixed at 0 rather than read from any bean.
                double sale_disc = 0;
                os.write(("总数量:" + qty_total + "" + space2 + "优惠额:" + sale_disc + "\r\n").getBytes("GB18030"));
                os.write(("抹零:" + wipezero + "\r\n").getBytes("GB18030"));

                // One pad serves both labels because the received and refunded labels are each
                // four Chinese characters, 8 bytes. Example: an amount of "100" gives 8 + 1 + 3 =
                // 12 bytes, so 6 spaces.
                String space3 = getSpaceInfo("实收金额:" + money_get_flag, 18);
                if ("2".equals(saleflag2)) {
                    os.write(("实退金额:" + money_get_flag + "" + space3 + "找零金额:" + money_return_flag + "\r\n").getBytes("GB18030"));
                } else {
                    os.write(("实收金额:" + money_get_flag + "" + space3 + "找零金额:" + money_return_flag + "\r\n").getBytes("GB18030"));
                }
                String salesname;
                if (confirmmList.size() > 0) {
                    salesname = TextUtils.isEmpty(confirmmList.get(0).getSalesname()) ? "" : confirmmList.get(0).getSalesname(); //营业员名称
                } else {
                    salesname = "";
                }
                // The salesperson line is left out when the first line has no name, unlike the
                // reprint, which always prints it.
                if (!TextUtils.isEmpty(salesname)) {
                    os.write(("营业员:" + salesname + "\r\n").getBytes("GB18030"));
                }
                double money_card = 0;//会员卡支付=金额
                // money_card holds the member-card share. With several payments it takes the
                // absolute card amount and negates it for a return. With one payment it takes that
                // amount as stored when it is a card payment, otherwise 0, and negates it for a
                // return.
                if (payways.size() > 1) {
                    os.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                    for (SalePayWayBean p : payways) {
                        if (p.getPayname().equals("会员卡")) {
                            money_card = Math.abs(p.getPayamt());
                            if (saleflag2.equals("2")) {
                                money_card = -money_card;
                            }
                        }
                        os.write(("        " + p.getPayname() + "  " + p.getPayamt() + "\r\n").getBytes("GB18030"));
                    }
                } else {
                    // This branch needs at least one payment: an empty payways list throws
                    // IndexOutOfBoundsException, the outer catch swallows it, and nothing prints.
                    if (payways.get(0).getPayname().equals("会员卡")) {
                        money_card = payways.get(0).getPayamt();
                    }
                    if (saleflag2.equals("2")) {
                        money_card = -money_card;
                    }
                    os.write(("支付方式:" + payways.get(0).getPayname() + "\r\n").getBytes("GB18030"));

                }


                if (memberBean != null) {
                    String bAddVipPhonePlatformSet = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(bAddVipPhonePlatformSet)) {
                        if (vipno.length() < 4) {
                            String s = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                s = s + "*";
                            }
                            vipno = s;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    os.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")\r\n").getBytes("GB18030"));
                    // The balance shown is memberBean's balance minus money_card. A card payment
                    // of 30 on a balance of 100 shows 70; on a return the negated -30 shows 130.
                    os.write(("储卡余额:" + CalcUtils.sub(Double.valueOf(memberBean.getNowmoney()), Double.valueOf(money_card)) + "\r\n").getBytes("GB18030"));
                    os.write(("累计积分:" + memberBean.getNowpoint() + "\r\n").getBytes("GB18030"));
                    // As on the reprint, points are forced non-negative and then negated for a
                    // return, so the sign follows saleflag2 rather than the detail lines.
                    if (addpoint < 0) {
                        addpoint = -addpoint;
                    }
                    if (saleflag2.equals("2")) {
                        addpoint = -addpoint;
                    }

                    os.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(money_get_flag), Double.parseDouble(money_return_flag)) + "\r\n").getBytes("GB18030"));
                    os.write(("本次积分:" + CalcUtils.add(Double.valueOf("0"), Double.valueOf(addpoint)) + "\r\n").getBytes("GB18030"));

                }
                // The memo line is printed only when a memo is present.
                if (!TextUtils.isEmpty(memo)) {
                    os.write(("备注:" + memo + "\r\n").getBytes("GB18030"));
                }
                // The time is read from the device clock when the slip is built; it is not a value
                // from the sale.
                os.write(("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                os.write(ESCUtil.nextLine(1));
                String mes = "谢谢惠顾" + "\r\n";
                os.write(mes.getBytes("GB18030"));
                os.write(ESCUtil.nextLine(6));
                byte[] bytes = os.toByteArray();
                printerService.WriteData(bytes);
            } else {
                ToastUtils.showMessage("纸张不正确，请检查！");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 小单【未付款的 ， 预打小单】
     */
    public void printSellFlow_preV58(final BaseActivity activity, final List<ProductBean> goodsList, final String totlePrice, final boolean saleFlag) {
        // Uses the same deferred io pattern as the sale slip; the observer only logs, and the
        // subscription ends with the activity.
        Observable<String> basicPrintObservable = Observable.create(emitter -> {
            setPrintInfoForSellFlow_PreV58(goodsList, totlePrice, saleFlag);
            emitter.onNext("1");
            emitter.onComplete();
        });
        basicPrintObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("打印成功");
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.e("打印失败");
            }
        });

    }

    /**
     * Builds the unpaid pre-print slip from cart ProductBean rows. Barcode, unit price and final
     * price fill the same columns as the sale slip; there is no sale number, payment or member
     * section.
     */
    private void setPrintInfoForSellFlow_PreV58(final List<ProductBean> goodsList, final String totlePrice, final boolean saleFlag) {

        try {
            boolean rollPaperStatus = printerService.RollPaperStatus();
            if (rollPaperStatus) {
                ByteArrayOutputStream os = new ByteArrayOutputStream();

                //写入
                os.write(ESCUtil.alignCenter());            //居中
                os.write(ESCUtil.setTextSize(fontsizeTitleV58));   //字体放大
                os.write(ESCUtil.boldOn());                 //字体加粗
                os.write((SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));

                // saleFlag true selects the return title, the same choice that saleflag2 "2" makes
                // on the sale slip.
                os.write(((saleFlag ? "退货凭证" : "收银小票") + "\r\n").getBytes("GB18030"));
                os.write(ESCUtil.setTextSize(0));           //字体大小恢复
                os.write(ESCUtil.boldOff());                 //字体加粗关闭
                os.write(ESCUtil.alignLeft());
                String timeStr = new Date().toLocaleString();
                os.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                //销售明细
                os.write("序号 名称/条码  数量  单价  小计\r\n".getBytes("GB18030"));
                os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                int Qty_Total = 0;
                if (goodsList != null) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        ProductBean bean = goodsList.get(i);

                        // Qty_Total sums cart quantities for the quantity line; no points or card
                        // amounts are tracked on this slip.
                        Qty_Total += bean.getQty();
                        String space1 = JiaYiPrintUtils_58.getSpaceInfo(bean.getBarcode(), 14);
                        String space2 = JiaYiPrintUtils_58.getSpaceInfo(bean.getQty() + "", 6);
                        String space3 = JiaYiPrintUtils_58.getSpaceInfo(bean.getUnitPrice() + "", 6);
                        String space5 = JiaYiPrintUtils_58.getSpaceInfo(bean.getFinalPrice() + "", 6);

                        String colorname = bean.getColorname();
                        String sizename = bean.getSizename();
                        if (colorname == null && sizename == null) {
                            os.write((i + 1 + ". " + bean.getName() + "\n" + space1 + bean.getBarcode() + space2 + bean.getQty() + space3 + bean.getUnitPrice() + space5 + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));
                        } else if (colorname != null && sizename != null) {
                            os.write((i + 1 + ". " + bean.getName() + "\n" + space1 + bean.getBarcode() + space2 + bean.getQty() + space3 + bean.getUnitPrice() + space5 + bean.getFinalPrice() + "\r\n颜色:" + bean.getColorname() + "    尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                        } else if (colorname == null && sizename != null) {
                            os.write((i + 1 + ". " + bean.getName() + "\n" + space1 + bean.getBarcode() + space2 + bean.getQty() + space3 + bean.getUnitPrice() + space5 + bean.getFinalPrice() + "\r\n尺码:" + bean.getSizename() + "\r\n").getBytes("GB18030"));
                        } else if (colorname != null && sizename == null) {
                            os.write((i + 1 + ". " + bean.getName() + "\n" + space1 + bean.getBarcode() + space2 + bean.getQty() + space3 + bean.getUnitPrice() + space5 + bean.getFinalPrice() + "\r\n颜色:" + bean.getColorname() + "\r\n").getBytes("GB18030"));
                        }
                    }
                }
                os.write("----------------------------------------------\r\n".getBytes("GB18030"));
                // The item count here is goodsList.size(), the number of cart lines, while the
                // quantity line uses Qty_Total.
                String space1 = JiaYiPrintUtils_58.getSpaceInfo("总件数:" + goodsList.size(), 18);
                os.write(("总件数:" + goodsList.size() + "" + space1 + "总金额:" + totlePrice + "\r\n").getBytes("GB18030"));
                String space2 = JiaYiPrintUtils_58.getSpaceInfo("总数量:" + Qty_Total, 18);
                double sale_disc = 0;
                os.write(("总数量:" + Qty_Total + "" + space2 + "优惠额:" + sale_disc + "\r\n").getBytes("GB18030"));

                // The pre-print marker and the pre-print time set this slip apart from a paid
                // receipt, which carries payment and amount-received lines instead.
                os.write("预打小票\r\n".getBytes("GB18030"));
                os.write(("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                os.write(ESCUtil.nextLine(1));
                String mes = "谢谢惠顾" + "\r\n";
                os.write(mes.getBytes("GB18030"));
                os.write(ESCUtil.nextLine(6));
                byte[] bytes = os.toByteArray();
                printerService.WriteData(bytes);
            } else {
                ToastUtils.showMessage("纸张不正确，请检查！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
