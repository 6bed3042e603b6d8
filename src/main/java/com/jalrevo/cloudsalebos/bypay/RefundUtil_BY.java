/*
 * Sends one refund request for a paid order. Unless it succeeds at once, the refund status is then
 * polled each second until a final state, a failed response or a 90-second timeout. The
 * constructor reads terminal credentials from shared preferences, builds the BoYouPay client,
 * shows the progress dialog, sends the request on an io thread and starts the countdown. The
 * result reaches the listener through toSuccess, toCancel or the request's failure callback, which
 * stop the countdown. Stopping the countdown shuts the poll executor down through doOnCancel.
 * payFlag is shared by the poll thread and the UI thread, so checks stop once a result is chosen.
 */
package com.jalrevo.cloudsalebos.bypay;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListenerV2;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public class RefundUtil_BY {
    private BaseActivity activity;
    private String billNo;
    private AliWeChatPayReturnListenerV2 listener;
    private Disposable disposable;
    private String leshua_refund_id; // 乐刷退款订单号
    /**
     * Single-threaded. It is shut down on a result or when the countdown is disposed, and toRefund
     * creates a new one when it finds it shut down.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);//定时任务
    private String terminalsn, terminalkey, shopid;
    private final BoYouPay boYouPay;
    /**
     * Written on the UI thread and the poll thread and read by every poll tick, hence volatile;
     * once it is true, ticks make no call.
     */
    private volatile boolean payFlag = false;
    private String third_order_id;

    private boolean flag;

    public RefundUtil_BY(String sn, String client_sn, String payment, String amount, String leshua_refund_id, BaseActivity activity, String third_order_id, AliWeChatPayReturnListenerV2 listener) {
        this.listener = listener;
        this.leshua_refund_id = leshua_refund_id;
        this.activity = activity;
        this.third_order_id = third_order_id;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        shopid = (String) SharedPreferencesUtils.get("shopid", "");
        boYouPay = new BoYouPay(terminalsn, terminalkey, shopid, "", "192.168.8.1");
        activity.showCustomDialog("正在退款中", false);
        // The request runs asynchronously, so the countdown starts right after the request is
        // sent, not after it answers.
        toRefund(sn, client_sn, payment, amount);
        timeTask();
    }

    private void toRefund(String sn, String client_sn, String payment, String total_amount) {
        Observable.<Map<String, String>>create(e -> {
            // The refund call blocks on the io thread; create passes a throw here on to the
            // observer as an error.
            Map<String, String> obj = boYouPay.payRefundV2(activity, sn, third_order_id, payment, total_amount);
            e.onNext(obj);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))//注意加compose
                .subscribe(new ByCloudObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> response) {
                        LogUtils.e("调用支付口接返回11-->>>" + response);
                        if (response != null) {
                            try {
                                if ("0".equals(getMapStr(response, "resp_code"))) {
                                    if ("0".equals(getMapStr(response, "result_code"))) {
                                        String status = getMapStr(response, "status");
                                        String leshua_order_id = getMapStr(response, "leshua_order_id");
                                        // This local third_order_id, taken from the response,
                                        // shadows the field and is the one the status poll uses.
                                        String third_order_id = getMapStr(response, "third_order_id");
                                        String third_refundorder_id = getMapStr(response, "third_refundorder_id");//退款订单号
                                        //退款成功时status为11，否则继续查询退款结果
                                        if ("11".equals(status)) {
                                            toSuccess(leshua_order_id);
                                        } else {
                                            // Scheduling on a shut-down executor is rejected, so a
                                            // new one is created first.
                                            if (queryServer.isShutdown())
                                                queryServer = Executors.newScheduledThreadPool(1);
                                            // Any status other than 11 hands over to the status
                                            // poll, which uses the ids from the response.
                                            queryReceiveMoneyResult(third_order_id, third_refundorder_id);
                                        }
                                    } else {
                                        //result_code不为0代表不成功
                                        activity.dismissCustomDialog();
                                        // On this failure and on the resp_code failure below, only
                                        // a toast is shown. The listener is not called and the
                                        // timer is stopped, so no timeout follows.
                                        if (disposable != null)
                                            disposable.dispose();
                                        ToastUtils.showMessage(getMapStr(response, "error_msg"));
                                    }
                                } else {
                                    //resp_code不为0代表不成功
                                    activity.dismissCustomDialog();
                                    if (disposable != null)
                                        disposable.dispose();
                                    ToastUtils.showMessage(getMapStr(response, "resp_msg"));
                                }
                            } catch (Exception e) {
                                // Unlike the code failures above, this branch and the
                                // null-response branch leave the countdown running. After 90
                                // seconds, error() then reports 退款超时 through toCancel, unless the
                                // activity is destroyed first.
                                e.printStackTrace();
                                activity.dismissCustomDialog();
                                WriteErrorLogUtils.writeErrorLog(null, "", "退款异常-Exception：" + e.getMessage(), "RefundUtil_BY-Exception");
                                ToastUtils.showMessage("退款异常");
                            }
                        } else {
                            try {
                                activity.dismissCustomDialog();
                                ToastUtils.showMessage("退款异常");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("调用支付接口失败");
                        activity.dismissCustomDialog();
                        // The failure callback carries an empty message and a null refund id. The
                        // timer is stopped here.
                        if (disposable != null)
                            disposable.dispose();
                        if (listener != null) {
                            listener.returnBack("", false, null);
                        }
                    }
                });
    }

    /**
     * 通过扫码退款查询退款结果
     *
     * @param third_order_id
     */
    private void queryReceiveMoneyResult(String third_order_id, String third_refundorder_id) {
        // 1秒后开始查询，每隔1秒查一次,每次任务是隔一秒开始
        queryServer.scheduleAtFixedRate(() -> {
                    try {
                        // toSuccess and toCancel set payFlag at once, before their shutdown runs
                        // on the UI thread, so checks queued in between make no call.
                        if (!payFlag) {
                            // Each tick checks the refund by both order ids. A resp_code of 0 with
                            // a nonzero result_code does nothing, as do statuses other than 11, 6
                            // and 12, so the next tick runs.
                            Map<String, String> map = boYouPay.refundCheckStatus(third_order_id, third_refundorder_id);
                            if ("0".equals(getMapStr(map, "resp_code"))) {
                                if ("0".equals(getMapStr(map, "result_code"))) {
                                    String status = getMapStr(map, "status");
                                    String leshua_order_id = getMapStr(map, "leshua_order_id");
                                    if ("11".equals(status)) {
                                        toSuccess(leshua_order_id);
                                    } else if ("6".equals(status)) {
                                        // Statuses 6 and 12 fail with leshua_order_id from index 6
                                        // on, so a ten-character id passes its last four
                                        // characters. An id shorter than six throws, and the catch
                                        // lets the next tick try again.
                                        toCancel(leshua_order_id.substring(6));
                                    } else if ("12".equals(status)) {
                                        toCancel(leshua_order_id.substring(6));
                                    }
                                }
                            } else {
                                // A resp_code other than 0 fails the refund with the service's
                                // resp_msg.
                                toCancel(getMapStr(map, "resp_msg"));
                            }
                        }
                    } catch (Exception e) {
                        // The catch keeps the fixed-rate schedule running, since a periodic task
                        // that throws is not run again. With one thread, a check slower than a
                        // second delays the next one rather than overlapping it.
                        e.printStackTrace();
                        LogUtils.e("Exception------>>>>");
                    }
                },
                1, 1, TimeUnit.SECONDS);//1秒后开始查询，每隔1秒查一次,每次任务是隔一秒开始
    }

    private void timeTask() {
        // Ticks 0 to 90 arrive once a second, the first at once, so doOnComplete calls error()
        // about 90 seconds after start. Disposing the subscription cancels the interval, as does
        // the activity reaching DESTROY through the binding. doOnCancel then shuts the poll
        // executor down.
        disposable = Flowable
                .intervalRange(0, 91, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .doOnNext(this::needCloseTrade)
                .doOnComplete(this::error)
                .doOnCancel(() -> queryServer.shutdownNow())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }

    /**
     * 每秒记录计时，58秒时提示退款即将超时
     *
     * @param time
     */
    private void needCloseTrade(long time) {
        LogUtils.e("currentSecond--->>>" + time);
        // Tick 58 comes about 32 seconds before the 90-second timeout fires.
        if (58 == time) {
            try {
                ToastUtils.showMessage("退款即将超时");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭支付
     */
    private void closeTrade() {
        // The emitter never emits or completes. Only a throw from closeOrdersLoad, passed on by
        // create as an error, reaches the observer.
        Observable.create(e -> {
            boYouPay.closeOrdersLoad(billNo);
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + e.getMessage(), "RefundUtil_BY-closeTrade");
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    private void error() {
        // The listener receives 退款超时, and the alert reads 退款超时，请再次点击退款.
        toCancel("退款超时");
    }

    /**
     * 退款成功后停止查询并回调结果
     *
     * @param leOrderId
     */
    private void toSuccess(String leOrderId) {
        payFlag = true;
        activity.runOnUiThread(() -> {
            // shutdownNow runs whether or not a listener is set. Disposing the countdown,
            // dismissing the dialog and the callback happen only when a listener is set.
            queryServer.shutdownNow();
            if (listener != null) {
                if (null != disposable) {
                    disposable.dispose();
                    disposable = null;
                }
                activity.dismissCustomDialog();
                // The service's order id goes back together with the refund id given to the
                // constructor.
                listener.returnBack(leOrderId, true, leshua_refund_id);
            }
        });
    }

    private String getMapStr(Map<String, String> map, String key) throws Exception {
        // Returns an empty string for a missing key or a null value. A null map throws on
        // containsKey, and the callers' catch blocks take it.
        String value = "";
        if (map.containsKey(key)) {
            String tempValue = map.get(key);
            value = (null != tempValue) ? tempValue : "";
        }
        return value;
    }

    /**
     * 退款失败或超时后提示，停止查询并回调结果
     *
     * @param code
     */
    private void toCancel(String code) {
        // The alert is built from the raw code, before the empty check. A code of "" gives the
        // alert "，请再次点击退款." while the listener gets 退款失败, and a null code gives "null，请再次点击退款.".
        String alertMsg = code + "，请再次点击退款.";
        LogUtils.e("code--->>>" + code);
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            code = "退款失败";
        }
        LogUtils.e("finalCode--->>>" + code);
        String finalCode = code;
        // Set before the UI hop, so a later tick or the timeout does not cancel a second time.
        synchronized (this) {
            if (payFlag) {
                return;
            }
            payFlag = true;
        }
        activity.runOnUiThread(() -> {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", alertMsg);
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            payFlag = true;
            // Disposing above also cancels the interval, whose doOnCancel shuts the executor down.
            // This direct shutdownNow also stops the poll when the countdown was already disposed
            // and set to null.
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            listener.returnBack(finalCode, false, leshua_refund_id);
        });
    }

    /**
     * AlertDialog方法
     *
     * @param iconId
     * @param title
     * @param msg
     */
    private void showAlertDialog(int iconId, String title, String msg) {
        new TipsDialogV3(activity, iconId, title, msg, 0, null).show();
    }
}
