/*
 * Turns store settings, member records and sale data into lists of printer command byte arrays,
 * one builder per receipt kind: member top-ups, point changes, timed-card and stored-goods slips,
 * sale tickets, shift hand-over reports and pre-sale slips. Each builder follows the same steps.
 * It initializes the printer, sets character size 9 and prints the store header through printHead.
 * It then re-initializes to return to the default size, appends printTitleInfo, its own lines and
 * printFootInfo, and finishes with a six-line feed. Header and footer text and logo paths come
 * from SharedPreferencesUtils, and getSpaceInfo pads columns by their gb2312 byte width. The
 * finished lists go back to the caller, while separate helpers pulse the cash drawer either
 * directly through the native printer library or as a command in a list.
 */
package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * Only static members besides checkPrintStatus, an instance method. Apart from the drawer helpers
 * and checkPrintStatus, nothing here talks to a printer; the other methods only assemble byte
 * arrays.
 */
public class XyPrintUtils_58 {

    /**
     * Charset used only by getSpaceInfo to measure how many columns a string takes. Under gb2312
     * an ASCII character counts one byte and a Chinese character two, which keeps mixed-language
     * columns lined up. Changing it changes every padding width in this class.
     */
    private static String encoding = "gb2312";

    /**
     * Appends the optional header logo, then the store name line, to mList. Callers run it right
     * after selecting character size 9, so the name prints at that size.
     */
    public static void printHead(List<byte[]> mList) {
        // An empty stored logo path skips the logo; the same key is read again inside getBitmap.
        if(!TextUtils.isEmpty((String) SharedPreferencesUtils.get("head_logo", ""))){
            getBitmap(mList, "head_logo");
        }
        // The store name falls back in three steps: the locally set name, then the value stored
        // under storename_ser, then SpHelpUtils' current store name. The final value must be
        // non-null for the substring below.
        String nameSer = (String) SharedPreferencesUtils.get("store_name_set", "");
        if(TextUtils.isEmpty(nameSer)){
            nameSer = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if(TextUtils.isEmpty(nameSer)){
            nameSer = SpHelpUtils.getCurrentStoreName();
        }
        // The leading pad roughly centers the name: 16 minus the gb2312 byte width of the first
        // half of the name. A six-letter ASCII name has a three-byte first half, giving 13 spaces.
        // Four Chinese characters have a four-byte first half, giving 12. A first half of 16 bytes
        // or more gets no pad.
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        mList.add(net.posprinter.utils.StringUtils.strTobytes(nameSpace + "" + nameSer + "" + "\r\n"));
    }

    /**
     * Appends up to four header lines in a fixed order: the invoice heading, then titles one to
     * three. Each value prefers its newer key and falls back to the older invoice or invoicememo
     * key when empty.
     */
    public static void printTitleInfo(List<byte[]> mList) {
        // Lines are collected locally and added in one batch, so they land together in mList after
        // whatever the caller already appended.
        List<byte[]> bytes = new ArrayList<>();
        String invoice = (String) SharedPreferencesUtils.get("head", "");
        String title1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title3 = (String) SharedPreferencesUtils.get("title_3", "");

        if(TextUtils.isEmpty(title1)){
            title1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if(TextUtils.isEmpty(title2)){
            title2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if(TextUtils.isEmpty(title3)){
            title3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if(TextUtils.isEmpty(invoice)){
            invoice = (String) SharedPreferencesUtils.get("invoice", "");
        }


        // Only non-empty values are printed, so unset settings leave no blank rows; each printed
        // line ends with CR LF.
        if(!TextUtils.isEmpty(invoice))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(invoice + "\r\n"));
        if(!TextUtils.isEmpty(title1))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(title1 + "\r\n"));
        if(!TextUtils.isEmpty(title2))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(title2 + "\r\n"));
        if(!TextUtils.isEmpty(title3))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(title3 + "\r\n"));
        mList.addAll(bytes);
    }

    /**
     * Footer counterpart of printTitleInfo: three memo lines with ticketmemo fallbacks, followed
     * by the optional footer logo.
     */
    public static void printFootInfo(List<byte[]> mList) {
        List<byte[]> bytes = new ArrayList<>();
        String foot_1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String foot_2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String foot_3 = (String) SharedPreferencesUtils.get("foot_3", "");

        if(TextUtils.isEmpty(foot_1)){
            foot_1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if(TextUtils.isEmpty(foot_2)){
            foot_2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if(TextUtils.isEmpty(foot_3)){
            foot_3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }

        if(!TextUtils.isEmpty(foot_1))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(foot_1 + "\r\n"));
        if(!TextUtils.isEmpty(foot_2))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(foot_2 + "\r\n"));
        if(!TextUtils.isEmpty(foot_3))
            bytes.add(net.posprinter.utils.StringUtils.strTobytes(foot_3 + "\r\n"));

        mList.addAll(bytes);
        // The footer logo comes after the text lines, the reverse of printHead, where the logo
        // comes before the store name.
        if(!TextUtils.isEmpty((String) SharedPreferencesUtils.get("foot_logo", ""))){
            getBitmap(mList, "foot_logo");
        }
    }

    /**
     * Reads an image path stored under logoKey, loads the image and appends it as raster image
     * commands, with a line feed before and after. Nothing is appended when the path is empty or
     * the image does not load.
     */
    public static void getBitmap(List<byte[]> mList, String logoKey) {
        List<byte[]> bytes = new ArrayList<>();
        String filePath = (String) SharedPreferencesUtils.get(logoKey, "");
        if(!TextUtils.isEmpty(filePath)){
            Bitmap bitmapmine =  TestUtils.getImageFromFile(filePath);
            // A null bitmap returns without adding anything, not even the framing feeds.
            if(bitmapmine == null) return;
            List<Bitmap> bitmaps = new ArrayList<>();
            // BitmapProcess.cutBitmap is called with 50 as its size argument. Each piece it
            // returns becomes its own raster command, appended in list order.
            bitmaps = BitmapProcess.cutBitmap(50, bitmapmine);
            bytes.add(DataForSendToPrinterPos80.printAndFeedLine());
            for (int i = 0; i < bitmaps.size(); i++) {
                // Logos use dithering, which renders gray tones as dot patterns. The QR codes
                // further down use Threshold, so their modules stay solid; both pass 384 as the
                // width argument and center the image.
                byte[] data = DataForSendToPrinterPos80.printRasterBmp(
                        0, bitmaps.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 384);
                bytes.add(data);
            }

            bytes.add(DataForSendToPrinterPos80.printAndFeedLine());
            mList.addAll(bytes);
        }
    }

    /**
     * Opens the cash drawer through the native printer library on a new background thread instead
     * of building a command list. The caller returns at once and gets no result or error back.
     */
    public static void kickOutDrawer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pointer p = Pointer.NULL;
                // Print type "1" selects the USB handle and "2" the Bluetooth handle. Any other
                // value leaves the pointer NULL, and the thread ends without acting. The switch
                // needs printType to be non-null.
                String printType = SpHelpUtils.getPrintType();
                switch (printType) {
                    case "1":
                        p = InitPrintUtil.getUSBInstance();
                        break;
                    case "2":
                        p = InitPrintUtil.getBTInstance();
                        break;
                }
                // The printer is reset first, then drawer pins 0 and 1 each get a pulse with
                // timing arguments 100 and 100, so a drawer wired to either pin is driven.
                if (p != Pointer.NULL) {
                    printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(p);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(p, 0, 100, 100);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(p, 1, 100, 100);
                }
            }
        }).start();
    }

    /**
     * Returns the drawer pulse as a one-element command list, for callers that send it the same
     * way as receipts. It drives pin 0 only, with 255 for both timing arguments, unlike the
     * two-pin native call.
     */
    public static List<byte[]> kickOutDrawerV2() {
        List<byte[]> list = new ArrayList<>();
        list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return list;
    }

    /**
     * Synchronous form of the kickOutDrawer body, for a caller that already holds a printer
     * handle. It runs on the calling thread and does nothing for Pointer.NULL.
     */
    public static void kickOutDrawerInner(Pointer p) {
        if (p != Pointer.NULL) {

            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(p);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(p, 0, 100, 100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(p, 1, 100, 100);
        }
    }

    /**
     * Top-up receipt: card number, name, top-up and bonus amounts, the resulting balance, payment,
     * time and cashier. It ends with a drawer pulse command after the feed.
     */
    public static List<byte[]> printAddVipTicket(MemberBean memberBean, String addMoney, String giveAmount, String payMoney, String curTime, int userFace) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        // Character size 9 applies to everything up to the initializePrinter call further down,
        // which restores the default size for the body.
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));

        // When VipPrivateProtect is "1", the card number is masked before printing. Numbers
        // shorter than four characters become all asterisks, four to six characters lose their
        // last three, and longer numbers lose their last four. For example, "12" becomes "**",
        // "123456" becomes "123***" and "6200123456" becomes "620012****". getVipno must return
        // non-null here.
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }
        // Re-initializing clears size 9 so the body prints at the default size. Without it, every
        // following line would keep the header's size.
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + addMoney + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + giveAmount + "" + "\r\n"));
        // The new balance is computed here, not read back: current balance plus top-up plus bonus
        // through CalcUtils, e.g. 100 + 50 + 10 = 160. addMoney and giveAmount must parse as
        // doubles, or Double.parseDouble throws NumberFormatException and no list is returned.
        double old_amount = memberBean.getNowmoney();
        double add_amount = CalcUtils.add(old_amount, Double.parseDouble(addMoney));
        add_amount = CalcUtils.add(add_amount, Double.parseDouble(giveAmount));
        // The balance prints as a raw double, so 160 appears as 160.0.
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + add_amount + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + payMoney + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        printFootInfo(content);

        // Feeds six lines past the last text; the empty array after it adds no bytes.
        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        // The drawer pulse is the very last command, after the feed.
        content.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return content;
    }

    /**
     * Point-offset receipt: card, name, the offset as passed in, the member's points as held by
     * memberBean, time and cashier. No drawer pulse is added.
     */
    public static List<byte[]> printOffsetPoint(MemberBean memberBean, String offsetPoint, String curTime) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u51b2\u51cf\u79ef\u5206\u51ed\u8bc1";
        // The title pad is measured from the first four title characters only: if they take eight
        // gb2312 bytes, the pad is 16 - 8 = 8 spaces.
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 4), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));


        // Same masking rule as the top-up receipt; a seven-character number such as "A123456"
        // prints as "A12****".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));
        // offsetPoint prints exactly as passed. Unlike the top-up receipt, this receipt derives no
        // figure.
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + offsetPoint + "" + "\r\n"));
        // Current points come from memberBean unchanged, so the slip shows whatever balance the
        // caller stored there.
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getNowpoint() + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Points-to-money receipt: the points used, the money amount, and the member's balance read
     * straight from memberBean, with nothing added for the converted amount.
     */
    public static List<byte[]> printConvertPoint2Money(MemberBean memberBean, String point, String amoue, String curTime) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 5), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));


        // Masking as above; an eight-character number "ABCDEFGH" prints as "ABCD****".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + point + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + amoue + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getNowmoney() + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Card-issue receipt: card, name, mobile, time, payment method, amount and cashier. The drawer
     * pulse depends on amount.
     */
    public static List<byte[]> printAddvipcard(MemberBean memberBean, String payway, String amount, String curTime) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u53d1\u884c\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));

        // Masking as above; a four-character number "9999" prints as "9***".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getMobile() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + payway + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + amount + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        // A null or empty amount skips the pulse; any non-empty text, even "0", still adds it.
        if (!TextUtils.isEmpty(amount)) {
            content.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        }
        return content;
    }

    /**
     * Mid-shift cash withdrawal slip with machine number, amount, time and the current user name,
     * which prints on two lines in a row. It always ends with a drawer pulse, and it has no member
     * block.
     */
    public static List<byte[]> printMidwayDrawings(String amount, String curTime) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4e2d\u9014\u63d0\u6b3e\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + amount + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        content.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0, 255, 255));
        return content;
    }

    /**
     * Timed-card consumption receipt: member details with optional masked mobile and address, then
     * one row per card item with name, uses taken now, remaining uses and salesperson.
     */
    public static List<byte[]> printConsumeTimecard(MemberBean memberBean, String curTime, List<TimeCardBean> timeCardDetailBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));


        // Masking as above; a three-character number "123" prints as "***".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        // Mobile and address rows appear only when non-blank, and the mobile is passed through
        // StringUtils.getMobilePrivacy first.
        if(StringUtils.isNotBlank(memberBean.getMobile())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "" + "\r\n"));
        }
        if(StringUtils.isNotBlank(memberBean.getAddress())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "" + "\r\n"));
        }

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        String cashierName = SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cashierName + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        for (TimeCardBean appTimeCardDetail : timeCardDetailBeans) {
            String proName = appTimeCardDetail.getName();
            // Names longer than eight characters are cut to their first six. A nine-character name
            // therefore prints six characters, while an eight-character name prints in full.
            if (!TextUtils.isEmpty(proName) && proName.length() > 8) {
                proName = proName.substring(0, 6);
            }
            // A null or empty salesperson becomes an empty string, so the row never shows the text
            // null.
            String salename = TextUtils.isEmpty(appTimeCardDetail.getSalename()) ? "" : appTimeCardDetail.getSalename();
            String proNameSpace = getSpaceInfo(proName, 14);
            String saleNameSpace = "";
            // Remaining uses are havenum minus qty, computed only for printing: with havenum 10
            // and qty 3, the row shows 3 and then 7. The name is left-aligned in 14 columns, qty
            // follows with no pad, and the remainder and salesperson are each right-aligned in 10
            // columns, because their pads come before them.
            String rest = getSpaceInfo("" + (appTimeCardDetail.getHavenum() - appTimeCardDetail.getQty()), 10);
            saleNameSpace = getSpaceInfo("" + salename, 10);
            content.add(net.posprinter.utils.StringUtils.strTobytes(proName + proNameSpace + appTimeCardDetail.getQty() + rest + (appTimeCardDetail.getHavenum() - appTimeCardDetail.getQty()) +
                    saleNameSpace + salename + "" + "\r\n"));
        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Timed-card purchase receipt; each item row shows the product name, a fixed "0.00" and the
     * number of uses on the card.
     */
    public static List<byte[]> printBuyTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardDetailBean> timeCardDetailBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u6b21\u5361\u53d1\u884c\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 4), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));


        // Masking as above; "1234567" prints as "123****".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + payway + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + amount + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        for (TimeCardDetailBean posExtTimecardDetail : timeCardDetailBeans) {

            // Product names are not shortened here, unlike the consume and refund receipts. The
            // pad is 14 minus the name's byte width, and it is empty when the name is wider.
            String pro = posExtTimecardDetail.getProductname();
            String proNameSpace = getSpaceInfo(pro, 14);

            String dec = "0.00";
            // Seven fixed spaces separate "0.00" from the card count, regardless of widths.
            String rest = "       ";


            content.add(net.posprinter.utils.StringUtils.strTobytes(pro + proNameSpace + dec + rest + posExtTimecardDetail.getCardnum() + "" + "\r\n"));
        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Timed-card refund receipt; item rows show name, qty and havenum minus qty.
     */
    public static List<byte[]> printRefundTimecardTicket(MemberBean memberBean, String curTime, String amount, String payway, List<TimeCardBean> timeCardDetailBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u6b21\u5361\u9000\u5361\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 4), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));


        // Masking as above; a five-character number "12345" prints as "12***".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getMobile() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + payway + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + amount + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        for (TimeCardBean posExtTimecardDetail : timeCardDetailBeans) {

            String pro = posExtTimecardDetail.getName();
            // Names over eight characters are cut to eight here, not six as in
            // printConsumeTimecard; getName must be non-null.
            if (posExtTimecardDetail.getName().length() > 8) {
                pro = pro.substring(0, 8);
            }
            String proNameSpace = getSpaceInfo(pro, 15);

            // This pad is measured from the qty text, not the remainder, so qty and its pad
            // together fill 11 columns: qty "2" gets 10 spaces, and the remainder starts right
            // after. With havenum 5 and qty 2, the row ends in 2 and 3.
            String dec = "" + posExtTimecardDetail.getQty();
            String rest = getSpaceInfo(dec, 11);
            content.add(net.posprinter.utils.StringUtils.strTobytes(pro + proNameSpace + posExtTimecardDetail.getQty() + rest + (posExtTimecardDetail.getHavenum() - posExtTimecardDetail.getQty()) + "" + "\r\n"));
        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }


    /**
     * Stored-goods receipt: member details, a fixed column heading, then one row per item with the
     * quantity being stored this time.
     */
    public static List<byte[]> printStockProductTicket(MemberBean memberBean, String curTime, List<VipStockBean> vipStockBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u5b58\u8d27\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));

        // Masking as above; "ABCD" prints as "A***", because four to six characters lose their
        // last three.
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }

        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        if(StringUtils.isNotBlank(memberBean.getMobile())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "" + "\r\n"));
        }
        if(StringUtils.isNotBlank(memberBean.getAddress())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "" + "\r\n"));
        }

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        String cashierName = SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cashierName + "" + "\r\n"));
        // Fixed column heading, printed as a literal line; the item rows below pad names to 20
        // columns.
        content.add(net.posprinter.utils.StringUtils.strTobytes("\u54c1\u540d/\u6761\u7801        \u672c\u6b21\u5b58\u8d27\r\n"));

        for (VipStockBean vipStockBean : vipStockBeans) {

            String pro = vipStockBean.getProductname();
            if (vipStockBean.getProductname().length() > 8) {
                pro = pro.substring(0, 8);
            }
            // Names are cut to eight characters, then padded to 20 gb2312 bytes. Eight two-byte
            // characters leave 20 - 16 = 4 spaces before the quantity.
            String proNameSpace = getSpaceInfo(pro, 20);
            String money = "" + vipStockBean.getWaitSaveQty();
            content.add(net.posprinter.utils.StringUtils.strTobytes(pro + (proNameSpace) + money + "" + "\r\n"));
        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }


    /**
     * Goods pickup receipt; each row shows the item, the quantity taken now and the remaining
     * deposit.
     */
    public static List<byte[]> printPickupProductTicket(MemberBean memberBean, String curTime, List<VipDepositBean> vipDepositBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "\u4f1a\u5458\u53d6\u8d27\u51ed\u8bc1";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 3), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));


        // Masking as above; an eleven-digit number keeps its first seven digits and ends in
        // "****".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        if(StringUtils.isNotBlank(memberBean.getMobile())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "" + "\r\n"));
        }
        if(StringUtils.isNotBlank(memberBean.getAddress())){
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "" + "\r\n"));
        }

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        String cashierName = SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cashierName + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        for (VipDepositBean vipDepositBean : vipDepositBeans) {

            String pro = vipDepositBean.getName();
            if (vipDepositBean.getName().length() > 8) {
                pro = pro.substring(0, 8);
            }
            // The name is left-aligned in 15 columns, and qty with its pad fills 11 more, using
            // the same layout as the refund rows.
            String proNameSpace = getSpaceInfo(pro, 15);

            String dec = "" + vipDepositBean.getQty();
            String rest = getSpaceInfo(dec, 11);
            // The remainder is addnum minus decnum minus qty through CalcUtils: with addnum 10,
            // decnum 2 and qty 3, the row shows 5.
            content.add(net.posprinter.utils.StringUtils.strTobytes(pro + proNameSpace + vipDepositBean.getQty() + rest + CalcUtils.sub(CalcUtils.sub(vipDepositBean.getAddnum(), vipDepositBean.getDecnum()), vipDepositBean.getQty()) + "" + "\r\n"));
        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Points-for-products receipt: the member's points after deducting convertPoint, then a
     * two-line block per product with its name, then its padded code and its point value.
     */
    public static List<byte[]> printConvertPoint2Product(MemberBean memberBean, double convertPoint, String curTime, List<ConvertProductBean> convertProductBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 5), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));


        // Masking as above; "AB12345678" prints as "AB1234****".
        String cardno = memberBean.getVipno();
        String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        if ("1".equals(appPrivateProtect)) {
            if (cardno.length() < 4) {
                String temp = "";
                for (int i = 0; i < cardno.length(); i++) {
                    temp += "*";
                }
                cardno = temp;
            } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                cardno = cardno.substring(0, cardno.length() - 3) + "***";
            } else {
                cardno = cardno.substring(0, cardno.length() - 4) + "****";
            }
        }
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + cardno + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + memberBean.getVipname() + "" + "\r\n"));

        // Remaining points are nowpoint minus convertPoint, e.g. 500 - 120 = 380, so memberBean
        // has to hold the balance from before the conversion for this figure to match.
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.sub(memberBean.getNowpoint(), convertPoint) + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + curTime + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentUserName() + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        for (ConvertProductBean convertProductBean : convertProductBeans) {
            String product = "" + convertProductBean.getProductname() + "\r\n" +
                    convertProductBean.getProductcode() + " ";
            // pad product codes shorter than 13 characters
            for (int i = 0; i < 13 - convertProductBean.getProductcode().length(); i++) {
                // This padding counts characters, not gb2312 bytes as getSpaceInfo does. An
                // 8-character code gets 5 extra spaces after the one already added, and a code of
                // 13 or more characters gets none.
                product += " ";
            }
            // Eight fixed spaces separate the padded code from the point value. The CR LF inside
            // product puts the name on its own line above.
            content.add(net.posprinter.utils.StringUtils.strTobytes(product + "        " + convertProductBean.getPoint() + "" + "\r\n"));

        }

        printFootInfo(content);

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Reprint of a stored sale: header, numbered product rows, summary, payments, optional member
     * block, memo, the passed saleTime, footer and optional QR code. Unlike
     * setPrintInfoForSellFlow, it accepts a null detail list and an empty payment list.
     */
    public static List<byte[]> printPayTicket(SaleMasterBean master, String billno, String billMoney, String recAmountd,
                                              String givechange, String wipeZero, String saleTime, String memo, String saleFlag,
                                              MemberBean memberBean, List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        // billflag 0 picks the first title and any other value the second. The pad then comes from
        // the first half of whichever title was chosen.
        if (master.getBillflag() == 0) {
            mTitle = "\u6536\u94f6\u5c0f\u7968\uff08\u91cd\u6253\uff09";
        } else {
            mTitle = "\u9000\u8d27\u5c0f\u7968\uff08\u91cd\u6253\uff09";
        }
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, mTitle.length() / 2), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "" + "\r\n"));
        // A one-line feed runs before the re-initialize, so a blank line separates the sized title
        // from the body.
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        // Machine number and user name are joined with no separator into one line.
        String saleMan = SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + saleMan + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + billno + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        // amount totals item quantities into an int, and point totals the points each item adds;
        // both feed the summary and member block below.
        int amount = 0 ;
        double point = 0;
        if (saleDetailBeans != null) {
            for (int i = 0; i < saleDetailBeans.size(); i++) {
                SaleDetailBean saleDetailBean = saleDetailBeans.get(i);
                amount += saleDetailBean.getQty();
                point += saleDetailBean.getAddpoint();
                String name = saleDetailBean.getProductcode();
                // Each pad goes before its value, so values are right-aligned: the code in 14
                // columns, and quantity, price and line total in 6 each. A 7-byte code gets 7
                // leading spaces, and a quantity of 2 gets 5. A wider value gets no pad and shifts
                // the rest of the row.
                String barcodeSpace = getSpaceInfo(name, 14);
                String qty = getSpaceInfo("" + saleDetailBean.getQty(), 6);
                String price = getSpaceInfo("" + saleDetailBean.getRrprice(), 6);
                String totalPrice = "" + saleDetailBean.getRramt();
                String money = getSpaceInfo("" + saleDetailBean.getRramt(), 6);
                // In the color-size edition, items with a positive colorsizeflag have their color
                // and/or size appended after the line total. The four branches cover every null
                // combination, so only non-null names are added. Other items and editions print
                // the plain two-line row.
                if(ToolsUtils.isColorSizeVersion()) {
                    if(saleDetailBean.getColorsizeflag()>0){
                        if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + ""
                                    + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                                    + money + totalPrice + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + ""
                                    + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                                    + money + totalPrice + "" + saleDetailBean.getColorname() + ""
                                    + saleDetailBean.getSizename() + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + ""
                                    + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                                    + money + totalPrice + "" + saleDetailBean.getSizename() + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + ""
                                    + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                                    + money + totalPrice + "" + saleDetailBean.getColorname() + "" + "\r\n"));
                        }
                    }else{
                        content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + "\n" + barcodeSpace
                                + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                                + money + totalPrice + "" + "\r\n"));
                    }
                }else {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + "\n" + barcodeSpace
                            + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice()
                            + money + totalPrice + "" + "\r\n"));
                }
            }
        }
        // The first summary figure is the number of detail rows, with a null list counting as 0;
        // the second is the summed quantity.
        String amountSpace = getSpaceInfo("" + (saleDetailBeans == null ? 0 : saleDetailBeans.size()), 18);
        String allPriceSpace = getSpaceInfo("" + amount, 18);

        String changeSpace = getSpaceInfo("" + recAmountd, 18);
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + ""));
        // Row count and billMoney share one line. The count is left-aligned in 18 columns, so a
        // count of 3 gets 17 spaces.
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + (saleDetailBeans == null ? 0 : saleDetailBeans.size()) + amountSpace + "" + billMoney + "" + "\r\n"));
        // With the discount-price setting on, the quantity line also shows retailamt minus the net
        // paid, where net paid is recAmountd minus givechange. For example, retail 120, received
        // 100 and change 5 give 120 - 95 = 25. Both strings must parse as doubles.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + amount + allPriceSpace + "" + CalcUtils.sub(master.getRetailamt(), CalcUtils.sub(Double.parseDouble(recAmountd), Double.parseDouble(givechange))) + "" + "\r\n"));
        } else {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + amount + "" + "\r\n"));
        }
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + wipeZero + "" + "\r\n"));
        // Received and change share one line, with the received text left-aligned in 18 columns.
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + recAmountd + changeSpace + "" + givechange + "" + "\r\n"));

        String salesName = "";
        // Only the first detail row's salesperson is used. When there is none, an empty line still
        // prints.
        if (saleDetailBeans != null && saleDetailBeans.size() > 0 && !TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname()))
            salesName = "" + saleDetailBeans.get(0).getSalesname();
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + salesName + "" + "\r\n"));


        double addpoint = 0;
        // With more than one payment, each is listed indented with its amount. With exactly one,
        // only its name prints, and with none the block is skipped. getPayname must be non-null
        // for the equals checks.
        if (salePayWayBeans.size() > 1) {
            content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
            for (SalePayWayBean posExtSaleinfoMore : salePayWayBeans) {
                if (posExtSaleinfoMore.getPayname().equals("")) {
                    addpoint = Math.abs(posExtSaleinfoMore.getPayamt());
                    if (saleFlag.equals("2")) {
                        addpoint = -addpoint;
                    }
                }
                content.add(net.posprinter.utils.StringUtils.strTobytes( "        " + posExtSaleinfoMore.getPayname() + "  " + posExtSaleinfoMore.getPayamt() + "" + "\r\n"));
            }

        } else if (salePayWayBeans.size() > 0) {
            if (salePayWayBeans.get(0).getPayname().equals("")) {
                addpoint = salePayWayBeans.get(0).getPayamt();
            }
            if (saleFlag.equals("2")) {
                addpoint = -addpoint;
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + salePayWayBeans.get(0).getPayname() + "" + "\r\n"));
        }

        // The member block prints only when a member is attached, and the card is masked with the
        // same VipPrivateProtect rule as the member receipts.
        if (memberBean != null) {
            String cardno = memberBean.getVipno();
            String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            if ("1".equals(appPrivateProtect)) {
                if (cardno.length() < 4) {
                    String temp = "";
                    for (int i = 0; i < cardno.length(); i++) {
                        temp += "*";
                    }
                    cardno = temp;
                } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                    cardno = cardno.substring(0, cardno.length() - 3) + "***";
                } else {
                    cardno = cardno.substring(0, cardno.length() - 4) + "****";
                }
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "(" + cardno + ")" + "\r\n"));
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getNowmoney() + "" + memberBean.getNowpoint() + "" + "\r\n"));

            // The earned points are made non-negative, then negated when saleFlag is "2". So 12 or
            // -12 from the rows prints as -12 for flag "2" and 12 otherwise.
            if (point < 0)
                point = -point;
            if (saleFlag.equals("2")) {
                point = -point;
            }
            // Net paid, recAmountd minus givechange, prints directly before the points on the same
            // line.
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.sub(Double.parseDouble(recAmountd), Double.parseDouble(givechange)) + "" + point + "" + "\r\n"));
        }

        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memo + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + saleTime + "" + "\r\n"));

        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));

        List<Bitmap> mBmpList;
        // The QR block prints when qr_flag is "1" or store_verid is "10". The image encodes the
        // current store sid and the master's saleid joined by an underscore, is drawn at 400 by
        // 400, then cut and printed with threshold conversion.
        String qrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerid = (String) SharedPreferencesUtils.get("store_verid", "0");
        if (qrFlag.equals("1")||"10".equals(storeVerid)) {
            // selectAlignment(1) centers what follows until the printer is next re-initialized.
            content.add(DataForSendToPrinterPos58.selectAlignment(1));
            Bitmap mine = ZXingUtils.createQRImage("http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + master.getSaleid(), 400, 400);
            mBmpList = new ArrayList<>();
            mBmpList = BitmapProcess.cutBitmap(50, mine);
            for (int i = 0; i < mBmpList.size(); i++) {
                byte[] sendData = DataForSendToPrinterPos80.printRasterBmp(
                        0, mBmpList.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384);
                content.add(sendData);
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes("\r\n\u626b\u7801\u6eaf\u6e90\u6211\u5148\u77e5\uff0c\u98df\u54c1\u5b89\u5168\u6709\u4fdd\u969c"));
            content.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }
        // The closing six-line feed runs whether or not the QR block printed.
        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});

        return content;
    }

    /**
     * Shift hand-over report: shift identity and counters from submitDataBean, up to five payment
     * tables, then sale, payable and paid totals. A table is skipped when its list is null or
     * empty.
     */
    public static List<byte[]> printSubmitBill(String flowNo, SubmitDataBean submitDataBean, List<CollectionStatisticsBean> all,
                                               List<CollectionStatisticsBean> cashPay, List<CollectionStatisticsBean> signPay, List<CollectionStatisticsBean> vipPoint, List<CollectionStatisticsBean> vipCardNum) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 1), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);

        // The flow number comes from the flowNo argument, while printHistorySubmitBill reads it
        // from the bean.
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + flowNo + "\r\n"));

        String operName = submitDataBean.getOpername();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + operName + "" + "\r\n"));

        String machNo = SpHelpUtils.getCurrentMachNo();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + machNo + "" + "\r\n"));

        String loginTime = submitDataBean.getLogintime();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + loginTime + "" + "\r\n"));

        String logoutTime = submitDataBean.getLogouttime();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + logoutTime + "" + "\r\n"));

        String dutyMoney = submitDataBean.getDutyamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + dutyMoney + "" + "\r\n"));

        String salecnt = submitDataBean.getSalecnt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + salecnt + "" + "\r\n"));

        String returncnt = submitDataBean.getReturncnt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + returncnt + "" + "\r\n"));

        String returnamt = submitDataBean.getReturnamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + returnamt + "" + "\r\n"));

        // halfdraw is kept as a double because the first table subtracts it from the row whose pay
        // name is empty.
        double temp = submitDataBean.getHalfdraw();
        String halfdraw = temp+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + halfdraw + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));

        if (all != null && all.size() > 0) {

            // A one-line feed separates each table from what comes before it.
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (CollectionStatisticsBean collectionStatisticsBean : all) {
                // Row layout: pay name left-aligned in 16 columns, collected amount left-aligned
                // in 10, then the net figure.
                String payNameSpace = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String collection = getSpaceInfo("" + collectionStatisticsBean.getCollectionAmt(), 10);

                // Only the row whose pay name is empty gets a net figure, its collected amount
                // minus the mid-shift draw: 500 collected with 100 drawn shows 400.0. Every other
                // row shows 0.0.
                double collectionNet = "".equals(collectionStatisticsBean.getPayName()) ? CalcUtils.sub(collectionStatisticsBean.getCollectionAmt(), temp) : 0;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + collectionStatisticsBean.getPayName() + payNameSpace + collectionStatisticsBean.getCollectionAmt() + collection + collectionNet + "" + "\r\n"));

            }
        }

        if (cashPay != null && cashPay.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (CollectionStatisticsBean collectionStatisticsBean : cashPay) {
                String payNameSpace = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String collection = getSpaceInfo("" + collectionStatisticsBean.getCollectionAmt(), 10);

                // In the later tables, the empty-named row's net figure is its collected amount
                // with no draw subtracted, and other rows show 0.0.
                double collectionNet = "".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + collectionStatisticsBean.getPayName() + payNameSpace + collectionStatisticsBean.getCollectionAmt() + collection + collectionNet + "" + "\r\n"));

            }
        }

        if (signPay != null && signPay.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (CollectionStatisticsBean collectionStatisticsBean : signPay) {
                String payNameSpace = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String collection = getSpaceInfo("" + collectionStatisticsBean.getCollectionAmt(), 10);

                double collectionNet = "".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + collectionStatisticsBean.getPayName() + payNameSpace + collectionStatisticsBean.getCollectionAmt() + collection + collectionNet + "" + "\r\n"));

            }
        }

        if (vipPoint != null && vipPoint.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (CollectionStatisticsBean collectionStatisticsBean : vipPoint) {
                String payNameSpace = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String collection = getSpaceInfo("" + collectionStatisticsBean.getCollectionAmt(), 10);

                double collectionNet = "".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + collectionStatisticsBean.getPayName() + payNameSpace + collectionStatisticsBean.getCollectionAmt() + collection + collectionNet + "" + "\r\n"));

            }
        }

        if (vipCardNum != null && vipCardNum.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            // This table alone prints a fixed heading line before its rows.
            content.add(net.posprinter.utils.StringUtils.strTobytes("\u4f1a\u5458\u8d2d\u4e70\u6b21\u5361:\r\n"));
            for (CollectionStatisticsBean collectionStatisticsBean : vipCardNum) {
                String payNameSpace = getSpaceInfo(collectionStatisticsBean.getPayName(), 16);
                String collection = getSpaceInfo("" + collectionStatisticsBean.getCollectionAmt(), 10);

                double collectionNet = "".equals(collectionStatisticsBean.getPayName()) ? collectionStatisticsBean.getCollectionAmt() : 0;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + collectionStatisticsBean.getPayName() + payNameSpace + collectionStatisticsBean.getCollectionAmt() + collection + collectionNet + "" + "\r\n"));

            }
        }

        // Totals come straight from submitDataBean; this report prints sale, payable and paid
        // amounts, while the history report leaves out payable.
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        String saleAmount = submitDataBean.getSaleamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + saleAmount + "" + "\r\n"));

        String payAmount = submitDataBean.getPayableamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + payAmount + "" + "\r\n"));

        String realSubmitAmount = submitDataBean.getPayamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + realSubmitAmount + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + ""));

        printFootInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + ""));

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});

        return content;
    }

    /**
     * Historical hand-over report: the same header fields as printSubmitBill, taken from the
     * stored bean, then five payment tables whose amounts are strings, and only sale and paid
     * totals at the end.
     */
    public static List<byte[]> printHistorySubmitBill(SubmitDataBean submitDataBean, List<SubmitDataBean> recPayBeans, List<SubmitDataBean> returnPayBeans,
                                                      List<SubmitDataBean> deliverPayBeans, List<SubmitDataBean> retailPayBeans, List<SubmitDataBean> packPayBeans) {
        List<byte[]> content = new ArrayList<>();

        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, 1), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getFlowno() + "" + "\r\n"));

        String operName = submitDataBean.getOpername();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + operName + "" + "\r\n"));

        String machNo = SpHelpUtils.getCurrentMachNo();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + machNo + "" + "\r\n"));

        String loginTime = submitDataBean.getLogintime();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + loginTime + "" + "\r\n"));

        String logoutTime = submitDataBean.getLogouttime();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + logoutTime + "" + "\r\n"));

        String dutyMoney = submitDataBean.getDutyamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + dutyMoney + "" + "\r\n"));

        String salecnt = submitDataBean.getSalecnt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + salecnt + "" + "\r\n"));

        String returncnt = submitDataBean.getReturncnt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + returncnt + "" + "\r\n"));

        String returnamt = submitDataBean.getReturnamt()+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + returnamt + "" + "\r\n"));

        double temp = submitDataBean.getHalfdraw();
        String halfdraw = temp+"";
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + halfdraw + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
        // Boxed zero used as the else value in the conditionals below; it unboxes to 0.0.
        Double zero = 0.0;
        if (recPayBeans != null && recPayBeans.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (SubmitDataBean temp_1 : recPayBeans) {
                // Row layout matches printSubmitBill: pay way left-aligned in 16 columns, the
                // amount text left-aligned in 10, then the third figure.
                String title1Space = getSpaceInfo(temp_1.getPayway(), 16);
                String value1Space = getSpaceInfo("" + temp_1.getPayamt(), 10);
                // The third column repeats the amount only for pay way id "01" and shows 0.0
                // otherwise. The amount is parsed from text, so a non-numeric amount on an "01"
                // row throws NumberFormatException.
                double value1 = "01".equals(temp_1.getPaywayid()) ? Double.parseDouble(temp_1.getPayamt()) : zero;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + temp_1.getPayway() + title1Space + temp_1.getPayamt() + value1Space + value1 + "" + "\r\n"));
            }
        }
        if (returnPayBeans != null && returnPayBeans.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (SubmitDataBean temp_1 : returnPayBeans) {
                String title1Space = getSpaceInfo(temp_1.getPayway(), 16);
                String value1Space = getSpaceInfo("" + temp_1.getPayamt(), 10);
                double value1 = "01".equals(temp_1.getPaywayid()) ? Double.parseDouble(temp_1.getPayamt()) : zero;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + temp_1.getPayway() + title1Space + temp_1.getPayamt() + value1Space + value1 + "" + "\r\n"));
            }
        }
        if (deliverPayBeans != null && deliverPayBeans.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (SubmitDataBean temp_1 : deliverPayBeans) {
                String title1Space = getSpaceInfo(temp_1.getPayway(), 16);
                String value1Space = getSpaceInfo("" + temp_1.getPayamt(), 10);
                double value1 = "01".equals(temp_1.getPaywayid()) ? Double.parseDouble(temp_1.getPayamt()) : zero;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + temp_1.getPayway() + title1Space + temp_1.getPayamt() + value1Space + value1 + "" + "\r\n"));
            }
        }
        if (retailPayBeans != null && retailPayBeans.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));
            for (SubmitDataBean temp_1 : retailPayBeans) {
                String title1Space = getSpaceInfo(temp_1.getPayway(), 16);
                String value1Space = getSpaceInfo("" + temp_1.getPayamt(), 10);
                double value1 = "01".equals(temp_1.getPaywayid()) ? Double.parseDouble(temp_1.getPayamt()) : zero;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + temp_1.getPayway() + title1Space + temp_1.getPayamt() + value1Space + value1 + "" + "\r\n"));
            }
        }
        if (packPayBeans != null && packPayBeans.size() > 0) {
            content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            // The last table gets a fixed heading line where the others print a blank entry.
            String title3 = "\u4f1a\u5458\u8d2d\u4e70\u6b21\u5361:\r\n";
            content.add(net.posprinter.utils.StringUtils.strTobytes("" + title3 + ""));
            for (SubmitDataBean temp_4 : packPayBeans) {
                String name4Space = getSpaceInfo(temp_4.getPayway(), 16);
                String value4Space = getSpaceInfo("" + temp_4.getPayamt(), 10);
                double value4 = "01".equals(temp_4.getPaywayid()) ? Double.parseDouble(temp_4.getPayamt()) : zero;
                content.add(net.posprinter.utils.StringUtils.strTobytes("" + temp_4.getPayway() + name4Space + temp_4.getPayamt() + value4Space + value4 + "" + "\r\n"));
            }
        }
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getSaleamt() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getPayamt() + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes("" + ""));

        printFootInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + ""));

        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Returns count minus the gb2312 byte width of name as spaces, never fewer than zero. "abc"
     * with count 16 gives 13 spaces, two Chinese characters with count 6 give 2, and 16 or more
     * bytes gives an empty string. Callers put the result before a value to right-align it or
     * after to left-align it.
     */
    public static String getSpaceInfo(String name, int count) {
        int len;
        byte[] data = null;
        String str_space = "";
        // Null counts as empty, so a null value gets the full count of spaces.
        if (null == name) {
            name = "";
        }

        // If the charset is not supported, data stays null and len is 0, so the pad becomes count
        // spaces.
        try {
            data = name.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("" + e.getMessage());
            Log.i("", e.getMessage());
        }

        if (null != data) {
            len = data.length;
        } else {
            len = 0;
        }
        for (int i = 0; i < count - len; i++) {
            str_space = str_space + " ";
        }

        return str_space;
    }

    /**
     * Entry point for a live sale ticket. The arguments are passed on in a different order:
     * returnMoney, wipezeroMoney and getMoney line up by name, not by position, so keep both
     * signatures in step when editing either one.
     */
    public static List<byte[]> printSellFlow(BaseActivity mActivity, String billno, String billid, String billMoney,
                                             String getMoney, String returnMoney, String wipezeroMoney, String saleFlag,
                                             MemberBean memberBean, List<SaleDetailBean> saleDetailBeans, List<SalePayWayBean> salePayWayBeans, String memo, String disAmount) {
        //打印
        return setPrintInfoForSellFlow(billno, billid, saleDetailBeans, billMoney, returnMoney, wipezeroMoney, getMoney, memberBean, saleFlag, salePayWayBeans, memo, disAmount);

    }


    /**
     * Builds the live ticket. Unlike printPayTicket, it needs a non-null detail list and at least
     * one payment, stamps the current clock time, and shows the member's balance and points after
     * the sale.
     */
    private static List<byte[]> setPrintInfoForSellFlow(String billno, String billid, List<SaleDetailBean> saleDetailBeans, String billMoney, String returnMoney, String wipezeroMoney, String getMoney, MemberBean memberBean, String saleFlag,
                                                        List<SalePayWayBean> salePayWayBeans, String memo, String disamount) {

        List<byte[]> content = new ArrayList<>();
        //设置打印模式

        String mTitle = "";
        if ("2".equals(saleFlag)) {
            mTitle = ("");
        } else {
            mTitle = ("");
        }
        // With an empty title, the first half is empty too, and the pad is a full 16 spaces.
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, mTitle.length() / 2), 16);
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "\r\n"));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        String saleMan = SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + saleMan + "" + "\r\n"));
        String no = billno;
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + no + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        int amount = 0 ;
        double point = 0;
        if (saleDetailBeans != null) {
            for (int i = 0; i < saleDetailBeans.size(); i++) {
                SaleDetailBean saleDetailBean = saleDetailBeans.get(i);
                amount += saleDetailBean.getQty();
                point += saleDetailBean.getAddpoint();
                String name = saleDetailBean.getProductcode();
                String barcodeSpace = getSpaceInfo(name, 14);
                String qty = getSpaceInfo("" + saleDetailBean.getQty(), 6);
                String price = getSpaceInfo("" + saleDetailBean.getRrprice(), 6);
                String totalPrice = saleDetailBean.getRramt() + "";
                String money = getSpaceInfo("" + saleDetailBean.getRramt(), 6);
                if(ToolsUtils.isColorSizeVersion()) {
                    if(saleDetailBean.getColorsizeflag()>0){
                        if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + "" + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + "" + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + ""
                                    + saleDetailBean.getColorname() + "" + saleDetailBean.getSizename() + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + "" + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + ""
                                    + saleDetailBean.getSizename() + "" + "\r\n"));
                        } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                            content.add(net.posprinter.utils.StringUtils.strTobytes((i + 1) + ". " + saleDetailBean.getProductname() + "" + "\n" + barcodeSpace + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + ""
                                    + saleDetailBean.getColorname() + "" + "\r\n"));
                        }
                    }else{
                        content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + "\n" + barcodeSpace
                                + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + "" + "\r\n"));
                    }
                }else {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + saleDetailBean.getProductname() + "\n" + barcodeSpace
                            + name + qty + saleDetailBean.getQty() + price + saleDetailBean.getRrprice() + money + totalPrice + "" + "\r\n"));
                }
            }
        }
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        // The detail list is read here outside the null check above, so callers must pass a
        // non-null list.
        String amountSpace = getSpaceInfo("" + saleDetailBeans.size(), 18);
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + saleDetailBeans.size() + amountSpace + "" + billMoney + "" + "\r\n"));
        String allPriceSpace = getSpaceInfo("" + amount, 18);
        // Discount line: disamount minus net paid, where net paid is getMoney minus returnMoney.
        // disamount 80 with 100 received and 30 change shows 80 - 70 = 10.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + amount + allPriceSpace + "" + CalcUtils.sub(Double.parseDouble(disamount), CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney))) + "" + "\r\n"));
        } else {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + amount + "" + "\r\n"));
        }
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + wipezeroMoney + "" + "\r\n"));
        String changeSpace = getSpaceInfo("" + getMoney, 18);
        if ("2".equals(saleFlag)) {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + getMoney + changeSpace + "" + returnMoney + "" + "\r\n"));
        } else {
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + getMoney + changeSpace + "" + returnMoney + "" + "\r\n"));
        }

        // Unlike printPayTicket, the salesperson line is left out entirely when the first row has
        // none.
        if (saleDetailBeans.size() > 0) {
            String salesName = "";
            if (!TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                salesName = "" + saleDetailBeans.get(0).getSalesname();
            }
            if(!TextUtils.isEmpty(salesName)){
                content.add(net.posprinter.utils.StringUtils.strTobytes( "" + salesName + "" + "\r\n"));
            }
        }

        double addpoint = 0;

        // The payment with an empty name sets addpoint. With several payments it takes the
        // absolute amount, negated for saleFlag "2"; with one, it takes the signed amount, also
        // negated for "2". The else branch calls get(0) without a size check, so at least one
        // payment is required.
        if (salePayWayBeans.size() > 1) {
            content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
            for (SalePayWayBean posExtSaleinfoMore : salePayWayBeans) {
                if (posExtSaleinfoMore.getPayname().equals("")) {
                    addpoint = Math.abs(posExtSaleinfoMore.getPayamt());
                    if (saleFlag.equals("2")) {
                        addpoint = -addpoint;
                    }
                }
                content.add(net.posprinter.utils.StringUtils.strTobytes( "        " + posExtSaleinfoMore.getPayname() + "  " + posExtSaleinfoMore.getPayamt() + "" + "\r\n"));
            }

        } else {
            if (salePayWayBeans.get(0).getPayname().equals("")) {
                addpoint = salePayWayBeans.get(0).getPayamt();
            }
            if (saleFlag.equals("2")) {
                addpoint = -addpoint;
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + salePayWayBeans.get(0).getPayname() + "" + "\r\n"));
        }

        // The member block needs a member; the card is masked by the VipPrivateProtect rule, e.g.
        // "12345678" becomes "1234****".
        if (memberBean != null) {
            String cardno = memberBean.getVipno();
            String appPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            if ("1".equals(appPrivateProtect)) {
                if (cardno.length() < 4) {
                    String temp = "";
                    for (int i = 0; i < cardno.length(); i++) {
                        temp += "*";
                    }
                    cardno = temp;
                } else if (cardno.length() >= 4 && cardno.length() <= 6) {
                    cardno = cardno.substring(0, cardno.length() - 3) + "***";
                } else {
                    cardno = cardno.substring(0, cardno.length() - 4) + "****";
                }
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "(" + cardno + ")" + "\r\n"));

            // Balance after the sale is nowmoney minus addpoint, e.g. 200 - 30 = 170. For flag
            // "2", addpoint is negated, so a positive amount of 30 gives 200 - (-30) = 230.
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.sub(memberBean.getNowmoney(), addpoint) + "" + "\r\n"));

            // Points are made positive, negated for flag "2", and added to nowpoint: 50 + 12 = 62
            // for a sale and 50 - 12 = 38 for flag "2". The last line prints that signed change
            // alone through CalcUtils.add(0.0, point).
            if (point < 0)
                point = -point;
            if (saleFlag.equals("2")) {
                point = -point;
            }

            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.add(memberBean.getNowpoint(), point) + "" + "\r\n"));
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)) + "" + "\r\n"));
            content.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.add(0.0, point) + "" + "\r\n"));
        }
        // A non-empty memo prints. In the smart-trade edition it uses character size 9, and the
        // printer is re-initialized afterwards so the timestamp returns to the default size.
        if (!TextUtils.isEmpty(memo)) {
            if (SpHelpUtils.isSmartTradeVersion()) {
                content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
                content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memo + "" + "\r\n"));
                content.add(DataForSendToPrinterPos58.initializePrinter());
            } else {
                content.add(net.posprinter.utils.StringUtils.strTobytes( "" + memo + "" + "\r\n"));
            }

        }

        // The printed time is the clock when the list is built, not a stored sale time.
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "" + "\r\n"));

        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));

        printFootInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));

        List<Bitmap> mBmpList;
        String qrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String storeVerid = (String) SharedPreferencesUtils.get("store_verid", "0");
        // Same QR rule and rendering as printPayTicket, but the code is built from the billid
        // argument.
        if (qrFlag.equals("1") || "10".equals(storeVerid)) {
            content.add(DataForSendToPrinterPos58.selectAlignment(1));
            Bitmap mine = ZXingUtils.createQRImage("http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid, 400, 400);
            mBmpList = new ArrayList<>();
            mBmpList = BitmapProcess.cutBitmap(50, mine);
            for (int i = 0; i < mBmpList.size(); i++) {
                byte[] sendData = DataForSendToPrinterPos80.printRasterBmp(
                        0, mBmpList.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384);
                content.add(sendData);
            }
            content.add(net.posprinter.utils.StringUtils.strTobytes("\r\n\u626b\u7801\u6eaf\u6e90\u6211\u5148\u77e5\uff0c\u98df\u54c1\u5b89\u5168\u6709\u4fdd\u969c"));
            content.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }
        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});

        return content;
    }

    /**
     * Pre-settlement slip for the current cart; it hands straight to setPrintInfoForSellFlow_Pre.
     */
    public static List<byte[]> printSellFlow_Pre(BaseActivity mActivity, List<ProductBean> list, String price, boolean isCash) {
        //打印
        return setPrintInfoForSellFlow_Pre(list, price, isCash);

    }

    /**
     * Lists cart products with barcode, unit price and final price, then the row count with the
     * passed price, the quantity with a fixed 0.0, the current time and the footer. There is no
     * member, payment or QR block.
     */
    private static List<byte[]> setPrintInfoForSellFlow_Pre(List<ProductBean> list, String price, boolean isCash) {

        List<byte[]> content = new ArrayList<>();
        String nameSer = SpHelpUtils.getCurrentStoreName();
        String nameSpace = getSpaceInfo("" + nameSer.substring(0, nameSer.length() / 2), 16);
        String mTitle = "";
        if (isCash) {
            mTitle = ("");
        } else {
            mTitle = ("");
        }
        String mTitleSpace = getSpaceInfo("" + mTitle.substring(0, mTitle.length() / 2), 16);
        //设置打印模式
        content.add(DataForSendToPrinterPos58.initializePrinter());
        content.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes(mTitleSpace + mTitle + "" + "\r\n"));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        content.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(content);
        String saleMan = SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName();
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + saleMan + "" + "\r\n"));

        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        int amount = 0 ;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductBean bean = list.get(i);
                amount += bean.getQty();
                String name = bean.getBarcode();
                String barcodeSpace = getSpaceInfo(name, 14);
                String qty = getSpaceInfo("" + bean.getQty(), 6);
                String price_space = getSpaceInfo("" + bean.getUnitPrice(), 6);
                String totalPrice = "" + bean.getFinalPrice();
                String money = getSpaceInfo("" + bean.getFinalPrice(), 6);
                // Color and size are appended whenever present, with no edition or colorsizeflag
                // check as on sale tickets.
                if (bean.getColorname() == null && bean.getSizename() == null) {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + bean.getName() + "" + "\n" + barcodeSpace + name + qty + bean.getQty() + price_space + bean.getUnitPrice() + money + totalPrice + "" + "\r\n"));
                } else if (bean.getColorname() != null && bean.getSizename() != null) {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + bean.getName() + "" + "\n" + barcodeSpace + name + qty + bean.getQty() + price_space + bean.getUnitPrice() + money + totalPrice + ""
                            + bean.getColorname() + "" + bean.getSizename() + "" + "\r\n"));
                } else if (bean.getColorname() == null && bean.getSizename() != null) {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + bean.getName() + "" + "\n" + barcodeSpace + name + qty + bean.getQty() + price_space + bean.getUnitPrice() + money + totalPrice + ""
                            + bean.getSizename() + "" + "\r\n"));
                } else if (bean.getColorname() != null && bean.getSizename() == null) {
                    content.add(net.posprinter.utils.StringUtils.strTobytes( (i + 1) + ". " + bean.getName() + "" + "\n" + barcodeSpace + name + qty + bean.getQty() + price_space + bean.getUnitPrice() + money + totalPrice + ""
                            + bean.getColorname() + "" + "\r\n"));
                }
            }
        }
        // list is read here outside the null check above, so it must be non-null.
        String amountSpace = getSpaceInfo("" + list.size(), 18);
        String allPriceSpace = getSpaceInfo("" + amount, 18);
        content.add(net.posprinter.utils.StringUtils.strTobytes( "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes("" + list.size() + amountSpace + "" + price + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + amount + allPriceSpace + "" + 0.0 + "" + "\r\n"));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( "" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "" + "\r\n"));

        printFootInfo(content);
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(net.posprinter.utils.StringUtils.strTobytes( ""));
        content.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        content.add(new byte[]{});
        return content;
    }

    /**
     * Maps the native library's print-result query to a message. A result of 0 skips the query and
     * returns "Print failed". Any other result queries with 30000 as the timeout argument.
     */
    public String checkPrintStatus(Pointer p, int result) {
        // Default message, returned when result is 0 and for any status code the switch does not
        // list.
        String msg = "Print failed";
        if (result != 0) {
            // Status 0 maps to success, and -1, -2, -3, -102 and -103 map to the port, write,
            // read, offline and paper messages; other codes keep the default.
            int nStatus = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrintResult(p, 30000);
            switch (nStatus) {
                case 0:
                    msg = "Print success";
                    break;
                case -1:
                    msg = "Port closed";
                    break;
                case -2:
                    msg = "Write failed";
                    break;
                case -3:
                    msg = "Read failed";
                    break;
                case -102:
                    msg = "Printer offline";
                    break;
                case -103:
                    msg = "No paper";
                    break;
            }
        }
        return msg;
    }

}
