package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.SettleProductListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SettleBtoBean;
import com.jalrevo.cloudsalebos.dialog.FaceDetectSuccessDialog;
import com.jalrevo.cloudsalebos.dialog.MemberSelectMoreDialog;
import com.jalrevo.cloudsalebos.dialog.QueryresultDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionStoreBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortConsumptionUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.FullXChooseXUtils;
import com.jalrevo.cloudsalebos.utils.GuestShowUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NavigationBarUtil;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcListener;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcUtils;
import com.jalrevo.cloudsalebos.view.LastInputEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Settlement screen. It takes the cart, member, clerk, promotions and hang bill from the sales
 * screen and collects payment for them.
 */
public class SettlementActivity extends BaseActivity {

    public static final String TAG = "SettlementActivity";

    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    RecyclerView rvPayWay;
    RecyclerView rvProductList;
    TextView tvWaitReceiveMoney;
    EditText etPayMoney;
    RelativeLayout rlRushCard;
    RelativeLayout rlTop;
    TextView tvNeedReceiveMoney;
    TextView tvHasReceiveMoney;
    TextView tvHasReceive;
    TextView tvNeedReceive;
    TextView tvPayMoney;
    TextView tvProductCount;
    TextView tvProductPrice;
    TextView tvTitle;
    View viewLine;
    private String suMiPayType;
    private PayWayAdapter payWayAdapter;
    private List<PayWayBean> payWayList = new ArrayList<>();//我的支付方式
    EditText etMark;
    ImageView ivClearPayMoney;
    ImageView ivAdd;
    ImageView ivPrint;
    ImageView ivReduce;
    ImageView ivShoppingCar;
    LastInputEditText etPrintNum;
    TextView tvWaitReceive;
    LinearLayout llHasMemberInfo;
    LinearLayout llLeft;
    TextView tvLeftMemberInfo;
    TextView tvMiddleMemberInfo;
    TextView tvRightMemberInfo;
    TextView tvNoMemberInfo;
    TextView tvZeroMoney; //找零
    EditText et_tableno; //餐台号
    RelativeLayout llRootCheckBottom;

    Button bt0;
    Button bt00;
    Button bt1;
    Button bt2;
    Button bt3;
    Button bt4;
    Button bt5;
    Button bt6;
    Button bt7;
    Button bt8;
    Button bt9;
    Button btPoint;
    Button btSelf1;
    Button btSelf2;
    Button btSelf3;
    Button btSelf4;
    Button btSettle;
    ImageView ivBack;
    Button btBack;
    Button btCancek;

    private double hasPayMoney = 0;//已支付
    private double waitPayMoney = 0;//剩余付款
    private double totalMoney = 0;//商品的总金额
    private double currentNeedPayMoney;//当前需要支付的金额
    /**
     * 实际付出的钱
     */
    private double payMoney = 0;
    private double changeMoney = 0;//找零
    private double roundSelfMoney = 0;
    private double roundSelectMoney = 0;

    private SysUserBean clerkBean;//导购
    private MemberBean memberBean;//会员信息
    private MemberBean oneCardmemberDataBean;
    private List<MemberBean> memberList; // oncecard查询到的会员集合
    private double merberPayPermoney;//会员应支付的金额
    private List<MemberTypeBean> memberTypeList;//会员类型list
    private List<ProductBean> list = new ArrayList<>();//商品list
    private SettleProductListAdapter adapter;//商品list适配器
    private List<ProductBean> sendList;//赠送商品list
    private List<ProductBean> reduceList;//减免商品list
    private List<ProductBean> chooseXList;//任选X商品list
    private List<PromotionBean> promotionMasterList;//促销信息
    private List<PromotionDetailBean> promotionDetailList;//促销详情
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    private boolean settleing = false;
    private boolean isReturnFlag = false;//是否是退货
    private String billNo;//流水号
    private int printCount;//打印张数
    private List<PromotionStoreBean> promotionStoreList;//促销活动管理门店
    private List<StoreBean> storeList;

    private PayWayBean payWayBean;

    private HangBillsBean hangBillsBean;//挂单带回来的
    private int sid;//挂单使用
    private int spid;//挂单使用

    private boolean printFlag = false;
    private boolean voiceFlag = false;

    private String saleId;
    private int id = 0;

    private String couponNum;//优惠券

    private int couponSuccessCount = 0;
    private int couponCount = 0;

    /**
     * Atomic counters, so that change-return callbacks can count calls and successes without
     * losing updates.
     */
    private AtomicInteger changeSuccessCount = new AtomicInteger(0);//找零返回成功次数合计
    private AtomicInteger changeCount = new AtomicInteger(0);//找零返回成功调用接口次数
    private boolean flowSaveStatus = false;
    private boolean otherSaveStatus1 = false;
    private boolean otherSaveStatus2 = false;

    GuestShowUtils guestShowUtils = new GuestShowUtils();
    private List<ProductTypeBean> productTypeList;

    private boolean IsVerify = true;//会员验证开关
    private QueryresultDialog queryresultDialog;//查询结果
    private String queryresultid;
    private String vipPayAuthFlag;//vip付款验证单号
    private String VipPassword;
    private boolean membePayFlag = false;//第三方会员支付标记
    private boolean isTimedOut = true;//第三方会员支付超时标记

    private String OnlinePayNotRemoveZero="0";//在线支付不抹零


    /**
     * Controls whether the amount is rounded off.
     */
    private boolean IsNotMoLin = false;//true: 不抹零的， false： 抹零的

    private double currTakePoint;//提取金额的积分
    private boolean canChangeFlag;
    private FaceDetectSuccessDialog faceDetectSuccessDialog;
    private MemberSelectMoreDialog memberSelectMoreDialog;
    private SelectMemberDialog selectMemberDialog;
    private boolean isSmartTradeVersion;//是否是智易通版本
    private boolean isCancelChangeStorageDialog = false; // 是否是选择了算了，走完后续的流程不弹充余额弹窗
    private Boolean isverifyOnceCardStatus = false;//是否查询了OncecardStatus 是否可用
    boolean existcardPay =false ; //付款时 是否已存在迷你卡付款
    String onecardid ="";
    String onecardname ="";
    Double cardPayAmt = 0.0;
    private String tempPayName = "";// 上次弹窗数据保存的付款方式
    private boolean inputPwdFlag = false; // 输入过密码

    private double cashOutPoint = 0.0;// 积分提现暂用字段

    public static final String MEMBER_TYPE_LIST = "member_type_list";
    public static final String MEMBER_BEAN = "member_bean";
    public static final String MEMBER_PAY_PER = "member_pay_per";
    public static final String CLERK_BEAN = "clerk_bean";
    public static final String PROMOTION_MASTER = "promotion_master";
    public static final String PROMOTION_DETAIL = "promotion_detail";
    public static final String SEND_LIST = "send_list";
    public static final String REDUCE_LIST = "reduce_list";
    public static final String LIST = "list";
    public static final String RETURN_FLAG = "return_flag";
    public static final String STORE_LIST = "store_list";
    public static final String CHOOSEX_LIST = "choosex_list";
    public static final String HANG_BILL = "hang_bill";
    public static final String PROMOTION_STORE = "promotion_store";
    public static final String SETTLEBTOBEAN ="SETTLEBTOBEAN";

    public static void startActivity(BaseActivity activity, List<ProductBean> list,
                                     List<MemberTypeBean> memberTypeList, MemberBean memberBean, SysUserBean sysUserBean,
                                     List<PromotionBean> promotionMasterList, List<PromotionDetailBean> promotionDetailList,
                                     double memberPayMoney, boolean isReturnFlag, List<ProductBean> sendList,
                                     List<ProductBean> reduceList, List<ProductBean> choosexlist,List<StoreBean> storeList,
                                     HangBillsBean hangBillsBean,List<PromotionStoreBean> promotionStoreList, SettleBtoBean settleBtoBean) {
        // 商品list通过SharedPreferences传递，不放入Intent
        if (list != null && list.size() > 0) {
            // The product list travels as JSON in SharedPreferences under "settlement_list"
            // instead of in the Intent. On a null or empty list nothing is written, so any value
            // stored earlier under this key stays in place.
            SharedPreferencesUtils.put("settlement_list", JSON.toJSONString(list));
        } else {
            WriteErrorLogUtils.writeErrorLog(null, "------>结算界面", "商品list为null", "");
        }
        Intent intent = new Intent(activity, SettlementActivity.class);
        // Every list argument must be an ArrayList or null. The cast throws ClassCastException for
        // any other List implementation.
        intent.putExtra(SEND_LIST, (ArrayList) sendList);
        intent.putExtra(REDUCE_LIST, (ArrayList) reduceList);
        intent.putExtra(CHOOSEX_LIST, (ArrayList) choosexlist);
        intent.putExtra(MEMBER_TYPE_LIST, (ArrayList) memberTypeList);
        intent.putExtra(MEMBER_BEAN, memberBean);
        intent.putExtra(CLERK_BEAN, sysUserBean);
        intent.putExtra(PROMOTION_MASTER, (ArrayList) promotionMasterList);
        intent.putExtra(PROMOTION_STORE, (ArrayList) promotionStoreList);
        intent.putExtra(MEMBER_PAY_PER, memberPayMoney);
        intent.putExtra(RETURN_FLAG, isReturnFlag);
        intent.putExtra(STORE_LIST, (ArrayList) storeList);
        intent.putExtra(HANG_BILL, hangBillsBean);
        intent.putExtra(SETTLEBTOBEAN, settleBtoBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long t0 = System.currentTimeMillis();
        NavigationBarUtil.hideNavigationBar(getWindow());
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        // Intent data must be read before the views and recycler are set up, and those before
        // initData.
        initIntentData();
        initViews();
        initRecycler();
        initData(0);
        long t1 = System.currentTimeMillis();
        LogUtils.e("本次耗时 " + (t1 - t0));
        // Change money is set up only when a member was passed in.
        if (memberBean != null) {
            setChangeMoney(false);
        }
        // The consumption port is opened only when the "isConsumption" setting is "1" and port 2
        // is not already open. This keeps a second open from happening when the screen is created
        // again.
        if (((String) SharedPreferencesUtils.get("isConsumption", "0")).equals("1") && SerialPortConsumptionUtil.getSerialPort2() == null) {
            connectSerialPort();
        }
        etPayMoney.setText(etPayMoney.getText().toString());
        // Selecting the whole amount means the first key typed replaces it instead of appending to
        // it.
        etPayMoney.selectAll();
        //根据设备是否是d2 mini
        if (DeviceUtils.canOpenD2miniCard()) {
            // The NFC listener is installed only when DeviceUtils.canOpenD2miniCard() holds. It
            // forwards non-blank card ids read from a tag.
            SunMiNfcUtils.getInstance().setNfcListener(new SunMiNfcListener() {
                @Override
                public void nfcReadHander(Tag tag) {
                    // Read errors are swallowed so that a bad tag cannot crash the settlement
                    // screen.
                    try {
                        LogUtils.e("nfc tag = " + tag.getId());
                        String nfcReadCardId = NfcUtils.readNFCIdTag(tag);
                        WriteErrorLogUtils.writeErrorLog(null, null, "获取到的 setNfcListener==" + nfcReadCardId, ":", TimeUtils.getCurrentDay() + "nfc读卡");
                        if (StringUtils.isNotBlank(nfcReadCardId)) {
                            // A card id is handed on only while the member dialog is showing.
                            // Otherwise the read is dropped.
                            if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
                                selectMemberDialog.setNfcReadCardId(nfcReadCardId);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
        // The once-card check runs last, after the views exist, because it shows a loading dialog.
        verifyOnceCardStatus();
    }

    /**
     * 是否查询了OncecardStatus 是否可用
     */
    private void verifyOnceCardStatus() {
        // The loading dialog is dismissed in both onSuccess and onFailure, so it does not stay on
        // screen after the request ends.
        showCustomDialog();
        RetrofitApi.getApi().getOnceCardStatus(SpHelpUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        dismissCustomDialog();
                        // Only retcode 0 marks the once-card service as usable. A null response,
                        // any other code, or a failure leaves it false. The flag is also false
                        // until the reply arrives.
                        if (response != null && response.getRetcode() == 0) {
                            isverifyOnceCardStatus = true;
                        } else {
                            isverifyOnceCardStatus = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        isverifyOnceCardStatus = false;
                        dismissCustomDialog();
                    }
                });
    }


    private void connectSerialPort() {
        // Without both a port and a baud rate there is nothing to open, so no connection is tried.
        if (StringUtils.isBlank(SpHelpUtils.getConsumerPort()) || StringUtils.isBlank(SpHelpUtils.getConsumerBaud())) {
            return;
        }
        // Opening the port runs on the io scheduler so the main thread does not wait on the
        // device. The subscription is dropped on DESTROY.
        Observable.create(emitter -> {
            WriteErrorLogUtils.writeErrorLog(null, null, "SerialPortCardUtil()：", "");
            // The device path is "/dev/" plus the stored port name, e.g. "ttyS1" becomes
            // "/dev/ttyS1". A non-numeric baud makes parseInt throw inside the emitter. That
            // reaches onFailure, which does nothing, so the port simply stays closed.
            SerialPortConsumptionUtil.init(this, "/dev/" + SpHelpUtils.getConsumerPort(), Integer.parseInt(SpHelpUtils.getConsumerBaud()));
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        WriteErrorLogUtils.writeErrorLog(null, null, "SerialPortCardUtil()：", "");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }


    /**
     * Resets money, pay ways, coupon and change counters and save flags for a new settlement. The
     * counters get new AtomicInteger instances. The member, clerk, product list and hang bill are
     * not touched here, and memberList is emptied rather than set to null.
     */
    private void cleardata() {
        hasPayMoney = 0;
        waitPayMoney = 0;
        totalMoney = 0;
        currentNeedPayMoney = 0;
        payMoney = 0;
        changeMoney = 0;
        roundSelfMoney = 0;
        roundSelectMoney = 0;
        merberPayPermoney = 0;
        salePayWayList.clear();
        payWayList.clear();
        settleing = false;
        isReturnFlag = false;
        printFlag = false;
        voiceFlag = false;

        couponSuccessCount = 0;
        couponCount = 0;
        changeSuccessCount = new AtomicInteger(0);//找零返回成功次数合计
        changeCount = new AtomicInteger(0);//找零返回成功调用接口次数
        flowSaveStatus = false;
        otherSaveStatus1 = false;
        otherSaveStatus2 = false;
        if (memberList != null) {
            memberList.clear();
        }
    }

    /**
     * oncecard会员信息
     */
    private void initShowDialog() {
        if (memberBean != null) {
            String MemberChangePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
            double pocketmoney = memberBean.getPocketmoney();
            // Only setting "3" reacts here. The default "1" and any other value leave the payment
            // state untouched.
            switch (MemberChangePayValue) {
                case "3":
                    // 有零钱且总金额不是整数时，重新设置支付方式并选择找零支付
                    if (pocketmoney > 0 && totalMoney != Math.round(totalMoney)) {
                        // Amounts are reset before the cached pay way is reapplied, so the change
                        // payment is selected against fresh totals.
                        resetAllMoney();
                        setPayWayAction(payWayAdapter.getCacheWay());
                        selectChangePay();
                    }
                    break;
            }
        }
    }

    /**
     * 菜篮任选X优惠
     */
    private void setChooseXPromotion() {
        if (chooseXList != null && chooseXList.size() > 0) {
            for (ProductBean productBean : list) {
                // Every product is marked usable before the pick-X promotion is recomputed. When
                // chooseXList is null or empty, the flags and the list are left as they are.
                productBean.setCanFlag(true);
                // Products with an empty id are logged together with the full list, both before
                // and after the recompute, so the step that lost the id can be told apart.
                if (StringUtils.isEmpty(productBean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "JSON：" + JSON.toJSONString(list), "setChooseXPromotion-报错");
                }
            }
            // The list is replaced by the returned one, so the adapter must be given the new
            // reference.
            list = FullXChooseXUtils.getReducePromotionList(chooseXList, list);
            for (ProductBean productBean : list) {
                if (StringUtils.isEmpty(productBean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "JSON：" + JSON.toJSONString(list), "setChooseXPromotion-报错");
                }
            }
            adapter.setData(list);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus();
    }

    private void registerEventBus() {
        // onStart can run more than once per instance. EventBus throws if the same subscriber
        // registers twice, so registration happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
