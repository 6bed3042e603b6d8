/*
 * Polls a payment gateway for the result of one bill, with a 60-second countdown dialog running
 * alongside. The constructor starts both. timeTask updates the dialog text on the main thread and
 * calls error when the count runs out. queryReceiveMoneyResult queries every 2 seconds on a single
 * worker thread. Each finishing path (closeOrder, toCancel, error) disposes the countdown, shuts
 * the worker down and dismisses the dialog, and payFlag tells later poll ticks that an outcome was
 * reached.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

/**
 * 米乐云支付
 */
public class MiLeYunQueryUtil {

    /**
     * Single-thread scheduler for the poll; every finishing path calls shutdownNow, which also
     * interrupts a query still in flight.
     */
    private ScheduledExecutorService queryServer;
    private BaseActivity activity;
    private MiLeYunHttpProxy hp;
    private String json;
    private String note;
    private String billNo;//订单号
    private String payId;//支付方式
    private String payCode;//条码
    private int amt;//金额
    private String terminalsn, terminalkey;
    /**
     * Set once the poll reaches an outcome; a tick that finds it true calls toCancel instead of
     * querying.
     */
    private boolean payFlag = false;
    private AliWeChatPayReturnListener listener;
    private double oldAmt;
    /**
     * Countdown subscription, non-null while the countdown runs; disposing it before completion
     * keeps error from firing after an outcome.
     */
    private Disposable disposable;

    /**
     * Order number sent with every status query.
     */
    private String lesBillNo;

    public MiLeYunQueryUtil(BaseActivity activity, String billNo, String payId, AliWeChatPayReturnListener listener) {
        this.queryServer = Executors.newScheduledThreadPool(1);
        this.activity = activity;
        this.billNo = billNo;
        this.payId = payId;
        this.listener = listener;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        hp = new MiLeYunHttpProxy("https://open.ipabc.net:45600");

        // The order is queried under billNo itself, the number MiLeYunPayUtil paid it under and
        // the held bill keeps.
        lesBillNo = billNo;

        // The countdown starts first and emits its first value with no delay, so the dialog shows
        // 60S at once; the first query follows 1 second later.
        timeTask();
        queryReceiveMoneyResult();
    }

    /**
     * Returns "A" followed by the current time in the HH_mm_ss format with its colons removed, so
     * a time rendered as 14:05:09 gives A140509.
     */
    private String geSuffixNum() {
        String pre = "A";
        return pre + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss).replace(":", "");
    }

    private void queryReceiveMoneyResult() {
        // The in-progress reply only logs and waits for the next tick. A reply starting with the
        // six-character marker fails with the rest of the text, and any other non-blank reply
        // counts as success, with that reply passed on as the message. A blank reply or an
        // exception ends as failure. With a fixed delay, a slow query pushes the next tick back by
        // its own duration.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                if (!payFlag) {
                    String response = hp.queryPay(terminalsn, terminalkey, lesBillNo);
                    if (StringUtils.isNotBlank(response)) {
                        if ("正在支付中".equals(response)) {
                            LogUtils.e("2222222222222222");
                        } else {
                            //支付失败
                            if (response.startsWith("@#$%$$")) {
                                LogUtils.e("33333333333333");
                                // substring(6) removes exactly the six marker characters, so the
                                // marker followed by "timeout" passes "timeout".
                                closeOrder(response.substring(6), false);
                            } else {//支付成功
                                LogUtils.e("1111111111111");
                                closeOrder(response, true);
                            }
                        }
                    } else {
                        //支付失败
                        LogUtils.e("toCancel------>>>>");
                        closeOrder("支付失败", false);
                    }
                } else {
                    LogUtils.e("toCancel------>>>>");
                    // Only reached when a tick starts after payFlag was set but before the
                    // shutdown takes effect.
                    toCancel("支付失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                toCancel("支付失败");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    //完成订单
    private synchronized void closeOrder(final String error_msg, final boolean paySuccess) {
        payFlag = true;
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                LogUtils.e("取消订阅");
                disposable = null;
            }
            queryServer.shutdownNow();
            activity.dismissCustomDialog();
            listener.returnBack(error_msg, paySuccess, payId, null);

        });
    }

    /**
     * A blank message or the literal text "null" becomes the generic failure text; unlike
     * closeOrder, payFlag is set only when the posted runnable runs.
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
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, one value per second starting at once,
        // so the dialog counts from 60S down to 0S. It completes about 60 seconds in and then
        // calls error, unless it was disposed first.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> activity.showCustomDialog("支付中(" + (60 - aLong) + "S)", false))
                .doOnComplete(() -> MiLeYunQueryUtil.this.error())
                .subscribe();
    }

    /**
     * Timeout path: stops polling and shows an alert asking to cancel the order; the listener is
     * not called here.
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
     * Chooses by prefix: a code starting with "1" gives "03", one starting with "62" gives the pay
     * id looked up by getCloudFlashPayId, and any other code gives "04". A null code throws.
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
     * Returns the id of the first pay way stored under that name, or an empty string when none
     * matches.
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
