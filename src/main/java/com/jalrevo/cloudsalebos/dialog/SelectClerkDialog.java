/*
 * A modal dialog for picking a clerk: a list of system users loaded off the main thread, an
 * on-screen numeric keypad that fills a code field, and hardware keys. getClerkList keeps only
 * users whose sid is 0 or matches the stored store id, then fills both the master list and the
 * grid adapter. The keypad's confirm button narrows the grid to codes containing the typed text.
 * Enter keys instead look for an exact code match. Tapping a grid item or an exact match dismisses
 * the dialog and passes the user and the rbWhole checked state to the listener.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SelectClerkAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SelectClerkReturnBackListener;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Views are injected through ButterKnife, so the annotated view fields are only usable after
 * ButterKnife.bind in onCreate.
 */
public class SelectClerkDialog extends BaseDialog {

    /**
     * Grid adapter; it shows either the full list or a filtered subset, and onSuccess ignores
     * loaded data while this is null.
     */
    private SelectClerkAdapter adapter;
    /**
     * Master list of store-filtered users; filtering only swaps what the adapter shows and never
     * removes entries from here.
     */
    private List<SysUserBean> list = new ArrayList<>();
    /**
     * Host activity, used for the adapter and layout manager context, the lifecycle binding of the
     * load, and the tip dialogs.
     */
    private BaseActivity activity;
    /**
     * Receives the chosen user; setResult checks it for null before calling it.
     */
    private SelectClerkReturnBackListener listener;

    /**
     * Nothing is loaded here; views and data are set up in onCreate.
     */
    public SelectClerkDialog(BaseActivity activity, SelectClerkReturnBackListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_select_clerk_dialog);
        // Binding must follow setContentView and come before the init calls, because they all use
        // the bound views.
        ButterKnife.bind(this);
        initViews();
        // The recycler and adapter are created before initData starts the load, since onSuccess
        // drops the result when the adapter is null.
        initRecycler();
        initData();
    }

    /**
     * 点击事件设置
     *
     * @param view
     */
    @OnClick({R.id.bt_0, R.id.bt_00, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4,
            R.id.iv_close, R.id.bt_5,
            R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_back, R.id.bt_cancek, R.id.bt_point,
            R.id.bt_sure, R.id.iv_clear_input_content})
    public void onViewClicked(View view) {
        // Digit, "00" and point buttons append their text, back and confirm pass the sentinels
        // "-1" and "-2" to setText, and cancel and close both just dismiss.
        switch (view.getId()) {
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_00:
                setText("00");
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
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancek:
                dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                setText("-2");
                break;
            case R.id.iv_clear_input_content: //清空输入框内容
                // Clearing the field also restores the unfiltered master list, undoing any
                // narrowing done by confirm.
                etClerkInput.setText("");
                etClerkInput.setHint("输入营业员编号/名称");
                if (adapter != null && list.size() > 0)
                    adapter.setData(list);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Single entry point for keypad input: "-1" deletes the last character, "-2" runs the contains
     * filter with the current trimmed text, and anything else is appended.
     */
    private void setText(String inputStr) {
        String oldStr = etClerkInput.getText().toString().trim();
        if (inputStr.equals("-1")) {
            //退格
            if (!TextUtils.isEmpty(oldStr)) {
                // Backspace, for example "123" becomes "12"; the cursor is moved to the end only
                // when text remains.
                etClerkInput.setText(oldStr.substring(0, oldStr.length() - 1));
                String text = etClerkInput.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    etClerkInput.setSelection(text.length());
                }
            }
        } else if (inputStr.equals("-2")) {
            //确定
            clickSure(oldStr);
        } else {
            //其他点击
            if (!TextUtils.isEmpty(oldStr)) {
                // Appending, for example "12" plus "00" gives "1200"; the text is trimmed before
                // appending, so typed spaces are lost.
                etClerkInput.setText(oldStr + inputStr);
            } else {
                etClerkInput.setText(inputStr);
            }
            // Keeps the cursor after the last character so further input appears at the end.
            String text = etClerkInput.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                etClerkInput.setSelection(text.length());
            }
        }
    }

    /**
     * 点击确定
     *
     * @param clerkCode
     */
    private void clickSure(String clerkCode) {
        // An empty code shows an alert and leaves the grid unchanged.
        if (TextUtils.isEmpty(clerkCode)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入营业员编号");
            return;
        }
        if (list != null && list.size() > 0) {
            List<SysUserBean> dataList = new ArrayList<>();
            for (SysUserBean bean : list) {
                // Substring match, so typing "01" keeps codes such as "001" and "0102"; when the
                // master list is empty, nothing happens.
                if (bean.getCode().contains(clerkCode)) {
                    dataList.add(bean);
                }
            }
            if (dataList.size() > 0) {
                if (adapter != null) {
                    // Only the adapter gets the subset; list keeps every user so a later clear can
                    // restore them.
                    adapter.setData(dataList);
                }
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "营业员不存在！");
                return;
            }
        }
    }

    private void initData() {
        getClerkList();
    }

    private void getClerkList() {
        // The query runs on an io thread and the result is delivered on the main thread;
        // bindUntilEvent ends the subscription when the host activity is destroyed.
        Observable.create((ObservableEmitter<List<SysUserBean>> emitter) -> {
            emitter.onNext(SysUserDaoHelper.queryClerkListV2());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> parent) {
                        if (adapter != null) {
                            if (parent != null && parent.size() > 0) {
                                // The stored store id is read as a String and parsed to int for
                                // each user whose sid is not 0.
                                String storeID = (String) SharedPreferencesUtils.get("STOREID", "");
                                Iterator<SysUserBean> it = parent.iterator();
                                while (it.hasNext()) {
                                    SysUserBean item = it.next();
                                    // With a store id of "12", users with sid 0 or 12 stay and a
                                    // user with sid 7 is removed through the iterator.
                                    if (item.getSid() != 0 && item.getSid() != Integer.parseInt(storeID)) {
                                        it.remove();
                                    }
                                }
                                if (parent.size() > 0) {
                                    // The surviving users become the master list used by both
                                    // confirm paths and by the clear button.
                                    list.addAll(parent);
                                    adapter.setData(parent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void initRecycler() {
        // The adapter starts with no data; the grid stays empty until onSuccess calls setData.
        adapter = new SelectClerkAdapter(activity, null);
        // A vertical grid with four clerks per row.
        GridLayoutManager ms = new GridLayoutManager(activity, 4);
        ms.setOrientation(RecyclerView.VERTICAL);
        rvClerk.setLayoutManager(ms);
        rvClerk.setAdapter(adapter);
        // Tapping any clerk finishes the dialog with that user, with no code check.
        adapter.setOnClickClerkItemListener(bean -> {
            setResult(bean);
        });
    }

    private void setResult(SysUserBean bean) {
        // The dialog is dismissed before the listener runs, so the listener sees a closed dialog.
        dismiss();
        if (listener != null) {
            // The second argument is whether rbWhole is checked, which is true by default from
            // initViews and can be switched with F3 and F4.
            listener.returnBack(bean, rbWhole.isChecked());
        }
    }

    private void initViews() {
        // The soft keyboard stays hidden because input comes from the on-screen keypad or a
        // hardware keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ToolsUtils.hideSoftInputMethod(etClerkInput);
        rbWhole.setChecked(true);
        // Focus starts on the code field so typed text and the cursor placement in setText apply
        // to it.
        etClerkInput.requestFocus();
        etClerkInput.setFocusable(true);
        etClerkInput.setFocusableInTouchMode(true);
    }

    private void showAlertDialog(int icon, String title, String msg) {
        // A separate tip dialog shows the message; when it closes, focus goes back to the code
        // field.
        TipsDialogV3 tipsDialogV2 = new TipsDialogV3(activity, icon, title, msg, 0, null);
        tipsDialogV2.show();
        tipsDialogV2.setOnDismissListener(dialog -> {
            etClerkInput.requestFocus();
            etClerkInput.setFocusable(true);
            etClerkInput.setFocusableInTouchMode(true);
        });
    }

    /**
     * Bound by the matching _ViewBinding class; rbSingle and rbWhole are the radio pair read by
     * setResult and set by F3 and F4.
     */
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_clerk_input)
    EditText etClerkInput;
    @BindView(R.id.iv_clear_input_content)
    ImageView ivClearInputContent; //清空输入框内容
    @BindView(R.id.rv_clerk)
    RecyclerView rvClerk;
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
    @BindView(R.id.rb_single)
    RadioButton rbSingle;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter run the exact-match clickSure only on ACTION_DOWN and are
        // consumed; their ACTION_UP and all other keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 小键盘 enter 键
            clickSure();
        } else {
            return super.dispatchKeyEvent(event);
        }
        // Returning true stops the Enter press from reaching the focused field or onKeyDown.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // F3 checks rbSingle, F4 checks rbWhole, and Back or Escape dismiss without a result.
        if (keyCode == KeyEvent.KEYCODE_F3) {
            rbSingle.setChecked(true);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F4) {
            rbWhole.setChecked(true);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hardware confirm: unlike clickSure(String), it needs an exact code match and finishes the
     * dialog instead of filtering the grid.
     */
    private void clickSure() {
        // Returns at once when ToolsUtils.isFastClick(300) is true, so repeated Enter presses are
        // ignored.
        if (ToolsUtils.isFastClick(300)) {
            return;
        }
        if (list != null && list.size() > 0) {
            String crmid = etClerkInput.getText().toString().trim();
            if (StringUtils.isBlank(crmid)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入营业员编号或选择营业员");
                return;
            } else {
                boolean flag = false;
                SysUserBean bean = null;
                for (SysUserBean sysUserBean : list) {
                    // Exact and case-sensitive: typing "01" selects a user whose code is "01" but
                    // not one whose code is "001", and the first match in list wins.
                    if (crmid.equals(sysUserBean.getCode())) {
                        flag = true;
                        bean = sysUserBean;
                        break;
                    } else {
                        flag = false;
                    }
                }
                if (flag) {
                    setResult(bean);
                } else {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "无效营业员编号");
                }
            }
        } else {
            // Any code is reported as invalid while the master list is empty, including before
            // loading finishes.
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "无效营业员编号");
        }
    }

}
