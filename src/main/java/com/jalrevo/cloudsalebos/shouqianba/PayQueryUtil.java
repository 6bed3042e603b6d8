/*
 * Polls the payment gateway for one bill's order status while a 60-second countdown dialog runs,
 * and reports the result to the listener. The constructor starts the countdown first and then a
 * 2-second poll on a single worker thread. A reply counts only when its outer result_code is
 * "200". After that, the biz_response result and data.order_status decide the case: PAID reports
 * success with the order's sn, while PAY_CANCELED, FAIL and a null reply report failure. Other
 * statuses keep polling until the countdown runs out, when error stops everything and shows an
 * alert.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public class PayQueryUtil {

    private ScheduledExecutorService queryServer;
    private BaseActivity activity;
    /**
     * Client for the gateway's base address; queryV3 returns the parsed reply or null.
     */
    private HttpProxy hp;
    private String note;
    private String billNo;//订单号
    private String payId;//支付方式
    private String payCode;//条码
    private int amt;//金额
    private String terminalsn, terminalkey;
    /**
     * Set when an outcome is reached; a tick that sees it true calls toCancel instead of querying.
     */
    private boolean payFlag = false;
    private AliWeChatPayReturnListener listener;
    private double oldAmt;
    private Disposable disposable;

    public PayQueryUtil(BaseActivity activity, String billNo, String payId, AliWeChatPayReturnListener listener) {
        this.queryServer = Executors.newScheduledThreadPool(1);
        this.activity = activity;
        this.billNo = billNo;
        this.payId = payId;
        this.listener = listener;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        //查询请求地址
        hp = new HttpProxy("https://api.shouqianba.com");
        // Starting the countdown first puts the dialog up at 60S before the first query, which
        // runs 1 second later.
        timeTask();
        queryReceiveMoneyResult();
    }

    private void queryReceiveMoneyResult() {
        // With a fixed delay, the next tick starts 2 seconds after the previous query returns, so
        // slow replies stretch the interval.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                if (!payFlag) {
                    final JSONObject json = hp.queryV3(billNo);
                    // A null reply ends at once as failure, with no retry.
                    if (json == null) {
                        toCancel("支付失败");
                    } else {
                        // An outer code other than "200" does nothing, and the next tick asks
                        // again. The same happens for a missing data object or any biz result
                        // other than SUCCESS or FAIL.
                        if ("200".equals(json.getString("result_code"))) {
                            JSONObject biz_response = json.getJSONObject("biz_response");
                            String result_code = biz_response.getString("result_code");
                            if ("SUCCESS".equals(result_code)) {
                                JSONObject data = biz_response.getJSONObject("data");
                                if (data != null) {
                                    String order_status = data.getString("order_status");
                                    if ("PAID".equals(order_status)) {//已支付
                                        // Set on the poll thread before the UI work is posted, so
                                        // the next tick does not query again.
                                        payFlag = true;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                queryServer.shutdownNow();
                                                if (listener != null) {
                                                    // The countdown is disposed only inside the listener
                                                    // check, so with a null listener it keeps running
                                                    // and error fires later.
                                                    if (disposable != null) {
                                                        disposable.dispose();
                                                        disposable = null;
                                                    }
                                                    activity.dismissCustomDialog();
                                                    // On success the listener receives the order's sn
                                                    // from data in the message position, plus payId.
                                                    listener.returnBack(data.getString("sn"), true, payId, null);
                                                }
                                            }
                                        });
                                    } else if ("CANCELED".equals(order_status)) {//已撤销

                                    } else if ("PAY_CANCELED".equals(order_status)) {//支付取消
                                        // The message comes from biz_response, not data; a blank
                                        // message falls back to the generic failure text.
                                        String error_message = biz_response.getString("error_message");
                                        toCancel(StringUtils.isBlank(error_message) ? "支付失败" : error_message);
                                    } else if ("REFUNDED".equals(order_status)) {//已退款

                                    } else if ("PARTIAL_REFUNDED".equals(order_status)) {//部分退款

                                    }
                                }
                            } else if ("FAIL".equals(result_code)) {//支付失败
                                // FAIL reports biz_response's error_message when present,
                                // otherwise the generic failure text.
                                String message = biz_response.getString("error_message");
                                if (StringUtils.isNotBlank(message)) {
                                    toCancel(message);
                                } else {
                                    toCancel("支付失败");
                                }
                            }
                        }
                    }
                } else {
                    LogUtils.e("toCancel------>>>>");
                    // Only reached when a tick starts after payFlag was set but before shutdownNow
                    // stops the worker.
                    toCancel("支付失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                toCancel("支付失败");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * Maps a blank message or the literal text "null" to the generic failure text. It then posts
     * disposal, shutdown and a failure callback with payId to the UI thread; payFlag is set only
     * once that runnable runs.
     */
    private void toCancel(String code) {
        LogUtils.e("code--->>>" + code);
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            code = "支付失败";
        }
        LogUtils.e("finalCode--->>>" + code);

        String finalCode = code;
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            payFlag = true;
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            listener.returnBack(finalCode, false, payId, null);
        });
    }

    private void timeTask() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Emits 0 through 60, one value per second from now, so the dialog counts 60S down to 0S.
        // Completion, about 60 seconds in, calls error unless the subscription was disposed first.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> activity.showCustomDialog("支付中(" + (60 - aLong) + "S)", false))
                .doOnComplete(() -> PayQueryUtil.this.error())
                .subscribe();
    }

    /**
     * Timeout path: the listener is not called, and the user is told by alert to cancel the order.
     */
    private void error() {
        queryServer.shutdownNow();
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败,请撤销订单");

    }

    /**
     * Chooses by prefix: "1" gives "03", "62" gives the stored pay id from getCloudFlashPayId, and
     * anything else gives "04"; a null code throws.
     */
    private String getPayType(String code) {
        if (code.startsWith("1")) {
            return "03";
        } else if (code.startsWith("62")) {
            return getCloudFlashPayId();
        } else {
            return "04";
        }
    }

    /**
     * Returns the first matching pay way's id, or an empty string when the lookup returns null or
     * an empty list.
     */
    private String getCloudFlashPayId() {
        List<PayWayBean> list = PayWayDaoHelper.queryByPayName("云闪付");
        if (list != null && list.size() > 0) {
            return list.get(0).getPayid();
        }
        return "";
    }

    private void showAlertDialog(final int icon, final String title, final String msg) {
        new TipsDialogV3(activity, icon, title, msg, 0, null).show();
    }
}
