/*
 * Runs a sales lookup screen. The cashier picks a time range, an optional sale number and a
 * cashier, and clickSearch reads matching SaleFlowBean rows from the local database 20 at a time;
 * further pages are appended when the list is scrolled to the bottom. The selected row, held in
 * the field bean, has its JSON data parsed into a SaleLocalBean. Its item lines and payment lines
 * fill the two lower lists, and its member card number starts a server query that fills
 * memberBean. clickPrintAgain reprints that selected sale, first showing an authorization dialog
 * when the reprint flag is off, and picks a print helper from the device and the printer name and
 * type stored in SpHelpUtils. Printer connections are opened in initView and released in
 * onDestroyView, so changes to one must be matched in the other.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalrevo.cloudsalebos.adapter.OrderDetailListAdapter;
import com.jalrevo.cloudsalebos.adapter.PaywayListAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupCheckerAdapter;
import com.jalrevo.cloudsalebos.adapter.TradeListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataList_1Bean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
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
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface so getChildView can fill the cashier drop-down, and
 * TradeListAdapter.OnClickItemListener so clickItem receives taps on trade rows.
 */
public class TradeSearchFragment extends BaseFragment implements CommonPopupWindow.ViewInterface, TradeListAdapter.OnClickItemListener {
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;
    @BindView(R.id.iv_calendar_start)
    ImageView iv_calendar_start;
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;
    @BindView(R.id.iv_calendar_end)
    ImageView iv_calendar_end;
    @BindView(R.id.iv_input_saleno)
    ImageView iv_input_saleno;
    @BindView(R.id.et_input_saleno)
    EditText et_input_saleno;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.bt_reprint)
    Button bt_reprint;
    /**
     * Root view, inflated once and kept across view recreation; onCreateView reuses it instead of
     * inflating again.
     */
    private View fragment_trade_search;
    @BindView(R.id.rv_trade_list)
    RecyclerView rv_trade_list;
    @BindView(R.id.rv_order_detail_list)
    RecyclerView rv_order_detail_list;
    @BindView(R.id.rv_payway_list)
    RecyclerView rv_payway_list;
    @BindView(R.id.ll_checker_container)
    LinearLayout ll_checker_container;
    @BindView(R.id.tv_checker)
    TextView tv_checker;
    @BindView(R.id.iv_select_checker)
    ImageView iv_select_checkder;
    @BindView(R.id.tv_total_sale_amount)
    TextView tv_total_sale_amount;
    @BindView(R.id.tv_color_title)
    TextView tv_color_title;
    @BindView(R.id.view_line_color)
    View view_line_color;
    @BindView(R.id.tv_size_title)
    TextView tv_size_title;
    @BindView(R.id.view_line_size)
    View view_line_size;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; a new one
     * replaces it each time the view is created.
     */
    Unbinder unbinder;
    private TradeListAdapter adapter;

    /**
     * Set to the current time in initView; it supplies the default range and the starting day of
     * both date pickers.
     */
    private Calendar calendar;
    /**
     * The trade row currently selected, either the first search result or the last tapped row;
     * null after an empty search. Reprint and the member match in queryMember both read it.
     */
    private SaleFlowBean bean;
    /**
     * Reassigned from rv_order_detail_list at the start of each reprint, because clickSearch and
     * setOderDetailData install a new adapter on every selection.
     */
    private OrderDetailListAdapter orderDetailAdapter;
    private PaywayListAdapter payWayAdapter;
    private PopupWindow popupWindow;
    /**
     * Cashier chosen in the drop-down; null until one is picked. clickSearch and the load-more
     * listener turn it into a user id filter, where the "全部" entry means no filter.
     */
    private SysUserBean sysUserBean;
    /**
     * Opened only in initPrintService, which runs for one printer name, and closed in
     * onDestroyView when it is set.
     */
    private PosPrinter mposprinter;
    /**
     * Page size for every database query on this screen, and also the unit of the "page is full"
     * test in the scroll listener.
     */
    private int limit = 20;
    /**
     * One-based page number of the last page loaded; clickSearch resets it to 1 and the scroll
     * listener raises it before each extra query.
     */
    private int page = 1;
    /**
     * Cleared before each member query and set only when a matching response arrives, so a reprint
     * made before the response comes back prints with a null member.
     */
    private MemberBean memberBean;//会员信息
    private SunmiPrinterService woyouService;
    /**
     * Holds the result of bindService so that onDestroyView unbinds only when the bind succeeded.
     */
    private boolean printerServiceBound;
    /**
     * Print helper built around the inner printer service; it stays null until onConnected runs,
     * so the reprint path skips printing on that device until then.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Created lazily on the first reprint from the static InitLianDiUtil.printer and set to null
     * in onDestroyView, so the next view builds it from the current printer handle.
     */
    private LianDiPrintUtil printUtil;
    /**
     * Created lazily on the first reprint from mposprinter and set to null in onDestroyView, for
     * the same reason as printUtil.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * Receives the inner printer service asynchronously after connectPrintService binds it, and
     * keeps woyouService and utils in step with the connection.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is built, so no binding or printer setup happens for
        // this call.
        if (container == null) {
            return null;
        }
        // Reusing the cached root keeps the inflated layout, while the bind and init steps below
        // still run on every onCreateView.
        if (fragment_trade_search == null) {
            fragment_trade_search = inflater.inflate(R.layout.fragment_trade_search, container, false);
        }
        // Binding has to come before initView and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this, fragment_trade_search);
        initView();
        initData();
        return fragment_trade_search;
    }


    public void initView() {
        // The inner printer service is bound on every view creation, and the two name checks below
        // may open a vendor printer as well. onDestroyView releases each of these.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();//嘉一
        }
        //联迪
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(mContext);//初始化打印
        }
        // When the color/size version is off, the color and size column headers and their divider
        // lines are hidden.
        if (!ToolsUtils.isColorSizeVersion()) {//未开启尺码颜色
            tv_color_title.setVisibility(View.GONE);
            view_line_color.setVisibility(View.GONE);
            tv_size_title.setVisibility(View.GONE);
            view_line_size.setVisibility(View.GONE);
        }
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so the fifth day
        // of the third month gives "-3-5 00:00:00" after the year. Start at 00:00:00 and end at
        // 23:59:59 make the default range the current day.
        et_sell_start_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 00:00:00");
        et_sell_end_time.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " 23:59:59");
        // The trade and payment adapters outlive view recreation and are attached again to the new
        // RecyclerViews. The detail list gets a fresh adapter on each selection.
        if (adapter == null) {
            adapter = new TradeListAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_trade_list.setLayoutManager(manager);
        rv_trade_list.setAdapter(adapter);
        // No adapter is set on the detail list here; clickSearch and setOderDetailData attach one
        // when a trade is selected.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order_detail_list.setLayoutManager(manager1);
        if (payWayAdapter == null) {
            payWayAdapter = new PaywayListAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_payway_list.setLayoutManager(manager2);
        rv_payway_list.setAdapter(payWayAdapter);
        // initView runs on every view creation, so old scroll listeners are removed first; without
        // this each recreation would add another listener and trigger extra page loads.
        rv_trade_list.clearOnScrollListeners();
        rv_trade_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the direction of the latest scroll step, so that reaching the bottom while
            // scrolling up or standing still does not load a page.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More rows are loaded only when the list has settled, the last item is fully
                    // visible and the latest scroll step went down.
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部,并且是向下滚动
                    if (manager.findLastCompletelyVisibleItemPosition() == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        LogUtils.d("列表商品数--->>>" + adapter.getItemCount());
                        // A full page means more rows may exist. With limit 20, 20 rows on page 1
                        // lead to a page 2 query; if that adds 15 the count is 35, not 40, so no
                        // more pages are asked for. If page 3 adds nothing, 40 stays below 60 and
                        // paging stops.
                        if (adapter.getItemCount() == page * limit) {//还有数据
                            page++;
                            // The filters are read again from the fields, so editing them without
                            // pressing query changes which rows the next page returns.
                            String selectStartDateTime = et_sell_start_time.getText().toString().trim();
                            String selectEndDateTime = et_sell_end_time.getText().toString().trim();
                            String selectSaleNo = et_input_saleno.getText().toString().trim();
                            long startDataTimeStamp = ToolsUtils.date2TimeStamp(selectStartDateTime, "yyyy-MM-dd HH:mm:ss");
                            long endDataTimeStamp = ToolsUtils.date2TimeStamp(selectEndDateTime, "yyyy-MM-dd HH:mm:ss");
                            // As in clickSearch, the "全部" entry is sent as an empty id.
                            List<SaleFlowBean> tradeList = SaleFlowDaoHelper.queryClerkListByConditionV1(startDataTimeStamp, endDataTimeStamp, selectSaleNo, sysUserBean != null && !"全部".equals(sysUserBean.getName()) ? sysUserBean.getUserid() : "", page, limit);
                            // New rows are appended only; the selected trade, the detail and
                            // payment lists and the total amount are left unchanged.
                            adapter.addData(tradeList);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means downward movement; zero or negative clears the flag checked
                // in onScrollStateChanged.
                if (dy > 0) {
                    // 大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }

            }
        });
        // Row taps reach clickItem, which loads that row's details and member.
        adapter.setOnClickItemListener(this);
    }

    public void initData() {
        // Gives the sale number field focus, so typed input goes there and Enter from
        // executeKeyCode can search on it at once.
        et_input_saleno.requestFocus();
        et_input_saleno.setFocusable(true);
        et_input_saleno.setFocusableInTouchMode(true);
    }

    /**
     * 查询会员列表信息
     */
    public void queryMember(final String vipno) {
        // Runs the network call on the io scheduler and handles the result on the main thread. The
        // result is dropped once the fragment reaches DESTROY.
        RetrofitApi.getApi().getAllMemberList_1(vipno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataList_1Bean<MemberBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataList_1Bean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataList_1Bean<MemberBean> rootBean) {
                        // Every response is written to the error log as JSON, whether or not it
                        // contains a matching member.
                        WriteErrorLogUtils.writeErrorLog(null,"queryMember：YzmSvr/vip/query","rootBean:"+new Gson().toJson(rootBean),"");

                        List<MemberBean> list = rootBean.getData();
                        if (list != null && list.size() > 0) {
                            for (MemberBean member : list) {
                                // A member is taken only when its card number equals the one asked
                                // for and the selected trade still carries that number. A late
                                // response for a row the user has since left therefore cannot
                                // attach the wrong member. With several matches, the last one
                                // wins.
                                if (member.getVipno().equals(vipno) && bean != null && vipno.equals(bean.getMemberCardNum())) {
                                    memberBean = member;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure memberBean keeps the null set before the query, so a reprint
                        // prints without member data.
                        WriteErrorLogUtils.writeErrorLog(null,"queryMember：YzmSvr/vip/query","t:"+e.toString(),"");
                    }
                });

    }

    @OnClick({R.id.iv_calendar_start, R.id.iv_calendar_end, R.id.bt_query, R.id.bt_reprint, R.id.iv_select_checker, R.id.tv_checker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar_start:
                // The picker opens on the day from calendar, which was set in initView, not on the
                // day already in the field. Picking a day replaces the time part with 00:00:00 for
                // the start and 23:59:59 for the end.
                new DatePickerDialog(getActivity(), (v, year, month, day) ->
                        et_sell_start_time.setText(year + "-" + (month + 1) + "-" + day + " 00:00:00"), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end:
                new DatePickerDialog(getActivity(), (v, year, month, day) ->
                        et_sell_end_time.setText(year + "-" + (month + 1) + "-" + day + " 23:59:59"), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.bt_query:
                clickSearch();//查询
                break;
            case R.id.bt_reprint:
                clickPrintAgain();//重打小票
                break;
            case R.id.iv_select_checker:
            case R.id.tv_checker:
                // The arrow turns up when the drop-down opens; the dismiss listener set in
                // showDownPop turns it back down.
                showDownPop(ll_checker_container);
                iv_select_checkder.setImageResource(R.mipmap.arrow_up);
                break;
        }
    }

    private void clickPrintAgain() {
        LogUtils.e("SpHelpUtils.getPrinterType()" + SpHelpUtils.getPrinterType());
        // A tap that ToolsUtils.isFastClick(150) marks as a repeat is ignored, so one press gives
        // one receipt.
        if (ToolsUtils.isFastClick(150))//防重复点击
            return;
        // The detail adapter is replaced on every selection, so the current one is read from the
        // RecyclerView rather than from a stored reference.
        orderDetailAdapter = (OrderDetailListAdapter) rv_order_detail_list.getAdapter();
        //是否有重打小票权限
        if (!CashFlagUtils.getCashPrintTicketAgainFlag()) {
            // Without the reprint flag the cashier must pass UserEmpowerDialog; printing happens
            // only inside its callback when hasEmpower is true, and a refusal prints nothing.
            new UserEmpowerDialog((BaseActivity) getActivity(), 15, hasEmpower -> {
                if (hasEmpower) {
                    // With no selected trade, for example after an empty search, the authorized
                    // path prints nothing.
                    if (bean != null) {
                        String data = bean.getData();
                        // Receipt header values come from the first entry of the parsed master
                        // list: payment, change, rounding, creation time and memo. Sale id, amount
                        // and sale flag come from the row itself, and the line items and payments
                        // come from the two on-screen adapters.
                        SaleLocalBean localBean = new Gson().fromJson(data, SaleLocalBean.class);
                        WriteErrorLogUtils.writeErrorLog(null,"小票重打：clickPrintAgain"+SpHelpUtils.getPrinterName(), "", "");
                        //会员信息
                        if (memberBean != null) {
                            WriteErrorLogUtils.writeErrorLog(null,"小票重打：会员信息"+SpHelpUtils.getPrinterName(), "memberBean:"+new Gson().toJson(memberBean), "");
                        }
                        //商米
                        if (ToolsUtils.isSunmiwithPrinter()) {
                            // On a device that ToolsUtils.isSunmiwithPrinter reports as having an
                            // inner printer, only the bound-service helper is used; if onConnected
                            // has not run yet, nothing is printed and no other printer is tried.
                            if (utils != null) {
                                String printerType = SpHelpUtils.getPrinterType();
                                WriteErrorLogUtils.writeErrorLog(null,"小票重打：clickPrintAgain", "", "printerType"+printerType);
                                // Printer type "1" picks the 58 layout here and in every branch
                                // below; any other type uses the wider layout of that helper.
                                if (printerType.equals("1")) {
                                    utils.printPay58Ticket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                            .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean,
                                            orderDetailAdapter.getData(), payWayAdapter.getData());
                                } else {
                                    utils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                            , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                }
                            }
                        } else {
                            //嘉一
                            if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                // Uses mposprinter, which initPrintService opened only when this
                                // printer name was set at view creation.
                                if (printUtils == null)
                                    printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    printUtils.printPayTicketV58(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "",
                                            localBean.getMasterList().get(0).getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                } else {
                                    printUtils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                            , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                // Uses the static printer that InitLianDiUtil set up in initView
                                // for this printer name.
                                if (printUtil == null)
                                    printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                                printUtil.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + ""
                                        , localBean.getMasterList().get(0).getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                            } else {
                                // The device printer path is used when either MeiTuanPrintUtil has
                                // a manager or MTHardwareCenter reports a connected printer. Its
                                // layout helpers return an entity list, which is then handed to
                                // printSpecFormatText.
                                if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {//美团
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List printEntityList = MTPrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printEntityList);
                                    } else {
                                        List printEntityList = MTPrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(printEntityList);
                                    }

                                } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // BlsPrintUtils.init runs before each print on this path.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                            , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    // Two printer names share the Fk_PrintUtils helpers; type "1"
                                    // uses the 58 version and any other type the 80 version.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        Fk_PrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    } else {
                                        Fk_PrintUtils_80.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    }
                                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        ZQPrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    } else {
                                        ZQPrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    }
                                } else {
                                    // Fallback when no name matched: "1" uses the 58 layout, "2"
                                    // and "3" both use the 76 layout, and any other type value
                                    // prints nothing.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                    .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                            break;
                                        case "2":
                                            PrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                    .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                            break;
                                        case "3":
                                            PrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                                    .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }).show();
        } else {
            // With the reprint flag set, printing starts at once with the same printer choice as
            // the authorized path, without the two log lines written there.
            if (bean != null) {
                String data = bean.getData();
                SaleLocalBean localBean = new Gson().fromJson(data, SaleLocalBean.class);
                //商米
                if (ToolsUtils.isSunmiwithPrinter()) {
                    if (utils != null) {
                        String printerType = SpHelpUtils.getPrinterType();
                        WriteErrorLogUtils.writeErrorLog(null,"小票重打：clickPrintAgain", "", "printerType"+printerType);
                        if (printerType.equals("1")) {
                            utils.printPay58Ticket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                    .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean,
                                    orderDetailAdapter.getData(), payWayAdapter.getData());
                        } else {
                            utils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                    , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                        }
                    }
                } else {
                    //嘉一
                    if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                        if (printUtils == null)
                            printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                        if (SpHelpUtils.getPrinterType().equals("1")) {
                            printUtils.printPayTicketV58(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "",
                                    localBean.getMasterList().get(0).getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                        } else {
                            printUtils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                    , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                        }
                    }else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                        if (printUtil == null)
                            printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                        printUtil.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + ""
                                , localBean.getMasterList().get(0).getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                    } else {
                        if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {//美团
                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                List printEntityList = MTPrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                MeiTuanPrintUtil.getInstance().printSpecFormatText(printEntityList);
                            } else {
                                List printEntityList = MTPrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                MeiTuanPrintUtil.getInstance().printSpecFormatText(printEntityList);
                            }

                        } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                            BlsPrintUtils.init();
                            BlsPrintUtils.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0).getRoundamt() + ""
                                    , localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                Fk_PrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                            } else {
                                Fk_PrintUtils_80.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                            }
                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                ZQPrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                            } else {
                                ZQPrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                        .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                            }
                        } else {
                            switch (SpHelpUtils.getPrinterType()) {
                                case "1":
                                    PrintUtils_58.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                            .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    break;
                                case "2":
                                    PrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                            .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    break;
                                case "3":
                                    PrintUtils_76.printPayTicket(localBean.getMasterList().get(0), bean.getSaleId(), bean.getAmt() + "", localBean.getMasterList().get(0).getPayment() + "", localBean.getMasterList().get(0).getChange() + "", localBean.getMasterList().get(0)
                                            .getRoundamt() + "", localBean.getMasterList().get(0).getCreatetime(), localBean.getMasterList().get(0).getMemo(), bean.getSaleFlag(), memberBean, orderDetailAdapter.getData(), payWayAdapter.getData());
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a fresh query from page 1 with the current filters, selects the first result and loads
     * its details, payments, total and member; on no result it clears the screen.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(150))//防重复点击
            return;
        KeyboardUtil.hide_keyboard_from(getActivity(), bt_query);
        // A new search starts paging again, so the scroll listener's full-page test compares
        // against 1 × limit.
        page = 1;
        String selectStartDateTime = et_sell_start_time.getText().toString().trim();
        String selectEndDateTime = et_sell_end_time.getText().toString().trim();
        String selectSaleNo = et_input_saleno.getText().toString().trim();
        long startDataTimeStamp = ToolsUtils.date2TimeStamp(selectStartDateTime, "yyyy-MM-dd HH:mm:ss");
        long endDataTimeStamp = ToolsUtils.date2TimeStamp(selectEndDateTime, "yyyy-MM-dd HH:mm:ss");
        // The user id filter stays empty when no cashier has been picked or when "全部" was picked;
        // otherwise it is the picked cashier's id.
        String userid = "";
        if (sysUserBean != null) {
            String name = sysUserBean.getName();
            userid = sysUserBean.getUserid();
            if (sysUserBean.getName().equals("全部")) {
                userid = "";
            }
        }
        List<SaleFlowBean> tradeList = SaleFlowDaoHelper.queryClerkListByConditionV1(startDataTimeStamp, endDataTimeStamp, selectSaleNo, userid, page, limit);
        if (tradeList != null && tradeList.size() > 0) {
            // The loop variable shadows the field bean; only the assignment after the loop changes
            // the selected trade. Clearing every flag first leaves exactly one row marked as
            // selected.
            for (SaleFlowBean bean : tradeList) {
                bean.setSelected(false);
            }
            bean = tradeList.get(0);
            bean.setSelected(true);
            // setData replaces the adapter contents, dropping rows that earlier paging appended.
            adapter.setData(tradeList);
            String data = tradeList.get(0).getData();
            SaleLocalBean localBean = new Gson().fromJson(data, SaleLocalBean.class);
            // A new detail adapter is built for the first row, which is why clickPrintAgain reads
            // the adapter back from the RecyclerView.
            rv_order_detail_list.setAdapter(new OrderDetailListAdapter((BaseActivity) getActivity(), localBean.getDetailList()));
            payWayAdapter.setData(localBean.getPayWayList());
            // getTotalamt runs after setData, so it sums the rows of this first page.
            tv_total_sale_amount.setText(getTotalamt() + "");
            // Cleared before the query so a reprint cannot pick up the member of the trade that
            // was shown before.
            memberBean = null;
            queryMember(bean.getMemberCardNum());
        } else {
            // On an empty or null result the list, items and payments are cleared, and so are the
            // selected row and member.
            bean = null;
            memberBean = null;
            adapter.setData(tradeList);
            rv_order_detail_list.setAdapter(new OrderDetailListAdapter((BaseActivity) getActivity(), null));
            payWayAdapter.clearAll();
        }
    }

    /**
     * 单据的总金额
     */
    public double getTotalamt() {
        // Adds up the amt of every row now in the trade adapter through CalcUtils.add; with no
        // rows the result is 0.
        double total = 0;
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (SaleFlowBean flowbean : adapter.getData()) {
                total = CalcUtils.add(total, flowbean.getAmt());
            }
        }
        return total;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView before the printers are shut
        // down.
        unbinder.unbind();
        // Unbinds the printer service whenever bindService succeeded for this view.
        if (printerServiceBound) {
            // The flag is cleared before unbinding, so a second onDestroyView does not unbind
            // again.
            printerServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(getActivity(), innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // Closing the vendor printer pairs with the Open call in initPrintService; errors are only
        // printed.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unbinds the service through InitLianDiUtil.connectService and clears the static printer,
        // so the next initView sets it up again.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // The helpers hold references to printers released above, so they are dropped and rebuilt
        // lazily on the next reprint or service connection.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * 点击收银员选择框时的下拉框
     *
     * @param view 下拉框依赖的控件
     */
    public void showDownPop(View view) {

        // A second tap while the drop-down is open does nothing, so a new popup cannot be stacked
        // over it.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The popup is as wide as the cashier container and takes its height from its content. Its
        // content view is filled by getChildView through setViewOnclickListener(this).
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.popup_down_1)
                .setWidthAndHeight(ll_checker_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(view);
        // Dismissal, whether from a choice or an outside touch, resets the arrow that
        // onViewClicked turned up.
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(() ->
                    iv_select_checkder.setImageResource(R.mipmap.arrow_down));
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only popup_down_1 is handled here; any other layout id gets no content.
        switch (layoutResId) {
            case R.layout.popup_down_1:
                RecyclerView rv_member_type = (RecyclerView) view.findViewById(R.id.rv_member_type);
                rv_member_type.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Cashiers come from SysUserDaoHelper.queryCashList each time the popup opens, so
                // changes in the database show up on the next open.
                PopupCheckerAdapter checkerList = new PopupCheckerAdapter((BaseActivity) getActivity(), SysUserDaoHelper.queryCashList());
                rv_member_type.setAdapter(checkerList);//查询收银员列表
                // A pick only stores the cashier and label; results change on the next search or
                // page load, which read sysUserBean.
                checkerList.setOnItemClickListener(bean -> {
                    sysUserBean = bean;
                    tv_checker.setText(bean.getName());
                    popupWindow.dismiss();
                });
                break;
        }
    }

    @Override
    public void clickItem(SaleFlowBean bean) {
        // Makes the tapped row the selected trade, then refills the item and payment lists from
        // its JSON. Unlike clickSearch, it does not recompute the total or change the row
        // selection flags.
        this.bean = bean;
        String data = bean.getData();
        SaleLocalBean localBean = new Gson().fromJson(data, SaleLocalBean.class);
        setOderDetailData(localBean.getDetailList());
        setPaywayData(localBean.getPayWayList());
        // Same reset as in clickSearch, so the member of the previous row cannot be printed with
        // this one.
        memberBean = null;
        queryMember(bean.getMemberCardNum());
    }

    /**
     * A new adapter is installed per selection instead of updating the old one.
     */
    public void setOderDetailData(List<SaleDetailBean> list) {
        rv_order_detail_list.setAdapter(new OrderDetailListAdapter((BaseActivity) getActivity(), list));
    }

    /**
     * The payment adapter is kept across selections and only its data is replaced.
     */
    public void setPaywayData(List<SalePayWayBean> list) {
        payWayAdapter.setData(list);
    }

    /**
     * 连接打印服务
     */
    private void connectPrintService() {
        // If binding throws, the exception is printed and printerServiceBound stays false, so
        // onDestroyView skips the unbind.
        try {
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void initPrintService() {
        // A failed Open is only logged; mposprinter stays set, so a later reprint still builds
        // JiaYiPrintUtils on it.
        mposprinter = PosPrinter.getInstance(getActivity());
        //执行初始化方法Open,打开设备
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }


    /**
     * Maps F2 to a reprint, and both Enter keys to a search, using the same methods as the
     * buttons, including their repeat-click guard.
     */
    public void executeKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_F2:
                clickPrintAgain();
                break;
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                clickSearch();
                break;
        }
    }
}
