/*
 * Runs one barcode payment from start to result. The constructor starts a 60-second countdown
 * dialog, sends the pay request on an io thread, and polls the payment status every two seconds on
 * a single scheduler thread. The poll that ends the payment calls closeOrder or toCancel; these
 * set payFlag, dispose the countdown, stop the scheduler and report to the listener on the UI
 * thread. If the countdown runs out first, a failure dialog is shown instead.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.util.TextUtils;

public class MiLeYunPayUtil {

    private AliWeChatPayReturnListener listener;
    private String terminalkey;
    private String terminalsn;
    private MiLeYunHttpProxy hp;
    private String lesBillNo;
    private String billNo;
    /**
     * The cast drops any fraction, e.g. 1999.7 becomes 1999, and that whole number is sent as
     * total_amount.
     */
    private int amt;
    private double oldAmt;
    private String note;
    private String payCode;

    private String payId;
    private Disposable disposable = null;
    private boolean payFlag = false;//支付标志  false未结束  true已结束
    /**
     * One thread, so polls never overlap. It is shut down when the payment ends and is never
     * restarted, so each instance serves one payment.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    private BaseActivity activity;
    private String json;

    public MiLeYunPayUtil(BaseActivity activity, String billNo, double amt, String flag, double oldAmt, String note,
                          String payCode, String json, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.billNo = billNo;//单号
        this.amt = (int) amt;//金额
        this.payId = flag;//支付类型
        this.oldAmt = oldAmt;
        this.note = note;
        this.payCode = payCode;
        this.json = json;
        this.listener = listener;
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");//入账账号
        hp = new MiLeYunHttpProxy("https://open.ipabc.net:45600");

        // "04" maps to "1", and any other flag maps to "3".
        payId = "04".equals(payId) ? "1" : "3";

        // The order goes to the gateway under billNo itself, which the held bill keeps, so
        // MiLeYunQueryUtil finds it later. Each payment starts with a fresh billNo.
        lesBillNo = billNo;
        // The countdown starts before the request so the dialog shows at once; polling starts
        // last, with its first run one second later.
        timeTask();
        toPay();
        queryReceiveMoneyResult();

    }

    private String geSuffixNum() {
        String hms = TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss).replace(":", "");
        return "A" + hms;
    }

    private void toPay() {
        // Set synchronously here, before the request, so every listener callback carries the type
        // derived from the pay code.
        payId = getPayType(payCode);
        Observable.create((ObservableEmitter<String> e) -> {
            // A null reply from pay is rejected by the RxJava 2 emitter as an error, so it takes
            // the error path rather than onSuccess. The pay reply itself is only logged; the
            // outcome comes from polling.
            e.onNext(hp.pay(terminalsn, terminalkey, lesBillNo, "" + amt, payCode, (String) SharedPreferencesUtils.get("handler_name", ""), json));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("调用支付口接返回-->>>" + response);
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.e("调用支付接口失败");
                MiLeYunPayUtil.this.error();
            }
        });

    }

    /**
     * 每2秒轮询一次支付结果，直到支付结束
     */
    private void queryReceiveMoneyResult() {
        // Every exception is caught inside the task, because an exception escaping a
        // scheduleWithFixedDelay task cancels all later runs. The delay counts from the end of
        // each run, so a slow query pushes the next one back.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                String code;
                if (!payFlag) {
                    code = hp.queryPay(terminalsn, terminalkey, lesBillNo);

                    if (StringUtils.isNotBlank(code)) {

                        if ("正在支付中".equals(code)) {
                            LogUtils.e("2222222222222222");
                        } else if (code.startsWith("@#$%$$")) {
                            LogUtils.e("33333333333333");
                            closeOrder(code.substring(6), false);
                            //关闭订单
                        } else {
                            LogUtils.e("1111111111111");
                            // Any other text is the success result, e.g. "T1&*&S1", passed on as
                            // the message with paySuccess true.
                            closeOrder(code, true);
                        }
                    } else {
                        LogUtils.e("toCancel------>>>>");
                        //关闭订单
                        closeOrder("支付失败", false);
                    }
                } else {
                    // A run that starts after payFlag is set skips the query and reports failure
                    // through toCancel.
                    LogUtils.e("toCancel------>>>>");
                    toCancel("支付失败");
                    //关闭订单
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                toCancel("支付失败");
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * payFlag is set at once on the polling thread, so later runs stop querying. The rest runs on
     * the UI thread, where disposing the countdown keeps its timeout dialog from appearing.
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess) {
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
     * 停止查询并返回失败结果
     *
     * @param code 失败信息
     */
    private void toCancel(String code) {
        LogUtils.e("code--->>>" + code);
        // Empty text, or the literal "null" that a missing error message turns into, becomes the
        // default failure text.
        if (TextUtils.isEmpty(code) || "null".equals(code))
            code = "支付失败";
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
        // intervalRange emits 0 through 60, one second apart, so the dialog counts from 60S down
        // to 0S; completion after the last emission calls error().
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> activity.showCustomDialog("支付中(" + (60 - aLong) + "S)", false)).doOnComplete(() -> {
            error();
        }).subscribe();
    }

    /**
     * 失败弹框
     */
    private void error() {
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败,请撤销订单");
    }

    /**
     * 获取支付的ID
     *
     * @param payCode 付款码
     */
    private String getPayType(String payCode) {
        // Codes starting with "1" give "03", codes starting with "62" give the id from the stored
        // pay-way lookup, and any other code, including an empty one, gives "04".
        if (payCode.startsWith("1")) {
            return "03";
        } else if (payCode.startsWith("62")) {
            return getCloudFlashPayId();
        }
        return "04";
    }


    /**
     * 获取云闪付
     */
    private String getCloudFlashPayId() {
        List<PayWayBean> payWayBeanList = PayWayDaoHelper.queryByPayName("云闪付");
        // Takes the first match; an empty or null list gives the empty string.
        if (payWayBeanList != null && payWayBeanList.size() > 0) {
            return payWayBeanList.get(0).getPayid();
        }
        return "";
    }

    private void showAlertDialog(int icon, String title, String msg) {
        new TipsDialogV3(activity, icon, title, msg, 0, null).show();
    }
}
