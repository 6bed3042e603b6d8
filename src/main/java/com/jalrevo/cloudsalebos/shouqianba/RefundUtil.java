/*
 * Issues one refund request as soon as it is constructed. The constructor shows a progress dialog,
 * and the blocking refund call runs on an IO thread with the answer parsed on the main thread.
 * handlerRefundResult turns the nested result codes into a message and a success flag, and
 * closeOrder dismisses the dialog and hands both to the listener with an empty pay id.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundUtil {//退款工具

    private HttpProxy hp;
    private BaseActivity activity;
    private AliWeChatPayReturnListener listener;

    public RefundUtil(String sn, String client_sn, String refund_amount, String refund_request_no, String operator, BaseActivity activity, AliWeChatPayReturnListener listener) {
        this.listener = listener;
        this.activity = activity;
        hp = new HttpProxy("https://api.shouqianba.com");
        activity.showCustomDialog("正在退款中");
        toRefund(sn, client_sn, refund_amount, refund_request_no, operator);
    }


    private void toRefund(String sn, String client_sn, String refund_amount, String refund_request_no, String operator) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Emits a single value and completes; bindUntilEvent drops the answer if the activity
            // is destroyed first.
            emitter.onNext(hp.refund(sn, client_sn, refund_amount, refund_request_no, operator));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("调用支付口接返回-->>>" + response);
                        LogUtils.writeLog("RefundUtil","调用支付口接返回-->>>" + response);
                        handlerRefundResult(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.writeLog("RefundUtil","调用支付口接返回失败-->>>" + t.toString());
                        // Network errors report a failure with a fixed message rather than the
                        // exception text.
                        closeOrder("退款失败", false);
                    }
                });
    }

    private void handlerRefundResult(String response) {
        JSONObject object = (JSONObject) JSON.parse(response);
        LogUtils.e("收钱吧返回json--->>>" + object.toString());
        LogUtils.writeLog("RefundUtil","收钱吧返回json--->>>" + object.toString());
        // Success needs outer result_code 200 and a business code of REFUND_SUCCESS or
        // REFUND_IN_PROGRESS; an in-progress refund is reported as success, with the gateway's
        // trade_no as the message.
        if ("200".equals(object.getString("result_code"))) {
            JSONObject jsonObject = object.getJSONObject("biz_response");
            String result_code = jsonObject.getString("result_code");
            if (("REFUND_SUCCESS".equals(result_code)) || ("REFUND_IN_PROGRESS".equals(result_code))) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                // When data is missing, neither closeOrder nor the listener is called.
                if (jsonObject1 != null) {
                    closeOrder(jsonObject1.getString("trade_no"), true);
                }
            } else if ("FAIL".equals(result_code)) {
                // Failure messages append error_message after a fixed prefix; string concatenation
                // turns a missing value into the text null.
                closeOrder("退款失败," + jsonObject.getString("error_message"), false);
            } else {
                // Any other business code shows a toast and is reported through closeOrder as a failure.
                ToastUtils.showMessage(jsonObject.getString("error_message"));
                closeOrder("退款失败," + jsonObject.getString("error_message"), false);
            }
        } else {
            closeOrder("退款失败,"+object.getString("error_message"), false);
        }
    }

    /**
     * Both callers run on the main thread after observeOn; the message is the trade_no on success
     * and an error text otherwise.
     */
    private synchronized void closeOrder(String msg, boolean success) {
        activity.dismissCustomDialog();
        if (listener != null)
            listener.returnBack(msg, success, "", null);
    }
}
