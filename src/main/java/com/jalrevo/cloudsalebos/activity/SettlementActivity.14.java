package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.event.InputMemberEvent;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementActivity extends BaseActivity {

EditText etPayMoney;

TextView tvProductPrice;

TextView tvHasReceive;

TextView tvNeedReceive;

TextView tvWaitReceive;

TextView tvLeftMemberInfo;

TextView tvRightMemberInfo;

TextView tvMiddleMemberInfo;

LinearLayout llHasMemberInfo;

TextView tvNoMemberInfo;

ImageView ivShoppingCar;

TextView tvZeroMoney;

EditText et_tableno;

private List<MemberTypeBean> memberTypeList;
private List<ProductTypeBean> productTypeList;
ImageView ivPrint;
private int sid;//门店id
private int spid;//上级门店id
private String saleId;//生成的销售单号
private List<ProductBean> list = new ArrayList<>();
private PayWayAdapter payWayAdapter;
private double waitPayMoney = 0;
private double currentNeedPayMoney;
private double totalMoney = 0;//总金额
private double roundSelfMoney = 0;//抹零金额
private int id = 0;
private List<SalePayWayBean> salePayWayList = new ArrayList<>();//此集合时封装支付方式信息list
private List<PayWayBean> payWayList = new ArrayList<>();
/**
 * Guards against settling twice. It is cleared again when a change request fails.
 */
private boolean settleing = false;//是否结算中，防止重复点击结算按钮
private boolean isReturnFlag = false;//是否是退货的
private boolean printFlag = false;
private boolean voiceFlag = false;
private int printCount;
private String billNo;
private String suMiPayType;//扫码传的支付宝 微信 银联标志
private int couponSuccessCount = 0;
private AtomicInteger changeSuccessCount = new AtomicInteger(0);
private SettleProductListAdapter adapter;
/**
 * "1" enables removing the round-off in setChangeMoney(false).
 */
private String OnlinePayNotRemoveZero="0";
/**
 * True while the round-off has been added back into the amounts. Starts false, meaning the
 * round-off is applied.
 */
private boolean IsNotMoLin=false;
private boolean isSmartTradeVersion;
private SettleBtoBean settleBtoBean;
private MemberBean memberBean;
private List<MemberBean> memberList;
private double cashOutPoint = 0;

    private void initViews() {
        // The soft keyboard stays hidden while etPayMoney keeps focus, so key input still reaches
        // the field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //生成View时,软键盘是隐藏的
        ToolsUtils.hideSoftInputMethod(etPayMoney);
        etPayMoney.requestFocus();
        etPayMoney.setFocusable(true);
        etPayMoney.setFocusableInTouchMode(true);

        isSmartTradeVersion = SpHelpUtils.isSmartTradeVersion();

        printFlag = (boolean) SharedPreferencesUtils.get("print_sale_flow_flag", false);
        voiceFlag = (boolean) SharedPreferencesUtils.get("voice_tips_flag", false);
        printCount = (Integer) SharedPreferencesUtils.get("print_sale_flow_count", 1);
        setPrintCount(false);
        ivPrint.setImageResource(printFlag ? R.mipmap.check_yes : R.mipmap.check_no);

        if (isReturnFlag) {//如果是退货
            tvNeedReceive.setText("应退金额");
            tvHasReceive.setText("已退金额");
            tvWaitReceive.setText("待退金额");
        }

        spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));

        saleId = BillUtils.getSaleId();
        ivShoppingCar.setVisibility(View.GONE);
        etPayMoney.requestFocus();
        etPayMoney.setText("0.00");
        // The cursor is placed before "0.00".
        etPayMoney.setSelection(0);
        // The change watcher is only attached for normal sales where change is allowed. Otherwise
        // typing never updates tvZeroMoney.
        if (isReturnFlag || !canChangeFlag) {//销售退货  或者  不能找零

        } else {//销售正常流程，才设置输入监听
            etPayMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // isReturnFlag is a field, so it is read again at each keystroke.
                    if (isReturnFlag) {//销售退货 不执行下面的代码
                        return;
                    }
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            double needMoney = Double.parseDouble(s.toString());//输入框要支付的金额
                            // The change is the entered amount minus the total, floored at zero.
                            // For example, 100 against 87.5 gives 12.5, and 50 against 87.5 gives
                            // 0.
                            double change = CalcUtils.sub(needMoney, totalMoney);
                            if (change < 0) {
                                change = 0;
                            }
                            tvZeroMoney.setText("" + change);
                        } catch (Exception e) {
                        }
                    } else {
                        tvZeroMoney.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        if (memberBean != null) {
            setMemberInfo(memberBean);
        } else {
            llHasMemberInfo.setVisibility(View.GONE);
            tvNoMemberInfo.setVisibility(View.VISIBLE);
        }
        startNfcReadCard();
        //加载餐桌号到et_table框里
        String cur_version = (String) SharedPreferencesUtils.get("current_version", "");
        // The table number field is only handled for these two version values. Any other
        // KITCH_TABLE value leaves the field untouched.
        if ("奶茶".equals(cur_version) || "烘焙".equals(cur_version)) {
            String KITCH_TABLE = (String) SharedPreferencesUtils.get("KITCH_TABLE", "0");
            if (StringUtils.isEquals(KITCH_TABLE, "0")) {
                //随便输入
                et_tableno.setVisibility(View.VISIBLE);
                // settleBtoBean must be set before this point when KITCH_TABLE is "0".
                String tableNo = settleBtoBean.getTableNo();
                et_tableno.setText("" + tableNo);
            } else if (StringUtils.isEquals(KITCH_TABLE, "1")) {
                et_tableno.setVisibility(View.GONE);
                // In mode "1" the table number comes from TableNoUtils and is hidden from editing.
                String tableNo = TableNoUtils.getTableNo();
                et_tableno.setText("" + tableNo);
            }
        }
    }

    //开启NFC读卡服务
    private void startNfcReadCard() {
        if (DeviceUtils.canOpenSunmiScanService()) {
            new NfcUtils(this);
        }
    }

    //设置会员信息给UI进行显示
    private void setMemberInfo(MemberBean memberBean) {
        LogUtils.e("点击结算3831 = setMemberInfo  设置会员信息");

        llHasMemberInfo.setVisibility(View.VISIBLE);
        tvNoMemberInfo.setVisibility(View.GONE);
        if (memberBean == null) {
            return;
        }
        String vipNo = "会员卡号:" + memberBean.getVipno();
        // Shown points are net of points already used for cash. For example, 500 now-points with
        // cashOutPoint 120 display 380.
        String nopoints = "会员积分:" + CalcUtils.sub(Double.valueOf(memberBean.getNowpoint()), Double.valueOf(cashOutPoint));
        tvLeftMemberInfo.setText(vipNo + "\n" + nopoints);


        String vipName = "会员姓名:" + memberBean.getVipname();
        String ylmoneys = "储卡余额:" + memberBean.getNowmoney();

        tvMiddleMemberInfo.setText(vipName + "\n" + ylmoneys);


        String typeName = "会员类型:" + memberBean.getTypename();
        String creditamt = "零钱余额:" + memberBean.getPocketmoney();

        tvRightMemberInfo.setText(typeName + "\n" + creditamt);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setMemberInfo（）", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname()
                , TimeUtils.getCurrentDay() + "会员码信息");
    }


    //得到该商品的积分
    private double getAddPoint(ProductBean bean) {
        return GetProductPointUtils.getPoint(memberBean, memberTypeList, bean, productTypeList);
    }

    //实收金额
    private double getRetailAmt() {
        return getListMoney();
    }

    //得到销售流水表的 集合body
    private List<SaleDetailBean> getDetailBeanList(long currentTime, String currentDay) {
        List<SaleDetailBean> detailBeanList = new ArrayList<>();
        // The field is reset on every call so repeated builds of the detail list don't accumulate
        // points.
        currTakePoint = 0;//初始化实际积分为0
        for (ProductBean bean : adapter.getList()) {
            if (StringUtils.isEmpty(bean.getProductid())) {
                WriteErrorLogUtils.writeErrorLog(null, "", "JSON:" + JSON.toJSONString(adapter.getList())
                        , "getDetailBeanList-中有空的");
                // Skipped products add no points and no detail row.
                continue;//跳过商品id为空的商品
            }

            double addPoint = getAddPoint(bean);
            //部分积分支付时，如果增加会员积分
            if (addPoint > 0) {
                // With a partial points payment the earned points are scaled by the rate from the
                // pay records. For example, 10 points at rate 0.6 become 6.
                addPoint = CalcUtils.multiply(Double.valueOf(addPoint), Double.valueOf(GetProductPointUtils.getPartInPointRate(salePayWayList)));
            }
            currTakePoint = currTakePoint + addPoint;
            SaleDetailBean detailBean = CreateSaleFolwUtils.getProductDetailBean(bean, id, spid, sid, saleId, addPoint, !isReturnFlag, billNo, currentDay, memberBean);
            detailBeanList.add(detailBean);
        }
        return detailBeanList;
    }

    private boolean canChangeFlag;

    //显示弹窗
    private void showAlertDialog(int icon, String title, String message) {
        new TipsDialogV3(this, icon, title, message, 0, null).show();
    }

    //点击返回按钮，关闭结算界面
    private void finishThisActivity() {
        if (list == null) {
            list = new ArrayList<>();
        }
        //清除会员信息
        if (memberBean != null) {
            // Max money is reset on the member beans before leaving, since they may be the same
            // objects the caller still holds.
            memberBean.setMaxMoney(0.0);
        }

        //清除列表中的会员信息
        if (memberList != null && memberList.size() > 0) {
            for (MemberBean mb : memberList) {
                mb.setMaxMoney(0.0);
            }
            // The list is emptied after each bean is reset.
            memberList.clear();
        }
        finish();
    }

    /**
     * Accumulated by getDetailBeanList and reset at the start of each call.
     */
    private double currTakePoint;//实际获取的积分(可能是0)，如果有部分抵现金，还要乘以比例

    //判断是否有选择支付方式，没有返回第一种选择模式
    private PayWayBean getSelectPayWay() {
        if (payWayList == null || payWayList.size() == 0) {
            ToastUtils.showMessage("当前支付方式为空");
        }
        for (PayWayBean bean : payWayList) {
            if (bean.getSelected()) {
                return bean;
            }
        }
        return payWayList.get(0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter key-downs are consumed here before any view sees them. Only the
        // matching key-ups pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishThisActivity();
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F1) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(1);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F2) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(2);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F3) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(3);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F4) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(4);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F5) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(5);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F6) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(6);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F7) && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPayWay(7);
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_F8) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // F8 selects the tenth pay way, not the eighth.
            clickPayWay(10);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * type is 1-based. A type larger than the list size is ignored rather than throwing.
     */
    private void clickPayWay(int type) {
        // Presses are rejected when isFastClick(2000) reports a repeat within that window.
        if (ToolsUtils.isFastClick(2000)) {
            ToastUtils.showMessage("切勿点击太快！");
            return;
        }
        List<PayWayBean> wayList = payWayAdapter.getList();
        if (wayList != null && wayList.size() >= type) {
            PayWayBean bean = wayList.get(type - 1);
            payWayAdapter.setPayWay(bean);
            setPayWay(bean, false, type - 1);
        }
    }


    //核销卡券请求
    private void clearCoupon(String voucherNo, double amt, String billNo) {
        RetrofitApi.getApi().couponVerify(getData(voucherNo, amt, billNo))
                .compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        // Only retcode 0 counts as a verified coupon. Failures are ignored and
                        // nothing is decremented.
                        if (response != null && response.getRetcode() == 0) {
                            couponSuccessCount = couponSuccessCount + 1;
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    //找零请求
    private void changeMoneyPay(final String vipid, final String vipNo, final double amt, final String memo, final String billNo) {
        // bindUntilEvent(DESTROY) drops the callback once the activity is destroyed, so it never
        // touches views that are gone.
        RetrofitApi.getApi().addSmallChange(vipid, vipNo, amt, memo, billNo).compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        // Any onSuccess counts as a completed change, whatever its retcode. An
                        // AtomicInteger is used so the count can be read safely from elsewhere.
                        changeSuccessCount.addAndGet(1);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the settling guard is released so settlement can be tried
                        // again.
                        settleing = false;
                        ToastUtils.showMessage("核销购物券失败");
                        dismissCustomDialog();
                    }
                });
    }

    private String getData(String fno, double amt, String billno) {
        // ArrayMap exists only from API 19, so older devices fall back to HashMap.
        Map<String, String> params = Build.VERSION.SDK_INT >= 19 ? new ArrayMap<String, String>(): new HashMap<String, String>();
        params.put("fno", fno);
        params.put("amt", "" + amt);
        params.put("billno", billno);
        // The single parameter map is sent as a one-element JSON array. amt is turned into a
        // string by concatenation, so 12.5 becomes "12.5" and 10 becomes "10.0".
        String data = "[" + new Gson().toJson(params) + "]";
        return data;
    }

    //得到第三方支付名称
    private String getPayName(String paywaytype) {
        // Any code other than "03" or "04", including null, gets the third name.
        if ("03".equals(paywaytype))
            return "微信";
        else if ("04".equals(paywaytype))
            return "支付宝";
        return "云闪付";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 1) {//结算扫码支付结果处理
                // Only the first scan result is used. The method returns after it even when its
                // VALUE is blank.
                List<HashMap<String, String>> slist = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                if (slist != null && slist.size() > 0) {
                    for (HashMap<String, String> item : slist) {
                        String payCode = item.get("VALUE");
                        if (StringUtils.isNotBlank(payCode)) {
                            executeWxAliPay(suMiPayType, payCode);
                        }
                        return;
                    }
                }
            }
        }

    }



    /**
     * Priority 100 lets this subscriber receive events before lower-priority subscribers on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof InputMemberEvent) {
            // 收到录入会员信息事件
            memberBean = ((InputMemberEvent) baseEvent).getMember();

            setMemberInfo(memberBean);
        } else if (baseEvent instanceof FaceDetectCompleteEvent) {
            // 收到人脸识别完成事件
            FaceDetectCompleteEvent faceDetectCompleteEvent = (FaceDetectCompleteEvent) baseEvent;
            // Only face detection events with source 2 trigger payment here.
            if (faceDetectCompleteEvent.getSource() == 2) {
                //收到人脸识别完成的事件，执行此方法
                executeFaceDetect();
            }
        } else if (baseEvent instanceof RefreshChangeEvent) {
            //设置零钱的UI
            setChangeMoney(true);
        }
    }

    //切换是否抹零，并同步待付金额和抹零支付方式
    private void setChangeMoney(boolean ischange) {
        // IsNotMoLin true means the round-off is currently added back into the amounts. Passing
        // true re-applies it and passing false removes it. For example, a total of 100.37 with
        // roundSelfMoney 0.37 shows 100.00 while applied and 100.37 while removed.
        boolean exist = false;
        // Removing again while already removed returns early, so roundSelfMoney is never added to
        // the amounts twice.
        if (!ischange && IsNotMoLin) {
            return;
        }
        if (ischange && IsNotMoLin) {
            // With a zero round-off, the flag stays true and no pay record is added.
            if (roundSelfMoney != 0) {
                waitPayMoney = CalcUtils.sub2(waitPayMoney, roundSelfMoney);
                currentNeedPayMoney = CalcUtils.sub2(currentNeedPayMoney, roundSelfMoney);
                totalMoney = CalcUtils.sub2(totalMoney, roundSelfMoney);
                IsNotMoLin = false;
                // The round-off is booked as its own pay record, with code "05" and amount
                // roundSelfMoney, so the paid records still add up to the original total.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean( id, spid, sid, saleId, "05", "抹零", roundSelfMoney, 1.0, roundSelfMoney, 0.0, memberBean, "", roundSelfMoney,  "", "", "", "", "", "", ""));
                for (PayWayBean payWayBean1 : payWayList) {//把抹零的支付方式放在支付方式中去，提供界面展示
                    if ("抹零".equals(payWayBean1.getName())) {
                        if (roundSelfMoney != 0) {
                            payWayBean1.setShowMoney(roundSelfMoney);
                        }
                    }
                }
                resetWaitMoney(0, "");
                tvProductPrice.setText("￥ " + totalMoney);
            }

        } else if (!IsNotMoLin && OnlinePayNotRemoveZero.equals("1")) {
            // Amounts are only raised when a round-off record actually exists, so every add-back
            // matches one earlier subtraction.
            if (salePayWayList.size() > 0) {
                for (SalePayWayBean salePayWayBean1 : salePayWayList) {
                    if (salePayWayBean1.getPayname().equals("抹零")) {
                        exist = true;
                    }
                }
            }
            if (exist) {
                // Setting the flag before changing the amounts keeps a repeated false call from
                // running this branch again.
                IsNotMoLin = true;
                waitPayMoney = CalcUtils.add(waitPayMoney, roundSelfMoney);
                currentNeedPayMoney = CalcUtils.add(currentNeedPayMoney, roundSelfMoney);
                totalMoney = CalcUtils.add(totalMoney, roundSelfMoney);
                // The iterator's remove is used because removing from salePayWayList inside a
                // for-each loop would throw ConcurrentModificationException. Every record with
                // that pay name is dropped.
                for (Iterator<SalePayWayBean> iterator = salePayWayList.iterator(); iterator.hasNext(); ) {
                    SalePayWayBean salePayWayBean1 = iterator.next();
                    if (salePayWayBean1.getPayname().equals("抹零")) {
                        iterator.remove();
                    }
                }
                for (PayWayBean payWayBean1 : payWayList) {//清空抹零支付方式的展示金额
                    if ("抹零".equals(payWayBean1.getName())) {
                        if (roundSelfMoney != 0) {
                            payWayBean1.setShowMoney(0.0);
                        }
                    }
                }
                resetWaitMoney(0, "");
                tvProductPrice.setText("￥ " + totalMoney);
            }

        }
    }


}
