package com.jalrevo.cloudsalebos.fragment;

import android.text.TextUtils;
import android.util.Log;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.bypay.BoYouPayUtil;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.leshua.LeShuaPayUtil;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunPayUtil;
import com.jalrevo.cloudsalebos.shouqianba.PayUtil;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.FullXChooseXUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyFragment extends BaseFragment  {

    private MainProductListAdapter productListAdapter;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    private double cAmt;
    private List<ProductBean> cProductList;
    private TipsDialogV3 payFailDialog;

    /**
     * 支付宝,微信支付
     */
    private void handlerAliWxPay(List<ProductBean> sendList, List<ProductBean> reduceList, List<ProductBean> choosexlist,
                                 int type, String key, String payAuthCode) {
        LogUtils.e("当前选择的支付类型是 = " + type);
        // The list is copied so that appending gift lines below does not grow the adapter's own
        // list. The beans inside are still shared.
        List<ProductBean> pList = new ArrayList<>(productListAdapter.getList());
        List<ProductBean> tempReduceList = FullReduceMoneyUtils.getReducePromotionListV2(reduceList, pList);
        // The amount is taken before the gift lines from sendList are appended below, so gifts
        // never add to the charged total.
        double amt = FullReduceMoneyUtils.getProductListPrice(sendList, tempReduceList, choosexlist);
        if (sendList != null && sendList.size() > 0) {
            tempReduceList.addAll(sendList);
        }
        List<ProductBean> currentProductList = tempReduceList;
        if (choosexlist != null && choosexlist.size() > 0) {
            currentProductList = FullXChooseXUtils.getReducePromotionList(choosexlist, tempReduceList);
        }
        // "1" charges at once without a stock check. "2" and any other value first query stock,
        // passing mode "2" or "3" along with everything needed to resume the payment.
        String productRepertoryTips = SpHelpUtils.getProductRepertoryTipsType();
        if ("1".equals(productRepertoryTips)) {
            Log.e("快捷支付", "ReceiveMoneyFragment-允许销售，不提示");
            WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-1:" + amt);
            disposePay(type, key, currentProductList, amt, payAuthCode);
        } else if ("2".equals(productRepertoryTips)) {//2提示库存不足，禁止销售
            mContext.showCustomDialog("查询库存中...");
            searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "2", sendList, reduceList, choosexlist, type, currentProductList, amt, payAuthCode, key, "2");
        } else {//以服务器为标准
            mContext.showCustomDialog("查询库存中...");
            searchRepertoryLeak(getNeedSearchRepertoryList(sendList), "3", sendList, reduceList, choosexlist, type, currentProductList, amt, payAuthCode, key, "2");
        }
    }

    /**
     * 按 cscode（没有则按商品 id）合并相同商品的数量
     */
    private List<ProductBean> getRepertoryList(List<ProductBean> currentProductList) {
        List<ProductBean> rceiveList = new ArrayList<>();
        List<ProductBean> tempList = new ArrayList<>();
        ProductBean productBean;
        for (ProductBean bean : currentProductList) {
            productBean = new ProductBean();
            // The work is done on clones, so the setQty and setHasDispose calls below never change
            // the caller's beans.
            tempList.add((ProductBean) bean.clone());
        }
        ProductBean bean1;
        ProductBean bean2;
        for (int i = 0; i < tempList.size(); i++) {
            bean1 = tempList.get(i);
            if (!bean1.getHasDispose()) {
                double qty = bean1.getQty();
                for (int j = i + 1; j < tempList.size(); j++) {
                    bean2 = tempList.get(j);
                    // Lines are matched by cscode when the first line has one, otherwise by
                    // product id. For example, A qty 2, B qty 3, A qty 1 becomes A qty 3, B qty 3,
                    // kept in order of first appearance.
                    if (!TextUtils.isEmpty(bean1.getCscode())) {
                        if (bean1.getCscode().equals(bean2.getCscode())) {
                            qty += bean2.getQty();
                            // Marked lines are skipped by the outer loop, so each product shows up
                            // once in the result.
                            bean2.setHasDispose(true);
                        }
                    } else {
                        if (bean1.getProductid().equals(bean2.getProductid())) {
                            qty += bean2.getQty();
                            bean2.setHasDispose(true);
                        }
                    }
                }

                bean1.setQty(qty);
                rceiveList.add(bean1);

            }
        }

        return rceiveList;
    }


    /**
     * 处理支付
     *
     * @param type               付款方式
     */

    private void disposePay(int type, String authCode, List<ProductBean> currentProductList, double allamt, String payAuthCode) {
        LogUtils.e("当前2选择的支付类型是" + type);
        double amt;
        WriteErrorLogUtils.writeErrorLog(null, "", "", "SpHelpUtils.getRoundMoneyWay()>>>>>" + SpHelpUtils.getRoundMoneyWay() + "--------allamt:" + allamt);
        // A set round-money flag uses the general rule. Otherwise rounding goes by pay name, and
        // every type except 1 is rounded as WeChat.
        if (SpHelpUtils.getRoundMoneyWay()) {
            amt = BillUtils.getRoundMoney(allamt);
        } else {
            String payName = "";
            if (type == 1) {
                payName = "支付宝";
            } else {
                payName = "微信";
            }
            amt = BillUtils.getRoundMoneyByPayName(allamt,payName);
        }
        // Checked after rounding, so a total that rounds down to zero is also refused.
        if (amt == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品总金额为0,无法快速支付！");
            return;
        }
        WriteErrorLogUtils.writeErrorLog(null, "", "", "处理完抹零后的 amt " + amt);
        lesPayGoodsDetailList = new ArrayList<>();
        if (currentProductList.size() > 0) {
            ProductBean productBean;
            LesPayGoodsDetailBean bean;
            for (int i = 0; i < currentProductList.size(); i++) {
                productBean = currentProductList.get(i);
                // Ids and quantities are passed as strings by concatenation, e.g. qty 2.0 becomes
                // "2.0".
                bean = new LesPayGoodsDetailBean("" + productBean.getId(), productBean.getName(), productBean.getPrice(), "" + productBean.getQty(), "", productBean.getImageurl(), productBean.getBarcode());
                lesPayGoodsDetailList.add(bean);
            }
        }
        Log.e("快捷支付-disposePay", "type：" + type);
        // Reset before every new attempt, so the success guard in the result callbacks accepts
        // exactly one success for this payment.
        movePaySuccessFlag = false;
        if (type == 3 || type == 4) {
            // 类型 3、4 在这里不处理
        } else if (type == 11) {//星富通
            selectXfPay(currentProductList, amt);
        } else {
            // Pay type "0" means no mobile payment channel is set up. Every branch below needs
            // one, as well as network access.
            if (SpHelpUtils.getPayType().equals("0")) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置\n请使用其它支付方式");
                return;
            }
            boolean networkStatus = SpHelpUtils.getNetWorkStatus();
            if (!networkStatus) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                return;
            }
            // The bill number is read once and captured by every callback below, so the result is
            // always saved under the number this payment started with.
            String payBillNo = BYCMApplication.getInstance().getPayBillno();
            if ("2".equals(SpHelpUtils.getPayType())) {
                // A non-empty authCode means the code is already scanned. The channel util charges
                // directly with no dialog.
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "LeShuaPayUtil乐刷快速结账-不弹出支付框");
                    new LeShuaPayUtil(mContext, lesPayGoodsDetailList, amt, payBillNo, getPayId(type), authCode, (billNo, state, uuid, returnPayParamVOBean) -> {
                        yeahKaPayResult(uuid, payBillNo, currentProductList, amt, billNo, state, returnPayParamVOBean);
                    });
                } else {
                    String sweep_way = (String) SharedPreferencesUtils.get("SweepWay", "");
                    // Amount and products are kept in fields for the camera scan path, which
                    // finishes after this method returns.
                    cAmt = amt;
                    cProductList = currentProductList;
                    if (sweep_way.equals("摄像头")) {
                        scanPayCode(false);
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "LesPayDialog支付");
                        LesPayDialog lesPayDialog = new LesPayDialog(mContext, lesPayGoodsDetailList, amt, payBillNo, getPayId(type), true, payAuthCode, (billNo, state, uuid, paykind, returnPayParamVOBean) -> {
                            yeahKaPayResult(uuid, payBillNo, currentProductList, amt, billNo, state, returnPayParamVOBean);
                        });
                        lesPayDialog.show();
                    }
                }
            } else if ("4".equals(SpHelpUtils.getPayType())) {//优支付
                Log.e("优支付快速支付", "settleFlag:" + authCode);
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "payNo：" + payBillNo, "BoYouPayUtil优支付快速支付");
                    new BoYouPayUtil(mContext, amt, payBillNo, getPayId(type), authCode, (trade, success, nPayName, returnPayParamVOBean) -> {
                        // The last int tells wantToPay which channel was used: 0 for Shouqianba
                        // and LeShua, 1 for MiLeYun, 2 for this channel. The callback values are
                        // passed on by position as trade, success flag and pay id.
                        aliWxPayResult(trade, success, nPayName, payBillNo, currentProductList, amt, 2, returnPayParamVOBean);
                    });
                } else {
                    WriteErrorLogUtils.writeErrorLog(null, "", "payNo：" + payBillNo, "BoYouPayUtil优支付普通支付");
                    BoYouPayDialog boYouPayUtil = new BoYouPayDialog(mContext, amt, payBillNo, getPayId(type), true, payAuthCode, (state, success, nPayName, orderNo, returnPayParamVOBean) -> {
                        aliWxPayResult(state, success, nPayName, payBillNo, currentProductList, amt, 2, returnPayParamVOBean);
                    });
                    boYouPayUtil.show();
                }
            } else if ("1".equals(SpHelpUtils.getPayType())) {//收钱吧
                WriteErrorLogUtils.writeErrorLog(null, "", "", "ReceiveMoneyFragment-收钱吧");
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "快速结算不用弹出支付框", "PayUtil收钱吧支付");
                    // The amount is passed twice: in cents (12.34 becomes 1234.0) and as the plain
                    // yuan value.
                    new PayUtil(mContext, payBillNo, CalcUtils.multiply(amt, 100.0), getPayId(type), amt, "零售结算", authCode, (billNo, state, payUuid, returnPayParamVOBean) -> {
                        aliWxPayResult(billNo, state, payUuid, payBillNo, currentProductList, amt, 0, returnPayParamVOBean);
                    });
                } else {
                    WriteErrorLogUtils.writeErrorLog(null, "", "收钱吧-普通收款", "PayUtil收钱吧支付");
                    AliWxPayReceiveDialog aliWxPayDialog = new AliWxPayReceiveDialog(mContext, amt, payBillNo, getPayId(type), true, "零售结算", payAuthCode, (billNo, state, payUuid, nPayName, returnPayParamVOBean) -> {
                        aliWxPayResult(billNo, state, payUuid, payBillNo, currentProductList, amt, 0, returnPayParamVOBean);
                    });
                    aliWxPayDialog.show();
                }
            } else {//米乐云支付
                if (!TextUtils.isEmpty(authCode)) {//快速结算-不弹出支付窗口
                    WriteErrorLogUtils.writeErrorLog(null, "", "", "MiLeYunPayUtil米乐云支付");
                    new MiLeYunPayUtil(mContext, payBillNo, CalcUtils.multiply(amt, 100.0), getPayId(type), amt, "零售结算", authCode, ConversionBeanUtils.getMiLeProductJson(currentProductList), (brr, flag, billNo, returnPayParamVOBean) -> aliWxPayResult(brr, flag, billNo, payBillNo, currentProductList, amt, 1, returnPayParamVOBean));
                } else {
                    new MiLeYunPayDialog(mContext, amt, payBillNo, ConversionBeanUtils.getMiLeProductJson(currentProductList), getPayId(type), true, "零售结算", payAuthCode, (state, billNo, payId, nPayName, returnPayParamVOBean) -> {
                        aliWxPayResult(state, billNo, payId, payBillNo, currentProductList, amt, 1, returnPayParamVOBean);
                    }).show();
                }
            }
        }
    }

    /**
     * 支付类型 1-支付宝 2-微信
     *
     * @param type
     * @return
     */

    private String getPayId(int type) {
        if (type == 1) {
            return "04";
        } else if (type == 2) {
            return "03";
        } else {
            // Any type other than 1 or 2 takes its id from the "yun_shan_fu" preference. It is an
            // empty string when that preference is not set.
            return (String) SharedPreferencesUtils.get("yun_shan_fu", "");
        }
    }

    /**
     * Shared by both result handlers for the payment now in progress.
     */
    private boolean movePaySuccessFlag = false;

    /**
     * 微信、支付宝 支付回调处理
     */

    private void yeahKaPayResult(String flag, String payNo, List<ProductBean> currentProductList,
                                 double amt, String trade, boolean success, ReturnPayParamVOBean bean) {
        boolean voice_tips_flag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        if (success) {
            if (voice_tips_flag) {
                SoudTipsUtils.showZhiFType(getContext(), amt + "", flag);
            }
            // Only the first success callback saves the sale and uploads the receipt. Later ones
            // only repeat the voice tip.
            if (!movePaySuccessFlag) {
                movePaySuccessFlag = true;
                WriteErrorLogUtils.writeErrorLog(mContext, null, "处理乐刷支付结果yeahKaPayResult", "单号--->>>" + payNo, "");
                wantToPay(flag, payNo, currentProductList, amt, trade, 0);
                new WXPaintPrintUtils(getContext()).uploadPicktureByWX(flag, currentProductList, payNo, amt + "", amt + "", "0.0", bean);
            }
        } else {
            if (voice_tips_flag) {
                SoudTipsUtils.showFailureTip();
            }
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", (StringUtils.isNotBlank(trade) ? trade : "支付失败") + ",即将保存到挂单数据中...");
            // A failed payment is recorded as a held order with the same bill number, so it can be
            // taken up again.
            RecordShopData(amt, currentProductList, flag, payNo);
        }
    }

    /**
     * 支付宝、微信中间回调
     *
     * @param payId              支付渠道
     */

    private void aliWxPayResult(String trade, boolean flag, String payId, String payNo, List<ProductBean> currentProductList,
                                double amt, int WD, ReturnPayParamVOBean bean) {
        LogUtils.e("返回trade--->>>" + trade + "---success>>>" + flag);
        boolean voice_tips_flag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        // A success flag with a blank trade still counts as a failure and goes to the held-order
        // path.
        if (flag && StringUtils.isNotBlank(trade)) {
            if (voice_tips_flag) {
                SoudTipsUtils.showZhiFType(getContext(), amt + "", payId);
                WriteErrorLogUtils.writeErrorLog(null, "", "语音播报支付金额amt：" + amt, "aliWxPayResult优支付快速支付");
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "Fragment 调用乐刷支付返回1", "单号--->>>" + payNo, "乐刷支付成功");
            // Success callbacks can arrive more than once for one payment. This flag lets only the
            // first one save the sale and upload the receipt. Voice tips above it still play each
            // time.
            if (!movePaySuccessFlag) {
                movePaySuccessFlag = true;
                wantToPay(payId, payNo, currentProductList, amt, trade, WD);
                new WXPaintPrintUtils(getContext()).uploadPicktureByWX(payId, currentProductList, payNo, amt + "", amt + "", "0.0", bean);
            }
        } else {
            if (voice_tips_flag) {
                SoudTipsUtils.showFailureTip();
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "Fragment 支付的时候失败啦1", "单号--->>>" + payNo, "支付的时候失败");
            LogUtils.e("支付的时候失败,没找到trade--->>>>" + trade);
            // The dialog is built only once, so its text comes from the first failure. Later
            // failures only show it again if it is hidden.
            if (payFailDialog == null) {
                payFailDialog = new TipsDialogV3(mContext, R.mipmap.icon_close_red, "消息提示", (TextUtils.isEmpty(trade) ?
                        "支付失败" : trade) + ",即将保存到挂单数据中...", 1, null);
                payFailDialog.show();
            } else {
                if (!payFailDialog.isShowing()) {
                    payFailDialog.show();
                }
            }
            // Failures are not guarded by movePaySuccessFlag, so every failure callback records
            // the held order again.
            RecordShopData(amt, currentProductList, payId, payNo);
        }
    }




}
