/*
 * Records a mid-shift cash withdrawal from the till. The operator types a cashier number, an
 * amount and a memo using on-screen keypad buttons, because the soft keyboard is suppressed on all
 * three fields. Confirming checks that the amount is above zero and that the number matches a
 * local cashier code. It then posts one row for table t_halfdraw_flow to the server. On success it
 * prints a slip through whichever printer backend the settings select, closes the dialog and saves
 * a local statistics record. Printer services are bound in initView when the dialog is created and
 * released in onStop.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MidwaydrawingsDialog extends BaseDialog {
    @BindView(R.id.et_drawings_no)
    EditText et_drawings_no;
    @BindView(R.id.et_drawings_amt)
    EditText et_drawings_amt;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.iv_delete_1)
    ImageView iv_delete_1;
    @BindView(R.id.iv_delete_2)
    ImageView iv_delete_2;
    @BindView(R.id.iv_delete_3)
    ImageView iv_delete_3;
    /**
     * Kept as BaseActivity rather than a plain Context so midwayDrawings can show and hide the
     * activity's progress dialog around the request.
     */
    private BaseActivity context;
    MemberBean memberBean;
    /*---------商米---------*/
    private SunmiPrinterService woyouService;
    /**
     * Set only when the inner-printer callback fires onConnected, so it stays null until the
     * service has connected; the success branch skips printing while it is null.
     */
    private SunMiS2PrintUtils utils;
    /*--------嘉一打印-----------*/
    private PosPrinter mposprinter;
    //这是小票打印工具类（用来打印的逻辑实现类）
    private JiaYiPrintUtils printUtils;
    /*--------联迪-----------*/
    private LianDiPrintUtil printUtil;

    /**
     * The activity is passed to the base dialog and also stored, because printer bindings and
     * helper constructors need it after creation.
     */
    public MidwaydrawingsDialog(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_midway_drawings);
        // Binding must follow setContentView so the annotated views exist before initView touches
        // them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding is attempted whether or not the Sunmi service has connected yet.
        try {
            InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
        } catch (InnerPrinterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Non-null only when initPrintService ran, i.e. when the configured printer name selected
        // the PosPrinter backend.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //联迪解绑释放接口
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                // Unbinds and clears the shared static printer so the next dialog's initView
                // creates a fresh binding.
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // Dropping the helpers makes the next show rebuild them against the newly bound printers
        // instead of reusing stale handles.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    public void initView() {
        // The inner-printer service is bound on every show whatever printer is configured; its
        // helper is used only when ToolsUtils.isSunmiwithPrinter reports that device.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initOpenCashBox(context);
            InitLianDiUtil.initLianDiPrintService(context);
        }

        // All three fields suppress the soft keyboard, so characters arrive through setText from
        // the keypad buttons or from a hardware keyboard.
        hideSoftInputMethod(et_drawings_no);
        hideSoftInputMethod(et_drawings_amt);
        hideSoftInputMethod(et_memo);
    }

    /**
     * Close and cancel dismiss the dialog, confirm validates and submits, and each digit or point
     * key appends to the focused field. Back sends a delete sentinel, bt_00 appends a minus sign,
     * and each delete icon clears its own field.
     */
    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_sure, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5,
            R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_00, R.id.bt_0, R.id.bt_point, R.id.bt_back,
            R.id.iv_delete_1, R.id.iv_delete_2, R.id.iv_delete_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                clickSure();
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
            case R.id.bt_00:
                setText("-");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_back:
                // "-1" is not inserted as text; setText treats it as a request to remove the last
                // character.
                setText("-1");
                break;
            case R.id.iv_delete_1:
                et_drawings_no.setText("");
                break;
            case R.id.iv_delete_2:
                et_drawings_amt.setText("");
                break;
            case R.id.iv_delete_3:
                et_memo.setText("");
                break;
        }
    }

    /**
     * Enter and numpad Enter also end up here through dispatchKeyEvent, so all submit paths share
     * this trimming and validation.
     */
    private void clickSure() {
        String drawingsNo = et_drawings_no.getText().toString().trim();
        String drawingsAmt = et_drawings_amt.getText().toString().trim();
        String memo = et_memo.getText().toString().trim();
        checkData(drawingsNo, drawingsAmt, memo);
    }

    /**
     * Every validation failure returns focus to the cashier number field so the keypad writes
     * there next.
     */
    private void setFocus() {
        et_drawings_no.requestFocus();
        et_drawings_no.setFocusable(true);
        et_drawings_no.setFocusableInTouchMode(true);
    }

    private void checkData(String drawingsNo, String drawingsAmt, String memo) {
        try {
            // An empty or non-numeric amount throws NumberFormatException and is caught below with
            // the same message. For example "" or "." fails parsing, while "0" parses but is then
            // rejected by the check below.
            double amt = Double.parseDouble(drawingsAmt);
            if (amt <= 0) {
                ToastUtils.showMessage("提款金额必须大于0!");
                setFocus();
                return;
            }

            // The typed number must equal a cashier code exactly as a string, so "001" does not
            // match a stored code of "1".
            List<SysUserBean> sysUserBeanList = SysUserDaoHelper.queryCashList();
            boolean isUser = false;
            for (SysUserBean sysUserBean : sysUserBeanList) {
                if (sysUserBean.getCode().equals(drawingsNo)) {
                    isUser = true;
                    break;
                }
            }
            if (!isUser) {
                ToastUtils.showMessage("此工号不存在");
                setFocus();
                return;
            }
            // The amount is forwarded as the trimmed string the user typed, not the parsed double,
            // so the server and printers receive e.g. "12.50" unchanged. The cashier number itself
            // is not passed on.
            midwayDrawings(drawingsAmt, memo);
        } catch (NumberFormatException e) {
            ToastUtils.showMessage("提款金额必须大于0!");
            setFocus();
        }
    }

    /**
     * Shows the progress dialog, builds the JSON payload, sends it on an io thread and handles the
     * reply on the main thread.
     */
    private void midwayDrawings(String amt, String memo) {
        context.showCustomDialog();
        // The payload is an array with one object holding tablename and a data array containing
        // the single row built below.
        JSONArray jsonArray = new JSONArray();
        JSONObject main = new JSONObject();
        JSONArray data = new JSONArray();
        JSONObject mainData = new JSONObject();
        try {
            String sid = (String) SharedPreferencesUtils.get("STOREID", "");
            String spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "");
            String machno = (String) SharedPreferencesUtils.get("current_mach_code", "");
            mainData.put("sid", sid);
            mainData.put("spid", spid);
            mainData.put("machno", machno);
            // The operator id and name from preferences fill both the oper and cash fields, so the
            // row records the logged-in operator rather than the number entered in the dialog.
            mainData.put("operid", (String) SharedPreferencesUtils.get("OPERID", ""));
            mainData.put("opername", (String) SharedPreferencesUtils.get("OPERNAME", ""));
            mainData.put("amt", amt);
            mainData.put("createtime", DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"));
            mainData.put("cashid", (String) SharedPreferencesUtils.get("OPERID", ""));
            mainData.put("cashname", (String) SharedPreferencesUtils.get("OPERNAME", ""));
            mainData.put("memo", memo);
            // Every row is sent with upflag "0" and appupdateflag "1"; these are fixed, not
            // derived from input.
            mainData.put("upflag", "0");
            mainData.put("appupdateflag", "1");
            data.put(mainData);
            main.put("tablename", "t_halfdraw_flow");
            main.put("data", data);
            jsonArray.put(main);
            String reqJson = jsonArray.toString();
            //发送请求
            RetrofitApi.getApi().midwayDrawings(reqJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<RootDataBean<Object>>(){

                        @Override
                        public void onSuccess(RootDataBean<Object> response) {
                            // The progress dialog is hidden before retcode is checked, so it
                            // closes on both success and a non-zero code.
                            context.dismissCustomDialog();
                            // The completion toast, printing, the local record and closing the
                            // dialog happen only when retcode is 0. On other codes a failure
                            // message is shown and the dialog stays open.
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("操作完成");
                                // Backend choice runs in order: the inner-printer device check
                                // first, then the configured printer name, then the generic
                                // utilities keyed only by printer type.
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null)
                                        utils.printMidwayDrawings(amt, response.getResponsetime());
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Built once per show around the printer opened in
                                    // initPrintService, and nulled again in onStop.
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    }
                                    // Printer type "1" selects the 58 layout; any other type uses
                                    // the default layout.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printMidwayDrawingsV58(amt,response.getResponsetime());
                                    } else {
                                        printUtils.printMidwayDrawings(amt, response.getResponsetime());
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null) {
                                        // The cash box service is reassigned before each print
                                        // because InitLianDiUtil holds it statically and it may
                                        // have been replaced since the helper was built.
                                        printUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                    }
                                    printUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                                    printUtil.printMidwayDrawings(amt, response.getResponsetime());
                                } else {
                                    // The local brand utilities are used only when the
                                    // MeiTuanPrintUtil manager is null and the hardware center
                                    // reports no connected printer; otherwise the text goes
                                    // through MeiTuanPrintUtil.
                                    if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
                                        if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                            BlsPrintUtils.init();
                                            BlsPrintUtils.printMidwayDrawings(amt,response.getResponsetime());
                                        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(com.jalrevo.cloudsalebos.utils.SpHelpUtils.getPrinterName())) {
                                            // For both of these printer names, type "1" selects
                                            // the 58 layout and every other type the 80 layout.
                                            if (com.jalrevo.cloudsalebos.utils.SpHelpUtils.getPrinterType().equals("1")) {
                                                Fk_PrintUtils_58.printMidwayDrawings(amt, response.getResponsetime());
                                            } else {
                                                Fk_PrintUtils_80.printMidwayDrawings(amt, response.getResponsetime());
                                            }
                                        } else if ("智崎".equals(com.jalrevo.cloudsalebos.utils.SpHelpUtils.getPrinterName())) {
                                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                                ZQPrintUtils_58.printMidwayDrawings(amt, response.getResponsetime());
                                            } else {
                                                ZQPrintUtils_76.printMidwayDrawings(amt, response.getResponsetime());
                                            }
                                        } else {
                                            // Type "1" prints the 58 layout and "2" or "3" the 76
                                            // layout; any other type value prints nothing.
                                            switch (SpHelpUtils.getPrinterType()) {
                                                case "1":
                                                    PrintUtils_58.printMidwayDrawings(amt, response.getResponsetime());
                                                    break;
                                                case "2":
                                                case "3":
                                                    PrintUtils_76.printMidwayDrawings(amt, response.getResponsetime());
                                                    break;
                                            }
                                        }
                                    } else {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            // The MT utilities return a list of formatted lines
                                            // rather than printing, and printSpecFormatText then
                                            // sends that list to the device.
                                            List list = MTPrintUtils_58.printMidwayDrawings(amt,response.getResponsetime());
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                        } else {
                                            List list = MTPrintUtils_76.printMidwayDrawings(amt,response.getResponsetime());
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                        }
                                    }
                                }
                                // Dismissing runs the dialog's onStop, which releases the printer
                                // services; the local record below uses only preferences and the
                                // database, so it does not depend on them.
                                MidwaydrawingsDialog.this.dismiss();
                                //记录中间提款
                                CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
                                collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
                                collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserId());
                                // This parse cannot fail here because checkData already parsed the
                                // same string successfully.
                                collectionStatisticsBean.setCollectionAmt(Double.parseDouble(amt));
                                collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
                                collectionStatisticsBean.setSaleFlag("0");
                                collectionStatisticsBean.setPayName("现金");
                                collectionStatisticsBean.setPayId("00");
                                // The submitted amount is the double concatenated to a string when
                                // cash is flagged for submission, else "0"; for an input of "50"
                                // this yields "50.0".
                                collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag("现金") ? collectionStatisticsBean.getCollectionAmt() + "" : "0");
                                collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
                                CollectionStatisticsBeanDaoHelper.insertOne(collectionStatisticsBean);
                            } else {
                                // The dialog stays open with its inputs intact, so the user can
                                // retry.
                                ToastUtils.showMessage("操作失败");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // Only the progress dialog is hidden here; the dialog and its inputs
                            // remain for another attempt.
                            context.dismissCustomDialog();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the target field by focus. Fields are checked in the order memo, amount, number, and
     * the last qualifying one wins. A field must also be in touch mode, so when none qualifies the
     * key is ignored.
     */
    private void setText(String text) {
        EditText editText = null;
        EditText editText1 = et_memo;
        EditText editText2 = et_drawings_amt;
        EditText editText3 = this.et_drawings_no;
        for (EditText editText4 :
                new EditText[]{editText1, editText2, editText3}) {
            if (editText4.isFocusable() && editText4.hasFocus() && editText4.isInTouchMode()) {
                editText = editText4;
            }
        }
        if (editText == null) {
            return;
        }
        // Content is trimmed before each edit, so leading or trailing spaces are dropped on the
        // first keypad press.
        String content = editText.getText().toString().trim();
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(content)) {
                // Backspace example: "12.5" becomes "12." and the cursor is moved to the end; an
                // empty field is left untouched.
                editText.setText(content.substring(0, content.length() - 1));
                content = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    editText.setSelection(content.length());
                }
            }
            return;
        }
        // Appends the key, e.g. "12" plus "3" gives "123". Length and decimal places are not
        // limited here; the value is only checked on confirm.
        if (!TextUtils.isEmpty(content)) {
            content = content + text;
        } else {
            content = text;
        }
        editText.setText(content);
        content = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
    }

    /**
     * @param editText
     * @desc 强制隐藏Android系统内置的软键盘
     */
    public void hideSoftInputMethod(EditText editText) {
        // The window-level mode hides the keyboard when the dialog opens, while the per-field call
        // below stops it from reappearing on focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus and API 14–15 the older name. Below 14 no
        // method is tried and the field falls back to TYPE_NULL.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // When the method is missing, TYPE_NULL still keeps the keyboard away; the other
                // reflection failures are only logged and leave the field unchanged.
                editText.setInputType(InputType.TYPE_NULL);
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
     * 打开打印服务
     */
    private void connectPrintService() {
        try {
            // Binding is asynchronous; the service reaches the dialog only later through
            // innerPrinterCallback.onConnected.
            InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * onConnected builds the print helper from the delivered service. onDisconnected clears only
     * the service reference and leaves the helper as it was.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService sunmiPrinterService) {
            woyouService = sunmiPrinterService;
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter on key-down submits and is consumed, so the focused EditText never receives it;
        // the matching key-up falls through to the default dispatch.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close the dialog without submitting, which also triggers the printer
        // release in onStop.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化嘉一打印
     */
    private void initPrintService() {
        // Opens the shared PosPrinter instance. The result is only logged, and later printing is
        // still attempted with this printer even if opening failed.
        mposprinter = PosPrinter.getInstance(context);
        {
            boolean ret = mposprinter.Open();
            if (ret)
                LogUtils.e("Pos Printer Open OK");
            else
                LogUtils.e("Pos Printer Fail");
        }
    }
}
