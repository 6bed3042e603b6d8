/*
 * Runs one payment for a sale with a given payment code and reports a single result to a listener.
 * The constructor reads the terminal settings, converts the amount and calls initData. initData
 * starts a 60-second countdown dialog and submits the code on an IO thread through pay. The submit
 * response either ends the payment at once or starts queryLeshua, which polls the order status on
 * a scheduled thread. Polling, the response handler and the countdown all end in closeOrder, where
 * payFlag lets only the first caller stop polling and hand the message, success flag and payId to
 * the listener on the UI thread.
 */
package com.jalrevo.cloudsalebos.bypay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 博佑pay
 */
public class BoYouPayUtil {
    // 定时任务线程池
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    // 支付标记
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    // 正在支付中
    private AtomicBoolean isPaying = new AtomicBoolean(false);
    //乐刷订单号
    private String lesBillNo;
    //支付金额（分）
    private double payAmt;
    //支付金额
    private double amt;
    //销售单号
    private String billNo;
    private String payId;
    private String payCode;

    private AliWeChatPayReturnListener listener;
    private BaseActivity activity;
    private Disposable disposable;
    /**
     * Holds the last countdown tick, from 0 to 60, copied from the interval in timeTask.
     */
    private long currentSecond = 0L;
    private BoYouPay boYouPay;

    private String terminalkey;
    private String terminalsn;
    private String shopid;

    /**
     * The amount is multiplied by 100 for the request (12.5 becomes 1250.0), and the unscaled
     * value is kept in amt. Terminal key, serial and shop id come from shared preferences and
     * default to "" when absent. Payment starts from the constructor, so building an instance
     * immediately shows the countdown and sends the request.
     */
    public BoYouPayUtil(BaseActivity activity, double amt, String billNo,
                        String payId, String payCode, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.payAmt = CalcUtils.multiply(amt, 100.0);
        this.amt = amt;
        this.billNo = billNo;
        this.payId = payId;
        this.payCode = payCode;
        this.listener = listener;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        this.shopid = (String) SharedPreferencesUtils.get("shopid", "");

        this.boYouPay = new BoYouPay(terminalsn, terminalkey, shopid, "", "192.168.8.1");
        //初始化参数
        initData();
    }

    /**
     * Cleared on the first initData call, so a second call on the same instance returns without
     * paying again.
     */
    private boolean firstPayBool = true;

    /**
     * Synchronized together with firstPayBool, so this body runs at most once per instance.
     * isPaying.getAndSet additionally returns if a payment is already marked in progress.
     * closeOrder clears isPaying again once the order ends.
     */
    private synchronized void initData() {
        if (!firstPayBool) {
            return;
        }
        firstPayBool = false;
        if (isPaying.getAndSet(true)) {
            return;
        }
        payFlag.set(false);
        //支付60s，超过就认为超时
        timeTask();
        lesBillNo = billNo;
        //调用支付
        pay(lesBillNo, "" + (int) payAmt, getPayWay(), payCode, SpHelpUtils.getUserCode());
        // Replaces a pool that was shut down, so later queryLeshua calls have an executor to
        // schedule on.
        if (queryServer.isShutdown()) {
            queryServer = Executors.newScheduledThreadPool(1);
        }
    }

    /**
     * 支付方式
     * 3：微信
     * 1：支付宝
     */
    private String getPayWay() {
        // Maps "03" to "3" and "04" to "1". Any other id gives "", which makes pay send an empty
        // pay type.
        if (payId.equals("03")) {
            return "3";
        } else if (payId.equals("04")) {
            return "1";
        } else {
            return "";
        }
    }

    /**
     * Builds "A" plus the current time without colons, e.g. 14:05:09 gives "A140509".
     */
    private String geSuffixNum() {
        String currentTime = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss);
        return "A" + currentTime.replace(":", "");
    }

    private boolean startedPayCompelete = false;

    /**
     * 循环查询接口
     */
    private void queryLeshua() {
        // Every call adds another repeating task. Its first run is after 1 second, and each later
        // run starts 2 seconds after the previous one ends. Exceptions are caught inside and
        // logged, so a failure does not quietly cancel the schedule and polling continues.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                if (!payFlag.get()) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "",
                            "BoYouPayUtil-进入查询");
                    // If this returns null, getMapStr throws, and the catch below logs it and
                    // polling continues.
                    Map map = boYouPay.payCheckStatusV3(lesBillNo);
                    // A non-"0" resp_code or result_code is only skipped. Polling continues until
                    // status 2, 6 or 8, or the 55-second timeout.
                    if ("0".equals(getMapStr(map, "resp_code"))) {
                        if ("0".equals(getMapStr(map, "result_code"))) {
                            String status = getMapStr(map, "status");
                            // On success these two ids are joined as
                            // "leshua_order_id,third_order_id" and passed to the listener as the
                            // message.
                            String leshuaSheetNo = getMapStr(map, "leshua_order_id");
                            String ypdSheetNo = getMapStr(map, "third_order_id");
                            //支付成功
                            if ("2".equals(status)) {
                                LogUtils.e("优支付queryLeshua--支付成功");
                                closeOrder(leshuaSheetNo + "," + ypdSheetNo, true);
                            } else if ("6".equals(status)) {
                                LogUtils.e("优支付queryLeshua--订单已关闭" + map.toString());
                                closeOrder("订单已关闭：" + getMapStr(map, "error_msg"), false);
                                WriteErrorLogUtils.writeErrorLog(null, "", map.toString(),
                                        "BoYouPayUtil-订单已关闭");
                            } else if ("8".equals(status)) {
                                LogUtils.e("优支付queryLeshua--支付失败" + map.toString());
                                String msg = getMapStr(map, "error_msg");
                                closeOrder(msg, false);
                                WriteErrorLogUtils.writeErrorLog(null, "", map.toString(),
                                        "BoYouPayUtil-支付失败");
                            } else {
                                //其他非终态，则继续查询
                                LogUtils.e("优支付queryLeshua--其他原因终止" + map.toString());
                                WriteErrorLogUtils.writeErrorLog(null, "", map.toString(),
                                        "BoYouPayUtil-其他的非终态则继续查询");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                WriteErrorLogUtils.writeErrorLog(null, "", "Exception:" + e.getMessage(),
                        "BoYouPayUtil-查询异常");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * 终止查询
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess) {
        // This is called from the polling thread, the request callbacks and the countdown, so it
        // is synchronized. shutdownNow stops every repeating task queued by repeated queryLeshua()
        // calls. Setting payFlag makes a run already in progress skip its query and keeps the
        // 55-second timeout from closing the order again; only the first call reaches the listener.
        if (payFlag.getAndSet(true)) {
            return;
        }
        queryServer.shutdownNow();
        isPaying.set(false);
        // Dialog and listener work must run on the UI thread, because the polling thread can also
        // reach this method. Disposing the countdown stops further ticks and its completion call
        // to error().
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            WriteErrorLogUtils.writeErrorLog(activity, null,
                    "BoYouPayUtil listener.returnBack",
                    "准备执行returnBack返回任务：" + error_msg + "销售单号:" + lesBillNo + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
            activity.dismissCustomDialog();
            listener.returnBack(error_msg, paySuccess, payId, null);
        });
    }

    private void pay(String billId, String amt, String payType, String code, String userCode) {

        // payId is replaced from the code prefix, and this value is what closeOrder later reports.
        // The payType argument was already computed from the earlier payId.
        payId = getPayType(code);
        // PayLeCode runs on an IO thread, and the result is handled on the main thread until the
        // activity is destroyed. RxJava 2 refuses a null onNext value and signals an error
        // instead, so a null from PayLeCode is not delivered as a null response.
        Observable.<String>create(emitter -> {
            if ("1".equals(payType)) {
                emitter.onNext(PayLeCode("ZFBZF", billId, amt, code));
            } else if ("3".equals(payType)) {
                emitter.onNext(PayLeCode("WXZF", billId, amt, code));
            } else {
                // With an unknown pay type, an empty type is sent with the field billNo, which
                // initData copied into lesBillNo, so it is the same order number.
                emitter.onNext(PayLeCode("", billNo, amt, code));
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("response---->>>" + response);
                        WriteErrorLogUtils.writeErrorLog(null,
                                "", "", "优快速支付" + response);
                        // A missing response is not treated as failure: the order may still exist,
                        // so polling decides the outcome.
                        if (response == null) {
                            WriteErrorLogUtils.writeErrorLog(null,
                                    "", "", "进入查询");
                            queryLeshua();
                        } else {
                            // A reply of the text "null" parses to null and lands in the branch
                            // below, which starts polling.
                            JSONObject jsonObject = (JSONObject) JSON.parse(response);
                            if (jsonObject == null) {
                                WriteErrorLogUtils.writeErrorLog(null,
                                        "", "", "进入查询");
                                queryLeshua();
                            } else {
                                // A non-"0" resp_code or result_code is only logged, and polling
                                // begins. Only status 2, 6 or 8 in a fully successful reply ends
                                // the payment here.
                                if ("0".equals(jsonObject.getString("resp_code"))) {
                                    if ("0".equals(jsonObject.getString("result_code"))) {
                                        String status = jsonObject.getString("status");
                                        String leshuaSheetNo = jsonObject.getString("leshua_order_id");
                                        String ypdSheetNo = jsonObject.getString("third_order_id");
                                        //支付中
                                        if ("0".equals(status)) {
                                            LogUtils.e("优支付BoYou--支付中");
                                            queryLeshua();
                                        } else if ("2".equals(status)) {
                                            //支付成功
                                            LogUtils.e("优支付BoYou--支付成功");
                                            closeOrder(leshuaSheetNo + "," + ypdSheetNo, true);
                                        } else if ("6".equals(status)) {
                                            LogUtils.e("优支付BoYou--订单关闭");
                                            closeOrder("订单已关闭：" + jsonObject.getString("error_msg"), false);
                                        } else if ("8".equals(status)) {
                                            LogUtils.e("优支付BoYou--订单失败");
                                            closeOrder("订单失败：" + jsonObject.getString("error_msg"), false);
                                        } else {
                                            LogUtils.e("优支付BoYou--正在查询" + status + jsonObject.getString("error_msg"));
                                            queryLeshua();
                                        }
                                    } else {
                                        //支付失败
                                        WriteErrorLogUtils.writeErrorLog(null,
                                                "", "", "优支付快速支付--第二层失败了" + jsonObject.getString("resp_msg"));
                                        queryLeshua();
                                    }
                                } else {
                                    //支付失败
                                    WriteErrorLogUtils.writeErrorLog(null,
                                            "", "", "优支付快速支付--第一层未进入" + jsonObject.getString("resp_msg"));
                                    queryLeshua();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "支付异常" + t.toString());
                        // A failed request also falls back to polling. If no terminal status ever
                        // comes back, the countdown's timeout at tick 55 is what ends the payment.
                        queryLeshua();
                    }
                });

    }


    /**
     * 支付
     *
     * @param payType
     * @param orderid
     * @param amount
     * @param Code
     */
    private String PayLeCode(String payType, String orderid, String amount, String Code) {
        try {
            //去除横杠
            orderid = orderid.replace("-", "");
            // Hyphens are removed from the order id first, e.g. "AB-12-3" becomes "AB123". The
            // result of payAuthCode is serialized to JSON text. If that result is null, fastjson
            // writes the text "null" rather than an empty string.
            String jsonString = JSON.toJSONString(boYouPay.payAuthCode(payType, orderid, amount, Code));
            // An empty result is only logged. The same text is still returned and handled by pay.
            if (StringUtils.isEmpty(jsonString)) {
                WriteErrorLogUtils.writeErrorLog(null,
                        null, "payType:" + payType + "||"
                                + "orderid" + orderid + "||"
                                + "amount" + amount + "||"
                                + "Code" + Code, "BoYouPayUtil"
                                + "_PayLeCode_返回值为空");
                WriteErrorLogUtils.writeErrorLog(null,
                        null, "jsonString:", "BoYouPayUtil"
                                + "_PayLeCode_返回值为空");
            } else {
                WriteErrorLogUtils.writeErrorLog(null, null,
                        "payType:" + payType
                                + "|orderid:" + orderid
                                + "|amount:" + amount
                                + "|Code:" + Code, "优支付-支付参数");
            }
            WriteErrorLogUtils.writeErrorLog(null,
                    "", jsonString, "BoYouPayUtil" + "-PayLeCode");
            return jsonString;
        } catch (Exception e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(null,
                    null, "Exception:" + e.getMessage(), "LesPayDialog"
                            + "_PayLeCode_Exception");
            WriteErrorLogUtils.writeErrorLog(null,
                    null, "payType:" + payType + "||"
                            + "orderid" + orderid + "||"
                            + "amount" + amount + "||"
                            + "Code" + Code, "LesPayDialog"
                            + "_PayLeCode_Exception");
        }
        // Reached only when an exception is caught above. Returning null makes the emitter in pay
        // signal an error instead of a response.
        return null;
    }

    /**
     * Shows a TipsDialogV3 with the given icon, title and message. No callback is attached.
     */
    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 dialog = new TipsDialogV3(activity, icon, title, message, 0, null);
        dialog.show();
    }

    /**
     * 计时任务
     */
    private void timeTask() {
        // Emits ticks 0 to 60, one per second, starting at once, and handles them on the main
        // thread. The dialog shows 60 minus the tick, so tick 0 shows 60S and tick 54 shows 6S.
        // needCloseTrade ends the payment at tick 55. error() runs only if the interval completes
        // after tick 60 without having been disposed.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    currentSecond = aLong;
                    needCloseTrade(currentSecond);
                    //第55秒已关闭订单，不再刷新支付提示
                    if (currentSecond != 55) {
                        // Tick 55 is skipped because the order was just closed there, and
                        // refreshing would reopen the progress dialog that closeOrder dismisses.
                        activity.showCustomDialog("正在支付中..." + "(" + (60 - aLong) + "S)", false);
                    }
                })
                .doOnComplete(BoYouPayUtil.this::error)
                .subscribe();
    }

    /**
     * 需要主动关闭订单
     */
    private void needCloseTrade(long currentSecond) {
        try {
            // Acts only on tick 55 and only while no result has been reported. If the payment
            // already finished, payFlag is set and nothing happens.
            if (55 == currentSecond && !payFlag.get()) {
                closeOrder("BoYouPayUtil-支付超时", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeTrade() {
        // Calls closeOrdersLoad on an IO thread for the current order number. The emitter never
        // emits, so onSuccess receives nothing. An exception thrown by the call is signaled as an
        // error and logged in onFailure.
        Observable.create(emitter -> boYouPay.closeOrdersLoad(lesBillNo))
                .subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + t.getMessage(), "BoYouPayUtil" + "-closeTrade");
                    }
                });
    }

    /**
     * 报错提示
     */
    private void error() {
        // The alert is shown before closeOrder, so it appears even when a result was already
        // reported and closeOrder returns early. The dispose below makes sure the countdown stops.
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付超时,请提醒客户取消支付");
        closeOrder("支付超时", false);
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Returns "" when the key is absent or its value is null, so callers can compare with equals
     * without null checks. A null map throws a NullPointerException.
     */
    private String getMapStr(Map<String, String> map, String text) throws Exception {
        String str = "";
        if (map.containsKey(text)) {
            String data = map.get(text);
            if (data != null) {
                str = data;
            }
        }
        return str;

    }

    private String getPayType(String code) {
        // Chooses the pay id by the code prefix: "1…" gives "03", "62…" is looked up in the
        // pay-way table, and any other code gives "04".
        if (code.startsWith("1")) {
            return "03";
        } else {
            if (code.startsWith("62")) {
                return getCloudFlashPayId();
            } else {
                return "04";
            }
        }
    }

    /**
     * 获取云闪付支付方式的编号
     */
    private String getCloudFlashPayId() {
        // Uses the first stored pay way with this name. The result is "" when the query returns
        // null or an empty list.
        List<PayWayBean> list = PayWayDaoHelper.queryByPayName("云闪付");
        if (list != null && list.size() > 0) {
            return list.get(0).getPayid();
        } else {
            return "";
        }
    }
}
