/*
 * Drives one card or scan payment for a bill to a single outcome. The constructor reads the
 * terminal settings from shared preferences, builds a LePos client and at once starts two tasks: a
 * 60-second countdown on the main thread and a status poll on a one-thread scheduler. Both tasks
 * end in closeOrder. The shared payFlag lets closeOrder through only once, and that call stops
 * both tasks, dismisses the progress dialog and reports to the listener. Tick 55 of the countdown
 * forces a timeout failure if no result has come in. The scheduler is shut down after use, so an
 * instance cannot be restarted.
 */
package com.jalrevo.cloudsalebos.leshua;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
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
 * @DES  乐刷刷卡、扫码支付util
 */
public class LeShuaQueryUtil {
    private BaseActivity activity;
    private String billNo;//单号
    private String payCode;//支付code
    private String payId;
    private double amt;//实付金额
    private double payAmt;//支付输入金额
    private Disposable disposable;
    private AliWeChatPayReturnListener listener;
    /**
     * One thread, so poll runs never overlap; after shutdownNow it rejects new tasks, which limits
     * each instance to one payment.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);//循环查询乐刷支付结果
    private LePos lePos;
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList;
    private String terminalkey;
    private String terminalsn;
    private String shopid;
    /**
     * billNo is the order number sent to payCheckStatusV3, and payId is handed back unchanged to
     * the listener. Polling starts inside the constructor, so the listener must be ready before
     * construction.
     */
    public LeShuaQueryUtil(BaseActivity activity, String billNo,String payId, AliWeChatPayReturnListener listener) {
        this.activity = activity;
        this.billNo = billNo;
        this.payId = payId;
        this.listener = listener;
        this.lesPayGoodsDetailBeanList = lesPayGoodsDetailBeanList;
        // Missing settings fall back to empty strings, which are passed on to LePos as they are.
        terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
        terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        shopid = (String) SharedPreferencesUtils.get("shopid", "");
        lePos = new LePos(terminalsn, terminalkey,shopid, "", "192.168.8.1");
        initData();
    }

    /**
     * payFlag turns true once an outcome is claimed, and both poll ticks and the timeout check
     * read it. isPaying stops initData from starting a second countdown and poller while one is
     * active.
     */
    private AtomicBoolean payFlag = new AtomicBoolean(false);
    private AtomicBoolean isPaying = new AtomicBoolean(false);

    private void initData() {
        // getAndSet checks and claims in one atomic step, so only one caller starts the tasks.
        if (isPaying.getAndSet(true)) {
            return;
        }
        // Cleared before the tasks start so the first poll tick is not skipped.
        payFlag.set(false);
        timeTask();
        queryLeshua();
    }


    /**
     * 获取乐刷支付方式
     *
     * @return
     */
    private String getPayWay() {
        // Maps the pay id to the LePos pay mode: "03" gives "3", "04" gives "1", and any other id
        // gives an empty string. A null payId throws here.
        if (payId.equals("03")){//扫码支付
            return "3";
        }else if (payId.equals(("04"))){//刷卡支付
            return "1";
        }
        return "";
    }
    
    /**
     * 查询乐刷支付/快速/扫码 结果
     */
    private void queryLeshua() {
        // Fixed delay: the first query runs after 1 s, then each one starts 2 s after the previous
        // one finishes. With instant replies the queries run at 1, 3, 5 s and so on, and a slow
        // query pushes the next one back.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                // Ticks that are still queued after an outcome skip the network call.
                if (!payFlag.get()) {
                    Map<String, String> map = lePos.payCheckStatusV3(billNo);
                    String resp_code = getMapStr(map, "resp_code");//0表示成功
                    // A non-zero resp_code ends the payment as failed. A zero resp_code with a
                    // non-zero result_code ends nothing, and the next tick asks again.
                    if ("0".equals(resp_code)) {
                        String result_code = getMapStr(map, "result_code");//0表示成功
                        if ("0".equals(result_code)) {
                            String status = getMapStr(map, "status");
                            String leshua_order_id = getMapStr(map, "leshua_order_id");
                            WriteErrorLogUtils.writeErrorLog(activity,null,"||queryLeshua()2","乐刷查询支付是否成功"+status,TimeUtils.getCurrentDay());
                            // Only status 2 counts as paid. The order id becomes the message, and
                            // the transaction ids are packed into the bean for the listener.
                            if ("2".equals(status)) {//支付成功
                                closeOrder(leshua_order_id, true, new ReturnPayParamVOBean(getMapStr(map, "out_transaction_id"), getMapStr(map, "leshua_order_id"),
                                        getMapStr(map, "device_info"), getMapStr(map, "sub_openid")));
                            } else if ("6".equals(status)) {//订单已关闭
                                closeOrder("订单已关闭", false, null);
                            } else if ("8".equals(status)) {//支付失败、退款失败
                                closeOrder(getMapStr(map, "error_msg"), false, null);
                            } else {//非终态则继续查询
                                // Any other status is only logged and left for the next tick, up
                                // to the timeout.
                                WriteErrorLogUtils.writeErrorLog(null, null,
                                        "status:" + status + "leOrderId:" + leshua_order_id + getMapStr(map, "error_msg"),
                                        "LeShuaPayUtil-快速支付查询-他的非终态则继续查询");
                            }
                        }
                    } else {//执行结果为失败
                        closeOrder(getMapStr(map, "resp_msg"), false, null);
                    }
                }
            } catch (Exception e) {
                // A scheduled task that throws is never run again. Catching here logs any query
                // or parse error, such as a network error, and polling continues.
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                WriteErrorLogUtils.writeErrorLog(activity, null, "", "", "LesPayDialog Exception222:" + e.getMessage());
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * 关闭乐刷查询,跳转支付成功页或支付失败页
     *
     * @param error_msg
     */
    synchronized private void closeOrder(String error_msg, boolean paySuccess, ReturnPayParamVOBean bean) {
        // Called from both the poll thread and the main-thread countdown. Synchronized keeps the
        // flag swap, the scheduler shutdown and the isPaying reset of the two calls from
        // interleaving.
        WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>1" + error_msg, "");
        try {
            // Only the first call reaches the listener.
            if (payFlag.getAndSet(true)) {
                return;
            }
            queryServer.shutdownNow();
            isPaying.set(false);
            WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>2" + error_msg, "");
            // The UI work is posted so that a call from the poll thread can touch the dialog and
            // the listener; a call from the main thread runs it at once. Disposing the countdown
            // first keeps it from reopening the dialog or reaching error() after the result.
            activity.runOnUiThread(() -> {
                if(disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>3" + error_msg, "");
                activity.dismissCustomDialog();
                listener.returnBack(error_msg, paySuccess, payId, bean);
                WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>错误提示/订单号" + error_msg, "乐刷支付成功/出错,取消查询" + paySuccess);
                WriteErrorLogUtils.writeErrorLog(activity, null, "LeShuaPayUtil listener.returnBack", "准备执行returnBack返回任务：" + error_msg + "销售单号:" + billNo + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
            });
        } catch (Exception e) {
            WriteErrorLogUtils.writeErrorLog(activity, null, "closeOrder", "乐刷返回--->>>异常处理" + e, "");
        }

    }

    /**
     * 显示Dialog
     *
     * @param iconId
     * @param title
     * @param msg
     */
    private void showAlertDialog(int iconId, String title, String msg) {
        // Used by error() to show the failure message; the trailing 0 and null are passed to
        // TipsDialogV3 as they are.
        TipsDialogV3 buyer_pay = new TipsDialogV3(activity, iconId, title, msg, 0, null);
        buyer_pay.show();
    }

    //默认支付查询时间1min后关闭，请看timeTask（）方法
    private long currentSecond = 0;
    private boolean startedPayCompelete = false;
    private boolean keepQuerying = true;//是否等待支付超时

    /**
     * 一分钟计时，60秒
     */
    private void timeTask() {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first value at once and then
        // one per second, and then completes. Ticks are observed on the main thread because they
        // redraw the dialog.
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    currentSecond = aLong;
                    // Runs before the redraw, so at tick 55 closeOrder has already dismissed the
                    // dialog.
                    needCloseTrade(aLong);
                    // The redraw is skipped at tick 55 so the dialog that was just dismissed is
                    // not shown again. Other ticks show 60 minus the tick, e.g. 60S at tick 0 and
                    // 6S at tick 54.
                    if (currentSecond != 55) {
                        activity.showCustomDialog("正在支付中...(" + (60 - aLong) + "S)", false);
                    }
                })
                .doOnComplete(this::error)
                .subscribe();
    }

    /**
     * 关闭支付
     *
     * @param currentSecond
     */
    private void needCloseTrade(long currentSecond) {
        try {
            // Tick 55 is the timeout: with no result yet, a failure with a timeout message is
            // reported. The flag check inside closeOrder still guards against a result arriving at
            // the same moment.
            if ((55 == currentSecond) && !payFlag.get()) {
                closeOrder("LeShuaPayUtil-支付超时", false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a close request for the bill on an io thread, bound to the activity's lifetime. Errors
     * are only logged and a success is ignored.
     */
    private void closeTrade() {
        Observable.create(e -> {
            lePos.closeOrdersLoad(billNo);
        }).subscribeOn(Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Object>() {

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "closeTrade报错，Throwable:" + t.getMessage(), "LeShuaPayUtil-closeTrade");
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
        // Runs when the countdown completes: it warns the cashier, hides the progress dialog, and
        // stops the countdown and the poller without calling the listener.
        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败,请提示客户取消支付");
        activity.dismissCustomDialog();
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        queryServer.shutdownNow();
    }

    /**
     * Returns "" when the key is absent or maps to null, so callers can compare with a constant
     * without null checks. A null map throws, and the poll's catch block absorbs it.
     */
    private String getMapStr(Map<String, String> map, String key) throws Exception {
        String str = "";
        if (map.containsKey(key)) {
            str = map.get(key) == null ? "" : map.get(key);
        } else {
            str = "";
        }
        return str;
    }

    /**
     * 判断支付方式
     *
     * @param num
     * @return
     */
    private String getPayType(String num) {
        // Sorts a code by its prefix: "1350…" gives "03", "620…" gives the id of the "云闪付" pay
        // way, and anything else gives "04". "1" is tested first, but no code can match both
        // prefixes.
        if (num.startsWith("1")) {
            return "03";//WX
        } else if (num.startsWith("62")) {
            return getCloudFlashPayId();//CloudGift
        } else {
            return "04";//Ali
        }
    }

    /**
     * 获取『云闪付』支付id
     *
     * @return
     */
    private String getCloudFlashPayId() {
        // Takes the id of the first pay way with that name; no match, or a null list, yields "".
        List<PayWayBean> list = PayWayDaoHelper.queryByPayName("云闪付");
        if (null != list && list.size() > 0) {
            return list.get(0).getPayid();
        } else {
            return "";
        }
    }

}
