/*
 * Sends one refund request and reports the gateway's reply to the listener. The constructor reads
 * the terminal credentials and calls toRefund. toRefund runs hp.refund on an io thread, handles
 * the reply on the main thread, and stops listening when the activity is destroyed. A JSON code of
 * "200" means success, any other code passes the reply's msg as the failure message, and a failed
 * call reports failure with an empty message. The scheduler and payFlag are touched only by
 * toCancel.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.http.util.TextUtils;

/**
 * 米乐云支付退款
 */
public class MiLeYunRefundUtil {

    private ScheduledExecutorService queryServer;
    private BaseActivity activity;
    private MiLeYunHttpProxy hp;
    private AliWeChatPayReturnListener listener;
    private String terminalsn, terminalkey;
    private boolean payFlag = false;

    /**
     * sn, refund_amount and payway go to toRefund as trade number, amount and pay way; the request
     * starts inside the constructor.
     */
    public MiLeYunRefundUtil(String sn, String payway, String refund_amount, String refund_request_no, String operator, BaseActivity activity, AliWeChatPayReturnListener listener) {
        this.queryServer = Executors.newScheduledThreadPool(1);
        this.listener = listener;
        this.activity = activity;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        hp = new MiLeYunHttpProxy("https://open.ipabc.net:45600");
        toRefund(sn, refund_amount, payway);
    }

    /**
     * Observable.create turns an exception from hp.refund into an error for the observer. A null
     * return also becomes an error, because RxJava 2 rejects null in onNext.
     */
    private void toRefund(String mOutTradeNo, String amount, String payway) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            emitter.onNext(hp.refund(mOutTradeNo, amount, payway));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The cast assumes the reply parses to a JSON object carrying string
                        // fields code and msg.
                        JSONObject json = (JSONObject) JSON.parse(response);
                        LogUtils.e("json--->>>" + json.toString());
                        String resultCode = json.getString("code");
                        String msg = json.getString("msg");
                        // Only the string "200" counts as success, and success is reported with an
                        // empty message and an empty pay id.
                        if ("200".equals(resultCode)) {
                            activity.dismissCustomDialog();
                            if (listener != null) {
                                listener.returnBack("", true, "", null);
                            }
                        } else {
                            activity.dismissCustomDialog();
                            if (listener != null) {
                                listener.returnBack(msg, false, "", null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("调用支付接口失败");
                        activity.dismissCustomDialog();
                        if (listener != null) {
                            listener.returnBack("", false, "", null);
                        }
                    }
                });
    }

    /**
     * A blank code or the literal text "null" becomes the generic failure text before it is
     * reported on the UI thread.
     */
    private void toCancel(String code, String payway) {
        LogUtils.e("code--->>>" + code);
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            code = "支付失败";
        }
        LogUtils.e("finalCode--->>>" + code);

        String finalCode = code;
        activity.runOnUiThread(() -> {
            payFlag = true;
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            listener.returnBack(finalCode, false, "", null);
        });
    }
}
