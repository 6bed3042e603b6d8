/*
 * Shows purchase bills from the server in one list and the lines of the selected bill in a second
 * list, with filters for date range, bill number, audit status and store, and actions to edit,
 * delete, settle and print the selected bill. onCreate builds the views, loads salesmen and stores
 * from the local database for the filter popups, and fetches the bills. getData refills the bill
 * list and preselects its first row, and a row click runs getBillInfo, which stores the detail in
 * dataInfo and sums the totals. The selected row (bean) and its detail (dataInfo) are the shared
 * state that the delete, update, pay and print actions read. Printer connections opened in
 * initViews are released in onStop and reopened in onRestart, and print picks a printer utility
 * from the configured printer name and paper type.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupOrderStateAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupStoreAdapter;
import com.jalrevo.cloudsalebos.adapter.PurchaseReturnInfoAdapter;
import com.jalrevo.cloudsalebos.adapter.PurchaseReturnInquiryAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.bean.PurchaseInfoBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SettlementInfo;
import com.jalrevo.cloudsalebos.db.StoreDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ReturnPayDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.StoreBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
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
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.landi.print.service.PrintBinder;
import com.multilevel.treelist.Node;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述 采购查询
 */
public class PurchaseQueryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.et_return_no)
    EditText et_return_no;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.ll_return_store)
    LinearLayout ll_return_store;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.iv_store)
    ImageView iv_store;
    @BindView(R.id.rv_bill)
    RecyclerView rv_bill;
    @BindView(R.id.rv_bill_info)
    RecyclerView rv_bill_info;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_all_qty)
    TextView tv_all_qty;
    @BindView(R.id.tv_all_give)
    TextView tv_all_give;
    @BindView(R.id.bt_update)
    Button bt_update;
    @BindView(R.id.bt_del)
    Button bt_del;
    @BindView(R.id.bt_printer)
    Button bt_printer;
    @BindView(R.id.bt_pay)
    Button bt_pay;

    /**
     * Time bounds that getData sends, kept equal to the text of the two date fields; initViews and
     * the date pickers always write the field and its text together.
     */
    private String sTime = "";
    private String endTime = "";
    /**
     * Audit filter sent to the server: empty for all, "0" for unaudited, "1" for audited, set by
     * the status popup.
     */
    private String status = "";

    private Calendar calendar;
    /**
     * Page number sent with each query; it stays 1 in this class, so with a page size of 1000 only
     * the first 1000 bills of a query are listed.
     */
    private int page = 1;
    private String pagesize = "1000";

    /**
     * Labels for the audit-status popup in display order; getChildView maps the chosen label back
     * to a status code.
     */
    private List<String> state = new ArrayList<>();
    /**
     * Choices for the salesman and store popups; the load callbacks replace these lists with the
     * query result plus an "all" entry at index 0.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    private List<StoreBean> storeList = new ArrayList<>();

    private PurchaseReturnInquiryAdapter adapter;
    private PurchaseReturnInfoAdapter adapterInfo;

    private PopupWindow personPop;
    private PopupWindow checkPop;
    private PopupWindow storePop;
    private Unbinder bind;

    /**
     * Salesman id chosen in the popup; the "all" entry sets it to an empty string.
     */
    private String userId = "";
    /**
     * Running totals of the selected bill's quantity, free quantity and amount; clickItem zeroes
     * them and getBillInfo then adds each line onto them.
     */
    private double qty = 0;
    private double giveqty = 0;
    private double amt = 0;
    /**
     * Store filter sent by getData; an empty string means all stores.
     */
    private String storeId = "";
    /**
     * Selects which list getChildView fills: 0 for salesmen, 1 for audit status, any other value
     * for stores; set just before a popup is built.
     */
    private int popType = 0;
    private PosPrinter mposprinter;
    private SunmiPrinterService woyouService; // 商米打印服务
    private SunMiS2PrintUtils utils;
    private LianDiPrintUtil printUtil;//联迪
    private JiaYiPrintUtils printUtils;
    /**
     * Bill row currently selected, or null after a query with no rows; delete, update, pay and
     * print all act on it.
     */
    private PurchaseBean.ListBean bean;
    /**
     * Detail of the selected bill from getBillInfo, passed to the print utilities; getData sets it
     * to null because it also clears the detail list.
     */
    private PurchaseInfoBean dataInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_query);
        // ButterKnife fills the @BindView fields here; the returned Unbinder is released in
        // onDestroy.
        bind = ButterKnife.bind(this);

        state.add("全部");
        state.add("已审核");
        state.add("未审核");

        // initViews must run before getData because it creates the adapters and sets the time
        // bounds that getData reads.
        initViews();
        // Both local lookups run on the io scheduler and complete later, so a popup opened before
        // they finish is built from the initial empty lists.
        getUser_2();
        getStore();
        // onResume also calls getData, so the bill list is fetched again every time the activity
        // returns to the foreground.
        getData();
    }

    public void initViews() {
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; parts are not zero-padded, so the seventh of
        // March gives "-3-7". The start bound begins at midnight and the end bound ends at
        // 23:59:59, so the default range covers the whole current day.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");
        sTime = et_sell_start_time.getText().toString().trim();
        endTime = et_sell_end_time.getText().toString().trim();

        tv_person.setText("全部");
        tv_check.setText("全部");
        tv_store.setText("全部");

        // The inner printer service is bound on every device; the checks below open the other
        // printer types only when that printer name is configured.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(this);//联迪打印服务初始化
        }

        adapter = new PurchaseReturnInquiryAdapter(this);
        adapter.setOnClickItemListener(new PurchaseReturnInquiryAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseBean.ListBean b) {
                // The selection is kept in a field so that the action buttons and print work on
                // this row.
                bean = b;

                // getBillInfo adds each line onto these totals, so they must be zeroed before the
                // fetch; otherwise a second click would add its lines onto the previous row's
                // sums.
                qty = 0;
                giveqty = 0;
                amt = 0;

                // Only status "0" rows can be deleted and edited; every other status hides both
                // buttons and keeps print visible, so the three later branches end in the same
                // state.
                if ("0".equals(b.getStatus())) {//未审核的单据  可以删除 修改 打印
                    bt_del.setVisibility(View.VISIBLE);
                    bt_update.setVisibility(View.VISIBLE);
                    bt_printer.setVisibility(View.VISIBLE);
                } else if ("1".equals(b.getStatus()) && "未退款".equals(b.getPaystatusname())) {//已审核未退款的单据  不可以删除 修改，可以打印
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_printer.setVisibility(View.VISIBLE);
                } else if ("1".equals(b.getStatus()) && "已退款".equals(b.getPaystatusname())) {//已审核已退款的单据  不可以删除 修改，可以打印
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_printer.setVisibility(View.VISIBLE);
                } else {
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_printer.setVisibility(View.VISIBLE);
                }

                // Pay is offered only when the status code is "1", the status name reads audited
                // and the payment status name reads unsettled.
                if ("1".equals(b.getStatus()) && "未结算".equals(b.getPaystatusname())
                        && "已审核".equals(b.getStatusname())) {
                    bt_pay.setVisibility(View.VISIBLE);
                } else {
                    bt_pay.setVisibility(View.GONE);
                }

                getBillInfo(b.getBillid());
            }
        });
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(adapter);

        adapterInfo = new PurchaseReturnInfoAdapter(this);
        adapterInfo.setOnClickItemListener(new PurchaseReturnInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseInfoBean.DetailListBean b) {
            }
        });
        rv_bill_info.setLayoutManager(new LinearLayoutManager(this));
        rv_bill_info.setAdapter(adapterInfo);

    }

    /**
     * Fetches bills matching the current filters, newest first by createtime. The bill number is
     * read straight from its edit text, while dates, status and store come from the fields that
     * the pickers and popups set.
     */
    private void getData() {
        showCustomDialog("获取数据中...");

        RetrofitApi.getApi().getPurchaseList("1", et_return_no.getText().toString().trim(),
                sTime, endTime, status, storeId,"" + page, pagesize, "createtime",
                "desc", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<PurchaseBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<PurchaseBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<PurchaseBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            PurchaseBean data = response.getData();
                            if (response.getRetcode() == 0 && data != null) {
                                List<PurchaseBean.ListBean> list = data.getList();
                                // A non-empty result preselects the first row as bean, but the
                                // detail list is cleared and no detail is fetched until a row is
                                // clicked, so dataInfo stays null and the button visibility keeps
                                // its last state.
                                if (list != null && list.size() > 0) {
                                    //默认选择第一个
                                    PurchaseBean.ListBean bean = list.get(0);
                                    PurchaseQueryActivity.this.bean = bean;

                                    dataInfo = null;

                                    adapter.setData(list);
                                    LogUtils.e("报损单据  = " + list.size());

                                    adapterInfo.clearAll();
                                } else {
                                    bean = null;
                                    dataInfo = null;
                                    adapter.clearAll();
                                    adapterInfo.clearAll();
                                    ToastUtils.showMessage("暂无数据");
                                }
                            } else {
                                ToastUtils.showMessage("获取数据失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("采购退货单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    //获取单据详情
    private void getBillInfo(String billId) {

        // Fetches one bill's header and lines, keeps the result in dataInfo, shows the lines and
        // adds them into the totals.
        showCustomDialog("获取数据中...");
        RetrofitApi.getApi().getPurchaseInfoList(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<PurchaseInfoBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<PurchaseInfoBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<PurchaseInfoBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            PurchaseInfoBean data = response.getData();
                            if (response.getRetcode() == 0 && data != null) {

                                dataInfo = data;
                                List<PurchaseInfoBean.DetailListBean> detailList = data.getDetailList();
                                if (detailList != null && detailList.size() != 0) {
                                    // Example: two lines with qty 3 and 2, free qty 1 and 0, and
                                    // amount 10.5 and 4 give totals of 5.0, 1.0 and 14.5, shown as
                                    // text by concatenating the doubles.
                                    for (PurchaseInfoBean.DetailListBean bean : detailList) {
                                        qty += bean.getQty();
                                        giveqty += bean.getPresentqty();
                                        amt += bean.getAmt();
                                    }
                                    // The first line is marked checked before the adapter receives
                                    // the list.
                                    detailList.get(0).setCheck(true);
                                    tv_all_money.setText("" + amt);
                                    tv_all_qty.setText("" + qty);
                                    tv_all_give.setText("" + giveqty);
                                    adapterInfo.setData(detailList);
                                } else {
                                    // When the bill has no lines, the detail list is cleared and
                                    // the totals keep their previous content.
                                    ToastUtils.showMessage("暂无数据");
                                    adapterInfo.clearAll();
                                }
                            } else {
                                ToastUtils.showMessage("获取单据详情失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("采购退货单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("获取单据详情失败!");
                        dismissCustomDialog();
                    }
                });
    }

    //查询本地业务员信息
    private void getUser_2() {
        // Reads the salesmen from the local database off the main thread and delivers them on the
        // main thread for the salesman popup.
        Observable.create(new ObservableOnSubscribe<List<SysUserBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<SysUserBean>> emitter) throws Exception {
                emitter.onNext(SysUserDaoHelper.querySalaMan());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SysUserBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        // A null or empty result leaves sysUserBeans as it was; otherwise the
                        // field becomes the returned list with an "all" entry with an empty user
                        // id inserted at index 0.
                        if (response != null && response.size() > 0) {
                            sysUserBeans.clear();
                            SysUserBean bean = new SysUserBean();
                            bean.setName("全部");
                            bean.setUserid("");
                            sysUserBeans = response;
                            sysUserBeans.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    //查询本地门店信息
    private void getStore() {
        // Loads all stores from the local database the same way as getUser_2; unlike that method,
        // a failure here shows a toast.
        Observable.create(new ObservableOnSubscribe<List<StoreBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<StoreBean>> emitter) throws Exception {
                emitter.onNext(StoreDaoHelper.queryAll());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<StoreBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> response) {
                        if (response != null && response.size() > 0) {
                            storeList.clear();
                            StoreBean bean = new StoreBean();
                            bean.setName("全部");
                            // spid -1 marks the prepended "all" entry; the store popup maps it to
                            // an empty storeId.
                            bean.setSpid(-1);
                            bean.setTempId(-1L);
                            storeList = response;
                            storeList.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询本地门店信息异常");
                    }
                });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (popType == 0) {//选择业务员
            RecyclerView rv_popup = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            SysUserAdapter sysUserAdapter = new SysUserAdapter(this);
            rv_popup.setAdapter(sysUserAdapter);
            // sysUserBeans is read when this runs, so a later reload that replaces the field does
            // not reach this adapter.
            sysUserAdapter.setData(sysUserBeans);
            sysUserAdapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_person.setText(bean.getName());
                    userId = bean.getUserid();
                    personPop.dismiss();
                    iv_person.setImageResource(R.mipmap.arrow_down);
                }
            });
        } else if (popType == 1) {//选择审核状态
            RecyclerView rv_popup = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            PopupOrderStateAdapter stateAdapter = new PopupOrderStateAdapter(this, state);
            rv_popup.setAdapter(stateAdapter);
            stateAdapter.setOnItemClickListener(s -> {
                // Labels map to status codes: the unaudited label gives "0", the audited label
                // gives "1", and the "all" label gives an empty status.
                if (s.contains("未审核")) {
                    status = "0";
                } else if (s.contains("已审核")) {
                    status = "1";
                } else {
                    status = "";
                }
                tv_check.setText(s);
                checkPop.dismiss();
                iv_check.setImageResource(R.mipmap.arrow_down);
            });
        } else {//选择门店
            RecyclerView rv_popup = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            PopupStoreAdapter storeAdapter = new PopupStoreAdapter(this, storeList);
            rv_popup.setAdapter(storeAdapter);
            storeAdapter.setOnItemClickListener(s -> {
                // Entries with spid -1 (the "all" entry from getStore) clear the store filter; any
                // other entry filters by its id.
                if (!"全部".equals(s) && s.getSpid() != -1) {
                    storeId = "" + s.getId();
                } else {
                    storeId = "";
                }
                tv_store.setText(s.getName());
                storePop.dismiss();
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_del, R.id.bt_pay, R.id.bt_printer, R.id.bt_query, R.id.bt_update,
            R.id.iv_calendar_end, R.id.iv_calendar_start, R.id.tv_check, R.id.tv_person, R.id.tv_store})
    public void onViewClicked(View view) {
        // The back icon finishes the activity; every other bound view is handled by the switch on
        // its id.
        if (view.getId() == R.id.iv_back) {
            this.finish();
        } else {
            switch (view.getId()) {
                case R.id.tv_person://业务员
                    popType = 0;
                    // Each popup is built once and cached; the arrow icon turns up while the popup
                    // is open and turns down again through the dismiss listener set in
                    // showPopupWindow.
                    if (personPop == null) {
                        personPop = showPopupWindow(ll_person, iv_person);
                    }
                    if (!personPop.isShowing()) {
                        personPop.showAsDropDown(ll_person);
                    }
                    iv_person.setImageResource(R.mipmap.arrow_up);
                    break;
                case R.id.tv_check://审核状态
                    popType = 1;
                    if (checkPop == null) {
                        checkPop = showPopupWindow(ll_check, iv_check);
                    }
                    if (!checkPop.isShowing()) {
                        checkPop.showAsDropDown(ll_check);
                    }
                    iv_check.setImageResource(R.mipmap.arrow_up);
                    break;
                case R.id.tv_store://门店
                    popType = 2;
                    if (storePop == null) {
                        storePop = showPopupWindow(ll_return_store, iv_store);
                    }
                    if (!storePop.isShowing()) {
                        storePop.showAsDropDown(ll_return_store);
                    }
                    iv_store.setImageResource(R.mipmap.arrow_up);
                    break;
                case R.id.iv_calendar_start://开始时间
                    // The picker always opens on the date taken in initViews, because calendar is
                    // not updated after a date is picked.
                    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            et_sell_start_time.setText(year + "-" + (monthOfYear + 1)
                                    + "-" + dayOfMonth + " 00:00:00");
                            sTime = et_sell_start_time.getText().toString().trim();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    ).show();
                    break;
                case R.id.iv_calendar_end://结束时间
                    new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // The end bound is set to 23:59:59, so the picked day is included in
                            // the range.
                            et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-"
                                    + dayOfMonth + " 23:59:59");
                            endTime = et_sell_end_time.getText().toString().trim();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    ).show();
                    break;
                case R.id.bt_pay:
                    pay();
                    break;
                case R.id.bt_printer:
                    print();
                    break;
                case R.id.bt_query:
                    // Query resets the detail list and totals before refetching, because getData
                    // drops the current selection.
                    adapterInfo.clearAll();
                    tv_all_money.setText("0.0");
                    tv_all_qty.setText("0.0");
                    tv_all_give.setText("0.0");
                    getData();
                    break;
                case R.id.bt_del://删除
                    // Deletion needs a selected row that is not audited, and it is confirmed in a
                    // dialog before del runs.
                    if (bean == null) {
                        ToastUtils.showMessage("请选择要删除的单据");
                        return;
                    }

                    if ("1".equals(bean.getStatus())) {
                        ToastUtils.showMessage("已审核单据不能删除");
                        return;
                    }
                    new TipsDialog(this, "提示", "确认要删除吗？",
                            new SureCancelCallBack<Void>() {
                                @Override
                                public void sure(Void result) {
                                    del();
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();


                    break;
                case R.id.bt_update:
                    if (bean == null) {
                        ToastUtils.showMessage("请选择要修改的单据");
                        return;
                    }

                    if ("1".equals(bean.getStatus())) {
                        ToastUtils.showMessage("已审核的单据不能修改");
                        return;
                    }

                    // Editing needs loaded detail lines. The row and its lines go to
                    // PurchaseInfoChangeActivity with request code 1012, which onActivityResult
                    // handles by reloading the list.
                    List<PurchaseInfoBean.DetailListBean> data = adapterInfo.getData();
                    if (data != null && data.size() != 0) {
                        Intent intent = new Intent(this, PurchaseInfoChangeActivity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("list", (Serializable) data);
                        startActivityForResult(intent, 1012);
                    } else {
                        ToastUtils.showMessage("单据详情为空，不能修改");
                    }

                    break;
            }
        }
    }

    private void pay() {
        findsettlement();
    }

    private void findsettlement() {

        // Fetches the settlement info of the selected bill and opens ReturnPayDialog in type 0;
        // confirming in the dialog reloads the bill list.
        if (bean == null) {
            ToastUtils.showMessage("单据信息为空");
            return;
        }

        showCustomDialog("获取结算信息...");
        RetrofitApi.getApi().findsettlement(bean.getBillid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<SettlementInfo>>() {
                    @Override
                    public void onSuccess(RootDataBean<SettlementInfo> response) {
                        dismissCustomDialog();
                        // A nonzero retcode only closes the progress dialog, with no message.
                        if (response.getRetcode() == 0) {
                            SettlementInfo data = response.getData();
                            ReturnPayDialog dialog = new ReturnPayDialog(PurchaseQueryActivity.this,
                                    bean, data, new SureCancelCallBack<Node>() {
                                @Override
                                public void sure(Node result) {
                                    getData();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            dialog.setType(0);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("商品分类异常" + t.getMessage());
                        WriteErrorLogUtils.writeErrorLog(t, "获取结算单据信息", "", "");
                        ToastUtils.showMessage("获取结算单据信息失败");
                        dismissCustomDialog();
                    }
                });
    }

    //删除采购单
    public void del() {
        // Deletes the selected bill on the server; bean must be set, which onViewClicked checks
        // before confirming. On success the list is reloaded, which also moves the selection to
        // the first row, and a nonzero retcode shows the server's message.
        showCustomDialog("删除中...");
        RetrofitApi.getApi().delPurchasebill(bean.getBillid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean>() {
                    @Override
                    public void onSuccess(RootDataBean response) {
                        dismissCustomDialog();
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("删除成功");
                                getData();
                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("删除失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("删除失败!");
                        dismissCustomDialog();
                    }
                });
    }

    public PopupWindow showPopupWindow(View view, ImageView imageView) {
        // Builds a drop-down popup as wide as the anchor's measured width, with this activity as
        // its view interface, and resets the given arrow icon when the popup is dismissed.
        PopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> {
            imageView.setImageResource(R.mipmap.arrow_down);
        });
        return popupWindow;
    }

    /**
     * 展示弹窗
     */
    private void showAlertDialog(int iconId, String title, String message) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(this, iconId, title, message,
                1, null);
        tipsDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent for request 1012 triggers a reload, so the edited bill shows its new
        // state.
        if (requestCode == 1012 && data != null) {
            BreakageBillBean serializableExtra = (BreakageBillBean)
                    data.getSerializableExtra("data");
            getData();
        }
    }

    private void print() {
        // Picks the printer in a fixed order: the inner printer service first, then two printers
        // chosen by configured name, then name-based utilities when no hardware-center printer is
        // present, and the hardware-center printer otherwise. In most branches printer type "1"
        // selects the 58 utility and any other value the wider one.
        if (ToolsUtils.isSunmiwithPrinter()) {
            LogUtils.e("报损单据打印 = 商米");
            //打印
            if (utils != null) {
                utils.printCGAddTicket(bean, dataInfo);
            } else {
                //创建失败
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }
        } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            // Created lazily around the device that initPrintService opened; onStop sets it to
            // null so it is rebuilt on the next print.
            if (printUtils == null) {
                printUtils = new JiaYiPrintUtils(this, mposprinter);
            }

            if (SpHelpUtils.getPrinterType().equals("1")) {
                printUtils.printCGAdd58(bean, dataInfo);
            } else {
                printUtils.printCGAdd80(bean, dataInfo);
            }
        } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {//联迪
            if (printUtil == null) {
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printCGAdd(bean, dataInfo);
        } else if (MeiTuanPrintUtil.getInstance().getManager() == null
                && !MTHardwareCenter.get().isPrinterConnected()) {//未连接美团打印机时按打印机名称区分
            if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                BlsPrintUtils.init();
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    BlsPrintUtils.printCGAdd58(bean, dataInfo);
                } else {
                    BlsPrintUtils.printCGAdd80(bean, dataInfo);
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName())
                    || "青松柏".equals(SpHelpUtils.getPrinterName())) {//复坤 青松柏
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    Fk_PrintUtils_58.printCGAdd(bean, dataInfo);
                } else {
                    Fk_PrintUtils_80.printCGAdd(bean, dataInfo);
                }
            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {//普通打印--智崎
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    ZQPrintUtils_58.printCGAdd(bean, dataInfo);
                } else {
                    ZQPrintUtils_76.printCGAdd(bean, dataInfo);
                }
            }else {//普通打印
                LogUtils.e("采购入库打印 = 普通");
                // Generic printers: type "1" uses the 58 utility, "2" and "3" both use the 76
                // utility, and any other value prints nothing.
                switch (SpHelpUtils.getPrinterType()) {
                    case "1":
                        PrintUtils_58.printCGAdd(bean, dataInfo);
                        break;
                    case "2":
                        PrintUtils_76.printCGAdd(bean, dataInfo);
                        break;
                    case "3":
                        PrintUtils_76.printCGAdd(bean, dataInfo);
                        break;
                    default:
                        break;
                }
            }
        } else {//美团打印
            // The hardware-center branch builds the formatted lines for the paper width and sends
            // them to the printer in one call.
            List list;
            if (SpHelpUtils.getPrinterType().equals("1")) {
                list = MTPrintUtils_58.printCGAdd(bean, dataInfo);
            } else {
                list = MTPrintUtils_76.printCGAdd(bean, dataInfo);
            }
            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
        }
    }

    /**
     * 连接打印机
     */
    private void connectPrintService() {
        // A bind failure is only printed, which leaves utils null, so a later print logs the error
        // instead of printing.
        try {
            InnerPrinterManager.getInstance().bindService(PurchaseQueryActivity.this,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化打印服务
     */
    private void initPrintService() {
        // A failed Open is only logged; the instance is kept and is still used when printing.
        mposprinter = PosPrinter.getInstance(this);
        /**  开启设备  **/
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * 商米回调
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(final SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(getBaseActivity(), woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // The inner service is unbound only while it is connected; all printer utilities are then
        // dropped so that onRestart and the next print rebuild them.
        if (woyouService != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this,
                        innerPrinterCallback);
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

        // The shared printer field is cleared after unbinding so that the next initialisation
        // creates a new connection.
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(PurchaseQueryActivity.this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }

        printUtil = null;
        utils = null;
        printUtils = null;
    }

    @Override
    protected void onRestart() {
        // Repeats the printer setup from initViews, because onStop released those connections.
        super.onRestart();
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(this);//联迪打印服务初始化
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads the bills each time the activity becomes visible, including the first start and
        // the return from the edit screen.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟数据分析
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        bind.unbind();
    }
}
