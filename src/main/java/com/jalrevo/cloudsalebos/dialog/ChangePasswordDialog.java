/*
 * Lets the user change or reset the login password through an on-screen keypad that edits three
 * password fields. initView focuses the old-password field and suppresses the system keyboard on
 * all three fields, so input arrives through onViewClicked, whose keys edit whichever field has
 * focus by way of setText. The confirm key, Enter or numpad Enter run clickSure, which reads the
 * trimmed fields, validates them in checkData and calls changePassword; the reset key calls
 * changePassword directly. changePassword shows the activity's progress dialog, sends the request
 * on an IO thread and handles the reply on the main thread, closing this dialog only when the
 * return code is 0.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChangePasswordDialog extends BaseDialog {
    TextView tv_vipname;
    TextView tv_vipno;
    LinearLayout ll_member_info;
    EditText et_init_password;
    ImageView iv_delete_1;
    EditText et_new_password;
    ImageView iv_delete_2;
    EditText et_confirm_password;
    ImageView iv_delete_3;

    MemberBean memberBean;
    /**
     * The owning activity, whose progress dialog is shown and hidden around each request.
     */
    private BaseActivity context;

    public ChangePasswordDialog(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alter_password);
        // Binding must follow setContentView so the views exist before initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Focus starts on the old-password field so the first keypad press lands there, since
        // setText edits only a field that is focusable, focused and in touch mode.
        et_init_password.requestFocus();
        et_init_password.setFocusable(true);
        et_init_password.setFocusableInTouchMode(true);
        ll_member_info.setVisibility(View.GONE);
        // Keyboard suppression is applied to each field separately because the reflective call
        // acts on one EditText at a time.
        hideSoftInputMethod(et_confirm_password);
        hideSoftInputMethod(et_init_password);
        hideSoftInputMethod(et_new_password);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_0:
                setText("0");
                break;
            // bt_00 appends a dash, not two zeros.
            case R.id.bt_00:
                setText("-");
                break;
            case R.id.bt_1:
                setText("1");
                break;
            case R.id.bt_2:
                setText("2");
                break;
            case R.id.bt_3:
                setText("3");
                break;
            case R.id.bt_4:
                setText("4");
                break;
            case R.id.bt_5:
                setText("5");
                break;
            case R.id.bt_6:
                setText("6");
                break;
            case R.id.bt_7:
                setText("7");
                break;
            case R.id.bt_8:
                setText("8");
                break;
            case R.id.bt_9:
                setText("9");
                break;
            // "-1" is the value setText treats as backspace, so it is never written into a field
            // as text.
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                clickSure();
                break;
            case R.id.iv_delete_1:
                et_init_password.setText("");
                break;
            case R.id.iv_delete_2:
                et_new_password.setText("");
                break;
            case R.id.iv_delete_3:
                et_confirm_password.setText("");
                break;
            // Reset sends empty old and new values with resetflag "1", skipping checkData and the
            // fast-click check.
            case R.id.bt_init_password:
                changePassword("", "", "1");
                break;
        }
    }

    private void clickSure() {
        // Returns without reading the fields when ToolsUtils.isFastClick(200) is true, so no
        // request is sent for that press.
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String init_password = et_init_password.getText().toString().trim();//原密码
        String new_password = et_new_password.getText().toString().trim();
        String confirm_password = et_confirm_password.getText().toString().trim();
        checkData(init_password, new_password, confirm_password);
    }

    /**
     * 验证输入的信息是否正确
     *
     * @param old
     * @param new_password
     * @param confirm
     */
    private void checkData(String old, String new_password, String confirm) {
        // Only the old password must be non-empty; the new and confirmation values need only be
        // equal after trimming, so "12" and "12 " match, and two empty fields also pass.
        if (TextUtils.isEmpty(old)) {
            ToastUtils.showMessage("请输入原密码!");
            return;
        }
        if (!new_password.equals(confirm)) {
            ToastUtils.showMessage("两次密码不一致,请重新输入!");
            return;
        }
        changePassword(old, new_password, "");
    }

    /**
     * 修改密码
     *
     * @param old
     * @param new_password
     */
    private void changePassword(String old, String new_password, String resetflag) {
        // The progress dialog opens before the request, and both the success and the failure
        // callbacks close it.
        context.showCustomDialog();
        RetrofitApi.getApi().changeLoginPassword(old, new_password, resetflag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        ChangePasswordDialog.this.context.dismissCustomDialog();
                        // The server message is shown for every reply; only return code 0 closes
                        // this dialog, so on any other code the entries stay for another try.
                        ToastUtils.showMessage(response.getRetmsg());

                        if (response.getRetcode() == 0) {
                            ChangePasswordDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure only the progress dialog is closed; no message is shown.
                        ChangePasswordDialog.this.context.dismissCustomDialog();
                    }
                });
    }

    private void setText(String key) {
        EditText mFocusEdt = null;
        // The key goes to the field that is focusable, focused and in touch mode; when no field
        // qualifies, the key is dropped.
        EditText[] ets = new EditText[]{et_confirm_password, et_init_password, et_new_password};
        for (int i = 0; i < 3; i++) {
            EditText et = ets[i];
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                mFocusEdt = et;
            }
        }
        if (mFocusEdt == null) return;
        String value = mFocusEdt.getText().toString().trim();
        // Backspace: "123" becomes "12" with the cursor after the 2, and an empty field stays
        // empty.
        if (key.equals("-1")) {
            if (!TextUtils.isEmpty(value)) {
                mFocusEdt.setText(value.substring(0, value.length() - 1));
                String strLast = mFocusEdt.getText().toString().trim();
                // The cursor is moved only when text remains, so an emptied field is left alone.
                if (!TextUtils.isEmpty(strLast)) {
                    mFocusEdt.setSelection(strLast.length());
                }
            }
        } else {
            // Append: a field holding "12" with key "3" becomes "123", and the cursor moves to the
            // end so the next key appends again.
            value = (TextUtils.isEmpty(value)) ? key : value + key;
            mFocusEdt.setText(value);
            String strLast = mFocusEdt.getText().toString().trim();
            if (!TextUtils.isEmpty(strLast)) {
                mFocusEdt.setSelection(strLast.length());
            }
        }
    }

    /**
     * 让EditText不显示系统键盘
     *
     * @param ed
     */
    public void hideSoftInputMethod(EditText ed) {
        // The window-level mode keeps the keyboard hidden when the dialog opens; the per-field
        // call below stops it from appearing when a field gains focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        String methodName = null;
        // Chooses the method name by API level: setShowSoftInputOnFocus from 16,
        // setSoftInputShownOnFocus from 14, and none below 14.
        if (Build.VERSION.SDK_INT >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // TYPE_NULL input also keeps the keyboard from opening for this field.
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false turns off the keyboard on focus for this field only.
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                // A missing method falls back to TYPE_NULL; the other reflection failures are only
                // printed and leave the field unchanged.
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 监听回车键,确认修改
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter submit on key down and are consumed there, so they never reach
        // the focused field; key-up events go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog and are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
