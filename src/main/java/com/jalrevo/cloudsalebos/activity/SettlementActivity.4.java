package com.jalrevo.cloudsalebos.activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SettlementActivity extends BaseActivity {
    TextView tvHasReceiveMoney;

    TextView tvNeedReceiveMoney;

    TextView tvWaitReceiveMoney;

    private PayWayAdapter payWayAdapter;
    private MemberBean memberBean;
    private double hasPayMoney = 0.00;
    private double waitPayMoney = 0.00;
    private double totalMoney = 0.00;
    private double payMoney = 0.00;
    private double changeMoney = 0.00;
    private double roundSelfMoney = 0.00; //手动抹零提交参数
    private double roundSelectMoney = 0.00; //手动抹零界面参数
    /**
     * This is the amount the current pay way must cover. It is set to waitPayMoney whenever the
     * card cannot be used, and to totalMoney on reset.
     */
    private double currentNeedPayMoney;

    private int id = 0;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private List<PayWayBean> payWayList = new ArrayList<>();
    private String saleId;
    private int sid;
    private int spid;
    private List<MemberBean> memberList;

    private void cardHasMoreMoney(MemberTypeBean typeBean) {
        WriteErrorLogUtils.writeErrorLog(mContext,null,"cardHasMoreMoney（）","会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"会员码信息");
        LogUtils.e("点击结算1162 = cardHasMoreMoney 所选的会员卡钱是否够");
        //2\判断会员卡的余额,判断当前余额是否充足
        if (memberBean.getNowmoney() <= 0) {
            if ("0".equals(typeBean.getIsvipmoney())) {
                //2.1\会员卡余额不足是否启用储值卡余额付款（0否1是）
                LogUtils.e("点击结算1165 = 是否启用储值卡 0");
                setOtherMoney(SpHelpUtils.getRoundMoneyWay());
                currentNeedPayMoney = waitPayMoney;
                setMemberInfo(memberBean);
            } else {
                //2.2\余额不足,提示后按其他支付方式重新计算
                TipsDialogV3 v = new TipsDialogV3(this, R.mipmap.icon_close_red, "是否继续", "当前会员卡余额不足", 0, null);
                // The fallback runs when the dialog closes, however it is closed, so the sale
                // always continues on other pay ways.
                v.setOnDismissListener(dialog -> {
                    LogUtils.e("点击结算1174 = 当前会员卡余额不足");
                    setOtherMoney(SpHelpUtils.getRoundMoneyWay());
                    currentNeedPayMoney = waitPayMoney;
                    setMemberInfo(memberBean);
                });
                v.show();
            }
        } else if (memberBean.getNowmoney() < waitPayMoney) {
            //3\当前余额不足以本次消费
            WriteErrorLogUtils.writeErrorLog(null,"curent-time"+DateUtils.getCurrentDate(),"member-json:"+JSON.toJSONString(memberBean),"memberBean.getNowmoney() < waitPayMoney");
            hasSelect(memberBean);
            // With "0" the whole remaining balance is used without asking. Otherwise the cashier
            // confirms first, and cancel adds no card pay way.
            if ("0".equals(typeBean.getIsvipmoney())) {
                //3.1\会员卡余额不足是否启用储值卡余额付款（0否1是）
                setVipPay();
            } else {
                //3.2\询问是否继续使用储值卡付款
                new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", "储卡余额: " + memberBean.getNowmoney() + "，不足本次消费!\n是否继续使用储值卡付款?", 0, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String data) {
                        setVipPay();
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
            }
        } else {
            //4\当显示当前的会员卡余额是充分的
            WriteErrorLogUtils.writeErrorLog(null,"curent-time"+DateUtils.getCurrentDate(),"member-json:"+JSON.toJSONString(memberBean),"else 钱充沛");
            LogUtils.e("typeBean.getSalelimittype()--->>>"+typeBean.getSalelimittype());
            LogUtils.e("点击结算1213 = 当前会员卡余额是充足的");
            //5\判断会员是否限制消费
            if (StringUtils.isNotEmpty(memberBean.getSalelimitflag()) && memberBean.getSalelimitflag().equals("1")) {
                //6\当限制了消费,需要判断当前消费类型
                if (typeBean.getSalelimittype() == 1) {
                    LogUtils.e("点击结算1227 = 限制了金额，判断待付金额是否小于该金额，如果小于直接付款，大于就显示会员信息，生成该金额的付款支付方式记录 ");
                    //7\按照金额限制消费
                    double value = typeBean.getSalelimitset();
                    LogUtils.e("点击结算1231 = 可用金额value = " + value);
                    double limitAmt = typeBean.getSalelimitamt();    //限制的基数值
                    LogUtils.e("点击结算1234 = 每够满 limitAmt = " + limitAmt);
                    //8\按照金额消费,如果显示金额大于当前金额,消息提示最低消费不够
                    if (limitAmt > waitPayMoney) {
                        LogUtils.e("点击结算1236 = \"已限制最低消费【 "+limitAmt+  "】元才能使用储值卡付款!,当前待支付 waitPayMoney = " + waitPayMoney);
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已限制最低消费【" + limitAmt + "】元才能使用储值卡付款!");
                        setOtherMoney(SpHelpUtils.getRoundMoneyWay());
                        currentNeedPayMoney = waitPayMoney;
                        // Member info is shown here only when no member list has been loaded.
                        if(memberList==null){
                            setMemberInfo(memberBean);
                        }
                        resetPayWayAdapterStatus();
                        return;
                    }

                    // A zero threshold or a zero allowance means no cap is applied, so the card is
                    // offered the whole amount due.
                    if (limitAmt == 0 || value == 0) {
                        payMoney = waitPayMoney;
                        LogUtils.e("点击结算1249 = limitAmt == 0 把waitPayMoney 复制给payMoney = " + payMoney);
                    } else {
                        // The int cast truncates. For example, 250 due with limitAmt 100 gives
                        // times 2. With value 20 that is 40 on the card when stacking is on, and
                        // 20 when it is off.
                        int times = (int) (waitPayMoney / limitAmt); //满足多少倍的次数
                        LogUtils.e("点击结算1252 =  (int) (waitPayMoney / limitAmt) = " + times);
                        if (times < 1) { //不满一倍
                            payMoney = value;
                            LogUtils.e("点击结算1252 =  （payMoney = value） = " + payMoney);
                            if (payMoney < waitPayMoney) {
                                LogUtils.e("点击结算1257 =  (payMoney < waitPayMoney)  payMoney = " + payMoney + " waitPayMoney = " + waitPayMoney);
                                memberBean.setMaxMoney(payMoney);
                                saveMemberList(memberBean, false);
                            }
                        } else { //倍数
                            //是否叠加
                            LogUtils.e("点击结算1262 =  超过满额倍增统计可用金额");
                            if ("1".equals(memberBean.getSalelimitmult())) {
                                //倍增
                                payMoney = times * value;
                            } else {
                                payMoney = value;
                            }
                            //如果最大金额大于待支付金额，直接按照待支付金额计算，如果小于记录金额。
                            // 自动保存缓存最大可用金额
                            if (payMoney > waitPayMoney) {
                                payMoney = waitPayMoney;
                            } else {
                                memberBean.setMaxMoney(payMoney);
                                saveMemberList(memberBean, false);
                            }
                        }
                    }

                    // If the allowance covers the amount due, the sale settles at once. Otherwise
                    // the card pays its share and the rest stays on the screen for other pay ways.
                    if (payMoney >= waitPayMoney) {
                        //会员卡支付足额
                        payMoney = waitPayMoney;
                        changeMoney = 0;
                        LogUtils.e("点击结算1278 =  限制的金额比付款金额大，生成支付方式记录，直接付款 payMoney = " + payMoney + "changeMoney = " + changeMoney);
                        createMemberCardPayWay();
                        resetWaitMoney(payMoney, "会员卡");
                        WriteErrorLogUtils.writeErrorLog(null,"","SettlementActivity1150","settle()调用前记录-"+TimeUtils.getCurrentDay());
                        settle();
                    } else {
                        LogUtils.e("点击结算1289 =  限制的金额不足以支付。显示会员信息，生成支付方式记录，重新计算待付金额和会员卡支付方式上");
                        setMemberInfo(memberBean);
                        changeMoney = 0;
                        createMemberCardPayWay();
                        resetWaitMoney(payMoney, "会员卡");
                    }
                } else if (typeBean.getSalelimittype() == 2) {
                    LogUtils.e("点击结算1213 = 以比例限制，显示会员信息，只以比例结算一部分，并生成支付方式记录 ");
                    setMemberInfo(memberBean);
                    //以比例限制
                    double limitSet = typeBean.getSalelimitset() ; //可用比例
                    double limitAmt = typeBean.getSalelimitamt(); //限制的基数值
                    // times is computed before the zero check, so limitAmt 0 does not throw:
                    // double division gives Infinity or NaN, and the int cast turns these into
                    // Integer.MAX_VALUE or 0. The value is not read in that case.
                    int times = (int) (waitPayMoney / limitAmt);//满足多少倍的次数
                    if (limitSet == 0 || limitAmt == 0) {
                        //如果当没有设置条件的时候,按比例扣款,限制的比例扣款
                        payMoney = CalcUtils.divide(CalcUtils.multiply(waitPayMoney, limitSet), 100d);
                    } else {
                        if (times < 1) { //不满一倍
                            payMoney = CalcUtils.divide(CalcUtils.multiply(waitPayMoney, limitSet), 100d);
                        } else {
                            //是否叠加
                            if ("1".equals(memberBean.getSalelimitmult())) {
                                //按照可用比例
                                payMoney = CalcUtils.divide(CalcUtils.multiply(waitPayMoney, limitSet) * times, 100d);
                            } else {
                                payMoney = CalcUtils.divide(CalcUtils.multiply(waitPayMoney, limitSet), 100d);
                            }
                        }
                        // 自动保存缓存最大可用金额
                        memberBean.setMaxMoney(payMoney);
                        saveMemberList(memberBean, false);
                    }
                    changeMoney = 0;
                    createMemberCardPayWay();
                    resetWaitMoney(payMoney, "会员卡");
                }
            } else {
                //7\没有限制会员卡消费,直接支付
                payMoney = waitPayMoney;
                changeMoney = 0;
                LogUtils.e("点击结算1213 = 判断会员卡的余额,没有限制消费,生成支付记录，直接付款 payMoney = " + payMoney + " changeMoney = " + changeMoney);
                createMemberCardPayWay();
                resetWaitMoney(payMoney, "会员卡");
                WriteErrorLogUtils.writeErrorLog(null,"","SettlementActivity1098","settle()调用前记录-"+TimeUtils.getCurrentDay());
                settle();
            }
        }
    }

    private void setVipPay() {
        LogUtils.e("点击结算1334 =  setVipPay()");
        //设置会员卡支付钱
        memberBean.setMaxMoney(memberBean.getNowmoney());
        saveMemberList(this.memberBean, false);
        //9\生成会员卡的支付方式
        WriteErrorLogUtils.writeErrorLog(null,"","salePayWayList1:"+JSON.toJSONString(salePayWayList),"memberBean.getNowmoney():"+memberBean.getNowmoney());
        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id,
                spid,
                sid,
                saleId,
                "02",
                "会员卡",
                memberBean.getNowmoney(),
                1.0,
                memberBean.getNowmoney(),
                0.0,
                memberBean,
                "",
                memberBean.getNowmoney(),
                "",
                "",
                "",
                "",
                "",
                "",
                ""));
        if (memberBean != null) {
            String memberBeanParams = new Gson().toJson(memberBean);
            WriteErrorLogUtils.writeErrorLog(mContext,null,"生成的会员支付列表"+TimeUtils.getCurrentDay(),"会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),"获取会员码信息"+memberBeanParams);
            //是否显示会员信息
            setMemberInfo(memberBean);
        }
        // After this the amount due is the sale total minus the card balance, which is positive
        // because this path is taken only when the balance is below the amount due.
        resetWaitMoney(memberBean.getNowmoney(), "会员卡");
    }

    /**
     * resetRoundNum true drops the manual round-off from the new pay list. False re-adds it as a
     * fresh "05" record.
     */
    private void resetAll(boolean resetRoundNum) {
        LogUtils.e("点击结算1343 = resetAll");
        TipsDialogV3 v = new TipsDialogV3(this,R.mipmap.icon_close_red, "消息提示", "已收金额大于折后金额，请重新结算！", 0, null);
        v.show();
        // The dialog cannot be dismissed by back or by touching outside. The reset runs in the
        // dismiss listener, after the cashier acknowledges.
        v.setCancelable(false);
        v.setOnDismissListener(dialog -> {
            // All recorded payments are dropped, and the amounts due go back to the full total.
            salePayWayList.clear();
            waitPayMoney = totalMoney;
            tvWaitReceiveMoney.setText("￥" + waitPayMoney);
            // Only the screen-side round-off is cleared. roundSelfMoney, the submitted value, is
            // kept so it can be shown and re-added below.
            roundSelectMoney = 0.00;
            currentNeedPayMoney = totalMoney;
            hasPayMoney = 0.00;
            tvHasReceiveMoney.setText("￥0");
            tvNeedReceiveMoney.setText("￥" + waitPayMoney);

            for (PayWayBean bean : payWayList
            ) {
                // The round-off row keeps showing its manual amount. Every other pay way is zeroed
                // so it can be entered again.
                if ("抹零".equals(bean.getName()) && roundSelfMoney != 0) {
                    bean.setShowMoney(roundSelfMoney);
                } else {
                    bean.setShowMoney(0.00);
                }
            }
            payWayAdapter.setData(payWayList);
            if (!resetRoundNum && roundSelfMoney != 0.00) {
                LogUtils.e("点击结算1371 = resetAll  生成抹零记录");
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id,
                        spid,
                        sid,
                        saleId,
                        "05",
                        "抹零",
                        roundSelfMoney,
                        1.0,
                        roundSelfMoney,
                        0.0,
                        memberBean,
                        "",
                        roundSelfMoney,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""));
            }
            setMemberInfo(memberBean);
            setPayMoneyText();
        });
    }

}
