package com.jalrevo.cloudsalebos.fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.PromotionPlanActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.LimitSaleDialog;
import com.jalrevo.cloudsalebos.dialog.TableNoDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.listener.TableNoListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.FullSendProductUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceiveMoneyFragment extends BaseFragment {
    EditText etSearch;
    TextView tvClerk;
    private MainProductListAdapter productListAdapter;
    private String tableno;
    private boolean showVipPay;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<MemberTypeBean> memberTypeList;
    private List<ProductTypeBean> productTypeList;
    private MemberBean memberBean;
    private double wholeDiscount = 100;
    private int hangBillsCount = 0;
    private Map<String, List<ProductBean>> snflagListMap;
    private List<LimitSaleBean> limitSaleList;
    private boolean wholeDiscountFlag = false;
    GuestShowUtils guestShowUtils;

    /**
     * Saves the cart as a hang bill with sale flag "1", keeping the pay type and code and the full
     * sale JSON, so the sale can be reopened. The master row is built with a new empty pay list,
     * so no online pay name can turn off rounding. In wipe mode the 抹零 pay row goes into that
     * temporary list, not into payWayBeanList.
     */
    private void RecordShopData(double total, List<ProductBean> list, String payType, String code) {
        String saleid = BillUtils.getSaleId();
        String billno = BillUtils.getNextBillNo();
        String salesTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        List<SalePayWayBean> payWayBeanList = new ArrayList<>();
        payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleid, payType, ToolsUtils.getPayName(payType),
                total, 1, total, 0, memberBean, "", total, "", "", "", "", "", "", ""));
        List<SaleMasterBean> saleMasterBeanList = getMasterBeanList(saleid, billno, getAllAmt(list), total, memberBean, salesTime, new ArrayList<>());
        List<SaleDetailBean> saleDetailBeanList = getDetailBeanList(saleid, billno, payWayBeanList, salesTime, list, memberBean);
        SaleLocalBean saleLocalBeanData = togetherParams(saleMasterBeanList, saleDetailBeanList, payWayBeanList, billno);
        String json = new Gson().toJson(saleLocalBeanData);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "", "结算数据" + json.toString(), "RecordSettlemData()");
        String saveBillId = TimeUtils.getHangBills();
        String saveTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String salesBillJson = new Gson().toJson(list);
        HangBillsBean hangBillsBean = new HangBillsBean();
        {
            hangBillsBean.setBillId(saveBillId);
            hangBillsBean.setCashId(SpHelpUtils.getCurrentUserId());
            hangBillsBean.setCreateTime(saveTime);
            hangBillsBean.setJson(salesBillJson);
            hangBillsBean.setPayNo(code);
            hangBillsBean.setPayid(payType);
            hangBillsBean.setSaleLocalBeanjson(json);
            if (memberBean != null) {
                hangBillsBean.setMemberName(memberBean.getVipname());
                hangBillsBean.setMemberNum(memberBean.getVipno());
                hangBillsBean.setMemberPhone(memberBean.getMobile());
                hangBillsBean.setMemberId(memberBean.getVipid());
                hangBillsBean.setMemberJson(new Gson().toJson(memberBean));
            }
            hangBillsBean.setSaleFlag("1");
        }
        WriteErrorLogUtils.writeErrorLog(null, "挂单记录" + new Gson().toJson(hangBillsBean), "操作：结算时记录移动支付失败挂单2" + TimeUtils.getCurrentDay(), "");
        // The insert runs on an io thread and the counter and toast run on the main thread. The
        // subscription is bound to fragment DESTROY. A false result or an error shows nothing to
        // the user.
        Observable.<Boolean>create(e -> {
            e.onNext(HangBillsDaoHelper.insertOne(hangBillsBean));
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            hangBillsCount++;
                            ToastUtils.showMessage("保存挂单数据成功");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * allPayWay depends on payMode. For 1 it is "out&*&trade", so "A1&*&B2" gives out_trade_no
     * "A1" and trade_no "B2". For 2 it is "out,trade". For any other mode the whole string is
     * out_trade_no and trade_no is "". In modes 1 and 2 the separator must be present, or strs[1]
     * throws ArrayIndexOutOfBoundsException.
     */
    private void wantToPay(String payType, String code, List<ProductBean> list, double total, String allPayWay, int payMode) {
        String out_trade_no = allPayWay;
        // A repeat call caught here returns before a sale id or bill number is taken.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String trade_no;
        if (payMode == 1) {
            // The asterisk is escaped because split takes a regex.
            String[] strs = allPayWay.split("&\\*&");
            out_trade_no = strs[0];
            trade_no = strs[1];
        } else if (payMode == 2) {
            String[] strs = allPayWay.split(",");
            out_trade_no = strs[0];
            trade_no = strs[1];
        } else {
            trade_no = "";
        }

        List<SalePayWayBean> payWayBeanList = new ArrayList<>();
        String saleid = BillUtils.getSaleId();
        String billno = BillUtils.getNextBillNo();
        // When the pay type setting is "3" and the pay name is 云闪付, trade_no goes in the slot that
        // otherwise holds out_trade_no.
        payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleid, payType, ToolsUtils.getPayName(payType),
                total, 1, total, 0, memberBean, "", total, ("3".equals(SpHelpUtils.getPayType()) && "云闪付".equals(ToolsUtils.getPayName(payType))) ? trade_no : out_trade_no, "", "", code, trade_no, "", trade_no)); //写入支付类型
        WriteErrorLogUtils.writeErrorLog(mContext, null, "进入结算wantToPay", "单号--->>>" + billno, "");
        settle(saleid, billno, total, payWayBeanList, list, memberBean);
        // A whole-bill discount lasts for one sale only. It is reset to its initial 100 and posted
        // so listeners drop it too.
        if (wholeDiscountFlag) {
            wholeDiscountFlag = false;
            wholeDiscount = 100;
            EventBus.getDefault().post(new WholeBillDiscountEvent(wholeDiscount));
        }
    }

    /**
     * One timestamp feeds both the formatted sales time and the stored shop time. The master must
     * be built before the details, because getRoundMoney may append a 抹零 row that the point rate
     * in getDetailBeanList then sees.
     */
    private void settle(String saleid, String billno, double total, List<SalePayWayBean> payWayBeanList, List<ProductBean> list, MemberBean memberBean) {
        long shopTime = System.currentTimeMillis();
        String salesTime = TimeUtils.getTimeByFormat(shopTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        List<SaleMasterBean> saleMasterBeanList = getMasterBeanList(saleid, billno, getAllAmt(list), total, memberBean, salesTime, payWayBeanList);
        List<SaleDetailBean> saleDetailBeanList = getDetailBeanList(saleid, billno, payWayBeanList, salesTime, list, memberBean);
        SaleLocalBean saleLocalBeanData = togetherParams(saleMasterBeanList, saleDetailBeanList, payWayBeanList, billno);
        String json = new Gson().toJson(saleLocalBeanData);
        saveFlowInDb(json, total, billno, shopTime, salesTime, payWayBeanList);
    }

    /**
     * Sums the final line prices through CalcUtils. An empty list gives 0.
     */
    private double getAllAmt(List<ProductBean> list) {
        double total = 0;
        for (ProductBean bean : list) {
            total = CalcUtils.add(total, bean.getFinalPrice());
        }
        return total;
    }

    /**
     * total, the sum of final prices, drives rounding, and total2 is written as both amount
     * fields. The list money comes from the adapter's cart, not from the list passed to the
     * caller.
     */
    private List<SaleMasterBean> getMasterBeanList(String saleid, String billno, double total, double total2, MemberBean memberBean, String salesTime, List<SalePayWayBean> payWayBeanList) {
        double listMoney = getListMoney();
        double amt_round = getRoundMoney(total, payWayBeanList, saleid);
        SaleMasterBean saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(0, 0, 0, saleid, billno,
                memberBean, listMoney, 0, total2, total2, 0, amt_round, "", 0, "", salesTime);
        List<SaleMasterBean> saleMasterBeanList = new ArrayList<>();
        saleMasterBeanList.add(saleMasterBean);
        return saleMasterBeanList;
    }

    /**
     * Points are scaled by the pay-way rate only when positive. Zero or negative points are stored
     * unchanged.
     */
    private List<SaleDetailBean> getDetailBeanList(String saleid, String billno, List<SalePayWayBean> payWayBeanList, String salesTime, List<ProductBean> list, MemberBean memberBean) {
        List<SaleDetailBean> saleDetailBeanList = new ArrayList<>();
        for (ProductBean bean : list) {
            double point = getAddPoint(bean, memberBean);
            if (point > 0) {
                point = CalcUtils.multiply(Double.valueOf(point), Double.valueOf(GetProductPointUtils.getPartInPointRate(payWayBeanList)));
            }
            saleDetailBeanList.add(CreateSaleFolwUtils.getProductDetailBean(bean, 0, 0, 0, saleid, point,
                    true, billno, salesTime, memberBean));
        }
        return saleDetailBeanList;
    }

    private SaleLocalBean togetherParams(List<SaleMasterBean> saleMasterBeanList, List<SaleDetailBean> saleDetailBeanList, List<SalePayWayBean> payWayBeanList, String downflowno) {
        SaleLocalBean saleLocalBean = new SaleLocalBean(saleMasterBeanList, saleDetailBeanList, payWayBeanList, downflowno);
        return saleLocalBean;
    }

    /**
     * This applies to manually discounted lines sold by a non-system user when
     * ManualDiscountNotPoint is "1". If the rate times 100 is below the configured percent, the
     * line earns no points. For example, rate "0.85" gives 85, and with a percent of 90 the line
     * earns 0. A parse failure, including a null rate, falls through to normal points.
     */
    private double getAddPoint(ProductBean productBean, MemberBean memberBean) {
        if (productBean.getDiscounted() && !ToolsUtils.isSysMan()) {
            String manualDiscountNotPoint = (String) SharedPreferencesUtils.get("ManualDiscountNotPoint", "0");
            if("1".equals(manualDiscountNotPoint)) {
                String manualDiscountPointPercent = (String) SharedPreferencesUtils.get("ManualDiscountPointPercent", "0");
                if(StringUtils.isNotBlank(manualDiscountPointPercent)) {
                    try {
                        double maxPoint = Double.parseDouble(manualDiscountPointPercent);
                        if(maxPoint > 0) {
                            double pointRate = Double.parseDouble(productBean.getRate()) * 100;
                            if(pointRate < maxPoint) {
                                return 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return GetProductPointUtils.getPoint(memberBean, memberTypeList, productBean, productTypeList);
    }

    /**
     * There are three modes. Named pay ways can skip rounding entirely. Round mode sums each
     * line's roundPrice. Wipe mode records the difference as an extra pay row "05".
     */
    private double getRoundMoney(double total2, List<SalePayWayBean> payWayBeanList, String saleid) {
        double amt_round = 0;
        boolean zeroFlag = false;
        for (SalePayWayBean bean : payWayBeanList) {
            String payname = bean.getPayname();
            // The pay name only has to be a substring of the joined names, so "微信" matches.
            if ("支付宝微信会员卡银联卡云闪付".contains(payname)) {
                zeroFlag = true;
            }
        }
        if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO()) && zeroFlag) {//支付宝、微信、会员卡、银联卡、云闪付不去零
            amt_round = 0;
        } else if (SpHelpUtils.getRoundMoneyWay()) {
            for (ProductBean bean : productListAdapter.getList()) {//四舍五入
                amt_round = CalcUtils.add(amt_round, bean.getRoundPrice());
            }
        } else {//抹零
            amt_round = CalcUtils.sub2(total2, BillUtils.getRoundMoney(total2));
            payWayBeanList.add(CreateSaleFolwUtils.getPayWayBean(0,
                    Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", "")),
                    Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", "")),
                    saleid, "05", "抹零", amt_round, 1,
                    amt_round, 0, memberBean, "", amt_round, "", "", "", "", "", "", ""));
        }
        return amt_round;
    }

    /**
     * Uses the list price (sellprice times qty) before any promotion or discount.
     */
    private double getListMoney() {
        double list_money = 0;
        for (ProductBean bean : productListAdapter.getList()) {
            list_money = CalcUtils.add(list_money, bean.getSellprice() * bean.getQty());
        }
        return list_money;
    }

    /**
     * Re-prices every non-gift line from its sell price. It is skipped while a whole-bill discount
     * is active, so those prices stay as set.
     */
    private void resetProductListPrice() {
        if (wholeDiscountFlag) {
            return;
        }
        List<ProductBean> list = productListAdapter.getList();
        if (productListAdapter != null && list != null && list.size() > 0) {
            List<ProductBean> simpleList = new ArrayList<>();
            for (ProductBean bean : list) {
                if (!bean.getPresented()) {
                    // simpleList grows during the loop, so each line is priced against the lines
                    // before it and itself.
                    simpleList.add(bean);
                    bean.setPromotion(false);
                    bean.setPromotionPrice(0);
                    bean.setDiscounted(false);
                    bean.setUnitPrice(CalcUtils.add(0, bean.getSellprice()));
                    double oldPrice = bean.getUnitPrice();
                    double newPrice = PriceUtils.getUnitPrice(bean, promotionDetailList, promotionMasterList, memberBean,
                            simpleList, false, memberTypeList, oldPrice, promotionStoreList, true);
                    // A promotion can only lower the unit price, never raise it.
                    newPrice = Math.min(newPrice, oldPrice);
                    bean.setUnitPrice(newPrice);
                    if (SpHelpUtils.getRoundMoneyWay()) {
                        double finalprice = BillUtils.getRoundMoney(bean.getUnitPrice());
                        // The unit price is rounded first, and then unit times qty is rounded
                        // again.
                        bean.setFinalPrice(BillUtils.getRoundMoney(CalcUtils.multiply(Double.valueOf(finalprice), Double.valueOf(bean.getQty()))));
                        if (bean.getUnitPrice() != finalprice) {
                            bean.setRoundPrice(CalcUtils.sub(bean.getUnitPrice(), finalprice));
                        }
                    } else {
                        bean.setRoundPrice(0);
                        bean.setFinalPrice(CalcUtils.multiply(Double.valueOf(bean.getUnitPrice()), Double.valueOf(bean.getQty())));
                    }
                }
            }
            productListAdapter.setData(list);
            productListAdapter.setSnflagListMap(snflagListMap);
            checkBottomPriceCount();
        }
    }

    /**
     * Pay ways are loaded and the search box is cleared before any check can return early.
     */
    private void clickSettlement(int type) {
        getPayWayList();
        etSearch.setText("");
        if (productListAdapter == null || productListAdapter.getList() == null || productListAdapter.getList().size() <= 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品");
            return;
        }

        if (((String) SharedPreferencesUtils.get("MustInputSalerName", "")).equals("1")) {
            // A clerk text of four characters or fewer counts as no clerk chosen.
            if (tvClerk.getText().toString().trim().length() <= 4) {
                clickSelectClerk();
                return;
            }
        }

        // Member pay needs a member. It opens member selection first and then forces type 3.
        if (showVipPay) {
            if (memberBean == null) {
                clickMember();
                return;
            }
            type = 3;
        }
        guestShowUtils.printSettleAccounts("" + getTotalPrice().toString());

        String currentVersion = (String) SharedPreferencesUtils.get("current_version", "");
        if ("奶茶".equals(currentVersion) || "烘焙".equals(currentVersion)) {
            String kithCacheTable = (String) SharedPreferencesUtils.get("KITCH_TABLE", "0");
            if (StringUtils.isEquals(kithCacheTable, "0")) {
                if (StringUtils.isBlank(tableno)) {
                    // The lambda needs an effectively final copy of type.
                    int finalType = type;
                    new TableNoDialog(mContext, new TableNoListener() {
                        @Override
                        public void returnBack(Object... map) {
                            tableno = (String) map[0];
                            // Confirming a table number resumes at filterPromotion. Cancelling
                            // clears tableno and stops the settlement.
                            filterPromotion(finalType);
                        }

                        @Override
                        public void cancel() {
                            tableno = "";
                            ToastUtils.showMessage("未输入桌台号");
                        }
                    }).show();
                    return;
                }
            } else if (StringUtils.isEquals(kithCacheTable, "1")) {
                // With KITCH_TABLE "1" the table number is assigned without asking.
                tableno = TableNoUtils.getTableNo();
            }
        }

        List<LimitSaleBean> limitSaleBeanList = ToolsUtils.getLimitSaleBeans(productListAdapter.getList());
        if (limitSaleBeanList.size() > 0) {
            searchLimitSale(limitSaleBeanList, 0, type);
        } else {
            filterPromotion(type);
        }
    }


    /**
     * Every line is marked canFlag before matching. The promotion utility gets a fastjson deep
     * copy, so the cart's own objects are left unchanged. With no full-send promotion the cart is
     * settled directly. Otherwise PromotionPlanActivity opens with request code 1212.
     */
    private void filterPromotion(int type) {
        List<ProductBean> canFlagList = new ArrayList<>();
        List<ProductBean> list = productListAdapter.getList();
        for (ProductBean productBean : list) {
            productBean.setCanFlag(true);
        }
        List<ProductBean> sendList = JSON.parseArray(JSON.toJSONString(list), ProductBean.class);
        List<ProductBean> promotionList = FullSendProductUtils.getFullSendProductPromotion(sendList, new ArrayList<>(promotionMasterList),
                new ArrayList<>(promotionDetailList), memberBean, sendList, promotionStoreList);
        if (promotionList != null && promotionList.size() > 0) {
            if (canFlagList.size() > 0) {
                promotionList.addAll(canFlagList);
            }
            PromotionPlanActivity.startActivity(mContext, promotionList, type, 0, "", "", 1212);
        } else {
            if (canFlagList.size() > 0) {
                PromotionPlanActivity.startActivity(mContext, canFlagList, type, 0, "", "", 1212);
            } else {
                handSettlement(productListAdapter.getList(), null, null, null, type);
            }
        }
    }

    /**
     * With recalc set and no promotions, the cart is replaced with an empty list. Without recalc,
     * the cart becomes promotionList as given.
     */
    private void filterPromotionV2(int type, List<ProductBean> promotionList, boolean recalc) {
        List<ProductBean> list = productListAdapter.getList();
        for (ProductBean productBean : list) {
            productBean.setCanFlag(true);
        }
        List<ProductBean> canFlagList = new ArrayList<>();
        if (canFlagList.size() > 0) {
            if (promotionList != null && promotionList.size() > 0) {
                canFlagList.addAll(promotionList);
            }
            PromotionPlanActivity.startActivityV2(mContext, canFlagList, type, 0, "", "", "1", 1212);
        } else {
            if (recalc) {
                if (promotionList != null && promotionList.size() > 0) {
                    PromotionPlanActivity.startActivityV2(mContext, promotionList, type, 0, "", "", "1", 1212);
                } else {
                    setProductList(new ArrayList<>());
                }
            } else {
                setProductList(promotionList);
            }
        }
    }

    /**
     * The query is bound to activity DESTROY. A null response or an error shows a toast and ends
     * the settlement.
     */
    private void searchLimitSale(List<LimitSaleBean> limitSaleBeanList, int from, int type) {
        LogUtils.e("sale --->>>" + new Gson().toJson(limitSaleBeanList));
        RetrofitApi.getApi().getPromotionLimitSale(memberBean != null ? memberBean.getVipid() : "", new Gson().toJson(limitSaleBeanList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.<RootDataListBean<LimitSaleBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<LimitSaleBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<LimitSaleBean> response) {
                        if (response != null) {
                            // Retcode 0 continues to promotions, but only when from is 0. Any
                            // other code stores the returned limits and shows LimitSaleDialog.
                            if (response.getRetcode() == 0) {
                                if (from == 0) {
                                    filterPromotion(type);
                                }
                            } else {
                                limitSaleList = response.getData();
                                continueSaleByOldPrice(limitSaleList, type);
                            }
                        } else {
                            ToastUtils.showMessage("查询促销限量商品失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showMessage("查询促销限量商品失败");
                    }
                });
    }

    private void continueSaleByOldPrice(List<LimitSaleBean> limitSaleBeanList, int type) {
        new LimitSaleDialog(mContext, type, limitSaleBeanList).show();
    }

}
