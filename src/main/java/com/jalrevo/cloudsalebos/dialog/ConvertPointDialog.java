/*
 * Looks up a member from the typed text, loads the gifts that can be bought with points, and
 * exchanges the selected gifts for points, optionally printing a receipt. onCreate binds the
 * views, starts the printer connections and fires the gift query. clickSearch fills memberBean,
 * which clickConfirm needs before it totals the points and, after a confirm dialog, calls
 * point2Product. The printer helpers are held in fields shared by the connection callback, the
 * print branch of point2Product and onStop, which unbinds services and clears them. A popup number
 * pad and hardware keys (Enter, F1, arrows, Back, Esc) drive the same search, confirm and
 * row-highlight paths as the buttons.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.ConvertProductAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.ConvertProductBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.KeyboardUtil;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.google.gson.Gson;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品兑换的弹窗
 */
public class ConvertPointDialog extends BaseDialog implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until then, so nothing may
     * touch them before setContentView and bind have run.
     */
    @BindView(R.id.et_input_content)
    EditText et_input_content;
    @BindView(R.id.iv_keybord)
    ImageView iv_keybord;
    @BindView(R.id.bt_query)
    Button bt_query;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_vipno)
    TextView tv_vipno;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_current_point)
    TextView tv_current_point;
    @BindView(R.id.rv_convert_product)
    RecyclerView rv_convert_product;
    /**
     * Its checked state decides whether point2Product prints a receipt, and each toggle is saved
     * under print_point2_product_flag.
     */
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Kept for building adapters, binding printer services and casting to BaseActivity on one
     * printer path, so callers must pass a BaseActivity when that printer name is configured.
     */
    private Context context;
    /**
     * Built by showDownPop_keyboard; onClick and clickSure dismiss it, and they can only be
     * reached through buttons that exist once it has been shown.
     */
    private PopupWindow popupWindow_keybord;
    /**
     * Null until a search returns at least one member, and set back to null when a search returns
     * an empty list; clickConfirm refuses to go on while it is null.
     */
    private MemberBean memberBean;//会员信息
    private ConvertProductAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Opened only by initPrintService for one configured printer name, closed in onStop, and
     * handed to JiaYiPrintUtils when that helper is created.
     */
    private PosPrinter mposprinter;

    /**
     * Only stores the context; layout, views, printers and data are set up later in onCreate.
     */
    public ConvertPointDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids resolve, and bind must come
        // before initView and initData because both use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_convert_point);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        // Releases what initView acquired. Once this has run, the inner-printer helper `utils`
        // comes back only through a new onConnected call, while the other two helpers are
        // recreated lazily on the next print.
        super.onStop();
        // The flag keeps onStop from unbinding a service that bindService never accepted, and
        // clearing it first stops a second onStop from unbinding again.
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(context, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // Close errors are only printed, so the rest of the teardown still runs.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // InitLianDiUtil.printer is static and shared, so after it is unbound and nulled here, any
        // later user has to initialise it again.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(context, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // Dropping the helpers makes the next print build new ones around the current printer
        // objects, not ones released above.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Created lazily in point2Product from the static InitLianDiUtil.printer; nulled in onStop.
     */
    private LianDiPrintUtil printUtil;
    /**
     * Assigned only in innerPrinterCallback.onConnected; while it is null, the inner-printer print
     * path prints nothing.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Created lazily in point2Product around mposprinter; nulled in onStop.
     */
    private JiaYiPrintUtils printUtils;

    public void initView() {
        // The inner printer service is bound whatever printer name is configured; only the two
        // names checked below get extra setup.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(((BaseActivity) context));
        }

        // The adapter starts with no rows; initData's asynchronous query fills it later through
        // setData.
        if (adapter == null) {
            adapter = new ConvertProductAdapter(context, null);
        }
        manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_convert_product.setLayoutManager(manager);
        rv_convert_product.setAdapter(adapter);

        // Restores the saved print choice, and the listener writes every change back, so the
        // choice carries over to the next dialog.
        Boolean pintpoint2Product = SpHelpUtils.getPintpoint2Product();
        cb_print.setChecked(pintpoint2Product);
        cb_print.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.put("print_point2_product_flag", isChecked);
        });
    }

    /*绑定打印机*/
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        // Runs asynchronously after bindService, so a print attempted before this point finds
        // `utils` null and is skipped.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(context, woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };
    private SunmiPrinterService woyouService;
    /**
     * True only when bindService returned without throwing; onStop reads it to decide whether to
     * unbind.
     */
    private boolean printerBound;

    /**
     * Builds a SQL text, sends it as JSON {"sql": ...} to giftQuery, and sets each returned gift's
     * quantity to 1 before handing the list to the adapter. Every query keeps only active gift
     * settings (status = 1) whose start and end times bracket now, left-joined to active products
     * for barcode and name, which become an empty string when no product matches.
     */
    public void initData() {
        String spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "");//登入帐号类型编号(超级管理员编号)
        String s = (String) SharedPreferencesUtils.get("STOREID", "");//门店编号
        // This string is compared with BETWEEN starttime AND endtime, so a gift shows only when
        // the current time lies inside its inclusive window.
        String timeStamp = DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss");

        // With the VIP flag on, the first query accepts gifts set for this store or for sid 0; an
        // empty result triggers a second query for gifts whose sid equals the parent id. With the
        // flag off, only this store's own gifts are asked for, with no fallback.
        if (SpHelpUtils.getVipFlag()) {
            String sql = "SELECT a.*, isnull(b.barcode, '') AS productcode,isnull(b.name, '') AS productname FROM t_vip_gift_set a WITH (nolock) LEFT JOIN t_bi_product b WITH (nolock) ON (a.spid = b.spid AND a.productid = b.productid AND b.status = 1) WHERE a.status = 1 AND a.spid = " + spid + " AND (a.sid = " + s + " or a.sid=0) AND '" + timeStamp + "' between a.starttime and a.endtime   order by 1";
            ArrayMap<String, String> paramsMap = new ArrayMap<>();
            paramsMap.put("sql", sql);
            String json = new Gson().toJson(paramsMap);
            RetrofitApi.getApi().giftQuery(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<RootDataListBean<ConvertProductBean>>() {
                        @Override
                        public void onSuccess(RootDataListBean<ConvertProductBean> rootBean) {
                            List<ConvertProductBean> list = rootBean.getData();
                            // A null or empty list is the only case that triggers the fallback
                            // query; any non-empty result is shown as it is.
                            if (list == null || list.size() == 0) {
                                // The fallback matches a.sid against spid instead of the store id.
                                // For example, with spid 100 and store 5, the first query takes
                                // sid 5 or 0, and this one takes sid 100.
                                String sql1 = "SELECT a.*, isnull(b.barcode, '') AS productcode,isnull(b.name, '') AS productname FROM t_vip_gift_set a WITH (nolock) LEFT JOIN t_bi_product b WITH (nolock) ON (a.spid = b.spid AND a.productid = b.productid AND b.status = 1) WHERE a.status = 1 AND a.spid = " + spid + " AND a.sid = " + spid + " AND '" + timeStamp + "' between a.starttime and a.endtime   order by 1";
                                ArrayMap<String, String> paramsMap = new ArrayMap<>();
                                paramsMap.put("sql", sql1);
                                String json = new Gson().toJson(paramsMap);
                                RetrofitApi.getApi().giftQuery(json)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ByCloudObserver<RootDataListBean<ConvertProductBean>>() {
                                            @Override
                                            public void onSuccess(RootDataListBean<ConvertProductBean> rootBean) {
                                                List<ConvertProductBean> list = rootBean.getData();
                                                if (list != null && list.size() > 0) {
                                                    for (int i = 0; i < list.size(); i++) {
                                                        ConvertProductBean convertProductBean = list.get(i);
                                                        convertProductBean.setQty(1);
                                                    }
                                                    // Only the fallback path pre-highlights the first
                                                    // row. In the other paths no row starts highlighted,
                                                    // and selectProduct then treats row 0 as the current
                                                    // one.
                                                    list.get(0).setItemSelect(true);
                                                    adapter.setData(list);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable t) {
                                                // Failures are only logged; the gift list stays
                                                // empty and the dialog stays usable for member
                                                // lookup.
                                                LogUtils.e("EEROR:" + t);
                                            }
                                        });
                            } else {
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        ConvertProductBean convertProductBean = list.get(i);
                                        convertProductBean.setQty(1);
                                    }
                                    // Same quantity reset as the fallback, but no row is
                                    // pre-highlighted here.
                                    adapter.setData(list);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            LogUtils.e("EEROR:" + t);
                        }
                    });
        } else {
            // Without the VIP flag, only settings whose sid equals this store id are returned; sid
            // 0 and the parent id are not considered.
            String sql = "select a.*, isnull(b.barcode,'') as productcode, isnull(b.name,'') as productname    from t_vip_gift_set a with(nolock) left join t_bi_product b with(nolock) on (a.spid = b.spid and a.productid = b.productid and b.status = 1)   where a.status = 1 and a.spid=" + spid + " and a.sid = " + s + " and '" + timeStamp + "' between a.starttime and a.endtime   order by 1";
            ArrayMap<String, String> paramsMap = new ArrayMap<>();
            paramsMap.put("sql", sql);
            String json = new Gson().toJson(paramsMap);
            RetrofitApi.getApi().giftQuery(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ByCloudObserver<RootDataListBean<ConvertProductBean>>() {
                        @Override
                        public void onSuccess(RootDataListBean<ConvertProductBean> rootBean) {
                            List<ConvertProductBean> list = rootBean.getData();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ConvertProductBean convertProductBean = list.get(i);
                                    convertProductBean.setQty(1);
                                }
                                adapter.setData(list);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            LogUtils.e("EEROR:" + t);
                        }
                    });
        }

    }

    /**
     * Both the cancel button and the close icon just dismiss the dialog, which runs onStop and
     * releases the printers.
     */
    @OnClick({R.id.bt_query, R.id.iv_keybord, R.id.bt_confirm, R.id.bt_cancel, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_query://查询
                clickSearch();
                break;
            case R.id.iv_keybord://数字键盘
                showDownPop_keyboard(ll_container);
                break;
            case R.id.bt_confirm://确认兑换
                clickConfirm();
                break;
            case R.id.bt_cancel://取消兑换
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    /**
     * Debounced at 200 ms and requires a member. It gathers the rows that are selected with a
     * quantity above 0, stores each row's point cost as qty × decpoint and sums them. For example,
     * 2 × 50 plus 1 × 30 gives 130; a member with 120 points is refused. When the adapter holds no
     * rows, the method returns without any message.
     */
    private void clickConfirm() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        if (memberBean == null) {
            ToastUtils.showMessage("请先输入会员信息");
            return;
        }
        List<ConvertProductBean> productBeans = new ArrayList<>();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            double totalPoitns = 0d;
            List<ConvertProductBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                ConvertProductBean convertProductBean = list.get(i);
                if (convertProductBean.isSelected() && convertProductBean.getQty() > 0) {
                    productBeans.add(convertProductBean);
                    // The row's point field is set here so that it goes out in the JSON sent to
                    // the server later.
                    convertProductBean.setPoint(CalcUtils.multiply(Double.valueOf(convertProductBean.getQty()), Double.valueOf(convertProductBean.getDecpoint())));
                    totalPoitns += CalcUtils.multiply(Double.valueOf(convertProductBean.getQty()), Double.valueOf(convertProductBean.getDecpoint()));
                }
            }
            // The check uses the balance loaded by the last search; the balance is not fetched
            // again here.
            if (memberBean.getNowpoint() < totalPoitns) {
                ToastUtils.showMessage("会员积分不足本次兑换");
                return;
            }
            if (productBeans.size() > 0) {
                // Copied into an effectively final local so the anonymous callback can capture it.
                double finalTotalPoitns = totalPoitns;
                new TipsDialog(context, "积分兑换", "请确认是否要兑换礼品", new SureCancelCallBack<Void>() {
                    @Override
                    public void sure(Void success) {
                        // The selected rows are serialized only when the user confirms, so the
                        // point values set above are included.
                        String s = new Gson().toJson(productBeans);
                        point2Product(s, finalTotalPoitns, productBeans);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            } else {
                ToastUtils.showMessage("请选择要兑换的商品");
            }
        }
    }

    /**
     * Debounced at 200 ms. Blank or whitespace-only input shows a prompt; otherwise the trimmed
     * text is used for the lookup.
     */
    private void clickSearch() {
        if (ToolsUtils.isFastClick(200)) {
            return;
        }
        String s = et_input_content.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showMessage("请先输入会员信息");
            return;
        }
        getVipInfo(s);
    }

    /**
     * The server message is always shown as a toast. A retcode of 0 with one or more members loads
     * the first into memberBean and the labels; an empty list clears both and opens a notice
     * dialog. A non-zero retcode or null data leaves the previous member in place.
     */
    public void getVipInfo(String vipno) {
        RetrofitApi.getApi().getVipInfo(vipno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataListBean<MemberBean>>() {

                    @Override
                    public void onSuccess(RootDataListBean<MemberBean> rootBean) {
                        ToastUtils.showMessage(rootBean.getRetmsg());
                        if (rootBean.getRetcode() == 0) {
                            KeyboardUtil.hide_keyboard_from(context, et_input_content);
                            List<MemberBean> data = rootBean.getData();
                            if (data != null && data.size() > 0) {
                                // When several members match, only the first is used.
                                memberBean = data.get(0);
                                if (data != null && data.size() > 0) {
                                    tv_member_name.setText("会员姓名: " + getContent(memberBean.getVipname()));
                                    tv_vipno.setText("会员卡号: " + getContent(memberBean.getVipno()));
                                    tv_phone_num.setText("手机号码: " + getContent(memberBean.getMobile()));
                                    tv_current_point.setText("可用积分: " + getContent(memberBean.getNowpoint() + ""));
                                }
                            } else if (data != null && data.size() == 0) {
                                // Clearing the member here stops clickConfirm from exchanging
                                // points against a member found by an earlier search.
                                memberBean = null;
                                tv_member_name.setText("会员姓名: ");
                                tv_vipno.setText("会员卡号: ");
                                tv_phone_num.setText("手机号码: ");
                                tv_current_point.setText("可用积分: ");
                                new TipsDialogV3(context, R.mipmap.icon_close_red, "消息提示", "没有符合条件的会员", 1, new SureCancelCallBack<String>() {
                                    @Override
                                    public void sure(String success) {
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Any request failure is reported as no matching member, and the
                        // previously shown member and memberBean are kept.
                        ToastUtils.showMessage("没有符合条件的会员");
                    }
                });
    }


    /**
     * Maps null or empty text to "", so the labels never show the word null.
     */
    public String getContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s;
        } else {
            return "";
        }
    }

    /**
     * Sends the member's vipid and vipno with the gift JSON. A retcode of 0 shows success, prints
     * if asked and closes the dialog; any other retcode shows the server message and keeps the
     * dialog open. memberBean is read when the call is made, so a search between confirming and
     * calling would change the target.
     */
    public void point2Product(String jsonItem, double totalPoitns, List<ConvertProductBean> productBeans) {
        RetrofitApi.getApi().point2Product(memberBean.getVipid(), memberBean.getVipno(), jsonItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<Object>>() {

                    @Override
                    public void onSuccess(RootDataBean<Object> rootBean) {
                        if (rootBean.getRetcode() == 0) {
                            ToastUtils.showMessage("操作成功");
                            // The order of checks decides the printer: the inner-printer device
                            // first, then two configured names, then the MeiTuanPrintUtil /
                            // MTHardwareCenter route, then other names, and last the plain
                            // paper-width switch. Printer type "1" picks the 58 variants; any
                            // other value picks the wider ones.
                            if (cb_print.isChecked()) {
                                // On such a device, a null `utils` (service not yet connected, or
                                // cleared in onStop) means no receipt and no message.
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        utils.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Built on the first print and reused until onStop clears it.
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(context, mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printConvertPoint2ProductV58(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                    } else {
                                        printUtils.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    if (printUtil == null) {
                                        // Uses whatever InitLianDiUtil.printer holds at this
                                        // moment, which is null if the initialisation in initView
                                        // has not finished or onStop has cleared it.
                                        printUtil = new LianDiPrintUtil(((BaseActivity) context), InitLianDiUtil.printer);
                                    }
                                    printUtil.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                } else {
                                    /*打印信息*/
                                    if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                        if (SpHelpUtils.getPrinterType().equals("1")) {
                                            List bitList = MTPrintUtils_58.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(bitList);
                                        } else {
                                            List bitList = MTPrintUtils_76.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(bitList);
                                        }
                                    } else {
                                        if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                            // init is called before every receipt on this path,
                                            // not once at dialog start.
                                            BlsPrintUtils.init();
                                            BlsPrintUtils.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                                Fk_PrintUtils_58.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            } else {
                                                Fk_PrintUtils_80.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            }
                                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                            if (SpHelpUtils.getPrinterType().equals("1")) {
                                                ZQPrintUtils_58.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            } else {
                                                ZQPrintUtils_76.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                            }
                                        } else {
                                            // Type "1" prints 58 mm and types "2" and "3" both
                                            // print through PrintUtils_76; any other value prints
                                            // nothing.
                                            switch (SpHelpUtils.getPrinterType()) {
                                                case "1":
                                                    PrintUtils_58.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                                    break;
                                                case "2":
                                                    PrintUtils_76.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                                    break;
                                                case "3":
                                                    PrintUtils_76.printConvertPoint2Product(memberBean, totalPoitns, rootBean.getResponsetime(), productBeans);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The dialog is closed only on a successful exchange, after the print
                            // call has returned.
                            dismiss();
                        } else {
                            ToastUtils.showMessage(rootBean.getRetmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("EEROR:" + t);
                        // The exchange may have reached the server even though no reply arrived,
                        // so the user is told to check the points again, and the dialog stays
                        // open.
                        ToastUtils.showMessage("兑换结果未知，请重新查询会员积分确认");
                    }
                });
    }


    /**
     * Returns early if a keypad is already showing; otherwise it builds a new popup from
     * layout_keyboard_1 with this dialog as the child-view listener, so getChildView wires up its
     * buttons.
     */
    public void showDownPop_keyboard(View anchorView) {
        if (popupWindow_keybord != null && popupWindow_keybord.isShowing()) {
            return;
        }
        CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(context);
        popupWindow_keybord = builder
                .setView(R.layout.layout_keyboard_1)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // The x offset is the anchor width minus the measured popup width, which lines up the
        // right edges. For example, a 600 px anchor and a 400 px popup give an offset of 200.
        popupWindow_keybord.showAsDropDown(anchorView, anchorView.getWidth() - popupWindow_keybord.getContentView().getMeasuredWidth(), 0);
    }

    /**
     * Receives the inflated popup view, because this dialog was passed to setViewOnclickListener,
     * and routes every keypad button to onClick.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.layout_keyboard_1) {
            Button bt_0 = view.findViewById(R.id.bt_0);
            Button bt_1 = view.findViewById(R.id.bt_1);
            Button bt_2 = view.findViewById(R.id.bt_2);
            Button bt_3 = view.findViewById(R.id.bt_3);
            Button bt_4 = view.findViewById(R.id.bt_4);
            Button bt_5 = view.findViewById(R.id.bt_5);
            Button bt_6 = view.findViewById(R.id.bt_6);
            Button bt_7 = view.findViewById(R.id.bt_7);
            Button bt_8 = view.findViewById(R.id.bt_8);
            Button bt_9 = view.findViewById(R.id.bt_9);
            Button bt_point = view.findViewById(R.id.bt_point);
            Button bt_00 = view.findViewById(R.id.bt_00);
            Button bt_back = view.findViewById(R.id.bt_back);
            Button bt_cancel = view.findViewById(R.id.bt_cancel);
            Button bt_sure = view.findViewById(R.id.bt_sure);
            bt_0.setOnClickListener(this);
            bt_1.setOnClickListener(this);
            bt_2.setOnClickListener(this);
            bt_3.setOnClickListener(this);
            bt_4.setOnClickListener(this);
            bt_5.setOnClickListener(this);
            bt_6.setOnClickListener(this);
            bt_7.setOnClickListener(this);
            bt_8.setOnClickListener(this);
            bt_9.setOnClickListener(this);
            bt_point.setOnClickListener(this);
            bt_00.setOnClickListener(this);
            bt_back.setOnClickListener(this);
            bt_cancel.setOnClickListener(this);
            bt_sure.setOnClickListener(this);
        }
    }

    /**
     * Maps each keypad button to a token for setText. "-1" is a marker for deleting one character,
     * not text to insert, and the keypad's cancel button only closes the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_0:
                setText("0");
                break;
            case R.id.bt_00:
                setText("00");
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
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancel:
                popupWindow_keybord.dismiss();
                break;
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_sure:
                clickSure();
                break;
        }
    }

    /**
     * The search runs before the popup closes; if the 200 ms debounce skips the search, the popup
     * still closes.
     */
    private void clickSure() {
        clickSearch();
        popupWindow_keybord.dismiss();
    }

    //小键盘输入
    private void setText(String s) {
        EditText editText = null;
        EditText[] editTexts = {et_input_content};
        for (EditText et : editTexts) {
            if (et.isFocusable() && et.hasFocus() && et.isInTouchMode()) {
                editText = et;
            }
        }
        if (editText == null) {
            return;
        }
        String result = editText.getText().toString().trim();
        if (s.equals("-1")) {
            if (!TextUtils.isEmpty(result)) {
                editText.setText(result.substring(0, result.length() - 1));
                String s1 = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    editText.setSelection(s1.length());
                }
            }
        } else {
            editText.setText(TextUtils.isEmpty(result) ? s : result + s);
            String s1 = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(s1)) {
                editText.setSelection(s1.length());
            }
        }
    }

    /**
     * Keeps the window's soft keyboard hidden and stops ed from opening it on focus. It uses
     * setShowSoftInputOnFocus from API 16 and setSoftInputShownOnFocus on API 14–15, both through
     * reflection. Below 14, or when the method is missing, it falls back to InputType.TYPE_NULL;
     * other reflection errors are only printed and leave the field unchanged.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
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
     * Returning true consumes the key, so the default dialog handling does not also run for Back,
     * Esc or F1.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键或ESC键关闭弹窗
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F1) {//F1键查询
            clickSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * If binding throws, printerBound stays false and onStop will not try to unbind.
     */
    private void connectPrintService() {
        try {
            InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
            printerBound = true;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化打印机
     */
    private void initPrintService() {
        // The result of Open is only logged; later prints go ahead with this printer object either
        // way.
        mposprinter = PosPrinter.getInstance(context);
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    /**
     * 通过上下键来选择商品
     */
    private void selectProduct(boolean flag) {
        // Finds the first highlighted row, clears it, and moves the highlight one step, clamped at
        // both ends. With no highlighted row, position stays 0, so Down highlights row 1. With
        // three rows and row 2 highlighted, Down keeps row 2 and Up moves to row 1.
        List<ConvertProductBean> list = adapter.getData();
        if (list != null && list.size() > 0) {
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                ConvertProductBean convertProductBean = list.get(i);
                if (convertProductBean.isItemSelect()) {
                    convertProductBean.setItemSelect(false);
                    position = i;
                    break;
                }
            }
            if (flag) {//true向上
                if (position != 0) {
                    position--;
                    list.get(position).setItemSelect(true);
                    // Scrolls so the newly highlighted row stays on screen.
                    manager.scrollToPosition(position);
                } else {
                    //已在最顶上，保持选中第一个
                    list.get(0).setItemSelect(true);
                }
            } else {//false向下
                if (position != list.size() - 1) {
                    position++;
                    list.get(position).setItemSelect(true);
                    manager.scrollToPosition(position);
                } else {
                    list.get(list.size() - 1).setItemSelect(true);
                }
            }
            // A full refresh is used because both the old and the new highlighted rows changed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs before the focused view sees the key, so Enter anywhere in the dialog, even inside the
     * text field, confirms the exchange. Enter acts on key down and the arrows on key up; the
     * other action of these keys goes on to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //消费enter事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickConfirm();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickConfirm();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_UP) {
            selectProduct(true);
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_UP) {
            selectProduct(false);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
