/*
 * Android screen for editing an existing purchase bill. It fills its form from the bill and detail
 * lines passed in the Intent, and loads stores and suppliers from the local database off the main
 * thread. Dropdown popups let the user pick bill type, supplier or store. Save sends the edited
 * bill to the server, and sign only submits the bill's approval; after either succeeds, a ticket
 * can be printed through whichever printer backend the device or settings select. The fields
 * storeId, supid and supName hold the current picks that requests and popups share. popType, set
 * just before a popup is built or shown, tells getChildView which list to fill.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.adapter.PurchaseInfoChangeAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SupplierDaoHelper;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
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
 * 采购单详情
 */
public class PurchaseInfoChangeActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {


    TextView tv_supplier;
    Button bt_cancel;
    Button bt_save;
    Button bt_sign;
    EditText et_sell_start_time;
    EditText et_remak;
    ImageView iv_billtype;
    TextView tv_billtype;
    LinearLayout ll_billtype;
    LinearLayout ll_member_birthday;
    CheckBox cb_print;
    ImageView iv_supplier;
    LinearLayout ll_supplier;
    LinearLayout ll_return_store;
    ImageView iv_store;
    TextView tv_store;
    TextView tv_create_id;
    TextView tv_create_bill_time;
    TextView tv_create_bill_name;
    /**
     * 全部商品
     */

    RecyclerView rv_change_info;
    private Unbinder bind;
    private int type = 0;
    /**
     * Created in initViews and never moved, so the date picker always opens on the day the screen
     * was created, not on the bill's date.
     */
    private Calendar calendar;

    /**
     * Replaced by the database result in getStore; the store popup's adapter is built from
     * whatever this holds when that popup is created.
     */
    private List<StoreBean> storeList = new ArrayList<>();
    /**
     * Kept index-aligned with supplierList: both are filled in the same loop iteration, so a popup
     * position maps straight to a supplier here.
     */
    private List<SupplierBean> supplierBeanList = new ArrayList<>();
    /**
     * Decimal text of the chosen store id; save refuses to send while it is empty.
     */
    private String storeId = "";
    private PopupWindow supplierPop;

    /**
     * Names shown in the supplier popup; appended to, not replaced, so it relies on
     * initSupplierList running once per screen.
     */
    private List<String> supplierList = new ArrayList<>();
    private PopupWindow personPop;
    /**
     * The two bill type labels; save turns the label text back into the code "1" or "3".
     */
    private List<String> biiltypeList = new ArrayList<>();
    private String supid = "";
    private String supName = "";
    /**
     * Nothing in this class assigns buyerid or buyerName, so save sends both as empty strings.
     */
    private String buyerid = "";
    private String buyerName = "";

    private PurchaseInfoChangeAdapter adapter;

    private List<PurchaseInfoBean.DetailListBean> detailList;
    private PurchaseBean.ListBean bean;
    /**
     * Created only when the bill has detail lines; before printing, its detail list is set to the
     * adapter's current rows.
     */
    private PurchaseInfoBean dataInfo;


    private PosPrinter mposprinter;//嘉一打印机
    private LianDiPrintUtil printUtil;
    private SunMiS2PrintUtils utils;//商米打印
    private SunmiPrinterService woyouService;
    private PopupWindow storePop;

    private JiaYiPrintUtils printUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_info_change);
        bind = ButterKnife.bind(this);

        biiltypeList.add("采购入库");
        biiltypeList.add("特价入库");

        // initViews must run first because the two database loads compare results against storeId
        // and supid, which it sets from the bill.
        initViews();
        getStore();
        initSupplierList();
    }


    public void initViews() {
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        bean = (PurchaseBean.ListBean) intent.getSerializableExtra("data");
        storeId = bean.getBsid() + "";
        detailList = (List<PurchaseInfoBean.DetailListBean>) intent.getSerializableExtra("list");
        if (bean == null) {
            return;
        }

        // Billtype code 1 shows "采购入库" and 3 shows "特价入库"; any other code leaves the label as the
        // layout has it.
        if (bean.getBilltype() == 1) {
            tv_billtype.setText("采购入库");
        } else if (bean.getBilltype() == 3) {
            tv_billtype.setText("特价入库");
        }

        et_sell_start_time.setText(bean.getBilldate() + "");
        // When the setting forbids editing the bill date, the field cannot take focus; the
        // calendar icon handler checks the same setting.
        if (!SpHelpUtils.getCgbilldateupdate()) {
            et_sell_start_time.setFocusable(false);
            et_sell_start_time.setClickable(false);
        }
        et_remak.setText(bean.getRemark() + "");

        supid = bean.getSupid();
        supName = bean.getSupname();
        storeId = bean.getBsid() + "";
        tv_supplier.setText("" + supName);


        // Without detail lines the method stops here: no adapter, no printer binding and no
        // dataInfo. onRestart uses adapter != null to tell whether printers were bound.
        if (detailList == null || detailList.size() == 0) {
            return;
        }

        // The Sunmi inner printer service is bound in every case; the JiaYi and LianDi printers
        // are opened only when the saved printer name matches.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) initPrintService();

        if ("联迪".equals(SpHelpUtils.getPrinterName()))
            InitLianDiUtil.initLianDiPrintService(this);
        et_remak.setText(StringUtils.getTextNotNull(bean.getRemark()));
        tv_create_id.setText("单据号：" + bean.getBillno());
        tv_create_bill_time.setText("制单时间：" + bean.getCreatetime());
        tv_create_bill_name.setText("制单人：" + bean.getCreatename());
        adapter = new PurchaseInfoChangeAdapter(this);
        rv_change_info.setLayoutManager(new LinearLayoutManager(this));
        rv_change_info.setAdapter(adapter);

        adapter.setOnClickItemListener(new PurchaseInfoChangeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseInfoBean.DetailListBean bean) {

            }
        });
        adapter.setData(detailList);
        // The adapter is given the bill's supplier and store ids; later supplier or store picks
        // are not passed to it here.
        adapter.setUnitInfo(supid, storeId);

        dataInfo = new PurchaseInfoBean();
    }


    /**
     * 获取门店信息
     */
    private void getStore() {
        // Reads every store on an IO thread, delivers on the main thread, and is disposed when the
        // activity is destroyed.
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) emitter -> {
            List<StoreBean> beans = StoreDaoHelper.queryAll();
            emitter.onNext(beans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {

                        if (response != null && response.size() > 0) {
                            storeList = response;
                            // Finds the store whose id text equals storeId and shows its name. For
                            // example, bsid 12 gives storeId "12", which matches the store with id
                            // 12. An empty or null result leaves the label and storeList
                            // unchanged.
                            for (StoreBean bean : storeList) {
                                if ((bean.getId() + "").equals(storeId)) {
                                    tv_store.setText(bean.getName());
                                    storeId = bean.getId() + "";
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


    /**
     * 获取单位列表
     */
    private void initSupplierList() {
        Observable.create((ObservableOnSubscribe<List<SupplierBean>>) emitter -> {
            List<SupplierBean> beans = SupplierDaoHelper.getAllType();
            emitter.onNext(beans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SupplierBean>>() {
                    @Override
                    public void onSuccess(List<SupplierBean> response) {

                        // Keeps only suppliers for the current store. If the store's spId equals
                        // its sid, suppliers whose spid equals that value are kept. Otherwise,
                        // those whose sid equals the store's sid are kept. For example, spId "5"
                        // with sid "5" keeps spid "5" rows; spId "5" with sid "7" keeps sid "7"
                        // rows.
                        if (response != null) {
                            List<SupplierBean> beans = new ArrayList<>();
                            String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
                            String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
                            for (SupplierBean bean : response) {
                                if (currentStoreSpId.equals(currentStoreSid)) {
                                    if (currentStoreSpId.equals(bean.getSpid())) {
                                        supplierList.add(bean.getName());
                                        beans.add(bean);
                                    }
                                } else if (currentStoreSid.equals(bean.getSid())) {
                                    supplierList.add(bean.getName());
                                    beans.add(bean);
                                }

                                // Checked against every supplier, filtered or not, so supName
                                // follows the database name for supid; the supplier label set in
                                // initViews is not refreshed.
                                if (supid.equals(bean.getSupid())) {
                                    supName = bean.getName();
                                }
                            }
                            // If no supplier passes the filter, supplierBeanList stays empty and
                            // any supplier popup choice will not change supid.
                            if (beans.size() > 0) {
                                supplierBeanList = beans;
                            }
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
     * Dispatches clicks by view id; the cancel button and the close icon both just finish the
     * screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel://取消
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_save://保存
                List<PurchaseInfoBean.DetailListBean> data = adapter.getData();
                if (data == null || data.size() == 0) return;
                // Bill total is the sum of the rows' amounts. For example, rows of 10.5 and 4.5
                // give 15.0, sent to the server as the text "15.0".
                double allAmount = 0;
                for (PurchaseInfoBean.DetailListBean bean : data) {
                    allAmount += bean.getAmt();
                }
                if (TextUtils.isEmpty(storeId)) {
                    ToastUtils.showMessage("请选择门店");
                    return;
                }

                // The full row list is sent as one JSON string produced by fastjson.
                save(allAmount,JSON.toJSONString(data));


                break;
            case R.id.bt_sign:
                sign();
                break;
            case R.id.iv_calendar_start://选择单据日期
                if (SpHelpUtils.getCgbilldateupdate()) {
                    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, hence the +1. The end-of-day time is
                            // appended, and parts are not zero-padded: month index 2 and day 5
                            // give "-3-5 23:59:59" after the year.
                            et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                } else {
                    ToastUtils.showMessage("单据日期不可修改");
                }
                break;
            case R.id.tv_billtype:
                // Each popup is built only on its first click and then reused. popType is set
                // first so getChildView fills the right list.
                popType = 0;
                if (personPop == null) {
                    personPop = showPopupWindow(ll_billtype, iv_billtype);
                }
                if (!personPop.isShowing()) {
                    personPop.showAsDropDown(ll_billtype);
                }
                iv_billtype.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_store:
                popType = 2;
                if (storePop == null) {
                    storePop = showPopupWindow(ll_return_store, iv_store);
                }
                if (!storePop.isShowing()) {
                    storePop.showAsDropDown(ll_return_store);
                }
                iv_store.setImageResource(R.mipmap.arrow_up);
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

    public PopupWindow showPopupWindow(View view, ImageView iv) {
        // The popup is as wide as the anchor row's measured width, and it uses this activity as
        // the listener that fills its content.
        final PopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Flips the arrow back down however the popup is dismissed, pairing with the arrow_up set
        // when it opens.
        popupWindow.setOnDismissListener(() -> iv.setImageResource(R.mipmap.arrow_down));
        return popupWindow;
    }

    public void save(double allAmount,String string) {
        showCustomDialog("获取数据中...");
        String billtype = tv_billtype.getText().toString();
        // Sends the whole edited bill. The type is derived from the label text: "采购入库" becomes "1"
        // and any other text becomes "3". The remark is trimmed and the date is sent as typed.
        RetrofitApi.getApi().updatePurchasebill("" + bean.getId(),bean.getBillid(), "" + allAmount, storeId, supid, supName, buyerid, buyerName,
                "", "", billtype.equals("采购入库") ? "1" : "3", et_sell_start_time.getText().toString(),
                 et_remak.getText().toString().trim(), string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        dismissCustomDialog();
                        if (response != null) {
                            // A retcode of 0 means the update was accepted; any other code shows
                            // the server's message and keeps the screen open.
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("修改成功");
                                // Printing only happens when the box is ticked, and the screen
                                // closes whether or not printing happens. Unlike sign, the bill's
                                // supplier fields are not updated first, so the ticket uses the
                                // supplier values held in bean.
                                if (cb_print.isChecked()) {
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
        // Sends only the bill id and the flag "1"; edits made on screen are not sent by this call.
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
                                if (cb_print.isChecked()) {
                                    dataInfo.setDetailList(adapter.getData());
                                    // Copies the current supplier pick into bean before printing
                                    // so the ticket shows it.
                                    bean.setSupid(supid);
                                    bean.setSupname(supName);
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
        // Umeng session tracking; this call is paired with MobclickAgent.onPause below.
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
        // Releases the ButterKnife view binding made in onCreate.
        bind.unbind();
    }

    /**
     * Backends are tried in a fixed order: a Sunmi device with printer first, regardless of the
     * saved name. Next come JiaYi and LianDi by name, then the Meituan printer when its manager
     * exists or hardware reports a connection. Last come other named printers and a generic
     * fallback. Printer type "1" selects the 58 layout.
     */
    private void print() {
        if (ToolsUtils.isSunmiwithPrinter()) {
            LogUtils.e("报损单据打印 = 商米");
            // utils is null until the Sunmi service connects and again after onStop, in which case
            // an error log is written instead of printing.
            if (utils != null) {
                utils.printCGAddTicket(bean, dataInfo);
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }
        } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            if (printUtils == null) {
                // Built lazily with the current mposprinter, which initPrintService opens; onStop
                // nulls printUtils so it is rebuilt after reopening.
                printUtils = new JiaYiPrintUtils(this, mposprinter);
            }
            if (SpHelpUtils.getPrinterType() .equals( "1")) {
                printUtils.printCGAdd58(bean,dataInfo);
            }else {
                printUtils.printCGAdd80(bean,dataInfo);
            }
        } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            if (printUtil == null) {
                // Uses the printer held statically by InitLianDiUtil; onStop nulls that printer,
                // so printUtil is rebuilt after initLianDiPrintService runs again.
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printCGAdd(bean, dataInfo);
        } else {
            // The Meituan path builds the ticket as a list of byte arrays in the 58 or 76 layout
            // and hands it to the print utility in one call.
            if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                List<byte[]> strings;
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    strings = MTPrintUtils_58.printCGAdd(bean, dataInfo);
                } else {
                    strings = MTPrintUtils_76.printCGAdd(bean, dataInfo);
                }
                MeiTuanPrintUtil.getInstance().printSpecFormatText(strings);
            } else {
                if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                    // BlsPrintUtils.init is called before every ticket, not once per screen.
                    BlsPrintUtils.init();
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        BlsPrintUtils.printCGAdd58(bean, dataInfo);
                    } else {
                        BlsPrintUtils.printCGAdd80(bean, dataInfo);
                    }
                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        Fk_PrintUtils_58.printCGAdd(bean, dataInfo);
                    } else {
                        Fk_PrintUtils_80.printCGAdd(bean, dataInfo);
                    }

                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                    if (SpHelpUtils.getPrinterType().equals("1")) {
                        ZQPrintUtils_58.printCGAdd(bean, dataInfo);
                    } else {
                        ZQPrintUtils_76.printCGAdd(bean, dataInfo);
                    }
                } else {
                    LogUtils.e("采购入库打印 = 普通");
                    // Generic fallback: type "1" prints the 58 layout and "2" or "3" print the 76
                    // layout; any other type prints nothing.
                    switch (SpHelpUtils.getPrinterType()) {
                        case "1":
                            PrintUtils_58.printCGAdd(bean, dataInfo);
                            break;
                        case "2":
                        case "3":
                            PrintUtils_76.printCGAdd(bean, dataInfo);
                            break;
                    }
                }
            }

        }
    }

    private void connectPrintService() {
        try {
            // A binding failure is only printed to the stack trace; printing then finds utils
            // null.
            InnerPrinterManager.getInstance().bindService(this,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }


    /**
     * On connect, the Sunmi print helper is created from the service. On disconnect only the
     * service reference is cleared, so the helper object stays until onStop.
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


    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(this);
        // Whether the printer opened is only logged; printing later proceeds either way.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds Sunmi only when it is connected. It also closes the JiaYi printer and releases
        // the LianDi service, then drops every print helper so onRestart's rebinding creates fresh
        // ones.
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
        printUtil = null;
        utils = null;
        printUtils = null;
    }


    /**
     * 0 selects the bill type list, 1 the supplier list, and any other value the store list.
     */
    private int popType = 0;
    /**
     * 提示弹出框
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (popType == 0) {
            RecyclerView rv_bth = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);

            rv_bth.setLayoutManager(new LinearLayoutManager(this));

            PopupMemberSexAdapter personAdapter = new PopupMemberSexAdapter(this, biiltypeList);
            rv_bth.setAdapter(personAdapter);
            //选择单据类型
            personAdapter.setOnItemClickListener((name, position) -> {
                tv_billtype.setText(name);
                personPop.dismiss();
                iv_billtype.setImageResource(R.mipmap.arrow_down);

            });
        } else if (popType == 1) {
            RecyclerView rv_bth = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);

            rv_bth.setLayoutManager(new LinearLayoutManager(this));

            PopupMemberSexAdapter personAdapter = new PopupMemberSexAdapter(this, supplierList);
            rv_bth.setAdapter(personAdapter);
            //选择供应商
            personAdapter.setOnItemClickListener((name, position) -> {

                // Position indexes into supplierBeanList, which lines up with supplierList. If it
                // is out of range, for example when nothing passed the filter, the label changes
                // but supid keeps its earlier value.
                if (supplierBeanList != null) {
                    if (position < supplierBeanList.size()) {
                        supid = supplierBeanList.get(position).getSupid();
                        supName = name;
                    }
                }

                tv_supplier.setText(name);
                supplierPop.dismiss();
                iv_supplier.setImageResource(R.mipmap.arrow_down);


            });
        } else {
            RecyclerView rv_bth = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);

            rv_bth.setLayoutManager(new LinearLayoutManager(this));

            PopupStoreAdapter storeAdapter = new PopupStoreAdapter(this, storeList);
            rv_bth.setAdapter(storeAdapter);
            //选择门店
            storeAdapter.setOnItemClickListener(storeBean -> {
                storeId = storeBean.getId() + "";
                tv_store.setText(storeBean.getName());
                storePop.dismiss();
            });
        }
    }
}
