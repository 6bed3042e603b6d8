package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.dialog.RoundMoneyDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.ArrayList;
import java.util.List;

public class SettlementActivity extends BaseActivity {

    TextView tvTitle;
    private int id = 0;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private boolean voiceFlag = false;
    private String tempPayName = "";

    /**
     * Lets the cashier waive a small remainder through RoundMoneyDialog, capped by the user's
     * maximum round amount from SpHelpUtils. The amount already rounded, the amount still due and
     * the bill total are passed in so the dialog can check the new amount against them.
     */
    private void selectRoundPay(final PayWayBean dto) {

        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectRoundPay（）", "", "");

        final RoundMoneyDialog roundMoneyDialog = new RoundMoneyDialog(SettlementActivity.this,
                SpHelpUtils.getCurrentUserMaxRoundMoney(), roundSelectMoney, currentNeedPayMoney, totalMoney, roundMoney -> {

            // In this mode the item prices stay as they are and the rounding is kept as a payment
            // row. Its money is the rounded amount times the pay way's rate, so a rate of "1" and
            // 0.3 rounded give 0.3. The rate string must parse as a number.
            if (!SpHelpUtils.getRoundMoneyWay()) {// 不改变商品明细的情况下，记录一条抹零的支付数据
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, dto.getPayid(), dto.getName(),
                        roundMoney, dto.getRate(),
                        CalcUtils.multiply(Double.valueOf(dto.getRate()), Double.valueOf(roundMoney)).doubleValue(),
                        0, memberBean, "", roundMoney, "", "", "", "", "", "", ""));
            }

            // In the other mode the rounding is spread into the item prices, and no payment row is
            // written.
            if (SpHelpUtils.getRoundMoneyWay()) {// （调整明细价格）
                setProductListPrice(roundMoney);
            }
            // Rounding adds up over repeated use: rounding 0.3 and then 0.2 leaves
            // roundSelectMoney at 0.5. Amounts are recalculated after this so they include the new
            // total.
            roundSelectMoney = CalcUtils.add(roundMoney, roundSelectMoney);
            setSomeMoneyAgain();
            // The pay way shows the total rounded so far, not only the last step.
            dto.setShowMoney(roundSelectMoney);
            setPayMoneyText();
            resetPayWayAdapterStatus();
        });
        roundMoneyDialog.show();
        // This runs on confirm and on cancel alike, so the screen always returns to the cash pay
        // way afterwards.
        roundMoneyDialog.setOnDismissListener(dialogInterface -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    private String suMiPayType;

    /**
     * On devices with the Sunmi scan service, the customer's payment code is scanned first.
     * Otherwise the payment starts with an empty code.
     */
    private void aliWechatPay(String payType) {

        if (DeviceUtils.canOpenSunmiScanService()) {
            // The scan result comes back through request code 1, so the pay type is kept here
            // until then.
            suMiPayType = payType;
            // 拉取刷卡支付输入的authCode
            Intent intent1 = new Intent();
            intent1.setAction("com.sunmi.scan");
            intent1.setPackage("com.sunmi.codescanner");
            startActivityForResult(intent1, 1);
        } else {
            executeWxAliPay(payType, "");
        }
    }

    /**
     * 执行微信\支付宝支付
     *
     * @param payType
     * @param payCode 条码
     */
    private void executeWxAliPay(String payType, String payCode) {
        // The branch is picked by the configured mobile pay type: "0" means none is set up, and
        // "1" to "4" each open their own payment dialog. Every dialog's dismiss listener resets
        // the title, tempPayName and the pay way states, whether the payment succeeded or not.
        String currentBillNo;
        // Turned off for the whole mobile payment and turned back on only when the payment fails.
        // On success, settle() follows instead.
        setChangeMoney(false);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "executeWxAliPay（）", "", "");
        List<ProductBean> objects = adapter.getList();
        LogUtils.e("list.size()>>>>>>>>>>==========" + objects.size());
        // No mobile payment is attempted here. The prompt only sends the cashier back to another
        // pay way.
        if ("0".equals(SpHelpUtils.getPayType())) {
            // 未设置移动支付参数
            TipsDialogV3 tipsDialog = new TipsDialogV3(SettlementActivity.this, R.mipmap.icon_close_red,
                    "消息提示", "移动支付参数未设置\n请使用其它支付方式", 0, null);
            tipsDialog.show();
            tipsDialog.setOnDismissListener(dialog1 -> {
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            });
        } else if ("2".equals(SpHelpUtils.getPayType())) {
            // 乐刷
            currentBillNo = BYCMApplication.getInstance().getPayBillno();
            // The goods detail list is built again from the current cart on every attempt, so
            // earlier attempts leave nothing behind in it.
            lesPayGoodsDetailList = new ArrayList<>();
            if (objects.size() > 0) {
                for (int i = 0; i < objects.size(); i++) {
                    LesPayGoodsDetailBean lesPayGoodsDetailBean = new LesPayGoodsDetailBean(objects.get(i).getId() + "",
                            objects.get(i).getName(), objects.get(i).getPrice(), objects.get(i).getQty() + "",
                            "", objects.get(i).getImageurl(), objects.get(i).getBarcode());
                    lesPayGoodsDetailList.add(lesPayGoodsDetailBean);
                }
            }
            // The gateway gets the pay bill number from the application. The receipt and the log
            // use billNo instead.
            LesPayDialog lesPayDialog = new LesPayDialog(SettlementActivity.this, lesPayGoodsDetailList,
                    waitPayMoney, currentBillNo, payType, true, payCode,
                    (trade, successFlag1, payType1, payBillNo, bean) -> {
                        if (successFlag1) {
                            if (voiceFlag) {
                                SoudTipsUtils.showZhiFType(SettlementActivity.this, waitPayMoney + "", payType1);
                            }
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "LesPayDialog 调用乐刷支付返回",
                                    "单号--->>>" + billNo, "乐刷支付成功");
                            // A mobile payment always covers the whole waiting amount at once with
                            // rate 1, so payment, actual amount and amount received are all
                            // waitPayMoney.
                            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payType1,
                                    getPayName(payType1), waitPayMoney, 1, waitPayMoney, 0, memberBean,
                                    "", waitPayMoney, trade, "", "", "", "", "", ""));
                            resetWaitMoney(waitPayMoney, getPayName(payType1));
                            // These are cleared before the receipt upload, so the receipt always
                            // shows a change of "0".
                            payMoney = 0;
                            changeMoney = 0;
                            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2412",
                                    "settle()调用前记录-" + TimeUtils.getCurrentDay());
                            new WXPaintPrintUtils(SettlementActivity.this).uploadPicktureByWX(payType1,
                                    adapter.getList(), billNo, totalMoney + "",
                                    waitPayMoney + "", changeMoney + "", bean);
                            // Called last, after the payment row, the reset of the waiting amount
                            // and the receipt upload are done.
                            settle();
                        } else {
                            // A failed payment is recorded under the same pay bill number that was
                            // sent to the gateway, so the sale can be kept as a held order.
                            setChangeMoney(true);
                            RecordSettlemData(waitPayMoney, payType1, currentBillNo);
                            // A gateway text containing the non-merchant message is replaced with
                            // the hint that mobile payment is not set up. Any other text is shown
                            // as it is.
                            if (StringUtils.isNotBlank(trade)) {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                                        trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示","支付失败,即将保存到挂单数据中...");
                                if (voiceFlag) {
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                        }
                    });
            lesPayDialog.show();
            lesPayDialog.setOnDismissListener(dialogInterface -> {
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            });
        } else if ("4".equals(SpHelpUtils.getPayType())) {
            // 博优
            currentBillNo = BYCMApplication.getInstance().getPayBillno();
            BoYouPayDialog lesPayDialog = new BoYouPayDialog(SettlementActivity.this,
                    waitPayMoney, currentBillNo, payType, true,
                    payCode, (trade, successFlag1, payType1, payBillNo, bean) -> {
                        if (successFlag1) {
                            if (voiceFlag) {
                                SoudTipsUtils.showZhiFType(SettlementActivity.this, waitPayMoney + "", payType1);
                            }
                            // The returned trade must contain at least two comma-separated parts:
                            // the transaction id first, then the out trade number.
                            String[] split = trade.split(",");
                            String transactionid = split[0];
                            String outTradeNo = split[1];
                            // The transaction id goes into the trade field and the out trade
                            // number into the last field of the payment row.
                            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payType1,
                                    getPayName(payType1), waitPayMoney, 1, waitPayMoney, 0, memberBean,
                                    "", waitPayMoney, transactionid, "", "", "", "", "", outTradeNo));
                            resetWaitMoney(waitPayMoney, getPayName(payType1));
                            payMoney = 0;
                            changeMoney = 0;
                            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2452",
                                    "settle()调用前记录-" + TimeUtils.getCurrentDay());
                            new WXPaintPrintUtils(SettlementActivity.this).uploadPicktureByWX(payType1,
                                    adapter.getList(), billNo, totalMoney + "",
                                    waitPayMoney + "", changeMoney + "", bean);
                            settle();
                        } else {
                            setChangeMoney(true);
                            RecordSettlemData(waitPayMoney, payType1, currentBillNo);
                            if (StringUtils.isNotBlank(trade)) {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                                        trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                                        "支付失败,即将保存到挂单数据中...");
                                if (voiceFlag) {
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                        }
                    });
            lesPayDialog.show();
            lesPayDialog.setOnDismissListener(dialogInterface -> {
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            });
        } else if ("1".equals(SpHelpUtils.getPayType())) {
            // 支付宝/微信收款
            currentBillNo = BYCMApplication.getInstance().getPayBillno();
            AliWxPayReceiveDialog aliWxPayDialog = new AliWxPayReceiveDialog(SettlementActivity.this,
                    waitPayMoney, currentBillNo, payType, true,
                    "零售结算", payCode, (tradeInfoStr, successFlag2, payType12, payBillNo, bean) -> {
                        LogUtils.e("返回trade--->>>" + tradeInfoStr + "---successFlag>>>" + successFlag2);
                        // A success flag with a blank trade string is handled as a failure.
                        if (successFlag2 && StringUtils.isNotBlank(tradeInfoStr)) {
                            if (voiceFlag) {
                                SoudTipsUtils.showZhiFType(SettlementActivity.this, waitPayMoney + "", payType12);
                            }
                            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payType12,
                                    getPayName(payType12), waitPayMoney, 1, waitPayMoney, 0, memberBean,
                                    "", waitPayMoney, tradeInfoStr, "", "", currentBillNo, "", "", ""));

                            resetWaitMoney(waitPayMoney, getPayName(payType12));
                            payMoney = 0;
                            changeMoney = 0;
                            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2490",
                                    "settle()调用前记录-" + TimeUtils.getCurrentDay());
                            new WXPaintPrintUtils(SettlementActivity.this).uploadPicktureByWX(payType12,
                                    adapter.getList(), billNo, totalMoney + "",
                                    waitPayMoney + "", changeMoney + "", bean);
                            settle();
                        } else {
                            setChangeMoney(true);
                            RecordSettlemData(waitPayMoney, payType12, currentBillNo);
                            if (voiceFlag) {
                                SoudTipsUtils.showFailureTip();
                            }
                            LogUtils.e("支付的时候失败啦--->>>>" + tradeInfoStr);
                            // An empty trade string is shown as a general payment failure,
                            // followed by the note that the sale will be held.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                                    (TextUtils.isEmpty(tradeInfoStr) ? "支付失败" : tradeInfoStr) + ",即将保存到挂单数据中...");
                        }

                    });
            aliWxPayDialog.show();
            aliWxPayDialog.setOnDismissListener(dialogInterface -> {
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            });
        } else if ("3".equals(SpHelpUtils.getPayType())) {
            // 米乐云
            currentBillNo = BYCMApplication.getInstance().getPayBillno();

            MiLeYunPayDialog miLeYunPayDialog = new MiLeYunPayDialog(SettlementActivity.this,
                    waitPayMoney, currentBillNo, ConversionBeanUtils.getMiLeProductJson(adapter.getList()), payType, true,
                    "零售结算", payCode, (tradeInfoStr, successFlag2, payType12, payBillNo, bean) -> {
                        LogUtils.e("返回trade--->>>" + tradeInfoStr + "---successFlag>>>" + successFlag2);
                        if (successFlag2 && StringUtils.isNotBlank(tradeInfoStr)) {
                            if (voiceFlag) {
                                SoudTipsUtils.showZhiFType(SettlementActivity.this, waitPayMoney + "", payType12);
                            }
                            // The separator is the literal "&*&", escaped for the regex. The part
                            // before it is the order id and the part after it is the QR code, so
                            // both must be present.
                            String[] split = tradeInfoStr.split("&\\*&");
                            String orderId = split[0];
                            String qrCode = split[1];
                            // For the pay way whose name ToolsUtils.getPayName matches, the QR
                            // code is stored as the trade reference. Otherwise the order id is
                            // used. The QR code is also stored in its own field either way.
                            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payType12,
                                    getPayName(payType12), waitPayMoney, 1, waitPayMoney, 0, memberBean,
                                    "", waitPayMoney, "3".equals(SpHelpUtils.getPayType()) && "云闪付".equals(ToolsUtils.getPayName(payType12))
                                    ? qrCode : orderId, "", "", currentBillNo, qrCode, "", ""));

                            resetWaitMoney(waitPayMoney, getPayName(payType12));
                            payMoney = 0;
                            changeMoney = 0;
                            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2527",
                                    "settle()调用前记录-" + TimeUtils.getCurrentDay());
                            new WXPaintPrintUtils(SettlementActivity.this).uploadPicktureByWX(
                                    payType12, adapter.getList(), billNo, totalMoney + "",
                                    waitPayMoney + "", changeMoney + "", bean);
                            settle();
                        } else {
                            setChangeMoney(true);
                            RecordSettlemData(waitPayMoney, payType12, currentBillNo);
                            if (voiceFlag) {
                                SoudTipsUtils.showFailureTip();
                            }
                            LogUtils.e("支付的时候失败啦--->>>>" + tradeInfoStr);
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示",
                                    (TextUtils.isEmpty(tradeInfoStr) ? "支付失败" : tradeInfoStr) + ",即将保存到挂单数据中...");
                        }

                    });
            miLeYunPayDialog.show();
            miLeYunPayDialog.setOnDismissListener(dialogInterface -> {
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            });
        }
    }

    private double waitPayMoney = 0;
    private double totalMoney = 0;
    private double payMoney = 0;
    private double changeMoney = 0;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    /**
     * Sum of all rounding applied to this bill so far. It is passed back into the next rounding
     * dialog.
     */
    private double roundSelectMoney = 0;
    private double currentNeedPayMoney;
    private int spid;
    private int sid;

    private String saleId;
    private String billNo;
    private MemberBean memberBean;
    private SettleProductListAdapter adapter;
}
