package com.jalrevo.cloudsalebos.fragment;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainProductAdapter;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.ClearMemberBeanEvent;
import com.jalrevo.cloudsalebos.event.MemberBeanEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.BuyOneSendOneUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import com.google.gson.Gson;
import com.imin.library.IminSDKManager;
import com.minipos.device.CashDrawer;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sankuai.mtsdk.MTSDKHelper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveMoneyFragment extends BaseFragment  {

    TextView tvMember;
    LinearLayout ivWeChatPay;
    LinearLayout ivAliPay;
    RecyclerView rvProductList;//商品列表
    LinearLayout llSaleFlowUpload;//收银界面订单上传布局
    TextView tvBack;//退货按钮
    TextView tvClerk;
    TextView tvHang;
    RBCallbkRecyclerView rvProduct;

    private double wholeDiscount=100;//整单折扣
    private int hangBillsCount=0;//挂单数量
    private boolean isReturnFlag=false;//退货标志
    private boolean wholeDiscountFlag=false;//整单折扣标志
    private SysUserBean clerkBean;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<MemberTypeBean> memberTypeList;
    private Map<String,List<ProductBean>> snflagListMap;
    private MemberBean memberBean;
    private FaceDetectSuccessDialog faceDetectSuccessDialog;
    private JiaYiPrintUtils printUtils;
    private SunMiS2PrintUtils utils;
    private List<LimitSaleBean> limitSaleList;
    private MainProductAdapter productAdapter;
    private MainProductListAdapter productListAdapter;
    private GridLayoutManager productManager;

    private String tableno;
    private List<PayWayBean> payWayList;//支付方式信息

    /**
     * Recomputes the buy-one-send-one gift rows after the quantity of nWichproductBean changes.
     * Only gift rows already shown for the same product id are counted, so other products' gifts
     * never affect this result.
     */
    private void checkSendList(ProductBean nWichproductBean, double chgCount) {
        List<ProductBean> tmpPlist = productListAdapter.getList();
        int compare = Double.compare(chgCount, 0.0);
        Map<String, Integer> snSelectedCountMap = new LinkedHashMap<>();
        for (int i = 0; i < tmpPlist.size(); i++) {
            ProductBean productBean = tmpPlist.get(i);
            String comparePId = nWichproductBean.getProductid();
            if (StringUtils.isEquals(productBean.getProductid(), comparePId) &&
                    productBean.getBuySendShowFlag()) {
                Integer snCount = snSelectedCountMap.get(comparePId);
                // The quantity is truncated to int, so a gift row of 1.5 counts as 1.
                int icount = (int) productBean.getQty();
                if (snCount == null) {
                    snSelectedCountMap.put(comparePId, icount);
                } else {
                    snSelectedCountMap.put(comparePId, snCount + icount);
                }
            }
        }
        // Runs only when the changed row is not itself a gift row. Changing a gift row's quantity
        // never re-derives the gift list.
        if (!nWichproductBean.getBuySendShowFlag()) {
            List<ProductBean> dList = BuyOneSendOneUtils.getBuyOneSendOneList(new ArrayList<>(productListAdapter.getList()), promotionMasterList,
                    promotionDetailList, memberBean, productListAdapter.getList(), promotionStoreList);
            List<ProductBean> newDlist = new ArrayList<>();
            for (int i = 0; i < dList.size(); i++) {
                ProductBean productBean = dList.get(i);
                // No gift row shown yet, or a shown count of zero, means the promotion entry is
                // always kept. Otherwise it is kept only in the three cases below, which compare
                // the promoted send count with what is already shown.
                Integer snCount = snSelectedCountMap.get(productBean.getProductid());
                int icount = (int) productBean.getPromotionSendCount();
                if (snCount == null) {
                    newDlist.add(productBean);
                } else {
                    if (snCount == 0) {
                        newDlist.add(productBean);
                    } else {
                        if (icount - snCount == 0 && nWichproductBean.getQty() > productBean.getLimitnum()) {
                            newDlist.add(productBean);
                        } else if ((icount - snCount) / productBean.getLimitnum() >= 1) {
                            newDlist.add(productBean);
                        } else if ((icount - snCount) / productBean.getLimitnum() < 0) {
                            /**重点 超出限额以外的 就还是添加到原来的列表里面去**/
                            newDlist.add(productBean);
                        }
                    }
                }
            }
            // False only when the promotion list has exactly one entry. Empty or multiple entries
            // both pass true.
            boolean showFalg = true;
            if (dList == null || dList.size() != 1) {
                showFalg = true;
            } else {
                showFalg = false;
            }
            filterPromotionV2(1, newDlist, showFalg);
        }
    }

    //限量商品售完后恢复商品价格
    private void resetLimitSalePrice() {
        List<ProductBean> productBeans = productListAdapter.getList();
        Map<String, Double> hashMap = createMap();
        for (ProductBean productBean : productBeans) {
            if (productBean.getLimitCountFlag()) {
                // Each limited row uses up one unit of the counter. The row found when the counter
                // is 0 goes back to its normal price. For example, with a stock of 2 and three
                // same-named limited rows, the counter goes 2 to 1, then 1 to 0, and only the
                // third row is reset.
                Double aDouble = hashMap.get(productBean.getName());
                if (aDouble != null) {
                    if (aDouble == 0) {
                        productBean.setLimitCountFlag(false);
                        productBean.setPromotion(false);
                        // Rows with flag 7 fall back to their promotion price. Other rows fall
                        // back to the member price, or, when that is 0, to the sell price with the
                        // promotion price and flag cleared.
                        if (productBean.getSpecpriceflag() == 7) {
                            productBean.setUnitPrice(productBean.getPromotionPrice());
                        } else {
                            //没有会员价的状况 要重新设置成原价
                            if (productBean.getMemberPrice() != 0) {
                                productBean.setUnitPrice(productBean.getMemberPrice());
                            } else {
                                productBean.setUnitPrice(productBean.getSellprice());
                                productBean.setPromotionPrice(0);
                                productBean.setSpecpriceflag(0);
                            }
                        }
                        // The line total must be recomputed here, because the unit price just
                        // changed and the adapter shows finalPrice.
                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(),
                                productBean.getQty()));
                    } else {
                        hashMap.put(productBean.getName(), aDouble - 1);
                    }
                }
            }
        }
        productListAdapter.setData(productBeans);
        //添加赠送map
        productListAdapter.setSnflagListMap(snflagListMap);
        //重新刷新金额
        checkBottomPriceCount();
    }

    /**
     * If limitSaleList holds the same product name twice, the later entry's stock overwrites the
     * earlier one.
     */
    private Map<String, Double> createMap() {
        Map<String, Double> hashMap = new HashMap<>();
        for (LimitSaleBean limitSale : limitSaleList) {
            hashMap.put(limitSale.getProductName(), limitSale.getStoreNums());
        }
        return hashMap;
    }

    private void setProductRow(String storesetting) {
        // storesetting must be a positive integer string. Non-numeric text throws
        // NumberFormatException, and a span count below 1 is rejected by GridLayoutManager.
        productManager = new GridLayoutManager(mContext, Integer.parseInt(storesetting));
        productManager.setOrientation(OrientationHelper.VERTICAL);
        rvProduct.setLayoutManager(productManager);
        productAdapter.notifyDataSetChanged();
    }

    private void executeFaceDetect() {
        if (faceDetectSuccessDialog != null) {
            if (faceDetectSuccessDialog.isShowing()) {
                faceDetectSuccessDialog.updateFaceChange();
            }
        }
    }

    //结算完成刷新UI
    private void updateUI() {
        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "结算完更新UI", "", "updateUI())");
        LogUtils.d("结算完后清空UI");
        tableno = "";
        productListAdapter.clearProduct();
        productListAdapter.setData(new ArrayList<ProductBean>());
        productListAdapter.notifyDataSetChanged();
        rvProductList.setVisibility(View.GONE);
        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList隐藏", "", "");
        llSaleFlowUpload.setVisibility(View.VISIBLE);
        isReturnFlag = false;
        productListAdapter.setReturnFlag(false);
        tvBack.setText("退货");

        // Broadcasting 100 tells other listeners that no whole-bill discount applies any more. 100
        // is the neutral value this field starts with.
        if (wholeDiscountFlag) {//整单折扣
            wholeDiscountFlag = false;
            wholeDiscount = 100;
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
        }

        ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
        ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
        checkBottomPriceCount();
        //结算完毕清除营业员和会员
        clerkBean = null;
        memberBean = null;
        tvClerk.setText("营业员：");
        tvMember.setText("会员：");
        // The hang button shows the pick-up count while bills are still on hold, and the plain
        // hang label when none are.
        if (hangBillsCount != 0) {
            tvHang.setText("取单(" + hangBillsCount + ")");
        } else {
            tvHang.setText("挂单");
        }
        EventBus.getDefault().post(new ClearMemberBeanEvent());
    }

    private void openCashBox(List<SalePayWayBean> payWayInfos) {
        boolean openCashBoxFlag = ToolsUtils.openCashBoxFlag(payWayInfos);
        WriteErrorLogUtils.writeErrorLog(null, "openCashBoxFlag--------> openCashBoxFlag" + openCashBoxFlag, "", "");
        try {
            // The Sunmi built-in printer check comes before any printer-name match, so the
            // configured name is ignored on those devices. Branch order decides which driver opens
            // the drawer.
            if (ToolsUtils.isSunmiwithPrinter()) {//商米内置打印机
                WriteErrorLogUtils.writeErrorLog(null, "商米开钱箱--------> " + ToolsUtils.isSunmiwithPrinter(), "", "");
                if (openCashBoxFlag) {
                    utils.kickOutDrawer();
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "联迪开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    LianDiPrintUtil instance = LianDiPrintUtil.getInstance((BaseActivity) getActivity());
                    instance.setCashBox(InitLianDiUtil.mCashBoxService);
                    instance.kickOutDrawerV2((BaseActivity) getActivity());
                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "嘉一开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    printUtils.kickOutDrawerV2(mContext);
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "佰伦斯开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    BlsPrintUtils.init();
                    BlsPrintUtils.kickOutDrawerV2();
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) ||
                            "青松柏".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "复坤开钱箱--------> ", "", "");
                if (openCashBoxFlag) {
                    Fk_PrintUtils_58.kickOutDrawerV2(mContext);
                }

            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "智崎开钱箱--------> ", "", "");
                ZQInitPrintUtil.getInstance().openCashBox();
            } else if (openCashBoxFlag && "宝盈".equals(SpHelpUtils.getPrinterName())) {
                // Throwable is caught here so that Errors raised by the drawer driver are also
                // logged and never escape this method.
                try {
                    CashDrawer.newInstance().kickOutPin2(0x64);
                } catch (Throwable e) {
                    e.printStackTrace();
                    WriteLogUtils.getInstance().get().append("宝盈开钱箱出错").append(e.toString()).append("\n");
                }
            } else if ("一敏".equals(SpHelpUtils.getPrinterName())) {
                WriteErrorLogUtils.writeErrorLog(null, "ReceiveMoney--------> 一敏开钱箱", "", "");
                IminSDKManager.opencashBox();
            } else if ("美团".equals(SpHelpUtils.getPrinterName()) ||
                            MeiTuanPrintUtil.getInstance().getManager() != null ||
                            MTHardwareCenter.get().isPrinterConnected()) {
                WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                MTSDKHelper.openCashbox();
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "--------> 普通打印机开钱箱2", "", "");
                if (openCashBoxFlag && !("群索".equals(SpHelpUtils.getPrinterName()))) {
                    PrintUtils_58.kickOutDrawerV2(mContext);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first selected row receives the batch number. With no selected row, pos stays 0 and
     * row 0 is refreshed unchanged.
     */
    private void setBuildBatch(String batchno) {
        List<ProductBean> productBeans = productListAdapter.getList();
        int pos = 0;
        for (int i = 0; i < productBeans.size(); i++) {
            ProductBean productBean = productBeans.get(i);
            if (productBean.getSelected()) {
                productBean.setBatchno(batchno);
                pos = i;
                break;
            }
        }
        productListAdapter.notifyItemChanged(pos);
    }

    /**
     * The member label, the log entry and MemberBeanEvent are updated before the return and
     * whole-discount checks, so they change even when prices must stay as they are.
     */
    @Subscribe(priority = 200, threadMode = ThreadMode.MAIN)
    public void setMemberInfo(MemberBean memberBean) {
        this.memberBean = memberBean;
        Gson gson = new Gson();
        String data = gson.toJson(memberBean);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setMemberInfo", "会员卡号:" +
                        memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay()
                        + "主页的会员码信息" + data);
        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
        memberBeanEvent.setVipno(memberBean.getVipno());
        memberBeanEvent.setVipname(memberBean.getVipname());
        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
        EventBus.getDefault().post(memberBeanEvent);
        //退货和是整单打折状态时，选择会员不改变商品的价格
        if (isReturnFlag) {
            return;
        }
        if (wholeDiscountFlag) {
            return;
        }

        List<ProductBean> mPList = productListAdapter.getList();
        snflagListMap = productListAdapter.getSnflagListMap();
        if (productListAdapter == null || mPList == null || mPList.size() <= 0)
            return;
        List<ProductBean> salePList = new ArrayList<>();
        for (ProductBean sPbaen : mPList) {
            if (sPbaen.getPresented()) {
                salePList.add(sPbaen);
            }
            // Every row is first reset to its sell price with no promotion or discount. The member
            // price is then applied on top, so a previous member's prices never carry over.
            sPbaen.setPromotion(false);
            sPbaen.setPromotionPrice(0);
            sPbaen.setDiscounted(false);
            sPbaen.setUnitPrice(CalcUtils.add(sPbaen.getSellprice(), 0));//重新选择会员后，需要将促销价置0
            sPbaen.setFinalPrice(CalcUtils.multiply(sPbaen.getSellprice(), sPbaen.getQty()));

            double oldPrice = sPbaen.getUnitPrice();
            Math.min(PriceUtils.getUnitPrice(sPbaen,
                    promotionDetailList, promotionMasterList, memberBean, salePList, false, memberTypeList, oldPrice,
                    promotionStoreList, false), oldPrice);

            sPbaen.setUnitPrice(PriceUtils.getMemberPrice(sPbaen, memberBean, memberTypeList));
            //四舍五入抹零
            if (SpHelpUtils.getRoundMoneyWay()) {
                double roundUnitPrice = BillUtils.getRoundMoney(sPbaen.getUnitPrice());
                sPbaen.setFinalPrice(CalcUtils.multiply(roundUnitPrice, sPbaen.getQty()));
                if (sPbaen.getUnitPrice() != roundUnitPrice) {
                    sPbaen.setRoundPrice(CalcUtils.sub(sPbaen.getUnitPrice(), roundUnitPrice));
                }
            } else {
                sPbaen.setRoundPrice(0);
                sPbaen.setFinalPrice(CalcUtils.multiply(sPbaen.getUnitPrice(), sPbaen.getQty()));
            }
            salePList.add(sPbaen);
        }
        productListAdapter.setData(mPList);
        //添加赠送map
        productListAdapter.setSnflagListMap(snflagListMap);
        //重新刷新金额
        checkBottomPriceCount();

    }

    @Subscribe(priority = 300, threadMode = ThreadMode.MAIN)
    public void selectedProductBean(ProductBean productBean) {
        // The serial-number dialog opens only when both the global Snflag setting and the
        // product's own snflag are "1". Any other combination adds the item directly.
        if (((String) SharedPreferencesUtils.get("Snflag", "0")).equals("1") && productBean.getSnflag().equals("1")) {
            snflagDialogShow(productBean);
        } else {
            clickItem(productBean);
        }
    }

    private void clearCoupon(String fno, double amt, String vNumber) {
        String s = getData(fno, amt, vNumber);
        // The verify result is ignored on both success and failure. The subscription is disposed
        // when the fragment is destroyed.
        RetrofitApi.getApi().couponVerify(s).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(RootDataBean<Object> objectRootDataBean) {

                    }
                });
    }
    private String getData(String fno, double amt, String vNumber) {
        // The body is a JSON array holding one object with fno, amt and billno. amt is written
        // with Java's double text, so 5 becomes "5.0".
        Map<String, String> paramMap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap<String, String>() : new HashMap<String, String>();
        paramMap.put("fno", fno);
        paramMap.put("amt", amt + "");
        paramMap.put("billno", vNumber);
        List<Map<String, String>> list = new ArrayList<>();
        list.add(paramMap);
        return new Gson().toJson(list);
    }

    private void updateSaleFlowInDb(SaleFlowBean bean) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The upload flag is set on the bean in the io thread just before the write, so the
            // caller's bean is marked uploaded even if updateOne then reports failure.
            bean.setHasUploadFlag("1");
            boolean success = SaleFlowDaoHelper.updateOne(bean);
            emitter.onNext(success);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            LogUtils.d("更新本地收银流水上传状态成功");
                        } else {
                            LogUtils.d("更新本地收银流水上传状态失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.d("更新本地收银流水上传状态失败" + e.toString());
                    }
                });
    }
}
