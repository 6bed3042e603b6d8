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

/**
 * Builds each ticket as an ESC/POS byte stream in memory and sends it with one WriteData call. All
 * text is encoded as GB18030.
 */
public class JiaYiPrintUtils {
    private static final String TAG = "JiaYiPrintUtils";
    private static String encoding = "gb2312";
    public PosPrinter printerService;
    private Context context;

    int fontsizeTitle = 5;
    int fontsizeTitleV58 = 4;

    public JiaYiPrintUtils(Context context, PosPrinter printerService) {
        this.context = context;
        this.printerService = printerService;
    }

    /**
     * Store name is looked up in this order: store_name_set, then storename_ser, then the current
     * store name. The text inherits whatever alignment, size and bold the caller has already
     * written. That is why callers invoke this after the title style and before resetting it.
     */
    private void printHead(ByteArrayOutputStream bos) {
        String store_name = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(store_name)) {
            store_name = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        String title = TextUtils.isEmpty(store_name) ? SpHelpUtils.getCurrentStoreName() : store_name;

        try {
            // On encoding failure the header line is left out and the rest of the ticket still
            // prints.
            bos.write((title + "\n").getBytes("GB18030"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void print(final List<ProductBean> productBeanList, final String payText,
                      final int paytype) {

        // Runs on a new thread so the caller returns at once. Each call starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                formatTitle(39);

                // If the paper check fails, nothing is built or sent. This method only logs, while
                // the ticket methods show a toast.
                if (!printerService.RollPaperStatus()) {
                    Log.d(TAG, "纸张不正确，请检查！");
                    return;
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                try {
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
                    bos.write("测试打印\n".getBytes("GB18030"));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.setTextSize(0));
                    // 当前位置下移5个空行
                    bos.write(ESCUtil.nextLine(5));

                    // 对齐方式
                    bos.write(ESCUtil.alignLeft());
                    // 打印文本数据
                    bos.write(text.getBytes("GB18030"));

                    // The QR code and barcode are centred. The text above them stays left-aligned.
                    bos.write(ESCUtil.alignCenter());
                    // 打印一个二维码
                    bos.write(ESCUtil.getPrintQRCode("www.oneplusone.cc", 8, 0));

                    // 打印一个条码
                    bos.write(ESCUtil.getPrint128Code("C", "123456789012", 50, 3, 2));
                    // 当前位置下移10个空行
                    bos.write(ESCUtil.nextLine(10));

                    // The drawer command is appended last, after the feed, so it travels in the
                    // same single write as the receipt.
                    bos.write(ESCUtil.openCashdrawer());

                    // 一次性发送
                    int res = printerService.WriteData(bos.toByteArray());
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
        int noblankNum = line * 1;
        int noFontLen = 3;
        sb.append(commidityName);
        int blankNum = noblankNum / noFontLen - String_length(commidityName);
        sb.append(addblank(blankNum));
        int noFontLen1 = 4;
        sb.append(numbercommidity);
        // A value wider than its column gives a negative count. addblank turns it into zero
        // blanks, so the next value starts right after it.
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
        // This is a ceiling division. A length of 10 with strNum 4 gives 3 chunks of 4, 4 and 2.
        // An empty string gives no chunks, and strNum 0 throws ArithmeticException.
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

    /**
     * An end past the string is clamped to its length. A start beyond the length returns null. A
     * start equal to the length returns "".
     */
    private String substring(String str, int f, int t) {
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * Minute precision only. A new formatter is built on every call, so no instance is shared
     * between printing threads.
     */
    private String formatData(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    /**
     * Negative counts are clamped to zero, so padding never throws.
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
        // ESC E n turns bold on when the lowest bit of n is set. 0x0F has that bit set, and the 0
        // in boldOff clears it.
        final byte[] boldByte = new byte[]{0x1B, 0x45, 0x0F};
        return boldByte;
    }

    /**
     * 取消加粗
     */
    private byte[] boldOff() {
        final byte[] boldByte = new byte[]{0x1B, 0x45, 0};
        return boldByte;
    }

    private static final byte ESC = 0x1B;

    private int String_length(String value) {
        return value.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();

    }


    /**
     * The paper check and the write run on the io scheduler, and the result is observed on the
     * main thread. The subscription is disposed when the activity is destroyed. If the paper check
     * fails, the emitter returns without onNext or onComplete, so onSuccess is never called and
     * the drawer stays shut.
     */
    public void kickOutDrawerV2(final BaseActivity activity) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (!printerService.RollPaperStatus()) {
                return;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The drawer is opened through the same printer write as the receipts, so it is gated
            // on paper status.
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
     * Does nothing for a null handle. The printer is reset first so leftover state does not affect
     * the pulses. Then both drawer pins, 0 and 1, are pulsed with the same timings, so a drawer on
     * either connector opens.
     */
    public static void kickOutDrawerInner(Pointer mDeviceHandle) {
        if (mDeviceHandle != Pointer.NULL) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(mDeviceHandle);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(mDeviceHandle, 0, 100, 100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(mDeviceHandle, 1, 100, 100);
        }
    }


    //储值卡充值 cardno，cardname  recharge,presentation_amout,payname
    public void printAddVipTicket(final MemberBean memberBean, final String recharge, final String presentation_amout,
                                  final String payname, final String recharge_time, final int printNum) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!printerService.RollPaperStatus()) {
                    ToastUtils.showMessage("纸张不正确，请检查！");
                    return;
                }
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    // One full ticket per copy. A printNum of zero or less prints nothing.
                    for (int i = 0; i < printNum; i++) {
                        bos.write(ESCUtil.alignCenter());
                        // 设置字体大小
                        bos.write(ESCUtil.setTextSize(fontsizeTitle));
                        // 字体加粗
                        bos.write(ESCUtil.boldOn());
                        printHead(bos);
                        bos.write(("储值卡充值凭证" + "\n").getBytes("GB18030"));

                        // The size, bold and alignment set for the title are undone before the
                        // body lines, so the body prints small and left-aligned.
                        bos.write(ESCUtil.alignLeft());
                        bos.write(ESCUtil.setTextSize(0));
                        bos.write(ESCUtil.boldOff());
                        String isVip = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        // When the privacy flag is "1", the card number is masked. Under 4
                        // characters it becomes all stars, 4 to 6 keep all but the last 3, and 7
                        // or more keep all but the last 4. For example, "12345" prints as "12***"
                        // and "13800001234" as "1380000****". A null card number throws here, and
                        // the catch drops the whole ticket.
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
                        // The balance is the stored balance plus recharge plus bonus, for example
                        // 50 + 100 + 20 = 170. A recharge or bonus that does not parse as a number
                        // throws NumberFormatException. That ends the loop, so no further copies
                        // print.
                        bos.write(("储值余额:" + CalcUtils.add(CalcUtils.add(Double.valueOf(memberBean.getNowmoney()), Double.parseDouble(recharge)), Double.parseDouble(presentation_amout)) + "\r\n").getBytes("GB18030"));
                        bos.write(("付款方式:" + payname + "\r\n").getBytes("GB18030"));
                        bos.write(("操作日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                        bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                        bos.write(ESCUtil.nextLine(6));
                        // Each copy goes out in its own write, so the buffer holds only the
                        // current copy.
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
                    // The title style is reset here, after the header and title, so they stay
                    // large and bold while the body does not.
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
                    bos.write(("冲减积分:" + points + "\r\n").getBytes("GB18030"));
                    bos.write(("当前积分:" + memberBean.getNowpoint() + "\r\n").getBytes("GB18030"));
                    bos.write(("操作日期:" + mycreatetime + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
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
                    // Unlike the recharge ticket, this prints the member's stored balance as it
                    // is, with no amount added.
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
                    // Masking happens while the title style is still active, but it writes
                    // nothing. The style is reset only here, before the body lines.
                    bos.write(ESCUtil.setTextSize(0));
                    bos.write(ESCUtil.boldOff());
                    bos.write(ESCUtil.alignLeft());
                    bos.write(("会员卡号:" + vipno + "\r\n").getBytes("GB18030"));
                    bos.write(("会员姓名:" + memberBean.getVipname() + "\r\n").getBytes("GB18030"));
                    bos.write(("联系电话:" + memberBean.getMobile() + "\r\n").getBytes("GB18030"));
                    bos.write(("发行日期:" + recharge_time + "\r\n").getBytes("GB18030"));
                    bos.write(("付款方式:" + payname + "\r\n").getBytes("GB18030"));
                    bos.write(("收款金额:" + amt + "\r\n").getBytes("GB18030"));
                    bos.write(("操作员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    // The cash drawer opens only when an amount was entered. Both the point-offset
                    // and withdrawal tickets always open it.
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
                    // Operator and withdrawer are both the current user.
                    bos.write(("提款人:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
                    bos.write(ESCUtil.nextLine(6));
                    bos.write(ESCUtil.openCashdrawer());
                    printerService.WriteData(bos.toByteArray());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
