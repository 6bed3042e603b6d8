/*
 * Runs a scan-to-pay dialog that charges a customer's payment code through MiLeYunHttpProxy and
 * reports the outcome to a ShowScanPayCodeListener. clickSure starts an attempt: it shows the
 * loading layout, starts a one-second countdown, sends the pay request on an io thread, and polls
 * the order status every two seconds on a single-thread scheduled executor. A poll result, the
 * countdown timeout, a failed pay call or a successful manual query ends the attempt through
 * closeOrder, which stops polling and the timer and calls the listener. The flags payFlag,
 * isPaying and firstPayBool are shared by the UI, io and polling threads so that only one attempt
 * runs at a time and late results are dropped. Cancelling while loading asks for confirmation and
 * then cancels the order remotely.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.listener.ShowScanPayCodeListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunHttpProxy;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.view.FlippingImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class MiLeYunPayDialog extends BaseDialogV3 {
    @BindView(R.id.bt_cancel)
    Button      btCancel;
    @BindView(R.id.bt_sure)
    Button      btSure;
    @BindView(R.id.et_pay_code)
    EditText    etPayCode;
    @BindView(R.id.iv_close)
    ImageView   ivClose;
    @BindView(R.id.tv_amt)
    TextView    tvAmt;
    @BindView(R.id.tv_loading)
    TextView     tvLoading;
    @BindView(R.id.loading)
    FlippingImageView loading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.ll_code)
    LinearLayout  llCode;
    @BindView(R.id.ll_money)
    LinearLayout  llMoney;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.bt_trade_query)
    Button        btTradeQuery;
    @BindView(R.id.tv_count_down)
    TextView        tv_count_down;
    /**
     * Single-thread scheduler for status polling. closeOrder and cancel shut it down, so clickSure
     * replaces it before scheduling again, because a shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);

    private String payCode;
    private ShowScanPayCodeListener listener;
    /**
     * Set by clickSure through getAndSet, so a second entry returns early. It is cleared by
     * closeOrder or when no code was entered.
     */
    private AtomicBoolean isPaying = new AtomicBoolean(false); //是否正在支付
    /**
     * Amount in cents sent with the pay request: multiplyV2 scales it by 100 and the result is
     * truncated to int, so 12.34 becomes 1234. amt keeps the original value for display.
     */
    private int    payAmt;
    private double amt;
    private String billNo;
    private String flag;
    private BaseActivity activity;
    /**
     * Order number actually sent to the server: billNo plus "A" and the HHmmss time. Each attempt
     * gets a distinct number unless two start within the same second, and polling, manual query
     * and cancel all use it.
     */
    private String         lesBillNo;
    private String         terminalsn;
    private String         terminalkey;
    private MiLeYunHttpProxy hp;

    /**
     * True once the attempt has ended by result, timeout or cancel. Polling, the timeout and
     * error() check it so they stop reporting; clickSure clears it for a new attempt.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    private boolean isGun;
    private String json;
    private String payCodeSumi;
    /**
     * Length at which the text watcher submits WeChat and Alipay codes; 云闪付 codes are expected at
     * one more character.
     */
    private final int charMaxNum = 18;
    /**
     * Gate for clickSure, cleared on entry and restored only by closeOrder or the empty-code path.
     * Enter, the button and the text watcher therefore cannot start a second attempt while one
     * runs.
     */
    private boolean firstPayBool = true;
    /**
     * Countdown subscription from timeTask; it is disposed and nulled when the attempt ends or is
     * cancelled.
     */
    private  Disposable disposable;
    /**
     * Set once a manual query has failed; after that the sure button dismisses the dialog instead
     * of paying again.
     */
    private boolean searchTradeFlag;

    /**
     * Reads the terminal serial and key from shared preferences, each defaulting to an empty
     * string. code is the payment code used directly when not paying with a gun.
     */
    public MiLeYunPayDialog(BaseActivity activity, double payAmt, String bizOrderNo, String json, String flag, boolean isGun, String code,
                            ShowScanPayCodeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.payAmt = (int) CalcUtils.multiplyV2(payAmt,100.0).longValue();
        this.amt = payAmt;
        this.billNo = bizOrderNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = code;
        this.json = json;
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN","");
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY","");
        hp = new MiLeYunHttpProxy("https://open.ipabc.net:45600");
    }

    /**
     * Same as the other constructor, plus payCodeSumi, a code supplied in advance that onCreate
     * fills in and pays with in gun mode.
     */
    public MiLeYunPayDialog(BaseActivity activity, double payAmt, String bizOrderNo, String json, String flag, boolean isGun, String code, String payCodeSumi,
                            ShowScanPayCodeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.payAmt = (int) CalcUtils.multiplyV2(payAmt,100.0).longValue();
        this.amt = payAmt;
        this.billNo = bizOrderNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = code;
        this.json = json;
        this.payCodeSumi = payCodeSumi;
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN","");
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY","");
        hp = new MiLeYunHttpProxy("https://open.ipabc.net:45600");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews and clickSure, which use the bound views.
        // Back and outside taps are disabled so that closing always goes through clickCancel.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_ali_wechat_pay_dialog);
        ButterKnife.bind(this);
        initViews();
        LogUtils.e("+传进来的单号-->>>" + billNo);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Without a gun the code arrived through the constructor, so payment starts at once. With
        // a gun the dialog waits for a scan.
        if (!isGun) {
            clickSure();
        } else {
            //如果是枪支付，但是 sumi-pay返回支付码 则直接开始扫码支付，不需要再次扫码了
            if (StringUtils.isNotBlank(payCodeSumi)) {
                etPayCode.setText(payCodeSumi);
                clickSure();
            }
        }
    }

    /**
     * The title follows flag: "04" gives Alipay, "03" WeChat, and anything else 云闪付. Gun mode
     * opens on the code entry layout; otherwise it opens on loading because onCreate pays
     * immediately.
     */
    private void initViews() {
        etPayCode.requestFocus();
        etPayCode.addTextChangedListener(new EditChangedListener());
        if ("04".equals(flag)) {
            tvTitle.setText("支付宝支付");
        } else if ("03".equals(flag)) {
            tvTitle.setText("微信支付");
        } else {
            tvTitle.setText("云闪付支付");
        }
        tvAmt.setText(amt + "");
        if (this.isGun) {
            showPayCodeLayout(false);
        } else {
            showPayLoadingLayout();
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure, R.id.bt_trade_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                clickCancel();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.bt_trade_query:
                clickTrade();
                break;
            default:
                break;
        }
    }
    /**
     * Cancelling while the loading area is visible (during payment, or after a failed manual
     * query) asks for confirmation. Confirming sets payFlag first so pending polls and the timeout
     * no longer report, then stops them and cancels the order remotely. Both paths post a
     * RefreshChangeEvent before dismissing.
     */
    private void clickCancel(){
        if(rlLoading.getVisibility() == View.VISIBLE){
            new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "确定要取消订单吗?", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String result) {
                    payFlag.set(true);
                    queryServer.shutdownNow();
                    if(disposable != null){
                        disposable.dispose();
                        disposable = null;
                    }
                    closeTrade();
                    EventBus.getDefault().post(new RefreshChangeEvent());
                    dismiss();
                }
                @Override
                public void cancel() {
                }
            }).show();
        }else{
            EventBus.getDefault().post(new RefreshChangeEvent());
            dismiss();
        }
    }

    /**
     * Queries the status of lesBillNo by hand on an io thread and handles the reply on the main
     * thread. Replies are read as in polling: the in-progress text, and text after the
     * six-character marker prefix, are shown as failures. A blank reply or an error shows "查询异常",
     * and any other reply is taken as the trade number of a successful payment.
     */
    private void clickTrade() {
        Observable.create((ObservableEmitter<String> emitter) -> {
            String stringResponse = hp.queryPay(terminalsn, terminalkey, lesBillNo);
            emitter.onNext(stringResponse);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String trade_no) {
                        try {
                            if (StringUtils.isNotBlank(trade_no)) {
                                if ("正在支付中".equals(trade_no)) {
                                    LogUtils.e("2222222222222222");
                                    showQueryTradeFail("正在支付中");
                                } else {
                                    if (trade_no.startsWith("@#$%$$")) {
                                        LogUtils.e("33333333333333");
                                        showQueryTradeFail(trade_no.substring(6));
                                    } else {
                                        LogUtils.e("1111111111111");
                                        //支付成功
                                        closeOrder(trade_no, true, null);
                                    }
                                }
                            } else {
                                LogUtils.e("toCancel------>>>>");
                                showQueryTradeFail("查询异常");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showQueryTradeFail("查询异常");
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        showQueryTradeFail("查询异常");
                    }
                });
    }
    /**
     * Keeps the loading area but hides the spinner and shows the message, with the query, cancel
     * and sure buttons visible. It sets searchTradeFlag so that sure then only dismisses.
     * Exceptions from the views are caught and printed.
     */
    private void showQueryTradeFail(String massage) {
        searchTradeFlag = true;
        try {
            btTradeQuery.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            if (llCode.getVisibility() == View.VISIBLE) {
                llCode.setVisibility(View.GONE);
            }
            if (llMoney.getVisibility() == View.VISIBLE) {
                llMoney.setVisibility(View.GONE);
            }
            tvLoading.setText(massage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts one payment attempt. The guards run in order: a 3-second fast-click check, the
     * firstPayBool gate, then isPaying. Only the empty-code path reopens both gates, so the user
     * can retry.
     */
    public synchronized void clickSure() {
        // 防止重复请求
        if(ToolsUtils.isFastClick(3000)){
            return;
        }
        if(!firstPayBool){
            return;
        }
        firstPayBool=false;
        if(isPaying.getAndSet(true)){
            return;
        }
        if(searchTradeFlag){
            dismiss();
            return;
        }
        String payCode = etPayCode.getText().toString().trim();
        // The gun path checks the typed or scanned text; the other path checks the constructor
        // code.
        if (TextUtils.isEmpty(isGun ? payCode : this.payCode)) {
            ToastUtils.showMessage("请扫描付款码");
            requestFocus();
            firstPayBool=true;
            isPaying.set(false);
            return;
        }
        payFlag.set(false);

        showPayLoadingLayout();//显示loading布局

        // The countdown starts before the pay request. lesBillNo must be set before pay and
        // queryLeshua, because both send it.
        timeTask();
        lesBillNo = billNo + geSuffixNum();
        pay(lesBillNo, payAmt + "", !isGun ? this.payCode : payCode);//开始支付

        //创建线程用于轮循查询接口，如果线程被关闭重新创建
        if (queryServer.isShutdown()) {
            queryServer = Executors.newScheduledThreadPool(1);
        }
        queryLeshua();

    }

    private void requestFocus() {
        etPayCode.requestFocus();
        etPayCode.setFocusable(true);
        etPayCode.setFocusableInTouchMode(true);
    }

    /**
     * Builds the order suffix from the current time, for example "A140509" at 14:05:09.
     */
    private String geSuffixNum() {
        String time = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss);
        return  "A" + time.replace(":", "");

    }

    /**
     * Emits ticks 0 to 60 on the main thread, one per second and starting immediately. Each tick
     * updates the countdown, and tick 55 triggers the timeout. Completion after tick 60 calls
     * error(), which reports failure only if nothing has ended the attempt by then.
     */
    private void timeTask() {

        disposable = Flowable.intervalRange(0,
                61,
                0,
                1,
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(currentSecond -> needCloseTrade(currentSecond))
                .doOnComplete(() -> error())
                .subscribe();
    }

    private void needCloseTrade(Long currentSecond) {
        // Shows 55 minus the tick, so tick 0 shows 55 and tick 55 shows 0. At tick 55 an
        // unfinished attempt is closed as a timeout, and closeOrder disposes this timer.
        double doubleValue = CalcUtils.sub(55.0,currentSecond);
        tv_count_down.setText("" + Math.round(doubleValue));
        LogUtils.e("米乐云currentSecond--->>>"+currentSecond);
        if(55 == currentSecond){
            try {
                if (!payFlag.get()) {
                    closeOrder("MiLeYunPayDialog-支付超时",false,null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the remote cancel for lesBillNo on an io thread. The emitter never emits, so only a
     * thrown failure reaches the observer, which writes it to the error log.
     */
    private void closeTrade() {

        Observable.create(
                emitter -> {

                    hp.cancel(terminalsn,terminalkey,"",lesBillNo);
                }
        ).subscribeOn(Schedulers.io()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Object>() {
            @Override
            public void onFailure(Throwable t) {
                WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，" + "Throwable:" + t.getMessage(), "MiLeYunPayDialog-closeTrade");
            }

            @Override
            public void onSuccess(Object response) {

            }
        });
    }


    /**
     * Shared failure path for the end of the countdown and a failed pay call. The payFlag check
     * keeps it from overriding a result that was already reported.
     */
    private void error() {
        if (!payFlag.get()) {
            closeOrder("支付失败,请提示客户取消支付", false, null);
        }
    }


    /**
     * Polls every 2 seconds, starting after 1 second. payFlag is checked again after the blocking
     * query, so a reply that arrives after cancel or timeout is dropped. "正在支付中" keeps polling. A
     * reply with the marker prefix fails with the text after it, a blank reply fails, and any
     * other reply is a success whose text becomes the message.
     */
    private void queryLeshua() {
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                if (!payFlag.get()) {
                    String stringResponse = hp.queryPay(terminalsn, terminalkey, lesBillNo);
                    if (payFlag.get()) {
                        return;
                    }
                    if (StringUtils.isNotBlank(stringResponse) ) {
                        if("正在支付中".equals(stringResponse)){
                            return;
                        }
                        if (stringResponse.startsWith("@#$%$$")) {
                            closeOrder(stringResponse.substring(6),false,null);
                        } else {
                            closeOrder(stringResponse, true, null); //关闭输付码弹框
                        }
                    } else {
                        //支付失败
                        closeOrder("支付失败", false, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                WriteErrorLogUtils.writeErrorLog(null, "", "米乐云Exception------>>>>", "E:" + e.getMessage());
                //支付失败，shutdownNow() 中断线程时也会进入此处
                if (!payFlag.get()) {
                    closeOrder("支付失败", false, null);
                }
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * 发起支付
     */
    private void pay(final String billNo2, String payAmt2, String payCode) {
        //根据支付码判断支付类型
        if (StringUtils.isNotBlank(payCode)){
            // Derives the pay type from the code itself and overwrites flag, which closeOrder
            // later passes to the listener. For example, a code starting with "62" maps to the
            // stored 云闪付 pay id.
            flag = getPayType(payCode);
        }
        // The pay reply is only logged; the outcome comes from polling. A failed request goes
        // through error() and ends the attempt as failed.
        Observable.<String>create(
                emitter -> {
                    String stringResponse = hp.pay(terminalsn, terminalkey, billNo2, payAmt2, payCode, (String) SharedPreferencesUtils.get("handler_name",""), json);
                    emitter.onNext(stringResponse);
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {

            @Override
            public void onSuccess(String response) {
                LogUtils.e("米乐云调用支付口接返回-->>>" + response);
            }
            @Override
            public void onFailure(Throwable t) {
                LogUtils.e("米乐云调用支付接口失败");
                error();
            }
        });
    }

    /**
     * 关闭 输入支付码弹窗 并返回 界面接口
     * @param msg           支付返回消息
     * @param success       支付是否成功
     * @param payVoucherBean 支付返回信息
     */
    private synchronized void closeOrder(String msg, boolean success, ReturnPayParamVOBean payVoucherBean) {
        // Stops polling, marks the attempt finished and frees isPaying before any UI work, so
        // callers on the polling thread, the timer and the main thread all take this same path.
        // The method is synchronized so that two callers cannot interleave these steps.
        queryServer.shutdownNow();//立即关闭轮循查询接口线程
        payFlag.set(true);
        isPaying.set(false);
        // View changes and the listener call run on the UI thread. Success dismisses the dialog;
        // failure returns to code entry with the query button shown so the order can be checked.
        // The listener receives billNo, not the suffixed lesBillNo.
        activity.runOnUiThread(() -> {
            if(disposable != null){
                disposable.dispose();
                LogUtils.e("取消订阅");
                disposable = null;
            }
            if (success) {
                dismiss();//成功关闭输入码框
            } else {
                showPayCodeLayout(true); //展示支付码输入布局
            }
            WriteErrorLogUtils.writeErrorLog(activity, null, "MiLeYunPayDialog listener.returnBack",
                    "准备执行returnBack返回任务："+msg+"销售单号:"+lesBillNo+",flag:"+flag+",paySuccess:"+success,
                    TimeUtils.getCurrentDay());
            listener.returnBack(msg, success, flag, billNo, payVoucherBean);
        });
        // Reopens clickSure for another attempt.
        firstPayBool=true;
    }

    /**
     * 显示支付时的loading布局
     */
    private void showPayLoadingLayout(){
        // Switches only when loading is not already visible, so repeated calls change nothing.
        if(rlLoading.getVisibility() != View.VISIBLE){
            llCode.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.GONE);
        }
    }

    /**
     * 展示支付码输入布局
     */
    private void showPayCodeLayout(boolean isShowQuery){
        // Switches back only if loading is not already gone. The query button is shown
        // independently of that check and is never hidden here.
        if(rlLoading.getVisibility() != View.GONE){
            llCode.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
        }
        if(isShowQuery){
            btTradeQuery.setVisibility(View.VISIBLE);
        }
    }

    private String getPayType(String payCode) {
        // Maps a code prefix to a pay flag: "1" gives "03", "62" gives the stored 云闪付 id, and
        // anything else gives "04". For example, "134…" gives "03". pay calls this only for
        // non-blank codes.
        if(payCode.startsWith("1")){
            return "03";
        }else if(payCode.startsWith("62")){
            return getCloudFlashPayId();
        }else {
            return "04";
        }
    }
    /**
     * @return  获取云闪付钱包ID
     */
    private String getCloudFlashPayId() {
        // Takes the first stored pay way named 云闪付 and returns an empty string when none exists.
        List<PayWayBean> list = PayWayDaoHelper.queryByPayName("云闪付");
        if(list != null && list.size() > 0){
            return list.get(0).getPayid();
        }
        return "";
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter key-downs start payment and are consumed, so input that ends with
        // Enter submits the code. Other keys get normal handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            clickSure();
            return true;
        }
        if ((event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape go through clickCancel, so an attempt in progress needs confirmation
        // before closing.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE){
            clickCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Submits a code automatically once it reaches the expected length for the type that
     * PayCodeUtils.isPayCode reports.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            editStart = etPayCode.getSelectionStart();
            editEnd = etPayCode.getSelectionEnd();
            // Text shorter than 18 characters is left alone.
            if(s.length() < charMaxNum){
                return;
            }
            String payType = PayCodeUtils.isPayCode(s.toString());
            switch (payType ) {
                case "微信":
                case "支付宝":
                    // Past 18 characters, this removes the text from one before the selection
                    // start to the selection end and resets the field. For example, a 19th
                    // character typed at the end is dropped. Exactly 18 characters submits the
                    // code.
                    if (temp.length() > charMaxNum) {
                        ToastUtils.showMessage("最多输入" + charMaxNum + "个字符");
                        s.delete(editStart - 1, editEnd);
                        etPayCode.setText(s);
                        etPayCode.setSelection(s.length());
                        WriteLogUtils.getInstance().get().append("输入微信支付码:" + s);
                    } else if (temp.length() == charMaxNum) {
                        //点击确定
                        clickSure();
                    }
                    break;
                case "云闪付":
                    // 云闪付 codes submit at exactly 19 characters; any other length of 18 or more
                    // shows the limit message.
                    if (temp.length() == charMaxNum + 1) {
                        clickSure();
                    }else {
                        //提示输入
                        ToastUtils.showMessage("最多输入" + (charMaxNum + 1) + "个字符");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
