/*
 * Shows takeout orders fetched from a remote API and lets the user act on them. queryTackOutOrder
 * stores the fetched orders in orderBeanList, and the platform picker (topPosition) and status
 * tabs (bottomPosition) filter that list locally through updateAdapterData and statistics.
 * Accepting an order checks every line against local products, saves a sale flow, uploads it, may
 * print it and confirms it remotely. Cancelling an accepted order or agreeing to a refund writes a
 * negative flow the same way. Most remote replies and every pushed TakeoutEvent end in updateList,
 * which re-queries and refilters. Printer services are bound while the view is created and
 * released in onDestroyView.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.TakeOutO2OAdapter;
import com.jalrevo.cloudsalebos.adapter.TakeOutOrderAdapter;
import com.jalrevo.cloudsalebos.adapter.TakeOutProductDetailAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.bean.SaleMasterBean;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.bean.SaleUploadBean;
import com.jalrevo.cloudsalebos.bean.TackoutOrderBean;
import com.jalrevo.cloudsalebos.bean.Verservice;
import com.jalrevo.cloudsalebos.db.ProductDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TakeOutCanncelDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.entity.VtoCancelTakeoutBean;
import com.jalrevo.cloudsalebos.entity.VtoFinshTakeoutBean;
import com.jalrevo.cloudsalebos.entity.VtoSelectTakeoutBean;
import com.jalrevo.cloudsalebos.entity.VtoTakeoutBean;
import com.jalrevo.cloudsalebos.entity.VtoTakeoutOpenShoopBean;
import com.jalrevo.cloudsalebos.entity.VtoUrgeTakeoutBean;
import com.jalrevo.cloudsalebos.event.ShowPracticeFlagBean;
import com.jalrevo.cloudsalebos.event.TakeoutEvent;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BillUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.ExecutePrintSaleFlowUtils;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ResponseBodyUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SoudTipsUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landi.print.service.PrintBinder;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖页面
 */
public class TakeOutOrderFragment extends BaseFragment {

    private static final String baseWmUrl = "http://dev.takeout.example/";

    @BindView(R.id.sw_auto_accept)
    Switch sw_auto_accept;//是否自动接单
    @BindView(R.id.sw_shoop_status)
    Switch sw_shoop_status;//营业状态切换开关
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;//全部
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;//新单
    @BindView(R.id.rl_accepted)
    RelativeLayout rl_accepted;//已接单
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;//取消
    @BindView(R.id.rl_retreat)
    RelativeLayout rl_retreat;//退单
    @BindView(R.id.rl_urge)
    RelativeLayout rl_urge;//催单
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;//完成
    @BindView(R.id.tv_all)
    TextView tv_all;//全部
    @BindView(R.id.tv_new)
    TextView tv_new;//新单
    @BindView(R.id.tv_accepted)
    TextView tv_accepted;//已接单
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//取消
    @BindView(R.id.tv_retreat)
    TextView tv_retreat;//退单
    @BindView(R.id.tv_urge)
    TextView tv_urge;//催单
    @BindView(R.id.tv_finish)
    TextView tv_finish;//完成
    @BindView(R.id.tv_str_all)
    TextView tv_str_all;//全部
    @BindView(R.id.tv_str_new)
    TextView tv_str_new;//新单
    @BindView(R.id.tv_str_accepted)
    TextView tv_str_accepted;//已接单
    @BindView(R.id.tv_str_cancel)
    TextView tv_str_cancel;//取消
    @BindView(R.id.tv_str_retreat)
    TextView tv_str_retreat;//退单
    @BindView(R.id.tv_str_urge)
    TextView tv_str_urge;//催单
    @BindView(R.id.tv_str_finish)
    TextView tv_str_finish;//完成
    /**
     * Horizontal platform picker built in initRecycler. Its first entry has verid "-1" and stands
     * for all platforms, and the click listener turns each other verid into a takeout code.
     */
    @BindView(R.id.rv_pt_takeway)
    RecyclerView rv_pt_takeway;
    /**
     * Order list. updateAdapterData hands it a filtered copy of orderBeanList or
     * finshedOrderBeanList through createAdapter, and the adapter's getSelectOrderBean supplies
     * the order for the print button.
     */
    @BindView(R.id.rv_takeway_order)
    RecyclerView rv_takeway_order;
    /**
     * Line items of the order last tapped in the order list; clickItem replaces its data with that
     * order's detail list.
     */
    @BindView(R.id.ry_product_list)
    RecyclerView ry_product_list;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;//顾客名字


    @BindView(R.id.tv_order_title)
    TextView tv_order_title;//订单标题
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//下单时间
    @BindView(R.id.tv_order_flow)
    TextView tv_order_flow;//订单流水

    @BindView(R.id.tv_meal_money)
    TextView tv_meal_money;//餐盒费
    @BindView(R.id.tv_dispatching_money)
    TextView tv_dispatching_money;//配送费
    @BindView(R.id.tv_pt_discounts_money)
    TextView tv_pt_discounts_money;//平台优惠
    @BindView(R.id.tv_dp_discounts_money)
    TextView tv_dp_discounts_money;//店铺优惠
    @BindView(R.id.tv_practical_money)
    TextView tv_practical_money;//实收
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;//支付方式
    @BindView(R.id.tv_memo_info)
    TextView tv_memo_info;//备注信息
    @BindView(R.id.tv_address)
    TextView tv_address;//配送地址
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;//实收
    @BindView(R.id.et_sell_start_time)
    EditText et_sell_start_time;//开始时间
    @BindView(R.id.et_sell_end_time)
    EditText et_sell_end_time;//结束时间
    @BindView(R.id.ll_date)
    LinearLayout ll_date;//开始结束时间外层布局
    @BindView(R.id.bt_printe)
    Button bt_printe;//打印
    @BindView(R.id.sw_auto_printe)
    Switch sw_auto_printe;//打印开关
    @BindView(R.id.bt_query)
    Button bt_query;//查询按钮
    /**
     * Set by ButterKnife.bind each time onCreateView runs with a non-null container.
     */
    Unbinder unbinder;
    /**
     * The four printer handles are always passed together to
     * ExecutePrintSaleFlowUtils.printSaleOne, both by the print button and by automatic printing
     * after an accepted order is saved. utils is built when the inner printer service connects,
     * and mposprinter is built in initPrintService. onDestroyView closes mposprinter and sets the
     * other three to null.
     */
    private LianDiPrintUtil printUtil;
    private PosPrinter mposprinter;
    private SunMiS2PrintUtils utils;
    private JiaYiPrintUtils printUtils;
    private TakeOutProductDetailAdapter takeOutProductDetailAdapter;//订单详情适配
    private TakeOutOrderAdapter takeOutOrderAdapter;//订单列表适配
    /**
     * Adapter for the platform picker; initRecycler fills it and sets the listener that maps
     * verids to takeout codes.
     */
    private TakeOutO2OAdapter takeWayO2OAdapter;
    /**
     * 拿到数据的list
     */
    private List<TackoutOrderBean> orderBeanList = new ArrayList<>();
    /**
     * Completed orders for the finish tab. querFinishByOrder empties it before querying, and every
     * successful reply with data appends to it. On the all-platform path it therefore ends up
     * holding the results of up to three requests.
     */
    private List<TackoutOrderBean> finshedOrderBeanList = new ArrayList<>();
    //所有单，新增，取消，取消申请，退单申请，催单申请，完成
    //0 新增,1已接单(商家确认)，2取消单，3退单申请，4催单表，5 退货订单，10已取消，12已完成
    //默认查所有订单

    //操作分类
    private int topPosition = -1;
    /**
     * bottomPosition is the tab index last given to clickStatus: -1 all, 0 new, 1 accepted, 2
     * cancelled, 3 returns, 4 reminders, 5 finished. topPosition above is the platform filter,
     * either -1 for all or the takeout code 1, 2 or 5. Both start at -1, so the first load shows
     * every order.
     */
    private int bottomPosition = -1;
    private int offset = 0;
    /**
     * limit and page go into every finished-order request. page is never changed in this class, so
     * each request asks for page 1 with up to 50 orders in its date range.
     */
    private int limit = 50;//默认条数
    private int page = 1;//页码

    /**
     * Created once in initView. Both date fields start from this date. Both date pickers open at
     * it, not at the date already in the field.
     */
    private Calendar calendar;//日历对象
    private boolean isSmartTradeVersion;
    private SysUserBean clerkBean;

    //远程查询用
    private String takepwd;
    /**
     * takepwd and takeoutid are loaded from preferences in initBefore and go into every request
     * bean, so initBefore must run before initData and before any query.
     */
    private String takeoutid;
    /**
     * Business-status text per platform, keyed by the takeout code as text, which is how
     * changeStatus and updateOpenShoop look it up. initData replaces the whole map from the
     * server, and updateOpenShoop changes one entry. Until the first reply the map is empty, so
     * picking a platform keeps the switch hidden.
     */
    private Map<String, String> storeStausMap = new HashMap<>();

    /**
     * Set on connect and cleared on disconnect by innerPrinterCallback. Printing goes through the
     * SunMiS2PrintUtils built from it, which is held in utils.
     */
    private SunmiPrinterService woyouService;
    /**
     * True only after bindService returned without throwing. onDestroyView unbinds only when it is
     * true and then resets it.
     */
    private boolean printerBound;

    /**
     * Inflated the first time and then kept. A later onCreateView reuses the same root view and
     * only binds, registers and initializes again.
     */
    private View fragment_takeout_order;
    private BaseActivity baseActivity;

    public TakeOutOrderFragment() {
    }

    public TakeOutOrderFragment(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }


    /**
     * Handles pushed order changes on the main thread, between showing and closing a progress
     * dialog. Every status ends in updateList. Status 1 first marks the matching local order as
     * accepted, statuses 2 to 5 first play a sound, and any other status only refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeoutShow(TakeoutEvent messageEvent) {
        TackoutOrderBean tackoutOrderBean = messageEvent.getTackoutOrderBean();
        mContext.showCustomDialog("更新中");
        LogUtils.e("bean：" + tackoutOrderBean.toString() + "||外卖订单转到3333orderstatus" + tackoutOrderBean.getOrderstatus());
        WriteErrorLogUtils.writeErrorLog(null, "", "bean：" + tackoutOrderBean.toString(), "外卖订单转到4444orderstatus" + tackoutOrderBean.getOrderstatus());
        switch (tackoutOrderBean.getOrderstatus()) {
            case 1://已接单(商家确认)
                if (tackoutOrderBean != null) {
                    if (tackoutOrderBean.getOrderstatus() != 1) {
                        List<TackoutOrderBean> newOrders = new ArrayList<>();
                        newOrders.add(tackoutOrderBean);
                        if (newOrders.size() > 0) {
                            newOrders.addAll(orderBeanList);
                            orderBeanList = newOrders;
                        } else {
                            WriteErrorLogUtils.writeErrorLog(null, "", "newOrders为空或者没有", "新单没加入");
                        }
                    } else {
                        // Inside case 1 the status is 1, so this branch runs. It builds a new list
                        // in which the order with the same id is replaced by a copy set to status
                        // 1, and every other order is carried over as it is. updateList shows this
                        // list at once, before the re-query replaces it.
                        List<TackoutOrderBean> oldNewList = new ArrayList<>();
                        for (TackoutOrderBean tackoutOrderBean1 : orderBeanList) {
                            if (StringUtils.isEquals(tackoutOrderBean1.getOrderid(), tackoutOrderBean.getOrderid())) {
                                TackoutOrderBean orderBean = new TackoutOrderBean(tackoutOrderBean1);
                                orderBean.setOrderstatus(1);
                                oldNewList.add(orderBean);
                            } else {
                                oldNewList.add(tackoutOrderBean1);
                            }
                        }
                        orderBeanList = oldNewList;
                    }
                }
                updateList();
                break;
            case 2://取消单
                // Statuses 2 to 5 pass the takeout code as text to a sound helper before
                // refreshing; statuses 3 and 5 use the same sound.
                SoudTipsUtils.orderCancel(tackoutOrderBean.getTakeout() + "");
                updateList();
                break;
            case 3://退货申请
                SoudTipsUtils.userDisagree(tackoutOrderBean.getTakeout() + "");
                updateList();
                break;
            case 4://催单表
                SoudTipsUtils.replyReminder(tackoutOrderBean.getTakeout() + "");
                updateList();
                break;
            case 5://退货订单
                SoudTipsUtils.userDisagree(tackoutOrderBean.getTakeout() + "");
                updateList();
                break;
            default:
                updateList();
                break;
        }
        mContext.dismissCustomDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all platforms whenever the fragment resumes. When the reply comes, the tab
        // returns to all, so a tab chosen before leaving is not kept.
        queryAllTackOutOrderV2();
    }

    //刷新全部列表
    private void updateList() {
        // Starts the asynchronous re-query for the selected platform, then at once recounts and
        // refilters the current orderBeanList under the current tab. When the reply comes,
        // queryTackOutOrder replaces the list, moves the tab back to all and filters again.
        // Example: with topPosition 2 and tab 3, the request asks for takeout code 2, and until
        // the reply the list shows that platform's status 5 orders.
        if (topPosition == -1) {
            queryAllTackOutOrderV2();
        } else {
            queryTackOutOrder(topPosition + "");
        }
        statistics(orderBeanList);
        clickStatus(bottomPosition);
        updateAdapterData(tabToStatus(bottomPosition), orderBeanList);
    }

    /**
     * Turns a tab index into the order status that tab shows: 2 becomes 10, 3 becomes 5 and 5
     * becomes 12, while -1, 0, 1 and 4 pass through unchanged. The status values onViewClicked
     * passes for each tab must agree with it; the cancel tab, for example, passes 10.
     */
    private int tabToStatus(int tab) {
        switch (tab) {
            case 2:
                return 10;
            case 3:
                return 5;
            case 5:
                return 12;
            default:
                return tab;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a container the fragment has no view, and none of the setup below runs: no
        // binding, no EventBus registration and no printer connection.
        if (container == null) {
            return null;
        }
        if (fragment_takeout_order == null) {
            fragment_takeout_order = inflater.inflate(R.layout.fragment_takeout_order, container, false);
        }
        // Views must be bound before the init calls touch them. initBefore must come before
        // initData because it loads the credentials the store query sends. initPrintService runs
        // here for every printer name, and initView calls it once more when the configured name
        // matches.
        unbinder = ButterKnife.bind(this, fragment_takeout_order);
        EventBus.getDefault().register(this);
        initBefore();
        initView();
        initRecycler();
        initData();
        initPrintService();
        return fragment_takeout_order;
    }

    /**
     * Fetches the business status of each platform. Only a reply with retcode 1 replaces
     * storeStausMap, using whatever map the server returns. An error code or a transport failure
     * shows a toast and keeps the old map.
     */
    private void initData() {
        VtoTakeoutOpenShoopBean vtoPtStoreListBean = new VtoTakeoutOpenShoopBean(takepwd, "", takeoutid, "");
        RetrofitApi.getApi().queryStore(vtoPtStoreListBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Map<String, String>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Map<String, String>>>() {
                    @Override
                    public void onSuccess(RootDataBean<Map<String, String>> response) {
                        if (response != null && response.getRetcode() == 1) {
                            JSON.toJSONString(response.getData());
                            storeStausMap = response.getData();
                        } else {
                            ToastUtils.showMessage("查询营业状态失败！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询营业状态失败！");
                    }
                });
    }

    //改变状态
    private void changeStatus(int topPosition) {
        // Shows the business-status switch only for takeout codes 1, 2 and 5, and only through
        // isEnable, which needs a known status text. -1 and every other code hide it. Example:
        // topPosition 2 with no entry "2" in the map looks up null, so the switch stays hidden.
        String s = storeStausMap.get("" + topPosition);
        switch (topPosition) {
            case -1:
                sw_shoop_status.setVisibility(View.GONE);
                break;
            case 1:
                isEnable(s);
                break;
            case 2:
                isEnable(s);
                break;
            case 5:
                isEnable(s);
                break;
            default:
                sw_shoop_status.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empty text hides the switch. Of the three known texts, the first hides and unchecks the
     * switch, the second shows it unchecked and the third shows it checked. Any other text leaves
     * the switch as it was. The setChecked calls fire the change listener, which returns early
     * because the switch was not pressed, so no remote update is sent.
     */
    private void isEnable(String s1) {
        if (StringUtils.isEmpty(s1)) {
            sw_shoop_status.setVisibility(View.GONE);
        } else {
            switch (s1) {
                case "未开通":
                    sw_shoop_status.setVisibility(View.GONE);
                    sw_shoop_status.setChecked(false);
                    break;
                case "休息中":
                    sw_shoop_status.setVisibility(View.VISIBLE);
                    sw_shoop_status.setChecked(false);
                    break;
                case "营业中":
                    sw_shoop_status.setVisibility(View.VISIBLE);
                    sw_shoop_status.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The casts expect String values in these preferences. When a key is absent, the empty default
     * is used and later requests send empty credentials.
     */
    private void initBefore() {
        takeoutid= (String) SharedPreferencesUtils.get("takeoutid","");
        takepwd= (String) SharedPreferencesUtils.get("takeoutpwd","");
        isSmartTradeVersion = SpHelpUtils.isSmartTradeVersion();
        clerkBean = null;
    }

    /**
     * Hides the status switch until a platform is picked, binds the inner printer service and sets
     * up further printers according to the configured printer name. It then fills both date fields
     * with today's date and installs the three switch listeners.
     */
    private void initView() {
        sw_shoop_status.setVisibility(View.GONE);

        //连接打印
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            //新打印
            initPrintService();
        }

        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            //连接联迪
            InitLianDiUtil.initOpenCashBox(mContext);
            InitLianDiUtil.initLianDiPrintService(mContext);
        }
        // Keeps the soft keyboard hidden whenever the window gets focus.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 设置小票打印练习模式标记
        ShowPracticeFlagBean showPracticeFlagBean = new ShowPracticeFlagBean();
        showPracticeFlagBean.setShow(SpHelpUtils.getPracticeFlag());

        //初始化日历
        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added. Month and day are padded to two digits to
        // form yyyy-MM-dd, so month index 0 and day 5 become "01" and "05". Both fields start at
        // today, so the first finished-order query covers a single day.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String day1 = (day < 10 ? "0" + day : day + "");
        String month1 = (month < 10 ? "0" + month : month + "");
        String time = calendar.get(Calendar.YEAR) + "-" + month1 + "-" + day1;
        et_sell_start_time.setText(time);
        et_sell_end_time.setText(time);

        //设置切换按钮
        sw_shoop_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false when code calls setChecked, as isEnable does, so only a user
                // touch reaches clickShoopStatus.
                if (!buttonView.isPressed()) {
                    return;
                }
                clickShoopStatus(isChecked);
            }
        });

        // Both auto flags are written to preferences on every change and read back in statistics
        // with a default of true. The save path checks sw_auto_printe itself rather than this
        // preference.
        sw_auto_printe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("AUTO_PRINTE_TAKEOUT", isChecked);
            }
        });

        sw_auto_accept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("AUTO_CONFIG_TAKEOUT", isChecked);
            }
        });
    }

    //初始化RecyclerView

    private void initRecycler() {
        // The platform list comes from the verservicelist preference as a JSON array. An entry
        // with verid "-1" for all platforms is placed first, and the stored entries follow it.
        // With nothing stored, the picker shows only that entry. The order list and the detail
        // list below are vertical and start empty.
        String list = (String) SharedPreferencesUtils.get("verservicelist", "");

        List<Verservice> list2 = new ArrayList<>();
        list2.add(new Verservice("-1", "全部"));
        if (StringUtils.isNotEmpty(list)) {
            List<Verservice> list1 = JSONArray.parseArray(list, Verservice.class);
            list2.addAll(1, list1);
        }

        takeWayO2OAdapter = new TakeOutO2OAdapter(mContext, list2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pt_takeway.setLayoutManager(linearLayoutManager);
        rv_pt_takeway.setAdapter(takeWayO2OAdapter);
        // Maps verid "217" to takeout code 1, "218" to 2 and "219" to 5, queries that platform and
        // updates the status switch from storeStausMap. "-1" reloads every platform and hides the
        // switch. Any other verid only resets the tab and topPosition to all and sends no query,
        // so the list keeps its current orders.
        takeWayO2OAdapter.setOnClickItemListener(bean -> {
            if (bean != null) {
                switch (bean.getVerid()) {
                    case "-1":
                        queryAllTackOutOrderV2();
                        clickStatus(-1);
                        topPosition = -1;
                        sw_shoop_status.setVisibility(View.GONE);
                        break;
                    case "217":
                        //饿了么
                        queryTackOutOrder("1");
                        topPosition = 1;
                        changeStatus(topPosition);
                        break;
                    case "218":
                        //美团
                        queryTackOutOrder("2");
                        topPosition = 2;
                        changeStatus(topPosition);
                        break;
                    case "219":
                        //京东
                        queryTackOutOrder("5");
                        topPosition = 5;
                        changeStatus(topPosition);
                        break;
                    default:
                        clickStatus(-1);
                        topPosition = -1;
                        break;
                }
            }
        });

        //订单列表
        createAdapter(null, false);
        LinearLayoutManager verticallatoutManager = new LinearLayoutManager(mContext);
        rv_takeway_order.setLayoutManager(verticallatoutManager);
        rv_takeway_order.setAdapter(takeOutOrderAdapter);

        //侧边详情商品列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.canScrollVertically();
        // Starts with no items; clickItem fills it for the tapped order.
        takeOutProductDetailAdapter = new TakeOutProductDetailAdapter(mContext, null);
        ry_product_list.setLayoutManager(layoutManager);
        ry_product_list.setAdapter(takeOutProductDetailAdapter);
    }

    /**
     * Status tabs filter orderBeanList locally without a request. Each passes the status that
     * tabToStatus gives for its index, such as 10 for the cancel tab. The finish tab and the query
     * button instead fetch completed orders for the date range, passing topPosition as text for
     * the platform, so -1 fetches all three platforms.
     */
    @OnClick({R.id.rl_new, R.id.rl_accepted, R.id.rl_cancel, R.id.rl_retreat, R.id.rl_urge, R.id.rl_finish,
            R.id.iv_calendar_start, R.id.iv_calendar_end, R.id.bt_query, R.id.bt_printe, R.id.rl_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_all:
                //所有订单
                clickStatus(-1);
                updateAdapterData(-1, orderBeanList);
                break;
            case R.id.rl_new:
                //新单
                clickStatus(0);
                updateAdapterData(0, orderBeanList);
                break;
            case R.id.rl_accepted:
                //已接单
                clickStatus(1);
                updateAdapterData(1, orderBeanList);
                break;
            case R.id.rl_cancel:
                //取消
                clickStatus(2);
                updateAdapterData(10, orderBeanList);
                break;
            case R.id.rl_retreat:
                //退单
                clickStatus(3);
                updateAdapterData(5, orderBeanList);
                break;
            case R.id.rl_urge:
                //催单
                clickStatus(4);
                updateAdapterData(4, orderBeanList);
                break;
            case R.id.rl_finish:
                //完成
                clickStatus(5);
                querFinishByOrder(topPosition + "");
                break;
            case R.id.iv_calendar_start:
                //开始日期
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so 1 is added. m holds the padded day and d
                        // the padded month, and the text is year, month, day. Month index 0 and
                        // day 5 give "-01-05" after the year.
                        monthOfYear = monthOfYear + 1;

                        String m = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        String d = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                        et_sell_start_time.setText(year + "-" + d + "-" + m);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_calendar_end:
                //结束日期
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same formatting as the start picker, written to the end field.
                        // querFinishByOrder later appends 23:59:59 to it.
                        monthOfYear = monthOfYear + 1;

                        String m = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        String d = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                        et_sell_end_time.setText(year + "-" + d + "-" + m);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.bt_query:
                querFinishByOrder(topPosition + "");
                break;
            case R.id.bt_printe:
                //点击打印
                if (takeOutOrderAdapter != null && takeOutOrderAdapter.getSelectOrderBean() != null) {
                    // Prints the order last selected in the list, passing all four printer
                    // handles. With no selection, only a toast is shown.
                    ExecutePrintSaleFlowUtils.printSaleOne(mContext, takeOutOrderAdapter.getSelectOrderBean(),
                            printUtils, mposprinter, printUtil, utils);
                } else {
                    ToastUtils.showMessage("没有选中item");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The sent value follows the switch's checked state, which is the same value isChecked
     * carries: "1" to open and "0" to close. Only takeout codes 1, 2 and 5 send a request. With
     * topPosition -1 nothing is sent, and changeStatus keeps the switch hidden in that case.
     */
    private void clickShoopStatus(boolean isChecked) {
        String staus = "0";
        boolean checked = sw_shoop_status.isChecked();
        if (checked) {
            staus = "1";
        } else {
            staus = "0";
        }
        switch (topPosition) {
            case 1:
                updateOpenShoop("1", staus);
                break;
            case 2:
                //美团
                updateOpenShoop("2", staus);
                break;
            case 5:
                updateOpenShoop("5", staus);
                break;
            default:

                break;
        }
    }

    /**
     * A reply with retcode 1 shows a toast and stores the matching status text for that takeout
     * code in storeStausMap. Any other reply, or a transport failure, only shows a toast, and the
     * switch keeps the position the user gave it.
     */
    private void updateOpenShoop(String takeout, String openstatus) {
        VtoTakeoutOpenShoopBean vtoOrderBean = new VtoTakeoutOpenShoopBean(takepwd, takeout, takeoutid, openstatus);
        RetrofitApi.getApi().updateOpenStore(vtoOrderBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null && response.getRetcode() == 1) {
                            if (openstatus.equals("0")) {
                                ToastUtils.showMessage("打烊");
                                // The cache is updated under the requested platform. The switch
                                // shows the new state the next time that platform is picked.
                                storeStausMap.put(takeout, "休息中");
                            } else if (openstatus.equals("1")) {
                                ToastUtils.showMessage("营业");
                                storeStausMap.put(takeout, "营业中");
                            }
                        } else {
                            ToastUtils.showMessage("操作失败！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("操作失败！");
                    }
                });
    }

    /**
     * 创建Adapter
     */
    private void createAdapter(List<TackoutOrderBean> list, boolean isLoadMore) {
        // With isLoadMore true the new list is appended; otherwise it replaces the adapter's data.
        // Both callers in this class pass false. The click listener is set again on every call and
        // replaces the previous one.
        if (takeOutOrderAdapter == null) {
            takeOutOrderAdapter = new TakeOutOrderAdapter(mContext, list);
        } else {
            if (isLoadMore) {
                takeOutOrderAdapter.addData(list);
            } else {
                takeOutOrderAdapter.setData(list);
            }
        }
        takeOutOrderAdapter.setOnClickItemListener(new TakeOutOrderAdapter.OnClickItemListener() {
            @Override
            public void clickItem(TackoutOrderBean bean) {
                // Fills the detail panel from the tapped order. tt becomes the platform label that
                // is put in front of the pay type. It starts as the label for code 5, so that
                // branch sets only the title. An unknown code shows the code after a dash in both
                // the title and the pay text.
                String tt = "京东";
                if (bean.getTakeout() == 2) {
                    tv_order_title.setText("美团");
                    tt = "美团";
                } else if (bean.getTakeout() == 1) {
                    tv_order_title.setText("饿了么");
                    tt = "饿了么";
                } else if (bean.getTakeout() == 5) {
                    tv_order_title.setText("京东");
                } else {
                    tv_order_title.setText("未知-" + bean.getTakeout());
                    tt = "未知" + "-" + bean.getTakeout();
                }

                tv_order_time.setText("下单时间:" + bean.getOrdercreatetime());
                tv_order_flow.setText("订单流水:" + bean.getOrderview());
                takeOutProductDetailAdapter.setData(bean.getDetail());
                tv_meal_money.setText("餐盒费:" + bean.getPackageamt());
                tv_dispatching_money.setText("配送费:" + bean.getDeliverfee());
                tv_pt_discounts_money.setText("平台优惠:" + bean.getTakeoutfavour());
                tv_dp_discounts_money.setText("店铺优惠:" + bean.getShopfavour());
                tv_practical_money.setText("实收:" + bean.getRramt());
                tv_pay_way.setText("付款方式:" + tt + bean.getPaytype());
                tv_memo_info.setText("备注信息:" + bean.getMemo());
                tv_address.setText("配送地址:" + bean.getAddress());
                tv_actual_payment.setText("实收:" + (bean.getRealamt()));
                tv_user_name.setText(bean.getCustomer() + "");

            }

            @Override
            public void clickSure(TackoutOrderBean bean) {
                // The confirm button's action depends on the order status. Status 0 accepts the
                // order only when checkProduct finds every line locally. Status 1 marks it
                // delivered. Status 4 asks for reply text and answers the reminder. Status 5
                // agrees to the refund after writing a negative flow. Statuses 2 and 3 do nothing.
                switch (bean.getOrderstatus()) {
                    case 0://新订单，（接单）
                        // checkProduct returns null as soon as one line has no local product, and
                        // an empty list for an order with no lines; either case refuses acceptance
                        // with a toast.
                        List<ProductBean> list = checkProduct(bean);
                        if (list != null && list.size() > 0) {
                            insertLoaclSaleFlow(list, bean);
                        } else {
                            ToastUtils.showMessage("本地商品不存在，不允许接单");
                        }
                        break;
                    case 1://已接单(配送)
                        orderDeliver(bean.getOrderid(), bean.getTakeout() + "");
                        break;
                    case 2://取消订单
                        break;
                    case 3://退单申请
                        break;
                    case 4://催单申请
                        new TakeOutCanncelDialog(mContext, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String bean1) {
                                orderReplyReminder(bean.getOrderid(), bean.getTakeout() + "", bean1, "");
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                        break;
                    case 5://退货订单
                        uploadCrReturnFlow(bean);
                        break;

                }
            }

            // The cancel button's action also depends on the status. Status 1 asks for a reason,
            // returns the whole local sale and then cancels remotely. Status 0 cancels remotely
            // with type "1" and writes no local record. Status 4 confirms receipt. Status 5
            // refuses the refund with the entered reason. Statuses 2 and 3 do nothing.
            @Override
            public void clickCancel(TackoutOrderBean bean) {
                switch (bean.getOrderstatus()) {
                    case 1://已接单(配送)--取消
                        new TakeOutCanncelDialog(mContext, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String bean1) {
                                clickReturnWhole(bean, bean1);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                        break;
                    case 0://新增订单--取消
                        WriteErrorLogUtils.writeErrorLog(null, "", "点击取消按钮 Orderid:" + bean.getOrderid(), "新单取消1");
                        new TakeOutCanncelDialog(mContext, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String bean1) {
                                orderCancel(bean.getOrderid(), bean.getTakeout() + "", bean1, "1");
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                        break;
                    case 2://取消订单--取消
                        break;
                    case 3://退单申请--不同意
                        break;
                    case 4://催单申请--确认收货
                        orderReceived(bean.getOrderid(), bean.getTakeout() + "");
                        break;
                    case 5://退货订单--不同意
                        new TakeOutCanncelDialog(mContext, new SureCancelCallBack<String>() {
                            @Override
                            public void sure(String bean1) {
                                OrderRefundDisagree(bean.getOrderid(), bean.getTakeout() + "", bean1);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                        break;

                }
            }
        });
    }

    /**
     * 更新数据到适配器
     */
    private void updateAdapterData(int status, List<TackoutOrderBean> orderBeanList) {
        // Builds a filtered copy of the given list and gives it to the adapter. An order passes
        // when its takeout code equals topPosition, or topPosition is -1, and its status equals
        // the given status, or that status is -1. Statuses 1 and 2 are grouped, so asking for
        // either shows both. Example: topPosition 2 and status 10 keep only code-2 orders with
        // status 10.
        List<TackoutOrderBean> newOrders = new ArrayList<>();
        for (TackoutOrderBean item : orderBeanList) {
            if ((topPosition == item.getTakeout() || topPosition == -1)
                    && (status == 1 || status == 2)
                    && (item.getOrderstatus() == 1 || item.getOrderstatus() == 2)) {
                newOrders.add(item);
            } else if (item.getOrderstatus() == status || status == -1) {
                if (topPosition == item.getTakeout() || topPosition == -1) {
                    newOrders.add(item);
                }
            }
        }
        // The filtered size goes to the badge for the given status. Status 5, which the returns
        // tab passes, writes to the returns badge. 10 and 12 have no case here, so statistics sets
        // their badges.
        switch (status) {
            case -1:
                tv_all.setText(newOrders.size() + "");
                break;
            case 0:
                tv_new.setText(newOrders.size() + "");
                break;
            case 1:
                tv_accepted.setText(newOrders.size() + "");
                break;
            case 2:
                tv_cancel.setText(newOrders.size() + "");
                break;
            case 3:
                tv_retreat.setText(newOrders.size() + "");
                break;
            case 4:
                tv_urge.setText(newOrders.size() + "");
                break;
            case 5:
                tv_retreat.setText(newOrders.size() + "");
                break;
        }
        createAdapter(newOrders, false);
    }

    /**
     * Matches each order line with a local product, by product id for takeout code 5 and by code
     * for every other platform, and takes the first match. That product is overwritten with the
     * line's name, quantity, prices, discount, total and sku name. The current store's ids are
     * added after parsing them as integers, which throws if they are not numeric. One missing line
     * makes the whole result null.
     */
    private List<ProductBean> checkProduct(TackoutOrderBean bean) {
        List<ProductBean> list = new ArrayList<>();
        for (OrderDetail orderDetail : bean.getDetail()) {
            List<ProductBean> results = new ArrayList<>();
            //查询商品是否存在
            if (bean.getTakeout() == 5) {
                results = ProductDaoHelper.queryByProductId(orderDetail.getCode());
            } else {
                results = ProductDaoHelper.queryByCode(orderDetail.getCode());
            }
            if (results != null && results.size() >= 1) {
                //本地存在该商品
                ProductBean productBean = results.get(0);
                productBean.setName(orderDetail.getName());
                productBean.setQty(orderDetail.getQty());
                productBean.setSellprice(orderDetail.getPrice());
                productBean.setDiscount(orderDetail.getDiscount());
                productBean.setUnitPrice(orderDetail.getRrprice());
                productBean.setAmt(orderDetail.getTotal());
                productBean.setSpecid(orderDetail.getSkuname());
                String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
                productBean.setSpid(Integer.parseInt(currentStoreSpId));
                String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
                productBean.setSid(Integer.parseInt(currentStoreSid));
                productBean.setOrderqty(orderDetail.getQty());
                list.add(productBean);
            } else {
                //本地不存在该商品
                return null;
            }
        }
        return list;
    }

    /**
     * 查询外卖订单
     *
     * @param status 外卖平台，-1为全部
     */
    private void queryTackOutOrder(String status) {
        // topPosition is parsed from the argument before "-1" is rewritten to "0", so asking for
        // all platforms keeps -1 locally and sends 0. With retcode 1 and data, the orders are
        // counted, replace orderBeanList and are shown under the all tab. Retcode 1 with null data
        // keeps the old list, and any other code shows the server message. The loading dialog
        // closes on success and on failure.
        mContext.showCustomDialog("查询订单中...");
        topPosition = Integer.parseInt(status);
        status = (status.equals("-1") ? "0" : status);
        VtoTakeoutBean vtoOrderBean = new VtoTakeoutBean(this.takepwd, status, takeoutid);
        RetrofitApi.getApi().getOrderGetAll(vtoOrderBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<TackoutOrderBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<TackoutOrderBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<TackoutOrderBean> response) {
                        // Runs for any successful reply, error codes included. The tab returns to
                        // all, and statistics below counts with bottomPosition -1, which means
                        // every status.
                        clickStatus(0 - 1);
                        if (response.getRetcode() == 1) {
                            if (response.getData() != null) {
                                List<TackoutOrderBean> newOrders = response.getData();
                                statistics(newOrders);
                                //刷新页面
                                orderBeanList = newOrders;
                                updateAdapterData(-1, orderBeanList);
                            }
                        } else {
                            ToastUtils.showMessage("（后）返回失败：" + response.getRetmsg());
                        }
                        mContext.dismissCustomDialog();
                    }


                    @Override
                    public void onFailure(Throwable t) {
                        mContext.dismissCustomDialog();
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    /**
     * 查询全部
     */
    public void queryAllTackOutOrderV2() {
        queryTackOutOrder("-1");
    }

    /**
     * 查询完数据后进行
     */
    private void statistics(List<TackoutOrderBean> newOrders) {
        // Counts only orders that pass the current tab and platform filters. allCount grows for
        // each passing order, while a status without a case, such as 3, adds to no other badge.
        // Statuses 1 and 2 both count as accepted. Example: with tab -1 and topPosition 1, code-1
        // orders with statuses 0, 1 and 12 plus one code-2 order give all 3, new 1, accepted 1 and
        // finished 1. The stored auto flags are then put back on their switches.
        int allCount = 0, newCount = 0, acceptedCount = 0, cancelCount = 0, retreatCount = 0, urgeCount = 0, finishCount = 0;
        if (newOrders != null) {
            for (TackoutOrderBean order : newOrders) {
                if (order.getOrderstatus() == tabToStatus(bottomPosition)
                        || bottomPosition == -1) {
                    if (topPosition == order.getTakeout() ||
                            topPosition == -1
                    ) {
                        switch (order.getOrderstatus()) {
                            case 0:
                                newCount++;
                                break;
                            case 1:
                            case 2:
                                acceptedCount++;
                                break;
                            case 4:
                                urgeCount++;
                                break;
                            case 5:
                                retreatCount++;
                                break;
                            case 10:
                                cancelCount++;
                                break;
                            case 12:
                                finishCount++;
                                break;
                        }
                        allCount++;
                    }
                }
            }

        }
        tv_all.setText(allCount + "");
        tv_new.setText(newCount + "");
        tv_accepted.setText(acceptedCount + "");
        tv_cancel.setText(cancelCount + "");
        tv_retreat.setText(retreatCount + "");
        tv_urge.setText(urgeCount + "");
        tv_finish.setText(finishCount + "");

        //获取是否自动接单
        Boolean isAutoAccess = (Boolean) SharedPreferencesUtils.get("AUTO_CONFIG_TAKEOUT", true);
        sw_auto_accept.setChecked(isAutoAccess);
        //获取打印配置
        Boolean isAutoPrinte = (Boolean) SharedPreferencesUtils.get("AUTO_PRINTE_TAKEOUT", true);
        sw_auto_printe.setChecked(isAutoPrinte);
    }

    /**
     * 分类筛选
     *
     * @param selectpostion
     */
    private void clickStatus(int selectpostion) {
        // Resets every tab to the normal colours and hides the date row, then highlights the
        // chosen tab. Only tab 5 shows the date row again. An index outside -1 to 5 leaves every
        // tab unhighlighted but is still stored in bottomPosition.
        clearAllBackage();
        switch (selectpostion) {
            case 0:
                //0 新增
                rl_new.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_new.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case 1:
                //1已接单
                rl_accepted.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_accepted.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case 2:
                //2 取消
                rl_cancel.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_cancel.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case 3:
                //3 退货申请
                rl_retreat.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_retreat.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case 4:
                //4催单
                rl_urge.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_urge.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case 5:
                //5 完成
                ll_date.setVisibility(View.VISIBLE);
                rl_finish.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_finish.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
            case -1:
                rl_all.setBackgroundColor(UIUtils.getColor(R.color.color_00595C));
                tv_str_all.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                break;
        }
        // bottomPosition stores the tab index (-1 to 5), not a status code. statistics maps it to a
        // status code before comparing it with each order's status.
        this.bottomPosition = selectpostion;
    }

    /**
     * 切换时清空所有背景颜色
     */
    private void clearAllBackage() {
        //全部背景
        rl_all.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //新接单分类
        rl_new.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //已接单
        rl_accepted.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //取消
        rl_cancel.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //退货申请
        rl_retreat.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //催单
        rl_urge.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //完成
        rl_finish.setBackgroundColor(UIUtils.getColor(R.color.color_84B7B8));
        //字体颜色
        tv_str_all.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_new.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_accepted.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_cancel.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_retreat.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_urge.setTextColor(UIUtils.getColor(R.color.color_003133));
        tv_str_finish.setTextColor(UIUtils.getColor(R.color.color_003133));
        //日期选择
        ll_date.setVisibility(View.GONE);
    }

    /**
     * 通过订单查询
     */
    private void querFinishByOrder(String position) {
        // The range runs from the start day at 00:00:00 to the end day at 23:59:59, so both days
        // are included; the field text is used without checks. position is topPosition as text, so
        // "1", "2" or "5" asks for a single platform.
        String startTime = et_sell_start_time.getText().toString().trim() + " 00:00:00";
        String endTime = et_sell_end_time.getText().toString().trim() + " 23:59:59";
        // One or more responses are appended to this list, so it is emptied first. Otherwise a
        // repeated query would show every order twice.
        finshedOrderBeanList.clear();
        // "-1" means all platforms and takes the chained-request path.
        if (StringUtils.isEquals(position, "-1")) {
            queryAllFinishOrder(startTime, endTime);
        } else {
            queryFinishOrder(position, startTime, endTime);
        }
    }

    //查询已经完成的订单（全部）
    private void queryAllFinishOrder(String startTime, String endTime) {
        // The all-platform query is chained requests, takeout "1", then "2", then "5". The adapter
        // is updated after the second answers and again after the third. A network failure on the
        // first stops the chain with a toast.
        VtoFinshTakeoutBean finshTakeOut = new VtoFinshTakeoutBean(takepwd, "1", takeoutid, page + "", limit + "", startTime, endTime);
        RetrofitApi.getApi().queryFinishOrder(finshTakeOut.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<TackoutOrderBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<TackoutOrderBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<TackoutOrderBean> response) {
                        if (response != null) {
                            if (response.getRetcode() == 1) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    List<TackoutOrderBean> data = response.getData();
                                    finshedOrderBeanList.addAll(data);
                                }
                            }
                        }
                        // Sent once the first reply arrives, whatever its retcode. Only a
                        // transport failure of either request ends the chain early.
                        VtoFinshTakeoutBean finshTakeOut = new VtoFinshTakeoutBean(takepwd, "2", takeoutid, page + "", limit + "", startTime, endTime);
                        RetrofitApi.getApi().queryFinishOrder(finshTakeOut.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new ByCloudObserver<RootDataListBean<TackoutOrderBean>>() {
                                    @Override
                                    public void onSuccess(RootDataListBean<TackoutOrderBean> response) {
                                        if (response != null) {
                                            if (response.getRetcode() == 1) {
                                                if (response.getData() != null && response.getData().size() > 0) {
                                                    List<TackoutOrderBean> data = response.getData();
                                                    finshedOrderBeanList.addAll(data);
                                                }
                                            }
                                        }
                                        // updateAdapterData keeps status 12 orders whose takeout
                                        // code matches topPosition. That is -1 on this path, so
                                        // the orders of both platforms fetched so far are shown.
                                        updateAdapterData(12, finshedOrderBeanList);
                                        queryFinishOrder("5", startTime, endTime);
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        ToastUtils.showMessage("查询失败！");
                                    }
                                });
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    //查询已经完成的订单(部分)
    private void queryFinishOrder(String takeout, String startTime, String endTime) {
        // Appends one platform's completed orders to finshedOrderBeanList. Only on retcode 1 does
        // it show them through updateAdapterData with status 12. Other codes change nothing on
        // screen and show no message, and a transport failure shows a toast.
        VtoFinshTakeoutBean finshTakeOut = new VtoFinshTakeoutBean(takepwd, takeout, takeoutid, page + "", limit + "", startTime, endTime);
        RetrofitApi.getApi().queryFinishOrder(finshTakeOut.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataListBean<TackoutOrderBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataListBean<TackoutOrderBean>>() {
                    @Override
                    public void onSuccess(RootDataListBean<TackoutOrderBean> response) {
                        if (response != null) {
                            if (response.getRetcode() == 1) {
                                if (response.getData() != null && response.getData().size() > 0) {
                                    List<TackoutOrderBean> data = response.getData();
                                    finshedOrderBeanList.addAll(data);
                                }
                                updateAdapterData(12, finshedOrderBeanList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    //确认订单
    private void orderConfirm(String orderid, String takeout) {

        // Sent after saving the accepted order's local flow has been started. Both server outcomes
        // are only logged, and both refresh the list. A transport failure shows a toast and does
        // not refresh.
        VtoSelectTakeoutBean vtoSelectTakeout = new VtoSelectTakeoutBean(orderid, takepwd, takeout, takeoutid);
        RetrofitApi.getApi().updateOrderConfirm(vtoSelectTakeout.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null && response.getRetcode() == 1) {
                            WriteErrorLogUtils.writeErrorLog(null, "", "==orderid:" + orderid, "主页面-手动接单成功");
                        } else {
                            WriteErrorLogUtils.writeErrorLog(null, "", "==orderid:" + orderid + "===message:" + response.getRetmsg(), "主页面-手动接单失败");
                        }
                        updateList();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    //取消订单
    private void orderCancel(String orderid, String takeout, String reason, String type) {
        // Both callers pass type "1". On retcode 1 the list is refreshed, and the success toast
        // appears only when the returned order has status 10. Any other code shows the server
        // message.
        VtoCancelTakeoutBean vcancelTakeoutBean = new VtoCancelTakeoutBean(orderid, takepwd, takeout, takeoutid, reason, type);
        RetrofitApi.getApi().updateOrderCancel(vcancelTakeoutBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<TackoutOrderBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<TackoutOrderBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<TackoutOrderBean> response) {
                        if (response != null && response.getRetcode() == 1) {
                            if (response.getData().getOrderstatus() == 10) {
                                updateList();
                                ToastUtils.showMessage("取消成功！");
                            } else {
                                updateList();
                            }
                        } else {
                            ToastUtils.showMessage(response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    /**
     * 退单申请-同意
     */
    private void orderRefundAgree(String orderid, String takeout) {

        // Any non-null reply refreshes the list, whatever its retcode; a transport failure only
        // shows a toast.
        VtoSelectTakeoutBean vrefundTakeoutBean = new VtoSelectTakeoutBean(orderid, takepwd, takeout, takeoutid);
        RetrofitApi.getApi().updateOrderRefundAgree(vrefundTakeoutBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            updateList();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    /**
     * 退货申请-不同意
     */
    private void OrderRefundDisagree(String orderid, String takeout, String reason) {
        // Here retcode 0 counts as failure and shows the server message. Any other code refreshes
        // the list.
        VtoCancelTakeoutBean vtoOrderBean = new VtoCancelTakeoutBean(orderid, takepwd, takeout, takeoutid, reason, "");
        RetrofitApi.getApi().updateOrderRefundDisagree(vtoOrderBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            if (response.getRetcode() == 0) {
                                ToastUtils.showMessage("后:" + response.getRetmsg());
                            } else {
                                updateList();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    //商家回复催单
    private void orderReplyReminder(String orderid, String takeout, String remind, String remindid) {
        // The caller passes an empty remindid. The server message is shown for any non-null reply,
        // and the list is not refreshed.
        VtoUrgeTakeoutBean vtoOrderBean = new VtoUrgeTakeoutBean(orderid, takepwd, takeout, takeoutid, remind, remindid);
        RetrofitApi.getApi().updateOrderReplyReminder(vtoOrderBean.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            ToastUtils.showMessage("后*:" + response.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("后*:" + t.getMessage());
                    }
                });
    }

    //确认收货
    private void orderReceived(String orderid, String takeout) {
        // The reply is not inspected and the list is not refreshed; only a transport failure is
        // reported.
        VtoSelectTakeoutBean vtoSelectTakeout = new VtoSelectTakeoutBean(orderid, takepwd, takeout, takeoutid);
        RetrofitApi.getApi().updateOrderReceived(vtoSelectTakeout.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    //确认配送
    private void orderDeliver(String orderid, String takeout) {
        // Shows the server message and refreshes the list for any non-null reply, whatever its
        // retcode.
        VtoSelectTakeoutBean vtoSelectTakeout = new VtoSelectTakeoutBean(orderid, takepwd, takeout, takeoutid);
        RetrofitApi.getApi().updateOrderDeliver(vtoSelectTakeout.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootDataBean<Object>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {
                    @Override
                    public void onSuccess(RootDataBean<Object> response) {
                        if (response != null) {
                            ToastUtils.showMessage("后*:" + response.getRetmsg());
                            updateList();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                        ToastUtils.showMessage("查询失败！");
                    }
                });
    }

    /**
     * 商米
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        // On connect, the service is stored and wrapped in a new SunMiS2PrintUtils, which becomes
        // the utils handle the print calls receive. On disconnect only woyouService is cleared,
        // and utils keeps its reference until onDestroyView.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            //商米打印
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    /**
     * printerBound becomes true only if bindService does not throw, so onDestroyView never unbinds
     * a binding that was not made.
     */
    private void connectPrintService() {
        try {
            InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
            printerBound = true;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化打印服务
     */
    private void initPrintService() {
        //新打印
        mposprinter = PosPrinter.getInstance(getActivity());
        // PosPrinter.getInstance is given the host activity. The result of Open is only logged,
        // and mposprinter stays set and is passed to the print helper either way.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * @param currentProductList
     * @param bean
     * @description：补录接单商品
     */
    private void insertLoaclSaleFlow(List<ProductBean> currentProductList, TackoutOrderBean bean) {
        // Turns an accepted order into a local sale flow. It takes a new sale id and bill number
        // and builds one pay way for the whole realamt with the platform's pay code and name. It
        // adds a master row and one detail row per product, wraps them in SaleLocalBean and stores
        // the Gson JSON of that bean. An unknown takeout code leaves the pay-way list empty.
        String saleId = BillUtils.getSaleId();
        String billNo = BillUtils.getNextBillNo();
        // realamt is turned into text and then parsed. A null realamt becomes "null", and
        // parseDouble throws NumberFormatException before anything is saved.
        Double actualMoney = Double.parseDouble("" + bean.getRealamt());
        //全单收款方式，默认一种，因此如果使用组合支付的话，就传list
        List<SalePayWayBean> salePayWayBeansList = new ArrayList<>();
        WriteErrorLogUtils.writeErrorLog(null, "", "billNo：" + billNo + "|||orderid:" + bean.getOrderid(), "手动新单接单");
        if (bean.getTakeout() == 1) {
            //饿了么
            salePayWayBeansList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, saleId,
                    "15", "饿了么", actualMoney,
                    1.00, actualMoney, 0.00, null, "", actualMoney, "", "", "", billNo, "", "", ""));
        } else if (bean.getTakeout() == 2) {
            //美团
            salePayWayBeansList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, saleId,
                    "14", "美团", actualMoney,
                    1.00, actualMoney, 0.00, null, "", actualMoney, "", "", "", billNo, "", "", ""));
        } else if (bean.getTakeout() == 5) {
            //京东
            salePayWayBeansList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, saleId,
                    "jddjpay", "京东到家", actualMoney,
                    1.00, actualMoney, 0.00, null, "", actualMoney, "", "", "", billNo, "", "", ""));
        }
        long createTime = System.currentTimeMillis();
        String createTimeStr = TimeUtils.getTimeByFormat(createTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        //组装云订单主表数据Master对象的List
        List<SaleMasterBean> localSaleMaterBeanList = getMasterBeanList(0, saleId, billNo,
                actualMoney, currentProductList, bean, createTimeStr);
        //组装本地订单Detail对象的List
        List<SaleDetailBean> localSaleDetailBeanList = getDetailBeanList(0,
                saleId, billNo, salePayWayBeansList, createTimeStr, currentProductList, null);
        //组合数据并转换为数据库保存的实体对象Bean
        SaleLocalBean localBean = togetherParams(localSaleMaterBeanList, localSaleDetailBeanList,
                salePayWayBeansList, billNo);
        String str = new Gson().toJson(localBean);
        WriteErrorLogUtils.writeErrorLog(null, "", "billNo：" + billNo + "|||orderid:" + bean.getOrderid(), "手动接单准备保存到本地");
        // 保存订单数据到本地
        saveFlowInDbAndPrinte(str, actualMoney, billNo, createTime, createTimeStr, salePayWayBeansList, bean);
        // Started right after the save is scheduled. The confirm request does not wait for the
        // insert and is sent whatever the save's outcome.
        orderConfirm(bean.getOrderid(), bean.getTakeout() + "");
    }

    /**
     * 主表
     *
     * @param saleId
     * @param billNo
     * @param amt
     * @return
     */
    private List<SaleMasterBean> getMasterBeanList(Integer id, String saleId, String billNo
            , double amt, List<ProductBean> productBeanList, TackoutOrderBean bean, String createTime) {
        // Store ids come from the PARENTSTOREID and STOREID preferences, and an empty value makes
        // parseInt throw. The list amount is the sum from getListMoney, which is 0 for the null
        // product list that returns pass, and amt fills the next two amount arguments. The single
        // master row returned gets sale type 5 and the order's takeout code.
        int spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        SaleMasterBean master = CreateSaleFolwUtils.getSaleMasterBean(
                id, spid, sid, saleId, billNo,
                null, getListMoney(productBeanList), 0.0, amt, amt,
                0.00, 0.00, "", 0, "", createTime);
        master.setSaletype(5);
        master.setTakeouttype(bean.getTakeout() + "");
        List<SaleMasterBean> masterBeanList = new ArrayList<>();
        masterBeanList.add(master);
        return masterBeanList;
    }

    /**
     * 详情主表
     *
     * @param saleId
     * @param billNo
     * @param payWayBeansList
     * @return
     */
    private List<SaleDetailBean> getDetailBeanList(Integer id, String saleId, String billNo
            , List<SalePayWayBean> payWayBeansList, String createTimeStr, List<ProductBean> currentProductList, MemberBean memberBean) {

        // Makes one detail row per product with the same store ids as the master. It then sets the
        // discount and recomputes rramt as quantity times the row's rrprice. Example: quantity 2
        // at rrprice 12.5 gives 25.0.
        List<SaleDetailBean> detailBeanList = new ArrayList<>();
        int spid = Integer.parseInt((String) SharedPreferencesUtils.get("PARENTSTOREID", ""));
        int sid = Integer.parseInt((String) SharedPreferencesUtils.get("STOREID", ""));
        for (ProductBean productBean : currentProductList) {
            SaleDetailBean detailBean = CreateSaleFolwUtils.getProductDetailBean(productBean, id, spid, sid,
                    saleId, 0.0, true, billNo, createTimeStr, memberBean);
            detailBean.setDiscount(productBean.getDiscount());

            detailBean.setRramt(CalcUtils.multiply(Double.valueOf(productBean.getQty()),
                    Double.valueOf(detailBean.getRrprice())));
            detailBeanList.add(detailBean);
        }

        return detailBeanList;
    }

    /**
     * Sums sellprice times quantity over the products. Each product is a plain double
     * multiplication, and only the running sum goes through CalcUtils.add. Example: 2 at 3.5 and 1
     * at 4 give 11.0.
     */
    private double getListMoney(List<ProductBean> currentProductList) {
        if (currentProductList == null) {
            return 0;
        }
        double listAmt = 0;
        for (ProductBean productBean : currentProductList) {
            double sellprice = productBean.getSellprice();
            double count = productBean.getQty();
            double listTotal = sellprice * count;
            listAmt = CalcUtils.add(listAmt, listTotal);
        }
        return listAmt;
    }

    /**
     * 转变为数据库保存的数据类型
     *
     * @param localSaleMasterBeanList
     * @param localSaleDetailBeanList
     * @param bill_no
     */
    private SaleLocalBean togetherParams(List<SaleMasterBean> localSaleMasterBeanList
            , List<SaleDetailBean> localSaleDetailBeanList
            , List<SalePayWayBean> payWayBeansList, String bill_no) {

        return new SaleLocalBean(localSaleMasterBeanList, localSaleDetailBeanList, payWayBeansList, bill_no);
    }

    /**
     * 保存流水
     *
     * @param cTime
     * @param cTimeStr
     */
    private void saveFlowInDb(String str, double actualMoney, String bill_no, long cTime, String cTimeStr,
                              List<SalePayWayBean> payWayBeansList, TackoutOrderBean bean) {
        //保存订单
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        // Builds the record used for return flows, which are not printed. saleId holds the bill
        // number, not the sale id, and wmBillno holds the platform order id, which
        // clickReturnWhole and uploadCrReturnFlow later use to find the record. canReturnFlag "0"
        // and hasUploadFlag "0" mark it as not yet returned and not yet uploaded.
        String salerName = (String) SharedPreferencesUtils.get("MustInputSalerName", "");
        saleFlowBean.setCreateTime(cTime);
        saleFlowBean.setCreateTimeStr(cTimeStr);
        saleFlowBean.setData(str);
        //保存账单收银员Id,Name
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());

        saleFlowBean.setSaleId(bill_no);
        saleFlowBean.setSaleFlag("1");
        saleFlowBean.setAmt(actualMoney);
        saleFlowBean.setClerkName(salerName);
        saleFlowBean.setMemberName("");
        saleFlowBean.setMemberCardNum("");
        saleFlowBean.setMemberId("");
        saleFlowBean.setPhone("");
        saleFlowBean.setCanReturnFlag("0");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        //拼接支付方式
        StringBuilder builder = new StringBuilder();
        // With one pay way, its name is used alone. An empty list, as an unknown takeout code
        // produces, gives an empty pay name.
        if (payWayBeansList.size() == 1) {
            builder.append(payWayBeansList.get(0).getPayname());
        } else {
            for (int j = 0, size = payWayBeansList.size(); j < size; j++) {
                SalePayWayBean payWayBean = payWayBeansList.get(j);
                if (j != payWayBeansList.size() - 1) {
                    builder.append(payWayBean.getPayname());
                } else {
                    builder.append(payWayBean.getPayname());
                    builder.append(",");
                }
            }
        }

        saleFlowBean.setPayName(builder.toString());
        saleFlowBean.setWmBillno(bean.getOrderid());
        //保存本地数据库
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // insertOne runs on the io scheduler. onSuccess ignores the Boolean it receives, so
            // BILLNOMAX is set and the upload started for true and false alike. This chain has no
            // bindUntilEvent, so the fragment's destruction does not dispose it.
            WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + bean.getOrderid(), "单号--->>>" + bill_no, "外卖接单");
            boolean isOk = SaleFlowDaoHelper.insertOne(saleFlowBean);
            e.onNext(isOk);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean soleMasterDetailBeen) {
                        // BILLNOMAX stores this flow's bill number, and a one-record list is then
                        // uploaded.
                        SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                        List<SaleFlowBean> saleFlowBeanList = new ArrayList<SaleFlowBean>();
                        saleFlowBeanList.add(saleFlowBean);
                        //上传本地数据库
                        uploadSaleFlow(saleFlowBeanList);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + bean.getOrderid(), "单号--->>>" + bill_no + "||错误：" + t.getMessage(), "外卖接单保存失败");
                        ToastUtils.showMessage("保存本地失败！");
                    }

                });
    }

    /**
     * 保存流水
     *
     * @param cTime
     * @param cTimeStr
     */
    private void saveFlowInDbAndPrinte(String str, double actualMoney, String bill_no, long cTime, String cTimeStr,
                                       List<SalePayWayBean> payWayBeansList, TackoutOrderBean bean) {
        //保存订单
        SaleFlowBean saleFlowBean = new SaleFlowBean();
        // Builds the record exactly as saveFlowInDb does and is used when an order is accepted.
        // The only difference is in the callback, which prints after starting the upload when the
        // auto-print switch is on.
        String salerName = (String) SharedPreferencesUtils.get("MustInputSalerName", "");
        saleFlowBean.setCreateTime(cTime);
        saleFlowBean.setCreateTimeStr(cTimeStr);
        saleFlowBean.setData(str);
        //保存账单收银员Id,Name
        saleFlowBean.setCashMan(SpHelpUtils.getCurrentUserName());
        saleFlowBean.setCashId(SpHelpUtils.getCurrentUserId());

        saleFlowBean.setSaleId(bill_no);
        saleFlowBean.setSaleFlag("1");
        saleFlowBean.setAmt(actualMoney);
        saleFlowBean.setClerkName(salerName);
        saleFlowBean.setMemberName("");
        saleFlowBean.setMemberCardNum("");
        saleFlowBean.setMemberId("");
        saleFlowBean.setPhone("");
        saleFlowBean.setCanReturnFlag("0");
        saleFlowBean.setHasUploadFlag("0");
        saleFlowBean.setStoreName(SpHelpUtils.getCurrentStoreName());
        saleFlowBean.setStoreId(SpHelpUtils.getCurrentStoreSid());
        //拼接支付方式
        StringBuilder builder = new StringBuilder();
        if (payWayBeansList.size() == 1) {
            builder.append(payWayBeansList.get(0).getPayname());
        } else {
            for (int j = 0, size = payWayBeansList.size(); j < size; j++) {
                SalePayWayBean payWayBean = payWayBeansList.get(j);
                if (j != payWayBeansList.size() - 1) {
                    builder.append(payWayBean.getPayname());
                } else {
                    builder.append(payWayBean.getPayname());
                    builder.append(",");
                }
            }
        }

        saleFlowBean.setPayName(builder.toString());
        saleFlowBean.setWmBillno(bean.getOrderid());
        //保存本地数据库
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "orderid:" + bean.getOrderid(), "单号--->>>" + bill_no, "外卖接单");
            boolean isOk = SaleFlowDaoHelper.insertOne(saleFlowBean);
            e.onNext(isOk);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean soleMasterDetailBeen) {
                        SharedPreferencesUtils.put("BILLNOMAX", saleFlowBean.getSaleId());
                        List<SaleFlowBean> saleFlowBeanList = new ArrayList<SaleFlowBean>();
                        saleFlowBeanList.add(saleFlowBean);
                        //上传本地数据库
                        uploadSaleFlow(saleFlowBeanList);
                        // Uses the switch's state at that moment, not the stored preference, and
                        // prints from the platform order bean rather than from the saved flow.
                        if (sw_auto_printe.isChecked()) {
                            ExecutePrintSaleFlowUtils.printSaleOne(mContext, bean, printUtils, mposprinter, printUtil, utils);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "setWmBillno:" + bean.getOrderid(), "单号1--->>>" + bill_no + "||错误：" + t.getMessage(), "外卖接单保存失败");
                        ToastUtils.showMessage("保存本地失败！");
                    }
                });
    }

    /**
     * 上传本地收银流水数据
     */
    private void uploadSaleFlow(List<SaleFlowBean> response) {
        // Each record's stored JSON is parsed back into SaleLocalBean, and the beans are sent
        // together as one JSON array. The raw reply is parsed into
        // RootDataListBean<SaleUploadBean> and given to handlerResponse along with the same
        // records. A transport failure is only logged.
        List<SaleLocalBean> localBeans = new ArrayList<>();
        for (SaleFlowBean bean : response) {
            //转换上传json
            String json = bean.getData();
            SaleLocalBean localBean = new Gson().fromJson(json, SaleLocalBean.class);
            localBeans.add(localBean);
        }
        String params = new Gson().toJson(localBeans);
        RetrofitApi.getApi().uploadSaleFlow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responses) {
                        Type type = new TypeToken<RootDataListBean<SaleUploadBean>>() {
                        }.getType();
                        RootDataListBean<SaleUploadBean> rootDataListBean = (RootDataListBean<SaleUploadBean>) ResponseBodyUtils.disposeResponseBody(responses, type, "上传收银流水失败1", false);
                        handlerResponse(rootDataListBean, response, params);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        WriteErrorLogUtils.writeErrorLog(mContext, null, "uploadSaleFlow-上传收银流水失败2222:", "t--->>>" + JSON.toJSONString(response) + "||错误：" + t.getMessage(), "上传流水失败了2222");
                    }
                });
    }

    /**
     * 上传成功后处理返回信息
     *
     * @param rootBean 返回的数据
     * @param oldList  需要上传的数据
     */
    private void handlerResponse(RootDataListBean<SaleUploadBean> rootBean, List<SaleFlowBean> oldList, String params) {
        // In this upload reply, retcode 0 is the success code, unlike the 1 the order calls check.
        // Success with a non-empty list goes on to filterSuccess. Every other case only logs the
        // request body.
        if (rootBean != null) {
            if (rootBean.getRetcode() == 0) {
                //上传回来的list
                List<SaleUploadBean> listNew = rootBean.getData();
                if (listNew != null && listNew.size() > 0) {
                    //循环遍历，判断是否有上传成功的
                    filterSuccess(rootBean, oldList, listNew, params);
                } else {
                    WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传1", params, rootBean.getRetmsg());
                }
            } else {
                WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传1", params, rootBean.getRetmsg());
            }
        } else {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传1", params, "上传收银流水失败1-->>>rootBean==null");
        }
    }

    /**
     * 过滤成功的数据
     *
     * @param rootBean
     * @param oldList
     * @param listNew
     * @param params
     */
    private void filterSuccess(RootDataListBean<SaleUploadBean> rootBean, List<SaleFlowBean> oldList, List<SaleUploadBean> listNew, String params) {
        //迭代老数组，未上传成功的直接剔除
        Iterator<SaleFlowBean> iterator = oldList.iterator();
        // Removes from oldList, which is the caller's list, every record whose bill number has no
        // reply entry with status "1". Example: for records A and B with reply entries A "1" and B
        // "0", only A stays and is marked as uploaded. When no record stays, the request body is
        // logged.
        while (iterator.hasNext()) {
            boolean isMatch = false;
            SaleFlowBean sflow = iterator.next();
            for (SaleUploadBean salebean : listNew) {
                if (salebean.getBillno().equals(sflow.getSaleId())) {
                    if ("1".equals(salebean.getStatus())) {
                        //上传成功
                        isMatch = true;
                        break;
                    }
                }
            }
            if (!isMatch) {
                //没有匹配成功的话代表上传失败不需要修改
                iterator.remove();
            }
        }
        if (oldList.size() > 0) {
            //更新为已上传
            updateSaleFlowInDb(oldList);
        } else {
            WriteErrorLogUtils.writeErrorLog(mContext, null, "YzmSvr/sale/saleflow重传1", params, rootBean.getRetmsg());
        }
    }

    /**
     * 更新数据库数据
     *
     * @param response
     */
    private void updateSaleFlowInDb(List<SaleFlowBean> response) {
        // The upload flag is set on the beans first, and SaleFlowDaoHelper.updateMore then writes
        // them on the io scheduler; the outcome is only logged.
        for (SaleFlowBean bean : response) {
            bean.setHasUploadFlag("1");
        }
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            e.onNext(SaleFlowDaoHelper.updateMore(response));
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ByCloudObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isOk) {
                        if (isOk) {
                            LogUtils.d("更新本地收银流水上传状态成功1");
                        } else {
                            LogUtils.d("更新本地收银流水上传状态失败1");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.d("更新本地收银流水上传状态失败1" + t.toString());
                    }
                });
    }

    /**
     * 点击退整单
     */
    private void clickReturnWhole(TackoutOrderBean bean, String reason) {
        // Finds the local flow saved at acceptance by its platform order id. canReturnFlag "0"
        // allows a whole return. "1" means items were already returned, and any other value means
        // the sale was fully returned; both show a dialog. With no record, a toast names the order
        // id and no cancel request is sent.
        String orderid = bean.getOrderid();
        SaleFlowBean saleFlowBean = SaleFlowDaoHelper.queryByWmBillno(orderid);
        if (saleFlowBean != null) {
            String canReturnFlag = saleFlowBean.getCanReturnFlag();
            if ("0".equals(canReturnFlag)) {
                //还没有按照商品退货
                returnWhole(saleFlowBean, bean, reason);
            } else if ("1".equals(canReturnFlag)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已按商品退货\n不可再按整单退货");
            } else {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已退完");
            }
        } else {
            ToastUtils.showMessage("没有找到这个单：wmBillno:" + orderid);
        }
    }

    /**
     * 整单
     *
     * @param saleFlowBean
     */
    private void returnWhole(SaleFlowBean saleFlowBean, TackoutOrderBean bean, String reason) {
        //1.上传
        uploadReturnFlow(saleFlowBean, bean, reason);
    }

    /**
     * 显示弹窗
     *
     * @param icon       图标
     * @param titles     标题
     * @param contentStr 提示内容
     */
    private void showAlertDialog(int icon, String titles, String contentStr) {
        final TipsDialogV3 tipsDialog =
                new TipsDialogV3(mContext, icon, titles, contentStr, 0, null);
        tipsDialog.show();
    }

    /**
     * 上传退货流水
     */
    private void uploadReturnFlow(SaleFlowBean saleFlowBean, TackoutOrderBean bean, String reason) {
        //在此处变成退所有的了
        SaleLocalBean saleLocalBean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);

        // Makes a negative copy of every detail row in the stored sale and sets presentflag 2 on
        // each copy. The quantity becomes minus returnCount, or minus qty when returnCount is 0.
        // rramt is always minus qty times rrprice. With no stored details the list stays empty,
        // and the return still goes ahead.
        List<SaleDetailBean> tempList = new ArrayList<>();
        if (saleLocalBean != null && saleLocalBean.getDetailList().size() > 0) {
            for (SaleDetailBean sd : saleLocalBean.getDetailList()) {
                SaleDetailBean clone = new SaleDetailBean();

                clone = sd.clone();
                //退量需要为负数
                clone.setQty(-(sd.getReturnCount() == 0 ? sd.getQty() : sd.getReturnCount()));
                // Example: qty 3 at rrprice 4.0 with returnCount 0 gives quantity -3 and rramt
                // -12.0.
                double onemount = -CalcUtils.multiply(Double.valueOf(sd.getQty()), Double.valueOf(sd.getRrprice()));
                clone.setRramt(onemount);
                clone.setPresentflag(2);
                // Points are scaled by the returned quantity over qty and then stored as a negative value.
                double addPointCount = CalcUtils.multiply(Double.valueOf(clone.getAddpoint()), Double.valueOf((sd.getReturnCount() == 0 ? sd.getQty() : sd.getReturnCount()) / sd.getQty()));
                clone.setAddpoint(-addPointCount);
                tempList.add(clone);
            }
        }

        returnSomeV2(tempList, null, bean, reason);
    }

    /**
     * 本地流水退货
     *
     * @param tempList
     */
    private void returnSomeV2(List<SaleDetailBean> tempList, MemberBean memberBean, TackoutOrderBean orderBean, String reason) {
        // Gives every copied row a new sale id and a timestamp, takes a new bill number and builds
        // one pay way for minus realamt with the platform's pay code and name. Example: realamt
        // 25.5 puts -25.5 in each amount argument. Unlike acceptance, the bill-number argument of
        // the pay way is left empty here.
        String id = BillUtils.getSaleId();
        String createTimeStr = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        for (SaleDetailBean detailBean : tempList) {
            detailBean.setSaleid(id);
            detailBean.setCreatetime(createTimeStr);
        }
        String billno = BillUtils.getNextBillNo();
        List<SalePayWayBean> saleFolwList = new ArrayList<>();
        double returnOneBack = Double.parseDouble("" + orderBean.getRealamt());
        if (orderBean.getTakeout() == 1) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "15", "饿了么",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        } else if (orderBean.getTakeout() == 2) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "14", "美团",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        } else if (orderBean.getTakeout() == 5) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "jddjpay", "京东到家",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        }
        returnSome(0, id, billno, saleFolwList, tempList, createTimeStr, orderBean, reason);
    }

    /**
     * 退货详情
     *
     * @param id
     * @param saleId
     * @param billNo
     * @param flowList
     * @param tempList
     * @param createTimeStr
     */
    private void returnSome(int id, String saleId,
                            String billNo, List<SalePayWayBean> flowList,
                            List<SaleDetailBean> tempList, String createTimeStr, TackoutOrderBean orderBean, String reason) {

        // Saves the return as a flow with a negative amount and then cancels the order remotely
        // with type "1". The master gets a null product list, so its list amount is 0, and the
        // rows built earlier become the details. Example: realamt 25.5 gives an amount of -25.5.
        double actualMoney = -Double.parseDouble("" + orderBean.getRealamt());

        long cTime = System.currentTimeMillis();
        String cTimeStr = TimeUtils.getTimeByFormat(cTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        //组装云订单主表数据Master对象的List
        List<SaleMasterBean> localSaleMaterBeanList = getMasterBeanList(id, saleId, billNo,
                actualMoney, null, orderBean, createTimeStr);
        //组装本地订单Detail对象的List
        List<SaleDetailBean> localSaleDetailBeanList = tempList;

        //组合数据并转换为数据库保存的实体对象Bean
        SaleLocalBean localBean = togetherParams(localSaleMaterBeanList, localSaleDetailBeanList,
                flowList, billNo);
        localBean.setId(id);
        String json = new Gson().toJson(localBean);
        //保存数据
        saveFlowInDb(json, actualMoney, billNo, cTime, cTimeStr, flowList, orderBean);
        // Sent without waiting for saveFlowInDb, whose insert and upload run on their own.
        // orderCancel refreshes the list when it gets a reply.
        orderCancel(orderBean.getOrderid(), orderBean.getTakeout() + "", reason, "1");
    }

    //直接完成的订单
    private void uploadCrReturnFlow(TackoutOrderBean bean) {
        // Handles a refund request by building negative detail copies in the same way as
        // uploadReturnFlow. A flag of "1", or any value other than "0", stops with a dialog. When
        // no local flow is found, the list stays empty and the refund is still recorded and agreed
        // remotely.
        SaleFlowBean saleFlowBean = SaleFlowDaoHelper.queryByWmBillno(bean.getOrderid());
        List<SaleDetailBean> tempList = new ArrayList<>();
        if (saleFlowBean != null) {
            String canReturnFlag = saleFlowBean.getCanReturnFlag();
            if ("1".equals(canReturnFlag)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已按商品退货\n不可再按整单退货");
                return;
            } else if (!"0".equals(canReturnFlag)) {
                showAlertDialog(R.mipmap.icon_close_red, "消息提示", "此单已退完");
                return;
            }
            //在此处变成退所有的了
            SaleLocalBean saleLocalBean = new Gson().fromJson(saleFlowBean.getData(), SaleLocalBean.class);
            if (saleLocalBean != null && saleLocalBean.getDetailList().size() > 0) {
                for (SaleDetailBean sd : saleLocalBean.getDetailList()) {
                    SaleDetailBean clone = new SaleDetailBean();
                    clone = sd.clone();
                    //退量需要为负数
                    clone.setQty(-(sd.getReturnCount() == 0 ? sd.getQty() : sd.getReturnCount()));
                    double onemount = -CalcUtils.multiply(Double.valueOf(sd.getQty()), Double.valueOf(sd.getRrprice()));
                    clone.setRramt(onemount);
                    clone.setPresentflag(2);
                    double addPointCount = CalcUtils.multiply(Double.valueOf(clone.getAddpoint()), Double.valueOf((sd.getReturnCount() == 0 ? sd.getQty() : sd.getReturnCount()) / sd.getQty()));
                    clone.setAddpoint(-addPointCount);
                    tempList.add(clone);
                }
            }
        }
        returnCrDo(tempList, null, bean);
    }

    /**
     * Same steps as returnSomeV2: a new sale id, a timestamp on every row, a new bill number and
     * one negative pay way per known takeout code. It ends in customerRefund instead of
     * returnSome.
     */
    private void returnCrDo(List<SaleDetailBean> tempList, MemberBean memberBean, TackoutOrderBean orderBean) {
        String id = BillUtils.getSaleId();
        String createTimeStr = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");
        for (SaleDetailBean detailBean : tempList) {
            detailBean.setSaleid(id);
            detailBean.setCreatetime(createTimeStr);
        }
        String billno = BillUtils.getNextBillNo();
        List<SalePayWayBean> saleFolwList = new ArrayList<>();
        double returnOneBack = Double.parseDouble("" + orderBean.getRealamt());
        if (orderBean.getTakeout() == 1) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "15", "饿了么",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        } else if (orderBean.getTakeout() == 2) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "14", "美团",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        } else if (orderBean.getTakeout() == 5) {
            saleFolwList.add(CreateSaleFolwUtils.getPayWayBean(0, 0,
                    0, id,
                    "jddjpay", "京东到家",
                    -returnOneBack, 1.00, -returnOneBack,
                    0.00, null, "", -returnOneBack,
                    "", "", "", "", "", "", ""));
        }
        customerRefund(0, id, billno, saleFolwList, tempList, createTimeStr, orderBean);
    }

    /**
     * 退货详情
     *
     * @param id
     * @param saleId
     * @param billNo
     * @param flowList
     * @param tempList
     * @param createTimeStr
     */
    private void customerRefund(int id, String saleId,
                                String billNo, List<SalePayWayBean> flowList,
                                List<SaleDetailBean> tempList, String createTimeStr, TackoutOrderBean orderBean) {

        // Stores the refund the same way returnSome does, with the negative realamt and a zero
        // list amount. It then agrees to the refund remotely instead of cancelling. The agree
        // request does not wait for the save.
        double actualMoney = -Double.parseDouble("" + orderBean.getRealamt());

        long cTime = System.currentTimeMillis();
        String cTimeStr = TimeUtils.getTimeByFormat(cTime, TimeUtils.yyyy_MM_dd_HH_mm_ss);
        //组装云订单主表数据Master对象的List
        List<SaleMasterBean> localSaleMaterBeanList = getMasterBeanList(id, saleId, billNo,
                actualMoney, null, orderBean, createTimeStr);
        //组装本地订单Detail对象的List
        List<SaleDetailBean> localSaleDetailBeanList = tempList;

        //组合数据并转换为数据库保存的实体对象Bean
        SaleLocalBean localBean = togetherParams(localSaleMaterBeanList, localSaleDetailBeanList,
                flowList, billNo);
        localBean.setId(id);
        String json = new Gson().toJson(localBean);
        //保存数据
        saveFlowInDb(json, actualMoney, billNo, cTime, cTimeStr, flowList, orderBean);
        orderRefundAgree(orderBean.getOrderid(), orderBean.getTakeout() + "");
    }


    /**
     * Undoes what the view setup started: the inner printer binding, the pos printer, the printer
     * held in InitLianDiUtil and the EventBus registration. The first two releases catch their
     * exceptions, so the releases after them still run. The root view stays in
     * fragment_takeout_order for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens whenever the bind call went through, whether or not the service has
        // connected.
        if (printerBound) {
            try {
                InnerPrinterManager.getInstance().unBindService(getActivity(), innerPrinterCallback);
                printerBound = false;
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
        // PrintBinder releases the service connection kept in InitLianDiUtil, and the shared
        // printer field is then set to null.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        printUtil = null;
        utils = null;
        printUtils = null;
        // Pairs with the register call in onCreateView. Because the view can be created again,
        // each new creation registers once more after this removal.
        EventBus.getDefault().unregister(this);
    }


}
