/*
 * Shows one breakage bill passed in the launching intent under "data", lets the user edit its
 * remark, and either saves the bill or signs it on the server. After a successful save or sign it
 * can also print a ticket. initViews reads the bill, opens the printer connections that the stored
 * printer name calls for, and fills the header views and the detail list. save and sign each send
 * one request through RetrofitApi on the io scheduler and handle the reply on the main thread. On
 * retcode 0 they print if the checkbox is ticked, return the bill with result code 0 and finish.
 * Printer links are opened in initViews and onRestart and torn down in onStop, which also drops
 * the print helpers so they are built again before the next print.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageInfoChangeAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Reads the bill, sends edits or a sign request, and routes printing to whichever printer helper
 * the device and settings select.
 */
public class BreakageBillChangeActivity extends BaseActivity {
    /**
     * These view fields are assigned by BreakageBillChangeActivity_ViewBinding through
     * ButterKnife.bind in onCreate and set back to null by unbind in onDestroy. They are
     * package-private so that class can assign them.
     */
    Button bt_cancel;
    Button bt_save;
    Button bt_sign;
    TextView tv_create_id;
    TextView tv_create_bill_time;
    TextView tv_create_bill_name;
    EditText et_remak;
    CheckBox cb_print;
    RecyclerView rv_change_info;

    /**
     * Opened by initPrintService only when the stored printer name matches the JiaYiPrintUtils
     * branch, closed in onStop, and handed to JiaYiPrintUtils on the first print after each
     * restart.
     */
    private PosPrinter mposprinter;
    //嘉一打印工具类
    private JiaYiPrintUtils printUtils;
    private Unbinder bind;
    private SureCancelCallBack<BreakageBillBean> sureCancelCallBack;
    /**
     * The bill being shown, read from the intent extra "data". The master JSON fields are copied
     * from it, and it is returned unchanged in the result intent after a successful save or sign.
     */
    private BreakageBillBean bean;
    /**
     * Stays null when the bill has no detail lines; save then sends the bean's own detail list
     * instead.
     */
    private BusinessBreakageInfoChangeAdapter adapter;
    //联迪打印工具类
    private LianDiPrintUtil printUtil;
    //商米打印
    private SunMiS2PrintUtils utils;
    private SunmiPrinterService woyouService;
    /**
     * Set only after bindService returns without an exception, so onStop unbinds only after a bind
     * call that went through. onStop clears it so a second stop does not unbind twice.
     */
    private boolean sunmiBound;
    //单据状态：0 修改，其他为审核
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_breakage_bill_change);
        // Must follow setContentView because the binder searches the window's decor view, and
        // initViews uses the fields it sets.
        bind = ButterKnife.bind(this);
        initViews();
    }


    public void initViews() {
        bean = (BreakageBillBean) getIntent().getSerializableExtra("data");

        // Without a bill no printer is connected and the views stay empty. onRestart checks the
        // same null to skip reconnecting.
        if(bean ==null){
            return;
        }

        // The InnerPrinterManager bind is tried for every printer setting; the helper it feeds is
        // built only when the service actually connects.
        connectPrintService();

        //如果打印机型号是嘉一需要连接打印
        if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
            initPrintService();
        }
        //如果打印机型号是联迪需要连接打印
        if ("联迪".equals(SpHelpUtils.getPrinterName())) {
            InitLianDiUtil.initLianDiPrintService(this);
        }
        et_remak.setText(StringUtils.getTextNotNull(bean.getRemark()));
        //单据号：
        tv_create_id.setText("单据号："+bean.getBillno());

        //制单时间：
        tv_create_bill_time.setText("制单时间："+bean.getCreatetime());

        //制单人：
        tv_create_bill_name.setText("制单人："+bean.getCreatename());

        List<BreakageBillBean.DetailListBean> detailList = bean.getDetailList();
        // With no detail lines no adapter is created, so the list stays empty and adapter stays
        // null.
        if(detailList==null || detailList.size()==0){
            return;
        }

        adapter = new BusinessBreakageInfoChangeAdapter(this);
        rv_change_info.setLayoutManager(new LinearLayoutManager(this));
        rv_change_info.setAdapter(adapter);

        adapter.setOnClickItemListener(new BusinessBreakageInfoChangeAdapter.OnClickItemListener() {
            @Override
            public void clickItem(BreakageBillBean.DetailListBean bean) {

            }
        });
        adapter.setData(detailList);
    }

    /**
     * Receives every click routed by the view binding. iv_close has no field of its own but shares
     * the cancel branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sign: {
                sign();
            }
            break;
            case R.id.bt_cancel:
            case R.id.iv_close: {
                finish();
            }
            break;
            case R.id.bt_save: {
                  // getMaster(0) also resets type to 0 before the request is sent, and the success
                  // toast is chosen from that value.
                  save(getMaster(0),JSON.toJSONString(adapter != null ? adapter.getData() : bean.getDetailList()));
            }
            break;
            default:
                break;
        }
    }

    /**
     * 组装单据主表数据
     */
    private String getMaster(int flag){
        // flag is kept in type so the asynchronous save callback can choose its toast later; the
        // same value is sent as status.
        type = flag;
        JSONObject object = new JSONObject();

        String spId = SpHelpUtils.getCurrentStoreSpId();
        String sid = SpHelpUtils.getCurrentStoreSid();
        // id, billid and billno identify the existing bill, while spid and sid come from the
        // current store settings.
        object.put("id",bean.getId());
        object.put("billid",bean.getBillid());
        object.put("billno",bean.getBillno());

        object.put("spid",spId);
        object.put("sid",sid);

        // Read from SharedPreferences with an empty-string default, so a missing entry sends an
        // empty bsid.
        object.put("bsid", (String) SharedPreferencesUtils.get("store_bs_id",""));
        object.put("status",type);
        object.put("statusdesc","未审核");
        object.put("billtype","1");
        object.put("billtypedesc","报损");
        // Concatenating with an empty string makes the JSON carry outtype as text, whatever its
        // type in the bean.
        object.put("outtype",""+bean.getOuttype());
        object.put("qtyTitle","报损数量");

        // Takes the edited text rather than the bean's remark, so the user's change is what gets
        // saved.
        object.put("remark",et_remak.getText().toString());

        object.put("recipientname",bean.getRecipientname());
        object.put("recipientid",bean.getRecipientid());

        object.put("clienttype","收银端");
        return  object.toJSONString();
    }

    public void  save(String master,String detail){
        showCustomDialog("获取数据中...");
        // Besides the two JSON strings it sends a fixed literal and the over-stock setting as a
        // string. bindUntilEvent(DESTROY) drops the reply if the activity is destroyed first.
        RetrofitApi.getApi().saveStockAdjust(master,detail, "20210924",""+ SpHelpUtils.getHtOverStockPerSale())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)) //可以匹配网络请求的生命周期
                .subscribe(new ByCloudObserver<RootDataBean<BreakageBillBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<BreakageBillBean> response) {
                        // Dismissed before the reply is checked, so the dialog closes for both
                        // success and error retcodes.
                        dismissCustomDialog();
                        if(response!=null){
                            if(response.getRetcode()==0){
                                if(type == 0){
                                    ToastUtils.showMessage("修改成功");
                                }else{
                                    ToastUtils.showMessage("审核成功");
                                }
                                // Printing happens before finish, while the printer helpers held
                                // by this activity are still set.
                                if (cb_print.isChecked()) {
                                    print();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("data",bean);
                                // Result code 0 marks success. The error paths set no result and
                                // keep the screen open for another try.
                                setResult(0,intent);
                                finish();
                            }else{
                                ToastUtils.showMessage(response.getRetmsg());
                            }
                        }else{
                            ToastUtils.showMessage("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = "+t.getMessage());
                        ToastUtils.showMessage("获取数据失败!");
                        dismissCustomDialog();
                    }
                });
    }

    public void  sign() {

        showCustomDialog("审核中...");
        // Signs by billid and bsid only, with the literal "false" as the third argument. Unlike
        // save, no master or detail JSON is sent, so the remark text is not part of this request.
        RetrofitApi.getApi().tzSign(bean.getBillid(),""+bean.getBsid(),"false")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)) //可以匹配网络请求的生命周期
                .subscribe(new ByCloudObserver<RootDataBean<RootDataBean>>() {
                    @Override
                    public void onSuccess(RootDataBean<RootDataBean> response) {
                        dismissCustomDialog();
                        if(response!=null){
                            if(response.getRetcode()==0){
                                if (cb_print.isChecked()) {
                                    print();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("data",bean);
                                setResult(0,intent);
                                finish();
                            }
                            // The server message is shown whether or not retcode is 0, so on
                            // success it appears after finish has been requested.
                            ToastUtils.showMessage(response.getRetmsg());
                        }else{
                            ToastUtils.showMessage("审核数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils.e("报损单据异常  = "+t.getMessage());
                        ToastUtils.showMessage("审核失败异常!");
                        dismissCustomDialog();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK records this screen's visible time.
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
        // Clears the bound view fields and click listeners. bind is set here because onCreate
        // always binds before anything else runs.
        bind.unbind();
    }


    /**
     * 打印小票
     */
    private void print() {
        // Tries one printer path in a fixed order. It first checks for an InnerPrinterManager
        // device, then the printer names that use JiaYiPrintUtils and LianDiPrintUtil, then
        // MeiTuanPrintUtil or MTHardwareCenter, then the other named helpers, and finally the
        // generic utilities chosen by paper type.
        if(ToolsUtils.isSunmiwithPrinter()){
            LogUtils.e("报损单据打印 = 商米");
            // utils is built only in onConnected, so a service that has not connected yet, or a
            // helper cleared in onStop, means no ticket is printed and an error log entry is
            // written.
            if(utils != null){
                utils.printBSTicket(bean);
            }else{
                WriteErrorLogUtils.writeErrorLog(null,"商米打印机","utils = null","");
            }
        }else if ("嘉一".equals(SpHelpUtils.getPrinterName())) {//如果是嘉一用这个
            LogUtils.e("报损单据打印 = 嘉一");
            // Built lazily around the current mposprinter. onStop nulls it, so after a restart it
            // is rebuilt around the reopened printer.
            if(printUtils==null){
                printUtils = new JiaYiPrintUtils(this,mposprinter);
            }
            // Printer type "1" selects the 58 mm layout; every other value, including "2", uses
            // the 80 mm one.
            if (SpHelpUtils.getPrinterType().equals("1"))
                printUtils.printBS58(bean);
            else
                printUtils.printBS80(bean);
        }
        else if("联迪".equals(SpHelpUtils.getPrinterName())){//如果是联迪用这个
            LogUtils.e("报损单据打印 = 联迪");
            // Wraps InitLianDiUtil.printer, which initViews and onRestart connect and onStop sets
            // back to null.
            if(printUtil==null ){
                printUtil = new LianDiPrintUtil(this, InitLianDiUtil.printer);
            }
            printUtil.printBS(bean);
        }
        else {
            // Either a manager instance or a connected hardware printer is enough. The ticket
            // lines come from the 58 or 76 builder, chosen by printer type.
            if(MeiTuanPrintUtil.getInstance().getManager() != null || MTHardwareCenter.get().isPrinterConnected()){
                LogUtils.e("报损单据打印 = 美团");
                List mtData = SpHelpUtils.getPrinterType().equals("1")?MTPrintUtils_58.printBS(bean): MTPrintUtils_76.printBS(bean);
                MeiTuanPrintUtil.getInstance().printSpecFormatText(mtData);
            }else{
                if ("佰伦斯".equals(SpHelpUtils.getPrinterName())) {
                    LogUtils.e("报损单据打印 = 佰伦斯");
                    // init runs before every print rather than once per screen.
                    BlsPrintUtils.init();
                    if (SpHelpUtils.getPrinterType().equals("1")) {//58
                        BlsPrintUtils.printBs58(this,bean);
                    }
                    else {//80
                        BlsPrintUtils.printBs80(this,bean);
                    }
                } else if ("复坤".equals(SpHelpUtils.getPrinterName()) || "青松柏".equals(SpHelpUtils.getPrinterName()) ) {
                    //复坤 || 青松柏
                    LogUtils.e("报损单据打印 = 复坤 || 青松柏");
                    if(SpHelpUtils.getPrinterType().equals("1")){//58
                        Fk_PrintUtils_58.printBS(bean);
                    }
                    else {//80
                        Fk_PrintUtils_80.printBS(bean);
                    }
                }else if ("智崎".equals(SpHelpUtils.getPrinterName())) {
                    LogUtils.e("报损单据打印 = 智崎");
                    if(SpHelpUtils.getPrinterType().equals("1")){
                        ZQPrintUtils_58.printBsPre(bean);
                    }else{
                        ZQPrintUtils_76.printBS(bean);
                    }
                }
                else {
                    LogUtils.e("报损单据打印 = 普通");
                    // Types "2" and "3" both print the 76 layout. Any other value, for example an
                    // empty string, prints nothing on this generic path.
                    switch (SpHelpUtils.getPrinterType()) {
                        case "1"://58mm printer
                            PrintUtils_58.printBS(bean);
                            break;
                        case "2":
                        case "3":
                            PrintUtils_76.printBS(bean);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 连接服务
     */
    private void connectPrintService() {
        try {
            // If bindService throws, sunmiBound keeps its old value and the exception is only
            // printed, so the screen works without that helper.
            InnerPrinterManager.getInstance().bindService(this,
                    innerPrinterCallback);
            sunmiBound = true;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * onConnected builds the helper print() uses. onDisconnected clears only the service, so utils
     * keeps the old service until onStop nulls it.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            woyouService = service;
            utils = new SunMiS2PrintUtils(getBaseActivity(),woyouService);
        }

        @Override
        protected void onDisconnected() {
            woyouService = null;
        }
    };

    /**
     * 初始化pos打印机。
     */
    private void initPrintService() {
        mposprinter = PosPrinter.getInstance(this);
        // A failed open is only logged; a later print still builds JiaYiPrintUtils with this
        // instance.
        if (mposprinter.Open()) {
            LogUtils.e("Pos Printer Open OK");
        } else {
            LogUtils.e("Pos Printer Fail");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the connections that onStop tore down, using the same printer-name checks as
        // initViews, and skips them when no bill was loaded.
        if (bean != null) {
            connectPrintService();
            if ("嘉一".equals(SpHelpUtils.getPrinterName())) {
                initPrintService();
            }
            if ("联迪".equals(SpHelpUtils.getPrinterName())) {
                InitLianDiUtil.initLianDiPrintService(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds whenever the Sunmi service was bound, connected or not.
        if (sunmiBound) {
            sunmiBound = false;
            try {
                InnerPrinterManager.getInstance().unBindService(this,
                        innerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
        // Close errors are swallowed. The reference stays until initPrintService replaces it with
        // a new instance.
        if(mposprinter!=null){
            try {
                mposprinter.Close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		/*
		 *离开页面，需要断开联迪打印机的连接
		 */
        if (InitLianDiUtil.printer != null) {
            // Nulling the shared printer makes initLianDiPrintService reconnect it on restart, and
            // lets print() build LianDiPrintUtil against the new connection.
            PrintBinder.unBindService(this, InitLianDiUtil.connectService);
            InitLianDiUtil.printer = null;
        }
        // The helpers are dropped so each restart builds them again around the reopened
        // connections.
        printUtil = null;
        utils = null;
        printUtils = null;
    }

}
