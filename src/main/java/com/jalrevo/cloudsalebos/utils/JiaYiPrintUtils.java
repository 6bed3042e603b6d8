/*
 * Turns sales, member-card, shift, purchase and stock-adjustment records into printable slips and
 * sends them to a PosPrinter. Nearly every print method runs the same sequence off the caller's
 * thread: RollPaperStatus, then a centered bold title block opened by printHead, then left-aligned
 * label lines and padded tables in a ByteArrayOutputStream, an ESCUtil.nextLine(6) feed and one
 * WriteData call. Most slips exist twice, a wide form and a V58 or 58 form, which differ in title
 * size, dash-rule length and the byte widths handed to getSpaceInfo. Headers, footers, card-number
 * masking and optional sections depend on SharedPreferencesUtils keys read on every call. Sale,
 * pre-print and take-out receipts are built inside RxJava chains on an io thread tied to the
 * activity's DESTROY event, and the sale and take-out builders lock this instance so that two of
 * them never build at once.
 */
package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import android.graphics.Bitmap;
import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import io.reactivex.ObservableEmitter;
import java.io.UnsupportedEncodingException;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;

/**
 * Builds each ticket as an ESC/POS byte stream in memory and sends it with one WriteData call. All
 * text is encoded as GB18030.
 * <p>
 * Builds receipt print jobs and sends them to the printer.
 * <p>
 * Builds the shift-handover and sales receipts and sends them to the POS printer
 * on background threads.
 * <p>
 * Builds each receipt as ESC/POS bytes and sends them through printerService, which must be set
 * before any print call.
 * <p>
 * Builds receipts, vouchers and member slips and sends them to the printer.
 * <p>
 * Builds each receipt as one ESC/POS byte buffer and sends it to the PosPrinter in a single
 * WriteData call on a new background thread. Each call starts its own thread, so receipts from
 * calls made close together may reach the printer in either order.
 * <p>
 * Builds receipt and ticket byte streams for the printer and sends them on a background thread.
 * <p>
 * Builds ESC command byte streams for a 58mm receipt printer and sends them through
 * printerService. printerService is dereferenced without a null check, so it must be assigned
 * before any print method runs.
 * <p>
 * Builds ESC byte streams for the PosPrinter held in printerService, with all text encoded as
 * GB18030. printerService must be set before any print method runs.
 * <p>
 * Builds each receipt as one GB18030 byte stream mixed with ESCUtil commands and sends it to
 * printerService in a single WriteData call. printerService must be assigned before any print
 * method runs, because every method dereferences it without a null check.
 * <p>
 * Builds ESC/POS byte streams for the member time-card receipt and the breakage bill and sends
 * them to printerService. printerService must be assigned before any print method is called.
 * <p>
 * Builds ESC-command print jobs for purchase returns, purchase receipts and adjustment slips on 58
 * mm and 80 mm paper, and sends each to printerService. printerService must be assigned before any
 * print method is called.
 * <p>
 * Holds the PosPrinter used for output. printerService must be set before printTZ80 runs. If it is
 * null, the NPE is caught inside the thread and only logged.
 * @desc 嘉依设备打印工具类
 */
public class JiaYiPrintUtils {
    /**
     * Tag for the Log.d calls in print(), which report a failed paper check and the value
     * WriteData returned.
     */
    private static final String TAG = "JiaYiPrintUtils";
    /**
     * Charset name getSpaceInfo uses to measure column width. The slips themselves are written as
     * GB18030, but padding is counted in gb2312 bytes: one per ASCII character and two per Han
     * character, so "品名" measures 4. The field is static and not final, so changing it alters the
     * padding of every instance at once.
     */
    private static String encoding = "gb2312";
    /**
     * Must be assigned before any print method is called. In printBuyTimecardTicketV58 a null here
     * throws on the caller's thread; in the other methods it is caught inside the worker.
     */
    //嘉一
    public PosPrinter printerService;
    private Context context;

    /**
     * Title size for the wide layouts. Most un-suffixed methods and all 80 methods pass it to
     * ESCUtil.setTextSize before printHead; the V58 and 58 methods, printConsumeTimecard and both
     * take-out builders use fontsizeTitleV58 instead.
     */
    int fontsizeTitle = 5;
    /**
     * Title text size passed to ESCUtil.setTextSize for every receipt title; the body is always
     * set back to size 0 after the title line.
     */
    //58mm打印机标题字体大小
    int fontsizeTitleV58 = 4;

    /**
     * Keeps both references exactly as given and makes no printer call, so a null or unready
     * PosPrinter only shows up when the first print method runs.
     */
    public JiaYiPrintUtils(Context context, PosPrinter printerService) {
        this.context = context;
        this.printerService = printerService;
    }

    /**
     * Writes the store name as the first line of a slip. Callers set centering, title size and
     * bold beforehand and reset them after their own title line, so the name prints in the title
     * style. The name comes from the store_name_set setting, then storename_ser, then
     * SpHelpUtils.getCurrentStoreName() when both settings are empty. An IOException is only
     * printed, which leaves the buffer without a header line while the rest of the slip still
     * builds.
     */
    private void printHead(ByteArrayOutputStream bos) {
        String store_name = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(store_name)) {
            store_name = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        String title = TextUtils.isEmpty(store_name) ? SpHelpUtils.getCurrentStoreName() : store_name;

        try {
            // Ends with a bare "\n" instead of the "\r\n" used by the body lines; the title line
            // that callers write next lands directly below the name.
            bos.write((title + "\n").getBytes("GB18030"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a fixed demonstration slip on a new thread: a large bold heading, a hard-coded dish
     * table, a QR code and a CODE128 barcode, and then it opens the cash drawer. Every byte
     * written comes from literals inside the method body.
     */
    public void print(final List<ProductBean> productBeanList, final String payText,
                      final int paytype) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                formatTitle(39);

                // Unlike the other print methods, a failed paper check here is only logged with
                // TAG and no toast is shown. The check sits outside the try, so an exception from
                // RollPaperStatus ends the thread without reaching the catch below.
                if (!printerService.RollPaperStatus()) {
                    Log.d(TAG, "纸张不正确，请检查！");
                    return;
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                try {
                    // The sample rows mix full-width spaces (U+3000) with ASCII spaces so the Han
                    // dish names line up; this text is fixed and does not go through getSpaceInfo.
                    String text = " 名称　　　　  单价  数量 金额\n" +
                            " ------------------------------\n" +
                            " 西红柿炒蛋　  10.0   10  100.0\n" +
                            " 肉末茄子　　  10.0   1   10.0 \n" +
                            " 肉片汤  　　  100.0  1   100.0\n" +
                            " 咖喱鸡块  　  100.0  2   200.0\n" +
                            " 大盘鸡  　　  100.0  1   100.0\n" +
                            " 鱼蛋粉  　　  15.0   1   15.0 \n" +
                            " 备注：不要辣\n";

                    // 对齐方式
                    bos.write(ESCUtil.alignCenter());
                    // 设置字体大小
                    bos.write(ESCUtil.setTextSize(6));
                    // 字体加粗
                    bos.write(ESCUtil.boldOn());
                    // The heading is written while size 6 and bold are in force; both are turned
                    // off right after it because ESC/POS text settings stay active until they are
                    // changed.
                    bos.write("测试打印\n".getBytes("GB18030"));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.setTextSize(0));
                    // 当前位置下移5个空行
                    bos.write(ESCUtil.nextLine(5));

                    // 对齐方式
                    bos.write(ESCUtil.alignLeft());
                    // 打印文本数据
                    bos.write(text.getBytes("GB18030"));

                    // Alignment returns to center so that the QR code and the barcode print in the
                    // middle of the paper after the left-aligned table.
                    bos.write(ESCUtil.alignCenter());
                    // 打印一个二维码
                    bos.write(ESCUtil.getPrintQRCode("www.oneplusone.cc", 8, 0));

                    // 打印一个条码
                    bos.write(ESCUtil.getPrint128Code("C", "123456789012", 50, 3, 2));
                    // 当前位置下移10个空行
                    bos.write(ESCUtil.nextLine(10));

                    // The drawer command is appended last, so it travels in the same WriteData
                    // call as the slip and follows the ten-line feed.
                    bos.write(ESCUtil.openCashdrawer());

                    // 一次性发送
                    int res = printerService.WriteData(bos.toByteArray());
                    // res holds WriteData's return value; it is only logged, and no later step
                    // depends on it.
                    Log.d(TAG, "run: res " + res);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    private String formatTitle(int line) {
        Log.e("@@@@@", line + "=======");
        String commidityName = "世界冠军二";
        String numbercommidity = "思考过科尔";
        String price = "上空经过刻苦";
        String amount = "上夸克恐怕【鄂温克";
        StringBuffer sb = new StringBuffer();
        // noblankNum is just the width passed in; integer division below truncates, so 39/4 gives
        // 9, not 9.75.
        int noblankNum = line * 1;
        int noFontLen = 3;
        sb.append(commidityName);
        // String_length counts Han characters double, so the gap shrinks by two for each Han
        // character in the string.
        int blankNum = noblankNum / noFontLen - String_length(commidityName);
        sb.append(addblank(blankNum));
        int noFontLen1 = 4;
        sb.append(numbercommidity);
        blankNum = noblankNum / noFontLen1 - String_length(numbercommidity);
        sb.append(addblank(blankNum));
        blankNum = noblankNum / noFontLen1 - String_length(price);
        sb.append(price);
        sb.append(addblank(blankNum));
        sb.append(amount);
        return sb.toString();
    }

    /**
     * 根据每行的字符数拆分要打印的数据
     */
    private List<String> getStrList(String conent, int strNum) {
        int lanage = conent.length() / strNum;
        if (conent.length() % strNum != 0) {
            lanage = lanage + 1;
        }
        return getStrList(conent, strNum, lanage);
    }

    private List<String> getStrList(String inputString, int length, int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length,
                    (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    private String substring(String str, int f, int t) {
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    private String formatData(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    /**
     * Returns num ASCII spaces. Zero or a negative count gives the empty string, so an over-long
     * field runs into the next one instead of causing an exception.
     */
    private String addblank(int num) {
        if (num < 0)
            num = 0;
        String blank = "";
        for (int i = 0; i < num; i++) {
            blank += " ";
        }
        return blank;
    }

    private byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x0F};
    }

    /**
     * 取消加粗
     */
    private byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0};
    }

    private static final byte ESC = 0x1B;

    /**
     * Display width where each character in U+4E00–U+9FA5 counts as two and any other character as
     * one, found by replacing each such character with a two-letter string and taking the length.
     * For example, a five-character Han string measures 10 and "ab中" measures 4. A null value
     * throws a NullPointerException.
     */
    private int String_length(String value) {
        return value.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();

    }


    /**
     * Opens the cash drawer without printing anything: only the ESCUtil drawer command is sent, on
     * an io thread, and the result is observed on the main thread. bindUntilEvent(DESTROY) ends
     * the subscription when the activity is destroyed, and both observer callbacks are empty.
     */
    public void kickOutDrawerV2(final BaseActivity activity) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // When the paper check fails, the lambda returns without calling onNext or onComplete,
            // so no drawer command is sent and onSuccess is never reached.
            if (!printerService.RollPaperStatus()) {
                return;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The command goes through a buffer and WriteData like the receipts do.
            // Observable.create turns any exception thrown in this lambda into an error delivered
            // to the observer.
            bos.write(ESCUtil.openCashdrawer());
            printerService.WriteData(bos.toByteArray());
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String t) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Opens the drawer through a native printerlibs_caysnpos device handle rather than through
     * printerService, so it is static and needs no JiaYiPrintUtils instance. In JNA, Pointer.NULL
     * is null, so a missing handle skips all three calls.
     */
    public static void kickOutDrawerInner(Pointer mDeviceHandle) {
        if (mDeviceHandle != Pointer.NULL) {
            // The printer is reset first. The kick call is then issued twice, with 0 and then 1 as
            // the second argument, and both times with the same two timing values.
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(mDeviceHandle);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(mDeviceHandle, 0, 100, 100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(mDeviceHandle, 1, 100, 100);
        }
    }


    //储值卡充值 cardno，cardname  recharge,presentation_amout,payname
    public void printAddVipTicket(final MemberBean memberBean, final String recharge, final String presentation_amout,
                                  final String payname, final String recharge_time, final int printNum) {
        // Prints printNum copies of a stored-value recharge voucher on a new thread. Each pass of
        // the loop rebuilds the whole slip, title included, and sends it by itself. With printNum
        // 0 or less the loop body never runs and nothing is printed, although the paper check
        // still happens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This check sits before the try block, so an exception thrown by RollPaperStatus
                // ends the worker thread without reaching the catch at the bottom.
                if (!printerService.RollPaperStatus()) {
                    ToastUtils.showMessage("纸张不正确，请检查！");
                    return;
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    // If any copy throws, the catch ends the loop; copies already sent stay
                    // printed and the remaining ones are skipped.
                    for (int i = 0; i < printNum; i++) {
                        bos.write(ESCUtil.alignCenter());
                        // 设置字体大小
                        bos.write(ESCUtil.setTextSize(fontsizeTitle));
                        // 字体加粗
                        bos.write(ESCUtil.boldOn());
                        // printHead runs after center, title size and bold are set, so the store
                        // name prints in the same large bold style as the voucher title written
                        // next.
                        printHead(bos);
                        bos.write(("储值卡充值凭证" + "\n").getBytes("GB18030"));

                        bos.write(ESCUtil.alignLeft());
                        bos.write(ESCUtil.setTextSize(0));
                        bos.write(ESCUtil.boldOff());
                        // VipPrivateProtect defaults to "0"; only the exact string "1" switches
                        // masking of the card number on for this slip.
                        String isVip = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        // Masking keeps the original length. Under four characters, every
                        // character becomes '*', e.g. "123" → "***". Four to six characters keep
                        // all but the last three, e.g. "12345" → "12***". Longer numbers keep all
                        // but the last four, e.g. "12345678" → "1234****". With masking on, a null
                        // card number throws here and the catch stops the remaining copies.
                        if ("1".equals(isVip)) {
                            if (vipno.length() < 4) {
                                int p_length = vipno.length();
                                vipno = "";
                                for (int j = 0; j < p_length; j++) {
                                    vipno += "*";
                                }
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        bos.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                        bos.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                        bos.write(("充值金额:" + recharge + "\r\n").getBytes("GB18030"));
                        bos.write(("赠送金额:" + presentation_amout + "\r\n").getBytes("GB18030"));
                        // The balance is worked out here as the current balance plus this recharge
                        // plus the gift, e.g. 50 + 100 + 20 = 170. Both recharge and
                        // presentation_amout must parse as numbers; a blank or non-numeric value
                        // throws NumberFormatException, and the catch ends printing before this
                        // copy is sent.
                        bos.write(("储值余额:" + CalcUtils.add(CalcUtils.add(Double.valueOf(memberBean.getNowmoney()), Double.parseDouble(recharge)), Double.parseDouble(presentation_amout)) + "\r\n").getBytes("GB18030"));
                        bos.write(("付款方式:" + payname + "\r\n").getBytes("GB18030"));
                        bos.write(("操作日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                        bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        bos.write(ESCUtil.nextLine(6));
                        // WriteData's return value is not checked, so a copy the printer rejects
                        // does not stop the next one from being built and sent.
                        printerService.WriteData(bos.toByteArray());
                        // 每份单独发送，避免重复打印前面的内容
                        bos.reset();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    //（内部方法 加减积分） vipno,vipname,nowpoint
    public void printOffsetPoint(final MemberBean memberBean, final String points, final String mycreatetime) {
        // Prints a points-deduction voucher on a new thread and then opens the cash drawer. Unlike
        // printAddVipTicket, the paper check is inside the try and only one copy is printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    // 设置字体大小
                    bos.write(ESCUtil.setTextSize(fontsizeTitle));
                    // 字体加粗
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员冲减积分凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());
                    String isVip = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    // Uses the same masking rule as the recharge voucher: under four characters
                    // all stars, four to six hide the last three, longer numbers hide the last
                    // four.
                    if ("1".equals(isVip)) {
                        if (vipno.length() < 4) {
                            int p_length = vipno.length();
                            vipno = "";
                            for (int j = 0; j < p_length; j++) {
                                vipno += "*";
                            }
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    bos.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("冲减积分:" + points + "\r\n").getBytes("GB18030"));
                    // Current points are printed exactly as memberBean holds them. The deducted
                    // points appear on their own line and are not subtracted here, so the caller's
                    // bean decides which figure this line shows.
                    bos.write(("当前积分:" + memberBean.getNowpoint() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + mycreatetime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    // The drawer command comes after the six-line feed, inside the same buffer, so
                    // the drawer pulse is sent together with the slip in one WriteData call.
                    bos.write(ESCUtil.openCashdrawer());
                    printerService.WriteData(bos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    //（内部方法 积分兑换储值） vipno,vipname,nowpoint,recharge_time,points,amt
    public void printConvertPoint2Money(final MemberBean memberBean, final String points, final String amt, final String recharge_time) {
        // Prints a points-to-stored-value voucher on a new thread: points used, value credited,
        // the balance, the date and the operator. No drawer command is added.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    // 设置字体大小
                    bos.write(ESCUtil.setTextSize(fontsizeTitle));
                    // 字体加粗
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员积分兑换储值凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());
                    String isVip = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(isVip)) {
                        if (vipno.length() < 4) {
                            int p_length = vipno.length();
                            vipno = "";
                            for (int j = 0; j < p_length; j++) {
                                vipno += "*";
                            }
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    bos.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("持卡人:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("使用积分:" + points + "\r\n").getBytes("GB18030"));
                    bos.write(("兑换储值:" + amt + "\r\n").getBytes("GB18030"));
                    // The balance is getNowmoney() as passed. amt is printed on its own line but
                    // not added to it, unlike printAddVipTicket, which adds the recharge and gift
                    // to the current balance.
                    bos.write(("储值余额:" + memberBean.getNowmoney() + "\r\n").getBytes("GB18030"));
                    bos.write(("充值日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 会员发行凭证
     */
    public void printAddvipcard(final MemberBean memberBean, final String payname, final String amt, final String recharge_time) {
        // Prints a member-card issue voucher on a new thread. The cash drawer opens only when a
        // received amount is given.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    // 设置字体大小
                    bos.write(ESCUtil.setTextSize(fontsizeTitle));
                    // 字体加粗
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员发行凭证" + "\r\n").getBytes("GB18030"));
                    // The privacy flag and masking are computed while the title style is still
                    // set; nothing is written between here and the reset below, so the body still
                    // prints at normal size.
                    String isVip = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(isVip)) {
                        if (vipno.length() < 4) {
                            int p_length = vipno.length();
                            vipno = "";
                            for (int j = 0; j < p_length; j++) {
                                vipno += "*";
                            }
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());
                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // The mobile number is printed in full here, without
                    // StringUtils.getMobilePrivacy, and a null value prints as the text "null".
                    bos.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    bos.write(("发行日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                    bos.write(("付款方式:" + payname + "\r\n").getBytes("GB18030"));
                    bos.write(("收款金额:" + amt + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    // TextUtils.isEmpty treats both null and "" as empty, so an issue with no
                    // amount leaves the drawer shut, while any non-empty string, "0" included,
                    // opens it.
                    if (!TextUtils.isEmpty(amt)) {
                        bos.write(ESCUtil.openCashdrawer());
                    }
                    printerService.WriteData(bos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 中途提款凭证
     */
    public void printMidwayDrawings(final String amt, final String recharge_time) {
        // Prints a mid-shift cash withdrawal slip on a new thread and then opens the cash drawer.
        // No member data is involved; the device line comes from SpHelpUtils.getCurrentMachNo().
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitle));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("中途提款凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());
                    bos.write(("设备号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    bos.write(("提款金额:" + amt + "\r\n").getBytes("GB18030"));
                    bos.write(("提款日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    // The operator line and the withdrawer line both use
                    // SpHelpUtils.getCurrentUserName(), so the two names on this slip always
                    // match.
                    bos.write(("提款人:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    // Unlike printAddvipcard, the drawer command is added whatever amt holds, even
                    // when it is empty.
                    bos.write(ESCUtil.openCashdrawer());
                    printerService.WriteData(bos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //积分兑换
    public void printConvertPoint2Product(MemberBean memberBean, double usedpoint, String createDate, List<ConvertProductBean> productBeans) {
        // Prints a points-for-goods voucher on a new thread: member details, remaining points and
        // a two-line entry for each redeemed product. The parameters are not declared final, but
        // they are never reassigned, so the anonymous Runnable can still read them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员积分兑换商品凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    // coachCode collects the stars for the under-four case. With masking off it
                    // stays empty and vipCode is printed unchanged.
                    String coachCode = "";
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // Remaining points are current points minus usedpoint through CalcUtils.sub,
                    // e.g. 500 and 120 give 380, so memberBean is read as holding the points from
                    // before this redemption.
                    stream.write(("剩余积分:" + CalcUtils.sub(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(usedpoint)) + "\r\n").getBytes("GB18030"));
                    stream.write(("操作日期:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    // The header names two columns, product and points used, matching the two-line
                    // entries written below.
                    stream.write("兑换商品             消耗积分".concat("\r\n").getBytes("GB18030"));
                    for (ConvertProductBean info : productBeans) {
                        String name = info.getProductname();
                        String code = info.getProductcode();
                        String codeSpace = " ";
                        // Pads the code to 14 characters: one base space plus 13 minus the code's
                        // length, e.g. an 8-character code gets 6 spaces. A code of 13 or more
                        // characters gets only the single space. These are String.length() counts,
                        // not getSpaceInfo bytes, and a null code throws, which drops the whole
                        // slip.
                        if (info.getProductcode().length() < 13) {
                            int codelen = 13 - info.getProductcode().length();
                            for (int j = 0; j < codelen; j++) {
                                codeSpace += " ";
                            }
                        }
                        // Each product takes two lines: the name on its own, then the code, its
                        // padding, eight more spaces and the points that product cost.
                        stream.write((name + "\r\n" + code + codeSpace + "        " + info.getPoint() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //购买次卡
    public void printBuyTimecardTicket(MemberBean memberBean, String createDate, String payamt, String paymentName, List<TimeCardDetailBean> productBeans) {
        // Checks the paper on the caller's thread before any worker starts, so when the paper is
        // not ready no thread is created and the toast is raised from the caller's thread.
        if (!printerService.RollPaperStatus()) {
            ToastUtils.showMessage("纸张不正确，请检查！");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checks a second time inside the worker, so a paper problem that arises
                    // between the two checks still stops this print.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡发行凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    // Same masking rule as the other member vouchers; coachCode only fills up in
                    // the under-four branch.
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    String coachCode = "";
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("发卡时间:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("付款方式:" + paymentName + "\r\n").getBytes("GB18030"));
                    stream.write(("收款金额:" + payamt + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    // The three column headings are item name, times used and times remaining;
                    // rows below line them up with getSpaceInfo.
                    stream.write("项目名称    消费次数   剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardDetailBean info : productBeans) {
                        // Pads after the item name to 14 gb2312 bytes, e.g. a two-character Han
                        // name (4 bytes) gets 10 spaces. A name wider than 14 bytes gets no
                        // padding and pushes the later columns right.
                        String introName = getSpaceInfo(info.getProductname(), 14);
                        // The times-used column is the literal 0.00 on a newly issued card, and
                        // the remaining column is the card's getCardnum().
                        stream.write((info.getProductname() + introName + "0.00       " + info.getCardnum() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //退卡凭证
    public void printRefundTimecardTicket(MemberBean memberBean, String createDate, String refundamt, String paymentName, List<TimeCardBean> productBeans) {
        // Prints a time-card refund voucher on a new thread: member, refund time, method and
        // amount, then each refunded item with its refunded and remaining counts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡退卡凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            String coachCode = "";
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    stream.write(("退卡时间:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("退款方式:" + paymentName + "\r\n").getBytes("GB18030"));
                    stream.write(("退款金额:" + refundamt + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("项目名称      退卡次数     剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardBean info : productBeans) {
                        String item = info.getName();
                        // Names longer than eight characters are cut to their first eight, so even
                        // an all-Han name takes at most 16 bytes and keeps at least one space
                        // before the count. A null name throws, and the catch drops the whole
                        // slip.
                        if (info.getName().length() > 8) {
                            item = item.substring(0, 8);
                        }
                        String introName = getSpaceInfo(item, 17);
                        // The refunded count is padded after it to 13 bytes; a one-character count
                        // gets 12 spaces before the remaining count.
                        String codeName = getSpaceInfo(info.getQty() + "", 13);
                        // The remaining count is getHavenum() minus getQty() at print time, e.g.
                        // 10 on the card with 3 refunded prints 7, so havenum is read as the count
                        // from before this refund.
                        stream.write((item + introName + info.getQty() + codeName + (info.getHavenum() - info.getQty()) + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //次卡延期凭证
    public void printPostponeTicket(MemberBean memberBean, String createDate, List<VipDelayBTO> productBeans) {
        // Prints a time-card extension voucher on a new thread: member details, then each item
        // with its new valid date and the number of days added.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员次卡延期凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            String coachCode = "";
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    stream.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("项目名称    延期时间   延期天数\r\n".getBytes("GB18030"));
                    // Each row cuts the name to eight characters and pads it to 17 bytes, then
                    // pads the valid date to 13 bytes before getNum(), the days added.
                    for (VipDelayBTO info : productBeans) {
                        String item = info.getProductname();
                        if (info.getProductname().length() > 8) {
                            item = item.substring(0, 8);
                        }
                        String introName = getSpaceInfo(item, 17);
                        String codeName = getSpaceInfo(info.getValiddate() + "", 13);
                        stream.write((item + introName + info.getValiddate() + codeName + info.getNum() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    //存货商品凭证
    public void printStockProductTicket(MemberBean memberBean, String createDate, List<VipStockBean> productBeans) {
        // Prints a voucher for goods a member leaves in store, on a new thread: header lines,
        // member details, one row per item with the quantity stored now, then footer lines.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    stream.write(ESCUtil.alignCenter());
                    stream.write(ESCUtil.setTextSize(fontsizeTitle));
                    stream.write(ESCUtil.boldOn());
                    printHead(stream);
                    stream.write("会员存货凭证".concat("\r\n").getBytes("GB18030"));
                    stream.write(ESCUtil.setTextSize(0));
                    stream.write(ESCUtil.boldOff());
                    stream.write(ESCUtil.alignLeft());
                    String vipPrivateFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipCode = memberBean.getVipno();
                    String coachCode = "";
                    if ("1".equals(vipPrivateFlag)) {
                        if (vipCode.length() < 4) {
                            for (int i = 0; i < vipCode.length(); i++) {
                                coachCode = coachCode + "*";
                            }
                            vipCode = coachCode;
                        } else if (vipCode.length() >= 4 && vipCode.length() <= 6) {
                            vipCode = vipCode.substring(0, vipCode.length() - 3) + "***";
                        } else {
                            vipCode = vipCode.substring(0, vipCode.length() - 4) + "****";
                        }
                    }
                    // Header and memo lines from printTitleInfo come after the centered title and
                    // in left alignment, just before the member lines; empty settings add nothing.
                    printTitleInfo(stream);
                    stream.write(("会员卡号:" + vipCode + "\r\n").getBytes("GB18030"));
                    stream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    // The phone line is skipped when blank and otherwise passed through
                    // StringUtils.getMobilePrivacy; the address line below is also skipped when
                    // blank.
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        stream.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        stream.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    stream.write(("操作日期:" + createDate + "\r\n").getBytes("GB18030"));
                    stream.write(("操作员:" + SpHelpUtils.getCurrentUserName() +"\r\n").getBytes("GB18030"));
                    stream.write("品名/条码           本次存货\r\n".getBytes("GB18030"));
                    for (VipStockBean info : productBeans) {
                        String introName = info.getProductname();
                        // Rows are the name cut to eight characters, padding to 23 bytes and
                        // getWaitSaveQty(). There is a single numeric column, so the pad is wider
                        // than on the pick-up slip.
                        if (info.getProductname().length() > 8) {
                            introName = introName.substring(0, 8);
                        }
                        String introSpase = getSpaceInfo(introName, 23);
                        stream.write((introName + introSpase + info.getWaitSaveQty() + "\r\n").getBytes("GB18030"));
                    }
                    // Footer lines from printFootInfo go in before the final six-line feed,
                    // directly after the item rows.
                    printFootInfo(stream);
                    stream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(stream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    /**
     * 打印提货凭证
     */
    public void printPickupProductTicket(final MemberBean memberBean,
                                         final String now, final List<VipDepositBean> datas) {
        // Prints a pick-up voucher for goods a member had stored, on a new thread. Each item shows
        // the quantity taken now and what is left.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(ESCUtil.alignCenter());//居中
                    byteArrayOutputStream.write(ESCUtil.setTextSize(fontsizeTitle));
                    byteArrayOutputStream.write(ESCUtil.boldOn());
                    printHead(byteArrayOutputStream);
                    byteArrayOutputStream.write(("会员取货凭证" + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(ESCUtil.setTextSize(0));
                    byteArrayOutputStream.write(ESCUtil.boldOff());
                    byteArrayOutputStream.write(ESCUtil.alignLeft());

                    // The StringBuilder masking gives the same results as the string loops in the
                    // other vouchers, e.g. "ab" → "**" and "1234567" → "123****".
                    String vipScreeningFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipScreeningFlag)) {
                        if (vipno.length() < 4) {
                            StringBuilder s = new StringBuilder();
                            for (int i = 0; i < vipno.length(); i++) {
                                s.append("*");
                            }
                            vipno = s.toString();
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    printTitleInfo(byteArrayOutputStream);
                    byteArrayOutputStream.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        byteArrayOutputStream.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        byteArrayOutputStream.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("操作日期:" + now + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    byteArrayOutputStream.write(("品名/条码     本次取货     剩余数量" + "\r\n").getBytes("GB18030"));

                    for (VipDepositBean depositBean : datas) {
                        String pname = depositBean.getName();
                        if (pname.length() > 8)
                            pname = pname.substring(0, 8);
                        String space = getSpaceInfo(pname, 17);

                        String qty = "" + depositBean.getQty();
                        String space1 = getSpaceInfo(qty, 13);

                        // The remaining quantity is deposited minus taken before minus taken now,
                        // addnum − decnum − qty, e.g. 10 − 3 − 2 = 5. It is printed as the third
                        // column after the name (17 bytes) and qty (13 bytes) pads.
                        Double remainNum = CalcUtils.sub(CalcUtils.sub(Double.valueOf(depositBean.getAddnum()), Double.valueOf(depositBean.getDecnum())), Double.valueOf(depositBean.getQty()));
                        byteArrayOutputStream.write((pname + space + depositBean.getQty() + space1 +
                                remainNum + "\r\n"
                        ).getBytes("GB18030"));
                    }
                    printFootInfo(byteArrayOutputStream);
                    byteArrayOutputStream.write(ESCUtil.nextLine(6));
                    printerService.WriteData(byteArrayOutputStream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprints a finished sale on a new thread under a reprint title. Every figure comes from the
     * arguments; only the quantity and point sums are worked out from list. list may be null,
     * which prints no rows and counts 0 items, but salePayWayBeanList is read without a null
     * check.
     */
    public void printPayTicket(final SaleMasterBean saleMasterBean, final String billleno,
                               final String billMoneyDetail, final String getMoneyDetail, final String returnMoneyDetial, String wipezeroMoneyDetail,
                               final String sysdate, final String memo, final String saleFlag, final MemberBean memberBean,
                               final List<SaleDetailBean> list, final List<SalePayWayBean> salePayWayBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(ESCUtil.alignCenter());//居中
                    byteArrayOutputStream.write(ESCUtil.setTextSize(fontsizeTitle));
                    byteArrayOutputStream.write(ESCUtil.boldOn());
                    printHead(byteArrayOutputStream);
                    byteArrayOutputStream.write(("收银小票（重打）" + "\r\n").getBytes("GB18030"));
                    byteArrayOutputStream.write(ESCUtil.setTextSize(0));
                    byteArrayOutputStream.write(ESCUtil.boldOff());
                    byteArrayOutputStream.write(ESCUtil.alignLeft());
                    String pTime = new Date().toLocaleString();

                    byteArrayOutputStream.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "            " + "收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n"
                    ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            ("单号:" + billleno + "\r\n"
                            ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "序号   名称/条码      数量     单价     小计\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    // qty adds up the item quantities in an int, and totalAddPoint adds each row's
                    // addpoint for the member block further down.
                    int qty = 0;
                    double totalAddPoint = 0;
                    if (list != null) {

                        for (int i = 0; i < list.size(); i++) {
                            SaleDetailBean detail = list.get(i);
                            qty += detail.getQty();
                            totalAddPoint += detail.getAddpoint();
                            // 打印商品清单
                            String f = getSpaceInfo(detail.getProductcode(), 17);
                            String f1 = getSpaceInfo(detail.getQty() + "", 8);
                            String f2 = getSpaceInfo(detail.getRrprice() + "", 9);
                            String f3 = getSpaceInfo(detail.getRramt() + "", 9);
                            // Colour and size lines appear only when
                            // ToolsUtils.isColorSizeVersion() is true and the row's
                            // getColorsizeflag() is positive. The four branches cover every null
                            // combination, adding colour, size, both or neither after the main
                            // line.
                            if (ToolsUtils.isColorSizeVersion() && detail.getColorsizeflag() > 0) {
                                // 颜色版 有色码
                                if (detail.getColorname() == null && detail.getSizename() == null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f3 + detail.getRramt() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() != null && detail.getSizename() != null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f3 + detail.getRramt() + "\r\n颜色:" + detail.getColorname() + "    尺码:" + detail.getSizename() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() == null && detail.getSizename() != null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f3 + detail.getRramt() + "\r\n尺码:" + detail.getSizename() + "\r\n"
                                    ).getBytes("GB18030"));
                                else if (detail.getColorname() != null && detail.getSizename() == null)
                                    byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                            + f3 + detail.getRramt() + "\r\n颜色:" + detail.getColorname() + "\r\n"
                                    ).getBytes("GB18030"));
                            } else {
                                // 普通版
                                byteArrayOutputStream.write(((i + 1 + ". ") + detail.getProductname() + "\n" + f + detail.getProductcode() + f1 + detail.getQty() + f2 + detail.getRrprice()
                                        + f3 + detail.getRramt() + "\r\n"
                                ).getBytes("GB18030"));
                            }

                        }
                    }
                    byteArrayOutputStream.write(
                            "----------------------------------------------\r\n".getBytes("GB18030"));
                    // The item count is the number of rows, not the quantity. Its text is padded
                    // to 30 bytes so that the total amount starts at a fixed column, e.g. "总件数:3"
                    // is 8 bytes and gets 22 spaces.
                    String f = getSpaceInfo("总件数:" + (list == null ? 0 : list.size()), 30);
                    byteArrayOutputStream.write(("总件数:" + (list == null ? 0 : list.size()) + f + "总金额:" + billMoneyDetail + "\r\n").getBytes("GB18030")
                    );
                    String f1 = getSpaceInfo("总数量:" + qty, 30);
                    // With the discount-print setting on, this line adds the discount: retail
                    // amount minus net paid (received minus change), e.g. 120 − (150 − 50) = 20.
                    // With it off, the line shows only the quantity.
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        byteArrayOutputStream.write(("总数量:" + qty + f1
                                + "优惠额:" + CalcUtils.sub(Double.valueOf(saleMasterBean.getRetailamt()), CalcUtils.sub(Double.parseDouble(getMoneyDetail), Double.parseDouble(returnMoneyDetial))) + "\r\n").getBytes("GB18030"));
                    } else {
                        byteArrayOutputStream.write(("总数量:" + qty + "\r\n").getBytes("GB18030"));
                    }
                    // The wipe-zero amount is printed as passed, on its own line, whichever
                    // discount setting is active.
                    byteArrayOutputStream.write(("抹零:" + wipezeroMoneyDetail + "\r\n").getBytes("GB18030"));
                    String f2 = getSpaceInfo("实收金额:" + getMoneyDetail, 30);
                    byteArrayOutputStream.write(("实收金额:" + getMoneyDetail + f2 + "找零金额:" + returnMoneyDetial + "\r\n"
                    ).getBytes("GB18030"));
                    String salesName = "";
                    // The salesperson comes only from the first row; other rows' salesnames are
                    // not shown, and an empty or null list leaves the label blank.
                    if (list != null && list.size() > 0) {
                        if (!TextUtils.isEmpty(list.get(0).getSalesname()))
                            salesName = list.get(0).getSalesname();
                    }
                    byteArrayOutputStream.write(("营业员:" + salesName + "\r\n").getBytes("GB18030"));
                    // This branch reads entry 0 of a single payment. An empty list takes the
                    // other branch, which lists no payment.
                    if (salePayWayBeanList.size() == 1) {
                        //单付方式
                        String PayName = salePayWayBeanList.get(0).getPayname();
                        if (PayName.equals("会员卡")) {
                            double tmpMoney = salePayWayBeanList.get(0).getPayamt();
                        }
                        saleFlag.equals("2");
                        // In this branch the payment name sits on the same line as the label; the
                        // multi-payment branch lists each payment on its own line.
                        byteArrayOutputStream.write(("支付方式:" + salePayWayBeanList.get(0).getPayname() + "\r\n").getBytes("GB18030"));

                    } else {
                        //多付方式
                        byteArrayOutputStream.write(
                                ("支付方式:\r\n").getBytes("GB18030")
                        );
                        // Each payment is indented eight spaces and shows its name and then its
                        // amount, e.g. "        现金  50.0".
                        for (SalePayWayBean payBean : salePayWayBeanList) {
                            if (payBean.getPayname().equals("会员卡")) {
                                double tmpMoney = Math.abs(payBean.getPayamt());
                                saleFlag.equals("2");
                            }
                            byteArrayOutputStream.write(("        " + payBean.getPayname() + "  " + payBean.getPayamt() + "\r\n").getBytes("GB18030"
                            ));
                        }
                    }
                    // The member block appears only when a member is attached. Its masking uses
                    // the same length rules, and the masked number is shown in brackets after the
                    // member name.
                    if (memberBean != null) {
                        String vipno = memberBean.getVipno();
                        String vipScreeningFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        if ("1".equals(vipScreeningFlag)) {
                            if (vipno.length() < 4) {
                                StringBuilder s = new StringBuilder();
                                for (int i = 0; i < vipno.length(); i++) {
                                    s.append("*");
                                }
                                vipno = s.toString();
                            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }
                        }
                        byteArrayOutputStream.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")" + "\r\n"
                        ).getBytes("GB18030"));
                        // Balance and points are printed as memberBean holds them; this reprint
                        // does not adjust them by the sale's amounts.
                        byteArrayOutputStream.write(("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint() + "\r\n"
                        ).getBytes("GB18030"));
                        // Points are first made non-negative and then negated for a return
                        // (saleFlag "2"), so the sign follows the flag and not the data: a return
                        // with −8 or 8 prints −8, and a sale with either prints 8.
                        if (totalAddPoint < 0)
                            totalAddPoint = -totalAddPoint;
                        if (saleFlag.equals("2")) {
                            totalAddPoint = -totalAddPoint;
                        }
                        // This purchase is received minus change, e.g. 150 − 50 = 100. Both
                        // strings must parse as numbers, or the exception drops the whole slip.
                        byteArrayOutputStream.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(getMoneyDetail),
                                Double.parseDouble(returnMoneyDetial)) +
                                "     本次积分:" + totalAddPoint + "\r\n"
                        ).getBytes("GB18030"));
                    }
                    // The memo and time lines are always written; a null memo prints as the text
                    // "null".
                    byteArrayOutputStream.write(("备注:" + memo + "\r\n"
                    ).getBytes("GB18030"));

                    byteArrayOutputStream.write(("时间:" + sysdate + "\r\n"
                    ).getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "谢谢惠顾\r\n".getBytes("GB18030"));
                    // The six-line feed and the three blank lines after it leave extra paper after
                    // the thank-you line.
                    byteArrayOutputStream.write(ESCUtil.nextLine(6));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    byteArrayOutputStream.write(
                            "\r\n".getBytes("GB18030"));
                    printerService.WriteData(byteArrayOutputStream.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //交班 包含了交接班的 详情
    public void printSubmitBill(final String billno, final SubmitDataBean sdb, final List<CollectionStatisticsBean> list_1,
                                final List<CollectionStatisticsBean> list_2, final List<CollectionStatisticsBean> list_3,
                                final List<CollectionStatisticsBean> list_4, final List<CollectionStatisticsBean> list_5,
                                final List<TSaleDetailAddCode> saleBeanList, final List<TSaleDetailAddCode> categoryBeanList) {
        // Prints the shift-handover bill on a new thread: a shift header from sdb, five payment
        // sections, optional product and category tables, then the closing totals held in sdb.
        // Each section is skipped when its list is null or empty, but sdb itself is read without a
        // null check.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //检测打印机状态
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    //抬头
                    os.write(ESCUtil.alignCenter());//居中
                    os.write(ESCUtil.setTextSize(fontsizeTitle));//文字大小
                    os.write(ESCUtil.boldOn());//字体加粗
                    printHead(os);
                    os.write(("交班单" + "\r\n").getBytes("GB18030"));
                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());
                    os.write(ESCUtil.alignLeft());

                    new Date().toLocaleString();
                    // The bill number comes from the billno argument; the history version reads
                    // sdb.getFlowno() instead.
                    os.write(("交班流水:" + billno + "\r\n").getBytes("GB18030"));
                    os.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    os.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    os.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    os.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    // halfdraw is read once and used twice: it is printed in the header and
                    // subtracted from the cash row of the consumption section.
                    double halfdraw = sdb.getHalfdraw();
                    os.write(("中途提款:" + halfdraw + "\r\n").getBytes("GB18030"));
                    os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                    os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                    String back;
                    String advance = "";
                    double paymoney = 0;
                    // Two nextLine(1) calls put extra space before the consumption section; each
                    // later section adds only one.
                    if (list_1 != null && list_1.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(ESCUtil.nextLine(1));

                        os.write(("消费:" + "\r\n").getBytes("GB18030"));
                        // paymoney is worked out again for every row. For the 现金 (cash) row it is
                        // the collected amount minus halfdraw, e.g. 1000 − 200 = 800; any other
                        // pay name gets 0.0.
                        for (CollectionStatisticsBean data : list_1) {
                            //实际收款金额的处理，需要把中途提款的记录除去
                            paymoney = "现金".equals(data.getPayName())
                                    ? CalcUtils.sub(Double.valueOf(data.getCollectionAmt()), Double.valueOf(halfdraw)).doubleValue()
                                    : 0.0;
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            // Columns are left-aligned here because the padding follows each
                            // value: the pay name fills 20 bytes and the amount 14, e.g. "现金" (4
                            // bytes) gets 16 spaces.
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + paymoney + "\r\n").getBytes("GB18030"));
                        }
                    }
                    // The recharge, card issue, card refund and time-card sections use the same
                    // row layout, but their cash payable is the full collected amount, with no
                    // halfdraw deduction.
                    if (list_2 != null && list_2.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_2) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_3 != null && list_3.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员发卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_3) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_4 != null && list_4.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员退卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_4) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_5 != null && list_5.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : list_5) {
                            back = getSpaceInfo(data.getPayName(), 20);
                            advance = getSpaceInfo("" + data.getCollectionAmt(), 14);
                            os.write((data.getPayName() + back + data.getCollectionAmt() + advance + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    //商品销量的统计，类别销售情况
                    if (saleBeanList != null && saleBeanList.size() > 0) {
                        // The product table prints whenever saleBeanList has rows; the 58 mm
                        // version also needs the print_sale_submit_flag setting.
                        os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                        os.write(("品名         数量       单价       金额" + "\r\n").getBytes("GB18030"));
                        for (TSaleDetailAddCode ss : saleBeanList) {
                            back = getSpaceInfo(ss.getProductname(), 15);
                            advance = getSpaceInfo("" + ss.getQty(), 14);
                            String m = getSpaceInfo("" + ss.getRrprice(), 14);
                            // Columns are the name padded to 15 bytes, quantity and price each
                            // padded to 14, then the amount, all left-aligned.
                            os.write((ss.getProductname() + back + ss.getQty() + advance + ss.getRrprice() + m + ss.getRramt() + "\r\n").getBytes("GB18030"));
                        }

                    }
                    if (categoryBeanList != null && categoryBeanList.size() > 0) {
                        os.write(("----------------------------------------" + "\r\n").getBytes("GB18030"));
                        os.write(("类名      数量       金额       原价合计" + "\r\n").getBytes("GB18030"));
                        for (TSaleDetailAddCode ss : categoryBeanList) {
                            back = getSpaceInfo(ss.getTypename(), 13);
                            advance = getSpaceInfo("" + ss.getQty(), 14);
                            String m = getSpaceInfo("" + ss.getRramt(), 14);
                            // Category rows print qty, then rramt, then rrprice, in the order of
                            // the header's 金额 and 原价合计 (original-price total), so rrprice fills
                            // the last column.
                            os.write((ss.getTypename() + back + ss.getQty() + advance + ss.getRramt() + m + ss.getRrprice() + "\r\n").getBytes("GB18030"));
                        }

                    }
                    os.write(ESCUtil.nextLine(1));
                    // The closing totals come straight from sdb: collected, payable and
                    // handed-over amounts. They are not added up from the sections above.
                    os.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    os.write(("应交合计: " + sdb.getPayableamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    os.write("----------------------------------------\r\n".getBytes("GB18030"));

                    os.write("结束\r\n".getBytes("GB18030"));
                    os.write(ESCUtil.nextLine(6));


                    printerService.WriteData(os.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprints an earlier handover from stored SubmitDataBean rows on a new thread. Rows carry
     * payway, paywayid and payamt instead of the CollectionStatisticsBean fields, and there are no
     * product or category tables and no payable total.
     */
    public void printHistorySubmitBill(final SubmitDataBean sdb, final List<SubmitDataBean> list_1, final List<SubmitDataBean> list_2,
                                       final List<SubmitDataBean> list_3, final List<SubmitDataBean> list_4, final List<SubmitDataBean> list_5) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //检测打印机状态
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    //抬头
                    os.write(ESCUtil.alignCenter());//居中
                    os.write(ESCUtil.setTextSize(fontsizeTitle));//文字大小
                    os.write(ESCUtil.boldOn());//字体加粗
                    printHead(os);
                    os.write(("交班单" + "\r\n").getBytes("GB18030"));
                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());
                    os.write(ESCUtil.alignLeft());

                    new Date().toLocaleString();
                    // The bill number comes from the stored record's flow number, not from an
                    // argument.
                    os.write(("交班流水:" + sdb.getFlowno() + "\r\n").getBytes("GB18030"));
                    os.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    os.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    os.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    os.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    os.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    os.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    // The half-draw is shown here but, unlike in printSubmitBill, it is not
                    // subtracted from any row.
                    os.write(("中途提款:" + sdb.getHalfdraw() + "\r\n").getBytes("GB18030"));
                    os.write(("款项             收款金额       应交金额" + "\r\n").getBytes("GB18030"));
                    os.write(("----------------------------------" + "\r\n").getBytes("GB18030"));
                    String back;
                    String advance = "";
                    if (list_1 != null && list_1.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("消费:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_1) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            // The payable column equals payamt only when paywayid is "01",
                            // otherwise 0.0. Casting both branches to Object stops Java's numeric
                            // promotion between them, so each one is turned into text by its own
                            // type.
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_2 != null && list_2.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_2) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_3 != null && list_3.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员发卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_3) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_4 != null && list_4.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员退卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_4) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (list_5 != null && list_5.size() > 0) {
                        os.write(ESCUtil.nextLine(1));
                        os.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : list_5) {
                            back = getSpaceInfo(data.getPayway(), 20);
                            advance = getSpaceInfo("" + data.getPayamt(), 14);
                            os.write((data.getPayway() + back + data.getPayamt() + advance + ("01".equals(data.getPaywayid()) ? (Object) data.getPayamt() : (Object) 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    os.write(ESCUtil.nextLine(1));
                    // Only the collected and handed-over totals are printed; this version does not
                    // show sdb's payable total.
                    os.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    os.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    os.write("----------------------------------\r\n".getBytes("GB18030"));


                    os.write("结束\r\n".getBytes("GB18030"));
                    os.write(ESCUtil.nextLine(6));


                    printerService.WriteData(os.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    //销售的打印小票
    public void printSellFlow(BaseActivity activity, final String billno, final String billId, final String tableno, final String billMoney
            , final String getMoney, final String returnMoney, final String wipezeroMoney, final String saleFlag,
                              final MemberBean memberBean, final List<SaleDetailBean> saleDetailBeans, final List<SalePayWayBean> payways, final String memo,
                              final String disamount, final boolean practiceSaleFlag) {
        // Runs setPrintInfoForSellFlow on an io thread and reports on the main thread, with the
        // subscription ended at the activity's DESTROY event. The arguments are passed on in a
        // different order: returnMoney goes to needPayMoney, wipezeroMoney to eraseChange and
        // getMoney to cash. In the builder, needPayMoney is therefore the change and cash is the
        // amount received.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //封装数据
            setPrintInfoForSellFlow(billno, billId, tableno, saleDetailBeans, billMoney, returnMoney, wipezeroMoney, getMoney,
                    memberBean, saleFlag, payways, memo, disamount, practiceSaleFlag);

            emitter.onNext("1");

            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The observer only logs; no screen state changes after a sale print.
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The error text is recorded with LogUtils.writeLog under the printer's
                        // name.
                        LogUtils.writeLog("嘉一打印失败", e.toString());
                    }
                });
    }

    /*------------------------------------------一个订单数据处理和打印----------------------------------------*/

    private synchronized void setPrintInfoForSellFlow(String billno, String billid, String tableno, List<SaleDetailBean> saleDetailBeanListTmp, String totalMoney, String needPayMoney, String eraseChange, String cash, MemberBean memberBean, String saleFlag
            , List<SalePayWayBean> payWays, String saleMemo, String wholeDiscountMoney, boolean isPaiDui) {
        // Builds and sends the sale or return receipt. The method is synchronized on this
        // instance, the same monitor the V58 sale builder and both take-out builders use, so
        // concurrent sale prints through one object run one after another. A failed paper check
        // only shows a toast, and any exception is caught at the end, which drops the receipt.
        try {
            if (printerService.RollPaperStatus()) {
                // Logs the printerService reference itself, which shows whether it was set when
                // this print began.
                LogUtils.writeLog("进入嘉一打印", "printerService是否为null" + printerService);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(ESCUtil.alignCenter());
                baos.write(ESCUtil.setTextSize(fontsizeTitle));
                baos.write(ESCUtil.boldOn());
                printHead(baos);
                String subTitel = "收银小票";
                // saleFlag "2" gives 退货凭证 (return voucher) whatever isPaiDui is. Otherwise,
                // isPaiDui true gives the practice-cashier title and false the plain receipt
                // title.
                if ("2".equals(saleFlag)) {
                    subTitel = "退货凭证";
                } else {
                    if (isPaiDui) {
                        subTitel = "收银小票(练习收银)";
                    }
                }
                baos.write((subTitel + "\r\n").getBytes("GB18030"));
                String store_version = (String) SharedPreferencesUtils.get("current_version", "");
                // The table number is added only for the 奶茶 and 烘焙 current_version settings, and
                // while the title style is still active, so it prints large and bold.
                if ("奶茶".equals(store_version) || "烘焙".equals(store_version)) {
                    baos.write(("台号：" + tableno + "\r\n").getBytes("GB18030"));
                }
                baos.write(ESCUtil.setTextSize(0));
                baos.write(ESCUtil.boldOff());
                baos.write(ESCUtil.alignLeft());
                baos.write((("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030")));
                baos.write(("单号:" + billno + "\r\n" ).getBytes("GB18030"));
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));

                baos.write(("序号   名称/条码      数量     单价     小计" + "\r\n" ).getBytes("GB18030"));
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));
                // Running sums: total is the item quantity kept in an int, origTotalData the
                // list-price total and getPoint the points earned.
                int total = 0;
                double origTotalData = 0.00;//原价
                double getPoint = 0.00;//积分
                if (saleDetailBeanListTmp != null) {
                    for (int i = 0; i < saleDetailBeanListTmp.size(); i++) {
                        SaleDetailBean saleDetailBean = saleDetailBeanListTmp.get(i);
                        total += saleDetailBean.getQty();
                        getPoint += saleDetailBean.getAddpoint();
                        // The list-price total adds quantity times sell price for each row, e.g. 2
                        // × 5.0 + 1 × 3.5 = 13.5. It is printed as 原价 when the discount setting is
                        // on.
                        origTotalData += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                        // These pads are written before their values, so code, quantity, price and
                        // amount are right-aligned in 17, 8, 9 and 9 bytes.
                        String proCode_kj = getSpaceInfo(saleDetailBean.getProductcode(), 17);
                        String qty_kj = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                        String rrprice_kj = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                        String rramt_kj = getSpaceInfo(saleDetailBean.getRramt() + "", 9);
                        // Colour and size lines need both the colour-size version and a positive
                        // getColorsizeflag() on the row; otherwise the row gets only its two main
                        // lines.
                        if (ToolsUtils.isColorSizeVersion()&&saleDetailBean.getColorsizeflag()>0) {

                            if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n尺码:" + saleDetailBean.getSizename()
                                        + "\r\n").getBytes("GB18030"));
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                        + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                        + "\r\n颜色:" + saleDetailBean.getColorname()
                                        + "\r\n").getBytes("GB18030"));
                            }
                        }else {

                            baos.write(((i + 1) + ". " + saleDetailBean.getProductname()
                                    + "\n" + proCode_kj + saleDetailBean.getProductcode() + qty_kj + saleDetailBean.getQty() + rrprice_kj + saleDetailBean.getRrprice() + rramt_kj + saleDetailBean.getRramt()
                                    + "\r\n").getBytes("GB18030"));
                        }
                    }
                }
                baos.write(("----------------------------------------------" + "\r\n").getBytes("GB18030"));
                // The item count is the number of rows, padded to 30 bytes so that 总金额 starts at
                // the same column as the second label on the following total lines.
                String count_kj = getSpaceInfo("总件数:" + saleDetailBeanListTmp.size(), 30);
                baos.write(("总件数:" + saleDetailBeanListTmp.size() + count_kj + "总金额:" + totalMoney + "\r\n").getBytes("GB18030"));

                String count1_kj = getSpaceInfo("总数量:" + total, 30);
                String wipezero_kj = getSpaceInfo("抹零:" + eraseChange, 30);
                // The discount starts as whole-sale discount minus net paid, disamount − (cash −
                // needPayMoney), e.g. 100 − (100 − 20) = 20. It is computed even when the discount
                // line is not printed.
                double youHUiDouble = CalcUtils.sub(Double.parseDouble(wholeDiscountMoney), CalcUtils.sub(Double.parseDouble(cash), Double.parseDouble(needPayMoney)));

                // With the discount setting off, the second line pairs quantity with wipe-zero.
                // With it on, quantity pairs with the list-price total, and wipe-zero moves to a
                // third line paired with the discount.
                if(!SpHelpUtils.getPrintDisPriceSetFlag()) {
                    baos.write(("总数量:" + total + count1_kj + "抹零:" + eraseChange + "\r\n").getBytes("GB18030"));
                }
                else {
                    baos.write(("总数量:" + total + count1_kj + "原价:" + CalcUtils.add(0.0, origTotalData) + "\r\n").getBytes("GB18030"));
                    double eraseZero = 0;
                    // The break keeps the deduction to one row, e.g. a 抹零 payment of −0.5 turns a
                    // discount of 20 into 19.5. When getRoundMoneyWay() is true, the discount is
                    // printed unchanged.
                    if(!SpHelpUtils.getRoundMoneyWay()){
                        //优惠额中减去第一笔抹零金额
                        for (SalePayWayBean salePayWayBean : payWays) {
                            if ("抹零".equals(salePayWayBean.getPayname())) {
                                eraseZero = Math.abs(salePayWayBean.getPayamt());
                                break;
                            }
                        }
                        youHUiDouble = CalcUtils.sub(youHUiDouble, eraseZero);
                    }
                    baos.write(("抹零:" + eraseChange + wipezero_kj + "优惠额:" + youHUiDouble + "\r\n").getBytes("GB18030"));
                }

                String eraseChange_kj = getSpaceInfo("实收金额:" + cash, 30);

                // A return swaps the received label for 实退金额 (amount refunded); the amount and
                // change values are the same fields in both cases.
                if ("2".equals(saleFlag)) {
                    baos.write(("实退金额:" + cash + eraseChange_kj + "找零金额:" + needPayMoney + "\r\n").getBytes("GB18030"));
                } else {
                    baos.write(("实收金额:" + cash + eraseChange_kj + "找零金额:" + needPayMoney + "\r\n").getBytes("GB18030"));
                }
                String yingYeYuanName = "";
                // The salesperson line is written only when the first row has a non-empty
                // salesname; with no rows the whole block is skipped.
                if(saleDetailBeanListTmp.size()>0){
                    if (!TextUtils.isEmpty(saleDetailBeanListTmp.get(0).getSalesname())) {
                        yingYeYuanName = saleDetailBeanListTmp.get(0).getSalesname();
                    }

                    if (!TextUtils.isEmpty(yingYeYuanName)) {
                        baos.write((("营业员:" + yingYeYuanName + "\r\n").getBytes("GB18030")));
                    }
                }

                // huiYuanCardAmt holds the member-card payment used for the balance line; it stays
                // 0 when no payment is named 会员卡.
                double huiYuanCardAmt = 0;
                // With several payments, each goes on an indented line, and a 会员卡 row sets the
                // card amount to its absolute value, negated for a return. If two rows are 会员卡,
                // the later one wins.
                if (payWays.size()>1) {//多种支付方式
                    baos.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                    for (SalePayWayBean payWay : payWays) {
                        if (payWay.getPayname().equals("会员卡")) {
                            huiYuanCardAmt = Math.abs(payWay.getPayamt());
                            if(saleFlag.equals("2")){
                                huiYuanCardAmt=-huiYuanCardAmt;
                            }
                        }

                        baos.write(("        " + payWay.getPayname() + "  " + payWay.getPayamt() + "\r\n").getBytes("GB18030"));
                    }
                } else {//单个支付方式
                    // A single payment is read from get(0): its raw payamt becomes the card amount
                    // when it is 会员卡, and it is negated for a return. An empty payWays list throws
                    // here, and the catch drops the receipt.
                    if(payWays.get(0).getPayname().equals("会员卡"))
                        huiYuanCardAmt=payWays.get(0).getPayamt();
                    if(saleFlag.equals("2")){
                        huiYuanCardAmt=-huiYuanCardAmt;
                    }
                    baos.write(("支付方式:" + payWays.get(0).getPayname() + "\r\n").getBytes("GB18030"));
                }

                if (memberBean != null) {
                    // 0: 表示没开启 vip保密保护  1: 开启，小票信息做保密处理
                    String privateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(privateProtect)) {
                        // 1：不足4位全部替换为*
                        if (vipno.length() >= 4) {
                            // With masking on, "1234567" becomes "123****", "1234" becomes "1***"
                            // and "12" becomes "**"; inside this branch the first condition can
                            // only match lengths over six.
                            if (vipno.length() < 4 || vipno.length() > 6) {
                                // 2：大于6位，后四位替换为*
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            } else {
                                // 3：4到6位，后三位替换为*
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            }
                        } else {
                            String vipNo1 ="";
                            for (int i = 0; i < vipno.length(); i++) {
                                vipNo1 = vipNo1 + "*";
                            }
                            vipno = vipNo1;
                        }
                    }

                    // As on the reprint, the sign follows saleFlag: both 5 and −5 print as 5 on a
                    // sale and as −5 on a return.
                    if (getPoint<0)
                        getPoint=-getPoint;
                    if(saleFlag.equals("2")){
                        getPoint=-getPoint;
                    }

                    baos.write(("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")\r\n").getBytes("GB18030"));
                    // A sale prints balance minus the card amount, e.g. 100 − 30 = 70. A refund
                    // adds the card amount back, e.g. 100 + 30 = 130.
                    if(saleFlag.equals("2")){
                        baos.write(("储卡余额:" + CalcUtils.add(memberBean.getNowmoney(), Math.abs(huiYuanCardAmt)) + "\r\n").getBytes("GB18030"));
                    }else{
                        baos.write(("储卡余额:" + CalcUtils.sub(memberBean.getNowmoney(), huiYuanCardAmt) + "\r\n").getBytes("GB18030"));
                    }
                    // Accumulated points add this receipt's signed points to the member's stored
                    // points, e.g. 200 + 5 = 205 on a sale and 200 − 5 = 195 on a return.
                    baos.write(("累计积分:" + CalcUtils.add(memberBean.getNowpoint(), getPoint) + "\r\n" ).getBytes("GB18030"));
                    // This purchase is cash minus needPayMoney, i.e. received minus change, e.g.
                    // 100 − 20 = 80.
                    baos.write(("本次消费:" + CalcUtils.sub(Double.parseDouble(cash), Double.parseDouble(needPayMoney)) + "\r\n" ).getBytes("GB18030"));
                    baos.write(("本次积分:" + CalcUtils.add(0.0, getPoint) + "\r\n" ).getBytes("GB18030"));
                }
                // A non-empty memo prints in the title size and bold when
                // SpHelpUtils.isSmartTradeVersion() is true, with both reset straight after;
                // otherwise it prints at normal size. An empty memo adds no line.
                if (!TextUtils.isEmpty(saleMemo)) {//备注
                    if(SpHelpUtils.isSmartTradeVersion()) {
                        baos.write(ESCUtil.setTextSize(fontsizeTitle));
                        baos.write(ESCUtil.boldOn());
                        baos.write((("备注:" + saleMemo + "\r\n").getBytes("GB18030")));
                        baos.write(ESCUtil.setTextSize(0));
                        baos.write(ESCUtil.boldOff());
                    }else {
                        baos.write((("备注:" + saleMemo + "\r\n").getBytes("GB18030")));
                    }
                }
                // The printed time is taken when the receipt is built, not from the sale record.
                baos.write(("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                baos.write(ESCUtil.nextLine(1));
                baos.write(("谢谢惠顾\r\n").getBytes("GB18030"));
                // A QR code for the sale is added when qr_flag is "1" or store_verid is "10". Its
                // text joins the store sid and billid with an underscore.
                String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
                if (qr_flag.equals("1") || "10".equals(store_verid)) {
                    String url = "http://receipt.shop.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid;
                    // ZXingUtils renders a 350 × 350 image, and ESCUtil.printBitmap turns it into
                    // printer data. When no image comes back, the receipt prints without a code.
                    Bitmap qrCode = ZXingUtils.createQRImage(url, 350, 350);
                    if (qrCode != null) {
                        byte[] Qrl_bytes = ESCUtil.printBitmap(qrCode);
                        baos.write(Qrl_bytes);
                    }
                }
                baos.write(ESCUtil.nextLine(6));
                baos.write(("\r\n").getBytes("GB18030"));
                baos.write(("\r\n").getBytes("GB18030"));
                baos.write(("\r\n").getBytes("GB18030"));
                // The whole receipt, QR image included, goes to the printer in this single
                // WriteData call.
                printerService.WriteData(baos.toByteArray());

                LogUtils.writeLog("嘉一打印结束", "");
            } else {
                // No paper means only a toast; nothing is written and no log entry is made in this
                // version.
                ToastUtils.showMessage("纸张不正确，请检查！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs setPrintInfoForSellFlow_Pre on an io thread. The flags are passed by position:
     * isSaleZeroChange becomes getting_flag, which chooses the return-voucher title, and
     * isScanBarCode becomes flag, which marks the slip as a held order. eraseChange is printed as
     * the total amount.
     */
    public void printSellFlow_pre(BaseActivity context, List<ProductBean> list, String eraseChange, boolean isSaleZeroChange, boolean isScanBarCode) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                setPrintInfoForSellFlow_Pre(list, eraseChange, isSaleZeroChange, isScanBarCode);
                e.onNext("1");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.e("打印失败");
                    }
                });
    }


	/**
	 * 销售流程预打/挂单小票打印
	 * @param alSale
	 * @param allHjje
	 * @param getting_flag 退货凭证
	 * @param flag 挂单小票
	 */
	private void setPrintInfoForSellFlow_Pre(List<ProductBean> alSale, String allHjje, boolean getting_flag, boolean flag){
		// Prints a pre-bill or held-order slip from the cart's ProductBean rows. It has no bill
		// number, payments or member data, and its discount always shows 0.0. Unlike the sale
		// builders, it is not synchronized.
		try {
			if(!printerService.RollPaperStatus()){
				ToastUtils.showMessage("纸张不正确，请检查！");
				return;
			}

			ByteArrayOutputStream os = new ByteArrayOutputStream();

			os.write(ESCUtil.alignCenter());
			os.write(ESCUtil.setTextSize(fontsizeTitle));
			os.write(ESCUtil.boldOn());
			printHead(os);
			String title;
			// For example, getting_flag false with flag true gives 收银小票(挂单), and getting_flag true
			// with flag false gives 退货凭证.
			if(!getting_flag){
				title="收银小票";
			}else{
				title="退货凭证";
			}
			if(flag){
				title+="(挂单)";
			}
			os.write((title+"\r\n").getBytes("GB18030"));  //打印出来的文字

			os.write(ESCUtil.setTextSize(0));
			os.write(ESCUtil.boldOff());



			os.write(ESCUtil.alignLeft());


			String timeString = new Date().toLocaleString();

			String oprName = SpHelpUtils.getCurrentUserName();//当前操作人
			os.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" +oprName+ "\r\n").getBytes("GB18030"));
			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			os.write("序号   名称/条码      数量     单价     小计\r\n".getBytes("GB18030"));
			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			int TotalCount=0;
			if(alSale!=null){
				for (int i = 0; i < alSale.size(); i++) {
					ProductBean bean = alSale.get(i);
					double qty = bean.getQty();
					// The quantity total is cut to int after every row, so fractions are lost step
					// by step: 1.5 and 1.5 give (int)1.5 = 1, then (int)2.5 = 2, not 3.
					TotalCount = (int)(TotalCount + qty);

					String barcodeSpaceInfo = getSpaceInfo(bean.getBarcode(), 17);
					String qtySpaceInfo = getSpaceInfo(bean.getQty() + "", 8);
					String priceSpaceInfo = getSpaceInfo(bean.getUnitPrice() + "", 9);
					String totalpriceSpaceInfo = getSpaceInfo(bean.getFinalPrice() + "", 9);
					// Colour and size lines follow every row that has them, with no version check.
					// Each branch ends with continue, which only moves on to the next row.
					if(bean.getColorname()==null && bean.getSizename()==null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()!=null && bean.getSizename()!=null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("颜色:"+bean.getColorname()+"    尺码:"+bean.getSizename() +"\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()==null && bean.getSizename()!=null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("尺码:"+bean.getSizename() +"\r\n").getBytes("GB18030"));
						continue;
					}else if(bean.getColorname()!=null && bean.getSizename()==null){
						os.write(((i + 1) + ". " + bean.getName() + "\n" + barcodeSpaceInfo + bean.getBarcode() + qtySpaceInfo + bean.getQty() + priceSpaceInfo + bean.getUnitPrice() + totalpriceSpaceInfo + bean.getFinalPrice() + "\r\n").getBytes("GB18030"));

						os.write(("颜色:"+bean.getColorname()+"\r\n").getBytes("GB18030"));
						continue;
					}


				}
			}

			os.write("----------------------------------------------\r\n".getBytes("GB18030"));
			// The item count is the number of rows, padded to 30 bytes so that 总金额 lines up with
			// 优惠额 on the next line.
			String jianshuSpaceInfo = getSpaceInfo("总件数:" + (alSale.size() + ""), 30);
			os.write(("总件数:" + (alSale.size() + "") + jianshuSpaceInfo + "总金额:" + allHjje + "\r\n").getBytes("GB18030"));
			String zshuliangSpaceInfo = getSpaceInfo("总数量:" + TotalCount+"", 30);
			os.write(("总数量:" +TotalCount+ zshuliangSpaceInfo + "优惠额:"+0.0 + "\r\n").getBytes("GB18030"));



			// The footer names the kind of slip: 挂单 (held order) with its time when flag is true,
			// otherwise 预打 (pre-print) with its time.
			if(flag) {
						os.write("-------------------挂单小票------------------\r\n".getBytes("GB18030"));
						os.write(("挂单时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));

			} else {
					os.write("-------------------预打小票------------------\r\n".getBytes("GB18030"));
					os.write(("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
			}


			os.write(ESCUtil.nextLine(1));
			os.write("谢谢惠顾\r\n".getBytes("GB18030"));
			os.write(ESCUtil.nextLine(6));
			printerService.WriteData(os.toByteArray());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * 储值卡充值凭证打印(V58)
	 * @param vipInfo
	 * @param add //增加金额
	 * @param gift //赠送
	 * @param payname //付款方式
	 * @param data
	 * @param num //打印份数
	 */
	public void printAddVipTicketV58(final MemberBean vipInfo, final String add, final String gift, final String payname, final String data, final int num){
		 
		// Runs on a new thread and sends num separate copies, each rebuilt from the title down;
		// num 0 or less sends nothing.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The paper check sits outside the try, so an exception thrown by it ends the
				// worker without reaching the catch.
				if(!printerService.RollPaperStatus()){
					ToastUtils.showMessage("纸张不正确，请检查！");
					return;
				}
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				
				try {
					for(int i=0;i<num;i++) {
						os.write(ESCUtil.alignCenter());
						os.write(ESCUtil.setTextSize(fontsizeTitleV58));
						os.write(ESCUtil.boldOn());
						printHead(os);
						os.write(("储值卡充值凭证\n").getBytes("GB18030"));  //打印出来的文字
						
						// Alignment switches to left before size and bold are reset; both resets
						// still come before any body line, so the layout matches the wide version.
						os.write(ESCUtil.alignLeft());
						
						os.write(ESCUtil.setTextSize(0));
						os.write(ESCUtil.boldOff());
						String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
						String vipno = vipInfo.getVipno();
						if("1".equals(VipPrivateProtectstring)){
							String st="";
							if(vipno.length()<4){
								for (int j = 0; j < vipno.length(); j++) {
									st +="*";
								}
								vipno=st;
							}else{
								if(vipno.length()>=4 && vipno.length()<=6 ){
									st=vipno.substring(0, vipno.length()-3);
									vipno=st+"***";
								}else{
									st=vipno.substring(0, vipno.length()-4);
									vipno=st+"****";
								}
							}
						}
						os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
						os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
						os.write(("充值金额:" +add+ "\r\n").getBytes("GB18030"));
						os.write(("赠送金额:" +gift+ "\r\n").getBytes("GB18030"));
						//原来的储值余额+本次充值+本次赠送
						os.write(("储值余额:" +CalcUtils.add(CalcUtils.add(Double.valueOf(vipInfo.getNowmoney()), Double.valueOf(Double.parseDouble(add))), Double.valueOf(Double.parseDouble(gift)))+ "\r\n").getBytes("GB18030"));
						os.write(("付款方式:" +payname+ "\r\n").getBytes("GB18030"));
						os.write(("操作日期:" +data+ "\r\n").getBytes("GB18030"));
						os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+ "\r\n").getBytes("GB18030"));
						os.write(ESCUtil.nextLine(6));
						
						// WriteData's result is not checked; the next copy is built and sent
						// regardless.
						printerService.WriteData(os.toByteArray());
						os.reset();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	/**
	 * 会员积分冲减(V58)
	 * @param vipInfo
	 * @param jf
	 * @param data
	 */
	public void printOffsetPointV58(final MemberBean vipInfo, final String jf, final String data){
		
		// 58 mm points-deduction voucher on a new thread, with the same lines as printOffsetPoint
		// and the smaller title size, followed by a drawer pulse.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员冲减积分凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					
					os.write(ESCUtil.alignLeft());
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
					os.write(("冲减积分:" +jf+ "\r\n").getBytes("GB18030"));
					// Current points are printed from vipInfo as given; jf is not subtracted.
					os.write(("当前积分:" +vipInfo.getNowpoint()+ "\r\n").getBytes("GB18030"));
					os.write(("操作日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+ "\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	
	/**
	 * 会员积分兑换储值(V58)
	 * @param vipInfo
	 * @param jf
	 * @param jonh
	 * @param data
	 */
	public void printConvertPoint2MoneyV58(final MemberBean vipInfo, final String jf, final String jonh, final String data){
		
		// 58 mm points-to-stored-value voucher on a new thread; the lines match
		// printConvertPoint2Money and no drawer command is sent.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员积分兑换储值凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					
					os.write(ESCUtil.alignLeft());
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					os.write(("卡 号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("持卡人:" + vipInfo.getVipname() + "\r\n").getBytes("GB18030"));
					os.write(("使用积分:" +jf+ "\r\n").getBytes("GB18030"));
					os.write(("兑换储值:" +jonh+ "\r\n").getBytes("GB18030"));
					// The balance is printed as vipInfo holds it; jonh, the value credited, has
					// its own line and is not added.
					os.write(("储值余额:" +vipInfo.getNowmoney()+"\r\n").getBytes("GB18030"));
					os.write(("充值日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	/**
	 * 发行会员卡(V58)
	 * @param vipInfo
	 * @param mode 付款方式
	 * @param top_up 收款金额
	 * @param data 发行日期
	 */
	public void printAddvipcardV58(final MemberBean vipInfo,final String mode,final String top_up,final String data){
		
		// 58 mm card issue voucher on a new thread; the drawer opens only when top_up is
		// non-empty.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("会员发行凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					// Masking runs while the title style is still on; the reset follows before any
					// body text, so the card number prints at normal size.
					String  VipPrivateProtectstring = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
					String vipno = vipInfo.getVipno();
					if("1".equals(VipPrivateProtectstring)){
						String st="";
						if(vipno.length()<4){
							for (int i = 0; i < vipno.length(); i++) {
								st +="*";
							}
							vipno=st;
						}else{
							if(vipno.length()>=4 && vipno.length()<=6 ){
								st=vipno.substring(0, vipno.length()-3);
								vipno=st+"***";
							}else{
								st=vipno.substring(0, vipno.length()-4);
								vipno=st+"****";
							}
						}
					}
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					os.write(ESCUtil.alignLeft());
					os.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
					os.write(("会员姓名:" +vipInfo.getVipname()+"\r\n").getBytes("GB18030"));
					os.write(("联系电话:" +vipInfo.getMobile()+ "\r\n").getBytes("GB18030"));
					
					os.write(("发行日期:" +data+"\r\n").getBytes("GB18030"));
					os.write(("付款方式:" +mode+ "\r\n").getBytes("GB18030"));
					os.write(("收款金额:" +top_up+"\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					// TextUtils.isEmpty is true for null and "", so only a given amount adds the
					// drawer command.
					if(!TextUtils.isEmpty(top_up)){
						os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					}
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}
	
	
	/**
	 * 中途提款(V58)
	 * @param tikuan
	 */
	public void printMidwayDrawingsV58(final String tikuan,final String data){
		
		// 58 mm mid-shift withdrawal slip on a new thread; the drawer command is always added
		// after the feed.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!printerService.RollPaperStatus()){
						ToastUtils.showMessage("纸张不正确，请检查！");
						return;
					}
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					
					os.write(ESCUtil.alignCenter());
					os.write(ESCUtil.setTextSize(fontsizeTitleV58));
					os.write(ESCUtil.boldOn());
					printHead(os);
					os.write(("中途提款凭证"+"\r\n").getBytes("GB18030"));  //打印出来的文字
					os.write(ESCUtil.setTextSize(0));
					os.write(ESCUtil.boldOff());
					os.write(ESCUtil.alignLeft());
					os.write(("设备号:"+SpHelpUtils.getCurrentMachNo()+"\r\n").getBytes("GB18030"));
					os.write(("提款金额:" +tikuan+"\r\n").getBytes("GB18030"));
					os.write(("提款日期:" +data+ "\r\n").getBytes("GB18030"));
					os.write(("操作员:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					// The operator and the withdrawer are both SpHelpUtils.getCurrentUserName(),
					// so the two lines always match.
					os.write(("提款人:" +SpHelpUtils.getCurrentUserName()+"\r\n").getBytes("GB18030"));
					os.write(ESCUtil.nextLine(6));
					os.write(ESCUtil.openCashdrawer());   //打开钱箱(开启)
					
					
					printerService.WriteData(os.toByteArray());
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}).start();
	}


    /*会员积分兑换商品打印  v58*/
    public void printConvertPoint2ProductV58(final MemberBean memberBTO, final double usePoint, final String payTime, final List<ConvertProductBean> productBeans) {
        // 58 mm points-for-goods voucher on a new thread; its layout and remaining-points rule
        // match printConvertPoint2Product.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员积分兑换商品凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBTO.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                   bos.write(("会员姓名:" + memberBTO.getVipname() + "\r\n").getBytes("GB18030"));

                    // Remaining points are current points minus usePoint, e.g. 300 and 45 give
                    // 255, so memberBTO is read as holding the points from before this redemption.
                    bos.write(("剩余积分:" + CalcUtils.sub(Double.valueOf(memberBTO.getNowpoint()), Double.valueOf(usePoint)) + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + payTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("兑换商品             消耗积分\r\n".getBytes("GB18030"));
                    for (ConvertProductBean bto : productBeans) {
                        // The code is padded to 14 characters with one base space plus 13 minus
                        // its length, e.g. a 10-character code gets 4 spaces, then eight more come
                        // before the points.
                        String spaceInfo = " ";
                        if (bto.getProductcode().length() < 13) {
                            int spaceCount = 13 - bto.getProductcode().length();
                            for (int i = 0; i < spaceCount; i++) {
                                spaceInfo += " ";
                            }
                        }
                        String productCode = bto.getProductname() + "\r\n" +
                                bto.getProductcode() + spaceInfo;
                        productCode += "        " + bto.getPoint() + "\r\n";
                        bos.write((productCode).getBytes("GB18030"));
                    }
                    bos.write(ESCUtil.nextLine(6));

                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /*次卡发行凭证v58*/
    public void printBuyTimecardTicketV58(final MemberBean memberBean, final String openTime, final String totalCharge, final String payWay, final List<TimeCardDetailBean> timeCardBeanList) {

        // When the paper is not ready, the toast and return happen on the caller's thread and no
        // worker thread is started.
        if (!printerService.RollPaperStatus()) {
            ToastUtils.showMessage("纸张不正确，请检查！");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The worker checks again right before building, so a paper problem after the
                    // first check still stops this receipt.
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员次卡发行凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("发卡时间:" + openTime + "\r\n").getBytes("GB18030"));
                    bos.write(("付款方式:" + payWay + "\r\n").getBytes("GB18030"));
                    bos.write(("收款金额:" + totalCharge + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("项目名称    消费次数   剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardDetailBean cardDetailBean : timeCardBeanList) {
                        // Pads after the name to 14 bytes, e.g. a three-character Han name (6
                        // bytes) gets 8 spaces before the fixed 0.00 used count and the card's
                        // count.
                        String spaceInfo = getSpaceInfo(cardDetailBean.getProductname(), 14);

                        String code = cardDetailBean.getProductname() + spaceInfo;
                        code += "0.00" + "       " + cardDetailBean.getCardnum() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /*次卡退卡凭证v58*/
    public void printRefundTimecardTicketV58(final MemberBean memberBean, final String refundTime, final String refundAmount, final String payWay, final List<TimeCardBean> timeCardBeanList) {
        // Same slip as printRefundTimecardTicket with narrower columns: names padded to 15 bytes
        // and refunded counts to 11.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员次卡退卡凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    bos.write(("退卡时间:" + refundTime + "\r\n").getBytes("GB18030"));
                    bos.write(("退款方式:" + payWay + "\r\n").getBytes("GB18030"));
                    bos.write(("退款金额:" + refundAmount + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("项目名称      退卡次数     剩余次数\r\n".getBytes("GB18030"));
                    for (TimeCardBean item : timeCardBeanList) {

                        String productName = item.getName();
                        if (item.getName().length() > 8) {
                            // The cut to eight characters keeps an all-Han name at 16 bytes, which
                            // is past the 15-byte pad, so such names get no space before the
                            // count.
                            productName = productName.substring(0, 8);
                        }
                        String spaceInfo = getSpaceInfo(productName, 15);

                        String code = productName + spaceInfo;
                        spaceInfo = getSpaceInfo(item.getQty() + "", 11);

                        // The remaining count is havenum minus the refunded qty, e.g. 6 on the
                        // card with 2 refunded prints 4.
                        code += item.getQty() + spaceInfo + (item.getHavenum() - item.getQty()) + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }

                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /*存货商品凭证 v58*/
    public void printStockProductTicketV58(final MemberBean memberBean, final String operateTime, final List<VipStockBean> stockBeanList) {

        // 58 mm store-goods voucher on a new thread, adding header lines, masked phone, address
        // and footer lines like the wide version.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("会员存货凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    printTitleInfo(bos);

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        bos.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        bos.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + operateTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));


                    bos.write("品名/条码           本次存货\r\n".getBytes("GB18030"));
                    for (VipStockBean item : stockBeanList) {
                        String spaceInfo = "";

                        String productname = item.getProductname();
                        if (productname.length() > 8) {
                            productname = productname.substring(0, 8);
                        }
                        // The name is cut to eight characters and padded to 20 bytes, three less
                        // than the wide slip, before the quantity stored now.
                        spaceInfo = getSpaceInfo(productname, 20);

                        String code = productname + spaceInfo;

                        code += item.getWaitSaveQty() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }


                    printFootInfo(bos);
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /*次卡延期凭证v58*/
    public void printPostponeTicketV58(final MemberBean memberBean, final String operateTime, final List<VipDelayBTO> delayTimeBeanList) {

        // 58 mm extension voucher on a new thread. Its title omits the member prefix used on the
        // wide slip, and it adds header, phone, address, operation date and footer lines.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bos.write(ESCUtil.alignCenter());
                    bos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    bos.write(ESCUtil.boldOn());
                    printHead(bos);
                    bos.write(("次卡延期凭证" + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());

                    String vipShowPrivacy = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(vipShowPrivacy)) {
                        if (vipno.length() < 4) {
                            String temp = "";
                            for (int j = 0; j < vipno.length(); j++) {
                                temp += "*";
                            }
                            vipno = temp;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3) + "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4) + "****";
                        }
                    }
                    printTitleInfo(bos);

                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile()))
                        bos.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getAddress()))
                        bos.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + operateTime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));

                    bos.write("品名/条码    延期时间   延期天数\r\n".getBytes("GB18030"));
                    for (VipDelayBTO item : delayTimeBeanList) {
                        String spaceInfo = "";

                        String productname = item.getProductname();
                        if (productname.length() > 8) {
                            productname = productname.substring(0, 8);
                        }
                        // Names are cut to eight characters and padded to 20 bytes before the
                        // valid date.
                        spaceInfo = getSpaceInfo(productname, 20);

                        String code = productname + spaceInfo;

                        // Each row prints the truncated name, padding, the item's valid date and
                        // its extension days.
                        code += item.getValiddate() + getSpaceInfo(item.getValiddate() + "", 11) + item.getNum() + "\r\n";
                        bos.write((code).getBytes("GB18030"));
                    }


                    printFootInfo(bos);
                    bos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(bos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印提货单
     */
    public void printPickupProductTicketV58(final MemberBean vipInfo, final String createtime, final List<VipDepositBean> getProductList) {
        // 58 mm pick-up voucher on a new thread; the remaining quantity uses the same addnum −
        // decnum − qty rule as the wide slip.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write(("会员取货凭证" + "\r\n")
                            .getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String vipprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = vipInfo.getVipno();
                    if ("1".equals(vipprotect)) {
                        if (vipNo.length() < 4) {
                            String masked = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                masked += "*";
                            }
                            vipNo = masked;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    printTitleInfo(baos);
                    baos.write(("会员卡号:" +
                            vipNo + "\r\n")
                            .getBytes("GB18030"));
                    baos.write(("会员姓名:" +
                            vipInfo.getVipname() + "\r\n")
                            .getBytes("GB18030"));
                    if (StringUtils.isNotBlank(vipInfo.getMobile()))
                        baos.write(("会员电话:" +
                                StringUtils.getMobilePrivacy(vipInfo.getMobile()) + "\r\n")
                                .getBytes("GB18030"));
                    if (StringUtils.isNotBlank(vipInfo.getAddress()))
                        baos.write(("会员地址:" +
                                vipInfo.getAddress() + "\r\n")
                                .getBytes("GB18030"));
                    baos.write(("操作日期:" +
                            createtime + "\r\n")
                            .getBytes("GB18030"));
                    baos.write((
                            "操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n")
                            .getBytes("GB18030"));
                    baos.write((
                            "品名/条码     本次取货     剩余数量\r\n")
                            .getBytes("GB18030"));
                    for (VipDepositBean bean : getProductList) {
                        String goodsName = bean.getName();
                        if (goodsName.length() > 8) {
                            goodsName = goodsName.substring(0, 8);
                        }
                        String goodsNameSpace = getSpaceInfo(goodsName, 15);
                        String qtySpace = getSpaceInfo(bean.getQty() + "", 11);
                        // For example, 12 deposited, 4 taken before and 3 taken now leave 12 − 4 −
                        // 3 = 5.
                        double restqty = CalcUtils.sub(CalcUtils.sub(Double.valueOf(bean.getAddnum()), Double.valueOf(bean.getDecnum())), Double.valueOf(bean.getQty()));
                        baos.write((
                                goodsName + goodsNameSpace + bean.getQty() + qtySpace + restqty + "\r\n")
                                .getBytes("GB18030"));
                    }
                    printFootInfo(baos);
                    baos.write(ESCUtil.nextLine(6));
                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印收银小票
     */
    public void printPayTicketV58(final SaleMasterBean saleMaster, final String userCode, final String billm, final String rec, final String change, final String wipeZero, final String infoDate, final String afterPrintMemo, final String saleflag, final MemberBean memberBean, final List<SaleDetailBean> list, final List<SalePayWayBean> listPayWay) {
        // 58 mm reprint of a finished sale on a new thread. It matches printPayTicket with
        // narrower columns and adds a second payment line that joins all payment names.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write(("收银小票（重打）" + "\r\n")
                            .getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String cTime = new Date().toLocaleString();
                    baos.write(
                            ("机号:" + SpHelpUtils.getCurrentMachNo() + "            收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n")
                                    .getBytes("GB18030"));
                    baos.write((
                            "单号:" +
                                    userCode + "\r\n").getBytes("GB18030"));
                    baos.write(
                            ("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(
                            ("序号   名称/条码      数量     单价     小计\r\n")
                                    .getBytes("GB18030"));
                    baos.write(
                            ("--------------------------------\r\n").getBytes("GB18030"));
                    // disRate adds up each row's addpoint, like totalAddPoint on the wide reprint;
                    // it only feeds the 本次积分 (points this time) figure.
                    int qty = 0;
                    double disRate = 0;
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            SaleDetailBean goods = list.get(i);
                            qty += goods.getQty();
                            disRate += goods.getAddpoint();
                            // The pads go before their values: the code is right-aligned in 14
                            // bytes, and quantity, price and amount each in 6.
                            String productNameSpace = getSpaceInfo(goods.getProductcode(), 14);
                            String countSpace = getSpaceInfo(goods.getQty() + "", 6);
                            String priceSpace = getSpaceInfo(goods.getRrprice() + "", 6);
                            String amountSpace = getSpaceInfo(goods.getRramt() + "", 6);
                            if (ToolsUtils.isColorSizeVersion() && goods.getColorsizeflag() > 0) {
                                if (goods.getColorname() == null && goods.getSizename() == null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + amountSpace + goods.getRramt() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() != null && goods.getSizename() != null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + amountSpace + goods.getRramt() + "\r" +
                                            "\n颜色:" + goods.getColorname() + "    尺码:" + goods.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() == null && goods.getSizename() != null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + amountSpace + goods.getRramt() + "\r" +
                                            "\n尺码:" + goods.getSizename() + "\r\n").getBytes("GB18030"));
                                } else if (goods.getColorname() != null && goods.getSizename() == null) {
                                    baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + amountSpace + goods.getRramt() + "\r\n" +
                                            "颜色:" + goods.getColorname() + "\r\n").getBytes("GB18030"));
                                }
                            } else {
                                baos.write((i + 1 + ". " + goods.getProductname() + "\n" + productNameSpace + goods.getProductcode() + countSpace + goods.getQty() + priceSpace + goods.getRrprice() + amountSpace + goods.getRramt() + "\r\n").getBytes("GB18030"));
                            }
                        }
                    }
                    baos.write(
                            ("--------------------------------\r\n")
                                    .getBytes("GB18030"));
                    // The item count is padded to 18 bytes so that 总金额 starts at a fixed column,
                    // e.g. "总件数:2" (8 bytes) gets 10 spaces.
                    String totalCountSpace = getSpaceInfo("总件数:" + (list == null ? 0 : list.size()), 18);
                    baos.write(("总件数:" +
                            (list == null ? 0 : list.size()) + totalCountSpace + "总金额:" + billm + "\r\n").getBytes("GB18030"));
                    String totalNumSpace = getSpaceInfo("总数量:" + qty, 18);
                    //系统设置－打印设置－是否打印优惠金额
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        // The discount is retail amount minus net paid, e.g. 80 − (100 − 30) = 10;
                        // rec and change must both parse as numbers.
                        baos.write(("总数量:" +
                                qty + totalNumSpace + "优惠额:" + CalcUtils.sub(Double.valueOf(saleMaster.getRetailamt()), CalcUtils.sub(Double.valueOf(Double.parseDouble(rec)), Double.valueOf(Double.parseDouble(change)))) + "\r\n").getBytes("GB18030"));
                    } else {
                        baos.write(("总数量:" +
                                qty + "\r\n").getBytes("GB18030"));
                    }

                    baos.write(("抹零:" +
                            wipeZero + "\r\n").getBytes("GB18030"));
                    String payAmtSpace = getSpaceInfo("实收金额:" + rec, 18);
                    baos.write(("实收金额:" +
                            rec + payAmtSpace + "找零金额:" + change + "\r\n").getBytes("GB18030"));
                    // The salesperson is the first row's salesname when there is one, otherwise
                    // blank; other rows' names are not shown.
                    baos.write(("营业员:" +
                            (list != null && list.size() > 0 && !TextUtils.isEmpty(list.get(0).getSalesname()) ? list.get(0).getSalesname() : "") + "\r\n")
                            .getBytes("GB18030"));
                    // With one payment row, get(0) is read directly. An empty list takes the other
                    // branch, which lists no payment.
                    if (listPayWay.size() == 1) {
                        // With one payment, its name goes on the label line; several payments are
                        // listed one per line below.
                        if (listPayWay.get(0).getPayname().equals("会员卡")) {
                            listPayWay.get(0).getPayamt();
                        }
                        saleflag.equals("2");
                        baos.write(
                                ("支付方式:" + listPayWay.get(0).getPayname() + "\r\n").getBytes("GB18030"));
                    } else {
                        double afterMoney = 0;
                        baos.write(("支付方式:" + "\r\n").getBytes("GB18030"));
                        // Each payment is indented eight spaces and shows its name and amount.
                        for (SalePayWayBean payWay : listPayWay) {
                            if (payWay.getPayname().equals("会员卡")) {
                                afterMoney = Math.abs(payWay.getPayamt());
                                saleflag.equals("2");
                            }
                            baos.write(
                                    ("        " + payWay.getPayname() + "  " + payWay.getPayamt() + "\r\n")
                                            .getBytes("GB18030"));
                        }
                    }

                    if (memberBean != null) {
                        String vipprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipNo = memberBean.getVipno();
                        if ("1".equals(vipprotect)) {
                            if (vipNo.length() < 4) {
                                String masked = "";
                                for (int i = 0; i < vipNo.length(); i++) {
                                    masked += "*";
                                }
                                vipNo = masked;
                            } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                                vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                            } else {
                                vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                            }
                        }
                        baos.write(
                                ("会员卡号:" + memberBean.getVipname() + "(" + vipNo + ")" + "\r\n")
                                        .getBytes("GB18030"));
                        baos.write(
                                ("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint() + "\r\n")
                                        .getBytes("GB18030"));
                        // The sign follows saleflag: the points are made non-negative, then
                        // negated for a return, so 6 or −6 prints 6 on a sale and −6 on a return.
                        if (disRate < 0) {
                            disRate = -disRate;
                        }
                        if (saleflag.equals("2")) {
                            disRate = -disRate;
                        }
                        baos.write(
                                ("本次消费:" + CalcUtils.sub(Double.valueOf(Double.parseDouble(rec)), Double.valueOf(Double.parseDouble(change))) + "     本次积分:" + disRate + "\r\n")
                                        .getBytes("GB18030"));
                    }

                    // All payment names are joined with commas for a second 支付方式 line, e.g.
                    // "现金,会员卡"; a null or empty list leaves it blank.
                    StringBuffer str = new StringBuffer();
                    if (listPayWay != null && listPayWay.size() > 0) {
                        for (SalePayWayBean payWay : listPayWay) {
                            if (str.length() > 0)
                                str.append(",");
                            str.append(payWay.getPayname());
                        }
                    }
                    baos.write(("支付方式:" +
                            str.toString() + "\r\n").getBytes("GB18030"));
                    baos.write(("备注:" +
                            afterPrintMemo + "\r\n").getBytes("GB18030"));
                    baos.write(("时间:" +
                            infoDate + "\r\n").getBytes("GB18030"));

                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write(("谢谢惠顾\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));


                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(baos.toByteArray());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }

    /**
     * 打印交班单（汇总单）
     * @param billno
     * @param sdb
     * @param consumeList
     * @param rechargeList
     * @param issueCardList
     * @param refundCardList
     * @param buyCardList
     */
    public void printSubmitBillV58(final String billno, final SubmitDataBean sdb,
                                   final List<CollectionStatisticsBean> consumeList,
                                   final List<CollectionStatisticsBean> rechargeList,
                                   final List<CollectionStatisticsBean> issueCardList,
                                   final List<CollectionStatisticsBean> refundCardList,
                                   final List<CollectionStatisticsBean> buyCardList, final List<TSaleDetailAddCode> saleBeanList, final List<TSaleDetailAddCode> categoryBeanList) {

        // 58 mm shift-handover bill on a new thread. The payment sections match printSubmitBill,
        // but the product and category tables depend on stored settings.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));//标题字体大小
                    baos.write(ESCUtil.boldOn());//加粗
                    printHead(baos);
                    baos.write((("交班单") + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());


                    baos.write(ESCUtil.alignLeft());
                    String date = (new Date()).toLocaleString();
                    baos.write(("交班流水:" + billno + "\r\n").getBytes("GB18030"));
                    baos.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    baos.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    baos.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    double halfdraw = sdb.getHalfdraw();
                    baos.write(("中途提款:" + halfdraw + "\r\n").getBytes("GB18030"));
                    baos.write(("款项             收款金额       应交金额\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    if (null != consumeList && consumeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("消费:" + "\r\n").getBytes("GB18030"));
                        // Only the cash row subtracts halfdraw, e.g. 600 collected with 100 drawn
                        // shows 500 payable; other pay names show 0.0.
                        for (CollectionStatisticsBean data : consumeList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            // 现金应交金额需扣除中途提款
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? CalcUtils.sub(Double.valueOf(data.getCollectionAmt()),Double.valueOf(halfdraw)).doubleValue() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != rechargeList && rechargeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : rechargeList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            // Recharge and the later sections show the full cash amount as
                            // payable, with no halfdraw deduction.
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (null != issueCardList && issueCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员发卡:" + "\r\n").getBytes("GB18030"));

                        for (CollectionStatisticsBean data : issueCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));

                        }
                    }

                    if (null != refundCardList && refundCardList .size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员退卡:" + "\r\n").getBytes("GB18030"));

                        for (CollectionStatisticsBean data : refundCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != buyCardList && buyCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (CollectionStatisticsBean data : buyCardList) {
                            String space = getSpaceInfo(data.getPayName(), 16);
                            String space1 = getSpaceInfo(data.getCollectionAmt() + "", 10);
                            baos.write(
                                    (data.getPayName() + space + data.getCollectionAmt() + space1 + ("现金".equals(data.getPayName()) ? data.getCollectionAmt() : 0.0) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    // The product table prints only when the print_sale_submit_flag setting is
                    // true. The stored value is cast to Boolean and defaults to false, so a
                    // missing setting hides the table.
                    if ((Boolean)SharedPreferencesUtils.get("print_sale_submit_flag",false)){//商品统计
                        if (null!=saleBeanList&&saleBeanList.size()>0){
                            baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                            baos.write(("品名         数量       单价       金额\r\n").getBytes("GB18030"));
                            for (TSaleDetailAddCode data : saleBeanList) {
                                String space = getSpaceInfo(data.getProductname(), 12);
                                String space1 = getSpaceInfo(data.getQty() + "", 10);
                                String space2 = getSpaceInfo(data.getRrprice() + "", 10);

                                baos.write(
                                        (data.getProductname() + space + data.getQty() + space1 + data.getRrprice() + space2 + data.getRramt()+ "\r\n").getBytes("GB18030"));


                            }
                        }
                    }
                    // The category table is controlled the same way, by
                    // print_category_submit_flag, which also defaults to false.
                    if ((Boolean) SharedPreferencesUtils.get("print_category_submit_flag", false)){//类别统计
                        if (null!=categoryBeanList&&categoryBeanList.size()>0){
                            baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                            baos.write(("类别         数量       金额       原价合计\r\n").getBytes("GB18030"));
                            for (TSaleDetailAddCode data : categoryBeanList) {
                                String space = getSpaceInfo(data.getTypename(), 12);
                                String space1 = getSpaceInfo(data.getQty() + "", 10);
                                String space2 = getSpaceInfo(data.getRramt() + "", 10);
                                baos.write(
                                        (data.getTypename() + space + data.getQty() + space1 + data.getRramt() +
                                                space2 + data.getRrprice() +  "\r\n").getBytes("GB18030"));
                            }
                        }
                    }


                    baos.write(ESCUtil.nextLine(1));
                    baos.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("应交合计: " + sdb.getPayableamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(("结束\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    // The finished buffer goes out in one WriteData call.
                    byte[] data = baos.toByteArray();
                    printerService.WriteData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打印 历史交班单
     * @param sdb 汇总数据
     * @param consumeList 消费数据
     * @param rechargeList
     * @param issueCardList
     * @param refundCardList
     * @param buyCardList
     */
    public void printHistorySubmitBillV58(final SubmitDataBean sdb,
                                          final List<SubmitDataBean> consumeList,
                                          final List<SubmitDataBean> rechargeList,
                                          final List<SubmitDataBean> issueCardList,
                                          final List<SubmitDataBean> refundCardList,
                                          final List<SubmitDataBean> buyCardList){

        // 58 mm reprint of a stored handover on a new thread, with no product or category tables
        // and no payable total.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));//标题字体大小
                    baos.write(ESCUtil.boldOn());//加粗
                    printHead(baos);
                    baos.write((("交班单") + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());


                    baos.write(ESCUtil.alignLeft());
                    String date = (new Date()).toLocaleString();
                    baos.write(("交班流水:" + sdb.getFlowno() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银员:" + sdb.getOpername() + "\r\n").getBytes("GB18030"));
                    baos.write(("收银机号:" + SpHelpUtils.getCurrentMachNo() + "\r\n").getBytes("GB18030"));
                    baos.write(("登录时间:" + sdb.getLogintime() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班时间:" + sdb.getLogouttime() + "\r\n").getBytes("GB18030"));
                    baos.write(("当班金额:" + sdb.getDutyamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交易笔数:" + sdb.getSalecnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货笔数:" + sdb.getReturncnt() + "\r\n").getBytes("GB18030"));
                    baos.write(("退货金额:" + sdb.getReturnamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("中途提款:" + sdb.getHalfdraw() + "\r\n").getBytes("GB18030"));
                    baos.write(("款项             收款金额       应交金额\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    if (null != consumeList && consumeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("消费:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : consumeList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            // The payable column shows payamt only for paywayid "01", otherwise
                            // 0.0; the 0d literal keeps both branches double.
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != rechargeList && rechargeList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员充值:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : rechargeList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    if (null != issueCardList && issueCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员发卡:" + "\r\n").getBytes("GB18030"));

                        for (SubmitDataBean data : issueCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));

                        }
                    }

                    if (null != refundCardList && refundCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员退卡:" + "\r\n").getBytes("GB18030"));

                        for (SubmitDataBean data : refundCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }

                    if (null != buyCardList && buyCardList.size() > 0) {
                        baos.write(ESCUtil.nextLine(1));
                        baos.write(("会员购买次卡:" + "\r\n").getBytes("GB18030"));
                        for (SubmitDataBean data : buyCardList) {
                            String space = getSpaceInfo(data.getPayway(), 16);
                            String space1 = getSpaceInfo(data.getPayamt() + "", 10);
                            baos.write(
                                    (data.getPayway() + space + data.getPayamt() + space1 + ("01".equals(data.getPaywayid()) ? data.getPayamt() : 0d) + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write(ESCUtil.nextLine(1));
                    baos.write(("收款合计: " + sdb.getSaleamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("交班金额: " + sdb.getPayamt() + "\r\n").getBytes("GB18030"));
                    baos.write(("--------------------------------\r\n").getBytes("GB18030"));
                    baos.write(("结束\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    byte[] data = baos.toByteArray();
                    printerService.WriteData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 商品销售小票打印
     */
    public void printSellFlowV58(BaseActivity activity,
                                 String billno, String billId, String tableno,
                                 String billMoney,//应收
                                 String getMoney,//实收
                                 String returnMoney, String wipezeroMoney,
                                 String saleFlag,
                                 MemberBean memberBean,
                                 List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> payways,
                                 String memo, String disamount, boolean practiceSaleFlag) {
        // Runs setPrintInfoForSellFlowV58 on an io thread and reports on the main thread. The
        // arguments are passed on in a different order: wipezeroMoney goes to changeMoney and
        // getMoney to hasReceive, so in the builder changeMoney is the wipe-zero amount and
        // hasReceive is the amount received.
        Observable.create((ObservableEmitter<String> emitter) -> {
            setPrintInfoForSellFlowV58(billno, billId, tableno, saleDetailBeans, billMoney,returnMoney, wipezeroMoney,
                    getMoney ,memberBean, saleFlag, payways, memo, disamount, practiceSaleFlag);
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.writeLog("嘉一打印失败58",e.toString());
                    }
                });
    }

    /**
     * 按编码字节数计算补齐到指定宽度所需的空格
     *
     * @param str
     * @param length
     * @return
     */
    public static String getSpaceInfo(String str, int length) {
        // A null str is measured as empty, so the result is length spaces. For example, "abc" with
        // 6 gives 3 spaces, "品名" with 6 gives 2, and "总件数:12" with 18 gives 9. The result is
        // static and shared by all slip layouts in this class.
        String space = "";
        if (str == null) {
            str = "";
        }
        byte[] bytes = null;
        try {
            bytes = str.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }

        // When encoding fails, bytes stays null and no padding is returned. A value wider than
        // length also gives no padding, because the loop does not run for zero or negative counts.
        int spaceLength = bytes == null ? 0 : length - bytes.length;
        for (int i = 0; i < spaceLength; i++) {
            space += " ";
        }
        return space;
    }


    //外卖订单打印
    public void printTakeoutOrderV58(BaseActivity activity, final String type, final TackoutOrderBean orderBean) {
        // Runs setPrintInfoForTakeOutOrderV58 on an io thread, with results on the main thread;
        // the observer only logs success or failure.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                setPrintInfoForTakeOutOrderV58(type, orderBean);
                emitter.onNext("1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String strJson) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("打印失败");
                    }
                });
    }

    //外卖订单打印
    public void printTakeoutOrder(BaseActivity activity, final String type, final TackoutOrderBean orderBean) {
        // Runs setPrintInfoForTakeOutOrder the same way; the only difference between the two
        // builders is the enlarged delivery address.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                setPrintInfoForTakeOutOrder(type, orderBean);
                emitter.onNext("1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

                    @Override
                    public void onSuccess(String strJson) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("打印失败");
                    }
                });
    }


    private void setPrintInfoForSellFlowV58(String billno, String billid, String tableno, List<SaleDetailBean> saleDetailBeans, String billMoney, String returnMoney, String changeMoney, String hasReceive, MemberBean memberBean, String saleFlag, List<SalePayWayBean> saleflows, String memo, String totalDisAmt, boolean practiceSaleFlag) {
        // synchronized(this) takes the same monitor as the synchronized builder methods, so this
        // receipt never builds at the same time as a wide sale or take-out receipt from the same
        // object.
        synchronized (this) {
            try {
                if (printerService.RollPaperStatus()) {
                    // Logs the printerService reference, which shows whether it was set when this
                    // print began.
                    LogUtils.writeLog("进入嘉一58打印", "printerService是否为null" + printerService);
                    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                    dataStream.write(ESCUtil.alignCenter());
                    dataStream.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    dataStream.write(ESCUtil.boldOn());
                    printHead(dataStream);
                    String name;
                    // Same title rule as the wide builder: a return wins, then the practice flag,
                    // then the plain title.
                    if ("2".equals(saleFlag)) {
                        name = "退货凭证";
                    } else if (practiceSaleFlag) {
                        name = "收银小票(练习收银)";
                    } else {
                        name = "收银小票";
                    }
                    dataStream.write((name + "\r\n").getBytes("GB18030"));
                    String currentVerName = (String) SharedPreferencesUtils.get("current_version", "");

                    // The table number is printed only for the 奶茶 and 烘焙 current_version settings,
                    // before the size reset, so it appears large and bold.
                    if ("奶茶".equals(currentVerName) || "烘焙".equals(currentVerName)) {
                        String TableNo = "台号：" + tableno + "\r\n";
                        dataStream.write(TableNo.getBytes("GB18030"));
                    }

                    dataStream.write(ESCUtil.setTextSize(0));
                    dataStream.write(ESCUtil.boldOff());
                    dataStream.write(ESCUtil.alignLeft());
                    String BillNo = "机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n";//+收银员
                    dataStream.write(BillNo.getBytes("GB18030"));
                    String billNo = "单号:" + billno + "\r\n";
                    dataStream.write(billNo.getBytes("GB18030"));

                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    // The narrower heading matches the 32-dash rules and the 14/6/6/6 byte column
                    // pads used on the rows.
                    String pro = "序号 名称/条码  数量  单价  小计\r\n";
                    dataStream.write(pro.getBytes("GB18030"));
                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    int allQty = 0;
                    double orignAmt = 0;
                    double addPoints = 0;
                    if (saleDetailBeans != null) {
                        for (int i = 0; i < saleDetailBeans.size(); ++i) {
                            SaleDetailBean masterBean = saleDetailBeans.get(i);
                            // The quantity total is cut to int at each step, so 0.5 and 0.5 give
                            // (int)0.5 = 0 twice and the total stays 0.
                            allQty = (int) (allQty + masterBean.getQty());
                            SaleDetailBean saleDetailBean = masterBean;
                            // The list-price total adds qty × sellprice for each row, e.g. 3 × 2.0
                            // = 6.0, and is shown as 原价 when the discount setting is on.
                            orignAmt += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                            addPoints += saleDetailBean.getAddpoint();
                            String productCode = masterBean.getProductcode();
                            String qty = saleDetailBean.getQty() + "";
                            String price;
                            price = saleDetailBean.getRrprice() + "";
                            String sale = saleDetailBean.getRramt() + "";
                            // The pads go before the values, e.g. code "12345" (5 bytes) gets 9
                            // spaces and qty "1.0" gets 3, so columns end at fixed positions.
                            String itemInfo = getSpaceInfo(productCode, 14);
                            String spaceInfo = getSpaceInfo(qty, 6);
                            String spaceInfo2 = getSpaceInfo(price, 6);
                            String spaceInfo3 = getSpaceInfo(sale, 6);
                            if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                                if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "尺码:" + saleDetailBean.getSizename() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                    pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                            + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                            + spaceInfo3 + saleDetailBean.getRramt() + "\r\n" + "颜色:" + saleDetailBean.getColorname() + "\r\n";
                                    dataStream.write(pro.getBytes("GB18030"));
                                }
                            } else {
                                pro = String.valueOf(i + 1) + ". " + masterBean.getProductname() + "\n"
                                        + itemInfo + masterBean.getProductcode() + spaceInfo + saleDetailBean.getQty() + spaceInfo2 + saleDetailBean.getRrprice()
                                        + spaceInfo3 + saleDetailBean.getRramt() + "\r\n";
                                dataStream.write(pro.getBytes("GB18030"));
                            }
                        }
                    }
                    dataStream.write("--------------------------------\r\n".getBytes("GB18030"));
                    // The item count is the row count, padded to 18 bytes before 总金额.
                    String prodcut = "总件数:" + saleDetailBeans.size();
                    String spaceInfoTotal = getSpaceInfo(prodcut, 18);
                    String totalInfo = "总件数:" + saleDetailBeans.size() + spaceInfoTotal + "总金额:" + billMoney + "\r\n";
                    dataStream.write(totalInfo.getBytes("GB18030"));

                    String productNumber = "总数量:" + allQty;
                    String spaceInfoTotalPro = getSpaceInfo(productNumber, 18);
                    String zero = "抹零:" + changeMoney;
                    String spaceInfoZero = getSpaceInfo(zero, 18);
                    // allQtyStr is the line used when the discount setting is off: quantity paired
                    // with the wipe-zero amount.
                    String allQtyStr = "总数量:" + allQty + spaceInfoTotalPro + "抹零:" + changeMoney + "\r\n";

                    //幸运抹零
                    double zeroMoney = 0;//优惠
                    // The discount starts as total discount minus net paid, totalDisAmt −
                    // (hasReceive − returnMoney), e.g. 50 − (200 − 180) = 30.
                    double luckyZero = CalcUtils.sub(Double.parseDouble(totalDisAmt), CalcUtils.sub(Double.parseDouble(hasReceive), Double.parseDouble(returnMoney)));
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        String orignPriceTotal = "总数量:" + allQty + spaceInfoTotalPro + "原价:" + CalcUtils.add(Double.valueOf(0.0), Double.valueOf(orignAmt)) + "\r\n";
                        dataStream.write(orignPriceTotal.getBytes("GB18030"));
                        // When getRoundMoneyWay() is true, the discount is printed as computed;
                        // otherwise the absolute value of the first 抹零 payment is taken off, e.g.
                        // 30 − 1 = 29.
                        if (SpHelpUtils.getRoundMoneyWay()) {
                            zeroMoney = luckyZero;
                        } else {
                            // the first "抹零" payment is taken off the discount
                            double payZero = 0;
                            for (SalePayWayBean payway : saleflows) {
                                if ("抹零".equals(payway.getPayname())) {
                                    payZero = Math.abs(payway.getPayamt());
                                    break;
                                }
                            }
                            zeroMoney = CalcUtils.sub(luckyZero, payZero);
                        }
                        String RecaseStr = "抹零:" + changeMoney + spaceInfoZero + "优惠额:" + zeroMoney + "\r\n";
                        dataStream.write(RecaseStr.getBytes("GB18030"));
                    } else {
                        dataStream.write(allQtyStr.getBytes("GB18030"));
                    }
                    String giveMoney = "实收金额:" + hasReceive;
                    String spaceInfoMoney = getSpaceInfo(giveMoney, 18);
                    String moneyStr;
                    // A return uses the 实退金额 label; the figures come from the same fields as on a
                    // sale.
                    if ("2".equals(saleFlag)) {
                        moneyStr = "实退金额:" + hasReceive + spaceInfoMoney + "找零金额:" + returnMoney + "\r\n";
                    } else {
                        moneyStr = "实收金额:" + hasReceive + spaceInfoMoney + "找零金额:" + returnMoney + "\r\n";
                    }
                    dataStream.write(moneyStr.getBytes("GB18030"));
                    // With no rows, no salesperson line is written; otherwise it appears only when
                    // the first row's salesname is non-empty.
                    if (saleDetailBeans.size() <= 0) {
                    } else {
                        String salesName = "";
                        if (!TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                            salesName = saleDetailBeans.get(0).getSalesname();
                        }
                        if (!TextUtils.isEmpty(salesName)) {
                            dataStream.write(("营业员:" + salesName + "\r\n").getBytes("GB18030"));
                        }
                    }
                    double huiyuankaPrice = 0;
                    // A size of one or less takes the single-payment path, which reads get(0); an
                    // empty list throws there and the catch drops the receipt.
                    if (saleflows.size() <= 1) {
                        if (saleflows.get(0).getPayname().equals("会员卡")) {
                            huiyuankaPrice = saleflows.get(0).getPayamt();
                        }
                        if (saleFlag.equals("2")) {
                            huiyuankaPrice = -huiyuankaPrice;
                        }
                        String flag1 = "支付方式:" + saleflows.get(0).getPayname();
                        dataStream.write((flag1 + "\r\n").getBytes("GB18030"));
                    } else {
                        dataStream.write("支付方式:\r\n".getBytes("GB18030"));
                        for (SalePayWayBean flow : saleflows) {
                            // A 会员卡 row sets the card amount to its absolute value, negated for a
                            // return; a later 会员卡 row replaces an earlier one.
                            if (flow.getPayname().equals("会员卡")) {
                                huiyuankaPrice = Math.abs(flow.getPayamt());
                                if (saleFlag.equals("2")) {
                                    huiyuankaPrice = -huiyuankaPrice;
                                }
                            }
                            String pay = "        " + flow.getPayname() + "  " + flow.getPayamt() + "\r\n";
                            dataStream.write(pay.getBytes("GB18030"));
                        }
                    }
                    if (memberBean != null) {
                        String detailCard = memberBean.getVipno();
                        String isPrivate = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        if ("1".equals(isPrivate)) {
                            // With masking on, 4 to 6 characters hide the last three, longer
                            // numbers hide the last four and shorter ones become all stars, e.g.
                            // "123456" → "123***".
                            if (detailCard.length() >= 4) {
                                if (detailCard.length() >= 4 && detailCard.length() <= 6) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(detailCard.substring(0, detailCard.length() - 3));
                                    sb.append("***");
                                    detailCard = sb.toString();
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(detailCard.substring(0, detailCard.length() - 4));
                                    sb.append("****");
                                    detailCard = sb.toString();
                                }
                            } else {
                                String number = "";
                                for (int i = 0; i < detailCard.length(); i++) {
                                    number = number + "*";
                                }
                                detailCard = number;
                            }
                        }
                        // As on the other receipts, the points sign follows saleFlag, not the
                        // data.
                        if (addPoints < 0) {
                            addPoints = -addPoints;
                        }
                        if (saleFlag.equals("2")) {
                            addPoints = -addPoints;
                        }
                        String out = "会员卡号:" + memberBean.getVipname() + "(" + detailCard + ")\r\n";
                        dataStream.write(out.getBytes("GB18030"));
                        // A return adds the card amount back, e.g. a balance of 60 and a card
                        // refund of 25 print 85; a sale subtracts it below.
                        if (saleFlag.equals("2")) {
                            String defrayParAmt = "储卡余额:" + CalcUtils.add(Double.valueOf(memberBean.getNowmoney()), Math.abs(huiyuankaPrice)) + "\r\n";
                            dataStream.write(defrayParAmt.getBytes("GB18030"));
                        } else {
                            String defrayParAmt = "储卡余额:" + CalcUtils.sub(Double.valueOf(memberBean.getNowmoney()), Double.valueOf(huiyuankaPrice)) + "\r\n";
                            dataStream.write(defrayParAmt.getBytes("GB18030"));
                        }
                        // Accumulated points are the stored points plus this receipt's signed
                        // points, e.g. 40 + 3 = 43.
                        String points = "累计积分:" + CalcUtils.add(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(addPoints)) + "\r\n";
                        dataStream.write(points.getBytes("GB18030"));
                        String realPayPrice = "本次消费:" + CalcUtils.sub(Double.valueOf(Double.parseDouble(hasReceive)), Double.valueOf(Double.parseDouble(returnMoney))) + "\r\n";
                        dataStream.write(realPayPrice.getBytes("GB18030"));
                        String addPointStr = "本次积分:" + CalcUtils.add(Double.valueOf(0.0), Double.valueOf(addPoints)) + "\r\n";
                        dataStream.write(addPointStr.getBytes("GB18030"));

                    }

                    // A non-empty memo prints large and bold when isSmartTradeVersion() is true,
                    // then the style is reset; otherwise it prints plain.
                    if (!TextUtils.isEmpty(memo)) {
                        if (SpHelpUtils.isSmartTradeVersion()) {
                            dataStream.write(ESCUtil.setTextSize(fontsizeTitleV58));
                            dataStream.write(ESCUtil.boldOn());
                            String memoStr = "备注:" + memo + "\r\n";
                            dataStream.write((memoStr).getBytes("GB18030"));
                            dataStream.write(ESCUtil.setTextSize(0));
                            dataStream.write(ESCUtil.boldOff());
                        } else {
                            String memoStr = "备注:" + memo + "\r\n";
                            dataStream.write((memoStr).getBytes("GB18030"));
                        }
                    }
                    String time = "时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n";
                    dataStream.write(time.getBytes("GB18030"));
                    dataStream.write(ESCUtil.nextLine(1));
                    dataStream.write("谢谢惠顾\r\n".getBytes("GB18030"));

                    //二维码
                    String showQr = (String) SharedPreferencesUtils.get("qr_flag", "0");
                    String selectShopID = (String) SharedPreferencesUtils.get("store_verid", "0");
                    // The QR code is added when qr_flag is "1" or store_verid is "10"; its text
                    // joins the store sid and billid, and a null bitmap is skipped.
                    if (showQr.equals("1") || "10".equals(selectShopID)) {
                        Bitmap bitmap = ZXingUtils.createQRImage("http://shop.example/index?saleid="
                                + SpHelpUtils.getCurrentStoreSid() + "_" + billid, 350, 350);
                        if (bitmap != null) {
                            byte[] data = ESCUtil.printBitmap(bitmap);
                            dataStream.write(data);
                        }
                    }
                    dataStream.write(ESCUtil.nextLine(6));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    dataStream.write("\r\n".getBytes("GB18030"));
                    // The whole receipt, including any QR image, goes to the printer in one call.
                    printerService.WriteData(dataStream.toByteArray());
                    LogUtils.writeLog("嘉一打印结束", "");
                } else {
                    // A paper failure is also written through WriteErrorLogUtils, so it leaves a
                    // record besides the toast.
                    ToastUtils.showMessage("纸张不正确，请检查！");
                    WriteErrorLogUtils.writeErrorLog(null, "", "进入准备打印——嘉一纸张不正确，请检查！", "masterList：");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a take-out order slip for 58 mm paper: title with the order sequence number, time and
     * order number, item rows, fees, discounts, totals, payment, memo, contact and delivery
     * address. It is synchronized on this instance like the sale builders.
     */
    private synchronized void setPrintInfoForTakeOutOrderV58(String payType,TackoutOrderBean tackoutOrderBean) {
        try {
            if(!printerService.RollPaperStatus()){
                ToastUtils.showMessage("纸张不正确，请检查！");
                return;
            }
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            message.write(ESCUtil.alignCenter());
            message.write(ESCUtil.setTextSize(fontsizeTitleV58));
            message.write(ESCUtil.boldOn());
            printHead(message);
            // The title joins the pay type with the order's sort number, e.g. a pay type "A" and
            // sort 12 give "A订单#12".
            String title = payType + "订单#"+tackoutOrderBean.getSort();
            message.write((title + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.setTextSize(0));
            message.write(ESCUtil.boldOff());
            message.write(ESCUtil.alignLeft());
            message.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
            message.write(("下单时间:" + tackoutOrderBean.getOrdercreatetime() + "\r\n").getBytes("GB18030"));
            message.write(("订单流水号:" + tackoutOrderBean.getOrderview() + "\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write("序号 名称/条码  数量  单价  小计\r\n".getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            List<OrderDetail> orderDetails = tackoutOrderBean.getDetail();
            if (orderDetails != null) {
                for (int i = 0; i < orderDetails.size(); i++) {
                    OrderDetail detail = orderDetails.get(i);
                    String lastBarCode = detail.getCode();
                    String lastCount = detail.getQty() + "";
                    String lastPrice = detail.getPrice() + "";
                    String lastTotal = detail.getTotal() + "";
                    // Item rows use the same right-aligned 14/6/6/6 byte pads as the 58 mm sale
                    // receipt, with code, quantity, price and line total.
                    String space1 = getSpaceInfo(lastBarCode, 14);
                    String space2 = getSpaceInfo(lastCount, 6);
                    String space3 = getSpaceInfo(lastPrice, 6);
                    String space4 = getSpaceInfo(lastTotal, 6);
                    message.write(((i + 1) + ". " + detail.getName() + "\n" + space1 + detail.getCode() + space2 + detail.getQty()
                            + space3 + detail.getPrice() + space4 + detail.getTotal() + "\r\n")
                            .getBytes("GB18030"));
                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // The packing fee text is padded to 18 bytes so that the delivery fee label starts at
            // a fixed column.
            String spaceInfo1 = getSpaceInfo( "餐盒费:"+tackoutOrderBean.getPackageamt(), 18);
            message.write(("餐盒费:"+tackoutOrderBean.getPackageamt() +spaceInfo1+ "配送费:"
                    +tackoutOrderBean.getDeliverfee()+"\r\n").getBytes("GB18030"));
            String spaceInfo2 = getSpaceInfo( "平台优惠:"+tackoutOrderBean.getTakeoutfavour(), 18);
            message.write(("平台优惠:"+tackoutOrderBean.getTakeoutfavour() +spaceInfo2+ "店铺优惠:"
                    +tackoutOrderBean.getShopfavour()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // The pad is measured from the "实收金额:" label, but the line starts with "合计金额:"; both
            // are four Han characters plus a colon (9 bytes), so the column still lines up.
            String spaceInfo3 = getSpaceInfo( "实收金额:"+tackoutOrderBean.getRramt(), 18);
            message.write(("合计金额:"+tackoutOrderBean.getRramt() +spaceInfo3+ "实收金额:"
                    +tackoutOrderBean.getRealamt()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write(("付款方式:"+payType+"\r\n").getBytes("GB18030"));
            // A non-empty memo is enlarged and bold only when SpHelpUtils.isSmartTradeVersion() is
            // true.
            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                if (SpHelpUtils.isSmartTradeVersion()) {
                    message.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    message.write(ESCUtil.boldOn());
                    message.write(("备注:"+tackoutOrderBean.getMemo()+"\r\n").getBytes("GB18030"));
                    message.write(ESCUtil.setTextSize(0));
                    message.write(ESCUtil.boldOff());
                } else {
                    message.write(("备注:"+tackoutOrderBean.getMemo()+"\r\n").getBytes("GB18030"));
                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // Contact name and phone list are printed as the order holds them, without privacy
            // masking.
            message.write(("联系人:"+tackoutOrderBean.getCustomer()+"\r\n").getBytes("GB18030"));
            message.write(("手机号码:"+tackoutOrderBean.getPhonelist()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write(("配送地址:"+tackoutOrderBean.getAddress()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            String time = "时间:"
                    + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                    TimeUtils.yyyy_MM_dd_HH_mm_ss);
            message.write((time + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.nextLine(1));
            message.write("谢谢惠顾\r\n".getBytes("GB18030"));

            String openqrcode= (String) SharedPreferencesUtils.get("qr_flag", "0");
            String qr_code=(String) SharedPreferencesUtils.get("store_verid", "0");
            // The six-line feed comes straight after the thank-you line; no QR code is added to
            // take-out slips.
            message.write(ESCUtil.nextLine(6));
            printerService.WriteData(message.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 外卖 打印数据
     */
    private synchronized void setPrintInfoForTakeOutOrder(String payType,TackoutOrderBean tackoutOrderBean) {
        // Builds the take-out slip with the same content as setPrintInfoForTakeOutOrderV58,
        // including its 58 mm title size and column pads. The only change is that the delivery
        // address prints in the title size and bold.
        try {
            if(!printerService.RollPaperStatus()){
                ToastUtils.showMessage("纸张不正确，请检查！");
                return;
            }
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            message.write(ESCUtil.alignCenter());
            message.write(ESCUtil.setTextSize(fontsizeTitleV58));
            message.write(ESCUtil.boldOn());
            printHead(message);
            String title = payType + "订单#" + tackoutOrderBean.getSort();
            message.write((title + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.setTextSize(0));
            message.write(ESCUtil.boldOff());
            message.write(ESCUtil.alignLeft());
            message.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:"
                            + SpHelpUtils.getCurrentUserName() + "\r\n")
                    .getBytes("GB18030"));
            message.write(("下单时间:" + tackoutOrderBean.getOrdercreatetime() + "\r\n").getBytes("GB18030"));
            message.write(("订单流水号:" + tackoutOrderBean.getOrderview() + "\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write("序号 名称/条码  数量  单价  小计\r\n".getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            List<OrderDetail> orderDetails = tackoutOrderBean.getDetail();
            if (orderDetails != null) {
                for (int i = 0; i < orderDetails.size(); i++) {
                    OrderDetail detail = orderDetails.get(i);
                    String lastBarCode = detail.getCode();
                    String lastCount = detail.getQty() + "";
                    String lastPrice = detail.getPrice() + "";
                    String lastTotal = detail.getTotal() + "";
                    String space1 = getSpaceInfo(lastBarCode, 14);
                    String space2 = getSpaceInfo(lastCount, 6);
                    String space3 = getSpaceInfo(lastPrice, 6);
                    String space4 = getSpaceInfo(lastTotal, 6);
                    message.write(((i + 1) + ". " + detail.getName() + "\n" + space1 + detail.getCode() + space2 + detail.getQty()
                            + space3 + detail.getPrice() + space4 + detail.getTotal() + "\r\n")
                            .getBytes("GB18030"));
                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            String spaceInfo1 = getSpaceInfo( "餐盒费:"+tackoutOrderBean.getPackageamt(), 18);
            message.write(("餐盒费:"+tackoutOrderBean.getPackageamt() +spaceInfo1+ "配送费:"
                    +tackoutOrderBean.getDeliverfee()+"\r\n").getBytes("GB18030"));
            String spaceInfo2 = getSpaceInfo( "平台优惠:"+tackoutOrderBean.getTakeoutfavour(), 18);
            message.write(("平台优惠:"+tackoutOrderBean.getTakeoutfavour() +spaceInfo2+ "店铺优惠:"
                    +tackoutOrderBean.getShopfavour()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            String spaceInfo3 = getSpaceInfo( "实收金额:"+tackoutOrderBean.getRramt(), 18);
            message.write(("合计金额:"+tackoutOrderBean.getRramt() +spaceInfo3+ "实收金额:"
                    +tackoutOrderBean.getRealamt()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write(("付款方式:"+payType+"\r\n").getBytes("GB18030"));
            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                if (SpHelpUtils.isSmartTradeVersion()) {
                    message.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    message.write(ESCUtil.boldOn());
                    message.write(("备注:"+tackoutOrderBean.getMemo()+"\r\n").getBytes("GB18030"));
                    message.write(ESCUtil.setTextSize(0));
                    message.write(ESCUtil.boldOff());
                } else {
                    message.write(("备注:"+tackoutOrderBean.getMemo()+"\r\n").getBytes("GB18030"));
                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write(("联系人:"+tackoutOrderBean.getCustomer()+"\r\n").getBytes("GB18030"));
            message.write(("手机号码:"+tackoutOrderBean.getPhonelist()+"\r\n").getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // The address is switched to title size and bold, and both are reset straight after
            // it, so only this line is enlarged.
            message.write(ESCUtil.setTextSize(fontsizeTitleV58));
            message.write(ESCUtil.boldOn());
            message.write(("配送地址:"+tackoutOrderBean.getAddress()+"\r\n").getBytes("GB18030"));
            message.write(ESCUtil.setTextSize(0));
            message.write(ESCUtil.boldOff());
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            String time = "时间:"
                    + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                    TimeUtils.yyyy_MM_dd_HH_mm_ss);
            message.write((time + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.nextLine(1));
            message.write("谢谢惠顾\r\n".getBytes("GB18030"));

            String openqrcode= (String) SharedPreferencesUtils.get("qr_flag", "0");
            String qr_code=(String) SharedPreferencesUtils.get("store_verid", "0");
            message.write(ESCUtil.nextLine(6));
            printerService.WriteData(message.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 设置 打印收款挂单 打印数据
     */
    public void printSellFlow_preV58(final BaseActivity activity, final List<ProductBean> productBeans,  final String totalPrice,final boolean saleFlag, boolean prePrintFlag) {
        // Runs setPrintInfoForSellFlow_PreV58 on an io thread. saleFlag chooses the return-voucher
        // title and prePrintFlag marks the slip as a held order.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            setPrintInfoForSellFlow_PreV58(productBeans,totalPrice,saleFlag, prePrintFlag);
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("打印失败");
                    }
                });
    }
    /**
     * 设置 打印收款挂单 打印数据
     */
    private void setPrintInfoForSellFlow_PreV58(List<ProductBean> productBeans,  String totalPrice,boolean saleFlag, boolean prePrintFlag){
        // Prints the 58 mm pre-bill or held-order slip from cart rows. It has no payments or
        // member data, and its discount is fixed at 0.0.
        try {
            if(!printerService.RollPaperStatus()){
                ToastUtils.showMessage("纸张不正确，请检查！");
                return;
            }
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            message.write(ESCUtil.alignCenter());
            message.write(ESCUtil.setTextSize(fontsizeTitleV58));
            message.write(ESCUtil.boldOn());
            printHead(message);
            // For example, saleFlag false and prePrintFlag true give 收银小票(挂单); true and false give
            // 退货凭证.
            String postTitle = prePrintFlag?"(挂单)":"";
            String title = (saleFlag?"退货凭证":"收银小票") +postTitle;
            message.write((title + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.setTextSize(0));
            message.write(ESCUtil.boldOff());
            message.write(ESCUtil.alignLeft());
            Date date = new Date();
            String time = date.toLocaleString();
            message.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:"
                            + SpHelpUtils.getCurrentUserName() + "\r\n")
                    .getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            message.write("序号 名称/条码  数量  单价  小计\r\n".getBytes("GB18030"));
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            int iccount=0;
            if (productBeans != null) {
                for (int i = 0; i < productBeans.size(); i++) {
                    ProductBean productBean = productBeans.get(i);

                    // The four branches cover every colour and size null combination and differ
                    // only in the extra lines. Each one adds to iccount, so every row is counted
                    // once.
                    if (productBean.getColorname() == null &&productBean.getSizename() == null) {
                        String lastBarCode = productBean.getBarcode();
                        String lastCount = productBean.getQty() + "";
                        String lastPrice = productBean.getUnitPrice() +"";
                        String lastTotal = productBean.getFinalPrice() + "";
                        String space1 = getSpaceInfo(lastBarCode, 14);
                        String space2 = getSpaceInfo(lastCount, 6);
                        String space3 = getSpaceInfo(lastPrice, 6);
                        String space4 = getSpaceInfo(lastTotal, 6);
                        // The quantity is cut to int after each row, e.g. 0.3 and 0.8 give 0 then
                        // (int)1.1 = 1.
                        iccount=(int)(iccount+productBean.getQty());
                        message.write(((i + 1) + ". " + productBean.getName() + "\n" + space1 + productBean.getBarcode() + space2 + productBean.getQty()
                                + space3 + productBean.getUnitPrice() + space4 + productBean.getFinalPrice() + "\r\n")
                                .getBytes("GB18030"));
                    } else  if (productBean.getColorname() != null &&productBean.getSizename() != null) {
                        String lastBarCode = productBean.getBarcode();
                        String lastCount = productBean.getQty() + "";
                        String lastPrice = productBean.getUnitPrice() +"";
                        String lastTotal = productBean.getFinalPrice() + "";
                        String space1 = getSpaceInfo(lastBarCode, 14);
                        String space2 = getSpaceInfo(lastCount, 6);
                        String space3 = getSpaceInfo(lastPrice, 6);
                        String space4 = getSpaceInfo(lastTotal, 6);
                        iccount=(int)(iccount+productBean.getQty());
                        message.write(((i + 1) + ". " + productBean.getName() + "\n" + space1 + productBean.getBarcode() + space2 + productBean.getQty()
                                + space3 + productBean.getUnitPrice() + space4 + productBean.getFinalPrice() + "\r\n"+"颜色:"+productBean.getColorname()+"    尺码:"+productBean.getSizename()+"\r\n")
                                .getBytes("GB18030"));
                    }else  if (productBean.getColorname() == null &&productBean.getSizename() != null) {
                        String lastBarCode = productBean.getBarcode();
                        String lastCount = productBean.getQty() + "";
                        String lastPrice = productBean.getUnitPrice() +"";
                        String lastTotal = productBean.getFinalPrice() + "";
                        String space1 = getSpaceInfo(lastBarCode, 14);
                        String space2 = getSpaceInfo(lastCount, 6);
                        String space3 = getSpaceInfo(lastPrice, 6);
                        String space4 = getSpaceInfo(lastTotal, 6);
                        iccount=(int)(iccount+productBean.getQty());
                        message.write(((i + 1) + ". " + productBean.getName() + "\n" + space1 + productBean.getBarcode() + space2 + productBean.getQty()
                                + space3 + productBean.getUnitPrice() + space4 + productBean.getFinalPrice() + "\r\n"+"尺码:"+productBean.getSizename()+"\r\n")
                                .getBytes("GB18030"));
                    }else  if (productBean.getColorname() != null &&productBean.getSizename() == null) {
                        String lastBarCode = productBean.getBarcode();
                        String lastCount = productBean.getQty() + "";
                        String lastPrice = productBean.getUnitPrice() +"";
                        String lastTotal = productBean.getFinalPrice() + "";
                        String space1 = getSpaceInfo(lastBarCode, 14);
                        String space2 = getSpaceInfo(lastCount, 6);
                        String space3 = getSpaceInfo(lastPrice, 6);
                        String space4 = getSpaceInfo(lastTotal, 6);
                        iccount=(int)(iccount+productBean.getQty());
                        message.write(((i + 1) + ". " + productBean.getName() + "\n" + space1 + productBean.getBarcode() + space2 + productBean.getQty()
                                + space3 + productBean.getUnitPrice() + space4 + productBean.getFinalPrice()+"\r\n"+"颜色:"+productBean.getColorname()+ "\r\n")
                                .getBytes("GB18030"));
                    }

                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // The item count is the row count, padded to 18 bytes before 总金额.
            String spaceInfo1 = getSpaceInfo( "总件数:"+productBeans.size(), 18);
            message.write(("总件数:"+productBeans.size() +spaceInfo1+ "总金额:"
                    +totalPrice+"\r\n").getBytes("GB18030"));
            String spaceInfo2 = getSpaceInfo( "总数量:"+iccount, 18);
            message.write(("总数量:"+iccount +spaceInfo2+ "优惠额:"
                    +0.00+"\r\n").getBytes("GB18030"));

            // prePrintFlag true ends with the held-order rule and time; false ends with the
            // pre-print rule and time.
            if (prePrintFlag) {
                message.write("------------挂单小票-----------\r\n".getBytes("GB18030"));
                String time2 = "挂单时间"
                        + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                        TimeUtils.yyyy_MM_dd_HH_mm_ss);
                message.write((time2 + "\r\n").getBytes("GB18030"));
            } else {
                message.write("------------预打小票-----------\r\n".getBytes("GB18030"));
                String time2 = "预打时间:"
                        + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                        TimeUtils.yyyy_MM_dd_HH_mm_ss);
                message.write((time2 + "\r\n").getBytes("GB18030"));
            }
            message.write(ESCUtil.nextLine(1));
            message.write("谢谢惠顾\r\n".getBytes("GB18030"));
            message.write(ESCUtil.nextLine(6));
            printerService.WriteData(message.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 打印次卡消费凭证
     */
    public void printConsumeTimecard(final MemberBean memberBean, final String currentTime, final ArrayList<TimeCardBean> timeCardBeans) {
        // Prints a time-card consumption voucher on a new thread: header lines, member details,
        // the time of use, then each item with times used, times left and salesperson, and finally
        // footer lines.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "次卡消费凭证";
                    os.write((str + "\r\n").getBytes("GB18030"));

                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String useVipPrivatePprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = memberBean.getVipno();
                    if ("1".equals(useVipPrivatePprotect)) {
                        if (vipNo.length() < 4) {
                            String temp = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                temp = temp + "*";
                            }
                            vipNo = temp;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    String text;

                    // Header and memo lines go after the centered title and before the member
                    // lines.
                    printTitleInfo(os);

                    text = "会员卡号:" + vipNo + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "会员姓名:" + memberBean.getVipname() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        os.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        os.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    os.write(("消费时间:" + currentTime + "\r\n").getBytes("GB18030"));
                    os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    //明细
                    String temp = "项目名称    消费次数   剩余次数  营业员" + "\r\n";
                    os.write(temp.getBytes("GB18030"));


                    for (TimeCardBean bean : timeCardBeans) {
                        String beanName = bean.getName();
                        if (!TextUtils.isEmpty(beanName)) {
                            // Names longer than eight characters are cut to six, e.g. a
                            // ten-character name keeps its first six; names of seven or eight
                            // characters stay whole.
                            if (beanName.length() > 8) {
                                beanName = beanName.substring(0, 6);
                            }
                        }

                        // A null or empty salesperson prints as blank rather than "null".
                        String saleName = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        // Left-aligned columns: the name is padded to 16 bytes, and the used and
                        // remaining counts to 12 each.
                        String side1 = getSpaceInfo(beanName, 16);
                        String side2 = getSpaceInfo(bean.getQty() + "", 12);
                        String side3 = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 12);


                        // The remaining count is havenum minus the times used now, e.g. 5 left on
                        // the card and 1 used print 4.
                        temp = beanName + side1 + bean.getQty() + side2 + (bean.getHavenum() - bean.getQty()) + side3 + saleName + "\r\n";
                        os.write(temp.getBytes("GB18030"));
                    }


                    printFootInfo(os);
                    os.write((ESCUtil.nextLine(6)));

                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /***
     * 打印次卡消费凭证
     */
    public void printConsumeTimecardV58(final MemberBean memberBean, final String currentTime, final ArrayList<TimeCardBean> timeCardBeans) {
        // 58 mm form of printConsumeTimecard on a new thread, with the same content and narrower
        // columns.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "次卡消费凭证";
                    os.write((str + "\r\n").getBytes("GB18030"));

                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String useVipPrivatePprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipNo = memberBean.getVipno();
                    if ("1".equals(useVipPrivatePprotect)) {
                        if (vipNo.length() < 4) {
                            String temp = "";
                            for (int i = 0; i < vipNo.length(); i++) {
                                temp = temp + "*";
                            }
                            vipNo = temp;
                        } else if (vipNo.length() >= 4 && vipNo.length() <= 6) {
                            vipNo = vipNo.substring(0, vipNo.length() - 3) + "***";
                        } else {
                            vipNo = vipNo.substring(0, vipNo.length() - 4) + "****";
                        }
                    }
                    String text;

                    printTitleInfo(os);

                    text = "会员卡号:" + vipNo + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "会员姓名:" + memberBean.getVipname() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        os.write(("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n").getBytes("GB18030"));
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        os.write(("会员地址:" + memberBean.getAddress() + "\r\n").getBytes("GB18030"));
                    }
                    os.write(("消费时间:" + currentTime + "\r\n").getBytes("GB18030"));
                    os.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    //明细
                    String temp = "项目名称    消费次数   剩余次数  营业员" + "\r\n";
                    os.write(temp.getBytes("GB18030"));


                    for (TimeCardBean bean : timeCardBeans) {
                        String beanName = bean.getName();
                        if (!TextUtils.isEmpty(beanName)) {
                            if (beanName.length() > 8) {
                                beanName = beanName.substring(0, 6);
                            }
                        }

                        String saleName = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        // Narrower pads: the name fills 14 bytes, and the used and remaining
                        // counts 10 each.
                        String side1 = getSpaceInfo(beanName, 14);
                        String side2 = getSpaceInfo(bean.getQty() + "", 10);
                        String side3 = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 10);


                        temp = beanName + side1 + bean.getQty() + side2 + (bean.getHavenum() - bean.getQty()) + side3 + saleName + "\r\n";
                        os.write(temp.getBytes("GB18030"));
                    }


                    printFootInfo(os);
                    os.write((ESCUtil.nextLine(6)));

                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Writes up to four optional header lines: a heading from the head setting (falling back to
     * invoice) and three memo lines from title_1..title_3 (falling back to
     * invoicememo1..invoicememo3). Empty values are skipped.
     */
    private static void printTitleInfo(ByteArrayOutputStream os) {
        String head = (String) SharedPreferencesUtils.get("head", "");
        String invoicememo1 = (String) SharedPreferencesUtils.get("title_1", "");
        String invoicememo2 = (String) SharedPreferencesUtils.get("title_2", "");
        String invoicememo3 = (String) SharedPreferencesUtils.get("title_3", "");
        // Each fallback is read only when the preferred key is empty, so a non-empty title_n
        // setting hides the matching invoicememo value.
        if (TextUtils.isEmpty(invoicememo1)) {
            invoicememo1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(invoicememo2)) {
            invoicememo2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(invoicememo3)) {
            invoicememo3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(head)) {
            head = (String) SharedPreferencesUtils.get("invoice", "");
        }

        try {
            // 表头
            if (!TextUtils.isEmpty(head)) {
                // The lines are written in whatever style the caller left active; the callers call
                // this after resetting to left, normal size.
                os.write((head + "\r\n").getBytes("GB18030"));
            }

            if (!TextUtils.isEmpty(invoicememo1)) {
                os.write((invoicememo1 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(invoicememo2)) {
                os.write((invoicememo2 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(invoicememo3)) {
                os.write((invoicememo3 + "\r\n").getBytes("GB18030"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes up to three footer lines from foot_1..foot_3, each falling back to
     * ticketmemo1..ticketmemo3 when empty. Empty values are skipped, and an encoding failure is
     * only printed.
     */
    private static void printFootInfo(ByteArrayOutputStream os) {
        String foot1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String foot2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String foot3 = (String) SharedPreferencesUtils.get("foot_3", "");
        if (TextUtils.isEmpty(foot1)) {
            foot1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if (TextUtils.isEmpty(foot2)) {
            foot2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if (TextUtils.isEmpty(foot3)) {
            foot3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }

        try {
            if (!TextUtils.isEmpty(foot1)) {
                os.write((foot1 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(foot2)) {
                os.write((foot2 + "\r\n").getBytes("GB18030"));
            }
            if (!TextUtils.isEmpty(foot3)) {
                os.write((foot3 + "\r\n").getBytes("GB18030"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a stock-loss bill for 58 mm paper on a new thread: bill number, store, creation date
     * and creator, then two lines per item and the quantity and amount totals.
     */
    public void printBS58(final BreakageBillBean breakageBillBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "报损单";
                    os.write((str + "\r\n").getBytes("GB18030"));


                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String text;

                    Date curDate = new Date(System.currentTimeMillis());

                    String time = curDate.toLocaleString();
                    // The store line comes from SpHelpUtils.getCurrentStoreName(), not from the
                    // bill.
                    text = "业务单号:" + breakageBillBean.getBillno() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "报损门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单日期:" + breakageBillBean.getCreatetime() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单人:" + breakageBillBean.getCreatename() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "品名/条码     库存   报损数   报损金额" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    // Totals add each row's qty and amt as doubles, e.g. 2 and 1.5 give 3.5.
                    double totalQty = 0;
                    double totalMoney = 0;

                    List<BreakageBillBean.DetailListBean> detailList = breakageBillBean.getDetailList();
                    // A null or empty detail list prints no rows, and both totals stay 0.0.
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean detailListBean = detailList.get(i);
                            totalQty += detailListBean.getQty();
                            totalMoney += detailListBean.getAmt();
                            String productCode = detailListBean.getProductcode();
                            String side1 = getSpaceInfo(productCode, 14);
                            String side2 = getSpaceInfo(detailListBean.getStockqty() + "", 6);
                            String side3 = getSpaceInfo(detailListBean.getAmt() + "", 6);

                            // The first line of each item is its number, name and unit in
                            // brackets.
                            text = (i + 1) + ". " + detailListBean.getProductname() + "(" + detailListBean.getProductunit() + ")" + "\n";
                            os.write(text.getBytes("GB18030"));
                            // The second line is the code, then stock, qty and amt. The pad before
                            // stock is measured from stock (6 bytes), but the pad before both qty
                            // and amt is measured from amt.
                            text = productCode + side2 + detailListBean.getStockqty() + side3 + detailListBean.getQty() + side3 + detailListBean.getAmt() + "\r\n";
                            os.write(text.getBytes("GB18030"));
                        }
                    }
                    text = "--------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    // The quantity total text is padded to 18 bytes so that the amount total
                    // starts at a fixed column.
                    String sideTotalQty = getSpaceInfo("报损数量:" + totalQty, 18);
                    text = "报损数量:" + totalQty + sideTotalQty + "报损金额:" + totalMoney + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    String time1 = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    text = "打印日期:" + time1 + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    // The six-line feed and three blank lines leave paper after the print date.
                    os.write((ESCUtil.nextLine(6)));


                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));


                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Wide form of printBS58: same lines with longer dash rules, 8 and 9 byte pads and a 30-byte
     * totals pad.
     */
    public void printBS80(final BreakageBillBean breakageBillBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!printerService.RollPaperStatus()) {

                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    os.write(ESCUtil.alignCenter());
                    os.write(ESCUtil.setTextSize(fontsizeTitle));
                    //加粗
                    os.write(ESCUtil.boldOn());

                    printHead(os);
                    String str = "报损单";
                    os.write((str + "\r\n").getBytes("GB18030"));


                    os.write(ESCUtil.setTextSize(0));
                    os.write(ESCUtil.boldOff());

                    os.write(ESCUtil.alignLeft());

                    String text;

                    Date curDate = new Date(System.currentTimeMillis());

                    String time = curDate.toLocaleString();
                    text = "业务单号:" + breakageBillBean.getBillno() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "报损门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单日期:" + breakageBillBean.getCreatetime() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "制单人:" + breakageBillBean.getCreatename() + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "品名/条码            库存    报损数   报损金额" + "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    double totalQty = 0;
                    double totalMoney = 0;

                    List<BreakageBillBean.DetailListBean> detailList = breakageBillBean.getDetailList();
                    // Only null is checked here; an empty list simply runs no iterations.
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean detailListBean = detailList.get(i);
                            totalQty += detailListBean.getQty();
                            totalMoney += detailListBean.getAmt();
                            String productCode = detailListBean.getProductcode();
                            String side1 = getSpaceInfo(productCode, 17);
                            String side2 = getSpaceInfo(detailListBean.getStockqty() + "", 8);
                            String side3 = getSpaceInfo(detailListBean.getAmt() + "", 9);

                            text = (i + 1) + ". " + detailListBean.getProductname() + "(" + detailListBean.getProductunit() + ")" + "\n";
                            os.write(text.getBytes("GB18030"));
                            // As on the 58 mm slip, the pad before qty is measured from amt, and
                            // stock is right-aligned in 8 bytes.
                            text = productCode + side2 + detailListBean.getStockqty() + side3 + detailListBean.getQty() + side3 + detailListBean.getAmt() + "\r\n";
                            os.write(text.getBytes("GB18030"));
                        }
                    }

                    text = "----------------------------------------------" + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    // The quantity total text is padded to 30 bytes before the amount total.
                    String sideTotalQty = getSpaceInfo("报损数量:" + totalQty, 30);
                    text = "报损数量:" + totalQty + sideTotalQty + "报损金额:" + totalMoney + "\r\n";
                    os.write(text.getBytes("GB18030"));

                    String time1 = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    text = "打印日期:" + time1 + "\r\n";
                    os.write(text.getBytes("GB18030"));


                    os.write((ESCUtil.nextLine(6)));


                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));
                    text = "\r\n";
                    os.write(text.getBytes("GB18030"));


                    printerService.WriteData(os.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /**
     * 58的采购退货
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGReturn58(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        // Prints a purchase return bill for 58 mm paper on a new thread: bill header, two lines
        // per item and the return totals.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购退货单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "退货门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "名称/条码  数量  退货数  退货金额" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // infoBean supplies the rows and listBean the bill number, date and creator.
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            // The return quantity total adds getOrderedqty(), the 退货数 column, not
                            // getQty(); e.g. 2 and 3 give 5.0.
                            allCount += detailListBean.getOrderedqty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 14);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 6);
                            String blank22 = getSpaceInfo("" + detailListBean.getOrderedqty(), 6);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 6);
                            // Each item prints number, name and unit, then barcode, qty,
                            // orderedqty and amt; every pad is measured from the value after it,
                            // so those three columns are right-aligned in 6 bytes.
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode() + blank2 + detailListBean.getQty()+blank22+detailListBean.getOrderedqty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // The count text is padded to 18 bytes and joined to the amount, e.g.
                    // "退货数量:5.0" (12 bytes) gets 6 spaces.
                    String printCount = "退货数量:" + allCount;
                    String printAmt = "退货金额:" + allAmt;
                    String spaceInfo12 = getSpaceInfo(printCount, 18);
                    printCount+=spaceInfo12+printAmt;
                    baos.write((  printCount+ "\r\n").getBytes("GB18030"));
                    String printDate = "打印日期:"+TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
                    baos.write((  printDate + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write( "\r\n".getBytes("GB18030"));
                    baos.write( "\r\n".getBytes("GB18030"));
                    baos.write( "\r\n".getBytes("GB18030"));

                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 58的采购入库
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGAdd58(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        // Prints a purchase receipt bill for 58 mm paper on a new thread: bill header, two lines
        // per item, and the quantity and amount totals.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购入库单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "入库门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码        数量  单价  小计" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            // Quantity total adds getQty(), and the amount total adds getAmt(),
                            // both as doubles.
                            allCount += detailListBean.getQty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 14);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 6);
                            String blank22 = getSpaceInfo("" + detailListBean.getPrice(), 6);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 6);
                            // The second item line is barcode, qty, price and amt, each
                            // right-aligned in 6 bytes by a pad measured from its own value.
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode() + blank2 + detailListBean.getQty()+blank22+detailListBean.getPrice()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "总数量:" + allCount;
                    String printAmt = "总金额:" + allAmt;

                    // "总数量:" plus the total is padded to 18 bytes before "总金额:".
                    String spaceInfo1 = getSpaceInfo(printCount, 18);
                    printCount+=spaceInfo1+printAmt;
                    baos.write((  printCount + "\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write(  "\r\n".getBytes("GB18030"));
                    baos.write(  "\r\n".getBytes("GB18030"));
                    baos.write(  "\r\n".getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /**
     * 80mm的采购退货
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGReturn80(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        // Wide form of printCGReturn58: same content with 8, 8 and 9 byte column pads and a
        // 30-byte totals pad.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购退货单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "退货门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码             数量   退货数   退货金额" + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            // The return quantity total again adds getOrderedqty(), matching the
                            // 退货数 column.
                            allCount += detailListBean.getOrderedqty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 17);
                            String blank2 = getSpaceInfo("" + detailListBean.getQty(), 8);
                            String blank22 = getSpaceInfo("" + detailListBean.getOrderedqty(), 8);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 9);
                            // The pads are measured from qty, orderedqty and amt, so those columns
                            // are right-aligned in 8, 8 and 9 bytes.
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode()+blank2 + detailListBean.getQty()+blank22+detailListBean.getOrderedqty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "退货数量:" + allCount;
                    String printAmt = "退货金额:" + allAmt;
                    // The count text fills 30 bytes before the amount total.
                    String spaceInfo12 = getSpaceInfo(printCount, 30);
                    printCount+=spaceInfo12+printAmt;
                    baos.write((  printCount + "\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));
                    baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 80mm的采购入库
     *
     * @param listBean
     * @param infoBean
     */
    public void printCGAdd80(final PurchaseBean.ListBean listBean, final PurchaseInfoBean infoBean) {
        // Wide form of printCGAdd58; here the price column comes before quantity, matching the
        // header.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "采购入库单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    baos.write((  "业务单号:"+listBean.getBillno() + "\r\n").getBytes("GB18030"));
                    baos.write((  "入库门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码                  价格    数量   小计" + "\r\n").getBytes("GB18030"));
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    List<PurchaseInfoBean.DetailListBean> detailList = infoBean.getDetailList();
                    double allCount = 0;
                    double allAmt = 0;
                    if (detailList != null) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean detailListBean = detailList.get(i);

                            allCount += detailListBean.getQty();
                            allAmt += detailListBean.getAmt();
                            String blank1 = getSpaceInfo((detailListBean.getBarcode()), 17);
                            String blank2 = getSpaceInfo("" + detailListBean.getPrice(), 8);
                            String blank22 = getSpaceInfo("" + detailListBean.getQty(), 8);
                            String blank23 = getSpaceInfo("" + (detailListBean.getAmt()), 9);
                            // The second line is barcode, price, qty and amt, right-aligned in 8,
                            // 8 and 9 bytes by pads measured from each value.
                            baos.write(((i+1) +". "+ detailListBean.getProductname() + "(" + detailListBean.getUnit() + ")" + "\n" + detailListBean.getBarcode()+blank2 + detailListBean.getPrice()+blank22+detailListBean.getQty()+ blank23 + detailListBean.getAmt() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "----------------------------------------------" + "\r\n").getBytes("GB18030"));
                    String printCount = "总数量:" + allCount;
                    String printAmt = "总金额:" + allAmt;
                    String spaceInfo12 = getSpaceInfo(printCount, 30);
                    printCount+=spaceInfo12+printAmt;
                    baos.write(( printCount+"\r\n").getBytes("GB18030"));

                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write((  "\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 格式化明细信息
     *适用调整单
     *
     * @param listBeam
     */
    public void printTZ58(final AdjustmentBean.ListBean listBeam,final List<AdjustmentInfoBeam> aajustmentInfoBeams) {

        // Prints a stock adjustment slip for 58 mm paper on a new thread: bill number, type name,
        // store, creator and date, two lines per item, then the printer's name and the print date.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    boolean rollPaperStatus = printerService.RollPaperStatus();
                    if (!rollPaperStatus) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(ESCUtil.alignCenter());
                    baos.write(ESCUtil.setTextSize(fontsizeTitleV58));
                    baos.write(ESCUtil.boldOn());
                    printHead(baos);
                    baos.write((  "调整单" + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.setTextSize(0));
                    baos.write(ESCUtil.boldOff());
                    baos.write(ESCUtil.alignLeft());
                    String printTime = new Date().toLocaleString();
                    int billtype = listBeam.getBilltype();//单据类型(1报损 2领用 3库存调整 4其它出入库)
                    String billTypeName="";
                    // Bill types outside 1 to 4 leave the type name empty, so 单据类型 prints with
                    // nothing after it.
                    switch (billtype){
                        case 1:
                            billTypeName="报损";
                            break;
                        case 2:
                            billTypeName="领用";
                            break;
                        case 3:
                            billTypeName="库存调整";
                            break;
                        case 4:
                            billTypeName="其它出入库";
                            break;
                    }

                    baos.write((  "业务单号:"+listBeam.getBillno()+ "\r\n").getBytes("GB18030"));
                    baos.write((  "单据类型:"+billTypeName + "\r\n").getBytes("GB18030"));
                    baos.write((  "门店:"+SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单人:"+listBeam.getCreatename() + "\r\n").getBytes("GB18030"));
                    baos.write((  "制单日期:"+listBeam.getCreatetime() + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    baos.write((  "品名/条码        库存数   调整数量" + "\r\n").getBytes("GB18030"));
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // Each row prints the stock quantity (库存数) and the adjusted quantity (调整数量).
                    // The padding before them is computed from the barcode and the stock quantity.
                    List<AdjustmentInfoBeam> detailList = aajustmentInfoBeams;
                    if(detailList!=null&&detailList.size()>0){
                        for (int i = 0; i < detailList.size(); i++) {
                            AdjustmentInfoBeam beam = detailList.get(i);
                            double qty = beam.getQty();
                            double amt = beam.getAmt();
                            // The barcode is padded after it to 17 bytes, e.g. "123456" (6 bytes)
                            // gets 11 spaces, so the stock quantity starts at the 18th byte.
                            String blank1 = getSpaceInfo((beam.getBarcode()), 17);
                            String blank2 = getSpaceInfo("" + beam.getStockqty(), 9);
                            String blank23 = getSpaceInfo("" + (beam.getAmt()), 6);
                            baos.write(((i+1) +". "+ beam.getName() + "(" + beam.getUnit() + ")" + "\n" + beam.getBarcode() + blank1 + beam.getStockqty()+ blank2 + beam.getModifyqty() + "\r\n").getBytes("GB18030"));
                        }
                    }
                    baos.write((  "--------------------------------" + "\r\n").getBytes("GB18030"));
                    // The printer's name is the stored handler_name setting, empty when unset, not
                    // the current operator.
                    baos.write((  "打印人:" + SharedPreferencesUtils.get("handler_name","") + "\r\n").getBytes("GB18030"));
                    baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));
                    baos.write(ESCUtil.nextLine(6));
                    baos.write(( "\r\n").getBytes("GB18030"));
                    baos.write(("\r\n").getBytes("GB18030"));
                    baos.write(( "\r\n").getBytes("GB18030"));


                    printerService.WriteData(baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }).start();
    }

    // Prints an inventory adjustment slip on the 80mm printer in a background thread
    public void printTZ80(AdjustmentBean.ListBean adjustmentBean, List<AdjustmentInfoBeam> adjustmentInfoBeamsList) {
        // Wide form of the stock adjustment slip on a new thread, with longer rules and wider
        // pads; the header lines match printTZ58.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!printerService.RollPaperStatus()) {
                        ToastUtils.showMessage("纸张不正确，请检查！");
                        return;
                    }

                    ByteArrayOutputStream Baos = new ByteArrayOutputStream(); //初始化内容实例
                    Baos.write(ESCUtil.alignCenter()); //居中打印
                    Baos.write(ESCUtil.setTextSize(fontsizeTitle));
                    Baos.write(ESCUtil.boldOn());
                    printHead(Baos);
                    Baos.write(("调整单" + "\r\n").getBytes("GB18030"));
                    Baos.write(ESCUtil.setTextSize(0));
                    Baos.write(ESCUtil.boldOff());
                    Baos.write(ESCUtil.alignLeft());
                    String str = "";
                    Date date = new Date();
                    str = date.toLocaleString();
                    String billtype = "";
                    // The type code maps to the same four names as on the 58 mm slip; any other
                    // value leaves it blank.
                    switch (adjustmentBean.getBilltype()) {
                        case 1:
                            billtype = "报损";
                            break;
                        case 2:
                            billtype = "领用";
                            break;
                        case 3:
                            billtype = "库存调整";
                            break;
                        case 4:
                            billtype = "其它出入库";
                            break;
                        default:
                            break;
                    }
                    Baos.write(("业务单号:" + adjustmentBean.getBillno() + "\r\n").getBytes("GB18030"));

                    Baos.write(("单据类型:" + billtype + "\r\n").getBytes("GB18030"));

                    Baos.write(("门店:" + SpHelpUtils.getCurrentStoreName() + "\r\n").getBytes("GB18030"));
                    Baos.write(("制单人:" + adjustmentBean.getCreatename() + "\r\n").getBytes("GB18030"));
                    Baos.write(("制单日期:" + adjustmentBean.getCreatetime() + "\r\n").getBytes("GB18030"));
                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    Baos.write("品名/条码                   库存数    调整数量\r\n".getBytes("GB18030"));
                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    double _sumAmt = 0;

                    if (adjustmentInfoBeamsList != null) {
                        for (int i = 0; i < adjustmentInfoBeamsList.size(); i++) {
                            AdjustmentInfoBeam infoBeam = adjustmentInfoBeamsList.get(i);
                            // _sumAmt adds up each item's getQty() as a double.
                            _sumAmt += infoBeam.getQty();
                            infoBeam.getAmt();
                            String code = getSpaceInfo(infoBeam.getBarcode(), 17);
                            String stockqty = getSpaceInfo("" + infoBeam.getStockqty(), 8);
                            String retailprice = getSpaceInfo("" + infoBeam.getAmt(), 9);

                            // Each entry prints number, name and unit, then a line that starts
                            // with the barcode and holds padding strings and the stock and
                            // adjusted quantities.
                            Baos.write(((i + 1) + ". " + infoBeam.getName() + "(" + infoBeam.getUnit() + ")" + "\n" + infoBeam.getBarcode() + stockqty + stockqty + retailprice + infoBeam.getStockqty() + retailprice + infoBeam.getModifyqty() + "\r\n").getBytes("GB18030"));
                        }
                    }

                    Baos.write("----------------------------------------------\r\n".getBytes("GB18030"));
                    String aa = getSpaceInfo("退货数量:" + _sumAmt, 30);

                    // As on the 58 mm slip, the footer names handler_name and the print time; the
                    // item totals are not printed.
                    Baos.write(("打印人:" + SharedPreferencesUtils.get("handler_name", "") + "\r\n").getBytes("GB18030"));
                    Baos.write(("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n").getBytes("GB18030"));

                    Baos.write(ESCUtil.nextLine(6));

                    Baos.write("\r\n".getBytes("GB18030"));
                    Baos.write("\r\n".getBytes("GB18030"));
                    Baos.write("\r\n".getBytes("GB18030"));

                    printerService.WriteData(Baos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
