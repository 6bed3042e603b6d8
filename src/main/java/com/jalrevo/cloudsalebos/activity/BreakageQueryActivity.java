/*
 * Lists stock-adjustment bills for a date range and lets the user filter them by staff member and
 * review status. It shows the lines and totals of the selected bill, and lets an unreviewed bill
 * be edited, deleted or printed. onCreate sets the range to the current day, loads the staff list
 * from the local database and fetches the bills. getData fills the bill list and selects the first
 * bill through the same listener a tap uses; that listener fills the line list and the totals and
 * shows or hides the edit and delete buttons. The shared field bean holds the selected bill, which
 * delete, edit and print all act on. Printer services are bound in initViews and onRestart and
 * released in onStop.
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageAdapter;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageInfoAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupOrderStateAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BreakageQueryActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    EditText et_sell_start_time;
    EditText et_sell_end_time;
    TextView tv_person;
    ImageView iv_check;
    LinearLayout ll_person;
    TextView tv_check;
    ImageView iv_person;
    LinearLayout ll_check;
    RecyclerView rv_bill;
    RecyclerView rv_bill_info;
    TextView bt_del;
    TextView bt_update;
    TextView tv_all_qty;
    TextView tv_all_money;
    private Unbinder bind;
    /**
     * Query bounds kept as text in the form year-month-day hour:minute:second, with month and day
     * not zero-padded; they change only through the date pickers and are read when a query is
     * sent.
     */
    private String sTime = "";
    private String endTime = "";
    /**
     * Review-status filter sent to the server: empty for all bills, "0" for unreviewed, "1" for
     * reviewed.
     */
    private String status = "";
    /**
     * page is sent as "1" on every request, and pagesize asks for up to 1000 bills in that one
     * page.
     */
    private int page = 1;
    private String pagesize = "1000";

    /**
     * Labels for the status popup; the popup's click handler maps each label back to a status code
     * by matching its text.
     */
    private List<String> state = new ArrayList<>();
    /**
     * Staff entries for the person popup; after loading, entry 0 is an "all" item with an empty
     * user id.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();

    /**
     * Each popup is built on its first tap and then reused.
     */
    private PopupWindow checkPop;
    private PopupWindow personPop;
    private Calendar calendar;
    /**
     * Staff filter sent to the server; an empty string applies no staff filter.
     */
    private String userId = "";
    private BusinessBreakageAdapter adapter;
    /**
     * Kept in a field so that getData can select the first bill through the same code path a tap
     * uses.
     */
    private BusinessBreakageAdapter.OnClickItemListener billClickListener;
    private BusinessBreakageInfoAdapter adapterInfo;
    /**
     * The selected bill, or null when nothing is selected; delete, edit and print all read it.
     */
    private BreakageBillBean bean;
    /**
     * Totals of the selected bill's lines; they are reset to zero and summed again on each
     * selection.
     */
    private double qty = 0.00, amt = 0.00;
    /**
     * Set when the inner printer service connects and cleared when it disconnects; onStop unbinds
     * only while it is set.
     */
    private com.sunmi.peripheral.printer.SunmiPrinterService woyouService;
    /**
     * Print helpers are created on connect or on first print, and set back to null in onStop so
     * they are rebuilt afterwards.
     */
    private SunMiS2PrintUtils utils;
    private PosPrinter mposprinter;
    /**
     * The detail line last tapped in the line list; it is set to null when a selected bill has no
     * lines.
     */
    private BreakageBillBean.DetailListBean infoBean;
    private LianDiPrintUtil printUtil;
    private JiaYiPrintUtils printUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breakage_query);
        bind = ButterKnife.bind(this);
        // The labels are added before initViews, so they are in place before any popup can read
        // them.
        state.add("全部");
        state.add("已审核");
        state.add("未审核");
        initViews();
        // Staff load from the database on an io thread while bills load from the server; both
        // results are delivered on the main thread in either order.
        getUser_2();
        getData();
    }

    public void initViews() {

        // The default range covers the current day from 00:00:00 to 23:59:59; Calendar months are
        // zero-based, hence the +1.
        calendar = Calendar.getInstance();
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");

        // The fields are copied from the text views so that the first query sends exactly what is
        // displayed.
        sTime = et_sell_start_time.getText().toString().trim();
        endTime = et_sell_end_time.getText().toString().trim();

        tv_person.setText("全部");
        tv_check.setText("全部");

        // The inner printer service is always bound; the other two services are started only when
        // the stored printer name matches.
        connectPrintService();

        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(this);
        }
        adapter = new BusinessBreakageAdapter(this);
        // On selection the totals are summed over the lines; for example, lines with qty 2 and 3
        // and amt 5.5 and 4.5 give qty 5.0 and amt 10.0, which are shown through string
        // concatenation.
        adapter.setOnClickItemListener(billClickListener = new BusinessBreakageAdapter.OnClickItemListener() {
            @Override
            public void clickItem(BreakageBillBean b) {
                bean = b;

                qty = 0.00;
                amt = 0.00;
                List<BreakageBillBean.DetailListBean> detailList = bean.getDetailList();
                if (detailList != null && detailList.size() > 0) {
                    for (BreakageBillBean.DetailListBean detail : detailList) {
                        qty += detail.getQty();
                        amt += detail.getAmt();
                    }
                } else {
                    infoBean = null;
                }

                // Only a bill with status 0 (unreviewed) shows the edit and delete buttons; any
                // other status hides them.
                if (b.getStatus() == 0) {
                    bt_update.setVisibility(View.VISIBLE);
                    bt_del.setVisibility(View.VISIBLE);
                } else {
                    bt_update.setVisibility(View.GONE);
                    bt_del.setVisibility(View.GONE);
                }
                tv_all_money.setText(amt + "");
                tv_all_qty.setText(qty + "");
                // The line list is passed as it is, even when empty; a bill without a list shows
                // no lines.
                if (detailList != null) {
                    adapterInfo.setData(detailList);
                } else {
                    adapterInfo.clearAll();
                }
            }
        });
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(adapter);

        // adapterInfo must exist before getData returns, because the first result calls the bill
        // listener, which writes to it; onCreate runs initViews before getData.
        adapterInfo = new BusinessBreakageInfoAdapter(this);
        adapterInfo.setOnClickItemListener(new BusinessBreakageInfoAdapter.OnClickItemListener() {
            @Override
            public void clickItem(BreakageBillBean.DetailListBean b) {
                infoBean = b;

            }
        });
        rv_bill_info.setLayoutManager(new LinearLayoutManager(this));
        rv_bill_info.setAdapter(adapterInfo);
    }

    private void getData() {
        // The progress dialog is dismissed on success and on failure.
        showCustomDialog("获取数据中...");
        // The request uses the filter fields as they stand now, so a changed filter takes effect
        // only on the next query.
        RetrofitApi.getApi().getStockAdjustList(sTime, endTime, userId, status, "" + page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<BreakageBillBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<BreakageBillBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<BreakageBillBean> response) {
                        dismissCustomDialog();
                        // There are three outcomes: a null response, a nonzero retcode that shows
                        // the server's message, and retcode 0, which fills or clears the lists.
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                List<BreakageBillBean> data = response.getData();
                                // The first bill is marked as checked and selected, which replaces
                                // the previously shown lines, totals and button state.
                                if (data != null && data.size() > 0) {
                                    BreakageBillBean bean1 = data.get(0);
                                    bean1.setCheck(true);
                                    bean = bean1;
                                    adapter.setData(data);

                                    // Handles the bill as a click would: its lines, totals and
                                    // buttons replace those of the bill shown before.
                                    billClickListener.clickItem(bean1);

                                    LogUtils.e("报损单据  = " + data.size());
                                } else {
                                    // An empty result clears the selection and both lists, so
                                    // delete, edit and print find no bill.
                                    bean = null;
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
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * 获取销售员
     */
    private void getUser_2() {
        // The query runs on an io thread. A non-null, non-empty result replaces the list and gets
        // an "all" entry at index 0 with an empty user id, so choosing it clears the staff filter.
        // A null or empty result keeps the previous list, and errors are ignored.
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) emitter -> {
            List<SysUserBean> sysUserBean = SysUserDaoHelper.querySalaMan();
            emitter.onNext(sysUserBean);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SysUserBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        if (response != null && response.size() > 0) {
                            sysUserBeans.clear();
                            SysUserBean bean = new SysUserBean();
                            bean.setName("全部");
                            bean.setUserid("");
                            // The list returned by the query becomes the field itself, and the
                            // "all" entry is inserted into it.
                            sysUserBeans = response;
                            sysUserBeans.add(0, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    public void delBill() {
        // This repeats the selection check made before the confirmation dialog, so direct callers
        // are covered too.
        if (bean == null) {
            ToastUtils.showMessage("请选择要删除的单据");
            return;
        }
        showCustomDialog("获取数据中...");
        // Deletes by bill id. On retcode 0 the bill is removed from the shown list and the
        // selection is cleared; the server's message is shown for any non-null response.
        RetrofitApi.getApi().delStockAdjust(bean.getBillid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<BreakageBillBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<BreakageBillBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<BreakageBillBean> response) {
                        dismissCustomDialog();
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                adapter.getData().remove(bean);
                                adapter.notifyDataSetChanged();
                                bean = null;
                            }
                            ToastUtils.showMessage(response.getRetmsg());
                        } else {
                            ToastUtils.showMessage("删除数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = " + t.getMessage());
                        ToastUtils.showMessage("删除数据异常!");
                        dismissCustomDialog();
                    }
                });
    }

    private int popType = 0;


    @Override
    public void getChildView(View view, int layoutResId) {
        // popType is set by the tap handler just before a popup is first built: 0 builds the staff
        // list, and any other value builds the status list.
        switch (popType) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                final SysUserAdapter adapter = new SysUserAdapter(this);
                recyclerView.setAdapter(adapter);
                adapter.setData(sysUserBeans);
                adapter.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                    @Override
                    public void clickItem(SysUserBean bean) {
                        // Picking a staff member only sets the label and userId; the bill list
                        // reloads on the next query.
                        tv_person.setText(bean.getName());
                        userId = bean.getUserid();
                        personPop.dismiss();
                        iv_person.setImageResource(R.mipmap.arrow_down);
                    }

                });
                break;
            default:
                RecyclerView recyclerViewF = (RecyclerView) view.findViewById(R.id.rv_barcode_cheng_down);
                recyclerViewF.setLayoutManager(new LinearLayoutManager(this));
                PopupOrderStateAdapter adapterF = new PopupOrderStateAdapter(this, state);
                recyclerViewF.setAdapter(adapterF);
                adapterF.setOnItemClickListener(s -> {
                    // The unreviewed label is tested first; the reviewed label maps to "1", and
                    // any other label, including "all", maps to the empty filter.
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

                break;
        }

    }

    public void onViewClicked(View view) {
        // The back button is handled before the switch and finishes the activity.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.bt_query:
                getData();
                break;
            case R.id.bt_del:
                // Delete needs a selected bill whose status is not 1, and asks for confirmation
                // before delBill runs.
                if (bean == null) {
                    ToastUtils.showMessage("请选择要删除的单据");
                    return;
                }
                if (bean.getStatus() == 1) {
                    ToastUtils.showMessage("已审核单据不能删除");
                    return;
                }
                TipsDialog dialog = new TipsDialog(this, "提示", "确认要删除吗？", new SureCancelCallBack<Void>() {

                    @Override
                    public void sure(Void result) {
                        delBill();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialog.show();
                break;
            case R.id.bt_update:
                if (bean == null) {
                    ToastUtils.showMessage("请选择要修改的单据");
                    return;
                }
                // Edit needs an unreviewed bill with at least one line. The bill is passed under
                // the key "data", and request code 1012 is matched in onActivityResult.
                if (bean.getStatus() == 1) {
                    ToastUtils.showMessage("已审核的单据不能修改");
                    return;
                }
                List<BreakageBillBean.DetailListBean> detailList = bean.getDetailList();
                if (detailList == null || detailList.size() == 0) {
                    ToastUtils.showMessage("单据详情为空，不能修改");
                    return;
                }
                Intent intent = new Intent(this, BreakageBillChangeActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("data", bean);
                startActivityForResult(intent, 1012);

                break;
            case R.id.iv_calendar_end:
                // Both pickers open at the day captured in initViews, not at the date chosen last;
                // the end date gets 23:59:59 so the whole chosen day is included.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_end_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 23:59:59");
                        endTime = et_sell_end_time.getText().toString().trim();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_start:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        et_sell_start_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00");
                        sTime = et_sell_start_time.getText().toString().trim();

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_person:
                // popType must be set before showPopupWindow so that getChildView builds the
                // matching list; later taps reuse the popup, and the arrow flips up while it is
                // open.
                popType = 0;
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
            case R.id.bt_printer:
                print();
                break;
        }
    }

    public PopupWindow showPopupWindow(View view, ImageView iv) {


        CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(this);
        // The popup matches the anchor's measured width, and a touch outside closes it. It is
        // built from a tap, by which time the anchor has been measured.
        PopupWindow pop = builder.setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(view.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();


        // Any dismissal, whether by selection or by an outside touch, turns the arrow back down.
        pop.setOnDismissListener(() -> iv.setImageResource(R.mipmap.arrow_down));
        return pop;
    }

    private void showAlertDialog(int icon, String title, String message) {

        TipsDialogV3 dialog = new TipsDialogV3(this, icon, title, message, 1, null);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for 1012 that carries an intent reloads the list with the current filters;
        // the result code is not checked, and a result without data skips the reload.
        if (requestCode == 1012 && data != null) {
            BreakageBillBean billBean = (BreakageBillBean) data.getSerializableExtra("data");
            getData();


        }
    }


    private void print() {

        // Exactly one branch prints. They are tried in a fixed order: the device check, then
        // printer names from settings, then the hardware-manager check, then the generic path.
        // Printer type "1" selects the helper named _58 in every branch, and any other type
        // selects the wider one.
        if (ToolsUtils.isSunmiwithPrinter()) {
            LogUtils.e("报损单据打印 = 商米");
            // utils exists only after the inner service has connected; until then nothing prints
            // and an error log is written.
            if (utils != null) {
                utils.printBSTicket(bean);
            } else {
                WriteErrorLogUtils.writeErrorLog(null, "商米打印机", "utils = null", "");
            }
        } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            // The helper is created on the first print and wraps mposprinter as opened by
            // initPrintService.
            if (printUtils == null)
                printUtils = new JiaYiPrintUtils(this, mposprinter);
            if (SpHelpUtils.getPrinterType().equals("1")) {
                printUtils.printBS58(bean);
            } else {
                printUtils.printBS80(bean);
            }
        } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 联迪");
            // The helper is created on the first print with the printer object that InitLianDiUtil
            // holds at that time; onStop clears both.
            if (printUtil == null) {
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printBS(bean);
        } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
            LogUtils.e("报损单据打印 = 美团");
            List list;
            if (SpHelpUtils.getPrinterType().equals("1")) {
                list = MTPrintUtils_58.printBS(bean);
            } else {
                list = MTPrintUtils_76.printBS(bean);
            }
            MeiTuanPrintUtil.getInstance().printSpecFormatText(list);
        } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 佰伦斯");
            BlsPrintUtils.init();
            if (SpHelpUtils.getPrinterType().equals("1")) {
                BlsPrintUtils.printBs58(this, bean);
            } else {
                BlsPrintUtils.printBs80(this, bean);
            }
        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 复坤 || 青松柏");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                Fk_PrintUtils_58.printBS(bean);
            } else {
                Fk_PrintUtils_80.printBS(bean);
            }
        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 智崎");
            if (SpHelpUtils.getPrinterType().equals("1")) {
                ZQPrintUtils_58.printBsPre(bean);
            } else {
                ZQPrintUtils_76.printBS(bean);
            }
        } else {
            LogUtils.e("报损单据打印 = 普通");
            // In the generic path, type "1" prints the 58 layout and "2" or "3" the 76 layout; any
            // other value prints nothing.
            switch (SpHelpUtils.getPrinterType()) {
                case "1":
                    PrintUtils_58.printBS(bean);
                    break;
                case "2":
                case "3":
                    PrintUtils_76.printBS(bean);
                    break;
            }
        }
    }

    /**
     * 连接打印服务
     */
    private void connectPrintService() {
        try {
            // A failed bind is only logged; utils then stays null and the inner-printer branch of
            // print writes an error log.
            InnerPrinterManager.getInstance().bindService(this, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * onConnected creates the print helper around the new service, and onDisconnected clears only
     * the service reference.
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
        // A failed open is only logged; mposprinter stays set and is still passed to the print
        // helper.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The inner service is unbound only while it is connected, because woyouService is set
        // only by onConnected.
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
        // The shared printer reference is cleared after unbinding, so the next print builds its
        // helper from whatever InitLianDiUtil holds by then.
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }

        // The helpers are dropped because their printers were just released; they are rebuilt on
        // reconnect or on the next print.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Binds again the printer services released in onStop.
        connectPrintService();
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
        // The analytics session is started on resume and ended on pause, in matching pairs.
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
        // The view bindings are released after the activity is torn down.
        bind.unbind();
    }
}
