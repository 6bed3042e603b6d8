package com.jalrevo.cloudsalebos.activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.view.LastInputEditText;

import java.util.ArrayList;
import java.util.List;

public class SettlementActivity extends BaseActivity {



    EditText etPayMoney;
    Button btSelf1;
    Button btSelf2;
    Button btSelf3;
    Button btSelf4;
    TextView tvNoMemberInfo;
    ImageView ivPrint;






    LastInputEditText etPrintNum;

       TextView tvTitle;

    TextView tvZeroMoney;





    private MemberSelectMoreDialog memberSelectMoreDialog;

    private SelectMemberDialog selectMemberDialog;

    private FaceDetectSuccessDialog faceDetectSuccessDialog;



    private double hasPayMoney = 0.00;//已经支付的金额
    private double waitPayMoney = 0.00;//剩余的金额
    private double totalMoney = 0.00;
    private double roundSelfMoney = 0.00;
    private double roundSelectMoney = 0.00;

    private List<MemberTypeBean> memberTypeList;
    private List<StoreBean> storeList;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();

    private int printCount;






   private boolean isReturnFlag = false;
      private boolean printFlag = false;




    private boolean IsVerify = true;


    private boolean membePayFlag = false;

    private String tempPayName = "";

    private MemberBean memberBean;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.bt_cancek:
                //返回
                finishThisActivity();
                break;
            case R.id.bt_0:
                setPayMoneyContent("0");
                break;
            case R.id.bt_1:
                setPayMoneyContent("1");
                break;
            case R.id.bt_2:
                setPayMoneyContent("2");
                break;
            case R.id.bt_3:
                setPayMoneyContent("3");
                break;
            case R.id.bt_4:
                setPayMoneyContent("4");
                break;
            case R.id.bt_5:
                setPayMoneyContent("5");
                break;
            case R.id.bt_6:
                setPayMoneyContent("6");
                break;
            case R.id.bt_7:
                setPayMoneyContent("7");
                break;
            case R.id.bt_8:
                setPayMoneyContent("8");
                break;
            case R.id.bt_9:
                setPayMoneyContent("9");
                break;
            case R.id.bt_00:
                setPayMoneyContent("00");
                break;
            case R.id.bt_point:
                if (etPayMoney.getText().toString().trim().indexOf(".") != -1) {
                    return;
                }
                setPayMoneyContent(".");
                break;
            case R.id.bt_back:
                setPayMoneyContent("-1");
                break;
            case R.id.iv_clear_pay_money:
                etPayMoney.setText("");
                tvZeroMoney.setText("");
                break;
            case R.id.bt_self_1:
                //点击自定义金额按钮
                if (!hasPayFinish()) {
                    setPayMoneyToSettle(btSelf1.getText().toString().trim().replace("￥", ""));
                }
                break;
            case R.id.bt_self_2:
                //点击自定义金额按钮
                if (!hasPayFinish()) {
                    setPayMoneyToSettle(btSelf2.getText().toString().trim().replace("￥", ""));
                }
                break;
            case R.id.bt_self_3:
                //点击自定义金额按钮
                if (!hasPayFinish()) {
                    setPayMoneyToSettle(btSelf3.getText().toString().trim().replace("￥", ""));
                }
                break;
            case R.id.bt_self_4:
                //点击自定义金额按钮
                if (!hasPayFinish()) {
                    setPayMoneyToSettle(btSelf4.getText().toString().trim().replace("￥", ""));
                }
                break;
            case R.id.rl_rush_card:
                //点击刷卡

                if (SpHelpUtils.getPracticeFlag()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "练习收银模式，只能用现金支付");
                    return;
                }
                if (!SpHelpUtils.getNetWorkStatus()) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "断网模式下不允许操作");
                    return;
                }
                if (isReturnFlag) {
                    //返回 不允许 会员查询
                    return;
                }

                if (tvNoMemberInfo.getVisibility() == View.VISIBLE) {
                    //点击刷卡
                    clickRushCard(false);
                    WriteErrorLogUtils.writeErrorLog(mContext,null,"点击了收银界面的刷卡按钮",":",TimeUtils.getCurrentDay());
                }

                break;

            case R.id.bt_settle:
                //点击结算按钮
                WriteErrorLogUtils.writeErrorLog(mContext,null,"bt_settle==",":",TimeUtils.getCurrentDay()+"点击结算页面结算按钮");
                clickSettle();
                break;
            case R.id.iv_add:
                printCount++;
                setPrintCount(true);
                break;
            case R.id.iv_reduce:
                if (printCount > 1) {
                    printCount--;
                    setPrintCount(true);
                }

                break;
            case R.id.iv_print:
                //点击是否打印小票
                printFlag = !printFlag;
                ivPrint.setImageResource(printFlag ? R.mipmap.check_yes : R.mipmap.check_no);//设置打印的状态

                SharedPreferencesUtils.put("print_sale_flow_flag", printFlag);


                break;

        }
    }


    private void setPrintCount(boolean saveCount) {
        WriteErrorLogUtils.writeErrorLog(mContext,null,"setPrintCount（）","","");
        etPrintNum.setText(printCount + "");
        if (saveCount) {
            SharedPreferencesUtils.put("print_sale_flow_count", printCount);
        }
    }


    private void setPayMoneyText() {

        LogUtils.e("点击结算601 = setPayMoneyText  重设支付金额" );



        WriteErrorLogUtils.writeErrorLog(mContext,null,"setPayMoneyText（）","","");
        //是否直接带出未付金额
        if (SpHelpUtils.getPayAllAmtFlag()) {
            etPayMoney.setText(waitPayMoney + "");
            int length = etPayMoney.getText().toString().trim().length();
            etPayMoney.setSelection(length);
        }
    }

    private void clickRushCard(final boolean exchangeMoneyFlag) {
        WriteErrorLogUtils.writeErrorLog(mContext,null,"clickRushCard（）","exchangeMoneyFlag:"+exchangeMoneyFlag,"");
        if (currentNeedPayMoney == 0) {
            //已经收款了  只能结算
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已支付完成，请结算");
            return;
        }

        if (!SpHelpUtils.getDeviceSale()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "设备无储卡消费权限");
            return;
        }




        if (SpHelpUtils.getOpenFaceDetect()) {
            //是打开自动  否则不打开
            faceDetectSuccessDialog = new FaceDetectSuccessDialog(SettlementActivity.this, 2);
            faceDetectSuccessDialog.setmFaceDetectResultListener(new FaceDetectSuccessDialog.FaceDetectResultListener() {
                @Override
                public void handInput() {
                    handInputMember(exchangeMoneyFlag);
                }

                @Override
                public void sure(MemberBean fcBean) {
                    if (fcBean != null) {
                        setMember(fcBean, exchangeMoneyFlag);
                        WriteErrorLogUtils.writeErrorLog(mContext,null,"FaceDetectSuccessDialog（）","会员卡号:"+fcBean.getVipno()+"会员姓名:"+fcBean.getVipname(),TimeUtils.getCurrentDay()+"获取刷卡会员码信息");
                    }
                }

                @Override
                public void collectAgain() {
                    clickRushCard(false);
                }
            });
            faceDetectSuccessDialog.show();
        } else {
            //手动选择会员
            handInputMember(exchangeMoneyFlag);
        }




        if (memberBean !=null){
            WriteErrorLogUtils.writeErrorLog(mContext,null,"clickRushCard（）","会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"获取刷卡会员码信息");
        }


    }

    private void handInputMember(final boolean exchangeMoneyFlag) {

        WriteErrorLogUtils.writeErrorLog(mContext,null,"从结算界面进入会员查询弹窗》》》》》",":",TimeUtils.getCurrentDay());
        LogUtils.e("点击结算661 = 选择会员handInputMember");

        selectMemberDialog = new SelectMemberDialog(SettlementActivity.this, storeList, false, true,salePayWayList,
                (bean, payFlag) -> {

                        LogUtils.e("点击结算665 = 点击确定返回");
                        if (bean != null && bean.size() > 0) {

                            setChangeMoney(false);

                            LogUtils.e("点击结算665 = 点击确定返回并且会员不为空");

                            membePayFlag = payFlag;
                            if (bean.size() == 1) {

                                LogUtils.e("点击结算665 = 会员 == 1");

                                setMember(bean.get(0), exchangeMoneyFlag);
                            } else {
                                //多个会员
                                memberSelectMoreDialog = new MemberSelectMoreDialog(SettlementActivity.this, bean, storeList, true,
                                        (moreBean, morePayFlag) -> {
                                        if (moreBean.size() == 1) {
                                            setMember((MemberBean) moreBean.get(0), exchangeMoneyFlag);
                                            WriteErrorLogUtils.writeErrorLog(mContext,null,"handInputMember()2","会员卡号:"+((MemberBean) moreBean.get(0)).getVipno()+"会员姓名:"+((MemberBean) moreBean.get(0)).getVipname(),TimeUtils.getCurrentDay()+"返回结果");
                                        }
                                });
                                memberSelectMoreDialog.show();
                                memberSelectMoreDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        tvTitle.setText("结算---现金支付方式");
                                        tempPayName = "";
                                        resetPayWayAdapterStatus();
                                    }
                                });
                            }
                        }
                }
        );
        selectMemberDialog.show();




        selectMemberDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (membePayFlag) {
                    return;
                }
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            }
        });
    }



    private String VipPassword;
    private boolean inputPwdFlag = false;//是否输入了密码








    private void setMember(final MemberBean bean, final boolean exchangeMoneyFlag) {

        LogUtils.e("点击结算702 = 进来了setMember(");
        WriteErrorLogUtils.writeErrorLog(mContext,null,"setMember（）","","create:"+ DateUtils.getCurrentDate());

        if (memberTypeList != null && memberTypeList.size() > 0) {
            LogUtils.e("点击结算706 = memberTypeList != null" );
            hasSelect(bean);

            if (memberBean != null && bean.getVipname().equals(memberBean.getVipname())) {

                LogUtils.e("点击结算715 = 同一个会员");

                if (!IsVerify) {//无需验证

                    if (SpHelpUtils.getVipPasswordFlag()) { //是否开启 密码验证
                        if (!TextUtils.isEmpty(bean.getPassword())) {//是否有密码
                            if (!inputPwdFlag) {
                                //手动输入密码
                                InputPasswordDialog dialog = new InputPasswordDialog(SettlementActivity.this, bean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                                    @Override
                                    public void sure(Boolean result) {
                                        setDialogMeberPay(bean, exchangeMoneyFlag, result);
                                    }
                                    @Override
                                    public void cancel() {
                                    }
                                });
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {//输入密码以后 会员无需再次输入

                                if (exchangeMoneyFlag) {
                                    memberBean = bean;
                                    showExchangeMoneyDialog();
                                    return;
                                }

                                setMemberPay(bean, true);
                            }
                        } else {
                            setMemberPay(bean, true);
                        }
                    }
                    if (VipPassword.equals("2")) {
                        InputPasswordDialog dialog = new InputPasswordDialog(SettlementActivity.this, bean.getMobile(), "2", new SureCancelCallBack<Boolean>() {
                            @Override
                            public void sure(Boolean result) {
                                setDialogMeberPay(bean, exchangeMoneyFlag, result);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                } else {
                    if (exchangeMoneyFlag) {
                        memberBean = bean;
                        showExchangeMoneyDialog();
                        return;
                    }
                    setMemberPay(bean, true);
                }

            } else {//可能同时一笔支付先后点击了不同的会员

                LogUtils.e("点击结算778 = 不是同一个会员");

                inputPwdFlag = false;

                memberBean = bean;

                WriteErrorLogUtils.writeErrorLog(mContext,null,"setMember()","会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"setMember返回结果");


                if (!IsVerify) {//无需验证

                    if (SpHelpUtils.getVipPasswordFlag()) { //是否开启 密码验证
                        if (!TextUtils.isEmpty(bean.getPassword())) {//是否有密码

                            LogUtils.e("点击结算789 = 输入会员密码弹窗");
                            //手动输入密码
                            InputPasswordDialog dialog = new InputPasswordDialog(SettlementActivity.this, bean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                                @Override
                                public void sure(Boolean result) {
                                    setDialogMeberPay2(bean, exchangeMoneyFlag, result);
                                }
                                @Override
                                public void cancel() {
                                }
                            });
                            dialog.setCancelable(false);
                            dialog.show();
                        } else {

                            if (exchangeMoneyFlag) {

                                memberBean = bean;

                                boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
                                setProductListPriceAgain(roundMoneyWay, true);

                                if (!roundMoneyWay) {
                                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, "");
                                    roundSelfMoney = CalcUtils.sub(roundMoneyByPayName, totalMoney);
                                    totalMoney = roundMoneyByPayName;
                                }

                                LogUtils.e("点击结算813 = 会员抹零totalMoney = " + totalMoney + " hasPayMoney = " + hasPayMoney + "  roundSelectMoney = " + roundSelectMoney);

                                waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);

                                showExchangeMoneyDialog();
                                return;
                            }

                            setMemberPay(bean, false);
                        }
                    }
                    if (VipPassword.equals("2")) {
                        InputPasswordDialog dialog = new InputPasswordDialog(SettlementActivity.this, bean.getMobile(), "2", new SureCancelCallBack<Boolean>() {
                            @Override
                            public void sure(Boolean result) {
                                setDialogMeberPay2(bean, exchangeMoneyFlag, result);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }
                } else {
                    if (exchangeMoneyFlag) {
                        LogUtils.e("会员支付--------838");
                        memberBean = bean;

                        boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();

                        setProductListPriceAgain(roundMoneyWay, true);

                        if (!roundMoneyWay){
                            //会员卡支付时按会员卡的抹零方式计算
                            double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, memberBean ==null ?tempPayName:"会员卡");
                            roundSelfMoney = CalcUtils.sub(roundMoneyByPayName, totalMoney);
                            totalMoney = roundMoneyByPayName;
                        }



                        waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);

                        showExchangeMoneyDialog();
                        return;
                    }
                    setMemberPay(bean, false);
                }
            }

        }
    }



    private double currentNeedPayMoney;//当前需要支付的金额
}
