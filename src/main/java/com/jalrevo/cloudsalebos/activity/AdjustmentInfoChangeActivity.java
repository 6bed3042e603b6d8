/*
 * Loads a stock bill from intent extras and lets the user change its type, in/out direction and
 * recipient through drop-down popups before sending it. initViews fills the header and rows from
 * the extras, then getUser_2 loads staff from the local database off the main thread and sets the
 * column layout for the bill type. The popup handlers in getChildView rewrite the shared fields
 * billtype, outtype, outflag, recipientid and recipientname, which save sends together with row
 * totals. After a successful save or review, print picks one printer path by checking the device
 * and settings in turn. The printer helpers it uses are bound in initViews and onRestart and
 * released in onStop.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.AdjustmentInfoChangeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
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
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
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
import java.util.List;

/**
 * Edit screen for one adjustment bill passed in as extras "data" (header) and "datainfo" (rows).
 * It saves or reviews the bill on the server, then prints a slip on the configured printer
 * when the print box is checked.
 */
public class AdjustmentInfoChangeActivity extends BaseActivity implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.rv_change_info)
    RecyclerView rv_change_info;
    @BindView(R.id.et_remak)
    EditText et_remak;
    @BindView(R.id.tv_create_id)
    TextView tv_create_id;
    @BindView(R.id.tv_create_bill_time)
    TextView tv_create_bill_time;
    @BindView(R.id.tv_create_bill_name)
    TextView tv_create_bill_name;
    @BindView(R.id.bt_sign)
    Button bt_sign;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_cancel)
    Button bt_cancel;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    private SureCancelCallBack<BreakageBillBean> sureCancelCallBack;
    private Unbinder bind;
    private AdjustmentInfoChangeAdapter adapterList;
    @BindView(R.id.tv_billtype)
    TextView tv_billtype;
    @BindView(R.id.tv_crk)
    TextView tv_crk;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_rk_num)
    TextView tv_rk_num;
    @BindView(R.id.iv_billtype)
    ImageView iv_billtype;
    @BindView(R.id.iv_crk)
    ImageView iv_crk;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.ll_billtype)
    LinearLayout ll_billtype;
    @BindView(R.id.ll_crk)
    LinearLayout ll_crk;
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.tv_get_num)
    TextView tv_get_num;
    @BindView(R.id.tv_change_num)
    TextView tv_change_num;
    @BindView(R.id.tv_qty)
    TextView tv_qty;
    /**
     * Staff shown in the recipient popup and matched against the bill's recipient. It starts empty
     * and is replaced only when the database returns a non-empty list.
     */
    private List<SysUserBean> sysUserBeans = new ArrayList<>();
    private PopupWindow billTypePop;
    private PopupWindow crkPop;
    private PopupWindow userPop;
    private List<String> crkList = new ArrayList<>();
    private List<String> billTypeList = new ArrayList<>();
    /**
     * Tells getChildView which list to build: 1 is bill type, 2 is in/out direction, 3 is
     * recipient. It is set before a popup is built.
     */
    private int popType = 1;
    private int billtype = 3;//单据类型 2：领用 3：库存调整 4：其它出入库
    /**
     * Recipient id and name sent by save. The bill-type and adjustment choices reset them to
     * empty, and requisition fills them from the first staff entry.
     */
    private String recipientid = "";
    private String recipientname = "";
    private int outflag = -1;//出库或入库  1出库  -1:入库
    private int outtype = 1;//出库类型 1：出库 2：入库
    /**
     * Both lists are filled before any click can open a popup, so getChildView always sees them
     * populated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjustment_info_change);
        bind = ButterKnife.bind(this);
        initViews();
        //单据类型
        billTypeList.add("库存调整");
        billTypeList.add("领用");
        billTypeList.add("其它出入库");

        //出库或入库
        crkList.add("出库");
        crkList.add("入库");

        // Runs after initViews, so the staff list is still empty while initViews lays out the
        // bill.
        getUser_2();
    }




    /**
     * Queries salespeople on an io thread and handles the result on the main thread. Because the
     * stream is bound to DESTROY, the callback is dropped once the activity is destroyed.
     */
    private void getUser_2() {
        Observable.create((ObservableOnSubscribe<List<SysUserBean>>) emitter -> {
           List<SysUserBean> sysUserBeans = SysUserDaoHelper.querySalaMan();
           emitter.onNext(sysUserBeans);
           emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<List<SysUserBean>>() {
                    @Override
                    public void onSuccess(List<SysUserBean> response) {
                        // With no users loaded, the recipient list stays empty, but the per-type
                        // layout below still runs.
                        if (response != null && response.size() > 0) {
                            sysUserBeans = response;
                        }

                        // Repeats the bill-type layout from initViews and adds the column setup
                        // and adapter mode, now that the staff list is known. Case 1 only sets
                        // outflag to outbound.
                        switch (bean.getBilltype()){
                            case 1:
                                outflag = 1;//报损默认出库
                                break;
                            case 2://领用
                                outflag = 1;
                                tv_billtype.setText("领用");
                                ll_person.setVisibility(View.VISIBLE);
                                recipientid = bean.getRecipientid();
                                recipientname = bean.getRecipientname();
                                adapterList.setBilltype(1,"领用数量");
                                tv_get_num.setVisibility(View.VISIBLE);
                                tv_change_num.setVisibility(View.GONE);
                                tv_qty.setVisibility(View.GONE);
                                tv_rk_num.setVisibility(View.GONE);


                                // A match needs both the name and the id to equal the bill's
                                // recipient. With no match tv_person stays blank, while
                                // recipientid and recipientname keep the bill's values.
                                for (SysUserBean userBean : sysUserBeans) {
                                    String name = userBean.getName();
                                    String userid = userBean.getUserid();
                                    if (name.equals(recipientname) && userid.equals(recipientid)) {
                                        tv_person.setText(name);
                                        recipientid = userid;
                                        recipientname = name;
                                        Log.e("采购调整查询 ->","name = " + name + "  userid = " + userid);

                                        break;
                                    }

                                }

                                break;
                            case 3:
                                outflag = -1;
                                tv_billtype.setText("库存调整");
                                adapterList.setBilltype(0,"领用数量");
                                tv_get_num.setVisibility(View.GONE);
                                tv_change_num.setVisibility(View.VISIBLE);
                                tv_qty.setVisibility(View.VISIBLE);
                                tv_rk_num.setVisibility(View.GONE);
                                break;
                            case 4://其他出入库
                                tv_billtype.setText("其它出入库");
                                ll_crk.setVisibility(View.VISIBLE);
                                // Only outtype 1 reads as outbound; any other value, such as 2, is
                                // shown and handled as inbound.
                                tv_rk_num.setText( bean.getOuttype() == 1 ? "出库":"入库");
                                adapterList.setBilltype(2, bean.getOuttype() == 1 ? "出库":"入库");

                                // Example: outtype 2 gives outflag -1 (inbound), and outtype 1
                                // gives outflag 1.
                                outflag = bean.getOuttype() == 1 ? 1 : -1;

                                tv_get_num.setVisibility(View.GONE);
                                tv_change_num.setVisibility(View.GONE);
                                tv_qty.setVisibility(View.GONE);
                                tv_rk_num.setVisibility(View.VISIBLE);
                                break;
                        }


                    }

                    // An error leaves the columns as the layout file defines them and the
                    // recipient list empty.
                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }


    /**
     * Row items of the bill, shown by the adapter and read back from it by save and print.
     */
    private List<AdjustmentInfoBeam> beanInfo;
    /**
     * Bill header read by save, sign and print, and returned to the caller after success.
     */
    private AdjustmentBean.ListBean bean;
    @SuppressLint("SetTextI18n")
    public void initViews() {
        Intent intent = getIntent();
        beanInfo = (List<AdjustmentInfoBeam>) intent.getSerializableExtra("datainfo");
        bean = (AdjustmentBean.ListBean) intent.getSerializableExtra("data");
        // A missing extra returns before any printer is bound and before adapterList is created.
        if (bean == null || beanInfo == null) {
            return;
        }
        
        // The built-in printer service is bound on every create. The printer-name setting decides
        // whether one of the other two printer services is also opened.
        connectPrintService();
        if("嘉一".equals(SpHelpUtils.getPrinterName())){
            initPrintService();
        }

        if("联迪".equals(SpHelpUtils.getPrinterName())){
            InitLianDiUtil.initLianDiPrintService(this);
        }

        et_remak.setText(StringUtils.getTextNotNull(bean.getRemark()));
        tv_create_id.setText("单据号：" + bean.getBillno());
        tv_create_bill_time.setText("制单时间：" + bean.getCreatetime());
        tv_create_bill_name.setText("制单人：" + bean.getCreatename());

        // The adapter exists only when both extras are present, and getUser_2's callback and save
        // both use it.
        adapterList = new AdjustmentInfoChangeAdapter(this);
        rv_change_info.setLayoutManager(new LinearLayoutManager(this));
        rv_change_info.setAdapter(adapterList);
        adapterList.setOnClickItemListener(new AdjustmentInfoChangeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(AdjustmentInfoBeam bean) {

            }
        });

        adapterList.setData(beanInfo);
        et_remak.setText(bean.getRemark());
        // billtype and outtype start from the bill, so save sends them unchanged unless a popup
        // changes them.
        billtype = bean.getBilltype();
        outtype = bean.getOuttype();
        switch (bean.getBilltype()){
            case 1://报损
                break;
            case 2://领用
                tv_billtype.setText("领用");
                ll_person.setVisibility(View.VISIBLE);
                recipientid = bean.getRecipientid();
                recipientname = bean.getRecipientname();

                // sysUserBeans is still the empty initial list at this point, so this loop has
                // nothing to match. The match that fills tv_person happens in getUser_2's
                // callback.
                for (SysUserBean userBean : sysUserBeans) {
                    String name = userBean.getName();
                    String userid = userBean.getUserid();
                    if (name.equals(recipientname) && userid.equals(recipientid)) {
                        tv_person.setText(name);
                        recipientid = userid;
                        recipientname = name;
                        Log.e("采购调整查询 ->","name = " + name + "  userid = " + userid);

                        break;
                    }
                }
                break;
            case 3:
                tv_billtype.setText("库存调整");
                break;
            case 4://其他出入库
                tv_billtype.setText("其它出入库");
                ll_crk.setVisibility(View.VISIBLE);
                // tv_crk shows outbound only for outtype 1; every other value shows inbound.
                tv_crk.setText( bean.getOuttype() == 1 ? "出库":"入库");
                break;
        }


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_close,R.id.bt_cancel, R.id.bt_save, R.id.bt_sign,R.id.ll_billtype,R.id.ll_crk,R.id.ll_person })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_save:
                save();
                break;
            case R.id.bt_sign:
                // The review button always passes the string "false" as the htovercheck argument.
                sign("false");
                break;
            case R.id.ll_billtype:
                // popType must be set before the popup is built, because getChildView branches on
                // it.
                popType = 1;
                // Each popup is built once and reused, so its list and click handlers are wired
                // only on first use.
                if (billTypePop == null){
                    billTypePop = showPopupWindow(ll_billtype,iv_billtype);
                }
                if (!billTypePop.isShowing()){
                    billTypePop.showAsDropDown(ll_billtype);
                }
                // The arrow flips up here; the popup's dismiss listener flips it back down.
                iv_billtype.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_crk:
                popType = 2;
                if (crkPop == null){
                    crkPop = showPopupWindow(ll_crk,iv_crk);
                }
                if (!crkPop.isShowing()){
                    crkPop.showAsDropDown(ll_crk);
                }
                iv_crk.setImageResource(R.mipmap.arrow_up);
                break;
            case R.id.ll_person:
                popType = 3;
                if (userPop == null){
                    userPop = showPopupWindow(ll_person,iv_person);
                }
                if (!userPop.isShowing()){
                    userPop.showAsDropDown(ll_person);
                }
                iv_person.setImageResource(R.mipmap.arrow_up);
                break;
        }

    }
    
    
    /**
     * Sizes the popup to the anchor's measured width so it lines up under the tapped row.
     * Dismissing it by an outside touch also restores the down arrow.
     */
    public PopupWindow showPopupWindow(View view, ImageView iv) {
        int width = view.getMeasuredWidth();

        PopupWindow popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_barcode_cheng_down)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        popupWindow.setOnDismissListener(() -> {
            iv.setImageResource(R.mipmap.arrow_down);
        });

        return popupWindow;
    }

    /**
     * save picks its success message from this value, and only getMaster assigns it.
     */
    private int type = 0;//0=修改，1=审核
    /**
     * Builds a JSON header string from bean, the current store ids and the remark text. It stores
     * the given type as status and uses fixed bill type and status labels. bsid comes from shared
     * preferences and defaults to "".
     */
    private String getMaster(int type) {
        this.type = type;
        JSONObject jsonObject = new JSONObject();
        String currentStoreSpId = SpHelpUtils.getCurrentStoreSpId();
        String currentStoreSid = SpHelpUtils.getCurrentStoreSid();
        String client = "收银端";
        jsonObject.put("id", bean.getId());
        jsonObject.put("billid", bean.getBillid());
        jsonObject.put("billno", bean.getBillno());
        jsonObject.put("spid", currentStoreSpId);
        jsonObject.put("sid", currentStoreSid);
        jsonObject.put("bsid", (String) SharedPreferencesUtils.get("store_bs_id", ""));
        jsonObject.put("status", this.type);
        jsonObject.put("statusdesc", "未审核");
        jsonObject.put("billtype", "1");
        jsonObject.put("billtypedesc", "报损");
        jsonObject.put("outtype", bean.getOuttype() + "");
        jsonObject.put("qtyTitle", "报损数量");
        jsonObject.put("remark", et_remak.getText().toString());
        jsonObject.put("recipientname", bean.getRecipientname());
        jsonObject.put("recipientid", bean.getRecipientid());
        jsonObject.put("clienttype", client);
        return jsonObject.toJSONString();

    }
    
    
    /**
     * Sends the whole edited bill. Header values come from bean, while billtype, recipient,
     * outtype and outflag come from fields the popups may have changed. On success it prints if
     * the print box is checked, returns bean and closes; on failure the screen stays open.
     */
    public void save() {
        // The progress dialog is dismissed in both callbacks, so every server outcome closes it.
        showCustomDialog("获取数据中...");
        //修改
        double modifyqtyTotal = 0;//变更数量合计
        double qtyTotal = 0;//领用数量合计
        double stockqtyTotal = 0;//库存数量合计
        // Example: two rows with qty 2 and 3 give qtyTotal 5.0, which is sent as the string "5.0".
        for (AdjustmentInfoBeam data : adapterList.getData()) {
            modifyqtyTotal += data.getModifyqty();
            qtyTotal += data.getQty();
            stockqtyTotal += data.getStockqty();
        }

        // Rows are sent as one fastjson array string. Header fields that the user cannot edit come
        // straight from bean.
        RetrofitApi.getApi().editStockAdjust(bean.getBillid(),
                        bean.getCreatename(),
                        bean.getCreatetime(),
                        bean.getBillno(),
                        bean.getBsid()+"",
                        et_remak.getText().toString(),
                        billtype + "",
                        bean.getHandlerid(),
                        bean.getHandlername(),
                        JSON.toJSONString(adapterList.getData()),
                        recipientid,
                        recipientname,
                        outtype+"",
                        outflag+"",
                        stockqtyTotal + "",
                        qtyTotal+"",
                        modifyqtyTotal+"")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ByCloudObserver<RootDataBean<RootDataBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<RootDataBean> response) {
                        dismissCustomDialog();

                        if (response != null) {
                            // Only retcode 0 counts as success. Any other code shows the server's
                            // retmsg and keeps the screen open for another try.
                            if (response.getRetcode() == 0) {
                                if (AdjustmentInfoChangeActivity.this.type == 0) {
                                    ToastUtils.showMessage("修改成功");
                                } else {
                                    ToastUtils.showMessage("审核成功");
                                }
                                // Printing runs before finish, while the adapter rows and the
                                // printer helpers are still in place.
                                if (cb_print.isChecked()) {
                                    print();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("data", bean);
                                // Hands the header back with result code 0 so the caller can
                                // refresh.
                                setResult(0, intent);
                                finish();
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
     * Asks the server to review the bill, passing htovercheck as given ("false" from the button).
     * The server's message is shown after any non-null response, and only retcode 0 prints (with
     * the print box checked) and closes.
     */
    public void sign(String htovercheck) {
        showCustomDialog("审核中...");
            RetrofitApi.getApi().tzSign(bean.getBillid(), bean.getBsid()+"",htovercheck)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ByCloudObserver<RootDataBean<RootDataBean>>() {
                        @Override
                        public void onSuccess(RootDataBean<RootDataBean> response) {
                            dismissCustomDialog();

                            if (response != null) {
                                if (response.getRetcode() == 0) {
                                    if (cb_print.isChecked()) {
                                        print();
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("data", bean);
                                    setResult(0, intent);
                                    finish();
                                }
                                ToastUtils.showMessage(response.getRetmsg());

                            } else {
                                ToastUtils.showMessage("审核数据失败");

                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            LogUtils.e("报损单据异常  = " + t.getMessage());
                            ToastUtils.showMessage("审核失败异常!");
                            dismissCustomDialog();

                        }
                    });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Session timing in the analytics agent needs onResume paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds the printer services that onStop released, using the same rules as initViews.
        connectPrintService();
        if("嘉一".equals(SpHelpUtils.getPrinterName())){
            initPrintService();
        }
        if("联迪".equals(SpHelpUtils.getPrinterName())){
            InitLianDiUtil.initLianDiPrintService(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreate.
        bind.unbind();
    }

    /**
     * The printer helpers are created either lazily in print or when the built-in service
     * connects. onStop sets them to null, so the next print after a restart builds fresh ones.
     */
    private SunMiS2PrintUtils utils;
    private JiaYiPrintUtils printUtils;
    private PosPrinter mposprinter;
    private LianDiPrintUtil printUtil;

    /**
     * Checks run in a fixed order and the first match prints. A device with a built-in printer
     * wins over the printer-name setting, and the connected-hardware check comes before the
     * name-based fallbacks.
     */
    private void print(){
        if(adapterList.getData() == null || adapterList.getData().size() == 0){
            ToastUtils.showMessage("单据详情不能为空");
            return;
        }
        if (ToolsUtils.isSunmiwithPrinter()) {//商米
            LogUtils.e("报损单据打印 = 商米");
            // utils exists only after onConnected has run. Before that the print is skipped and an
            // error log entry is written.
            if (utils != null) {
                utils.printTZ(bean, adapterList.getData());
            }else {
                WriteErrorLogUtils.writeErrorLog(null,"商米打印机","utils = null","");
            }
        } else if("嘉一".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 嘉一");
            if (printUtils == null) {
                // Built lazily with mposprinter from initPrintService, so it needs the earlier
                // open call from initViews or onRestart.
                printUtils = new JiaYiPrintUtils(this,mposprinter);
            }
            // Printer type "1" selects the 58 layout; any other value selects the 80 layout.
            if (SpHelpUtils.getPrinterType().equals("1")) {
                printUtils.printTZ58(bean,adapterList.getData());
            } else {
                printUtils.printTZ80(bean, adapterList.getData());
            }
        } else if("联迪".equals(SpHelpUtils.getPrinterName())) {
            LogUtils.e("报损单据打印 = 联迪");
            if (printUtil == null) {
                // Takes the printer handle that InitLianDiUtil holds in a static field, set up
                // during initViews or onRestart.
                printUtil = new LianDiPrintUtil(this,InitLianDiUtil.printer);
            }
            printUtil.printTZ(bean,adapterList.getData());

        }else if (MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()) {
            LogUtils.e("报损单据打印 = 美团");
            List textBeans;
            if (SpHelpUtils.getPrinterType().equals("1")) {//58
                textBeans = MTPrintUtils_58.printTZ(bean, adapterList.getData());
            } else {//80
                textBeans = MTPrintUtils_76.printTZ(bean, adapterList.getData());
            }
            MeiTuanPrintUtil.getInstance().printSpecFormatText(textBeans);

        } else {
            if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {//佰伦斯
                LogUtils.e("报损单据打印 = 佰伦斯");
                // init is called before each print, not once per screen.
                BlsPrintUtils.init();
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    BlsPrintUtils.printTZ58(bean, adapterList.getData());
                } else {
                    BlsPrintUtils.printTZ80(bean, adapterList.getData());
                }
            } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName())) {//复坤、青松柏
                LogUtils.e("报损单据打印 = 复坤 || 青松柏");
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    Fk_PrintUtils_58.printTZ(bean, adapterList.getData());
                } else {
                    Fk_PrintUtils_80.printTZ(bean, adapterList.getData());
                }
            }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {//智崎
                LogUtils.e("报损单据打印 = 智崎");
                if (SpHelpUtils.getPrinterType().equals("1")) {
                    ZQPrintUtils_58.printTZ(bean, adapterList.getData());
                } else {
                    ZQPrintUtils_76.printTZ(bean, adapterList.getData());
                }
            } else {//普通
                LogUtils.e("报损单据打印 = 普通");
                // Type "1" prints the 58 layout and "2" or "3" the 76 layout. Any other value
                // prints nothing.
                switch (SpHelpUtils.getPrinterType()) {
                    case "1":
                        PrintUtils_58.printTZ(bean, adapterList.getData());
                        break;
                    case "2":
                    case "3":
                        PrintUtils_76.printTZ(bean, adapterList.getData());
                        break;
                }
            }
        }
    }

    /**
     * onConnected stores the service and builds utils. onDisconnected clears only the service, so
     * utils stays until onStop.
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

    private SunmiPrinterService woyouService;
    private void connectPrintService() {
        // A bind failure is only logged. print then finds utils null and writes an error log entry
        // instead of printing.
        try {
            InnerPrinterManager.getInstance().bindService(this,
                    innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(this);
        // The open result is only logged. mposprinter stays set either way and is passed to
        // JiaYiPrintUtils.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }

    }

    /**
     * Releases every printer binding and drops the helper objects. Binding happens in initViews,
     * which runs from onCreate, and again in onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Unbind whether or not onConnected has run.
        try {
            InnerPrinterManager.getInstance().unBindService(this,
                    innerPrinterCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Close errors are caught so the remaining releases below still run.
        if (mposprinter != null) {
            try {
                mposprinter.Close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The static handle is cleared so that the next init rebinds it and print does not reuse a
        // dead binding.
        if (InitLianDiUtil.printer != null) {
            PrintBinder.unBindService(this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }

        // Dropping the helpers makes print build new ones against the services rebound in
        // onRestart.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

    /**
     * Fills a newly built popup with the list chosen by popType and wires its click handler. Each
     * handler updates the shared fields that save sends, then dismisses the popup and resets its
     * arrow.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

        if (this.popType == 3){
            RecyclerView rv_popup = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            SysUserAdapter adapterBarcode = new SysUserAdapter(this);
            rv_popup.setAdapter(adapterBarcode);
            adapterBarcode.setData(sysUserBeans);
            adapterBarcode.setOnClickItemListener(new SysUserAdapter.OnClickItemListener() {
                @Override
                public void clickItem(SysUserBean bean) {
                    tv_person.setText(bean.getName());
                    userPop.dismiss();
                    iv_person.setImageResource(R.mipmap.arrow_down);
                    // The chosen staff member becomes the recipient that save sends.
                    recipientid = bean.getUserid();
                    recipientname = bean.getName();
                }
            });
        }else if (this.popType == 2){
            RecyclerView rv_popup = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            PopupMemberSexAdapter adapterBarcode = new PopupMemberSexAdapter(this, crkList);
            rv_popup.setAdapter(adapterBarcode);
            adapterBarcode.setOnItemClickListener((string, position) -> {
                tv_crk.setText(string);
                crkPop.dismiss();
                // Any entry containing "出库" means outbound: outflag 1 and outtype 1. Otherwise it
                // is inbound: outflag -1 and outtype 2.
                if (string.contains("出库")){
                    outflag = 1;
                    outtype = 1;
                    tv_rk_num.setText("出库");
                    adapterList.setBilltype(2,"出库");
                }else {
                    outtype = 2;
                    outflag = -1;
                    tv_rk_num.setText("入库");
                    adapterList.setBilltype(2,"入库");
                }
                iv_crk.setImageResource(R.mipmap.arrow_down);
            });
        }else if (this.popType == 1){
            RecyclerView rv_popup = view.findViewById(R.id.rv_barcode_cheng_down);
            rv_popup.setLayoutManager(new LinearLayoutManager(this));
            PopupMemberSexAdapter adapterBarcode = new PopupMemberSexAdapter(this, billTypeList);
            rv_popup.setAdapter(adapterBarcode);
            adapterBarcode.setOnItemClickListener((string, position) -> {
                // Example: tapping position 0 sets billtype 3, clears the recipient, sets outtype
                // 0 and switches the rows to the change-quantity column.
                if(position == 0){
                    billtype = 3;
                    ll_crk.setVisibility(View.GONE);
                    ll_person.setVisibility(View.GONE);
                    tv_qty.setVisibility(View.VISIBLE);
                    tv_change_num.setText("变更数量");
                    tv_crk.setText("出库");
                    adapterList.setBilltype(0,"变更数量");
                    tv_rk_num.setVisibility(View.GONE);//其它出入库View
                    tv_get_num.setVisibility(View.GONE);//领用数量
                    tv_change_num.setVisibility(View.VISIBLE);//变更数量
                    tv_qty.setVisibility(View.VISIBLE);//库存数量
                    recipientid = "";
                    recipientname = "";
                    outtype = 0;
                }else if (position == 1){
                    billtype = 2;
                    tv_qty.setVisibility(View.GONE);
                    ll_person.setVisibility(View.VISIBLE);
                    ll_crk.setVisibility(View.GONE);
                    tv_change_num.setText("领用数量");
                    adapterList.setBilltype(1,"领用数量");
                    tv_rk_num.setVisibility(View.GONE);//其它出入库View
                    tv_get_num.setVisibility(View.VISIBLE);//领用数量
                    tv_change_num.setVisibility(View.GONE);//变更数量
                    tv_qty.setVisibility(View.GONE);//库存数量
                    // Requisition is always outbound: outflag 1 and outtype 0.
                    outtype = 0;
                    outflag = 1;
                    // 没有可选的人员时不设默认领用人
                    if (!sysUserBeans.isEmpty()) {
                        tv_person.setText(sysUserBeans.get(0).getName());
                        recipientid = sysUserBeans.get(0).getUserid();
                        recipientname = sysUserBeans.get(0).getName();
                    }
                }else {
                    // Other in/out starts as outbound (outtype 1, outflag 1) until the user picks
                    // a direction in the in/out popup.
                    billtype = 4;
                    tv_qty.setVisibility(View.GONE);
                    ll_person.setVisibility(View.GONE);
                    ll_crk.setVisibility(View.VISIBLE);
                    tv_rk_num.setText("出库");
                    adapterList.setBilltype(2,"出库");
                    outtype = 1;
                    outflag = 1;
                    recipientid = "";
                    recipientname = "";
                    tv_rk_num.setVisibility(View.VISIBLE);//其它出入库View
                    tv_get_num.setVisibility(View.GONE);//领用数量
                    tv_change_num.setVisibility(View.GONE);//变更数量
                    tv_qty.setVisibility(View.GONE);//库存数量
                }
                // The label shows the chosen entry's own text, which matches the billTypeList item
                // at that position.
                tv_billtype.setText(string);
                billTypePop.dismiss();

                iv_billtype.setImageResource(R.mipmap.arrow_down);
            });
        }


    }
}
