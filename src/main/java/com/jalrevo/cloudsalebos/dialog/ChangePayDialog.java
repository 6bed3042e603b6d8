/*
 * Routes every click through onViewClicked. Ids for which KeypadInput gives a key edit
 * etCouponNum. Otherwise bt_sure validates and returns the amount, bt_cancek calls
 * listener.cancel, and any other id only dismisses. The listener therefore hears at most one of
 * returnBack or cancel, and nothing when the dialog closes another way.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.listener.ChangeStorageListener;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

/**
 * Pays part of a bill from the member's pocket money (零钱) with the dialog's number pad. The field
 * starts with the amount the settlement proposes; sure hands back the amount typed, as a double,
 * when it is above 0 and within the member's pocket money.
 */
public class ChangePayDialog extends BaseDialog {

    ImageView ivClose;
    EditText etCouponNum;
    Button bt0, bt00, bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure;

    /**
     * Only getPocketmoney is read, as the upper limit in clickSure.
     */
    private final MemberBean memberBean;
    private final String payMoney;
    private final ChangeStorageListener listener;

    public ChangePayDialog(BaseActivity activity, MemberBean memberBean, String payMoney, ChangeStorageListener listener) {
        super(activity);
        this.memberBean = memberBean;
        this.payMoney = payMoney;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_change_pay_dialog);
        // Binding comes after setContentView because ButterKnife looks the views up in the
        // window's content.
        ButterKnife.bind(this);
        // The window flag and the helper both keep the system keyboard away so the pad is the only
        // way to type.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etCouponNum);
        etCouponNum.setText(payMoney);
        etCouponNum.requestFocus();
    }

    public void onViewClicked(View view) {
        String key = KeypadInput.keyOf(view.getId());
        if (key != null) {
            KeypadInput.press(etCouponNum, key);
        } else if (view.getId() == R.id.bt_sure) {
            clickSure();
        } else if (view.getId() == R.id.bt_cancek) {
            listener.cancel();
            dismiss();
        } else {
            dismiss();
        }
    }

    private void clickSure() {
        // Trimmed text is parsed; empty becomes 0, which the positive check then rejects. Example:
        // with pocket money 50, "30" passes and returnBack(30.0) follows, while "60" shows the
        // message with 50 appended and keeps the dialog open.
        String text = etCouponNum.getText().toString().trim();
        double money;
        try {
            money = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("请输入正确的金额");
            return;
        }
        if (money <= 0) {
            ToastUtils.showMessage("零钱支付金额必须大于0");
            return;
        }
        if (money > memberBean.getPocketmoney()) {
            ToastUtils.showMessage("零钱支付金额不能超过会员零钱" + memberBean.getPocketmoney());
            return;
        }
        listener.returnBack(money);
        dismiss();
    }
}
