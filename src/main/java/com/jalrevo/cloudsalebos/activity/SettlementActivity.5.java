package com.jalrevo.cloudsalebos.activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ChangePurseUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.util.ArrayList;
import java.util.List;

public class SettlementActivity extends BaseActivity {

    EditText etPayMoney;
    TextView tvZeroMoney;


    private String billNo;
    private double waitPayMoney = 0.0;//待付款项
    private double hasPayMoney = 0.0;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();

    // 点击收银防重复点击
    private boolean settleing = false;
    private String saleId;
    private int id = 0;
    private int sid;
    private int spid;
    private double totalMoney = 0;
    //会员类
    private MemberBean memberBean;
    private PayWayBean payWayBean;
    private double payMoney = 0;
    private double changeMoney = 0;

    private PayWayAdapter payWayAdapter;
    private boolean canChangeFlag; // 是否可以找零
    private boolean isReturnFlag; // 是否退货标记
    /**
     * 用户点击零钱存储“否”的时候这个值为true，为了避免点继续后再次弹出零钱存储弹窗
     */
    private boolean isCancelChangeStorageDialog;

    /**
     * 生成一条以会员卡作为支付方式的记录，payMoney 和 changeMoney 需提前算好
     */
    private void createMemberCardPayWay() {
        LogUtils.e("\u70b9\u51fb\u7ed3\u7b971406 =  \u751f\u6210\u4e00\u6761\u4ee5\u4f1a\u5458\u5361\u4f5c\u4e3a\u652f\u4ed8\u65b9\u5f0f\u7684\u8bb0\u5f55(ps:\u8981\u63d0\u524d\u7b97\u597dpayMoney\u548cchangeMoney)");
        LogUtils.e("\u70b9\u51fb\u7ed3\u7b971407 =  payMoney = " + payMoney + "rramt = "
                + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(changeMoney)) + " changeMoney = "
                + changeMoney);
        WriteErrorLogUtils.writeErrorLog(null, "curent-time2" + DateUtils.getCurrentDate(),
                "salePayWayList2:" + JSON.toJSONString(salePayWayList),
                "payMoney ==> " + payMoney + "rramt ==> "
                + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(changeMoney)) + " changeMoney ==> "
                + changeMoney);
        // rramt is the amount kept after change. For example, payMoney 120 with changeMoney 20
        // gives 100.
        double rramt = CalcUtils.sub(payMoney, changeMoney);
        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "02", "\u4f1a\u5458\u5361",
                payMoney, 1.0, rramt, changeMoney, memberBean, "", payMoney, "", "", "", "", "", "", ""));
    }

    /**
     * Entry point taking the amount as a string. The sign of the input is dropped with Math.abs,
     * so "-30" and "30" both give payMoney 30.
     */
    private void setPayMoneyToSettle(String value) {
        // Re-entry guard. A second call while a settlement is running returns silently, unlike
        // clickSettle, which shows a toast.
        if (settleing) {
            return;
        }
        settleing = true;
        try {
            payWayBean = getSelectPayWay();
            // A non-numeric value throws NumberFormatException here. The catch block below
            // releases the guard and shows an alert.
            double abs = Math.abs(Double.parseDouble(value));
            payMoney = abs;
            // Return bills skip every remaining check and are recorded in full as a single
            // negative line.
            if (isReturnFlag) {
                // 退货按现金记负数
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1", -abs,
                        1.0, -abs, 0.0, memberBean, "", -abs, "", "", "", "", "", "", ""));
                WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1284",
                        "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                settle();
                return;
            }
            // When nothing is left to pay, the entered amount is not recorded at all.
            if (waitPayMoney == 0.0) {
                WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1289",
                        "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                settle();
                return;
            }
            // changeMoney is recomputed only when the selected way has changeflag "1". For
            // example, paying 100 against 85.5 gives 14.5.
            if ("1".equals(payWayBean.getChangeflag())) {
                changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
            }
            if (payMoney != 0.0) {
                // With change disabled, the whole payMoney counts. rramt is (payMoney - change) *
                // rate, so 100 paid with 14.5 change at rate 1.0 gives 85.5.
                double change = canChangeFlag ? changeMoney : 0.0;
                if (payWayBean != null) {
                    // These two names branch to the change dialogs and return before any line is
                    // recorded.
                    if (payWayBean.getName().equals("\u96f6\u94b1\u5b58\u50a8")) {
                        selectChangeStoragePay(payMoney);
                        return;
                    }
                    if (payWayBean.getName().equals("\u96f6\u94b1\u652f\u4ed8")) {
                        selectChangePay();
                        return;
                    }
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            payWayBean.getPayid(), payWayBean.getName(), payMoney,
                            payWayBean.getRate(),
                            CalcUtils.multiply(CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(change)),
                            Double.valueOf(payWayBean.getRate())).doubleValue(), change, memberBean, "", payMoney,
                            "", "", "", "", "", "", ""));
                    resetWaitMoney(payMoney, payWayBean.getName());
                } else {
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1",
                            payMoney, 1.0, CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(change)).doubleValue(),
                            change, memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    resetWaitMoney(payMoney, "\u73b0\u91d1");
                }
            }
            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1319",
                    "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
            settle();
        } catch (Exception e) {
            settleing = false;
            showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                    "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u91d1\u989d");
            e.printStackTrace();
        }
    }

    /**
     * This is an exact double comparison, so a tiny leftover such as 0.0000001 counts as
     * unfinished.
     */
    private boolean hasPayFinish() {
        return waitPayMoney == 0.0;
    }

    /**
     * Settles from the input box. settleing is set before any parsing, so every path that ends
     * without settle() must reset it.
     */
    private void clickSettle() {
        if (settleing) {
            ToastUtils.showMessage("\u6b63\u5728\u7ed3\u7b97\u4e2d");
            return;
        }
        String changePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
        WriteErrorLogUtils.writeErrorLog(this, null, "\u5355\u53f7--->>>" + billNo,
                "\u70b9\u51fb\u7ed3\u7b97 clickSettle()",
                "clickSettle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney--->>>>waitPayMoney"
                + waitPayMoney);
        LogUtils.e("\u5355\u53f7--->>>" + billNo
                + "\u70b9\u51fb\u7ed3\u7b97 clickSettle()clickSettle()--->>>hasPayMoney" + hasPayMoney
                + "--->>>>currentNeedPayMoney--->>>>waitPayMoney" + waitPayMoney);
        settleing = true;
        try {
            String input = etPayMoney.getText().toString().trim();
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = etPayMoney\u8f93\u5165\u6846\u91cc\u7684\u4ed8\u6b3e\u91d1\u989d = "
                    + input);
            // Blank input is rejected only while an amount is still due. With nothing due,
            // execution goes on with the previous payMoney.
            if (!StringUtils.isBlank(input)) {
                payMoney = Double.parseDouble(etPayMoney.getText().toString().trim());
                LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = etPayMoney\u8f93\u5165\u6846\u91cc\u7684\u4ed8\u6b3e\u91d1\u989d\u8f6c\u6362\u6210double payMoney = "
                        + payMoney);
            } else {
                settleing = false;
                if (waitPayMoney != 0.0) {
                    showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                            "\u8bf7\u8f93\u5165\u91d1\u989d");
                    return;
                }
            }
            // 会员多付时先看是否存入零钱，否则计算找零
            if (memberBean != null && payMoney > waitPayMoney) {
                if (ChangePurseUtils.isStore(CalcUtils.sub(payMoney, totalMoney))
                        && !isCancelChangeStorageDialog) {
                    selectChangeStoragePay(payMoney);
                    return;
                }
                // The member change here is taken against hasPayMoney, not waitPayMoney.
                changeMoney = CalcUtils.sub(payMoney, hasPayMoney);
                LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = \u4f1a\u5458\u627e\u96f6 changeMoney = "
                        + changeMoney);
            }
            // 按零钱支付设置决定是否先走零钱支付
            if (payWayAdapter.isAccess() && memberBean != null && waitPayMoney > 0.0 && payMoney <= totalMoney) {
                double pocketmoney = memberBean.getPocketmoney();
                switch (changePayValue) {
                    case "1":
                        selectChangePay();
                        return;
                    case "2":
                        // 有零钱且付款金额为整数
                        if (pocketmoney > 0.0 && Math.abs(payMoney - Math.round(payMoney)) < Double.MIN_VALUE) {
                            selectChangePay();
                            return;
                        }
                        break;
                    case "3":
                        // 有零钱且付款金额不是整数
                        if (pocketmoney > 0.0 && !(Math.abs(payMoney - Math.round(payMoney)) < Double.MIN_VALUE)) {
                            selectChangePay();
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Amounts above 1,000,000 are rejected before any pay line is added.
            if (payMoney > 1E06) {
                settleing = false;
                showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                        "\u4ed8\u6b3e\u91d1\u989d\u8f93\u5165\u8fc7\u5927");
                return;
            }
            payWayBean = getSelectPayWay();
            LogUtils.e("\u300b\u300b\u300b\u300b\u300b\u300b\u70b9\u51fb\u6536\u94f6\u7ed3\u7b972--->"
                    + payWayBean.toString());
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = \u5f53\u524d\u4f1a\u5458\u652f\u4ed8\u65b9\u5f0f = "
                    + payWayBean.toString());
            // In return mode, diff compares the refund with what is still due. Less than due:
            // record a negative line, clear the inputs and release the guard to wait for more.
            // Exactly due: settle. More than due: reject.
            if (isReturnFlag) {
                changeMoney = 0.0;
                double diff = CalcUtils.sub(payMoney, waitPayMoney);
                if (diff < 0.0) {
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            payWayBean.getPayid(), payWayBean.getName(), -payMoney, 1.0, -payMoney, 0.0, memberBean,
                            "", -payMoney, "", "", "", "", "", "", ""));
                    resetWaitMoney(payMoney, payWayBean.getName());
                    etPayMoney.setText("");
                    tvZeroMoney.setText("");
                    settleing = false;
                } else if (diff == 0.0) {
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            payWayBean.getPayid(), payWayBean.getName(), -payMoney, 1.0, -payMoney, 0.0, memberBean,
                            "", -payMoney, "", "", "", "", "", "", ""));
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1388",
                            "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                    settle();
                } else {
                    settleing = false;
                    showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                            "\u9000\u6b3e\u91d1\u989d\u4e0d\u5141\u8bb8\u5927\u4e8e\u5f85\u9000\u91d1\u989d");
                }
                return;
            }
            // With nothing due, settle straight away without recording this input.
            if (waitPayMoney == 0.0) {
                settle();
                return;
            }
            changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = changeMoney = "
                    + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(waitPayMoney)));
            double change = changeMoney;
            // Underpayment: for example, 30 against 50 due. The 30 is recorded at rate 1.0 with
            // rramt equal to payMoney, whatever the way's own rate, and the guard is released for
            // the next payment.
            if (change < 0.0) {
                // 付款不足，记下本次付款后继续等待付款
                changeMoney = 0.0;
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payWayBean.getPayid(),
                        payWayBean.getName(), payMoney, 1.0, payMoney, 0.0, memberBean, "", payMoney, "", "", "", "",
                        "", "", ""));
                resetWaitMoney(payMoney, payWayBean.getName());
                etPayMoney.setText("");
                tvZeroMoney.setText("");
                settleing = false;
                // Under setting "2", a member with a non-zero pocket balance is offered change pay
                // after each partial payment.
                if (memberBean != null && changePayValue.equals("2") && memberBean.getPocketmoney() != 0.0) {
                    selectChangePay();
                }
                return;
            }
            // Full or over payment. change is forced to 0 when change is not allowed, so the whole
            // amount counts toward rramt.
            if (payMoney != 0.0) {
                if (!canChangeFlag) {
                    change = 0.0;
                }
                if (payWayBean != null) {
                    // Even with this way selected, the storage dialog opens only when isStore
                    // accepts the surplus and the user has not declined. Otherwise the line is
                    // recorded like any other way.
                    if (payWayBean.getName().equals("\u96f6\u94b1\u5b58\u50a8")) {
                        if (ChangePurseUtils.isStore(CalcUtils.sub(payMoney, totalMoney))
                                && !isCancelChangeStorageDialog) {
                            selectChangeStoragePay(payMoney);
                            return;
                        }
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                payWayBean.getPayid(), payWayBean.getName(), payMoney, payWayBean.getRate(),
                                CalcUtils.multiply(CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(change)),
                                Double.valueOf(payWayBean.getRate())).doubleValue(), change, memberBean, "",
                                payMoney, "", "", "", "", "", "", ""));
                        resetWaitMoney(payMoney, payWayBean.getName());
                    } else {
                        if (payWayBean.getName().equals("\u96f6\u94b1\u652f\u4ed8")) {
                            selectChangePay();
                            return;
                        }
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                payWayBean.getPayid(), payWayBean.getName(), payMoney, payWayBean.getRate(),
                                CalcUtils.multiply(CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(change)),
                                Double.valueOf(payWayBean.getRate())).doubleValue(), change, memberBean, "",
                                payMoney, "", "", "", "", "", "", ""));
                        resetWaitMoney(payMoney, payWayBean.getName());
                    }
                } else {
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1",
                            payMoney, 1.0, CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(change)).doubleValue(),
                            change, memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    resetWaitMoney(payMoney, "\u73b0\u91d1");
                }
            } else if (totalMoney == 0.0) {
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1",
                        0.0, 1.0, 0.0, 0.0, memberBean, "", 0.0, "", "", "", "", "", "", ""));
            }
            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1451",
                    "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
            settle();
        } catch (Exception e) {
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97\u5f02\u5e38 = " + e.getMessage());
            e.printStackTrace();
            if (hasPayFinish()) {
                if (totalMoney == 0.0) {
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1",
                            0.0, 1.0, 0.0, 0.0, memberBean, "", 0.0, "", "", "", "", "", "", ""));
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1462=--e:" + e.getMessage(),
                            "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                    settle();
                    return;
                }
                payMoney = 0.0;
                changeMoney = 0.0;
                WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1468=--e:" + e.getMessage(),
                        "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                settle();
            } else {
                settleing = false;
                showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                        "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u91d1\u989d");
            }
        }
    }
}
