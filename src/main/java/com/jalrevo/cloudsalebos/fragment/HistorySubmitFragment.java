/*
 * Shows the stored shift-handover records and reprints the selected one. onCreateView binds the
 * views and starts the printer connections that the stored printer name calls for. It then wires
 * six RecyclerViews to their adapters and loads every stored record, selecting the first.
 * Selecting a record, at load or through clickItem, parses its JSON into one summary bean and a
 * list of detail rows. refreshUi fills the summary labels and splits the rows by itype into five
 * lists, each merged by payment way. Those lists and the summary bean are the state that
 * clickPrintAgain hands to whichever printer helper matches the device, and onDestroyView releases
 * the printer connections.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.SubmitHistoryAdapter;
import com.jalrevo.cloudsalebos.adapter.SubmitHistoryPayDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.SubmitDataRootBean;
import com.jalrevo.cloudsalebos.db.SubmitInfoBeanDaoHelper;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the history adapter's item listener, so tapping a record row calls clickItem
 * and redraws the summary and detail lists for that record.
 */
public class HistorySubmitFragment extends BaseFragment implements SubmitHistoryAdapter.OnClickItemListener {
    @BindView(R.id.rv_submit_history)
    RecyclerView rv_submit_history;

    @BindView(R.id.tv_submit_history_title)
    TextView tv_submit_history_title;

    @BindView(R.id.tv_submit_running_no_1)
    TextView tv_submit_running_no_1;

    @BindView(R.id.tv_check_machno_1)
    TextView tv_check_machno_1;

    @BindView(R.id.tv_checker_1)
    TextView tv_checker_1;

    @BindView(R.id.tv_login_time_2)
    TextView tv_login_time_2;

    @BindView(R.id.tv_submit_time_1)
    TextView tv_submit_time_1;

    @BindView(R.id.tv_trade_num_1)
    TextView tv_trade_num_1;

    @BindView(R.id.tv_refund_num_1)
    TextView tv_refund_num_1;

    @BindView(R.id.tv_refund_amt_1)
    TextView tv_refund_amt_1;
    @BindView(R.id.tv_midway_drawings_1)
    TextView tv_midway_drawings_1;

    @BindView(R.id.tv_duty_amt_1)
    TextView tv_duty_amt_1;

    @BindView(R.id.tv_total_amt)
    TextView tv_total_amt;

    @BindView(R.id.tv_total_payableamt)
    TextView tv_total_payableamt;


    @BindView(R.id.rv_payway_list_consume)
    RecyclerView rv_payway_list_consume;

    @BindView(R.id.bt_reprint)
    Button bt_reprint;

    @BindView(R.id.ll_consume_title)
    LinearLayout ll_consume_title;


    @BindView(R.id.rv_payway_list_recharge)
    RecyclerView rv_payway_list_recharge;

    @BindView(R.id.rv_payway_list_add_vip)
    RecyclerView rv_payway_list_add_vip;

    @BindView(R.id.rv_payway_list_refund)
    RecyclerView rv_payway_list_refund;

    @BindView(R.id.rv_payway_list_timecard)
    RecyclerView rv_payway_list_timecard;

    @BindView(R.id.tv_title_consume)
    TextView tv_title_consume;

    @BindView(R.id.tv_title_recharge)
    TextView tv_title_recharge;

    @BindView(R.id.tv_title_add_vip)
    TextView tv_title_add_vip;

    @BindView(R.id.tv_title_refund)
    TextView tv_title_refund;

    @BindView(R.id.tv_title_buy_timecard)
    TextView tv_title_buy_timecard;


    /**
     * Replaced on every onCreateView and released in onDestroyView; the bound views are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Inflated once and kept, so a later onCreateView reuses the same view tree and only rebinds
     * it.
     */
    private View fragment_submit_history;
    /**
     * Adapter for the list of handover records; created with no data and filled by initData.
     */
    private SubmitHistoryAdapter adapter;
    /**
     * One adapter per detail category (consume, recharge, add-vip, refund, time card); each is
     * created only when still null and so survives view re-creation.
     */
    private SubmitHistoryPayDetailAdapter detailAdapter;
    private SubmitHistoryPayDetailAdapter detailAdapter_recharge;
    private SubmitHistoryPayDetailAdapter detailAdapter_add_vip;
    private SubmitHistoryPayDetailAdapter detailAdapter_refund;
    private SubmitHistoryPayDetailAdapter detailAdapter_buy_timecard;
    /**
     * Built when the inner printer service connects, or on the first reprint if the connection has
     * not arrived yet.
     */
    private SunMiS2PrintUtils utils;

    /**
     * Summary row of the record on screen; stays null until a record has been loaded, which
     * disables reprinting.
     */
    private SubmitDataBean bean;
    /**
     * The five per-category lists, already merged by payment way in refreshUi; they are the exact
     * lists every print helper receives.
     */
    private List<SubmitDataBean> consumeList;
    private List<SubmitDataBean> rechargeList;
    private List<SubmitDataBean> addvipList;
    private List<SubmitDataBean> refundList;
    private List<SubmitDataBean> timecardList;
    /**
     * Raw detail rows of the selected record, before splitting by itype; refreshUi reads this
     * field, so it must be set before refreshUi is called.
     */
    private List<SubmitDataBean> t_sale_jkd_detail;
    private SunmiPrinterService woyouService;
    /**
     * Holds the result of bindService so onDestroyView only unbinds a service that was actually
     * bound.
     */
    private boolean printerServiceBound;
    /**
     * Opened in initPrintService only for one configured printer name, and closed in onDestroyView
     * when it was created.
     */
    private PosPrinter mposprinter;
    private JiaYiPrintUtils printUtils;
    private LianDiPrintUtil printUtil;
    /**
     * Receives the inner printer service asynchronously; the service is not usable until
     * onConnected runs.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            // Rebuilds the print helper around the fresh service, replacing one that may have been
            // created lazily with a null service.
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no view is inflated or bound.
        if (null == container) {
            return null;
        }
        if (fragment_submit_history == null) {
            fragment_submit_history = inflater.inflate(R.layout.fragment_submit_history, container, false);
        }
        // Binding runs on every call, even when the cached view is reused, because onDestroyView
        // unbinds it.
        unbinder = ButterKnife.bind(this, fragment_submit_history);
        // initView must run first: initData calls adapter.setData and refreshUi, which use the
        // adapters created there.
        initView();
        initData();
        return fragment_submit_history;
    }

    public void initView() {
        // Attempted on every device; the binder reports failure through its return value or an
        // exception, which leaves printerServiceBound false.
        connectPrintService();
        // The extra printer set-ups depend on the printer name saved in preferences, so changing
        // that setting takes effect the next time this view is created.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(mContext);
        }
        //主表
        if (adapter == null) {
            adapter = new SubmitHistoryAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_submit_history.setLayoutManager(linearLayoutManager);
        rv_submit_history.setAdapter(adapter);
        // Row taps call back into clickItem, which redraws the lower panels.
        adapter.setOnClickItemListener(this);
        //消费明细
        if (detailAdapter == null) {
            detailAdapter = new SubmitHistoryPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager_detail = new LinearLayoutManager(getActivity());
        linearLayoutManager_detail.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager_detail.setSmoothScrollbarEnabled(true);
        // Fixed size and disabled nested scrolling make each detail list lay out fully rather than
        // scroll on its own.
        rv_payway_list_consume.setHasFixedSize(true);
        rv_payway_list_consume.setNestedScrollingEnabled(false);
        rv_payway_list_consume.setLayoutManager(linearLayoutManager_detail);
        rv_payway_list_consume.setAdapter(detailAdapter);

        //充值明细
        if (detailAdapter_recharge == null) {
            detailAdapter_recharge = new SubmitHistoryPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager_detail_recharge = new LinearLayoutManager(getActivity());
        linearLayoutManager_detail_recharge.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager_detail_recharge.setSmoothScrollbarEnabled(true);
        rv_payway_list_recharge.setHasFixedSize(true);
        rv_payway_list_recharge.setNestedScrollingEnabled(false);
        rv_payway_list_recharge.setLayoutManager(linearLayoutManager_detail_recharge);
        rv_payway_list_recharge.setAdapter(detailAdapter_recharge);


        //开卡明细
        if (detailAdapter_add_vip == null) {
            detailAdapter_add_vip = new SubmitHistoryPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager_detail_add_vip = new LinearLayoutManager(getActivity());
        linearLayoutManager_detail_add_vip.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager_detail_add_vip.setSmoothScrollbarEnabled(true);
        rv_payway_list_add_vip.setHasFixedSize(true);
        rv_payway_list_add_vip.setNestedScrollingEnabled(false);
        rv_payway_list_add_vip.setLayoutManager(linearLayoutManager_detail_add_vip);
        rv_payway_list_add_vip.setAdapter(detailAdapter_add_vip);

        //退款明细
        if (detailAdapter_refund == null) {
            detailAdapter_refund = new SubmitHistoryPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager_detail_refund = new LinearLayoutManager(getActivity());
        linearLayoutManager_detail_refund.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager_detail_refund.setSmoothScrollbarEnabled(true);
        rv_payway_list_refund.setHasFixedSize(true);
        rv_payway_list_refund.setNestedScrollingEnabled(false);
        rv_payway_list_refund.setLayoutManager(linearLayoutManager_detail_refund);
        rv_payway_list_refund.setAdapter(detailAdapter_refund);


        //购买次卡明细
        if (detailAdapter_buy_timecard == null) {
            detailAdapter_buy_timecard = new SubmitHistoryPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager linearLayoutManager_detail_buy_timecard = new LinearLayoutManager(getActivity());
        linearLayoutManager_detail_buy_timecard.setOrientation(OrientationHelper.VERTICAL);
        linearLayoutManager_detail_buy_timecard.setSmoothScrollbarEnabled(true);
        rv_payway_list_timecard.setHasFixedSize(true);
        rv_payway_list_timecard.setNestedScrollingEnabled(false);
        rv_payway_list_timecard.setLayoutManager(linearLayoutManager_detail_buy_timecard);
        rv_payway_list_timecard.setAdapter(detailAdapter_buy_timecard);


    }

    public void initData() {
        // Loads every stored record; the query result is iterated before the null and size check
        // below, so it is used as a non-null list.
        List<SubmitInfoBean> datas = SubmitInfoBeanDaoHelper.queryAll();
        for (SubmitInfoBean submitInfoBean : datas
        ) {
            // Clears any saved selection so that only the first record ends up highlighted.
            submitInfoBean.setSelected(false);
        }
        if (datas != null && datas.size() > 0) {
            // Dumps the whole record list as JSON to the error log each time the view is created.
            WriteErrorLogUtils.writeErrorLog(null, "", "交班记录--->>>" + new Gson().toJson(datas), "");
            datas.get(0).setSelected(true);
            adapter.setData(datas);
            String data = datas.get(0).getData();
            // The record stores its report as a JSON string; it is parsed into a root object
            // holding the summary list and the detail list.
            SubmitDataRootBean bean = new Gson().fromJson(data, SubmitDataRootBean.class);
            List<SubmitDataBean> t_sale_jkd = bean.getT_sale_jkd();
            t_sale_jkd_detail = bean.getT_sale_jkd_detail();
            // Only the first summary entry is shown or printed; t_sale_jkd must contain at least
            // one entry, because get(0) throws on an empty list.
            this.bean = t_sale_jkd.get(0);
            refreshUi(this.bean);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the view fields must not be touched.
        unbinder.unbind();
        // The service is unbound whenever bindService succeeded for this view.
        if (printerServiceBound) {
            // The flag is cleared before unbinding, so a failed unbind is not tried again on a
            // later destroy.
            printerServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(mContext, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        if (mposprinter != null) {
            try {
                // Close failures are only printed so that the remaining clean-up still runs.
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                // Unbinds the shared service held by InitLianDiUtil and clears its static printer,
                // so the next initView starts a fresh connection.
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // Dropping the helpers forces them to be rebuilt around new printer objects after the view
        // is created again.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    @OnClick({R.id.bt_reprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_reprint:
                clickPrintAgain();
                break;
        }
    }

    private void clickPrintAgain() {
        // Returns at once when ToolsUtils reports a fast click, so quick repeated taps or F6
        // presses do not queue several prints.
        if (ToolsUtils.isFastClick(150)) {
            return;
        }
        // bean is null until a record has been shown, so with no history this does nothing.
        if (bean != null) {
            // Branches are tested in order and the first match wins: a device with a built-in
            // printer is handled before any configured printer name is checked.
            if (ToolsUtils.isSunmiwithPrinter()) {
                if (utils == null) {
                    utils = new SunMiS2PrintUtils(getActivity(), woyouService);
                }
                // Printer type "1" picks the 58 variant of the helper; any other type uses the
                // default one.
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    utils.printHistorySubmitBill58(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                } else {
                    utils.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);

                }
            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                if (printUtils == null) {
                    printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                }
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    printUtils.printHistorySubmitBillV58(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                } else {
                    printUtils.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                }
            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                if (printUtil == null) {
                    // The helper wraps whatever InitLianDiUtil.printer holds when it is first
                    // created; it is created only once per view.
                    printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                }
                // This helper takes two extra arguments, passed here as null.
                printUtil.printHistorySubmitBill(bean, consumeList,
                        rechargeList, addvipList, refundList, timecardList, null, null);
            } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                //美团带有打印机的终端
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    List l = MTPrintUtils_58.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                    MeiTuanPrintUtil.getInstance().printSpecFormatText(l);
                } else {
                    List l = MTPrintUtils_76.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                    MeiTuanPrintUtil.getInstance().printSpecFormatText(l);
                }
            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                // init is called before every reprint, not once per view.
                BlsPrintUtils.init();
                BlsPrintUtils.printHistorySubmitBill(bean, consumeList, rechargeList, addvipList, refundList, timecardList);
            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    Fk_PrintUtils_58.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                } else {
                    Fk_PrintUtils_80.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                }
            } else if("智崎".equals(SpHelpUtils.getPrinterName())){
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    ZQPrintUtils_58.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                } else {
                    ZQPrintUtils_76.printHistorySubmitBill(bean, consumeList,
                            rechargeList, addvipList, refundList, timecardList);
                }
            } else {
                //其余机型
                switch (SpHelpUtils.getPrinterType()) {
                    case "1":
                        PrintUtils_58.printHistorySubmitBill(bean, consumeList,
                                rechargeList, addvipList, refundList, timecardList);
                        break;
                    case "2":
                        PrintUtils_76.printHistorySubmitBill(bean, consumeList,
                                rechargeList, addvipList, refundList, timecardList);
                        break;
                    case "3":
                        PrintUtils_76.printHistorySubmitBill(bean, consumeList,
                                rechargeList, addvipList, refundList, timecardList);
                        break;
                }
            }
        }
    }

    @Override
    public void clickItem(SubmitInfoBean sib) {
        String data = sib.getData();
        // The record is parsed again on every tap, so each refresh starts from fresh detail rows.
        SubmitDataRootBean bean = new Gson().fromJson(data, SubmitDataRootBean.class);
        //支付方式
        t_sale_jkd_detail = bean.getT_sale_jkd_detail();
        List<SubmitDataBean> t_sale_jkd = bean.getT_sale_jkd();
        // As in initData, the first summary entry is shown; the adapter's selection flags are not
        // changed here.
        this.bean = t_sale_jkd.get(0);
        refreshUi(this.bean);
    }

    public void refreshUi(SubmitDataBean bean) {
        tv_submit_running_no_1.setText("交班流水: " + bean.getFlowno());
        tv_checker_1.setText("收银员: " + bean.getOpername());
        tv_check_machno_1.setText("收银机号: " + bean.getMachno());
        tv_login_time_2.setText("登录时间: " + bean.getLogintime());
        tv_submit_time_1.setText("交班时间: " + bean.getLogouttime());
        tv_trade_num_1.setText("交易笔数: " + bean.getSalecnt());
        tv_refund_num_1.setText("退货笔数: " + bean.getReturncnt());
        tv_refund_amt_1.setText("退货金额: " + bean.getReturnamt());
        tv_midway_drawings_1.setText("中途提款: " + bean.getHalfdraw());
        tv_duty_amt_1.setText("当班金额: " + bean.getDutyamt());

        // The detail header is shown only when the record has at least one detail row of any type.
        if (t_sale_jkd_detail == null || t_sale_jkd_detail.size() == 0) {
            ll_consume_title.setVisibility(View.GONE);
        } else {
            ll_consume_title.setVisibility(View.VISIBLE);
        }
        // All five titles are hidden first; each get…List call below shows its title again only
        // when it finds rows, so this order must stay.
        tv_title_consume.setVisibility(View.GONE);
        tv_title_recharge.setVisibility(View.GONE);
        tv_title_add_vip.setVisibility(View.GONE);
        tv_title_refund.setVisibility(View.GONE);
        tv_title_buy_timecard.setVisibility(View.GONE);

        tv_total_amt.setText("收款合计: " + bean.getSaleamt());
        tv_total_payableamt.setText("应交合计: " + bean.getPayableamt());

        // Each list is stored in a field before it reaches its adapter, because clickPrintAgain
        // prints these same fields.
        this.consumeList = getConsumeList(t_sale_jkd_detail);
        detailAdapter.setData(consumeList);
        this.rechargeList = getRechargeList(t_sale_jkd_detail);
        detailAdapter_recharge.setData(rechargeList);
        this.addvipList = getAddvipList(t_sale_jkd_detail);
        detailAdapter_add_vip.setData(addvipList);
        this.refundList = getRefundList(t_sale_jkd_detail);
        detailAdapter_refund.setData(refundList);
        this.timecardList = getTimecardList(t_sale_jkd_detail);
        detailAdapter_buy_timecard.setData(timecardList);
    }


    //消费
    public List<SubmitDataBean> getConsumeList(List<SubmitDataBean> list) {
        // Keeps rows whose itype is "1"; a row with a null itype would throw on equals.
        List<SubmitDataBean> consumeList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SubmitDataBean submitDataBean : list
            ) {
                if (submitDataBean.getItype().equals("1")) {
                    consumeList.add(submitDataBean);
                }
            }
        }
        // Side effect: makes the consume title visible, which relies on refreshUi having hidden it
        // just before.
        if (consumeList.size() > 0) {
            tv_title_consume.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(consumeList);
    }

    //开卡
    public List<SubmitDataBean> getAddvipList(List<SubmitDataBean> list) {
        // Same filter as getConsumeList, but for itype "3".
        List<SubmitDataBean> addvipList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SubmitDataBean submitDataBean : list
            ) {
                if (submitDataBean.getItype().equals("3")) {
                    addvipList.add(submitDataBean);
                }
            }
        }
        if (addvipList.size() > 0) {
            tv_title_add_vip.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(addvipList);
    }

    //充值
    public List<SubmitDataBean> getRechargeList(List<SubmitDataBean> list) {
        // Same filter as getConsumeList, but for itype "2".
        List<SubmitDataBean> rechargeList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SubmitDataBean submitDataBean : list
            ) {
                if (submitDataBean.getItype().equals("2")) {
                    rechargeList.add(submitDataBean);
                }
            }
        }
        if (rechargeList.size() > 0) {
            tv_title_recharge.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(rechargeList);
    }

    //退款
    public List<SubmitDataBean> getRefundList(List<SubmitDataBean> list) {
        // Same filter as getConsumeList, but for itype "4".
        List<SubmitDataBean> refundList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SubmitDataBean submitDataBean : list
            ) {
                if (submitDataBean.getItype().equals("4")) {
                    refundList.add(submitDataBean);
                }
            }
        }
        if (refundList.size() > 0) {
            tv_title_refund.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(refundList);
    }


    //购买次卡
    public List<SubmitDataBean> getTimecardList(List<SubmitDataBean> list) {
        // Same filter as getConsumeList, but for itype "5"; the local name does not change what is
        // collected.
        List<SubmitDataBean> refundList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (SubmitDataBean submitDataBean : list
            ) {
                if (submitDataBean.getItype().equals("5")) {
                    refundList.add(submitDataBean);
                }
            }
        }
        if (refundList.size() > 0) {
            tv_title_buy_timecard.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(refundList);
    }


    /**
     * Merges rows that share a paywayid into one row whose payamt is their sum. Example: rows (A,
     * "10.5"), (B, "3"), (A, "2") give A with the sum of 2 and 10.5 from CalcUtils.add, plus B
     * "3". An empty list gives an empty result.
     */
    public List<SubmitDataBean> gatherListbyPayway(List<SubmitDataBean> list) {
        //按支付方式聚合
        Map<String, SubmitDataBean> map = new HashMap<>();
        SubmitDataBean consume = null;
        for (SubmitDataBean submitDataBean : list
        ) {
            // A null paywayid is a valid HashMap key, so all such rows merge into one entry.
            consume = map.get(submitDataBean.getPaywayid());
            if (consume != null) {
                // The first row seen for a paywayid is changed in place and serves as the total;
                // payamt values must parse as doubles, or parseDouble throws
                // NumberFormatException.
                consume.setPayamt(CalcUtils.add(Double.parseDouble(submitDataBean.getPayamt()), Double.parseDouble(consume.getPayamt())) + "");
            } else {
                // The first row for each payment way becomes the row that later ones are added
                // into.
                map.put(submitDataBean.getPaywayid(), submitDataBean);
            }
        }
        List<SubmitDataBean> datasFinish = new ArrayList<>(); //总数据
        // HashMap iteration order is unspecified, so the display and print order of payment ways
        // need not match the order of the input rows.
        for (String key : map.keySet()) {
            datasFinish.add(map.get(key));
        }
        return datasFinish;
    }

    /**
     * 连接打印服务
     */
    private void connectPrintService() {

        try {
            // The callback's onConnected arrives later; until then woyouService stays null.
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化打印机服务
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(getActivity());
        // Open failure is only logged, and mposprinter is kept either way, so a reprint still uses
        // this printer object.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    public void executeKeyCode(int keyCode) {
        // Lets the host forward hardware keys; F6 does the same as the reprint button, including
        // the fast-click guard.
        if (keyCode == KeyEvent.KEYCODE_F6) {
            clickPrintAgain();
        }
    }
}
