package com.jalrevo.cloudsalebos.activity;

import android.widget.TextView;

import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.PointExchangeMoneyDialog;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettlementActivity extends BaseActivity {
    TextView tvWaitReceiveMoney;
    TextView tvNeedReceiveMoney;
    TextView tvHasReceiveMoney;
    TextView tvTitle;

    private List<ProductBean> list = new ArrayList<>();
    private List<ProductBean> sendList;
    private List<ProductTypeBean> productTypeList;
    private List<MemberBean> memberList;
    private List<MemberTypeBean> memberTypeList;
    private List<PromotionDetailBean> promotionDetailList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionStoreBean> promotionStoreList;
    private String saleId;
    private double hasPayMoney = 0;//已经支付金额
    private double waitPayMoney = 0;//待支付金额
    private double totalMoney = 0;//总金额
    private double payMoney = 0;//实际支付金额
    private double changeMoney = 0;//找零金额
    private double roundSelfMoney = 0;//系统抹零金额
    private double roundSelectMoney = 0;//手动抹零金额
    private int id = 0;
    private int spid;
    private int sid;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();//前台已经结算
    private List<PayWayBean> payWayList = new ArrayList<>();//后台维护的支付方式列表
    private MemberBean memberBean;
    private SettleProductListAdapter adapter;

    private String tempPayName = "";//选的支付方式

    private boolean inputPwdFlag = false;//是否是输入密码完成后刷新的

    /**
     * 会员密码校验后刷新界面，需要时弹出积分抵现框
     */
    private void setDialogMeberPay(MemberBean memberBean, boolean hasMoney, Boolean flag) {
        // flag is a Boolean, so a null value throws on unboxing. true means the password was
        // verified.
        if (flag) {//密码校验验证
            inputPwdFlag = true;
            if (hasMoney) {
                this.memberBean = memberBean;
                showExchangeMoneyDialog();
            } else {
                //会员支付
                setMemberPay(memberBean, true);
            }
        } else {//密码不一致或未设密码的情况
            inputPwdFlag = false;
            this.memberBean = memberBean;
            saveMemberList(memberBean, false);
            // Prices are recalculated for this member only when no member was chosen before;
            // otherwise the current prices stay.
            if (memberList == null || memberList.size() <= 0) {
                setProductListPriceAgain(SpHelpUtils.getRoundMoneyWay(), true);
            }
            setMemberInfo(this.memberBean);
            if (hasMoney) {
                showExchangeMoneyDialog();
            }
        }
    }

    private void setDialogMeberPay2(MemberBean memberBean, boolean hasMoney, Boolean flag) {
        if (flag) {//密码校验验证,抵现
            inputPwdFlag = true;
            //如果查到会员进行折扣计算,重新获取合计金额
            if (hasMoney) {
                this.memberBean = memberBean;
                boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
                // Member prices must be applied and waitPayMoney recomputed before the dialog
                // opens, because the exchange checks compare against waitPayMoney.
                setProductListPriceAgain(roundMoneyWay, true);
                // With per-pay-name rounding, the 会员卡 rule applies whenever a member is passed in,
                // and roundSelfMoney is replaced by the rounded total minus the original.
                if (!roundMoneyWay) {
                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, (memberBean != null ? "会员卡" : tempPayName));
                    roundSelfMoney = CalcUtils.sub(roundMoneyByPayName, totalMoney);
                    totalMoney = roundMoneyByPayName;
                }
                waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
                showExchangeMoneyDialog();
            } else {
                //会员支付并且不抵现
                setMemberPay(memberBean, false);
            }
        } else {//密码不一致或未设密码的情况
            inputPwdFlag = false;
            this.memberBean = memberBean;
            saveMemberList(memberBean, false);
            if (memberList == null || memberList.size() <= 0) {
                setProductListPriceAgain(SpHelpUtils.getRoundMoneyWay(), true);
            }
            setMemberInfo(this.memberBean);
            if (hasMoney) {
                showExchangeMoneyDialog();
            }
        }
    }

    private void showExchangeMoneyDialog() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "showExchangeMoneyDialog（）", "", "");
        setMemberInfo(this.memberBean);
        //根据顾客所属类别决定是否允许抵现
        if (this.memberTypeList != null && this.memberTypeList.size() > 0) {
            MemberTypeBean typeBean = null;
            for (MemberTypeBean bean : memberTypeList) {
                if (bean.getTypeid().equals(this.memberBean.getTypeid())) {
                    typeBean = bean;
                    break;
                }
            }
            if (typeBean != null) {
                if ("1".equals(typeBean.getUsepointflag())) {
                    //最小兑换积分
                    double point = 0;
                    if (StringUtils.isNotBlank(typeBean.getUsepointmin())) {
                        point = Double.parseDouble(typeBean.getUsepointmin());
                    }
                    //支付金额满此数才可抵现
                    double moneyMax = 0;
                    if (typeBean.getUsepointlimitamt() != null) {
                        moneyMax = Double.parseDouble(typeBean.getUsepointlimitamt());
                    }
                    // Points must be strictly above the minimum; a balance exactly equal to
                    // usepointmin is refused.
                    if (this.memberBean.getNowpoint() > point) {
                        // The due amount must reach the threshold. For example, a threshold of 50
                        // allows 50.00 due but not 49.99.
                        if (moneyMax <= waitPayMoney) {
                            // A limit type other than "0", combined with an empty or "0" limit
                            // value, means no points may be used.
                            if (!"0".equals(typeBean.getUsepointlimittype()) && (StringUtils.isBlank(typeBean.getUsepointlimitset()) || "0".equals(typeBean.getUsepointlimitset()))) {
                                ToastUtils.showMessage("该会员所属分类可抵现额度为0");
                                return;
                            }
                            // A copy of list is passed, so adding or removing entries inside the
                            // helper leaves the cart rows unchanged.
                            double[] moneyList = GetProductPointUtils.getProductTypePointExchange(typeBean, new ArrayList<>(list), waitPayMoney, memberBean, productTypeList, totalMoney);
                            if (moneyList != null) {
                                PointExchangeMoneyDialog dialog = new PointExchangeMoneyDialog(SettlementActivity.this, this.memberBean, moneyList[0], moneyList[1], (usePoint, money) -> {
                                    //如果抵用的钱大于等于待付金额，则直接结算，否则显示使用抵现金额
                                    if (money >= waitPayMoney) {
                                        payMoney = money;
                                        changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, UIUtils.getPayId("积分抵现", payWayList), "积分抵现", payMoney, 1, CalcUtils.sub(payMoney, changeMoney), changeMoney, memberBean, "", payMoney, "", "", usePoint + "", "", "", "", ""));
                                        resetWaitMoney(payMoney, "积分抵现");
                                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity877", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                                        settle();
                                    } else {
                                        // Points are deducted locally only on a partial payment,
                                        // so the member info and any later exchange see the
                                        // remaining balance.
                                        this.memberBean.setNowpoint(CalcUtils.sub(this.memberBean.getNowpoint(), usePoint));
                                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, UIUtils.getPayId("积分抵现", payWayList), "积分抵现", money, 1, money, 0, memberBean, "", money, "", "", usePoint + "", "", "", "", ""));
                                        resetWaitMoney(money, "积分抵现");
                                        setMemberInfo(this.memberBean);
                                    }
                                });
                                dialog.show();
                                // This runs however the dialog closes, including after settle, and
                                // returns the screen to cash payment.
                                dialog.setOnDismissListener(dialog1 -> {
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                });
                            } else {
                                ToastUtils.showMessage("抵现额度不足");
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                            }
                        } else {
                            ToastUtils.showMessage("支付金额满" + moneyMax + "元，才可使用积分抵现");
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                        }
                    } else {
                        ToastUtils.showMessage("会员积分不满足抵现要求");
                        tvTitle.setText("结算---现金支付方式");
                        tempPayName = "";
                        resetPayWayAdapterStatus();
                    }
                } else {
                    ToastUtils.showMessage("该会员所属分类暂不支持");
                    tvTitle.setText("结算---现金支付方式");
                    tempPayName = "";
                    resetPayWayAdapterStatus();
                }
            }
        } else {
            ToastUtils.showMessage("获取会员分类异常");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        }
    }

    /**
     * 返回已选会员列表中同名会员的金额
     */
    private double hasSelect(MemberBean memberBean) {
        // Members are matched by vipname, not id. The first match wins, and 0 means no match.
        if (memberList != null && memberList.size() > 0) {
            for (MemberBean bean : memberList) {
                if (bean.getVipname().equals(memberBean.getVipname())) {
                    return bean.getMaxMoney();
                }
            }
        }
        return 0;
    }

    private void setMemberPay(MemberBean memberBean, boolean sub) {

        LogUtils.e("会员支付--------1034");
        LogUtils.e("点击结算1044 = setMemberPay 会员支付--------");
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setMemberPay（）", "", "date:" + DateUtils.getCurrentDate());
        this.memberBean = memberBean;
        // When members were already chosen, prices are not recalculated and the type check runs
        // directly.
        if (memberList != null && memberList.size() > 0) {
            LogUtils.e("点击结算1049 = memberList != null");
            updateAll();
        } else {
            LogUtils.e("点击结算1052 = memberList == null");
            boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
            //同一个会员输入密码错误后 不应该重新计算
            if (!sub) {
                //给商品重新赋值
                LogUtils.e("点击结算1056 = 之前付多了");
                setProductListPriceAgain(roundMoneyWay, false);
                if (!roundMoneyWay) {
                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, (memberBean != null ? "会员卡" : tempPayName));
                    roundSelfMoney = CalcUtils.sub(roundMoneyByPayName, totalMoney);
                    totalMoney = roundMoneyByPayName;
                    LogUtils.e("点击结算1066 = 之前付多了币种抹零 tempPayName = " + tempPayName + "roundSelfMoney = " + roundSelfMoney + "totalMoney = " + totalMoney);
                }
            }
            waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
            LogUtils.e("点击结算1068 = 计算付款金额 " + "totalMoney = " + totalMoney + "hasPayMoney = " + hasPayMoney + "roundSelectMoney = " + roundSelectMoney + "waitPayMoney = " + waitPayMoney);
            // A negative value means points already paid more than the repriced total.
            if (waitPayMoney < 0) {//扣完积分付多了
                resetAll(roundMoneyWay);
            } else {
                updateAll();
            }
        }
    }

    /***
     * 重新计算价格
     * @param flag 为false时按支付方式抹零
     */
    private void setProductListPriceAgain(boolean flag, boolean setOtherMoneyFlag) {
        List<ProductBean> plist = new ArrayList<>();
        totalMoney = 0;
        //重新计算金额
        if (salePayWayList.size() > 0) {
            // An explicit iterator is used so entries can be removed during the loop without a
            // ConcurrentModificationException.
            Iterator<SalePayWayBean> iterator = salePayWayList.iterator();
            //还原系统抹零的金额
            while (iterator.hasNext()) {
                SalePayWayBean saleBean = iterator.next();
                if (saleBean.getPayname().equals("抹零") && saleBean.getPayamt() == roundSelfMoney) {
                    iterator.remove();
                }
            }
        }
        roundSelfMoney = 0;
        for (ProductBean product : list) {
            if (!product.getPresented()) {
                // plist holds the non-gift products handled so far, this one included, and
                // PriceUtils prices this product against that basket.
                plist.add(product);
                //重新计算商品售价
                double oldPrice = product.getUnitPrice();

                // Promotion and discount flags are cleared first so the price is worked out afresh
                // from oldPrice for the current member.
                product.setPromotion(false);
                product.setPromotionPrice(0);
                product.setDiscounted(false);
                double newUnitPrice = PriceUtils.getUnitPrice(product, promotionDetailList, promotionMasterList,
                        memberBean, plist, true, memberTypeList, oldPrice, promotionStoreList, false);
                product.setUnitPrice(newUnitPrice);
                if (!flag) {
                    //判断是否抹零---->计算付款金额
                    double roundMoney = BillUtils.getRoundMoneyByPayName(product.getUnitPrice(), (memberBean != null ? "会员卡" : tempPayName));
                    // The final price uses the unrounded unit price. For example, qty 3 at 4.99
                    // gives 14.97; rounding only feeds roundPrice and roundSelfMoney.
                    product.setFinalPrice(CalcUtils.multiply(Double.valueOf(product.getQty()), Double.valueOf(product.getUnitPrice())));
                    product.setRoundPrice(CalcUtils.sub(product.getUnitPrice(), roundMoney));
                    roundSelfMoney = CalcUtils.add(roundSelfMoney, product.getRoundPrice());//累计抹零金额
                } else {
                    product.setFinalPrice(CalcUtils.multiply(Double.valueOf(product.getQty()), Double.valueOf(product.getUnitPrice())));
                }

                if (roundSelfMoney != 0) {
                    //计算抹零生成销售流水
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "05", "抹零", roundSelfMoney, 1, roundSelfMoney, 0, memberBean, "", roundSelfMoney, "", "", "", "", "", "", ""));
                }
                totalMoney = CalcUtils.add(totalMoney, product.getFinalPrice());//计算价格
            }
        }
        // Gifts are left out of totalMoney, but sendList is still appended to the rows shown.
        List<ProductBean> tempList = new ArrayList<>(list);
        //赠品数据加上
        if (sendList != null && sendList.size() > 0) {
            tempList.addAll(sendList);
        }
        adapter.setData(tempList);
        setBottomTotal();
        // setOtherMoney is what recomputes waitPayMoney and the labels; with false, both keep
        // their older values.
        if (setOtherMoneyFlag) {
            setOtherMoney(flag);
        }
    }

    private void setOtherMoney(boolean flag) {
        if (!flag) {
            double roundMoney = BillUtils.getRoundMoney(totalMoney);
            // The difference is rounded minus original, so it is negative when rounding goes down.
            // For example, 10.37 rounded to 10.30 gives -0.07.
            roundSelfMoney = CalcUtils.sub(roundMoney, totalMoney);
            totalMoney = roundMoney;
            LogUtils.e("点击结算1128 = setOtherMoney 币种抹零 totalMoney =" + totalMoney + "tempPayName = " + tempPayName + "roundSelfMoney = " + roundSelfMoney);
        }
        // The amount still due. For example, total 100, paid 30 and manual rounding 0.5 leave
        // 69.5.
        waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
        LogUtils.e("点击结算1132 = setOtherMoney 待付金额减去已经支付和手动抹零的" + waitPayMoney);
        tvHasReceiveMoney.setText("￥" + hasPayMoney);
        tvWaitReceiveMoney.setText("￥" + waitPayMoney);
        // This shows waitPayMoney, the same value as the wait label.
        tvNeedReceiveMoney.setText("￥" + this.waitPayMoney);
        setPayMoneyText();
        setNumberKeyPrice(waitPayMoney);
    }

    private void updateAll() {
        LogUtils.e("点击结算1137 = 会员支付--------updateAll()");
        WriteErrorLogUtils.writeErrorLog(mContext, null, "updateAll22（）", "", "" + TimeUtils.getCurrentDay());
        // memberTypeList and memberBean must be non-null here. If no type id matches, nothing
        // happens.
        for (MemberTypeBean bean : memberTypeList) {
            if (bean.getTypeid().equals(memberBean.getTypeid())) {
                WriteErrorLogUtils.writeErrorLog(mContext, null, "updateAll（）", "当前会员分类id:" + memberBean.getTypeid() + "==" + bean.getTypeid(), "" + TimeUtils.getCurrentDay());
                cardHasMoreMoney(bean);
                break;
            }
        }
    }

}
