/*
 * Builds the shift-handover screen for the current cashier. It reads the sale flows and collection
 * statistics recorded between the stored shift start and now, and shows them as a receipt-style
 * preview. An on-screen keypad lets the operator key in the handed-over amount. initView must run
 * before initData, because initData fills the adapters that initView creates. On submit the
 * figures are saved to a local table and posted as a two-table JSON payload; on return code 0 they
 * are printed on the printer named in preferences, the shift start is reset and all activities
 * close. Printer services are bound when the view is built and released in onDestroyView, and the
 * flags isSubmit and hasSubmit stop overlapping or repeated submissions.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.LoginActivity;
import com.jalrevo.cloudsalebos.adapter.SubmitPayDetailAdapter;
import com.jalrevo.cloudsalebos.adapter.SubmitPayStatisticsAdapter;
import com.jalrevo.cloudsalebos.adapter.SubmitStatistics2Adapter;
import com.jalrevo.cloudsalebos.adapter.SubmitStatisticsAdapter;
import com.jalrevo.cloudsalebos.adapter.SubmitTradeListAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleFlowDataBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SubmitDataRootBean;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.db.SubmitInfoBeanDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.FlowIdUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.ListDeepCopy;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SubmitBillNoUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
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

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交班明细（打印界面样式）
 */
public class CurrentSubmitFragment extends BaseFragment {
    /**
     * ButterKnife binding for the current root view, created in onCreateView and released in
     * onDestroyView so the bound views below are detached when the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * Receipt header lines. initData writes the same texts into this set and into the second set
     * whose names end in _1.
     */
    @BindView(R.id.tv_person_on_duty)
    TextView tv_person_on_duty;
    @BindView(R.id.tv_login_time)
    TextView tv_login_time;
    @BindView(R.id.tv_over_time)
    TextView tv_over_time;
    @BindView(R.id.tv_submit_running_no)
    TextView tv_submit_running_no;
    @BindView(R.id.tv_checker)
    TextView tv_checker;
    @BindView(R.id.tv_check_machno)
    TextView tv_check_machno;
    @BindView(R.id.tv_login_time_1)
    TextView tv_login_time_1;
    @BindView(R.id.tv_submit_time)
    TextView tv_submit_time;
    @BindView(R.id.tv_trade_num)
    TextView tv_trade_num;
    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;
    @BindView(R.id.tv_refund_amt)
    TextView tv_refund_amt;
    @BindView(R.id.tv_midway_drawings)
    TextView tv_midway_drawings;

    /**
     * Second copy of the header lines. initData fills it with exactly the values it puts into the
     * first copy.
     */
    @BindView(R.id.tv_submit_running_no_1)
    TextView tv_submit_running_no_1;
    @BindView(R.id.tv_checker_1)
    TextView tv_checker_1;
    @BindView(R.id.tv_check_machno_1)
    TextView tv_check_machno_1;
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
    //打印设置
    @BindView(R.id.cb_print)
    CheckBox cb_print;//是否打印
    /**
     * Toggles the category statistics block through checkBoxCategoryShow and checkBoxCategoryGone,
     * and stores its state in print_category_submit_flag.
     */
    @BindView(R.id.cb_category)
    CheckBox cb_category;//商品大类
    /**
     * Toggles the per-product statistics block and stores its state in print_sale_submit_flag.
     */
    @BindView(R.id.cb_sale)
    CheckBox cb_sale;//商品统计明细
    /**
     * Does the same job as cb_print for the other container. The two boxes are not linked to each
     * other, but both end up writing the same preference key.
     */
    @BindView(R.id.cb_print_1)
    CheckBox cbPrint1;//是否打印
    /**
     * Title, header row and list of each statistics block are always shown or hidden together by
     * the checkBox helper methods.
     */
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_sale)
    TextView tv_sale;
    @BindView(R.id.ll_category_title)
    LinearLayout ll_category_title;
    @BindView(R.id.ll_sale_title)
    LinearLayout ll_sale_title;
    //列表显示数据
    @BindView(R.id.ll_product_list_title)
    LinearLayout ll_product_list_title;
    /**
     * getProductTypeList hides this footer together with the list title when the shift has no sale
     * detail lines.
     */
    @BindView(R.id.ll_product_list_bottom)
    LinearLayout ll_product_list_bottom;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    /**
     * tv_amount shows the summed quantity. tv_amt and tv_original_amt both show the same summed
     * rramt, computed in getProductTypeList.
     */
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amt)
    TextView tv_amt;
    @BindView(R.id.tv_original_amt)
    TextView tv_original_amt;
    //收款明细
    @BindView(R.id.rv_collection)
    RecyclerView rv_collection;
    /**
     * Each category title is made visible only by its get…List method, and only when that category
     * has rows. None of these methods ever hides a title.
     */
    @BindView(R.id.tv_title_consume)
    TextView tv_title_consume;
    @BindView(R.id.rv_payway_list_consume)
    RecyclerView rv_payway_list_consume;
    @BindView(R.id.tv_title_recharge)
    TextView tv_title_recharge;
    @BindView(R.id.rv_payway_list_recharge)
    RecyclerView rv_payway_list_recharge;
    @BindView(R.id.tv_title_add_vip)
    TextView tv_title_add_vip;
    @BindView(R.id.rv_payway_list_add_vip)
    RecyclerView rv_payway_list_add_vip;
    @BindView(R.id.tv_title_refund)
    TextView tv_title_refund;
    @BindView(R.id.rv_payway_list_refund)
    RecyclerView rv_payway_list_refund;
    @BindView(R.id.tv_title_buy_timecard)
    TextView tv_title_buy_timecard;
    @BindView(R.id.rv_payway_list_timecard)
    RecyclerView rv_payway_list_timecard;
    //商品统计明细
    @BindView(R.id.rv_list_sale)
    RecyclerView rv_list_sale;
    //商品大类统计
    @BindView(R.id.rv_list_category)
    RecyclerView rv_list_category;

    /**
     * tv_total_should_pay shows getPayableamt and tv_total_collection shows getTotalamt, both
     * computed from the unmerged statisticsBeans.
     */
    @BindView(R.id.tv_total_should_pay)
    TextView tv_total_should_pay;
    @BindView(R.id.tv_total_collection)
    TextView tv_total_collection;
    /**
     * Both duty labels show dutyAmt, which falls back to "0" when the preference is empty.
     */
    @BindView(R.id.tv_duty_amt_1)
    TextView tv_duty_amt_1;
    @BindView(R.id.tv_duty_amt)
    TextView tv_duty_amt;

    @BindView(R.id.ll_consume_title)
    LinearLayout ll_consume_title;

    /**
     * Both submit buttons go through clickSubmit. bt_submit_1 also passes a 300 ms repeat-click
     * check in onViewClicked first.
     */
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.bt_submit_1)
    Button bt_submit_1;
    //中途交款相关
    @BindView(R.id.bt_submit_history)
    Button bt_submit_history;
    /**
     * This button and bt_submit_history only swap their selected state in onViewClicked. initView
     * starts with this one selected, and submit never reads the selection.
     */
    @BindView(R.id.bt_submit_this_time)
    Button bt_submit_this_time;
    @BindView(R.id.tv_total_amt)
    TextView tv_total_amt;
    @BindView(R.id.tv_total_payableamt)
    TextView tv_total_payableamt;
    /**
     * Handed-over amount. The system keyboard is suppressed, so only the keypad writes here
     * through setText. submit parses the text and uses 0.0 when parsing fails.
     */
    @BindView(R.id.et_submit_amt)
    EditText et_submit_amt;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Exactly one of the two containers is visible, chosen in initView from the turn-work-money
     * preference. executeKeyCode also checks which one is showing.
     */
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll_container_1)
    LinearLayout ll_container_1;
    @BindView(R.id.tv_total_pay_in_fact)
    TextView tv_total_pay_in_fact;


    /**
     * Inflated root view kept across onCreateView calls, so a recreated view reuses the same
     * hierarchy instead of inflating again.
     */
    private View fragment_submit_class;
    /**
     * 员工收款统计适配器
     */
    private SubmitPayStatisticsAdapter statisAdapter;

    /**
     * 明细统计适配器
     */
    private SubmitStatisticsAdapter detailAdapter_sale;
    /**
     * Adapter for the per-category merge produced by getCategoryList.
     */
    private SubmitStatistics2Adapter detailAdapter_category;
    /**
     * Adapter for the flat list of sale detail lines built by getSaleDetailBeans.
     */
    private SubmitTradeListAdapter adapter;
    /**
     * The five SubmitPayDetailAdapter instances below show the consume, recharge, card-issue,
     * refund and timecard lists, each already merged by pay id.
     */
    private SubmitPayDetailAdapter detailAdapter;
    private SubmitPayDetailAdapter detailAdapter_recharge;
    private SubmitPayDetailAdapter detailAdapter_add_vip;
    private SubmitPayDetailAdapter detailAdapter_refund;
    private SubmitPayDetailAdapter detailAdapter_buy_timecard;
    /**
     * 收银员销售流水数据
     */
    private List<SaleFlowBean> saleFlowBeans;
    /**
     * Deep copy of statisticsBeans, used only to build the all-pay-way summary. gatherListbyPayway
     * edits beans in place, so working on a copy keeps the original rows intact.
     */
    private ArrayList<CollectionStatisticsBean> beans;
    /**
     * Second deep copy, shared by the five category filters. Those filters pick disjoint sale
     * flags, so the in-place merges in one list never touch the rows of another.
     */
    private ArrayList<CollectionStatisticsBean> beans_1;
    /**
     * 员工收款统计数据
     */
    private List<CollectionStatisticsBean> statisticsBeans;
    /**
     * Summary of all pay ways merged by pay id and shown in rv_collection. It is not part of the
     * submitted or printed data.
     */
    private List<CollectionStatisticsBean> gatherBean;
    /**
     * 收银员上次登录时间
     */
    private String loginTime;
    /**
     * 收银员交班时间
     */
    private String overTime;
    /**
     * 当班金额
     */
    private String dutyAmt;

    /**
     * 消费list
     */
    private List<CollectionStatisticsBean> consumeList;
    /**
     * These category lists are filled in initData. submit sends them as the detail rows and passes
     * them to whichever printer utility it selects.
     */
    private List<CollectionStatisticsBean> rechargeList;
    private List<CollectionStatisticsBean> addvipList;
    private List<CollectionStatisticsBean> refundList;
    private List<CollectionStatisticsBean> timecardList;
    /**
     * Per-product merge built by getSaleList, used for the preview and passed to the printers.
     */
    private List<TSaleDetailAddCode> saleBeanList;
    /**
     * Per-category merge built by getCategoryList, used for the preview and passed to the
     * printers.
     */
    private List<TSaleDetailAddCode> categoryBeanList;
    //---------------------------------------------
    private SunmiPrinterService woyouService;
    /**
     * Holds the result of bindService in connectPrintService. onDestroyView unbinds only while
     * this is true, then clears it.
     */
    private boolean printerServiceBound;
    /**
     * Built in onConnected from the bound service, or lazily in onSuccess when still null.
     * onDestroyView clears it so it is rebuilt later.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Created lazily in onSuccess around mposprinter for the matching printer name, and cleared in
     * onDestroyView.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * Created lazily in onSuccess from the static printer held by InitLianDiUtil, and cleared in
     * onDestroyView.
     */
    private LianDiPrintUtil printUtil;
    private PosPrinter mposprinter;//嘉一打印机服务

    /**
     * Inflates the layout once, binds views and runs initView then initData in that order.
     * initData calls setData on adapters that only initView creates.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view, binding or data
        // loading happens.
        if (container == null) {
            return null;
        }
        // Reuses the cached root view when one exists, so repeated onCreateView calls do not
        // inflate a second hierarchy.
        if (fragment_submit_class == null) {
            fragment_submit_class = inflater.inflate(R.layout.fragment_current_submit_class, container, false);
        }
        // Binding happens on every call, because onDestroyView unbinds the previous binding.
        unbinder = ButterKnife.bind(this, fragment_submit_class);
        initView();
        initData();
        return fragment_submit_class;
    }

    /**
     * Set only after the server accepts the handover. From then on submit refuses to run again
     * with an "already handed over" toast.
     */
    private boolean hasSubmit = false;

    /**
     * Binds printer services, restores checkbox states from preferences, suppresses the system
     * keyboard for the amount field, picks the visible container and attaches an adapter to each
     * list.
     */
    public void initView() {
        // The inner printer service is always bound here. Printer-specific services are opened
        // only when the stored printer name matches.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(mContext);
        }

        //-----------------------------
        List<SubmitDataBean> options = new ArrayList<>();
        SubmitDataBean dataBean = new SubmitDataBean();
        dataBean.setPayamt("5");
        options.add(dataBean);

        List<SubmitDataBean> copy = new ArrayList<>();
        copy.addAll(options);
        copy.get(0).setPayamt("8");

        LogUtils.e("payamt：" + options.get(0).getPayamt());

        // Checkbox states come from preferences. Both print boxes reflect the same
        // print_submit_flag.
        cb_print.setChecked(SpHelpUtils.getPrintSubmitFlag());
        cb_sale.setChecked(SpHelpUtils.getPrintSaleSubmitFlag());
        cb_category.setChecked(SpHelpUtils.getPrintCategorySubmitFlag());
        cbPrint1.setChecked(SpHelpUtils.getPrintSubmitFlag());

        // Each change is written to preferences at once, so submit reads the current choice
        // through SpHelpUtils.getPrintSubmitFlag.
        cb_print.setOnCheckedChangeListener((compoundButton, b) -> {
            //设置是否打印小票
            SharedPreferencesUtils.put("print_submit_flag", b);
        });
        // Change listeners fire only on later changes, so the current visibility of each
        // statistics block is applied once here.
        if (cb_sale.isChecked()) {
            checkBoxSaleShow();
        } else {
            checkBoxSaleGone();
        }
        if (cb_category.isChecked()) {
            checkBoxCategoryShow();
        } else {
            checkBoxCategoryGone();
        }
        // Besides persisting the flag, toggling immediately shows or hides the per-product block
        // in the preview.
        cb_sale.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtils.put("print_sale_submit_flag", b);
            if (b) {
                checkBoxSaleShow();
            } else {
                checkBoxSaleGone();
            }
        });
        cb_category.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtils.put("print_category_submit_flag", b);
            if (b) {
                checkBoxCategoryShow();
            } else {
                checkBoxCategoryGone();
            }
        });
        cbPrint1.setOnCheckedChangeListener((compoundButton, b) -> {
            //设置是否打印小票
            SharedPreferencesUtils.put("print_submit_flag", b);
        });


        // Suppressing the system keyboard lets the field keep focus and a cursor while only the
        // on-screen keypad types into it.
        hideSoftInputMethod(et_submit_amt);
        // setText writes only into a focused field, so the field takes focus here. Without this,
        // keypad presses would be ignored.
        et_submit_amt.requestFocus();
        et_submit_amt.selectAll();
        // True shows ll_container_1 and hides ll_container, false does the opposite.
        // executeKeyCode later tells the modes apart by this visibility.
        boolean turnWorkMoney = SpHelpUtils.getTurnWorkMoney();
        if (turnWorkMoney) {
            ll_container.setVisibility(View.GONE);
            ll_container_1.setVisibility(View.VISIBLE);
        } else {
            ll_container.setVisibility(View.VISIBLE);
            ll_container_1.setVisibility(View.GONE);
        }
        bt_submit_this_time.setSelected(true);

        //打印小票商品列表
        if (adapter == null) {
            // Adapters live in fields and are created only when null, so a recreated view reuses
            // them. Each starts with null data until initData supplies rows.
            adapter = new SubmitTradeListAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        rv_product_list.setHasFixedSize(true);
        rv_product_list.setNestedScrollingEnabled(false);
        rv_product_list.setLayoutManager(layoutManager);
        rv_product_list.setAdapter(adapter);

        //员工收款列表
        if (statisAdapter == null) {
            statisAdapter = new SubmitPayStatisticsAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        rv_collection.setLayoutManager(layoutManager2);
        rv_collection.setAdapter(statisAdapter);

        //消费型列表
        if (detailAdapter == null) {
            detailAdapter = new SubmitPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(OrientationHelper.VERTICAL);
        layoutManager3.setSmoothScrollbarEnabled(true);
        rv_payway_list_consume.setHasFixedSize(true);
        rv_payway_list_consume.setNestedScrollingEnabled(false);
        rv_payway_list_consume.setLayoutManager(layoutManager3);
        rv_payway_list_consume.setAdapter(detailAdapter);
        //充值型列表
        if (detailAdapter_recharge == null) {
            detailAdapter_recharge = new SubmitPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());
        layoutManager4.setOrientation(OrientationHelper.VERTICAL);
        layoutManager4.setSmoothScrollbarEnabled(true);
        rv_payway_list_recharge.setHasFixedSize(true);
        rv_payway_list_recharge.setNestedScrollingEnabled(false);
        rv_payway_list_recharge.setLayoutManager(layoutManager4);
        rv_payway_list_recharge.setAdapter(detailAdapter_recharge);
        //办卡型列表
        if (detailAdapter_add_vip == null) {
            detailAdapter_add_vip = new SubmitPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(getActivity());
        layoutManager5.setOrientation(OrientationHelper.VERTICAL);
        layoutManager5.setSmoothScrollbarEnabled(true);
        rv_payway_list_add_vip.setHasFixedSize(true);
        rv_payway_list_add_vip.setNestedScrollingEnabled(false);
        rv_payway_list_add_vip.setLayoutManager(layoutManager5);
        rv_payway_list_add_vip.setAdapter(detailAdapter_add_vip);
        //退货列表
        if (detailAdapter_refund == null) {
            detailAdapter_refund = new SubmitPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(getActivity());
        layoutManager6.setOrientation(OrientationHelper.VERTICAL);
        layoutManager6.setSmoothScrollbarEnabled(true);
        rv_payway_list_refund.setHasFixedSize(true);
        rv_payway_list_refund.setNestedScrollingEnabled(false);
        rv_payway_list_refund.setLayoutManager(layoutManager6);
        rv_payway_list_refund.setAdapter(detailAdapter_refund);
        //买次卡列表
        if (detailAdapter_buy_timecard == null) {
            detailAdapter_buy_timecard = new SubmitPayDetailAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(getActivity());
        layoutManager7.setOrientation(OrientationHelper.VERTICAL);
        layoutManager7.setSmoothScrollbarEnabled(true);
        rv_payway_list_timecard.setHasFixedSize(true);
        rv_payway_list_timecard.setNestedScrollingEnabled(false);
        rv_payway_list_timecard.setLayoutManager(layoutManager7);
        rv_payway_list_timecard.setAdapter(detailAdapter_buy_timecard);
        //商品统计明细
        if (detailAdapter_sale == null) {
            detailAdapter_sale = new SubmitStatisticsAdapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager8 = new LinearLayoutManager(getActivity());
        layoutManager8.setOrientation(OrientationHelper.VERTICAL);
        layoutManager8.setSmoothScrollbarEnabled(true);
        rv_list_sale.setHasFixedSize(true);
        rv_list_sale.setNestedScrollingEnabled(false);
        rv_list_sale.setLayoutManager(layoutManager8);
        rv_list_sale.setAdapter(detailAdapter_sale);
        //商品大类统计
        if (detailAdapter_category == null) {
            detailAdapter_category = new SubmitStatistics2Adapter((BaseActivity) getActivity(), null);
        }
        LinearLayoutManager layoutManager9 = new LinearLayoutManager(getActivity());
        layoutManager9.setOrientation(OrientationHelper.VERTICAL);
        layoutManager9.setSmoothScrollbarEnabled(true);
        rv_list_category.setHasFixedSize(true);
        rv_list_category.setNestedScrollingEnabled(false);
        rv_list_category.setLayoutManager(layoutManager9);
        rv_list_category.setAdapter(detailAdapter_category);
    }

    /**
     * Shows the category title, its header row and its list together. checkBoxCategoryGone hides
     * the same three views.
     */
    public void checkBoxCategoryShow() {
        tv_category.setVisibility(View.VISIBLE);
        ll_category_title.setVisibility(View.VISIBLE);
        rv_list_category.setVisibility(View.VISIBLE);
    }

    public void checkBoxCategoryGone() {
        tv_category.setVisibility(View.GONE);
        ll_category_title.setVisibility(View.GONE);
        rv_list_category.setVisibility(View.GONE);
    }

    /**
     * Shows the per-product title, header row and list together. checkBoxSaleGone hides the same
     * three views.
     */
    public void checkBoxSaleShow() {
        tv_sale.setVisibility(View.VISIBLE);
        ll_sale_title.setVisibility(View.VISIBLE);
        rv_list_sale.setVisibility(View.VISIBLE);
    }

    public void checkBoxSaleGone() {
        tv_sale.setVisibility(View.GONE);
        ll_sale_title.setVisibility(View.GONE);
        rv_list_sale.setVisibility(View.GONE);
    }

    /**
     * Loads the shift window, queries its sale flows and collection rows for the current user,
     * fills the header labels and feeds every list and total.
     */
    public void initData() {
        // Shift start comes from SUBMITSTARTTIME, which a successful submit resets to the current
        // date. An empty preference gives an empty login time.
        loginTime = (String) SharedPreferencesUtils.get("SUBMITSTARTTIME", "");
        // Shift end is fixed at the moment the data loads. submit reuses this same value as the
        // logout time.
        overTime = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        //当班区间销售数据
        saleFlowBeans = SaleFlowDaoHelper.queryClerkListByConditionV1(ToolsUtils.date2TimeStamp(loginTime, "yyyy-MM-dd HH:mm:ss"), ToolsUtils.date2TimeStamp(overTime, "yyyy-MM-dd HH:mm:ss"), "", SpHelpUtils.getCurrentUserId(), 0, 0);
        //当班区间收款数据
        statisticsBeans = CollectionStatisticsBeanDaoHelper.queryByTime(ToolsUtils.date2TimeStamp(loginTime, "yyyy-MM-dd HH:mm:ss"), ToolsUtils.date2TimeStamp(overTime, "yyyy-MM-dd HH:mm:ss"), SpHelpUtils.getCurrentUserId());
        // Rows whose pay way is not marked for handover get a submit amount of "0.0". This change
        // is made on statisticsBeans itself, so getPayableamt and the submitted rows also see the
        // zero.
        for (CollectionStatisticsBean statisticsBean : statisticsBeans) {
            if (!CreateSaleFolwUtils.getSubmitFlag(statisticsBean.getPayName())) {
                statisticsBean.setSubmitAmt("0.0");
            }
        }
        String userName = (String) SharedPreferencesUtils.get("OPERNAME", "");
        tv_person_on_duty.setText("当班人: " + userName);
        tv_login_time.setText("登录时间: " + loginTime);
        tv_over_time.setText("结束时间: " + overTime);
        // The preview shows the same bill number that submit reads again and advances only after
        // the server accepts the handover.
        tv_submit_running_no.setText("交班流水: " + SubmitBillNoUtils.getMemerBillNo());
        tv_checker.setText("收银员: " + SpHelpUtils.getCurrentUserName());
        tv_check_machno.setText("收银机号: " + SpHelpUtils.getCurrentMachNo());
        tv_login_time_1.setText("登录时间: " + loginTime);
        tv_submit_time.setText("交班时间: " + overTime);
        // Trade count is the number of sale flows in the window. The refund count and amount come
        // from collection rows with sale flag "2".
        tv_trade_num.setText("交易笔数: " + saleFlowBeans.size());
        tv_refund_num.setText("退货笔数: " + getRefundacnt(statisticsBeans));
        tv_refund_amt.setText("退货金额: " + getRefundamt(statisticsBeans));
        tv_midway_drawings.setText("中途提款: " + getHalfdrawamt(statisticsBeans));
        tv_submit_running_no_1.setText("交班流水: " + SubmitBillNoUtils.getMemerBillNo());
        tv_checker_1.setText("收银员: " + SpHelpUtils.getCurrentUserName());
        tv_check_machno_1.setText("收银机号: " + SpHelpUtils.getCurrentMachNo());
        tv_login_time_2.setText("登录时间: " + loginTime);
        tv_submit_time_1.setText("交班时间: " + overTime);
        tv_trade_num_1.setText("交易笔数: " + saleFlowBeans.size());
        tv_refund_num_1.setText("退货笔数: " + getRefundacnt(statisticsBeans));
        tv_refund_amt_1.setText("退货金额: " + getRefundamt(statisticsBeans));
        tv_midway_drawings_1.setText("中途提款: " + getHalfdrawamt(statisticsBeans));
        // An empty duty amount becomes "0", so submit's Double.parseDouble(dutyAmt) normally
        // succeeds.
        dutyAmt = SpHelpUtils.getDutyAmt();
        if (TextUtils.isEmpty(dutyAmt)) {
            dutyAmt = "0";
        }
        tv_duty_amt.setText("当班金额: " + dutyAmt);
        tv_duty_amt_1.setText("当班金额: " + dutyAmt);
        //预览小票收款列表
        try {
            // Copies are needed because gatherListbyPayway adds amounts into the first row of each
            // pay id in place. Without them the totals computed from statisticsBeans below would
            // include merged amounts twice.
            beans = (ArrayList<CollectionStatisticsBean>) ListDeepCopy.deepCopy(statisticsBeans);
            // One copy serves all five category filters, since each row's sale flag puts it in at
            // most one of them.
            beans_1 = (ArrayList<CollectionStatisticsBean>) ListDeepCopy.deepCopy(statisticsBeans);
            // Rows with sale flag "0" are skipped by gatherListbyPayway, so mid-shift withdrawals
            // appear only in the header and in the payable total.
            gatherBean = gatherListbyPayway(beans);
            statisAdapter.setData(gatherBean);
            consumeList = getConsumeList(beans_1);
            detailAdapter.setData(consumeList);
            rechargeList = getRechargeList(beans_1);
            detailAdapter_recharge.setData(rechargeList);
            addvipList = getAddvipList(beans_1);
            detailAdapter_add_vip.setData(addvipList);
            refundList = getRefundList(beans_1);
            detailAdapter_refund.setData(refundList);
            timecardList = getTimecardList(beans_1);
            detailAdapter_buy_timecard.setData(timecardList);
            saleBeanList = getSaleList(saleFlowBeans);
            detailAdapter_sale.setData(saleBeanList);
            categoryBeanList = getCategoryList(saleFlowBeans);
            detailAdapter_category.setData(categoryBeanList);
            // Totals come from the unmerged statisticsBeans, so merging above does not change
            // them.
            tv_total_collection.setText("" + getTotalamt(statisticsBeans));
            tv_total_should_pay.setText("" + getPayableamt(statisticsBeans));
            tv_total_amt.setText("收款合计: " + getTotalamt(statisticsBeans));
            tv_total_payableamt.setText("应交合计: " + getPayableamt(statisticsBeans));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        //销售列表
        List<SaleDetailBean> saleDetailBeans = getSaleDetailBeans();
        // The flat product list runs its own query over the same shift window and feeds the
        // preview list and its quantity and amount totals.
        getProductTypeList(saleDetailBeans);
    }

    /**
     * Parses each flow's JSON with fastjson and merges detail lines sharing a typeid into one row.
     * For example, lines of one typeid with qty 2 and rramt 10, then qty 1 and rramt 5, give qty 3
     * and rramt 15. Returns an empty list for null or empty input.
     */
    private List<TSaleDetailAddCode> getCategoryList(List<SaleFlowBean> saleFlowBeans) {
        List<TSaleDetailAddCode> mergetSaleDetailBeans = new ArrayList<>();
        if (saleFlowBeans != null && saleFlowBeans.size() > 0) {
            Map<String, TSaleDetailAddCode> detailBeanMap = new HashMap();
            for (SaleFlowBean flowBean : saleFlowBeans) {
                SaleFlowDataBean flow = JSON.parseObject(flowBean.getData(), SaleFlowDataBean.class);
                List<TSaleDetailAddCode> data = flow.getTSaleDetail();
                if (data.size() > 0) {
                    for (TSaleDetailAddCode detailBean : data) {
                        String typeid = detailBean.getTypeid();
                        // The first line for a typeid becomes the map entry itself, and later
                        // lines are added into it. Every other field of the result comes from that
                        // first line.
                        if (detailBeanMap.get(typeid) != null) {
                            TSaleDetailAddCode detailBean2 = detailBeanMap.get(typeid);
                            double original_sum1 = detailBean2.getRramt();
                            double count1 = detailBean2.getQty();
                            double average_cost1 = detailBean2.getRrprice();

                            double original_sum2 = detailBean.getRramt();
                            double count2 = detailBean.getQty();
                            double average_cost2 = detailBean.getRrprice();

                            detailBean2.setRramt(CalcUtils.add(original_sum1, original_sum2));
                            detailBean2.setQty(CalcUtils.add(count1, count2));
                            detailBean2.setRrprice(CalcUtils.add(average_cost1, average_cost2));

                            detailBeanMap.put(typeid, detailBean2);
                        } else {
                            detailBeanMap.put(typeid, detailBean);
                        }
                    }
                }
            }
            // Rows come out in HashMap key order, not in sale order.
            Set<String> keys = detailBeanMap.keySet();
            for (String key : keys) {
                mergetSaleDetailBeans.add(detailBeanMap.get(key));
            }
        }
        return mergetSaleDetailBeans;
    }

    /**
     * Same merge as getCategoryList, but keyed by product code and adding only rramt and qty.
     * Example: codes X, Y, X with qty 1, 2, 3 give X qty 4 and Y qty 2, in map order.
     */
    private List<TSaleDetailAddCode> getSaleList(List<SaleFlowBean> saleFlowBeans) {
        List<TSaleDetailAddCode> mergetSaleDetailBeans = new ArrayList<>();
        if (saleFlowBeans != null && saleFlowBeans.size() > 0) {
            Map<String, TSaleDetailAddCode> detailBeanMap = new HashMap();
            for (SaleFlowBean flowBean : saleFlowBeans) {
                SaleFlowDataBean flow = JSON.parseObject(flowBean.getData(), SaleFlowDataBean.class);
                List<TSaleDetailAddCode> data = flow.getTSaleDetail();
                if (data.size() > 0) {
                    for (TSaleDetailAddCode detailBean : data) {
                        String productid = detailBean.getProductcode();
                        if (detailBeanMap.get(productid) != null) {
                            TSaleDetailAddCode detailBean2 = detailBeanMap.get(productid);
                            double original_sum1 = detailBean2.getRramt();
                            double count1 = detailBean2.getQty();

                            double original_sum2 = detailBean.getRramt();
                            double count2 = detailBean.getQty();

                            detailBean2.setRramt(CalcUtils.add(original_sum1, original_sum2));
                            detailBean2.setQty(CalcUtils.add(count1, count2));

                            detailBeanMap.put(productid, detailBean2);
                        } else {
                            detailBeanMap.put(productid, detailBean);
                        }
                    }
                }
            }
            Set<String> keys = detailBeanMap.keySet();
            for (String key : keys) {
                mergetSaleDetailBeans.add(detailBeanMap.get(key));
            }
        }
        return mergetSaleDetailBeans;
    }

    /**
     * Keeps rows with sale flag "1" or "2" as consumption, then merges them by pay id. Every row
     * must carry a non-null sale flag, or equals throws.
     */
    public List<CollectionStatisticsBean> getConsumeList(List<CollectionStatisticsBean> mCollectionStatisticsBeans) {
        ArrayList<CollectionStatisticsBean> mergetSaleDetailBeans = new ArrayList<>();
        if (mCollectionStatisticsBeans != null && mCollectionStatisticsBeans.size() > 0) {
            for (CollectionStatisticsBean detailBean : mCollectionStatisticsBeans) {
                //消费型
                if (detailBean.getSaleFlag().equals("1") || detailBean.getSaleFlag().equals("2")) {
                    mergetSaleDetailBeans.add(detailBean);
                }
            }
        }
        if (mergetSaleDetailBeans.size() > 0) {
            tv_title_consume.setVisibility(View.VISIBLE);
        }
        // The merge edits the kept rows in place, which is why initData passes a deep copy.
        return gatherListbyPayway(mergetSaleDetailBeans);
    }

    /**
     * Keeps card-issue rows (sale flag "4") and merges them by pay id.
     */
    public List<CollectionStatisticsBean> getAddvipList(List<CollectionStatisticsBean> mCollectionStatisticsBeans) {
        List<CollectionStatisticsBean> mergetSaleDetailBeans = new ArrayList<>();
        if (mCollectionStatisticsBeans != null && mCollectionStatisticsBeans.size() > 0) {
            for (CollectionStatisticsBean detailBean : mCollectionStatisticsBeans) {
                //办卡型
                if (detailBean.getSaleFlag().equals("4")) {
                    mergetSaleDetailBeans.add(detailBean);
                }
            }
        }
        if (mergetSaleDetailBeans.size() > 0) {
            tv_title_add_vip.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(mergetSaleDetailBeans);
    }

    /**
     * Keeps recharge rows (sale flag "3") and merges them by pay id.
     */
    public List<CollectionStatisticsBean> getRechargeList(List<CollectionStatisticsBean> mCollectionStatisticsBeans) {
        List<CollectionStatisticsBean> mergetSaleDetailBeans = new ArrayList<>();
        if (mCollectionStatisticsBeans != null && mCollectionStatisticsBeans.size() > 0) {
            for (CollectionStatisticsBean detailBean : mCollectionStatisticsBeans) {
                if (detailBean.getSaleFlag().equals("3")) {
                    mergetSaleDetailBeans.add(detailBean);
                }
            }
        }
        if (mergetSaleDetailBeans.size() > 0) {
            tv_title_recharge.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(mergetSaleDetailBeans);
    }

    /**
     * Keeps rows with sale flag "5" or "7" and merges them by pay id. getItype maps both flags to
     * itype "4".
     */
    public List<CollectionStatisticsBean> getRefundList(List<CollectionStatisticsBean> mCollectionStatisticsBeans) {
        List<CollectionStatisticsBean> mergetSaleDetailBeans = new ArrayList<>();
        if (mCollectionStatisticsBeans != null && mCollectionStatisticsBeans.size() > 0) {
            for (CollectionStatisticsBean detailBean : mCollectionStatisticsBeans) {
                if (detailBean.getSaleFlag().equals("5") || detailBean.getSaleFlag().equals("7")) {
                    mergetSaleDetailBeans.add(detailBean);
                }
            }
        }
        if (mergetSaleDetailBeans.size() > 0) {
            tv_title_refund.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(mergetSaleDetailBeans);
    }

    /**
     * Keeps timecard purchase rows (sale flag "6") and merges them by pay id.
     */
    public List<CollectionStatisticsBean> getTimecardList(List<CollectionStatisticsBean> mCollectionStatisticsBeans) {
        List<CollectionStatisticsBean> mergetSaleDetailBeans = new ArrayList<>();
        if (mCollectionStatisticsBeans != null && mCollectionStatisticsBeans.size() > 0) {
            for (CollectionStatisticsBean detailBean : mCollectionStatisticsBeans) {
                if (detailBean.getSaleFlag().equals("6")) {
                    mergetSaleDetailBeans.add(detailBean);
                }
            }
        }
        if (mergetSaleDetailBeans.size() > 0) {
            tv_title_buy_timecard.setVisibility(View.VISIBLE);
        }
        return gatherListbyPayway(mergetSaleDetailBeans);
    }

    /**
     * Queries the same shift window again and flattens every flow's detail list into one list. It
     * parses with Gson into SaleLocalBean, unlike the fastjson parse into SaleFlowDataBean used by
     * the merges. Returns an empty list when there are no flows.
     */
    @NonNull
    public List<SaleDetailBean> getSaleDetailBeans() {
        List<SaleFlowBean> flowBeans = SaleFlowDaoHelper.queryClerkListByConditionV1(ToolsUtils.date2TimeStamp(loginTime, "yyyy-MM-dd HH:mm:ss"), ToolsUtils.date2TimeStamp(overTime, "yyyy-MM-dd HH:mm:ss"), "", SpHelpUtils.getCurrentUserId(), 0, 0);
        List<SaleDetailBean> saleDetailBeans = new ArrayList<>();
        Gson gson = new Gson();
        if (flowBeans != null && flowBeans.size() > 0) {
            for (SaleFlowBean bean : flowBeans) {
                SaleLocalBean flowBean = gson.fromJson(bean.getData(), SaleLocalBean.class);
                List<SaleDetailBean> saleDetailBeans1 = flowBean.getDetailList();
                saleDetailBeans.addAll(saleDetailBeans1);
            }
        }
        return saleDetailBeans;
    }

    /**
     * Hands the detail lines to the product list adapter and totals quantity and rramt. For
     * example, lines with qty 2 and 3 and rramt 4.5 and 6 show 5 and 10.5.
     */
    public void getProductTypeList(@NonNull List<SaleDetailBean> saleDetailBeans) {
        adapter.setData(saleDetailBeans);
        // An empty shift hides the list's title and footer, but the totals below are still written
        // as 0 and 0.0.
        if (saleDetailBeans.size() == 0) {
            ll_product_list_title.setVisibility(View.GONE);
            ll_product_list_bottom.setVisibility(View.GONE);
        }
        int total_count = 0;
        double total_original_sum = 0;
        if (saleDetailBeans.size() > 0) {
            for (SaleDetailBean bean : saleDetailBeans) {
                total_count += bean.getQty();
                total_original_sum = CalcUtils.add(total_original_sum, bean.getRramt());
            }
        }
        tv_amount.setText("" + total_count);
        tv_amt.setText("" + total_original_sum);
        tv_original_amt.setText("" + total_original_sum);
    }

    /**
     * Releases everything initView bound: the view binding, the inner printer service, the opened
     * POS printer and the static service kept in InitLianDiUtil. It also clears the lazily built
     * print utilities so they are rebuilt around fresh services.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The flag is cleared before unbinding, so a second call does not try to unbind again.
        if (printerServiceBound) {
            printerServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(getActivity(), innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // mposprinter is set only when the printer-name check in initView matched. It is closed
        // even if Open had failed.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing the static printer means a later LianDiPrintUtil needs initView to run
        // InitLianDiUtil again first.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }

        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Receives the inner printer service asynchronously after connectPrintService. The service can
     * arrive after the view is built, so onSuccess also builds utils if it is still null.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Print calls through utils use the service captured here.
            CurrentSubmitFragment.this.woyouService = service;
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            CurrentSubmitFragment.this.woyouService = null;
        }
    };


    /**
     * Routes keypad digits, the point, delete and "-" to setText, clears the amount on iv_delete,
     * and sends every submit control to clickSubmit.
     */
    @OnClick({R.id.bt_00, R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9, R.id.bt_point,
            R.id.bt_back, R.id.bt_sure, R.id.bt_submit_history, R.id.bt_submit_this_time, R.id.iv_delete, R.id.bt_submit, R.id.bt_submit_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_0:
                setText("0");
                break;
            // This key appends a minus sign, not "00". submit falls back to 0.0 for the printed
            // amount when the resulting text does not parse.
            case R.id.bt_00:
                setText("-");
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
            // "-1" is the sentinel that setText treats as deleting the last character.
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_submit:
                clickSubmit();
                break;
            // A tap within 300 ms of the previous one is dropped before clickSubmit applies its
            // own check.
            case R.id.bt_submit_1:
                if (ToolsUtils.isFastClick(300)) {
                    return;
                }
                clickSubmit();
                break;
            // Changes only which of the two buttons looks selected. Nothing else reads the
            // selection.
            case R.id.bt_submit_history:
                bt_submit_this_time.setSelected(false);
                bt_submit_history.setSelected(true);
                break;
            case R.id.bt_submit_this_time:
                bt_submit_this_time.setSelected(true);
                bt_submit_history.setSelected(false);
                break;
            case R.id.bt_sure:
                clickSubmit();
                break;
            case R.id.iv_delete:
                et_submit_amt.setText("");
                break;
        }
    }

    /**
     * Asks for confirmation when the payable total is zero. Otherwise it drops a repeat tap within
     * 200 ms and calls submit directly.
     */
    private void clickSubmit() {
        double payableamt = getPayableamt(statisticsBeans);
        // Payable total is collections minus withdrawals. A shift with collections of 20 and a
        // withdrawal of 20 also gives exactly 0 and reaches the dialog.
        if (payableamt == 0) {
            TipsDialogV3 dialog = new TipsDialogV3(getActivity(), R.mipmap.icon_wen, "交班", "交班金额为0，是否继续交班？", 0, new SureCancelCallBack<String>() {
                @Override
                public void sure(String s) {
                    submit();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        } else {
            if (ToolsUtils.isFastClick(200)) {
                return;
            }
            submit();
        }
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSoftInputMethod(EditText ed) {
        // Stops the system keyboard from appearing while keeping the field focusable. It sets the
        // window's soft-input state to always hidden and also changes the field's own
        // show-on-focus behaviour.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus, API 14 and 15 use
        // setSoftInputShownOnFocus, and older versions have no such method.
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        // With no method to call, the input type becomes TYPE_NULL, which also stops the keyboard.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // The method is found and invoked by reflection with false. If it does not exist,
                // the catch below also falls back to TYPE_NULL.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (NoSuchMethodException e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies one keypad press to the amount field. "-1" deletes the last character; any other
     * string is appended. Example: "12" then "." gives "12.", and delete brings back "12". The
     * cursor is moved to the end afterwards.
     */
    private void setText(String str) {
        EditText[] editTextArrays = new EditText[]{et_submit_amt};
        EditText editText = null;
        for (int j = 0; j < editTextArrays.length; j++) {
            EditText eText = editTextArrays[j];
            // A key counts only while the field is focusable, focused and in touch mode. Otherwise
            // editText stays null and the press is ignored.
            if (eText.isFocusable() && eText.hasFocus() && eText.isInTouchMode()) {
                editText = eText;
            }
        }
        if (editText == null)
            return;
        String old = editText.getText().toString().trim();
        // Deleting from an empty field does nothing. Text is trimmed before the last character is
        // dropped.
        if (str.equals("-1")) {//删除
            if (!TextUtils.isEmpty(old)) {
                editText.setText(old.substring(0, old.length() - 1));
                String newStr = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(newStr))
                    editText.setSelection(newStr.length());
            }
            return;
        }
        if (TextUtils.isEmpty(old)) {
            editText.setText(str);
        } else {
            editText.setText(old + str);
        }
        String newStr = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(newStr))
            editText.setSelection(newStr.length());
    }

    /**
     * Edits the given list in place. It first removes pay id "00", stepping i back so the row that
     * shifts into the same index is checked too. It then folds later rows with the same pay id
     * into the earlier one. Example: [A 10, B 5, A 3] becomes [A 13, B 5].
     */
    public void getGatherPayList(List<CollectionStatisticsBean> consumeList) {
        for (int i = 0; i < consumeList.size(); i++) {//剔除消费券
            if (consumeList.get(i).getPayId().equals("00")) {
                consumeList.remove(i);
                i--;
            }
        }
        for (int i = 0; i < consumeList.size(); i++) {//合并相同的
            // j walks down from the end, so removing row j never moves a row that is still to be
            // compared.
            for (int j = consumeList.size() - 1; j > i; j--) {
                if (consumeList.get(j).getPayId().equals(consumeList.get(i).getPayId())) {
                    consumeList.get(i)
                            .setCollectionAmt(CalcUtils.add(consumeList.get(i).getCollectionAmt(), consumeList.get(j).getCollectionAmt()));
                    consumeList.remove(j);
                }
            }
        }
    }

    /**
     * 按照付款方式分组，将收款活动合并
     */
    @NonNull
    public List<CollectionStatisticsBean> gatherListbyPayway(List<CollectionStatisticsBean> list) {
        // Merges rows by pay id, skipping withdrawals (sale flag "0"). Collection and submit
        // amounts are added into the first row seen for each pay id. That row is edited in place
        // and returned, so callers pass copies.
        Map<String, CollectionStatisticsBean> map1 = new HashMap<>();
        for (CollectionStatisticsBean bean : list) {
            if ("0".equals(bean.getSaleFlag())) {//中途提款不需要算入到收款明细中
                continue;
            }
            CollectionStatisticsBean object = map1.get(bean.getPayId());
            if (object != null) {
                object.setCollectionAmt(CalcUtils.add(bean.getCollectionAmt(), object.getCollectionAmt()));
                // A null submit amount counts as 0, and the sum is stored back as a string.
                // Example: "10.0" plus null gives "10.0". A non-numeric string makes parseDouble
                // throw.
                object.setSubmitAmt((CalcUtils.add((bean.getSubmitAmt() == null ? 0 : Double.parseDouble(bean.getSubmitAmt())), (object.getSubmitAmt() == null ? 0 : Double.parseDouble(object.getSubmitAmt()))) + ""));
            } else {
                map1.put(bean.getPayId(), bean);
            }
        }
        List<CollectionStatisticsBean> result = new ArrayList<>();
        // Result order follows HashMap keys, so row order can differ from the input.
        Set<String> keys = map1.keySet();
        for (String key : keys) {
            result.add(map1.get(key));
        }
        return result;
    }

    /**
     * 过滤销售单中没有productid的数据
     *
     * @param sbean
     */
    public static List<SaleDetailBean> filterNonePro(SaleLocalBean sbean) {
        // Returns a new list with only the detail lines that have a product id. Each line without
        // one triggers an error-log entry with the whole sale as JSON. A null or empty detail list
        // yields an empty result.
        List<SaleDetailBean> detailBeans = new ArrayList<>();
        List<SaleDetailBean> allList = sbean.getDetailList();
        if (CollectionUtils.isNotEmpty(allList)) {
            for (int i = 0; i < allList.size(); i++) {
                SaleDetailBean saleDetailBean = allList.get(i);
                if (StringUtils.isEmpty(saleDetailBean.getProductid())) {
                    WriteErrorLogUtils.writeErrorLog(null, "上传流水中有空的", "sbean：" + JSON.toJSONString(sbean), "filterNonePro-启动");
                } else {
                    detailBeans.add(saleDetailBean);
                }
            }
        }
        return detailBeans;
    }

    /**
     * True from the start of submit until the request answers or JSON building fails. It blocks a
     * second submission while one is running.
     */
    private boolean isSubmit;

    /**
     * Saves the handover locally, posts it, then on success prints it, updates shift preferences
     * and closes the activities. Each attempt that gets past the guards inserts its own local
     * record, even when the upload later fails.
     */
    private void submit() {
        // A handover the server already accepted is never sent again from this fragment.
        if (hasSubmit) {
            ToastUtils.showMessage("已交班");
            return;
        }
        if (isSubmit) {
            ToastUtils.showMessage("正在处理中，请稍后");
            return;
        }
        // The flag is set before any work, so taps arriving while the request is pending get the
        // "processing" toast.
        isSubmit = true;
        // Flows not yet uploaded are logged with their sale ids joined by commas, and a notice
        // dialog is shown.
        List<SaleFlowBean> notUploadBeans = SaleFlowDaoHelper.queryNotUploadFlow();
        if (null != notUploadBeans && notUploadBeans.size() > 0) {
            StringBuilder sf = new StringBuilder();
            for (SaleFlowBean s : notUploadBeans) {
                sf.append(s.getSaleId());
                sf.append(",");
            }
            WriteErrorLogUtils.writeErrorLog(mContext, null, "查询本地未上传单据,是否继续", sf.toString(), "");
            new TipsDialogV3((BaseActivity) getActivity(), R.mipmap.icon_close_red, "消息提示", "存在未上传的收银流水,是否继续", 1, new SureCancelCallBack<String>() {

                @Override
                public void cancel() {
                }

                @Override
                public void sure(String s) {
                }
            }).show();
        }
        /**
         * 交班流水号
         */
        String submitBillNo = SubmitBillNoUtils.getMemerBillNo();
        // A fresh flow id tags the header row and every detail row of this handover, locally and
        // in the upload.
        String currentSaleId = FlowIdUtils.getFlowId();
        ((BaseActivity) getActivity()).showCustomDialog();

        // The payload built below has the form
        // [{"tablename":"t_sale_jkd","data":[header]},{"tablename":"t_sale_jkd_detail","data":[details]}].
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        JSONArray array_t_sale_jkd = new JSONArray();
        JSONObject json_t_sale_jkd = new JSONObject();

        JSONObject json_t_sale_jkd_detail = new JSONObject();
        JSONArray array_t_sale_jkd_detail = new JSONArray();
        try {
            /**
             * 企业ID
             */
            String sid = (String) SharedPreferencesUtils.get("STOREID", "");
            /**
             * 门店ID
             */
            String spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "");
            /**
             * 收银机号
             */
            String machno = (String) SharedPreferencesUtils.get("current_mach_code", "");

            // The local copy holds one detail per unmerged statistics row, including withdrawals
            // and pay id "00". The uploaded details come from the merged category lists and leave
            // those out.
            SubmitDataRootBean submitDataRootBean = new SubmitDataRootBean();
            List<SubmitDataBean> saleDetailBeans2 = new ArrayList<>();
            if (statisticsBeans != null && statisticsBeans.size() > 0) {
                for (CollectionStatisticsBean gatherBean : statisticsBeans) {
                    SubmitDataBean jkd_detail = new SubmitDataBean();
                    jkd_detail.setSid(sid);
                    jkd_detail.setSpid(spid);
                    jkd_detail.setFlowno(submitBillNo);
                    jkd_detail.setFlowid(currentSaleId);
                    jkd_detail.setPaywayid(gatherBean.getPayId());
                    jkd_detail.setPayway(gatherBean.getPayName());
                    jkd_detail.setSaleamt(gatherBean.getCollectionAmt());
                    jkd_detail.setPayableamt(gatherBean.getSubmitAmt());
                    jkd_detail.setPayamt(gatherBean.getCollectionAmt() + "");
                    // itype comes from the sale flag through getItype, and itypedesc is derived
                    // from that itype.
                    jkd_detail.setItype(getItype(gatherBean.getSaleFlag()));/*消费类型*/
                    // The handover flag is copied from the first matching pay-way record. With no
                    // record the field stays unset.
                    List<PayWayBean> payWayBeans = PayWayDaoHelper.queryByPayId(gatherBean.getPayId());
                    if (null != payWayBeans && payWayBeans.size() > 0) {
                        jkd_detail.setHandoverflag(payWayBeans.get(0).getHandoverflag());
                    }
                    jkd_detail.setAppupdateflag("1");
                    jkd_detail.setItypedesc(getItypeDes(getItype(gatherBean.getSaleFlag())));
                    saleDetailBeans2.add(jkd_detail);
                }
            }
            submitDataRootBean.setT_sale_jkd_detail(saleDetailBeans2);

            List<SubmitDataBean> saleFlowBeans2 = new ArrayList<>();
            // The header row stored locally. onSuccess also passes this same jkdBean to the
            // printers.
            SubmitDataBean jkdBean = new SubmitDataBean();
            jkdBean.setSid(sid);
            jkdBean.setSpid(spid);
            jkdBean.setFlowid(currentSaleId);
            jkdBean.setFlowno(submitBillNo);
            String operid = (String) SharedPreferencesUtils.get("OPERID", "");
            String opername = (String) SharedPreferencesUtils.get("OPERNAME", "");
            String createtime = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");

            jkdBean.setOperid(operid);
            jkdBean.setOpername(opername);
            jkdBean.setLogintime(loginTime);
            jkdBean.setMachno(machno);
            jkdBean.setLogouttime(overTime);
            // When dutyAmt does not parse, the header keeps whatever default dutyamt
            // SubmitDataBean has.
            try {
                jkdBean.setDutyamt(Double.parseDouble(dutyAmt));
            } catch (Exception e) {
                e.printStackTrace();
            }
            jkdBean.setSalecnt(saleFlowBeans.size());
            jkdBean.setReturncnt(getRefundacnt(statisticsBeans));
            jkdBean.setReturnamt(getRefundamt(statisticsBeans));
            jkdBean.setHalfdraw(getHalfdrawamt(statisticsBeans));
            jkdBean.setSaleamt(getTotalamt(statisticsBeans));
            jkdBean.setPayableamt(getPayableamt(statisticsBeans) + "");
            // Trimmed keypad text. For example "50" gives a header and printed payamt of "50.0",
            // while text that does not parse gives "0.0".
            String payamt = et_submit_amt.getText().toString().trim();
            double print_payamt = 0.00;
            try {
                print_payamt = Double.parseDouble(payamt);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jkdBean.setPayamt(print_payamt + "");
            jkdBean.setCreatetime(createtime);
            jkdBean.setUpflag("0");
            jkdBean.setAppupdateflag("1");
            jkdBean.setRemark("");
            saleFlowBeans2.add(jkdBean);
            submitDataRootBean.setT_sale_jkd(saleFlowBeans2);

            SubmitInfoBean submitInfoBean = new SubmitInfoBean();
            submitInfoBean.setData(new Gson().toJson(submitDataRootBean));
            submitInfoBean.setCashId(SpHelpUtils.getCurrentUserId());
            // Saving runs on an IO thread and is started before the upload, so a local record
            // exists even when the request fails.
            save2Local(submitInfoBean);

            // The upload header repeats the local header's fields, computed again from the same
            // statisticsBeans.
            json_t_sale_jkd.put("sid", sid);
            json_t_sale_jkd.put("spid", spid);
            json_t_sale_jkd.put("flowid", currentSaleId);
            json_t_sale_jkd.put("flowno", submitBillNo);
            json_t_sale_jkd.put("operid", operid);
            json_t_sale_jkd.put("opername", opername);
            json_t_sale_jkd.put("logintime", loginTime);//上次登录时间
            json_t_sale_jkd.put("machno", machno);
            json_t_sale_jkd.put("logouttime", overTime);//结束时间
            json_t_sale_jkd.put("salecnt", saleFlowBeans.size());//交易笔数
            json_t_sale_jkd.put("returncnt", getRefundacnt(statisticsBeans));//退货笔数
            json_t_sale_jkd.put("returnamt", getRefundamt(statisticsBeans));//退货总金额
            json_t_sale_jkd.put("halfdraw", getHalfdrawamt(statisticsBeans));//中途提款
            json_t_sale_jkd.put("saleamt", getTotalamt(statisticsBeans));//收款总金额
            json_t_sale_jkd.put("payableamt", getPayableamt(statisticsBeans));//应交合计（金额）
            // The upload sends the raw trimmed text here, while the local and printed header holds
            // the parsed value.
            json_t_sale_jkd.put("payamt", payamt);//交班金额
            json_t_sale_jkd.put("createtime", createtime);//创建时间
            json_t_sale_jkd.put("upflag", "0");
            json_t_sale_jkd.put("appupdateflag", "1");
            json_t_sale_jkd.put("dutyamt", dutyAmt);//当班金额
            json_t_sale_jkd.put("discountamt", "");//折扣金额
            json_t_sale_jkd.put("presentqty", "");//赠送数量
            json_t_sale_jkd.put("presentamt", "");//赠送金额

            // Detail rows are built from the five merged category lists, in that order. Rows with
            // pay id "00" are skipped.
            getDetailList(submitBillNo, currentSaleId, array_t_sale_jkd_detail, sid, spid, consumeList, rechargeList, addvipList, refundList, timecardList);
            json_t_sale_jkd_detail.put("tablename", "t_sale_jkd_detail");
            json_t_sale_jkd_detail.put("data", array_t_sale_jkd_detail);
            // Both table objects go into one array: the header table first, then the details.
            array_t_sale_jkd.put(json_t_sale_jkd);
            jsonObject.put("tablename", "t_sale_jkd");
            jsonObject.put("data", array_t_sale_jkd);
            jsonArray.put(jsonObject);
            jsonArray.put(json_t_sale_jkd_detail);
            String data = jsonArray.toString();
            LogUtils.i("交班数据 data ---->>>>" + data);
            WriteErrorLogUtils.writeErrorLog(getActivity(), null, "交班", "", "交班数据::::" + data);
            /**
             * 提交交班数据
             */
            String finalSubmitBillNo = submitBillNo;
            // The request runs on the IO scheduler and its result is handled on the main thread.
            // Both callbacks clear isSubmit and dismiss the progress dialog.
            RetrofitApi.getApi().midwayDrawings(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                @Override
                public void onSuccess(RootDataBean<Object> mRootDataBean) {
                    isSubmit = false;
                    ((BaseActivity) getActivity()).dismissCustomDialog();
                    // Only return code 0 counts as success. Any other code leaves hasSubmit false,
                    // so the operator can retry.
                    if (mRootDataBean.getRetcode() == 0) {
                        /**
                         * 打印小票
                         */
                        if (SpHelpUtils.getPrintSubmitFlag()) {
                            // Printer selection goes in order: the built-in inner printer, named
                            // printers from preferences, a connected print manager or hardware
                            // center, and finally the generic utilities chosen by printer type.
                            // Only the first match prints.
                            if (ToolsUtils.isSunmiwithPrinter()) {
                                if (utils == null) {
                                    utils = new SunMiS2PrintUtils(getActivity(), woyouService);
                                }
                                // Printer type "1" selects the _58 variant in every branch. Other
                                // types use the _76 or _80 variant or plain printSubmitBill.
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    utils.printSubmitBill58(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                } else {
                                    utils.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                }
                            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtils == null) {
                                    printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                }
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    printUtils.printSubmitBillV58(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                } else {
                                    printUtils.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtil == null) {
                                    printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                                }
                                printUtil.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                            } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                if(SpHelpUtils.getPrinterType().equals("1")){
                                    List bytes = MTPrintUtils_58.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(bytes);
                                }else{
                                    List bytes = MTPrintUtils_76.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(bytes);
                                }
                            } else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                BlsPrintUtils.init();
                                BlsPrintUtils.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    Fk_PrintUtils_58.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                } else {
                                    Fk_PrintUtils_80.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                }
                            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                if (SpHelpUtils.getPrinterType().equals("1")) {
                                    ZQPrintUtils_58.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                } else {
                                    ZQPrintUtils_76.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                }
                            } else {
                                // Types "2" and "3" share the _76 layout. Any other type prints
                                // nothing.
                                switch (SpHelpUtils.getPrinterType()) {
                                    case "1":
                                        PrintUtils_58.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                        break;
                                    case "2":
                                    case "3":
                                        PrintUtils_76.printSubmitBill(finalSubmitBillNo, jkdBean, consumeList, rechargeList, addvipList, refundList, timecardList, saleBeanList, categoryBeanList);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        /**
                         * 更新本地交班流水号
                         */
                        SubmitBillNoUtils.updateLastBillNo(finalSubmitBillNo);
                        // Advancing the stored bill number happens only after the server accepted
                        // the handover. The next handover then gets the next number.
                        SharedPreferencesUtils.put("SUBMITFLAG", true);
                        SharedPreferencesUtils.put("duty_open", false);
                        WriteErrorLogUtils.writeErrorLog(null, "", "", "交班完成重置SUBMITSTARTTIME：" + DateUtils.getCurrentDate());
                        // The next shift's window starts at this moment, because initData reads
                        // SUBMITSTARTTIME as the login time.
                        SharedPreferencesUtils.put("SUBMITSTARTTIME", DateUtils.getCurrentDate());
                        // Set before the delayed exit, so submit is refused during the three
                        // seconds before the activities close.
                        hasSubmit = true;
                        ToastUtils.showMessage("完成交班，即将退出本页面");
                        // After 3000 ms all activities are finished. The login screen is opened
                        // again only when the hand-over re-login preference is on.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (SpHelpUtils.getHandOverReLogin()) {
                                    isSubmit = false;
                                    ((BaseActivity) getActivity()).finishAllActivity();
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    getActivity().startActivity(intent);
                                } else {
                                    try {
                                        ((BaseActivity) getActivity()).finishAllActivity();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, 3000);
                    } else {
                        // A rejected handover clears isSubmit and shows and logs the server's
                        // message. The bill number and the shift start stay unchanged.
                        isSubmit = false;
                        ToastUtils.showMessage("交班失败:::" + mRootDataBean.getRetmsg());
                        WriteErrorLogUtils.writeErrorLog(getActivity(), null, "交班", "", "交班失败::::" + mRootDataBean.getRetmsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // Network or parse failures clear isSubmit and dismiss the dialog, so the
                    // operator can retry.
                    isSubmit = false;
                    ((BaseActivity) getActivity()).dismissCustomDialog();
                    ToastUtils.showMessage("交班失败:::" + e.toString());
                    WriteErrorLogUtils.writeErrorLog(getActivity(), e, "交班", "", "交班失败");
                }
            });

        } catch (JSONException e) {
            // JSON building failed before any request was sent. Clearing isSubmit allows another
            // try.
            isSubmit = false;
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(getActivity(), null, "交班", "", "错误原因::::::::" + e.getMessage());
        }
    }


    /**
     * Appends one JSON detail row per pay-way row to the given array. It takes any number of
     * lists, skips null or empty ones and skips pay id "00". Each row sends the collection amount
     * as both saleamt and payamt. The JSONException is passed on to submit.
     */
    private void getDetailList(String finalSubmitBillNo, String finalCurrentSaleId, @NonNull JSONArray array_t_sale_jkd_detail, String sid, String spid, List<CollectionStatisticsBean>... list) throws JSONException {
        for (List<CollectionStatisticsBean> day : list) {
            if (day != null && day.size() > 0) {
                for (CollectionStatisticsBean gatherBean : day) {
                    if (!gatherBean.getPayId().equals("00")) {
                        JSONObject jkd_detail = new JSONObject();
                        jkd_detail.put("id", "");//ID
                        jkd_detail.put("sid", sid);
                        jkd_detail.put("spid", spid);
                        jkd_detail.put("flowno", finalSubmitBillNo);
                        jkd_detail.put("flowid", finalCurrentSaleId);
                        jkd_detail.put("paywayid", gatherBean.getPayId());
                        jkd_detail.put("payway", gatherBean.getPayName());
                        jkd_detail.put("saleamt", gatherBean.getCollectionAmt());
                        jkd_detail.put("payableamt", gatherBean.getSubmitAmt());
                        jkd_detail.put("payamt", gatherBean.getCollectionAmt());
                        jkd_detail.put("itype", getItype(gatherBean.getSaleFlag()));
                        // handoverflag is added only when at least one pay-way record matches the
                        // pay id.
                        List<PayWayBean> payWayBeans = PayWayDaoHelper.queryByPayId(gatherBean.getPayId());
                        if (payWayBeans.size() > 0) {
                            jkd_detail.put("handoverflag", payWayBeans.get(0).getHandoverflag());
                        }
                        jkd_detail.put("appupdateflag", "1");
                        jkd_detail.put("itypedesc", getItypeDes(getItype(gatherBean.getSaleFlag())));
                        array_t_sale_jkd_detail.put(jkd_detail);
                    }
                }
            }
        }
    }


    /**
     * Sums collection amounts of rows with sale flag "2". Example: rows of 10 and 5.5 give 15.5,
     * and an empty or null list gives 0.
     */
    public double getRefundamt(List<CollectionStatisticsBean> statisticsBeans) {
        double refundamt = 0;//退货金额
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean refundBean : statisticsBeans) {
                if (refundBean.getSaleFlag().equals("2")) {
                    refundamt = CalcUtils.add(refundamt, refundBean.getCollectionAmt());
                }
            }
        }
        return refundamt;
    }

    /**
     * Counts rows with sale flag "2". Two such rows give 2, and an empty or null list gives 0.
     */
    public int getRefundacnt(List<CollectionStatisticsBean> statisticsBeans) {
        int refundacnt = 0;//退货笔数
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean refundBean : statisticsBeans) {
                if (refundBean.getSaleFlag().equals("2")) {
                    refundacnt++;
                }
            }
        }
        return refundacnt;
    }

    /**
     * Sums withdrawals, which are rows with sale flag "0". getPayableamt subtracts this sum, and
     * gatherListbyPayway leaves these rows out.
     */
    public double getHalfdrawamt(List<CollectionStatisticsBean> statisticsBeans) {
        double halfdrawamt = 0;//中途提款
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean refundBean : statisticsBeans) {
                if (refundBean.getSaleFlag().equals("0")) {
                    halfdrawamt = CalcUtils.add(halfdrawamt, refundBean.getCollectionAmt());
                }
            }
        }
        return halfdrawamt;
    }

    /**
     * Sums collection amounts of rows with sale flag "5". Null or empty input gives 0.
     */
    public double getDiscountamt(List<CollectionStatisticsBean> statisticsBeans) {
        double discountamt = 0;//折扣金额
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean statisticsBean1 : statisticsBeans) {
                if (statisticsBean1.getSaleFlag().equals("5")) {
                    discountamt = CalcUtils.add(discountamt, statisticsBean1.getCollectionAmt());
                }
            }
        }
        return discountamt;
    }

    /**
     * Sums every non-blank submit amount but the withdrawals' own, then subtracts the mid-shift
     * withdrawals (sale flag "0"). Example: submit amounts 100.0 and 50.5 with one withdrawal of
     * 20 give 130.5. Each submit amount must parse as a double. Pay ways switched off in initData
     * contribute "0.0".
     */
    public double getPayableamt(List<CollectionStatisticsBean> statisticsBeans) {
        double payableamt = 0;//应交金额
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean payableamtBean : statisticsBeans) {
                if (StringUtils.isNotBlank(payableamtBean.getSubmitAmt()) && !"0".equals(payableamtBean.getSaleFlag()))
                    payableamt = CalcUtils.add(payableamt, Double.parseDouble(payableamtBean.getSubmitAmt()));
            }
        }
        return CalcUtils.sub(payableamt, getHalfdrawamt(statisticsBeans));
    }

    /**
     * Returns the pay amount only for the pay way named cash, and 0 for every other pay way.
     */
    public double getPayableamt_1(SalePayWayBean salePayWayBean) {
        double payableamt = 0;//应交金额
        if (salePayWayBean.getPayname().equals("现金")) {
            payableamt = salePayWayBean.getPayamt();
        }
        return payableamt;
    }

    /**
     * Returns the pay way's amount as it is.
     */
    public double getTotalamt_1(SalePayWayBean salePayWayBean) {
        return salePayWayBean.getPayamt();
    }

    /**
     * Sums collection amounts of every row except pay id "00", withdrawals included. Example: 30
     * on pay id "01" and 10 on "00" give 30.
     */
    public double getTotalamt(List<CollectionStatisticsBean> statisticsBeans) {
        double totalamt = 0;//收款金额
        if (statisticsBeans != null && statisticsBeans.size() > 0) {
            for (CollectionStatisticsBean collectionBean : statisticsBeans) {
                if (!"00".equals(collectionBean.getPayId())) {
                    totalamt = CalcUtils.add(totalamt, collectionBean.getCollectionAmt());
                }
            }
        }
        return totalamt;
    }


    /**
     * Maps itype "1" to "5" to its Chinese label: consume, recharge, card issue, card return and
     * buy count card. Any other value gives an empty string.
     */
    public String getItypeDes(String type) {
        String result = "";
        switch (type) {
            case "1":
                result = "消费";
                break;
            case "2":
                result = "充值";
                break;
            case "3":
                result = "发卡";
                break;
            case "4":
                result = "退卡";
                break;
            case "5":
                result = "买次卡";
                break;
        }
        return result;
    }

    /**
     * Maps a sale flag to the itype sent upstream. Example: "7" maps to "4", and then getItypeDes
     * gives the card-return label. Flags outside 1 to 7, including withdrawal "0", give "0".
     */
    public String getItype(String saleFlag) {
        String itype = "0";
        switch (saleFlag) {
            case "3":
                itype = "2";
                break;
            case "4":
                itype = "3";
                break;
            case "5":
            case "7":
                itype = "4";
                break;
            case "6":
                itype = "5";
                break;
            case "1":
            case "2":
                itype = "1";
                break;
        }
        return itype;
    }

    /**
     * Inserts the record on an IO thread and logs on the main thread when the insert returns true.
     * Failures are ignored, so the handover goes ahead either way.
     */
    public void save2Local(SubmitInfoBean bean) {
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            boolean result = SubmitInfoBeanDaoHelper.insertOne(bean);
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ByCloudObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                if (response) {
                    LogUtils.d("保存交班数据到本地成功");
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 绑定商米打印服务
     */
    private void connectPrintService() {
        try {
            // Binding is asynchronous. The returned flag only records that binding started, and
            // the service itself arrives later in innerPrinterCallback.
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 嘉一打印机服务
     */
    private void initPrintService() {
        // Opens the shared PosPrinter instance and only logs whether Open succeeded. mposprinter
        // is kept either way, and onDestroyView closes it.
        mposprinter = PosPrinter.getInstance(getActivity());
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    private void preCashSubmit() {
    }

    /**
     * F5 submits the handover. In the ll_container_1 mode it goes through clickSubmit with its
     * zero-amount confirmation and repeat-tap check. Otherwise it calls submit directly, which
     * still applies the hasSubmit and isSubmit guards.
     */
    public void executeKeyCode(int keyCode) {
        //F5 快捷键交班
        if (keyCode == KeyEvent.KEYCODE_F5) {
            if (ll_container_1.getVisibility() == View.VISIBLE) {
                clickSubmit();
            } else {
                submit();
            }
        }
    }
}
