/*
 * Lists inventory adjustment bills for a date range, sales person and review state, and shows the
 * detail rows of the chosen bill. It also lets the user delete or edit a bill that is not yet
 * reviewed and print it on whichever receipt printer the device has. onCreate fills the status
 * choices, sets up views and printer services, loads sales people from the local database, then
 * calls getData. getData preselects the first bill and runs it through the same click listener a
 * tap uses, and that listener calls getDataInfo to load and total the details. The selected bill
 * in bean and the detail adapter's rows are shared by delete, update and print; printer services
 * are released in onStop and bound again in onRestart.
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
import com.jalrevo.cloudsalebos.adapter.AdjustmentAdapter;
import com.jalrevo.cloudsalebos.adapter.AdjustmentInfoAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupOrderStateAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 库存调整单查询
 */
public class AdjustmentQueryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.rv_bill)
    RecyclerView rv_bill;
    @BindView(R.id.rv_bill_info)
    RecyclerView rv_bill_info;
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.bt_del)
    Button bt_del;
    @BindView(R.id.bt_update)
    Button bt_update;
    @BindView(R.id.bt_printer)
    Button bt_printer;
    //合计金额
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    //盘存数量
    @BindView(R.id.tv_pc_num)
    TextView tv_pc_num;
    //变动数量
    @BindView(R.id.tv_all_qty)
    TextView tv_all_qty;
    //帐存数量
    @BindView(R.id.tv_ck_num_title)
    TextView tv_ck_num_title;
    @BindView(R.id.tv_change_num)
    TextView tv_change_num;
    //出入库数量
    @BindView(R.id.tv_rk_title)
    TextView tv_rk_title;
    @BindView(R.id.tv_rk_num)
    TextView tv_rk_num;

    // 领取数量
    @BindView(R.id.tv_get_num_title)
    TextView tv_get_num_title;
    @BindView(R.id.tv_get_num)
    TextView tv_get_num;
    // 盘亏数量
    @BindView(R.id.tv_change_num_title)
    TextView tv_change_num_title;

    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;

    /**
     * Bill list adapter; its rows are replaced on each getData and trimmed in place by delBill.
     */
    private AdjustmentAdapter adapter;
    /**
     * Kept in a field, not only passed to the adapter, so getData can run the same selection logic
     * on the first bill that a tap would run.
     */
    private AdjustmentAdapter.OnClickItemListener billClickListener;
    /**
     * Detail rows of the selected bill; print and the update screen both read their data from this
     * adapter's list.
     */
    private AdjustmentInfoAdapter adapterInfo;
    /**
     * Sales person dropdown, created on first open and reused after that.
     */
    private PopupWindow personPop;
    /**
     * Review state dropdown, created on first open and reused after that.
     */
    private PopupWindow checkPop;
    //开始时间
    private String sTime = "";
    //结束时间
    private String endTime = "";
    //审核状态
    private String status = "";
    /**
     * Taken once in initViews and never updated, so both date pickers always open on the day the
     * screen was created, not on the last chosen date.
     */
    private Calendar calendar;
    /**
     * Page and page size go to the bill query as strings; the page stays 1, so one query returns
     * at most 1000 bills.
     */
    private int page = 1;
    private String pagesize = "1000";

    //状态
    private List<String> state = new ArrayList<>();
    //保存销售人信息
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    /**
     * Sent with the bill query; an empty string comes from the "全部" entry that getUser_2 puts
     * first in the person list.
     */
    private String userId = "";
    //选择的数量
    private double qty = 0;
    //选择的金额
    private double amt = 0;
    //选中的单据
    private AdjustmentBean.ListBean bean;
    //选择的单据详情数据
    private AdjustmentInfoBeam adjustmentInfoBeam;
    private JiaYiPrintUtils printUtils;
    private PosPrinter mposprinter;
    private SunMiS2PrintUtils utils;
    private SunmiPrinterService woyouService;
    private LianDiPrintUtil printUtil;
    /**
     * Tells getChildView which list to put in the popup: 0 fills sales people, any other value
     * fills the review states.
     */
    private int popType = 0;
    /*商米打印服务连接回调*/
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // print() only uses the Sunmi path when utils is set, so Sunmi printing works only
            // after this callback has run.
            woyouService = service;
            utils = new SunMiS2PrintUtils(getBaseActivity(), woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    private Unbinder bind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjustment_query);
        // Must run before initViews, which writes to the bound views at once.
        bind = ButterKnife.bind(this);

        // The order here is the order shown in the status popup; getChildView maps a choice to a
        // status code by its text, not by its position.
        state.add("全部");
        state.add("已审核");
        state.add("未审核");
        // getUser_2 and getData both run asynchronously, so the bill query can start before the
        // person list has loaded.
        initViews();
        getUser_2();
        getData();

    }

    public void initViews() {
        //  日历
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; values are not zero-padded, so month index 2
        // gives "3" and not "03". The start and end of the same day set the default range.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + (calendar.get(Calendar.DAY_OF_MONTH)) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + (calendar.get(Calendar.DAY_OF_MONTH)) + " 23:59:59");
        // sTime and endTime hold the values actually queried; only the date pickers update them,
        // so text typed straight into the fields is not sent.
        sTime = et_sell_start_time.getText().toString().trim();
        endTime = et_sell_end_time.getText().toString().trim();
        //店员
        tv_person.setText("全部");
        //查询状态
        tv_check.setText("全部");

        // The Sunmi printer service is bound whatever printer name is saved; if binding fails,
        // connectPrintService catches the exception.
        connectPrintService();

        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            //初始化服务:
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            //初始化服务:
            InitLianDiUtil.initLianDiPrintService(AdjustmentQueryActivity.this);
        }

        adapter = new AdjustmentAdapter(this);
        // Stores the tapped bill as the current selection, adjusts the buttons and total columns,
        // then loads its details.
        adapter.setOnClickItemListener(billClickListener = new AdjustmentAdapter.OnClickItemListener() {
            @Override
            public void clickItem(AdjustmentBean.ListBean beans) {
                bean = beans;
                // Status 0 is an unreviewed bill, which can be deleted or edited; for any other
                // status delete and update are hidden.
                if (bean.getStatus() == 0) {
                    bt_printer.setVisibility(View.VISIBLE);
                    bt_del.setVisibility(View.VISIBLE);
                    bt_update.setVisibility(View.VISIBLE);
                } else {
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                }
                // Bill type chooses which total column is visible: 2 shows the "领取" quantity, 3
                // shows book and change quantities, 4 shows in/out quantity; any other type leaves
                // the columns as the previous bill set them.
                switch (bean.getBilltype()) {
                    case 2:  //盘点
                        tv_get_num_title.setVisibility(View.VISIBLE);
                        tv_change_num_title.setVisibility(View.GONE);
                        tv_ck_num_title.setVisibility(View.GONE);
                        tv_rk_title.setVisibility(View.GONE);
                        tv_get_num.setVisibility(View.VISIBLE);
                        tv_rk_num.setVisibility(View.GONE);
                        tv_change_num.setVisibility(View.GONE);
                        tv_all_qty.setVisibility(View.GONE);
                        break;
                    case 3: //损溢
                        tv_change_num_title.setVisibility(View.VISIBLE);
                        tv_ck_num_title.setVisibility(View.VISIBLE);
                        tv_get_num_title.setVisibility(View.GONE);
                        tv_rk_title.setVisibility(View.GONE);
                        tv_get_num.setVisibility(View.GONE);
                        tv_rk_num.setVisibility(View.GONE);
                        tv_change_num.setVisibility(View.VISIBLE);
                        tv_all_qty.setVisibility(View.VISIBLE);
                        break;
                    case 4: //出入库
                        tv_rk_title.setVisibility(View.VISIBLE);
                        tv_change_num_title.setVisibility(View.GONE);
                        tv_ck_num_title.setVisibility(View.GONE);
                        tv_get_num_title.setVisibility(View.GONE);
                        tv_get_num.setVisibility(View.GONE);
                        tv_rk_num.setVisibility(View.VISIBLE);
                        tv_change_num.setVisibility(View.GONE);
                        tv_all_qty.setVisibility(View.GONE);
                        // Outtype 1 labels the column as outgoing ("出库"); any other value labels
                        // it incoming ("入库").
                        if (bean.getOuttype() == 1) {
                            tv_rk_title.setText("出库");
                        } else {
                            tv_rk_title.setText("入库");
                        }
                        break;
                }
                // Runs last, after bean has been set, because getDataInfo reads the bill id and
                // bsid from bean.
                getDataInfo();
            }
        });
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(adapter);

        adapterInfo = new AdjustmentInfoAdapter(this);
        adapterInfo.setOnClickItemListener(new AdjustmentInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(AdjustmentInfoBeam adjustInfoBean) {
                //选中数据
                adjustmentInfoBeam = adjustInfoBean;
            }
        });
        rv_bill_info.setLayoutManager(new LinearLayoutManager(this));
        rv_bill_info.setAdapter(adapterInfo);
    }

    /*
        调整单据查询
     */
    private void getData() {
        // The loading dialog is dismissed in both onSuccess and onFailure.
        showCustomDialog("获取数据中...");
        // Sends the date range, sales person id and status chosen in the filters, a fixed "2",
        // then page and page size; the result is delivered on the main thread and dropped once the
        // activity is destroyed.
        RetrofitApi.getApi().getListKCTZ(sTime, endTime, userId, status, "2", page + "", pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<AdjustmentBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<AdjustmentBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<AdjustmentBean> response) {
                        dismissCustomDialog();
                        // Retcode 0 marks success; any other code shows the server's message and
                        // leaves the lists unchanged.
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<AdjustmentBean.ListBean> beans = response.getData().getList();
                                if (beans.size() > 0) {
                                    // The first bill is preselected so the detail list and buttons
                                    // match a bill without a click. The click listener is run for
                                    // it below, so the billtype columns match it too.
                                    AdjustmentBean.ListBean bean = beans.get(0);
                                    // Marks the first row as checked so the list highlights the
                                    // bill that is preselected.
                                    bean.setCheck(true);
                                    AdjustmentQueryActivity.this.bean = bean;
                                    adapter.setData(beans);

                                    // Handles the bill as a click would: columns, buttons and
                                    // details, which getDataInfo loads by the bill id and bsid.
                                    billClickListener.clickItem(bean);

                                    if (bean.getStatus() == 0) {
                                        bt_printer.setVisibility(View.VISIBLE);
                                        bt_del.setVisibility(View.VISIBLE);
                                        bt_update.setVisibility(View.VISIBLE);
                                    } else {
                                        bt_del.setVisibility(View.GONE);
                                        bt_update.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no bills, the selection and both lists are cleared;
                                    // delete and update then refuse with a prompt, and print
                                    // refuses because the detail list is empty.
                                    AdjustmentQueryActivity.this.bean = null;
                                    adapter.clearAll();
                                    adapterInfo.clearAll();
                                    ToastUtils.showMessage("暂无数据");
                                }

                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network or parse errors only log and show a toast; the lists keep what
                        // they showed before.
                        LogUtils.e("调整单据查询异常  = " + e.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }


    private void getDataInfo() {
        showCustomDialog("获取数据中...");
        // Details are looked up by the bill id and the bill's bsid converted to a string.
        RetrofitApi.getApi().getKCTZInfo(bean.getBillid(), bean.getBsid() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<AdjustmentInfoBeam>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<AdjustmentInfoBeam>>() {
                    @Override
                    public void onSuccess(RootDataListBean<AdjustmentInfoBeam> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<AdjustmentInfoBeam> beans = response.getData();
                                if (beans.size() > 0) {
                                    // The first detail row is preselected and highlighted, as
                                    // getData does for bills.
                                    AdjustmentInfoBeam bean = beans.get(0);
                                    bean.setCheck(true);
                                    adjustmentInfoBeam = bean;
                                    adapterInfo.setData(beans);

                                    LogUtils.e("调整单据  = " + beans.size());

                                    // These locals shadow the qty and amt fields, so the totals
                                    // are only written to the views and never kept in the fields.
                                    double qty = 0;
                                    double amt = 0;
                                    int stockQty = 0;
                                    double modifyQty = 0;
                                    // All rows are summed in one pass; for example qty 2 and 3.5
                                    // gives 5.5, shown as "5.5", while a whole sum such as 5
                                    // appears as "5.0" because the double is turned into text by
                                    // concatenation.
                                    for (AdjustmentInfoBeam inf : beans) {
                                        stockQty = stockQty + inf.getStockqty();
                                        // The change quantity is summed as a double, so fractional
                                        // rows are kept. stockQty is summed as an int with no cast.
                                        modifyQty = modifyQty + inf.getModifyqty();
                                        qty = qty + inf.getQty();
                                        amt = amt + inf.getAmt();
                                    }
                                    // Amount, stock quantity and change quantity each go to their
                                    // own view; qty goes to three views below.
                                    tv_all_money.setText(amt + "");
                                    tv_pc_num.setText(stockQty + "");
                                    tv_all_qty.setText(modifyQty + "");
                                    // The same qty total is written to the change, in/out and "领取"
                                    // views; the bill type switch in the click listener decides
                                    // which of them is visible.
                                    tv_change_num.setText(qty + "");
                                    tv_rk_num.setText(qty + "");
                                    tv_get_num.setText(qty + "");

                                } else {
                                    AdjustmentQueryActivity.this.bean = null;
                                    adapter.clearAll();
                                    adapterInfo.clearAll();
                                    ToastUtils.showMessage("暂无数据");
                                }

                            } else {
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        } else {
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failure leaves the previous detail rows and totals on screen.
                        LogUtils.e("调整单据异常  = " + e.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }


    /*
        获取销售人
     */
    private void getUser_2() {
        // The database query runs on an io thread, and the result comes back on the main thread
        // for the popup list.
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) e -> {
            List<SysUserBean> sysUserBeans = SysUserDaoHelper.querySalaMan();
            e.onNext(sysUserBeans);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SysUserBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {

                    @Override
                    public void onSuccess(List<SysUserBean> list) {
                        // A null or empty result leaves sysUserBeans as it was, which at start is
                        // an empty list.
                        if (list != null && list.size() > 0) {
                            sysUserBeans.clear();
                            // Synthetic "全部" entry with an empty user id; choosing it sets userId
                            // to "" for the next query.
                            SysUserBean bean = new SysUserBean();
                            bean.setName("全部");
                            bean.setUserid("");
                            // The field is replaced by the returned list itself, so the "全部" entry
                            // is inserted at index 0 of that list.
                            sysUserBeans = list;
                            sysUserBeans.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /*
        商品调整 删除方法
     */
    public void delBill() {
        // Guards direct calls; the delete button already checks this before asking for
        // confirmation.
        if (bean == null) {
            ToastUtils.showMessage("请选择要删除的单据");
            return;
        }
        showCustomDialog("删除数据中...");
        // Deletes by the same bill id and bsid pair that getDataInfo uses to load details.
        RetrofitApi.getApi().tzDel(bean.getBillid(), bean.getBsid() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<RootDataBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<RootDataBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<RootDataBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                // On success the bill is removed from the adapter's own list and
                                // its details are cleared; bean is set to null so delete, update
                                // and print need a new selection.
                                adapter.getData().remove(bean);
                                adapter.notifyDataSetChanged();
                                adapterInfo.clearAll();
                                bean = null;
                            }
                            // The server message is shown for any non-null response, both on
                            // success and on a refused delete.
                            ToastUtils.showMessage(response.getRetmsg());
                        } else {
                            ToastUtils.showMessage("删除数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("报损单据异常  = " + e.getMessage());
                        ToastUtils.showMessage("删除数据异常!");
                        dismissCustomDialog();
                    }
                });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The same popup layout serves both dropdowns; popType, set just before the popup is built
        // in onViewClicked, picks which list goes into it.
        if (popType == 0) {
            RecyclerView rv_barcode_cheng_down = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            //设置布局管理器
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(this));
            //设置适配器
            SysUserAdapter adapter = new SysUserAdapter(this);
            rv_barcode_cheng_down.setAdapter(adapter);
            adapter.setData(sysUserBeans);
            adapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_person.setText(bean.getName());
                    // Choosing a person only changes the filter; the bills reload when the query
                    // button is pressed.
                    userId = bean.getUserid();
                    personPop.dismiss();
                    iv_person.setImageResource(R.mipmap.arrow_down);
                }
            });
        } else {
            RecyclerView rv_barcode_cheng_down = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
            //设置布局管理器
            rv_barcode_cheng_down.setLayoutManager(new LinearLayoutManager(this));
            //设置适配器
            PopupOrderStateAdapter pop = new PopupOrderStateAdapter(this, state);
            rv_barcode_cheng_down.setAdapter(pop);
            pop.setOnItemClickListener(data -> {
                // Maps the state text to a status code: "未审核" to "0", "已审核" to "1"; "全部" matches
                // neither and becomes an empty status.
                if (data.contains("未审核")) {
                    status = "0";
                } else if (data.contains("已审核")) {
                    status = "1";
                } else {
                    status = "";
                }

                tv_check.setText(data);
                checkPop.dismiss();
                iv_check.setImageResource(R.mipmap.arrow_down);
            });

        }

    }

    @OnClick({R.id.iv_back, R.id.bt_query, R.id.tv_person, R.id.iv_calendar_end, R.id.iv_calendar_start,
            R.id.tv_check, R.id.bt_del, R.id.bt_update, R.id.bt_printer})
    public void onViewClicked(View view) {
        // Back is handled before the switch and returns at once.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.bt_del:
                if (bean == null) {
                    ToastUtils.showMessage("请选择要删除的单据");
                    return;
                }
                // Status 1 is a reviewed bill and is refused here as well, in addition to the
                // buttons being hidden for it in the click listener.
                if (bean.getStatus() == 1) {
                    ToastUtils.showMessage("已审核单据不能删除");
                    return;
                }
                // Deletion runs only after the user confirms; cancelling does nothing.
                new TipsDialog(this, "提示", "确认要删除吗？", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void data) {
                        delBill();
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
                if (bean.getStatus() == 1) {
                    ToastUtils.showMessage("已审核的单据不能修改");
                    return;
                }
                // The edit screen gets the detail rows and the selected bill; the cast needs the
                // adapter's list to be Serializable at runtime, or it throws ClassCastException.
                Intent intent = new Intent(this, AdjustmentInfoChangeActivity.class);
                intent.putExtra("datainfo", (Serializable) adapterInfo.getData());
                intent.putExtra("data", bean);
                // Request code 1012 is matched in onActivityResult to reload the bills when the
                // edit screen returns.
                startActivityForResult(intent, 1012);
                break;
            case R.id.bt_printer:
                print();
                break;
            case R.id.bt_query:
                getData();
                break;
            case R.id.tv_check:

                // Set before the popup is built so getChildView fills it with review states.
                popType = 1;
                // The popup is created once; later taps reuse it and only show it if it is not
                // already visible.
                if (checkPop == null) {
                    //设置弹窗
                    checkPop = showPopupWindow(ll_check, iv_check);
                }
                //弹出弹窗
                if (!checkPop.isShowing()) {
                    checkPop.showAsDropDown(ll_check);
                }

                // The arrow turns up while the list is open; the dismiss listener from
                // showPopupWindow turns it down again.
                iv_check.setImageResource(R.mipmap.arrow_up);
                break;

            case R.id.iv_calendar_start:
                // The picked date becomes the start of that day; the picker opens on the creation
                // day, not on the current start date.
                new DatePickerDialog(AdjustmentQueryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00");
                        sTime = et_sell_start_time.getText().toString().trim();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end:
                new DatePickerDialog(AdjustmentQueryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The end date is stored as the last second of the chosen day, so the
                        // range includes that whole day.
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");
                        endTime = et_sell_end_time.getText().toString().trim();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.tv_person:
                // Set before the popup is built so getChildView fills it with sales people.
                popType = 0;
                //设置弹窗
                if (personPop == null) {
                    personPop = showPopupWindow(ll_person, iv_person);
                }
                //弹出弹窗
                if (!personPop.isShowing()) {
                    personPop.showAsDropDown(ll_person);
                }
                iv_person.setImageResource(R.mipmap.arrow_up);
                break;
        }
    }

    public PopupWindow showPopupWindow(View view, ImageView iv) {
        // The popup takes the measured width of its anchor row and wraps its height; this activity
        // is passed as the view callback, which is how getChildView is reached.
        PopupWindow builder = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        //弹窗消失监听
        builder.setOnDismissListener(() -> iv.setImageResource(R.mipmap.arrow_down));

        // The caller stores the returned popup in personPop or checkPop so it is built only once.
        return builder;
    }

    private void showAlertDialog(int dialogType, String title, String content) {
        new TipsDialogV3(this, dialogType, title, content, 1, null).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the edit screen uses 1012; the bills are reloaded only when it returns a
            // non-null Intent.
            case 1012:
                if (data != null) {
                    getData();
                }
                break;
        }
    }

    /*
        打印方法
     */
    private void print() {
        // Printing needs loaded detail rows; every printer path below prints the selected bill
        // with those rows.
        if (adapterInfo.getData() == null || adapterInfo.getData().size() == 0) {
            ToastUtils.showMessage("单据详情不能为空");
            return;
        }
        // A Sunmi device with a built-in printer takes priority over the saved printer name; if
        // the service has not connected, the error is logged and nothing prints.
        if (ToolsUtils.isSunmiwithPrinter()) { //商米打印
            LogUtils.e("报损单据打印 = 商米");
            if (utils != null) {
                utils.printTZ(bean, adapterInfo.getData());
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }

        } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            //嘉一
            if (printUtils == null) {
                // Created lazily, and again after onStop has nulled it, so it always uses the
                // current PosPrinter instance.
                printUtils = new JiaYiPrintUtils(this, mposprinter);
            }
            // Printer type "1" selects the 58 mm layout; any other type uses the 80 mm layout.
            if (SpHelpUtils.getPrinterType().equals("1")) {
                printUtils.printTZ58(bean, adapterInfo.getData());
            } else {
                printUtils.printTZ80(bean, adapterInfo.getData());
            }
        } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 联迪");
            if (printUtil == null) {
                // Created lazily from the printer InitLianDiUtil currently holds; onStop nulls
                // both, and onRestart binds the service again.
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printTZ(bean, adapterInfo.getData());
        } else if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
            if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                LogUtils.e("报损单据打印 = 佰伦斯");
                // Initialised again on every print before the 58 or 80 layout is chosen.
                BlsPrintUtils.init();
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    BlsPrintUtils.printTZ58(bean, adapterInfo.getData());
                } else {
                    BlsPrintUtils.printTZ80(bean, adapterInfo.getData());
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                LogUtils.e("报损单据打印 = 复坤 || 青松柏");
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    Fk_PrintUtils_58.printTZ(bean, adapterInfo.getData());
                } else {
                    Fk_PrintUtils_80.printTZ(bean, adapterInfo.getData());
                }
            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                LogUtils.e("报损单据打印 = 智崎");
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    ZQPrintUtils_58.printTZ(bean, adapterInfo.getData());
                } else {
                    ZQPrintUtils_76.printTZ(bean, adapterInfo.getData());
                }
            } else {
                LogUtils.e("报损单据打印 = 普通");
                // Type "1" prints the 58 layout and types "2" and "3" both print the 76 layout;
                // any other type prints nothing.
                switch (SpHelpUtils.getPrinterType()) {
                    case "1":
                        PrintUtils_58.printTZ(bean, adapterInfo.getData());
                        break;
                    case "2":
                        PrintUtils_76.printTZ(bean, adapterInfo.getData());
                        break;
                    case "3":
                        PrintUtils_76.printTZ(bean, adapterInfo.getData());
                        break;
                }
            }
        } else {
            LogUtils.e("报损单据打印 = 美团");
            List<byte[]> bytesList;
            if (SpHelpUtils.getPrinterType().equals("1")) {
                // The MeiTuan path builds the receipt as byte chunks, 58 layout for type "1" and
                // 76 otherwise, and sends them in one call.
                bytesList = MTPrintUtils_58.printTZ(bean, adapterInfo.getData());
            } else {
                bytesList = MTPrintUtils_76.printTZ(bean, adapterInfo.getData());
            }
            MeiTuanPrintUtil.getInstance().printSpecFormatText(bytesList);
        }
    }

    private void connectPrintService() {
        try {
            // Binding is asynchronous; innerPrinterCallback receives the service when it connects.
            InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化POS打印服务
     */
    private void initPrintService() {
        // Opens the "嘉一" POS printer; a failed Open is only logged, and printing later still goes
        // through this instance.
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
        // Only unbinds Sunmi if the service has connected; onRestart binds it again.
        if (woyouService != null) {
            try {
                InnerPrinterManager.getInstance().unBindService(this, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                // Exceptions from closing the POS printer are caught so the rest of the cleanup
                // still runs.
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unbinds the LianDi service and clears the shared printer so print() creates a new
        // LianDiPrintUtil with the new printer after onRestart.
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }
        // The helper objects are dropped because they hold printer handles released above; print()
        // and the Sunmi callback create them again.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Binds again the printer services released in onStop.
        connectPrintService();
        // Reopens the same printer services that initViews set up, chosen by the saved printer
        // name.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(AdjustmentQueryActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-level analytics session tracking, paired with onPause.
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
        // Releases the ButterKnife view bindings made in onCreate.
        bind.unbind();
    }
}
