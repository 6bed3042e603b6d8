/*
 * Builds sale bill numbers and sale ids from values kept in SharedPreferences, and applies the
 * configured amount rounding to payment totals. A bill number is the store code, the machine code,
 * a yyMMdd date and a four-digit sequence. getNextBillNo and getNextTicket both continue the
 * sequence within the same day and restart it at 0001 when the date changes. getNextBillNo works
 * from the saved BILLNOMAX value, while getNextTicket takes the higher of the sequences in
 * current_bill_no and BILLNOMAX and saves its result back to current_bill_no. The three rounding
 * methods share one mapping from the AmountHandle code to a GetNorNumUtils call and differ only in
 * when they apply it.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.bean.Ticket;

import java.util.Random;

public class BillUtils {


    /**
     * 获取下一单号
     */
    public static String getNextBillNo() {

        // With no saved BILLNOMAX the day starts from a freshly built number ending in 0001;
        // otherwise the saved number is advanced by one.
        String billNoMax = (String) SharedPreferencesUtils.get("BILLNOMAX", "");
        WriteErrorLogUtils.writeErrorLog(null, "最后一次单号" + billNoMax, "", "");
        if (StringUtils.isNotBlank(billNoMax)){
            return getNextNo(billNoMax);
        }
        WriteErrorLogUtils.writeErrorLog(null, "第一次单号" + createNewBillNo(), "", "");
        return createNewBillNo();

    }

    /**
     * Uses the stored store and machine codes as they are, with no padding or length check, so
     * where the date sits inside the result depends on their combined length.
     */
    private static String createNewBillNo() {
        // 门店编码 + 收银机编号 + 年月日（yyMMdd）+ 流水号（4位）

        // 门店编码
        String storeCode = (String) SharedPreferencesUtils.get("STORECODE", "");

        // pos机编号
        String current_mach_code = (String) SharedPreferencesUtils.get("current_mach_code", "");

        // 当前时间  yyMMdd
        String timeStamp = DateUtils.getTimeStamp("yyMMdd");

        return  storeCode + current_mach_code+timeStamp+"0001";
    }

    /**
     * Returns the number that follows maxBillNo on the same day, or a new 0001 number when the
     * date inside it is not today; a parse failure inside the try gives an empty string.
     */
    private static String getNextNo(String maxBillNo) {
        String nowTimeStamp = DateUtils.getTimeStamp("yyMMdd");
        // Reads the date from characters 7 to 12, which lines up only when store code plus machine
        // code are seven characters; a value shorter than 13 characters throws here, outside the
        // try below.
        String billTimeStamp=maxBillNo.substring(7,13);
        LogUtils.e("今天--->>>"+nowTimeStamp+"----单号-->>>"+billTimeStamp);
        if (!nowTimeStamp.equals(billTimeStamp)){
            //新的一天了 重新拼接
            return createNewBillNo();
        }
        String result;
        try {
            // Example: a number ending in 0009 gives 9 + 1 = 10, which has two digits, so two
            // zeros are prefixed to make 0010 and everything before the last four characters is
            // kept unchanged.
            String subSequenceNo = maxBillNo.substring(maxBillNo.length() - 4);
            LogUtils.e("单号最后四位--->>>" + subSequenceNo);
            WriteErrorLogUtils.writeErrorLog(null, "单号最后四位--->>>" + subSequenceNo, "", "");
            // A non-numeric tail throws NumberFormatException, which the catch turns into an empty
            // result.
            String tempSequenceNo = Integer.parseInt(subSequenceNo) + 1 + "";
            LogUtils.e("单号最后四位+1--->>>" + tempSequenceNo);
            WriteErrorLogUtils.writeErrorLog(null, "单号最后四位+1--->>>" + tempSequenceNo, "", "");
            // tempSequenceNo does not change inside the loop, so exactly 4 minus its length zeros
            // are added.
            if (tempSequenceNo.length() < 4) {
                StringBuilder tempSequenceNoBuilder = new StringBuilder();
                for (int i = 0; i < 4 - tempSequenceNo.length(); i++) {
                    LogUtils.e("i--->>>" + i);
                    tempSequenceNoBuilder.append("0");
                }
                String addNo=tempSequenceNoBuilder.append(tempSequenceNo).toString();
                result = maxBillNo.substring(0, maxBillNo.length() - 4) + addNo;
            } else {
                String addNo=tempSequenceNo;
                result = maxBillNo.substring(0, maxBillNo.length() - 4) + addNo;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Callers receive an empty string instead of an exception when the tail cannot be
            // parsed.
            result = "";
        }
        LogUtils.e("拼接之后的单号--->>>"+result);
        WriteErrorLogUtils.writeErrorLog(null, "拼接之后的单号--->>>"+result, "", "");
        return result;
    }

    /**
     * 获取小票信息
     */
    public static Ticket getNextTicket() {
        // Produces the next ticket number and records it in current_bill_no, so successive calls
        // on one day count upward.
        LogUtils.i("产生新单号-------------");
        Ticket ticket = null;
        String storeCode = (String) SharedPreferencesUtils.get("STORECODE", "");
        String billNo = (String) SharedPreferencesUtils.get("current_bill_no", "");
        String serverMaxNo = null;
        String localMaxNo = null;
        String date = null;
        // The date is read at offset storeCode length + 3, which assumes a three-character machine
        // code; everything after the date is taken as the local sequence.
        if (StringUtils.isNotBlank(billNo) && billNo.length() > storeCode.length() + 6) {
            date = billNo.substring(storeCode.length() + 3, storeCode.length() + 9);//门店编码长度+3 到门店长度+9获取当前日期
            localMaxNo = billNo.substring(storeCode.length() + 9);//截取4位流水号
        }

        String timeStamp = DateUtils.getTimeStamp("yyMMdd");
        String machNo = (String) SharedPreferencesUtils.get("current_mach_code", "");
        long startNumber = 0;

        // When the saved date is today, or there is no saved number, the start is the larger of
        // the local and server sequences. Example: local 0007 and server 0012 give 12, so the new
        // ticket ends in 0013. On a new day startNumber stays 0 and the sequence restarts at 0001.
        if (timeStamp.equals(date) || date == null) {
            //未过零点
            serverMaxNo = getServerBillMaxNo();
            if (StringUtils.isNotBlank(localMaxNo)) {
                if (StringUtils.isNotBlank(serverMaxNo)) {
                    // Either value being non-numeric throws NumberFormatException, which this
                    // method does not catch.
                    startNumber = Integer.parseInt(serverMaxNo) > Integer.parseInt(localMaxNo) ? Integer.parseInt(serverMaxNo) : Integer.parseInt(localMaxNo);
                } else {
                    startNumber = Integer.parseInt(localMaxNo);
                }

            } else if (StringUtils.isNotBlank(serverMaxNo)) {
                startNumber = Long.parseLong(serverMaxNo);
            }
        }
        startNumber += 1l;


        ticket = new Ticket();
        // %04d pads to four digits but does not cut longer values, so a start of 9999 yields 10000
        // and a five-digit tail.
        ticket.sourceTicket = storeCode + machNo + timeStamp + String.format("%04d", startNumber);
        ticket.showTicket = storeCode + machNo + timeStamp + String.format("%04d", startNumber);
        // Saving the number here is what lets the next call read it back as the local sequence.
        SharedPreferencesUtils.put("current_bill_no", ticket.sourceTicket);
        return ticket;

    }

    /**
     * 获取线上最大单号的4位流水号
     */
    public static String getServerBillMaxNo() {
        // Returns the last four characters of BILLNOMAX, or an empty string when it is blank; a
        // non-blank value shorter than four characters throws StringIndexOutOfBoundsException.
        String billNoMax = (String) SharedPreferencesUtils.get("BILLNOMAX", "");
        if (StringUtils.isNotBlank(billNoMax)) {
            int length = billNoMax.length();
            return billNoMax.substring(length - 4, length);
        }
        return "";

    }

    public static String getSaleId() {
        // Concatenates the saved MACHNO, four random characters and the current time in
        // milliseconds, with no separators.
        return SharedPreferencesUtils.get("MACHNO", "") + getRandomString(4) + System.currentTimeMillis();
    }

    //生成指定长度的随机字符串
    public static String getRandomString(int length) {
        // The alphabet has 62 characters, matching the nextInt(62) bound, so every index from 0 to
        // 61 is valid; a length of 0 or less returns an empty string.
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);// 0~61
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 方法描述：处理实收金额
     */
    public static double getPriceByRoundZeroV2(double resultPrice, boolean withDecimal) {
        // AmountHandleType 1 rounds only when withDecimal is false, and any other type rounds only
        // when withDecimal is true. In the remaining combinations, and for AmountHandle 0 or an
        // unlisted code, the price comes back unchanged.
        if ("1".equals((String) SharedPreferencesUtils.get("AmountHandleType", "0"))) {
            if (!withDecimal) {
                // Codes 1 and 2 call getNormalAmount with 1 and 0, and codes 3 and 4 call
                // getNormalAmountDown with 1 and 0; each matched case returns directly.
                switch ((String) SharedPreferencesUtils.get("AmountHandle", "0")) {
                    case "1":
                        return GetNorNumUtils.getNormalAmount(resultPrice, 1);
                    case "2":
                        return GetNorNumUtils.getNormalAmount(resultPrice, 0);
                    case "3":
                        return GetNorNumUtils.getNormalAmountDown(resultPrice, 1);
                    case "4":
                        return GetNorNumUtils.getNormalAmountDown(resultPrice, 0);
                    case "0":
                    default:
                }
            }
        } else {
            if (withDecimal) {
                switch ((String) SharedPreferencesUtils.get("AmountHandle", "0")) {
                    case "1":
                        return GetNorNumUtils.getNormalAmount(resultPrice, 1);
                    case "2":
                        return GetNorNumUtils.getNormalAmount(resultPrice, 0);
                    case "3":
                        return GetNorNumUtils.getNormalAmountDown(resultPrice, 1);
                    case "4":
                        return GetNorNumUtils.getNormalAmountDown(resultPrice, 0);
                    case "0":
                    default:
                }
            }
        }
        return resultPrice;
    }

    /**
     * Applies the AmountHandle mapping with no condition; code 0 or any unlisted code passes the
     * price through unchanged.
     */
    public static double getRoundMoney(double resultPrice) {
        String value = (String) SharedPreferencesUtils.get("AmountHandle", "0");
        WriteErrorLogUtils.writeErrorLog(null, "", "", "设置了抹零,取抹零的value " + value);
        switch (value) {
            case "0":
                break;
            case "1":
                resultPrice = GetNorNumUtils.getNormalAmount(resultPrice, 1);
                break;
            case "2":
                resultPrice = GetNorNumUtils.getNormalAmount(resultPrice, 0);
                break;
            case "3":
                resultPrice = GetNorNumUtils.getNormalAmountDown(resultPrice, 1);
                break;
            case "4":
                resultPrice = GetNorNumUtils.getNormalAmountDown(resultPrice, 0);
                break;
        }
        return resultPrice;
    }
    /**
     * 根据设置的抹零类型以及支付方式 获取抹零后的金额
     */
    public static double getRoundMoneyByPayName(double resultPrice, String payName) {
        boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
        // The exemption needs ONLINE_PAY_NOT_REMOVE_ZERO at 1, getRoundMoneyWay false and a
        // non-empty payName. The match is a substring test against one joined string of payment
        // names, so a partial name such as 微信 also matches.
        if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO()) && !roundMoneyWay && !TextUtils.isEmpty(payName) && ("支付宝微信会员卡银联卡云闪付").contains(payName)) {
            WriteErrorLogUtils.writeErrorLog(null, "", "", "当前是币种抹零模式，并且勾选了微信-支付宝-银联-会员卡不抹零直接返回金额");
            return resultPrice;
        }
        // Outside the exemption the same code-to-rounding mapping as getRoundMoney applies.
        String value = (String) SharedPreferencesUtils.get("AmountHandle", "0");
        WriteErrorLogUtils.writeErrorLog(null, "", "", "设置了抹零,取抹零的value " + value);
        switch (value) {
            case "0":
                break;
            case "1":
                resultPrice = GetNorNumUtils.getNormalAmount(resultPrice, 1);
                break;
            case "2":
                resultPrice = GetNorNumUtils.getNormalAmount(resultPrice, 0);
                break;
            case "3":
                resultPrice = GetNorNumUtils.getNormalAmountDown(resultPrice, 1);
                break;
            case "4":
                resultPrice = GetNorNumUtils.getNormalAmountDown(resultPrice, 0);
                break;
        }
        return resultPrice;
    }
}
