/*
 * Runs a member pickup dialog. The operator looks up a member, the member's deposited goods are
 * fetched and listed, chosen rows are checked against remaining stock, and a pickup request is
 * sent, optionally followed by a printed ticket. getMember stores the first match in memberBean
 * and then calls queryDeposit, whose result fills depositList and is filtered into the adapter by
 * showProductList. clickTakeGoods reads the adapter's rows, so a lookup must succeed before a
 * pickup can go out. Printers are opened in initView when the dialog is created and released in
 * onStop, and vipPickup picks one print helper from device checks and the saved printer name and
 * paper type.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.MemberTakeSaveActivity;
import com.jalrevo.cloudsalebos.adapter.VipTakeAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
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
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.jalrevo.cloudsalebos.view.ExcludeEdgeRecycleViewDivider;
import com.google.gson.Gson;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Also serves as the keypad popup's view hook, the keypad's click listener and the adapter's row
 * listener, so onClick here handles only keypad buttons while the dialog's own buttons go through
 * onViewClicked.
 */
public class VipTakeDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface, View.OnClickListener,
        VipTakeAdapter.OnClickItemListener {
    Button btSwipingFace;
    EditText etInputContent;
    Button btQuery;
    Button btConfirm;
    Button btCancel;
    TextView tvMemberName;
    TextView tvMemberCardNo;
    TextView tvPhoneNum;
    ImageView ivKeybord;
    LinearLayout llContainer;
    RecyclerView rvTimeCardList;
    ImageView ivClose;
    ImageView ivShowZero;
    CheckBox cbPrint;
    /**
     * When true, rows with no remaining stock are listed too; toggled by the show-zero icon and
     * read by showProductList.
     */
    private boolean showZeroFlag;
    private VipTakeAdapter adapter;
    /**
     * Last deposit list from queryDeposit, kept unfiltered so toggling showZeroFlag can refilter
     * without a new request; may be null.
     */
    private List<VipDepositBean> depositList;
    private LinearLayoutManager manager;
    TextView tvColor;
    View viewColor;
    private LianDiPrintUtil printUtil;
    private PosPrinter mposprinter;
    private JiaYiPrintUtils printUtils;
    private SunmiPrinterService woyouService;
    /**
     * Holds the result of bindService so onStop unbinds only after a bind was accepted; it is
     * reset before unbinding so a second onStop skips the unbind.
     */
    private boolean printerBound;
    private SunMiS2PrintUtils utils;
    private final BaseActivity activity;
    /**
     * Member from the latest successful lookup, or null when nobody matched; clickTakeGoods
     * refuses to go on while it is null, and vipPickup sends its vipid and vipno.
     */
    private MemberBean memberBean;
    //键盘
    private PopupWindow popupWindow_keybord;
    /**
     * The print helper is created only once the built-in service connects, so utils stays null
     * until then and vipPickup skips printing on that branch; a disconnect clears only the service
     * reference.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils=new SunMiS2PrintUtils(activity,woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };


    public VipTakeDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and initView, since the click bindings and view
        // setup need the inflated views.
        setContentView(R.layout.dialog_vip_take);
        ButterKnife.bind(this);
        initView();
        initRecycler();
        initData();
    }

    private void initView() {
        showColorSize();
        // The built-in printer service is always asked to bind; the other two printers are opened
        // only when the saved printer name matches, and vipPickup later applies the same name
        // checks to pick a helper.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(activity);
        }
    }

    private void initRecycler() {
        // Starts with no rows; rows arrive only through setData in showProductList after a
        // member's deposits are loaded.
        adapter = new VipTakeAdapter(activity, null);
        manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvTimeCardList.setLayoutManager(manager);
        rvTimeCardList.addItemDecoration(new ExcludeEdgeRecycleViewDivider(activity, LinearLayoutManager.VERTICAL,
                ToolsUtils.dp2px(activity, 0.5f), UIUtils.getColor(R.color.color_DDDDDD), 0));
        rvTimeCardList.setAdapter(adapter);
        adapter.setOnClickItemListener(this);
    }

    @OnClick({R.id.iv_keybord, R.id.bt_query, R.id.bt_confirm, R.id.bt_cancel, R.id.iv_close, R.id.iv_show_zero})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_keybord:
                showDownPop_keyboard(ivKeybord);
                break;
            case R.id.bt_query:
                clickSearch();
                break;
            case R.id.bt_confirm:
                clickTakeGoods();
                break;
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_show_zero:
                // Flipping the flag reruns the filter over the kept depositList, so zero-stock
                // rows appear or vanish without another request.
                showZeroFlag = !showZeroFlag;
                ivShowZero.setImageResource(showZeroFlag ? R.mipmap.check_yes : R.mipmap.check_no);
                showProductList();
                break;
            default:
                break;
        }
    }

    /**
     * Remaining stock is addnum minus decnum. With addnum 5 and decnum 5 the row is hidden unless
     * showZeroFlag is set. A null or empty deposit list clears the adapter's current rows.
     */
    private void showProductList() {
        if (depositList != null && depositList.size() > 0) {
            if (showZeroFlag) {
                adapter.setData(depositList);
            } else {
                List<VipDepositBean> tempList = new ArrayList<>();
                for (VipDepositBean bean : depositList) {
                    if ((bean.getAddnum() - bean.getDecnum()) > 0) {
                        tempList.add(bean);
                    }
                }
                adapter.setData(tempList);
            }
        } else {
            adapter.setData(new ArrayList<>());
        }
    }

    private void clickSearch() {
        // Calls within 150 ms of the previous one are dropped, which also covers the keypad's sure
        // key, F1 and the query button all reaching this method.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        String temp = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            ToastUtils.showMessage("请输入会员信息");
            return;
        }
        // The trimmed text is passed unchanged as the lookup key.
        getMember(temp);
    }

    private void clickTakeGoods() {
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        if (memberBean == null) {
            ToastUtils.showMessage("请输入会员信息");
            return;
        }
        // Works on the adapter's current rows, which are the filtered ones, so rows hidden by the
        // zero-stock filter cannot be picked up.
        List<VipDepositBean> data = adapter.getData();
        if (null == data || data.size() == 0) {
            ToastUtils.showMessage("当前取货列表为空");
            return;
        }
        List<VipDepositBean> temp = new ArrayList<>(data);
        ArrayList<VipDepositBean> list = new ArrayList<>();
        for (VipDepositBean bean : temp) {
            if (bean.isSelected()) {
                list.add(bean);
            } else {
                // Unselected rows get quantity zero; these same bean objects are later sorted and
                // passed to the ticket printers, so the ticket sees that zero.
                bean.setQty(0);
            }
        }
        if (list.size() == 0) {
            ToastUtils.showMessage("请选择需要取货的商品");
            return;
        }
        List<VipDepositBean> transGoodsList = new ArrayList<>();
        String tipsMsg = "";
        // Validation stops at the first row whose quantity exceeds its remaining stock; e.g.
        // addnum 10 and decnum 4 leave 6, so qty 7 names that product in the alert and nothing is
        // sent.
        for (VipDepositBean bean : list) {
            if (bean.getQty() > (bean.getAddnum() - bean.getDecnum())) {
                tipsMsg = bean.getName();
                break;
            }
            // Only product id, quantity and name are copied into a fresh bean, so the JSON carries
            // those values while the bean's other fields keep their defaults.
            VipDepositBean entity = new VipDepositBean();
            entity.setProductid(bean.getProductid());
            entity.setQty(bean.getQty());
            entity.setProductname(bean.getName());
            transGoodsList.add(entity);
        }
        if (StringUtils.isNotBlank(tipsMsg)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品[" + tipsMsg + "]\n取货数量不能超过存货数量");
            return;
        }
        // Pickup needs this yes or no confirmation, then a password dialog only when the member
        // has a password and the password setting is on; in every other case the request goes
        // straight out.
        new TipsDialogV3(activity, R.mipmap.icon_wen, "会员取货", "确认会员取货吗?", 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String value) {
                if (!StringUtils.isBlank(memberBean.getPassword())) {
                    if (SpHelpUtils.getVipPasswordFlag()) {
                        InputPasswordDialog dialog = new InputPasswordDialog(activity, memberBean.getPassword(), "1", new SureCancelCallBack<Boolean>() {
                            @Override
                            public void sure(Boolean flag) {
                                // Nothing is sent unless the password dialog reports true.
                                if (flag) {
                                    String goodsList = new Gson().toJson(transGoodsList);
                                    vipPickup(goodsList, temp);
                                }
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        String goodsList = new Gson().toJson(transGoodsList);
                        vipPickup(goodsList, temp);
                    }
                } else {
                    String goodsList = new Gson().toJson(transGoodsList);
                    vipPickup(goodsList, temp);
                }

            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     *  选中的商品取货
     * @param goodsList 商品信息
     */
    private void vipPickup(String goodsList, List<VipDepositBean> temp) {
        // The progress dialog is shown before the request and hidden first thing in both
        // callbacks, so every outcome clears it.
        activity.showCustomDialog("操作取货中...");
        // The request is tied to the activity's destroy event, so callbacks stop once the activity
        // is gone.
        RetrofitApi.getApi().vipGet(memberBean.getVipid(), memberBean.getVipno(), goodsList)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> rootBean) {
                        activity.dismissCustomDialog();
                        if (null == rootBean) {
                            ToastUtils.showMessage("取货失败");
                            return;
                        }
                        // Return code 0 means success; any other code shows the server's message
                        // and leaves the dialog open for another try.
                        if (rootBean.getRetcode() == 0) {
                            ToastUtils.showMessage("操作成功");
                            // With the print box unchecked the dialog closes right after the
                            // success toast and no ticket is made.
                            if (!cbPrint.isChecked()) {
                                dismiss();
                                return;
                            }
                            // Orders rows by quantity, largest first, so picked items come before
                            // the zero-quantity unselected ones; e.g. quantities 0, 3, 1 become 3,
                            // 1, 0.
                            Collections.sort(temp, (o1, o2) -> (int) (o2.getQty() - o1.getQty()));
                            // Printer choice runs in a fixed order: the built-in device printer,
                            // then the two saved names opened in initView, then either the other
                            // named printers or the hardware-center path, and only one branch
                            // prints.
                            if (ToolsUtils.isSunmiwithPrinter()) {//商米内置打印机
                                if (utils != null) {
                                    utils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                }
                            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                // The helper is built on first use and dropped in onStop, so it
                                // wraps the printer opened during the current dialog session.
                                if (printUtils == null) {
                                    printUtils = new JiaYiPrintUtils(activity, mposprinter);
                                }
                                // Paper type "1" uses the V58 method; any other value uses the
                                // default layout.
                                if(SpHelpUtils.getPrinterType().equals("1")){
                                    printUtils.printPickupProductTicketV58(memberBean, rootBean.getResponsetime(), temp);
                                }else{
                                    printUtils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtil == null) {
                                    printUtil = new LianDiPrintUtil(activity, InitLianDiUtil.printer);
                                }
                                printUtil.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                            }else{
                                // The hardware-center path runs when either the print util's
                                // manager exists or the hardware reports a connected printer; only
                                // when both are absent do the name-based helpers below run.
                                if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
                                    if("佰伦斯".equals(SpHelpUtils.getPrinterName())){
                                        BlsPrintUtils.init();
                                        BlsPrintUtils.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                    }else if ("复坤".equals(SpHelpUtils.getPrinterName())||"青松柏".equals(SpHelpUtils.getPrinterName())) {
                                        if(SpHelpUtils.getPrinterType().equals("1")){
                                            Fk_PrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                        }else{
                                            Fk_PrintUtils_80.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                        }
                                    }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                       if(SpHelpUtils.getPrinterType().equals("1")){
                                           ZQPrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                       }else{
                                           ZQPrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                       }
                                    } else {
                                        // Types "2" and "3" share one layout; any other type value
                                        // falls through the switch and prints nothing.
                                        switch (SpHelpUtils.getPrinterType()) {
                                            case "1":
                                                PrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                                break;
                                            case "2":
                                            case "3":
                                                PrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                                break;
                                        }
                                    }
                                } else {
                                    // The helper returns the ticket as byte lines, which the print
                                    // util then sends as formatted text.
                                    if(SpHelpUtils.getPrinterType().equals("1")){
                                        List<byte[]> lineList = MTPrintUtils_58.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(lineList);
                                    }else{
                                        List<byte[]> lineList = MTPrintUtils_76.printPickupProductTicket(memberBean, rootBean.getResponsetime(), temp);
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(lineList);
                                    }
                                }
                            }
                            // A successful pickup always closes the dialog, whichever printer
                            // branch ran.
                            dismiss();
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures reported to the observer clear the progress dialog and keep
                        // this dialog open with its rows unchanged.
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage("取货失败!");
                    }
                });
    }

    private void getMember(String search) {
        activity.showCustomDialog("查询会员信息中...");
        RetrofitApi.getApi().getMember(search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> rootBean) {
                        activity.dismissCustomDialog();
                        if (null == rootBean) {
                            ToastUtils.showMessage("查询会员信息失败");
                            return;
                        }
                        if (rootBean.getRetcode() == 0) {
                            // Only the first match is used when the lookup returns several
                            // members; an empty or null list clears memberBean, so a later pickup
                            // is refused.
                            if (rootBean.getData() != null && rootBean.getData().size() > 0) {
                                memberBean = rootBean.getData().get(0);
                            } else {
                                memberBean = null;
                            }
                            if (memberBean == null) {
                                ToastUtils.showMessage("没有符合条件的会员");
                                return;
                            }
                            // Member labels are filled before deposits are requested, so the
                            // header shows the member even if the deposit request fails.
                            setVIPData();
                            queryDeposit(memberBean.getVipid());
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessage("查询会员信息失败！");
                    }
                });
    }

    /**
     * A successful response with null data sets the list to null, so the rows already shown are
     * cleared.
     */
    public void queryDeposit(String vipId) {
        // Runs without a progress dialog; failures and non-zero codes only toast, leaving
        // depositList and the shown rows as they were.
        RetrofitApi.getApi().queryDeposit(vipId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<RootDataListBean<VipDepositBean>>() {
            @Override
            public void onSuccess(RootDataListBean<VipDepositBean> rootBean) {
                if (null == rootBean) {
                    ToastUtils.showMessage("查询会员取货信息失败");
                    return;
                }
                if (rootBean.getRetcode() == 0) {
                    depositList = rootBean.getData();
                    showProductList();
                } else {
                    ToastUtils.showMessage(rootBean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showMessage("查询会员取货信息失败!");
            }
        });

    }

    public void setVIPData() {
        // The null check skips the update when the label views are not set; the three labels are
        // always set together.
        if (tvMemberName != null) {
            tvMemberName.setText("会员姓名: " + memberBean.getVipname());
            tvMemberCardNo.setText("会员卡号: " + memberBean.getVipno());
            tvPhoneNum.setText("手机号码: " + memberBean.getMobile());
        }
    }

    /**
     * 显示颜色尺码
     */
    private void showColorSize() {
        // The color and size column is only ever made visible here, never hidden, so without the
        // version flag it keeps its layout visibility.
        if (ToolsUtils.isColorSizeVersion()) {
            viewColor.setVisibility(View.VISIBLE);
            tvColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出键盘
     */

    public void showDownPop_keyboard(View view) {
        // A second tap while the keypad is open does nothing, so only one popup exists at a time.
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing()) {
            return;
        }

        popupWindow_keybord =
                new CommonPopupWindow.Builder(activity).setView(R.layout.layout_keyboard_1).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).setViewOnclickListener(this).setOutsideTouchable(true).create();
        // The x offset is the anchor width minus the content's measured width, e.g. 48 minus 300
        // gives -252, shifting the popup left so its right edge lines up with the anchor's.
        popupWindow_keybord.showAsDropDown(view, view.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth()
                , 0);
        // Focus moves to the input because setText writes only into a focused field.
        etInputContent.requestFocus();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Called for the inflated keypad layout; every key is routed to this dialog's onClick.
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
        // Digits, "00" and the point append text, back passes the "-1" marker for delete, and sure
        // runs the search before closing the keypad.
        switch (v.getId()) {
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
                setText("-1");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_cancel:
                // These keys live inside the popup, so popupWindow_keybord is set whenever they
                // are clicked.
                popupWindow_keybord.dismiss();
                break;
            case R.id.bt_sure:
                clickSearch();
                popupWindow_keybord.dismiss();
                break;
        }
    }

    //输入文字
    private void setText(String num) {
        // The search field is the only target, and only when it is focusable, focused and in touch
        // mode; otherwise the key press is ignored.
        EditText[] eds = {etInputContent};
        EditText editText = null;
        for (int em = 0; em < eds.length; em++) {
            if (eds[em].isFocusable() && eds[em].hasFocus() && eds[em].isInTouchMode()) {
                editText = eds[em];
            }
        }
        if (editText == null) {
            return;
        }
        String str = editText.getText().toString().trim();

        // "-1" removes the last character of the trimmed text, e.g. "1380" becomes "138"; an empty
        // field stays as it is.
        if (num.equals("-1")) {
            if (!TextUtils.isEmpty(str)) {
                editText.setText(str.substring(0, str.length() - 1));
                str = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    editText.setSelection(str.length());
                }
            }
        } else {
            // Other keys append, e.g. "13" plus "00" gives "1300", and the cursor is moved to the
            // end.
            editText.setText(!TextUtils.isEmpty(str) ? str + num : num);
            str = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                editText.setSelection(str.length());
            }
        }
    }

    /**
     * 上下键切换选中商品
     *
     * @param isUp 是否是向上选
     */
    private void selectGoods(boolean isUp) {
        List<VipDepositBean> data = adapter.getData();
        if (null != data && data.size() > 0) {
            // These start positions make both directions land on the first row when nothing is
            // selected: up keeps 0, and down moves from -1 to 0.
            int position = isUp ? 0 : -1;
            for (int i = 0; i < data.size(); i++) {
                VipDepositBean bean = data.get(i);
                if (bean.isSelected()) {
                    bean.setSelected(false);
                    position = i;
                    break;
                }
            }
            // Up moves one row toward the top and stops at row 0, down moves one row toward the
            // end and stops at the last row; e.g. selected row 2 of 5 moves to 1 or 3.
            if (isUp) {
                if (position != 0) {
                    data.get(position - 1).setSelected(true);
                    manager.scrollToPosition(position - 1);
                } else {
                    data.get(0).setSelected(true);
                }
            } else {
                if (position != data.size() - 1) {
                    data.get(position + 1).setSelected(true);
                    manager.scrollToPosition(position + 1);
                } else {
                    data.get(data.size() - 1).setSelected(true);
                }
            }
            // Selection lives on the beans themselves, so the whole list is redrawn after the flag
            // moves.
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {

    }

    private void showAlertDialog(int intLogo, String title, String content) {
        new TipsDialogV3(activity, intLogo, title, content, 1, null).show();
    }

    /**
     * Releases the printers when the dialog stops. The built-in service is unbound only while
     * bound, the POS printer is closed, and the other service is unbound with its shared
     * static printer cleared. The helpers are dropped so they are rebuilt on the next print.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(activity, innerPrinterCallback);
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
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(activity, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * 连接商米打印机
     */
    private void connectPrintService() {
        try {
            // A bind exception is only logged and printerBound keeps its false value, so onStop
            // will not try to unbind.
            printerBound = InnerPrinterManager.getInstance().bindService(activity,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化嘉一打印机
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(activity);
        // The result of Open is only logged; mposprinter is kept either way, and onStop closes it
        // whenever it is set.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter trigger pickup on key down and are consumed here, so they never
        // reach the input field.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickTakeGoods();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickTakeGoods();
            return true;
        }

        // Arrow keys act on key up, once per press, and are consumed before the list or any other
        // view can handle them.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            //向上
            selectGoods(true);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            //向下
            selectGoods(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Escape and Back close the dialog, and F1 runs the same search as the query button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
            case KeyEvent.KEYCODE_F1:
                clickSearch();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void clickItem(VipDepositBean bean) {
        // Tapping a row opens a separate screen for that deposit with the current member; this
        // dialog and its rows stay as they are.
        MemberTakeSaveActivity.startActivity(activity, memberBean, bean);
    }
}
