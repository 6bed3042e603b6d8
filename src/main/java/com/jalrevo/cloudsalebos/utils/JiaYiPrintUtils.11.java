package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Builds each receipt as one GB18030 byte stream mixed with ESCUtil commands and sends it to
 * printerService in a single WriteData call. printerService must be assigned before any print
 * method runs, because every method dereferences it without a null check.
 */
public class JiaYiPrintUtils {
    public PosPrinter printerService;
    /**
     * Text size passed to ESCUtil.setTextSize for titles and emphasized fields. Size 0 restores
     * normal text afterwards.
     */
    int fontsizeTitleV58 = 4;

    /**
     * Takeout receipt without the enlarged address. synchronized on the instance, so calls on the
     * same object build and send one receipt at a time.
     */
    private synchronized void setPrintInfoForTakeOutOrderV58(String payType,TackoutOrderBean tackoutOrderBean) {
        try {
            // Checks paper before building anything. On failure it shows a toast and returns, so
            // nothing is printed and the caller gets no error.
            if(!printerService.RollPaperStatus()){
                ToastUtils.showMessage("纸张不正确，请检查！");
                return;
            }
            // The whole receipt is buffered first. If any step throws, nothing reaches the
            // printer.
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            message.write(ESCUtil.alignCenter());
            // Alignment, size and bold are set before printHead, so the header shares the title
            // style. They are reset after the title so the body prints normal-sized and
            // left-aligned.
            message.write(ESCUtil.setTextSize(fontsizeTitleV58));
            message.write(ESCUtil.boldOn());
            printHead(message);
            String title = payType + "订单#"+tackoutOrderBean.getSort();
            // Every string is encoded as GB18030 so the Chinese text matches one byte encoding
            // throughout the stream.
            message.write((title + "\r\n").getBytes("GB18030"));
            message.write(ESCUtil.setTextSize(0));
            message.write(ESCUtil.boldOff());
            message.write(ESCUtil.alignLeft());
            message.write(("机号:" + SpHelpUtils.getCurrentMachNo() + "      收银员:" + SpHelpUtils.getCurrentUserName() + "\r\n").getBytes("GB18030"));
            message.write(("下单时间:" + tackoutOrderBean.getOrdercreatetime() + "\r\n").getBytes("GB18030"));
            message.write(("订单流水号:" + tackoutOrderBean.getOrderview() + "\r\n").getBytes("GB18030"));
            // The divider is 32 characters wide. The item columns below are padded to 14 + 6 + 6 +
            // 6 = 32 to fit it.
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
                    // Each padding string is written before its value. The widths are fixed, so a
                    // value longer than its column shifts the rest of the line.
                    String space1 = getSpaceInfo(lastBarCode, 14);
                    String space2 = getSpaceInfo(lastCount, 6);
                    String space3 = getSpaceInfo(lastPrice, 6);
                    String space4 = getSpaceInfo(lastTotal, 6);
                    // Each item takes two lines: the index and name first, then code, quantity,
                    // price and total.
                    message.write(((i + 1) + ". " + detail.getName() + "\n" + space1 + detail.getCode() + space2 + detail.getQty()
                            + space3 + detail.getPrice() + space4 + detail.getTotal() + "\r\n")
                            .getBytes("GB18030"));
                }
            }
            message.write("--------------------------------\r\n".getBytes("GB18030"));
            // Two amounts share one line. The left label and value are padded to 18 characters
            // before the right label starts.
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
            // The memo is printed only when non-empty. In the smart-trade version it is
            // emphasized, and size and bold are reset right after so later lines print normally.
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
            // Six line feeds follow the last text before the buffer is sent.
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
            // The address is emphasized, then size and bold are reset before the next divider.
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
            // Each addition is cast back to int, so fractional quantities lose their fraction at
            // every step. For example, 1.5 then 2.5 gives 1, then 3 (1 + 2.5 = 3.5 → 3).
            int iccount=0;
            if (productBeans != null) {
                for (int i = 0; i < productBeans.size(); i++) {
                    ProductBean productBean = productBeans.get(i);

                    // The four branches cover every null combination of colour and size. The extra
                    // line lists only the attributes that are non-null, and the first branch adds
                    // no extra line.
                    if (productBean.getColorname() == null &&productBean.getSizename() == null) {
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
            // 总件数 counts list entries, while 总数量 below is the summed quantity. Three lines with
            // quantities 2, 1 and 4 print 3 and 7.
            String spaceInfo1 = getSpaceInfo( "总件数:"+productBeans.size(), 18);
            message.write(("总件数:"+productBeans.size() +spaceInfo1+ "总金额:"
                    +totalPrice+"\r\n").getBytes("GB18030"));
            String spaceInfo2 = getSpaceInfo( "总数量:"+iccount, 18);
            // The 优惠额 value is the constant 0.00, which Java string concatenation renders as
            // "0.0".
            message.write(("总数量:"+iccount +spaceInfo2+ "优惠额:"
                    +0.00+"\r\n").getBytes("GB18030"));

            // prePrintFlag chooses between the 挂单 footer and the 预打 footer; each is stamped with
            // the current time.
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

}
