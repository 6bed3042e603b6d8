/*
 * Base for member card dialogs. A subclass supplies the title, label, starting value and request;
 * this class builds the screen, checks the typed value and runs the request. Sure sends the
 * trimmed value off the main thread, but only when it is non-empty, and shows the activity's
 * loading dialog meanwhile. A zero retcode closes the dialog and passes the member on; any other
 * answer, or a failure, leaves it open with a message.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A change of a member's card on the server (refund, reissue): the member, one value typed by the
 * cashier, and sure, which sends the request and hands the member the server answers with to the
 * callback.
 */
abstract class MemberCardActionDialog extends BaseDialog {

    /**
     * Package-visible so subclasses can use the activity, member and typed field when building
     * their request. memberBean must not be null, because onCreate reads its name and number
     * directly.
     */
    final BaseActivity activity;
    final MemberBean memberBean;
    private final SureCancelCallBack<MemberBean> callBack;
    EditText etInput;

    MemberCardActionDialog(BaseActivity activity, MemberBean memberBean, SureCancelCallBack<MemberBean> callBack) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
        this.callBack = callBack;
    }

    abstract String getTitle();

    /** What the cashier types, e.g. "退款金额". */
    abstract String getLabel();

    /** The value the field starts with. */
    abstract String getDefaultInput();

    /** The request for value, which is not empty. */
    abstract Observable<RootDataBean<MemberBean>> request(String value);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_card_action);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        ((TextView) findViewById(R.id.tv_vipname)).setText(memberBean.getVipname());
        ((TextView) findViewById(R.id.tv_vipno)).setText(memberBean.getVipno());
        ((TextView) findViewById(R.id.tv_label)).setText(getLabel());
        // etInput is only set here, so a subclass reading it before onCreate gets null.
        etInput = (EditText) findViewById(R.id.et_input);
        etInput.setText(getDefaultInput());
        // Close only dismisses; unlike cancel, it does not call callBack.cancel.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ((Button) findViewById(R.id.bt_cancel)).setOnClickListener(v -> {
            dismiss();
            callBack.cancel();
        });
        ((Button) findViewById(R.id.bt_sure)).setOnClickListener(v -> clickSure());
    }

    private void clickSure() {
        String value = etInput.getText().toString().trim();
        // Input is trimmed first, so spaces alone count as empty. With the label 退款金额 the toast
        // reads 请输入退款金额 and nothing is sent.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showMessage("请输入" + getLabel());
            return;
        }
        activity.showCustomDialog();
        request(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(getTitle() + "成功");
                            dismiss();
                            // When the answer carries no member, the one passed in is handed back
                            // unchanged, so sure does not receive null.
                            callBack.sure(response.getData() != null ? response.getData() : memberBean);
                        } else {
                            // A non-zero retcode keeps the dialog open with the server's message,
                            // so the cashier can change the value and press sure again.
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        activity.dismissCustomDialog();
                        // On failure the loading dialog is closed too, and neither callback method
                        // runs.
                        ToastUtils.showMessage(getTitle() + "失败");
                    }
                });
    }
}
