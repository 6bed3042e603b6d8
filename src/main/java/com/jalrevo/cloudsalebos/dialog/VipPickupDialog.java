/*
 * Dialog for handing a member's stored goods back to them at the till. The member is found by a
 * typed key, either through getMember or through a member picker, and queryDeposit loads that
 * member's deposit records into the adapter. The user ticks rows and confirms; clickTakeGoods
 * builds the request payload and may ask for the member password. vipPickup then submits the
 * request, prints a ticket on the configured printer and closes the dialog. Printer connections
 * are opened in initView and released in onStop, and the print helpers are created lazily between
 * those two points. A popup numeric keypad and hardware keys offer the same actions without touch.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.VipPickupAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员取货
 */
public class VipPickupDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    /**
     * Owning activity, used as the context for printer services, child dialogs, the keypad popup
     * and the adapter.
     */
    private BaseActivity context;
    /**
     * When checked, the list shows every deposit record; when unchecked, it shows only records
     * that still have quantity left (see queryDeposit).
     */
    CheckBox cb_print;
    /**
     * Holds the member search key. It is the only field the popup keypad writes to, and it is
     * compared against vipno when the picker returns several members.
     */
    EditText et_input_content;
    TextView tv_member_name;
    TextView tv_member_card_no;
    TextView tv_phone_num;
    TextView tv_saleno;
    RecyclerView rv_timecard_list;
    LinearLayout ll_container;
    ImageView iv_keybord;

    /**
     * Set by innerPrinterCallback when the inner printer service connects and cleared again on
     * disconnect.
     */
    private SunmiPrinterService woyouService;
    /**
     * Opened in initPrintService only when the stored printer name matches that branch; closed in
     * onStop.
     */
    private PosPrinter mposprinter;
    private PopupWindow popupWindow_keybord;
    /**
     * True only when bindService reported a successful bind, so onStop unbinds only a service this
     * dialog actually bound.
     */
    private boolean printerBound;

    /**
     * Currently chosen member. It is null until a lookup succeeds, and clickTakeGoods treats null
     * as a cue to look the member up first.
     */
    private MemberBean memberBean;
    private String vipInfo;
    /**
     * Created in onConnected once the service is available. It stays null if the service never
     * connects, and vipPickup then skips the ticket on that branch.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Built lazily in vipPickup from the current printer handle and cleared in onStop, so a later
     * print builds it again.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * Built lazily in vipPickup from the shared InitLianDiUtil.printer and cleared in onStop.
     */
    private LianDiPrintUtil printUtil;
    /**
     * Full deposit list from the last queryDeposit; filterBeans holds the subset with remaining
     * quantity. The checkbox swaps one or the other into the adapter.
     */
    private List<VipDepositBean> depositBeans;
    private ArrayList<VipDepositBean> filterBeans;
    private VipPickupAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Passed to MemberSelectMoreDialog when several members match.
     */
    private List<StoreBean> storeList;

    //核心初始化代码
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };


    public VipPickupDialog(BaseActivity context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_pickup);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // InitLianDiUtil.printer is static and shared, so clearing it after unbinding leaves no
        // printer for later code until initLianDiPrintService runs again.
        if (InitLianDiUtil.printer != null) {
            if (null != InitLianDiUtil.printer) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        printUtil = null;
        utils = null;
        printUtils = null;
    }


    public void initData() {

    }

    /**
     * Starts printer connections before the list is set up. The inner printer service is always
     * requested, while the PosPrinter and the InitLianDiUtil service are opened only when the
     * stored printer name matches their branch. These are the same names vipPickup checks.
     */
    public void initView() {
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(context);
        }

        // The adapter starts with no data and is filled by queryDeposit.
        if (adapter == null) {
            adapter = new VipPickupAdapter(context, null);
        }
        manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_timecard_list.setLayoutManager(manager);
        rv_timecard_list.setAdapter(adapter);

        // Toggling swaps between the lists kept from the last query; before any query both are
        // null, so the adapter is given null.
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                adapter.setData(depositBeans);
            } else {
                adapter.setData(filterBeans);
            }
        });

    }

    /**
     * Handles the dialog's own buttons. Cancel and close both dismiss, change member opens the
     * member picker, confirm starts the pickup, query searches, and the keyboard icon opens the
     * keypad under ll_container.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_change_member:
                // With one result, that member is taken directly. With several, the one whose
                // vipno equals the trimmed typed text wins: typing "1002" among results 1001 and
                // 1002 picks 1002. If none matches, MemberSelectMoreDialog lets the user choose
                // and the first member it returns is used. Every path ends with setVIPData and
                // then queryDeposit; a null or empty result changes nothing.
                new SelectMemberDialog(context, null, false, false, (bean, payFlag) -> {
                    if (bean != null && bean.size() == 1) {
                        memberBean = bean.get(0);
                        setVIPData();
                        queryDeposit(memberBean.getVipid());
                    } else if (bean != null && bean.size() > 1) {
                        boolean flag = false;
                        for (MemberBean memberBean : bean
                        ) {
                            if (memberBean.getVipno().equals(et_input_content.getText().toString().trim())) {
                                // The loop variable shadows the field, hence this.memberBean for
                                // the assignment and the query.
                                this.memberBean = memberBean;
                                setVIPData();
                                queryDeposit(this.memberBean.getVipid());
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            new MemberSelectMoreDialog(context, bean, storeList, false, (rememberBean, payFlag1) -> {
                                memberBean = rememberBean.get(0);
                                setVIPData();
                                queryDeposit(memberBean.getVipid());
                            }).show();
                        }
                    }
                }).show();
                break;
            case R.id.bt_confirm://会员取货
                clickTakeGoods();
                break;
            case R.id.bt_query:
                clickSearch();
                break;
            case R.id.iv_keybord:
                showDownPop_keyboard(ll_container);
                break;
        }
    }

    /**
     * Confirm handler; the order of checks matters. It applies a 150 ms repeat-click guard, then
     * requires a non-empty key, then looks the member up if none is chosen. In that case this
     * press only searches and a later press does the pickup. Finally it requires at least one
     * selected row.
     */
    private void clickTakeGoods() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String info = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            ToastUtils.showMessage("请输入会员信息");
            return;
        }

        if (memberBean == null) {
            getMember(info);
            return;
        }
        // An empty list and a list with no selected rows both end with the same toast.
        if (adapter.getData().size() == 0) {
            ToastUtils.showMessage("请选择需要取货的商品");
            return;
        }
        if (adapter.getData().size() > 0) {
            ArrayList<VipDepositBean> pickupList = new ArrayList<>();
            for (VipDepositBean bean : adapter.getData()) {
                if (bean.isSelected()) {
                    pickupList.add(bean);
                }
            }
            if (pickupList.size() == 0) {
                ToastUtils.showMessage("请选择需要取货的商品");
                return;
            }

            // Fresh beans are created for the request JSON with only productid, qty and product
            // name set. pickupList keeps the original beans for the ticket.
            ArrayList<VipDepositBean> items = new ArrayList<>();
            for (VipDepositBean bean : pickupList) {
                VipDepositBean depositBean = new VipDepositBean();
                depositBean.setProductid(bean.getProductid());
                depositBean.setQty(bean.getQty());
                // The value is read with getName and stored with setProductname.
                depositBean.setProductname(bean.getName());
                items.add(depositBean);
            }

            // After the user confirms, the password dialog appears only when the member has a
            // password and SpHelpUtils.getVipPasswordFlag is true; otherwise vipPickup runs at
            // once. A wrong or cancelled password sends nothing.
            new TipsDialogV3(context, R.mipmap.icon_wen, "会员取货", "确认会员取货吗?", 0,
                    new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String data) {
                            if (!TextUtils.isEmpty(memberBean.getPassword())) {
                                if (SpHelpUtils.getVipPasswordFlag()) {
                                    InputPasswordDialog dialog = new InputPasswordDialog(context, memberBean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                                        @Override
                                        public void sure(Boolean passwordIsOk) {
                                            if (passwordIsOk) {
                                                vipPickup(new Gson().toJson(items), pickupList);
                                            }
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else {
                                    vipPickup(new Gson().toJson(items), pickupList);
                                }
                            } else {
                                vipPickup(new Gson().toJson(items), pickupList);
                            }
                        }

                        @Override
                        public void cancel() {

                        }

                    }).show();
        }
    }

    /**
     * Reads the trimmed key into vipInfo and looks the member up. It is reached from the query
     * button, the keypad's sure key and F1.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }

        vipInfo = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(vipInfo)) {
            ToastUtils.showMessage("请输入会员信息");
            return;
        }


        getMember(vipInfo);


    }

    /**
     * Shows the name, card number and phone of memberBean; callers must have set memberBean to a
     * non-null value.
     */
    public void setVIPData() {
        tv_member_name.setText("会员姓名: " + memberBean.getVipname());
        tv_member_card_no.setText("会员卡号: " + memberBean.getVipno());
        tv_phone_num.setText("手机号码: " + memberBean.getMobile());
    }


    /**
     * Posts the pickup on the io scheduler and handles the reply on the main thread. On retcode 0
     * it prints a ticket using the server's response time and the selected beans, then dismisses
     * the dialog. Any other code shows retmsg and keeps the dialog open so the user can retry.
     * Only one printer branch runs per call.
     */
    public void vipPickup(String json, List<VipDepositBean> pickupList) {
        RetrofitApi.getApi().vipGet(memberBean.getVipid(), memberBean.getVipno(), json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> rootBean) {
                        if (rootBean.getRetcode() == 0) {
                            ToastUtils.showMessage("操作成功");
                            // Branch order: the built-in printer check comes first, then two
                            // printer-name matches. Next comes the MeiTuanPrintUtil /
                            // MTHardwareCenter check, then the remaining names and a type-based
                            // default. Printer type "1" selects the 58 variants; any other value
                            // selects the 76 or 80 variants.
                            if (ToolsUtils.isSunmiwithPrinter()) {
                                if (utils != null) {
                                    utils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                }
                            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtils == null) {
                                    // Created on first use with the PosPrinter opened by
                                    // initPrintService.
                                    printUtils = new JiaYiPrintUtils(context, mposprinter);
                                }
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    printUtils.printPickupProductTicketV58(memberBean, rootBean.getResponsetime(), pickupList);
                                } else {
                                    printUtils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtil == null) {
                                    // Created on first use with the static InitLianDiUtil.printer,
                                    // which may still be null if that service has not connected.
                                    printUtil = new LianDiPrintUtil(context, InitLianDiUtil.printer);
                                }
                                printUtil.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                            } else {
                                // Taken when MeiTuanPrintUtil has a manager or MTHardwareCenter
                                // reports a connected printer. Both sizes build formatted text
                                // items and pass them to printSpecFormatText.
                                if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List textItems = MTPrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(textItems);
                                    } else {
                                        List textItems = MTPrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(textItems);
                                    }
                                } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // BlsPrintUtils.init runs before every print on this branch.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        Fk_PrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                    } else {
                                        Fk_PrintUtils_80.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                    }
                                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        ZQPrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                    } else {
                                        ZQPrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                    }
                                } else {
                                    // Fallback by type: "1" uses PrintUtils_58, while "2" and "3"
                                    // both use PrintUtils_76. Any other value prints nothing, but
                                    // the pickup has already succeeded and the dialog still
                                    // closes.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                            break;
                                        case "2":
                                            PrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                            break;
                                        case "3":
                                            PrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), pickupList);
                                            break;
                                    }
                                }
                            }
                            // Dismissal happens only after a successful pickup; on an error code
                            // the dialog stays open for another attempt.
                            dismiss();
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Loads deposits for the member and rebuilds both lists. Remaining quantity is addnum minus
     * decnum. For example, addnum 5 and decnum 3 give 2, so the row is kept in filterBeans; addnum
     * 5 and decnum 5 give 0, so the row appears only when cb_print is checked. A null data list
     * leaves the adapter unchanged.
     */
    public void queryDeposit(String vipId) {
        RetrofitApi.getApi().queryDeposit(vipId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<VipDepositBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<VipDepositBean> rootBean) {
                        if (rootBean.getRetcode() == 0) {
                            depositBeans = rootBean.getData();
                            if (depositBeans != null) {
                                filterBeans = new ArrayList<>();
                                for (VipDepositBean bean : depositBeans) {
                                    if (bean.getAddnum() - bean.getDecnum() > 0) {
                                        filterBeans.add(bean);
                                    }
                                }
                                // Picks the list from the checkbox's current state, so the view
                                // matches it without the user toggling it.
                                if (cb_print.isChecked()) {
                                    adapter.setData(depositBeans);
                                } else {
                                    adapter.setData(filterBeans);
                                }
                            }
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Looks up members by key and keeps only the first match. An empty result clears memberBean
     * and shows a toast, so the next confirm searches again. On a match it fills the header and
     * loads the member's deposits.
     */
    public void getMember(String searchKey) {
        RetrofitApi.getApi().getMember(searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> rootBean) {
                        if (rootBean.getRetcode() == 0) {
                            if (rootBean.getData() != null && rootBean.getData().size() > 0) {
                                memberBean = rootBean.getData().get(0);
                            } else {
                                memberBean = null;
                            }
                            if (memberBean == null) {
                                ToastUtils.showMessage("没有符合条件的会员");
                                return;
                            }
                            setVIPData();
                            queryDeposit(memberBean.getVipid());
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * Opens the numeric keypad popup under the given view, unless it is already showing. The x
     * offset lines up the right edges: a 600 px wide anchor and a 400 px wide keypad give an
     * offset of 200. Focus moves to et_input_content because setText writes only to a focused
     * field.
     */
    public void showDownPop_keyboard(View view) {
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing())
            return;
        popupWindow_keybord = new CommonPopupWindow.Builder(context)
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();

        //在底部显示
        int heightTop = popupWindow_keybord.getContentView().getMeasuredHeight();
        int height = view.getHeight();
        popupWindow_keybord.showAsDropDown(view,
                view.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(),
                0);
        et_input_content.requestFocus();

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.layout_keyboard_1:
                Button bt_0 = view.findViewById(R.id.bt_0);
                Button bt_1 = view.findViewById(R.id.bt_1);
                Button bt_2 = view.findViewById(R.id.bt_2);
                Button bt_3 = view.findViewById(R.id.bt_3);
                Button bt_4 = view.findViewById(R.id.bt_4);
                Button bt_5 = view.findViewById(R.id.bt_5);
                Button bt_6 = view.findViewById(R.id.bt_6);
                Button bt_7 = view.findViewById(R.id.bt_7);
                Button bt_8 = view.findViewById(R.id.bt_8);
                Button bt_9 = view.findViewById(R.id.bt_9);
                Button bt_point = view.findViewById(R.id.bt_point);
                Button bt_00 = view.findViewById(R.id.bt_00);
                Button bt_back = view.findViewById(R.id.bt_back);
                Button bt_cancel = view.findViewById(R.id.bt_cancel);
                Button bt_sure = view.findViewById(R.id.bt_sure);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                popupWindow_keybord.dismiss();
                break;
            case R.id.bt_sure:
                clickSearch();
                popupWindow_keybord.dismiss();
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
            case R.id.bt_00:
                setText("00");
                break;
            case R.id.bt_back:
                setText("-1");
                break;
        }
    }

    /**
     * Edits only the focused field. If the field is not focusable, lacks focus or the window is
     * not in touch mode, the key is ignored. Text is trimmed before editing: "12" plus "00" gives
     * "1200", and back on "12" gives "1". The cursor moves to the end after each change.
     */
    private void setText(String num) {
        EditText edit = null;
        EditText[] editTextList = {et_input_content};
        for (EditText editText : editTextList) {
            if (editText.isFocusable() && editText.hasFocus() && editText.isInTouchMode()) {
                edit = editText;
            }
        }

        if (edit == null) return;
        String temp = edit.getText().toString().trim();
        String result;
        if (num.equals("-1")) {
            if (!TextUtils.isEmpty(temp)) {
                edit.setText(temp.substring(0, temp.length() - 1));
                result = edit.getText().toString().trim();
                if (!TextUtils.isEmpty(result)) {
                    edit.setSelection(result.length());
                }
            }
            return;
        }
        if (!TextUtils.isEmpty(temp)) {
            edit.setText(temp + num);
        } else {
            edit.setText(num);
        }
        result = edit.getText().toString().trim();
        if (!TextUtils.isEmpty(result)) {
            edit.setSelection(result.length());
        }
    }


    /**
     * Stops the soft keyboard from appearing for ed. It first sets the window to keep the keyboard
     * hidden, then uses reflection to call the focus-show setter that matches the API level,
     * passing false. If there is no method name for the level, or the method is missing, the
     * field's input type is set to TYPE_NULL instead. Other reflection errors are only logged.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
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

    /**
     * Records whether the bind call succeeded; the service object itself arrives later through
     * innerPrinterCallback.
     */
    private void connectPrintService() {
        try {
            printerBound = InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the PosPrinter singleton and only logs the result; the handle is kept even when Open
     * fails.
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(context);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }


    /**
     * Moves the single selection up or down the list for the arrow keys, clearing only the first
     * selected row. Up from row 3 selects row 2, and up from the top, or with nothing selected,
     * selects row 0. Down from row 2 selects row 3, and down from the last row stays there. Down
     * with nothing selected selects row 0, because the index starts at -1.
     */
    private void selectGoods(boolean upFlag) {

        List<VipDepositBean> sales = adapter.getData();

        if (sales == null || sales.size() <= 0) {
            return;
        }

        int length = sales.size();
        int itemIndex = -1;
        for (int k = 0; k < length; k++) {
            VipDepositBean info = sales.get(k);
            if (info.isSelected()) {
                info.setSelected(false);
                itemIndex = k;
                break;
            }
        }

        // The list scrolls to follow the new row, except when the selection stays at the top or
        // the bottom.
        if (upFlag) {
            if (itemIndex > 0) {
                sales.get(itemIndex - 1).setSelected(true);

                manager.scrollToPosition(itemIndex - 1);
            } else {
                sales.get(0).setSelected(true);
            }


        } else {
            if (itemIndex == sales.size() - 1) {

                sales.get(sales.size() - 1).setSelected(true);

            } else {
                sales.get(itemIndex + 1).setSelected(true);
                manager.scrollToPosition(itemIndex + 1);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {


        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickTakeGoods();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickTakeGoods();
            return true;
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            selectGoods(true);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            selectGoods(false);
            return true;
        }


        return super.dispatchKeyEvent(event);
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_F1:

                clickSearch();
                return true;
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();

                return true;
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true; //表示不继续向上传递按键事件，消耗掉了
        }
        return super.onKeyDown(keyCode, event);
    }
}
