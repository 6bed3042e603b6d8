/*
 * Polls a payment service for the result of one sale bill while a countdown dialog runs, then
 * reports the outcome once to the listener. The constructor reads terminal credentials from shared
 * preferences, builds the BoYouPay client and calls initData. initData starts a 60-second
 * countdown on the UI thread and a background status check every two seconds. Both paths end in
 * closeOrder: the poll on a final status or a failed response, the countdown at tick 55 or on
 * completion. closeOrder stops the poll, disposes the countdown and calls the listener on the UI
 * thread, and payFlag lets only its first call through.
 */
package com.jalrevo.cloudsalebos.bypay;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BoYouQueryUtil {
    private String billNo;
    private String lesBillNo; // 乐刷订单号
    private BaseActivity activity;
    private AliWeChatPayReturnListener listener;
    private Disposable disposable;
    private String payId; // 支付方式
    private String terminalsn, terminalkey,shopid;
    private BoYouPay boYouPay;
    /**
     * A single thread, so status checks run one at a time; closeOrder shuts it down, and initData
     * creates a new one if it finds it shut down.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);
    /**
     * Becomes true on the first closeOrder call and blocks every later one, including the tick-55
     * timeout.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    /**
     * True from initData until closeOrder, so a start while a payment is in progress returns
     * early.
     */
    private AtomicBoolean isPaying = new AtomicBoolean(false);
    private long currentSecond = 0;
    private boolean startedPayCompelete = false;
    /**
     * Cleared by the first initData call, so initData's work runs once per instance.
     */
    private boolean firstPayBool = true;

    public BoYouQueryUtil(BaseActivity activity, String billNo, String payId, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.billNo = billNo;
        this.payId = payId;
        this.listener = listener;
        terminalkey = (String)SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String)SharedPreferencesUtils.get("TERMINALSN", "");
        shopid = (String)SharedPreferencesUtils.get("shopid", "");

        boYouPay = new BoYouPay(terminalsn,terminalkey,shopid, "", "192.168.8.1");
        //初始化定时器和支付状态

        initData();
    }
    private synchronized void initData() {
        if (!firstPayBool) {
            return;
        } else {
            firstPayBool = false;
        }
        // getAndSet claims the paying state atomically; if it was already true, nothing is
        // started.
        if (isPaying.getAndSet(true)) {
            return;
        }
        payFlag.set(false);
        // The countdown starts before the poll, so the dialog and the timeout are in place when
        // the first check runs one second later.
        timeTask();
        lesBillNo = billNo;

        if (queryServer.isShutdown()) {
            queryServer = Executors.newScheduledThreadPool(1);
        }
        queryLeshua();
    }

    private String getPayWay() {
        // Maps the payment id: "03" gives "3", "04" gives "1", and anything else gives an empty
        // string; a null payId throws.
        if (payId.equals("03")) {
            return "3";
        } else if (payId.equals("04")) {
            return "1";
        } else {
            return "";
        }
    }

    // 查询乐刷扫码支付结果
    private void queryLeshua() {
        // 1秒后开始，每隔两秒查一次
        queryServer.scheduleWithFixedDelay(()->{
            try{
                // Only resp_code 0 with result_code 0 leads to reading the status. A resp_code of
                // 0 with any other result_code does nothing, and the next check runs.
                Map<String, String> map = boYouPay.payCheckStatusV3(lesBillNo);
                if ("0".equals(getMapStr(map, "resp_code"))) {
                    if ("0".equals(getMapStr(map, "result_code"))) {
                        //resp_code为0且result_code为0才代表查询返回成功
                        String status = getMapStr(map, "status");
                        String leshua_order_id = getMapStr(map, "leshua_order_id");
                        String third_order_id = getMapStr(map, "third_order_id");

                        if ("2".equals(status)) {
                            // 支付成功
                            LogUtils.e("优支付queryLeshua--支付成功");
                            // Success passes both order ids as one comma-joined string in the
                            // message slot; for example, leshua_order_id A1 and third_order_id B2
                            // give A1,B2.
                            closeOrder(leshua_order_id+","+third_order_id,true);
                        } else if ("6".equals(status)) {
                            // Status "6" is final: the order is closed and the payment ends as
                            // failed.
                            LogUtils.e("优支付queryLeshua--订单已关闭" + map.toString());
                            closeOrder("订单已关闭", false);
                            WriteErrorLogUtils.writeErrorLog(null, "", map.toString(), "BoYouPayUtil-订单已关闭");
                        } else if ("8".equals(status)) {
                            // 支付失败
                            LogUtils.e("优支付queryLeshua--支付失败" + map.toString());
                            closeOrder(getMapStr(map, "error_msg"), false);
                            WriteErrorLogUtils.writeErrorLog(null, "", map.toString(), "BoYouPayUtil-支付失败");
                        } else {
                            //其他的非终态则继续查询
                            LogUtils.e("优支付queryLeshua--其他原因终止" + map.toString());
                            WriteErrorLogUtils.writeErrorLog(null, "", map.toString(), "BoYouPayUtil-其他的非终态则继续查询");
                        }
                    }
                } else {
                    // A resp_code other than 0 ends the payment as failed at once, with the
                    // service's resp_msg.
                    closeOrder(getMapStr(map, "resp_msg"), false);
                    WriteErrorLogUtils.writeErrorLog(null, "", map.toString(), "BoYouPayUtil-queryLeshua");
                }
            }catch (Exception e) {
                // Catching here also keeps the schedule alive, because a periodic task that throws
                // is not run again.
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                // An exception, such as a network error, is only logged and the next check runs.
                WriteErrorLogUtils.writeErrorLog(null, "", "Exception:" + e.getMessage(), "BoYouQueryUtil-查询异常");
            }
        },1,2, TimeUnit.SECONDS);
    }

    /**
     * Called from the poll thread and from the UI timer, and synchronized so the flags are set
     * together. shutdownNow interrupts a check in progress. Only the first call posts a listener
     * callback.
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess) {
        if (payFlag.getAndSet(true)) {
            return;
        }
        queryServer.shutdownNow();
        isPaying.set(false);
        // Disposal and the listener call run on the UI thread, where the countdown is consumed,
        // whichever thread called closeOrder.
        activity.runOnUiThread(()->{
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            WriteErrorLogUtils.writeErrorLog(activity, null,"BoYouPayUtil listener.returnBack", "准备执行returnBack返回任务：" + error_msg + "销售单号:" + lesBillNo + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
            activity.dismissCustomDialog();
            listener.returnBack(error_msg, paySuccess, payId, null);
        });
    }

    /**
     * AlertDialog方法
     * @param iconId
     * @param title
     * @param msg
     */
    private void showAlertDialog(int iconId,String title,String msg) {
        new TipsDialogV3(activity, iconId, title, msg, 0, null).show();
    }

    // 启动定时器，查询乐刷扫码的支付结果，时间60秒
    private void timeTask() {
        // intervalRange(0, 61, 0, 1 s) emits ticks 0 to 60, the first at once. The dialog counts
        // down from 60S to 0S, and the stream completes about 60 seconds after start.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .doOnNext(aLong -> {
                    currentSecond = aLong;
                    needCloseTrade(currentSecond);
                    // Tick 55 skips the redraw, so the dialog that needCloseTrade has just
                    // dismissed through closeOrder does not reappear; at tick 10, for example, it
                    // shows 50S.
                    if (currentSecond != 55) {
                        activity.showCustomDialog("正在支付中...(" + (60 - aLong) + "S)", false);
                    }
                }).doOnComplete(this::error).subscribe();
    }

    /**
     * 支付55秒时仍未完成则按支付超时关单
     */
    private void needCloseTrade(long currentSecond) {
        try {
            if (55 == currentSecond) {
                // Skips the call once a result has been delivered; closeOrder checks again under
                // its own lock.
                if (!payFlag.get()) {
                    closeOrder("BoYouPayUtil-支付超时", false);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付倒计时结束后执行
     */
    private void error() {
        // The alert is shown before closeOrder's guard runs, so it appears whenever the countdown
        // completes.
        showAlertDialog(R.mipmap.icon_close_red, "消息提示","支付超时,请提醒客户取消支付");
        closeOrder("支付超时", false);
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Returns an empty string for a missing key or a null value, so callers compare with
     * "0".equals without null checks. A null map throws on containsKey, and the poll's catch block
     * logs it.
     */
    private String getMapStr(Map<String, String> map, String key) throws Exception{
        String value = "";
        if(map.containsKey(key)){
            String tempValue=map.get(key);
            value=(null!=tempValue) ? tempValue : "";
        }
        return value;
    }

    /**
     * 根据用户条码获取支付方式id，1开头为微信支付，62开头为云闪付，其他都为支付宝
     * @param authCode
     * @return
     */
    private String getPayType(String authCode) {
        // Only the leading characters are checked: "134..." gives "03", "62123..." gives the
        // stored 云闪付 id, and "28..." gives "04".
        if (authCode.startsWith("1")) {
            return "03";
        } else if (authCode.startsWith("62")) {
            return getCloudFlashPayId();
        } else {
            return "04";
        }
    }

    /**
     * 查询云闪付在支付方式中的支付id
     *
     * @return
     */
    private String getCloudFlashPayId() {
        // Takes the payid of the first pay way named 云闪付, or returns an empty string when the
        // query gives null or no rows.
        List<PayWayBean> mPayWay = PayWayDaoHelper.queryByPayName("云闪付");
        if (mPayWay != null && mPayWay.size() > 0) {
            return mPayWay.get(0).getPayid();
        } else {
            return "";
        }
    }
}
