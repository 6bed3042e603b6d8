/*
 * Builds lists of ESC/POS printer commands and text lines for the receipts of a point-of-sale
 * system. Covered are member top-ups, point offsets and conversions, card issue, time-card use,
 * purchase and refund, stored goods, sales receipts and reprints, pre-bills and shift handover
 * slips. Each public print method returns a List<byte[]> that the caller sends to the printer in
 * order. Every ticket follows the same sequence: initialize and enlarge text, add the store header
 * through printHead, print a title line, initialize again, add the configured title lines through
 * printTitleInfo, add the body rows, add footer lines and logo through printFootInfo, then feed
 * six lines and append an empty array. Header, footer, logo, privacy and QR choices are read from
 * SharedPreferencesUtils on every call, so a changed setting affects the next ticket built.
 * Columns are aligned with getSpaceInfo, and drawer pulses are either appended as commands or sent
 * straight through a printerlibs_caysnpos handle.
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

public class XyPrintUtils_76 {

    /**
     * Charset used only by getSpaceInfo to measure text width. In gb2312 an ASCII character is one
     * byte and a Chinese character is two, so padding is counted in bytes rather than in
     * characters.
     */
    private static String encoding = "gb2312";

    /**
     * 打印小票抬头
     * (加上了logo)
     */
    public static void printHead(List<byte[]> mList) {
        // Only the presence of the logo setting is checked here; getBitmap reads the same key
        // again and loads the image from the stored path.
        String logo = (String) SharedPreferencesUtils.get("head_logo", "");
        //如果存在抬头logo，则打印LOGO
        if (!TextUtils.isEmpty(logo)) {
            getBitmap(mList, "head_logo");
        }
        // The store name falls back through three sources in order: the locally set name, then the
        // storename_ser setting, then SpHelpUtils.getCurrentStoreName(). The first non-empty value
        // wins.
        String storename = (String) SharedPreferencesUtils.get("store_name_set", "");
        if (TextUtils.isEmpty(storename)) {
            storename = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storename)) {
            storename = SpHelpUtils.getCurrentStoreName();
        }
        String name = storename;
        // Centres the name around byte column 22. The first half of the name is measured in gb2312
        // bytes and padded out to 22, then the whole name follows. Example: a six-character
        // Chinese name has a three-character half of 6 bytes, so 16 spaces come before the 12-byte
        // name, which then spans columns 16 to 28 with its middle at 22. A half wider than 22
        // bytes gets no padding at all.
        name = name.substring(0, name.length() / 2);
        name = getSpaceInfo(name, 22) + storename;
        mList.add(net.posprinter.utils.StringUtils.strTobytes(name + "\r\n"));
    }

    /**
     * Appends up to four header lines in the fixed order head, title_1, title_2, title_3. Lines
     * are collected in a local list and added to mList in one step, so mList grows only by the
     * lines that are present.
     */
    public static void printTitleInfo(List<byte[]> mList) {
        List<byte[]> backNumdateList = new ArrayList<>();
        String head = (String) SharedPreferencesUtils.get("head", "");
        String title_1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title_2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title_3 = (String) SharedPreferencesUtils.get("title_3", "");
        // Each setting falls back to an older key (invoicememo1 to 3, and invoice for head) when
        // empty. All fallbacks are resolved before the emptiness tests below, so a line that is
        // still empty is skipped rather than printed blank.
        if (TextUtils.isEmpty(title_1)) {
            title_1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(title_2)) {
            title_2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(title_3)) {
            title_3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(head)) {
            head = (String) SharedPreferencesUtils.get("invoice", "");
        }
        if (!TextUtils.isEmpty(head)) {
            backNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(head + "\r\n"));
        }
        if (!TextUtils.isEmpty(title_1)) {
            backNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(title_1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(title_2)) {
            backNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(title_2 + "\r\n"));
        }
        if (!TextUtils.isEmpty(title_3)) {
            backNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(title_3 + "\r\n"));
        }
        mList.addAll(backNumdateList);
    }

    /**
     * Footer counterpart of printTitleInfo. foot_1 to foot_3 each fall back to ticketmemo1 to 3
     * when empty, and only non-empty lines are appended, in that order.
     */
    public static void printFootInfo(List<byte[]> mList) {
        List<byte[]> frontNumdateList = new ArrayList<>();
        String foot_1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String foot_2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String foot_3 = (String) SharedPreferencesUtils.get("foot_3", "");
        if (TextUtils.isEmpty(foot_1)) {
            foot_1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if (TextUtils.isEmpty(foot_2)) {
            foot_2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if (TextUtils.isEmpty(foot_3)) {
            foot_3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }
        if (!TextUtils.isEmpty(foot_1)) {
            frontNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(foot_1 + "\r\n"));
        }
        if (!TextUtils.isEmpty(foot_2)) {
            frontNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(foot_2 + "\r\n"));
        }
        if (!TextUtils.isEmpty(foot_3)) {
            frontNumdateList.add(net.posprinter.utils.StringUtils.strTobytes(foot_3 + "\r\n"));
        }
        mList.addAll(frontNumdateList);
        // The footer logo is added after the text lines, so it sits below them at the end of the
        // footer.
        String flogo = (String) SharedPreferencesUtils.get("foot_logo", "");
        //如果存在底部logo，则打印LOGO
        if (!TextUtils.isEmpty(flogo)) {
            getBitmap(mList, "foot_logo");
        }
    }

    /**
     * Turns the image file whose path is stored under logoKey into raster commands appended to
     * mList. Nothing is appended when the setting is empty or TestUtils.getImageFromFile returns
     * null, so a missing file silently drops the logo.
     */
    public static void getBitmap(List<byte[]> mList, String logoKey) {
        List<byte[]> adList = new ArrayList<>();
        String logo = (String) SharedPreferencesUtils.get(logoKey, "");
        if (!TextUtils.isEmpty(logo)) {
            Bitmap bitmap = TestUtils.getImageFromFile(logo);
            if (bitmap == null) {
                return;
            }
            List<Bitmap> bitmaplist = new ArrayList<>();
            // BitmapProcess.cutBitmap splits the image into pieces. Each piece is sent as its own
            // raster command, dithered, centred and given a width argument of 384.
            bitmaplist = BitmapProcess.cutBitmap(50, bitmap);
            // Line feeds before and after the image keep it apart from neighbouring text. They are
            // added only when an image was actually loaded, because the early return above skips
            // them.
            adList.add(DataForSendToPrinterPos80.printAndFeedLine());
            for (int i = 0; i < bitmaplist.size(); i++) {
                adList.add(DataForSendToPrinterPos80.printRasterBmp(
                        0, bitmaplist.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 384));
            }
            adList.add(DataForSendToPrinterPos80.printAndFeedLine());
            mList.addAll(adList);
        }
    }

    /**
     * Opens the cash drawer directly instead of returning commands. The work runs on a new thread,
     * so the caller returns at once and gets no result or error back.
     */
    public static void  kickOutDrawer(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Pointer hPrinter = null;
                // Print type "1" picks the USB handle from InitPrintUtil and "2" picks the
                // Bluetooth handle. Any other value leaves hPrinter null, which is Pointer.NULL in
                // JNA, so no command is sent.
                switch (SpHelpUtils.getPrintType()){
                    case "1":
                        hPrinter = InitPrintUtil.getUSBInstance();
                        break;
                    case "2":
                        hPrinter = InitPrintUtil.getBTInstance();
                        break;
                }
                if (hPrinter != Pointer.NULL){
                    // The printer is reset before the drawer commands. The kick is then sent
                    // twice, differing only in the first argument (0, then 1), with 100 for both
                    // remaining arguments.
                    printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(hPrinter);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(hPrinter,0,100,100);
                    printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(hPrinter,1,100,100);
                }
            }
        }).start();
    }

    /**
     * Command-list form of the drawer pulse. The list holds one cash-box pulse command built with
     * arguments 0, 0xFF and 0xFF, for callers that send byte lists instead of using a native
     * handle.
     */
    public static List<byte[]> kickOutDrawerV2(){
        List<byte[]> list = new ArrayList<>();
        list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0,0XFF,0XFF));
        return list;
    }

    /**
     * Same reset-and-kick sequence as kickOutDrawer, but it runs on the caller's thread with a
     * handle the caller supplies. A null handle sends nothing.
     */
    public static void kickOutDrawerInner(Pointer pointer){
        if (pointer!=Pointer.NULL) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_ResetPrinter(pointer);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer,0,100,100);
            printerlibs_caysnpos.INSTANCE.CaysnPos_KickOutDrawer(pointer, 1, 100, 100);
        }
    }


    /**
     * 会员加款凭证
     *
     * @param memberBean
     * @param recharged
     * @param presented
     * @param payway
     * @param addMoneyTime
     * @return
     */
    public static List<byte[]> printAddVipTicket(MemberBean memberBean, String recharged, String presented
            , String payway, String addMoneyTime, int whichParameter) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String nullName = "";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        // The first initialize clears any mode left from earlier output. Character size 9 is then
        // selected for the header and title line.
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + ""));

        // Member-number masking, applied only when VipPrivateProtect is "1". Numbers under four
        // characters become all stars; four to six characters keep all but the last three; longer
        // numbers keep all but the last four. Examples: "123" gives "***", "12345" gives "12***",
        // "123456789" gives "12345****". Any other setting value prints the number unchanged.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        // The second initialize returns the printer to normal settings after the enlarged header,
        // so the body prints at standard size.
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + recharged + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + presented + "\r\n"));
        // The balance printed is the stored balance plus the recharge plus the bonus, each step
        // done with CalcUtils.add. Example: balance 50, recharged "100" and presented "20" give
        // 170. Both strings must parse as doubles, otherwise Double.parseDouble throws
        // NumberFormatException and no list is returned.
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.add(CalcUtils.add(memberBean.getNowmoney(), Double.parseDouble(recharged)), Double.parseDouble(presented)) + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + payway + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + addMoneyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        // A top-up always ends with a drawer pulse. It is placed after the paper feed in the
        // command stream.
        list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0,0XFF,0XFF));
        return list;
    }

    /**
     * 会员消费积分凭证
     *
     * @param memberBean
     * @param operpoint
     * @param operTime
     * @return
     */
    public static List<byte[]> printOffsetPoint(MemberBean memberBean, String operpoint, String operTime) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // The title is centred as in printHead: its first four of eight characters are 8 gb2312
        // bytes, so 14 spaces come before the full title.
        String nullName = "会员冲减积分凭证";
        nullName = nullName.substring(0, 4);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员冲减积分凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The offset points and the member's current points are printed as passed in, with no
        // arithmetic. The points shown are whatever memberBean holds at the time of the call.
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + operpoint + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getNowpoint() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + operTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 积分兑换金额
     *
     * @param memberBean
     * @param usePoint
     * @param changemoney
     * @param operTime
     * @return
     */
    public static List<byte[]> printConvertPoint2Money(MemberBean memberBean,
                                                       String usePoint, String changemoney,
                                                       String operTime) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String nullName = "";
        nullName = nullName.substring(0, 5);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + ""));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + usePoint + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + changemoney + "\r\n"));
        // The balance comes straight from memberBean and is not adjusted by changemoney here.
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getNowmoney() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + operTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 发行会员卡
     *
     * @param memberBean
     * @param paytype
     * @param payname
     * @param addMoneyTime
     * @return
     */
    public static List<byte[]> printAddvipcard(MemberBean memberBean, String paytype, String payname, String addMoneyTime) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: three of six characters are 6 gb2312 bytes, giving 16 spaces before the
        // full title.
        String nullName = "会员发行凭证";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员发行凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The mobile number is printed in full here, whereas printConsumeTimecard and the
        // stored-goods tickets pass it through StringUtils.getMobilePrivacy.
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getMobile() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + addMoneyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + paytype + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + payname + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        // The drawer pulse is added only when payname is non-empty, so issuing a card without a
        // payment name leaves the drawer shut.
        if (!TextUtils.isEmpty(payname)) {
            list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0,0XFF,0XFF));
        }
        return list;
    }

    /**
     * Drawer withdrawal slip with no member data. It prints the machine number, paytype, payname
     * and the current user name, and always ends with a drawer pulse.
     */
    public static List<byte[]> printMidwayDrawings( String paytype, String payname) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: three of six characters are 6 gb2312 bytes, giving 16 spaces before the
        // full title.
        String nullName = "中途提款凭证";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "中途提款凭证\r\n"));

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + paytype + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + payname + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        list.add(DataForSendToPrinterPos58.creatCashboxContorlPulse(0,0XFF,0XFF));
        return list;
    }


    /**
     * 会员一次性消费次卡
     *
     * @param memberBean
     * @param operTime
     * @param payList
     * @return
     */
    public static List<byte[]> printConsumeTimecard(MemberBean memberBean,
                                                    String operTime, List<TimeCardBean> payList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String nullName = "";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        //开始设置打印信息
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + ""));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The mobile and address lines are optional: blank values are skipped, and the mobile goes
        // through StringUtils.getMobilePrivacy before printing.
        if (StringUtils.isNotBlank(memberBean.getMobile())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n"));
        }
        if (StringUtils.isNotBlank(memberBean.getAddress())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "\r\n"));
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + operTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // One row per card used: name, uses taken now, uses left (getHavenum minus getQty), and
        // salesperson. Example: havenum 10 and qty 2 print 2 and 8.
        for (int i = 0; i < payList.size(); i++) {
            TimeCardBean cardBean = payList.get(i);
            String card_name = cardBean.getName();
            String humanName;
            // Names longer than 8 characters are cut to their first 6. Names of 7 or 8 characters
            // print whole, and an empty name is left as is.
            if (!TextUtils.isEmpty(card_name) && card_name.length() > 8) {
                card_name = card_name.substring(0, 6);  //名称最长为6个字
            }
            // A missing salesperson becomes an empty string, so the row ends after the padding and
            // no null text is printed.
            if (TextUtils.isEmpty(cardBean.getSalename())) {
                humanName = "";
            } else {
                humanName = cardBean.getSalename();
            }
            // The name is padded to 16 gb2312 bytes so the used count starts at the same column on
            // every row, provided the name fits in 16 bytes.
            String namespace = getSpaceInfo(card_name, 16);
            String countSpace = getSpaceInfo((cardBean.getHavenum() - cardBean.getQty()) + "", 12 );
            String humanSpace = getSpaceInfo(humanName, 12);
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    card_name + namespace
                            + cardBean.getQty() + countSpace
                            + (cardBean.getHavenum() - cardBean.getQty()) + humanSpace
                            + humanName
                            + "\r\n"
                    ));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 购买会员次卡
     *
     * @param memberBean
     * @param buyTime
     * @param totalMoney
     * @param paywayname
     * @param buyCardList
     * @return
     */
    public static List<byte[]> printBuyTimecardTicket(MemberBean memberBean, String buyTime, String totalMoney,
                                                      String paywayname, List<TimeCardDetailBean> buyCardList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: four of eight characters are 8 gb2312 bytes, giving 14 spaces before the
        // full title.
        String nullName = "会员次卡发行凭证";
        nullName = nullName.substring(0, 4);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员次卡发行凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + buyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + paywayname + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + totalMoney + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // One row per card product bought: the name padded to 18 gb2312 bytes, a fixed 0.00
        // column, then the number of uses bought. Names are not cut here, so a name of 18 bytes or
        // more gets no padding and pushes the later columns right.
        for (TimeCardDetailBean cardDetailBean : buyCardList) {
            String productname = cardDetailBean.getProductname();
            String addSpace = getSpaceInfo(productname, 18);
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    cardDetailBean.getProductname() + addSpace +
                            "0.00           " + cardDetailBean.getCardnum() + "\r\n"));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 退卡
     *
     * @param memberBean
     * @param refundTime
     * @param totalMoney
     * @param paywayname
     * @param buyCardList
     * @return
     */
    public static List<byte[]> printRefundTimecardTicket(MemberBean memberBean, String refundTime,
                                                         String totalMoney, String paywayname, List<TimeCardBean> buyCardList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: four of eight characters are 8 gb2312 bytes, giving 14 spaces before the
        // full title.
        String nullName = "会员次卡退卡凭证";
        nullName = nullName.substring(0, 4);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员次卡退卡凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getMobile() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + refundTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + paywayname + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + totalMoney + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // Refund rows: the card name is cut to 8 characters and padded to 17 bytes, the refunded
        // quantity is padded to 13 bytes, and the last column is getHavenum minus getQty. Example:
        // 10 uses held and 4 refunded print 4 and 6.
        for (TimeCardBean cardBean : buyCardList) {
            String card_name = cardBean.getName();
            if (cardBean.getName().length() > 8) {
                card_name = card_name.substring(0, 8);
            }
            String namespace = getSpaceInfo(card_name, 17);
            String countSpace = getSpaceInfo(cardBean.getQty() + "", 13);
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    card_name + namespace
                            + cardBean.getQty() + countSpace
                            + (cardBean.getHavenum() - cardBean.getQty())
                            + "\r\n"
                    ));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 会员存货凭证
     *
     * @param memberBean
     * @param addMoneyTime
     * @param vipstockList
     * @return
     */
    public static List<byte[]> printStockProductTicket(MemberBean memberBean, String addMoneyTime,
                                                       List<VipStockBean> vipstockList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: three of six characters are 6 gb2312 bytes, giving 16 spaces before the
        // full title.
        String nullName = "会员存货凭证";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员存货凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The mobile and address are printed only when not blank, with the mobile passed through
        // StringUtils.getMobilePrivacy.
        if (StringUtils.isNotBlank(memberBean.getMobile())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n"));
        }
        if (StringUtils.isNotBlank(memberBean.getAddress())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "\r\n"));
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + addMoneyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("品名/条码           本次存货\r\n"));
        // Each name is cut to 8 characters, which is at most 16 gb2312 bytes, then padded to 23
        // bytes. This puts the quantity waiting to be stored at byte column 23 on every row, under
        // the column header above.
        for (VipStockBean vipStockBean : vipstockList) {
            String productname = vipStockBean.getProductname();
            if (productname.length() > 8) {
                productname = productname.substring(0, 8);
            }
            String addSpace = getSpaceInfo(productname, 23);
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    productname + addSpace +
                            vipStockBean.getWaitSaveQty() + "\r\n"));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 会员取货凭证
     *
     * @param memberBean
     * @param addMoneyTime
     * @param vipcardList
     * @return
     */
    public static List<byte[]> printPickupProductTicket(MemberBean memberBean, String addMoneyTime,
                                                        List<VipDepositBean> vipcardList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        // Title centring: three of six characters are 6 gb2312 bytes, giving 16 spaces before the
        // full title.
        String nullName = "会员取货凭证";
        nullName = nullName.substring(0, 3);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + "会员取货凭证\r\n"));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The mobile and address are printed only when not blank, with the mobile passed through
        // StringUtils.getMobilePrivacy.
        if (StringUtils.isNotBlank(memberBean.getMobile())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + StringUtils.getMobilePrivacy(memberBean.getMobile()) + "\r\n"));
        }
        if (StringUtils.isNotBlank(memberBean.getAddress())) {
            list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getAddress() + "\r\n"));
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + addMoneyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // Pickup rows show the name (cut to 8 characters, padded to 17 bytes), the quantity taken
        // now (padded to 13 bytes), then what remains. The remainder is added minus previously
        // taken minus taken now, computed with CalcUtils.sub. Example: getAddnum 10, getDecnum 3
        // and getQty 2 leave 5.
        for (VipDepositBean cardBean : vipcardList) {
            String card_name = cardBean.getName();
            if (card_name.length() > 8) {
                card_name = card_name.substring(0, 8);  //名称最长为8个字
            }
            String namespace = getSpaceInfo(card_name, 17);
            String countSpace = getSpaceInfo(cardBean.getQty() + "", 13);
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    card_name + namespace
                            + cardBean.getQty() + countSpace
                            + CalcUtils.sub(CalcUtils.sub(cardBean.getAddnum(), cardBean.getDecnum()), cardBean.getQty())
                            + "\r\n"
                   ));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * 积分兑换商品
     *
     * @param memberBean
     * @param usePoint
     * @param buyTime
     * @param convertList
     * @return
     */
    public static List<byte[]> printConvertPoint2Product( MemberBean memberBean,
                                                          double usePoint, String buyTime,
                                                          List<ConvertProductBean> convertList) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String nullName = "";
        nullName = nullName.substring(0, 5);

        nullName = getSpaceInfo(nullName, 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(nullName + ""));

        // Same member-number masking as in printAddVipTicket.
        String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
        String vipno = memberBean.getVipno();
        if ("1".equals(isVipProtect)) {
            if (vipno.length() < 4) {
                String tempVipNo = "";
                for (int i = 0; i < vipno.length(); i++) {
                    tempVipNo += "*";
                }
                vipno = tempVipNo;
            } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
            } else {
                vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
            }
        }

        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + vipno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + memberBean.getVipname() + "\r\n"));
        // The remaining points are the current points minus usePoint. Example: 500 held and 120
        // used print 380.
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + CalcUtils.sub(memberBean.getNowpoint(), usePoint) + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + buyTime + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes( "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // Each product takes two lines: the name alone on the first line, then the code, padding
        // and the points it cost on the second.
        for (ConvertProductBean convertProductBean : convertList) {
            // Padding starts with one space and adds one more for each character the code is short
            // of 13. A 13-character code and any code of 8 characters both end at column 14, since
            // 8 + 1 + 5 = 14; codes of 13 or more characters get just the single space. The fixed
            // eight spaces then separate the points.
            String addSpace = " ";
            if (convertProductBean.getProductcode().length() < 13) {
                int addNum = 13 - convertProductBean.getProductcode().length();
                for (int i = 0; i < addNum; i++) {
                    addSpace += " ";
                }
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes(
                    convertProductBean.getProductname() + "\r\n" +
                            convertProductBean.getProductcode() + addSpace + "        " +
                            convertProductBean.getPoint() + "\r\n"
                    ));
        }
        printFootInfo(list);
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * Builds a reprint of a stored sale or return from its master record, detail lines and payment
     * lines. The layout matches setPrintInfoForSellFlow, but balances and points are printed as
     * stored instead of being recomputed.
     */
    public static List<byte[]> printPayTicket(SaleMasterBean mInfo,
                                              String billno,
                                              String sBillPrice,
                                              String reCash,
                                              String chCash,
                                              String wipezeroPrice,
                                              String sZeroTime,
                                              String memo,
                                              String saleflag, MemberBean memberInfo, List<SaleDetailBean> saleDetailBeans
            , final List<SalePayWayBean> payWayBeans) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        String newname = getSpaceInfo(storename, 22);
        String nullName = "";
        // Billflag 0 selects the sale reprint title and any other value selects the return title.
        // Half of the chosen title is padded to 22 bytes to centre it, as in printHead.
        if (mInfo.getBillflag() == 0) {
            nullName = "收银小票（重打）";
        } else {
            nullName = "退货小票（重打）";
        }
        newname = getSpaceInfo(nullName.substring(0, nullName.length() / 2), 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(newname + nullName + "\r\n"));
        // One line is fed after the enlarged title, then initialize returns the printer to normal
        // text for the body.
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + billno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // couter totals the item quantities for the summary line, thisCount numbers the printed
        // rows from 1, and salepoint totals the points of all lines.
        int couter = 0;
        int thisCount = 0;
        double salepoint = 0;
        if (saleDetailBeans != null) {
            for (int i = 0; i < saleDetailBeans.size(); i++) {
                SaleDetailBean cardBean = saleDetailBeans.get(i);
                couter += cardBean.getQty();
                salepoint += cardBean.getAddpoint();
                // Each pad comes before its value, so values are right-aligned: the code ends at
                // byte 17, the quantity fills the next 8 bytes, and the unit price and line amount
                // fill 9 bytes each. Example: a 7-byte code gets 10 spaces in front.
                String namespace = getSpaceInfo(cardBean.getProductcode(), 17);  //打印商品名称间隔
                String countSpace = getSpaceInfo(cardBean.getQty() + "", 8);
                String pri_1 = getSpaceInfo(cardBean.getRrprice() + "", 9);
                String pri_2 = getSpaceInfo(cardBean.getRramt() + "", 9);
                // Colour and size are added only when ToolsUtils.isColorSizeVersion() is true and
                // the line has a positive colour-size flag. The four branches append whichever of
                // colour and size are non-null, and a line with neither prints like a plain row.
                if (ToolsUtils.isColorSizeVersion() && cardBean.getColorsizeflag() > 0) {
                    if (cardBean.getColorname() == null && cardBean.getSizename() == null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() != null && cardBean.getSizename() != null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getColorname()
                                        + "" + cardBean.getSizename()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() == null && cardBean.getSizename() != null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getSizename()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() != null && cardBean.getSizename() == null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getColorname()
                                        + "\r\n"
                        ));
                    }
                } else {
                    // Plain row used when colour and size do not apply: a numbered name line, then
                    // code, quantity, unit price and amount.
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                    namespace + cardBean.getProductcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getRrprice()
                                    + pri_2 + cardBean.getRramt()
                                    + "\r\n"
                    ));
                }
            }
        }
        // The summary lines pad the line count, the quantity total and the received amount to 30
        // bytes each, so the second value on each line starts at byte 30. A null detail list
        // counts as 0 lines.
        String singleName = getSpaceInfo("" + (saleDetailBeans == null ? 0 : saleDetailBeans.size()), 30);
        String countSpace = getSpaceInfo("" + couter, 30);
        String cashSpace = getSpaceInfo("" + reCash, 30);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + (saleDetailBeans == null ? 0 : saleDetailBeans.size()) + singleName + "" + sBillPrice + "\r\n"));
        // With the discount setting on, the discount shown is the retail amount minus what was
        // actually paid (received minus change). Example: retail 100, received "100" and change
        // "8" give 92 paid and 8 discount. reCash and chCash must parse as doubles.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + couter + countSpace + "" + CalcUtils.sub(mInfo.getRetailamt()
                    , CalcUtils.sub(Double.parseDouble(reCash), Double.parseDouble(chCash))) + "\r\n"));
        } else {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + couter + "\r\n"));
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + wipezeroPrice + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + reCash + cashSpace + "" + chCash + "\r\n"));
        // The salesperson is taken from the first detail line only, and an empty line is printed
        // when there is none.
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + (saleDetailBeans != null && saleDetailBeans.size() > 0 && !TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())
                ? saleDetailBeans.get(0).getSalesname() : "") + "\r\n"));
        // With more than one payment way, each one is listed indented with its amount. With
        // exactly one, only its name is printed, and an empty list prints nothing. payWayBeans
        // itself must be non-null because size() is called on it.
        if (payWayBeans.size() > 1) {
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            double dSV_Cash = 0;
            for (SalePayWayBean payWayBean : payWayBeans) {
                if (payWayBean.getPayname().equals("")) {
                    dSV_Cash = Math.abs(payWayBean.getPayamt());
                    if (saleflag.equals("2")) {
                        dSV_Cash = -dSV_Cash;
                    }
                }
                list.add(net.posprinter.utils.StringUtils.strTobytes("        " + payWayBean.getPayname() + "  " + payWayBean.getPayamt() + "\r\n"));
            }
        } else if (payWayBeans.size() > 0) {
            double dSV_Cash = 0;
            if (payWayBeans.get(0).getPayname().equals("")) {
                dSV_Cash = payWayBeans.get(0).getPayamt();
            }
            if (saleflag.equals("2")) {
                dSV_Cash = -dSV_Cash;
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + payWayBeans.get(0).getPayname() + "\r\n"));
        }
        // The member block prints the masked number, then the balance and points exactly as stored
        // in memberInfo.
        if (memberInfo != null) {
            String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            String vipno = memberInfo.getVipno();
            if ("1".equals(isVipProtect)) {
                if (vipno.length() < 4) {
                    String tempVipNo = "";
                    for (int i = 0; i < vipno.length(); i++) {
                        tempVipNo += "*";
                    }
                    vipno = tempVipNo;
                } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                    vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
                } else {
                    vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
                }
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + memberInfo.getVipname() + "(" + vipno + ")\r\n"));
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + memberInfo.getNowmoney() + "" + memberInfo.getNowpoint() + "\r\n"));
            // The point total is first made non-negative and then negated when saleflag is "2".
            // Lines summing to either 12 or -12 therefore print 12, or -12 when saleflag is "2".
            if (salepoint < 0) {
                salepoint = -salepoint;
            }
            if (saleflag.equals("2")) {
                salepoint = -salepoint;
            }
            // The amount paid is the received cash minus the change, followed by the signed points
            // of this bill.
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.sub(Double.parseDouble(reCash), Double.parseDouble(chCash))
                    + "" + salepoint + "\r\n"));
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + memo + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + sZeroTime + "\r\n"));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // The QR block is added when qr_flag is "1" or store_verid is "10". It uses the 80 mm
        // command set with centre alignment and encodes the store id and this sale id into a 400
        // by 400 image.
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
        if(qr_flag.equals("1") || "10".equals(store_verid)){
            list.add(DataForSendToPrinterPos80.initializePrinter());
            list.add(DataForSendToPrinterPos80.selectAlignment(1));
            Bitmap qr = ZXingUtils.createQRImage("http://shop.example/index?saleid="+SpHelpUtils.getCurrentStoreSid()+"_"+mInfo.getSaleid(),400,400);
            List<Bitmap> bitmaplist = new ArrayList<>();
            // The QR image is split into pieces, each sent as its own raster command with
            // threshold conversion, so modules stay plain black or white instead of dithered.
            bitmaplist = BitmapProcess.cutBitmap(50, qr);
            for (int i = 0; i < bitmaplist.size(); i++) {
                list.add(DataForSendToPrinterPos80.printRasterBmp(
                        0, bitmaplist.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            // A caption line follows the code, then a two-line feed before the closing six-line
            // feed.
            list.add(net.posprinter.utils.StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            list.add(DataForSendToPrinterPos80.printAndFeedForward(2));
        }
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * Builds the shift handover slip from the live shift summary and five lists of collection
     * statistics, one per payment group. Each group prints a section only when its list is
     * non-null and non-empty.
     */
    public static List<byte[]> printSubmitBill(String flowno, SubmitDataBean submitDataBean,
                                               List<CollectionStatisticsBean> cashList,
                                               List<CollectionStatisticsBean> moneyList,
                                               List<CollectionStatisticsBean> UnionPay,
                                               List<CollectionStatisticsBean> AliPay,
                                               List<CollectionStatisticsBean> vipCard) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String titlelName = "";
        String newname = getSpaceInfo(titlelName.substring(0, 1), 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(newname + ""));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + flowno + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getOpername() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getLogintime() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getLogouttime() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getDutyamt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getSalecnt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getReturncnt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getReturnamt() + "\r\n"));
        // The mid-shift withdrawal is read once. It is printed on its own line and also subtracted
        // in the cash section below.
        double halfdraw = submitDataBean.getHalfdraw();
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + halfdraw + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        if (cashList != null && cashList.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            // Cash rows show the pay name padded to 20 bytes and the amount padded to 14 bytes.
            // The third column is the amount minus the withdrawal for the row whose name matches
            // the compared literal, and 0.0 for every other row. Example: 500 collected with 200
            // withdrawn prints 300.
            for (CollectionStatisticsBean cashBean : cashList) {
                String cashSpace = getSpaceInfo(cashBean.getPayName(), 20);
                String cashSpace_2 = getSpaceInfo(cashBean.getCollectionAmt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(cashBean.getPayName()
                        + cashSpace + cashBean.getCollectionAmt()
                        + cashSpace_2
                        + ("".equals(cashBean.getPayName()) ? CalcUtils.sub(cashBean.getCollectionAmt(), halfdraw) : 0.0) + "\r\n"));
            }
        }
        if (moneyList != null && moneyList.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            // In this section and the next ones, the third column repeats the amount for the row
            // whose name matches the compared literal and shows 0.0 otherwise. Nothing is
            // subtracted here.
            for (CollectionStatisticsBean bnakBean : moneyList) {
                String cashSpace = getSpaceInfo(bnakBean.getPayName(), 20);
                String cashSpace_2 = getSpaceInfo(bnakBean.getCollectionAmt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(bnakBean.getPayName()
                        + cashSpace + bnakBean.getCollectionAmt()
                        + cashSpace_2
                        + ("".equals(bnakBean.getPayName()) ? bnakBean.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }
        if (UnionPay != null && UnionPay.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            for (CollectionStatisticsBean unionPay : UnionPay) {
                String cashSpace = getSpaceInfo(unionPay.getPayName(), 20);
                String cashSpace_2 = getSpaceInfo(unionPay.getCollectionAmt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(unionPay.getPayName()
                        + cashSpace + unionPay.getCollectionAmt()
                        + cashSpace_2
                        + ("".equals(unionPay.getPayName()) ? unionPay.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }

        if (AliPay != null && AliPay.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            // This section pads to 16 and 10 bytes instead of 20 and 14, so its columns start
            // further left than in the other sections.
            for (CollectionStatisticsBean alipay : AliPay) {
                String cashSpace = getSpaceInfo(alipay.getPayName(), 16);
                String cashSpace_2 = getSpaceInfo(alipay.getCollectionAmt() + "", 10);
                list.add(net.posprinter.utils.StringUtils.strTobytes(alipay.getPayName()
                        + cashSpace + alipay.getCollectionAmt()
                        + cashSpace_2 + ("".equals(alipay.getPayName()) ? alipay.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }

        // The time-card section prints its own heading line before the rows, using the same 20 and
        // 14 byte padding.
        if (vipCard != null && vipCard.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes("会员购买次卡:" + "\r\n"));
            for (CollectionStatisticsBean alipay : vipCard) {
                String cashSpace = getSpaceInfo(alipay.getPayName(), 20);
                String cashSpace_2 = getSpaceInfo(alipay.getCollectionAmt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(alipay.getPayName() + cashSpace + alipay.getCollectionAmt() + cashSpace_2 +
                        ("".equals(alipay.getPayName()) ? alipay.getCollectionAmt() : 0.0) + "\r\n"));
            }
        }

        // The closing totals are printed as stored in submitDataBean: sales total, amount payable,
        // then amount actually handed in.
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        //销售总额
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getSaleamt() + "\r\n"));
        //应交款总额
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getPayableamt() + "\r\n"));
        //实交款总额
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getPayamt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));

        printFootInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * Reprints a past shift handover from saved SubmitDataBean records. The flow number comes from
     * the bean instead of a parameter. Each row's third column is the amount only for payment way
     * id "01" and 0.0 otherwise, with no withdrawal subtracted.
     */
    public static List<byte[]> printHistorySubmitBill(
            SubmitDataBean submitDataBean,
            List<SubmitDataBean> cashList, List<SubmitDataBean> moneyList,
            List<SubmitDataBean> UnionPay, List<SubmitDataBean> AliPay, List<SubmitDataBean> vipCard) {
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        getSpaceInfo(storename, 22);
        String titlelName = "";
        String newname = getSpaceInfo(titlelName.substring(0, 1), 22);
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(newname + ""));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        // Header fields come from the saved record, while the machine number is the current one
        // from SpHelpUtils.
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getFlowno() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getOpername() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getLogintime() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getLogouttime() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getDutyamt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getSalecnt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getReturncnt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getReturnamt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getHalfdraw() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        if (cashList != null && cashList.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            // Rows show the payment way name padded to 20 bytes and the amount padded to 14 bytes;
            // the "01" test decides whether the amount is repeated in the third column.
            for (SubmitDataBean cashBean : cashList) {
                String cashSpace = getSpaceInfo(cashBean.getPayway(), 20);
                String cashSpace_2 = getSpaceInfo(cashBean.getPayamt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(cashBean.getPayway()
                        + cashSpace + cashBean.getPayamt()
                        + cashSpace_2
                        + ("01".equals(cashBean.getPaywayid()) ? cashBean.getPayamt() : 0.0) + "\r\n"));
            }
        }
        if (moneyList != null && moneyList.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            for (SubmitDataBean bnakBean : moneyList) {
                String cashSpace = getSpaceInfo(bnakBean.getPayway(), 20);
                String cashSpace_2 = getSpaceInfo(bnakBean.getPayamt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(bnakBean.getPayway()
                        + cashSpace + bnakBean.getPayamt()
                        + cashSpace_2
                        + ("01".equals(bnakBean.getPaywayid()) ? bnakBean.getPayamt() : 0.0) + "\r\n"));
            }
        }
        if (UnionPay != null && UnionPay.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            for (SubmitDataBean unionPay : UnionPay) {
                String cashSpace = getSpaceInfo(unionPay.getPayway(), 20);
                String cashSpace_2 = getSpaceInfo(unionPay.getPayamt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(unionPay.getPayway()
                        + cashSpace + unionPay.getPayamt()
                        + cashSpace_2
                        + ("01".equals(unionPay.getPaywayid()) ? unionPay.getPayamt() : 0.0) + "\r\n"));
            }
        }

        if (AliPay != null && AliPay.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            for (SubmitDataBean alipay : AliPay) {
                String cashSpace = getSpaceInfo(alipay.getPayway(), 20);
                String cashSpace_2 = getSpaceInfo(alipay.getPayamt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(alipay.getPayway()
                        + cashSpace + alipay.getPayamt()
                        + cashSpace_2 + ("01".equals(alipay.getPaywayid()) ? alipay.getPayamt() : 0.0) + "\r\n"));
            }
        }

        if (vipCard != null && vipCard.size() > 0) {
            list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
            list.add(net.posprinter.utils.StringUtils.strTobytes("会员购买次卡:" + "\r\n"));
            for (SubmitDataBean alipay : vipCard) {
                String cashSpace = getSpaceInfo(alipay.getPayway(), 20);
                String cashSpace_2 = getSpaceInfo(alipay.getPayamt() + "", 14);
                list.add(net.posprinter.utils.StringUtils.strTobytes(alipay.getPayway() + cashSpace + alipay.getPayamt() + cashSpace_2 +
                        ("01".equals(alipay.getPaywayid()) ? alipay.getPayamt() : 0.0) + "\r\n"));
            }
        }
        // Only the sales total and the payable total are printed at the end of this slip.
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        //销售总额
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getSaleamt() + "\r\n"));
        //应交款总额
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + submitDataBean.getPayableamt() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        printFootInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }

    /**
     * Returns the spaces needed to pad title to fkn gb2312 bytes. A null title counts as empty and
     * gets fkn spaces. A title of fkn bytes or more gets an empty string, because the loop does
     * not run for a zero or negative count. If the charset were missing, btitle stays null and no
     * padding is returned. Example: "abc" with 22 gives 19 spaces, and two Chinese characters (4
     * bytes) give 18. Placed before a value the result right-aligns it; placed after a value it
     * left-aligns the next column.
     */
    public static String getSpaceInfo(String title, int fkn) {
        String s = "";
        if (title == null) title = "";
        byte[] btitle = null;
        try {
            btitle = title.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i(e.getMessage() + "");
            Log.i("", e.getMessage());
        }
        int con = 0;
        if (btitle != null) {
            con = fkn - btitle.length;
        }
        for (int i = 0; i < con; i++) {
            s += " ";
        }
        return s;
    }

    /**
     * 打印小票--销售单据
     *
     * @param activity
     * @param memo
     * @return
     */
    public static List<byte[]> printSellFlow(BaseActivity activity, String bill_no, String saleid, String sBillPrice,
                                             String reCash, String chCash, String wipezeroPrice, String saleflag, MemberBean memberInfo,
                                             List<SaleDetailBean> details, final List<SalePayWayBean> payWayBeans, String memo, String disamount) {

        // Entry point for a new sale receipt. activity is not used, and the arguments are passed
        // on in a different order: setPrintInfoForSellFlow takes chCash and wipezeroPrice before
        // reCash, so any edit to either signature must keep this mapping.
        return setPrintInfoForSellFlow(bill_no, saleid, details, sBillPrice, chCash, wipezeroPrice, reCash, memberInfo, saleflag, payWayBeans
                , memo, disamount);
    }

    /**
     * @param bill_no
     * @param saleid
     * @param saleDetailBeans
     * @param sBillPrice      总额
     * @param chCash          找零
     * @param wipezeroPrice   抹零
     * @param reCash          实收
     * @param memberInfo
     * @param memo
     */
    private static List<byte[]> setPrintInfoForSellFlow(String bill_no, String saleid, final List<SaleDetailBean> saleDetailBeans,
                                                        String sBillPrice, String chCash, String wipezeroPrice
            , String reCash, MemberBean memberInfo, String saleflag
            , final List<SalePayWayBean> payWayBeans, String memo, String disamount) {
        // Builds the receipt for a sale just completed, recomputing the member's balance and
        // points from the payments and detail lines. A saleflag of "2" flips the sign of the
        // points and the stored-value amount used in that recomputation.
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        String newname = getSpaceInfo(storename, 22);
        String nullName ;
        if ("2".equals(saleflag)) {
            nullName = "";
        } else {
            nullName = "";
        }
        // The title is centred by padding half of it to 22 bytes, as in printHead.
        newname = getSpaceInfo(nullName.substring(0, nullName.length() / 2), 22);
        //开始设置打印信息
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(newname + nullName + "\r\n"));
        // One line is fed after the enlarged title, then initialize returns the body to normal
        // text.
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + bill_no + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // couter totals the quantities, thisCount numbers the rows, and salepoint totals the
        // points of all lines; salepoint later feeds the member's new point figure.
        int couter = 0;
        int thisCount = 0;
        double salepoint = 0;
        if (saleDetailBeans != null) {
            for (int i = 0; i < saleDetailBeans.size(); i++) {
                SaleDetailBean cardBean = saleDetailBeans.get(i);
                couter += cardBean.getQty();
                salepoint += cardBean.getAddpoint();
                // Columns are right-aligned by padding before each value: the code ends at byte
                // 17, then 8 bytes for the quantity and 9 each for the unit price and amount.
                String namespace = getSpaceInfo(cardBean.getProductcode(), 17);  //打印商品名称间隔
                String countSpace = getSpaceInfo(cardBean.getQty() + "", 8);
                String pri_1 = getSpaceInfo(cardBean.getRrprice() + "", 9);
                String pri_2 = getSpaceInfo(cardBean.getRramt() + "", 9);
                // Colour and size are appended only in the colour-size version for flagged lines,
                // each only when non-null.
                if (ToolsUtils.isColorSizeVersion() && cardBean.getColorsizeflag() > 0) {
                    if (cardBean.getColorname() == null && cardBean.getSizename() == null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() != null && cardBean.getSizename() != null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getColorname()
                                        + "" + cardBean.getSizename()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() == null && cardBean.getSizename() != null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getSizename()
                                        + "\r\n"
                        ));
                    } else if (cardBean.getColorname() != null && cardBean.getSizename() == null) {
                        list.add(net.posprinter.utils.StringUtils.strTobytes(
                                ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                        namespace + cardBean.getProductcode()
                                        + countSpace + cardBean.getQty()
                                        + pri_1 + cardBean.getRrprice()
                                        + pri_2 + cardBean.getRramt()
                                        + "" + cardBean.getColorname()
                                        + "\r\n"
                        ));
                    }
                } else {
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            ++thisCount + ". " + cardBean.getProductname() + "\n" +
                                    namespace + cardBean.getProductcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getRrprice()
                                    + pri_2 + cardBean.getRramt()
                                    + "\r\n"
                    ));
                }
            }
        }
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // The line count and bill total share one line, with the count padded to 30 bytes.
        String singleName = getSpaceInfo("" + saleDetailBeans.size(), 30);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + saleDetailBeans.size() + singleName + "" + sBillPrice + "\r\n"));
        String countSpace = getSpaceInfo("" + couter, 30);
        // With the discount setting on, the discount is disamount minus the amount paid (received
        // minus change). Example: disamount "100", received "100" and change "8" print 8. All
        // three strings must parse as doubles.
        if (SpHelpUtils.getPrintDisPriceSetFlag()) {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + couter + countSpace + "" + CalcUtils.sub(Double.parseDouble(disamount)
                    , CalcUtils.sub(Double.parseDouble(reCash), Double.parseDouble(chCash))) + "\r\n"));
        } else {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + couter + "\r\n"));
        }

        list.add(net.posprinter.utils.StringUtils.strTobytes("" + wipezeroPrice + "\r\n"));
        double dSV_Cash = 0;
        String countSpace_Cash = getSpaceInfo("" + reCash, 30);
        if ("2".equals(saleflag)) {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + reCash + countSpace_Cash + "" + chCash + "\r\n"));
        } else {
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + reCash + countSpace_Cash + "" + chCash + "\r\n"));
        }

        // The salesperson line appears only when the first detail line has a salesperson.
        if (saleDetailBeans.size() > 0) {
            String salesname = "";
            if (TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                salesname = "";
            } else {
                salesname = saleDetailBeans.get(0).getSalesname();
            }
            if (!TextUtils.isEmpty(salesname)) {
                list.add(net.posprinter.utils.StringUtils.strTobytes("" + salesname + "\r\n"));
            }
        }
        // With several payment ways each is listed, and the stored-value amount dSV_Cash is taken
        // as the absolute amount of the row whose name matches the compared literal. If several
        // rows match, the last one wins. The amount is negated when saleflag is "2".
        if (payWayBeans.size() > 1) {
            list.add(net.posprinter.utils.StringUtils.strTobytes(""));
            for (SalePayWayBean payWayBean : payWayBeans) {
                if (payWayBean.getPayname().equals("")) {
                    dSV_Cash = Math.abs(payWayBean.getPayamt());
                    if (saleflag.equals("2")) {
                        dSV_Cash = -dSV_Cash;
                    }
                }
                list.add(net.posprinter.utils.StringUtils.strTobytes("        " + payWayBean.getPayname() + "  " + payWayBean.getPayamt() + "\r\n"));
            }
        } else {
            // With a single payment way only its name is printed, and its raw amount is used when
            // the name matches. This branch reads element 0, so callers must pass at least one
            // payment way.
            if (payWayBeans.get(0).getPayname().equals("")) {
                dSV_Cash = payWayBeans.get(0).getPayamt();
            }
            if (saleflag.equals("2")) {
                dSV_Cash = -dSV_Cash;
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + payWayBeans.get(0).getPayname() + "\r\n"));
        }
        if (memberInfo != null) {
            String isVipProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
            String vipno = memberInfo.getVipno();
            if ("1".equals(isVipProtect)) {
                if (vipno.length() < 4) {
                    String tempVipNo = "";
                    for (int i = 0; i < vipno.length(); i++) {
                        tempVipNo += "*";
                    }
                    vipno = tempVipNo;
                } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                    vipno = vipno.substring(0, (vipno.length() - 3)) + "***";
                } else {
                    vipno = vipno.substring(0, (vipno.length() - 4)) + "****";
                }
            }
            // Points are made non-negative and then negated for saleflag "2", as in
            // printPayTicket.
            if (salepoint < 0) {
                salepoint = -salepoint;
            }
            if (saleflag.equals("2")) {
                salepoint = -salepoint;
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + memberInfo.getVipname() + "(" + vipno + ")\r\n"));
            // The new balance is the stored balance minus the stored-value amount used. Example:
            // 200 with 30 paid prints 170, and with saleflag "2" dSV_Cash is -30, so 230 is
            // printed. The new points are the stored points plus salepoint, for example 100 + 12 =
            // 112, or 88 when the points were negated.
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.sub(memberInfo.getNowmoney(), dSV_Cash) + "\r\n"));
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.add(memberInfo.getNowpoint(), salepoint) + "\r\n"));
            // The amount paid (received minus change) and this bill's points follow.
            // CalcUtils.add(0.0, salepoint) only passes salepoint through the same helper used for
            // the other figures.
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.sub( Double.parseDouble(reCash), Double.parseDouble(chCash)) + "\r\n"));
            list.add(net.posprinter.utils.StringUtils.strTobytes("" + CalcUtils.add(0.0, salepoint) + "\r\n"));
        }
        // The memo is printed only when non-empty. In the smart-trade version it is printed at
        // character size 9 and followed by initialize, so later lines return to normal size.
        if (!TextUtils.isEmpty(memo)){
            if (SpHelpUtils.isSmartTradeVersion()){
                list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
                list.add(net.posprinter.utils.StringUtils.strTobytes("" + memo + "\r\n"));
                list.add(DataForSendToPrinterPos58.initializePrinter());
            }else {
                list.add(net.posprinter.utils.StringUtils.strTobytes("" + memo + "\r\n"));
            }
        }
        // The timestamp is the moment the list is built, not the moment it is printed.
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        printFootInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
        String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
        // Same QR block as in printPayTicket, encoding the store id with the saleid parameter;
        // here the final two-line feed uses the 58 mm command set.
        if(qr_flag.equals("1") || "10".equals(store_verid)){
            list.add(DataForSendToPrinterPos80.initializePrinter());
            list.add(DataForSendToPrinterPos80.selectAlignment(1));
            Bitmap qr = ZXingUtils.createQRImage("http://shop.example/index?saleid="+SpHelpUtils.getCurrentStoreSid()+"_"+saleid,400,400);
            List<Bitmap> bitmaplist = new ArrayList<>();
            bitmaplist = BitmapProcess.cutBitmap(50, qr);
            for (int i = 0; i < bitmaplist.size(); i++) {
                list.add(DataForSendToPrinterPos80.printRasterBmp(
                        0, bitmaplist.get(i), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
            list.add(net.posprinter.utils.StringUtils.strTobytes("\r\n扫码溯源我先知，食品安全有保障"));
            list.add(DataForSendToPrinterPos58.printAndFeedForward(2));
        }
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }


    /**
     * Entry point for a pre-bill before payment. activity is not used, and saleflag only chooses
     * between the two title literals.
     */
    public static List<byte[]> printSellFlow_Pre(BaseActivity activity, List<ProductBean> beanList,
                                                 String totalPrice, boolean saleflag) {
        return setPrintInfoForSellFlow_Pre(beanList, totalPrice, saleflag);
    }


    private static List<byte[]> setPrintInfoForSellFlow_Pre(List<ProductBean> beanList,
                                                            String totalPrice, boolean saleflag) {
        // Lists the cart products with no member, payment or QR sections. The same header, title
        // and footer sequence is used as on the paid receipts.
        List<byte[]> list = new ArrayList<>();
        String storename = SpHelpUtils.getCurrentStoreName();
        storename = storename.substring(0, storename.length() / 2);
        String newname = getSpaceInfo(storename, 22);
        String nullName = "";
        if (saleflag) {
            nullName = "";
        } else {
            nullName = "";
        }
        newname = getSpaceInfo(nullName.substring(0, nullName.length() / 2), 22);
        //开始设置打印信息
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.selectCharacterSize(9));
        printHead(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(newname + nullName + "\r\n"));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(1));
        list.add(DataForSendToPrinterPos58.initializePrinter());
        printTitleInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + SpHelpUtils.getCurrentMachNo() + "" + SpHelpUtils.getCurrentUserName() + "\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // couter totals the quantities for the summary line. Rows are numbered from their list
        // position plus one rather than with a running counter.
        int couter = 0;
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                ProductBean cardBean = beanList.get(i);
                couter += cardBean.getQty();
                String namespace = getSpaceInfo(cardBean.getBarcode(), 17);  //打印商品名称间隔
                String countSpace = getSpaceInfo(cardBean.getQty() + "", 8);
                String pri_1 = getSpaceInfo(cardBean.getUnitPrice() + "", 9);
                String pri_2 = getSpaceInfo(cardBean.getFinalPrice() + "", 9);
                // Colour and size are appended whenever present, with no colour-size version
                // check, using the same four branches as the paid receipts.
                if (cardBean.getColorname() == null && cardBean.getSizename() == null) {
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            (i + 1) + ". " + cardBean.getName() + "\n" +
                                    namespace + cardBean.getBarcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getUnitPrice()
                                    + pri_2 + cardBean.getFinalPrice()
                                    + "\r\n"
                    ));
                } else if (cardBean.getColorname() != null && cardBean.getSizename() != null) {
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            (i + 1) + ". " + cardBean.getName() + "\n" +
                                    namespace + cardBean.getBarcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getUnitPrice()
                                    + pri_2 + cardBean.getFinalPrice()
                                    + "" + cardBean.getColorname()
                                    + "" + cardBean.getSizename()
                                    + "\r\n"
                    ));
                } else if (cardBean.getColorname() == null && cardBean.getSizename() != null) {
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            (i + 1) + ". " + cardBean.getName() + "\n" +
                                    namespace + cardBean.getBarcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getUnitPrice()
                                    + pri_2 + cardBean.getFinalPrice()
                                    + "" + cardBean.getSizename()
                                    + "\r\n"
                    ));
                } else if (cardBean.getColorname() != null && cardBean.getSizename() == null) {
                    list.add(net.posprinter.utils.StringUtils.strTobytes(
                            (i + 1) + ". " + cardBean.getName() + "\n" +
                                    namespace + cardBean.getBarcode()
                                    + countSpace + cardBean.getQty()
                                    + pri_1 + cardBean.getUnitPrice()
                                    + pri_2 + cardBean.getFinalPrice()
                                    + "" + cardBean.getColorname()
                                    + "\r\n"
                    ));
                }
            }
        }
        String singleName = getSpaceInfo("" + beanList.size(), 30);
        String countSpace = getSpaceInfo("" + couter, 30);
        list.add(net.posprinter.utils.StringUtils.strTobytes("\r\n"));
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + beanList.size() + singleName + "" + totalPrice + "\r\n"));
        // The discount column on a pre-bill is always printed as 0.0 next to the quantity total.
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + couter + countSpace + "" + 0.0 + "\r\n"));

        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        // The time printed is when the pre-bill list is built.
        list.add(net.posprinter.utils.StringUtils.strTobytes("" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss) + "\r\n"));
        printFootInfo(list);
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(net.posprinter.utils.StringUtils.strTobytes(""));
        list.add(DataForSendToPrinterPos58.printAndFeedForward(6));
        list.add(new byte[]{});
        return list;
    }
    /**
     * Instance method, unlike the rest of the class. It turns a status code into a message,
     * starting from "Print failed". When nStatusCode is non-zero, the printer is queried through
     * CaysnPos_QueryPrintResult with 30000 as the second argument, and the returned code replaces
     * the argument. Codes 0, -1, -2, -3, -102 and -103 map to their messages, and any other code
     * leaves "Print failed". An argument of 0 returns "Print failed" without a query.
     */
    public String checkPrintStatus(Pointer hPrinter, int nStatusCode) {
        String strResult = "Print failed";
        if (nStatusCode != 0) {
            nStatusCode = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrintResult(hPrinter, 30000);
            switch (nStatusCode) {
                case 0:
                    strResult = "Print success";
                    break;
                case -1:
                    strResult = "Port closed";
                    break;
                case -2:
                    strResult = "Write failed";
                    break;
                case -3:
                    strResult = "Read failed";
                    break;

                case -102:
                    strResult = "Printer offline";
                    break;
                case -103:
                    strResult = "No paper";
                    break;
                default:
                    break;
            }
        }

        return strResult;
    }
}
