package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SettlementActivity extends BaseActivity {

    Button btSelf1;
    Button btSelf2;
    Button btSelf3;
    Button btSelf4;
    TextView tvProductCount;
    TextView tvProductPrice;

    TextView tvNeedReceiveMoney;
    TextView tvHasReceiveMoney;
    TextView tvWaitReceiveMoney;

    EditText etPayMoney;
    private MemberBean memberBean;
    private SysUserBean clerkBean;
    private String saleId;
    private double hasPayMoney=0;
    private double waitPayMoney = 0;
    private double currentNeedPayMoney;
    private double totalMoney=0;
    private double merberPayPermoney;
    private List<PayWayBean> payWayList = new ArrayList<>();
    private List<MemberTypeBean> memberTypeList;
    private List<ProductBean> sendList;
    private List<ProductBean> reduceList;
    private List<ProductBean> chooseXList;
    private List<MemberBean> memberList;
    private List<PromotionBean> promotionMasterList;
    private List<PromotionStoreBean> promotionStoreList;
    private List<StoreBean> storeList;
    private boolean isReturnFlag = false;
    private PayWayAdapter payWayAdapter;
    private HangBillsBean hangBillsBean;
    private SettleBtoBean settleBtoBean;
    private boolean IsVerify=true;
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private String billNo;
    private int sid, spid;
    private String OnlinePayNotRemoveZero = "0";
    private String tempPayName = "";
    private double roundSelfMoney = 0;
    TextView tvTitle;
    private int id = 0;
    private boolean canChangeFlag;
    private String VipPassword;
    private String vipPayAuthFlag;

    private List<ProductBean> list = new ArrayList<>();
    private SettleProductListAdapter adapter;

    /**
     * Loads the pay ways off the main thread and merges them into payWayList. When the
     * "PayWaySort" preference is "1" the stored display order is kept. Otherwise every isort is
     * reset to 0, and because Collections.sort is stable the later sort then leaves the table
     * order unchanged. index must point inside the loaded list.
     */
    private void getPayWayList(final int index) {
        Observable.create((ObservableOnSubscribe<List<PayWayBean>>) emitter -> {
            if("1".equals((String) SharedPreferencesUtils.get("PayWaySort", ""))){
                List<PayWayShowBean> mList = PayWayShowDaoHelper.queryAll();
                if (mList != null && mList.size() > 0) {
                    emitter.onNext(ConversionBeanUtils.getPayWayShow(mList));
                }else {
                    emitter.onNext(new ArrayList<>());
                }
            }else{
                List<PayWayBean> mList = PayWayDaoHelper.queryAll();
                if (mList != null && mList.size() > 0) {
                    for(PayWayBean mPayWayBean:mList){
                        mPayWayBean.setIsort(0);
                    }
                }
                emitter.onNext(mList);
            }
            emitter.onComplete();
        })
                .map(payWayList -> {
                    // Takes the next bill number once per load, on the io thread, before the list
                    // reaches the UI.
                    billNo = BillUtils.getNextBillNo();
                    return payWayList;
                })
                .map(payWayList -> {
                    // Sorts by isort, highest first. Entries with equal isort keep their relative
                    // order.
                    Collections.sort(payWayList, (o1, o2) -> o2.getIsort() - o1.getIsort());
                    return payWayList;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PayWayBean>>() {
                    @Override
                    public void onSuccess(List<PayWayBean> list) {
                        if (list != null && list.size() > 0) {
                            WriteErrorLogUtils.writeErrorLog(null, "\u67e5\u8be2\u652f\u4ed8\u65b9\u5f0f\u6210\u529f", "", "");
                            for (PayWayBean payWayBean : list) {
                                // Clears every selection first so that only the entry at index
                                // starts selected.
                                payWayBean.setSelected(false);
                            }
                            // Appends to the field rather than replacing it, so payWayList should
                            // be empty before this runs.
                            payWayList.addAll(list);
                            payWayList.get(index).setSelected(true);
                            Iterator<PayWayBean> iterator = payWayList.iterator();
                            while (iterator.hasNext()) {
                                PayWayBean payWayBean = iterator.next();
                                // Show amounts are reset on every entry. Only the round-off entry
                                // and the member pre-payment entry get a non-zero amount below.
                                payWayBean.setShowMoney(0);
                                if (roundSelfMoney != 0 && "\u62b9\u96f6".equals(payWayBean.getName())) {
                                    payWayBean.setShowMoney(roundSelfMoney);
                                }
                                // A member pre-payment selects the member card pay way
                                if ((merberPayPermoney != 0) && "\u4f1a\u5458\u5361".equals(payWayBean.getName())) {
                                    LogUtils.e("-----------hasNext()\u8fdb\u6765\u4f1a\u5458\u5361");
                                    payWayList.get(0).setSelected(false);
                                    payWayList.get(1).setSelected(true);
                                    tvTitle.setText("\u7ed3\u7b97---" + payWayList.get(1).getName() + "\u652f\u4ed8\u65b9\u5f0f");
                                    tempPayName = "\u4f1a\u5458\u5361";
                                    payWayBean.setShowMoney(merberPayPermoney);
                                }
                                if ("0".equals((String) SharedPreferencesUtils.get("login_version", "")) && "\u4f1a\u5458\u6302\u8d26".equals(payWayBean.getName())) {
                                    // Removes through the iterator, because removing from the list
                                    // during this loop would throw
                                    // ConcurrentModificationException.
                                    iterator.remove();
                                }
                            }
                            // A member pre-payment is booked as a sale pay way with code "02"
                            // before any other payment. For example, waitPayMoney 100 with a
                            // pre-payment of 30 gives waitPayMoney 70 and hasPayMoney 30, and the
                            // receivable still shows 100.
                            if (merberPayPermoney != 0) {
                                // hasPayFinish() is called here before the pre-payment is deducted
                                // below, so it does not yet see the reduced waitPayMoney.
                                if (hasPayFinish()) {
                                    payWayList.get(0).setSelected(false);
                                    payWayList.get(1).setSelected(true);
                                    tvTitle.setText("\u7ed3\u7b97---\u4f1a\u5458\u5361\u652f\u4ed8\u65b9\u5f0f");
                                    tempPayName = "\u4f1a\u5458\u5361";
                                }
                                WriteErrorLogUtils.writeErrorLog(null, "",
                                        "merberPayPermoney-->" + merberPayPermoney + "salePayWayList3:" + JSON.toJSONString(salePayWayList),
                                        "memberBean--json:" + JSON.toJSONString(memberBean));
                                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "02", "\u4f1a\u5458\u5361", merberPayPermoney, 1, merberPayPermoney, 0, memberBean, "", merberPayPermoney, "", "", "","","","",""));
                                waitPayMoney = CalcUtils.sub(waitPayMoney, merberPayPermoney);
                                // Money still left to pay: fall back to the first pay way
                                if (waitPayMoney > 0) {
                                    payWayList.get(0).setSelected(true);
                                    payWayList.get(1).setSelected(false);
                                }
                                hasPayMoney = CalcUtils.add(hasPayMoney, merberPayPermoney);
                                currentNeedPayMoney = waitPayMoney;
                                tvWaitReceiveMoney.setText("" + waitPayMoney);
                                tvHasReceiveMoney.setText("" + hasPayMoney);
                                // The receivable is rebuilt as remaining plus paid, so it stays
                                // equal to the original amount after the pre-payment.
                                tvNeedReceiveMoney.setText("\uffe5" + CalcUtils.add(Double.valueOf(waitPayMoney), Double.valueOf(hasPayMoney)));
                                LogUtils.e("\u91d1\u989dmerberPayPermoney = " + merberPayPermoney);
                                LogUtils.e("\u91d1\u989dwaitPayMoney = " + waitPayMoney);
                                LogUtils.e("\u91d1\u989dhasPayMoney = " + hasPayMoney);
                                LogUtils.e("\u91d1\u989d\u5e94\u6536\u91d1\u989d = " + (waitPayMoney + hasPayMoney));
                                // With the pay-all flag on, the input is prefilled with the
                                // remaining amount and the cursor is placed at its end. Once
                                // payment is complete the input is cleared.
                                if(SpHelpUtils.getPayAllAmtFlag()){
                                    if(!hasPayFinish()){
                                        etPayMoney.setText(waitPayMoney + "");
                                        etPayMoney.setSelection(etPayMoney.getText().toString().trim().length());
                                    }else{
                                        etPayMoney.setText("");
                                    }
                                }
                                setNumberKeyPrice(waitPayMoney);
                            }
                            payWayAdapter.setPayAllFlag(hasPayFinish());
                            // For returns, the list is rebuilt from the pay ways named by the two
                            // literals below plus every pay way whose paytype is not 1. The entry
                            // matching the first literal is marked selected.
                            if (isReturnFlag) {
                                // Returns only offer cash, member card and pay ways whose paytype is not 1
                                List<PayWayBean> tempPayWayList = new ArrayList<>();
                                for (PayWayBean payWayBean : payWayList) {
                                    if (payWayBean.getName().equals("\u73b0\u91d1")) {
                                        payWayBean.setSelected(true);
                                        tempPayWayList.add(payWayBean);
                                    } else if (payWayBean.getName().equals("\u4f1a\u5458\u5361")) {
                                        tempPayWayList.add(payWayBean);
                                    } else if (payWayBean.getPaytype() != 1) {
                                        tempPayWayList.add(payWayBean);
                                    }
                                    LogUtils.e("\u8bbe\u7f6e\u9000\u8d27\u65b9\u5f0f+++\uff1a" + payWayBean.toString());
                                }
                                // When a member is present, the second kept entry is selected
                                // instead of the first.
                                if (memberBean != null) {
                                    tempPayWayList.get(0).setSelected(false);
                                    tempPayWayList.get(1).setSelected(true);
                                }
                                payWayList.clear();
                                payWayList.addAll(tempPayWayList);
                                payWayAdapter.setData(payWayList);
                                WriteErrorLogUtils.writeErrorLog(null, "\u8bbe\u7f6e\u9000\u8d27\u652f\u4ed8\u65b9\u5f0f", "", "");
                            } else {
                                WriteErrorLogUtils.writeErrorLog(null, "\u8bbe\u7f6e\u652f\u4ed8\u65b9\u5f0f\u6570\u636e", "", "");
                                payWayAdapter.setData(payWayList);
                            }
                            // Runs only when at least one pay way was loaded.
                            initShowDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the error is only logged. payWayList and the adapter are left
                        // unchanged.
                        WriteErrorLogUtils.writeErrorLog(null,"\u67e5\u8be2\u652f\u4ed8\u65b9\u5f0f\u5931\u8d25","","");
                    }
                });
    }



    /**
     * Sets the quick amounts shown on the custom number keys.
     */
    private void setNumberKeyPrice(double price) {
        // In return mode all four keys show the same amount. Otherwise each key is derived from
        // the previous key's amount, with steps 1, 2 and 3.
        if (isReturnFlag) {
            btSelf1.setText("\uffe5" + price);
            btSelf2.setText("\uffe5" + price);
            btSelf3.setText("\uffe5" + price);
            btSelf4.setText("\uffe5" + price);
        } else {
            double price1 = UIUtils.getNumberKeyCustomPrice(price, 1);
            double price2 = UIUtils.getNumberKeyCustomPrice(price1, 2);
            double price3 = UIUtils.getNumberKeyCustomPrice(price2, 3);
            btSelf1.setText("\uffe5" + price);
            btSelf2.setText("\uffe5" + price1);
            btSelf3.setText("\uffe5" + price2);
            btSelf4.setText("\uffe5" + price3);
        }
    }

    private void setSomeMoney() {
        LogUtils.e("totalMoney = " + totalMoney + "---hasPayMoney = " + hasPayMoney + "---waitPayMoney=" + waitPayMoney);
        // Math.abs makes a negative total, as in return mode, display as a positive amount.
        tvNeedReceiveMoney.setText("\uffe5 " + Math.abs(totalMoney));
        tvHasReceiveMoney.setText("\uffe5 " + hasPayMoney);
        tvWaitReceiveMoney.setText("\uffe5 " + Math.abs(waitPayMoney));
    }

    private void setBottomTotal() {
        // Counts rows, not the sum of quantities.
        tvProductCount.setText("\u603b\u6570\uff1a" + adapter.getList().size());
        // Negated in return mode, so the bottom total shows with the opposite sign to totalMoney.
        tvProductPrice.setText("\uffe5" + (isReturnFlag ? -totalMoney : totalMoney));
    }

    /**
     * Sums sellprice × qty over the adapter rows. For example, rows 3.5 × 2 and 1.2 × 1 give 8.2.
     * An empty list gives 0. Each product is a plain double multiply, and only the running sum
     * goes through CalcUtils.add.
     */
    private double getListMoney() {
        double money = 0;
        for (ProductBean productBean : adapter.getList()) {
            money = CalcUtils.add(money, productBean.getSellprice() * productBean.getQty());
        }
        return money;
    }
    private void initIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            OnlinePayNotRemoveZero=(String) SharedPreferencesUtils.get("OnlinePayNotRemoveZero", "0");
            // The product list is read from the "settlement_list" preference, not from the intent.
            String list_related = (String) SharedPreferencesUtils.get("settlement_list", "");

            if(TextUtils.isEmpty(list_related)){
                WriteErrorLogUtils.writeErrorLog(null,"------>\u7ed3\u7b97\u754c\u9762SharedPreferencesUtils","\u5546\u54c1list\u4e3anull","");
            }else{
                List<ProductBean> productcurrentlist = JSON.parseArray(list_related, ProductBean.class);
                if(null != productcurrentlist && productcurrentlist.size()>0){
                    // list is replaced only by a non-empty parse result. Otherwise it keeps its
                    // initial empty ArrayList, so it is never null here.
                    this.list = productcurrentlist;
                    LogUtils.d("\u96c6\u5408\u957f\u5ea6\uff1a" + list.size());
                    WriteErrorLogUtils.writeErrorLog(null,"------>\u7ed3\u7b97\u754c\u9762SharedPreferencesUtils","\u5546\u54c1list",""+list.size());
                }else{
                    WriteErrorLogUtils.writeErrorLog(null,"------>\u7ed3\u7b97\u754c\u9762SharedPreferencesUtils","\u5546\u54c1list\u4e3anull",""+list.size());
                }
            }

            if(this.list==null){
                WriteErrorLogUtils.writeErrorLog(null,"------>\u7ed3\u7b97\u754c\u9762","\u5546\u54c1list\u4e3anull","");
            }

            sendList = (List<ProductBean>) getIntent().getSerializableExtra("send_list");
            reduceList = (List<ProductBean>) getIntent().getSerializableExtra("reduce_list");
            chooseXList = (List<ProductBean>) getIntent().getSerializableExtra("choosex_list");
            memberTypeList = (List<MemberTypeBean>) getIntent().getSerializableExtra("member_type_list");

            memberBean = (MemberBean) getIntent().getSerializableExtra("member_bean");

            clerkBean = (SysUserBean) getIntent().getSerializableExtra("clerk_bean");
            promotionMasterList = (List<PromotionBean>) getIntent().getSerializableExtra("promotion_master");
            // Runs after promotionMasterList is set from this intent but before promotionStoreList
            // is read from it.
            getPromotionDetailList();
            promotionStoreList = (List<PromotionStoreBean>) getIntent().getSerializableExtra("promotion_store");
            // 0 means no member pre-payment. getPayWayList books a pre-payment only when this is
            // non-zero.
            merberPayPermoney = getIntent().getDoubleExtra("member_pay_per", 0.00);
            LogUtils.e("merberPayPermoney = " + merberPayPermoney);
            isReturnFlag = getIntent().getBooleanExtra("return_flag", false);
            storeList = (List<StoreBean>) getIntent().getSerializableExtra("store_list");
            hangBillsBean = (HangBillsBean) getIntent().getSerializableExtra("hang_bill");
            settleBtoBean = (SettleBtoBean) getIntent().getSerializableExtra("SETTLEBTOBEAN");
            // Passing true clears memberList first, so it then holds only this member.
            if (memberBean != null) {
                saveMemberList(memberBean, true);
            }
        }
        if(memberBean!=null){
            String memberInfo = new Gson().toJson(memberBean);
            WriteErrorLogUtils.writeErrorLog(mContext,null,"initIntentData()","\u4f1a\u5458\u5361\u53f7:"+memberBean.getVipno()+"\u4f1a\u5458\u59d3\u540d:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"\u8fdb\u5165\u7ed3\u7b97\u9875\u9762\u7684\u4f1a\u5458\u7801\u4fe1\u606f"+memberInfo);
        }
        canChangeFlag = CreateSaleFolwUtils.getChangeFlag("\u73b0\u91d1");
        VipPassword = (String) SharedPreferencesUtils.get("VipPassword", "0");
        vipPayAuthFlag = (String) SharedPreferencesUtils.get("vipPayAuthFlag", "0");
        // IsVerify is true when no VipPassword is set, meaning the value is empty or "0".
        IsVerify =(StringUtils.isEmpty(VipPassword) || "0".equals(VipPassword)) ?true:false;
    }


    /**
     * Keeps one entry per vipname. Members are matched by name, not by card number, and a later
     * member whose name is already present is not added. With isClean set, the list is emptied
     * first, so the member is always added.
     */
    private void saveMemberList(MemberBean memberBean, boolean isClean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "saveMemberList\uff08\uff09", "", "");
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        if (isClean) {
            memberList.clear();
        }
        if (memberList.size() > 0) {
            boolean hasMember = false;
            for (MemberBean bean : memberList) {
                if (bean.getVipname().equals(memberBean.getVipname())) {
                    hasMember = true;
                    break;
                }
            }
            if (!hasMember) {
                memberList.add(memberBean);
            }
        } else {
            memberList.add(memberBean);
        }
    }
}
