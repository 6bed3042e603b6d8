/*
 * Runs one payment for a sale from a payment code, which is either passed in or scanned into the
 * input box, and reports the outcome through listener.returnBack. clickSure starts each attempt:
 * it builds a trade number, shows the loading panel, starts a 60-second countdown and calls pay,
 * which sends the code and the amount in cents to the payment gateway through HttpProxy on an io
 * thread. If the reply is not an immediate PAID, queryLeshua polls the trade status every 2
 * seconds on queryServer. Paid, failed and timed-out attempts end in closeOrder, whose payFlag
 * gate lets only the first report through, stops polling and cancels the countdown. After a
 * failure the cashier can rescan, or use the trade query button, which checks the same trade
 * number once through clickTrade.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.listener.ShowScanPayCodeListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.shouqianba.HttpProxy;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown with setCancelable(false); the close button, the cancel button, Back and Escape all route
 * to clickCancel, which is refused while the loading panel is up.
 */
public class AliWxPayReceiveDialog extends BaseDialogV3 {
    //设置只能输入的字符数
    private final int charMaxNum = 18;
    /**
     * Told of each closed attempt through returnBack, with the original bill number rather than
     * the suffixed trade number.
     */
    private ShowScanPayCodeListener listener;
    /**
     * Supplies the lifecycle binding that drops network callbacks on DESTROY, and the UI thread
     * that closeOrder posts to.
     */
    private BaseActivity activity;
    /**
     * Code handed in by the caller; it is paid when isGun is false, otherwise the text in
     * etPayCode is paid.
     */
    private String payCode;
    /**
     * Single-thread scheduler for status polling; closeOrder calls shutdownNow on it, so pay
     * creates a fresh one before polling again.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    /**
     * True once the current attempt has been closed; closeOrder's getAndSet makes it a one-shot
     * gate, and the poll task and the 55-second check skip work while it is set. clickSure clears
     * it at the start of each attempt.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    /**
     * Trade number actually sent to the gateway, billNo plus the suffix from geSuffixNum; polling,
     * the manual query and the close log all use it.
     */
    private String lesBillNo;
    /**
     * Set by showQueryTradeFail and never cleared here, so from then on the confirm button closes
     * the dialog instead of paying.
     */
    private boolean searchTradeFlag;
    /**
     * Payment type code: "03" and "04" select the title and the pay way; pay overwrites it from
     * the code's prefix, and it is passed back to the listener.
     */
    private String flag;
    /**
     * Amount in cents, e.g. amt 12.34 gives 1234; sent to the gateway as a string.
     */
    private int payAmt;
    /**
     * Amount as given; only shown in tvAmt.
     */
    private double amt;
    /**
     * Bill number from the caller; it stays unsuffixed and is what returnBack reports.
     */
    private String billNo;

    LinearLayout llCode;
    EditText etPayCode;
    ImageView ivClose;
    LinearLayout llMoney;
    TextView tvTitle;
    TextView tvAmt;
    Button btTradeQuery;
    RelativeLayout rlLoading;
    FlippingImageView loading;
    TextView tvLoading;
    /**
     * Shows the seconds left before the 55-second timeout; updated on every countdown tick.
     */
    TextView tv_count_down;
    Button btCancel;
    Button btSure;
    /**
     * True when the code is typed or scanned into etPayCode; false when payCode was passed in and
     * payment starts right away in onCreate.
     */
    private boolean isGun;
    /**
     * Countdown subscription; replaced by timeTask and disposed by closeOrder.
     */
    private Disposable disposable;
    /**
     * Code to place in the input box on open in scanner mode; if it is non-blank the attempt
     * starts at once.
     */
    private String payCodeSumi;
    /**
     * Terminal credentials read from preferences once per dialog; missing entries become "".
     */
    private String terminalkey;
    private String terminalsn;
    /**
     * Gateway client used for pay, status queries and cancel.
     */
    private HttpProxy hp;
    /**
     * Cleared as soon as clickSure begins an attempt and set again by closeOrder, so a second
     * confirm or scanner Enter during an attempt is ignored.
     */
    private boolean firstPayBool = true;

    /**
     * Second in-flight guard, tested atomically by getAndSet in clickSure and cleared in
     * closeOrder or when no code was given.
     */
    private AtomicBoolean isPaying = new AtomicBoolean(false);

    /**
     * Reads terminal credentials and converts the amount to cents up front; no views are touched
     * until onCreate.
     */
    public AliWxPayReceiveDialog(BaseActivity activity, double amt, String billNo, String flag, boolean isGun, String payCode, String payCodeSumi, ShowScanPayCodeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        // The product comes from CalcUtils.multiplyV2, then longValue drops any fraction before
        // the int cast; 0.1 gives 10.
        this.payAmt = (int) CalcUtils.multiplyV2(amt, 100.00).longValue();
        this.amt = amt;
        this.billNo = billNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = payCode;
        this.payCodeSumi = payCodeSumi;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        this.hp = new HttpProxy("https://api.shouqianba.com");
    }


    /**
     * Same as the other constructor but without a code to prefill, so payCodeSumi stays null and a
     * scanner-mode dialog waits for input.
     */
    public AliWxPayReceiveDialog(BaseActivity activity, double amt, String billNo, String flag, boolean isGun, String payCode, ShowScanPayCodeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.payAmt = (int) CalcUtils.multiplyV2(amt, 100.00).longValue();
        this.amt = amt;
        this.billNo = billNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = payCode;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        this.hp = new HttpProxy("https://api.shouqianba.com");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_ali_wechat_pay_dialog);
        ButterKnife.bind(this);
        initViews();

        LogUtils.e("+传进来的单号-->>>" + billNo);
        // Neither Back nor an outside touch dismisses the dialog; Back goes through onKeyDown
        // instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Without a scanner the passed-in payCode is paid immediately; with one, payment starts
        // here only if a code was handed in for the box, otherwise typing or Enter triggers
        // clickSure later.
        if (!isGun) {
            clickSure();
        } else {
            if (StringUtils.isNotBlank(payCodeSumi)) {
                WriteLogUtils.getInstance().get().append("AliWxPayReceiveDialog 143:" + payCodeSumi).append("\n");
                etPayCode.setText(payCodeSumi);
                clickSure();
            }
        }
    }

    private void initViews() {
        // Focus goes to the input box so that scanner keystrokes land in it.
        etPayCode.requestFocus();
        //监听输入框内容变化
        EditChangedListener textWatcher = new EditChangedListener();
        etPayCode.addTextChangedListener(textWatcher);
        // "04" and "03" each get their own title; every other flag shares the third one.
        if ("04".equals(flag)) {
            tvTitle.setText("支付宝支付");
        } else if ("03".equals(flag)) {
            tvTitle.setText("微信支付");
        } else {
            tvTitle.setText("云闪付支付");
        }
        tvAmt.setText(amt + "");
        // Scanner mode opens on the code panel without the trade query button; a passed-in code
        // opens on the loading panel.
        if (isGun) {
            showPayCodeLayout(false);
        } else {
            showPayLoadingLayout();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close case has no break, so it falls through to the same cancel as the cancel
            // button.
            case R.id.iv_close:
                //点击关闭按钮
            case R.id.bt_cancel:
                //点击取消按钮
                clickCancel();
                break;
            case R.id.bt_sure:
                //点击确定按钮
                clickSure();
                break;
            case R.id.bt_trade_query:
                //查询交易按钮
                clickTrade();
                break;
        }
    }

    /**
     * 取消支付
     */
    private void clickCancel() {
        // While the loading panel shows, whether during an attempt or after a failed manual query,
        // cancelling is refused.
        if (rlLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        // Announces the cancel on the default EventBus before dismissing.
        EventBus.getDefault().post(new RefreshChangeEvent());
        dismiss();
    }

    private void clickTrade() {
        // Runs one status query for lesBillNo on an io thread and handles the reply on the main
        // thread; the callback is dropped once the activity is destroyed.
        Observable.<JSONObject>create(e -> {
            JSONObject result = hp.queryV3(lesBillNo);
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            // Only a PAID status closes the order; a null reply, other statuses,
                            // FAIL and exceptions show the failure panel with a message.
                            if (result == null) {
                                showQueryTradeFail("支付失败");
                            } else {
                                String result_code = result.getString("result_code");
                                if ("200".equals(result_code)) {
                                    JSONObject biz_response = result.getJSONObject("biz_response");
                                    String bizCode = biz_response.getString("result_code");
                                    if ("SUCCESS".equals(bizCode)) {
                                        JSONObject data = biz_response.getJSONObject("data");
                                        if (data != null) {
                                            String order_status = data.getString("order_status");
                                            if ("PAID".equals(order_status)) {
                                                //支付成功
                                                WriteErrorLogUtils.writeErrorLog(null, "", "查询支付成功" + data.getString("sn"), TimeUtils.getCurrentDay());
                                                // A trade found paid by this query completes the sale even after the attempt was closed.
                                                payFlag.set(false);
                                                // Clearing payFlag just before is what lets
                                                // closeOrder get past its one-shot gate and report
                                                // success.
                                                closeOrder(data.getString("sn"), true);

                                            } else if ("CANCELED".equals(order_status)) {
                                                showQueryTradeFail("查询异常");
                                            } else if ("PAY_CANCELED".equals(order_status)) {
                                                showQueryTradeFail("查询异常");
                                            } else if ("REFUNDED".equals(order_status)) {
                                                showQueryTradeFail("查询异常");
                                            } else if ("PARTIAL_REFUNDED".equals(order_status)) {
                                                showQueryTradeFail("查询异常");
                                            } else {
                                                showQueryTradeFail("查询异常");
                                            }
                                        } else {
                                            showQueryTradeFail("查询异常");
                                        }
                                    } else if ("FAIL".equals(bizCode)) {
                                        //支付失败
                                        String msg = biz_response.getString("error_message");
                                        if (StringUtils.isNotBlank(msg)) {
                                            showQueryTradeFail(msg);
                                        } else {
                                            showQueryTradeFail("支付失败");
                                        }
                                    } else {
                                        showQueryTradeFail("查询异常");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showQueryTradeFail("查询异常");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showQueryTradeFail("查询异常");
                    }
                });

    }

    /**
     * Reuses the loading panel as a message panel: the spinner is hidden, tvLoading carries msg
     * and all three buttons are shown. Because rlLoading stays visible clickCancel refuses, and
     * searchTradeFlag turns the confirm button into a close.
     */
    private void showQueryTradeFail(String msg) {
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
            tvLoading.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确定支付
     */
    public synchronized void clickSure() {
        // onCreate, the text watcher, both Enter keys and the button can all reach this method for
        // one code; synchronized and the checks below let only one of them start an attempt.
        if (ToolsUtils.isFastClick(3000)) {
            return;
        }
        // Both firstPayBool and isPaying are set here and cleared in closeOrder, or at once when
        // there is no code to pay, so only one payment can be in flight at a time.
        if(!firstPayBool){
            return;
        }
        //防止反复连点
        firstPayBool = false;
        if (isPaying.getAndSet(true)) {
            return;
        }
        // After a failed manual query the confirm button only closes the dialog; the flags are
        // left set.
        if (searchTradeFlag) {
            dismiss();
            return;
        }
        String payCodeInput = etPayCode.getText().toString().trim();
        // Paying needs either a passed-in payCode or text in the box; with neither, both flags are
        // reset so a later scan can start an attempt.
        if (StringUtils.isBlank(payCode) && TextUtils.isEmpty(payCodeInput)) {
            ToastUtils.showMessage("请扫描付款码");
            firstPayBool = true;
            isPaying.set(false);
            //重置焦点
            requestFocus();
            return;
        }
        //重置标志位
        payFlag.set(false);
        showPayLoadingLayout();
        // The countdown starts before the request, so the timeout also covers a slow pay call.
        timeTask();
        //单号末尾加上时分秒作为后缀，保证单号唯一
        lesBillNo = billNo + geSuffixNum();
        // In scanner mode the box text is paid, otherwise the passed-in code; the amount goes as
        // cents.
        pay(lesBillNo, payAmt + "", isGun ? payCodeInput : payCode);
    }

    //重置输入框焦点
    private void requestFocus() {
        // Restores focus and focusability so the next scan types into the box.
        etPayCode.requestFocus();//请求焦点
        etPayCode.setFocusable(true);
        etPayCode.setFocusableInTouchMode(true);
    }

    /**
     * 获取末尾随机码,以时分秒作为随机码
     */
    private String geSuffixNum() {
        // Returns "A" plus the current time as HHmmss, e.g. 09:03:07 gives "A090307".
        return "A" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss).replace(":", "");
    }

    /**
     * Emits ticks 0 to 60, one per second starting at once, each handled on the main thread.
     */
    private void timeTask() {
        //先取消上一次的倒计时
        if (disposable != null) {
            // Disposing the old countdown first keeps a retry from running two timers that would
            // both time out.
            disposable.dispose();
            disposable = null;
        }
        disposable = Flowable.intervalRange(0, 61, 0,
                1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    needCloseTrade(aLong);
                })
                .doOnComplete(() -> {
                    // Reached only after tick 60, when no close has disposed the countdown first.
                    error();
                })
                .subscribe();
    }

    private void needCloseTrade(long currentSecond) {
        LogUtils.e("currentSecond--->>>" + currentSecond);
        // Shows 55 minus the tick: tick 0 shows 55 and tick 55 shows 0.
        double fiveTime = CalcUtils.sub(55.0, (double) currentSecond);
        tv_count_down.setText("" + Math.round(fiveTime));
        // At tick 55 an attempt not yet closed is reported as timed out, five seconds before the
        // countdown would end on its own.
        if (55L == currentSecond)
            try {
                if (!payFlag.get()) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "AliWxPayReceiveDialog-支付超时", TimeUtils.getCurrentDay());
                    closeOrder("AliWxPayReceiveDialog-支付超时", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * 关闭交易
     */
    private void closeTrade() {
        Observable.create(e -> {
            hp.cancel(terminalsn, terminalkey, "", lesBillNo);
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + e.getMessage(), "AliWxPayReceiveDialog-closeTrade");
                    }
                });
    }

    /**
     * Fallback close at countdown completion, with a message telling the cashier to have the
     * customer cancel.
     */
    private void error() {
        closeOrder("支付失败,请提示客户取消支付", false);
    }

    private void queryLeshua() {
        // First run after 1 second, then 2 seconds after each run ends; scheduleWithFixedDelay
        // waits for each query to finish, so slow replies never overlap.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                // Once the attempt is closed, remaining runs do nothing until shutdownNow takes
                // effect.
                if (payFlag.get()) {
                    return;
                }
                JSONObject result = hp.queryV3(lesBillNo);
                // A null reply, PAY_CANCELED, FAIL and any exception close the attempt as failed
                // and PAID closes it as paid; other statuses and non-200 codes keep polling until
                // the countdown times out.
                if (result == null) {
                    closeOrder("支付失败", false);
                } else {
                    String result_code = result.getString("result_code");
                    if ("200".equals(result_code)) {
                        JSONObject biz_response = result.getJSONObject("biz_response");
                        String bizCode = biz_response.getString("result_code");
                        if ("SUCCESS".equals(bizCode)) {
                            JSONObject data = biz_response.getJSONObject("data");
                            if (data != null) {
                                String order_status = data.getString("order_status");
                                if ("PAID".equals(order_status)) {
                                    //支付成功
                                    closeOrder(data.getString("sn"), true);
                                } else if ("CANCELED".equals(order_status)) {
                                } else if ("PAY_CANCELED".equals(order_status)) {
                                    //支付失败
                                    String msg = biz_response.getString("error_message");
                                    // Uses the gateway's error_message when non-blank, else a
                                    // generic failure text.
                                    closeOrder(StringUtils.isBlank(msg) ? "支付失败" : msg, false);
                                } else if ("REFUNDED".equals(order_status)) {
                                }
                            }
                        } else if ("FAIL".equals(bizCode)) {
                            //支付失败
                            String msg = biz_response.getString("error_message");
                            if (StringUtils.isNotBlank(msg)) {
                                closeOrder(msg, false);
                            } else {
                                closeOrder("支付失败", false);
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                // Exceptions, including a missing biz_response, close the attempt as failed rather
                // than keep polling.
                closeOrder("支付失败", false);
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * A null reply closes as failed and a PAID reply closes as paid at once; any other 200 reply,
     * and a failed call, switch to polling.
     */
    private void pay(String lesBillNo, String payAmt, String payCode) {
        if (StringUtils.isNotBlank(payCode)) {
            // flag is re-derived from the code's prefix here, so the pay way and the flag reported
            // to the listener follow the scanned code, not the constructor's flag.
            flag = getPayType(payCode);
        }

        Observable.<String>create(e -> {
            // The handler name is read from preferences on each call.
            String result = hp.pay(terminalsn, lesBillNo, payAmt, getPayWay(), payCode, "结算", (String) SharedPreferencesUtils.get("handler_name", ""), terminalkey);
            e.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("调用支付口接返回-->>>" + response);
                        if (response == null) {
                            closeOrder("支付失败", false);
                        } else {
                            // The reply string is parsed with fastjson into a JSONObject before
                            // the status checks.
                            JSONObject result = (JSONObject) JSON.parse(response);
                            String result_code = result.getString("result_code");
                            if ("200".equals(result_code)) {
                                //未直接支付成功时，轮询查询支付结果
                                JSONObject biz_response = result.getJSONObject("biz_response");
                                String bizCode = biz_response.getString("result_code");
                                if ("SUCCESS".equals(bizCode)) {
                                    JSONObject data = biz_response.getJSONObject("data");
                                    if (data != null) {
                                        String order_status = data.getString("order_status");
                                        if ("PAID".equals(order_status)) {
                                            //支付成功
                                            closeOrder(data.getString("sn"), true);
                                        } else {
                                            // closeOrder of an earlier attempt has shut
                                            // queryServer down, and a shut-down executor cannot
                                            // schedule, so a new one is made first.
                                            if (queryServer.isShutdown()) {
                                                queryServer = Executors.newScheduledThreadPool(1);
                                            }
                                            queryLeshua();
                                        }
                                    } else {
                                        if (queryServer.isShutdown()) {
                                            queryServer = Executors.newScheduledThreadPool(1);
                                        }
                                        queryLeshua();
                                    }
                                } else {
                                    if (queryServer.isShutdown()) {
                                        queryServer = Executors.newScheduledThreadPool(1);
                                    }
                                    queryLeshua();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("调用支付接口失败");
                        WriteErrorLogUtils.writeErrorLog(null, "", "调用支付接口失败" + e.toString(), TimeUtils.getCurrentDay());
                        // A failed call still polls: a trade the gateway did accept is then found
                        // by its status, and the countdown ends one that never appears.
                        if (queryServer.isShutdown()) {
                            queryServer = Executors.newScheduledThreadPool(1);
                        }
                        queryLeshua();
                    }
                });
    }

    /**
     * 返回支付方式
     */
    private String getPayWay() {
        // Maps flag "03" to "3" and "04" to "1"; any other flag, such as a payid from
        // getCloudFlashPayId, gives "".
        if (flag.equals("03")) {
            //微信
            return "3";
        } else if (flag.equals("04")) {
            //支付宝
            return "1";
        }
        return "";
    }

    /**
     * Single exit for an attempt, called from the poll thread, the countdown and the main thread;
     * synchronized so two racing closes see payFlag one after the other.
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess) {

        // Runs before the gate so polling stops even on a repeat call; shutdownNow also tries to
        // interrupt a query in progress.
        queryServer.shutdownNow();

        //已经支付完毕，不需要再查询支付结果了
        if (payFlag.getAndSet(true)) {
            return;
        }
        //重置标志位，可进行下一次支付
        isPaying.set(false);
        // UI work and the callback are posted to the main thread because callers include the poll
        // thread.
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
                LogUtils.e("取消订阅");
            }

            if (paySuccess) {
                // Success dismisses; failure returns to the code panel with the trade query
                // button, so the cashier can rescan or check the trade.
                dismiss();
            } else {
                showPayCodeLayout(true);
            }

            WriteErrorLogUtils.writeErrorLog(activity, null, "AliWxPayReceiveDialog listener.returnBack", "准备执行returnBack返回任务：" + error_msg + "销售单号:" + lesBillNo + ",flag:" + flag + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
            // Reports the unsuffixed billNo and the flag that pay chose; the last argument is
            // always null here.
            listener.returnBack(error_msg, paySuccess, flag, billNo, null);
        });
        // Set on the calling thread, possibly before the posted UI work has run, which re-enables
        // clickSure.
        firstPayBool = true;
    }

    /**
     * Acts only when the loading panel is hidden, so repeat calls leave the view as it is.
     */
    private void showPayLoadingLayout() {
        if (rlLoading.getVisibility() != View.VISIBLE) {
            llCode.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.GONE);
        }
    }


    /**
     * Switches back only if the loading panel is showing; once shown, the query button stays
     * visible because nothing here hides it again.
     */
    private void showPayCodeLayout(boolean isShowQueryTrade) {
        if (rlLoading.getVisibility() != View.GONE) {
            llCode.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
        }
        if (isShowQueryTrade) {
            btTradeQuery.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Submits automatically once a full-length code arrives in the box, so a scan needs no Enter.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Holds the CharSequence passed before each change; afterTextChanged tests its length.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etPayCode.getSelectionStart();
            editEnd = etPayCode.getSelectionEnd();
            // Texts under 18 characters are still being typed or scanned and are ignored.
            if (s.length() < charMaxNum) {
                return;
            }
            // The type name from PayCodeUtils.isPayCode picks the rule; any other name leaves the
            // text alone.
            String payType = PayCodeUtils.isPayCode(s.toString());
            switch (payType) {
                case "云闪付":
                    // This code type submits only when temp's length is exactly 19; any other
                    // length shows the limit message.
                    if (temp.length() == 19) {
                        clickSure();
                    } else {
                        ToastUtils.showMessage("最多输入19个字符");
                    }
                    break;
                case "微信":
                case "支付宝":
                    // Over 18 characters, the character before the cursor is removed and the text
                    // set back, which fires this watcher again; at exactly 18 the code is
                    // submitted.
                    if (temp.length() > charMaxNum) {
                        ToastUtils.showMessage("最多输入18个字符");
                        s.delete(editStart - 1, editEnd);
                        etPayCode.setText(s);
                        etPayCode.setSelection(s.length());
                        WriteLogUtils.getInstance().get().append("输入微信支付码:" + s);
                    } else if (temp.length() == charMaxNum) {
                        clickSure();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Classifies by prefix: "1" gives "03", "62" gives the payid from getCloudFlashPayId, and
     * anything else gives "04"; e.g. "134567..." gives "03".
     */
    private String getPayType(String payCode) {
        if (payCode.startsWith("1")) {
            return "03";
        } else if (payCode.startsWith("62")) {
            return getCloudFlashPayId();
        } else {
            //支付宝
            return "04";
        }
    }

    //云闪付
    private String getCloudFlashPayId() {
        // Takes the first pay way stored under that name; no rows gives "", which getPayWay also
        // turns into "".
        List<PayWayBean> list = PayWayDaoHelper.queryByPayName("云闪付");
        if (list != null && list.size() > 0) {
            return list.get(0).getPayid();
        }
        return "";
    }

    /**
     * 监听扫描枪事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and keypad Enter both submit on key down and are consumed; their key-up events and
        // all other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) { //回车键
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) { //小键盘回车键
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape are consumed and routed to clickCancel, which is refused while the
        // loading panel shows, so these keys cannot close the dialog mid-payment.
        boolean isBack = keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
        if (isBack) {
            clickCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
