/*
 * Runs one barcode payment from construction to a single reported outcome. The constructor reads
 * the terminal serial and key from shared preferences, starts a 60-second countdown dialog, then
 * sends the pay request on an IO thread. If that answer is not a paid order, or the request fails,
 * a single-thread executor polls the order by bill number every 2 seconds. Success, failure and
 * timeout each end by clearing the countdown, shutting the executor down and calling the listener.
 * The countdown disposable being null marks that an outcome was already delivered, and payFlag
 * tells the poll loop to stop querying.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public class PayUtil {//收钱吧支付工具

    /**
     * Set true once an outcome is known (paid, cancelled or timed out); a poll that runs after
     * this skips the query and goes to toCancel, which returns early if the countdown is already
     * cleared.
     */
    private boolean payFlag = false;
    private String payId;
    private String payCode;
    private String billNo;
    private String note;
    private String terminalsn;
    private String terminalkey;
    /**
     * Amount sent to the gateway as a whole number; the constructor truncates the double, so 12.9
     * becomes 12.
     */
    private int amt;
    private double oldAmt;
    /**
     * Countdown subscription, non-null only while no outcome has been reported; each outcome path
     * checks and clears it on the main thread.
     */
    private Disposable disposable;
    /**
     * A single thread, so poll queries never overlap; a shut-down executor rejects new tasks,
     * which is why queryReceiveMoneyResult checks isShutdown first.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    private HttpProxy hp;
    private AliWeChatPayReturnListener listener;
    private BaseActivity activity;

    public PayUtil(BaseActivity activity, String billNo, double amt, String payId, double oldAmt, String note, String payCode, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.billNo = billNo;
        this.amt = (int) amt;
        this.payId = payId;
        this.oldAmt = oldAmt;
        this.note = note;
        this.payCode = payCode;
        this.listener = listener;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        hp = new HttpProxy("https://api.shouqianba.com");
        // The countdown must start before toPay so that disposable is set, because the pay and
        // poll paths report only while it is non-null.
        timeTask();
        toPay();
    }

    private void toPay() {
        // payId is recomputed from the scanned code, so the value passed to the constructor is
        // replaced before getPayWay reads it.
        payId = getPayType(payCode);
        // The blocking HTTP call runs on an IO thread and the answer is handled on the main
        // thread; bindUntilEvent drops it if the activity is destroyed first.
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(hp.pay(terminalsn, billNo, "" + amt, getPayWay(), payCode, note, SpHelpUtils.getCurrentUserName(),terminalkey))).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {//1.网络请求成功
                        LogUtils.e("调用支付口接返回-->>>" + response);
                        // A null body ends the payment at once as a failure, without polling.
                        if (response == null) {
                            toCancel("支付失败");
                        } else {
                            JSONObject object = (JSONObject) JSON.parse(response);
                            String code = object.getString("result_code");
                            // Only outer result_code 200, business result_code SUCCESS and
                            // order_status PAID count as paid here; every other answer, including
                            // a still-pending order, falls through to polling.
                            if ("200".equals(code)) {
                                JSONObject jsonObject = object.getJSONObject("biz_response");
                                String result_code = jsonObject.getString("result_code");
                                if ("SUCCESS".equals(result_code)) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    if (jsonObject1 != null) {
                                        String status = jsonObject1.getString("order_status");
                                        if ("PAID".equals(status)) {
                                            payFlag = true;
                                            activity.runOnUiThread(() -> {
                                                queryServer.shutdownNow();
                                                // A cleared countdown means an outcome, such as the
                                                // timeout, was already reported.
                                                if (listener != null && disposable != null) {
                                                    disposable.dispose();
                                                    disposable = null;
                                                    activity.dismissCustomDialog();
                                                    listener.returnBack(jsonObject1.getString("sn"), true, payId, null);
                                                }
                                            });
                                        } else {
                                            queryReceiveMoneyResult();
                                        }
                                    } else {
                                        queryReceiveMoneyResult();
                                    }
                                } else {
                                    queryReceiveMoneyResult();
                                }
                            } else {
                                queryReceiveMoneyResult();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {//2.网络请求失败
                        LogUtils.e("调用支付接口失败");
                        // A failed request is not treated as a failed payment; polling asks for
                        // the order state by bill number instead.
                        queryReceiveMoneyResult();
                    }
                });
    }

    /**
     * Maps payId to the gateway's payway value: "03" gives "3", "04" gives "1", and any other id,
     * such as one read from the payment-way table, gives an empty string.
     */
    private String getPayWay() {
        if (payId.equals("03"))
            return "3";
        if (payId.equals("04"))
            return "1";
        return "";
    }


    private void queryReceiveMoneyResult() {
        // A pay answer that comes after the timeout finds the executor shut down; nothing to poll.
        if (queryServer.isShutdown()) {
            return;
        }
        // The first query runs 1 second after scheduling, and each next one 2 seconds after the
        // previous one finishes, so a slow query delays the next instead of stacking; the loop
        // runs until shutdownNow.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                if (!payFlag) {
                    JSONObject object = hp.queryV3(billNo);
                    // A null query result is treated as a final failure rather than retried.
                    if (object == null) {
                        toCancel("支付失败");
                    } else {
                        String status = object.getString("result_code");
                        if ("200".equals(status)) {
                            JSONObject jsonObject = object.getJSONObject("biz_response");
                            String result_code = jsonObject.getString("result_code");
                            if ("SUCCESS".equals(result_code)) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                if (jsonObject1 != null) {
                                    // CANCELED and PAY_CANCELED end the payment as failed;
                                    // REFUNDED, PARTIAL_REFUNDED and any other status leave the
                                    // loop polling until an outcome or the timeout.
                                    String order_status = jsonObject1.getString("order_status");
                                    if ("PAID".equals(order_status)) {
                                        payFlag = true;
                                        activity.runOnUiThread(() -> {
                                            queryServer.shutdownNow();
                                            if (listener != null && disposable != null) {
                                                disposable.dispose();
                                                disposable = null;
                                                activity.dismissCustomDialog();
                                                listener.returnBack(jsonObject1.getString("sn"), true, payId, null);
                                            }
                                        });
                                    } else if ("CANCELED".equals(order_status)) {//交易取消。
                                        toCancel("支付失败");
                                    } else if ("PAY_CANCELED".equals(order_status)) {//交易取消
                                        // error_message is read from biz_response, not from data.
                                        String error_message = jsonObject.getString("error_message");
                                        toCancel(StringUtils.isBlank(error_message) ? "支付失败" : error_message);
                                    } else if ("REFUNDED".equals(order_status)) {//该交易已全额退款。

                                    } else if ("PARTIAL_REFUNDED".equals(order_status)) {//该交易已部分退款。

                                    }
                                }
                            } else if ("FAIL".equals(result_code)) {
                                // A business FAIL ends the payment with the gateway's
                                // error_message when it is not blank; other business codes, and
                                // outer codes other than 200, keep polling.
                                String error_message = jsonObject.getString("error_message");
                                if (StringUtils.isNotBlank(error_message)) {
                                    toCancel(error_message);
                                } else {
                                    toCancel("支付失败");
                                }
                            }
                        }
                    }
                } else {
                    // Reached after an outcome was set; the runnable that set it is queued ahead,
                    // so the countdown is normally already cleared and toCancel returns without
                    // reporting.
                    LogUtils.e("toCancel------>>>>");
                    toCancel("支付失败");
                }
            } catch (Exception e) {
                // Any exception, such as a missing biz_response making the next getString fail, is
                // reported as a failed payment.
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                toCancel("支付失败");
            }


        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * Reading and clearing disposable happen on the main thread, where the pay answer, the poll
     * results and the timeout also report, so these checks do not interleave.
     */
    private void toCancel(String code) {
        LogUtils.e("code--->>>" + code);
        // An empty message or the literal text "null" falls back to the generic failure text.
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            code = "支付失败";
        }
        LogUtils.e("finalCode--->>>" + code);
        String finalCode = code;
        activity.runOnUiThread(() -> {
            // Only the first outcome reaches the listener; it clears the countdown.
            if (disposable == null) {
                return;
            }
            disposable.dispose();
            disposable = null;
            payFlag = true;
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            listener.returnBack(finalCode, false, payId, null);
        });
    }


    /**
     * Emits 0 to 60 once a second starting at once, so the dialog counts from 60S down to 0S;
     * completion after the 61st tick calls error as the timeout.
     */
    private void timeTask() {
        // Drops any earlier countdown so only one drives the dialog.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> activity.showCustomDialog("支付中(" + (60 - aLong) + "S)", false))
                .doOnComplete(this::error).subscribe();
    }


    /**
     * Timeout path. Completion only fires while the countdown was never disposed, so no other
     * outcome was reported and the listener is called without the disposable check; unlike
     * toCancel it also shows a tips dialog asking to revoke the order.
     */
    private void error() {
        payFlag = true;
        queryServer.shutdownNow();
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败,请撤销订单");
        if (listener != null) {
            listener.returnBack("支付失败", false, payId, null);
        }
    }

    private void showAlertDialog(int icon, String title, String msg) {
        new TipsDialogV3(activity, icon, title, msg, 0, null).show();
    }

    /**
     * Chooses payId from the scanned code's prefix: "1…" gives "03", "62…" gives the id of the
     * first payment-way row for that pay name (empty if there is none), and any other code gives
     * "04"; payCode must not be null.
     */
    private String getPayType(String payCode) {
        if (payCode.startsWith("1"))
            return "03";
        if (payCode.startsWith("62"))//云闪付支付
            return getCloudFlashPayId();
        return "04";
    }

    private String getCloudFlashPayId() {
        String id = "";
        List<PayWayBean> dataList = PayWayDaoHelper.queryByPayName("云闪付");
        if (null != dataList && dataList.size() > 0)
            id = dataList.get(0).getPayid();
        return id;
    }

}
