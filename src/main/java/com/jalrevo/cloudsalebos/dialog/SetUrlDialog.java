/*
 * Lets the user choose the server base address from stored addresses or type one by hand, then
 * test it and save it. The current address is shown in a text view. A dropdown popup built in
 * getChildView lists the stored addresses plus a manual-entry item, and choosing that item reveals
 * the edit field. Test and save resolve the address the same way: typed text when the field is
 * visible and not blank, otherwise the shown address, with a trailing slash added and the pattern
 * check applied. Test requests the address plus "info" off the main thread; save stores it under
 * "use_url" and offers to close the app.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.Process;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.download.HttpPostClient;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetUrlDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_select_url)
    TextView tvSelectUrl;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.bt_connect)
    Button btConnect;
    @BindView(R.id.tv_status_text)
    TextView tvStatusText;
    @BindView(R.id.et_wait_url)
    EditText etWaitUrl;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private BaseActivity activity;
    /**
     * Kept so clickSelectUrl can skip opening a second popup and so an item pick can dismiss it.
     */
    private PopupWindow popupWindow;

    public SetUrlDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_url_set);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Starts from the address currently in use; the edit field, its label and tips become
        // visible only after the manual-entry item is picked.
        tvSelectUrl.setText(SpHelpUtils.getCurrentUrl().trim());
        etWaitUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.iv_close, R.id.tv_select_url, R.id.bt_connect, R.id.iv_clear, R.id.bt_save,R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.tv_select_url:
                clickSelectUrl();
                break;
            case R.id.bt_connect:
                clickConnectUrl();
                break;
            case R.id.iv_clear:
                // Empties the field; the TextWatcher then hides the clear icon.
                etWaitUrl.setText("");
                break;
            case R.id.bt_save:
                clickSave();
                break;
        }
    }

    private void clickSave() {
        String input = etWaitUrl.getVisibility() == View.VISIBLE ? etWaitUrl.getText().toString().trim() : "";
        if (!StringUtils.isNotBlank(input)) {
            input = tvSelectUrl.getText().toString().trim();
        }
        if (!input.endsWith("/")) {
            input = input + "/";
        }
        // The picked address is checked too, so an empty one (or the manual-entry item itself)
        // is refused like a typed one.
        if (!urlFilter(input)) {
            ToastUtils.showMessage("域名格式不正确，请重新输入!");
            return;
        }
        // Stored in shared preferences under "use_url"; the dialog itself stays open.
        SharedPreferencesUtils.put("use_url", input);
        ToastUtils.showMessage("保存成功");
        shutDownNow();
    }

    private void shutDownNow() {
        // The confirm action finishes every activity and ends the process; cancel leaves the app
        // running with the new value already stored.
        new TipsDialogV3(activity, R.mipmap.icon_wen, "提示", "立即关闭应用程序？", 0
                , new SureCancelCallBack<String>() {
            @Override
            public void sure(String s) {
                try {
                    activity.finishAllActivity();
                    System.exit(0);
                    Process.killProcess(Process.myPid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancel() {

            }
        }).show();
    }


    private void clickConnectUrl() {
        post();
    }

    private void clickSelectUrl() {
        if (popupWindow != null && popupWindow.isShowing()) return;

        // The popup is as wide as the address text view and drops down under it; its content is
        // built in getChildView.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_store)
                .setWidthAndHeight(tvSelectUrl.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(SetUrlDialog.this)
                .setOutsideTouchable(true)
                .create();

        popupWindow.showAsDropDown(tvSelectUrl);
        // Resets the arrow icon whenever the popup closes, including after an outside tap.
        popupWindow.setOnDismissListener(() -> ivArrow.setImageResource(R.mipmap.arrow_down));
    }

    private void post() {
        // Resolves the address exactly as clickSave does.
        String input = etWaitUrl.getVisibility() == View.VISIBLE ? etWaitUrl.getText().toString().trim() : "";

        if (!StringUtils.isNotBlank(input)) {
            input = tvSelectUrl.getText().toString().trim();
        }
        if (!input.endsWith("/")) {
            input = input + "/";
        }
        if (!urlFilter(input)) {
            ToastUtils.showMessage("域名格式不正确，请重新输入!");
            return;
        }
        LogUtils.e("当前地址--->>>" + input);
        String inputStr = input;
        // The blocking HTTP call runs on an IO thread; the result comes back on the main thread
        // and is dropped once the activity is destroyed.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String result = HttpPostClient.sendReqJson(inputStr + "info");
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A reply counts as success only when it equals that exact text, which is
                        // then shown as a toast. Any other reply, or an error, opens the
                        // connection-error dialog.
                        if ("连接成功".equals(response)) {
                            ToastUtils.showMessage(response);
                        } else {
                            showErrorMsg();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showErrorMsg();
                    }
                });
    }

    private void showErrorMsg() {
        // The callback is null, so this dialog only informs and triggers nothing on close.
        new TipsDialogV3(activity, R.mipmap.icon_close_red, "连接异常", "异常原因说明：\n" +
                "1、检查本终端网络状态；\n" +
                "2、本终端网络正常情况下，请切换服务器地址测试连接；\n" +
                "3、上述检测过后，都无法正常使用时，请联系服务商！", 0, null)
                .show();
    }

    private boolean urlFilter(String src) {
        String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(src);
        return matcher.matches();
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the address popup layout is filled here.
        if (layoutResId == R.layout.popup_down_store) {
            RecyclerView recyclerView = view.findViewById(R.id.rv_store);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            List<String> waitList = new ArrayList<>();
            // Stored addresses come first and the manual-entry item is always appended last, so
            // the list is never empty.
            List<String> urlList = SpHelpUtils.getWaitUrl();
            if (urlList != null && urlList.size() > 0) {
                waitList.addAll(urlList);
            }
            waitList.add("手动输入");
            PopupMemberSexAdapter adapter = new PopupMemberSexAdapter(activity, waitList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((value, position) -> {
                // Picking the manual-entry item shows the field, its label and the tips; any
                // stored address hides all three. Either way the picked text replaces the shown
                // address.
                tvWait.setVisibility("手动输入".equals(value) ? View.VISIBLE : View.GONE);
                etWaitUrl.setVisibility("手动输入".equals(value) ? View.VISIBLE : View.GONE);
                tvTips.setVisibility("手动输入".equals(value) ? View.VISIBLE : View.GONE);
                tvSelectUrl.setText(value);
                popupWindow.dismiss();
            });
        }
    }
}
