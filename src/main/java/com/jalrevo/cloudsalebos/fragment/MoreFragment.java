/*
 * Provides the "more" menu of the point-of-sale screen. Each tapped entry opens a dialog or
 * activity, switches a mode, prints a preview receipt of the current sale, or opens the cash
 * drawer. Protected entries check a cashier permission flag first; when it is off, a
 * UserEmpowerDialog asks for authorization and runs the action only if it reports success. When
 * the view is built, initViews connects the printer back ends selected by the stored printer name.
 * Those connections fill the helper fields that the print and cash-drawer branches read, and
 * onDestroyView releases them. The preview receipt reads the cart, total and sale flag from
 * MainActivity's ReceiveMoneyFragment at click time, so this fragment must be hosted by
 * MainActivity.
 */
package com.jalrevo.cloudsalebos.fragment;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.BarCodeScaleActivity;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettingActivity;
import com.jalrevo.cloudsalebos.activity.StatisticsOfCashierActivity;
import com.jalrevo.cloudsalebos.activity.TradeQueryActivity;
import com.jalrevo.cloudsalebos.activity.VipcardTradeDetailActivity;
import com.jalrevo.cloudsalebos.adapter.MainProductListAdapter;
import com.jalrevo.cloudsalebos.aiyoyo.dome.YoYoAiMainActivity;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseFragment;
import com.jalrevo.cloudsalebos.dialog.AlterPriceDialog;
import com.jalrevo.cloudsalebos.dialog.ChangePasswordDialog;
import com.jalrevo.cloudsalebos.dialog.ConvertPointDialog;
import com.jalrevo.cloudsalebos.dialog.MidwaydrawingsDialog;
import com.jalrevo.cloudsalebos.dialog.TimeCardConsumeDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.UserEmpowerDialog;
import com.jalrevo.cloudsalebos.dialog.VipStockDialog;
import com.jalrevo.cloudsalebos.dialog.VipTakeDialog;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.event.BuildBatchEvent;
import com.jalrevo.cloudsalebos.event.PracticeEvent;
import com.jalrevo.cloudsalebos.event.TabCheckedBean;
import com.jalrevo.cloudsalebos.label.LabelPrintActivity;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQInitPrintUtil;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.imin.library.IminSDKManager;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sankuai.mtsdk.MTSDKHelper;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps per-view printer helpers in fields. They are built lazily or from a service callback,
 * cleared in onDestroyView, and rebuilt on the next view.
 */
public class MoreFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it.
     */
    private Unbinder unbinder;
    /**
     * Menu rows bound by ButterKnife. initViews changes the visibility of some of them; the taps
     * are routed by id through onViewClicked.
     */
    @BindView(R.id.ll_practice_collection)
    LinearLayout ll_practice_collection;
    @BindView(R.id.ll_member_take_stock)
    LinearLayout ll_member_take_stock;
    @BindView(R.id.ll_member_stock)
    LinearLayout ll_member_stock;
    @BindView(R.id.ll_line_barcode)
    LinearLayout ll_line_barcode;
    @BindView(R.id.ll_label_print)
    LinearLayout ll_label_print;
    @BindView(R.id.ll_exchange_goods)
    LinearLayout ll_exchange_goods;
    @BindView(R.id.ll_batch_no)
    LinearLayout ll_batch_no;
    @BindView(R.id.ll_xfxz)
    LinearLayout ll_xfxz;
    @BindView(R.id.ll_sale_query)
    LinearLayout ll_sale_query;
    @BindView(R.id.ll_pre_print_ticket)
    LinearLayout ll_pre_print_ticket;
    @BindView(R.id.ll_open_box)
    LinearLayout ll_open_box;
    @BindView(R.id.ll_timecard_consume)
    LinearLayout ll_timecard_consume;
    @BindView(R.id.ll_collection_statistics)
    LinearLayout ll_collection_statistics;
    @BindView(R.id.ll_midway_drawings)
    LinearLayout ll_midway_drawings;
    @BindView(R.id.ll_parameter_setting)
    LinearLayout ll_parameter_setting;
    @BindView(R.id.ll_change_password)
    LinearLayout ll_change_password;
    @BindView(R.id.ll_barcode_scales)
    LinearLayout ll_barcode_scales;
    @BindView(R.id.ll_storage_card_detail)
    LinearLayout ll_storage_card_detail;

    /**
     * Hidden unconditionally in initViews, even though onViewClicked still has a case for its id.
     */
    @BindView(R.id.ll_yoyo)
    LinearLayout ll_yoyo;

    @BindView(R.id.ll_convert_point)
    LinearLayout ll_convert_point;

    /**
     * Set by innerPrinterCallback when the inner-printer service connects, and set back to null
     * when it disconnects.
     */
    private SunmiPrinterService woyouService;
    /**
     * Result of bindService in connectPrintService. onDestroyView unbinds only when this is true.
     */
    private boolean printerServiceBound;
    /**
     * Created on first use from mposprinter, so it can hold a null printer when initPrintService
     * was not run for this view.
     */
    private JiaYiPrintUtils printUtils;
    /**
     * Stays null until innerPrinterCallback.onConnected runs. Until then every branch guarded by
     * isSunmiwithPrinter prints nothing and opens no drawer.
     */
    private SunMiS2PrintUtils utils;
    /**
     * Overwritten on every preview-print tap with the adapter's list at that moment. No copy is
     * kept between taps.
     */
    private List<ProductBean> productBeans;
    /**
     * Total and sale flag of the current sale, read from ReceiveMoneyFragment just before printing
     * and passed unchanged to the print helper.
     */
    private String totalPrice;
    private boolean saleFlag;
    /**
     * Inflated once and reused when the fragment builds its view again, so row state set earlier
     * survives until initViews runs again.
     */
    private View fragment_more;
    /**
     * Set only by initPrintService, which initViews calls for one specific printer name; otherwise
     * it remains null.
     */
    private PosPrinter mposprinter;
    /**
     * Built lazily around the static InitLianDiUtil.printer and set back to null in onDestroyView,
     * so the next use wraps the current connection.
     */
    private LianDiPrintUtil printUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment without a container has no UI; returning null skips the binding and printer
        // setup entirely.
        if (container == null)
            return null;
        // The view is inflated with attachToRoot false, so the container attaches it; later calls
        // return the same cached instance.
        if (fragment_more == null) {
            fragment_more = inflater.inflate(R.layout.fragment_more, container, false);
        }
        // Binding runs on every call, because onDestroyView unbinds each time and the same view is
        // bound again.
        unbinder = ButterKnife.bind(this, fragment_more);
        // Runs on every view creation, so the printer services are bound again each time the
        // fragment shows its view.
        initViews();
        return fragment_more;
    }

    private void initViews() {
        // These two rows are fixed regardless of settings: label printing is always shown and the
        // YOYO entry is always hidden.
        ll_label_print.setVisibility(View.VISIBLE);
        ll_yoyo.setVisibility(View.GONE);
        // In the color-size edition the batch (stock-up) row is removed.
        if (ToolsUtils.isColorSizeVersion()) {
            ll_batch_no.setVisibility(View.GONE);
        }
        // Binds the inner-printer service for every printer setting; the binding only matters on
        // devices where isSunmiwithPrinter is true.
        connectPrintService();
        // Opens the PosPrinter only for this printer name. Other names leave mposprinter null.
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        // Both services are initialized through static helpers. Their results land in
        // InitLianDiUtil fields that the print and drawer branches read later.
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            // 初始化钱箱
            InitLianDiUtil.initOpenCashBox(mContext);
            //初始化联迪打印服务
            InitLianDiUtil.initLianDiPrintService(mContext);
        }
        // Login version "0" hides the time-card, member deposit and member pickup rows. Any other
        // value, including one that is not set, keeps them visible.
        if ("0".equals(SpHelpUtils.getLoginVersion())) {
            ll_timecard_consume.setVisibility(View.GONE);
            ll_member_stock.setVisibility(View.GONE);
            ll_member_take_stock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view references before the printer cleanup; nothing below touches
        // the bound views.
        unbinder.unbind();
        // Unbinds whenever bindService succeeded for this view.
        if (printerServiceBound) {
            // The flag is cleared before the call, so an exception from unBindService still leaves
            // the fragment treated as unbound.
            printerServiceBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(getActivity(), innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // Closes the printer opened in initPrintService. Any exception is only printed, so
        // teardown continues.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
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
        // Unbinds through connectService and clears the static printer. Without this, a later
        // LianDiPrintUtil could wrap a printer from an unbound service.
        if (InitLianDiUtil.printer != null) {
            if (InitLianDiUtil.printer != null) {
                PrintBinder.unBindService(mContext, InitLianDiUtil.connectService);
                InitLianDiUtil.printer = null;
            }
        }
        // Helpers built around the released connections are dropped, so the next view creates them
        // again from the new connections.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    public void executeKeyCode(int keyCode) {

    }

    /**
     * Single click handler for all listed row ids. Permission-checked cases follow one pattern: if
     * the CashFlagUtils flag is true, act at once. If it is false, show UserEmpowerDialog with a
     * numeric code and run the same action only when the callback gets isEmpower true.
     */
    @OnClick({R.id.ll_practice_collection, R.id.ll_member_stock,
            R.id.ll_member_take_stock, R.id.ll_batch_no, R.id.ll_label_print,
            R.id.ll_alter_price, R.id.ll_sale_query, R.id.ll_yoyo,
            R.id.ll_xfxz, R.id.ll_line_barcode, R.id.ll_change_password,
            R.id.ll_pre_print_ticket, R.id.ll_open_box, R.id.ll_parameter_setting,
            R.id.ll_midway_drawings, R.id.ll_collection_statistics, R.id.ll_storage_card_detail,
            R.id.ll_timecard_consume, R.id.ll_barcode_scales,R.id.ll_convert_point})
    public void onViewClicked(View view) {
        // Ids not matched by any case, such as the xfxz row, fall through and do nothing.
        switch (view.getId()) {
            case R.id.ll_label_print:
                LabelPrintActivity.startLabelPrintActivity(mContext);
                break;
            case R.id.ll_practice_collection:
                // When the cashier lacks the practice permission, clickPractice runs only after a
                // successful authorization with code 10.
                if (!CashFlagUtils.getCashPracticeFlag()) {
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 10, isEmpower -> {
                        if (isEmpower) {
                            clickPractice();
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    clickPractice();
                }
                break;
            case R.id.ll_midway_drawings:
                // Opens the midway-drawings dialog directly, or after authorization with code 16.
                if (!CashFlagUtils.getCashTakeMoneyFlag()) {
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 16, isEmpower -> {
                        if (isEmpower) {
                            MidwaydrawingsDialog dialog = new MidwaydrawingsDialog((BaseActivity) getActivity());
                            dialog.show();
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    MidwaydrawingsDialog dialog = new MidwaydrawingsDialog((BaseActivity) getActivity());
                    dialog.show();
                }
                break;
            case R.id.ll_parameter_setting:
                // The settings screen needs either the parameter-setting flag or a successful
                // authorization with code 17.
                if (!CashFlagUtils.getCashParamsSettingFlag()) {
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 17, isEmpower -> {
                        if (isEmpower) {
                            SettingActivity.startSettingActivity(getActivity());
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    SettingActivity.startSettingActivity(getActivity());
                }
                break;
            case R.id.ll_pre_print_ticket:
                // Writes the printer type and connection state to the error log before each
                // preview print, whether or not the cashier is authorized.
                WriteErrorLogUtils.writeErrorLog(null, "", "SpHelpUtils.getPrinterType()==" + SpHelpUtils.getPrinterType(), "获取伯伦斯连接状态：" + SpHelpUtils.isBLSconnect());
                LogUtils.e("SpHelpUtils.getPrinterType()" + SpHelpUtils.getPrinterType());
                // The authorized path and the direct path in the else branch route the print the
                // same way, with one difference. Here the BlsPrintUtils name check sits inside the
                // hardware-center-absent branch; in the direct path it is checked before that
                // test.
                if (!CashFlagUtils.getCashPrintTicketAdvanceFlag()) {//权限控制: 预打印小票
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 34, isEmpower -> {
                        if (isEmpower) {
                            // Casting assumes MainActivity is the host. If the money fragment is
                            // null, nothing is printed and no message is shown.
                            ReceiveMoneyFragment moneyFragment = ((MainActivity) getActivity()).getMoneyFragment();
                            if (moneyFragment != null) {
                                MainProductListAdapter productListAdapter = moneyFragment.getProductListAdapter();
                                // Total and sale flag are read even when the cart turns out to be
                                // empty; they are stored in fields but not used in that case.
                                totalPrice = moneyFragment.getTotalPrice();
                                saleFlag = moneyFragment.getSaleFlag();
                                // An adapter that is missing or empty counts as "nothing to
                                // pre-print" and shows a toast instead of printing.
                                if (productListAdapter != null && productListAdapter.getItemCount() > 0) {
                                    productBeans = productListAdapter.getList();
                                    // The device check comes before any printer-name check, so on
                                    // such a device the stored printer name is ignored for
                                    // printing.
                                    if (ToolsUtils.isSunmiwithPrinter()) {
                                        // A null utils means the inner-printer service has not
                                        // connected yet. The tap then produces no receipt and no
                                        // message.
                                        if (utils != null) {
                                            String printerType = SpHelpUtils.getPrinterType();
                                            // Printer type "1" selects the 58 layout; any other
                                            // value selects the wide layout. For example, "3" goes
                                            // to printSellFlow_pre.
                                            if (printerType.equals("1")) {
                                                utils.printSellFlow_pre58(mContext, productBeans, totalPrice, saleFlag, false);
                                            } else {
                                                utils.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            }
                                        }
                                    } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                        // Lazily wraps mposprinter here with the activity as
                                        // context; the direct path below uses mContext.
                                        if (printUtils == null)
                                            printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                        String printerType = SpHelpUtils.getPrinterType();
                                        if (printerType.equals("1")) {
                                            printUtils.printSellFlow_preV58(mContext, productBeans, totalPrice, saleFlag, false);
                                        } else {
                                            printUtils.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                        }
                                    } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                        // Wraps the static printer handle as it is at the first
                                        // preview print after the view was created.
                                        if (printUtil == null) {
                                            printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                                        }
                                        printUtil.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    } else if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
                                        if ("伯伦斯".equals(SpHelpUtils.getPrinterName())) {
                                            BlsPrintUtils.init();
                                            BlsPrintUtils.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                        } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                            String printerType = SpHelpUtils.getPrinterType();
                                            if (printerType.equals("1")) {
                                                Fk_PrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            } else {
                                                Fk_PrintUtils_80.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            }
                                        } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                            String printerType = SpHelpUtils.getPrinterType();
                                            if (printerType.equals("1")) {
                                                ZQPrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            } else {
                                                ZQPrintUtils_76.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            }
                                        } else {
                                            // In this generic switch only types "1", "2" and "3"
                                            // print. Any other value, such as "4", silently prints
                                            // nothing.
                                            switch (SpHelpUtils.getPrinterType()) {
                                                case "1":
                                                    PrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                                    break;
                                                case "2":
                                                case "3":
                                                    PrintUtils_76.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                                    break;
                                            }
                                        }
                                    } else {
                                        // This route does not print directly. The MTPrintUtils
                                        // helper returns a list of formatted lines, which
                                        // printSpecFormatText then sends.
                                        String printerType = SpHelpUtils.getPrinterType();
                                        if (printerType.equals("1")) {
                                            List prints = MTPrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(prints);
                                        } else {
                                            List prints = MTPrintUtils_76.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            MeiTuanPrintUtil.getInstance().printSpecFormatText(prints);
                                        }
                                    }
                                } else {
                                    ToastUtils.showMessage("当前并无单据可以预打!");
                                }
                            }
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    // Same routing as the authorized path above, run at once because the pre-print
                    // permission flag is set.
                    ReceiveMoneyFragment moneyFragment = ((MainActivity) getActivity()).getMoneyFragment();
                    if (moneyFragment != null) {
                        MainProductListAdapter productListAdapter = moneyFragment.getProductListAdapter();
                        totalPrice = moneyFragment.getTotalPrice();
                        saleFlag = moneyFragment.getSaleFlag();
                        if (productListAdapter != null && productListAdapter.getItemCount() > 0) {
                            productBeans = productListAdapter.getList();
                            if (ToolsUtils.isSunmiwithPrinter()) {
                                if (utils != null) {
                                    String printerType = SpHelpUtils.getPrinterType();
                                    // Logs the printer type before choosing the 58 or wide layout
                                    // on the inner printer.
                                    WriteErrorLogUtils.writeErrorLog(null, "", "", "printerType" + printerType);
                                    if (printerType.equals("1")) {
                                        utils.printSellFlow_pre58(mContext, productBeans, totalPrice, saleFlag, false);
                                    } else {
                                        utils.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    }
                                }
                            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtils == null) {
                                    printUtils = new JiaYiPrintUtils(mContext, mposprinter);
                                }
                                String printerType = SpHelpUtils.getPrinterType();
                                if (printerType.equals("1")) {
                                    printUtils.printSellFlow_preV58(mContext, productBeans, totalPrice, saleFlag, false);
                                } else {
                                    printUtils.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                if (printUtil == null) {
                                    printUtil = new LianDiPrintUtil(mContext, InitLianDiUtil.printer);
                                }
                                printUtil.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                            } else if ("伯伦斯".equals(SpHelpUtils.getPrinterName())) {
                                BlsPrintUtils.init();
                                BlsPrintUtils.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                            } else if (MeiTuanPrintUtil.getInstance().getManager() == null && !MTHardwareCenter.get().isPrinterConnected()) {
                                if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    String printerType = SpHelpUtils.getPrinterType();
                                    if (printerType.equals("1")) {
                                        Fk_PrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    } else {
                                        Fk_PrintUtils_80.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    }
                                } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    String printerType = SpHelpUtils.getPrinterType();
                                    if (printerType.equals("1")) {
                                        ZQPrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    } else {
                                        ZQPrintUtils_76.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    }
                                } else {
                                    // As in the authorized path, types outside "1" to "3" produce
                                    // no receipt.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            break;
                                        case "2":
                                        case "3":
                                            PrintUtils_76.printSellFlow_pre(mContext, productBeans, totalPrice, saleFlag, false);
                                            break;
                                    }
                                }
                            } else {
                                // With a manager or hardware-center printer available, the
                                // formatted line list is built and sent through MeiTuanPrintUtil.
                                String printerType = SpHelpUtils.getPrinterType();
                                if (printerType.equals("1")) {
                                    List prints = MTPrintUtils_58.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(prints);
                                } else {
                                    List prints = MTPrintUtils_76.printSellFlow_Pre(mContext, productBeans, totalPrice, saleFlag, false);
                                    MeiTuanPrintUtil.getInstance().printSpecFormatText(prints);
                                }
                            }
                        } else {
                            ToastUtils.showMessage("当前并无单据可以预打!");
                        }
                    }
                }
                break;
            case R.id.ll_sale_query:
                // Sale query, stored-card detail and cashier statistics all share the
                // statement-center flag and authorization code 27.
                if (!CashFlagUtils.getCashStatementCenterFlag()) {//权限控制: 报表中心
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 27, isEmpower -> {
                        if (isEmpower) {
                            TradeQueryActivity.startTradeQueryActivity(getActivity());
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    TradeQueryActivity.startTradeQueryActivity(getActivity());
                }
                break;
            case R.id.ll_storage_card_detail:
                if (!CashFlagUtils.getCashStatementCenterFlag()) {//权限控制: 报表中心
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 27, isEmpower -> {
                        if (isEmpower) {
                            VipcardTradeDetailActivity.startTradeQueryActivity(getActivity());
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    VipcardTradeDetailActivity.startTradeQueryActivity(getActivity());
                }
                break;
            case R.id.ll_open_box:
                // The drawer-opening chain is checked in a fixed order: inner-printer device, then
                // printer names, then hardware-center availability, then the generic helper. The
                // first match wins.
                if (!CashFlagUtils.getCashOpenBoxFlag()) {//权限控制: 打开钱箱
                    // The log entry is written only on the unauthorized path, before the
                    // authorization dialog appears.
                    WriteErrorLogUtils.writeErrorLog(null, "--------> CashFlagUtils.getCashOpenBoxFlag()" + CashFlagUtils.getCashOpenBoxFlag(), "", "");
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 9, isEmpower -> {
                        if (isEmpower) {
                            // As in the print path, a null utils means the inner-printer service
                            // has not connected yet, and the drawer stays shut without notice.
                            if (ToolsUtils.isSunmiwithPrinter()) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 商米开钱箱", "", "");
                                if (utils != null) {
                                    utils.kickOutDrawer();//  打开钱箱
                                }
                            } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 联迪开钱箱", "", "");
                                // The shared LianDiPrintUtil instance gets the cash-box service
                                // from InitLianDiUtil first, so the kick uses the service bound in
                                // initViews.
                                LianDiPrintUtil mPrintUtil = LianDiPrintUtil.getInstance((BaseActivity) getActivity());
                                mPrintUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                                mPrintUtil.kickOutDrawerV2((BaseActivity) getActivity());
                            } else if ("伯伦斯".equals(SpHelpUtils.getPrinterName())) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 伯伦斯开钱箱", "", "");
                                BlsPrintUtils.init();
                                BlsPrintUtils.kickOutDrawerV2();
                            } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                // Reuses the helper created for preview printing if one exists;
                                // otherwise it wraps mposprinter now.
                                if (printUtils == null)
                                    printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                                printUtils.kickOutDrawerV2((BaseActivity) getActivity());
                            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                Fk_PrintUtils_58.kickOutDrawerV2(mContext);
                            } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                ZQInitPrintUtil.getInstance().openCashBox();
                            } else if ("一敏".equals(SpHelpUtils.getPrinterName())) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 一敏开钱箱", "", "");
                                IminSDKManager.opencashBox();
                            } else if ("美团".equals(SpHelpUtils.getPrinterName())) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                                MTSDKHelper.openCashbox();
                            } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                                MTSDKHelper.openCashbox();
                            } else {
                                WriteErrorLogUtils.writeErrorLog(null, "--------> 普通打印机开钱箱2", "", "");
                                // For one specific printer name the generic helper is skipped, so
                                // nothing opens the drawer.
                                if (!"群索".equals(SpHelpUtils.getPrinterName()))
                                    PrintUtils_58.kickOutDrawerV2(mContext);
                            }
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    // Same chain as the authorized branch, run at once because the open-box flag
                    // is set.
                    if (ToolsUtils.isSunmiwithPrinter()) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 商米开钱箱", "", "");
                        if (utils != null) {
                            utils.kickOutDrawer();//  打开钱箱
                        }
                    } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 联迪开钱箱", "", "");
                        LianDiPrintUtil mPrintUtil = LianDiPrintUtil.getInstance((BaseActivity) getActivity());
                        mPrintUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                        mPrintUtil.kickOutDrawerV2((BaseActivity) getActivity());
                    } else if ("伯伦斯".equals(SpHelpUtils.getPrinterName())) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 伯伦斯开钱箱", "", "");
                        BlsPrintUtils.init();
                        BlsPrintUtils.kickOutDrawerV2();
                    } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                        // Unlike the authorized branch, this path logs before opening the drawer
                        // through the printUtils helper.
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 嘉一开钱箱", "", "");
                        if (printUtils == null) {
                            printUtils = new JiaYiPrintUtils(getActivity(), mposprinter);
                        }
                        printUtils.kickOutDrawerV2((BaseActivity) getActivity());
                    } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                        Fk_PrintUtils_58.kickOutDrawerV2(mContext);
                    } else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                        ZQInitPrintUtil.getInstance().openCashBox();
                    } else if ("一敏".equals(SpHelpUtils.getPrinterName())) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 一敏开钱箱", "", "");
                        IminSDKManager.opencashBox();
                    } else if ("美团".equals(SpHelpUtils.getPrinterName())) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                        MTSDKHelper.openCashbox();
                    } else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 美团开钱箱", "", "");
                        MTSDKHelper.openCashbox();
                    } else {
                        WriteErrorLogUtils.writeErrorLog(null, "--------> 普通打印机开钱箱2", "", "");
                        if (!"群索".equals(SpHelpUtils.getPrinterName()))
                            PrintUtils_58.kickOutDrawerV2(mContext);
                    }
                }
                break;
            case R.id.ll_alter_price://改价
                // Price change, member pickup, member deposit, time card and password change open
                // their dialogs without any permission check in this fragment.
                AlterPriceDialog alterPriceDialog = new AlterPriceDialog((BaseActivity) getActivity());
                alterPriceDialog.show();
                break;
            case R.id.ll_batch_no:
                //备货单
                ((MainActivity) mContext).setChoiceItem(0);
                EventBus.getDefault().post(new TabCheckedBean());
                EventBus.getDefault().post(new BuildBatchEvent());
                break;
            case R.id.ll_member_take_stock://会员取货
                // This dialog takes the fragment's context, while the neighboring dialogs take the
                // activity cast to BaseActivity.
                VipTakeDialog vipTakeDialog = new VipTakeDialog(mContext);
                vipTakeDialog.show();
                break;
            case R.id.ll_member_stock://会员寄存
                VipStockDialog vipStockDialog = new VipStockDialog((BaseActivity)getActivity());
                vipStockDialog.show();
                break;
            case R.id.ll_timecard_consume://时间卡消费
                TimeCardConsumeDialog timeDialog = new TimeCardConsumeDialog((BaseActivity)getActivity());
                timeDialog.show();
                break;
            case R.id.ll_collection_statistics://收银统计
                // The existing comment names cashier statistics, but the flag read is the
                // statement-center flag, with authorization code 27.
                if (!CashFlagUtils.getCashStatementCenterFlag()) {//权限控制: 收银统计
                    UserEmpowerDialog userEmpowerDialog = new UserEmpowerDialog((BaseActivity) getActivity(), 27, isEmpower -> {
                        if (isEmpower) {
                            StatisticsOfCashierActivity.startTradeQueryActivity(getActivity());
                        }
                    });
                    userEmpowerDialog.show();
                } else {
                    StatisticsOfCashierActivity.startTradeQueryActivity(getActivity());
                }
                break;
            case R.id.ll_change_password:
                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog((BaseActivity) getActivity());
                changePasswordDialog.show();
                break;
            case R.id.ll_line_barcode://一维条码
                // Opens the weighing screen; the row itself is the one-dimensional barcode entry.
                BarCodeScaleActivity.starBarCodeChengActivity(getActivity());//一维码称重
                break;
            case R.id.ll_yoyo://YOYO_AI
                // Reachable only if the row is shown, and initViews always hides it.
                YoYoAiMainActivity.startYoYoAiMainActivity(mContext);
                break;
            case R.id.ll_convert_point: //积分换物
                // Authorization rules for point exchange are handled inside clickPointExchange
                // rather than by a CashFlagUtils flag.
                clickPointExchange();
                break;
        }
    }

    /**
     * 点击积分兑换
     */
    private void clickPointExchange() {
        //非系统管理员且无积分换物权限时需授权
        if (!ToolsUtils.isSysMan() && "0".equals(SharedPreferencesUtils.get("cash_card_exchange_point", ""))) {
            // The permission preference defaults to an empty string, so a missing setting counts
            // as allowed. Only a stored "0" for a user who is not a system admin leads to
            // authorization with code 116.
            new UserEmpowerDialog(mContext, 116, isEmpower -> {
                if (isEmpower) {
                    new ConvertPointDialog(mContext).show();
                }
            }).show();
        } else {
            new ConvertPointDialog(mContext).show();
        }
    }

    private void clickPractice() {
        // Reads the practice flag once, and the dialog callback inverts that captured value. For
        // example, if the flag is false, the prompt offers to enter practice mode and sure()
        // stores true.
        boolean practiceFlag = SpHelpUtils.getPracticeFlag();
        String msg = practiceFlag ? "是否取消当前练习收银模式" : "是否切换到练习收银模式";
        TipsDialogV3 tipsDialog = new TipsDialogV3(mContext, R.mipmap.icon_wen, "消息提示", msg, 0, new SureCancelCallBack<String>() {
            @Override
            public void sure(String msg) {
                // The new mode is saved before the event is posted, so subscribers reading
                // SpHelpUtils.getPracticeFlag see the new value.
                SharedPreferencesUtils.put("practice_flag", !practiceFlag);
                EventBus.getDefault().post(new PracticeEvent(!practiceFlag));
                ((MainActivity) getActivity()).setChoiceItem(0);
                // After switching modes, the host returns to item 0 and announces the tab change.
                // The same item-0 index is used by the batch entry.
                EventBus.getDefault().post(new TabCheckedBean());
            }

            @Override
            public void cancel() {
            }
        });
        tipsDialog.show();
    }

    /**
     * Binding failures are only printed. printerServiceBound then stays at its previous value,
     * which is false for a fresh view.
     */
    private void connectPrintService() {
        try {
            // bindService returns whether binding started; utils becomes usable only later, in
            // innerPrinterCallback.onConnected.
            printerServiceBound = InnerPrinterManager.getInstance().bindService(mContext, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void initPrintService() {
        // Open() reports success or failure only through the log. The printer object is kept
        // either way, and later print calls use it regardless.
        mposprinter = PosPrinter.getInstance(getActivity());
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else
            LogUtils.e("Pos Printer Fail");
    }

    /**
     * Created as a field initializer, so it exists before onCreateView calls connectPrintService.
     * The same instance is passed to unBindService in onDestroyView.
     */
    private com.sunmi.peripheral.printer.InnerPrinterCallback innerPrinterCallback = new com.sunmi.peripheral.printer.InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Each connection builds a new SunMiS2PrintUtils around the service just handed over,
            // replacing any earlier helper.
            woyouService = service;
            utils = new SunMiS2PrintUtils(mContext, woyouService);
        }

        @Override
        protected void onDisconnected() {
            // Only the raw service reference is cleared here; utils keeps whatever helper the last
            // connection built.
            woyouService = null;
        }
    };
}
