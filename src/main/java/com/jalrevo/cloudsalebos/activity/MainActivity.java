/*
 * Runs the point-of-sale main screen. A left column of tabs swaps fragments into one content
 * frame, and the header shows store, operator, time, network and sync state. onCreate binds views,
 * selects the cashier tab, pulls table data, starts a one-minute clock, registers EventBus plus
 * USB and network receivers, and starts message-queue consumers on background threads. Enter and
 * function keys, scanner results and NFC tags go to whichever fragment currentPosition names. Sale
 * flows saved locally with upload flag "0" are read back later, posted in groups of ten and
 * flagged "1" once the server confirms each bill number, and takeout orders arriving in wmhandler
 * are accepted or refunded through the same save-and-upload path.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mtjsoft.voice.SoundPoolPlay;
import cn.calmebex.yoyolib.libs.YoYoUtils;
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply;
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.aiyoyo.AiInitSuccessEvent;
import com.jalrevo.cloudsalebos.aiyoyo.YoYoAIUtil;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseEvent;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OemInfoBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.bean.StoreMsgBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.UsbContactBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ColorSizeDaoHelper;
import com.jalrevo.cloudsalebos.db.HangBillsDaoHelper;
import com.jalrevo.cloudsalebos.db.MemberTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.OneProductMoreCodeDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTasteBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.ProductTypeDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.db.TasteTypeDaoHelper;
import com.jalrevo.cloudsalebos.dialog.AlterPriceDialog;
import com.jalrevo.cloudsalebos.dialog.DutyAmtDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UpdateDataDialog;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dualscreen.DualDisplayActivity;
import com.jalrevo.cloudsalebos.dualscreen.DualScreenUtils;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.VtoSelectTakeoutBean;
import com.jalrevo.cloudsalebos.event.FinishMainActivityEvent;
import com.jalrevo.cloudsalebos.event.NetWorkChangeEvent;
import com.jalrevo.cloudsalebos.event.TabCheckedBean;
import com.jalrevo.cloudsalebos.event.TakeoutEvent;
import com.jalrevo.cloudsalebos.event.TimeCardOperateEvent;
import com.jalrevo.cloudsalebos.event.UpdateProductPriceEvent;
import com.jalrevo.cloudsalebos.event.UploadFlowFailureEvent;
import com.jalrevo.cloudsalebos.event.WholeBillDiscountEvent;
import com.jalrevo.cloudsalebos.fragment.BusinessFragment;
import com.jalrevo.cloudsalebos.fragment.MemberSearchFragment;
import com.jalrevo.cloudsalebos.fragment.MoreFragment;
import com.jalrevo.cloudsalebos.fragment.ProductSearchFragment;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.fragment.SettingFragment;
import com.jalrevo.cloudsalebos.fragment.SubmitFragment;
import com.jalrevo.cloudsalebos.fragment.TakeOutOrderFragment;
import com.jalrevo.cloudsalebos.fragment.TradeSearchFragment;
import com.jalrevo.cloudsalebos.label.LabelPrintActivity;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.nksreadcard.tools.SerialPortCardUtil;
import com.jalrevo.cloudsalebos.other.OneAddOneScaleHelper;
import com.jalrevo.cloudsalebos.other.SerialScaleHelper;
import com.jalrevo.cloudsalebos.receiver.NetWorkChangReceiver;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.AutoReplyPrintUtils;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.FkInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.GetTableDataUtils;
import com.jalrevo.cloudsalebos.utils.HiStoneUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.InitPrintUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NetworkUtils;
import com.jalrevo.cloudsalebos.utils.NewRdSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.NfcUtils;
import com.jalrevo.cloudsalebos.utils.RabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SaleMonitorUtils;
import com.jalrevo.cloudsalebos.utils.SerialPortUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.UploadErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WMRabbitMqUtil;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.YzmThreadManager;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.ZhongKScaleutil;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcListener;
import com.jalrevo.cloudsalebos.utils.sunmi.SunMiNfcUtils;
import com.jalrevo.cloudsalebos.zxing.MipcaActivityCapture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landi.print.service.PrintBinder;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.vallaria.yoyobase.log.SLogUtils;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyonet.bean.info.ErrorInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页集成相关逻辑
 */
public class MainActivity extends BaseActivity implements SunMiNfcListener {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so any code
     * touching them must run after it.
     */
    @BindView(R.id.iv_wifi_status)
    ImageView ivWifiStatus;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_machNum)
    TextView tvMachNum;
    @BindView(R.id.tv_handlerName)
    TextView tvHandlerName;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.ivMainLogo)
    ImageView ivMainLogo;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_business)
    LinearLayout ivBusiness;
    @BindView(R.id.iv_more)
    LinearLayout ivMore;
    @BindView(R.id.iv_submit_class)
    LinearLayout ivSubmitClass;
    @BindView(R.id.iv_member_search)
    LinearLayout ivMemberSearch;
    @BindView(R.id.iv_product_search)
    LinearLayout ivProductSearch;
    @BindView(R.id.iv_trade_search)
    LinearLayout ivTradeSearch;
    @BindView(R.id.iv_receive_money)
    LinearLayout ivReceiveMoney;
    @BindView(R.id.rl_main_left)
    LinearLayout rlMainLeft;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.iv_min_window)
    ImageView ivMinWindow;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.rl_main_head)
    RelativeLayout rlMainHead;
    @BindView(R.id.iv_syn_data)
    ImageView ivSynData;
    /**
     * Red dot that marks local sale flows still waiting for upload; queryNotUploadSaleFlow and
     * UploadFlowFailureEvent make it visible, and updateSaleFlowInDb hides it again.
     */
    @BindView(R.id.viewRedPoint)
    View viewRedPoint;
    /**
     * Takeout tab button, made visible by setBasicInfo only when the gettakeoutorder setting is
     * "1".
     */
    @BindView(R.id.iv_takeout)
    ImageView iv_takeout;
    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;
    /**
     * Unread message count badge, filled in by getData only when the count is above zero.
     */
    @BindView(R.id.view_msg)
    TextView view_msg;
    public static final int START_SCAN = 0x01;
    /**
     * Static flag read by connectPrintDevices; while it is true that method makes no connection
     * attempt and emits no result.
     */
    public static boolean isBLSconnect;
    /**
     * Index of the tab now shown: 0 ReceiveMoneyFragment, 1 TradeSearchFragment, 2
     * ProductSearchFragment, 3 MemberSearchFragment, 4 SubmitFragment, 5 MoreFragment, 6
     * SettingFragment, 7 TakeOutOrderFragment, 8 BusinessFragment. -1 means no tab has been chosen
     * yet, and initFragment moves it to 0. Key, scan and NFC routing all read this value.
     */
    private int currentPosition = -1;
    /**
     * One field per tab. The cashier, settings and takeout fragments are kept and only hidden when
     * switching, while the others are removed by hideFragments and built anew each time their tab
     * is chosen.
     */
    private ReceiveMoneyFragment moneyFragment;
    private TradeSearchFragment tradeFragment;
    private ProductSearchFragment productFragment;
    private MemberSearchFragment memberFragment;
    private MoreFragment moreFragment;
    private SubmitFragment submitFragment;
    private SettingFragment settingFragment;
    private TakeOutOrderFragment takeOutOrderFragment;
    private BusinessFragment businessFragment;
    /**
     * Holds the result of the last connectPrintDevices attempt; the polling loop started in
     * initViews stops once it is true.
     */
    private boolean isPrintLj = false;
    /**
     * Counts polling attempts made by the initViews loop, which stops once the count reaches 2.
     */
    int isPrintLjNum = 0;
    private FragmentManager fragmentManager;
    /**
     * Printer helpers handed to ExecutePrintSaleFlowUtils.printSaleOne for takeout receipts. utils
     * is filled when the inner printer service connects, and all of them are cleared in onDestroy.
     */
    private LianDiPrintUtil printUtil;
    private SunMiS2PrintUtils utils;
    private JiaYiPrintUtils printUtils;
    /**
     * Opened by initPrintService and closed in onDestroy when it is not null.
     */
    private PosPrinter mposprinter;
    /**
     * Network mode captured by clickWifiStatus so that the type-2 branch of showAlertDialog can
     * store its opposite.
     */
    private boolean newWorkFlag;
    /**
     * Custom action used both for the USB permission PendingIntent and for the filter of
     * mUsbPermissionReceiver, so the two must stay equal.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.usb.USB_PERMISSION";
    /**
     * Glide options built in setOemView; setOemInfo applies them to its own logo load, so
     * setOemView must build them first.
     */
    private RequestOptions options;
    /**
     * Dual-screen handle opened in initData and closed in onDestroy.
     */
    DualDisplayActivity ds;
    private NetWorkChangReceiver netWorkChangReceiver;
    private int mAction;

    /**
     * True while netWorkChangReceiver is registered; onDestroy checks and clears it so the
     * receiver is unregistered at most once.
     */
    private boolean netWorkChangReceiverTag = false;
    private int deviceType=1;

    @Override
    protected void onStart() {
        // On devices where DeviceUtils.canOpenD2miniCard() holds, starts the NFC helper's adapter;
        // onResume and onPause then resume and pause the same helper.
        super.onStart();
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onStartNfcAdapter(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before initViews writes to them, and initFragment
        // creates moneyFragment through setChoiceItem(0) before initData and the AI SDK receive
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Hides the navigation bar at once; the listener below puts the full immersive flags back
        // whenever the system shows its bars again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                WriteErrorLogUtils.writeErrorLog(null,"隐藏状态栏","onSystemUiVisibilityChange()：","");
                // From KITKAT on, IMMERSIVE_STICKY lets bars appear briefly on a swipe and hide
                // again by themselves; older versions fall back to LOW_PROFILE with the same hide
                // and layout flags.
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                // Re-showing the bars can move focus, so the cashier fragment takes input focus
                // back when it exists.
                if(moneyFragment !=null){
                    moneyFragment.setFocus();
                }
            }
        });
        // An extra immersive pass, applied only when the isZtl_YC setting is on.
        if (SpHelpUtils.isZtl_YC()) {
            hideBottomUIMenu();
        }
        ButterKnife.bind(MainActivity.this);
        initViews();
        initFragment();
        initData();
        timeTask();
        registerEvent();
        // The AI SDK starts only when START_AI is true; its outcome comes back as an
        // AiInitSuccessEvent handled in onDataSynEvent.
        if ((Boolean) SharedPreferencesUtils.get("START_AI", false) ){
            YoYoAIUtil.getInstance(this).initSdk(currentPosition,moneyFragment);
        }
        getData();
        // The serial card reader is opened only when getOpenNKSRushCard is on.
        if (SpHelpUtils.getOpenNKSRushCard()) {
            connectSerialPort();
        }
        SoundPoolPlay.with(getBaseContext());
        // The consumer loop runs on its own thread so it never blocks the UI; rqhandler receives
        // what it posts.
        new Thread(() -> RabbitMqUtil.basicConsume(MainActivity.this, rqhandler)).start();//添加RM监听
        // The takeout order consumer starts only when gettakeoutorder is "1"; its messages land in
        // wmhandler.
        String isConfig = (String) SharedPreferencesUtils.get("gettakeoutorder", "0");
        if( StringUtils.isEquals(isConfig,"1")) {
            new Thread(()->WMRabbitMqUtil.basicConsume(mContext,wmhandler)).start();//平台接单监听
        }
    }
    private void connectSerialPort() {
        // Opens the serial card reader on the IO scheduler at a fixed device node and 115200 baud,
        // then returns to the main thread; the subscription ends with the activity's DESTROY
        // event.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            WriteErrorLogUtils.writeErrorLog(null, null, "SerialPortCardUtil()：", "");
            SerialPortCardUtil.init(MainActivity.this, "/dev/ttyS4", 115200);
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        String dataInfo = "";
                        ToastUtils.showMessage(dataInfo);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
    /**
     * Static handler passed to RabbitMqUtil.basicConsume; its handleMessage takes no action on the
     * messages it receives.
     */
    private static Handler rqhandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private void registerEvent() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second registration from reaching EventBus, which
            // rejects duplicate subscribers; onDestroy unregisters it.
            EventBus.getDefault().register(this);
        }
        /**
         * 注册usb事件广播监听
         */
        IntentFilter intentFilter = new IntentFilter();
        // Attach and detach both go to mUsbReceiver, which drops or rebuilds the USB printer
        // instance. It is registered on the application context and removed there in onDestroy.
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mContext.getApplicationContext().registerReceiver(mUsbReceiver, intentFilter);

        // Wi-Fi state, network state and connectivity broadcasts all go to NetWorkChangReceiver;
        // the tag set below tells onDestroy it must be unregistered.
        netWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.getApplicationContext().registerReceiver(netWorkChangReceiver, filter);
        netWorkChangReceiverTag = true;


    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BaseEvent baseEvent) {

        // Priority 100 makes EventBus deliver BaseEvent here before lower-priority main-thread
        // subscribers of the same type. Each branch matches one subclass, and any other BaseEvent
        // is ignored.
        if (baseEvent instanceof WholeBillDiscountEvent) {
            double discount = ((WholeBillDiscountEvent) baseEvent).getDiscount();
            // A discount of 100 means no whole-bill discount, so only the store name is shown.
            // Otherwise the double is printed without a trailing ".0": 85.0 becomes "85" and is
            // appended to the store name as the discount label, while 85.5 stays "85.5".
            if (discount == 100) {
                tvStore.setText(SharedPreferencesUtils.get("store_name", "") + "");
            } else {
                String s = discount + "";
                if (s.endsWith(".0")) {
                    s = s.replace(".0", "");
                }
                tvStore.setText(SharedPreferencesUtils.get("store_name", "") + "(全场折扣" + s + "%)");
            }
        } else if (baseEvent instanceof UploadFlowFailureEvent) {
            // Marks that an upload failed, so the sync icon shows that flows are pending.
            if (viewRedPoint.getVisibility() == View.GONE) {
                viewRedPoint.setVisibility(View.VISIBLE);
            }
        } else if (baseEvent instanceof FinishMainActivityEvent) {
            finish();
        } else if (baseEvent instanceof TimeCardOperateEvent) {
            // Time-card records are stored through saveTimeCard on the IO thread.
            CollectionStatisticsBean bean = ((TimeCardOperateEvent) baseEvent).getBean();
            saveTimeCard(bean);
        }  else if (baseEvent instanceof NetWorkChangeEvent) {
            // A change value of -1 shows the no-Wi-Fi icon; any other value shows the connected
            // icon.
            if(((NetWorkChangeEvent) baseEvent).getChange()==-1){
                ivWifiStatus.setImageResource(R.mipmap.icon_no_wifi);
            }else{
                ivWifiStatus.setImageResource(R.mipmap.icon_wifi_status);
            }
        } else if (baseEvent instanceof AiInitSuccessEvent) {
            int initSuccess = ((AiInitSuccessEvent) baseEvent).getInitSuccess();
            // A value above zero means the AI SDK started. Its device info is then fetched, and a
            // non-blank activation key is stored under START_AI_JHNUM; a failed fetch is only
            // logged.
            if (initSuccess > 0) {
                YoYoUtils.getDeviceInfo(new HttpCallbackListener<GetDeviceInfoReply>() {
                    @Override
                    public void onEventActivitySuccess(Reply<GetDeviceInfoReply> r) {
                        if (r != null && r.getCode() == ReplyCode.Success) {
                            if (StringUtils.isNotBlank(r.getData().getActivateInfo().getCdKey())) {
                                SharedPreferencesUtils.put("START_AI_JHNUM",r.getData().getActivateInfo().getCdKey());
                            }
                        }
                    }

                    @Override
                    public void onEventActivityFailure(Reply<ErrorInfo> r) {
                        SLogUtils.e("DataSncyDialog: 获取信息失败");
                    }
                });
            } else {
                ToastUtils.showMessage("ai识别初始化失败");
            }
        }
    }

    private void saveTimeCard(CollectionStatisticsBean bean) {
        // Inserts the record off the main thread. The Boolean result is not observed, and the
        // stream is dropped on DESTROY.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            Boolean aBoolean = CollectionStatisticsBeanDaoHelper.insertOne(bean);
            emitter.onNext(aBoolean);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();

    }

    private void timeTask() {
        // interval emits its first tick only after one minute, so setBasicInfo supplies the
        // starting time. Each tick then refreshes the HH:mm label on the main thread until
        // DESTROY.
        Observable.interval(1, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        tvHour.setText(TimeUtils.getTimeByFormat(System.currentTimeMillis(), "HH:mm"));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @OnClick({R.id.iv_ReturnGoods_class, R.id.iv_addGood_class, R.id.iv_business, R.id.iv_takeout, R.id.iv_changePrice_class,
            R.id.iv_exit, R.id.iv_member_search, R.id.iv_more, R.id.iv_product_search, R.id.iv_receive_money, R.id.iv_tag_class,
            R.id.iv_submit_class, R.id.iv_syn_data, R.id.iv_trade_search, R.id.iv_wifi_status, R.id.rl_msg, R.id.iv_lock})
    public void onViewClicked(View view) {
        // Tab buttons call setBg to highlight their tab and setChoiceItem to swap fragments, and
        // they do so only when that tab is not already shown, so a repeated click does not rebuild
        // the page. The other buttons open dialogs or activities.
        switch (view.getId()) {
            case R.id.iv_ReturnGoods_class:
                new ReturnByWholeBillDialog(MainActivity.this).show();
                break;
            case R.id.iv_addGood_class:
                // System managers, or users holding the cash product-info right, go straight in.
                // Anyone else needs a UserEmpowerDialog grant with code 89.
                if (ToolsUtils.isSysMan() || CashFlagUtils.getCashProductInfo()) {
                    GoodsInfoActivity.startGoodsInfoActivity(MainActivity.this);
                } else {
                    new UserEmpowerDialog(MainActivity.this, 89, hasEmpower -> {
                        if (hasEmpower) {
                            GoodsInfoActivity.startGoodsInfoActivity(MainActivity.this);
                        }
                    }).show();
                }
                break;
            case R.id.iv_business:
                if (currentPosition != 8) {
                    // The seventh setBg flag is the business tab's highlight.
                    setBg(false, false, false, false, false, false, true);
                    setChoiceItem(8);
                }
                break;
            case R.id.iv_takeout:
                if (currentPosition != 7) {
                    // The takeout tab has no setBg flag, so all seven highlights are cleared.
                    setBg(false, false, false, false, false, false, false);
                    setChoiceItem(7);
                }
                break;
            case R.id.iv_changePrice_class:
                new AlterPriceDialog(MainActivity.this).show();
                break;
            case R.id.iv_exit:
                // Exit first checks for pending bills; see getHangBillsCount for which dialog
                // follows.
                getHangBillsCount();
                break;
            case R.id.iv_member_search:
                if (currentPosition != 3) {
                    setBg(false, false, false, true, false, false, false);
                    setChoiceItem(3);
                }
                break;
            case R.id.iv_more:
                if (currentPosition != 5) {
                    setBg(false, false, false, false, false, true, false);
                    setChoiceItem(5);
                }
                break;
            case R.id.iv_product_search:
                if (currentPosition != 2) {
                    setBg(false, false, true, false, false, false, false);
                    setChoiceItem(2);
                }
                break;
            case R.id.iv_receive_money:
                if (currentPosition != 0) {
                    setBg(true, false, false, false, false, false, false);
                    setChoiceItem(0);
                }
                break;
            case R.id.iv_submit_class:
                if (currentPosition != 4) {
                    setBg(false, false, false, false, true, false, false);
                    setChoiceItem(4);
                }
                break;
            case R.id.iv_syn_data:
                WriteErrorLogUtils.writeErrorLog(null, "", "点击触发数据交换弹窗", "iv_syn_data");
                clickUpdateData();
                break;
            case R.id.iv_tag_class:
                LabelPrintActivity.startLabelPrintActivity(mContext);
                break;
            case R.id.iv_trade_search:
                if (currentPosition != 1) {
                    setBg(false, true, false, false, false, false, false);
                    setChoiceItem(1);
                }
                break;
            case R.id.iv_wifi_status:
                WriteErrorLogUtils.writeErrorLog(null, "", "点击触发WiFi弹窗", "iv_wifi_status");
                clickWifiStatus();
                break;
            case R.id.iv_lock:
                clickLock();
                break;

            case R.id.rl_msg://消息提醒
                startActivity(new Intent(getBaseContext(), HomeMsgActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 退出系统弹出提示,判断前台是否会存在挂单和未提交的单据
     */
    private void getHangBillsCount() {
        // Reads all pending bills on the IO thread, then picks the dialog on the main thread. When
        // getDisallowCheckoutExitWithPend() is 1 and bills exist, the dialog uses type -1, which
        // has no action, so the user cannot leave. Every other case uses type 0, whose confirm
        // ends the process, and a failed read also falls back to the plain exit prompt.
        Observable.create((ObservableOnSubscribe<List<HangBillsBean>>) emitter -> {
            List<HangBillsBean> list = HangBillsDaoHelper.queryAll();
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<HangBillsBean>>() {
                    @Override
                    public void onSuccess(List<HangBillsBean> response) {
                        if (SpHelpUtils.getDisallowCheckoutExitWithPend() == 1) {
                            if (response != null && response.size() > 0) {
                                showAlertDialog(R.mipmap.icon_wen, "消息提示", "您有挂单或未结单，请先取消后再退出前台收银!",
                                        true, -1);
                            } else {
                                showAlertDialog(R.mipmap.icon_wen, "消息提示", "请确认是否退出系统",
                                        true, 0);
                            }
                        } else {
                            if (response != null && response.size() > 0) {
                                showAlertDialog(R.mipmap.icon_wen, "消息提示", "您有挂单或未结单，请确认是否要退出前台收银?",
                                        true, 0);
                            } else {
                                showAlertDialog(R.mipmap.icon_wen, "消息提示", "请确认是否退出系统",
                                        true, 0);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        showAlertDialog(R.mipmap.icon_wen, "消息提示", "请确认是否退出系统",
                                true, 0);
                    }
                });
    }

    private void clickUpdateData() {
        // Does nothing without a live connection; otherwise the dialog's result string goes to
        // disposeUpdateDataResult.
        if (!NetworkUtils.iConnected(this)) {//无网络检查
            return;
        }
        new UpdateDataDialog(MainActivity.this, new SureCancelCallBack<String>() {
            @Override
            public void sure(String result) {
                disposeUpdateDataResult(result);
            }

            @Override
            public void cancel() {
            }
        }).show();
    }

    private void disposeUpdateDataResult(String result) {
        // "0" refreshes data, "1" wipes the cached tables with deleteDb and then refreshes
        // everything, and "2" uploads the error log; any other result is ignored.
        switch (result) {
            case "0"://更新数据
                updateData(false);
                break;
            case "1"://更新全部数据
                deleteDb();
                updateData(true);
                break;
            case "2"://上传错误日志
                uploadErrorLog();
                break;
        }
    }

    private void getData() {
        // Fetches message info for the current store. The unread badge is shown only when data is
        // present and its count is above zero; an exception while reading the reply is logged.
        RetrofitApi.getApi().getStoreMsg(SpHelpUtils.getCurrentStoreSpId(), SpHelpUtils.getCurrentStoreSid(), "", "", "", "", "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<StoreMsgBean>() {
                    @Override
                    public void onSuccess(StoreMsgBean t) {
                        try {
                            int num =0;
                            StoreMsgBean.DataBean data = t.getData();
                            if(data !=null){
                                num =data.getIsreadcount();
                               if(num > 0 ){
                                   view_msg.setText(num+"");
                                   view_msg.setVisibility(View.VISIBLE);
                               }
                            }
                            WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", t.getRetmsg());
                        } catch (Exception e) {
                            LogUtils.i("商品异常信息 = " + e.getMessage());
                        }
                        WriteErrorLogUtils.writeErrorLog(null, TAG, "uploadTheNewProduct()", t.getRetmsg());

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("新增商品失败：" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, TAG, "uploadTheNewProduct()", t.getMessage());
                    }
                });

    }
    private void uploadErrorLog() {
        UploadErrorLogUtils.uploadErrorLog(MainActivity.this);
    }

    private void updateData(boolean isOverwrite) {
        // In offline mode, as reported by getNetWorkStatus, it shows a no-network dialog of type
        // -2 and stops.
        if (!SpHelpUtils.getNetWorkStatus()) {//当前断网状态
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请检查您的网络是否可用", false, -2);
            return;
        }
        if (isOverwrite) {//更新全部数据
            // The full-data path resets the stored table update time before the fetch below.
            SpHelpUtils.resetUpdateTableDataTime();
        }
        // Uploads pending flows (flag false), refreshes table data and then updates the sale
        // monitor.
        queryNotUploadSaleFlow(false);
        GetTableDataUtils.getTableData(MainActivity.this, "更新数据", false, null);
        SaleMonitorUtils.getInstance().updateSaleMonitor(MainActivity.this);
    }

    private void clickWifiStatus() {
        // Stores the current mode in newWorkFlag and asks whether to switch; the type-2 confirm in
        // showAlertDialog writes the opposite value.
        newWorkFlag = SpHelpUtils.getNetWorkStatus();
        showAlertDialog(R.mipmap.icon_wen, "消息提示", newWorkFlag ? "当前为联网收银\n是否切换为断网收银" : "当前为断网收银\n是否切换为联网收银", true, 2);
    }

    private void clickLock() {
        LockActivity.startActivity(MainActivity.this);
    }

    public void setOemInfo() {
        // Skips the request when no account number is stored. On success it caches the login
        // image, footer, OEM name, title and main image, shows the name when it is not empty, and
        // reloads the main logo with the shared options.
        String s = (String) SharedPreferencesUtils.get("account_number",  "");
        String s1 = SpHelpUtils.getCurrentUrl().trim();

        if (StringUtils.isBlank(s)) {
            return;
        }
        RetrofitApi.getApi().getOemByAccount(s, s1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<OemInfoBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<OemInfoBean> response) {
                        if (response != null) {
                            if (response.getData() != null) {
                                OemInfoBean data = response.getData();
                                SharedPreferencesUtils.put("loginLogoImage", data.getLoginimage());
                                SharedPreferencesUtils.put("NAMEFOOTER",  data.getNameFooter());
                                SharedPreferencesUtils.put("OEMNAME", data.getOemName());
                                SharedPreferencesUtils.put("TILE", data.getTitle());
                                SharedPreferencesUtils.put("ZMMAINIMAGE", data.getMainimage());
                                if(StringUtils.isNotEmpty(data.getOemName())) {
                                    tvAppVersion.setText(data.getOemName());
                                }
                                Glide.with(mContext)
                                        .load("http://images.example/"+data.getMainimage())
                                          .apply(options)
                                        .into(ivMainLogo);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null,"","message:"+t.getMessage(),"setOemInfo()");
                    }
                });

    }

    private void setOemView() {
        // Builds the Glide options first, because setOemInfo below uses them. The cached name and
        // logo are shown at once, and setOemInfo refreshes them from the server. The placeholder
        // and error image are both the white logo, so a missing image name still shows a logo.
        options =new RequestOptions().skipMemoryCache(false)
                .placeholder(R.mipmap.icon_logo_white)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .format(DecodeFormat.PREFER_ARGB_8888)
                 .error(R.mipmap.icon_logo_white);
        String mainImgUrl = (String) SharedPreferencesUtils.get("ZMMAINIMAGE", "");
        String OEMNAME = (String) SharedPreferencesUtils.get("OEMNAME", "");
        if (StringUtils.isNotEmpty(OEMNAME)) {
            tvAppVersion.setText(OEMNAME);
        }
        setOemInfo();
        Glide.with(mContext)
                .load("http://images.example/"+mainImgUrl)
                 .apply(options)
                .into(ivMainLogo);
    }

    private void deleteDb() {
        // Clears the cached master-data tables before a full refresh. Sale flows and pending bills
        // are not among them, so unsent sales survive.
        ColorSizeDaoHelper.deleteAll();
        MemberTypeDaoHelper.deleteAll();
        OneProductMoreCodeDaoHelper.deleteAll();
        PayWayDaoHelper.deleteAll();
        ProductDaoHelper.deleteAll();
        ProductTypeDaoHelper.deleteAll();
        StoreDaoHelper.deleteAll();
        SysUserDaoHelper.deleteAll();
        TasteTypeDaoHelper.deleteAll();
        ProductTasteBeanDaoHelper.deleteAll();
    }

    private void initFragment() {
        // The fragment manager must be set before setChoiceItem, which opens a transaction on it;
        // index 0 creates the cashier fragment.
        fragmentManager = getSupportFragmentManager();
        setChoiceItem(0);
    }

    private void initData() {
        // Runs after initFragment, so moneyFragment exists when it is passed to GetTableDataUtils.
        // With a connection it loads table data and checks for unsent flows with flag true, which
        // only shows the red dot and does not upload.
        if (NetworkUtils.iConnected(this)) {//无网络检查
            GetTableDataUtils.getTableData(this, "获取数据", true, moneyFragment);
            queryNotUploadSaleFlow(true);
        }
        // openDual receives the current handle, and its return value replaces it.
        ds= DualScreenUtils.openDual(this,ds);
    }

    private void initViews() {
        // SUBMITFLAG true with the duty feature on opens a DutyAmtDialog that touching outside
        // cannot close. SUBMITFLAG false with the feature on records the operator id, the open
        // state and the user code as the duty owner. Either way the flag is reset to false below.
        if (((Boolean) SharedPreferencesUtils.get("SUBMITFLAG", false)) && SpHelpUtils.getOpenDutyFunc()) {//上次没有交班并发起过收银
            DutyAmtDialog dutyAmtDialog = new DutyAmtDialog(MainActivity.this);

            dutyAmtDialog.show();
            dutyAmtDialog.setCanceledOnTouchOutside(false);
        }
        if (!((Boolean) SharedPreferencesUtils.get("SUBMITFLAG", false)) && SpHelpUtils.getOpenDutyFunc()) {//上次没有交班
            SharedPreferencesUtils.put("duty_operid", (String) SharedPreferencesUtils.get("OPERID", ""));
            SharedPreferencesUtils.put("duty_open", true);
            SharedPreferencesUtils.put("duty_code", SpHelpUtils.getCurrentUserCode());
        }
        SharedPreferencesUtils.put("SUBMITFLAG", false);

        setBasicInfo();
        // The cashier tab starts highlighted because initFragment selects index 0 next.
        ivReceiveMoney.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));

        // Background poll: every 15 seconds it posts connectPrintDevices to the UI thread. It
        // stops after a successful connection sets isPrintLj, or once isPrintLjNum reaches 2.
        YzmThreadManager.getExecutorService().execute(() -> {//轮询体验打印机是否连接成功
            while (!isPrintLj && isPrintLjNum < 2) {
                try {
                    Thread.sleep(15000);
                    runOnUiThread(() -> {
                        connectPrintDevices();
                        isPrintLjNum++;
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs after setBasicInfo, so a cached OEM name replaces the version label that
        // setBasicInfo wrote.
        setOemView();
    }

    final void connectPrintDevices() {
        // Picks a connection path on the IO thread from the print type and printer name, and emits
        // whether the printer is ready. Type "2" uses the Bluetooth instance. For other types, the
        // inner-printer device check and isBLSconnect branches emit nothing, so onSuccess never
        // runs and isPrintLj keeps its value. Each named printer model uses its own helper, and
        // any other name asks InitPrintUtil for the USB instance status.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            String printerIndex = SpHelpUtils.getPrintType();
            WriteErrorLogUtils.writeErrorLog(null, null, "SpHelpUtils.getPrinterName()：" + SpHelpUtils.getPrinterName(), "connectPrintDevices");
            if ("2".equals(printerIndex)) {//蓝牙
                InitPrintUtil.setBTInstance();
                emitter.onNext(InitPrintUtil.getBtStatus(InitPrintUtil.instance));
                emitter.onComplete();
            } else {
                if (ToolsUtils.isSunmiwithPrinter()) {//sunmi内置打印机
                } else if (isBLSconnect) {
                } else {
                    if ("青松柏".equals(SpHelpUtils.getPrinterName())) {//青松柏打印机
                         AutoReplyPrintUtils.getInstance().connect();
                         emitter.onNext(true);
                         emitter.onComplete();
                    } else if ("复坤".equals(SpHelpUtils.getPrinterName())) {//复坤USB接线打印机
                        FkInitPrintUtil.setUSBInstance();
                        emitter.onNext(FkInitPrintUtil.getUSBStatus(FkInitPrintUtil.instance));
                        emitter.onComplete();
                    } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {//智崎打印机
                        WriteErrorLogUtils.writeErrorLog(null, null, "进入智崎重连：", "connectPrintDevices-mainactivity");
                        ZQInitPrintUtil.getInstance().connect(mContext);
                        emitter.onNext(ZQInitPrintUtil.getContentFlag().get());
                        emitter.onComplete();
                    } else {//USB接线打印机
                        emitter.onNext(InitPrintUtil.getUSBStatus(InitPrintUtil.getUSBInstance()));
                        emitter.onComplete();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // Stores the outcome for the polling loop in initViews; a successful
                        // connection also shows a toast.
                        isPrintLj = response;
                        if (response) {
                            ToastUtils.showMessage("打印机已连接");
                        }
                        LogUtils.e("打印机连接---初始化" + (response ? "打印机已连接" : "打印机连接异常"));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void canStartNfcReadCard(){//商米设备上开启nfc读卡
        // Runs on every onResume; on devices where canOpenSunmiScanService holds, it builds an
        // NfcUtils for this activity.
        if(DeviceUtils.canOpenSunmiScanService()){//商米设备
            new NfcUtils(this);
        }
    }

    private void setBg(boolean color_wbk, boolean trade_yxz, boolean product_cjz, boolean member_hylq, boolean submit_class, boolean more_mainfunction, boolean iv_business) {
        // Each flag sets one tab's background, true giving the highlight colour and false the base
        // colour. The flags are in order cashier, trade, product, member, submit, more and
        // business; the takeout tab has none.
        if (color_wbk) {
            ivReceiveMoney.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivReceiveMoney.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (trade_yxz) {
            ivTradeSearch.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivTradeSearch.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (product_cjz) {
            ivProductSearch.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivProductSearch.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (member_hylq) {
            ivMemberSearch.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivMemberSearch.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (submit_class) {
            ivSubmitClass.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivSubmitClass.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (more_mainfunction) {
            ivMore.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivMore.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
        if (iv_business) {
            ivBusiness.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
        } else {
            ivBusiness.setBackgroundColor(UIUtils.getColor(R.color.color_003133));
        }
    }

    private void setBasicInfo() {
        // Fills the header from stored settings. Login version "0" and "1" map to two named
        // editions and anything else to a third. The date label puts MM-dd and the weekday on two
        // lines, and the takeout tab appears only when gettakeoutorder is "1".
        String loginVersion = SpHelpUtils.getLoginVersion();
        String s = "0".equals(loginVersion) ? "标准版"
                : ("1".equals(loginVersion) ? "经典版" : "尊享版");
        String mPostName = (String) SharedPreferencesUtils.get("current_version", "专卖");
        tvAppVersion.setText("云" + mPostName);
        tvVersionName.setText(s);
        tvMachNum.setText("机号：" + SpHelpUtils.getCurrentMachNo());
        tvHandlerName.setText("操作员：" + SpHelpUtils.getCurrentUserName());
        tvStore.setText(SpHelpUtils.getCurrentStoreName());
        tvHour.setText(TimeUtils.getTimeByFormat(System.currentTimeMillis(), "HH:mm"));
        tvDate.setText(TimeUtils.getTimeByFormat(System.currentTimeMillis(), "MM-dd") + "\n" + TimeUtils.getWeekByTimeStamp(System.currentTimeMillis()));
        String isConfig = (String) SharedPreferencesUtils.get("gettakeoutorder", "0");
        if( StringUtils.isEquals(isConfig,"1")) {
            iv_takeout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换fragment
     */
    public void setChoiceItem(int index) {
        // Hides or removes the current fragments, shows the one for index and records it in
        // currentPosition. lastPosition is kept so a refused grant can restore it. Hiding the soft
        // keyboard first keeps it from staying over the new page.
        ToolsUtils.hideSoftKeyboard(tvAppVersion);
        final int lastPosition = currentPosition;
        currentPosition = index;
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        // FLAG_ALT_FOCUSABLE_IM is cleared for every page and set again only for index 0. On the
        // cashier page this keeps the input method from interacting with the window, so the system
        // keyboard does not pop up there.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        boolean flag = true;
        switch (index) {
            case 0:
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                // The cashier fragment is created once and afterwards only shown; the add, hide
                // and show sequence in one transaction leaves it visible.
                if (moneyFragment == null) {
                    moneyFragment = new ReceiveMoneyFragment();
                    transaction.add(R.id.fl_content, moneyFragment);
                    transaction.hide(moneyFragment);
                    transaction.show(moneyFragment);
                } else {
                    transaction.show(moneyFragment);
                }
                // setFocus and showAiLayout run on every switch to the cashier page, including the
                // first.
                moneyFragment.setFocus();
                moneyFragment.showAiLayout();
                break;
            case 1:
                // Indexes 1, 2 and 4 share a pattern. Without the cash right, a UserEmpowerDialog
                // (codes 14, 12 and 11) asks for a grant, and flag becomes false so the shared
                // commit at the end is skipped. A grant commits the transaction from the callback.
                // A refusal puts currentPosition back to lastPosition and never commits the
                // transaction, hides and removals included, so the previous page stays on screen.
                tradeFragment = new TradeSearchFragment();
                if (!CashFlagUtils.getCashTradeSearchFlag()) {
                    new UserEmpowerDialog(MainActivity.this, 14, hasEmpower -> {
                        if (hasEmpower) {
                            transaction.add(R.id.fl_content, tradeFragment);
                            transaction.commit();
                        } else {
                            currentPosition = lastPosition;
                        }
                    }).show();
                    flag = false;
                } else {
                    transaction.add(R.id.fl_content, tradeFragment);
                }
                break;
            case 2:
                productFragment = new ProductSearchFragment();
                if (!CashFlagUtils.getCashProductSearchFlag()) {
                    new UserEmpowerDialog(MainActivity.this, 12, hasEmpower -> {
                        if (hasEmpower) {
                            transaction.add(R.id.fl_content, productFragment);
                            transaction.commit();
                        } else {
                            currentPosition = lastPosition;
                        }
                    }).show();
                    flag = false;
                } else {
                    transaction.add(R.id.fl_content, productFragment);
                }
                break;
            case 3://会员搜索
                // Member search needs no grant and is rebuilt each time.
                memberFragment = new MemberSearchFragment();
                transaction.add(R.id.fl_content, memberFragment);
                break;
            case 4:
                submitFragment = new SubmitFragment();
                if (!CashFlagUtils.getCashSubmitMoneyFlag()) {
                    new UserEmpowerDialog(MainActivity.this, 11, hasEmpower -> {
                        if (hasEmpower) {
                            transaction.add(R.id.fl_content, submitFragment);
                            transaction.commit();
                        } else {
                            currentPosition = lastPosition;
                        }
                    }).show();
                    flag = false;
                } else {
                    transaction.add(R.id.fl_content, submitFragment);
                }
                break;
            case 5:
                moreFragment = new MoreFragment();
                transaction.add(R.id.fl_content, moreFragment);
                break;
            case 6:
                // Settings and takeout are created once and afterwards only shown again.
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    transaction.add(R.id.fl_content, settingFragment);
                } else {
                    transaction.show(settingFragment);
                }
                break;
            case 7:
                if (takeOutOrderFragment == null) {
                    takeOutOrderFragment = new TakeOutOrderFragment(MainActivity.this);
                    transaction.add(R.id.fl_content, takeOutOrderFragment);
                } else {
                    transaction.show(takeOutOrderFragment);
                }
                break;
            case 8:
                // Business is built through newInstance each time, since hideFragments removes it.
                businessFragment = (BusinessFragment) BusinessFragment.newInstance(BusinessFragment.class, null);
                transaction.add(R.id.fl_content, businessFragment);
                break;
            default:
                break;

        }
        // Commits only when no permission dialog has taken over the commit.
        if (flag) {
            transaction.commit();
        }
    }

    // 将所有的Fragment都置为隐藏状态
    private void hideFragments(FragmentTransaction transaction) {
        // Kept fragments (cashier, settings, takeout) are hidden so their state survives; the
        // others are removed. The isAdded checks stop the transaction from acting on a fragment
        // that was never added, such as one whose grant was refused.
        if (moneyFragment != null && moneyFragment.isAdded()) {
            transaction.hide(moneyFragment);
        }
        if (memberFragment != null && memberFragment.isAdded()) {
            transaction.remove(memberFragment);
        }
        if (moreFragment != null && moreFragment.isAdded()) {
            transaction.remove(moreFragment);
        }
        if (productFragment != null && productFragment.isAdded()) {
            transaction.remove(productFragment);
        }
        if (tradeFragment != null && tradeFragment.isAdded()) {
            transaction.remove(tradeFragment);
        }
        if (submitFragment != null && submitFragment.isAdded()) {
            transaction.remove(submitFragment);
        }
        if (settingFragment != null && settingFragment.isAdded()) {
            transaction.hide(settingFragment);
        }
        if (takeOutOrderFragment != null && takeOutOrderFragment.isAdded()) {
            transaction.hide(takeOutOrderFragment);
        }
        if (businessFragment != null && businessFragment.isAdded()) {
            transaction.remove(businessFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//扫描结果
        // Routes results by request code and result code. Code 0 with the scan result passes a
        // scanned payment code to the cashier fragment. Code 1 with -888 posts
        // UpdateProductPriceEvent when the cashier fragment exists. The remaining branches all
        // need the cashier fragment.
        if (data != null) {

            if (requestCode == 0 && resultCode == MipcaActivityCapture.RESULT_SCAN) {
                String result = data.getStringExtra("SCAN_RESULT");
                moneyFragment.showScanPayDialog(result);
            } else if (requestCode == 1 && resultCode == -888 && moneyFragment != null) {
                EventBus.getDefault().post(new UpdateProductPriceEvent());
            } else if (data != null) {
                if (moneyFragment != null) {
                    // 1212 with 100 applies the chosen gifts, reductions and promotions together
                    // with the pay type and settle flag, while 1212 with 110 only replaces the
                    // product list with sendlist.
                    if (requestCode == 1212 && resultCode == 100) {
                        List sendlist = (List) data.getSerializableExtra("sendlist");
                        List reducelist = (List) data.getSerializableExtra("reducelist");
                        List mPromotionList = (List) data.getSerializableExtra("choosexlist");
                        int type = data.getIntExtra("type", 0);
                        int payType = data.getIntExtra("payType", 0);
                        String settlefalg = data.getStringExtra("settle_flag");
                        String payCode = data.getStringExtra("pay_code");
                        LogUtils.e("type--->>>" + type);
                        moneyFragment.setPromotion(sendlist, reducelist, mPromotionList, type, payType, settlefalg, payCode);
                    } else if (requestCode == 1212 && resultCode == 110) {
                        List sendlist = (List) data.getSerializableExtra("sendlist");
                        List reducelist = (List) data.getSerializableExtra("reducelist");
                        List mPromotionList = (List) data.getSerializableExtra("choosexlist");
                        int type = data.getIntExtra("type", 0);
                        int payType = data.getIntExtra("payType", 0);
                        String settlefalg = data.getStringExtra("settle_flag");
                        String payCode = data.getStringExtra("pay_code");
                        LogUtils.e("type--->>>" + type);
                        moneyFragment.setProductList(sendlist);
                    } else if (requestCode == 24 && resultCode == NewProductActivity.RESULT_CODE) {
                        ProductBean product = (ProductBean) data.getSerializableExtra("data");
                        moneyFragment.setNewProduct(product);
                    } else if (requestCode == 1) {//扫码枪扫到的信息
                        ArrayList<HashMap> resultList = (ArrayList<HashMap>) data.getExtras().getSerializable("data");
                        if (resultList != null && resultList.size() > 0) {
                            String result = (String) resultList.get(0).get("VALUE");
                            if (StringUtils.isNotBlank(result)) {
                                if (currentPosition == 0) {
                                    if(moneyFragment!=null)
                                        moneyFragment.showScanResult(result);
                                } else if (currentPosition == 3) {
                                    if(memberFragment!=null)
                                        memberFragment.showScanResult(result);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void showAlertDialog(int icon, String msg, String s, boolean cancelable, int type) {
        // Shows a TipsDialogV3 whose confirm acts on type only when cancelable is true. 0 and 3
        // end the process, 1 refreshes data and uploads pending flows when online, and 2 flips the
        // network mode and its icon. Other types, such as -1 and -2, only inform.
        new TipsDialogV3(MainActivity.this, icon, msg, s, 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String result) {
                if (cancelable) {
                    switch (type) {
                        case 0:
                        case 3:
                            try {
                                // Clears the static NFC adapter and finishes every activity, then
                                // exits the VM and kills the process.
                                NfcUtils.mNfcAdapter = null;
                                finishAllActivity();
                                System.exit(0);
                                android.os.Process.killProcess(android.os.Process.myPid());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            if (!SpHelpUtils.getNetWorkStatus()) {//当前断网状态
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请检查您的网络是否可用", false, -2);
                            } else {
                                GetTableDataUtils.getTableData(MainActivity.this, "更新数据", false, null);
                                queryNotUploadSaleFlow(false);
                            }
                            break;
                        case 2:
                            // newWorkFlag holds the mode shown when the dialog opened, so storing
                            // its negation switches modes; the icon follows the new mode.
                            SharedPreferencesUtils.put("net_work_status", !newWorkFlag);
                            if (newWorkFlag) {
                                ivWifiStatus.setImageResource(R.mipmap.icon_no_wifi);
                            } else {
                                ivWifiStatus.setImageResource(R.mipmap.icon_wifi_status);
                            }
                            break;
                    }
                }
            }

            @Override
            public void cancel() {
            }
        }).show();
    }

    /**
     * 查询没有上传的收银流水
     */
    private void queryNotUploadSaleFlow(boolean flag) {
        // Reads the flows not yet uploaded on the IO thread. With flag true (startup), pending
        // flows only light the red dot. With flag false they go to uploadSaleFlow. An empty list
        // does nothing.
        Observable.create((ObservableOnSubscribe<List<SaleFlowBean>>) emitter -> {
            List<SaleFlowBean> list = SaleFlowDaoHelper.queryNotUploadFlow();
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SaleFlowBean>>() {
                    @Override
                    public void onSuccess(List<SaleFlowBean> response) {
                        WriteErrorLogUtils.writeErrorLog(null,
                                "flag：" + flag, "response-size:" + response.size(), "MainActivity-queryNotUploadSaleFlow");
                        if (response != null && response.size() > 0) {
                            if (flag) {
                                if (viewRedPoint.getVisibility() == View.GONE) {
                                    viewRedPoint.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            uploadSaleFlow(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }



    /**
     * 过滤掉没有商品id的明细
     */
    public static List<SaleDetailBean> filterNonePro(SaleLocalBean sbean) {
        // Returns only the detail lines that have a product id, logging the whole bill as JSON for
        // each line it skips. A null or empty detail list gives an empty list.
        List<SaleDetailBean> npList = new ArrayList<>();
        List<SaleDetailBean> detailList = sbean.getDetailList();
        if (CollectionUtils.isNotEmpty(detailList)) {
            for (int i = 0; i < detailList.size(); i++) {
                SaleDetailBean bean = detailList.get(i);
                if (StringUtils.isEmpty(bean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "上传流水中有空的", "sbean：" + JSON.toJSONString(sbean), "filterNonePro-启动");
                } else
                    npList.add(bean);
            }
        }
        return npList;
    }

    /**
     * 数据库取出后每10单一组拆分上传
     *
     * @param saleList
     * @return
     */
    public List<List<SaleLocalBean>> groupList(List<SaleFlowBean> saleList) {
        // Parses each stored flow's JSON into a SaleLocalBean and strips lines without a product
        // id, then splits the beans into groups for upload.
        List<List<SaleLocalBean>> rzgroList = new ArrayList<>();
        List<SaleLocalBean> bigList = new ArrayList<>();
        for (int i = 0; i < saleList.size(); i++) {
            String data = saleList.get(i).getData();
            SaleLocalBean sbean = new Gson().fromJson(data, SaleLocalBean.class);
            if (sbean.getDetailList().size() <= 0) {
                // A bill whose detail list is empty is deleted from the local table through
                // delSaleFlowBean.
                delSaleFlowBean(saleList.get(i));//商品明细为空时删除本地该账单
            }
            sbean.setDetailList(filterNonePro(sbean));
            bigList.add(sbean);
        }
        // Groups hold ten bills. Example: 23 bills give subList(0,10) and subList(10,20); then
        // 20+10 exceeds 23, so pageSize becomes 3 and the last group is subList(20,23). The groups
        // are views of bigList.
        int pageSize = 10;
        int listSize = bigList.size();
        for (int i = 0; i < listSize; ) {
            if (i + pageSize > listSize) {
                pageSize = listSize - i;
            }
            List<SaleLocalBean> listsub = bigList.subList(i, i + pageSize);
            rzgroList.add(listsub);
            i += pageSize;
        }
        return rzgroList;
    }

    private void delSaleFlowBean(SaleFlowBean saleFlowBean) {
        try {
            // Logs the flow, then deletes it on the IO thread; the delete result is only logged.
            WriteErrorLogUtils.writeErrorLog(null, "需要处理的本地异常数据", "", "saleFlowBean：====" + new Gson().toJson(saleFlowBean));
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                Boolean b = SaleFlowDaoHelper.deleteOne(saleFlowBean);
                emitter.onNext(b);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    WriteErrorLogUtils.writeErrorLog(null, "删除成功response：" + response, "", "saleFlowBean：====" + new Gson().toJson(saleFlowBean));
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 上传没上传成功的收银流水
     *
     * @param response
     */
    private void uploadSaleFlow(List<SaleFlowBean> response) {
        // Each group of up to ten bills is serialised and posted as its own request, so groups
        // succeed or fail independently.
        List<List<SaleLocalBean>> rzgroList = groupList(response);//将集合进行分组
        for (int i = 0; i < rzgroList.size(); i++) {
            String json = new Gson().toJson(rzgroList.get(i));
            RetrofitApi.getApi().uploadSaleFlow(json).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody responses) {
                    // ResponseBodyUtils turns the body into a typed list of per-bill results;
                    // handlerResponse also accepts a null result.
                    RootDataListBean<SaleUploadBean> responses1 = (RootDataListBean<SaleUploadBean>) ResponseBodyUtils.disposeResponseBody(responses,
                            new TypeToken<RootDataListBean<SaleUploadBean>>() {
                            }.getType(), "上传收银流水失败", false);
                    WriteErrorLogUtils.writeErrorLog(null, "json:" + json, "responses:" + responses1, "MainActivity-uploadSaleFlow");
                    // handlerResponse receives a copy of the full flow list passed in, together
                    // with this batch's JSON for logging.
                    handlerResponse(responses1, new ArrayList<>(response), json);
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        }
    }

    private void filterSuccess(RootDataListBean<SaleUploadBean> rootBean, List<SaleFlowBean> response, List<SaleUploadBean> rootList, String json) {
        // Keeps in response only the flows whose saleId equals a returned billno with status "1".
        // The rest are removed through the iterator, which avoids a concurrent-modification error.
        // Example: flows A and B with results A status "1" and B status "0" leave only A, which
        // updateSaleFlowInDb marks uploaded. If nothing matches, the batch JSON is logged with the
        // server message.
        for (Iterator<SaleFlowBean> iterator = response.iterator(); iterator.hasNext(); ) {
            SaleFlowBean bean = iterator.next();
            boolean mateched = false;
            WriteErrorLogUtils.writeErrorLog(mContext, null, "", JSON.toJSONString(rootList), "MainActivity-filterSuccess");
            for (SaleUploadBean success : rootList) {
                if (StringUtils.isNotEmpty(success.getBillno()) && success.getBillno().equals(bean.getSaleId()) && ("1".equals(success.getStatus()))) {
                    mateched = true;
                    break;
                }
            }
            if (!mateched) {
                iterator.remove();
            }
        }
        if (CollectionUtils.isNotEmpty(response)) {
            updateSaleFlowInDb(response);
        } else {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传", json, rootBean.getRetmsg());
        }

    }

    private void updateSaleFlowInDb(List<SaleFlowBean> response) {
        //重新上传成功后将是否上传标志修改为已上传
        if (viewRedPoint.getVisibility() == View.VISIBLE) {
            viewRedPoint.setVisibility(View.GONE);
        }
        for (SaleFlowBean bean : response) {
            bean.setHasUploadFlag("1");
        }
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            Boolean b = SaleFlowDaoHelper.updateMore(response);
            emitter.onNext(b);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            LogUtils.d("更新本地收银流水上传状态成功");
                        } else {
                            LogUtils.d("更新本地收银流水上传状态失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("更新本地收银流水上传状态失败" + t.toString());
                    }
                });
    }

    /**
     * 扫描物理按键事件监听
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Logs every key event before routing it.
        WriteErrorLogUtils.writeErrorLog(null, "扫码枪进入", "event.getKeyCode():" + event.getKeyCode() + "event.getAction():" + event.getAction(), "");
        // The key-down of Enter or the keypad's Enter is consumed and forwarded to the current
        // page as scanner input, while the key-up still goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            executeKeyCode(event.getKeyCode());
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            executeKeyCode(event.getKeyCode());
            return true;
        }
        // All other keys go through super; an exception there is logged and the event is reported
        // as not handled.
        try {
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            WriteErrorLogUtils.writeErrorLog(null, "扫码枪进入", "Exception e:" + e.toString(), "");

        }
        return false;
    }

    /**
     * 刷新ui（收银）
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(TabCheckedBean bean) {
        // A TabCheckedBean only re-highlights the cashier tab; it does not switch fragments.
        setBg(true, false, false, false, false, false, false);
    }

    public ReceiveMoneyFragment getMoneyFragment() {
        // Null until initFragment has run setChoiceItem(0).
        return moneyFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the cashier page asks to exit with dialog type 3, and on any other page it
        // returns to the cashier page. Either way the key is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtils.d("返回键1");
            dismissCustomDialog();
            if (currentPosition ==0 ){
                showAlertDialog(R.mipmap.icon_wen, "消息提示", "确定要退出么", true, 3);
            }else {
                setBg(true, false, false, false, false, false, false);
                setChoiceItem(0);
                moneyFragment.setFocus();
            }
            return true;
        }

        // F1 to F12 and D-pad right are shortcuts forwarded to the page named by currentPosition.
        if (keyCode == KeyEvent.KEYCODE_F1 || keyCode == KeyEvent.KEYCODE_F2
                || keyCode == KeyEvent.KEYCODE_F3 || keyCode == KeyEvent.KEYCODE_F4
                || keyCode == KeyEvent.KEYCODE_F5 || keyCode == KeyEvent.KEYCODE_F6
                || keyCode == KeyEvent.KEYCODE_F7 || keyCode == KeyEvent.KEYCODE_F8
                || keyCode == KeyEvent.KEYCODE_F9 || keyCode == KeyEvent.KEYCODE_F10
                || keyCode == KeyEvent.KEYCODE_F11 || keyCode == KeyEvent.KEYCODE_F12
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            executeKeyCode(keyCode);
            return true;
        }
        // Releasing the Home key opens the lock screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME && event.getAction() == KeyEvent.ACTION_UP) {
            clickLock();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void executeKeyCode(int keyCode) {
        // Forwards a key to the fragment for currentPosition. Positions 6 and 7, and -1, have no
        // case, so the key is dropped there.
        switch (currentPosition) {
            case 0:
                if(moneyFragment!=null)
                    WriteErrorLogUtils.writeErrorLog(null, "扫码枪进入", "收银"+keyCode, "");
                moneyFragment.executeKeyCode(keyCode);
                break;
            case 1:
                if (tradeFragment != null) {
                    tradeFragment.executeKeyCode(keyCode);
                }
                break;
            case 2:
                if (productFragment != null) {
                    productFragment.executeKeyCode(keyCode);
                }
                break;
            case 3:
                if (memberFragment != null) {
                    memberFragment.executeKeyCode(keyCode);
                }
                break;
            case 4:
                if (submitFragment != null) {
                    submitFragment.executeKeyCode(keyCode);
                }
                break;
            case 5:
                if (moreFragment != null) {
                    moreFragment.executeKeyCode(keyCode);
                }
                break;
            case 8:
                if (businessFragment != null) {
                    businessFragment.executeKeyCode(keyCode);
                }
                break;
        }
    }//快捷键分发到各页面执行

    public void processIntent(Intent intent) {
        try {
            // Reads the tag id from an NFC intent. A non-blank id goes to the cashier page at
            // position 0 or the member page at position 3, and other pages drop it. Exceptions are
            // caught and printed.
            String nfcid = NfcUtils.readNFCId(intent);
            WriteErrorLogUtils.writeErrorLog(this,null,"获取到的 processIntent2=="+nfcid,":",TimeUtils.getCurrentDay()+"nfc读卡");
            if (StringUtils.isNotBlank(nfcid)) {
                if (currentPosition == 0) {
                    if (moneyFragment != null) {
                        this.moneyFragment.setNfcReadCardId(nfcid);
                    }
                }else if (currentPosition == 3) {
                    if (memberFragment != null) {
                        this.memberFragment.setNfcReadCardId(nfcid);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only devices passing canOpenSunmiScanService read NFC from new intents.
        if(DeviceUtils.canOpenSunmiScanService()) {
                processIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On helper devices this activity becomes the NFC listener and the helper's adapter
        // resumes. Otherwise foreground dispatch is enabled when the static adapter exists, and
        // onPause mirrors the same choice.
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().setNfcListener(this);
            SunMiNfcUtils.getInstance().onResumeNfcAdapter(MainActivity.this);
        } else {
            if (NfcUtils.mNfcAdapter != null){
                NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter,NfcUtils.mTechList);
            }

        }
        MobclickAgent.onResume(this);
        canStartNfcReadCard();
        // Tells the cashier fragment it is in the foreground; onPause sends false.
        if (moneyFragment != null) {
            moneyFragment.onisDqFragment(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (DeviceUtils.canOpenD2miniCard()) {
            SunMiNfcUtils.getInstance().onPauseNfcAdapter(MainActivity.this);
        } else {
            if (NfcUtils.mNfcAdapter != null)
                NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
        MobclickAgent.onPause(this);
        if (moneyFragment != null) {
            moneyFragment.onisDqFragment(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the AI learning data before uninitialising its SDK. The activity then leaves
        // EventBus and closes the dual screen and the named printer and scale helpers.
        YoYoAIUtil.getInstance(this).saveStudyData();
        YoYoAIUtil.getInstance(this).unInitSdk();//ai sdk 逆初始化
        EventBus.getDefault().unregister(this);
        DualScreenUtils.closeDual(ds);
        if ("青松柏".equals(SpHelpUtils.getPrinterName())) {//青松柏打印机
            AutoReplyPrintUtils.getInstance().closePort();
        }
        if("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getPrinterName())){//中科英泰电子秤一体机
            ZhongKScaleutil.getInstance().closeScale();
        }
        mContext.getApplicationContext().unregisterReceiver(mUsbReceiver);
        String serialPort_com = SpHelpUtils.getSerialScaleModel();
        String serialScaleMethod = SpHelpUtils.getSerialScaleMethod();
        // With a Bluetooth scale the method returns here, so the serial-port closing, NFC reset,
        // network receiver removal, printer unbinding and field clearing below do not run.
        if("蓝牙".equals(SpHelpUtils.getSerialScaleType())){//蓝牙电子秤
            return;
        }
        // Serial scales are closed only in automatic mode. The model string picks the helper, and
        // SerialPortUtils handles any other model.
        if (StringUtils.isNotBlank(serialPort_com) && "自动".equals(serialScaleMethod)) {
            if ("SUNMI-S2".equals(serialPort_com)) {
                SerialScaleHelper.getInstance().cancelScale();
            } else if ("壹佳一".equals(SpHelpUtils.getSerialScaleModel())) {
                OneAddOneScaleHelper scaleHelper = OneAddOneScaleHelper.getInstance();
                if (scaleHelper.getScaleCanUse()) {
                    scaleHelper.close();
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getSerialScaleModel())) {
                    BlsSerialPortUtils.getInstance().closeSerialPort2();//佰伦斯关闭串口
            } else if ("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getSerialScaleModel())) {
                ZhongKScaleutil.getInstance().closeScale();//中科英泰电子秤一体机
            }  else if ("海石".equals(SpHelpUtils.getSerialScaleModel())) {
                HiStoneUtils.getInstance().closeSerialPort();//海石关闭串口
            } else if ("容大".equals(serialPort_com)) {
                NewRdSerialPortUtils.getInstance().closeSerialPort();
            } else {
                SerialPortUtils.getInstance().closeSerialPort();//其他关闭串口
            }
        }
        NfcUtils.mNfcAdapter =null;
        SunMiNfcUtils.mNfcAdapter =null;
        // The tag lets the network receiver be unregistered only when registerEvent registered it.
        if(netWorkChangReceiverTag) {
            netWorkChangReceiverTag = false;
            if (netWorkChangReceiver != null)
                mContext.getApplicationContext().unregisterReceiver(netWorkChangReceiver);
        }
        // The inner printer service is unbound only when it had connected.
        if (woyouService != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (InitLianDiUtil.printer != null && InitLianDiUtil.printer  != null) {
            PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
            InitLianDiUtil.printer =null;
        }
        printUtil = null;
        utils = null;
        printUtils = null;

    }

    /**
     * On detach, drops the cached USB printer instance and posts UsbContactBean so listeners
     * recheck the link. On attach without permission, registers mUsbPermissionReceiver and asks
     * for permission. With permission and print type "1", a new thread rebuilds the USB printer
     * instance and posts the same event.
     */
    BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {//usb断开后清除打印机对象
                InitPrintUtil.instance = null;
                EventBus.getDefault().post(new UsbContactBean());//判断连接状态并修改标题
                LogUtils.e("拔出usb了");
                WriteErrorLogUtils.writeErrorLog(null, "", "拔出usb了", TimeUtils.getCurrentDay());
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                LogUtils.e("插入usb了");
                WriteErrorLogUtils.writeErrorLog(null, "", "插入usb了", TimeUtils.getCurrentDay());
                UsbManager mUsbManager = (UsbManager) getSystemService(USB_SERVICE);
                if (!mUsbManager.hasPermission(device)) {
                    // The PendingIntent broadcasts ACTION_USB_PERMISSION, which is the action
                    // mUsbPermissionReceiver filters on.
                    PendingIntent mPermissionIntent = PendingIntent.getBroadcast(MainActivity.this,
                            0, new Intent(ACTION_USB_PERMISSION), 0);
                    IntentFilter filter = new IntentFilter(
                            ACTION_USB_PERMISSION);
                    filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                    filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                    mContext.registerReceiver(mUsbPermissionReceiver, filter);
                    mUsbManager.requestPermission(device, mPermissionIntent);
                } else {
                    new Thread(() -> {
                        if (SpHelpUtils.getPrintType().equals("1")) {
                            InitPrintUtil.setUSBInstance();
                            EventBus.getDefault().post(new UsbContactBean());//判断连接状态并修改标题
                        }
                    }).start();
                }
            }
        }

    };

    /**
     * One-shot receiver: it unregisters itself as soon as the permission answer arrives, so each
     * attach lacking permission registers it anew. A grant rebuilds the USB printer instance on a
     * new thread and posts UsbContactBean.
     */
    private final BroadcastReceiver mUsbPermissionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    mContext.unregisterReceiver(mUsbPermissionReceiver);
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        new Thread(() -> {
                            InitPrintUtil.setUSBInstance();
                            EventBus.getDefault().post(new UsbContactBean());//判断连接状态并修改标题
                        }).start();
                    }
                }
            }
        }

    };


    private void connectPrintService() {
        // Binds the inner printer service; the result arrives in innerPrinterCallback.
        try {
            InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set while the inner printer service is connected; onDestroy unbinds only when it is not
     * null.
     */
    private SunmiPrinterService woyouService;

    /**
     * onConnected stores the service and builds the print helper later handed to takeout printing;
     * onDisconnected clears the service.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    private void initPrintService() {
        // Gets the PosPrinter instance and opens it, logging the outcome; the instance stays in
        // mposprinter either way.
        mposprinter = PosPrinter.getInstance(this);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }


    }
    //*****************************以下为接单拉取外卖订单信息列表*************************************

    private Handler wmhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles takeout messages from WMRabbitMqUtil on the main thread, where msg.what is
            // the message kind and msg.obj is the order. A loading dialog covers the work and is
            // dismissed at the end, including when the order is null.
            int what = msg.what;
            showCustomDialog("更新中");
            TackoutOrderBean bean = (TackoutOrderBean) msg.obj;
            if (bean != null) {
                WriteErrorLogUtils.writeErrorLog(null, "", "bean：" + bean.toString(), "外卖订单转到1111orderstatus" + what);
                switch (what) {
                    case 1://有新订单
                        if(msg.obj!=null){
                            // An order whose status is not 1 has not been confirmed yet. With
                            // auto-accept on (the default), it is accepted only when every line
                            // matches a local product, and otherwise the user is told and the
                            // order is left. With auto-accept off, a sound plays and the takeout
                            // page is notified.
                            if (bean.getOrderstatus() != 1) {//未确认过的订单
                                boolean autoAccept =(boolean)SharedPreferencesUtils.get("AUTO_CONFIG_TAKEOUT",true);//默认为自动接单
                                WriteErrorLogUtils.writeErrorLog(null, "", "autoAccept：" + autoAccept, "当前自动接单状态");
                                if(autoAccept){
                                    List<ProductBean> productBeans = checkProduct(bean);
                                    if(productBeans!=null && productBeans.size()>0){
                                        WriteErrorLogUtils.writeErrorLog(null, "", "bean：" + bean.toString(), "外卖自动接单");
                                       insertLoaclSaleFlow(productBeans,bean);
                                        SoudTipsUtils.autoConfirm(bean.getTakeout()+"");
                                    } else {
                                        WriteErrorLogUtils.writeErrorLog(null, "", "bean：" + bean.toString(), "外卖自动接单-本地商品不存在，不允许接单");
                                        ToastUtils.showMessage("本地商品不存在，不允许接单");
                                    }
                                }else {
                                    SoudTipsUtils.newOrder(bean.getTakeout()+"");
                                    EventBus.getDefault().post(new TakeoutEvent(bean));
                                }
                            } else if (takeOutOrderFragment != null) {
                                EventBus.getDefault().post(new TakeoutEvent(bean));//刷新页面
                            }
                        }
                        break;
                    case 2://用户取消订单
                        SoudTipsUtils.orderCancel(bean.getTakeout()+"");
                        // Statuses 4 and 5 trigger an automatic refund flow and refund agreement;
                        // other statuses only notify the takeout page.
                        if (bean.getOrderstatus() == 4 || bean.getOrderstatus() == 5) {
                            WriteErrorLogUtils.writeErrorLog(null, "", "takeout:"+bean.toString(), "准备自动同意退单");
                            uploadCrReturnFlow(bean);
                        }else {
                            EventBus.getDefault().post(new TakeoutEvent(bean));
                        }
                        break;
                    // Kinds 3 to 5 play their own sound, and every kind not handled above also
                    // notifies the takeout page.
                    case 3:
                        SoudTipsUtils.userDisagree(bean.getTakeout()+"");
                        EventBus.getDefault().post(new TakeoutEvent(bean));
                        break;
                    case 4://商家回复催单
                        SoudTipsUtils.replyReminder(bean.getTakeout()+"");
                        EventBus.getDefault().post(new TakeoutEvent(bean));
                        break;
                    case 5:
                        SoudTipsUtils.userDisagree(bean.getTakeout()+"");
                        EventBus.getDefault().post(new TakeoutEvent(bean));
                        break;
                    default:
                        EventBus.getDefault().post(new TakeoutEvent(bean));
                        break;
                }
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "", "bean为空", "外卖订单转到2222orderstatus" + what);
            }
            dismissCustomDialog();
        }
    };


    /**
     * 检查服务器返回的商品本地是否存在
     *
     * @param tackoutOrderBean
     * @return
     */
    private List<ProductBean> checkProduct(TackoutOrderBean tackoutOrderBean) {
        // Matches each order line with a local product. Platform 5 looks up by product id and
        // others by code, and the first hit is used. Any unmatched line makes the method return
        // null, so a partial order is never accepted.
        List<ProductBean> productBeans = new ArrayList<>();
        for (OrderDetail od : tackoutOrderBean.getDetail()) {
            List<ProductBean> productList = new ArrayList<>();
            if (tackoutOrderBean.getTakeout() ==5){//拉取的为jddj的账单
                productList = ProductDaoHelper.queryByProductId(od.getCode());
            }else {
                productList = ProductDaoHelper.queryByCode(od.getCode());
            }
            if (productList != null && productList.size() >= 1) {
                ProductBean pt = productList.get(0); //这里默认取第一个商品,如果拉取商品为多单位时可能不太正确
                pt.setName(od.getName());
                pt.setQty(od.getQty());
                pt.setSellprice(od.getPrice());
                // A zero rrprice uses the sale price as unit price, discount 100, and price times
                // quantity as the total; price 12 and qty 2 give 24. Otherwise rrprice is the unit
                // price and the order's discount and total are used.
                if (new BigDecimal(od.getRrprice()).compareTo(new BigDecimal(0)) == 0) {
                    pt.setUnitPrice(od.getPrice());
                    pt.setDiscount(100);//默认不打折
                    pt.setWmToatal(CalcUtils.multiplyV4(od.getPrice(), od.getQty()));
                } else {
                    pt.setUnitPrice(od.getRrprice());
                    pt.setDiscount(od.getDiscount());//商品折扣
                    pt.setWmToatal(od.getTotal());
                }
                pt.setAmt(od.getTotal());
                pt.setSpecid(od.getSkuname());
                // Store ids are parsed from settings, so they must be integer strings.
                pt.setSpid(Integer.parseInt(SpHelpUtils.getCurrentStoreSpId()));
                pt.setSid(Integer.parseInt(SpHelpUtils.getCurrentStoreSid()));
                pt.setOrderqty(od.getQty());
                productBeans.add(pt);
            } else {
                return null;
            }
        }
        return productBeans;
    }

    /**
     * 自动接单
     */
    private void insertLoaclSaleFlow(List<ProductBean> sellingProducts, TackoutOrderBean tackoutBean) {
        // Builds a local sale from an accepted takeout order: a new sale id and bill number, one
        // payment row carrying the real amount for platform 1, 2 or 5, then master and detail
        // lists wrapped in a SaleLocalBean and saved as JSON. Other platforms get no payment row.
        String saleId = BillUtils.getSaleId();
        String billNo = BillUtils.getNextBillNo();
        // realamt passes through a string, so it must print as a plain number for parseDouble.
        Double act = Double.parseDouble(tackoutBean.getRealamt() + "");
        List<SalePayWayBean> salePayWayBeans = new ArrayList<>();
        WriteErrorLogUtils.writeErrorLog(null, "", "billNo：" + billNo + "|||Orderid:" + tackoutBean.getOrderid(), "新单接单");

        if (tackoutBean.getTakeout() == 1) {
            salePayWayBeans.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleId, "15", "饿了么", act,
                    1.0, act, 0, null, "", act, "", "", "", billNo, "", "",""));
        } else if (tackoutBean.getTakeout() == 2) {//美团
            salePayWayBeans.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleId, "14", "美团", act,
                    1.0, act, 0, null, "", act, "", "", "", billNo, "", "",""));
        }else if (tackoutBean.getTakeout() == 5) {//京东到家
            salePayWayBeans.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleId, "jddjpay", "京东到家", act,
                    1.0, act, 0, null, "", act, "", "", "", billNo, "", "",""));
        }
        long currentTime = System.currentTimeMillis();
        String time = TimeUtils.getTimeByFormat(currentTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        List<SaleMasterBean> saleMasterLists = getMasterBeanList(0, saleId, billNo, act, sellingProducts, tackoutBean, time);
        List<SaleDetailBean> detailLists = getDetailBeanList(0, saleId, billNo, salePayWayBeans, time, sellingProducts, null);
        SaleLocalBean saleLocalBean = togetherParams(saleMasterLists,
                detailLists, salePayWayBeans, billNo);
        String saleFlow = new Gson().toJson(saleLocalBean);
        WriteErrorLogUtils.writeErrorLog(null, "", "billNo：" + billNo + "|||orderid:" + tackoutBean.getOrderid(), "准备保存到本地");
        // Saving, uploading and printing run asynchronously, so the server confirmation below
        // starts without waiting for them.
        saveFlowInDbAndPrinte(saleFlow, act, billNo, currentTime, time, salePayWayBeans, tackoutBean);

        // Both success and failure post TakeoutEvent, so the takeout page refreshes either way.
        orderConfirm(tackoutBean.getOrderid(), tackoutBean.getTakeout() + "", new SureCancelCallBack() {
            @Override
            public void sure(Object result) {
                EventBus.getDefault().post(new TakeoutEvent(tackoutBean));
            }

            @Override
            public void cancel() {
                EventBus.getDefault().post(new TakeoutEvent(tackoutBean));
            }
        });

    }

    /**
     * 获取masterlist
     */
    private List<SaleMasterBean> getMasterBeanList(Integer id, String saleId, String billNo, double act, List<ProductBean> currentProductList, TackoutOrderBean tackoutOrderBean, String time) {
        // Both store ids come from settings through Integer.parseInt, so a missing value, whose
        // default is the empty string, throws NumberFormatException. The gross total is the sum of
        // sell price times quantity, act fills both paid amounts, and saletype 5 marks a takeout
        // sale.
        int parentStoreId = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int storeId = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        SaleMasterBean saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(id, parentStoreId,
                storeId, saleId, billNo, null, getListMoney(currentProductList),
                0, act, act, 0, 0, "", 0, "", time);
        saleMasterBean.setSaletype(5);//外卖下单
        saleMasterBean.setTakeouttype(tackoutOrderBean.getTakeout() + "");
        List<SaleMasterBean> saleMasterLists = new ArrayList<>();
        saleMasterLists.add(saleMasterBean);
        return saleMasterLists;
    }

    /**
     * 获取detailList
     */
    private List<SaleDetailBean> getDetailBeanList(Integer id, String saleLocalId, String billNo, List<SalePayWayBean> payWayLists, String time, List<ProductBean> currentProductList, MemberBean memberBean) {
        // Builds one detail line per product, setting that product's discount and its takeout
        // total as rramt.
        List<SaleDetailBean> saleDetailLists = new ArrayList<>();
        int parentStoreId = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int storeId = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        for (ProductBean bean : currentProductList) {
            SaleDetailBean detailBean = CreateSaleFolwUtils.getProductDetailBean(bean, id, parentStoreId, storeId, saleLocalId, 0, true, billNo, time, memberBean);
            detailBean.setDiscount(bean.getDiscount());
            detailBean.setRramt(bean.getWmToatal());
            saleDetailLists.add(detailBean);
        }
        return saleDetailLists;
    }

    private double getListMoney(List<ProductBean> currentProductList) {
        // Sums sell price times quantity with addV4; 12 x 2 plus 5 x 1 gives 29. A null list, as
        // passed by customerRefund, gives 0.
        double money = 0;
        if (currentProductList == null) {
            return 0;
        }
        for (ProductBean bean : currentProductList) {
            money = CalcUtils.addV4(money, bean.getSellprice() * bean.getQty());
        }
        return money;
    }

    private SaleLocalBean togetherParams(List<SaleMasterBean> saleMasterLists, List<SaleDetailBean> saleDetailLists, List<SalePayWayBean> payWayLists, String saleId) {
        // The last argument is stored as the bean's sale id, and callers pass the bill number
        // there.
        return new SaleLocalBean(saleMasterLists, saleDetailLists, payWayLists, saleId);
    }

    private void saveFlowInDbAndPrinte(String data, double amt, String billNo, long currentTime, String time, List<SalePayWayBean> salePayWayLists, TackoutOrderBean tackoutOrderBean) {
        // Wraps the sale JSON in a SaleFlowBean with upload flag "0", so a flow whose upload fails
        // stays pending for queryNotUploadSaleFlow. The takeout order id is stored as the wm bill
        // number, which uploadCrReturnFlow later looks up.
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        String mustInputSaleMan = (String) SharedPreferencesUtils.get("MustInputSalerName", "");
        String clerkName = mustInputSaleMan;
        saleFlowBean.setCreateTime(currentTime);
        saleFlowBean.setCreateTimeStr(time);
        saleFlowBean.setData(data);
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());
        saleFlowBean.setSaleId(billNo);
        saleFlowBean.setSaleFlag("1");
        saleFlowBean.setAmt(amt);
        saleFlowBean.setClerkName(clerkName);
        saleFlowBean.setMemberName("");
        saleFlowBean.setMemberCardNum("");
        saleFlowBean.setMemberId("");
        saleFlowBean.setPhone("");
        saleFlowBean.setCanReturnFlag("0");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        StringBuilder sb = new StringBuilder();
        int paySize = salePayWayLists.size();
        // With one payment row its name is copied. With several, the names are joined and a comma
        // follows the last one. With none, the name stays empty.
        if (paySize == 1) {
            sb.append(salePayWayLists.get(0).getPayname());
        } else {
            for (int i = 0; i < paySize; i++) {
                SalePayWayBean payWay = salePayWayLists.get(i);
                if (i != salePayWayLists.size() - 1) {
                    sb.append(payWay.getPayname());
                } else {
                    sb.append(payWay.getPayname());
                    sb.append(",");
                }
            }
        }
        saleFlowBean.setPayName(sb.toString());
        saleFlowBean.setWmBillno(tackoutOrderBean.getOrderid());
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "orderid:" + tackoutOrderBean.getOrderid(), "单号--->>>" + billNo, "外卖接单");
            Boolean aBoolean = SaleFlowDaoHelper.insertOne(saleFlowBean);
            emitter.onNext(aBoolean);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // After a successful insert, the bill number becomes BILLNOMAX and the
                        // single flow is uploaded. When AUTO_PRINTE_TAKEOUT is on (the default), a
                        // sale receipt is also printed.
                        SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                        List<SaleFlowBean> list = new ArrayList<>();
                        list.add(saleFlowBean);
                        uploadSaleFlow(list);
                        boolean isPrintFlag =(boolean)SharedPreferencesUtils.get("AUTO_PRINTE_TAKEOUT",true);//默认为自动打印
                        if(isPrintFlag){
                            ExecutePrintSaleFlowUtils.printSaleOne(MainActivity.this, tackoutOrderBean, printUtils, mposprinter, printUtil, utils);//销售单
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + tackoutOrderBean.getOrderid(), "单号1--->>>" + billNo + "||错误：" + t.getMessage(), "外卖接单保存失败");
                        ToastUtils.showMessage("保存本地失败！");
                    }
                });

    }

    private void handlerResponse(RootDataListBean<SaleUploadBean> rootBean, List<SaleFlowBean> flowList, String asString) {
        // Only retcode 0 with a non-empty result list goes on to filterSuccess. A null bean, a
        // non-zero code or an empty list is logged with the batch JSON, and the flows stay
        // pending.
        if (rootBean != null) {
            if (rootBean.getRetcode() == 0) {
                List<SaleUploadBean> rootList = rootBean.getData();
                if (rootList != null && rootList.size() > 0) {
                    filterSuccess(rootBean, flowList, rootList, asString);
                } else {
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传1", asString, rootBean.getRetmsg());
                }
            } else {
                WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传2", asString, rootBean.getRetmsg());
            }
        } else {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传3", asString, "上传收银流水失败1-->>>rootBean==null");
        }

    }

    private void orderConfirm(String factoryid, String takeoutType, SureCancelCallBack cancelCallBack) {
        // Sends the order id, platform type and stored takeout credentials. Retcode 1 calls sure
        // and any other reply calls cancel; a network failure only shows a toast and calls
        // neither.
        String takeoutid = (String) SharedPreferencesUtils.get("takeoutid", "");
        String takeoutpwd = (String) SharedPreferencesUtils.get("takeoutpwd", "");
        VtoSelectTakeoutBean logtBean = new VtoSelectTakeoutBean(factoryid, takeoutpwd, takeoutType, takeoutid);
        RetrofitApi.getApi().updateOrderConfirm(logtBean.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> t) {
                        if (t != null && t.getRetcode() == 1) {
                            ToastUtils.showMessage("接单成功！");
                            WriteErrorLogUtils.writeErrorLog(null, "", "==orderid:" + factoryid, "主页面-自动接单成功");
                            cancelCallBack.sure(factoryid);
                        } else {
                            ToastUtils.showMessage(t.getRetmsg());
                            WriteErrorLogUtils.writeErrorLog(null, "", "==orderid:" + factoryid + "===message:" +t.getRetmsg(), "主页面-自动接单失败");
                            cancelCallBack.cancel();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }
    /**
     * 外卖退单，上传流水到服务器
     */

    private void uploadCrReturnFlow(TackoutOrderBean order) {

        // Finds, on the handler's thread, the saved sale for this takeout order and builds negated
        // copies of its lines. With no saved sale the list stays empty, and a refund record is
        // still built below.
        SaleFlowBean bean = SaleFlowDaoHelper.queryByWmBillno(order.getOrderid());
        List<SaleDetailBean> tempList = new ArrayList<>();
        if (bean != null) {
            String canReturnFlag = bean.getCanReturnFlag();
            String data = bean.getData();
            SaleLocalBean saleLocalBean = new Gson().fromJson(data, SaleLocalBean.class);
            if (saleLocalBean != null) {
                if (saleLocalBean.getDetailList().size() > 0) {
                    for (SaleDetailBean saleDetailBean : saleLocalBean.getDetailList()) {
                        SaleDetailBean clone = new SaleDetailBean();
                        clone = saleDetailBean.clone();
                        // Quantity is the return count, or the full quantity when the return count
                        // is 0, negated. Example: qty 3, return count 0 and rrprice 10 give qty -3
                        // and rramt -30.
                        clone.setQty(-(saleDetailBean.getReturnCount() == 0 ? saleDetailBean.getQty() : saleDetailBean.getReturnCount()));
                        clone.setRramt(-CalcUtils.multiply(saleDetailBean.getQty(), saleDetailBean.getRrprice()));
                        clone.setPresentflag(2);
                        // Points are scaled by returnCount / qty, or by 1 when the return count is
                        // 0, and then negated.
                        clone.setAddpoint(-CalcUtils.multiply(clone.getAddpoint(), (saleDetailBean.getReturnCount() == 0 ? 1 : saleDetailBean.getReturnCount() / saleDetailBean.getQty())));
                        tempList.add(clone);
                    }
                }
            }
        }
        returnCrDo(tempList, null, order);
    }

    private void returnCrDo(List<SaleDetailBean> saleDetailLists, MemberBean memberBean, TackoutOrderBean order) {
        // Gives every line the new sale id and timestamp, draws a fresh bill number, and adds one
        // payment row with the negated real amount for platform 1, 2 or 5.
        int id = 0;
        String saleLocalId = BillUtils.getSaleId();
        String date = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        for (SaleDetailBean bean : saleDetailLists) {
            bean.setSaleid(saleLocalId);
            bean.setCreatetime(date);
        }
        String billNo = BillUtils.getNextBillNo();
        List<SalePayWayBean> payWayLists = new ArrayList<>();
        double act = Double.parseDouble(order.getRealamt() + "");
        if (order.getTakeout() == 1) {
            payWayLists.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleLocalId, "15", "饿了么", -act,
                    1.0, -act, 0, null, "", -act, "", "", "", "", "", "",""));
        } else if (order.getTakeout() == 2) {//美团
            payWayLists.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleLocalId, "14", "美团", -act,
                    1.0, -act, 0, null, "", -act, "", "", "", "", "", "",""));
        }else if (order.getTakeout() == 5) {//京东
            payWayLists.add(CreateSaleFolwUtils.getPayWayBean(0,
                    0, 0, saleLocalId, "jddjpay", "京东到家", -act,
                    1.0, -act, 0, null, "", -act, "", "", "", "", "", "",""));
        }

        customerRefund(id, saleLocalId, billNo, payWayLists, saleDetailLists, date, order);
    }

    /**
     * 保存退单到本地
     */
    private void customerRefund(int id, String saleLocalId, String billNo, List<SalePayWayBean> payWayLists, List<SaleDetailBean> saleDetailLists, String time, TackoutOrderBean order) {
        // The master carries -act as its paid amounts and a null product list, so its gross total
        // is 0. The flow is then saved and uploaded while the platform is told the refund is
        // agreed; these two steps do not wait on each other.
        double act = Double.parseDouble(order.getRealamt() + "");
        long currentTime = System.currentTimeMillis();
        String time1 = TimeUtils.getTimeByFormat(currentTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);

        List<SaleMasterBean> saleMasterLists = getMasterBeanList(id, saleLocalId, billNo, -act, null, order, time);
        SaleLocalBean saleLocalBean = togetherParams(saleMasterLists, saleDetailLists, payWayLists, billNo);
        saleLocalBean.setId(id);
        String saleFlow = new Gson().toJson(saleLocalBean);
        saveFlowInDb(saleFlow, -act, billNo, currentTime, time1, payWayLists, order);
        orderRefundAgree(order.getOrderid(), order.getTakeout() + "", order);
    }

    private void saveFlowInDb(String data, double amt, String billNo, long currentTime, String time, List<SalePayWayBean> salePayWayLists, TackoutOrderBean tackoutOrderBean) {
        // Builds the same record as saveFlowInDbAndPrinte, without a clerk name and without a
        // receipt. A successful insert updates BILLNOMAX and uploads the refund flow.
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        saleFlowBean.setCreateTime(currentTime);
        saleFlowBean.setCreateTimeStr(time);
        saleFlowBean.setData(data);
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());
        saleFlowBean.setSaleId(billNo);
        saleFlowBean.setSaleFlag("1");
        saleFlowBean.setAmt(amt);
        saleFlowBean.setMemberName("");
        saleFlowBean.setMemberCardNum("");
        saleFlowBean.setMemberId("");
        saleFlowBean.setPhone("");
        saleFlowBean.setCanReturnFlag("0");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        StringBuilder sb = new StringBuilder();
        int paySize = salePayWayLists.size();
        if (paySize == 1) {
            sb.append(salePayWayLists.get(0).getPayname());
        } else {
            for (int i = 0; i < paySize; i++) {
                SalePayWayBean payWay = salePayWayLists.get(i);
                if (i != salePayWayLists.size() - 1) {
                    sb.append(payWay.getPayname());
                } else {
                    sb.append(payWay.getPayname());
                    sb.append(",");
                }
            }
        }
        saleFlowBean.setPayName(sb.toString());
        saleFlowBean.setWmBillno(tackoutOrderBean.getOrderid());
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + tackoutOrderBean.getOrderid(), "单号--->>>" + billNo, "外卖接单");
            Boolean aBoolean = SaleFlowDaoHelper.insertOne(saleFlowBean);
            emitter.onNext(aBoolean);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                        List<SaleFlowBean> list = new ArrayList<>();
                        list.add(saleFlowBean);
                        uploadSaleFlow(list);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + tackoutOrderBean.getOrderid(), "单号--->>>" + billNo + "||错误：" + t.getMessage(), "外卖接单保存失败");
                        ToastUtils.showMessage("保存本地失败！");
                    }
                });

    }
    private void orderRefundAgree(String factoryid, String takeoutType, TackoutOrderBean takeoutBean) {
        // Posts TakeoutEvent on any non-null reply, whatever its retcode; a failure only shows a
        // toast.
        String takeoutid = (String) SharedPreferencesUtils.get("takeoutid", "");
        String takeoutpwd = (String) SharedPreferencesUtils.get("takeoutpwd", "");
        VtoSelectTakeoutBean logtBean = new VtoSelectTakeoutBean(factoryid, takeoutpwd, takeoutType, takeoutid);
        RetrofitApi.getApi().updateOrderRefundAgree(logtBean.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "强制退单takeoutBean："+takeoutBean.toString(), "平台强制退单-同意退单");
                        if (t != null) {
                            EventBus.getDefault().post(new TakeoutEvent(takeoutBean));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }


    //************************************************************************
    /**
     * 隐藏底部导航栏
     */
    protected void hideBottomUIMenu() {
        // API 19 is KITKAT. From there IMMERSIVE keeps the bars hidden until the user swipes,
        // while older versions only hide navigation.
        int uiOptions = Build.VERSION.SDK_INT >= 19
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and in that case nothing is
        // hidden.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only logs the new configuration fields; nothing is rebuilt here.
        super.onConfigurationChanged(newConfig);
        String tag = TAG;
        Log.d(tag, "onConfigurationChanged              keyboard : " + newConfig.keyboard);
        Log.d(tag, "onConfigurationChanged            densityDpi : " + newConfig.densityDpi);
        Log.d(tag, "onConfigurationChanged             fontScale : " + newConfig.fontScale);
        Log.d(tag, "onConfigurationChanged    hardKeyboardHidden : " + newConfig.hardKeyboardHidden);
        Log.d(tag, "onConfigurationChanged        keyboardHidden : " + newConfig.keyboardHidden);
        Log.d(tag, "onConfigurationChanged                   mcc : " + newConfig.mcc);
        Log.d(tag, "onConfigurationChanged                   mnc : " + newConfig.mnc);
        Log.d(tag, "onConfigurationChanged            navigation : " + newConfig.navigation);
        Log.d(tag, "onConfigurationChanged      navigationHidden : " + newConfig.navigationHidden);
        Log.d(tag, "onConfigurationChanged           orientation : " + newConfig.orientation);
        Log.d(tag, "onConfigurationChanged        screenHeightDp : " + newConfig.screenHeightDp);
        Log.d(tag, "onConfigurationChanged          screenLayout : " + newConfig.screenLayout);
        Log.d(tag, "onConfigurationChanged smallestScreenWidthDp : " + newConfig.smallestScreenWidthDp);
        Log.d(tag, "onConfigurationChanged           touchscreen : " + newConfig.touchscreen);
        Log.d(tag, "onConfigurationChanged                uiMode : " + newConfig.uiMode);
        Log.d(tag, "onConfigurationChanged                locale : " + newConfig.locale);
    }




    @Override
    public void onBackPressed() {
        // Runs the default back action, then dismisses any loading dialog.
        super.onBackPressed();
        dismissCustomDialog();
        LogUtils.d("返回键");
    }
    @Override
    public void nfcReadHander(Tag tag) {
        // Callback from the NFC helper on devices where canOpenD2miniCard holds. The tag id is
        // routed to the cashier or member page as in processIntent, and any error appears in a
        // toast.
        if(DeviceUtils.canOpenD2miniCard()) {
            try {
                LogUtils.e("nfc tag = "+tag.getId());
                String nfcid = NfcUtils.readNFCIdTag(tag);
                WriteErrorLogUtils.writeErrorLog(null,null,"获取到的 setNfcListener=="+nfcid,":",TimeUtils.getCurrentDay()+"nfc读卡");
                if (StringUtils.isNotBlank(nfcid)) {
                    if (currentPosition == 0) {
                        if (moneyFragment != null) {
                            this.moneyFragment.setNfcReadCardId(nfcid);
                        }
                    }else if (currentPosition == 3) {
                        if (memberFragment != null) {
                            this.memberFragment.setNfcReadCardId(nfcid);
                        }
                    }
                }
            } catch (Exception e){
                ToastUtils.showMessage("刷卡异常："+e.getMessage());
            }
        }
    }
}
