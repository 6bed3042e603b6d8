/*
 * Shows a keypad dialog that asks for a user code and password, checks them against the local user
 * table, and reports a granted permission to a listener. Taps on the on-screen keys reach
 * onViewClicked, which sends each key through setText into whichever field last gained focus
 * (tracked in type). The confirm key, Enter and numpad Enter all run clickSure. clickSure looks
 * the user up through SysUserDaoHelper, compares the password, then reads one character of the
 * user's permission string at the 1-based position given to the constructor. Only a passed check
 * calls listener.userEmpower(true); each failed check shows a TipsDialogV3 and leaves this dialog
 * open.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.UserEmpowerReturnListener;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;

import java.util.List;

public class UserEmpowerDialog extends BaseDialog {

    /**
     * 0:输入用户 1：输入密码
     */
    private int type = 0;
    /**
     * View fields are filled by ButterKnife.bind in onCreate, so they are null until then and must
     * not be touched from the constructor.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_input_user)
    EditText etInputUser;
    @BindView(R.id.iv_clear_input_user)
    ImageView ivClearInputUser;
    @BindView(R.id.et_input_pw)
    EditText etInputPw;
    @BindView(R.id.iv_clear_input_pw)
    ImageView ivClearInputPw;
    @BindView(R.id.bt_7)
    Button bt7;
    @BindView(R.id.bt_8)
    Button bt8;
    @BindView(R.id.bt_9)
    Button bt9;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_4)
    Button bt4;
    @BindView(R.id.bt_5)
    Button bt5;
    @BindView(R.id.bt_6)
    Button bt6;
    @BindView(R.id.bt_cancek)
    Button btCancek;
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    @BindView(R.id.bt_3)
    Button bt3;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.bt_0)
    Button bt0;
    @BindView(R.id.bt_point)
    Button btPoint;
    @BindView(R.id.bt_00)
    Button bt00;

    private BaseActivity activity;

    /**
     * 1-based index into the joined permission string read in clickSure; for example, 3 selects
     * its third character.
     */
    private int position;

    private UserEmpowerReturnListener listener;

    /**
     * 授权结果的另一种写法：result 收到是否授权通过
     */
    public interface OnGetPowerListener extends UserEmpowerReturnListener {
        /**
         * Implementers supply only result; the default userEmpower below forwards the flag to it,
         * so this interface can be passed wherever a UserEmpowerReturnListener is expected.
         */
        void result(boolean result);

        @Override
        default void userEmpower(boolean isOk) {
            result(isOk);
        }
    }

    /**
     * Only stores its arguments; the views are bound later, in onCreate.
     */
    public UserEmpowerDialog(BaseActivity activity, int position, UserEmpowerReturnListener listener) {
        super(activity);
        this.activity = activity;
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_empower);
        // Binding must follow setContentView so the ids resolve, and must come before initViews,
        // which uses the bound EditTexts.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The system keyboard is kept hidden so that input comes from the dialog's own keypad
        // buttons.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etInputUser);
        ToolsUtils.hideSoftInputMethod(etInputPw);
        // Focus decides which field the keypad writes into: the user field sets type to 0 and the
        // password field sets it to 1. type starts at 0, so keys go to the user field until the
        // password field is focused.
        etInputUser.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                type = 0;
            }
        });
        etInputPw.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                type = 1;
            }
        });
    }

    /**
     * Each listed id is routed here. Digit, "00" and point keys append text, the back key sends
     * the "-1" sentinel that setTextDetail treats as a backspace, the close and cancel keys
     * dismiss, and the confirm key validates.
     */
    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7,
            R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancek, R.id.bt_point, R.id.bt_sure, R.id.iv_clear_input_pw,
            R.id.iv_clear_input_user, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_clear_input_user:
                etInputUser.setText("");
                break;
            case R.id.iv_clear_input_pw:
                etInputPw.setText("");
                break;
            case R.id.bt_00:
                setText("00");
                break;
            case R.id.bt_0:
                setText("0");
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
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancek:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    private void clickSure() {
        // A call that ToolsUtils.isFastClick(150) flags returns before any check, so a quick
        // second tap or Enter press does not show a second alert.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        // 判断用户名字
        String user = etInputUser.getText().toString().trim();
        // Trimming happens before this test, so a code of only spaces counts as empty.
        if (TextUtils.isEmpty(user)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入用户编码");
            return;
        }

        // 判断密码
        String pwd = etInputPw.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入密码");
            return;
        }

        // 查询用户权限
        List<SysUserBean> sysUserBeanList = SysUserDaoHelper.queryByUserCode(user);
        // A null or empty query result means the code is unknown and goes to the "user does not
        // exist" branch; when several rows match, only the first is used.
        if (sysUserBeanList != null && sysUserBeanList.size() > 0) {
            SysUserBean sysUserBean = sysUserBeanList.get(0);
            String sysPwd = sysUserBean.getPwd();
            // The typed password is trimmed before this exact, case-sensitive comparison, and a
            // null stored password never equals it.
            if (!pwd.equals(sysPwd)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "密码错误");
                return;
            }
            // 用户编码 1001 直接鉴权通过
            if ("1001".equals(user)) {
                // User code 1001 passes as soon as its password matches, without reading the
                // permission string; dismissal happens only inside the listener check.
                if(listener != null) {
                    listener.userEmpower(true);
                    dismiss();
                }
                return;
            }
            // 判断权限：拼接两段权限串，按 position 取对应位
            String cashPrvi = sysUserBean.getCashprvi();
            // The two permission strings are joined, with the second after the first, to form one
            // string that position indexes into.
            String cashPrvi2 = sysUserBean.getCashprvi2();
            // When StringUtils.isNotBlank rejects the first string, it becomes empty so that the
            // join and the length check below still work on a string.
            if (!StringUtils.isNotBlank(cashPrvi)) {
                cashPrvi = "";
            }

            if (StringUtils.isNotBlank(cashPrvi2)) {
                cashPrvi = cashPrvi + cashPrvi2;
            }

            // 这里小于的话 说明没有相应的权限
            if (cashPrvi.length() < position) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该用户无此功能权限！");
            } else {
                // Reads the single character at the 1-based position. For example, "110" joined
                // with "01" gives "11001": position 2 reads '1' and passes, position 3 reads '0'
                // and is refused, and position 6 fails the length check above because 5 < 6.
                String authority = cashPrvi.substring(position - 1, position);
                // Only the character "1" grants the permission; any other character is refused.
                if(!"1".equals(authority)){
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "该用户无此功能权限！");
                    return;
                }
                if (listener != null) {
                    listener.userEmpower(true);
                    dismiss();
                }
            }
        } else {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "用户不存在");
        }
    }

    /**
     * Routes the key text to the field selected by type; any value other than 0 or 1 drops the
     * key.
     */
    private void setText(String text) {
        switch (type) {
            case 0:
                setTextDetail(text, etInputUser);
                break;
            case 1:
                setTextDetail(text, etInputPw);
                break;
            default:
                break;
        }
    }

    /**
     * The current text is trimmed before it is edited. A "-1" key removes the last character, so
     * "123" becomes "12" and an empty field stays empty. Any other key appends, so "12" plus "00"
     * becomes "1200". After each change the text is read back and the cursor moved to its end, so
     * further keys keep appending.
     */
    private void setTextDetail(String text, EditText editText) {
        String inputString = editText.getText().toString().trim();
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(inputString)) {
                int indexStart = 0;

                int indexEnd = inputString.length() - 1;
                String result = inputString.substring(indexStart, indexEnd);
                editText.setText(result);

                inputString = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(inputString)) {
                    editText.setSelection(inputString.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(inputString)) {
                inputString = inputString + text;
            } else {
                inputString = text;
            }
            editText.setText(inputString);

            inputString = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(inputString)) {
                editText.setSelection(inputString.length());
            }
        }
    }

    /**
     * The alert opens over the stored activity, on top of this dialog, which stays open
     * underneath.
     */
    private void showAlertDialog(int resId, String title, String des) {
        new TipsDialogV3(activity, resId, title, des, 0, null).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down half of Enter or numpad Enter runs clickSure and is consumed; the
        // key-up and all other keys go through the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if(event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Escape close the dialog without notifying the listener.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                this.dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
