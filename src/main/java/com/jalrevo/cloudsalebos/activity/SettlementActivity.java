/*
 * Runs the checkout screen for one sale. It rebuilds the cart from a stored JSON copy plus Intent
 * extras, works out the amount due after promotions and rounding, and lets the cashier add one
 * payment line per tender to salePayWayList. Three running totals, totalMoney, hasPayMoney and
 * waitPayMoney, are shared by almost every method, and resetWaitMoney is the usual place that
 * moves an amount from due to paid and redraws the pay-way grid. Once nothing is due, settle calls
 * the server for points, coupons, pocket change and card payments, then toSaveSaleFlow and
 * saveFlowInDb store the sale and post it on EventBus. The settleing flag blocks a second settle
 * while that chain runs, and each failure branch clears it.
 */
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
import android.content.DialogInterface;
import android.text.TextUtils;
import com.jalrevo.cloudsalebos.dialog.InputPasswordDialog;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.dialog.PointExchangeMoneyDialog;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.GetProductPointUtils;
import com.jalrevo.cloudsalebos.utils.PriceUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import java.util.Iterator;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.utils.ChangePurseUtils;
import com.jalrevo.cloudsalebos.bean.LooseChangeBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.event.SaleFlowEvent;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberSaveProDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectOneCardDialog;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import java.util.regex.Pattern;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.dialog.AliWxPayReceiveDialog;
import com.jalrevo.cloudsalebos.dialog.BoYouPayDialog;
import com.jalrevo.cloudsalebos.dialog.LesPayDialog;
import com.jalrevo.cloudsalebos.dialog.MiLeYunPayDialog;
import com.jalrevo.cloudsalebos.dialog.RoundMoneyDialog;
import com.jalrevo.cloudsalebos.utils.WXPaintPrintUtils;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ChangePayDialog;
import com.jalrevo.cloudsalebos.dialog.ChangeStorageDialog;
import com.jalrevo.cloudsalebos.dialog.CouponDialog;
import com.jalrevo.cloudsalebos.event.GDOrdertEvent;
import com.jalrevo.cloudsalebos.listener.ChangeStorageListener;
import com.jalrevo.cloudsalebos.utils.GenerateDimen;
import com.jalrevo.cloudsalebos.bean.GoodsListBean;
import com.jalrevo.cloudsalebos.bean.OrderXfBean;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ConsumerPayDialog;
import com.jalrevo.cloudsalebos.dialog.UnionCardPayDialog;
import com.jalrevo.cloudsalebos.nksreadcard.tools.DataUtils;
import com.jalrevo.cloudsalebos.utils.FullReduceMoneyUtils;
import com.jalrevo.cloudsalebos.utils.HandRoundMoneyUtils;
import io.reactivex.annotations.NonNull;
import java.util.Collections;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayShowDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayShowBean;
import android.os.Build;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.WindowManager;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.event.InputMemberEvent;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.utils.TableNoUtils;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.umeng.analytics.MobclickAgent;

/**
 * Settlement screen. It takes the cart, member, clerk, promotions and hang bill from the sales
 * screen and collects payment for them.
 * <p>
 * Checkout screen. Settling runs as a chain: points-to-cash, then coupon write-off, then loose
 * change, then member card. Each step starts the next only when it fully succeeds.
 */
public class SettlementActivity extends BaseActivity {

    public static final String TAG = "SettlementActivity";

    /**
     * Rebuilt each time the pay-type 2 dialog opens in executeWxAliPay, with one goods entry per
     * line shown in the product list at that moment.
     */
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;
    /**
     * Six-column grid of pay ways. initRecycler gives it payWayAdapter, and getPayWayList fills
     * that adapter once the pay ways have loaded.
     */
    RecyclerView rvPayWay;
    /**
     * Shows the cart lines followed by any gift lines. The adapter it holds, not the list field,
     * is what totals, detail rows and payment dialogs read.
     */
    RecyclerView rvProductList;
    //尚需金额
    TextView tvWaitReceiveMoney;
    /**
     * Tender typed by the cashier. clickSettle parses it into payMoney, setPayMoneyContent edits
     * it from the on-screen keypad, and setPayMoneyText refills it with the remaining due amount
     * when the pay-all preference is on.
     */
    EditText etPayMoney;
    RelativeLayout rlRushCard;
    RelativeLayout rlTop;
    /**
     * Receivable label. Most updates write waitPayMoney plus hasPayMoney, but setOtherMoney and
     * resetAll write waitPayMoney alone and setSomeMoney writes totalMoney.
     */
    TextView tvNeedReceiveMoney;
    //已收金额
    TextView tvHasReceiveMoney;
    TextView tvHasReceive;
    TextView tvNeedReceive;
    TextView tvPayMoney;
    /**
     * setBottomTotal fills it with the number of rows in the product adapter, gifts included, not
     * with the summed quantities.
     */
    TextView tvProductCount;
    /**
     * Bill total label, negated for returns by setBottomTotal. Manual rounding in detail mode and
     * the online no-round switch in setChangeMoney also rewrite it.
     */
    TextView tvProductPrice;
    /**
     * Names the active pay way. Nearly every cancel, dismiss and failure path puts it back to the
     * cash title and clears tempPayName at the same time.
     */
    TextView tvTitle;
    View viewLine;
    //扫码传的支付宝 微信 银联标志
    private String suMiPayType;
    /**
     * Grid adapter whose click callback is setPayWay. It is built once in initRecycler with no
     * data and receives payWayList on every redraw.
     */
    private PayWayAdapter payWayAdapter;
    //后台维护的支付方式列表
    //展示
    private List<PayWayBean> payWayList = new ArrayList<>();//我的支付方式
    //备注
    EditText etMark;
    ImageView ivClearPayMoney;
    ImageView ivAdd;
    ImageView ivPrint;
    ImageView ivReduce;
    ImageView ivShoppingCar;
    /**
     * Shows printCount. setPrintCount rewrites it after every change and saves the count to
     * preferences when asked.
     */
    LastInputEditText etPrintNum;
    TextView tvWaitReceive;
    /**
     * Member info block. setMemberInfo shows it and hides tvNoMemberInfo, while initViews shows
     * the placeholder instead when no member came from the sales screen.
     */
    LinearLayout llHasMemberInfo;
    LinearLayout llLeft;
    TextView tvLeftMemberInfo;
    TextView tvMiddleMemberInfo;
    TextView tvRightMemberInfo;
    /**
     * While this placeholder is visible, the rush-card click opens member lookup. Once a member is
     * shown, that click does nothing.
     */
    TextView tvNoMemberInfo;
    /**
     * setZeroMoney fills it from keypad input measured against waitPayMoney. The text watcher in
     * initViews measures typed input against totalMoney instead.
     */
    TextView tvZeroMoney; //找零
    //桌台号
    EditText et_tableno; //餐台号
    RelativeLayout llRootCheckBottom;

    /**
     * Digit keys. onViewClicked sends each one's digit to setPayMoneyContent, which inserts it
     * into etPayMoney.
     */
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
    /**
     * Quick-amount keys. setNumberKeyPrice writes their labels, and a click strips the currency
     * sign and passes the value to setPayMoneyToSettle.
     */
    Button btSelf1;
    Button btSelf2;
    Button btSelf3;
    Button btSelf4;
    /**
     * Runs clickSettle, the main path that reads the typed tender.
     */
    Button btSettle;
    ImageView ivBack;
    /**
     * Keypad backspace. It sends the code -1 to setPayMoneyContent, which drops the last
     * character.
     */
    Button btBack;
    Button btCancek;

    //已经支付的金额
    //已经支付金额
    // 已付金额
    //已收金额  尚需金额  当前需付金额
    // 已付款
    private double hasPayMoney = 0;//已支付
    //剩余的金额
    //待支付金额
    //待付款项
    // 待付金额(应收)
    // 还需付款
    private double waitPayMoney = 0;//剩余付款
    //总金额
    //总额
    // 需要付款
    //应收金额
    private double totalMoney = 0;//商品的总金额
    /**
     * This is the amount the current pay way must cover. It is set to waitPayMoney whenever the
     * card cannot be used, and to totalMoney on reset.
     */
    // 输入金额 (现金支付 使用)
    private double currentNeedPayMoney;//当前需要支付的金额
    //实际支付金额
    // 付款金额
    /**
     * Spoken in the success voice tip, formatted as a double string.
     */
    //支付金额
    // 实付金额
    //输入金额
    /**
     * 实际付出的钱
     */
    private double payMoney = 0;
    //找零金额
    private double changeMoney = 0;//找零
    //系统抹零金额
    //手动抹零提交参数
    //实际抹零金额
    //本地抹零
    //抹零金额
    private double roundSelfMoney = 0;
    //手动抹零金额
    //手动抹零界面参数
    //选择抹零金额
    /**
     * Sum of all rounding applied to this bill so far. It is passed back into the next rounding
     * dialog.
     */
    //整单抹零
    private double roundSelectMoney = 0;

    /**
     * Clerk passed from the sales screen, possibly null. The member-card request then sends empty
     * strings, and OneCardPay falls back to the logged-in user.
     */
    private SysUserBean clerkBean;//导购
    //会员类
    // 当前设置的会员信息
    private MemberBean memberBean;//会员信息
    /**
     * Card holder chosen in handOneCardMember. Once it is set, setPayWayAction refuses a second
     * one-card payment, and OneCardPay takes vipid and vipno from it.
     */
    private MemberBean oneCardmemberDataBean;
    /**
     * saveMemberList keeps at most one entry per vipname. A non-empty list sends setMemberPay
     * straight to updateAll, and getMasterBeanList books the sale to its first entry.
     */
    private List<MemberBean> memberList; // oncecard查询到的会员集合
    /**
     * Amount already charged to the member card on the sales screen. When it is non-zero,
     * getPayWayList turns it into an upfront member-card pay line and subtracts it from the due
     * amount.
     */
    private double merberPayPermoney;//会员应支付的金额
    /**
     * setMember does nothing while this is null or empty. updateAll and showExchangeMoneyDialog
     * look up the member's type in it by typeid.
     */
    private List<MemberTypeBean> memberTypeList;//会员类型list
    //商品
    private List<ProductBean> list = new ArrayList<>();//商品list
    /**
     * Holds the shown lines, which are cart plus gifts when gifts exist.
     * getCurrentProductListTotalMoney, getDetailBeanList and the payment dialogs all read
     * adapter.getList().
     */
    private SettleProductListAdapter adapter;//商品list适配器
    /**
     * Gift lines. initRecycler sets flag 2 on each one whose flag is not already 1, then appends
     * them after the cart lines.
     */
    private List<ProductBean> sendList;//赠送商品list
    /**
     * Full-reduce promotion lines, applied to the cart by setReducePromotion during initData.
     */
    private List<ProductBean> reduceList;//减免商品list
    /**
     * Choose-X promotion lines. When present, setChooseXPromotion replaces the cart list with the
     * result of FullXChooseXUtils.
     */
    private List<ProductBean> chooseXList;//任选X商品list
    /**
     * Promotion masters from the sales screen, passed with the details and store list to
     * PriceUtils whenever lines are priced again.
     */
    private List<PromotionBean> promotionMasterList;//促销信息
    /**
     * Stays null until the asynchronous load in getPromotionDetailList delivers, and then holds
     * the queried rows in reversed order.
     */
    private List<PromotionDetailBean> promotionDetailList;//促销详情
    //前台已经结算
    //支付方式
    //此集合时封装支付方式信息list
    private List<SalePayWayBean> salePayWayList = new ArrayList<>();
    // 点击收银防重复点击
    // 结算中 不给予再次点击
    //标记当前是否正在进行结算
    // 防止重复点击结算
    /**
     * Guards against settling twice. It is cleared again when a change request fails.
     */
    //是否结算中，防止重复点击结算按钮
    private boolean settleing = false;
    // 是否退货标记
    //是否是退货流程
    //是否是退货的
    private boolean isReturnFlag = false;//是否是退货
    // 销售单号
    //单据号
    private String billNo;//流水号
    /**
     * Receipt copies, restored from print_sale_flow_count. The reduce button never takes it below
     * 1.
     */
    private int printCount;//打印张数
    /**
     * Stores that take part in promotions, passed to PriceUtils when lines are priced again.
     */
    private List<PromotionStoreBean> promotionStoreList;//促销活动管理门店
    //仓库
    private List<StoreBean> storeList;

    /**
     * Pay way captured by getSelectPayWay at the start of clickSettle or setPayMoneyToSettle. The
     * tender line is built from it.
     */
    private PayWayBean payWayBean;

    /**
     * Hang bill being resumed. It is forwarded unchanged in every SaleFlowEvent this screen posts.
     */
    private HangBillsBean hangBillsBean;//挂单带回来的
    //门店id
    private int sid;//挂单使用
    //分店编号和收银机编号
    //上级门店id
    private int spid;//挂单使用

    /**
     * Receipt printing switch, toggled by iv_print and stored as print_sale_flow_flag.
     */
    private boolean printFlag = false;
    //是否播报支付结果
    private boolean voiceFlag = false;

    //订单号
    //本单销售编号
    //生成的销售单号
    private String saleId;
    //主单体id
    private int id = 0;

    // 券号
    private String couponNum;//优惠券

    /**
     * Raised by clearCoupon on each retcode 0. filterCoupons resets it and requires it to equal
     * couponCount once all coupons are counted.
     */
    private int couponSuccessCount = 0;
    /**
     * Counts coupon emissions that reached onSuccess in filterCoupons. The write-off step is
     * decided when it reaches the number of coupons.
     */
    private int couponCount = 0;

    /**
     * Raised from changeMoneyPay on retcode 0. filterChangeSettle compares it with changeCount
     * after every move has been emitted.
     */
    private AtomicInteger changeSuccessCount = new AtomicInteger(0);//找零返回成功次数合计
    private AtomicInteger changeCount = new AtomicInteger(0);//找零返回成功调用接口次数
    /**
     * Set after the sale row is inserted. From then on saveFlowInDb reports success without
     * inserting the row again.
     */
    private boolean flowSaveStatus = false;
    /**
     * Set after the collection statistics rows are inserted, so a repeat call of
     * saveCollectionStatistics skips them.
     */
    private boolean otherSaveStatus1 = false;
    /**
     * Set after the storage-card detail rows are inserted, so a repeat call of
     * saveCollectionStatistics skips them.
     */
    private boolean otherSaveStatus2 = false;

    /**
     * Customer display helper. settle shows the change amount on it before any other step.
     */
    GuestShowUtils guestShowUtils = new GuestShowUtils();
    /**
     * Product types read from the local table. Point and exchange calculations receive it and see
     * null until the load finishes.
     */
    private List<ProductTypeBean> productTypeList;

    /**
     * True when VipPassword is empty or 0. False sends setMember through the password and
     * verification dialogs.
     */
    private boolean IsVerify = true;//会员验证开关
    /**
     * Dialog that asks for the real outcome of a member-card charge whose reply was not a clear
     * success.
     */
    private QueryresultDialog queryresultDialog;//查询结果
    /**
     * Random id made for each member-card request. The same id goes to QueryresultDialog and
     * vipCardPayVerify, so the outcome of that exact request can be looked up.
     */
    private String queryresultid;
    private String vipPayAuthFlag;//vip付款验证单号
    /**
     * Password mode from preferences. Empty or 0 means no check, and 2 asks for verification
     * against the member's mobile number.
     */
    private String VipPassword;
    //是否使用了会员支付
    private boolean membePayFlag = false;//第三方会员支付标记
    /**
     * While true, verifyVipPay asks again at once after retcode 1 or a failed request.
     */
    private boolean keepQuerying = true;//第三方会员支付超时标记

    //在线支付是否不抹零
    private String OnlinePayNotRemoveZero="0";//在线支付不抹零


    /**
     * Set by setChangeMoney while automatic rounding is stripped for an online payment.
     * getMasterBeanList then also records zero automatic rounding.
     */
    private boolean IsNotMoLin = false;//true: 不抹零的， false： 抹零的

    /**
     * Accumulated by getDetailBeanList and reset at the start of each call.
     */
    //实际获取的积分(可能是0)，如果有部分抵现金，还要乘以比例
    private double currTakePoint;//提取金额的积分
    // 是否可以找零
    //是否允许找零
    private boolean canChangeFlag = false;
    /**
     * Kept so a face detection event can refresh the dialog while it is showing.
     */
    private FaceDetectSuccessDialog faceDetectSuccessDialog;
    private MemberSelectMoreDialog memberSelectMoreDialog;
    /**
     * Kept so NFC card ids, from either reader, can be passed to the member search dialog while it
     * is open.
     */
    private SelectMemberDialog selectMemberDialog;
    private boolean isSmartTradeVersion;//是否是智易通版本
    /**
     * 用户点击零钱存储“否”的时候这个值为true，为了避免点继续后再次弹出零钱存储弹窗
     */
    //零钱存储弹窗是否被取消
    private boolean isCancelChangeStorageDialog = false; // 是否是选择了算了，走完后续的流程不弹充余额弹窗
    /**
     * True only after getOnceCardStatus returns retcode 0. Until then setPayWayAction and settle
     * ignore the one-card pay way.
     */
    private Boolean isverifyOnceCardStatus = false;//是否查询了OncecardStatus 是否可用
    /**
     * settle sets it when it finds a one-card pay line. Once true, the end of the chain goes
     * through OneCardPay before the sale is saved.
     */
    boolean existcardPay =false ; //付款时 是否已存在迷你卡付款
    /**
     * Pay id and pay name of the last one-card line seen by settle, sent to OneCardPay together
     * with cardPayAmt.
     */
    String onecardid ="";
    String onecardname ="";
    /**
     * Reset to 0.0 at each settle and increased by the payamt of every one-card line found there.
     */
    Double cardPayAmt = 0.0;
    //选的支付方式
    //现金 银联 微信等支付方式
    private String tempPayName = "";// 上次弹窗数据保存的付款方式
    //是否输入了密码
    //是否是输入密码完成后刷新的
    private boolean inputPwdFlag = false; // 输入过密码

    /**
     * setMemberInfo subtracts it from the member's points before showing them.
     */
    private double cashOutPoint = 0.0;// 积分提现暂用字段

    /**
     * Extra keys written by startActivity. initIntentData reads the same names as string literals,
     * so renaming a key needs both places changed.
     */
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
    /**
     * Key for the table-number carrier. initViews reads its table number in free-input table mode,
     * so the sales screen must send it in that mode.
     */
    public static final String SETTLEBTOBEAN ="SETTLEBTOBEAN";

    /**
     * Sends the sales-screen state to this screen. The cart goes through the settlement_list
     * preference and everything else as Serializable extras. Each list is cast to ArrayList, so
     * callers must pass ArrayList instances or null.
     */
    public static void startActivity(BaseActivity activity, List<ProductBean> list,
                                     List<MemberTypeBean> memberTypeList, MemberBean memberBean, SysUserBean sysUserBean,
                                     List<PromotionBean> promotionMasterList, List<PromotionDetailBean> promotionDetailList,
                                     double memberPayMoney, boolean isReturnFlag, List<ProductBean> sendList,
                                     List<ProductBean> reduceList, List<ProductBean> choosexlist,List<StoreBean> storeList,
                                     HangBillsBean hangBillsBean,List<PromotionStoreBean> promotionStoreList, SettleBtoBean settleBtoBean) {
        // 商品list通过SharedPreferences传递，不放入Intent
        if (list != null && list.size() > 0) {
            // fastjson text that initIntentData reads back with JSON.parseArray. An empty cart
            // only writes an error log and leaves the old value in place, which onDestroy clears.
            SharedPreferencesUtils.put("settlement_list", JSON.toJSONString(list));
        } else {
            WriteErrorLogUtils.writeErrorLog(null, "------>结算界面", "商品list为null", "");
        }
        Intent intent = new Intent(activity, SettlementActivity.class);
        // A list of any other type than ArrayList fails this cast with a ClassCastException before
        // the activity starts.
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

    /**
     * Order matters. initIntentData fills the cart and flags that initViews reads, initRecycler
     * creates the adapters, and initData needs the adapter to work out totals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long t0 = System.currentTimeMillis();
        NavigationBarUtil.hideNavigationBar(getWindow());
        setContentView(R.layout.activity_settlement);
        ButterKnife.bind(this);
        initIntentData();
        initViews();
        initRecycler();
        // Index 0 makes the first loaded pay way the selected one.
        initData(0);
        long t1 = System.currentTimeMillis();
        LogUtils.e("本次耗时 " + (t1 - t0));
        // With a member already present and online no-round mode on, this strips the automatic
        // rounding line that initData just added.
        if (memberBean != null) {
            setChangeMoney(false);
        }
        // Opens the consumption serial port only when the feature is on and no port is open yet.
        if (((String) SharedPreferencesUtils.get("isConsumption", "0")).equals("1") && SerialPortConsumptionUtil.getSerialPort2() == null) {
            connectSerialPort();
        }
        // selectAll puts the selection start at 0, so the first keypad key replaces the prefilled
        // text instead of being inserted into it.
        etPayMoney.setText(etPayMoney.getText().toString());
        etPayMoney.selectAll();
        //根据设备是否是d2 mini
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().setNfcListener(new SunMiNfcListener() {
                @Override
                public void nfcReadHander(Tag tag) {
                    try {
                        LogUtils.e("nfc tag = " + tag.getId());
                        String nfcReadCardId = NfcUtils.readNFCIdTag(tag);
                        WriteErrorLogUtils.writeErrorLog(null, null, "获取到的 setNfcListener==" + nfcReadCardId, ":", TimeUtils.getCurrentDay() + "nfc读卡");
                        if (StringUtils.isNotBlank(nfcReadCardId)) {
                            if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
                                selectMemberDialog.setNfcReadCardId(nfcReadCardId);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
        // Runs last. Until its reply arrives, one-card pay stays unavailable.
        verifyOnceCardStatus();
    }

    /**
     * 是否查询了OncecardStatus 是否可用
     */
    private void verifyOnceCardStatus() {
        // Asks the server whether one-card pay can be used. A non-zero retcode, a null reply or a
        // failed request leaves it off, and the loading dialog is closed on every path.
        showCustomDialog();
        RetrofitApi.getApi().getOnceCardStatus(SpHelpUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        dismissCustomDialog();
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


    /**
     * Needs both a port name and a baud rate in preferences. Otherwise it returns without opening
     * anything.
     */
    private void connectSerialPort() {
        if (StringUtils.isBlank(SpHelpUtils.getConsumerPort()) || StringUtils.isBlank(SpHelpUtils.getConsumerBaud())) {
            return;
        }
        // Runs on an io thread, with /dev/ put before the stored port name. A baud rate that is
        // not a number throws inside create and ends in the observer's failure callback, which
        // does nothing.
        Observable.<Boolean>create(emitter -> {
            WriteErrorLogUtils.writeErrorLog(null, null, "SerialPortCardUtil()：", "");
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
     * Resets totals, flags and counters for a fresh bill. The change counters are replaced with
     * new AtomicInteger objects rather than set back to zero.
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
        // The new counter objects replace the old ones; they are not reset in place.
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
        // Called after the pay ways load. Only mode 3 acts: with pocket money and a total that is
        // not whole, it clears all payments, reapplies the adapter's cached pay way and opens
        // pocket-change pay. Example: a total of 25.60 with pocket money 1.20 qualifies, while
        // 26.00 does not.
        if (memberBean != null) {
            String MemberChangePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
            double pocketmoney = memberBean.getPocketmoney();
            switch (MemberChangePayValue) {
                case "3":
                    // 有零钱且总金额不是整数时，重新设置支付方式并选择找零支付
                    if (pocketmoney > 0 && totalMoney != Math.round(totalMoney)) {
                        // resetAllMoney drops every pay line, including rounding, before the
                        // cached pay way runs.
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
        // Runs only when choose-X lines exist. Every cart line gets canFlag true before
        // FullXChooseXUtils builds the new list, and lines without a product id are logged before
        // and after.
        if (chooseXList != null && chooseXList.size() > 0) {
            for (ProductBean productBean : list) {
                productBean.setCanFlag(true);
                if (StringUtils.isEmpty(productBean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "JSON：" + JSON.toJSONString(list), "setChooseXPromotion-报错");
                }
            }
            // list is replaced by the helper's result, so the field then points to a new list
            // object.
            list = FullXChooseXUtils.getReducePromotionList(chooseXList, list);
            for (ProductBean productBean : list) {
                if (StringUtils.isEmpty(productBean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "JSON：" + JSON.toJSONString(list), "setChooseXPromotion-报错");
                }
            }
            // Needs the adapter from initRecycler, which is why initData runs after it in
            // onCreate.
            adapter.setData(list);
        }
    }

    /**
     * onStop unregisters, so the screen receives events only while it is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus();
    }

    /**
     * The check avoids registering twice, which EventBus rejects with an exception.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Single click handler for the whole screen. Keypad keys edit the tender, quick keys and the
     * settle button start payment, and the print controls change receipt settings.
     */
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
                // Only one decimal point is allowed in the tender.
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
                    // Ignored once nothing is due. The currency sign is stripped and the label
                    // value becomes the tender.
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
                    // Card lookup is refused in practice mode, when offline and for returns.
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

                // Lookup starts only while no member is shown.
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
                // The count never drops below 1.
                if (printCount > 1) {
                    printCount--;
                    setPrintCount(true);
                }

                break;
            case R.id.iv_print:
                //点击是否打印小票
                printFlag = !printFlag;
                ivPrint.setImageResource(printFlag ? R.mipmap.check_yes : R.mipmap.check_no);//设置打印的状态

                // The new print setting is stored so initViews restores it next time.
                SharedPreferencesUtils.put("print_sale_flow_flag", printFlag);


                break;

        }
    }


    /**
     * Shows printCount and, when saveCount is true, stores it as print_sale_flow_count.
     */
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
            // With the pay-all preference on, the input is filled with the remaining due amount
            // and the cursor moved to the end. Otherwise the input is left as it is.
            etPayMoney.setText(waitPayMoney + "");
            int length = etPayMoney.getText().toString().trim().length();
            etPayMoney.setSelection(length);
        }
    }

    /**
     * Starts member lookup. exchangeMoneyFlag true means the point-exchange pay way started it, so
     * the chosen member goes on to the exchange dialog instead of card pay.
     */
    private void clickRushCard(final boolean exchangeMoneyFlag) {
        WriteErrorLogUtils.writeErrorLog(mContext,null,"clickRushCard（）","exchangeMoneyFlag:"+exchangeMoneyFlag,"");
        // Nothing left to pay, so only settling is allowed.
        if (currentNeedPayMoney == 0) {
            //已经收款了  只能结算
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已支付完成，请结算");
            return;
        }

        // The device needs card-sale permission before a card can be used.
        if (!SpHelpUtils.getDeviceSale()) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "设备无储卡消费权限");
            return;
        }




        // Face detection goes first when it is enabled. Its hand-input choice falls back to the
        // same manual search.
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




        // The dialogs above answer later, so this logs the member that was set before the lookup.
        if (memberBean !=null){
            WriteErrorLogUtils.writeErrorLog(mContext,null,"clickRushCard（）","会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"获取刷卡会员码信息");
        }


    }

    /**
     * Opens member search. One result goes straight to setMember, and several results open a
     * picker that acts only when exactly one is chosen. The search's pay flag is stored first, so
     * the dismiss listener can leave the screen state alone.
     */
    private void handInputMember(final boolean exchangeMoneyFlag) {

        WriteErrorLogUtils.writeErrorLog(mContext,null,"从结算界面进入会员查询弹窗》》》》》",":",TimeUtils.getCurrentDay());
        LogUtils.e("点击结算661 = 选择会员handInputMember");

        selectMemberDialog = new SelectMemberDialog(SettlementActivity.this, storeList, false, true,salePayWayList,
                (bean, payFlag) -> {

                        LogUtils.e("点击结算665 = 点击确定返回");
                        if (bean != null && bean.size() > 0) {

                            // Strips online rounding before member pricing recalculates the
                            // totals.
                            setChangeMoney(false);

                            LogUtils.e("点击结算665 = 点击确定返回并且会员不为空");

                            membePayFlag = payFlag;
                            // Exactly one match skips the picker.
                            if (bean.size() == 1) {

                                LogUtils.e("点击结算665 = 会员 == 1");

                                setMember(bean.get(0), exchangeMoneyFlag);
                            } else {
                                //多个会员
                                memberSelectMoreDialog = new MemberSelectMoreDialog(SettlementActivity.this, bean, storeList, true,
                                        (moreBean, morePayFlag) -> {
                                        // The picker's result counts only when it holds a single
                                        // member.
                                        if (moreBean.size() == 1) {
                                            setMember(moreBean.get(0), exchangeMoneyFlag);
                                            WriteErrorLogUtils.writeErrorLog(mContext,null,"handInputMember()2","会员卡号:"+moreBean.get(0).getVipno()+"会员姓名:"+moreBean.get(0).getVipname(),TimeUtils.getCurrentDay()+"返回结果");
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
                // After a member payment the title and selection are kept. Otherwise they go back
                // to the first pay way.
                if (membePayFlag) {
                    return;
                }
                tvTitle.setText("结算---现金支付方式");
                tempPayName = "";
                resetPayWayAdapterStatus();
            }
        });
    }








    /**
     * Applies a chosen member, and does nothing without member types. The same vipname as the
     * current member keeps current prices; a different one resets inputPwdFlag, becomes memberBean
     * and is priced again. exchangeMoneyFlag sends the flow to the point-exchange dialog instead
     * of card pay.
     */
    private void setMember(final MemberBean bean, final boolean exchangeMoneyFlag) {

        LogUtils.e("点击结算702 = 进来了setMember(");
        WriteErrorLogUtils.writeErrorLog(mContext,null,"setMember（）","","create:"+ DateUtils.getCurrentDate());

        if (memberTypeList != null && memberTypeList.size() > 0) {
            LogUtils.e("点击结算706 = memberTypeList != null" );
            hasSelect(bean);

            // Members are matched by vipname, not by id.
            if (memberBean != null && bean.getVipname().equals(memberBean.getVipname())) {

                LogUtils.e("点击结算715 = 同一个会员");

                // IsVerify false means a password setting is active, so this branch runs the
                // checks.
                if (!IsVerify) {//无需验证

                    if (SpHelpUtils.getVipPasswordFlag()) { //是否开启 密码验证
                        if (!TextUtils.isEmpty(bean.getPassword())) {//是否有密码
                            // A password already entered for this member is not asked for again.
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
                    // Mode 2 always asks for verification against the member's mobile number, and
                    // its answer decides the outcome.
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

                // A new member needs the password again.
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

                                // Prices lines again for the new member. With per-pay-name
                                // rounding, the total is then rounded by the default rule and the
                                // difference replaces roundSelfMoney.
                                boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
                                setProductListPriceAgain(roundMoneyWay, true);

                                if (!roundMoneyWay) {
                                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, "");
                                    roundSelfMoney = CalcUtils.sub(totalMoney, roundMoneyByPayName);
                                    totalMoney = roundMoneyByPayName;
                                }

                                LogUtils.e("点击结算813 = 会员抹零totalMoney = " + totalMoney + " hasPayMoney = " + hasPayMoney + "  roundSelectMoney = " + roundSelectMoney);

                                // Due is total minus paid minus manual rounding. Example: total
                                // 100, paid 30 and manual rounding 0.5 leave 69.5.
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

                        // Here a member is always set, so the member-card rounding rule applies.
                        if (!roundMoneyWay){
                            //会员卡支付时按会员卡的抹零方式计算
                            double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, memberBean ==null ?tempPayName:"会员卡");
                            roundSelfMoney = CalcUtils.sub(totalMoney, roundMoneyByPayName);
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

    /**
     * 会员密码校验后刷新界面，需要时弹出积分抵现框
     */
    private void setDialogMeberPay(MemberBean memberBean, boolean hasMoney, Boolean flag) {
        // A passed check records inputPwdFlag, then either opens exchange or pays by card at
        // current prices.
        if (flag) {//密码校验验证
            inputPwdFlag = true;
            if (hasMoney) {
                this.memberBean = memberBean;
                showExchangeMoneyDialog();
            } else {
                //会员支付
                setMemberPay(memberBean, true);
            }
        } else {//密码不一致或未设密码的情况
            // A failed check still keeps the member for pricing and display, but no card payment
            // is made.
            inputPwdFlag = false;
            this.memberBean = memberBean;
            saveMemberList(memberBean, false);
            if (memberList == null || memberList.size() <= 0) {
                setProductListPriceAgain(SpHelpUtils.getRoundMoneyWay(), true);
            }
            setMemberInfo(this.memberBean);
            if (hasMoney) {
                showExchangeMoneyDialog();
            }
        }
    }

    /**
     * Version of setDialogMeberPay for a member different from the current one. A passed check
     * prices lines again before the exchange dialog, or calls setMemberPay with sub false.
     */
    private void setDialogMeberPay2(MemberBean memberBean, boolean hasMoney, Boolean flag) {
        if (flag) {//密码校验验证,抵现
            inputPwdFlag = true;
            //如果查到会员进行折扣计算,重新获取合计金额
            if (hasMoney) {
                this.memberBean = memberBean;
                boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
                setProductListPriceAgain(roundMoneyWay, true);
                // With per-pay-name rounding, the 会员卡 rule applies whenever a member is passed in,
                // and roundSelfMoney is replaced by the original total minus the rounded one.
                if (!roundMoneyWay) {
                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, (memberBean != null ? "会员卡" : tempPayName));
                    roundSelfMoney = CalcUtils.sub(totalMoney, roundMoneyByPayName);
                    totalMoney = roundMoneyByPayName;
                }
                waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
                showExchangeMoneyDialog();
            } else {
                //会员支付并且不抵现
                setMemberPay(memberBean, false);
            }
        } else {//密码不一致或未设密码的情况
            inputPwdFlag = false;
            this.memberBean = memberBean;
            saveMemberList(memberBean, false);
            if (memberList == null || memberList.size() <= 0) {
                setProductListPriceAgain(SpHelpUtils.getRoundMoneyWay(), true);
            }
            setMemberInfo(this.memberBean);
            if (hasMoney) {
                showExchangeMoneyDialog();
            }
        }
    }

    /**
     * Gates point exchange on the member's type. usepointflag must be 1, current points must
     * exceed usepointmin, and the due amount must reach usepointlimitamt. If no type matches the
     * member, it returns without any message.
     */
    private void showExchangeMoneyDialog() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "showExchangeMoneyDialog（）", "", "");
        // Member info is shown before the checks, so the member stays visible even when exchange
        // is refused.
        setMemberInfo(this.memberBean);
        //根据顾客所属类别决定是否允许抵现
        if (this.memberTypeList != null && this.memberTypeList.size() > 0) {
            MemberTypeBean typeBean = null;
            for (MemberTypeBean bean : memberTypeList) {
                // memberBean must be set here, because its typeid is read for every type.
                if (bean.getTypeid().equals(this.memberBean.getTypeid())) {
                    typeBean = bean;
                    break;
                }
            }
            if (typeBean != null) {
                if ("1".equals(typeBean.getUsepointflag())) {
                    //最小兑换积分
                    double point = 0;
                    if (StringUtils.isNotBlank(typeBean.getUsepointmin())) {
                        point = Double.parseDouble(typeBean.getUsepointmin());
                    }
                    //支付金额满此数才可抵现
                    double moneyMax = 0;
                    if (typeBean.getUsepointlimitamt() != null) {
                        moneyMax = Double.parseDouble(typeBean.getUsepointlimitamt());
                    }
                    // Example: usepointmin 100 with 100 points fails, because the comparison is
                    // strict.
                    if (this.memberBean.getNowpoint() > point) {
                        // Example: a limit of 50 with 49.9 due is refused with the limit in the
                        // message.
                        if (moneyMax <= waitPayMoney) {
                            // A limit type other than 0 with a blank or 0 setting means the
                            // allowed exchange amount is zero.
                            if (!"0".equals(typeBean.getUsepointlimittype()) && (StringUtils.isBlank(typeBean.getUsepointlimitset()) || "0".equals(typeBean.getUsepointlimitset()))) {
                                ToastUtils.showMessage("该会员所属分类可抵现额度为0");
                                return;
                            }
                            // Returns the points and money that can be exchanged for this cart, or
                            // null when nothing qualifies. A shallow copy of the cart is passed.
                            double[] moneyList = GetProductPointUtils.getProductTypePointExchange(typeBean, new ArrayList<>(list), waitPayMoney, memberBean, productTypeList, totalMoney);
                            if (moneyList != null) {
                                PointExchangeMoneyDialog dialog = new PointExchangeMoneyDialog(SettlementActivity.this, this.memberBean, moneyList[0], moneyList[1], (usePoint, money) -> {
                                    //如果抵用的钱大于等于待付金额，则直接结算，否则显示使用抵现金额
                                    if (money >= waitPayMoney) {
                                        // Exchange covers the due amount, so the surplus becomes
                                        // change on the line. Example: 20 due and 25 exchanged
                                        // give change 5 and rramt 20, then settle runs.
                                        payMoney = money;
                                        changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, UIUtils.getPayId("积分抵现", payWayList), "积分抵现", payMoney, 1, CalcUtils.sub(payMoney, changeMoney), changeMoney, memberBean, "", payMoney, "", "", usePoint + "", "", "", "", ""));
                                        resetWaitMoney(payMoney, "积分抵现");
                                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity877", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                                        settle();
                                    } else {
                                        // Partial exchange. The points are deducted from the local
                                        // member for display only, and the server deduction
                                        // happens later in settle.
                                        this.memberBean.setNowpoint(CalcUtils.sub(this.memberBean.getNowpoint(), usePoint));
                                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, UIUtils.getPayId("积分抵现", payWayList), "积分抵现", money, 1, money, 0, memberBean, "", money, "", "", usePoint + "", "", "", "", ""));
                                        resetWaitMoney(money, "积分抵现");
                                        setMemberInfo(this.memberBean);
                                    }
                                });
                                dialog.show();
                                // Closing the dialog always puts the selection back to the first
                                // pay way.
                                dialog.setOnDismissListener(dialog1 -> {
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                });
                            } else {
                                ToastUtils.showMessage("抵现额度不足");
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                            }
                        } else {
                            ToastUtils.showMessage("支付金额满" + moneyMax + "元，才可使用积分抵现");
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                        }
                    } else {
                        ToastUtils.showMessage("会员积分不满足抵现要求");
                        tvTitle.setText("结算---现金支付方式");
                        tempPayName = "";
                        resetPayWayAdapterStatus();
                    }
                } else {
                    ToastUtils.showMessage("该会员所属分类暂不支持");
                    tvTitle.setText("结算---现金支付方式");
                    tempPayName = "";
                    resetPayWayAdapterStatus();
                }
            }
        } else {
            ToastUtils.showMessage("获取会员分类异常");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        }
    }

    /**
     * 返回已选会员列表中同名会员的金额
     */
    private double hasSelect(MemberBean memberBean) {
        // Looks up the cached maximum card amount for a listed member with the same vipname. It
        // returns 0 when there is none.
        if (memberList != null && memberList.size() > 0) {
            for (MemberBean bean : memberList) {
                if (bean.getVipname().equals(memberBean.getVipname())) {
                    return bean.getMaxMoney();
                }
            }
        }
        return 0;
    }

    /**
     * Routes a member-card payment. A non-empty memberList goes directly to updateAll. Otherwise
     * the due amount is worked out again, after a new pricing unless sub is true, and an overpaid
     * bill opens resetAll instead of charging the card.
     */
    private void setMemberPay(MemberBean memberBean, boolean sub) {

        LogUtils.e("会员支付--------1034");
        LogUtils.e("点击结算1044 = setMemberPay 会员支付--------");
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setMemberPay（）", "", "date:" + DateUtils.getCurrentDate());
        this.memberBean = memberBean;
        if (memberList != null && memberList.size() > 0) {
            LogUtils.e("点击结算1049 = memberList != null");
            updateAll();
        } else {
            LogUtils.e("点击结算1052 = memberList == null");
            boolean roundMoneyWay = SpHelpUtils.getRoundMoneyWay();
            //同一个会员输入密码错误后 不应该重新计算
            if (!sub) {
                //给商品重新赋值
                LogUtils.e("点击结算1056 = 之前付多了");
                // The false argument skips setOtherMoney. The per-pay-name rounding is applied
                // just below.
                setProductListPriceAgain(roundMoneyWay, false);
                if (!roundMoneyWay) {
                    double roundMoneyByPayName = BillUtils.getRoundMoneyByPayName(totalMoney, (memberBean != null ? "会员卡" : tempPayName));
                    roundSelfMoney = CalcUtils.sub(totalMoney, roundMoneyByPayName);
                    totalMoney = roundMoneyByPayName;
                    LogUtils.e("点击结算1066 = 之前付多了币种抹零 tempPayName = " + tempPayName + "roundSelfMoney = " + roundSelfMoney + "totalMoney = " + totalMoney);
                }
            }
            waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
            LogUtils.e("点击结算1068 = 计算付款金额 " + "totalMoney = " + totalMoney + "hasPayMoney = " + hasPayMoney + "roundSelectMoney = " + roundSelectMoney + "waitPayMoney = " + waitPayMoney);
            // Example: 100 was paid by points, and member prices lower the total to 90, so due
            // becomes -10 and every payment is cleared.
            if (waitPayMoney < 0) {//扣完积分付多了
                resetAll(roundMoneyWay);
            } else {
                updateAll();
            }
        }
    }

    /***
     * 重新计算价格
     * @param flag 为false时按支付方式抹零
     */
    private void setProductListPriceAgain(boolean flag, boolean setOtherMoneyFlag) {
        // Prices all non-gift lines again for the current member and promotions, then rebuilds
        // totalMoney from scratch.
        List<ProductBean> plist = new ArrayList<>();
        totalMoney = 0;
        //重新计算金额
        if (salePayWayList.size() > 0) {
            Iterator<SalePayWayBean> iterator = salePayWayList.iterator();
            //还原系统抹零的金额
            while (iterator.hasNext()) {
                SalePayWayBean saleBean = iterator.next();
                // Only rounding lines whose payamt exactly equals the previous roundSelfMoney are
                // removed.
                if (saleBean.getPayname().equals("抹零") && saleBean.getPayamt() == roundSelfMoney) {
                    iterator.remove();
                }
            }
        }
        // Rounding is rebuilt from zero in the loop below.
        roundSelfMoney = 0;
        for (ProductBean product : list) {
            // Presented lines are skipped and keep their stored prices. plist grows as the loop
            // runs, so PriceUtils sees each line together with the ones before it.
            if (!product.getPresented()) {
                plist.add(product);
                //重新计算商品售价
                double oldPrice = product.getUnitPrice();

                // Promotion and discount marks are cleared first, so the price is worked out again
                // from oldPrice.
                product.setPromotion(false);
                product.setPromotionPrice(0);
                product.setDiscounted(false);
                double newUnitPrice = PriceUtils.getUnitPrice(product, promotionDetailList, promotionMasterList,
                        memberBean, plist, true, memberTypeList, oldPrice, promotionStoreList, false);
                product.setUnitPrice(newUnitPrice);
                if (!flag) {
                    //判断是否抹零---->计算付款金额
                    double roundMoney = BillUtils.getRoundMoneyByPayName(product.getUnitPrice(), (memberBean != null ? "会员卡" : tempPayName));
                    // Rounding is worked out on the unit price and added once per line, not per
                    // unit. Example: if the rule turns 9.98 into 9.90, the line adds 0.08 whatever
                    // its quantity, while finalPrice stays qty times 9.98.
                    product.setFinalPrice(CalcUtils.multiply(Double.valueOf(product.getQty()), Double.valueOf(product.getUnitPrice())));
                    product.setRoundPrice(CalcUtils.sub(product.getUnitPrice(), roundMoney));
                    roundSelfMoney = CalcUtils.add(roundSelfMoney, product.getRoundPrice());//累计抹零金额
                } else {
                    product.setFinalPrice(CalcUtils.multiply(Double.valueOf(product.getQty()), Double.valueOf(product.getUnitPrice())));
                }

                // totalMoney counts only non-presented cart lines, even though gifts are shown.
                totalMoney = CalcUtils.add(totalMoney, product.getFinalPrice());//计算价格
            }
        }
        // One fresh rounding line with pay id 05 replaces the one removed above.
        if (roundSelfMoney != 0) {
            //计算抹零生成销售流水
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "05", "抹零", roundSelfMoney, 1, roundSelfMoney, 0, memberBean, "", roundSelfMoney, "", "", "", "", "", "", ""));
        }
        // The shown list is the cart plus gifts, and the bottom total is drawn from it.
        List<ProductBean> tempList = new ArrayList<>(list);
        //赠品数据加上
        if (sendList != null && sendList.size() > 0) {
            tempList.addAll(sendList);
        }
        adapter.setData(tempList);
        setBottomTotal();
        // With setOtherMoneyFlag, the whole-bill rounding and due labels are refreshed as well.
        if (setOtherMoneyFlag) {
            setOtherMoney(flag);
        }
    }

    private void setOtherMoney(boolean flag) {
        // flag false rounds the whole bill with BillUtils.getRoundMoney on top of the totals built
        // above.
        if (!flag) {
            double roundMoney = BillUtils.getRoundMoney(totalMoney);
            // The difference is original minus rounded, so it is positive when rounding goes down.
            // For example, 10.37 rounded to 10.30 gives 0.07.
            roundSelfMoney = CalcUtils.sub(totalMoney, roundMoney);
            totalMoney = roundMoney;
            LogUtils.e("点击结算1128 = setOtherMoney 币种抹零 totalMoney =" + totalMoney + "tempPayName = " + tempPayName + "roundSelfMoney = " + roundSelfMoney);
        }
        // Example: total 90, paid 40 and manual rounding 0 give 50 due.
        waitPayMoney = CalcUtils.sub(CalcUtils.sub(totalMoney, hasPayMoney), roundSelectMoney);
        LogUtils.e("点击结算1132 = setOtherMoney 待付金额减去已经支付和手动抹零的" + waitPayMoney);
        tvHasReceiveMoney.setText("￥" + hasPayMoney);
        tvWaitReceiveMoney.setText("￥" + waitPayMoney);
        // This label gets the due amount here, not due plus paid.
        tvNeedReceiveMoney.setText("￥" + this.waitPayMoney);
        setPayMoneyText();
        setNumberKeyPrice(waitPayMoney);
    }

    /**
     * Finds the member's type and passes it to cardHasMoreMoney. If no type id matches, no card
     * payment is made.
     */
    private void updateAll() {
        LogUtils.e("点击结算1137 = 会员支付--------updateAll()");
        WriteErrorLogUtils.writeErrorLog(mContext, null, "updateAll22（）", "", "" + TimeUtils.getCurrentDay());
        for (MemberTypeBean bean : memberTypeList) {
            if (bean.getTypeid().equals(memberBean.getTypeid())) {
                WriteErrorLogUtils.writeErrorLog(mContext, null, "updateAll（）", "当前会员分类id:" + memberBean.getTypeid() + "==" + bean.getTypeid(), "" + TimeUtils.getCurrentDay());
                cardHasMoreMoney(bean);
                break;
            }
        }
    }

    /**
     * Decides how much the member card pays. A zero or negative balance adds no card line. A
     * balance below the due amount is used in full through setVipPay. A sufficient balance pays
     * everything when spending is not limited, or a capped amount under limit type 1 (fixed
     * amount) or 2 (percentage).
     */
    private void cardHasMoreMoney(MemberTypeBean typeBean) {
        WriteErrorLogUtils.writeErrorLog(mContext,null,"cardHasMoreMoney（）","会员卡号:"+memberBean.getVipno()+"会员姓名:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"会员码信息");
        LogUtils.e("点击结算1162 = cardHasMoreMoney 所选的会员卡钱是否够");
        //2\判断会员卡的余额,判断当前余额是否充足
        if (memberBean.getNowmoney() <= 0) {
            // isvipmoney 0 goes straight to other pay ways. Any other value first shows a tip and
            // does the same when it closes.
            if ("0".equals(typeBean.getIsvipmoney())) {
                //2.1\会员卡余额不足是否启用储值卡余额付款（0否1是）
                LogUtils.e("点击结算1165 = 是否启用储值卡 0");
                setOtherMoney(SpHelpUtils.getRoundMoneyWay());
                currentNeedPayMoney = waitPayMoney;
                setMemberInfo(memberBean);
            } else {
                //2.2\余额不足,提示后按其他支付方式重新计算
                TipsDialogV3 v = new TipsDialogV3(this, R.mipmap.icon_close_red, "是否继续", "当前会员卡余额不足", 0, null);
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
            // The returned cached amount is not used here.
            hasSelect(memberBean);
            // isvipmoney 0 uses the whole balance at once. Any other value asks the cashier first.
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
                    // Example for type 1: salelimitamt 100, salelimitset 20 and 250 due give times
                    // 2, so the card pays 40 with stacking (salelimitmult 1) or 20 without, and
                    // 210 stays due.
                    LogUtils.e("点击结算1227 = 限制了金额，判断待付金额是否小于该金额，如果小于直接付款，大于就显示会员信息，生成该金额的付款支付方式记录 ");
                    //7\按照金额限制消费
                    double value = typeBean.getSalelimitset();
                    LogUtils.e("点击结算1231 = 可用金额value = " + value);
                    double limitAmt = typeBean.getSalelimitamt();    //限制的基数值
                    LogUtils.e("点击结算1234 = 每够满 limitAmt = " + limitAmt);
                    //8\按照金额消费,如果显示金额大于当前金额,消息提示最低消费不够
                    if (limitAmt > waitPayMoney) {
                        // A due amount below the base means the card is refused and the amounts
                        // are worked out for other pay ways.
                        LogUtils.e("点击结算1236 = \"已限制最低消费【 "+limitAmt+  "】元才能使用储值卡付款!,当前待支付 waitPayMoney = " + waitPayMoney);
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "已限制最低消费【" + limitAmt + "】元才能使用储值卡付款!");
                        setOtherMoney(SpHelpUtils.getRoundMoneyWay());
                        currentNeedPayMoney = waitPayMoney;
                        if(memberList==null){
                            setMemberInfo(memberBean);
                        }
                        resetPayWayAdapterStatus();
                        return;
                    }

                    // A zero base or a zero allowance means no cap, so the card pays the full due
                    // amount.
                    if (limitAmt == 0 || value == 0) {
                        payMoney = waitPayMoney;
                        LogUtils.e("点击结算1249 = limitAmt == 0 把waitPayMoney 复制给payMoney = " + payMoney);
                    } else {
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
                            // Stacking multiplies the allowance by the number of whole bases in
                            // the due amount.
                            if ("1".equals(memberBean.getSalelimitmult())) {
                                //倍增
                                payMoney = times * value;
                            } else {
                                payMoney = value;
                            }
                            //如果最大金额大于待支付金额，直接按照待支付金额计算，如果小于记录金额。
                            // 自动保存缓存最大可用金额
                            if (payMoney > waitPayMoney) {
                                // The cap never exceeds the due amount. A smaller cap is cached as
                                // the member's maximum.
                                payMoney = waitPayMoney;
                            } else {
                                memberBean.setMaxMoney(payMoney);
                                saveMemberList(memberBean, false);
                            }
                        }
                    }

                    // The card covers everything, so change is zero and settle runs at once.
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
                        // A partial card line is added, and the rest stays due for other pay ways.
                        setMemberInfo(memberBean);
                        changeMoney = 0;
                        createMemberCardPayWay();
                        resetWaitMoney(payMoney, "会员卡");
                    }
                } else if (typeBean.getSalelimittype() == 2) {
                    // Limit type 2 caps by percentage and never calls settle itself, even if the
                    // cap covers the bill.
                    LogUtils.e("点击结算1213 = 以比例限制，显示会员信息，只以比例结算一部分，并生成支付方式记录 ");
                    setMemberInfo(memberBean);
                    //以比例限制
                    double limitSet = typeBean.getSalelimitset() ; //可用比例
                    // Example: 200 due, salelimitset 10 and salelimitamt 100 give times 2, so the
                    // card pays 40 with stacking or 20 without.
                    double limitAmt = typeBean.getSalelimitamt(); //限制的基数值
                    int times = (int) (waitPayMoney / limitAmt);//满足多少倍的次数
                    // With no base or no percentage set, the card pays the due amount times the
                    // percentage over 100, and the maximum is not cached.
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
                // Spending not limited: the card pays the whole due amount and settles.
                changeMoney = 0;
                LogUtils.e("点击结算1213 = 判断会员卡的余额,没有限制消费,生成支付记录，直接付款 payMoney = " + payMoney + " changeMoney = " + changeMoney);
                createMemberCardPayWay();
                resetWaitMoney(payMoney, "会员卡");
                WriteErrorLogUtils.writeErrorLog(null,"","SettlementActivity1098","settle()调用前记录-"+TimeUtils.getCurrentDay());
                settle();
            }
        }
    }

    /**
     * Uses the whole card balance. The balance is cached as the member's maximum, and a card line
     * with no change is added for it. settle is not called, so the cashier must pay the rest
     * another way.
     */
    private void setVipPay() {
        LogUtils.e("点击结算1334 =  setVipPay()");
        //设置会员卡支付钱
        memberBean.setMaxMoney(memberBean.getNowmoney());
        // false keeps any members already listed.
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
        // Example: 80 due and a balance of 50 leave 30 due.
        resetWaitMoney(memberBean.getNowmoney(), "会员卡");
    }

    /**
     * Shows a blocking tip. When it closes, every pay line is dropped, due and paid go back to the
     * new total and zero, and manual rounding is zeroed. The automatic rounding line is added
     * again only when resetRoundNum is false.
     */
    private void resetAll(boolean resetRoundNum) {
        LogUtils.e("点击结算1343 = resetAll");
        TipsDialogV3 v = new TipsDialogV3(this,R.mipmap.icon_close_red, "消息提示", "已收金额大于折后金额，请重新结算！", 0, null);
        v.show();
        v.setCancelable(false);
        v.setOnDismissListener(dialog -> {
            // Clearing also drops the point-exchange and rounding lines added earlier.
            salePayWayList.clear();
            waitPayMoney = totalMoney;
            tvWaitReceiveMoney.setText("￥" + waitPayMoney);
            roundSelectMoney = 0.00;
            currentNeedPayMoney = totalMoney;
            hasPayMoney = 0.00;
            tvHasReceiveMoney.setText("￥0");
            tvNeedReceiveMoney.setText("￥" + waitPayMoney);

            // The rounding pay way keeps showing roundSelfMoney, and every other shown amount goes
            // back to zero.
            for (PayWayBean bean : payWayList
            ) {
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

    /**
     * 生成一条以会员卡作为支付方式的记录，payMoney 和 changeMoney 需提前算好
     */
    private void createMemberCardPayWay() {
        // Uses payMoney and changeMoney as they stand, with pay id 02 and rate 1.0.
        LogUtils.e("\u70b9\u51fb\u7ed3\u7b971406 =  \u751f\u6210\u4e00\u6761\u4ee5\u4f1a\u5458\u5361\u4f5c\u4e3a\u652f\u4ed8\u65b9\u5f0f\u7684\u8bb0\u5f55(ps:\u8981\u63d0\u524d\u7b97\u597dpayMoney\u548cchangeMoney)");
        LogUtils.e("\u70b9\u51fb\u7ed3\u7b971407 =  payMoney = " + payMoney + "rramt = "
                + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(changeMoney)) + " changeMoney = "
                + changeMoney);
        WriteErrorLogUtils.writeErrorLog(null, "curent-time2" + DateUtils.getCurrentDate(),
                "salePayWayList2:" + JSON.toJSONString(salePayWayList),
                "payMoney ==> " + payMoney + "rramt ==> "
                + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(changeMoney)) + " changeMoney ==> "
                + changeMoney);
        // rramt is the amount actually taken, tender minus change. Example: payMoney 50 and
        // changeMoney 0 give 50.
        double rramt = CalcUtils.sub(payMoney, changeMoney);
        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "02", "\u4f1a\u5458\u5361",
                payMoney, 1.0, rramt, changeMoney, memberBean, "", payMoney, "", "", "", "", "", "", ""));
    }

    /**
     * Quick-amount path: the button value is the tender and settling is tried in one step.
     * settleing blocks repeats and is cleared again only on the error path or by the pocket-change
     * handlers.
     */
    private void setPayMoneyToSettle(String value) {
        if (settleing) {
            return;
        }
        settleing = true;
        try {
            payWayBean = getSelectPayWay();
            // The absolute value is taken, so a signed label cannot enter a negative tender.
            double abs = Math.abs(Double.parseDouble(value));
            payMoney = abs;
            // Returns record the amount as a negative line with pay id 01 and settle at once,
            // whatever pay way is selected.
            if (isReturnFlag) {
                // 退货按现金记负数
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1", -abs,
                        1.0, -abs, 0.0, memberBean, "", -abs, "", "", "", "", "", "", ""));
                WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1284",
                        "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                settle();
                return;
            }
            // Nothing due: settle without adding a line.
            if (waitPayMoney == 0.0) {
                WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1289",
                        "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
                settle();
                return;
            }
            // When the pay way's changeflag is not 1, changeMoney keeps its previous value.
            if ("1".equals(payWayBean.getChangeflag())) {
                changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
            }
            if (payMoney != 0.0) {
                // With canChangeFlag off the change column is 0. Example with it on and rate 1:
                // tender 100 against 87.5 due gives change 12.5 and rramt 87.5.
                double change = canChangeFlag ? changeMoney : 0.0;
                if (payWayBean != null) {
                    // The two pocket-change names hand off to their own dialogs, which add their
                    // own lines and clear settleing before they return.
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
            // A value that cannot be parsed lands here. settleing is cleared so the cashier can
            // try again.
            settleing = false;
            showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                    "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u91d1\u989d");
            e.printStackTrace();
        }
    }

    /**
     * Exact comparison with 0.0, so any leftover fraction counts as unpaid.
     */
    private boolean hasPayFinish() {
        return waitPayMoney == 0.0;
    }

    /**
     * Main settle button. It reads the tender, then tries in order pocket-change storage for an
     * overpaying member, pocket-change pay by MemberChangePayValue mode, the size limit, return
     * handling and a normal tender line. A short tender records a partial line and keeps the
     * screen open.
     */
    private void clickSettle() {
        if (settleing) {
            ToastUtils.showMessage("\u6b63\u5728\u7ed3\u7b97\u4e2d");
            return;
        }
        // Mode 1 always offers pocket-change pay, mode 2 only for whole tenders and mode 3 only
        // for fractional ones.
        String changePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
        WriteErrorLogUtils.writeErrorLog(this, null, "\u5355\u53f7--->>>" + billNo,
                "\u70b9\u51fb\u7ed3\u7b97 clickSettle()",
                "clickSettle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney--->>>>waitPayMoney"
                + waitPayMoney);
        LogUtils.e("\u5355\u53f7--->>>" + billNo
                + "\u70b9\u51fb\u7ed3\u7b97 clickSettle()clickSettle()--->>>hasPayMoney" + hasPayMoney
                + "--->>>>currentNeedPayMoney--->>>>waitPayMoney" + waitPayMoney);
        // Set before any work. Every early return below either clears it or leaves it to a dialog
        // method that clears it.
        settleing = true;
        try {
            String input = etPayMoney.getText().toString().trim();
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = etPayMoney\u8f93\u5165\u6846\u91cc\u7684\u4ed8\u6b3e\u91d1\u989d = "
                    + input);
            if (!StringUtils.isBlank(input)) {
                payMoney = Double.parseDouble(etPayMoney.getText().toString().trim());
                LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = etPayMoney\u8f93\u5165\u6846\u91cc\u7684\u4ed8\u6b3e\u91d1\u989d\u8f6c\u6362\u6210double payMoney = "
                        + payMoney);
            } else {
                // An empty input is accepted only when nothing is due. payMoney then keeps its
                // last value.
                settleing = false;
                if (waitPayMoney != 0.0) {
                    showAlertDialog(R.mipmap.icon_close_red, "\u6d88\u606f\u63d0\u793a",
                            "\u8bf7\u8f93\u5165\u91d1\u989d");
                    return;
                }
            }
            // 会员多付时先看是否存入零钱，否则计算找零
            if (memberBean != null && payMoney > waitPayMoney) {
                // An overpaying member is offered storage of the surplus, unless the cashier
                // already declined it once in this screen.
                if (ChangePurseUtils.isStore(CalcUtils.sub(payMoney, waitPayMoney))
                        && !isCancelChangeStorageDialog) {
                    selectChangeStoragePay(payMoney);
                    return;
                }
                changeMoney = CalcUtils.sub(payMoney, hasPayMoney);
                LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = \u4f1a\u5458\u627e\u96f6 changeMoney = "
                        + changeMoney);
            }
            // 按零钱支付设置决定是否先走零钱支付
            if (payWayAdapter.isAccess() && memberBean != null && waitPayMoney > 0.0 && payMoney <= totalMoney) {
                // Needs the adapter's isAccess gate, a member, something due and a tender no
                // larger than the total. Example in mode 2 with pocket money: a tender of 50.00
                // opens pocket-change pay, while 50.30 does not.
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
            // Tenders above one million are refused.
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
            if (isReturnFlag) {
                // Refunds never give change. Refunding less than due records a partial line, an
                // equal amount settles, and more is refused.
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
            // Nothing due: settle without a new line.
            if (waitPayMoney == 0.0) {
                settle();
                return;
            }
            changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97 = changeMoney = "
                    + CalcUtils.sub(Double.valueOf(payMoney), Double.valueOf(waitPayMoney)));
            double change = changeMoney;
            // Short tender. Example: 80 due and 50 tendered record 50 and leave 30 due; in mode 2
            // a member with pocket money is then offered pocket-change pay.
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
                if (memberBean != null && changePayValue.equals("2") && memberBean.getPocketmoney() != 0.0) {
                    selectChangePay();
                }
                return;
            }
            // Full tender: change stays on the line only if canChangeFlag allows it. The line's
            // rramt is tender minus change, times the pay way's rate.
            if (payMoney != 0.0) {
                if (!canChangeFlag) {
                    change = 0.0;
                }
                if (payWayBean != null) {
                    if (payWayBean.getName().equals("\u96f6\u94b1\u5b58\u50a8")) {
                        // For the storage pay way, the surplus is measured against totalMoney, not
                        // the due amount.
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
                // A zero tender on a free bill records a zero cash line, so the sale still has a
                // pay row.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "\u73b0\u91d1",
                        0.0, 1.0, 0.0, 0.0, memberBean, "", 0.0, "", "", "", "", "", "", ""));
            }
            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity1451",
                    "settle()\u8c03\u7528\u524d\u8bb0\u5f55-" + TimeUtils.getCurrentDay());
            settle();
        } catch (Exception e) {
            LogUtils.e("\u70b9\u51fb\u7ed3\u7b97\u5f02\u5e38 = " + e.getMessage());
            e.printStackTrace();
            // Settles anyway when nothing was due, adding a zero cash line for a free bill.
            // Otherwise it asks for a valid amount.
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

    /**
     * 结算
     */
    private void settle() {
        // Runs once the pay lines are final. It checks the 50-character remark limit and in
        // practice mode posts the sale without calling the server. Otherwise one pass over
        // salePayWayList collects member-card payments, coupon numbers, pocket-change moves, the
        // point-exchange line, hang account use and one-card totals, and then starts the server
        // chain.
        guestShowUtils.printChangAccounts(changeMoney);
        WriteErrorLogUtils.writeErrorLog(this, null, "单号--->>>" + billNo, "点击结算 settle()",
                "settle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney" +
                        "--->>>>waitPayMoney" + waitPayMoney);
        LogUtils.e("点击结算1669 = settle()--->>>hasPayMoney" + hasPayMoney + "--->>>>currentNeedPayMoney" +
                "--->>>>payMoney" + payMoney);
        String remark = etMark.getText().toString().trim();
        // Long remarks stop settlement before any server call, and the first pay way is selected
        // again.
        if (!TextUtils.isEmpty(remark) && remark.length() > 50) {
            settleing = false;
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "备注最多50个字符");
            return;
        }
        // Practice mode builds the sale locally and posts it with a master bean holding paid,
        // change and total, then closes. Nothing is stored here and no server call is made.
        if (SpHelpUtils.getPracticeFlag()) {
            long timestamp = System.currentTimeMillis();
            String currentTime = TimeUtils.getTimeByFormat(timestamp, TimeUtils.yyyy_MM_dd_HH_mm_ss);
            List<SaleDetailBean> detailList = getDetailBeanList(timestamp, currentTime);
            List<SaleMasterBean> masterList = getMasterBeanList(currentTime);
            // A bill with no pay lines still gets a zero cash line.
            if (salePayWayList.size() == 0) {
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "现金",
                        0.0, 1.0, 0.0, 0.0, memberBean, "", 0.0, "",
                        "", "", "", "", "", ""));
            }
            SaleLocalBean localBean = togetherParams(masterList, detailList, salePayWayList);
            SaleFlowBean saleFlowBean = CreateSaleFolwUtils.getSaleFlowBean(new Gson().toJson(localBean),
                    currentTime, timestamp, currentTime, isReturnFlag, getCurrentProductListTotalMoney(), clerkBean, memberBean);

            // 应收、收款、找零
            SaleMasterBean sale = new SaleMasterBean();
            sale.setPayment(hasPayMoney);
            sale.setChange(changeMoney);
            sale.setRetailamt(totalMoney);
            settleing = false;
            LogUtils.e("1结算应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney);
            EventBus.getDefault().post(new SaleFlowEvent(saleFlowBean, couponNum, totalMoney, saleId, sale,
                    0.0, hangBillsBean));
            finish();
            return;
        }
        List<VipCardPaySeverBean> vipCardList = new ArrayList<>();
        List<String> couponList = new ArrayList<>();
        List<LooseChangeBean> looseChangeBeanList = new ArrayList<>();
        SalePayWayBean integralExchangePay = null;
        boolean hangFlag = false;
        // Reset for this pass and added up from the one-card lines below.
        cardPayAmt = 0.0;
        for (SalePayWayBean temp : salePayWayList) {

            // Every member-card line becomes one item of the single card-pay request.
            if ("会员卡".equals(temp.getPayname())) {
                WriteErrorLogUtils.writeErrorLog(this, null, "settle" + TimeUtils.getCurrentDay(),
                        "会员卡号:" + temp.getVipno() + "会员姓名:" + temp.getVipname() + "本次交易金额:" + temp.getPayamt(), "获取结算前会员刷卡信息" + temp.getVipid());
                LogUtils.e("Payamt = " + temp.getPayamt() + " Changeamt = " + temp.getChangeamt() + temp.getRate());
                LogUtils.e("点击结算1720 = Payamt = " + temp.getPayamt() + " Changeamt = " + temp.getChangeamt() + temp.getRate());
                VipCardPaySeverBean vipCard = ConversionBeanUtils.getVipCardPaySeverBean(temp, false);
                vipCardList.add(vipCard);
            }
            if ("会员挂账".equals(temp.getPayname())) {
                hangFlag = true;
            }
            if ("购物券".equals(temp.getPayname())) {
                couponList.add(temp.getCouponsNo());
            }
            // Storage lines are sent as positive amounts and pocket-change payments as negative
            // ones, whatever sign the line holds. Example: a storage line with rramt -2.5 sends
            // 2.5.
            if ("零钱存储".equals(temp.getPayname()) || "零钱支付".equals(temp.getPayname())) {
                LooseChangeBean changeBean = new LooseChangeBean();
                changeBean.setVipid(memberBean.getVipid());
                changeBean.setVipno(memberBean.getVipno());
                changeBean.setPayName(temp.getPayname());
                if ("零钱存储".equals(temp.getPayname())) {
                    changeBean.setAmt(Math.abs(temp.getRramt()));
                } else if ("零钱支付".equals(temp.getPayname())) {
                    changeBean.setAmt(-Math.abs(temp.getRramt()));
                }
                changeBean.setMemo(temp.getPayname() + ":" + temp.getRramt());
                changeBean.setBillno(billNo);
                looseChangeBeanList.add(changeBean);
            }
            // If several exchange lines exist, the last one is used.
            if ("积分抵现".equals(temp.getPayname())) {
                integralExchangePay = temp;
            }
            // 一卡通支付：记录支付方式并累计金额
            if (temp.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
                // One-card lines count only after the availability check passed.
                existcardPay = true;
                onecardid = temp.getPayid();
                onecardname = temp.getPayname();
                cardPayAmt += temp.getPayamt();
            }
        }

        // The point exchange runs first and uses the exchange line's wxclientid. The rest of the
        // chain waits for its retcode 0.
        if (integralExchangePay != null) {
            LogUtils.e("点击结算1748 = 会员抵现中...");
            showCustomDialog("会员抵现中...");
            boolean finalHangFlag = hangFlag;
            RetrofitApi.getApi().exchangeMoneyWithPoint(memberBean.getVipid(), memberBean.getVipno(), integralExchangePay.getWxclientid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<NotCareResultBean>() {
                        @Override
                        public void onSuccess(NotCareResultBean response) {
                            dismissCustomDialog();
                            if (response != null) {
                                if (response.getRetcode() == 0) {
                                    filterCoupons(vipCardList, couponList, looseChangeBeanList, finalHangFlag);
                                } else {
                                    settleing = false;
                                    ToastUtils.showMessage(response.getRetmsg());
                                }
                            } else {
                                settleing = false;
                                ToastUtils.showMessage("服务器无应答");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            settleing = false;
                            dismissCustomDialog();
                            ToastUtils.showMessage("会员积分抵现失败" + t.toString());
                        }
                    });
        } else {
            filterCoupons(vipCardList, couponList, looseChangeBeanList, hangFlag);
        }
    }

    private void filterCoupons(List<VipCardPaySeverBean> vipCardList, List<String> couponList,
                               List<LooseChangeBean> looseChangeBeanList, boolean hangFlag) {
        // Writes off each coupon with the bill total and bill number. The step passes only when
        // every coupon has been counted and every write-off returned retcode 0; any failure clears
        // settleing. With no coupons it goes straight to pocket change.
        if (couponList.size() > 0) {// 核销购物券
            LogUtils.e("点击结算1785 = 核销购物券中...");
            showCustomDialog("核销购物券中...");
            // Counters are reset for this run.
            couponCount = 0;
            couponSuccessCount = 0;
            // Each coupon's write-off request starts inside map, on the io thread.
            Observable.fromIterable(couponList).map(s -> {
                clearCoupon(s, totalMoney, billNo);
                return s;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            couponCount += 1;
                            // The decision is made when the last coupon is counted.
                            if (couponCount == couponList.size()) {
                                if (couponCount == couponSuccessCount) {
                                    filterChangeSettle(vipCardList, looseChangeBeanList, hangFlag);
                                } else {
                                    settleing = false;
                                    ToastUtils.showMessage("核销购物券失败");
                                    dismissCustomDialog();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            settleing = false;
                            ToastUtils.showMessage("核销购物券失败");
                            dismissCustomDialog();
                        }
                    });
        } else {
            filterChangeSettle(vipCardList, looseChangeBeanList, hangFlag);
        }
    }

    /**
     * Posts each pocket-change move with the bill number. New counters are made per run, and
     * member-card payment follows only if every move returned retcode 0.
     */
    private void filterChangeSettle(List<VipCardPaySeverBean> vipCardList, List<LooseChangeBean> looseChangeBeanList, boolean hangFlag) {
        if (looseChangeBeanList.size() > 0) {// 零钱存储支付
            LogUtils.e("点击结算1825 = 零钱支付、存储中...");
            showCustomDialog("零钱支付、存储中...");
            changeCount = new AtomicInteger(0);
            changeSuccessCount = new AtomicInteger(0);
            Observable.fromIterable(looseChangeBeanList).map(s -> {
                changeMoneyPay(s.getVipid(), s.getVipno(), s.getAmt(), s.getMemo(), billNo);
                return s;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            // The decision is made when the last move is counted.
                            if (changeCount.addAndGet(1) == looseChangeBeanList.size()) {
                                if (changeCount.get() == changeSuccessCount.get()) {
                                    filterVipSettle(vipCardList, hangFlag);
                                } else {
                                    settleing = false;
                                    ToastUtils.showMessage("零钱支付、存储失败");
                                    dismissCustomDialog();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            settleing = false;
                            ToastUtils.showMessage("网络波动稍后重试，零钱支付、存储失败!");
                            dismissCustomDialog();
                        }
                    });
        } else {
            filterVipSettle(vipCardList, hangFlag);
        }
    }

    /**
     * Charges all member-card items in one request, tagged with billNo and a fresh queryresultid.
     * Retcode 0 continues to one-card pay or saving. Another retcode or a failed request opens
     * QueryresultDialog with the same id, whose sure callback continues as on success and whose
     * cancel fails settlement. Without card items, flag picks hang account first, then one-card,
     * then saving.
     */
    private void filterVipSettle(List<VipCardPaySeverBean> payList, boolean flag) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "filterVipSettle（）", "", "");
        if (payList.size() > 0) {//启用会员卡支付
            showCustomDialog("会员支付中...");
            Gson gson = new Gson();
            String strJson = gson.toJson(payList);
            LogUtils.e("点击结算1871 = 会员支付中..." + strJson);
            // A new id for every request, so the outcome of this exact attempt can be looked up.
            queryresultid = ToolsUtils.getRandomNumber();
            WriteErrorLogUtils.writeErrorLog(this, null, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "商品信息" + new Gson().toJson(adapter.getList()));
            RetrofitApi.getApi().vipCardPay(clerkBean == null ? "" : clerkBean.getUserid(), clerkBean != null ? clerkBean.getName() : "", etMark.getText().toString().trim(),
                    billNo, strJson, queryresultid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<RootBean>() {
                        @Override
                        public void onSuccess(RootBean response) {
                            if (null != response) {
                                if (response.getRetcode() == 0) {
                                    LogUtils.e("点击结算1886 = 成功了，存在多次请求的情况，第一次超时，但是服务器已经扣了，但是app显示失败又重新扣了");
                                    // An already-processed reply is logged on its own but treated
                                    // as success.
                                    if ("已处理，不重复操作".equals(response.getRetmsg())) {
                                        LogUtils.e("点击结算1886 = 已处理，不重复操作");
                                        WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay2", "单号--->>>" + billNo, "已处理，不重复操作");
                                    }
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "成功" + new Gson().toJson(response));
                                    if (existcardPay) {
                                        //生成1卡通支付流水
                                        OneCardPay(cardPayAmt, onecardid, onecardname);
                                    } else {
                                        toSaveSaleFlow();
                                    }
                                    if (voiceFlag) {//启动成功了播报语音
                                        // The spoken amount is payMoney, the last tender, not the
                                        // card total.
                                        SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                    }
                                } else {
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay4", "单号--->>>" + billNo, "失败"
                                            + new Gson().toJson(response));
                                    queryresultDialog = new QueryresultDialog(SettlementActivity.this, queryresultid, billNo, new SureCancelCallBack<String>() {
                                        @Override
                                        public void sure(String result) {
                                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "QueryresultDialog()", "单号--->>>" + billNo, "" + "成功");
                                            if (existcardPay) {
                                                OneCardPay(cardPayAmt, onecardid, onecardname);
                                            } else {
                                                toSaveSaleFlow();
                                            }
                                            if (voiceFlag) {
                                                SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                            }
                                        }

                                        @Override
                                        public void cancel() {
                                            // Cancel clears settleing, selects the first pay way
                                            // and marks the remaining due as paid through
                                            // resetWaitMoney().
                                            settleing = false;
                                            tvTitle.setText("结算---现金支付方式");
                                            tempPayName = "";
                                            resetPayWayAdapterStatus();
                                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "结算失败");
                                            resetWaitMoney();
                                            if (voiceFlag) {//启动失败了播报语音
                                                SoudTipsUtils.showFailureTip();
                                            }
                                        }
                                    });
                                    queryresultDialog.show();
                                }
                            } else {
                                // A null response fails settlement the same way as a cancel.
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/android/vip/pay5", "单号--->>>" + billNo, "失败"
                                        + new Gson().toJson(response));
                                resetWaitMoney();
                                if (voiceFlag) {//启动失败了播报语音
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                            dismissCustomDialog();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A failed request leaves the outcome unknown, so the same
                            // confirmation dialog is used.
                            queryresultDialog = new QueryresultDialog(SettlementActivity.this, queryresultid, billNo, new SureCancelCallBack<String>() {
                                @Override
                                public void sure(String result) {
                                    if (existcardPay) {
                                        OneCardPay(cardPayAmt, onecardid, onecardname);
                                    } else {
                                        toSaveSaleFlow();
                                    }
                                    if (voiceFlag) {//启动成功了播报语音
                                        SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                    }
                                }

                                @Override
                                public void cancel() {
                                    settleing = false;
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "结算失败");
                                    resetWaitMoney();
                                    if (voiceFlag) {//启动失败了播报语音
                                        SoudTipsUtils.showFailureTip();
                                    }
                                }
                            });
                            queryresultDialog.show();
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, t, "YzmSvr/android/vip/pay", "单号--->>>" + billNo, "会员卡结算失败");
                            dismissCustomDialog();
                        }
                    });
        } else {
            //没有会员卡支付的情况
            if (flag) {
                // Hang account is only reached when no member-card lines exist.
                vipHangCurtainPay();
            } else if (existcardPay) {
                //生成1卡通支付流水
                OneCardPay(cardPayAmt, onecardid, onecardname);
            } else {
                toSaveSaleFlow();
            }
        }
    }

    /**
     * Charges the one-card total to the card chosen in handOneCardMember, credited to the clerk if
     * set or else to the logged-in user. Retcode 0 saves the sale; anything else clears settleing
     * and shows the server message. oneCardmemberDataBean must be set.
     */
    private void OneCardPay(double vipPayAmt, final String payid, final String payname) {
        String saleman = SpHelpUtils.getCurrentUserId();
        String salename = SpHelpUtils.getCurrentUserName();
        if (clerkBean != null) {
            saleman = clerkBean.getUserid();
            salename = clerkBean.getName();
        }
        RetrofitFactory.getInstance().API()
                .cardPay(oneCardmemberDataBean.getVipid(), oneCardmemberDataBean.getVipno(), payid, payname, vipPayAmt + "", saleman, salename, billNo, SpHelpUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/jk-card/pay", "单号--->>>" + billNo, "NewRetailSettlementActivity-OneCardPay" + new Gson().toJson(response));
                            // Only retcode 0 lets the sale be saved.
                            if (response.getRetcode() == 0) {
                                toSaveSaleFlow();
                            } else {
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败" + response.getRetmsg());
                            }
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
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
     * Checks by queryresultid whether the member-card charge went through. Retcode 0 saves the
     * sale, and retcode 1 or a request failure asks again at once while keepQuerying is true. Any
     * other retcode or a null response fails the settlement.
     */
    private void verifyVipPay() {
        // The loading dialog is shown again on every attempt. The sale is saved only on retcode 0.
        showCustomDialog("会员支付校验中...");
        RetrofitApi.getApi().vipCardPayVerify(queryresultid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(RootBean response) {
                        if (null != response) {
                            if (response.getRetcode() == 0) {
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult", "单号--->>>" + billNo, "会员卡校验成功" + new Gson().toJson(response));
                                toSaveSaleFlow();
                                if (voiceFlag) {//启动成功了播报语音
                                    SoudTipsUtils.showSuccessTip(getBaseContext(), payMoney + "");
                                }
                            } else if (response.getRetcode() == 1) {
                                // Each retry starts right away with no delay. It keeps looping as
                                // long as keepQuerying stays true.
                                if (keepQuerying) {
                                    // The new attempt starts at once, before this callback ends.
                                    verifyVipPay();
                                } else {
                                    settleing = false;
                                    tvTitle.setText("结算---现金支付方式");
                                    tempPayName = "";
                                    resetPayWayAdapterStatus();
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                    WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "会员卡校验失败" + new Gson().toJson(response));
                                    resetWaitMoney();
                                    if (voiceFlag) {//启动失败了播报语音
                                        SoudTipsUtils.showFailureTip();
                                    }
                                }
                            } else {
                                settleing = false;
                                tvTitle.setText("结算---现金支付方式");
                                tempPayName = "";
                                resetPayWayAdapterStatus();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                                WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult3", "单号--->>>" + billNo, "会员卡校验失败"
                                        + new Gson().toJson(response));
                                resetWaitMoney();
                                if (voiceFlag) {//启动失败了播报语音
                                    SoudTipsUtils.showFailureTip();
                                }
                            }
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult4", "单号--->>>" + billNo, "会员卡校验失败");
                            resetWaitMoney();
                            if (voiceFlag) {//启动失败了播报语音
                                SoudTipsUtils.showFailureTip();
                            }
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (keepQuerying) {
                            verifyVipPay();
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "" + new Gson().toJson(t));
                            resetWaitMoney();
                            if (voiceFlag) {//启动失败了播报语音
                                SoudTipsUtils.showFailureTip();
                            }
                            dismissCustomDialog();
                        }
                    }
                });
    }

    /**
     * Treats the whole remaining due amount as paid. Example: 30 paid and 70 due become 100 paid
     * and 0 due. Nothing changes when nothing is due.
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
     * Adds up every hang-account line and sends the total, with the member's current balance,
     * under pay id 10. Success continues to one-card pay or saving; any other outcome fails
     * settlement. memberBean must be set.
     */
    private void vipHangCurtainPay() {
        double Amt = 0;
        for (SalePayWayBean b : salePayWayList) {
            if ("会员挂账".equals(b.getPayname())) {
                Amt = CalcUtils.add(Amt, b.getPayamt());
            }
        }
        showCustomDialog("会员挂账中...");

        // The member's current balance is sent as a string along with the amount.
        RetrofitFactory.getInstance().API()
                .vipOverMoney(memberBean.getVipid(), memberBean.getVipno(), "10"
                        , "会员挂账", Amt + "", memberBean.getNowmoney() + "", billNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<NotCareResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean retbean) {
                        if (retbean != null && retbean.getRetcode() == 0) {
                            if (existcardPay) {
                                OneCardPay(cardPayAmt, onecardid, onecardname);
                            } else {
                                toSaveSaleFlow();
                            }

                            WriteErrorLogUtils.writeErrorLog(mContext, null, "vipHangCurtainPay（）"
                                    , "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname()
                                    , TimeUtils.getCurrentDay() + "会员挂账");
                        } else {
                            settleing = false;
                            tvTitle.setText("结算---现金支付方式");
                            tempPayName = "";
                            resetPayWayAdapterStatus();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "结算失败");
                        }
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
     * Builds the final sale from the shown lines: detail rows with points, one master row and the
     * pay lines. The whole thing is serialized with Gson and passed to saveFlowInDb. The method is
     * synchronized on the activity.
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
            // A sale always stores at least one pay row.
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "01", "现金", 0.0, 1.0, 0.0,
                    0.0, memberBean, "", 0.0, "", "", "", "", "", "", ""));
        }
        SaleLocalBean saleLocalBean = togetherParams(masterBeans, detailBeans, salePayWayList);
        saleLocalBean.setId(id);
        String saleLocalBeanStr = new Gson().toJson(saleLocalBean);
        saveFlowInDb(saleLocalBeanStr,
                createTime,
                millis,
                detailBeans);
    }

    /**
     * Builds the single master row. The first listed member, if any, replaces memberBean first, so
     * the sale is booked to that member. Returns store the retail amount and the payment as
     * negatives, with zero change and zero rounding.
     */
    private List<SaleMasterBean> getMasterBeanList(String createTime) {

        //设置会员信息
        if (memberList != null && memberList.size() > 0) {
            // This changes memberBean for the rest of the save as well.
            memberBean = memberList.get(0);
            WriteErrorLogUtils.writeErrorLog(mContext, null, "getMasterBeanList（）", "会员卡号:" + memberBean.getVipno() + "会员姓名:" + memberBean.getVipname(), TimeUtils.getCurrentDay() + "收银主表");
        }
        SaleMasterBean saleMasterBean;
        if (isReturnFlag) {
            // The payment is the negated sum of payMoney and hasPayMoney.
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
            // In online no-round mode with rounding stripped, this sets roundSelfMoney itself to
            // 0, so later reads see zero too.
            if (OnlinePayNotRemoveZero.equals("1") && IsNotMoLin == true) {
                roundSelfMoney = 0;
            }

            // Sales record hasPayMoney as paid, change only when allowed, and manual plus
            // automatic rounding together.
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
        // The trimmed table number is always copied, even when the field is hidden.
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
        // Sums finalPrice over the shown lines, gifts included. The result is stored as the sales
        // total on the flow and master rows.
        double money = 0;
        for (ProductBean bean : adapter.getList()) {
            money = CalcUtils.add(money, bean.getFinalPrice());
        }
        return money;

    }


    //收银总参数
    private SaleLocalBean togetherParams(List<SaleMasterBean> m, List<SaleDetailBean> d,
                                         List<SalePayWayBean> s) {
        // Bundles master, detail and pay lists with the bill number into the structure that is
        // stored.
        return new SaleLocalBean(m, d, s, billNo);
    }


    /**
     * Inserts the sale row on an io thread. On success it stores BILLNOMAX and continues to
     * saveOtherTableData. The row's pay name joins the pay names in list order with commas, for
     * example 现金,抹零, and the rounding amount is the sum of rounding lines.
     */
    private synchronized void saveFlowInDb(String saleLocalBeanStr, String createTime, long time, List<SaleDetailBean> detailBeanList) {

        LogUtils.e("点击结算2118 = 开始执行保存到本都saveFlowInDb  SettlementActivity");
        WriteErrorLogUtils.writeErrorLog(this, null, "单号--->>>" + billNo, "开始执行保存到本都 SettlementActivity 1691", "");

        //创建保存到本地数据库的一行
        SaleFlowBean saleFlowBean = CreateSaleFolwUtils.getSaleFlowBean(saleLocalBeanStr, createTime, time, billNo, isReturnFlag, getCurrentProductListTotalMoney(),
                clerkBean, memberBean);
        //获取支付名字
        StringBuilder sb = new StringBuilder();
        // Adds up every rounding line, so manual and automatic rounding lines count together.
        double roundMoney = 0;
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
        double finalRoundMoney = roundMoney;
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        // After one successful insert, later calls report success without
                        // inserting again.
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
                            // A failed insert clears settleing, so the cashier can settle again.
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


    /**
     * Saves statistics, storage-card and member stock records on an io thread, then posts
     * SaleFlowEvent and closes. The event is posted and the screen closed even if this step fails,
     * because the sale row was stored first.
     */
    private void saveOtherTableData(SaleFlowBean bean, String couponNum,
                                    double totalMoney, String saleID, double finalRoundMoney, List<SaleDetailBean> detailBeanList) {
        //保存其他信息
        Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) {
                        //收款统计表
                        saveCollectionStatistics(detailBeanList);
                        e.onNext(true);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // A false result only logs. The event and finish below still run.
                        if (response) {
                            LogUtils.d("保存收款统计表到本地成功");
                            LogUtils.e("点击结算2286 应收 = 保存收款统计表到本地成功");
                        } else {
                            LogUtils.e("点击结算2286 应收 调用 saveOtherTableData（）方法 单号--->>>" + billNo + "保存其他数据表失败");
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "调用 saveOtherTableData（）方法", "单号--->>>" + billNo, "保存其他数据表失败");
                        }
                        LogUtils.e("点击结算2286 应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney + "\n" + bean.toString());
                        // The master bean argument is null here. Only the practice path in settle
                        // passes one.
                        EventBus.getDefault().post(new SaleFlowEvent(bean, couponNum, totalMoney, saleID, null, finalRoundMoney, hangBillsBean));
                        WriteErrorLogUtils.writeErrorLog(null, null, "单号--->>>" + billNo, "保存成功最后调用-finish");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        settleing = false;
                        LogUtils.d("保存收款统计表到本地失败 = " + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(null, null, "调用 saveOtherTableData（）方法", "单号--->>>" + billNo, t.toString());
                        LogUtils.e("点击结算2296 应收 = " + totalMoney + " --- 收款 = " + hasPayMoney + " ---- 找零 = " + changeMoney + "抹零 = " + finalRoundMoney + "\n" + bean.toString());

                        EventBus.getDefault().post(new SaleFlowEvent(bean, couponNum, totalMoney, saleID, null, finalRoundMoney, hangBillsBean));
                        finish();

                    }

                });

    }


    //保存收款统计和储值卡明细记录
    private void saveCollectionStatistics(List<SaleDetailBean> detailBeanList) {
        // Writes one statistics row per pay line with its rramt, flag 2 for returns and 1
        // otherwise. Member-card and hang-account lines also get a storage-card row, so memberBean
        // must be set whenever such lines exist. The member stock record is inserted on every
        // call.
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
            // Flag 2 marks a return and 1 a sale.
            collectionStatisticsBean.setSaleFlag(isReturnFlag ? "2" : "1");
            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
            // Only pay names that getSubmitFlag accepts carry their amount as the submit amount.
            // Others store 0.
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
                    // Hang-account rows use flag 6.
                    detailBean.setSaleFlag(6 + "");
                }
                detailBean.setSaleTime(System.currentTimeMillis());
                detailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                detailBean.setTakeAmt(bean.getPayamt());
                // Remaining balance is current balance minus this line. Example: a balance of 120
                // and a line of 45 give 75.
                detailBean.setSurplusAmt(CalcUtils.sub(memberBean.getNowmoney(), detailBean.getTakeAmt()));
                detailBeanList2.add(detailBean);
            }
        }

        // Inserted at most once per screen.
        if (!otherSaveStatus1 && CollectionStatisticsBeanDaoHelper.insertMore(list1)) {
            otherSaveStatus1 = true;
        }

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
     * Converts each detail row with ConversionBeanUtils and returns the list as JSON.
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
        // Edits the tender from the keypad, and does nothing once paid. -1 deletes the last
        // character; other keys insert at the cursor, or replace the text when the cursor is at 0.
        // The cursor then moves to the end. Example: 12 with the cursor at the end and key 5 gives
        // 125.
        if (hasPayFinish()){
            return;
        }
        String beforeContent = etPayMoney.getText().toString().trim();
        // Backspace does not refresh the change preview.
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
            // After the first key the cursor is at the end, so later keys append.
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
            // The change preview is updated only for sales where change is allowed.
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
        // Shows the change for the typed tender against waitPayMoney, or 0.00 when the tender is
        // short. Example: 87.5 due and 100 typed show 12.5.
        if (TextUtils.isEmpty(s)) {
            tvZeroMoney.setText("0.00");
        } else {
            // Accepts amounts with at most two decimals and no leading zero, with an optional
            // minus sign. Input such as 012, 1.234 or a trailing 12. shows the toast and leaves
            // the preview unchanged.
            if (!Pattern.matches("(^(([1-9]+\\d*)|(0{1}))(\\.\\d{1,2})?$)|(^-([1-9]+\\d*(\\.\\d{1,2})?|0\\.(0[1-9]{1}|[1-9]{1}\\d?))$)", s)) {
                ToastUtils.showMessage("请输入正确格式");
                return;
            }
            double money = Double.parseDouble(s);
            if (money < waitPayMoney) {
                tvZeroMoney.setText("0.00");
            } else {
                tvZeroMoney.setText(CalcUtils.sub(money, waitPayMoney) + "");
            }
        }
    }


    /**
     * Builds both lists. With gifts, the product adapter gets a separate list made of the cart
     * plus gifts. The pay-way adapter starts empty and is filled later by getPayWayList.
     */
    private void initRecycler() {
        if (sendList!=null&&sendList.size()>0){
            List sourceList=new ArrayList(list);
            for (ProductBean bean:sendList){
                // Gift flags other than 1 are set to 2 before the gifts are shown.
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

        // The adapter also receives the return flag, the paid state and whether a member card has
        // paid, as they stand at this moment.
        payWayAdapter = new PayWayAdapter(this, null, this::setPayWay, isReturnFlag, hasPayFinish(),hasMemberPayFlag());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayWay.setLayoutManager(gridLayoutManager);
        rvPayWay.setAdapter(payWayAdapter);
    }

    /**
     * True when any pay line is a member-card line.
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

    /**
     * Callback from the pay-way grid and the function keys. Returns only update the title. If a
     * member card has paid the whole bill and another way is picked, a confirmation wipes every
     * pay line before the new way runs.
     */
    private void setPayWay(PayWayBean bean, boolean isSelected, int position) {
        LogUtils.e("setPayWay（）函数中此时的待付金额 waitPayMoney -->> " + waitPayMoney+bean.getName());
        tvTitle.setText("结算---" + bean.getName() + "支付方式");
        //当前为退货销售单的支付显示
        if (isReturnFlag) {
            // Returns take no action here; clickSettle records them.
            return;
        }
        LogUtils.e(" ---hasPayFinish() = " + waitPayMoney+ "---!会员卡.equals(bean.getName()) =");
        //使用储值卡支付，余额已用完，其他支付方式需要确认弹窗
        if (hasMemberPayFlag() && hasPayFinish() &&!"会员卡".equals(bean.getName())){
            // Confirming clears every payment, rounding included, and then runs the chosen way.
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
                // On a paid bill, any pay way just settles.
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
     * Returns to the undivided bill. Due becomes totalMoney, paid becomes zero, every pay line
     * including rounding is removed and every shown amount is cleared.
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
        // Runs the action for a pay way, chosen by its name or, for two ways, by its pay id.
        // tempPayName is set first so pay-name rounding sees the choice. Names not listed here,
        // cash among them, do nothing and are recorded by clickSettle.
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setPayWayAction（）22"+bean.getName(), "", "");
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
            // Storage needs a typed tender, which is passed as the amount to store from.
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
            // Point exchange needs a member. Without one, a lookup starts that is flagged for
            // exchange.
            if (memberBean == null) {
                clickRushCard(true);
            } else {
                showExchangeMoneyDialog();
            }
        } else if (bean.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
            // One card payment per bill.
            if (oneCardmemberDataBean != null) {
                ToastUtils.showMessage("已使用聚客一卡通支付");
                return;
            }
            handOneCardMember(bean);
        } else {
            LogUtils.e(" 支付点击无");
        }
    }

    /**
     * Picks a one-card holder and records a line for the smaller of the card balance and
     * currentNeedPayMoney. Example: 50 due with a balance of 30 records 30 and leaves 20 due; a
     * balance of 80 records 50 and settles.
     */
    private void handOneCardMember(PayWayBean payWayBean) {

        WriteErrorLogUtils.writeErrorLog(mContext, null, "从结算界面进入会员查询弹窗》》》》》", ":", TimeUtils.getCurrentDay());
        LogUtils.e("点击结算661 = 选择会员handInputMember");
        SelectOneCardDialog selectCardDialog = new SelectOneCardDialog(this, storeList, false, true,
                (dataList, isAddCard) -> {

                    // The first result is used, so the dialog must return at least one card.
                    oneCardmemberDataBean = dataList.get(0);
                    Double b = 0.0;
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
        selectCardDialog.setOnDismissListener(dialog -> {
            if (membePayFlag) {
                return;
            }
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();

        });

    }

    /**
     * Manual rounding. Without detail rounding a rounding pay line is added at the pay way's rate;
     * with it, HandRoundMoneyUtils spreads the amount over line prices. In both cases
     * roundSelectMoney grows and the due amount is worked out again. Example: total 100, nothing
     * paid and rounding 0.6 leave 99.4 due.
     */
    private void selectRoundPay(final PayWayBean dto) {

        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectRoundPay（）", "", "");

        // The dialog receives the user's maximum, the rounding so far, the current need and the
        // total.
        final RoundMoneyDialog roundMoneyDialog = new RoundMoneyDialog(SettlementActivity.this,
                SpHelpUtils.getCurrentUserMaxRoundMoney(), roundSelectMoney, currentNeedPayMoney, totalMoney, roundMoney -> {

            if (!SpHelpUtils.getRoundMoneyWay()) {// 不改变商品明细的情况下，记录一条抹零的支付数据
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, dto.getPayid(), dto.getName(),
                        roundMoney, dto.getRate(),
                        CalcUtils.multiply(Double.valueOf(dto.getRate()), Double.valueOf(roundMoney)).doubleValue(),
                        0, memberBean, "", roundMoney, "", "", "", "", "", "", ""));
            }

            if (SpHelpUtils.getRoundMoneyWay()) {// （调整明细价格）
                // Runs before roundSelectMoney grows, so the new amount is spread over the total
                // less the earlier rounding only.
                setProductListPrice(roundMoney);
            }
            roundSelectMoney = CalcUtils.add(roundMoney, roundSelectMoney);
            setSomeMoneyAgain();
            // The rounding pay way shows the total manual rounding, not only this step.
            dto.setShowMoney(roundSelectMoney);
            setPayMoneyText();
            resetPayWayAdapterStatus();
        });
        roundMoneyDialog.show();
        roundMoneyDialog.setOnDismissListener(dialogInterface -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    /**
     * On devices with the scanner service, the scanner activity starts with request code 1 and
     * onActivityResult continues with the code read. Otherwise the payment dialog opens with an
     * empty code.
     */
    private void aliWechatPay(String payType) {

        if (DeviceUtils.canOpenSunmiScanService()) {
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
        // Charges the whole due amount through the dialog chosen by the pay-type preference: 0
        // refuses, and 1 to 4 pick a provider. On success a line for waitPayMoney with the trade
        // reference is added, the due amount cleared, the sale passed to WXPaintPrintUtils and
        // settle called. On failure rounding is restored and the attempt stored as a hang bill.
        String currentBillNo;
        // In online no-round mode the charged amount includes the stripped rounding.
        setChangeMoney(false);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "executeWxAliPay（）", "", "");
        List<ProductBean> objects = adapter.getList();
        LogUtils.e("list.size()>>>>>>>>>>==========" + objects.size());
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
            // One goods entry per shown line, gifts included.
            lesPayGoodsDetailList = new ArrayList<>();
            if (objects.size() > 0) {
                for (int i = 0; i < objects.size(); i++) {
                    LesPayGoodsDetailBean lesPayGoodsDetailBean = new LesPayGoodsDetailBean(objects.get(i).getId() + "",
                            objects.get(i).getName(), objects.get(i).getPrice(), objects.get(i).getQty() + "",
                            "", objects.get(i).getImageurl(), objects.get(i).getBarcode());
                    lesPayGoodsDetailList.add(lesPayGoodsDetailBean);
                }
            }
            LesPayDialog lesPayDialog = new LesPayDialog(SettlementActivity.this, lesPayGoodsDetailList,
                    waitPayMoney, currentBillNo, payType, true, payCode,
                    (trade, successFlag1, payType1, payBillNo, bean) -> {
                        // A failure shows the provider's text when there is any, or else a generic
                        // message.
                        if (successFlag1) {
                            if (voiceFlag) {
                                SoudTipsUtils.showZhiFType(SettlementActivity.this, waitPayMoney + "", payType1);
                            }
                            WriteErrorLogUtils.writeErrorLog(SettlementActivity.this, null, "LesPayDialog 调用乐刷支付返回",
                                    "单号--->>>" + billNo, "乐刷支付成功");
                            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, payType1,
                                    getPayName(payType1), waitPayMoney, 1, waitPayMoney, 0, memberBean,
                                    "", waitPayMoney, trade, "", "", "", "", "", ""));
                            resetWaitMoney(waitPayMoney, getPayName(payType1));
                            payMoney = 0;
                            changeMoney = 0;
                            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2412",
                                    "settle()调用前记录-" + TimeUtils.getCurrentDay());
                            new WXPaintPrintUtils(SettlementActivity.this).uploadPicktureByWX(payType1,
                                    adapter.getList(), billNo, totalMoney + "",
                                    waitPayMoney + "", changeMoney + "", bean);
                            settle();
                        } else {
                            // Restores the rounding that was stripped before the payment started.
                            setChangeMoney(true);
                            RecordSettlemData(waitPayMoney, payType1, currentBillNo);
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
                            // The trade text must hold a comma. The part before it is the
                            // transaction id and the part after it the out-trade number.
                            String[] split = trade.split(",");
                            String transactionid = split[0];
                            String outTradeNo = split[1];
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
                        // Success also needs non-blank trade information.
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
                            // Split on the &*& marker into order id and QR code. For one pay type,
                            // picked by ToolsUtils.getPayName, the QR code is stored as the
                            // reference instead of the order id.
                            String[] split = tradeInfoStr.split("&\\*&");
                            String orderId = split[0];
                            String qrCode = split[1];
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

    /**
     * 记录移动支付的结算明细并保存为挂单
     */
    private void RecordSettlemData(double amt, String payId, String payNo) {
        // Saves a failed mobile payment as a hang bill: the sale so far plus a line for the
        // attempted amount, the cart JSON, the pay number and member details. A successful insert
        // posts GDOrdertEvent, and a failed one is ignored.
        long time = System.currentTimeMillis();
        String timeStr = TimeUtils.getTimeByFormat(time, TimeUtils.yyyy_MM_dd_HH_mm_ss);//yyyy-MM-dd HH:mm:ss
        List<SaleDetailBean> detailBeanList = getDetailBeanList(time, timeStr);//组织Detail的list
        List<SaleMasterBean> masterBeanList = getMasterBeanList(timeStr);
        List<SalePayWayBean> payWayBeansList = new ArrayList<>();
        // The extra line goes into a copy, so salePayWayList itself is left unchanged.
        payWayBeansList.addAll(salePayWayList);
        // This line carries zero ids and zero store ids.
        payWayBeansList.add(CreateSaleFolwUtils.getPayWayBean(0, 0, 0, saleId, payId, ToolsUtils.getPayName(payId),
                amt, 1, amt, 0, memberBean, "", amt, "", "", "", "", "", "", ""));

        final SaleLocalBean saleLocalBean = togetherParams(masterBeanList, detailBeanList, payWayBeansList);
        final String json = new Gson().toJson(saleLocalBean);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "", "结算数据" + json.toString(), "RecordSettlemData()");
        // 挂单的时候所有数据
        String hangBills = TimeUtils.getHangBills();
        // The hang bill gets an id from TimeUtils.getHangBills and the current time.
        String hangBillsTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.yyyy_MM_dd_HH_mm_ss);
        String cartListJson = new Gson().toJson(adapter.getList());

        HangBillsBean hangBillsBean = new HangBillsBean();
        hangBillsBean.setBillId(hangBills);
        hangBillsBean.setCashId(SpHelpUtils.getCurrentUserId());
        hangBillsBean.setCreateTime(hangBillsTime);
        hangBillsBean.setJson(cartListJson);
        hangBillsBean.setPayNo(payNo);
        hangBillsBean.setPayid(payId);
        hangBillsBean.setSaleLocalBeanjson(json);
        if (memberBean != null) {
            hangBillsBean.setMemberName(memberBean.getVipname());
            hangBillsBean.setMemberNum(memberBean.getVipno());
            hangBillsBean.setMemberPhone(memberBean.getMobile());
            hangBillsBean.setMemberId(memberBean.getVipid());
            hangBillsBean.setMemberJson(new Gson().toJson(memberBean));
        }
        // Flag 1 stores it as a sale, not a return.
        hangBillsBean.setSaleFlag("1");
        WriteErrorLogUtils.writeErrorLog(null, "挂单记录" + new Gson().toJson(hangBillsBean),
                "操作：结算时记录移动支付失败挂单" + TimeUtils.getCurrentDay(), "");
        final HangBillsBean hangBillsBeanDb = hangBillsBean;
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            emitter.onNext(HangBillsDaoHelper.insertOne(hangBillsBeanDb));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            EventBus.getDefault().post(new GDOrdertEvent());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * 选择优惠券支付
     */
    private void selectCouponPay() {
        // Takes a coupon from CouponDialog, which can also return a member that replaces the
        // current one. A coupon already on a pay line is refused. Example: 30 due and a coupon of
        // 50 record 50, due becomes -20 and settle runs; a coupon of 20 leaves 10 due.
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectCouponPay（）", "", "");
        final CouponDialog dialog = new CouponDialog(this, totalMoney, new ArrayList<>(list), memberBean, storeList,salePayWayList,
                (bean, couponsNo, vipdoc) -> {
                    // The returned member replaces memberBean only for display; prices are not
                    // worked out again.
                    if (vipdoc != null) {
                        this.memberBean = vipdoc;
                        setMemberInfo(vipdoc);
                    }
                    //查询当前优惠券是否已被使用
                    if (couponInUse(couponsNo)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "优惠券[" + couponsNo + "]已被使用");
                        return;
                    }

                    // Only the last accepted coupon number is kept here. settle collects them all
                    // from the pay lines.
                    this.couponNum = couponsNo;
                    double faceamt = bean.getFaceamt();
                    if (faceamt >= waitPayMoney) { //支付金额以当前面额为准
                        // The full face value is recorded even when it is larger than the due
                        // amount.
                        payMoney = faceamt;
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "07", "购物券",
                                faceamt, 1, faceamt, changeMoney, memberBean, couponsNo, faceamt,
                                "", "", "", "", "", couponsNo, ""));

                        resetWaitMoney(payMoney, "购物券");
                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2574", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                        settle();
                    } else {

                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "07", "购物券",
                                faceamt, 1, faceamt, 0, memberBean, couponsNo, faceamt, "",
                                "", "", "", "", couponsNo, ""));
                        resetWaitMoney(faceamt, "购物券");
                    }
                });
        dialog.show();
        dialog.setOnDismissListener(dialogInterface -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    /**
     * 选择会员零钱支付
     */
    private void selectChangePay() {
        // Pocket-change payment, which needs a member. The suggested amount depends on
        // MemberChangePayValue, ChangePayDialog returns the amount to record, and settle runs once
        // nothing is left. settleing is cleared right after the dialog opens.
        LogUtils.e("点击结算 = 会员零钱支付 selectChangePay = " + changeMoney);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectChangePay（）", "", "");

        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先输入会员");
            settleing = false;
            return;
        }
        final String changePayValue = (String) SharedPreferencesUtils.get("MemberChangePayValue", "1");
        double b = memberBean.getPocketmoney();
        String pocketmoneyStr = String.valueOf(b);
        // Splits the pocket money's text at the decimal point into whole and fractional digits.
        int pointInteger = pocketmoneyStr.indexOf(".");
        // 会员零钱  整数 和 小数
        String memberVipNum = pocketmoneyStr;
        String memberVipDou = "0";
        if (pointInteger != -1) {
            memberVipNum = pocketmoneyStr.substring(0, pointInteger);
            memberVipDou = pocketmoneyStr.substring(pointInteger + 1);
        }
        String newPayMoney = "";
        switch (changePayValue) {
            case "1":
                break;
            // Mode 2 suggests the smaller of pocket money and due. Example: 12.4 pocket money and
            // 8.6 due suggest 8.6.
            case "2":
                // 会员零钱付最大额  取  会员零钱和 待付金额 那个值小就取哪个值
                if (b > waitPayMoney) {
                    newPayMoney = String.valueOf(waitPayMoney);//会员零钱付最大额
                } else {
                    newPayMoney = String.valueOf(b);//会员零钱付最大额
                }
                break;
            // Mode 3 compares the fractional digits as numbers. Example: 25.6 due with 1.2 pocket
            // money suggests 0.6, and with 0.2 pocket money it suggests 0.2.
            case "3": {
                // 按待付金额的小数部分和会员零钱的小数部分取值
                final String newPayMoney1 = String.valueOf(currentNeedPayMoney);
                int NeedPayMoneyIntegerPoint = newPayMoney1.indexOf(".");
                String newPayMoneyDou = "0";
                if (NeedPayMoneyIntegerPoint != -1) {
                    newPayMoneyDou = newPayMoney1.substring(NeedPayMoneyIntegerPoint + 1);
                }
                double newPayMoneyDouble = Double.parseDouble(newPayMoneyDou);
                double changeMoneyNum = Double.parseDouble(memberVipNum);
                double changeMoneyDou = Double.parseDouble(memberVipDou);
                if (newPayMoneyDouble > changeMoneyDou && changeMoneyNum != 0) {
                    changeMoneyNum = CalcUtils.sub(changeMoneyNum, 1).doubleValue();
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + newPayMoneyDou));
                } else if (newPayMoneyDouble > changeMoneyDou && changeMoneyNum == 0) {
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + memberVipDou));
                } else {
                    newPayMoneyDou = String.valueOf(Double.parseDouble("0." + newPayMoneyDou));
                }
                newPayMoney = newPayMoneyDou;
            }
            break;
        }
        new ChangePayDialog(this, memberBean, newPayMoney, new ChangeStorageListener() {
            @Override
            public void returnBack(Object... o) {
                final double payMoney = (double) o[0];
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                        "09", "零钱支付",
                        payMoney, 1, payMoney, 0, memberBean, "", payMoney,
                        "", "", "", "", "", "", ""));
                // In every mode resetWaitMoney subtracts the confirmed amount from the amount due
                // and adds it to the amount paid.
                resetWaitMoney(payMoney, "零钱支付");
                // The input is refilled with what is still due.
                etPayMoney.setText("" + waitPayMoney);
                tvZeroMoney.setText("");
                payWayAdapter.setCacheWay();
                // Nothing left to pay, so the sale settles at once.
                if (waitPayMoney <= 0d) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2670", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                }
            }

            @Override
            public void cancel() {

            }
        }).show();
        settleing = false;
    }


    /**
     * Stores the surplus of a tender as the member's pocket change. It needs a member and a tender
     * at least equal to the due amount. On confirm, a cash line records the tender and a negative
     * storage line records what was stored. Example: 87.5 due, 100 tendered and 2.5 stored give
     * rramt 90, change 10 and due -2.5, then settle runs.
     */
    private void selectChangeStoragePay(double paymoney) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectChangeStoragePay（）", "", "");

        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先输入会员");
            settleing = false;
            return;
        }
        // A short tender only fills the input with the due amount.
        if (paymoney < waitPayMoney) {
            etPayMoney.setText("" + waitPayMoney);
            LogUtils.e("点击结算 = 重新计算待付/已付金额 selectChangeStoragePay = " + waitPayMoney);
            settleing = false;
            return;
        }
        final double needStorage = GenerateDimen.sub(paymoney, waitPayMoney);//需要存储的金额
        // ChangePurseUtils gives the amount that can be stored and decides whether to offer it at
        // all.
        double changeMoney = ChangePurseUtils.getStorageMoney(needStorage);
        // 若可以存储零钱，弹出零钱存储界面
        if (ChangePurseUtils.isStore(needStorage)) {
            new ChangeStorageDialog(this, totalMoney, paymoney, changeMoney, new ChangeStorageListener() {
                @Override
                public void returnBack(Object... o) {
                    double storageMoney = (double) o[0];//实际存储额
                    double totalPayMoney = GenerateDimen.add(storageMoney, currentNeedPayMoney);
                    // Change is the tender minus what was stored plus the current need.
                    double tempChargeMoney = GenerateDimen.sub(paymoney, totalPayMoney);

                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "01", "现金",
                            paymoney, 1, totalPayMoney, tempChargeMoney, memberBean, "",
                            currentNeedPayMoney, "", "", "", "", "", "", ""));

                    // Nothing stored means no storage line is added.
                    if (Double.compare(storageMoney, 0d) != 0) //存储不为0才提交
                        salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                                "08", "零钱存储",
                                -storageMoney, 1, -storageMoney, 0, memberBean, "",
                                -storageMoney, "", "", "", "", "", "", ""));

                    SettlementActivity.this.changeMoney = tempChargeMoney;
                    resetWaitMoney(totalPayMoney, "零钱存储");
                    payWayAdapter.setCacheWay();
                    if (waitPayMoney <= 0d) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2713", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                        settle();
                    }
                }

                @Override
                public void cancel() {
                    // Declining stops clickSettle from offering storage again in this screen.
                    isCancelChangeStorageDialog = true;
                }
            }).show();
        }
        settleing = false;
    }

    /**
     * @param payMoney 支付金额
     * @param payName  支付方式
     */
    private void resetWaitMoney(double payMoney, String payName) {
        // Main bookkeeping after a payment. Paid grows and due shrinks by payMoney, due becomes
        // the current need, and the labels, quick keys and input are refreshed. Example: 100 due
        // and a payment of 40 give 40 paid, 60 due and 100 receivable. A zero amount with an empty
        // name only redraws.
        WriteErrorLogUtils.writeErrorLog(mContext, null, "resetWaitMoney（）", "", "");
        LogUtils.e("点击结算3108 =  //更新待付和已付金额 payname=" + payName + " 付款金额 = " + payMoney);
        hasPayMoney = CalcUtils.add(hasPayMoney, payMoney);//已付金额
        LogUtils.e("点击结算3110 =  hasPayMoney = CalcUtils.add(hasPayMoney, faceAmt)" + hasPayMoney);
        waitPayMoney = CalcUtils.sub(waitPayMoney, payMoney);//待付金额
        LogUtils.e("点击结算3112 =  waitPayMoney = CalcUtils.sub(waitPayMoney, faceAmt)" + waitPayMoney);
        currentNeedPayMoney = waitPayMoney;

        String strHasReceiveMoney = Double.toString(hasPayMoney);
        String strWaitReceiveMoney = Double.toString(waitPayMoney);

        tvHasReceiveMoney.setText("" + strHasReceiveMoney);
        tvWaitReceiveMoney.setText("" + strWaitReceiveMoney);

        String strNeedReceiveMoney = Double.toString(CalcUtils.add(waitPayMoney, hasPayMoney));
        tvNeedReceiveMoney.setText("￥" + strNeedReceiveMoney);
        LogUtils.e("点击结算3118 =  strNeedReceiveMoney = CalcUtils.add(waitPayMoney, hasPayMoney)" + strNeedReceiveMoney);
        // Only the first pay way with this name gets the amount added to what it shows.
        for (PayWayBean bean : payWayList) {
            if (payName.equals(bean.getName())) {
                LogUtils.e("点击结算3122 =  刷新支付方式列表里面的金额 = faceAmt + bean1.getShowMoney() = " + payMoney + bean.getShowMoney());
                bean.setShowMoney(payMoney + bean.getShowMoney());
                break;
            }
        }

        payWayAdapter.setData(payWayList);

        setNumberKeyPrice(waitPayMoney);
        setPayMoneyText();
    }


    /**
     * 优惠码是否在使用
     */
    private boolean couponInUse(String couponsNo) {
        // True when a coupon pay line already carries this number.
        if (salePayWayList.size() > 0) {
            for (SalePayWayBean salePayWayBean : salePayWayList) {
                if ("购物券".equals(salePayWayBean.getPayname())) {
                    if (couponsNo.equals(salePayWayBean.getCouponsNo())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void selectUnionCardPay() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectUnionCardPay（）", "", "");
        // Strips online rounding before the bank card dialog takes the due amount.
        setChangeMoney(false);
        UnionCardPayDialog dialog = new UnionCardPayDialog(this, waitPayMoney, money -> {
            if (money != 0.0) {
                // A full amount settles, with any surplus as change. Example: 60 due and 100
                // entered give change 40 and rramt 60. A smaller amount is partial, and zero is
                // ignored.
                if (money >= waitPayMoney) {
                    payMoney = money;
                    changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "06", "银联卡",
                            payMoney, 1.0, CalcUtils.sub(payMoney, changeMoney), changeMoney,
                            memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(payMoney, "银联卡");
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2770", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                } else {
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            "06", "银联卡", money, 1.0, money, 0,
                            memberBean, "", money, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(money, "银联卡");
                }
            }
        });
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    /**
     * Handles the czqwpay way the same way as the bank card dialog, full or partial. The dialog
     * receives the order as JSON made of saleId, the due amount and one goods entry per shown
     * line.
     */
    private void selectXfPay(PayWayBean bean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "selectXfPay（）" + new Gson().toJson(bean), "", "");
        List<GoodsListBean> goodsList = new ArrayList<>();
        if (adapter.getList().size() > 0) {
            for (ProductBean bean1 : adapter.getList()) {
                goodsList.add(new GoodsListBean(bean1.getName(), bean1.getFinalPrice() + "", bean1.getQty() + ""));
            }
        }
        OrderXfBean orderXfBean = new OrderXfBean(saleId, waitPayMoney + "", goodsList);
        // The JSON text is converted with DataUtils.str2HexStr before it reaches the dialog.
        String xf = DataUtils.str2HexStr(new Gson().toJson(orderXfBean));
        ConsumerPayDialog dialog = new ConsumerPayDialog(this, waitPayMoney, xf, money -> {
            if (money != 0.0) {
                if (money >= waitPayMoney) {
                    payMoney = money;
                    changeMoney = CalcUtils.sub(payMoney, waitPayMoney);
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            bean.getPayid(), bean.getName(),
                            payMoney, 1.0,
                            CalcUtils.sub(payMoney, changeMoney), changeMoney,
                            memberBean, "", payMoney, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(payMoney, bean.getName());
                    WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2770", "settle()调用前记录-" + TimeUtils.getCurrentDay());
                    settle();
                } else {
                    //销售流水表
                    salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                            bean.getPayid(), bean.getName(), money, 1.0, money, 0,
                            memberBean, "", money, "", "", "", "", "", "", ""));
                    //重置待收金额
                    resetWaitMoney(money, bean.getName());
                }
            }
        });
        dialog.show();
        dialog.setOnDismissListener(dialog1 -> {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
        });
    }

    /**
     * Hang account is allowed only outside the standard version, for a member whose card balance
     * is 0 or less and whose overflag is set. The whole current need is charged, and settle runs.
     */
    private void memberHangCurtain(PayWayBean bean) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "memberHangCurtain（）", "", "");
        // Deselected first, and selected again only when the charge is accepted.
        bean.setSelected(false);
        if ("0".equals(SpHelpUtils.getLoginVersion())) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "标准版不支持会员挂账");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean == null) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先刷会员卡");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean.getNowmoney() > 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员卡有余额，请使用会员卡支付");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        if (memberBean.getOverflag() == 0) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "当前会员卡不支持挂账");
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            return;
        }
        // Since nowmoney is 0 or less here, available credit is overmoney less what is owed.
        // Example: credit 500 and a balance of -120 leave 380, so a need of 400 is refused.
        double absMoney = CalcUtils.add(memberBean.getOvermoney(), memberBean.getNowmoney());
        if (absMoney < currentNeedPayMoney) {
            tvTitle.setText("结算---现金支付方式");
            tempPayName = "";
            resetPayWayAdapterStatus();
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "会员信誉额度[" + memberBean.getOvermoney() + "]\n已挂帐[" + memberBean.getNowmoney() + "]\n剩余[" + absMoney + "]不足本次挂账");
        } else {
            bean.setSelected(true);
            //销售流水表
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId,
                    "10", "会员挂账", currentNeedPayMoney, 1.0, currentNeedPayMoney, 0,
                    memberBean, "", currentNeedPayMoney, "", "", "", "", "", "", ""));
            //重置待收金额
            resetWaitMoney(currentNeedPayMoney, "会员挂账");
            WriteErrorLogUtils.writeErrorLog(null, "", "SettlementActivity2834", "settle()调用前记录-" + TimeUtils.getCurrentDay());
            settle();
        }
    }

    /**
     * Selects only the first pay way and redraws. payWayList must not be empty.
     */
    private void resetPayWayAdapterStatus() {
        LogUtils.e("点击结算3241 = 将支付方式列表设置为现金为选中状态" + totalMoney);
        WriteErrorLogUtils.writeErrorLog(mContext, null, "resetPayWayAdapterStatus（）", "", "");
        for (int i = 0; i < payWayList.size(); i++) {
            payWayList.get(i).setSelected(false);
        }
        payWayList.get(0).setSelected(true);
        payWayAdapter.setData(payWayList);
    }

    /**
     * Spreads a manual rounding over the shown lines through HandRoundMoneyUtils, against the
     * total less earlier rounding, then adds the gift lines.
     */
    private void setProductListPrice(double handMoney) {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setProductListPrice（）", "", "");
        List<ProductBean> allList = HandRoundMoneyUtils.getNewPrices(handMoney, CalcUtils.sub(totalMoney, roundSelectMoney), adapter.getList());
        //追加赠送商品
        if (sendList != null && sendList.size() > 0) {
            allList.addAll(sendList);
        }
        adapter.setData(allList);
    }

    /**
     * Works out the due amount again after manual rounding: total minus rounding minus paid, never
     * below 0. Example: total 100, rounding 0.6 and paid 50 give 49.4.
     */
    private void setSomeMoneyAgain() {
        WriteErrorLogUtils.writeErrorLog(mContext, null, "setSomeMoneyAgain（）", "", "");
        // In detail-rounding mode the bottom total shows the amount after rounding.
        currentNeedPayMoney = CalcUtils.sub(totalMoney, roundSelectMoney);
        if (SpHelpUtils.getRoundMoneyWay()) {
            tvProductPrice.setText("￥ " + currentNeedPayMoney);
        }
        tvNeedReceiveMoney.setText("" + currentNeedPayMoney);
        if (hasPayMoney != 0) {
            currentNeedPayMoney = CalcUtils.sub(currentNeedPayMoney, hasPayMoney);
        }
        // Never negative, even when more has been paid than the rounded total.
        currentNeedPayMoney = currentNeedPayMoney < 0 ? 0 : currentNeedPayMoney;
        waitPayMoney = currentNeedPayMoney;
        tvWaitReceiveMoney.setText("" + currentNeedPayMoney);
        tvNeedReceiveMoney.setText("￥" + (currentNeedPayMoney + hasPayMoney));
        setNumberKeyPrice(waitPayMoney);
    }

    /**
     * Order matters: promotions change lines, getWholeRoundMoney totals and rounds, labels and
     * quick keys follow, then pay ways and product types load in the background. An empty cart
     * stops here with a toast, so no pay ways load and billNo stays unset.
     */
    private void initData(int authflag) {
        if (list != null && list.size() > 0) {
            setReducePromotion();
            setChooseXPromotion();
            getWholeRoundMoney();
            setBottomTotal();
            setSomeMoney();
            setNumberKeyPrice(totalMoney);
            getPayWayList(authflag);
            getProductTypeList();
        } else {
            ToastUtils.showMessage("商品数据为空");
        }
    }

    /**
     * Loads promotion details on an io thread and stores them in reverse query order. A failed
     * load leaves the field null.
     */
    private void getPromotionDetailList() {
        Observable.create(new ObservableOnSubscribe<List<PromotionDetailBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PromotionDetailBean>> emitter) throws Exception {
                emitter.onNext(PromotionDetailDaoHelper.queryAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<PromotionDetailBean>>() {
                    @Override
                    public void onSuccess(List<PromotionDetailBean> response) {
                        //逆序
                        if (response != null && response.size() > 0) {
                            Collections.reverse(response);
                        }
                        promotionDetailList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * The helper's return value is not kept, so only changes it makes to the cart lines themselves
     * take effect.
     */
    private void setReducePromotion() {
        if (reduceList != null && reduceList.size() > 0) {
            FullReduceMoneyUtils.getReducePromotionList(reduceList, list);
        }
    }

    /**
     * Loads product types for point and exchange calculations. A failed load leaves the field
     * null.
     */
    private void getProductTypeList() {
        Observable.create(new ObservableOnSubscribe<List<ProductTypeBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ProductTypeBean>> emitter) throws Exception {
                emitter.onNext(ProductTypeDaoHelper.queryAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<ProductTypeBean>>() {
                    @Override
                    public void onSuccess(List<ProductTypeBean> response) {
                        productTypeList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Sets the opening totals from the shown lines. Absolute final prices are summed, so returns
     * start positive too. Example: lines of 10.37 and 5.00 total 15.37; if the rule gives 15.30,
     * roundSelfMoney is 0.07 and 15.30 is due.
     */
    private void getWholeRoundMoney() {
        for (ProductBean bean : adapter.getList()) {
            totalMoney = Math.abs(CalcUtils.add(Double.valueOf(totalMoney), Double.valueOf(Math.abs(bean.getFinalPrice()))).doubleValue());
            // With detail rounding, each line's own round price is added up instead.
            if (!isReturnFlag && SpHelpUtils.getRoundMoneyWay()) {
                //抹零为初始化是计算实际减掉的零头
                roundSelfMoney = CalcUtils.add(roundSelfMoney, bean.getRoundPrice());
            }
        }

        if (!isReturnFlag && !SpHelpUtils.getRoundMoneyWay()) {
            LogUtils.e("1totalMoney1 = " + totalMoney + "---tempPayName = " + tempPayName);
            double roundMoney;
            // Online no-round mode rounds by the member-card rule when a member is known.
            // Otherwise the default rule is used.
            if ("1".equals(SpHelpUtils.getONLINE_PAY_NOT_REMOVE_ZERO())) {
                String payMethod;
                if (memberBean != null) {
                    payMethod = "会员卡";
                    LogUtils.e("会员不为空 ");
                }else {
                    LogUtils.e("会员为空 ");
                    payMethod = tempPayName;
                }
                roundMoney = BillUtils.getRoundMoneyByPayName(totalMoney, payMethod);
            } else {
                roundMoney = BillUtils.getRoundMoneyByPayName(totalMoney, "");
            }
            roundSelfMoney = CalcUtils.sub(totalMoney, roundMoney);
            totalMoney = roundMoney;
            LogUtils.e("2totalMoney2 = " + totalMoney + "---roundSelfMoney = " + roundSelfMoney);
            //本地抹零生成抹零的流水
            if (roundSelfMoney != 0) {
                // Records the automatic rounding as a pay line with pay id 05, so it counts as
                // part of the payment.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(id, spid, sid, saleId, "05", "抹零",
                        roundSelfMoney, 1.0, roundSelfMoney, 0, memberBean, "", roundSelfMoney, "", "", "", "", "", "", ""));
            }

        }
        // Due and current need start at the rounded total.
        currentNeedPayMoney = waitPayMoney = totalMoney;
        if (SpHelpUtils.getPayAllAmtFlag()) {
            if (hasPayFinish()) {
                return;
            }
            etPayMoney.setText(waitPayMoney + "");
            etPayMoney.setSelection(etPayMoney.getText().toString().trim().length());
        }
    }

    /**
     * Table-number carrier from the sales screen. In free-input table mode initViews reads it, so
     * it must be present there.
     */
    private SettleBtoBean settleBtoBean;

    /**
     * Loads pay ways on an io thread, assigns the next bill number and sorts them. On the main
     * thread it selects the given index, shows the automatic rounding, turns a member pre-payment
     * into a card line, hides hang account in the standard version and narrows the list for
     * returns.
     */
    private void getPayWayList(final int index) {
        Observable.create((ObservableOnSubscribe<List<PayWayBean>>) emitter -> {
            // Preference 1 uses the custom display table. Otherwise every isort is zeroed, so the
            // table's own order is kept.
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
                    // billNo is set here on the io thread, so it stays null until the pay ways
                    // have loaded.
                    billNo = BillUtils.getNextBillNo();
                    return payWayList;
                })
                .map(payWayList -> {
                    // Larger isort comes first. Example: 5, 1, 3 becomes 5, 3, 1. The sort is
                    // stable, so equal values keep their order.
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
                                payWayBean.setSelected(false);
                            }
                            payWayList.addAll(list);
                            // The index must exist in the loaded list.
                            payWayList.get(index).setSelected(true);
                            Iterator<PayWayBean> iterator = payWayList.iterator();
                            while (iterator.hasNext()) {
                                PayWayBean payWayBean = iterator.next();
                                payWayBean.setShowMoney(0);
                                if (roundSelfMoney != 0 && "\u62b9\u96f6".equals(payWayBean.getName())) {
                                    payWayBean.setShowMoney(roundSelfMoney);
                                }
                                // A member pre-payment selects the member card pay way
                                if ((merberPayPermoney != 0) && "\u4f1a\u5458\u5361".equals(payWayBean.getName())) {
                                    LogUtils.e("-----------hasNext()\u8fdb\u6765\u4f1a\u5458\u5361");
                                    // The second entry is selected as the member card.
                                    payWayList.get(0).setSelected(false);
                                    payWayList.get(1).setSelected(true);
                                    tvTitle.setText("\u7ed3\u7b97---" + payWayList.get(1).getName() + "\u652f\u4ed8\u65b9\u5f0f");
                                    tempPayName = "\u4f1a\u5458\u5361";
                                    payWayBean.setShowMoney(merberPayPermoney);
                                }
                                // The standard version does not offer hang account.
                                if ("0".equals((String) SharedPreferencesUtils.get("login_version", "")) && "\u4f1a\u5458\u6302\u8d26".equals(payWayBean.getName())) {
                                    iterator.remove();
                                }
                            }
                            if (merberPayPermoney != 0) {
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
                                // Example: total 100 with 60 paid before leaves 40 due and 60
                                // paid, and the first pay way is selected again.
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
                                tvNeedReceiveMoney.setText("\uffe5" + CalcUtils.add(Double.valueOf(waitPayMoney), Double.valueOf(hasPayMoney)));
                                LogUtils.e("\u91d1\u989dmerberPayPermoney = " + merberPayPermoney);
                                LogUtils.e("\u91d1\u989dwaitPayMoney = " + waitPayMoney);
                                LogUtils.e("\u91d1\u989dhasPayMoney = " + hasPayMoney);
                                LogUtils.e("\u91d1\u989d\u5e94\u6536\u91d1\u989d = " + (waitPayMoney + hasPayMoney));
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
                            // The adapter is told whether the bill is already paid.
                            payWayAdapter.setPayAllFlag(hasPayFinish());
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
                                // With a member, the second kept entry is selected. The filtered
                                // list must then hold at least two entries.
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
                            // Runs last, once the pay ways and the member pre-payment are in
                            // place.
                            initShowDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        WriteErrorLogUtils.writeErrorLog(null,"\u67e5\u8be2\u652f\u4ed8\u65b9\u5f0f\u5931\u8d25","","");
                    }
                });
    }



    /**
     * Sets the quick amounts shown on the custom number keys.
     */
    private void setNumberKeyPrice(double price) {
        // Returns show the same amount on all four keys. Sales show the amount and three
        // suggestions, each built by UIUtils.getNumberKeyCustomPrice from the one before.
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

    /**
     * Redraws the three totals, with receivable and due as absolute values.
     */
    private void setSomeMoney() {
        LogUtils.e("totalMoney = " + totalMoney + "---hasPayMoney = " + hasPayMoney + "---waitPayMoney=" + waitPayMoney);
        tvNeedReceiveMoney.setText("\uffe5 " + Math.abs(totalMoney));
        tvHasReceiveMoney.setText("\uffe5 " + hasPayMoney);
        tvWaitReceiveMoney.setText("\uffe5 " + Math.abs(waitPayMoney));
    }

    /**
     * Count is rows shown, gifts included. The total is negated for returns.
     */
    private void setBottomTotal() {
        tvProductCount.setText("\u603b\u6570\uff1a" + adapter.getList().size());
        tvProductPrice.setText("\uffe5" + (isReturnFlag ? -totalMoney : totalMoney));
    }

    /**
     * Adds up sellprice times qty over the shown lines. This list price, not the discounted final
     * price, is the master row's retail amount.
     */
    private double getListMoney() {
        double money = 0;
        for (ProductBean productBean : adapter.getList()) {
            money = CalcUtils.add(money, productBean.getSellprice() * productBean.getQty());
        }
        return money;
    }
    /**
     * Restores the cart from the settlement_list preference and the rest from Intent extras. A
     * missing stored cart keeps the empty initial list, so initData stops later. It also loads
     * change, password and verification settings.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Read here so the value in preferences is current at screen start.
            OnlinePayNotRemoveZero=(String) SharedPreferencesUtils.get("OnlinePayNotRemoveZero", "0");
            String list_related = (String) SharedPreferencesUtils.get("settlement_list", "");

            if(TextUtils.isEmpty(list_related)){
                WriteErrorLogUtils.writeErrorLog(null,"------>\u7ed3\u7b97\u754c\u9762SharedPreferencesUtils","\u5546\u54c1list\u4e3anull","");
            }else{
                // An empty parsed cart is only logged, and list keeps its previous value.
                List<ProductBean> productcurrentlist = JSON.parseArray(list_related, ProductBean.class);
                if(null != productcurrentlist && productcurrentlist.size()>0){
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
            // Starts the background load of promotion details before the other extras are read.
            getPromotionDetailList();
            promotionStoreList = (List<PromotionStoreBean>) getIntent().getSerializableExtra("promotion_store");
            // Defaults to zero when the sales screen charged nothing to the card.
            merberPayPermoney = getIntent().getDoubleExtra("member_pay_per", 0.00);
            LogUtils.e("merberPayPermoney = " + merberPayPermoney);
            isReturnFlag = getIntent().getBooleanExtra("return_flag", false);
            storeList = (List<StoreBean>) getIntent().getSerializableExtra("store_list");
            hangBillsBean = (HangBillsBean) getIntent().getSerializableExtra("hang_bill");
            settleBtoBean = (SettleBtoBean) getIntent().getSerializableExtra("SETTLEBTOBEAN");
            // A member from the sales screen starts memberList fresh.
            if (memberBean != null) {
                saveMemberList(memberBean, true);
            }
        }
        if(memberBean!=null){
            String memberInfo = new Gson().toJson(memberBean);
            WriteErrorLogUtils.writeErrorLog(mContext,null,"initIntentData()","\u4f1a\u5458\u5361\u53f7:"+memberBean.getVipno()+"\u4f1a\u5458\u59d3\u540d:"+memberBean.getVipname(),TimeUtils.getCurrentDay()+"\u8fdb\u5165\u7ed3\u7b97\u9875\u9762\u7684\u4f1a\u5458\u7801\u4fe1\u606f"+memberInfo);
        }
        // Change is allowed when the cash pay way allows it.
        canChangeFlag = CreateSaleFolwUtils.getChangeFlag("\u73b0\u91d1");
        VipPassword = (String) SharedPreferencesUtils.get("VipPassword", "0");
        vipPayAuthFlag = (String) SharedPreferencesUtils.get("vipPayAuthFlag", "0");
        IsVerify =(StringUtils.isEmpty(VipPassword) || "0".equals(VipPassword)) ?true:false;
    }


    /**
     * Adds a member unless one with the same vipname is already listed. isClean empties the list
     * first. Example: with A listed, adding another A is ignored and adding B gives A, B.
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

    /**
     * Prepares the view: hides the soft keyboard, restores print and voice settings, relabels
     * totals for returns, reads store ids, creates saleId and fills the tender with 0.00. The live
     * change preview is added only for sales where change is allowed.
     */
    private void initViews() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); //生成View时,软键盘是隐藏的
        ToolsUtils.hideSoftInputMethod(etPayMoney);
        etPayMoney.requestFocus();
        etPayMoney.setFocusable(true);
        etPayMoney.setFocusableInTouchMode(true);

        isSmartTradeVersion = SpHelpUtils.isSmartTradeVersion();

        // Defaults: no printing, no voice, one copy.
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

        // Both preferences must hold integers, because parseInt rejects the empty default.
        spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));

        // saleId stays fixed for this screen and goes on every row.
        saleId = BillUtils.getSaleId();
        ivShoppingCar.setVisibility(View.GONE);
        etPayMoney.requestFocus();
        // The tender starts as 0.00 with the cursor at 0, so the first key replaces it.
        etPayMoney.setText("0.00");
        etPayMoney.setSelection(0);
        if (isReturnFlag || !canChangeFlag) {//销售退货  或者  不能找零

        } else {//销售正常流程，才设置输入监听
            // This preview measures the input against totalMoney and shows 0 when the input is
            // short. Example: 100 typed against 87.5 shows 12.5.
            etPayMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (isReturnFlag) {//销售退货 不执行下面的代码
                        return;
                    }
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            double needMoney = Double.parseDouble(s.toString());//输入框要支付的金额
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
        // The table number is used only in these two store versions.
        if ("奶茶".equals(cur_version) || "烘焙".equals(cur_version)) {
            String KITCH_TABLE = (String) SharedPreferencesUtils.get("KITCH_TABLE", "0");
            // Free-input mode shows the field with the sales screen's number. Mode 1 hides it and
            // uses TableNoUtils.
            if (StringUtils.isEquals(KITCH_TABLE, "0")) {
                //随便输入
                et_tableno.setVisibility(View.VISIBLE);
                String tableNo = settleBtoBean.getTableNo();
                et_tableno.setText("" + tableNo);
            } else if (StringUtils.isEquals(KITCH_TABLE, "1")) {
                et_tableno.setVisibility(View.GONE);
                String tableNo = TableNoUtils.getTableNo();
                et_tableno.setText("" + tableNo);
            }
        }
    }

    //开启NFC读卡服务
    private void startNfcReadCard() {
        // On scanner-capable devices, NfcUtils is built with this activity. onResume and onPause
        // then use its static adapter for foreground dispatch.
        if (DeviceUtils.canOpenSunmiScanService()) {
            new NfcUtils(this);
        }
    }

    //设置会员信息给UI进行显示
    private void setMemberInfo(MemberBean memberBean) {
        // Shows the member block even when the member is null; it then keeps its old text. Shown
        // points are the member's points minus cashOutPoint.
        LogUtils.e("点击结算3831 = setMemberInfo  设置会员信息");

        llHasMemberInfo.setVisibility(View.VISIBLE);
        tvNoMemberInfo.setVisibility(View.GONE);
        if (memberBean == null) {
            return;
        }
        String vipNo = "会员卡号:" + memberBean.getVipno();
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
        // Points for one line from the member, its type and product types.
        return GetProductPointUtils.getPoint(memberBean, memberTypeList, bean, productTypeList);
    }

    //实收金额
    private double getRetailAmt() {
        // Retail amount is the list-price sum from getListMoney.
        return getListMoney();
    }

    //得到销售流水表的 集合body
    private List<SaleDetailBean> getDetailBeanList(long currentTime, String currentDay) {
        // One detail row per shown line that has a product id. Lines without one are logged and
        // skipped.
        List<SaleDetailBean> detailBeanList = new ArrayList<>();
        currTakePoint = 0;//初始化实际积分为0
        for (ProductBean bean : adapter.getList()) {
            if (StringUtils.isEmpty(bean.getProductid())) {
                WriteErrorLogUtils.writeErrorLog(null, "", "JSON:" + JSON.toJSONString(adapter.getList())
                        , "getDetailBeanList-中有空的");
                continue;//跳过商品id为空的商品
            }

            double addPoint = getAddPoint(bean);
            //部分积分支付时，如果增加会员积分
            if (addPoint > 0) {
                // Earned points are scaled by the rate GetProductPointUtils works out from the pay
                // lines. Example: 10 points at rate 0.8 give 8.
                addPoint = CalcUtils.multiply(Double.valueOf(addPoint), Double.valueOf(GetProductPointUtils.getPartInPointRate(salePayWayList)));
            }
            currTakePoint = currTakePoint + addPoint;
            // The true argument marks a sale, so returns pass false.
            SaleDetailBean detailBean = CreateSaleFolwUtils.getProductDetailBean(bean, id, spid, sid, saleId, addPoint, !isReturnFlag, billNo, currentDay, memberBean);
            detailBeanList.add(detailBean);
        }
        return detailBeanList;
    }

    //显示弹窗
    private void showAlertDialog(int icon, String title, String message) {
        // Shows a simple tip with no callback.
        new TipsDialogV3(this, icon, title, message, 0, null).show();
    }

    //点击返回按钮，关闭结算界面
    private void finishThisActivity() {
        // Back path: clears the cached card maximum on the member and on every listed member,
        // empties the list and closes without posting anything.
        if (list == null) {
            list = new ArrayList<>();
        }
        //清除会员信息
        if (memberBean != null) {
            // The cleared maximum keeps a later lookup from reusing a cap from this bill.
            memberBean.setMaxMoney(0.0);
        }

        //清除列表中的会员信息
        if (memberList != null && memberList.size() > 0) {
            for (MemberBean mb : memberList) {
                mb.setMaxMoney(0.0);
            }
            memberList.clear();
        }
        finish();
    }

    //判断是否有选择支付方式，没有返回第一种选择模式
    private PayWayBean getSelectPayWay() {
        // Returns the first selected pay way, or else the first one. The empty-list toast does not
        // return, so callers need at least one pay way.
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

    /**
     * Enter and numpad Enter key-downs are consumed here and never reach the views.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back closes like the back button. F1 to F7 pick pay ways 1 to 7 in grid order, and F8 picks
     * the tenth.
     */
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
            clickPayWay(10);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Allows one press per 2000 ms. type is counted from 1 and ignored beyond the grid size. It
     * selects the entry in the adapter, then runs the same setPayWay as a tap.
     */
    private void clickPayWay(int type) {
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
        // Sends one write-off with the coupon number, the amount and the bill number. The amount
        // is the bill total passed in by filterCoupons, not the coupon's face value. Only retcode
        // 0 raises couponSuccessCount.
        RetrofitApi.getApi().couponVerify(getData(voucherNo, amt, billNo))
                .compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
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
        // Sends one pocket-change move for the member with the signed amount, memo and bill
        // number. A failed request clears settleing and closes the loading dialog.
        RetrofitApi.getApi().addSmallChange(vipid, vipNo, amt, memo, billNo).compose(this.<RootDataBean<Object>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        // Only retcode 0 counts as a completed change. An
                        // AtomicInteger is used so the count can be read safely from elsewhere.
                        if (response != null && response.getRetcode() == 0) {
                            changeSuccessCount.addAndGet(1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        settleing = false;
                        ToastUtils.showMessage("核销购物券失败");
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Builds a one-element JSON array of the three fields. ArrayMap needs API 19, so older devices
     * get a HashMap; key order may differ. Example: ["fno":"A1","amt":"30.0","billno":"B7"] inside
     * braces.
     */
    private String getData(String fno, double amt, String billno) {
        Map<String, String> params = Build.VERSION.SDK_INT >= 19 ? new ArrayMap<String, String>(): new HashMap<String, String>();
        params.put("fno", fno);
        params.put("amt", "" + amt);
        params.put("billno", billno);
        return "[" + new Gson().toJson(params) + "]";
    }

    //得到第三方支付名称
    private String getPayName(String paywaytype) {
        // Maps 03 and 04 to their names. Any other code, including an empty one, falls back to the
        // last name.
        if ("03".equals(paywaytype))
            return "微信";
        else if ("04".equals(paywaytype))
            return "支付宝";
        return "云闪付";
    }

    /**
     * Handles only request 1 from the scanner. The first entry's VALUE is paid with the pay type
     * stored in suMiPayType, and a blank value is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == 1) {//结算扫码支付结果处理
                List<HashMap<String, String>> slist = (ArrayList<HashMap<String, String>>) data.getExtras().getSerializable("data");
                if (slist != null && slist.size() > 0) {
                    for (HashMap<String, String> item : slist) {
                        String payCode = item.get("VALUE");
                        if (StringUtils.isNotBlank(payCode)) {
                            executeWxAliPay(suMiPayType, payCode);
                        }
                        // Only the first entry is examined.
                        return;
                    }
                }
            }
        }

    }



    /**
     * Main-thread subscriber with priority 100. A typed-in member replaces memberBean for display
     * only, without new prices. Face results from source 2 refresh the face dialog, and a change
     * refresh restores stripped rounding.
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
        // Switches online no-round mode. With false, OnlinePayNotRemoveZero 1 and a rounding line
        // present, roundSelfMoney is added back to due, need and total and every rounding line is
        // removed. With true while stripped, it is taken off again and one rounding line is added.
        // Example: 15.30 with 0.07 rounding becomes 15.37, then 15.30.
        boolean exist = false;
        if (!ischange && IsNotMoLin) {
            return;
        }
        if (ischange && IsNotMoLin) {
            // Nothing is restored when there was no automatic rounding.
            if (roundSelfMoney != 0) {
                waitPayMoney = CalcUtils.sub2(waitPayMoney, roundSelfMoney);
                currentNeedPayMoney = CalcUtils.sub2(currentNeedPayMoney, roundSelfMoney);
                totalMoney = CalcUtils.sub2(totalMoney, roundSelfMoney);
                IsNotMoLin = false;
                // The rounding line is added again with pay id 05.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBean( id, spid, sid, saleId, "05", "抹零", roundSelfMoney, 1.0, roundSelfMoney, 0.0, memberBean, "", roundSelfMoney,  "", "", "", "", "", "", ""));
                for (PayWayBean payWayBean1 : payWayList) {//把抹零的支付方式放在支付方式中去，提供界面展示
                    if ("抹零".equals(payWayBean1.getName())) {
                        if (roundSelfMoney != 0) {
                            payWayBean1.setShowMoney(roundSelfMoney);
                        }
                    }
                }
                // A zero amount with no name only redraws the labels and quick keys.
                resetWaitMoney(0, "");
                tvProductPrice.setText("￥ " + totalMoney);
            }

        } else if (!IsNotMoLin && OnlinePayNotRemoveZero.equals("1")) {
            // Stripping happens only when a rounding line actually exists.
            if (salePayWayList.size() > 0) {
                for (SalePayWayBean salePayWayBean1 : salePayWayList) {
                    if (salePayWayBean1.getPayname().equals("抹零")) {
                        exist = true;
                    }
                }
            }
            if (exist) {
                IsNotMoLin = true;
                waitPayMoney = CalcUtils.add(waitPayMoney, roundSelfMoney);
                currentNeedPayMoney = CalcUtils.add(currentNeedPayMoney, roundSelfMoney);
                totalMoney = CalcUtils.add(totalMoney, roundSelfMoney);
                // Every rounding line is removed, manual ones included.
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

    private double getDiscountAmt() {

        double no_discount_price_amt = 0.00;

        double discount_price_amt = 0.00;

        return no_discount_price_amt + discount_price_amt;

    }

    /**
     * Updates the face dialog only while it is showing.
     */
    private void executeFaceDetect() {
        if (faceDetectSuccessDialog != null && faceDetectSuccessDialog.isShowing()) {
            faceDetectSuccessDialog.updateFaceChange();
        }
    }

    /**
     * On scanner-capable devices, new intents carry NFC reads and go to processIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (DeviceUtils.canOpenSunmiScanService()) {
            processIntent(intent);
        }
    }

    /**
     * Reads the card id from the intent and passes it to the member search dialog only while it is
     * open. Read errors are only printed.
     */
    public void processIntent(Intent intent) {
        try {
            String readNFCId = NfcUtils.readNFCId(intent);
            WriteErrorLogUtils.writeErrorLog(this, null, "获取到的 processIntent==" + readNFCId, ":", TimeUtils.getCurrentDay() + "读卡");

            if (StringUtils.isNotBlank(readNFCId)) {
                if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
                    selectMemberDialog.setNfcReadCardId(readNFCId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns on the matching NFC reader while the screen is in front, and resumes the analytics
     * session timing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onResumeNfcAdapter(this);

        } else {
            if (NfcUtils.mNfcAdapter != null) {
                NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
            }
        }
        MobclickAgent.onResume(this);       //统计时长
    }


    /**
     * Turns off the NFC reader started in onResume, and pauses analytics timing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onPauseNfcAdapter(this);
        } else {
            if (NfcUtils.mNfcAdapter != null) {
                NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
            }
        }

        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared NFC adapter reference.
        NfcUtils.mNfcAdapter = null;


        // Clears the stored cart, so a restart without startActivity finds an empty cart.
        SharedPreferencesUtils.put("settlement_list", "");

    }

    /**
     * Pairs with the registration in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

}
