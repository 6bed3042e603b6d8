/*
 * Shows a member stored-value card recharge form where the cashier keys in a recharge amount and a
 * bonus amount on an on-screen keypad, then sends the recharge to the server and prints a receipt.
 * Each edit of the recharge field calls queryViprule, whose replies fill or lock the bonus field
 * and update the pending-request counter and the getGiveInfo flag that checkData waits on. A
 * submit runs checkData, then toRecharge for permission and sign checks, then either a mobile
 * payment dialog through aliWechatPay or vipAdd directly. Only vipAdd writes the local statistics
 * and card detail records and chooses a printer backend. Printer services are bound during view
 * setup and released in onStop.
 */
package com.jalrevo.cloudsalebos.dialog;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PopupClerkAdapter;
import com.jalrevo.cloudsalebos.adapter.PopuppayWayAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.MemberBean;
import com.jalrevo.cloudsalebos.bean.RechargeSendBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.bean.VipRechargeGiveBean;
import com.jalrevo.cloudsalebos.db.CollectionStatisticsBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.db.StorageCardDetailBeanDaoHelper;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.entity.StorageCardDetailBean;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.CardRechargeReturnBackListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.CashFlagUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.CreateSaleFolwUtils;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MemberBillNoUtils;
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
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements CommonPopupWindow.ViewInterface because both drop-down popups pass this dialog as
 * their view listener, so getChildView fills the clerk list and the payment list.
 */
public class VipCardRechargeDialog extends BaseDialog implements CommonPopupWindow.ViewInterface {

    ImageView ivClose;
    EditText et_recharge_num;
    EditText et_presentation_num;
    EditText et_memo;
    TextView tv_pay_way;
    LinearLayout ll_payway_container;
    LinearLayout ll_clerk_container;
    CheckBox cb_print;
    EditText et_print_num;
    TextView tv_clerk;

    private List<LesPayGoodsDetailBean> lesPayGoodsDetailList;

    /**
     * True only after the latest recharge-rule reply for the current field text came back with
     * retcode 0. checkData refuses to submit while it is false. The latch counter declared next
     * counts rule requests that have not yet answered: queryViprule adds one per request and each
     * of its callback paths subtracts one.
     */
    private boolean getGiveInfo = false;
    //获取充值赠送信息同步标志
    private AtomicInteger latch = new AtomicInteger(0);

    private MemberBean memberBean;
    /**
     * Recharge bonus rules passed in by the caller. filterList removes entries from this same list
     * object in place, and initViews locks the bonus field unless the list ends up empty.
     */
    private List<RechargeSendBean> ruleList;
    /**
     * May be null. On a successful recharge it receives the member data returned by the server.
     */
    private CardRechargeReturnBackListener listener;
    private PopupWindow popupWindow_clerk;
    /**
     * Clerk picked in the clerk popup. Stays null until a pick, and then vipAdd sends empty user
     * id and name.
     */
    private SysUserBean sysUserBean;
    TextView tv_member_card_no;
    TextView tv_member_type;
    TextView tv_member_name;
    TextView tv_phone_num;
    TextView tv_member_point;
    TextView tv_init_balance;
    TextView tv_total_consume;

    /**
     * Snapshot of the two amount fields taken in checkData. Permission and payment callbacks read
     * these fields later, so edits made after the confirm press do not change the amounts those
     * callbacks submit.
     */
    private String recharge_amout;
    private String presentation_amout;
    /**
     * Rechargpoint from the last matching rule reply. It is reset to 0 on every recharge-field
     * edit and is sent to the server as text.
     */
    private double rechargpoint;

    /**
     * Set inside vipAdd and read by its response callback for the statistics record and the
     * receipt.
     */
    private String payid;
    private String payname;

    /**
     * Payment method chosen in the payment popup. While it is null, vipAdd falls back to pay id
     * "01" with the cash label.
     */
    private PayWayBean payWayBean;

    private BaseActivity activity;

    /**
     * Keeps the activity for dialogs, printers and the Rx lifecycle binding. No views are touched
     * here because the layout is only set in onCreate.
     */
    public VipCardRechargeDialog(BaseActivity activity, MemberBean memberBean, List<RechargeSendBean> ruleList, CardRechargeReturnBackListener listener) {
        super(activity);
        this.activity = activity;
        this.memberBean = memberBean;
        this.ruleList = ruleList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before initData. It filters the rules, binds the printers, attaches the
        // text watcher and restores the print settings. initData then fills the member labels.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vipcard_recharge);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private PopupWindow popupWindow_payway;

    /**
     * Releases every printer backend this dialog may have opened. The utility objects are then
     * cleared, so the next print creates them again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding happens only while the inner printer is bound.
        if (printerBound) {
            printerBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(activity, innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }

        // The PosPrinter is opened in initPrintService only when that printer name is configured.
        // Errors from closing it are printed and ignored.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // printer is set only by connectService, so the Landi unbind runs only after that service
        // has connected.
        if (printer != null) {
            PrintBinder.unBindService(activity, connectService);
            printer = null;
        }
        // Dropping these utilities forces vipAdd to build fresh ones next time, instead of reusing
        // objects tied to services that are now released.
        ldUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * 会员充值
     *
     * @param bean
     * @param recharge_amout
     * @param presentation_amout
     * @param memo
     */
    private void vipAdd(MemberBean bean, String recharge_amout, String presentation_amout, String memo) {
        // The recharge_amout and presentation_amout parameters shadow the fields of the same
        // names, and the callbacks below use these parameters. The progress dialog shown next is
        // dismissed in both onSuccess and onFailure.
        LogUtils.e("data>>>>>>>>>>>>>" + new Gson().toJson(bean));
        activity.showCustomDialog();

        // Cash defaults are used when no payment method was picked. For example, with no pick the
        // server receives pay id "01".
        payid = "01";
        payname = "现金";
        if (payWayBean != null) {
            payid = payWayBean.getPayid();
            payname = payWayBean.getName();
        }
        // The clerk comes from the clerk popup. With no pick, both values stay empty strings.
        String userid = "";
        String loginname = "";
        if (sysUserBean != null) {
            userid = sysUserBean.getUserid();
            loginname = sysUserBean.getName();
        }

        // A new member bill number is drawn here. It is committed with updateLastBillNo only after
        // the server accepts the recharge, so a rejected or failed call does not advance it.
        String memerBillNo = MemberBillNoUtils.getMemerBillNo();
        WriteErrorLogUtils.writeErrorLog(activity ,null,"YzmSvr/vip/add","bean.getVipno()："+bean.getVipno()+"recharge_amout:"+recharge_amout+",presentation_amout:"+presentation_amout+",payid:"+payid+",payname:"+payname, TimeUtils.getCurrentDay());

        // The current balance and the rule points are sent as text built by string concatenation.
        // For example, a rechargpoint of 0 becomes "0.0". The request runs on the IO scheduler,
        // delivers on the main thread, and is dropped when the activity is destroyed.
        RetrofitApi.getApi().vipAdd("3", bean.getVipid(), bean.getVipno(),
                payid, payname, recharge_amout, presentation_amout
                , "" + bean.getNowmoney(), memerBillNo, "" + rechargpoint
                , memo, userid, loginname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<RootDataBean<MemberBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<MemberBean> response) {
                        activity.dismissCustomDialog();
                        WriteErrorLogUtils.writeErrorLog(activity ,null,"YzmSvr/vip/add","onSuccess："+new Gson().toJson(response),"");
                        // retcode 0 is the only success path. Everything below it, including the
                        // local records and the printing, is skipped on any other code.
                        if (response.getRetcode() == 0) {
                            //充值成功
                            MemberBillNoUtils.updateLastBillNo(memerBillNo);

                            ToastUtils.showMessage(response.getRetmsg());
                            // The listener gets the member returned by the server, not the
                            // memberBean this dialog was built with.
                            if (listener != null) {
                                listener.returnBack(response.getData());
                            }
                            // Stores the recharge in the local reconciliation table with sale flag
                            // "3". The amount is the recharge alone and excludes the bonus.
                            CollectionStatisticsBean collectionStatisticsBean = new CollectionStatisticsBean();
                            collectionStatisticsBean.setCashMan(SpHelpUtils.getCurrentUserName());
                            collectionStatisticsBean.setCashNum(SpHelpUtils.getCurrentUserId());
                            collectionStatisticsBean.setCollectionAmt(Double.parseDouble(recharge_amout));
                            collectionStatisticsBean.setCreateTime(System.currentTimeMillis());

                            collectionStatisticsBean.setPayName(payname);
                            collectionStatisticsBean.setSaleFlag("3");  //会员充值
                            collectionStatisticsBean.setPayId(payid);
                            collectionStatisticsBean.setCashId(SpHelpUtils.getCurrentUserId());
                            // Holds the collection amount as text when
                            // CreateSaleFolwUtils.getSubmitFlag accepts the pay name, and "0"
                            // otherwise. For example, 100 yuan is stored as "100.0".
                            collectionStatisticsBean.setSubmitAmt(CreateSaleFolwUtils.getSubmitFlag(payname) ? (collectionStatisticsBean.getCollectionAmt() + "") : "0");
                            //插入对账中心的表
                            CollectionStatisticsBeanDaoHelper.insertOne(collectionStatisticsBean);

                            // A second local record holds the card movement with sale flag "2".
                            // The member fields come from the dialog's memberBean as loaded when
                            // the dialog opened.
                            StorageCardDetailBean storageCardDetailBean = new StorageCardDetailBean();
                            //充值的流水号
                            storageCardDetailBean.setBillNo(memerBillNo);
                            //收银员
                            storageCardDetailBean.setCashMan(SpHelpUtils.getCurrentUserName());
                            //会员类型
                            storageCardDetailBean.setMemberType(memberBean.getTypename());

                            storageCardDetailBean.setMemberName(memberBean.getVipname());
                            storageCardDetailBean.setMemberPhone(memberBean.getMobile());
                            storageCardDetailBean.setMemberNum(memberBean.getVipno());
                            storageCardDetailBean.setMemo(memo);
                            storageCardDetailBean.setPresentAmt(Double.parseDouble(presentation_amout));
                            storageCardDetailBean.setRechargeAmt(Double.parseDouble(recharge_amout));
                            //储值卡充值
                            storageCardDetailBean.setSaleFlag("2");
                            storageCardDetailBean.setSaleTime(System.currentTimeMillis());
                            storageCardDetailBean.setStoreName(SpHelpUtils.getCurrentStoreName());
                            storageCardDetailBean.setTakeAmt(0);
                            // The remaining balance is the opening balance plus the recharge, and
                            // the next line adds the bonus. For example, a balance of 50 with a
                            // recharge of 100 gives 150, and a bonus of 20 then makes 170.
                            storageCardDetailBean.setSurplusAmt(CalcUtils.add(memberBean.getNowmoney(),Double.parseDouble(recharge_amout)));

                            storageCardDetailBean.setSurplusAmt(CalcUtils.add(storageCardDetailBean.getSurplusAmt(),Double.parseDouble(presentation_amout)));

                            StorageCardDetailBeanDaoHelper.insertOne(storageCardDetailBean);

                            // The count is read before the print check, so even an unchecked print
                            // box still saves the count in the next line.
                            String printNum = et_print_num.getText().toString().trim();
                            if (TextUtils.isEmpty(printNum)) {
                                printNum = SpHelpUtils.getPintrechargeNum() + "";
                            }
                            // The print count field must hold an integer; an empty field keeps
                            // the saved count. It is saved as the next default even when
                            // printing is unchecked.
                            SharedPreferencesUtils.put("print_recharge_num", Integer.parseInt(printNum));
                            // Backends are tried in a fixed order: the Sunmi inner printer, then
                            // the configured printer names, then the MeiTuan hardware, with the
                            // plain ESC utilities last. The first match wins, and exactly one
                            // backend prints.
                            if (cb_print.isChecked()) {
                                // Prints only if the Sunmi service has already connected and
                                // created utils. Otherwise this branch silently prints nothing.
                                if (ToolsUtils.isSunmiwithPrinter()) {
                                    if (utils != null) {
                                        utils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    }
                                } else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                                    // Created lazily around the PosPrinter opened in
                                    // initPrintService. Printer type "1" selects the 58 layout and
                                    // any other type the default layout.
                                    if (printUtils == null) {
                                        printUtils = new JiaYiPrintUtils(activity, mposprinter);
                                    }
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        printUtils.printAddVipTicketV58(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    } else {
                                        printUtils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    }
                                } else if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                                    // Wraps the shared Landi printer held by InitLianDiUtil, and
                                    // attaches the cash box service before each print.
                                    if (ldUtil == null) {
                                        ldUtil = new LianDiPrintUtil(activity, InitLianDiUtil.printer);
                                    }
                                    ldUtil.setCashBox(InitLianDiUtil.mCashBoxService);
                                    ldUtil.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                } else if (MeiTuanPrintUtil.getInstance().getManager() != null
                                        || MTHardwareCenter.get().isPrinterConnected()
                                ) {
                                    // Chosen when either the MeiTuan print manager exists or the
                                    // hardware center reports a connected printer. Type "1" builds
                                    // 58 mm lines and any other type builds 76 mm lines, then both
                                    // are sent as formatted text.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        List datas = MTPrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(datas);
                                    } else {
                                        List datas = MTPrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                        MeiTuanPrintUtil.getInstance().printSpecFormatText(datas);
                                    }
                                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {
                                    // This branch serves two configured printer names. Type "1"
                                    // uses the 58 layout and any other type uses the 80 layout.
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        Fk_PrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    } else {
                                        Fk_PrintUtils_80.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    }
                                }  else if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                                    // Initialises this backend before every print, because it has
                                    // no setup step in initViews.
                                    BlsPrintUtils.init();
                                    BlsPrintUtils.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                }   else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                                    if (SpHelpUtils.getPrinterType().equals("1")) {
                                        ZQPrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    } else {
                                        ZQPrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                    }
                                }
                                else {

                                    // Fallback by printer type: "1" prints 58 mm, "2" and "3" both
                                    // print 76 mm, and any other value prints nothing.
                                    switch (SpHelpUtils.getPrinterType()) {
                                        case "1":
                                            PrintUtils_58.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                            break;
                                        case "2":
                                            PrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                            break;
                                        case "3":
                                            PrintUtils_76.printAddVipTicket(memberBean, recharge_amout, presentation_amout, payname, DateUtils.getTimeStamp("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(printNum));
                                            break;
                                    }
                                }
                            }
                            // The dialog closes only here, after a successful recharge. A rejected
                            // or failed call leaves it open so the cashier can retry.
                            dismiss();
                        } else {
                            // A non-zero retcode shows the server message in a dialog whose
                            // buttons do nothing. No local records are written.
                            new AiTipsDialog(activity, "会员充值失败", response.getRetmsg(), new SureCancelCallBack<Void>() {
                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void sure(Void o) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure only hides the progress dialog and logs the error.
                        // The cashier sees no message and the dialog stays open.
                        activity.dismissCustomDialog();
                        WriteErrorLogUtils.writeErrorLog(activity ,null,"YzmSvr/vip/add","接口调用失败："+e.toString(),"");
                    }
                });
    }

    /**
     * 查询充值规则
     *
     * @param bean
     */
    private void queryViprule(MemberBean bean, final String money) {
        // Incremented before the request is sent, so checkData sees the request as pending from
        // this moment until one of the callbacks below decrements it.
        latch.addAndGet(1);
        // Sends the member type id, the member sid as text, an empty field and the raw recharge
        // text. This request is not bound to the activity lifecycle.
        RetrofitApi.getApi().queryVipruleV2(memberBean.getTypeid(), memberBean.getSid() + "", "", money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ByCloudObserver<RootDataBean<VipRechargeGiveBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<VipRechargeGiveBean> response) {
                        // A reply for an amount no longer in the recharge field is ignored.
                        if (!money.equals(et_recharge_num.getText().toString())) {
                            // Keeps the counter balanced. For example, typing "1" and then "10"
                            // sends two requests and raises latch to 2. A late reply for "1" only
                            // lowers it to 1 and leaves the bonus field and getGiveInfo unchanged.
                            latch.addAndGet(-1);
                            return;
                        }
                        if (response.getRetcode() == 0) {
                            VipRechargeGiveBean vipRechargeGiveBean = response.getData();
                            // A reply whose data is null or has no type id counts as "no rule".
                            // The bonus field is then left editable but its text is not changed.
                            if (vipRechargeGiveBean != null && vipRechargeGiveBean.getTypeid() != null) {
                                double giveamout = vipRechargeGiveBean.getGiveamt();
                                rechargpoint = vipRechargeGiveBean.getRechargpoint();
                                // Writing the bonus field triggers no rule query, because only the
                                // recharge field has a watcher. The value shows as a double, for
                                // example "5.0".
                                et_presentation_num.setText(giveamout + "");
                                // The bonus stays editable only when the rule gives exactly zero
                                // and its modpreamtflag is 1. For example, giveamt 0 with flag 1
                                // unlocks the field, while giveamt 5 locks it showing "5.0".
                                if (new BigDecimal(giveamout).compareTo(new BigDecimal(0)) == 0 && vipRechargeGiveBean.getModpreamtflag() == 1) {
                                    et_presentation_num.setEnabled(true);
                                } else {
                                    et_presentation_num.setEnabled(false);
                                }
                            } else {
                                et_presentation_num.setEnabled(true);
                            }
                            // Marks the current amount as resolved. checkData will now pass the
                            // getGiveInfo check once latch reaches zero.
                            getGiveInfo = true;
                        } else {
                            // A rejected rule query blocks submission until a later edit triggers
                            // a query that succeeds, and the bonus becomes editable meanwhile.
                            getGiveInfo = false;
                            et_presentation_num.setEnabled(true);
                        }
                        latch.addAndGet(-1);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On a transport failure the bonus field is locked and getGiveInfo stays
                        // false, so submission is blocked until a later rule query succeeds.
                        getGiveInfo = false;
                        et_presentation_num.setEnabled(false);
                        latch.addAndGet(-1);
                    }
                });
    }

    /**
     * Routes a mobile payment by the configured pay type: "0" means it is not set up, and "1" to
     * "4" each open their own payment dialog. Only a success reported by that dialog calls vipAdd.
     * Any other pay type does nothing.
     */
    private void aliWechatPay(String payId, String memo, String authCode) {
        // Pay type "0" shows a notice that mobile payment parameters are not set and asks for
        // another payment method.
        if ("0".equals(SpHelpUtils.getPayType())) {
            TipsDialogV3 dialog = new TipsDialogV3(activity, R.mipmap.icon_close_red, "消息提示", "移动支付参数未设置\n请使用其它支付方式", 0, null);
            dialog.show();
        } else if ("2".equals(SpHelpUtils.getPayType())) {
            // Each payment dialog gets its own new bill number. vipAdd later draws and commits a
            // separate one for the recharge itself.
            String memerBillNo = MemberBillNoUtils.getMemerBillNo();
            LesPayDialog dialog = new LesPayDialog(activity, lesPayGoodsDetailList, Double.parseDouble(recharge_amout), memerBillNo, payId, true, authCode, (trade, success, flag, billNum, mtPayBean) -> {
                // Here success alone is enough. The "1" and "3" branches also require a non-blank
                // trade string.
                if (success) {
                    //支付成功
                    vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                } else {
                    if (StringUtils.isNotBlank(trade)) {
                        // A trade message containing the not-a-merchant phrase is shown as the
                        // "parameters not set" notice. Any other non-blank message is shown as it
                        // is.
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                    }
                }
            });
            dialog.show();
        } else if ("4".equals(SpHelpUtils.getPayType())) {
            //波宇pos机
            String memerBillNo = MemberBillNoUtils.getMemerBillNo();
            // Same success and failure handling as the branch above, but through the POS terminal
            // payment dialog.
            BoYouPayDialog payDialog = new BoYouPayDialog(activity, Double.parseDouble(recharge_amout), memerBillNo, payId, true, authCode, (trade, successFlag, flag, billNum, mtPayBean) -> {
                if (successFlag) {
                    vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                } else {
                    if (StringUtils.isNotBlank(trade)) {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", trade.contains("非乐刷商户") ? "移动支付参数未设置，请使用其它支付方式" : trade);
                    } else {
                        showAlertDialog(R.mipmap.icon_close_red, "消息提示", "支付失败");
                    }
                }
            });
            payDialog.show();
        } else if ("1".equals(SpHelpUtils.getPayType())) {
            String memerBillNo = MemberBillNoUtils.getMemerBillNo();
            AliWxPayReceiveDialog dialog = new AliWxPayReceiveDialog(activity, Double.parseDouble(recharge_amout), memerBillNo, payId, true, "会员卡充值", authCode, (trade, successFlag, flag, billNum, mtPayBean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                // The recharge proceeds only when the flag is true and the trade string is not
                // blank. A blank trade shows the generic payment-failed text.
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付成功
                    vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            dialog.show();
        } else if ("3".equals(SpHelpUtils.getPayType())) {
            String memerBillNo = MemberBillNoUtils.getMemerBillNo();
            // Like the branch above, but this dialog also takes an extra empty string argument
            // before the pay id.
            MiLeYunPayDialog dialog = new MiLeYunPayDialog(activity, Double.parseDouble(recharge_amout), memerBillNo, "", payId, true, "会员卡充值", authCode, (trade, successFlag, flag, billNum, mtPayBean) -> {
                LogUtils.e("返回trade--->>>" + trade + "---successFlag>>>" + successFlag);
                if (successFlag && StringUtils.isNotBlank(trade)) {
                    //支付成功
                    vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                } else {
                    LogUtils.e("支付的时候失败啦--->>>>" + trade);
                    showAlertDialog(R.mipmap.icon_close_red, "消息提示", TextUtils.isEmpty(trade) ? "支付失败" : trade);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows a one-off message dialog with no callback. It serves the payment failure messages.
     */
    private void showAlertDialog(int icon, String title, String message) {
        TipsDialogV3 tipsDialog = new TipsDialogV3(activity, icon, title, message, 0, null);
        tipsDialog.show();
    }

    /**
     * Keypad dispatcher. Digits and the point append to the focused amount field through setText,
     * the sure key starts checkData, and the popup keys open the drop-downs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.bt_point:
                setText(".");
                break;
            case R.id.bt_0:
                setText("0");
                break;

            // The double-zero key appends a minus sign, not "00". This is how a negative amount,
            // and so a refund, is entered.
            case R.id.bt_00:
                setText("-");
                break;

            // "-1" is a sentinel that setText treats as backspace, not as text to append.
            case R.id.bt_back:
                setText("-1");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                checkData();
                break;

            case R.id.ll_clerk:
                // Both popups are anchored to their containers and sized to their measured widths.
                showDownPop_clerk(ll_clerk_container);
                break;
            case R.id.tv_select_pay_way:
                showDownPop_payway(ll_payway_container);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Gate for submission. The checks run in this order: fast-click guard, empty amount, pending
     * rule replies, minus-sign permission, rule result, numeric parse, then a confirmation for
     * amounts above 100000. Each failed check returns after showing a toast or a dialog.
     */
    public void checkData() {
        //不能频繁点击
        if (ToolsUtils.isFastClick(150)) {
            // A second press within the guard window is ignored silently.
            return;
        }
        // Both fields are trimmed before they are checked.
        String recharge = et_recharge_num.getText().toString().trim();
        String presentation = et_presentation_num.getText().toString().trim();

        if (TextUtils.isEmpty(recharge)) {
            ToastUtils.showMessage("请先输入充值金额");
            return;
        }

        //判断储值充值赠送金额的信息是否同步完成
        if (latch.get() != 0) {
            // Submission waits until every rule request has answered, so the bonus shown matches
            // the amount entered.
            ToastUtils.showMessage("请求充值赠送金额中...请稍等！");
            return;
        }
        //------------------------------  卡负数判断 start -----------------------------------
        boolean isLsClerk = ToolsUtils.isSysMan();
        //负数申请标志
        boolean cashBackFlag = CashFlagUtils.getCashCardBackFlag();
        //权限申请标志
        boolean lsApply = (!isLsClerk && !cashBackFlag);

        //当充值框有 - 号的时候 需要判断柜组权限
        if (lsApply && recharge.contains("-")) {
            // lsApply is true for a user who is not a system user and lacks the card refund flag.
            // Such a user cannot submit any recharge text containing "-", wherever it appears.
            // Pressing sure on the dialog clears the field.
            new TipsDialog(activity, "提示", "储卡退款没有权限，充值金额不能为负数！", new SureCancelCallBack<Void>() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure(Void o) {
                    et_recharge_num.setText("");
                }
            }).show();
            return;
        }

        // The same rule applies to the bonus field. For example, a restricted user who enters a
        // bonus of "-5" gets this dialog and the bonus field is cleared.
        if (lsApply && presentation.contains("-")) {
            new TipsDialog(activity, "提示", "储卡赠送没有权限，充值金额不能为负数！", new SureCancelCallBack<Void>() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure(Void o) {
                    et_presentation_num.setText("");
                }
            }).show();


            return;
        }
        //------------------------------  卡负数判断 end -----------------------------------

        if (!getGiveInfo) {
            // Covers a rule query that was rejected, failed, or has not yet matched the current
            // text.
            ToastUtils.showMessage("获取充值赠送信息失败,请重试");
            return;
        }

        // These values feed toRecharge and every later callback, so they are taken only after all
        // the checks above have passed.
        recharge_amout = et_recharge_num.getText().toString().trim();
        presentation_amout = et_presentation_num.getText().toString().trim();

        if (TextUtils.isEmpty(recharge_amout)) {
            recharge_amout = "0";
        }

        try {
            // Text such as "1-2" or "." fails to parse and reaches the catch branch below.
            double amount = Double.parseDouble(recharge_amout);

            // Amounts above 100000 need a second confirmation. For example, 150000 opens a yes/no
            // dialog and recharges only on sure, while exactly 100000 goes straight on.
            if (amount > 100000) {
                //充值金额 大于 100000元
                new TipsDialogV3(activity, R.mipmap.icon_wen, "消息提示", "充值金额过大，确认要充值吗？", 0, new SureCancelCallBack<String>() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure(String s) {
                        toRecharge(amount);
                    }
                }).show();
            } else {
                toRecharge(amount);
            }
        } catch (NumberFormatException e) {
            // An unparsable amount ends with a toast asking for a valid amount.
            e.printStackTrace();
            ToastUtils.showMessage("请输入正确的充值金额");
        }
    }

    /**
     * 监测充值的时候是否操作  赋值权限  完毕
     *
     * @param amount
     */
    private void toRecharge(double amount) {
        // Decides the path by sign. A negative amount is a refund to the card and always goes
        // straight to vipAdd. A zero or positive amount goes to a scanner or a mobile payment
        // dialog when a mobile method is selected, and otherwise to vipAdd. A user without the
        // matching flag must first pass an authorisation dialog.
        boolean isLsClerk = ToolsUtils.isSysMan();
        //正数申请标志
        boolean cashRechargeFlag = CashFlagUtils.getCashCardRechargeFlag();
        //负数申请标志
        boolean cashBackFlag = CashFlagUtils.getCashCardBackFlag();
        boolean isVipRechargeFlag = false;
        boolean isVipBackFlag = false;
        // Zero counts as a positive recharge and takes the else branch.
        if (amount < 0) {
            isVipBackFlag = (!isLsClerk && !cashBackFlag);
            //会员卡的负数申请权限
            if (isVipBackFlag) {
                // Authorisation code 20 guards refunds. The checks inside run only after the
                // authorisation succeeds.
                UserEmpowerDialog dialog = new UserEmpowerDialog(activity, 20, isSuccess -> {
                    if (isSuccess) {
                        //操作权限申请成功，可以继续下一步操作

                        String payway = tv_pay_way.getText().toString().trim();
                        // This path tests the label text, while the direct path below tests
                        // payWayBean. Both block refunds through the two mobile wallets.
                        if (payway.equals("支付宝") || payway.equals("微信")) {
                            ToastUtils.showMessage("不能使用微支付退回");
                            return;
                        }

                        // The balance may not go below zero. For example, a balance of 30 with a
                        // refund of 50 gives -20 and is refused, while a refund of 30 gives
                        // exactly 0 and is allowed.
                        if ((memberBean.getNowmoney() + amount) < 0) {
                            ToastUtils.showMessage("充值后会员余额不能小于0");
                            return;
                        }

                        // An empty bonus is sent to the server as "0".
                        if (TextUtils.isEmpty(presentation_amout)) {
                            presentation_amout = "0";
                        }
                        String memo = et_memo.getText().toString().trim();
                        vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                    }
                });
                dialog.show();
            } else {
                // Without a chosen payment method a refund goes ahead as cash.
                if (payWayBean != null && (payWayBean.getName().equals("支付宝") || payWayBean.getName().equals("微信"))) {
                    ToastUtils.showMessage("不能使用微支付退回");
                    return;
                }

                // Same balance rule as in the authorised branch.
                if ((memberBean.getNowmoney() + amount) < 0) {
                    ToastUtils.showMessage("充值后会员余额不能小于0");
                    return;
                }

                if (TextUtils.isEmpty(presentation_amout)) {
                    presentation_amout = "0";
                }
                String memo = et_memo.getText().toString().trim();
                vipAdd(memberBean, recharge_amout, presentation_amout, memo);
            }

        } else {
            // Authorisation is needed only when the user is neither a system user nor holds the
            // recharge flag.
            isVipRechargeFlag = (!isLsClerk && !cashRechargeFlag);
            //会员卡的正数申请权限

            if (isVipRechargeFlag) {
                // Authorisation code 19 guards positive recharges. This branch chooses the mobile
                // route by the label text rather than by payWayBean.
                UserEmpowerDialog dialog = new UserEmpowerDialog(activity, 19, isSuccess -> {
                    if (isSuccess) {
                        //操作权限申请成功，可以继续下一步操作
                        if (TextUtils.isEmpty(presentation_amout)) {
                            presentation_amout = "0";
                        }
                        String memo = et_memo.getText().toString().trim();
                        String pay_way = tv_pay_way.getText().toString().trim();

                        // The three mobile methods need a customer payment code before any payment
                        // dialog opens.
                        if (pay_way.equals("微信")
                                || pay_way.equals("支付宝")
                                || pay_way.equals("云闪付")) {
                            // On a device with the Sunmi scanner service, the scanner activity is
                            // started with request code 1, and this method stops there.
                            // showScanResult continues the flow with a scanned code.
                            if (DeviceUtils.canOpenSunmiScanService()) {
                                Intent intent = new Intent();
                                intent.setAction("com.sunmi.scan");
                                intent.setPackage("com.sunmi.codescanner");
                                activity.startActivityForResult(intent, 1);
                            } else {
                                // Without a scanner, the payment dialog opens with an empty auth
                                // code.
                                aliWechatPay(payWayBean.getPayid(), memo, "");
                            }
                        } else {
                            vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                        }
                    }
                });
                dialog.show();
            } else {
                //如果当前是微信或者支付宝支付的话，进行扫码
                if (TextUtils.isEmpty(presentation_amout)) {
                    presentation_amout = "0";
                }

                String memo = et_memo.getText().toString().trim();
                // The direct path checks the chosen payment object, so with no method chosen it
                // falls through to a cash vipAdd.
                if (payWayBean != null && (payWayBean.getName().equals("微信") || payWayBean.getName().equals("支付宝") || payWayBean.getName().equals("云闪付"))) {
                    if (DeviceUtils.canOpenSunmiScanService()) {
                        Intent intent = new Intent();
                        intent.setAction("com.sunmi.scan");
                        intent.setPackage("com.sunmi.codescanner");
                        activity.startActivityForResult(intent, 1);
                    } else {
                        aliWechatPay(payWayBean.getPayid(), memo, "");
                    }
                } else {
                    vipAdd(memberBean, recharge_amout, presentation_amout, memo);
                }

            }
        }
    }


    /**
     * A second tap while the popup is showing is ignored, which avoids stacking popups.
     */
    public void showDownPop_clerk(View view) {
        if (popupWindow_clerk != null && popupWindow_clerk.isShowing()) {
            return;
        }
        // The content comes from getChildView, called for R.layout.popup_down_clerk.
        popupWindow_clerk = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_clerk)
                .setWidthAndHeight(ll_clerk_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_clerk.showAsDropDown(view);
    }

    /**
     * Same pattern as the clerk popup, for the payment method list.
     */
    public void showDownPop_payway(View view) {
        if (popupWindow_payway != null && popupWindow_payway.isShowing()) {
            return;
        }
        popupWindow_payway = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.popup_down_payway)
                .setWidthAndHeight(ll_payway_container.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow_payway.showAsDropDown(view);
    }

    /**
     * Copies the member's card number, type, name, phone, balance, points and total spend into the
     * labels. Nothing is shown when memberBean is null.
     */
    private void initData() {
        if (memberBean != null) {
            tv_member_card_no.setText(memberBean.getVipno());
            tv_member_type.setText(memberBean.getTypename());
            tv_member_name.setText(memberBean.getVipname());
            tv_phone_num.setText(memberBean.getMobile());
            tv_init_balance.setText("" + memberBean.getNowmoney());
            tv_member_point.setText("" + memberBean.getNowpoint());
            tv_total_consume.setText("" + memberBean.getAllsalemoney());
        }
    }

    /**
     * Must run after the layout is set, since it touches the fields and binds printer services.
     */
    private void initViews() {
        //过滤掉门店不对和日期不对的充值规则
        filterList();
        if (ruleList == null || ruleList.size() == 0) {
            // Without applicable rules the cashier types the bonus freely. Otherwise the field
            // starts locked until a rule reply unlocks it.
            et_presentation_num.setEnabled(true);
        } else {
            et_presentation_num.setEnabled(false);
        }

        // The Sunmi inner printer is always attempted. The other two backends are set up only when
        // their printer name is configured.
        connectPrintService();
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }

        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initOpenCashBox(activity);
            InitLianDiUtil.initLianDiPrintService(activity);
        }

        // Both amount fields are fed only by the on-screen keypad, so the system keyboard is
        // suppressed for them.
        hideSoftInputMethod(et_presentation_num);
        hideSoftInputMethod(et_recharge_num);
        et_recharge_num.requestFocus();
        // Restores the saved print choice and copy count. vipAdd saves the count again after each
        // successful recharge.
        Boolean printFlag = SpHelpUtils.getPintRechargeFlag();
        cb_print.setChecked(printFlag);
        int printNum = SpHelpUtils.getPintrechargeNum();
        et_print_num.setText(printNum + "");

        et_recharge_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including backspace and clearing, sends a rule query with the raw
                // untrimmed text. For example, clearing the field queries with "".
                String money = s.toString();
                rechargpoint = 0;
                queryViprule(memberBean, money);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The checkbox state is saved as soon as it changes, independent of any recharge.
        cb_print.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.put("print_recharge_flag", isChecked);
            }
        });
    }

    /**
     * 过滤充值规则
     */
    private void filterList() {
        // Keeps a rule only when its store field is "0" or lists the current store, and the
        // current time lies within its begin and end times, both ends included.
        if (ruleList != null && ruleList.size() > 0) {
            Iterator<RechargeSendBean> it = ruleList.iterator();

            while (it.hasNext()) {
                RechargeSendBean rule = it.next();
                // A store field of "0" applies to every store. Other values go through
                // containStore.
                if ("0".equals(rule.getBsidname()) || containStore(rule.getBsidname())) {
                    long startTimeStamp = ToolsUtils.date2TimeStamp(rule.getBegintime(), "yyyy-MM-dd HH:mm:ss");
                    long EndTimeStamp = ToolsUtils.date2TimeStamp(rule.getEndtime(), "yyyy-MM-dd HH:mm:ss");
                    long currentTime = System.currentTimeMillis();
                    // Both times are parsed with the pattern "yyyy-MM-dd HH:mm:ss". A rule that
                    // has not started or has already ended is removed.
                    if (currentTime < startTimeStamp || currentTime > EndTimeStamp) {
                        it.remove();
                    }
                } else {
                    // Rules for other stores are dropped.
                    it.remove();
                }
            }
        }
    }

    /**
     * 判断门店sid是否一致
     * @param sidStr
     * @return
     */
    private boolean containStore(String sidStr) {
        // Returns true only when a comma-separated entry equals the current store sid exactly. For
        // example, "12,15" matches store "15", while "12, 15" does not because of the space. Blank
        // input gives false.
        boolean flag = false;
        if (StringUtils.isNotBlank(sidStr)) {
            String[] storeId = sidStr.split(",");
            String currentStoreId = SpHelpUtils.getCurrentStoreSid();
            for (String sid : storeId) {
                if (currentStoreId.equals(sid)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Edits whichever amount field has focus. The recharge field's watcher then fires a new rule
     * query for each key pressed.
     */
    private void setText(String text) {

        EditText eds[] = new EditText[]{et_recharge_num, et_presentation_num};
        EditText editText = null;

        for (EditText ed : eds) {
            // A field counts as focused only while the device is in touch mode. Otherwise neither
            // field qualifies and the key press is dropped.
            boolean isFocused = ed.isFocusable() && ed.hasFocus() && ed.isInTouchMode(); //获取焦点
            if (isFocused) {
                editText = ed;
            }
        }

        if (editText == null) {
            return;
        }

        String value = editText.getText().toString().trim();
        // Backspace removes the last character of the trimmed text. For example, "12.5" becomes
        // "12.", and on an empty field nothing happens.
        if (text.equals("-1")) {
            if (!TextUtils.isEmpty(value)) {
                editText.setText(value.substring(0, value.length() - 1));
                String value1 = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(value1)) {
                    editText.setSelection(value1.length());
                }
            }
        } else {
            // The character is appended to the end. For example, "12" plus "." gives "12.", and no
            // format check is made here.
            if (TextUtils.isEmpty(value)) {
                editText.setText(text);
            } else {
                editText.setText(value + text);
            }
            String value1 = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(value1)) {
                // The cursor is moved to the end so that the next keypad entry follows on
                // naturally.
                editText.setSelection(value1.length());
            }
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Fills whichever popup is being built, chosen by its layout id.
        switch (layoutResId) {
            case R.layout.popup_down_clerk:
                RecyclerView rv_clerk = (RecyclerView) view.findViewById(R.id.rv_clerk);
                rv_clerk.setLayoutManager(new LinearLayoutManager(activity));
                // A clerk pick sets sysUserBean, which vipAdd sends as the user id and name, and
                // then closes the popup.
                List<SysUserBean> list = SysUserDaoHelper.queryClerkList();
                PopupClerkAdapter adapter = new PopupClerkAdapter(activity, list);
                rv_clerk.setAdapter(adapter);
                adapter.setOnItemClickListener(new PopupClerkAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SysUserBean bean) {
                        sysUserBean = bean;
                        tv_clerk.setText(bean.getName());
                        popupWindow_clerk.dismiss();
                    }
                });
                break;
            case R.layout.popup_down_payway:
                RecyclerView rv_pay_way = (RecyclerView) view.findViewById(R.id.rv_pay_way);
                rv_pay_way.setLayoutManager(new LinearLayoutManager(activity));
                // Shows only methods whose vipaddflag is "1", and excludes by name the voucher,
                // rounding, member on-account, points-as-cash and member card methods.
                List<PayWayBean> payWayBeans = PayWayDaoHelper.queryAll();
                List<PayWayBean> list1 = new ArrayList<>();
                for (PayWayBean payWayBean : payWayBeans) {
                    //只保留可用于会员充值的支付方式，并去除购物券、抹零、会员挂账、积分抵现和会员卡
                    String filterStr = payWayBean.getVipaddflag();
                    if ("1".equals(filterStr)
                            && !payWayBean.getName().equals("购物券")
                            && !payWayBean.getName().equals("抹零")
                            && !payWayBean.getName().equals("会员挂账")
                            && !payWayBean.getName().equals("积分抵现")
                            && !payWayBean.getName().equals("会员卡")) {
                        list1.add(payWayBean);
                    }
                }
                PopuppayWayAdapter adapter1 = new PopuppayWayAdapter(activity, list1);
                rv_pay_way.setAdapter(adapter1);
                // The pick sets payWayBean, which toRecharge and vipAdd read, and copies its name
                // to the label that the authorised paths check.
                adapter1.setOnItemClickListener(bean -> {
                    payWayBean = bean;
                    tv_pay_way.setText(bean.getName());
                    popupWindow_payway.dismiss();
                });
                break;
        }
    }

    /**
     * Stops the soft keyboard from opening on focus while keeping the field focusable for the
     * keypad.
     */
    public void hideSoftInputMethod(EditText ed) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // API 16 and later use setShowSoftInputOnFocus, API 14 and 15 use
        // setSoftInputShownOnFocus. Older versions fall back to a null input type.
        if (Build.VERSION.SDK_INT >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // The method is looked up and invoked by reflection with false. If it cannot be
                // found, the field falls back to a null input type.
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
     * Set when the Sunmi inner printer connects and cleared when it disconnects. The print utility
     * built from it remains set after a disconnect.
     */
    private SunmiPrinterService woyouService;
    /**
     * Records whether the bind call succeeded. onStop unbinds only when it is true.
     */
    private boolean printerBound;
    private SunMiS2PrintUtils utils;

    /**
     * A bind exception is printed and leaves printerBound false.
     */
    private void connectPrintService() {
        try {
            printerBound = InnerPrinterManager.getInstance().bindService(activity, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private JiaYiPrintUtils printUtils;
    private PosPrinter mposprinter;

    /**
     * Opens the PosPrinter singleton. The result is only logged, so a failed open does not stop
     * the dialog, and onStop closes it again.
     */
    private void initPrintService() {
        //初始化嘉一打印
        this.mposprinter = PosPrinter.getInstance(activity);
        //打开设备
        if (mposprinter.Open()) {
            //打开成功
            LogUtils.e("Pos Printer Open OK");
        } else {
            //打开失败
            LogUtils.e("Pos Printer Fail");
        }
    }

    private LianDiPrintUtil ldUtil;
    private LandiPrinter printer;

    /**
     * onConnected creates utils, which vipAdd's Sunmi branch needs before it prints anything.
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

    /**
     * Binds the Landi print service, and connectService stores the printer once it connects.
     */
    private void initLianDiPrintService() {
        PrintBinder.bindLandiPrintService(activity, new Intent(), connectService, 1);
    }


    /**
     * Sets and clears printer. onStop unbinds only while printer is non-null, and each change also
     * shows a toast.
     */
    private ServiceConnection connectService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.e("///  onServiceConnected");

            ToastUtils.showMessage("onServiceConnected");
            printer = LandiPrinter.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("///  onServiceDisconnected");

            ToastUtils.showMessage("onServiceDisconnected");
            printer = null;
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or numpad Enter on key down submits the form and is consumed, so the focused field
        // never receives it. Key-up events pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            checkData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back or Escape closes the dialog directly, with no confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 扫码返回的字符串
     *
     * @param authCode
     */
    public void showScanResult(String authCode) {
        // Continues a mobile payment with the scanned auth code. It uses the chosen payWayBean and
        // the current memo text.
        aliWechatPay(payWayBean.getPayid(), et_memo.getText().toString().trim(), authCode);
    }
}
