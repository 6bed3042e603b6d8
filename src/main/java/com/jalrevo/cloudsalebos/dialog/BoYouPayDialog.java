/*
 * Runs one scanned-code payment for a bill through BoYouPay inside a dialog that cannot be
 * cancelled by the back key or an outside touch, and reports the outcome to a
 * ShowScanPayCodeListener. clickSure is the single entry point: it blocks repeat submits, switches
 * to the loading view, starts a 60-second countdown and sends the code on an IO thread through
 * pay. An answer that is not final hands over to queryLeshua, which polls the status every two
 * seconds on a one-thread executor. Outcomes from the payment call, the poller and the timer end
 * in closeOrder. closeOrder stops the poller and the countdown, sets payFlag so later checks do
 * nothing, and calls returnBack on the UI thread.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.bypay.BoYouPay;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.listener.ShowScanPayCodeListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付弹窗
 */
public class BoYouPayDialog extends BaseDialogV3 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_pay_code)
    EditText etPayCode;
    @BindView(R.id.tv_amt)
    TextView tvAmt;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.loading)
    FlippingImageView loading;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.bt_trade_query)
    Button btTradeQuery;
    /**
     * 查单标志
     */
    private boolean searchTradeFlag;
    private ShowScanPayCodeListener listener;

    private BaseActivity activity;
    /**
     * 乐刷提供的商户号
     */
    private String shopid;
    /**
     * 乐刷商户号设备的key
     */
    private String terminalkey;
    /**
     * 乐刷商户号的设备号
     */
    private String terminalsn;
    /**
     * clickSure sets this with getAndSet, so a second confirm cannot start a parallel payment. It
     * is cleared by closeOrder, or when clickSure finds no code to send.
     */
    private AtomicBoolean isPaying;
    /**
     * Built once in the constructor from the stored terminal credentials, and shared by pay,
     * queryLeshua and clickTrade.
     */
    private BoYouPay boYouPay;
    /**
     * Single-thread scheduler for status polling. closeOrder calls shutdownNow on it, so clickSure
     * replaces it with a new pool before another payment can poll.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    /**
     * 原始单号
     */
    private String billNo;
    /**
     * Handle of the running countdown from timeTask. It is disposed before a restart and by
     * closeOrder, which also stops the timer's completion from firing a second timeout close.
     */
    private Disposable disposable;
    /**
     * True once an outcome has been delivered. The poller and the 55-second check read it to skip
     * work, and closeOrderIfPaying uses it so the order closes only once.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    /**
     * leshua单号
     */
    private String lesBillNo;
    /**
     * Pay type code: "03" for WeChat, "04" for Alipay, or a cloud-flash pay id. It starts as the
     * caller's value, pay replaces it based on the code prefix, and returnBack passes it back.
     */
    private String flag;
    /**
     * Amount in cents for the gateway; for example, 12.34 becomes 1234.
     */
    private int payAmt;
    private double amt;
    /**
     * 是否是扫码枪
     */
    private boolean isGun;
    /**
     * 支付码
     */
    private String payCode;

    /**
     * 设置编辑框可输入字符的最大长度
     */
    private final int charMaxNum = 18;

    /**
     * Gate for clickSure. The first accepted confirm clears it. closeOrder sets it again, as does
     * clickSure when no code was entered, so extra scanner input during a payment is ignored.
     */
    private boolean firstPayBool = true;

    /**
     * Reads the terminal key, terminal serial and shop id from shared preferences, each defaulting
     * to an empty string. The amount is converted to cents through CalcUtils before the int cast.
     */
    public BoYouPayDialog(BaseActivity activity, double amt, String billNo, String flag, boolean isGun, String payCode, ShowScanPayCodeListener listener) {
        super(activity);
        this.activity = activity;
        this.isPaying = new AtomicBoolean(false);
        //初始化order回调接口
        this.listener = listener;
        //设置乐刷支付的参数
        this.payAmt = (int) CalcUtils.multiplyV2(amt, 100.00).longValue();
        this.amt = amt;
        this.billNo = billNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = payCode;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        this.shopid = (String) SharedPreferencesUtils.get("shopid", "");
        boYouPay = new BoYouPay(terminalsn, terminalkey, shopid, "", "192.168.8.1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_ali_wechat_pay_dialog);
        ButterKnife.bind(this);
        initViews();
        LogUtils.e("+传进来的单号-->>>" + billNo);
        // Closing therefore goes only through clickCancel or through a finished payment.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // Without a scanner, the code came from the caller, so payment starts at once. With a
        // scanner, payment starts only if a code was passed in; otherwise the user enters one and
        // confirms.
        if (!isGun) {
            clickSure();
        } else {
            //由扫描枪上传过来的支付流水号直接进行支付
            if (StringUtils.isNotBlank(payCode)) {
                etPayCode.setText(payCode);
                WriteLogUtils.getInstance().get().append("BoYouPayDialog  payCode:" + payCode).append("\n");
                //直接模拟点击支付流水确认--->>>扫描枪操作
                clickSure();
            }
        }
    }

    private void initViews() {
        etPayCode.requestFocus();
        // The title follows the initial flag: "04" Alipay, "03" WeChat, anything else cloud flash.
        if ("04".equals(flag)) {
            tvTitle.setText("支付宝支付");
        } else if ("03".equals(flag)) {
            tvTitle.setText("微信支付");
        } else {
            tvTitle.setText("云闪付支付");
        }
        tvAmt.setText(amt + "");
        // Scanner mode opens on the code input view; otherwise the loading view shows while
        // clickSure submits.
        if (isGun) {
            showPayCodeLayout(false);
        } else {
            showPayLoadingLayout();
        }
    }

    /**
     * 回车键触发确认支付
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on key down triggers a confirm and is consumed, so it never reaches the input
        // field. Key up and all other keys pass on to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            requestFocus();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure, R.id.bt_trade_query})
    public void onViewClicked(View view) {
        // The close icon and the cancel button share the cancel flow; the query button runs a
        // one-off status check.
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                clickCancel();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.bt_trade_query:
                clickTrade();
                break;
        }
    }

    private void clickCancel() {
        // While the loading view is showing, cancel asks for confirmation first; on the input view
        // it closes at once. Both paths post RefreshChangeEvent before dismissing.
        if (rlLoading.getVisibility() == View.VISIBLE) {
            TipsDialogV3 tipsDialogV3 = new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "确定要取消订单吗?", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String reason) {
                    EventBus.getDefault().post(new RefreshChangeEvent());
                    dismiss();
                }

                @Override
                public void cancel() {

                }
            });
            tipsDialogV3.show();
        } else {
            EventBus.getDefault().post(new RefreshChangeEvent());
            dismiss();
        }
    }

    private void clickTrade() {
        // Queries the status of lesBillNo once on an IO thread and handles the answer on the main
        // thread. The request is bound to the activity's DESTROY event, so a destroyed activity
        // gets no callback.
        Observable
                .create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
                    emitter.onNext(boYouPay.payCheckStatusV3(lesBillNo));
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> response) {
                        // A null answer, a failed request or an exception shows 查询异常 and keeps the
                        // query button so the user can retry.
                        if (response != null) {
                            try {
                                if ("0".equals(getMapStr(response, "resp_code"))) {
                                    if ("0".equals(getMapStr(response, "result_code"))) {
                                        String status = getMapStr(response, "status");
                                        String lsOrderNo = getMapStr(response, "leshua_order_id");
                                        String transactionNo = getMapStr(response, "third_order_id");
                                        // Status 2 means paid and closes as success with
                                        // "leshuaId,thirdId". Statuses 6 and 8 show the gateway
                                        // message and hide the query button. Any other status
                                        // shows 查询异常 with the button kept.
                                        if ("2".equals(status)) {
                                            closeOrder(lsOrderNo + "," + transactionNo, true);
                                        } else if ("6".equals(status)) {
                                            showQueryTradeFail(getMapStr(response, "resp_msg"), false);
                                        } else if ("8".equals(status)) {
                                            showQueryTradeFail(getMapStr(response, "resp_msg"), false);
                                        } else {
                                            showQueryTradeFail("查询异常", true);
                                        }
                                    } else {
                                        showQueryTradeFail("查询异常", true);
                                    }
                                } else {
                                    showQueryTradeFail(getMapStr(response, "resp_msg"), true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showQueryTradeFail("查询异常", true);
                            }
                        } else {
                            showQueryTradeFail("查询异常", true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showQueryTradeFail("查询异常", true);
                    }
                });
    }

    private void showQueryTradeFail(String response, boolean isShowTradeSearch) {
        // Once this is set, the next clickSure that passes its earlier guards dismisses the dialog
        // instead of paying again.
        searchTradeFlag = true;
        try {
            // The message is shown in the loading area with the spinner hidden, and the code and
            // amount views are removed.
            btTradeQuery.setVisibility(isShowTradeSearch ? View.VISIBLE : View.GONE);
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
            tvLoading.setText(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认支付
     */
    synchronized public void clickSure() {
        // A second call within 3000 ms returns before any state changes. After that, the
        // firstPayBool gate lets only one confirm through until the payment ends.
        if (ToolsUtils.isFastClick(3000)) {
            return;
        } else {
            //区分第一次扫码输入事件
            if (!firstPayBool) {
                return;
            }
            firstPayBool = false;
        }

        // If a payment is already running, this call does nothing.
        if (isPaying.getAndSet(true)) {
            return;
        }

        // After a manual query result has been shown, confirm only closes the dialog.
        if (searchTradeFlag) {
            dismiss();
            return;
        }

        String code = etPayCode.getText().toString().trim();
        // With neither a stored code nor typed text, both gates reopen and focus returns to the
        // field, so the next scan can try again.
        if (StringUtils.isBlank(payCode) && TextUtils.isEmpty(code)) {
            //区分第一次扫码输入事件
            firstPayBool = true;
            isPaying.set(false);
            requestFocus();
            return;
        }
        // payFlag is cleared before the timer and the request start, so their checks treat this as
        // a fresh payment.
        payFlag.set(false);
        showPayLoadingLayout();
        timeTask();
        // The bill number serves as the gateway order id, which the poller and the manual query
        // then look up.
        lesBillNo = billNo;
        // A scanner payment sends the typed text; otherwise the code given to the constructor is
        // sent.
        pay(lesBillNo, payAmt + "", getPayWay(), isGun ? code : payCode, "优支付付款", SpHelpUtils.getUserCode());
        // pay delivers its answer later through the main-thread scheduler. The executor is
        // therefore replaced before queryLeshua can schedule on it.
        if (queryServer.isShutdown()) {
            queryServer = Executors.newScheduledThreadPool(1);
        }
    }

    private void requestFocus() {
        etPayCode.requestFocus();
        etPayCode.setFocusable(true);
        etPayCode.setFocusableInTouchMode(true);
    }

    /**
     * 支付类型: 1:支付宝, 3:微信
     */
    private String getPayWay() {
        // Maps the initial flag to the gateway type that pay reads: "3" for "03", "1" for "04",
        // otherwise empty, which pay sends as a generic barcode.
        if (flag.equals("03")) {
            return "3";
        } else if (flag.equals("04")) {
            return "1";
        }
        return "";
    }

    /**
     * 自动生成A加上系统的当前时间
     */
    private String geSuffixNum() {
        // Builds "A" followed by the current time as HHmmss; for example, 14:05:09 gives A140509.
        return "A" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss).replace(":", "");
    }

    /**
     * 设置超时计时任务
     */
    private void timeTask() {
        // Any earlier countdown is disposed first, so two timers never close the same payment.
        // intervalRange emits 0 through 60, one value per second, starting immediately. It
        // completes after the last value, which calls error.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Flowable.intervalRange(0, 60 + 1, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnNext(aLong -> needCloseTrade(aLong)).
                doOnComplete(() -> error()).
                subscribe();
    }

    /**
     * 超时关单操作
     */
    private void needCloseTrade(long currentSecond) {
        LogUtils.e("currentSecond--->>>" + currentSecond);
        //倒计时
        double time = CalcUtils.sub(55, currentSecond);
        tv_count_down.setText(Math.round(time) + "");
        // At second 55 an unpaid order closes as timed out. closeOrder disposes this timer, so the
        // completion that would close a second time does not follow.
        if (55 == currentSecond) {
            try {
                if (!payFlag.get()) {
                    closeOrderIfPaying("AliWxPayReceiveDialog-支付超时", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭交易
     */
    private void closeTrade() {
        // Asks the gateway on an IO thread to close billNo. Only a thrown error is acted on, by
        // writing it to the error log.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> boYouPay.closeOrdersLoad(billNo))
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {
                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" +
                                t.getMessage(), "BoyouPayDialog-closeTrade");
                    }

                    @Override
                    public void onSuccess(Object response) {

                    }
                });
    }

    /**
     * Runs when the countdown completes and reports a timeout as a failed payment.
     */
    private void error() {
        closeOrder("支付超时", false);
    }

    private void queryLeshua() {
        // Polls every 2 seconds after a 1-second delay on the single thread of queryServer.
        // Because the delay is fixed, a slow request pushes back the next poll instead of
        // overlapping with it.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                // Ticks after the order has closed do nothing; shutdownNow in closeOrder also
                // cancels the schedule.
                if (!payFlag.get()) {
                    Map<String, String> map;
                    map = boYouPay.payCheckStatusV3(lesBillNo);
                    if ("0".equals(getMapStr(map, "resp_code"))) {
                        if ("0".equals(getMapStr(map, "result_code"))) {
                            String status = getMapStr(map, "status");
                            String lsOrderNo = getMapStr(map, "leshua_order_id");
                            String transactionNo = getMapStr(map, "third_order_id");
                            // Status 2 closes as success with "leshuaId,thirdId", and 6 or 8 close
                            // as failed with error_msg. A nonzero result_code or any other status
                            // simply waits for the next tick.
                            if ("2".equals(status)) {
                                closeOrderIfPaying(lsOrderNo + "," + transactionNo, true);
                            } else if ("6".equals(status)) {
                                closeOrderIfPaying(getMapStr(map, "error_msg"), false);
                            } else if ("8".equals(status)) {
                                closeOrderIfPaying(getMapStr(map, "error_msg"), false);
                            }
                        }
                    } else {
                        // A nonzero resp_code closes the payment as failed and writes the whole
                        // map to the error log.
                        closeOrderIfPaying(getMapStr(map, "error_msg"), false);
                        WriteErrorLogUtils.writeErrorLog(null, "", map.toString(), "BoYouPayDialog-queryLeshua");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                // Any exception closes the payment as failed with its message. This includes a
                // null map, which throws inside getMapStr.
                closeOrderIfPaying("Exception：" + e.getMessage(), false);
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    private void pay(String billId, String amt, String payType, String code, String remark, String userCode) {
        // The pay type code is derived again from the code prefix before the request, so
        // returnBack reports the scanned type rather than the caller's flag.
        if (StringUtils.isNotBlank(code)) {
            this.flag = getPayType(code);
        }
        Observable
                .create((ObservableOnSubscribe<String>) emitter -> {
                    // payType chooses the gateway product: "1" Alipay, "3" WeChat, and anything
                    // else sends an empty product for other barcodes.
                    if ("1".equals(payType)) {
                        emitter.onNext(PayLeCode("ZFBZF", billId, amt, code));
                    } else if ("3".equals(payType)) {
                        emitter.onNext(PayLeCode("WXZF", billId, amt, code));
                    } else {//条码
                        emitter.onNext(PayLeCode("", billNo, amt, code));
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response1) {
                        WriteErrorLogUtils.writeErrorLog(BoYouPayDialog.this.activity, null, "response---->>>" + response1, "", TimeUtils.getCurrentDay());
                        LogUtils.e("response---->>>" + response1);
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "优支付弹窗支付" + response1);
                        // An answer that is missing or cannot be parsed leaves the outcome open,
                        // so polling decides it.
                        if (response1 == null) {
                            WriteErrorLogUtils.writeErrorLog(null, "", "", "进入查询1");
                            queryLeshua();
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) JSON.parse(response1);
                        if (jsonObject == null) {
                            WriteErrorLogUtils.writeErrorLog(null, "", "", "进入查询2");
                            queryLeshua();
                            return;
                        }
                        // With resp_code and result_code both "0", status 2 is success, 6 is
                        // closed and 8 is failed. Status 0, any other status, or a nonzero code
                        // starts polling instead.
                        if ("0".equals(jsonObject.getString("resp_code"))) {
                            if ("0".equals(jsonObject.getString("result_code"))) {
                                String status = jsonObject.getString("status");
                                String lsOrderNo = jsonObject.getString("leshua_order_id");
                                String transactionNo = jsonObject.getString("third_order_id");
                                if ("0".equals(status)) {
                                    queryLeshua();
                                }
                                if ("2".equals(status)) {
                                    closeOrder(lsOrderNo + "," + transactionNo, true);
                                } else if ("6".equals(status)) {
                                    closeOrder("订单已关闭：" + jsonObject.getString("error_msg"), false);
                                } else if ("8".equals(status)) {
                                    closeOrder("订单失败：" + jsonObject.getString("error_msg"), false);
                                } else {
                                    queryLeshua();
                                }
                            } else {
                                WriteErrorLogUtils.writeErrorLog(null, "", "", "优支付弹窗支付--第二层失败了" + jsonObject.getString("resp_msg"));
                                queryLeshua();
                            }
                        } else {
                            WriteErrorLogUtils.writeErrorLog(null, "", "", "优支付弹窗支付--第一层未进入" + jsonObject.getString("resp_msg"));
                            queryLeshua();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request is not reported as a failure; polling decides the
                        // outcome.
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "支付异常" + t.toString());
                        queryLeshua();
                    }
                });

    }


    synchronized private void closeOrder(String result, boolean flag) {
        // shutdownNow stops the poller. Setting payFlag turns any remaining poll tick and the
        // 55-second check into no-ops, and clearing isPaying lets a new confirm run.
        queryServer.shutdownNow();
        payFlag.set(true);
        isPaying.set(false);
        // Without an activity there is no UI thread to report on, so the listener is not called.
        if (activity == null) {
            return;
        }
        // View changes and the callback run on the UI thread, because this method may be called
        // from the poller thread.
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            // Success closes the dialog. Failure returns to the code view with the trade query
            // button shown.
            if (flag) {
                dismiss();
            } else {
                showPayCodeLayout(true);
            }
            WriteErrorLogUtils.writeErrorLog(activity, null, "BoYouPayDialog listener.returnBack",
                    "准备执行returnBack返回任务：" + result + "销售单号:" + lesBillNo + ",flag:" + this.flag + ",paySuccess:" + flag, TimeUtils.getCurrentDay());
            // this.flag refers to the pay type field, not the boolean parameter. returnBack
            // receives the result text, the success flag, the pay type and the original bill
            // number.
            listener.returnBack(result, flag, this.flag, billNo, null);
        });
        //支付结束后允许再次扫码
        firstPayBool = true;
    }

    /**
     * Closes the order only if it has not been closed already.
     */
    synchronized private void closeOrderIfPaying(String result, boolean flag) {
        // This shares the instance lock with closeOrder, so the poller thread and the main thread
        // cannot both pass this check and report twice.
        if (!payFlag.get()) {
            closeOrder(result, flag);
        }
    }

    /**
     * @param payType 支付类型 ZFBZF-支付宝支付，WXZF-微信支付
     * @return 返回支付json
     */
    private String PayLeCode(String payType, String orderid, String amount, String Code) {
        // Hyphens are stripped from the order id, so AB-12-34 becomes AB1234. The gateway's answer
        // is then turned into a JSON string with fastjson.
        try {
            //去掉单号中的横线
            orderid = orderid.replace("-", "");
            String jsonString = JSON.toJSONString(boYouPay.payAuthCode(payType, orderid, amount, Code));
            // An empty result is only written to the log; it is still returned to pay.
            if (StringUtils.isEmpty(jsonString)) {
                WriteErrorLogUtils.writeErrorLog(null, null, "payType:" + payType + "||orderid" + orderid + "||amount" + amount + "||Code" + Code, "BoYouPayDialog_PayLeCode_返回值为空");
                WriteErrorLogUtils.writeErrorLog(null, null, "jsonString:", "BoYouPayDialog_PayLeCode_返回值为空");
            }
            return jsonString;
        } catch (Exception e) {
            // On an exception, the error and the inputs are logged and null is returned, which
            // sends pay to polling.
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(null, null, "Exception:" + e.getMessage(), "BoYouPayDialog_PayLeCode_Exception");
            WriteErrorLogUtils.writeErrorLog(null, null, "payType:" + payType + "||orderid" + orderid + "||amount" + amount + "||Code" + Code, "BoYouPayDialog_PayLeCode_Exception");
        }
        return null;
    }


    /**
     * Returns an empty string for a missing key or a null value, so the "0".equals style
     * comparisons need no null checks. A null map throws from containsKey.
     */
    private String getMapStr(Map<String, String> response, String key) throws Exception {
        String result = "";
        if (response.containsKey(key)) {
            String temp = response.get(key);
            if (temp != null) {
                result = temp;
            }
        }
        return result;
    }

    private void showPayLoadingLayout() {
        //加载页面已显示
        if (rlLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        llCode.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        btSure.setVisibility(View.GONE);
    }

    private void showPayCodeLayout(boolean showTradeStatus) {
        // Switches back to the input views only when the loading view is still visible. The query
        // button is shown when requested but is never hidden here.
        if (rlLoading.getVisibility() != View.GONE) {
            llCode.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
        }
        if (showTradeStatus) {
            btTradeQuery.setVisibility(View.VISIBLE);
        }
    }

    private String getPayType(String code) {
        // Classifies the code by its prefix: "1" gives "03", "62" gives the cloud-flash id from
        // the database, and anything else gives "04". For example, a code starting 134 maps to
        // "03".
        if (code.startsWith("1")) {
            return "03";
        } else if (code.startsWith("62")) {
            return getCloudFlashPayId();
        }
        return "04";
    }

    /**
     * 查询云闪付的支付方式id
     */
    private String getCloudFlashPayId() {
        // The first stored pay way named 云闪付 supplies the id; if none is found, the result is an
        // empty string.
        List<PayWayBean> payWayBeans = PayWayDaoHelper.queryByPayName("云闪付");
        if (payWayBeans != null && payWayBeans.size() > 0) {
            return payWayBeans.get(0).getPayid();
        }
        return "";
    }

    /**
     * Watches the code field and submits once a code of full length has been typed. Shorter text
     * is ignored.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text as it was before the change, for the length checks in
            // afterTextChanged.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etPayCode.getSelectionStart();
            editEnd = etPayCode.getSelectionEnd();
            if (s.length() < charMaxNum) {
                return;
            }
            // PayCodeUtils names the code type; types it does not recognize are ignored.
            String payCode = PayCodeUtils.isPayCode(s.toString());
            switch (payCode) {
                case "云闪付":
                    // Cloud-flash codes submit at 19 characters; otherwise a message states the
                    // 19-character limit.
                    if (temp.length() == charMaxNum + 1) {
                        clickSure();
                    } else {
                        ToastUtils.showMessage("最多输入" + (charMaxNum + 1) + "个字符");
                    }
                    break;
                case "微信":
                case "支付宝":
                    // WeChat and Alipay codes allow 18 characters. Beyond that, the character
                    // before the cursor is removed, the text is set again and the cursor moves to
                    // the end. Exactly 18 characters submits.
                    if (temp.length() > charMaxNum) {
                        //提示超过限制
                        ToastUtils.showMessage("最多输入" + charMaxNum + "个字符");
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
}
