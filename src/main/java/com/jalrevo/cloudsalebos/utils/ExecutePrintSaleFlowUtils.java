/*
 * Prints a sale receipt or a takeout order on whichever receipt printer the device is set up for,
 * choosing the driver from device checks and stored preferences. printSaleFlow reads an enable
 * flag and a copy count from SharedPreferencesUtils, then either prints one copy at once or hands
 * a multi-copy run to the serial ThreadPool; printSaleOne goes straight to the takeout path. Both
 * paths try ToolsUtils.isSunmiwithPrinter first and then the printer-name preference, and the
 * printer-type preference picks the paper width, with "1" selecting the 58 variants. A multi-copy
 * run shares one AtomicInteger count and one AtomicBoolean flag between delayed copy tasks and a
 * 1500 ms poller that queues copies until the count reaches 0. Every print path catches any
 * Exception and only prints its stack trace, so a failed print returns normally to the caller.
 */
package com.jalrevo.cloudsalebos.utils;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.dialog.LableTablenolog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.io.ThreadFactoryBuilder;
import com.jalrevo.cloudsalebos.io.ThreadPool;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.google.gson.Gson;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutePrintSaleFlowUtils {
    /**
     * Stores the ThreadPool.getInstantiation() result for the two queueing methods below; the copy
     * and poller code calls getInstantiation() itself instead of reading this field.
     */
    private static ThreadPool threadPool;
    /**
     * Entry point for a finished sale. Printing happens only when the print_sale_flow_flag
     * preference is true; a count above 1 goes to the queued multi-copy path, and any other count,
     * including 0 or a negative value, prints exactly one copy by calling executePrint on the
     * calling thread. Only the first entry of saleMasterBeanList is ever read by the print code.
     */
    public static void printSaleFlow(BaseActivity context, SaleFlowBean saleFlowBean, SaleLocalBean saleLocalBean, List<SaleMasterBean> saleMasterBeanList
            , JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
                                     , SunMiS2PrintUtils sunMiS2PrintUtils, boolean isDemo){
        // Defaults to 1 when the preference is missing. A multi-copy run counts down its own copy
        // of the value, so calling this method again while copies are still pending leaves the
        // run in progress alone.
        int printCount = (int) SharedPreferencesUtils.get("print_sale_flow_count", 1);
        // The count is logged before the enable flag is checked, so this entry is written even
        // when printing is turned off.
        WriteErrorLogUtils.writeErrorLog(context,null,"打印数量"+printCount,null,"打印中");
        LogUtils.e("准备进入打印----》打印中");
        // The flag defaults to false, so a device that never stored it prints nothing from this
        // method.
        if((boolean) SharedPreferencesUtils.get("print_sale_flow_flag", false)) {
            WriteErrorLogUtils.writeErrorLog(null, "", "进入准备打印", "ExecutePrintSaleFlowUtils-printSaleFlow");
            // Example: a stored count of 3 starts a queued run that prints three copies about 1.5
            // seconds apart, while a count of 1 prints one copy immediately.
            if (printCount > 1) {
                executeContinuousPrint(context, saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils, isDemo, printCount);
            } else {
                executePrint(context, saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils, isDemo);
            }
        }
        if (ToolsUtils.isMilkyTeaVersion() ){
            List<SaleDetailBean> detailBeans = saleLocalBean.getDetailList();
            final String[] tableNo = new String[0];
                LableTablenolog lableTablenolog = new LableTablenolog(context, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String data) {
                        tableNo[0] = data;
                    }

                    @Override
                    public void cancel() {

                    }
                });
            if (detailBeans!=null){
                for (int i = 0; i < detailBeans.size(); i++) {
                    List<ProductBean> productbeans = ProductDaoHelper.queryByProductId(detailBeans.get(i).getProductid());
                    if (productbeans.size()>0){
                        String labelflag = productbeans.get(0).getLabelflag()+"";
                        if (StringUtils.isEquals(labelflag,"1")){
                        }
                    }
                }
            }
        }
    }

    /**
     * Takeout orders print a single copy directly on the calling thread, with no enable-flag or
     * copy-count check.
     */
    public static void printSaleOne(BaseActivity context,final TackoutOrderBean bean, JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
            , SunMiS2PrintUtils sunMiS2PrintUtils){
            executeTakeoutPrint(context, bean, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils);
    }
    /**
     * 打印商品标签
     * */
    private static void executeContinuousPrintLable(BaseActivity context, SaleDetailBean saleDetailBean,String tableNo){
        // Fills the shared field on first use so later calls reuse the stored pool.
        if (threadPool==null){
            threadPool = ThreadPool.getInstantiation();
        }
        // The label work is handed to addSerialTask as a lambda that captures the context, the
        // detail line and the table number.
        threadPool.addSerialTask(() -> sendeContinuousPrintLable(context,saleDetailBean,tableNo));
    }
    private static void sendeContinuousPrintLable(BaseActivity context,SaleDetailBean saleDetailBean,String tableNo){
        // Only the "40*30" label type has a layout here; any other value returned by
        // SpHelpUtils.getLableType() prints nothing.
        if (SpHelpUtils.getLableType().equals("40*30")){
            PrintUtils_Lable40_30.printLabelType(context,saleDetailBean,tableNo);
        }
    }

    /**
     * Starts a multi-copy run with a new AtomicInteger set to printCount and a new AtomicBoolean
     * set to false. Worked example with printCount 3: the first copy task lowers the count to 2
     * and starts the poller; the poller's checks that see 2 and then 1 each queue another copy,
     * and the check that sees 0 shuts the poller down, giving three copies in total.
     */
    private static void executeContinuousPrint(final BaseActivity context, SaleFlowBean saleFlowBean, SaleLocalBean saleLocalBean, List<SaleMasterBean> saleMasterBeanList
            , JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
            , SunMiS2PrintUtils sunMiS2PrintUtils,boolean isDemo, int printCount){
        if (threadPool==null){
            threadPool = ThreadPool.getInstantiation();
        }
        threadPool.addSerialTask(() -> sendContinuityPrint(context,saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils,isDemo, new AtomicInteger(printCount), new AtomicBoolean()));
    }

    /**
     * Prints one copy of a sale receipt. Every driver gets the same fields: sale id, amount and
     * sale flag from saleFlowBean; table number, payment, change, rounding, member, memo and
     * retail amount from saleMasterBeanList.get(0); and the detail and pay-way lists from
     * saleLocalBean. An empty master list throws on get(0), which the outer catch swallows, so
     * nothing prints.
     */
    private static void executePrint(BaseActivity context, SaleFlowBean saleFlowBean, SaleLocalBean saleLocalBean, List<SaleMasterBean> saleMasterBeanList
            , JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
            , SunMiS2PrintUtils sunMiS2PrintUtils,boolean isDemo){
        try {
            // This check comes before the printer-name preference, so when it returns true the
            // stored name is ignored; if sunMiS2PrintUtils is null in that case, nothing prints
            // and no other branch is tried.
            if (ToolsUtils.isSunmiwithPrinter()) {
                //商米打印流程
                if (sunMiS2PrintUtils != null) {
                    // The type is compared by calling equals on the returned value, so a null type
                    // throws here and ends in the outer catch.
                    String printerType = SpHelpUtils.getPrinterType();
                    // Logs the whole master list and sale flow as JSON before printing, using a
                    // new Gson instance on each call.
                    WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——商米"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                    // A type of "1" selects the 58 layout; every other value falls through to the
                    // wider printSellFlow.
                    if (printerType.equals("1")) {
                        sunMiS2PrintUtils.printSellFlow58(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt()+ "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                    } else {
                        sunMiS2PrintUtils.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt()+ "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                    }
                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                //嘉一打印流程
                if(jiaYiPrintUtils==null) {
                    // A null helper is replaced with a new one built from mposprinter. Because the
                    // parameter is a local copy, the caller's reference stays null, and the next
                    // call builds another helper.
                    jiaYiPrintUtils = new JiaYiPrintUtils(context, mposprinter);
                }
                String printerType = SpHelpUtils.getPrinterType();
                WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——嘉一"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                if (printerType.equals("1")) {
                    jiaYiPrintUtils.printSellFlowV58(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt()+ "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(), String.valueOf(saleMasterBeanList.get(0).getRetailamt()),isDemo);
                } else {
                    jiaYiPrintUtils.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(), String.valueOf(saleMasterBeanList.get(0).getRetailamt()),isDemo);
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                //联迪
                if (lianDiPrintUtil==null){
                    // Same pattern as above, built from the static InitLianDiUtil.printer; the new
                    // instance is used only for this call.
                    lianDiPrintUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                }
                String printerType = SpHelpUtils.getPrinterType();
                WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——联迪"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                if (printerType.equals("1")) {
                    lianDiPrintUtil.printSellFlow58(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                } else {
                    lianDiPrintUtil.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt()+ "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                }
            } else {
                // The named-printer branches below run only when MeiTuanPrintUtil has no manager
                // and MTHardwareCenter reports no connected printer. If either one is present, the
                // branch at the bottom is used no matter which printer name is stored.
                if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
                    if ("芯烨".equals(SpHelpUtils.getPrinterName())) {
                        //芯烨
                        String printerType = SpHelpUtils.getPrinterType();
                        LogUtils.e("准备进入芯烨打印----》");
                        WriteErrorLogUtils.writeErrorLog(null, "","准备进入芯烨打印——else"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        // "1" maps to the 58 utility, and both "2" and "3" map to the 76 utility;
                        // any other type prints nothing, and a null type throws inside the switch
                        // and is caught below.
                        switch (printerType) {
                            case "1":
                                PrintUtils_58.printXYSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                            case "2":
                            case "3":
                                PrintUtils_76.printXYSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                        }
                    } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                        // BlsPrintUtils.init() runs before every receipt in this branch, not only
                        // once.
                        BlsPrintUtils.init();
                        String printerType = SpHelpUtils.getPrinterType();
                        WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——佰伦斯"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        if (printerType.equals("1")) {
                            BlsPrintUtils.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        } else {
                            BlsPrintUtils.printSellFlow80(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        }
                    }else if ("复坤".equals(SpHelpUtils.getPrinterName())||"青松柏".equals(SpHelpUtils.getPrinterName())) {
                        //复坤
                        String printerType = SpHelpUtils.getPrinterType();
                        WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——复坤"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        // Both names accepted by the condition above share the Fk utilities: "1"
                        // selects the 58 utility and any other type selects the 80 utility.
                        if (printerType.equals("1")) {
                            Fk_PrintUtils_58.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(),saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        } else {
                            Fk_PrintUtils_80.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        }
                    } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                        String printerType = SpHelpUtils.getPrinterType();
                        WriteErrorLogUtils.writeErrorLog(null, null,"进到这打印一次","智崎-打印的是假");

                        WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——智崎"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        // "1" selects ZQPrintUtils_58 and any other type selects ZQPrintUtils_76,
                        // so unlike the switch branches this one always prints something.
                        if (printerType.equals("1")) {
                            ZQPrintUtils_58.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        }else{
                            ZQPrintUtils_76.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                        }
                    }else if ("新北洋".equals(SpHelpUtils.getPrinterName())) {
                        //新北洋
                        String printerType = SpHelpUtils.getPrinterType();
                        WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——else"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        // Uses the same type mapping as the branch above but calls printSellFlow
                        // instead of printXYSellFlow.
                        switch (printerType) {
                            case "1":
                                PrintUtils_58.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                            case "2":
                            case "3":
                                PrintUtils_76.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                        }
                    } else {
                        //其他
                        String printerType = SpHelpUtils.getPrinterType();
                        LogUtils.e("准备进入打印----》");
                        WriteErrorLogUtils.writeErrorLog(null, "","进入准备打印——else"+printerType,"masterList："+new Gson().toJson(saleMasterBeanList)+"\n saleFlowBean"+new Gson().toJson(saleFlowBean));
                        // Fallback for any printer name not matched above, including a name that
                        // was never set; types other than "1", "2" or "3" print nothing.
                        switch (printerType) {
                            case "1":
                                PrintUtils_58.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                            case "2":
                            case "3":
                                PrintUtils_76.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(), saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"",isDemo);
                                break;
                        }
                    }
                } else {
                    //连接到美团打印机的情况的打印逻辑
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        // In this branch the MT utilities return a list of formatted rows rather
                        // than printing, and printSpecFormatText then sends that list to the
                        // printer. The isDemo flag is not passed on this path.
                        List rawDatas = MTPrintUtils_58.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getTableno(), saleMasterBeanList.get(0).getSaleid(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"");
                        MeiTuanPrintUtil.getInstance().printSpecFormatText(rawDatas);
                        LogUtils.e("美团打印58小票--");
                    } else {
                        List rawDatas = MTPrintUtils_76.printSellFlow(context, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getTableno(), saleMasterBeanList.get(0).getSaleid(), saleFlowBean.getAmt() + "", saleMasterBeanList.get(0).getPayment()+"", saleMasterBeanList.get(0).getChange()+"", saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(), saleMasterBeanList.get(0).getMemberBean(), saleLocalBean.getDetailList(), saleLocalBean.getPayWayList(), saleMasterBeanList.get(0).getMemo(),saleMasterBeanList.get(0).getRetailamt()+"");
                        MeiTuanPrintUtil.getInstance().printSpecFormatText(rawDatas);
                        LogUtils.e("美团打印80小票--");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends here, whether in driver selection, get(0) or the driver call, and
            // the caller is not told. In a multi-copy run the count has already been lowered, so a
            // failed copy is not printed again.
            e.printStackTrace();
        }
    }
    /**
     * Prints a takeout order. The driver order matches executePrint, except there is no
     * MTHardwareCenter check, so any unmatched name goes to the PrintUtils fallback. Most branches
     * append a marker line to the WriteLogUtils buffer before printing.
     */
    private static void executeTakeoutPrint(BaseActivity context, TackoutOrderBean bean, JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter
            , LianDiPrintUtil lianDiPrintUtil, SunMiS2PrintUtils sunMiS2PrintUtils){
        WriteLogUtils.getInstance().get().append("外卖打印pre").append("\n");
        String takeout = "美团";
        // Only getTakeout() == 1 switches to the second label; every other value, including 2 and
        // 0, keeps the first.
        if (bean.getTakeout() != 2 && bean.getTakeout() == 1) {
            takeout = "饿了么";
        }
        try {
            if (ToolsUtils.isSunmiwithPrinter()) {
                WriteLogUtils.getInstance().get().append("isSunmiwithPrinter").append("\n");
                if (sunMiS2PrintUtils != null) {
                    String printerType = SpHelpUtils.getPrinterType();
                    if (printerType.equals("1")) {
                        sunMiS2PrintUtils.printTakeOutOrder58(context, takeout, bean);
                    } else {
                        sunMiS2PrintUtils.printTakeOutOrder(context, takeout, bean);
                    }
                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                WriteLogUtils.getInstance().get().append("嘉一--").append("\n");
                //嘉一打印流程
                if(jiaYiPrintUtils==null) {
                    // As in executePrint, a newly built helper lives only for this call because
                    // the parameter is a local copy.
                    jiaYiPrintUtils = new JiaYiPrintUtils(context, mposprinter);
                }
                String printerType = SpHelpUtils.getPrinterType();
                if (printerType.equals("1")) {
                    jiaYiPrintUtils.printTakeoutOrderV58(context, takeout, bean);
                } else {
                    jiaYiPrintUtils.printTakeoutOrder(context, takeout, bean);
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                WriteLogUtils.getInstance().get().append("联迪--").append("\n");
                //联迪
                if (lianDiPrintUtil==null){
                    // The new helper wraps the static InitLianDiUtil.printer and is not handed
                    // back to the caller.
                    lianDiPrintUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                }
                String printerType = SpHelpUtils.getPrinterType();
                if (printerType.equals("1")) {
                    lianDiPrintUtil.printTakeOutOrder58(context, takeout, bean);
                } else {
                    lianDiPrintUtil.printTakeOutOrder(context, takeout, bean);
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                WriteLogUtils.getInstance().get().append("佰伦斯--").append("\n");
                // init() runs before each takeout print as well.
                BlsPrintUtils.init();
                String printerType = SpHelpUtils.getPrinterType();
                if (printerType.equals("1")) {
                    BlsPrintUtils.printTakeOutOrder58(context, takeout, bean);
                } else {
                    BlsPrintUtils.printTakeOutOrder80(context, takeout, bean);
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName())||"青松柏".equals(SpHelpUtils.getPrinterName())) {
                WriteLogUtils.getInstance().get().append("复坤青松柏--").append("\n");
                //复坤
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    Fk_PrintUtils_58.printTakeOutPrinte58(context, takeout, bean);
                } else {
                    Fk_PrintUtils_80.printTakeOutPrinte80(context, takeout, bean);
                }
            } else if ("智崎".equals(SpHelpUtils.getPrinterName())){
                //智崎
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    ZQPrintUtils_58.printTakeOutOrder58(context, takeout, bean);
                }else{
                    ZQPrintUtils_76.printTakeOutOrder80(context, takeout, bean);
                }
            } else {//其他
                // Types other than "1", "2" or "3" print nothing and write no log entry.
                switch (SpHelpUtils.getPrinterType()) {
                    case "1":
                        WriteErrorLogUtils.writeErrorLog(null, "其他打印机1", "其他打印机1", "3333");
                        PrintUtils_58.printTakeOutOrder58(context, takeout, bean);
                        break;
                    case "2":
                    case "3":
                        WriteErrorLogUtils.writeErrorLog(new Exception(),"其他打印机2", "其他打印机222", "2222");
                        PrintUtils_76.printTakeOutOrder80(context, takeout, bean);
                        break;
                }
            }
        } catch (Exception e) {
            // Errors are only printed to the stack trace; the order is not queued to print again.
            e.printStackTrace();
        }
    }
    /**
     * This prints one more copy of the receipt. It queues a task that builds a one-thread
     * scheduler and runs executePrint after 1000 ms. The first copy also starts
     * queryPrinterCommand, which keeps requesting copies until the run's printCount reaches 0.
     */
    private static void sendContinuityPrint(final BaseActivity context, SaleFlowBean saleFlowBean, SaleLocalBean saleLocalBean, List<SaleMasterBean> saleMasterBeanList
            , JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
            , SunMiS2PrintUtils sunMiS2PrintUtils,boolean isDemo, AtomicInteger printCount, AtomicBoolean queryPrintFlag){
        // The scheduler is created inside a queued task, so the 1000 ms delay starts when the
        // serial queue reaches this task, not when sendContinuityPrint is called.
        ThreadPool.getInstantiation().addSerialTask(() -> {
            ThreadFactoryBuilder builder = new ThreadFactoryBuilder("YunMainActivity_sendContinuity_Timer");
            // Each copy gets its own new single-thread scheduler, built with this thread-factory
            // label.
            ScheduledThreadPoolExecutor ScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, builder);
            // builder.newThread wraps the lambda in a Thread that serves only as a Runnable: the
            // scheduler calls its run method on the scheduler's own thread, and the wrapper thread
            // is never started.
            ScheduledThreadPoolExecutor.schedule(builder.newThread(() -> {
                // The count is lowered before printing, so the poller counts this copy as done
                // even while the driver call is still running. Because the 1000 ms delay is
                // shorter than the 1500 ms poll period, this normally happens before the next poll
                // reads the count.
                printCount.decrementAndGet();
                // Only the first copy task of a run finds the flag false and starts the poller;
                // later copies are queued by that poller and skip this step, so each run has a
                // single poller.
                if (!queryPrintFlag.get()) {
                    queryPrinterCommand(context, saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils,isDemo, printCount, queryPrintFlag);
                }
                // Set right after the poller is started, and long before its first 1500 ms tick,
                // so every later copy task of this run sees true.
                queryPrintFlag.set(true);
                // The copy is printed on the scheduler thread, through the same driver selection
                // as a single print.
                executePrint(context, saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils,isDemo);
            }), (long) 1 * 1000, TimeUnit.MILLISECONDS);
            // Shutdown comes right after scheduling. ScheduledThreadPoolExecutor still runs
            // delayed tasks that are already queued after shutdown by default, so the copy prints
            // and the thread then ends without any further cleanup.
            ScheduledThreadPoolExecutor.shutdown();
        });
    }
    //定时继续打印，直到打印数量用完
    private static void queryPrinterCommand(final BaseActivity context, SaleFlowBean saleFlowBean, SaleLocalBean saleLocalBean, List<SaleMasterBean> saleMasterBeanList
            , JiaYiPrintUtils jiaYiPrintUtils, PosPrinter mposprinter, LianDiPrintUtil lianDiPrintUtil
            , SunMiS2PrintUtils sunMiS2PrintUtils,boolean isDemo, AtomicInteger printCount, AtomicBoolean queryPrintFlag) {
        // The poller first fires 1500 ms after start and then every 1500 ms. It reads its run's
        // printCount, which only that run's copy tasks decrement.
        ThreadPool.getInstantiation().addSerialTask(() -> {
            // Each run's poller gets its own new scheduler; it stops only through the shutdown
            // call inside the periodic task below.
            ThreadFactoryBuilder builder = new ThreadFactoryBuilder("Timer");
            ScheduledThreadPoolExecutor ScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, builder);
            // service is the same executor seen through its interface type, captured so the
            // periodic task can shut down its own scheduler.
            ScheduledExecutorService service = ScheduledThreadPoolExecutor;
            ScheduledThreadPoolExecutor.scheduleAtFixedRate(builder.newThread(() -> {
                // Worked example with printCount 2: the first copy leaves 1, so the first poll
                // queues the second copy; that copy lowers the count to 0, and the next poll shuts
                // the poller down.
                if (printCount.get() < 1) {
                    // Shutting down from inside the periodic task cancels its future runs by
                    // default, while the current run finishes normally.
                    service.shutdown();
                } else {
                    // Each call queues one more delayed copy and reuses this run's count and flag.
                    // Since the flag is already true, no second poller is started.
                    sendContinuityPrint(context, saleFlowBean, saleLocalBean, saleMasterBeanList, jiaYiPrintUtils, mposprinter, lianDiPrintUtil, sunMiS2PrintUtils,isDemo, printCount, queryPrintFlag);
                }
            }), (long) 1500, (long) 1500, TimeUnit.MILLISECONDS);
        });
    }

}
