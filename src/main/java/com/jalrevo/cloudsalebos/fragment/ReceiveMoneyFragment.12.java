package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainHangBillsAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dialog.WholeBillDiscountDialog;
import com.jalrevo.cloudsalebos.dialog.WholeDiscountPriceDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.jalrevo.cloudsalebos.view.ReceiveMoneyBtnRecycleView;
import com.google.gson.Gson;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {
    private boolean isReturnFlag=false;
    ReceiveMoneyBtnRecycleView functionRecyclerView;
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    private SunMiS2PrintUtils utils;
    private PosPrinter mposprinter;
    private MainProductListAdapter productListAdapter;
    private MemberBean memberBean;
    private HangBillsBean hangBillsBean;
    private MainHangBillsAdapter hangBillsAdapter;
    private double wholeDiscount=100d;
    TextView tvMember;
    TextView tvHang;
    private int hangBillsCount=0;
    private boolean isSmartTradeVersion;
    private Map<String,List<ProductBean>> snflagListMap;
    private boolean wholeDiscountFlag=false;

    //删除挂单记录
    private void deleteHangBill(final HangBillsBean hangBillsBean,final String des) {
        // The record is logged before the delete runs.
        WriteErrorLogUtils.writeErrorLog(null,"删除挂单记录"+new Gson().toJson(hangBillsBean),"操作："+des +TimeUtils.getCurrentDay(),"");
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The DAO call runs on the io scheduler. The result comes back on the main thread
                // and is dropped if the fragment is destroyed first.
                boolean aBoolean = HangBillsDaoHelper.deleteById(hangBillsBean);
                e.onNext(aBoolean);
                e.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean booleans) {
                // The count drops once per completed delete. At zero the label reads 挂单, otherwise
                // 取单(n).
                hangBillsCount--;
                deleteTopHangs(hangBillsBean);
                tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                //更新ui
                if (SpHelpUtils.getDisplayMode().equals("2")){
                    functionRecyclerView.setPendingOrderUI(hangBillsCount);
                }
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void deleteTopHangs(HangBillsBean hangBillsBean) {
        // The on-screen hang list exists only in the smart-trade version. The held bill reference
        // is cleared in every case.
        if (isSmartTradeVersion){
            final List<HangBillsBean> list = hangBillsAdapter.getList();
            if (list != null && list.size() > 0) {
                for (HangBillsBean bean : list) {
                    if (bean.getBillId().equals(hangBillsBean.getBillId())) {
                        // Break right after remove: the for-each would throw
                        // ConcurrentModificationException on its next step once the list has
                        // shrunk. Only the first bill with a matching billId is removed.
                        list.remove(bean);
                        break;
                    }
                }
                hangBillsAdapter.notifyDataSetChanged();
            }
        }
        this.hangBillsBean = null;
    }

    private void hangBills() {
        String hangBills = TimeUtils.getHangBills();
        // A bill that was taken back from the hang list is deleted first, so hanging it again
        // replaces the old record rather than duplicating it.
        if (hangBillsBean != null) {
            deleteHangBill(hangBillsBean,"挂单逻辑删除");
        }
        String timeByFormat = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String productListJson = getProductListJson();
        final HangBillsBean bills = new HangBillsBean();
        bills.setBillId(hangBills);
        bills.setCashId(SpHelpUtils.getCurrentUserId());
        bills.setCreateTime(timeByFormat);
        bills.setJson(productListJson);
        if (memberBean != null) {
            bills.setMemberName(memberBean.getVipname());
            bills.setMemberNum(memberBean.getVipno());
            bills.setMemberPhone(memberBean.getMobile());
            bills.setMemberId(memberBean.getVipid());//会员id
            bills.setMemberJson(new Gson().toJson(memberBean));
        }
        // "2" marks a return bill and "1" a normal sale.
        bills.setSaleFlag(isReturnFlag ? "2" : "1");
        bills.setAmt(UIUtils.getPriceShow(getProductListPrice()));

        WriteErrorLogUtils.writeErrorLog(null,"挂单记录"+new Gson().toJson(bills),"操作：手动挂单"+TimeUtils.getCurrentDay(),"");
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                Boolean insertOne = HangBillsDaoHelper.insertOne(bills);
                e.onNext(insertOne);
                e.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<Boolean>bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    WriteErrorLogUtils.writeErrorLog(null,"挂单成功"+TimeUtils.getCurrentDay(),"","");
                    if (SharedPreferencesUtils.get("Gd_Print", "0").equals("1")) {

                        WriteErrorLogUtils.writeErrorLog(null,"进入挂单打印"+TimeUtils.getCurrentDay(),"","");
                        MainProductListAdapter adapter = getProductListAdapter();
                        String totalPrice = getTotalPrice();
                        boolean saleFlag = getSaleFlag();
                        // The pre-print reads the adapter list before clearProduct() below empties
                        // it, so this order must hold.
                        if (adapter != null&&adapter.getItemCount()>0) {
                            List<ProductBean> list = adapter.getList();
                            // Printer choice runs in this order: a Sunmi device, then a named 嘉一
                            // or 联迪 printer, then a connected Meituan printer, then the remaining
                            // named printers, then the generic utilities.
                            if (ToolsUtils.isSunmiwithPrinter()){
                                // On Sunmi devices nothing prints when utils has not been set.
                                if (utils!=null){
                                    // Printer type "1" selects the 58 layout; any other type uses
                                    // the wider layout.
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        utils.printSellFlow_pre58(mContext, list, totalPrice, saleFlag, true);
                                    }else {
                                        utils.printSellFlow_pre(mContext, list, totalPrice, saleFlag, true);
                                    }
                                }
                            }else {
                                if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        printUtils.printSellFlow_preV58(mContext,list, totalPrice,saleFlag,true);
                                    }else {
                                        printUtils.printSellFlow_pre(mContext,list, totalPrice,saleFlag,true);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null)
                                        printUtil = new LianDiPrintUtil(mContext,InitLianDiUtil.printer);
                                    printUtil.printSellFlow_pre(mContext,list, totalPrice,saleFlag,true);
                                }else if (MeiTuanPrintUtil.getInstance().getManager()!=null||MTHardwareCenter.get().isPrinterConnected()){
                                    if (SpHelpUtils.getPrinterType().equals("1")){
                                        List byteBuffers = MTPrintUtils_58.printSellFlow_Pre(mContext,list, totalPrice,saleFlag,true);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(byteBuffers);
                                    }else {
                                        List byteBuffers = MTPrintUtils_76.printSellFlow_Pre(mContext,list, totalPrice,saleFlag,true);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(byteBuffers);
                                    }
                                }else {
                                    if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                        BlsPrintUtils.init();
                                        BlsPrintUtils.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                    } else if ("复坤".equals(SpHelpUtils.getPrinterName())||"青松柏".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")){
                                            Fk_PrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }else {
                                            Fk_PrintUtils_80.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }
                                    }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                        if (SpHelpUtils.getPrinterType().equals("1")){
                                            ZQPrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                        }else {
                                            ZQPrintUtils_76.printSellFlow_pre(mContext,list,totalPrice,saleFlag,true);
                                        }
                                    } else {
                                        // Types "2" and "3" share the 76 layout. Any other type
                                        // value prints nothing.
                                        switch (SpHelpUtils.getPrinterType()){
                                            case "1":
                                                PrintUtils_58.printSellFlow_Pre(mContext,list,totalPrice,saleFlag,true);
                                                break;
                                            case "2":
                                            case "3":
                                                PrintUtils_76.printSellFlow_pre(mContext,list,totalPrice,saleFlag,true);
                                                break;
                                        }
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showMessage("当前并无单据可以预打!");
                        }
                    }
                    SaleMonitorUtils.getInstance()
                            .inseartData(mContext,bills,7);
                    // The count, label, smart-trade list and member are updated only when the
                    // insert reports true.
                    hangBillsCount++;
                    productListAdapter.clearProduct();
                    tvHang.setText("取单(" + hangBillsCount + ")");
                    if (isSmartTradeVersion)
                    hangBillsAdapter.insertData(bills);
                    memberBean=null;
                    tvMember.setText("会员：");
                    checkBottomPriceCount();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private String getProductListJson() {
        List<ProductBean> datas = productListAdapter.getList();
        String json = new Gson().toJson(datas);
        return json;
    }

    //整单折扣
    private void clickWholeDiscount() {
        // The dialog opens at 100, which means no discount.
        WholeBillDiscountDialog wholeBillDiscountDialog = new WholeBillDiscountDialog(mContext ,100, discount -> {
            wholeDiscount = discount;
            // wholeDiscountFlag is only ever set to true here. Choosing 100 later does not clear
            // it.
            if (discount != 100){
                wholeDiscountFlag=true;
            }
            getProductListPriceDiscount();
            // Other listeners receive the new percentage through EventBus after the cart prices
            // are rebuilt.
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
            checkBottomPriceCount();
        });
        wholeBillDiscountDialog.show();
    }

    private void getProductListPriceDiscount() {
        List<ProductBean> list = productListAdapter.getList();
        // Promotion and limit flags are cleared on every line, so the whole-bill discount replaces
        // any promotion pricing.
        for (ProductBean bean : list) {
            bean.setPromotion(false);
            bean.setPromotionPrice(0.0);
            bean.setBeyondSpePrice(false);
            bean.setLimitCountFlag(false);
            if (bean.getDscflag()==1){
                // wholeDiscount is a percentage, so 85 gives a factor of 0.85. Prices are rebuilt
                // from sellprice, so choosing a new discount replaces the old one instead of
                // stacking on it. Example: sellprice 20 at 85 gives unitPrice 17 and specpriceflag
                // 7.
                double v = CalcUtils.divide(wholeDiscount, 100d);
                bean.setDiscounted(wholeDiscount != 100);
                bean.setUnitPrice(CalcUtils.multiply(bean.getSellprice(), v));
                //标记为特价
                if (bean.getUnitPrice() < bean.getSellprice()){
                    bean.setSpecpriceflag(7);
                }else {
                    bean.setSpecpriceflag(0);
                }
            }else {
                // Lines with dscflag other than 1 go back to sellprice and keep no special-price
                // flag.
                bean.setSpecpriceflag(0);
                bean.setUnitPrice(CalcUtils.add(0.0,bean.getSellprice()));
            }
            bean.setFinalPrice(CalcUtils.multiply(bean.getUnitPrice(), bean.getQty()));
            WriteErrorLogUtils.writeErrorLog(mContext, null, "打折汇率", "单价：" + bean.getUnitPrice() + " 数量：" + bean.getQty(), bean.toString());
            // With rounding on, only finalPrice is rounded; unitPrice keeps its full value.
            if (SpHelpUtils.getRoundMoneyWay()){
                bean.setFinalPrice(BillUtils.getRoundMoney(bean.getFinalPrice()));
                if (bean.getUnitPrice()!=bean.getFinalPrice()){
                    bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(),bean.getFinalPrice()));
                }
            }
        }
        // The list is written back together with snflagListMap so the adapter redraws with both.
        productListAdapter.setData(list);
        productListAdapter.setSnflagListMap(snflagListMap);
    }

    private void clickWholeDiscountPrice() {
        List<ProductBean> list = productListAdapter.getList();
        // An empty cart is refused here. A null list is not caught by this check.
        if (list != null && list.size() <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                    "购物车没有商品不允许整单折让");
            return;
        }
        final Double total = Double.parseDouble(getTotalPrice());
        WholeDiscountPriceDialog wholeDiscountPriceDialog=new WholeDiscountPriceDialog(mContext, total, discountPrice -> {
            // A zero total would make the ratio below a division by zero, so nothing changes.
            if (total == 0) return;
            // The ratio of the new total to the old one. For example, 90 against 100 gives 0.9.
            double currentDiscount=CalcUtils.divideV3(discountPrice,total);
            WriteErrorLogUtils.writeErrorLog(null,"","total:"+total+"  discountPrice:"+discountPrice+"   currentDiscount:"+currentDiscount,"整单折让");
            // A lower price without the cashier permission needs authorization first. The price
            // changes only inside the callback, once authorization is given.
            if (currentDiscount < 1 &&  !CashFlagUtils.getCashWholeDiscountFlag()){
               UserEmpowerDialog userEmpowerDialog=new UserEmpowerDialog(mContext, 2, isEmpower -> {
                   if (isEmpower){
                       getProductListDiscountPrice(currentDiscount,discountPrice);
                       checkBottomPriceCount();
                   }
               });
               userEmpowerDialog.show();
               //未授权前不改价，授权后由回调完成改价
               return;
            }
            // A ratio of exactly 1 means the amount is unchanged. A ratio above 1 (a price
            // increase) is applied without authorization.
            if (currentDiscount==1)return;
            getProductListDiscountPrice(currentDiscount,discountPrice);
            checkBottomPriceCount();
        });
        wholeDiscountPriceDialog.show();
    }

    //整单折让-末尾商品自动平账
    private void getProductListDiscountPrice(double currentDiscount,double discountPrice){
        List<ProductBean> list = productListAdapter.getList();
        // This running total covers every line except the last one.
        Double finalTotal=new Double(0);
        for(int i = 0; i < list.size(); i++) {
            ProductBean productBean = list.get(i);
            productBean.setPromotion(false);
            productBean.setPromotionPrice(0.0);
            productBean.setBeyondSpePrice(false);
            productBean.setLimitCountFlag(false);
            productBean.setDiscounted(currentDiscount != 1);
            // This scales the current unitPrice, not sellprice, so a whole-bill price cut stacks
            // on any earlier discount already in the cart.
            productBean.setUnitPrice(CalcUtils.multiply(productBean.getUnitPrice(), currentDiscount));
            // The special-price flag compares against sellprice before the last line's unit price
            // is rewritten below.
            if (productBean.getUnitPrice() == productBean.getSellprice()) {
                productBean.setSpecpriceflag(0);
            } else {
                productBean.setSpecpriceflag(7);
            }
            //设置商品总价(最终售价)
            if (i == list.size() - 1) {
                //如果项目是末尾项,则进行剩余折让金额的计算
                double finalUnitPrice = CalcUtils.sub(discountPrice, finalTotal);
                productBean.setFinalPrice(finalUnitPrice);
                // The last line's unit price is derived back from its forced total. For example,
                // 22.5 over qty 3 gives 7.5.
                productBean.setUnitPrice(CalcUtils.divideV2(finalUnitPrice, productBean.getQty()));
            } else {
                //如果单品不是最后一件,则按照优惠折让进行优惠计算
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getFinalPrice(), currentDiscount));
                finalTotal = CalcUtils.add(finalTotal, productBean.getFinalPrice());
            }
            WriteErrorLogUtils.writeErrorLog(mContext,null, "打折汇率", "单价：" + productBean.getUnitPrice() + " 数量：" + productBean.getQty(), productBean.toString());
            if (SpHelpUtils.getRoundMoneyWay()){
                WriteErrorLogUtils.writeErrorLog(null,"","bean.setFinalPrice:"+BillUtils.getRoundMoney(productBean.getFinalPrice())+"  bean.getUnitPrice() != bean.getFinalPrice():" +(productBean.getUnitPrice() != productBean.getFinalPrice()),"整单折让后进入抹零金额");
                productBean.setFinalPrice(BillUtils.getRoundMoney(productBean.getFinalPrice()));
                if (productBean.getUnitPrice()!=productBean.getFinalPrice()){
                    productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(),productBean.getFinalPrice()));
                }
            }
        }
        productListAdapter.setData(list);
        productListAdapter.setSnflagListMap(snflagListMap);
    }

}
