/*
 * Runs a point-of-sale dialog that consumes or returns uses on a member's time cards. The operator
 * looks up a member, picks card items and counts in the list adapter, then submits them to the
 * server. Submission passes a fast-click guard, optional staff authorization, an optional member
 * password and a confirm prompt, and then payNum or refundNum posts the selected items as JSON
 * under a new bill number. The refund checkbox switches both lookups and submission to the return
 * path. After a successful consumption a receipt goes to the printer backend chosen by settings
 * and device, and onStop releases the printer connections that initView opened.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ConsumeTimeCardAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean_1;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.TimeCardBean;
import com.jalrevo.cloudsalebos.bean.TimeCardConsumeBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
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
import com.jalrevo.cloudsalebos.utils.TimeCardConsumeBillnoUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.google.gson.Gson;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TimeCardConsumeDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface,View.OnClickListener{

    /**
     * Views with no visible assignment in this class; ButterKnife.bind in onCreate must fill them
     * before initView uses any of them.
     */
    LinearLayout ll_container;
    TextView tv_title;
    TextView tv_head_flag;
    ImageView iv_keybord;
    EditText et_input_content;
    TextView tv_member_name;
    TextView tv_member_card_no;
    TextView tv_phone_num;
    TextView tv_card_amt;
    TextView tv_member_type;
    TextView tv_member_points;
    EditText et_memo;
    RecyclerView rv_timecard_list;
    CheckBox cb_refund_product;
    CheckBox cb_print;
    /**
     * Held as BaseActivity, not a plain Context, because getAllStoreList needs bindUntilEvent to
     * tie its subscription to the activity's lifecycle.
     */
    private BaseActivity context;
    /**
     * The member currently loaded. Every lookup callback replaces it, and toExecute treats null as
     * "nothing loaded yet", so it runs a lookup instead of submitting.
     */
    private MemberBean memberBean;
    private ConsumeTimeCardAdapter adapter;
    /**
     * Items the operator selected in the last toExecute run. payNum's receipt printing reads this
     * field, so it must be filled before payNum's response arrives.
     */
    private ArrayList<TimeCardBean> beans;
    private boolean flag;
    private android.widget.PopupWindow popupWindow_keybord;
    /**
     * Last lookup key taken from the input field. The refund checkbox listener reuses it to query
     * the member again in the new mode.
     */
    private String vipInfo;

    /**
     * Printer helpers start null and are built lazily or by callbacks. onStop clears them so the
     * next show creates them again.
     */
    private JiaYiPrintUtils printUtils;
    private PosPrinter mposprinter;
    private SunmiPrinterService woyouService;
    /**
     * Holds the result of bindService, so onStop only unbinds the inner printer service when a
     * bind actually succeeded.
     */
    private boolean printerBound;
    private SunMiS2PrintUtils utils;
    private LianDiPrintUtil printUtil;
    /**
     * Filled asynchronously by getAllStoreList and handed to MemberSelectMoreDialog; it stays null
     * until that query completes.
     */
    private List<StoreBean> storeList;

    public TimeCardConsumeDialog(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_timecard_consume);
        // Binding must happen before initView, because initView reaches the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        // Tears down every printer connection that initView may have opened, in the same order:
        // inner printer service, then PosPrinter, then the shared static printer in
        // InitLianDiUtil.
        super.onStop();
        if (printerBound) {
            printerBound = false;
            try {
                // The same callback instance used for bindService is passed here so the service
                // can match the binding.
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // InitLianDiUtil.printer is static and shared. Setting it to null after unbinding stops a
        // later dialog from printing through a stale binder.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }

        // Dropping the helpers makes payNum rebuild them against fresh printer handles the next
        // time the dialog starts.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    public void initData() {

    }

    /**
     * Always binds the inner printer service, and additionally opens a printer picked by the
     * configured printer name. The service bind completes asynchronously through
     * innerPrinterCallback.
     */
    public void initView() {
        connectPrintService();
        if (("嘉一").equals(SpHelpUtils.getPrinterName()))
            initPrintService();
        if (("联迪").equals(SpHelpUtils.getPrinterName()))
            InitLianDiUtil.initLianDiPrintService(context);
        // The adapter starts with null data and is filled by member lookups through setData.
        if (adapter == null)
            adapter = new ConsumeTimeCardAdapter(context, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_timecard_list.setLayoutManager(linearLayoutManager);
        rv_timecard_list.setAdapter(adapter);

        // Switching mode changes the title and column header. When a key was already queried, it
        // also re-runs the lookup through the matching endpoint, because return mode loads card
        // data via getThisMember and consume mode via getMember.
        cb_refund_product.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    tv_title.setText("次卡退货");
                    tv_head_flag.setText("退货次数");
                    if (!TextUtils.isEmpty(vipInfo))
                        getThisMember(vipInfo);
                } else {
                    tv_title.setText("次卡消费");
                    tv_head_flag.setText("本次消费");
                    if (!TextUtils.isEmpty(vipInfo))
                        getMember(vipInfo);
                }
            }
        });

        // setText only writes into a field that has focus in touch mode, so tapping the field
        // makes it eligible for the on-screen keypad.
        et_input_content.setOnClickListener(v -> et_input_content.setFocusableInTouchMode(true));
    }

    /**
     * Reads every stored StoreBean off the main thread and delivers the list on the main thread.
     * The subscription ends when the activity is destroyed, so a late result cannot touch a dead
     * activity.
     */
    private void getAllStoreList() {
        Observable.create((ObservableEmitter<List<StoreBean>> emitter) -> {
            emitter.onNext(StoreDaoHelper.queryAll());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        storeList = response;
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            // One result is loaded directly. With several results, a record whose vipno equals the
            // typed key wins without a further dialog; otherwise MemberSelectMoreDialog lets the
            // operator choose. A null or empty result does nothing.
            case R.id.bt_change_member:
                new SelectMemberDialog(context, null, false, false, (bean, payFlag) -> {
                    if (bean != null && bean.size() == 1) {
                        memberBean = bean.get(0);
                        loadSelectedMember();
                    } else if (bean != null && bean.size() > 1) {
                        //若列表中包含精确查询的会员记录，就不需要跳下一个界面了
                        boolean flag = false;
                        String key = et_input_content.getText().toString().trim();
                        for (MemberBean bean1 : bean) {
                            // getVipno() must not be null here, because equals is called on it.
                            if (bean1.getVipno().equals(key)) {
                                memberBean = bean1;
                                loadSelectedMember();
                                flag = true;
                                break;
                            }
                        }
                        if (!flag)
                            new MemberSelectMoreDialog(context, bean, storeList,false,((members, payFlag1) -> {
                                // Only the first member chosen in the multi-select dialog is used.
                                memberBean = members.get(0);
                                loadSelectedMember();
                            })).show();
                    }
                }).show();
                break;
            case R.id.bt_confirm:
                clickSure();
                break;
            case R.id.bt_query:
                // The input text is trimmed, and whitespace alone counts as empty, so it gets the
                // prompt rather than a query.
                vipInfo = et_input_content.getText().toString().trim();
                if (!TextUtils.isEmpty(vipInfo)) {
                    if (cb_refund_product.isChecked())
                        getThisMember(vipInfo);
                    else
                        getMember(vipInfo);
                } else
                    ToastUtils.showMessage("请输入会员信息");
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_keybord:
                showDownPop_keyboard(ll_container);
                break;
        }
    }

    /**
     * Shows the chosen member right away, then reloads the member with card data for the current
     * mode. Return mode looks up by vipid through getThisMember_1; consume mode looks up by vipno.
     */
    private void loadSelectedMember() {
        setVIPData();
        if (cb_refund_product.isChecked())
            getThisMember_1(memberBean.getVipid());
        else
            getMember(memberBean.getVipno());
    }

    /**
     * Shared by the confirm button and the Enter keys. When isFastClick(200) reports true the call
     * is dropped, so a quick repeat does not start two submissions.
     */
    private void clickSure() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }

        if (cb_refund_product.isChecked()) {//次卡退货
            // A system-level user, or any setting value other than "0" (an unset value reads as
            // ""), skips authorization. Otherwise UserEmpowerDialog must report TRUE.
            // Boolean.TRUE.equals treats a null result as a refusal.
            if (ToolsUtils.isSysMan() || !("0").equals(SharedPreferencesUtils.get("cash_card_more_return", "")))
                toExecute();
            else
                new UserEmpowerDialog(context, 118, hasEmpower -> {
                    if (Boolean.TRUE.equals(hasEmpower))
                        toExecute();
                }).show();
        } else {//次卡消费
            if (ToolsUtils.isSysMan() || !("0").equals(SharedPreferencesUtils.get("cash_card_more_consume", "")))
                toExecute();
            else
                new UserEmpowerDialog(context, 117, hasEmpower -> {
                    if (Boolean.TRUE.equals(hasEmpower))
                        toExecute();
                }).show();
        }

    }

    /**
     * Re-reads the input field rather than trusting vipInfo, so text edited after the last query
     * still blocks submission when it is empty.
     */
    private void toExecute() {
        vipInfo = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(vipInfo)) {
            ToastUtils.showMessage("请输入会员信息");
            return;
        }
        // With no member loaded, this press only performs a lookup; the operator has to confirm
        // again after it returns to submit.
        if (memberBean != null) {
            if (adapter.getData().size() == 0) {
                ToastUtils.showMessage("请选择需要项目及数量");
                return;
            }
            if (adapter.getData().size() > 0) {
                beans = new ArrayList<>();
                for (TimeCardBean bean : adapter.getData()) {
                    // Only rows marked selected in the adapter are submitted. An adapter holding
                    // rows with none selected gets the same prompt as an empty one.
                    if (bean.isSelected()) {
                        beans.add(bean);
                    }
                }

                if (beans.size() == 0) {
                    ToastUtils.showMessage("请选择需要项目及数量");
                } else {
                    ArrayList<TimeCardConsumeBean> tccbs = new ArrayList<>();

                    for (TimeCardBean bean : beans) {
                        // Rows without a validity date never expire. For dated rows, the first ten
                        // characters (the yyyy-MM-dd part) are compared with today, so validdate
                        // must be at least ten characters long or substring throws.
                        String date = bean.getValiddate();
                        if (TextUtils.isEmpty(date)) {
                            TimeCardConsumeBean tccb = new TimeCardConsumeBean();
                            tccb.setProductid(bean.getProductid());
                            tccb.setProductname(bean.getName());
                            tccb.setTypeid(getContent(bean.getTypeid()));
                            tccb.setQty(bean.getQty());//退货次数
                            tccb.setDecnum(bean.getDecnum());//消费次数
                            tccb.setHavenum(bean.getHavenum());
                            tccb.setSurplus(bean.getAddnum());
                            tccb.setValiddate(bean.getValiddate());
                            tccb.setSaleid(bean.getSaleid());
                            tccb.setSalename(bean.getSalename());
                            tccbs.add(tccb);
                        } else {
                            String currentTime = DateUtils.getTimeStamp("yyyy-MM-dd");
                            boolean isBefore = DateUtils.compareDate_1(context, date.substring(0, 10), currentTime);
                            // One expired row aborts the entire submission before anything is
                            // sent. For example, two selected rows with the second expired produce
                            // only the tip dialog, and neither row is posted.
                            if (isBefore) {
                                new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示", "[" + bean.getName() + "]已超过有效期[" + date + "]", 1, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String result) {
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }).show();
                                return;
                            } else {
                                TimeCardConsumeBean tccb = new TimeCardConsumeBean();
                                tccb.setProductid(bean.getProductid());
                                tccb.setProductname(bean.getName());
                                // getContent turns a null or empty typeid into "", so the JSON
                                // always carries a string for it.
                                tccb.setTypeid(getContent(bean.getTypeid()));
                                tccb.setQty(bean.getQty());//退货次数
                                tccb.setDecnum(bean.getDecnum());//消费次数
                                tccb.setHavenum(bean.getHavenum());
                                tccb.setSurplus(bean.getAddnum());
                                tccb.setValiddate(bean.getValiddate());
                                tccb.setSaleid(bean.getSaleid());
                                tccb.setSalename(bean.getSalename());
                                tccbs.add(tccb);
                            }
                        }
                    }
                    //退货
                    if (cb_refund_product.isChecked()) {
                        timeCardReturn(tccbs);
                    } else {
                        timeCardExpense(tccbs);
                    }
                }
            }
        } else {
            if (cb_refund_product.isChecked())
                getThisMember(vipInfo);
            else
                getMember(vipInfo);
        }
    }

    /**
     * 次卡退货
     */
    private void timeCardReturn(ArrayList<TimeCardConsumeBean> tccbs) {
        //触发密码验证
        if (!TextUtils.isEmpty(memberBean.getPassword())) {
            // The password prompt only appears when the member has a password and the shop setting
            // requires it; in every other case the return goes straight to confirmation.
            if (SpHelpUtils.getVipPasswordFlag()) {
                InputPasswordDialog dialog = new InputPasswordDialog(context, memberBean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                    @Override
                    public void sure(Boolean response) {
                        if (response)
                            executeTimeCardReturn(tccbs);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // Not cancelable, so the only ways out are the dialog's own sure and cancel
                // callbacks.
                dialog.setCancelable(false);
                dialog.show();
            } else
                executeTimeCardReturn(tccbs);
        } else
            executeTimeCardReturn(tccbs);
    }

    /**
     * 次卡退货
     */
    private void executeTimeCardReturn(ArrayList<TimeCardConsumeBean> tccbs) {
        // Runs its checks only after the operator confirms. A row whose qty exceeds its decnum
        // blocks the whole return; for example decnum 3 with qty 5 is rejected, while qty 3 passes
        // because only strict less-than fails.
        new TipsDialogV3(context, R.mipmap.icon_wen, tv_title.getText().toString().trim(), "确认次卡退货吗?", 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String result) {
                for (TimeCardConsumeBean bean : tccbs) {
                    double decNum = bean.getDecnum();
                    double qty = bean.getQty();
                    if (decNum < qty) {
                        new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示", "[" + bean.getProductname() + "]" + "退货次数[" + qty + "]应小于消费次数[" + decNum + "]", 1, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String result) {
                            }

                            @Override
                            public void cancel() {

                            }
                        }).show();
                        return;
                    }
                }
                // A new bill number is taken only after validation, so a rejected attempt never
                // uses one up.
                String id = TimeCardConsumeBillnoUtils.getTimeCardConsumeBillNo();
                String remark = et_memo.getText().toString().trim();
                Gson gson = new Gson();
                String data = gson.toJson(tccbs);
                // Parameter order here is (billno, remark, data), unlike payNum's (billno, data,
                // remark); swapping arguments would send the memo as the item payload.
                refundNum(id, remark, data);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * 次卡消费时触发密码
     */
    private void timeCardExpense(ArrayList<TimeCardConsumeBean> tccbs) {
        // Mirrors timeCardReturn: the member password is asked for only when one is set and the
        // shop setting requires it.
        if (!TextUtils.isEmpty(memberBean.getPassword())) {
            if (SpHelpUtils.getVipPasswordFlag()) {
                InputPasswordDialog dialog = new InputPasswordDialog(context, memberBean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                    @Override
                    public void sure(Boolean response) {
                        if (response) executeTimeCardExpense(tccbs);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            } else
                executeTimeCardExpense(tccbs);
        } else
            executeTimeCardExpense(tccbs);
    }

    private void executeTimeCardExpense(ArrayList<TimeCardConsumeBean> tccbs) {
        new TipsDialogV3(context, R.mipmap.icon_wen, tv_title.getText().toString().trim(), "确认次卡消费吗?", 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String result) {
                // Unlike the return path, consumption applies no per-row count check before
                // posting.
                String id = TimeCardConsumeBillnoUtils.getTimeCardConsumeBillNo();
                Gson gson = new Gson();
                String data = gson.toJson(tccbs);
                String remark = et_memo.getText().toString().trim();
                payNum(id, data, remark);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Requires memberBean to be non-null; every caller checks for a loaded member first.
     */
    public void setVIPData() {
        tv_member_name.setText("会员姓名: " + memberBean.getVipname());
        tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
        tv_phone_num.setText("手机号码: " + memberBean.getMobile());
        tv_card_amt.setText("储卡余额: " + memberBean.getNowmoney());
        tv_member_type.setText("会员类型: " + memberBean.getTypename());
        tv_member_points.setText("会员积分: " + memberBean.getNowpoint());
    }

    /**
     * Normalizes null or empty input to "", so callers never pass null on to the bean.
     */
    public String getContent(String data) {
        if (!TextUtils.isEmpty(data))
            return data;
        else
            return "";
    }



    /**
     * 次卡消费
     */
    public void payNum(String billno, String data, String remark) {
        LogUtils.e("次卡消费 data:::::" + data);
        RetrofitApi.getApi().payNum(memberBean.getVipid(), memberBean.getVipno(), billno, remark, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean_1<MemberBean, TimeCardBean>>() {
                    @Override
                    public void onSuccess(RootDataBean_1<MemberBean, TimeCardBean> response) {
                        // Printing happens only after the server accepts the bill, so a rejected
                        // consumption never produces a receipt.
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage("操作成功");
                            /**打印小票*/
                            if (ToolsUtils.isSunmiwithPrinter()) {
                                if (utils != null)
                                    utils.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else if (("嘉一").equals(SpHelpUtils.getPrinterName())) {
                                if (printUtils == null)
                                    printUtils = new JiaYiPrintUtils(context, mposprinter);
                                // A printer type of "1" picks the narrow 58 layout; any other type
                                // uses the wider format.
                                if (SpHelpUtils.getPrinterType().equals("1"))
                                    printUtils.printConsumeTimecardV58(memberBean, response.getResponsetime(), beans);
                                else
                                    printUtils.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else if (("联迪").equals(SpHelpUtils.getPrinterName())) {
                                if (printUtil == null)
                                    printUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                printUtil.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    List list = MTPrintUtils_58.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                } else {
                                    List list = MTPrintUtils_76.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
                                }
                            } else if (("佰伦斯").equals(SpHelpUtils.getPrinterName())){
                                // BlsPrintUtils is initialized before each print, not once per
                                // dialog.
                                BlsPrintUtils.init();
                                BlsPrintUtils.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else if (("复坤").equals(SpHelpUtils.getPrinterName())
                                    || ("青松柏").equals(SpHelpUtils.getPrinterName())){
                                if (SpHelpUtils.getPrinterType().equals("1"))
                                    Fk_PrintUtils_58.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                else
                                    Fk_PrintUtils_80.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else if (("智崎").equals(SpHelpUtils.getPrinterName())){
                                if (SpHelpUtils.getPrinterType().equals("1"))
                                    ZQPrintUtils_58.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                else
                                    ZQPrintUtils_76.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                            } else {
                                // Fallback by printer type: "1" prints the 58 layout, "2" and "3"
                                // both print the 76 layout, and any other value prints nothing.
                                switch (SpHelpUtils.getPrinterType()) {
                                    case "1":
                                        PrintUtils_58.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                        break;
                                    case "2":
                                        PrintUtils_76.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                        break;
                                    case "3":
                                        PrintUtils_76.printConsumeTimecard(memberBean, response.getResponsetime(), beans);
                                        break;
                                }
                            }
                            // With cb_print unchecked the dialog closes. With it checked the
                            // dialog stays open, and the list is reloaded from the card data in
                            // the response so remaining counts stay current for the next
                            // operation.
                            if (!cb_print.isChecked())
                                dismiss();
                            else
                                adapter.setData(response.getOtherData());
                        } else
                            ToastUtils.showMessage(response.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                });
    }

    /**
     * 次卡退货
     */
    public void refundNum(String billno, String remark, String data) {
        LogUtils.e("次卡退货 data:::::" + data);
        // The empty strings fill positional API parameters this screen does not use; their order
        // must match the RetrofitApi signature.
        RetrofitApi.getApi().refundNum(memberBean.getVipid(), memberBean.getVipno(), "", "", "", "", billno, "", remark, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean_1<MemberBean, TimeCardBean>>() {
                    @Override
                    public void onSuccess(RootDataBean_1<MemberBean, TimeCardBean> response) {
                        // A successful return shows the server's own message and prints no
                        // receipt, then closes or refreshes exactly as payNum does.
                        if (response.getRetcode() == 0) {
                            ToastUtils.showMessage(response.getRetmsg());
                            if (!cb_print.isChecked())
                                dismiss();
                            else
                                adapter.setData(response.getOtherData());
                        } else
                            ToastUtils.showMessage(response.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Looks up by any key the server accepts and takes only the first match. An empty or null list
     * clears memberBean, so a failed lookup also stops toExecute from submitting for the previous
     * member.
     */
    public void getMember(String key) {
        RetrofitApi.getApi().getMember(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response.getRetcode() == 0) {
                            if (response.getData() != null && response.getData().size() > 0)
                                memberBean = response.getData().get(0);
                            else
                                memberBean = null;

                            if (memberBean == null) {
                                ToastUtils.showMessage("没有符合条件的会员");
                                return;
                            }

                            setVIPData();

                            // The card rows come attached to the member record, so a single call
                            // fills both the header and the list.
                            adapter.setData(memberBean.getOtherData());
                        } else
                            ToastUtils.showMessage(response.getRetmsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                });
    }

    /**
     * 查看会员的次卡信息
     */
    public void getThisMember_1(String vipid) {
        RetrofitApi.getApi().getThisMember(vipid, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {

                        if (response.getRetcode() == 0) {
                            // A null data field leaves memberBean at its earlier value, so the
                            // not-found toast only shows if no member was loaded before.
                            if (response.getData() != null)
                                memberBean = response.getData();

                            if (memberBean == null) {
                                ToastUtils.showMessage("没有符合条件的会员");
                                return;
                            }

                            setVIPData();

                            adapter.setData(memberBean.getOtherData());
                        } else {
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 查看会员的次卡信息
     */
    public void getThisMember(String key) {
        RetrofitApi.getApi().getVipInfo(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response.getRetcode() == 0) {
                            if (response.getData() != null && response.getData().size() > 0)
                                memberBean = response.getData().get(0);
                            else
                                memberBean = null;

                            if (memberBean == null) {
                                ToastUtils.showMessage("没有符合条件的会员");
                                return;
                            }
                            getThisMember_1(memberBean.getVipid());

                        } else {
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * A second tap while the keypad is open does nothing, so only one popup exists at a time.
     */
    public void showDownPop_keyboard(View v) {
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing()) {
            return;
        }
        popupWindow_keybord = new CommonPopupWindow.Builder(context)
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        int popupHeight = popupWindow_keybord.getContentView().getMeasuredHeight();//获取显示PopupWindow布局的高度
        int h = v.getHeight();//获取控件的高度
        // The x offset aligns the popup's right edge with the anchor's right edge; for example an
        // anchor 400 px wide and a popup 300 px wide give an offset of 100.
        popupWindow_keybord.showAsDropDown(v, v.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(), 0);
        // Focusing the input lets setText find a focused field for the keypad's digits.
        et_input_content.requestFocus();
    }

    /**
     * Called by CommonPopupWindow with the inflated keypad layout; it routes every key to this
     * dialog's onClick.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_keyboard_1:
                Button bt_0 = (Button) view.findViewById(R.id.bt_0);
                Button bt_1 = (Button) view.findViewById(R.id.bt_1);
                Button bt_2 = (Button) view.findViewById(R.id.bt_2);
                Button bt_3 = (Button) view.findViewById(R.id.bt_3);
                Button bt_4 = (Button) view.findViewById(R.id.bt_4);
                Button bt_5 = (Button) view.findViewById(R.id.bt_5);
                Button bt_6 = (Button) view.findViewById(R.id.bt_6);
                Button bt_7 = (Button) view.findViewById(R.id.bt_7);
                Button bt_8 = (Button) view.findViewById(R.id.bt_8);
                Button bt_9 = (Button) view.findViewById(R.id.bt_9);
                Button bt_point = (Button) view.findViewById(R.id.bt_point);
                Button bt_00 = (Button) view.findViewById(R.id.bt_00);
                Button bt_back = (Button) view.findViewById(R.id.bt_back);
                Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
                Button bt_sure = (Button) view.findViewById(R.id.bt_sure);

                bt_0.setOnClickListener(this);
                bt_1.setOnClickListener(this);
                bt_2.setOnClickListener(this);
                bt_3.setOnClickListener(this);
                bt_4.setOnClickListener(this);
                bt_5.setOnClickListener(this);
                bt_6.setOnClickListener(this);
                bt_7.setOnClickListener(this);
                bt_8.setOnClickListener(this);
                bt_9.setOnClickListener(this);
                bt_point.setOnClickListener(this);
                bt_00.setOnClickListener(this);
                bt_back.setOnClickListener(this);
                bt_cancel.setOnClickListener(this);
                bt_sure.setOnClickListener(this);
                break;
        }
    }

    /**
     * Handles keypad keys only; the dialog's own buttons go through onViewClicked.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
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
                setText("00");
                break;
            case R.id.bt_back:
                // "-1" is the backspace signal that setText checks for, not a value to type.
                setText("-1");
                break;
            case R.id.bt_cancel:
                popupWindow_keybord.dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            // Does the same as the query button, then closes the keypad. An empty input returns
            // early and leaves the keypad open.
            case R.id.bt_sure:
                vipInfo = et_input_content.getText().toString().trim();
                if (TextUtils.isEmpty(vipInfo)) {
                    ToastUtils.showMessage("请输入会员信息");
                    return;
                }
                if (cb_refund_product.isChecked())
                    getThisMember(vipInfo);
                else
                    getMember(vipInfo);
                popupWindow_keybord.dismiss();
                break;
        }
    }

    /**
     * Writes only into a field that is focusable, focused and in touch mode; otherwise the key
     * press does nothing. When several fields match, the last one in et_list wins.
     */
    private void setText(String data) {
        EditText et = null;
        EditText[] et_list = {et_input_content};
        for (int i = 0; i < et_list.length; i++) {
            if (et_list[i].isFocusable() && et_list[i].hasFocus() && et_list[i].isInTouchMode()) {
                et = et_list[i];
            }
        }

        if (et == null)
            return;

        // Content is trimmed before editing, so trailing spaces are lost on the next key press.
        String content = et.getText().toString().trim();
        if (data.equals("-1")) {
            //退格按钮
            if (!TextUtils.isEmpty(content)) {
                // Removes the last character, for example "1234" becomes "123", then moves the
                // cursor to the end. Backspace on an empty field changes nothing.
                content = content.substring(0, content.length() - 1);
                et.setText(content);
                String lenth = et.getText().toString().trim();
                if (!TextUtils.isEmpty(lenth)) {
                    et.setSelection(lenth.length());
                }
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                // Appends the key text, for example "12" plus "00" gives "1200". The cursor goes
                // to the end afterwards so further typing continues there.
                content += data;
            } else {
                content = data;
            }
            et.setText(content);
            String lenth = et.getText().toString().trim();
            if (!TextUtils.isEmpty(lenth)) {
                et.setSelection(lenth.length());
            }
        }
    }

    /**
     * 隐藏系统软键盘
     *
     */
    public void hideSoftInputMethod(EditText ed) {

        // Hides the soft keyboard at window level first, then stops this field from opening it on
        // focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // From API 16 the public method setShowSoftInputOnFocus is called; from 14 the older name
        // is tried. Below 14, or when the method cannot be found, TYPE_NULL input is used instead,
        // which also stops the system keyboard.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false tells the field not to show the soft keyboard when it gains focus;
                // it still accepts focus and text set in code.
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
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

    private void connectPrintService() {
        try {
            // bindService connects asynchronously; the service arrives later in
            // innerPrinterCallback.onConnected.
            printerBound = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared between bindService and unBindService, so it must be the same instance for both
     * calls.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            // The receipt helper exists only after the service connects. Until then payNum skips
            // printing on devices with the built-in printer.
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        @Override
        protected void onDisconnected() {
            // Clears only the service reference; utils keeps the helper built on connect.
            woyouService = null;
        }
    };

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(context);
        // The Open result is only logged; printing through JiaYiPrintUtils is still attempted
        // later with this printer.
        boolean result = mposprinter.Open();
        if (result) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both Enter keys submit on key-down and consume that event, so a hardware keyboard or
        // scanner ending with Enter triggers clickSure the same way the confirm button does.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickSure();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back and Escape both close the dialog and consume the key.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
