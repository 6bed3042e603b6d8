/*
 * Shows a purchase-return bill passed in the intent and lets the user change its buyer, supplier,
 * bill date and remark. The user can then either save the edited detail lines or sign the bill
 * through the remote API, and a receipt is printed afterwards when the print box is checked.
 * onCreate fills the views from the intent extras first, so the bill's store and supplier ids are
 * known before three background reads load sellers, stores and suppliers from the local database
 * and resolve names against those ids. Two cached drop-down popups share one layout and are filled
 * by getChildView according to popType. Printer services are bound in onCreate and onRestart and
 * released in onStop, and print picks one printer helper from device checks and stored printer
 * settings.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.adapter.PurchaseInfoChangeAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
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
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the ViewInterface for its own popups, so one callback builds the content of every
 * drop-down it creates.
 */
public class PurchaseReturnInquiryChangeActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.ll_return_store)
    LinearLayout ll_return_store;
    @BindView(R.id.bt_sign)
    Button bt_sign;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_cancel)
    Button bt_cancel;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.iv_store)
    ImageView iv_store;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.iv_supplier)
    ImageView iv_supplier;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.rv_change_info)
    RecyclerView rv_change_info;
    @BindView(R.id.et_remak)
    EditText et_remak;
    @BindView(R.id.tv_create_id)
    TextView tv_create_id;
    @BindView(R.id.tv_create_bill_time)
    TextView tv_create_bill_time;
    @BindView(R.id.tv_create_bill_name)
    TextView tv_create_bill_name;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.ll_member_birthday)
    LinearLayout ll_member_birthday;

    /**
     * Created only when the intent carries detail lines; while it stays null, saving returns at
     * once, signing skips printing and onRestart binds no printers.
     */
    private PurchaseInfoChangeAdapter adapter;
    /**
     * Sellers for the person popup; replaced only by a non-empty local query result.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    private List<StoreBean> storeList = new ArrayList<>();
    private List<SupplierBean> supplierBeanList = new ArrayList<>();
    private PopupWindow personPop;
    private PopupWindow storePop;
    private PopupWindow supplierPop;
    private String userId = "";
    /**
     * Starts as the current store id, but initViews overwrites it with the bill's store id, which
     * getStore then matches to show the store name and which save sends.
     */
    private String storeId = SpHelpUtils.getCurrentStoreSid();
    private Calendar calendar;
    private Unbinder bind;
    /**
     * Supplier names shown in the supplier popup, appended in the same order as the beans kept in
     * supplierBeanList, so a popup position picks the matching bean.
     */
    private List<String> supplierList = new ArrayList<>();
    /**
     * Supplier id and name sent on save; the id is seeded from the bill, the name from the
     * supplier lookup, and both change when a supplier is picked.
     */
    private String supid = "";
    private String supName = "";
    private List<PurchaseInfoBean.DetailListBean> detailList;
    /**
     * Buyer id and name sent on save; they stay empty unless a seller is picked from the person
     * popup.
     */
    private String buyerid = "";
    private String buyerName = "";
    /**
     * Carries only the detail list, set right before printing, and is passed with the bill to each
     * print helper.
     */
    private PurchaseInfoBean dataInfo = new PurchaseInfoBean();
    /**
     * Printer helpers are built lazily in print or by the service callback, and onStop clears them
     * so they are rebuilt against fresh connections.
     */
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    private PosPrinter mposprinter;
    private SunMiS2PrintUtils utils;
    private SunmiPrinterService woyouService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before the three loads because their results are compared against the
        // store and supplier ids it copies from the bill.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_info_change);
        bind = ButterKnife.bind(this);
        initViews();
        getUser_2();
        getStore();
        initSupplierList();

    }

    private int type = 0;

    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initViews() {
        // Taken once, so the date picker always opens on the day the screen was created, not on
        // the bill's date.
        calendar = Calendar.getInstance();

        Intent intent = getIntent();
        bean = (PurchaseBean.ListBean) intent.getSerializableExtra("data");
        detailList = (List<PurchaseInfoBean.DetailListBean>) intent.getSerializableExtra("list");
        // Without a bill nothing is filled in and the views keep their layout defaults.
        if (bean == null) return;
        String supname = bean.getSupname();
        et_sell_start_time.setText("" + bean.getBilldate());
        //判断单据日期是否可以修改
        if (!SpHelpUtils.getCgbilldateupdate()) {
            et_sell_start_time.setFocusable(false);
            et_sell_start_time.setClickable(false);
        }
        et_remak.setText("" + bean.getRemark());
        supid = bean.getSupid();
        storeId = "" + bean.getBsid();
        tv_supplier.setText("" + supname);
        // With no detail lines the method stops here, leaving no adapter, no printer binding and
        // no creator info; the bill can still be signed but not saved.
        if (detailList == null || detailList.size() == 0) return;

        // The inner printer service is bound for every bill with details; the other two services
        // are bound only when the stored printer name selects them, matching the checks in print.
        connectPrintService();
        //嘉一打印
        if ("嘉一".equals(SpHelpUtils.getPrinterName()))
            initPrintService();
        //联迪打印
        if ("联迪".equals(SpHelpUtils.getPrinterName()))
            InitLianDiUtil.initLianDiPrintService(this);

        // Replaces the remark set above with a null-safe version of the same value.
        et_remak.setText(StringUtils.getTextNotNull(bean.getRemark()));
        tv_create_id.setText("单据号：" + bean.getBillno());
        tv_create_bill_time.setText("制单时间：" + bean.getCreatetime());
        tv_create_bill_name.setText("制单人：" + bean.getCreatename());

        adapter = new PurchaseInfoChangeAdapter(this);
        rv_change_info.setLayoutManager(new LinearLayoutManager(this));
        rv_change_info.setAdapter(adapter);
        // Item clicks are accepted but do nothing.
        adapter.setOnClickItemListener(new PurchaseInfoChangeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseInfoBean.DetailListBean bean) {

            }
        });
        adapter.setData(detailList);

    }

    /**
     * 获取本地销售人
     */
    private void getUser_2() {
        // Reads sellers on an io thread and delivers them on the main thread; the subscription is
        // dropped on DESTROY so a late result cannot reach a finished screen.
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) emitter -> {
            //查询本地销售人
            List<SysUserBean> users = SysUserDaoHelper.querySalaMan();
            emitter.onNext(users);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        // A null or empty result keeps the previous list, which starts empty.
                        if (response != null && response.size() > 0) sysUserBeans = response;
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 获取本地门店
     */
    private void getStore() {
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            List<StoreBean> stores = StoreDaoHelper.queryAll();
            emitter.onNext(stores);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        // Every loaded store is kept, but only the one whose id text equals
                        // storeId sets the label; with no match the label stays as laid out.
                        if (response != null && response.size() > 0) {
                            storeList = response;

                            //处理门店名称
                            for (StoreBean storeBean : storeList) {
                                if (("" + storeBean.getId()).equals(storeId)) {
                                    tv_store.setText(storeBean.getName());
                                    storeId = "" + storeBean.getId();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询本地门店信息异常");
                    }
                });
    }

    private void initSupplierList() {
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) emitter -> {
            List<SupplierBean> suppliers = SupplierDaoHelper.getAllType();
            emitter.onNext(suppliers);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                    @Override
                    public void onSuccess(List<SupplierBean> response) {
                        if (response != null) {
                            // Filtering depends on the current store: when its spid equals its
                            // sid, suppliers with that spid are kept, otherwise suppliers whose
                            // sid equals it. For example spid "A" with sid "A" keeps suppliers of
                            // spid "A", while spid "A" with sid "B" keeps suppliers of sid "B".
                            List<SupplierBean> list = new ArrayList<>();
                            String spid = SpHelpUtils.getCurrentStoreSpId();
                            String sid = SpHelpUtils.getCurrentStoreSid();
                            for (SupplierBean bean : response) {
                                if (spid.equals(sid)) {
                                    if (spid.equals(bean.getSpid())) {
                                        supplierList.add(bean.getName());
                                        list.add(bean);
                                    }
                                } else {
                                    if (sid.equals(bean.getSid())) {
                                        supplierList.add(bean.getName());
                                        list.add(bean);
                                    }
                                }
                                // The bill's supplier name is looked up among all results, not
                                // only the kept ones, so supName is found even for a supplier
                                // filtered out of the popup.
                                if (supid.equals(bean.getSupid())) {
                                    supName = bean.getName();
                                }
                            }
                            // A filter that keeps nothing leaves supplierBeanList as it was.
                            if (list.size() > 0) supplierBeanList = list;
                        } else {
                            LogUtils.e("品牌名称 =  数据是空的");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("单位名称 =  数据是空的1");
                    }
                });
    }

    /**
     * The bill passed in as the data extra; save, sign and every print helper read its ids and
     * header values.
     */
    private PurchaseBean.ListBean bean;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_close, R.id.bt_sign, R.id.bt_save, R.id.bt_cancel, R.id.tv_person, R.id.tv_supplier,
            R.id.tv_store, R.id.iv_calendar_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_save:
                // Sums the amt of every detail line, so lines of 12.5 and 7.5 send "20.0", and
                // sends the lines as JSON; with no adapter or no lines no request is made.
                List<PurchaseInfoBean.DetailListBean> data = adapter == null ? null : adapter.getData();
                if (data == null || data.size() == 0) return;
                double totlas = 0;
                for (PurchaseInfoBean.DetailListBean bean : data) {
                    totlas = totlas + bean.getAmt();
                }
                save(totlas, JSON.toJSONString(adapter.getData()));
                break;
            case R.id.bt_sign:
                sign();
                break;
            case R.id.iv_calendar_start:
                if (!SpHelpUtils.getCgbilldateupdate()) {
                    ToastUtils.showMessage("单据日期不可修改");
                    break;
                }
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so index 2 with day 7 writes "<year>-3-7
                        // 23:59:59"; month and day are not zero-padded and the time is fixed at
                        // the end of the day.
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_person:
                // popType is set before the popup is first built so getChildView, handed to the
                // builder as the view callback, fills it with sellers; later clicks reuse the
                // cached popup and the list it was given.
                popType = 0;
                if (personPop == null) {
                    personPop = showPopupWindow(ll_person, iv_person);
                }
                if (!personPop.isShowing()) {
                    personPop.showAsDropDown(ll_person);
                }
                // The arrow flips up here and back down through the dismiss listener from
                // showPopupWindow or the item click handler.
                iv_person.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_store:
                ToastUtils.showMessage("门店不可以修改");
                break;
            case R.id.tv_supplier:
                popType = 1;
                if (supplierPop == null) {
                    supplierPop = showPopupWindow(ll_supplier, iv_supplier);
                }
                if (!supplierPop.isShowing()) {
                    supplierPop.showAsDropDown(ll_supplier);
                }
                iv_supplier.setImageResource(R.mipmap.arrow_up);
                break;
        }
    }

    private int popType = 0;

    public PopupWindow showPopupWindow(View view, ImageView iv) {
        // Builds a drop-down as wide as the anchor row's measured width, closed by an outside
        // touch, whose content comes from getChildView through this activity.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> iv.setImageResource(R.mipmap.arrow_down));
        return popupWindow;
    }


    public void save(double totlas, String detail) {
        showCustomDialog("获取数据中...");
        // Sends the bill with the on-screen store, supplier, buyer, date and remark plus the
        // detail JSON; the two empty strings and "2" are passed as they stand. A retcode of 0
        // counts as success, and any other shows the server message and keeps the screen open.
        RetrofitApi.getApi().updatePurchasebill("" + bean.getId(), bean.getBillid(), "" + totlas,
                storeId, supid, supName, buyerid, buyerName, "", "",
                "2", et_sell_start_time.getText().toString(), et_remak.getText().toString().trim(), detail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        dismissCustomDialog();
                        if (response != null) {

                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("修改成功");
                                if (cb_print.isChecked()) {
                                    // The detail lines are copied into dataInfo first because
                                    // every print helper reads them from there.
                                    dataInfo.setDetailList(adapter.getData());
                                    print();
                                }
                                finish();
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("修改数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("修改数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    public void sign() {
        showCustomDialog("获取数据中...");
        // Signs the bill by its billid alone; none of the edited fields are sent, so unsaved
        // changes on screen are not part of this request.
        RetrofitApi.getApi().signPurchasebill(bean.getBillid(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        dismissCustomDialog();
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("审核成功");
                                // adapter is checked because a bill without detail lines can still
                                // be signed.
                                if (cb_print.isChecked() && adapter != null) {
                                    dataInfo.setDetailList(adapter.getData());
                                    print();
                                }
                                finish();
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("审核失败!");
                        dismissCustomDialog();

                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Binds again the printer services released in onStop, when onCreate bound them.
        if (adapter != null) {
            connectPrintService();
            if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                initPrintService();
            }
            if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                InitLianDiUtil.initLianDiPrintService(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start and end to the analytics agent, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        bind.unbind();
    }

    /**
     * 采购退货单据打印
     */
    private void print() {
        // The first matching branch prints and returns: a device with a built-in printer wins over
        // every stored name, and the hardware-manager check comes before the later names.
        if (ToolsUtils.isSunmiwithPrinter()) {
            LogUtils.e("报损单据打印 = 商米");
            // utils exists only after the inner printer service has connected and before onStop
            // clears it; otherwise the failure is written to the error log instead.
            if (utils != null) {
                utils.printCGReturnTicket(bean, dataInfo);
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }
            return;
        }
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            // The helper is created on first use with the POS printer opened by initPrintService.
            if (printUtils == null)
                printUtils = new JiaYiPrintUtils(this, mposprinter);

            // Printer type "1" selects the narrow layout here and in the following branches; any
            // other value selects the wide one.
            if (SpHelpUtils.getPrinterType().equals("1")) {
                printUtils.printCGReturn58(bean, dataInfo);
            } else {
                printUtils.printCGReturn80(bean, dataInfo);
            }
            return;
        }

        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 联迪");
            if (printUtil == null)
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            printUtil.printCGReturn(bean, dataInfo);
            return;
        }
        // Taken when either hardware manager is available; the chosen width's helper builds byte
        // chunks and the print utility sends them.
        if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
            LogUtils.e("报损单据打印 = 美团");
            List<byte[]> snapStrList;

            if (SpHelpUtils.getPrinterType().equals("1")) {
                snapStrList = MTPrintUtils_58.printCGReturn(bean, dataInfo);
            } else {
                snapStrList = MTPrintUtils_76.printCGReturn(bean, dataInfo);
            }

            MeiTuanPrintUtil.getInstance().printSpecFormatText(snapStrList);
            return;
        }
        if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 佰伦斯");
            // init runs on every print, before the ticket is sent.
            BlsPrintUtils.init();
            if (SpHelpUtils.getPrinterType().equals("1")) {
                BlsPrintUtils.printCGReturn58(this, bean, dataInfo);
            } else {
                BlsPrintUtils.printCGReturn80(this, bean, dataInfo);
            }
            return;
        }
        if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 复坤 || 青松柏");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                Fk_PrintUtils_58.printCGReturn(bean, dataInfo);
            } else {
                Fk_PrintUtils_80.printCGReturn(bean, dataInfo);
            }
            return;
        }

        if ("智崎".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 智崎");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                ZQPrintUtils_58.printCgPre(bean, dataInfo);
            } else {
                ZQPrintUtils_76.printCGReturn(bean, dataInfo);
            }
            return;
        }

        LogUtils.e("采购退货打印 = 普通");
        // Fallback when no specific printer matched: type "1" prints the narrow layout, "2" and
        // "3" the wide one, and any other type prints nothing.
        switch (SpHelpUtils.getPrinterType()) {
            case "1":
                PrintUtils_58.printCGReturn(bean, dataInfo);
                break;
            case "2":
            case "3":
                PrintUtils_76.printCGTH(bean, dataInfo);
                break;
        }


    }

    /**
     * 初始化打印机服务
     */
    private void connectPrintService() {
        // A binding failure is only logged, which leaves utils null so print writes to the error
        // log on a built-in printer device.
        try {
            InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection builds the print helper; disconnection clears only the service, while onStop
     * clears the helper.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(getBaseActivity(), woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;

        }
    };


    /**
     * 初始化嘉一打印服务
     */
    private void initPrintService() {
        // Opens the shared POS printer; a failed open is only logged, and print still builds its
        // helper with this instance.
        mposprinter = PosPrinter.getInstance(this);


        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The inner service is unbound only if it had connected; the POS printer is closed and the
        // other service unbound with its static printer cleared, so onRestart must bind them all
        // again.
        if (woyouService != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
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
            PrintBinder.unBindService(this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }

        // Helpers are dropped so print never reuses one tied to a released connection.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // popType 0 fills the list with sellers and 1 with supplier names; a pick stores its
        // values for save, closes its popup and resets the arrow.
        if (popType == 0) {
            RecyclerView rvBarcodeChengDown = view.findViewById(R.id.rv_barcode_cheng_down);
            rvBarcodeChengDown.setLayoutManager(new LinearLayoutManager(this));
            SysUserAdapter sysUserAdapter = new SysUserAdapter(this);
            rvBarcodeChengDown.setAdapter(sysUserAdapter);
            sysUserAdapter.setData(sysUserBeans);
            sysUserAdapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_person.setText(bean.getName());
                    // Picking a seller sets the buyer that save sends, and userId gets the same
                    // id.
                    userId = bean.getUserid();
                    buyerid = bean.getUserid();
                    buyerName = bean.getName();
                    personPop.dismiss();
                    iv_person.setImageResource(R.mipmap.arrow_down);
                }
            });
        } else if (popType == 1) {
            RecyclerView rvBarcodeChengDown = view.findViewById(R.id.rv_barcode_cheng_down);
            rvBarcodeChengDown.setLayoutManager(new LinearLayoutManager(this));
            PopupMemberSexAdapter popupMemberSexAdapter = new PopupMemberSexAdapter(this, supplierList);
            rvBarcodeChengDown.setAdapter(popupMemberSexAdapter);
            popupMemberSexAdapter.setOnItemClickListener((s, position) -> {
                // A position beyond supplierBeanList changes just the label, leaving supid and
                // supName unchanged.
                if (supplierBeanList != null && position < supplierBeanList.size()) {
                    supid = supplierBeanList.get(position).getSupid();
                    supName = s;
                }

                tv_supplier.setText(s);
                supplierPop.dismiss();
                iv_supplier.setImageResource(R.mipmap.arrow_down);
            });
        } else {
            // Any other popType fills the list with stores, and a pick changes storeId and the
            // store label.
            RecyclerView rvBarcodeChengDown = view.findViewById(R.id.rv_barcode_cheng_down);
            rvBarcodeChengDown.setLayoutManager(new LinearLayoutManager(this));
            PopupStoreAdapter popupStoreAdapter = new PopupStoreAdapter(this, storeList);
            rvBarcodeChengDown.setAdapter(popupStoreAdapter);
            popupStoreAdapter.setOnItemClickListener(storeBean -> {
                storeId = "" + storeBean.getId();
                tv_store.setText(storeBean.getName());
                storePop.dismiss();
            });
        }
    }

}
