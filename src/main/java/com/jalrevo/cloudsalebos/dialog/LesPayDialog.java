/*
 * Runs one scan-to-pay charge on the LePos terminal, from payment code to final result. The code
 * comes from the text watcher, the Enter key, the sure button or a code passed in. clickSure then
 * builds lesBillNo, starts a 61-tick countdown and calls pay on an io thread. If the request is
 * accepted, queryLeshua polls the status every two seconds on a single-thread scheduler.
 * closeOrder ends an attempt: it stops polling and the timer and reports to the
 * ShowScanPayCodeListener. The flags isPaying, payFlag, firstPayBool and keepQuerying are shared
 * by the main thread, Rx io threads and the polling thread; clickTrade performs a single status
 * query, either on request or as a fallback.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.leshua.LePos;
import com.jalrevo.cloudsalebos.listener.ShowScanPayCodeListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.view.FlippingImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * The dialog can't be cancelled by touch or the back key. Back, Esc, the cancel button and the
 * close icon all go through clickCancel.
 */
public class LesPayDialog extends BaseDialogV3 {

    Button btCancel;
    Button btSure;
    Button btTradeQuery;
    EditText etPayCode;
    ImageView ivClose;
    LinearLayout llCode;
    LinearLayout llMoney;
    FlippingImageView loading;
    RelativeLayout rlLoading;
    TextView tvAmt;
    TextView tvLoading;
    TextView tvTitle;
    /**
     * Shows the remaining seconds, written on every timer tick by needCloseTrade.
     */
    TextView tv_count_down;

    //当前是否在支付中
    private AtomicBoolean isPaying = new AtomicBoolean(false);
    //支付流程是否已结束
    private AtomicBoolean payFlag = new AtomicBoolean(false);

    private BaseActivity activity;

    /**
     * amt times 100 via CalcUtils.multiplyV2, so 12.34 becomes 1234.0. It reaches pay through
     * string concatenation, giving "1234.0".
     */
    private double payAmt;//支付金额(分)
    private double amt;//支付金额
    /**
     * Starts as the value the caller passed. pay() then replaces it with the type guessed from the
     * code prefix, and that value is what the listener receives.
     */
    private String flag;//支付类型
    private String billNo;//单号
    private boolean isGun;//是否扫码枪模式
    private String payCode;//传入的付款码
    private LePos lePos;
    /**
     * Read from SharedPreferences once per dialog, with "" as the default, and passed to the LePos
     * client in both constructors.
     */
    private String terminalkey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
    private String terminalsn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
    private String shopid = (String) SharedPreferencesUtils.get("shopid", "");
    /**
     * 支付编码字符长度
     */
    private final int charMaxNum = 18;
    /**
     * Sent with every payAuthCode request. It stays null when the first constructor is used.
     */
    private List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList;
    private ShowScanPayCodeListener listener;

    /* ========== 乐刷参数 ===== */
    private String lesBillNo;//原单号加后缀

    /**
     * Builds a dialog with no preset code and no goods list, so nothing is submitted until the
     * user enters a code.
     */
    public LesPayDialog(BaseActivity context, double amt, String billNo, String flag, boolean isGun,
            ShowScanPayCodeListener listener) {
        super(context);
        activity = context;
        this.listener = listener;
        payAmt = CalcUtils.multiplyV2(amt, 100);
        this.amt = amt;
        this.billNo = billNo;
        this.flag = flag;
        this.isGun = isGun;
        lePos = new LePos(terminalsn, terminalkey, shopid, "", "192.168.8.1");
    }

    /**
     * Builds a dialog with a preset code and a goods list. A non-blank payCode is put in the field
     * and submitted as soon as initViews runs.
     */
    public LesPayDialog(BaseActivity context, List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList, double amt, String billNo, String flag,
            boolean isGun, String payCode, ShowScanPayCodeListener listener) {
        super(context);
        activity = context;
        this.listener = listener;
        payAmt = CalcUtils.multiplyV2(amt, 100);
        this.amt = amt;
        this.billNo = billNo;
        this.flag = flag;
        this.isGun = isGun;
        this.payCode = payCode;
        this.lesPayGoodsDetailBeanList = lesPayGoodsDetailBeanList;
        lePos = new LePos(terminalsn, terminalkey, shopid, "", "192.168.8.1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_ali_wechat_pay_dialog);
        // Binds the OnClick handler, so onViewClicked receives the four buttons listed there.
        ButterKnife.bind(this);
        initViews();
        // Logs the incoming bill number before any attempt, so each attempt's suffixed number can
        // be traced back to it.
        WriteErrorLogUtils.writeErrorLog(activity, null, "+传进来的单号-->>>", "" + billNo, TimeUtils.getCurrentDay());
        setCancelable(false);//不可取消
        setCanceledOnTouchOutside(false);
    }

    /**
     * Picks the title from flag: "04", "03", or anything else. It shows the code-entry layout in
     * scanner-gun mode and the waiting layout otherwise.
     */
    private void initViews() {
        etPayCode.requestFocus();
        etPayCode.addTextChangedListener(new EditChangedListener());
        if ("04".equals(flag)) {
            tvTitle.setText("支付宝支付");
        } else if ("03".equals(flag)) {
            tvTitle.setText("微信支付");
        } else {
            tvTitle.setText("云闪付支付");
        }
        tvAmt.setText("" + amt);
        if (isGun) {
            showPayCodeLayout(false);
        } else {
            showPayLoadingLayout();
        }
        // Submits a preset code straight away. It still goes through clickSure's gates, including
        // the 3000 ms fast-click check.
        if(StringUtils.isNotBlank(payCode)){
            etPayCode.setText(payCode);
            clickSure();
        }

    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.iv_close, R.id.bt_trade_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                clickCancel();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.bt_trade_query:
                clickTrade();
                break;
            default:
                break;
        }
    }

    /**
     * When the waiting area is visible, it asks for confirmation. On confirm it stops polling and
     * the timer, closes the order remotely and dismisses the dialog. Otherwise it dismisses at
     * once. Both paths post RefreshChangeEvent, and neither calls the listener.
     */
    private void clickCancel() {
        if (rlLoading.getVisibility() == View.VISIBLE) {
            new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "确定要取消订单吗?", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String result) {
                    // Setting payFlag first makes any polling tick or timer tick that is already
                    // running skip closeOrder, so no result is reported after cancelling.
                    payFlag.set(true);
                    // shutdownNow leaves the executor unusable. pay() replaces it before it polls
                    // again.
                    queryServer.shutdownNow();
                    if (disposable != null) {
                        disposable.dispose();
                        disposable = null;
                    }
                    closeTrade();
                    EventBus.getDefault().post(new RefreshChangeEvent());
                    dismiss();
                }

                @Override
                public void cancel() {

                }
            }).show();
        } else {
            EventBus.getDefault().post(new RefreshChangeEvent());
            dismiss();
        }
    }

    /**
     * True only during the 60000 ms after pay's onFailure. While it is true, a status "0" answer
     * or a result_code "1" answer makes clickTrade query again instead of showing a failure.
     */
    private boolean keepQuerying = false;

    /**
     * Sends one status query for lesBillNo on an io thread and handles the answer on the main
     * thread, bound to the activity's DESTROY event. Status "2" ends the attempt as paid, status
     * "6" or "8" shows the error text, and other statuses show a failure. A non-"0" resp_code, a
     * null response or an exception is passed to closeOrder as a failure.
     */
    private void clickTrade(){
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                emitter.onNext(lePos.payCheckStatusV3(lesBillNo));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> response) {
                if (response != null) {
                    try {
                        if ("0".equals(getMapStr(response, "resp_code"))) {
                            String resultCode = getMapStr(response, "result_code");
                            if ("0".equals(resultCode)) {
                                String status = getMapStr(response, "status");
                                String leshuaOrderId = getMapStr(response, "leshua_order_id");
                                WriteErrorLogUtils.writeErrorLog(activity,null,"clickTrade()","乐刷查询支付是否成功(只有当软件提示失败后才有，所以这里只查询一次)"+status,TimeUtils.getCurrentDay());
                                // Status "2" is the only answer treated as paid. The four response
                                // fields go into the bean the listener receives.
                                if ("2".equals(status)) {
                                    //2：支付成功，关闭订单
                                    ReturnPayParamVOBean bean = new ReturnPayParamVOBean(getMapStr(response, "out_transaction_id"),
                                            getMapStr(response, "leshua_order_id"),
                                            getMapStr(response, "device_info"),
                                            getMapStr(response, "sub_openid"));
                                    closeOrder(leshuaOrderId,true,bean);

                                }else if ("6".equals(status)) {
                                    //订单已关闭
                                    showQueryTradeFail(getMapStr(response, "error_msg"));

                                } else if ("8".equals(status)) {
                                    showQueryTradeFail(getMapStr(response, "error_msg"));

                                } else if ("0".equals(status)) {
                                    // Sends another query as soon as this answer arrives, for as
                                    // long as the window opened by pay's onFailure lasts.
                                    if(keepQuerying){
                                        WriteErrorLogUtils.writeErrorLog(null,"","clickTrade中超时-尝试","clickTrade()");
                                        clickTrade();//超时期间继续查询
                                    }else{
                                        WriteErrorLogUtils.writeErrorLog(null,"","查询异常","clickTrade()");
                                        showQueryTradeFail("查询异常");
                                    }

                                } else {

                                    showQueryTradeFail("交易异常，请重新支付");
                                }
                            } else if ("1".equals(resultCode)) {
                                WriteErrorLogUtils.writeErrorLog(null,"","LesPayDialog-1支付pay报错，乐刷返回：", "clickTrade()");
                                if(keepQuerying){
                                    WriteErrorLogUtils.writeErrorLog(null,"","clickTrade中超时-尝试","clickTrade()");
                                    clickTrade();//超时期间继续查询
                                }else{
                                    WriteErrorLogUtils.writeErrorLog(null,"","查询异常","clickTrade()");
                                    showQueryTradeFail("查询异常");
                                }
                            }
                        } else {
                            // The call is dropped if the flow has already ended, because payFlag
                            // blocks failures.
                            closeOrder("LesPayDialog-2支付pay报错，乐刷返回："+getMapStr(response, "error_msg"),false, null);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showQueryTradeFail("交易异常，请重新支付");
                        // On the main thread, runOnUiThread runs closeOrder's block at once. If
                        // the flow hasn't ended yet, the code layout replaces the failure text
                        // just shown.
                        closeOrder("LesPayDialog-response为空，Exception："+e.getMessage(),false, null);

                    }
                } else {
                    showQueryTradeFail("交易异常，请重新支付");
                    closeOrder("LesPayDialog-Exception报错，",false, null);

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The query itself failed, for example because payCheckStatusV3 threw. Only the
                // message is shown; closeOrder is not called.
                showQueryTradeFail("交易异常，请重新支付");
            }
        });
    }

    /**
     * Once showQueryTradeFail sets this, the next clickSure that passes its gates dismisses the
     * dialog instead of paying.
     */
    private boolean searchTradeFlag = false;

    /**
     * Shows the text in the waiting area with the spinner hidden, and shows the sure and cancel
     * buttons. It reopens firstPayBool and isPaying so that a press of sure can get through, which
     * then dismisses. Exceptions from the view updates are printed and ignored.
     */
    private void showQueryTradeFail(String text) {
        searchTradeFlag = true;
        firstPayBool = true;
        isPaying.set(false);
        try {
            btTradeQuery.setVisibility(View.GONE);//隐藏查询
            btCancel.setVisibility(View.VISIBLE);
            btSure.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            if (llCode.getVisibility() == View.VISIBLE) {
                llCode.setVisibility(View.GONE);
            }
            if (llMoney.getVisibility() == View.VISIBLE) {
                llMoney.setVisibility(View.GONE);
            }
            tvLoading.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A one-shot gate. clickSure clears it on entry; closeOrder, showQueryTradeFail and the
     * empty-code path set it again.
     */
    private boolean firstPayBool = true;

    /**
     * Stays true after the first success, so closeOrder passes on a success only once, even when a
     * failure ended the flow earlier.
     */
    private boolean paySucceeded = false;

    /**
     * synchronized because the watcher, the key handler, buttons and initViews can all call it.
     * Three gates run in order: the 3000 ms fast-click check, firstPayBool, and isPaying. The
     * first two are cleared before the third is tested.
     */
    public synchronized void clickSure() {
        if (ToolsUtils.isFastClick(3000)) {
            return;
        }
        if (!firstPayBool) {
            return;
        }
        firstPayBool = false;
        if (this.isPaying.getAndSet(true)) {
            return;
        }
        if (searchTradeFlag) {
            dismiss();
        } else {
            String code = etPayCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showMessage("请扫描付款码");
                requestFocus();
                // 未扫码时允许再次提交
                firstPayBool = true;
                isPaying.set(false);
                return;
            }
            // Clearing payFlag reopens closeOrder for this attempt, since a previous attempt left
            // it set.
            payFlag.set(false);
            showPayLoadingLayout();
            // The timer starts before the request, so a request that never answers still times out
            // at tick 55.
            timeTask();
            // For example, billNo "S001" at 14:05:09 gives "S001A140509". The same value is used
            // for polling, clickTrade and closeTrade.
            lesBillNo = billNo + geSuffixNum();
            WriteErrorLogUtils.writeErrorLog(activity, null, "pay()", "", "扫码code==" + code);
            // getPayWay reads flag before pay() replaces it. The amount is sent as the string form
            // of the double, such as "1234.0".
            pay(lesBillNo, "" + payAmt, getPayWay(), code, "乐刷付款", SpHelpUtils.getUserCode());
        }
    }

    /**
     * 获取支付方式
     *
     * @return 支付方式编码
     */
    private String getPayWay() {
        // Maps "03" to "3" and "04" to "1". Every other flag maps to "", and pay then sends an
        // empty channel.
        if (flag.equals("03")) {
            return "3";//微信
        } else if (flag.equals("04")) {
            return "1";//支付宝
        }
        return "";
    }

    //根据付款码前缀判断支付类型
    private String getPayType(String authcode){
        // Decides by prefix. "134…" gives "03"; "62…" gives the stored 云闪付 payid, or "" if there
        // is none; any other code, such as "28…", gives "04".
        if(authcode.startsWith("1")){
            return "03";//微信
        }else if(authcode.startsWith("62")){
            return getCloudFlashPayId();
        }else
            return "04";//支付宝
    }

    private String getCloudFlashPayId(){
        // Takes the payid of the first stored pay way named 云闪付.
        List<PayWayBean> payWayBeanList = PayWayDaoHelper.queryByPayName("云闪付");
        if(payWayBeanList != null && payWayBeanList.size() > 0){
            return payWayBeanList.get(0).getPayid();
        }
        return "";
    }

    private void requestFocus() {
        //将EditText设置成可编辑的、可聚焦的，这样你在新窗口弹出后就可以直接输入数字了
        etPayCode.requestFocus();
        // Called after an empty submit so the next scan lands in the field.
        etPayCode.setFocusable(true);
        etPayCode.setFocusableInTouchMode(true);
    }

    /**
     * 获取乐刷单号后缀
     *
     * @return 后缀
     */
    private String geSuffixNum() {
        //原单号+A+时分秒
        return "A" + TimeUtils.getTimeByFormat(System.currentTimeMillis(), TimeUtils.HH_mm_ss).replace(":", "");
    }

    /**
     * 计时器
     */
    private Disposable disposable;

    /**
     * Disposes any earlier timer, then emits ticks 0 through 60, one per second, starting at once.
     * Each tick is handled on the main thread; completion after tick 60 calls error().
     */
    private void timeTask() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::needCloseTrade).doOnComplete(this::error).subscribe();

    }

    /**
     * The countdown shows 55 minus the tick: tick 0 shows 55, tick 55 shows 0 and tick 60 shows
     * -5. Tick 55 ends an unfinished attempt as timed out. error() at completion is then dropped,
     * because payFlag is set.
     */
    private void needCloseTrade(long currentSecond) {
        LogUtils.e("currentSecond--->>>" + currentSecond);
        double doubleValue = CalcUtils.sub(55, currentSecond);
        tv_count_down.setText("" + Math.round(doubleValue));

        if (60 == currentSecond + 5) {

            try {
                if (!payFlag.get()) {
                    closeOrder("LesPayDialog-支付超时", false, null);//每一次必关
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs closeOrdersLoad for lesBillNo on an io thread without waiting for it. The source emits
     * no item and doesn't complete, so only an exception produces a callback, and that callback
     * only logs.
     */
    private void closeTrade(){

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                lePos.closeOrdersLoad(lesBillNo);

            }
        }).subscribeOn(Schedulers.io()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<Object>() {
            @Override
            public void onFailure(Throwable t) {
                WriteErrorLogUtils.writeErrorLog(null,"","closeTrade报错，Throwable:"+t.getMessage(),"LesPayDialog-closeTrade");
            }

            @Override
            public void onSuccess(Object response) {}
        });
    }

    /**
     * Reached when the timer completes. It is ignored if the attempt already ended at tick 55 or
     * earlier.
     */
    private void error() {
        closeOrder("支付失败,请提醒客户取消支付", false, null);
    }

    /**
     * A single thread, so status queries never overlap. closeOrder and the cancel path shut it
     * down.
     */
    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);

    /***
     * 乐刷查询
     */
    private void queryLeshua() {

        // The first check runs 1 s after scheduling, and each later check runs 2 s after the
        // previous one finishes. Status "2" succeeds and "6" or "8" fails. Any other status, or a
        // non-"0" result_code, keeps polling, and a non-"0" resp_code fails.
        queryServer.scheduleWithFixedDelay(() -> {
            try {
                // A tick that starts after the flow has ended does nothing, including one already
                // queued when shutdownNow ran.
                if (!payFlag.get()) {
                    Map<String, String> map = lePos.payCheckStatusV3(lesBillNo);
                    if ("0".equals(getMapStr(map, "resp_code"))) {
                        if ("0".equals(getMapStr(map, "result_code"))) {
                            String status = getMapStr(map, "status");
                            String leshuaOrderId = getMapStr(map, "leshua_order_id");
                            if ("2".equals(status)) {
                                closeOrder(leshuaOrderId, true,
                                        new ReturnPayParamVOBean(getMapStr(map, "out_transaction_id"),
                                                getMapStr(map, "leshua_order_id"),
                                                getMapStr(map, "device_info"),
                                                getMapStr(map, "sub_openid")));

                            } else if ("6".equals(status)) {
                                //关闭订单
                                closeOrder("订单已关闭：" + getMapStr(map, "error_msg"), false, null);

                            } else if ("8".equals(status)) {
                                //8：已撤销
                                closeOrder("订单失败：" + getMapStr(map, "error_msg"), false, null);

                            }
                        }
                    } else {
                        closeOrder("第一层失败了|" + getMapStr(map, "resp_msg"),false, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("Exception------>>>>");
                // An exception, such as a null map reaching getMapStr, falls back to one
                // clickTrade query. That query repeats only while keepQuerying is true.
                clickTrade();
                WriteErrorLogUtils.writeErrorLog(activity, null, "pay()", "", "LesPayDialog Exception1111:" + e.getMessage());
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /***
     * 乐刷支付
     *
     * @param billId 单号
     * @param amt 金额
     * @param payType 支付方式
     * @param authCode 付款码
     * @param remark 备注
     * @param userCode 用户编码
     */
    private void pay(String billId, String amt, String payType, String authCode, String remark, String userCode) {
        // Overwrites flag from the code prefix. The channel string below still comes from payType,
        // which was computed from the old flag.
        if(StringUtils.isNotBlank(authCode)){
            flag = getPayType(authCode);
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if ("1".equals(payType)) {
                    //支付宝
                    emitter.onNext(PayLeCode("ZFBZF", billId, amt, authCode));
                } else if ("3".equals(payType)) {
                    //微信
                    emitter.onNext(PayLeCode("WXZF", billId, amt, authCode));
                } else {
                    emitter.onNext(PayLeCode("", billId, amt, authCode));
                }
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("response---->>>" + response);
                // PayLeCode returns null when the request threw. With keepQuerying false, the
                // fallback query runs only once.
                if (response == null) {
                    keepQuerying = false;
                    clickTrade();
                    WriteErrorLogUtils.writeErrorLog(activity, null, "pay()", "", "乐刷支付出错" + response);
                } else {
                    JSONObject jsonObject = (JSONObject) JSON.parse(response);
                    //第一层验证，通讯是否成功
                    if ("0".equals(jsonObject.getString("resp_code"))) {
                        //第二层验证，业务是否成功
                        if ("0".equals(jsonObject.getString("result_code"))) {
                            // After shutdownNow the executor rejects new tasks, so a fresh one is
                            // needed for each later attempt.
                            if (queryServer.isShutdown()) {
                                queryServer = Executors.newScheduledThreadPool(1);
                            }
                            // Acceptance by the gateway only starts polling; whether the order is
                            // paid comes from the status checks.
                            queryLeshua();

                        } else {
                            WriteErrorLogUtils.writeErrorLog(null, "", "支付报错1" + jsonObject.getString("error_msg"), "");
                            // Business failure: the listener receives error_msg.
                            closeOrder(jsonObject.getString("error_msg"), false, null);
                        }
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null, "", "支付报错2" + jsonObject.getString("error_msg"), "");
                        // Communication failure: error_msg is logged, but the listener receives
                        // resp_msg.
                        closeOrder(jsonObject.getString("resp_msg"),false,null);
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                WriteErrorLogUtils.writeErrorLog(null, "", "异常" + t.toString(), "onFailure()");
                // The request failed without an answer, so the order's state is unknown. Queries
                // repeat while keepQuerying stays true, and the delayed task clears it after 60000
                // ms.
                keepQuerying = true;
                clickTrade();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        keepQuerying = false;
                    }
                },60000);
            }
        });
    }

    /**
     * Ends the current attempt and may be called from the main thread or the polling thread. It
     * stops polling, marks the flow finished and releases isPaying at once. Stopping the timer,
     * switching layouts and calling the listener happen on the UI thread. On success the dialog is
     * dismissed; on failure the code layout returns with the query button. firstPayBool is reset
     * so another attempt can start. Once the flow has ended a failure is ignored, and a success
     * is passed on only once (a late success after a failure still reaches the listener).
     */
    private synchronized void closeOrder(String error_msg, boolean paySuccess,ReturnPayParamVOBean voBean) {
        // Example: a timeout at tick 55 sets payFlag, so a later failure returns here. If a
        // clickTrade query then reports status "2", paySucceeded is still false, so that success
        // is passed on once.
        if (paySuccess ? paySucceeded : payFlag.get()) {
            return;
        }
        paySucceeded = paySucceeded || paySuccess;
        // This may run on the polling thread itself; shutdownNow interrupts it after the current
        // task.
        queryServer.shutdownNow();
        payFlag.set(true);
        isPaying.set(false);
        // From the polling thread this block is posted to the main thread. From the main thread it
        // runs at once, before firstPayBool is reset below.
        activity.runOnUiThread(() -> {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            if (paySuccess) {
                dismiss();
            } else {
                showPayCodeLayout(true);
            }
            WriteErrorLogUtils.writeErrorLog(activity, null, "LesPayDialog listener.returnBack", "准备执行returnBack返回任务：" + error_msg + "销售单号:" + lesBillNo + ",flag:" + flag + ",paySuccess:" + paySuccess, TimeUtils.getCurrentDay());
            listener.returnBack(error_msg, paySuccess, flag, billNo, voBean);
        });
        firstPayBool = true;
    }

    /**
     * Removes "-" from the order id, so "S-001A140509" becomes "S001A140509". It then sends the
     * charge with the goods list and returns the result serialized as JSON. It returns null if
     * anything throws, and pay treats null as an unknown outcome.
     */
    private String PayLeCode(String paytype, String orderid, String Amount, String Code) {

        try {
            orderid = orderid.replace("-", "");
            String jsonString = JSON.toJSONString(lePos.payAuthCode(paytype, orderid, Amount, Code,lesPayGoodsDetailBeanList));
            if (StringUtils.isEmpty(jsonString)) {
                WriteErrorLogUtils.writeErrorLog(null, null, "payType:" + paytype + "||orderid" + orderid + "||amount" + Amount + "||Code" + Code, "LesPayDialog_PayLeCode_返回值为空");
                WriteErrorLogUtils.writeErrorLog(null, null, "jsonString:", "LesPayDialog_PayLeCode_返回值为空");

            }
            return jsonString;
        } catch (Exception e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(null, null, "Exception:" + e.getMessage(), "LesPayDialog_PayLeCode_Exception");
            WriteErrorLogUtils.writeErrorLog(null, null, "payType:" + paytype + "||orderid" + orderid + "||amount" + Amount + "||Code" + Code, "LesPayDialog_PayLeCode_Exception");
        }
        return null;
    }

    /**
     * Returns "" when the key is missing or its value is null. A null map throws, and the callers'
     * catch blocks handle that.
     */
    private String getMapStr(Map<String, String> map, String key) throws Exception {
        String str = "";
        if (map.containsKey(key)) {
            if (null != map.get(key)) {
                str = map.get(key);
            }
        }
        return str;
    }

    /**
     * Submits automatically once the field holds a full code, so a scanner needs no button press.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text passed in before the change; its length is compared with charMaxNum
            // below.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = etPayCode.getSelectionStart();
            editEnd = etPayCode.getSelectionEnd();
            // Input shorter than 18 characters is left alone while scanning continues.
            if(s.length()<charMaxNum){
                return;
            }
            // PayCodeUtils.isPayCode labels the string. Labels other than the three below are
            // ignored.
            switch (PayCodeUtils.isPayCode(s.toString())){
                case "微信":
                case "支付宝":
                    // If the length is over 18, the character before the cursor is deleted, the
                    // text is set again and the cursor moves to the end. At exactly 18 the code is
                    // submitted.
                    if (temp.length() > charMaxNum) {
                        ToastUtils.showMessage("最多输入18个字符");
                        s.delete(editStart - 1, editEnd);
                        etPayCode.setText(s);
                        etPayCode.setSelection(s.length());
                        WriteLogUtils.getInstance().get().append("输入微信支付码:" + s);
                    }else if(temp.length() == charMaxNum){
                        clickSure();//如果输入达到最大值，自动支付
                    }
                    break;
                case "云闪付":
                    // 云闪付 codes are submitted only at exactly 19 characters; any other length
                    // shows the limit message.
                    if(temp.length() == 19){
                        clickSure();//如果输入达到最大值，自动支付
                    }else{
                        ToastUtils.showMessage("最多输入19个字符");
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 显示扫码中弹窗
     */
    private void showPayLoadingLayout() {
        // Does nothing if the waiting area is already shown. Otherwise it hides the code and
        // amount rows and the sure and query buttons.
        if (rlLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        llCode.setVisibility(View.GONE);
        llMoney.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        btSure.setVisibility(View.GONE);
        btTradeQuery.setVisibility(View.GONE);
    }

    /**
     * 显示扫付款码弹窗
     */
    private void showPayCodeLayout(boolean isQueryTrade) {
        // Switches back only when the waiting area isn't GONE. The query button appears only after
        // a failed attempt, when isQueryTrade is true.
        if (rlLoading.getVisibility() != View.GONE) {
            llCode.setVisibility(View.VISIBLE);
            llMoney.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
        }
        if(isQueryTrade){
            btTradeQuery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A key-down of Enter or numpad Enter submits the code and is consumed, so input ending in
        // Enter goes through clickSure's gates.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 屏蔽返回键 Back键和Esc键
     *
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Esc go through the same confirmation as the cancel button instead of closing
        // the dialog directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_ESCAPE)) {
            clickCancel();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
