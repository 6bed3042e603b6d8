/*
 * Builds ESC/POS byte chunks for a thermal receipt printer. It covers member top-ups, point
 * offsets and conversions, card issue, time-card use, purchase, refund and extension, goods
 * deposit and collection, live and reprinted sale receipts, pre-orders, shift hand-over reports,
 * and stock documents such as breakage, purchase and adjustment bills. The receipt builders return
 * a new List<byte[]> for the caller to send in order. Each one resets the printer and selects size
 * 9, adds the store banner through printHead and its title, resets again, adds the configured
 * header lines through printTitleInfo, writes its own body, then adds printFootInfo and a six-line
 * feed, with a few also adding a drawer pulse. Columns are lined up by getSpaceInfo, which pads by
 * GB2312 byte width. Header, footer, logo, masking and QR settings are read from
 * SharedPreferencesUtils each time a list is built, so a settings change shows on the next ticket
 * without any caching here.
 */
package com.jalrevo.cloudsalebos.meituan;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TestUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.StringUtils;

/**
 * 打印帮助类
 */

public class MTPrintUtils_76 {
    /**
     * Charset used only to measure text width in getSpaceInfo, not to encode the printed bytes.
     * Under GB2312 a Chinese character counts as two bytes and an ASCII character as one, so
     * padding reserves two columns for each Chinese character and one for each digit or Latin
     * letter.
     */
    private static String encoding = "gb2312";

    /**
     * 打印标题栏
     */
    public static void printHead(List<byte[]> mList) {
        // Appends the store banner to mList: an optional head logo, then the store name on one
        // line. The logo is added only when head_logo holds a path. getBitmap reads that key again
        // and adds nothing when the image file cannot be loaded, so a stale path quietly drops the
        // logo and leaves the name line in place.
        String headLogo = (String) SharedPreferencesUtils.get("head_logo", "");
        if (!TextUtils.isEmpty(headLogo)) {
            getBitmap(mList, "head_logo");
        }
        // The name comes from the first non-empty of three sources, in this order: store_name_set,
        // then storename_ser, then the current store from SpHelpUtils. The last source must return
        // a non-null string, because its length is taken just below.
        String storeName = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storeName)) {
            storeName = (String) SharedPreferencesUtils.get("storename_ser", "");
        }

        if (TextUtils.isEmpty(storeName)) {
            storeName = SpHelpUtils.getCurrentStoreName();
        }

        // Centering uses half of the name: the leading spaces equal 22 minus the GB2312 byte width
        // of the first length/2 characters. For an eight-character Chinese name, the first four
        // characters take 8 bytes, so 14 spaces come before the 16-byte name and its midpoint
        // lands near column 22. A one-character name has an empty first half and gets 22 spaces.
        int length = storeName.length();
        int mm = length / 2;
        String ddd = storeName.substring(0, mm);
        String space = getSpaceInfo(ddd, 22);
        mList.add(StringUtils.strTobytes(space + storeName + "\r\n"));
    }

    /**
     * 打印自定义标题栏
     */
    public static void printTitleInfo(List<byte[]> mList) {
        // Appends up to four header lines in the order head, title 1, title 2, title 3, each
        // ending in CRLF. Lines are gathered in a local list and added to mList in one step at the
        // end. Any entry still empty after its fallback is skipped, so with nothing configured the
        // method adds no bytes and no blank lines.
        List<byte[]> newList = new ArrayList<>();
        String head = (String) SharedPreferencesUtils.get("head", "");
        String title1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title3 = (String) SharedPreferencesUtils.get("title_3", "");

        // Each title falls back to the matching invoicememo key only when its own key is empty, so
        // a value under title_N always wins over invoicememoN.
        if (TextUtils.isEmpty(title1)) {
            title1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(title2)) {
            title2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }


        // The head line falls back to the invoice key in the same way before the emptiness checks
        // below decide what is printed.
        if (TextUtils.isEmpty(head)) {
            head = (String) SharedPreferencesUtils.get("invoice", "");
        }
        if (!TextUtils.isEmpty(head)) {
            newList.add(StringUtils.strTobytes(head + "\r\n"));
        }
        if (!TextUtils.isEmpty(title1)) {
            newList.add(StringUtils.strTobytes(title1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(title2)) {
            newList.add(StringUtils.strTobytes(title2 + "\r\n"));
        }
        if (!TextUtils.isEmpty(title3)) {
            newList.add(StringUtils.strTobytes(title3 + "\r\n"));
        }
        mList.addAll(newList);
    }

    /**
     * 打印页脚
     */
    public static void printFootInfo(List<byte[]> mList) {
        // Appends up to three footer lines. Each line falls back from foot_N to ticketmemoN when
        // empty, and lines that are still empty are left out, so only configured text reaches the
        // ticket.
        List<byte[]> newList = new ArrayList<>();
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

        if (!TextUtils.isEmpty(foot1)) {
            newList.add(StringUtils.strTobytes(foot1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(foot2)) {
            newList.add(StringUtils.strTobytes(foot2 + "\r\n"));
        }
        if (!TextUtils.isEmpty(foot3)) {
            newList.add(StringUtils.strTobytes(foot3 + "\r\n"));
        }
        mList.addAll(newList);
        // The foot logo is appended after the footer text. On every receipt it therefore sits
        // below the footer lines and just above the closing feed that callers add after
        // printFootInfo.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get("foot_logo", ""))) {
            getBitmap(mList, "foot_logo");
        }
    }

    /**
     * 获取图片
     */
    public static void getBitmap(List<byte[]> mList, String logoKey) {
        // Reads an image path from preferences under logoKey and appends the image as raster data
        // framed by two line feeds. Nothing at all is added when the path is empty or when
        // TestUtils cannot turn the file into a Bitmap; the early return happens before either
        // feed is queued.
        List<byte[]> newList = new ArrayList<>();
        String logoPath = (String) SharedPreferencesUtils.get(logoKey, "");
        if (!TextUtils.isEmpty(logoPath)) {
            Bitmap bitmap = TestUtils.getImageFromFile(logoPath);
            if (bitmap == null) {
                return;
            }
            List<Bitmap> bitlist = new ArrayList<>();

            //将图片每50行切割成一张
            bitlist = BitmapProcess.cutBitmap(50, bitmap);
            // Each 50-row strip becomes its own raster command, dithered for grey tones, centered,
            // and given a 384-dot width setting. A 200-row logo becomes four strips, so the list
            // gains six entries: the opening feed, four strips and the closing feed.
            newList.add(DataForSendToPrinterPos80.printAndFeedLine());
            for (int i = 0; i < bitlist.size(); i++) {
                newList.add(DataForSendToPrinterPos80.printRasterBmp(0, bitlist.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 384));
            }
            newList.add(DataForSendToPrinterPos80.printAndFeedLine());
            mList.addAll(newList);
        }
    }

    /**
     * Opens the cash drawer straight through the native printer library rather than returning
     * bytes. The work runs on a new thread, so the caller returns at once and does not wait for
     * the device calls; the result of those calls is not reported back.
     */
    public static void kickOutDrawer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pointer pointer = null;
                // Print type 1 selects the USB handle and type 2 the Bluetooth handle from
                // InitPrintUtil. Any other value, including an unset type, leaves the pointer
                // null.
                switch (SpHelpUtils.getPrintType()) {
                    case "1":
                        pointer = InitPrintUtil.getUSBInstance();
                        break;
                    case "2":
                        pointer = InitPrintUtil.getBTInstance();
                        break;
                    default:
                        break;

                }
                // JNA defines Pointer.NULL as null, so this check skips the device when no handle
                // was chosen or none was obtained. The printer is reset first, then pins 0 and 1
                // are each pulsed with the 100/100 timing, so a drawer wired to either pin gets a
                // signal.
                if (pointer != Pointer.NULL) {
                    printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(pointer);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer, 0, 100, 100);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer, 1, 100, 100);
                }
            }
        }).start();
    }

    public static List<byte[]> kickOutDrawerV2() {
        // Returns the drawer pulse as bytes (pin 0, 255/255 timing) instead of sending it. The
        // caller has to append this list to a print job and send it; building the list alone opens
        // nothing. Only pin 0 is pulsed here, unlike the two-pin native calls.
        List<byte[]> newList = new ArrayList<>();
        newList.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return newList;
    }

    public static void kickOutDrawerInner(Pointer pointer) {
        // Same reset and two-pin pulse as kickOutDrawer, but it runs on the calling thread against
        // a handle the caller already holds. It returns only after the native calls finish, and a
        // null handle makes it do nothing.
        if (pointer != Pointer.NULL) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(pointer);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer, 0, 100, 100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer, 1, 100, 100);
        }
    }

    /**
     * 添加会员
     */
    public static List<byte[]> printAddVipTicket(MemberBean vipBean, String recharge_amout, String presentation_amout, String payname, String time, int isPrintVipNowInfo) {
        // Member top-up ticket. The list ends with a drawer pulse, so sending it both prints the
        // ticket and opens the drawer. recharge_amout and presentation_amout must parse as
        // doubles, and vipBean and its member number must be non-null.
        List<byte[]> mList = new ArrayList<>();

        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);


        String headTitle = "";
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        // Reset, then size 9, so that printHead prints the banner enlarged. The second
        // initializePrinter further down returns to normal size before the member lines.
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));

        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));

        // Masking when VipPrivateProtect is 1: numbers shorter than 4 characters become all
        // asterisks, 4 to 6 characters keep all but the last three, and longer numbers keep all
        // but the last four. Worked cases: 123 gives ***, 12345 gives 12***, 1234567890 gives
        // 123456****. Any other setting prints the number unchanged.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        // ESC @ clears size 9 so the title lines and member fields print at normal size. Without
        // it the whole body would stay enlarged.
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + recharge_amout + "\r\n"));// 充值金额
        mList.add(StringUtils.strTobytes("" + presentation_amout + "\r\n"));// 赠送金额
        // Balance after top-up = current balance + recharge + bonus, summed in two CalcUtils.add
        // steps. With nowmoney 100, recharge 50 and bonus 10 the line prints 160.0. A non-numeric
        // amount string makes parseDouble throw NumberFormatException, and then no list is
        // returned.
        mList.add(StringUtils.strTobytes("" + CalcUtils.add(CalcUtils.add(Double.valueOf(vipBean.getNowmoney()), Double.valueOf(Double.parseDouble(recharge_amout))),
                Double.valueOf(Double.parseDouble(presentation_amout))) + "\r\n"));//充值后余额
        mList.add(StringUtils.strTobytes("" + payname + "\r\n"));//收款方式
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));//操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员

        printFootInfo(mList);
        // The feed comes after the footer, and the drawer pulse is placed last, so it reaches the
        // printer only after all ticket text in this list.
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        mList.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return mList;
    }

    /**
     * 打印会员积分消费信息
     */
    public static List<byte[]> printOffsetPoint(MemberBean vipBean, String offset_points, String time) {
        // Point-offset voucher. The offset points print as passed, and the remaining balance
        // prints straight from getNowpoint with no arithmetic, so the bean is expected to hold the
        // value after the offset. No drawer pulse is added.
        List<byte[]> mList = new ArrayList<>();

        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员冲减积分凭证";
        // The title has eight characters, so its first four (8 GB2312 bytes) give 14 leading
        // spaces, the same centering rule that printHead uses.
        String str1 = headTitle.substring(0, 4);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        // Same masking rule as the top-up ticket, driven by VipPrivateProtect. getVipno must be
        // non-null because its length is read.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());

        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + offset_points + "\r\n"));//抵扣积分
        mList.add(StringUtils.strTobytes("" + vipBean.getNowpoint() + "\r\n"));//抵扣后可用积分
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));//操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 打印会员积分转金额
     */
    public static List<byte[]> printConvertPoint2Money(MemberBean vipBean, String offset_points, String amt, String time) {
        // Point-to-cash voucher. Offset points and converted amount print as passed and the
        // balance prints as the bean holds it, so nothing is computed here. No drawer pulse is
        // added.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 5);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle));


        // Member number masking as on the other vouchers: all asterisks under 4 characters, last
        // three hidden for 4 to 6, last four hidden beyond that.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + offset_points + "\r\n"));// 抵扣积分
        mList.add(StringUtils.strTobytes("" + amt + "\r\n"));// 积分转换金额
        // The balance comes directly from getNowmoney, so the line shows whatever the bean holds
        // when the list is built. If the bean is updated only after this call, the older amount is
        // printed.
        mList.add(StringUtils.strTobytes("" + vipBean.getNowmoney() + "\r\n"));// 冲减后金额金额
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 收银员

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 会员卡发行凭证
     */
    public static List<byte[]> printAddvipcard(MemberBean vipBean, String payway, String amt, String time) {
        // Card-issue voucher: member number, name, mobile, time, issue method, issue fee and
        // cashier, framed by the shared header and footer.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员发行凭证";
        // The title has six characters; its first three take 6 bytes, so 16 spaces come before it.
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));


        // Masking follows VipPrivateProtect exactly as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));// 手机号
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + payway + "\r\n"));//发行方式
        mList.add(StringUtils.strTobytes("" + amt + "\r\n"));//发行金额
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 收银员

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        // The drawer pulse is added only when an amount string was given. A null or empty amt
        // issues the card and prints the voucher without opening the drawer.
        if (!TextUtils.isEmpty(amt)) {
            mList.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        }
        return mList;
    }

    /**
     * 中途提款
     */
    public static List<byte[]> printMidwayDrawings(String amt, String time) {
        // Mid-shift withdrawal voucher: machine number, amount, time, and the current user printed
        // on both the duty line and the cashier line. This voucher does not depend on a member
        // bean, and the list always ends with a drawer pulse.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "中途提款凭证";
        // The six-character title is centered from its first three characters, which gives 16
        // leading spaces.
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(mList);
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + amt + "\r\n"));
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//值班员
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员
        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        mList.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return mList;
    }


    /**
     * 消费次卡
     */
    public static List<byte[]> printConsumeTimecard(MemberBean vipBean, String time, List<TimeCardBean> cardList) {
        // Time-card use voucher with one row per card, showing name, used count, remaining count
        // and salesperson. Mobile and address lines are printed only when the bean's values are
        // not blank, so a member without them gets a shorter block.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle));


        // Masking as on the other vouchers; vipBean and its number must be non-null.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getMobile()))
            mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getAddress()))
            mList.add(StringUtils.strTobytes("" + vipBean.getAddress() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员

        mList.add(StringUtils.strTobytes(""));
        String nullString = "";
        // cardList must be non-null. An empty list prints only the empty line before it and then
        // goes straight to the footer.
        for (TimeCardBean timeCardBean : cardList) {
            String name = timeCardBean.getName();
            // Names longer than 8 characters are cut to their first 6. Names of 7 or 8 characters
            // are kept whole, so the cut applies only from 9 characters up.
            if (!TextUtils.isEmpty(name) && name.length() > 8) {
                name = name.substring(0, 6);
            }

            // A blank salesperson is replaced by nullString, so the row then ends after the
            // remaining count with padding but no name.
            String nameBack = timeCardBean.getSalename();
            if (TextUtils.isEmpty(timeCardBean.getSalename())) {
                nameBack = nullString;
            }

            // The name is left-aligned in 16 bytes. The pad before the remaining count is sized by
            // that count, right-aligning it in 12 bytes, and the salesperson is right-aligned in
            // 12 the same way. Example: a three-character Chinese name (6 bytes), qty 1, havenum
            // 10 gives name, 10 spaces, 1, 11 spaces, 9, then the salesperson pad.
            String spacename = getSpaceInfo(name, 16);
            String spacebacksalqty = getSpaceInfo("" + (timeCardBean.getHavenum() - timeCardBean.getQty()), 12);
            String spaceSaleName = getSpaceInfo(nameBack, 12);
            mList.add(StringUtils.strTobytes(name + spacename
                    + timeCardBean.getQty() + spacebacksalqty
                    + (timeCardBean.getHavenum() - timeCardBean.getQty()) + spaceSaleName
                    + nameBack + "\r\n"));
        }

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }


    /**
     * 购买次卡
     */
    public static List<byte[]> printBuyTimecardTicket(MemberBean vipBean, String time, String amt, String payname, List<TimeCardDetailBean> cardList) {
        // Time-card purchase voucher: member fields, payment method, amount and cashier, then one
        // row per purchased card detail.
        List<byte[]> mList = new ArrayList<>();

        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员次卡发行凭证";
        String str1 = headTitle.substring(0, 4);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));


        // Masking as on the other vouchers; getVipno must be non-null.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + payname + "\r\n"));//支付方式
        mList.add(StringUtils.strTobytes("" + amt + "\r\n"));// 支付金额
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 收银员


        mList.add(StringUtils.strTobytes(""));

        // Each row is the product name padded to 18 bytes, a fixed 0.00 with trailing spaces, then
        // the card count. Names are not shortened here, so a name wider than 18 bytes gets no pad
        // and pushes the rest of its row to the right.
        for (TimeCardDetailBean timeCardBean : cardList) {
            String name = timeCardBean.getProductname();

            String spacename = getSpaceInfo(name, 18);

            mList.add(StringUtils.strTobytes(timeCardBean.getProductname() + spacename + "0.00           " + timeCardBean.getCardnum() + "\r\n"));

        }


        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 退卡凭证
     */
    public static List<byte[]> printRefundTimecardTicket(MemberBean vipBean, String time, String amt, String payname, List<TimeCardBean> cardList) {
        // Time-card refund voucher. The layout follows the purchase voucher, but each row shows
        // the refunded count and what remains on the card.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员次卡退卡凭证";
        String str1 = headTitle.substring(0, 4);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));


        // Masking as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));// 联系电话
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + payname + "\r\n"));//支付方式
        mList.add(StringUtils.strTobytes("" + amt + "\r\n"));// 支付金额
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 收银员


        //商品信息
        mList.add(StringUtils.strTobytes(""));
        // Names over 8 characters are cut to exactly 8, unlike the 6 used on the usage voucher.
        // getName must be non-null because its length is read directly.
        for (TimeCardBean timeCardBean : cardList) {
            String name = timeCardBean.getName();
            if (timeCardBean.getName().length() > 8) {
                name = name.substring(0, 8);
            }
            // The name is left-aligned in 17 bytes and the refunded qty is left-aligned in 13,
            // since each pad follows its own value; then havenum − qty. With qty 2 and havenum 5
            // the row continues 2, 12 spaces, 3.
            String spacename = getSpaceInfo(name, 17);
            String spaceqty = getSpaceInfo(timeCardBean.getQty() + "", 13);
            mList.add(StringUtils.strTobytes(name + spacename
                    + timeCardBean.getQty() + spaceqty
                    + (timeCardBean.getHavenum() - timeCardBean.getQty()) + "\r\n"));
        }

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 延期
     */
    public static List<byte[]> printPostponeTimecard(MemberBean vipBean, String time, List<VipDelayBTO> cardList) {
        // Card extension voucher: member fields and cashier, a column heading line, then per card
        // the product name, new valid date and number of days added.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员次卡延期凭证";
        String str1 = headTitle.substring(0, 4);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        // Masking as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));// 联系电话
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 收银员

        //商品信息
        mList.add(StringUtils.strTobytes("项目名称" + "      " + "延期时间" + "     " + "延期天数" + "\r\n"));
        // Product names are cut to 8 characters. The name is padded to 17 bytes and the date to
        // 13, so the day count starts at a fixed column as long as both values fit their fields.
        // getProductname must be non-null.
        for (VipDelayBTO timeCardBean : cardList) {
            String name = timeCardBean.getProductname();
            if (timeCardBean.getProductname().length() > 8) {
                name = name.substring(0, 8);
            }
            String spacename = getSpaceInfo(name, 17);
            String spaceTime = getSpaceInfo(timeCardBean.getValiddate() + "", 13);
            mList.add(StringUtils.strTobytes(name + spacename
                    + timeCardBean.getValiddate() + spaceTime
                    + timeCardBean.getNum() + "\r\n"));
        }

        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 存货凭证
     */
    public static List<byte[]> printStockProductTicket(MemberBean vipBean, String time, List<VipStockBean> cardList) {
        // Goods-deposit voucher. After the member block it prints a heading and then each product
        // with the quantity deposited this time.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员存货凭证";
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(mList);
        //输出标题
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        // Masking as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getMobile()))
            mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getAddress()))
            mList.add(StringUtils.strTobytes("" + vipBean.getAddress() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员


        mList.add(StringUtils.strTobytes("品名/条码" + "           " + "本次存货" + "\r\n"));

        // getProductname must be non-null because its length is read. Names are cut to 8
        // characters and padded to 23 bytes; an 8-character Chinese name uses 16 bytes and gets 7
        // spaces before the quantity.
        for (VipStockBean stockBean : cardList) {
            String name = stockBean.getProductname();
            if (name.length() > 8)
                name = name.substring(0, 8);
            String spacename = getSpaceInfo(name, 23);
            mList.add(StringUtils.strTobytes(name + spacename + stockBean.getWaitSaveQty() + "\r\n"));
        }
        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 取货凭证
     */
    public static List<byte[]> printPickupProductTicket(MemberBean vipBean, String time, List<VipDepositBean> cardList) {
        // Goods-collection voucher. Each row shows the product, the quantity collected now, and
        // what stays on deposit afterwards.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "会员取货凭证";
        String str1 = headTitle.substring(0, 3);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        // Masking as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }


        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getMobile()))
            mList.add(StringUtils.strTobytes("" + vipBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(vipBean.getAddress()))
            mList.add(StringUtils.strTobytes("" + vipBean.getAddress() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员


        mList.add(StringUtils.strTobytes(""));

        for (VipDepositBean depositBean : cardList) {
            String name = depositBean.getName();
            if (name.length() > 8)
                name = name.substring(0, 8);
            // The name is padded to 17 bytes and the collected quantity is left-aligned in 13. The
            // remainder then goes through two CalcUtils.sub calls: deposited 10, already taken 3
            // and taking 2 now prints 5.0. getName must be non-null.
            String spacename = getSpaceInfo(name, 17);
            String spaceamt = getSpaceInfo(depositBean.getQty() + "", 13);
            //剩余数量 = 存入 - 已取 - 本次取货
            mList.add(StringUtils.strTobytes(name + spacename + depositBean.getQty() + spaceamt
                    + CalcUtils.sub(CalcUtils.sub(Double.valueOf(depositBean.getAddnum()), Double.valueOf(depositBean.getDecnum())), Double.valueOf(depositBean.getQty())) + "\r\n"));
        }
        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 积分兑换商品
     */
    public static List<byte[]> printConvertPoint2Product(MemberBean vipBean, double convertPoint, String time, List<ConvertProductBean> convertList) {
        // Points-for-goods voucher. The balance line takes convertPoint off the bean's current
        // points, then each exchanged product prints as a name line followed by a code-and-points
        // line.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 5);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));

        // Masking as on the other vouchers.
        String vipNo = vipBean.getVipno();
        String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(value)) {
            if (vipNo.length() < 4) {
                String asterisk = "";
                for (int i = 0; i < vipNo.length(); i++) {
                    asterisk = asterisk + "*";
                }
                vipNo = asterisk;
            } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                String subStr = vipNo.substring(0, vipNo.length() - 3);
                vipNo = subStr + "***";
            } else {
                String subStr = vipNo.substring(0, vipNo.length() - 4);
                vipNo = subStr + "****";
            }
        }


        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);


        mList.add(StringUtils.strTobytes("" + vipNo + "\r\n"));//会员卡号
        // The next line prints getNowpoint − convertPoint through CalcUtils.sub, so the bean is
        // expected to hold the points from before the exchange: 500 − 120 prints 380.0.
        mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "\r\n"));// 会员姓名
        //  积分余额
        mList.add(StringUtils.strTobytes("" + CalcUtils.sub(Double.valueOf(vipBean.getNowpoint()), Double.valueOf(convertPoint)) + "\r\n"));

        mList.add(StringUtils.strTobytes("" + time + "\r\n"));// 操作时间
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));//收银员


        mList.add(StringUtils.strTobytes(""));

        // Pads the product code to 14 characters: one space plus 13 − length. Codes of 13 or more
        // characters get only the single space. This counts characters, not GB2312 bytes as
        // getSpaceInfo does. A 6-character code gets 8 spaces, then 8 more before the points
        // value.
        for (ConvertProductBean convertBean : convertList) {
            String spaceamt = " ";
            if (convertBean.getProductcode().length() < 13) {
                int myCount = 0;
                myCount = 13 - convertBean.getProductcode().length();
                for (int i = 0; i < myCount; i++) {
                    spaceamt = spaceamt + " ";
                }
            }

            mList.add(StringUtils.strTobytes(convertBean.getProductname() + "\r\n" +
                    convertBean.getProductcode() + spaceamt + "        " + convertBean.getPoint() + "\r\n"));
        }
        printFootInfo(mList);
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 收银小票
     */
    public static List<byte[]> printPayTicket(SaleMasterBean saleMasterBean, String billno, String summary, String getmount,
                                              String change, String wipezero, String time, String memo, String mode,
                                              MemberBean vipBean, List<SaleDetailBean> lvSaleDetail, List<SalePayWayBean> lvSalePayway) {
        // Reprint of a finished sale or return: header, numbered item rows, totals, payment lines,
        // optional member block, memo, the time passed in, footer, and an optional trace QR code.
        // lvSaleDetail may be null and then counts as zero items, but lvSalePayway must be
        // non-null because its size is read.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        // Bill flag 0 selects the sale reprint title, and any other flag selects the return
        // reprint title. Centering then uses the first half of the title's characters, the same
        // rule as printHead.
        if (saleMasterBean.getBillflag() == 0) {
            headTitle = "收银小票（重打）";
        } else {
            headTitle = "退货小票（重打）";
        }
        String str1 = headTitle.substring(0, headTitle.length() / 2);
        String headSpace = getSpaceInfo(str1, 22);
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        // A one-line feed separates the enlarged header from the body before ESC @ restores normal
        // size for the title lines.
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        // Machine number and cashier name share one line, followed by the bill number on its own
        // line.
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 机号 收银员
        mList.add(StringUtils.strTobytes("" + billno + "\r\n"));//单号
        mList.add(StringUtils.strTobytes("" + ""));
        mList.add(StringUtils.strTobytes("" + ""));
        mList.add(StringUtils.strTobytes("" + ""));

        // Quantities and earned points are summed across the detail rows here; the totals line and
        // the member block use these sums further down.
        int total_qty = 0;//总数量
        double total_addpoint = 0.0; //总积分

        if (lvSaleDetail != null) {
            for (int i = 0; i < lvSaleDetail.size(); i++) {
                //总数量
                SaleDetailBean saleDetailBean = lvSaleDetail.get(i);
                total_qty += saleDetailBean.getQty();
                //总积分
                total_addpoint = total_addpoint + saleDetailBean.getAddpoint();


                ///商品序号
                String xuhao = (i + 1) + "";
                //商品代码
                String procode = saleDetailBean.getProductcode();

                // Each item prints as "n. name", then a line with the code right-aligned in 17
                // bytes, quantity in 8, deal price in 9 and line amount in 9, because each pad is
                // placed before the value it measures. A 7-digit code gets 10 spaces in front of
                // it.
                String spacename1 = getSpaceInfo(procode, 17);
                //商品数量
                String spacename2 = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                //商品成交价
                String spacename3 = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                //商品金额
                String spacename4 = getSpaceInfo(saleDetailBean.getRramt() + "", 9);

                // Colour and size names are appended only in the colour-size version, and only for
                // rows with a positive colorsizeflag. The four branches cover which of the two
                // names are null. When both are null the row is identical to the plain row in the
                // else branch.
                if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                    if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "\r\n"));
                    } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getColorname() + "" + saleDetailBean.getSizename() + "\r\n"));
                    } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getSizename() + "\r\n"));
                    } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getColorname() + "\r\n"));
                    }
                } else {
                    mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "\r\n"));
                }


            }
        }
        // For the totals, the item count and the quantity each get a pad sized to 30 bytes before
        // the figure that follows them. A null detail list prints 0 as the item count.
        String spacenameCount = getSpaceInfo((lvSaleDetail == null ? 0 : lvSaleDetail.size()) + "", 30);
        String spacenameOne = getSpaceInfo(total_qty + "", 30);
        String spacename = getSpaceInfo(getmount + "", 30);
        mList.add(StringUtils.strTobytes("" + ""));
        mList.add(StringUtils.strTobytes("" + (lvSaleDetail == null ? 0 : lvSaleDetail.size()) + spacenameCount + "" + summary + "\r\n"));//销售金额

        //是否打印优惠金额
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            // Discount = retail amount − (tendered − change). Retail 100, tendered 100 and change
            // 5 prints 5.0. getmount and change must parse as doubles; when this setting is off,
            // only the quantity total is printed.
            mList.add(StringUtils.strTobytes("" + total_qty + spacenameOne + "" + CalcUtils.sub(Double.valueOf(saleMasterBean.getRetailamt()), CalcUtils.sub(Double.valueOf(Double.parseDouble(getmount)), Double.valueOf(Double.parseDouble(change)))) + "\r\n"));//优惠合计
        } else {
            mList.add(StringUtils.strTobytes("" + total_qty + "\r\n"));//数量合计
        }
        mList.add(StringUtils.strTobytes("" + wipezero + "\r\n"));//抹零
        mList.add(StringUtils.strTobytes("" + getmount + spacename + "" + change + "\r\n"));//实收 找零
        String sname = "";
        // The salesperson is taken from the first detail row only. The line is printed even when
        // that name is empty or there are no rows.
        if (lvSaleDetail != null && lvSaleDetail.size() > 0 && !TextUtils.isEmpty(lvSaleDetail.get(0).getSalesname())) {
            sname = lvSaleDetail.get(0).getSalesname();
        }
        mList.add(StringUtils.strTobytes("" + sname + "\r\n"));//导购员名称

        //付款方式

        double refundMoneyAmount = 0 ;     //退回会员卡金额

        // With several payment rows, each one prints on its own indented line with its name and
        // amount. With exactly one payment, only its name prints, and an empty list prints no
        // payment line at all.
        if (lvSalePayway.size() > 1) {

            mList.add(StringUtils.strTobytes(""));
            for (SalePayWayBean payway : lvSalePayway) {
                if (payway.getPayname().equals("")) {
                    refundMoneyAmount = Math.abs(payway.getPayamt());
                    if (mode.equals("2")) {
                        refundMoneyAmount = -refundMoneyAmount;
                    }
                }
                mList.add(StringUtils.strTobytes("        " + payway.getPayname() + "  " + payway.getPayamt() + "\r\n"));
            }
        } else if (lvSalePayway.size() > 0) {     //一种支付方式
            if (lvSalePayway.get(0).getPayname().equals("")) {
                refundMoneyAmount = lvSalePayway.get(0).getPayamt();
            }
            if (mode.equals("2")){
                refundMoneyAmount = -refundMoneyAmount;
            }

            mList.add(StringUtils.strTobytes("" + lvSalePayway.get(0).getPayname() + "\r\n"));
        }

        // The member block appears only when a member is attached. Masking follows the same
        // VipPrivateProtect rule, and the balance and points print as the bean holds them.
        if (vipBean != null) {
            String vipNo = vipBean.getVipno();

            String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            if ("1".equals(value)) {
                if (vipNo.length() < 4) {
                    String asterisk = "";
                    for (int i = 0; i < vipNo.length(); i++) {
                        asterisk = asterisk + "*";
                    }
                    vipNo = asterisk;
                } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                    String subStr = vipNo.substring(0, vipNo.length() - 3);
                    vipNo = subStr + "***";
                } else {
                    String subStr = vipNo.substring(0, vipNo.length() - 4);
                    vipNo = subStr + "****";
                }
            }

            mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "(" + vipNo + ")" + "\r\n"));//会员姓名
            mList.add(StringUtils.strTobytes("" + vipBean.getNowmoney() + "" + vipBean.getNowpoint() + "\r\n"));//会员余额 积分
            // Points earned this time are printed as the absolute total, negated when mode is 2. A
            // total of −12 prints −12.0 in mode 2 and 12.0 otherwise. The paid figure beside it is
            // tendered minus change.
            double vip_add_point = 0;//会员积分
            if (total_addpoint < 0) {
                vip_add_point = -total_addpoint;
            }else {
                vip_add_point = total_addpoint;
            }
            if (mode.equals("2")) {
                vip_add_point = -vip_add_point;
            }

            mList.add(StringUtils.strTobytes("" + CalcUtils.sub(Double.valueOf(Double.parseDouble(getmount)), Double.valueOf(Double.parseDouble(change))) + "" + vip_add_point + "\r\n"));//实付金额  本次积分
        }

        mList.add(StringUtils.strTobytes("" + memo + "\r\n"));//备注
        mList.add(StringUtils.strTobytes("" + time + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(mList);

        mList.add(StringUtils.strTobytes(""));

        //开启二维码或指定版本时打印溯源二维码
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerid = (String) SharedPreferencesUtils.get("store_verid", "0");
        // The trace QR is printed when qr_flag is 1 or store_verid is 10. The block resets the
        // printer, centers the output, and encodes a link made from the store sid and the sale id
        // into a 400×400 image. That image goes out as eight 50-row threshold strips, followed by
        // a caption and a two-line feed.
        if (qr_flag.equals("1") || "10".equals(storeVerid)) {
            mList.add(DataForSendToPrinterPos80.initializePrinter());
            mList.add(DataForSendToPrinterPos80.selectAlignment(1));
            String mQrCodeLink = "http://trace.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + saleMasterBean.getSaleid();
            Bitmap qrCodeBitmap = ZXingUtils.createQRImage(mQrCodeLink, 400, 400);
            List<Bitmap> bitlist = new ArrayList<>();
            bitlist = BitmapProcess.cutBitmap(50, qrCodeBitmap);
            for (int i = 0; i < bitlist.size(); i++) {
                mList.add(DataForSendToPrinterPos80.printRasterBmp(0, bitlist.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            mList.add(StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            mList.add(DataForSendToPrinterPos80.printAndFeedForward(2));
        }

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});

        return mList;
    }

    /**
     * 交班小票
     */
    public static List<byte[]> printSubmitBill(String billno, SubmitDataBean submitData, List<CollectionStatisticsBean> payway,
                                               List<CollectionStatisticsBean> weixin, List<CollectionStatisticsBean> zhifubao,
                                               List<CollectionStatisticsBean> wyk, List<CollectionStatisticsBean> cheknzj) {
        // Shift hand-over report. It prints bill number, operator, machine, login and logout
        // times, duty amount, sale and return counts, return amount and mid-shift withdrawal. Then
        // comes one section for each non-empty statistics list, and finally the sale, payable and
        // paid totals.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 1);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + billno + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getOpername() + "\r\n"));//交班人员
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));// 机器号
        mList.add(StringUtils.strTobytes("" + submitData.getLogintime() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getLogouttime() + "\r\n"));
        //值班金额
        mList.add(StringUtils.strTobytes("" + submitData.getDutyamt() + "\r\n"));
        //销售笔数
        mList.add(StringUtils.strTobytes("" + submitData.getSalecnt() + "\r\n"));
        //退货笔数
        mList.add(StringUtils.strTobytes("" + submitData.getReturncnt() + "\r\n"));
        //退货金额
        mList.add(StringUtils.strTobytes("" + submitData.getReturnamt() + "\r\n"));
        //中途提款
        double halfdraw = submitData.getHalfdraw();
        // halfdraw is kept in a local variable because the first payment section subtracts it
        // again below.
        mList.add(StringUtils.strTobytes("" + halfdraw + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));

        // Each section is skipped when its list is null or empty; otherwise it starts with a
        // one-line feed. Rows are the pay name padded to 20 bytes, the amount padded to 14, then a
        // third figure.
        if (payway != null && payway.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : payway) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayName(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 14);
                // For the row whose pay name passes the test, the third figure is the collected
                // amount minus the withdrawal: 800 collected with 200 withdrawn prints 600.0.
                // Every other row prints 0.0.
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayName() + spacename + collectionStatisticsBean.getCollectionAmt() + spaceamt + ("".equals(collectionStatisticsBean.getPayName()) ? CalcUtils.sub(Double.valueOf(collectionStatisticsBean.getCollectionAmt()), Double.valueOf(halfdraw)).doubleValue() : 0.0) + "\r\n"));
            }
        }

        if (weixin != null && weixin.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : weixin) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayName(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 14);
                // In this section and the next two, the matching row's third figure is the
                // collected amount itself, with no withdrawal taken off.
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayName() + spacename + collectionStatisticsBean.getCollectionAmt() + spaceamt + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }
        if (zhifubao != null && zhifubao.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : zhifubao) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayName(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayName() + spacename + collectionStatisticsBean.getCollectionAmt() + spaceamt + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }
        if (wyk != null && wyk.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : wyk) {
                // This section uses narrower 16- and 10-byte pads, so its amount column starts
                // four bytes earlier and its third figure eight bytes earlier than in the other
                // sections.
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayName() + spacename + collectionStatisticsBean.getCollectionAmt() + spaceamt + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }
        if (cheknzj != null && cheknzj.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            // Unlike the other sections, this one prints a fixed heading line before its rows.
            mList.add(StringUtils.strTobytes("会员购买次卡:" + "\r\n"));
            for (CollectionStatisticsBean collectionStatisticsBean : cheknzj) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayName(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayName() + spacename + collectionStatisticsBean.getCollectionAmt() + spaceamt + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        mList.add(StringUtils.strTobytes("" + submitData.getSaleamt() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getPayableamt() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getPayamt() + "\r\n"));
        mList.add(StringUtils.strTobytes(""));
        printFootInfo(mList);
        mList.add(StringUtils.strTobytes(""));
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 历史交班小票
     */
    public static List<byte[]> printHistorySubmitBill(SubmitDataBean submitData, List<SubmitDataBean> payway,
                                                      List<SubmitDataBean> weixin, List<SubmitDataBean> zhifubao,
                                                      List<SubmitDataBean> wyk, List<SubmitDataBean> cheknzj) {
        // Reprint of a stored hand-over. The layout matches printSubmitBill, but all five lists
        // hold SubmitDataBean rows and the bill number comes from getFlowno. No withdrawal is
        // subtracted, and the report ends with the sale and payable totals only.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 1);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));

        //输出标题
        printHead(mList);

        mList.add(StringUtils.strTobytes(headSpace + headTitle));

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + submitData.getFlowno() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getOpername() + "\r\n"));//交班人员
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));// 机器号
        mList.add(StringUtils.strTobytes("" + submitData.getLogintime() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getLogouttime() + "\r\n"));
        //值班金额
        mList.add(StringUtils.strTobytes("" + submitData.getDutyamt() + "\r\n"));
        //销售笔数
        mList.add(StringUtils.strTobytes("" + submitData.getSalecnt() + "\r\n"));
        //退货笔数
        mList.add(StringUtils.strTobytes("" + submitData.getReturncnt() + "\r\n"));
        //退货金额
        mList.add(StringUtils.strTobytes("" + submitData.getReturnamt() + "\r\n"));
        //中途提款
        mList.add(StringUtils.strTobytes("" + submitData.getHalfdraw() + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));

        if (payway != null && payway.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : payway) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayway(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 14);
                // The third figure is the row's own amount when paywayid is 01, and 0.0 otherwise.
                // Casting both branches to Object makes the conditional produce a reference, so
                // each value prints through its own toString.
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayway() + spacename + collectionStatisticsBean.getPayamt() + spaceamt + ("01".equals(collectionStatisticsBean.getPaywayid()) ? (Object) collectionStatisticsBean.getPayamt() : (Object) 0.0) + "\r\n"));
            }
        }

        if (weixin != null && weixin.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : weixin) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayway(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayway() + spacename + collectionStatisticsBean.getPayamt() + spaceamt + ("01".equals(collectionStatisticsBean.getPaywayid()) ? (Object) collectionStatisticsBean.getPayamt() : (Object) 0.0) + "\r\n"));
            }
        }
        if (zhifubao != null && zhifubao.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : zhifubao) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayway(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayway() + spacename + collectionStatisticsBean.getPayamt() + spaceamt + ("01".equals(collectionStatisticsBean.getPaywayid()) ? (Object) collectionStatisticsBean.getPayamt() : (Object) 0.0) + "\r\n"));
            }
        }
        if (wyk != null && wyk.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : wyk) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayway(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayway() + spacename + collectionStatisticsBean.getPayamt() + spaceamt + ("01".equals(collectionStatisticsBean.getPaywayid()) ? (Object) collectionStatisticsBean.getPayamt() : (Object) 0.0) + "\r\n"));
            }
        }
        if (cheknzj != null && cheknzj.size() > 0) {
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            mList.add(StringUtils.strTobytes("会员购买次卡:" + "\r\n"));
            for (SubmitDataBean collectionStatisticsBean : cheknzj) {
                String spacename = getSpaceInfo(collectionStatisticsBean.getPayway(), 20);
                String spaceamt = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 14);
                mList.add(StringUtils.strTobytes(collectionStatisticsBean.getPayway() + spacename + collectionStatisticsBean.getPayamt() + spaceamt + ("01".equals(collectionStatisticsBean.getPaywayid()) ? (Object) collectionStatisticsBean.getPayamt() : (Object) 0.0) + "\r\n"));
            }
        }

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        mList.add(StringUtils.strTobytes("" + submitData.getSaleamt() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + submitData.getPayableamt() + "\r\n"));
        mList.add(StringUtils.strTobytes(""));
        printFootInfo(mList);
        mList.add(StringUtils.strTobytes(""));
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 打印空格
     */

    public static String getSpaceInfo(String str, int width) {
        // Returns the spaces needed to fill a field of width GB2312 bytes after str: width minus
        // the byte length. No spaces are returned when str already fills or exceeds the field,
        // since the loop does not run for zero or negative counts. Null is measured as empty.
        // Examples: ABC123 in 17 gives 11 spaces; a four-character Chinese name (8 bytes) in 16
        // gives 8.
        String space = "";
        if (str == null) {
            str = "";
        }
        byte[] bytes = null;
        // If the charset were unavailable, the error is logged and bytes stays null. strLength
        // then stays 0, so the caller gets no padding rather than an exception.
        try {
            bytes = str.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("" + e.getMessage());
            Log.i("", e.getMessage());
        }
        int strLength = 0;
        if (bytes != null) {
            strLength = width - bytes.length;
        }

        for (int i = 0; i < strLength; i++) {
            space += " ";
        }
        return space;
    }


    /**
     * Entry point for a live sale or return receipt. It ignores the activity argument and passes
     * the remaining arguments, in a different order, to setPrintInfoForSellFlow.
     */
    public static List<byte[]> printSellFlow(BaseActivity activity, String billno, String billid, String tableno, String summary, String getmount, String change, String wipezero,
                                             String mode, MemberBean vipBean, List<SaleDetailBean> lvSaleDetail, List<SalePayWayBean> lvSalePayway, String memo, String priceDis) {
        return setPrintInfoForSellFlow(billno, billid, tableno, lvSaleDetail, summary, change, wipezero, getmount, vipBean, mode, lvSalePayway, memo, priceDis);
    }

    private static List<byte[]> setPrintInfoForSellFlow(String billno, String billid, String tableno, List<SaleDetailBean> saleDetailBeans, String summary, String change,
                                                        String wipezero, String getmount, MemberBean vipBean, String mode, List<SalePayWayBean> salePayWayList, String memo, String priceDis) {
        // Builds the live receipt: header, optional table number, numbered items, totals, payment,
        // a member block with the updated balance and points, memo, current time, footer and
        // optional QR. saleDetailBeans must be non-null because its size is read outside the null
        // check. salePayWayList needs at least one entry, since a single-payment list is read with
        // get(0).
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        if ("2".equals(mode)) {
            headTitle = "";
        } else {
            headTitle = "";
        }
        String str1 = headTitle.substring(0, headTitle.length() / 2);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);

        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        String vesion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("".equals(vesion) || "".equals(vesion)) {
            mList.add(StringUtils.strTobytes("" + tableno + "\r\n"));
        }

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 机号 收银员
        mList.add(StringUtils.strTobytes("" + billno + "\r\n"));//单号
        mList.add(StringUtils.strTobytes("" + ""));
        mList.add(StringUtils.strTobytes("" + ""));
        mList.add(StringUtils.strTobytes("" + ""));

        int total_qty = 0;//总数量
        double total_addpoint = 0.0; //总积分

        if (saleDetailBeans != null) {
            for (int i = 0; i < saleDetailBeans.size(); i++) {
                //总数量
                SaleDetailBean saleDetailBean = saleDetailBeans.get(i);
                // Summing and row layout match the reprint: code, quantity, price and amount are
                // right-aligned in 17, 8, 9 and 9 bytes, and colour and size are appended only for
                // flagged rows in the colour-size version.
                total_qty += saleDetailBean.getQty();
                //总积分
                total_addpoint = total_addpoint + saleDetailBean.getAddpoint();


                ///商品序号
                String xuhao = (i + 1) + "";
                //商品代码
                String procode = saleDetailBean.getProductcode();

                String spacename1 = getSpaceInfo(procode, 17);
                //商品数量
                String spacename2 = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                //商品成交价
                String spacename3 = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                //商品金额
                String spacename4 = getSpaceInfo(saleDetailBean.getRramt() + "", 9);

                if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                    if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "\r\n"));
                    } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getColorname() + "" + saleDetailBean.getSizename() + "\r\n"));
                    } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getSizename() + "\r\n"));
                    } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                        mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "" + saleDetailBean.getColorname() + "\r\n"));
                    }
                } else {
                    mList.add(StringUtils.strTobytes(xuhao + ". " + saleDetailBean.getProductname() + "\n" + spacename1 + saleDetailBean.getProductcode() + spacename2 + saleDetailBean.getQty() + spacename3 + saleDetailBean.getRrprice() + spacename4 + saleDetailBean.getRramt() + "\r\n"));
                }
            }
        }
        mList.add(StringUtils.strTobytes("" + ""));
        // The item count is padded to 30 bytes before the sale summary. The size of the list is
        // used, so two rows of the same product count as 2.
        String spacenameCount = getSpaceInfo(saleDetailBeans.size() + "", 30);
        mList.add(StringUtils.strTobytes("" + saleDetailBeans.size() + spacenameCount + "" + summary + "\r\n"));//销售金额

        // Discount = priceDis − (tendered − change). With priceDis 100, tendered 100 and change 5
        // it prints 5.0. All three strings must parse as doubles when this setting is on.
        String spacenameOne = getSpaceInfo(total_qty + "", 30);
        //是否打印优惠金额
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            mList.add(StringUtils.strTobytes("" + total_qty + spacenameOne
                    + "" + CalcUtils.sub(Double.valueOf(Double.parseDouble(priceDis)), CalcUtils.sub(Double.valueOf(Double.parseDouble(getmount)), Double.valueOf(Double.parseDouble(change)))) + "\r\n"));//优惠合计
        } else {
            mList.add(StringUtils.strTobytes("" + total_qty + "\r\n"));//数量合计
        }

        mList.add(StringUtils.strTobytes("" + wipezero + "\r\n"));//抹零
        String spacename = getSpaceInfo(getmount + "", 30);
        if ("2".equals(mode)) {
            mList.add(StringUtils.strTobytes("" + getmount + spacename + "" + change + "\r\n"));//实付金额
        } else {
            mList.add(StringUtils.strTobytes("" + getmount + spacename + "" + change + "\r\n"));//实付金额
        }

        //导购员
        if (saleDetailBeans.size() > 0) {
            String sname = "";
            if (!TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                sname = saleDetailBeans.get(0).getSalesname();
            }
            if (!TextUtils.isEmpty(sname)) {
                mList.add(StringUtils.strTobytes("" + sname + "\r\n"));//导购员名称
            }
        }

        //付款方式

        double refundMoneyAmount = 0;     //会员卡支付金额

        // refundMoneyAmount is the card amount later taken off the member balance. With several
        // payments it is the absolute amount of the matching row; with one payment it is that
        // payment's amount when it matches, and 0 otherwise. Mode 2 negates it in both cases, so a
        // return adds the amount back to the balance.
        if (salePayWayList.size() > 1) {

            mList.add(StringUtils.strTobytes(""));
            for (SalePayWayBean payway : salePayWayList) {
                if (payway.getPayname().equals("")) {
                    refundMoneyAmount = Math.abs(payway.getPayamt());
                    if (mode.equals("2")) {
                        refundMoneyAmount = -refundMoneyAmount;
                    }
                }
                mList.add(StringUtils.strTobytes("        " + payway.getPayname() + "  " + payway.getPayamt() + "\r\n"));
            }
        } else {     //一种支付方式
            if (salePayWayList.get(0).getPayname().equals("")) {
                refundMoneyAmount = salePayWayList.get(0).getPayamt();
            } else {
                refundMoneyAmount = 0;
            }

            if (mode.equals("2")) {
                refundMoneyAmount = -refundMoneyAmount;
            }

            mList.add(StringUtils.strTobytes("" + salePayWayList.get(0).getPayname() + "\r\n"));
        }

        if (vipBean != null) {
            // Masking as on the vouchers; getVipno must be non-null.
            String vipNo = vipBean.getVipno();

            String value = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            if ("1".equals(value)) {
                if (vipNo.length() < 4) {
                    String asterisk = "";
                    for (int i = 0; i < vipNo.length(); i++) {
                        asterisk = asterisk + "*";
                    }
                    vipNo = asterisk;
                } else if (vipNo.length() >= 4 && vipNo.length() <=6) {
                    String subStr = vipNo.substring(0, vipNo.length() - 3);
                    vipNo = subStr + "***";
                } else {
                    String subStr = vipNo.substring(0, vipNo.length() - 4);
                    vipNo = subStr + "****";
                }
            }

            // Points for this sale are the absolute sum of the item points, negated in mode 2.
            // That signed value drives both the running total and the this-time line below.
            double vip_add_point = 0;//会员积分
            if (total_addpoint < 0) {
                vip_add_point = -total_addpoint;
            }else {
                vip_add_point = total_addpoint;
            }
            if (mode.equals("2")) {
                vip_add_point = -vip_add_point;
            }

            mList.add(StringUtils.strTobytes("" + vipBean.getVipname() + "(" + vipNo + ")" + "\r\n"));//会员姓名
            // Balance shown = nowmoney − refundMoneyAmount, and points = nowpoint + points this
            // time. Paying 30 by card from a balance of 100 prints 70.0, while the same amount in
            // mode 2 prints 130.0. The bean is therefore expected to hold the figures from before
            // the sale.
            mList.add(StringUtils.strTobytes("" + CalcUtils.sub(Double.valueOf(vipBean.getNowmoney()), Double.valueOf(refundMoneyAmount)) + "\r\n"));//卡内余额
            mList.add(StringUtils.strTobytes("" + CalcUtils.add(Double.valueOf(vipBean.getNowpoint()), Double.valueOf(vip_add_point)) + "\r\n"));//累计积分
            mList.add(StringUtils.strTobytes("" + CalcUtils.sub(Double.valueOf(Double.parseDouble(getmount)), Double.valueOf(Double.parseDouble(change))) + "\r\n"));//实付金额
            mList.add(StringUtils.strTobytes("" + CalcUtils.add(Double.valueOf(0.0), Double.valueOf(vip_add_point)) + "\r\n"));//本次积分
        }

        //备注信息
        if (!TextUtils.isEmpty(memo)) {
            // In the smart-trade version the memo prints at size 9, and initializePrinter then
            // restores normal size for the time and footer lines that follow.
            if (SpHelpUtils.isSmartTradeVersion()) {
                mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
                mList.add(StringUtils.strTobytes("" + memo + "\r\n"));
                mList.add(DataForSendToPrinterPos58.initializePrinter());
            } else {
                mList.add(StringUtils.strTobytes("" + memo + "\r\n"));
            }
        }
        // The time printed is the moment this list is built; this method takes no sale time as a
        // parameter.
        mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(mList);

        mList.add(StringUtils.strTobytes(""));


        //开启二维码或指定版本时打印溯源二维码
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerid = (String) SharedPreferencesUtils.get("store_verid", "0");
        // Same QR block as the reprint, but the link uses billid, and the closing two-line feed
        // comes from the Pos58 command set.
        if (qr_flag.equals("1") || "10".equals(storeVerid)) {
            mList.add(DataForSendToPrinterPos80.initializePrinter());
            mList.add(DataForSendToPrinterPos80.selectAlignment(1));
            String mQrCodeLink = "http://trace.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid;
            Bitmap qrCodeBitmap = ZXingUtils.createQRImage(mQrCodeLink, 400, 400);
            List<Bitmap> bitlist = new ArrayList<>();
            bitlist = BitmapProcess.cutBitmap(50, qrCodeBitmap);
            for (int i = 0; i < bitlist.size(); i++) {
                mList.add(DataForSendToPrinterPos80.printRasterBmp(0, bitlist.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            mList.add(StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            mList.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});

        return mList;
    }

    /**
     * 预订单 打印
     */
    public static List<byte[]> printSellFlow_Pre(BaseActivity activity, List<ProductBean> productBeans, String total_price, boolean isCXD, boolean isPrintGD) {
        // Pre-order entry point; it ignores the activity and passes the remaining arguments
        // straight through.
        return setPrintInfoForSellFlow_Pre(productBeans, total_price, isCXD, isPrintGD);
    }

    private static List<byte[]> setPrintInfoForSellFlow_Pre(List<ProductBean> productBeans, String total_price, boolean isCXD, boolean isPrintGD) {
        // Pre-order receipt: header, numbered product rows, item and quantity totals with a zero
        // discount, current time and footer. It has no payment, member or QR block. productBeans
        // must be non-null because its size is read after the loop.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        if (isCXD) {
            headTitle = "";
        } else {
            headTitle = "";
        }

        // isPrintGD is checked last, so it overrides the title chosen from isCXD.
        if (isPrintGD) {
            headTitle = "";
        }

        String str1 = headTitle.substring(0, headTitle.length() / 2);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle + "\r\n"));

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));// 机号 收银员
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));

        // Quantities are summed into an int for the quantity total printed after the rows.
        int amount = 0;
        if (productBeans != null) {

            for (int i = 0; i < productBeans.size(); i++) {
                //总数量
                ProductBean pro = productBeans.get(i);
                amount += pro.getQty();
                ///商品代码
                String barcode = pro.getBarcode();
                //商品单价
                String unitPrice = pro.getUnitPrice() + "";

                String final_price = pro.getFinalPrice() + "";

                // Barcode, quantity, unit price and final price are right-aligned in 17, 8, 9 and
                // 9 bytes. Unlike the sale receipts, colour and size names are appended whenever
                // present, with no version or flag check.
                String spacename1 = getSpaceInfo(barcode, 17);

                String spacename2 = getSpaceInfo("" + pro.getQty(), 8);
                String spacename3 = getSpaceInfo(unitPrice, 9);
                String spacename4 = getSpaceInfo(final_price, 9);

                if (pro.getColorname() == null && pro.getSizename() == null) {
                    mList.add(StringUtils.strTobytes(((i + 1) + ". " + pro.getName() + "\n" + spacename1 + barcode + spacename2 + pro.getQty() + spacename3 + unitPrice + spacename4 + final_price + "\r\n")));
                } else if (pro.getColorname() != null && pro.getSizename() != null) {
                    mList.add(StringUtils.strTobytes(((i + 1) + ". " + pro.getName() + "\n" + spacename1 + barcode + spacename2 + pro.getQty() + spacename3 + unitPrice + spacename4 + final_price + "" + pro.getColorname() + "" + pro.getSizename() + "\r\n")));
                } else if (pro.getColorname() == null && pro.getSizename() != null) {
                    mList.add(StringUtils.strTobytes(((i + 1) + ". " + pro.getName() + "\n" + spacename1 + barcode + spacename2 + pro.getQty() + spacename3 + unitPrice + spacename4 + final_price + "" + pro.getSizename() + "\r\n")));
                } else if (pro.getColorname() != null && pro.getSizename() == null) {
                    mList.add(StringUtils.strTobytes(((i + 1) + ". " + pro.getName() + "\n" + spacename1 + barcode + spacename2 + pro.getQty() + spacename3 + unitPrice + spacename4 + final_price + "" + pro.getColorname() + "\r\n")));
                }


            }
        }

        String spacenameCount = getSpaceInfo(productBeans.size() + "", 30);
        String spacenameOne = getSpaceInfo(amount + "", 30);
        mList.add(StringUtils.strTobytes("\r\n"));
        mList.add(StringUtils.strTobytes("" + productBeans.size() + spacenameCount + "" + total_price + "\r\n"));//销售金额
        // The discount figure on this line is the literal 0.0, whatever the products' prices are.
        mList.add(StringUtils.strTobytes("" + amount + spacenameOne + "" + 0.0 + "\r\n"));//优惠合计
        if (isPrintGD) {
            mList.add(StringUtils.strTobytes(""));

            mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        } else {
            mList.add(StringUtils.strTobytes(""));

            mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        }

        printFootInfo(mList);
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});

        return mList;
    }


    /**
     * 校验打印状态
     */
    public String checkPrintStatus(Pointer pointer, int return_code) {
        // Turns a print call's return code into a message. A return code of 0 yields Print failed
        // without any query. Any other code asks the printer for its result with a timeout of
        // 30000 and maps 0, −1, −2, −3, −102 and −103 to messages, keeping Print failed for any
        // other result. Unlike the rest of the class, it is an instance method.
        String toast = "Print failed";
        if (return_code != 0) {
            int query_code = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrintResult(pointer, 30000);//第二个参数为超时时间
            switch (query_code) {
                case 0:
                    toast = "Print success";
                    break;
                case -3:
                    toast = "Read failed";
                    break;
                case -2:
                    toast = "Write failed";
                    break;
                case -102:
                    toast = "Printer offline";
                    break;
                case -1:
                    toast = "Port closed";
                    break;
                case -103:
                    toast = "No paper";
                    break;
                default:
                    break;
            }
        }
        return toast;

    }

    /*********************************************************************报损单*****************************************************************/

    /**
     * 报损单打印
     */
    public static List<byte[]> printBS(BreakageBillBean bsData) {
        // Breakage report: bill number, store, creation time and creator, then one row per detail
        // with running quantity and amount totals, a totals line, the print time and the footer.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 1);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));


        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        mList.add(StringUtils.strTobytes("" + bsData.getBillno() + "\r\n"));//订单号
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentStoreName() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatetime() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatename() + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));


        double all_cnt = 0;
        double all_amt = 0;
        int index = 1;

        // A null detail list prints no rows and totals of 0.0 for both quantity and amount.
        List<BreakageBillBean.DetailListBean> detailList = bsData.getDetailList();

        if (detailList != null) {
            // Rows are numbered from 1 through index, which increases as each row is written. Each
            // row's second line starts with the unpadded product code, followed by the stock
            // quantity right-aligned in 8 bytes.
            for (BreakageBillBean.DetailListBean detail : detailList) {
                //总数量
                all_cnt += detail.getQty();
                all_amt += detail.getAmt();

                ///商品代码
                String productcode = detail.getProductcode();
                //商品库存数
                String stockqty = detail.getStockqty() + "";
                //商品金额
                String amt = detail.getAmt() + "";

                getSpaceInfo(productcode, 17);
                String spacename2 = getSpaceInfo(stockqty, 8);
                String spacename3 = getSpaceInfo(amt, 9);

                mList.add(StringUtils.strTobytes((index++ + ". " + detail.getProductname() + "(" + detail.getProductunit() + ")\n" + productcode + spacename2 + stockqty + spacename3 + detail.getQty() + spacename3 + detail.getAmt() + "\r\n")));


            }
        }

        //总数 金额
        String totalQty = getSpaceInfo(all_cnt + "", 30);
        mList.add(StringUtils.strTobytes(""));

        // The total quantity is padded to 30 bytes, then comes the total amount, both summed as
        // plain doubles inside the loop.
        mList.add(StringUtils.strTobytes(all_cnt + totalQty + "" + all_amt + "\r\n"));
        mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(mList);

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 采购退货
     */
    public static List<byte[]> printCGReturn(PurchaseBean.ListBean bsData, PurchaseInfoBean detailInfo) {
        // Purchase-return report laid out like the breakage report. The bill header fields come
        // from bsData and the rows from detailInfo, which must be non-null because getDetailList
        // is called on it.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 2);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));


        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);
        mList.add(StringUtils.strTobytes("" + bsData.getBillno() + "\r\n"));//订单号
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentStoreName() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatetime() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatename() + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));


        double all_cnt = 0;
        double all_amt = 0;
        int index = 1;

        List<PurchaseInfoBean.DetailListBean> detailList = detailInfo.getDetailList();

        if (detailList != null) {
            // Totals add the returned quantity from getOrderedqty, not getQty. Each row shows the
            // quantity right-aligned in 8, the returned quantity in 8 and the amount in 9.
            for (PurchaseInfoBean.DetailListBean detail : detailList) {
                //总数量
                all_cnt += detail.getOrderedqty();
                all_amt += detail.getAmt();

                ///商品代码
                String productcode = detail.getBarcode();
                //商品数量
                String stockqty = detail.getQty() + "";
                ///退货数量
                String qty = detail.getOrderedqty() + "";
                //商品金额
                String amt = detail.getAmt() + "";

                getSpaceInfo(productcode, 17);
                String spacename2 = getSpaceInfo(stockqty, 8);
                String spacename3 = getSpaceInfo(qty, 8);
                String spacename4 = getSpaceInfo(amt, 9);

                mList.add(StringUtils.strTobytes((index++ + ". " + detail.getProductname() + "(" + detail.getUnit() + ")\n" + productcode + spacename2 + stockqty + spacename3 + qty + spacename4 + detail.getAmt() + "\r\n")));
            }
        }

        //总数 金额
        String totalQty = getSpaceInfo(all_cnt + "", 30);
        mList.add(StringUtils.strTobytes(""));

        mList.add(StringUtils.strTobytes(all_cnt + totalQty + "" + all_amt + "\r\n"));
        mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(mList);

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 采购入库
     */
    public static List<byte[]> printCGAdd(PurchaseBean.ListBean bsData, PurchaseInfoBean detailInfo) {
        // Purchase-receipt report with the same structure as the return report. detailInfo must be
        // non-null, and its detail list may be null, in which case no rows are printed.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 2);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));


        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);
        mList.add(StringUtils.strTobytes("" + bsData.getBillno() + "\r\n"));//订单号
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentStoreName() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatetime() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatename() + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));


        double all_cnt = 0;
        double all_amt = 0;
        int index = 1;

        List<PurchaseInfoBean.DetailListBean> detailList = detailInfo.getDetailList();

        if (detailList != null) {
            // Totals add getQty and getAmt. Each row shows price, quantity and amount
            // right-aligned in 8, 8 and 9 bytes after the unpadded barcode.
            for (PurchaseInfoBean.DetailListBean detail : detailList) {
                //总数量
                all_cnt += detail.getQty();
                all_amt += detail.getAmt();

                ///商品代码
                String productcode = detail.getBarcode();
                //商品单价
                String price = detail.getPrice() + "";
                ///商品数
                String qty = detail.getQty() + "";
                //商品金额
                String amt = detail.getAmt() + "";

                getSpaceInfo(productcode, 17);
                String spacename2 = getSpaceInfo(price, 8);
                String spacename3 = getSpaceInfo(qty, 8);
                String spacename4 = getSpaceInfo(amt, 9);

                mList.add(StringUtils.strTobytes((index++ + ". " + detail.getProductname() + "(" + detail.getUnit() + ")\n" + productcode + spacename2 + price + spacename3 + qty + spacename4 + detail.getAmt() + "\r\n")));
            }
        }

        //总数 金额
        String totalQty = getSpaceInfo(all_cnt + "", 30);
        mList.add(StringUtils.strTobytes(""));

        mList.add(StringUtils.strTobytes(all_cnt + totalQty + "" + all_amt + "\r\n"));
        mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(mList);

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

    /**
     * 调整单
     */
    public static List<byte[]> printTZ(AdjustmentBean.ListBean bsData, List<AdjustmentInfoBeam> detalInfo) {
        // Stock-adjustment report: header, a type line, store, creator and time, then per detail
        // the name, unit, barcode, stock quantity and adjusted quantity. It closes with the
        // handler name, the print time and the footer.
        List<byte[]> mList = new ArrayList<>();
        String currentStoreName = SpHelpUtils.getCurrentStoreName();
        int length = currentStoreName.length();
        int mm = length / 2;
        String ddd = currentStoreName.substring(0, mm);
        getSpaceInfo(ddd, 22);

        String headTitle = "";
        String str1 = headTitle.substring(0, 1);
        String headSpace = getSpaceInfo(str1, 22);

        mList.add(DataForSendToPrinterPos58.initializePrinter());
        mList.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        //输出标题
        printHead(mList);
        mList.add(StringUtils.strTobytes(headSpace + headTitle));

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));//总结单走纸
        mList.add(DataForSendToPrinterPos58.initializePrinter());
        //打印标题栏
        printTitleInfo(mList);

        String typeName = "";
        // Bill types 1 to 4 each select their own typeName branch, and any other value goes to the
        // default branch.
        int billType = bsData.getBilltype();
        switch (billType) {
            case 1:
                typeName = "";
                break;
            case 2:
                typeName = "";
                break;
            case 3:
                typeName = "";
                break;
            case 4:
                typeName = "";
                break;
            default:
                typeName = "";
                break;
        }

        mList.add(StringUtils.strTobytes("" + bsData.getBillno() + "\r\n"));//订单号
        mList.add(StringUtils.strTobytes("" + typeName + "\r\n"));
        mList.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentStoreName() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatename() + "\r\n"));
        mList.add(StringUtils.strTobytes("" + bsData.getCreatetime() + "\r\n"));

        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));
        mList.add(StringUtils.strTobytes(""));


        double all_cnt = 0;
        double all_amt = 0;
        int index = 1;
        List<AdjustmentInfoBeam> detailList = detalInfo;
        // A null detail list prints no rows, and rows are numbered from 1 as they are written.
        if (detailList != null) {
            for (AdjustmentInfoBeam detail : detailList) {
                all_cnt += detail.getQty();
                all_amt += detail.getAmt();

                ///商品代码
                String productcode = detail.getBarcode();
                //商品库存数
                String stockqty = detail.getStockqty() + "";
                ///调整数量
                String qty = detail.getModifyqty() + "";

                getSpaceInfo(productcode, 17);
                String spacename2 = getSpaceInfo(stockqty, 8);
                String spacename3 = getSpaceInfo(qty, 9);

                mList.add(StringUtils.strTobytes((index++ + ". " + detail.getName() + "(" + detail.getUnit() + ")\n" + productcode + spacename2 + spacename2 + spacename3 + detail.getStockqty() + spacename3 + detail.getModifyqty() + "\r\n")));
            }
        }

        getSpaceInfo(all_cnt + "", 30);
        mList.add(StringUtils.strTobytes(""));
        // The handler shown comes from the handler_name preference at print time, not from the
        // bill being printed.
        mList.add(StringUtils.strTobytes("" + SharedPreferencesUtils.get("handler_name", "") + "\r\n"));//负责人
        mList.add(StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));//查询时间
        mList.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(mList);

        mList.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        mList.add(new byte[]{});
        return mList;
    }

}
