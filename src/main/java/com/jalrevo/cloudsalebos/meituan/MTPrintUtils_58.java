/*
 * Builds lists of printer command byte arrays for 58 mm slips: member top-ups, point changes, time
 * cards, member stock, sales receipts, shift handovers, purchase, breakage and adjustment bills.
 * No method here sends the slip itself except the drawer helpers that call the native printer
 * handle. Every print builder follows the same order: initialize the printer, select the header
 * character size, add the logo and centred store name through printHead, add a title line,
 * initialize again, add the configured header lines through printTitleInfo, add the body rows, add
 * footer lines and logo through printFootInfo, then feed six lines and append an empty array.
 * Shared settings are read from SharedPreferencesUtils and SpHelpUtils on every call, so a changed
 * preference affects the next slip built. Column alignment depends on getSpaceInfo, which pads by
 * the GB2312 byte length of a value.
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
 * Every member is static except checkPrintStatus, which needs an instance. No method keeps state
 * between calls apart from the encoding field.
 */
public class MTPrintUtils_58 {

    /**
     * Charset used only by getSpaceInfo to measure text width. Under GB2312 an ASCII character is
     * one byte and a Chinese character two, and that byte count is taken as the printed column
     * width. The field is a mutable static, so reassigning it shifts the columns of every slip
     * built afterwards.
     */
    private static String encoding = "gb2312";

    /**
     * Appends the optional head logo and the store name line to the caller's list; each print
     * builder calls it after selecting the header character size. The name comes from the first
     * non-empty of three sources.
     */
    public static void printHead(List<byte[]> mList) {
        // The logo key is only checked for emptiness here; getBitmap reads the same key again and
        // loads the image, so the logo always comes before the store name.
        String url = (String) SharedPreferencesUtils.get("head_logo", "");
        if (!TextUtils.isEmpty(url)) {
            getBitmap(mList, "head_logo");
        }
        // Fallback chain: store_name_set, then storename_ser, then the current store name from
        // SpHelpUtils. The last source must not return null, since length() is called on the
        // result below.
        String storeshowname = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storeshowname)) {
            storeshowname = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storeshowname)) {
            storeshowname = SpHelpUtils.getCurrentStoreName();
        }
        // Centring: half of the name's characters are measured and padded up to 16 bytes, so the
        // middle of the name sits near byte column 16. Example: the name "ABCDEFGH" gives half
        // "ABCD", 4 bytes, 12 spaces; the printed line is 12 spaces plus 8 letters, with its
        // midpoint at column 16.
        int len2 = storeshowname.length() / 2;
        String title = storeshowname.substring(0, len2);
        String sapceInfo = MTPrintUtils_58.getSpaceInfo(title, 16);
        mList.add(StringUtils.strTobytes(sapceInfo + storeshowname + "\r\n"));
    }

    /**
     * Collects up to four header lines in a local list and appends them in one step, so mList
     * receives them together and in a fixed order: invoice head, then memo 1, 2 and 3.
     */
    public static void printTitleInfo(List<byte[]> mList) {

        List<byte[]> list = new ArrayList<>();
        String invoice = (String) SharedPreferencesUtils.get("head", "");
        String memo1 = (String) SharedPreferencesUtils.get("title_1", "");
        String memo2 = (String) SharedPreferencesUtils.get("title_2", "");
        String memo3 = (String) SharedPreferencesUtils.get("title_3", "");

        // Each line has a newer key and an older fallback key; the fallback is read only when the
        // newer value is empty or missing.
        if (TextUtils.isEmpty(memo1)) {
            memo1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(memo2)) {
            memo2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(memo3)) {
            memo3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(invoice)) {
            invoice = (String) SharedPreferencesUtils.get("invoice", "");
        }

        // Empty lines are skipped rather than printed as blank lines, so a store with nothing
        // configured adds no bytes at all.
        if (!TextUtils.isEmpty(invoice)) {
            list.add(StringUtils.strTobytes(invoice + "\r\n"));
        }
        if (!TextUtils.isEmpty(memo1)) {
            list.add(StringUtils.strTobytes(memo1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(memo2)) {
            list.add(StringUtils.strTobytes(memo2 + "\r\n"));
        }

        if (!TextUtils.isEmpty(memo3)) {
            list.add(StringUtils.strTobytes(memo3 + "\r\n"));
        }

        // The local list is added to the caller's list only at this point, so the caller's list
        // stays untouched until all four values are read.
        mList.addAll(list);
    }

    /**
     * Appends up to three footer memo lines and then the optional foot logo, so the logo always
     * prints below the text. It is called near the end of every print builder, before the final
     * feed.
     */
    public static void printFootInfo(List<byte[]> mList) {

        List<byte[]> list = new ArrayList<>();
        String memo1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String memo2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String memo3 = (String) SharedPreferencesUtils.get("foot_3", "");

        // Same pattern as the header: foot_1..3 are preferred and ticketmemo1..3 fill in when they
        // are empty. Empty results are skipped.
        if (TextUtils.isEmpty(memo1)) {
            memo1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }

        if (TextUtils.isEmpty(memo2)) {
            memo2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }

        if (TextUtils.isEmpty(memo3)) {
            memo3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }

        if (!TextUtils.isEmpty(memo1)) {
            list.add(StringUtils.strTobytes(memo1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(memo2)) {
            list.add(StringUtils.strTobytes(memo2 + "\r\n"));
        }
        if (!TextUtils.isEmpty(memo3)) {
            list.add(StringUtils.strTobytes(memo3 + "\r\n"));
        }

        mList.addAll(list);

        // The logo comes after the memo lines; getBitmap re-reads the key, so both checks look at
        // the same preference.
        String url = (String) SharedPreferencesUtils.get("foot_logo", "");
        if (!TextUtils.isEmpty(url)) {
            getBitmap(mList, "foot_logo");
        }
    }


    /**
     * Reads an image path from the preference named by logoKey, loads it, and appends it as raster
     * image commands framed by two line feeds. Nothing is appended when the key is empty or the
     * file gives no bitmap.
     */
    public static void getBitmap(List<byte[]> mList, String logoKey) {

        List<byte[]> list = new ArrayList<>();
        String url = (String) SharedPreferencesUtils.get(logoKey, "");
        if (!TextUtils.isEmpty(url)) {
            Bitmap bitmap = TestUtils.getImageFromFile(url);

            // A missing or unreadable image file returns here before any feed command is added, so
            // a bad path leaves the slip without a blank gap.
            if (bitmap == null) {
                return;
            }
            List<Bitmap> bitmapLists = new ArrayList<Bitmap>();
            // The bitmap is split into pieces by BitmapProcess.cutBitmap with 50 as its size
            // argument, and each piece is sent as its own raster command; the initial ArrayList is
            // replaced by the returned list.
            bitmapLists = BitmapProcess.cutBitmap(50, bitmap);
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
            for (int i = 0; i < bitmapLists.size(); i++) {
                // Each piece is printed with dithering, centred, at width 384. The feed commands
                // before and after keep the image off the neighbouring text lines.
                list.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmapLists.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 384));
            }
            list.add(DataForSendToPrinterPos80.printAndFeedLine());

            mList.addAll(list);
        }
    }

    /**
     * 弹出钱箱
     */
    public static void kickOutDrawer() {
        // Runs the drawer pulse on a new thread so the caller is not blocked by native printer
        // calls. The handle is chosen from the stored print type: "1" takes the USB instance, "2"
        // the Bluetooth instance, and any other value leaves it null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pointer printInstance = null;
                switch (SpHelpUtils.getPrintType()) {
                    case "1":
                        printInstance = InitPrintUtil.getUSBInstance();
                        break;
                    case "2":
                        printInstance = InitPrintUtil.getBTInstance();
                        break;
                }
                // In JNA Pointer.NULL is null, so this comparison is a null check; with no handle
                // for the print type nothing is sent.
                if (printInstance != Pointer.NULL) {
                    // The printer is reset before pulsing, and both drawer outputs 0 and 1 receive
                    // the same pulse so a drawer wired to either one opens.
                    printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(printInstance);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(printInstance, 0, 100, 100);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(printInstance, 1, 100, 100);
                }
            }
        }).start();
    }

    /**
     * Returns a one-element command list holding a cash drawer pulse instead of calling the native
     * library; the caller must send it with the rest of its commands.
     */
    public static List<byte[]> kickOutDrawerV2() {
        List<byte[]> list = new ArrayList<>();
        list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 0xFF, 0xFF));
        return list;
    }


    /**
     * Same reset and two pulses as kickOutDrawer, but on the calling thread and with a handle the
     * caller already holds; a null handle does nothing.
     */
    public static void kickOutDrawerInner(Pointer printInstance) {
        if (printInstance != Pointer.NULL) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(printInstance);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(printInstance, 0, 100, 100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(printInstance, 1, 100, 100);
        }

    }

//----------------------------------------- 58mm小票 总代码 -----------------------------------------


    public static List<byte[]> printAddVipTicket(MemberBean bean, String payjifen, String backJifen, String payNames, String date, int type) {
        // Builds a member top-up slip. The printed new balance is computed here from the member's
        // current balance plus both amounts, so the bean must still hold the balance from before
        // the top-up. The slip always ends with a drawer pulse.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        // The store name is halved and padded here, but only sapceInfo_center2 is printed;
        // printHead does its own centring of the store name.
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);

        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);

        // initializePrinter first clears any earlier state, then the header character size is
        // selected so printHead and the title line print with it.
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + blank + ""));
        // VipPrivateProtect equal to "1" masks the card number; any other value, including the
        // default "0", prints it unchanged. vipno must be non-null when masking is on, since its
        // length is read.
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = bean.getVipno();
        // Masking keeps the length: under 4 characters every one becomes '*' ("123" gives "***");
        // 4 to 6 characters hide the last three ("12345" gives "12***"); 7 or more hide the last
        // four ("12345678" gives "1234****").
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }

        // Initialized again after the title so the body lines return to the default character
        // size.
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());

        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        double nowmoney = 0;
        list_cmd.add(StringUtils.strTobytes("" + bean.getVipname() + "\r\n"));

        list_cmd.add(StringUtils.strTobytes("" + payjifen + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + backJifen + "\r\n"));
        // New balance = current balance + payjifen + backJifen, added through CalcUtils. Example:
        // balance 100, payjifen "50", backJifen "5" gives 155.0. Both strings must parse as
        // numbers; an empty or null string throws from parseDouble before anything is returned.
        nowmoney = CalcUtils.add(CalcUtils.add(bean.getNowmoney(), Double.parseDouble(payjifen)), Double.parseDouble(backJifen));
        list_cmd.add(StringUtils.strTobytes(nowmoney + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(payNames + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(date + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentUserName() + "\r\n"));

        printFootInfo(list_cmd);
        // Six feed lines move the last text past the cutter area; the empty array that follows is
        // appended by every builder in this class as the final or near-final element.
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});

        // The pulse is added unconditionally, after the feed, so the drawer opens once the slip
        // text has been queued.
        list_cmd.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 0xFF, 0xFF));
        return list_cmd;
    }


    /**
     * Builds a slip for a reduction of a member's points. The points argument and the member's
     * current points are printed as passed; no arithmetic is done, so the caller decides whether
     * nowpoint is the value before or after the change.
     */
    public static List<byte[]> printOffsetPoint(MemberBean memberBean, String points, String time) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";


        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);

        // This title is centred on its own halved text, and the full title is printed after the
        // padding on the next added line.
        title = "会员冲减积分凭证";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员冲减积分凭证" + "\r\n"));

        // Same masking rule as the top-up slip: fewer than 4 characters become all stars, 4 to 6
        // hide the last three, longer numbers hide the last four.
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));

        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));


        list_cmd.add(StringUtils.strTobytes("" + points + "\r\n"));
        // getNowpoint is printed directly from the bean, so its value reflects whatever the caller
        // loaded before calling.
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getNowpoint() + "\r\n"));

        list_cmd.add(StringUtils.strTobytes("" + time + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 会员积分兑换为余额凭证
     */
    public static List<byte[]> printConvertPoint2Money(MemberBean memberBean
            , String points, String money, String time) {
        // Builds a slip for converting member points to balance. points, money and the bean's
        // current balance are printed as given, with no computation; no drawer pulse is added.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + ""));

        // Masking depends only on the VipPrivateProtect preference read at this call, so two slips
        // built around a settings change can differ.
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));


        list_cmd.add(StringUtils.strTobytes("" + points + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + money + "\r\n"));

        // The balance comes straight from the bean; if the caller has not refreshed it after the
        // conversion, the slip shows the earlier balance.
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getNowmoney() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + time + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * Builds a member issue slip with card, name, mobile, date, pay way and amount. The drawer
     * pulse is added only when money is non-empty, so issuing a card without payment does not open
     * the drawer.
     */
    public static List<byte[]> printAddvipcard(MemberBean memberBean, String paywayName, String money, String date) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员发行凭证";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        // Title centring uses half of the title's characters padded to 16 bytes; a six-character
        // Chinese title has three characters, 6 GB2312 bytes, so 10 spaces precede it.
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员发行凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        // Mobile is printed even when blank here, unlike the time card and stock slips, which skip
        // blank mobile and address lines.
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + paywayName + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + money + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        // TextUtils.isEmpty treats null and "" alike, so either skips the pulse; any other text,
        // even "0", triggers it.
        if (!TextUtils.isEmpty(money)) {
            list_cmd.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 0xFF, 0xFF));
        }
        return list_cmd;
    }

    /**
     * 打印中途提款凭证
     */
    public static List<byte[]> printMidwayDrawings(String money, String date) {
        // Builds a mid-shift cash withdrawal slip with machine number, amount, date and operator,
        // then always adds a drawer pulse. It takes no member, so there is no card masking.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "中途提款凭证";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "中途提款凭证" + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        // The machine number is taken from SpHelpUtils at build time, not passed in, so it matches
        // the terminal that builds the slip.
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + money + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        // The pulse follows the feed and terminator, so the drawer command is the last element
        // sent.
        list_cmd.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 0xFF, 0xFF));
        return list_cmd;
    }

    /**
     * Builds a time card usage slip: member details, then one row per card with the name, the
     * quantity used now, the remaining count and an optional sales name.
     */
    public static List<byte[]> printConsumeTimecard(MemberBean memberBean, String date, List<TimeCardBean> vipTimeCardBTO) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        int len;
        title = SpHelpUtils.getCurrentStoreName();
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + ""));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        // Mobile and address are printed only when non-blank according to the project's own
        // StringUtils, not the posprinter StringUtils used for byte conversion.
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getMobile()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getAddress()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getAddress() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        String name = "";
        String namewaiPay = "";
        String sapceInfo_name = "";
        String sapceInfo_id = "";
        String sapceInfo_waiterPay = "";
        // The name, sales name and padding variables are reassigned each iteration, so an empty
        // sales name resets to "" instead of carrying over from the previous card.
        for (TimeCardBean cardBTO : vipTimeCardBTO) {
            name = cardBTO.getName();
            if (!TextUtils.isEmpty(name)) {
                // Names longer than 8 characters are cut to their first 6; names of 7 or 8
                // characters are left whole. A null or empty name skips this and is padded as an
                // empty string by getSpaceInfo.
                if (name.length() > 8) {
                    name = name.substring(0, 6);
                }
            }
            if (TextUtils.isEmpty(cardBTO.getSalename())) {
                namewaiPay = "";
            } else {
                namewaiPay = cardBTO.getSalename();
            }
            // Row layout: name padded to 14 bytes, used quantity, padding sized from the remaining
            // count to 10 bytes, remaining count, sales name padded to 10 bytes before it.
            sapceInfo_name = getSpaceInfo(name, 14);
            // Remaining = havenum - qty. Example: havenum 10 and qty 2 print 8 as remaining, with
            // 9 spaces of padding since "8" is one byte.
            sapceInfo_id = getSpaceInfo((cardBTO.getHavenum() - cardBTO.getQty()) + "", 10);
            sapceInfo_waiterPay = getSpaceInfo(namewaiPay, 10);
            list_cmd.add(StringUtils.strTobytes(name + sapceInfo_name
                    + cardBTO.getQty() + sapceInfo_id
                    + (cardBTO.getHavenum() - cardBTO.getQty()) + sapceInfo_waiterPay
                    + namewaiPay + "\r\n"));
        }
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * Builds a time card purchase slip: member details, pay way and amount, then one row per card
     * detail showing the product name, a fixed 0.00 and the card count.
     */
    public static List<byte[]> printBuyTimecardTicket(MemberBean memberBean, String date, String timecardPayMoney, String payWayName, List<TimeCardDetailBean> cardDETAILBTOS) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员次卡发行凭证";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        // The full title is printed after padding computed from its first half, which centres it
        // near column 16.
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员次卡发行凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + payWayName + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + timecardPayMoney + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        String name1 = "";
        String sapceInfo_name1 = "";
        String sapceInfo_needPay = "";
        // Row layout: product name padded to 14 bytes, the literal 0.00, seven fixed spaces, then
        // cardnum. Names are not truncated, so a name of 14 or more bytes gets no padding and
        // pushes the other columns right.
        for (TimeCardDetailBean cardDETAILBTO : cardDETAILBTOS) {
            name1 = "0.00";
            sapceInfo_name1 = getSpaceInfo(cardDETAILBTO.getProductname(), 14);
            sapceInfo_needPay = "       ";
            list_cmd.add(StringUtils.strTobytes(cardDETAILBTO.getProductname() + sapceInfo_name1
                    + name1 + sapceInfo_needPay
                    + cardDETAILBTO.getCardnum() + "\r\n"));
        }


        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 打印次卡退卡凭证
     */
    public static List<byte[]> printRefundTimecardTicket(MemberBean memberBean, String date, String cardMoney,
                                                           String paywayName, List<TimeCardBean> cardDETAILBTOS) {
        // Builds a time card refund slip: member details, pay way and refunded amount, then one
        // row per card with its name, refunded quantity and the count left after subtracting it.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员次卡退卡凭证";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员次卡退卡凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + paywayName + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + cardMoney + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        String name = "";
        String waiterPay = "";
        String sapceInfo_name = "";
        String sapceInfo_qty = "";
        for (TimeCardBean cardBTO : cardDETAILBTOS) {
            name = cardBTO.getName();
            // getName() is called directly here, so each card must have a non-null name; names
            // over 8 characters are cut to exactly 8.
            if (cardBTO.getName().length() > 8) {
                name = name.substring(0, 8);
            }
            // Row layout: name padded to 15 bytes, quantity padded to 11 bytes, then havenum -
            // qty. Example: "Wash" with qty 3 and havenum 5 prints "Wash", 11 spaces, "3", 10
            // spaces, "2".
            sapceInfo_name = getSpaceInfo(name, 15);
            waiterPay = "" + cardBTO.getQty();
            sapceInfo_qty = getSpaceInfo("" + cardBTO.getQty(), 11);
            list_cmd.add(StringUtils.strTobytes(name + sapceInfo_name
                    + waiterPay + sapceInfo_qty + (cardBTO.getHavenum() - cardBTO.getQty()) + "\r\n"));
        }


        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }


    /**
     * 打印次卡延期凭证
     */
    public static List<byte[]> printPostponeTimecard(MemberBean memberBean, String date, List<VipDelayBTO> cardDETAILBTOS) {
        // Builds a time card extension slip: member details, a column header, then one row per
        // card with product name, new valid date and number of days.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员次卡延期凭证";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员次卡延期凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        // The header is a fixed string whose spacing matches the row layout below: name column
        // padded to 15 bytes and date column padded to 11.
        list_cmd.add(StringUtils.strTobytes("项目名称    延期时间   延期天数\r\n"));
        String name = "";
        String sapceInfo_name = "";
        String sapceInfo_qty = "";
        // Product names must be non-null; longer than 8 characters are cut to 8. The date column
        // is padded from the text form of getValiddate, so a null date prints as "null" and is
        // padded as four bytes.
        for (VipDelayBTO cardBTO : cardDETAILBTOS) {
            name = cardBTO.getProductname();
            if (cardBTO.getProductname().length() > 8) {
                name = name.substring(0, 8);
            }
            sapceInfo_name = getSpaceInfo(name, 15);
            sapceInfo_qty = getSpaceInfo(cardBTO.getValiddate() + "", 11);
            list_cmd.add(StringUtils.strTobytes(name + sapceInfo_name
                    + cardBTO.getValiddate()
                    + sapceInfo_qty + cardBTO.getNum() + "\r\n"));
        }
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * Builds a member stock deposit slip: member details with optional mobile and address, a
     * column header, then one row per product with the quantity being stored now.
     */
    public static List<byte[]> printStockProductTicket(MemberBean memberBean, String date, List<VipStockBean> bills) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员存货凭证";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员存货凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getMobile()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getAddress()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getAddress() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("品名/条码        本次存货\r\n"));
        String productname = "";
        String sapceInfo_name = "";
        for (VipStockBean cardBTO : bills) {
            productname = cardBTO.getProductname();
            // Product names over 8 characters are cut to 8, at most 16 GB2312 bytes, so the
            // padding to 20 bytes below always leaves at least four spaces.
            if (productname.length() > 8) {
                productname = productname.substring(0, 8);
            }
            // The row is name, padding up to byte column 20, then getWaitSaveQty, which matches
            // the position of the second heading in the fixed header line.
            sapceInfo_name = getSpaceInfo(productname, 20);

            list_cmd.add(StringUtils.strTobytes(productname + sapceInfo_name
                    + cardBTO.getWaitSaveQty() + "\r\n"));
        }
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * Builds a member stock pickup slip: member details, then one row per stored item with its
     * name, the quantity taken now and the quantity left.
     */
    public static List<byte[]> printPickupProductTicket(MemberBean memberBean,
                                                         String date, List<VipDepositBean> cardBTOS) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "会员取货凭证";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + "会员取货凭证" + "\r\n"));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes("" + card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getMobile()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getMobile() + "\r\n"));
        if (com.jalrevo.cloudsalebos.utils.StringUtils.isNotBlank(memberBean.getAddress()))
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getAddress() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        String name = "";
        String sapceInfo_name = "";
        String sapceInfo_qty = "";
        for (VipDepositBean cardBTO : cardBTOS) {
            name = cardBTO.getName();
            // Item names must be non-null; longer than 8 characters are cut to 8 before padding to
            // 15 bytes.
            if (name.length() > 8) {
                name = name.substring(0, 8);
            }
            sapceInfo_name = getSpaceInfo(name, 15);
            sapceInfo_qty = getSpaceInfo(cardBTO.getQty() + "", 11);
            // Left = addnum - decnum - qty, computed with CalcUtils.sub in two steps. Example:
            // addnum 10, decnum 3, qty 2 gives 10 - 3 = 7, then 7 - 2 = 5.0.
            list_cmd.add(StringUtils.strTobytes(name + sapceInfo_name
                    + cardBTO.getQty() + sapceInfo_qty
                    + CalcUtils.sub(CalcUtils.sub(Double.valueOf(cardBTO.getAddnum()), Double.valueOf(cardBTO.getDecnum())),
                    Double.valueOf(cardBTO.getQty())) + "\r\n"));
        }


        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }


    /**
     * Builds a slip for exchanging points for products: member details, the points left after the
     * exchange, then two lines per product with the name on the first and code and point cost on
     * the second.
     */
    public static List<byte[]> printConvertPoint2Product(MemberBean memberBean, double jifen
            , String date, List<ConvertProductBean> cardPOINTBTOS) {
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);

        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + ""));
        String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String card = memberBean.getVipno();


        // Same masking rule as the other member slips, applied only when VipPrivateProtect is "1".
        if ("1".equals(protectFlag)) {
            if (card.length() < 4) {
                String stars = "";
                for (int i = 0; i < card.length(); i++) {
                    stars += "*";
                }
                card = stars;
            } else {
                if (card.length() >= 4 && card.length() <= 6) {
                    card = card.substring(0, card.length() - 3) + "***";
                } else {
                    card = card.substring(0, card.length() - 4) + "****";
                }
            }
        }

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());

        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(card + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(memberBean.getVipname() + "\r\n"));
        // Points left = nowpoint - jifen. Example: nowpoint 500 and jifen 120 print 380.0; the
        // bean is expected to hold the points before the exchange.
        list_cmd.add(StringUtils.strTobytes(CalcUtils.sub(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(jifen)) + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(date + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentUserName() + "\r\n"));

        String productcode = "";
        String productname = "";
        list_cmd.add(StringUtils.strTobytes(""));
        for (ConvertProductBean cardPOINTBTO : cardPOINTBTOS) {
            productcode = cardPOINTBTO.getProductcode();
            productname = cardPOINTBTO.getProductname();

            String sapceInfo_code = "";
            // The code column is measured in characters, not bytes: codes shorter than 13 get one
            // space plus (13 - length) more, making code and padding 14 wide. Example: "6901" is
            // followed by 10 spaces. Codes of 13 or more get a single space; productcode must be
            // non-null.
            int keyLen = 13 - productcode.length();
            if (productcode.length() < 13) {
                sapceInfo_code = " ";
                for (int k = 0; k < keyLen; k++) {
                    sapceInfo_code += " ";
                }
            } else {
                sapceInfo_code = " ";
            }
            // Eight fixed spaces separate the code column from the point cost, which is printed on
            // the same line as the code.
            list_cmd.add(StringUtils.strTobytes(productname + "\r\n"
                    + productcode + sapceInfo_code
                    + "        "
                    + cardPOINTBTO.getPoint() + "\r\n"));
        }
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }


    /**
     * 收银/退货小票重打
     */
    public static List<byte[]> printPayTicket(SaleMasterBean retailBile, String billno, String amt, String gs, String re,
                                              String wipezeroMoney, String date, String memo, String payuser, MemberBean memberBean,
                                              List<SaleDetailBean> mSaleBodyBeanList, List<SalePayWayBean> payList) {
        // Rebuilds a sale or return receipt from a stored bill: rows for each line item, totals,
        // payments, optional member block, memo, date, footer and an optional QR code. payList
        // must be non-null because its size is read unconditionally.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);

        // Billflag 0 selects the sale reprint title; any other value, not just a single return
        // code, selects the return reprint title.
        if (retailBile.getBillflag() == 0) {
            title = "收银小票（重打）";
        } else {
            title = "退货小票（重打）";
        }
        blank = "";
        len = title.length() / 2;
        // Here the full title is printed and only its first half is measured for the padding, as
        // in the other centred titles.
        String sapceInfo_center2 = getSpaceInfo(title.substring(0, len), 16);

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);

        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + title + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        // Machine number and operator name are joined with no separator into one line.
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentMachNo() + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(billno + "\r\n"));

        String productcode = "";
        String productname = "";
        int sumQty = 0;
        double qty = 0;
        double addPoints = 0;


        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        // A null item list is allowed: the loop is skipped and the item count below prints 0.
        if (mSaleBodyBeanList != null) {
            for (int i = 0; i < mSaleBodyBeanList.size(); i++) {
                productcode = mSaleBodyBeanList.get(i).getProductcode();
                productname = mSaleBodyBeanList.get(i).getProductname();

                // Quantities are truncated at every step, not once at the end. Example: quantities
                // 1.5 and 1.5 give (int)(0 + 1.5) = 1, then (int)(1 + 1.5) = 2, so 2 prints
                // instead of 3.
                qty = mSaleBodyBeanList.get(i).getQty();
                // 数量合计按整数累加
                sumQty = (int) (sumQty + qty);
                // Earned points are summed with their signs; the sign is normalised later in the
                // member block.
                addPoints += mSaleBodyBeanList.get(i).getAddpoint();
                //sapce
                String sapceInfo_code = "";
                String sapceInfo_QTY = "";
                String sapceInfo_rrprice = "";
                // Each padding string goes before its value, so code, quantity, price and amount
                // are right-aligned in fields of 14, 6, 6 and 6 bytes. Example: quantity 2.0 is
                // three bytes, so three spaces precede "2.0"; values longer than the field get no
                // padding.
                sapceInfo_code = getSpaceInfo(productcode, 14);

                sapceInfo_QTY = getSpaceInfo(mSaleBodyBeanList.get(i).getQty() + "", 6);
                sapceInfo_rrprice = getSpaceInfo(mSaleBodyBeanList.get(i).getRrprice() + "", 6);
                String sapceInfo_rramt = getSpaceInfo(mSaleBodyBeanList.get(i).getRramt() + "", 6);

                // Color and size text is appended only in the color-size version and for items
                // whose colorsizeflag is positive; the four branches append both names, only the
                // size, only the color or neither, depending on which is null.
                if (ToolsUtils.isColorSizeVersion() && mSaleBodyBeanList.get(i).getColorsizeflag() > 0) {
                    //颜色尺码
                    if (mSaleBodyBeanList.get(i).getColorname() == null && mSaleBodyBeanList.get(i).getSizename() == null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + productname + "\n"
                                + sapceInfo_code + productcode + sapceInfo_QTY + qty + sapceInfo_rrprice + mSaleBodyBeanList.get(i).getRrprice() + sapceInfo_rramt + mSaleBodyBeanList.get(i).getRramt() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() != null && mSaleBodyBeanList.get(i).getSizename() != null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + productname + "\n"
                                + sapceInfo_code + productcode + sapceInfo_QTY + qty + sapceInfo_rrprice + mSaleBodyBeanList.get(i).getRrprice() + sapceInfo_rramt + mSaleBodyBeanList.get(i).getRramt() + "" + mSaleBodyBeanList.get(i).getColorname() + "" + mSaleBodyBeanList.get(i).getSizename() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() == null && mSaleBodyBeanList.get(i).getSizename() != null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + productname + "\n"
                                + sapceInfo_code + productcode + sapceInfo_QTY + qty + sapceInfo_rrprice + mSaleBodyBeanList.get(i).getRrprice() + sapceInfo_rramt + mSaleBodyBeanList.get(i).getRramt() + "" + mSaleBodyBeanList.get(i).getSizename() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() != null && mSaleBodyBeanList.get(i).getSizename() == null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + productname + "\n"
                                + sapceInfo_code + productcode + sapceInfo_QTY + qty + sapceInfo_rrprice + mSaleBodyBeanList.get(i).getRrprice() + sapceInfo_rramt + mSaleBodyBeanList.get(i).getRramt() + "" + mSaleBodyBeanList.get(i).getColorname() + "\r\n"));
                    }

                } else {
                    //非颜色尺码
                    list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + productname + "\n"
                            + sapceInfo_code + productcode + sapceInfo_QTY + qty + sapceInfo_rrprice + mSaleBodyBeanList.get(i).getRrprice() + sapceInfo_rramt + mSaleBodyBeanList.get(i).getRramt() + "\r\n"));
                }

            }
        }

        list_cmd.add(StringUtils.strTobytes(""));

        String sapce_retailAmt = "";
        String sapceInfo_itemSize = "";
        // The item count and its padding use the same null-guarded size, so both stay 0 for a null
        // list.
        sapceInfo_itemSize = getSpaceInfo((mSaleBodyBeanList == null ? 0 : mSaleBodyBeanList.size()) + "", 18);
        list_cmd.add(StringUtils.strTobytes((mSaleBodyBeanList == null ? 0 : mSaleBodyBeanList.size()) + sapceInfo_itemSize + amt + "\r\n"));
        String sapceInfo_retailAmt = "";
        sapceInfo_retailAmt = getSpaceInfo(sumQty + "", 18);
        // With the discount setting on, the second total shows retailamt - (gs - re). Example:
        // retailamt 100, gs "90", re "0" prints 100 - 90 = 10.0. gs and re must parse as numbers;
        // they are parsed again in the member block.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {

            list_cmd.add(StringUtils.strTobytes(sumQty + sapceInfo_retailAmt
                    + CalcUtils.sub(retailBile.getRetailamt(), CalcUtils.sub(Double.parseDouble(gs), Double.parseDouble(re))) + "\r\n"));
        } else {
            list_cmd.add(StringUtils.strTobytes(sumQty + "\r\n"));
        }
        // The wipe-zero amount is printed as passed; the next line shows gs padded to 18 bytes
        // followed by re.
        list_cmd.add(StringUtils.strTobytes(wipezeroMoney + "\r\n"));
        sapce_retailAmt = getSpaceInfo("" + gs, 18);
        list_cmd.add(StringUtils.strTobytes(gs + sapce_retailAmt + "" + re + "\r\n"));

        String salesName = "";
        // The sales name comes from the first line item only; later items with other sales names
        // are not shown. An empty or null name prints an empty line.
        if (mSaleBodyBeanList != null && mSaleBodyBeanList.size() > 0 && !TextUtils.isEmpty(mSaleBodyBeanList.get(0).getSalesname())) {
            salesName = mSaleBodyBeanList.get(0).getSalesname();
        }
        list_cmd.add(StringUtils.strTobytes(salesName + "\r\n"));

        double huiyuanAmt = 0;

        // With more than one payment each is printed indented by eight spaces with its amount; an
        // entry whose payname equals "" sets huiyuanAmt from its absolute amount, negated when
        // payuser is "2".
        if (payList.size() > 1) {
            list_cmd.add(StringUtils.strTobytes(""));
            for (SalePayWayBean bean : payList) {
                if (bean.getPayname().equals("")) {
                    huiyuanAmt = Math.abs(bean.getPayamt());
                    if (payuser.equals("2")) {
                        huiyuanAmt = -huiyuanAmt;
                    }
                }
                list_cmd.add(StringUtils.strTobytes("        " + bean.getPayname() + "  " + bean.getPayamt() + "\r\n"));
            }
        } else if (payList.size() > 0) {
            // With exactly one payment only its name is printed, not the amount; an empty list
            // adds no payment line at all.
            if (payList.get(0).getPayname().equals("")) {
                huiyuanAmt = payList.get(0).getPayamt();
            }
            if (payuser.equals("2")) {
                huiyuanAmt = -huiyuanAmt;
            }
            list_cmd.add(StringUtils.strTobytes("" + payList.get(0).getPayname() + "\r\n"));

        }

        // The member block appears only when memberBean is non-null; the card number inside is
        // masked under the same rule as the member slips.
        if (memberBean != null) {
            String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            String card = memberBean.getVipno();
            if ("1".equals(protectFlag)) {
                if (card.length() < 4) {
                    String stars = "";
                    for (int i = 0; i < card.length(); i++) {
                        stars += "*";
                    }
                    card = stars;
                } else {
                    if (card.length() >= 4 && card.length() <= 6) {
                        card = card.substring(0, card.length() - 3) + "***";
                    } else {
                        card = card.substring(0, card.length() - 4) + "****";
                    }
                }
            }
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "(" + card + ")\r\n"));
            // Balance and points are concatenated with no separator, straight from the bean.
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getNowmoney() + "" + memberBean.getNowpoint() + "\r\n"));
            // The printed points change is the absolute value of the summed points, made negative
            // when payuser is "2". Example: points summing to -12 on a return with payuser "2"
            // print -12.0; the same sum with payuser "1" prints 12.0.
            double zhuoriecAmt = 0;
            if (addPoints < 0) {
                addPoints = -addPoints;
            }

            if (payuser.equals("2")) {
                zhuoriecAmt = -addPoints;
            } else {
                zhuoriecAmt = addPoints;
            }

            list_cmd.add(StringUtils.strTobytes(CalcUtils.sub(Double.parseDouble(gs), Double.parseDouble(re)) + "" + zhuoriecAmt + "\r\n"));

        }
        //备注
        list_cmd.add(StringUtils.strTobytes(memo + "\r\n"));
        // The date printed is the one passed in, not the current time, so a reprint shows the
        // original bill time if the caller passes it.
        list_cmd.add(StringUtils.strTobytes(date + "\r\n"));

        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(""));

        // The QR block is added when qr_flag is "1" or store_verid is "10"; either condition alone
        // is enough.
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerId = (String) SharedPreferencesUtils.get("store_verid", "0");
        if (qr_flag.equals("1") || "10".equals(storeVerId)) {
            list_cmd.add(DataForSendToPrinterPos58.selectAlignment(1));
            // The QR text joins the current store sid and the bill's saleid with an underscore,
            // and ZXingUtils renders it as a 400 by 400 bitmap.
            String url = "http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + retailBile.getSaleid();
            Bitmap bitmap = ZXingUtils.createQRImage(url, 400, 400);

            List<Bitmap> bitmapLists = new ArrayList<Bitmap>();
            // The QR bitmap is cut into pieces like the logos, but printed with threshold
            // conversion instead of dithering, at width 384 and centred.
            bitmapLists = BitmapProcess.cutBitmap(50, bitmap);

            for (int i = 0; i < bitmapLists.size(); i++) {
                list_cmd.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmapLists.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            list_cmd.add(StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }

        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 交接凭证打印
     */
    public static List<byte[]> printSubmitBill(String flowno, SubmitDataBean retailBile
            , List<CollectionStatisticsBean> cashPayList, List<CollectionStatisticsBean> wechatPayList,
                                               List<CollectionStatisticsBean> aliPayList, List<CollectionStatisticsBean> midWayDrawns,
                                               List<CollectionStatisticsBean> mTimeSaleDETAILBTOSs) {
        // Builds a shift handover slip: shift header values from the SubmitDataBean, then one
        // optional section per collection list, then sale, payable and paid totals. Each section
        // prints only when its list is non-null and non-empty.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";

        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(flowno + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getOpername() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getLogintime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getLogouttime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getDutyamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getSalecnt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getReturncnt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getReturnamt() + "\r\n"));
        // The withdrawal total is kept in a local because the cash section subtracts it from the
        // matching row.
        double drawns = retailBile.getHalfdraw();
        list_cmd.add(StringUtils.strTobytes(drawns + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(""));

        list_cmd.add(StringUtils.strTobytes(""));

        String sapce_title = "", sapce_money = "";
        double rruser = 0;
        // In the cash section the third column is collectionAmt - drawns for a row whose payName
        // equals "", and rruser for every other row; rruser is never changed, so those rows print
        // 0.0.
        if (cashPayList != null && cashPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : cashPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                // Row layout: pay name padded to 16 bytes, collected amount padded to 10 bytes,
                // then the third column. Example: collected 500 and withdrawals 100 on the
                // matching row print 400.0.
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayName() + sapce_title
                                + collectionStatisticsBean.getCollectionAmt() + sapce_money
                                + ("".equals(collectionStatisticsBean.getPayName()) ? CalcUtils.sub(collectionStatisticsBean.getCollectionAmt(), drawns) : rruser) + "\r\n"));
            }


        }

        // The wechatPayList, aliPayList and midWayDrawns sections use the same row layout, but
        // their matching row repeats the collected amount instead of subtracting withdrawals.
        if (wechatPayList != null && wechatPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : wechatPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayName() + sapce_title
                                + collectionStatisticsBean.getCollectionAmt() + sapce_money
                                + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : rruser) + "\r\n"));
            }


        }

        if (aliPayList != null && aliPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : aliPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayName() + sapce_title
                                + collectionStatisticsBean.getCollectionAmt() + sapce_money
                                + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : rruser) + "\r\n"));
            }


        }

        if (midWayDrawns != null && midWayDrawns.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (CollectionStatisticsBean collectionStatisticsBean : midWayDrawns) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayName() + sapce_title
                                + collectionStatisticsBean.getCollectionAmt() + sapce_money
                                + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : rruser) + "\r\n"));
            }
        }


        // The time card section has its own fixed label line instead of an empty string and no
        // extra feed before the rows.
        if (mTimeSaleDETAILBTOSs != null && mTimeSaleDETAILBTOSs.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

            list_cmd.add(StringUtils.strTobytes("会员购买次卡:\r\n"));
            for (CollectionStatisticsBean collectionStatisticsBean : mTimeSaleDETAILBTOSs) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getCollectionAmt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayName() + sapce_title
                                + collectionStatisticsBean.getCollectionAmt() + sapce_money
                                + ("".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : rruser) + "\r\n"));
            }


        }

        // The three closing totals are printed exactly as the SubmitDataBean holds them; nothing
        // here recomputes them from the sections above.
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list_cmd.add(StringUtils.strTobytes(retailBile.getSaleamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getPayableamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getPayamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        printFootInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 历史交接凭证打印
     */
    public static List<byte[]> printHistorySubmitBill(SubmitDataBean retailBile
            , List<SubmitDataBean> cashPayList, List<SubmitDataBean> wechatPayList, List<SubmitDataBean> aliPayList, List<SubmitDataBean> midWayDrawns,
                                                      List<SubmitDataBean> mTimeSaleDETAILBTOSs) {
        // Builds a past shift handover slip from stored SubmitDataBean rows. Layout matches
        // printSubmitBill, but each row takes its name from getPayway, its amount from getPayamt,
        // and the flow number from the bean instead of a parameter.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";

        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        title = "";
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(retailBile.getFlowno() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getOpername() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getLogintime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getLogouttime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getDutyamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getSalecnt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getReturncnt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getReturnamt() + "\r\n"));
        // The withdrawal total is printed directly here and is not subtracted from any row, unlike
        // the current-shift slip.
        list_cmd.add(StringUtils.strTobytes(retailBile.getHalfdraw() + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(""));

        list_cmd.add(StringUtils.strTobytes(""));

        String sapce_title = "", sapce_money = "";
        double rruser = 0;
        // The third column repeats the amount only for rows whose paywayid is "01"; every other
        // row prints rruser, which stays 0.0.
        if (cashPayList != null && cashPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : cashPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayway(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayway() + sapce_title
                                + collectionStatisticsBean.getPayamt() + sapce_money
                                + ("01".equals(collectionStatisticsBean.getPaywayid()) ? collectionStatisticsBean.getPayamt() : rruser) + "\r\n"));
            }


        }

        if (wechatPayList != null && wechatPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : wechatPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayway(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayway() + sapce_title
                                + collectionStatisticsBean.getPayamt() + sapce_money
                                + ("01".equals(collectionStatisticsBean.getPaywayid()) ? collectionStatisticsBean.getPayamt() : rruser) + "\r\n"));
            }


        }

        if (aliPayList != null && aliPayList.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : aliPayList) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayway(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayway() + sapce_title
                                + collectionStatisticsBean.getPayamt() + sapce_money
                                + ("01".equals(collectionStatisticsBean.getPaywayid()) ? collectionStatisticsBean.getPayamt() : rruser) + "\r\n"));
            }


        }

        if (midWayDrawns != null && midWayDrawns.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list_cmd.add(StringUtils.strTobytes(""));
            for (SubmitDataBean collectionStatisticsBean : midWayDrawns) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayway(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayway() + sapce_title
                                + collectionStatisticsBean.getPayamt() + sapce_money
                                + ("01".equals(collectionStatisticsBean.getPaywayid()) ? collectionStatisticsBean.getPayamt() : rruser) + "\r\n"));
            }
        }


        if (mTimeSaleDETAILBTOSs != null && mTimeSaleDETAILBTOSs.size() > 0) {
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

            list_cmd.add(StringUtils.strTobytes("会员购买次卡:\r\n"));
            for (SubmitDataBean collectionStatisticsBean : mTimeSaleDETAILBTOSs) {
                sapce_title = getSpaceInfo(collectionStatisticsBean.getPayway(), 16);
                sapce_money = getSpaceInfo(collectionStatisticsBean.getPayamt() + "", 10);
                list_cmd.add(StringUtils.strTobytes(
                        collectionStatisticsBean.getPayway() + sapce_title
                                + collectionStatisticsBean.getPayamt() + sapce_money
                                + ("01".equals(collectionStatisticsBean.getPaywayid()) ? collectionStatisticsBean.getPayamt() : rruser) + "\r\n"));
            }


        }

        // Only sale and paid totals are printed here; there is no payable total line as in
        // printSubmitBill.
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list_cmd.add(StringUtils.strTobytes(retailBile.getSaleamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(retailBile.getPayamt() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        printFootInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 按编码后的字节数计算，不足宽度时用空格补位
     *
     * @param mWidth 宽度
     */
    public static String getSpaceInfo(String text, int mWidth) {
        // Returns the spaces needed to fill mWidth columns after text, counting GB2312 bytes.
        // Example: "12.5" at width 6 is four bytes, so two spaces; a two-character Chinese name at
        // width 14 is four bytes, so ten spaces.
        String space = "";
        // A null text is measured as empty, so the result is mWidth spaces rather than an
        // exception.
        if (text == null) {
            text = "";
        }
        byte[] dataText = null;
        // If the charset were unsupported, dataText stays null, keyLen becomes 0 and no padding is
        // returned, so columns collapse instead of the call failing.
        try {
            dataText = text.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i(e.getMessage() + "");
            Log.i("", e.getMessage());
        }

        int len = 0;
        if (dataText != null) {
            len = dataText.length;
        }
        // When the text is already wider than mWidth the count is negative and the loop does not
        // run, so the result is empty, never a negative-length string.
        int keyLen = dataText != null ? mWidth - len : 0;
        for (int k = 0; k < keyLen; k++) {
            space += " ";
        }
        return space;
    }

    /**
     * Passes the arguments to setPrintInfoForSellFlow in a different order: userAmt becomes amt
     * and wipezeroMoney becomes ling. activity is not passed on.
     */
    public static List<byte[]> printSellFlow(BaseActivity activity, String flowno, String billid, String tableno, String userAmt, String gs, String re,
                                             String wipezeroMoney, String payuser, MemberBean memberBean,
                                             List<SaleDetailBean> mSaleBodyBeanList, List<SalePayWayBean> payList, String memo, String val_changeprice_ys) {
        return setPrintInfoForSellFlow(flowno, billid, tableno, mSaleBodyBeanList, userAmt, re, wipezeroMoney, gs, memberBean, payuser, payList, memo, val_changeprice_ys);
    }

    /**
     * 销售流水小票
     */
    private static List<byte[]> setPrintInfoForSellFlow(String billno, String billid, String tableno,
                                                        List<SaleDetailBean> mSaleBodyBeanList,
                                                        String amt, String re, String ling, String gs,
                                                        MemberBean memberBean, String payuser,
                                                        List<SalePayWayBean> payList, String memo, String val_changeprice_ys) {
        // Builds a sale or return receipt at checkout time. Unlike printPayTicket it computes the
        // member's new balance and points from the payments and item points, and it prints the
        // current time instead of a passed date. mSaleBodyBeanList and payList must both be
        // non-null, and payList must hold at least one entry.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        // Both branches assign the same title, so the centring and the printed title line are the
        // same whatever payuser is.
        if ("2".equals(payuser)) {
            title = "";
        } else {
            title = "";
        }
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center_title = getSpaceInfo(title, 16);

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center_title + title + "\r\n"));
        // The table number line is added only when the stored current_version is empty or missing.
        String current_version = (String) SharedPreferencesUtils.get("current_version", "");
        if ("".equals(current_version) || "".equals(current_version)) {
            list_cmd.add(StringUtils.strTobytes("" + tableno + "" + "\r\n"));
        }
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentMachNo() + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(billno + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        int sumQty = 0;
        double qty = 0;
        double addPoints = 0;
        // The null check covers only the loop; the totals below call size() on the list directly.
        if (mSaleBodyBeanList != null) {
            for (int i = 0; i < mSaleBodyBeanList.size(); i++) {
                SaleDetailBean retailBileMBodyBean = mSaleBodyBeanList.get(i);
                qty = retailBileMBodyBean.getQty();
                // 数量合计按整数累加
                sumQty = (int) (sumQty + qty);
                addPoints += retailBileMBodyBean.getAddpoint();
                String sapceInfo_code = "";
                String sapceInfo_QTY = "";
                String sapceInfo_wipeabsMoney = "";
                String sapceInfo_rrprice = "";
                // Field widths match the reprint receipt: code right-aligned in 14 bytes and
                // quantity, price and amount each in 6 bytes.
                sapceInfo_code = getSpaceInfo(retailBileMBodyBean.getProductcode(), 14);
                sapceInfo_QTY = getSpaceInfo(retailBileMBodyBean.getQty() + "", 6);
                sapceInfo_rrprice = getSpaceInfo(retailBileMBodyBean.getRrprice() + "", 6);
                sapceInfo_wipeabsMoney = getSpaceInfo(retailBileMBodyBean.getRramt() + "", 6);
                if (ToolsUtils.isColorSizeVersion() && mSaleBodyBeanList.get(i).getColorsizeflag() > 0) {
                    //颜色尺码
                    if (mSaleBodyBeanList.get(i).getColorname() == null && mSaleBodyBeanList.get(i).getSizename() == null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + retailBileMBodyBean.getProductname() + "\n"
                                + sapceInfo_code + retailBileMBodyBean.getProductcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getRrprice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getRramt() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() != null && mSaleBodyBeanList.get(i).getSizename() != null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + retailBileMBodyBean.getProductname() + "\n"
                                + sapceInfo_code + retailBileMBodyBean.getProductcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getRrprice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getRramt() + "" + mSaleBodyBeanList.get(i).getColorname() + "" + mSaleBodyBeanList.get(i).getSizename() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() == null && mSaleBodyBeanList.get(i).getSizename() != null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + retailBileMBodyBean.getProductname() + "\n"
                                + sapceInfo_code + retailBileMBodyBean.getProductcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getRrprice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getRramt() + "" + mSaleBodyBeanList.get(i).getSizename() + "\r\n"));
                    } else if (mSaleBodyBeanList.get(i).getColorname() != null && mSaleBodyBeanList.get(i).getSizename() == null) {
                        list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + retailBileMBodyBean.getProductname() + "\n"
                                + sapceInfo_code + retailBileMBodyBean.getProductcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getRrprice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getRramt() + "" + mSaleBodyBeanList.get(i).getColorname() + "\r\n"));
                    }
                } else {
                    //非颜色尺码
                    list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + retailBileMBodyBean.getProductname() + "\n"
                            + sapceInfo_code + retailBileMBodyBean.getProductcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getRrprice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getRramt() + "\r\n"));
                }
            }
        }

        list_cmd.add(StringUtils.strTobytes(""));
        String sapce_retailAmt = "";
        String sapceInfo_itemSize = "";
        // Item count and the sum amt are printed on one line, with the count padded to 18 bytes.
        sapceInfo_itemSize = getSpaceInfo(mSaleBodyBeanList.size() + "", 18);
        list_cmd.add(StringUtils.strTobytes(mSaleBodyBeanList.size() + sapceInfo_itemSize + amt + "\r\n"));
        String first_retailBile_mSum_sapce = "";
        first_retailBile_mSum_sapce = getSpaceInfo("" + sumQty, 18);
        // With the discount setting on, the second total shows val_changeprice_ys - (gs - re).
        // Example: val_changeprice_ys "120", gs "100", re "0" prints 20.0. All three strings must
        // parse as numbers.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            list_cmd.add(StringUtils.strTobytes(sumQty + first_retailBile_mSum_sapce + CalcUtils.sub(Double.parseDouble(val_changeprice_ys)
                    , CalcUtils.sub(Double.parseDouble(gs), Double.parseDouble(re))) + "\r\n"));
        } else {
            list_cmd.add(StringUtils.strTobytes(sumQty + "\r\n"));
        }
        list_cmd.add(StringUtils.strTobytes(ling + "\r\n"));
        sapce_retailAmt = getSpaceInfo("" + gs, 18);

        // Both payuser branches print gs padded to 18 bytes followed by re, so the line is the
        // same for sales and returns.
        if ("2".equals(payuser)) {
            list_cmd.add(StringUtils.strTobytes(gs + sapce_retailAmt + "" + re + "\r\n"));
        } else {
            list_cmd.add(StringUtils.strTobytes(gs + sapce_retailAmt + "" + re + "\r\n"));
        }


        // Unlike the reprint, the sales name line is left out entirely when the first item has no
        // sales name.
        if (mSaleBodyBeanList.size() > 0) {
            String salesName = "";
            if (!TextUtils.isEmpty(mSaleBodyBeanList.get(0).getSalesname())) {
                salesName = mSaleBodyBeanList.get(0).getSalesname();
            } else {
                salesName = "";
            }
            if (!TextUtils.isEmpty(salesName)) {
                list_cmd.add(StringUtils.strTobytes("" + salesName + "\r\n"));
            }
        }


        double huiyuanAmt = 0;

        // With several payments each is printed with its amount; the one whose payname equals ""
        // sets huiyuanAmt to its absolute value, negated when payuser is "2".
        if (payList.size() > 1) {
            list_cmd.add(StringUtils.strTobytes(""));
            for (SalePayWayBean bean : payList) {
                if (bean.getPayname().equals("")) {
                    huiyuanAmt = Math.abs(bean.getPayamt());
                    if (payuser.equals("2")) {
                        huiyuanAmt = -huiyuanAmt;
                    }
                }
                list_cmd.add(StringUtils.strTobytes("        " + bean.getPayname() + "  " + bean.getPayamt() + "\r\n"));
            }
        } else {
            // Reached with zero or one payment; get(0) requires at least one entry. The single
            // amount keeps its own sign before the payuser negation.
            if (payList.get(0).getPayname().equals("")) {
                huiyuanAmt = payList.get(0).getPayamt();
            }
            if (payuser.equals("2")) {
                huiyuanAmt = -huiyuanAmt;
            }
            list_cmd.add(StringUtils.strTobytes("" + payList.get(0).getPayname() + "\r\n"));

        }

        // The member block uses huiyuanAmt and addPoints computed above, so it must stay after the
        // payment and item loops.
        if (memberBean != null) {
            String protectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            String card = memberBean.getVipno();
            if ("1".equals(protectFlag)) {

                if (card.length() < 4) {
                    String stars = "";
                    for (int i = 0; i < card.length(); i++) {
                        stars += "*";
                    }
                    card = stars;
                } else {
                    if (card.length() >= 4 && card.length() <= 6) {
                        card = card.substring(0, card.length() - 3) + "***";
                    } else {
                        card = card.substring(0, card.length() - 4) + "****";
                    }
                }
            }

            // Points are made positive, then negative when payuser is "2". Example: item points
            // summing to 8 on a return with payuser "2" become -8 and lower the printed point
            // total.
            if (addPoints < 0) {
                addPoints = -addPoints;
            }
            if (payuser.equals("2")) {
                addPoints = -addPoints;
            }
            list_cmd.add(StringUtils.strTobytes("" + memberBean.getVipname() + "(" + card + ")\r\n"));

            // New balance = nowmoney - huiyuanAmt. Example: nowmoney 200 and a member payment of
            // 30 print 170.0 on a sale; on a return with payuser "2" huiyuanAmt is -30, so 230.0
            // prints.
            list_cmd.add(StringUtils.strTobytes(CalcUtils.sub(memberBean.getNowmoney(), huiyuanAmt) + "" + "\r\n"));
            // New points = nowpoint + addPoints; the two lines after it print gs - re and the
            // signed point change itself.
            list_cmd.add(StringUtils.strTobytes("" + CalcUtils.add(memberBean.getNowpoint(), addPoints) + "\r\n"));
            list_cmd.add(StringUtils.strTobytes(CalcUtils.sub(Double.parseDouble(gs), Double.parseDouble(re)) + "\r\n"));
            list_cmd.add(StringUtils.strTobytes("" + CalcUtils.add(0.0, addPoints) + "\r\n"));
        }
        if (!TextUtils.isEmpty(memo)) {
            // In the smart trade version the memo is printed in the header character size, and
            // initializePrinter afterwards returns the rest of the slip to the defaults. An empty
            // memo adds nothing.
            if (SpHelpUtils.isSmartTradeVersion()) {
                list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
                list_cmd.add(StringUtils.strTobytes(memo + "\r\n"));
                list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
            } else {
                list_cmd.add(StringUtils.strTobytes(memo + "\r\n"));
            }
        }
        // The printed time is taken when the slip is built, so a slip built earlier and printed
        // later shows the build time.
        list_cmd.add(StringUtils.strTobytes(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(""));
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerId = (String) SharedPreferencesUtils.get("store_verid", "0");
        // Same QR condition as the reprint receipt, but the sale id comes from the billid
        // parameter.
        if (qr_flag.equals("1") || "10".equals(storeVerId)) {
            list_cmd.add(DataForSendToPrinterPos58.selectAlignment(1));
            String url = "http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid;
            Bitmap bitmap = ZXingUtils.createQRImage(url, 400, 400);

            List<Bitmap> bitmapLists = new ArrayList<Bitmap>();
            bitmapLists = BitmapProcess.cutBitmap(50, bitmap);

            for (int i = 0; i < bitmapLists.size(); i++) {
                list_cmd.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmapLists.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            list_cmd.add(StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * Passes its arguments on unchanged to setPrintInfoForSellFlow_Pre; activity is not used.
     */
    public static List<byte[]> printSellFlow_Pre(BaseActivity activity, List<ProductBean> beanList, String sum, boolean isTakeOut,
                                                 boolean noWrite) {
        return setPrintInfoForSellFlow_Pre(beanList, sum, isTakeOut, noWrite);
    }

    /**
     * 销售流水小票
     */
    private static List<byte[]> setPrintInfoForSellFlow_Pre(List<ProductBean> beanList, String sum, boolean isTakeOut
            , boolean noWrite) {
        // Builds a pre-checkout list from cart ProductBean items: rows, item count with sum,
        // truncated total quantity, and the current time. No payments or member data are printed.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";

        title = SpHelpUtils.getCurrentStoreName();
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);


        // Both branches build the same title whatever isTakeOut and noWrite are, so the printed
        // title line does not vary with them.
        if (isTakeOut) {
            title = "" + (!noWrite ? "" : "") + "";
        } else {
            title = "" + (!noWrite ? "" : "") + "";
        }
        blank = "";
        len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center2 = getSpaceInfo(title, 16);

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center2 + title + "\r\n"));

        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentMachNo() + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));

        int sumQty = 0;
        // The loop tolerates a null list, but the totals below call beanList.size() directly, so
        // callers must pass a non-null list.
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                ProductBean retailBileMBodyBean = beanList.get(i);
                // 数量合计按整数累加
                sumQty = (int) (sumQty + retailBileMBodyBean.getQty());

                //sapce
                String sapceInfo_code = "";
                String sapceInfo_QTY = "";
                String sapceInfo_wipeabsMoney = "";
                String sapceInfo_rrprice = "";
                // Rows use the barcode, unit price and final price in the same 14, 6 and 6 byte
                // right-aligned fields as the receipts.
                sapceInfo_code = getSpaceInfo(retailBileMBodyBean.getBarcode(), 14);

                sapceInfo_QTY = getSpaceInfo(retailBileMBodyBean.getQty() + "", 6);
                sapceInfo_rrprice = getSpaceInfo(retailBileMBodyBean.getUnitPrice() + "", 6);
                sapceInfo_wipeabsMoney = getSpaceInfo(retailBileMBodyBean.getFinalPrice() + "", 6);


                //颜色尺码
                if (retailBileMBodyBean.getColorname() == null && retailBileMBodyBean.getSizename() == null) {
                    // Color and size names are appended depending on which is non-null, with no
                    // color-size version check, unlike the receipts.
                    list_cmd.add(StringUtils.strTobytes(i + 1 + ". " + retailBileMBodyBean.getName() + "\n"
                            + sapceInfo_code + retailBileMBodyBean.getBarcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getUnitPrice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getFinalPrice() + "\r\n"));
                } else if (retailBileMBodyBean.getColorname() != null && retailBileMBodyBean.getSizename() != null) {
                    list_cmd.add(StringUtils.strTobytes(i + 1 + ". " + retailBileMBodyBean.getName() + "\n"
                            + sapceInfo_code + retailBileMBodyBean.getBarcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getUnitPrice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getFinalPrice() + "" + retailBileMBodyBean.getColorname() + "" + retailBileMBodyBean.getSizename() + "\r\n"));
                } else if (retailBileMBodyBean.getColorname() == null && retailBileMBodyBean.getSizename() != null) {
                    list_cmd.add(StringUtils.strTobytes(i + 1 + ". " + retailBileMBodyBean.getName() + "\n"
                            + sapceInfo_code + retailBileMBodyBean.getBarcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getUnitPrice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getFinalPrice() + "" + retailBileMBodyBean.getSizename() + "\r\n"));
                } else if (retailBileMBodyBean.getColorname() != null && retailBileMBodyBean.getSizename() == null) {
                    list_cmd.add(StringUtils.strTobytes(i + 1 + ". " + retailBileMBodyBean.getName() + "\n"
                            + sapceInfo_code + retailBileMBodyBean.getBarcode() + sapceInfo_QTY + retailBileMBodyBean.getQty() + sapceInfo_rrprice + retailBileMBodyBean.getUnitPrice() + sapceInfo_wipeabsMoney + retailBileMBodyBean.getFinalPrice() + "" + retailBileMBodyBean.getColorname() + "\r\n"));
                }

            }

        }

        String sapceInfo_itemSize = "";
        sapceInfo_itemSize = getSpaceInfo(beanList.size() + "", 18);
        String first_retailBile_mSum_sapce = "";
        first_retailBile_mSum_sapce = getSpaceInfo("" + sumQty, 18);
        list_cmd.add(StringUtils.strTobytes("\r\n"));
        list_cmd.add(StringUtils.strTobytes("" + beanList.size() + sapceInfo_itemSize + sum + "\r\n"));
        // The discount column is printed as a constant 0.0 after the truncated quantity total
        // padded to 18 bytes.
        list_cmd.add(StringUtils.strTobytes(sumQty + first_retailBile_mSum_sapce + 0.0 + "\r\n"));
        // Both branches add an empty line and the current time, so noWrite does not change this
        // part of the slip.
        if (noWrite) {
            list_cmd.add(StringUtils.strTobytes(""));
            String currentTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
            list_cmd.add(StringUtils.strTobytes(currentTime + "\r\n"));
        } else {

            list_cmd.add(StringUtils.strTobytes(""));
            String currentTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
            list_cmd.add(StringUtils.strTobytes(currentTime + "\r\n"));
        }

        printFootInfo(list_cmd);
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 查询打印结果并返回状态描述
     */
    public String checkPrintStatus(Pointer printInstance, int res) {
        // Turns a print call result into a short status text. A res of 0 returns "Print failed"
        // without querying; any other value queries the printer with 30000 as the timeout
        // argument.
        String status = "Print failed";
        if (res != 0) {
            int result = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrintResult(printInstance, 30000);
            // Only codes 0, -1, -2, -3, -102 and -103 have their own text; any other result keeps
            // "Print failed".
            switch (result) {
                case 0:
                    status = "Print success";
                    break;
                case -1:
                    status = "Port closed";
                    break;
                case -2:
                    status = "Write failed";
                    break;
                case -3:
                    status = "Read failed";
                    break;
                case -102:
                    status = "Printer offline";
                    break;
                case -103:
                    status = "No paper";
                    break;
            }
        }
        return status;
    }

    /**
     * 报损单
     */
    public static List<byte[]> printBS(BreakageBillBean data) {
        // Builds a breakage bill: bill number, store, creation time and creator, then one row per
        // detail with stock, quantity and amount, and totals of quantity and amount.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = "";
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(data.getBillno() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentStoreName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(data.getCreatetime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(data.getCreatename() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        double qtySum = 0, qty;
        double moneySum = 0, money;
        // A null or empty detail list skips the rows; both totals then print 0.0.
        List<BreakageBillBean.DetailListBean> data2 = data.getDetailList();
        if (data2 != null && data2.size() > 0) {
            for (int i = 0; i < data2.size(); i++) {
                BreakageBillBean.DetailListBean breakageDTOBean = data2.get(i);
                qty = breakageDTOBean.getQty();
                // Quantities are summed as doubles without truncation, unlike the sales receipts.
                qtySum += qty;
                money = breakageDTOBean.getAmt();
                moneySum += money;
                String sapceInfo_code = getSpaceInfo(breakageDTOBean.getProductcode(), 14);
                String sapceInfo_QTY = getSpaceInfo(breakageDTOBean.getStockqty() + "", 6);
                String sapceInfo_rrprice = getSpaceInfo(breakageDTOBean.getAmt() + "", 6);

                // Each detail prints the name with its unit in parentheses, then on the next line
                // the product code, the stock quantity, the broken quantity and the amount. The
                // padding before quantity and before amount is both taken from the amount's width.
                list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + breakageDTOBean.getProductname() + "(" + breakageDTOBean.getProductunit() + ")" + "\n"
                        + breakageDTOBean.getProductcode() + sapceInfo_QTY + breakageDTOBean.getStockqty() + sapceInfo_rrprice + breakageDTOBean.getQty() + sapceInfo_rrprice + breakageDTOBean.getAmt() + "\r\n"));

            }
        }

        String retailAmt = "";
        retailAmt = getSpaceInfo("" + qtySum, 18);
        list_cmd.add(StringUtils.strTobytes(""));
        // Total line: quantity sum padded to 18 bytes, then the amount sum. Example: quantities 2
        // and 3 with amounts 10.5 and 4.5 print 5.0 and 15.0.
        list_cmd.add(StringUtils.strTobytes(qtySum + retailAmt + moneySum + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(list_cmd);

        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 采购退货单
     */
    public static List<byte[]> printCGReturn(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // Builds a purchase return bill from the list entry's header fields and the detail list;
        // the quantity total sums ordered quantities.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = "";
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(listBean.getBillno() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentStoreName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatetime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatename() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        double qtySum = 0, qty;
        double moneySum = 0, money;
        List<PurchaseInfoBean.DetailListBean> data2 = detailInfo.getDetailList();
        if (data2 != null && data2.size() > 0) {
            for (int i = 0; i < data2.size(); i++) {
                PurchaseInfoBean.DetailListBean breakageDTOBean = data2.get(i);
                // Ordered quantity, not getQty, is summed here, so the total matches the third
                // column of each row.
                qty = breakageDTOBean.getOrderedqty();
                qtySum += qty;
                money = breakageDTOBean.getAmt();
                moneySum += money;
                String sapceInfo_code = getSpaceInfo(breakageDTOBean.getBarcode(), 14);
                String sapceInfo_QTY = getSpaceInfo(breakageDTOBean.getQty() + "", 6);
                String sapceInfo_rrprice = getSpaceInfo(breakageDTOBean.getOrderedqty() + "", 6);
                String sapceInfo_amt = getSpaceInfo(breakageDTOBean.getAmt() + "", 6);


                // Row layout: barcode, qty, ordered qty, amount, each value preceded by padding
                // sized from its own width to 6 bytes.
                list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + breakageDTOBean.getProductname() + "(" + breakageDTOBean.getUnit() + ")\n"
                        + breakageDTOBean.getBarcode() + sapceInfo_QTY + breakageDTOBean.getQty() + sapceInfo_rrprice + breakageDTOBean.getOrderedqty() + sapceInfo_amt + breakageDTOBean.getAmt() + "\r\n"));

            }
        }

        String retailAmt = "";
        retailAmt = getSpaceInfo("" + qtySum, 18);
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(qtySum + retailAmt + moneySum + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 采购单
     */
    public static List<byte[]> printCGAdd(PurchaseBean.ListBean listBean, PurchaseInfoBean detailInfo) {
        // Builds a purchase bill with the same layout as the return bill, but rows show qty, price
        // and amount and the total sums qty.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = "";
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);

        list_cmd.add(StringUtils.strTobytes(listBean.getBillno() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentStoreName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatetime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatename() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        double qtySum = 0, qty;
        double moneySum = 0, money;
        List<PurchaseInfoBean.DetailListBean> data2 = detailInfo.getDetailList();
        if (data2 != null && data2.size() > 0) {
            for (int i = 0; i < data2.size(); i++) {
                PurchaseInfoBean.DetailListBean breakageDTOBean = data2.get(i);
                // Example: two lines with qty 10 and 5 and amounts 30 and 20 give a total line of
                // 15.0 and 50.0.
                qty = breakageDTOBean.getQty();
                qtySum += qty;
                money = breakageDTOBean.getAmt();
                moneySum += money;
                String sapceInfo_code = getSpaceInfo(breakageDTOBean.getBarcode(), 14);
                String sapceInfo_QTY = getSpaceInfo(breakageDTOBean.getQty() + "", 6);
                String sapceInfo_rrprice = getSpaceInfo(breakageDTOBean.getPrice() + "", 6);
                String sapceInfo_amt = getSpaceInfo(breakageDTOBean.getAmt() + "", 6);


                // Price sits between quantity and amount, each right-aligned in a 6-byte field
                // measured from its own text.
                list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + breakageDTOBean.getProductname() + "(" + breakageDTOBean.getUnit() + ")\n"
                        + breakageDTOBean.getBarcode() + sapceInfo_QTY + breakageDTOBean.getQty() + sapceInfo_rrprice + breakageDTOBean.getPrice() + sapceInfo_amt + breakageDTOBean.getAmt() + "\r\n"));

            }
        }

        String retailAmt = "";
        retailAmt = getSpaceInfo("" + qtySum, 18);
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(qtySum + retailAmt + moneySum + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }

    /**
     * 调整凭证
     */
    public static List<byte[]> printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> infoList) {
        // Builds a stock adjustment bill: bill number, type name, store, creator and time, then
        // one row per adjustment line, then the handler name from preferences and the current
        // time.
        List<byte[]> list_cmd = new ArrayList<>();
        String title = "";
        String blank = "";
        title = "";
        int len = title.length() / 2;
        title = title.substring(0, len);
        String sapceInfo_center = getSpaceInfo(title, 16);
        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        list_cmd.add(DataForSendToPrinterPos58.selectCharacterSize(0x09));
        printHead(list_cmd);
        list_cmd.add(StringUtils.strTobytes(sapceInfo_center + ""));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        list_cmd.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list_cmd);
        // typeName is chosen by billtype 1 to 4; any other value leaves it empty, and every branch
        // assigns "" here, so the type line prints empty.
        int type = listBean.getBilltype();
        String typeName = "";
        switch (type) {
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
        }

        list_cmd.add(StringUtils.strTobytes(listBean.getBillno() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(typeName + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(SpHelpUtils.getCurrentStoreName() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatename() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(listBean.getCreatetime() + "\r\n"));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        list_cmd.add(StringUtils.strTobytes(""));
        double qtySum = 0, qty;
        double moneySum = 0, money;
        List<AdjustmentInfoBeam> data2 = infoList;
        if (data2 != null && data2.size() > 0) {
            for (int i = 0; i < data2.size(); i++) {
                AdjustmentInfoBeam breakageDTOBean = data2.get(i);
                qty = breakageDTOBean.getQty();
                qtySum += qty;
                money = breakageDTOBean.getAmt();
                moneySum += money;
                String sapceInfo_code = getSpaceInfo(breakageDTOBean.getBarcode(), 14);
                String sapceInfo_QTY = getSpaceInfo(breakageDTOBean.getStockqty() + "", 6);
                String sapceInfo_amt = getSpaceInfo(breakageDTOBean.getModifyqty() + "", 6);


                // Each line prints the name with its unit, then barcode, two stock-sized paddings,
                // the modify-sized padding, the stock quantity, the modify-sized padding again,
                // and the modified quantity.
                list_cmd.add(StringUtils.strTobytes((i + 1) + ". " + breakageDTOBean.getName() + "(" + breakageDTOBean.getUnit() + ")\n"
                        + breakageDTOBean.getBarcode() + sapceInfo_QTY + sapceInfo_QTY + sapceInfo_amt + breakageDTOBean.getStockqty() + sapceInfo_amt + breakageDTOBean.getModifyqty() + "\r\n"));

            }
        }

        String retailAmt = "";
        retailAmt = getSpaceInfo("" + qtySum, 18);
        list_cmd.add(StringUtils.strTobytes(""));
        // handler_name is read from preferences at build time and printed in place of a quantity
        // total.
        list_cmd.add(StringUtils.strTobytes(SharedPreferencesUtils.get("handler_name", "") + "\r\n"));

        list_cmd.add(StringUtils.strTobytes(TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list_cmd);
        list_cmd.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list_cmd.add(new byte[]{});
        return list_cmd;
    }


}
