/*
 * Queries purchase-return bills from the server and lists them, filtered by bill number, time
 * range, review status and store, and loads the clicked bill's detail lines and totals into a
 * second list. Clicking a bill stores it in `bean`, which sets which action buttons show. Delete,
 * edit, refund and print all act on that selected `bean`. Print also passes `dataInfo` to one of
 * several printer helpers, chosen from saved printer settings and device checks. The three filter
 * dropdowns share one popup layout, filled in getChildView by branching on `popType`, which
 * onViewClicked sets just before building each popup. Printer services are bound on create and
 * restart and released in onStop, and the bill list is requested again on every resume.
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

import butterknife.ButterKnife;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//采购退货查询
public class PurchaseReturnInquiryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    Button bt_update;
    Button bt_del;
    Button bt_pay;
    Button bt_printer;
    EditText et_return_no;
    EditText et_sell_start_time;
    EditText et_sell_end_time;
    ImageView iv_check;
    LinearLayout ll_return_store;
    TextView tv_store;
    ImageView iv_store;
    LinearLayout ll_check;
    TextView tv_check;
    LinearLayout ll_person;
    TextView tv_person;
    ImageView iv_person;
    RecyclerView rv_bill;
    RecyclerView rv_bill_info;
    TextView tv_all_money, tv_all_qty, tv_all_give;
    /**
     * Handle returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder bind;
    private PopupWindow checkPop;
    private PopupWindow storePop;
    private Calendar calendar;
    /**
     * Query filters sent by getData. sTime and endTime hold the same text shown in the two date
     * fields. status is "" for all, "0" for unreviewed and "1" for reviewed, and is set only by
     * the status popup.
     */
    private String sTime = "", endTime = "", status = "";
    /**
     * Every query asks for page 1 with pagesize "1000"; nothing in this screen changes either
     * value.
     */
    private int page = 1;
    private String pagesize = "1000";
    //审核状态选项
    private List<String> state = new ArrayList<>();
    private PopupWindow personPop;
    /**
     * Staff choices for the person popup. getUser_2 replaces this list with the local lookup
     * result, which gets a leading "全部" entry whose userid is empty.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    /**
     * Store choices for the store popup. getStore replaces this list with the local lookup result,
     * which gets a leading "全部" entry with spid -1.
     */
    private List<StoreBean> storeList = new ArrayList<>();
    /**
     * Set when a staff entry is picked in the person popup; the "全部" entry sets it back to an
     * empty string.
     */
    private String userId = "";  //选择的员工
    private PurchaseReturnInquiryAdapter adapter;
    /**
     * The selected bill header. After each successful query it is the first row; after a row click
     * it is that row; it is null after a query returns no rows. Delete, edit, refund and print all
     * read it.
     */
    private PurchaseBean.ListBean bean;
    private PurchaseReturnInfoAdapter adapterInfo;
    /**
     * Detail of the selected bill, filled by getBillInfo. Each bill-list reload sets it to null,
     * and it stays null until a row is clicked and its detail arrives.
     */
    private PurchaseInfoBean dataInfo;
    /**
     * Running totals for the selected bill's detail lines. The row-click handler resets them to
     * zero and getBillInfo adds each line onto them. The reset must come before every detail
     * request, or totals from an earlier bill would carry into the next one.
     */
    private double qty = 0d, giveqty = 0d, amt = 0d; //数量/赠品/金额
    /**
     * Store filter for the query: empty means all stores, otherwise the chosen store's id as text.
     */
    private String storeId = "";
    /**
     * getChildView reads this value at the moment a popup's content is built, so onViewClicked
     * must assign it before a popup is first created.
     */
    private int popType = 0;//类型 0用户，1审核状态，2门店
    private LianDiPrintUtil printUtil;//联迪打印机
    private SunMiS2PrintUtils utils; //商米打印机
    /**
     * woyouService and utils are filled by innerPrinterCallback when the inner-printer service
     * connects. mposprinter is opened by initPrintService. onStop clears all three helper fields,
     * so print either rebuilds a helper lazily or finds it missing.
     */
    private SunmiPrinterService woyouService;
    private PosPrinter mposprinter;
    private JiaYiPrintUtils printUtils;//嘉一打印机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_inquiry);
        // The binding must happen before initViews, which writes into the bound widgets straight
        // away.
        bind = ButterKnife.bind(this);
        // Options for the status popup. getChildView maps each option by its text to a status
        // code, so this wording must stay in step with those checks.
        state.add("全部");
        state.add("已审核");
        state.add("未审核");
        // Views and adapters are set up first, so the two local lookups and the first query have
        // lists and adapters to deliver their results into.
        initViews();
        getUser_2();
        getStore();
        getData();
    }

    public void initViews() {
        // The calendar is taken once and also seeds both date pickers, so each picker opens on the
        // day the screen was created. Month is zero-based and is shifted by one, with no zero
        // padding: month index 2, day 5 gives "-3-5 00:00:00".
        calendar = Calendar.getInstance();
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "" +
                "-" + calendar.get(Calendar.DATE) + " " + "00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "" +
                "-" + calendar.get(Calendar.DATE)+ " " + "23:59:59");
        // The filter times are read back from the fields, so the first query uses exactly the text
        // shown.
        sTime = et_sell_start_time.getText().toString().trim();
        endTime = et_sell_end_time.getText().toString().trim();
        tv_person.setText("全部");
        tv_check.setText("全部");
        tv_store.setText("全部");
        //连接商米打印机服务
        connectPrintService();
        // The inner-printer service is bound whatever the saved printer name is. The two further
        // set-ups below run only when the saved name matches.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            //初始化postek打印机
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            //连接联迪打印机
            InitLianDiUtil.initLianDiPrintService(this);
        }
        // The row-click handler below makes the clicked bill the selection, resets the totals,
        // sets button visibility, then requests that bill's detail.
        adapter = new PurchaseReturnInquiryAdapter(this);
        adapter.setOnClickItemListener(new PurchaseReturnInquiryAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseBean.ListBean bean) {
                // Keeps the clicked row as the bill used by delete, edit, refund and print.
                PurchaseReturnInquiryActivity.this.bean = bean;
                // These totals are reset here because getBillInfo only adds each detail line onto
                // the current values.
                qty = 0d;
                giveqty = 0d;
                amt = 0d;
                // Button visibility follows the bill's state. An unreviewed bill gets edit, delete
                // and print. A reviewed bill whose pay-status name is "未退款" gets refund and print.
                // Any other bill gets print only. The pay status is compared as text, so a
                // reviewed bill with any other name falls to the last branch.
                String status = bean.getStatus();
                //0.未审核 1.已审核
                if ("0".equals(status)) {
                    //未审核
                    bt_pay.setVisibility(View.GONE);
                    bt_del.setVisibility(View.VISIBLE);
                    bt_update.setVisibility(View.VISIBLE);
                    bt_printer.setVisibility(View.VISIBLE);
                } else if ("1".equals(status) && "未退款".equals(bean.getPaystatusname())) {
                    //已审核 且未退款
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_pay.setVisibility(View.VISIBLE);
                    bt_printer.setVisibility(View.VISIBLE);

                } else if ("1".equals(status) && "已退款".equals(bean.getPaystatusname())) {
                    //已审核 且已退款
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_pay.setVisibility(View.GONE);
                    bt_printer.setVisibility(View.VISIBLE);

                } else {
                    bt_del.setVisibility(View.GONE);
                    bt_update.setVisibility(View.GONE);
                    bt_pay.setVisibility(View.GONE);
                    bt_printer.setVisibility(View.VISIBLE);
                }
                //获取单据详情
                getBillInfo(bean.getBillid());
            }
        });
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(adapter);
        // Detail-line clicks are given an empty handler, so tapping a detail row has no effect
        // here.
        adapterInfo = new PurchaseReturnInfoAdapter(this);
        adapterInfo.setOnClickItemListener(new PurchaseReturnInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(PurchaseInfoBean.DetailListBean bean) {

            }
        });
        rv_bill_info.setLayoutManager(new LinearLayoutManager(this));
        rv_bill_info.setAdapter(adapterInfo);
    }


    /**
     * Sends the current filters and reads the bill number from et_return_no at call time. On
     * success with rows, the first row becomes the selection, dataInfo is cleared and the list is
     * replaced. With no rows, the selection, the detail and both lists are cleared. A nonzero
     * retcode only shows a toast and leaves the lists as they were.
     */
    private void getData() {
        showCustomDialog("获取数据中...");
        // Results are sorted by createtime descending. bindUntilEvent(DESTROY) drops the response
        // if the screen is destroyed first, so the callbacks never touch destroyed views.
        RetrofitApi.getApi().getPurchaseList("2", et_return_no.getText().toString().trim(), sTime,
                endTime, status, storeId, page + "", pagesize, "createtime", "desc", "2")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<PurchaseBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<PurchaseBean> response) {
                        dismissCustomDialog();
                        // A null response only dismisses the loading dialog; no message is shown
                        // and nothing changes.
                        if (response != null) {
                            PurchaseBean data = response.getData();
                            if (response.getRetcode() == 0 && data != null) {
                                List<PurchaseBean.ListBean> list = data.getList();
                                if (list != null && list.size() > 0) {
                                    // The first row becomes the selection so the action buttons
                                    // have a bill to act on. Its detail is not requested here,
                                    // though; the detail list is filled only by clicking a row.
                                    PurchaseBean.ListBean bean = list.get(0);
                                    PurchaseReturnInquiryActivity.this.bean = bean;
                                    dataInfo = null;
                                    adapter.setData(list);
                                    LogUtils.e("报损单据  = " + list.size());
                                } else {
                                    PurchaseReturnInquiryActivity.this.bean = null;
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
                    public void onFailure(Throwable e) {
                        LogUtils.e("采购退货单据异常  = " + e.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    //获取单据详情
    private void getBillInfo(String id) {
        // On success, stores the detail as dataInfo and adds each line's qty, presentqty and amt
        // onto the totals. It then flags the first line as checked and hands the lines to the
        // detail adapter. Example: two lines with qty 2 and 3 and amt 10.5 and 4 give a qty label
        // "5.0" and an amount label "14.5". An empty detail shows a toast and clears the bill-list
        // adapter.
        showCustomDialog("获取数据中...");
        // Not all requests here are bound to the lifecycle; this one is bound, so a late reply
        // after destroy is discarded.
        RetrofitApi.getApi().getPurchaseInfoList(id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<PurchaseInfoBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<PurchaseInfoBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            PurchaseInfoBean data = response.getData();
                            if (response.getRetcode() == 0 && data != null) {
                                dataInfo = data;
                                List<PurchaseInfoBean.DetailListBean> listBeans = data.getDetailList();
                                if (listBeans != null && listBeans.size() != 0) {
                                    for (PurchaseInfoBean.DetailListBean bean : listBeans) {
                                        qty += bean.getQty();
                                        giveqty += bean.getPresentqty();
                                        amt += bean.getAmt();
                                    }
                                    listBeans.get(0).setCheck(true);
                                    // Totals are shown through double-to-string conversion, for
                                    // example "5.0". The query button resets the labels to "0.0"
                                    // in the same format.
                                    tv_all_money.setText(amt + "");
                                    tv_all_qty.setText(qty + "");
                                    tv_all_give.setText(giveqty + "");
                                    adapterInfo.setData(listBeans);
                                } else {
                                    ToastUtils.showMessage("暂无数据");
                                    adapter.clearAll();
                                }
                            } else {
                                ToastUtils.showMessage("获取单据详情失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.e("采购退货单据异常  = " + e.getMessage());
                        ToastUtils.showMessage("获取单据详情失败!");
                        dismissCustomDialog();
                    }
                });
    }


    //获取员工
    private void getUser_2() {
        // Runs the local staff query on the io thread and delivers the result on the main thread.
        // A failure is ignored without any message.
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) e -> {
            e.onNext(SysUserDaoHelper.querySalaMan());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        // A null or empty result leaves the previous list in place, so the person
                        // popup then has no "全部" entry either.
                        if (response != null && response.size() > 0) {
                            sysUserBeans.clear();
                            SysUserBean bean = new SysUserBean();
                            bean.setName("全部");
                            bean.setUserid("");
                            // The returned list object itself becomes the field, so the "全部" entry
                            // is inserted into the list the DAO returned. The clear() above only
                            // emptied the list being replaced.
                            sysUserBeans = response;
                            sysUserBeans.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    //获取门店
    private void getStore() {
        // Same pattern as getUser_2, but for stores. The "全部" entry gets spid -1 and tempId -1,
        // which getChildView treats as the choice for no store filter.
        Observable.create((ObservableOnSubscribe<List<StoreBean>>) e -> {
            e.onNext(StoreDaoHelper.queryAll());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<StoreBean>>() {
                    @Override
                    public void onSuccess(List<StoreBean> storeBeans) {
                        if (storeBeans != null && storeBeans.size() > 0) {
                            storeList.clear();
                            StoreBean bean = new StoreBean();
                            bean.setName("全部");
                            bean.setSpid(-1);
                            bean.setTempId((long) -1);
                            storeList = storeBeans;
                            storeList.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike the staff lookup, a store lookup failure is reported with a
                        // toast.
                        ToastUtils.showMessage("查询本地门店信息异常");
                    }
                });
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if (popType == 0) {
            RecyclerView rv_list = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            SysUserAdapter adapter = new SysUserAdapter(this);
            rv_list.setAdapter(adapter);
            adapter.setData(sysUserBeans);
            adapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_person.setText(bean.getName());
                    userId = bean.getUserid();
                    personPop.dismiss();
                    iv_person.setImageResource(R.mipmap.arrow_down);
                }
            });
        } else if (popType == 1) {
            RecyclerView rv_list = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            PopupOrderStateAdapter orderStateAdapter = new PopupOrderStateAdapter(this, state);
            rv_list.setAdapter(orderStateAdapter);
            orderStateAdapter.setOnItemClickListener(s -> {
                    // The text picked maps to a status code: "未审核" gives "0" and "已审核" gives "1".
                    // "全部" contains neither, so it falls through to "", which means no status
                    // filter.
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
        } else {
            RecyclerView rv_list = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            PopupStoreAdapter adapter = new PopupStoreAdapter(this, storeList);
            rv_list.setAdapter(adapter);
            adapter.setOnItemClickListener(s -> {
                // The "全部" entry built in getStore has spid -1, so picking it sends an empty
                // storeId. Any other store sends its id as text, for example id 12 becomes "12".
                if ("全部".equals(s) || s.getSpid() == -1) {
                    storeId = "";
                } else {
                    storeId = s.getId() + "";
                }
                tv_store.setText(s.getName());
                storePop.dismiss();
            });
        }
    }

    /**
     * Back closes the screen before the switch. Every other id is handled in the switch, and
     * unknown ids do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_person:
                popType = 0;
                // Each popup is built once and kept. The isShowing check stops a second show while
                // it is already open. The arrow flips up here, and the dismiss listener from
                // showPopupWindow flips it back down.
                if (personPop == null) {
                    personPop = showPopupWindow(ll_person, iv_person);
                }
                if (!personPop.isShowing()) {
                    personPop.showAsDropDown(ll_person);
                }
                iv_person.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.tv_check:
                popType = 1;
                if (checkPop == null) {
                    checkPop = showPopupWindow(ll_check, iv_check);
                }
                if (!checkPop.isShowing()) {
                    checkPop.showAsDropDown(ll_check);
                }
                iv_check.setImageResource(R.mipmap.arrow_up);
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
            case R.id.iv_calendar_start:
                // Both pickers open on the creation-day calendar, not on the date currently in the
                // field. The start date always gets 00:00:00 and the end date 23:59:59, so the
                // whole end day is included.
                new DatePickerDialog(PurchaseReturnInquiryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "00:00:00");
                        sTime = et_sell_start_time.getText().toString().trim();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.iv_calendar_end:
                new DatePickerDialog(PurchaseReturnInquiryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " " + "23:59:59");
                        endTime = et_sell_end_time.getText().toString().trim();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.bt_del: {
                // Delete needs a selected bill that is not reviewed. The status check still guards
                // the action even though the button is hidden for reviewed bills. del runs only
                // after the user confirms.
                if (bean == null) {
                    ToastUtils.showMessage("请选择要删除的单据");
                    return;
                }
                if ("1".equals(bean.getStatus())) {
                    ToastUtils.showMessage("已审核单据不能删除");
                    return;
                }
                new TipsDialog(this, "提示", "确认要删除吗？", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void data) {
                        del();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            }
            case R.id.bt_pay:
                // The selection check happens inside findsettlement.
                pay();
                break;
            case R.id.bt_update: {
                // Edit needs a selected, unreviewed bill with a non-empty detail list. The header
                // and the detail lines are passed as extras, and request code 1012 is matched in
                // onActivityResult.
                if (bean == null) {
                    ToastUtils.showMessage("请选择要修改的单据");
                    return;
                }
                if ("1".equals(bean.getStatus())) {
                    ToastUtils.showMessage("已审核的单据不能修改");
                    return;
                }
                List<PurchaseInfoBean.DetailListBean> listBeans = adapterInfo.getData();
                if (listBeans == null || listBeans.size() == 0) {
                    ToastUtils.showMessage("单据详情为空，不能修改");
                    return;
                }
                Intent intent = new Intent(this, PurchaseReturnInquiryChangeActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("list", (Serializable) listBeans);
                startActivityForResult(intent, 1012);
                break;
            }
            case R.id.bt_printer:
                print();
                break;
            case R.id.bt_query:
                // Clears the detail list and resets the total labels before reloading. The
                // bill-number text and all the filters are read when the request is built.
                adapterInfo.clearAll();
                tv_all_money.setText("0.0");
                tv_all_qty.setText("0.0");
                tv_all_give.setText("0.0");
                getData();
                break;
            default:
                break;
        }
    }

    private void pay() {
        findsettlement();
    }

    /**
     * Fetches settlement information for the selected bill. When retcode is 0, it opens the refund
     * dialog with the bill and that information; both dialog callbacks do nothing. Any other
     * retcode only dismisses the loading dialog.
     */
    private void findsettlement() {
        if (bean == null) {
            ToastUtils.showMessage("单据信息为空");
            return;
        }
        showCustomDialog("获取结算信息...");
        RetrofitApi.getApi().findsettlement(bean.getBillid())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<SettlementInfo>>() {
                    @Override
                    public void onSuccess(RootDataBean<SettlementInfo> response) {
                        dismissCustomDialog();
                        if (response.getRetcode() == 0) {
                                SettlementInfo data = response.getData();
                                ReturnPayDialog dialog = new ReturnPayDialog(PurchaseReturnInquiryActivity.this,
                                        bean, data, new SureCancelCallBack<Node>() {
                                    @Override
                                    public void sure(Node data) {

                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                dialog.setType(1);
                                dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogUtils.d("商品分类异常" + e.getMessage());
                        WriteErrorLogUtils.writeErrorLog(e, "获取结算单据信息", "", "");
                        ToastUtils.showMessage("获取结算单据信息失败");
                        dismissCustomDialog();
                    }
                });
    }

    //删除单据
    public void del() {
        // Deletes the selected bill by its id. On success, the list reloads, which makes the first
        // remaining row the selection again. A nonzero retcode shows the server's retmsg.
        showCustomDialog("删除中...");
        RetrofitApi.getApi().delPurchasebill(bean.getBillid())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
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
                    public void onFailure(Throwable e) {
                        LogUtils.e("报损单据异常  = " + e.getMessage());
                        ToastUtils.showMessage("删除失败!");
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Builds a dropdown whose width matches the anchor's measured width and that closes on an
     * outside touch. This activity is passed as the view callback, so getChildView fills the
     * content using the popType value current at that moment. On dismiss, the given arrow icon is
     * reset.
     */
    public PopupWindow showPopupWindow(View pView, ImageView iv) {
        PopupWindow mPopupWindow = new CommonPopupWindow.Builder(PurchaseReturnInquiryActivity.this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(pView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)//设置弹窗的宽高
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        mPopupWindow.setOnDismissListener(() -> iv.setImageResource(R.mipmap.arrow_down));
        return mPopupWindow;
    }

    private void showAlertDialog(int type, String title, String msg) {
        TipsDialogV3 tipsDialogV3 = new TipsDialogV3(this, type, title, msg, 1, null);
        tipsDialogV3.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012 && data != null) {
            //修改更新单据
            BreakageBillBean billBean = (BreakageBillBean) data.getSerializableExtra("data");
            getData();
        }
    }

    //打印
    private void print() {
        // The first matching branch wins. The inner-printer device check comes before every saved
        // printer name, and the hardware-manager check comes before the later names. Type "1"
        // selects the 58 helpers per the comments. In the final branch, "2" and "3" go to the 76
        // helper, and any other type prints nothing. bean and dataInfo are passed as they are.
        if (ToolsUtils.isSunmiwithPrinter()) {
            LogUtils.e("报损单据打印 = 商米");
            // The helper exists only after the service callback has connected. If it is missing,
            // an error log is written and nothing is printed.
            if (utils != null) {
                utils.printCGReturnTicket(bean, dataInfo);
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }
        } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            // Built lazily from mposprinter. onStop clears it, so it is rebuilt after a restart
            // with the printer reopened by onRestart.
            if (printUtils == null) {
                printUtils = new JiaYiPrintUtils(this, mposprinter);
            }
            if (SpHelpUtils.getPrinterType().equals("1")) {
                //58
                printUtils.printCGReturn58(bean, dataInfo);
            } else {
                //80
                printUtils.printCGReturn80(bean, dataInfo);
            }
        } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 联迪");
            // Built lazily from the shared printer held by InitLianDiUtil. onStop clears both, and
            // onRestart binds the service again.
            if (printUtil == null) {
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printCGReturn(bean, dataInfo);
        } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
            LogUtils.e("报损单据打印 = 美团");
            //美团设备
            List<byte[]> list = SpHelpUtils.getPrinterType().equals("1") ? MTPrintUtils_58.printCGReturn(bean, dataInfo)
                    : MTPrintUtils_76.printCGReturn(bean, dataInfo);
            // The byte blocks are built for the width chosen by printer type, then sent as one
            // list.
            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
        } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 佰伦斯");
            //佰伦斯
            BlsPrintUtils.init();
            if (SpHelpUtils.getPrinterType().equals("1")) {
                //58
                BlsPrintUtils.printCGReturn58(this, bean, dataInfo);
            } else {
                //80
                BlsPrintUtils.printCGReturn80(this, bean, dataInfo);
            }
        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 复坤 || 青松柏");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                //58
                Fk_PrintUtils_58.printCGReturn(bean, dataInfo);
            } else {
                //80
                Fk_PrintUtils_80.printCGReturn(bean, dataInfo);
            }
        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 智崎");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                //58
                ZQPrintUtils_58.printCgPre(bean, dataInfo);
            } else {
                //80
                ZQPrintUtils_76.printCGReturn(bean, dataInfo);
            }
        } else {
            LogUtils.e("采购退货打印 = 普通");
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
    }

    //连接商米打印机
    private void connectPrintService() {
        // The bind exception is only printed. On a device without this service, utils stays null
        // and the first print branch logs an error instead of printing.
        try {
            InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    //嘉一打印机初始化
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(this);
        // The open result is only logged; print still builds its helper if the open failed.
        boolean isOpen = mposprinter.Open();
        if (isOpen) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // The helper is created only here, so inner-printer printing works only after this
            // callback has run.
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
        // Unbinds only while connected, closes the pos printer, unbinds the shared service and
        // clears its printer, then nulls every helper so print cannot use a released printer.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Binds again the printer services released in onStop.
        connectPrintService();
        // Repeats the set-up from initViews, matched on the same saved printer names.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads on every resume, including the return from the edit screen. onCreate also calls
        // getData, so the first open sends two list requests.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding last, after the base class has finished destroying.
        bind.unbind();
    }
}
