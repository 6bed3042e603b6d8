package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.HangBillsDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.event.MemberBeanEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Cashier screen fragment that holds the cart list, the current member, held bills and the
 * member-card payment check. Prices in the cart are recalculated whenever a member is picked.
 */
public class ReceiveMoneyFragment extends BaseFragment {

    TextView tvMember;
    TextView tvHang;
    LinearLayout ivAliPay;
    LinearLayout ivWeChatPay;
    RecyclerView rvProductList;
    LinearLayout llSaleFlowUpload;
    TextView tvBack;

    private MainProductListAdapter productListAdapter;
    private List<StoreBean> storeList;
    private SelectMemberDialog selectMemberDialog;
    private MemberSelectMoreDialog memberSelectMoreDialog;
    private FaceDetectSuccessDialog faceDetectSuccessDialog;
    private int hangBillsCount = 0;
    private boolean isReturnFlag = false;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionBean> promotionMasterList;
    private MemberBean memberBean;
    private List<MemberTypeBean> memberTypeList;
    private boolean wholeDiscountFlag = false;
    private List<PromotionStoreBean> promotionStoreList;
    private boolean isSmartTradeVersion;
    /**
     * The last bill retrieved from the held list, used when counting against the hold limit.
     */
    private HangBillsBean hangBillsBean;
    /**
     * Id sent with each member-card verify query.
     */
    private String queryresultid;
    private Map<String, List<ProductBean>> snflagListMap;
    private LinearLayoutManager manager3;
    /**
     * While true, a non-zero verify answer triggers another query instead of a failure message.
     */
    private boolean isTimedOut;

    private void verifyVipPay(VipCardPaySeverBean vipCardPayBean, List<SalePayWayBean> salePayList, String saleReceiptNo, String ssflag, double paySumPrice, List<ProductBean> productList) {
        mContext.showCustomDialog("会员支付校验中...");
        // Read once per call. Each re-query reads it again.
        boolean voiceFlag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        // The subscription ends when the activity is destroyed, so an answer that arrives after
        // that never reaches settle.
        RetrofitApi.getApi().vipCardPayVerify(queryresultid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(RootBean response) {
                        // Only retcode 0 settles the sale. Any other answer re-queries with the
                        // same arguments while isTimedOut is set, and otherwise shows the server's
                        // message.
                        if (response != null && response.getRetcode() == 0) {
                            if (voiceFlag)
                                SoudTipsUtils.showSuccessTip(getContext(), paySumPrice + "");
                            WriteErrorLogUtils.writeErrorLog(mContext
                                    , null, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验成功" + new Gson().toJson(response));
                            settle(ssflag, saleReceiptNo, paySumPrice, salePayList, productList, memberBean);
                        } else if (isTimedOut) {
                            // Still waiting for the result: query again
                            verifyVipPay(vipCardPayBean, salePayList, saleReceiptNo, ssflag, paySumPrice, productList);
                        } else {
                            if (voiceFlag) {
                                SoudTipsUtils.showFailureTip();
                            }
                            WriteErrorLogUtils.writeErrorLog(mContext
                                    , null, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验失败");
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                        }
                        mContext.dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        if (voiceFlag) {
                            SoudTipsUtils.showFailureTip();
                        }
                        WriteErrorLogUtils.writeErrorLog(mContext
                                , ex, "YzmSvr/queryresult", "单号--->>>" + saleReceiptNo, "会员卡校验失败");
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败," + ex.toString());
                        mContext.dismissCustomDialog();
                    }
                });
    }

    private void clickMember() {
        // Face lookup is used only when the setting is on. Otherwise the manual search opens
        // directly.
        if (SpHelpUtils.getOpenFaceDetect()) {
            faceDetectSuccessDialog = new FaceDetectSuccessDialog(mContext, 0);
            faceDetectSuccessDialog.setmFaceDetectResultListener(new FaceDetectSuccessDialog.FaceDetectResultListener() {
                @Override
                public void handInput() {
                    handInputMember();
                }

                @Override
                public void sure(MemberBean memberBean) {
                    if (memberBean != null) {
                        setMember(memberBean, false);
                    }
                }

                @Override
                public void collectAgain() {
                    // Each retry builds a new face dialog through the same entry point.
                    clickMember();
                }
            });
            faceDetectSuccessDialog.show();
        } else {
            handInputMember();
        }
    }

    private void handInputMember() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "从商品界面进入会员查询弹窗》》》》》", ":", TimeUtils.getCurrentDay());

        selectMemberDialog = new SelectMemberDialog(mContext, storeList, true, true, memberBean, (result, payFlag) -> {
            // Exactly one match is applied directly. No match, or several matches, open the
            // multi-result dialog instead.
            if (result != null && result.size() == 1) {
                setMember(result.get(0), payFlag);
            } else {
                memberSelectMoreDialog = new MemberSelectMoreDialog(mContext, result, storeList, true, (res, payFlag1) -> {
                    if (res.size() == 1) {
                        memberBean = res.get(0);
                        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
                        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
                        memberBeanEvent.setVipno(memberBean.getVipno());
                        memberBeanEvent.setVipname(memberBean.getVipname());
                        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
                        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
                        productListAdapter.setMemberBean(memberBean);
                        EventBus.getDefault().post(memberBeanEvent);
                        // Unlike setMember, this path stops after setting the member when in
                        // return mode. It also never starts settlement.
                        if (isReturnFlag)
                            return;
                        if (wholeDiscountFlag)
                            return;
                        List<ProductBean> productList = productListAdapter.getList();
                        if (productListAdapter != null && productList != null && productList.size() > 0) {
                            List<ProductBean> promoList = new ArrayList<>();
                            for (ProductBean productBean : productList) {
                                if (productBean.getPresented())
                                    continue;
                                promoList.add(productBean);
                                double beforUnitPrice = productBean.getUnitPrice();
                                productBean.setPromotion(false);
                                productBean.setPromotionPrice(0);
                                productBean.setDiscounted(false);
                                productBean.setUnitPrice(CalcUtils.add(0, productBean.getSellprice()));
                                productBean.setFinalPrice(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()));
                                double defaultUnitPrice = productBean.getUnitPrice();
                                // The price found is capped at the sell price. This path always
                                // applies the cap, whereas setMember applies it only to products
                                // in a promotion.
                                productBean.setUnitPrice(Math.min(PriceUtils.getUnitPrice(productBean, promotionDetailList, promotionMasterList
                                        , memberBean, promoList, true, memberTypeList, beforUnitPrice, promotionStoreList, false), defaultUnitPrice));

                                if (SpHelpUtils.getRoundMoneyWay()) {
                                    LogUtils.e("点击结算 = ");
                                    double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                                    productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                                    if (productBean.getUnitPrice() != roundUnitPrice) {
                                        productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                                    }
                                } else if (!SpHelpUtils.getRoundMoneyWay()) {
                                    if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                                        productBean.setRoundPrice(0);
                                        LogUtils.e("首页会员价格 = " + CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                    } else {
                                        double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                                        productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                                        if (productBean.getUnitPrice() != roundUnitPrice) {
                                            productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                                        }
                                    }
                                } else {
                                    productBean.setRoundPrice(0);
                                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                                }
                                promoList.add(productBean);
                            }
                            productListAdapter.setData(productList);
                            productListAdapter.setSnflagListMap(snflagListMap);
                            checkBottomPriceCount();
                        }
                    }
                });
                memberSelectMoreDialog.show();
            }
        });
        selectMemberDialog.show();
    }

    private void setMember(MemberBean memberBean, boolean payFlag) {
        LogUtils.e("首页会员支付 = " + payFlag);
        this.memberBean = memberBean;
        tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
        MemberBeanEvent memberBeanEvent = new MemberBeanEvent();
        memberBeanEvent.setVipno(memberBean.getVipno());
        memberBeanEvent.setVipname(memberBean.getVipname());
        memberBeanEvent.setNowMoney(memberBean.getNowmoney() + "");
        memberBeanEvent.setNowPoint(memberBean.getNowpoint() + "");
        productListAdapter.setMemberBean(memberBean);
        EventBus.getDefault().post(memberBeanEvent);
        // Under a whole-bill discount the member is still set and announced, but the line prices
        // are left as they are.
        if (wholeDiscountFlag)
            return;
        List<ProductBean> productList = productListAdapter.getList();
        if (productListAdapter != null && productList != null && productList.size() > 0) {
            // Holds the non-gift lines seen so far, including the current one. It is passed to the
            // price lookup on each step.
            List<ProductBean> promoList = new ArrayList<>();
            for (ProductBean productBean : productList) {
                // Gift items keep their price and flags and are not added to the list passed to
                // the price lookup.
                if (productBean.getPresented())
                    continue;
                promoList.add(productBean);
                // The price before the reset is passed to the lookup below, so it must be taken
                // before unitPrice is overwritten.
                double beforUnitPrice = productBean.getUnitPrice();
                // Every non-gift line is reset to its plain sell price first, so the member and
                // promotion lookup starts from a clean state rather than from a previous member's
                // price.
                productBean.setPromotion(false);
                productBean.setPromotionPrice(0);
                productBean.setDiscounted(false);
                productBean.setUnitPrice(CalcUtils.add(0, productBean.getSellprice()));
                productBean.setFinalPrice(CalcUtils.multiply(productBean.getSellprice(), productBean.getQty()));
                double defaultUnitPrice = productBean.getUnitPrice();

                double unitPrice = PriceUtils.getUnitPrice(productBean, promotionDetailList, promotionMasterList
                        , memberBean, promoList, true, memberTypeList, beforUnitPrice, promotionStoreList, false);
                // The cap at the sell price applies only to promotion items. For other items the
                // looked-up member price is kept even if it is higher than the sell price.
                if (productBean.isInPromotion()) {
                    unitPrice = Math.min(unitPrice, defaultUnitPrice);
                }
                productBean.setUnitPrice(unitPrice);

                // The line total uses the rounded unit price, while unitPrice stays unrounded and
                // roundPrice keeps the per-unit difference. For example, if 12.37 rounds to 12.30
                // with qty 3, the final price is 36.90 and roundPrice is 0.07, not 0.21.
                if (SpHelpUtils.getRoundMoneyWay()) {
                    double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                    productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                    if (productBean.getUnitPrice() != roundUnitPrice) {
                        productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                    }
                } else if (!SpHelpUtils.getRoundMoneyWay()) {
                    // A setting of "1" turns off rounding for member prices. roundPrice is cleared
                    // and the total is unitPrice times qty.
                    if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                        productBean.setRoundPrice(0);
                        LogUtils.e("首页会员价格 = " + CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                        productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                        LogUtils.e("首页会员价格 = " + productBean.getFinalPrice());
                    } else {
                        double roundUnitPrice = BillUtils.getRoundMoney(productBean.getUnitPrice());
                        productBean.setFinalPrice(CalcUtils.multiply(roundUnitPrice, productBean.getQty()));
                        LogUtils.e("首页会员价格抹零 = " + CalcUtils.multiply(roundUnitPrice, productBean.getQty()));

                        if (productBean.getUnitPrice() != roundUnitPrice) {
                            productBean.setRoundPrice(CalcUtils.sub(productBean.getUnitPrice(), roundUnitPrice));
                        }
                    }
                } else {
                    productBean.setRoundPrice(0);
                    productBean.setFinalPrice(CalcUtils.multiply(productBean.getUnitPrice(), productBean.getQty()));
                }
                promoList.add(productBean);
            }
            productListAdapter.setData(productList);
            productListAdapter.setSnflagListMap(snflagListMap);
            checkBottomPriceCount();
            // The pay request from the member dialog is honoured only when the cart has products.
            // With an empty cart, payFlag has no effect.
            if (payFlag) {
                clickSettlement(3);
            }
        }
    }

    private void clickHangBill() {
        // An empty cart means this button retrieves a held bill. A non-empty cart means it holds
        // the current one.
        if (productListAdapter == null || productListAdapter.getList() == null ||
                productListAdapter.getList().size() <= 0) {
            // With the label still showing hold, an empty cart has nothing to hold.
            if ("挂单".equals(tvHang.getText().toString().trim())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品");
                return;
            }
            if (isReturnFlag) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前为退款模式，不允许此操作");
                return;
            }
            if (hangBillsCount == 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "没有单可以取");
                return;
            }
            HangBillsDialog hangBillDialog = new HangBillsDialog(mContext, hangBillsBean1 -> {
                String productJson = hangBillsBean1.getJson();
                hangBillsBean = hangBillsBean1;
                String memberJson = hangBillsBean1.getMemberJson();

                // An older bill held without a member gives a null member here, and the label is
                // then cleared.
                memberBean = new Gson().fromJson(memberJson, MemberBean.class);
                if (memberBean != null) {
                    tvMember.setText("会员:" + memberBean.getVipno() + "  " + memberBean.getVipname());
                } else {
                    tvMember.setText("会员:");
                }
                // Sale flag "2" marks a held return bill. It switches the list to return mode and
                // greys out both pay buttons.
                isReturnFlag = hangBillsBean1.getSaleFlag().equals("2");
                //退货单
                if (isReturnFlag) {
                    productListAdapter.setReturnFlag(true);
                    ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
                    ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_b0b0b0_4r_bg));
                    tvBack.setText("取消退货");
                } else {
                    productListAdapter.setReturnFlag(false);
                    ivWeChatPay.setBackground(UIUtils.getDrawable(R.drawable.shape_41af35_4r_bg));
                    ivAliPay.setBackground(UIUtils.getDrawable(R.drawable.shape_00a0e8_4r_bg));
                    tvBack.setText("退货");
                }

                List<ProductBean> productList = new Gson().fromJson(productJson, new TypeToken<List<ProductBean>>() {
                }.getType());
                if (productListAdapter != null) {
                    // The upload panel and the product list share this space, so the list is shown
                    // and the panel hidden before the held products are loaded.
                    if (llSaleFlowUpload.getVisibility() == View.VISIBLE) {
                        llSaleFlowUpload.setVisibility(View.GONE);
                    }
                    if (rvProductList.getVisibility() == View.GONE) {
                        rvProductList.setVisibility(View.VISIBLE);
                        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "rvProductList显示3", "", "");
                    }
                    productListAdapter.setData(productList);
                    productListAdapter.setSnflagListMap(snflagListMap);
                    //滚动到最后一个位置
                    if (manager3 != null) {
                        manager3.scrollToPosition(productList.size() - 1);
                    }
                    checkBottomPriceCount();
                }
            });
            // The label is chosen 100 ms after the dialog closes, from whatever the list holds
            // then. If products are loaded it shows hold; otherwise it shows retrieve with the
            // remaining count.
            hangBillDialog.setOnDismissListener(dialog -> UIUtils.postDelayed(() -> {
                List<ProductBean> productList = productListAdapter.getList();
                if (productList != null && productList.size() > 0) {
                    tvHang.setText("挂单");
                } else {
                    tvHang.setText(hangBillsCount == 0 ? "挂单" : "取单(" + hangBillsCount + ")");
                }
            }, 100));
            hangBillDialog.show();
        } else {
            int count = hangBillsCount;
            // In the smart-trade version the bill that was retrieved is still counted, so it is
            // left out of the limit check.
            if (isSmartTradeVersion && hangBillsBean != null) {
                count--;
            }
            // A limit of 0 means no limit. For example, with a limit of 5 and 5 held bills, one of
            // them retrieved in smart-trade mode, count is 4 and holding is allowed.
            if (count >= SpHelpUtils.getCashManMaxHangCount() && SpHelpUtils.getCashManMaxHangCount() != 0) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示"
                        , "最大可挂单数量为[" + SpHelpUtils.getCashManMaxHangCount() + "]\n挂单总数已满，不允许再挂单");
                return;
            }
            hangBills();
        }
    }

}
