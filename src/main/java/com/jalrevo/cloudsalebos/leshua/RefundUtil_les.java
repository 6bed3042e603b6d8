/*
 * Runs one refund from request to a single outcome. The constructor builds a LePos client from the
 * stored terminal settings, shows a progress dialog and sends the refund on an io thread. If the
 * gateway accepts it, a 60-second countdown and a once-per-second status poll start together. The
 * poll ends in toSuccess or toCancel, and the countdown's completion ends in toCancel with a
 * timeout message. toCancel reports only while payFlag is still clear, and setting the flag makes
 * queued poll ticks skip their query. A rejected request only hides the dialog and shows a toast;
 * a failed request reports failure to the listener.
 */
package com.jalrevo.cloudsalebos.leshua;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

/**
 * @DES 乐刷退款Util
 */
public class RefundUtil_les {
    private BaseActivity activity;
    private String leshua_refund_id;
    private String billNo;
    private Disposable disposable;
    private AliWeChatPayReturnListener listener;
    /**
     * One thread, so status queries never overlap; after shutdownNow it accepts no more tasks.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);//循环查询乐刷退款结果
    /**
     * Volatile because the poll thread reads it while toCancel and toSuccess set it from other
     * threads.
     */
    private volatile boolean payFlag = false;
    private final LePos lepos;
    private String terminalkey;
    private String terminalsn;
    private String shopid;

    /**
     * sn and payment go to payRefundV2 as they are, while client_sn has its hyphens stripped
     * first. The request is sent before the constructor returns.
     */
    public RefundUtil_les(String sn, String client_sn, String payment, String leshua_refund_id, BaseActivity activity, AliWeChatPayReturnListener listener) {
        this.listener = listener;
        this.leshua_refund_id = leshua_refund_id;
        this.activity = activity;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        shopid = (String) SharedPreferencesUtils.get("shopid", "");
        lepos = new LePos(terminalsn, terminalkey, shopid, "", "192.168.8.1");
        // The dialog stays up until an outcome or a rejection dismisses it.
        activity.showCustomDialog("正在退款中", false);
        toRefund(sn, client_sn, payment);
    }

    private void toRefund(String sn, String client_sn, String payment) {
        Observable.create((ObservableEmitter<Map<String, String>> e) -> {
            // replace removes every '-', e.g. "A-12-3" becomes "A123". A null client_sn throws
            // inside the emitter, and RxJava turns that into an error signal.
            e.onNext(lepos.payRefundV2(activity,sn, client_sn.replace("-", ""), payment));
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> response) {
                        LogUtils.e("调用支付口接返回-->>>" + response);
                        if (null != response) {
                            try {
                                String resp_code = getMapStr(response, "resp_code");
                                // Both codes must be "0" for the refund to count as accepted. The
                                // poll then uses the order and refund ids from this response, not
                                // the constructor's leshua_refund_id, which the local variable
                                // shadows.
                                if ("0".equals(resp_code)) {
                                    String result_code = getMapStr(response, "result_code");
                                    if ("0".equals(result_code)) {
                                        // The countdown starts before polling so the timeout
                                        // covers the whole wait.
                                        timeTask();
                                        String leshua_order_id = getMapStr(response, "leshua_order_id");
                                        String leshua_refund_id = getMapStr(response, "leshua_refund_id");
                                        queryReceiveMoneyResult(leshua_order_id, leshua_refund_id);
                                    }else{
                                        // A rejection hides the dialog and shows the gateway's
                                        // message as a toast, but does not call the listener.
                                        activity.dismissCustomDialog();
                                        ToastUtils.showMessage(getMapStr(response, "error_msg"));
                                        WriteErrorLogUtils.writeErrorLog(null,"","sn："+sn+"||client_sn"+client_sn,"RefundUtil_第二层失败");
                                    }
                                }else{
                                    activity.dismissCustomDialog();
                                    ToastUtils.showMessage(getMapStr(response, "resp_msg"));
                                    WriteErrorLogUtils.writeErrorLog(null,"","sn："+sn+"||client_sn"+client_sn,"RefundUtil_les-response为空");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                activity.dismissCustomDialog();
                                ToastUtils.showMessage("退款异常:" + e.getMessage());
                                WriteErrorLogUtils.writeErrorLog(null,"","sn："+sn+"||client_sn"+client_sn+"||Exception："+e.getMessage(),"RefundUtil_Exception");
                            }
                        }else{
                            try {
                                activity.dismissCustomDialog();
                                ToastUtils.showMessage("退款异常");
                                WriteErrorLogUtils.writeErrorLog(null,"","退款失败-228","RefundUtil_les");
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("调用支付接口失败");
                        activity.dismissCustomDialog();
                        // A failed request call reports to the listener with an empty message and
                        // paySuccess false.
                        if (null != listener) {
                            WriteErrorLogUtils.writeErrorLog(null,"","退款成功-108","RefundUtil_les");
                            listener.returnBack("", false, "", null);
                        }
                    }
                });
    }

    //1.query
    private void queryReceiveMoneyResult(String leshua_order_id, String leshua_refund_id) {
        // Fixed rate: the first query runs after 1 s, then one every second. A query slower than
        // that delays the next one rather than running two at once.
        queryServer.scheduleAtFixedRate(() -> {
            try {
                // Once an outcome is claimed, ticks that still fire before shutdownNow takes
                // effect skip the call.
                if (!payFlag) {
                    Map<String, String> map = lepos.refundCheckStatus(leshua_order_id, leshua_refund_id);
                    String resp_code = getMapStr(map, "resp_code");//0表示成功
                    if ("0".equals(resp_code)) {
                        String result_code = getMapStr(map, "result_code");//0表示成功
                        // A non-zero result_code is not treated as a failure; the next tick simply
                        // asks again.
                        if ("0".equals(result_code)) {
                            String status = getMapStr(map, "status");
                            String leshua_order_refund_id = getMapStr(map, "leshua_order_id");
                            // Status 11 is success, and 6 and 12 end the refund as failures; any
                            // other status waits for the next tick.
                            if ("11".equals(status)) {//退款成功 11
                                toSuccess(leshua_order_refund_id, new ReturnPayParamVOBean(getMapStr(map, "out_transaction_id")
                                        , getMapStr(map, "leshua_order_id"), getMapStr(map, "device_info"), getMapStr(map, "sub_openid")));
                            } else if ("6".equals(status)) {//订单已关闭
                                toCancel("订单已关闭");
                            } else if ("12".equals(status)) {//退款失败
                                toCancel("退款失败");
                            }
                            //剩下的都不管继续轮询
                        }
                    } else {
                        //执行结果为失败
                        toCancel(getMapStr(map, "resp_msg"));//退款失败
                    }
                }
            } catch (Exception e) {
                // Catching here keeps the fixed-rate task scheduled, so a failed or malformed
                // query just waits for the next tick.
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    //乐刷退款查询
    public void queryOneReceiveMoneyResult(String leshua_order_id, String leshua_refund_id) {
        // A single synchronous status check that only prints the outcome. It changes no state,
        // calls no listener, and runs its network call on the caller's thread.
        try {
            Map<String, String> map = lepos.refundCheckStatus(leshua_order_id, leshua_refund_id);
            String resp_code = getMapStr(map, "resp_code");//0表示成功
            if ("0".equals(resp_code)) {
                String result_code = getMapStr(map, "result_code");//0表示成功
                if ("0".equals(result_code)) {
                    String status = getMapStr(map, "status");
                    getMapStr(map, "leshua_order_id");
                    if ("11".equals(status)) {//退款成功
                        System.out.println("RefundUtil_les========================支付成功");
                    } else if ("6".equals(status)) {//订单已关闭
                        System.out.println("RefundUtil_les========================订单已关闭");
                    } else if ("12".equals(status)) {//退款失败
                        System.out.println("RefundUtil_les========================支付失败");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("Exception------>>>>");
        }
    }

    private void timeTask() {
        // Emits ticks 0 through 60 at one per second, so completion, and with it error(), comes 60
        // s after the refund was accepted. doOnCancel stops the poller whenever the countdown is
        // cancelled, either by disposal on an outcome or by activity destruction.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    needCloseTrade(aLong);
                })
                .doOnComplete(this::error)
                .doOnCancel(() -> queryServer.shutdownNow())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }

    /**
     * 关闭退款
     *
     * @param currentSecond 58秒时提示即将超时并关闭订单
     */
    private void needCloseTrade(long currentSecond) {
        LogUtils.e("currentSecond--->>>" + currentSecond);
        // Tick 58, two seconds before completion: the cashier is warned and the gateway is asked
        // to close the order, while the countdown keeps running to tick 60.
        if (58 == currentSecond) {
            try {
                ToastUtils.showMessage("退款即将超时");
                closeTrade();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The close request runs on an io thread tied to the activity's lifetime. Its result is
     * ignored and failures are only logged.
     */
    private void closeTrade() {
        Observable.create(e -> {
            lepos.closeOrdersLoad(billNo);
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + t.getMessage(), "RefundUtil_les-closeTrade");
                    }

                    @Override
                    public void onSuccess(Object response) {
                    }
                });
    }

    /**
     * 操作失败,同时取消正在进行的操作
     */
    private void error() {
        // The timeout goes through toCancel, so once payFlag is set this does nothing beyond
        // writing the log.
        WriteErrorLogUtils.writeErrorLog(null,"","退款超时-184","RefundUtil_les");
        toCancel("退款超时");
    }

    //退款成功，停止查询并回调
    private void toSuccess(String leOrderId, ReturnPayParamVOBean voBean) {
        // Set before the UI hop, so poll ticks already queued skip their query. Not checked: a
        // success after the timeout still reaches the listener, whose callers act on success only.
        payFlag = true;
        // On the UI thread the poller is always shut down. Disposing the countdown, dismissing the
        // dialog and the callback run only when a listener was given, and disposing keeps the
        // countdown from later reporting a timeout.
        activity.runOnUiThread(() -> {
            queryServer.shutdownNow();
            if (null != listener) {
                if(disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                activity.dismissCustomDialog();
                WriteErrorLogUtils.writeErrorLog(null,"","退款成功-196","RefundUtil_les");
                listener.returnBack(leOrderId, true, "", voBean);
            }
        });
    }

    /**
     * 获取Map返回参数
     */
    private String getMapStr(Map<String, String> map, String key) throws Exception {
        // An absent key and a null value both give "", so callers compare with "0" directly. A
        // null map throws, and the poll's catch block absorbs it.
        String str = "";
        if (map.containsKey(key)) {
            str = map.get(key) == null ? "" : map.get(key);
        } else {
            str = "";
        }
        return str;
    }

    private void toCancel(String code) {
        LogUtils.e("code--->>>" + code);
        // An empty message or the literal "null", e.g. a missing resp_msg, is replaced with the
        // generic refund-failed text.
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            code = "退款失败";
        }
        LogUtils.e("finalCode--->>>" + code);
        // A copy is needed because code is reassigned above and the lambda needs an effectively
        // final value.
        String finalCode = code;
        // Check and set happen under the lock, so the poll thread and the main-thread timeout
        // cannot both report; the one that loses returns without touching the UI.
        synchronized (this) {
            if (payFlag) {
                return;
            }
            payFlag = true;
        }
        // Posted so the poll thread can call this. Disposing the countdown first stops it from
        // reaching error() later.
        activity.runOnUiThread(() -> {
            if(disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            payFlag = true;
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            WriteErrorLogUtils.writeErrorLog(null,"","退款失败-228","RefundUtil_les");
            listener.returnBack(finalCode, false, "", null);
        });
    }
}
