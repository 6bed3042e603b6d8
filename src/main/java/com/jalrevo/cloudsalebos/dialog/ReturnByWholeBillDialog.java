/*
 * Shows a cashier dialog that lists today's local sale flows and lets the cashier pick one by tap,
 * search or arrow keys, then return it either whole or by chosen product lines. Each return runs
 * as a chain of callbacks. Server reversals go first, in a fixed order and only where the bill has
 * them: one-card through cardPay, then points exchange, member card and member credit. Any mobile
 * refund is then started by the original bill's payType. After that a negative return flow is
 * built, saved locally with collection statistics and optionally printed. The original flow is
 * then saved again with its new return counts and a ReturnFlowEvent is posted. The fields
 * saleFlowBean, waitReturnMoney and roundMoney carry shared state, so getWaitMoney must run before
 * amounts are shown or recorded.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ReturnBillAdapter;
import com.jalrevo.cloudsalebos.adapter.ReturnBillPayWayAdapter;
import com.jalrevo.cloudsalebos.adapter.ReturnBillProductDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.NotCareResultBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.VipCardPaySeverBean;
import com.jalrevo.cloudsalebos.bean.VipHangServerBean;
import com.jalrevo.cloudsalebos.bypay.RefundUtil_BY;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.event.ReturnFlowEvent;
import com.jalrevo.cloudsalebos.leshua.RefundUtil_les;
import com.jalrevo.cloudsalebos.listener.AliWeChatPayReturnListenerV2;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.rx.RetrofitFactory;
import com.jalrevo.cloudsalebos.shouqianba.MiLeYunRefundUtil;
import com.jalrevo.cloudsalebos.shouqianba.RefundUtil;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.ConversionBeanUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.NetworkUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 前台收银 退货窗
 */
public class ReturnByWholeBillDialog extends BaseDialog {
    /**
     * ButterKnife.bind in onCreate fills these view fields from the dialog_return_by_whole_bill
     * layout, so they are null until then and no method that touches a view may run before that
     * call.
     */
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_bill_detail)
    RecyclerView rvBillDetail;
    @BindView(R.id.rv_pay_way)
    RecyclerView rvPayWay;
    @BindView(R.id.bt_by_whole)
    Button btByWhole;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.bt_by_product)
    Button btByProduct;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.iv_input_key)
    ImageView ivInputKey;
    @BindView(R.id.et_sale_num)
    EditText etSaleNum;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.hsv)
    HorizontalScrollView hsv;
    /**
     * Adapter of the bill list. Its row listener is clickBills, and selectMember reads its data to
     * move the selection flag between rows.
     */
    private ReturnBillAdapter billAdapter;
    /**
     * Holds the selected bill's detail lines. The checked flag and returnCount set in the list
     * live on these items, and the return steps change hasReturnCount and canReturnCount on them
     * before updateSaleDetailBean writes them back into the original flow's data.
     */
    private ReturnBillProductDetailAdapter productDetailAdapter;
    /**
     * Holds the selected bill's original pay ways. containMovePay, executeReturnWhole and
     * getWaitMoney read the whole-return amounts from here, not from the flow's JSON.
     */
    private ReturnBillPayWayAdapter payWayAdapter;
    /**
     * Host activity. It supplies the progress dialog, the rx lifecycle binding that drops server
     * and database callbacks after DESTROY, and the context for printers and refund utilities.
     */
    private BaseActivity activity;
    /**
     * The flows the bill list shows; clickBills indexes it by the tapped position.
     */
    private List<SaleFlowBean> saleFlowList = new ArrayList<>();
    /**
     * Index of the bill whose details are shown. clickBills ignores a tap on this same index, and
     * setData resets it to 0 because setData always shows the first bill.
     */
    private int currentPosition = 0;
    /**
     * Set from saleFlowBean.getAmt() by getWaitMoney. It caps the amount of a product return, is
     * the amount shown in the whole-return confirm text, and becomes the flow amount of a whole
     * return in uploadReturnFlow.
     */
    private double waitReturnMoney;
    /**
     * Original sale flow being returned. Every refund step parses its data JSON again into a
     * SaleLocalBean, and saveFlowInDb changes its canReturnFlag once the return flow is stored. It
     * stays null until a bill list loads, and then the return actions stop before doing anything.
     */
    private SaleFlowBean saleFlowBean;
    /**
     * Layout manager of the bill list. It is kept as a field so selectMember can scroll the newly
     * selected row into view.
     */
    private LinearLayoutManager manager1;

    private double roundMoney;//抹零金额
    /**
     * Only a retcode of 0 from getOnceCardStatus sets this. Until that reply arrives, and after
     * any failure, lines with payid onecardpay match no branch in the pay-way loops and get no
     * cardPay reversal.
     */
    private Boolean isverifyOnceCardStatus = false;//是否开放了一卡通
    /**
     * Keeps the activity for the whole life of the dialog. Nothing view-related happens here,
     * because the layout is only set in onCreate.
     */
    public ReturnByWholeBillDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_by_whole_bill);
        // Binding must follow setContentView, since ButterKnife finds the views in the layout that
        // was just set.
        ButterKnife.bind(this);
        // initViews only connects printers. initRecycler must run before initData, because the
        // async bill query ends in setData, which fills the adapters created there.
        initViews();
        initRecycler();
        initData();
        // Runs at the same time as the bill query. Its result is only read when a return is
        // confirmed.
        verifyOnceCardStatus();
    }

    /**
     * 验证是否开放了一卡通支付
     */
    private void verifyOnceCardStatus() {
        // Shows the activity's progress dialog for the status request, and both callbacks dismiss
        // it again.
        activity.showCustomDialog();
        RetrofitApi.getApi().getOnceCardStatus(SpHelpUtils.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        activity.dismissCustomDialog();
                        // A null reply or any nonzero retcode counts as one-card payment not being
                        // enabled.
                        if (response == null || response.getRetcode() != 0) {
                            isverifyOnceCardStatus = false;
                        } else {
                            isverifyOnceCardStatus = true;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A network error leaves one-card lines out of every return, the same as a
                        // negative reply.
                        isverifyOnceCardStatus = false;
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Releases the printer connections opened by initViews. The print helpers are nulled here.
     * saveOtherTableData rebuilds the two lazily created ones on the next print, while utils is
     * only rebuilt by innerPrinterCallback.onConnected.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unbinding can throw when the service is not bound. The error is only logged, so the
            // rest of the cleanup still runs.
            InnerPrinterManager.getInstance().unBindService(activity, innerPrinterCallback);
        } catch (InnerPrinterException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // mposprinter is only set by initPrintService, which runs for one printer name, so this
        // step is skipped for all other printers.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // InitLianDiUtil.printer is a static shared field. After unbinding it is cleared, so it no
        // longer points at the released service.
        if (null != InitLianDiUtil.printer) {
            PrintBinder.unBindService(activity, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }
        // Nulling the helpers makes the next print in saveOtherTableData create them again on
        // fresh connections.
        printUtil=null;
        utils=null;
        printUtils=null;
    }

    /**
     * Printer handle opened by initPrintService. JiaYiPrintUtils is built on it, and onStop closes
     * it.
     */
    private PosPrinter mposprinter;

    /**
     * Opens printer connections up front so a receipt can be printed right after a return is
     * saved. The inner printer service is always bound, and the other two only when
     * SpHelpUtils.getPrinterName() matches their name.
     */
    private void initViews() {
        // Binding is asynchronous. The print helper exists only after innerPrinterCallback reports
        // the connection.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(activity);
        }
    }

    private void initRecycler() {
        // 销售流水
        billAdapter = new ReturnBillAdapter(activity, null);
        // Unlike the managers of the other two lists, this one is kept as a field because
        // selectMember scrolls it.
        manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvBill.setLayoutManager(manager1);
        rvBill.setAdapter(billAdapter);
        // Row taps come back as positions and go to clickBills, which indexes saleFlowList.
        // setData keeps that list and the adapter's list in the same order.
        billAdapter.setListener(this::clickBills);

        // 销售数据
        productDetailAdapter = new ReturnBillProductDetailAdapter(activity, null);
        // The detail list starts empty; clickBills and setData fill it from the selected flow's
        // JSON.
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvBillDetail.setLayoutManager(manager2);
        rvBillDetail.setAdapter(productDetailAdapter);

        // 支付方式
        payWayAdapter = new ReturnBillPayWayAdapter(activity, null);
        // The pay-way list also starts empty and is filled from the same parse as the details.
        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayWay.setLayoutManager(manager3);
        rvPayWay.setAdapter(payWayAdapter);
    }

    /**
     * 点击销售流水
     *
     * @param position
     */
    private void clickBills(int position) {
        // A second tap on the row already shown is ignored. Because setData resets currentPosition
        // to 0, the first row never reloads through this method.
        if (position != currentPosition) {
            currentPosition = position;
            // saleFlowList and the adapter hold the same flows in the same order, so the tapped
            // position maps straight to a flow.
            SaleFlowBean bean = saleFlowList.get(position);
            saleFlowBean = bean;
            String data = bean.getData();
            // The flow stores its whole bill as JSON in data. Details and pay ways both come from
            // this one parse, not from separate tables.
            SaleLocalBean saleLocalBean = new Gson().fromJson(data, SaleLocalBean.class);
            //  加载销售数据
            List<SaleDetailBean> detailBeanList = saleLocalBean.getDetailList();
            // An empty or missing list leaves the adapter showing the previous bill's lines, while
            // the two labels below still change.
            if (detailBeanList != null && detailBeanList.size() > 0) {
                productDetailAdapter.setData(detailBeanList);
            }

            // The same rule applies to the pay ways: a bill without pay ways keeps the earlier
            // bill's pay ways in view.
            List<SalePayWayBean> payWayBeanList = saleLocalBean.getPayWayList();
            if (payWayBeanList != null && payWayBeanList.size() > 0) {
                payWayAdapter.setData(payWayBeanList);
            }

            // Both labels use the flow's own saleId and amt fields.
            tvSaleNum.setText("销售单号:" + bean.getSaleId());
            tvMoney.setText("退货金额:" + bean.getAmt());
        }
    }

    private void initData() {
        // Only today's bills are loaded at start. Older ones are reached through the search box.
        getSaleBills();
    }

    /**
     * 初始化时查询当天的销售单
     */
    private void getSaleBills() {
        // Runs the database query on an io thread and delivers the list on the main thread. The
        // subscription is dropped when the activity is destroyed.
        Observable.create(emitter -> {
            // TimeUtils gives the day bounds as text, and ToolsUtils.date2TimeStamp converts both
            // with the same pattern, so the query covers the current day from start to end.
            List<SaleFlowBean> saleFlowBeans = SaleFlowDaoHelper.queryClerkListByCreateTime(ToolsUtils.date2TimeStamp
                    (TimeUtils.getCurrentDayStart(), "yyyy-MM-dd HH:mm:ss"), ToolsUtils.date2TimeStamp(TimeUtils.getCurrentDayEnd(), "yyyy-MM-dd HH:mm:ss"));
            emitter.onNext(saleFlowBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SaleFlowBean>>() {
                    @Override
                    public void onSuccess(List<SaleFlowBean> response) {
                        // An empty day leaves the lists blank and saleFlowBean null. A failed
                        // query is ignored in the same way.
                        if (response != null && response.size() > 0) {
                            setData(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 加载数据
     *
     * @param list List
     */
    private void setData(List<SaleFlowBean> list) {
        // The first flow becomes the selected one, and its flag drives the highlight in the bill
        // list.
        SaleFlowBean bean = list.get(0);
        saleFlowBean = bean;
        bean.setSelected(true);
        tvSaleNum.setText("销售单号:" + bean.getSaleId());
        tvMoney.setText("退货金额:" + bean.getAmt());

        // Replaces the list rather than adding to it, so a search result fully replaces the day's
        // bills.
        saleFlowList.clear();
        saleFlowList.addAll(list);
        // Reset together with the selection so clickBills compares against the row now shown.
        currentPosition = 0;
        billAdapter.setData(list);
        SaleFlowBean flowBean = list.get(0);
        String data = flowBean.getData();
        // Same parse and fill as clickBills. It is done here for the first row because clickBills
        // would skip position 0.
        SaleLocalBean saleLocalBean = new Gson().fromJson(data, SaleLocalBean.class);
        //  加载销售数据
        List<SaleDetailBean> detailBeanList = saleLocalBean.getDetailList();
        if (detailBeanList != null && detailBeanList.size() > 0) {
            productDetailAdapter.setData(detailBeanList);
        }

        List<SalePayWayBean> payWayBeanList = saleLocalBean.getPayWayList();
        if (payWayBeanList != null && payWayBeanList.size() > 0) {
            payWayAdapter.setData(payWayBeanList);
        }
    }

    /**
     * One click handler for both return buttons, cancel, the close icon, search and the select-all
     * box. Ids not listed in the annotation never arrive here.
     */
    @OnClick({R.id.bt_by_product, R.id.bt_by_whole, R.id.bt_cancel, R.id.iv_close, R.id.tv_search, R.id.cb_all})
    public void onViewClicked(View view) {
        // Both return buttons check for a network connection first, since the return paths make
        // server calls before anything is saved.
        switch (view.getId()) {
            case R.id.bt_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_by_whole:
                // 整单退货
                if (!NetworkUtils.iConnected(activity)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "网络连接异常，请稍后重试");
                    return;
                }
                // Same entry as the Enter key, which goes through wantReturnWhole.
                clickReturnWhole();
                break;
            case R.id.bt_by_product:
                // 退货
                if (!NetworkUtils.iConnected(activity)) {
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "网络连接异常，请稍后重试");
                    return;
                }
                // Product return. The network check above has already passed.
                clickReturnSomeProduct();
                break;
            case R.id.tv_search:
                // 搜索
                clickSearch();
                break;
            case R.id.cb_all:
                // 全选
                clickSelectAll();
                break;
            default:
                break;
        }
    }

    /**
     * 部分退货
     */
    private void clickReturnSomeProduct() {
        // getChecked gives the detail lines ticked in the list. The loop below still tests
        // getChecked on each line before using it.
        List<SaleDetailBean> list = productDetailAdapter.getChecked();
        // Nothing ticked shows a prompt before the selected flow is even looked at.
        if (CollectionUtils.isEmpty(list)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请先选择商品！");
            return;
        }

        // With no bill selected the method does nothing. canReturnFlag "2", which saveFlowInDb
        // sets after a whole return, blocks any further product return, while "0" and "1" both
        // allow one.
        if (saleFlowBean != null) {
            if ("2".equals(saleFlowBean.getCanReturnFlag())) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已退完");
            } else {
                if (list != null && list.size() > 0) {
                    boolean isTrue = true;
                    double totalReturnAmt = 0.0;
                    String returnProductName = "";
                    // Checks each ticked line and adds up its price. The first invalid line stops
                    // the loop, and its name goes into the alert.
                    for (SaleDetailBean bean : list) {
                        if (bean.getChecked()) {
                            // A line with nothing left to return is rejected, even if a return
                            // count was entered.
                            if (bean.getCanReturnCount() == 0) {
                                isTrue = false;
                                returnProductName = bean.getProductname();
                                break;
                            }
                            // A return count left at 0 stands for what the row shows: the count
                            // still returnable.
                            if (bean.getReturnCount() == 0) {
                                bean.setReturnCount(bean.getCanReturnCount());
                            }
                            // Counts above what remains are rejected, and an equal count is
                            // allowed. For example, canReturnCount 2 with returnCount 3 stops
                            // here.
                            if (bean.getReturnCount() > bean.getCanReturnCount()) {
                                isTrue = false;
                                returnProductName = bean.getProductname();
                                break;
                            } else {
                                // returnCount 3 at rrprice 4.5 gives 13.5; returnCount 2 on the
                                // same line gives 9.
                                double returnCount = bean.getReturnCount();
                                double totalSinglePrice = CalcUtils.multiply(returnCount, bean.getRrprice());
                                totalReturnAmt = CalcUtils.add(totalReturnAmt, totalSinglePrice);
                                // Each running total is logged with the whole line as JSON, for
                                // later checking of refund amounts.
                                WriteErrorLogUtils.writeErrorLog(null, "", "退款的金额累加:" + totalReturnAmt + "退款的商品：" + JSON.toJSONString(bean), "");
                            }
                        }
                    }
                    if (isTrue) {//运行退货
                        // getWaitMoney sets waitReturnMoney to the flow amt. Its rounding return
                        // value is not used on this path.
                        getWaitMoney();
                        // The refund never exceeds the flow amount: a sum of 13.5 on a flow of 10
                        // is cut down to 10.
                        if (waitReturnMoney < totalReturnAmt) {
                            totalReturnAmt = waitReturnMoney;
                        }
                        WriteErrorLogUtils.writeErrorLog(null, "", "最终本次退货:" + totalReturnAmt, "");
                        // Copied to an effectively final local because the anonymous callback
                        // below reads it.
                        double finalMoney = totalReturnAmt;
                        new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "本次退货：￥" + totalReturnAmt +
                                "\n是否确认退货", 0, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String object) {
                                WriteErrorLogUtils.writeErrorLog(null, "", "部分退", "saleFlowBean:" + saleFlowBean.getData());
                                // Parsed when the cashier confirms, from the flow still selected,
                                // so ReturnSelectDialog gets that bill's original pay ways.
                                SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                                returnPartProduct(bean, finalMoney, list);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                    } else {
                        // Shown both for a line with nothing returnable and for a count above what
                        // remains.
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "商品" + returnProductName + "退货数量不正确");
                    }
                }
            }
        }
    }

    /**
     * 部分退货
     *
     * @param localBean 销售数据
     * @param amt       退款金额
     * @param list      退货的商品数据
     */
    private void returnPartProduct(SaleLocalBean localBean, double amt, List<SaleDetailBean> list) {
        // ReturnSelectDialog gets the refund amount and the bill's original pay ways. Through sure
        // it hands back the pay ways chosen for this refund, as a List of SalePayWayBean.
        new ReturnSelectDialog(activity, amt, localBean.getPayWayList(), new SureCancelCallBack() {
            @Override
            public void sure(Object object) {
                // object返回是用户选择的支付方式
                WriteErrorLogUtils.writeErrorLog(null, "", "部分退款返回的result:" + JSON.toJSONString(object), "");
                // The unchecked cast depends on ReturnSelectDialog passing that list type to sure.
                List<SalePayWayBean> reCordTemps = (List<SalePayWayBean>) object;
                // Picks out the chosen 微信, 支付宝 and 云闪付 lines. Whether there are any decides if the
                // mobile-refund warning is shown first.
                List<SalePayWayBean> list = getMobilePayment(reCordTemps);
                // With mobile lines the refund only goes ahead if the cashier confirms
                // MovePayReturnTipsDialog. Cancelling that dialog stops the whole return.
                if (list != null && list.size() > 0) {
                    new MovePayReturnTipsDialog(activity, new SureCancelCallBack<String>() {
                        @Override
                        public void sure(String s) {
                            PartReturnMoney(localBean, reCordTemps, list);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                } else {
                    // Passing null as the mobile list makes PartReturnMoney skip collecting trade
                    // data, so no mobile refund is started.
                    PartReturnMoney(localBean, reCordTemps, null);
                }
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Collects what the server reversals and the mobile refund need for a product return.
     * newSalePayWays holds every pay way chosen in ReturnSelectDialog, and reCordTemps holds their
     * mobile subset or null. Trade fields come from the bill's original pay ways whose name
     * matches the first chosen mobile way. A one-card reversal, when present, must succeed before
     * PartFilterPayWayExchange continues the chain. An empty choice does nothing.
     */
    private void PartReturnMoney(SaleLocalBean localBean, List<SalePayWayBean> newSalePayWays, List<SalePayWayBean> reCordTemps) {
        if (newSalePayWays.size() > 0) {
            double wxMoney = new Double(0);
            double amountAmt = new Double(0);

            double vipCardAmt = new Double(0);
            List<VipCardPaySeverBean> vipCardList = new ArrayList<>();
            List<VipHangServerBean> vipHangList = new ArrayList<>();
            List<SalePayWayBean> salePayWayList = localBean.getPayWayList();
            String wxTrade = "";
            String payId = null;
            String sn = "";
            String third_order_id = "";
            // Defaults to the original bill number. The one-card branch below sets the same value
            // again.
            String billno = saleFlowBean.getSaleId();
            String payWay = "";

            boolean isCardSure = false;
            String onceNo = "";
            String newCardId = "";
            String newCardName = "";
            String cardPayId = "";
            SalePayWayBean exchangeBean = null;
            // Mobile trade data is gathered only when both lists have entries. Otherwise wxTrade
            // stays empty and PartFilterPayWay records the return without a mobile refund.
            if (salePayWayList != null && salePayWayList.size() > 0 && reCordTemps != null && reCordTemps.size() > 0) {
                LogUtils.writeLog("退款流水的支付类型数据1", new Gson().toJson(reCordTemps));
                LogUtils.writeLog("退款流水的支付类型数据2", new Gson().toJson(salePayWayList));
                // Only the first chosen mobile line counts: its name picks which original lines
                // match, and its payamt is the refund amount.
                String tempPayway = reCordTemps.get(0).getPayname();
                double ampayamt = reCordTemps.get(0).getPayamt();
                // Each matching original line adds the chosen amount to wxMoney and its own rramt
                // to amountAmt, and the trade number, payNo, sn and third order id come from the
                // last match. For example, one 微信 line with rramt 20 and a chosen 8 gives wxMoney
                // 8 and amountAmt 20.
                for (SalePayWayBean bean : salePayWayList) {
                    if ("微信".equals(bean.getPayname()) && StringUtils.isEquals("微信", tempPayway)) {
                        wxTrade = bean.getWxtrade();
                        amountAmt += bean.getRramt();
                        wxMoney += ampayamt;
                        payId = bean.getPayNo();
                        sn = bean.getSn();
                        third_order_id = bean.getThird_order_id();
                        // payWay is passed on as the pay-way argument of the later refund steps,
                        // and each mobile name sets its own value.
                        payWay = "03";
                    } else if ("支付宝".equals(bean.getPayname()) && StringUtils.isEquals("支付宝", tempPayway)) {
                        wxTrade = bean.getWxtrade();
                        amountAmt += bean.getRramt();
                        wxMoney += ampayamt;
                        payId = bean.getPayNo();
                        sn = bean.getSn();
                        third_order_id = bean.getThird_order_id();
                        payWay = "04";
                    } else if ("云闪付".equals(bean.getPayname()) && StringUtils.isEquals("云闪付", tempPayway)) {
                        wxTrade = bean.getWxtrade();
                        amountAmt += bean.getRramt();
                        wxMoney += ampayamt;
                        payId = bean.getPayNo();
                        sn = bean.getSn();
                        third_order_id = bean.getThird_order_id();
                        // 云闪付 has no fixed value here. Its id is looked up in the local pay-way
                        // table and is empty when none is stored.
                        payWay = getCloudFlashPayId();
                    }
                }
            }

            // Sorts the chosen pay ways into server reversals. Member card lines become
            // VipCardPaySeverBean, and member credit lines become VipHangServerBean tagged "R"
            // plus the bill number. For 积分抵现 and onecardpay, only the last matching line is kept.
            for (SalePayWayBean bean : newSalePayWays) {
                if ("会员卡".equals(bean.getPayname())) {
                    VipCardPaySeverBean vipCardPaySeverBean = ConversionBeanUtils.getVipCardPaySeverBean(bean, true);
                    vipCardList.add(vipCardPaySeverBean);
                } else if ("会员挂账".equals(bean.getPayname())) {
                    VipHangServerBean vipHangServerBean = ConversionBeanUtils.getVipHangSeverBean(bean, "R" + saleFlowBean.getSaleId());
                    vipHangList.add(vipHangServerBean);
                } else if ("积分抵现".equals(bean.getPayname())) {
                    exchangeBean = bean;
                } else if (bean.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
                    // 一卡通的会员信息取自原单支付方式
                    if (salePayWayList != null && salePayWayList.size() > 0) {
                        // The one-card member data (vip number, id, pay id and name) comes from
                        // the original line, while the amount comes from the chosen line.
                        for (SalePayWayBean oldBean : salePayWayList) {
                            if (oldBean.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
                                onceNo = oldBean.getVipno();
                                newCardId = oldBean.getVipid();
                                cardPayId = oldBean.getPayid();
                                newCardName = oldBean.getPayname();
                                billno = saleFlowBean.getSaleId();
                            }
                        }
                    }
                    // The chosen line's rramt is sent negated to cardPay below.
                    vipCardAmt = bean.getRramt();
                    isCardSure = true;
                }
            }
            // A failed reply or error from the one-card reversal shows an alert and stops the
            // return before any other reversal or refund.
            if (isCardSure) {
                List<SaleDetailBean> detailList = localBean.getDetailList();
                // Locals copied to effectively final values so the callback can read them.
                String finalBillno = billno;
                double finalWxMoney = wxMoney;
                String finalWxTrade = wxTrade;
                double finalAmountAmt = amountAmt;
                String finalPayId = payId;
                String finalSn = sn;
                String finalPayWay = payWay;
                String finalThirdOrderId = third_order_id;
                SalePayWayBean finalExchangeBean = exchangeBean;
                ByCloudObserver o;
                // Sends the amount as text with a minus sign (15.0 becomes "-15.0"), the first
                // detail line's sale id and salesman name, and "R" plus the bill number as the
                // reversal's bill.
                RetrofitFactory.getInstance().API().cardPay(newCardId, onceNo, cardPayId, newCardName, "" + -vipCardAmt, detailList.get(0).getSaleid(), detailList.get(0).getSalesname(), "R" + billno, SpHelpUtils.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(o = new ByCloudObserver<RootDataBean<Object>>() {
                            @Override
                            public void onSuccess(RootDataBean<Object> response) {
                                activity.dismissCustomDialog();
                                WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/jk-card/pay", "单号--->>>R" + finalBillno, "NewRetailSettlementActivity-OneCardPay" + new Gson().toJson(response));
                                if (response != null) {
                                    if (response.getRetcode() == 0) {
                                        LogUtils.writeLog("整单退货一卡通退款", finalWxMoney + "");
                                        PartFilterPayWayExchange(finalWxTrade, finalWxMoney, finalAmountAmt, finalPayId, finalSn, finalPayWay, finalThirdOrderId, vipCardList, vipHangList, finalExchangeBean, salePayWayList, newSalePayWays);
                                    } else {
                                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                                    }
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败,服务器无应答");
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                activity.dismissCustomDialog();
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                            }
                        });
            } else {
                // Without a one-card line the chain goes straight on to the points step.
                PartFilterPayWayExchange(wxTrade, wxMoney, amountAmt, payId, sn, payWay, third_order_id, vipCardList, vipHangList, exchangeBean, salePayWayList, newSalePayWays);
            }
        }
    }

    /**
     * Reverses a points-for-money exchange before the rest of a product return. The server gets
     * the member of the chosen points line and its wxclientid with a minus sign in front. Only
     * retcode 0 goes on into PartFilterPayWay, while any other reply or a failure shows an alert
     * and stops. Without a points line PartFilterPayWay is called directly.
     */
    private void PartFilterPayWayExchange(String wxTrade, double wxMoney, double amountAmt, String payId, String sn, String payWay, String third_order_id,
                                          List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangList,
                                          SalePayWayBean exchangeBean, List<SalePayWayBean> salePayWayList, List<SalePayWayBean> newSalePayWays) {
        if (exchangeBean != null) {
            RetrofitApi.getApi().exchangeMoneyWithPoint(exchangeBean.getVipid(), exchangeBean.getVipno(), "-" + exchangeBean.getWxclientid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<NotCareResultBean>() {
                        @Override
                        public void onSuccess(NotCareResultBean response) {
                            activity.dismissCustomDialog();
                            if (response != null) {
                                if (response.getRetcode() == 0) {
                                    PartFilterPayWay(wxTrade, wxMoney, amountAmt, payId, sn, payWay, third_order_id, vipCardList, vipHangList, exchangeBean, newSalePayWays);
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                                }
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败,服务器无应答");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            activity.dismissCustomDialog();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                        }
                    });
        } else {
            PartFilterPayWay(wxTrade, wxMoney, amountAmt, payId, sn, payWay, third_order_id, vipCardList, vipHangList, null, newSalePayWays);
        }
    }

    /**
     * 博优退款: refund is the mobile trade number and trade the original payNo. The total sent with
     * it is the original rramt of the pay ways under that trade number, both amounts in fen.
     */
    private void refundBoYou(SaleLocalBean bean, String refund, String trade, double wxMoney, AliWeChatPayReturnListenerV2 listener) {
        // Adds up the original rramt of every pay way carrying the refund's trade number and keeps
        // the last one's third order id. If none match, the total is 0 and the id empty.
        double amountAmt = 0;
        String thirdOrderId = "";
        for (SalePayWayBean payWayBean : bean.getPayWayList()) {
            if (refund.equals(payWayBean.getWxtrade())) {
                amountAmt += payWayBean.getRramt();
                thirdOrderId = payWayBean.getThird_order_id();
            }
        }
        // Both amounts go in fen, cast to int after multiplying by 100, so 8.5 becomes "850". The
        // int cast drops any further fraction. The result comes back through listener.
        new RefundUtil_BY(refund, trade, "" + (int) (wxMoney * 100.0), "" + (int) (amountAmt * 100.0), "", activity, thirdOrderId, listener);
    }

    /**
     * 获取需要移动支付的退货的支付方式数据
     */
    private List<SalePayWayBean> getMobilePayment(List<SalePayWayBean> salePayWayBeans) {
        // Builds a new list and leaves the input untouched. The order follows the input.
        List<SalePayWayBean> newSalePayWayBeans = new ArrayList<>();
        for (SalePayWayBean bean : salePayWayBeans) {
            if ("微信".equals(bean.getPayname()) || "支付宝".equals(bean.getPayname()) || "云闪付".equals(bean.getPayname())) {
                newSalePayWayBeans.add(bean);
            }
        }
        return newSalePayWayBeans;
    }


    /**
     * Refunds a mobile payment using the trade number and payNo of the first original pay way. The
     * first master's payType picks the utility: "2" uses RefundUtil_les, "1" uses RefundUtil, "3"
     * uses MiLeYunRefundUtil, and other values do nothing. It then records the return through
     * uploadReturnFlow as a product return, with the amount sent in fen.
     */
    private void returnSomeWithWxAli(SaleLocalBean localBean, double money, String payId, SalePayWayBean exchangeBean) {
        // Only the first master and the first pay way of the parsed bill are read.
        SaleMasterBean masterBean = localBean.getMasterList().get(0);
        String wxTrade = localBean.getPayWayList().get(0).getWxtrade();
        String payNo = localBean.getPayWayList().get(0).getPayNo();
        LogUtils.e("需要退款的金额--->>>" + money);
        if ("2".equals(masterBean.getPayType())) {
            //乐刷
            new RefundUtil_les(wxTrade, payNo, "" + (int) (100.0 * money), "", activity, (trade, b, payId1, voBean) -> {
                if (b) {
                    LogUtils.e("退款成功");
                    activity.dismissCustomDialog();
                    uploadReturnFlow(money, null, payId, null, trade, wxTrade, masterBean.getMemberBean(), false, 0.0, 0.0, exchangeBean);
                }
            });
        } else if ("1".equals(masterBean.getPayType())) {
            // Each RefundUtil call gets an out bill number of "LS" plus the current time in
            // milliseconds and the logged-in user's name. Only a successful callback records the
            // return.
            new RefundUtil(wxTrade, payNo, "" + (int) (100.0 * money), "LS" + System.currentTimeMillis(),
                    SpHelpUtils.getCurrentUserName(),
                    activity, (trade, success, payId1, voBean) -> {
                if (success) {
                    LogUtils.e("退款成功");
                    activity.dismissCustomDialog();
                    uploadReturnFlow(money, null, payId, null, trade, wxTrade, masterBean.getMemberBean(), false, 0.0, 0.0, exchangeBean);
                }
            });
        } else if ("3".equals(masterBean.getPayType())) {
            //米乐云
            String payMothed = saleFlowBean.getPayName().equals("微信") ? "3" : "1";
            // The pay method code depends on whether the selected flow's pay name is 微信. The first
            // pay way's sn identifies the original payment.
            new MiLeYunRefundUtil(localBean.getPayWayList().get(0).getSn(), payMothed, "" + (int) (money * 100.0), "LS"
                    + System.currentTimeMillis(), SpHelpUtils.getCurrentUserName(),
                    activity, (trade, success, flag, voBean) -> {
                    activity.dismissCustomDialog();
                if (success) {
                    LogUtils.e("退款成功");
                    uploadReturnFlow(money, null, payId, null, trade, wxTrade, masterBean.getMemberBean(), false, 0.0, 0.0, exchangeBean);
                } else {
                    // A failed refund shows the text the utility returned in trade, or a general
                    // message when that text is blank.
                    String msg = StringUtils.isBlank(trade) ? "退款失败" : trade;
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", msg);
                }
            });
        }
    }

    /**
     * 整单退货前判断此单的可退状态
     */
    private void clickReturnWhole() {
        if (saleFlowBean != null) {
            // canReturnFlag "1" is set after a product return and "2" after a whole return (see
            // saveFlowInDb). Only "0" can be returned whole, and any other value shows the
            // fully-returned alert.
            String canReturnFlag = saleFlowBean.getCanReturnFlag();
            if ("0".equals(canReturnFlag)) {
                returnWhole();
            } else if ("1".equals(canReturnFlag)) {
                // A bill already returned by product may not be returned whole, so the remaining
                // lines have to go through the product return.
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已按商品退货\n不可再按整单退货");
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已退完");
            }
        }
    }

    /**
     * 整单退货
     */
    private void returnWhole() {
        // OrderReturnAmt "1" (default "0") turns on a record-only whole return. After confirming,
        // nothing is refunded through the server, and uploadReturnFlow is called with zero amounts
        // and no trade data.
        String OrderReturnAmt = (String) SharedPreferencesUtils.get("OrderReturnAmt", "0");
        // getWaitMoney must run first. It sets waitReturnMoney and returns the summed 抹零 payamt
        // kept in roundMoney, which later adds a negative 抹零 pay line and feeds getMasterBeanList.
        roundMoney = getWaitMoney();
        if ("1".equals(OrderReturnAmt)) {
            double param1 = 0;
            double param2 = roundMoney;
            // With waitReturnMoney 20 and roundMoney 0.5, the text shows 20 as 应退金额 and -0.5 as
            // 抹零金额. The rounding line is left out when roundMoney is 0.
            TipsDialogV3 dialog = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "应退金额：￥" + CalcUtils.add(waitReturnMoney, param1) + "\n" +
                    (roundMoney != 0 ? "抹零金额：￥" + -CalcUtils.add(param1, param2) + "\n" : "") +
                    "是否确认退货", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String object) {
                    WriteErrorLogUtils.writeErrorLog(null, "", "整单退", "saleFlowBean:" + saleFlowBean.getData());
                    SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                    MemberBean memberBean = bean.getMasterList().get(0).getMemberBean();
                    // Record-only path: no mobile, card or credit reversal runs. returnByPayWay
                    // later adds the bill's other original pay ways, negated, as the refund lines.
                    uploadReturnFlow(0, null, null, null, "", "", memberBean, true, 0.0, 0.0, null);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        } else {
            // Mobile lines need the extra MovePayReturnTipsDialog confirmation before the normal
            // confirm dialog of executeReturnWhole.
            if (containMovePay()) {
                new MovePayReturnTipsDialog(activity, new SureCancelCallBack<String>() {
                    @Override
                    public void sure(String s) {
                        executeReturnWhole();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else {
                executeReturnWhole();
            }
        }
    }

    /**
     * 是否包含需要移动支付退款相关的支付方式
     */
    private boolean containMovePay() {
        // Looks only at the pay ways shown for the selected bill, and stops at the first mobile
        // one.
        boolean find = false;
        // A null adapter list counts as having no mobile pay way.
        if (payWayAdapter.getList() != null) {
            for (SalePayWayBean payWayBean : payWayAdapter.getList()) {
                if ("微信".equals(payWayBean.getPayname()) || "支付宝".equals(payWayBean.getPayname()) || "云闪付".equals(payWayBean.getPayname())) {
                    find = true;
                    break;
                }
            }
        }
        return find;
    }

    /**
     * 执行整单退款操作
     */
    private void executeReturnWhole() {
        // param1 is 0 here, so the text is waitReturnMoney and the negated rounding amount, as in
        // returnWhole.
        double param1=0;
        double param2=roundMoney;
        // Every reversal and refund of a whole return starts only from this dialog's sure
        // callback.
        TipsDialogV3 dialog = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "应退金额：￥" + CalcUtils.add(waitReturnMoney, param1) + "\n" +
                (roundMoney != 0 ? "抹零金额：￥" + -CalcUtils.add(param1, param2) + "\n" : "") +
                "是否确认退货", 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String object) {
                List<VipCardPaySeverBean> vipCardList = new ArrayList<>();
                List<VipHangServerBean> vipHangList = new ArrayList<>();
                // Whole-return amounts come from the pay-way adapter, that is the selected bill's
                // original lines, each taken at its full rramt.
                List<SalePayWayBean> salePayWays = payWayAdapter.getList();
                double wxMoney = 0;
                double onecardpayMoney = new Double(0);
                String wxTrade = "";
                String payId = null;
                String sn = "";
                String third_order_id = "";
                String billno = saleFlowBean.getSaleId();
                String payWay = "";
                SalePayWayBean exchangeBean = null;
                boolean isCardSure = false;
                String onceNo = "";
                String newCardId = "";
                String newCardName = "";
                String cardPayId = "";

                // With no pay ways, every amount stays 0 and the chain ends in a record-only
                // return.
                if (salePayWays != null && salePayWays.size() > 0) {
                    LogUtils.writeLog("整单退货", new Gson().toJson(salePayWays));
                    for (SalePayWayBean bean : salePayWays) {
                        // Each 微信, 支付宝 and 云闪付 line adds its rramt to wxMoney, and the trade
                        // fields come from the last such line. For example, two 微信 lines of 12 and
                        // 8 give wxMoney 20 with the second line's trade data.
                        if ("微信".equals(bean.getPayname())) {
                            wxTrade = bean.getWxtrade();
                            wxMoney += bean.getRramt();
                            payId = bean.getPayNo();
                            sn = bean.getSn();
                            third_order_id = bean.getThird_order_id();
                            payWay = "03";
                        } else if ("支付宝".equals(bean.getPayname())) {
                            wxTrade = bean.getWxtrade();
                            wxMoney += bean.getRramt();
                            payId = bean.getPayNo();
                            sn = bean.getSn();
                            third_order_id = bean.getThird_order_id();
                            payWay = "04";
                        } else if ("云闪付".equals(bean.getPayname())) {
                            wxTrade = bean.getWxtrade();
                            wxMoney += bean.getRramt();
                            payId = bean.getPayNo();
                            sn = bean.getSn();
                            third_order_id = bean.getThird_order_id();
                            payWay = getCloudFlashPayId();
                        } else if ("会员卡".equals(bean.getPayname())) {
                            // Member card and credit lines become server reversal beans, and the
                            // credit bean is tagged "R" plus the original bill number. For a 积分抵现
                            // line, the last one found is kept as exchangeBean.
                            VipCardPaySeverBean vipCardPaySeverBean = ConversionBeanUtils.getVipCardPaySeverBean(bean, true);
                            vipCardList.add(vipCardPaySeverBean);
                        } else if ("会员挂账".equals(bean.getPayname())) {
                            VipHangServerBean vipHangServerBean = ConversionBeanUtils.getVipHangSeverBean(bean, "R" + saleFlowBean.getSaleId());
                            vipHangList.add(vipHangServerBean);
                        } else if ("积分抵现".equals(bean.getPayname())) {
                            exchangeBean = bean;
                        } else if (bean.getPayid().equals("onecardpay") && isverifyOnceCardStatus) {
                            // One-card data and amount come straight from this line. It only
                            // matches while isverifyOnceCardStatus is true.
                            onceNo = bean.getVipno();
                            newCardId = bean.getVipid();
                            cardPayId = bean.getPayid();
                            newCardName = bean.getPayname();
                            billno = saleFlowBean.getSaleId();
                            onecardpayMoney = bean.getRramt();
                            isCardSure = true;
                        }
                    }
                }
                // The one-card reversal runs first. Only retcode 0 goes on into filterPayWay2, and
                // anything else shows an alert and stops the return.
                if (isCardSure) {
                    // Detail lines are parsed from the flow JSON only to get the first line's sale
                    // id and salesman name.
                    List<SaleDetailBean> detailList = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class).getDetailList();
                    String finalBillno = billno;
                    double finalWxMoney = wxMoney;
                    String finalWxTrade = wxTrade;
                    String finalPayId = payId;
                    String finalSn = sn;
                    String finalPayWay = payWay;
                    String finalThirdOrderId = third_order_id;
                    SalePayWayBean finalExchangeBean = exchangeBean;
                    // The amount goes as text with a minus sign, so onecardpayMoney 15.0 becomes
                    // "-15.0", and the reversal bill is "R" plus the original bill number.
                    RetrofitFactory.getInstance().API().cardPay(newCardId, onceNo, cardPayId, newCardName, "" + -onecardpayMoney, detailList.get(0).getSaleid(), detailList.get(0).getSalesname(), "R" + billno, SpHelpUtils.getToken())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                                @Override
                                public void onSuccess(RootDataBean<Object> response) {
                                    activity.dismissCustomDialog();
                                    WriteErrorLogUtils.writeErrorLog(activity, null, "YzmSvr/jk-card/pay", "单号--->>>R" + finalBillno, "NewRetailSettlementActivity-OneCardPay" + new Gson().toJson(response));
                                    if (response != null) {
                                        if (response.getRetcode() == 0) {
                                            LogUtils.writeLog("整单退货一卡通退款", finalWxMoney + "");
                                            filterPayWay2(finalWxTrade, finalWxMoney, finalPayId, finalSn, finalPayWay, finalThirdOrderId, vipCardList, vipHangList, finalExchangeBean);
                                        } else {
                                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                                        }
                                    } else {
                                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败,服务器无应答");
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    activity.dismissCustomDialog();
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                                }
                            });
                } else {
                    // No one-card line: go straight on to the points reversal step.
                    filterPayWay2(wxTrade, wxMoney, payId, sn, payWay, third_order_id, vipCardList, vipHangList, exchangeBean);
                }
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * Reverses a points exchange for a whole return before filterPayWay runs. Unlike the product
     * path, the member comes from the first master of the original bill rather than from the
     * points line. The points value sent is wxclientid with a minus sign in front. Only retcode 0
     * goes on, and other replies and failures show an alert and stop.
     */
    private void filterPayWay2(String wxTrade, double wxMoney, String payId, String sn, String payWay, String third_order_id,
                               List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangList, SalePayWayBean exchangeBean) {
        if (exchangeBean != null) {
            // The member data is read again from the selected flow's JSON, so it is the member of
            // the bill being returned.
            MemberBean memberBean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class).getMasterList().get(0).getMemberBean();
            RetrofitApi.getApi().exchangeMoneyWithPoint(memberBean.getVipid(), memberBean.getVipno(), "-" + exchangeBean.getWxclientid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<NotCareResultBean>() {
                        @Override
                        public void onSuccess(NotCareResultBean response) {
                            activity.dismissCustomDialog();
                            if (response != null) {
                                if (response.getRetcode() == 0) {
                                    LogUtils.writeLog("整单退货支付金额2", wxMoney + "");
                                    filterPayWay(wxTrade, wxMoney, payId, sn, payWay, third_order_id, vipCardList, vipHangList, exchangeBean);
                                } else {
                                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", response.getRetmsg());
                                }
                            } else {
                                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败,服务器无应答");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            activity.dismissCustomDialog();
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                        }
                    });
        } else {
            LogUtils.writeLog("整单退货支付金额", wxMoney + "");
            // Without a points line the amounts pass on unchanged, and exchangeBean stays null so
            // returnSome adds no points line.
            filterPayWay(wxTrade, wxMoney, payId, sn, payWay, third_order_id, vipCardList, vipHangList, null);
        }
    }

    /**
     * 全选
     */
    private void clickSelectAll() {
        // The checkbox has already toggled when the click arrives, so checked means select all.
        boolean isAllChecked = cbAll.isChecked();
        // getListV2 gives the lines to flag, and setData reloads them so the ticks redraw.
        List<SaleDetailBean> data = productDetailAdapter.getListV2();
        if (data != null && data.size() > 0) {
            if (isAllChecked) {
                for (SaleDetailBean detailBean : data) {
                    detailBean.setChecked(true);
                }
            } else {
                for (SaleDetailBean detailBean : data) {
                    detailBean.setChecked(false);
                }
            }
            productDetailAdapter.setData(data);
        }
    }

    /*
     * 部分退货退款前判断使用支付
     */
    private void PartFilterPayWay(String wxTrade, double wxMoney, double amountAmt, String payId, String sn, String payWay, String third_order_id,
                                  List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangList, SalePayWayBean exchangeBean,
                                  List<SalePayWayBean> otherPayWayList) {
        // Branch order decides which step starts the mobile refund. With member card lines,
        // vipCardRefund starts it after the card reversal and chains to vipOverMoney for credit.
        // Otherwise vipOverMoney starts it after the credit reversal, and otherwise it starts
        // here. With no trade number the return is recorded at once.
        if (vipCardList.size() > 0) {
            // The card reversal bill is "R" plus a fresh BillUtils.getSaleId(), not the original
            // number used on the whole-return path.
            vipCardRefund(saleFlowBean.getCashId(), saleFlowBean.getCashMan(), vipCardList, "R" + BillUtils.getSaleId(), payWay, wxMoney, wxTrade, payId, sn, vipHangList, false, exchangeBean, otherPayWayList);
        } else if (vipHangList.size() > 0) {
            // Only the first member credit bean is reversed.
            VipHangServerBean data = vipHangList.get(0);
            vipOverMoney(data, "10", "会员挂账", data.getBillno(), vipCardList, vipHangList, payWay, wxMoney, wxTrade,
                    payId, sn, false, 0, 0, exchangeBean, otherPayWayList);
        } else if (!TextUtils.isEmpty(wxTrade) && saleFlowBean != null) {
            // Shown while the refund utility runs. Success callbacks dismiss it, and the
            // MiLeYunRefundUtil callback dismisses it in either case.
            activity.showCustomDialog("正在退款中...");
            SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
            SaleMasterBean masterBean = bean.getMasterList().get(0);
            // payType on the original bill's first master picks the refund utility. A value other
            // than "1" to "4" starts nothing.
            if ("2".equals(masterBean.getPayType())) {
                //乐刷
                String money = "" + (int) (wxMoney * 100.0);
                // Amounts go in fen through an int cast, so 8.5 becomes "850". Only a successful
                // callback goes on to newUploadReturnFlow with the chosen pay ways.
                new RefundUtil_les(wxTrade, payId, money, "", activity, (trade, b, payId1, voBean) -> {
                    if (b) {
                        LogUtils.e("退款成功");
                        activity.dismissCustomDialog();
                        newUploadReturnFlow(otherPayWayList, masterBean.getMemberBean());
                    }
                });
            } else if ("4".equals(masterBean.getPayType())) {
                String money = "" + (int) (wxMoney * 100.0);
                // This utility also needs the original total, amountAmt from PartReturnMoney, in
                // fen, together with the third order id.
                String amt = "" + (int) (amountAmt * 100.0);
                new RefundUtil_BY(wxTrade, payId, money, amt, "", activity, third_order_id, (trade, b, leshua_refund_id) -> {
                    if (b) {
                        LogUtils.e("退款成功");
                        activity.dismissCustomDialog();
                        newUploadReturnFlow(otherPayWayList, masterBean.getMemberBean());
                    }
                });
            } else if ("1".equals(masterBean.getPayType())) {
                String money = "" + (int) (wxMoney * 100.0);
                // Each refund gets an out bill number of "LS" plus the current time in
                // milliseconds.
                String outBillNo = "LS" + System.currentTimeMillis();
                String clerkName = SpHelpUtils.getCurrentUserName();
                new RefundUtil(wxTrade, payId, money, outBillNo, clerkName, activity, (trade, b, flag, voBean) -> {
                    if (b) {
                        LogUtils.e("退款成功");
                        activity.dismissCustomDialog();
                        newUploadReturnFlow(otherPayWayList, masterBean.getMemberBean());
                    }
                });
            } else if ("3".equals(masterBean.getPayType())) {
                //米乐云
                String money = "" + (int) (wxMoney * 100.0);
                String outBillNo = "LS" + System.currentTimeMillis();
                String clerkName = SpHelpUtils.getCurrentUserName();
                // This utility takes the original sn and payWay instead of the trade number. A
                // failure here shows the message returned in trade.
                new MiLeYunRefundUtil(sn, payWay, money, outBillNo, clerkName, activity, (trade, b, flag, voBean) -> {
                    activity.dismissCustomDialog();
                    if (b) {
                        LogUtils.e("退款成功");
                        newUploadReturnFlow(otherPayWayList, masterBean.getMemberBean());
                    } else {
                        String msg = StringUtils.isBlank(trade) ? "退款失败" : trade;
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", msg);
                    }
                });
            }
        } else {
            // No mobile trade: the return is recorded straight away with the member of the
            // original bill.
            newUploadReturnFlow(otherPayWayList, new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class).getMasterList().get(0).getMemberBean());
        }
    }

    /*
     * 整单退货退货前判断使用支付
     */
    private void filterPayWay(String wxTrade, double wxMoney, String payId, String sn, String payWay, String third_order_id,
                              List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangList, SalePayWayBean exchangeBean) {
        // Same branch order as PartFilterPayWay, but for the whole bill: member card first, then
        // member credit, then a mobile refund, then a step that only records. Every result goes to
        // uploadReturnFlow with iswholeBill true.
        if (vipCardList.size() > 0) {
            // The card reversal uses "R" plus the original bill number.
            vipCardRefund(saleFlowBean.getCashId(), saleFlowBean.getCashMan(), vipCardList, "R" + saleFlowBean.getSaleId(), payWay, wxMoney, wxTrade, payId, sn, vipHangList, true, exchangeBean);
        } else if (vipHangList.size() > 0) {
            VipHangServerBean data = vipHangList.get(0);
            // The whole-return vipOverMoney takes the credit fields one by one, and payment is
            // passed twice, as both amount and old amount.
            vipOverMoney(data.getVipid(), data.getVipno(), "10", "会员挂账", data.getPayment() + "", data.getPayment() + "", data.getBillno(),
                    vipCardList, vipHangList, payWay, wxMoney, wxTrade, payId, sn, true, 0, 0, exchangeBean);
        } else {
            // The progress dialog is only shown when a mobile refund is about to start.
            if (!TextUtils.isEmpty(wxTrade) && saleFlowBean != null) {
                activity.showCustomDialog("正在退款中...");
                SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                SaleMasterBean masterBean = bean.getMasterList().get(0);
                if ("2".equals(masterBean.getPayType())) {
                    //乐刷
                    String money = "" + (int) (wxMoney * 100.0);
                    new RefundUtil_les(wxTrade, payId, money, "", activity, (trade, b, payId1, voBean) -> {
                        if (b) {
                            LogUtils.e("退款成功");
                            activity.dismissCustomDialog();
                            uploadReturnFlow(wxMoney, vipHangList, payWay, vipCardList, trade, wxTrade, masterBean.getMemberBean(), true, 0.0, 0.0, exchangeBean);
                        }
                    });
                } else if ("4".equals(masterBean.getPayType())) {
                    String money = "" + (int) (wxMoney * 100.0);
                    // For the whole bill, both amounts sent are wxMoney in fen, because the whole
                    // mobile amount is refunded.
                    String amt = "" + (int) (wxMoney * 100.0);
                    new RefundUtil_BY(wxTrade, payId, money, amt, "", activity, third_order_id, (trade, b, leshua_refund_id) -> {
                        if (b) {
                            LogUtils.e("退款成功");
                            activity.dismissCustomDialog();
                            uploadReturnFlow(wxMoney, vipHangList, payWay, vipCardList, trade, wxTrade, masterBean.getMemberBean(), true, 0.0, 0.0, exchangeBean);
                        }
                    });
                } else if ("1".equals(masterBean.getPayType())) {
                    String money = "" + (int) (wxMoney * 100.0);
                    String outBillNo = "LS" + System.currentTimeMillis();
                    String clerkName = SpHelpUtils.getCurrentUserName();
                    new RefundUtil(wxTrade, payId, money, outBillNo, clerkName, activity, (trade, b, flag, voBean) -> {
                        if (b) {
                            LogUtils.e("退款成功");
                            activity.dismissCustomDialog();
                            uploadReturnFlow(wxMoney, vipHangList, payWay, vipCardList, trade, wxTrade, masterBean.getMemberBean(), true, 0.0, 0.0, exchangeBean);
                        }
                    });
                } else if ("3".equals(masterBean.getPayType())) {
                    //米乐云
                    String money = "" + (int) (wxMoney * 100.0);
                    String outBillNo = "LS" + System.currentTimeMillis();
                    String clerkName = SpHelpUtils.getCurrentUserName();
                    new MiLeYunRefundUtil(sn, payWay, money, outBillNo, clerkName, activity, (trade, b, flag, voBean) -> {
                        activity.dismissCustomDialog();
                        if (b) {
                            LogUtils.e("退款成功");
                            uploadReturnFlow(wxMoney, vipHangList, payWay, vipCardList, trade, wxTrade, masterBean.getMemberBean(), true, 0.0, 0.0, exchangeBean);
                        } else {
                            String msg = StringUtils.isBlank(trade) ? "退款失败" : trade;
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", msg);
                        }
                    });
                }
            } else {
                // No mobile trade: record with a zero refund and empty trade data. The card and
                // credit lists are empty on this branch.
                uploadReturnFlow(0, vipHangList, payWay, vipCardList, "", "", new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class).getMasterList().get(0).getMemberBean(), true, 0, 0, exchangeBean);
            }
        }
    }


    /**
     * 退会员卡（部分退货）
     *
     * @param vipCardList     会员卡退款集合
     * @param billno          需要退款的单号
     * @param otherPayWayList 本次退款的支付方式
     */
    private void vipCardRefund(String cashid, String cashMan, List<VipCardPaySeverBean> vipCardList,
                               String billno, String payid, double wxMoney, String refund, String trade, String sn, List<VipHangServerBean> vipHangServerBeans, boolean iswholeBill, SalePayWayBean exchangeBean,
                               List<SalePayWayBean> otherPayWayList) {
        // Sends all card reversal beans as one JSON array with the original cashier's id and name.
        // On retcode 0 the first member in the reply gives the new balance and points. The credit
        // reversal follows if there is one, otherwise the mobile refund by payType, otherwise the
        // return is recorded.
        RetrofitFactory.getInstance().API().vipCardPayForReturn(cashid, cashMan, "", billno, new Gson().toJson(vipCardList)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response != null && response.getRetcode() == 0) {
                            double currAmt = response.getData().get(0).getNowmoney();
                            double currPoint = response.getData().get(0).getNowpoint();
                            // The member recorded with the return comes from the first card bean.
                            MemberBean memberBean = vipCardList.get(0).getMemberBean();
                            // With credit lines, vipOverMoney takes over both the credit reversal
                            // and any mobile refund.
                            if (vipHangServerBeans.size() > 0) {
                                VipHangServerBean data = vipHangServerBeans.get(0);
                                vipOverMoney(data, "10", "会员挂账", billno, vipCardList, vipHangServerBeans,
                                        payid, wxMoney, refund, trade, sn, iswholeBill, currAmt, currPoint, exchangeBean, otherPayWayList);
                            } else {
                                SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                                SaleMasterBean masterBean = bean.getMasterList().get(0);
                                // refund is the mobile trade number, and an empty value means the
                                // return has no mobile part.
                                if (!TextUtils.isEmpty(refund)) {
                                    if ("2".equals(masterBean.getPayType())) {
                                        //乐刷
                                        String money = "" + (int) (wxMoney * 100.0);
                                        new RefundUtil_les(refund, trade, money, "", activity, (trade1, b, payId1, voBean) -> {
                                            if (b) {
                                                LogUtils.e("退款成功");
                                                activity.dismissCustomDialog();
                                                newUploadReturnFlow(otherPayWayList, memberBean);
                                            }
                                        });
                                    } else if ("4".equals(masterBean.getPayType())) {
                                        // payType "4" goes through refundBoYou, which totals the
                                        // original rramt under the same trade number.
                                        refundBoYou(bean, refund, trade, wxMoney, (trade1, b, leshua_refund_id) -> {
                                            if (b) {
                                                LogUtils.e("退款成功");
                                                activity.dismissCustomDialog();
                                                newUploadReturnFlow(otherPayWayList, memberBean);
                                            }
                                        });
                                    } else if ("1".equals(masterBean.getPayType())) {
                                        String money = "" + (int) (wxMoney * 100.0);
                                        String outBillNo = "LS" + System.currentTimeMillis();
                                        String clerkName = SpHelpUtils.getCurrentUserName();
                                        new RefundUtil(refund, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                            if (b) {
                                                activity.dismissCustomDialog();
                                                LogUtils.e("退款成功");
                                                newUploadReturnFlow(otherPayWayList, memberBean);
                                            }
                                        });
                                    } else if ("3".equals(masterBean.getPayType())) {
                                        String money = "" + (int) (wxMoney * 100.0);
                                        String outBillNo = "LS" + System.currentTimeMillis();
                                        String clerkName = SpHelpUtils.getCurrentUserName();
                                        //米乐云
                                        new MiLeYunRefundUtil(sn, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                            if (b) {
                                                activity.dismissCustomDialog();
                                                LogUtils.e("退款成功");
                                                newUploadReturnFlow(otherPayWayList, memberBean);
                                            }
                                        });
                                    }
                                } else {
                                    activity.dismissCustomDialog();
                                    newUploadReturnFlow(otherPayWayList, memberBean);
                                }
                                // Runs right after a refund utility is started, so the progress
                                // dialog closes without waiting for the refund callback.
                                activity.dismissCustomDialog();
                            }
                        } else {
                            activity.dismissCustomDialog();
                            // Any retcode other than 0 shows the server message and stops the
                            // return.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败:" + response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        activity.dismissCustomDialog();
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败:" + t.getMessage());
                    }
                });
    }


    /**
     * 退会员卡（整单退货）
     *
     * @param vipCardList 会员卡退款集合
     * @param billno      需要退款的单号
     */
    private void vipCardRefund(String cashid, String cashMan, List<VipCardPaySeverBean> vipCardList,
                               String billno, String payid, double wxMoney, String refund, String trade, String sn, List<VipHangServerBean> vipHangServerBeans, boolean iswholeBill, SalePayWayBean exchangeBean) {
        // Whole-bill version of the card reversal above, with the same request. It goes on into
        // the whole-return vipOverMoney or into uploadReturnFlow, carrying the new balance and
        // points. saveOtherTableData later writes those onto the member for the receipt.
        RetrofitFactory.getInstance().API().vipCardPayForReturn(cashid, cashMan, "", billno, new Gson().toJson(vipCardList)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> response) {
                        if (response != null && response.getRetcode() == 0) {
                            // Balance and points come from the first member in the reply.
                            double currAmt = response.getData().get(0).getNowmoney();
                            double currPoint = response.getData().get(0).getNowpoint();
                            if (vipHangServerBeans.size() > 0) {
                                VipHangServerBean data = vipHangServerBeans.get(0);
                                vipOverMoney(data.getVipid(), data.getVipno(), "10", "会员挂账", data.getPayment() + "", data.getPayment() + "", billno,
                                        vipCardList, vipHangServerBeans, payid, wxMoney, refund, trade, sn, iswholeBill, currAmt, currPoint, exchangeBean);
                            } else {
                                SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                                SaleMasterBean masterBean = bean.getMasterList().get(0);
                                if (!TextUtils.isEmpty(refund)) {
                                    if ("2".equals(masterBean.getPayType())) {
                                        //乐刷
                                        String money = "" + (int) (wxMoney * 100.0);
                                        new RefundUtil_les(refund, trade, money, "", activity, (trade1, b, payId1, voBean) -> {
                                            if (b) {
                                                LogUtils.e("退款成功");
                                                activity.dismissCustomDialog();
                                                // This branch passes the callback's payId1 as the
                                                // pay id, while the other branches pass the payid
                                                // received here.
                                                uploadReturnFlow(wxMoney, null, payId1, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                            }
                                        });
                                    } else if ("4".equals(masterBean.getPayType())) {
                                        refundBoYou(bean, refund, trade, wxMoney, (trade1, b, leshua_refund_id) -> {
                                            if (b) {
                                                LogUtils.e("退款成功");
                                                activity.dismissCustomDialog();
                                                uploadReturnFlow(wxMoney, null, payid, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                            }
                                        });
                                    } else if ("1".equals(masterBean.getPayType())) {
                                        String money = "" + (int) (wxMoney * 100.0);
                                        String outBillNo = "LS" + System.currentTimeMillis();
                                        String clerkName = SpHelpUtils.getCurrentUserName();
                                        new RefundUtil(refund, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                            if (b) {
                                                activity.dismissCustomDialog();
                                                LogUtils.e("退款成功");
                                                uploadReturnFlow(wxMoney, null, payid, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                            }
                                        });
                                    } else if ("3".equals(masterBean.getPayType())) {
                                        String money = "" + (int) (wxMoney * 100.0);
                                        String outBillNo = "LS" + System.currentTimeMillis();
                                        String clerkName = SpHelpUtils.getCurrentUserName();
                                        //米乐云
                                        new MiLeYunRefundUtil(sn, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                            if (b) {
                                                activity.dismissCustomDialog();
                                                LogUtils.e("退款成功");
                                                uploadReturnFlow(wxMoney, null, payid, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                            }
                                        });
                                    }
                                } else {
                                    activity.dismissCustomDialog();
                                    // No mobile part: record with a zero mobile amount and empty
                                    // trade fields.
                                    uploadReturnFlow(0, null, payid, vipCardList, "", "",
                                            masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                }
                                activity.dismissCustomDialog();
                            }
                        } else {
                            activity.dismissCustomDialog();
                            // Unlike the product-return version, this alert does not show the
                            // server message.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        activity.dismissCustomDialog();
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "退款失败");
                    }
                });
    }

    /**
     * @param vipHangServerBean 会员挂账需要退款的参数
     * @param payid             自定义付款方式
     * @param payname           付款方式名称
     * @param otherPayWayList   本次退款的支付方式
     */
    private void vipOverMoney(VipHangServerBean vipHangServerBean, String payid,
                              String payname, String billno, List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangServerBeans, String payId, double wxMoney, String refund, String trade,
                              String sn, boolean iswholeBill, double currAmt, double currPoint, SalePayWayBean exchangeBean, List<SalePayWayBean> otherPayWayList) {
        // Reverses member credit by sending the payment with a minus sign in front, the bean's old
        // amount and "R" plus billno. Only retcode 0 goes on, either to the mobile refund when
        // refund is set or straight to newUploadReturnFlow. Other outcomes show a toast and stop.
        RetrofitApi.getApi().vipOverMoney(vipHangServerBean.getVipid(), vipHangServerBean.getVipno(), payid,
                payname, "-" + vipHangServerBean.getPayment(),
                vipHangServerBean.getOldamt() + "", "R" + billno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean resultBean) {
                        if (resultBean != null && resultBean.getRetcode() == 0) {
                            SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                            SaleMasterBean masterBean = bean.getMasterList().get(0);
                            // The member recorded with the return comes from the credit bean.
                            MemberBean memberBean = vipHangServerBean.getMemberBean();
                            // As in vipCardRefund, an empty refund means no mobile part, so the
                            // return is recorded at once.
                            if (!TextUtils.isEmpty(refund)) {
                                if ("2".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    //乐刷
                                    new RefundUtil_les(refund, trade, money, "", activity, (trade1, b, payId1, voBean) -> {
                                        if (b) {
                                            LogUtils.e("退款成功");
                                            activity.dismissCustomDialog();
                                            newUploadReturnFlow(otherPayWayList, memberBean);
                                        }
                                    });
                                } else if ("4".equals(masterBean.getPayType())) {
                                    refundBoYou(bean, refund, trade, wxMoney, (trade1, b, leshua_refund_id) -> {
                                        if (b) {
                                            LogUtils.e("退款成功");
                                            activity.dismissCustomDialog();
                                            newUploadReturnFlow(otherPayWayList, memberBean);
                                        }
                                    });
                                } else if ("1".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    String outBillNo = "LS" + System.currentTimeMillis();
                                    String clerkName = SpHelpUtils.getCurrentUserName();
                                    new RefundUtil(refund, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                        if (b) {
                                            activity.dismissCustomDialog();
                                            LogUtils.e("退款成功");
                                            newUploadReturnFlow(otherPayWayList, memberBean);
                                        }
                                    });
                                } else if ("3".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    String outBillNo = "LS" + System.currentTimeMillis();
                                    String clerkName = SpHelpUtils.getCurrentUserName();
                                    //米乐云
                                    new MiLeYunRefundUtil(sn, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                        if (b) {
                                            activity.dismissCustomDialog();
                                            LogUtils.e("退款成功");
                                            newUploadReturnFlow(otherPayWayList, memberBean);
                                        }
                                    });
                                }
                            } else {
                                activity.dismissCustomDialog();
                                newUploadReturnFlow(otherPayWayList, memberBean);
                            }
                            // Runs right after a refund utility is started, so the progress dialog
                            // does not wait for the refund callback.
                            activity.dismissCustomDialog();
                        } else if (resultBean != null) {
                            ToastUtils.showMessage(resultBean.getRetmsg());
                            activity.dismissCustomDialog();
                        } else {
                            ToastUtils.showMessage("退货失败");
                            activity.dismissCustomDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("退货失败");
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * @param payid1  自定义付款方式
     * @param payname 付款方式名称
     */
    private void vipOverMoney(String vipid, String vipno, String payid1,
                              String payname, String payamt, String oldamt, String billno, List<VipCardPaySeverBean> vipCardList, List<VipHangServerBean> vipHangServerBeans, String payId, double wxMoney, String refund, String trade,
                              String sn, boolean iswholeBill, double currAmt, double currPoint, SalePayWayBean exchangeBean) {
        // Whole-bill credit reversal, reached from filterPayWay or from the whole-bill card
        // reversal. payamt gets a minus sign in front. On success the mobile refund runs when
        // refund is set. Every path ends in uploadReturnFlow with the credit list, so returnSome
        // can add the negative credit line.
        RetrofitApi.getApi().vipOverMoney(vipid, vipno, payid1,
                payname, "-" + payamt,
                oldamt + "", "R" + billno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<NotCareResultBean>() {
                    @Override
                    public void onSuccess(NotCareResultBean resultBean) {
                        if (resultBean != null && resultBean.getRetcode() == 0) {
                            SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
                            SaleMasterBean masterBean = bean.getMasterList().get(0);
                            if (!TextUtils.isEmpty(refund)) {
                                if ("2".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    //乐刷
                                    new RefundUtil_les(refund, trade, money, "", activity, (trade1, b, payId1, voBean) -> {
                                        if (b) {
                                            LogUtils.e("退款成功");
                                            activity.dismissCustomDialog();
                                            // This branch uses the callback's payId1 as the pay
                                            // id, while the others use payId.
                                            uploadReturnFlow(wxMoney, vipHangServerBeans, payId1, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                        }
                                    });
                                } else if ("4".equals(masterBean.getPayType())) {
                                    refundBoYou(bean, refund, trade, wxMoney, (trade1, b, leshua_refund_id) -> {
                                        if (b) {
                                            LogUtils.e("退款成功");
                                            activity.dismissCustomDialog();
                                            uploadReturnFlow(wxMoney, vipHangServerBeans, payId, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                        }
                                    });
                                } else if ("1".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    String outBillNo = "LS" + System.currentTimeMillis();
                                    String clerkName = SpHelpUtils.getCurrentUserName();
                                    new RefundUtil(refund, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                        if (b) {
                                            activity.dismissCustomDialog();
                                            LogUtils.e("退款成功");
                                            uploadReturnFlow(wxMoney, vipHangServerBeans, payId, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                        }
                                    });
                                } else if ("3".equals(masterBean.getPayType())) {
                                    String money = "" + (int) (wxMoney * 100.0);
                                    String outBillNo = "LS" + System.currentTimeMillis();
                                    String clerkName = SpHelpUtils.getCurrentUserName();
                                    //米乐云
                                    new MiLeYunRefundUtil(sn, trade, money, outBillNo, clerkName, activity, (trade1, b, flag, voBean) -> {
                                        if (b) {
                                            activity.dismissCustomDialog();
                                            LogUtils.e("退款成功");
                                            uploadReturnFlow(wxMoney, vipHangServerBeans, payId, vipCardList, trade1, refund, masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                                        }
                                    });
                                }
                            } else {
                                activity.dismissCustomDialog();
                                // No mobile part: record at once, keeping the card and credit
                                // lists for the pay lines.
                                uploadReturnFlow(0, vipHangServerBeans, payId, vipCardList, "", "",
                                        masterBean.getMemberBean(), iswholeBill, currAmt, currPoint, exchangeBean);
                            }
                            activity.dismissCustomDialog();
                        } else if (resultBean != null) {
                            ToastUtils.showMessage(resultBean.getRetmsg());
                            activity.dismissCustomDialog();
                        } else {
                            ToastUtils.showMessage("退货失败");
                            activity.dismissCustomDialog();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("退货失败");
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Builds negative copies of the detail lines for the return flow and passes them on. For a
     * whole bill every line is copied with qty, rramt and addpoint negated, and the shown line is
     * marked fully returned. Otherwise only checked lines are copied. Whole returns go on to the
     * 13-argument returnSome with waitReturnMoney as the flow amount, and product returns go to
     * returnSomeV2.
     */
    private void uploadReturnFlow(double amount, List<VipHangServerBean> vipHangServerBeans, String payid, List<VipCardPaySeverBean> vipCardList,
                                  String refund, String trade, MemberBean memberBean, boolean iswholeBill, double currAmt, double currPoint, SalePayWayBean exchangeBean) {
        //整单退货或部分退货
        List<SaleDetailBean> returnBeanList = new ArrayList<>();
        // The adapter's own lines are read, so the count changes below stay on them for
        // updateSaleDetailBean.
        List<SaleDetailBean> list = productDetailAdapter.getList();
        if (list != null && list.size() > 0) {
            for (SaleDetailBean bean : list) {
                if (iswholeBill) {
                    SaleDetailBean detailBean = new SaleDetailBean();
                    // clone leaves the shown line as it is; presentflag 2 is set on every return
                    // copy.
                    detailBean = bean.clone();
                    // A line of qty 3 and rramt 30 becomes qty -3 and rramt -30.
                    detailBean.setQty(-bean.getQty());
                    detailBean.setPresentflag(2);
                    detailBean.setAddpoint(-detailBean.getAddpoint());
                    detailBean.setRramt(-bean.getRramt());
                    if (memberBean != null) {
                        detailBean.setMemberName(memberBean.getVipname());
                        detailBean.setMemberNum(memberBean.getVipno());
                        detailBean.setVipmobile(memberBean.getMobile());
                    }
                    returnBeanList.add(detailBean);
                    // These counts live on the adapter's line, and updateSaleDetailBean later
                    // writes them back into the original flow.
                    bean.setHasReturnCount(bean.getQty());
                    //整单退货时可退数量直接置0
                    bean.setCanReturnCount(0);
                } else if (bean.getChecked()) {
                    SaleDetailBean detailBean = new SaleDetailBean();
                    detailBean = bean.clone();
                    // A returnCount of 0 stands for the whole quantity.
                    double returnQty = bean.getReturnCount() == 0 ? bean.getQty() : bean.getReturnCount();
                    detailBean.setQty(-returnQty);
                    // The negative line amount is qty times rrprice.
                    detailBean.setRramt(-CalcUtils.multiply(bean.getQty(), bean.getRrprice()));
                    detailBean.setPresentflag(2);
                    if (memberBean != null) {
                        detailBean.setMemberName(memberBean.getVipname());
                        detailBean.setMemberNum(memberBean.getVipno());
                        detailBean.setVipmobile(memberBean.getMobile());
                    }
                    // Points are scaled by returnCount divided by qty. For example, addpoint 8
                    // with 2 of 4 returned gives -4.
                    double tempPoint=CalcUtils.multiply(detailBean.getAddpoint(),bean.getReturnCount()/bean.getQty());
                    detailBean.setAddpoint(-tempPoint);
                    returnBeanList.add(detailBean);
                }
            }
        }
        if (!iswholeBill) {
            returnSomeV2(returnBeanList, amount, refund, trade, memberBean, payid, currAmt, currPoint);
        } else {
            returnSome(waitReturnMoney, returnBeanList, true, amount, vipHangServerBeans, vipCardList, payid, refund, trade, memberBean, currAmt, currPoint, exchangeBean);
        }
    }

    /**
     * Builds a product-return flow with one refund pay line for the whole amount. The pay name
     * comes from ToolsUtils.getPayName(payId), the amounts are negated, and the refund and trade
     * numbers are stored on the line. A new sale id and creation time are stamped on every return
     * line before saving.
     */
    private void returnSomeV2(List<SaleDetailBean> returnBeanList, double amount, String refund, String trade, MemberBean memberBean, String payId,
                              double currAmt, double currPoint) {
        // Store ids are read from preferences as text and parsed, so an empty or non-numeric value
        // makes parseInt throw before anything is saved.
        int spId = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int shopId = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        // A fresh sale id for the return flow, shared by all of its detail and pay lines.
        String saleId = BillUtils.getSaleId();
        String createTime = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        for (SaleDetailBean returnBean : returnBeanList) {
            returnBean.setSaleid(saleId);
            returnBean.setCreatetime(createTime);
        }
        // The return bill number comes from BillUtils.getNextBillNo, and saveFlowInDb later stores
        // it as BILLNOMAX.
        String billNo = BillUtils.getNextBillNo();
        List<SalePayWayBean> salePayWayList = new ArrayList<>();
        String payName = ToolsUtils.getPayName(payId);
        SalePayWayBean bean = CreateSaleFolwUtils.getPayWayBean(0, spId, shopId, saleId, payId,
                payName, -amount, 1.0,
                -amount, 0.0, memberBean, "", -amount, trade, refund, "", billNo, "", "", "");
        salePayWayList.add(bean);
        WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo + "|salePayWayList" + JSON.toJSONString(salePayWayList), "ReturnByWholeBillDialog-1467-退款");
        // currAmt and currPoint are passed through for the member shown on the receipt.
        returnSome(0, spId, shopId, saleId, billNo, amount, salePayWayList, returnBeanList, memberBean, createTime, false, currAmt, currPoint);
    }

    /**
     * Records a product return once every refund for the chosen pay ways has succeeded. Each
     * checked line updates its own counts and gives a negative copy. The copies' amounts add up to
     * the flow amount, which goes to newReturnSome together with the chosen pay ways.
     */
    private void newUploadReturnFlow(List<SalePayWayBean> salePayWayBeanList, MemberBean memberBean) {
        //部分退货
        List<SaleDetailBean> returnBeanList = new ArrayList<>();
        // Reads the adapter's own lines, so the counts changed below are what updateSaleDetailBean
        // saves.
        List<SaleDetailBean> list = productDetailAdapter.getList();
        double refundAmt = 0;
        if (list != null && list.size() > 0) {
            for (SaleDetailBean bean : list) {
                if (bean.getChecked()) {
                    SaleDetailBean detailBean = new SaleDetailBean();
                    // Cloned before the counts change, so the copy keeps the line's earlier
                    // values.
                    detailBean = bean.clone();
                    // A returnCount of 0 stands for the full qty. For example, qty 5 with 1
                    // already returned and 2 now gives hasReturnCount 3 and canReturnCount 2.
                    bean.setHasReturnCount(CalcUtils.add(bean.getHasReturnCount(), bean.getReturnCount() == 0 ? bean.getQty() : bean.getReturnCount()));
                    bean.setCanReturnCount(CalcUtils.sub(bean.getQty(), bean.getHasReturnCount()));

                    double returnCount = bean.getReturnCount() == 0 ? bean.getQty() : bean.getReturnCount();
                    detailBean.setQty(-returnCount);
                    // The copy's qty is already negative, so rramt becomes -returnCount times
                    // rrprice, for example -2 * 4.5 = -9.
                    detailBean.setRramt(CalcUtils.multiply(detailBean.getQty(), bean.getRrprice()));
                    if (memberBean != null) {
                        detailBean.setMemberName(memberBean.getVipname());
                        detailBean.setMemberNum(memberBean.getVipno());
                        detailBean.setVipmobile(memberBean.getMobile());
                    }
                    // refundAmt adds up the positive amounts, and the total becomes the return
                    // flow's amount.
                    refundAmt = CalcUtils.add(-detailBean.getRramt(), refundAmt);
                    detailBean.setPresentflag(2);
                    // 按本次退货数量折算积分
                    double tempPoint = CalcUtils.multiply(detailBean.getAddpoint(), returnCount / bean.getQty());
                    detailBean.setAddpoint(-tempPoint);
                    returnBeanList.add(detailBean);
                }
            }
        }
        double waitAmt = refundAmt;
        newReturnSome(waitAmt, returnBeanList, salePayWayBeanList, memberBean);
    }

    /**
     * Turns each chosen pay way into a negated pay line of the new return bill. Trade, refund,
     * client id, sn, coupon and third order data are kept. Chosen 积分抵现 amounts add to both totals
     * below, and 会员挂账 amounts only to mexchangeAmt. These totals reach saveOtherTableData in the
     * places of the card balance and points.
     */
    private void newReturnSome(double amt, List<SaleDetailBean> returnBeanList, List<SalePayWayBean> salePayWayBeanList, MemberBean memberBean) {
        int spId = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int shopId = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        String saleId = BillUtils.getSaleId();
        String createTime = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        // Every detail line gets the new sale id and creation time, so the return bill's lines
        // match its master.
        for (SaleDetailBean returnBean : returnBeanList) {
            returnBean.setSaleid(saleId);
            returnBean.setCreatetime(createTime);
        }
        String billNo = BillUtils.getNextBillNo();
        List<SalePayWayBean> salePayWayList = new ArrayList<>();
        double mexchangeAmt = new Double(0), integralDeductionAmt = new Double(0);
        for (SalePayWayBean bean : salePayWayBeanList) {
            // Switching on a String needs payname to be set on every chosen line.
            switch (bean.getPayname()) {
                case "积分抵现":
                    integralDeductionAmt += bean.getPayamt();
                    mexchangeAmt += bean.getPayamt();
                    break;
                case "会员挂账":
                    mexchangeAmt += bean.getPayamt();
                    break;
                default:
                    break;
            }


            // payamt 8 becomes -8 for all three amount arguments.
            SalePayWayBean saleBean = CreateSaleFolwUtils.getPayWayBean(0, spId, shopId, saleId, bean.getPayid(),
                    bean.getPayname(), -bean.getPayamt(), 1.0,
                    -bean.getPayamt(), 0.0, memberBean, "", -bean.getPayamt(), bean.getWxtrade(), bean.getWxrefund(), bean.getWxclientid(), billNo, bean.getSn(), bean.getCouponsNo(), bean.getThird_order_id());
            salePayWayList.add(saleBean);
        }

        WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo + "|salePayWayList" + JSON.toJSONString(salePayWayList), "ReturnByWholeBillDialog-1535-退款");
        // The totals go in where the other paths pass the member's balance and points.
        returnSome(0, spId, shopId, saleId, billNo, amt, salePayWayList, returnBeanList, memberBean, createTime, false, mexchangeAmt, integralDeductionAmt);
    }

    /**
     * 获取所有商品的总积分
     */
    private double getPoint() {
        // Adds up addpoint over the shown detail lines, and gives 0 when there are none.
        double allPoint = 0;
        List<SaleDetailBean> list = productDetailAdapter.getList();
        if (list != null && list.size() > 0) {
            for (SaleDetailBean bean : list) {
                allPoint += bean.getAddpoint();
            }
        }
        return allPoint;
    }

    /**
     * Builds the pay lines of a whole or record-only return in this order: points, rounding,
     * member card, member credit, mobile. For a whole bill the other original pay ways are then
     * added, negated by returnByPayWay. amount becomes the flow amount, and currAmt and currPoint
     * are passed through.
     */
    private void returnSome(double amount, List<SaleDetailBean> returnBeanList, boolean isw, double wxMoney, List<VipHangServerBean> vipHangServerBeans, List<VipCardPaySeverBean> vipCardList, String payId, String refund, String trade, MemberBean memberBean,
                            double currAmt, double currPoint, SalePayWayBean exchangeBean) {
        // Same preference parsing as returnSomeV2. An empty store id throws before anything is
        // saved.
        int spId = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int shopId = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        String saleId = BillUtils.getSaleId();
        String createTime = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        for (SaleDetailBean returnBean : returnBeanList) {
            returnBean.setSaleid(saleId);
            returnBean.setCreatetime(createTime);
        }
        // All pay lines below share this bill number and the new sale id.
        String billNo = BillUtils.getNextBillNo();
        List<SalePayWayBean> salePayWayList = new ArrayList<>();

        //积分抵现
        if (exchangeBean != null) {
            // The original points line's payamt, negated.
            double payamt1 = exchangeBean.getPayamt();
            String payid1 = exchangeBean.getPayid();
            salePayWayList.add(CreateSaleFolwUtils.getPayWayBean(0, spId, shopId, saleId, payid1, "积分抵现",
                    -payamt1, 1.0,
                    -payamt1, 0.0, memberBean, "", -payamt1, "", "", "", billNo, "", "", ""));
        }

        double cparamt2 = 0.0;
        if (vipCardList != null && vipCardList.size() > 0) {
            for (VipCardPaySeverBean bean : vipCardList) {
                cparamt2 += bean.getPayamt();
            }
        }
        //抹零
        if (roundMoney > 0) {
            // roundMoney comes from the last getWaitMoney run in returnWhole, so 0.5 becomes a 抹零
            // line of -0.5.
            SalePayWayBean payWayBean = CreateSaleFolwUtils.getPayWayBean(0, spId, shopId, saleId, "05", "抹零",
                    -roundMoney, 1.0, -roundMoney, 0.0, memberBean, "", -roundMoney, "", "", "", billNo, "", "", "");
            salePayWayList.add(payWayBean);
        }
        Math.abs(cparamt2);
        //会员挂账
        double cparamt = 0.0;
        // Only the first credit bean's payment is used.
        if (vipHangServerBeans != null && vipHangServerBeans.size() > 0) {
            cparamt = vipHangServerBeans.get(0).getPayment();
        }
        //会员卡
        if (vipCardList != null && vipCardList.size() > 0) {
            for (VipCardPaySeverBean bean : vipCardList) {
                double payamt1 = bean.getPayamt();
                // Card lines use the card bean's payamt as it is, together with the member's id,
                // number, name and old amount.
                salePayWayList.add(CreateSaleFolwUtils.getPayWayBeanV2(0, spId, shopId, saleId, "02", "会员卡",
                        payamt1, 1.0,
                        payamt1, 0.0, "", payamt1, "", "", "", billNo, bean.getVipid(), bean.getVipno(), bean.getVipname(), bean.getOldamt()));
            }


        }
        //会员挂账
        if (cparamt > 0) {
            // A credit payment of 10 becomes a 会员挂账 line of -10 carrying the first bean's member
            // data.
            SalePayWayBean payWayBean = CreateSaleFolwUtils.getPayWayBeanV2(0, spId, shopId, saleId, "02", "会员挂账",
                    -cparamt, 1.0, -cparamt, 0.0, "", -cparamt, "", "", "", billNo, vipHangServerBeans.get(0).getVipid(), vipHangServerBeans.get(0).getVipno(), vipHangServerBeans.get(0).getVipname(), vipHangServerBeans.get(0).getOldamt());
            salePayWayList.add(payWayBean);
        }
        // Only a positive mobile amount adds a line. The record-only paths pass 0 here.
        if (wxMoney > 0) {
            // The mobile line's name is looked up from payId, and the refund and trade numbers are
            // stored on it.
            String payName = ToolsUtils.getPayName(payId);
            SalePayWayBean bean = CreateSaleFolwUtils.getPayWayBean(0, spId, shopId, saleId, payId, payName, -wxMoney, 1.0,
                    -wxMoney, 0.0, memberBean, "", -wxMoney, trade, refund, "", billNo, "", "", "");
            salePayWayList.add(bean);
        }
        if (isw) {//整单退货
            // Original pay ways that were not mobile, card, credit, rounding or points, negated
            // and moved to the new sale id and bill number.
            List<SalePayWayBean> list = returnByPayWay(saleId, billNo);
            salePayWayList.addAll(list);
            WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo + "|salePayWayList" + JSON.toJSONString(salePayWayList), "ReturnByWholeBillDialog-1625-退款");
            returnSome(0, spId, shopId, saleId, billNo, amount, salePayWayList, returnBeanList, memberBean, createTime, isw, currAmt, currPoint);
        } else {
            WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo + "|salePayWayList" + JSON.toJSONString(salePayWayList), "ReturnByWholeBillDialog-1641-退款");
            returnSome(0, spId, shopId, saleId, billNo, amount, salePayWayList, returnBeanList, memberBean, createTime, isw, currAmt, currPoint);
        }
    }


    /**
     * 将支付方式修改为退款
     *
     * @param saleId  销售号
     * @param billNo  退款单号
     */
    private List<SalePayWayBean> returnByPayWay(String saleId, String billNo) {
        // Parses the original flow again, so the beans changed below are fresh objects, not the
        // adapter's lines.
        SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
        List<SalePayWayBean> salePayWayList = bean.getPayWayList();
        List<SalePayWayBean> payWayBeans = new ArrayList<>();
        for (SalePayWayBean payWayBean : salePayWayList) {
            // The listed names are skipped because returnSome adds their refund lines itself.
            switch (payWayBean.getPayname()) {
                case "微信":
                case "支付宝":
                case "云闪付":
                case "会员卡":
                case "会员挂账":
                case "抹零":
                case "积分抵现":
                    continue;
                default:
                    // A cash line of payamt 30 becomes -30, and faceamt, changeamt and rramt are
                    // negated as well.
                    payWayBean.setSaleid(saleId);
                    payWayBean.setPayNo(billNo);
                    payWayBean.setFaceamt(-payWayBean.getFaceamt());
                    payWayBean.setPayamt(-payWayBean.getPayamt());
                    payWayBean.setChangeamt(-payWayBean.getChangeamt());
                    payWayBean.setRramt(-payWayBean.getRramt());
                    payWayBeans.add(payWayBean);
                    break;
            }
        }
        return payWayBeans;
    }

    /**
     * 部分退货时将支付方式修改为退款
     */
    private List<SalePayWayBean> returnPartByPayWay(List<SalePayWayBean> salePayWayBeans, String saleId, String billNo) {
        // Negates faceamt, payamt and rramt of every given line in place and moves the lines to
        // the new sale id and bill number. changeamt is left as it is.
        List<SalePayWayBean> payWayBeans = new ArrayList<>();
        for (SalePayWayBean payWayBean : salePayWayBeans) {
            payWayBean.setSaleid(saleId);
            payWayBean.setPayNo(billNo);
            payWayBean.setFaceamt(-payWayBean.getFaceamt());
            payWayBean.setPayamt(-payWayBean.getPayamt());
            payWayBean.setRramt(-payWayBean.getRramt());
            payWayBeans.add(payWayBean);
        }
        return payWayBeans;
    }


    /**
     * Common end of every return path. It builds the return master, joins it with the detail and
     * pay lines into a SaleLocalBean, turns that into JSON and saves it. A return without any pay
     * line shows a toast and is not saved.
     */
    private void returnSome(int id, int spId, int shopId, String saleId, String billNo, double amt, List<SalePayWayBean> salePayWayList
            , List<SaleDetailBean> returnBeanList, MemberBean memberBean, String createTime, boolean iswholeBill, double currAmt, double currPoint) {
        // The master carries the negated amount, the rounding amount and the original bill number.
        List<SaleMasterBean> masterBeanList = getMasterBeanList(id, spId, shopId, saleId, billNo, amt, memberBean, createTime);
        // togetherParams also negates each detail line's orderqty in place, so each list may pass
        // through it only once.
        SaleLocalBean localBean = togetherParams(masterBeanList, returnBeanList, salePayWayList, billNo);
        // id is 0 on every path that reaches here.
        localBean.setId(id);
        String data = new Gson().toJson(localBean);
        // The check needs at least one pay line; the detail list may be empty.
        if (null != salePayWayList && salePayWayList.size() >= 1) {
            LogUtils.e("退款数据：" + data);
            WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo, "退款数据" + data);
            saveFlowInDb(data, amt, billNo, returnBeanList, masterBeanList, salePayWayList, saleId, memberBean, iswholeBill, currAmt, currPoint);
        } else {
            ToastUtils.showMessage("支付方式为空！");
            WriteErrorLogUtils.writeErrorLog(null, "", "billNo:" + billNo, "ReturnByWholeBillDialog-1711-支付类型为空");
        }
    }

    /**
     * 保存本地收银流水
     *
     * @param data 流水信息
     */
    private void saveFlowInDb(String data, double amount, String billNO, List<SaleDetailBean> saleDetailBeanList, List<SaleMasterBean> saleMasterBeanList,
                              List<SalePayWayBean> salePayWayBeanList, String saleId, MemberBean memberBean, boolean iswholeBill, double currAmt, double currPoint) {
        WriteErrorLogUtils.writeErrorLog(activity, null, "单号--->>>" + billNO, "保存收银流水到本地数据库 ReturnByWholeBillDialog 1161", "");
        // The return is a new SaleFlowBean. The local name hides the field, which is why the
        // success callback reaches the field through ReturnByWholeBillDialog.this.
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        long createTime = System.currentTimeMillis();
        String createTimeStr = TimeUtils.getTimeByFormat(createTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        saleFlowBean.setCreateTime(createTime);
        saleFlowBean.setCreateTimeStr(createTimeStr);
        saleFlowBean.setData(data);
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());
        saleFlowBean.setSaleId(billNO);
        // saleFlag "2" is also set on the collection and storage card rows in
        // saveCollectionStatistics.
        saleFlowBean.setSaleFlag("2");
        // The flow amount is negated, so a return of 20 is stored as -20.
        saleFlowBean.setAmt(-amount);
        saleFlowBean.setClerkName("");
        saleFlowBean.setMemberName("");
        saleFlowBean.setMemberCardNum("");
        saleFlowBean.setPhone("");
        // With canReturnFlag "1", picking this return flow later for a whole return shows the
        // product-returned alert. hasUploadFlag starts at "0".
        saleFlowBean.setCanReturnFlag("1");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        // The insert runs on an io thread, and only a true result continues the chain.
        Observable.create(emitter -> {
            emitter.onNext(SaleFlowDaoHelper.insertOne(saleFlowBean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            // 原销售单标记为已退完或部分退货
                            ReturnByWholeBillDialog.this.saleFlowBean.setCanReturnFlag(iswholeBill ? "2" : "1");
                            // The return's bill number is stored as BILLNOMAX only after the
                            // insert succeeded.
                            SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                            LogUtils.d("保存收银流水到本地成功");
                            // Passes the new flow, the negated amount and all the built lists on,
                            // for statistics, printing and the update of the original flow.
                            saveOtherTableData(saleFlowBean, "", -amount, saleId, memberBean, salePayWayBeanList, billNO, saleMasterBeanList, saleDetailBeanList, currAmt, currPoint);
                        } else {
                            LogUtils.d("保存收银流水到本地失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Print helper for the inner printer. Only innerPrinterCallback.onConnected creates it, and
     * onStop nulls it. While it is null the inner-printer branch prints nothing.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Writes the collection statistics on an io thread. Then, on the main thread, it saves the
     * original flow's new state, updates the member's balance and points for the receipt, and
     * prints the return on the configured printer. When print_sale_flow_flag is false nothing is
     * printed, and updateSaleDetailBean closes the dialog.
     */
    private void saveOtherTableData(SaleFlowBean saleFlowBean, String memberCouponsNo, double amount, String saleId, MemberBean memberBean,
                                    List<SalePayWayBean> salePayWayBeanList, String billNo,
                                    List<SaleMasterBean> saleMasterBeanList, List<SaleDetailBean> saleDetailBeanList, double currAmt, double currPoint) {
        Observable.create(emitter -> {
            saveCollectionStatistics(memberBean, salePayWayBeanList, billNo, saleMasterBeanList, saleDetailBeanList);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        if (response) {
                            // Starts the async save of the original flow before printing, and that
                            // save's success posts the ReturnFlowEvent.
                            updateSaleDetailBean(saleFlowBean);
                            // The receipt member is the one stored on the return master.
                            MemberBean memberBean1 = saleMasterBeanList.get(0).getMemberBean();
                            if (memberBean1 != null) {
                                memberBean1.setNowpoint(CalcUtils.add(currPoint, 0.0));
                                // The balance on the receipt becomes currAmt plus the master's
                                // payment.
                                double nowmoney = CalcUtils.add(currAmt, saleMasterBeanList.get(0).getPayment());
                                memberBean1.setNowmoney(nowmoney);
                            }
                            try {
                                // Defaults to false, so without the preference no receipt is
                                // printed.
                                boolean printFlowFlag = (Boolean) SharedPreferencesUtils.get("print_sale_flow_flag", false);
                                if (!printFlowFlag) {
                                    return;
                                }
                                // Printers are tried in this order: the inner printer, the two
                                // names prepared in initViews, a printer reachable through
                                // MeiTuanPrintUtil or MTHardwareCenter, then the remaining names,
                                // and last the generic layouts chosen by printer type.
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        // Printer type "1" picks the 58 mm layout, and other
                                        // values use the wide one.
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            utils.printSellFlow58(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                    saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                    saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                    saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                    memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                    saleMasterBeanList.get(0).getRetailamt() + "", false);
                                        } else {
                                            utils.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                    saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                    saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                    saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                    memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                    saleMasterBeanList.get(0).getRetailamt() + "", false);
                                        }
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Created on demand from the handle opened by
                                    // initPrintService.
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(activity, mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")) {   //58mm:1    76mm:2或3
                                        printUtils.printSellFlowV58(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    } else {
                                        printUtils.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getTableno(),
                                                saleMasterBeanList.get(0).getSaleid(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    // Created on demand from the static printer of InitLianDiUtil.
                                    if (printUtil == null) {
                                        printUtil = new LianDiPrintUtil(activity, InitLianDiUtil.printer);
                                    }
                                    printUtil.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                            saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                            saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                            saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                            memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                            saleMasterBeanList.get(0).getRetailamt() + "", false);
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null
                                        || MTHardwareCenter.get().isPrinterConnected()) {
                                    //美团打印机
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List printList = MTPrintUtils_58.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "");
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printList);
                                    } else {    //76mm
                                        List printList = MTPrintUtils_76.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "");
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printList);
                                    }

                                } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // This printer is set up right before each print rather than
                                    // in initViews.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                            saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                            saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                            saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                            memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                            saleMasterBeanList.get(0).getRetailamt() + "", false);
                                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    //复坤或青松柏打印机
                                    if (SpHelpUtils.getPrinterType().equals("1")) {   //58mm:1    76mm:2或3
                                        Fk_PrintUtils_58.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    } else {
                                        Fk_PrintUtils_80.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    }
                                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        //58mm
                                        ZQPrintUtils_58.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    } else {
                                        //76mm
                                        ZQPrintUtils_76.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                saleMasterBeanList.get(0).getRetailamt() + "", false);
                                    }
                                } else {
                                    // Types other than "1", "2" and "3" print nothing.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":   //58mm
                                            PrintUtils_58.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                    saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                    saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                    saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                    memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                    saleMasterBeanList.get(0).getRetailamt() + "", false);
                                            break;
                                        case "2":   //76mm
                                        case "3":
                                            PrintUtils_76.printSellFlow(activity, saleFlowBean.getSaleId(), saleMasterBeanList.get(0).getSaleid(),
                                                    saleMasterBeanList.get(0).getTableno(), saleFlowBean.getAmt() + "",
                                                    saleMasterBeanList.get(0).getPayment() + "", saleMasterBeanList.get(0).getChange() + "",
                                                    saleMasterBeanList.get(0).getRoundamt() + "", saleFlowBean.getSaleFlag(),
                                                    memberBean1, saleDetailBeanList, salePayWayBeanList, saleMasterBeanList.get(0).getMemo(),
                                                    saleMasterBeanList.get(0).getRetailamt() + "", false);
                                            break;
                                    }
                                }

                                // Closes the dialog after printing. If a printer throws, this is
                                // skipped and updateSaleDetailBean closes the dialog instead.
                                dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Adds up addpoint over the given lines, and gives 0 for an empty list.
     */
    private double getTotalPoint(List<SaleDetailBean> saleDetailBeanList) {
        double nowPoint = 0;
        for (int i = 0; i < saleDetailBeanList.size(); i++) {
            nowPoint += saleDetailBeanList.get(i).getAddpoint();
        }
        return nowPoint;
    }

    /**
     * 保存收银汇总到本地数据库
     *
     * @param memberBean          会员信息
     * @param salePayWayBeanList  支付方式
     * @param billno              销售单号
     * @param saleMasterBeanList  主单信息
     * @param saleDetailBeanList  销售商品详情
     */
    private void saveCollectionStatistics(MemberBean memberBean, List<SalePayWayBean> salePayWayBeanList,
                                          String billno, List<SaleMasterBean> saleMasterBeanList,
                                          List<SaleDetailBean> saleDetailBeanList) {
        // Runs on the io thread from saveOtherTableData. Each pay line of the return becomes one
        // statistics row with that line's rramt and saleFlag "2".
        List<CollectionStatisticsBean> collectionStatisticsBeanList = new ArrayList<>();

        List<StorageCardDetailBean> storageCardDetailBeanArrayList = new ArrayList<>();
        for (SalePayWayBean salePayWayBean : salePayWayBeanList) {
            CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
            collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
            collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserCode());
            collectionStatisticsBean.setCollectionAmt(salePayWayBean.getRramt());
            collectionStatisticsBean.setCreateTime(System.currentTimeMillis());
            collectionStatisticsBean.setPayName(salePayWayBean.getPayname());
            collectionStatisticsBean.setPayId(salePayWayBean.getPayid());
            collectionStatisticsBean.setSaleFlag("2");
            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
            // The submitted amount equals the collection amount only for pay names that
            // CreateSaleFolwUtils.getSubmitFlag accepts, and is "0" for the rest.
            collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(salePayWayBean.getPayname()) ? "" + collectionStatisticsBean.getCollectionAmt() : "0");
            collectionStatisticsBeanList.add(collectionStatisticsBean);
            // 会员卡 lines also produce a storage card row, and memberBean must then be non-null,
            // since its fields are read directly.
            if ("会员卡".equals(salePayWayBean.getPayname())) {
                StorageCardDetailBean storageCardDetailBean = new StorageCardDetailBean();
                storageCardDetailBean.setBillNo(billno);
                storageCardDetailBean.setCashMan(SpHelpUtils.getCurrentUserName());
                storageCardDetailBean.setMemberType(memberBean.getTypename());
                storageCardDetailBean.setMemberName(memberBean.getVipname());
                storageCardDetailBean.setMemberPhone(memberBean.getMobile());
                storageCardDetailBean.setMemberNum(memberBean.getVipno());
                storageCardDetailBean.setMemo("");
                storageCardDetailBean.setPresentAmt(0.0);
                storageCardDetailBean.setRechargeAmt(0.0);
                storageCardDetailBean.setSaleFlag("2");
                storageCardDetailBean.setSaleTime(System.currentTimeMillis());
                storageCardDetailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                storageCardDetailBean.setTakeAmt(salePayWayBean.getPayamt());
                // The surplus is the member's nowmoney minus the line's payamt, for example 50 -
                // 20 = 30.
                double surplus = CalcUtils.sub(memberBean.getNowmoney(), storageCardDetailBean.getTakeAmt());
                storageCardDetailBean.setSurplusAmt(surplus);
                storageCardDetailBeanArrayList.add(storageCardDetailBean);
            }
        }
        // Both inserts are batches after the loop, and storage card rows are written only when
        // there are any.
        CollectionStatisticsBeanDaoHelper.insertMore(collectionStatisticsBeanList);
        if (storageCardDetailBeanArrayList.size() > 0) {
            StorageCardDetailBeanDaoHelper.insertMore(storageCardDetailBeanArrayList);
        }
    }

    /**
     * 修改销售流水之后保存到本地数据库里面
     */
    private void updateSaleDetailBean(SaleFlowBean returnFlowBean) {
        // Saves the original flow again with the adapter's lines, which carry the return counts
        // changed by uploadReturnFlow or newUploadReturnFlow. Selection and returnCount are
        // cleared first, so the stored lines come back unselected next time.
        Observable.create(emitter -> {
            // Reads the field saleFlowBean, which is the original bill whose canReturnFlag
            // saveFlowInDb has just changed. The parameter is used only for the event.
            SaleLocalBean bean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
            List<SaleDetailBean> list = productDetailAdapter.getList();
            for (SaleDetailBean detailBean : list){
                detailBean.setReturnCount(0);
                detailBean.setChecked(false);
            }
            bean.setDetailList(list);
            String data = new Gson().toJson(bean);
            // A clone of that field gets the new data and is handed to
            // SaleFlowDaoHelper.insertOne.
            SaleFlowBean newFlowBean = saleFlowBean.clone();
            WriteErrorLogUtils.writeErrorLog(activity, null, "saleFlowBean--->>>" + saleFlowBean, "开始执行保存到本都 ReturnByWholeBillDialog 1407", "");
            newFlowBean.setData(data);
            emitter.onNext(SaleFlowDaoHelper.insertOne(newFlowBean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // A false result only logs, so no alert is shown and no event is posted.
                        if (response) {
                            LogUtils.d("保存收银流水到本地成功");
                            // The success alert is shown and the dialog closed before the event is
                            // posted.
                            showAlertDialog(R.mipmap.icon_right_green, "消息提示", "保存成功");
                            dismiss();
                            // The event carries the flow passed in from saveOtherTableData, which
                            // is the newly saved return flow.
                            EventBus.getDefault().post(new ReturnFlowEvent(returnFlowBean));
                        } else {
                            LogUtils.d("保存收银流水到本地失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 生成退货主单
     *
     * @param spId          主店ID
     * @param shopId        门店ID
     * @param saleId        销售id
     * @param billNo        退货单号
     * @param totalSalesAmt 退款金额
     * @param memberBean    会员信息
     * @param createTime    创建时间
     * @return 订单
     */
    private List<SaleMasterBean> getMasterBeanList(int id, int spId, int shopId, String saleId, String billNo, double totalSalesAmt, MemberBean memberBean, String createTime) {
        // All amounts are negated. totalSalesAmt is passed twice, CalcUtils.sub2 of it and
        // roundMoney once, and roundMoney once. The original bill number ties the return to its
        // sale.
        SaleMasterBean saleMasterBean = CreateSaleFolwUtils.getSaleMasterBean(id, spId, shopId, saleId, billNo, memberBean,
                -totalSalesAmt, 0.0, -totalSalesAmt, -CalcUtils.sub2(totalSalesAmt, roundMoney), 0.0, -roundMoney, "",
                1, saleFlowBean.getSaleId(), createTime);

        // The list always holds exactly this one master.
        List<SaleMasterBean> masterBeanList = new ArrayList<>();
        masterBeanList.add(saleMasterBean);
        return masterBeanList;
    }

    /**
     * 将销售表（master)和商品销售详情表（detail）的信息拼接到一起
     *
     * @param masterList  主表信息
     * @param returnList 商品销售数据
     * @param payWayList  支付类型
     * @return model
     */
    private SaleLocalBean togetherParams(List<SaleMasterBean> masterList, List<SaleDetailBean> returnList,
                                         List<SalePayWayBean> payWayList, String billNO) {
        // Negates orderqty of every return line in place, then wraps the lists and the bill number
        // in one SaleLocalBean that holds the same list objects.
        for (SaleDetailBean detailBean : returnList){
            detailBean.setOrderqty(-detailBean.getOrderqty());
        }
        return new SaleLocalBean(masterList, returnList, payWayList, billNO);
    }

    private void clickSearch() {
        // Trims the input, and blank input only shows a prompt.
        String key = etSaleNum.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "请输入销售单号");
            return;
        }
        // The trimmed text is used as the lookup key exactly as typed.
        searchSaleFlow(key);
    }

    private void searchSaleFlow(String key) {
        Observable.create(emitter -> {
            // Looks up flows by the entered number with
            // SaleFlowDaoHelper.queryClerkListBySaleFlow. A hit replaces the shown list through
            // setData.
            List<SaleFlowBean> saleFlowBeans = SaleFlowDaoHelper.queryClerkListBySaleFlow(key);
            emitter.onNext(saleFlowBeans);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SaleFlowBean>>() {
                    @Override
                    public void onSuccess(List<SaleFlowBean> response) {
                        if (response != null && response.size() > 0) {
                            setData(response);
                        } else {
                            // A miss leaves the current list and selection as they are.
                            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "未查询到销售单");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    private void showAlertDialog(int resourceId, String title, String msg) {
        // The null callback makes this a message-only dialog.
        TipsDialogV3 dialog = new TipsDialogV3(activity, resourceId, title, msg, 0, null);
        dialog.show();
    }

    private void connectPrintService() {
        try {
            // The bind result arrives later in innerPrinterCallback. A print before that finds
            // utils null and skips the inner printer.
            InnerPrinterManager.getInstance().bindService(activity,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }

    }

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(activity);
        // The result of Open is only logged. A failed open still leaves mposprinter set, so onStop
        // still calls Close on it.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * 记录待退款金额，并返回抹零金额
     *
     * @return 抹零金额
     */
    private double getWaitMoney() {
        double totalMoney = 0;
        List<SalePayWayBean> list = payWayAdapter.getList();
        // Side effect: waitReturnMoney becomes the selected flow's amt, so callers need a selected
        // flow.
        waitReturnMoney = saleFlowBean.getAmt();
        // Adds up payamt of every 抹零 line among the shown pay ways. A bill paid with 9.5 cash and
        // 0.5 抹零 gives 0.5, and a bill with no such line gives 0.
        for (SalePayWayBean bean : list) {
            if ("抹零".equals(bean.getPayname())) {
                totalMoney += bean.getPayamt();
            }
        }
        return totalMoney;
    }

    /**
     * 是否是微信或支付宝或云闪付支付
     *
     * @param payName 线上线下支付方式
     */
    private boolean isWxAliPay(String payName) {
        // Tests the same three names that getMobilePayment and containMovePay check.
        return "微信".equals(payName) || "支付宝".equals(payName) ||  "云闪付".equals(payName);
    }

    /**
     * Callbacks of the bound inner printer service. A connection creates the print helper used by
     * saveOtherTableData. A disconnect clears only the service, so the helper built on it stays.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(activity, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };
    private SunmiPrinterService woyouService;
    /**
     * Created on demand in saveOtherTableData and nulled in onStop.
     */
    private LianDiPrintUtil printUtil;
    /**
     * Created on demand in saveOtherTableData on mposprinter and nulled in onStop.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * 上下切换选中的销售单
     *
     * @param isUp true 选择上一个
     */
    private void selectMember(boolean isUp) {
        // Works on the adapter's list. If no row is flagged, the move starts from index 0.
        List<SaleFlowBean> list = billAdapter.getData();
        if (list != null && list.size() > 0) {
            int selectedPosition = 0;
            // Only the first flagged row is found and cleared.
            for (int i = 0; i < list.size(); i++) {
                SaleFlowBean bean = list.get(i);
                if (bean.getSelected()) {
                    selectedPosition = i;
                    bean.setSelected(false);
                    break;
                }
            }
            if (isUp) {
                // Moving up from the first row keeps it selected, and moving down from the last
                // row keeps the last.
                if (selectedPosition != 0) {
                    list.get(selectedPosition - 1).setSelected(true);
                    manager1.scrollToPosition(selectedPosition - 1);
                } else {
                    list.get(0).setSelected(true);
                }
            } else {//false 下一个
                if (selectedPosition != list.size() - 1) {
                    list.get(selectedPosition + 1).setSelected(true);
                    manager1.scrollToPosition(selectedPosition + 1);
                } else {
                    list.get(list.size() - 1).setSelected(true);
                }
            }
            // Redraws every row so the moved highlight shows.
            billAdapter.notifyDataSetChanged();
            // Uses the same limited index as above, and clickBills then loads that row's details
            // unless it is already shown. For example, with 3 rows and the second selected, up
            // gives 0 and down gives 2.
            clickBills(isUp ? Math.max(selectedPosition - 1, 0) : Math.min(selectedPosition + 1, list.size() - 1));
        }
    }

    /**
     * 获取云闪付的支付方式id
     */
    private String getCloudFlashPayId() {
        String payId = "";
        // Returns the payid of the first local pay way named 云闪付, or "" when none is stored.
        List<PayWayBean> payWayBeans = PayWayDaoHelper.queryByPayName("云闪付");
        if (payWayBeans != null && payWayBeans.size() > 0) {
            payId = payWayBeans.get(0).getPayid();
        }
        return payId;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter and numpad Enter act on key down and start a whole return. Because they are
        // consumed here they never reach et_sale_num, so searching needs the button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 整单退货
            wantReturnWhole();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 整单退货
            wantReturnWhole();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            // 上一个
            selectMember(true);
            // The arrow keys act on key up and move the bill selection; the matching key-down
            // events fall through to the default dispatch.
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            // 下一个
            selectMember(false);
            return true;
        }
        // All other keys go to the normal dispatch, which reaches onKeyDown.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 直接整单退货
     */
    private void wantReturnWhole() {
        // Same network check as the whole-return button, before clickReturnWhole.
        if (!NetworkUtils.iConnected(activity)) {
            showAlertDialog(R.mipmap.icon_close_red, "消息提示", "网络连接异常，请稍后重试");
            return;
        }
        clickReturnWhole();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键或 ESC 键（111）关闭窗口
        switch (keyCode) {
            // Back closes the dialog without asking for confirmation.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
