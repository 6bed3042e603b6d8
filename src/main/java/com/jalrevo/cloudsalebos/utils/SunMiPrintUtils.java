/*
 * Builds receipts and vouchers as text and sends them to a built-in receipt printer through the
 * AidlUtil singleton. The documents are member recharge, point deduction and conversion, card
 * issue, time-card issue and refund, deposit and pickup, cash withdrawal, live and reprinted sale
 * receipts, pre-print receipts and shift handover slips. Each print method sends centre alignment,
 * then the store name and a title in the title size, then left alignment, then body lines in the
 * normal size, then lineWrap(3) and a paper cut, and some of them open the cash drawer afterwards.
 * Most methods run on a new plain thread and only print any caught exception. The sale receipt,
 * the pre-print receipt and kickOutDrawerV2 run on an RxJava io thread that is tied to an
 * activity's lifetime, and column alignment in every table comes from getSpaceInfo, which pads by
 * gb2312 byte count.
 */
package com.jalrevo.cloudsalebos.utils;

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
import com.sunmi.printerhelper.utils.AidlUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds only formatting settings; the font size fields are per-object and are never reassigned
 * anywhere in this class, so every method prints with 20 for body text and 30 for titles.
 */
public class SunMiPrintUtils {

    /**
     * Replaced by a new object on each getInstance call, so two callers never share an instance
     * through this field; keep the returned reference instead.
     */
    private static SunMiPrintUtils instance;
    /**
     * Charset name that getSpaceInfo uses to measure text; in gb2312 a Chinese character encodes
     * to two bytes and an ASCII character to one, which is how the padding treats Chinese text as
     * double width on the printed line.
     */
    private static String encoding = "gb2312";
    /**
     * This is the ASCII escape byte that starts ESC/POS command sequences, as in boldOn and
     * boldOff.
     */
    private static final byte ESC = 0x1B;
    private static final String TAG = "SunMiS2PrintUtils";
    private Context context;
    /**
     * Font size passed to AidlUtil.printText for every body line; titles and the store name use
     * titleTextSize instead.
     */
    private int normalTextSize = 20;
    private int titleTextSize = 30;
    private int titleMemoTextSize = 25;

    /**
     * Each call constructs a new object and calls initPrinter on the AidlUtil singleton before
     * returning it, so initialisation is repeated on every call and always precedes any print call
     * made through the returned reference.
     */
    public static SunMiPrintUtils getInstance() {
        instance = new SunMiPrintUtils();
        AidlUtil.getInstance().initPrinter();
        return instance;
    }

    /*
     * 标题拼接
     */
    private String formatTitle(int spaceOfLine) {
        Log.e("@@@@@", spaceOfLine + "=======");
        // Four fixed header entries laid out on one line: the first is given a third of the line
        // width, the next two a quarter each, and the last is appended with no padding after it.
        String[] titlelist = new String[]{"世界冠军二", "思考过科尔", "上空经过刻苦", "上夸克恐怕【鄂温克"};
        StringBuffer titlebuffer1 = new StringBuffer();
        // Each gap is the entry's share of the width minus its display width from String_length;
        // e.g. with spaceOfLine 48 the first share is 16, so an entry of display width 10 is
        // followed by 6 blanks. addblank turns a negative gap into no blanks, so an entry wider
        // than its share runs straight into the next one.
        int splitel = spaceOfLine / 3;
        int num0 = splitel - String_length(titlelist[0]);
        int splitel1 = spaceOfLine / 4;
        int num1 = splitel1 - String_length(titlelist[1]);
        int num2 = splitel1 - String_length(titlelist[2]);
        titlebuffer1.append(titlelist[0])
                .append(addblank(num0))
                .append(titlelist[1])
                .append(addblank(num1))
                .append(titlelist[2])
                .append(addblank(num2))
                .append(titlelist[3]);
        return titlebuffer1.toString();
    }

    /*
     * 文字超过一行时按长度切分
     */
    private List<String> getStrList(String inputString, int length) {
        // The chunk count is the ceiling of the string length over the chunk size: 23 characters
        // in chunks of 10 give 2, and the remainder of 3 raises it to 3. length must be positive
        // or the division throws ArithmeticException; an empty string gives a count of 0 and so an
        // empty list.
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        return getStrList(inputString, length, size);
    }

    /**
     * Cuts the string into size consecutive pieces of length characters through substring; the
     * last piece is shorter when the length does not divide evenly, e.g. pieces 0-10, 10-20 and
     * 20-23. Pieces are counted in chars, not in the display width that String_length measures.
     */
    private List<String> getStrList(String inputString, int length,
                                    int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length,
                    (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    private String substring(String inputString, int fromIndex,
                             int toIndex) {
        // Clamps the end index to the string length so the final, shorter piece does not throw. A
        // start index beyond the end returns null and a start equal to the length gives an empty
        // string; called from getStrList the start index is always below the length, because index
        // stays under the ceiling count.
        int length = inputString.length();
        if (fromIndex > length) {
            return null;
        }
        if (toIndex >= length) {
            return inputString.substring(fromIndex, inputString.length());
        }
        return inputString.substring(fromIndex, toIndex);
    }

    /**
     * Formats to the minute using yyyy-MM-dd HH:mm; a new SimpleDateFormat is built on every call,
     * so no formatter instance is shared between the printing threads.
     */
    private String formatData(Date nowTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(nowTime);
    }

    private String addblank(int number) {
        // Negative counts are clamped to zero so callers can pass a raw width difference without
        // checking it; e.g. addblank(3) returns three spaces and addblank(-2) returns an empty
        // string.
        if (0 > number) {
            number = 0;
        }
        String s = "";
        for (int z = 0; z < number; z++) {
            s = s + " ";
        }
        return s;

    }

    /*
     * 参数设置-字体
     */

    private byte[] boldOn() {
        // ESC E n is the ESC/POS emphasised-mode command and the printer reads only the lowest bit
        // of n, so 0x0F turns bold printing on.
        return new byte[]{ESC, 'E', 0x0F};
    }


    private byte[] boldOff() {
        // The same command with n = 0 turns bold off again; it has to follow boldOn, or all later
        // text stays bold.
        return new byte[]{ESC, 'E', 0x00};
    }

    //计算字符串显示长度，每个中文字符按2计算
    private int String_length(String value) {
        // Every character in the basic CJK range U+4E00 to U+9FA5 is replaced by a two-letter
        // string, so the resulting length counts it as two columns; e.g. "ab中" becomes "abSH" and
        // measures 4. Full-width punctuation lies outside that range and still counts as 1,
        // whereas getSpaceInfo counts gb2312 bytes instead.
        return value.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();
    }

    /**
     * 打开钱箱
     *
     * @param activity
     */
    public static void kickOutDrawerV2(BaseActivity activity) {
        // Sends the drawer command on an io thread, emits one empty string and completes; results
        // arrive on the main thread and the subscription is dropped when the activity reaches
        // DESTROY. Both callbacks are empty, so the caller learns nothing about success or
        // failure.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // The drawer call comes before the emission, so if it throws, RxJava's create routes
            // the exception to the observer as an error and no item is emitted.
            AidlUtil.getInstance().kickOutDrawer();
            e.onNext("");
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(String jsonStr) {

                    }
                });

    }

    /**
     * Opens the drawer synchronously on the calling thread; the voucher methods call it from their
     * own worker thread after cutPaper, so the drawer command is queued only after the whole
     * voucher.
     */
    public static void kickOutDrawerInner() {
        AidlUtil.getInstance().kickOutDrawer();
    }

    //会员充值凭证协议
    public void printAddVipTicket(MemberBean memberBean, String rechargeAmount,
                                  String presentationAmount, String payWayName,
                                  String rechargeTime, int rechargeType) {
        // Runs on a new thread so the caller is never blocked by printer calls; an exception
        // anywhere stops the remaining calls, is caught and printed, and the lines already sent
        // are not undone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Alignment is sent as a raw command and applies to the following text until
                    // alignLeft below, which is why the store name and title are sent between the
                    // two commands.
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    // The store name comes from the current session through SpHelpUtils and heads
                    // every document this class prints.
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("储值卡充值凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        // Masking keeps a prefix and stars out the tail, depending on length.
                        // Under 4 characters every character becomes *, e.g. "123" to "***". From
                        // 4 to 6 the last 3 are replaced, e.g. "123456" to "123***" and "1234" to
                        // "1***", and from 7 up the last 4, e.g. "12345678" to "1234****", so the
                        // printed number keeps its length. With masking on, a null vipno throws
                        // here and nothing after the title is printed.
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    // Each body field is its own printText call built by string concatenation, so
                    // a null field such as a missing name prints as the text "null" after its
                    // label instead of failing.
                    AidlUtil.getInstance().printText("卡 号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("持卡人:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("充值金额:" + rechargeAmount, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("赠送金额:" + presentationAmount, normalTextSize, false, false);
                    // The balance is computed, not read: the stored balance plus the recharge
                    // amount plus the bonus, e.g. nowmoney 100 with "50" and "10" adds 100 and 50
                    // first and then 10. Both strings go through Double.parseDouble, so a
                    // non-numeric or null amount throws here and the remaining lines, the cut and
                    // the drawer are skipped.
                    AidlUtil.getInstance().printText("储值余额:" + CalcUtils.add(CalcUtils.add(memberBean.getNowmoney(), Double.parseDouble(rechargeAmount)), Double.parseDouble(presentationAmount)), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("付款方式:" + payWayName, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作日期:" + rechargeTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    // Three line feeds precede the cut, and the drawer is opened after every
                    // recharge voucher whatever payWayName says.
                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                    kickOutDrawerInner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //会员积分冲减凭证协议
    public void printOffsetPoint(MemberBean memberBean, String offsetPoint, String addOrOffsetPointTime) {
        // Uses the same thread, header and masking pattern as printAddVipTicket, but this voucher
        // ends with the cut and no drawer call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员冲减积分凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    // The card and holder lines use the same short labels as the recharge voucher;
                    // the issue, stock and pickup vouchers use the longer member-card label
                    // instead.
                    AidlUtil.getInstance().printText("卡 号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("持卡人:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("冲减积分:" + offsetPoint, normalTextSize, false, false);
                    // Current points are printed as stored on memberBean; offsetPoint is only
                    // displayed and is not subtracted here.
                    AidlUtil.getInstance().printText("当前积分:" + memberBean.getNowpoint(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作日期:" + addOrOffsetPointTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //会员积分兑换储值凭证协议
    public void printConvertPoint2Money(MemberBean memberBean, String convertPoint, String convertMoney, String convertTime) {
        // Prints a points-to-balance conversion voucher on a new thread; points, amount and time
        // are the caller's strings and are printed without any parsing or arithmetic.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员积分兑换储值凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("卡 号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("持卡人:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("使用积分:" + convertPoint, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("兑换储值:" + convertMoney, normalTextSize, false, false);
                    // The balance is read straight from memberBean, whereas the recharge voucher
                    // adds the new amounts to the stored balance itself.
                    AidlUtil.getInstance().printText("储值余额:" + memberBean.getNowmoney(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("充值日期:" + convertTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //会员发行卡凭证协议
    public void printAddvipcard(MemberBean memberBean, String payWay, String payAmt, String payTime) {
        // Prints a membership issue voucher on a new thread; it also prints the member's mobile
        // number as stored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员发行凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("联系电话:" + memberBean.getMobile(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("发行日期:" + payTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("付款方式:" + payWay, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("收款金额:" + payAmt, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                    // The drawer opens only when a payment amount was given; a null or empty
                    // payAmt, as judged by TextUtils.isEmpty, skips it, while the amount line
                    // above still prints.
                    if (!TextUtils.isEmpty(payAmt)) {
                        kickOutDrawerInner();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //中途提款单打印
    public void printMidwayDrawings(String drawingsAmt, String drawingsTime) {
        // Prints a mid-shift cash withdrawal slip on a new thread from session values and the two
        // arguments only, then opens the drawer through AidlUtil directly, which is the same call
        // kickOutDrawerInner makes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("中途提款凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    // The device number comes from the current session, so the slip always names
                    // the device it is printed on.
                    AidlUtil.getInstance().printText("设备号:" + SpHelpUtils.getCurrentMachNo(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("提款金额:" + drawingsAmt, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("提款日期:" + drawingsTime, normalTextSize, false, false);
                    // Both the operator line and the withdrawing-person line print the currently
                    // logged-in user name.
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("提款人:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                    AidlUtil.getInstance().kickOutDrawer();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //会员积分兑换商品凭证协议
    public void printConvertPoint2Product(MemberBean memberBean, double convertPoint, String convertTime,
                                          List<ConvertProductBean> convertProductList) {
        // Prints a points-for-products voucher on a new thread: member header, remaining points,
        // then two lines for each redeemed product.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员积分兑换商品凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    // Remaining points are the member's current points minus convertPoint, e.g.
                    // 500 and 120 are passed to CalcUtils.sub; unlike the deduction voucher, this
                    // one does the subtraction itself.
                    AidlUtil.getInstance().printText("剩余积分:" + CalcUtils.sub(memberBean.getNowpoint(), convertPoint), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作日期:" + convertTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

                    //打印商品清单
                    AidlUtil.getInstance().printText("兑换商品             消耗积分", normalTextSize, false, false);
                    // Each product takes two printed lines: the name, then the code padded to a
                    // 14-character field, eight fixed spaces and the points. This padding counts
                    // characters rather than gb2312 bytes, and an empty list prints only the
                    // header row.
                    for (ConvertProductBean convertProductBean : convertProductList) {

                        // Padding starts at one space and adds 13 minus the code length when the
                        // code is shorter than 13. A 4-character code gets 1 + 9 = 10 spaces, so
                        // code and padding span 14 characters, while a code of 13 or more gets
                        // just the single space. A null product code throws here and stops the
                        // voucher.
                        String spaceInfo = " ";
                        int spacelength = 13 - convertProductBean.getProductcode().length();
                        if (convertProductBean.getProductcode().length() < 13) {
                            for (int z = 0; z < spacelength; z++) {
                                spaceInfo = spaceInfo + " ";
                            }
                        }
                        // The embedded \r\n breaks a single printText call into a name line and a
                        // code/points line.
                        AidlUtil.getInstance().printText(convertProductBean.getProductname() + "\r\n"
                                + convertProductBean.getProductcode() + spaceInfo + "        " + convertProductBean.getPoint(), normalTextSize, false, false);
                    }

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*会员次卡发行凭证*/
    public void printBuyTimecardTicket(MemberBean memberBean, String currentTime, String payAmt, String payway, List<TimeCardDetailBean> list) {
        // Prints a time-card issue voucher on a new thread: member header, payment details, then
        // one row per card item.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员次卡发行凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印
                    /*会员信息*/
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    // Issue time, payment way and amount are the caller's strings and are printed
                    // without parsing, so this voucher cannot fail on number formats.
                    AidlUtil.getInstance().printText("发卡时间:" + currentTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("付款方式:" + payway, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("收款金额:" + payAmt, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);
                    /*次卡明细*/
                    String conmuptinfo = "消费次数";
                    String color = "剩余次数";
                    AidlUtil.getInstance().printText("项目名称    " + conmuptinfo + "   " + color, normalTextSize, false, false);
                    // Each item name is padded to 14 gb2312 bytes, so a two-character Chinese name
                    // (4 bytes) gets 10 spaces and a name of 14 bytes or more gets none. The
                    // consumed column is always the fixed text 0.00 followed by seven spaces, and
                    // the remaining column prints the item's card count.
                    for (TimeCardDetailBean item : list) {
                        String spaceInfo = getSpaceInfo(item.getProductname(), 14);
                        AidlUtil.getInstance().printText(
                                item.getProductname() + spaceInfo
                                        + "0.00       "
                                        + item.getCardnum(), normalTextSize, false, false);
                    }
                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*会员次卡退卡凭证*/
    public void printRefundTimecardTicket(MemberBean memberBean, String refundTime, String refundAmt, String refundway, List<TimeCardBean> list) {
        // Prints a time-card refund voucher on a new thread: member header with mobile number,
        // refund details, then one row per refunded item.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员次卡退卡凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    /*会员信息*/
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("联系电话:" + memberBean.getMobile(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退卡时间:" + refundTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退款方式:" + refundway, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退款金额:" + refundAmt, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);
                    /*次卡明细*/
                    String conmuptinfo = "退卡次数";
                    String color = "剩余次数";
                    // The header spacing is fixed text; only the rows below are padded by byte
                    // count.
                    AidlUtil.getInstance().printText("项目名称      " + conmuptinfo + "     " + color, normalTextSize, false, false);
                    // Names longer than 8 characters are cut to 8 before being padded to 17 bytes,
                    // so even an 8-character Chinese name (16 bytes) keeps one space before the
                    // count. The refunded quantity is padded to 13 bytes of its string form, and
                    // the remaining column is havenum minus qty, e.g. havenum 5 and qty 2 print 3.
                    // A null name throws on the length check.
                    for (TimeCardBean item : list) {
                        String name = item.getName();
                        if (item.getName().length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceInfo = getSpaceInfo(name, 17);
                        String spaceInfo2 = getSpaceInfo("" + item.getQty(), 13);
                        AidlUtil.getInstance().printText(
                                name + spaceInfo + item.getQty() + spaceInfo2
                                        + (item.getHavenum() - item.getQty()), normalTextSize, false, false);
                    }
                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*会员存货凭证*/
    public void printStockProductTicket(MemberBean memberBean, String currentTime, List<SaleDetailBean> arrayList) {
        // Prints a goods-deposit voucher on a new thread: member header, then one row per
        // deposited item with the quantity stored this time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员存货凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    //打印会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }

                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作日期:" + currentTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);
                    /*商品明细*/
                    String conmuptinfo = "本次存货";
                    AidlUtil.getInstance().printText("品名/条码           " + conmuptinfo, normalTextSize, false, false);
                    // Names are cut to 8 characters and padded to 23 gb2312 bytes before the
                    // deposited quantity, so an 8-character Chinese name (16 bytes) gets 7 spaces
                    // and a 3-letter ASCII name gets 20.
                    for (SaleDetailBean item : arrayList) {
                        String productname = item.getProductname();
                        if (productname.length() > 8) {
                            productname = productname.substring(0, 8);
                        }
                        String spaceInfo = getSpaceInfo(productname, 23);
                        AidlUtil.getInstance().printText(productname + spaceInfo + item.getStockQty(), normalTextSize, false, false);
                    }

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*会员取货凭证*/
    public void printPickupProductTicket(MemberBean memberBean, String currentTime, List<VipDepositBean> data) {
        // Prints a goods-pickup voucher on a new thread: member header, then one row per item with
        // the quantity taken now and the quantity left.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("会员取货凭证", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    // 会员信息
                    String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String cardNo = memberBean.getVipno();
                    //开启会员隐私保护时隐藏卡号
                    if ("1".equals(Privateprotect)) {
                        if (cardNo.length() < 4) {
                            int i = 0;
                            String strReplace = "";
                            while (i < cardNo.length()) {
                                strReplace = strReplace + "*";
                                i++;
                            }
                            cardNo = strReplace;
                        } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                            cardNo = cardNo.substring(0, cardNo.length() - 3);
                            cardNo += "***";
                        } else {
                            cardNo = cardNo.substring(0, cardNo.length() - 4);
                            cardNo += "****";
                        }
                    }
                    AidlUtil.getInstance().printText("会员卡号:" + cardNo, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("会员姓名:" + memberBean.getVipname(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作日期:" + currentTime, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("操作员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);
                    //存货详情
                    String conmuptinfo = "本次取货";
                    String pickupinfo = "剩余数量";
                    AidlUtil.getInstance().printText("品名/条码     " + conmuptinfo + "     " + pickupinfo, normalTextSize, false, false);
                    // Uses the same 8-character cut, 17-byte name column and 13-byte quantity
                    // column as the refund voucher. Remaining stock is added minus previously
                    // taken minus this pickup, e.g. addnum 10, decnum 3 and qty 2 go through two
                    // CalcUtils.sub calls, first 10 minus 3 and then minus 2.
                    for (VipDepositBean item : data) {
                        String name = item.getName();
                        if (name.length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceInfo = getSpaceInfo(name, 17);
                        String spaceInfo2 = getSpaceInfo("" + item.getQty(), 13);
                        AidlUtil.getInstance().printText(name + spaceInfo + item.getQty() + spaceInfo2 + CalcUtils.sub(CalcUtils.sub(item.getAddnum(), item.getDecnum()), item.getQty()), normalTextSize, false, false);
                    }
                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /*结账单打印*/
    public void printPayTicket(SaleMasterBean saleBean, String flowno, String total, String getAmt, String chargeAmt, String discountAmt, String saleTime, String memo, String flag, MemberBean memberBean, List<SaleDetailBean> mSaleDetail, List<SalePayWayBean> mPayWay) {
        // Reprints a finished sale on a new thread, with a layout close to
        // setPrintInfoForSellFlow. It differs in the fixed reprint title, the discount taken from
        // saleBean, the itemised payment list and the caller's sale time. flag is compared with
        // equals once payment entries or a member are present, so it must not be null in those
        // cases.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());//居中打印
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);

                    // The title is fixed here and does not change with flag, so returns are
                    // reprinted under the same title as sales.
                    AidlUtil.getInstance().printText("收银小票（重打）", titleTextSize, true, false);


                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印

                    // Machine number and cashier share one line, separated by fixed spaces rather
                    // than getSpaceInfo padding.
                    AidlUtil.getInstance().printText("机号:" + SpHelpUtils.getCurrentMachNo() + "            " +
                            "收银员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);


                    AidlUtil.getInstance().printText("单号:" + flowno, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
                    // Column header for the item rows: index, name/code, quantity, unit price and
                    // line total.
                    String temp = "序号   名称/条码      数量     单价     小计";

                    AidlUtil.getInstance().printText(temp, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
                    //字段(名称，条码，数量，单价，小计)
                    int totalSales = 0;
                    double totalPoints = 0;
                    if (mSaleDetail != null) {
                        for (int i = 0; i < mSaleDetail.size(); i++) {
                            SaleDetailBean item = mSaleDetail.get(i);
                            totalSales += item.getQty();
                            totalPoints += item.getAddpoint();
                            // Each pad is placed before its value, which right-aligns the code in
                            // 17 bytes, quantity in 8, price in 9 and line total in 9, 43 columns
                            // in all. For example, a 13-digit code gets 4 spaces in front of it. A
                            // value longer than its column gets no pad and pushes the rest of the
                            // row to the right.
                            String spaceInfo = getSpaceInfo(item.getProductcode(), 17);
                            String spaceInfo2 = getSpaceInfo("" + item.getQty(), 8);
                            String spaceInfo3 = getSpaceInfo("" + item.getRrprice(), 9);
                            String spaceInfo4 = getSpaceInfo("" + item.getRramt(), 9);
                            // The four branches cover every null combination of colour and size
                            // and differ only in the trailing line. Each item therefore prints
                            // once: a numbered name line, the aligned figures line, and a colour
                            // and/or size line when set.
                            if (item.getColorname() == null && item.getSizename() == null) {
                                AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                        + "\n" + spaceInfo +
                                        item.getProductcode()
                                        + spaceInfo2 + item.getQty()
                                        + spaceInfo3 + item.getRrprice()
                                        + spaceInfo4 + item.getRramt(), normalTextSize, false, false);
                            } else if (item.getColorname() != null && item.getSizename() != null) {
                                AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                        + "\n" + spaceInfo +
                                        item.getProductcode()
                                        + spaceInfo2 + item.getQty()
                                        + spaceInfo3 + item.getRrprice()
                                        + spaceInfo4 + item.getRramt()
                                        + "\r\n颜色:" + item.getColorname() + "    尺码:" + item.getSizename(), normalTextSize, false, false);
                            } else if (item.getColorname() == null && item.getSizename() != null) {
                                AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                        + "\n" + spaceInfo +
                                        item.getProductcode()
                                        + spaceInfo2 + item.getQty()
                                        + spaceInfo3 + item.getRrprice()
                                        + spaceInfo4 + item.getRramt()
                                        + "\r\n尺码:" + item.getSizename(), normalTextSize, false, false);
                            } else if (item.getColorname() != null && item.getSizename() == null) {
                                AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                        + "\n" + spaceInfo +
                                        item.getProductcode()
                                        + spaceInfo2 + item.getQty()
                                        + spaceInfo3 + item.getRrprice()
                                        + spaceInfo4 + item.getRramt()
                                        + "\r\n颜色:" + item.getColorname(), normalTextSize, false, false);
                            }
                        }
                    }

                    AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
                    // Left-hand labels are padded to 30 bytes so that the right-hand label starts
                    // in the same column on each summary line; e.g. the item-count label with 3 is
                    // 8 bytes (three Chinese characters at 2 each, then the colon and digit at 1)
                    // and gets 22 spaces.
                    String spaceInfo2 = getSpaceInfo("总件数:" + mSaleDetail.size(), 30);
                    AidlUtil.getInstance().printText("总件数:" + mSaleDetail.size() + spaceInfo2 + "总金额:" + total, normalTextSize, false, false);

                    double reduce = Math.abs(CalcUtils.add(Double.valueOf(Double.parseDouble(total)), Double.valueOf(Double.parseDouble(chargeAmt))));
                    double reducePrice = Math.abs(CalcUtils.add(Double.valueOf(Double.parseDouble(discountAmt)), Double.valueOf(Double.parseDouble(getAmt))));
                    double vipOffAmt = CalcUtils.sub(reduce, reducePrice);//会员优惠金额
                    String spaceInfo3 = getSpaceInfo("总数量:" + totalSales, 30);
                    // The discount shown is the saleBean's stored discount amount, not a value
                    // computed here.
                    AidlUtil.getInstance().printText("总数量:" + totalSales + spaceInfo3 + "优惠额:" + saleBean.getDiscountamt(), normalTextSize, false, false);

                    AidlUtil.getInstance().printText("抹零:" + discountAmt, normalTextSize, false, false);

                    String spaceInfo4 = getSpaceInfo("实收金额:" + getAmt, 30);
                    AidlUtil.getInstance().printText("实收金额:" + getAmt + spaceInfo4 + "找零金额:" + chargeAmt, normalTextSize, false, false);
                    // The salesperson comes only from the first detail row; an empty list or a
                    // blank name prints the label with nothing after it.
                    String saleMainName = "";
                    if (mSaleDetail.size() > 0) {
                        if (!TextUtils.isEmpty(mSaleDetail.get(0).getSalesname())) {
                            saleMainName = mSaleDetail.get(0).getSalesname();
                        }
                    }
                    AidlUtil.getInstance().printText("营业员:" + saleMainName, normalTextSize, false, false);
                    String payName = "";
                    //付款方式
                    if (mPayWay.size() > 1) {
                        AidlUtil.getInstance().printText("支付方式:\r\n", normalTextSize, false, false);
                        for (SalePayWayBean bean : mPayWay) {
                            double vipPayAmt = bean.getPayname().equals("会员卡") ? Math.abs(bean.getPayamt()) : 0;
                            if (flag.equals("2")) {
                                vipPayAmt = -vipPayAmt;
                            }
                            AidlUtil.getInstance().printText("       " + bean.getPayname() + " " + bean.getPayamt() + "\r\n", normalTextSize, false, false);
                        }
                    } else if (mPayWay.size() > 0) {
                        payName = mPayWay.get(0).getPayname();
                        double vipPayAmt = mPayWay.get(0).getPayname().equals("会员卡") ? Math.abs(mPayWay.get(0).getPayamt()) : 0;
                        if (flag.equals("2")) {
                            vipPayAmt = -vipPayAmt;
                        }
                        AidlUtil.getInstance().printText("支付方式:" + payName + "\r\n", normalTextSize, false, false);
                    }
                    /*会员信息*/
                    if (memberBean != null) {
                        String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String cardNo = memberBean.getVipno();
                        //开启会员隐私保护时隐藏卡号
                        if ("1".equals(Privateprotect)) {
                            if (cardNo.length() < 4) {
                                int i = 0;
                                String strReplace = "";
                                while (i < cardNo.length()) {
                                    strReplace = strReplace + "*";
                                    i++;
                                }
                                cardNo = strReplace;
                            } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                                cardNo = cardNo.substring(0, cardNo.length() - 3);
                                cardNo += "***";
                            } else {
                                cardNo = cardNo.substring(0, cardNo.length() - 4);
                                cardNo += "****";
                            }
                        }
                        // Name and masked card share one line, e.g. a masked card 1234**** appears
                        // in brackets after the member name.
                        AidlUtil.getInstance().printText("会员卡号:" + memberBean.getVipname() + "(" + cardNo + ")", normalTextSize, false, false);
                        // The stored balance and accumulated points are printed as they are on
                        // memberBean, without adjusting them for this sale.
                        AidlUtil.getInstance().printText("储卡余额:" + memberBean.getNowmoney() +
                                "  累计积分:" + memberBean.getNowpoint(), normalTextSize, false, false);
                        double billAmt = Double.parseDouble(getAmt);
                        double returnAmt = Double.parseDouble(chargeAmt);

                        // The amount spent is the amount received minus the change, e.g. getAmt
                        // "100" and chargeAmt "3.5" are parsed and passed to CalcUtils.sub; a
                        // non-numeric string throws and ends the receipt here.
                        double i = CalcUtils.sub(billAmt, returnAmt);
                        // The points total is forced positive and then negated for flag "2", so a
                        // non-zero total prints negative on a return and positive on a sale
                        // whatever sign the rows carried; e.g. rows summing to -12 print 12 for a
                        // sale and -12 for a return.
                        if (totalPoints < 0) {
                            totalPoints = -totalPoints;
                        }
                        if (flag.equals("2")) {
                            totalPoints = -totalPoints;
                        }
                        AidlUtil.getInstance().printText("本次消费:" + i + "     本次积分:" + totalPoints, normalTextSize, false, false);
                    }
                    /*付款方式*/
                    payName = (mPayWay != null && mPayWay.size() > 0) ? mPayWay.get(0).getPayname() : "";
                    AidlUtil.getInstance().printText("支付方式:" + payName, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("备注:" + memo, normalTextSize, false, false);
                    // saleTime is printed exactly as passed in, whereas the live receipt stamps
                    // the current time.
                    AidlUtil.getInstance().printText("时间:" + saleTime, normalTextSize, false, false);
                    // One line feed separates the details from the thank-you line, then three more
                    // precede the cut.
                    AidlUtil.getInstance().lineWrap(1);
                    AidlUtil.getInstance().printText("谢谢惠顾", normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /* 交班单打印 */
    public void printSubmitBill(String flowno, SubmitDataBean data,
                                List<CollectionStatisticsBean> dsrList,
                                List<CollectionStatisticsBean> csrList,
                                List<CollectionStatisticsBean> cfrList,
                                List<CollectionStatisticsBean> ctrList,
                                List<CollectionStatisticsBean> cscrList) {
        // Prints the shift handover slip on a new thread from the summary bean plus five optional
        // per-category collection lists; a null or empty list leaves out its whole section,
        // heading included.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("交班单", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印
                    // The flow number comes from the argument, and the cashier, times, counts and
                    // amounts come from data; the machine number is the current session's.
                    AidlUtil.getInstance().printText("交班流水:" + flowno, normalTextSize, false, false);
                    AidlUtil.getInstance().printText("收银员:" + data.getOpername(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("收银机号:" + SpHelpUtils.getCurrentMachNo(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("登录时间:" + data.getLogintime(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交班时间:" + data.getLogouttime(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("当班金额:" + data.getDutyamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交易笔数:" + data.getSalecnt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退货笔数:" + data.getReturncnt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退货金额:" + data.getReturnamt(), normalTextSize, false, false);
                    // Mid-shift withdrawals are read once and printed, and the consumption section
                    // then uses this value to reduce the cash amount due.
                    double halfdraw = data.getHalfdraw();
                    AidlUtil.getInstance().printText("中途提款:" + halfdraw, normalTextSize, false, false);
                    // Every section row follows this header: pay method padded to 20 gb2312 bytes,
                    // collected amount padded to 14 bytes of its string form, then the amount due.
                    AidlUtil.getInstance().printText("款项             收款金额       应交金额", normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------------", normalTextSize, false, false);
                    //消费

                    if (dsrList != null && dsrList.size() > 0) {
                        // Each non-empty section starts with a blank line and its heading before
                        // its rows.
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("消费:", normalTextSize, false, false);
                        for (CollectionStatisticsBean item : dsrList) {
                            // In the consumption section only the cash row has withdrawals taken
                            // off the amount due, e.g. cash collected 500 with halfdraw 200 passes
                            // 500 and 200 to CalcUtils.sub; every other pay method shows 0 due.
                            String spaceInfo = getSpaceInfo(item.getPayName(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getCollectionAmt(), 14);
                            AidlUtil.getInstance().printText(item.getPayName() + spaceInfo + item.getCollectionAmt() + spaceInfo2 +
                                    ("现金".equals(item.getPayName()) ? CalcUtils.sub(Double.valueOf(item.getCollectionAmt()), Double.valueOf(halfdraw)) : 0), normalTextSize, false, false);
                        }
                    }

                    //会员充值
                    if (csrList != null && csrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员充值:", normalTextSize, false, false);
                        for (CollectionStatisticsBean item : csrList) {
                            String spaceInfo = getSpaceInfo(item.getPayName(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getCollectionAmt(), 14);
                            // In the recharge, card issue, card refund and time-card sections, the
                            // cash row owes its full collected amount and other methods owe 0;
                            // cash is recognised by matching the pay-name text.
                            AidlUtil.getInstance().printText(item.getPayName() + spaceInfo + item.getCollectionAmt() + spaceInfo2 + ("现金".equals(item.getPayName()) ? item.getCollectionAmt() : 0), normalTextSize, false, false);
                        }
                    }
                    //会员发卡
                    if (cfrList != null && cfrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员发卡:", normalTextSize, false, false);
                        for (CollectionStatisticsBean item : cfrList) {
                            String spaceInfo = getSpaceInfo(item.getPayName(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getCollectionAmt(), 14);
                            AidlUtil.getInstance().printText(item.getPayName() + spaceInfo + item.getCollectionAmt() + spaceInfo2 + ("现金".equals(item.getPayName()) ? item.getCollectionAmt() : 0), normalTextSize, false, false);
                        }
                    }
                    //会员退卡
                    if (ctrList != null && ctrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员退卡:", normalTextSize, false, false);
                        for (CollectionStatisticsBean item : ctrList) {
                            String spaceInfo = getSpaceInfo(item.getPayName(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getCollectionAmt(), 14);
                            AidlUtil.getInstance().printText(item.getPayName() + spaceInfo + item.getCollectionAmt() + spaceInfo2 + ("现金".equals(item.getPayName()) ? item.getCollectionAmt() : 0), normalTextSize, false, false);
                        }
                    }

                    //会员购买次卡
                    if (cscrList != null && cscrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员购买次卡:", normalTextSize, false, false);
                        for (CollectionStatisticsBean item : cscrList) {
                            String spaceInfo = getSpaceInfo(item.getPayName(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getCollectionAmt(), 14);
                            AidlUtil.getInstance().printText(item.getPayName() + spaceInfo + item.getCollectionAmt() + spaceInfo2 + ("现金".equals(item.getPayName()) ? item.getCollectionAmt() : 0), normalTextSize, false, false);
                        }
                    }
                    AidlUtil.getInstance().lineWrap(1);
                    // The totals come from the summary bean and are not summed from the rows
                    // printed above.
                    AidlUtil.getInstance().printText("收款合计: " + data.getSaleamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交班金额: " + data.getPayamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------------", normalTextSize, false, false);
                    AidlUtil.getInstance().printText("结束", normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /* 历史交班单打印 */
    public void printHistorySubmitBill(SubmitDataBean data,
                                       List<SubmitDataBean> dsrList,
                                       List<SubmitDataBean> csrList,
                                       List<SubmitDataBean> cfrList,
                                       List<SubmitDataBean> ctrList,
                                       List<SubmitDataBean> cscrList) {
        // Reprints a past handover slip with the same layout as printSubmitBill. Every row here is
        // a SubmitDataBean, the flow number comes from data, and cash is recognised by pay-way id
        // "01" instead of by name.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());
                    String printMEROrDepotName = SpHelpUtils.getCurrentStoreName();
                    AidlUtil.getInstance().printText(printMEROrDepotName, titleTextSize, true, false);
                    AidlUtil.getInstance().printText("交班单", titleTextSize, true, false);
                    AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印
                    AidlUtil.getInstance().printText("交班流水:" + data.getFlowno(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("收银员:" + data.getOpername(), normalTextSize, false, false);
                    // The machine number is taken from the current session even for a historical
                    // shift.
                    AidlUtil.getInstance().printText("收银机号:" + SpHelpUtils.getCurrentMachNo(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("登录时间:" + data.getLogintime(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交班时间:" + data.getLogouttime(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("当班金额:" + data.getDutyamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交易笔数:" + data.getSalecnt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退货笔数:" + data.getReturncnt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("退货金额:" + data.getReturnamt(), normalTextSize, false, false);
                    // The withdrawal figure is only printed here; no row below subtracts it.
                    AidlUtil.getInstance().printText("中途提款:" + data.getHalfdraw(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("款项             收款金额       应交金额", normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------", normalTextSize, false, false);
                    //消费

                    if (dsrList != null && dsrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("消费:", normalTextSize, false, false);
                        for (SubmitDataBean item : dsrList) {
                            String spaceInfo = getSpaceInfo(item.getPayway(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getPayamt(), 14);
                            // The cash row's amount due equals its paid amount with no withdrawal
                            // deduction, even in the consumption section; other pay ways show 0.0.
                            AidlUtil.getInstance().printText(item.getPayway() + spaceInfo + item.getPayamt() + spaceInfo2 +
                                    ("01".equals(item.getPaywayid()) ? item.getPayamt() : 0.0), normalTextSize, false, false);
                        }
                    }

                    //会员充值
                    if (csrList != null && csrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员充值:", normalTextSize, false, false);
                        for (SubmitDataBean item : csrList) {
                            String spaceInfo = getSpaceInfo(item.getPayway(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getPayamt(), 14);
                            AidlUtil.getInstance().printText(item.getPayway() + spaceInfo + item.getPayamt() + spaceInfo2 +
                                    ("01".equals(item.getPaywayid()) ? item.getPayamt() : 0.0), normalTextSize, false, false);
                        }
                    }
                    //会员发卡
                    if (cfrList != null && cfrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员发卡:", normalTextSize, false, false);
                        for (SubmitDataBean item : cfrList) {
                            String spaceInfo = getSpaceInfo(item.getPayway(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getPayamt(), 14);
                            AidlUtil.getInstance().printText(item.getPayway() + spaceInfo + item.getPayamt() + spaceInfo2 +
                                    ("01".equals(item.getPaywayid()) ? item.getPayamt() : 0.0), normalTextSize, false, false);
                        }
                    }
                    //会员退卡
                    if (ctrList != null && ctrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员退卡:", normalTextSize, false, false);
                        for (SubmitDataBean item : ctrList) {
                            String spaceInfo = getSpaceInfo(item.getPayway(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getPayamt(), 14);
                            AidlUtil.getInstance().printText(item.getPayway() + spaceInfo + item.getPayamt() + spaceInfo2 +
                                    ("01".equals(item.getPaywayid()) ? item.getPayamt() : 0.0), normalTextSize, false, false);
                        }
                    }

                    //会员购买次卡
                    if (cscrList != null && cscrList.size() > 0) {
                        AidlUtil.getInstance().lineWrap(1);
                        AidlUtil.getInstance().printText("会员购买次卡:", normalTextSize, false, false);
                        for (SubmitDataBean item : cscrList) {
                            String spaceInfo = getSpaceInfo(item.getPayway(), 20);
                            String spaceInfo2 = getSpaceInfo("" + item.getPayamt(), 14);
                            AidlUtil.getInstance().printText(item.getPayway() + spaceInfo + item.getPayamt() + spaceInfo2 +
                                    ("01".equals(item.getPaywayid()) ? item.getPayamt() : 0.0), normalTextSize, false, false);
                        }
                    }
                    AidlUtil.getInstance().lineWrap(1);
                    // As on the live slip, the totals come from the summary bean rather than from
                    // the printed rows.
                    AidlUtil.getInstance().printText("收款合计: " + data.getSaleamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("交班金额: " + data.getPayamt(), normalTextSize, false, false);
                    AidlUtil.getInstance().printText("----------------------------------", normalTextSize, false, false);
                    AidlUtil.getInstance().printText("结束", normalTextSize, false, false);

                    AidlUtil.getInstance().lineWrap(3);
                    AidlUtil.getInstance().cutPaper();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 添加空格 到指定数量 (端口打印使用 gb2312 进行打印)
     *
     * @param wordName   根据此字符串的字节数添加空格
     * @param lineLength 每行长度
     */
    public static String getSpaceInfo(String wordName, int lineLength) {
        // A null word is treated as empty, so the full lineLength of spaces is returned.
        if (wordName == null) {
            wordName = "";
        }
        byte[] bytes = null;
        try {
            // Width is measured in gb2312 bytes, two per Chinese character and one per ASCII
            // character; e.g. with lineLength 17, "6901" (4 bytes) gets 13 spaces and a
            // three-character Chinese name (6 bytes) gets 11.
            bytes = wordName.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            // A failed charset lookup is logged through both LogUtils and Log and then falls
            // through to zero padding below.
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        String spaceInfo = "";
        // When bytes is null no padding is returned. A word already longer than lineLength gives a
        // negative count and the loop adds nothing, so the caller's next column shifts right by
        // the excess.
        int i = bytes != null ? lineLength - bytes.length : 0;
        for (int z = 0; z < i; z++) {
            spaceInfo = spaceInfo + " ";
        }
        return spaceInfo;
    }

    /*销售小票打印*/
    public void printSellFlow(BaseActivity activity, String flowno, String total, String getAmt, String chargeAmt, String discountAmt,
                              String flag, MemberBean memberBean, List<SaleDetailBean> mSaleDetail, List<SalePayWayBean> mPayWay,
                              String retailType
    ) {
        // Printing runs on an io thread. Exceptions inside setPrintInfoForSellFlow are logged
        // there and passed on to this stream as a failure. The subscription is dropped when the
        // activity is destroyed.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForSellFlow(flowno, mSaleDetail, total, chargeAmt, discountAmt, getAmt, memberBean, flag, mPayWay, retailType);
            // Emits only after every printer call in setPrintInfoForSellFlow has returned, so
            // onSuccess runs only for a receipt whose calls all completed without an exception.
            e.onNext("1");
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.e("打印失败");
                    }
                });


    }


    private void setPrintInfoForSellFlow(String flowno,
                                         List<SaleDetailBean> mSaleDetail,
                                         String total,
                                         String chargeAmt,
                                         String discountAmt,
                                         String getAmt,
                                         MemberBean memberBean,
                                         String flag,
                                         List<SalePayWayBean> mPayWay,
                                         String retailType) {

        // Sends the sale or return receipt synchronously on the calling thread; printSellFlow runs
        // it on an io thread. Any exception is printed and rethrown wrapped in RuntimeException,
        // so printSellFlow's stream ends with an error instead of reporting success.
        try {
            AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());//居中打印
            AidlUtil.getInstance().printText(SpHelpUtils.getCurrentStoreName(), titleTextSize, true, false);
            // flag "2" selects the return title and, further down, the refund label; any other
            // value prints a sale receipt, and here a null flag also counts as a sale.
            String title = "2".equals(flag) ? "退货凭证" : "收银小票";
            AidlUtil.getInstance().printText(title, titleTextSize, true, false);

            AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印
            AidlUtil.getInstance().printText("机号:" + SpHelpUtils.getCurrentMachNo() + "      " +
                    "收银员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);

            AidlUtil.getInstance().printText("单号:" + flowno, normalTextSize, false, false);
            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            String temp = "序号   名称/条码      数量     单价     小计";
            AidlUtil.getInstance().printText(temp, normalTextSize, false, false);
            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            //字段(名称，条码，数量，单价，小计)
            int totalSales = 0;
            double totalPoints = 0;
            // Same row layout as printPayTicket: a numbered name line, the right-aligned
            // 17/8/9/9-byte figures line, then colour and/or size when set.
            if (mSaleDetail != null) {
                for (int i = 0; i < mSaleDetail.size(); i++) {
                    SaleDetailBean item = mSaleDetail.get(i);
                    // totalSales and totalPoints accumulate across the rows for the summary and
                    // member lines.
                    totalSales += item.getQty();
                    totalPoints += item.getAddpoint();
                    String spaceInfo = getSpaceInfo(item.getProductcode(), 17);
                    String spaceInfo2 = getSpaceInfo("" + item.getQty(), 8);
                    String spaceInfo3 = getSpaceInfo("" + item.getRrprice(), 9);
                    String spaceInfo4 = getSpaceInfo("" + item.getRramt(), 9);
                    if (item.getColorname() == null && item.getSizename() == null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                + "\n" + spaceInfo +
                                item.getProductcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getRrprice()
                                + spaceInfo4 + item.getRramt(), normalTextSize, false, false);
                    } else if (item.getColorname() != null && item.getSizename() != null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                + "\n" + spaceInfo +
                                item.getProductcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getRrprice()
                                + spaceInfo4 + item.getRramt()
                                + "\r\n颜色:" + item.getColorname() + "    尺码:" + item.getSizename(), normalTextSize, false, false);
                    } else if (item.getColorname() == null && item.getSizename() != null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                + "\n" + spaceInfo +
                                item.getProductcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getRrprice()
                                + spaceInfo4 + item.getRramt()
                                + "\r\n尺码:" + item.getSizename(), normalTextSize, false, false);
                    } else if (item.getColorname() != null && item.getSizename() == null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getProductname()
                                + "\n" + spaceInfo +
                                item.getProductcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getRrprice()
                                + spaceInfo4 + item.getRramt()
                                + "\r\n颜色:" + item.getColorname(), normalTextSize, false, false);
                    }
                }
            }

            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            // The item count is the number of rows and the total quantity is the summed qty, each
            // label padded to 30 bytes before the right-hand figure.
            String spaceInfo2 = getSpaceInfo("总件数:" + mSaleDetail.size(), 30);
            AidlUtil.getInstance().printText("总件数:" + mSaleDetail.size() + spaceInfo2 + "总金额:" + total, normalTextSize, false, false);


            // The discount column on this receipt always prints zero.
            double vipOffAmt = 0;//会员优惠金额
            String spaceInfo3 = getSpaceInfo("总数量:" + totalSales, 30);
            AidlUtil.getInstance().printText("总数量:" + totalSales + spaceInfo3 + "优惠额:" + vipOffAmt, normalTextSize, false, false);

            AidlUtil.getInstance().printText("抹零:" + discountAmt, normalTextSize, false, false);

            String spaceInfo4 = getSpaceInfo("实收金额:" + getAmt, 30);
            // Returns relabel the received amount as refunded; the padding still comes from the
            // received label, which has the same 8-byte gb2312 length as the refund label, so the
            // change column stays aligned.
            if ("2".equals(flag)) {
                AidlUtil.getInstance().printText("实退金额:" + getAmt + spaceInfo4 + "找零金额:" + chargeAmt, normalTextSize, false, false);
            } else {
                AidlUtil.getInstance().printText("实收金额:" + getAmt + spaceInfo4 + "找零金额:" + chargeAmt, normalTextSize, false, false);

            }

            // Unlike the reprint, the salesperson line is left out entirely when the first row has
            // no name or the list is empty.
            String saleMailName = "";
            if (mSaleDetail.size() > 0) {
                if (!TextUtils.isEmpty(mSaleDetail.get(0).getSalesname())) {
                    saleMailName = mSaleDetail.get(0).getSalesname();
                }

                if (!TextUtils.isEmpty(saleMailName)) {
                    AidlUtil.getInstance().printText("营业员:" + saleMailName, normalTextSize, false, false);
                }
            }

            // Masking and member lines are the same as in printPayTicket, spread over separate
            // lines; points are made positive and then negated for flag "2".
            if (memberBean != null) {
                String Privateprotect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                String cardNo = memberBean.getVipno();
                //开启会员隐私保护时隐藏卡号
                if ("1".equals(Privateprotect)) {
                    if (cardNo.length() < 4) {
                        int i = 0;
                        String strReplace = "";
                        while (i < cardNo.length()) {
                            strReplace = strReplace + "*";
                            i++;
                        }
                        cardNo = strReplace;
                    } else if (cardNo.length() >= 4 && cardNo.length() <= 6) {
                        cardNo = cardNo.substring(0, cardNo.length() - 3);
                        cardNo += "***";
                    } else {
                        cardNo = cardNo.substring(0, cardNo.length() - 4);
                        cardNo += "****";
                    }
                }
                AidlUtil.getInstance().printText("会员卡号:" + memberBean.getVipname() + "(" + cardNo + ")", normalTextSize, false, false);
                AidlUtil.getInstance().printText("储卡余额:" + memberBean.getNowmoney(), normalTextSize, false, false);
                AidlUtil.getInstance().printText("累计积分:" + memberBean.getNowpoint(), normalTextSize, false, false);
                if (totalPoints < 0) {
                    totalPoints = -totalPoints;
                }
                if (flag.equals("2")) {
                    totalPoints = -totalPoints;
                }

                // The amount spent is received minus change, both parsed from strings; a
                // non-numeric value throws, which the catch below turns into a failed stream.
                AidlUtil.getInstance().printText("本次消费:" + CalcUtils.sub(Double.parseDouble(getAmt), Double.parseDouble(chargeAmt)), normalTextSize, false, false);
                AidlUtil.getInstance().printText("本次积分:" + CalcUtils.add(0.0, totalPoints), normalTextSize, false, false);
            }

            // Only the first payment entry's name is printed; amounts per pay method do not appear
            // on the live receipt.
            String payName = (mPayWay != null && mPayWay.size() > 0) ? mPayWay.get(0).getPayname() : "";
            AidlUtil.getInstance().printText("支付方式:" + payName, normalTextSize, false, false);
            // The remark line appears only when retailType is non-empty.
            if (!TextUtils.isEmpty(retailType)) {
                AidlUtil.getInstance().printText("备注:" + retailType, normalTextSize, false, false);
            }

            // The printed time is the moment of printing, formatted by TimeUtils with its
            // yyyy_MM_dd_HH_mm_ss pattern.
            AidlUtil.getInstance().printText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), normalTextSize, false, false);
            AidlUtil.getInstance().lineWrap(1);
            AidlUtil.getInstance().printText("谢谢惠顾", normalTextSize, false, false);

            AidlUtil.getInstance().lineWrap(3);
            AidlUtil.getInstance().cutPaper();
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping in an unchecked exception lets it escape the lambda in printSellFlow, where
            // RxJava's create delivers it to the observer as an error.
            throw new RuntimeException(e);
        }
    }

    /**
     * 预打小票
     */
    public void printSellFlow_pre(BaseActivity activity, List<ProductBean> dataList, String total, boolean flag) {
        // Prints a pre-sale receipt for the current cart on an io thread tied to the activity's
        // lifetime. setPrintInfoForSellFlow_Pre catches its own exceptions and does not rethrow
        // them, so this stream reaches onSuccess even when printing failed partway.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForSellFlow_Pre(dataList, total, flag);
            e.onNext("1");
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtils.e("打印失败");
                    }
                });


    }


    private void setPrintInfoForSellFlow_Pre(List<ProductBean> dataList, String total, boolean flag) {
        // Builds the pre-print from cart products: the item layout of the sale receipt, but filled
        // from barcode, unit price and final price, and with no flow number, payment, member or
        // change lines. flag true prints the return title, false the sale title.
        try {
            AidlUtil.getInstance().sendRawData(ESCUtil.alignCenter());//居中打印
            AidlUtil.getInstance().printText(SpHelpUtils.getCurrentStoreName(), titleTextSize, true, false);
            String title = flag ? "退货凭证" : "收银小票";
            AidlUtil.getInstance().printText(title, titleTextSize, true, false);

            AidlUtil.getInstance().sendRawData(ESCUtil.alignLeft());//左对齐打印
            AidlUtil.getInstance().printText("机号:" + SpHelpUtils.getCurrentMachNo() + "      " +
                    "收银员:" + SpHelpUtils.getCurrentUserName(), normalTextSize, false, false);


            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            String temp = "序号   名称/条码      数量     单价     小计";

            AidlUtil.getInstance().printText(temp, normalTextSize, false, false);
            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            //字段(名称，条码，数量，单价，小计)
            int totalSales = 0;
            // A null cart skips the item rows; rows are numbered by position starting at 1.
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    ProductBean item = dataList.get(i);
                    // Quantities are summed for the total-quantity line, and the item count uses
                    // the number of list entries.
                    totalSales += item.getQty();
                    // Same right-aligned 17/8/9/9-byte columns as the sale receipt, filled from
                    // barcode, qty, unit price and final price.
                    String spaceInfo = getSpaceInfo(item.getBarcode(), 17);
                    String spaceInfo2 = getSpaceInfo("" + item.getQty(), 8);
                    String spaceInfo3 = getSpaceInfo("" + item.getUnitPrice(), 9);
                    String spaceInfo4 = getSpaceInfo("" + item.getFinalPrice(), 9);
                    if (item.getColorname() == null && item.getSizename() == null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getName()
                                + "\n" + spaceInfo +
                                item.getBarcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getUnitPrice()
                                + spaceInfo4 + item.getFinalPrice(), normalTextSize, false, false);
                    } else if (item.getColorname() != null && item.getSizename() != null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getName()
                                + "\n" + spaceInfo +
                                item.getBarcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getUnitPrice()
                                + spaceInfo4 + item.getFinalPrice()
                                + "\r\n颜色:" + item.getColorname() + "    尺码:" + item.getSizename(), normalTextSize, false, false);
                    } else if (item.getColorname() == null && item.getSizename() != null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getName()
                                + "\n" + spaceInfo +
                                item.getBarcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getUnitPrice()
                                + spaceInfo4 + item.getFinalPrice()
                                + "\r\n尺码:" + item.getSizename(), normalTextSize, false, false);
                    } else if (item.getColorname() != null && item.getSizename() == null) {
                        AidlUtil.getInstance().printText((i + 1) + ". " + item.getName()
                                + "\n" + spaceInfo +
                                item.getBarcode()
                                + spaceInfo2 + item.getQty()
                                + spaceInfo3 + item.getUnitPrice()
                                + spaceInfo4 + item.getFinalPrice()
                                + "\r\n颜色:" + item.getColorname(), normalTextSize, false, false);
                    }
                }
            }

            AidlUtil.getInstance().printText("----------------------------------------------", normalTextSize, false, false);
            String spaceInfo2 = getSpaceInfo("总件数:" + dataList.size(), 30);
            // Both summary lines pad their left label to 30 bytes as on the sale receipt, and the
            // discount figure is always zero here.
            AidlUtil.getInstance().printText("总件数:" + dataList.size() + spaceInfo2 + "总金额:" + total, normalTextSize, false, false);


            double vipOffAmt = 0;//会员优惠金额
            String spaceInfo3 = getSpaceInfo("总数量:" + totalSales, 30);
            AidlUtil.getInstance().printText("总数量:" + totalSales + spaceInfo3 + "优惠额:" + vipOffAmt, normalTextSize, false, false);

            // Marks the slip as a pre-print and stamps it with the current time in place of a sale
            // time.
            AidlUtil.getInstance().printText("预打小票", normalTextSize, false, false);
            AidlUtil.getInstance().printText("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), normalTextSize, false, false);
            AidlUtil.getInstance().lineWrap(1);
            AidlUtil.getInstance().printText("谢谢惠顾", normalTextSize, false, false);

            AidlUtil.getInstance().lineWrap(3);
            AidlUtil.getInstance().cutPaper();
        } catch (Exception e) {
            // Exceptions stop here: they are printed and not rethrown, unlike in the sale receipt
            // path, which rethrows them.
            e.printStackTrace();
        }
    }

}
