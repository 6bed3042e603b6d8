/*
 * Changes a member card's password through the on-screen pad. onCreate shows the member's name and
 * number, keeps the system keyboard away from the three password fields, and routes every pad key
 * to the field that has focus at the moment of the click. Sure checks the input locally, then
 * calls changePassword on an IO thread with the member's id and number and handles the reply on
 * the main thread. The activity's progress dialog is shown for the call and dismissed on both
 * success and failure. This dialog closes only when the server answers with retcode 0.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.databinding.DialogAlterPasswordBinding;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes a member card's password: the old one, the new one twice, typed with the dialog's pad
 * into the field that has the focus, then sent to vip/changepwd.
 */
public class AlterPasswordDialog extends BaseDialog {

    /**
     * Kept to show and dismiss its progress dialog around the request.
     */
    private final BaseActivity activity;
    private final MemberBean memberBean;
    private DialogAlterPasswordBinding binding;

    public AlterPasswordDialog(BaseActivity activity, MemberBean memberBean) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAlterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The soft keyboard is kept hidden, so all input comes from the dialog's own keys.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.llMemberInfo.setVisibility(View.VISIBLE);
        binding.tvVipname.setText(memberBean.getVipname());
        binding.tvVipno.setText(memberBean.getVipno());
        binding.btInitPassword.setVisibility(View.GONE);
        for (EditText field : fields()) {
            // Done for each field so that focusing one does not raise the system keyboard.
            ToolsUtils.hideSoftInputMethod(field);
        }
        // Focus starts on the old-password field, so the first key press has a field to go to.
        binding.etInitPassword.requestFocus();
        // One listener serves all thirteen keys: it finds the focused field when the click happens
        // and passes the key for the clicked view's id. When no field has focus, the press is
        // dropped.
        View.OnClickListener pad = v -> {
            EditText focused = getFocused();
            if (focused != null) {
                KeypadInput.press(focused, KeypadInput.keyOf(v.getId()));
            }
        };
        for (View key : new View[]{binding.bt0, binding.bt00, binding.bt1, binding.bt2, binding.bt3, binding.bt4,
                binding.bt5, binding.bt6, binding.bt7, binding.bt8, binding.bt9, binding.btPoint, binding.btBack}) {
            key.setOnClickListener(pad);
        }
        // Each delete icon clears only its own field, whether or not that field has focus.
        binding.ivDelete1.setOnClickListener(v -> binding.etInitPassword.setText(""));
        binding.ivDelete2.setOnClickListener(v -> binding.etNewPassword.setText(""));
        binding.ivDelete3.setOnClickListener(v -> binding.etConfirmPassword.setText(""));
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btSure.setOnClickListener(v -> clickSure());
    }

    private EditText[] fields() {
        return new EditText[]{binding.etInitPassword, binding.etNewPassword, binding.etConfirmPassword};
    }

    /**
     * Checks the fields in the order old, new, confirm and returns the first one with focus, or
     * null when focus is elsewhere, for example on a button.
     */
    private EditText getFocused() {
        for (EditText field : fields()) {
            if (field.hasFocus()) {
                return field;
            }
        }
        return null;
    }

    /**
     * Values are trimmed, so "1234 " and "1234" count as equal. The old password is not checked
     * for emptiness and goes to the server as typed.
     */
    private void clickSure() {
        String oldPassword = binding.etInitPassword.getText().toString().trim();
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String confirm = binding.etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showMessage("请输入新密码!");
            return;
        }
        if (!newPassword.equals(confirm)) {
            ToastUtils.showMessage("两次密码不一致,请重新输入!");
            return;
        }
        // The progress dialog opens before the request, and both callbacks close it.
        activity.showCustomDialog();
        RetrofitApi.getApi().changePassword(memberBean.getVipid(), memberBean.getVipno(), oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage(response.getRetmsg());
                        // Any retcode other than 0 shows the server's message and leaves the
                        // dialog open with the input intact, so the user can correct it.
                        if (response.getRetcode() == 0) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        activity.dismissCustomDialog();
                        // A transport or parsing failure shows a fixed message instead of any
                        // server text.
                        ToastUtils.showMessage("修改密码失败");
                    }
                });
    }
}
