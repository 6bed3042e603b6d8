/*
 * Runs one LeShua barcode payment for a sales bill. It submits the customer's payment code with
 * the amount in cents, then tracks the result until LeShua reports a final status or a countdown
 * runs out. The constructor calls initData, which starts the on-screen countdown and calls pay()
 * on an IO thread. A successful submission starts a two-second polling executor (queryLeshua). An
 * empty or failed submission falls back to clickTrade's direct status queries, which repeat while
 * keepQuerying is true. All of these paths share payFlag and end in closeOrder, which ensures the
 * listener hears about the order at most once and stops the polling and the countdown.
 */
package com.jalrevo.cloudsalebos.leshua;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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
 * 受理销售单创建 ---- 乐刷支付工具类
 */
public class LeShuaPayUtil {

    private BaseActivity activity;
    private AliWeChatPayReturnListener listener;

    /**
     * Built in initData as billNo plus "A" and the time of day without colons. Every submit and
     * status query uses this number, not billNo.
     */
    private String lesBillNo;//乐刷支付的流水号 细化到秒
    private double payAmt;
    private double amt;
    private String billNo;//销售单号（订单号)
    private String payId;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList;

    /**
     * Single-threaded, so polling rounds never overlap. closeOrder and error() shut it down, and
     * pay() replaces it if it is already shut down.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);/*查单*/
    /**
     * Set to true only by closeOrder's getAndSet. Once true, polling rounds do nothing and later
     * closeOrder calls return at once.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);/*订单是否已结束*/
    /**
     * Re-entry guard for initData; closeOrder clears it.
     */
    private AtomicBoolean isPaying = new AtomicBoolean(false);/*用户是否在支付*/
    /**
     * Latest countdown tick, from 0 up to countDownSeconds.
     */
    private long currentSecond = 0;/*当前倒计时秒数*/
    private boolean startedPayCompelete = false;
    /**
     * Subscription of the countdown. closeOrder and error() dispose it and set it to null, which
     * stops further ticks.
     */
    private Disposable disposable;
    private String terminalkey;
    private String terminalsn;
    private String shopid;
    private String payCode;
    /**
     * One client, built from the stored terminal serial, terminal key and shop id. The submit, the
     * polling and clickTrade all use it.
     */
    private LePos lePos;

    /**
     * 销售 -- 整单支付  初始化
     */
    public LeShuaPayUtil(BaseActivity activity, List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList,
                         double amt, String billNo, String payId, String payCode, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.payAmt = CalcUtils.multiply(amt, 100.0);//转为分
        this.amt = amt;
        this.billNo = billNo;
        this.payId = payId;
        this.payCode = payCode;
        this.listener = listener;
        this.lesPayGoodsDetailBeanList = lesPayGoodsDetailBeanList;
        this.terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        this.terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        this.shopid = (String) SharedPreferencesUtils.get("shopid", "");
        // Built before initData runs, because pay() and the queries need it.
        lePos = new LePos(terminalsn, terminalkey, shopid, "", "192.168.8.1");
        initData();
    }

    //默认支付时长
    private long countDownSeconds = 60L;

    private void initData() {
        // A second call while a payment is in progress does nothing; isPaying resets only in
        // closeOrder.
        if (isPaying.getAndSet(true)) {
            return;
        }
        payFlag.set(false);
        // The countdown starts before the request goes out, so the timeout also covers a slow
        // submit.
        timeTask();
        // For example, bill "XS001" at 14:05:09 gives "XS001A140509", if TimeUtils formats the
        // time as "14:05:09".
        lesBillNo = billNo + geSuffixNum();

        // getPayWay() reads the constructor's payId here, before pay() replaces payId with the
        // value derived from the payment code.
        pay(lesBillNo, payAmt + "", getPayWay(), payCode);
    }

    /**
     * The suffix has only second precision, so two numbers built for the same bill within one
     * second are equal.
     */
    private String geSuffixNum() {
        long randomNo = System.currentTimeMillis();
        String hhmmss = TimeUtils.getTimeByFormat(randomNo, TimeUtils.HH_mm_ss);
        hhmmss = hhmmss.replace(":","");
        return "A" + hhmmss;
    }

    /**
     * Maps payId "03" to type "3" and "04" to type "1". Any other payId gives "", which pay()
     * sends as an empty channel.
     */
    private String getPayWay() {
        if (payId.equals("03")) {
            return "3";//微信
        } else if (payId.equals("04")) {
            return "1";//支付宝
        } else {
            return "";//云闪付
        }
    }

    //查单 -- 快速支付--轮询查询
    private void queryLeshua() {
        // The first run comes 1 s after scheduling. Each later run starts 2 s after the previous
        // one finishes, until closeOrder or error() calls shutdownNow.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                // After the order ends, rounds that are still queued return without querying.
                if (!payFlag.get()) {
                    Map<String, String> map = lePos.payCheckStatusV3(lesBillNo);
                    // A resp_code other than "0" ends the order with resp_msg. A resp_code of "0"
                    // with any result_code other than "0" does nothing, so the next round asks
                    // again.
                    if ("0".equals(getMapStr(map, "resp_code"))) {
                        if ("0".equals(getMapStr(map, "result_code"))) {
                            String status = getMapStr(map, "status");
                            String leOrderId = getMapStr(map, "leshua_order_id");

                            WriteErrorLogUtils.writeErrorLog(activity, null, queryServer.toString() + "||queryLeshua()2",
                                    "乐刷查询支付是否成功" + status, TimeUtils.getCurrentDay());
                            //status--订单状态，2-订单支付成功，6-订单已关闭，8-发起支付失败，其他状态继续查询
                            if ("2".equals(status)) {
                                ReturnPayParamVOBean returnPayParamVOBean = new ReturnPayParamVOBean(getMapStr(map, "out_transaction_id"),
                                        getMapStr(map, "leshua_order_id"), getMapStr(map, "device_info"), getMapStr(map, "sub_openid"));
                                // On success, the message argument carries the LeShua order id,
                                // not an error text.
                                closeOrder(leOrderId, true, returnPayParamVOBean);
                            } else if ("6".equals(status)) {
                                closeOrder("订单已关闭", false, null);
                            } else if ("8".equals(status)) {
                                closeOrder(getMapStr(map, "error_msg"), false, null);
                            } else {
                                WriteErrorLogUtils.writeErrorLog(null, null, "status:" + status + "leOrderId:" + leOrderId + getMapStr(map, "error_msg"),
                                        "LeShuaPayUtil-快速支付查询-他的非终态则继续查询");
                            }
                        }
                    } else {
                        closeOrder(getMapStr(map, "resp_msg"), false, null);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                LogUtils.e("Exception------>>>>");
                // An exception, such as a network error, is only logged and polling continues.
                WriteErrorLogUtils.writeErrorLog(activity, null, "", "", "LesPayDialog Exception222:" + exception.getMessage());
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    //支付接口没有返回支付结果时，查询是否支付成功
    private void clickTrade() {
        // Each call makes exactly one status query. Further checks happen only through the
        // recursive calls below, while keepQuerying is true.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            // Runs on an IO thread; the switch to the main thread follows.
            Map<String, String> map = lePos.payCheckStatusV3(lesBillNo);
            emitter.onNext(map);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())//此方法指定Observable自身在哪个调度器上执行
                .observeOn(AndroidSchedulers.mainThread())//指定一个观察者在哪个调度器上观察这个Observable。
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> response) {
                        if (response != null) {
                            try {
                                if ("0".equals(getMapStr(response, "resp_code"))) {
                                    String result_code = getMapStr(response, "result_code");

                                    if ("0".equals(result_code)) {
                                        String status = getMapStr(response, "status");
                                        String leOrderId = getMapStr(response, "leshua_order_id");
                                        WriteErrorLogUtils.writeErrorLog(activity, null,
                                                "clickTrade()", "乐刷快速支付查询是否成功(这里只查询一次)" + status, TimeUtils.getCurrentDay());
                                        // 2/6/8 直接关闭订单；0 时未超时则继续查询，否则提示查询异常
                                        if ("2".equals(status)) {
                                            ReturnPayParamVOBean returnPayParamVOBean = new ReturnPayParamVOBean(getMapStr(response, "out_transaction_id"),
                                                    getMapStr(response, "leshua_order_id"), getMapStr(response, "device_info"), getMapStr(response, "sub_openid"));
                                            closeOrder(leOrderId, true, returnPayParamVOBean);
                                        } else if ("6".equals(status)) {
                                            closeOrder("订单已关闭：" + getMapStr(response, "error_msg"), false, null);
                                        } else if ("8".equals(status)) {
                                            closeOrder("订单已关闭：" + getMapStr(response, "error_msg"), false, null);
                                        } else if ("0".equals(status)) {
                                            // keepQuerying becomes false when pay() got an empty
                                            // response, or 60 s after pay() failed. After that,
                                            // status "0" only shows a dialog, and the countdown
                                            // can still close the order.
                                            if (keepQuerying) {
                                                WriteErrorLogUtils.writeErrorLog(null, "", "clickTrade中超时-尝试", "clickTrade()");
                                                clickTrade();
                                            } else {
                                                WriteErrorLogUtils.writeErrorLog(null, "", "交易查询异常1", "clickTrade()");
                                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "交易查询异常");
                                            }
                                        } else {
                                            closeOrder("未知状态订单已关闭：" + getMapStr(response, "error_msg"), false, null);
                                        }
                                    } else if ("1".equals(result_code)) {
                                        // 未超时则重新查询，否则关闭订单
                                        if (keepQuerying) {
                                            WriteErrorLogUtils.writeErrorLog(null, "", "clickTrade中超时-尝试2" +
                                                    getMapStr(response, "error_msg"), "clickTrade()");
                                            clickTrade();
                                        } else {
                                            WriteErrorLogUtils
                                                    .writeErrorLog(null, "",
                                                            "交易查询异常3" + getMapStr(response, "error_msg"), "clickTrade()");
                                            closeOrder("支付pay报错，乐刷返回：" + getMapStr(response, "error_msg"), false, null);
                                        }
                                    }
                                } else {
                                    // When resp_code is "0", a result_code other than "0" or "1"
                                    // falls through with no close and no new query.
                                    closeOrder("第一层失败关闭订单：" + getMapStr(response, "error_msg"), false, null);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                WriteErrorLogUtils.writeErrorLog(activity, exception, "LeShuaPayUtil Exception", "LeShuaPayUtil Exception2222",
                                        "乐刷支付超时异常" + exception.getMessage());
                                closeOrder("支付异常：" + exception.getMessage(), false, null);
                            }
                        } else {
                            WriteErrorLogUtils.writeErrorLog(activity, null, "null", "LeShuaPayUtil 查询异常", " response为空");
                            closeOrder("response为空 关闭订单：", false, null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed query ends the order at once, whatever keepQuerying holds.
                        closeOrder("交易错误！请重新提交订单：", false, null);
                    }
                });
    }


    /**
     * This can be reached from the polling thread, the countdown on the main thread, and Rx
     * callbacks, hence synchronized. Only the first call sets payFlag and reaches the listener.
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess, ReturnPayParamVOBean returnVoucherVO) {
        //已经取消了
        if (payFlag.getAndSet(true)) {
            // Later callers, such as the timeout after a success, stop here, so the listener sees
            // only the first outcome.
            return;
        }
        //查询不需要了。停掉查询器
        queryServer.shutdownNow();
        // Released before the listener runs.
        isPaying.set(false);
        // Callers include the polling thread, so the dialog and listener work is moved to the main
        // thread.
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            activity.dismissCustomDialog();

            // payId is the field as pay() last set it from the payment code.
            listener.returnBack(error_msg, paySuccess, payId, returnVoucherVO);
            WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>错误提示/订单号" + error_msg, "乐刷支付成功/出错,取消查询" + paySuccess);
            WriteErrorLogUtils.writeErrorLog(activity, null, "LeShuaPayUtil listener.returnBack",
                    "准备执行returnBack返回任务：" + error_msg + "销售单号:" + billNo + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
        });
    }

    private void pay(String billNo, String amt, String payType, String Code) {
        // Overwrites the constructor's payId. For example, code "62..." takes the stored
        // cloud-flash id, and the listener later receives that id.
        payId = getPayType(Code);
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Type "1" goes to LeShua as "ZFBZF" and "3" as "WXZF". Anything else is sent with an
            // empty pay type.
            if ("1".equals(payType)) {
                emitter.onNext(PayLeCode("ZFBZF", billNo, amt, Code));
            } else if ("3".equals(payType)) {
                emitter.onNext(PayLeCode("WXZF", billNo, amt, Code));
            } else {//支持云闪付
                emitter.onNext(PayLeCode("", billNo, amt, Code));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())//此方法指定Observable自身在哪个调度器上执行
                .observeOn(AndroidSchedulers.mainThread())//指定一个观察者在哪个调度器上观察这个Observable。
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("response---->>>" + response);
                        // PayLeCode returns "" when its request throws. With keepQuerying false,
                        // clickTrade then queries only once.
                        if (StringUtils.isEmpty(response)) {
                            keepQuerying = false;
                            clickTrade();
                            WriteErrorLogUtils.writeErrorLog(activity, null, "", "response：" + response, "LeShuaPayUtil response为空乐刷支付出错");
                            return;
                        }
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        // Polling starts only when both resp_code and result_code are "0". Any
                        // other reply ends the order with the returned message.
                        if ("0".equals(jsonObject.getString("resp_code"))) {//请求成功
                            if ("0".equals(jsonObject.getString("result_code"))) {
                                // shutdownNow is permanent, so an executor stopped by an earlier
                                // closeOrder or error() must be replaced before queryLeshua
                                // schedules on it.
                                if (queryServer.isShutdown()) {
                                    queryServer = Executors.newScheduledThreadPool(1);
                                }
                                queryLeshua();
                            } else {
                                closeOrder(jsonObject.getString("error_msg"), false, null);
                            }
                        } else {
                            closeOrder(jsonObject.getString("resp_msg"), false, null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(activity, t, "", "Throwable：" + t.getMessage(), "LeShuaPayUtil pay()请求报错");
                        // keepQuerying is still true here, so status "0" or result_code "1" makes
                        // clickTrade query again at once. The handler below sets it to false after
                        // 60 s, which ends those re-queries.
                        clickTrade();
                        // new Handler() here binds to the main looper, because this callback runs
                        // on the main thread.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //60秒后不再重复查询
                                keepQuerying = false;
                            }
                        }, 60 * 1000);

                    }
                });
    }

    /**
     * Returns the serialized payAuthCode result, or "" on any exception. pay() treats both empty
     * cases alike.
     */
    private String PayLeCode(String payType, String orderid, String amount, String Code) {
        String orderidNo = orderid;
        try {
            // For example, "XS-001A140509" becomes "XS001A140509"; only the payment request uses
            // this stripped form.
            orderidNo = orderid.replace("-", "");//去掉订单号中的 -
            LePos lePos = this.lePos;
            // The goods detail list from the constructor is sent along with the amount and code.
            String result = JSON.toJSONString(lePos.payAuthCode(payType, orderidNo, amount, Code, lesPayGoodsDetailBeanList));
            if (StringUtils.isEmpty(result)) {
                WriteErrorLogUtils.writeErrorLog(null, null, "payType:" + payType + "||orderid" + orderidNo + "||amount" + amount + "||Code" + Code,
                        "LeShuaPayUtil_PayLeCode_返回值为空");
                WriteErrorLogUtils.writeErrorLog(null, null, "jsonString:", "LeShuaPayUtil_PayLeCode_返回值为空");
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(e, null, "Exception:" + e.getMessage(), "LeShuaPayUtil_PayLeCode_Exception");
            WriteErrorLogUtils.writeErrorLog(e, null, "payType:" + payType + "||orderid" + orderidNo + "||amount" + amount + "||Code" + Code,
                    "LeShuaPayUtil_PayLeCode_Exception");
            return "";
        }
    }

    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(activity, icon, title, message, 0, null);
        tipsDialogV3.show();
    }

    /**
     * Starts true. Set to false on the main thread, either by an empty pay response or by the
     * 60-second handler after a failed pay. Read on the main thread by clickTrade's callbacks.
     */
    private boolean keepQuerying = true;

    /**
     * 用于计时
     */
    private void timeTask() {
        // With countDownSeconds 60, it emits ticks 0 to 60, one per second, with the first at
        // once. The results are observed on the main thread.
        disposable = Flowable.intervalRange(0, countDownSeconds + 1, 0L, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Recorded before needCloseTrade so the timeout check and the dialog text
                    // agree on the tick.
                    currentSecond = aLong;
                    //超时 关闭订单
                    needCloseTrade(aLong);
                    //时间还没到则提示正在支付
                    if (currentSecond != countDownSeconds - 5) {
                        // The label counts down from "(60S)" at tick 0 to "(6S)" at tick 54. Tick
                        // 55 is skipped because the timeout closes the order there.
                        activity.showCustomDialog("正在支付中...(" + (countDownSeconds - aLong) + "S)", false);
                    }
                })
                .doOnComplete(() -> error())
                .subscribe();
    }

    /**
     * Closes the order at tick countDownSeconds - 5, so the default timeout is 55 s, not 60. It
     * checks payFlag first so a finished order is left alone.
     */
    private void needCloseTrade(long currentSecond) {
        try {
            if (countDownSeconds - 5 == currentSecond) {
                if (!payFlag.get()) {//订单还未结束才会关闭交易
                    closeOrder("LeShuaPayUtil-支付超时", false, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭订单方法
    private void closeTrade() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            lePos.closeOrdersLoad(lesBillNo);
        }).subscribeOn(Schedulers.io())//此方法指定Observable自身在哪个调度器上执行
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + t.getMessage(), "LeShuaPayUtil-closeTrade");
                    }
                });
    }

    //时间用完后结束任务
    private void error() {
        // Unlike closeOrder, it leaves payFlag and isPaying unchanged and does not call the
        // listener. It only clears the progress dialog and stops the timer and the polling.
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败,请提示客户取消支付");
        activity.dismissCustomDialog();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        queryServer.shutdownNow();
    }

    /**
     * 从 map 中取值，不存在或为 null 时返回空串
     *
     * @param map     ：Map
     * @param orderNo ：键
     * @return 返回参数
     */
    private String getMapStr(Map<String, String> map, String orderNo) throws Exception {
        // For example, a map {"status": null} gives "" for "status", and a missing "resp_code" key
        // also gives "". Callers can compare against "0" without null checks.
        String orderNumber = "";
        if (map.containsKey(orderNo)) {
            orderNumber = map.get(orderNo);
            if (orderNumber == null) {
                orderNumber = "";
            }
        }
        return orderNumber;
    }


    /**
     * Chooses by prefix. "134..." gives "03", "6228..." gives the cloud-flash id, and "28..." or
     * any other prefix gives "04".
     */
    private String getPayType(String code) {
        if (code.startsWith("1")) {//微信1开头
            return "03";//微信
        } else if (code.startsWith("62")) {//云闪付62开头
            return getCloudFlashPayId();
        } else {
            return "04";//支付宝
        }
    }

    //获取云闪付的 payId
    private String getCloudFlashPayId() {
        String payName = "云闪付";
        // Takes the first row whose pay name matches. A null or empty result gives "", which
        // becomes payId.
        List<PayWayBean> payWayBeans = PayWayDaoHelper.queryByPayName(payName);
        if (payWayBeans != null && payWayBeans.size() > 0) {
            return payWayBeans.get(0).getPayid();
        }
        return "";
    }

}
