/*
 * Lays out and prints POS receipts on a Landi printer: sale and return slips, takeout orders,
 * member and time-card vouchers, shift-handover reports and stock documents. Each public print
 * method leaves the calling thread, either on a new Thread or on an RxJava io Observable whose
 * result is logged on the main thread until the activity is destroyed. Layouts follow one broad
 * order: heading format, store name via printHead, title, body format, rows padded by
 * getSpaceInfo, then endPrint, which feeds, cuts and calls startPrint. All builders share the
 * printer field, and only the sale and takeout builders lock this instance while building. Some
 * vouchers then open the cash box through kickOutDrawerV2.
 */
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
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardDetailBean;
import com.jalrevo.cloudsalebos.bean.VipDelayBTO;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.bean.VipStockBean;
import com.jalrevo.cloudsalebos.RdScale.utils.ZXingUtils;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import android.util.Log;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import java.io.UnsupportedEncodingException;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;

/**
 * @ 功能: 联迪打印机专用
 * <p>
 * Builds member voucher tickets on a LandiPrinter. Every public method follows the same order:
 * heading fonts, printHead, title, masked card number, body fonts, detail rows, paper feed,
 * endPrint.
 * <p>
 * Prints shift-handover (交班) slips on the Landi printer held in the printer field. Each public
 * method lays out and prints its slip on a thread of its own.
 * <p>
 * This class builds tickets on a LandiPrinter. Each public print method runs the layout on the io
 * scheduler, delivers its callback on the main thread, and stops delivering once the activity is
 * destroyed.
 * <p>
 * Builds Landi receipts for takeout orders. Both builders are synchronized on this instance, so
 * one slip's text never interleaves with another's on the shared printer.
 * <p>
 * 联迪打印工具类
 * <p>
 * Prints purchase receipt and adjustment slips to a LandiPrinter on background threads.
 */

public class LianDiPrintUtil {

    /**
     * Charset getSpaceInfo uses to count columns. Under gb2312 a Chinese character encodes to two
     * bytes and an ASCII character to one, so byte length stands in for printed width when
     * padding. The field is static, so every instance pads the same way.
     */
    private static String encoding = "gb2312";
    /**
     * Device that every layout call appends to. Only the two-argument constructor sets it.
     * Instances from the one-argument constructor or from getInstance keep it null, and every
     * layout method then returns without printing.
     */
    private LandiPrinter printer;
    /**
     * Activity passed to kickOutDrawerV2 by the vouchers that open the drawer, which binds that
     * Observable to its lifecycle. The RxJava print methods take their own activity argument
     * instead.
     */
    private BaseActivity context;
    /**
     * Created lazily by getInstance through the one-argument constructor, so it keeps the first
     * activity it was asked with and holds no printer.
     */
    private static LianDiPrintUtil instance;
    /**
     * Optional cash drawer. It stays null until setCashBox is called, and while it is null
     * kickOutDrawerV2 opens nothing and emits nothing.
     */
    private ICashBox cashBox;


    /**
     * Only construction path that supplies a printer, so use it for any instance that must
     * actually print.
     */
    public LianDiPrintUtil(BaseActivity activity, LandiPrinter printer) {
        context = activity;
        this.printer = printer;
    }

    /**
     * Leaves printer null. Every layout checks for that and returns, so such an instance can still
     * pad text or open the cash box but prints nothing.
     */
    public LianDiPrintUtil(BaseActivity activity) {
        context = activity;
    }

    /**
     * Double-checked creation under the class lock. Once instance exists, later calls return it
     * and ignore their activity argument.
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
     * Plain setter. Call it before printing a voucher that kicks the drawer, because
     * kickOutDrawerV2 reads the field only when its Observable runs on the io thread.
     */
    public void setCashBox(ICashBox cashBox){
        this.cashBox=cashBox;
    }

    /**
     * Demonstration layout that exercises each feature in turn: formatted text, mixed-size text, a
     * barcode, a QR code, the image hook, underlined and enlarged text, then feed, cut and start.
     * It has no catch, so a RemoteException or any other failure from the printer calls propagates
     * to the caller through the declared throws.
     */
    private void startPrint() throws Exception {

        // Status, presence and valid width are only logged here; nothing in the method branches on
        // them.
        LogUtils.e("printer.getStatus():" + printer.getStatus());
        LogUtils.e("printer.exist():" + printer.exist());
        LogUtils.e("printer.getValidWidth():" + printer.getValidWidth());

        printer.setAscFormat(0, 3); //设置asc字体
        printer.setHzFormat(0, 1);//设置hz字体
        printer.setSpace(0, 0); //设置字间距参数
        printer.setPrintFormat(18688, 0x55);

        // Text is added in whatever Chinese and ASCII formats were set just before, so format
        // calls must come ahead of the text they apply to.
        printer.addText("联迪 LANDI landi", 0);
        addMixText();

        Bundle param = new Bundle();
        param.putInt("unitWidth", 2);
        param.putInt("align", 2);
        param.putInt("codeHeight", 48);
        printer.addBarCode("12344578999", param);

        // Each code gets its own Bundle, so the barcode's options do not carry over to the QR
        // code; only align is set in both.
        Bundle param1 = new Bundle();
        param1.putInt("imageHeight", 240);
        param1.putInt("align", 2);
        param1.putInt("ecLevel", 0);
        printer.addQrCode("二维码123445", param1);


        addImage();

        // The underline is switched on for the middle-size sample only and switched off before the
        // enlarged lines follow.
        printer.startUnderline();
        printer.setHzFormat(0, 1);
        printer.setAscFormat(0, 3);//设置asc字体
        printer.setSpace(0, 0);
        printer.addText("中号字体 MIDDLE middle", 2);
        printer.endUnderline();

        // The pair set here before the big sample, (4,0) for Chinese and (5,2) for ASCII, is the
        // heading format every real layout below uses for its store name and title. The pair set
        // before the middle sample, (0,1) and (0,3), is their body format.
        printer.setHzFormat(4, 0);
        printer.setAscFormat(5, 2); //设置asc字体
        printer.addText("大号字体 BIG big", 1);

        printer.setHzFormat(4, 1);
        printer.setAscFormat(5, 3); //设置asc字体
        printer.addText("特大字体 Large large", 1);

        // Same closing sequence as endPrint: feed 60, cut, then startPrint.
        printer.feedPix(60);
        printer.cutPaper();

        // Both listener callbacks are empty, so neither completion nor an error code is reported.
        // Only exceptions thrown synchronously by these calls reach the caller.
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
        // The store name falls back through three sources: the store_name_set preference, then
        // storename_ser, then SpHelpUtils.getCurrentStoreName(). Each fallback runs only when the
        // previous result is null or empty, since TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(storename)) {
            storename = (String) SharedPreferencesUtils.get("storename_ser", "");
        }
        if (TextUtils.isEmpty(storename)) {
            storename = SpHelpUtils.getCurrentStoreName();
        }
        try {
            // Prints in whatever format the caller set, which every layout here makes the heading
            // format. A RemoteException is logged and the caller carries on without a heading
            // line.
            lp.addText(storename, 2);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Common tail of every layout: 60 of feed, a cut, then startPrint with a listener whose
     * callbacks do nothing. All exceptions are logged and swallowed, so callers cannot tell
     * whether the job started.
     */
    private void endPrint() {
        try {
            printer.feedPix(60);
            printer.cutPaper();

            // Because this listener ignores results, a paper or hardware error after the job
            // starts leaves no trace in this class.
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
        // Recharge voucher, printed num times on one background thread. Each copy is a complete
        // layout that ends in its own endPrint and is followed by a cash-box kick, so num copies
        // open the drawer num times.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only layout that tells the user when printer is null. The toast is raised from
                // this worker thread, and then the method returns.
                if (printer == null) {
                    ToastUtils.showMessage("初始化打印机失败");
                    return;
                }
                try {
                    // A num of zero or less prints nothing and never opens the drawer.
                    for (int i = 0; i < num; i++) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2); //设置asc字体
                        printHead(printer);
                        printer.addText("储值卡充值凭证", 2);

                        // Card-number masking, repeated in every member voucher, applies only when
                        // the VipPrivateProtect preference is "1". Numbers shorter than 4
                        // characters become all stars, 4 to 6 characters keep all but the last 3,
                        // and 7 or more keep all but the last 4. For example, "123" gives "***",
                        // "12345" gives "12***" and "1234567890" gives "123456****".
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
                        // Body lines use the default layout argument 0. Only the store name and
                        // titles pass 2.
                        printer.addText("卡  号:" + vipno, 0);
                        printer.addText("持卡人:" + bean.getVipname(), 0);
                        printer.addText("充值金额:" + recharge, 0);
                        printer.addText("赠送金额:" + presentation_amout, 0);
                        // The printed balance is the member's stored nowmoney plus the recharge
                        // and the bonus, combined through CalcUtils.add. Both strings go through
                        // Double.parseDouble, so a blank or non-numeric amount throws, the catch
                        // below ends the loop, and neither this copy nor any later one is started.
                        double totalMoney = CalcUtils.add(CalcUtils.add(bean.getNowmoney(), Double.parseDouble(recharge)), Double.parseDouble(presentation_amout));
                        printer.addText("储值余额:" + totalMoney, 0);
                        printer.addText("付款方式:" + payname, 0);
                        printer.addText("操作日期:" + time, 0);
                        printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                        // Four blank lines ahead of endPrint's feed leave extra paper below the
                        // last row. Every layout in this class ends the same way.
                        printer.addText("\n\n\n\n", 0);

                        endPrint();
                        // The drawer kick comes after this copy's startPrint has been requested,
                        // and it runs asynchronously on the io scheduler bound to the stored
                        // activity.
                        kickOutDrawerV2(context);
                    }
                } catch (Exception e) {
                    // Any failure stops the remaining copies. Copies already handed to startPrint
                    // are unaffected.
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
        // Points-deduction voucher on a background thread. The current-points line prints
        // bean.getNowpoint() as passed, with no arithmetic, so the caller decides whether the bean
        // already reflects the deduction. This voucher does not open the drawer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Here, unlike the recharge voucher, a null printer returns silently.
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2); //设置asc字体
                    printHead(printer);
                    // Heading format is still active for this title, and the body format is
                    // restored only after the card number has been masked.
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
                    // The change in points and the current points are printed side by side without
                    // being combined.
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
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Copies a stream into a byte array in reads of up to 1024 bytes, stopping when read returns
     * -1. An empty stream yields an empty array.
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


    /**
     * Mixed-format line for the demonstration layout. Each Bundle is one run of text: the first
     * carries only text and so takes the current format, while the second carries its own Chinese
     * and ASCII scale and size.
     */
    private void addMixText() throws Exception {
        List<Bundle> list = new ArrayList<>();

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
        // Opens the cash drawer on the io scheduler and delivers the outcome on the main thread,
        // disposed when the given activity is destroyed. When cashBox is null, or openBox throws
        // RemoteException, the emitter neither emits nor completes, so the observer receives
        // nothing. Exceptions of other types thrown by openBox travel down the stream as an error.
        Observable.create((ObservableOnSubscribe<String>) e -> {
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
                    // Both callbacks are empty, so whether the drawer opened is not reported
                    // anywhere.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    /**
     * Points-to-money voucher. The balance line prints bean.getNowmoney() unchanged, and the used
     * points and the converted amount are printed exactly as the caller formatted them.
     */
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
                    // Same heading-then-mask-then-body sequence as the other member vouchers, so a
                    // masking change must be made in each copy.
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
                    // The balance comes straight from the bean, so the bean must already include
                    // the converted money for the slip to show the new balance.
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

    /**
     * Member-card issue voucher. After endPrint it opens the cash drawer, like the recharge and
     * withdrawal slips.
     */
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
                    // The mobile number is printed as stored in the bean.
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

    /**
     * Mid-shift withdrawal slip with no member data. The current user name fills both the operator
     * line and the withdrawer line, and the drawer opens after endPrint.
     */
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
                    // The device number comes from SpHelpUtils, not from an argument, so it always
                    // names the terminal doing the printing.
                    printer.addText("设备号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("提款金额:" + money, 0);
                    printer.addText("提款日期:" + optime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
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

    /**
     * Points-for-goods voucher. Remaining points are nowpoint minus the points argument through
     * CalcUtils.sub, so pass the member bean holding the balance from before the exchange.
     */
    public void printConvertPoint2Product(final MemberBean memberBean, final double points, final String time, final List<ConvertProductBean> convertProductBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    // Masking uses the same thresholds as the other vouchers, written here as an
                    // else-if chain.
                    printer.addText("会员积分兑换商品凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("剩余积分:" + CalcUtils.sub(memberBean.getNowpoint(), points), 0);
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("兑换商品             消耗积分", 0);
                    // Each product takes two lines: the name, then the code, its padding, eight
                    // more spaces and the point cost. Padding counts characters, not bytes. It
                    // starts at one space and adds one for each character short of 13, so a
                    // 7-character code gets 7 spaces and a code of 13 or more characters gets just
                    // the initial one. Code plus padding is therefore 14 wide for codes up to 13
                    // characters.
                    for (ConvertProductBean bean : convertProductBeanList) {
                        // pad the product code to a 13-character column
                        String space = " ";
                        if (bean.getProductcode().length() < 13) {
                            int count = 13 - bean.getProductcode().length();
                            space = " ";
                            for (int i = 0; i < count; i++) {
                                space = space + " ";
                            }
                        }
                        // The "\r\n" inside one addText puts the name and the code line on
                        // separate printed lines within a single call.
                        printer.addText(bean.getProductname() + "\r\n" + bean.getProductcode() + space + "        " + bean.getPoint(), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Time-card purchase voucher. Each row shows the product name padded to 14 bytes, a fixed
     * "0.00" under the used column, then the card count. For example, a two-character Chinese name
     * takes 4 bytes and gets 10 spaces.
     */
    public void printBuyTimecardTicket(final MemberBean memberBean, final String time, final String amt, final String payway, final List<TimeCardDetailBean> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡发行凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("发卡时间:" + time, 0);
                    printer.addText("付款方式:" + payway, 0);
                    printer.addText("收款金额:" + amt, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    // Header column widths are fixed in the string, so changing a padding width
                    // below also means respacing this header.
                    printer.addText("项目名称    消费次数   剩余次数", 0);
                    for (TimeCardDetailBean bean : timeCardDetailBeanList) {
                        String spaceName = getSpaceInfo(bean.getProductname(), 14);
                        printer.addText(bean.getProductname() + spaceName + "0.00" + "       " + bean.getCardnum(), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Time-card refund voucher. Names are cut to their first 8 characters and padded to 17 bytes,
     * the refunded count is padded to 13, and the last column is havenum minus qty, so havenum 10
     * with qty 3 prints 7.
     */
    public void printRefundTimecardTicket(final MemberBean memberBean, final String time, final String amt, final String payway, final List<TimeCardBean> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡退卡凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("联系电话:" + memberBean.getMobile(), 0);
                    printer.addText("退卡时间:" + time, 0);
                    printer.addText("退款方式:" + payway, 0);
                    printer.addText("退款金额:" + amt, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称      退卡次数     剩余次数", 0);
                    for (TimeCardBean bean : timeCardDetailBeanList) {
                        String name = bean.getName();
                        // Truncation counts characters while padding counts bytes. Eight Chinese
                        // characters take 16 bytes and get one space, whereas eight ASCII
                        // characters take 8 bytes and get nine.
                        if (bean.getName().length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 17);
                        String spaceNum = getSpaceInfo(bean.getQty() + "", 13);
                        // Each padding string follows the value it was measured on, so these
                        // columns are left-aligned.
                        printer.addText(name + spaceName + bean.getQty() + spaceNum + (bean.getHavenum() - bean.getQty()), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Card-extension voucher. Each row shows the product name cut to 8 characters and padded to 17
     * bytes, the valid date padded to 13 bytes, then the extension count.
     */
    public void printPostponeTimecardTicket(final MemberBean memberBean, final String time, final List<VipDelayBTO> timeCardDetailBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员次卡延期凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    printer.addText("联系电话:" + memberBean.getMobile(), 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("项目名称      延期时间     延期天数", 0);
                    for (VipDelayBTO bean : timeCardDetailBeanList) {
                        String name = bean.getProductname();
                        if (bean.getProductname().length() > 8) {
                            name = name.substring(0, 8);
                        }
                        // The valid date is turned into text by concatenation, so its padding
                        // depends on how that value prints.
                        String spaceName = getSpaceInfo(name, 17);
                        String spaceNum = getSpaceInfo(bean.getValiddate() + "", 13);
                        printer.addText(name + spaceName + bean.getValiddate() + spaceNum + bean.getNum(), 0);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Stock-deposit voucher. Rows show the product name cut to 8 characters and padded to 23
     * bytes, then the quantity waiting to be stored, and the configured footer lines follow the
     * rows.
     */
    public void printStockProductTicket(final MemberBean memberBean, final String time, final List<VipStockBean> vipStockBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员存货凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    // The configured header lines come after the title but before the body format
                    // is restored, so here they print in the heading format.
                    printTitleInfo();
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    // Phone and address print only when not blank, and the phone goes through
                    // StringUtils.getMobilePrivacy first.
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        printer.addText("会员地址:" + memberBean.getAddress(), 0);
                    }
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("品名/条码           本次存货", 0);
                    for (VipStockBean bb : vipStockBeanList) {
                        String name = bb.getProductname();
                        if (name.length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 23);
                        printer.addText(name + spaceName + bb.getWaitSaveQty(), 0);
                    }
                    printFootInfo();
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Pickup voucher. Here the header lines print after the body format is restored.
     */
    public void printPickupProductTicket(final MemberBean memberBean, final String time, final List<VipDepositBean> vipDepositBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);//设置汉字字体
                    printer.setAscFormat(5, 2);//设置英文字符的字体
                    printHead(printer);
                    printer.addText("会员取货凭证", 2);
                    String VipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    String vipno = memberBean.getVipno();
                    if ("1".equals(VipPrivateProtect)) {
                        if (vipno.length() < 4) {
                            String stars = "";
                            for (int i = 0; i < vipno.length(); i++) {
                                stars = stars + "*";
                            }
                            vipno = stars;
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            vipno = vipno.substring(0, vipno.length() - 3);
                            vipno += "***";
                        } else {
                            vipno = vipno.substring(0, vipno.length() - 4);
                            vipno += "****";
                        }
                    }
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);//设置英文字符的字体
                    printTitleInfo();
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + memberBean.getVipname(), 0);
                    if (StringUtils.isNotBlank(memberBean.getMobile())) {
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(memberBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(memberBean.getAddress())) {
                        printer.addText("会员地址:" + memberBean.getAddress(), 0);
                    }
                    printer.addText("操作日期:" + time, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("品名/条码     本次取货     剩余数量", 0);
                    for (VipDepositBean bb : vipDepositBeanList) {
                        String name = bb.getName();
                        if (name.length() > 8) {
                            name = name.substring(0, 8);
                        }
                        String spaceName = getSpaceInfo(name, 17);
                        String spaceNum = getSpaceInfo(bb.getQty() + "", 13);
                        // The remaining column is addnum minus decnum minus this pickup's qty,
                        // computed through CalcUtils.sub. For example, 10 added, 2 already taken
                        // and 3 taken now leaves 5.
                        printer.addText(name + spaceName + bb.getQty() + spaceNum + CalcUtils.sub(CalcUtils.sub(bb.getAddnum(), bb.getDecnum()), bb.getQty()), 0);
                    }
                    printFootInfo();
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprint of a finished sale, built from the stored master record, detail rows and payments.
     * The title marks it as a reprint, the time line prints the createTime passed in, and the paid
     * line always uses the 实收 label.
     */
    public void printPayTicket(final SaleMasterBean bean, final String billno, final String billMoney,
                               final String getMoney, final String returnMoney, final String wipezeroMoney,
                               final String createTime, final String memo, final String saleFlag, final MemberBean memberBean,
                               final List<SaleDetailBean> saleDetailBeans, final List<SalePayWayBean> payways) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if (printer == null)
                        return;
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);

                    printHead(printer);
                    // Only the store name and the title use the heading format. The machine and
                    // cashier line that follows is already in the body format.
                    printer.addText("收银小票（重打）", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    // Machine number and cashier come from the current session through
                    // SpHelpUtils, not from the stored sale.
                    printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "            收银员:" +
                            SpHelpUtils.getCurrentUserName(), 0);
                    printer.addText("单号:" + billno, 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("序号   名称/条码      数量     单价     小计", 0);
                    printer.addText("----------------------------------------------", 0);
                    // 总数量按整数累计，每次相加后截断
                    int dbTotalQty = 0;
                    double dbTotalRRAmt = 0D;
                    if (saleDetailBeans != null) {
                        for (int i = 0; i < saleDetailBeans.size(); i++) {
                            SaleDetailBean detailBean = saleDetailBeans.get(i);
                            // The cast runs after each addition, so fractions are dropped step by
                            // step: quantities 1.5 and then 2.5 give (int)1.5 = 1 and then
                            // (int)3.5 = 3, not 4.
                            dbTotalQty = (int) (dbTotalQty + detailBean.getQty());
                            // Points accumulate from each row's addpoint, but they appear only in
                            // the member section further down.
                            dbTotalRRAmt += detailBean.getAddpoint();
                            // Each padding string is measured on the value it precedes, which
                            // right-aligns that value in a fixed byte width. A 13-digit code gets
                            // 4 spaces to fill 17, and a quantity of "2.0" gets 5 spaces to fill
                            // 8; price and amount use 9.
                            String proName = getSpaceInfo(detailBean.getProductcode(), 17);
                            String qty = getSpaceInfo(detailBean.getQty() + "", 8);
                            String rrprice = getSpaceInfo(detailBean.getRrprice() + "", 9);
                            String rramt = getSpaceInfo(detailBean.getRramt() + "", 9);
                            // When ToolsUtils.isColorSizeVersion() is true and the row's
                            // colorsizeflag is positive, one of four branches adds a line for
                            // whichever of color and size is non-null. With both null, the output
                            // matches the plain branch below.
                            if (ToolsUtils.isColorSizeVersion() && detailBean.getColorsizeflag() > 0) {
                                if (detailBean.getColorname() == null && detailBean.getSizename() == null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rramt + detailBean.getRramt(),
                                            0);
                                } else if (detailBean.getColorname() != null && detailBean.getSizename() != null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rramt + detailBean.getRramt() + "\r\n" + "颜色:" + detailBean.getColorname()
                                                    + "    " +
                                                    "尺码:" + detailBean.getSizename(),
                                            0);
                                } else if (detailBean.getColorname() == null && detailBean.getSizename() != null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rramt + detailBean.getRramt() + "\r\n" +
                                                    "尺码:" + detailBean.getSizename(),
                                            0);
                                } else if (detailBean.getColorname() != null && detailBean.getSizename() == null) {
                                    printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                    + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                    + rramt + detailBean.getRramt() + "\r\n" + "颜色:" + detailBean.getColorname(),
                                            0);
                                }
                            } else {
                                printer.addText((i + 1) + ". " + detailBean.getProductname() + "\n" + proName
                                                + detailBean.getProductcode() + qty + detailBean.getQty() + rrprice + detailBean.getRrprice()
                                                + rramt + detailBean.getRramt(),
                                        0);
                            }

                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    // The item count is the number of detail rows, not the summed quantity.
                    String itemsstr = "总件数:" + (saleDetailBeans == null ? 0 : saleDetailBeans.size());
                    // The left part is padded to 30 bytes so that the right-hand figure starts in
                    // the same column on each summary line. "总件数:3" is 8 bytes, 6 for the three
                    // Chinese characters and 1 each for the colon and the digit, which leaves 22
                    // spaces.
                    String itemsspace = getSpaceInfo(itemsstr, 30);
                    printer.addText("总件数:" + (saleDetailBeans == null ? 0 : saleDetailBeans.size()) + itemsspace + "总金额:" + billMoney,
                            0);
                    String qtystr = "总数量:" + dbTotalQty;
                    String qtyspace = getSpaceInfo(qtystr, 30);
                    // The discount line appears only when SpHelpUtils.getPrintDisPriceSetFlag() is
                    // true. Both money strings must parse as doubles, or the catch below abandons
                    // the whole slip.
                    if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                        // 优惠额等于总金额减去实收金额
                        double totalPrice = CalcUtils.sub(bean.getRetailamt(), CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)));
                        printer.addText("总数量:" + dbTotalQty + qtyspace + "优惠额:" + totalPrice, 0);
                    } else {
                        printer.addText("总数量:" + dbTotalQty, 0);
                    }
                    printer.addText("抹零:" + wipezeroMoney, 0);
                    String paystr = "实收金额:" + getMoney;
                    String payspace = getSpaceInfo(paystr, 30);
                    printer.addText("实收金额:" + getMoney + payspace + "找零金额:" + returnMoney, 0);
                    String salesname = "";
                    // The salesperson comes from the first detail row only. When there is none,
                    // the label still prints with an empty value.
                    if (saleDetailBeans != null && saleDetailBeans.size() > 0 && !TextUtils.isEmpty(saleDetailBeans.get(0).getSalesname())) {
                        salesname = saleDetailBeans.get(0).getSalesname();
                    }
                    printer.addText("营业员:" + salesname, 0);
                    // With more than one payment, each name and amount prints on its own indented
                    // line. Exactly one payment prints just its name, and an empty list prints no
                    // payment line.
                    if (payways.size() > 1) {
                        printer.addText("支付方式:", 0);
                        for (SalePayWayBean payWayBean : payways) {
                            if (payWayBean.getPayname().equals("会员卡")) {
                                Math.abs(payWayBean.getPayamt());
                                saleFlag.equals("2");
                            }
                            printer.addText("        " + payWayBean.getPayname() + "  " +
                                    payWayBean.getPayamt(), 0);
                        }
                    } else if (payways.size() > 0) {
                        if (payways.get(0).getPayname().equals("会员卡")) {
                            payways.get(0).getPayamt();
                        }
                        saleFlag.equals("2");
                        printer.addText("支付方式:" + payways.get(0).getPayname(), 0);
                    }
                    // Member section: the masked card number beside the member name, the balance
                    // and points exactly as held by the bean, then this sale's spend and points.
                    if (memberBean != null) {
                        // 开启会员隐私保护时，用星号遮住卡号末尾
                        String str = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                        String vipno = memberBean.getVipno();
                        // Same masking thresholds as the vouchers, with the branches ordered
                        // long-first.
                        if ("1".equals(str)) {
                            if (vipno.length() >= 4) {
                                if (vipno.length() >= 4 && vipno.length() <= 6) {
                                    vipno = vipno.substring(0, vipno.length() - 3);
                                    vipno += "***";
                                } else {
                                    vipno = vipno.substring(0, vipno.length() - 4);
                                    vipno += "****";
                                }
                            } else {
                                String stars = "";
                                for (int i = 0; i < vipno.length(); i++) {
                                    stars += "*";
                                }
                                vipno = stars;
                            }
                        }
                        printer.addText("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")",
                                0);
                        printer.addText("储卡余额:" + memberBean.getNowmoney() + "  累计积分:" + memberBean.getNowpoint(),
                                0);

                        // Points print as a magnitude that turns negative when saleFlag is "2".
                        // Rows summing to -5 or to 5 both print 5.0 normally and -5.0 for flag
                        // "2".
                        if (dbTotalRRAmt < 0) {
                            dbTotalRRAmt = -dbTotalRRAmt;
                        }
                        double point = dbTotalRRAmt;
                        if (saleFlag.equals("2")) {
                            point = -point;
                        }
                        // The spend is getMoney minus returnMoney, the amount tendered less the
                        // change.
                        double sale = CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney));
                        printer.addText("本次消费:" + sale + "     本次积分:" + point, 0);
                    }
                    printer.addText("备注:" + memo, 0);
                    printer.addText("时间:" + createTime, 0);
                    printer.addText("\r\n", 0);
                    printer.addText("谢谢惠顾", 0);
                    // A trace QR code is added when the qr_flag preference is "1" or store_verid
                    // is "10". It encodes a fixed address plus the store sid and the sale id
                    // joined by an underscore, rendered at 400 by 400.
                    String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                    String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
                    if (qr_flag.equals("1") || "10".equals(store_verid)) {
                        Bitmap qr1 = ZXingUtils.createQRImage("http://receipt.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" +
                                bean.getSaleid(), 400, 400);
                        // If ZXingUtils returns null, the method returns here, so endPrint is not
                        // reached and no feed, cut or startPrint follows the text already added.
                        if (qr1 == null) return;
                        // The bitmap reaches addImageData as JPEG bytes, going through
                        // Bitmap2InputStream and then toByteArray.
                        printer.addImageData(toByteArray(Bitmap2InputStream(qr1)), 2);
                        printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                    }
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shift-handover slip for the shift being closed. Header fields come from the SubmitDataBean,
     * followed by up to five payment sections: consumption, recharge, card issue, card refund and
     * time-card purchase. Each section prints only when its list is non-empty, and optional
     * product and category tables come before the totals.
     */
    public void printSubmitBill(final String billno, final SubmitDataBean sdb,
                                final List<CollectionStatisticsBean> collectionList1,
                                final List<CollectionStatisticsBean> collectionList2,
                                final List<CollectionStatisticsBean> collectionList3,
                                final List<CollectionStatisticsBean> collectionList4,
                                final List<CollectionStatisticsBean> collectionList5,
                                final List<TSaleDetailAddCode> saleBeanList,
                                final List<TSaleDetailAddCode> categoryBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return ;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    // Same heading pair as every other layout, then the body pair for all of the
                    // report lines.
                    printer.addText("交班单", 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("交班流水:" + billno, 0);
                    printer.addText("收银员:" + sdb.getOpername(), 0);
                    printer.addText("收银机号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("登录时间:" + sdb.getLogintime(), 0);
                    printer.addText("交班时间:" + sdb.getLogouttime(), 0);
                    printer.addText("当班金额:" + sdb.getDutyamt(), 0);
                    printer.addText("交易笔数:" + sdb.getSalecnt(), 0);
                    printer.addText("退货笔数:" + sdb.getReturncnt(), 0);
                    printer.addText("退货金额:" + sdb.getReturnamt(), 0);
                    // The mid-shift withdrawal is read once and used twice: it is printed, and it
                    // is deducted from the cash line of the consumption section only.
                    double halfdraw = sdb.getHalfdraw();
                    printer.addText("中途提款:" + halfdraw, 0);
                    // This header's spacing matches the 20- and 14-byte paddings used in the
                    // payment rows below.
                    printer.addText("款项             收款金额       应交金额", 0);
                    printer.addText("----------------------------------------", 0);
                    if (collectionList1 != null && collectionList1.size() > 0) {//消费支付
                        printer.addText("\r\n", 0);
                        printer.addText("\r\n", 0);
                        printer.addText("消费:", 0);
                        for (CollectionStatisticsBean c : collectionList1) {
                            // Payment rows are left-aligned: padding follows each value, the name
                            // to 20 bytes and the amount to 14, so the collected and payable
                            // figures start in fixed columns.
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText("\r\n", 0);
                            // For the payment named 现金 the payable column is the collected amount
                            // minus halfdraw, so 500 collected and 100 withdrawn gives 400.0.
                            // Every other payment name shows 0.0.
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName())
                                    ? CalcUtils.sub(Double.valueOf(c.getCollectionAmt()), Double.valueOf(halfdraw)).doubleValue() : 0.0), 0);
                        }
                    }
                    if (collectionList2 != null && collectionList2.size() > 0) {//会员充值
                        printer.addText("\r\n", 0);
                        printer.addText("会员充值:", 0);
                        for (CollectionStatisticsBean c : collectionList2) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            // In the non-consumption sections, cash payable equals the collected
                            // amount with no withdrawal deduction, and other payment names again
                            // show 0.0.
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList3 != null && collectionList3.size() > 0) {//会员发卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员发卡:", 0);
                        for (CollectionStatisticsBean c : collectionList3) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList4 != null && collectionList4.size() > 0) {//会员退卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员退卡:", 0);
                        for (CollectionStatisticsBean c : collectionList4) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    if (collectionList5 != null && collectionList5.size() > 0) {//会员购买次卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员购买次卡:", 0);
                        for (CollectionStatisticsBean c : collectionList5) {
                            String s1 = getSpaceInfo(c.getPayName(), 20);
                            String s2 = getSpaceInfo(c.getCollectionAmt() + "", 14);
                            printer.addText(c.getPayName() + s1 + c.getCollectionAmt() + s2
                                    + ("现金".equals(c.getPayName()) ? c.getCollectionAmt() : 0.0), 0);
                        }
                    }
                    // Product table with columns for name (15 bytes), quantity (14) and price
                    // (14), then the amount, all left-aligned. Each row is preceded by a blank
                    // line.
                    if (saleBeanList != null && saleBeanList.size() > 0) {
                        printer.addText("----------------------------------------", 0);
                        printer.addText("品名         数量       单价       金额", 0);
                        for (TSaleDetailAddCode item : saleBeanList) {
                            String s1 = getSpaceInfo(item.getProductname(), 15);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRrprice() + "", 14);
                            printer.addText("\r\n", 0);
                            printer.addText(item.getProductname() + s1 + item.getQty() + s2 + item.getRrprice()
                                    + s3 + item.getRramt(), 0);
                        }
                    }
                    // The category table orders its values as quantity, amount, then the rrprice
                    // field under the header's last column.
                    if (categoryBeanList != null && categoryBeanList.size() > 0) {
                        printer.addText("----------------------------------------", 0);
                        printer.addText("类名      数量       金额       原价合计", 0);
                        for (TSaleDetailAddCode item : categoryBeanList) {
                            String s1 = getSpaceInfo(item.getTypename(), 15);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRramt() + "", 14);
                            printer.addText("\r\n", 0);
                            printer.addText(item.getTypename() + s1 + item.getQty() + s2 + item.getRramt()
                                    + s3 + item.getRrprice(), 0);
                        }
                    }
                    printer.addText("\r\n", 0);
                    // The closing totals come straight from the bean, not from sums of the rows
                    // above.
                    printer.addText("收款合计: " + sdb.getSaleamt(), 0);
                    printer.addText("应交合计: " + sdb.getPayableamt(), 0);
                    printer.addText("交班金额: " + sdb.getPayamt(), 0);
                    printer.addText("----------------------------------------", 0);
                    printer.addText("结束", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reprint of a past handover from stored records. Unlike printSubmitBill, the flow number
     * comes from sdb, cash is recognised by paywayid "01" rather than by name, withdrawals are not
     * deducted, the rules are 34 dashes wide, and the payable total is omitted.
     */
    public void printHistorySubmitBill(final SubmitDataBean sdb,
                                       final List<SubmitDataBean> submitList1,
                                       final List<SubmitDataBean> submitList2,
                                       final List<SubmitDataBean> submitList3,
                                       final List<SubmitDataBean> submitList4,
                                       final List<SubmitDataBean> submitList5,
                                       final List<TSaleDetailAddCode> saleBeanList,
                                       final List<TSaleDetailAddCode> categoryBeanList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return ;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("交班单", 2);

                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    // The flow number is the record's own, where the live handover takes it as a
                    // separate argument.
                    printer.addText("交班流水:" + sdb.getFlowno(), 0);
                    printer.addText("收银员:" + sdb.getOpername(), 0);
                    printer.addText("收银机号:" + SpHelpUtils.getCurrentMachNo(), 0);
                    printer.addText("登录时间:" + sdb.getLogintime(), 0);
                    printer.addText("交班时间:" + sdb.getLogouttime(), 0);
                    printer.addText("当班金额:" + sdb.getDutyamt(), 0);
                    printer.addText("交易笔数:" + sdb.getSalecnt(), 0);
                    printer.addText("退货笔数:" + sdb.getReturncnt(), 0);
                    printer.addText("退货金额:" + sdb.getReturnamt(), 0);
                    printer.addText("中途提款:" + sdb.getHalfdraw(), 0);
                    printer.addText("款项             收款金额       应交金额", 0);
                    // The narrower rule here goes with the 13-byte name padding used in this
                    // report's tables.
                    printer.addText("----------------------------------", 0);

                    if (submitList1 != null && submitList1.size() > 0) {//消费支付
                        printer.addText("\r\n", 0);
                        printer.addText("消费:", 0);
                        for (SubmitDataBean c : submitList1) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            // The payable column shows the row's payamt when paywayid is "01" and
                            // 0.0 otherwise.
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList2 != null && submitList2.size() > 0) {//会员充值
                        printer.addText("\r\n", 0);
                        printer.addText("会员充值:", 0);
                        for (SubmitDataBean c : submitList2) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList3 != null && submitList3.size() > 0) {//会员发卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员发卡:\r\n", 0);
                        for (SubmitDataBean c : submitList3) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList4 != null && submitList4.size() > 0) {//会员退卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员退卡:", 0);
                        for (SubmitDataBean c : submitList4) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    if (submitList5 != null && submitList5.size() > 0) {//会员购买次卡
                        printer.addText("\r\n", 0);
                        printer.addText("会员购买次卡:", 0);
                        for (SubmitDataBean c : submitList5) {
                            String s1 = getSpaceInfo(c.getPayway(), 20);
                            String s2 = getSpaceInfo(c.getPayamt() + "", 14);
                            printer.addText(c.getPayway() + s1 + c.getPayamt() + s2
                                    + ("01".equals(c.getPaywayid()) ? c.getPayamt() : 0.0), 0);
                        }
                    }
                    // The product table is opt-in: it prints only when the print_sale_submit_flag
                    // preference, default false, is true and the list has rows.
                    boolean print_sale_submit_flag = (boolean) SharedPreferencesUtils.get("print_sale_submit_flag", false);
                    if (print_sale_submit_flag && saleBeanList != null && saleBeanList.size() > 0) {
                        printer.addText("----------------------------------", 0);
                        printer.addText("品名       数量       单价       金额", 0);
                        for (TSaleDetailAddCode item : saleBeanList) {
                            String s1 = getSpaceInfo(item.getProductname(), 13);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRrprice() + "", 14);
                            printer.addText(item.getProductname() + s1 + item.getQty() + s2 + item.getRrprice()
                                    + s3 + item.getRramt(), 0);
                        }
                    }
                    // The category table has its own opt-in preference with the same false
                    // default.
                    boolean print_category_submit_flag = (boolean) SharedPreferencesUtils.get("print_category_submit_flag", false);
                    if (print_category_submit_flag && categoryBeanList != null && categoryBeanList.size() > 0) {
                        printer.addText("----------------------------------", 0);
                        printer.addText("类名       数量       金额       原价合计", 0);
                        for (TSaleDetailAddCode item : categoryBeanList) {
                            String s1 = getSpaceInfo(item.getTypename(), 13);
                            String s2 = getSpaceInfo(item.getQty() + "", 14);
                            String s3 = getSpaceInfo(item.getRramt() + "", 14);
                            printer.addText(item.getTypename() + s1 + item.getQty() + s2 + item.getRramt()
                                    + s3 + item.getRrprice(), 0);
                        }
                    }
                    printer.addText("\r\n", 0);
                    // Only the collected total and the handover amount close this report.
                    printer.addText("收款合计: " + sdb.getSaleamt(), 0);
                    printer.addText("交班金额: " + sdb.getPayamt(), 0);
                    printer.addText("----------------------------------", 0);
                    printer.addText("结束", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 小票打印
     */
    public void printSellFlow(final BaseActivity activity, final String billNo,
                              final String billid, final String tableNo,
                              final String billMoney, final String getMoney,
                              final String returnMoney, final String wipeZeroMoney,
                              final String printType,
                              final MemberBean memberBean,
                              final List<SaleDetailBean> saleDetailBeanList,
                              final List<SalePayWayBean> salePayWayBeanList,
                              final String memo, String disamount,
                              final boolean practiceSaleFlag) {
        // Runs the full sale layout on an io thread and emits "1" once it returns, with delivery
        // on the main thread until the activity is destroyed. The layout catches its own
        // exceptions, so the success message is logged even when it returned early or failed;
        // onFailure is reached only by errors outside it.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForSellFlow(billNo, billid, tableNo, saleDetailBeanList, billMoney,
                    returnMoney, wipeZeroMoney, getMoney, memberBean, printType,
                    salePayWayBeanList, memo, disamount, practiceSaleFlag);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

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
     * 外卖单打印
     */
    public void printTakeOutOrder58(final BaseActivity activity,final String takeoutName, final TackoutOrderBean tackoutOrderBean) {
        // Same wrapper for the narrow takeout layout. Both takeout layouts are synchronized
        // methods, so a takeout slip and a sale slip built through this instance never interleave
        // their addText calls.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForTakeOutOrder58( takeoutName,tackoutOrderBean);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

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
     * 外卖单打印-普通
     */
    public void printTakeOutOrder(final BaseActivity activity, final String takeoutName,
                                           final TackoutOrderBean tackoutOrderBean) {
        // Wrapper for the wide takeout layout, with the same threading and logging as the others.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForTakeOutOrder(takeoutName, tackoutOrderBean);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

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
     * 小票打印
     */
    public void printSellFlow58(final BaseActivity activity, final String billNo,
                                final String billid, final String tableNo,
                                final String billMoney, final String getMoney,
                                final String returnMoney, final String wipeZeroMoney,
                                final String printType,
                                final MemberBean memberBean,
                                final List<SaleDetailBean> saleDetailBeanList,
                                final List<SalePayWayBean> salePayWayBeanList,
                                final String memo, String disamount,
                                final boolean practiceSaleFlag) {
        // Narrow-paper counterpart of printSellFlow. The threading is identical, and the layout
        // comes from setPrintInfoForSellFlow58.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            setPrintInfoForSellFlow58(billNo, billid, tableNo, saleDetailBeanList, billMoney,
                    returnMoney, wipeZeroMoney, getMoney, memberBean, printType,
                    salePayWayBeanList, memo, disamount, practiceSaleFlag);
            e.onNext("1");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {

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
     * 设置销售小票打印信息
     */
    private void setPrintInfoForSellFlow(String billno, String billid, String tableno,
                                         List<SaleDetailBean> saleDetailBeanList,
                                         String billMoney, String returnMoney,
                                         String wipeZeroMoney, String getMoney,
                                         MemberBean memberBean, String printType,
                                         List<SalePayWayBean> salePayWayBeanList, String memo,
                                         String disamount, boolean practiceSaleFlag) {
        // Holds this instance's monitor for the whole layout, the same monitor the synchronized
        // takeout builders take, so their text sequences cannot interleave with this one. The
        // voucher and handover threads take no lock.
        synchronized (this) {
            try {
                if (printer == null) {
                    return;
                }
                // A printType of "2" makes a return voucher and overrides the practice flag.
                // Otherwise practiceSaleFlag chooses between the practice title and the normal
                // one.
                String title = "2".equals(printType) ? "退货凭证" :
                        practiceSaleFlag ? "收银小票(练习收银)" : "收银小票";
                //标题居中
                printer.setHzFormat(4, 0);
                printer.setAscFormat(5, 2);
                printHead(printer);
                printer.addText(title, 2);
                String storeVersion = (String) SharedPreferencesUtils.get("current_version", "");
                // The table number appears only when the current_version preference names the
                // milk-tea or bakery store type. It prints in the heading format because the body
                // format is restored just after.
                if ("奶茶".equals(storeVersion) || "烘焙".equals(storeVersion)) {
                    printer.addText("台号：" + tableno, 0);
                }
                //恢复默认比例字号
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                // Machine number and cashier share one line, spaced with literal blanks rather
                // than getSpaceInfo.
                printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
                printer.addText("单号:" + billno, 0);
                printer.addText("----------------------------------------------", 0);
                printer.addText("序号   名称/条码      数量     单价     小计", 0);
                printer.addText("----------------------------------------------", 0);

                // 遍历商品信息
                int total = 0;
                double allPrice = 0;
                double totalPoint = 0;
                if (saleDetailBeanList != null) {
                    for (int i = 0; i < saleDetailBeanList.size(); i++) {
                        SaleDetailBean saleDetailBean = saleDetailBeanList.get(i);
                        // Compound assignment to an int narrows after each addition, as in the
                        // reprint: quantities 1.5 and 2.5 give 1 and then 3.
                        total += saleDetailBean.getQty();
                        // The pre-discount total sums qty times sellprice over all rows, and it is
                        // printed only when the discount setting is on.
                        allPrice += saleDetailBean.getQty() * saleDetailBean.getSellprice();
                        totalPoint += saleDetailBean.getAddpoint();
                        String proname = getSpaceInfo(saleDetailBean.getProductcode(), 17);
                        String proqty = getSpaceInfo(saleDetailBean.getQty() + "", 8);
                        String proprice = getSpaceInfo(saleDetailBean.getRrprice() + "", 9);
                        String prorramt = getSpaceInfo(saleDetailBean.getRramt() + "", 9);

                        if (ToolsUtils.isColorSizeVersion() && saleDetailBean.getColorsizeflag() > 0) {
                            if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() == null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt(), 0);
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() != null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "颜色:" + saleDetailBean.getColorname() + "    尺码:" + saleDetailBean.getSizename(), 0);
                            } else if (saleDetailBean.getColorname() == null && saleDetailBean.getSizename() != null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "尺码:" + saleDetailBean.getSizename(), 0);
                            } else if (saleDetailBean.getColorname() != null && saleDetailBean.getSizename() == null) {
                                printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                        proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                        proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt() +
                                        "\r\n" + "颜色:" + saleDetailBean.getColorname(), 0);
                            }
                        } else {
                            printer.addText((i + 1) + ". " + saleDetailBean.getProductname() + "\n" +
                                    proname + saleDetailBean.getProductcode() + proqty + saleDetailBean.getQty() +
                                    proprice + saleDetailBean.getRrprice() + prorramt + saleDetailBean.getRramt(), 0);
                        }
                    }
                }
                // The bill number is printed a second time under the item rows.
                printer.addText("单号:" + billno, 0);
                printer.addText("----------------------------------------------", 0);
                String pp = getSpaceInfo("总件数:" + saleDetailBeanList.size(), 30);
                printer.addText("总件数:" + saleDetailBeanList.size() + pp + "总金额:" + billMoney, 0);
                String pq = getSpaceInfo("总数量:" + total, 30);
                String mz = getSpaceInfo("抹零:" + wipeZeroMoney, 30);
                // 打折设置打印
                double disPriceFinalResult = CalcUtils.sub(Double.parseDouble(disamount),
                        CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)));
                // The discount computed above is disamount minus (getMoney minus returnMoney), so
                // disamount 100, getMoney 90 and returnMoney 0 give 10. All three strings are
                // parsed, and a parse failure ends the slip, even when the discount setting is
                // off.
                if (SpHelpUtils.getPrintDisPriceSetFlag()) {
                    printer.addText("总数量:" + total + pq + "原价:" + CalcUtils.add(0.0, allPrice), 0);
                    // When getRoundMoneyWay is false, the magnitude of the first payment named 抹零
                    // is taken off the discount, so a payment of -0.5 turns 10 into 9.5. The break
                    // means later payments with that name are ignored.
                    if (!SpHelpUtils.getRoundMoneyWay()) {
                        double wzValue = 0;// 抹零
                        // 拿到抹零的支付值
                        for (SalePayWayBean salePayWayBean : salePayWayBeanList) {
                            if ("抹零".equals(salePayWayBean.getPayname())) {
                                wzValue = Math.abs(salePayWayBean.getPayamt());
                                break;
                            }
                        }
                        disPriceFinalResult = CalcUtils.sub(disPriceFinalResult, wzValue);
                    }
                    // With the discount setting on, wipe-off and discount share a line; with it
                    // off, wipe-off shares the quantity line instead.
                    printer.addText("抹零:" + wipeZeroMoney + mz + "优惠额:" + disPriceFinalResult, 0);
                } else {
                    printer.addText("总数量:" + total + pq + "抹零:" + wipeZeroMoney, 0);
                }
                String sj = getSpaceInfo("实收金额:" + getMoney, 30);
                // Return slips relabel the paid line as refunded, keeping the same figures and
                // spacing.
                if ("2".equals(printType)) {
                    printer.addText("实退金额:" + getMoney + sj + "找零金额:" + returnMoney, 0);
                } else {
                    printer.addText("实收金额:" + getMoney + sj + "找零金额:" + returnMoney, 0);
                }

                //营业员
                String salesmanname = "";
                // The salesperson comes from the first detail row only and is printed only when
                // non-empty.
                if (saleDetailBeanList.size() > 0) {
                    if (TextUtils.isEmpty(saleDetailBeanList.get(0).getSalesname())) {
                        salesmanname = "";
                    } else {
                        salesmanname = saleDetailBeanList.get(0).getSalesname();
                    }
                    if (!TextUtils.isEmpty(salesmanname)) {
                        printer.addText("营业员:" + salesmanname, 0);
                    }
                }
                //会员卡支付金额
                double huiyuanPayValue = 0;
                // The member-card amount feeds the balance shown below. With several payments it
                // is the magnitude of the last payment named 会员卡, since each match overwrites,
                // negated on returns. With one payment it is that payment's amount as stored,
                // again negated on returns, and 0 when the payment is not by card.
                if (salePayWayBeanList.size() > 1) {
                    printer.addText("支付方式:", 0);
                    for (SalePayWayBean salePayWayBean : salePayWayBeanList) {
                        if (salePayWayBean.getPayname().equals("会员卡")) {
                            huiyuanPayValue = Math.abs(salePayWayBean.getPayamt());
                            if (printType.equals("2")) {
                                huiyuanPayValue = 0 - huiyuanPayValue;
                            }
                        }
                        printer.addText("        " + salePayWayBean.getPayname() + "  " + salePayWayBean.getPayamt(), 0);
                    }
                } else {
                    // The single-payment branch reads element 0 without checking the size, so an
                    // empty payment list throws and the catch ends the slip before endPrint.
                    if (salePayWayBeanList.get(0).getPayname().equals("会员卡")) {
                        huiyuanPayValue = salePayWayBeanList.get(0).getPayamt();
                    }
                    if (printType.equals("2")) {
                        huiyuanPayValue = 0 - huiyuanPayValue;
                    }
                    printer.addText("支付方式:" + salePayWayBeanList.get(0).getPayname(), 0);
                }


                if (memberBean != null) {
                    String needperpsectFlag = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    //会员卡信息
                    String vipcard = memberBean.getVipno();
                    String vipno = "";
                    // Same masking thresholds as the vouchers, built into a separate string. With
                    // protection off, the number prints as stored.
                    if ("1".equals(needperpsectFlag)) {
                        if (vipcard.length() >= 4) {
                            if (vipcard.length() >= 4 && vipcard.length() <= 6) {
                                vipno = vipcard.substring(0, vipcard.length() - 3) + "***";
                            } else {
                                vipno = vipcard.substring(0, vipcard.length() - 4) + "****";
                            }
                        } else {
                            for (int i = 0; i < vipcard.length(); i++) {
                                vipno = vipno + "*";
                            }
                        }
                    } else {
                        vipno = vipcard;
                    }


                    // Points print as a magnitude that is negative on returns. Rows summing to -4
                    // or to 4 give 4.0 on a sale and -4.0 on a return.
                    if (totalPoint < 0) {
                        totalPoint = -totalPoint;
                    }
                    if (printType.equals("2")) {
                        totalPoint = -totalPoint;
                    }
                    printer.addText("会员卡号:" + memberBean.getVipname() + "(" + vipno + ")", 0);
                    // On a return the balance is nowmoney plus the magnitude of the card amount;
                    // on a sale it is nowmoney minus the card amount. With 100 stored and 30 paid
                    // by card, a sale prints 70 and a return prints 130, so the bean is read as
                    // the balance before this transaction.
                    if (printType.equals("2")) {
                        printer.addText("储卡余额:" + CalcUtils.add(memberBean.getNowmoney(), Math.abs(huiyuanPayValue)), 0);
                    } else {
                        printer.addText("储卡余额:" + CalcUtils.sub(memberBean.getNowmoney(), huiyuanPayValue), 0);
                    }
                    // Accumulated points add this slip's signed points to the bean's current
                    // points, so a return lowers them.
                    printer.addText("累计积分:" + CalcUtils.add(memberBean.getNowpoint(), totalPoint), 0);
                    printer.addText("本次消费:" + CalcUtils.sub(Double.parseDouble(getMoney), Double.parseDouble(returnMoney)), 0);
                    printer.addText("本次积分:" + CalcUtils.add(0.0, totalPoint), 0);
                }
                // The memo prints only when non-empty. When SpHelpUtils.isSmartTradeVersion() is
                // true, that line uses the heading format and the body format is restored right
                // after, so later lines are unaffected.
                if (!TextUtils.isEmpty(memo)) {
                    //备注单独一行显示
                    if (SpHelpUtils.isSmartTradeVersion()) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("备注:" + memo, 0);
                        //恢复默认比例字号
                        printer.setHzFormat(0, 1);
                        printer.setAscFormat(0, 3);
                    } else {
                        printer.addText("备注:" + memo, 0);
                    }
                }

                // The time printed is the moment of printing, not the moment of the sale.
                printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                        TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                printer.addText("\r\n", 0);
                printer.addText("谢谢惠顾", 0);

                String qrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String bycloudVersionId = (String) SharedPreferencesUtils.get("store_verid", "0");
                if (qrFlag.equals("1") || "10".equals(bycloudVersionId)) {
                    // The sale trace QR uses billid at 400 by 400. A null bitmap returns before
                    // endPrint, as in the reprint.
                    Bitmap qrBitmap = ZXingUtils.createQRImage("http://trace.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + billid, 400, 400);
                    if (qrBitmap == null) {
                        return;
                    }
                    printer.addImageData(toByteArray(Bitmap2InputStream(qrBitmap)), 2);
                    printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                }
                printer.addText("\n\n\n\n", 0);
                endPrint();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Narrow takeout slip. Rows use the wide column widths of 17, 8, 9 and 9 bytes, but the rules
     * after the table shrink to 32 dashes and the summary pairs pad to 18 bytes. The slip ends
     * without a QR code.
     */
    private synchronized void setPrintInfoForTakeOutOrder58(String payMethodName, TackoutOrderBean tackoutOrderBean) {
        try {

            if (printer == null) {
                return;
            }

            // The title joins payMethodName, a fixed suffix, "#" and the order's sort number, and
            // the same payMethodName reappears below as the payment method.
            String title = payMethodName + "\u8ba2\u5355" + "#" + tackoutOrderBean.getSort();

            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            printer.addText(title,2);

            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);

            printer.addText("下单时间:" + tackoutOrderBean.getOrdercreatetime(), 0);
            printer.addText("订单流水号:" + tackoutOrderBean.getOrderview(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);

            // A null detail list skips the rows but still prints the fee and total lines.
            List<OrderDetail> detail = tackoutOrderBean.getDetail();
            if (detail != null) {
                for (int i = 0; i < detail.size(); i++) {
                    OrderDetail orderDetail = detail.get(i);

                    String barcodeSpace = getSpaceInfo(orderDetail.getCode(), 17);

                    String numSpace = getSpaceInfo("" + orderDetail.getQty(), 8);

                    String priceSpace = getSpaceInfo("" + orderDetail.getPrice(), 9);

                    String totalSpace = getSpaceInfo("" + orderDetail.getTotal(), 9);


                    printer.addText((i + 1) + ". " + orderDetail.getName() + "\n" +
                            barcodeSpace + orderDetail.getCode() + numSpace +
                            orderDetail.getQty() + priceSpace + orderDetail.getPrice() + totalSpace + orderDetail.getTotal(), 0);

                }
            }
            // From here on, the rules are 32 dashes, against 46 in the table header above.
            printer.addText("--------------------------------", 0);

            // Each summary line pads its left pair to 18 bytes so the right pair lines up. A
            // packaging fee rendered as "2.0" makes "餐盒费:2.0" 6 + 1 + 3 = 10 bytes, which gets 8
            // spaces.
            String spaceInfo = getSpaceInfo("餐盒费:" + tackoutOrderBean.getPackageamt(), 18);

            printer.addText("餐盒费:" + tackoutOrderBean.getPackageamt() +
                    spaceInfo + "配送费:" + tackoutOrderBean.getDeliverfee(), 0);


            String spaceInfo1 = getSpaceInfo("平台优惠:" + tackoutOrderBean.getTakeoutfavour(), 18);

            printer.addText("平台优惠:" + tackoutOrderBean.getTakeoutfavour() +
                    spaceInfo1 + "店铺优惠:" + tackoutOrderBean.getShopfavour(), 0);


            printer.addText("--------------------------------", 0);

            // The padding is measured on the 实收 label with the rramt value, while the line itself
            // starts with the 合计 label. Both labels are four Chinese characters plus a colon, so
            // the widths match.
            String spaceInfo2 = getSpaceInfo("实收金额:" + tackoutOrderBean.getRramt(), 18);
            printer.addText("合计金额:" + tackoutOrderBean.getRramt() + spaceInfo2 + "实收金额:" + tackoutOrderBean.getRealamt(), 0);

            printer.addText("--------------------------------", 0);

            // The payment line reuses payMethodName rather than a field of the order.
            printer.addText("付款方式:" + payMethodName, 0);

            // Memo handling matches the sale slip: heading format when
            // SpHelpUtils.isSmartTradeVersion() is true, then the body format is restored.
            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                if(SpHelpUtils.isSmartTradeVersion()) {
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                }else {
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                }
            }

            printer.addText("--------------------------------", 0);

            // Contact and phone print exactly as the order holds them.
            printer.addText("联系人:" + tackoutOrderBean.getCustomer(), 0);
            printer.addText("手机号码:" + tackoutOrderBean.getPhonelist(), 0);

            printer.addText("--------------------------------", 0);

            printer.addText("配送地址:" + tackoutOrderBean.getAddress(), 0);

            printer.addText("--------------------------------", 0);

            printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);

            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
            String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
            printer.addText("\n" + "\n" + "\n" + "\n", 0);

            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wide takeout slip. It has the same content as the narrow one, but all rules are 46 dashes.
     */
    private synchronized void setPrintInfoForTakeOutOrder(String payMethodName, TackoutOrderBean tackoutOrderBean) {
        try {

            if (printer == null) {
                return;
            }

            String title = payMethodName + "\u8ba2\u5355" + "#" + tackoutOrderBean.getSort();

            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            printer.addText(title,2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);

            printer.addText("下单时间:" + tackoutOrderBean.getOrdercreatetime(), 0);
            printer.addText("订单流水号:" + tackoutOrderBean.getOrderview(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);

            List<OrderDetail> detail = tackoutOrderBean.getDetail();
            if (detail != null) {
                for (int i = 0; i < detail.size(); i++) {
                    OrderDetail orderDetail = detail.get(i);

                    String barcodeSpace = getSpaceInfo(orderDetail.getCode(), 17);

                    String numSpace = getSpaceInfo("" + orderDetail.getQty(), 8);

                    String priceSpace = getSpaceInfo("" + orderDetail.getPrice(), 9);

                    String totalSpace = getSpaceInfo("" + orderDetail.getTotal(), 9);


                    printer.addText((i + 1) + ". " + orderDetail.getName() + "\n" +
                            barcodeSpace + orderDetail.getCode() + numSpace +
                            orderDetail.getQty() + priceSpace + orderDetail.getPrice() + totalSpace + orderDetail.getTotal(), 0);

                }
            }
            printer.addText("----------------------------------------------", 0);

            String spaceInfo = getSpaceInfo("餐盒费:" + tackoutOrderBean.getPackageamt(), 18);
            printer.addText("餐盒费:" + tackoutOrderBean.getPackageamt() +
                    spaceInfo + ("配送费:" + tackoutOrderBean.getDeliverfee()), 0);


            String spaceInfo1 = getSpaceInfo("平台优惠:" + tackoutOrderBean.getTakeoutfavour(), 18);

            printer.addText("平台优惠:" + tackoutOrderBean.getTakeoutfavour() +
                    spaceInfo1 + "店铺优惠:" + tackoutOrderBean.getShopfavour(), 0);


            printer.addText("----------------------------------------------", 0);

            String spaceInfo2 = getSpaceInfo("实收金额:" + tackoutOrderBean.getRramt(), 18);
            printer.addText("合计金额:" + tackoutOrderBean.getRramt() + spaceInfo2 + "实收金额:" + tackoutOrderBean.getRealamt(), 0);

            printer.addText("----------------------------------------------", 0);

            printer.addText("付款方式:" + payMethodName, 0);

            if (!TextUtils.isEmpty(tackoutOrderBean.getMemo())) {
                if(SpHelpUtils.isSmartTradeVersion()) {
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                }else {
                    printer.addText("备注:" + tackoutOrderBean.getMemo(), 0);
                }
            }

            printer.addText("----------------------------------------------", 0);

            printer.addText("联系人:" + tackoutOrderBean.getCustomer(), 0);
            printer.addText("手机号码:" + tackoutOrderBean.getPhonelist(), 0);

            printer.addText("----------------------------------------------", 0);

            // The delivery address prints in the heading format, and the body format is restored
            // straight after for the remaining lines.
            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printer.addText("配送地址:" + tackoutOrderBean.getAddress(), 0);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);

            printer.addText("----------------------------------------------", 0);

            printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);

            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            String qr_flag = (String) SharedPreferencesUtils.get("qr_flag", "0");
            String store_verid = (String) SharedPreferencesUtils.get("store_verid", "0");
            printer.addText("\n" + "\n" + "\n" + "\n", 0);

            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Narrow-paper sale slip, following the same rules as setPrintInfoForSellFlow with tighter
     * columns. Rows use 14 bytes for the code and 6 each for quantity, price and amount, summary
     * pairs pad to 18 bytes, and the QR code is 350 by 350. It locks this instance like the other
     * sale and takeout builders.
     */
    private void setPrintInfoForSellFlow58(final String billno, final String bill_id, final String tableno, List<SaleDetailBean> data, final String totalmoney, final String change, final String wipezero, final String realAmtNoFlag, MemberBean vip, String isRefundFlag, List<SalePayWayBean> payinfolist, String memo, String dismoney, boolean practiceOrderFlag) {
        synchronized (this) {
            try {
                if (printer == null) {
                    return;
                }
                //退货
                String type;
                // A return flag of "2" wins over the practice flag, just as in the wide slip.
                if ("2".equals(isRefundFlag)) {
                    type = "退货凭证";
                } else {
                    if (practiceOrderFlag) {
                        type = "收银小票(练习收银)";
                    } else {
                        type = "收银小票";
                    }
                }

                printer.setHzFormat(4, 0);
                printer.setAscFormat(5, 2);
                printHead(printer);
                printer.addText(type, 2);

                // The current_version preference is read once for each comparison, and the table
                // number prints in the heading format.
                if ("奶茶".equals(SharedPreferencesUtils.get("current_version", ""))||"烘焙".equals(SharedPreferencesUtils.get("current_version", ""))) {
                    printer.addText("台号：" + tableno, 0);
                }
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
                printer.addText("单号:" + billno, 0);
                printer.addText("--------------------------------", 0);
                // The header is compressed to fit the 14- and 6-byte column paddings used below.
                printer.addText("序号 名称/条码  数量  单价  小计", 0);
                printer.addText("--------------------------------", 0);
                // 总数量按整数累计
                int totalnum = 0;
                double realAmtSum = 0;
                double totalPoint = 0;
                if (data != null)
                    for (int i = 0; i < data.size(); i++) {
                        // Compound assignment to an int truncates after each addition, as in the
                        // wide slip.
                        totalnum += data.get(i).getQty();

                        realAmtSum += data.get(i).getQty() * data.get(i).getSellprice();
                        totalPoint += data.get(i).getAddpoint();
                        String code = data.get(i).getProductcode();
                        String quentity = data.get(i).getQty() + "";
                        String rrprice = data.get(i).getRrprice() + "";
                        String rramt = data.get(i).getRramt() + "";
                        // Paddings are computed once per row and placed before their values to
                        // right-align them. The first color-size branch recomputes the code and
                        // quantity paddings at the same widths.
                        String codespce = getSpaceInfo(code, 14);
                        String quspce = getSpaceInfo(quentity, 6);
                        String rrpricespce = getSpaceInfo(rrprice, 6);
                        String rramtspce = getSpaceInfo(rramt, 6);
                        //颜色尺码版本且商品带颜色尺码标识
                        if (ToolsUtils.isColorSizeVersion() && data.get(i).getColorsizeflag() > 0) {
                            if (data.get(i).getColorname() == null && data.get(i).getSizename() == null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + getSpaceInfo(data.get(i).getProductcode(), 14) +
                                        data.get(i).getProductcode() + getSpaceInfo(data.get(i).getQty() + "", 6) + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "", 0);
                            } else if (data.get(i).getColorname() != null && data.get(i).getSizename() != null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce + data.get(i).getProductcode() + quspce + data
                                        .get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n颜色:" + data.get(i).getColorname() + "    尺码:" + data.get(i).getSizename() + "", 0);

                            } else if (data.get(i).getColorname() == null && data.get(i).getSizename() != null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                        data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n尺码:" + data.get(i).getSizename() + "", 0);

                            } else if (data.get(i).getColorname() != null && data.get(i).getSizename() == null) {
                                printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                        data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "\r\n颜色:" + data.get(i).getColorname() + "", 0);

                            }
                        } else {
                            printer.addText((i + 1) + ". " + data.get(i).getProductname() + "\n" + codespce +
                                    data.get(i).getProductcode() + quspce + data.get(i).getQty() + rrpricespce + data.get(i).getRrprice() + rramtspce + data.get(i).getRramt() + "", 0);

                        }
                    }
                printer.addText("单号:" + billno, 0);
                printer.addText("--------------------------------", 0);
                // The 18-byte padding puts the right-hand totals in the same column on each
                // summary line: "总件数:2" is 8 bytes and gets 10 spaces.
                String space = getSpaceInfo("总件数:" + data.size(), 18);
                printer.addText("总件数:" + data.size() + space + "总金额:" + totalmoney, 0);
                String space4 = getSpaceInfo("总数量:" + totalnum, 18);
                String wipezeroStr = getSpaceInfo("抹零:" + wipezero, 18);
                // The discount is dismoney minus (realAmtNoFlag minus change). It is parsed before
                // the discount setting is checked.
                double youhui = CalcUtils.sub(Double.parseDouble(dismoney), CalcUtils.sub(Double.parseDouble(realAmtNoFlag) , Double.parseDouble(change)));

                // When the discount setting is on, the first 抹零 payment's magnitude comes off the
                // discount if getRoundMoneyWay is false, the same as on the wide slip.
                if (!SpHelpUtils.getPrintDisPriceSetFlag()) {
                    printer.addText("总数量:" + totalnum + space4 + "抹零:" + wipezero, 0);
                } else {
                    printer.addText("总数量:" + totalnum + space4 + "原价:" + CalcUtils.add(0, realAmtSum), 0);
                    if (!SpHelpUtils.getRoundMoneyWay()) {
                        //优惠额减去第一笔抹零支付的金额
                        double wipoffamt = 0;
                        for (SalePayWayBean salePayType : payinfolist) {
                            if ("抹零".equals(salePayType.getPayname())) {
                                wipoffamt = Math.abs(salePayType.getPayamt());
                                break;
                            }
                        }
                        youhui = CalcUtils.sub(youhui, wipoffamt);
                    }
                    printer.addText("抹零:" + wipezero + wipezeroStr + "优惠额:" + youhui, 0);
                }
                String space2 = getSpaceInfo("实收金额:" + realAmtNoFlag, 18);
                if ("2".equals(isRefundFlag)) {
                    printer.addText("实退金额:" + realAmtNoFlag + space2 + "找零金额:" + change, 0);
                } else {
                    printer.addText("实收金额:" + realAmtNoFlag + space2 + "找零金额:" + change, 0);
                }
                if (data.size() > 0) {
                    String salesName;
                    if (TextUtils.isEmpty(data.get(0).getSalesname())) {
                        salesName = "";
                    } else {
                        salesName = data.get(0).getSalesname();
                    }
                    //展示营业员信息
                    if (!TextUtils.isEmpty(salesName)) {
                        printer.addText("营业员:" + salesName, 0);
                    }
                }
                double memberMoney = 0;
                // One payment or none takes the single-line branch and reads element 0. With
                // several payments, memberMoney becomes the magnitude of the last 会员卡 payment. In
                // both branches it is negated on returns.
                if (payinfolist.size() <= 1) {
                    if (payinfolist.get(0).getPayname().equals("会员卡")) {
                        memberMoney = payinfolist.get(0).getPayamt();
                    }
                    if (isRefundFlag.equals("2")) {
                        memberMoney = -memberMoney;
                    }
                    printer.addText("支付方式:" + payinfolist.get(0).getPayname(), 0);
                } else {
                    printer.addText("支付方式:", 0);
                    for (SalePayWayBean saleTypeBean : payinfolist) {
                        if (saleTypeBean.getPayname().equals("会员卡")) {
                            memberMoney = Math.abs(saleTypeBean.getPayamt());
                            if (isRefundFlag.equals("2")) {
                                memberMoney = -memberMoney;
                            }
                        }
                        printer.addText("        " + saleTypeBean.getPayname() + "  " + saleTypeBean.getPayamt(), 0);
                    }
                }
                // The member section prints only when a member bean was passed.
                if (vip != null) {
                    String vipno = vip.getVipno();
                    String vipPrivateProtect = (String) SharedPreferencesUtils.get("VipPrivateProtect", "0");
                    if ("1".equals(vipPrivateProtect)) {
                        String starStr = "";
                        if (vipno.length() >= 4) {
                            if (vipno.length() >= 4 && vipno.length() <= 6) {
                                vipno = vipno.substring(0, vipno.length() - 3) + "***";
                            } else {
                                vipno = vipno.substring(0, vipno.length() - 4) + "****";
                            }

                        } else {
                            for (int i = 0; i < vipno.length(); i++) {
                                starStr += "*";
                            }
                            vipno = starStr;
                        }
                    }
                    // Points become a magnitude and then turn negative on returns, as on the wide
                    // slip.
                    if(totalPoint < 0) {
                        totalPoint = -totalPoint;
                    }
                    if (isRefundFlag.equals("2")) {
                        totalPoint = -totalPoint;
                    }

                    printer.addText("会员卡号:" + vip.getVipname() + "(" + vipno + ")", 0);
                    // The balance is always nowmoney minus memberMoney. Because memberMoney is
                    // negated on returns, a 30 card payment against a stored 100 prints 70 on a
                    // sale and 130 on a return.
                    printer.addText("储卡余额:" + CalcUtils.sub(vip.getNowmoney(),  memberMoney), 0);
                    printer.addText("累计积分:" + CalcUtils.add(vip.getNowpoint(), totalPoint), 0);
                    printer.addText("本次消费:" + CalcUtils.sub(Double.parseDouble(realAmtNoFlag) , Double.parseDouble(change)), 0);
                    printer.addText("本次积分:" + CalcUtils.add(0, totalPoint), 0);
                }
                if(!TextUtils.isEmpty(memo)) {
                    if(SpHelpUtils.isSmartTradeVersion()) {
                        printer.setHzFormat(4, 0);
                        printer.setAscFormat(5, 2);
                        printer.addText("备注:" + memo, 0);
                        printer.setHzFormat(0, 1);
                        printer.setAscFormat(0, 3);
                    } else {
                        printer.addText("备注:" + memo, 0);
                    }
                }
                printer.addText("时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                printer.addText("\r\n", 0);
                printer.addText("谢谢惠顾", 0);

                String showQrFlag = (String) SharedPreferencesUtils.get("qr_flag", "0");
                String storeverid = (String) SharedPreferencesUtils.get("store_verid", "0");
                // The QR condition matches the other sale slips: qr_flag "1" or store_verid "10".
                if (showQrFlag.equals("1") || "10".equals(storeverid)) {
                    Bitmap mqr = ZXingUtils.createQRImage("http://qr.receipts.example/index?saleid=" + SpHelpUtils.getCurrentStoreSid() + "_" + bill_id, 350, 350);
                    // 二维码生成失败时直接结束，不再走纸和结束打印
                    if (mqr == null) {
                        return;
                    }
                    InputStream inputStream = Bitmap2InputStream(mqr);
                    printer.addImageData(toByteArray(inputStream), 2);
                    printer.addText("\r\n扫码溯源我先知，食品安全有保障", 2);
                }
                printer.addText("\n\n\n\n", 0);
                endPrint();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 在 io 线程执行打印，结果只记录日志
     */
    public void printSellFlow_pre(BaseActivity baseActivity, List<ProductBean> productBeans, String totalCostStr, boolean isSellFlow_Pos, boolean isGdMachine) {
        // Builds a slip for a cart that has not been settled. The layout it calls is not
        // synchronized, unlike the sale and takeout builders.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            setPrintInfoForSellFlow_Pre(productBeans,totalCostStr, isSellFlow_Pos, isGdMachine);
            emitter.onNext("1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.e("打印成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("打印失败");
                    }
                });
    }


    /**
     * isFh selects the return title and isGd appends the held-bill suffix, and both can apply
     * together. No bill number, payments or member data are printed.
     */
    private void setPrintInfoForSellFlow_Pre(final List<ProductBean> productBeanList, final String recievable, final boolean isFh, final boolean isGd) {
        try {
            if (printer == null) {
                return;
            }
            printer.setHzFormat(4, 0);
            printer.setAscFormat(5, 2);
            printHead(printer);
            String title = "收银小票";
            // Titles combine as needed: a held return prints the return title followed by the held
            // suffix.
            if (isFh) {
                title = "退货凭证";
            }
            if (isGd) {
                title = title + "(挂单)";
            }

            printer.addText(title, 2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName(), 0);
            printer.addText("----------------------------------------------", 0);
            printer.addText("序号   名称/条码      数量     单价     小计", 0);
            printer.addText("----------------------------------------------", 0);
            int buyNumTotal = 0;
            if (productBeanList != null) {
                for (int i = 0; i < productBeanList.size(); i++) {
                    ProductBean productBean = productBeanList.get(i);
                    // The quantity total is an int, so each addition truncates as on the sale
                    // slips.
                    buyNumTotal += productBean.getQty();
                    String barcodeStr = getSpaceInfo(productBean.getBarcode(), 17);
                    String numStr = getSpaceInfo(productBean.getQty() + "", 8);
                    String priceStr = getSpaceInfo(productBean.getUnitPrice() + "", 9);
                    String totalStr = getSpaceInfo(productBean.getFinalPrice() + "", 9);
                    // Color and size lines are added whenever the product carries them. No
                    // ToolsUtils.isColorSizeVersion() check is made here.
                    if (productBean.getColorname() == null && productBean.getSizename() == null) {//单品
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice(), 0);
                    } else if (productBean.getColorname() != null && productBean.getSizename() != null) {//颜色+尺码
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "颜色:" + productBean.getColorname()
                                + "    尺码:" + productBean.getSizename(), 0);

                    } else if (productBean.getColorname() == null && productBean.getSizename() != null) {//尺码
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "尺码:" + productBean.getSizename(), 0);
                    } else if (productBean.getColorname() != null && productBean.getSizename() == null) {//颜色
                        printer.addText((i + 1) + ". " + productBean.getName() + "\n"
                                + barcodeStr + productBean.getBarcode()
                                + numStr + productBean.getQty()
                                + priceStr + productBean.getUnitPrice()
                                + totalStr + productBean.getFinalPrice() + "\r\n" + "颜色:" + productBean.getColorname(), 0);
                    }
                }
            }

            printer.addText("----------------------------------------------", 0);

            String total = "总件数:" + productBeanList.size();
            String totalGap = getSpaceInfo(total, 30);
            printer.addText("总件数:" + productBeanList.size() + totalGap + "总金额:" + recievable, 0);

            String xl = "总数量:" + buyNumTotal;
            String xlGap = getSpaceInfo(xl, 30);
            // The discount is the double literal 0.00, which string concatenation renders as
            // "0.0".
            printer.addText("总数量:" + buyNumTotal + xlGap + "优惠额:" + 0.00, 0);

            // The closing rule and the time label mark the slip as held or as pre-printed. The
            // time is the current time.
            if (isGd) {
                printer.addText("-------------------挂单小票------------------", 0);
                printer.addText("挂单时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
            } else {
                printer.addText("-------------------预打小票------------------", 0);
                printer.addText("预打时间:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
            }
            printer.addText("\r\n", 0);
            printer.addText("谢谢惠顾", 0);

            printer.addText("\n\n\n\n", 0);

            endPrint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印次卡消费凭证
     */
    public void printConsumeTimecard(final MemberBean vipBean, final String createtime, final ArrayList<TimeCardBean> list) {
        // Time-card consumption voucher. Rows show the name, the used count, the remaining count
        // (havenum minus qty) and the salesperson, padded to 16, 12 and 12 bytes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("次卡消费凭证", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);

                    // Masking follows the same thresholds as the other vouchers, built here with a
                    // StringBuilder.
                    String vipno = vipBean.getVipno();
                    String privacy = (String) (SharedPreferencesUtils.get("VipPrivateProtect", "0"));
                    if ("1".equals(privacy)) {//隐私保护
                        if (vipno.length() < 4) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < vipno.length(); i++) {
                                builder.append("*");
                            }
                            vipno = builder.toString();
                        } else if (vipno.length() >= 4 && vipno.length() <= 6) {
                            String strLeft = vipno.substring(0, vipno.length() - 3);
                            vipno = strLeft + "***";
                        } else {
                            String strLeft = vipno.substring(0, vipno.length() - 4);
                            vipno = strLeft + "****";
                        }
                    }

                    // The header lines come after the body format is set, so they print in the
                    // body format.
                    printTitleInfo();
                    printer.addText("会员卡号:" + vipno, 0);
                    printer.addText("会员姓名:" + vipBean.getVipname(), 0);
                    if (StringUtils.isNotBlank(vipBean.getMobile())) {
                        printer.addText("会员电话:" + StringUtils.getMobilePrivacy(vipBean.getMobile()), 0);
                    }
                    if (StringUtils.isNotBlank(vipBean.getAddress())) {
                        printer.addText("会员地址:" + vipBean.getAddress(), 0);
                    }
                    printer.addText("消费时间:" + createtime, 0);
                    printer.addText("操作员:" + SpHelpUtils.getCurrentUserName(), 0);
                    // The header's spacing matches the 16-, 12- and 12-byte paddings below.
                    printer.addText("项目名称    消费次数   剩余次数  营业员", 0);
                    for (TimeCardBean bean : list) {
                        String name = bean.getName();
                        // Names longer than 8 characters are cut to 6, so "ABCDEFGHIJ" prints as
                        // "ABCDEF" while an 8-character name prints whole. An empty or null name
                        // skips the cut, and getSpaceInfo pads it to 16 spaces.
                        if (!TextUtils.isEmpty(name) && name.length() > 8) {
                            name = name.substring(0, 6);
                        }
                        // A missing salesperson prints as an empty last column.
                        String salename = TextUtils.isEmpty(bean.getSalename()) ? "" : bean.getSalename();
                        String nameStr = getSpaceInfo(name, 16);
                        String strQty = getSpaceInfo(bean.getQty() + "", 12);
                        // The remaining count is computed twice, once to measure its padding and
                        // once to print it, and both use havenum minus qty.
                        String strLast = getSpaceInfo((bean.getHavenum() - bean.getQty()) + "", 12);
                        printer.addText(name + nameStr + bean.getQty() + strQty + (bean.getHavenum() - bean.getQty()) + strLast + salename, 0);
                    }

                    printFootInfo();
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }


    /**
     * 获取间隔值
     *
     * @param cont 要打印的内容
     * @param n    要填充的间隔值
     */
    public static String getSpaceInfo(String cont, int n) {
        // Returns n minus the gb2312 byte length of cont as spaces. Callers place it before a
        // value to right-align or after it to left-align. A null cont counts as empty and yields n
        // spaces, while a value as wide as n or wider yields "". For example, "洗车" with n 14 gives
        // 10 spaces and "12.5" with n 9 gives 5.
        if (cont == null) {
            cont = "";
        }
        StringBuilder sb = new StringBuilder();
        byte[] bs = null;
        try {
            // If the charset cannot be used, the error is logged, bs stays null, the count stays 0
            // and the result is "".
            bs = cont.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            Log.i("报错：", e.getMessage());
        }
        int leng = 0;
        if (bs != null) {
            // A negative difference leaves the loop empty, so an over-long value pushes the rest
            // of its row to the right instead of being cut.
            leng = n - bs.length;
        }
        for (int i = 0; i < leng; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * 打印标题
     */
    private void printTitleInfo() {
        // Header block for the stock, pickup and consumption slips. The head line falls back to
        // the invoice preference and each of the three title lines falls back to its invoicememo
        // counterpart; empty lines are skipped.
        String title = (String) SharedPreferencesUtils.get("head", "");//抬头
        String title1 = (String) SharedPreferencesUtils.get("title_1", "");
        String title2 = (String) SharedPreferencesUtils.get("title_2", "");
        String title3 = (String) SharedPreferencesUtils.get("title_3", "");

        if (TextUtils.isEmpty(title1)) {
            title1 = (String) SharedPreferencesUtils.get("invoicememo1", "");
        }
        if (TextUtils.isEmpty(title2)) {
            title2 = (String) SharedPreferencesUtils.get("invoicememo2", "");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) SharedPreferencesUtils.get("invoicememo3", "");
        }
        if (TextUtils.isEmpty(title)) {
            title = (String) SharedPreferencesUtils.get("invoice", "");
        }
        try {
            // The lines print in whatever format is current. Any exception is logged so that the
            // calling slip continues.
            if (!TextUtils.isEmpty(title)) {
                printer.addText(title, 0);
            }
            if (!TextUtils.isEmpty(title1)) {
                printer.addText(title1, 0);
            }
            if (!TextUtils.isEmpty(title2)) {
                printer.addText(title2, 0);
            }
            if (!TextUtils.isEmpty(title3)) {
                printer.addText(title3, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印脚部
     */
    private void printFootInfo() {
        // Footer block following the same fallback rule: foot_1 to foot_3, each replaced by
        // ticketmemo1 to ticketmemo3 when empty. Only non-empty lines print.
        String title1 = (String) SharedPreferencesUtils.get("foot_1", "");
        String title2 = (String) SharedPreferencesUtils.get("foot_2", "");
        String title3 = (String) SharedPreferencesUtils.get("foot_3", "");

        if (TextUtils.isEmpty(title1)) {
            title1 = (String) SharedPreferencesUtils.get("ticketmemo1", "");
        }
        if (TextUtils.isEmpty(title2)) {
            title2 = (String) SharedPreferencesUtils.get("ticketmemo2", "");
        }
        if (TextUtils.isEmpty(title3)) {
            title3 = (String) SharedPreferencesUtils.get("ticketmemo3", "");
        }
        try {
            if (!TextUtils.isEmpty(title1)) {
                printer.addText(title1, 0);
            }
            if (!TextUtils.isEmpty(title2)) {
                printer.addText(title2, 0);
            }
            if (!TextUtils.isEmpty(title3)) {
                printer.addText(title3, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印报损单
     */
    public void printBS(final BreakageBillBean bsBean) {
        // Breakage slip. The totals sum qty and amt across the detail rows and are printed beneath
        // them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("报损单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    // Bill number, date and creator come from the bill, but the store line uses
                    // the current store name.
                    printer.addText("业务单号:" + bsBean.getBillno(), 0);
                    printer.addText("报损门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bsBean.getCreatetime(), 0);
                    printer.addText("制单人:" + bsBean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码            库存    报损数   报损金额", 0);
                    printer.addText("----------------------------------------------", 0);
                    List<BreakageBillBean.DetailListBean> detailList = bsBean.getDetailList();
                    // qty and totalAmt are doubles, so the totals print with a decimal part, for
                    // example "报损数量:3.0".
                    double qty = 0;
                    double totalAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            BreakageBillBean.DetailListBean bsDetail = detailList.get(i);
                            qty = qty + bsDetail.getQty();
                            totalAmt += bsDetail.getAmt();
                            String barcodeStr = getSpaceInfo(bsDetail.getProductcode(), 17);
                            String numStr = getSpaceInfo(bsDetail.getStockqty() + "", 8);
                            String priceStr = getSpaceInfo(bsDetail.getAmt() + "", 9);
                            // Row layout: the name and unit on the first line, then the code,
                            // stock, breakage quantity and amount on the second.
                            printer.addText((i + 1) + ". " + bsDetail.getProductname() + "(" + bsDetail.getProductunit() + ")\n"
                                    + bsDetail.getProductcode()
                                    + numStr + bsDetail.getStockqty()
                                    + priceStr + bsDetail.getQty()
                                    + priceStr + bsDetail.getAmt(), 0);
                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    String total = "报损数量:" + qty;
                    String totalGap = getSpaceInfo(total, 30);
                    printer.addText("报损数量:" + qty + totalGap + "报损金额:" + totalAmt, 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 打印采购退货单
     */
    public void printCGReturn(final PurchaseBean.ListBean bsBean, final PurchaseInfoBean detalInfo) {
        // Purchase-return slip, taking the bill header from the list bean and the rows from
        // detalInfo.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("采购退货单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("业务单号:" + bsBean.getBillno(), 0);
                    printer.addText("退货门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bsBean.getCreatetime(), 0);
                    printer.addText("制单人:" + bsBean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码             数量   退货数   退货金额", 0);
                    printer.addText("----------------------------------------------", 0);
                    // A null or empty detail list skips the rows and prints zero totals.
                    List<PurchaseInfoBean.DetailListBean> detailList = detalInfo.getDetailList();
                    double qty = 0;
                    double totalAmt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean bsDetail = detailList.get(i);
                            // The returned-quantity total sums orderedqty, not qty.
                            qty = qty + bsDetail.getOrderedqty();
                            totalAmt += bsDetail.getAmt();
                            String barcodeStr = getSpaceInfo(bsDetail.getBarcode(), 17);
                            String numStr = getSpaceInfo(bsDetail.getQty() + "", 8);
                            String priceStr = getSpaceInfo(bsDetail.getOrderedqty() + "", 8);
                            String totalStr = getSpaceInfo(bsDetail.getAmt() + "", 9);
                            // After the barcode, each row shows qty, orderedqty and amount,
                            // right-aligned in 8, 8 and 9 bytes.
                            printer.addText((i + 1) + ". " + bsDetail.getProductname() + "(" + bsDetail.getUnit() + ")\n"
                                    + bsDetail.getBarcode()
                                    + numStr + bsDetail.getQty()
                                    + priceStr + bsDetail.getOrderedqty()
                                    + totalStr + bsDetail.getAmt(), 0);
                        }
                    }
                    printer.addText("----------------------------------------------", 0);
                    String total = "退货数量:" + qty;
                    String totalGap = getSpaceInfo(total, 30);
                    printer.addText("退货数量:" + qty + totalGap + "退货金额:" + totalAmt, 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);
                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 打印采购单据入库
    public void printCGAdd(PurchaseBean.ListBean bean, PurchaseInfoBean detalInfo) {

        // Purchase receipt slip. It runs on its own thread like the other stock documents.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);

                    printHead(printer);
                    printer.addText("采购入库单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText("业务单号:" + bean.getBillno(), 0);
                    printer.addText("入库门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单日期:" + bean.getCreatetime(), 0);
                    printer.addText("制单人:" + bean.getCreatename(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码                  价格    数量   小计", 0);
                    printer.addText("----------------------------------------------", 0);

                    // The totals below sum qty and amt from these rows, starting at zero when the
                    // list is null or empty.
                    List<PurchaseInfoBean.DetailListBean> detailList = detalInfo.getDetailList();
                    double qty = 0;
                    double amt = 0;
                    if (detailList != null && detailList.size() > 0) {
                        for (int i = 0; i < detailList.size(); i++) {
                            PurchaseInfoBean.DetailListBean listBean = detailList.get(i);
                            qty += listBean.getQty();
                            amt += listBean.getAmt();
                            String spaceInfo = getSpaceInfo(listBean.getBarcode(), 17);
                            String name1 = getSpaceInfo("" + listBean.getPrice(), 8);
                            String qty1 = getSpaceInfo("" + listBean.getQty(), 8);
                            String amt1 = getSpaceInfo("" + listBean.getAmt(), 9);
                            // After the barcode, each row shows price, quantity and amount,
                            // right-aligned in 8, 8 and 9 bytes.
                            printer.addText((i + 1) + ". " + listBean.getProductname() + "(" + listBean.getUnit() + ")" + "\n"
                                    + listBean.getBarcode()
                                    + name1
                                    + listBean.getPrice() + qty1 + listBean.getQty() + amt1 + listBean.getAmt(), 0);
                        }
                    }

                    printer.addText("----------------------------------------------", 0);
                    // The left pair pads to 30 bytes so the amount total lines up with the other
                    // wide slips.
                    String summary = getSpaceInfo("总数量:" + qty, 30);
                    printer.addText("总数量:" + qty + summary + "总金额:" + amt, 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                            TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);

                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 调整单据
     */
    public void printTZ(AdjustmentBean.ListBean listBean, List<AdjustmentInfoBeam> adjustmentInfoBeamList) {

        // Adjustment slip. The header comes from the list bean and the rows from the info list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (printer == null) {
                        return;
                    }
                    printer.setHzFormat(4, 0);
                    printer.setAscFormat(5, 2);
                    printHead(printer);
                    printer.addText("调整单", 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);


                    // The bill type code maps 1 to 4 onto four names. Any other value prints an
                    // empty type.
                    int billtype = listBean.getBilltype();
                    String billName = "";
                    switch (billtype) {
                        case 1:
                            billName = "报损";
                            break;
                        case 2:
                            billName = "领用";
                            break;
                        case 3:
                            billName = "库存调整";
                            break;
                        case 4:
                            billName = "其它出入库";
                            break;
                    }

                    printer.addText("业务单号:" + listBean.getBillno(), 0);
                    printer.addText("单据类型:" + billName, 0);
                    printer.addText("门店:" + SpHelpUtils.getCurrentStoreName(), 0);
                    printer.addText("制单人:" + listBean.getCreatename(), 0);
                    printer.addText("制单日期:" + listBean.getCreatetime(), 0);
                    printer.addText("----------------------------------------------", 0);
                    printer.addText("品名/条码                     库存数   调整数量", 0);
                    printer.addText("----------------------------------------------", 0);
                    double qty = 0;
                    double amt = 0;
                    if (adjustmentInfoBeamList != null && adjustmentInfoBeamList.size() > 0) {
                        for (int i = 0; i < adjustmentInfoBeamList.size(); i++) {
                            AdjustmentInfoBeam infoBeam = adjustmentInfoBeamList.get(i);
                            qty += infoBeam.getQty();
                            amt += infoBeam.getAmt();

                            // Rows are left-aligned: the barcode is padded to 30 bytes, then the
                            // stock quantity to 9, followed by the modified quantity.
                            String spaceInfo = getSpaceInfo(infoBeam.getBarcode(), 30);
                            String name1 = getSpaceInfo("" + infoBeam.getStockqty(), 9);
                            printer.addText((i + 1) + ". " + infoBeam.getName() + "(" + infoBeam.getUnit() + ")" + "\n"
                                    + infoBeam.getBarcode()
                                    + spaceInfo + infoBeam.getStockqty() + name1 + infoBeam.getModifyqty(), 0);
                        }

                    }

                    printer.addText("----------------------------------------------", 0);
                    String summary = getSpaceInfo("退货数量:" + qty, 30);
                    // The printer line reads the handler_name preference, defaulting to an empty
                    // string.
                    printer.addText("打印人:" + SharedPreferencesUtils.get("handler_name", ""), 0);
                    printer.addText("打印日期:" + TimeUtils.getTimeByFormat(System.currentTimeMillis(),
                            TimeUtils.yyyy_MM_dd_HH_mm_ss), 0);
                    printer.addText("\r\n", 0);

                    printer.addText("\n\n\n\n", 0);
                    endPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void addImage() {}

}
