/*
 * Shows a dialog that keeps asking the server whether a member-card payment for queryresultid has
 * gone through, for up to 30 seconds. startCheck hides the buttons, opens the window with
 * keepQuerying and a one-second countdown, then calls verifyVipPay. Each "paying" reply (retcode
 * 1) or network failure sends the next request at once while keepQuerying holds. Success calls
 * callBack.sure(""). Any other outcome, or a "paying" reply after time runs out, shows the retry
 * and cancel buttons and stops the timer. The retry button and the Enter keys restart the check
 * only once the previous window has closed.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.RootBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QueryresultDialog extends BaseDialog {
    private SureCancelCallBack<String> callBack;
    private BaseActivity activity;
    Button btSure;
    Button btCancel;
    private int model;
    TextView tvMessage;
    TextView tvTitle;
    ImageView ivClose;
    ImageView ivIcon;
    private String title;
    private String message;
    private String sureText;
    private String cancelText;
    private int icon;
    /**
     * Empty defaults are replaced by the constructor values, which are used in the request and in
     * every log entry.
     */
    private String queryresultid = "";
    private String billNo = "";

    public QueryresultDialog(BaseActivity context, String queryresultid, String billNo, SureCancelCallBack<String> callBack) {
        super(context);
        activity = context;
        this.billNo = billNo;
        this.queryresultid = queryresultid;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips_query);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        startCheck();
    }

    /**
     * True while the 30-second window is open and polling should go on. The timer's onFinish sets
     * it to false.
     */
    private boolean keepQuerying = true;

    private void startCheck() {
        btCancel.setVisibility(View.GONE);
        btSure.setVisibility(View.GONE);
        keepQuerying = true;
        setDJS(30 * 1000L, tvMessage);
        verifyVipPay();

    }

    /**
     * Only bt_cancel notifies the callback; the close icon, like Back and Escape in onKeyDown,
     * dismisses without calling cancel.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                //关闭对话框
                dismiss();
                break;
            case R.id.bt_cancel:
                if (callBack != null) {
                    callBack.cancel();
                }
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    /**
     * The fast-click guard (200 ms) drops repeats, and the keepQuerying check ignores presses
     * while a check is running, so two poll chains cannot overlap.
     */
    private void clickSure() {
        if (ToolsUtils.isFastClick(200))
            return;
        if (keepQuerying)
            return;
        startCheck();
    }

    /**
     * Each reply triggers the next request directly, with no delay, so polling runs back to back
     * until success, a final error or the end of the window. The subscription ends with the
     * activity's DESTROY, not with this dialog.
     */
    private void verifyVipPay() {

        RetrofitApi.getApi().vipCardPayVerify(queryresultid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootBean>() {
                    @Override
                    public void onSuccess(RootBean response) {
                        if (response != null) {
                            // retcode 0 only logs and reports success; any closing of the dialog
                            // is left to the callback.
                            if (response.getRetcode() == 0) {
                                WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/queryresult1", "单号--->>>" + billNo, "会员卡校验成功" + new Gson().toJson(response));
                                if (callBack != null) {
                                    callBack.sure("");
                                }
                            } else if (response.getRetcode() == 1) {//支付中
                                // When keepQuerying is false (the timer ran out or the dialog was
                                // dismissed), the attempt is treated as failed and a retry is
                                // offered.
                                if (keepQuerying) {
                                    verifyVipPay();
                                } else {
                                    btCancel.setVisibility(View.VISIBLE);
                                    btSure.setVisibility(View.VISIBLE);
                                    tvMessage.setText("会员支付校验失败，请再次校验!");
                                    // Called directly to set keepQuerying to false and cancel the
                                    // timer, so the countdown text stops overwriting this message.
                                    countDownTimer.onFinish();
                                    WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "会员卡校验失败" + new Gson().toJson(response));


                                }
                            } else {
                                WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/queryresult3", "单号--->>>" + billNo, "会员卡校验失败" + new Gson().toJson(response));
                                btCancel.setVisibility(View.VISIBLE);
                                btSure.setVisibility(View.VISIBLE);
                                tvMessage.setText(response.getRetmsg() + "");
                                countDownTimer.onFinish();
                            }

                        } else {
                            WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/queryresult4", "单号--->>>" + billNo, "会员卡校验失败");

                            btCancel.setVisibility(View.VISIBLE);
                            btSure.setVisibility(View.VISIBLE);
                            tvMessage.setText("会员支付校验失败，请再次校验!");
                            countDownTimer.onFinish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network errors are retried like a "paying" reply, so a failing
                        // connection keeps sending requests for the whole 30 seconds.
                        if (keepQuerying) {
                            verifyVipPay();
                        } else {
                            btCancel.setVisibility(View.VISIBLE);
                            btSure.setVisibility(View.VISIBLE);
                            tvMessage.setText("会员支付校验失败，请再次校验");
                            countDownTimer.onFinish();
                            WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/queryresult2", "单号--->>>" + billNo, "" + new Gson().toJson(t));


                        }
                    }
                });


    }

    CountDownTimer countDownTimer;

    /**
     * A new timer is created on every startCheck; the earlier one has already been stopped through
     * onFinish or dismiss. The tick text uses integer seconds, e.g. 29500 ms left shows "29s".
     */
    private void setDJS(Long time, TextView tvDgjCheckPayTime) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvDgjCheckPayTime != null) {
                    tvDgjCheckPayTime.setText("会员支付校验中。。。" + millisUntilFinished / 1000 + "s");
                }

            }

            @Override
            public void onFinish() {
                // Clearing the flag here is what ends polling. The next reply that comes back then
                // takes the failure path and shows the retry buttons.
                keepQuerying = false;
                this.cancel();
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 键盘事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {


        // Enter and numpad Enter both act as the retry button, only on key-down, so one press
        // triggers one attempt.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is null only if dismiss runs before onCreate has started a check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A reply that arrives after dismissal then stops polling and does not send another
        // request.
        keepQuerying = false;
    }


}
