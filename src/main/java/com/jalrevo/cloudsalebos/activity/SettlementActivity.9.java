package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectOneCardDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SettlementActivity extends BaseActivity {

    RecyclerView rvProductList;
    RecyclerView rvPayWay;
    TextView tvTitle;
    EditText etMark;
    EditText etPayMoney;
    TextView tvWaitReceiveMoney;
    TextView tvHasReceiveMoney;
    TextView tvZeroMoney;
    TextView tvNeedReceiveMoney;
    private List<ProductBean> list = new ArrayList<>();
    private SettleProductListAdapter adapter;
    private PayWayAdapter payWayAdapter;
    private double hasPayMoney = 0;
    private double waitPayMoney = 0;
    private double totalMoney = 0;
    private MemberBean memberBean;
    private int id = 0;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private double currentNeedPayMoney;
    private List<PayWayBean> payWayList = new ArrayList<>();
    private boolean isReturnFlag = false;//是否是退货流程
    private boolean canChangeFlag;
    private String saleId;
    private int spid;
    private int sid;
    private String billNo;
    private boolean otherSaveStatus1 = false;
    private boolean otherSaveStatus2 = false;
    private boolean membePayFlag = false;//是否使用了会员支付
    private List<ProductBean> sendList;
    private Boolean isverifyOnceCardStatus = false;
    private List<StoreBean> storeList;
    private MemberBean oneCardmemberDataBean;
    private String tempPayName = "";//现金 银联 微信等支付方式


    //保存收款统计和储值卡明细记录
    private void saveCollectionStatistics(List<SaleDetailBean> detailBeanList) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "saveCollectionStatistics（）", "", "");
        List<CollectionStatisticsBean> list1 = new ArrayList<>();
        List<StorageCardDetailBean> detailBeanList2 = new ArrayList<>();
        for (SalePayWayBean bean : salePayWayList) {
            CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
            collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
            collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserCode());
            collectionStatisticsBean.setCollectionAmt(bean.getRramt());
            collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
            collectionStatisticsBean.setPayName(bean.getPayname());
            collectionStatisticsBean.setPayId(bean.getPayid());
            collectionStatisticsBean.setSaleFlag(isReturnFlag ? "2" : "1");
            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
            // Only pay names accepted by getSubmitFlag carry their collected amount as the submit
            // amount; all others submit "0".
            collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(bean.getPayname()) ?
                    (collectionStatisticsBean.getCollectionAmt() + "") : "0");
            list1.add(collectionStatisticsBean);

            if ("会员卡".equals(bean.getPayname()) || "会员挂账".equals(bean.getPayname())) {
                StorageCardDetailBean detailBean = new StorageCardDetailBean();
                detailBean.setBillNo(billNo);
                detailBean.setCashMan(SpHelpUtils.getCurrentUserName());
                detailBean.setMemberType(memberBean.getTypename());
                detailBean.setMemberName(memberBean.getVipname());
                detailBean.setMemberPhone(memberBean.getMobile());
                detailBean.setMemberNum(memberBean.getVipno());
                detailBean.setMemo(etMark.getText().toString().trim());
                detailBean.setPresentAmt(0);
                detailBean.setRechargeAmt(0);
                if ("会员卡".equals(bean.getPayname())) {
                    detailBean.setSaleFlag(isReturnFlag ? "2" : "1");
                } else {
                    // Member credit rows always use sale flag "6". Member card rows use "2" for a
                    // return and "1" for a sale.
                    detailBean.setSaleFlag(6 + "");
                }
                detailBean.setSaleTime(System.currentTimeMillis());
                detailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                detailBean.setTakeAmt(bean.getPayamt());
                // Remaining balance = current balance minus this payment; a balance of 100 paid
                // down by 30 leaves 70.
                detailBean.setSurplusAmt(CalcUtils.sub(memberBean.getNowmoney(), detailBean.getTakeAmt()));
                detailBeanList2.add(detailBean);
            }
        }

        // The flag is set only after a successful insert, so calling this again (e.g. on a retried
        // settlement) skips rows already written, while a failed insert is tried again next time.
        if (!otherSaveStatus1 && CollectionStatisticsBeanDaoHelper.insertMore(list1)) {
            otherSaveStatus1 = true;
        }

        // Stored-value details exist only when a member card or member credit payment was used,
        // and they are written at most once through the same flag pattern.
        if (detailBeanList2.size() > 0 && !otherSaveStatus2 && StorageCardDetailBeanDaoHelper.insertMore(detailBeanList2)) {
            otherSaveStatus2 = true;
        }

        //保存会员存货记录
        MemberSaveProDaoHelper.insertOne(ConversionBeanUtils.getMemberSaveProBean(billNo, memberBean == null ? "" :
                memberBean.getVipid(), memberBean == null ? "" : memberBean.getVipname(), memberBean == null ?
                "" : memberBean.getVipno(), memberBean == null ? "" : memberBean.getMobile(),
                memberBean == null ? "" : memberBean.getAddress(), getMemberSaveData(detailBeanList),
                getCurrentProductListTotalMoney(), hasPayMoney));
    }

    /**
     * Serialises one stock entry per sale detail into a JSON array; an empty detail list gives
     * "[]".
     */
    private String getMemberSaveData(List<SaleDetailBean> detailBeanList) {
        List<Object> stockBeanList = new ArrayList<>();
        for (SaleDetailBean bean : detailBeanList) {
            Object stockBean = ConversionBeanUtils.getVipStockBeanFromProduct(bean);
            stockBeanList.add(stockBean);
        }
        return new Gson().toJson(stockBeanList);
    }


    /**
     * 随着数字键盘的输入动态为文本赋值
     */
    private void setPayMoneyContent(String content) {
        if (hasPayFinish()){
            return;
        }
        String beforeContent = etPayMoney.getText().toString().trim();
        // "-1" is the keypad's delete key; it always removes the last character, wherever the
        // cursor is.
        if (content.equals("-1")) {
            if (!TextUtils.isEmpty(beforeContent)) {
                etPayMoney.setText(beforeContent.substring(0, beforeContent.length() - 1));
                String s = etPayMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    etPayMoney.setSelection(s.length());
                }
            }
        } else {
            int index = etPayMoney.getSelectionStart();
            LogUtils.e("index$index");
            // With the cursor past the start, the digit is inserted there. At position 0, or with
            // no selection, it replaces the whole text.
            if (index > 0) {
                Editable editable = etPayMoney.getText();
                editable.insert(index, content);
            } else {
                etPayMoney.setText(content);
            }
            String s = etPayMoney.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                etPayMoney.setSelection(s.length());
            }
            // Change is only worked out for sales where the amount may be edited.
            if (!isReturnFlag && canChangeFlag) {
                setZeroMoney(s);
            }
        }
    }

    /**
     * 为零钱输入框赋值
     *
     * @param s 当前输入框中的内容
     */
    private void setZeroMoney(String s) {
        if (TextUtils.isEmpty(s)) {
            tvZeroMoney.setText("0.00");
        } else {
            // Accepts a non-negative amount with no leading zeros and at most two decimals, or a
            // negative one. "12.5" passes, while "012" and "1.234" fail and leave the change field
            // as it was.
            if (!Pattern.matches("(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)", s)) {
                ToastUtils.showMessage("请输入正确格式");
                return;
            }
            double money = Double.parseDouble(s);
            // Change is never negative. Paying 100 against 86.5 due shows 13.5, and paying less
            // shows 0.00.
            if (money < waitPayMoney) {
                tvZeroMoney.setText("0.00");
            } else {
                tvZeroMoney.setText(CalcUtils.sub(money, waitPayMoney) + "");
            }
        }
    }


    private void initRecycler() {
        // Items from sendList are shown after the product list in a separate copy, so list itself
        // is unchanged; their flag becomes 2 unless it is already 1.
        if (sendList!=null&&sendList.size()>0){
            List sourceList=new ArrayList(list);
            for (ProductBean bean:sendList){
                if (bean.getBxxpxxflag()!=1)
                bean.setBxxpxxflag(2);
            }
            sourceList.addAll(sendList);
            adapter = new SettleProductListAdapter(this,sourceList );
        }
        else
        adapter = new SettleProductListAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductList.setLayoutManager(manager);
        rvProductList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The pay-way adapter starts with no data, and the finish and member-pay flags are read
        // only once, here.
        payWayAdapter = new PayWayAdapter(this, null, this::setPayWay, isReturnFlag, hasPayFinish(),hasMemberPayFlag());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayWay.setLayoutManager(gridLayoutManager);
        rvPayWay.setAdapter(payWayAdapter);
    }

    /**
     * Only "会员卡" counts as member payment; "会员挂账" does not.
     */
    private boolean hasMemberPayFlag() {
        boolean isMember=false;
        if (salePayWayList.size() > 0) {
            for (SalePayWayBean b:salePayWayList){
                if ("会员卡".equals(b.getPayname())){
                    isMember=true;
                    break;
                }
            }
        }
        return isMember;
    }

    private void setPayWay(PayWayBean bean, boolean isSelected, int position) {
        LogUtils.e("setPayWay（）函数中此时的待付金额 waitPayMoney -->> " + waitPayMoney+bean.getName());
        tvTitle.setText("结算---" + bean.getName() + "支付方式");
        //当前为退货销售单的支付显示
        if (isReturnFlag) {
            return;
        }
        LogUtils.e(" ---hasPayFinish() = " + waitPayMoney+ "---!会员卡.equals(bean.getName()) =");
        //使用储值卡支付，余额已用完，其他支付方式需要确认弹窗
        if (hasMemberPayFlag() && hasPayFinish() &&!"会员卡".equals(bean.getName())){
            new TipsDialogV3(this, R.mipmap.icon_wen, "消息提示", "已刷储值卡\n请确认是否取消储值卡结算", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String result) {
                    resetAllMoney();
                    WriteErrorLogUtils.writeErrorLog(null,"TipsDialogV3-create-data:"+DateUtils.getCurrentDate(),"waitPayMoney:"+waitPayMoney+"|"+"waitPayMoney==0"+(waitPayMoney==0),"setPayWay-bean:"+ JSON.toJSONString(bean));
                    setPayWayAction(bean);
                }

                @Override
                public void cancel() {
                }
            }).show();
        }
        else {
            //hasPayFinish 判断是否支付完成
            if (hasPayFinish()){
                LogUtils.e("setPayWay（）hasPayFinish() -->> "+ waitPayMoney);
                WriteErrorLogUtils.writeErrorLog(null,"","SettlementActivity2243","settle()调用前记录-"+ TimeUtils.getCurrentDay());
                settle();
            }else {
                WriteErrorLogUtils.writeErrorLog(null,"nohasPayFinish-create-data:"+DateUtils.getCurrentDate(),"waitPayMoney:"+waitPayMoney+"|"+"waitPayMoney==0"+(waitPayMoney==0),"setPayWay-bean:"+ JSON.toJSONString(bean));
                LogUtils.e("setPayWay（1）setPayWayAction -->> "+ waitPayMoney+tempPayName);
                LogUtils.e("setPayWay（2）setPayWayAction -->> "+ waitPayMoney+tempPayName);
                setPayWayAction(bean);
            }

        }

    }

    /**
     * Returns the screen to its opening state: the full total is due, nothing is paid, the payment
     * list is emptied and every way's shown amount is zero.
     */
    private void resetAllMoney() {
        LogUtils.e("--------------------------resetAllMoney"+totalMoney);
        waitPayMoney = totalMoney;
        hasPayMoney = 0;
        currentNeedPayMoney = waitPayMoney;
        tvWaitReceiveMoney.setText(waitPayMoney + "");
        tvHasReceiveMoney.setText("0");
        tvNeedReceiveMoney.setText(waitPayMoney + "");
        setNumberKeyPrice(waitPayMoney);
        salePayWayList.clear();
        for (PayWayBean bean : payWayList) {
            bean.setShowMoney(0);
        }
        payWayAdapter.setPayAllFlag(false);
        payWayAdapter.setData(payWayList);
    }

    // 执行根据不同的支付方式，执行对应的操作
    private void setPayWayAction(PayWayBean bean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setPayWayAction（）22"+bean.getName(), "", "");
     // Remembers the last chosen way; it is cleared when a one-card payment leaves an amount still
     // to pay.
     tempPayName = bean.getName();
        if ("抹零".equals(bean.getName())) {
            selectRoundPay(bean);
        } else if ("会员卡".equals(bean.getName())) {
            clickRushCard(false);
            WriteErrorLogUtils.writeErrorLog(mContext, null, "点击了收银界面的会员按钮", ":", TimeUtils.getCurrentDay());
        }
        else if ("银联卡".equals(bean.getName())) {
            selectUnionCardPay();
        }else if (bean.getPayid().equals("czqwpay")) {
            selectXfPay(bean);
        } else if ("购物券".equals(bean.getName())) {
            selectCouponPay();
        }else if ("零钱存储".equals(bean.getName())) {
            String s = etPayMoney.getText().toString().trim();
            if (StringUtils.isNotEmpty(s)) {
                double w=Double.parseDouble(s);
                selectChangeStoragePay(w);
            }else {
                ToastUtils.showMessage("付款金额不能为空！");
            }

        } else if ("零钱支付".equals(bean.getName())) {
            selectChangePay();
        } else if ("微信".equals(bean.getName())) {
            aliWechatPay(bean.getPayid());
        }
       else if ("支付宝".equals(bean.getName())) {
            aliWechatPay(bean.getPayid());
        } else if ("会员挂账".equals(bean.getName())) {
            memberHangCurtain(bean);
        }
        else if ("云闪付".equals(bean.getName())) {
            aliWechatPay(bean.getPayid());
        }
        else if ("积分抵现".equals(bean.getName())) {
            // Points redemption needs a member, so without one the card is read first.
            if (memberBean == null) {
                clickRushCard(true);
            } else {
                showExchangeMoneyDialog();
            }
        } else if (bean.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
            if (oneCardmemberDataBean != null) {
                ToastUtils.showMessage("已使用聚客一卡通支付");
                return;
            }
            handOneCardMember(bean);
        } else {
            LogUtils.e(" 支付点击无");
        }
    }

    private void handOneCardMember(PayWayBean payWayBean) {

        WriteErrorLogUtils.writeErrorLog(mContext, null, "从结算界面进入会员查询弹窗》》》》》", ":", TimeUtils.getCurrentDay());
        LogUtils.e("点击结算661 = 选择会员handInputMember");
        SelectOneCardDialog selectCardDialog = new SelectOneCardDialog(this, storeList, false, true,
                (dataList, isAddCard) -> {

                    oneCardmemberDataBean = dataList.get(0);
                    Double b = 0.0;
                    // The one-card payment is the smaller of the card balance and the amount still
                    // due. With a balance of 50 and 80 due, 50 is taken and 30 stays open for
                    // another payment.
                    if (oneCardmemberDataBean.getNowmoney()>currentNeedPayMoney){
                        b=currentNeedPayMoney;
                    }else {
                        b=oneCardmemberDataBean.getNowmoney();
                    }
                    SalePayWayBean pay = CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payWayBean.getPayid(),
                            payWayBean.getName(), b, payWayBean.getRate(), b,
                            0, oneCardmemberDataBean, "", b, "",
                            "", "", "", "", "", "");
                    salePayWayList.add(pay);
                    resetWaitMoney(b, payWayBean.getName());
                    //查看当前选择的付款金额是否等于需要付款的金额
                    if (currentNeedPayMoney > 0) {
                        tvTitle.setText("结算---现金支付方式");
                        tempPayName = "";
                        resetPayWayAdapterStatus();
                    } else {
                        settle();
                    }
                });
        selectCardDialog.show();
        // This also runs after a card is picked, so the title and selection are reset unless a
        // member payment is in progress.
        selectCardDialog.setOnDismissListener(dialog -> {
            if (membePayFlag) {
                return;
            }
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();

        });

    }


}
