package com.jalrevo.cloudsalebos.activity;
import android.widget.EditText;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettlementActivity extends BaseActivity {

    //是否允许找零
    private boolean canChangeFlag = false;
    //会员信息
    private MemberBean memberBean;
    private List<MemberBean> memberList;
    //已收金额  尚需金额  当前需付金额
    private double hasPayMoney = 0, waitPayMoney = 0, currentNeedPayMoney;
    //总额
    private double totalMoney = 0;
    private double payMoney = 0;//支付金额
    private double changeMoney = 0;//找零金额
    private double roundSelfMoney = 0;//实际抹零金额
    private double roundSelectMoney = 0;//选择抹零金额
    private int id = 0;//主单体id

    private HangBillsBean hangBillsBean;

    private List<ProductBean> list = new ArrayList<>();
    private SettleProductListAdapter adapter;

    //单据号
    private String billNo;
    //券号
    private String couponNum;
    //是否是退货
    private boolean isReturnFlag = false;

    private int spid;
    private int sid;
    //订单号
    private String saleId;

    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private SysUserBean clerkBean;
    //标记当前是否正在进行结算
    private boolean settleing = false;
    private boolean flowSaveStatus = false;

    //在线支付是否不抹零
    private String OnlinePayNotRemoveZero = "0";
    private boolean IsNotMoLin = false;

    boolean existcardPay = false;
    String onecardid = "";
    String onecardname = "";
    Double cardPayAmt = 0.0;
    private String tempPayName = "";

    TextView tvHasReceiveMoney;//已收金额
    TextView tvWaitReceiveMoney;//尚需金额
    TextView tvTitle;
    EditText etMark;//备注
    EditText et_tableno;//桌台号

    /**
     * This moves the outstanding amount into the paid amount. For example, paid 30 and outstanding
     * 20 become paid 50 and outstanding 0. It does nothing when nothing is outstanding.
     */
    private void resetWaitMoney() {
        if (waitPayMoney != 0.0) {
            //当收款清零的时候  已收金额=已收金额+本次收取金额
            //当收款清零的时候  尚需金额=尚需金额-本次收取金额
            hasPayMoney = CalcUtils.add(hasPayMoney, waitPayMoney);
            waitPayMoney = 0;
            currentNeedPayMoney = 0.0;
            tvHasReceiveMoney.setText("￥ " + hasPayMoney);
            tvWaitReceiveMoney.setText("￥ " + Math.abs(waitPayMoney));
        }
    }

    /**
     * This sums every 会员挂账 pay row and sends the total with the member's current balance and the
     * bill number. The sale is saved only after the server accepts.
     */
    private void vipHangCurtainPay() {
        double Amt = 0;
        for (SalePayWayBean b : salePayWayList) {
            if ("会员挂账".equals(b.getPayname())) {
                Amt = CalcUtils.add(Amt, b.getPayamt());
            }
        }
        showCustomDialog("会员挂账中...");

        RetrofitFactory.getInstance().API()
                .vipOverMoney(memberBean.getVipid(), memberBean.getVipno(), "10"
                        , "会员挂账", Amt + "", memberBean.getNowmoney() + "", billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<NotCareResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean retbean) {
                        // A null result or a nonzero retcode is handled the same as a network
                        // failure.
                        if (retbean != null && retbean.getRetcode() == 0) {
                            if (existcardPay) {
                                // On success settleing stays set; it is cleared only if a later
                                // save fails.
                                OneCardPay(cardPayAmt, onecardid, onecardname);
                            } else {
                                toSaveSaleFlow();
                            }

                            WriteErrorLogUtils.writeErrorLog(mContext, null, "vipHangCurtainPay（）"
                                    , "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname()
                                    , TimeUtils.getCurrentDay() + "会员挂账");
                        } else {
                            // This resets the flag, title, chosen pay name and pay way list, so
                            // the cashier can pick a pay way again.
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        }
                        // The progress dialog is closed on both branches.
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        settleing = false;
                        tvTitle.setText("结算---现金支付方式");
                        tempPayName = "";
                        resetPayWayAdapterStatus();
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        dismissCustomDialog();
                    }
                });
    }


    /**
     * The detail and master beans are built from one timestamp, so their create times match.
     */
    private synchronized void toSaveSaleFlow() {

        LogUtils.e("点击结算2118 = toSaveSaleFlow");

        //当前时间的毫秒数
        long millis = System.currentTimeMillis();
        //格式化时间
        String createTime = TimeUtils.getTimeByFormat(millis, TimeUtils.yyyy_MM_dd_HH_mm_ss);

        //获取收银子表集合
        List<SaleDetailBean> detailBeans = getDetailBeanList(millis, createTime);
        //收银主表集合
        List<SaleMasterBean> masterBeans = getMasterBeanList(createTime);
        //主表、子表、支付集合+单据号合并为总参数进而转换为收银流水
        //salePayWayList 支付集合
        if (salePayWayList.size() == 0) {
            // With no pay way chosen, a zero cash line is added so the stored flow always has at
            // least one pay row. The line stays in salePayWayList, so later reads see size 1.
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "现金", 0.0, 1.0, 0.0,
                    0.0, memberBean, "", 0.0, "", "", "", "", "", "", ""));
        }
        SaleLocalBean saleLocalBean = togetherParams(masterBeans, detailBeans, salePayWayList);
        // The master id is set on the combined bean after construction, before it is serialized.
        saleLocalBean.setId(id);
        // The whole sale is stored in the local row as a single JSON string.
        String saleLocalBeanStr = new Gson().toJson(saleLocalBean);
        saveFlowInDb(saleLocalBeanStr,
                createTime,
                millis,
                detailBeans);
    }

    private List<SaleMasterBean> getMasterBeanList(String createTime) {

        //设置会员信息
        if (memberList != null && memberList.size() > 0) {
            // The first entry of memberList replaces any member set earlier.
            memberBean = memberList.get(0);
            WriteErrorLogUtils.writeErrorLog(mContext, null, "getMasterBeanList（）", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "收银主表");
        }
        SaleMasterBean saleMasterBean;
        // A return records negated amounts, zero change and zero rounding, and flag 1.
        if (isReturnFlag) {
            saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(
                    id,
                    spid,
                    sid,
                    saleId,
                    billNo,
                    memberBean,//会员信息
                    -getRetailAmt(),
                    getDiscountAmt(),//折扣金额
                    getCurrentProductListTotalMoney(),//销售总额
                    CalcUtils.add(-payMoney, -hasPayMoney),
                    0,//找零金额
                    0,//抹零金额
                    etMark.getText().toString().trim(),//备注
                    1,//是/否是退货状态
                    "",
                    createTime);
        } else {
            // For online payment under the no-rounding setting, only the self rounding is dropped.
            // The selected rounding still goes into the rounding amount below.
            if (OnlinePayNotRemoveZero.equals("1") && IsNotMoLin == true) {
                roundSelfMoney = 0;
            }

            saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(
                    id,
                    spid,
                    sid,
                    saleId,
                    billNo,
                    memberBean,//会员信息
                    getRetailAmt(),
                    getDiscountAmt(),//折扣金额
                    getCurrentProductListTotalMoney(),//销售总额
                    hasPayMoney,
                    canChangeFlag ? changeMoney : 0,//找零金额
                    CalcUtils.add(roundSelectMoney, roundSelfMoney),//抹零金额
                    etMark.getText().toString().trim(),//备注
                    0,//是/否是退货状态
                    "",
                    createTime);

        }
        // The table number is read from the input and applied to both sale and return bills.
        saleMasterBean.setTableno(et_tableno.getText().toString().trim());
        LogUtils.e("点击结算2172 = getMasterBeanList = " + saleMasterBean.toString());
        List<SaleMasterBean> saleMasterBeans = new ArrayList<>();
        saleMasterBeans.add(saleMasterBean);
        return saleMasterBeans;
    }

    /*
     获取当前商品集合真实售价总和
     */
    private double getCurrentProductListTotalMoney() {
        double money = 0;
        // This sums final prices from the adapter's list, not from the list field; an empty list
        // gives 0.
        for (ProductBean bean : adapter.getList()) {
            money = CalcUtils.add(money, bean.getFinalPrice());
        }
        return money;

    }


    //收银总参数
    private SaleLocalBean togetherParams(List<SaleMasterBean> m, List<SaleDetailBean> d,
                                         List<SalePayWayBean> s) {
        return new SaleLocalBean(m, d, s, billNo);
    }


    /**
     * The lock covers only building the row and subscribing. The insert itself runs later on an io
     * thread, after this method has returned.
     */
    private synchronized void saveFlowInDb(String saleLocalBeanStr, String createTime, long time, List<SaleDetailBean> detailBeanList) {

        LogUtils.e("点击结算2118 = 开始执行保存到本都saveFlowInDb  SettlementActivity");
        WriteErrorLogUtils.writeErrorLog(this, null, "单号--->>>" + billNo, "开始执行保存到本都 SettlementActivity 1691", "");

        //创建保存到本地数据库的一行
        SaleFlowBean saleFlowBean = CreateSaleFolwUtils.getSaleFlowBean(saleLocalBeanStr, createTime, time, billNo, isReturnFlag, getCurrentProductListTotalMoney(),
                clerkBean, memberBean);
        //获取支付名字
        StringBuilder sb = new StringBuilder();
        double roundMoney = 0;
        // Pay names are joined with commas, and the amounts of every 抹零 row are summed into
        // roundMoney. For example, rows 现金 8.0 and 抹零 0.5 give "现金,抹零" and 0.5. With an empty list
        // the name is empty and roundMoney is 0.
        if (salePayWayList.size() == 1) {
            sb.append(salePayWayList.get(0).getPayname());
            if ("抹零".equals(salePayWayList.get(0).getPayname())) {
                roundMoney = roundMoney + salePayWayList.get(0).getPayamt();
                LogUtils.e("点击结算2205 = salePayWayList.size == 1 并且payName是抹零支付 roundMoney = " + roundMoney);
            }
        } else {
            for (int i = 0, l = salePayWayList.size(); i < l; i++) {
                SalePayWayBean b = salePayWayList.get(i);
                if (i != salePayWayList.size() - 1) {
                    sb.append(b.getPayname()).append(",");
                } else {
                    sb.append(b.getPayname());
                }
                if ("抹零".equals(b.getPayname())) {
                    roundMoney = roundMoney + b.getPayamt();
                    LogUtils.e("点击结算2205 = 当前是抹零支付 roundMoney = " + roundMoney);
                    LogUtils.e("点击结算2218 = salePayWayList.size != 1 循环payName是抹零支付 roundMoney = " + roundMoney);
                }
            }

        }
        LogUtils.e("点击结算2222 = payName = " + sb.toString());
        saleFlowBean.setPayName(sb.toString());
        // This is an effectively final copy, so the anonymous observer can read the rounding
        // total.
        double finalRoundMoney = roundMoney;
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        // When an earlier attempt already inserted this sale's row, the insert is
                        // skipped and true is reported, so retrying after a later step fails does
                        // not store the flow twice.
                        if (flowSaveStatus) e.onNext(true);
                        else e.onNext(SaleFlowDaoHelper.insertOne(saleFlowBean));
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            LogUtils.e("点击结算2118 = 保存收银流水到本地成功");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "单号--->>>" + billNo, "保存到本地执行成功", "");

                            // This is set before the other tables are saved, so a retry from here
                            // goes straight past the insert at the top of the stream.
                            flowSaveStatus = true;
                            //保存最后使用的订单id
                            SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                            WriteErrorLogUtils.writeErrorLog(null, null, "单号--->>>" + billNo, "保存收银流水到本地成功");
                            //保存其他表信息
                            saveOtherTableData(saleFlowBean, couponNum, totalMoney, saleId, finalRoundMoney, detailBeanList);
                        } else {
                            LogUtils.e("点击结算2118 = 保存收银流水到本地失败");
                            WriteErrorLogUtils.writeErrorLog(null, null, "单号--->>>" + billNo, "保存到本地执行失败", "response 为 false");
                            LogUtils.d("保存收银流水到本地失败");
                            // Clearing the flag lets the cashier settle again; flowSaveStatus
                            // stays false, so that attempt inserts the row anew.
                            settleing = false;
                            //保存到本地失败
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "保存本地收银流水失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        settleing = false;
                        WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "单号--->>>" + billNo, "保存到本地执行失败", t.toString());
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "保存本地收银流水失败");

                    }
                });

    }


    private void saveOtherTableData(SaleFlowBean bean, String couponNum,
                                    double totalMoney, String saleID, double finalRoundMoney, List<SaleDetailBean> detailBeanList) {
        //保存其他信息
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        //收款统计表
                        saveCollectionStatistics(detailBeanList);
                        // This always emits true. An exception thrown by saveCollectionStatistics
                        // ends the stream with an error instead.
                        e.onNext(true);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            LogUtils.d("保存收款统计表到本地成功");
                            LogUtils.e("点击结算2286 应收 = 保存收款统计表到本地成功");
                        } else {
                            LogUtils.e("点击结算2286 应收 调用 saveOtherTableData（）方法 单号--->>>" + billNo + "保存其他数据表失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "调用 saveOtherTableData（）方法", "单号--->>>" + billNo, "保存其他数据表失败");
                        }
                        LogUtils.e("点击结算2286 应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney + "\n" + bean.toString());
                        // The sale row is already stored, so the event is posted and the screen
                        // closes whether or not the statistics save succeeds.
                        EventBus.getDefault().post(new SaleFlowEvent(bean, couponNum, totalMoney, saleID, null, finalRoundMoney, hangBillsBean));
                        WriteErrorLogUtils.writeErrorLog(null, null, "单号--->>>" + billNo, "保存成功最后调用-finish");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // The failure path also clears the flag, then posts the same event and
                        // finishes.
                        settleing = false;
                        LogUtils.d("保存收款统计表到本地失败 = " + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null, null, "调用 saveOtherTableData（）方法", "单号--->>>" + billNo, t.toString());
                        LogUtils.e("点击结算2296 应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney + "抹零 = " + finalRoundMoney + "\n" + bean.toString());

                        EventBus.getDefault().post(new SaleFlowEvent(bean, couponNum, totalMoney, saleID, null, finalRoundMoney, hangBillsBean));
                        finish();

                    }

                });

    }

}
